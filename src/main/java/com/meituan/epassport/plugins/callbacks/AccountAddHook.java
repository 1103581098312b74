package com.meituan.epassport.plugins.callbacks;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.network.model.TokenBaseModel;

/**
 * Lets the host take over the end of the add-account flow. Returning true means handled: the
 * screen then skips its own toast and finish. This default handles nothing.
 */
public class AccountAddHook {

    public boolean onAddAccountSuccess(FragmentActivity activity, TokenBaseModel tokenBaseModel) {
        return false;
    }

    public boolean onAddAccountFailure(FragmentActivity activity, Throwable error) {
        return false;
    }
}
