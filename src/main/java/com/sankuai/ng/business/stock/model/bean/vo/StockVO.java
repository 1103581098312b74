/*
 * Describes one sellable SKU row in a stock list: ids, goods and source types, names, display
 * strings, a stock type, and supply-chain and takeaway link codes. Lombok generates getters and
 * setters for every field. The boolean helpers derive stop-sale, oversell and combo state from the
 * stored enums. equals, hashCode and toString all leave out onlineId, so two rows that differ only
 * in onlineId compare equal and print alike.
 */
package com.sankuai.ng.business.stock.model.bean.vo;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.constant.GoodsType;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.WmLinkSwitchEnum;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class StockVO {
    /**
     * 上线ID
     */
    private long onlineId;
    /**
     * 库存ID
     */
    private long stockId;
    /**
     * 商品类型
     */
    private GoodsType type;
    /**
     * 来源类型
     */
    private GoodsSourceType sourceType;
    /**
     * SKUId
     */
    private long skuId;
    /**
     * spu名称
     */
    private String spuName;
    /**
     * sku名称
     */
    private String skuName;
    /**
     * 展示价格
     */
    private String displayPrice;
    /**
     * 展示剩余库存
     */
    private String displayRemaningStock;
    /**
     * 展示编码
     */
    private String displayCode;

    /**
     * 库存类型
     */
    private GoodsStockTypeEnum stockType = GoodsStockTypeEnum.NONE;

    /**
     * True only for STOP_SALE_TODAY; the default NONE gives false.
     */
    public boolean isStopSaleToday() {
        return stockType == GoodsStockTypeEnum.STOP_SALE_TODAY;
    }

    /**
     * 来自供应链
     */
    private int scmLinkSwitch = ScmLinkSwitchEnum.NONE.getCode();

    /**
     * 来自外卖
     */
    private int wmLinkSwitch = WmLinkSwitchEnum.NONE.getCode();

    public boolean isAllowOversold() {
        return stockType == GoodsStockTypeEnum.OVERSOLD;
    }
    /**
     * Both combo kinds count; a null or any other type gives false.
     */
    public boolean isCombo() {
        return type == GoodsType.COMBO_SELECTABLE || type == GoodsType.COMBO_FIX;
    }

    /**
     * Takeaway-sourced items never count as shop combos, even when their type is a combo. For
     * example, type COMBO_FIX with source WAIMAI_ELEME gives false, while the same type with a
     * null or any other source gives true.
     */
    public boolean isShopCombo() {
        if (sourceType == GoodsSourceType.WAIMAI_MEITUAN || sourceType == GoodsSourceType.WAIMAI_ELEME) {
            return false;
        } else {
            return isCombo();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means an instance of a subclass never equals a StockVO.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockVO stockVO = (StockVO) o;
        // Compares every field except onlineId. Enums and numbers compare with !=, and strings go
        // through Objects.equals, so two null names match.
        return !(stockId != stockVO.stockId ||
                skuId != stockVO.skuId ||
                scmLinkSwitch != stockVO.scmLinkSwitch ||
                wmLinkSwitch != stockVO.wmLinkSwitch ||
                this.type != stockVO.type ||
                this.sourceType != stockVO.sourceType ||
                !Objects.equals(spuName, stockVO.spuName) ||
                !Objects.equals(skuName, stockVO.skuName) ||
                !Objects.equals(displayPrice, stockVO.displayPrice) ||
                !Objects.equals(displayRemaningStock, stockVO.displayRemaningStock) ||
                stockType!=stockVO.stockType ||
                !Objects.equals(displayCode, stockVO.displayCode));
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal rows always land in the same
     * hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(stockId, skuId, type,sourceType, spuName, skuName, displayPrice, displayRemaningStock, stockType,displayCode,scmLinkSwitch,wmLinkSwitch);
    }

    @Override
    public String toString() {
        return "StockVO{" +
                "stockId=" + stockId +
                ", skuId=" + skuId +
                ", type=" + type +
                ", sourceType=" + sourceType +
                ", spuName='" + spuName + '\'' +
                ", skuName='" + skuName + '\'' +
                ", displayPrice='" + displayPrice + '\'' +
                ", displayRemaningStock='" + displayRemaningStock + '\'' +
                ", stockType=" + stockType +
                ", displayCode='" + displayCode + '\'' +
                ", scmLinkSwitch=" + scmLinkSwitch +
                ", wmLinkSwitch=" + wmLinkSwitch +
                '}';
    }
}
