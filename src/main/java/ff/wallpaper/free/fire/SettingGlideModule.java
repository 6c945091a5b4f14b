package ff.wallpaper.free.fire;

import android.content.Context;

import com.bumptech.glide.load.n.a0.k;

import d.a.a.v.h_2;

/**
 * Glide module that adjusts the builder before Glide is first created, so its settings apply to
 * every request.
 */
public class SettingGlideModule extends d.a.a.t.a {
    // Изменяем конфигурацию Glide.
    @Override
    public void a(Context context, d.a.a.f_2 registry) {
        // 20971520 bytes is 20 * 1024 * 1024, which is 20 MiB.
        registry.a(
                new k(20971520));// 20 МБ
        // Applies default request options built from a fresh h_2 with DEFAULT set, so requests
        // that set nothing else use that value.
        registry.a(
                new h_2()
                        .a(com.bumptech.glide.load.b.DEFAULT));
    }
}
