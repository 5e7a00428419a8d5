/*
 * Binds the fragment_dashboard layout: a ConstraintLayout root with a coordinator layout, a
 * floating action button, a llLoadingView container, a nested scroll view, a recycler view, and a
 * toolbar include wrapped in ToolbarLayoutBinding. Only the three-argument inflate is declared, so
 * callers always state whether to attach. bind looks the six children up in field order and throws
 * on the first absent one, naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dranonor.asta.riyad_salihin.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a cast in the constructor call, so the inflated root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabLastRead;

  @NonNull
  public final LinearLayoutCompat llLoadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the include with id toolbarBinding, wrapped as ToolbarLayoutBinding rather
   * than kept as a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fabLastRead,
      @NonNull LinearLayoutCompat llLoadingView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabLastRead = fabLastRead;
    this.llLoadingView = llLoadingView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Every break leaves id on the view that was absent. For example, if coordinatorLayout and
    // fabLastRead are found but llLoadingView is not, the throw below reports R.id.llLoadingView
    // and the later views are never searched.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fabLastRead;
      FloatingActionButton fabLastRead = ViewBindings.findChildViewById(rootView, id);
      if (fabLastRead == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found, so a missing include reports
      // toolbarBinding rather than failing inside ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root is cast only after all six lookups pass, so a missing child is reported before
      // any cast error.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, coordinatorLayout,
          fabLastRead, llLoadingView, nestedScrollView, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
