/*
 * `open` posts a daily summary with the teacher's token, then has the parent reach it from the
 * home tile's list and open its details. The first test checks that sign-in times, both
 * performance texts, the habit rows and the attention score are shown. The second test taps a new
 * score, commits, and reads `attention_score` back from the server.
 */
package com.yd.rypyc.activity.parents.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;

import org.junit.Test;

/** "每日小结详情": the parent opens the teacher's daily summary from the child's summary list. */
public class ParentsStudentNoduleDetailActivityTest extends SchoolCase {

    private ParentsStudentNoduleDetailActivity open() {
        school();
        // `JsonParser.parseString` is lenient, so the unquoted keys and single-quoted strings
        // parse; the empty `id` is sent as part of the new summary.
        JsonObject summary = JsonParser.parseString("{id:'',st_id:'" + studentId + "',sign_in:'08:00',sign_out:'17:00',"
                + "habit_performance:'按时起床',attention_performance:'上课专注',attention_score:'3',"
                + "habit_list:[{title:'早睡早起',score:'4'}],subject:[]}").getAsJsonObject();
        ok("Teacher/setTodySummary", teacherToken, summary);
        // The home's tile opens the child's list; a parent's tap opens the native details.
        Activity list = fromHome(parent, parent, R.id.ll_mrxj);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await("summaries", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));
        Activity details = openNext(list);
        loaded(details);
        return (ParentsStudentNoduleDetailActivity) details;
    }

    @Test
    public void parentReadsTheDailySummary() {
        ParentsStudentNoduleDetailActivity details = open();
        // `sign_in` and `sign_out` are shown on two lines of one view.
        assertEquals("到校时间：08:00\n签退时间：17:00", text(details, R.id.tv_qd));
        assertEquals("按时起床", text(details, R.id.et_xg_content));
        assertEquals("上课专注", text(details, R.id.et_zy_lcontent));
        assertTrue(text(row((RecyclerView) details.findViewById(R.id.rv_qgyc), 0)).contains("早睡早起"));
        // The score bar of the screen (the habit rows have bars of the same id above it).
        assertEquals(3f, details.scaleRatingBar.getRating(), 0);
    }

    @Test
    public void aNewScoreIsSubmittedWithTheSummary() {
        ParentsStudentNoduleDetailActivity details = open();
        // Child 4 is the fifth star, so the resubmitted `attention_score` is 5.
        click(details.scaleRatingBar.getChildAt(4));
        click(details, R.id.tv_commit);
        await("sent", details::isFinishing);
        String id = firstId("Teacher/getSummaryList", teacherToken, json("st_id", studentId));
        assertEquals(5, ok("Teacher/getSummaryInfo", teacherToken, json("id", id)).getAsJsonObject("data").get("attention_score").getAsInt());
    }
}
