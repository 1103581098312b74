package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.config.sdk.goods.GoodsSet;

/**
 * A goods filter tag of the menu, built from a GoodsSet of the goods config: the set's sequence is
 * the tag id, its title the name and its count the rank the tags are sorted by. The set itself is
 * kept to reach the tag's spus and combos.
 */
public class GoodsTagVO {

    private long id;

    private String name;

    private int rank;

    private GoodsSet tagConfig;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public GoodsSet getTagConfig() {
        return tagConfig;
    }

    public void setTagConfig(GoodsSet tagConfig) {
        this.tagConfig = tagConfig;
    }
}
