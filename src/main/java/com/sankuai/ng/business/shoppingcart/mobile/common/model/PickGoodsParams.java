/*
 * Carries the parameters for picking one goods item into the cart: ids, expected count, combo and
 * temporary flags, pick channel, count limits and a finish callback. The goods and combo
 * definitions are loaded lazily from DealDataService by id on first access and cached in fields,
 * and isWeight builds on that lookup. The combo flag decides which lookup may run, so set the id
 * and the combo flag before reading either definition.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

import android.support.annotation.Keep;

import com.annimon.stream.Optional;
import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.math.BigDecimal;

@Keep
public class PickGoodsParams {
    private long mId;
    private long mSkuId;
    private GoodsSpu mGoodsSpu;
    /**
     * Starts at zero rather than null until a setter replaces it.
     */
    private BigDecimal mExpectPickingCount = BigDecimal.ZERO;
    private Runnable mPickFinishCallback;
    private Goods2 mComboSpu;
    private boolean mIsCombo;
    private String goodsName;//商品名称
    private boolean mIsTemp = false;
    private boolean isMultiVerifyContinue;//是否进行下单校验


    private int totalSelectGoodsCount; //餐盘可售卖的总和
    /**
     * Starts at -1, unlike the other counts, which start at 0, so a -1 read means no setter has
     * run.
     */
    private int currentSelectedGoodsCount = -1; //已选子多少份
    private int selectedGoodsCount; // 餐盘已售库存
    private int currentMaxSelectCount; //当前餐盘最大售卖量
    private int currentMinSelectCount; //餐盘最小售卖量

    private boolean isOnlyCheck;

    /**
     * Always returns false in this class and reads no field.
     */
    public boolean isMandatory() {//必点菜校验
        return false;
    }

    /**
     * Also fixed to false here, independent of any field.
     */
    public boolean isSmartPlate() {//套菜盘
        return false;
    }


    public boolean isOnlyCheck() {
        return isOnlyCheck;
    }

    public void setOnlyCheck(boolean onlyCheck) {
        isOnlyCheck = onlyCheck;
    }




    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public boolean getIsMultiVerifyContinue() {
        return isMultiVerifyContinue;
    }

    public void setIsMultiVerifyContinue(boolean isMultiVerifyContinue) {
        this.isMultiVerifyContinue = isMultiVerifyContinue;
    }

    public int getTotalSelectGoodsCount() {
        return totalSelectGoodsCount;
    }

    public void setTotalSelectGoodsCount(int totalSelectGoodsCount) {
        this.totalSelectGoodsCount = totalSelectGoodsCount;
    }


    public int getSelectedGoodsCount() {
        return selectedGoodsCount;
    }

    public void setSelectedGoodsCount(int selectedGoodsCount) {
        this.selectedGoodsCount = selectedGoodsCount;
    }

    public int getCurrentSelectedGoodsCount() {
        return currentSelectedGoodsCount;
    }

    public void setCurrentSelectedGoodsCount(int currentSelectedGoodsCount) {
        this.currentSelectedGoodsCount = currentSelectedGoodsCount;
    }

    public int getCurrentMaxSelectCount() {
        return currentMaxSelectCount;
    }

    public void setCurrentMaxSelectCount(int currentMaxSelectCount) {
        this.currentMaxSelectCount = currentMaxSelectCount;
    }

    public int getCurrentMinSelectCount() {
        return currentMinSelectCount;
    }

    public void setCurrentMinSelectCount(int currentMinSelectCount) {
        this.currentMinSelectCount = currentMinSelectCount;
    }


    public void setGoodsSpu(GoodsSpu goodsSpu) {
        mGoodsSpu = goodsSpu;
    }

    public void setComboSpu(Goods2 combo) {
        mComboSpu = combo;
    }

    public Runnable getPickFinishCallback() {
        return mPickFinishCallback;
    }

    public void setPickFinishCallback(Runnable pickFinishCallback) {
        this.mPickFinishCallback = pickFinishCallback;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public long getSkuId() {
        return mSkuId;
    }

    public void setSkuId(long skuId) {
        this.mSkuId = skuId;
    }

    public BigDecimal getExpectPickingCount() {
        return mExpectPickingCount;
    }

    public void setExpectPickingCount(BigDecimal expectPickingCount) {
        this.mExpectPickingCount = expectPickingCount;
    }

    public boolean isCombo() {
        return mIsCombo;
    }

    /**
     * True only when a goods definition is found and its spu type is WEIGH_PRICE; combos, ids of
     * zero or less and failed lookups all give false, and the call may trigger the service lookup
     * in getGoodsSpu.
     */
    public boolean isWeight() {
        return getGoodsSpu().map(w -> w.getSpuType() == GoodsSpuType.WEIGH_PRICE).orElse(false);
    }

    public void setCombo(boolean combo) {
        mIsCombo = combo;
    }

    /**
     * Returns empty for an id of zero or less or for a combo without touching the service;
     * otherwise it fetches by mId once and caches the result.
     */
    public Optional<GoodsSpu> getGoodsSpu() {
        if (mId <= 0 || isCombo()) {
            return Optional.empty();
        }
        // Only a non-null result is cached, so a lookup that returns null is repeated on every
        // later call; a value passed to setGoodsSpu skips the lookup.
        if (mGoodsSpu == null) {
            mGoodsSpu = DealDataService.getInstance().getGoodsSpu(mId);
        }
        return Optional.ofNullable(mGoodsSpu);
    }

    /**
     * Mirror of getGoodsSpu for combos: empty when the id is zero or less or the combo flag is
     * off, otherwise loaded by mId through getComboSpu and cached once non-null.
     */
    public Optional<Goods2> getComboSpu() {
        if (mId <= 0 || !isCombo()) {
            return Optional.empty();
        }
        if (mComboSpu == null) {
            mComboSpu = DealDataService.getInstance().getComboSpu(mId);
        }
        return Optional.ofNullable(mComboSpu);
    }

    public boolean isTemp() {
        return mIsTemp;
    }

    public void setTemp(boolean temp) {
        mIsTemp = temp;
    }

    // 取号渠道
    private PickChannel mPickChannel;

    public PickChannel getPickChannel() {
        return mPickChannel;
    }

    public void setPickChannel(PickChannel pickChannel) {
        this.mPickChannel = pickChannel;
    }

    @Override
    public String toString() {
        return "PickGoodsParams{" +
                "mId=" + mId +
                ", mSkuId=" + mSkuId +
                ", mExpectPickingCount=" + mExpectPickingCount +
                ", mIsCombo=" + mIsCombo +
                ", goodsName='" + goodsName + '\'' +
                ", mIsTemp=" + mIsTemp +
                '}';
    }
}
