/*
 * Drives MainWallActivity under Robolectric and checks that the photo and setting layouts of the
 * top bar move the HomePager between pages 0 and 1. It also checks that the selected state of the
 * two layouts follows the page, and that the pager takes no touch events. The activity's view
 * binding is read by reflection from the private "binding" field of BaseBindingActivity.
 */
package ff.wallpaper.free.fire.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.adapter.PhotoFragment;
import ff.wallpaper.free.fire.base.BaseBindingActivity;
import ff.wallpaper.free.fire.base.HomePager;
import ff.wallpaper.free.fire.databinding.MainBaseBinding;
import ff.wallpaper.free.fire.setting.SettingFragment;

public class MainScreenTest extends AppTest {

    @Test
    public void topBarSwitchesTabsAndPagerDoesNotSwipe() throws Exception {
        MainWallActivity activity = Robolectric.buildActivity(MainWallActivity.class).setup().get();
        // The field is looked up on BaseBindingActivity and not on MainWallActivity, because
        // getDeclaredField only sees fields declared on that exact class, not inherited ones.
        java.lang.reflect.Field field = BaseBindingActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        MainBaseBinding binding = (MainBaseBinding) field.get(activity);
        HomePager pager = binding.viewPager;

        assertEquals(0, pager.getCurrentItem());
        assertTrue(binding.navTopView.photoLayout.isSelected());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PhotoFragment);

        binding.navTopView.settingLayout.performClick();
        // The page switch is polled with waitUntil instead of asserted at once, so a change that
        // lands after the click still passes.
        waitUntil(() -> pager.getCurrentItem() == 1);
        assertTrue(binding.navTopView.settingLayout.isSelected());
        assertFalse(binding.navTopView.photoLayout.isSelected());
        // All fragments are searched, not just one index, and the SettingFragment must also be
        // resumed, not merely attached.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SettingFragment && f.isResumed()));

        // A swipe is neither intercepted nor handled.
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 300, 200, 0);
        // A down at (300, 200) begins any drag, and false from both calls shows the pager neither
        // claims the gesture from its children nor handles it itself.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));

        binding.navTopView.photoLayout.performClick();
        waitUntil(() -> pager.getCurrentItem() == 0);
        assertTrue(binding.navTopView.photoLayout.isSelected());
    }
}
