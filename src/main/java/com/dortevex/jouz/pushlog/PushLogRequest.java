package com.dortevex.jouz.pushlog;

import android.content.Context;

import com.dortevex.jouz.R;
import com.dortevex.jouz.app.JouzApp;
import com.dortevex.request.BaseRequest;

/**
 * Requests to the push-log service, whose address is the push_log_base_url setting.
 */
public class PushLogRequest extends BaseRequest {

    @Override
    protected String getBaseUrl() {
        return JouzApp.Companion.getINSTANCE().getString(R.string.push_log_base_url);
    }

    /** The endpoint that user events are filed under, per app package. */
    public static String getUserEventEndPoint(Context context) {
        return context.getPackageName() + ".user_event";
    }

    public static String getSmokeEndPoint(Context context) {
        return context.getPackageName() + ".smoke";
    }

    public static String getFlavorEndPoint(Context context) {
        return context.getPackageName() + ".flavor";
    }
}
