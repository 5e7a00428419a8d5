/*
 * Gives typed access to the three text views of the item_hadith_list layout, which sit under a
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind checks that each
 * text view exists before constructing the binding, so a returned instance has no null fields.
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

public final class HadithTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvHadithEng;

  @NonNull
  public final AppCompatTextView tvTitleAr;

  @NonNull
  public final AppCompatTextView tvTitleEng;

  private HadithTitleItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView tvHadithEng, @NonNull AppCompatTextView tvTitleAr,
      @NonNull AppCompatTextView tvTitleEng) {
    this.root = root;
    this.tvHadithEng = tvHadithEng;
    this.tvTitleAr = tvTitleAr;
    this.tvTitleEng = tvTitleEng;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static HadithTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout parameters while
    // this method controls when the view is added.
    View root = inflater.inflate(R.layout.item_hadith_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HadithTitleItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order tvHadithEng, tvTitleAr, tvTitleEng. If tvTitleAr is absent,
    // tvTitleEng is never searched for.
    missingId: {
      id = R.id.tvHadithEng;
      AppCompatTextView tvHadithEng = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithEng == null) {
        break missingId;
      }

      id = R.id.tvTitleAr;
      AppCompatTextView tvTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAr == null) {
        break missingId;
      }

      id = R.id.tvTitleEng;
      AppCompatTextView tvTitleEng = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEng == null) {
        break missingId;
      }

      return new HadithTitleItemBinding((LinearLayoutCompat) rootView, tvHadithEng, tvTitleAr,
          tvTitleEng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from the line above, so a failure points to the exact
    // layout id rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
