package com.sankuai.waimai.router.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.activity.ActivityClassNameHandler;
import com.sankuai.waimai.router.core.CompletionListener;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A page request as callers build it (DefaultUriRequest is the same with builder steps that
 * return DefaultUriRequest): a page path (or wm_router://page + path), intent extras, request
 * code, flags and a completion listener, then start().
 */
public class PageRequest extends UriRequest {

    public PageRequest(Context context, String uri) {
        super(context, uri);
    }

    public PageRequest(Context context, String uri, HashMap<String, Object> fields) {
        super(context, uri, fields);
    }

    private Bundle extras() {
        Bundle bundle = getField(Bundle.class, ActivityClassNameHandler.FIELD_INTENT_EXTRA, null);
        if (bundle == null) {
            bundle = new Bundle();
            putField(ActivityClassNameHandler.FIELD_INTENT_EXTRA, bundle);
        }
        return bundle;
    }

    public PageRequest putExtra(String key, String value) {
        extras().putString(key, value);
        return this;
    }

    public PageRequest putExtra(String key, int value) {
        extras().putInt(key, value);
        return this;
    }

    public PageRequest putExtra(String key, long value) {
        extras().putLong(key, value);
        return this;
    }

    public PageRequest putExtra(String key, boolean value) {
        extras().putBoolean(key, value);
        return this;
    }

    public PageRequest putExtra(String key, double value) {
        extras().putDouble(key, value);
        return this;
    }

    public PageRequest putExtra(String key, Serializable value) {
        extras().putSerializable(key, value);
        return this;
    }

    public PageRequest putExtra(String key, Parcelable value) {
        extras().putParcelable(key, value);
        return this;
    }

    public PageRequest putExtras(Bundle bundle) {
        if (bundle != null) {
            extras().putAll(bundle);
        }
        return this;
    }

    public PageRequest activityRequestCode(int requestCode) {
        putField(ActivityClassNameHandler.FIELD_REQUEST_CODE, requestCode);
        return this;
    }

    public PageRequest setIntentFlags(int flags) {
        putField(ActivityClassNameHandler.FIELD_START_FLAGS, flags);
        return this;
    }

    public PageRequest from(int from) {
        putField(ActivityClassNameHandler.FIELD_FROM, from);
        return this;
    }

    @Override
    public PageRequest onComplete(OnCompleteListener listener) {
        setOnCompleteListener(listener);
        return this;
    }

    public void start() {
        Router.startUri(this);
    }

    public PageRequest onComplete(CompletionListener listener) {
        setOnCompleteListener(listener);
        return this;
    }
}
