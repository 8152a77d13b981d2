/*
 * Tests for a student's homework list, reached from the student page as the teacher sees it. One
 * test gives homework from the list's add button and checks both the reloaded list and the stored
 * task, including its subject. The other posts eleven tasks through the API and checks that
 * loading more works on that list. school() sets up the school, teacher and student used by
 * openList().
 */
package com.yd.rypyc.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.teacher.home.TeacherCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TaskListActivityTest extends SchoolCase {

    /** From the student's page (作业情况), as the teacher reaches it. */
    private Activity openList() {
        Activity page = TeacherCase.studentPage(teacher, teacher, student);
        click(page, R.id.tv_zyqk);
        return openNext(page);
    }

    @Test
    public void teacherGivesHomeworkToOneStudentAndSeesItListed() {
        school();
        Activity list = openList();
        click(list, R.id.iv_right);
        Activity work = openNext(list);
        // Opened for one student, the homework form hides its student chooser.
        assertEquals(View.GONE, work.findViewById(R.id.choice_st_ll).getVisibility());
        type(work, R.id.et_task_title, "背古诗");
        type(work, R.id.et_content, "静夜思");
        click(work, R.id.choice_subjects_ll);
        // Confirming the subject dialog without changing it keeps the default, which the stored
        // task shows as 语文.
        clickInDialog("确定");
        click(work, R.id.tv_right);
        await("homework saved", work::isFinishing);
        assertEquals("布置作业成功", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Giving homework reloads the list, which then holds exactly the one task.
        await("list reloaded", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(text(row(rows, 0)).contains("今日课后作业：静夜思"));
        String id = firstId("Teacher/getStudentTaskList", teacherToken, json("st_id", studentId, "page", "1"));
        assertTrue(list("Teacher/getStudentTaskInfo", teacherToken, json("id", id)).contains("\"subject\":\"语文\""));
    }

    @Test
    public void loadMoreTellsTheListOfTheNextPage() {
        school();
        // Eleven tasks, the same count that takes the work-report list past its first page.
        for (int i = 0; i < 11; i++) {
            ok("Teacher/setStudentTask", teacherToken, json("st_ids", studentId, "title", "作业" + i));
        }
        assertTrue(loadMore(openList(), R.id.recyclerView));
    }
}
