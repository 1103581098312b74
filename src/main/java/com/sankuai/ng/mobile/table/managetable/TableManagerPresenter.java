/*
 * Placeholder activity presenter: attach and detach do nothing, and getView always returns null,
 * so getMvpView does too.
 */
package com.sankuai.ng.mobile.table.managetable;

import com.sankuai.ng.common.mvp.MvpView;

public class TableManagerPresenter implements ManageTableActivityContract.Presenter {

    public MvpView getMvpView() {
        return getView();
    }

    public ManageTableActivityContract.View getView() {
        return null;
    }

    @Override
    public void attachView(ManageTableActivityContract.View view) {
    }

    @Override
    public void detachView() {

    }
}
