/*
 * Concrete goods chooser for custom-discount campaigns: it supplies a CampaignPickPresenter and
 * writes the presenter's range and selection text into views the base dialog created. Instances
 * are built through newInstance, which sets the choose parameter and cancel callback on fields
 * before the fragment is shown.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.mobile.presenter.CampaignPickPresenter;
import com.sankuai.ng.business.discount.mobile.presenter.CustomDiscountContract;
import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.commonutils.StringUtils;

public class CampaignGoodsSelectDialog extends BaseCampaignGoodsSelectDialog<CustomDiscountContract.Presenter> implements CustomDiscountContract.View2 {

    @Override
    public CustomDiscountContract.Presenter createPresenter() {
        return createCampaignPresenter();
    }


    /**
     * The arguments bundle stays empty; both values live only in fields, so they must be set here
     * before onActivityCreated reads them.
     */
    public static CampaignGoodsSelectDialog newInstance(DiscountGoodsChooseParam chooseParam, GoodsRetreatCallback cancelListener) {
        Bundle args = new Bundle();
        CampaignGoodsSelectDialog fragment = new CampaignGoodsSelectDialog();
        fragment.setArguments(args);
        fragment.setChooseParam(chooseParam);
        fragment.setCancelListener(cancelListener);
        return fragment;
    }


    @Override
    public void showRange(String targetDishType, int maxNum, int selectNum) {
        // An empty dish type hides the description line; otherwise with maxNum 3 and selectNum 1
        // the text ends with 最多可选 3 个，已选 1 个, and only the 1 is coloured.
        if (StringUtils.isEmpty((CharSequence) targetDishType)) {
            chooseDescText.setVisibility(View.GONE);
        } else {
            SpanStringBuilder.create("请选择").append(targetDishType).append("菜品，最多可选 ").
                    append(String.valueOf(maxNum)).append(" 个，已选 ").
                    appendWithSpan(String.valueOf(selectNum),
                            new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.sankuai.ng.business.discount.mobile.waiter.R.color.widgetLinkColor))).
                    append(" 个"
                    ).applyTo(chooseDescText);
        }
    }

    /**
     * Public hook called by createPresenter, so a subclass can return a different presenter.
     */
    public CustomDiscountContract.Presenter createCampaignPresenter() {
        return new CampaignPickPresenter();
    }

    @Override
    public void clearAddTip() {
    }

    @Override
    public void setCartItem(CartItem selectedCartItem, int diff) {

    }

    @Override
    public void setSelected(String title, boolean isSelected) {
        // Only the title is applied to the not-participate button; isSelected is not used here.
        notParticipateButton.setText(title);
    }
}
