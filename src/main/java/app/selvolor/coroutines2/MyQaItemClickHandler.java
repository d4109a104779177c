/*
 * Acts on a click inside one row of the question list, receiving the clicked view and the row's
 * QAData, which may be null. QaListAdapter gives the row's views the four ids switched on here,
 * and QaItemClickListener is one listener that hands clicks to the adapter's onItemClick. The
 * close view asks for confirmation in a dialog whose yes button hands the fragment and data to
 * MyQACloseDialogListener. Each avatar instead calls the fragment view model's setPage with the
 * reply-page id and a bundle.
 */
package app.selvolor.coroutines2;

import androidx.core.os.BundleKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
 * returns Unit.INSTANCE.
 */
public final class MyQaItemClickHandler extends Lambda implements Function2 {
    public final MyQAFragment fragment;

    @Override
    public final Object invoke(Object viewArg, Object dataArg) {
        Bundle bundle;
        View view = (View) viewArg;
        QAData data = (QAData) dataArg;
        // A null view throws here before any branch runs, while data is allowed to be null.
        Intrinsics.checkNotNullParameter(view, "view");
        String s = null;
        switch (view.getId()) {
            case R.id.list_item_qa_question_close: {
                int flag = MyQAFragment.DEFAULT_FLAG;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.requireContext(), R.style.CustomMaterialStyle);
                MyQAFragment qaFragment = this.fragment;
                if (data != null) {
                    s = data.getPaymentMethod();
                }
                // Only a payment method equal to the free question value picks the free warning; a
                // null data leaves s null, so it gets the diamond warning like any other method.
                String message = Intrinsics.areEqual(s, QuestionType.QUESTION_FREE.getValue()) ? qaFragment.getString(R.string.qa_close_warning_for_free) : qaFragment.getString(R.string.qa_close_warning_for_diamond);
                builder.setMessage(message);
                builder.setNegativeButton(this.fragment.getString(R.string.text_no_btn), new DismissClickListener(3));
                // Nothing is done beyond showing the dialog until the yes button is pressed; its
                // listener receives data as it is, null included.
                builder.setPositiveButton(R.string.text_yes_btn, new MyQACloseDialogListener(this.fragment, data));
                builder.show();
                break;
            }
            // The first teacher avatar uses entry 0 of the teacher list, and the second uses entry
            // 1. A list shorter than that index needs gives a null teacher.
            case R.id.list_item_qa_question_teacher1: {
                int flag = MyQAFragment.DEFAULT_FLAG;
                QAViewModel viewModel = this.fragment.getViewModel();
                List<QATeacher> teachers = data == null ? null : data.getReplyTeacher();
                QATeacher teacher = teachers == null || teachers.isEmpty() ? null : teachers.get(0);
                // Both keys are always written: qa_data is null when data is, and teacher_id is
                // null when no teacher sits at that index, so the reply page can receive null
                // under either key.
                bundle = BundleKt.bundleOf(new Pair[]{new Pair("qa_data", data), new Pair("teacher_id", teacher == null ? null : teacher.getTeacherId())});
                viewModel.setPage(R.id.go_qa_reply_page, bundle);
                break;
            }
            case R.id.list_item_qa_question_teacher2: {
                int flag = MyQAFragment.DEFAULT_FLAG;
                QAViewModel viewModel = this.fragment.getViewModel();
                List<QATeacher> teachers = data == null ? null : data.getReplyTeacher();
                QATeacher teacher = teachers == null || teachers.size() < 2 ? null : teachers.get(1);
                bundle = BundleKt.bundleOf(new Pair[]{new Pair("qa_data", data), new Pair("teacher_id", teacher == null ? null : teacher.getTeacherId())});
                viewModel.setPage(R.id.go_qa_reply_page, bundle);
                break;
            }
            case R.id.list_item_qa_question_user: {
                int flag = MyQAFragment.DEFAULT_FLAG;
                QAViewModel viewModel = this.fragment.getViewModel();
                UserInfo userInfo = this.fragment.getViewModel().getUserInfo();
                // The user avatar takes the id from the view model's user info, not from data, yet
                // stores it under the same teacher_id key; a null user info gives a null id.
                bundle = BundleKt.bundleOf(new Pair[]{new Pair("qa_data", data), new Pair("teacher_id", userInfo == null ? null : userInfo.getUserId())});
                viewModel.setPage(R.id.go_qa_reply_page, bundle);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public MyQaItemClickHandler(MyQAFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
