/*
 * Answers discount-detail queries for a member discount with mostly fixed values. The unmergeable
 * goods come straight from the detail, the goods lists are empty, and no label or side support is
 * given. The IGoods label overload logs and falls back to a fixed string for null goods; otherwise
 * it delegates to the four-argument overload.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;

import java.util.Collections;
import java.util.List;

public class MemberDetailParser implements IDiscountDetailParser {

    private static final String TAG = "MemberDetailParser";

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discount) {
        // Every goods number the discount covers is reported as unmergeable.
        return discount.getDiscountGoodsNoList();
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail discount) {
        return Collections.emptyList();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail discount) {
        return Collections.emptyList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discount, String unionUuid,
        long skuId, long cateId) {
        return "";
    }

    @Override
    public boolean isDiscountGoodsNeedLabel(AbstractDiscountDetail discount) {
        return false;
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discount, IGoods goods) {
        // Null goods are logged and get a fixed fallback label instead of a delegated one.
        if (goods == null) {
            LogHelper.error(TAG, "{method = getGoodsJoinLevelName} goods为null");
            return "折";
        }
        // Expects at least one union uuid, because only the first is passed on. The four-argument
        // overload returns an empty string, so any non-null goods gets an empty label.
        List<String> unionsUUidList = goods.getUnionsUUidList();
        return getGoodsJoinLevelName(discount, unionsUUidList.get(0), goods.getSkuId(),
            goods.getCateId());
    }

    @Override
    public boolean isSupportSide() {
        return false;
    }
}
