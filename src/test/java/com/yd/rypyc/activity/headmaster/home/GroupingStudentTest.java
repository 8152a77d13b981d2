/*
 * Checks the list of students waiting for a class. Students signed by the headmaster without a
 * parent account, and so with no meal, appear there until a class is chosen and saved. The
 * assignment test walks the list, the detail, the class picker and back again, then confirms
 * through the API that the class now holds the student. The other tests cover saving with no class
 * chosen and filtering by a name typed into the search box.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Signed students waiting for a class (分配部门): the list, its search, and the assignment. */
public class GroupingStudentTest extends HeadmasterCase {

    @Test
    public void headmasterPutsAWaitingStudentIntoAClass() {
        String student = signed("王小明");
        // An empty id creates a new class, here with no teachers.
        ok(api("class_grades/setClass", headToken, json("id", "", "title", "一班", "teacher_ids", "")));
        GroupingStudentListActivity list = launch(GroupingStudentListActivity.class);
        await("student listed", () -> row(list, "王小明") != null);
        click(row(list, "王小明"));
        GroupingStudentDetailActivity detail = (GroupingStudentDetailActivity) openNext(list);
        // The name and the grade 三年级 come from what signed() sends.
        assertEquals("王小明", text(detail, R.id.et_xyxm));
        assertEquals("三年级", text(detail, R.id.tv_nj));
        click(detail, R.id.tv_fb);
        Activity classes = openNext(detail);
        // The number in brackets is the class's student count, zero before the assignment.
        await("classes listed", () -> row(classes, "一班(0)") != null);
        click(row(classes, "一班(0)"));
        // Hands the picker's result to the detail screen, as returning from the picker would.
        returnResult(classes, detail);
        assertEquals("一班", text(detail, R.id.tv_fb));
        click(detail, R.id.tv_save);
        await("assigned", detail::isFinishing);
        returnResult(detail, list);
        // Once assigned, the student is no longer waiting, so the reloaded list drops the row.
        await("list reloaded", () -> row(list, "王小明") == null);
        // The headmaster made only one class, so it is the first in the list.
        String classId = id(data(api("class_grades/getList", headToken, json("page", "1"))).get(0));
        assertEquals(student, id(data(api("class_grades/getStudentInfo", headToken, json("id", classId, "keyword", ""))).get(0)));
    }

    @Test
    public void savingWithoutAClassAsksForOne() {
        signed("王小明");
        GroupingStudentListActivity list = launch(GroupingStudentListActivity.class);
        await("student listed", () -> row(list, "王小明") != null);
        click(row(list, "王小明"));
        GroupingStudentDetailActivity detail = (GroupingStudentDetailActivity) openNext(list);
        click(detail, R.id.tv_save);
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void searchingByNameKeepsOnlyTheMatches() {
        signed("王小明");
        signed("李小红");
        GroupingStudentListActivity list = launch(GroupingStudentListActivity.class);
        await("students listed", () -> row(list, "李小红") != null);
        // The right-hand icon reveals the search box.
        click(list, R.id.iv_right);
        type(list, R.id.et_search, "王");
        ((EditText) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The search runs on the Done action. The non-matching row disappearing shows that the
        // answer has arrived.
        await("search answered", () -> row(list, "李小红") == null);
        assertNotNull(row(list, "王小明"));
    }
}
