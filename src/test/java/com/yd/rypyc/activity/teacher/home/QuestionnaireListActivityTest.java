/*
 * Sends a questionnaire to a class and checks the list. questionnaires() reaches the class's list
 * through the class page. chooser() opens the add screen and waits for the questionnaire options.
 * The send result is passed back so the list reloads and shows what was sent.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;


import android.app.Activity;

import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Questionnaires of a class: the teacher sends one (AddQuestionnaire) and sees it listed. */
public class QuestionnaireListActivityTest extends TeacherCase {

    /** The class's questionnaires as the teacher reaches them: the class page's 问卷调查. */
    private Activity questionnaires() {
        Activity manage = classPage(teacher, teacher);
        click(manage, R.id.tv_wjdc);
        return openNext(manage);
    }

    private AddQuestionnaireActivity chooser(Activity list) {
        click(list, R.id.iv_right);
        AddQuestionnaireActivity add = (AddQuestionnaireActivity) openNext(list);
        // The add screen is only used once the "家长满意度调查" option has loaded.
        await("questionnaires listed", () -> row(add, "家长满意度调查") != null);
        return add;
    }

    @Test
    public void teacherSendsAQuestionnaireToTheClass() {
        school();
        Activity list = questionnaires();
        AddQuestionnaireActivity add = chooser(list);
        click(row(add, "家长满意度调查"));
        click(shown(add, "发送"));
        await("sent", add::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Returning the result is what makes the list load the sent questionnaire.
        returnResult(add, list);
        await("sent questionnaire listed", () -> row(list, "家长满意度调查") != null);
        // A just-sent questionnaire shows zero submissions.
        assertNotNull(shown(list, "提交数量0份"));
    }

    @Test
    public void sendingWithNoneChosenAsksForOne() {
        school();
        AddQuestionnaireActivity add = chooser(questionnaires());
        click(shown(add, "发送"));
        assertEquals("请选择问卷", ShadowToast.getTextOfLatestToast());
        // With none chosen, sending only shows a toast and the screen stays.
        assertFalse(add.isFinishing());
    }
}
