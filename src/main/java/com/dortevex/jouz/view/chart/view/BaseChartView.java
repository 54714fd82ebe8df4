/*
 * Base Android view for the charts here: it holds the chart data, measures itself and passes the
 * size to a shared ViewSpaceHandler, paints a full-view background and a content-area background,
 * and forwards touches to an optional touch helper. Subclasses override init(), which every
 * constructor calls, to create the Transformer, renderers and touch helper. Their own onDraw calls
 * this one first, so the backgrounds sit beneath the chart. Colors and flags only change fields,
 * so a redraw must be requested through reflash() or refreshData() before they show.
 */
package com.dortevex.jouz.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortevex.jouz.view.chart.ViewSpaceHandler;
import com.dortevex.jouz.view.chart.data.ChartData;
import com.dortevex.jouz.view.chart.data.Entry;
import com.dortevex.jouz.view.chart.interfaces.IDataSet;
import com.dortevex.jouz.view.chart.interfaces.ITouchListener;
import com.dortevex.jouz.view.chart.touchhelp.ChartTouchHelper;
import com.dortevex.jouz.view.chart.util.Transformer;

/**
 * 曲线面积图更的父类，将图表自身的属性，比如宽高、padding、图表自身背景，数据内容的背景等抽出来
 */

public abstract class BaseChartView<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected static final String TAG = "ChatView";

    // 数据
    protected T mChartData = null;
    // 屏幕坐标系转换. 数据坐标 -> 屏幕坐标
    protected Transformer mTransformer;
    // 图像区域划分处理
    protected ViewSpaceHandler mViewSpaceHandler = new ViewSpaceHandler();
    // 触摸响应处理
    protected ChartTouchHelper mChartTouchHelper;
    // 触摸响应监听
    protected ITouchListener mTouchListener;
    // 曲线面积背景
    private int mChatColor = 0xfffffff0;
    /**
     * Created once in init() rather than per draw; its color is set again on every onDraw.
     */
    private Paint mChatPaint;
    // 内容(除去坐标轴)背景
    private int mContentColor = 0xfffffff0;
    private Paint mContentPaint;
    // 是否可上下拖动
    protected boolean mYDragEnable = true;
    // 是否可以触摸拖动
    protected boolean mTouchEnable = false;
    // 是否可以进行缩放
    protected boolean mScaleEnable = false;
    // 可否拖动，当可以进行缩放时生效
    protected boolean mTranslationEnable = false;

    private boolean mChartBackgroundColorEnable = true;
    private boolean mContentBackgroundColorEnable = true;

    public BaseChartView(Context context) {
        super(context);
        // init() runs inside the super constructor chain, so a subclass override executes before
        // that subclass's own field initializers; fields it assigns there must not also carry
        // initializers, or those would overwrite them.
        init();
    }

    public BaseChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化，一些该View{@code BaseChartView}包含的屏幕适配，背景，画笔
     * 进行处理
     */
    public void init(){
        mChatPaint = new Paint();
        mContentPaint = new Paint();
    }

    /**
     * 通知数据变化，刷新数据，重新制图。
     */
    public void refreshData(){
        //刷新数据需要重新设置原点坐标值
        mTransformer.setmOriginCoordinate(null);
        //直接进行重绘
        postInvalidate();
    }

    /**
     * 重写该方法，限制图表最小显示宽高为50px
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置最小宽高
        int width = Math.max(getSuggestedMinimumWidth(), resolveSize(50, widthMeasureSpec));
        int height = Math.max(getSuggestedMinimumHeight(), resolveSize(50, heightMeasureSpec));
        // 重新设置宽高
        setMeasuredDimension(width, height);
        // ViewSpaceHandler类进行数据内容的空间划分
        mViewSpaceHandler.setChartDimens(width, height);
    }

    // 屏幕适配
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored, so ViewSpaceHandler keeps the last positive size it was given.
        if(w > 0 && h > 0) {
            mViewSpaceHandler.setChartDimens(w, h);
        }
    }

    // 重写onDraw，绘制内容背景
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置画笔
        if(mChartBackgroundColorEnable) {
            mChatPaint.setColor(mChatColor);
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mChatPaint);
        }
        // When the full-view rect was drawn in an equal color, the content rect would repaint the
        // same color, so it is skipped. Both colors default to 0xfffffff0, so by default only the
        // full-view rect is drawn.
        if(mContentBackgroundColorEnable && (!mChartBackgroundColorEnable || mChatColor != mContentColor)) {
            mContentPaint.setColor(mContentColor);
            // The content rect comes from ViewSpaceHandler and reflects the last size pushed in
            // onMeasure or onSizeChanged.
            canvas.drawRect(mViewSpaceHandler.getContentRect(), mContentPaint);
        }
    }

    /**
     * 设置图表显示数据
     * @param chartData 数据
     */
    public void setChartData(T chartData) {
        // Only stores the reference; nothing is redrawn until reflash() or refreshData() is
        // called.
        this.mChartData = chartData;
    }

    public T getChartData() {
        return mChartData;
    }

    /**
     * 刷新图表
     */
    public void reflash() {
        // Redraws without touching the transformer, unlike refreshData(), which first clears its
        // origin coordinate; postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // 不接受触摸处理
        if(mChartData == null){
            // Returning false for the DOWN event means the rest of that gesture is not delivered
            // to this view.
            return false;
        }

        // 需要触摸处理，并且已经初始化mChartTouchHelper
        if (mTouchEnable && null != mChartTouchHelper) {
            // mTouchEnable defaults to false, so touches reach the helper only after it is set
            // true; of the views here only LineChartView creates a helper.
            return mChartTouchHelper.onTouchEvent(event);
        }
        // 不需要进行触摸处理，在onTouchEvent(event)返回true，后续的如果事件序列有移动，但是onTouch不会
        // 调用，所以就不会收到up事件，若onTouchEvent(event)返回false，view便不会关注该事件了
        return super.onTouchEvent(event);
    }

    ///////////////////////////////////////////////////////////////////////////
    // getter && setter
    ///////////////////////////////////////////////////////////////////////////

    public void setChatColor(int chatColor) {
        // Applied on the next onDraw; no redraw is requested here.
        this.mChatColor = chatColor;
    }

    public void setContentColor(int contentColor) {
        this.mContentColor = contentColor;
    }

    public ViewSpaceHandler getViewSpaceHandler() {
        return mViewSpaceHandler;
    }

    public void setViewSpaceHandler(ViewSpaceHandler viewSpaceHandler) {
        // Replaces the handler that onMeasure, onSizeChanged and the content background use from
        // then on.
        this.mViewSpaceHandler = viewSpaceHandler;
    }

    public boolean isYDragEnable() {
        return mYDragEnable;
    }

    public void setYDragEnable(boolean YDragEnable) {
        mYDragEnable = YDragEnable;
    }

    public ITouchListener getTouchListener() {
        return mTouchListener;
    }

    public void setTouchListener(ITouchListener touchListener) {
        this.mTouchListener = touchListener;
    }

    public boolean isChartBackgroundColorEnable() {
        return mChartBackgroundColorEnable;
    }

    public void setChartBackgroundColorEnable(boolean chartBackgroundColorEnable) {
        mChartBackgroundColorEnable = chartBackgroundColorEnable;
    }

    public boolean isContentBackgroundColorEnable() {
        return mContentBackgroundColorEnable;
    }

    public void setContentBackgroundColorEnable(boolean contentBackgroundColorEnable) {
        mContentBackgroundColorEnable = contentBackgroundColorEnable;
    }

    public boolean isScaleEnable() {
        return mScaleEnable;
    }

    public void setScaleEnabel(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }

    public Transformer getTransformer() {
        return mTransformer;
    }

    public boolean isTranslationEnable() {
        return mTranslationEnable;
    }

    public void setTranslationEnable(boolean translationEnable) {
        mTranslationEnable = translationEnable;
    }
}
