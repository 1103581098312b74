/*
 * Holds a shop's takeout configuration, with one profile per sales channel (Meituan, Ele.me,
 * self-run delivery, self-pickup, Douyin, Keeta), each carrying the shared cashier settings
 * inherited from BaseProfileTO plus a channel-specific business profile. Lombok @Data generates
 * the accessors, equals, hashCode and toString, and the subclasses pass callSuper=true so
 * inherited fields count in comparisons and output. Every nested profile field starts as a new
 * empty object, so a freshly built instance can be walked down to a leaf getter without null
 * checks, though a setter can still put null there.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class WmShopProfileTO {
    /**
     * Legacy mode coded as an Integer (1 manual, 2 auto), while CashierProfileTO.confirmMode is a
     * String (MANUAL or AUTO); nothing here converts between the two.
     */
    @Deprecated
    @FieldDoc(description = "接单模式 1:手动接单 2:自动接单（历史字段废弃中，新场景请使用业务线独立字段）")
    private Integer confirmMode;

    @Deprecated
    @FieldDoc(description = "是否展示 关闭其他端接单的提示（历史字段废弃中，新场景请使用业务线独立字段）")
    private Boolean showConfirmOrderHint;

    @FieldDoc(description = "美团外卖配置项")
    private MtProfileTO mtProfileTO = new MtProfileTO();

    @FieldDoc(description = "饿了么外卖配置项")
    private ElemeProfileTO elemeProfileTO = new ElemeProfileTO();

    @FieldDoc(description = "自营外卖外卖配置项")
    private SelfRunProfileTO selfRunProfileTO = new SelfRunProfileTO();

    /**
     * Typed as SelfRunProfileTO, so self-pickup data has the same shape as self-run delivery and
     * reads through getSelfRunProfileTO-style accessors of that class.
     */
    @FieldDoc(description = "自提订单配置项")
    private SelfRunProfileTO selfPickupProfileTO = new SelfRunProfileTO();

    @FieldDoc(description = "抖音外卖配置项")
    private DyProfileTO dyProfileTO = new DyProfileTO();

    /**
     * Unlike the other channels, its business profile sits under the field keetaBusinessProfileTO,
     * so Lombok names the accessor getKeetaBusinessProfileTO rather than
     * getPlatformBusinessProfileTO.
     */
    @FieldDoc(description = "keeta外卖配置项")
    private KeetaProfileTO keetaProfileTO = new KeetaProfileTO();

    @Data
    public static class PlatformBusinessProfileTO {
        @FieldDoc(description = "是否已绑定")
        private Boolean bound;
        @FieldDoc(description = "营业状态")
        private String operatingStatus;
        @FieldDoc(description = "营业时间")
        private String operatingTime;
        @FieldDoc(description = "配送费")
        private Integer shippingFee;
        @FieldDoc(description = "是否支持发票")
        private Boolean invoiceSupport;
        @FieldDoc(description = "支持发票的最小金额")
        private Integer invoiceMinPrice;
        @FieldDoc(description = "预订时间范围")
        private String preBookableTime;
        @FieldDoc(description = "门店电话")
        private String phone;
        @FieldDoc(description = "门店名称")
        private String shopName;
    }

    @Data
    public static class BaseProfileTO {
        @FieldDoc(description = "收银公用配置")
        private CashierProfileTO cashierProfileTO = new CashierProfileTO();
    }

    @Data
    public static class CashierProfileTO {
        @FieldDoc(description = "接单模式 MANUAL:手动接单 AUTO:自动接单")
        private String confirmMode;
        @FieldDoc(description = "是否展示 关闭其他端接单的提示")
        private Boolean showConfirmOrderHint;
        @FieldDoc(description = "异端接单时，是否打印备份小票")
        private Boolean backupTicketRequired;
        /**
         * The only setting here with a non-null default: true unless a caller or deserializer
         * overrides it.
         */
        @FieldDoc(description = "当确认接单时是否需要自动下单制作")
        private Boolean autoDishPreparationOnOrderConfirmed = true;
        @FieldDoc(description = "备餐模式")
        private String dishPreparationMode;
        /**
         * Duration in seconds; for example 1800 means a reminder half an hour ahead.
         */
        @FieldDoc(description = "预约单制作提醒时长（秒）")
        private Long preBookOrderNotificationDurationInSecond;
        @FieldDoc(description = "是否在接单时打印顾客联")
        private Boolean printCustomerReceiptWhenTakeoutOrder;
    }

    /**
     * With callSuper=true, two MtProfileTO objects are equal only if their cashier profiles also
     * match; Lombok's canEqual also keeps a subclass instance from equalling a plain
     * BaseProfileTO.
     */
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class MtProfileTO extends BaseProfileTO {
        @FieldDoc(description = "平台营业配置")
        private MtBusinessProfileTO platformBusinessProfileTO = new MtBusinessProfileTO();
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class ElemeProfileTO extends BaseProfileTO {
        @FieldDoc(description = "平台营业配置")
        private ElemeBusinessProfileTO platformBusinessProfileTO = new ElemeBusinessProfileTO();
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class DyProfileTO extends BaseProfileTO {
        @FieldDoc(description = "平台营业配置")
        private DyBusinessProfileTO platformBusinessProfileTO = new DyBusinessProfileTO();
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class SelfRunProfileTO extends BaseProfileTO {
        @FieldDoc(description = "平台营业配置")
        private PlatformBusinessProfileTO platformBusinessProfileTO = new PlatformBusinessProfileTO();
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class SelfPickupProfileTO extends BaseProfileTO {
        @FieldDoc(description = "平台营业配置")
        private PlatformBusinessProfileTO platformBusinessProfileTO = new PlatformBusinessProfileTO();
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class KeetaProfileTO extends BaseProfileTO {
        @FieldDoc(description = "keeta营业配置")
        private KeetaBusinessProfileTO keetaBusinessProfileTO = new KeetaBusinessProfileTO();
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class MtBusinessProfileTO extends PlatformBusinessProfileTO {
        @FieldDoc(description = "发票相关说明")
        private String invoiceDescription;
        @FieldDoc(description = "是否支持营业时间外预订")
        private Boolean preBookableOutOfOperatingTime;
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class ElemeBusinessProfileTO extends PlatformBusinessProfileTO {
        @FieldDoc(description = "店铺公告")
        private String shopAnnouncement;
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class DyBusinessProfileTO extends PlatformBusinessProfileTO {

    }

    /**
     * Declares no fields, so equality rests wholly on the inherited business fields.
     */
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @Data
    public static class KeetaBusinessProfileTO extends PlatformBusinessProfileTO {

    }
}
