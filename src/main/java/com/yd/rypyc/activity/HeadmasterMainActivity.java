/*
 * Hosts the headmaster's three-tab main screen: a pager of home, plan and mine fragments driven by
 * radio buttons. On setup it registers for event-bus events, styles the status bar, calls the ad
 * holder for the kaoshi_video_ad slot and fetches ad code IDs into the adConfig preferences. The
 * middle tab is gated for logged-in users. If the holder has a reward ad, a prompt offers to play
 * it, and the tab switches only when an AdClose event arrives; otherwise it switches at once. Back
 * must be pressed twice within two seconds to exit.
 */
package com.yd.rypyc.activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.yd.common.adapter.MainAdapter;
import com.yd.common.custom.NoScrollViewPager;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.VideoView;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.advertise.adModel;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.fragment.headmaster.HeadmasterHomeFragment;
import com.yd.rypyc.fragment.sales.SalesMineFragment;
import com.yd.rypyc.fragment.teacher.TeacherTodayPlanFragment;
import com.yd.rypyc.model.AdClose;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class HeadmasterMainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    HeadmasterHomeFragment homeFragment;

    TeacherTodayPlanFragment financeFragment;
    SalesMineFragment mineFragment;
    @BindView(R.id.vp_main)
    public NoScrollViewPager vpMain;

    @BindView(R.id.rb_home)
    RadioButton rbHome;
    /**
     * Page shown by the pager and checked in the radio group: 0 home, 1 middle tab, 2 mine. The
     * click handlers and onMoonEvent keep these in step.
     */
    public int index = 0;
    @BindView(R.id.mHomeRadioGroup)
    public RadioGroup mHomeRadioGroup;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; onMoonEvent needs this registration to
        // receive AdClose.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        homeFragment = new HeadmasterHomeFragment();

        financeFragment = new TeacherTodayPlanFragment();
        mineFragment = new SalesMineFragment();

        List<Fragment> list = new ArrayList<>();
        list.add(homeFragment);
      
        list.add(financeFragment);
        list.add(mineFragment);
        // Only checks a radio button, so it can run before the pager has its adapter.
        setCurrentTab(index);

        vpMain.setAdapter(new MainAdapter(getSupportFragmentManager(), list));
        vpMain.setCurrentItem(0, false);
        // With three pages, a limit of 3 keeps every fragment alive once created, so switching
        // tabs doesn't rebuild them.
        vpMain.setOffscreenPageLimit(3);

        findViewById(R.id.rb_home).setOnClickListener(new View.OnClickListener() {            @Override
            public void onClick(View view) {
                index = 0;
                vpMain.setCurrentItem(index, false);
            }
        });
        findViewById(R.id.rb_finance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When not logged in, index is unchanged and the call after this block re-checks
                // the old tab. E.g. on home, a tap here leaves home checked and shown.
                if (isLoginSatte()) {
                    // A loaded reward ad takes precedence. The prompt opens and index stays as it
                    // was, so the following setCurrentTab re-checks the previous tab until the
                    // AdClose event moves to page 1.
                    if (TTAdManagerHolder.mttRewardVideoAd != null) {
                        if (videoView != null) {
                            // The same prompt instance is reused, so it is hidden before showview
                            // shows it again.
                            videoView.dismiss();
                        }
                        showview();
                    } else {
                        index = 1;
                        vpMain.setCurrentItem(index, false);
                    }

                }
                setCurrentTab(index);
            }
        });

        findViewById(R.id.rb_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 2;
                vpMain.setCurrentItem(index, false);
            }
        });
        // The middle-tab handler reads the holder's mttRewardVideoAd field to decide whether to
        // show the ad prompt.
        TTAdManagerHolder.adShow(this, 2, null, null, "kaoshi_video_ad");


        // Runs asynchronously; its results only go to preferences, not to this screen's state.
        getAd();

    }

    public VideoView videoView;

    /**
     * Creates the prompt once and reuses it. Its play action shows the reward ad on this activity
     * and closes the prompt, reading the holder's ad field at click time.
     */
    public void showview() {
        if (videoView == null) {
            videoView = new VideoView(this);
            videoView.setCallBack(new VideoView.CallBack() {
                @Override
                public void callBack() {
                    ///播放广告
                    TTAdManagerHolder.mttRewardVideoAd.showRewardVideoAd(HeadmasterMainActivity.this);
                    if (videoView != null) {
                        videoView.dismiss();
                    }
                }
            });
        }

        videoView.show();
    }

    /**
     * Only updates the radio check and never moves the pager, so callers that change tabs also
     * call setCurrentItem. Values outside 0–2 leave the group unchanged.
     */
    public void setCurrentTab(int index) {
        switch (index) {
            case 0:
                mHomeRadioGroup.check(R.id.rb_home);
                break;
            case 1:
                mHomeRadioGroup.check(R.id.rb_finance);
                break;
            case 2:
                mHomeRadioGroup.check(R.id.rb_mine);
                break;
        }
    }


    @Override
    protected void initEvent() {
        // Asks only when at least one of the four permissions is missing; the grant and deny
        // callbacks take no action.
        requireSomePermission();
    }



    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * 需要申请的权限
     */
    String[] perms = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private void requireSomePermission() {
        if (!EasyPermissions.hasPermissions(this, perms)) {  //没有权限
            // Request code 123 tags this request in the EasyPermissions callbacks.
            EasyPermissions.requestPermissions(this, "申请权限", 123, perms);
        }
    }

    private static final int num = 123;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions route the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    private long mExitTime;

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // Only the first press of a back key counts; auto-repeats while held fall through to the
        // default handling.
        if ((paramInt == KeyEvent.KEYCODE_BACK) && (paramKeyEvent.getRepeatCount() == 0)) {
            exit();
            return true;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    private void exit() {
        // The first press stores the time and shows a toast. E.g. a second press 1500 ms later
        // finishes and ends the process, while one after 2500 ms shows the toast again. Since
        // mExitTime starts at 0, the first press always shows the toast.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
            return;
        }
        finish();
        System.exit(0);
    }

    /**
     * Maps a radio button ID to its page index; any other ID, rb_home included, gives 0.
     */
    public int getCurrentIndex(@IdRes int checkedId) {
        int index = 0;
        switch (checkedId) {
            case R.id.rb_finance:
                index = 1;
                break;
            case R.id.rb_mine:
                index = 2;
                break;

        }
        return index;
    }


    public boolean adEnd = false;

    /**
     * Stores each entry's code ID in the private adConfig preferences, keyed by its ad type, so a
     * repeated type keeps the last value. Each commit writes synchronously; failures are ignored.
     */
    private void getAd() {
        APIManager.getInstance().getAdSet(HeadmasterMainActivity.this,
                new APIManager.APIManagerInterface.common_list<adModel>() {
                    @Override
                    public void Success(Context context, List<adModel> responseList) {
                        SharedPreferences sharedPreferences = getSharedPreferences("adConfig", Context.MODE_PRIVATE);
                        for (int i = 0; i < responseList.size(); i++) {
                            adModel data = responseList.get(i);
                            sharedPreferences.edit().putString(data.getAdType().toString(), data.getCodeId().toString()).commit();

                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject json) {

                    }
                });


    }

    /**
     * Delivered on the main thread for each AdClose post. It performs the switch to the middle tab
     * that was held back while the ad prompt was shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AdClose info) {
        index = 1;
        setCurrentTab(index);
        vpMain.setCurrentItem(index, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
