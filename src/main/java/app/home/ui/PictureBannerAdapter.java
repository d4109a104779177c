/*
 * Adapter for a banner of pictures given as a list of drawable resource ids. Each position shows
 * the drawable for its id through the binding's setIcon. The list is fixed at construction and its
 * size is the item count, so a null list makes getItemCount throw.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ArticleItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PictureBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Integer> pictures;

    public final class PictureViewHolder extends RecyclerView.ViewHolder {
        public final ArticleItemBaseBinding binding;

        public PictureViewHolder(ArticleItemBaseBinding articleItemBaseBinding) {
            super(articleItemBaseBinding.getRoot());
            this.binding = articleItemBaseBinding;
        }
    }

    public PictureBannerAdapter(List<Integer> pictures) {
        this.pictures = pictures;
    }

    @Override
    public int getItemCount() {
        return this.pictures.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so each picture gets its own type.
        // onCreateViewHolder does not read it.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PictureViewHolder) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) viewHolder;
            Context context = viewHolder.itemView.getContext();
            int intValue = this.pictures.get(position).intValue();
            // Resolved against the item view's context, so that context's theme applies. An id
            // that is not a drawable makes getDrawable throw Resources.NotFoundException.
            Drawable drawable = ContextCompat.getDrawable(context, intValue);
            pictureViewHolder.binding.setIcon(drawable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PictureViewHolder(ArticleItemBaseBinding.inflate(inflater, parent, false));
    }
}
