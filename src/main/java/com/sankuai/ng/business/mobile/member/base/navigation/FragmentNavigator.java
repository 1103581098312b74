/*
 * Drives fragment navigation for one screen on top of a FragmentManager: it finishes the activity
 * or pops the back stack on back, shows an existing fragment, and opens routed fragments. The
 * navigateToFragment overloads all funnel into navigateToFragmentRoute, filling in a null bundle
 * and a request code of -1 where the caller gives none. Both route methods return an RxJava Single
 * that starts the route only when subscribed. They turn the router's completion callback into a
 * Boolean, so a failed route arrives as false rather than as an error.
 */
package com.sankuai.ng.business.mobile.member.base.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sankuai.waimai.router.core.RouteRequest;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

public class FragmentNavigator {

    /**
     * Shared by the calls below. The back and show methods change it directly, while
     * navigateToFragmentRoute hands it to the route builder together with the context.
     */
    private final FragmentManager fragmentManager;
    private final Context context;

    public FragmentNavigator(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    private void popAllBackStack() {
        int backStackEntryCount = this.fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; i++) {
            FragmentManager.BackStackEntry backStackEntry = this.fragmentManager.getBackStackEntryAt(i);
            int id = backStackEntry.getId();
            this.fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * With one back stack entry or none, the activity is finished instead, so this method never
     * pops the last entry. Otherwise the top entry is popped synchronously, so the stack is
     * already shorter when the method returns.
     */
    public void navigateBack(Activity activity) {
        if (this.fragmentManager.getBackStackEntryCount() <= 1) {
            activity.finish();
            return;
        }

        this.fragmentManager.popBackStackImmediate();
    }

    /**
     * This only shows the fragment, so the fragment must already be added to this manager. The
     * commit runs at once and is allowed after state has been saved, so it does not throw while
     * the activity is stopping.
     */
    public void showFragment(Fragment fragment) {
        this.fragmentManager.beginTransaction().show(fragment).commitNowAllowingStateLoss();
    }

    public Single<Boolean> navigateToFragment(
            final String url,
            @IdRes final int containerId,
            final Fragment fragment
    ) {
        // Delegates with no bundle; the request code default of -1 is then supplied by the bundle
        // overload.
        return navigateToFragment(url, containerId, fragment, null);
    }

    public Single<Boolean> navigateToFragment(
            final String url,
            @IdRes final int containerId,
            final Fragment fragment,
            final Bundle bundle
    ) {
        return navigateToFragmentRoute(url, containerId, fragment, bundle, -1);
    }

    public Single<Boolean> navigateToFragment(
            final String url,
            @IdRes final int containerId,
            final Fragment fragment,
            final int requestCode
    ) {
        return navigateToFragmentRoute(url, containerId, fragment, null, requestCode);
    }

    public Single<Boolean> routeToFragment(
            final String url,
            final Bundle bundle,
            final Fragment fragment,
            final int flags,
            final int requestCode) {
        // Nothing is built or started until subscription, and each subscription starts a new
        // request. Unlike navigateToFragmentRoute, this takes no container id and goes through the
        // router's fragment page request.
        return Single.create(
                new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<Boolean> emitter) throws Exception {
                        final com.sankuai.waimai.router.common.FragmentPageRequest request = new com.sankuai.waimai.router.common.FragmentPageRequest(fragment, url);
                        request.putExtras(bundle);
                        request.from(requestCode);
                        request.activityRequestCode(flags);
                        request.start();
                        request.onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                            @Override
                            public void onRequestSuccess(@android.support.annotation.NonNull RouteRequest iRouterResult) {
                                emitter.onSuccess(Boolean.TRUE);
                            }

                            // Errors are emitted as a successful false, so the Single never fails
                            // because of the route result, and the error code i is dropped.
                            @Override
                            public void onRequestError(@android.support.annotation.NonNull RouteRequest iRouterResult, int i) {
                                emitter.onSuccess(Boolean.FALSE);
                            }
                        });
                    }
                }
        );
    }

    public Single<Boolean> navigateToFragmentRoute(
            final String url,
            @IdRes final int containerId,
            final Fragment fragment,
            final Bundle bundle,
            final int requestCode
    ) {
        return Single.create(
                new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<Boolean> emitter) throws Exception {
                        // A fresh builder is made per subscription. The bundle, the fragment with
                        // its request code and the container id are passed before the completion
                        // listener, which maps success to true and error to false.
                        final FragmentRouteBuilder routeBuilder = new FragmentRouteBuilder(context, fragmentManager, url);
                        routeBuilder.a(bundle);
                        routeBuilder.a(fragment, requestCode);
                        routeBuilder.a(containerId);
                        routeBuilder.a().l();
                        routeBuilder.b(
                                new com.sankuai.waimai.router.core.CompletionListener() {
                                    @Override
                                    public void onRequestSuccess(@android.support.annotation.NonNull RouteRequest iRouterResult) {
                                        emitter.onSuccess(Boolean.TRUE);
                                    }

                                    @Override
                                    public void onRequestError(@android.support.annotation.NonNull RouteRequest iRouterResult, int i) {
                                        emitter.onSuccess(Boolean.FALSE);
                                    }
                                }
                        );
                    }
                }
        );
    }
}
