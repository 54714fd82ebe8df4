/*
 * Draws the y axis along the left edge of the content area, with value labels right-aligned beside
 * it. Tick value and pixel-y pairs are read from the transformer's flat array, the same layout the
 * x axis uses. A label that contains line breaks is drawn as stacked lines below its tick.
 */
package com.dortevex.jouz.view.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.dortevex.jouz.view.chart.ViewSpaceHandler;
import com.dortevex.jouz.view.chart.components.BaseAxis;
import com.dortevex.jouz.view.chart.util.Transformer;

public class YAxisRenderer extends AxisRenderer {

    public YAxisRenderer(ViewSpaceHandler viewSpaceHandler, BaseAxis mAxis, Transformer transformer) {
        super(viewSpaceHandler, mAxis, transformer);
    }

    @Override
    public void rendererAxisValue(Canvas canvas) {
        super.rendererAxisValue(canvas);
        float[] yCoords = mTransformer.getYAxisCoordinate();
        Rect mRect = new Rect();
        for (int i = 0; i < yCoords.length; i += 2) {
            String text = mAxis.getValueFormatter().getFormattedValue(yCoords[i]);
            // multi-line labels are drawn line by line
            if(text.contains("\n")) {
                String[] split = text.split("\n");
                for (int j = 0; j < split.length; j++) {
                    getTextDim(mRect, split[j]);
                    // Subtracting the text width makes every line end at the same x, which is the
                    // left offset minus the axis-to-value spacing.
                    float dl = mViewSpaceHandler.getOffsetLeft() - mRect.width() - mAxis.getAxisValueWithAxisSpace();
                    // Line j's baseline is half a line height below the tick, plus j times that
                    // line's own height and 6 px of spacing. Example: tick y 200 and height 20
                    // give baselines 210 and 236.
                    float drl = yCoords[i + 1] + mRect.height()/2+mRect.height()*j + j*6;
                    canvas.drawText(split[j], dl, drl, mAxisValuePaint);
                }
            }else {
                getTextDim(mRect, text);
                float dl = mViewSpaceHandler.getOffsetLeft() - mRect.width() - mAxis.getAxisValueWithAxisSpace();
                // Half the text height below the tick centres a single-line label vertically on
                // it.
                float drl = yCoords[i + 1] + mRect.height()/2;
                canvas.drawText(mAxis.getValueFormatter().getFormattedValue(yCoords[i]), dl, drl, mAxisValuePaint);
            }
        }
    }

    @Override
    public void rendererAxis(Canvas canvas) {
        super.rendererAxis(canvas);
        // A vertical line at content left from the content bottom to the content top.
        canvas.drawLine(mViewSpaceHandler.getContentLeft(), mViewSpaceHandler.getContentBottom(), mViewSpaceHandler.getContentLeft(), mViewSpaceHandler.getContentTop(), mAxisLinePaint);
    }
}
