package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;

import java.util.List;

/**
 * 展示分类下的一个筛选标签（由商品属性生成）及带此标签的菜品和套餐
 */
public class PosGoodsFilterTagV1TO {

    /**
     * 标签id（属性id）
     */
    public long tagId;

    /**
     * 标签名称
     */
    public String name;

    /**
     * 排序
     */
    public int rank;

    /**
     * 带此标签的菜品
     */
    public List<PosGoodsSpuV1TO> goodsSpuV1TOList;

    /**
     * 带此标签的套餐
     */
    public List<PosComboV1TO> comboV1TOList;

    public long getTagId() {
        return tagId;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public List<PosGoodsSpuV1TO> getGoodsSpuV1TOList() {
        return goodsSpuV1TOList;
    }

    public List<PosComboV1TO> getComboV1TOList() {
        return comboV1TOList;
    }
}
