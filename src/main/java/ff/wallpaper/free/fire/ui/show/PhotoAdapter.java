package ff.wallpaper.free.fire.ui.show;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import c.m.a.a;

import com.bumptech.glide.load.n.j;

import d.a.a.h_2;
import d.a.a.i_2;

import ff.wallpaper.free.fire.GlideRequestBuilder;
import ff.wallpaper.free.fire.GlideRequests;
import ff.wallpaper.free.fire.base.BaseListAdapter;
import ff.wallpaper.free.fire.base.BaseViewHolder;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.PhotoHorizontalItemBinding;

/**
 * Horizontal photo list; each item loads the full image at 720x1280 with an animated placeholder.
 */
public class PhotoAdapter extends BaseListAdapter<PhotoAdapter.PhotoViewHolder, Photo> implements
        i_2<Photo>, h_2<Photo> {


    /**
     * One builder is shared by every view holder and is configured again on each bind.
     */
    private final GlideRequestBuilder<Bitmap> imageLoader;

    private int[] previewSize;
    private d.a.a.v.g_2<Bitmap> photoListener;


    public PhotoAdapter(GlideRequests imageLoader) {
        this.imageLoader = imageLoader.e();
    }


    public void setPhotoListener(d.a.a.v.g_2<Bitmap> photoListener) {
        this.photoListener = photoListener;
    }


    @Override
    protected PhotoViewHolder createItemHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        PhotoHorizontalItemBinding itemBinding = PhotoHorizontalItemBinding.inflate
                (LayoutInflater.from(context), parent, false);

        // Measures the first item once, just before it is drawn; the size is only known after
        // layout.
        if (previewSize == null) { //Tinh toan kich thuoc item cho 1 lan dau tien
            itemBinding.d().getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (previewSize == null) {
                                previewSize = new int[]{itemBinding.d().getWidth(),
                                        itemBinding.d().getHeight()};
                            }
                            // The listener removes itself so the measurement runs only once, and
                            // returning true lets the frame draw.
                            itemBinding.d().getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    });
        }
        return new PhotoViewHolder(itemBinding);
    }


    public class PhotoViewHolder extends BaseViewHolder<PhotoHorizontalItemBinding, Photo> {


        public PhotoViewHolder(PhotoHorizontalItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Photo item, int position) { //Show hinh
            super.bind(item, position);
            binding.setPhoto(PhotoViewHolder.this.item);
            a transformation = new a(itemView.getContext());

            // A progress spinner used as the placeholder; it must be started or it will not
            // animate.
            transformation.b(2.0f);
            transformation.a(20.0f);
            transformation.start();

            imageLoader.a((PhotoViewHolder.this.item).getFullUrl())
                    .a(720, 1280)
                    .dontAnimate()
                    .a(transformation)
                    .a(j.b);

            // The listener is attached only when one is set; it reports load success or failure
            // back to the activity.
            if (photoListener != null) {
                imageLoader
                        .b_5(photoListener)
                        .a(binding.imageView);
            } else {
                imageLoader
                        .a(binding.imageView);
            }
        }
    }
}
