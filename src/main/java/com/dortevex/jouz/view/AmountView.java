/*
 * Stepper widget that inflates a layout with a decrease button, a number field and an increase
 * button, and keeps the int field amount in step with the field's text. Button clicks change
 * amount and write it into the field, while typing in the field is parsed back into amount by the
 * text watcher, so both paths end with the same value. Styled attributes set the widths and text
 * sizes of the buttons and field at inflation.
 */
package com.dortevex.jouz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dortevex.jouz.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";
    /**
     * Current count; the decrease button stops at 0, but setAmount and typed text can store any
     * int.
     */
    private int amount;
    public EditText etAmount;


    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        etAmount.addTextChangedListener(this);
        Button btnDecrease = (Button) findViewById(R.id.btnDecrease);
        Button btnIncrease = (Button) findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        // Sizes read here are in pixels; a text size of 0 means the attribute was absent, so the
        // layout's own text size is kept.
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // styleable indices: 0 button text size, 1 button width, 2 edit text size, 3 edit width
        int btnWidth = arr.getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT);
        int etWidth = arr.getDimensionPixelSize(3, 80);
        int etTxtSize = arr.getDimensionPixelSize(2, 0);
        int btnTxtSize = arr.getDimensionPixelSize(0, 0);
        arr.recycle();
        // One LayoutParams instance is shared by both buttons, each as tall as the row.
        LayoutParams btnLP = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnLP);
        btnIncrease.setLayoutParams(btnLP);
        if (btnTxtSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTxtSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTxtSize);
        }
        LayoutParams etLP = new LayoutParams(etWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(etLP);
        if (etTxtSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, etTxtSize);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDecrease:
                // Decrease is ignored at 0, so clicks alone never make the count negative.
                if (amount == 0) {
                    return;
                }
                amount--;
                etAmount.setText(String.valueOf(amount));
                break;
            case R.id.btnIncrease:
                amount++;
                etAmount.setText(String.valueOf(amount));

                break;
        }

        // Puts the cursor at the end of the new text, e.g. after the text goes from 9 to 10 it
        // sits after the final 0.
        etAmount.clearFocus();
        etAmount.setSelection(etAmount.getText().toString().length());

    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        etAmount.setText(String.valueOf(amount));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            // Writing "0" runs this callback again with non-empty text, which then stores 0 in
            // amount, so an emptied field counts as 0.
            etAmount.setText("0");
        } else {
            amount = Integer.parseInt(s.toString());
        }
    }
}
