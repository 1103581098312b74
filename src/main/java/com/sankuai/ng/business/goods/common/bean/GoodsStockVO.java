/*
 * Holds one goods item's stock type, remaining quantity and display text. GoodsItemVO reads these
 * to decide whether the item can be ordered and which stock message to show.
 */
package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;

import java.util.Objects;

public class GoodsStockVO{

    private GoodsStockTypeEnum type;

    private String displayMessage;

    private Double remainQuantity;

    /**
     * The display text can be overridden by app code. For UNDERSTOCK on app code 58 or 45 it
     * becomes 可售量不足 (insufficient saleable quantity), and for STOP_SALE_TODAY on app code 58 it
     * becomes 售罄 (sold out). Otherwise the passed message is kept.
     */
    public GoodsStockVO(GoodsStockTypeEnum type, Double remainQuantity, String displayMessage) {
        this.type = type;
        this.remainQuantity = remainQuantity;
        if (type == GoodsStockTypeEnum.UNDERSTOCK && (AppInfo.appCode == 58 || AppInfo.appCode == 45)) {
            this.displayMessage = "可售量不足";
        } else if (type == GoodsStockTypeEnum.STOP_SALE_TODAY && AppInfo.appCode == 58) {
            this.displayMessage = "售罄";
        } else {
            this.displayMessage = displayMessage;
        }
    }

    public GoodsStockTypeEnum getType() {
        return type;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public Double getRemainQuantity() {
        return remainQuantity;
    }

    /**
     * All three fields take part in equality, so two objects with the same type but different
     * remaining quantities are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsStockVO that = (GoodsStockVO) o;
        return type == that.type && Objects.equals(displayMessage, that.displayMessage)
            && Objects.equals(remainQuantity, that.remainQuantity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, displayMessage, remainQuantity);
    }
}
