/*
 * Turns touch gestures on a line chart into edits of its Transformer or its data. A press on a
 * data point drags that point's y value, a single-finger press elsewhere pans, and a second finger
 * starts pinch zoom. ACTION_DOWN picks the state, ACTION_MOVE applies it and redraws, and
 * ACTION_UP or ACTION_CANCEL ends it and reports a finished y drag to the chart's listener. The
 * last touch position is shared between down and move to compute pan deltas.
 */
package com.dortevex.jouz.view.chart.touchhelp;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.dortevex.jouz.view.chart.data.Entry;
import com.dortevex.jouz.view.chart.data.LineDataSet;
import com.dortevex.jouz.view.chart.view.LineChartView;

import java.util.List;

public class LineChartTouchHelper extends ChartTouchHelper {

    private float mLastTouchX;
    private float mLastTouchY;
    private int mMoveIndex;
    private Entry movePoint;
    private float mStartDis;
    private PointF mMidPointF;

    public LineChartTouchHelper(LineChartView mChat) {
        super(mChat);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking drops the pointer index bits, so ACTION_POINTER_DOWN from any extra finger
        // matches its case.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mChat.isScaleEnable()) {
                    onTouchPointerDown(event);
                }
                break;
        }
        // Every action is reported as consumed, including ones with no case here such as
        // ACTION_POINTER_UP.
        return true;
    }

    private void onTouchPointerDown(MotionEvent event) {
        // A y drag in progress is not interrupted by a second finger.
        if (mTouchState == TouchState.DRAGY) {
            return;
        }
        // Midpoint and distance are captured once; later moves measure against this starting
        // spread and zoom about this fixed point.
        mMidPointF = getMid(event);
        mStartDis = distance(event);
        mTouchState = TouchState.SCALE;
    }

    private void onTouchMove(MotionEvent event) {
        // The finger's y is clamped to the content's top and bottom before conversion, so a
        // dragged value stays inside the range visible on screen.
        if (mTouchState == TouchState.DRAGY && movePoint != null) {
            if (event.getY() > mChat.getViewSpaceHandler().getContentBottom()) {
                movePoint.setY(mChat.getTransformer().getYDataByCoordinate(mChat.getViewSpaceHandler().getContentBottom()));
            } else if (event.getY() < mChat.getViewSpaceHandler().getContentTop()) {
                movePoint.setY(mChat.getTransformer().getYDataByCoordinate(mChat.getViewSpaceHandler().getContentTop()));
            } else {
                movePoint.setY(mChat.getTransformer().getYDataByCoordinate(event.getY()));
            }
        }
        // Pans by the movement since the previous event; the last touch is updated after every
        // move below, so deltas don't add up twice.
        if (mTouchState == TouchState.TRANSLATION) {
            mChat.getTransformer().translationXY(event.getX() - mLastTouchX, event.getY() - mLastTouchY);
        }
        // Transformer.zoom only checks whether the ratio is above 1, so each move zooms one fixed
        // step. After one finger lifts, the state stays SCALE and single-pointer moves do nothing
        // until ACTION_UP.
        if (mTouchState == TouchState.SCALE && event.getPointerCount() > 1) {
            float dis = distance(event);
            float zoom = dis / mStartDis;
            mChat.getTransformer().zoom(zoom, zoom, mMidPointF.x, mMidPointF.y);
        }
        mLastTouchX = event.getX();
        mLastTouchY = event.getY();
        mChat.invalidate();
    }

    private void onTouchDown(MotionEvent event) {
        mLastTouchX = event.getX();
        mLastTouchY = event.getY();
        if (mChat.isYDragEnable()) {
            // Data sets are scanned in order and the first entry whose on-screen point contains
            // the touch wins; a hit returns early, so TRANSLATION is not set.
            for (int i = 0; i < mChat.getChartData().getDataSets().size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) mChat.getChartData().getDataSets().get(i);
                List<Entry> entryList = mChat.getTransformer().getLineChartDataCoordinate(lineDataSet);
                for (int j = 0; j < entryList.size(); j++) {
                    if (lineDataSet.containPoint(entryList.get(j).getX(), entryList.get(j).getY(),
                            mLastTouchX, mLastTouchY)) {
                        // Keeps the parent from taking over the gesture, such as for scrolling,
                        // while a point is dragged.
                        mChat.getParent().requestDisallowInterceptTouchEvent(true);
                        // entryList leaves out the off-screen points before the visible ones, so
                        // the data index comes from x, which steps evenly from the first point's.
                        float[] xAxis = mChat.getTransformer().getXAxisCoordinate();
                        // If the first data point sits at x 40 and points are 20 apart, a hit at x
                        // 100 gives round(60 / 20) = 3. Reading xAxis[3] needs at least two data
                        // points.
                        int index = Math.round((entryList.get(j).getX() - xAxis[1]) / (xAxis[3] - xAxis[1]));
                        // movePoint is the data entry itself, so setting its y in onTouchMove
                        // changes the chart data directly.
                        movePoint = lineDataSet.getEntrys().get(index);
                        mMoveIndex = index;
                        mTouchState = TouchState.DRAGY;
                        return;
                    }
                }
            }
        }
        // Without translation enabled the state is left as it was, normally TOUCH from the
        // previous up, so moves only redraw.
        if (mChat.isTranslationEnable()) {
            mTouchState = TouchState.TRANSLATION;
        }
    }


    private void onTouchUp(MotionEvent event) {
        if (mTouchState == TouchState.DRAGY) {
            movePoint = null;
            if (mChat.getTouchListener() != null) {
                mChat.getTouchListener().onDragYEnd(mMoveIndex);
            }
        }
        mTouchState = TouchState.TOUCH;
    }

    /**
     * 计算两个手指间的距离
     */
    private float distance(MotionEvent event) {
        // Reads pointer indexes 0 and 1, so the event must carry at least two pointers.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两个手指间的中点
     */
    private PointF getMid(MotionEvent event) {
        PointF point = new PointF();
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
        return point;
    }
}
