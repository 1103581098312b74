package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 会员价相关工具
 */
public class MemberPriceUtils {

    /**
     * 复制订单，并对已享受会员价的商品打上使用会员价的标识
     * The order is cloned only when some goods have a member price; with none, the same instance
     * is returned and the caller's order is never flagged.
     */
    public static OrderInfo copyAndInitGoodsMemberPriceSignInOrder(OrderInfo orderInfo) {
        if (orderInfo == null) {
            return null;
        }
        List<String> memberPriceGoodsNos = OrderUtil.getMemberPriceGoodsNoList(orderInfo);
        if (CollectionUtils.isEmpty(memberPriceGoodsNos)) {
            return orderInfo;
        }
        OrderInfo copy = CloneUtils.clone(orderInfo);
        for (GoodsInfo goodsInfo : copy.getGoodsInfoList()) {
            if (memberPriceGoodsNos.contains(goodsInfo.getGoodsNo())) {
                goodsInfo.setUseMemberPrice(true);
            }
        }
        return copy;
    }
}
