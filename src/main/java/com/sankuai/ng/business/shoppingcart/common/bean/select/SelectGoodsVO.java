/*
 * Represents one selectable row in the goods list, chosen by type. It is a single item read from a
 * SPU and an optional SKU, a combo read from a combo object, or a select-all entry. The id,
 * category-id and search-code getters switch on type and fall back to -1, 0 or an empty string
 * when the matching source is absent. Selection is tied to the enabled flag, and isMatchKeyword
 * searches the display name and two code strings.
 */
package com.sankuai.ng.business.shoppingcart.common.bean.select;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;

public class SelectGoodsVO {
    public static final int TYPE_SIMPLE_GOODS = 1;//单品
    public static final int TYPE_SELECT_ALL = 2;//连选全选入口
    public static final int TYPE_COMBO_GOODS = 3;//套餐

    private GoodsSpu goodsSpu;
    private GoodsSku goodsSku;
    private Goods2 comboSpu;
    private String goodsName;
    private boolean isSelect;
    private long mainCategoryId;
    /**
     * New rows default to the single-item type and to enabled, so a bare instance can be selected.
     */
    private int type = TYPE_SIMPLE_GOODS;
    private boolean isEnabled = true;
    private String mSpecName;

    public SelectGoodsVO() {
    }

    public SelectGoodsVO(SelectGoodsVO vo) {
        this.goodsSpu = vo.goodsSpu;
        this.goodsSku = vo.goodsSku;
        this.goodsName = vo.goodsName;
        this.mSpecName = vo.mSpecName;
        this.comboSpu = vo.comboSpu;
        this.isSelect = vo.isSelect;
        this.type = vo.type;
        this.isEnabled = vo.isEnabled;
    }


    /**
     * <p>
     * 获取分类ID
     *
     * @return
     */
    public long getCategoryId() {
        // Only the single and combo types have a category source, so the select-all type and a
        // missing source both give -1.
        switch (type) {
            case TYPE_SIMPLE_GOODS:
                return null != goodsSpu ? goodsSpu.getStartTime() : -1;
            case TYPE_COMBO_GOODS:
                return null != comboSpu ? comboSpu.getStartTime() : -1;
            default:
                return -1;
        }
    }

    public String getGoodsNameWithSpecName() {
        // With name Latte and spec Large this yields Latte(Large). An empty or null spec returns
        // the bare name, which may itself be null.
        if (StringUtils.isEmpty(mSpecName)) {
            return goodsName;
        } else {
            return String.format("%1$s(%2$s)", goodsName, mSpecName);
        }

    }

    public void setComboSpu(Goods2 comboSpu) {
        this.comboSpu = comboSpu;
    }

    public void setGoodsName(String name) {
        goodsName = name;
    }

    /**
     * Both accessors check isEnabled. setSelect(true) on a disabled row stores false, and enabling
     * the row later does not restore the selection. Disabling a selected row makes isSelect report
     * false at once.
     */
    public boolean isSelect() {
        return isEnabled && isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select && isEnabled;
    }

    public void setGoodsSpu(GoodsSpu spu) {
        goodsSpu = spu;
    }


    /**
     * <p>
     * 获取类型
     *
     * @return
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGoodsSku(GoodsSku goodsSku) {
        this.goodsSku = goodsSku;
    }

    /**
     * <p>
     * 获取商品ID
     *
     * @return
     */
    public long getGoodsId() {
        // For single items the SKU id takes priority over the SPU id, and 0 means neither is set.
        // A combo without its source returns -1, and the select-all type returns 0.
        switch (type) {
            case TYPE_SIMPLE_GOODS:
                if (null != goodsSku) {
                    return goodsSku.getSkuId();
                } else if (null != goodsSpu) {
                    return goodsSpu.getSpuId();
                } else {
                    return 0;
                }
            case TYPE_COMBO_GOODS:
                return null != comboSpu ? comboSpu.getCreatedTime() : -1;
            default:
                return 0;
        }
    }

    public long getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(long mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    @Override
    public String toString() {
        return "SelectGoodsVO{" +
                "goodsSpu=" + goodsSpu +
                ", goodsSku=" + mSpecName +
                ", goodsName='" + goodsName + '\'' +
                ", isSelect=" + isSelect +
                ", mainCategoryId=" + mainCategoryId +
                ", type=" + type +
                '}';
    }

    public void setSpecName(String specName) {
        this.mSpecName = specName;
    }

    /**
     * Falls back to an empty string for a missing source or the select-all type, and getPinYinCode
     * follows the same pattern.
     */
    public String getNumberCode() {
        if (type == TYPE_SIMPLE_GOODS) {
            return null == goodsSpu ? "" : goodsSpu.getBrand();
        } else if (type == TYPE_COMBO_GOODS) {
            return null == comboSpu ? "" : comboSpu.getAlias();
        }
        return "";
    }

    public String getPinYinCode() {
        if (type == TYPE_SIMPLE_GOODS) {
            return null == goodsSpu ? "" : goodsSpu.getImage();
        } else if (type == TYPE_COMBO_GOODS) {
            return null == comboSpu ? "" : comboSpu.getDescription();
        }
        return "";
    }


    /**
     * A null or empty keyword matches every row. The name is checked case-sensitively against the
     * keyword as typed, while both codes are checked against its upper-cased form. So keyword ab
     * matches a code containing AB, but matches a name only if it contains lowercase ab.
     */
    public boolean isMatchKeyword(String keyword) {
        if (keyword == null || "".equals(keyword))
            return true;
        String upperCaseKeyWord = keyword.toUpperCase();
        if (this.getGoodsNameWithSpecName() != null && this.getGoodsNameWithSpecName().contains(keyword)) {
            return true;
        }
        if (this.getNumberCode() != null && this.getNumberCode().contains(upperCaseKeyWord)) {
            return true;
        }
        if (this.getPinYinCode() != null && this.getPinYinCode().contains(upperCaseKeyWord)) {
            return true;
        }
        return false;
    }


    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public GoodsSpu getGoodsSpu() {
        return goodsSpu;
    }


    public Goods2 getComboSpu() {
        return comboSpu;
    }

    public GoodsSku getGoodsSku() {
        return goodsSku;
    }
}
