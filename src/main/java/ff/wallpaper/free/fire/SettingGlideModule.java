package ff.wallpaper.free.fire;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide module that adjusts the builder before Glide is first created, so its settings apply to
 * every request.
 */
public class SettingGlideModule extends com.bumptech.glide.module.AppGlideModule {
    // Изменяем конфигурацию Glide.
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder registry) {
        // 20971520 bytes is 20 * 1024 * 1024, which is 20 MiB.
        registry.setMemoryCache(
                new LruResourceCache(20971520));// 20 МБ
        // Applies default request options built from a fresh RequestOptions with DEFAULT set, so requests
        // that set nothing else use that value.
        registry.setDefaultRequestOptions(
                new RequestOptions()
                        .format(com.bumptech.glide.load.DecodeFormat.DEFAULT));
    }
}
