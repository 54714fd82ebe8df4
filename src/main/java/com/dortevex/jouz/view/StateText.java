/*
 * A text view whose background and text colors follow its pressed and enabled states, configured
 * from the same styleable attributes as StateButton. init turns the per-state start and end colors
 * into gradient drawables registered in a StateListDrawable and builds a ColorStateList for the
 * text. initDrawable reads the orientation, radius and stroke fields, so those are set before it
 * is called. The public setters recolor only the normal-state background, always passing a
 * two-color array.
 */
package com.dortevex.jouz.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dortevex.jouz.R;

public class StateText extends AppCompatTextView {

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
     * Only the two-argument constructor, used by layout inflation, runs init; views built through
     * this one or the one-argument form keep plain text view styling.
     */
    public StateText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public StateText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StateText(Context context) {
        super(context);
    }


    private void init(AttributeSet attrs) {

        StateListDrawable stateListDrawable;

        Drawable drawable = getBackground();

        // States already in a StateListDrawable background stay first, so they win over the
        // entries added below.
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

        // Integer.MAX_VALUE rounds the corners as far as the bounds allow and, being positive,
        // makes initDrawable skip the per-corner radii.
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

        // countD only records whether any background was built. Each state's drawable needs its
        // start color, and an end color alone is ignored.
        int countD = 0;
        if (a.hasValue(5)) {
            mNormalBackground = initDrawable(backgroundSolidNormalColorStart, backgroundSolidNormalColorEnd);
            countD += 1;
        }

        if (a.hasValue(9)) {
            countD += 1;
            mPressedBackground = initDrawable(backgroundSolidPressedColorStart, backgroundSolidPressedColorEnd);
        }

        if (a.hasValue(0)) {
            countD += 1;
            mDisableBackground = initDrawable(backgroundSolidDisableColorStart, backgroundSolidDisableColorEnd);
        }

        // Order matters because the first matching entry is used: pressed, then disabled, then the
        // empty set that matches any state as the fallback.
        if (countD > 0) {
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


        // count sizes both arrays, and the three hasValue checks below fill exactly that many
        // slots, so none stays null.
        int count = a.hasValue(7) ? 1 : 0;

        if (a.hasValue(11)) {
            count += 1;
        }

        if (a.hasValue(2)) {
            count += 1;
        }


        if (count > 0) {
            int[][] textColorStateLists = new int[count][];

            int[] textColors = new int[count];

            int index = 0;

            // Entries follow the first-match rule with the default last; with only disabled and
            // normal colors set, the list is {not enabled, default}.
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
        // A missing end color defaults to 0xffffffff, which equals -1 as an int, so the start
        // color is repeated and the fill is solid. An explicit opaque white end color is treated
        // the same way.
        int[] colors = new int[]{
                colorStart,
                colorEnd == -1 ? colorStart : colorEnd
        };

        GradientDrawable.Orientation orientationBtn = GradientDrawable.Orientation.LEFT_RIGHT;

        // Values 0 to 7 pick a direction; the unset value -1 and anything else give left to right.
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
            // The array holds pairs of x and y radii per corner, clockwise from top-left.
            gradientDrawable.setCornerRadii(new float[]{mLeftTopRadius, mLeftTopRadius,
                    mRightTopRadius, mRightTopRadius,
                    mRightBottomRadius, mRightBottomRadius,
                    mLeftBottomRadius, mLeftBottomRadius});
        }

        // A zero stroke width leaves the drawable without a border, and a zero dash width makes
        // the border solid.
        if (mStrokeWidth > 0) {
            gradientDrawable.setStroke(mStrokeWidth, mStrokeColor, mStrokeDashWidth, mStrokeDashGap);
        }
        return gradientDrawable;
    }


    /**
     * Loads a color resource and applies it as equal start and end colors, giving a solid fill
     * that keeps direction, corners and stroke. An unknown id is logged and skipped.
     */
    public void setColorResId(int colorId) {

        try {
            int colorNormal = getResources().getColor(colorId);
            setColor(new int[]{colorNormal, colorNormal});
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses the same two-equal-colors approach as setColorResId, but takes a color value rather
     * than a resource id.
     */
    public void setColor(int color) {
        setColor(new int[]{color, color});
    }

    /**
     * Does nothing when no normal background was built from attributes or when color is null.
     */
    public void setColor(int[] color) {
        if (mNormalBackground != null && color != null) {
            mNormalBackground.setColors(color);
        }
    }
}
