package ff.wallpaper.free.fire.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.g_2;
import androidx.fragment.app.b;
import androidx.fragment.app.k;

import ff.wallpaper.free.fire.GlideWith;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.databinding.ButtonsBaseBinding;

public class ThanksDialog extends b implements View.OnClickListener {

    private ButtonsBaseBinding binding;
    private ThanksCallback callback;
    /**
     * One shared instance; a later setCallback overrides earlier ones.
     */
    private static ThanksDialog instance;

    public static ThanksDialog getInstance() {
        if (instance == null) {
            instance = new ThanksDialog();
        }
        return instance;
    }

    public ThanksDialog() {
        super();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j(true);
        binding = g_2.a(inflater, R.layout.dialog_thanks_author, container, true);
        r0().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        r0().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // The star GIF is decoded as ARGB_8888 to keep full colour depth.
      GlideWith.with(this).asGif().load(R.drawable.live_five_star).format(com.bumptech.glide.load.b.PREFER_ARGB_8888).into(binding.imgStar);
        return binding.d();
    }

    @Override
    public void onClick(View v) {
        // Only btn_no dismisses here; any other button leaves the dialog open and hands it to the
        // callback.
        if (v.getId() == R.id.btn_no) {
            q0();
            if (callback != null)
                callback.onCancelled();
            return;
        }
        if (callback != null)
            callback.onThanksAccepted(ThanksDialog.this);
    }

    public void show(androidx.fragment.app.g_2 manager, String tag) {
        try {
            k transaction = manager.a();
            transaction.a(this, tag);
            transaction.b();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Both buttons share onClick, which tells them apart by view id.
        binding.btnNo.setOnClickListener(this::onClick);
        binding.btnOfCourse.setOnClickListener(this::onClick);
    }

    public void setCallback(ThanksCallback callback) {
        this.callback = callback;
    }

    public interface ThanksCallback {
        void onThanksAccepted(b dialog);
        void onCancelled();
    }
}
