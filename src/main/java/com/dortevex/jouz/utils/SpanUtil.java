/*
 * The resource overload resolves the text and hands everything to the String overload, which does
 * the work. For each flag id it looks up the flag string and finds it in the text; a flag that
 * does not occur is skipped. A match gets a colour span, an underline if asked, and, if clickable,
 * a span that reports that flag's resource id to the listener.
 */
package com.dortevex.jouz.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.dortevex.jouz.listener.OnSpanClickListener;

/**
 * Colours the parts of a text that are the flag strings; tapping one reports its string id.
 */
public class SpanUtil {

    public static CharSequence getColorSpan(Context context, int colorResId, int textResId, boolean underline,
                                            boolean clickable, OnSpanClickListener onSpanClickListener, int[] flagResIds) {
        return getColorSpan(context, colorResId, context.getString(textResId), underline, clickable, onSpanClickListener, flagResIds);
    }

    public static CharSequence getColorSpan(Context context, int colorResId, String text, final boolean underline,
                                            boolean clickable, final OnSpanClickListener onSpanClickListener, int[] flagResIds) {
        SpannableString spannable = new SpannableString(text);
        final int color = ContextCompat.getColor(context, colorResId);
        for (final int flagResId : flagResIds) {
            String flag = context.getString(flagResId);
            // Only the first occurrence is marked: in "Terms and Terms" with flag "Terms", indexOf
            // gives 0 and end is 0 + 5 = 5, so the second "Terms" stays plain.
            int start = text.indexOf(flag);
            if (start < 0) {
                continue;
            }
            int end = start + flag.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (clickable) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onSpanClickListener != null) {
                            onSpanClickListener.onSpanClick(flagResId);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // ClickableSpan's default look uses the link colour and always underlines.
                        // This keeps the flag colour and the underline setting, so a clickable
                        // part looks like the non-clickable ones.
                        ds.setColor(color);
                        ds.setUnderlineText(underline);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
