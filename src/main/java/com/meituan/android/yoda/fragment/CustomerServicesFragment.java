/*
 * Shows a static customer-service layout inside the verification flow. Every verification callback
 * and release hook is empty, so this fragment starts no request and ignores all results. Callers
 * should build it with newInstance, which stores the request code under "request_code" in the
 * arguments.
 */
package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.retrofit.Error;

public final class CustomerServicesFragment extends BaseFragment {

    @Override
    protected void onRequestCode(String requestCode) {

    }
    @Override
    protected void onVerifySuccess(String requestCode, String token) {

    }
    @Override
    protected void onNextVerify(String requestCode, int code, @Nullable Bundle extra) {

    }
    @Override
    protected void onSwitchVerify(String requestCode, int code, @Nullable Bundle extra) {

    }
    @Override
    protected void onVerifyCancel(String requestCode) {

    }
    @Override
    protected void onVerifyError(String requestCode, Error error) {

    }
    @Override
    int getVerifyType() {
        return 2147483646;
    }
    @Override
    String getCid() {
        // Uses the class name instead of a fixed page id.
        return this.getClass().getName();
    }
    @Override
    void releaseViews() {

    }
    @Override
    protected void onReset(boolean preSuccess) {

    }
    @Override
    protected int getExtraFlags() {
        return 0;
    }


    public static CustomerServicesFragment newInstance(String reqRequestCode) {
        // Arguments go in a bundle so the framework can restore them when it recreates the
        // fragment through the no-argument constructor.
        CustomerServicesFragment f = new CustomerServicesFragment();
        Bundle args = new Bundle();
        args.putString("request_code", reqRequestCode);
        f.setArguments(args);
        return f;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public CustomerServicesFragment() {
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //没有父Fragment时使用setRetainInstance(true)，屏幕旋转时不销毁重建
        if (getParentFragment() == null) {
            setRetainInstance(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_customerservices, container, false);
    }
}
