// Stand-in for NoHttp's StringRequest, written from the app's calls (NoHttp.createStringRequest):
// the result is the reply body as text.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected String parseResponse(String body) {
        return body;
    }
}
