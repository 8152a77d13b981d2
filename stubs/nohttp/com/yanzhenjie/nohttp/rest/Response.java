// Stand-in for NoHttp's Response, written from the app's calls (XBJsonResponse): the parsed result
// of a request, or on failure a null result and the exception.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final T mResult;
    private final Exception mException;

    Response(T result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public T get() {
        return mResult;
    }

    public Exception getException() {
        return mException;
    }
}
