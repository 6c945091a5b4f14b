/*
 * Wraps Glide's RequestBuilder so that each chained option call returns GlideRequestBuilder rather
 * than the base type, and a typed chain holds from load through listeners to the final request.
 * Most overrides forward to the superclass and cast what it returns. addListener and the
 * load(Object) and load(String) overloads instead call super and then return this. Instances come
 * from GlideRequests.as, which passes its Glide instance, itself as the RequestManager, the
 * transcode class and its context. No fields are added, so all option and listener state lives in
 * the superclass.
 */
package ff.wallpaper.free.fire;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{
    /**
     * Package-private, so builders can only be made from this package; GlideRequests.as is the
     * shown caller.
     */
    GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The cast assumes super returns this builder or another GlideRequestBuilder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * The boolean is handed unchanged to super.useAnimationPool, and its parameter name has no
     * effect on what is set.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(sizeMultiplier);
    }

    /**
     * Readable alias for super.dontAnimate() with no arguments. It is separate from useAnimationPool(boolean) and from
     * listener(transitions).
     */
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * In Glide, listener replaces any listeners set earlier, while addListener below appends to
     * them, so calling listener after addListener drops the added ones.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
    }

    /**
     * Gives an independent builder whose options can be changed without touching this one; the
     * cast requires the copy to keep the GlideRequestBuilder runtime type.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * The flag is forwarded as is, so passing true asks Glide to skip its memory cache for this
     * request.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean isCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(isCacheable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the requested size in pixels, for example 200 by 300, instead of letting Glide
        // measure the target.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // The type parameter Y ties the value to the option's declared type, so a mismatched pair
        // fails at compile time.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>)  super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> format(com.bumptech.glide.load.DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.format(format);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(
            com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> o) {
        // Merges the given options into this builder's options; later calls in the chain can still
        // override what was merged.
        return (GlideRequestBuilder<TranscodeType>) super.apply(o);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> transitions) {
        // The superclass result is discarded and this is returned, so the chain continues on this
        // builder, whatever super.addListener returns.
        super.addListener(transitions);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // Same pattern as addListener: the model goes to the superclass, and this builder is
        // returned uncast.
        super.load(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        // Unlike the two load overloads above, this one casts the superclass result instead of
        // returning this.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }
}
