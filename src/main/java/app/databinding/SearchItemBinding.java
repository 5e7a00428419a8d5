/*
 * Builds or wraps one search row holding an image view and a text view. inflate creates the row
 * from its layout and passes it to bind. bind looks up both views and throws naming the first one
 * missing.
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

/**
 * Holds the views of search_item. Both views are required.
 */
public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatTextView tvSearchText;

  private SearchItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView ivOpen,
      @NonNull AppCompatTextView tvSearchText) {
    this.root = root;
    this.ivOpen = ivOpen;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row itself for bind; parent, if given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOpen;
      // This lookup is typed as AppCompatImageView, so a different view type under R.id.ivOpen
      // fails at this assignment.
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      AppCompatTextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new SearchItemBinding((LinearLayoutCompat) rootView, ivOpen, tvSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
