package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;

/**
 * 订单菜品表 (ORDER_GOODS): one row per ordered goods line, the stored form of OrderGoods.
 */
@Data
@DatabaseTable(tableName = "ORDER_GOODS")
public class OrderGoodsDO extends CommonEntity implements Cloneable {

    public static class Properties {
        public static final String Id = "_id";
        public static final String OrderId = "ORDER_ID";
        public static final String Status = "STATUS";
        public static final String No = "NO";
        public static final String SkuId = "SKU_ID";
        public static final String Specs = "SPECS";
        public static final String Unit = "UNIT";
        public static final String Name = "NAME";
        public static final String SpuId = "SPU_ID";
        public static final String SpuName = "SPU_NAME";
        public static final String IsCombo = "IS_COMBO";
        public static final String Type = "TYPE";
        public static final String Serving = "SERVING";
        public static final String Count = "COUNT";
        public static final String Price = "PRICE";
        public static final String Reason = "REASON";
        public static final String SubOrderId = "SUB_ORDER_ID";
        public static final String UnionGroup = "UNION_GROUP";
        public static final String ComboAddPrice = "COMBO_ADD_PRICE";
        public static final String Pack = "PACK";
        public static final String OrderOperatorType = "ORDER_OPERATOR_TYPE";
        public static final String OrderOperator = "ORDER_OPERATOR";
        public static final String Source = "SOURCE";
        public static final String MemberPrice = "MEMBER_PRICE";
        public static final String MandatoryDish = "MANDATORY_DISH";
        public static final String OriginalTotalPrice = "ORIGINAL_TOTAL_PRICE";
        public static final String Extra = "EXTRA";
        public static final String PriceModified = "PRICE_MODIFIED";
        public static final String Weight = "WEIGHT";
        public static final String IsWeight = "IS_WEIGHT";
        public static final String BatchNo = "BATCH_NO";
        public static final String PerformanceStatus = "PERFORMANCE_STATUS";
        public static final String AttrPrice = "ATTR_PRICE";
        public static final String AttrActualPrice = "ATTR_ACTUAL_PRICE";
        public static final String CateId = "CATE_ID";
        public static final String IsComboContainMethodPrice = "IS_COMBO_CONTAIN_METHOD_PRICE";
        public static final String IsComboContainSidePrice = "IS_COMBO_CONTAIN_SIDE_PRICE";
        public static final String ActualPrice = "ACTUAL_PRICE";
        public static final String TotalPrice = "TOTAL_PRICE";
        public static final String Comment = "COMMENT";
        public static final String Attrs = "ATTRS";
        public static final String GroupId = "GROUP_ID";
        public static final String GroupType = "GROUP_TYPE";
        public static final String SpuCount = "SPU_COUNT";
        public static final String ParentNo = "PARENT_NO";
        public static final String Temp = "TEMP";
        public static final String PrinterId = "PRINTER_ID";
    }

    @DatabaseField(columnName = Properties.Id, generatedId = true)
    private Long id;

    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    @DatabaseField(columnName = Properties.Status)
    private Integer status;

    /**
     * 商品no（取原单的商品No值）
     */
    @DatabaseField(columnName = Properties.No)
    private String no;

    /**
     * 菜品skuId
     */
    @DatabaseField(columnName = Properties.SkuId)
    private Long skuId;

    @DatabaseField(columnName = Properties.Specs)
    private String specs;

    @DatabaseField(columnName = Properties.Unit)
    private String unit;

    @DatabaseField(columnName = Properties.Name)
    private String name;

    /**
     * spuId
     */
    @DatabaseField(columnName = Properties.SpuId)
    private Long spuId;

    /**
     * 菜品名称
     */
    @DatabaseField(columnName = Properties.SpuName)
    private String spuName;

    /**
     * 是否套餐
     */
    @DatabaseField(columnName = Properties.IsCombo)
    private Boolean isCombo;

