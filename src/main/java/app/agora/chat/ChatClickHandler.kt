package app.agora.chat

import android.view.View
import androidx.fragment.app.Fragment
import util.NavigationUtils

/**
 * Close button (kind 10, target the tutorial page): goes back to the page before.
 */
class ChatClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        NavigationUtils.navigateBack(target as Fragment)
    }
}
