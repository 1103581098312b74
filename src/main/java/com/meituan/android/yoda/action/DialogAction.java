/*
 * Shows a dialog-type verification fragment. startAction and startTypedAction first look for a
 * fragment already tagged with the action name; if one exists, they only pass it the new response
 * listener and stop. Otherwise they build a new fragment from the provider and commit it. Action 2
 * replaces the content of the given container view, and any other value adds the fragment with no
 * container. The two create methods differ only in that the typed one also stores
 * pre_request_code.
 */
package com.meituan.android.yoda.action;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.fragment.BaseDialogFragment;
import com.meituan.android.yoda.interfaces.FragmentInfoProvider;
import com.meituan.android.yoda.interfaces.ValueCallback2;

/**
 * ActionFactory builds this for types 1, 103, 130 and 71. It keeps no bundle, so its fragments
 * receive only the request codes as arguments.
 */
final class DialogAction implements VerifyAction {
    private FragmentInfoProvider<BaseDialogFragment> factory;

    DialogAction(@NonNull FragmentInfoProvider<BaseDialogFragment> factory) {
        this.factory = factory;
    }

    @Override
    public void startAction(int action, String requestCode, FragmentActivity activity,
                            int viewId, YodaResponseListener responseListener,
                            ValueCallback2<Integer> valueCallback2) {
        // reuse an existing fragment
        try {
            // Flushes pending commits so that a fragment added by an earlier call, but not yet
            // attached, is visible to findFragmentByTag. Without this, a quick second call could
            // add a duplicate dialog.
            activity.getSupportFragmentManager().executePendingTransactions();
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(getActionName());
            if (f != null) {
                if (f instanceof BaseDialogFragment) {
                    ((BaseDialogFragment)f).setResponseListener(responseListener);
                }

                // An existing fragment ends the launch, so a repeated start reuses the dialog with
                // the latest listener instead of stacking another one.
                return;
            }
        } catch (Throwable t) {
            // A failure during the lookup is only printed, and execution goes on to create and
            // commit a new fragment.
            t.printStackTrace();
        }

        Fragment fragment = createFragment(requestCode, responseListener, null);

        // 2: replace the container's content
        if (action == 2) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(viewId, fragment, getActionName()).commitAllowingStateLoss();
        } else {
            // With only a tag and no container id, the fragment is not placed in any view.
            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, getActionName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void startTypedAction(int action, String preRequestCode, String requestCode, FragmentActivity activity,
                                 int viewId, YodaResponseListener responseListener,
                                 ValueCallback2<Integer> valueCallback2) {
        // reuse an existing fragment
        try {
            activity.getSupportFragmentManager().executePendingTransactions();
            // Same flush-then-lookup step as startAction, so a typed start also reuses an already
            // tagged dialog.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(getActionName());
            if (f != null) {
                ((BaseDialogFragment)f).setResponseListener(responseListener);
                return;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        Fragment fragment = createTypedFragment(preRequestCode, requestCode, responseListener, null);

        // 2: replace the container's content
        if (action == 2) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(viewId, fragment, getActionName()).commitAllowingStateLoss();
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, getActionName()).commitAllowingStateLoss();
        }
    }

    @Override
    public Fragment createFragment(String requestCode,
                                   YodaResponseListener responseListener, ValueCallback2<Integer> valueCallback2) {
        // Builds a new fragment on each call, puts the request code in a fresh bundle under
        // request_code, and hands the bundle, listener and callback to the fragment's setup.
        BaseDialogFragment fragment = factory.getFragment();
        Bundle args = new Bundle();
        args.putString("request_code", requestCode);
        fragment.setup(args, responseListener, valueCallback2);
        return fragment;
    }

    @Override
    public Fragment createTypedFragment(String preRequestCode, String requestCode,
                                   YodaResponseListener responseListener, ValueCallback2<Integer> valueCallback2) {
        BaseDialogFragment fragment = factory.getFragment();
        Bundle args = new Bundle();
        args.putString("request_code", requestCode);
        // The only difference from createFragment: pre_request_code is stored beside request_code
        // in the same new bundle.
        args.putString("pre_request_code", preRequestCode);
        fragment.setup(args, responseListener, valueCallback2);
        return fragment;
    }

    @Override
    public String getActionName() {
        // The provider's name is the tag used both for committing and for the reuse lookup, so any
        // two actions with the same name share one fragment.
        return factory.getName();
    }

    @Override
    public int getActionType() {
        return factory.getType();
    }
}
