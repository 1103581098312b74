package com.sankuai.waimai.router.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

/**
 * Opens one Activity, named by class, for the requests it is given: the request's uri becomes
 * the intent data and the request fields below its extras, flags and request code.
 */
public class ActivityClassNameHandler extends UriHandler {

    /** Bundle of intent extras. */
    public static final String FIELD_INTENT_EXTRA = "com.sankuai.waimai.router.activity.intent_extra";
    /** Integer request code; with one the Activity is started for a result. */
    public static final String FIELD_REQUEST_CODE = "com.sankuai.waimai.router.activity.request_code";
    /** Integer intent flags. */
    public static final String FIELD_START_FLAGS = "com.sankuai.waimai.router.activity.flags";
    /** Support Fragment to start the Activity from (its onActivityResult gets the result). */
    public static final String FIELD_FRAGMENT = "com.sankuai.waimai.router.activity.fragment";
    /** Boolean; false keeps a routed fragment out of the back stack. */
    public static final String FIELD_ENABLE_BACK_STACK = "com.sankuai.waimai.router.activity.request_enable_back_stack";
    /** Integer source of the request (set by the caller, passed as an extra). */
    public static final String FIELD_FROM = "com.sankuai.waimai.router.from";

    private final String className;

    public ActivityClassNameHandler(String className) {
        this.className = className;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return className != null && !className.isEmpty();
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        Context context = request.getContext();
        Intent intent = new Intent();
        intent.setClassName(context, className);
        intent.setData(request.getUri());
        Bundle extras = request.getField(Bundle.class, FIELD_INTENT_EXTRA, null);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Integer from = request.getField(Integer.class, FIELD_FROM, null);
        if (from != null) {
            intent.putExtra(FIELD_FROM, from.intValue());
        }
        Integer flags = request.getField(Integer.class, FIELD_START_FLAGS, null);
        if (flags != null) {
            intent.addFlags(flags);
        }
        int requestCode = request.getField(Integer.class, FIELD_REQUEST_CODE, -1);
        Fragment fragment = request.getField(Fragment.class, FIELD_FRAGMENT, null);
        try {
            if (fragment != null && fragment.isAdded()) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            callback.onComplete(UriResult.CODE_SUCCESS);
        } catch (ActivityNotFoundException e) {
            Log.e("Router", "no activity " + className + " for " + request, e);
            callback.onComplete(UriResult.CODE_NOT_FOUND);
        } catch (RuntimeException e) {
            Log.e("Router", "cannot start " + className + " for " + request, e);
            callback.onComplete(UriResult.CODE_ERROR);
        }
    }

    @Override
    public String toString() {
        return className;
    }
}
