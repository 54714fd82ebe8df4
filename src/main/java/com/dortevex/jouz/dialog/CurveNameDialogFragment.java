/*
 * Collects a name and a remark for a curve, and lets the save click through to the caller's
 * listener only once both are filled in. The listener reads the values back with getName and
 * getRemark; the dialog itself never dismisses.
 */
package com.dortevex.jouz.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dortevex.jouz.R;
import com.dortevex.jouz.utils.ToastManager;

import java.lang.ref.WeakReference;

public class CurveNameDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private EditText editName;
    private EditText editRemark;
    private WeakReference<View.OnClickListener> onClickListener;
    public CurveNameDialogFragment setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = new WeakReference<View.OnClickListener>(onClickListener);
        return this;
    }

    @Override
    protected void initEventListener() {
        root.findViewById(R.id.save_name).setOnClickListener(this);
        // getName and getRemark depend on these fields, so they must not be called before the
        // dialog's view has been set up.
        editName = (EditText) root.findViewById(R.id.edit_name);
        editRemark = (EditText) root.findViewById(R.id.edit_remark);
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input counts as empty: "  " trims to "" and shows a prompt instead of
        // reaching the listener.
        if(TextUtils.isEmpty(editName.getText().toString().trim())){
            ToastManager.getInstance(getActivity()).showToastAtCenter("Please write name");
            return;
        }

        if(TextUtils.isEmpty(editRemark.getText().toString().trim())){
            ToastManager.getInstance(getActivity()).showToastAtCenter("Please write remark");
            return;
        }

        if(onClickListener != null && onClickListener.get() != null){
            onClickListener.get().onClick(v);
        }
    }

    public String getName(){
        return editName.getText().toString().trim();
    }

    public String getRemark(){
        return editRemark.getText().toString().trim();
    }

    @Override
    public float dimAmount() {
        return 0.4f;
    }

    @Override
    protected int getDialogLayoutId() {
        return R.layout.dialog_curve_name;
    }

    @Override
    protected void initData() {

    }
}
