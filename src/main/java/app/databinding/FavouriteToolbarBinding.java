/*
 * Wraps an already inflated toolbar view so its back button and title text are reachable as
 * fields. bind checks backButton first and then titleText, and throws naming whichever id is
 * missing first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

/**
 * Holds the views of favourite_toolbar. Both views are required.
 */
public final class FavouriteToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  private FavouriteToolbarBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView backButton, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FavouriteToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, if only
    // titleText is absent, the message names R.id.titleText.
    missingId: {
      id = R.id.backButton;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayoutCompat fails
      // this cast.
      return new FavouriteToolbarBinding((LinearLayoutCompat) rootView, backButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
