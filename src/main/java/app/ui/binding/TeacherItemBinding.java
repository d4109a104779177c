/*
 * Abstract binding for list_item_category_teacher_info: avatar, name, subject, intro and tag views
 * inside a container. Its variables are a String text and a QATeacher teacher. Concrete subclasses
 * implement setText and setTeacher. The static helpers inflate or bind the layout with the default
 * component and return the result as this type.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.data.qa.QATeacher;

public abstract class TeacherItemBinding extends ViewDataBinding {

    public static final int layoutId;

    // views

    public final ImageView avatar;

    public final TextView nameText;

    public final TextView subjectText;

    public final TextView introText;

    public final ConstraintLayout container;

    public final TextView tagText;

    // variables

    public String text;

    /**
     * Both variables are plain fields, null until their setters run.
     */
    public QATeacher teacher;

    public TeacherItemBinding(Object localFieldOldBinder, View root, ImageView avatar, TextView nameText, TextView subjectText, TextView introText, ConstraintLayout container, TextView tagText) {
        // 0 observable local fields are registered with ViewDataBinding.
        super(localFieldOldBinder, root, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.subjectText = subjectText;
        this.introText = introText;
        this.container = container;
        this.tagText = tagText;
    }

    public abstract void setText(String text);

    /**
     * This setter is abstract, so the concrete binding decides which views it fills from teacher.
     */
    public abstract void setTeacher(QATeacher teacher);

    static {
        layoutId = 0;
    }

    public static TeacherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_teacher_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TeacherItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_teacher_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view instead of creating new ones, using the same layout id as
     * inflate.
     */
    public static TeacherItemBinding bind(View view) {
        return (TeacherItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_category_teacher_info);
    }
}
