/*
 * Sorts goods lists for the ordering-mode category with the inherited sortGoods. The private
 * constructor sets the inherited enabled flag from the application code, so instances come only
 * from create.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.common.info.AppInfo;

import java.util.List;

/**
 * 点菜模式分类排序构造器
 *
 */
public final class ModeGoodsBuilder extends BaseBuilder {
    private ModeGoodsBuilder() {
        // 仅在应用编码为 58 时生效
        this.enabled = AppInfo.appCode == 58;
    }

    public static ModeGoodsBuilder create() {
        return new ModeGoodsBuilder();
    }

    public void adjustGoods(final List<GoodsVO> goodsList) {
        super.sortGoods(goodsList);
    }
}
