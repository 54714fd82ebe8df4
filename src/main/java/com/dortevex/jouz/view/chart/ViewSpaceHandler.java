/*
 * Holds the chart's pixel geometry: the full view size, the padding offsets, the inner content
 * rectangle they leave, and the spacing of one x and one y tick unit derived from that rectangle.
 * setChartDimens and updateOffset rebuild the content rectangle and both unit spacings together.
 * The rectangle and spacings mean little until the view size has been set. Scale and translation
 * are also kept here as shared state. The scale setters clamp to a minimum, and the translation
 * setters add a delta to a running total.
 */
package com.dortevex.jouz.view.chart;

import android.graphics.RectF;

public class ViewSpaceHandler {
    //偏移值
    private float offsetLeft = 100, offsetRight = 100, offsetTop = 100, offsetBottom = 100;
    //显示的坐标轴间隔右移左移
    private float offsetLeftShow = 2, offsetRightShow = 2, offsetTopShow = 2, offsetBottomShow = 2;
    //顶点坐标
    protected RectF mContentRect = new RectF();
    private float mChartWidth = 0.0f, mChartHeight = 0.0f;
    //缩放值
    private float mYScale = 1, mXScale, mYMinScale = 1, mXMinScale, mYTranslation;
    //移动值
    private float mXTranslation;
    private float mXUnitCalibration, mYUnitCalibration;//x,y间隔单位间隔
    //刻度线数目
    private int mXCalibrationCount = 9, mYCalibrationCount = 100;//x轴y轴最小可识别的为1

    public void setChartDimens(float width, float height) {
        this.mChartHeight = height;
        this.mChartWidth = width;
        calculationContentRect();
    }

    /**
     * The content area is the view minus the four offsets, and the unit spacings are recomputed
     * here because they depend on its size. Example: a 1000×600 view with the default offsets of
     * 100 gives an 800×400 rect, so the x spacing is 800/9 ≈ 88.9 and the y spacing is 400/100 =
     * 4.
     */
    private void calculationContentRect() {
        mContentRect.set(
                offsetLeft,
                offsetTop,
                mChartWidth - offsetRight,
                mChartHeight - offsetBottom);
        //宽高确定之后才能算
        mXUnitCalibration = mContentRect.width() / mXCalibrationCount;
        mYUnitCalibration = mContentRect.height() / mYCalibrationCount;
    }

    public void updateOffset(float left, float top, float right, float bottom) {
        offsetBottom = bottom;
        offsetRight = right;
        offsetLeft = left;
        offsetTop = top;
        calculationContentRect();
    }

    /**
     * Only stores the extra margins used by getShowContent; unlike updateOffset it does not touch
     * the content rectangle or the unit spacings.
     */
    public void updateOffsetShow(float left, float top, float right, float bottom) {
        offsetBottomShow = bottom;
        offsetRightShow = right;
        offsetLeftShow = left;
        offsetTopShow = top;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getOffsetLeft() {
        return offsetLeft;
    }

    public float getOffsetRight() {
        return offsetRight;
    }

    public float getOffsetTop() {
        return offsetTop;
    }

    public float getOffsetBottom() {
        return offsetBottom;
    }

    public float getContentLeft() {
        return mContentRect.left;
    }

    public float getContentRight() {
        return mContentRect.right;
    }

    public float getContentTop() {
        return mContentRect.top;
    }

    public float getContentBottom() {
        return mContentRect.bottom;
    }

    public float getXScale() {
        return mXScale;
    }

    /**
     * Values below the current minimum are raised to it; lowering the minimum later does not
     * change a scale already stored.
     */
    public void setXScale(float xScale) {
        if (xScale < mXMinScale)
            mXScale = mXMinScale;
        else
            mXScale = xScale;
    }

    public float getYScale() {
        return mYScale;
    }

    public void setYScale(float yScale) {
        if (yScale < mYMinScale)
            mYScale = mYMinScale;
        else
            mYScale = yScale;
    }

    public float getXMinScale() {
        return mXMinScale;
    }

    public void setXMinScale(float XMinScale) {
        mXMinScale = XMinScale;
    }

    public float getYMinScale() {
        return mYMinScale;
    }

    public void setYMinScale(float YMinScale) {
        mYMinScale = YMinScale;
    }

    public float getXUnitCalibration() {
        return mXUnitCalibration;
    }

    /**
     * Overrides the derived spacing only until the next setChartDimens, updateOffset or
     * setXCalibrationCount call recomputes it.
     */
    public void setXUnitCalibration(float XUnit) {
        mXUnitCalibration = XUnit;
    }

    public float getYUnitCalibration() {
        return mYUnitCalibration;
    }

    public void setYUnitCalibration(float YUnit) {
        mYUnitCalibration = YUnit;
    }

    public int getYCalibrationCount() {
        return mYCalibrationCount;
    }

    public int getXCalibrationCount() {
        return mXCalibrationCount;
    }

    /**
     * Builds a new rectangle on each call, grown outward by the show margins; with the default
     * margins of 2 it is 4 pixels wider and taller than the content rect.
     */
    public RectF getShowContent() {
        return new RectF(getContentLeft() - offsetLeftShow, getContentTop() - offsetTopShow, getContentRight() + offsetRightShow, getContentBottom() + offsetBottomShow);
    }

    public void setXCalibrationCount(int XUnitCount) {
        mXCalibrationCount = XUnitCount;
        // Only the x spacing is recomputed. A count of 0 makes this float division give infinity
        // or NaN rather than throw.
        mXUnitCalibration = mContentRect.width() / mXCalibrationCount;
    }

    public float getXTranslation() {
        return mXTranslation;
    }

    public void setXTranslation(float translation) {
        // Adds the delta to the stored offset instead of replacing it, so callers pass the change
        // since the last call; setYTranslation works the same way.
        mXTranslation += translation;
    }

    public float getYTranslation() {
        return mYTranslation;
    }

    public void setYTranslation(float translation) {
        mYTranslation += translation;
    }


}
