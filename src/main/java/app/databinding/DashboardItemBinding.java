/*
 * Holds direct references to the views of the item_dashboard layout, so callers reach one image
 * view and four text views without repeated lookups. inflate builds the view tree and hands its
 * root to bind. bind finds each required child by id and fails on the first one that is absent.
 * Only then does it call the private constructor, so every instance has all five references set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class DashboardItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to this type, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivDownloadStatus;

  @NonNull
  public final AppCompatTextView tvArabic;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances can only come from bind, after every child has been found.
   */
  private DashboardItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView ivDownloadStatus, @NonNull AppCompatTextView tvArabic,
      @NonNull AppCompatTextView tvCounter, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivDownloadStatus = ivDownloadStatus;
    this.tvArabic = tvArabic;
    this.tvCounter = tvCounter;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attach stays false so that this call
    // returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Children are checked in this fixed order, and the first null jumps past the return. If both
    // tvArabic and tvTitle are absent, only tvArabic is reported.
    missingId: {
      id = R.id.ivDownloadStatus;
      AppCompatImageView ivDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      AppCompatTextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      AppCompatTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DashboardItemBinding((LinearLayoutCompat) rootView, ivDownloadStatus, tvArabic,
          tvCounter, tvDesc, tvTitle);
    }
    // getResourceName returns the full name. For example, when only tvDesc is missing the message
    // ends in <package>:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
