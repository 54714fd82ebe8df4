/*
 * Draws text entries stacked vertically around the view's middle, with the current one darker, and
 * lets a vertical drag pick a new current index. onTouchEvent records where a drag starts, then
 * turns each move or release into a whole number of rows from that start. setCurrentIndex clamps
 * the result, tells the listener only on a real change, and redraws. onDraw places each entry by
 * its distance from the current one and hands each visible one to drawItem, which subclasses can
 * override to transform the canvas.
 */
package com.dortevex.jouz.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortevex.jouz.R;

/**
 * A vertical wheel of text entries (the wheelEntries attribute); dragging moves the current entry,
 * which is drawn in the middle.
 */
public class WheelView extends View {
    protected CharSequence[] entries = new CharSequence[0];
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0; with no entries it stays 0, and onDraw draws nothing.
     */
    protected int currentIndex;
    private OnWheelChangedListener onWheelChangedListener;
    private float downY;
    private int downIndex;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        CharSequence[] values = a.getTextArray(R.styleable.WheelView_wheelEntries);
        a.recycle();
        if (values != null) {
            entries = values;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 18);
    }

    protected float itemHeight() {
        // With 18sp text at a scaled density of 2, the text is 36px and a row is 79.2px.
        return paint.getTextSize() * 2.2f;
    }

    public void setCurrentIndex(int index, boolean animated) {
        if (entries.length == 0) {
            return;
        }
        // Clamps to the range 0 to length-1, so index 7 with 5 entries becomes 4; invalidate still
        // runs when nothing changed.
        int newIndex = Math.max(0, Math.min(entries.length - 1, index));
        if (newIndex != currentIndex) {
            int oldIndex = currentIndex;
            currentIndex = newIndex;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onChanged(this, oldIndex, newIndex);
            }
        }
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = currentIndex;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up makes the offset positive and moves to later entries: 100px up with
                // 79.2px rows rounds 1.26 to one row.
                setCurrentIndex(downIndex + Math.round((downY - event.getY()) / itemHeight()), false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < entries.length; i++) {
            int distance = i - currentIndex;
            float y = centerY + distance * itemHeight();
            // Skips rows lying more than one row outside the view.
            if (y < -itemHeight() || y > getHeight() + itemHeight()) {
                continue;
            }
            drawItem(canvas, entries[i].toString(), y, distance);
        }
    }

    protected void drawItem(Canvas canvas, String text, float y, int distance) {
        paint.setColor(distance == 0 ? 0xFF212121 : 0xFF9E9E9E);
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically on y.
        canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
