package com.sankuai.ng.common.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.base.BaseDialogFragment;
import com.sankuai.ng.common.posui.utils.LoadingDialogUtils;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * MVP弹窗基类：onCreate时创建并attach Presenter，onDestroy时detach
 */
public abstract class BaseMvpDialogFragment<P extends Presenter> extends BaseDialogFragment implements MvpView<P> {

    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public P getPresenter() {
        if (presenter == null) {
            throw new RuntimeException("you must override createPresenter method before getPresenter");
        }
        return presenter;
    }

    public void showLoading() {
        LoadingDialogUtils.showLoading();
    }

    public void dismissLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
