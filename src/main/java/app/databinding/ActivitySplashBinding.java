/*
 * Binds the activity_splash layout: its root FrameLayout also serves as rootLayout, and one image
 * view is found by id ivSplashIcon. inflate builds the tree, and bind checks the single required
 * child, throwing with the id's resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.asta.riyad_salihin.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Stored as splashIcon, although the layout id is ivSplashIcon.
   */
  @NonNull
  public final AppCompatImageView splashIcon;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView splashIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked, happens once below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.ivSplashIcon;
      AppCompatImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, rootLayout, splashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
