/*
 * Shows and edits display settings (theme, show option, keep-screen-on, and font, size and colour
 * for Arabic and English text), plus buying and restoring ad removal. Each row opens either an
 * OptionDialog carrying a DialogTags tag or a colour picker; onOptionSelected or the picker
 * callback saves the chosen index or colour to preferences, updates that row and refreshes the
 * matching sample text. Row labels come from resource string arrays indexed by stored preference
 * values, so those arrays must be loaded in initListeners before loadSettings or any dialog result
 * uses them. Theme changes and resets save first, then restart through goToSplash and close this
 * screen.
 */
package com.dranonor.asta.riyad_salihin;

import android.content.DialogInterface;
import android.view.View;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import app.base.BindingActivity;
import constants.AppConstants;
import app.databinding.ActivitySettingBinding;
import app.databinding.FavouriteToolbarBinding;
import app.dialogs.ConfirmDialog;
import dialogs.OptionDialog;
import app.util2.AppUtils;

public class SettingActivity extends BindingActivity<ActivitySettingBinding> implements OptionDialog.OptionDialogListener {

    /**
     * Assigned in initBeforeCreate; initData and onClick dereference it, so both depend on that
     * assignment having happened first.
     */
    private FavouriteToolbarBinding toolbar;

    /**
     * Label arrays filled in initListeners; each stored index selects one entry. sizeNames serves
     * both the Arabic and the English size rows, so both sizes share one index range.
     */
    private String[] themeNames;
    private String[] showOptionNames;
    private String[] keepScreenOnNames;
    private String[] arabicFontNames;
    private String[] englishFontNames;
    private String[] sizeNames;
    /**
     * Colours the pickers open with. They start from the current text colours given by AppUtils,
     * not from the stored colour preferences, and are replaced by each colour picked.
     */
    private int arabicColor;
    private int englishColor;

    /**
     * Each tag names the dialog fragment and is handed to OptionDialog, which returns it in
     * onOptionSelected to say which setting the index belongs to; matching there ignores case, so
     * the tags must differ by more than case.
     */
    private static class DialogTags {
        public static String themeDialogTag = "ThemeDialog";
        public static String showOptionDialogTag = "ShowOptionDialog";
        public static String keepScreenOnDialogTag = "KeepScreenOnDialog";
        public static String arabicFontDialogTag = "ArabicFontDialog";
        public static String arabicSizeDialogTag = "ArabicSizeDialog";
        public static String englishFontDialogTag = "EnglishFontDialog";
        public static String englishSizeDialogTag = "EnglishSizeDialog";
    }

    @Override
    protected ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The back button, every row and the reset text send clicks to this activity's onClick,
        // which tells them apart by view identity.
        toolbar.backButton.setOnClickListener(this);

