/*
 * Carries one print configuration across a Thrift boundary as a plain mutable bean. Each property
 * is a boxed field with a getter, which Swift maps to a numbered optional Thrift field, and a
 * setter, which the codec uses to fill that field on decode. Nothing is validated or defaulted, so
 * any field may be null. The integer codes described in the field comments are never checked
 * against their allowed values. toString reads every property through its getter to build a
 * debugging string.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

/**
 * 打印配置信息
 */
@ThriftStruct
@TypeDoc(
        b = "同步的打印配置数据",
        i = {
                @FieldDoc(a = "id", d = "配置id，唯一键，非空", f = "304", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "name", d = "配置名称", f = "收银打印配置", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "type", d = "打印配置类型 1：收银，2：后厨，3：标签", f = "1", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "receiptMerge", d = "整单打印方式 1：不打印，2：打印", f = "2", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "receiptSplit", d = "分单打印方式 1：不打印，2：一菜一切(套餐一个菜)，3：一菜一切(套餐多个菜)，4：一类一切", f = "1", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "itemMerge", d = "合并相同菜品 1：合并 2：拆分", f = "1", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "sortOrder", d = "菜品展示顺序 1：下单时间 2：菜品分类", f = "1", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "filterArea", d = "是否过滤区域：1：不过滤，2：过滤", f = "1", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "configReceipts", d = "打印配置关联的打印票据，包括票据类型和打印份数", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "itemIds", d = "打印配置关联的商品spuId", f = "[17863060, 17869705]", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "takeoutItemIds", d = "打印配置关联的外卖商品spuId（已废弃，共用itemIds字段）", f = {},
                        g = "已废弃，共用itemIds字段", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "areaIds", d = "打印配置关联的桌台区域id, 当 filterArea=1 时字段为空", f = {}, k = Requiredness.OPTIONAL),
                @FieldDoc(a = "source", d = "来源 1-总部，2-门店", f = "2", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "creator", d = "创建人", f = "5432232", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "modifier", d = "修改人", f = "5432232", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "createdTime", d = "创建时间", f = "1562312742", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "modifyTime", d = "修改时间", f = "1562312750", k = Requiredness.OPTIONAL),
                @FieldDoc(a = "defaulted", d = "是否是默认打印配置，1-非默认 2-默认", f = "2", k = Requiredness.OPTIONAL),
        }
)
public class PrintConfigTO {
    /**
     * 配置id
     */
    private Long id;
    /**
     * 配置名称
     */
    private String name;
    /**
     * 打印配置类型 1：收银，2：后厨，3：标签
     */
    private Integer type;
    /**
     * 整单打印方式 1：不打印，2：打印
     */
    private Integer receiptMerge;
    /**
     * 分单打印方式 1：不打印，2：一菜一切(套餐一个菜)，3：一菜一切(套餐多个菜)，4：一类一切
     */
    private Integer receiptSplit;
    /**
     * 合并相同菜品 1：合并 2：拆分
     */
    private Integer itemMerge;
    /**
     * 菜品展示顺序 1：下单时间 2：菜品分类
     */
    private Integer sortOrder;
    /**
     * 过滤区域 1：不过滤 2：过滤
     */
    private Integer filterArea;
    /**
     * 打印配置关联的打印票据，包括票据类型和打印份数
     */
    private List<PrintConfigReceiptTO> configReceipts;
    /**
     * 打印配置关联的商品spuId
     */
    private List<Long> itemIds;
    /**
     * 打印配置关联的外卖商品spuId
     * @deprecated 已废弃，共用itemIds字段
     */
    @Deprecated
    private List<String> takeoutItemIds;
    /**
     * 打印配置关联的桌台区域id
     */
    private List<Integer> areaIds;
    /**
     * 来源 1-总部 2-门店
     */
    private Integer source;
    /**
     * 创建人
     */
    private Integer creator;
    /**
     * 修改人
     */
    private Integer modifier;
    /**
     * 创建时间
     */
    private Long createdTime;
    /**
     * 修改时间
     */
    private Long modifyTime;
    /**
     * 是否默认打印配置 1-非默认 2-默认
     */
    private Integer defaulted;

