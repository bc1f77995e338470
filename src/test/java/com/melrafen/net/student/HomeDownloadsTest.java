/*
 * The tests run under Robolectric with a landscape tablet configuration. SchoolServer starts once
 * per class on http.proxyPort, or 18080 when that is unset. Before each test the UserInfoProvider
 * is registered and a fresh MainActivity is opened, and it is closed after. openDownloads opens
 * the popup and waits until its list holds the three helper apps. rowButton finds a row's status
 * button from the name shown in that row. served fetches a URL itself, so a saved file can be
 * compared byte for byte with what the server sends.
 */
package com.melrafen.net.student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.ui.activity.MainActivity;
import com.melrafen.net.student.utils.FileUtils;
import com.melrafen.net.student.utils.update.UpdateServices;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.SchoolServer;
import standin.userinfo.UserInfoProvider;

/**
 * The home screen's downloads: the helper apps that the school server offers, the app's own
 * update, and the list shortened when a helper app is installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class HomeDownloadsTest {

    /**
     * Set fresh in openHome before each test and closed in closeHome.
     */
    private ActivityController<MainActivity> main;
    private MainActivity home;

    @BeforeClass
    public static void startStandIn() throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    @Before
    public void openHome() {
        // Registered before MainActivity opens, so the provider is there when the activity starts.
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        main = Screens.openMain();
        home = main.get();
    }

    @After
    public void closeHome() {
        Screens.close(main);
    }

    /** The download popup, opened from the home screen's download button, with the helper apps listed. */
    private View openDownloads() {
        View button = home.findViewById(R.id.downloadWindow);
        Screens.waitFor("the download button", button::isShown);
        button.performClick();
        // The click shows a PopupWindow; the application shadow's latest one is taken as the
        // download popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = popup.findViewById(R.id.recyclerView);
        // The list fills in only after the server answers, so this polls until the adapter reports
        // exactly three items.
        Screens.waitFor("the helper apps", () -> list.getAdapter().getItemCount() == 3);
        // Lays the popup out at 1246 by 700 before any row text is searched.
        Screens.layOut(popup, 1246, 700);
        return popup;
    }

    /** The status button of the row that shows this app's name. */
    private static TextView rowButton(View popup, String name) {
        View row = Screens.findText(popup, name);
        // Climbs from the text view until its parent is the RecyclerView; that view is the whole
        // row, which holds btn_status.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.btn_status);
    }

    private static byte[] served(String url) throws Exception {
        // A plain OkHttpClient uses the JVM's default proxy settings; try-with-resources closes
        // the response after the body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void aHelperAppIsDownloadedWholeAndItsRowShowsItFinished() throws Exception {
        // the tablet's storage has room (Robolectric's reports none)
        ShadowStatFs.registerStats(FileUtils.getRootPath(), 1024, 1024, 1024);
        View popup = openDownloads();
        // The row is found by the shown name; a helper app that is not yet downloaded shows "下载".
        TextView button = rowButton(popup, "平板小助手");
        assertEquals("下载", button.getText().toString());

        button.performClick();
        // The download is expected under the root path, named after the app's title plus ".apk".
        File apk = new File(FileUtils.getRootPath() + "平板小助手.apk");
        // The text is read again on each poll, since the row may be rebound while the download
        // goes on.
        Screens.waitFor("the finished row", () -> "打开".contentEquals(rowButton(popup, "平板小助手").getText()));

        assertArrayEquals(served("https://assets.example/apk/valmelio_pad_appstore_1.2.0.apk"),
                Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aHelperAppWhoseDownloadFailsOffersToRetry() {
        ShadowStatFs.registerStats(FileUtils.getRootPath(), 1024, 1024, 1024);
        View popup = openDownloads();
        // Deleting any file left by an earlier test makes the click start a real download.
        new File(FileUtils.getRootPath() + "平板小助手.apk").delete();
        String port = System.getProperty("https.proxyPort");
        // the school's network is down: nothing answers the download
        System.setProperty("https.proxyPort", "1");
        try {
            rowButton(popup, "平板小助手").performClick();
            Screens.waitFor("the failed row", () -> "重试".contentEquals(rowButton(popup, "平板小助手").getText()));
        } finally {
            // Restoring relies on https.proxyPort having been set, since System.setProperty
            // rejects a null value.
            System.setProperty("https.proxyPort", port);
        }
    }

    @Test
    public void anUpdateIsSavedUnderTheNameThatTheUpdateDialogInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An installed version of 2.2.0 has to be older than the server's offer for getData to
        // show the update dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.2.0";
        File saved = new File(UpdateServices.save_url, "valmelio_pad_student.apk");
        // Removing any saved file makes the first confirmation download rather than install.
        saved.delete();
        home.getData();
        Screens.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpdateServices.class.getName(), download.getComponent().getClassName());
        // Robolectric only records started services, so the test builds UpdateServices from the
        // captured intent and runs startCommand with flags 0 and start id 1.
        Robolectric.buildService(UpdateServices.class, download).create().startCommand(0, 1);
        Screens.waitFor("the saved update", saved::exists);
        assertArrayEquals(served("https://assets.example/apk/valmelio_pad_student_2.3.0.apk"),
                Files.readAllBytes(saved.toPath()));

        // asked again, the dialog installs the saved file instead of downloading it again
        home.getData();
        Screens.waitFor("the update dialog again", () -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        // given to the installer through the FileProvider, as Android 7 on requires
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", saved), install.getData());
        // No service was started on the second confirmation, so nothing was downloaded again.
        assertNull(shadowOf(app).getNextStartedService());

        // a saved file of an older version is downloaded again instead of installed
        PackageInfo older = new PackageInfo();
        older.versionName = "2.2.0";
        // Makes the saved archive report 2.2.0, no newer than what is installed, so the app must
        // not install it.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(saved.getPath(), older);
        shadowOf(app).clearNextStartedActivities();
        home.getData();
        Screens.waitFor("the update dialog a third time", () -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(UpdateServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anInstalledHelperAppLeavesTheDownloadList() {
        View popup = openDownloads();
        RecyclerView list = popup.findViewById(R.id.recyclerView);

        // Announces that the package of the "平板小助手" app was just installed.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:rjw.net.appstore")));
        // Gives the receiver and the list time to handle the broadcast.
        Screens.settle(100);

        // Three items minus the installed app leaves 2, and the remaining helper's row is still
        // shown.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(Screens.findText(popup, "平板小助手管控服务"));
    }
}
