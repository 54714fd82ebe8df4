/*
 * Maps between data values and canvas coordinates for a chart's content area and keeps the zoom
 * and pan state for that mapping. prepare() must run first: it sets the minimum x scale and places
 * the origin, which is the screen point of data index 0 at the lowest y value. Point lists, axis
 * labels and the inverse y conversion all read this origin and the scales held in
 * ViewSpaceHandler. translationXY() moves the origin within bounds that keep zoomed content
 * covering the view. zoom() rescales in fixed steps and falls back to reset() when it would go
 * below the minimum or uncover the content's left or bottom edge.
 */
package com.dortevex.jouz.view.chart.util;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.dortevex.jouz.view.chart.ViewSpaceHandler;
import com.dortevex.jouz.view.chart.data.Entry;
import com.dortevex.jouz.view.chart.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 矩阵变换器
 * 存放坐标相关信息跟数据坐标及画布坐标的相互转换
 */
public class Transformer {

    /**
     * 数据点x最小值
     */
    private float mXMin;
    private int mXAxisCount;
    /**
     * y坐标最大刻度值
     */
    private float mYMax;
    /**
     * y轴刻度个数
     */
    private int mYAxisCount;
    /**
     * 原点坐标
     */
    private float[] mOriginCoordinate;
    /**
     * Content-rectangle corners after the current zoom; their spread gives the zoomed width and
     * height used as pan limits.
     */
    private float[] mScaleTranslationCoordinate;
    /**
     * Unscaled content corners from prepare(); reset() copies them and zoom() compares against
     * their left-bottom corner.
     */
    private float[] mTranslationCoordinate;

    private Matrix matrix = new Matrix();

    /**
     * Slot indexes into the eight-float corner arrays: x then y for left-top, left-bottom,
     * right-top and right-bottom.
     */
    private final int LEFT_TOP_X = 0;
    private final int LEFT_TOP_Y = 1;
    private final int LEFT_BOTTOM_X = 2;
    private final int LEFT_BOTTOM_Y = 3;
    private final int RIGHT_TOP_X = 4;
    private final int RIGHT_TOP_Y = 5;
    private final int RIGHT_BOTTOM_X = 6;
    private final int RIGHT_BOTTOM_Y = 7;
    /**
     * 数据点y最小值
     */
    private float mYMin;
    /**
     * 数据点x最大值
     */
    private float mXMax;
    private ViewSpaceHandler mViewSpaceHandler;
    /**
     * 数据点个数
     */
    private int mDataCount;

    public Transformer(ViewSpaceHandler mViewSpaceHandler) {
        this.mViewSpaceHandler = mViewSpaceHandler;
    }

