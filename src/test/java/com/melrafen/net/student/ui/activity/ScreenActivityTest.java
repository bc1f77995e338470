package com.melrafen.net.student.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.material.tabs.TabLayout;
import com.melrafen.net.student.R;
import com.melrafen.net.student.Screens;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.devio.takephoto.app.TakePhotoImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * Photo search from a picked picture: the album's picture goes to UCrop's crop screen, the cropped
 * picture comes back to ScreenActivity, which sends it to the search at the stand-in and opens
 * PSActivity, one tab a question found; the search history lists the searches.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void picturePickedCroppedAndSearchedOpensTheResult() throws Exception {
        Screens.logIn();
        File picture = folder.newFile("question.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TakePhotoImpl.setStandInImage(picture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class).putExtra("type", "first"))
                .setup().get();

        screen.findViewById(R.id.iv_screen_start_shot).performClick();
        // The sheet's "from the album" item: the album hands back the picture, and UCrop's crop
        // screen is asked for it; the crop screen answers with the cropped file at its output Uri.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File cropped = new File(output.getPath());
        cropped.getParentFile().mkdirs();
        Files.copy(picture.toPath(), cropped.toPath());
        shadowOf(screen).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        Screens.waitFor("the search's answer", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PSActivity.class.getName(), result.getComponent().getClassName());
        PSActivity page = Robolectric.buildActivity(PSActivity.class, result).setup().get();
        TabLayout tabs = page.findViewById(R.id.main_tab);
        // the stand-in finds the two questions it keeps (seed "questions")
        assertEquals(2, tabs.getTabCount());
        assertEquals("1", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void theHistoryListsTheSearches() throws Exception {
        Screens.logIn();
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)).setup().get();

        screen.findViewById(R.id.ll_ps_his).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PSHistoryListActivity.class.getName(), intent.getComponent().getClassName());
        PSHistoryListActivity history = Robolectric.buildActivity(PSHistoryListActivity.class, intent).setup().get();
        // the stand-in keeps a search of the seed student
        Screens.waitFor("the searches", () -> Screens.rows(history.getListView()) >= 1);
    }
}
