/*
 * Holds the shared data for one printed order item, and a set of small nested types for its labels
 * and add-ons. The base class keeps print-control flags as strings with fixed defaults. It also
 * holds booleans for the item's kind and links to merged, parent and refunded items. The label
 * types wrap a value and override mature() to give the short text printed beside the item, or null
 * when nothing should print. Box, Practice, Feeding and Category carry add-on and category rows,
 * and Additions groups a list of one of them with its totals.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.common.collection.EqualList;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @Description:商品基础数据类,实体基类
 */
@Getter
@Setter
public abstract class ItemInner implements Serializable {
    /**
     * Keeping this value fixed lets instances serialized earlier still deserialize; if it changes,
     * reading old data fails with InvalidClassException.
     */
    private static final long serialVersionUID = 5166227577400217485L;

    /**
     * 打印内部处理属性，加料和备注是否用红色字体打印
     */
    @FieldDoc(description="不用填，打印内部处理属性，加料和备注是否用红色字体打印")
    private String feedingAndCommentsColor = "false";

    /**
     * 打印内部处理属性，做法用红色字体打印
     */
    @FieldDoc(description="不用填，打印内部处理属性，做法用红色字体打印")
    private String practiceColor = "false";

    /**
     * 打印内部处理属性：菜品或者退菜是否用红色字体打印
     */
    @FieldDoc(description="不用填，打印内部处理属性，菜品或者退菜是否用红色字体打印")
    private String color = "false";

    /**
     * 打印内部处理属性：双色打印机菜品是否用红色字体打印，默认用户设置的生效
     */
    @FieldDoc(description="不用填，打印内部处理属性，双色打印机菜品是否用红色字体打印，默认用户设置的生效")
    private EnumColor enumColor = new EnumColor(true);

    /**
     * 打印内部处理属性：双色打印机字体颜色翻转，默认用户设置的生效
     */
    @FieldDoc(description="不用填，打印内部处理属性，双色打印机字体颜色翻转，默认用户设置的生效")
    private String reverse = "true";

    /**
     * 打印内部处理属性：业务设置中配置是否在客单、预结单、结账单、制作整单打印菜品序号
     */
    @FieldDoc(description="不用填，打印内部处理属性，业务设置中配置是否在客单、预结单、结账单、制作整单打印菜品序号")
    private String no;

    /**
     * 打印内部处理属性，菜品自定义字段属性
     */
    @Output(Type.dynamicData)
    @FieldDoc(description="不用填，打印内部处理属性，菜品自定义字段属性")
    private Map<String, String> itemCustomFields;

    /**
     * 不用填，比较用
     */
    @FieldDoc(description="不用填, 比较用")
    protected ReceiptEnum receiptType;

    /**
     * 是否是普通菜，如果是则为true
     */
    @FieldDoc(description="是否是普通菜，如果是则为true")
    private Boolean single;

    /**
     * 是否是套餐或子菜，如果是则为true
     */
    @FieldDoc(description="是否是套餐或子菜，如果是则为true")
    private Boolean comb;

    /**
     * 是不是套餐的子菜，如果是则为true
     */
    @FieldDoc(description="是不是套餐的子菜，如果是则为true")
    private Boolean combSub;

    /**
     * 是不是套餐壳，如果是则为true
     */
    @FieldDoc(description="是不是套餐壳，如果是则为true")
    private Boolean combParent;

    /**
     * 菜品加急
     */
    @FieldDoc(description="菜品加急")
    private Boolean urgent;

    /**
     * 不用填，基于菜品合并前的原始信息
     */
    @FieldDoc(description="不用填，合并相同菜时，基于菜品合并前的原始信息")
    private List<Item> mergeItems;

    /**
     * 优惠标识
     */
    @FieldDoc(description = "优惠标识")
    private List<String> discountTags;

    /**
     * 赠菜标识
     */
    @FieldDoc(description = "赠菜标识")
    private Present present;

    /**
     * 不用填，套餐父商品
     */
    @FieldDoc(description = "不用填，套餐父商品")
    protected Item fater;

    /**
     * 不用填，已退加料
     */
    @FieldDoc(description = "不用填，已退加料")
    private Additions<Feeding> feedingsRefund;

