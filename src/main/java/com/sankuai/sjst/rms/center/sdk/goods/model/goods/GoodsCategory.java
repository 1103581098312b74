package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import java.util.List;

/**
 * 商品分类
 */
public class GoodsCategory {

    /**
     * 分类id
     */
    private Long id;

    /**
     * 分类名称
     */
    private String name;

    /**
     * 分类类型
     */
    private Short type;

    /**
     * 排序
     */
    private Integer rank;

    /**
     * 父分类id
     */
    private Long parentId;

    /**
     * 父分类名称
     */
    private String parentName;

    /**
     * 外卖来源
     */
    private Integer WMSource;

    /**
     * 分类下的spu id
     */
    private List<Long> spuIds;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getType() {
        return type;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public Integer getWMSource() {
        return WMSource;
    }

    public void setWMSource(Integer WMSource) {
        this.WMSource = WMSource;
    }

    public List<Long> getSpuIds() {
        return spuIds;
    }

    public void setSpuIds(List<Long> spuIds) {
        this.spuIds = spuIds;
    }
}
