/*
 * Holds one goods item as shown on the ordering screen: identity, display strings, stock,
 * discount, sale-time and weighing data, and the SPU or combo source objects it was built from.
 * Callers fill it through setters and then read derived answers such as isEnable,
 * getDisplayStockInfo and the tag getters. These answers combine the disable flag, the sale-time
 * flag and the stock type each time they are read rather than storing a result. A per-SKU map, the
 * only collection created at construction, records which SKUs had their price changed. Natural
 * ordering uses rank and then id, equals and hashCode compare nearly every display field, and the
 * EXTRA_PART_* and SEARCH_TYPE_* constants are bit values that callers can combine.
 */
package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.constant.GoodsType;
import com.sankuai.ng.config.sdk.goods.GoodsTimedOptionType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.http.util.TextUtils;

/**
 * Comparable lets lists of items be sorted by rank with id as the tie-break. Being Serializable
 * means every non-transient field's type must also be serializable for the object to be written
 * out.
 */
public class GoodsVO implements Serializable, Comparable<GoodsVO> {

    /**
     * 唯一ID
     */
    private long id;
    /**
     * SKU ID  如果为SPU 该值为0
     */
    private long skuId = 0;

    /**
     * Kept apart from id and left out of equals and hashCode, so two items that differ only in
     * this value compare equal.
     */
    private long onlineId;

    /**
     * 名称
     */
    private String name;
    /**
     * 类型:普通，规格，称重
     */
    private GoodsType type;

    /**
     * 来源
     */
    private GoodsSourceType sourceType;
    /**
     * 显示价格
     */
    private String displayPrice;

    /**
     * 菜品的原价
     */
    private String originalDisplayPrice;
    /**
     * <p>显示会员价格</p>
     */
    private String displayMemberPrice;

    /**
     * Timed price data in list form; it takes part in equals and hashCode like the other display
     * fields.
     */
    private List<TimedGoods<GoodsSku>> goodsSpuPriceList;

    /**
     * Single timed entry, as opposed to the list above; it is also part of equals and hashCode.
     */
    private TimedGoods<Goods2> comboSpuPrice;

    /**
     * 会员价是否展示
     */
    private boolean isShowMemberPrice;
    /**
     * 是否支持改价
     */
    private boolean isSupportChangePrice;

    /**
     *  是否支持提成
     */
    private boolean isSupportDeduction;
    /**
     * 点菜时，商品的数量
     */
    private int pickingCount;
    /**
     * 商品的库存信息
     */
    private GoodsStockVO stockInfo;

    /**
     * 排序值
     */
    private long rank;
    /**
     * 手动排序值
     */
    private long manualRank;
    /**
     * 菜品所属菜单id
     */
    private List<Long> menuIds;

    /**
     * 商品折扣信息
     */
    private GoodsDiscountVO discount;

    /**
     * 是否在可售时间内 true 可售，false 不可售
     */
    private boolean isSaleTimeValid = Boolean.TRUE;


    /**
     * 是否禁用
     */
    private boolean disable;

    /**
     * SKU菜品下所有SKU
     */
    private List<GoodsSkuVO> skus;

    /**
     * 在称重商品中使用,最小称重单位
     */
    private double minCount;

    /**
     * 称重商品时才会使用，每次增减的数量
     */
    private double deltaAmount;

    /**
     * 显示起售格式描述字段
     */
    private String displayMinCount;
    /**
     * 显示商品编号-主展示编号
     */
    private String displayCode;
    /**
     * 商品关联的条码
     */
    private BarcodeInfo barcodeInfo;
    /**
     * 搜索匹配度
     */
    private float searchMatchDegree;

    /**
     * 定时上下架生效时间
     */
    private long effectiveTime;

    /**
     * 定时商品类型（上架or下架）
     */
    private GoodsTimedOptionType timedOptionType;

    /**
     * 是否售罄且不超卖
     */
    private boolean isSoldOutNotOverStock;
    /**
     * 必点菜组id
     */
    private long mandatoryGroupId = 0;

    /**
     * 保存是否改过价的map
     */
    private Map<Long, Boolean> updatePriceMap = new HashMap<>();

    /**
     * Defaults to 0 and takes part in equals, so the same goods built for two different tables are
     * not equal.
     */
    private long tableId = 0;

