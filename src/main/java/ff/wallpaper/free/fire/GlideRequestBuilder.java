package ff.wallpaper.free.fire;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.n.j;

import d.a.a.l;
import d.a.a.n;
import d.a.a.o;
import d.a.a.v.g_2;

/**
 * Request builder that narrows every chained method to GlideRequestBuilder<TranscodeType>, so
 * callers can keep chaining without casts.
 */
public class GlideRequestBuilder<TranscodeType> extends n<TranscodeType> implements Cloneable{
    /**
     * Package-private, so builders are created through GlideRequests within this package.
     */
    GlideRequestBuilder(d.a.a.e_2 glide, o requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Readable alias for super.c. The cast assumes super returns this builder or another
     * GlideRequestBuilder.
     */
    public GlideRequestBuilder<TranscodeType> dontTransition() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> E() {
        return (GlideRequestBuilder<TranscodeType>) super.E();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> F() {
        return (GlideRequestBuilder<TranscodeType>) super.F();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> G() {
        return (GlideRequestBuilder<TranscodeType>) super.G();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.b(sizeMultiplier);
    }

    /**
     * Readable alias for super.b() with no arguments. It is separate from b(boolean) and from
     * b(transitions).
     */
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.b();
    }

    /**
     * Alias for super.b with transition options. It is separate from the override a(transitions)
     * below, which returns this directly.
     */
    public GlideRequestBuilder<TranscodeType> transitionWith(g_2<TranscodeType> transitions) {
        return (GlideRequestBuilder<TranscodeType>) super.b(transitions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(j strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(l priority) {
        return (GlideRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.a(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(boolean isCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.a(isCacheable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.a(key);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> a(h_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>)  super.a(resourceClass);
    }

    /**
     * Named wrapper around super.a(strategy) for the com.bumptech.glide.load.b type, so callers
     * need not choose among the overloads named a.
     */
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.b strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.p.c.j strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            com.bumptech.glide.load.l<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(d.a.a.v.a<?> o) {
        return (GlideRequestBuilder<TranscodeType>) super.a(o);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(g_2<TranscodeType> transitions) {
        // The super result is discarded and this is returned, so no cast is needed and the chain
        // stays on this builder.
        super.a(transitions);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Object model) {
        // Sets the model to load and returns this same builder, so later calls configure the same
        // request.
        super.a(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
    }
}
