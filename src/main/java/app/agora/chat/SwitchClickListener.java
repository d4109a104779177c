/*
 * One click listener class serves several screens: the constructor stores a kind number and two
 * untyped objects, and onClick casts owner and payload to the types that kind expects before
 * acting. Kind 0 sends the chat input as a JSON message on the activity's RTM channel. Kinds 1 to
 * 5 record a choice or pass a clicked item on to a handle, adapter or callback, kind 6 opens a web
 * page and kind 7 changes an article like. Passing objects of the wrong type for a kind only
 * fails, with ClassCastException, when the view is clicked.
 */
package app.agora.chat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.core.os.BundleKt;

import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.home.ui.PsychologicalTestAdapter;
import app.home.ui.TeacherAdapter;
import app.selvolor.coroutines.ChangeLikeStateJobKt;
import app.selvolor.ui.ConsultAdapter;
import app.model.AgoraRTMType;
import app.ui.binding.AgoraActivityBinding;
import app.ui.binding.ArticleWebBaseBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.home.PsychologicalTestCover;
import com.miralio.project.selvolor.data.qa.QATeacher;
import com.miralio.project.selvolor.data.remote.AgoraRTMItem;
import com.miralio.project.selvolor.data.remote.AgoraRTMItemJsonAdapter;
import com.miralio.project.selvolor.viewmodels.ArticleViewModel;
import com.miralio.project.selvolor.viewmodels.MemberViewModel;
import com.miralio.project.selvolor.views.dialog.MediaOptionDialog;
import com.miralio.project.selvolor.views.member.QuestionnaireEditable;
import com.miralio.project.selvolor.views.member.ServiceDetailFragment;
import com.miralio.project.selvolor.views.web.WebViewFragment;

import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import java.util.Iterator;
import java.util.List;