    /**
     * Raw source object; appendUnitName checks it only after goodsSpu, and it is left out of
     * equals and hashCode.
     */
    private Goods2 comboSpu;

    /**
     * getDescribe reads its note from here and returns an empty string when this is unset; it is
     * left out of equals and hashCode.
     */
    private GoodsSpu goodsSpu;

    /**
     * 商品的类目ID：具体哪个类目ID展示了这个商品
     */
    private long displayCategoryId;

    /**
     * 商品的售卖时间状态
     */
    private SpuTimeStatus spuTimeStatus = SpuTimeStatus.IN_SALE;

    /**
    * pos端的商品图片详情链接
    */
    private String posPicUrl;

    /**
     * Stays null until set. getLinkedSkuIds hides the null behind a fresh empty list, but equals
     * compares this raw field, so null and an empty list are not equal.
     */
    private List<Long> linkedSkuIds;
    /**
     * 获取在线Id
     */
    public long getOnlineId() {
        return onlineId;
    }

    public void setOnlineId(long onlineId) {
        this.onlineId = onlineId;
    }

    /**
     * 常用菜品-添加占位
     */
    public static GoodsVO createSettingMockGoods() {
        // Builds a placeholder filled with fixed sample values. Its id of -200 is the same
        // sentinel the add-temp placeholder uses, so isAddTempGoods also returns true for it. Its
        // rank of Long.MIN_VALUE puts it before every item with a higher rank under compareTo.
        GoodsVO goodsVO = new GoodsVO();
        goodsVO.setId(-200);
        goodsVO.setRank(Long.MIN_VALUE);
        goodsVO.setName("拉面");
        goodsVO.setDisplayPrice("\u00a588");
        goodsVO.setDisplayCode("0006");
        // An OVERSTOCK stock type is in the set that isEnable accepts, so this sample stays
        // enabled.
        GoodsStockVO stock = new GoodsStockVO(GoodsStockTypeEnum.OVERSTOCK, 2.0, "剩2份");
        goodsVO.setStockInfo(stock);
        goodsVO.setPickingCount(1);
        goodsVO.setDisplayMinCount("起售2");
        goodsVO.setSupportChangePrice(true);
        goodsVO.setSupportDeduction(true);
        // DISCOUNT_COLOR is declared further down, but static constants can be read from a method
        // whatever their declaration order.
        goodsVO.setDiscount(new GoodsDiscountVO("满赠", DISCOUNT_COLOR));
        return goodsVO;
    }

    public static GoodsVO createAddTempGoods() {
        // Bare placeholder carrying only the sentinel id that isAddTempGoods tests and the lowest
        // possible rank.
        GoodsVO goodsVO = new GoodsVO();
        goodsVO.setId(-200);
        goodsVO.setRank(Long.MIN_VALUE);
        return goodsVO;
    }

    public boolean isCombo() {
        // Both combo types count here, while isSelectableComBo narrows to the selectable one; when
        // type is null, every one of these type checks returns false.
        return GoodsType.COMBO_SELECTABLE == type || GoodsType.COMBO_FIX == type;
    }

    public boolean isSelectableComBo() {
        return GoodsType.COMBO_SELECTABLE == type;
    }

    public boolean isWeight() {
        return GoodsType.WEIGHT == type;
    }

    public boolean isAddTempGoods() {
        // Tests the sentinel id that both factory methods above assign.
        return id == -200;
    }

