package com.sankuai.ng.business.shoppingcart.vo;

/**
 * 菜品分类（临时菜选择分类用）：分类id和名称
 */
public class GoodsCategoryVO {

    private long id;

    private String name;

    public GoodsCategoryVO(long id, String name) {
        this.id = id;
        this.name = name;
    }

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

    @Override
    public String toString() {
        return name;
    }
}
