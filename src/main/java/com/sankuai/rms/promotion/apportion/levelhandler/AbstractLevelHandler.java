/*
 * Base for the level handlers, giving them one shared lookup: find the apportion detail an item
 * result holds for a given entity, then pick the context info of a given type from it. Subclasses
 * use it to read what an earlier pass recorded for an item before splitting that amount further.
 */
package com.sankuai.rms.promotion.apportion.levelhandler;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.context.LevelHandlerContext;
import com.sankuai.rms.promotion.apportion.utils.ApportionUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;

import java.util.List;

/**
 * 分摊等级处理器抽象类
 */
public abstract class AbstractLevelHandler implements ILevelHandler {


    /**
     * Scans the details in order and stops at the first whose entity number and type equal the
     * entity's, so later matches are never read. Returns null when no detail matches or the match
     * has no context infos.
     */
    protected ApportionContextInfo getApportionContextInfo(List<ApportionDetail> apportionDetailList,
                                                           ApportionEntity apportionEntity,
                                                           ApportionContextTypeEnum contextTypeEnum) {
        for (ApportionDetail apportionDetail : apportionDetailList) {
            if (apportionDetail.getEntityNo().equals(apportionEntity.getEntityNo()) &&
                    apportionDetail.getEntityType().equals(apportionEntity.getEntityType())) {
                // 找到最开始的分摊的结果-分摊上下文信息，获取到
                List<ApportionContextInfo> apportionContextInfoList = apportionDetail.getApportionContextInfoList();
                if (CollectionUtils.isEmpty(apportionContextInfoList)) {
                    return null;
                }
                return ApportionUtils.findContextInfoByType(apportionContextInfoList, contextTypeEnum);
            }
        }
        return null;
    }

    @Override
    public abstract void calApportionForLevel(LevelHandlerContext context);

    @Override
    public abstract List<ApportionItem> getApportionItemList(LevelHandlerContext context);

}
