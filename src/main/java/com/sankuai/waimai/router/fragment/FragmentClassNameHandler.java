package com.sankuai.waimai.router.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.sankuai.waimai.router.activity.ActivityClassNameHandler;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

/**
 * Shows one Fragment, named by class, in the container of a fragment request
 * (FragmentTransactionRequest); any other request is passed on, so an Activity route for the
 * same path (a container page) can take it.
 */
public class FragmentClassNameHandler extends UriHandler {

    private final String className;

    public FragmentClassNameHandler(String className) {
        this.className = className;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return request.getField(FragmentManager.class, FragmentTransactionRequest.FIELD_MANAGER, null) != null
                && request.getField(Integer.class, FragmentTransactionRequest.FIELD_CONTAINER_ID, 0) != 0;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        FragmentManager manager = request.getField(FragmentManager.class, FragmentTransactionRequest.FIELD_MANAGER, null);
        int containerId = request.getField(Integer.class, FragmentTransactionRequest.FIELD_CONTAINER_ID, 0);
        Bundle args = request.getField(Bundle.class, ActivityClassNameHandler.FIELD_INTENT_EXTRA, null);
        try {
            Fragment fragment = Fragment.instantiate(request.getContext(), className, args);
            Fragment target = request.getField(Fragment.class, ActivityClassNameHandler.FIELD_FRAGMENT, null);
            int requestCode = request.getField(Integer.class, ActivityClassNameHandler.FIELD_REQUEST_CODE, -1);
            if (target != null) {
                fragment.setTargetFragment(target, requestCode);
            }
            FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment, request.getUri().getPath());
            if (request.getField(Boolean.class, ActivityClassNameHandler.FIELD_ENABLE_BACK_STACK, Boolean.TRUE)) {
                transaction.addToBackStack(request.getUri().getPath());
            }
            transaction.commitAllowingStateLoss();
            callback.onComplete(UriResult.CODE_SUCCESS);
        } catch (RuntimeException e) {
            Log.e("Router", "cannot show fragment " + className + " for " + request, e);
            callback.onComplete(UriResult.CODE_ERROR);
        }
    }

    @Override
    public String toString() {
        return className;
    }
}
