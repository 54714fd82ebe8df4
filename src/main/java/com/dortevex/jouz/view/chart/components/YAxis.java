/*
 * Y axis whose formatter falls back to a default two-argument formatter when none was set.
 */
package com.dortevex.jouz.view.chart.components;

import com.dortevex.jouz.view.chart.formatter.DefaultAxisValueFormatter;
import com.dortevex.jouz.view.chart.interfaces.IValueFormatter;

public class YAxis extends BaseAxis {

    @Override
    public IValueFormatter getValueFormatter() {
        // While unset, a fresh default instance is created on every call.
        if (mValueFormatter == null)
            return new DefaultAxisValueFormatter(2);
        else
            return mValueFormatter;
    }

}
