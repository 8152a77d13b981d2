package com.yd.rypyc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.yd.rypyc.activity.launch.LaunchActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app from the manifest's launcher activity against the
 * stub server, follows the screens that the app itself opens, prints each one and writes a PNG of
 * it under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity shown = launch(LaunchActivity.class);
        for (int step = 1; shown != null && step <= 5; step++) {
            final Activity current = shown;
            System.out.println("shown: " + current.getClass().getName());
            snapshot(current, new File(dir, step + "-" + current.getClass().getSimpleName() + ".png"));
            try {
                await("next screen", () -> shadowOf(current).peekNextStartedActivity() != null);
            } catch (AssertionError noNext) {
                break;
            }
            // several replies may open the same screen (each 401 opens the login): show it once
            Intent next;
            while ((next = shadowOf(current).peekNextStartedActivity()) != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(current.getClass().getName())) {
                shadowOf(current).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                System.out.println(next == null ? "stays on this screen" : "opens outside the app: " + next);
                break;
            }
            shown = openNext(current);
        }
    }

    private static void snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
