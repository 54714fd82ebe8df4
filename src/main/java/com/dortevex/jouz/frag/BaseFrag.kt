/*
 * Base fragment that inflates a data-binding layout, builds its presenter by reflection from the
 * second type argument, and optionally binds a title bar view model. The lifecycle sets the order:
 * onCreate creates the presenter, onCreateView inflates the binding and attaches the title bar,
 * and onActivityCreated runs the subclass hook initOperation. Subclasses supply the layout id and
 * title bar, and override only the title bar click handlers they need.
 */
package com.dortevex.jouz.frag

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortevex.jouz.BR
import com.dortevex.jouz.listener.OnTitleBarClickListener
import com.dortevex.jouz.p.BaseP
import com.dortevex.jouz.vm.TitleBarVM

import java.lang.reflect.ParameterizedType

abstract class BaseFrag<T : ViewDataBinding, P : BaseP> : Fragment(), OnTitleBarClickListener {
    var mViewDataBinding: T? = null
        protected set
    var mPresenter: P? = null
        protected set
    private var pClass: Class<P>? = null

    abstract fun getLayoutId(): Int
    abstract fun getTitleBarVM(): TitleBarVM?

    // Data binding variable id of the title bar VM
    open fun getTitleBarVariableId(): Int = BR.titleBarVM

    /**
     * 当子类有其它逻辑需要在Fragment的生命周期一起执行就调用此方法.
     */
    open fun initOperation() {}

    /**
     * Hook for refreshing displayed text; the default does nothing.
     */
    open fun updateText() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so the presenter exists before any view or subclass hook uses
        // it.
        initP()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        getTitleBarVM()?.let {
            // Routes title bar clicks to this fragment's onLeftClick, onLeft2Click and
            // onRightClick.
            it.onTitleBarClickListener = this
            mViewDataBinding?.setVariable(getTitleBarVariableId(), it)
        }

        return mViewDataBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so subclasses can rely on mViewDataBinding being set here.
        initOperation()
    }

    /**
     * 获取Fragment上实现MVP的P层类参数
     */
    private fun initP() {
        try {
            val superclass = this.javaClass.genericSuperclass
            // Index 1 is the presenter type; for MenuFrag it is MenuP. This needs the runtime
            // class to extend BaseFrag directly with concrete type arguments.
            val p = (superclass as ParameterizedType).actualTypeArguments[1]
            pClass = p as Class<P>
            // Needs a no-argument constructor; if either caught exception occurs, mPresenter stays
            // null.
            mPresenter = pClass?.newInstance()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun onLeftClick(view: View) {}

    override fun onLeft2Click(view: View) {}

    /**
     * 没有右边按钮时不需要实现该方法
     */
    override fun onRightClick(view: View) {}

    open fun log(message: CharSequence?) {}

}
