/*
 * Helpers that create a dialog fragment, configure it, and show it under a fixed tag on the given
 * FragmentManager. Most of them return the fragment, so the caller can hold on to it and later
 * pass it to closeDialog. The configuration (data, listeners, selected index) is set on the
 * fragment before or while it is shown. Cancelability is applied right after show().
 */
package com.dortevex.jouz.utils

import android.support.v4.app.FragmentManager
import android.view.View

import com.dortevex.jouz.dialog.BaseDialogFragment
import com.dortevex.jouz.dialog.ConfirmDialogFragment
import com.dortevex.jouz.dialog.ContactUsDialogFragment
import com.dortevex.jouz.dialog.CurveNameDialogFragment
import com.dortevex.jouz.dialog.LoadingDialogFragment
import com.dortevex.jouz.dialog.NoBluetoothDialogFragment
import com.dortevex.jouz.dialog.RatingDialogFragment
import com.dortevex.jouz.dialog.SelectGenderDialogFragment
import com.dortevex.jouz.dialog.SelectSticksDialogFragment
import com.dortevex.jouz.listener.OnSaveGenderListener
import com.dortevex.jouz.m.resp.HeatSticksM

/**
 * Shows the stick picker preset with heatSticksM and the starting brandIndex; the returned
 * fragment can be closed later through closeDialog.
 */
fun showSelectSticksDialog(
        fragmentManager: FragmentManager?,
        heatSticksM: HeatSticksM?,
        brandIndex: Int): SelectSticksDialogFragment? {
    val selectSticksDialogFragment = SelectSticksDialogFragment()
    selectSticksDialogFragment.heatSticksM = heatSticksM
    selectSticksDialogFragment.brandIndex = brandIndex
    selectSticksDialogFragment.show(fragmentManager, "SelectSticksDialog")

    return selectSticksDialogFragment
}

/**
 * Title, content and both button labels are passed through unchanged, and a single listener
 * receives the button clicks.
 */
fun showConfirmDialog(
    fragmentManager: FragmentManager?,
    title: String,
    content: String,
    negativeButton: String,
    positionButton: String,
    onClickListener: View.OnClickListener,
    isCancelable: Boolean = true
): ConfirmDialogFragment {
    val confirmDialogFragment = ConfirmDialogFragment()
    confirmDialogFragment
        .setTitle(title)
        .setContent(content)
        .setNegativeButton(negativeButton)
        .setPositiveButton(positionButton)
        .setOnClickListener(onClickListener)
        .show(fragmentManager, "ConfirmDialog")
    // isCancelable is set after show(); with the default true, a back press or an outside touch
    // cancels the dialog, while false blocks both.
    confirmDialogFragment.isCancelable = isCancelable

    return confirmDialogFragment
}

fun showNoBluetoothDialog(fragmentManager: FragmentManager?): NoBluetoothDialogFragment {
    val noBluetoothDialogFragment = NoBluetoothDialogFragment()
    noBluetoothDialogFragment.show(fragmentManager, "NoBluetoothDialogFragment")
    // Always not cancelable, so the user cannot dismiss it with back or an outside touch; the
    // returned fragment is how it gets closed.
    noBluetoothDialogFragment.isCancelable = false

    return noBluetoothDialogFragment
}

fun showLoadingDialog(fragmentManager: FragmentManager?, transparent: Boolean = false): LoadingDialogFragment? {
    return null
}

/**
 * Returns no reference, so the caller has nothing to pass to closeDialog; selectGender becomes the
 * dialog's selectIndex.
 */
fun showSelectGenderDialog(
        fragmentManager: FragmentManager?,
        selectGender: Int,
        onSaveGenderListener: OnSaveGenderListener?) {
    val selectGenderDialogFragment = SelectGenderDialogFragment()
    selectGenderDialogFragment.setOnSaveGenderListener(onSaveGenderListener)
    selectGenderDialogFragment.selectIndex = selectGender
    selectGenderDialogFragment.show(fragmentManager, "SelectSticksDialogFragment")
}

fun showContactUsDialog(
        fragmentManager: FragmentManager?,
        onClickListener: View.OnClickListener?) {
    val contactUsDialogFragment = ContactUsDialogFragment()
    contactUsDialogFragment.setOnClickListener(onClickListener)
    contactUsDialogFragment.show(fragmentManager, "ContactUsDialogFragment")
}

fun showRatingDialog(
        fragmentManager: FragmentManager?,
        onClickListener: View.OnClickListener?): RatingDialogFragment? {

    val ratingDialogFragment = RatingDialogFragment()
            .setOnClickListener(onClickListener)

    ratingDialogFragment.show(fragmentManager, "RatingDialogFragment")

    return ratingDialogFragment
}

fun showCurveNameDialog(
        fragmentManager: FragmentManager?,
        onClickListener: View.OnClickListener?): CurveNameDialogFragment? {

    val curveNameDialogFragment = CurveNameDialogFragment()
            .setOnClickListener(onClickListener)
    curveNameDialogFragment.show(fragmentManager, "CurveNameDialogFragment")

    return curveNameDialogFragment
}

/**
 * dismissAllowingStateLoss also closes a dialog after the host has saved its state, where plain
 * dismiss would throw. A null fragment is ignored.
 */
fun closeDialog(dialogFragment: BaseDialogFragment?) {
    dialogFragment?.dismissAllowingStateLoss()
}
