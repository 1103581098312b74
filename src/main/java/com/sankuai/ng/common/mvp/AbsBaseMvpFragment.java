package com.sankuai.ng.common.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * MVP Fragment基类：onCreate时创建并attach Presenter，onDestroy时detach；
 * 按 {@link #getLayoutId()} 填充布局后调用 {@link #initView()}。加载框由子类 {@link #createLoading()} 提供。
 */
public abstract class AbsBaseMvpFragment<P extends Presenter> extends Fragment implements MvpView<P>, MetricsWriter {

    /**
     * 当前加载框，由子类创建和显示
     */
    protected Object loading;

    private P presenter;

    protected View rootView;

    protected String pageId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 布局id，为0时由子类自己重写onCreateView
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * 布局创建后初始化控件
     */
    public void initView() {
    }

    /**
     * 页面id，用于埋点
     */
    public String getCid() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public P getPresenter() {
        if (presenter == null) {
            throw new RuntimeException("you must override createPresenter method before getPresenter");
        }
        return presenter;
    }

    protected abstract Object createLoading();

    public void showLoading() {
        showLoading(null);
    }

    public abstract void showLoading(String message);

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public boolean isAlive() {
        FragmentActivity activity = getActivity();
        return isAdded() && !isDetached() && activity != null && !activity.isFinishing();
    }

    /**
     * 页面名称，用于埋点上报；默认取 {@link #getCid()}，为空时不上报。
     */
    @Override
    public String getPageName2() {
        return getCid();
    }

    /**
     * Derived from this instance's identity on first use, then cached.
     */
    @Override
    public String getPageId() {
        if (StringUtils.isEmpty(pageId)) {
            pageId = AnalysisUtils.identityKey(this);
        }
        return pageId;
    }

    @Override
    public boolean isMonitorReady() {
        return !StringUtils.isEmpty(getPageName2()) && !StringUtils.isEmpty(getPageId());
    }
}
