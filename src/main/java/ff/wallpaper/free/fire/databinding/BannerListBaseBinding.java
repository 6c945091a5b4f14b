/*
 * Declares the holder for the banner list layout. It keeps final references to the top and bottom
 * linear layouts and the recycler view, plus a nullable PhotoPresenter that subclasses store and
 * bind through setViewModel.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

import ff.wallpaper.free.fire.adapter.PhotoPresenter;

public abstract class BannerListBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout topLayout;


    protected BannerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerStandard banner, LinearLayout bottomLayout, LinearLayout topLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }
    @Nullable
    protected PhotoPresenter viewModel;
    /**
     * Implementations store the presenter, which may be null, in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PhotoPresenter viewModel);



}
