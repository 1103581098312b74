/*
 * Converts match results and details of the plain order full-reduce campaign, where reaching a
 * money threshold takes money off the order, into SDK levels, selected levels and labels. Levels
 * carry only a threshold and a reduce value, with no SKUs. Several methods pick a level by its
 * position in getAvailableRuleList: the last one for the reduce value and the highest threshold,
 * and the first one for the lowest threshold. Their results therefore depend on the order of that
 * list. Selected levels look up the reduce money from the campaign using the recorded threshold.
 * Several methods cast the match result to OrderFullReduceMatchResult without checking its type
 * first.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullReduceMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 订单活动解析实现
 *
 */
public class OrderFullReduceCampaignParser extends BaseCampaignParser {

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult matchResult) {
        // This campaign has no goods to pick.
        return Collections.emptyList();
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult matchResult) {
        // A null result, or one of another subtype, gives 0.
        if (matchResult == null) {
            return 0;
        }

        if (matchResult instanceof OrderFullReduceMatchResult) {
            List<OrderFullReduceCampaign.OrderFullReduceLevel> reduceLevels = ((OrderFullReduceMatchResult) matchResult).getAvailableRuleList();
            if (!CollectionUtils.isEmpty(reduceLevels)) {
                // The last rule's reduce value is returned: for rules [100 reduces 10, 200 reduces
                // 30] in that order, the result is 30.
                return reduceLevels.get(reduceLevels.size() - 1).getReduceValue();
            }
        }
        return 0;
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        // A new mutable list is returned on every path, empty for null or non-matching input.
        List<CampaignLevel> campaignLevels = new ArrayList<>();
        if (matchResult == null) {
            return campaignLevels;
        }
        if (matchResult instanceof OrderFullReduceMatchResult) {
            OrderFullReduceMatchResult reduceMatchResult = (OrderFullReduceMatchResult) matchResult;
            List<OrderFullReduceCampaign.OrderFullReduceLevel> availableLevelList = reduceMatchResult.getAvailableRuleList();
            if (!CollectionUtils.isEmpty(availableLevelList)) {
                for (OrderFullReduceCampaign.OrderFullReduceLevel rule : availableLevelList) {
                    // Only the threshold and the reduce money are set; every other CampaignLevel
                    // field keeps its default.
                    CampaignLevel level = new CampaignLevel();
                    level.setConditionMoneyValue(rule.getThreshold());
                    level.setReduceMoney(rule.getReduceValue());
                    campaignLevels.add(level);
                }
            }

        }

        return campaignLevels;
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult matchResult) {
        // Delegates unchanged to the base class's SKU limits.
        return super.getMaxSelectAbleSkuCount(matchResult);
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyMap();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult matchResult, boolean useLowestLevel) {
        if (matchResult == null) {
            return 0;
        }

        // This cast is unchecked, so a non-null result of another type throws ClassCastException.
        OrderFullReduceMatchResult matchResult1 = (OrderFullReduceMatchResult) matchResult;
        AbstractCampaign reduceCampaign = matchResult1.getCampaign();
        // A missing campaign gives 0 even when rules are present.
        if (reduceCampaign == null) {
            return 0;
        }

        List<OrderFullReduceCampaign.OrderFullReduceLevel> reduceLevels = matchResult1.getAvailableRuleList();

        if (CollectionUtils.isEmpty(reduceLevels)) {
            return 0;
        }
        // The lowest level is taken as the first entry and otherwise the last: thresholds [100,
        // 200, 300] give 100 or 300.
        int index = useLowestLevel ? 0 : (reduceLevels.size() - 1);
        return reduceLevels.get(index).getThreshold();
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return 0;
        }
        // This cast is unchecked, and a null discount count falls back to 0.
        OrderFullReduceMatchResult matchResult1 = (OrderFullReduceMatchResult) matchResult;
        return NumberUtils.orDefaultInt(matchResult1.getDiscountCount(), 0);
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        // No add-on goods belong to this campaign, while getMaxAdditionGoodsCount still reports no
        // upper bound.
        return 0;
    }

    @Override
    public int getMaxAdditionGoodsCount(AbstractCampaignMatchResult matchResult) {
        return Integer.MAX_VALUE;
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long skuId) {
        if (campaign instanceof OrderFullReduceCampaign) {
            // A repeatable campaign gets the each-full label; other campaign types get an empty
            // string.
            boolean repeatable = isEachFullCampaign(campaign);
            return repeatable ? "每满额减" : "满额减";
        }
        return "";
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long menuNumber, long price) {
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        // matchResult must be a non-null OrderFullReduceMatchResult; a null argument fails when
        // getCampaign is called on it.
        return ((OrderFullReduceMatchResult) matchResult).getCampaign();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        return Collections.emptyList();
    }

    @Override
    public boolean isEachFullCampaign(AbstractCampaign campaign) {
        if (campaign == null) {
            return false;
        }
        // A null campaign gives false; a non-null campaign of another type throws on the cast.
        return ((OrderFullReduceCampaign) campaign).isRepeatable();
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return Collections.emptyList();
        }
        // Each discounted goods number becomes a bare GoodsDetailBean in which only the goods
        // number is set.
        return ConverterFactory.toList(discountDetail.getDiscountGoodsNoList(), new CollectionUtils.Transformer<String, GoodsDetailBean>() {
            @Override
            public GoodsDetailBean transferTo(String o) {
                GoodsDetailBean detailBean = new GoodsDetailBean();
                detailBean.setGoodsNo(o);
                return detailBean;
            }
        });
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof OrderFullReduceCampaignDetail) {
            OrderFullReduceCampaignDetail campaignDetail2 = (OrderFullReduceCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            builder.setConditionMoneyValue(NumberUtils.orDefaultLong(campaignDetail2.getPreferenceThreshold(), 0L));
            // The detail's campaign must be non-null. Reduce money is looked up from the campaign
            // for the recorded threshold rather than read from the detail.
            builder.setReduceMoney(campaignDetail2.getCampaign().getReduceValueByThreshold(campaignDetail2.getPreferenceThreshold()));
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        // Builds the same single level as the overload without an order, using only the campaign
        // detail.
        if (campaignDetail instanceof OrderFullReduceCampaignDetail) {
            OrderFullReduceCampaignDetail campaignDetail2 = (OrderFullReduceCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            builder.setConditionMoneyValue(NumberUtils.orDefaultLong(campaignDetail2.getPreferenceThreshold(), 0L));
            builder.setReduceMoney(campaignDetail2.getCampaign().getReduceValueByThreshold(campaignDetail2.getPreferenceThreshold()));
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discountDetail) {
        // No goods are excluded from merging for this campaign.
        return Collections.emptyList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discountDetail, String goodsNo, long discountDetailAmountWithRemainder, long pendingAmount) {
        AbstractCampaign campaign = getCampaign((AbstractCampaignDetail) discountDetail);
        if (campaign instanceof OrderFullReduceCampaign) {
            // Labels come out as each-full-reduce or full-reduce, and an empty string for other
            // campaigns. The discount detail must be an AbstractCampaignDetail for the cast.
            return isEachFullCampaign(campaign) ? "每满减" : "满减";
        }
        return "";
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail campaignDetail) {
        // A null detail gives an empty list; otherwise the detail's discounted goods are returned.
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        return campaignDetail.getDiscountGoodsDetailList();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        return 0;
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult matchResult) {
        // A fixed rate of 100 is reported.
        return 100;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult matchResult) {
        // This campaign never adds an extra amount.
        return 0L;
    }
}
