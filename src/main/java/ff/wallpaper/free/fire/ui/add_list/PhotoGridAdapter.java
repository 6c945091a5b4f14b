/*
 * Shows photos in a grid for picking: each cell loads its photo's full URL, onItemClick reports a
 * click and onSelectionToggled flips the photo's selected flag. Selected photos are collected in
 * selectedPhotos, which getSelectedPhotos returns as the live list, and every change is reported
 * through PhotoSelectionListener. The adapter also serves as Glide's preload model and size
 * provider. It clones one shared bitmap builder for each preload and uses the size of the first
 * laid-out cell.
 */
package ff.wallpaper.free.fire.ui.add_list;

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
import ff.wallpaper.free.fire.databinding.OptionPhotoItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoGridAdapter extends BaseListAdapter<PhotoGridAdapter.PhotoGridViewHolder, Photo> implements PreloadSizeProvider<Photo>, PreloadModelProvider<Photo> {

    private final GlideRequestBuilder<Bitmap> imageLoader;
    /**
     * Must be set before any toggle or click, since both call it without a null check.
     */
    private PhotoSelectionListener listener;
    private int[] screenSize;
    /**
     * Items are added and removed in toggle order, and the activity reads this same list when
     * saving.
     */
    private List<Photo> selectedPhotos = new ArrayList<>();

    public PhotoGridAdapter(List<Photo> photos, GlideRequests glide) {
        super();
        setItems(photos);
        // The shared loader also turns off transformations.
        this.imageLoader = glide.asBitmap().dontTransform();
    }

    public List<Photo> getSelectedPhotos() {
        return selectedPhotos;
    }

    public void setListener(PhotoGridAdapter.PhotoSelectionListener listener) {
        this.listener = listener;
    }

    public class PhotoGridViewHolder extends BaseViewHolder<OptionPhotoItemBinding, Photo> {

        public PhotoGridViewHolder(OptionPhotoItemBinding binding) {
            super(binding);
        }

        public void onSelectionToggled() {
            // The flag on the Photo decides the branch, so the list and the flag stay in step as
            // long as only this method changes them.
            if (!item.selected) {
                item.selected = true;
                selectedPhotos.add(item);
                binding.badgeView.setVisibility(View.VISIBLE);
            } else {
                item.selected = false;
                // remove(Object) drops the first element equal to item.
                selectedPhotos.remove(item);
                binding.badgeView.setVisibility(View.GONE);
            }
            // Writes the same object back at its current adapter position.
            getItems().set(getAdapterPosition(), item);
            listener.onSelectionChanged(selectedPhotos);
        }

        public void onItemClick() {
            listener.onPhotoClicked(item, getAdapterPosition());
        }

        @Override
        public void bind(Photo item, int index) {
            super.bind(item, index);
            binding.setPhoto(this.item);
            // The holder is the layout's callback object, so its public handlers are reachable
            // from bindings.
            binding.setCallback(this);
            // Same fixed size, no animation and the same disk-cache setting as the list adapter,
            // but on the dontTransform builder; DATA caches the fetched original data rather than
            // the resized result.
            imageLoader.load(this.item.getFullUrl())
                    .override(282, 500)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.photoView);
        }
    }

    @Override
    protected PhotoGridViewHolder createItemHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        final OptionPhotoItemBinding binding = OptionPhotoItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // Only holders built before any size is known register a listener. Its first run stores
        // the cell's width and height; e.g. a cell laid out at 120x213 gives {120, 213}. Each
        // listener removes itself after one call.
        if (screenSize == null) {
            // Record the item size once, after the first layout pass
            binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (screenSize == null) {
                        screenSize = new int[]{binding.getRoot().getWidth(), binding.getRoot().getHeight()};
                    }
                    binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
        return new PhotoGridViewHolder(binding);
    }


    public interface PhotoSelectionListener {
        void onSelectionChanged(List<Photo> selectedItems);

        void onPhotoClicked(Photo photo, int position);
    }

    @Override
    public List<Photo> getPreloadItems(int position) {
        // A single preload model per position.
        return Collections.singletonList(getItems().get(position));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(Photo item) {
        return imageLoader.clone().load(item.getFullUrl());
    }

    @Override
    public int[] getPreloadSize(Photo item, int adapterPosition, int perItemPosition) {
        // Null until the first cell has been laid out.
        return screenSize;
    }
}
