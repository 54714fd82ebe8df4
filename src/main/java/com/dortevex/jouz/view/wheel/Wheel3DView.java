package com.dortevex.jouz.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A wheel drawn as a cylinder: entries flatten the further they are from the middle.
 */
public class Wheel3DView extends WheelView {

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, String text, float y, int distance) {
        float scale = (float) Math.cos(Math.min(Math.abs(distance) * 0.5, Math.PI / 2));
        canvas.save();
        canvas.scale(1f, scale, getWidth() / 2f, y);
        super.drawItem(canvas, text, y, distance);
        canvas.restore();
    }
}
