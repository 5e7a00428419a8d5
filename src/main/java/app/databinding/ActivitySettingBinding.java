/*
 * Binds the activity_setting layout into typed fields: eleven LinearLayoutCompat rows, twelve
 * AppCompatTextView views, and a toolbar include wrapped in FavouriteToolbarBinding. inflate
 * builds the tree from the layout and passes its root to bind. bind finds every child by id in a
 * fixed order and stops at the first one that is absent. On success the private constructor stores
 * the views. On failure bind throws a NullPointerException carrying the resource name of the
 * missing id, so bind never returns a binding with an unset field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The row containers come first in the field order. Each one is found in bind by the id of the
   * same name.
   */
  @NonNull
  public final LinearLayoutCompat llArabicColor;

  @NonNull
  public final LinearLayoutCompat llArabicFont;

  @NonNull
  public final LinearLayoutCompat llArabicSize;

  @NonNull
  public final LinearLayoutCompat llEnglishColor;

  @NonNull
  public final LinearLayoutCompat llEnglishFont;

  @NonNull
  public final LinearLayoutCompat llEnglishSize;

  @NonNull
  public final LinearLayoutCompat llKeepScreenOn;

  @NonNull
  public final LinearLayoutCompat llRemoveAds;

  @NonNull
  public final LinearLayoutCompat llRestore;

  @NonNull
  public final LinearLayoutCompat llShowOption;

  @NonNull
  public final LinearLayoutCompat llTheme;

  /**
   * The text views are likewise found by ids of the same names. Every one of them is required, so
   * a layout without any one of them fails in bind.
   */
  @NonNull
  public final AppCompatTextView tvArabicColor;

  @NonNull
  public final AppCompatTextView tvArabicFont;

  @NonNull
  public final AppCompatTextView tvArabicSample;

  @NonNull
  public final AppCompatTextView tvArabicSize;

  @NonNull
  public final AppCompatTextView tvEnglishColor;

  @NonNull
  public final AppCompatTextView tvEnglishFont;

  @NonNull
  public final AppCompatTextView tvEnglishSample;

  @NonNull
  public final AppCompatTextView tvEnglishSize;

  @NonNull
  public final AppCompatTextView tvKeepScreenOn;

  @NonNull
  public final AppCompatTextView tvResetTheme;

  @NonNull
  public final AppCompatTextView tvShowOption;

  @NonNull
  public final AppCompatTextView tvTheme;

  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayoutCompat, so a layout with
   * another root type fails at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a nested binding, not a raw view. FavouriteToolbarBinding.bind builds it from the view
   * with id toolbarBinding, so the field name and the id differ.
   */
  @NonNull
  public final FavouriteToolbarBinding toolbar;

  /**
   * Private and reached only from bind, after every lookup has succeeded. Many parameters share a
   * type, so a swapped argument would still compile. The order here (root, rows, toolbar, then
   * text views) must therefore match the call at the end of bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llArabicColor, @NonNull LinearLayoutCompat llArabicFont,
      @NonNull LinearLayoutCompat llArabicSize, @NonNull LinearLayoutCompat llEnglishColor,
      @NonNull LinearLayoutCompat llEnglishFont, @NonNull LinearLayoutCompat llEnglishSize,
      @NonNull LinearLayoutCompat llKeepScreenOn, @NonNull LinearLayoutCompat llRemoveAds,
      @NonNull LinearLayoutCompat llRestore, @NonNull LinearLayoutCompat llShowOption,
      @NonNull LinearLayoutCompat llTheme, @NonNull FavouriteToolbarBinding toolbar,
      @NonNull AppCompatTextView tvArabicColor, @NonNull AppCompatTextView tvArabicFont,
      @NonNull AppCompatTextView tvArabicSample, @NonNull AppCompatTextView tvArabicSize,
      @NonNull AppCompatTextView tvEnglishColor, @NonNull AppCompatTextView tvEnglishFont,
      @NonNull AppCompatTextView tvEnglishSample, @NonNull AppCompatTextView tvEnglishSize,
      @NonNull AppCompatTextView tvKeepScreenOn, @NonNull AppCompatTextView tvResetTheme,
      @NonNull AppCompatTextView tvShowOption, @NonNull AppCompatTextView tvTheme) {
    this.rootView = rootView;
    this.llArabicColor = llArabicColor;
    this.llArabicFont = llArabicFont;
    this.llArabicSize = llArabicSize;
    this.llEnglishColor = llEnglishColor;
    this.llEnglishFont = llEnglishFont;
    this.llEnglishSize = llEnglishSize;
    this.llKeepScreenOn = llKeepScreenOn;
    this.llRemoveAds = llRemoveAds;
    this.llRestore = llRestore;
    this.llShowOption = llShowOption;
    this.llTheme = llTheme;
    this.toolbar = toolbar;
    this.tvArabicColor = tvArabicColor;
    this.tvArabicFont = tvArabicFont;
    this.tvArabicSample = tvArabicSample;
    this.tvArabicSize = tvArabicSize;
    this.tvEnglishColor = tvEnglishColor;
    this.tvEnglishFont = tvEnglishFont;
    this.tvEnglishSample = tvEnglishSample;
    this.tvEnglishSize = tvEnglishSize;
    this.tvKeepScreenOn = tvKeepScreenOn;
    this.tvResetTheme = tvResetTheme;
    this.tvShowOption = tvShowOption;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets default layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only shapes the layout
    // params and the view is added once, below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree that holds every required id, not only on one produced by
   * inflate.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // In this labeled block, each break jumps to the throw after the block, with id still naming
    // the view that was absent. For example, if llArabicColor and llArabicFont exist but
    // llArabicSize does not, id is R.id.llArabicSize when the break runs, and the exception names
    // that resource.
    missingId: {
      id = R.id.llArabicColor;
      LinearLayoutCompat llArabicColor = ViewBindings.findChildViewById(rootView, id);
      if (llArabicColor == null) {
        break missingId;
      }

      id = R.id.llArabicFont;
      LinearLayoutCompat llArabicFont = ViewBindings.findChildViewById(rootView, id);
      if (llArabicFont == null) {
        break missingId;
      }

      id = R.id.llArabicSize;
      LinearLayoutCompat llArabicSize = ViewBindings.findChildViewById(rootView, id);
      if (llArabicSize == null) {
        break missingId;
      }

      id = R.id.llEnglishColor;
      LinearLayoutCompat llEnglishColor = ViewBindings.findChildViewById(rootView, id);
      if (llEnglishColor == null) {
        break missingId;
      }

      id = R.id.llEnglishFont;
      LinearLayoutCompat llEnglishFont = ViewBindings.findChildViewById(rootView, id);
      if (llEnglishFont == null) {
        break missingId;
      }

      id = R.id.llEnglishSize;
      LinearLayoutCompat llEnglishSize = ViewBindings.findChildViewById(rootView, id);
      if (llEnglishSize == null) {
        break missingId;
      }

      id = R.id.llKeepScreenOn;
      LinearLayoutCompat llKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (llKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.llRemoveAds;
      LinearLayoutCompat llRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.llRestore;
      LinearLayoutCompat llRestore = ViewBindings.findChildViewById(rootView, id);
      if (llRestore == null) {
        break missingId;
      }

      id = R.id.llShowOption;
      LinearLayoutCompat llShowOption = ViewBindings.findChildViewById(rootView, id);
      if (llShowOption == null) {
        break missingId;
      }

      id = R.id.llTheme;
      LinearLayoutCompat llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      // The include is located like any other view, then wrapped by its own bind. Anything thrown
      // inside FavouriteToolbarBinding.bind is not caught here.
      id = R.id.toolbarBinding;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FavouriteToolbarBinding binding_toolbar = FavouriteToolbarBinding.bind(toolbar);

      id = R.id.tvArabicColor;
      AppCompatTextView tvArabicColor = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicColor == null) {
        break missingId;
      }

      id = R.id.tvArabicFont;
      AppCompatTextView tvArabicFont = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicFont == null) {
        break missingId;
      }

      id = R.id.tvArabicSample;
      AppCompatTextView tvArabicSample = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicSample == null) {
        break missingId;
      }

      id = R.id.tvArabicSize;
      AppCompatTextView tvArabicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicSize == null) {
        break missingId;
      }

      id = R.id.tvEnglishColor;
      AppCompatTextView tvEnglishColor = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishColor == null) {
        break missingId;
      }

      id = R.id.tvEnglishFont;
      AppCompatTextView tvEnglishFont = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishFont == null) {
        break missingId;
      }

      id = R.id.tvEnglishSample;
      AppCompatTextView tvEnglishSample = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishSample == null) {
        break missingId;
      }

      id = R.id.tvEnglishSize;
      AppCompatTextView tvEnglishSize = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishSize == null) {
        break missingId;
      }

      id = R.id.tvKeepScreenOn;
      AppCompatTextView tvKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.tvResetTheme;
      AppCompatTextView tvResetTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTheme == null) {
        break missingId;
      }

      id = R.id.tvShowOption;
      AppCompatTextView tvShowOption = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOption == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded. The root is cast here rather
      // than looked up by id.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, llArabicColor, llArabicFont,
          llArabicSize, llEnglishColor, llEnglishFont, llEnglishSize, llKeepScreenOn, llRemoveAds,
          llRestore, llShowOption, llTheme, binding_toolbar, tvArabicColor, tvArabicFont,
          tvArabicSample, tvArabicSize, tvEnglishColor, tvEnglishFont, tvEnglishSample,
          tvEnglishSize, tvKeepScreenOn, tvResetTheme, tvShowOption, tvTheme);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