    /**
     * 是否支持限购
     */
    public boolean isSupportPurchaseLimit() {
        // A weighed item never supports a purchase limit, whatever its discount says.
        if (isWeight()) {
            return false;
        }
        GoodsDiscountVO discountVO = getDiscount();
        // With no discount object there is no limit; otherwise the discount alone decides.
        return discountVO != null && discountVO.hasPurchaseLimited();
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public boolean isDisable() {
        return this.disable;
    }

    public boolean isEnable() {
        // Returns true only when all three hold: the item is not disabled, it is inside its sale
        // time, and its stock info or stock type is missing or is one of NONE, OVERSTOCK and
        // OVERSOLD. Any other stock type disables the item even when the first two checks pass.
        // For example, disable=false with a valid sale time and stock type NONE gives true, and
        // the same item with disable=true gives false.
        GoodsStockVO goodsStockVO = getStockInfo();
        return !disable &&
                isSaleTimeValid() &&
                (
                        goodsStockVO == null
                                || goodsStockVO.getType() == null
                                || goodsStockVO.getType() == GoodsStockTypeEnum.NONE
                                || goodsStockVO.getType() == GoodsStockTypeEnum.OVERSTOCK
                                || goodsStockVO.getType() == GoodsStockTypeEnum.OVERSOLD
                );
    }

    private static final String OUT_OF_SALE_TIME = "非可售时间";
    private static final int DISCOUNT_COLOR = 0xFFDC143C;
    private static final String TAG_SUPPORT_CHANGE_PRICE = "时价";
    private static final String TAG_SUPPORT_DEDUCTION = "可提成";

    /**
     * 展示库存信息
     */
    public String getDisplayStockInfo() {
        // The sale-time check wins over stock: an item outside its sale time shows the fixed
        // out-of-sale-time text even when it has stock info.
        if (!isSaleTimeValid()) {
            return OUT_OF_SALE_TIME;
        }
        GoodsStockVO stock = getStockInfo();
        // Returns null when there is no stock info, so callers must handle a null message.
        return stock != null ? stock.getDisplayMessage() : null;
    }

    /**
     * 展示支持改价Tag
     */
    public String getDisplaySupportChangePriceTag() {
        // Returns null rather than an empty string when the flag is off, and the deduction tag
        // below does the same.
        return isSupportChangePrice ? TAG_SUPPORT_CHANGE_PRICE : null;
    }

    /**
     * 展示可提成Tag
     */
    public String getDisplayDeductionTag() {
        return isSupportDeduction ? TAG_SUPPORT_DEDUCTION : null;
    }

    /**
     * 返回商品描述(展示菜品介绍)
     */
    public String getDescribe() {
        // When no SPU is set, returns an empty string rather than null.
        if (goodsSpu != null) {
            return goodsSpu.getNote();
        } else {
            return "";
        }
    }

    /**
     * 返回菜品编号
     */
    public String getDisplayCode() {
        return displayCode;
    }

    /**
     * 设置菜品编号
     */
    public void setDisplayCode(String code) {
        this.displayCode = code;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GoodsSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(GoodsSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public GoodsType getType() {
        return type;
    }

    public void setType(GoodsType type) {
        this.type = type;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    /**
     * With containPromotionPrice true this simply returns displayPrice. With false, it removes the
     * struck-through segment wrapped in <s><del>...</del></s>. The pattern is greedy, so it
     * deletes everything from the first opening pair to the last closing pair. "." does not match
     * line breaks, so a segment spanning lines is left in place. For example,
     * "<s><del>20</del></s>18" becomes "18". displayPrice must be non-null on this path.
     */
    public String getDisplayPrice(boolean containPromotionPrice) {
        if (containPromotionPrice) {
            return getDisplayPrice();
        }
        String originPrice = "<s><del>";
        return displayPrice.replaceAll(String.format("%s.*%s", originPrice, "</del></s>"), "");
    }

    public String getOriginalDisplayPrice() {
        return originalDisplayPrice;
    }

    public void setOriginalDisplayPrice(String originalDisplayPrice) {
        this.originalDisplayPrice = originalDisplayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayMemberPrice() {
        return displayMemberPrice;
    }

    public void setDisplayMemberPrice(String displayMemberPrice) {
        this.displayMemberPrice = displayMemberPrice;
    }

    public List<TimedGoods<GoodsSku>> getGoodsSpuPriceList() {
        return goodsSpuPriceList;
    }

    public void setGoodsSpuPriceList(List<TimedGoods<GoodsSku>> goodsSpuPriceList) {
        this.goodsSpuPriceList = goodsSpuPriceList;
    }

    public TimedGoods<Goods2> getComboSpuPrice() {
        return comboSpuPrice;
    }

    public void setComboSpuPrice(TimedGoods<Goods2> comboSpuPrice) {
        this.comboSpuPrice = comboSpuPrice;
    }

    public boolean isShowMemberPrice() {
        return isShowMemberPrice;
    }

    public void setShowMemberPrice(boolean showMemberPrice) {
        isShowMemberPrice = showMemberPrice;
    }

    public boolean isSupportChangePrice() {
        return isSupportChangePrice;
    }

    public void setSupportChangePrice(boolean supportChangePrice) {
        isSupportChangePrice = supportChangePrice;
    }

    public int getPickingCount() {
        return pickingCount;
    }

    public void setPickingCount(int pickingCount) {
        this.pickingCount = pickingCount;
    }

    public GoodsStockVO getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(GoodsStockVO stockInfo) {
        this.stockInfo = stockInfo;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public long getManualRank() {
        return manualRank;
    }

    public void setManualRank(long manualRank) {
        this.manualRank = manualRank;
    }

    public List<Long> getMenuIds() {
        return menuIds;
    }

    public void setMenuIds(List<Long> menuIds) {
        this.menuIds = menuIds;
    }

    public GoodsDiscountVO getDiscount() {
        return discount;
    }

    public void setDiscount(GoodsDiscountVO discount) {
        this.discount = discount;
    }

    public boolean isSaleTimeValid() {
        return isSaleTimeValid;
    }

    public void setSaleTimeValid(boolean saleTimeValid) {
        isSaleTimeValid = saleTimeValid;
    }

    public List<GoodsSkuVO> getSkus() {
        return skus;
    }

    public void setSkus(List<GoodsSkuVO> skus) {
        this.skus = skus;
    }

    public double getMinCount() {
        return minCount;
    }

    public void setMinCount(double minCount) {
        this.minCount = minCount;
    }

    public double getDeltaAmount() {
        return deltaAmount;
    }

    public void setDeltaAmount(double deltaAmount) {
        this.deltaAmount = deltaAmount;
    }

    public String getDisplayMinCount() {
        return displayMinCount;
    }

    public void setDisplayMinCount(String displayMinCount) {
        this.displayMinCount = displayMinCount;
    }

    public float getSearchMatchDegree() {
        return searchMatchDegree;
    }

    public void setSearchMatchDegree(float searchMatchDegree) {
        this.searchMatchDegree = searchMatchDegree;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public GoodsTimedOptionType getTimedOptionType() {
        return timedOptionType;
    }

    public void setTimedOptionType(GoodsTimedOptionType timedOptionType) {
        this.timedOptionType = timedOptionType;
    }

    public boolean isSupportDeduction() {
        return isSupportDeduction;
    }

    public void setSupportDeduction(boolean supportDeduction) {
        isSupportDeduction = supportDeduction;
    }

    public boolean isSoldOutNotOverStock() {
        return isSoldOutNotOverStock;
    }

    public void setSoldOutNotOverStock(boolean soldOutNotOverStock) {
        isSoldOutNotOverStock = soldOutNotOverStock;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     * skuId stays 0 for an SPU-level item, so any nonzero value marks the item as a SKU.
     */
    public boolean isSku() {
        return skuId != 0L;
    }

    public long getMandatoryGroupId() {
        return mandatoryGroupId;
    }

    public void setMandatoryGroupId(long mandatoryGroupId) {
        this.mandatoryGroupId = mandatoryGroupId;
    }

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public String getPosPicUrl() {
        return posPicUrl;
    }

    public void setPosPicUrl(String posPicUrl) {
        this.posPicUrl = posPicUrl;
    }

    /**
     * A group id of 0 means no mandatory group; any other value makes the item mandatory.
     */
    public boolean isMandatory() {
        return mandatoryGroupId != 0;
    }

    @Override
    public int compareTo(GoodsVO o) {
        // Long.compare is used instead of subtraction, so a rank of Long.MIN_VALUE, as the
        // placeholders use, cannot overflow into the wrong sign. Ties fall back to id. The result
        // is 0 for any two items that share rank and id, even when equals finds that other fields
        // differ.
        int compare = Long.compare(getRank(), o.getRank());
        if (compare == 0) {
            return Long.compare(getId(), o.getId());
        }
        return compare;
    }

    public GoodsSpu getGoodsSpu() {
        return goodsSpu;
    }

    public void setGoodsSpu(GoodsSpu goodsSpu) {
        this.goodsSpu = goodsSpu;
    }

    /**
     * goodsSpu is checked before comboSpu, an item with neither gets an empty suffix, and every
     * non-empty suffix starts with "/".
     */
    public String appendUnitName() {
        if (goodsSpu != null) {
            return "/" + (TextUtils.isEmpty(goodsSpu.getCreator()) ? "份" : goodsSpu.getCreator());
        }
        if (comboSpu != null) {
            //组合商品暂不支持设置单位
            return "/份";
        }
        return "";
    }

    public Goods2 getComboSpu() {
        return comboSpu;
    }

    public long getComboSpuId() {
        return comboSpu.getUpdatedTime();
    }

    public void setComboSpu(Goods2 comboSpu) {
        this.comboSpu = comboSpu;
    }

    public boolean isUpdatePrice(long skuId) {
        // A SKU with no entry counts as not changed; the null check avoids unboxing a missing
        // value.
        Boolean b = updatePriceMap.get(skuId);
        return b != null && b;
    }

    public void setUpdatePrice(long skuId, boolean b) {
        // Storing false keeps an entry in the map, unlike removeUpdatePrice. isUpdatePrice answers
        // false either way, but equals sees the two maps as different.
        updatePriceMap.put(skuId, b);
    }

    public long getDisplayCategoryId() {
        return displayCategoryId;
    }

    public void setDisplayCategoryId(long displayCategoryId) {
        this.displayCategoryId = displayCategoryId;
    }

    public void removeUpdatePrice(long skuId) {
        updatePriceMap.remove(skuId);
    }

    public BarcodeInfo getBarcodeInfo() {
        return barcodeInfo;
    }

    public void setBarcodeInfo(BarcodeInfo barcodeInfo) {
        this.barcodeInfo = barcodeInfo;
    }

    public SpuTimeStatus getSpuTimeStatus() {
        return spuTimeStatus;
    }

    public void setSpuTimeStatus(SpuTimeStatus spuTimeStatus) {
        this.spuTimeStatus = spuTimeStatus;
    }

    public List<Long> getLinkedSkuIds() {
        // When the field is unset, each call returns a new empty list, so adding to that list does
        // not change this object; set a list first if it must be mutated.
        if (linkedSkuIds == null) {
            return new ArrayList<>();
        }
        return linkedSkuIds;
    }

    public void setLinkedSkuIds(List<Long> linkedSkuIds) {
        this.linkedSkuIds = linkedSkuIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsVO goodsVO = (GoodsVO) o;
        // Compares every field except onlineId, originalDisplayPrice, manualRank, disable,
        // comboSpu and goodsSpu. Double.compare and Float.compare treat NaN as equal to itself and
        // 0.0 as unequal to -0.0, unlike ==.
        return id == goodsVO.id &&
                skuId == goodsVO.skuId &&
                isShowMemberPrice == goodsVO.isShowMemberPrice &&
                isSupportChangePrice == goodsVO.isSupportChangePrice &&
                pickingCount == goodsVO.pickingCount &&
                rank == goodsVO.rank &&
                isSaleTimeValid == goodsVO.isSaleTimeValid &&
                Double.compare(goodsVO.minCount, minCount) == 0 &&
                Double.compare(goodsVO.deltaAmount, deltaAmount) == 0 &&
                Float.compare(goodsVO.searchMatchDegree, searchMatchDegree) == 0 &&
                effectiveTime == goodsVO.effectiveTime &&
                isSupportDeduction == goodsVO.isSupportDeduction &&
                isSoldOutNotOverStock == goodsVO.isSoldOutNotOverStock &&
                mandatoryGroupId == goodsVO.mandatoryGroupId &&
                tableId == goodsVO.tableId &&
                Objects.equals(name, goodsVO.name) &&
                type == goodsVO.type &&
                sourceType == goodsVO.sourceType &&
                Objects.equals(displayPrice, goodsVO.displayPrice) &&
                Objects.equals(displayMemberPrice, goodsVO.displayMemberPrice) &&
                Objects.equals(stockInfo, goodsVO.stockInfo) &&
                Objects.equals(menuIds, goodsVO.menuIds) &&
                Objects.equals(discount, goodsVO.discount) &&
                Objects.equals(skus, goodsVO.skus) &&
                Objects.equals(displayMinCount, goodsVO.displayMinCount) &&
                timedOptionType == goodsVO.timedOptionType &&
                Objects.equals(updatePriceMap, goodsVO.updatePriceMap) &&
                Objects.equals(displayCode, goodsVO.displayCode) &&
                Objects.equals(barcodeInfo, goodsVO.barcodeInfo)
                && Objects.equals(goodsSpuPriceList, goodsVO.goodsSpuPriceList) &&
                Objects.equals(comboSpuPrice, goodsVO.comboSpuPrice) &&
                displayCategoryId == goodsVO.displayCategoryId &&
                Objects.equals(posPicUrl, goodsVO.posPicUrl) &&
                Objects.equals(linkedSkuIds, goodsVO.linkedSkuIds) &&
                Objects.equals(spuTimeStatus, goodsVO.spuTimeStatus);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects share a hash; a new
        // field must be added to both methods or neither.
        return Objects.hash(id, skuId, name, type, sourceType, displayPrice, displayMemberPrice, isShowMemberPrice,
                isSupportChangePrice, pickingCount, stockInfo, rank, menuIds, isSaleTimeValid, discount, skus, minCount,
                deltaAmount, displayMinCount, searchMatchDegree, effectiveTime, timedOptionType, isSupportDeduction,
                isSoldOutNotOverStock, updatePriceMap, mandatoryGroupId, tableId, displayCode, barcodeInfo, displayCategoryId,
                goodsSpuPriceList, comboSpuPrice, posPicUrl, linkedSkuIds, spuTimeStatus);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////常量定义
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 无效ID常量
     */
    public static final int INVALID_VALUE = 0;
    /**
     * 商品展示：无附加信息
     */
    public static final int EXTRA_PART_NONE = 0;

    /**
     * 商品展示品项数量信息
     */
    public static final int EXTRA_PART_PICKING_COUNT = 1;

    /**
     * 商品展示：售卖时间展示
     */
    public static final int EXTRA_PART_SALE_TIME_VALID = 1 << 1;

    /**
     * 商品展示：套餐SPU的库存信息
     */
    public static final int EXTRA_PART_SPU_STOCK = 1 << 2;


    /**
     * 商品展示：会员价显示
     */
    public static final int EXTRA_PART_MEMBER_PRICE = 1 << 3;

    /**
     * 商品展示：商品的折扣信息
     */
    public static final int EXTRA_PART_DISCOUNT = 1 << 4;

    /**
     * 商品展示：商品的SKU信息
     */
    @Deprecated
    public static final int EXTRA_PART_SKU = 1 << 5;

    /**
     * 商品展示：商品的提成信息
     */
    public static final int EXTRA_PART_DEDUCTION = 1 << 6;

    /**
     * 商品展示：商品的价格信息
     */
    public static final int EXTRA_PART_PRICE = 1 << 7;

    /**
     * 套餐商品的真实库存信息
     * 功能类似于 {@link GoodsVO#EXTRA_PART_SPU_STOCK}
     */
    public static final int EXTRA_PART_SPU_REAL_STOCK = 1 << 8;


    /**
     * 搜索类型：商品名
     */
    public static final int SEARCH_TYPE_NAME = 1;
    /**
     * 搜索类型：拼音
     */
    public static final int SEARCH_TYPE_PINYIN = 2;
    /**
     * 搜索类型：商品编号
     */
    public static final int SEARCH_TYPE_CODE = 4;
    /**
     * 搜索类型：条形码
     */
    public static final int SEARCH_TYPE_BAR_CODE = 8;

    /**
     * ORs every display flag into one mask. The flags are distinct bits from 1<<0 to 1<<8, giving
     * 511. EXTRA_PART_NONE adds nothing, and the deprecated SKU bit is still included. The
     * SEARCH_TYPE_* values 1, 2, 4 and 8 are likewise distinct bits.
     */
    public static final int EXTRA_ALL_PARTS = EXTRA_PART_PICKING_COUNT |
            EXTRA_PART_NONE | EXTRA_PART_SALE_TIME_VALID | EXTRA_PART_SPU_STOCK |
            EXTRA_PART_MEMBER_PRICE | EXTRA_PART_DISCOUNT |
            EXTRA_PART_SKU |
            EXTRA_PART_DEDUCTION |
            EXTRA_PART_PRICE |
            EXTRA_PART_SPU_REAL_STOCK;

}
