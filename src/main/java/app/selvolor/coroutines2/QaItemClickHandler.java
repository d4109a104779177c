/*
 * Two-argument click callback for QA list items: given the clicked view and its QAData, it acts
 * only when the view is the reply control, and then asks the fragment's view model to open the
 * reply page with a bundle carrying the item and the current user's id.
 */
package app.selvolor.coroutines2;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.viewmodels.QAViewModel;
import com.miralio.project.selvolor.views.question.QAIndexFragment;

import app.selvolor.coroutines.BaseViewModel;

public final class QaItemClickHandler extends Lambda implements Function2 {

    public final QAIndexFragment fragment;

    public QaItemClickHandler(QAIndexFragment fragment) {
        super(2);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object viewArg, Object dataArg) {
        View view = (View) viewArg;
        QAData data = (QAData) dataArg;
        Intrinsics.checkNotNullParameter(view, "view");

        // Any other view id falls through and still returns Unit, so clicks elsewhere in the item
        // do nothing.
        if (view.getId() == R.id.list_item_qa_question_reply) {
            QAViewModel vm = this.fragment.getViewModel();
            // When no user info is loaded, teacher_id is put into the bundle as null rather than
            // left out.
            UserInfo userInfo = this.fragment.getViewModel().getUserInfo();
            vm.setPage(R.id.go_qa_reply_page, BundleKt.bundleOf(new Pair[]{
                    new Pair<>("qa_data", data),
                    new Pair<>("teacher_id", userInfo != null ? userInfo.getUserId() : null)
            }));
        }

        return Unit.INSTANCE;
    }
}
