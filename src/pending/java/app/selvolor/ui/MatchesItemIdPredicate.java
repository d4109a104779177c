package app.selvolor.ui;

import com.miralio.project.selvolor.data.consult.ConsultInfo;

import se.l_2;
import te.i_2;
import te.j_2;

/**
 * Matches consult entries whose product id equals the captured entry's id. It is used to drop
 * earlier edits for that product.
 */
public final class MatchesItemIdPredicate extends j_2 implements l_2 {
    public final ConsultInfo info;

    public MatchesItemIdPredicate(ConsultInfo consultInfo) {
        super(1);
        this.info = consultInfo;
    }

    @Override
    public final Object b(Object obj) {
        ConsultInfo consultInfo = (ConsultInfo) obj;
        i_2.f("it", consultInfo);
        return Boolean.valueOf(i_2.a(consultInfo.getProductId(), this.info.getProductId()));
    }
}
