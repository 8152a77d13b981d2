// Stand-in for NoHttp's NotFoundCacheError, written from the app's calls (XBJsonResponse checks it with
// instanceof): the failure when a cache-only lookup found no cached response; this stand-in keeps no cache.
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(String message) {
        super(message);
    }
}
