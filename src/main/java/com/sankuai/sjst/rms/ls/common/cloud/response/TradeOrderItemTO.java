/*
 * Holds one line item of a trade order as a plain data object, with no logic beyond what Lombok
 * generates. Items in one order form a tree: each item names itself by itemNo and points to its
 * parent through parentItemNo, so combo members and add-ons sit under their head item. Money
 * fields are whole fen held in Long, so 10000 means 100.00 yuan. Quantity comes from count or
 * weight, depending on type. Richer detail sits in the nested attrs list and the billing and extra
 * objects, which this class only holds by reference.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeOrderItemTO {

    /**
     * 商品编码 如果有临时菜，此字段可以置为0
     */
    @FieldDoc(description = "商品编码 如果有临时菜，此字段可以置为0", example = "1928354")
    public Long skuId;

    /**
     * 商品名称
     */
    @FieldDoc(description = "商品名称", example = "凉拌西蓝花")
    public String name;

    /**
     * 商品SPU编码 如果有临时菜，此字段可以置为0
     */
    @FieldDoc(description = "商品SPU编码 如果有临时菜，此字段可以置为0", example = "22433254")
    public Long spuId;

    /**
     * 商品SPU名称
     */
    @FieldDoc(description = "商品SPU名称", example = "西蓝花")
    public String spuName;

    /**
     * 商品分类ID 如果有临时菜，此字段可以置为0
     */
    @FieldDoc(description = "分类ID 如果有临时菜，此字段可以置为0", example = "18239")
    public Long cateId;

    /**
     * 是否临时商品 1-是、其他-否
     */
    @FieldDoc(description = "是否临时商品 1-是、其他-否", example = "0")
    public Integer temp;

    /**
     * 菜品类型 1-单菜品、2-加料菜、4-套餐头、5-餐盒
     */
    @FieldDoc(description = "商品类型 1-单菜品、2-加料菜、4-套餐头、5-餐盒", example = "1")
    public Integer itemType;

    /**
     * 是否是套餐内商品 1-是、其他-否
     */
    @FieldDoc(description = "是否是套餐内商品 1-是、其他-否", example = "0")
    public Integer combo;

    /**
     * 商品订单内唯一标识
     */
    @FieldDoc(description = "商品订单内唯一标识 32位UUID",
            example = "683716726485938123543")
    public String itemNo;

    /**
     * 父层级itemNo
     */
    @FieldDoc(description = "父层级itemNo",
            example = "683716726485938123543")
    public String parentItemNo;

    /**
     * 商品类型
     */
    @FieldDoc(description = "商品类型 1-普通菜、2-称重菜\n正常菜时：数量取count字段，代表份数，此时weight值可以设置和count一样;称重菜时：重量取weight字段，此时count一般为1，代表1份，比如1份烤鱼3.2斤，count为1，weight为3.2",
            example = "683716726485938123543")
    public Integer type;

    /**
     * 套餐数量 套餐层级时使用，非套餐时和count值一样
     */
    @FieldDoc(description = "套餐数量 套餐层级时使用，非套餐时和count值一样",
            example = "683716726485938123543")
    public Integer spuCount;

    /**
     * 份数
     */
    @FieldDoc(description = "份数 参考type定义",
            example = "683716726485938123543")
    public Integer count;

    /**
     * 重量
     */
    @FieldDoc(description = "重量 参考type定义",
            example = "683716726485938123543")
    public Double weight;

    /**
     * 商品原价单价（分）
     */
    @FieldDoc(description = "商品原价单价（分）",
            example = "10000")
    public Long price;

    /**
     * 商品会员单价（分）
     */
    @FieldDoc(description = "商品会员单价（分）",
            example = "10000")
    public Long memberPrice;
    /**
     * 商品原价总价（分）
     */
    @FieldDoc(description = "商品原价总价（分）",
            example = "10000")
    public Long originTotalPrice;

    /**
     * 商品折扣后总价（分）
     */
    @FieldDoc(description = "商品折扣后总价（分）",
            example = "10000")
    public Long totalPrice;

    /**
     * 商品规格 比如：大份、小份
     */
    @FieldDoc(description = "商品规格 比如：大份、小份",
            example = "大份")
    public String specs;

    /**
     * 做法列表信息
     */
    @FieldDoc(description = "做法列表信息 格式为JSON Array", example = "[{\n" +
            "\t\"name\": \"做法分组名，比如辣度\",\n" +
            "\t\"values\": [{\n" +
            "\t\t\"value\": \"实际做法名，比如微辣\"\n" +
            "\t}]\n" +
            "},\n" +
            "{\n" +
            "\t\"name\": \"做法分组名，比如烹饪方式\",\n" +
            "\t\"values\": [{\n" +
            "\t\t\"value\": \"实际做法名，比如炝炒\"\n" +
            "\t}]\n" +
            "}]")
    public List<TradeOrderItemAttrsTO> attrs;

    /**
     * 商品单位
     */
    @FieldDoc(description = "商品单位", example = "斤")
    public String unit;

    /**
     * 商品备注
     */
    @FieldDoc(description = "商品备注",
            example = "超辣")
    public String comment;

    /**
     * 原因 一般退菜时会填
     */
    @FieldDoc(description = "原因 一般退菜时会填",
            example = "凉了")
    public String reason;

    /**
     * 商品状态 1-已下单、3-已退菜
     */
    @FieldDoc(description = "商品状态 1-已下单、3-已退菜",
            example = "1")
    public Integer status;

    /**
     * 提交时间
     */
    @FieldDoc(description = "商品下单时间 毫秒时间戳，每个商品有可能有自己的下单时间，主要是对于桌台点餐或加菜的场景",
            example = "1631618087000")
    public Long orderTime;

    /**
     * 所属分组ID
     */
    @FieldDoc(name = "groupId", description = "所属分组ID", requiredness = Requiredness.OPTIONAL,
            rule = "套餐时有所属分组")
    public Integer groupId;

    /**
     * 菜品来源 同base订单来源
     */
    @FieldDoc(name = "source", description = "商品来源，同base订单来源", requiredness = Requiredness.OPTIONAL)
    public Integer source;

    /**
     * 报损数量
     */
    @FieldDoc(name = "breakCount", description = "报损数量 1.0, 1.45", requiredness = Requiredness.OPTIONAL)
    public Double breakCount;

    /**
     * 是否打包：1-是、2-否
     */
    @FieldDoc(name = "pack", description = "是否打包：1-是、2-否")
    private Integer pack;

    /**
     * 套餐加价金额
     */
    @FieldDoc(name = "addPrice", description = "套餐加价金额")
    private Long addPrice;

    /**
     * 菜品账务
     */
    @FieldDoc(description = "菜品账务信息", example = "obj")
    public TradeOrderItemBillingTO billing;

    /**
     * 创建人
     */
    @FieldDoc(name = "creator", description = "创建人", requiredness = Requiredness.OPTIONAL)
    public Integer creator;

    /**
     * 最后修改人
     */
    @FieldDoc(name = "modifier", description = "最后修改人", requiredness = Requiredness.OPTIONAL)
    public Integer modifier;

    /**
     * Optional, so it stays null after the no-args constructor unless set. As the last declared
     * field it is also the last all-args constructor parameter, and any field added below it
     * becomes a new trailing parameter.
     */
    @FieldDoc(name = "extra", description = "菜品扩展信息", requiredness = Requiredness.OPTIONAL)
    public TradeOrderItemExtraTO extra;

}
