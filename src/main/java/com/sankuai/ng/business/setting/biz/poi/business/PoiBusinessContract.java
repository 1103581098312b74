/*
 * Declares the MVP contract for a business settings screen, where the presenter and the
 * loading-state view are each typed against the other through their generic parameters.
 */
package com.sankuai.ng.business.setting.biz.poi.business;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.LimitRefundDepositRuleType;
import com.sankuai.ng.config.sdk.business.SnackCountGoodsItem;

import java.util.List;

public interface PoiBusinessContract {
    /**
     * Presenter side: it loads data, answers the availability checks the view needs, formats
     * option and refund-rule text for display, and submits a PoiBusinessReq.
     */
    interface PoiBusinessPresenter extends Presenter<PoiBusinessView> {
        void showItems(List<SnackCountGoodsItem> items);
        void loadData();
        String formatOptions(List<String> options);
        String formatRefundDepositRule(LimitRefundDepositRuleType limitRefundDepositRuleType, Integer selectedDays);
        boolean isOrderTakingOn();
        boolean isDepositUnavailable();
        boolean isStashEnabled();
        boolean isExpiryEnabled();
        boolean isMakeAndSideAvailable();
        void submitBusinessSetting(PoiBusinessReq businessReq);
    }

    /**
     * View side: it renders a whole BusinessConfig2 and reacts to selection, switch, click and
     * change events, each addressed by a string setting key.
     */
    interface PoiBusinessView extends LoadingStateView<PoiBusinessPresenter> {
        void showLoading();
        void applyBusinessConfig(BusinessConfig2 businessConfig2);
        void updateSelectedItem(String item);
        void updateItemSwitch(String key, boolean isChecked);
        void onItemClick(String key);
        void onItemChanged(String key);
    }
}
