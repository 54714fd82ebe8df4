/*
 * show turns the target's place into a rectangle grown by the padding and builds a MaskView around
 * it, with the hint views at its bottom-left. It adds the mask over the whole decor view and then
 * calls onShown. MaskView paints the dim colour and clears a rounded window at the rectangle
 * unless overlayTarget is set. A finished tap calls dismiss, which removes the mask, clears it so
 * show can run again, and calls onDismiss.
 */
package com.dortevex.jouz.view.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dim mask over the activity with a clear window around the target view and the hints below
 * it; a tap dismisses it.
 */
public class Guide {
    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow = true;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** Whether the target's place is read relative to the window (true) or to the screen. */
    public void setShouldCheckLocInWindow(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    public void show(Activity activity) {
        // Nothing happens without an activity or target, or while a mask from an earlier show is
        // still up.
        if (activity == null || builder.targetView == null || maskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        if (shouldCheckLocInWindow) {
            builder.targetView.getLocationInWindow(location);
        } else {
            builder.targetView.getLocationOnScreen(location);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Padding and corner are in dp. With padding 8 at density 2, a target at (100, 200) sized
        // 50 by 40 gives the rectangle from (84, 184) to (166, 256).
        float padding = builder.highTargetPadding * density;
        RectF target = new RectF(location[0] - padding, location[1] - padding,
                location[0] + builder.targetView.getWidth() + padding, location[1] + builder.targetView.getHeight() + padding);
        maskView = new MaskView(activity, target, builder.highTargetCorner * density);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View hint = component.getView(inflater);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every hint's top-left corner goes at the highlight's bottom-left corner, so several
            // hints overlap at the same spot.
            params.leftMargin = (int) target.left;
            params.topMargin = (int) target.bottom;
            maskView.addView(hint, params);
        }
        decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        if (maskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final RectF target;
        private final float corner;
        private final Paint maskPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF target, float corner) {
            super(context);
            this.target = target;
            this.corner = corner;
            setWillNotDraw(false);
            // Draws into its own software layer so the CLEAR paint erases only the mask's own
            // pixels, letting the target show through.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (!builder.overlayTarget) {
                canvas.drawRoundRect(target, corner, corner, clearPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true claims the gesture, so the later ACTION_UP arrives here. With
            // outsideTouchable, touches outside the highlight are declined from the first event
            // on.
            if (builder.outsideTouchable && !target.contains(event.getX(), event.getY())) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Closing on release means a tap anywhere on the mask, including inside the
                // highlight, closes the guide without reaching the target view beneath.
                dismiss();
            }
            return true;
        }
    }
}
