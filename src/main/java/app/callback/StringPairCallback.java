/*
 * Callback that receives two non-null strings in one accept call.
 */
package app.callback;

import androidx.annotation.RecentlyNonNull;

public interface StringPairCallback {
    void accept(@RecentlyNonNull String first, @RecentlyNonNull String second);
}