    @Override
    public String toString() {
        // Builds the text by joining every getter's value, so a null field prints as "null" and
        // each list prints through its own toString; a new field appears here only if it is added
        // to this string by hand.
        return "PrintConfigTO(id=" + getId() + ", name=" + getName() + ", type=" + getType() + ", receiptMerge="
                + getReceiptMerge() + ", receiptSplit=" + getReceiptSplit() + ", itemMerge=" + getItemMerge()
                + ", sortOrder=" + getSortOrder() + ", filterArea=" + getFilterArea() + ", configReceipts="
                + getConfigReceipts() + ", itemIds=" + getItemIds() + ", takeoutItemIds=" + getTakeoutItemIds()
                + ", areaIds=" + getAreaIds() + ", source=" + getSource() + ", creator=" + getCreator() + ", modifier="
                + getModifier() + ", createdTime=" + getCreatedTime() + ", modifyTime=" + getModifyTime()
                + ", defaulted=" + getDefaulted() + ")";
    }

    // Field ids 1 to 18 follow declaration order and form the wire contract. Renumbering or
    // reusing one would make peers built on the old numbering read values into the wrong field.
    // Because the field is OPTIONAL and boxed, a null id is left out of the encoding rather than
    // sent.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Long getId() {
        return id;
    }

    // The setter carries no id; the codec pairs it with the getter of the same property name, so
    // renaming one side without the other breaks the pairing.
    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public String getName() {
        return name;
    }

    @ThriftField
    public void setName(String name) {
        this.name = name;
    }

    // Plain Integer: a value outside the documented codes passes through unchanged, and unboxing a
    // null here into an int throws NullPointerException.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Integer getType() {
        return type;
    }

    @ThriftField
    public void setType(Integer type) {
        this.type = type;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public Integer getReceiptMerge() {
        return receiptMerge;
    }

    @ThriftField
    public void setReceiptMerge(Integer receiptMerge) {
        this.receiptMerge = receiptMerge;
    }

    // receiptMerge and receiptSplit are independent codes. The bean lets both be set to 1 (do not
    // print) at once, and nothing here reconciles them.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public Integer getReceiptSplit() {
        return receiptSplit;
    }

    @ThriftField
    public void setReceiptSplit(Integer receiptSplit) {
        this.receiptSplit = receiptSplit;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public Integer getItemMerge() {
        return itemMerge;
    }

    @ThriftField
    public void setItemMerge(Integer itemMerge) {
        this.itemMerge = itemMerge;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 7)
    public Integer getSortOrder() {
        return sortOrder;
    }

    @ThriftField
    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    // Governs areaIds: the type doc says areaIds is empty when this is 1, but no setter enforces
    // that pairing. A reader must check this flag before relying on areaIds.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 8)
    public Integer getFilterArea() {
        return filterArea;
    }

    @ThriftField
    public void setFilterArea(Integer filterArea) {
        this.filterArea = filterArea;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 9)
    public List<PrintConfigReceiptTO> getConfigReceipts() {
        return configReceipts;
    }

    @ThriftField
    public void setConfigReceipts(List<PrintConfigReceiptTO> configReceipts) {
        // Stores the caller's list reference as passed, with no copy, so later changes to that
        // list show through this object and through its encoding.
        this.configReceipts = configReceipts;
    }

    // Item spuIds are Long here, while the deprecated takeout list at id 11 holds String, so
    // values moved between the two need converting.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 10)
    public List<Long> getItemIds() {
        return itemIds;
    }

    @ThriftField
    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    // Id 11 stays declared for the deprecated list, which keeps ids 12 to 18 from shifting; new
    // item ids belong in itemIds at id 10.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 11)
    @Deprecated
    public List<String> getTakeoutItemIds() {
        return takeoutItemIds;
    }

    @ThriftField
    @Deprecated
    public void setTakeoutItemIds(List<String> takeoutItemIds) {
        this.takeoutItemIds = takeoutItemIds;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 12)
    public List<Integer> getAreaIds() {
        return areaIds;
    }

    @ThriftField
    public void setAreaIds(List<Integer> areaIds) {
        this.areaIds = areaIds;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 13)
    public Integer getSource() {
        return source;
    }

    @ThriftField
    public void setSource(Integer source) {
        this.source = source;
    }

    // creator and modifier are Integer while id and both timestamps are Long, so a user id beyond
    // the int range cannot be stored in these fields.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 14)
    public Integer getCreator() {
        return creator;
    }

    @ThriftField
    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 15)
    public Integer getModifier() {
        return modifier;
    }

    @ThriftField
    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    // Both timestamps are stored exactly as given. The class neither sets them itself nor checks
    // that modifyTime is not before createdTime.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 16)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 17)
    public Long getModifyTime() {
        return modifyTime;
    }

    @ThriftField
    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    // The default flag is a code rather than a boolean, so a test for the default configuration
    // compares against 2, and null is distinct from 1 (non-default).
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 18)
    public Integer getDefaulted() {
        return defaulted;
    }

    @ThriftField
    public void setDefaulted(Integer defaulted) {
        this.defaulted = defaulted;
    }
}
