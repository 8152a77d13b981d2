/*
 * `specialEvent` signs in the teacher and opens the student's message list with the student id
 * extra. It opens the form through "+", picks type index 1, which reveals the time row, and
 * confirms a time. The list is kept in a field for the later listing check. `send` types a title,
 * saves, and reads the newest message's details back through the API. One test sends a special
 * event with its time, one has a parent send from the home screen and checks who can read it, and
 * one switches back to an ordinary event.
 */
package com.yd.rypyc.activity.parents.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.teacher.home.FacultyListActivity;

import org.junit.Test;

/** "家校沟通": a message about a student, written from the student's message list (FacultyListActivity "+") or the parents' home. */
public class HomeSchoolCommunicationActivityTest extends SchoolCase {

    /**
     * Set by `specialEvent` and read after `send` to check the new row.
     */
    private FacultyListActivity list;

    /** Opens the form and picks a special event with its time. */
    private Activity specialEvent() {
        school();
        signIn(teacher, teacher);
        list = launch(FacultyListActivity.class, intent(FacultyListActivity.class).putExtra("id", studentId));
        click(list, R.id.iv_right);
        Activity form = openNext(list);
        click(form, R.id.tv_right);
        pick(1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.rela).getVisibility());
        click(form, R.id.rela);
        clickInDialog("确定");
        return form;
    }

    private JsonObject send(Activity form, String title) {
        type(form, R.id.et_title, title);
        click(form, R.id.tv_save);
        await("sent", form::isFinishing);
        // `firstId` takes the first entry of the student's message list, expected to be the
        // message just sent.
        String id = firstId("Users/getCommunicateList", teacherToken, json("st_id", studentId));
        return ok("Users/getCommunicateInfo", teacherToken, json("id", id)).getAsJsonObject("data");
    }

    @Test
    public void teacherSendsASpecialEventWithItsTimeAndSeesItListed() {
        Activity form = specialEvent();
        JsonObject msg = send(form, "明天请假");
        assertEquals(2, msg.get("event_type").getAsInt());
        // The time shown on the form must be the one stored on the server.
        assertEquals(text(form, R.id.time_tv), msg.get("event_time").getAsString());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await("listed", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(text(row(rows, 0)).contains("明天请假"));
    }

    @Test
    public void parentSendsFromTheHomeAndOnlyTheFamilyAndTheSchoolSeeIt() {
        school();
        Activity form = fromHome(parent, parent, R.id.gt_ll);
        type(form, R.id.et_title, "周五早退");
        click(form, R.id.tv_save);
        await("sent", form::isFinishing);
        JsonObject byStudent = json("st_id", studentId);
        assertTrue(list("Users/getCommunicateList", teacherToken, byStudent).contains("周五早退"));
        // Another family of the school, and another school's headmaster.
        String other = unique("p");
        ok("Student/setPrincipalSigning", headToken, json("username", "李四", "meal_id",
                firstId("Index/getMealList", headToken, json()), "pay_type", "1", "account", other));
        // A second family of the same school sees nothing, whether listing by this student or by
        // type "2". A new headmaster of another school also sees nothing for this student.
        assertEquals("[]", list("Users/getCommunicateList", token(other, other), byStudent));
        assertEquals("[]", list("Users/getCommunicateList", token(other, other), json("type", "2")));
        assertEquals("[]", list("Users/getCommunicateList", token(newHeadmaster(), "pw"), byStudent));
    }

    @Test
    public void anOrdinaryEventSendsNoTimeEvenIfOneWasPicked() {
        Activity form = specialEvent();
        click(form, R.id.tv_right);
        pick(0);
        assertEquals(View.GONE, form.findViewById(R.id.rela).getVisibility());
        JsonObject msg = send(form, "作业问题");
        assertEquals(1, msg.get("event_type").getAsInt());
        // The time picked while the special type was set must not be sent once the type is
        // ordinary.
        assertEquals("", msg.get("event_time").getAsString());
    }
}
