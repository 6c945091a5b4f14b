/*
 * Shows a list of strings as numbered rows in a RecyclerView, with every number and body drawn in
 * one color fixed at construction. Callers fill the list with setItems. The adapter inflates
 * privacy_policy_item rows, and each bind looks up the row's two TextViews and writes the 1-based
 * number and the entry text.
 */
package ff.wallpaper.free.fire.region

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ff.wallpaper.free.fire.R
import ff.wallpaper.free.fire.ViewIds

class PrivacyPolicyAdapter(private val textColor: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<String>()

    /**
     * Clears the list and then copies the entries in, so later changes to the caller's list are
     * not seen here. No change notification is sent from this method.
     */
    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.privacy_policy_item, parent, false)
        return PolicyViewHolder(v)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PolicyViewHolder) {
            // Numbers start at one, so position 0 shows "1.". Holders of any other type are left
            // untouched.
            holder.bind(textColor, position + 1, items[position])
        }
    }

    class PolicyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(textColor: Int, number: Int, text: String) {
            itemView.findViewById<TextView>(ViewIds.numberTextView).text = "$number."
            itemView.findViewById<TextView>(ViewIds.bodyTextView).text = text
            itemView.findViewById<TextView>(ViewIds.numberTextView).setTextColor(textColor)
            itemView.findViewById<TextView>(ViewIds.bodyTextView).setTextColor(textColor)
        }
    }
}
