/*
 * Wraps an inflated search toolbar so its back button, clear button and search field are reachable
 * as fields. bind looks the views up in order: back, clear, then the edit text. It returns the
 * binding only when all are present and otherwise throws naming the first missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

/**
 * Holds the views of recent_search_toolbar. All three views are required.
 */
public final class RecentSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatTextView clearButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  private RecentSearchToolbarBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView backButton, @NonNull AppCompatTextView clearButton,
      @NonNull AppCompatEditText searchEditText) {
    this.root = root;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static RecentSearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the failing id. For example, a missing
    // clearButton stops the search before searchEditText is tried.
    missingId: {
      id = R.id.backButton;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatTextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // The result is assigned to an AppCompatEditText, unlike the two text views above, so a view
      // of another type under this id fails at this assignment.
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a different root type throws
      // ClassCastException.
      return new RecentSearchToolbarBinding((LinearLayoutCompat) rootView, backButton, clearButton,
          searchEditText);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