/**
 * Click listener shared by several screens; {@code kind} selects the action,
 * {@code owner} and {@code payload} carry the objects that action works on.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a branch; any other value reaches the default branch, which does nothing.
     */
    public final int kind;

    public final Object owner;

    public final Object payload;

    /**
     * The argument order is owner, kind, payload, which differs from the field order.
     */
    public SwitchClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String nickname;
        switch (this.kind) {
            case 0:
                AgoraActivityBinding agoraActivityBinding = (AgoraActivityBinding) this.owner;
                AgoraActivity agoraActivity = (AgoraActivity) this.payload;
                int i = AgoraActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(agoraActivityBinding, "$this_with");
                Intrinsics.checkNotNullParameter(agoraActivity, "this$0");
                // The input text is taken as typed, so an empty field still produces a message,
                // and the field is not cleared here.
                String text = agoraActivityBinding.agoraEtRtmInput.getText().toString();
                RtmClient rtmClient = agoraActivity.rtmClient;
                // Without an RTM client nothing is built or sent.
                if (rtmClient != null) {
                    UserInfo userInfo = agoraActivity.getUserInfo();
                    String userId = null;
                    // Falls back to the user id, then to an empty name
                    if (userInfo == null || (nickname = userInfo.getNickname()) == null) {
                        UserInfo userInfo2 = agoraActivity.getUserInfo();
                        if (!(userInfo2 == null || (userId = userInfo2.getUserId()) == null)) {
                            nickname = userId;
                        } else {
                            nickname = "";
                        }
                    }
                    UserInfo userInfo3 = agoraActivity.getUserInfo();
                    // The teacher flag is true only when isTeacher() returns Boolean.TRUE. A
                    // null user or a null flag counts as false.
                    AgoraRTMItem agoraRTMItem = new AgoraRTMItem(nickname, AgoraRTMType.CHAT, userInfo3 != null ? Intrinsics.areEqual(userInfo3.isTeacher(), Boolean.TRUE) : false, text, null, null);
                    // The item is serialized with the activity's lazily held JSON adapter and
                    // carried as the message text.
                    String json = ((AgoraRTMItemJsonAdapter) agoraActivity.rtmItemAdapterLazy.getValue()).toJson(agoraRTMItem);
                    RtmMessage createMessage = rtmClient.createMessage();
                    createMessage.setText(json);
                    RtmChannel rtmChannel = agoraActivity.rtmChannel;
                    if (rtmChannel != null) {
                        // The callback receives the activity, the message and the item for the
                        // send result; with no channel the built message is dropped.
                        rtmChannel.sendMessage(createMessage, new ReplyCommentViewModel(agoraActivity, createMessage, agoraRTMItem));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SavedStateHandle handle = (SavedStateHandle) this.owner;
                MediaOptionDialog mediaOptionDialog = (MediaOptionDialog) this.payload;
                int i2 = MediaOptionDialog.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(mediaOptionDialog, "this$0");
                // A null handle still lets the dialog close; only the stored choice is skipped.
                if (handle != null) {
                    // Writes the choice into the saved state, so code that reads media_option_key
                    // sees album.
                    handle.set("media_option_key", "album");
                }
                mediaOptionDialog.dismiss();
                return;
            case 2:
                TeacherAdapter teacherAdapter = (TeacherAdapter) this.owner;
                QATeacher qATeacher = (QATeacher) this.payload;
                int i3 = TeacherAdapter.TeacherViewHolder.viewType;
                Intrinsics.checkNotNullParameter(teacherAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Both the clicked view and the teacher reach the adapter's callback.
                teacherAdapter.onTeacherClick.invoke(view, qATeacher);
                return;
            case 3:
                PsychologicalTestAdapter psychologicalTestAdapter = (PsychologicalTestAdapter) this.owner;
                PsychologicalTestCover psychologicalTestCover = (PsychologicalTestCover) this.payload;
                Intrinsics.checkNotNullParameter(psychologicalTestAdapter, "this$0");
                Intrinsics.checkNotNullParameter(psychologicalTestCover, "$item");
                // Only the test's id is passed on, not the cover object.
                psychologicalTestAdapter.onItemClick.invoke(psychologicalTestCover.getId());
                return;
            case 4:
                List list = (List) this.owner;
                Function1 block = (Function1) this.payload;
                int i5 = QuestionnaireEditable.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(block, "$block");
                // A null list does nothing, and block is not called.
                if (list != null) {
                    // Picks the first item whose period code is 60
                    Iterator it = list.iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        // Each element is cast to ConsultInfo, so a list holding another type
                        // throws here.
                        Integer periodCode = ((ConsultInfo) match).getPeriodCode();
                        // Example: period codes 30, null, 60, 60 select the third item; a list
                        // with no 60 leaves match null, so block is not called.
                        if (periodCode != null && periodCode.intValue() == 60) {
                            break;
                        }
                    }
                    ConsultInfo consultInfo = (ConsultInfo) match;
                    if (consultInfo != null) {
                        block.invoke(consultInfo);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Function1 onSubmit = (Function1) this.owner;
                ConsultAdapter consultAdapter = (ConsultAdapter) this.payload;
                Intrinsics.checkNotNullParameter(consultAdapter, "this$0");
                if (onSubmit != null) {
                    // Builds a ConsultInfo whose only data is the adapter's editedItems in the
                    // eleventh position, with 0L in the two long fields and null everywhere else;
                    // a null onSubmit skips the submission.
                    onSubmit.invoke(new ConsultInfo(null, null, null, null, null, null, 0L, 0L, null, null, consultAdapter.editedItems, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                    return;
                }
                return;
            case 6:
                ServiceDetailFragment serviceDetailFragment = (ServiceDetailFragment) this.owner;
                String privacyPolicyUrl = (String) this.payload;
                int i7 = ServiceDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(serviceDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(privacyPolicyUrl, "$privacyPolicyUrl");
                MemberViewModel memberViewModel = serviceDetailFragment.getViewModel();
                int i8 = R.id.go_web_page;
                // setPage receives the go_web_page destination and a bundle that holds the URL
                // under webPath.
                memberViewModel.setPage(i8, BundleKt.bundleOf(new Pair<>("webPath", privacyPolicyUrl)));
                return;
            case 7:
                WebViewFragment webViewFragment = (WebViewFragment) this.owner;
                String articleId = (String) this.payload;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(articleId, "$articleId");
                // A user who is not logged in gets the like toggle reset to unchecked and a
                // session load, and no like change is made.
                if (webViewFragment.getMainViewModel().isNotLoggedIn()) {
                    ArticleWebBaseBinding binding = webViewFragment.binding;
                    if (binding != null) {
                        binding.like.setChecked(false);
                        webViewFragment.getMainViewModel().loadSession();
                        return;
                    }
                    // If binding is unset, this throws before loadSession runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArticleViewModel articleViewModel = webViewFragment.getArticleViewModel();
                articleViewModel.getClass();
                // The like change runs in the view model's scope, so it outlives this fragment's
                // view but is cancelled when the view model is cleared; the click returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(articleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ChangeLikeStateJobKt.changeLikeStateJob(articleViewModel, articleId, continuation));
                return;
            default:
                // The other kinds were a FirebaseUI email-sign-in listener with no public
                // counterpart here; they do nothing.
                return;
        }
    }
}
