package ff.wallpaper.free.fire.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base screen(for fragment) - MVP architecture
 */
abstract class BaseFragment<V : ViewDataBinding, P : StartStopCallback> : Fragment() {

    protected lateinit var mBinding: V
    protected lateinit var presenter: P

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses assign presenter in initViews, so it exists before onResume calls start.
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    override fun onResume() {
        super.onResume()
        // The presenter gets start on every resume and stop on every pause, so both may run many
        // times per view.
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun releaseViews()
}
