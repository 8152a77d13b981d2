/*
 * Tests the homework screen reached from the class page. pickTheClass builds a school with a
 * second student, opens the picker from the grid's add tile, selects the whole class and returns
 * it, and leaves work and grid set in fields. One test gives homework and checks through the API
 * that both students got it. The other removes the first grid cell, then checks that the picker
 * counts one and that only the remaining student receives the homework.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;

import org.junit.Test;

/** Homework for students of a class picked on SelStudentActivity. */
public class TeacherWorkManagerActivityTest extends SchoolCase {

    /**
     * Set by pickTheClass, which every test calls first.
     */
    private String second;
    private TeacherWorkManagerActivity work;
    private RecyclerView grid;

    /** Opened from the class page (tv_zygl) as the teacher reaches it; then picks the whole class. */
    private void pickTheClass() {
        school();
        second = addStudent(unique("学生"));
        Activity manage = TeacherCase.classPage(teacher, teacher);
        click(manage, R.id.tv_zygl);
        work = (TeacherWorkManagerActivity) openNext(manage);
        grid = work.findViewById(R.id.rv_student);
        Activity sel = openPicker();
        // The class holds exactly two students: the school's own and the one added above.
        await("class loaded", () -> ((RecyclerView) sel.findViewById(R.id.rv_student)).getAdapter().getItemCount() == 2);
        click(sel, R.id.tv_all);
        assertEquals("2人", text(sel, R.id.tv_all_count));
        click(sel, R.id.tv_qr);
        // Hands the picker's result back to the work screen, which fills the grid with the picked
        // students.
        returnResult(sel, work);
    }

    /** Taps the add tile (the grid's last cell). */
    private Activity openPicker() {
        // The add tile is the last cell, so with two students picked it sits at index 2 of 3.
        click(row(grid, grid.getAdapter().getItemCount() - 1));
        return openNext(work);
    }

    private String homeworkOf(String id) {
        return list("Teacher/getStudentTaskList", teacherToken, json("st_id", id));
    }

    private void give(String title) {
        type(work, R.id.et_task_title, title);
        click(work, R.id.tv_right);
        await("saved", work::isFinishing);
    }

    @Test
    public void teacherGivesHomeworkToTheWholeClass() {
        pickTheClass();
        assertEquals(3, grid.getAdapter().getItemCount());
        give("预习第五课");
        assertTrue(homeworkOf(studentId).contains("预习第五课"));
        assertTrue(homeworkOf(second).contains("预习第五课"));
    }

    @Test
    public void aStudentRemovedFromTheGridIsNoLongerPickedNorGiven() {
        pickTheClass();
        // Which student lands in cell 0 is not fixed, so the removed id is worked out from that
        // cell's text.
        String removed = text(row(grid, 0)).contains(student) ? studentId : second;
        click(row(grid, 0).findViewById(R.id.iv_close));
        assertEquals(2, grid.getAdapter().getItemCount());
        // Reopening the picker shows that the removal carried over: only one student is still
        // picked.
        assertEquals("1人", text(openPicker(), R.id.tv_all_count));
        give("背单词");
        assertFalse(homeworkOf(removed).contains("背单词"));
        assertTrue(homeworkOf(removed.equals(second) ? studentId : second).contains("背单词"));
    }
}
