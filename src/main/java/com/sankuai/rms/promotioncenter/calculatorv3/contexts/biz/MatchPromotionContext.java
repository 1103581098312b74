/*
 * Carries the per-promotion state for matching one promotion against an order. This covers the
 * order and the promotion, optional share relations and usage limits, time-check settings, member
 * points and specified goods. It also holds two goods lists: the goods left after the condition
 * filter and the goods left after the share-relation filter. isValid gates on order and promotion.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MatchPromotionContext {

    /**
     * 订单参数
     */
    private OrderInfo orderInfo;

    /**
     * 当前要计算的营销活动
     */
    private Promotion promotion;

    /**
     * 营销活动的共享关系，可能为 null
     */
    private ShareRelationMatrix shareRelationMatrix;

    /**
     * 是否需要校验时间
     */
    private boolean needCheckTime;

    /**
     * 默认的校验时间
     */
    private Date defaultCheckTime;

    /**
     * 营销活动的使用限制信息，可能为 null
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * 当前营销活动经过适用范围和不参与商品过滤后的可以参与优惠的商品列表
     * （仅无参构造时初始化为空列表，builder 构造时不设置则为 null）
     */
    private List<GoodsInfo> availableGoodsListAfterConditionFilter = Lists.newArrayList();

    /**
     * 当前营销活动经过共享关系过滤后的可以参与优惠的商品列表
     */
    private List<GoodsInfo> availableGoodsListAfterShareRelationFilter = Lists.newArrayList();

    /**
     * 会员积分营销活动可用的积分数量
     */
    private BigDecimal crmPointCount;

    /**
     * 营销活动的指定商品列表，可能为 null
     */
    private List<String> specifyGoodsNoList;

    /**
     * Share relations, limits, points and specified goods may all be null and still pass. Only
     * orderInfo and promotion are required.
     */
    public boolean isValid() {
        if (orderInfo == null) {
            return false;
        }
        if (promotion == null) {
            return false;
        }
        return true;
    }
}
