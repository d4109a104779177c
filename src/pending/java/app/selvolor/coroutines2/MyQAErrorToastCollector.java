package app.selvolor.coroutines2;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.question.MyQAFragment;

@me.e_2(c = "com.miralio.project.selvolor.views.question.MyQAFragment$observerData$2$1", f = "MyQAFragment.kt", l = {}, m = "invokeSuspend")
public final class MyQAErrorToastCollector extends me.i_2 implements se.p_2 {
    public Object L$0;
    public final MyQAFragment p$;

    public MyQAErrorToastCollector(MyQAFragment myQAFragment, ke.d<? super MyQAErrorToastCollector> continuation) {
        super(2, (ke.d) continuation);
        this.p$ = myQAFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((MyQAErrorToastCollector) (Object) q((ErrorResponse) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> completion) {
        MyQAErrorToastCollector myQAErrorToastCollector = new MyQAErrorToastCollector(this.p$, (ke.d) completion);
        // q stores each emitted ErrorResponse in L$0 on a new instance, and v reads it back from
        // there.
        myQAErrorToastCollector.L$0 = obj;
        return (ke.d<ge.m_2>) (ke.d) myQAErrorToastCollector;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.L$0;
        // The response must be non-null, because getErrorMsg is called on it directly. Duration 0
        // shows the toast as Toast.LENGTH_SHORT.
        Toast.makeText(this.p$.m(), errorResponse.getErrorMsg(), 0).show();
        return ge.m_2.a;
    }
}
