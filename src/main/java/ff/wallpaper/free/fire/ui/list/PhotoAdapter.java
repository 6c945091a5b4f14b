/*
 * A RecyclerView adapter for Photo items that loads each photo's full URL as a bitmap through one
 * shared Glide request. It also serves Glide's ListPreloader with models, requests and a size. The
 * size is measured once, from the first inflated item on its first pre-draw. showActions decides
 * whether each item shows its disableImage overlay. Each item's close button reports the photo and
 * its current position to the OnPhotoClickListener.
 */
package ff.wallpaper.free.fire.ui.list;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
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
import ff.wallpaper.free.fire.databinding.ItemPhotoListBinding;

import java.util.Collections;
import java.util.List;

public class PhotoAdapter extends BaseListAdapter<PhotoAdapter.PhotoViewHolder, Photo> implements PreloadSizeProvider<Photo>, PreloadModelProvider<Photo> {

    private boolean showActions = false;
    /**
     * Holds the width and height of the first laid-out item and stays null until that item's first
     * pre-draw; getPreloadSize returns it unchanged.
     */
    private int[] previewSize;
    private OnPhotoClickListener itemClickListener;
    /**
     * The loader is built once with asBitmap().dontTransform(); bind uses it directly, while
     * preloading works on clones.
     */
    private final GlideRequestBuilder<Bitmap> imageLoader;

    public PhotoAdapter(List<Photo> photos, GlideRequests glide) {
        setItems(photos);
        imageLoader = glide.asBitmap().dontTransform();
    }

    public void setActionsVisible(boolean visibility) {
        showActions = visibility;
    }

    public void setOnItemClickListener(OnPhotoClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected PhotoViewHolder createItemHolder(ViewGroup parent, LayoutInflater inflater) {

        final ItemPhotoListBinding binding = ItemPhotoListBinding.inflate(LayoutInflater.from(context), parent, false);
        // The listener is attached only while the size is unknown. Holders created before the
        // first draw may each attach one, so the inner check keeps the first measurement. Each
        // listener removes itself after one call, and returning true lets the draw proceed.
        if (previewSize == null) {
            binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (previewSize == null) {
                        previewSize = new int[]{binding.getRoot().getWidth(), binding.getRoot().getHeight()};
                    }
                    binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
        return new PhotoViewHolder(binding);
    }

    public void updateActionsVisible(boolean visible) {
        showActions = visible;
        // notifyDataSetChanged rebinds the visible items, so the overlay change shows at once.
        notifyDataSetChanged();
    }

    public class PhotoViewHolder extends BaseViewHolder<ItemPhotoListBinding, Photo> implements View.OnClickListener {

        public PhotoViewHolder(ItemPhotoListBinding binding) {
            super(binding);
            binding.btnClose.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects earlier removals.
            itemClickListener.onPhotoClick(item, getAdapterPosition());
        }

        @Override
        public void bind(Photo photo, int position) {
            super.bind(photo, position);
            binding.setPhoto(item);

            // Every image is decoded at a fixed 282 by 500 whatever the cell size, and
            // DiskCacheStrategy.DATA caches the downloaded source data on disk.
            imageLoader
                    .load(item.getFullUrl())
                    .override(282, 500)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.imgPhoto);

            binding.disableImage.setVisibility(showActions ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(Photo item, int position);
    }

    @Override
    public List<Photo> getPreloadItems(int position) {
        // Each adapter position maps to exactly one preload model: the photo at that position.
        return Collections.singletonList(getItems().get(position));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(Photo item) {
        // Cloning gives preloading its own builder, so calling load() here does not change the
        // shared builder that bind uses.
        return imageLoader.clone().load(item.getFullUrl());
    }

    @Override
    public int[] getPreloadSize(Photo item, int adapterPosition, int perItemPosition) {
        return previewSize;
    }
}
