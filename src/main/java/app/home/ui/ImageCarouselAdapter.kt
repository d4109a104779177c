/*
 * Shows a fixed list of image strings, one per row, loading each into the row's ShapeableImageView
 * with Coil. The aspect ratio depends only on how many images the list holds, so every row in one
 * adapter shares it.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ListItemTestImageBinding
import coil.load
import com.miralio.project.selvolor.R
import com.google.android.material.imageview.ShapeableImageView

class ImageCarouselAdapter(private val images: List<String>) : RecyclerView.Adapter<ImageCarouselAdapter.ImageViewHolder>() {

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = images[position]
        holder.binding.apply {
            val ivImage = this.ivImage
            (ivImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = when (images.size) {
                1 -> "71:47"
                3 -> "112:173"
                else -> "1:1"
            }
            ivImage.load(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_test_image, parent, false)
        // The binding is built by hand, so a layout without iv_image fails here at creation and
        // the message names the missing id.
        val ivImage = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_image)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_image))
        return ImageViewHolder(ListItemTestImageBinding(view as ConstraintLayout, ivImage))
    }

    inner class ImageViewHolder(val binding: ListItemTestImageBinding) : RecyclerView.ViewHolder(binding.root)

}
