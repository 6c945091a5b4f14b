package ff.wallpaper.free.fire.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.g_2;
import androidx.fragment.app.b;
import androidx.fragment.app.k;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.databinding.ButtonBaseBinding;

public class HowToUseDialog extends b implements View.OnClickListener {

    private ButtonBaseBinding binding;
    private HowToUseCallback callback;

    public HowToUseDialog() {
        super();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // j(true) is called before inflating; the layout is inflated straight into the container.
        j(true);
        binding = g_2.a(inflater, R.layout.dialog_how_use, container, true);
        return binding.d();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so the callback must not rely on it
        // still being shown.
        q0();
        if (callback != null)
            callback.onUseClicked();
    }

    public void show(androidx.fragment.app.g_2 manager, String tag) {
        // The commit can throw IllegalStateException, for example after the host saved its state;
        // the dialog is then just not shown.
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
        // The listener is set here because the binding only exists once the view has been created.
        binding.actionButton.setOnClickListener(this::onClick);
    }

    public void setCallback(HowToUseCallback callback) {
        this.callback = callback;
    }

    public interface HowToUseCallback {
        void onUseClicked();
    }
}
