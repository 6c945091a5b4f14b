/*
 * Provides reusable Glide request options in a subclass of RequestOptions. Each option call
 * forwards to the superclass and casts the result. The exception is lock, which returns this.
 * GlideRequests.setRequestOptions copies any plain RequestOptions into a new instance of this
 * class through apply, so options stored through that method end up as this type. The class is
 * final and adds no fields, so every option value is held by RequestOptions itself.
 */
package ff.wallpaper.free.fire;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * Subclass of RequestOptions whose overrides narrow the return type, so chained option calls stay typed as
 * GlideRequestOptions.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions lock() {
        // The superclass result is ignored and this is returned, so the chain keeps this instance
        // whatever super.lock returns.
        super.lock();
        return this;
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean sizeMultiplier) {
        // Each cast assumes super returns this object or another GlideRequestOptions. Any other
        // RequestOptions would cause a ClassCastException at this point.
        return (GlideRequestOptions) super.useAnimationPool(sizeMultiplier);
    }

    /**
     * The multiplier scales the target size before decoding; for example, 0.5 on a 400 by 400
     * target requests 200 by 200.
     */
    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    /**
     * Forwarded unchanged: passing true makes requests using these options bypass Glide's memory
     * cache.
     */
    @Override
    public GlideRequestOptions skipMemoryCache(boolean isCacheable) {
        return (GlideRequestOptions) super.skipMemoryCache(isCacheable);
    }

    /**
     * Fixed pixel dimensions replace the size Glide would otherwise measure from the target.
     */
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions signature(Key key) {
        // Changing the signature key changes the cache key, so a new key forces a fresh load
        // instead of reusing a cached result.
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public <Y> GlideRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        // Y binds the value's type to the option's declared type at compile time.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions format(com.bumptech.glide.load.DecodeFormat strategy) {
        return (GlideRequestOptions) super.format(strategy);
    }

    @Override
    public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // Merges options from another com.bumptech.glide.request.BaseRequestOptions into this one. The return type is narrowed to
        // GlideRequestOptions.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions clone() {
        // Returns a separate copy that can be changed even when this instance has been locked.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions autoClone() {
        // In Glide, autoClone makes later changes to locked options act on a clone instead of
        // failing.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions)super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions)super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions)super.optionalCenterInside();
    }
}
