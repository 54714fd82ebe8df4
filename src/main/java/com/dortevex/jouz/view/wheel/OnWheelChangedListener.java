/*
 * Callback that WheelView fires only when its current index really changes, with both indexes.
 */
package com.dortevex.jouz.view.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldIndex, int newIndex);
}
