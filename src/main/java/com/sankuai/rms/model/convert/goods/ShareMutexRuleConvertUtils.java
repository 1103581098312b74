/*
 * Converts POS goods SPU transfer objects into the item center's sale-parameter model for
 * share/mutex rules (共用却互斥规则). convertShareMutexRuleList walks the SPUs and keeps one
 * GoodsAggregativeInfo for each SPU that has rules. convertShareMutexRule builds the
 * GoodsSaleParam for one SPU. The private converter copies each rule, with its entity groups and
 * entities, field by field and in source order. No state is shared between calls.
 */
package com.sankuai.rms.model.convert.goods;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsShareMutexRuleEntityGroupTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsShareMutexRuleEntityTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsShareMutexRuleTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsAggregativeInfo;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRuleEntity;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRuleEntityGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description 共用却互斥规则转换工具
 */
public class ShareMutexRuleConvertUtils {

    /**
     * @Description 商品共用却互斥规则转换
     */
    public static List<GoodsAggregativeInfo> convertShareMutexRuleList(List<PosGoodsSpuV1TO> posGoodsSpuV1TOS) {
        // The output can be shorter than the input because SPUs without rules produce no entry;
        // the input list itself is iterated without a null check.
        List<GoodsAggregativeInfo> goodsAggregativeInfos = new ArrayList<>();

        for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuV1TOS) {
            GoodsSaleParam goodsSaleParam = convertShareMutexRule(posGoodsSpuV1TO);

            // A null result means the SPU was null or had no rules (see convertShareMutexRule).
            // For example, three SPUs of which only the second has rules give a one-element list
            // keyed by that SPU's id.
            if (Objects.nonNull(goodsSaleParam)) {
                GoodsAggregativeInfo goodsAggregativeInfo = new GoodsAggregativeInfo();
                goodsAggregativeInfo.setSpuId(posGoodsSpuV1TO.getId());
                goodsAggregativeInfo.setGoodsSaleParam(goodsSaleParam);
                goodsAggregativeInfos.add(goodsAggregativeInfo);
            }
        }
        return goodsAggregativeInfos;
    }

    /**
     * Returns null rather than an empty param when there is nothing to convert; otherwise the
     * param holds one converted rule per source rule, in the same order.
     */
    public static GoodsSaleParam convertShareMutexRule(PosGoodsSpuV1TO posGoodsSpuV1TO) {
        if (Objects.isNull(posGoodsSpuV1TO)) {
            return null;
        }

        List<PosGoodsShareMutexRuleTO> ruleTOS = posGoodsSpuV1TO.getShareMutexRuleList();
        if (Objects.isNull(ruleTOS) || ruleTOS.size() == 0) {
            return null;
        }

        List<ShareMutexRule> shareMutexRules = new ArrayList<>();
        for (PosGoodsShareMutexRuleTO ruleTO : ruleTOS) {
            // A null entry in the source list becomes a null element here, because the converter
            // returns null for it and the result is added unchecked.
            shareMutexRules.add(convertPosRuleTO2ShareMutexRule(ruleTO));
        }

        return GoodsSaleParam.builder().shareMutexRuleList(shareMutexRules).build();
    }

    /**
     * Copies rule id, name and type, then rebuilds the group tree into new objects; the source
     * object is only read.
     */
    private static ShareMutexRule convertPosRuleTO2ShareMutexRule(PosGoodsShareMutexRuleTO posGoodsShareMutexRuleTO) {
        if (Objects.isNull(posGoodsShareMutexRuleTO)) {
            return null;
        }

        ShareMutexRule shareMutexRule = new ShareMutexRule();
        shareMutexRule.setRuleId(posGoodsShareMutexRuleTO.getRuleId());
        shareMutexRule.setRuleName(posGoodsShareMutexRuleTO.getRuleName());
        shareMutexRule.setRuleType(posGoodsShareMutexRuleTO.getRuleType());

        List<PosGoodsShareMutexRuleEntityGroupTO> ruleEntityGroupList = posGoodsShareMutexRuleTO.getRuleEntityGroupList();
        // With no groups the rule is returned with only id, name and type set, and its group list
        // is left as ShareMutexRule initialises it.
        if (Objects.isNull(ruleEntityGroupList) || ruleEntityGroupList.size() == 0) {
            return shareMutexRule;
        }

        List<ShareMutexRuleEntityGroup> shareMutexRuleEntityGroups = new ArrayList<>();
        for (PosGoodsShareMutexRuleEntityGroupTO groupTO : ruleEntityGroupList) {
            ShareMutexRuleEntityGroup shareMutexRuleEntityGroup = new ShareMutexRuleEntityGroup();

            shareMutexRuleEntityGroup.setGroupId(groupTO.getGroupId());
            shareMutexRuleEntityGroup.setRuleId(groupTO.getRuleId());
            shareMutexRuleEntityGroup.setRuleEntityGroupType(groupTO.getRuleEntityGroupType());


            List<PosGoodsShareMutexRuleEntityTO> ruleEntityTOS = groupTO.getRuleEntityList();
            List<ShareMutexRuleEntity> shareMutexRuleEntities = new ArrayList<>();
            // Each converted group always receives a list, which is empty when the source group
            // has no entities.
            if (Objects.nonNull(ruleEntityTOS) && ruleEntityTOS.size() > 0) {
                for (PosGoodsShareMutexRuleEntityTO ruleEntityTO : ruleEntityTOS) {
                    ShareMutexRuleEntity shareMutexRuleEntity = new ShareMutexRuleEntity();

                    shareMutexRuleEntity.setGroupId(ruleEntityTO.getGroupId());
                    shareMutexRuleEntity.setEntityId(ruleEntityTO.getEntityId());
                    shareMutexRuleEntity.setEntityType(ruleEntityTO.getEntityType());
                    shareMutexRuleEntity.setRelationType(ruleEntityTO.getRelationType());

                    shareMutexRuleEntities.add(shareMutexRuleEntity);
                }
            }
            shareMutexRuleEntityGroup.setRuleEntityList(shareMutexRuleEntities);
            shareMutexRuleEntityGroups.add(shareMutexRuleEntityGroup);
        }
        shareMutexRule.setRuleEntityGroupList(shareMutexRuleEntityGroups);
        return shareMutexRule;
    }

}