    /**
     * 不用填，已退餐盒
     */
    @FieldDoc(description = "不用填，已退餐盒")
    private Additions<Box> boxesRefund;


    /**
     * Controls whether a hold marker is printed; the marker appears only when the wrapped value is
     * false.
     */
    @TypeDoc(
            description = "稍后上菜"
    )
    public static class Serving extends Raw<Boolean> {
        public Serving(Boolean v) {
            super(v);
        }

        /**
         * 等上菜标识
         */
        public static final String ITEM_SERVING_HOLD = "等";

        /**
         * The logic is inverted compared with the other flags: false gives the hold marker and
         * true gives null. The check unboxes the value, so a null value throws
         * NullPointerException here, unlike in ServingAfterOrder.
         */
        @Override
        public String mature() {
            if (!this.value) {
                return ITEM_SERVING_HOLD;
            }
            return null;
        }
    }

    /**
     * Wraps an integer item status code; only the refund codes produce printed text.
     */
    @TypeDoc(
            description = "菜品状态 GoodsStatusEnum"
    )
    public static class Status extends Raw<Integer> {
        public Status(Integer v) {
            super(v);
        }

        /**
         * 退菜标识
         */
        public static final String ITEM_STATUS_REFUND = "退";

        @Override
        public String mature() {
            // The label goes through isRefund so that the printed refund marker and any caller's
            // refund check cannot disagree.
            return isRefund() ? ITEM_STATUS_REFUND : null;
        }

        /**
         * 状态码 3、5 视为退菜
         */
        public boolean isRefund() {
            // The Integer value is unboxed before each comparison. For example, 5 gives true, 4
            // gives false, and a null value throws NullPointerException instead of returning
            // false.
            return value == 3 || value == 5;
        }
    }

    /**
     * Marks an item as packed to take away; true prints the pack marker and false prints nothing.
     */
    @TypeDoc(
            description = "是否打包"
    )
    public static class Wrap extends Raw<Boolean> {
        public Wrap(Boolean v) {
            super(v);
        }

        /**
         * 打包标识
         */
        public static final String ITEM_PACK = "打包";

        @Override
        public String mature() {
            // Unboxing here means a null value throws instead of printing nothing.
            return this.value ? ITEM_PACK : null;
        }
    }

    /**
     * Prints the same marker text as Present but is a separate type, so both kinds of free item
     * can be set on their own.
     */
    @TypeDoc(
            description = "赠菜标识，目前只用于宴会"
    )
    public static class SignFree extends Raw<Boolean> {
        public SignFree(Boolean v) {
            super(v);
        }

        /**
         * 赠菜标识
         */
        public static final String ITEM_SIGN_FREE = "赠";

        /**
         * True prints the free marker; false gives null, and null throws on unboxing.
         */
        @Override
        public String mature() {
            return this.value ? ITEM_SIGN_FREE : null;
        }
    }

    /**
     * Marks an item as transferred; the marker is printed only when the value is true.
     */
    @TypeDoc(
            description = "转菜标识"
    )
    public static class Transfer extends Raw<Boolean> {
        public Transfer(Boolean v) {
            super(v);
        }

        /**
         * 转菜标识
         */
        public static final String ITEM_TRANSFER = "转";

        /**
         * Same true-or-null pattern as the other flags; a null value throws NullPointerException.
         */
        @Override
        public String mature() {
            return this.value ? ITEM_TRANSFER : null;
        }
    }

    /**
     * Turns a boolean into a six-digit hex font colour for two-colour printers. Every default
     * instance in this file is built with true, so text is red unless a caller replaces it.
     */
    @TypeDoc(
            description = "双色打印机颜色"
    )
    public static class EnumColor extends Raw<Boolean> {
        public EnumColor(Boolean v) {
            super(v);
        }
        /**
         * 000000 打印出来的字体是黑色
         */
        public static final String BLACK = "000000";

        /**
         * ff0000 打印出来的字体是红色
         */
        public static final String RED = "ff0000";

        /**
         * 字体颜色 根据实体类中的字体颜色进行返回
         */
        @Override
        public String mature() {
            // True maps to the red code and false to the black code, so a non-null value always
            // yields a colour and never null.
            if(this.value){
                return RED;
            }else {
                return BLACK;
            }
        }
    }

