/*
 * Binds the fragment_favourite_hadith layout: a LinearLayoutCompat root with a llNoItemFound
 * container, a progress bar, a recycler view, and a toolbar include wrapped in
 * FavouriteToolbarBinding. inflate passes its result to bind. bind finds the four children by id
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class FragmentFavouriteHadithBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayoutCompat only after every
   * lookup has passed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llNoItemFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built by FavouriteToolbarBinding.bind from the view with id toolbarBinding.
   * ActivitySettingBinding uses the same wrapper for that id.
   */
  @NonNull
  public final FavouriteToolbarBinding toolbar;

  private FragmentFavouriteHadithBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llNoItemFound, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull FavouriteToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llNoItemFound = llNoItemFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach step below adds the view once when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_hadith, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteHadithBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // A break leaves id on the absent view. With progressBar missing, for example, the message
    // names R.id.progressBar, and neither the recycler view lookup nor the toolbar binding runs.
    missingId: {
      id = R.id.llNoItemFound;
      LinearLayoutCompat llNoItemFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoItemFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FavouriteToolbarBinding binding_toolbar = FavouriteToolbarBinding.bind(toolbar);

      return new FragmentFavouriteHadithBinding((LinearLayoutCompat) rootView, llNoItemFound,
          progressBar, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
