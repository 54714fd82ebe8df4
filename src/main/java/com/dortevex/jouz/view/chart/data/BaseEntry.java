/*
 * The constructors chain through one another: (y, data, icon) sets y and icon through (y, icon),
 * then sets data. Fields not given stay 0, null and null. Only y has accessors here.
 */
package com.dortevex.jouz.view.chart.data;

import android.graphics.drawable.Drawable;

/**
 * A y value with optional attached data and icon.
 */
public abstract class BaseEntry {
    private float y = 0f;
    private Object data = null;
    private Drawable icon = null;

    public BaseEntry() {
    }

    public BaseEntry(float y) {
        this.y = y;
    }

    public BaseEntry(float y, Drawable icon) {
        this(y);
        this.icon = icon;
    }

    public BaseEntry(float y, Object data, Drawable icon) {
        this(y, icon);
        this.data = data;
    }

    public BaseEntry(float y, Object data) {
        this(y);
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