    /**
     * Marks an item held after ordering until it is called. It is the only label type here that
     * checks for a null value before unboxing.
     */
    @TypeDoc(
            description = "下单后等叫标识"
    )
    public static class ServingAfterOrder extends Raw<Boolean> {
        public ServingAfterOrder(Boolean v) {
            super(v);
        }

        public static final String SERVING_AFTER_ORDER = "暂缓";

        @Override
        public String mature() {
            // The null check keeps an unset flag from throwing; it prints nothing, as false does.
            if(this.value == null){
                return null;
            }
            if(this.value){
                return SERVING_AFTER_ORDER;
            }else {
                return null;
            }
        }
    }

    /**
     * A takeaway box row. Lombok's all-args constructor takes all seven instance fields, including
     * enumColor and reverse, so passing null there replaces the red default. The shorter
     * constructors below keep those defaults.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @TypeDoc(
            description = "餐盒"
    )
    public static class Box implements Serializable {
        /** 餐盒前缀标识 */
        public static final String BOX_PREV = "-餐盒:";

        @FieldDoc(
                description = "名称"
        )
        private String name;
        @FieldDoc(
                description = "数量"
        )
        private Integer count;
        @FieldDoc(
                description = "状态"
        )
        private Status status;

        @Output(Type.money)
        @FieldDoc(
                description = "单价"
        )
        private Long priceUnit;

        @FieldDoc(
                description = "自定义编码。三方自定义编码"
        )
        private String thirdPartySkuId;

        /**
         * 不用填，打印内部处理属性，双色打印机菜品是否用红色字体打印
         */
        @FieldDoc(description="不用填，打印内部处理属性，双色打印机菜品是否用红色字体打印")
        private EnumColor enumColor = new EnumColor(true);

        /**
         * 不用填，打印内部处理属性，双色打印机字体颜色翻转
         */
        @FieldDoc(description="不用填，打印内部处理属性，双色打印机字体颜色翻转")
        private String reverse = "true";

        /**
         * Sets only name, count and status; priceUnit and thirdPartySkuId stay null, and colour
         * and reverse keep their defaults.
         */
        public Box(String name, Integer count, Status status) {
            this.name = name;
            this.count = count;
            this.status = status;
        }

        /**
         * Adds the unit price to the three-field form; the third-party code stays null.
         */
        public Box(String name, Integer count, Status status, Long priceUnit) {
            this.name = name;
            this.count = count;
            this.status = status;
            this.priceUnit = priceUnit;
        }

        /**
         * Sets every field except the two print-colour fields, which keep their initial values.
         */
        public Box(String name, Integer count, Status status, Long priceUnit, String thirdPartySkuId) {
            this.name = name;
            this.count = count;
            this.status = status;
            this.priceUnit = priceUnit;
            this.thirdPartySkuId = thirdPartySkuId;
        }

