/*
 * Checks that Robolectric boots the manifest's application through onCreate. It checks that
 * onCreate sets the static instance, the NoHttp connect and read timeouts, the screen-size fields
 * and the face SDK config.
 */
package com.yd.rypyc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.yanzhenjie.nohttp.NoHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void manifestApplicationBootsThroughOnCreate() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        assertSame(app, MyApp.getInstance());
        // 60 * 1000 is sixty seconds in milliseconds, for both the connect and the read timeout.
        assertEquals(60 * 1000, NoHttp.getConfig().getConnectTimeout());
        assertEquals(60 * 1000, NoHttp.getConfig().getReadTimeout());
        assertTrue(MyApp.sWidthPix > 0);
        // sWidthDp must equal the pixel width divided by the scale, truncated to an int.
        assertEquals((int) (MyApp.sWidthPix / MyApp.sScale), MyApp.sWidthDp);
        assertNotNull(FaceSDKManager.getInstance().getFaceConfig());
    }
}
