/*
 * Shows a dialog fragment with a title-less, transparent window and an animated star GIF, offering
 * two buttons whose clicks go to a ThanksCallback. The no button dismisses the dialog and reports
 * onCancelled. The other button reports onThanksAccepted with the dialog and leaves closing it to
 * the callback. A static getInstance hands out one shared instance.
 */
package ff.wallpaper.free.fire.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import ff.wallpaper.free.fire.GlideWith;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.databinding.ButtonsBaseBinding;

public class ThanksDialog extends DialogFragment implements View.OnClickListener {

    private ButtonsBaseBinding binding;
    private ThanksCallback callback;
    /**
     * Created on the first getInstance call and kept for every later call.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cancelable, so back and outside touches can close it without any callback method being
        // called.
        setCancelable(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_thanks_author, container, true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // asGif() keeps the drawable animated, and PREFER_ARGB_8888 asks for full-color decoding.
      GlideWith.with(this).asGif().load(R.drawable.live_five_star).format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888).into(binding.imgStar);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Any id other than btn_no, which here can only be btnOfCourse, falls through to the
        // accept path.
        if (v.getId() == R.id.btn_no) {
            dismiss();
            if (callback != null)
                callback.onCancelled();
            return;
        }
        if (callback != null)
            callback.onThanksAccepted(ThanksDialog.this);
    }

    /**
     * If commit throws IllegalStateException, the dialog is simply not shown.
     */
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share onClick, which tells them apart by view id.
        binding.btnNo.setOnClickListener(this::onClick);
        binding.btnOfCourse.setOnClickListener(this::onClick);
    }

    public void setCallback(ThanksCallback callback) {
        this.callback = callback;
    }

    public interface ThanksCallback {
        void onThanksAccepted(DialogFragment dialog);
        void onCancelled();
    }
}
