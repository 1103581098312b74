/*
 * Declares the MVP pair for secondary-POS settings. The presenter loads one shop's and POS's
 * config, merges the view's switch map into item data, and saves a request string. The view shows
 * the visible item types, the item data and the configAll flag, reports errors through showError9,
 * and learns of save success.
 */
package com.sankuai.ng.business.setting.biz.slave;

import com.sankuai.ng.business.setting.base.net.bean.SlavePosSettingItemType;
import com.sankuai.ng.business.setting.base.net.bean.salve.BaseSalveItemData;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;
import java.util.Map;

public interface SlaveSettingContract {

    interface SlaveSettingView extends LoadingStateView<SlaveSettingPresenter> {
        /**
         * 展示副屏配置
         */
        void showSettings(List<SlavePosSettingItemType> mItemData1, List<BaseSalveItemData> mItemData, boolean configAll);

        /**
         * 展示错误信息
         */
        void showError9(String errMsg);

        /**
         * 保存成功
         */
        void onSaveSuccess();
    }

    interface SlaveSettingPresenter extends Presenter<SlaveSettingView> {

        /**
         * 加载配置
         */
        void loadSettings(int shopId, int posId);

        /**
         * 把开关状态更新到配置项上
         */
        List<BaseSalveItemData> applySwitches(List<BaseSalveItemData> mSlavePosItemData, Map<Integer, Boolean> map);

        /**
         * 保存配置
         */
        void saveSettings(int shopId, int posId, String request);
    }

}
