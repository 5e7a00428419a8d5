/*
 * Shows one hadith from AdPrefs with its chapter titles: the Arabic and English texts, each with a
 * narrator prefix in the accent colour, and the reference. A second set of views (the PDF ones)
 * holds the same texts in plain colours. That set lives inside scrollViewImageToShare, the view
 * PdfExportTask is given to export. Sharing as text goes through a picker whose choice builds the
 * message in onShareOptionSelected. The PDF path checks storage permissions first, then waits half
 * a second, shows progress, runs the export task off the main thread and shares the resulting file
 * through a FileProvider URI. Opening settings raises a flag that onResume consumes to redraw
 * every text with the new style.
 */
package app.hadith.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.dranonor.asta.riyad_salihin.AppController;
import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.SettingActivity;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;
import com.dranonor.asta.riyad_salihin.data.model.PDFObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.prefs.AdPrefs;
import app.base.BindingFragment;
import app.databinding.SingleHadithBinding;
import app.databinding.ToolbarBinding;
import app.dialogs.ConfirmDialog;
import app.dialogs.PickerDialogFragment;
import app.tasks.PdfExportTask;
import app.util2.AppUtils;
import app.util2.AsyncTaskRunner;

import java.util.List;

public class HadithDetailFragment extends BindingFragment<SingleHadithBinding> {
    /**
     * Both are requested together and the PDF export starts only when every one is granted.
     */
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private ToolbarBinding toolbar;
    private ChapterObject chapter;
    private HadithObject hadith;

    /**
     * Redraws every styled text from the current settings; unlike initViews it also applies the
     * secondary text style to the reference.
     */
    public void updateAllViews() {
        showArabicText();
        showEnglishText();
        binding.tvReference.setText(hadith.getHadithReference());
        AppUtils.applySecondaryTextStyle(binding.tvReference);
        showHadithTexts();
    }

    @Override
    public void onResume() {
        // Re-apply text styling when returning from the settings screen
        if (AdPrefs.isSettingsChanged()) {
            // The flag is cleared before redrawing, so later resumes without a settings visit do
            // not redraw again.
            AdPrefs.setSettingsChanged(false);
            updateAllViews();
        }
        super.onResume();
    }

    @Override
    protected void initContent() {
        toolbar.btnBack.setOnClickListener(this);
        toolbar.btnSettings.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivPDF.setOnClickListener(this);
    }

    @Override
    protected void initArgs() {
        // Both objects are read from AdPrefs, so the screen that opens this fragment must have
        // stored them first.
        chapter = AdPrefs.getChapter();
        hadith = AdPrefs.getHadith();
    }

    @Override
    protected void initViews() {
        binding.tvArTitle.setText(chapter.getChapterTitleAR());
        binding.tvArTitle.setTypeface(AppUtils.getDefaultTypeface());

        binding.tvEnTitle.setText(chapter.getChapterTitleEN());
        binding.tvHadithNo.setText("Hadith # " + hadith.getHadithID());

        showArabicText();
        showEnglishText();

        binding.tvReference.setText(hadith.getHadithReference());


        showHadithTexts();
    }

    /**
     * Fills the copy of the texts used for the PDF, joining the narrator and the text with one
     * space but without the coloured spans.
     */
    private void showHadithTexts() {
        binding.tvArTitlePDF.setText(chapter.getChapterTitleAR());
        binding.tvArTitlePDF.setTypeface(AppUtils.getDefaultTypeface());
        binding.tvEnTitlePDF.setText(chapter.getChapterTitleEN());
        String hadithAr;
        if (hadith.getHadithNarratedAr().length() > 0)
            hadithAr = hadith.getHadithNarratedAr() + " " + hadith.getHadithArabic();
        else
            hadithAr = hadith.getHadithArabic();
        binding.tvArabicPDF.setText(hadithAr);
        binding.tvArabicPDF.setTextColor(AppUtils.getTextColor());
        binding.tvArabicPDF.setTypeface(AppUtils.getTypeface());

        String hadithEn;
        if (hadith.getHadithNarratedEn().length() > 0)
            hadithEn = hadith.getHadithNarratedEn() + " " + hadith.getHadithEnglish();
        else
            hadithEn = hadith.getHadithEnglish();
        binding.tvTranslationPDF.setText(hadithEn);
        binding.tvTranslationPDF.setTextColor(AppUtils.getTextColorSecondary());
        binding.tvTranslationPDF.setTypeface(AppUtils.getTypefaceSecondary());

        binding.tvReferencePDF.setText(hadith.getHadithReference());
    }

