/*
 * Click handler that forwards the tapped view, a stored row position and its ConsultInfo to an
 * OnItemClickListener, and does nothing when that listener is null. The position is fixed when the
 * handler is built, so it is the row's position at bind time.
 */
package app.ui.handlers;

import android.view.View;

import app.ui.listener.OnItemClickListener;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

public final class ConsultClickListener implements View.OnClickListener {

    public final OnItemClickListener listener;

    public final int position;

    public final ConsultInfo info;

    public ConsultClickListener(OnItemClickListener onItemClickListener, int i, ConsultInfo consultInfo) {
        this.listener = onItemClickListener;
        this.position = i;
        this.info = consultInfo;
    }

    @Override
    public void onClick(View view) {
        OnItemClickListener onItemClickListener = this.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, this.position, this.info);
        }
    }
}
