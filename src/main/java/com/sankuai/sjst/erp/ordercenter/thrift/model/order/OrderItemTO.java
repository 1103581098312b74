package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The OrderItemTO struct.
 */
public class OrderItemTO implements TBase<OrderItemTO, OrderItemTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderItemTO");

    private static final TField ITEM_NO_FIELD_DESC = new TField("itemNo", (byte) TType.STRING, (short) 1);
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) TType.I64, (short) 2);
    private static final TField SPECS_FIELD_DESC = new TField("specs", (byte) TType.STRING, (short) 3);
    private static final TField UNIT_FIELD_DESC = new TField("unit", (byte) TType.STRING, (short) 4);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 5);
    private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte) TType.I64, (short) 6);
    private static final TField SPU_NAME_FIELD_DESC = new TField("spuName", (byte) TType.STRING, (short) 7);
    private static final TField IS_COMBO_FIELD_DESC = new TField("isCombo", (byte) TType.I32, (short) 8);
    private static final TField PARENT_TYPE_FIELD_DESC = new TField("parentType", (byte) TType.I32, (short) 9);
    private static final TField SERVING_FIELD_DESC = new TField("serving", (byte) TType.I32, (short) 10);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) TType.DOUBLE, (short) 11);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) TType.I64, (short) 12);
    private static final TField ACTUAL_PRICE_FIELD_DESC = new TField("actualPrice", (byte) TType.I64, (short) 13);
    private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte) TType.I64, (short) 14);
    private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte) TType.STRING, (short) 15);
    private static final TField ATTRS_FIELD_DESC = new TField("attrs", (byte) TType.STRING, (short) 16);
    private static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte) TType.I32, (short) 17);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I32, (short) 18);
    private static final TField SPU_COUNT_FIELD_DESC = new TField("spuCount", (byte) TType.I32, (short) 19);
    private static final TField PARENT_ITEM_NO_FIELD_DESC = new TField("parentItemNo", (byte) TType.STRING, (short) 20);
    private static final TField TEMP_FIELD_DESC = new TField("temp", (byte) TType.I32, (short) 21);
    private static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte) TType.DOUBLE, (short) 22);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 23);
    private static final TField ORDER_OPERATOR_TYPE_FIELD_DESC = new TField("orderOperatorType", (byte) TType.I32, (short) 24);
    private static final TField ORDER_OPERATOR_FIELD_DESC = new TField("orderOperator", (byte) TType.I64, (short) 25);
    private static final TField BATCH_NO_FIELD_DESC = new TField("batchNo", (byte) TType.STRING, (short) 26);
    private static final TField PERFORMANCE_STATUS_FIELD_DESC = new TField("performanceStatus", (byte) TType.I32, (short) 27);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) TType.I32, (short) 28);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) TType.I32, (short) 29);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) TType.I64, (short) 30);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) TType.I32, (short) 31);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) TType.I64, (short) 32);
    private static final TField CATE_ID_FIELD_DESC = new TField("cateId", (byte) TType.I64, (short) 33);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) TType.STRING, (short) 34);
    private static final TField IS_COMBO_CONTAIN_METHOD_PRICE_FIELD_DESC = new TField("isComboContainMethodPrice", (byte) TType.I32, (short) 35);
    private static final TField IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC = new TField("isComboContainSidePrice", (byte) TType.I32, (short) 36);
    private static final TField SUB_LOCAL_ID_FIELD_DESC = new TField("subLocalId", (byte) TType.STRING, (short) 37);
    private static final TField UNION_GROUP_FIELD_DESC = new TField("unionGroup", (byte) TType.STRING, (short) 38);
    private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte) TType.I64, (short) 39);
    private static final TField ORIGINAL_TOTAL_PRICE_FIELD_DESC = new TField("originalTotalPrice", (byte) TType.I64, (short) 40);
    private static final TField PRICE_MODIFIED_FIELD_DESC = new TField("priceModified", (byte) TType.I32, (short) 41);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) TType.STRING, (short) 42);

    public String itemNo;
    public long skuId;
    public String specs;
    public String unit;
    public String name;
    public long spuId;
    public String spuName;
    public int isCombo;
    public int parentType;
    public int serving;
    public double count;
    public long price;
    public long actualPrice;
    public long totalPrice;
    public String comment;
    public String attrs;
    public int groupId;
    public int status;
    public int spuCount;
    public String parentItemNo;
    public int temp;
    public double weight;
    public int type;
    public int orderOperatorType;
    public long orderOperator;
    public String batchNo;
    public int performanceStatus;
    public int source;
    public int creator;
    public long createdTime;
    public int modifier;
    public long modifyTime;
    public long cateId;
    public String reason;
    public int isComboContainMethodPrice;
    public int isComboContainSidePrice;
    public String subLocalId;
    public String unionGroup;
    public long memberPrice;
    public long originalTotalPrice;
    public int priceModified;
    public String extra;

    // One presence bit per primitive field, in declaration order
    private static final int __SKU_ID_ISSET_ID = 0;
    private static final int __SPU_ID_ISSET_ID = 1;
    private static final int __IS_COMBO_ISSET_ID = 2;
    private static final int __PARENT_TYPE_ISSET_ID = 3;
    private static final int __SERVING_ISSET_ID = 4;
    private static final int __COUNT_ISSET_ID = 5;
    private static final int __PRICE_ISSET_ID = 6;
    private static final int __ACTUAL_PRICE_ISSET_ID = 7;
    private static final int __TOTAL_PRICE_ISSET_ID = 8;
    private static final int __GROUP_ID_ISSET_ID = 9;
    private static final int __STATUS_ISSET_ID = 10;
    private static final int __SPU_COUNT_ISSET_ID = 11;
    private static final int __TEMP_ISSET_ID = 12;
    private static final int __WEIGHT_ISSET_ID = 13;
    private static final int __TYPE_ISSET_ID = 14;
    private static final int __ORDER_OPERATOR_TYPE_ISSET_ID = 15;
    private static final int __ORDER_OPERATOR_ISSET_ID = 16;
    private static final int __PERFORMANCE_STATUS_ISSET_ID = 17;
    private static final int __SOURCE_ISSET_ID = 18;
    private static final int __CREATOR_ISSET_ID = 19;
    private static final int __CREATED_TIME_ISSET_ID = 20;
    private static final int __MODIFIER_ISSET_ID = 21;
    private static final int __MODIFY_TIME_ISSET_ID = 22;
    private static final int __CATE_ID_ISSET_ID = 23;
    private static final int __IS_COMBO_CONTAIN_METHOD_PRICE_ISSET_ID = 24;
    private static final int __IS_COMBO_CONTAIN_SIDE_PRICE_ISSET_ID = 25;
    private static final int __MEMBER_PRICE_ISSET_ID = 26;
    private static final int __ORIGINAL_TOTAL_PRICE_ISSET_ID = 27;
    private static final int __PRICE_MODIFIED_ISSET_ID = 28;
    private BitSet __isset_bit_vector = new BitSet(29);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ITEM_NO((short) 1, "itemNo"),
        SKU_ID((short) 2, "skuId"),
        SPECS((short) 3, "specs"),
        UNIT((short) 4, "unit"),
        NAME((short) 5, "name"),
        SPU_ID((short) 6, "spuId"),
        SPU_NAME((short) 7, "spuName"),
        IS_COMBO((short) 8, "isCombo"),
        PARENT_TYPE((short) 9, "parentType"),
        SERVING((short) 10, "serving"),
        COUNT((short) 11, "count"),
        PRICE((short) 12, "price"),
        ACTUAL_PRICE((short) 13, "actualPrice"),
        TOTAL_PRICE((short) 14, "totalPrice"),
        COMMENT((short) 15, "comment"),
        ATTRS((short) 16, "attrs"),
        GROUP_ID((short) 17, "groupId"),
        STATUS((short) 18, "status"),
        SPU_COUNT((short) 19, "spuCount"),
        PARENT_ITEM_NO((short) 20, "parentItemNo"),
        TEMP((short) 21, "temp"),
        WEIGHT((short) 22, "weight"),
        TYPE((short) 23, "type"),
        ORDER_OPERATOR_TYPE((short) 24, "orderOperatorType"),
        ORDER_OPERATOR((short) 25, "orderOperator"),
        BATCH_NO((short) 26, "batchNo"),
        PERFORMANCE_STATUS((short) 27, "performanceStatus"),
        SOURCE((short) 28, "source"),
        CREATOR((short) 29, "creator"),
        CREATED_TIME((short) 30, "createdTime"),
        MODIFIER((short) 31, "modifier"),
        MODIFY_TIME((short) 32, "modifyTime"),
        CATE_ID((short) 33, "cateId"),
        REASON((short) 34, "reason"),
        IS_COMBO_CONTAIN_METHOD_PRICE((short) 35, "isComboContainMethodPrice"),
        IS_COMBO_CONTAIN_SIDE_PRICE((short) 36, "isComboContainSidePrice"),
        SUB_LOCAL_ID((short) 37, "subLocalId"),
        UNION_GROUP((short) 38, "unionGroup"),
        MEMBER_PRICE((short) 39, "memberPrice"),
        ORIGINAL_TOTAL_PRICE((short) 40, "originalTotalPrice"),
        PRICE_MODIFIED((short) 41, "priceModified"),
        EXTRA((short) 42, "extra");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ITEM_NO, new FieldMetaData("itemNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPECS, new FieldMetaData("specs", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPU_NAME, new FieldMetaData("spuName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.IS_COMBO, new FieldMetaData("isCombo", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PARENT_TYPE, new FieldMetaData("parentType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SERVING, new FieldMetaData("serving", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ACTUAL_PRICE, new FieldMetaData("actualPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ATTRS, new FieldMetaData("attrs", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.GROUP_ID, new FieldMetaData("groupId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SPU_COUNT, new FieldMetaData("spuCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PARENT_ITEM_NO, new FieldMetaData("parentItemNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TEMP, new FieldMetaData("temp", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.WEIGHT, new FieldMetaData("weight", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_OPERATOR_TYPE, new FieldMetaData("orderOperatorType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_OPERATOR, new FieldMetaData("orderOperator", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.BATCH_NO, new FieldMetaData("batchNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PERFORMANCE_STATUS, new FieldMetaData("performanceStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CATE_ID, new FieldMetaData("cateId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.IS_COMBO_CONTAIN_METHOD_PRICE, new FieldMetaData("isComboContainMethodPrice", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.IS_COMBO_CONTAIN_SIDE_PRICE, new FieldMetaData("isComboContainSidePrice", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SUB_LOCAL_ID, new FieldMetaData("subLocalId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.UNION_GROUP, new FieldMetaData("unionGroup", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ORIGINAL_TOTAL_PRICE, new FieldMetaData("originalTotalPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PRICE_MODIFIED, new FieldMetaData("priceModified", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderItemTO.class, metaDataMap);
    }

    public OrderItemTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderItemTO(OrderItemTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.itemNo = other.itemNo;
        this.skuId = other.skuId;
        this.specs = other.specs;
        this.unit = other.unit;
        this.name = other.name;
        this.spuId = other.spuId;
        this.spuName = other.spuName;
        this.isCombo = other.isCombo;
        this.parentType = other.parentType;
        this.serving = other.serving;
        this.count = other.count;
        this.price = other.price;
        this.actualPrice = other.actualPrice;
        this.totalPrice = other.totalPrice;
        this.comment = other.comment;
        this.attrs = other.attrs;
        this.groupId = other.groupId;
        this.status = other.status;
        this.spuCount = other.spuCount;
        this.parentItemNo = other.parentItemNo;
        this.temp = other.temp;
        this.weight = other.weight;
        this.type = other.type;
        this.orderOperatorType = other.orderOperatorType;
        this.orderOperator = other.orderOperator;
        this.batchNo = other.batchNo;
        this.performanceStatus = other.performanceStatus;
        this.source = other.source;
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifyTime = other.modifyTime;
        this.cateId = other.cateId;
        this.reason = other.reason;
        this.isComboContainMethodPrice = other.isComboContainMethodPrice;
        this.isComboContainSidePrice = other.isComboContainSidePrice;
        this.subLocalId = other.subLocalId;
        this.unionGroup = other.unionGroup;
        this.memberPrice = other.memberPrice;
        this.originalTotalPrice = other.originalTotalPrice;
        this.priceModified = other.priceModified;
        this.extra = other.extra;
    }

    public OrderItemTO deepCopy() {
        return new OrderItemTO(this);
    }

    @Override
    public void clear() {
        this.itemNo = null;
        setSkuIdIsSet(false);
        this.skuId = 0;
        this.specs = null;
        this.unit = null;
        this.name = null;
        setSpuIdIsSet(false);
        this.spuId = 0;
        this.spuName = null;
        setIsComboIsSet(false);
        this.isCombo = 0;
        setParentTypeIsSet(false);
        this.parentType = 0;
        setServingIsSet(false);
        this.serving = 0;
        setCountIsSet(false);
        this.count = 0;
        setPriceIsSet(false);
        this.price = 0;
        setActualPriceIsSet(false);
        this.actualPrice = 0;
        setTotalPriceIsSet(false);
        this.totalPrice = 0;
        this.comment = null;
        this.attrs = null;
        setGroupIdIsSet(false);
        this.groupId = 0;
        setStatusIsSet(false);
        this.status = 0;
        setSpuCountIsSet(false);
        this.spuCount = 0;
        this.parentItemNo = null;
        setTempIsSet(false);
        this.temp = 0;
        setWeightIsSet(false);
        this.weight = 0;
        setTypeIsSet(false);
        this.type = 0;
        setOrderOperatorTypeIsSet(false);
        this.orderOperatorType = 0;
        setOrderOperatorIsSet(false);
        this.orderOperator = 0;
        this.batchNo = null;
        setPerformanceStatusIsSet(false);
        this.performanceStatus = 0;
        setSourceIsSet(false);
        this.source = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setCateIdIsSet(false);
        this.cateId = 0;
        this.reason = null;
        setIsComboContainMethodPriceIsSet(false);
        this.isComboContainMethodPrice = 0;
        setIsComboContainSidePriceIsSet(false);
        this.isComboContainSidePrice = 0;
        this.subLocalId = null;
        this.unionGroup = null;
        setMemberPriceIsSet(false);
        this.memberPrice = 0;
        setOriginalTotalPriceIsSet(false);
        this.originalTotalPrice = 0;
        setPriceModifiedIsSet(false);
        this.priceModified = 0;
        this.extra = null;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public OrderItemTO setItemNo(String itemNo) {
        this.itemNo = itemNo;
        return this;
    }

    public void unsetItemNo() {
        this.itemNo = null;
    }

    /** Returns true if field itemNo has been assigned a value and false otherwise */
    public boolean isSetItemNo() {
        return this.itemNo != null;
    }

    public void setItemNoIsSet(boolean value) {
        if (!value) {
            this.itemNo = null;
        }
    }

    public long getSkuId() {
        return this.skuId;
    }

    public OrderItemTO setSkuId(long skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        __isset_bit_vector.clear(__SKU_ID_ISSET_ID);
    }

    /** Returns true if field skuId has been assigned a value and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKU_ID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKU_ID_ISSET_ID, value);
    }

    public String getSpecs() {
        return this.specs;
    }

    public OrderItemTO setSpecs(String specs) {
        this.specs = specs;
        return this;
    }

    public void unsetSpecs() {
        this.specs = null;
    }

    /** Returns true if field specs has been assigned a value and false otherwise */
    public boolean isSetSpecs() {
        return this.specs != null;
    }

    public void setSpecsIsSet(boolean value) {
        if (!value) {
            this.specs = null;
        }
    }

    public String getUnit() {
        return this.unit;
    }

    public OrderItemTO setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public void unsetUnit() {
        this.unit = null;
    }

    /** Returns true if field unit has been assigned a value and false otherwise */
    public boolean isSetUnit() {
        return this.unit != null;
    }

    public void setUnitIsSet(boolean value) {
        if (!value) {
            this.unit = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public OrderItemTO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name has been assigned a value and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public long getSpuId() {
        return this.spuId;
    }

    public OrderItemTO setSpuId(long spuId) {
        this.spuId = spuId;
        setSpuIdIsSet(true);
        return this;
    }

    public void unsetSpuId() {
        __isset_bit_vector.clear(__SPU_ID_ISSET_ID);
    }

    /** Returns true if field spuId has been assigned a value and false otherwise */
    public boolean isSetSpuId() {
        return __isset_bit_vector.get(__SPU_ID_ISSET_ID);
    }

    public void setSpuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SPU_ID_ISSET_ID, value);
    }

    public String getSpuName() {
        return this.spuName;
    }

    public OrderItemTO setSpuName(String spuName) {
        this.spuName = spuName;
        return this;
    }

    public void unsetSpuName() {
        this.spuName = null;
    }

    /** Returns true if field spuName has been assigned a value and false otherwise */
    public boolean isSetSpuName() {
        return this.spuName != null;
    }

    public void setSpuNameIsSet(boolean value) {
        if (!value) {
            this.spuName = null;
        }
    }

    public int getIsCombo() {
        return this.isCombo;
    }

    public OrderItemTO setIsCombo(int isCombo) {
        this.isCombo = isCombo;
        setIsComboIsSet(true);
        return this;
    }

    public void unsetIsCombo() {
        __isset_bit_vector.clear(__IS_COMBO_ISSET_ID);
    }

    /** Returns true if field isCombo has been assigned a value and false otherwise */
    public boolean isSetIsCombo() {
        return __isset_bit_vector.get(__IS_COMBO_ISSET_ID);
    }

    public void setIsComboIsSet(boolean value) {
        __isset_bit_vector.set(__IS_COMBO_ISSET_ID, value);
    }

    public int getParentType() {
        return this.parentType;
    }

    public OrderItemTO setParentType(int parentType) {
        this.parentType = parentType;
        setParentTypeIsSet(true);
        return this;
    }

    public void unsetParentType() {
        __isset_bit_vector.clear(__PARENT_TYPE_ISSET_ID);
    }

    /** Returns true if field parentType has been assigned a value and false otherwise */
    public boolean isSetParentType() {
        return __isset_bit_vector.get(__PARENT_TYPE_ISSET_ID);
    }

    public void setParentTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PARENT_TYPE_ISSET_ID, value);
    }

    public int getServing() {
        return this.serving;
    }

    public OrderItemTO setServing(int serving) {
        this.serving = serving;
        setServingIsSet(true);
        return this;
    }

    public void unsetServing() {
        __isset_bit_vector.clear(__SERVING_ISSET_ID);
    }

    /** Returns true if field serving has been assigned a value and false otherwise */
    public boolean isSetServing() {
        return __isset_bit_vector.get(__SERVING_ISSET_ID);
    }

    public void setServingIsSet(boolean value) {
        __isset_bit_vector.set(__SERVING_ISSET_ID, value);
    }

    public double getCount() {
        return this.count;
    }

    public OrderItemTO setCount(double count) {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        __isset_bit_vector.clear(__COUNT_ISSET_ID);
    }

    /** Returns true if field count has been assigned a value and false otherwise */
    public boolean isSetCount() {
        return __isset_bit_vector.get(__COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bit_vector.set(__COUNT_ISSET_ID, value);
    }

    public long getPrice() {
        return this.price;
    }

    public OrderItemTO setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /** Returns true if field price has been assigned a value and false otherwise */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    public long getActualPrice() {
        return this.actualPrice;
    }

    public OrderItemTO setActualPrice(long actualPrice) {
        this.actualPrice = actualPrice;
        setActualPriceIsSet(true);
        return this;
    }

    public void unsetActualPrice() {
        __isset_bit_vector.clear(__ACTUAL_PRICE_ISSET_ID);
    }

    /** Returns true if field actualPrice has been assigned a value and false otherwise */
    public boolean isSetActualPrice() {
        return __isset_bit_vector.get(__ACTUAL_PRICE_ISSET_ID);
    }

    public void setActualPriceIsSet(boolean value) {
        __isset_bit_vector.set(__ACTUAL_PRICE_ISSET_ID, value);
    }

    public long getTotalPrice() {
        return this.totalPrice;
    }

    public OrderItemTO setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
        setTotalPriceIsSet(true);
        return this;
    }

    public void unsetTotalPrice() {
        __isset_bit_vector.clear(__TOTAL_PRICE_ISSET_ID);
    }

    /** Returns true if field totalPrice has been assigned a value and false otherwise */
    public boolean isSetTotalPrice() {
        return __isset_bit_vector.get(__TOTAL_PRICE_ISSET_ID);
    }

    public void setTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(__TOTAL_PRICE_ISSET_ID, value);
    }

    public String getComment() {
        return this.comment;
    }

    public OrderItemTO setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public void unsetComment() {
        this.comment = null;
    }

    /** Returns true if field comment has been assigned a value and false otherwise */
    public boolean isSetComment() {
        return this.comment != null;
    }

    public void setCommentIsSet(boolean value) {
        if (!value) {
            this.comment = null;
        }
    }

    public String getAttrs() {
        return this.attrs;
    }

    public OrderItemTO setAttrs(String attrs) {
        this.attrs = attrs;
        return this;
    }

    public void unsetAttrs() {
        this.attrs = null;
    }

    /** Returns true if field attrs has been assigned a value and false otherwise */
    public boolean isSetAttrs() {
        return this.attrs != null;
    }

    public void setAttrsIsSet(boolean value) {
        if (!value) {
            this.attrs = null;
        }
    }

    public int getGroupId() {
        return this.groupId;
    }

    public OrderItemTO setGroupId(int groupId) {
        this.groupId = groupId;
        setGroupIdIsSet(true);
        return this;
    }

    public void unsetGroupId() {
        __isset_bit_vector.clear(__GROUP_ID_ISSET_ID);
    }

    /** Returns true if field groupId has been assigned a value and false otherwise */
    public boolean isSetGroupId() {
        return __isset_bit_vector.get(__GROUP_ID_ISSET_ID);
    }

    public void setGroupIdIsSet(boolean value) {
        __isset_bit_vector.set(__GROUP_ID_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    public OrderItemTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status has been assigned a value and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public int getSpuCount() {
        return this.spuCount;
    }

    public OrderItemTO setSpuCount(int spuCount) {
        this.spuCount = spuCount;
        setSpuCountIsSet(true);
        return this;
    }

    public void unsetSpuCount() {
        __isset_bit_vector.clear(__SPU_COUNT_ISSET_ID);
    }

    /** Returns true if field spuCount has been assigned a value and false otherwise */
    public boolean isSetSpuCount() {
        return __isset_bit_vector.get(__SPU_COUNT_ISSET_ID);
    }

    public void setSpuCountIsSet(boolean value) {
        __isset_bit_vector.set(__SPU_COUNT_ISSET_ID, value);
    }

    public String getParentItemNo() {
        return this.parentItemNo;
    }

    public OrderItemTO setParentItemNo(String parentItemNo) {
        this.parentItemNo = parentItemNo;
        return this;
    }

    public void unsetParentItemNo() {
        this.parentItemNo = null;
    }

    /** Returns true if field parentItemNo has been assigned a value and false otherwise */
    public boolean isSetParentItemNo() {
        return this.parentItemNo != null;
    }

    public void setParentItemNoIsSet(boolean value) {
        if (!value) {
            this.parentItemNo = null;
        }
    }

    public int getTemp() {
        return this.temp;
    }

    public OrderItemTO setTemp(int temp) {
        this.temp = temp;
        setTempIsSet(true);
        return this;
    }

    public void unsetTemp() {
        __isset_bit_vector.clear(__TEMP_ISSET_ID);
    }

    /** Returns true if field temp has been assigned a value and false otherwise */
    public boolean isSetTemp() {
        return __isset_bit_vector.get(__TEMP_ISSET_ID);
    }

    public void setTempIsSet(boolean value) {
        __isset_bit_vector.set(__TEMP_ISSET_ID, value);
    }

    public double getWeight() {
        return this.weight;
    }

    public OrderItemTO setWeight(double weight) {
        this.weight = weight;
        setWeightIsSet(true);
        return this;
    }

    public void unsetWeight() {
        __isset_bit_vector.clear(__WEIGHT_ISSET_ID);
    }

    /** Returns true if field weight has been assigned a value and false otherwise */
    public boolean isSetWeight() {
        return __isset_bit_vector.get(__WEIGHT_ISSET_ID);
    }

    public void setWeightIsSet(boolean value) {
        __isset_bit_vector.set(__WEIGHT_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public OrderItemTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getOrderOperatorType() {
        return this.orderOperatorType;
    }

    public OrderItemTO setOrderOperatorType(int orderOperatorType) {
        this.orderOperatorType = orderOperatorType;
        setOrderOperatorTypeIsSet(true);
        return this;
    }

    public void unsetOrderOperatorType() {
        __isset_bit_vector.clear(__ORDER_OPERATOR_TYPE_ISSET_ID);
    }

    /** Returns true if field orderOperatorType has been assigned a value and false otherwise */
    public boolean isSetOrderOperatorType() {
        return __isset_bit_vector.get(__ORDER_OPERATOR_TYPE_ISSET_ID);
    }

    public void setOrderOperatorTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ORDER_OPERATOR_TYPE_ISSET_ID, value);
    }

    public long getOrderOperator() {
        return this.orderOperator;
    }

    public OrderItemTO setOrderOperator(long orderOperator) {
        this.orderOperator = orderOperator;
        setOrderOperatorIsSet(true);
        return this;
    }

    public void unsetOrderOperator() {
        __isset_bit_vector.clear(__ORDER_OPERATOR_ISSET_ID);
    }

    /** Returns true if field orderOperator has been assigned a value and false otherwise */
    public boolean isSetOrderOperator() {
        return __isset_bit_vector.get(__ORDER_OPERATOR_ISSET_ID);
    }

    public void setOrderOperatorIsSet(boolean value) {
        __isset_bit_vector.set(__ORDER_OPERATOR_ISSET_ID, value);
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public OrderItemTO setBatchNo(String batchNo) {
        this.batchNo = batchNo;
        return this;
    }

    public void unsetBatchNo() {
        this.batchNo = null;
    }

    /** Returns true if field batchNo has been assigned a value and false otherwise */
    public boolean isSetBatchNo() {
        return this.batchNo != null;
    }

    public void setBatchNoIsSet(boolean value) {
        if (!value) {
            this.batchNo = null;
        }
    }

    public int getPerformanceStatus() {
        return this.performanceStatus;
    }

    public OrderItemTO setPerformanceStatus(int performanceStatus) {
        this.performanceStatus = performanceStatus;
        setPerformanceStatusIsSet(true);
        return this;
    }

    public void unsetPerformanceStatus() {
        __isset_bit_vector.clear(__PERFORMANCE_STATUS_ISSET_ID);
    }

    /** Returns true if field performanceStatus has been assigned a value and false otherwise */
    public boolean isSetPerformanceStatus() {
        return __isset_bit_vector.get(__PERFORMANCE_STATUS_ISSET_ID);
    }

    public void setPerformanceStatusIsSet(boolean value) {
        __isset_bit_vector.set(__PERFORMANCE_STATUS_ISSET_ID, value);
    }

    public int getSource() {
        return this.source;
    }

    public OrderItemTO setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /** Returns true if field source has been assigned a value and false otherwise */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    public OrderItemTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator has been assigned a value and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderItemTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATED_TIME_ISSET_ID);
    }

    /** Returns true if field createdTime has been assigned a value and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATED_TIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATED_TIME_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderItemTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier has been assigned a value and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderItemTO setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFY_TIME_ISSET_ID);
    }

    /** Returns true if field modifyTime has been assigned a value and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFY_TIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFY_TIME_ISSET_ID, value);
    }

    public long getCateId() {
        return this.cateId;
    }

    public OrderItemTO setCateId(long cateId) {
        this.cateId = cateId;
        setCateIdIsSet(true);
        return this;
    }

    public void unsetCateId() {
        __isset_bit_vector.clear(__CATE_ID_ISSET_ID);
    }

    /** Returns true if field cateId has been assigned a value and false otherwise */
    public boolean isSetCateId() {
        return __isset_bit_vector.get(__CATE_ID_ISSET_ID);
    }

    public void setCateIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATE_ID_ISSET_ID, value);
    }

    public String getReason() {
        return this.reason;
    }

    public OrderItemTO setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Returns true if field reason has been assigned a value and false otherwise */
    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public int getIsComboContainMethodPrice() {
        return this.isComboContainMethodPrice;
    }

    public OrderItemTO setIsComboContainMethodPrice(int isComboContainMethodPrice) {
        this.isComboContainMethodPrice = isComboContainMethodPrice;
        setIsComboContainMethodPriceIsSet(true);
        return this;
    }

    public void unsetIsComboContainMethodPrice() {
        __isset_bit_vector.clear(__IS_COMBO_CONTAIN_METHOD_PRICE_ISSET_ID);
    }

    /** Returns true if field isComboContainMethodPrice has been assigned a value and false otherwise */
    public boolean isSetIsComboContainMethodPrice() {
        return __isset_bit_vector.get(__IS_COMBO_CONTAIN_METHOD_PRICE_ISSET_ID);
    }

    public void setIsComboContainMethodPriceIsSet(boolean value) {
        __isset_bit_vector.set(__IS_COMBO_CONTAIN_METHOD_PRICE_ISSET_ID, value);
    }

    public int getIsComboContainSidePrice() {
        return this.isComboContainSidePrice;
    }

    public OrderItemTO setIsComboContainSidePrice(int isComboContainSidePrice) {
        this.isComboContainSidePrice = isComboContainSidePrice;
        setIsComboContainSidePriceIsSet(true);
        return this;
    }

    public void unsetIsComboContainSidePrice() {
        __isset_bit_vector.clear(__IS_COMBO_CONTAIN_SIDE_PRICE_ISSET_ID);
    }

    /** Returns true if field isComboContainSidePrice has been assigned a value and false otherwise */
    public boolean isSetIsComboContainSidePrice() {
        return __isset_bit_vector.get(__IS_COMBO_CONTAIN_SIDE_PRICE_ISSET_ID);
    }

    public void setIsComboContainSidePriceIsSet(boolean value) {
        __isset_bit_vector.set(__IS_COMBO_CONTAIN_SIDE_PRICE_ISSET_ID, value);
    }

    public String getSubLocalId() {
        return this.subLocalId;
    }

    public OrderItemTO setSubLocalId(String subLocalId) {
        this.subLocalId = subLocalId;
        return this;
    }

    public void unsetSubLocalId() {
        this.subLocalId = null;
    }

    /** Returns true if field subLocalId has been assigned a value and false otherwise */
    public boolean isSetSubLocalId() {
        return this.subLocalId != null;
    }

    public void setSubLocalIdIsSet(boolean value) {
        if (!value) {
            this.subLocalId = null;
        }
    }

    public String getUnionGroup() {
        return this.unionGroup;
    }

    public OrderItemTO setUnionGroup(String unionGroup) {
        this.unionGroup = unionGroup;
        return this;
    }

    public void unsetUnionGroup() {
        this.unionGroup = null;
    }

    /** Returns true if field unionGroup has been assigned a value and false otherwise */
    public boolean isSetUnionGroup() {
        return this.unionGroup != null;
    }

    public void setUnionGroupIsSet(boolean value) {
        if (!value) {
            this.unionGroup = null;
        }
    }

    public long getMemberPrice() {
        return this.memberPrice;
    }

    public OrderItemTO setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
        setMemberPriceIsSet(true);
        return this;
    }

    public void unsetMemberPrice() {
        __isset_bit_vector.clear(__MEMBER_PRICE_ISSET_ID);
    }

    /** Returns true if field memberPrice has been assigned a value and false otherwise */
    public boolean isSetMemberPrice() {
        return __isset_bit_vector.get(__MEMBER_PRICE_ISSET_ID);
    }

    public void setMemberPriceIsSet(boolean value) {
        __isset_bit_vector.set(__MEMBER_PRICE_ISSET_ID, value);
    }

    public long getOriginalTotalPrice() {
        return this.originalTotalPrice;
    }

    public OrderItemTO setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
        setOriginalTotalPriceIsSet(true);
        return this;
    }

    public void unsetOriginalTotalPrice() {
        __isset_bit_vector.clear(__ORIGINAL_TOTAL_PRICE_ISSET_ID);
    }

    /** Returns true if field originalTotalPrice has been assigned a value and false otherwise */
    public boolean isSetOriginalTotalPrice() {
        return __isset_bit_vector.get(__ORIGINAL_TOTAL_PRICE_ISSET_ID);
    }

    public void setOriginalTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(__ORIGINAL_TOTAL_PRICE_ISSET_ID, value);
    }

    public int getPriceModified() {
        return this.priceModified;
    }

    public OrderItemTO setPriceModified(int priceModified) {
        this.priceModified = priceModified;
        setPriceModifiedIsSet(true);
        return this;
    }

    public void unsetPriceModified() {
        __isset_bit_vector.clear(__PRICE_MODIFIED_ISSET_ID);
    }

    /** Returns true if field priceModified has been assigned a value and false otherwise */
    public boolean isSetPriceModified() {
        return __isset_bit_vector.get(__PRICE_MODIFIED_ISSET_ID);
    }

    public void setPriceModifiedIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_MODIFIED_ISSET_ID, value);
    }

    public String getExtra() {
        return this.extra;
    }

    public OrderItemTO setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Returns true if field extra has been assigned a value and false otherwise */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_NO:
                if (value == null) {
                    unsetItemNo();
                } else {
                    setItemNo((String) value);
                }
                break;
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Long) value);
                }
                break;
            case SPECS:
                if (value == null) {
                    unsetSpecs();
                } else {
                    setSpecs((String) value);
                }
                break;
            case UNIT:
                if (value == null) {
                    unsetUnit();
                } else {
                    setUnit((String) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case SPU_ID:
                if (value == null) {
                    unsetSpuId();
                } else {
                    setSpuId((Long) value);
                }
                break;
            case SPU_NAME:
                if (value == null) {
                    unsetSpuName();
                } else {
                    setSpuName((String) value);
                }
                break;
            case IS_COMBO:
                if (value == null) {
                    unsetIsCombo();
                } else {
                    setIsCombo((Integer) value);
                }
                break;
            case PARENT_TYPE:
                if (value == null) {
                    unsetParentType();
                } else {
                    setParentType((Integer) value);
                }
                break;
            case SERVING:
                if (value == null) {
                    unsetServing();
                } else {
                    setServing((Integer) value);
                }
                break;
            case COUNT:
                if (value == null) {
                    unsetCount();
                } else {
                    setCount((Double) value);
                }
                break;
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;
            case ACTUAL_PRICE:
                if (value == null) {
                    unsetActualPrice();
                } else {
                    setActualPrice((Long) value);
                }
                break;
            case TOTAL_PRICE:
                if (value == null) {
                    unsetTotalPrice();
                } else {
                    setTotalPrice((Long) value);
                }
                break;
            case COMMENT:
                if (value == null) {
                    unsetComment();
                } else {
                    setComment((String) value);
                }
                break;
            case ATTRS:
                if (value == null) {
                    unsetAttrs();
                } else {
                    setAttrs((String) value);
                }
                break;
            case GROUP_ID:
                if (value == null) {
                    unsetGroupId();
                } else {
                    setGroupId((Integer) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case SPU_COUNT:
                if (value == null) {
                    unsetSpuCount();
                } else {
                    setSpuCount((Integer) value);
                }
                break;
            case PARENT_ITEM_NO:
                if (value == null) {
                    unsetParentItemNo();
                } else {
                    setParentItemNo((String) value);
                }
                break;
            case TEMP:
                if (value == null) {
                    unsetTemp();
                } else {
                    setTemp((Integer) value);
                }
                break;
            case WEIGHT:
                if (value == null) {
                    unsetWeight();
                } else {
                    setWeight((Double) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case ORDER_OPERATOR_TYPE:
                if (value == null) {
                    unsetOrderOperatorType();
                } else {
                    setOrderOperatorType((Integer) value);
                }
                break;
            case ORDER_OPERATOR:
                if (value == null) {
                    unsetOrderOperator();
                } else {
                    setOrderOperator((Long) value);
                }
                break;
            case BATCH_NO:
                if (value == null) {
                    unsetBatchNo();
                } else {
                    setBatchNo((String) value);
                }
                break;
            case PERFORMANCE_STATUS:
                if (value == null) {
                    unsetPerformanceStatus();
                } else {
                    setPerformanceStatus((Integer) value);
                }
                break;
            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer) value);
                }
                break;
            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer) value);
                }
                break;
            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long) value);
                }
                break;
            case CATE_ID:
                if (value == null) {
                    unsetCateId();
                } else {
                    setCateId((Long) value);
                }
                break;
            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;
            case IS_COMBO_CONTAIN_METHOD_PRICE:
                if (value == null) {
                    unsetIsComboContainMethodPrice();
                } else {
                    setIsComboContainMethodPrice((Integer) value);
                }
                break;
            case IS_COMBO_CONTAIN_SIDE_PRICE:
                if (value == null) {
                    unsetIsComboContainSidePrice();
                } else {
                    setIsComboContainSidePrice((Integer) value);
                }
                break;
            case SUB_LOCAL_ID:
                if (value == null) {
                    unsetSubLocalId();
                } else {
                    setSubLocalId((String) value);
                }
                break;
            case UNION_GROUP:
                if (value == null) {
                    unsetUnionGroup();
                } else {
                    setUnionGroup((String) value);
                }
                break;
            case MEMBER_PRICE:
                if (value == null) {
                    unsetMemberPrice();
                } else {
                    setMemberPrice((Long) value);
                }
                break;
            case ORIGINAL_TOTAL_PRICE:
                if (value == null) {
                    unsetOriginalTotalPrice();
                } else {
                    setOriginalTotalPrice((Long) value);
                }
                break;
            case PRICE_MODIFIED:
                if (value == null) {
                    unsetPriceModified();
                } else {
                    setPriceModified((Integer) value);
                }
                break;
            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_NO:
                return getItemNo();
            case SKU_ID:
                return getSkuId();
            case SPECS:
                return getSpecs();
            case UNIT:
                return getUnit();
            case NAME:
                return getName();
            case SPU_ID:
                return getSpuId();
            case SPU_NAME:
                return getSpuName();
            case IS_COMBO:
                return getIsCombo();
            case PARENT_TYPE:
                return getParentType();
            case SERVING:
                return getServing();
            case COUNT:
                return getCount();
            case PRICE:
                return getPrice();
            case ACTUAL_PRICE:
                return getActualPrice();
            case TOTAL_PRICE:
                return getTotalPrice();
            case COMMENT:
                return getComment();
            case ATTRS:
                return getAttrs();
            case GROUP_ID:
                return getGroupId();
            case STATUS:
                return getStatus();
            case SPU_COUNT:
                return getSpuCount();
            case PARENT_ITEM_NO:
                return getParentItemNo();
            case TEMP:
                return getTemp();
            case WEIGHT:
                return getWeight();
            case TYPE:
                return getType();
            case ORDER_OPERATOR_TYPE:
                return getOrderOperatorType();
            case ORDER_OPERATOR:
                return getOrderOperator();
            case BATCH_NO:
                return getBatchNo();
            case PERFORMANCE_STATUS:
                return getPerformanceStatus();
            case SOURCE:
                return getSource();
            case CREATOR:
                return getCreator();
            case CREATED_TIME:
                return getCreatedTime();
            case MODIFIER:
                return getModifier();
            case MODIFY_TIME:
                return getModifyTime();
            case CATE_ID:
                return getCateId();
            case REASON:
                return getReason();
            case IS_COMBO_CONTAIN_METHOD_PRICE:
                return getIsComboContainMethodPrice();
            case IS_COMBO_CONTAIN_SIDE_PRICE:
                return getIsComboContainSidePrice();
            case SUB_LOCAL_ID:
                return getSubLocalId();
            case UNION_GROUP:
                return getUnionGroup();
            case MEMBER_PRICE:
                return getMemberPrice();
            case ORIGINAL_TOTAL_PRICE:
                return getOriginalTotalPrice();
            case PRICE_MODIFIED:
                return getPriceModified();
            case EXTRA:
                return getExtra();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ITEM_NO:
                return isSetItemNo();
            case SKU_ID:
                return isSetSkuId();
            case SPECS:
                return isSetSpecs();
            case UNIT:
                return isSetUnit();
            case NAME:
                return isSetName();
            case SPU_ID:
                return isSetSpuId();
            case SPU_NAME:
                return isSetSpuName();
            case IS_COMBO:
                return isSetIsCombo();
            case PARENT_TYPE:
                return isSetParentType();
            case SERVING:
                return isSetServing();
            case COUNT:
                return isSetCount();
            case PRICE:
                return isSetPrice();
            case ACTUAL_PRICE:
                return isSetActualPrice();
            case TOTAL_PRICE:
                return isSetTotalPrice();
            case COMMENT:
                return isSetComment();
            case ATTRS:
                return isSetAttrs();
            case GROUP_ID:
                return isSetGroupId();
            case STATUS:
                return isSetStatus();
            case SPU_COUNT:
                return isSetSpuCount();
            case PARENT_ITEM_NO:
                return isSetParentItemNo();
            case TEMP:
                return isSetTemp();
            case WEIGHT:
                return isSetWeight();
            case TYPE:
                return isSetType();
            case ORDER_OPERATOR_TYPE:
                return isSetOrderOperatorType();
            case ORDER_OPERATOR:
                return isSetOrderOperator();
            case BATCH_NO:
                return isSetBatchNo();
            case PERFORMANCE_STATUS:
                return isSetPerformanceStatus();
            case SOURCE:
                return isSetSource();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFY_TIME:
                return isSetModifyTime();
            case CATE_ID:
                return isSetCateId();
            case REASON:
                return isSetReason();
            case IS_COMBO_CONTAIN_METHOD_PRICE:
                return isSetIsComboContainMethodPrice();
            case IS_COMBO_CONTAIN_SIDE_PRICE:
                return isSetIsComboContainSidePrice();
            case SUB_LOCAL_ID:
                return isSetSubLocalId();
            case UNION_GROUP:
                return isSetUnionGroup();
            case MEMBER_PRICE:
                return isSetMemberPrice();
            case ORIGINAL_TOTAL_PRICE:
                return isSetOriginalTotalPrice();
            case PRICE_MODIFIED:
                return isSetPriceModified();
            case EXTRA:
                return isSetExtra();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderItemTO && this.equals((OrderItemTO) that);
    }

    public boolean equals(OrderItemTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetItemNo() != that.isSetItemNo() || (this.isSetItemNo() && !this.itemNo.equals(that.itemNo))) {
            return false;
        }
        if (this.isSetSkuId() != that.isSetSkuId() || (this.isSetSkuId() && this.skuId != that.skuId)) {
            return false;
        }
        if (this.isSetSpecs() != that.isSetSpecs() || (this.isSetSpecs() && !this.specs.equals(that.specs))) {
            return false;
        }
        if (this.isSetUnit() != that.isSetUnit() || (this.isSetUnit() && !this.unit.equals(that.unit))) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetSpuId() != that.isSetSpuId() || (this.isSetSpuId() && this.spuId != that.spuId)) {
            return false;
        }
        if (this.isSetSpuName() != that.isSetSpuName() || (this.isSetSpuName() && !this.spuName.equals(that.spuName))) {
            return false;
        }
        if (this.isSetIsCombo() != that.isSetIsCombo() || (this.isSetIsCombo() && this.isCombo != that.isCombo)) {
            return false;
        }
        if (this.isSetParentType() != that.isSetParentType() || (this.isSetParentType() && this.parentType != that.parentType)) {
            return false;
        }
        if (this.isSetServing() != that.isSetServing() || (this.isSetServing() && this.serving != that.serving)) {
            return false;
        }
        if (this.isSetCount() != that.isSetCount() || (this.isSetCount() && this.count != that.count)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice() || (this.isSetPrice() && this.price != that.price)) {
            return false;
        }
        if (this.isSetActualPrice() != that.isSetActualPrice() || (this.isSetActualPrice() && this.actualPrice != that.actualPrice)) {
            return false;
        }
        if (this.isSetTotalPrice() != that.isSetTotalPrice() || (this.isSetTotalPrice() && this.totalPrice != that.totalPrice)) {
            return false;
        }
        if (this.isSetComment() != that.isSetComment() || (this.isSetComment() && !this.comment.equals(that.comment))) {
            return false;
        }
        if (this.isSetAttrs() != that.isSetAttrs() || (this.isSetAttrs() && !this.attrs.equals(that.attrs))) {
            return false;
        }
        if (this.isSetGroupId() != that.isSetGroupId() || (this.isSetGroupId() && this.groupId != that.groupId)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetSpuCount() != that.isSetSpuCount() || (this.isSetSpuCount() && this.spuCount != that.spuCount)) {
            return false;
        }
        if (this.isSetParentItemNo() != that.isSetParentItemNo() || (this.isSetParentItemNo() && !this.parentItemNo.equals(that.parentItemNo))) {
            return false;
        }
        if (this.isSetTemp() != that.isSetTemp() || (this.isSetTemp() && this.temp != that.temp)) {
            return false;
        }
        if (this.isSetWeight() != that.isSetWeight() || (this.isSetWeight() && this.weight != that.weight)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetOrderOperatorType() != that.isSetOrderOperatorType() || (this.isSetOrderOperatorType() && this.orderOperatorType != that.orderOperatorType)) {
            return false;
        }
        if (this.isSetOrderOperator() != that.isSetOrderOperator() || (this.isSetOrderOperator() && this.orderOperator != that.orderOperator)) {
            return false;
        }
        if (this.isSetBatchNo() != that.isSetBatchNo() || (this.isSetBatchNo() && !this.batchNo.equals(that.batchNo))) {
            return false;
        }
        if (this.isSetPerformanceStatus() != that.isSetPerformanceStatus() || (this.isSetPerformanceStatus() && this.performanceStatus != that.performanceStatus)) {
            return false;
        }
        if (this.isSetSource() != that.isSetSource() || (this.isSetSource() && this.source != that.source)) {
            return false;
        }
        if (this.isSetCreator() != that.isSetCreator() || (this.isSetCreator() && this.creator != that.creator)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetModifier() != that.isSetModifier() || (this.isSetModifier() && this.modifier != that.modifier)) {
            return false;
        }
        if (this.isSetModifyTime() != that.isSetModifyTime() || (this.isSetModifyTime() && this.modifyTime != that.modifyTime)) {
            return false;
        }
        if (this.isSetCateId() != that.isSetCateId() || (this.isSetCateId() && this.cateId != that.cateId)) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason() || (this.isSetReason() && !this.reason.equals(that.reason))) {
            return false;
        }
        if (this.isSetIsComboContainMethodPrice() != that.isSetIsComboContainMethodPrice() || (this.isSetIsComboContainMethodPrice() && this.isComboContainMethodPrice != that.isComboContainMethodPrice)) {
            return false;
        }
        if (this.isSetIsComboContainSidePrice() != that.isSetIsComboContainSidePrice() || (this.isSetIsComboContainSidePrice() && this.isComboContainSidePrice != that.isComboContainSidePrice)) {
            return false;
        }
        if (this.isSetSubLocalId() != that.isSetSubLocalId() || (this.isSetSubLocalId() && !this.subLocalId.equals(that.subLocalId))) {
            return false;
        }
        if (this.isSetUnionGroup() != that.isSetUnionGroup() || (this.isSetUnionGroup() && !this.unionGroup.equals(that.unionGroup))) {
            return false;
        }
        if (this.isSetMemberPrice() != that.isSetMemberPrice() || (this.isSetMemberPrice() && this.memberPrice != that.memberPrice)) {
            return false;
        }
        if (this.isSetOriginalTotalPrice() != that.isSetOriginalTotalPrice() || (this.isSetOriginalTotalPrice() && this.originalTotalPrice != that.originalTotalPrice)) {
            return false;
        }
        if (this.isSetPriceModified() != that.isSetPriceModified() || (this.isSetPriceModified() && this.priceModified != that.priceModified)) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra() || (this.isSetExtra() && !this.extra.equals(that.extra))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetItemNo() ? this.itemNo.hashCode() : 0);
        result = 31 * result + (isSetSkuId() ? Long.hashCode(this.skuId) : 0);
        result = 31 * result + (isSetSpecs() ? this.specs.hashCode() : 0);
        result = 31 * result + (isSetUnit() ? this.unit.hashCode() : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetSpuId() ? Long.hashCode(this.spuId) : 0);
        result = 31 * result + (isSetSpuName() ? this.spuName.hashCode() : 0);
        result = 31 * result + (isSetIsCombo() ? Integer.hashCode(this.isCombo) : 0);
        result = 31 * result + (isSetParentType() ? Integer.hashCode(this.parentType) : 0);
        result = 31 * result + (isSetServing() ? Integer.hashCode(this.serving) : 0);
        result = 31 * result + (isSetCount() ? Double.hashCode(this.count) : 0);
        result = 31 * result + (isSetPrice() ? Long.hashCode(this.price) : 0);
        result = 31 * result + (isSetActualPrice() ? Long.hashCode(this.actualPrice) : 0);
        result = 31 * result + (isSetTotalPrice() ? Long.hashCode(this.totalPrice) : 0);
        result = 31 * result + (isSetComment() ? this.comment.hashCode() : 0);
        result = 31 * result + (isSetAttrs() ? this.attrs.hashCode() : 0);
        result = 31 * result + (isSetGroupId() ? Integer.hashCode(this.groupId) : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetSpuCount() ? Integer.hashCode(this.spuCount) : 0);
        result = 31 * result + (isSetParentItemNo() ? this.parentItemNo.hashCode() : 0);
        result = 31 * result + (isSetTemp() ? Integer.hashCode(this.temp) : 0);
        result = 31 * result + (isSetWeight() ? Double.hashCode(this.weight) : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetOrderOperatorType() ? Integer.hashCode(this.orderOperatorType) : 0);
        result = 31 * result + (isSetOrderOperator() ? Long.hashCode(this.orderOperator) : 0);
        result = 31 * result + (isSetBatchNo() ? this.batchNo.hashCode() : 0);
        result = 31 * result + (isSetPerformanceStatus() ? Integer.hashCode(this.performanceStatus) : 0);
        result = 31 * result + (isSetSource() ? Integer.hashCode(this.source) : 0);
        result = 31 * result + (isSetCreator() ? Integer.hashCode(this.creator) : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetModifier() ? Integer.hashCode(this.modifier) : 0);
        result = 31 * result + (isSetModifyTime() ? Long.hashCode(this.modifyTime) : 0);
        result = 31 * result + (isSetCateId() ? Long.hashCode(this.cateId) : 0);
        result = 31 * result + (isSetReason() ? this.reason.hashCode() : 0);
        result = 31 * result + (isSetIsComboContainMethodPrice() ? Integer.hashCode(this.isComboContainMethodPrice) : 0);
        result = 31 * result + (isSetIsComboContainSidePrice() ? Integer.hashCode(this.isComboContainSidePrice) : 0);
        result = 31 * result + (isSetSubLocalId() ? this.subLocalId.hashCode() : 0);
        result = 31 * result + (isSetUnionGroup() ? this.unionGroup.hashCode() : 0);
        result = 31 * result + (isSetMemberPrice() ? Long.hashCode(this.memberPrice) : 0);
        result = 31 * result + (isSetOriginalTotalPrice() ? Long.hashCode(this.originalTotalPrice) : 0);
        result = 31 * result + (isSetPriceModified() ? Integer.hashCode(this.priceModified) : 0);
        result = 31 * result + (isSetExtra() ? this.extra.hashCode() : 0);
        return result;
    }

    public int compareTo(OrderItemTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetItemNo()).compareTo(other.isSetItemNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemNo()) {
            lastComparison = TBaseHelper.compareTo(this.itemNo, other.itemNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecs()).compareTo(other.isSetSpecs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecs()) {
            lastComparison = TBaseHelper.compareTo(this.specs, other.specs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnit()) {
            lastComparison = TBaseHelper.compareTo(this.unit, other.unit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuId()) {
            lastComparison = TBaseHelper.compareTo(this.spuId, other.spuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuName()).compareTo(other.isSetSpuName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuName()) {
            lastComparison = TBaseHelper.compareTo(this.spuName, other.spuName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCombo()).compareTo(other.isSetIsCombo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCombo()) {
            lastComparison = TBaseHelper.compareTo(this.isCombo, other.isCombo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentType()).compareTo(other.isSetParentType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentType()) {
            lastComparison = TBaseHelper.compareTo(this.parentType, other.parentType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServing()).compareTo(other.isSetServing());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServing()) {
            lastComparison = TBaseHelper.compareTo(this.serving, other.serving);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, other.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActualPrice()).compareTo(other.isSetActualPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActualPrice()) {
            lastComparison = TBaseHelper.compareTo(this.actualPrice, other.actualPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(other.isSetTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.totalPrice, other.totalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComment()) {
            lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttrs()).compareTo(other.isSetAttrs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttrs()) {
            lastComparison = TBaseHelper.compareTo(this.attrs, other.attrs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(other.isSetGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuCount()).compareTo(other.isSetSpuCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuCount()) {
            lastComparison = TBaseHelper.compareTo(this.spuCount, other.spuCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentItemNo()).compareTo(other.isSetParentItemNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentItemNo()) {
            lastComparison = TBaseHelper.compareTo(this.parentItemNo, other.parentItemNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTemp()).compareTo(other.isSetTemp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTemp()) {
            lastComparison = TBaseHelper.compareTo(this.temp, other.temp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeight()).compareTo(other.isSetWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeight()) {
            lastComparison = TBaseHelper.compareTo(this.weight, other.weight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderOperatorType()).compareTo(other.isSetOrderOperatorType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderOperatorType()) {
            lastComparison = TBaseHelper.compareTo(this.orderOperatorType, other.orderOperatorType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderOperator()).compareTo(other.isSetOrderOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderOperator()) {
            lastComparison = TBaseHelper.compareTo(this.orderOperator, other.orderOperator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBatchNo()).compareTo(other.isSetBatchNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBatchNo()) {
            lastComparison = TBaseHelper.compareTo(this.batchNo, other.batchNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPerformanceStatus()).compareTo(other.isSetPerformanceStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPerformanceStatus()) {
            lastComparison = TBaseHelper.compareTo(this.performanceStatus, other.performanceStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCateId()).compareTo(other.isSetCateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCateId()) {
            lastComparison = TBaseHelper.compareTo(this.cateId, other.cateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsComboContainMethodPrice()).compareTo(other.isSetIsComboContainMethodPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsComboContainMethodPrice()) {
            lastComparison = TBaseHelper.compareTo(this.isComboContainMethodPrice, other.isComboContainMethodPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsComboContainSidePrice()).compareTo(other.isSetIsComboContainSidePrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsComboContainSidePrice()) {
            lastComparison = TBaseHelper.compareTo(this.isComboContainSidePrice, other.isComboContainSidePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubLocalId()).compareTo(other.isSetSubLocalId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubLocalId()) {
            lastComparison = TBaseHelper.compareTo(this.subLocalId, other.subLocalId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnionGroup()).compareTo(other.isSetUnionGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionGroup()) {
            lastComparison = TBaseHelper.compareTo(this.unionGroup, other.unionGroup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(other.isSetMemberPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberPrice()) {
            lastComparison = TBaseHelper.compareTo(this.memberPrice, other.memberPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOriginalTotalPrice()).compareTo(other.isSetOriginalTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginalTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.originalTotalPrice, other.originalTotalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPriceModified()).compareTo(other.isSetPriceModified());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriceModified()) {
            lastComparison = TBaseHelper.compareTo(this.priceModified, other.priceModified);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // ITEM_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.itemNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SKU_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.skuId = _value;
                        setSkuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // SPECS
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.specs = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // UNIT
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.unit = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.name = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // SPU_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.spuId = _value;
                        setSpuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // SPU_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.spuName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // IS_COMBO
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.isCombo = _value;
                        setIsComboIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // PARENT_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.parentType = _value;
                        setParentTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // SERVING
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.serving = _value;
                        setServingIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // COUNT
                    if (schemeField.type == TType.DOUBLE) {
                        double _value = iprot.readDouble();
                        this.count = _value;
                        setCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.price = _value;
                        setPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // ACTUAL_PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.actualPrice = _value;
                        setActualPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // TOTAL_PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.totalPrice = _value;
                        setTotalPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // COMMENT
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.comment = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // ATTRS
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.attrs = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // GROUP_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.groupId = _value;
                        setGroupIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.status = _value;
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // SPU_COUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.spuCount = _value;
                        setSpuCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // PARENT_ITEM_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.parentItemNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 21: // TEMP
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.temp = _value;
                        setTempIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 22: // WEIGHT
                    if (schemeField.type == TType.DOUBLE) {
                        double _value = iprot.readDouble();
                        this.weight = _value;
                        setWeightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 23: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24: // ORDER_OPERATOR_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.orderOperatorType = _value;
                        setOrderOperatorTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 25: // ORDER_OPERATOR
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.orderOperator = _value;
                        setOrderOperatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 26: // BATCH_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.batchNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 27: // PERFORMANCE_STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.performanceStatus = _value;
                        setPerformanceStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 28: // SOURCE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.source = _value;
                        setSourceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 29: // CREATOR
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.creator = _value;
                        setCreatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 30: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdTime = _value;
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 31: // MODIFIER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.modifier = _value;
                        setModifierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 32: // MODIFY_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifyTime = _value;
                        setModifyTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 33: // CATE_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.cateId = _value;
                        setCateIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 34: // REASON
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.reason = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 35: // IS_COMBO_CONTAIN_METHOD_PRICE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.isComboContainMethodPrice = _value;
                        setIsComboContainMethodPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 36: // IS_COMBO_CONTAIN_SIDE_PRICE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.isComboContainSidePrice = _value;
                        setIsComboContainSidePriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 37: // SUB_LOCAL_ID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.subLocalId = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 38: // UNION_GROUP
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.unionGroup = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 39: // MEMBER_PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.memberPrice = _value;
                        setMemberPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 40: // ORIGINAL_TOTAL_PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.originalTotalPrice = _value;
                        setOriginalTotalPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 41: // PRICE_MODIFIED
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.priceModified = _value;
                        setPriceModifiedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 42: // EXTRA
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.extra = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetItemNo()) {
            oprot.writeFieldBegin(ITEM_NO_FIELD_DESC);
            oprot.writeString(this.itemNo);
            oprot.writeFieldEnd();
        }
        if (isSetSkuId()) {
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(this.skuId);
            oprot.writeFieldEnd();
        }
        if (isSetSpecs()) {
            oprot.writeFieldBegin(SPECS_FIELD_DESC);
            oprot.writeString(this.specs);
            oprot.writeFieldEnd();
        }
        if (isSetUnit()) {
            oprot.writeFieldBegin(UNIT_FIELD_DESC);
            oprot.writeString(this.unit);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetSpuId()) {
            oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
            oprot.writeI64(this.spuId);
            oprot.writeFieldEnd();
        }
        if (isSetSpuName()) {
            oprot.writeFieldBegin(SPU_NAME_FIELD_DESC);
            oprot.writeString(this.spuName);
            oprot.writeFieldEnd();
        }
        if (isSetIsCombo()) {
            oprot.writeFieldBegin(IS_COMBO_FIELD_DESC);
            oprot.writeI32(this.isCombo);
            oprot.writeFieldEnd();
        }
        if (isSetParentType()) {
            oprot.writeFieldBegin(PARENT_TYPE_FIELD_DESC);
            oprot.writeI32(this.parentType);
            oprot.writeFieldEnd();
        }
        if (isSetServing()) {
            oprot.writeFieldBegin(SERVING_FIELD_DESC);
            oprot.writeI32(this.serving);
            oprot.writeFieldEnd();
        }
        if (isSetCount()) {
            oprot.writeFieldBegin(COUNT_FIELD_DESC);
            oprot.writeDouble(this.count);
            oprot.writeFieldEnd();
        }
        if (isSetPrice()) {
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(this.price);
            oprot.writeFieldEnd();
        }
        if (isSetActualPrice()) {
            oprot.writeFieldBegin(ACTUAL_PRICE_FIELD_DESC);
            oprot.writeI64(this.actualPrice);
            oprot.writeFieldEnd();
        }
        if (isSetTotalPrice()) {
            oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(this.totalPrice);
            oprot.writeFieldEnd();
        }
        if (isSetComment()) {
            oprot.writeFieldBegin(COMMENT_FIELD_DESC);
            oprot.writeString(this.comment);
            oprot.writeFieldEnd();
        }
        if (isSetAttrs()) {
            oprot.writeFieldBegin(ATTRS_FIELD_DESC);
            oprot.writeString(this.attrs);
            oprot.writeFieldEnd();
        }
        if (isSetGroupId()) {
            oprot.writeFieldBegin(GROUP_ID_FIELD_DESC);
            oprot.writeI32(this.groupId);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetSpuCount()) {
            oprot.writeFieldBegin(SPU_COUNT_FIELD_DESC);
            oprot.writeI32(this.spuCount);
            oprot.writeFieldEnd();
        }
        if (isSetParentItemNo()) {
            oprot.writeFieldBegin(PARENT_ITEM_NO_FIELD_DESC);
            oprot.writeString(this.parentItemNo);
            oprot.writeFieldEnd();
        }
        if (isSetTemp()) {
            oprot.writeFieldBegin(TEMP_FIELD_DESC);
            oprot.writeI32(this.temp);
            oprot.writeFieldEnd();
        }
        if (isSetWeight()) {
            oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
            oprot.writeDouble(this.weight);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetOrderOperatorType()) {
            oprot.writeFieldBegin(ORDER_OPERATOR_TYPE_FIELD_DESC);
            oprot.writeI32(this.orderOperatorType);
            oprot.writeFieldEnd();
        }
        if (isSetOrderOperator()) {
            oprot.writeFieldBegin(ORDER_OPERATOR_FIELD_DESC);
            oprot.writeI64(this.orderOperator);
            oprot.writeFieldEnd();
        }
        if (isSetBatchNo()) {
            oprot.writeFieldBegin(BATCH_NO_FIELD_DESC);
            oprot.writeString(this.batchNo);
            oprot.writeFieldEnd();
        }
        if (isSetPerformanceStatus()) {
            oprot.writeFieldBegin(PERFORMANCE_STATUS_FIELD_DESC);
            oprot.writeI32(this.performanceStatus);
            oprot.writeFieldEnd();
        }
        if (isSetSource()) {
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(this.source);
            oprot.writeFieldEnd();
        }
        if (isSetCreator()) {
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(this.creator);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetModifier()) {
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(this.modifier);
            oprot.writeFieldEnd();
        }
        if (isSetModifyTime()) {
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(this.modifyTime);
            oprot.writeFieldEnd();
        }
        if (isSetCateId()) {
            oprot.writeFieldBegin(CATE_ID_FIELD_DESC);
            oprot.writeI64(this.cateId);
            oprot.writeFieldEnd();
        }
        if (isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        if (isSetIsComboContainMethodPrice()) {
            oprot.writeFieldBegin(IS_COMBO_CONTAIN_METHOD_PRICE_FIELD_DESC);
            oprot.writeI32(this.isComboContainMethodPrice);
            oprot.writeFieldEnd();
        }
        if (isSetIsComboContainSidePrice()) {
            oprot.writeFieldBegin(IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC);
            oprot.writeI32(this.isComboContainSidePrice);
            oprot.writeFieldEnd();
        }
        if (isSetSubLocalId()) {
            oprot.writeFieldBegin(SUB_LOCAL_ID_FIELD_DESC);
            oprot.writeString(this.subLocalId);
            oprot.writeFieldEnd();
        }
        if (isSetUnionGroup()) {
            oprot.writeFieldBegin(UNION_GROUP_FIELD_DESC);
            oprot.writeString(this.unionGroup);
            oprot.writeFieldEnd();
        }
        if (isSetMemberPrice()) {
            oprot.writeFieldBegin(MEMBER_PRICE_FIELD_DESC);
            oprot.writeI64(this.memberPrice);
            oprot.writeFieldEnd();
        }
        if (isSetOriginalTotalPrice()) {
            oprot.writeFieldBegin(ORIGINAL_TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(this.originalTotalPrice);
            oprot.writeFieldEnd();
        }
        if (isSetPriceModified()) {
            oprot.writeFieldBegin(PRICE_MODIFIED_FIELD_DESC);
            oprot.writeI32(this.priceModified);
            oprot.writeFieldEnd();
        }
        if (isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderItemTO(");
        sb.append("itemNo:").append(this.itemNo);
        sb.append(", skuId:").append(this.skuId);
        sb.append(", specs:").append(this.specs);
        sb.append(", unit:").append(this.unit);
        sb.append(", name:").append(this.name);
        sb.append(", spuId:").append(this.spuId);
        sb.append(", spuName:").append(this.spuName);
        sb.append(", isCombo:").append(this.isCombo);
        sb.append(", parentType:").append(this.parentType);
        sb.append(", serving:").append(this.serving);
        sb.append(", count:").append(this.count);
        sb.append(", price:").append(this.price);
        sb.append(", actualPrice:").append(this.actualPrice);
        sb.append(", totalPrice:").append(this.totalPrice);
        sb.append(", comment:").append(this.comment);
        sb.append(", attrs:").append(this.attrs);
        sb.append(", groupId:").append(this.groupId);
        sb.append(", status:").append(this.status);
        sb.append(", spuCount:").append(this.spuCount);
        sb.append(", parentItemNo:").append(this.parentItemNo);
        sb.append(", temp:").append(this.temp);
        sb.append(", weight:").append(this.weight);
        sb.append(", type:").append(this.type);
        sb.append(", orderOperatorType:").append(this.orderOperatorType);
        sb.append(", orderOperator:").append(this.orderOperator);
        sb.append(", batchNo:").append(this.batchNo);
        sb.append(", performanceStatus:").append(this.performanceStatus);
        sb.append(", source:").append(this.source);
        sb.append(", creator:").append(this.creator);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", modifier:").append(this.modifier);
        sb.append(", modifyTime:").append(this.modifyTime);
        sb.append(", cateId:").append(this.cateId);
        sb.append(", reason:").append(this.reason);
        sb.append(", isComboContainMethodPrice:").append(this.isComboContainMethodPrice);
        sb.append(", isComboContainSidePrice:").append(this.isComboContainSidePrice);
        sb.append(", subLocalId:").append(this.subLocalId);
        sb.append(", unionGroup:").append(this.unionGroup);
        sb.append(", memberPrice:").append(this.memberPrice);
        sb.append(", originalTotalPrice:").append(this.originalTotalPrice);
        sb.append(", priceModified:").append(this.priceModified);
        sb.append(", extra:").append(this.extra);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
