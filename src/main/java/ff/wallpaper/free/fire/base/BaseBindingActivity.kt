/*
 * Abstract base activity that wraps its context with the application's locale helper, then
 * inflates a data-binding layout. It hands view setup and presenter creation to the subclass, and
 * ties the presenter's start and stop to onCreate and onDestroy. The order in onCreate is fixed:
 * binding, then initViews, then start.
 */
package ff.wallpaper.free.fire.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.snackbar.Snackbar

import ff.wallpaper.free.fire.ManaApp

/**
 * Base screen(for activity) using mvp pattern
 */
abstract class BaseBindingActivity<V : ViewDataBinding, P : StartStopCallback> : AppCompatActivity() {

    protected lateinit var binding: V
    protected lateinit var presenter: P

    override fun attachBaseContext(base: Context) {
        // ManaApp.localUtil must already be set; the application's attachBaseContext assigns it
        // before any activity is created.
        super.attachBaseContext(ManaApp.localUtil.wrapContext(base))
    }

    /**
     * @param message show snack bar message
     */
    protected fun showSnackbar(message: String?) {
        val root: View? = findViewById(android.R.id.content)
        // Uses a Snackbar only when both the content view and the message exist; otherwise it
        // falls back to a Toast.
        if (root != null && message != null)
            Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
        else Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must exist before initViews, where subclasses reach views and assign
        // presenter.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // init views
        initViews()
        // presenter is lateinit, so initViews must assign it or this call throws.
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs once per activity instance, pairing the single start call in onCreate.
        presenter.stop()
    }

    abstract fun getLayoutId(): Int
    abstract fun initViews()

    companion object {
        // Only permission results that carry this request code reach onPermissionResult.
        private var PERMISSION_REQUEST_CODE = 52
    }

    fun onPermissionResult(granted: Boolean, permission: String) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The emptiness check keeps index 0 valid when the request is cancelled and the result
        // arrays are empty. Only the first permission is reported, so with two requested
        // permissions, the result of the second is dropped.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
            onPermissionResult(granted, permissions[0])
        }
    }
}
