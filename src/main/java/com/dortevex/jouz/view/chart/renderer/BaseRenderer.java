/*
 * Root of all renderers; it keeps the view space handler that gives subclasses the content edges
 * and offsets they draw against.
 */
package com.dortevex.jouz.view.chart.renderer;

import com.dortevex.jouz.view.chart.ViewSpaceHandler;

public abstract class BaseRenderer {

    protected ViewSpaceHandler mViewSpaceHandler;
    public BaseRenderer(ViewSpaceHandler viewSpaceHandler) {
        this.mViewSpaceHandler = viewSpaceHandler;
    }
}
