/*
 * Wraps ArticleCommentAdapter's onCommentClick as a one-argument function. Each call reads the
 * adapter's current listener and passes the string on, so a listener set after construction is
 * still used, and with no listener the call does nothing.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingCallback extends Lambda implements Function1 {
    public final ArticleCommentAdapter target;

    public ForwardingCallback(ArticleCommentAdapter articleCommentAdapter) {
        super(1);
        this.target = articleCommentAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        Function1<? super String, Unit> function1 = this.target.onCommentClick;
        if (function1 != null) {
            function1.invoke(str);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
