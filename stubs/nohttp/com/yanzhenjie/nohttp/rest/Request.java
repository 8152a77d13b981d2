// Stand-in for NoHttp's Request, written from the app's calls (MyAsyncHttpClient, APIManager): the
// url, method, headers and body of one HTTP request and how its reply is parsed. The body is the
// JSON set with setDefineRequestBodyForJson, or multipart/form-data when files were added.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class Request<T> {

    private final String mUrl;
    private final RequestMethod mMethod;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final Map<String, File> mFiles = new LinkedHashMap<>();
    private String mJsonBody;

    protected Request(String url, RequestMethod method) {
        mUrl = url;
        mMethod = method;
    }

    String url() {
        return mUrl;
    }

    RequestMethod getRequestMethod() {
        return mMethod;
    }

    public void setHeader(String key, String value) {
        mHeaders.put(key, value);
    }

    Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setDefineRequestBodyForJson(JSONObject jsonBody) {
        mJsonBody = jsonBody == null ? null : jsonBody.toString();
    }

    String getJsonBody() {
        return mJsonBody;
    }

    /** Adds a file sent as a multipart/form-data part named key. */
    public void add(String key, File file) {
        mFiles.put(key, file);
    }

    Map<String, File> getFiles() {
        return mFiles;
    }

    /** Turns the reply body into the result handed to onSucceed. */
    protected abstract T parseResponse(String body) throws Exception;
}
