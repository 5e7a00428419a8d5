/*
 * Collects twenty references from fragment_single_hadith, a ConstraintLayout root, into final
 * fields, including a nested ToolbarBinding for the toolbar. Several on-screen text views have a
 * PDF-suffixed counterpart. Each counterpart is a separate required view, looked up and stored
 * like the rest. bind walks the ids one after another and stops at the first absent view. inflate
 * only builds the tree before calling bind, and the private constructor sets every final field
 * once, so a caller holding an instance can use any field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class SingleHadithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by searching below the ConstraintLayout root, so it is a descendant of root and not root
   * itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView dividerArabic;

  @NonNull
  public final AppCompatImageView dividerEnglish;

  @NonNull
  public final AppCompatImageView ivPDF;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llBottomOptions;

  /**
   * This field and scrollViewImageToShare are both NestedScrollView, but each is looked up by its
   * own id, so they refer to distinct views.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollView scrollViewImageToShare;

  /**
   * Nested binding built by ToolbarBinding.bind from the view under toolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvArTitle;

  @NonNull
  public final AppCompatTextView tvArTitlePDF;

  @NonNull
  public final AppCompatTextView tvArabic;

  @NonNull
  public final AppCompatTextView tvArabicPDF;

  @NonNull
  public final AppCompatTextView tvEnTitle;

  @NonNull
  public final AppCompatTextView tvEnTitlePDF;

  @NonNull
  public final AppCompatTextView tvEnglish;

  @NonNull
  public final AppCompatTextView tvHadithNo;

  @NonNull
  public final AppCompatTextView tvReference;

  @NonNull
  public final AppCompatTextView tvReferencePDF;

  @NonNull
  public final AppCompatTextView tvTranslationPDF;

  /**
   * Parameter order matches the order of lookups in bind, and bind passes its locals in that same
   * order. Adding a view means updating the field, this list, the assignments and the call in bind
   * together.
   */
  private SingleHadithBinding(@NonNull ConstraintLayout root,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView dividerArabic,
      @NonNull AppCompatImageView dividerEnglish, @NonNull AppCompatImageView ivPDF,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat llBottomOptions,
      @NonNull NestedScrollView nestedScrollView, @NonNull NestedScrollView scrollViewImageToShare,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvArTitle,
      @NonNull AppCompatTextView tvArTitlePDF, @NonNull AppCompatTextView tvArabic,
      @NonNull AppCompatTextView tvArabicPDF, @NonNull AppCompatTextView tvEnTitle,
      @NonNull AppCompatTextView tvEnTitlePDF, @NonNull AppCompatTextView tvEnglish,
      @NonNull AppCompatTextView tvHadithNo, @NonNull AppCompatTextView tvReference,
      @NonNull AppCompatTextView tvReferencePDF, @NonNull AppCompatTextView tvTranslationPDF) {
    this.root = root;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerArabic = dividerArabic;
    this.dividerEnglish = dividerEnglish;
    this.ivPDF = ivPDF;
    this.ivShare = ivShare;
    this.llBottomOptions = llBottomOptions;
    this.nestedScrollView = nestedScrollView;
    this.scrollViewImageToShare = scrollViewImageToShare;
    this.toolbar = toolbar;
    this.tvArTitle = tvArTitle;
    this.tvArTitlePDF = tvArTitlePDF;
    this.tvArabic = tvArabic;
    this.tvArabicPDF = tvArabicPDF;
    this.tvEnTitle = tvEnTitle;
    this.tvEnTitlePDF = tvEnTitlePDF;
    this.tvEnglish = tvEnglish;
    this.tvHadithNo = tvHadithNo;
    this.tvReference = tvReference;
    this.tvReferencePDF = tvReferencePDF;
    this.tvTranslationPDF = tvTranslationPDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the value returned here is the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_single_hadith, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout whose subtree carries all twenty ids checked below. A tree with
   * extra views is fine, but any absent id makes the whole bind fail.
   */
  @NonNull
  public static SingleHadithBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order, which matches field order. The first null breaks out, so if
    // ivShare and tvEnglish are both absent, only ivShare is reported.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dividerArabic;
      AppCompatImageView dividerArabic = ViewBindings.findChildViewById(rootView, id);
      if (dividerArabic == null) {
        break missingId;
      }

      id = R.id.dividerEnglish;
      AppCompatImageView dividerEnglish = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnglish == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      AppCompatImageView ivPDF = ViewBindings.findChildViewById(rootView, id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llBottomOptions;
      LinearLayoutCompat llBottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOptions == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewImageToShare;
      NestedScrollView scrollViewImageToShare = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewImageToShare == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      // Only the toolbar's outer view is checked here. The nested bind resolves what is inside it.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // If this call throws, the exception leaves bind directly and every lookup from tvArTitle
      // onward is skipped.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarBinding);

      id = R.id.tvArTitle;
      AppCompatTextView tvArTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArTitle == null) {
        break missingId;
      }

      id = R.id.tvArTitlePDF;
      AppCompatTextView tvArTitlePDF = ViewBindings.findChildViewById(rootView, id);
      if (tvArTitlePDF == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      AppCompatTextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvArabicPDF;
      AppCompatTextView tvArabicPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicPDF == null) {
        break missingId;
      }

      id = R.id.tvEnTitle;
      AppCompatTextView tvEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnTitle == null) {
        break missingId;
      }

      id = R.id.tvEnTitlePDF;
      AppCompatTextView tvEnTitlePDF = ViewBindings.findChildViewById(rootView, id);
      if (tvEnTitlePDF == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      AppCompatTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvHadithNo;
      AppCompatTextView tvHadithNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithNo == null) {
        break missingId;
      }

      id = R.id.tvReference;
      AppCompatTextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvReferencePDF;
      AppCompatTextView tvReferencePDF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePDF == null) {
        break missingId;
      }

      id = R.id.tvTranslationPDF;
      AppCompatTextView tvTranslationPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationPDF == null) {
        break missingId;
      }

      // The cast here is the last check. A root that is not a ConstraintLayout fails with
      // ClassCastException even after all twenty lookups succeed.
      return new SingleHadithBinding((ConstraintLayout) rootView, coordinatorLayout, dividerArabic,
          dividerEnglish, ivPDF, ivShare, llBottomOptions, nestedScrollView, scrollViewImageToShare,
          binding_toolbar, tvArTitle, tvArTitlePDF, tvArabic, tvArabicPDF, tvEnTitle, tvEnTitlePDF,
          tvEnglish, tvHadithNo, tvReference, tvReferencePDF, tvTranslationPDF);
    }
    // For example, if every lookup through tvHadithNo succeeds and tvReference is null, id is
    // R.id.tvReference here and the message names id/tvReference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
