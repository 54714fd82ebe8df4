/*
 * Builds the guide step's hint as a plain TextView instead of inflating a layout: the guide_sticks
 * string in opaque white 16sp text with 24px padding on every side.
 */
package com.dortevex.jouz.view.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortevex.jouz.R;

/**
 * The hint text of the home screen's guide step.
 */
public class MutiComponent2 implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView textView = new TextView(inflater.getContext());
        textView.setText(R.string.guide_sticks);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(16);
        textView.setPadding(24, 24, 24, 24);
        return textView;
    }
}
