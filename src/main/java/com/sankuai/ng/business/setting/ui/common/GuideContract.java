/*
 * Defines the contract between the settings guide page and its presenter. The presenter builds the
 * list of guide entries and hands it to the view through showGuideItems.
 */
package com.sankuai.ng.business.setting.ui.common;

import com.sankuai.ng.business.setting.ui.page.index.GuideItem;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface GuideContract {

    interface GuideContractView extends LoadingStateView<GuideContractPresenter> {
        void showGuideItems(List<GuideItem> items);
    }

    interface GuideContractPresenter extends Presenter<GuideContractView> {
        void loadGuideItems();
    }
}
