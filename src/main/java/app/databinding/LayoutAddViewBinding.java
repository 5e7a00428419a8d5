/*
 * Wraps a layout whose root LinearLayout is the whole binding. bind casts the given view once and
 * exposes it through getRoot, rootLayout and adContainer, with no child lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The ad banner's container, which is the root itself.
   */
  @NonNull
  public final LinearLayout adContainer;

  private LayoutAddViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.adContainer = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddViewBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException labelled with the parameter name before
    // the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAddViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
