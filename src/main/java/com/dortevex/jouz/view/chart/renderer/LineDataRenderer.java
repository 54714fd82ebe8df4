/*
 * Draws one line series onto a canvas from entries that are already in pixel coordinates. The data
 * set's line mode selects either straight segments or a cubic curve with horizontal tangents. In
 * curve mode, a gradient-filled area can be drawn under the curve before the curve itself. A
 * circle is drawn at every point last. One reused Path is reset on each curve pass, and the shared
 * line paint's style and shader are switched between passes.
 */
package com.dortevex.jouz.view.chart.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.dortevex.jouz.view.chart.ViewSpaceHandler;
import com.dortevex.jouz.view.chart.data.Entry;
import com.dortevex.jouz.view.chart.data.LineDataSet;

import java.util.List;

public class LineDataRenderer extends DataRenderer {


    private Path cubicPath = new Path();

    public LineDataRenderer(ViewSpaceHandler viewSpaceHandler) {
        super(viewSpaceHandler);
    }

    @Override
    public void rendererDataSet(Canvas canvas, LineDataSet lineDataSet, List<Entry> values) {
        // A null list fails at once; an empty list draws no line and no circles.
        if (values == null) {
            throw new RuntimeException("LineData is null,please set LineDataSet");
        }
        mDataPaint.setColor(lineDataSet.getCircleColor());
        mLinePaint.setStrokeWidth(lineDataSet.getLineWidth());
        mLinePaint.setColor(lineDataSet.getLineColor());
        // Clears any gradient left by an earlier curve pass, so linear mode draws in the plain
        // line colour.
        mLinePaint.setShader(null);
        switch (lineDataSet.getLineMode()) {
            case LINEAR:
                drawLinear(canvas, values);
                break;
            case HORIZONTAL_BEZIER:
                // The shadow is filled before the curve is stroked, so the line stays visible on
                // top of the fill.
                if(lineDataSet.getShowShadowable()) {
                    drawHorizontalBeziersShadow(canvas, values, lineDataSet);
                }
                drawHorizontalBezier(canvas, values, lineDataSet);
                break;
            // Any other mode draws no line, only the point circles below.
            default:

                break;
        }
        // Circles are drawn after the line so they cover the segment joins.
        for (int j = 0; j < values.size(); j++) {
            canvas.drawCircle(values.get(j).getX(), values.get(j).getY(), lineDataSet.getCircleR(), mDataPaint);
        }
    }


    /**
     * Draws nothing when there are fewer than three points. Both control points share the midpoint
     * x. The first keeps the previous point's y and the second takes the current y, which makes
     * the curve flat at every point. Example: from (0,10) to (20,30), the control points are
     * (10,10) and (10,30).
     */
    private void drawHorizontalBezier(Canvas canvas, List<Entry> values, LineDataSet lineDataSet) {
        cubicPath.reset();
        if (values.size() > 2) {
            float cpX = values.get(0).getX();
            float cpY = values.get(0).getY();
            cubicPath.moveTo(cpX, cpY);
            for (int i = 1; i < values.size(); i++) {
                float self = values.get(i).getX();
                float selfY = values.get(i).getY();
                float cp1x = cpX + (self - cpX) / 2;
                float cp1y = cpY;
                float cp2x = cpX + (self - cpX) / 2;
                float cp2y = selfY;
                cubicPath.cubicTo(cp1x, cp1y, cp2x, cp2y, self, selfY);
                cpX = self;
                cpY = selfY;
            }
            // Stroke style must be set here because the shadow pass may have left the paint in
            // FILL.
            mLinePaint.setStyle(Paint.Style.STROKE);
            // The colour fades from the line colour to the end colour along the line from the
            // first point to the last; REPEAT tiles it beyond those two points.
            Shader linearGradient = new LinearGradient(values.get(0).getX(), values.get(0).getY(), values.get(values.size() - 1).getX(), values.get(values.size() - 1).getY(),
                    new int[]{lineDataSet.getLineColor(), lineDataSet.getEndLineColor()},
                    null, Shader.TileMode.REPEAT);
            mLinePaint.setShader(linearGradient);
            canvas.drawPath(cubicPath, mLinePaint);
        }
    }

    //平滑的曲线
    private void drawHorizontalBeziersShadow(Canvas canvas, List<Entry> values, LineDataSet lineDataSet) {
        cubicPath.reset();
        if (values.size() > 2) {
            // Temporarily adds the bottom-left and bottom-right corners of the shown content area
            // to the caller's list. This makes the path start and end on the bottom edge, so the
            // filled shape encloses the area under the curve. The size check runs before these
            // additions, so the path has at least five points.
            values.add(0, new Entry(mViewSpaceHandler.getShowContent().left, mViewSpaceHandler.getShowContent().bottom));
            values.add(new Entry(mViewSpaceHandler.getShowContent().right, mViewSpaceHandler.getShowContent().bottom));
            float cpX = values.get(0).getX();
            float cpY = values.get(0).getY();
            cubicPath.moveTo(cpX, cpY);
            for (int i = 1; i < values.size(); i++) {
                float self = values.get(i).getX();
                float selfY = values.get(i).getY();
                float cp1x = cpX + (self - cpX) / 2;
                float cp1y = cpY;
                float cp2x = cpX + (self - cpX) / 2;
                float cp2y = selfY;
                cubicPath.cubicTo(cp1x, cp1y, cp2x, cp2y, self, selfY);
                cpX = self;
                cpY = selfY;
            }
            // FILL closes the open path implicitly, which joins the two bottom corners along the
            // bottom edge.
            mLinePaint.setStyle(Paint.Style.FILL);
            // The gradient is vertical over the content height, so the shade depends on screen
            // height rather than on data order; MIRROR reflects it outside that span.
            Shader linearGradient = new LinearGradient(mViewSpaceHandler.getContentLeft(), mViewSpaceHandler.getContentTop(), mViewSpaceHandler.getContentLeft(), mViewSpaceHandler.getContentBottom(),
                    new int[]{lineDataSet.getLineShadowColor(), lineDataSet.getLineEndShadowColor()},
                    null, Shader.TileMode.MIRROR);
            mLinePaint.setShader(linearGradient);
            canvas.drawPath(cubicPath, mLinePaint);
            //Rect清除添加的Entry
            values.remove(values.size() - 1);
            values.remove(0);
        }
    }

    /**
     * Joins each consecutive pair of points with a straight segment; with fewer than two points
     * nothing is drawn.
     */
    private void drawLinear(Canvas canvas, List<Entry> values) {
        for (int i = 1; i < values.size(); i++) {
            canvas.drawLine(values.get(i - 1).getX(), values.get(i - 1).getY(), values.get(i).getX(), values.get(i).getY(), mLinePaint);
        }
    }
}
