/*
 * Draws the x axis along the bottom of the content area, vertical grid lines and value labels
 * centred under each tick. Both the grid and the labels read the transformer's flat array, in
 * which each even index holds a value and the next index holds its pixel x.
 */
package com.dortevex.jouz.view.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.dortevex.jouz.view.chart.ViewSpaceHandler;
import com.dortevex.jouz.view.chart.components.BaseAxis;
import com.dortevex.jouz.view.chart.util.Transformer;

public class XAxisRenderer extends AxisRenderer {


    public XAxisRenderer(ViewSpaceHandler viewSpaceHandler, BaseAxis mAxis, Transformer transformer) {
        super(viewSpaceHandler, mAxis, transformer);


    }

    @Override
    public void rendererAxisValue(Canvas canvas) {
        super.rendererAxisValue(canvas);
        float[] xCoords = mTransformer.getXAxisCoordinate();
        Rect mRect = new Rect();
        // Each label is centred by shifting left by half its measured width. The baseline sits
        // below the content bottom by the axis-to-value spacing plus the text height. Example:
        // pixel x 100 with width 20 draws from x 90.
        for (int i = 0; i < xCoords.length; i += 2) {
            String text = mAxis.getValueFormatter().getFormattedValue(xCoords[i]);
            getTextDim(mRect,text);
            canvas.drawText(text, xCoords[i + 1] - mRect.width() / 2, mViewSpaceHandler.getContentBottom() + mAxis.getAxisValueWithAxisSpace() + mRect.height(), mAxisValuePaint);
        }
    }

    @Override
    public void rendererAxis(Canvas canvas) {
        super.rendererAxis(canvas);
        // A single horizontal line from content left to content right at the content bottom.
        canvas.drawLine(mViewSpaceHandler.getContentLeft(), mViewSpaceHandler.getContentBottom(), mViewSpaceHandler.getContentRight(), mViewSpaceHandler.getContentBottom(), mAxisLinePaint);
    }

    @Override
    public void rendererGrid(Canvas canvas) {
        super.rendererGrid(canvas);
        float[] xCoords = mTransformer.getXAxisCoordinate();
        // pairs of (value, pixel x); grid lines go at the pixel positions
        for (int i = 0; i + 1 < xCoords.length; i += 2) {
            canvas.drawLine(xCoords[i + 1], mViewSpaceHandler.getContentBottom(), xCoords[i + 1], mViewSpaceHandler.getContentTop(), mGridPaint);
        }
    }
}
