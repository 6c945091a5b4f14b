// Stand-in for the factory Glide's annotation processor generates so that every request manager is a GlideRequests.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import ff.wallpaper.free.fire.GlideRequests;

final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
            Context context) {
        // The four arguments pass through unchanged, so a GlideRequests behaves like any
        // RequestManager, and callers may cast to it.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
