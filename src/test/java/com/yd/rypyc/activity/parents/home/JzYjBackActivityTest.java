/*
 * A parent opens the feedback list from the home tile, opens the form with "+", and fills in a
 * title and content. Committing without choosing a headmaster gives a prompt and sends nothing.
 * After picking the first headmaster, the feedback is listed for the parent and readable by the
 * headmaster.
 */
package com.yd.rypyc.activity.parents.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.headmaster.home.FeedBackListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** "意见反馈": a parent writes to a headmaster from the feedback list (home tile, then "+"). */
public class JzYjBackActivityTest extends SchoolCase {

    @Test
    public void parentSendsFeedbackToTheHeadmasterPickedAndSeesItListed() {
        school();
        FeedBackListActivity list = (FeedBackListActivity) fromHome(parent, parent, R.id.jzfk_ll);
        click(list, R.id.iv_right);
        Activity form = openNext(list);
        loaded(form);
        type(form, R.id.title_input_et, "接送时间");
        type(form, R.id.content_input_et, "希望放学晚半小时");
        click(form, R.id.tv_commit);
        // Without a chosen headmaster the form refuses to commit, and the server list stays empty.
        assertEquals("请选择你要反馈的校长", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", list("Feedback/getDataList", parentToken, json("st_id", studentId)));
        click(form, R.id.choice_xz_rela);
        // The first headmaster in the picker is this school's 王校长.
        pick(0);
        assertEquals("王校长", text(form, R.id.name_tv));
        click(form, R.id.tv_commit);
        await("sent", form::isFinishing);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await("listed", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(text(row(rows, 0)).contains("接送时间"));
        // The headmaster reads the content through `Feedback/getDataList` with an empty `sid`.
        assertTrue(list("Feedback/getDataList", headToken, json("sid", "")).contains("希望放学晚半小时"));
    }
}
