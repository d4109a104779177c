package app.web;

public interface WebViewInjector {
    /**
     * HiltBaseFragment calls this at most once per fragment, guarded by its injected flag.
     */
    void inject();
}
