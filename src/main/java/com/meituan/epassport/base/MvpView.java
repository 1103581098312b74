/*
 * View contract for a presenter: loading toggles, data and error delivery, layout id, and access
 * to the host activity and fragment manager.
 */
package com.meituan.epassport.base;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.meituan.epassport.base.error.EpassportException;

public interface MvpView<T> extends ActivityProvider<FragmentActivity> {

    void showLoading();

    void hideLoading();

    FragmentManager getFragmentManager();

    void onDataLoaded(T data);

    void onError(EpassportException error);

    FragmentActivity getActivity();

    void onViewInitialized(View view);

    int getLayoutId();
}
