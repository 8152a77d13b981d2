// Stand-in for NoHttp's NetworkError, written from the app's calls (XBJsonResponse checks it with
// instanceof): the failure when the connection failed (no network, refused or reset).
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
