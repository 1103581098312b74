/*
 * Base presenter that meets VersionPresenterV2 by storing the order version in a field named
 * position; setOrderVersion writes it and getOrderVersion returns it, with no validation or other
 * use.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.common.mvp.BaseMvpPresenter;
import com.sankuai.ng.common.mvp.MvpView;

/**
 * 带有版本号的 Presenter
 */
public abstract class PositionPresenter<V extends MvpView> extends BaseMvpPresenter<V>
        implements PresenterContracts.VersionPresenterV2<V> {

    protected int position;

    public PositionPresenter() {
        super();
    }

    @Override
    public void setOrderVersion(int position) {
        this.position = position;
    }

    @Override
    public int getOrderVersion() {
        return position;
    }

}
