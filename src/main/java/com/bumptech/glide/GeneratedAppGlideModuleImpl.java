// Stand-in for the class Glide's annotation processor generates from ff.wallpaper.free.fire.SettingGlideModule.
package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import ff.wallpaper.free.fire.SettingGlideModule;

/**
 * Glide's app-module wrapper: options, component registration and the manifest-parsing choice all
 * go to the one SettingGlideModule made in the constructor, and the Context argument there goes
 * unused.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SettingGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new SettingGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // No module classes are excluded, so an empty set is returned.
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
