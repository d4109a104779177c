/*
 * Flow collector that wires the questionnaire edit screen to each emitted ConsultInfo. From the
 * info's rooms it picks the first room of each of four types and hands that room's periods to one
 * QuestionnaireEditable view. Each view first sets which buttons are clickable and then attaches
 * click listeners with a per-view handler holding the fragment. A missing room type gives that
 * view null periods; a null info or null room list leaves all four views untouched.
 */
package app.selvolor.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.miralio.project.selvolor.databinding.FragmentQuestionnaireEditBinding;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.QuestionnaireEditFragment;
import com.miralio.project.selvolor.views.member.QuestionnaireEditable;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.List;

public final class QuestionnaireInfoCollector<T> implements FlowCollector {
    public final QuestionnaireEditFragment fragment;

    public QuestionnaireInfoCollector(QuestionnaireEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ConsultInfo info = (ConsultInfo) value;
        // Only the fengshui list is declared here; it stays null unless a fengshui room turns up.
        List<ConsultInfo> fengshuiPeriods = null;
        if ((info != null ? info.getRooms() : null) != null) {
            // getRooms is read again here, and the list is walked four times, once per type.
            Iterable rooms = info.getRooms();
            QuestionnaireEditFragment fragment = this.fragment;
            FragmentQuestionnaireEditBinding binding = fragment.binding;
            // Throws NullPointerException if the fragment currently holds no binding.
            Intrinsics.checkNotNull(binding);

            // Views map to room types as follows: endView to pet_psychic, middleView to
            // divination, topView to astrolabe, bottomView to fengshui.
            QuestionnaireEditable petPsychicView = (QuestionnaireEditable) binding.endView;
            Iterator petPsychicIterator = rooms.iterator();
            Object petPsychicRoom;
            // Each search walks the rooms from the start and stops at the first match, so a
            // duplicated type binds only its first room; areEqual tolerates a null room type.
            while (true) {
                if (!petPsychicIterator.hasNext()) {
                    petPsychicRoom = null;
                    break;
                }

                petPsychicRoom = petPsychicIterator.next();
                if (Intrinsics.areEqual(((ConsultInfo) petPsychicRoom).getRoomType(), "pet_psychic")) {
                    break;
                }
            }

            ConsultInfo petPsychicInfo = (ConsultInfo) petPsychicRoom;
            List<ConsultInfo> petPsychicPeriods;
            if (petPsychicInfo != null) {
                petPsychicPeriods = petPsychicInfo.getPeriods();
            } else {
                petPsychicPeriods = null;
            }

            // Example: rooms holding only divination and fengshui entries leave endView and
            // topView with null periods, while middleView and bottomView get their rooms' lists.
            petPsychicView.setButtonsClickable(petPsychicPeriods);
            // Selections in this view go through QuestionnaireSelectionHandler, which navigates to
            // the questionnaire for the chosen ConsultInfo.
            petPsychicView.bindClickListeners(petPsychicPeriods, new QuestionnaireSelectionHandler(fragment));

            QuestionnaireEditable divinationView = (QuestionnaireEditable) binding.middleView;
            Iterator divinationIterator = rooms.iterator();
            Object divinationRoom;
            while (true) {
                if (!divinationIterator.hasNext()) {
                    divinationRoom = null;
                    break;
                }

                divinationRoom = divinationIterator.next();
                if (Intrinsics.areEqual(((ConsultInfo) divinationRoom).getRoomType(), "divination")) {
                    break;
                }
            }

            ConsultInfo divinationInfo = (ConsultInfo) divinationRoom;
            List<ConsultInfo> divinationPeriods;
            if (divinationInfo != null) {
                divinationPeriods = divinationInfo.getPeriods();
            } else {
                divinationPeriods = null;
            }

            divinationView.setButtonsClickable(divinationPeriods);
            // Each view gets its own handler class, and all of them are built with the same
            // fragment.
            divinationView.bindClickListeners(divinationPeriods, new QuestionnaireInfoLambda(fragment));

            QuestionnaireEditable astrolabeView = (QuestionnaireEditable) binding.topView;
            Iterator astrolabeIterator = rooms.iterator();
            Object astrolabeRoom;
            while (true) {
                if (!astrolabeIterator.hasNext()) {
                    astrolabeRoom = null;
                    break;
                }

                astrolabeRoom = astrolabeIterator.next();
                if (Intrinsics.areEqual(((ConsultInfo) astrolabeRoom).getRoomType(), "astrolabe")) {
                    break;
                }
            }

            ConsultInfo astrolabeInfo = (ConsultInfo) astrolabeRoom;
            List<ConsultInfo> astrolabePeriods;
            if (astrolabeInfo != null) {
                astrolabePeriods = astrolabeInfo.getPeriods();
            } else {
                astrolabePeriods = null;
            }

            astrolabeView.setButtonsClickable(astrolabePeriods);
            astrolabeView.bindClickListeners(astrolabePeriods, new QuestionnaireSaveLambda(fragment));

            QuestionnaireEditable fengshuiView = (QuestionnaireEditable) binding.bottomView;
            Iterator fengshuiIterator = rooms.iterator();
            Object fengshuiRoom;
            while (true) {
                if (!fengshuiIterator.hasNext()) {
                    fengshuiRoom = null;
                    break;
                }

                fengshuiRoom = fengshuiIterator.next();
                if (Intrinsics.areEqual(((ConsultInfo) fengshuiRoom).getRoomType(), "fengshui")) {
                    break;
                }
            }

            ConsultInfo fengshuiInfo = (ConsultInfo) fengshuiRoom;
            if (fengshuiInfo != null) {
                fengshuiPeriods = fengshuiInfo.getPeriods();
            }

            fengshuiView.setButtonsClickable(fengshuiPeriods);
            fengshuiView.bindClickListeners(fengshuiPeriods, new QuestionnaireRefreshLambda(fragment));
        }
        // Returns without suspending, so the next emitted value is handled right away.
        return Unit.INSTANCE;
    }
}
