// Stand-in for NoHttp's TimeoutError, written from the app's calls (XBJsonResponse checks it with
// instanceof): the failure when connecting or reading timed out.
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError(String message) {
        super(message);
    }
}
