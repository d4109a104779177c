package app.agora.chat;

import android.view.View;

import com.miralio.project.selvolor.views.appointment.BookingResultFragment;

/**
 * A title-bar button, picked by kind. Kind 2: the booking result page's back button, handled as the
 * system back (the page's own back callback decides whether it may close).
 */
public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChatClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((BookingResultFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                break;
        }
    }
}
