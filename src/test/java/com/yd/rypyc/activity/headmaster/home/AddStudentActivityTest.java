/*
 * Tests the headmaster's add-student form. Channel sources are created by API first. Then the
 * name, phone, gender, channel, avatar, birthday and area are filled, the form is saved, and the
 * student is read back through Student/getClassStudent. The avatar is faked with the Gallery
 * provider, registered under the media store authority. The gallery result points at a media URI,
 * and Gallery's query answers with the path of a PNG written to the cache. The activity uploads
 * that picture and keeps the returned value in headStr, which the save stores as the avatar.
 * Missing-name and missing-photo checks must refuse the save before anything is stored.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The headmaster adds a student (添加人员): the form, its pickers and the save. */
public class AddStudentActivityTest extends HeadmasterCase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headmasterAddsAStudentWhoThenWaitsForAClass() throws Exception {
        // Two sources are created in this order. The channel assertion below expects picker index
        // 1 to be the first one created, 地推.
        ok(api("Index/setSource", headToken, json("id", "", "title", "地推")));
        ok(api("Index/setSource", headToken, json("id", "", "title", "转介绍")));
        AddStudentActivity add = launch(AddStudentActivity.class);
        assertNotNull("the parent-identity field keeps its pinned id", add.findViewById(0x7f0803d1));
        // Sources load asynchronously, and picking before both rows exist would select a different
        // index.
        await("sources loaded", () -> add.channels.size() == 2);
        type(add, R.id.et_name, "王小明");
        type(add, R.id.et_sjh, "13711112222");
        click(add, R.id.tv_xingbie);
        // Index 1 of the gender picker shows 女, which the saved record later reports as sex "0".
        pick(1);
        click(add, R.id.tv_xzqd);
        pick(1);
        assertEquals("女", text(add, R.id.tv_xingbie));
        assertEquals("地推", text(add, R.id.tv_xzqd));
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(add, R.id.civ_header);
        // tv_xiangce in the avatar popup starts the gallery pick, whose Intent is answered below.
        click(shadowOf(add.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_xiangce));
        // The file is assigned before the provider is built, because query reads this static field
        // on every call.
        Gallery.picture = new File(add.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(Gallery.class).create(media);
        // Answers the Intent the activity started with RESULT_OK and a media URI. The activity
        // resolves that URI through Gallery's query to the PNG path.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // headStr is only filled when the upload replies, and saving earlier would trip the
        // missing-photo check.
        await("photo uploaded", () -> !add.headStr.isEmpty());
        click(add, R.id.tv_xxsr);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickNanshan(add);
        type(add, R.id.et_xxdz, "科技园1号");
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject st = data(api("Student/getClassStudent", headToken, json("page", "1", "keyword", "王小明"))).get(0).getAsJsonObject();
        assertEquals("13711112222", st.get("mobile").getAsString());
        // The gender shown as 女 is stored as "0".
        assertEquals("0", st.get("sex").getAsString());
        assertEquals("地推", st.get("channel_title").getAsString());
        // The stored avatar must equal the value the upload returned.
        assertEquals(add.headStr, st.get("avatar").getAsString());
    }

    @Test
    public void areaPickerShowsTheProvinceCityAndDistrictChosen() {
        AddStudentActivity add = launch(AddStudentActivity.class);
        pickNanshan(add);
        assertEquals("广东省深圳市南山区", text(add, R.id.tv_xxdq));
    }

    @Test
    public void savingWithoutANameOrAPhotoIsRefusedAndSendsNothing() {
        ok(api("Index/setSource", headToken, json("id", "", "title", "地推")));
        AddStudentActivity add = launch(AddStudentActivity.class);
        type(add, R.id.et_sjh, "13711112222");
        // Without a name, the name check fires first, even though the phone is filled.
        click(add, R.id.tv_save);
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());
        // Waits for the single source so that pick(0) below has a row to select.
        await("sources loaded", () -> add.channels.size() == 1);
        type(add, R.id.et_name, "王小明");
        click(add, R.id.tv_xingbie);
        pick(1);
        click(add, R.id.tv_xzqd);
        pick(0);
        click(add, R.id.tv_save);
        // Lets queued work finish before the latest toast is read.
        settle();
        assertEquals("请上传学员头像", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Page 1 of the student list is empty, so nothing was saved.
        assertEquals(0, data(api("Student/getClassStudent", headToken, json("page", "1"))).size());
    }

    /** Opens the area picker once its provinces have loaded and picks 广东省, 深圳市, 南山区. */
    private static void pickNanshan(AddStudentActivity add) {
        // The tap is retried inside await until a dialog titled 请选择地区 appears, because the picker
        // opens only after the provinces load.
        await("areas loaded", () -> {
            click(add, R.id.tv_xxdq);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && find(picker.getWindow().getDecorView(), "请选择地区") != null;
        });
        // Indexes into the province, city and district columns. The area-picker test asserts the
        // result as 广东省深圳市南山区.
        pick(2, 1, 1);
    }

    /** The device's media store as the gallery leaves it: the picked picture's file under DATA. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared between the test and every query, so it must be set before the activity resolves
         * the URI.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets one row, holding the picture's path in the first projected column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The insert, delete and update methods change nothing and only return empty answers.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
