/*
 * Records, for one goods item, a pair of flags for each of three activities: markup purchase,
 * limited purchase and full reduction. One flag says whether the item already takes part, the
 * other whether it still can. Two message strings hold the reason an item can't be ordered and the
 * reason it can't stack with markup purchase. All flags start false and both messages start null.
 * Each setter stores its value on its own, so a pair of flags can hold any combination.
 */
package com.sankuai.ng.business.discount.common.bean;

/**
 * 商品优惠进行中的情况, 是否能够和其他优惠叠加, 以及具体的叠加优惠描述
 */
public class GoodsCustomDiscountInfo {

    /**
     * 商品是否参与加价购活动
     */
    boolean presentJoined;

    /**
     * 商品还能否参与加价购活动
     */
    boolean presentCanJoin;

    /**
     * 商品是否参与限购商品活动
     */
    boolean discountJoined;

    /**
     * 商品还能否参与限购商品活动
     */
    boolean discountCanJoin;

    /**
     * 商品是否参与满减活动
     */
    boolean reduceJoined;

    /**
     * 商品还能否参与满减活动
     */
    boolean reduceCanJoin;


    /**
     * 优惠中引起不可点原因
     */
    String discountInterruptMsg;

    /**
     * 加价购中引起不可叠加的原因
     */
    String presentInterruptMsg;

    public boolean isPresentJoined() {
        return presentJoined;
    }

    public void setPresentJoined(boolean presentJoined) {
        this.presentJoined = presentJoined;
    }

    /**
     * Read together with isPresentJoined: that one says the item is already in markup purchase,
     * this one whether it can still join.
     */
    public boolean isPresentCanJoin() {
        return presentCanJoin;
    }

    public void setPresentCanJoin(boolean presentCanJoin) {
        this.presentCanJoin = presentCanJoin;
    }

    public boolean isDiscountJoined() {
        return discountJoined;
    }

    public void setDiscountJoined(boolean discountJoined) {
        this.discountJoined = discountJoined;
    }

    public boolean isDiscountCanJoin() {
        return discountCanJoin;
    }

    public void setDiscountCanJoin(boolean discountCanJoin) {
        this.discountCanJoin = discountCanJoin;
    }

    public boolean isReduceJoined() {
        return reduceJoined;
    }

    public void setReduceJoined(boolean reduceJoined) {
        this.reduceJoined = reduceJoined;
    }

    public boolean isReduceCanJoin() {
        return reduceCanJoin;
    }

    public void setReduceCanJoin(boolean reduceCanJoin) {
        this.reduceCanJoin = reduceCanJoin;
    }

    public String getDiscountInterruptMsg() {
        return discountInterruptMsg;
    }

    public void setDiscountInterruptMsg(String discountInterruptMsg) {
        this.discountInterruptMsg = discountInterruptMsg;
    }

    public String getPresentInterruptMsg() {
        return presentInterruptMsg;
    }

    public void setPresentInterruptMsg(String presentInterruptMsg) {
        this.presentInterruptMsg = presentInterruptMsg;
    }

    /**
     * Prints every field. A null message shows as 'null' inside the quotes, which reads
     * differently from an empty message, shown as ''.
     */
    @Override
    public String toString() {
        return "GoodsCustomDiscountInfo{" +
                "presentJoined=" + presentJoined +
                ", presentCanJoin=" + presentCanJoin +
                ", discountJoined=" + discountJoined +
                ", discountCanJoin=" + discountCanJoin +
                ", reduceJoined=" + reduceJoined +
                ", reduceCanJoin=" + reduceCanJoin +
                ", discountInterruptMsg='" + discountInterruptMsg + '\'' +
                ", presentInterruptMsg='" + presentInterruptMsg + '\'' +
                '}';
    }
}
