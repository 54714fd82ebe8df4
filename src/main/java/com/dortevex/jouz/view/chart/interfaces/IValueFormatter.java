/*
 * Turns a numeric axis value into the label text that axis renderers draw.
 */
package com.dortevex.jouz.view.chart.interfaces;

public interface IValueFormatter {
    String getFormattedValue(float value);
}
