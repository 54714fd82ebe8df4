/*
 * A button whose background and text colors follow its pressed and enabled states, built from
 * custom XML attributes. init reads corner radii, stroke settings, gradient direction and
 * per-state start and end colors. It builds one GradientDrawable for each state that has a start
 * color, registers them in a StateListDrawable, and assembles the text colors into a
 * ColorStateList the same way. initDrawable depends on the radius, stroke and orientation fields,
 * so init must fill those before calling it. The setColor overloads later recolor only the
 * normal-state drawable.
 */
package com.dortevex.jouz.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import com.dortevex.jouz.R;

public class StateButton extends AppCompatButton {

    /**
     * shape 背景渐变方向
     */
    private int orientation;

    private float mRadius;
    private float mLeftTopRadius;
    private float mRightTopRadius;
    private float mRightBottomRadius;
    private float mLeftBottomRadius;


    private int mStrokeWidth;
    private int mStrokeColor;
    private int mStrokeDashWidth;
    private int mStrokeDashGap;

    private GradientDrawable mNormalBackground;
    private GradientDrawable mPressedBackground;
    private GradientDrawable mDisableBackground;


    /**
     * Neither this nor the one-argument constructor calls init, so the custom attributes are
     * applied only through the two-argument constructor, which layout inflation uses.
     */
    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setClickable(true);

    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);


    }

    public StateButton(Context context) {
        super(context);
    }


    private void init(AttributeSet attrs) {

        // These calls run after the superclass has applied the XML attributes, so they override
        // any textAllCaps or gravity set in the layout.
        setAllCaps(false);
        setGravity(Gravity.CENTER);


        StateListDrawable stateListDrawable;

        Drawable drawable = getBackground();


        // When the background is already a StateListDrawable, the new states are appended after
        // its own, and because the first matching entry wins, its existing states take priority.
        if (drawable != null && drawable instanceof StateListDrawable) {
            stateListDrawable = (StateListDrawable) drawable;
        } else {
            stateListDrawable = new StateListDrawable();
        }


        // attribute indices within R.styleable.StateButton
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StateButton);

        mRadius = a.getDimensionPixelSize(12, 0);
        mLeftTopRadius = a.getDimensionPixelSize(4, 0);
        mRightTopRadius = a.getDimensionPixelSize(14, 0);
        mRightBottomRadius = a.getDimensionPixelSize(13, 0);
        mLeftBottomRadius = a.getDimensionPixelSize(3, 0);

        // An oversized radius rounds every corner as far as the bounds allow, and since it makes
        // mRadius positive, initDrawable ignores the per-corner radii.
        if (a.getBoolean(15, false))
            mRadius = Integer.MAX_VALUE;


        mStrokeWidth = a.getDimensionPixelSize(19, 0);
        mStrokeDashWidth = a.getDimensionPixelSize(18, 0);
        mStrokeDashGap = a.getDimensionPixelSize(17, 0);
        mStrokeColor = a.getColor(16, 0xff0000);


        int defaultColor = 0xffffffff;

        int backgroundSolidNormalColorStart = a.getColor(5, defaultColor);
        int backgroundSolidNormalColorEnd = a.getColor(6, defaultColor);
        int backgroundSolidPressedColorStart = a.getColor(9, defaultColor);
        int backgroundSolidPressedColorEnd = a.getColor(10, defaultColor);
        int backgroundSolidDisableColorStart = a.getColor(0, defaultColor);
        int backgroundSolidDisableColorEnd = a.getColor(1, defaultColor);


        int textColor = a.getColor(7, 0xffffffff);
        int textColorPressed = a.getColor(11, 0xffffffff);
        int textColorDisable = a.getColor(2, 0xffffffff);

        orientation = a.getInt(8, -1);


        // A drawable is made for a state only when its start color is set; an end color alone
        // creates nothing.
        int backgroundCount = 0;
        if (a.hasValue(5)) {
            mNormalBackground = initDrawable(backgroundSolidNormalColorStart, backgroundSolidNormalColorEnd);
            backgroundCount++;
        }

        if (a.hasValue(9)) {
            backgroundCount++;
            mPressedBackground = initDrawable(backgroundSolidPressedColorStart, backgroundSolidPressedColorEnd);
        }

        if (a.hasValue(0)) {
            backgroundCount++;
            mDisableBackground = initDrawable(backgroundSolidDisableColorStart, backgroundSolidDisableColorEnd);
        }

        // A StateListDrawable uses the first entry whose states match, so pressed and disabled are
        // added first and the empty state set, which matches everything, goes last as the
        // fallback.
        if (backgroundCount > 0) {
            if (mPressedBackground != null) {
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, mPressedBackground);
            }
            if (mDisableBackground != null) {
                stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, mDisableBackground);
            }

            if (mNormalBackground != null) {
                stateListDrawable.addState(new int[]{}, mNormalBackground);
            }
            setBackgroundDrawable(stateListDrawable);
        }


        // countDis sizes the arrays exactly, and the fill below repeats the same three hasValue
        // checks, so index ends equal to countDis.
        int countDis = a.hasValue(7) ? 1 : 0;

        if (a.hasValue(11)) {
            countDis += 1;
        }

        if (a.hasValue(2)) {
            countDis += 1;
        }


        if (countDis > 0) {
            int[][] textColorStateLists = new int[countDis][];

            int[] textColors = new int[countDis];

            int index = 0;

            // Entries use the same first-match order as the backgrounds, with the empty default
            // set last; with only normal and pressed colors given, the list is {pressed, default}.
            if (a.hasValue(11)) {
                textColorStateLists[index] = new int[]{android.R.attr.state_pressed};
                textColors[index] = textColorPressed;
                index++;
            }
            if (a.hasValue(2)) {
                textColorStateLists[index] = new int[]{-android.R.attr.state_enabled};
                textColors[index] = textColorDisable;
                index++;
            }

            if (a.hasValue(7)) {
                textColorStateLists[index] = new int[]{};
                textColors[index] = textColor;
                index++;
            }

            setTextColor(new ColorStateList(textColorStateLists, textColors));
        }
        a.recycle();
    }


    /**
     * to set shape drawable
     *
     * @param colorStart the start color
     * @param colorEnd   the end color
     * @return GradientDrawable
     */
    private GradientDrawable initDrawable(int colorStart, int colorEnd) {
        // As an int, -1 equals 0xffffffff, the default used when the end color is missing, so an
        // unset end color repeats the start color and the fill is solid.
        int[] colors = new int[]{
                colorStart,
                colorEnd == -1 ? colorStart : colorEnd
        };

        GradientDrawable.Orientation orientationBtn = GradientDrawable.Orientation.LEFT_RIGHT;

        // The unset value -1 and any value outside 0 to 7 fall to the default left-to-right
        // direction.
        switch (orientation) {
            case 0:
                orientationBtn = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 1:
                orientationBtn = GradientDrawable.Orientation.TR_BL;
                break;
            case 2:
                orientationBtn = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                orientationBtn = GradientDrawable.Orientation.BR_TL;
                break;
            case 4:
                orientationBtn = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 5:
                orientationBtn = GradientDrawable.Orientation.BL_TR;
                break;
            case 6:
                orientationBtn = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 7:
                orientationBtn = GradientDrawable.Orientation.TL_BR;
                break;
            default:
                orientationBtn = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
        }


        GradientDrawable gradientDrawable = new GradientDrawable(orientationBtn, colors);

        if (mRadius > 0) {
            gradientDrawable.setCornerRadius(mRadius);
        } else {
            // Each corner takes an x and a y radius, in the order top-left, top-right,
            // bottom-right, bottom-left.
            gradientDrawable.setCornerRadii(new float[]{mLeftTopRadius, mLeftTopRadius,
                    mRightTopRadius, mRightTopRadius,
                    mRightBottomRadius, mRightBottomRadius,
                    mLeftBottomRadius, mLeftBottomRadius});
        }

        // A dash width of 0 draws a solid stroke, and a stroke width of 0 adds no border at all.
        if (mStrokeWidth > 0) {
            gradientDrawable.setStroke(mStrokeWidth, mStrokeColor, mStrokeDashWidth, mStrokeDashGap);
        }
        return gradientDrawable;
    }


    /**
     * colorId is a color resource id, and the normal background becomes that solid color,
     * replacing its gradient. A missing resource is logged and ignored, and nothing happens if no
     * normal background was created.
     */
    public void setColor(int colorId) {

        try {
            int colorNormal = getResources().getColor(colorId);
            if (mNormalBackground != null) {
                mNormalBackground.setColor(colorNormal);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }


    /**
     * Replaces the normal background's gradient colors while keeping its direction, corners and
     * stroke.
     */
    public void setColor(int[] color) {
        if (mNormalBackground != null && color != null) {
            mNormalBackground.setColors(color);
        }
    }
}
