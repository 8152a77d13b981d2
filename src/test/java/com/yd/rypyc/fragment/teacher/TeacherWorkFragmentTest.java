/*
 * Walks through the homework tab's student picker. The grid's first cell opens the class list, and
 * a class opens its students. Picking one student and confirming passes results back through both
 * screens to the main activity, whose grid then holds the student and a second cell. Tapping that
 * second cell opens the student picker directly, with the earlier pick still counted. Filling in
 * the title and tapping the right-hand button sends the homework, which is checked on the server's
 * task list, and then the form resets.
 */
package com.yd.rypyc.fragment.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.TeacherMainActivity;
import com.yd.rypyc.activity.teacher.task.SelClassListActivity;
import com.yd.rypyc.activity.teacher.task.SelStudentActivity;

import org.junit.Test;

/** The teacher's homework tab: students are picked class first, later again in that class; 完成 sends the homework. */
public class TeacherWorkFragmentTest extends SchoolCase {

    @Test
    public void teacherPicksAClassThenItsStudentsPicksAgainInThatClassAndSendsTheHomework() {
        school();
        TeacherMainActivity main = (TeacherMainActivity) signInToMain(teacher, teacher);
        RecyclerView grid = main.findViewById(R.id.rv_student);
        click(row(grid, 0));
        Activity classes = openNext(main);
        assertTrue(classes instanceof SelClassListActivity);
        RecyclerView classRows = classes.findViewById(R.id.recyclerView);
        await("classes", () -> classRows.getAdapter().getItemCount() == 1);
        click(row(classRows, 0));
        Activity sel = openNext(classes);
        RecyclerView students = sel.findViewById(R.id.rv_student);
        await("students", () -> students.getAdapter().getItemCount() == 1);
        click(row(students, 0));
        assertEquals("1人", text(sel, R.id.tv_all_count));
        click(sel, R.id.tv_qr);
        returnResult(sel, classes);
        // Receiving the student pick makes the class list finish itself, so its own result can
        // then be returned to main.
        assertTrue(classes.isFinishing());
        returnResult(classes, main);
        // There are two cells: row 0 now shows the picked student, and row 1 reopens the picker.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(text(row(grid, 0)).contains(student));

        click(row(grid, 1));
        Activity again = openNext(main);
        assertTrue(again instanceof SelStudentActivity);
        // The count is still 1人 because the earlier pick is carried back into the picker.
        assertEquals("1人", text(again, R.id.tv_all_count));

        // The title field and the send button are looked up in the grid's parent view.
        View form = (View) grid.getParent();
        ((EditText) form.findViewById(R.id.et_task_title)).setText("背古诗");
        click(form.findViewById(R.id.tv_right));
        // The task list is queried for the picked student, so a match proves the homework was
        // stored for that student.
        await("homework sent", () -> list("Teacher/getStudentTaskList", teacherToken, json("st_id", studentId)).contains("背古诗"));
        settle(); // the app's own reply, which resets the form
        // There is one cell again, because the picked student is cleared along with the title.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("", ((EditText) form.findViewById(R.id.et_task_title)).getText().toString());
    }
}
