/*
 * Drives the teacher's homework review screen and the parent's details screen end to end.
 * homework() creates one homework for the student through the API and returns the id that the
 * later lookups use. teacherOpensHomework() walks the teacher's screens to the review screen, and
 * saved(id) reads the stored record back for assertions. Each test calls school() first, so the
 * data these helpers rely on exists before they run. The first test reviews through the screens.
 * The other two seed a review through Teacher/confirmTask and check how its pictures are kept and
 * shown.
 */
package com.yd.rypyc.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.teacher.home.TeacherCase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** A teacher reviews a homework (TeacherTaskNewActivity); the parent reads it (TaskDetailsActivity). */
public class TaskReviewTest extends SchoolCase {

    private String homework() {
        ok("Teacher/setStudentTask", teacherToken, json("st_ids", studentId, "title", "口算练习", "content", "第3页", "subject", "数学"));
        // Reads page 1 of this student's task list right after the create, so the first id there
        // is taken as the homework just set.
        return firstId("Teacher/getStudentTaskList", teacherToken, json("st_id", studentId, "page", "1"));
    }

    /** The teacher's way: the student's page, its 作业情况, then the homework. */
    private Activity teacherOpensHomework() {
        // The teacher account signs in with its own name as password, then opens the student's
        // page.
        Activity page = TeacherCase.studentPage(teacher, teacher, student);
        click(page, R.id.tv_zyqk);
        return openHomework(openNext(page));
    }

    /** Taps the homework in the student's homework list (TaskListActivity). */
    private Activity openHomework(Activity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // homework() made exactly one entry, so the list waits for that single row before tapping
        // row 0.
        await("list", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));
        Activity opened = openNext(list);
        loaded(opened);
        return opened;
    }

    private String saved(String id) {
        return list("Teacher/getStudentTaskInfo", teacherToken, json("id", id));
    }

    /** Also the picture the teacher adds: shown when picked, then uploaded with the review. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void teacherCommentsAndEditsHomeworkThenParentReadsIt() {
        school();
        String id = homework();
        Activity review = teacherOpensHomework();
        assertTrue(review instanceof TeacherTaskNewActivity);
        assertEquals("第3页", text(review, R.id.tv_zynr));
        type(review, R.id.tv_dp, "全对，很棒");
        click(review, R.id.edit_img);
        type(review, R.id.tv_zynr, "第3页和第4页");
        RecyclerView pictures = review.findViewById(R.id.rv_image);
        click(row(pictures, 0));
        pickPicture(review);
        // The picked picture must already render in the first picture slot before commit;
        // measuring its width needs real bitmaps, hence the native graphics mode.
        assertEquals(40, pictureWidth(row(pictures, 0).findViewById(R.id.image)));
        click(review, R.id.tv_commit);
        await("review saved", review::isFinishing);
        // The stored record is the assertion message so a failure prints it; "/uploads/" shows the
        // picture was uploaded with the comment and content.
        assertTrue(saved(id), saved(id).contains("全对，很棒") && saved(id).contains("第3页和第4页") && saved(id).contains("/uploads/"));

        Activity details = openHomework(fromHome(parent, parent, R.id.ll_zy));
        assertTrue(details instanceof TaskDetailsActivity);
        assertEquals("全对，很棒", text(details, R.id.tv_dp));
        // The details screen prefixes the homework content with its own label, so the edited
        // content appears after that prefix.
        assertEquals("今日课后作业：第3页和第4页", text(details, R.id.tv_zynr));
    }

    @Test
    public void reReviewingAHomeworkKeepsItsPictures() {
        school();
        String id = homework();
        ok("Teacher/confirmTask", teacherToken, json("id", id, "comment", "好", "image", "/uploads/a.png"));
        Activity review = teacherOpensHomework();
        type(review, R.id.tv_dp, "订正后全对");
        click(review, R.id.tv_commit);
        await("review saved", review::isFinishing);
        // The second review typed only a comment, yet the earlier picture path must still be in
        // the record.
        assertTrue(saved(id), saved(id).contains("订正后全对") && saved(id).contains("/uploads/a.png"));
    }

    @Test
    public void detailsShowTheHomeworkPictures() {
        school();
        String id = homework();
        ok("Teacher/confirmTask", teacherToken, json("id", id, "comment", "好", "image", "/uploads/a.png,/uploads/b.png"));
        Activity details = openHomework(fromHome(parent, parent, R.id.ll_zy));
        RecyclerView images = details.findViewById(R.id.rv_image);
        // The picture list is waited on until visible, since it is only shown once the details
        // have loaded.
        await("details", () -> images.getVisibility() == View.VISIBLE);
        // The two comma-separated paths seeded above must come out as two rows.
        assertEquals(2, images.getAdapter().getItemCount());
    }
}
