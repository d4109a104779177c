package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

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

/**
 * Lists test covers as cards. Diffing uses PsychologicalTestDiffCallback.
 */
public final class PsychologicalTestAdapter extends m1.h2_2 {
	public final se.l_2<String, ge.m_2> onItemClick;

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		final PsychologicalTestViewHolder holder = (PsychologicalTestViewHolder) viewHolder;
		final PsychologicalTestCover cover = (PsychologicalTestCover) A(position);
		// When the item at this position is null, nothing is bound.
		if (cover != null) {
			// The switcher shows child 0, the loaded image, when a URL exists, and child 1
			// otherwise.
			if (cover.getImageUrl() != null) {
				((ViewSwitcher) holder.binding.vsImage).setDisplayedChild(0);
				final PsychometricTestCardBinding psychometricTestCardBinding = holder.binding;
				final ImageView ivPsychometricTest = (ImageView) psychometricTestCardBinding.ivPsychometricTest;
				te.i_2.e("ivPsychometricTest", ivPsychometricTest);
				final String imageUrl = cover.getImageUrl();
				final z1.f_2 imageLoader = ai.n0_2.u(ivPsychometricTest.getContext());
				final j2.g_2.a_2 builder = new j2.g_2.a_2(ivPsychometricTest.getContext());
				// The URL and the target view are set on the builder before the request is built
				// and handed to the loader.
				builder.c = imageUrl;
				builder.c(ivPsychometricTest);
				imageLoader.a(builder.a());
			} else {
				((ViewSwitcher) holder.binding.vsImage).setDisplayedChild(1);
			}
			final PsychometricTestCardBinding psychometricTestCardBinding2 = holder.binding;
			psychometricTestCardBinding2.tvPsychometricTestTitle.setText(cover.getTitle());
			psychometricTestCardBinding2.tvPsychometricTestCost.setText(cover.getPrice());
			final MaterialCardView root = (MaterialCardView) psychometricTestCardBinding2.root;
			// The card and the chip get separate listeners, each built with the same cover, so
			// both react to clicks.
			final View.OnClickListener clickListener = new SwitchClickListener(this, 3, cover);
			root.setOnClickListener(clickListener);
			final Chip chipTryTest = (Chip) psychometricTestCardBinding2.chipTryTest;
			final View.OnClickListener clickListener2 = new ClickHandler(this, 3, cover);
			chipTryTest.setOnClickListener(clickListener2);
		}
	}

	@Override
	public final RecyclerView.ViewHolder p(final RecyclerView parent, final int viewType) {
		te.i_2.f("parent", parent);
		// attachToRoot is false because RecyclerView adds the item view itself.
		final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_psychometric_test, parent, false);

		final PsychometricTestCardBinding bind = PsychometricTestCardBinding.bind(inflate);

		return new PsychologicalTestViewHolder(bind);
	}

	public PsychologicalTestAdapter(final PsychologicalTestOpener fragment) {
		super(PsychologicalTestDiffCallback.instance);
		// The opener fragment itself is stored as the item click callback.
		this.onItemClick = fragment;
	}

	public static final class PsychologicalTestDiffCallback extends DiffUtil.ItemCallback {
		public static final PsychologicalTestDiffCallback instance = new PsychologicalTestDiffCallback();

		/**
		 * True only when the two whole covers are equal.
		 */
		@Override
		public final boolean a(final Object oldItem, final Object newItem) {
			te.i_2.f("oldItem", (PsychologicalTestCover) oldItem);
			te.i_2.f("newItem", (PsychologicalTestCover) newItem);
			return te.i_2.a((PsychologicalTestCover) oldItem, (PsychologicalTestCover) newItem);
		}

		/**
		 * Compares ids only. Two covers with the same id match here even if the title or price
		 * differ.
		 */
		@Override
		public final boolean b(final Object oldItem, final Object newItem) {
			te.i_2.f("oldItem", (PsychologicalTestCover) oldItem);
			te.i_2.f("newItem", (PsychologicalTestCover) newItem);
			return te.i_2.a(((PsychologicalTestCover) oldItem).getId(), ((PsychologicalTestCover) newItem).getId());
		}
	}

	public final class PsychologicalTestViewHolder extends RecyclerView.ViewHolder {
		public static final int DEFAULT_VALUE = 0;
		public final PsychometricTestCardBinding binding;
	
		public PsychologicalTestViewHolder(final PsychometricTestCardBinding binding) {
			super((MaterialCardView) binding.root);
			this.binding = binding;
		}
	}
}
