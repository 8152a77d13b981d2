package com.yd.rypyc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yd.rypyc.R;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Base of the app's tests: the stub server runs on a free port of this machine and the app's
 * host setting (yd.host) points at it before the app's classes load; helpers drive screens and
 * wait for the app's replies, which arrive through the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final StubServer SERVER = startServer();
    private static final AtomicInteger SEQ = new AtomicInteger();

    private static StubServer startServer() {
        try {
            StubServer server = StubServer.start(0);
            System.setProperty("yd.host", server.getUrl());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app's requests still in flight answer in this test, not in the next one. */
    @After
    public void idleMainLooper() {
        settle();
    }

    /** Idles the main looper until the app has no request in flight. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 5000;
        try {
            do {
                idle();
                Thread.sleep(20);
            } while (requestsInFlight() && System.currentTimeMillis() < end);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    private static boolean requestsInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("NoHttp-request") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Robolectric destroys no screen of a test, and EventBus's default bus is a static: a fresh bus
     * for the next test keeps those screens from hearing its events (and reloading with no token).
     */
    @After
    public void freshEventBus() {
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    /** A fresh account name, so tests never share records. */
    protected static String unique(String prefix) {
        return prefix + System.nanoTime() % 100000000 + SEQ.incrementAndGet();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (the app's replies come through it). */
    protected static void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, null);
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = (intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent))
                .setup().get();
        settle();
        return activity;
    }

    /**
     * The intent as the system hands it on: written to a parcel and read back, so the extras are
     * copies (Robolectric passes the very objects, which lists sent to and fro would then share).
     */
    private static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        copy.setExtrasClassLoader(AppTestCase.class.getClassLoader());
        return copy;
    }

    /** Opens the activity that {@code from} started last, as the system would. */
    protected static Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(cls, parcelled(next));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the view showing this text in the latest dialog. */
    protected static void clickInDialog(String text) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in the dialog", found);
        click(found);
    }

    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Registers a headmaster with a school on the server; returns the account (password "pw"). */
    protected static String newHeadmaster() {
        String account = unique("head");
        JsonObject r = api("login/principalRegister", null, json("account", account, "password", "pw",
                "username", "王校长", "mobile", "13800000000", "school_name", "阳光校区"));
        if (r.get("code").getAsInt() != 200) {
            fail(r.toString());
        }
        return account;
    }

    /** Signs in through the app's login screen and waits until it closes; gives the login screen. */
    protected static Activity signIn(String account, String password) {
        final Activity login = launch(com.yd.rypyc.activity.account.LoginActivity.class);
        type(login, R.id.et_phone, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        await("login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return login;
    }

    /** Signs in through the app's login screen and opens the main screen that the login opens. */
    protected static Activity signInToMain(String account, String password) {
        return openNext(signIn(account, password));
    }

    /** Signs in to the role's main screen, taps this tile or counter of its home page; gives the screen it opens. */
    public static Activity fromHome(String account, String password, int tile) {
        Activity main = signInToMain(account, password);
        click(main, tile);
        return openNext(main);
    }

    /** The page of this class that the screen holds. */
    protected static <T extends Fragment> T fragment(FragmentActivity host, Class<T> cls) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Posts straight to the stub server, for a test's own setup and checks. */
    protected static JsonObject api(String path, String token, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.getUrl() + "/api/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(path, e);
        }
    }

    /** Fails unless the server answered 200; gives the reply. */
    protected static JsonObject ok(JsonObject reply) {
        if (reply.get("code").getAsInt() != 200) {
            fail(reply.toString());
        }
        return reply;
    }

    /** The list a successful reply carries. */
    protected static JsonArray data(JsonObject reply) {
        return ok(reply).getAsJsonArray("data");
    }

    /** Signs in on the server (not through the app); gives the token. */
    protected static String token(String account, String password) {
        return ok(api("login/login", null, json("account", account, "password", password)))
                .getAsJsonObject("data").get("token").getAsString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the window lay out (list rows are bound in a layout pass) and finds the text. */
    protected static View shown(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The list row that shows the text (tapping it is tapping the row). */
    protected static View row(Activity activity, String text) {
        View v = shown(activity, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** Hands a finished screen's result to the screen that started it, as the system does. */
    protected static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), parcelled(shadowOf(from).getResultIntent()));
        idle();
    }

    /**
     * In the image selector that the screen opened, picks a new 40x30 PNG as the system picker
     * hands it over, and returns the selector's result to the screen. Needs native graphics.
     */
    protected static void pickPicture(Activity screen) {
        Activity selector = openNext(screen);
        File png = new File(selector.getCacheDir(), unique("pic") + ".png");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        returnResult(selector, screen);
    }

    /** The width of the picture an image view shows (0 when it shows none). */
    protected static int pictureWidth(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }

    /** Turns the shown wheels of the latest picker dialog to these positions, as a finger would, and confirms. */
    protected static void pick(int... positions) {
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < positions.length; i++) {
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, positions[i]),
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        clickInDialog("确定");
    }

    private static void wheels(View v, java.util.List<NumberPicker> out) {
        if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static JsonObject json(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    /** The screen comes back to the front (after one it opened has closed): paused, then resumed. */
    protected static void resume(Activity activity) {
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnResume(activity);
        idle();
    }
}
