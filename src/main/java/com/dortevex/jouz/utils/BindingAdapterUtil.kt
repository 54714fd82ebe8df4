/*
 * Data-binding adapters used from layouts. The "battery" attribute either sets a BatteryView's
 * progress directly or picks one of five battery drawables as an ImageView's background. The
 * drawableEnd and textColor setters apply values from binding expressions.
 */
package com.dortevex.jouz.utils

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.dortevex.jouz.R
import com.dortevex.jouz.view.BatteryView

@BindingAdapter("battery")
fun setBattery(view: BatteryView, progress: Int) {
    view.currentProgress = progress
}

@BindingAdapter("battery")
fun setBattery(view: ImageView, progress: Int) {
    // The bands are 20 wide: 35 falls in 21..40 and gets battery2, while 81 and above, and any
    // negative value, all fall to battery5.
    view.setBackgroundResource(when (progress) {
        in  0..20 -> R.drawable.home_icon_battery1
        in 21..40 -> R.drawable.home_icon_battery2
        in 41..60 -> R.drawable.home_icon_battery3
        in 61..80 -> R.drawable.home_icon_battery4
        else      -> R.drawable.home_icon_battery5
    })
}

@BindingAdapter("android:drawableEnd")
fun setDrawableEnd(view: EditText, drawable: Drawable?) {
    // setCompoundDrawablesRelative expects bounds that are already set, so a non-null drawable
    // first gets its intrinsic size. The start, top and bottom drawables are kept as they were.
    drawable.setIntrinsicBounds()

    val compoundDrawables = view.compoundDrawablesRelative
    view.setCompoundDrawablesRelative(
        compoundDrawables[0], compoundDrawables[1], drawable,
        compoundDrawables[3]
    )
}

private fun Drawable?.setIntrinsicBounds() {
    this?.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
}

@BindingAdapter("android:textColor")
fun setTextColor(view: TextView, color: Int) {
    view.setTextColor(color)
}
