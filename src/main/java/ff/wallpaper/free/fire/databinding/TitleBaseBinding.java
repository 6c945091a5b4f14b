/*
 * Base for bindings that show a title text view tied to a SettingPresenter. It keeps the second
 * text view passed to its constructor as titleText, and subclasses store the presenter through
 * setViewModel.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.setting.SettingPresenter;

public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;


    protected TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView titleText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText1;
    }
    @Nullable
    protected SettingPresenter viewModel;
    public abstract void setViewModel(@Nullable SettingPresenter viewModel);



}
