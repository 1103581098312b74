/*
 * Two presenter contracts that read and write an order version. One is bound to MsgView views, and
 * the other accepts any MvpView.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface PresenterContracts {
    interface VersionPresenter<V extends MsgView> extends Presenter<V> {
        int getOrderVersion4();
        void setOrderVersion2(int orderVersion);
    }

    interface VersionPresenterV2<V extends MvpView> extends Presenter<V> {
        int getOrderVersion();
        void setOrderVersion(int orderVersion);
    }
}
