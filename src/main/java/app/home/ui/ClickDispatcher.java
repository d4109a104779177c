/*
 * One click listener class serves several adapters, a fragment and a consult list. The kind, fixed
 * at construction, picks the branch of the switch that runs, and the two stored objects are cast
 * to that branch's types. Each branch forwards the tap to a callback or view model held by its
 * receiver, passing the clicked item or a value taken from it. Nothing is cached between clicks,
 * so every tap reads the receiver's current callback fields.
 */
package app.home.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines2.QaListAdapter;
import app.selvolor.ui.FunctionListAdapter;
import app.selvolor.ui.MemberFunctionItem;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.home.Article;
import com.miralio.project.selvolor.data.home.ArticleComment;
import com.miralio.project.selvolor.data.home.TeacherBanner;
import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.data.qa.QATeacher;
import com.miralio.project.selvolor.viewmodels.MemberViewModel;
import com.miralio.project.selvolor.views.member.QuestionnaireEditable;
import com.miralio.project.selvolor.views.member.ServiceDetailFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object argument;
    public final Object owner;
    public final int kind;

    /**
     * The parameter order is (owner, kind, argument). Any kind outside 0..6 falls to the
     * QaListAdapter branch, so the objects must then be a QaListAdapter and a QAData, or the casts
     * throw ClassCastException.
     */
    public ClickDispatcher(Object obj, int i, Object obj2) {
        kind = i;
        owner = obj;
        argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = kind;
        Object obj = argument;
        Object obj2 = owner;
        // Kinds 0, 3 and 5 keep the data in owner and the receiver in argument, while kinds 1, 2,
        // 4, 6 and the default keep them the other way round.
        switch (i) {
            case 0:
                ArticleCommentAdapter this_with = (ArticleCommentAdapter) obj;
                ArticleComment comment = (ArticleComment) obj2;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // Three cases are ignored: a null comment, a comment without a message id, and a
                // missing onCommentClick listener. Only a non-null id is forwarded.
                if ((comment != null ? comment.getMessageId() : null) != null) {
                    Function1<? super String, Unit> function1 = this_with.onCommentClick;
                    if (function1 != null) {
                        function1.invoke(comment.getMessageId());
                    }
                }
                return;
            case 1:
                TeacherAdapter teacherAdapter = (TeacherAdapter) obj2;
                QATeacher item = (QATeacher) obj;
                Intrinsics.checkNotNullParameter(teacherAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Kinds 1 and 2 call their adapter's listener directly and pass the clicked view
                // together with the bound item.
                teacherAdapter.onTeacherClick.invoke(view, item);
                return;
            case 2:
                ArticleListAdapter articleListAdapter = (ArticleListAdapter) obj2;
                Article article = (Article) obj;
                Intrinsics.checkNotNullParameter(articleListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(article, "$item");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                articleListAdapter.onItemClick.invoke(view, article);
                return;
            case 3:
                TeacherBanner teacherBanners = (TeacherBanner) obj2;
                TeacherBannerAdapter this_run = (TeacherBannerAdapter) obj;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                // Only the page URL gates the call, and the teacher name is passed as read without
                // a check of its own.
                if ((teacherBanners != null ? teacherBanners.getTeacherPageUrl() : null) != null) {
                    String teacherPageUrl = teacherBanners.getTeacherPageUrl();
                    String teacherName = teacherBanners.getTeacherName();
                    this_run.onBannerClick.invoke(teacherPageUrl, teacherName);
                }
                return;
            case 4:
                FunctionListAdapter functionListAdapter = (FunctionListAdapter) obj2;
                MemberFunctionItem item2 = (MemberFunctionItem) obj;
                Intrinsics.checkNotNullParameter(functionListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$obj");
                // Forwards the item's name, but only when a listener is set.
                Function1<? super String, Unit> function12 = functionListAdapter.onItemSelected;
                if (function12 != null) {
                    function12.invoke(item2.name);
                }
                return;
            case 5:
                List list = (List) obj2;
                Function1 function13 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function13, "$block");
                // A null list does nothing. For example, period codes [null, 7, 30, 30] pick the
                // third consult, while [7, 14] pick none and block is never called.
                if (list != null) {
                    // Forward the first consult whose period code is 30
                    Object match = null;
                    for (Object obj3 : list) {
                        Integer periodCode = ((ConsultInfo) obj3).getPeriodCode();
                        if (periodCode != null && periodCode.intValue() == 30) {
                            match = obj3;
                            break;
                        }
                    }
                    ConsultInfo consultInfo = (ConsultInfo) match;
                    if (consultInfo != null) {
                        function13.invoke(consultInfo);
                    }
                    return;
                }
                return;
            case 6:
                // Kind 6 sends the policy URL to the fragment's view model as a go_web_page
                // request under the "webPath" key, the same bundle shape ArticleClickHandler
                // builds for articles.
                ServiceDetailFragment serviceDetailFragment = (ServiceDetailFragment) obj2;
                String servicePolicyUrl = (String) obj;
                Intrinsics.checkNotNullParameter(serviceDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(servicePolicyUrl, "$servicePolicyUrl");
                ((MemberViewModel) serviceDetailFragment.getViewModel()).setPage(R.id.go_web_page, BundleKt.bundleOf(new Pair("webPath", servicePolicyUrl)));
                return;
            default:
                QaListAdapter qaListAdapter = (QaListAdapter) obj2;
                QAData qAData = (QAData) obj;
                Intrinsics.checkNotNullParameter(qaListAdapter, "this$0");
                Function2<View, QAData, Unit> function22 = qaListAdapter.onItemClick;
                // Without a listener the QA tap is dropped, and the view is checked only when a
                // listener exists.
                if (function22 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function22.invoke(view, qAData);
                    return;
                }
                return;
        }
    }
}
