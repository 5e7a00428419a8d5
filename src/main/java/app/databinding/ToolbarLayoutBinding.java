/*
 * Wraps the inflated dashboard toolbar so its favourite, menu and search buttons can be used as
 * fields. bind checks the three ids in order and builds the binding only when every one is found.
 * When one is missing, it throws a NullPointerException naming it.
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
 * Holds the views of toolbar_layout, the dashboard toolbar. All three buttons are required.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView favouriteButton;

  @NonNull
  public final AppCompatTextView menuButton;

  @NonNull
  public final AppCompatTextView searchButton;

  private ToolbarLayoutBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView favouriteButton, @NonNull AppCompatTextView menuButton,
      @NonNull AppCompatTextView searchButton) {
    this.root = root;
    this.favouriteButton = favouriteButton;
    this.menuButton = menuButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break from any check leaves the failing id for
    // the message; e.g. a missing menuButton is reported even if searchButton is also absent.
    missingId: {
      id = R.id.favouriteButton;
      AppCompatTextView favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatTextView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new ToolbarLayoutBinding((LinearLayoutCompat) rootView, favouriteButton, menuButton,
          searchButton);
    }
    // The int id is turned back into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
