// Stand-in for NoHttp's URLError, written from the app's calls (XBJsonResponse checks it with
// instanceof): the failure when the url is malformed.
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {

    public URLError(String message) {
        super(message);
    }
}
