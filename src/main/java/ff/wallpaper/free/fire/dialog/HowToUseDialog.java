/*
 * Shows the how-to-use layout in a cancelable dialog fragment and reports a press of its action
 * button. The button is wired in onViewCreated. A click dismisses the dialog first and then calls
 * the optional HowToUseCallback.
 */
package ff.wallpaper.free.fire.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.databinding.ButtonBaseBinding;

public class HowToUseDialog extends DialogFragment implements View.OnClickListener {

    private ButtonBaseBinding binding;
    private HowToUseCallback callback;

    public HowToUseDialog() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setCancelable(true) is called before inflating; the layout is inflated straight into the container.
        setCancelable(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_how_use, container, true);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the callback, so the callback runs with the dialog already
        // leaving the screen; with a null callback the click only closes it.
        dismiss();
        if (callback != null)
            callback.onUseClicked();
    }

    /**
     * Adds the fragment under the given tag in its own transaction; if commit throws
     * IllegalStateException, the dialog is not shown and nothing is reported.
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
        binding.actionButton.setOnClickListener(this::onClick);
    }

    public void setCallback(HowToUseCallback callback) {
        this.callback = callback;
    }

    public interface HowToUseCallback {
        void onUseClicked();
    }
}
