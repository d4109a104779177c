package app.ui.listener;

import android.view.View;

import com.miralio.project.selvolor.data.consult.ConsultInfo;

/**
 * Receives a tap on a view of an appointment row: the tapped view, the row's position (null when
 * unknown) and the row's reservation.
 */
public interface OnItemClickListener {
    void onItemClick(View view, Integer position, ConsultInfo info);
}
