/*
 * Shows a confirmation dialog whose title, message and two button labels are set through chained
 * setters before it is shown, then applied to the dialog_confirm layout in initData. Clicking
 * either button dismisses the dialog and passes the clicked view on to a weakly held listener,
 * which can tell the buttons apart by view id.
 */
package com.dortevex.jouz.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortevex.jouz.R;

import java.lang.ref.WeakReference;

public class ConfirmDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    private String title;
    private String content;
    private String negativeButton;
    private String positiveButton;
    /**
     * Held weakly, so the dialog does not keep the caller alive; if the caller has been collected,
     * a click only dismisses.
     */
    private WeakReference<View.OnClickListener> onClickListener;

    public ConfirmDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }


    public ConfirmDialogFragment setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
        return this;
    }

    public ConfirmDialogFragment setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
        return this;
    }


    public ConfirmDialogFragment setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = new WeakReference<View.OnClickListener>(onClickListener);
        return this;
    }

    @Override
    protected void initData() {
        TextView tvTitle = (TextView)root.findViewById(R.id.tv_title);
        // An empty or null title hides the title view rather than leaving a blank line.
        if(tvTitle != null && !TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else if(tvTitle != null){
            tvTitle.setVisibility(View.GONE);
        }

        TextView tvContent = (TextView)root.findViewById(R.id.tv_content);
        // Empty content leaves whatever text the layout already shows.
        if(tvContent != null && !TextUtils.isEmpty(content)){
            tvContent.setText(content);
        }

        TextView tvNegative = (TextView)root.findViewById(R.id.st_negative);
        // A button with no label is hidden, so supplying only positiveButton gives a single-button
        // dialog.
        if(!TextUtils.isEmpty(negativeButton)){
            tvNegative.setText(negativeButton);
        }else{
            tvNegative.setVisibility(View.GONE);
        }

        TextView tvPositive = (TextView)root.findViewById(R.id.st_positive);
        if(!TextUtils.isEmpty(positiveButton)){
            tvPositive.setText(positiveButton);
        }else{
            tvPositive.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEventListener() {
        root.findViewById(R.id.st_negative).setOnClickListener(this);
        root.findViewById(R.id.st_positive).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so the dialog closes even when no listener remains; allowing
        // state loss lets the click work after the host has saved its state.
        dismissAllowingStateLoss();
        if(onClickListener != null && onClickListener.get() != null){
            onClickListener.get().onClick(v);
        }
    }

    @Override
    public float dimAmount() {
        return 0.4f;
    }

    @Override
    protected int getDialogLayoutId() {
        return R.layout.dialog_confirm;
    }
}
