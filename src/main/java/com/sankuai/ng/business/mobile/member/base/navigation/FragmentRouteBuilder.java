package com.sankuai.ng.business.mobile.member.base.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sankuai.waimai.router.core.RouteRequest;
import com.sankuai.waimai.router.fragment.FragmentTransactionRequest;

/**
 * Builds a router request that shows the routed fragment in a container of the given
 * FragmentManager: a(bundle) arguments, a(fragment, code) the target fragment and request code,
 * a(id) the container, a() the request, l() starts it. b(listener) may come after the start: the
 * result is kept and reported to it then.
 */
public class FragmentRouteBuilder extends FragmentTransactionRequest {

    private com.sankuai.waimai.router.core.CompletionListener listener;
    private RouteRequest doneRequest;
    private int doneCode;
    private boolean done;

    public FragmentRouteBuilder(Context context, FragmentManager fragmentManager, String url) {
        super(context, fragmentManager, url);
        setOnCompleteListener(new com.sankuai.waimai.router.core.CompletionListener() {
            @Override
            public void onRequestSuccess(RouteRequest request) {
                finish(request, 200);
            }

            @Override
            public void onRequestError(RouteRequest request, int resultCode) {
                finish(request, resultCode);
            }
        });
    }

    private void finish(RouteRequest request, int resultCode) {
        com.sankuai.waimai.router.core.CompletionListener target;
        synchronized (this) {
            done = true;
            doneRequest = request;
            doneCode = resultCode;
            target = listener;
        }
        report(target);
    }

    private void report(com.sankuai.waimai.router.core.CompletionListener target) {
        if (target == null) {
            return;
        }
        if (doneCode == 200) {
            target.onRequestSuccess(doneRequest);
        } else {
            target.onRequestError(doneRequest, doneCode);
        }
    }

    public FragmentRouteBuilder a(Bundle arguments) {
        putExtras(arguments);
        return this;
    }

    public FragmentRouteBuilder a(Fragment targetFragment, int requestCode) {
        if (targetFragment != null) {
            target(targetFragment, requestCode);
        }
        return this;
    }

    public FragmentRouteBuilder a(@IdRes int containerId) {
        containerId(containerId);
        return this;
    }

    public FragmentRouteBuilder a() {
        return this;
    }

    public void l() {
        start();
    }

    public void b(com.sankuai.waimai.router.core.CompletionListener completeListener) {
        boolean finished;
        synchronized (this) {
            listener = completeListener;
            finished = done;
        }
        if (finished) {
            report(completeListener);
        }
    }
}
