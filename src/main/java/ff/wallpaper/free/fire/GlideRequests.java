/*
 * Request manager that gives out GlideRequestBuilder instances, so load chains started from it
 * keep the typed builder. as() is where builders are built. The asBitmap, asDrawable, asGif and
 * load helpers go through the superclass, and their casts rely on it creating builders through
 * as(). setRequestOptions makes sure stored options are GlideRequestOptions.
 */
package ff.wallpaper.free.fire;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequests extends RequestManager {
    public GlideRequests(com.bumptech.glide.Glide glide, Lifecycle lifecycle,
                            RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // glide and context are fields inherited from RequestManager and passed on to the builder as its glide and
        // context arguments.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Typed alias for super.load(String); the result is a Drawable request for that string.
     */
    public GlideRequestBuilder<Drawable> loadString(String url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    /**
     * Starts a Drawable request for an Android resource id and keeps the GlideRequestBuilder type.
     */
    public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    public GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Options that are already GlideRequestOptions are stored as given. Any other
        // RequestOptions are copied into a fresh GlideRequestOptions through apply, and the
        // caller's object itself is not stored.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
