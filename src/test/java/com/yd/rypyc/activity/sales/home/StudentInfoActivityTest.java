/*
 * Tests for a lead's info as reached from its detail: an in-progress lead opens an edit screen,
 * while a lost lead only opens a read-only view. openEdit() creates a lead, opens its detail and
 * then the editor, keeping the detail so the editor's result can be returned to it. Saved changes
 * are checked on the detail and through info().
 */
package com.yd.rypyc.activity.sales.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A lead's info from its detail: edited while in progress, only seen once lost. */
public class StudentInfoActivityTest extends SalesTestCase {

    /**
     * Kept so returnResult can hand the editor's result back and the detail reloads.
     */
    private CustomerLeadsDetailActivity detail;

    private EditStudentInfoActivity openEdit() {
        newLead("张小明");
        detail = openLead(R.id.ll_xs, "张小明");
        click(detail, R.id.tv_bj);
        EditStudentInfoActivity edit = (EditStudentInfoActivity) openNext(detail);
        // The option lists load asynchronously; the pickers are used only once the grades have
        // arrived.
        await("options", () -> !edit.grades.isEmpty());
        return edit;
    }

    @Test
    public void editedNameShowsOnTheDetail() {
        newSalesSchool();
        EditStudentInfoActivity edit = openEdit();
        // newLead stores sex "1", which shows as 男, and grade 三年级.
        assertEquals("张小明 三年级 男", text(edit, R.id.et_xyxm) + " " + text(edit, R.id.tv_nj) + " " + text(edit, R.id.tv_xyxb));
        type(edit, R.id.et_xyxm, "张晓明");
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        returnResult(edit, detail);
        await("reloaded", () -> text(detail, R.id.tv_name).equals("张晓明 13700000000"));
        assertEquals("三年级", fields(info("张晓明"), "grade"));
    }

    @Test
    public void sexPickerOffersBothSexes() {
        newSalesSchool();
        EditStudentInfoActivity edit = openEdit();
        click(edit, R.id.tv_xyxb);
        pick(1);
        assertEquals("女", text(edit, R.id.tv_xyxb));
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        // 女 is stored as "0".
        assertEquals("0", fields(info("张小明"), "sex"));
    }

    @Test
    public void salesMovesTheLeadToAnotherCampus() {
        newSalesSchool();
        // Adds a second campus so the campus picker has two entries.
        ok(api("school/setSchool", head, json("id", "", "school_name", "东城校区")));
        EditStudentInfoActivity edit = openEdit();
        click(edit, R.id.tv_jdxx);
        pick(1); // 阳光校区, 东城校区
        assertEquals("东城校区", text(edit, R.id.tv_jdxx));
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        assertEquals("东城校区", fields(info("张小明"), "school_name"));
    }

    @Test
    public void lostLeadIsOnlySeenWithItsGrade() {
        newSalesSchool();
        String id = newLead("张小明");
        // Marks the lead lost through the API, so it appears under the lost tab rather than the
        // leads page.
        ok(api("Student/setStudentLoss", sales, json("id", id, "loss_reason", "搬家", "loss_type", "2")));
        detail = openLead(R.id.rb_page, "张小明");
        assertEquals("查看资料 搬家", text(detail, R.id.tv_bj) + " " + text(detail, R.id.tv_lsyy));
        // The lead actions are hidden for a lost lead, and the edit button reads 查看资料.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_leas).getVisibility());
        click(detail, R.id.tv_bj);
        // For a lost lead the button opens the read-only info screen instead of the editor.
        SeeStudentInfoActivity see = (SeeStudentInfoActivity) openNext(detail);
        assertEquals("张小明 三年级 张小明妈妈", text(see, R.id.et_xyxm) + " " + text(see, R.id.tv_nj) + " " + text(see, R.id.et_jzxx));
    }
}