    public void prepare(int xAxisCount, int yAxisCount, int dataCount, float xMax, float xMin, float yMin, float yMax) {
        mViewSpaceHandler.setXCalibrationCount(dataCount - 1);
        // With 13 data points and 5 x axis labels this is 12 / 4 = 3.0, which serves as both the
        // starting and the minimum x scale.
        float xScale = ((float) mViewSpaceHandler.getXCalibrationCount()) / (xAxisCount - 1);
        mViewSpaceHandler.setXMinScale(xScale);
        mViewSpaceHandler.setXScale(xScale);
        mOriginCoordinate = new float[]{
                mViewSpaceHandler.getContentLeft(),    //原点X坐标
                mViewSpaceHandler.getContentBottom()   //原点Y坐标
        };
        mTranslationCoordinate = new float[]{
                mViewSpaceHandler.getContentLeft(),    //左上x坐标
                mViewSpaceHandler.getContentTop(),       // 左上y坐标
                mViewSpaceHandler.getContentLeft(),    //左下x坐标
                mViewSpaceHandler.getContentBottom(),       //左下y坐标
                mViewSpaceHandler.getContentRight(),  //右上x坐标
                mViewSpaceHandler.getContentTop(),       //右上y坐标
                mViewSpaceHandler.getContentRight(),  //右下x坐标
                mViewSpaceHandler.getContentBottom()        //右下y坐标
        };
        mScaleTranslationCoordinate = mTranslationCoordinate.clone();
        // Both arrays are scaled about the point (half content width, half content height).
        matrixScale(mScaleTranslationCoordinate, mViewSpaceHandler.getXScale(), mViewSpaceHandler.getYScale(),
                (mViewSpaceHandler.getContentRight() - mViewSpaceHandler.getContentLeft()) / 2,
                (mViewSpaceHandler.getContentBottom() - mViewSpaceHandler.getContentTop()) / 2);
        matrixScale(mOriginCoordinate, mViewSpaceHandler.getXScale(), mViewSpaceHandler.getYScale(),
                (mViewSpaceHandler.getContentRight() - mViewSpaceHandler.getContentLeft()) / 2,
                (mViewSpaceHandler.getContentBottom() - mViewSpaceHandler.getContentTop()) / 2);
        // Shifts the origin so the zoomed content's left edge lines up with the content left;
        // origin y keeps its scaled value.
        mOriginCoordinate[0] += mViewSpaceHandler.getContentLeft() - mScaleTranslationCoordinate[LEFT_TOP_X];
        this.mYMax = yMax;
        this.mYMin = yMin;
        this.mXMax = xMax;
        this.mXMin = xMin;
        this.mYAxisCount = yAxisCount;
        this.mXAxisCount = xAxisCount;
        this.mDataCount = dataCount;
    }

    public List<Entry> getLineChartDataCoordinate(LineDataSet lineDataSet) {
        List<Entry>tempList = new ArrayList<>();
        for (int i = 0; i < lineDataSet.getEntrys().size(); i++) {
            Entry entry = new Entry();
            // Index i is placed i calibration units times the x scale right of the origin,
            // whatever the entry's own x.
            float x = (i * mViewSpaceHandler.getXUnitCalibration() * mViewSpaceHandler.getXScale() + getOriginCoordinateX());
            // y is normalized over mYMin..mYMax and stretched over the full y calibration height,
            // so with a range of 0 to 100 a value of 50 sits halfway up. Screen y grows downward,
            // hence the subtraction.
            float y = (getOriginCoordinateY() - (((lineDataSet.getEntrys().get(i).getY() - mYMin) / (mYMax - mYMin))
                    * mViewSpaceHandler.getYCalibrationCount() * mViewSpaceHandler.getYUnitCalibration() * mViewSpaceHandler.getYScale()));
            entry.setX(x);
            entry.setY(y);
            tempList.add(entry);
        }
        List<Entry>coordinateList = new ArrayList<>();
        // Keeps points strictly inside the content's horizontal range, plus any outside point with
        // an inside neighbour so lines still reach the edges. If no point is inside, the result is
        // empty.
        for (int i = 0; i < tempList.size(); i++) {
            Entry entry = tempList.get(i);
            if (!xCoordinateIsInContent(entry.getX())) {
                if ((i < tempList.size() - 1 && xCoordinateIsInContent(tempList.get(i + 1).getX())) ||
                        (i > 0 && xCoordinateIsInContent(tempList.get(i - 1).getX()))) {
                    coordinateList.add(entry);
                }
            } else {
                coordinateList.add(entry);
            }
        }
        return coordinateList;
    }

    /**
     * 判断X坐标是否在内容内
     */
    private boolean xCoordinateIsInContent(float x) {
        return x > mViewSpaceHandler.getContentLeft() &&
                x < mViewSpaceHandler.getContentRight();
    }

    /**
     * 获取x轴刻度的坐标点。
     */
    public float[] getXAxisCoordinate() {
        // Returns [data x, screen x] pairs per data index; xMin 0, xMax 60 and 7 points give a
        // step of 10 and values 0, 10, … 60.
        float internal = (mXMax - mXMin) / (mDataCount - 1);
        float[] result = new float[mDataCount * 2];
        for (int i = 0; i < mDataCount * 2; i+=2) {
            result[i] = mXMin + internal * i / 2;
            // i is even, so i / 2 is the exact data index; screen x uses the same formula as the
            // point list, so ticks line up with points.
            result[i + 1] = i / 2 * mViewSpaceHandler.getXUnitCalibration() * mViewSpaceHandler.getXScale() + getOriginCoordinateX();
        }
        return result;
    }

