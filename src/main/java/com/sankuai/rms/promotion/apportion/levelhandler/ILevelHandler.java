package com.sankuai.rms.promotion.apportion.levelhandler;

import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.context.LevelHandlerContext;

import java.util.List;

/**
 * 分摊等级逻辑处理器接口
 */
public interface ILevelHandler {

    /**
     * 最后分摊到品项级别处理逻辑
     * @param context
     */
    void calApportionForLevel(LevelHandlerContext context);

    /**
     * 获取不同的level处理的品项列表
     * @return
     */
    List<ApportionItem> getApportionItemList(LevelHandlerContext context);
}
