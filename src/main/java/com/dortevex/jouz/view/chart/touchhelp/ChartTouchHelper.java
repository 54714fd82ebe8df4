/*
 * Base for chart touch handlers: holds the chart view a subclass acts on and a gesture state,
 * starting at TOUCH, that subclasses switch while handling each MotionEvent.
 */
package com.dortevex.jouz.view.chart.touchhelp;

import android.view.MotionEvent;

import com.dortevex.jouz.view.chart.view.BaseChartView;

public abstract class ChartTouchHelper {

    public enum TouchState {
        TOUCH,
        DRAGY, // 拖动Y轴坐标
        DRAG,
        TRANSLATION, // 平移
        SCALE // 缩放
    }

    protected BaseChartView mChat;
    public ChartTouchHelper(BaseChartView chat) {
        this.mChat = chat;
    }
    protected TouchState mTouchState = TouchState.TOUCH;

    public abstract boolean onTouchEvent(MotionEvent event);
}