    /**
     * 获取y轴刻度的坐标点
     */
    public float[] getYAxisCoordinate() {
        float[] result = new float[mYAxisCount * 2];
        // Data value per y calibration unit.
        float internal = (mYMax - mYMin) / mViewSpaceHandler.getYCalibrationCount();
        float yInternal = mViewSpaceHandler.getContentRect().height() / (mYAxisCount - 1);
        // Number of scaled calibration units that fit in the content height; it shrinks as y zoom
        // grows.
        float num = mViewSpaceHandler.getContentRect().height() / (mViewSpaceHandler.getYUnitCalibration() * mViewSpaceHandler.getYScale());
        // Scaled units the origin lies below the content bottom after panning; adding that many
        // units to mYMin gives the value at the bottom edge.
        float ratio = (getOriginCoordinateY() - mViewSpaceHandler.getContentBottom()) / (mViewSpaceHandler.getYUnitCalibration() * mViewSpaceHandler.getYScale());
        float yMin = mYMin + ratio * internal;
        for (int i = 0; i < mYAxisCount * 2; i += 2) {
            // With 5 labels, num 4 and 25 per unit, labels read yMin plus 0, 25, 50, 75 and 100
            // from the bottom up.
            result[i] = (i / 2 * num / (mYAxisCount - 1)) * internal + yMin;
            result[i + 1] = mViewSpaceHandler.getContentBottom() - (yInternal * i) / 2;
        }
        return result;
    }

    public float getYDataByCoordinate(float coordinate) {
        // Inverse of the y mapping in getLineChartDataCoordinate: with origin y 500, y scale 1,
        // unit 40 and 5 calibrations the span is 200 px, so coordinate 300 gives mYMax.
        return (getOriginCoordinateY() - coordinate) / mViewSpaceHandler.getYScale() / mViewSpaceHandler.getYUnitCalibration() / mViewSpaceHandler.getYCalibrationCount()
                * (mYMax - mYMin) + mYMin;
    }

    public boolean isPrepared() {
        return mOriginCoordinate != null;
    }

    private float getOriginCoordinateX() {
        if (mOriginCoordinate == null) {
            // Fails until prepare() has created the origin array.
            throw new NullPointerException("please call prepare() before");
        }
        return mOriginCoordinate[0];
    }

    private float getOriginCoordinateY() {
        if (mOriginCoordinate == null) {
            throw new NullPointerException("please call prepare() before");
        }
        return mOriginCoordinate[1];
    }

    public void setmOriginCoordinate(float[] mOriginCoordinate) {
        // The array is kept, not copied, so later pans and zooms write into the caller's array.
        this.mOriginCoordinate = mOriginCoordinate;
    }

    public void translationXY(float transX, float transY) {
        if (!isPrepared()) {
            return;
        }
        RectF shouldFull = new RectF();
        // RectF.set stores values as given: left and right bound origin x, top holds content
        // bottom and bottom holds content top plus zoomed height. Content 0..300 wide with zoomed
        // width 600 limits origin x to -300..0.
        shouldFull.set(mScaleTranslationCoordinate[LEFT_BOTTOM_X] -
                mScaleTranslationCoordinate[RIGHT_BOTTOM_X] + mViewSpaceHandler.getContentRight(),
                mViewSpaceHandler.getContentBottom(),
                mViewSpaceHandler.getContentLeft(),
                mScaleTranslationCoordinate[LEFT_BOTTOM_Y] + mViewSpaceHandler.getContentTop() - mScaleTranslationCoordinate[LEFT_TOP_Y]
        );

        // The requested step is cut so the origin lands on the bound instead of past it.
        if (getOriginCoordinateX() + transX < shouldFull.left) {
            transX = shouldFull.left - getOriginCoordinateX();
        } else if (getOriginCoordinateX() + transX > shouldFull.right){
            transX = shouldFull.right - getOriginCoordinateX();
        }
        mOriginCoordinate[0] += transX;
        if (getOriginCoordinateY() + transY > shouldFull.bottom) {
            transY = shouldFull.bottom - getOriginCoordinateY();
        } else if (getOriginCoordinateY() + transY < shouldFull.top) {
            transY = shouldFull.top - getOriginCoordinateY();
        }
        mOriginCoordinate[1] = mOriginCoordinate[1] + transY;
    }

