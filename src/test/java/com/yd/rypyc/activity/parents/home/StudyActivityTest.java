/*
 * Seeds two `video` records straight into the stub server with `Seed.add`: one with mode 3 and a
 * page URL, and one with mode 1 and an mp4 URL. The parent opens the screen from the home tile.
 * The mode 1 item opens the player with its title and intro, and the mode 3 item opens
 * `BannerWebViewActivity` with its URL.
 */
package com.yd.rypyc.activity.parents.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.web.BannerWebViewActivity;

import org.junit.Test;

import stubserver.Seed;

/** "人员成长": videos open in the player screen, other items as a web page. */
public class StudyActivityTest extends SchoolCase {

    @Test
    public void aVideoOpensInThePlayerAndAnArticleAsAWebPage() {
        school();
        String article = unique("家庭教育");
        String video = unique("专注力训练");
        Seed.add(SERVER, "video", "title", article, "info", "", "img", "", "url", SERVER.getUrl() + "/home/a", "mode", 3);
        Seed.add(SERVER, "video", "title", video, "info", "十分钟练习", "img", "", "url", SERVER.getUrl() + "/uploads/v.mp4", "mode", 1);
        StudyActivity study = (StudyActivity) fromHome(parent, parent, R.id.czkt_ll);
        RecyclerView grid = study.findViewById(R.id.rv_list);
        // The wait uses `>= 2` so other items in the grid do not stall it.
        await("items", () -> grid.getAdapter().getItemCount() >= 2);
        // The video, seeded second, is expected in row 0, and the article in row 1.
        assertTrue(text(row(grid, 0)).contains(video));
        click(row(grid, 0));
        Activity player = openNext(study);
        await("video", () -> text(player, R.id.tv_name).equals(video));
        assertEquals("视频介绍：十分钟练习", text(player, R.id.tv_js));

        click(row(grid, 1));
        Activity page = openNext(study);
        assertTrue(page instanceof BannerWebViewActivity);
        assertEquals(article, text(page, R.id.tv_title));
        // The web screen receives the seeded page URL as its `url` extra.
        assertEquals(SERVER.getUrl() + "/home/a", page.getIntent().getStringExtra("url"));
    }
}
