/*
 * Combines child conditions with OR or AND over the goods held in the context's filtered list. OR
 * starts every child from the same starting list and merges their hits by object reference,
 * stopping once every starting item is covered. AND chains the children, so each one filters
 * whatever the previous child left. Matching writes to the context's filtered goods list as it
 * goes, and the final hits are passed back through GoodsUtilV2 against the starting list. The
 * export and is-checks collect SKU and category data from children that implement the wrapper
 * interfaces.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.base;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.ICateWrapper;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.ISkuWrapper;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 组合条件
 */
@Data
@Getter
@Setter
@NoArgsConstructor
@ToString
public class CombinedCondition implements ICondition, ICateWrapper, ISkuWrapper {

    /**
     * The default serialize name, set by the field initializer so both constructors keep it.
     */
    private String serializeName = "CombinedCondition";

    /**
     * 具体的条件列表
     */
    private List<ICondition> conditionList;

    /**
     * 条件类型列表(conditionList里)之间的关系 所有条件都满足 or 部分条件满足
     */
    private int conditionRelationCode;

    /**
     * The relation code is stored as a raw int and turned into ConditionRelationEnum only when
     * match runs.
     */
    public CombinedCondition(List<ICondition> conditionList, int conditionRelationCode) {
        this.conditionList = conditionList;
        this.conditionRelationCode = conditionRelationCode;
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // A null context, a relation code of zero or below, or an empty child list gives a
        // CONTEXT_ERROR failure with an empty goods list, before codeOf is ever called.
        if (context == null || conditionRelationCode <= 0 || CollectionUtils.isEmpty(conditionList)) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR),
                                            new ArrayList<>());
        }

        //匹配前的商品列表
        List<GoodsInfo> allAvailableGoods = context.getFilteredGoodsList();

        //过滤过的商品
        List<GoodsInfo> filteredGoods = Lists.newArrayList();
        // A relation other than OR or AND goes to default and leaves filteredGoods empty, so the
        // method returns the no-suitable-goods failure.
        switch (getConditionRelationEnum()) {
            case OR:
                for (ICondition icondition : conditionList) {
                    //每个条件都从匹配前的商品列表开始匹配
                    context.setFilteredGoodsList(allAvailableGoods);

                    // Because the list was reset just above, each OR child sees the starting goods
                    // and not what an earlier child returned.
                    ConditionMatchResult conditionMatchResult = icondition.match(context);
                    List<GoodsInfo> currentContextFilterGoods = conditionMatchResult.getFilteredGoods();;
                    // Under OR, a child that matches nothing is skipped rather than failing the
                    // whole condition.
                    if (CollectionUtils.isEmpty(currentContextFilterGoods)) {
                        continue;
                    }
                    // If a child keeps as many items as the starting list, that list is taken as
                    // the result as it stands. For example, 5 starting goods and 5 returned ends
                    // the loop, and filteredGoods then refers to the same list as
                    // allAvailableGoods.
                    if (currentContextFilterGoods.size() == allAvailableGoods.size()) {
                        filteredGoods = allAvailableGoods;
                        // This break leaves only the for loop; the break after the loop then
                        // leaves the switch.
                        break;
                    }
                    // Example: the start is [A,B,C], child 1 returns [A,B] and child 2 returns
                    // [B,C]. After child 2 only C is added, the size reaches 3 and the loop stops.
                    addPartialFilterGoodsToResultList(filteredGoods, currentContextFilterGoods);
                    //已覆盖全部商品 不用再尝试其余条件
                    if (filteredGoods.size() == allAvailableGoods.size()) {
                        break;
                    }
                }
                break;
            case AND:
                //依次在上一个条件的过滤结果上继续过滤 即取交集
                for (ICondition icondition : conditionList) {
                    // The first AND child sees the context's original filtered list, and each
                    // later child sees the list the previous child set.
                    ConditionMatchResult conditionMatchResult = icondition.match(context);
                    // The result is replaced, not merged, so once a child returns an empty list,
                    // every later child matches against that empty list.
                    filteredGoods = conditionMatchResult.getFilteredGoods();
                    // After the loop, the context keeps the last child's goods, which is the
                    // narrowed result.
                    context.setFilteredGoodsList(filteredGoods);
                }
                break;
            default:
                break;
        }

        // This check covers both modes: no goods left after OR or AND means failure with
        // NO_SUITABLE_GOODS, recorded in both the status and the reason list.
        if (CollectionUtils.isEmpty(filteredGoods)) {
            UnusableReason unusableReason =
                    UnusableReason.builder().code(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode())
                                  .msg(CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage()).build();
            return ConditionMatchResult.builder()
                                       .status(ConditionMatchResult.failure(unusableReason.getCode(),
                                                                            unusableReason.getMsg()))
                                       .filteredGoods(Lists.newArrayList())
                                       .unusableReasonList(Lists.newArrayList(unusableReason)).build();
        }
        // Collects the goods numbers of the hits and has GoodsUtilV2 select from the starting
        // list, and the outcome is copied into a new list and marked as success.
        List<GoodsInfo> finalFilteredGoods =
                GoodsUtilV2.filterGoodsInfoByGoodsNo(allAvailableGoods, GoodsUtilV2.getGoodsNoSetFormGoodsInfo(filteredGoods));
        return new ConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList(finalFilteredGoods));
    }

    @Override
    public boolean isSkuCondition() {
        // The check is by type alone: a non-null child counts if it implements ISkuWrapper, and
        // the child's own isSkuCondition is never called.
        if (CollectionUtils.isEmpty(conditionList)) {
            return false;
        }
        for (ICondition condition : conditionList) {
            if (condition == null) {
                continue;
            }
            if (condition instanceof ISkuWrapper) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Long> exportIncludeSkuIdSet() {
        if (CollectionUtils.isEmpty(conditionList)) {
            return Collections.emptyList();
        }
        // Ids are appended child by child in list order, so the same id from several children
        // appears more than once.
        List<Long> result = Lists.newArrayList();
        for (ICondition condition : conditionList) {
            if (condition == null) {
                continue;
            }
            if (condition instanceof ISkuWrapper) {
                ISkuWrapper skuCondition = (ISkuWrapper) condition;
                result.addAll(skuCondition.exportIncludeSkuIdSet());
            }
        }
        return result;
    }

    public ConditionRelationEnum getConditionRelationEnum() {
       // match calls this once per run, so a change to conditionRelationCode takes effect on the
       // next match.
       return ConditionRelationEnum.codeOf(conditionRelationCode);
    }

    @Override
    public List<Long> exportExcludeSkuIdSet() {
        // Collected the same way as the include ids: null children are skipped, duplicates are
        // kept, and an empty or null child list gives an empty list.
        if (CollectionUtils.isEmpty(conditionList)) {
            return Collections.emptyList();
        }
        List<Long> result = Lists.newArrayList();
        for (ICondition condition : conditionList) {
            if (condition == null) {
                continue;
            }
            if (condition instanceof ISkuWrapper) {
                ISkuWrapper skuCondition = (ISkuWrapper) condition;
                result.addAll(skuCondition.exportExcludeSkuIdSet());
            }
        }
        return result;
    }

    @Override
    public boolean isCateCondition() {
        // This mirrors isSkuCondition for ICateWrapper: it is true if any non-null child
        // implements it, and false for an empty or null list.
        if (CollectionUtils.isEmpty(conditionList)) {
            return false;
        }
        for (ICondition condition : conditionList) {
            if (condition == null) {
                continue;
            }
            if (condition instanceof ICateWrapper) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Long> exportIncludeCateIdSet() {
        // Category ids are appended from each ICateWrapper child in order, and duplicates are not
        // removed.
        if (CollectionUtils.isEmpty(conditionList)) {
            return Collections.emptyList();
        }
        List<Long> result = Lists.newArrayList();
        for (ICondition condition : conditionList) {
            if (condition == null) {
                continue;
            }
            if (condition instanceof ICateWrapper) {
                ICateWrapper skuCondition = (ICateWrapper) condition;
                result.addAll(skuCondition.exportIncludeCateIdSet());
            }
        }
        return result;
    }

    @Override
    public List<Long> exportExcludeCateIdSet() {
        if (CollectionUtils.isEmpty(conditionList)) {
            return Collections.emptyList();
        }
        List<Long> result = Lists.newArrayList();
        for (ICondition condition : conditionList) {
            if (condition == null) {
                continue;
            }
            if (condition instanceof ICateWrapper) {
                ICateWrapper skuCondition = (ICateWrapper) condition;
                result.addAll(skuCondition.exportExcludeCateIdSet());
            }
        }
        return result;
    }

    /**
     * 把结果中尚不存在的商品加入结果
     *
     * @param result              最终结果
     * @param filteredGoodsSource
     */
    public void addPartialFilterGoodsToResultList(List<GoodsInfo> result, List<GoodsInfo> filteredGoodsSource) {
        // An empty or null source leaves result unchanged, and result must be a mutable list
        // because it is changed in place.
        if (CollectionUtils.isEmpty(filteredGoodsSource)) {
            return;
        }
        if (CollectionUtils.isEmpty(result)) {
            // When result is empty, the source is appended whole with no check, so repeats inside
            // the source itself are kept.
            result.addAll(filteredGoodsSource);
            return;
        }
        //按对象引用判断是否已存在
        for (GoodsInfo goodsInfo : filteredGoodsSource) {
            boolean exist = false;
            // Existence is tested with ==, so a distinct GoodsInfo object with the same data is
            // still added. The cost is source size times result size.
            for (GoodsInfo goodsInfo1 : result) {
                if (goodsInfo1 == goodsInfo) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                result.add(goodsInfo);
            }
        }
    }

    @Override
    public Property getProperty() {
        // A combination of conditions has no single property, so null is returned.
        return null;
    }
}
