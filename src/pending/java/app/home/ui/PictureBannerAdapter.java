package app.home.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ArticleItemBaseBinding;
import com.miralio.project.selvolor.R;

import java.util.List;

/**
 * Shows a fixed list of drawable resource IDs, one picture per item.
 */
public final class PictureBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Integer> pictures;

    public final class PictureViewHolder extends RecyclerView.ViewHolder {
        public final ArticleItemBaseBinding binding;

        public PictureViewHolder(ArticleItemBaseBinding articleItemBaseBinding) {
            super(articleItemBaseBinding.P);
            this.binding = articleItemBaseBinding;
        }
    }

    public PictureBannerAdapter(List<Integer> pictures) {
        // The list is kept as given. Later changes to it appear only after a notify call.
        this.pictures = pictures;
    }

    @Override
    public int getItemCount() {
        return this.pictures.size();
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder at another
     * position. onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PictureViewHolder) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) viewHolder;
            Context context = viewHolder.itemView.getContext();
            // Each value is a drawable resource ID and is resolved against the item view's
            // context.
            int intValue = this.pictures.get(position).intValue();
            Object obj = a0.a_2.a;
            Drawable drawable = a0.a_2.c_2.b(context, intValue);
            pictureViewHolder.binding.setIcon(drawable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        te.i_2.f("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultId = ArticleItemBaseBinding.defaultId;
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return new PictureViewHolder((ArticleItemBaseBinding) ViewDataBinding.A0(inflater, R.layout.list_item_home_picture, parent, false, null));
    }
}
