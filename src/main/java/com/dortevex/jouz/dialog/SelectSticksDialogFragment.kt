/*
 * Shows a full-screen, dimmed dialog that slides in from the bottom, with a scrollable tab strip
 * linked to a ViewPager and one page and one tab for each entry in heatSticksM.side_brands.
 * initData builds the adapter, swaps the tabs the pager creates for custom views that show each
 * brand name, and jumps to brandIndex. heatSticksM and brandIndex are read only in initData, so
 * they must be set before it runs. The tab listener callbacks restyle the tab text, and a two-step
 * guide overlay is shown until a stored preference says it was completed. onDismiss clears the
 * fragment factory, and notifyDataChange reaches each page through that factory, bounded by size.
 */
package com.dortevex.jouz.dialog

import android.content.DialogInterface
import android.support.annotation.LayoutRes
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dortevex.jouz.R
import com.dortevex.jouz.adapter.SelectSticksPageAdapter
import com.dortevex.jouz.frag.SelectSticksFragFactory
import com.dortevex.jouz.m.resp.HeatSticksM
import com.dortevex.utils.SPUtil

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error

class SelectSticksDialogFragment() : BaseDialogFragment(), TabLayout.OnTabSelectedListener, View.OnClickListener {

    @LayoutRes
    override fun getDialogLayoutId() = R.layout.dialog_select_sticks

    override fun isFullScreen() = true

    override fun showBottomAnimation() = true

    override fun dimAmount() = 0.4f

    /**
     * Handles only the guide overlay. Tapping view_brand moves from the brand step to the stick
     * step, and tapping view_stick hides the overlay. These listeners are registered only when the
     * guide is shown.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.view_brand ->{
                root?.findViewById<FrameLayout>(R.id.frame_brand)?.visibility =View.GONE
                root?.findViewById<FrameLayout>(R.id.frame_stick)?.visibility =View.VISIBLE
            }
            R.id.view_stick ->{
                root?.findViewById<FrameLayout>(R.id.frame_stick)?.visibility =View.GONE
                // The flag is stored only at the second step. Closing the dialog after the first
                // step brings the whole guide back next time.
                SPUtil.putBoolean(context,"keyhasShownGuideSelectFlavor",true)
            }
        }
    }


    private var tabLayout: TabLayout? = null
    private var pager: ViewPager? = null
    /**
     * When this is null, size becomes 0, so no tabs or pages are built and notifyDataChange does
     * nothing.
     */
    var heatSticksM: HeatSticksM? = null
    var brandIndex =0
    /**
     * This is the brand count captured in initData. It sets the tab loop, the offscreen limit and
     * the notifyDataChange loop.
     */
    var size = 0
    private  var hasShownGuide:Boolean = false

    override fun initData() {
        hasShownGuide = SPUtil.getBoolean(context,"keyhasShownGuideSelectFlavor")

        tabLayout = root.findViewById(R.id.tab_sticks)
        tabLayout?.run {
            tabMode = TabLayout.MODE_SCROLLABLE
            addOnTabSelectedListener(this@SelectSticksDialogFragment)
            //去除下边的指示线
            setSelectedTabIndicatorHeight(0)
        }

        pager = root?.findViewById(R.id.pager_sticks)

        size = heatSticksM?.side_brands?.size ?:0
        // This keeps every brand page attached instead of recreating it on swipe. With 0 brands,
        // ViewPager falls back to its default limit of 1.
        pager?.offscreenPageLimit = size
        pager?.adapter = SelectSticksPageAdapter(childFragmentManager, heatSticksM)
        // setupWithViewPager keeps the pager and the tabs in sync, but it builds plain tabs from
        // the adapter. They are removed so the loop can add custom views by index in the same
        // order as the pages.
        tabLayout?.setupWithViewPager(pager)
        tabLayout?.removeAllTabs()
        for (i in 0 until size){
            // The inflater gets root for layout params but does not attach the view, because the
            // tab takes ownership of it.
            val view = layoutInflater.inflate(R.layout.tab_select_sticks, root as ViewGroup, false)
            val textView = view.findViewById<View>(R.id.text_tab) as TextView
            textView.setText(heatSticksM?.side_brands?.get(i)?.name)
            tabLayout?.addTab(tabLayout?.newTab()?.setCustomView(view)!!)
        }
        isSelected(tabLayout?.getTabAt(0), true)
        // Passing false jumps straight to the page without animating through the pages in between.
        // ViewPager clamps an out-of-range brandIndex to the first or last page.
        pager?.setCurrentItem(brandIndex,false)
        if (!hasShownGuide){
            root?.findViewById<FrameLayout>(R.id.frame_brand)?.visibility =View.VISIBLE
            // Both guide images get the same endless up-and-down motion.
            animation(root?.findViewById(R.id.image_guide))
            animation(root?.findViewById(R.id.image_stick))
            root?.findViewById<View>(R.id.view_brand)?.setOnClickListener(this)
            root?.findViewById<View>(R.id.view_stick)?.setOnClickListener(this)

        }
    }

    override fun initEventListener() {
        root.findViewById<View>(R.id.close_dialog).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })
    }

    override fun paddingTop() = resources.getDimensionPixelSize(R.dimen.title_height)


    /**
     * Reselecting reapplies the selected style, so a tab never stays grey after a second tap.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        isSelected(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        isSelected(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        isSelected(tab, true)
        Log.e("SelectSticksDialog","onTabSelected")


    }

    /**
     * Finds text_tab inside the tab's custom view. Selected tabs get colour c2 and fake bold,
     * others get c3 and normal weight. A null tab or a tab without a custom view is skipped.
     */
    private fun isSelected(tab: TabLayout.Tab?, isSelected: Boolean) {
        val textView: TextView? = tab?.customView?.let { it.findViewById<View>(R.id.text_tab) as TextView }
        textView?.setTextColor(resources.getColor(if (isSelected) R.color.c2 else R.color.c3))
        textView?.paint?.isFakeBoldText = isSelected

    }

    /**
     * Clearing SelectSticksFragFactory lets the next dialog start with new page fragments. The
     * listener is removed so this fragment gets no more tab callbacks once it is gone.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        AnkoLogger("DialogFragment").error("onDismiss")
        SelectSticksFragFactory.clear()
        tabLayout?.removeOnTabSelectedListener(this)
        pager?.removeAllViews()

    }

    /**
     * Gets each page fragment from the factory by index, 0 until size. Called before initData,
     * size is 0, so nothing happens.
     */
    fun notifyDataChange() {
        for (index in 0 until size){
            SelectSticksFragFactory.getFragment(index).notifyDataChange()
        }

    }
    /**
     * Moves the view 40 px down from its position over 500 ms, then back, repeating forever. It is
     * attached with the animation property rather than started directly, so it plays when the view
     * is drawn.
     */
    private fun animation(im: ImageView?){
        var animation = AnimationSet(true)

        var translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF,0f, Animation.RELATIVE_TO_SELF,0f, Animation.ABSOLUTE,0f, Animation.ABSOLUTE,40f)
        translateAnimation.duration = 500
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.repeatMode = Animation.REVERSE
        animation.addAnimation(translateAnimation)


        im?.animation = animation

    }

}
