// Stand-in for Kennyc1012 BottomSheet's BottomSheetListener (not served).
package com.kennyc.bottomsheet;

import android.view.MenuItem;

public interface BottomSheetListener {
    void onSheetShown(BottomSheet bottomSheet, Object object);

    void onSheetItemSelected(BottomSheet bottomSheet, MenuItem item, Object object);

    /** which is the position of the tapped item, or -1 when the sheet closed without a choice. */
    void onSheetDismissed(BottomSheet bottomSheet, Object object, int which);
}
