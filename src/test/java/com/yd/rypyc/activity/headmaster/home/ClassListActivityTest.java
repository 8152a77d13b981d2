/*
 * Covers class management as opened with type "2". The tests add a class with a teacher chosen in
 * a two-level picker and refuse a duplicate teacher. They remove a teacher and delete the class
 * from the edit screen, and open a class roster and narrow it by search. They also list more than
 * ten classes. Before each test two teachers are created with positions "4" and "2", and their
 * uids are kept. Classes and students are seeded through the API. After each edit, returnResult
 * sends the result back so the list reloads, and await then waits for the reloaded rows.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Classes (部门管理) as the headmaster's home opens them (type "2"): add / edit / delete, and one class's roster. */
public class ClassListActivityTest extends HeadmasterCase {

    /**
     * The uids of the two seeded teachers, used as teacher_ids and to check the saved class.
     */
    private String li, zhang;

    @Before
    public void teachers() {
        li = teacher("李老师", "4");
        zhang = teacher("张主管", "2");
    }

    /**
     * Adds a teacher under the headmaster, then signs in with the account as its password to read
     * back the uid.
     */
    private String teacher(String name, String position) {
        String account = unique("t");
        ok(api("Teacher/add", headToken, json("id", "", "username", name, "teacher_position", position,
                "sex", "1", "mobile", "13900000000", "account", account)));
        return api("login/login", null, json("account", account, "password", account))
                .getAsJsonObject("data").get("uid").getAsString();
    }

    /**
     * Returns the first class on page 1. Each test that uses it has created one class.
     */
    private JsonObject firstClass() {
        return data(api("class_grades/getList", headToken, json("page", "1"))).get(0).getAsJsonObject();
    }

    private static ClassListActivity openList() {
        return launch(ClassListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClassListActivity.class)
                .putExtra("type", "2"));
    }

    /** Opens the two-level teacher picker once the teachers have loaded. */
    private static void openPicker(Activity add) {
        // The tap is retried until a dialog titled 请选择老师 appears, because the picker needs the
        // teacher list loaded first.
        await("teacher picker", () -> {
            click(add, R.id.tv_add_teacher);
            return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择老师") != null;
        });
    }

    @Test
    public void headmasterAddsClassWithTeacherPickedByPositionAndSeesItListed() {
        ClassListActivity list = openList();
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        openPicker(add);
        // Index 1 in the first column, then the first teacher listed under it. The added row must
        // then read 老师-李老师.
        pick(1, 0);
        assertNotNull(shown(add, "老师-李老师"));
        type(add, R.id.et_class, "一班");
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        assertEquals("添加班级成功", ShadowToast.getTextOfLatestToast());
        // Sends the add screen's result back to the list, which then reloads.
        returnResult(add, list);
        // The list title carries the class's student count in brackets, here (0).
        await("listed", () -> shown(list, "一班(0)") != null);
        assertNotNull(shown(list, "老师：李老师"));
        assertEquals(li, firstClass().getAsJsonArray("teacher").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void pickingATeacherTheClassAlreadyHasWarnsAndKeepsOneRow() {
        ClassListActivity list = openList();
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        openPicker(add);
        // The same teacher is picked twice. The second pick must be refused, so teacherBeans keeps
        // a single entry.
        pick(0, 0);
        openPicker(add);
        pick(0, 0);
        assertEquals("已添加过当前教师", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((AddClassActivity) add).teacherBeans.size());
    }

    @Test
    public void headmasterRemovesATeacherFromAClassThenDeletesTheClass() {
        // Seeds a class with both teachers as a comma-separated id list.
        ok(api("class_grades/setClass", headToken, json("id", "", "title", "一班", "teacher_ids", li + "," + zhang)));
        ClassListActivity list = openList();
        await("listed", () -> shown(list, "一班(0)") != null);
        click(row(list, "一班(0)").findViewById(R.id.iv_bj));
        Activity edit = openNext(list);
        assertEquals("一班", text(edit, R.id.et_class));
        click(row(edit, "老师-李老师").findViewById(R.id.iv_del));
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        returnResult(edit, list);
        await("teacher gone", () -> shown(list, "老师：李老师") == null);
        // The remaining teacher is still listed under its position label 主管.
        assertNotNull(shown(list, "主管：张主管"));
        click(row(list, "一班(0)").findViewById(R.id.iv_bj));
        Activity again = openNext(list);
        // On the edit screen, iv_right deletes the class.
        click(again, R.id.iv_right);
        await("deleted", again::isFinishing);
        assertEquals("删除班级成功", ShadowToast.getTextOfLatestToast());
        returnResult(again, list);
        await("class gone", () -> shown(list, "一班(0)") == null);
    }

    @Test
    public void tappingAClassOpensItsRosterWhichTheSearchNarrows() {
        ok(api("class_grades/setClass", headToken, json("id", "", "title", "一班", "teacher_ids", li)));
        String cid = firstClass().get("id").getAsString();
        for (String name : new String[]{"小明", "小红"}) {
            // Each student is created, then the first entry on page 1 is assigned to the class,
            // taking the new student to be listed first.
            ok(api("Student/setPrincipalSigning", headToken, json("username", name, "sex", "1", "mobile", "13700000000")));
            String id = data(api("Student/getClassStudent", headToken, json("page", "1"))).get(0).getAsJsonObject().get("id").getAsString();
            ok(api("Student/setClass", headToken, json("id", id, "cid", cid)));
        }
        ClassListActivity list = openList();
        await("listed", () -> shown(list, "一班(2)") != null);
        click(row(list, "一班(2)"));
        Activity manage = openNext(list);
        // The roster header counts both students.
        assertEquals("共2人", text(manage, R.id.tv_num_new));
        assertEquals(View.VISIBLE, manage.findViewById(R.id.xz_view).getVisibility());
        await("roster", () -> shown(manage, "小明") != null && shown(manage, "小红") != null);
        click(manage, R.id.iv_right);
        EditText search = manage.findViewById(R.id.et_search);
        search.setText("小明");
        // The search is submitted through the keyboard's done action.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await("narrowed", () -> shown(manage, "小红") == null);
        assertNotNull(shown(manage, "小明"));
    }

    @Test
    public void everyClassIsListedPastTheTenth() {
        // Eleven classes, one past the tenth, so an adapter count of 11 shows the list goes beyond
        // ten.
        for (int i = 1; i <= 11; i++) {
            ok(api("class_grades/setClass", headToken, json("id", "", "title", i + "班", "teacher_ids", li)));
        }
        RecyclerView rows = openList().findViewById(R.id.recyclerView);
        await("eleven classes listed", () -> rows.getAdapter().getItemCount() == 11);
    }
}
