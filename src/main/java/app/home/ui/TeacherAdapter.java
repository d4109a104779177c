/*
 * Paged adapter of QATeacher rows; the shared TeacherDiffCallback tells the paging base which rows
 * hold the same teacher and whether they changed. Each bind puts the category name and teacher
 * into TeacherItemBinding and starts a Coil load of the avatar. It then installs two click
 * listeners, ClickDispatcher on the whole row and SwitchClickListener on the name text, both
 * holding this adapter and the bound teacher.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.QATeacher;
import com.miralio.project.selvolor.views.home.CategoryTeacherClickHandler;

import app.agora.chat.SwitchClickListener;
import app.ui.binding.TeacherItemBinding;

public final class TeacherAdapter extends androidx.paging.PagingDataAdapter<QATeacher, RecyclerView.ViewHolder> {

    /**
     * Passed to every row's binding, fixed for the adapter's lifetime.
     */
    public final String categoryName;

    /**
     * Assigned from a CategoryTeacherClickHandler, which therefore has to be a Function2 of View
     * and QATeacher to Unit.
     */
    public final kotlin.jvm.functions.Function2<View, QATeacher, kotlin.Unit> onTeacherClick;

    public TeacherAdapter(String categoryName, CategoryTeacherClickHandler onTeacherClick) {
        super(TeacherDiffCallback.INSTANCE);
        this.categoryName = categoryName;
        this.onTeacherClick = onTeacherClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherViewHolder teacherViewHolder = (TeacherViewHolder) holder;
        // getItem returns null for a placeholder slot when the PagingData has placeholders; the
        // null is bound as is and the avatar URL becomes null.
        QATeacher currentTeacher = getItem(position);

        TeacherItemBinding binding = teacherViewHolder.binding;

        binding.setText(this.categoryName);
        binding.setTeacher(currentTeacher);
        ImageView imageView = binding.avatar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "listItemCategoryTeacherInfoAvatar");
        String avatarUrl = currentTeacher != null ? currentTeacher.getAvatarUrl() : null;
        // Load the avatar with a crossfade and 8dp rounded corners
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
        request.data(avatarUrl);
        request.target(imageView);
        // The crossfade lasts 100 milliseconds, and ic_empty_logo is shown until the load
        // finishes.
        request.crossfade(100);
        request.placeholder(R.drawable.ic_empty_logo);
        View root = binding.getRoot();
        Context context = root.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // dpToPx yields an int, which is widened to float; all four corner radii get the same
        // value.
        float radius = app.util.DisplayUtils.dpToPx(context, 8);
        request.transformations(new m2.b_2(radius, radius, radius, radius));
        imageLoader.enqueue(request.build());
        // Both listeners capture the teacher bound now, which may be null; their int arguments, 1
        // and 2, are read by those classes.
        root.setOnClickListener(new ClickDispatcher(this, 1, currentTeacher));

        binding.nameText.setOnClickListener(new SwitchClickListener(this, 2, currentTeacher));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        TeacherItemBinding inflate = TeacherItemBinding.inflate(from, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
        return new TeacherViewHolder(inflate);
    }

    public final class TeacherViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TeacherItemBinding binding;

        public TeacherViewHolder(TeacherItemBinding teacherItemBinding) {
            super(teacherItemBinding.getRoot());
            this.binding = teacherItemBinding;
        }
    }


    /**
     * Stateless, so one shared INSTANCE serves every adapter.
     */
    public static final class TeacherDiffCallback extends DiffUtil.ItemCallback<QATeacher> {
        public static final TeacherDiffCallback INSTANCE = new TeacherDiffCallback();

        @Override
        public final boolean areContentsTheSame(QATeacher qATeacher, QATeacher qATeacher2) {
            QATeacher oldItem = qATeacher;
            QATeacher newItem = qATeacher2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match when the two objects are equal by equals; a teacher with the same id
            // but unequal contents is rebound in place.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(QATeacher qATeacher, QATeacher qATeacher2) {
            QATeacher oldItem = qATeacher;
            QATeacher newItem = qATeacher2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows count as the same item when their teacher ids are equal; areEqual treats two
            // null ids as equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTeacherId(), newItem.getTeacherId());
        }
    }
}
