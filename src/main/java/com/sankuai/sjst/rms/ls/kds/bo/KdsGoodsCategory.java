package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.List;

import lombok.Data;

/**
 * @className KdsGoodsCategory
 */
@Data
public class KdsGoodsCategory {

    /**
     * 分类id
     */
    private long categoryId;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 排序
     */
    private int categoryRank;

    /**
     * 分类类型
     */
    private int categoryType;

    /**
     * 绑定商品
     */
    private List<Long> spuIds;

}
