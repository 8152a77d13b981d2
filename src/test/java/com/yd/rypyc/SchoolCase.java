package com.yd.rypyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.ui.BaseActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tests on one school built through the server: a headmaster, a teacher (李老师) with a class, and
 * a signed student of that class whose parent has an account and a paid order. Passwords: "pw"
 * for the headmaster, the account name for the others.
 */
public abstract class SchoolCase extends AppTestCase {

    protected String head, headToken, teacher, teacherToken, teacherId, classId, parent, parentToken, studentId;
    protected final String student = unique("学生");

    protected void school() {
        head = newHeadmaster();
        headToken = token(head, "pw");
        teacher = unique("t");
        ok("Teacher/add", headToken, json("id", "", "username", "李老师", "teacher_position", "4", "account", teacher));
        JsonObject t = ok("login/login", null, json("account", teacher, "password", teacher)).getAsJsonObject("data");
        teacherToken = t.get("token").getAsString();
        teacherId = t.get("uid").getAsString();
        ok("class_grades/setClass", headToken, json("id", "", "title", unique("一班"), "teacher_ids", teacherId));
        classId = firstId("class_grades/getList", teacherToken, json("page", "1"));
        ok("Index/setMeal", headToken, json("id", "", "title", "春季班", "price", "1000"));
        parent = unique("p");
        ok("Student/setPrincipalSigning", headToken, json("username", student, "parent_name", "王妈妈",
                "meal_id", firstId("Index/getMealList", headToken, json()), "pay_type", "1", "account", parent));
        JsonObject p = ok("login/login", null, json("account", parent, "password", parent)).getAsJsonObject("data");
        parentToken = p.get("token").getAsString();
        studentId = p.get("st_id").getAsString();
        ok("Student/setClass", headToken, json("id", studentId, "cid", classId));
    }

    /** Signs another student (no parent account) into the class; gives the student's id. */
    protected String addStudent(String name) {
        ok("Student/setPrincipalSigning", headToken, json("username", name));
        String id = firstId("student/getStudentList", headToken, json());
        ok("Student/setClass", headToken, json("id", id, "cid", classId));
        return id;
    }

    /** Posts to the server and checks the reply is a success. */
    protected static JsonObject ok(String path, String token, JsonObject body) {
        JsonObject r = api(path, token, body);
        assertEquals(path + ": " + r, 200, r.get("code").getAsInt());
        return r;
    }

    /** The server's data as one text, for checks on what it stored. */
    protected static String list(String path, String token, JsonObject body) {
        JsonElement data = ok(path, token, body).get("data");
        return data == null ? "" : data.toString();
    }

    /** The id of the first (newest) record of the server's list. */
    protected static String firstId(String path, String token, JsonObject body) {
        return ok(path, token, body).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The row at a position of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** All texts shown under a view, each followed by "|". */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            out.append(child.getVisibility() == View.VISIBLE ? text(child) : "");
        }
        return out.toString();
    }

    /** Waits until the screen's loading dialog (shown while its request runs) is gone. */
    protected static void loaded(Activity screen) {
        await("loaded", () -> !((BaseActivity) screen).mProgressDialog.isShowing());
    }

    /** Pulls a list of 10 rows up for its next page; true when the list was told of the new rows. */
    protected static boolean loadMore(Activity screen, int listId) {
        RecyclerView rows = screen.findViewById(listId);
        await("page 1", () -> rows.getAdapter().getItemCount() == 10);
        AtomicBoolean told = new AtomicBoolean();
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.set(true);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told.set(true);
            }
        });
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        await("page 2", () -> rows.getAdapter().getItemCount() > 10);
        return told.get();
    }
}
