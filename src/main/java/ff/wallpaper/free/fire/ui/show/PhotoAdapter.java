/*
 * Feeds the photo pager. Each holder binds a Photo and loads its full URL as a bitmap through
 * Glide at 720×1280, with a spinner placeholder, no disk cache, and an optional RequestListener
 * for results. The same class serves Glide's ListPreloader with one item per position, a cloned
 * request builder, and a preload size. That size is measured from the first item view that is
 * drawn and stays null until then.
 */
package ff.wallpaper.free.fire.ui.show;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.ListPreloader.PreloadModelProvider;
import com.bumptech.glide.ListPreloader.PreloadSizeProvider;
import com.bumptech.glide.RequestBuilder;

import ff.wallpaper.free.fire.GlideRequestBuilder;
import ff.wallpaper.free.fire.GlideRequests;
import ff.wallpaper.free.fire.base.BaseListAdapter;
import ff.wallpaper.free.fire.base.BaseViewHolder;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.PhotoHorizontalItemBinding;

import java.util.Collections;
import java.util.List;

public class PhotoAdapter extends BaseListAdapter<PhotoAdapter.PhotoViewHolder, Photo> implements
        PreloadSizeProvider<Photo>, PreloadModelProvider<Photo> {


    /**
     * Bitmap request builder shared by every holder; preload requests use a clone of it.
     */
    private final GlideRequestBuilder<Bitmap> imageLoader;

    /**
     * Width and height of the first measured item view, set once and then reused for all preloads.
     */
    private int[] previewSize;
    private com.bumptech.glide.request.RequestListener<Bitmap> photoListener;


    public PhotoAdapter(GlideRequests imageLoader) {
        this.imageLoader = imageLoader.asBitmap();
    }


    public void setPhotoListener(com.bumptech.glide.request.RequestListener<Bitmap> photoListener) {
        this.photoListener = photoListener;
    }


    @Override
    protected PhotoViewHolder createItemHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        PhotoHorizontalItemBinding itemBinding = PhotoHorizontalItemBinding.inflate
                (LayoutInflater.from(context), parent, false);

        // Holders created before the first draw each add a listener, but the inner check lets only
        // the first one record a size. Each listener removes itself after one pass and returns
        // true so the frame still draws.
        if (previewSize == null) { //Tinh toan kich thuoc item cho 1 lan dau tien
            itemBinding.getRoot().getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (previewSize == null) {
                                previewSize = new int[]{itemBinding.getRoot().getWidth(),
                                        itemBinding.getRoot().getHeight()};
                            }
                            itemBinding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    });
        }
        return new PhotoViewHolder(itemBinding);
    }


    public class PhotoViewHolder extends BaseViewHolder<PhotoHorizontalItemBinding, Photo> {

        // The spinner of the last bind, stopped when the holder is bound again.
        private CircularProgressDrawable spinner;

        public PhotoViewHolder(PhotoHorizontalItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Photo item, int position) { //Show hinh
            super.bind(item, position);
            binding.setPhoto(PhotoViewHolder.this.item);
            // Stops the previous bind's spinner so a recycled holder doesn't keep animating a
            // drawable it no longer shows.
            if (spinner != null) spinner.stop();
            CircularProgressDrawable placeholder = new CircularProgressDrawable(itemView.getContext());

            placeholder.setStrokeWidth(2.0f);
            placeholder.setCenterRadius(20.0f);
            placeholder.start();
            spinner = placeholder;

            imageLoader.load((PhotoViewHolder.this.item).getFullUrl())
                    .override(720, 1280)
                    .dontAnimate()
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            // When set, the listener receives load success and failure for this image; without one
            // the bitmap is simply loaded into the view.
            if (photoListener != null) {
                imageLoader
                        .listener(photoListener)
                        .into(binding.imageView);
            } else {
                imageLoader
                        .into(binding.imageView);
            }
        }
    }

    @Override
    public List<Photo> getPreloadItems(int position) {
        // Exactly one model per adapter position.
        return Collections.singletonList(getItems().get(position));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(Photo item) {
        // Cloned so options applied for the preload don't touch the builder that bind uses.
        return imageLoader.clone().load(item.getFullUrl());
    }

    @Override
    public int[] getPreloadSize(Photo item, int adapterPosition, int perItemPosition) {
        // Returns null until the first item view has been drawn.
        return previewSize;
    }
}
