/*
 * Base class for the app's activities, giving them one fixed start-up sequence plus shared UI
 * helpers. onCreate first sets up swipe-back and calls super, then builds the progress dialog and
 * toast helper and registers the activity with ActivityManager. Next it sets the layout and binds
 * ButterKnife when getContentLayout() is non-zero. Only after that does it call initView, initData
 * and initEvent in that order, so bound views are ready in initView. The remaining helpers cover
 * progress dialogs, toasts, dialogs, the status bar, hiding the keyboard and navigation, and the
 * base context is wrapped with Locale.CHINA.
 */
package com.yd.common.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.ActivityManager;
import com.yd.common.utils.MyContextWrapper;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.account.LoginActivity;
import com.yd.rypyc.app.MyApp;

import java.util.Locale;

import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {
    /**
     * 数据分页，每多少条数据
     */
    public int pageIndex = 1;
    /**
     * Paging state for subclasses: pageIndex starts at page 1, with pageSize items per page.
     */
    public int pageSize = 20;
    public AlertView mAlertView = null;
    public ProgressDialog mProgressDialog;
    protected LayoutInflater mInflater;

    protected BGASwipeBackHelper mSwipeBackHelper;

    /**
     * Created in onCreate; all the showButtomToast/showMiddleToast helpers delegate to it, so they
     * need onCreate to have run first.
     */
    SingleToast mSingleToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper is created before super.onCreate. onBackPressed and onSwipeBackLayoutExecuted
        // dereference it, so it must exist before any back event.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        mSingleToast = new SingleToast(this);
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        ActivityManager.getInstance().addActivity(this);
        mInflater = getLayoutInflater();
        if (getContentLayout() != 0) {
            setContentView(getContentLayout());
            //将ButterKnife与Activity绑定
            ButterKnife.bind(this);
        }

        // With false, hideState changes nothing; subclasses call hideState(true) or the
        // two-argument form to get a translucent status bar.
        hideState(false);

        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    /**
     * 设置透明状态栏
     */
    protected void hideState(boolean isLifht) {
        // Both conditions are needed: on API levels below KITKAT, or with false, the window is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isLifht) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            setAndroidNativeLightStatusBar(this, false);
        }
    }

    /**
     * 设置状态栏透明和状态栏文字的颜色
     */
    protected void hideState(boolean isLifht, boolean lifht) {
        hideState(isLifht);
        // Runs after hideState(isLifht), which may already have set the non-light flags, so this
        // call decides the final status bar text colour.
        setAndroidNativeLightStatusBar(this, lifht);

    }


    /**
     * 设置状态栏黑色字体图标或默认字体图标
     */
    protected static void setAndroidNativeLightStatusBar(Activity activity, boolean isDark) {
        // setSystemUiVisibility replaces the whole flag set. The false branch therefore also
        // clears LIGHT_STATUS_BAR, which gives light status bar icons. Both branches keep
        // LAYOUT_FULLSCREEN, so content draws under the status bar.
        View decor = activity.getWindow().getDecorView();
        if (isDark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    private void initSwipeBackFinish() {
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);

        // 设置滑动返回是否可用
        mSwipeBackHelper.setSwipeBackEnable(true);
        // 设置是否仅仅跟踪左侧边缘的滑动返回
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        // 设置是否是微信滑动返回样式
        mSwipeBackHelper.setIsWeChatStyle(true);
        // 设置阴影资源 id
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        // 设置是否显示滑动返回的阴影效果
        mSwipeBackHelper.setIsNeedShowShadow(true);
        // 设置阴影区域的透明度是否根据滑动的距离渐变
        mSwipeBackHelper.setIsShadowAlphaGradient(true);
        // 设置触发释放后自动滑动返回的阈值
        mSwipeBackHelper.setSwipeBackThreshold(0.3f);
        // 设置底部导航条是否悬浮在内容上
        mSwipeBackHelper.setIsNavigationBarOverlap(false);
    }

    /**
     * 是否支持滑动返回。这里在父类中默认返回 true 来支持滑动返回，如果某个界面不想支持滑动返回则重写该方法返回 false 即可

     */
    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }

    /**
     * 显示加载进度条
     *
     * @param isShow 是否显示
     */
    protected void showProgressBar(boolean isShow) {
        showProgressBar(isShow, getResources().getString(R.string.loading));
    }

    protected void showProgressBar(String msg) {
        showProgressBar(true, msg);
    }

    /**
     * 推荐加载进度条
     *
     * @param isShows 是否显示
     * @param msg     显示的字符串
     */
    public void showProgressBar(boolean isShows, String msg) {
        // The dialog is nulled in onDestroy, and this check makes later calls do nothing.
        if (mProgressDialog == null) return;
        if (isShows) {
            mProgressDialog.setMessage(msg);
            // The dialog is created non-cancelable, but each show makes it cancelable by the back
            // key. Touches outside still do not dismiss it.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    protected void showProgressBar(boolean isShow, int msg) {
        showProgressBar(isShow, getString(msg));
    }


    protected void callPhone(String phoneNumber) {  //检查权限
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        // Without CALL_PHONE permission it returns silently, without dialing and without asking
        // for the permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    protected void showProgressBar(int msg) {
        showProgressBar(true, getString(msg));
    }


    /**
     * 加载网络失败显示的错误信息
     *
     * @param errorNo 错误码，-1 表示连接服务器失败
     * @param errJson 返回的错误数据
     */
    public void showErrorMsg(int errorNo, JSONObject errJson) {
        String errMsg = "";
        // Only -1 gets the fixed connection-failure text. Any other code, such as the -10 that
        // XBJsonResponse passes, uses Global.getErrorMsg, and an empty result shows no toast.
        if (errorNo == -1) {
            showButtomToast(R.string.connect_service_fail);
        } else {
            errMsg = Global.getErrorMsg(errJson);
            if (!errMsg.isEmpty()) showButtomToast(errMsg);
        }

    }

    protected void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    protected void setActionBarTitle(int titleId) {
        setActionBarTitle(getString(titleId));
    }

    public void showErrorMsgMiddle(int i, JSONObject errJson) {
        String errMsg = "";
        // Same rules as showErrorMsg, but the toast is shown in the middle of the screen.
        if (i == -1) {
            showMiddleToast(R.string.connect_service_fail);
        } else {
            errMsg = Global.getErrorMsg(errJson);
            if (!errMsg.isEmpty()) showMiddleToast(errMsg);
        }


    }

    protected View.OnClickListener mOnClickUser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String tag = (String) v.getTag();
        }
    };

    //设置布局
    protected abstract int getContentLayout();

    //初始化基本布局
    protected abstract void initView(Bundle savedInstanceState);

    //获取数据
    protected abstract void initData(Bundle savedInstanceState);

    //设置事件
    protected abstract void initEvent();

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity's window, and nulling
        // it turns later showProgressBar calls into no-ops.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    protected void showDialog(String title, String msg, DialogInterface.OnClickListener listener) {
        // The negative button still shows with the text "取消"; with a null listener, clicking it
        // just dismisses the dialog.
        showDialog(title, msg, listener, null);
    }

    protected void showDialog(String title, String msg, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        showDialog(title, msg, positive, negative, "确定", "取消");
    }

    protected void showDialog(String title, String msg, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative, String positivetext, String negativetext) {
        // Passing null and "" means this path never adds a neutral button.
        showDialog(title, msg, positive, negative, null, positivetext, negativetext, "");
    }

    protected void showDialog(String title, String msg, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative, DialogInterface.OnClickListener leftTve, String positivetext, String negativetext, String lefttext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title).setMessage(msg);
        // A null button text leaves that button out entirely, whatever its listener.
        if (positivetext != null)
            builder.setPositiveButton(positivetext, positive);
        if (negativetext != null)
            builder.setNegativeButton(negativetext, negative);

        // The neutral button needs both a listener and non-empty text.
        if (leftTve != null && !lefttext.isEmpty())
            builder.setNeutralButton(lefttext, leftTve);
        builder.show();
    }

    public interface AlertViewInterface {
        void click(Object o, int position);
    }

    public interface AlertViewInterfaces {

        void click(Object o, int position);

        interface AlertViewInterface_Common {
            void click(Object o, int position);
        }

        interface AlertViewInterface_Ext {
            void click(Object o, EditText etInput, int position);
        }
    }

    public void showButtomToast(String msg) {
        mSingleToast.showButtomToast(msg);
    }

    public void showMiddleToast(int msg) {
        mSingleToast.showMiddleToast(msg);
    }

    public void showMiddleToast(String msg) {
        mSingleToast.showMiddleToast(msg);
    }

    public void showMiddleToastLong(String msg) {
        mSingleToast.showMiddleToastLong(msg);
    }

    public void showButtomToast(int msg) {
        mSingleToast.showButtomToast(msg);
    }

    public void showDialogLoading(String msg) {
        showProgressBar(msg);
    }

    public void showBlackLoading() {
        showBlackLoading(getResources().getString(R.string.wait));
    }

    public void showBlackLoading(String msg) {
        showProgressBar(msg);
    }


    public void showDialogLoading() {
        showDialogLoading(getResources().getString(R.string.wait));
    }

    public void alertview(String title, String message, String[] items, AlertView.Style style, boolean cancelable, final AlertViewInterface callback) {
        // Each call builds its own view, so it shows this call's title, items, style and callback.
        mAlertView = new AlertView(title, message, "取消", items, null, this, style, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                callback.click(o, position);
            }
        }).setCancelable(cancelable);
        mAlertView.show();

    }

    public void alertview(String title, String message, final AlertViewInterface callback) {
        // A single "确定" item in Alert style that cannot be cancelled, so the user has to pick an
        // item or "取消".
        alertview(title, message, new String[]{"确定"}, AlertView.Style.Alert, false, callback);
    }

    public void sheetview(String title, String[] items, final AlertViewInterface callback) {
        // ActionSheet style with no message, and cancelable.
        alertview(title, null, items, AlertView.Style.ActionSheet, true, callback);
    }

    public void hideProgressDialog() {
        showProgressBar(false);
    }

    public void amotView(View view) {
        Global.amotView(view);
    }


    /**
     * 点击 EditText 以外区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first touch of a gesture is checked. The event is always passed on, so the tap
        // still reaches its target after the keyboard is hidden.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判定是否需要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: an EditText at window position (100, 200) sized 300x50 gives left 100,
            // right 400, top 200, bottom 250. A tap at (150, 220) is inside and keeps the
            // keyboard; (50, 220) is outside and hides it.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a tap exactly on the border counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A focused view that is not attached to a window has a null token, and nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void toActivity(Context context, Class toWhere) {
        startActivity(new Intent(context, toWhere));
    }

    public void toActivity(Context context, Class toWhere, Bundle extras) {
        Intent intent = new Intent(context, toWhere);
        intent.putExtras(extras);
        startActivity(intent);
    }

    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }




    @Override
    protected void attachBaseContext(Context newBase) {
        // Every activity gets its base context through MyContextWrapper with Locale.CHINA, before
        // any resources are loaded.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, Locale.CHINA));
    }

    public boolean isLoginSatte() {
        // An empty or missing user id counts as logged out. It opens LoginActivity and returns
        // false, leaving this activity open behind it.
        if (TextUtils.isEmpty(PrefsUtil.getUserId(MyApp.getContext()))) {
            startActivity(new Intent(MyApp.getContext(), LoginActivity.class));
            return false;
        } else return true;
    }
}
