/*
 * Shows a list of consult products with at most one selected. Setting products resets the
 * selection and redraws every row. A tap on a row or on its radio button goes through select,
 * which moves the selection, redraws only the old and new rows, and passes the product to
 * onItemClick.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConsultItemBaseBinding
import com.miralio.project.selvolor.data.consult.ConsultInfo

/**
 * The teacher's consult products, one selectable row each. A tap selects the row (its radio button)
 * and hands the product to [onItemClick].
 */
class ConsultProductAdapter(private val onItemClick: (ConsultInfo) -> Unit) :
    RecyclerView.Adapter<ConsultProductAdapter.ProductViewHolder>() {

    var products: List<ConsultInfo> = emptyList()
        set(value) {
            field = value
            // The reset stops an old index from marking, or running past, the new list. For
            // example, with row 2 of three selected and a new one-item list, index 2 would be out
            // of range.
            selectedPosition = RecyclerView.NO_POSITION
            notifyDataSetChanged()
        }

    var selectedPosition = RecyclerView.NO_POSITION
        private set

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductViewHolder(ConsultItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.binding.setConsultInfo(product)
        holder.binding.rbSelect.isChecked = position == selectedPosition
        // bindingAdapterPosition is read at tap time, so a row that moved since binding still
        // selects its current item. It is NO_POSITION while the row is being removed, and select
        // ignores that case.
        holder.binding.root.setOnClickListener { select(holder.bindingAdapterPosition) }
        holder.binding.rbSelect.setOnClickListener { select(holder.bindingAdapterPosition) }
        holder.binding.executePendingBindings()
    }

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val previous = selectedPosition
        selectedPosition = position
        // Only the old and new rows rebind. Tapping the already selected row calls
        // notifyItemChanged on it twice and still calls onItemClick.
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
        onItemClick(products[position])
    }

    class ProductViewHolder(val binding: ConsultItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
