/*
 * `parent` signs a student to a new parent account and stores the student id and parent token in
 * fields, which `message` then uses, so `parent` must run before any `message` call. Messages are
 * posted through `Users/setCommunicate` with either the parent's or the headmaster's token. `tab`
 * reaches a page's fragment view through the pager adapter. The first test checks which tab each
 * message lands in and what a tap opens; the second checks that loading more notifies the list's
 * adapter.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.FacultyDetailsActivity;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

/** Home-school messages (家校沟通) in two tabs: from parents, and from the staff. */
public class XzHomeSchoolCommuListActivityTest extends HeadmasterCase {

    /**
     * Both fields stay null until `parent()` runs.
     */
    private String parentToken, student;

    private void parent() {
        String parent = unique("jz");
        student = signed("王小明", parent);
        parentToken = token(parent, parent);
    }

    private void message(String token, String title) {
        ok(api("Users/setCommunicate", token, json("st_id", student, "title", title, "content", "详见面谈")));
    }

    private static View tab(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The cast assumes the pager adapter is a `FragmentPagerAdapter`; any other adapter makes
        // it throw.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void parentAndStaffMessagesSitInTheirOwnTabs() {
        parent();
        message(parentToken, "明天请假");
        message(headToken, "家长会通知");
        XzHomeSchoolCommuListActivity messages = launch(XzHomeSchoolCommuListActivity.class);
        await("messages listed", () -> row(messages, "家长会通知") != null && row(messages, "明天请假") != null);
        // Tab 0 holds parent messages and tab 1 staff ones, so the headmaster's message appears
        // only in the second.
        assertNull(find(tab(messages, 0), "家长会通知"));
        assertNotNull(find(tab(messages, 1), "家长会通知"));
        click(row(messages, "明天请假"));
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(FacultyDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped parent message must open with `detail_id` equal to the first entry of the
        // type "2" list.
        assertEquals(id(data(api("Users/getCommunicateList", headToken, json("type", "2", "page", "1"))).get(0)),
                next.getStringExtra("detail_id"));
    }

    /** The mended slip: the next page was appended without telling the list. */
    @Test
    public void loadingMoreTellsTheListOfTheNextPage() {
        parent();
        // Twelve messages are posted; the first page shows 留言12, and the item count reaches 12
        // only once the next page has been appended.
        for (int i = 1; i <= 12; i++) {
            message(parentToken, "留言" + i);
        }
        XzHomeSchoolCommuListActivity messages = launch(XzHomeSchoolCommuListActivity.class);
        await("first page listed", () -> row(messages, "留言12") != null);
        RecyclerView list = tab(messages, 0).findViewById(R.id.rv_list);
        AtomicInteger told = new AtomicInteger();
        // The observer records the item count on each `onChanged`; if the new page is appended
        // without notifying the adapter, `told` never reaches 12.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.set(list.getAdapter().getItemCount());
            }
        });
        ((SmartRefreshLayout) tab(messages, 0).findViewById(R.id.refreshLayout)).autoLoadMore();
        await("next page announced", () -> told.get() == 12);
        // A long scroll brings the last, oldest message 留言1 into the laid-out rows.
        list.scrollBy(0, 100000);
        assertNotNull(shown(messages, "留言1"));
    }
}
