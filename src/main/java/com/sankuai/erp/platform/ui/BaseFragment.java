/*
 * Base fragment that inflates the subclass layout, binds ButterKnife once the view exists and then
 * calls onViewReady, and turns hidden-state changes into onShow and onHide hooks. onDestroyView
 * unbinds and dismisses any progress dialog still held. It takes part in plugin dispatch with a
 * plugin id of -1 and ignores plugin events.
 */
package com.sankuai.erp.platform.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sankuai.erp.platform.ui.base.BasePosFragment;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.pluginmananger.PluginComponent;
import com.sankuai.erp.pluginmananger.PluginEvent;

/**
 * 基础 Fragment
 */

public abstract class BaseFragment extends BasePosFragment implements PluginComponent {

    /**
     * butterKnife
     */
    private Unbinder unbinder;

    /**
     * 保存fragment的隐藏状态
     */
    protected boolean hidden;

    /**
     * 进度条
     */
    private ProgressDialog progressDialog;


    /**
     * 加载布局，失败时抛出带布局id的异常
     */
    private View inflateView(LayoutInflater inflater, ViewGroup container, int layoutID) {
        try {
            return inflater.inflate(layoutID, container, false);
        } catch (Exception e) {
            // Rethrows with the layout id in the message so a bad layout resource can be
            // identified from the crash.
            throw new RuntimeException("error xml id = " + layoutID, e);
        }
    }

    /**
     * 绑定UI ID
     *
     * @return int
     */
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, getLayoutId());
    }


    /**
     * 完成控件的绑定, 同时初始化UI
     *
     * @param view               -
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so onViewReady is the first hook where
        // bound fields are set.
        unbinder = ButterKnife.bind(this, view);
        onViewReady();
    }

    /**
     * 当UI已经绑定完成，在这里初始化控件
     */
    protected void onViewReady() {

    }

    @Override
    public void onHiddenChanged(boolean hMaiDian) {
        super.onHiddenChanged(hMaiDian);
        // Stored before the hooks run, so onShow and onHide can read the current value.
        this.hidden = hMaiDian;
        if (!this.hidden) {
            onShow();
        } else {
            onHide();
        }
    }

    /**
     * 当fragment处于shown状态时调用
     */
    protected void onShow() {
    }

    /**
     * 当Fragment被隐藏时调用
     */
    protected void onHide() {
    }


    /**
     * show Toast
     *
     * @param text -
     */
    public void showToast(@NonNull String text) {
        ToastUtils.show(text);
    }


    public boolean isUnavailable() {
        // True when there is no host activity or the fragment is detached.
        return (getActivity() == null || isDetached());
    }

    /**
     * onDestroyView 中进行释放
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder was set in onViewCreated, which must have run for this call to succeed.
        unbinder.unbind();

        // Dismissed and cleared so the dialog does not outlive the fragment's view.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public int getPluginId() {
        // -1 is returned for every subclass that does not override it.
        return -1;
    }

    @Override
    public void onPluginEvent(PluginEvent event) {
    }
}
