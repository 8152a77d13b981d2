/*
 * Covers exam scores on the headmaster's view of a student's page. semesters() seeds two semesters
 * and returns the id of the second in the server list. newExam() opens the new record form, and
 * exam(id) reads a stored record back. One test enters a new record through the form. The other
 * seeds a record through the API, reopens it from the history and corrects it, checking the
 * semester and the record count are kept.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Exam scores, from the student's page of the headmaster (分数统计, shown to types 1 and 5): a new
 * record (AddScoreStatistics), and one corrected from its history list.
 */
public class ScoreStatisticsTest extends TeacherCase {

    /** Two semesters; the spinner lists the newest first, so "2024秋季" is the second. */
    private String semesters() {
        ok(api("school/setSemester", headToken, json("id", "", "title", "2024秋季")));
        ok(api("school/setSemester", headToken, json("id", "", "title", "2025春季")));
        // Index 1 of the server list is "2024秋季", the same position the spinner shows it at.
        return data(api("school/getSemesterList", headToken, json())).get(1).getAsJsonObject().get("id").getAsString();
    }

    private JsonArray exams() {
        return data(api("Teacher/getAchievementList", teacherToken, json("st_id", students.get(0), "page", "1")));
    }

    /** 分数统计 on the student's page, as the headmaster reaches it: a new record's form. */
    private Activity newExam() {
        Activity page = studentPage(head, "pw", "张三");
        click(page, R.id.tv_fstj);
        return openNext(page);
    }

    private JsonObject exam(String id) {
        return ok(api("Teacher/getAchievementInfo", teacherToken, json("id", id))).getAsJsonObject("data");
    }

    @Test
    public void headmasterRecordsAnExamWithAScorePerSubject() {
        school("张三");
        semesters();
        Activity add = newExam();
        // The user waits for the loading dialog to go: the record's reply would reset the title.
        await("form loaded", () -> row(add, "数学：") != null && !ShadowDialog.getLatestDialog().isShowing());
        type(add, R.id.et_csmc, "期中考试");
        ((EditText) row(add, "数学：").findViewById(R.id.et_content)).setText("95");
        ((Spinner) add.findViewById(R.id.sp_xqqk)).setSelection(1);
        shown(add, "");
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = exam(exams().get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("期中考试", saved.get("title").getAsString());
        assertEquals("2024秋季", saved.get("semester_title").getAsString());
        // 数学 is the second subject of the record, so its score is read at index 1.
        assertEquals("95", saved.getAsJsonArray("subject").get(1).getAsJsonObject().get("number").getAsString());
    }

    @Test
    public void headmasterOpensAPastExamFromTheHistoryAndCorrectsItKeepingItsSemester() {
        school("张三");
        // The seeded exam uses the "2024秋季" id that semesters() returns.
        ok(api("Teacher/setAchievement", teacherToken, json("id", "", "st_id", students.get(0), "se_id", semesters(), "title", "期中考试")));
        Activity add = newExam();
        click(add, R.id.tv_right);
        Activity history = openNext(add);
        await("exams listed", () -> row(history, "期中考试") != null);
        click(row(history, "期中考试"));
        AddScoreStatisticsActivity edit = (AddScoreStatisticsActivity) openNext(history);
        await("exam shown", () -> "期中考试".equals(text(edit, R.id.et_csmc)));
        // The reopened record keeps its semester at spinner position 1.
        assertEquals(1, ((Spinner) edit.findViewById(R.id.sp_xqqk)).getSelectedItemPosition());
        // The history button is hidden when a record is being edited.
        assertEquals(View.GONE, edit.findViewById(R.id.tv_right).getVisibility());
        type(edit, R.id.et_csmc, "期中考试补录");
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        // Saving an opened record updates it in place rather than adding a second one.
        assertEquals(1, exams().size());
        assertEquals("2024秋季", exam(exams().get(0).getAsJsonObject().get("id").getAsString()).get("semester_title").getAsString());
    }
}
