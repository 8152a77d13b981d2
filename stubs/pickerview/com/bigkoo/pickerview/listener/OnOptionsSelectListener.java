// Stand-in for Android-PickerView's OnOptionsSelectListener, written from the app's calls: hears the
// chosen index in each option column (0 for a column not shown) when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