    @Override
    protected void initAdapters() {
        toolbar = binding.toolbar;
        toolbar.tvTitle.setText(getString(R.string.title_detail));
    }

    private void showArabicText() {
        // With a 10-character narrator and 30 characters of text the string has 41 characters;
        // 0..10 get the accent colour and 10..41, including the joining space, the text colour.
        if (hadith.getHadithNarratedAr().length() > 0) {
            String hadithArabic = hadith.getHadithNarratedAr() + " " + hadith.getHadithArabic();
            Spannable spannableArabic = new SpannableString(hadithArabic);
            int color = ContextCompat.getColor(AppController.getInstance().getContext(), R.color.colorAccent);
            spannableArabic.setSpan(new ForegroundColorSpan(color), 0, hadith.getHadithNarratedAr().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableArabic.setSpan(new ForegroundColorSpan(AppUtils.getTextColor()), hadith.getHadithNarratedAr().length(), hadithArabic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvArabic.setText(spannableArabic, TextView.BufferType.SPANNABLE);
        } else {
            // Without a narrator the plain text colour is set directly, since no span carries it.
            binding.tvArabic.setText(hadith.getHadithArabic());
            binding.tvArabic.setTextColor(AppUtils.getTextColor());
        }

        // Typeface and size are applied in both branches, so a settings change reaches texts with
        // and without a narrator.
        binding.tvArabic.setTypeface(AppUtils.getTypeface());
        binding.tvArabic.setTextSize(AppUtils.getTextSize());
    }

    private void showEnglishText() {
        // Same span layout as the Arabic text, but the body uses the secondary colour.
        if (hadith.getHadithNarratedEn().length() > 0) {
            String hadithEnglish = hadith.getHadithNarratedEn() + " " + hadith.getHadithEnglish();
            SpannableString spannableEnglish = new SpannableString(hadithEnglish);
            int color = ContextCompat.getColor(AppController.getInstance().getContext(), R.color.colorAccent);
            spannableEnglish.setSpan(new ForegroundColorSpan(color), 0, hadith.getHadithNarratedEn().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableEnglish.setSpan(new ForegroundColorSpan(AppUtils.getTextColorSecondary()), hadith.getHadithNarratedEn().length(), hadithEnglish.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvEnglish.setText(spannableEnglish, TextView.BufferType.SPANNABLE);
        } else {
            binding.tvEnglish.setText(hadith.getHadithEnglish());
            binding.tvEnglish.setTextColor(AppUtils.getTextColorSecondary());
        }

        binding.tvEnglish.setTypeface(AppUtils.getTypefaceSecondary());
        binding.tvEnglish.setTextSize(AppUtils.getTextSizeSecondary());
    }

    private void showSharePicker() {
        // The picker reports the chosen row index, which onShareOptionSelected maps to the share
        // content.
        new PickerDialogFragment(getString(R.string.dialog_title_what_to_share), getResources().getStringArray(R.array.shareArray), (d, index) -> onShareOptionSelected(d, index)).show(requireActivity().getSupportFragmentManager(), "PickerDialog");
    }

    private void requestStoragePermissions() {
        Dexter.withContext(requireContext())
                .withPermissions(STORAGE_PERMISSIONS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Three outcomes: all granted starts the export, a permanent denial offers
                        // to open the app settings, and any other denial only explains that the
                        // feature is limited.
                        if (report.areAllPermissionsGranted()) {
                            startPdfGeneration();
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            ConfirmDialog.show(requireContext(), getString(R.string.dialog_message_permission),
                                    getString(R.string.dialog_title_permission_required),
                                    getString(R.string.btn_permission_goto),
                                    getString(android.R.string.cancel),
                                    new ConfirmDialog.ConfirmDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            AppUtils.openAppSettings();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        } else {
                            ConfirmDialog.showMessage(requireContext(), getString(R.string.dialog_message_functionality_limited),
                                    getString(R.string.dialog_title_functionality_limited),
                                    getString(android.R.string.ok), false, null);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request at once without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(HadithDetailFragment::onPermissionError).check();
    }

    private void startPdfGeneration() {
        // The export waits half a second after the permission result.
        new Handler().postDelayed(this::requestPdfGeneration, 500);
    }

    private static void onPermissionError(DexterError error) {
        AppUtils.showToast(error.toString());
    }

    /**
     * Progress is dismissed first on both success and failure; a false status is reported the same
     * way as an exception.
     */
    private void shareGeneratedPdf(PDFObject pdf) {
        dismissProgress();
        if (pdf.isStatus()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app, or getUriForFile throws.
            String authority = AppController.getInstance().getContext().getPackageName() + ".provider";
            Uri outputFileUri = FileProvider.getUriForFile(
                    AppController.getInstance().getContext(),
                    authority, pdf.getFile());
            share.putExtra(Intent.EXTRA_STREAM, outputFileUri);
            // Lets the app chosen from the chooser read the content URI without storage permission
            // of its own.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(share, getResources().getString(R.string.app_name));
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooser);
        } else {
            AppUtils.showToast(getString(R.string.toast_error_creating_pdf));
        }
    }

    private void onPdfError(Exception e) {
        dismissProgress();
        AppUtils.showToast(getString(R.string.toast_error_creating_pdf));
    }

    /**
     * Progress shown here is closed by whichever callback runs, shareGeneratedPdf or onPdfError.
     */
    private void requestPdfGeneration() {
        showProgress();
        // The task renders the scrollViewImageToShare content; the hadith id goes with it.
        new AsyncTaskRunner().runAsync(
                new PdfExportTask(binding.scrollViewImageToShare, hadith.getHadithID()),
                this::shareGeneratedPdf,
                this::onPdfError
        );
    }

    /**
     * @param index 0 = Arabic and English text, 1 = Arabic text, 2 = English text
     */
    private void onShareOptionSelected(DialogFragment dialog, int index) {
        String shareText;
        StringBuilder sb = new StringBuilder();
        // Each message starts with the chapter titles, or the default titles when no chapter was
        // loaded.
        if (chapter != null) {
            sb.append(chapter.getChapterTitleAR()).append("\n");
            sb.append(chapter.getChapterTitleEN()).append("\n");
        } else {
            sb.append(getString(R.string.title_arabic)).append("\n");
            sb.append(getString(R.string.title_english)).append("\n");
        }
        switch (index) {
            case 0: {
                // As on screen, the narrator is joined to the text with a single space only when
                // it is non-empty.
                if (hadith.getHadithNarratedAr().length() > 0)
                    sb.append(hadith.getHadithNarratedAr()).append(" ");
                sb.append(hadith.getHadithArabic()).append("\n\n");
                if (hadith.getHadithNarratedEn().length() > 0)
                    sb.append(hadith.getHadithNarratedEn()).append(" ");
                sb.append(hadith.getHadithEnglish()).append("\n\n");
                // Every option ends with the reference on its own line after a "Reference :"
                // label.
                sb.append("Reference :").append("\n").append(hadith.getHadithReference());
                shareText = sb.toString();
                break;
            }
            case 1: {
                if (hadith.getHadithNarratedAr().length() > 0)
                    sb.append(hadith.getHadithNarratedAr()).append(" ");
                sb.append(hadith.getHadithArabic()).append("\n\n");
                sb.append("Reference :").append("\n").append(hadith.getHadithReference());
                shareText = sb.toString();
                break;
            }
            case 2: {
                if (hadith.getHadithNarratedEn().length() > 0)
                    sb.append(hadith.getHadithNarratedEn()).append(" ");
                sb.append(hadith.getHadithEnglish()).append("\n\n");
                sb.append("Reference :").append("\n").append(hadith.getHadithReference());
                shareText = sb.toString();
                break;
            }
            default:
                // An index outside 0 to 2 passes an empty string on to shareText.
                shareText = "";
                break;
        }
        AppUtils.shareText(shareText);
    }

    @Override
    protected SingleHadithBinding createBinding(ViewGroup container, Bundle savedInstanceState) {
        return SingleHadithBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onClick(View v) {
        if (v == toolbar.btnBack)
            requireActivity().onBackPressed();
        else if (v == toolbar.btnSettings) {
            // Set before opening settings, so that on return the check in onResume redraws the texts
            // with the new style.
            AdPrefs.setSettingsChanged(true);
            openActivity(SettingActivity.class);
        } else if (v == binding.ivShare)
            showSharePicker();
        else if (v == binding.ivPDF)
            requestStoragePermissions();
        else super.onClick(v);
    }
}
