// Stand-in for AndroidX ViewBinding's ViewBinding (not served).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
