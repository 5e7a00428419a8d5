/*
 * Holds typed references to the views of the activity_dashboard layout: a frame container, a
 * nested add-view layout wrapped in LayoutAddViewBinding, and the root LinearLayoutCompat. The
 * inflate methods build the view tree and hand it to bind. bind looks each child up by id and
 * either returns a filled binding or throws an error that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutAddViewBinding layoutAddView;

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  private ActivityDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout container, @NonNull LayoutAddViewBinding layoutAddView,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.container = container;
    this.layoutAddView = layoutAddView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater builds layout params
    // suited to the parent, while the attach step below adds the view only once. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(com.dranonor.asta.riyad_salihin.R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.dranonor.asta.riyad_salihin.R.id.layoutAddView;
      View layoutAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddView == null) {
        break missingId;
      }
      LayoutAddViewBinding binding_layoutAddView = LayoutAddViewBinding.bind(layoutAddView);

      // The root view itself fills rootLayout, so it must be a LinearLayoutCompat or this cast
      // throws ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new ActivityDashboardBinding((LinearLayoutCompat) rootView, container,
          binding_layoutAddView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
