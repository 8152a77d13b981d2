// Stand-in for commonadapter's OnItemClickListener, written from the app's calls: hears a tap or
// long press on a row of a CommonAdapter, with the row's item and position.
package com.mcxtzhang.commonadapter.rv;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T o, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T o, int position);
}
