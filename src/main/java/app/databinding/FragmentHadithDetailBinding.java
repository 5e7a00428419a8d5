/*
 * Binds the fragment_hadith_detail layout into sixteen typed fields: a coordinator layout, four
 * image views, a llBottomOptions row, a view pager with its tab strip, a nested scroll view, five
 * text views, the root itself as rootLayout, and a toolbar include wrapped in ToolbarBinding.
 * inflate builds the tree, and bind finds each child by id in a fixed order, casting the root
 * partway through. The first absent child stops the lookups, and bind throws a
 * NullPointerException naming its resource, so a returned binding has every field set.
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
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dranonor.asta.riyad_salihin.R;

public final class FragmentHadithDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivGoTo;

  @NonNull
  public final AppCompatImageView ivPDF;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llBottomOptions;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The lookups only check that each id exists somewhere under the root. They do not check how
   * pagerHeader and viewPager are nested.
   */
  @NonNull
  public final PagerTabStrip pagerHeader;

  @NonNull
  public final NestedScrollView scrollViewImageToShare;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvArTitle;

  @NonNull
  public final AppCompatTextView tvArabic;

  @NonNull
  public final AppCompatTextView tvEnTitle;

  @NonNull
  public final AppCompatTextView tvReference;

  @NonNull
  public final AppCompatTextView tvTranslation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind. The image views and the text views share types, so a swap
   * would still compile. The argument order here must therefore track the call at the end of bind.
   */
  private FragmentHadithDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatImageView ivGoTo, @NonNull AppCompatImageView ivPDF,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat llBottomOptions,
      @NonNull ConstraintLayout rootLayout, @NonNull PagerTabStrip pagerHeader,
      @NonNull NestedScrollView scrollViewImageToShare, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvArTitle, @NonNull AppCompatTextView tvArabic,
      @NonNull AppCompatTextView tvEnTitle, @NonNull AppCompatTextView tvReference,
      @NonNull AppCompatTextView tvTranslation, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivFavourite = ivFavourite;
    this.ivGoTo = ivGoTo;
    this.ivPDF = ivPDF;
    this.ivShare = ivShare;
    this.llBottomOptions = llBottomOptions;
    this.rootLayout = rootLayout;
    this.pagerHeader = pagerHeader;
    this.scrollViewImageToShare = scrollViewImageToShare;
    this.toolbar = toolbar;
    this.tvArTitle = tvArTitle;
    this.tvArabic = tvArabic;
    this.tvEnTitle = tvEnTitle;
    this.tvReference = tvReference;
    this.tvTranslation = tvTranslation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadithDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. Attaching, when asked, is done once below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hadith_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Each break leaves id on the absent view. For example, with ivGoTo missing, coordinatorLayout
    // and ivFavourite are found, id becomes R.id.ivGoTo, the throw reports that name, and nothing
    // after it is looked up.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivGoTo;
      AppCompatImageView ivGoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTo == null) {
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

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only once the first six children have been found. A missing child
      // earlier in the order still gives the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.pagerHeader;
      PagerTabStrip pagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (pagerHeader == null) {
        break missingId;
      }

      id = R.id.scrollViewImageToShare;
      NestedScrollView scrollViewImageToShare = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewImageToShare == null) {
        break missingId;
      }

      // The include is found by the id toolbarBinding and bound as ToolbarBinding. That id here
      // must point to the view ToolbarBinding expects.
      id = R.id.toolbarBinding;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs right after the view is found. Whatever ToolbarBinding.bind throws propagates out of
      // this bind, and the text views are not looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvArTitle;
      AppCompatTextView tvArTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArTitle == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      AppCompatTextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvEnTitle;
      AppCompatTextView tvEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnTitle == null) {
        break missingId;
      }

      id = R.id.tvReference;
      AppCompatTextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      AppCompatTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView_ and this fresh cast of rootView are the same object, so rootLayout and the
      // private root refer to one view.
      return new FragmentHadithDetailBinding((ConstraintLayout) rootView, coordinatorLayout,
          ivFavourite, ivGoTo, ivPDF, ivShare, llBottomOptions, rootView_, pagerHeader,
          scrollViewImageToShare, binding_toolbar, tvArTitle, tvArabic, tvEnTitle, tvReference,
          tvTranslation, viewPager);
    }
    // Reached only through a break, when id holds the resource id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
