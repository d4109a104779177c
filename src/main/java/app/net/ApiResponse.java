/*
 * Pairs a typed body with the okhttp Response it came from and an optional error body.
 * fromRawResponse accepts only successful responses, and wrapBody builds a synthetic 200 response
 * so an ApiResult can pass that same check.
 */
package app.net;

import com.slack.eithernet.ApiResult;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApiResponse<T> {

    public final T body;

    public final ResponseBody errorBody;

    public final Response rawResponse;

    public ApiResponse(Response rawResponse, Object body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        // Unchecked cast: a body of the wrong type is not caught here, only later where body is
        // read as T.
        this.body = (T) body;
        this.errorBody = errorBody;
    }

    public static <T> ApiResponse<T> fromRawResponse(T body, Response rawResponse) {
        if (rawResponse.isSuccessful()) {
            return new ApiResponse<>(rawResponse, body, null);
        }
        // A response whose isSuccessful is false ends here, so this factory never sets errorBody.
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    /** Wraps the body in a synthetic successful 200 response. */
    public static ApiResponse wrapBody(ApiResult body) {
        Response.Builder responseBuilder = new Response.Builder();
        responseBuilder.code(200);
        responseBuilder.message("OK");
        responseBuilder.protocol(Protocol.HTTP_1_1);
        Request.Builder requestBuilder = new Request.Builder();
        // okhttp's Response.Builder.build rejects a response with no request, so a placeholder URL
        // is attached.
        requestBuilder.url("http://localhost/");
        responseBuilder.request(requestBuilder.build());
        return fromRawResponse(body, responseBuilder.build());
    }

    public final String toString() {
        return this.rawResponse.toString();
    }
}
