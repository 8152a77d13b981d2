/*
 * Tests the salesperson's work-report list reached from the home tile. Eleven reports are posted
 * through the API, then the list is checked page by page and one report is opened. Loading more
 * appends a second page to the first, which stays in place, and the detail shows the content with
 * a full timestamp.
 */
package com.yd.rypyc.activity.sales.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.SalesMainActivity;

import org.junit.Test;

/** The salesperson's work reports: the paged list and one report's detail. */
public class WorkReportListActivityTest extends SalesTestCase {

    @Test
    public void reportsArePagedAndOneOpensInFull() {
        newSalesSchool();
        // Eleven reports, so the oldest falls outside the first page.
        for (int n = 1; n <= 11; n++) {
            ok(api("index/setWork", sales, json("id", "", "content", "周报第" + n + "周", "tomorrow_content", "")));
        }
        SalesMainActivity main = signInToMain();
        click(main, R.id.ll_gzhb);
        WorkReportListActivity reports = (WorkReportListActivity) openNext(main);
        RecyclerView list = reports.findViewById(R.id.recyclerView);
        await("page 1", () -> rows(list).contains("周报第11周"));
        assertEquals("工作汇报", text(reports, R.id.tv_title));
        // The first page holds the newest report but not the first one.
        assertFalse(rows(list).contains("周报第1周"));
        ((SmartRefreshLayout) reports.findViewById(R.id.refreshLayout)).autoLoadMore();
        await("page 2", () -> rows(list).contains("周报第1周"));
        // The loaded page is appended, so the first page's rows stay.
        assertTrue(rows(list).contains("周报第11周"));
        click(row(list, "周报第11周"));
        WorkReportDetailActivity detail = (WorkReportDetailActivity) openNext(reports);
        assertEquals("周报第11周", text(detail, R.id.et_content));
        // The time shows as year-month-day with hours, minutes and seconds.
        assertTrue(text(detail, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
