/*
 * Binds fragment_search_list, whose ConstraintLayout root holds a no-hadith container, a progress
 * bar, a RecyclerView and a toolbar. The toolbar is exposed as a FavouriteToolbarBinding built
 * from the view under the toolbarBinding id, so it reuses that class's lookups. inflate creates
 * the tree and passes it to bind. bind either returns an instance with all four references set or
 * throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat layoutNoHadith;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view, and the last item resolved in bind.
   */
  @NonNull
  public final FavouriteToolbarBinding toolbar;

  private SearchListBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat layoutNoHadith, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull FavouriteToolbarBinding toolbar) {
    this.root = root;
    this.layoutNoHadith = layoutNoHadith;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below keeps the returned view the
    // ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Only four children are checked here, and the message can only name these ids. Failures
    // inside the toolbar come from the nested bind instead.
    missingId: {
      id = R.id.layoutNoHadith;
      LinearLayoutCompat layoutNoHadith = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoHadith == null) {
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
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      FavouriteToolbarBinding binding_toolbar = FavouriteToolbarBinding.bind(toolbarBinding);

      // No lookup follows the nested bind, so once it returns, the only remaining failure is the
      // cast to ConstraintLayout.
      return new SearchListBinding((ConstraintLayout) rootView, layoutNoHadith, progressBar,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
