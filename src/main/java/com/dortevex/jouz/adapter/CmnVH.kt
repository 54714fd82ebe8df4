/*
 * ViewHolder that wraps one inflated row and sets text, colour, background and visibility on child
 * views found by id. Each setter looks up its view through find, so a null result skips the change
 * without an error. The text, colour and background setters return the holder so calls can be
 * chained. setBackgroundColor and setVisibility return nothing, so they can only end a chain.
 */
package com.dortevex.jouz.adapter

import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 *Description:　ViewHolder基类
 */
class CmnVH(itemView:View?) : RecyclerView.ViewHolder(itemView!!){
    // 当前ViewHolder所对应的itemView
    private val item : View? = itemView

    // 设置TextView的文本
    fun setText(viewId: Int, text: CharSequence?): CmnVH {
        find<TextView>(viewId)?.text = text
        // Returning this lets adapters chain several setters in one expression.
        return this
    }

    /**
     * 设置TextColor
     * @param viewId
     * @param textColor
     */
    fun setTextColor(viewId: Int, textColor: Int): CmnVH {
        find<TextView>(viewId)?.setTextColor(textColor)
        return this
    }

    /**
     * 设置背景资源
     * @param viewId
     * @param imageResId
     */
    fun setBackgroundResource(viewId: Int, imageResId: Int): CmnVH {
        find<ImageView>(viewId)?.setBackgroundResource(imageResId)
        return this
    }

    /**
     * 设置背景Drawable
     * @param viewId
     * @param drawable
     */
    fun setBackground(viewId: Int, drawable: Drawable?): CmnVH {
        find<ImageView>(viewId)?.background = drawable
        return this
    }

    /**
     *  设置背景颜色
     */
    fun setBackgroundColor(viewId: Int, color: Int){
        find<View>(viewId)?.setBackgroundColor(color)
    }

    // 返回指定view
    fun <T :View> find(viewId: Int): T? {
        // Searches only this row's view tree, so ids outside the row are not found and give null.
        return item?.findViewById<T>(viewId)
    }

    /**
     * 设置当前view是否可见
     */
    fun setVisibility(viewId: Int, visibility: Int){
        find<View>(viewId)?.visibility = visibility
    }


}
