/*
 * Makes LoadingDialog2 the loading object of AbsBaseMvpFragment: createLoading delegates to
 * createLoadingDialog, which subclasses override to change the style. The inherited loading field
 * is typed Object, so whatever these factories return must be a LoadingDialog2 for the casts in
 * showLoading and dismissLoading.
 */
package com.sankuai.ng.common.widget.mobile.base;

import com.sankuai.ng.common.mvp.AbsBaseMvpFragment;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog2;

/**
 * Description
 *
 */
public abstract class MobileBaseMvpFragment<P extends Presenter> extends AbsBaseMvpFragment<P> {

    @Override
    protected Object createLoading() {
        return createLoadingDialog();
    }

    protected LoadingDialog2 createLoadingDialog() {
        return new LoadingDialog2(getContext());
    }

    @Override
    public void showLoading(String message) {
        if (!isAlive()) {
            return;
        }
        if (loading == null) {
            loading = createLoadingDialog();
        }
        ((LoadingDialog2) loading).setMessage(message);
        ((LoadingDialog2) loading).show();
    }

    public void dismissLoading() {
        if (loading != null) {
            ((LoadingDialog2) loading).dismiss();
            // Nulling the field makes the next showLoading create a new dialog. onDestroy calls
            // this after the parent's cleanup.
            loading = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }
}
