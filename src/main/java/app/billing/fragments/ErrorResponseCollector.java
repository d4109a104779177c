/*
 * Collects ErrorResponse values from a flow through the shared INSTANCE and returns Unit for each
 * one, changing no fragment or other state.
 */
package app.billing.fragments;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorResponseCollector<T> implements FlowCollector {
    public static final ErrorResponseCollector INSTANCE = new ErrorResponseCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not an ErrorResponse fails this cast.
        ErrorResponse errorResponse = (ErrorResponse) value;
        Objects.toString(errorResponse);
        return Unit.INSTANCE;
    }
}
