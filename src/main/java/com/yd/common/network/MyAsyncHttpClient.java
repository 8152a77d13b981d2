/*
 * Builds NoHttp requests and puts each one, with its XBJsonResponse listener, on one shared
 * request queue. The overloads without a `what` argument pick a random one from 1000 to 1999 and
 * forward to the overload that takes it. The JSON POST variants differ in what they add: post puts
 * school ids into the body when the stored "type" is "1" and sends the stored token header.
 * post_new sends the token header but no school ids, and post_new_ad sends neither. get turns the
 * params map into a query string and sends no token header.
 */
package com.yd.common.network;

import android.content.Context;
import android.util.Log;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.LogUtils;
import com.yd.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAsyncHttpClient {

    private static final String TAG = MyAsyncHttpClient.class.getSimpleName();

    /**
     * Created once when the class loads; every method in this class adds its request here.
     */
    static RequestQueue queue = NoHttp.newRequestQueue();

    /**
     * Each constant carries an int (0, 1, 2). Enum constants are single shared instances, so
     * setVal changes the value for every user of that constant.
     */
    public enum TokenType {
        TokenTypeRandom(0),
        TokenTypePublic(1),
        TokenTypePrivate(2);

        private int val;

        public int getVal() {
            return val;
        }

        public void setVal(int val) {
            this.val = val;
        }

        TokenType(int val) {
            this.val = val;
        }


    }

    public static void postFormData(final Context mContext, Request<String> request, XBJsonResponse httpListener) {
        // Math.random() is in [0, 1), so `what` falls in 1000..1999. For example, 0.4567 gives 456
        // + 1000 = 1456.
        queue.add((int) (Math.random() * 1000) + 1000, request, httpListener);
    }

    /**
     * post请求
     */
    public static void post(final Context mContext, String path, JSONObject data, XBJsonResponse httpListener) {
        int what = (int) (Math.random() * 1000) + 1000;
        post(what, mContext, path, data, httpListener);
    }


    public static void postNew(final Context mContext, String path, JSONObject data, XBJsonResponse httpListener) {
        int what = (int) (Math.random() * 1000) + 1000;
        post_new(what, mContext, path, data, httpListener);
    }


    public static void get(final Context mContext, String path, Map params, XBJsonResponse httpListener) {
        int what = (int) (Math.random() * 1000) + 1000;
        MyAsyncHttpClient.get(what, mContext, path, params, httpListener);
    }

    public static void post(int what, final Context mContext, String path, JSONObject data, XBJsonResponse httpListener) {
        // The school id is written into the caller's own JSONObject under both keys, so the caller
        // sees these fields after the call. The JSONObject put methods can throw JSONException,
        // which is only logged, and the request is still sent.
        if (PrefsUtil.getString(mContext, "type").equals("1")) {
            try {
                data.put("school_id", PrefsUtil.getSchoolId(mContext));
                data.put("sid", PrefsUtil.getSchoolId(mContext));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(path, RequestMethod.POST);
        request.setDefineRequestBodyForJson(data);
        // Token is read from preferences on every call, so a token saved after login applies to
        // the next request.
        request.setHeader("token", PrefsUtil.getToken(mContext));
        LogUtils.e(path + data.toString());
        queue.add(what, request, httpListener);

    }

    public static void post_new(int what, final Context mContext, String path, JSONObject data, XBJsonResponse httpListener) {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(path, RequestMethod.POST);
        request.setDefineRequestBodyForJson(data);
        request.setHeader("token", PrefsUtil.getToken(mContext));
        LogUtils.e(path + data.toString());
        queue.add(what, request, httpListener);

    }


    public static void post_new_ad(final Context mContext, String path, JSONObject data, XBJsonResponse httpListener) {
        int what = (int) (Math.random() * 1000) + 1000;
        post_new_ad(what, mContext, path, data, httpListener);
    }

    public static void post_new_ad(int what, final Context mContext, String path, JSONObject data, XBJsonResponse httpListener) {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(path, RequestMethod.POST);
        request.setDefineRequestBodyForJson(data);

        // Same as post_new, but no token header is set.
        LogUtils.e(path + data.toString());
        queue.add(what, request, httpListener);

    }

    public static void get(int what, final Context mContext, String path, Map params, XBJsonResponse httpListener) {

        // A null map is replaced by an empty one, so getUrlPath always receives a map.
        if (params == null) {
            params = new HashMap();
        }
        // The "?" is appended before StringUtils.getUrlPath receives the path together with the
        // params.
        path += "?";
        path = StringUtils.getUrlPath(path, params);
        Log.e("TAG", "get: " + path);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(path, RequestMethod.GET);
        queue.add(what, request, httpListener);

    }


}
