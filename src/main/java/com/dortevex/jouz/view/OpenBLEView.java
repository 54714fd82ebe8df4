/*
 * Image view that plays the draw_search_anim frame animation, but only when built through the
 * two-argument constructor used by XML inflation; the other constructors set no image.
 */
package com.dortevex.jouz.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dortevex.jouz.R;

public class OpenBLEView extends AppCompatImageView {
    public OpenBLEView(Context context) {
        super(context);
    }

    public OpenBLEView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.draw_search_anim);
        // The cast holds only if that resource is an animation-list drawable.
        AnimationDrawable drawable = (AnimationDrawable) getDrawable();
        drawable.start();
    }

    public OpenBLEView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();

    }
}