        /**
         * Replaces the Lombok toString with a compact "name x count" form. For example, a name
         * "box" with count 2 gives "boxx2", and unset fields give "nullxnull".
         */
        @Override
        public String toString() {
            return name + "x" + count;
        }
    }

    /**
     * A cooking-style option attached to an item. Lombok generates no all-args constructor here,
     * so a Practice is built only through the explicit constructors or the no-arg one and setters.
     */
    @Data
    @TypeDoc(
            description = "做法"
    )
    @NoArgsConstructor
    public static class Practice implements Serializable {
        /**
         * 做法ID：做法不是菜品，只有id
         */
        @FieldDoc(description="做法ID：做法不是菜品，只有id")
        private Long id;

        /**
         * 名称
         */
        @FieldDoc(description="名称")
        private String name;

        /**
         * 自定义编码。三方自定义编码
         */
        @FieldDoc(description="自定义编码。三方自定义编码")
        private String thirdPartyAttrId;

        /**
         * 分组名称
         */
        @FieldDoc(description="分组名称")
        private String groupName;

        /**
         * 数量
         */
        @Output(Type.number)
        @FieldDoc(description="数量")
        private BigDecimal count;

        /**
         * 单价
         */
        @Output(Type.money)
        @FieldDoc(description="单价")
        private Long priceUnit;

        /**
         * 不用填，打印内部处理属性，双色打印机菜品是否用红色字体打印
         */
        @FieldDoc(description="不用填，打印内部处理属性，双色打印机菜品是否用红色字体打印")
        private EnumColor enumColor = new EnumColor(true);

        /**
         * 不用填，打印内部处理属性，双色打印机字体颜色翻转
         */
        @FieldDoc(description="不用填，打印内部处理属性，双色打印机字体颜色翻转")
        private String reverse = "true";

        /**
         * Leaves groupName and thirdPartyAttrId null, and keeps the print-colour defaults.
         */
        public Practice(Long id, String name, BigDecimal count, Long priceUnit) {
            this.id = id;
            this.name = name;
            this.count = count;
            this.priceUnit = priceUnit;
        }

        /**
         * Same as the four-argument form, plus a group name; thirdPartyAttrId stays null.
         */
        public Practice(Long id,  String name, String groupName, BigDecimal count, Long priceUnit) {
            this.id = id;
            this.name = name;
            this.groupName = groupName;
            this.count = count;
            this.priceUnit = priceUnit;
        }

        /**
         * Builds a practice with no id, for callers that have only a name, count and price.
         */
        public Practice(String name, BigDecimal count, Long priceUnit) {
            this.name = name;
            this.count = count;
            this.priceUnit = priceUnit;
        }

        /**
         * Sets all data fields; enumColor and reverse are left at their initial values.
         */
        public Practice(Long id ,String name, String thirdPartyAttrId, String groupName, BigDecimal count, Long priceUnit) {
            this.id = id;
            this.name = name;
            this.thirdPartyAttrId = thirdPartyAttrId;
            this.groupName = groupName;
            this.count = count;
            this.priceUnit = priceUnit;
        }

        /**
         * Concatenating with an empty string turns a null name into the text "null" rather than
         * returning null.
         */
        @Override
        public String toString() {
            return "" + name;
        }
    }

    /**
     * A menu category that can link to a sub-category through the category field, forming a chain.
     * The Lombok equals and hashCode follow that chain, so they recurse through every nested
     * level.
     */
    @Data
    @AllArgsConstructor
    @TypeDoc(
            description = "菜品分类"
    )
    @NoArgsConstructor
    public static class Category implements Serializable {
        /**
         * 分类Id，分单用
         */
        @FieldDoc(description="分类Id，分单用")
        private long id;

        /**
         * 分类名称，备用
         */
        @FieldDoc(description="分类名称，备用")
        private String name;

        /**
         * 菜品分类顺序，排序用
         */
        @FieldDoc(description="菜品分类顺序，排序用")
        private int sort;

        /**
         * 下一级分类
         */
        @FieldDoc(description="下一级分类")
        Category category;

        /**
         * 按分类统计原价总价
         */
        @Output(Type.money)
        @FieldDoc(description="按分类统计原价总价")
        private Long priceTotal;

        /**
         * Leaves priceTotal null; id and sort are primitives, so the no-arg constructor leaves
         * them at 0.
         */
        public Category(long id, String name, int sort, Category category) {
            this.id = id;
            this.name = name;
            this.sort = sort;
            this.category = category;
        }
    }

    /**
     * A topping or extra ingredient on an item. Its equality is hand-written instead of Lombok's,
     * so it can leave out the print-only fields and itemNo.
     */
    @Data
    @NoArgsConstructor
    @TypeDoc(
            description = "加料"
    )
    public static class Feeding implements Serializable {
        /**
         * 不用填，打印内部处理属性，双色打印机菜品是否用红色字体打印
         */
        @FieldDoc(description="不用填，打印内部处理属性，双色打印机菜品是否用红色字体打印")
        private EnumColor enumColor = new EnumColor(true);

        /**
         * 不用填，打印内部处理属性，双色打印机字体颜色翻转
         */
        @FieldDoc(description="不用填，打印内部处理属性，双色打印机字体颜色翻转")
        private String reverse = "true";

        /**
         * 加料spuId
         */
        @FieldDoc(description="加料spuId")
        private Long spuId;

        /**
         * 加料skuId：加料也是一个菜品，所以有skuId
         */
        @FieldDoc(description="加料skuId：加料也是一个菜品，所以有skuId")
        private Long skuId;

        /**
         * 名称
         */
        @FieldDoc(description="名称")
        private String name;

        /**
         * 数量
         */
        @FieldDoc(description="数量")
        private Integer count;

        /**
         * 状态
         */
        @FieldDoc(description="状态")
        private Status status;

        /**
         * 单价
         */
        @Output(Type.money)
        @FieldDoc(description="单价")
        private Long priceUnit;

        /**
         * 自定义编码。三方自定义编码
         */
        @FieldDoc(description="自定义编码。三方自定义编码")
        private String thirdPartySkuId;

        /**
         * 订单菜品唯一标识
         */
        @FieldDoc(description="订单菜品唯一标识")
        private String itemNo;

        /**
         * Sets the ids, name, count, status and price; thirdPartySkuId and itemNo stay null.
         */
        public Feeding(Long spuId, Long skuId, String name, Integer count, Status status, Long priceUnit) {
            this.spuId = spuId;
            this.skuId = skuId;
            this.name = name;
            this.count = count;
            this.status = status;
            this.priceUnit = priceUnit;
        }

        /**
         * The fullest constructor. itemNo is stored but takes no part in equals or hashCode.
         */
        public Feeding(Long spuId, Long skuId, String name, Integer count, Status status, Long priceUnit, String thirdPartySkuId, String itemNo) {
            this.spuId = spuId;
            this.skuId = skuId;
            this.name = name;
            this.count = count;
            this.status = status;
            this.priceUnit = priceUnit;
            this.thirdPartySkuId = thirdPartySkuId;
            this.itemNo = itemNo;
        }

        /**
         * For feedings without ids or price: spuId, skuId and priceUnit stay null.
         */
        public Feeding(String name, Integer count, Status status) {
            this.name = name;
            this.count = count;
            this.status = status;
        }

        /**
         * Like the three-field form, plus a unit price.
         */
        public Feeding(String name, Integer count, Status status, Long priceUnit) {
            this.name = name;
            this.count = count;
            this.status = status;
            this.priceUnit = priceUnit;
        }



        /**
         * Compares seven data fields and leaves out enumColor, reverse and itemNo. Two feedings
         * that differ only in colour or item number are therefore equal. The getClass check means
         * a subclass instance never equals a plain Feeding. Status is compared through its own
         * equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Feeding feeding = (Feeding) o;
            return Objects.equals(spuId, feeding.spuId) && Objects.equals(skuId, feeding.skuId) && Objects.equals(name, feeding.name) && Objects.equals(count, feeding.count) && Objects.equals(status, feeding.status) && Objects.equals(priceUnit, feeding.priceUnit) && Objects.equals(thirdPartySkuId, feeding.thirdPartySkuId);
        }

        /**
         * Hashes exactly the seven fields used by equals, so equal feedings land in the same hash
         * bucket. Any field added to one method must be added to the other.
         */
        @Override
        public int hashCode() {
            return Objects.hash(spuId, skuId, name, count, status, priceUnit, thirdPartySkuId);
        }

        /**
         * Uses the same "name x count" form as Box. For example, "egg" with count 1 prints
         * "eggx1".
         */
        @Override
        public String toString() {
            return name + "x" + count;
        }
    }

    /**
     * Groups a list of add-ons of one type with their list and discounted totals; both totals are
     * marked for money output.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @TypeDoc(
            description = "加料、做法等附加信息列表"
    )
    public static class Additions<T> implements Serializable {
        /**
         * 附加信息列表
         */
        @FieldDoc(description="附加信息列表")
        private EqualList<T> list;

        /**
         * 总价
         */
        @Output(Type.money)
        @FieldDoc(description="总价")
        private Long priceTotal;

        /**
         * 优惠价
         */
        @Output(Type.money)
        @FieldDoc(description="优惠价")
        private Long priceRevised;
    }

    /**
     * Marks a gifted item and is referenced by the base class's present field.
     */
    @TypeDoc(
            description = "赠菜标识"
    )
    public static class Present extends Raw<Boolean> {
        public Present(Boolean v) {
            super(v);
        }

        /**
         * 赠菜标识
         */
        public static final String ITEM_PRESENT = "赠";

        /**
         * True gives the gift marker and false gives null. A null value throws
         * NullPointerException on unboxing, unlike ServingAfterOrder.
         */
        @Override
        public String mature() {
            return this.value ? ITEM_PRESENT : null;
        }
    }

}
