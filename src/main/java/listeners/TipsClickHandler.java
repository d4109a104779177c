/*
 * Maps a kind code to a button action. Only kind 16 does anything, building a tip dialog from the
 * fragment's string resources; every other kind returns with no effect.
 */
package listeners;

import android.view.View;

import app.ui.image.ToastHelper;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.web.WebViewFragment;

/**
 * Tips button listener picked by {@code kind}: kind 16 shows the category tips on the web page
 * (the same tips as the category page's title bar).
 */
public final class TipsClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TipsClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 16:
                // For kind 16, target must be a WebViewFragment, or the cast throws
                // ClassCastException.
                WebViewFragment fragment = (WebViewFragment) this.target;
                // Seven strings in order: the dialog title, then a title and a content string for
                // each of three parts.
                ToastHelper.showTipDialog(fragment, fragment.getString(R.string.category_tip_dialog_title),
                        fragment.getString(R.string.category_tip_dialog_part1_title),
                        fragment.getString(R.string.category_tip_dialog_part1_content),
                        fragment.getString(R.string.category_tip_dialog_part2_title),
                        fragment.getString(R.string.category_tip_dialog_part2_content),
                        fragment.getString(R.string.category_tip_dialog_part3_title),
                        fragment.getString(R.string.category_tip_dialog_part3_content));
                return;
            default:
                return;
        }
    }
}
