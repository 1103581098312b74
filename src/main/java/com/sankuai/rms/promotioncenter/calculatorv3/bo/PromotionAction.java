/*
 * Holds one promotion's goods scope and uses it to pick goods. The scope is a set of ids, and
 * idType decides whether they are SKU, combo or category ids; the class also carries a value and a
 * CRM point value. filterGoodsDetailBean narrows detail beans to the goods in scope, looking up
 * each bean's GoodsInfo in the order by goods number for the combo and category checks.
 * isGoodsMatchCondition answers the same question for a single GoodsInfo. In both methods a null
 * or empty id set puts every good in scope.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsCalculateItemUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PromotionAction {

    private Integer idType;

    private Set<Long> idSet;

    private BigDecimal value;

    //赠送crm分值
    private BigDecimal crmPointValue;

    /**
     * When the id set is empty, the input list itself is returned, not a new one. Otherwise the
     * result is a new list that keeps the input order. An idType that resolves to a type other
     * than the three handled cases yields an empty list.
     */
    public List<GoodsDetailBean> filterGoodsDetailBean(List<GoodsDetailBean> goodsDetailBeans, OrderInfo orderInfo) {
        if (CollectionUtils.isEmpty(idSet)) {
            return goodsDetailBeans;
        }

        List<GoodsDetailBean> result = Lists.newArrayList();
        switch (CampaignGoodsType.valueOf(idType)) {
            case SKU:
                for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
                    if (idSet.contains(goodsDetailBean.getSkuId())) {
                        result.add(goodsDetailBean);
                    }
                }
                break;
            case COMBO:
                for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
                    //订单信息中保留下来的goodsinfo可能是拆分后的组合子商品
                    GoodsInfo goodsInfo = orderInfo.getGoodsInfoByGoodsNo(goodsDetailBean.getGoodsNo());
                    // Only a combo total passes this check. A bean whose GoodsInfo is a plain
                    // good, or a combo entry that is not the combo total, is skipped even when its
                    // SKU id is in the set.
                    if ((!goodsInfo.isCombo()) || (!goodsInfo.isComboTotal())) {
                        continue;
                    }
                    if (idSet.contains(goodsInfo.getSkuId())) {
                        result.add(goodsDetailBean);
                    }
                }
                break;
            case CATEGORY:
                for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
                    //订单信息中保留下来的goodsinfo可能是拆分后的组合子商品
                    GoodsInfo goodsInfo = orderInfo.getGoodsInfoByGoodsNo(goodsDetailBean.getGoodsNo());
                    if (idSet.contains(goodsInfo.getCateId())) {
                        result.add(goodsDetailBean);
                    }
                }
                break;
        }
        return result;
    }

    public List<GoodsCalculateItem> getDiscountGoodsInfoListByDetailAndOrder(OrderInfo orderInfo,
            Map<String, List<GoodsInfo>> conditionGoodsInfoMapByGoodsNo, List<GoodsDetailBean> discountGoods, List<DiscountProperty> discountPropertyList, Set<String> discountGoodsNoSet) {
        // A null order or any empty input map or list returns a fresh empty list before the helper
        // is called.
        if (orderInfo == null || CollectionUtils.isEmpty(conditionGoodsInfoMapByGoodsNo) || CollectionUtils.isEmpty(discountGoods) || CollectionUtils.isEmpty(discountPropertyList)) {
            return Lists.newArrayList();
        }

        return GoodsCalculateItemUtilsV2.getDiscountGoodsInfoListByDetailAndOrder(orderInfo, discountGoods, discountPropertyList, discountGoodsNoSet);
    }

    public boolean isGoodsMatchCondition(GoodsInfo goodsInfo) {
        if (goodsInfo == null) {
            return false;
        }
        if (CollectionUtils.isEmpty(idSet)) {
            return true;
        }
        switch (CampaignGoodsType.valueOf(idType)) {
            case SKU:
                return idSet.contains(goodsInfo.getSkuId());
            case COMBO:
                // A non-combo good never matches here. For a combo, the SKU id checked is that of
                // the good returned by GoodsUtilV2.getRootGoods, not necessarily the good's own
                // SKU id.
                return goodsInfo.isCombo() && idSet.contains(GoodsUtilV2.getRootGoods(goodsInfo).getSkuId());
            case CATEGORY:
                return idSet.contains(goodsInfo.getCateId());
        }
        // This is reached only for a goods type outside the three handled cases.
        return false;
    }
}
