/*
 * Wraps the fragment_hadith_list layout: a CoordinatorLayout holding two loading containers, a
 * scroll view, a RecyclerView, two title texts and a toolbar. The toolbar is exposed as a
 * ChapterToolbarBinding rather than a view. That binding is built by passing the found toolbar
 * view to ChapterToolbarBinding.bind, and its inner views are reached through toolbar. inflate
 * creates the tree, and bind checks every required child before the private constructor runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class HadithListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final LinearLayoutCompat llLoadingSticker;

  @NonNull
  public final LinearLayoutCompat llLoadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the toolbar. Its source view is found under the id toolbarBinding, not
   * under an id named toolbar.
   */
  @NonNull
  public final ChapterToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvArTitle;

  @NonNull
  public final AppCompatTextView tvEnTitle;

  private HadithListBinding(@NonNull CoordinatorLayout root,
      @NonNull LinearLayoutCompat llLoadingSticker, @NonNull LinearLayoutCompat llLoadingView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ChapterToolbarBinding toolbar, @NonNull AppCompatTextView tvArTitle,
      @NonNull AppCompatTextView tvEnTitle) {
    this.root = root;
    this.llLoadingSticker = llLoadingSticker;
    this.llLoadingView = llLoadingView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvArTitle = tvArTitle;
    this.tvEnTitle = tvEnTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static HadithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the CoordinatorLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_hadith_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if the root is
   * not a CoordinatorLayout.
   */
  @NonNull
  public static HadithListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llLoadingSticker;
      LinearLayoutCompat llLoadingSticker = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingSticker == null) {
        break missingId;
      }

      id = R.id.llLoadingView;
      LinearLayoutCompat llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      // Found as a plain View. Typing and checking its contents are left to
      // ChapterToolbarBinding.bind.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly and does not pass through the
      // missing-id path below. In that case the checks for the two title views that follow never
      // run.
      ChapterToolbarBinding binding_toolbar = ChapterToolbarBinding.bind(toolbarBinding);

      id = R.id.tvArTitle;
      AppCompatTextView tvArTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArTitle == null) {
        break missingId;
      }

      id = R.id.tvEnTitle;
      AppCompatTextView tvEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnTitle == null) {
        break missingId;
      }

      return new HadithListBinding((CoordinatorLayout) rootView, llLoadingSticker, llLoadingView,
          nestedScrollView, recyclerView, binding_toolbar, tvArTitle, tvEnTitle);
    }
    // Reached only by break, with id holding the last id assigned. For example, it holds
    // R.id.tvArTitle when every view up to and including the toolbar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
