package app.callbacks

import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.views.SplashFragment

/**
 * A link in the splash's policy text: opens [url] on the web page.
 */
class ConsultCollector(private val url: String, private val fragment: SplashFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.viewModel.setPage(R.id.go_web_page, bundleOf("webPath" to url))
    }
}
