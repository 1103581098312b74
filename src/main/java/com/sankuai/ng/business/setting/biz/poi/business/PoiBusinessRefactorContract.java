/*
 * Defines the MVP contract for the reworked business settings screen, where the presenter owns a
 * PoiBusinessModel and drives a loading-state view. The view only renders what the presenter
 * pushes to it: item lists, extra items, options, the mode type, hints, errors and switch dialogs.
 * It also reports when a save succeeds. In the presenter in this document, changing the mode or
 * the business type rebuilds the items and pushes the options again. A pending mode change counts
 * until markModeSaved is called.
 */
package com.sankuai.ng.business.setting.biz.poi.business;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiBizTypeItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiBusinessModel;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.ng.config.sdk.business.DishCardInfoStyleSetting;
import com.sankuai.ng.config.sdk.business.DishDisplayConfig;

import java.util.List;

public interface PoiBusinessRefactorContract {

    interface PoiBusinessRefactorPresenterOps extends Presenter<PoiBusinessRefactorView> {
        void initialize();

        void refreshPage();

        void saveBusinessSetting(PoiBusinessReq req);

        void changeBusinessMode(BusinessModeType newMode);

        /**
         * In the presenter here, this is true only while order taking is on and the current mode
         * differs from the last saved one; markModeSaved clears it.
         */
        boolean isModeChanged();

        void markModeSaved();

        void updateOptions(List<String> options);

        void updateGoodsList(List<DishDisplayConfig> dishList);

        void updateSettingList(List<DishCardInfoStyleSetting> settingList);

        boolean isOrderTakingEnabled();

        boolean isDepositDisabled();

        boolean isStashEnabled();

        boolean isExpiryEnabled();

        PoiBusinessModel getPoiModel();

        List<DishDisplayConfig> getGoodsList();

        List<DishCardInfoStyleSetting> getSettingList();

        BusinessModeType getModeType();

        /**
         * 根据业务类型获取支持的业务模式类型
         */
        BusinessModeType resolveModeType(BusinessType businessType);

        /**
         * 切换业务类型
         *
         * @param newType 新业务类型对象
         */
        void changeBusinessType(BusinessType newType);

        List<PoiBizTypeItemData> getBizTypeItems();

        BusinessType getBusinessType();

        /**
         * The presenter here returns null when serial number validation fails, after it has shown
         * a toast, so callers must check for null before saving.
         */
        PoiBusinessReq buildBusinessReq();

        void resetSettings();

        boolean isMakeAndSideEnabledFast();

        boolean isMakeAndSideEnabledDinnerFast();

        boolean isSideOrderStyleEnabled();

        PoiItemData findPoiItem(String settingKey);
    }

    interface PoiBusinessRefactorView extends LoadingStateView<PoiBusinessRefactorPresenterOps> {

        void onSaveSuccess();

        void showItemList(List<PoiItemData> items);

        void showExtraItems(List<PoiItemData> items);

        void showHint(String hint);

        void showOptions(List<String> options);

        void showErrorMessage(String errorMsg);

        void showModeType(BusinessModeType modeType);

        /**
         * Asks the view whether to show a confirmation dialog for a switch, identified by its
         * setting key and display name.
         */
        void showSwitchDialog(String settingKey, boolean showDialog, String displayName);
    }
}
