package app.selvolor.ui;

public final class RemoteConfigSettingsBlock extends te.j_2 implements se.l_2 {
    /**
     * Shared stateless instance. Each call sets 3600L on the given settings builder and returns
     * the unit value.
     */
    public static final RemoteConfigSettingsBlock INSTANCE = new RemoteConfigSettingsBlock();

    public RemoteConfigSettingsBlock() {
        super(1);
    }

    @Override
    public final Object b(Object o) {
        xc.h_2.a_2 builder = (xc.h_2.a_2) o;
        te.i_2.f("$this$remoteConfigSettings", builder);
        builder.a(3600L);
        return ge.m_2.a;
    }
}
