/*
 * generate inflates the loading layout into the activity's content frame and appends it as the
 * last child, after the activity's own views. showContent removes it from whatever parent holds it
 * and drops the reference, so later calls do nothing. The layout id is static, so initInApp must
 * run before generate for a loading page to appear; of the ids it takes, only the loading one is
 * kept.
 */
package com.dortevex.jouz.pagemanager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Covers an activity's content with the loading page until showContent() is called. The layouts
 * are set once for the app by initInApp; 0 means none.
 */
public class PageManager {
    private static int loadingLayoutId;
    private View loadingView;

    public static void initInApp(Context context, int emptyLayoutId, int loadingLayoutId, int errorLayoutId) {
        PageManager.loadingLayoutId = loadingLayoutId;
    }

    public static PageManager generate(Activity activity, boolean showLoading) {
        PageManager pageManager = new PageManager();
        if (showLoading && loadingLayoutId != 0) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Inflated without attaching so the content frame supplies its layout params, then
            // added by hand.
            pageManager.loadingView = LayoutInflater.from(activity).inflate(loadingLayoutId, content, false);
            content.addView(pageManager.loadingView);
        }
        return pageManager;
    }

    public void showContent() {
        if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        loadingView = null;
    }
}
