/*
 * Wraps an already inflated toolbar view so its back, search and title text views can be used as
 * fields. bind looks each one up under the given root in a fixed order. It either returns a
 * binding holding all three and the root, or throws naming the first id it could not find.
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
 * Holds the views of chapter_toolbar. All three views are required.
 */
public final class ChapterToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ChapterToolbarBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ChapterToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // For example, a missing btnSearch leaves id at R.id.btnSearch, after btnBack was already
    // found.
    missingId: {
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException when the passed view is not a
      // LinearLayoutCompat.
      return new ChapterToolbarBinding((LinearLayoutCompat) rootView, btnBack, btnSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
