/*
 * Mutable view model for one discount-or-reduction edit on either a whole order or a single dish,
 * chosen by isOrder. The isDiscount flag picks which input is live, the percentage rate or the
 * fixed reduction amount. checkValid, getAfterCampaignPrice and getActualRate all branch on it
 * against the stored original price. Reasons live in a lazily created list that the add, set and
 * remove methods edit and getReasonString joins with commas. Title and hint text are fixed strings
 * picked by isOrder.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@Keep
public class DiscountAndReductionVO {
    private boolean isOrder;
    private List<IGoods> goodsList;
    private boolean isDiscount;
    private long mReduceAmount;
    private int mDiscountRate;
    private List<String> mReason;
    private String mGoodsName;
    private long mOriginalPrice;
    private int mActualRate;
    private long mActualReduceAmount;
    private List<CustomReduceInfo> mReduceInfoList;

    /**
     * 是否是打折扣惠
     * @return isDiscount
     */
    public boolean isDiscount() {
        return isDiscount;
    }

    /**
     * 设置是否是打折扣惠
     * @param discount 是否是打折扣惠
     */
    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    /**
     * 标题展示
     * @return 标题
     */
    public String getTitle() {
        // Order mode shows a fixed title; dish mode formats in getGoodsName(), which turns a null
        // name into an empty string rather than "null".
        return isOrder ? "订单打折/减免" : String.format("菜品打折/减免 - %s", getGoodsName());
    }

    /**
     * 设置扣减金额
     * @param reduceAmount 扣减金额
     */
    public void setReduceAmount(long reduceAmount) {
        this.mReduceAmount = reduceAmount;
    }

    /**
     * 设置折扣率
     * @param discountRate 折扣率
     */
    public void setDiscountRate(int discountRate) {
        this.mDiscountRate = discountRate;
    }

    /**
     * 获取折扣率
     * @return 折扣率
     */
    public int getDiscountRate() {
        return mDiscountRate;
    }

    /**
     * 获取扣减金额
     * @return 扣减金额
     */
    public long getReduceAmount() {
        return mReduceAmount;
    }

    /**
     * 获取扣减或者折扣后的金额
     * @return 折扣金额
     */
    public long getAfterCampaignPrice() {
        // Dispatches on isDiscount only; both stored inputs are kept, but just the one for the
        // current mode is read.
        return isDiscount ? getAfterDiscountPrice() : getAfterReducePrice();
    }

    /**
     * 校验是否合法
     * @return 是否合法
     */
    public boolean checkValid() {
        if (isDiscount) {
            // The rate is a percentage of the original price, so only 1 to 99 pass; 0 and 100 are
            // both rejected.
            return mDiscountRate <= 99 && mDiscountRate > 0;
        } else {
            // A reduction must be positive and no larger than the original price, e.g. original
            // 1000 with reduction 1000 passes and yields 0, while 1001 fails.
            return mReduceAmount > 0 && mReduceAmount <= mOriginalPrice;
        }
    }

    /**
     * 折扣后的金额
     * @return 折扣金额
     */
    public long getAfterDiscountPrice() {
        // Rates of 0 or below leave the price unchanged; the upper bound is enforced only by
        // checkValid.
        if (mDiscountRate <= 0) {
            return mOriginalPrice;
        } else {
            // Integer division truncates: original 999 at rate 85 gives 84915 / 100 = 849.
            return mOriginalPrice * mDiscountRate / 100;
        }
    }

    /**
     * 扣减后的金额
     * @return 扣减金额
     */
    public long getAfterReducePrice() {
        // A negative reduction leaves the price unchanged; otherwise it is subtracted, e.g.
        // original 1000 with reduction 300 gives 700.
        if (mReduceAmount < 0) {
            return mOriginalPrice;
        } else {
            return mOriginalPrice - mReduceAmount;
        }
    }

    /**
     * 获取自定义扣减列表
     *
     * @return mReduceInfoList
     */
    public List<CustomReduceInfo> getReduceInfoList() {
        return mReduceInfoList;
    }

    /**
     * 设置自定义扣减列表
     * @param reduceInfoList
     */
    public void setReduceInfoList(List<CustomReduceInfo> reduceInfoList) {
        this.mReduceInfoList = reduceInfoList;
    }

    /**
     * 获取自定义实际折扣率
     * @return 自定义实际扣减率
     */
    public int getActualRate() {
        // In discount mode the entered rate doubles as the actual rate; mActualRate is returned
        // only in reduction mode.
        return isDiscount ? mDiscountRate : mActualRate;
    }

    /**
     * 设置自定义实际折扣率
     * @param actualRate 折扣率
     */
    public void setActualRate(int actualRate) {
        this.mActualRate = actualRate;
    }

    /**
     * 获取是否订单操作
     * @return 是否订单操作
     */
    public boolean isOrder() {
        return isOrder;
    }

    /**
     * 设置是否是订单操作
     * @param mIsOrder 是否订单操作
     */
    public void setIsOrder(boolean mIsOrder) {
        this.isOrder = mIsOrder;
    }

    /**
     * 添加原因
     * @param reason 原因
     */
    public void addReason(String reason) {
        // Created on first use, so getReasonList() returns null until a reason is added or a list
        // is set.
        if (mReason == null) {
            mReason = new ArrayList<String>();
        }
        // Null or empty reasons are skipped, but duplicates are kept.
        if (!StringUtils.isEmpty((CharSequence) reason)) {
            mReason.add(reason);
        }
    }

    /**
     * 设置原因列表
     * @param reasonList
     */
    public void setReasonList(List<String> reasonList) {
        if (mReason == null) {
            mReason = new ArrayList<String>();
        }
        // Clears in place and copies the input's elements, so a list returned earlier by
        // getReasonList() sees the new contents, and later changes to the caller's list do not
        // reach this object. A null or empty input leaves an empty list.
        mReason.clear();
        if (!CollectionUtils.isEmpty(reasonList)) {
            mReason.addAll(reasonList);
        }
    }

    /**
     * 移除原因
     * @param reason
     */
    public void removeReason(String reason) {
        if(CollectionUtils.isEmpty(mReason) || StringUtils.isEmpty((CharSequence) reason)){
            return;
        }
        // Iterator removal drops every equal entry, not just the first, without a
        // ConcurrentModificationException.
        Iterator<String> iterator = mReason.iterator();
        while (iterator.hasNext()){
            if(iterator.next().equals(reason)){
                iterator.remove();
            }
        }
    }

    /**
     * 获取商品列表
     * @return List<IGoods>
     */
    public List<IGoods> getGoodsList() {
        // Null is mapped to a shared immutable empty list, so callers must not add to the returned
        // list when none was set.
        return goodsList == null ? Collections.<IGoods>emptyList() : goodsList;
    }

    /**
     * 设置商品列表
     * @param goodsList
     */
    public void setGoodsList(List<IGoods> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * 无原因为空串
     * @return 原因
     */
    public String getReasonString() {
        if (CollectionUtils.isEmpty(mReason)) {
            return "";
        }
        StringBuilder reason = new StringBuilder();
        // Each reason gets a trailing comma and the last one is cut off below, e.g. reasons a and
        // b give "a,b".
        for (int i = 0; i < mReason.size(); i++) {
            reason.append(mReason.get(i)).append(",");
        }
        if (reason.length() == 0) {
            return "";
        }
        return reason.substring(0, reason.length() - 1);
    }

    /**
     * 获取商品名称
     * @return 商品名称
     */
    public String getGoodsName() {
        return mGoodsName == null ? "" : mGoodsName;
    }

    /**
     * 设置商品名称
     * @param goodsName 商品名称
     */
    public void setGoodsName(String goodsName) {
        this.mGoodsName = goodsName;
    }

    /**
     * 获取原因列表
     * @return 原因列表
     */
    public List<String> getReasonList() {
        return mReason;
    }

    /**
     * 设置原始金额
     * @param originalPrice 原始金额
     */
    public void setOriginalPrice(long originalPrice) {
        this.mOriginalPrice = originalPrice;
    }

    /**
     * 获取原始金额
     * @return 原始金额
     */
    public long getOriginalPrice() {
        return mOriginalPrice;
    }

    /**
     * 获取提示文案
     * @return 提示文案
     */
    public String getHintText() {
        // Order mode notes the service fee is excluded; dish mode notes linked cooking methods,
        // add-ons and boxes are included.
        return isOrder ? "不包含服务费" : "包含关联做法/加料/餐盒的金额";
    }

    /**
     * 设置实际扣减金额
     * @param actualReduceAmount 实际扣减金额
     */
    public void setActualReduceAmount(long actualReduceAmount) {
        this.mActualReduceAmount = actualReduceAmount;
    }

    /**
     * 获取实际扣减金额
     * @return 实际扣减金额
     */
    public long getActualReduceAmount() {
        return mActualReduceAmount;
    }

    @Override
    public String toString() {
        // Leaves out mActualRate, mActualReduceAmount and mReduceInfoList, so logs built from this
        // do not show them.
        return "DiscountAndReductionVO{" +
                "isOrder=" + isOrder +
                ", goods=" + goodsList +
                ", isDiscount=" + isDiscount +
                ", mReduceAmount=" + mReduceAmount +
                ", mDiscountRate=" + mDiscountRate +
                ", mReason=" + mReason +
                ", mGoodsName='" + mGoodsName + '\'' +
                ", mOriginalPrice=" + mOriginalPrice +
                '}';
    }
}
