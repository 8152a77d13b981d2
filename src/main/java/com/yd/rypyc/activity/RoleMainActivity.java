package com.yd.rypyc.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yd.common.adapter.MainAdapter;
import com.yd.rypyc.R;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.Arrays;

/**
 * Main screen of a role that has pages of its own (teacher, sales, parents): the layout, pager and
 * bottom tabs of HeadmasterMainActivity, holding the role's pages under the role's tab names,
 * without the headmaster's ad code. It is a HeadmasterMainActivity because SalesMineFragment, the
 * "mine" page of every role, casts its host to that class.
 */
public abstract class RoleMainActivity extends HeadmasterMainActivity {

    /** The tabs in use, in page order; "mine" stays last. */
    private int[] tabs;

    /**
     * Subclasses call this from initView with three or four names and pages in tab order: rb_home,
     * rb_finance, then rb_page when there are four, and rb_mine last.
     */
    protected void initTabs(String[] titles, Fragment... pages) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        tabs = pages.length == 4 ? new int[]{R.id.rb_home, R.id.rb_finance, R.id.rb_page, R.id.rb_mine}
                : new int[]{R.id.rb_home, R.id.rb_finance, R.id.rb_mine};
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = findViewById(tabs[i]);
            tab.setText(titles[i]);
            tab.setVisibility(View.VISIBLE);
        }

        vpMain.setAdapter(new MainAdapter(getSupportFragmentManager(), Arrays.asList(pages)));
        // A limit of 3 keeps every page alive when switching tabs.
        vpMain.setOffscreenPageLimit(3);
        mHomeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) {
                        index = i;
                    }
                }
                vpMain.setCurrentItem(index, false);
            }
        });
        setCurrentTab(index);
    }

    @Override
    public void setCurrentTab(int index) {
        mHomeRadioGroup.check(tabs[index]);
    }
}
