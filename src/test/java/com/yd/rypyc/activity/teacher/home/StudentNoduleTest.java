/*
 * Drives the daily summary screen for one student. It seeds a habit plan and a maths task through
 * api calls, then fills the habit note, the attention choice, one habit rating and a subject
 * merit, and submits. It reads the saved summary back through the API, then checks it appears in
 * the student's summary list under today's date.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Daily summaries: the teacher writes today's (StudentNoduleDetail) and the student's list shows it. */
public class StudentNoduleTest extends TeacherCase {

    @Test
    public void teacherWritesTodaysSummaryWithHabitStarsAndSubjectNotes() {
        school("张三");
        String st = students.get(0);
        // Seeds one habit and one maths task, so the screen has a habit row, a maths row and the
        // homework line awaited below; the start and end times are sent empty.
        ok(api("Habit/setStudentHabit", teacherToken, json("st_ids", st, "title", "习惯养成", "hids", "1", "start_time", "", "end_time", "")));
        ok(api("Teacher/setStudentTask", teacherToken, json("st_ids", st, "title", "口算", "content", "口算20题", "subject", "数学")));
        signIn(teacher, teacher);
        StudentNoduleDetailActivity summary = launch(StudentNoduleDetailActivity.class, new Intent().putExtra("id", st));
        // The homework text is the last thing awaited, so the day's rows are bound before any
        // field is typed into.
        await("today's habits and homework", () -> shown(summary, "作业内容: 口算20题") != null);
        type(summary, R.id.et_xg_content, "能按时完成");
        // Tapping iv_2 is what the later check expects to be stored as attention_score 1.
        click(summary, R.id.iv_2);
        // Child index 3 of the rating bar is the fourth star, which is why the saved habit score
        // is checked as 4.
        click(((ViewGroup) row(summary, "按时完成作业").findViewById(R.id.scaleRatingBar)).getChildAt(3));
        ((EditText) row(summary, "数学").findViewById(R.id.et_youdian)).setText("计算准确");
        click(summary, R.id.tv_click_tj);
        await("sent", summary::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Reads the record back through the API rather than from the screen, so the checks cover
        // what was actually submitted.
        JsonObject saved = ok(api("Teacher/getTodySummary", teacherToken, json("st_id", st))).getAsJsonObject("data");
        assertEquals("能按时完成", saved.get("habit_performance").getAsString());
        assertEquals(1, saved.get("attention_score").getAsInt());
        assertEquals(4, saved.getAsJsonArray("habit_list").get(0).getAsJsonObject().get("score").getAsInt());
        assertEquals("计算准确", saved.getAsJsonArray("subject").get(0).getAsJsonObject().get("merit").getAsString());
        Activity page = studentPage(teacher, teacher, "张三");
        click(page, R.id.tv_mrxj);
        Activity list = openNext(page);
        // The list titles each summary as its date followed by 小结, so today's date is built in the
        // same yyyy-MM-dd form to find the row.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        await("summary listed", () -> row(list, today + "小结") != null);
        assertNotNull(shown(list, "李老师"));
    }
}
