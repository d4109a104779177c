package app.selvolor.coroutines2;

import android.os.Bundle;
import android.view.View;

import app.callbacks.DismissClickListener;
import app.selvolor.coroutines.BaseViewModel;
import app.model.QuestionType;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.data.qa.QATeacher;
import com.miralio.project.selvolor.viewmodels.QAViewModel;
import com.miralio.project.selvolor.views.question.MyQAFragment;

import java.util.List;

/**
 * Routes clicks inside a QA list item by view id. Ids not listed here do nothing, and it always
 * returns ge.m_2.a.
 */
public final class MyQaItemClickHandler extends te.j_2 implements se.p_2 {
    public final MyQAFragment fragment;

    @Override
    public final Object o(Object viewArg, Object dataArg) {
        Bundle bundle;
        View view = (View) viewArg;
        QAData data = (QAData) dataArg;
        te.i_2.f("view", view);
        String s = null;
        switch (view.getId()) {
            // Asks for confirmation before closing. A free question gets the free warning. Any
            // other type, including null data, gets the diamond warning.
            case R.id.list_item_qa_question_close: {
                int flag = MyQAFragment.DEFAULT_FLAG;
                u9.b_2 builder = new u9.b_2(this.fragment.b0(), R.style.CustomMaterialStyle);
                MyQAFragment qaFragment = this.fragment;
                if (data != null) {
                    s = data.getQuestionType();
                }
                String message = te.i_2.a(s, QuestionType.QUESTION_FREE.getValue()) ? qaFragment.u(R.string.qa_close_warning_for_free) : qaFragment.u(R.string.qa_close_warning_for_diamond);
                builder.a.f = message;
                // "No" only dismisses the dialog. "Yes" hands the clicked item to
                // MyQACloseDialogListener.
                builder.i(this.fragment.u(R.string.text_no_btn), new DismissClickListener(3));
                builder.g(R.string.text_yes_btn, new MyQACloseDialogListener(this.fragment, data));
                builder.e();
                break;
            }
            // The first teacher avatar uses entry 0 of the teacher list, and the second uses entry
            // 1. get() throws if the list is shorter than that index needs.
            case R.id.list_item_qa_question_teacher1: {
                int flag = MyQAFragment.DEFAULT_FLAG;
                QAViewModel viewModel = this.fragment.getViewModel();
                List<QATeacher> teachers = data == null ? null : data.getTeachers();
                QATeacher teacher = teachers == null ? null : teachers.get(0);
                // Every branch passes the item under "qa_data" and an id under "teacher_id". A
                // null teacher or null data sends a null id.
                bundle = ab.m0_2.l(new ge.g_2[]{new ge.g_2("qa_data", data), new ge.g_2("teacher_id", teacher == null ? null : teacher.getId())});
                BaseViewModel.navigate(viewModel, R.id.go_qa_reply_page, bundle, null, 4);
                break;
            }
            case R.id.list_item_qa_question_teacher2: {
                int flag = MyQAFragment.DEFAULT_FLAG;
                QAViewModel viewModel = this.fragment.getViewModel();
                List<QATeacher> teachers = data == null ? null : data.getTeachers();
                QATeacher teacher = teachers == null ? null : teachers.get(1);
                bundle = ab.m0_2.l(new ge.g_2[]{new ge.g_2("qa_data", data), new ge.g_2("teacher_id", teacher == null ? null : teacher.getId())});
                BaseViewModel.navigate(viewModel, R.id.go_qa_reply_page, bundle, null, 4);
                break;
            }
            // For the user avatar, "teacher_id" carries the current user's id from the view model,
            // not a teacher's.
            case R.id.list_item_qa_question_user: {
                int flag = MyQAFragment.DEFAULT_FLAG;
                QAViewModel viewModel = this.fragment.getViewModel();
                UserInfo userInfo = this.fragment.getViewModel().getUserInfo();
                bundle = ab.m0_2.l(new ge.g_2[]{new ge.g_2("qa_data", data), new ge.g_2("teacher_id", userInfo == null ? null : userInfo.getUserId())});
                BaseViewModel.navigate(viewModel, R.id.go_qa_reply_page, bundle, null, 4);
                break;
            }
        }
        return ge.m_2.a;
    }

    public MyQaItemClickHandler(MyQAFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
