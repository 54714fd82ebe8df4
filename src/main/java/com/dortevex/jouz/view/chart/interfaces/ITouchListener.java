package com.dortevex.jouz.view.chart.interfaces;

/**
 * Listener for drag gestures on the chart's Y clip line.
 */
public interface ITouchListener {
    /*
    Yclip 切割线滑动开始
     */
    void onDragYStart();

    /*
    Yclip 切割线滑动结束
     */
    void onDragYEnd(int n);
}
