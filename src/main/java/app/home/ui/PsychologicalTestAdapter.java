/*
 * Paging adapter that shows psychological test covers as cards. onCreateViewHolder inflates
 * list_item_psychometric_test and binds it, and onBindViewHolder fills in the image, title and
 * price and sets two click listeners. The diff callback matches items by id and compares their
 * contents with equals, so paged updates rebind only the rows that changed. The opener fragment is
 * kept in onItemClick, and each listener is given this adapter and its cover.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.PsychologicalTestCover;
import com.miralio.project.selvolor.views.home.PsychologicalTestOpener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import app.agora.chat.SwitchClickListener;
import app.ui.binding.PsychometricTestCardBinding;
import app.ui.handlers.ClickHandler;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PsychologicalTestAdapter extends PagingDataAdapter<PsychologicalTestCover, RecyclerView.ViewHolder> {
	/**
	 * Set from the opener in the constructor, so PsychologicalTestOpener has to be a Function1
	 * from String to Unit.
	 */
	public final Function1<String, Unit> onItemClick;

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		final PsychologicalTestViewHolder holder = (PsychologicalTestViewHolder) viewHolder;
		// getItem can return null for a placeholder that has not loaded yet; such a row is left as
		// the recycled holder last showed it.
		final PsychologicalTestCover cover = getItem(position);
		if (cover != null) {
			// With a URL, child 0 of the switcher is shown and Coil loads the image into it;
			// without one, child 1 is shown instead.
			if (cover.getImageUrl() != null) {
				((ViewSwitcher) holder.binding.vsImage).setDisplayedChild(0);
				final PsychometricTestCardBinding psychometricTestCardBinding = holder.binding;
				final ImageView ivPsychometricTest = (ImageView) psychometricTestCardBinding.ivPsychometricTest;
				Intrinsics.checkNotNullExpressionValue(ivPsychometricTest, "ivPsychometricTest");
				final String imageUrl = cover.getImageUrl();
				final ImageLoader imageLoader = Coil.imageLoader(ivPsychometricTest.getContext());
				final ImageRequest.Builder builder = new ImageRequest.Builder(ivPsychometricTest.getContext());
				builder.data(imageUrl);
				builder.target(ivPsychometricTest);
				// The request runs asynchronously and writes into the ImageView given as its
				// target.
				imageLoader.enqueue(builder.build());
			} else {
				((ViewSwitcher) holder.binding.vsImage).setDisplayedChild(1);
			}
			final PsychometricTestCardBinding psychometricTestCardBinding2 = holder.binding;
			psychometricTestCardBinding2.tvPsychometricTestTitle.setText(cover.getTitle());
			psychometricTestCardBinding2.tvPsychometricTestCost.setText(cover.getPrice());
			final MaterialCardView root = (MaterialCardView) psychometricTestCardBinding2.root;
			// Listeners are set again on every bind, so a recycled card always refers to the cover
			// now bound to it; the card and the chip each get their own listener for the same
			// cover.
			final View.OnClickListener clickListener = new SwitchClickListener(this, 3, cover);
			root.setOnClickListener(clickListener);
			final Chip chipTryTest = (Chip) psychometricTestCardBinding2.chipTryTest;
			final View.OnClickListener clickListener2 = new ClickHandler(this, 3, cover);
			chipTryTest.setOnClickListener(clickListener2);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView adds the view itself; parent is still passed
		// so its layout params apply.
		final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_psychometric_test, parent, false);

		final PsychometricTestCardBinding bind = PsychometricTestCardBinding.bind(inflate);

		return new PsychologicalTestViewHolder(bind);
	}

	public PsychologicalTestAdapter(final PsychologicalTestOpener fragment) {
		// Every adapter shares the one diff callback instance.
		super(PsychologicalTestDiffCallback.instance);
		this.onItemClick = fragment;
	}

	/**
	 * Stateless diff rules: areItemsTheSame decides whether two covers are the same row, and
	 * areContentsTheSame decides whether that row must be rebound.
	 */
	public static final class PsychologicalTestDiffCallback extends DiffUtil.ItemCallback<PsychologicalTestCover> {
		public static final PsychologicalTestDiffCallback instance = new PsychologicalTestDiffCallback();

		@Override
		public final boolean areContentsTheSame(final PsychologicalTestCover oldItem, final PsychologicalTestCover newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			return Intrinsics.areEqual(oldItem, newItem);
		}

		@Override
		public final boolean areItemsTheSame(final PsychologicalTestCover oldItem, final PsychologicalTestCover newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			// Example: two covers with the same id but different prices count as the same item
			// with different contents, so the row is rebound instead of removed and inserted.
			return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
		}
	}

	public final class PsychologicalTestViewHolder extends RecyclerView.ViewHolder {
		public static final int VIEW_TYPE = 0;
		public final PsychometricTestCardBinding binding;
	
		public PsychologicalTestViewHolder(final PsychometricTestCardBinding binding) {
			// The card root becomes the item view, and the binding is kept so later binds reuse
			// the same child views.
			super((MaterialCardView) binding.root);
			this.binding = binding;
		}
	}
}
