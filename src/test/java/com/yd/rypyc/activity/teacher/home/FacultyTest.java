/*
 * Runs a student's home-school messages as the headmaster sees them, reached from the student's
 * page. The teacher seeds a message through Users/setCommunicate. open() acts on it through the
 * details screen, whose single button changes label as the message moves from received to accepted
 * to handled.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home-school messages of one student, as the headmaster sees them (FacultyList, FacultyDetails). */
public class FacultyTest extends TeacherCase {

    /** From the student's page (家校沟通), as the headmaster reaches it. */
    private Activity messages() {
        Activity page = studentPage(head, "pw", "张三");
        click(page, R.id.tv_jxgt);
        return openNext(page);
    }

    /**
     * Taps the message's row, waits until the button shows the expected label, then taps it and
     * waits for the details screen to close.
     */
    private FacultyDetailsActivity open(Activity list, String title, String button) {
        click(row(list, title));
        FacultyDetailsActivity details = (FacultyDetailsActivity) openNext(list);
        await("details shown", () -> button.equals(text(details, R.id.tv_save)));
        click(details, R.id.tv_save);
        await("done", details::isFinishing);
        return details;
    }

    @Test
    public void headmasterAcceptsASpecialEventThenHandlesIt() {
        school("张三");
        ok(api("Users/setCommunicate", teacherToken, json("st_id", students.get(0), "title", "作业问题",
                "content", "数学作业没交", "event_type", "2", "event_time", "2025-05-06 10:00")));
        Activity list = messages();
        await("message listed", () -> row(list, "未处理") != null);
        // The first pass accepts the message and the second handles it; calling them in the other
        // order would fail, because the awaited label would not match.
        open(list, "作业问题", "确认接受");
        assertEquals("已确认接受", ShadowToast.getTextOfLatestToast());
        open(list, "作业问题", "确认处理");
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        await("list shows it handled", () -> row(list, "已处理") != null);
        // Once handled, the row names the headmaster as the one who handled it.
        assertNotNull(shown(list, "处理人：王校长"));
    }

    @Test
    public void headmasterAddsAMessageAndItJoinsThisStudentsList() {
        school("张三");
        Activity list = messages();
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        type(add, R.id.et_title, "家长会通知");
        type(add, R.id.et_content, "周五下午三点");
        click(add, R.id.tv_save);
        await("sent", add::isFinishing);
        // A message added from this list must show up in the same student's list.
        await("listed here", () -> row(list, "家长会通知") != null);
    }
}
