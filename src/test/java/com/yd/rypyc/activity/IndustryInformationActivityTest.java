/*
 * Tests the news list screen in both of its modes, which the "type" extra chooses. With no type,
 * the screen is titled 行业资讯 and lists the seeded information news. Its rows open a web page that
 * gets the row's title and url. Both modes load ten rows first and fetch more when pulled up.
 */
package com.yd.rypyc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.web.BannerWebViewActivity;

import org.junit.Test;

import stubserver.Seed;

/** "培训机构" (type "1") and "行业资讯": news lists whose rows open as web pages. */
public class IndustryInformationActivityTest extends SchoolCase {

    private IndustryInformationActivity open(String type) {
        // Each call signs the headmaster in through the login screen, so the list's request goes
        // out with a stored token.
        signIn(head, "pw");
        return launch(IndustryInformationActivity.class, intent(IndustryInformationActivity.class).putExtra("type", type));
    }

    @Test
    public void aNewsRowOpensItsPage() {
        school();
        String title = unique("教育部新规");
        Seed.add(SERVER, "news", "cat", "information", "title", title, "info", "减负", "img", "", "url", SERVER.getUrl() + "/home/n");
        // A null extra reads back as no type, so this opens the default 行业资讯 mode.
        IndustryInformationActivity news = open(null);
        assertEquals("行业资讯", text(news, R.id.tv_title));
        RecyclerView rows = news.findViewById(R.id.rv_list);
        await("news", () -> rows.getAdapter().getItemCount() > 0);
        assertTrue(text(row(rows, 0)).contains(title + "|减负|"));
        click(row(rows, 0));
        Activity page = openNext(news);
        assertTrue(page instanceof BannerWebViewActivity);
        assertEquals(title, text(page, R.id.tv_title));
        assertEquals(SERVER.getUrl() + "/home/n", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void loadMoreTellsBothListsOfTheNextPage() {
        school();
        for (String[] kind : new String[][]{{"1", "mechanism"}, {"2", "information"}}) {
            // Eleven records fill the first page of ten and leave one for page two, which loadMore
            // waits for.
            for (int i = 0; i < 11; i++) {
                Seed.add(SERVER, "news", "cat", kind[1], "title", "第" + i + "条", "info", "", "img", "", "url", "");
            }
            // Each kind opens its own screen after a fresh sign-in, so the two lists do not share
            // an adapter.
            assertTrue(kind[1], loadMore(open(kind[0]), R.id.rv_list));
        }
    }
}
