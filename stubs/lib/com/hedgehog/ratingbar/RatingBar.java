// Stand-in for the hedgehog rating bar (not served by any registry): five stars, a tap sets the rating.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private OnRatingChangeListener onRatingChangeListener;
    private int rating;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    /**
     * This stub ignores every XML attribute and always draws five plain painted stars set by a
     * tap. The hedgehog library reads the star count, star images, star size and clickable flag
     * from the layout's attributes.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int star = (int) (event.getX() * STARS / getWidth()) + 1;
            rating = Math.max(1, Math.min(STARS, star));
            invalidate();
            if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(rating);
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) STARS, getHeight());
        for (int i = 0; i < STARS; i++) {
            paint.setColor(i < rating ? 0xFFFFB300 : 0xFFCCCCCC);
            float cx = size * i + size / 2, cy = getHeight() / 2f, r = size * 0.45f;
            path.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
