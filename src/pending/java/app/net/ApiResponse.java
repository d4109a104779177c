package app.net;

import nh.ErrorResponseBody;
import nh.HttpProtocol;
import nh.HttpRequest;
import nh.HttpResponse;
import nh.ResponseBody;
import sd.ApiResult;

/**
 * Immutable holder pairing a raw HTTP response with its typed body or an error body.
 */
public final class ApiResponse<T> {

    public final T body;

    public final ResponseBody errorBody;

    public final HttpResponse rawResponse;

    /**
     * The body is cast to T unchecked, so a wrong type only fails where the caller reads it;
     * errorBody may be null.
     */
    public ApiResponse(HttpResponse rawResponse, Object body, ErrorResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = (T) body;
        this.errorBody = errorBody;
    }

    /**
     * Accepts only a successful raw response and throws IllegalArgumentException otherwise, so a
     * result built here never carries an error body.
     */
    public static <T> ApiResponse<T> fromRawResponse(T body, HttpResponse rawResponse) {
        if (rawResponse.isSuccessful()) {
            return new ApiResponse<>(rawResponse, body, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    /** Wraps the body in a synthetic successful 200 response. */
    public static ApiResponse wrapBody(ApiResult body) {
        HttpResponse.HttpResponseBuilder responseBuilder = new HttpResponse.HttpResponseBuilder();
        // fromRawResponse below requires a successful response, so code 200 is set.
        responseBuilder.code = 200;
        responseBuilder.message = "OK";
        responseBuilder.protocol = HttpProtocol.HTTP_1_1;
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        // The local URL only gives the response a request to carry; no call is made.
        requestBuilder.url("http://localhost/");
        responseBuilder.request(requestBuilder.build());
        return fromRawResponse(body, responseBuilder.build());
    }

    public final String toString() {
        return this.rawResponse.toString();
    }
}
