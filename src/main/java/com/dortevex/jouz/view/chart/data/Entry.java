/*
 * A chart point: x is stored here, while y, an optional icon and an attached object go to the
 * BaseEntry constructors.
 */
package com.dortevex.jouz.view.chart.data;

import android.graphics.drawable.Drawable;

public class Entry extends BaseEntry {

    private float x = 0;

    /**
     * Leaves x at 0.
     */
    public Entry() {

    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon) {
        super(y, icon);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        super(y, data, icon);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }
}
