package com.yd.rypyc.activity;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yd.common.adapter.MainAdapter;
import com.yd.rypyc.R;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.Arrays;

/**
 * Main screen of a role that has pages of its own (teacher, sales): the layout, pager and bottom
 * tabs of HeadmasterMainActivity, holding the role's three pages under the role's tab names,
 * without the headmaster's ad code. It is a HeadmasterMainActivity because SalesMineFragment, the
 * "mine" page of every role, casts its host to that class.
 */
public abstract class RoleMainActivity extends HeadmasterMainActivity {

    /**
     * Subclasses call this from initView; names and pages go in tab order: rb_home, rb_finance,
     * rb_mine.
     */
    protected void initTabs(String[] titles, Fragment... pages) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rbHome.setText(titles[0]);
        ((RadioButton) findViewById(R.id.rb_finance)).setText(titles[1]);
        ((RadioButton) findViewById(R.id.rb_mine)).setText(titles[2]);

        vpMain.setAdapter(new MainAdapter(getSupportFragmentManager(), Arrays.asList(pages)));
        // A limit of 3 keeps all three pages alive when switching tabs.
        vpMain.setOffscreenPageLimit(3);
        mHomeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                index = getCurrentIndex(checkedId);
                vpMain.setCurrentItem(index, false);
            }
        });
        setCurrentTab(index);
    }
}
