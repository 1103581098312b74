package com.meituan.epassport.core.basis;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.meituan.epassport.base.error.EpassportException;

/**
 * The screen a login presenter reports to: loading state, the host for dialogs, and the result.
 */
public interface BizCallback<T> {

    FragmentActivity getActivity();

    FragmentManager getOwnerFragmentManager();

    void showLoading();

    void dismissLoading();

    void onPostSuccess(T result);

    void onPostFailure(EpassportException e);

    /** Login or verification mode of the screen (see LoginExtraUtils). */
    int mode();
}
