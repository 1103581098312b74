/*
 * Runs the single-unit split of SingleProductLevelHandler on the second item list instead of the
 * whole-item list; all other behavior is inherited unchanged.
 */
package com.sankuai.rms.promotion.apportion.levelhandler;

import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.context.LevelHandlerContext;

import java.util.List;

/**
 * 按单品子品项单独分摊
 */
public class SingleSubProductLevelHandler extends SingleProductLevelHandler{

    protected static final SingleSubProductLevelHandler INSTANCE = new SingleSubProductLevelHandler();

    /**
     * 获取不同的level处理的品项列表
     *
     * @param context
     */

    @Override
    public List<ApportionItem> getApportionItemList(LevelHandlerContext context) {
        return context.getSecondApportionItemList();
    }
}
