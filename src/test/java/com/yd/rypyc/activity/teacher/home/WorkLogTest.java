/*
 * Exercises work logs through the screens. A teacher writes a log and opens the list from the log
 * screen's right button. The teacher then edits the entry, and the API confirms the new text
 * replaced the old one. Further tests cover the headmaster reading a teacher's log and load-more
 * after eleven logs.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;

import org.junit.Test;

/** Work logs: WorkLogActivity (write, edit) and WorkLogListActivity. */
public class WorkLogTest extends SchoolCase {

    /**
     * The screen is launched directly, so a user must already be signed in before this is called.
     */
    private void write(String today) {
        WorkLogActivity log = launch(WorkLogActivity.class);
        type(log, R.id.today_work_et, today);
        click(log, R.id.tv_commit);
        await("saved", log::isFinishing);
    }

    @Test
    public void teacherWritesALogThenEditsItFromTheList() {
        school();
        signIn(teacher, teacher);
        write("上了三节课");
        Activity log = launch(WorkLogActivity.class);
        click(log, R.id.tv_right);
        Activity list = openNext(log);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await("listed", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));
        Activity edit = openNext(list);
        // Opened from the list, the log screen is in edit mode and hides its list button.
        assertEquals(View.GONE, edit.findViewById(R.id.tv_right).getVisibility());
        assertEquals("上了三节课", text(edit, R.id.today_work_et));
        type(edit, R.id.today_work_et, "上了四节课");
        click(edit, R.id.tv_commit);
        await("saved", edit::isFinishing);
        // The list screen stays under the edit screen and must refresh its row with the edited
        // text.
        await("relisted", () -> text(row(rows, 0)).contains("上了四节课"));
        String logs = list("index/getWorkList", teacherToken, json("page", "1"));
        // Passing logs as the message prints the whole list if the check fails.
        assertTrue(logs, logs.contains("上了四节课") && !logs.contains("上了三节课"));
    }

    @Test
    public void headmasterReadsTheStaffsLogs() {
        school();
        signIn(teacher, teacher);
        write("带学生去春游");
        signIn(head, "pw");
        RecyclerView rows = launch(WorkLogListActivity.class).findViewById(R.id.rv_list);
        await("listed", () -> rows.getAdapter().getItemCount() == 1);
        // Each row joins the writer's name and the log content with a bar.
        assertTrue(text(row(rows, 0)).contains("李老师|带学生去春游"));
    }

    @Test
    public void loadMoreTellsTheListOfTheNextPage() {
        school();
        for (int i = 0; i < 11; i++) {
            ok("index/setWork", teacherToken, json("content", "日志" + i));
        }
        assertTrue(loadMore(fromHome(teacher, teacher, R.id.gzrz_ll), R.id.rv_list));
    }
}
