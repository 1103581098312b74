/*
 * Wraps one goods item with its selection state for a batch-select list and makes it Parcelable,
 * so it can cross Android component boundaries. On write, the goods becomes a serializable
 * OrderGoods, followed by three flag bytes and the nullable original-selection value. The Parcel
 * constructor reads the same fields back in the same order and rebuilds the goods through
 * GoodsConverter. The discount flag is copied from the goods when the item is built.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

public class BatchSelectGoodsItem implements Parcelable {

    private IGoods mGoods;
    private boolean mSelected;
    private boolean mEnable = true;

    private boolean isDiscount = false;

    /**
     * Stays null until setOriginalSelected is called, which lets isOriginalSelected fall back to
     * the current selection; writeValue and readValue keep that null across parcelling.
     */
    private Boolean mOriginalSelected;

    public BatchSelectGoodsItem() {
    }

    /**
     * The goods must not be null here, because its discount flag is read at once and stored; later
     * changes to the goods do not update isDiscount.
     */
    public BatchSelectGoodsItem(IGoods goods) {
        mGoods = goods;
        isDiscount = mGoods.isDiscount();
    }

    protected BatchSelectGoodsItem(Parcel in) {
        final OrderGoods orderGoods = (OrderGoods) in.readSerializable();
        ConverterFactory.getGoodsSpecConverter();
        mGoods = GoodsConverter.toGoods(orderGoods);
        mSelected = in.readByte() != 0;
        mEnable = in.readByte() != 0;
        isDiscount = in.readByte() != 0;
        mOriginalSelected = (Boolean) in.readValue(null);
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public IGoods getGoods() {
        return mGoods;
    }

    public boolean isOriginalSelected() {
        return mOriginalSelected == null ? mSelected : mOriginalSelected;
    }

    public void setOriginalSelected(boolean originalSelected) {
        mOriginalSelected = originalSelected;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ConverterFactory.getGoodsSpecConverter();
        dest.writeSerializable(GoodsConverter.toOrderGoods(mGoods));
        dest.writeByte((byte) (mSelected ? 1 : 0));
        dest.writeByte((byte) (mEnable ? 1 : 0));
        dest.writeByte((byte) (isDiscount ? 1 : 0));
        dest.writeValue(mOriginalSelected);
    }

    public static final Creator<BatchSelectGoodsItem> CREATOR = new Creator<BatchSelectGoodsItem>() {
        @Override
        public BatchSelectGoodsItem createFromParcel(Parcel in) {
            return new BatchSelectGoodsItem(in);
        }

        @Override
        public BatchSelectGoodsItem[] newArray(int size) {
            return new BatchSelectGoodsItem[size];
        }
    };
}
