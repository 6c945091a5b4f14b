/*
 * Callback with a start and a stop notification, both taking no arguments.
 */
package ff.wallpaper.free.fire.base;

public interface StartStopCallback {
    void start();

    void stop();
}
