// Stand-in for NoHttp's RequestMethod, written from the app's calls (MyAsyncHttpClient, APIManager).
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST
}
