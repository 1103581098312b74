/*
 * Abstract base for takeout receipt templates: it carries the pocket list and the kitchen name,
 * and nests the small value types those receipts print. Each Raw subclass wraps one order value
 * and turns it into printed text in mature(). It returns null when nothing should print, since the
 * Template contract leaves null fields out. Pocket holds a name plus categories and items.
 * Category groups items under a name. PocketName decides how that name is rendered.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.ls.print.template.bo.Raw;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 外卖订单打印模板定义
 */
@Data
@EqualsAndHashCode(callSuper = false)
public abstract class TakeoutInnerTemplate extends AbstractTemplate {

    private static final long serialVersionUID = 2679888032602643151L;

    /**
     * 外卖口袋列表
     */
    @FieldDoc(description = "不用填，外卖口袋 or 分类（分类复用原口袋字段）")
    protected List<Pocket> pockets;

    /**
     * 档口名称
     */
    @FieldDoc(description = "不用填，档口名称")
    protected String kitchenName;

    /**
     * 备份小票标记
     */
    public static class BackupMark extends Raw<Boolean> {
        /**
         * Printed only when the wrapped flag is true.
         */
        public static final String BACKUP_TITLE = "备份小票";

        private static final long serialVersionUID = -302046570293137354L;

        /**
         * @param backup 是否备份小票
         */
        public BackupMark(Boolean backup) {
            super(backup);
        }

        @Override
        public String mature() {
            // The wrapped Boolean is unboxed for this test, so it must not be null. False returns
            // null, which keeps the title off the receipt.
            if (this.value) {
                return BACKUP_TITLE;
            }
            return null;
        }
    }

    /**
     * 送达时间: the delivery time in milliseconds. 0 or less means deliver at once.
     */
    public static class DeliveryTime extends Raw<Long> {
        public static final String AT_ONCE = "立即送达";
        public static final String EXPECTED_PREFIX = "期望送达 ";

        private static final long serialVersionUID = 3118246031279612487L;

        public DeliveryTime(Long deliveryTime) {
            super(deliveryTime);
        }

        /**
         * "立即送达" for an immediate order, otherwise "期望送达 MM-dd HH:mm" in the server's time
         * zone.
         */
        @Override
        public String mature() {
            // For example, a value of 0 or -5 prints "立即送达" and skips date formatting entirely.
            // The Long is unboxed here, so a null value would throw.
            if (this.value <= 0) {
                return AT_ONCE;
            }
            // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
            // thread-safe, is shared. The year is left out, so only month, day, hour and minute
            // follow the prefix.
            return EXPECTED_PREFIX + new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(this.value));
        }
    }

    /**
     * 配送方式: the platform order's business type, 0 delivery and 1 self-pickup. Only self-pickup
     * prints a text; for delivery the processor puts the delivery time before the comment instead.
     */
    public static class DeliveryType extends Raw<Integer> {
        public static final int SELF_PICKUP = 1;
        public static final String SELF_PICKUP_STRING = "到店自取";

        private static final long serialVersionUID = -6207416417207880573L;

        public DeliveryType(Integer businessType) {
            super(businessType);
        }

        @Override
        public String mature() {
            // The Integer is unboxed for the comparison, so null would throw. 0 returns null and
            // prints nothing, and 1 returns "到店自取".
            if (this.value == SELF_PICKUP) {
                return SELF_PICKUP_STRING;
            }
            return null;
        }
    }

    /**
     * 预定
     */
    public static class BookMark extends Raw<Boolean> {
        public static final String BOOK_MARK_STRING = "(预)";

        private static final long serialVersionUID = 1733021536483377234L;

        public BookMark(Boolean bookMark) {
            super(bookMark);
        }

        /**
         * 转成打印用的字符串
         *
         * @return 预定时为预定标记，否则为 null
         */
        @Override
        public String mature() {
            // As with BackupMark, the Boolean is unboxed, and false yields null so no mark is
            // printed.
            if (this.value) {
                return BOOK_MARK_STRING;
            }
            return null;
        }
    }

    /**
     * 档口下单内类别
     */
    @TypeDoc(description = "菜品分类")
    @Data
    @AllArgsConstructor
    public static class Category implements Serializable {
        private static final long serialVersionUID = 1149955091988475092L;
        /**
         * 名称
         */
        @FieldDoc(description = "不用填，菜品分类名称")
        @Output(Type.string)
        private String name;
        /**
         * 菜品列表
         */
        @FieldDoc(description = "不用填，菜品分类菜品")
        private List<Item> items;
    }

    /**
     * 口袋
     */
    @TypeDoc(description = "外卖口袋")
    @Data
    @AllArgsConstructor
    public static class Pocket implements Serializable {
        private static final long serialVersionUID = 9124384699744342839L;
        /**
         * 口袋名称，数字编号的口袋打印时会加1并加上“号口袋”
         */
        @FieldDoc(description = "不用填，外卖口袋名称")
        @Output(Type.string)
        private PocketName name;
        @FieldDoc(description = "不用填，外卖口袋分类")
        private List<Category> categories;
        @FieldDoc(description = "不用填，外卖口袋菜品")
        private List<Item> items;
    }

    /**
     * 口袋名称
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class PocketName implements Serializable {

        public static final String SUFFIX_NAME = "号口袋";
        private static final long serialVersionUID = -1913236705087959832L;

        /**
         * Set once in the constructor. isPocket is not final, so the Lombok setter can still
         * switch the rendering mode after construction.
         */
        private final String value;

        public PocketName(String value, boolean isPocket) {
            this.value = value;
            this.isPocket = isPocket;
        }

        /**
         * 是否属于口袋打印
         */
        private boolean isPocket;

        @Override
        public String toString() {
            // A missing name stays null rather than becoming "null", so the name line is not
            // printed.
            if (value == null) {
                return null;
            }

            // Numeric names are rewritten only in pocket mode. With isPocket false, "2" prints as
            // "2". With isPocket true, "2" prints as "3号口袋", and non-numeric names pass through
            // unchanged.
            if (isPocket && NumberUtils.isNumber(value)) {
                // The + operators are left-associative, so parseInt(value) + 1 is integer addition
                // before concatenation. "0" becomes 1 and then "1号口袋", not "01号口袋".
                return Integer.parseInt(value) + 1 + SUFFIX_NAME;
            } else {
                return value;
            }
        }
    }
}
