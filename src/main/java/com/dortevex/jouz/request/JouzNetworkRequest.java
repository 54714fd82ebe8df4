package com.dortevex.jouz.request;

import android.text.TextUtils;

import com.dortevex.jouz.R;
import com.dortevex.jouz.app.JouzApp;
import com.dortevex.request.BaseRequest;
import com.dortevex.utils.SPUtil;

import java.util.Map;

/**
 * Requests to the maker's service, whose address is the service_base_url setting; each carries the
 * saved access token and the app's language.
 */
public class JouzNetworkRequest extends BaseRequest {

    @Override
    protected String getBaseUrl() {
        return JouzApp.Companion.getINSTANCE().getString(R.string.service_base_url);
    }

    @Override
    protected Map<String, String> getCommonHeaders() {
        Map<String, String> headers = super.getCommonHeaders();
        String token = SPUtil.getString(JouzApp.Companion.getINSTANCE(), "keyAccessToken");
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        headers.put("Accept-Language", SPUtil.getString(JouzApp.Companion.getINSTANCE(), "keyLanguage"));
        return headers;
    }
}
