/*
 * Carries one online payment item in which the customer scans the merchant's code, packaged as a
 * Thrift struct that adds order, amount, channel, redirect, location, payer, mini-program, app and
 * bill-split fields to the data inherited from PayItemDO. Lombok generates the accessors, equals,
 * hashCode and toString. The swift codec serializes each field by its ThriftField id, so those ids
 * form the wire contract with callers and must stay unique and unchanged.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.saaspay.paycenter.client.annotation.ShepherdAPIReqField;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import lombok.Data;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 线上C扫B支付项
 **/
@ToString
@Setter
@Data
@ThriftStruct
public class OnlineCScanBPayItem extends PayItemDO {

    /**
     * 商户订单号
     */
    @FieldDoc(description = "业务方订单号,订单的唯一标准id", requiredness = Requiredness.OPTIONAL)
    @ThriftField(1)
    public String outOrderId;

    /**
     * 支付金额
     */
    @FieldDoc(description = "必填，支付金额")
    @ThriftField(2)
    public Integer totalFee;

    /**
     * 订单主题
     */
    @FieldDoc(description = "订单主题")
    @ThriftField(3)
    public String subject;

    /**
     * 商品描述信息
     */
    @FieldDoc(description = "订单内容")
    @ThriftField(4)
    public String body;

    /**
     * Holds a numeric code from the TradeType rule, 1 or 2. It is boxed, like the other numeric
     * fields, so an unset value stays null instead of defaulting to 0.
     */
    @FieldDoc(description = "H5支付必填，tradeType", rule = "TradeType: 1、JSAPI 2、NATIVE")
    @ThriftField(5)
    public Integer tradeType;

    /**
     * 单位分钟
     */
    @FieldDoc(description = "过期时间 分钟为单位")
    @ThriftField(6)
    public Integer expireMinutes;

