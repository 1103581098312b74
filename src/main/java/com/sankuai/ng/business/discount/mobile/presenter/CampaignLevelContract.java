/*
 * Declares the MVP contract for choosing a campaign level. View2 shows warnings, a subtitle,
 * campaign groups and messages, and asks the user to confirm through checkCampaign. Presenter
 * loads the data, tracks the selected ExtendedCartItemGroup, and confirms or cancels it;
 * chooseCampaignLevel receives a CampaignLevelChooseParam together with a CampaignActionListener.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.sdk.bean.CampaignLevelChooseParam;
import com.sankuai.ng.business.shoppingcart.vo.ExtendedCartItemGroup;
import com.sankuai.ng.common.mvp.MvpView;

import java.util.List;

/**
 * 选择活动等级
 */
public interface CampaignLevelContract {
    /**
     * Bound to this contract's Presenter through MvpView's type parameter, so a view built for
     * another contract's presenter does not fit.
     */
    interface View2 extends MvpView<Presenter> {
        void showWarning(String name);

        void show2();

        void showSubtitle(String text);

        void showCampaigns(List<ExtendedCartItemGroup> groups);

        void showMessage(String message);

        /**
         * The Boolean answer arrives wrapped in io.reactivex.Single, not as a plain return value.
         */
        io.reactivex.Single<Boolean> checkCampaign(
                String positiveText,
                String negativeText,
                String message);

        /**
         * Redeclared from MvpView with the same signature, so the contract lists it beside the
         * other view calls.
         */
        @Override
        void showToast(String msg);
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        void loadData();

        void selectCampaign(ExtendedCartItemGroup group);

        void confirmSelect();

        void cancelSelect();

        void chooseCampaignLevel(CampaignLevelChooseParam param, CampaignActionListener listener);
    }
}
