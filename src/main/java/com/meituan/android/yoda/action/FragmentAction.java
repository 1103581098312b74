/*
 * Shows a page-type verification fragment through FragmentStackManager. Both start methods hand
 * the manager a provider that builds the fragment lazily, via createFragment or
 * createTypedFragment, and reports the factory's name and type. The optional bundle from
 * ActionFactory serves as a template kept for the life of the action. Each created fragment
 * receives its own copy of it, with the request codes added.
 */
package com.meituan.android.yoda.action;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.fragment.BaseFragment;
import com.meituan.android.yoda.interfaces.FragmentInfoProvider;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.util.FragmentStackManager;

/**
 * Unlike DialogAction, it does no tag lookup itself; it passes the container id, the name and the
 * type to FragmentStackManager.
 */
class FragmentAction implements VerifyAction {
    private FragmentInfoProvider<BaseFragment> factory;
    private Bundle args;

    /**
     * Used by every FragmentAction case in ActionFactory except type 2147483644, so those
     * fragments start from an empty template.
     */
    FragmentAction(@NonNull FragmentInfoProvider<BaseFragment> factory) {
        this(factory, null);
    }

    /**
     * A non-null args bundle is kept for the lifetime of this action and copied into a separate
     * bundle for every fragment it creates.
     */
    FragmentAction(@NonNull FragmentInfoProvider<BaseFragment> factory, @Nullable Bundle args) {
        this.factory = factory;
        this.args = args;
    }

    @Override
    public void startAction(final int action, final String requestCode, FragmentActivity activity,
                            int viewId, final YodaResponseListener responseListener,
                            final ValueCallback2<Integer> valueCallback2) {
        // The fragment is created only when the manager calls getFragment on this provider. That
        // call uses the request code, listener and callback captured from this start call.
        FragmentStackManager.getInstance().showFragment(activity, viewId, new FragmentInfoProvider<Fragment>() {
            @Override
            public Fragment getFragment() {
                return createFragment(requestCode, responseListener, valueCallback2);
            }

            @Override
            public String getName() {
                return factory.getName();
            }

            @Override
            public int getType() {
                return factory.getType();
            }
        });
    }

    @Override
    public void startTypedAction(final int action, final String preRequestCode, final String requestCode, FragmentActivity activity,
                            int viewId, final YodaResponseListener responseListener,
                            final ValueCallback2<Integer> valueCallback2) {
        // Same as startAction, except that the fragment built on demand also carries
        // preRequestCode.
        FragmentStackManager.getInstance().showFragment(activity, viewId, new FragmentInfoProvider<Fragment>() {
            @Override
            public Fragment getFragment() {
                return createTypedFragment(preRequestCode, requestCode, responseListener, valueCallback2);
            }

            @Override
            public String getName() {
                return factory.getName();
            }

            @Override
            public int getType() {
                return factory.getType();
            }
        });
    }

    @Override
    public Fragment createFragment(String requestCode,
                                   YodaResponseListener responseListener, ValueCallback2<Integer> valueCallback2) {
        // Creates a new instance each time, so each fragment built for the manager is separate
        // from earlier ones.
        BaseFragment fragment = factory.getFragment();
        // The bundle is created once and kept. Each call writes request_code into its own copy,
        // so fragments created earlier keep their values.
        if (args == null) {
            args = new Bundle();
        }
        Bundle fragmentArgs = new Bundle(args);
        fragmentArgs.putString("request_code", requestCode);
        fragment.setup(fragmentArgs, responseListener, valueCallback2);
        return fragment;
    }

    @Override
    public Fragment createTypedFragment(String preRequestCode, String requestCode,
                                   YodaResponseListener responseListener, ValueCallback2<Integer> valueCallback2) {
        BaseFragment fragment = factory.getFragment();
        if (args == null) {
            args = new Bundle();
        }
        // Example: if the template holds key k, a call with code A produces a copy with k and
        // request_code A. A later call with code B produces a copy with k and request_code B, and
        // the first copy is unchanged.
        Bundle fragmentArgs = new Bundle(args);
        fragmentArgs.putString("request_code", requestCode);
        // pre_request_code is written only to this fragment's copy of the kept bundle.
        fragmentArgs.putString("pre_request_code", preRequestCode);
        fragment.setup(fragmentArgs, responseListener, valueCallback2);
        return fragment;
    }

    @Override
    public String getActionName() {
        // FragmentStackManager receives this same name through the providers built in the start
        // methods.
        return factory.getName();
    }

    @Override
    public int getActionType() {
        return factory.getType();
    }

}