        binding.llRemoveAds.setOnClickListener(this);
        binding.llRestore.setOnClickListener(this);
        binding.llTheme.setOnClickListener(this);
        binding.llShowOption.setOnClickListener(this);
        binding.llKeepScreenOn.setOnClickListener(this);
        binding.llArabicFont.setOnClickListener(this);
        binding.llArabicSize.setOnClickListener(this);
        binding.llArabicColor.setOnClickListener(this);
        binding.llEnglishFont.setOnClickListener(this);
        binding.llEnglishSize.setOnClickListener(this);
        binding.llEnglishColor.setOnClickListener(this);
        binding.tvResetTheme.setOnClickListener(this);
    }

    @Override
    public void onOptionSelected(String tag, int index) {
        // Only the theme branch asks for confirmation; the others save and relabel at once, and a
        // tag that matches no branch is ignored.
        if (tag.equalsIgnoreCase(DialogTags.themeDialogTag)) {
            // The theme choice is compared by name, not index: picking the entry whose name equals
            // the current one, ignoring case, only shows a toast. For example, with stored index
            // 1, choosing index 1 again toasts, while choosing index 0 asks to confirm a restart.
            int themeIndex = AppUtils.getIntPref(AppConstants.PrefKeys.THEME, AppConstants.DefaultPreferences.getTheme());
            if (!themeNames[themeIndex].equalsIgnoreCase(themeNames[index])) {
                ConfirmDialog.show(this, getString(R.string.dialog_message_change_theme),
                        getString(R.string.dialog_title_change_theme), getString(R.string.btn_yes),
                        getString(R.string.btn_no), new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                // Saved before goToSplash so the restarted app reads the new
                                // theme. finish() then closes this screen.
                                AppUtils.saveIntPref(AppConstants.PrefKeys.THEME, index);
                                // The label update is only briefly visible, since goToSplash and
                                // finish() follow.
                                binding.tvTheme.setText(themeNames[index]);
                                goToSplash();
                                finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else {
                AppUtils.showToast(getString(R.string.toast_theme_selected_already));
            }
        } else if (tag.equalsIgnoreCase(DialogTags.showOptionDialogTag)) {
            // These two settings are saved and relabelled at once, with no restart and no sample
            // to refresh.
            AppUtils.saveIntPref(AppConstants.PrefKeys.SHOW_OPTION, index);
            binding.tvShowOption.setText(showOptionNames[index]);
        } else if (tag.equalsIgnoreCase(DialogTags.keepScreenOnDialogTag)) {
            AppUtils.saveIntPref(AppConstants.PrefKeys.KEEP_SCREEN_ON, index);
            binding.tvKeepScreenOn.setText(keepScreenOnNames[index]);
        } else if (tag.equalsIgnoreCase(DialogTags.arabicFontDialogTag)) {
            // Font and size choices are stored before the sample is refreshed, so the sample is
            // restyled after the new value is in preferences.
            AppUtils.saveIntPref(AppConstants.PrefKeys.ARABIC_FONT, index);
            binding.tvArabicFont.setText(arabicFontNames[index]);
            refreshArabicPreview();
        } else if (tag.equalsIgnoreCase(DialogTags.arabicSizeDialogTag)) {
            AppUtils.saveIntPref(AppConstants.PrefKeys.ARABIC_SIZE, index);
            // Arabic and English sizes share sizeNames for their labels but are stored under
            // separate keys.
            binding.tvArabicSize.setText(sizeNames[index]);
            refreshArabicPreview();
        } else if (tag.equalsIgnoreCase(DialogTags.englishFontDialogTag)) {
            AppUtils.saveIntPref(AppConstants.PrefKeys.ENGLISH_FONT, index);
            binding.tvEnglishFont.setText(englishFontNames[index]);
            refreshEnglishPreview();
        } else if (tag.equalsIgnoreCase(DialogTags.englishSizeDialogTag)) {
            AppUtils.saveIntPref(AppConstants.PrefKeys.ENGLISH_SIZE, index);
            binding.tvEnglishSize.setText(sizeNames[index]);
            refreshEnglishPreview();
        }
    }

    @Override
    protected void initListeners() {
        autoRestore = true;

        // The arrays must be loaded before loadSettings below, which indexes them with the stored
        // values.
        themeNames = getResources().getStringArray(R.array.themesArray);
        showOptionNames = getResources().getStringArray(R.array.showOptionArray);
        keepScreenOnNames = getResources().getStringArray(R.array.keepScreenOnArray);
        arabicFontNames = getResources().getStringArray(R.array.arabicFontArray);
        englishFontNames = getResources().getStringArray(R.array.englishFontArray);
        sizeNames = getResources().getStringArray(R.array.sizeArray);
        arabicColor = AppUtils.getTextColor();
        englishColor = AppUtils.getTextColorSecondary();

        loadSettings();
    }

    @Override
    protected void initBeforeCreate() {
        toolbar = binding.toolbar;
        toolbar.titleText.setText(getString(R.string.title_settings));
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the bound layout; a view that matches none goes
        // to the base class's onClick.
        if (v == toolbar.backButton) {
            onBackPressed();
        } else if (v == binding.llRemoveAds) {
            // Remove-ads and restore start their flows only while the purchase flag is unset;
            // otherwise a toast says the item is already bought.
            if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
                purchase();
            } else {
                AppUtils.showToast(getString(R.string.toast_item_purchased));
            }
        } else if (v == binding.llRestore) {
            if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
                restorePurchase();
            } else {
                AppUtils.showToast(getString(R.string.toast_item_purchased));
            }
        } else if (v == binding.llTheme) {
            // Each option row reads its stored index, falling back to the DefaultPreferences value
            // when unset, and passes it with the labels and its tag to a new OptionDialog, which
            // is shown under that same tag.
            int themeIndex = AppUtils.getIntPref(AppConstants.PrefKeys.THEME, AppConstants.DefaultPreferences.getTheme());
            OptionDialog optionDialog = new OptionDialog(DialogTags.themeDialogTag, getString(R.string.dialog_title_theme_select), themeIndex,
                    themeNames, this);
            optionDialog.show(getSupportFragmentManager(), DialogTags.themeDialogTag);
        } else if (v == binding.llShowOption) {
            int showOptionIndex = AppUtils.getIntPref(AppConstants.PrefKeys.SHOW_OPTION, AppConstants.DefaultPreferences.getShowOption());
            OptionDialog optionDialog = new OptionDialog(DialogTags.showOptionDialogTag, getString(R.string.dialog_title_show_option), showOptionIndex,
                    showOptionNames, this);
            optionDialog.show(getSupportFragmentManager(), DialogTags.showOptionDialogTag);
        } else if (v == binding.llKeepScreenOn) {
            int keepScreenOnIndex = AppUtils.getIntPref(AppConstants.PrefKeys.KEEP_SCREEN_ON, AppConstants.DefaultPreferences.getKeepScreenOn());
            OptionDialog optionDialog = new OptionDialog(DialogTags.keepScreenOnDialogTag, getString(R.string.dialog_title_keep_screen_on), keepScreenOnIndex,
                    keepScreenOnNames, this);
            optionDialog.show(getSupportFragmentManager(), DialogTags.keepScreenOnDialogTag);
        } else if (v == binding.llArabicFont) {
            int arabicFontIndex = AppUtils.getIntPref(AppConstants.PrefKeys.ARABIC_FONT, AppConstants.DefaultPreferences.getArabicFont());
            OptionDialog optionDialog = new OptionDialog(DialogTags.arabicFontDialogTag, getString(R.string.dialog_title_select_arabic_font), arabicFontIndex,
                    arabicFontNames, this);
            optionDialog.show(getSupportFragmentManager(), DialogTags.arabicFontDialogTag);
        } else if (v == binding.llArabicSize) {
            int arabicSizeIndex = AppUtils.getIntPref(AppConstants.PrefKeys.ARABIC_SIZE, AppConstants.DefaultPreferences.getArabicSize());
            OptionDialog optionDialog = new OptionDialog(DialogTags.arabicSizeDialogTag, getString(R.string.dialog_title_select_arabic_size), arabicSizeIndex,
                    sizeNames, this);
            optionDialog.show(getSupportFragmentManager(), DialogTags.arabicSizeDialogTag);
        } else if (v == binding.llArabicColor) {
            // The picker opens on arabicColor and hands the selected colour to onArabicColorPicked
            // when the select button is pressed; the English picker below does the same with
            // englishColor.
            ColorPickerDialogBuilder.with(this)
                    .setTitle(getString(R.string.dialog_title_select_arabic_color))
                    .setPositiveButton(getString(R.string.btn_select), (dialog, color, allColors) -> onArabicColorPicked(dialog, color, allColors))
                    .initialColor(arabicColor)
                    .build()
                    .show();
        } else if (v == binding.llEnglishFont) {
            int englishFontIndex = AppUtils.getIntPref(AppConstants.PrefKeys.ENGLISH_FONT, AppConstants.DefaultPreferences.getEnglishFont());
            OptionDialog optionDialog = new OptionDialog(DialogTags.englishFontDialogTag, getString(R.string.dialog_title_select_english_font), englishFontIndex,
                    englishFontNames, this);
            optionDialog.show(getSupportFragmentManager(), DialogTags.englishFontDialogTag);
        } else if (v == binding.llEnglishSize) {
            int englishSizeIndex = AppUtils.getIntPref(AppConstants.PrefKeys.ENGLISH_SIZE, AppConstants.DefaultPreferences.getEnglishSize());
            OptionDialog optionDialog = new OptionDialog(DialogTags.englishSizeDialogTag, getString(R.string.dialog_title_select_english_size), englishSizeIndex,
                    sizeNames, this);
            optionDialog.show(getSupportFragmentManager(), DialogTags.englishSizeDialogTag);
        } else if (v == binding.llEnglishColor) {
            ColorPickerDialogBuilder.with(this)
                    .setTitle(getString(R.string.dialog_title_select_english_color))
                    .setPositiveButton(getString(R.string.btn_select), (dialog, color, allColors) -> onEnglishColorPicked(dialog, color, allColors))
                    .initialColor(englishColor)
                    .build()
                    .show();
        } else if (v == binding.tvResetTheme) {
            // Reset runs only after confirmation; cancelling leaves every preference as it was.
            ConfirmDialog.show(this, getString(R.string.dialog_message_reset),
                    getString(R.string.dialog_title_reset_setting), getString(R.string.btn_yes),
                    getString(R.string.btn_no),
                    new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            resetSettings();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            super.onClick(v);
        }
    }

    /**
     * Saves the picked colour as an int preference and keeps it in the field, so the next picker
     * opens on it; the dialog and the full colour list are not used.
     */
    private void onArabicColorPicked(DialogInterface dialog, int color, Integer[] allColors) {
        arabicColor = color;
        AppUtils.saveIntPref(AppConstants.PrefKeys.ARABIC_COLOR, arabicColor);
        binding.tvArabicColor.setBackgroundColor(arabicColor);
        refreshArabicPreview();
    }

    /**
     * Same steps as onArabicColorPicked, applied to the English colour preference, row and sample.
     */
    private void onEnglishColorPicked(DialogInterface dialog, int color, Integer[] allColors) {
        englishColor = color;
        AppUtils.saveIntPref(AppConstants.PrefKeys.ENGLISH_COLOR, englishColor);
        binding.tvEnglishColor.setBackgroundColor(englishColor);
        refreshEnglishPreview();
    }

    /**
     * Reads every setting, falling back to its DefaultPreferences value when unset, then shows
     * them. Each stored index must lie inside its label array, or the lookup throws
     * ArrayIndexOutOfBoundsException, as it would for a stored theme index equal to the length of
     * themesArray.
     */
    private void loadSettings() {
        // Stored settings
        int themeIndex = AppUtils.getIntPref(AppConstants.PrefKeys.THEME, AppConstants.DefaultPreferences.getTheme());
        int showOptionIndex = AppUtils.getIntPref(AppConstants.PrefKeys.SHOW_OPTION, AppConstants.DefaultPreferences.getShowOption());
        int keepScreenOnIndex = AppUtils.getIntPref(AppConstants.PrefKeys.KEEP_SCREEN_ON, AppConstants.DefaultPreferences.getKeepScreenOn());
        int arabicFontIndex = AppUtils.getIntPref(AppConstants.PrefKeys.ARABIC_FONT, AppConstants.DefaultPreferences.getArabicFont());
        int arabicSizeIndex = AppUtils.getIntPref(AppConstants.PrefKeys.ARABIC_SIZE, AppConstants.DefaultPreferences.getArabicSize());
        int arabicColorValue = AppUtils.getIntPref(AppConstants.PrefKeys.ARABIC_COLOR, AppConstants.DefaultPreferences.getArabicColor());
        int englishFontIndex = AppUtils.getIntPref(AppConstants.PrefKeys.ENGLISH_FONT, AppConstants.DefaultPreferences.getEnglishFont());
        int englishSizeIndex = AppUtils.getIntPref(AppConstants.PrefKeys.ENGLISH_SIZE, AppConstants.DefaultPreferences.getEnglishSize());
        int englishColorValue = AppUtils.getIntPref(AppConstants.PrefKeys.ENGLISH_COLOR, AppConstants.DefaultPreferences.getEnglishColor());

        // Update UI
        binding.tvTheme.setText(themeNames[themeIndex]);
        binding.tvShowOption.setText(showOptionNames[showOptionIndex]);
        binding.tvKeepScreenOn.setText(keepScreenOnNames[keepScreenOnIndex]);
        binding.tvArabicFont.setText(arabicFontNames[arabicFontIndex]);
        binding.tvArabicSize.setText(sizeNames[arabicSizeIndex]);
        // Colour rows show the stored colour as their background, while the picker fields keep the
        // text colours set in initListeners.
        binding.tvArabicColor.setBackgroundColor(arabicColorValue);
        binding.tvEnglishFont.setText(englishFontNames[englishFontIndex]);
        binding.tvEnglishSize.setText(sizeNames[englishSizeIndex]);
        binding.tvEnglishColor.setBackgroundColor(englishColorValue);
        // The samples are restyled here so they match the stored settings when the screen opens.
        refreshArabicPreview();
        refreshEnglishPreview();
    }

    private void resetSettings() {
        // Every key, the theme included, goes back to its default. The fields and labels here are
        // not updated, because goToSplash and finish() follow and the settings are read again on
        // the next start.
        AppUtils.saveIntPref(AppConstants.PrefKeys.THEME, AppConstants.DefaultPreferences.getTheme());
        AppUtils.saveIntPref(AppConstants.PrefKeys.SHOW_OPTION, AppConstants.DefaultPreferences.getShowOption());
        AppUtils.saveIntPref(AppConstants.PrefKeys.KEEP_SCREEN_ON, AppConstants.DefaultPreferences.getKeepScreenOn());

        AppUtils.saveIntPref(AppConstants.PrefKeys.ARABIC_FONT, AppConstants.DefaultPreferences.getArabicFont());
        AppUtils.saveIntPref(AppConstants.PrefKeys.ARABIC_SIZE, AppConstants.DefaultPreferences.getArabicSize());
        AppUtils.saveIntPref(AppConstants.PrefKeys.ARABIC_COLOR, AppConstants.DefaultPreferences.getArabicColor());

        AppUtils.saveIntPref(AppConstants.PrefKeys.ENGLISH_FONT, AppConstants.DefaultPreferences.getEnglishFont());
        AppUtils.saveIntPref(AppConstants.PrefKeys.ENGLISH_SIZE, AppConstants.DefaultPreferences.getEnglishSize());
        AppUtils.saveIntPref(AppConstants.PrefKeys.ENGLISH_COLOR, AppConstants.DefaultPreferences.getEnglishColor());

        goToSplash();
        finish();
    }

    /**
     * Styles the Arabic sample with AppUtils.applyTextStyle, while the English sample below uses
     * applySecondaryTextStyle.
     */
    private void refreshArabicPreview() {
        AppUtils.applyTextStyle(binding.tvArabicSample);
    }

    private void refreshEnglishPreview() {
        AppUtils.applySecondaryTextStyle(binding.tvEnglishSample);
    }

}
