/*
 * Builds and shows a policy consent dialog from values the caller sets before show. The lines go
 * into a RecyclerView through PrivacyPolicyAdapter, the terms title and subtitle share one colour
 * and one visibility, and the accept and decline buttons report to an optional listener.
 * Acceptance is kept as the int 1 under POLICY_ACCEPTED in AppPreferences and mirrored in the
 * accepted field, which show reads first. A new instance learns of an earlier acceptance only
 * through checkAccepted.
 */
package ff.wallpaper.free.fire.region

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ff.wallpaper.free.fire.R
import ff.wallpaper.free.fire.ViewIds
import ff.wallpaper.free.fire.data.local.AppPreferences

/**
 * Policy dialog: numbered policy lines, the terms title and subtitle, accept and decline.
 * Acceptance is stored, and once checkAccepted has found it, show does nothing.
 */
class PolicyDialog(private val activity: Activity, termsUrl: String, policyUrl: String) {

    interface PolicyListener {
        fun onAccepted(isAccept: Boolean)
        fun onDeclined()
    }

    private val messages = ArrayList<String>()
    private var listener: PolicyListener? = null
    private var color = 0
    private var termsTitle: String? = null
    private var termsSubtitle: String? = null
    private var termsVisible = false
    private var dismissible = true
    private var showNegative = true
    private var accepted = false

    fun setListener(listener: PolicyListener) {
        this.listener = listener
    }

    fun addMessage(message: String) {
        messages.add(message)
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setTermsTitle(title: String) {
        termsTitle = title
    }

    fun setTermsSubtitle(subtitle: String) {
        termsSubtitle = subtitle
    }

    fun setTermsVisible(visible: Boolean) {
        termsVisible = visible
    }

    fun setDismissible(dismissible: Boolean) {
        this.dismissible = dismissible
    }

    fun setShowNegative(show: Boolean) {
        showNegative = show
    }

    /**
     * Any stored value other than 1 counts as not accepted, including the default 0 when nothing
     * was ever stored.
     */
    fun checkAccepted(): Boolean {
        accepted = AppPreferences.getInstance().getInt(KEY_ACCEPTED, 0) == 1
        return accepted
    }

    fun show() {
        // The field is also set by an accept click in this instance, so calling show again on the
        // same object after accepting does nothing.
        if (accepted) return
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_policy, null)
        val adapter = PrivacyPolicyAdapter(color)
        adapter.setItems(messages)
        val recycler = view.findViewById<RecyclerView>(ViewIds.policiesRecyclerView)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter

        val title = view.findViewById<TextView>(ViewIds.termsOfServiceTitle)
        val subtitle = view.findViewById<TextView>(ViewIds.termsOfServiceSubtitleTextView)
        title.text = termsTitle
        subtitle.text = termsSubtitle
        title.setTextColor(color)
        subtitle.setTextColor(color)
        title.visibility = if (termsVisible) View.VISIBLE else View.GONE
        // The subtitle takes the title's visibility, so the two always show or hide together.
        subtitle.visibility = title.visibility

        // With dismissible false, back and outside touches cannot close it. Cancelling that way
        // calls no listener method, since only the two buttons report.
        val dialog = AlertDialog.Builder(activity).setView(view).setCancelable(dismissible).create()
        view.findViewById<View>(ViewIds.acceptButton).setOnClickListener {
            // The value is stored before the listener runs, so a listener that checks acceptance
            // already finds it.
            AppPreferences.getInstance().putInt(KEY_ACCEPTED, 1)
            accepted = true
            dialog.dismiss()
            listener?.onAccepted(true)
        }
        val cancelButton = view.findViewById<View>(ViewIds.cancelButton)
        cancelButton.visibility = if (showNegative) View.VISIBLE else View.GONE
        cancelButton.setOnClickListener {
            // Declining stores nothing, so the dialog shows again the next time show runs.
            dialog.dismiss()
            listener?.onDeclined()
        }
        dialog.show()
    }

    companion object {
        private const val KEY_ACCEPTED = "POLICY_ACCEPTED"
    }
}
