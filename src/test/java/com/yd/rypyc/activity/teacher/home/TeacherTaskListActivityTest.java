/*
 * Checks tasks a headmaster gives teachers: the headmaster creates them through the API and the
 * teacher works the screens. The tests cover the list and detail content, a blank report refused
 * with a toast while the stored result stays empty, a task shared by two teachers showing the
 * current teacher's own result, and load-more once more than one page of tasks exists. task()
 * makes a task and returns an id, so each test creates its task before opening any screen.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Tasks the headmaster gives teachers: the list, then the details where a teacher reports. */
public class TeacherTaskListActivityTest extends SchoolCase {

    /**
     * tids is a comma-separated list of teacher ids. The returned id is the first in the teacher's
     * list, which is this task when it is the only one.
     */
    private String task(String tids) {
        ok("teacher_task/setData", headToken, json("tids", tids, "title", "整理教案", "content", "周五前交"));
        return firstId("teacher_task/getDataList", teacherToken, json("page", "1"));
    }

    private Activity openTask() {
        Activity list = fromHome(teacher, teacher, R.id.ll_rw);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Expects exactly one task, so openTask suits only tests that created a single task.
        await("tasks", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(text(row(rows, 0)).contains("整理教案"));
        click(row(rows, 0));
        Activity details = openNext(list);
        loaded(details);
        assertEquals("周五前交", text(details, R.id.content_tv));
        return details;
    }

    private String reports(String id) {
        return list("teacher_task/getDataInfo", headToken, json("id", id));
    }

    @Test
    public void teacherReportsOnATaskButNotWithAnEmptyText() {
        school();
        String id = task(teacherId);
        Activity details = openTask();
        // Whitespace-only text counts as empty: the toast shows and the stored result is still the
        // empty string checked below.
        type(details, R.id.finish_progress_et, "  ");
        click(details, R.id.tv_commit);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(reports(id).contains("\"result\":\"\""));
        type(details, R.id.finish_progress_et, "已完成一半");
        click(details, R.id.tv_commit);
        await("sent", details::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reports(id).contains("已完成一半"));
    }

    @Test
    public void aTeacherReopeningASharedTaskSeesTheirOwnReport() {
        school();
        String other = unique("t");
        ok("Teacher/add", headToken, json("id", "", "username", "赵老师", "teacher_position", "4", "account", other));
        // Signing in as the new teacher yields its uid, which tids needs in place of an account
        // name.
        String otherId = ok("login/login", null, json("account", other, "password", other)).getAsJsonObject("data").get("uid").getAsString();
        String id = task(otherId + "," + teacherId);
        // The report is stored through the API, so the detail screen must load it back into the
        // edit box for the check to pass.
        ok("teacher_task/setComplete", teacherToken, json("id", id, "result", "写完了"));
        assertEquals("写完了", text(openTask(), R.id.finish_progress_et));
    }

    @Test
    public void loadMoreTellsTheListOfTheNextPage() {
        school();
        // Eleven tasks give the list a next page for loadMore to ask for.
        for (int i = 0; i < 11; i++) {
            task(teacherId);
        }
        assertTrue(loadMore(fromHome(teacher, teacher, R.id.ll_rw), R.id.rv_list));
    }
}
