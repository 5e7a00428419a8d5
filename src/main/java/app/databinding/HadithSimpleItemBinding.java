/*
 * Builds or wraps one list row holding an English text view and a title text view. inflate creates
 * the row from its layout and then hands it to bind, which looks up both views and throws naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

/**
 * Holds the views of hadith_simple_item. Both text views are required.
 */
public final class HadithSimpleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvHadithEng;

  @NonNull
  public final AppCompatTextView tvHadithTitle;

  private HadithSimpleItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView tvHadithEng, @NonNull AppCompatTextView tvHadithTitle) {
    this.root = root;
    this.tvHadithEng = tvHadithEng;
    this.tvHadithTitle = tvHadithTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static HadithSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root rather than parent, which is
    // the view bind needs. parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.hadith_simple_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HadithSimpleItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the message names the view that was not found,
    // e.g. R.id.tvHadithTitle when only that one is absent.
    missingId: {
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

      // The root is cast to LinearLayoutCompat, so another root type throws ClassCastException
      // here.
      return new HadithSimpleItemBinding((LinearLayoutCompat) rootView, tvHadithEng, tvHadithTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
