/*
 * Shows itemCount copies of one card image in a RecyclerView, dimming the positions listed in
 * selectedPositions. onCreateViewHolder builds each item binding by looking up the card image and
 * the progress bar by id. onBindViewHolder queues a Coil load of imageUrl with a
 * ProgressBarListener for that holder, sets the alpha from selectedPositions, and attaches a
 * TagSelectListener holding this adapter and the position. Alpha is computed only at bind time, so
 * a change to selectedPositions shows once the affected rows are rebound.
 */
package app.selvolor.coroutines2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.request.ImageRequest;
import itembinding.ListItemTaroCardBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import coil.ImageLoader;

/**
 * RecyclerView adapter showing a fixed number of tarot cards with the same image.
 * Positions in selectedPositions are shown dimmed.
 */
public final class TaroCardAdapter extends RecyclerView.Adapter {

    // Image URL loaded into every card.
    public final String imageUrl;
    // Number of cards to display.
    public final int itemCount;
    // Callback receiving a card position.
    public final Function1<Integer, Unit> onCardClick;
    // Positions shown dimmed.
    public final ArrayList<Integer> selectedPositions;

    /**
     * The card count is fixed here from maxSelectCount, and selectedPositions starts empty, so
     * every card is first drawn at full opacity.
     */
    public TaroCardAdapter(String imageUrl, int maxSelectCount, TaroPickDialogLambda onCardClick) {
        this.imageUrl = imageUrl;
        this.itemCount = maxSelectCount;
        this.onCardClick = onCardClick;
        this.selectedPositions = new ArrayList<>();
    }

    /**
     * ViewHolder that displays one tarot card.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final ListItemTaroCardBinding binding;

        public CardViewHolder(ListItemTaroCardBinding binding) {
            super((FrameLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_taro_card, parent, false);
        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_card);
        // A missing child view stops creation with a NullPointerException naming the resource id.
        if (cardImage == null) {
            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.iv_card));
            throw new NullPointerException(missingId);
        }
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, R.id.progress_bar);
        if (progressBar == null) {
            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.progress_bar));
                throw new NullPointerException(missingId);
            }
        // The root must be a FrameLayout, matching the cast in CardViewHolder.
        FrameLayout cardBinding = (FrameLayout) itemView;
            ListItemTaroCardBinding itemBinding = new ListItemTaroCardBinding(cardBinding, cardImage, progressBar);
            return new CardViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder = (CardViewHolder) holder;
        ListItemTaroCardBinding binding = viewHolder.binding;
        ImageView view = (ImageView) binding.cardImage;
        String imageUrl = this.imageUrl;
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(view.getContext());
        request.data(imageUrl);
        request.target(view);
        // ProgressBarListener receives this holder, so events from the request can reach that
        // row's views.
        request.listener(new ProgressBarListener(viewHolder));
        imageLoader.enqueue(request.build());

        ImageView ivCard = (ImageView) binding.cardImage;
        // contains compares by Integer equals, so the autoboxed position matches the stored
        // values. For example, with selectedPositions [2], card 2 gets alpha 0.5 and every other
        // card 1.0.
        boolean isSelected = this.selectedPositions.contains(position);
        float alpha = isSelected ? 0.5f : 1.0f;
        // Alpha and the click listener are both set on every bind, so a recycled holder never
        // keeps another position's state.
        ivCard.setAlpha(alpha);
        // Set click handler for this card
        ivCard.setOnClickListener(new TagSelectListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Fixed by the constructor; a count of zero shows an empty list.
        return this.itemCount;
    }
}
