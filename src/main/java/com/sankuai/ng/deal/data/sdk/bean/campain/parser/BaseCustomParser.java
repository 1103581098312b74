/*
 * Shared base for custom-discount parsers. It reads the amount and goods numbers straight from the
 * detail and decides labelling by the detail's sub-type under the CUSTOM mode. It also fills fixed
 * defaults: empty goods detail lists and a rate of 100. Goods label naming is forwarded to the
 * four-argument getGoodsJoinLevelName, which this class does not define.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

import java.util.Collections;
import java.util.List;

public abstract class BaseCustomParser implements ICustomDiscountParser {

    private static final String TAG = "BaseCustomParser";

    @Override
    public long getDiscountAmount(AbstractCustomDetail abstractCustomDetail) {
        return abstractCustomDetail.getDiscountAmount();
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail promotionDetail) {
        return promotionDetail.getDiscountGoodsNoList();
    }

    @Override
    public boolean isDiscountGoodsNeedLabel(AbstractDiscountDetail promotionDetail) {
        return OrderDiscountUtils.isSupportedDiscountType(DiscountMode.CUSTOM, promotionDetail.getSubDiscountTypeOfMode());
    }

    /**
     * Null goods are logged and labelled "折". Otherwise the first union UUID is used, so that list
     * must not be empty.
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail promotionDetail, IGoods goodsSpecs) {
        if (goodsSpecs == null) {
            LogHelper.error(TAG, "{method = getGoodsJoinLevelName} goods为null");
            return "折";
        }
        return getGoodsJoinLevelName(promotionDetail, goodsSpecs.getUnionsUUidList().get(0), goodsSpecs.getSkuId(), goodsSpecs.getCateId());
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail abstractDiscountDetail) {
        return Collections.emptyList();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail abstractDiscountDetail) {
        return Collections.emptyList();
    }

    /**
     * Returns the same 100 for every detail, whatever its content.
     */
    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {
        return 100;
    }
}
