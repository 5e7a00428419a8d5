/*
 * Binds fragment_search_hadith: a ConstraintLayout root with a clear button, a recent-search
 * container, a progress bar, a RecyclerView, a no-result text and a toolbar. The toolbar is
 * wrapped in a RecentSearchToolbarBinding, created from the view found under toolbarBinding, so
 * this binding owns a nested one. Callers create it with inflate, or with bind on an existing
 * tree. Both paths run the same ordered lookups and either return a complete instance or throw.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class SearchHadithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as an AppCompatTextView, not a button type, and the lookup in bind depends on that.
   */
  @NonNull
  public final AppCompatTextView btnClearSearch;

  @NonNull
  public final LinearLayoutCompat layoutRecentSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built from the view under the toolbarBinding id. Its inner views are resolved by
   * RecentSearchToolbarBinding.bind.
   */
  @NonNull
  public final RecentSearchToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNoSearchText;

  private SearchHadithBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnClearSearch,
      @NonNull LinearLayoutCompat layoutRecentSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecentSearchToolbarBinding toolbar,
      @NonNull AppCompatTextView tvNoSearchText) {
    this.root = root;
    this.btnClearSearch = btnClearSearch;
    this.layoutRecentSearch = layoutRecentSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoSearchText = tvNoSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_hadith, parent, false);
    if (attachToParent) {
      // Because the view is added here, after inflation, parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHadithBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The six lookups follow field order, and the first null ends the block. One exception
    // therefore reports only one missing view, even when several are absent.
    missingId: {
      id = R.id.btnClearSearch;
      AppCompatTextView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.layoutRecentSearch;
      LinearLayoutCompat layoutRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSearch == null) {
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
      // Runs only after the toolbar view itself was found. tvNoSearchText is searched for only
      // after this call returns.
      RecentSearchToolbarBinding binding_toolbar = RecentSearchToolbarBinding.bind(toolbarBinding);

      id = R.id.tvNoSearchText;
      AppCompatTextView tvNoSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchText == null) {
        break missingId;
      }

      return new SearchHadithBinding((ConstraintLayout) rootView, btnClearSearch,
          layoutRecentSearch, progressBar, recyclerView, binding_toolbar, tvNoSearchText);
    }
    // For example, if every view is present except tvNoSearchText, id still holds
    // R.id.tvNoSearchText here and the message ends in id/tvNoSearchText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