    private void matrixScale(float[] transformerCoordinate, float scaleX, float scaleY, float px, float py) {
        // Reset so each call applies only this scale; mapPoints rewrites the array's x,y pairs in
        // place.
        matrix.reset();
        matrix.postScale(scaleX, scaleY, px, py);
        matrix.mapPoints(transformerCoordinate);
    }

    public void zoom(float sx, float sy, float px, float py) {
        // Only whether sx and sy exceed 1 is used, so each call zooms a fixed 5% in or out
        // regardless of the pinch ratio.
        float scaleX = 1.05f;
        float scaleY = 1.05f;
        if (sx > 1f) {
            mViewSpaceHandler.setXScale(mViewSpaceHandler.getXScale() * 1.05f);
        } else {
            // Shrinking below the minimum snaps back to the base view; at minimum 3.0 a step to
            // 2.85 resets.
            if (mViewSpaceHandler.getXScale() * 0.95f < mViewSpaceHandler.getXMinScale()) {
                reset();
                return;
            }
            scaleX = 0.95f;
            mViewSpaceHandler.setXScale(mViewSpaceHandler.getXScale() * 0.95f);
        }
        if (sy > 1f) {
            mViewSpaceHandler.setYScale(mViewSpaceHandler.getYScale() * 1.05f);
        } else {
            // A reset here also overwrites the x step just applied above.
            if (mViewSpaceHandler.getYScale() * 0.95f < mViewSpaceHandler.getYMinScale()) {
                reset();
                return;
            }
            scaleY = 0.95f;
            mViewSpaceHandler.setYScale(mViewSpaceHandler.getYScale() * 0.95f);
        }
        // The view handler holds the cumulative scale, while corners and origin take only this
        // step's factor about the pinch midpoint.
        matrixScale(mScaleTranslationCoordinate, scaleX, scaleY, px, py);
        matrixScale(mOriginCoordinate, scaleX, scaleY, px, py);
        // If the zoomed left-bottom corner has moved right of or above the unscaled one, the left
        // or bottom edge is uncovered, so the view resets.
        if (mScaleTranslationCoordinate[LEFT_BOTTOM_X] > mTranslationCoordinate[LEFT_BOTTOM_X]
                || mScaleTranslationCoordinate[LEFT_BOTTOM_Y] < mTranslationCoordinate[LEFT_BOTTOM_Y]) {
            reset();
        }
    }

    private void reset() {
        // Restores both minimum scales, puts the origin at the content's left-bottom corner and
        // rebuilds the zoomed corners with prepare()'s pivot.
        mViewSpaceHandler.setYScale(mViewSpaceHandler.getYMinScale());
        mViewSpaceHandler.setXScale(mViewSpaceHandler.getXMinScale());
        mOriginCoordinate[0] = mViewSpaceHandler.getContentLeft();
        mOriginCoordinate[1] = mViewSpaceHandler.getContentBottom();
        mScaleTranslationCoordinate = mTranslationCoordinate.clone();
        matrixScale(mScaleTranslationCoordinate, mViewSpaceHandler.getXScale(), mViewSpaceHandler.getYScale(),
                (mViewSpaceHandler.getContentRight() - mViewSpaceHandler.getContentLeft()) / 2,
                (mViewSpaceHandler.getContentBottom() - mViewSpaceHandler.getContentTop()) / 2);
    }
}
