/*
 * Holds a touch listener that reports a tracked event through TouchEventReporter when a touch on a
 * watched view ends. It then passes every event on to the listener the target view had when the
 * wrapper was built. The outer class only carries the NONE constant and cannot be instantiated
 * from outside.
 */
package app.tracking;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import viewevents.TrackedEvent;
import viewevents.ViewInspector;

public final class TouchListeners {

    public static final int NONE;

    static {
        NONE = 0;
        new TouchListeners();
    }

    private TouchListeners() {
    }

    public static final class ClickTrackingTouchListener implements View.OnTouchListener {

        public final TrackedEvent listener;
        public final boolean flag;
        public final WeakReference<View> targetRef;
        public final WeakReference<View> hostRef;
        public final View.OnTouchListener delegate;

        /**
         * Host and target are held weakly, so the wrapper does not keep either view alive; once
         * either is collected, reporting stops but forwarding continues.
         */
        public ClickTrackingTouchListener(TrackedEvent listener, View host, View target) {
            this.listener = listener;
            this.flag = true;
            this.targetRef = new WeakReference<View>(target);
            this.hostRef = new WeakReference<View>(host);
            // The earlier listener is captured once here; one set on the target later is not
            // forwarded to.
            this.delegate = ViewInspector.getTouchListener(target);
        }

        @Override
        public final boolean onTouch(View v, MotionEvent motionEvent) {
            View host = hostRef.get();
            View target = targetRef.get();

            // Report the event when the touch is released.
            if (host != null && target != null && motionEvent.getAction() == 1) {
                TouchEventReporter reporter = TouchEventReporter.INSTANCE;
                TouchEventReporter.report(listener, host, target);
            }

            // Without an earlier listener, the event is reported as not consumed.
            return delegate != null && delegate.onTouch(v, motionEvent);
        }
    }
}
