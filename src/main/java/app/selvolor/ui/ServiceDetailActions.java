package app.selvolor.ui;

/**
 * Component contract that HiltServiceDetailFragmentBase casts to. open is called once, on the
 * first attach.
 */
public interface ServiceDetailActions {
    void open();
}
