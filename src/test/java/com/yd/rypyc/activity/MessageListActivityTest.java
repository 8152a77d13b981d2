/*
 * Follows a leave request from a teacher to the headmaster's messages. The request is filed
 * straight on the server. The headmaster's main screen must then show an unread dot. The message
 * list must show the request. Once the main screen is back in front, the dot must be gone.
 */
package com.yd.rypyc.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;

import org.junit.Test;

public class MessageListActivityTest extends AppTestCase {

    @Test
    public void headmasterSeesTheUnreadDotAndReadsTheMessage() {
        String head = newHeadmaster();
        String teacher = unique("t");
        ok(api("Teacher/add", token(head, "pw"), json("id", "", "username", "李老师", "teacher_position", "4",
                "sex", "1", "mobile", "13900000000", "account", teacher)));
        String headId = ok(api("users/my", token(head, "pw"), json())).getAsJsonObject("data").get("uid").getAsString();
        // The teacher signs in with the account name as password; headId names the headmaster as
        // the one to approve.
        ok(api("Users/setLeave", token(teacher, teacher), json("verify_id", headId, "matter", "看病",
                "start_time", "2024-05-06 08:00", "end_time", "2024-05-06 18:00")));
        HeadmasterMainActivity main = (HeadmasterMainActivity) signInToMain(head, "pw");
        View dot = main.findViewById(R.id.red_point_view);
        await("unread dot", () -> dot.getVisibility() == View.VISIBLE);
        click(main, R.id.message_click);
        Activity messages = openNext(main);
        await("message row", () -> row(messages, "请假审批") != null);
        assertNotNull(shown(messages, "李老师提交了请假申请"));
        messages.finish();
        // Finishing the list does not bring the main screen back under Robolectric, so it is
        // paused and resumed here before the dot is checked.
        resume(main);
        await("dot cleared", () -> dot.getVisibility() == View.GONE);
    }
}
