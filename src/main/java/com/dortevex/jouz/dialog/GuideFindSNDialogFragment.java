/*
 * Shows a full-screen overlay that cannot be cancelled and places a hint image just above a view
 * of the host screen. Tapping "got it" closes it and records in shared preferences that the guide
 * was shown.
 */
package com.dortevex.jouz.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dortevex.jouz.R;
import com.dortevex.utils.SPUtil;

public class GuideFindSNDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private View guideView;

    public GuideFindSNDialogFragment setGuideView(View guideView) {
        this.guideView = guideView;
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEventListener() {
        setCancelable(false);
        root.findViewById(R.id.st_got_it).setOnClickListener(this);
        if(guideView != null){
            // Posting waits for guideView's layout, and the inner post waits for the image's, so
            // positions and heights are real values and not 0.
            guideView.post(new Runnable() {
                public void run() {
                    final int[] outLocation = new int[2];
                    guideView.getLocationOnScreen(outLocation);
                    final ImageView imageView = (ImageView)root.findViewById(R.id.image_find_sn);
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a target at screen y 800 that is 100 px tall, with a 200 px
                            // image, gives y = 800 - 200 - 100 = 500.
                            imageView.setY(outLocation[1] - imageView.getHeight() - guideView.getHeight());
                        }
                    });

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
        if(getActivity() != null){
            // If the fragment is no longer attached, this is skipped and the guide is not recorded
            // as shown.
            SPUtil.putBoolean(getActivity(), "keyhasShownGuideFindSN",true);
        }
    }

    @Override
    public float dimAmount() {
        return 0.7f;
    }

    @Override
    protected int getDialogLayoutId() {
        return R.layout.dialog_guide_find_sn;
    }

    @Override
    protected void setDialogWidthHeight() {
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
