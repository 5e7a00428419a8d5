/*
 * Binds the item_favourite_hadith layout to three typed fields: a delete image and two text views
 * under a LinearLayoutCompat root. inflate only creates the tree and then delegates to bind.
 * Either entry point therefore yields a fully populated instance or throws.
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

public final class FavouriteHadithItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvHadithEng;

  @NonNull
  public final AppCompatTextView tvHadithTitle;

  private FavouriteHadithItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvHadithEng,
      @NonNull AppCompatTextView tvHadithTitle) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.tvHadithEng = tvHadithEng;
    this.tvHadithTitle = tvHadithTitle;
  }

  /**
   * Returns the same root passed to the constructor, typed as LinearLayoutCompat rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FavouriteHadithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned View the
    // layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_favourite_hadith, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteHadithItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the constructor. The code after the block runs only when a
    // lookup returned null.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvHadithEng;
      AppCompatTextView tvHadithEng = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithEng == null) {
        break missingId;
      }

      id = R.id.tvHadithTitle;
      AppCompatTextView tvHadithTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithTitle == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root really is a LinearLayoutCompat.
      return new FavouriteHadithItemBinding((LinearLayoutCompat) rootView, ivDelete, tvHadithEng,
          tvHadithTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
