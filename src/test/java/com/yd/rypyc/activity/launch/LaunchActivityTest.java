package com.yd.rypyc.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.activity.HeadmasterMainActivity;

import org.junit.Test;

public class LaunchActivityTest extends AppTestCase {

    @Test
    public void launcherWithNoAdOpensHeadmasterMainWithThreeTabs() {
        LaunchActivity splash = launch(LaunchActivity.class);
        await("splash moves on", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        HeadmasterMainActivity main = (HeadmasterMainActivity) openNext(splash);
        assertEquals(3, main.vpMain.getAdapter().getCount());
    }
}
