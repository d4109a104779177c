/*
 * Click listener for a photo reply in a QaReplyAdapter list. It passes MessageType.PHOTO and the
 * reply's photo URL to the adapter's onReplyTypeClick callback. Both id branches make the same
 * call, so the stored id does not change the result.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.model.MessageType;
import com.miralio.project.selvolor.data.qa.QAReply;

public final class ReplyPhotoClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final QaReplyAdapter f$0;
    /**
     * The reply captured when the listener is built. Its URL is read at click time, so any change
     * to that object in between is what gets passed.
     */
    public final QAReply f$1;

    public ReplyPhotoClickListener(QaReplyAdapter qaReplyAdapter, QAReply qAReply, int i) {
        this.$r8$classId = i;
        this.f$0 = qaReplyAdapter;
        this.f$1 = qAReply;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        QaReplyAdapter qaReplyAdapter = this.f$0;
        QAReply qAReply = this.f$1;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(qaReplyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(qAReply, "$reply");
                qaReplyAdapter.onReplyTypeClick.invoke(MessageType.PHOTO, qAReply.getPhotoUrl());
                return;
            default:
                int i2 = QaReplyAdapter.RemoteMediaViewHolder.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(qaReplyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(qAReply, "$reply");
                qaReplyAdapter.onReplyTypeClick.invoke(MessageType.PHOTO, qAReply.getPhotoUrl());
                return;
        }
    }
}
