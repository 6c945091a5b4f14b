/*
 * Binds Photo items into a RecyclerView list and also serves as the size and model provider for
 * Glide's ListPreloader. Each holder loads its photo's full URL through one shared bitmap request
 * builder. Preload requests clone that builder, so per-request options never change it. The first
 * item view to be laid out records its size into screenSize, which getPreloadSize then hands to
 * the preloader. Clicks go to the single PhotoClickListener set through setListener.
 */
package ff.wallpaper.free.fire.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.ListPreloader.PreloadModelProvider;
import com.bumptech.glide.ListPreloader.PreloadSizeProvider;
import com.bumptech.glide.RequestBuilder;

import ff.wallpaper.free.fire.GlideRequestBuilder;
import ff.wallpaper.free.fire.GlideRequests;
import ff.wallpaper.free.fire.base.BaseListAdapter;
import ff.wallpaper.free.fire.base.BaseViewHolder;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.PhotoItemBaseBinding;

import java.util.Collections;
import java.util.List;

public class PhotoAdapter extends BaseListAdapter<PhotoAdapter.PhotoViewHolder, Photo> implements PreloadSizeProvider<Photo>, PreloadModelProvider<Photo> {

    public class PhotoViewHolder extends BaseViewHolder<PhotoItemBaseBinding, Photo> {

        public PhotoViewHolder(PhotoItemBaseBinding binding) {
            super(binding);
        }

        public void onItemClick() {
            // getAdapterPosition() is read at click time, so the position follows later inserts and removes;
            // listener must be set before any click.
            listener.onPhotoClicked(item, getAdapterPosition());
        }

        @Override
        public void bind(final Photo item, int index) {
            super.bind(item, index);
            binding.setPhoto(this.item);
            // The binding receives both the photo and the holder itself, so the layout can reach
            // the holder's public methods such as onItemClick.
            binding.setViewModel(this);

            // Fixed 282x500 target size and no animation.
            imageLoader.load(this.item.getFullUrl())
                    .override(282, 500)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.photoImage);

        }
    }

    @Override
    protected PhotoViewHolder createItemHolder(final ViewGroup parent, LayoutInflater layoutInflater) {
        final PhotoItemBaseBinding binding = PhotoItemBaseBinding.inflate(LayoutInflater.from(context), parent, false);
        // Only holders created while no size is known register a listener; once screenSize is set,
        // later holders skip this.
        if (screenSize == null) {
            // Record the item size once, after the first layout pass
            binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Several holders can be created before the first draw, each with its own
                    // listener, so the first one to run sets the size; e.g. a row laid out at
                    // 360x640 gives {360, 640}.
                    if (screenSize == null) {
                        screenSize = new int[]{binding.getRoot().getWidth(), binding.getRoot().getHeight()};
                    }
                    // Each listener removes itself after its single call, and returning true lets
                    // the draw go ahead.
                    binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
        return new PhotoViewHolder(binding);
    }

    private int[] screenSize;
    private final GlideRequestBuilder<Bitmap> imageLoader;

    public PhotoAdapter(GlideRequests glide) {
        super();
        // asBitmap() is built once here and shared by every holder's bind and every preload
        // request.
        this.imageLoader = glide.asBitmap();
    }

    private PhotoClickListener listener;

    public void setListener(PhotoClickListener listener) {
        this.listener = listener;
    }

    public interface PhotoClickListener {
        void onPhotoClicked(Photo photo, int position);
    }

    @Override
    public List<Photo> getPreloadItems(int position) {
        // One preload model per adapter position: the photo at that index.
        return Collections.singletonList(getItems().get(position));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(Photo item) {
        // clone() gives the preloader its own builder, so loading a URL into it leaves imageLoader
        // untouched.
        return imageLoader.clone().load(item.getFullUrl());
    }

    @Override
    public int[] getPreloadSize(Photo item, int adapterPosition, int perItemPosition) {
        // Null until the first item view has been laid out.
        return screenSize;
    }
}
