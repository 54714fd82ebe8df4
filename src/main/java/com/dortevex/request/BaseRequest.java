/*
 * Sends one JSON HTTP call per request() through an OkHttpClient shared by every subclass, tagging
 * each call with the instance that sent it so cancelAllRequests can find it. The URL is the
 * subclass's base URL followed by the service path, unless changeUrl is set. Methods 1 to 3 send
 * the body, or "{}" when none is given; any other method falls back to GET. OkHttp's callbacks
 * post to the main thread: 200 goes to onSuccess, 401 to onTokenExpired, other codes and I/O
 * failures to onNot200, and onAfter follows each of them.
 */
package com.dortevex.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON requests to one service over OkHttp3. Method 0 is GET, 1 POST, 2 PUT and 3 DELETE. The
 * listener is called on the main thread; cancelled requests call nothing.
 */
public abstract class BaseRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client for all instances, so every call sits in the one dispatcher that
     * cancelAllRequests searches.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The service's address, e.g. http://host:port, that each service path is appended to. */
    protected abstract String getBaseUrl();

    /** Headers sent with every request, such as the access token; none by default. */
    protected Map<String, String> getCommonHeaders() {
        return new HashMap<>();
    }

    /** A new configuration for one request. */
    public RequestConfig getRequestConfig() {
        return new RequestConfig();
    }

    public void request(RequestConfig config, final OnResponseListener listener, int method) {
        // A null config returns at once, and no listener method is called.
        if (config == null) {
            return;
        }
        final int id = config.id;
        // The two parts are joined as they are, so the service must bring its own leading slash;
        // the default empty service sends to the base URL alone.
        String url = TextUtils.isEmpty(config.changeUrl) ? getBaseUrl() + config.service : config.changeUrl;
        RequestBody body = method == 0 ? null : RequestBody.create(JSON, TextUtils.isEmpty(config.body) ? "{}" : config.body);
        Request.Builder builder;
        try {
            // url() throws on a malformed address, and the listener then receives onBefore,
            // onNot200 and onAfter(false) at once on the caller's thread.
            builder = new Request.Builder().url(url).tag(this);
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.onBefore(id);
                listener.onNot200(e.getMessage());
                listener.onAfter(false, id);
            }
            return;
        }
        switch (method) {
            case 1: builder.post(body); break;
            case 2: builder.put(body); break;
            case 3: builder.delete(body); break;
            default: builder.get(); break;
        }
        Map<String, String> headers = getCommonHeaders();
        // Config headers replace common ones that share a key; the default getCommonHeaders
        // returns a fresh map, so nothing shared is changed.
        headers.putAll(config.headers);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Headers whose value is null are left out instead of being handed to OkHttp.
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (listener != null) {
            // onBefore runs on the calling thread before the call is queued, unlike the later
            // callbacks.
            listener.onBefore(id);
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(() -> {
                    // A cancelled call reaches no listener method, not even onAfter.
                    if (listener == null || call.isCanceled()) return;
                    listener.onNot200(e.getMessage());
                    listener.onAfter(false, id);
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read and closed on OkHttp's worker thread, so the main thread never
                // does the network read; a missing body reads as "".
                final String json = response.body() == null ? "" : response.body().string();
                response.close();
                MAIN.post(() -> {
                    if (listener == null || call.isCanceled()) return;
                    if (code == 200) {
                        listener.onSuccess(json, id);
                    } else if (code == 401) {
                        listener.onTokenExpired();
                    } else {
                        listener.onNot200(errorMessage(code, json));
                    }
                    // Only a 200 reports true; a 401 reports false after onTokenExpired.
                    listener.onAfter(code == 200, id);
                });
            }
        });
    }

    /** The "message" of an error body, or the status code. */
    private static String errorMessage(int code, String json) {
        try {
            // A body like {"message":"Wrong email or password"} yields that text; an empty or
            // non-JSON body throws and is caught, so a 503 with an empty body gives "HTTP 503".
            String message = new JSONObject(json).optString("message");
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        } catch (Exception ignored) {
        }
        return "HTTP " + code;
    }

    /**
     * Tags are compared by reference, so only calls sent by this instance are cancelled, whether
     * queued or running.
     */
    public void cancelAllRequests() {
        for (Call call : CLIENT.dispatcher().queuedCalls()) {
            if (call.request().tag() == this) call.cancel();
        }
        for (Call call : CLIENT.dispatcher().runningCalls()) {
            if (call.request().tag() == this) call.cancel();
        }
    }

    /**
     * Builder-style settings read by request(); each setter returns the same config so calls can
     * be chained.
     */
    public static class RequestConfig {
        int id;
        String service = "";
        String body;
        String changeUrl;
        /**
         * setHeaders adds to this map, so several calls accumulate and a later key replaces an
         * earlier one.
         */
        final Map<String, String> headers = new HashMap<>();

        public RequestConfig setId(int id) {
            this.id = id;
            return this;
        }

        public RequestConfig setService(String service) {
            this.service = service;
            return this;
        }

        public RequestConfig setBody(String body) {
            this.body = body;
            return this;
        }

        public RequestConfig setHeaders(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        /** An absolute address used instead of the service's. */
        public RequestConfig setChangeUrl(String changeUrl) {
            this.changeUrl = changeUrl;
            return this;
        }
    }
}
