/*
 * Adapts WeekDay values to a RecyclerView that shows no rows, since getItemCount returns zero.
 * Every other override shown throws NullPointerException when it is called. Only the payload
 * overload does anything first: it casts a payload to WeekDay.
 */
package app.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.WeekDay

class WeekDayAdapter : RecyclerView.Adapter<WeekDayViewHolder>() {

    /**
     * A count of zero means RecyclerView requests no positions from this adapter for binding.
     */
    override fun getItemCount(): Int = 0

    override fun getItemId(position: Int): Long {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: WeekDayViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: WeekDayViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload list takes the partial-update path, where each payload must be a
        // WeekDay or the cast fails with ClassCastException.
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                val day = payload as WeekDay
                throw NullPointerException()
            }
        } else {
            throw NullPointerException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDayViewHolder {
        throw NullPointerException()
    }
}
