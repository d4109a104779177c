/*
 * Text watcher that reports the current text length to the submit fragment after every edit.
 */
package app.selvolor.coroutines2;

import android.text.Editable;
import android.text.TextWatcher;

import com.miralio.project.selvolor.views.question.QASubmitFragment;

public final class QaSubmitCharCounter
            implements TextWatcher {

        public final QASubmitFragment fragment;

        public QaSubmitCharCounter(QASubmitFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // A null Editable is passed on as null rather than zero, leaving the fragment to
            // decide how to show it.
            this.fragment.updateCharCount(s != null ? Integer.valueOf(s.length()) : null);
        }
    }
