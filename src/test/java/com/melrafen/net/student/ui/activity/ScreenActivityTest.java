package com.melrafen.net.student.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.material.tabs.TabLayout;
import com.melrafen.net.student.R;
import com.yalantis.ucrop.UCrop;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import standin.server.SchoolServer;

/**
 * Photo search from a picked picture: the cropped picture comes back to ScreenActivity, which sends
 * it to the search at the stand-in and opens PSActivity, one tab a question found.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startStandIn() throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    @Test
    public void picturePickedCroppedAndSearchedOpensTheResult() throws Exception {
        ActivityTestSupport.logIn();
        File picture = folder.newFile("question.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class).putExtra("type", "first"))
                .setup().get();

        // The picture comes back from UCrop (its activity extends the support library's
        // AppCompatActivity, which this build does not carry, so its answer is given here):
        // the cropped file at the output Uri, as ScreenActivity.takeSuccess asks UCrop for it.
        File cropped = new File(screen.getOutputPath());
        Files.copy(picture.toPath(), cropped.toPath());
        shadowOf(screen).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        ActivityTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PSActivity.class.getName(), result.getComponent().getClassName());
        PSActivity page = Robolectric.buildActivity(PSActivity.class, result).setup().get();
        TabLayout tabs = page.findViewById(R.id.main_tab);
        // the stand-in finds the two questions it keeps (seed "questions")
        assertEquals(2, tabs.getTabCount());
        assertEquals("1", tabs.getTabAt(0).getText().toString());
    }
}
