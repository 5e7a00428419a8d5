/*
 * Wraps an inflated toolbar view so its back, settings and title text views can be used as fields.
 * bind looks them up in that order and returns the binding only when all three exist. Otherwise it
 * throws, naming the first missing id.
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
 * Holds the views of toolbar. All three views are required.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnSettings;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ToolbarBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView btnBack,
      @NonNull AppCompatTextView btnSettings, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at that lookup. For example, a missing
    // btnSettings leaves id at R.id.btnSettings and tvTitle is never tried.
    missingId: {
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      AppCompatTextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind throws ClassCastException for any other
      // root type.
      return new ToolbarBinding((LinearLayoutCompat) rootView, btnBack, btnSettings, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
