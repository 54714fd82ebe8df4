/*
 * Asks for a star rating and written feedback, and passes the submit click to the caller's
 * listener only when both are given; the caller then reads getRating and getFeedback. The rating
 * is kept in a field that the rating bar's change callback updates, rather than read from the bar
 * on submit.
 */
package com.dortevex.jouz.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hedgehog.ratingbar.RatingBar;
import com.dortevex.jouz.R;
import com.dortevex.jouz.utils.ToastManager;

import java.lang.ref.WeakReference;

public class RatingDialogFragment extends BaseDialogFragment implements View.OnClickListener, RatingBar.OnRatingChangeListener {
    private EditText editFeedback;
    private WeakReference<View.OnClickListener> onClickListener;
    private int rating;
    private RatingBar ratingBar;
    public RatingDialogFragment setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = new WeakReference<View.OnClickListener>(onClickListener);
        return this;
    }

    @Override
    protected void initEventListener() {
        root.findViewById(R.id.submit_rating).setOnClickListener(this);
        ratingBar = (RatingBar) root.findViewById(R.id.ratingbar);
        ratingBar.setOnRatingChangeListener(this);
        editFeedback = (EditText) root.findViewById(R.id.edit_feedback);
    }

    @Override
    public void onClick(View v) {
        // 0 means no star chosen yet; the field starts at 0 until the rating bar reports a change.
        if(rating == 0){
            ToastManager.getInstance(getActivity()).showToastAtCenter("Please rating");
            return;
        }
        // Whitespace-only feedback is rejected just like empty text.
        if(TextUtils.isEmpty(editFeedback.getText().toString().trim())){
            ToastManager.getInstance(getActivity()).showToastAtCenter("Please write feedback");
            return;
        }

        if(onClickListener != null && onClickListener.get() != null){
            onClickListener.get().onClick(v);
        }
    }

    public int getRating(){
        return rating;
    }

    public String getFeedback() {
        return editFeedback.getText().toString().trim();
    }

    @Override
    public void onRatingChange(float ratingCount) {
        // The cast truncates toward zero, so 3.5 is stored as 3 and 0.5 as 0, which the submit
        // check then treats as no rating.
        rating = (int)ratingCount;
    }

    @Override
    public float dimAmount() {
        return 0.4f;
    }

    @Override
    protected int getDialogLayoutId() {
        return R.layout.dialog_rating;
    }

    @Override
    protected void initData() {

    }
}
