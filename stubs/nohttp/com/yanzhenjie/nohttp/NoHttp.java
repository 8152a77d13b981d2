// Stand-in for NoHttp's NoHttp entry class, written from the app's calls (MyApp, MyAsyncHttpClient,
// APIManager): holds the timeouts, makes the request queue and the JSON/string requests. Requests
// really go out through java.net.HttpURLConnection (see rest.RequestQueue).
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class NoHttp {

    private static Config sConfig = new Config();

    public static void initialize(Context context, Config config) {
        sConfig = config;
    }

    public static Config getConfig() {
        return sConfig;
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new JsonObjectRequest(url, method);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }

    public static class Config {

        private int mConnectTimeout = 10 * 1000;
        private int mReadTimeout = 10 * 1000;

        public Config setConnectTimeout(int timeout) {
            mConnectTimeout = timeout;
            return this;
        }

        public Config setReadTimeout(int timeout) {
            mReadTimeout = timeout;
            return this;
        }

        public int getConnectTimeout() {
            return mConnectTimeout;
        }

        public int getReadTimeout() {
            return mReadTimeout;
        }
    }
}
