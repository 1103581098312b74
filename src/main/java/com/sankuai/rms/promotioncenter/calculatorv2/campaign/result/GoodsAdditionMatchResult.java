/*
 * Records one goods-addition match: the campaign rule, the goods that met its condition, the
 * discount count and discountable quantity, and a count per skuId. The campaign constructor fills
 * in the parent's type and id. The match is then compared by campaign id and condition goods, and
 * it exposes its rule to the parent's auto-effect and group-key logic.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;
import java.util.Map;
import java.util.Objects;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsAdditionMatchResult extends AbstractCampaignMatchResult {

    /**
     * 营销活动规则
     */
    private GoodsAdditionCampaign campaign;

    /**
     * 本次参与满返/满赠/第N份优惠的商品列表
     */
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    /**
     * 本次优惠次数
     */
    private Integer discountCount = 0;

    /**
     * 可优惠商品数量
     */
    private Integer discountGoodsCount = 0;

    /**
     * 本次参与满赠的商品 skuId 数量
     */
    private Map<Long, Integer> skuIdDiscountCountMap = Maps.newHashMap();

    /**
     * The campaign must be non-null, because its id is read before it is stored. The Lombok
     * constructors leave the parent's type and id at zero.
     */
    public GoodsAdditionMatchResult(GoodsAdditionCampaign campaign) {
        super(CampaignType.GOODS_FULL_ADDITION.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    @Override
    public boolean eq(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        if (!(object instanceof GoodsAdditionMatchResult)) {
            return false;
        }
        GoodsAdditionMatchResult matchCampaign = (GoodsAdditionMatchResult) object;
        // Only the campaign id is checked here. Results that differ only in counts or sku map can
        // still be eq.
        if (!Objects.equals(super.getCampaignId(), matchCampaign.getCampaignId())) {
            return false;
        }
        // Goods list equality is delegated to GoodsUtilV2 rather than List.equals.
        return GoodsUtilV2.isGoodsDetailListEqual(this.conditionGoodsList, matchCampaign.getConditionGoodsList());
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        // This is null after the no-args constructor, which makes the parent report not
        // auto-effected and export no key.
        return this.campaign;
    }
}
