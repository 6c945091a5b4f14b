package ff.wallpaper.free.fire.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ff.wallpaper.free.fire.adapter.PhotoFragment
import ff.wallpaper.free.fire.setting.SettingFragment

class MainPagerAdapter(fm: FragmentManager, behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) : FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int {
        // Must match the positions handled in getItem: 0 for photos, anything else for settings.
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // A new fragment is built on each call. Any state must live in the fragment, not in the
        // adapter.
        if (position == 0) return PhotoFragment()
        return SettingFragment()
    }
}
