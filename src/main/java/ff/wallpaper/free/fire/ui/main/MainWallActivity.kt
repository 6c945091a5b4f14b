/*
 * Hosts a two-page pager, photos then settings, driven by a top navigation bar. showLiveWallTab
 * and showOtherTab each set the selected state and bold text of the two nav items, move the pager
 * and record the tab in currentTab. onResume puts the pager back on that recorded tab.
 */
package ff.wallpaper.free.fire.ui.main

import android.graphics.Typeface
import ff.wallpaper.free.fire.R
import ff.wallpaper.free.fire.base.BaseBindingActivity
import ff.wallpaper.free.fire.databinding.MainBaseBinding

class MainWallActivity : BaseBindingActivity<MainBaseBinding, MainPresenter>(), MainView {
    private var pagerAdapter: MainPagerAdapter? = null
    /**
     * 0 means the photo tab and 1 means the settings tab, matching the pager positions.
     */
    private var currentTab = 0

    override fun initViews() {
        presenter = MainPresenter(this)
        binding.setViewModel(presenter)
        pagerAdapter = MainPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setPagingEnabled(false)

        // The photo tab is selected when the activity starts.
        showLiveWallTab()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wall_main
    }

    override fun showLiveWallTab() {
        currentTab = 0
        binding.navTopView.photoLayout.isSelected = true
        binding.navTopView.settingLayout.isSelected = false
        binding.navTopView.tvPhoto.setTypeface(null, Typeface.BOLD)
        binding.navTopView.tvSetting.setTypeface(null, Typeface.NORMAL)
        binding.viewPager.currentItem = 0
    }

    override fun showOtherTab() {
        currentTab = 1
        binding.navTopView.photoLayout.isSelected = false
        binding.navTopView.settingLayout.isSelected = true
        binding.navTopView.tvSetting.setTypeface(null, Typeface.BOLD)
        binding.navTopView.tvPhoto.setTypeface(null, Typeface.NORMAL)
        binding.viewPager.currentItem = 1
    }

    override fun onResume() {
        super.onResume()
        // Returning to the activity restores the pager to the last tab chosen through the two show
        // methods.
        binding.viewPager.currentItem = currentTab
    }


    override fun start() {}

    override fun stop() {}

    override fun onDestroy() {
        super.onDestroy()
        Runtime.getRuntime().gc()
    }
}
