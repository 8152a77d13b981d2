package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Student files: the first file and a stage file, made and opened again from the file list. */
public class StudentFilesTest extends TeacherCase {

    /** 建档 on the student's page: the first file's form, or once the student has one the stage file's. */
    private Activity form() {
        Activity page = studentPage(teacher, teacher, "张三");
        click(page, R.id.tv_jd);
        await("archive asked", () -> !((BaseActivity) page).mProgressDialog.isShowing());
        return openNext(page);
    }

    /** Fills the form (family / emotion field and the maths note) and saves it. */
    private void fill(Activity form, String text, String maths) {
        await("subjects listed", () -> row(form, "数学") != null);
        type(form, R.id.et_jtbj, text);
        ((EditText) row(form, "数学").findViewById(R.id.et_content)).setText(maths);
        click(form, R.id.tv_bc);
        await("saved", form::isFinishing);
        assertEquals("建档成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the file from the list and waits for both of its loads to be in. */
    private Activity reopen(String title, String text) throws InterruptedException {
        Activity page = studentPage(teacher, teacher, "张三");
        click(page, R.id.tv_xsda);
        Activity files = openNext(page);
        await("file listed", () -> row(files, title) != null);
        click(row(files, title));
        Activity form = openNext(files);
        await("file shown", () -> text.equals(text(form, R.id.et_jtbj)));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle();
        }
        return form;
    }

    @Test
    public void teacherMakesTheFirstFileAndOpensItFromTheList() throws Exception {
        school("张三");
        Activity first = form();
        assertTrue(first instanceof FirstStudentFilesActivity);
        fill(first, "三口之家", "计算较弱");
        assertEquals(10, shadowOf(first).getResultCode());
        assertNotNull(shown(reopen("初次建档", "三口之家"), "计算较弱"));
    }

    @Test
    public void teacherMakesAStageFileAndItReopensWithItsSubjectsOnce() throws Exception {
        school("张三");
        ok(api("Teacher/setStudentFiles", teacherToken, json("id", students.get(0))));
        Activity form = form();
        assertTrue(form instanceof AgainStudentFilesActivity);
        fill(form, "开朗", "进步明显");
        Activity again = reopen("阶段建档", "开朗");
        assertNotNull(shown(again, "进步明显"));
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.rv_kemu)).getAdapter().getItemCount());
    }
}
