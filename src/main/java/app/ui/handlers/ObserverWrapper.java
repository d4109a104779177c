/*
 * Serves four callback roles for several fragments from one class. kind and target are set once,
 * and each interface method casts target to the type it expects. onActivityResult and onChanged
 * branch on kind, while onRefresh and onConfigureTab ignore it and treat target as a
 * MyAppointmentSubPageFragment or a MyAssetsFragment. Each instance is built for one use, so the
 * caller must pair the kind with the matching target type, or the cast throws ClassCastException.
 */
package app.ui.handlers;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.member.MyAssetsFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.home.ui.MoreArticlesSubPageFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper that implements multiple callback interfaces and selects its behavior by a `kind` code.
 * The library callbacks merged into it (ExoPlayer, Crashlytics, Remote Config, FirebaseUI
 * internals) are left out: nothing in the app calls them.
 */
public final class ObserverWrapper implements Observer, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Only 3 (in onActivityResult) and 0 and 1 (in onChanged) are tested. Every other value takes
     * those methods' default branches.
     */
    public final int kind;
    /**
     * Depending on kind and the callback used, this holds a fragment or a Function1. It is never
     * replaced after construction.
     */
    public final Object target;

    public ObserverWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 3 expects a picked-content Uri as the result. Every other kind expects a Boolean
        // success flag.
        switch (this.kind) {
            case 3: {
                MemberEditFragment memberEditFragment = (MemberEditFragment) this.target;
                Uri it = (Uri) result;
                int i = MemberEditFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(memberEditFragment, "this$0");
                // A null Uri skips cropping and returns quietly.
                if (it != null) {
                    memberEditFragment.startCrop(it);
                }
                return;
            }
            default: {
                QAReplyFragment qAReplyFragment = (QAReplyFragment) this.target;
                Boolean bool = (Boolean) result;
                int i2 = QAReplyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(qAReplyFragment, "this$0");
                // A null flag throws here instead of failing later at unboxing.
                Intrinsics.checkNotNullExpressionValue(bool, "isSuccess");
                if (bool.booleanValue()) {
                    // The image comes from the fragment's own photo Uri, because the result only
                    // reports whether the capture succeeded.
                    Uri photoUri = qAReplyFragment.getPhotoUri();
                    photoUri.toString();
                    qAReplyFragment.handleMediaPicked(photoUri);
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        MyAppointmentSubPageFragment myAppointmentSubPageFragment = (MyAppointmentSubPageFragment) this.target;
        int i = MyAppointmentSubPageFragment.NO_INDEX;
        Intrinsics.checkNotNullParameter(myAppointmentSubPageFragment, "this$0");
        // With no adapter, the list is not cleared, but the reload below still runs.
        AppointmentAdapter adapter = myAppointmentSubPageFragment.adapter;
        if (adapter != null) {
            Lifecycle lifecycle = myAppointmentSubPageFragment.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            // An empty list, tied to the fragment's lifecycle, until the page loads again.
            adapter.submitData(lifecycle, PagingData.empty());
        }
        // The reload uses the fragment's pageKey, so each sub-page reloads only its own data.
        myAppointmentSubPageFragment.getViewModel().loadConsult(myAppointmentSubPageFragment.pageKey);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        MyAssetsFragment myAssetsFragment = (MyAssetsFragment) this.target;
        Intrinsics.checkNotNullParameter(myAssetsFragment, "this$0");
        // Position 0 gets the diamond label, 1 the point label and 2 the free question ticket
        // label. Any other position, such as a fourth tab at position 3, gets an empty title.
        String u = position != 0 ? position != 1 ? position != 2 ? "" : myAssetsFragment.getString(R.string.member_free_question_ticket) : myAssetsFragment.getString(R.string.member_point) : myAssetsFragment.getString(R.string.member_diamond);
        Intrinsics.checkNotNullExpressionValue(u, "when(position) {\n       \u2026 else -> \"\"\n            }");
        tab.setText(u);
    }

    @Override
    public void onChanged(Object obj) {
        // Kinds 0 and 1 both pass obj unchanged to the Function1 target. Any other kind ignores
        // the change.
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.target;
                int i = MyAppointmentSubPageFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                Function1 function12 = (Function1) this.target;
                int i2 = MoreArticlesSubPageFragment.DEFAULT_PAGE_FLAG;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            }
            default:
                return;
        }
    }
}
