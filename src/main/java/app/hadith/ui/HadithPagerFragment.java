/*
 * Shows one chapter's hadiths as swipeable pages, with toolbar actions for the page on screen:
 * share as text, export and share as PDF, add to favourites, and jump to a hadith number. initArgs
 * loads the chapter, hadith list and start index from AdPrefs. The pager is built 200 ms after
 * initViews. Each page change saves the chapter and hadith IDs and rebinds the fragment's own text
 * views. Every action takes its hadith from the hadiths list at the pager's current index, so the
 * list order and the page order must match.
 */
package app.hadith.ui;

import android.Manifest.permission;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.dranonor.asta.riyad_salihin.AppController;
import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.SettingActivity;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;
import com.dranonor.asta.riyad_salihin.data.model.PDFObject;
import com.dranonor.asta.riyad_salihin.viemodels.FavouriteHadithViewModel;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.prefs.AdPrefs;
import constants.AppConstants;
import app.databinding.FragmentHadithDetailBinding;
import app.databinding.ToolbarBinding;
import app.dialogs.ConfirmDialog;
import app.dialogs.GoToHadithDialog;
import app.dialogs.PickerDialogFragment;
import app.hadith.adapter.HadithPagerAdapter;
import app.tasks.PdfExportTask;
import app.util2.AppUtils;
import app.util2.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.List;

