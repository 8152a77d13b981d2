// Stand-in for alertview's OnItemClickListener, written from the app's calls (BaseActivity): hears
// the AlertView and the position of the pressed button (AlertView.CANCELPOSITION for cancel).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
