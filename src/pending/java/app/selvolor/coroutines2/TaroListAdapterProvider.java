package app.selvolor.coroutines2;

import com.miralio.project.selvolor.data.qa.Taro;

import java.util.List;

public final class TaroListAdapterProvider extends te.j_2 implements se.a_2 {
    public static final TaroListAdapterProvider INSTANCE = new TaroListAdapterProvider();

    public TaroListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object m() {
        // Builds an adapter for List<Taro> from a default builder. Each m() call creates a new
        // one.
        ud.b_2.b_3 listType = td.d0_2.d(List.class, Taro.class);
        td.a0_2.a_2 builder = new td.a0_2.a_2();
        return new td.a0_2(builder).b(listType);
    }
}
