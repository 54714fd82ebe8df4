package com.dortevex.jouz.view.chart.formatter;

import com.dortevex.jouz.view.chart.interfaces.IValueFormatter;

import java.util.Locale;

/**
 * Formats an axis value with the given number of decimals.
 */
public class DefaultAxisValueFormatter implements IValueFormatter {
    private final String format;

    public DefaultAxisValueFormatter(int digits) {
        format = "%." + digits + "f";
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.ENGLISH, format, value);
    }
}
