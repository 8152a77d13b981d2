/*
 * Drives the headmaster's feedback screens against the API. Each test first has a newly signed
 * parent send one feedback through the API, then opens the list or the answer screen and checks
 * what is shown, what the toast says and what the server stores. feedback() also leaves the
 * parent's token and the student's id in fields, so a test can later read the feedback back as
 * that parent. openFromList bundles the list-to-answer steps that the first test spells out one by
 * one.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Parents' feedback to the headmaster (意见反馈): the list and the answer screen. */
public class FeedBackTest extends HeadmasterCase {

    /**
     * Set by feedback(), so they hold values only after it has run in the current test.
     */
    private String parentToken, student;

    /** A parent of a signed student sends the headmaster this feedback; gives its id. */
    private String feedback(String title, String content) {
        // A new account on each call. signed() creates this parent with a password equal to the
        // account, which is why token(parent, parent) can log in.
        String parent = unique("jz");
        student = signed("王小明", parent);
        parentToken = token(parent, parent);
        // The headmaster's uid, read from users/my with the headmaster's token, becomes the
        // receiver of the feedback.
        String headId = ok(api("users/my", headToken, json())).getAsJsonObject("data").get("uid").getAsString();
        ok(api("Feedback/setData", parentToken, json("st_id", student, "receive_id", headId, "title", title, "content", content)));
        // The new parent has only this one feedback for the student, so the first row of page 1 is
        // it.
        return id(data(api("Feedback/getDataList", parentToken, json("st_id", student, "page", "1"))).get(0));
    }

    private XzAnserJzFeedBackActivity openFromList(String title) {
        FeedBackListActivity list = launch(FeedBackListActivity.class);
        await("feedback listed", () -> row(list, title) != null);
        click(row(list, title));
        return (XzAnserJzFeedBackActivity) openNext(list);
    }

    @Test
    public void headmasterAnswersAParentsFeedback() {
        feedback("作业太多", "每天写到十点");
        FeedBackListActivity list = launch(FeedBackListActivity.class);
        await("feedback listed", () -> row(list, "作业太多") != null);
        // Before any answer, the row carries the 未处理 tag.
        assertNotNull(shown(list, "未处理"));
        click(row(list, "作业太多"));
        XzAnserJzFeedBackActivity answer = (XzAnserJzFeedBackActivity) openNext(list);
        await("feedback shown", () -> text(answer, R.id.content_tv).equals("每天写到十点"));
        type(answer, R.id.xz_anwser_et, "已与老师沟通，减少作业");
        click(answer, R.id.tv_commit);
        await("answered", answer::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        await("row marked handled", () -> shown(list, "已处理") != null);
        // Read back as the parent: status 1 is what the answered feedback carries.
        assertEquals(1, data(api("Feedback/getDataList", parentToken, json("st_id", student, "page", "1")))
                .get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void anEmptyAnswerIsNotSent() {
        feedback("作业太多", "每天写到十点");
        XzAnserJzFeedBackActivity answer = openFromList("作业太多");
        await("feedback shown", () -> text(answer, R.id.content_tv).equals("每天写到十点"));
        // The answer is only spaces, so the screen must treat text that is blank after trimming as
        // empty.
        type(answer, R.id.xz_anwser_et, "  ");
        click(answer, R.id.tv_commit);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(answer.isFinishing());
    }

    @Test
    public void anAnsweredFeedbackShowsTheAnswerWithoutTheSubmitButton() {
        String id = feedback("作业太多", "每天写到十点");
        // Answered through the API, so the screen opens on a feedback that already has a result.
        ok(api("Feedback/setHandle", headToken, json("id", id, "result", "已减少作业")));
        // Opened directly with the extras the list would pass; status goes as the string "1", not
        // as an int.
        XzAnserJzFeedBackActivity answer = launch(XzAnserJzFeedBackActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), XzAnserJzFeedBackActivity.class).putExtra("id", id).putExtra("status", "1"));
        await("answer shown", () -> text(answer, R.id.xz_anwser_et).equals("已减少作业"));
        assertEquals(View.GONE, answer.findViewById(R.id.tv_commit).getVisibility());
        assertEquals(View.VISIBLE, answer.findViewById(R.id.result_ll).getVisibility());
    }
}
