/*
 * Shows a single hadith page, with Arabic and English text and a reference, inside the chapter
 * pager. The hadith is passed through the arguments bundle and read back in initViews. bindContent
 * then applies the text, the colours, the typeface and size settings, and the show option that
 * chooses which languages are visible. When a narrator is present, it is drawn in the accent
 * colour in front of the hadith text.
 */
package app.hadith.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dranonor.asta.riyad_salihin.AppController;
import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import app.base.BindingFragment;
import constants.AppConstants;
import app.databinding.HadithItemBinding;
import app.util2.AppUtils;

public final class HadithTextFragment extends BindingFragment<HadithItemBinding> {
    private HadithObject hadith = null;

    /**
     * The hadith is kept in the arguments bundle too, so a page that the system recreates with
     * the no-argument constructor reads it back before its views are bound.
     */
    public static HadithTextFragment newInstance(HadithObject hadithObject) {
        final HadithTextFragment instance = new HadithTextFragment();
        instance.hadith = hadithObject;
        final Bundle args = new Bundle();
        args.putSerializable("hadith", hadithObject);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void initContent() {
    }

    @Override
    protected void initViews() {
        // Always reads from the arguments, so a fresh page and a recreated page take the hadith
        // from the same source.
        hadith = (HadithObject) requireArguments().getSerializable("hadith");
        bindContent();
    }

    @Override
    protected HadithItemBinding createBinding(ViewGroup container, Bundle savedInstanceState) {
        return HadithItemBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * When a narrator exists, the accent span covers [0, narrator length) and the normal span
     * covers the rest. For example, narrator "abc" and text "xy" give "abc xy": 0 to 3 is accent,
     * and 3 to 6 (the space and the text) uses the text color.
     */
    private void bindArabicText() {
        if (hadith.getHadithNarratedAr().length() > 0) {
            final String arabic = hadith.getHadithNarratedAr() + " " + hadith.getHadithArabic();
            final Spannable spannableArabic = new SpannableString(arabic);
            final int color = ContextCompat.getColor(AppController.getInstance().getContext(),
                    R.color.colorAccent);
            spannableArabic.setSpan(new ForegroundColorSpan(color), 0, hadith.getHadithNarratedAr().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableArabic.setSpan(new ForegroundColorSpan(AppUtils.getTextColor()),
                    hadith.getHadithNarratedAr().length(), arabic.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvArabic.setText(spannableArabic, TextView.BufferType.SPANNABLE);
        } else {
            binding.tvArabic.setText(hadith.getHadithArabic());
            binding.tvArabic.setTextColor(AppUtils.getTextColor());
        }

        // Typeface and size are applied in both branches, so a spanned page and a plain page look
        // the same apart from the narrator colour.
        binding.tvArabic.setTypeface(AppUtils.getTypeface());
        binding.tvArabic.setTextSize(AppUtils.getTextSize());
    }

    /**
     * Mirrors the Arabic binding but uses the secondary color, typeface and text size for both the
     * spanned and the plain case.
     */
    private void bindEnglishText() {
        if (hadith.getHadithNarratedEn().length() > 0) {
            final String english = hadith.getHadithNarratedEn() + " " + hadith.getHadithEnglish();
            final Spannable spannableEnglish = new SpannableString(english);
            final int color = ContextCompat.getColor(AppController.getInstance().getContext(),
                    R.color.colorAccent);
            spannableEnglish.setSpan(new ForegroundColorSpan(color), 0, hadith.getHadithNarratedEn().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableEnglish.setSpan(
                    new ForegroundColorSpan(AppUtils.getTextColorSecondary()),
                    hadith.getHadithNarratedEn().length(), english.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvEnglish.setText(spannableEnglish, TextView.BufferType.SPANNABLE);
        } else {
            binding.tvEnglish.setText(hadith.getHadithEnglish());
            binding.tvEnglish.setTextColor(AppUtils.getTextColorSecondary());
        }

        // English Text
        binding.tvEnglish.setTypeface(AppUtils.getTypefaceSecondary());
        binding.tvEnglish.setTextSize(AppUtils.getTextSizeSecondary());
    }

    /**
     * Uses the binding, so it must run only while the page's views exist. It re-reads every
     * display setting each time it runs.
     */
    public void bindContent() {
        bindArabicText();
        bindEnglishText();
        binding.tvReference.setText(hadith.getHadithReference());
        applyTextVisibility();
    }

    private void applyTextVisibility() {
        // The default comes from AppConstants when nothing is saved.
        final int showOption = AppUtils.getIntPref(AppConstants.PrefKeys.KEY_SHOW_OPTION,
                AppConstants.DefaultPreferences.getDefaultShowOption());
        // 0: Arabic and English, 1: Arabic only, 2: English only
        switch (showOption) {
            // Any value other than 0, 1 or 2 changes nothing, so the views keep their current
            // visibility.
            case 0:
                binding.tvArabic.setVisibility(View.VISIBLE);
                binding.dividerArabic.setVisibility(View.VISIBLE);
                binding.tvEnglish.setVisibility(View.VISIBLE);
                binding.dividerEnglish.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvArabic.setVisibility(View.GONE);
                binding.dividerArabic.setVisibility(View.GONE);
                binding.tvEnglish.setVisibility(View.VISIBLE);
                binding.dividerEnglish.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvArabic.setVisibility(View.VISIBLE);
                binding.dividerArabic.setVisibility(View.VISIBLE);
                binding.tvEnglish.setVisibility(View.GONE);
                binding.dividerEnglish.setVisibility(View.GONE);
                break;
        }
    }

}
