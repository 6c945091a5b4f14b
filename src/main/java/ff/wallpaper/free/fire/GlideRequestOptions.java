package ff.wallpaper.free.fire;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.n.j;

import d.a.a.l;
import d.a.a.v.h_2;

/**
 * Subclass of h_2 whose overrides narrow the return type, so chained option calls stay typed as
 * GlideRequestOptions.
 */
public final class GlideRequestOptions extends h_2 implements Cloneable {
    @Override
    public GlideRequestOptions D() {
        // The superclass result is ignored and this is returned, so the chain keeps this instance
        // whatever super.D returns.
        super.D();
        return this;
    }

    @Override
    public GlideRequestOptions b(boolean sizeMultiplier) {
        // Each cast assumes super returns this object or another GlideRequestOptions. Any other
        // h_2 would cause a ClassCastException at this point.
        return (GlideRequestOptions) super.b(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions a(float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions a(j strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(l priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public GlideRequestOptions a(Drawable drawable) {
        return (GlideRequestOptions) super.a(drawable);
    }

    @Override
    public GlideRequestOptions a(boolean isCacheable) {
        return (GlideRequestOptions) super.a(isCacheable);
    }

    @Override
    public GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    public GlideRequestOptions a(g_2 key) {
        return (GlideRequestOptions) super.a(key);
    }

    @Override
    public <Y> GlideRequestOptions a(com.bumptech.glide.load.h_2<Y> option, Y value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    public GlideRequestOptions a(Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.b strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.p.c.j strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.l<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    public GlideRequestOptions a(d.a.a.v.a<?> other) {
        // Merges options from another d.a.a.v.a into this one. The return type is narrowed to
        // GlideRequestOptions.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public GlideRequestOptions clone() {
        // The copy from super.clone is cast back to this type, so changes made through the clone
        // stay separate from the original.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }

    @Override
    public GlideRequestOptions G() {
        return (GlideRequestOptions)super.G();
    }

    @Override
    public GlideRequestOptions E() {
        return (GlideRequestOptions)super.E();
    }

    @Override
    public GlideRequestOptions F() {
        return (GlideRequestOptions)super.F();
    }
}
