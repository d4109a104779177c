/*
 * Click listener for a QaReplyAdapter row, where the stored id picks which adapter callback runs:
 * 0 invokes onTaroInfoClick, and any other id invokes onDrawCardsClick.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is tested, so every non-zero value takes the draw-cards
     * branch.
     */
    public final int $r8$classId;
    public final QaReplyAdapter f$0;

    public IndexedClickListener(QaReplyAdapter qaReplyAdapter, int i) {
        this.$r8$classId = i;
        this.f$0 = qaReplyAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        QaReplyAdapter this$0 = this.f$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onTaroInfoClick.invoke();
                return;
            default:
                int i2 = QaReplyAdapter.RemoteMediaViewHolder.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onDrawCardsClick.invoke();
                return;
        }
    }
}
