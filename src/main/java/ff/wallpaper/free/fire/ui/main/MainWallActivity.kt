package ff.wallpaper.free.fire.ui.main

import android.graphics.Typeface
import ff.wallpaper.free.fire.R
import ff.wallpaper.free.fire.base.BaseBindingActivity
import ff.wallpaper.free.fire.databinding.MainBaseBinding

/**
 * Two tabs on a pager whose swiping is disabled, so the tabs change only through these methods.
 */
class MainWallActivity : BaseBindingActivity<MainBaseBinding, MainPresenter>(), MainView {
    private var pagerAdapter: MainPagerAdapter? = null
    /**
     * Remembered so that onResume can restore the selected page.
     */
    private var currentTab = 0

    override fun initViews() {
        presenter = MainPresenter(this)
        mBinding.setViewModel(presenter)
        pagerAdapter = MainPagerAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.setPagingEnabled(false)

        showLiveWallTab()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wall_main
    }

    override fun showLiveWallTab() {
        currentTab = 0
        // The selected state and the bold text must be flipped together with the pager index, or
        // the header and the page disagree.
        mBinding.navTop.viewPhoto.isSelected = true
        mBinding.navTop.viewSetting.isSelected = false
        mBinding.navTop.textPhoto.setTypeface(null, Typeface.BOLD)
        mBinding.navTop.textSetting.setTypeface(null, Typeface.NORMAL)
        mBinding.viewPager.currentItem = 0
    }

    override fun showOtherTab() {
        currentTab = 1
        mBinding.navTop.viewPhoto.isSelected = false
        mBinding.navTop.viewSetting.isSelected = true
        mBinding.navTop.textSetting.setTypeface(null, Typeface.BOLD)
        mBinding.navTop.textPhoto.setTypeface(null, Typeface.NORMAL)
        mBinding.viewPager.currentItem = 1
    }

    override fun onResume() {
        super.onResume()
        // Puts the pager back on the last chosen tab after the activity resumes.
        mBinding.viewPager.currentItem = currentTab
    }


    override fun onDestroy() {
        super.onDestroy()
        Runtime.getRuntime().gc()
    }
}
