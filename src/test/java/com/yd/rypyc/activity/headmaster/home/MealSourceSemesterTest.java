/*
 * Exercises three list-and-form screens that follow one pattern. The list's right icon opens an
 * add form, and a tapped row opens the same form filled in. Saving finishes the form with a toast,
 * and the list reloads once the form's result is handed back. The class extends AppTestCase
 * directly rather than HeadmasterCase, so no set meal exists at the start, which lets the refusal
 * test count zero meals. The API both seeds records before a screen opens and confirms afterwards
 * what the server holds.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The school's own lists: set meals (套餐), customer sources (人员来源) and semesters (学期). */
public class MealSourceSemesterTest extends AppTestCase {

    /**
     * Token of the headmaster made in signInHeadmaster; only the API seeding and checks use it.
     */
    private String headToken;

    @Before
    public void signInHeadmaster() {
        String head = newHeadmaster();
        headToken = token(head, "pw");
        // The app is signed in as the same headmaster the API token belongs to, so the screens and
        // the checks see the same records.
        signIn(head, "pw");
    }

    /** Saves the add/edit screen the list opened and comes back to the reloaded list. */
    private static void save(Activity list, Activity form, String toast) {
        click(form, R.id.tv_save);
        await("saved", form::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Without handing the form's result back, the list would not reload and the new or changed
        // row would not appear.
        returnResult(form, list);
    }

    @Test
    public void headmasterAddsSetMealAndSeesItWithItsPrice() {
        SetMealListActivity list = launch(SetMealListActivity.class);
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        type(add, R.id.et_name, "暑期班");
        type(add, R.id.et_tcje, "1200");
        save(list, add, "添加套餐成功");
        await("listed", () -> shown(list, "暑期班") != null);
        // Prices are listed with a currency sign and two decimals, so 1200 shows as ¥1200.00.
        assertNotNull(shown(list, "¥1200.00"));
    }

    @Test
    public void setMealWithoutPriceIsRefusedAndTheFormStays() {
        SetMealListActivity list = launch(SetMealListActivity.class);
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        type(add, R.id.et_name, "暑期班");
        click(add, R.id.tv_save);
        // Waits for this exact toast. Comparing from the literal side never fails if no toast has
        // been shown yet.
        await("answer", () -> "请输入套餐价格".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());
        // Nothing reached the server: the meal list is still empty.
        assertEquals(0, data(api("Index/getMealList", headToken, json())).size());
    }

    @Test
    public void headmasterRepricesThenDeletesSetMeal() {
        ok(api("Index/setMeal", headToken, json("id", "", "title", "暑期班", "price", "1200")));
        SetMealListActivity list = launch(SetMealListActivity.class);
        await("listed", () -> row(list, "暑期班") != null);
        click(row(list, "暑期班"));
        Activity edit = openNext(list);
        // The edit form shows the stored price with two decimals.
        assertEquals("1200.00", text(edit, R.id.et_tcje));
        type(edit, R.id.et_tcje, "999");
        save(list, edit, "修改成功");
        await("repriced", () -> shown(list, "¥999.00") != null);
        click(row(list, "暑期班"));
        Activity again = openNext(list);
        // On the edit form the right icon deletes. Unlike the semester form, no confirmation is
        // answered before the form finishes.
        click(again, R.id.iv_right);
        await("deleted", again::isFinishing);
        returnResult(again, list);
        await("gone", () -> shown(list, "暑期班") == null);
    }

    @Test
    public void headmasterAddsRenamesAndDeletesCustomerSource() {
        UserSourceListActivity list = launch(UserSourceListActivity.class);
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        type(add, R.id.et_qdmc, "地推");
        // Each kind of record has its own add toast, while edits of all three share 修改成功.
        save(list, add, "添加销售客户来源成功");
        await("listed", () -> row(list, "地推") != null);
        click(row(list, "地推"));
        Activity edit = openNext(list);
        type(edit, R.id.et_qdmc, "朋友介绍");
        save(list, edit, "修改成功");
        await("renamed", () -> row(list, "朋友介绍") != null);
        click(row(list, "朋友介绍"));
        Activity again = openNext(list);
        click(again, R.id.iv_right);
        await("deleted", again::isFinishing);
        returnResult(again, list);
        await("gone", () -> shown(list, "朋友介绍") == null);
    }

    @Test
    public void headmasterAddsAndRenamesSemester() {
        SemesterListActivity list = launch(SemesterListActivity.class);
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        assertEquals("添加学期", text(add, R.id.tv_title));
        type(add, R.id.et_name, "2024秋季");
        save(list, add, "添加学期成功");
        await("listed", () -> row(list, "2024秋季") != null);
        click(row(list, "2024秋季"));
        Activity edit = openNext(list);
        type(edit, R.id.et_name, "2024秋季学期");
        save(list, edit, "修改成功");
        await("renamed", () -> shown(list, "2024秋季学期") != null);
        // Still one semester, so the rename edited the record instead of adding a second one.
        assertEquals(1, data(api("School/getSemesterList", headToken, json())).size());
    }

    @Test
    public void deletingSemesterAsksFirstAndCancelKeepsIt() {
        ok(api("School/setSemester", headToken, json("id", "", "title", "2024秋季")));
        SemesterListActivity list = launch(SemesterListActivity.class);
        await("listed", () -> row(list, "2024秋季") != null);
        click(row(list, "2024秋季"));
        Activity edit = openNext(list);
        click(edit, R.id.iv_right);
        // Cancelling the confirmation dialog must leave the semester on the server.
        clickInDialog("取消");
        assertEquals(1, data(api("School/getSemesterList", headToken, json())).size());
        click(edit, R.id.iv_right);
        // Confirming deletes the semester and finishes the form.
        clickInDialog("确定");
        await("deleted", edit::isFinishing);
        assertEquals("删除学期成功", ShadowToast.getTextOfLatestToast());
        returnResult(edit, list);
        await("gone", () -> shown(list, "2024秋季") == null);
    }
}
