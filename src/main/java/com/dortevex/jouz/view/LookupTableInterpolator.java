/*
 * Interpolator that maps input 0 to 1 linearly over a table of evenly spaced samples; it needs at
 * least two values.
 */
package com.dortevex.jouz.view;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {

    private final float mStepSize;
    private final float[] mValues;

    public LookupTableInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (mValues.length - 1);
    }

    @Override public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Capped at length − 2 so that position + 1 stays in range. With five values (step 0.25),
        // input 0.6 gives position 2 and weight 0.4, so the result is values[2] + 0.4 × (values[3]
        // − values[2]).
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);

        float quantized = position * mStepSize;
        float difference = input - quantized;
        float weight = difference / mStepSize;

        return mValues[position] + weight * (mValues[position + 1] - mValues[position]);
    }


}
