/*
 * Settings screen that creates its presenter in initViews and binds it as the layout's view model.
 * Layout events call the presenter, and the presenter calls back into the SettingView methods
 * here. Those methods start a share intent, the privacy dialog, the live-wallpaper screen or the
 * store page. The presenter's photo count is also exposed to the layout through this binding.
 */
package ff.wallpaper.free.fire.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import ff.wallpaper.free.fire.R
import ff.wallpaper.free.fire.databinding.TitleBaseBinding
import ff.wallpaper.free.fire.region.PolicyDialog
import ff.wallpaper.free.fire.ui.list.LiveWallActivity
import ff.wallpaper.free.fire.utils.NetworkDialogHelper

class SettingFragment : ff.wallpaper.free.fire.base.BaseFragment<TitleBaseBinding, SettingPresenter>(), SettingView {

    override fun getLayoutId(): Int {
        return R.layout.frag_wall_setting
    }

    override fun initViews() {
        presenter = SettingPresenter(this)
        // Layout expressions reach the presenter's methods and photo count through this binding
        // variable.
        mBinding.setViewModel(presenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The base class's onDestroyView also calls releaseViews, so it runs twice per view
        // teardown and any work put in it must bear a second call.
        releaseViews()
    }

    override fun releaseViews() {}

    /* Setting events:
         * 1. show privacy
         * 2. love app -> share friends
         * 3. rate app
         */ // implement MVP: View
    override fun shareVia(social: String) {
        // Returns without sharing when the fragment is not attached to a context.
        val context = context ?: return

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // Shared text is the intro string, a newline, then the app link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.setting_intro_love_app) + "\n" + NetworkDialogHelper.getAppLink())
        shareIntent.type = "text/plain"

        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that app is missing.
        shareIntent.setPackage(social)
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {

            // Only a missing Messenger gets a message; for any other package the failure is
            // silent.
            val isFbMess: Boolean = social.contentEquals("com.facebook.orca")
            if (isFbMess) {
                // show mess, not installed fb mess
                Toast.makeText(context, context.getString(R.string.setting_error_not_messenger),
                        Toast.LENGTH_LONG).show()
            }
        }

    }

    override fun openPrivacyPolicy() {
        showPrivacyPolicyDialog()
    }

    // show privacy policy
    private fun showPrivacyPolicyDialog() {

        // The cast throws if the fragment has no activity or its host is not an AppCompatActivity.
        val dialog = PolicyDialog(activity as AppCompatActivity, "https://terms.example/view/app-terms",
                "https://policy.example/app-policy")
        // Both callbacks are empty, so accepting or declining has no further effect here.
        dialog.setListener(object : PolicyDialog.PolicyListener {
            override fun onAccepted(isAccept: Boolean) {}
            override fun onDeclined() {}
        })
        dialog.setColor(Color.parseColor("#222222"))
        dialog.setDismissible(false)
        dialog.setTermsTitle(getString(R.string.privacy_policy))
        dialog.setTermsVisible(true)
        dialog.setTermsSubtitle("")
        dialog.addMessage(getString(R.string.privacy_policy_info))

        dialog.setShowNegative(false)
        dialog.show()
    }

    override fun openLiveWall() {
        val intent = Intent(activity, LiveWallActivity::class.java)
        // The key and value are plain strings that the receiving activity has to match exactly.
        intent.putExtra("ARG_PRE_ACT_NAME", "I_MAIN")
        activity?.startActivity(intent)
    }

    override fun rateApp() {
        val uriToMarket = Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName)
        val intentToMarket = Intent(Intent.ACTION_VIEW, uriToMarket)
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and NO_HISTORY keeps it
        // off the back stack once the user leaves it.
        intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        // Pins the intent to the store app; without it, the same page opens in any app that shows
        // web links.
        intentToMarket.setPackage("com.android.vending")
        try {
            startActivity(intentToMarket)
        } catch (e: ActivityNotFoundException) {
            // Clearing the package lets any app that handles the https link open it; if none
            // exists, this second call throws and nothing catches it.
            intentToMarket.setPackage(null)
            startActivity(intentToMarket)
        }
    }
}
