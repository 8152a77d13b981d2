// Stand-in for NoHttp's UnKnownHostError, written from the app's calls (XBJsonResponse checks it with
// instanceof): the failure when the server's host name could not be resolved.
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError(String message) {
        super(message);
    }
}
