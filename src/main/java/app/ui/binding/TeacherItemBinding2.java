/*
 * Binds a teacher list item from a QATeacher and a text key. setTeacher and setText mark bits 1
 * and 2, and invalidateAll marks bit 4. executeBindings looks up the teacher's info for the key to
 * fill the rating and consult-count texts and takes the name from the teacher. On a full
 * invalidate it also applies fixed tint, corner and stroke styling.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miralio.project.selvolor.data.account.TeacherInfo;
import com.miralio.project.selvolor.data.qa.QATeacher;

import b1.ViewBindingAdapter;

public final class TeacherItemBinding2 extends TeacherItemBinding {


    public long dirtyFlags = -1L;

    public TeacherItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Six views are mapped, with index 0 being the root ConstraintLayout passed in as
        // container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    // Receives the views already mapped from the layout
    private TeacherItemBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
            (ImageView) views[1],
            (TextView) views[5],
            (TextView) views[4],
            (TextView) views[2],
            (ConstraintLayout) views[0],
            (TextView) views[3]);
        avatar.setTag(null);
        nameText.setTag(null);
        subjectText.setTag(null);
        introText.setTag(null);
        container.setTag(null);
        tagText.setTag(null);
        view.setTag(com.miralio.project.selvolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches masks 7 and 5 and the styling check, so the next pass rebuilds
            // every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setText(String value) {
        text = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

    @Override
    public final void setTeacher(QATeacher value) {
        teacher = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.teacher);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QATeacher currentTeacher = teacher;
        String currentEntity = text;
        String teacherNameTeacherTeacherNameText = null;
        String teacherRatingTeacherFindTeacherInfoCurrentEntityText = null;
        String subjectTextValue = null;
        // Mask 7 means teacher, text or a full invalidate: the info lookup depends on both
        // variables, so it reruns when either changes.
        if ((dirtyFlags & 7L) != 0) {

                // Mask 5 leaves out bit 2 because the name depends only on the teacher. Example:
                // after only setText, flags are 2, so the rating and consult texts are recomputed
                // while introText keeps its current value.
                if ((dirtyFlags & 5L) != 0) {

                        if (currentTeacher != null) {
                            teacherNameTeacherTeacherNameText = currentTeacher.getTeacherName();
                        }
                }
                // With a null teacher, all three strings stay null and the texts updated in this
                // pass are cleared.
                if (currentTeacher != null) {
                    TeacherInfo teacherInfo = currentTeacher.findTeacherInfo(currentEntity);
                    // A null result from findTeacherInfo leaves the rating text null.
                    teacherRatingTeacherFindTeacherInfoCurrentEntityText = teacherInfo != null ? teacherInfo.getRatingText() : null;
                    Context context = getRoot().getContext();
                    // Throws if the root view's context is null; the second check throws if
                    // getString returned null.
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    TeacherInfo consultInfo = currentTeacher.findTeacherInfo(currentEntity);
                    // A null consult count is passed on as a null format argument; the string is
                    // still built.
                    Integer consultNumValue = consultInfo != null ? consultInfo.getConsultCount() : null;

                    subjectTextValue = context.getString(com.miralio.project.selvolor.R.string.category_teacher_consult_count, consultNumValue != null ? consultNumValue.toString() : null);
                    Intrinsics.checkNotNullExpressionValue(subjectTextValue, "ctx.getString(R.string.c\u2026, consultNum?.toString())");
                }

        }


        // Static styling runs only on a full invalidate: a very_light_pink tint on avatar, corner
        // radii from dimen_8 and dimen_14 on avatar and nameText, and a dimen_1 stroke in
        // very_light_pink around container.
        if ((4L & dirtyFlags) != 0) {

            ViewBindingAdapter.setTint(getColorFromResource(this.avatar, com.miralio.project.selvolor.R.color.very_light_pink), this.avatar);
            ViewBindingAdapter.setCornerRadius(this.avatar, avatar.getResources().getDimension(com.miralio.project.selvolor.R.dimen.dimen_8));
            ViewBindingAdapter.setCornerRadius(this.nameText, nameText.getResources().getDimension(com.miralio.project.selvolor.R.dimen.dimen_14));
            ViewBindingAdapter.setStroke(this.container, this.container.getResources().getDimension(com.miralio.project.selvolor.R.dimen.dimen_1), getColorFromResource(this.container, com.miralio.project.selvolor.R.color.very_light_pink));
        }

        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(subjectText, subjectTextValue);
            TextViewBindingAdapter.setText(tagText, teacherRatingTeacherFindTeacherInfoCurrentEntityText);
        }
        if ((dirtyFlags & 5L) != 0) {

            // The teacher's name goes to introText, and only when bit 1 or 4 is set.
            TextViewBindingAdapter.setText(introText, teacherNameTeacherTeacherNameText);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            // The casts mean a wrong type for either id throws ClassCastException; a null is
            // accepted.
            setText((String) variable);
        } else if (BR.teacher == variableId) {
            setTeacher((QATeacher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
