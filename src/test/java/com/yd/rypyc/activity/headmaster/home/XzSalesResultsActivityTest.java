/*
 * Seeds signings through the base case's `salesperson` and `sold` helpers. It then reads the
 * total, the count and the ranking on the results screen, and one seller's figures on the detail
 * screen. The second test changes the period with two date pickers and expects the figures to
 * reload for that range.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.yd.rypyc.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The sales figures (数据中心) and one salesperson's results (个人业绩), from the passed signings. */
public class XzSalesResultsActivityTest extends HeadmasterCase {

    @Test
    public void salespeopleAreRankedByWhatTheySold() {
        String li = salesperson("李销售");
        String zhang = salesperson("张销售");
        // 李销售 sells 2000 and 张销售 sells 2000 + 1500 = 3500, giving 5500.00 from 3 signings, with
        // 张销售 ranked first.
        sold(li, "王小明", "1", "2000");
        sold(zhang, "李小红", "1", "2000");
        sold(zhang, "赵小刚", "1", "1500");
        XzSalesResultsActivity results = launch(XzSalesResultsActivity.class);
        await("figures loaded", () -> text(results, R.id.sum_money_tv).equals("5500.00"));
        assertEquals("3", text(results, R.id.sum_dan_tv));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("the period the figures cover", "核算区间：" + today + "-" + today, text(results, R.id.area_time_tv));
        RecyclerView ranking = results.findViewById(R.id.rv_list);
        assertEquals(0, ranking.getChildAdapterPosition(row(results, "张销售")));
        assertEquals(1, ranking.getChildAdapterPosition(row(results, "李销售")));
        click(row(results, "张销售"));
        XzSalesDetailActivity detail = (XzSalesDetailActivity) openNext(results);
        await("seller loaded", () -> text(detail, R.id.user_name_tv).equals("张销售"));
        assertEquals("3500.00", text(detail, R.id.sum_money_tv));
        assertEquals("2", text(detail, R.id.sum_dan_tv));
        // The seller's detail lists each signing, including the 1500 one.
        assertNotNull(shown(detail, "新签1500.00元"));
    }

    @Test
    public void choosingAPeriodReloadsTheFiguresForIt() {
        sold(salesperson("李销售"), "王小明", "1", "2000");
        XzSalesResultsActivity results = launch(XzSalesResultsActivity.class);
        await("figures loaded", () -> text(results, R.id.sum_money_tv).equals("2000.00"));
        click(results, R.id.area_time_tv);
        pick(2020, 1, 1);
        // Runs 500 ms of pending main-looper work between the start and end date picks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        pick(2020, 12, 31);
        // A period in 2020 excludes today's signing, so the total, count and ranking all come back
        // empty.
        await("figures reloaded", () -> text(results, R.id.sum_money_tv).equals("0.00"));
        assertEquals("核算区间：2020/01/01-2020/12/31", text(results, R.id.area_time_tv));
        assertEquals("0", text(results, R.id.sum_dan_tv));
        assertNull(row(results, "李销售"));
    }
}
