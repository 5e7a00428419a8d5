/*
 * Resolves the views of fragment_hadith_item, whose root is a NestedScrollView, into final fields:
 * two image views and three text views. bind looks up each child in turn. It either returns a
 * binding with all five set or throws an exception naming the missing one. inflate only builds the
 * tree and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class HadithItemBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and is reached through getRoot.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AppCompatImageView dividerArabic;

  @NonNull
  public final AppCompatImageView dividerEnglish;

  @NonNull
  public final AppCompatTextView tvArabic;

  @NonNull
  public final AppCompatTextView tvEnglish;

  @NonNull
  public final AppCompatTextView tvReference;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private HadithItemBinding(@NonNull NestedScrollView root,
      @NonNull AppCompatImageView dividerArabic, @NonNull AppCompatImageView dividerEnglish,
      @NonNull AppCompatTextView tvArabic, @NonNull AppCompatTextView tvEnglish,
      @NonNull AppCompatTextView tvReference) {
    this.root = root;
    this.dividerArabic = dividerArabic;
    this.dividerEnglish = dividerEnglish;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static HadithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. Attaching happens below, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.fragment_hadith_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-built view whose root is a NestedScrollView and whose descendants carry
   * these five ids. It does not inflate anything.
   */
  @NonNull
  public static HadithItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so at the break id names the view that failed. For
    // example, it holds R.id.dividerEnglish when the first divider was found but the second was
    // not.
    missingId: {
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

      id = R.id.tvArabic;
      AppCompatTextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      AppCompatTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvReference;
      AppCompatTextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      return new HadithItemBinding((NestedScrollView) rootView, dividerArabic, dividerEnglish,
          tvArabic, tvEnglish, tvReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