    /**
     * type
     */
    @DatabaseField(columnName = Properties.Type)
    private Integer type;

    @DatabaseField(columnName = Properties.Serving)
    private Boolean serving;

    @DatabaseField(columnName = Properties.Count)
    private Integer count;

    @DatabaseField(columnName = Properties.Price)
    private Long price;

    /**
     * 原因
     */
    @DatabaseField(columnName = Properties.Reason)
    private String reason;

    @DatabaseField(columnName = Properties.SubOrderId)
    private String subOrderId;

    @DatabaseField(columnName = Properties.UnionGroup)
    private String unionGroup;

    @DatabaseField(columnName = Properties.ComboAddPrice)
    private Long comboAddPrice;

    /**
     * 是否打包：1-是、2-否
     */
    @DatabaseField(columnName = Properties.Pack)
    private Integer pack;

    @DatabaseField(columnName = Properties.OrderOperatorType)
    private Integer orderOperatorType;

    @DatabaseField(columnName = Properties.OrderOperator)
    private Long orderOperator;

    @DatabaseField(columnName = Properties.Source)
    private Integer source;

    @DatabaseField(columnName = Properties.MemberPrice)
    private Long memberPrice;

    @DatabaseField(columnName = Properties.MandatoryDish)
    private Boolean mandatoryDish;

    /**
     * 单次退单对应的商品原总价（即原单的totalPrice）
     */
    @DatabaseField(columnName = Properties.OriginalTotalPrice)
    private Long originalTotalPrice;

    @DatabaseField(columnName = Properties.Extra)
    private String extra;

    @DatabaseField(columnName = Properties.PriceModified)
    private Integer priceModified;

    @DatabaseField(columnName = Properties.Weight)
    private Double weight;

    @DatabaseField(columnName = Properties.IsWeight)
    private Boolean isWeight;

    /**
     * 批次号
     */
    @DatabaseField(columnName = Properties.BatchNo)
    private String batchNo;

    @DatabaseField(columnName = Properties.PerformanceStatus)
    private Integer performanceStatus;

    @DatabaseField(columnName = Properties.AttrPrice)
    private Long attrPrice;

    @DatabaseField(columnName = Properties.AttrActualPrice)
    private Long attrActualPrice;

    /**
     * 分类id
     */
    @DatabaseField(columnName = Properties.CateId)
    private Long cateId;

    /**
     * 套餐是否包含做法价格（包含代表做法不加价）
     */
    @DatabaseField(columnName = Properties.IsComboContainMethodPrice)
    private Boolean isComboContainMethodPrice;

    /**
     * 套餐是否包含加料价格（包含代表加料不加价）
     */
    @DatabaseField(columnName = Properties.IsComboContainSidePrice)
    private Boolean isComboContainSidePrice;

    @DatabaseField(columnName = Properties.ActualPrice)
    private Long actualPrice;

    @DatabaseField(columnName = Properties.TotalPrice)
    private Long totalPrice;

    @DatabaseField(columnName = Properties.Comment)
    private String comment;

    @DatabaseField(columnName = Properties.Attrs)
    private String attrs;

    /**
     * 所属分组ID
     */
    @DatabaseField(columnName = Properties.GroupId)
    private Integer groupId;

    @DatabaseField(columnName = Properties.GroupType)
    private Integer groupType;

    /**
     * 父商品退货数量
     */
    @DatabaseField(columnName = Properties.SpuCount)
    private Integer spuCount;

    /**
     * 父商品no（取原单的父商品No值）
     */
    @DatabaseField(columnName = Properties.ParentNo)
    private String parentNo;

    @DatabaseField(columnName = Properties.Temp)
    private Boolean temp;

    /**
     * 打印机ID
     */
    @DatabaseField(columnName = Properties.PrinterId)
    private String printerId;

    /**
     * A field-by-field copy of this row (the same id; callers clear it for a new row).
     */
    @Override
    public OrderGoodsDO clone() {
        try {
            return (OrderGoodsDO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
