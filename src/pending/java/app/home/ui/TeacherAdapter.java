/*
 * Paged adapter of QATeacher rows built on m1.h2_2, which is handed the shared
 * TeacherDiffCallback. Each bind fetches the row's teacher with A(position) and puts the category
 * name and teacher into TeacherItemBinding. It then fills an image request for the avatar and
 * passes it to the loader. Last, it sets ClickDispatcher on the row and SwitchClickListener on the
 * name text, both holding this adapter and the teacher. Holders come from
 * list_item_category_teacher_info, inflated through ViewDataBinding.inflateInternal.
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

public final class TeacherAdapter extends m1.h2_2<QATeacher, RecyclerView.ViewHolder> {

    /**
     * Written into every row's binding next to the teacher.
     */
    public final String categoryName;

    /**
     * Assigned from a CategoryTeacherClickHandler, which therefore has to be an se.p_2 over View,
     * QATeacher and ge.m_2.
     */
    public final se.p_2<View, QATeacher, ge.m_2> onTeacherClick;

    public TeacherAdapter(String categoryName, CategoryTeacherClickHandler onTeacherClick) {
        super(TeacherDiffCallback.INSTANCE);
        this.categoryName = categoryName;
        this.onTeacherClick = onTeacherClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherViewHolder teacherViewHolder = (TeacherViewHolder) holder;
        QATeacher currentTeacher = A(position);

        TeacherItemBinding binding = teacherViewHolder.binding;

        binding.setText(this.categoryName);
        binding.setTeacher(currentTeacher);
        ImageView imageView = binding.avatar;
        te.i_2.e("listItemCategoryTeacherInfoAvatar", imageView);
        // A null teacher gives a null URL, which still goes into the request.
        String avatarUrl = currentTeacher != null ? currentTeacher.getAvatarUrl() : null;
        // Load the avatar with a crossfade and 8dp rounded corners
        z1.f_2 imageLoader = ai.n0_2.u(imageView.getContext());
        j2.g_2.a_2 request = new j2.g_2.a_2(imageView.getContext());
        // The URL goes into field c and the ImageView is passed through c(...); ic_empty_logo goes
        // into D and E is set to null.
        request.c = avatarUrl;
        request.c(imageView);
        request.n = new n2.a_2.a_3(100, 2);
        request.D = R.drawable.ic_empty_logo;
        request.E = null;
        View root = binding.getRoot();
        Context context = root.getContext();
        te.i_2.e("root.context", context);
        // The radius comes from the row's own context with 8 and is used for all four arguments of
        // m2.b_2.
        float radius = n8.a_2.u(context, 8);
        // The single m2.b_2 is wrapped in a one-element array, which passes through he.j_2.Y0 and
        // n8.a_2.x0 before landing in m.
        request.m = n8.a_2.x0(he.j_2.Y0(new m2.c_2[]{new m2.b_2(radius, radius, radius, radius)}));
        // The result of request.a() is handed to imageLoader.a.
        imageLoader.a(request.a());
        // Both listeners capture the teacher bound now, which may be null; their int arguments, 1
        // and 2, are read by those classes.
        root.setOnClickListener(new ClickDispatcher(this, 1, currentTeacher));

        binding.nameText.setOnClickListener(new SwitchClickListener(this, 2, currentTeacher));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        te.i_2.f("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = TeacherItemBinding.layoutId;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        // attachToParent is false because RecyclerView adds the row view itself; the last argument
        // passes no binding component.
        TeacherItemBinding inflate = (TeacherItemBinding) ViewDataBinding.inflateInternal(from, R.layout.list_item_category_teacher_info, parent, false, null);
        te.i_2.e("inflate(\n               \u2026  false\n                )", inflate);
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


    public static final class TeacherDiffCallback extends DiffUtil.ItemCallback<QATeacher> {
        /**
         * Stateless, so one INSTANCE is shared by every adapter.
         */
        public static final TeacherDiffCallback INSTANCE = new TeacherDiffCallback();

        @Override
        public final boolean areContentsTheSame(QATeacher qATeacher, QATeacher qATeacher2) {
            QATeacher oldItem = qATeacher;
            QATeacher newItem = qATeacher2;
            te.i_2.f("oldItem", oldItem);
            te.i_2.f("newItem", newItem);
            // Contents match when te.i_2.a accepts the two whole objects, while items match below
            // when it accepts their teacher ids.
            return te.i_2.a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(QATeacher qATeacher, QATeacher qATeacher2) {
            QATeacher oldItem = qATeacher;
            QATeacher newItem = qATeacher2;
            te.i_2.f("oldItem", oldItem);
            te.i_2.f("newItem", newItem);
            return te.i_2.a(oldItem.getTeacherId(), newItem.getTeacherId());
        }
    }
}
