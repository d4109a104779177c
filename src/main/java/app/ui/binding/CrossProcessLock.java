package app.ui.binding;

/**
 * As the binding of list_footer_text (FooterLoadStateAdapter): channel holds the root
 * ConstraintLayout and lock the footer text. (The copy in src/pending also holds its other roles:
 * Firebase Installations' cross-process file lock and measurement upload internals.)
 */
public final class CrossProcessLock {

    public final Object channel;
    public final Object lock;

    public CrossProcessLock(Object channel, Object lock) {
        this.channel = channel;
        this.lock = lock;
    }
}
