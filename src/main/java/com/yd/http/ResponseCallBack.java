/*
 * Callback contract for request outcomes: failure with the call and error, or success.
 */
package com.yd.http;

import okhttp3.Call;

public interface ResponseCallBack {

    void onFail(Call call, Exception e, int id);

    void onSuccess(Object response, int id);

}
