/*
 * A bus event describing a dish change: an int change type plus goods, category, shop and tenant
 * IDs, with an optional barcode, ID list and callback. Its constructors fill in more and more
 * fields, and any field a constructor skips keeps its default, 0 for a long and null for an
 * object. Only barcodeInfo and goodsIds can change after construction, through their setters. The
 * listener gives the receiver a way to report back through onChanged.
 */
package com.sankuai.ng.business.goods.common.events;

import com.sankuai.ng.business.goods.common.bean.BarcodeInfo;
import com.sankuai.ng.rxbus.BusEvent;

import java.util.List;

/**
 * 菜品变更事件
 **/
public class GoodsChangeEvent implements BusEvent {

    /**
     * Values for changeType. The field is a plain int, so nothing here checks that it is one of
     * these three.
     */
    public static final int TYPE_ZERO = 0;

    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    /**
     * 商品id
     */
    private long goodsId;

    /**
     * 商品id列表
     */
    private List<Long> goodsIds;

    /**
     * 变更行为
     */
    private int changeType;

    /**
     * 菜品分组
     */
    private long categoryId;

    /**
     * shopId and tenantId are set only by the constructors with five or more arguments. Every
     * other constructor leaves them at 0.
     */
    private long shopId;

    private long tenantId;

    /**
     * 条码信息
     */
    private BarcodeInfo barcodeInfo;

    /**
     * Sets only the change type and goods ID. The category, shop and tenant stay 0, and the
     * barcode and listener stay null.
     */
    public GoodsChangeEvent(int changeType, long goodsId) {
        this.goodsId = goodsId;
        this.changeType = changeType;
    }

    public GoodsChangeEvent(int changeType, long goodsId, long categoryId) {
        this.goodsId = goodsId;
        this.changeType = changeType;
        this.categoryId = categoryId;
    }

    public GoodsChangeEvent(int changeType, long goodsId,long categoryId,
            long shopId, long tenantId) {
        this.goodsId = goodsId;
        this.categoryId = categoryId;
        this.changeType = changeType;
        this.shopId = shopId;
        this.tenantId = tenantId;
    }

    public GoodsChangeEvent(int changeType, long goodsId,long categoryId,
            long shopId, long tenantId, BarcodeInfo barcodeInfo) {
        this.goodsId = goodsId;
        this.categoryId = categoryId;
        this.changeType = changeType;
        this.shopId = shopId;
        this.tenantId = tenantId;
        this.barcodeInfo = barcodeInfo;
    }

    /**
     * Only the seven-argument constructor sets this field. Events built any other way return null
     * from getListener, so receivers must check for null before calling onChanged.
     */
    private GoodsChangeListener listener;

    public GoodsChangeEvent(int changeType, long goodsId,long categoryId,
                            long shopId, long tenantId, BarcodeInfo barcodeInfo,
                            GoodsChangeListener listener) {
        this.goodsId = goodsId;
        this.categoryId = categoryId;
        this.changeType = changeType;
        this.shopId = shopId;
        this.tenantId = tenantId;
        this.barcodeInfo = barcodeInfo;
        this.listener = listener;
    }

    /**
     * Carries a barcode but no shop or tenant, so getShopId and getTenantId return 0 for these
     * events.
     */
    public GoodsChangeEvent(int changeType, long goodsId,long categoryId,
                            BarcodeInfo barcodeInfo) {
        this.goodsId = goodsId;
        this.changeType = changeType;
        this.categoryId = categoryId;
        this.barcodeInfo = barcodeInfo;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public int getChangeType() {
        return changeType;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getShopId() {
        return shopId;
    }

    public long getTenantId() {
        return tenantId;
    }

    public BarcodeInfo getBarcodeInfo() {
        return barcodeInfo;
    }

    /**
     * Lets a barcode be attached after construction. This makes the event mutable, so a change
     * made here is seen by anyone who holds the same object.
     */
    public void setBarcodeInfo(BarcodeInfo barcodeInfo) {
        this.barcodeInfo = barcodeInfo;
    }

    public GoodsChangeListener getListener() {
        return listener;
    }

    /**
     * No constructor sets goodsIds. It stays null until setGoodsIds is called, and it sits
     * alongside the single goodsId instead of replacing it.
     */
    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<Long> goodsIds) {
        this.goodsIds = goodsIds;
    }
}
