package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.business.goods.common.enums.GoodsImageType;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;

/**
 * 通用商品点菜
 *
 */
@Keep
public interface IGoodsMenuService {

    /**
     * 获取图片类型
     *
     * @return 图片类型
     */
    GoodsImageType getGoodsImageType();

    /**
     * 计算图片高宽比
     *
     * @param cellWidth 单元格的宽度
     * @param type      图片类型
     * @return 高宽比
     */
    double getImageHeightForWidth(int cellWidth, GoodsImageType type);

    /**
     * 获取商品图片地址
     *
     * @param goodsSpu 商品
     * @param type     图片类型
     * @return 图片地址
     */
    String getGoodsImgUrl(GoodsSpu goodsSpu, GoodsImageType type);

    /**
     * 获取套餐图片地址
     *
     * @param combo 套餐
     * @param type  图片类型
     * @return 套餐图片地址
     */
    String getComboImgUrl(Goods2 combo, GoodsImageType type);

    /**
     * 获取图片列数
     *
     * @return 图片列数
     */
    Integer getImageColumnCount();
}