    /**
     * 客户端IP
     */
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT, name = "c-client-ip")
    @FieldDoc(description = "非必填，客户端ip")
    @ThriftField(7)
    public String clientIp;

    /**
     * Stored exactly as given, because this class does not validate this field or any other.
     */
    @FieldDoc(description = "openId")
    @ThriftField(8)
    public String openId;

    /**
     * 1、青春版POS
     * 2、青春版CRM会员
     * 3、轻收银
     * 4、青春版双屏POS
     * 5、零售版
     * 6、下一代POS
     * 7、下一代会员
     * 8、下一代服务员
     * 9、下一代扫码点餐
     */
    @FieldDoc(description = "必填，业务来源", rule = "OrderSource：1、青春版POS 2、青春版CRM会员 3、轻收银 4、青春版双屏POS 5、零售版 6、下一代POS 7、下一代会员 8、下一代服务员 9、下一代扫码点餐", requiredness = Requiredness.OPTIONAL)
    @ThriftField(9)
    public Integer source;

    /**
     * 微信支付小程序id
     */
    @FieldDoc(description = "微信小程序id，小程序支付必填")
    @ThriftField(10)
    public String wxSubAppId;


    /**
     * 第三方支付渠道
     */
    @FieldDoc(description = "必填，第三方支付渠道", name = "thirdPayChannel", rule = "PayChannel：0:unknown 1:wx 2:ali", requiredness = Requiredness.OPTIONAL)
    @ThriftField(11)
    public Integer payChannel;

    /**
     * BusinessType
     */
    @FieldDoc(description = "必填，交易类型", rule = "BusinessType：1、店内，2、会员，3、挂账核销", requiredness = Requiredness.REQUIRED)
    @ThriftField(12)
    public Integer bizType;

    /**
     * Unlike bizType, this field has no documented rule, so nothing here limits its allowed
     * values.
     */
    @FieldDoc(description = "支付类型")
    @ThriftField(13)
    public Integer payType;

    /**
     * Kept as an opaque encrypted string, and pid below is handled the same way; no decryption
     * takes place in this class.
     */
    @FieldDoc(description = "加密的租户Id")
    @ThriftField(14)
    public String tnid;

    @FieldDoc(description = "加密的门店Id，SAAS门店，并非MDC门店")
    @ThriftField(15)
    public String pid;

    /**
     * Only the values 1 and 2 are documented. Because the field is required only for one pay
     * channel, null is acceptable in other cases.
     */
    @FieldDoc(description = "美团下单容器区分 美团:1 点评:2 美团支付必填")
    @ThriftField(16)
    public Integer mtFrom;

    @FieldDoc(description = "第三方活动标志", name = "goodsTag", rule = "goodsTag wechatpay88 微信88节", requiredness = Requiredness.OPTIONAL)
    @ThriftField(17)
    public String goodsTag;

    /**
     * The annotation documents a default value, but the field itself starts as null and this class
     * applies no default.
     */
    @FieldDoc(description = "扫码点餐对接微信，获取补贴", name = "attach", rule = "value默认为 &OrderSource=FoodOrder&", requiredness = Requiredness.OPTIONAL)
    @ThriftField(18)
    public String attach;

    @FieldDoc(description = "H5方式微信支付成功后跳转的业务方地址", name = "redirectUrl", rule = "微信支付成功后跳转的业务方地址", requiredness = Requiredness.OPTIONAL)
    @ThriftField(19)
    public String redirectUrl;

    /**
     * Pairs with redirectUrl and is documented as required whenever redirectUrl is set, with
     * SUCCESS or COMPLETE choosing when the redirect happens. No cross-field check enforces this
     * pairing here.
     */
    @FieldDoc(description = "跳转时机,若redirectUrl存在时，必填", name = "redirectType", rule = "SUCCESS:微信支付成功页点击完成，跳转到微信小票页，此时就重定向至业务方URL,COMPLETE:微信小票页使用平台提供的默认样式，用户点击默认样式中的完成按钮后，外跳到业务方URL", requiredness = Requiredness.OPTIONAL)
    @ThriftField(20)
    public String redirectType;

    /**
     * Longitude and latitude travel as strings, so this layer enforces no numeric range or
     * precision.
     */
    @FieldDoc(description = "经度")
    @ThriftField(21)
    public String longitude;

    @FieldDoc(description = "纬度")
    @ThriftField(22)
    public String latitude;

    @FieldDoc(description = "总部业务标识")
    @ThriftField(23)
    public String bizPayTypeTag;

    @FieldDoc(description = "业务类型")
    @ThriftField(24)
    public Integer bizPayType;

    /**
     * 跳转地址
     */
    @FieldDoc(description = "支付成功POST回调地址 银联支付必填 最大长度不能大于200")
    @ThriftField(25)
    public String frontUrl;

    /**
     * Like frontUrl, this field has a documented maximum of 200 characters that this class does
     * not check.
     */
    @FieldDoc(description = "支付失败回调地址 银联支付必填 最大长度不能大于200")
    @ThriftField(26)
    public String frontFailUrl;

    @FieldDoc(description = "扩展类透传信息")
    @ThriftField(27)
    public String channelExtendParams;

    @FieldDoc(description = "风控参数")
    @ThriftField(28)
    public String riskParams;

    @FieldDoc(description = "支付完成后url，支付宝、美团 查询完成页url，会拼上tenantId，poiId，tradeno参数返回")
    @ThriftField(29)
    public String paySuccessBackUrl;

    /**
     * From id 30 onward the fields are private, so callers reach them through the Lombok-generated
     * getters and setters instead of the direct field access used for ids 1 to 29.
     */
    @FieldDoc(description = "外部付款人ID")
    @ThriftField(30)
    private String payerId;

    @FieldDoc(description = "付款人姓名")
    @ThriftField(31)
    private String payerName;

    @FieldDoc(description = "小程序支付返回小程序ID")
    @ThriftField(32)
    private String mpAppId;

    @FieldDoc(description = "小程序支付返回小程序路径")
    @ThriftField(33)
    private String mpPath;

    @FieldDoc(description = "小程序支付返回小程序原始ID")
    @ThriftField(34)
    private String mpUserName;

    /**
     * Ids 34 and 35 share an identical description, so tell them apart by field name.
     */
    @FieldDoc(description = "小程序支付返回小程序原始ID")
    @ThriftField(35)
    private String mpUrlscheme;

    @FieldDoc(description = "app支付安卓url")
    @ThriftField(36)
    private String androidUrl;

    @FieldDoc(description = "app支付iosUrl")
    @ThriftField(37)
    private String iosUrl;

    /**
     * Holds the SplitBillTO entries and uses 38, the highest id in this struct, so a new field
     * would take 39 to avoid clashing with existing ids.
     */
    @FieldDoc(description = "分账单信息")
    @ThriftField(38)
    private List<SplitBillTO> splitBills;
}
