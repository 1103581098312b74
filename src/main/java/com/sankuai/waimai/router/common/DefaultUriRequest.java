package com.sankuai.waimai.router.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.sankuai.waimai.router.core.OnCompleteListener;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A page request (see PageRequest, which does the work); its builder steps return
 * DefaultUriRequest.
 */
public class DefaultUriRequest extends PageRequest {

    public DefaultUriRequest(Context context, String uri) {
        super(context, uri);
    }

    public DefaultUriRequest(Context context, String uri, HashMap<String, Object> fields) {
        super(context, uri, fields);
    }

    @Override
    public DefaultUriRequest putExtra(String key, String value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public DefaultUriRequest putExtra(String key, int value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public DefaultUriRequest putExtra(String key, long value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public DefaultUriRequest putExtra(String key, boolean value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public DefaultUriRequest putExtra(String key, double value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public DefaultUriRequest putExtra(String key, Serializable value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public DefaultUriRequest putExtra(String key, Parcelable value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public DefaultUriRequest putExtras(Bundle bundle) {
        super.putExtras(bundle);
        return this;
    }

    @Override
    public DefaultUriRequest activityRequestCode(int requestCode) {
        super.activityRequestCode(requestCode);
        return this;
    }

    @Override
    public DefaultUriRequest setIntentFlags(int flags) {
        super.setIntentFlags(flags);
        return this;
    }

    @Override
    public DefaultUriRequest onComplete(OnCompleteListener listener) {
        super.onComplete(listener);
        return this;
    }
}
