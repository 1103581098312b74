package com.sankuai.ng.common.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.sankuai.ng.common.posui.utils.LoadingDialogUtils;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * MVP页面基类：onCreate时按 {@link #getLayoutId()} 设置布局并调用 {@link #initView()}，
 * 创建并attach Presenter（{@link #createPresenter()} 默认没有），onDestroy时detach
 */
public abstract class BaseMvpActivity<P extends Presenter> extends AppCompatActivity implements MvpView<P> {

    private P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 布局id，为0时不设置
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * 布局设置后初始化控件
     */
    public void initView() {
    }

    @Override
    public P createPresenter() {
        return null;
    }

    public P getPresenter() {
        if (presenter == null) {
            throw new RuntimeException("you must override createPresenter method before getPresenter");
        }
        return presenter;
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String msg) {
        LoadingDialogUtils.showLoading(msg);
    }

    public void dismissLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }
}
