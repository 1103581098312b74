/*
 * Carries one record of order number, dish SKU id, action, dish and category names, count, price,
 * reason and weight data as an Apache Thrift struct with eleven optional fields, and moves it to
 * and from Thrift protocols. Presence is tracked two ways: the five primitive fields each own a
 * bit in __isset_bit_vector, while the six String fields count as set exactly when non-null.
 * equals, compareTo, toString and both wire schemes all consult the same isSet methods. read and
 * write pick a scheme through the schemes map by the protocol's scheme class. The standard scheme
 * tags each value with id and type so unknown or mistyped fields can be skipped, while the tuple
 * scheme writes an 11-bit presence mask then bare values in id order. Java serialization is routed
 * through the compact protocol by writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 敏感操作导出表对象TO
 */
public class SensitiveOperDishExportTO implements org.apache.thrift.TBase<SensitiveOperDishExportTO, SensitiveOperDishExportTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Passed to writeStructBegin by the standard scheme; it carries only the struct name, no field
     * list.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SensitiveOperDishExportTO");

    // field type codes: 11 string, 10 i64, 8 i32, 2 bool, 4 double
    private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", (byte)11, (short)1);
    /**
     * Each descriptor pairs a field name and wire type code with the field id. The standard writer
     * emits one before each present value, and the reader matches incoming ids 1 to 11 and type
     * codes against the same numbers, so changing an id or type here without changing the read
     * switch, findByThriftId and metaDataMap breaks round trips.
     */
    private static final org.apache.thrift.protocol.TField DISH_SKU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("dishSkuId", (byte)10, (short)2);
    private static final org.apache.thrift.protocol.TField ACTION_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("actionName", (byte)11, (short)3);
    private static final org.apache.thrift.protocol.TField STATS_DISH_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("statsDishName", (byte)11, (short)4);
    private static final org.apache.thrift.protocol.TField PARENT_CATEGORY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("parentCategoryName", (byte)11, (short)5);
    private static final org.apache.thrift.protocol.TField CATEGORY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("categoryName", (byte)11, (short)6);
    private static final org.apache.thrift.protocol.TField TOTAL_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("totalCount", (byte)8, (short)7);
    private static final org.apache.thrift.protocol.TField TOTAL_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("totalPrice", (byte)10, (short)8);
    private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", (byte)11, (short)9);
    private static final org.apache.thrift.protocol.TField IS_WEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("isWeight", (byte)2, (short)10);
    private static final org.apache.thrift.protocol.TField WEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("weight", (byte)4, (short)11);

    /**
     * Maps each scheme class to the factory for this struct's version of it; read and write index
     * it with the protocol's getScheme() result, so only protocols reporting StandardScheme or
     * TupleScheme find an entry. Static and filled once at class load, then only read.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Both factories return a fresh scheme object on every getScheme call, and the scheme
        // classes hold no fields, so no scheme state is shared between concurrent reads or writes.
        schemes.put(StandardScheme.class, new SensitiveOperDishExportTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SensitiveOperDishExportTOTupleSchemeFactory());
    }

    /**
     * One presence bit per primitive field, indexed by the _ISSET_ID constants 0 to 4; a primitive
     * cannot be null, so this bit is the only record of whether it was assigned. String fields
     * have no bit here and use null instead.
     */
    private BitSet __isset_bit_vector = new BitSet(5);

    private  _Fields optionals[] = {_Fields.ORDER_NO,_Fields.DISH_SKU_ID,_Fields.ACTION_NAME,_Fields.STATS_DISH_NAME,_Fields.PARENT_CATEGORY_NAME,_Fields.CATEGORY_NAME,_Fields.TOTAL_COUNT,_Fields.TOTAL_PRICE,_Fields.REASON,_Fields.IS_WEIGHT,_Fields.WEIGHT};
    /**
     * 单号
     */
    public String orderNo; // optional
    /**
     * 原商品ID
     */
    public long dishSkuId; // optional
    /**
     * 操作
     */
    public String actionName; // optional
    /**
     * 商品名称
     */
    public String statsDishName; // optional
    /**
     * 父类名称
     */
    public String parentCategoryName; // optional
    /**
     * 名称
     */
    public String categoryName; // optional
    /**
     * 数量
     */
    public int totalCount; // optional
    /**
     * 金额
     */
    public long totalPrice; // optional
    /**
     * 原因
     */
    public String reason; // optional
    /**
     * 计重
     */
    public boolean isWeight; // optional
    /**
     * 重量
     */
    public double weight; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 单号
         */
        ORDER_NO((short)1, "orderNo"),
        /**
         * 原商品ID
         */
        DISH_SKU_ID((short)2, "dishSkuId"),
        /**
         * 操作
         */
        ACTION_NAME((short)3, "actionName"),
        /**
         * 商品名称
         */
        STATS_DISH_NAME((short)4, "statsDishName"),
        /**
         * 父类名称
         */
        PARENT_CATEGORY_NAME((short)5, "parentCategoryName"),
        /**
         * 名称
         */
        CATEGORY_NAME((short)6, "categoryName"),
        /**
         * 数量
         */
        TOTAL_COUNT((short)7, "totalCount"),
        /**
         * 金额
         */
        TOTAL_PRICE((short)8, "totalPrice"),
        /**
         * 原因
         */
        REASON((short)9, "reason"),
        /**
         * 计重
         */
        IS_WEIGHT((short)10, "isWeight"),
        /**
         * 重量
         */
        WEIGHT((short)11, "weight");

        /**
         * Name-to-constant index for findByName, filled once in the static block below from each
         * constant's getFieldName(); keys are wire names such as "orderNo", not Java constant
         * names such as ORDER_NO.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits the constants in declaration order; every name is distinct, so
            // no put overwrites another and the map ends with 11 entries.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire field id to its constant by a fixed switch; ids 1 to 11 match the id
            // passed to each constant's constructor. fieldForId delegates here.
            switch(fieldId) {
                case 1: // ORDER_NO
                    return ORDER_NO;
                case 2: // DISH_SKU_ID
                    return DISH_SKU_ID;
                case 3: // ACTION_NAME
                    return ACTION_NAME;
                case 4: // STATS_DISH_NAME
                    return STATS_DISH_NAME;
                case 5: // PARENT_CATEGORY_NAME
                    return PARENT_CATEGORY_NAME;
                case 6: // CATEGORY_NAME
                    return CATEGORY_NAME;
                case 7: // TOTAL_COUNT
                    return TOTAL_COUNT;
                case 8: // TOTAL_PRICE
                    return TOTAL_PRICE;
                case 9: // REASON
                    return REASON;
                case 10: // IS_WEIGHT
                    return IS_WEIGHT;
                case 11: // WEIGHT
                    return WEIGHT;
                // Unknown ids, including 0 and negatives, give null rather than an exception;
                // findByThriftIdOrThrow turns that null into an error for callers that need a
                // known field.
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Delegates to findByThriftId, so for example id 12 yields an IllegalArgumentException
            // with the message "Field 12 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on the wire name: "orderNo" finds ORDER_NO, while
            // "ORDER_NO" or null returns null because HashMap.get gives null for absent keys.
            return byName.get(name);
        }

        /**
         * Set once per constant and never changed; _thriftId is the number the standard scheme
         * writes on the wire.
         */
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Runs once per constant when the enum class initializes, before byName and the static
         * block above, which is why that block can already read getFieldName().
         */
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __DISHSKUID_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector: dishSkuId 0, totalCount 1, totalPrice 2, isWeight 3,
     * weight 4. They differ from the wire ids and from the tuple scheme's mask positions, which
     * run 0 to 10 over all eleven fields.
     */
    private static final int __TOTALCOUNT_ISSET_ID = 1;
    private static final int __TOTALPRICE_ISSET_ID = 2;
    private static final int __ISWEIGHT_ISSET_ID = 3;
    private static final int __WEIGHT_ISSET_ID = 4;
    /**
     * Read-only field metadata keyed by constant, giving each field's name, requirement and value
     * type code; built in the static block below and also registered with the library under this
     * class.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // requirement type 2 marks every field as optional
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // EnumMap keeps entries in constant order, so iterating metaDataMap visits fields in id
        // order 1 to 11.
        tmpMap.put(_Fields.ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("orderNo", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.DISH_SKU_ID, new org.apache.thrift.meta_data.FieldMetaData("dishSkuId", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.ACTION_NAME, new org.apache.thrift.meta_data.FieldMetaData("actionName", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.STATS_DISH_NAME, new org.apache.thrift.meta_data.FieldMetaData("statsDishName", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.PARENT_CATEGORY_NAME, new org.apache.thrift.meta_data.FieldMetaData("parentCategoryName", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.CATEGORY_NAME, new org.apache.thrift.meta_data.FieldMetaData("categoryName", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.TOTAL_COUNT, new org.apache.thrift.meta_data.FieldMetaData("totalCount", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.TOTAL_PRICE, new org.apache.thrift.meta_data.FieldMetaData("totalPrice", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.REASON, new org.apache.thrift.meta_data.FieldMetaData("reason", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.IS_WEIGHT, new org.apache.thrift.meta_data.FieldMetaData("isWeight", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.WEIGHT, new org.apache.thrift.meta_data.FieldMetaData("weight", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)4)));
        // Wrapping in unmodifiableMap makes the public map read-only; any put on metaDataMap
        // throws UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in FieldMetaData's global registry under this class, so code holding
        // only the Class object can fetch the field list through
        // FieldMetaData.getStructMetaDataMap.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SensitiveOperDishExportTO.class, metaDataMap);
    }

    /**
     * Leaves every field unset: Strings null, primitives zero or false, and all five presence bits
     * clear.
     */
    public SensitiveOperDishExportTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SensitiveOperDishExportTO(SensitiveOperDishExportTO other) {
        // Clearing and then OR-ing in the other struct's bits gives this struct its own BitSet
        // holding the same five presence bits, rather than a shared reference to the other's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // String fields are copied only when non-null, so an unset field stays null here too;
        // Strings are immutable, so sharing the same String object is enough for a deep copy.
        if (other.isSetOrderNo()) {
            this.orderNo = other.orderNo;
        }
        // Primitive values are copied even when their bit is clear, so a value left behind by an
        // unset call also carries over, hidden because the copied bit still says unset.
        this.dishSkuId = other.dishSkuId;
        if (other.isSetActionName()) {
            this.actionName = other.actionName;
        }
        if (other.isSetStatsDishName()) {
            this.statsDishName = other.statsDishName;
        }
        if (other.isSetParentCategoryName()) {
            this.parentCategoryName = other.parentCategoryName;
        }
        if (other.isSetCategoryName()) {
            this.categoryName = other.categoryName;
        }
        this.totalCount = other.totalCount;
        this.totalPrice = other.totalPrice;
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
        this.isWeight = other.isWeight;
        this.weight = other.weight;
    }

    /**
     * Same as the copy constructor; the result shares no mutable state with this struct, so
     * changing one afterwards does not change the other.
     */
    @Override
    public SensitiveOperDishExportTO deepCopy() {
        return new SensitiveOperDishExportTO(this);
    }

    /**
     * Returns the struct to the no-argument constructor's state: Strings become null and each
     * primitive has its bit cleared and its value reset, so getters on a cleared struct return
     * null, 0, false or 0.0.
     */
    @Override
    public void clear() {
        this.orderNo = null;
        setDishSkuIdIsSet(false);
        this.dishSkuId = 0;
        this.actionName = null;
        this.statsDishName = null;
        this.parentCategoryName = null;
        this.categoryName = null;
        setTotalCountIsSet(false);
        this.totalCount = 0;
        setTotalPriceIsSet(false);
        this.totalPrice = 0;
        this.reason = null;
        setIsWeightIsSet(false);
        this.isWeight = false;
        setWeightIsSet(false);
        this.weight = 0.0;
    }

    /**
     * 单号
     */
    public String getOrderNo() {
        // Returns null when the field is unset, since for String fields null and unset are the
        // same state.
        return this.orderNo;
    }

    /**
     * 单号
     */
    public SensitiveOperDishExportTO setOrderNo(String orderNo) {
        // No presence bit is touched: a non-null value marks the field set and null unsets it,
        // exactly as unsetOrderNo would. Returns this so setters can be chained.
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderNo() {
        // Presence for a String field is only a null check; any non-null string counts as set.
        return this.orderNo != null;
    }

    public void setOrderNoIsSet(boolean value) {
        // Only false has an effect, nulling the field; true cannot mark a null String as present,
        // so the field becomes set only by assigning a non-null value.
        if (!value) {
            this.orderNo = null;
        }
    }

    /**
     * 原商品ID
     */
    public long getDishSkuId() {
        // Returns the stored value whether or not the field is set; after unsetDishSkuId it still
        // returns the last value assigned, so callers that care about presence must check
        // isSetDishSkuId first.
        return this.dishSkuId;
    }

    /**
     * 原商品ID
     */
    public SensitiveOperDishExportTO setDishSkuId(long dishSkuId) {
        this.dishSkuId = dishSkuId;
        // The bit is what makes the value visible to equals, compareTo, toString and both writers;
        // assigning the public dishSkuId field directly skips this step, and those methods then
        // treat the field as absent.
        setDishSkuIdIsSet(true);
        return this;
    }

    public void unsetDishSkuId() {
        // Clears only the bit; the long value stays in place and getDishSkuId still returns it.
        __isset_bit_vector.clear(__DISHSKUID_ISSET_ID);
    }

    /** Returns true if field dishSkuId is set (has been assigned a value) and false otherwise */
    public boolean isSetDishSkuId() {
        return __isset_bit_vector.get(__DISHSKUID_ISSET_ID);
    }

    public void setDishSkuIdIsSet(boolean value) {
        // Sets or clears the bit without touching the value, so true marks whatever number is
        // currently stored, 0 if none was ever assigned, as present.
        __isset_bit_vector.set(__DISHSKUID_ISSET_ID, value);
    }

    /**
     * 操作
     */
    public String getActionName() {
        return this.actionName;
    }

    /**
     * 操作
     */
    public SensitiveOperDishExportTO setActionName(String actionName) {
        // Same null-means-unset rule as setOrderNo. Chaining example: new
        // SensitiveOperDishExportTO().setActionName(a).setReason(r) with non-null a and r leaves
        // the nine other fields unset.
        this.actionName = actionName;
        return this;
    }

    public void unsetActionName() {
        this.actionName = null;
    }

    /** Returns true if field actionName is set (has been assigned a value) and false otherwise */
    public boolean isSetActionName() {
        return this.actionName != null;
    }

    public void setActionNameIsSet(boolean value) {
        if (!value) {
            this.actionName = null;
        }
    }

    /**
     * 商品名称
     */
    public String getStatsDishName() {
        return this.statsDishName;
    }

    /**
     * 商品名称
     */
    public SensitiveOperDishExportTO setStatsDishName(String statsDishName) {
        this.statsDishName = statsDishName;
        return this;
    }

    public void unsetStatsDishName() {
        this.statsDishName = null;
    }

    /** Returns true if field statsDishName is set (has been assigned a value) and false otherwise */
    public boolean isSetStatsDishName() {
        return this.statsDishName != null;
    }

    public void setStatsDishNameIsSet(boolean value) {
        if (!value) {
            this.statsDishName = null;
        }
    }

    /**
     * 父类名称
     */
    public String getParentCategoryName() {
        return this.parentCategoryName;
    }

    /**
     * 父类名称
     */
    public SensitiveOperDishExportTO setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
        return this;
    }

    public void unsetParentCategoryName() {
        this.parentCategoryName = null;
    }

    /** Returns true if field parentCategoryName is set (has been assigned a value) and false otherwise */
    public boolean isSetParentCategoryName() {
        return this.parentCategoryName != null;
    }

    public void setParentCategoryNameIsSet(boolean value) {
        if (!value) {
            this.parentCategoryName = null;
        }
    }

    /**
     * 名称
     */
    public String getCategoryName() {
        return this.categoryName;
    }

    /**
     * 名称
     */
    public SensitiveOperDishExportTO setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public void unsetCategoryName() {
        this.categoryName = null;
    }

    /** Returns true if field categoryName is set (has been assigned a value) and false otherwise */
    public boolean isSetCategoryName() {
        return this.categoryName != null;
    }

    public void setCategoryNameIsSet(boolean value) {
        if (!value) {
            this.categoryName = null;
        }
    }

    /**
     * 数量
     */
    public int getTotalCount() {
        // Returns 0 both for an unset count and for a count explicitly set to 0; only
        // isSetTotalCount tells them apart.
        return this.totalCount;
    }

    /**
     * 数量
     */
    public SensitiveOperDishExportTO setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // Without this bit, a count set to 0 would be indistinguishable from no count at all when
        // writing or comparing.
        setTotalCountIsSet(true);
        return this;
    }

    public void unsetTotalCount() {
        __isset_bit_vector.clear(__TOTALCOUNT_ISSET_ID);
    }

    /** Returns true if field totalCount is set (has been assigned a value) and false otherwise */
    public boolean isSetTotalCount() {
        return __isset_bit_vector.get(__TOTALCOUNT_ISSET_ID);
    }

    public void setTotalCountIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALCOUNT_ISSET_ID, value);
    }

    /**
     * 金额
     */
    public long getTotalPrice() {
        // The long is stored, compared and sent exactly as given; no scaling or rounding happens
        // in this struct.
        return this.totalPrice;
    }

    /**
     * 金额
     */
    public SensitiveOperDishExportTO setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
        setTotalPriceIsSet(true);
        return this;
    }

    public void unsetTotalPrice() {
        __isset_bit_vector.clear(__TOTALPRICE_ISSET_ID);
    }

    /** Returns true if field totalPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetTotalPrice() {
        return __isset_bit_vector.get(__TOTALPRICE_ISSET_ID);
    }

    public void setTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALPRICE_ISSET_ID, value);
    }

    /**
     * 原因
     */
    public String getReason() {
        return this.reason;
    }

    /**
     * 原因
     */
    public SensitiveOperDishExportTO setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Returns true if field reason is set (has been assigned a value) and false otherwise */
    public boolean isSetReason() {
        // Same null check as the other String fields; reason and the other Strings are never
        // tracked in __isset_bit_vector.
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    /**
     * 计重
     */
    public boolean isIsWeight() {
        // Returns false both when unset and when explicitly set to false; isSetIsWeight
        // distinguishes the two.
        return this.isWeight;
    }

    /**
     * 计重
     */
    public SensitiveOperDishExportTO setIsWeight(boolean isWeight) {
        this.isWeight = isWeight;
        setIsWeightIsSet(true);
        return this;
    }

    public void unsetIsWeight() {
        __isset_bit_vector.clear(__ISWEIGHT_ISSET_ID);
    }

    /** Returns true if field isWeight is set (has been assigned a value) and false otherwise */
    public boolean isSetIsWeight() {
        return __isset_bit_vector.get(__ISWEIGHT_ISSET_ID);
    }

    public void setIsWeightIsSet(boolean value) {
        __isset_bit_vector.set(__ISWEIGHT_ISSET_ID, value);
    }

    /**
     * 重量
     */
    public double getWeight() {
        // Returns 0.0 when unset. No range is enforced on weight, so negative values and NaN are
        // stored as given.
        return this.weight;
    }

    /**
     * 重量
     */
    public SensitiveOperDishExportTO setWeight(double weight) {
        this.weight = weight;
        // Marks weight present so that writers send it; the bit is independent of isWeight, so
        // either can be set without the other.
        setWeightIsSet(true);
        return this;
    }

    public void unsetWeight() {
        __isset_bit_vector.clear(__WEIGHT_ISSET_ID);
    }

    /** Returns true if field weight is set (has been assigned a value) and false otherwise */
    public boolean isSetWeight() {
        return __isset_bit_vector.get(__WEIGHT_ISSET_ID);
    }

    public void setWeightIsSet(boolean value) {
        __isset_bit_vector.set(__WEIGHT_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter reached through the TBase interface: null goes to the matching unset
        // method, any other value is cast to the field's boxed type and passed to the typed
        // setter, which sets the presence bit for primitives. A value of the wrong type fails the
        // cast with ClassCastException, and a null field makes the switch throw
        // NullPointerException.
        switch (field) {
            case ORDER_NO:
                if (value == null) {
                    unsetOrderNo();
                } else {
                    setOrderNo((String)value);
                }
                break;

            case DISH_SKU_ID:
                if (value == null) {
                    unsetDishSkuId();
                } else {
                    // Cast to Long then unboxed into setDishSkuId(long); for example 42L sets
                    // dishSkuId to 42 and its bit, while an Integer 42 fails the cast.
                    setDishSkuId((Long)value);
                }
                break;

            case ACTION_NAME:
                if (value == null) {
                    unsetActionName();
                } else {
                    setActionName((String)value);
                }
                break;

            case STATS_DISH_NAME:
                if (value == null) {
                    unsetStatsDishName();
                } else {
                    setStatsDishName((String)value);
                }
                break;

            case PARENT_CATEGORY_NAME:
                if (value == null) {
                    unsetParentCategoryName();
                } else {
                    setParentCategoryName((String)value);
                }
                break;

            case CATEGORY_NAME:
                if (value == null) {
                    unsetCategoryName();
                } else {
                    setCategoryName((String)value);
                }
                break;

            case TOTAL_COUNT:
                if (value == null) {
                    unsetTotalCount();
                } else {
                    // Requires an Integer exactly; a Long such as 5L fails the cast even though
                    // the number would fit in an int.
                    setTotalCount((Integer)value);
                }
                break;

            case TOTAL_PRICE:
                if (value == null) {
                    unsetTotalPrice();
                } else {
                    setTotalPrice((Long)value);
                }
                break;

            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String)value);
                }
                break;

            case IS_WEIGHT:
                if (value == null) {
                    unsetIsWeight();
                } else {
                    setIsWeight((Boolean)value);
                }
                break;

            case WEIGHT:
                if (value == null) {
                    unsetWeight();
                } else {
                    // Needs a Double; an Integer or Float value is not widened and fails the cast.
                    setWeight((Double)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the getter result for the field, autoboxing primitives to Long, Integer, Boolean
        // or Double. Presence is not consulted, so an unset totalCount comes back as Integer 0 and
        // an unset String as null.
        switch (field) {
            case ORDER_NO:
                return getOrderNo();

            case DISH_SKU_ID:
                return getDishSkuId();

            case ACTION_NAME:
                return getActionName();

            case STATS_DISH_NAME:
                return getStatsDishName();

            case PARENT_CATEGORY_NAME:
                return getParentCategoryName();

            case CATEGORY_NAME:
                return getCategoryName();

            case TOTAL_COUNT:
                return getTotalCount();

            case TOTAL_PRICE:
                return getTotalPrice();

            case REASON:
                return getReason();

            case IS_WEIGHT:
                return isIsWeight();

            case WEIGHT:
                return getWeight();

        }
        // Each current constant returns inside the switch; Java still needs a return or throw
        // after it, and this one is reached only by a constant that has no case.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException; without this check the switch on
        // a null enum would throw NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Dispatches to the per-field isSet methods, so the answer follows the same two rules:
        // non-null for Strings, the presence bit for primitives.
        switch (field) {
            case ORDER_NO:
                return isSetOrderNo();
            case DISH_SKU_ID:
                return isSetDishSkuId();
            case ACTION_NAME:
                return isSetActionName();
            case STATS_DISH_NAME:
                return isSetStatsDishName();
            case PARENT_CATEGORY_NAME:
                return isSetParentCategoryName();
            case CATEGORY_NAME:
                return isSetCategoryName();
            case TOTAL_COUNT:
                return isSetTotalCount();
            case TOTAL_PRICE:
                return isSetTotalPrice();
            case REASON:
                return isSetReason();
            case IS_WEIGHT:
                return isSetIsWeight();
            case WEIGHT:
                return isSetWeight();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a SensitiveOperDishExportTO, including null, is unequal; matching
        // objects go to the typed overload below.
        if (that == null)
            return false;
        if (that instanceof SensitiveOperDishExportTO)
            return this.equals((SensitiveOperDishExportTO)that);
        return false;
    }

    public boolean equals(SensitiveOperDishExportTO that) {
        if (that == null)
            return false;

        // Compares field by field in id order and stops at the first difference. Presence must
        // match first; values are compared only when both sides have the field, so two structs
        // that both left totalCount unset are equal even if their stored counts differ.
        boolean this_present_orderNo = true && this.isSetOrderNo();
        boolean that_present_orderNo = true && that.isSetOrderNo();
        if (this_present_orderNo || that_present_orderNo) {
            if (!(this_present_orderNo && that_present_orderNo))
                return false;
            // Both sides are non-null here, because presence for a String means non-null, so
            // String.equals cannot throw.
            if (!this.orderNo.equals(that.orderNo))
                return false;
        }

        boolean this_present_dishSkuId = true && this.isSetDishSkuId();
        boolean that_present_dishSkuId = true && that.isSetDishSkuId();
        if (this_present_dishSkuId || that_present_dishSkuId) {
            if (!(this_present_dishSkuId && that_present_dishSkuId))
                return false;
            if (this.dishSkuId != that.dishSkuId)
                return false;
        }

        boolean this_present_actionName = true && this.isSetActionName();
        boolean that_present_actionName = true && that.isSetActionName();
        if (this_present_actionName || that_present_actionName) {
            if (!(this_present_actionName && that_present_actionName))
                return false;
            if (!this.actionName.equals(that.actionName))
                return false;
        }

        boolean this_present_statsDishName = true && this.isSetStatsDishName();
        boolean that_present_statsDishName = true && that.isSetStatsDishName();
        if (this_present_statsDishName || that_present_statsDishName) {
            if (!(this_present_statsDishName && that_present_statsDishName))
                return false;
            if (!this.statsDishName.equals(that.statsDishName))
                return false;
        }

        boolean this_present_parentCategoryName = true && this.isSetParentCategoryName();
        boolean that_present_parentCategoryName = true && that.isSetParentCategoryName();
        if (this_present_parentCategoryName || that_present_parentCategoryName) {
            if (!(this_present_parentCategoryName && that_present_parentCategoryName))
                return false;
            if (!this.parentCategoryName.equals(that.parentCategoryName))
                return false;
        }

        boolean this_present_categoryName = true && this.isSetCategoryName();
        boolean that_present_categoryName = true && that.isSetCategoryName();
        if (this_present_categoryName || that_present_categoryName) {
            if (!(this_present_categoryName && that_present_categoryName))
                return false;
            if (!this.categoryName.equals(that.categoryName))
                return false;
        }

        boolean this_present_totalCount = true && this.isSetTotalCount();
        boolean that_present_totalCount = true && that.isSetTotalCount();
        if (this_present_totalCount || that_present_totalCount) {
            if (!(this_present_totalCount && that_present_totalCount))
                return false;
            if (this.totalCount != that.totalCount)
                return false;
        }

        boolean this_present_totalPrice = true && this.isSetTotalPrice();
        boolean that_present_totalPrice = true && that.isSetTotalPrice();
        if (this_present_totalPrice || that_present_totalPrice) {
            if (!(this_present_totalPrice && that_present_totalPrice))
                return false;
            if (this.totalPrice != that.totalPrice)
                return false;
        }

        boolean this_present_reason = true && this.isSetReason();
        boolean that_present_reason = true && that.isSetReason();
        if (this_present_reason || that_present_reason) {
            if (!(this_present_reason && that_present_reason))
                return false;
            if (!this.reason.equals(that.reason))
                return false;
        }

        boolean this_present_isWeight = true && this.isSetIsWeight();
        boolean that_present_isWeight = true && that.isSetIsWeight();
        if (this_present_isWeight || that_present_isWeight) {
            if (!(this_present_isWeight && that_present_isWeight))
                return false;
            if (this.isWeight != that.isWeight)
                return false;
        }

        boolean this_present_weight = true && this.isSetWeight();
        boolean that_present_weight = true && that.isSetWeight();
        if (this_present_weight || that_present_weight) {
            if (!(this_present_weight && that_present_weight))
                return false;
            // Uses primitive !=, so 0.0 equals -0.0 while two NaN weights compare unequal; a
            // struct whose weight is set to NaN therefore fails equals against a copy of itself.
            if (this.weight != that.weight)
                return false;
        }

        // Reached only when every field agreed in presence and, where present, in value.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(SensitiveOperDishExportTO other) {
        // Orders structs field by field in id order, returning at the first field that differs. If
        // the runtime classes differ, the class names decide instead. other must not be null,
        // since other.getClass() is called first.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared before value, and Boolean false sorts before true, so a struct
        // without orderNo comes first. Example: this unset and other set gives
        // false.compareTo(true) = -1.
        lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, because the presence comparison above
        // already returned if just one side had the field.
        if (isSetOrderNo()) {
            // For Strings TBaseHelper.compareTo uses String.compareTo, so the order is
            // lexicographic by UTF-16 code unit; for example "A10" sorts before "A9".
            lastComparison = TBaseHelper.compareTo(this.orderNo, other.orderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishSkuId()).compareTo(other.isSetDishSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishSkuId()) {
            // Numeric order on the long values, so dishSkuId 9 sorts before 10.
            lastComparison = TBaseHelper.compareTo(this.dishSkuId, other.dishSkuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActionName()).compareTo(other.isSetActionName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActionName()) {
            lastComparison = TBaseHelper.compareTo(this.actionName, other.actionName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatsDishName()).compareTo(other.isSetStatsDishName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatsDishName()) {
            lastComparison = TBaseHelper.compareTo(this.statsDishName, other.statsDishName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentCategoryName()).compareTo(other.isSetParentCategoryName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentCategoryName()) {
            lastComparison = TBaseHelper.compareTo(this.parentCategoryName, other.parentCategoryName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryName()).compareTo(other.isSetCategoryName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryName()) {
            lastComparison = TBaseHelper.compareTo(this.categoryName, other.categoryName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(other.isSetTotalCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalCount()) {
            lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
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
        lastComparison = Boolean.valueOf(isSetIsWeight()).compareTo(other.isSetIsWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsWeight()) {
            // For booleans false sorts before true, so a struct with isWeight set to false comes
            // before one with it set to true.
            lastComparison = TBaseHelper.compareTo(this.isWeight, other.isWeight);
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
        // Zero only when every field matched in presence and, where present, in value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Maps a wire id to a constant for the library; unknown ids give null, as in
        // findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Looks up the factory by the protocol's scheme class and lets a new scheme fill this
        // struct; tagged protocols such as binary and compact report StandardScheme, while
        // TTupleProtocol reports TupleScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Same dispatch as read. The standard writer validates before writing any bytes; the tuple
        // writer writes without calling validate.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only set fields, in id order, as name:value pairs separated by comma and space.
        // Example: with orderNo "A1" and totalCount 3 set and nothing else, the result is
        // SensitiveOperDishExportTO(orderNo:A1, totalCount:3); with nothing set it is
        // SensitiveOperDishExportTO().
        StringBuilder sb = new StringBuilder("SensitiveOperDishExportTO(");
        // Tracks whether a separator is needed; each later field block writes ", " only once
        // something has already been written.
        boolean first = true;

        if (isSetOrderNo()) {
            sb.append("orderNo:");
            if (this.orderNo == null) {
                sb.append("null");
            } else {
                sb.append(this.orderNo);
            }
            first = false;
        }
        if (isSetDishSkuId()) {
            if (!first) sb.append(", ");
            sb.append("dishSkuId:");
            sb.append(this.dishSkuId);
            first = false;
        }
        if (isSetActionName()) {
            if (!first) sb.append(", ");
            sb.append("actionName:");
            if (this.actionName == null) {
                sb.append("null");
            } else {
                sb.append(this.actionName);
            }
            first = false;
        }
        if (isSetStatsDishName()) {
            if (!first) sb.append(", ");
            sb.append("statsDishName:");
            if (this.statsDishName == null) {
                sb.append("null");
            } else {
                sb.append(this.statsDishName);
            }
            first = false;
        }
        if (isSetParentCategoryName()) {
            if (!first) sb.append(", ");
            sb.append("parentCategoryName:");
            if (this.parentCategoryName == null) {
                sb.append("null");
            } else {
                sb.append(this.parentCategoryName);
            }
            first = false;
        }
        if (isSetCategoryName()) {
            if (!first) sb.append(", ");
            sb.append("categoryName:");
            if (this.categoryName == null) {
                sb.append("null");
            } else {
                sb.append(this.categoryName);
            }
            first = false;
        }
        if (isSetTotalCount()) {
            if (!first) sb.append(", ");
            sb.append("totalCount:");
            sb.append(this.totalCount);
            first = false;
        }
        if (isSetTotalPrice()) {
            if (!first) sb.append(", ");
            sb.append("totalPrice:");
            sb.append(this.totalPrice);
            first = false;
        }
        if (isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason:");
            if (this.reason == null) {
                sb.append("null");
            } else {
                sb.append(this.reason);
            }
            first = false;
        }
        if (isSetIsWeight()) {
            if (!first) sb.append(", ");
            sb.append("isWeight:");
            sb.append(this.isWeight);
            first = false;
        }
        // weight is the last field, so no later block reads first and it is not updated here.
        if (isSetWeight()) {
            if (!first) sb.append(", ");
            sb.append("weight:");
            sb.append(this.weight);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Accepts any combination of set and unset fields and throws nothing. The standard scheme
     * calls it after reading and before writing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct as compact-protocol bytes straight onto the
            // object stream instead of the default field-by-field form, so the stream holds the
            // same encoding a compact Thrift peer would read.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // A TException is wrapped in IOException because writeObject may only throw
            // IOException.
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the bit vector
            // would be null here; a fresh BitSet is made before read sets any bit. The size 1 is
            // only a hint, as BitSet grows when bits up to 4 are set. Fields absent from the
            // stream stay at their zero values.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Registered under StandardScheme.class in the static block; returns a new scheme for each
     * call.
     */
    private static class SensitiveOperDishExportTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public SensitiveOperDishExportTOStandardScheme getScheme() {
            return new SensitiveOperDishExportTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each present value is preceded by its id and type code, and a stop marker
     * ends the struct, which lets readers skip fields they do not know.
     */
    private static class SensitiveOperDishExportTOStandardScheme extends StandardScheme<SensitiveOperDishExportTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, SensitiveOperDishExportTO struct) throws org.apache.thrift.TException {
            // Fields are read one at a time until the stop marker. Any field whose type code does
            // not match its declared type is not assigned, and neither is any unknown id. Both go
            // to TProtocolUtil.skip with their type, so newer peers can add fields without breaking
            // this reader.
            org.apache.thrift.protocol.TField schemeField;
            // Protocol calls come in matched pairs, readStructBegin with readStructEnd and each
            // readFieldBegin with readFieldEnd, including for skipped fields, so the protocol
            // stays in step.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Fields may arrive in any order, and a repeated id overwrites the earlier value.
                // Fields that never arrive keep whatever the struct held, because it is not
                // cleared first, so reading into a used struct can keep old values.
                switch (schemeField.id) {
                    case 1: // ORDER_NO
                        if (schemeField.type == 11) {
                            struct.orderNo = iprot.readString();
                            // setOrderNoIsSet(true) has no effect for String fields; presence
                            // comes from the value just assigned being non-null.
                            struct.setOrderNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DISH_SKU_ID
                        if (schemeField.type == 10) {
                            struct.dishSkuId = iprot.readI64();
                            // Here the call matters: without the bit, the value just read would be
                            // treated as unset by equals, compareTo, toString and both writers.
                            struct.setDishSkuIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ACTION_NAME
                        if (schemeField.type == 11) {
                            struct.actionName = iprot.readString();
                            struct.setActionNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // STATS_DISH_NAME
                        if (schemeField.type == 11) {
                            struct.statsDishName = iprot.readString();
                            struct.setStatsDishNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PARENT_CATEGORY_NAME
                        if (schemeField.type == 11) {
                            struct.parentCategoryName = iprot.readString();
                            struct.setParentCategoryNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // CATEGORY_NAME
                        if (schemeField.type == 11) {
                            struct.categoryName = iprot.readString();
                            struct.setCategoryNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // TOTAL_COUNT
                        if (schemeField.type == 8) {
                            struct.totalCount = iprot.readI32();
                            struct.setTotalCountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // TOTAL_PRICE
                        if (schemeField.type == 10) {
                            struct.totalPrice = iprot.readI64();
                            struct.setTotalPriceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // REASON
                        if (schemeField.type == 11) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // IS_WEIGHT
                        if (schemeField.type == 2) {
                            struct.isWeight = iprot.readBool();
                            struct.setIsWeightIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // WEIGHT
                        if (schemeField.type == 4) {
                            struct.weight = iprot.readDouble();
                            struct.setWeightIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 11 are skipped by their type, so a peer that sends extra
                    // fields can still be read.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the stop marker, once all fields are in, and accepts whatever was read.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, SensitiveOperDishExportTO struct) throws org.apache.thrift.TException {
            // Validation comes before writeStructBegin, so a failure there would leave nothing
            // partly written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // An absent String produces no bytes at all rather than an empty value, so the reader
            // leaves that field null.
            if (struct.orderNo != null) {
                if (struct.isSetOrderNo()) {
                    oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
                    oprot.writeString(struct.orderNo);
                    oprot.writeFieldEnd();
                }
            }
            // Primitive fields are written only when their bit is set; an unset dishSkuId produces
            // no bytes whether its stored value is 0 or a leftover number.
            if (struct.isSetDishSkuId()) {
                oprot.writeFieldBegin(DISH_SKU_ID_FIELD_DESC);
                oprot.writeI64(struct.dishSkuId);
                oprot.writeFieldEnd();
            }
            if (struct.actionName != null) {
                if (struct.isSetActionName()) {
                    oprot.writeFieldBegin(ACTION_NAME_FIELD_DESC);
                    oprot.writeString(struct.actionName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.statsDishName != null) {
                if (struct.isSetStatsDishName()) {
                    oprot.writeFieldBegin(STATS_DISH_NAME_FIELD_DESC);
                    oprot.writeString(struct.statsDishName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.parentCategoryName != null) {
                if (struct.isSetParentCategoryName()) {
                    oprot.writeFieldBegin(PARENT_CATEGORY_NAME_FIELD_DESC);
                    oprot.writeString(struct.parentCategoryName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.categoryName != null) {
                if (struct.isSetCategoryName()) {
                    oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
                    oprot.writeString(struct.categoryName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetTotalCount()) {
                oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
                oprot.writeI32(struct.totalCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotalPrice()) {
                oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
                oprot.writeI64(struct.totalPrice);
                oprot.writeFieldEnd();
            }
            if (struct.reason != null) {
                if (struct.isSetReason()) {
                    oprot.writeFieldBegin(REASON_FIELD_DESC);
                    oprot.writeString(struct.reason);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetIsWeight()) {
                oprot.writeFieldBegin(IS_WEIGHT_FIELD_DESC);
                oprot.writeBool(struct.isWeight);
                oprot.writeFieldEnd();
            }
            if (struct.isSetWeight()) {
                oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
                oprot.writeDouble(struct.weight);
                oprot.writeFieldEnd();
            }
            // Emits the type-0 marker that ends the reader's loop; without it the reader would
            // read past the end of this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered under TupleScheme.class in the static block; returns a new scheme for each call.
     */
    private static class SensitiveOperDishExportTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public SensitiveOperDishExportTOTupleScheme getScheme() {
            return new SensitiveOperDishExportTOTupleScheme();
        }
    }

    /**
     * Dense encoding for TTupleProtocol: a presence mask, then the present values with no ids or
     * type codes. Both ends must agree on the exact field list and order, and an unknown field
     * cannot be skipped.
     */
    private static class SensitiveOperDishExportTOTupleScheme extends TupleScheme<SensitiveOperDishExportTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, SensitiveOperDishExportTO struct) throws org.apache.thrift.TException {
            // The cast requires a TTupleProtocol; any other protocol passed here throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with wire id i+1, so bit 0 is orderNo and bit 10 is
            // weight; these positions differ from those in __isset_bit_vector.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderNo()) {
                optionals.set(0);
            }
            if (struct.isSetDishSkuId()) {
                optionals.set(1);
            }
            if (struct.isSetActionName()) {
                optionals.set(2);
            }
            if (struct.isSetStatsDishName()) {
                optionals.set(3);
            }
            if (struct.isSetParentCategoryName()) {
                optionals.set(4);
            }
            if (struct.isSetCategoryName()) {
                optionals.set(5);
            }
            if (struct.isSetTotalCount()) {
                optionals.set(6);
            }
            if (struct.isSetTotalPrice()) {
                optionals.set(7);
            }
            if (struct.isSetReason()) {
                optionals.set(8);
            }
            if (struct.isSetIsWeight()) {
                optionals.set(9);
            }
            if (struct.isSetWeight()) {
                optionals.set(10);
            }
            // Writes exactly 11 mask bits, one per field. Example: with only orderNo and weight
            // set, bits 0 and 10 are on, and the values follow as one string then one double.
            oprot.writeBitSet(optionals, 11);
            // Values follow in mask order; nothing on the wire labels which field a value belongs
            // to, so the reader depends on this order alone.
            if (struct.isSetOrderNo()) {
                oprot.writeString(struct.orderNo);
            }
            if (struct.isSetDishSkuId()) {
                oprot.writeI64(struct.dishSkuId);
            }
            if (struct.isSetActionName()) {
                oprot.writeString(struct.actionName);
            }
            if (struct.isSetStatsDishName()) {
                oprot.writeString(struct.statsDishName);
            }
            if (struct.isSetParentCategoryName()) {
                oprot.writeString(struct.parentCategoryName);
            }
            if (struct.isSetCategoryName()) {
                oprot.writeString(struct.categoryName);
            }
            if (struct.isSetTotalCount()) {
                oprot.writeI32(struct.totalCount);
            }
            if (struct.isSetTotalPrice()) {
                oprot.writeI64(struct.totalPrice);
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetIsWeight()) {
                oprot.writeBool(struct.isWeight);
            }
            if (struct.isSetWeight()) {
                oprot.writeDouble(struct.weight);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, SensitiveOperDishExportTO struct) throws org.apache.thrift.TException {
            // Same TTupleProtocol requirement as write.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 11 bits the writer sent; fields whose bit is clear are left untouched
            // in the struct rather than cleared.
            BitSet incoming = iprot.readBitSet(11);
            // Values are read in mask order with no type check, so the sender must have used this
            // same layout and field list.
            if (incoming.get(0)) {
                struct.orderNo = iprot.readString();
                struct.setOrderNoIsSet(true);
            }
            if (incoming.get(1)) {
                struct.dishSkuId = iprot.readI64();
                struct.setDishSkuIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.actionName = iprot.readString();
                struct.setActionNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.statsDishName = iprot.readString();
                struct.setStatsDishNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.parentCategoryName = iprot.readString();
                struct.setParentCategoryNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.categoryName = iprot.readString();
                struct.setCategoryNameIsSet(true);
            }
            if (incoming.get(6)) {
                struct.totalCount = iprot.readI32();
                struct.setTotalCountIsSet(true);
            }
            if (incoming.get(7)) {
                struct.totalPrice = iprot.readI64();
                struct.setTotalPriceIsSet(true);
            }
            if (incoming.get(8)) {
                struct.reason = iprot.readString();
                struct.setReasonIsSet(true);
            }
            if (incoming.get(9)) {
                struct.isWeight = iprot.readBool();
                struct.setIsWeightIsSet(true);
            }
            if (incoming.get(10)) {
                struct.weight = iprot.readDouble();
                struct.setWeightIsSet(true);
            }
        }

    }

}
