/*
 * Tells whether to show a purchase popup and carries its title, text and recommended goods.
 * Callers decide through isPopup.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

import lombok.ToString;

@Keep
@ToString
@TypeDoc(description = "查询购买弹窗状态")
public class QueryPopupStatusTO {

    @FieldDoc(description = "0-不弹窗，1-弹窗")
    public int popupStatus;

    @FieldDoc(description = "弹窗的title")
    public String popupTitle;

    @FieldDoc(description = "弹窗描述")
    public String popupDesc;

    /**
     * 推荐商品
     */
    public List<WmPurchaseInfoTO.WmMarketGoodsTO> wmMarketGoods;

    /**
     * True only when popupStatus is exactly 1. A value of 0, or any other value, means no popup.
     */
    public boolean isPopup(){
        return this.popupStatus == 1;
    }
}
