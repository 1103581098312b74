/*
 * Holds one line item (a dish, a combo child, a takeout item) for receipt templates, together with
 * the many optional attributes a template may print. Count and price fields carry output
 * annotations that choose how the printer formats them. Derived getters resolve two-level category
 * ids and names and collect table ids, with merged items taken from the inherited getMergeItems().
 * equals always compares a core set of identity and content fields, then adds more fields
 * depending on this item's inherited receiptType. hashCode delegates to the superclass.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.common.collection.EqualList;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@TypeDoc(
        description = "商品信息"
)
@Getter
@Setter
public class Item extends ItemInner {
    /**
     * Fixed so that serialized instances stay readable while the class changes.
     */
    private static final long serialVersionUID = 6453913909456496146L;

    @FieldDoc(
            description = "餐盒名前的说明式文本"
    )
    private String boxPrefixText;

    @FieldDoc(
            description = "餐盒"
    )
    private Additions<Box> boxes;

    @FieldDoc(
            description = "菜品多级分类"
    )
    private Category category;

    @FieldDoc(
            description = "备注"
    )
    private EqualList<String> comments;

    /**
     * Compared in equals with Objects.equals, which uses BigDecimal.equals and so counts scale: a
     * count of 1.0 is not equal to 1.00.
     */
    @FieldDoc(
            description = "数量"
    )
    @Output(Type.number)
    private BigDecimal count;

    @FieldDoc(
            description = "加入购物车时间，排序用"
    )
    private long createTime;

    @FieldDoc(
            description = "优惠标识类型"
    )
    private List<DiscountTagType> discountTagTypes;

    @FieldDoc(
            description = "保质期"
    )
    private Integer expiredTime;

    @FieldDoc(
            description = "保质期有效期"
    )
    private String expiredTimeDesc;

    @FieldDoc(
            description = "保质期有效期-时间戳"
    )
    private Long expiredTimeDescStamp;

    @FieldDoc(
            description = "保质期单位"
    )
    private String expiredTimeUnit;

    @FieldDoc(
            description = "加料"
    )
    private Additions<Feeding> feedings;

    @FieldDoc(
            description = "菜品配方代码"
    )
    private String formulaCode;

    /**
     * Not compared in equals, so two items differing only in this split marker count as equal.
     */
    @FieldDoc(
            description = "菜品拆分时的标识"
    )
    private String idForSplit;

    /**
     * Lombok names the getter for this boolean after the field as it stands.
     */
    @FieldDoc(
            description = "是否是子菜"
    )
    private boolean isSub;


    @FieldDoc(
            description = "菜品条形码"
    )
    private String itemCode;

    @FieldDoc(
            description = "订单菜品唯一标识"
    )
    private String itemNo;

    @FieldDoc(
            description = "名称前的标识"
    )
    private List<String> itemStatusBeforeName;

    /**
     * Part of the core equality set, so items from different joint-order participants never
     * compare equal.
     */
    @FieldDoc(
            description = "多人拼单-拼单人信息"
    )
    private String jointName;

    @FieldDoc(
            description = "会员价"
    )
    @Output(Type.money)
    private Long memberPrice;

    @FieldDoc(
            description = "名字"
    )
    private String name;

    /**
     * 是否不打印制作单
     */
    @FieldDoc(
            description = "不打印制作单"
    )
    private boolean notPrintOrderKitchenReceipt;

    /**
     * 联台，菜品所属的子单订单id
     */
    @FieldDoc(
            description = "联台，菜品所属的子单订单id"
    )
    private String orderId;

    /**
     * 联台，菜品所属的子单号
     */
    @FieldDoc(
            description = "联台，菜品所属的子单号"
    )
    private String orderNo;

    /**
     * Compared in equals for every receipt type except takeout remove and takeout urge.
     */
    @FieldDoc(
            description = "外卖，口袋号"
    )
    private String pocketId;

    /**
     * 堂食商品skuId
     */
    @FieldDoc(
            description = "堂食商品skuId，打印模块内部填充"
    )
    private Long posSkuId;

    /**
     * 堂食商品spuId
     */
    @FieldDoc(
            description = "堂食商品spuId，打印模块内部填充"
    )
    private Long posSpuId;

    @FieldDoc(
            description = "做法"
    )
    private Additions<String> practices;

    /**
     * Unlike practices and practicesV2, this list is not compared in equals.
     */
    @FieldDoc(
            description = "做法关联的堂食做法"
    )
    private Additions<Practice> practicesRelationCashier;
    @FieldDoc(
            description = "做法"
    )
    private Additions<Practice> practicesV2;

    /**
     * Not compared in equals, so differing surcharges alone do not make two items unequal.
     */
    @FieldDoc(
            description = "子菜加价"
    )
    @Output(Type.money)
    private Long priceAdded;
    @FieldDoc(
            description = "优惠价"
    )
    @Output(Type.money)
    private Long priceRevised;
    @FieldDoc(
            description = "总价"
    )
    @Output(Type.money)
    private Long priceTotal;
    @FieldDoc(
            description = "单价"
    )
    @Output(Type.money)
    private Long priceUnit;

    @FieldDoc(
            description = "菜品描述"
    )
    @Output(Type.noEscape)
    private String printDesc;
    @FieldDoc(
            description = "生产日期，菜品标签在用"
    )
    private Long productionDate;


    /**
     * 打印顺序，打印模块内部填充
     */
    @FieldDoc(
            description = "打印顺序，打印模块内部填充"
    )
    private Integer rank;
    /**
     * Compared in equals only when the receipt's print type is cashier.
     */
    @FieldDoc(
            description = "退菜原因"
    )
    private String refundReason;
    @FieldDoc(
            description = "是否立即上菜，可以不传"
    )
    private Serving serving;

    @FieldDoc(
            description = "下单后等叫标识"
    )
    private ServingAfterOrder servingAfterOrder;

    @FieldDoc(
            description = "优惠标识"
    )
    private SignFree signFree;
    /**
     * 商品skuId
     */
    @FieldDoc(
            description = "商品skuId"
    )
    private Long skuId;
    @FieldDoc(
            description = "规格，商品为多规格时添加"
    )
    private String spec;
    /**
     * 商品spuId
     */
    @FieldDoc(
            description = "商品spuId"
    )
    private Long spuId;
    @FieldDoc(
            description = "状态"
    )
    private Status status;
    /**
     * Compared in equals through EqualList, so each child's own equals, with its own receiptType,
     * decides whether two combos match.
     */
    @FieldDoc(
            description = "套餐子商品"
    )
    private EqualList<Item> subItems;
    /**
     * Primitive, so it reads 0 when unset, and getTableIds returns that 0 when there are no merged
     * items.
     */
    @FieldDoc(
            description = "联台，菜品所属的桌台"
    )
    private long tableId;

    /**
     * 是否临时菜
     */
    @FieldDoc(
            description = "临时菜 标识"
    )
    private boolean temp;

    @FieldDoc(
            description = "临时菜 打印配置id"
    )
    private List<Long> tempPrinterConfigIds;

    /**
     * 临时菜打印机id
     */
    @FieldDoc(
            description = "临时菜 打印机id"
    )
    private long tempPrinterId;
    @FieldDoc(
            description = "自定义编码。三方自定义编码，zi短命"
    )
    private String thirdPartySkuId;

    /**
     * 一级分类名
     */
    @FieldDoc(
            description = "一级分类名称"
    )
    private String topLvCateName;
    @FieldDoc(
            description = "是否转菜，可以不传"
    )
    private Transfer transfer;
    @FieldDoc(
            description = "数量单位"
    )
    private String unit;

    @FieldDoc(
            description = "特殊外卖套餐"
    )
    private boolean virtualCombo;
    /**
     * 是否称重菜
     */
    @FieldDoc(
            description = "是否称重菜"
    )
    private boolean weight;

    /**
     * 称重菜groupId（用于合并称重菜，联台加称重菜时有值）
     */
    @FieldDoc(
            description = "称重菜groupId（用于合并称重菜，联台加称重菜时有值）"
    )
    private String weightGroupId;
    @FieldDoc(
            description = "是否打包，可以不传"
    )
    private Wrap wrap;

    /**
     * Without merged items this returns a one-element list holding this item's own tableId.
     * Otherwise it returns the distinct table ids of the merged items only, so this item's tableId
     * appears only if some merged item carries it. Order follows the HashSet and is not fixed;
     * merged ids 5, 5, 7 give [5, 7] or [7, 5].
     */
    public List<Long> getTableIds() {
        if(CollectionUtils.isEmpty(getMergeItems())){
            return Lists.newArrayList(this.tableId);
        }
        Set<Long> set = Sets.newHashSet();
        for (Item mergeItem : getMergeItems()) {
            set.add(mergeItem.getTableId());
        }
        return new ArrayList<>(set);
    }

    /**
     * Category is read as two levels: a top category and an optional nested getCategory(). The
     * nested id wins when present, so top 10 with nested 42 gives 42, top 10 alone gives 10, and
     * no category gives 0.
     */
    public long getCategoryId(){
        if(null == this.category){
            return 0;
        }else{
            if(null == this.category.getCategory()){
                return this.category.getId();
            }
            return this.category.getCategory().getId();
        }
    }

    /**
     * Ignores any nested category and returns the top level's id, or 0 when no category is set.
     */
    public long getTopLvCategoryId(){
        if(null == this.category){
            return 0;
        }else{
            return this.category.getId();
        }
    }

    /**
     * Same resolution as getCategoryId but for names, returning null instead of 0 when no category
     * is set.
     */
    public String getCategoryName(){
        if(null == this.category){
            return null;
        }else{
            if(null == this.category.getCategory()){
                return this.category.getName();
            }
            return this.category.getCategory().getName();
        }
    }

    /**
     * Returns the top-level name even when a nested category exists, or null when none is set.
     */
    public String getTopCategoryName(){
        if(null == this.category){
            return null;
        }else{
            return this.category.getName();
        }
    }

    /**
     * The core fields are compared for every receipt type; the blocks below only add conditions,
     * so they can turn a match into a mismatch but never the reverse. Only this item's receiptType
     * selects which blocks apply; the other item's receiptType is never read.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Item)) return false;
        Item item = (Item) o;
        boolean equal = isWeight() == item.isWeight() &&
                isTemp() == item.isTemp() &&
                getTempPrinterId() == item.getTempPrinterId() &&
                Objects.equals(getSpuId(), item.getSpuId()) &&
                Objects.equals(getSkuId(), item.getSkuId()) &&
                Objects.equals(getName(), item.getName()) &&
                Objects.equals(getSpec(), item.getSpec()) &&
                Objects.equals(getCount(), item.getCount()) &&
                Objects.equals(getUnit(), item.getUnit()) &&
                Objects.equals(getStatus(), item.getStatus()) &&
                Objects.equals(getFeedings(), item.getFeedings()) &&
                Objects.equals(getPractices(), item.getPractices()) &&
                Objects.equals(getPracticesV2(), item.getPracticesV2()) &&
                Objects.equals(getBoxes(), item.getBoxes()) &&
                Objects.equals(getComments(), item.getComments()) &&
                Objects.equals(getCategory(), item.getCategory()) &&
                Objects.equals(getSubItems(), item.getSubItems()) &&
                Objects.equals(getJointName(), item.getJointName());

        // Takeout remove and takeout urge receipts skip the pocket id, so the same item from
        // different pockets still matches there.
        if (this.receiptType != ReceiptEnum.TAKEOUT_REMOVE && this.receiptType != ReceiptEnum.TAKEOUT_URGE) {
            equal = equal && Objects.equals(getPocketId(), item.getPocketId());
        }

        // Dereferences receiptType, so equals requires a non-null receipt type on this item and
        // throws NullPointerException otherwise. Cashier receipts also compare unit, total and
        // revised prices, refund reason and the free-item sign.
        if (this.receiptType.getPrintType() == PrintTypeEnum.CASHIER) {
            equal = equal &&
                    Objects.equals(getPriceUnit(), item.getPriceUnit()) &&
                    Objects.equals(getPriceTotal(), item.getPriceTotal()) &&
                    Objects.equals(getPriceRevised(), item.getPriceRevised()) &&
                    Objects.equals(getRefundReason(), item.getRefundReason()) &&
                    Objects.equals(getSignFree(), item.getSignFree());
            // Within cashier receipts, only order add, prepay, pay and reservation also compare
            // discount tag types and packaging.
            if (this.receiptType == ReceiptEnum.ORDER_ADD || this.receiptType == ReceiptEnum.ORDER_PREPAY
                    || this.receiptType == ReceiptEnum.ORDER_PAY || this.receiptType == ReceiptEnum.ORDER_RESERVATION) {
                equal = equal && Objects.equals(getDiscountTagTypes(), item.getDiscountTagTypes()) &&
                        Objects.equals(getWrap(), item.getWrap());
            }
        }
        // Add, kitchen and pass receipts compare serving mode and packaging; for order add on a
        // cashier print type, packaging is checked in both places, which has no effect on the
        // result.
        if (this.receiptType == ReceiptEnum.ORDER_ADD || this.receiptType == ReceiptEnum.ORDER_KITCHEN || this.receiptType == ReceiptEnum.ORDER_PASS) {
            equal = equal && Objects.equals(getServing(), item.getServing()) &&
                    Objects.equals(getWrap(), item.getWrap());
        }
        // These kitchen-side receipt types also compare the inherited present value.
        if (this.receiptType == ReceiptEnum.ORDER_KITCHEN || this.receiptType == ReceiptEnum.ORDER_KITCHEN_SPLIT
                || this.receiptType == ReceiptEnum.ORDER_URGE || this.receiptType == ReceiptEnum.ORDER_SERVING || this.receiptType == ReceiptEnum.ORDER_EXCHANGE_DISHES) {
            equal = equal && Objects.equals(getPresent(), item.getPresent());
        }
        // These receipt types also compare the inherited urgent value.
        if (this.receiptType == ReceiptEnum.ORDER_KITCHEN || this.receiptType == ReceiptEnum.ORDER_TAKE
                || this.receiptType == ReceiptEnum.ORDER_URGE || this.receiptType == ReceiptEnum.ORDER_KITCHEN_SPLIT || this.receiptType == ReceiptEnum.ORDER_ADD) {
            equal = equal && Objects.equals(getUrgent(), item.getUrgent());
        }
        // Add, kitchen and kitchen-split receipts also compare the wait-after-order flag.
        if (this.receiptType == ReceiptEnum.ORDER_ADD || this.receiptType == ReceiptEnum.ORDER_KITCHEN || this.receiptType == ReceiptEnum.ORDER_KITCHEN_SPLIT) {
            equal = equal && Objects.equals(getServingAfterOrder(), item.getServingAfterOrder());
        }
        return equal;
    }

    /**
     * Uses only the superclass hash, so none of the fields compared in equals feed into it.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
