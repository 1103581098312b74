/*
 * MVP contract pairing the table management activity's presenter and view, with no methods beyond
 * the base types.
 */
package com.sankuai.ng.mobile.table.managetable;

import com.sankuai.ng.common.mvp.MvpView;

/**
 * 台桌管理界面契约类
 *
 */
public interface ManageTableActivityContract {
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View> {

    }

    interface View extends MvpView<Presenter> {

    }
}
