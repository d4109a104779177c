/*
 * Binds a Q&A list item to its data. The setters for askerName, qaData and productInfo store the
 * value, OR one bit into dirtyFlags and request a rebind. executeBindings later reads and clears
 * the flags under the object lock, then updates only the views whose inputs changed. Bits 0x1, 0x2
 * and 0x4 mark the three variables and 0x8 marks a full rebind; higher bits, set during the pass,
 * record which side of each condition was taken. The views come from one mapBindings pass and are
 * handed to QaItemBaseBinding, and setVariable routes a BR id to the matching setter.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.HomeViewModel2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.QAData;
import com.google.android.material.imageview.ShapeableImageView;

public final class QaItemBinding extends QaItemBaseBinding {

	/**
	 * Maps ids of views that have no binding expression to their slot; the dashed line takes slot
	 * 14, the last of the 15 slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.list_item_qa_question_dashed_line, 14);
	}

	// 0x1: qa data, 0x2: product info, 0x4: asker name, 0x8: full rebind
	public long dirtyFlags = -1L;

	public final ConstraintLayout mboundView0;

	public QaItemBinding(DataBindingComponent bindingComponent, View root) {
		// 15 is the number of slots mapBindings fills; the array is built once and passed to the
		// private constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	// The views are mapped once and handed to the base class.
	private QaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// The casts must follow the base constructor's parameter order. Slot 0, the root
		// ConstraintLayout, is not passed to the base and is kept in mboundView0 instead.
		super(
				bindingComponent,
				root,
				((AppCompatTextView) bindings[3]),
				((AppCompatTextView) bindings[4]),
				((AppCompatTextView) bindings[11]),
				((AppCompatTextView) bindings[5]),
				((AppCompatTextView) bindings[6]),
				((AppCompatTextView) bindings[2]),
				((ShapeableImageView) bindings[7]),
				((ShapeableImageView) bindings[8]),
				((ShapeableImageView) bindings[9]),
				((ShapeableImageView) bindings[10]),
				((AppCompatTextView) bindings[1]),
				((ShapeableImageView) bindings[12]),
				((ShapeableImageView) bindings[13]));
		// These tags were only needed while mapBindings located the views, so each one is cleared
		// once the view is found.
		tvQuestion.setTag(null);
		tvAnswer.setTag(null);
		tvTime.setTag(null);
		tvPeriod.setTag(null);
		tvBooking.setTag(null);
		tvTitle.setTag(null);
		imgProduct.setTag(null);
		imgAvatar.setTag(null);
		imgTag1.setTag(null);
		imgTag2.setTag(null);
		tvPrice.setTag(null);
		imgLike.setTag(null);
		imgShare.setTag(null);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		// Registering the binding on the root lets a later bind or getBinding on that view return
		// this instance.
		root.setTag(R.id.dataBinding, this);
		// Marks everything dirty, so the first pass applies the static styling as well as every
		// value.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This is an assignment, not an OR, so pending variable bits are replaced by 0x8.
			// Every mask tested in executeBindings contains 0x8, so all views are still refreshed.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the full-rebind bit, counts as pending.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setAskerName(String AskerName) {
		// The value is stored outside the lock and only the flag update is synchronized;
		// requestRebind comes last, so the scheduled pass sees both.
		this.askerName = AskerName;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.askerName);
		requestRebind();
	}

	@Override
	public final void setQaData(QAData QaData) {
		this.qaData = QaData;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.qaData);
		requestRebind();
	}

	@Override
	public final void setProductInfo(HomeViewModel2 ProductInfo) {
		this.productInfo = ProductInfo;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.productInfo);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing under the lock means a setter call arriving during this pass
			// sets fresh bits and triggers another pass, so its change is not lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Each variable is read once into a local, so a setter running meanwhile cannot change it
		// partway through the pass.
		QAData QaData = this.qaData;
		HomeViewModel2 productInfo = this.productInfo;
		String askerName = this.askerName;

		boolean hasPeriod = false;
		int titleColor = 0;
		boolean hasSecondImage = false;
		boolean hasFirstAvatar = false;
		boolean hasSecondAvatar = false;
		boolean periodShown = false;
		boolean shareShown = false;
		boolean notIndex = false;
		boolean hasAskerName = false;
		String title = null;
		String priceText = null;
		String bookingText = null;
		String answerText = null;
		int priceColor = 0;
		boolean hasImage = false;
		boolean askedBy = false;
		boolean askerNameMissing = false;

		// 0xf covers the three variable bits and the full rebind; when none is set nothing is
		// derived and every result keeps its default.
		if ((dirtyFlags & 0xfL) != 0) {

			// 0x9 means qaData changed or a full rebind. A null qaData leaves the texts null, the
			// colors 0 and imageCount 0, which hides both image views.
			if ((dirtyFlags & 0x9L) != 0) {
				int imageCount = 0;
				if (QaData != null) {
					bookingText = QaData.formatQuestionDate();
					imageCount = QaData.getTeacherCount();
					priceText = QaData.getStatusText(getRoot().getContext());
					priceColor = QaData.getStatusColor(getRoot().getContext());
					title = QaData.getRoomTypeName(getRoot().getContext());
					answerText = QaData.getWording();
					titleColor = QaData.getRoomTypeColor(getRoot().getContext());
				}
				// For example, an imageCount of 1 shows imgProduct only, while 2 or more also
				// shows imgTag1.
				hasImage = imageCount > 0;
				hasSecondImage = imageCount > 1;
			}

			// 0xb adds the productInfo bit, because the avatar, period and share views below also
			// depend on notIndex.
			long dirtyDataOrProduct = dirtyFlags & 0xbL;
			if (dirtyDataOrProduct != 0) {
				Boolean shareable = null;
				if (QaData != null) {
					hasFirstAvatar = QaData.getReplyTeacherName(0) != null;
					// safeUnbox turns a null Boolean into false, so a missing value hides the
					// period view.
					hasPeriod = ViewDataBinding.safeUnbox(QaData.getHasNoRead());
					shareable = QaData.isFinishedByTeacher();
					hasSecondAvatar = QaData.getReplyTeacherName(1) != null;
				}
				if (dirtyDataOrProduct != 0) {
					// Records in a high bit which side of the condition was taken.
					dirtyFlags |= hasFirstAvatar ? 0x8000L : 0x4000L;
				}
				if ((dirtyFlags & 0xbL) != 0) {
					dirtyFlags |= hasSecondAvatar ? 0x80L : 0x40L;
				}
				periodShown = hasPeriod;
				boolean shared = ViewDataBinding.safeUnbox(shareable);
				if ((dirtyFlags & 0xbL) != 0) {
					dirtyFlags |= periodShown ? 0x80000L : 0x40000L;
				}
				shareShown = shared;
				if ((dirtyFlags & 0xbL) != 0) {
					dirtyFlags |= shareShown ? 0x2000L : 0x1000L;
				}
			}

			// This is a reference comparison with HomeViewModel2.index, so a null productInfo
			// counts as not index.
			notIndex = productInfo != HomeViewModel2.index;
			if ((dirtyFlags & 0xfL) != 0) {
				// Bit 0x20 (not index) is what later allows isAwaitingReply to be consulted.
				if (notIndex) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}

			if (QaData != null) {
				// isTeacherMissing takes the asker name, so askedBy depends on both qaData and
				// askerName; it stays false when qaData is null.
				askedBy = QaData.isTeacherMissing(askerName);
			}
			if ((dirtyFlags & 0xfL) != 0) {
				if (askedBy) {
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}

			long dirtyProductOrAsker = dirtyFlags & 0xeL;
			if (dirtyProductOrAsker != 0) {
				hasAskerName = askerName != null;
				if (dirtyProductOrAsker != 0) {
					dirtyFlags |= hasAskerName ? 0x200L : 0x100L;
				}
			}

			if ((dirtyFlags & 0xcL) != 0) {
				// 0xc means the asker name changed or a full rebind.
				askerNameMissing = askerName == null;
			}
		}

		boolean periodVisible = false;
		boolean secondAvatarVisible = false;
		boolean shareVisible = false;
		boolean firstAvatarVisible = false;
		if ((dirtyFlags & 0xbL) != 0) {
			// All four views can show only when productInfo is not index.
			periodVisible = periodShown && notIndex;
			secondAvatarVisible = hasSecondAvatar && notIndex;
			shareVisible = shareShown && notIndex;
			firstAvatarVisible = hasFirstAvatar && notIndex;
		}
		// For example, a non-null asker name with a non-index productInfo gives true; the same
		// name with productInfo equal to index gives false.
		boolean likeVisible = (dirtyFlags & 0xeL) != 0 && hasAskerName && notIndex;

		boolean hasQuestion = false;
		// 0x20 is set above only when notIndex was true, so isAwaitingReply is consulted only for
		// non-index items.
		if ((dirtyFlags & 0x20L) != 0 && QaData != null) {
			hasQuestion = QaData.isAwaitingReply();
		}
		// 0x20000 is set only when askedBy was true, so the time shows only for an index item
		// whose qaData reports the teacher missing.
		boolean timeVisible = (dirtyFlags & 0x20000L) != 0 && productInfo == HomeViewModel2.index;

		long dirtyAll = dirtyFlags & 0xfL;
		if (dirtyAll != 0) {
			if (!notIndex) {
				hasQuestion = false;
			}
			if (!askedBy) {
				timeVisible = false;
			}
			if (dirtyAll != 0) {
				if (hasQuestion) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}
		} else {
			timeVisible = false;
			hasQuestion = false;
		}

		// 0x800 is set whenever hasQuestion is true, and that can happen without 0xc being dirty.
		// For example, a qaData change alone sets only 0x1 and leaves askerNameMissing false, so
		// it is recomputed here for questionVisible.
		if ((dirtyFlags & 0x800L) != 0) {
			askerNameMissing = askerName == null;
		}

		long dirtyAny = 0xfL & dirtyFlags;
		// The question shows only when the item awaits a reply, productInfo is not index and no
		// asker name is set.
		boolean questionVisible = dirtyAny != 0 && hasQuestion && askerNameMissing;

		if (dirtyAny != 0) {
			ViewBindingAdapter.setVisible(this.tvQuestion, questionVisible);
			ViewBindingAdapter.setVisible(tvTime, timeVisible);
		}

		// Static styling, applied on a full rebind only.
		if ((dirtyFlags & 0x8L) != 0) {
			AppCompatTextView questionView = this.tvQuestion;
			ViewBindingAdapter.setTint(getColorFromResource(questionView, R.color.color_c00101), questionView);
			View periodView = this.tvPeriod;
			ViewBindingAdapter.setStroke(periodView, periodView.getResources().getDimension(R.dimen.dimen_1), getColorFromResource(this.tvPeriod, R.color.greeny_blue));
			View titleView = this.tvTitle;
			ViewBindingAdapter.setCornerRadius(titleView, titleView.getResources().getDimension(R.dimen.dimen_4));
			View rootView = this.mboundView0;
			ViewBindingAdapter.setStroke(rootView, rootView.getResources().getDimension(R.dimen.dimen_1), getColorFromResource(this.mboundView0, R.color.light_pink));
		}

		// The texts, the title color and the image visibility depend only on qaData, so this block
		// is skipped when only productInfo or askerName changed.
		if ((dirtyFlags & 0x9L) != 0) {

			TextViewBindingAdapter.setText(tvAnswer, answerText);
			TextViewBindingAdapter.setText(tvBooking, bookingText);
			TextViewBindingAdapter.setText(this.tvTitle, title);
			this.tvTitle.setTextColor(titleColor);
			View titleView = this.tvTitle;
			// The title's stroke uses the same room-type color as its text.
			ViewBindingAdapter.setStroke(titleView, titleView.getResources().getDimension(R.dimen.dimen_1), titleColor);
			ViewBindingAdapter.setVisible(imgProduct, hasImage);
			ViewBindingAdapter.setVisible(imgTag1, hasSecondImage);
			TextViewBindingAdapter.setText(tvPrice, priceText);
			this.tvPrice.setTextColor(priceColor);
		}

		if ((dirtyFlags & 0xbL) != 0) {

			ViewBindingAdapter.setVisible(this.tvPeriod, periodVisible);
			ViewBindingAdapter.setVisible(imgAvatar, firstAvatarVisible);
			ViewBindingAdapter.setVisible(imgTag2, secondAvatarVisible);
			ViewBindingAdapter.setVisible(imgShare, shareVisible);
		}

		if ((0xcL & dirtyFlags) != 0) {

			// tvTitle is hidden whenever an asker name is set, whatever qaData holds.
			ViewBindingAdapter.setVisible(this.tvTitle, askerNameMissing);
		}

		if ((dirtyFlags & 0xeL) != 0) {

			ViewBindingAdapter.setVisible(imgLike, likeVisible);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.askerName == variableId) {
            setAskerName((String) variable);
        } else if (BR.qaData == variableId) {
            setQaData((QAData) variable);
        } else if (BR.productInfo == variableId) {
            setProductInfo((HomeViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