public class HadithPagerFragment extends BaseHadithPagerFragment<FragmentHadithDetailBinding> {
    /**
     * Assigned in initAdapters, so initContent and onClick need initAdapters to have run first, or
     * they read null here.
     */
    private ToolbarBinding toolbarBinding;
    /**
     * Both storage permissions are requested together, and the PDF export runs only when every one
     * of them is granted.
     */
    private static final String[] PERMISSIONS = new String[]{
            permission.READ_EXTERNAL_STORAGE,
            permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Stays -1 until initArgs replaces it with the saved index.
     */
    private int initialPosition = -1;
    /**
     * Starts empty rather than null, so the size checks in the action methods are safe before
     * initArgs runs.
     */
    private List<HadithObject> hadiths = new ArrayList<>();
    private ChapterObject chapter;
    private HadithPagerAdapter pagerAdapter;
    private FavouriteHadithViewModel favouriteViewModel;

    @Override
    protected FragmentHadithDetailBinding createBinding(ViewGroup container, Bundle savedInstanceState) {
        return FragmentHadithDetailBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * The adapter is null until the delayed setupPager runs, so a refresh before then does
     * nothing.
     */
    public void refreshPages() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // The flag is set just before SettingActivity opens, so coming back from settings
        // refreshes the pages once and then clears the flag.
        if (AdPrefs.isRefreshNeeded()) {
            AdPrefs.setRefreshNeeded(false);
            refreshPages();
        }
        super.onResume();
    }

    @Override
    protected void initContent() {
        // Depends on toolbarBinding having been set by initAdapters.
        toolbarBinding.btnBack.setOnClickListener(this);
        toolbarBinding.btnSettings.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivPDF.setOnClickListener(this);
        binding.ivFavourite.setOnClickListener(this);
        binding.ivGoTo.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            // Runs on every page change, so the saved reading position and the fragment's own text
            // views follow the page being read.
            @Override
            public void onPageSelected(int i) {
                saveReadingPosition();
                bindHadith();
            }
        });
    }

    @Override
    protected void initArgs() {
        // All three values must be loaded here before initAdapters, which reads chapter titles,
        // and before setupPager, which uses the list and index.
        chapter = AdPrefs.getChapter();
        initialPosition = AdPrefs.getHadithPosition();
        hadiths = AdPrefs.getHadiths();
    }

    @Override
    protected void initViews() {
        favouriteViewModel = getViewModel(FavouriteHadithViewModel.class);
        // The pager is built after a 200 ms delay. setupPager checks the binding because the view
        // may already be gone by then.
        new Handler().postDelayed(this::setupPager, 200);
    }

    @Override
    protected void initAdapters() {
        // Needs chapter from initArgs. For example, titles "Sincerity" and its Arabic title give
        // "Sincerity - " plus the Arabic, and setSelected lets a long title scroll.
        toolbarBinding = binding.toolbar;
        String title = chapter.getChapterTitleEN() + " - " + chapter.getChapterTitleAR();
        toolbarBinding.tvTitle.setText(title);
        toolbarBinding.tvTitle.setTypeface(AppUtils.getDefaultTypeface());
        toolbarBinding.tvTitle.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views; anything else goes to the base
        // class handler.
        if (v == toolbarBinding.btnBack) {
            requireActivity().onBackPressed();
        } else if (v == toolbarBinding.btnSettings) {
            // Set before leaving, so onResume knows to refresh the pages on return.
            AdPrefs.setRefreshNeeded(true);
            openActivity(SettingActivity.class);
        } else if (v == binding.ivShare) {
            showShareDialog();
        } else if (v == binding.ivPDF) {
            requestStoragePermissions();
        } else if (v == binding.ivFavourite) {
            addCurrentToFavourite();
        } else if (v == binding.ivGoTo) {
            showGoToDialog();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Toasts "already added" when the hadith is a favourite. Otherwise it adds it and toasts
     * "added", but a row ID of 0 or less returns without any toast.
     */
    private void addCurrentToFavourite() {
        if (hadiths.size() > 0) {
            HadithObject hadithObject = hadiths.get(binding.viewPager.getCurrentItem());
            if (hadithObject != null) {
                int textId = R.string.toast_hadith_already_added_in_favourite;
                if (!favouriteViewModel.isFavourite(hadithObject.getHadithID())) {
                    long rowId = favouriteViewModel.addToFavourite(hadithObject.getHadithID());
                    if (rowId <= 0) return;
                    textId = R.string.toast_hadith_added_in_favourite;
                }
                AppUtils.showToast(getString(textId));
            }
        }
    }

    private void showShareDialog() {
        if (hadiths.size() > 0) {
            // The hadith is captured when the dialog opens, so the shared text matches the page on
            // screen at that moment even if the pager moves later.
            HadithObject hadithObject = hadiths.get(binding.viewPager.getCurrentItem());
            PickerDialogFragment dialog = new PickerDialogFragment(getString(R.string.dialog_title_what_to_share), getResources().getStringArray(R.array.shareArray), (d, pos) -> shareHadithText(hadithObject, d, pos));
            dialog.show(requireActivity().getSupportFragmentManager(), "PickerDialog");
        }
    }

    private void showGoToDialog() {
        // With 25 hadiths the hint reads "1 - 25".
        String hint = "1 - " + hadiths.size();
        new GoToHadithDialog(requireContext(), hint, getString(R.string.lbl_enter_hadith_number), new GoToHadithDialog.GoToListener() {
            @Override
            public void onNumberEntered(String number) {
                String message;
                if (number.length() > 0) {
                    // The number is one-based: entering 7 with 25 hadiths shows index 6, while 0
                    // or 30 falls through to the range message.
                    int page = Integer.parseInt(number);
                    if (page > 0 && page <= hadiths.size()) {
                        binding.viewPager.setCurrentItem(page - 1);
                        return;
                    }
                    message = "Please enter number between 1 and " + hadiths.size();
                } else {
                    message = getString(R.string.toast_please_enter_hadith_number);
                }
                AppUtils.showToast(message);
            }

            @Override
            public void onCancel() {
            }
        }).show(requireActivity().getSupportFragmentManager(), "GO_TO");
    }

    private void requestStoragePermissions() {
        // The system prompt is followed by three outcomes: all granted starts the export, any
        // permanent denial offers the app settings, and any other denial shows a
        // limited-functionality notice.
        Dexter.withContext(requireContext()).withPermissions(PERMISSIONS).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing at once lets the system prompt show again without a separate
                // explanation step.
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    requestCurrentPdf();
                    return;
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    ConfirmDialog.show(requireContext(), getString(R.string.dialog_message_permission), getString(R.string.dialog_title_permission_required), getString(R.string.btn_permission_goto), getString(R.string.btn_cancel), new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            AppUtils.openAppSettings();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
                ConfirmDialog.showMessage(requireContext(), getString(R.string.dialog_message_functionality_limited), getString(R.string.dialog_title_functionality_limited), getString(android.R.string.ok), false, null);
            }
        }).withErrorListener(HadithPagerFragment::showPermissionError).check();
    }

    /**
     * Static so it can be passed as a method reference to Dexter's error listener.
     */
    private static void showPermissionError(DexterError error) {
        AppUtils.showToast(error.toString());
    }

    private void requestCurrentPdf() {
        if (hadiths.size() > 0) {
            // The hadith is fixed at this point, so a swipe during the 500 ms delay does not
            // change which hadith is exported.
            HadithObject hadithObject = hadiths.get(binding.viewPager.getCurrentItem());
            if (hadithObject != null) {
                new Handler().postDelayed(() -> requestPdf(hadithObject), 500);
            }
        }
    }

    /**
     * Builds the share text from the picker position: 0 gives Arabic and English, 1 gives Arabic
     * only, 2 gives English only. Each part is the narrator text plus a space, added only when the
     * narrator is non-empty, then the hadith text, a blank line, the reference label, a newline
     * and the reference.
     */
    private void shareHadithText(HadithObject hadithObject, DialogFragment dialog, int pos) {
        String content = "";
        switch (pos) {
            case 0:
                StringBuilder textBuilder = new StringBuilder();
                if (hadithObject.getHadithNarratedAr().length() > 0) {
                    textBuilder.append(hadithObject.getHadithNarratedAr()).append(" ");
                }
                textBuilder.append(hadithObject.getHadithArabic())
                        .append("\n\n");
                if (hadithObject.getHadithNarratedEn().length() > 0) {
                    textBuilder.append(hadithObject.getHadithNarratedEn()).append(" ");
                }
                textBuilder.append(hadithObject.getHadithEnglish())
                        .append("\n\n")
                        .append(getString(R.string.lbl_reference))
                        .append("\n")
                        .append(hadithObject.getHadithReference());
                content = textBuilder.toString();
                break;
            case 1:
                StringBuilder textArBuilder = new StringBuilder();
                if (hadithObject.getHadithNarratedAr().length() > 0) {
                    textArBuilder.append(hadithObject.getHadithNarratedAr()).append(" ");
                }
                textArBuilder.append(hadithObject.getHadithArabic())
                        .append("\n\n")
                        .append(getString(R.string.lbl_reference))
                        .append("\n")
                        .append(hadithObject.getHadithReference());
                content = textArBuilder.toString();
                break;
            case 2:
                StringBuilder textEnBuilder = new StringBuilder();
                if (hadithObject.getHadithNarratedEn().length() > 0) {
                    textEnBuilder.append(hadithObject.getHadithNarratedEn()).append(" ");
                }
                textEnBuilder.append(hadithObject.getHadithEnglish())
                        .append("\n\n")
                        .append(getString(R.string.lbl_reference))
                        .append("\n")
                        .append(hadithObject.getHadithReference());
                content = textEnBuilder.toString();
                break;
        }
        // A position outside 0 to 2 leaves content as the empty string it started with, and that
        // is still passed to shareText.
        AppUtils.shareText(content);
    }

    private void requestPdf(HadithObject hadithObject) {
        // The progress indicator opened here is dismissed by whichever callback finishes, sharePdf
        // or showPdfError.
        showProgress();
        // The export task gets the scroll view and the hadith ID; its result goes to sharePdf, and
        // any exception goes to showPdfError.
        new AsyncTaskRunner().runAsync(new PdfExportTask(binding.scrollViewImageToShare, hadithObject.getHadithID()), this::sharePdf, this::showPdfError);
    }

    private void sharePdf(PDFObject pdfObject) {
        dismissProgress();
        // A result whose status is false shows the same error toast as an exception.
        if (pdfObject.isStatus()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");
            // FileProvider requires this authority (package name plus ".provider") to match a
            // provider declared in the manifest, or getUriForFile throws.
            final String authority = AppController.getInstance().getContext().getPackageName() + ".provider";
            Uri contentUri = FileProvider.getUriForFile(AppController.getInstance().getContext(), authority, pdfObject.getFile());
            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Lets the app chosen in the chooser read the content URI without needing storage
            // access itself.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            final Intent intent = Intent.createChooser(share, getResources().getString(R.string.app_name));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            AppUtils.showToast(getString(R.string.toast_error_creating_pdf));
        }
    }

    private void showPdfError(Exception e) {
        dismissProgress();
        AppUtils.showToast(getString(R.string.toast_error_creating_pdf));
    }

    private void setupPager() {
        // The view may be gone already when the user left within the delay.
        if (binding == null) return;
        // Uses the child fragment manager, so the page fragments belong to this fragment and go
        // away with it.
        pagerAdapter = new HadithPagerAdapter(getChildFragmentManager(), hadiths);
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager clamps the index into the valid range, so the default of -1 opens the first
        // page.
        binding.viewPager.setCurrentItem(initialPosition);
        binding.pagerHeader.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        binding.pagerHeader.setTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.white));
        // Called directly so the starting page is saved and bound without waiting for a page
        // change.
        saveReadingPosition();
        bindHadith();
    }

    /**
     * Saves IDs rather than the pager index, so the position is stored as this chapter and this
     * hadith.
     */
    private void saveReadingPosition() {
        if (hadiths.size() > 0) {
            HadithObject hadithObject = hadiths.get(binding.viewPager.getCurrentItem());
            if (hadithObject != null) {
                AppUtils.saveIntPref(AppConstants.PrefKeys.KEY_CHAPTER_ID, chapter.getChapterID());
                AppUtils.saveIntPref(AppConstants.PrefKeys.KEY_HADITH_ID, hadithObject.getHadithID());
            }
        }
    }

    /**
     * Fills the fragment's own title, Arabic, translation and reference views from the current
     * hadith. The narrator text goes in front, separated by a space, only when it is non-empty.
     */
    private void bindHadith() {
        if (hadiths.size() > 0) {
            HadithObject hadithObject = hadiths.get(binding.viewPager.getCurrentItem());
            binding.tvArTitle.setText(chapter.getChapterTitleAR());
            binding.tvArTitle.setTypeface(AppUtils.getDefaultTypeface());
            binding.tvEnTitle.setText(chapter.getChapterTitleEN());

            String hadithTextAr;
            if (hadithObject.getHadithNarratedAr().length() > 0) {
                hadithTextAr = hadithObject.getHadithNarratedAr() + " " + hadithObject.getHadithArabic();
            } else {
                hadithTextAr = hadithObject.getHadithArabic();
            }
            binding.tvArabic.setText(hadithTextAr);
            binding.tvArabic.setTextColor(AppUtils.getTextColor());
            binding.tvArabic.setTypeface(AppUtils.getTypeface());

            String hadithTextEn;
            if (hadithObject.getHadithNarratedEn().length() > 0) {
                hadithTextEn = hadithObject.getHadithNarratedEn() + " " + hadithObject.getHadithEnglish();
            } else {
                hadithTextEn = hadithObject.getHadithEnglish();
            }
            binding.tvTranslation.setText(hadithTextEn);
            binding.tvTranslation.setTextColor(AppUtils.getTextColorSecondary());
            binding.tvTranslation.setTypeface(AppUtils.getTypefaceSecondary());

            binding.tvReference.setText(hadithObject.getHadithReference());
        }
    }
}
