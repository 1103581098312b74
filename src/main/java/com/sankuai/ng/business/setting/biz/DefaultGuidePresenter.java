/*
 * Concrete presenter that uses the inherited permission checks unchanged for any MvpView.
 */
package com.sankuai.ng.business.setting.biz;

import com.sankuai.ng.common.mvp.MvpView;

public class DefaultGuidePresenter extends BaseGuidePresenter<MvpView> {
}
