/*
 * Covers giving a task to teachers and reading it back. The allocation screen starts with an add
 * tile in its teacher grid. The tile opens the teacher chooser, and the chooser's confirm puts the
 * chosen teachers in the grid, where each can be removed before the task is committed. Results are
 * checked through each teacher's own task list. The history tests seed tasks through the API with
 * the teachers' uids joined by commas, then check the history list, each teacher's completion
 * state and loading the next page.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Tasks the headmaster gives staff: 任务分配 with 选择老师, then 历史任务 and 任务详情. */
public class TaskAllocationActivityTest extends HeadmasterCase {

    /** A teacher of the school; gives the account (also the password). */
    private String teacher(String name) {
        // Teachers are added with position "4"; the unique account is also the password.
        String account = unique("t");
        ok(api("Teacher/add", headToken, json("id", "", "username", name, "teacher_position", "4",
                "sex", "1", "mobile", "13900000000", "account", account)));
        return account;
    }

    /**
     * Logs in as the teacher only to read the uid; the response code is not checked here.
     */
    private static String uid(String account) {
        return api("login/login", null, json("account", account, "password", account))
                .getAsJsonObject("data").get("uid").getAsString();
    }

    /** Opens 选择老师 from the grid's add tile, once its teachers are listed. */
    private static Activity choose(Activity allocation, String shownTeacher) {
        // While no teacher has been chosen, the first child of the grid is the add tile.
        click(((RecyclerView) allocation.findViewById(R.id.recycle_tc)).getChildAt(0));
        Activity choice = openNext(allocation);
        // Waiting for a teacher row makes sure the chooser's list has loaded before the test taps
        // in it.
        await("teachers", () -> row(choice, shownTeacher) != null);
        return choice;
    }

    @Test
    public void headmasterChoosesTeachersDropsOneAndGivesTheTaskToTheOther() {
        String li = teacher("李老师");
        String wang = teacher("王老师");
        TaskAllocationActivity allocation = launch(TaskAllocationActivity.class);
        Activity choice = choose(allocation, "王老师");
        // Select all takes both teachers, so the count reads 2人.
        click(choice, R.id.tv_all);
        assertEquals("2人", text(choice, R.id.tv_all_count));
        click(choice, R.id.tv_qr);
        assertNotNull(row(allocation, "李老师"));
        // Each chosen teacher's tile has a close button that removes that teacher before the task
        // is committed.
        click(row(allocation, "王老师").findViewById(R.id.iv_close));
        assertNull(shown(allocation, "王老师"));
        type(allocation, R.id.title_et, "整理教室");
        type(allocation, R.id.content_et, "周五前完成");
        click(allocation, R.id.tv_commit);
        await("given", allocation::isFinishing);
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // Read as each teacher: 李老师 got the task, and 王老师, who was removed, got none.
        JsonArray liTasks = data(api("teacher_task/getDataList", token(li, li), json("page", "1")));
        assertEquals("整理教室", liTasks.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(0, data(api("teacher_task/getDataList", token(wang, wang), json("page", "1"))).size());
    }

    @Test
    public void publishingWithNoTeacherWarnsAndSendsNothing() {
        TaskAllocationActivity allocation = launch(TaskAllocationActivity.class);
        // A title is filled in so the refusal can only be about the missing teacher.
        type(allocation, R.id.title_et, "整理教室");
        click(allocation, R.id.tv_commit);
        assertEquals("请选择老师", ShadowToast.getTextOfLatestToast());
        assertFalse(allocation.isFinishing());
        // Nothing was published: the headmaster's task list is empty.
        assertEquals(0, data(api("teacher_task/getDataList", headToken, json("page", "1"))).size());
    }

    @Test
    public void tappingOneOfTwoTeachersSelectsJustThatOne() {
        teacher("李老师");
        teacher("王老师");
        TaskAllocationActivity allocation = launch(TaskAllocationActivity.class);
        Activity choice = choose(allocation, "王老师");
        // Confirming with nothing selected is refused with the same toast as publishing.
        click(choice, R.id.tv_qr);
        assertEquals("请选择老师", ShadowToast.getTextOfLatestToast());
        click(row(choice, "李老师"));
        // One tap selects only that teacher.
        assertEquals("1人", text(choice, R.id.tv_all_count));
        click(choice, R.id.tv_qr);
        assertNotNull(row(allocation, "李老师"));
        assertNull(shown(allocation, "王老师"));
    }

    @Test
    public void historyListsTheTaskAndItsDetailShowsWhoHasFinished() {
        String li = teacher("李老师");
        String wang = uid(teacher("王红"));
        // tids is a comma-separated list of teacher uids, here both teachers.
        ok(api("teacher_task/setData", headToken, json("tids", uid(li) + "," + wang, "title", "整理教室", "content", "周五前完成")));
        String task = data(api("teacher_task/getDataList", headToken, json("page", "1"))).get(0).getAsJsonObject().get("id").getAsString();
        // Only 李老师 completes the task, so the detail should mark 李老师 done and 王红 not done.
        ok(api("teacher_task/setComplete", token(li, li), json("id", task, "result", "已整理")));
        TaskAllocationActivity allocation = launch(TaskAllocationActivity.class);
        // The right-hand text in the title bar opens the history list.
        click(allocation, R.id.tv_right);
        Activity history = openNext(allocation);
        await("history", () -> row(history, "整理教室") != null);
        click(row(history, "整理教室"));
        Activity detail = openNext(history);
        await("detail", () -> "周五前完成".equals(text(detail, R.id.content_tv)));
        assertNotNull(find(row(detail, "李老师"), "已完成"));
        assertNotNull(find(row(detail, "王红"), "未完成"));
    }

    /**
     * The 2000dp-tall screen gives the list room to lay out a whole page, so its rows can be
     * found. With 11 tasks, the test expects 任务2 on the first page and 任务1 only after loading
     * more.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void historyLoadMoreShowsTheNextPage() {
        String li = uid(teacher("李老师"));
        for (int i = 1; i <= 11; i++) {
            ok(api("teacher_task/setData", headToken, json("tids", li, "title", "任务" + i, "content", "")));
        }
        HistoryTaskActivity history = launch(HistoryTaskActivity.class);
        await("page 1", () -> shown(history, "任务2") != null);
        assertNull(shown(history, "任务1"));
        // A one-element array lets the anonymous observer record the call, since captured locals
        // must be effectively final.
        boolean[] told = {false};
        ((RecyclerView) history.findViewById(R.id.rv_list)).getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // onChanged fires only for a whole-data change notification, not for range
                        // inserts, so the test requires the adapter to report page 2 that way.
                        told[0] = true;
                    }
                });
        ((SmartRefreshLayout) history.findViewById(R.id.refreshLayout)).autoLoadMore();
        // autoLoadMore triggers the load the list's footer would, and page 2 holds 任务1.
        await("page 2", () -> shown(history, "任务1") != null);
        assertTrue("the list is told of page 2", told[0]);
    }
}
