/*
 * Checks sharing and PDF export of a hadith from both the pager and the single-hadith screen,
 * reusing ReadingTest's navigation and waiting helpers. External storage points at one temporary
 * directory kept for the whole run, and interstitials are switched off before each test. Text
 * sharing is read back from the chooser intent the app starts. PDF export is checked through the
 * file it writes, that file's page size and footer text, and the FileProvider URI it shares. A
 * denied storage permission is driven through Dexter's prompt activity.
 */
package com.dranonor.asta.riyad_salihin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dranonor.asta.riyad_salihin.ReadingTest.dashboard;
import static com.dranonor.asta.riyad_salihin.ReadingTest.openHadith;
import static com.dranonor.asta.riyad_salihin.ReadingTest.pick;
import static com.dranonor.asta.riyad_salihin.ReadingTest.tap;
import static com.dranonor.asta.riyad_salihin.ReadingTest.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import app.databinding.FragmentDashboardBinding;
import app.databinding.FragmentFavouriteHadithBinding;
import app.databinding.FragmentHadithDetailBinding;
import app.databinding.SingleHadithBinding;
import app.prefs.AdPrefs;
import app.util2.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Both storage permissions are granted together for export and denied together in deny().
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Static so that every test in the class shares one root, created on the first setup.
     */
    private static Path sdcard;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Public folders under the storage root, as on a device; one root per run (FileProvider caches it). */
    @Before
    public void storage() throws Exception {
        if (sdcard == null) {
            sdcard = Files.createTempDirectory("sdcard");
        }
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        AdPrefs.setShouldShowInterstitial(false);
    }

    @Test
    public void shareTextSendsThePickedPartsFromPagerAndDetail() {
        DashboardActivity activity = dashboard().get();
        FragmentHadithDetailBinding pager = openHadith(activity, 0, 1);
        tap(pager.ivShare);
        // Item 1 of the share dialog is Arabic, and item 0 sends the Arabic text, the English text
        // and the reference together.
        assertEquals("Arabic", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getItemAtPosition(1));
        pick(0);
        assertEquals("راوٍ تجريبي 2 نص تجريبي 2\n\nSample narrator 2: Sample narration 2: made-up text. Be steadfast with patience."
                + "\n\nReference\nSample reference 1:2", sent("text/plain").getStringExtra(Intent.EXTRA_TEXT));

        // On the detail screen, item 2 sends the chapter titles before the English text and uses a
        // different reference heading.
        tap(detail(activity, pager).ivShare);
        pick(2);
        assertEquals("باب تجريبي 1\nSample Chapter 1\nSample narrator 2: Sample narration 2: made-up text. Be steadfast with patience."
                + "\n\nReference :\nSample reference 1:2", sent("text/plain").getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A phone's density, so the footer's lines keep whole on the page width. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void exportPdfWritesThePdfAndSharesItThroughTheFileProvider() throws Exception {
        // Granted up front so export goes on to write the file without a permission prompt.
        shadowOf(app).grantPermissions(STORAGE);
        DashboardActivity activity = dashboard().get();
        FragmentHadithDetailBinding pager = openHadith(activity, 0, 1);
        exportsPdf(pager.ivPDF, pager.scrollViewImageToShare);
        // detail() opens the same hadith again, and exportsPdf then expects exactly one file in
        // the folder, so the second export must reuse the first file's name.
        SingleHadithBinding detail = detail(activity, pager);
        exportsPdf(detail.ivPDF, detail.scrollViewImageToShare);
    }

    @Test
    public void deniedStorageOffersTheAppSettingsOrExplains() {
        FragmentHadithDetailBinding pager = openHadith(dashboard().get(), 0, 1);
        // First denial without rationale: the app offers to open its settings page.
        deny(pager.ivPDF, false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("Permission required"));
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so the system settings page opens on it.
        assertEquals(Uri.parse("package:com.dranonor.asta.riyad_salihin"), settings.getData());

        // With rationale requested, the app shows an explanation instead.
        deny(pager.ivPDF, true);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("Functionality limited"));
    }

    @Test
    public void aFailedExportClosesTheProgressAndToasts() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // A file where the app folder should be: nothing can be written there.
        ShadowEnvironment.setExternalStoragePublicDirectory(Files.createTempDirectory("full"));
        // The public directory is new, so delete() succeeds only if getAppDirectoryPath created
        // the folder. The folder is then replaced by a plain file with the same name.
        File folder = new File(AppUtils.getAppDirectoryPath());
        assertTrue(folder.delete() && folder.createNewFile());
        FragmentHadithDetailBinding pager = openHadith(dashboard().get(), 0, 1);
        tap(pager.ivPDF);
        // until, from ReadingTest, keeps waiting until a toast has been shown.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error creating PDF", ShadowToast.getTextOfLatestToast());
        // The progress dialog must be dismissed on the failure path as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private void exportsPdf(View pdfButton, ViewGroup shareArea) throws Exception {
        tap(pdfButton);
        // Waits until the share chooser is queued; peek leaves it for sent() to take.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The progress dialog must be the latest dialog and already closed by the time the share
        // starts.
        assertFalse(progress.isShowing());
        Intent share = sent("application/pdf");
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dranonor.asta.riyad_salihin.provider", uri.getAuthority());
        // The shared URI's path must end with the app folder and the PDF's name.
        assertTrue(uri.toString(), uri.getPath().endsWith("/Riyad_as_Salihin/hadith_1002.pdf"));

        File dir = new File(AppUtils.getAppDirectoryPath());
        // Exactly one file, so repeated exports of the same hadith replace it and leave nothing
        // else behind.
        assertEquals("[hadith_1002.pdf]", Arrays.toString(dir.list()));
        byte[] bytes = Files.readAllBytes(new File(dir, "hadith_1002.pdf").toPath());
        assertEquals("%PDF", new String(bytes, 0, 4, "US-ASCII"));
        // One page, half the share area's pixels, with the footer text on it.
        PdfReader reader = new PdfReader(bytes);
        assertEquals(1, reader.getNumberOfPages());
        // The page is half the child's pixel size, within half a point: for example, a child 1080
        // pixels wide gives a page 540 points wide.
        assertEquals(shareArea.getChildAt(0).getWidth() / 2f, reader.getPageSize(1).getWidth(), 0.5f);
        assertEquals(shareArea.getChildAt(0).getHeight() / 2f, reader.getPageSize(1).getHeight(), 0.5f);
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        assertTrue(text, text.contains("Download this free application"));
    }

    /** Taps the PDF button with storage denied and answers the system prompt with a denial. */
    private void deny(View pdfButton, boolean rationale) {
        for (String permission : STORAGE) {
            // The rationale flag is set for each permission and decides which dialog the app shows
            // after the denial.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        }
        tap(pdfButton);
        ActivityController<DexterActivity> prompt =
                Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Screens.settle(500);
        assertNotNull(shadowOf(prompt.get()).getLastRequestedPermission());
        // Both permissions are answered with a denial through the activity's result callback.
        prompt.get().onRequestPermissionsResult(42, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Screens.settle(500);
        // Destroyed so that the next deny() call builds a fresh prompt.
        prompt.destroy();
    }

    /** The intent inside the chooser the app started last. */
    private Intent sent(String type) {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped send intent travels in the chooser's EXTRA_INTENT, and its action and MIME
        // type are checked before it is returned.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        return send;
    }

    /** The pager's hadith on the single-hadith screen, reached through the favourites. */
    private static SingleHadithBinding detail(DashboardActivity activity, FragmentHadithDetailBinding pager) {
        // Favourites the hadith, then leaves the pager and the chapter list to get back to the
        // dashboard. From there it opens favourites and taps the first row, which is this hadith
        // when nothing else was saved.
        tap(pager.ivFavourite);
        tap(pager.toolbar.btnBack);
        activity.onBackPressed();
        Screens.settle(1500);
        tap(FragmentDashboardBinding.bind(Screens.visible(activity).requireView()).toolbar.favouriteButton);
        FragmentFavouriteHadithBinding favourites = FragmentFavouriteHadithBinding.bind(Screens.visible(activity).requireView());
        // Waits for the favourites list to lay out a row before tapping it.
        until(() -> favourites.recyclerView.getChildCount() > 0);
        tap(favourites.recyclerView.getChildAt(0));
        return SingleHadithBinding.bind(Screens.visible(activity).requireView());
    }
}
