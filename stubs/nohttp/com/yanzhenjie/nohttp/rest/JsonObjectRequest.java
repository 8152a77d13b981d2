// Stand-in for NoHttp's JsonObjectRequest, written from the app's calls
// (NoHttp.createJsonObjectRequest): the result is the reply body parsed as a JSON object; a body
// that is not one fails the request.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {

    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected JSONObject parseResponse(String body) throws Exception {
        return new JSONObject(body);
    }
}
