/*
 * Shows a non-cancelable notice in a title-less, transparent window, with a 200x200 thumbnail and
 * an accept action handed to a NoticeCallback. A static getInstance creates one shared instance on
 * its first call and returns it on every later call. The dialog never dismisses itself; the
 * callback receives the dialog so it can close it.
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
import ff.wallpaper.free.fire.databinding.ImageTextBaseBinding;

public class NoticeFirstDialog extends DialogFragment {

    private ImageTextBaseBinding binding;
    private NoticeCallback callback;
    /**
     * Static, so the same dialog object is reused for every getInstance call while the class stays
     * loaded.
     */
    private static NoticeFirstDialog instance;

    public static NoticeFirstDialog getInstance() {
        if (instance == null) {
            instance = new NoticeFirstDialog();
        }
        return instance;
    }

    public NoticeFirstDialog() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setCancelable(true) is set during setup and reset to false before returning, so the final setting is
        // false.
        setCancelable(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice_use_first, container, true);
        // The window gets no title area and a transparent background, so only what the inflated
        // layout draws is visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
       GlideWith.with(this).loadResourceId(R.drawable.use_wall).override(200, 200).into(binding.thumbnail);
        // setViewModel(this) exposes this dialog to the layout's bindings.
        binding.setViewModel(this);
        setCancelable(false);
        return binding.getRoot();
    }

    /**
     * Only forwards the event; with no callback set, accepting does nothing, and since the dialog
     * is not cancelable it stays open.
     */
    public void onAcceptClicked() {
        if (callback != null)
            callback.onNoticeAccepted(this);
    }
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException ignored) {
        }
    }

    public void setCallback(NoticeCallback callback) {
        this.callback = callback;
    }

    public interface NoticeCallback {
        void onNoticeAccepted(DialogFragment dialog);
    }
}
