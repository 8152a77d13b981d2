/*
 * Tests the campus screens. Each new headmaster comes with a default campus named 阳光校区, which the
 * list, the edit form and the home page's label all show. Adding and editing go through one form,
 * titled differently for each, and the list reloads when the form's result is handed back.
 * Switching campus on the home page updates the label and the school id kept in preferences. For
 * an account added as a teacher with position "1", the same label opens no screen.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yd.common.PrefsUtil;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Campuses: the list with add/edit (SchoolListActivity, AddSchoolActivity) and the home's switcher (SelectSchoolActivity). */
public class SchoolListActivityTest extends AppTestCase {

    @Test
    public void headmasterAddsACampusAndSeesItListed() {
        signIn(newHeadmaster(), "pw");
        SchoolListActivity list = launch(SchoolListActivity.class);
        await("listed", () -> row(list, "阳光校区") != null);
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        assertEquals("添加校区", text(add, R.id.tv_title));
        type(add, R.id.et_name, "东城分校");
        click(add, R.id.tv_address);
        // The three picker indexes choose the region that prefixes the typed street in the listed
        // address.
        pick(2, 1, 1);
        type(add, R.id.et_address, "科技园");
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        assertEquals("添加校区成功", ShadowToast.getTextOfLatestToast());
        returnResult(add, list);
        await("listed", () -> row(list, "东城分校") != null);
        // The region from the picker is followed by the typed street.
        assertEquals("广东省深圳市南山区科技园", ((TextView) row(list, "东城分校").findViewById(R.id.tv_rj)).getText().toString());
        // A campus added here is listed as a branch.
        assertEquals("分校", ((TextView) row(list, "东城分校").findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void tappedCampusOpensPrefilledAndSavesTheEdit() {
        signIn(newHeadmaster(), "pw");
        SchoolListActivity list = launch(SchoolListActivity.class);
        await("listed", () -> row(list, "阳光校区") != null);
        click(row(list, "阳光校区"));
        Activity edit = openNext(list);
        assertEquals("编辑校区", text(edit, R.id.tv_title));
        assertEquals("阳光校区", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "阳光总校");
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        returnResult(edit, list);
        await("renamed", () -> row(list, "阳光总校") != null);
        // Renamed in place: the old name is gone rather than kept beside the new one.
        assertNull(row(list, "阳光校区"));
    }

    @Test
    public void headmasterSwitchesCampusAndHomeShowsIt() {
        String head = newHeadmaster();
        // A second campus is made through the API before sign-in, so the switcher lists it.
        ok(api("School/setSchool", token(head, "pw"), json("id", "", "school_name", "东城分校")));
        HeadmasterMainActivity main = (HeadmasterMainActivity) signInToMain(head, "pw");
        assertEquals("阳光校区", text(main, R.id.tv_sel_school));
        click(main, R.id.tv_sel_school);
        Activity select = openNext(main);
        await("listed", () -> row(select, "东城分校") != null);
        click(row(select, "东城分校"));
        returnResult(select, main);
        assertEquals("东城分校", text(main, R.id.tv_sel_school));
        // Index 1 assumes that School/getList returns the default campus first and the new one
        // second.
        JsonObject branch = data(api("School/getList", token(head, "pw"), json())).get(1).getAsJsonObject();
        // The switch stores the chosen campus's id as the school id in preferences.
        assertEquals(branch.get("id").getAsString(), PrefsUtil.getSchoolId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void typeFiveHeadmasterCannotSwitchCampus() {
        String head = newHeadmaster();
        String deputy = unique("fz");
        ok(api("Teacher/add", token(head, "pw"), json("id", "", "username", "副校长", "teacher_position", "1",
                "sex", "1", "mobile", "13900000000", "account", deputy)));
        signIn(deputy, deputy);
        HeadmasterMainActivity main = launch(HeadmasterMainActivity.class);
        assertEquals("阳光校区", text(main, R.id.tv_sel_school));
        click(main, R.id.tv_sel_school);
        Intent next = shadowOf(main).getNextStartedActivity();
        // A started intent with no component, such as a permission request, is allowed; starting
        // any screen fails the test.
        assertTrue("only the permission request", next == null || next.getComponent() == null);
    }
}
