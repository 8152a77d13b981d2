package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The headmaster adds a student (添加人员): the form, its pickers and the save. */
public class AddStudentActivityTest extends HeadmasterCase {

    @Test
    public void headmasterAddsAStudentWhoThenWaitsForAClass() {
        ok(api("Index/setSource", headToken, json("id", "", "title", "地推")));
        ok(api("Index/setSource", headToken, json("id", "", "title", "转介绍")));
        AddStudentActivity add = launch(AddStudentActivity.class);
        assertNotNull("the parent-identity field keeps its pinned id", add.findViewById(0x7f0803d1));
        await("sources loaded", () -> add.channels.size() == 2);
        type(add, R.id.et_name, "王小明");
        type(add, R.id.et_sjh, "13711112222");
        click(add, R.id.tv_xingbie);
        pick(1);
        click(add, R.id.tv_xzqd);
        pick(1);
        assertEquals("女", text(add, R.id.tv_xingbie));
        assertEquals("地推", text(add, R.id.tv_xzqd));
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject st = data(api("Student/getClassStudent", headToken, json("page", "1", "keyword", "王小明"))).get(0).getAsJsonObject();
        assertEquals("13711112222", st.get("mobile").getAsString());
        assertEquals("0", st.get("sex").getAsString());
        assertEquals("地推", st.get("channel_title").getAsString());
    }

    @Test
    public void areaPickerShowsTheProvinceCityAndDistrictChosen() {
        AddStudentActivity add = launch(AddStudentActivity.class);
        await("areas loaded", () -> {
            click(add, R.id.tv_xxdq);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && find(picker.getWindow().getDecorView(), "请选择地区") != null;
        });
        pick(2, 1, 1);
        assertEquals("广东省深圳市南山区", text(add, R.id.tv_xxdq));
    }

    @Test
    public void savingWithoutANameShowsTheServersMessageAndKeepsTheForm() {
        AddStudentActivity add = launch(AddStudentActivity.class);
        type(add, R.id.et_sjh, "13711112222");
        click(add, R.id.tv_save);
        await("refused", () -> "请输入姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(0, data(api("Student/getClassStudent", headToken, json("page", "1"))).size());
    }
}
