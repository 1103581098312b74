package com.sankuai.waimai.router.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.activity.ActivityClassNameHandler;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.CompletionListener;

/**
 * A request to show a routed Fragment in a container of the given FragmentManager.
 */
public class FragmentTransactionRequest extends UriRequest {

    public static final String FIELD_MANAGER = "com.sankuai.waimai.router.fragment.manager";
    public static final String FIELD_CONTAINER_ID = "com.sankuai.waimai.router.fragment.container_id";

    public FragmentTransactionRequest(Context context, FragmentManager manager, String uri) {
        super(context, uri);
        putField(FIELD_MANAGER, manager);
    }

    public FragmentTransactionRequest containerId(@IdRes int containerId) {
        putField(FIELD_CONTAINER_ID, containerId);
        return this;
    }

    public FragmentTransactionRequest putExtras(Bundle extras) {
        if (extras != null) {
            Bundle bundle = getField(Bundle.class, ActivityClassNameHandler.FIELD_INTENT_EXTRA, null);
            if (bundle == null) {
                bundle = new Bundle();
                putField(ActivityClassNameHandler.FIELD_INTENT_EXTRA, bundle);
            }
            bundle.putAll(extras);
        }
        return this;
    }

    /**
     * The fragment the routed one reports its result to, with the request code.
     */
    public FragmentTransactionRequest target(Fragment fragment, int requestCode) {
        putField(ActivityClassNameHandler.FIELD_FRAGMENT, fragment);
        putField(ActivityClassNameHandler.FIELD_REQUEST_CODE, requestCode);
        return this;
    }

    @Override
    public FragmentTransactionRequest onComplete(OnCompleteListener listener) {
        setOnCompleteListener(listener);
        return this;
    }

    public FragmentTransactionRequest onComplete(CompletionListener listener) {
        setOnCompleteListener(listener);
        return this;
    }

    public void start() {
        Router.startUri(this);
    }
}
