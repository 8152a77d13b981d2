/*
 * Adapts NoHttp's callbacks into two abstract hooks for subclasses. On success it parses the body
 * as JSON and reads the integer "code". A code of 401 logs the user out and opens the login
 * screen, and every parsed response then goes to onMySuccess with its code. On failure it picks a
 * toast by exception type and calls onMyFailure with status -10. The context given to the
 * constructor is used for toasts and navigation.
 */
package com.yd.common.network;

import android.content.Context;
import android.util.Log;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.ActivityManager;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.activity.account.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class XBJsonResponse<T> implements OnResponseListener {
    Context context;

    public XBJsonResponse(Context context) {
        this.context = context;
    }

    @Override
    public void onSucceed(int what, Response response) {
        try {
            // The body is parsed from its string form. A body that is not a JSON object, or has no
            // integer "code", goes to the catch block. There a toast shows the parse message, and
            // onMyFailure is called with a null object.
            JSONObject jsonObject = new JSONObject(response.get().toString());
            Log.e("TAG", "onSucceed: " + jsonObject);
            int code = jsonObject.getInt("code");
            // 401 clears the stored user, closes the activities ActivityManager tracks and opens
            // LoginActivity. If "msg" is missing, getString throws after the logout has already
            // happened, so the catch runs onMyFailure instead of onMySuccess.
            if (code == 401) {
                PrefsUtil.removeUser(context);
                ActivityManager.getInstance().exit();
                IntentUtil.get().goActivity(context, LoginActivity.class);
                MyToast.showToast(context, jsonObject.getString("msg"));
            }
            // Runs for 401 too, so subclasses receive code 401 after the logout above.
            onMySuccess(jsonObject,code);
        } catch (JSONException e) {
            MyToast.showToast(context,e.getMessage());
            onMyFailure(null, -10);
        }

    }

    /**
     * The second argument receives the response's "code" value, for example 200 or 401.
     */
    public abstract void onMySuccess(JSONObject jsonObject, int token);

    @Override
    public void onFailed(int what, Response response) {
        // Exceptions other than the five checked below show no toast but still reach onMyFailure.
        JSONObject jsonObject = (JSONObject) response.get();
        Exception exception = response.getException();
        if (exception instanceof URLError) {// URL不正确
            MyToast.showToast(context,"URL有误");
        } else if (exception instanceof NetworkError) {// 网络不好
            MyToast.showToast(context,"网络异常,请检查您的网络是否通畅");

        } else if (exception instanceof TimeoutError) {// 请求超时
            MyToast.showToast(context,"请求超时,请检查您的网络是否通畅");

        } else if (exception instanceof UnKnownHostError) {// 找不到服务器
            MyToast.showToast(context,"找不到服务器");

        } else if (exception instanceof NotFoundCacheError) {
            // 这个异常只会在仅仅查找缓存时没有找到缓存时返回
            MyToast.showToast(context,"没有找到缓存");

        }
        // Every network failure uses -10, the same status the parse-failure path uses, so
        // subclasses cannot tell the two apart by status alone.
        onMyFailure(jsonObject, -10);
    }

    public abstract void onMyFailure(JSONObject jsonObject, int status);

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }

    /**
     * 显示msg的toast
     */
    public static void showMsg(Context context, JSONObject jsonObject) {
        // A null object shows nothing. A missing "msg" toasts the exception message instead.
        if (jsonObject != null) {
            try {
                MyToast.showToast(context, jsonObject.getString("msg"));
            } catch (Exception e) {
                MyToast.showToast(context, e.getMessage());
            }
        }
    }
}
