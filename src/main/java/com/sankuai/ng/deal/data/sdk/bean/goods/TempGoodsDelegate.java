/*
 * Adapts a Goods to the TempGoods view by forwarding each call to the wrapped object. That object
 * is held by reference, so every setter changes the Goods directly.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

/**
 * 临时菜
 */
public class TempGoodsDelegate implements TempGoods {

    private Goods mGoods;

    public TempGoodsDelegate(Goods goods) {
        mGoods = goods;
    }

    public Goods getGoods() {
        return mGoods;
    }

    @Override
    public String getName() {
        return mGoods.getName();
    }

    @Override
    public void setName(String name) {
        mGoods.setName(name);
    }

    @Override
    public String getSpecs() {
        return mGoods.getSpecs();
    }

    @Override
    public void setSpecs(String specs) {
        mGoods.setSpecs(specs);
    }

    @Override
    public void setWeight(boolean weight) {
        mGoods.setWeight(weight);
    }

    @Override
    public int getCount() {
        return mGoods.getCount();
    }

    @Override
    public void setCount(int count) {
        mGoods.setCount(count);
    }

    /**
     * Reads getActualPrice, whereas setPrice below writes through Goods.setPrice; the two are
     * separate Goods properties.
     */
    @Override
    public long getPrice() {
        return mGoods.getActualPrice();
    }

    @Override
    public void setPrice(int price) {
        mGoods.setPrice(price);
    }

    @Override
    public String getPrinterConfigIds() {
        // Reads getPrinterId, whereas setPrinterConfigIds writes setTempPrinterConfigIds, so the
        // value read here comes from the printer id, not from the temp ids just set.
        return mGoods.getPrinterId();
    }

    @Override
    public void setPrinterConfigIds(String printerConfigIds) {
        mGoods.setTempPrinterConfigIds(printerConfigIds);
    }

    @Override
    public String getComment() {
        return mGoods.getComment();
    }

    @Override
    public void setComment(String comment) {
        mGoods.setComment(comment);
    }
}
