package ff.wallpaper.free.fire;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.a.a.o;
import d.a.a.s.h_2;
import d.a.a.s.m;

/**
 * Request manager that hands out GlideRequestBuilder instead of the base builder, which the casts
 * in GlideWith rely on.
 */
public class GlideRequests extends o {
    public GlideRequests(d.a.a.e_2 glide, h_2 lifecycle,
                            m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // a and b are fields inherited from o and passed on to the builder as its glide and
        // context arguments.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> e() {
        return (GlideRequestBuilder<Bitmap>) super.e();
    }

    @Override
    public GlideRequestBuilder<Drawable> f() {
        return (GlideRequestBuilder<Drawable>) super.f();
    }

    /**
     * Typed alias for super.a(String); the result is a Drawable request for that string.
     */
    public GlideRequestBuilder<Drawable> loadString(String url) {
        return (GlideRequestBuilder<Drawable>) super.a(url);
    }

    public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.a(resourceId);
    }

    public GlideRequestBuilder<com.bumptech.glide.load.p.g.c_2> asGif() {
        return (GlideRequestBuilder<com.bumptech.glide.load.p.g.c_2>) super.g();
    }

    /**
     * Ensures the stored options are always GlideRequestOptions. Other options are copied into a
     * new instance, so the casts in GlideRequestOptions hold.
     */
    @Override
    protected void a(d.a.a.v.h_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            super.a(new GlideRequestOptions().a(options));
        }
    }
}
