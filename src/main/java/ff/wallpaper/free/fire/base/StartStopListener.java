/*
 * Listener with no-argument start and stop methods, the same shape as StartStopCallback.
 */
package ff.wallpaper.free.fire.base;

public interface StartStopListener {
    void start();

    void stop();
}
