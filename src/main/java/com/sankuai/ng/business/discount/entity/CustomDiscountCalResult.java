/*
 * Mutable result holder for a custom discount calculation: a price as a long, the reduce entries
 * that were applied, and the goods left out. Callers fill it through the constructors or the
 * setters. The lists are stored as given, and nothing here checks them for null or empty.
 */
package com.sankuai.ng.business.discount.entity;

import com.sankuai.ng.business.discount.common.bean.CustomReduceInfo;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

import java.util.List;

public class CustomDiscountCalResult {

    long price;

    List<CustomReduceInfo> reduceInfoList;

    List<DiscountGoods> excludeGoodsList;

    public CustomDiscountCalResult(){}
    /**
     * With this constructor excludeGoodsList stays null rather than empty, so readers of
     * getExcludeGoodsList must handle null.
     */
    public CustomDiscountCalResult(long price, List<CustomReduceInfo> reduceInfoList) {
        this.price = price;
        this.reduceInfoList = reduceInfoList;
    }
    public CustomDiscountCalResult(long price, List<CustomReduceInfo> reduceInfoList,List<DiscountGoods> exclude) {
        this.price = price;
        this.reduceInfoList = reduceInfoList;
        this.excludeGoodsList = exclude;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public List<CustomReduceInfo> getReduceInfoList() {
        return reduceInfoList;
    }

    public void setReduceInfoList(List<CustomReduceInfo> reduceInfoList) {
        this.reduceInfoList = reduceInfoList;
    }

    public List<DiscountGoods> getExcludeGoodsList() {
        return excludeGoodsList;
    }

    public void setExcludeGoodsList(List<DiscountGoods> excludeGoodsList) {
        this.excludeGoodsList = excludeGoodsList;
    }

    @Override
    public String toString() {
        // Prints the lists through their own toString, so a null list shows as "null".
        return "CustomDiscountCalResult{" + "price=" + price + ", reduceInfoList=" + reduceInfoList + ", excludeGoodsList="
                + excludeGoodsList + '}';
    }
}
