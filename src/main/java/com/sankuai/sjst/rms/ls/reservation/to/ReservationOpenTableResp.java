/*
 * Carries the response to opening a table from a reservation as an Apache Thrift struct: an order,
 * two outcome flags, a list of goods flagged as abnormal, the id and name of one table with a
 * different price category, and a group-validation flag. Callers fill it through chainable
 * setters, the all-arguments constructor or setFieldValue, then read() and write() pick a
 * serializer from the static schemes map by the protocol's scheme class. Presence is tracked two
 * ways: the three object fields count as set when non-null, while the four primitive fields each
 * own a bit in __isset_bit_vector. The standard scheme writes tagged fields and skips ids it does
 * not know, whereas the tuple scheme writes a 7-bit presence mask and then only the present values
 * in fixed order, so both ends need this exact field list. Java serialization goes through the
 * same Thrift code using a compact protocol.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;

/**
 * Implementing TBase lets Thrift's protocol, copy and comparison helpers treat this like any other
 * struct; Serializable is served by the private writeObject/readObject pair below instead of
 * default field-by-field serialization.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "预订单开台（正餐预定）——店内订单详情", name = "ReservationOpenTableResp") public class ReservationOpenTableResp implements
        Serializable, Cloneable, TBase<ReservationOpenTableResp, ReservationOpenTableResp._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
     * name at all.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "ReservationOpenTableResp");

    /**
     * Each descriptor pairs a wire name with its Thrift type and id; the ids used here (1 and 6
     * through 11) must agree with _Fields and with the case labels in the standard reader, or the
     * values would be skipped when read back.
     */
    private static final org.apache.thrift.protocol.TField ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "order",
            org.apache.thrift.protocol.TType.STRUCT,
            (short) 1);
    private static final org.apache.thrift.protocol.TField FORCE_OPERATE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "forceOperate",
            org.apache.thrift.protocol.TType.BOOL,
            (short) 6);
    private static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "success",
            org.apache.thrift.protocol.TType.BOOL,
            (short) 7);
    private static final org.apache.thrift.protocol.TField ABNORMAL_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "abnormalGoods",
            org.apache.thrift.protocol.TType.LIST,
            (short) 8);
    private static final org.apache.thrift.protocol.TField DIFFERENT_PRICE_CATEGORY_TABLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "differentPriceCategoryTableId", org.apache.thrift.protocol.TType.I64, (short) 9);
    private static final org.apache.thrift.protocol.TField DIFFERENT_PRICE_CATEGORY_TABLE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "differentPriceCategoryTableName", org.apache.thrift.protocol.TType.STRING, (short) 10);
    private static final org.apache.thrift.protocol.TField VALID_METHOD_SIDE_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "validMethodSideGroup", org.apache.thrift.protocol.TType.BOOL, (short) 11);

    /**
     * Maps a protocol's scheme class to the factory for the matching serializer; read() and
     * write() look up the protocol's getScheme() result here, so only the standard and tuple
     * schemes registered below can be used.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class,
                new ReservationOpenTableRespStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ReservationOpenTableRespTupleSchemeFactory());
    }

    /**
     * Object fields like this one have no isset bit: null means absent, and the standard writer
     * leaves the field out entirely when it is null.
     */
    @FieldDoc(description = "订单信息", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT) public Order order;
    /**
     * Primitive fields cannot be null, so their presence lives in __isset_bit_vector; a default
     * false and an explicit false are told apart only by isSetForceOperate().
     */
    @FieldDoc(description = "菜品信息不存在是否强制下单 true：是 false：否", name = "forceOperate", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT) public boolean forceOperate;
    @FieldDoc(description = "是否下单成功", name = "success", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT) public boolean success;
    /**
     * Holds the goods the field doc describes as abnormal, such as stopped or repriced items; an
     * empty list still counts as set, only null is absent.
     */
    @FieldDoc(description = "菜品异常的goods,比如停售、价格发生变化", name = "abnormalGoods", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT) public List<OrderGoods> abnormalGoods;
    /**
     * Zero is both the Java default and a legal wire value, so
     * isSetDifferentPriceCategoryTableId() is the only way to tell an unsent id from a sent 0.
     */
    @FieldDoc(description = "价格种类不一样的桌台，随机取第一个不一样的桌台ID", name = "differentPriceCategoryTableId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT) public long differentPriceCategoryTableId;
    @FieldDoc(description = "价格种类不一样的桌台，随机取第一个不一样的桌台名称", name = "differentPriceCategoryTableName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT) public String differentPriceCategoryTableName;
    @FieldDoc(description = "做法加料分组校验是否通过 true：是 false：否", name = "validMethodSideGroup", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT) public boolean validMethodSideGroup;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Ids 2 through 5 have no constant, so findByThriftId returns null for them and the
         * standard reader skips such fields.
         */
        ORDER((short) 1, "order"),
        FORCE_OPERATE((short) 6, "forceOperate"),
        SUCCESS((short) 7, "success"),
        ABNORMAL_GOODS((short) 8, "abnormalGoods"),
        DIFFERENT_PRICE_CATEGORY_TABLE_ID((short) 9, "differentPriceCategoryTableId"),
        DIFFERENT_PRICE_CATEGORY_TABLE_NAME((short) 10, "differentPriceCategoryTableName"),
        VALID_METHOD_SIDE_GROUP((short) 11, "validMethodSideGroup");

        /**
         * Name lookup table, filled once from every constant when the enum class initializes;
         * findByName depends on it.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // A switch on the numeric id instead of a map; any id other than 1 and 6 through 11
            // falls to default and yields null.
            switch (fieldId) {
                case 1: // ORDER
                return ORDER;
                case 6: // FORCE_OPERATE
                return FORCE_OPERATE;
                case 7: // SUCCESS
                return SUCCESS;
                case 8: // ABNORMAL_GOODS
                return ABNORMAL_GOODS;
                case 9: // DIFFERENT_PRICE_CATEGORY_TABLE_ID
                return DIFFERENT_PRICE_CATEGORY_TABLE_ID;
                case 10: // DIFFERENT_PRICE_CATEGORY_TABLE_NAME
                return DIFFERENT_PRICE_CATEGORY_TABLE_NAME;
                case 11: // VALID_METHOD_SIDE_GROUP
                return VALID_METHOD_SIDE_GROUP;
                default:
                return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For callers that treat an unknown id as an error: for example id 3 throws
            // IllegalArgumentException with the message "Field 3 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on the wire name: "success" gives SUCCESS while
            // "SUCCESS" gives null.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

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
    private static final int __FORCEOPERATE_ISSET_ID = 0;
    private static final int __SUCCESS_ISSET_ID = 1;
    private static final int __DIFFERENTPRICECATEGORYTABLEID_ISSET_ID = 2;
    private static final int __VALIDMETHODSIDEGROUP_ISSET_ID = 3;
    /**
     * Set/unset state of the four primitive fields only, at positions 0 forceOperate, 1 success, 2
     * differentPriceCategoryTableId and 3 validMethodSideGroup; the tuple scheme numbers its
     * presence bits differently, 0 to 6 across all seven fields.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    /**
     * Per-field metadata keyed by _Fields and published read-only, for tools that inspect struct
     * fields by class.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Every field is registered with DEFAULT requirement, which is why validate() has nothing
        // to check.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(
                _Fields.class);
        tmpMap.put(_Fields.ORDER, new org.apache.thrift.meta_data.FieldMetaData("order",
                org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Order.class)));
        tmpMap.put(_Fields.FORCE_OPERATE,
                new org.apache.thrift.meta_data.FieldMetaData(
                        "forceOperate",
                        org.apache.thrift.TFieldRequirementType.DEFAULT,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.SUCCESS,
                new org.apache.thrift.meta_data.FieldMetaData(
                        "success",
                        org.apache.thrift.TFieldRequirementType.DEFAULT,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // The element metadata names OrderGoods as a struct, matching the STRUCT element type both
        // writers put on the wire for this list.
        tmpMap.put(_Fields.ABNORMAL_GOODS, new org.apache.thrift.meta_data.FieldMetaData("abnormalGoods",
                org.apache.thrift.TFieldRequirementType.DEFAULT, new org.apache.thrift.meta_data.ListMetaData(
                org.apache.thrift.protocol.TType.LIST, new org.apache.thrift.meta_data.StructMetaData(
                org.apache.thrift.protocol.TType.STRUCT, OrderGoods.class))));
        tmpMap.put(_Fields.DIFFERENT_PRICE_CATEGORY_TABLE_ID,
                new org.apache.thrift.meta_data.FieldMetaData(
                        "differentPriceCategoryTableId",
                        org.apache.thrift.TFieldRequirementType.DEFAULT,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.DIFFERENT_PRICE_CATEGORY_TABLE_NAME,
                new org.apache.thrift.meta_data.FieldMetaData(
                        "differentPriceCategoryTableName",
                        org.apache.thrift.TFieldRequirementType.DEFAULT,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.VALID_METHOD_SIDE_GROUP,
                new org.apache.thrift.meta_data.FieldMetaData(
                        "validMethodSideGroup",
                        org.apache.thrift.TFieldRequirementType.DEFAULT,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in Thrift's global metadata registry, once, when the
        // class initializes.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ReservationOpenTableResp.class, metaDataMap);
    }

    /**
     * Leaves every field absent: object fields null and all four isset bits clear.
     */
    public ReservationOpenTableResp() {
    }

    /**
     * Deep copy: the isset bits are copied first, then new Order and OrderGoods instances are
     * built through their copy constructors, so the copy holds no reference to other's order, list
     * or list elements. The name String is shared, and primitive values are copied even when unset
     * so they stay consistent with the copied bits.
     */
    public ReservationOpenTableResp(ReservationOpenTableResp other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrder()) {
            this.order = new Order(other.order);
        }
        this.forceOperate = other.forceOperate;
        this.success = other.success;
        // A null list stays null in the copy; an empty list becomes a new empty list.
        if (other.isSetAbnormalGoods()) {
            List<OrderGoods> copiedGoods = new ArrayList<OrderGoods>();
            for (OrderGoods other_element : other.abnormalGoods) {
                copiedGoods.add(new OrderGoods(other_element));
            }
            this.abnormalGoods = copiedGoods;
        }
        this.differentPriceCategoryTableId = other.differentPriceCategoryTableId;
        if (other.isSetDifferentPriceCategoryTableName()) {
            this.differentPriceCategoryTableName = other.differentPriceCategoryTableName;
        }
        this.validMethodSideGroup = other.validMethodSideGroup;
    }

    /**
     * Marks all four primitive fields set, so every struct built here sends them in the tuple
     * scheme too; the object arguments count as set only if non-null. The list is stored as given,
     * so caller and struct share it.
     */
    public ReservationOpenTableResp(Order order, boolean forceOperate, boolean success,
            List<OrderGoods> abnormalGoods, long differentPriceCategoryTableId, String differentPriceCategoryTableName,
            boolean validMethodSideGroup) {
        this();
        this.order = order;
        this.forceOperate = forceOperate;
        setForceOperateIsSet(true);
        this.success = success;
        setSuccessIsSet(true);
        this.abnormalGoods = abnormalGoods;
        this.differentPriceCategoryTableId = differentPriceCategoryTableId;
        setDifferentPriceCategoryTableIdIsSet(true);
        this.differentPriceCategoryTableName = differentPriceCategoryTableName;
        this.validMethodSideGroup = validMethodSideGroup;
        setValidMethodSideGroupIsSet(true);
    }

    @Override
    public ReservationOpenTableResp deepCopy() {
        // Goes through the copy constructor, so the result shares no Order or OrderGoods instance
        // with this one.
        return new ReservationOpenTableResp(this);
    }

    @Override
    public void clear() {
        // Returns the struct to the no-argument state: object fields nulled, each primitive's
        // isset bit cleared and its value reset to false or 0.
        this.order = null;
        setForceOperateIsSet(false);
        this.forceOperate = false;
        setSuccessIsSet(false);
        this.success = false;
        this.abnormalGoods = null;
        setDifferentPriceCategoryTableIdIsSet(false);
        this.differentPriceCategoryTableId = 0;
        this.differentPriceCategoryTableName = null;
        setValidMethodSideGroupIsSet(false);
        this.validMethodSideGroup = false;
    }

    public Order getOrder() {
        return this.order;
    }

    /**
     * Returns this so setters can be chained; passing null makes the field absent, exactly like
     * unsetOrder().
     */
    public ReservationOpenTableResp setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /**
     * Returns true if field order is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrder() {
        return this.order != null;
    }

    /**
     * Only false has an effect, dropping the order; true cannot mark a null order present because
     * presence is just non-null.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    public boolean isForceOperate() {
        return this.forceOperate;
    }

    /**
     * Setting any value, including false, also turns the isset bit on.
     */
    public ReservationOpenTableResp setForceOperate(boolean forceOperate) {
        this.forceOperate = forceOperate;
        setForceOperateIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; isForceOperate() keeps returning the old value, and the standard
     * writer still sends it because it writes primitives unconditionally.
     */
    public void unsetForceOperate() {
        __isset_bit_vector.clear(__FORCEOPERATE_ISSET_ID);
    }

    /**
     * Returns true if field forceOperate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetForceOperate() {
        return __isset_bit_vector.get(__FORCEOPERATE_ISSET_ID);
    }

    public void setForceOperateIsSet(boolean value) {
        __isset_bit_vector.set(__FORCEOPERATE_ISSET_ID, value);
    }

    public boolean isSuccess() {
        return this.success;
    }

    public ReservationOpenTableResp setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    public void unsetSuccess() {
        __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
    }

    /**
     * Returns true if field success is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSuccess() {
        return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
    }

    public void setSuccessIsSet(boolean value) {
        __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
    }

    /**
     * Null and empty both give 0, so use isSetAbnormalGoods() to tell them apart.
     */
    public int getAbnormalGoodsSize() {
        return (this.abnormalGoods == null) ? 0 : this.abnormalGoods.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public java.util.Iterator<OrderGoods> getAbnormalGoodsIterator() {
        return (this.abnormalGoods == null) ? null : this.abnormalGoods.iterator();
    }

    /**
     * Creates an ArrayList on first use, so after this call the field is present even if it was
     * null before.
     */
    public void addToAbnormalGoods(OrderGoods elem) {
        if (this.abnormalGoods == null) {
            this.abnormalGoods = new ArrayList<OrderGoods>();
        }
        this.abnormalGoods.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes made through it alter this struct.
     */
    public List<OrderGoods> getAbnormalGoods() {
        return this.abnormalGoods;
    }

    public ReservationOpenTableResp setAbnormalGoods(List<OrderGoods> abnormalGoods) {
        this.abnormalGoods = abnormalGoods;
        return this;
    }

    public void unsetAbnormalGoods() {
        this.abnormalGoods = null;
    }

    /**
     * Returns true if field abnormalGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAbnormalGoods() {
        return this.abnormalGoods != null;
    }

    public void setAbnormalGoodsIsSet(boolean value) {
        if (!value) {
            this.abnormalGoods = null;
        }
    }

    public long getDifferentPriceCategoryTableId() {
        return this.differentPriceCategoryTableId;
    }

    /**
     * Like the other primitive setters, a value of 0 is recorded as explicitly set through bit 2.
     */
    public ReservationOpenTableResp setDifferentPriceCategoryTableId(long differentPriceCategoryTableId) {
        this.differentPriceCategoryTableId = differentPriceCategoryTableId;
        setDifferentPriceCategoryTableIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only; the stored id remains and is still printed and written by the standard
     * scheme.
     */
    public void unsetDifferentPriceCategoryTableId() {
        __isset_bit_vector.clear(__DIFFERENTPRICECATEGORYTABLEID_ISSET_ID);
    }

    /**
     * Returns true if field differentPriceCategoryTableId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDifferentPriceCategoryTableId() {
        return __isset_bit_vector.get(__DIFFERENTPRICECATEGORYTABLEID_ISSET_ID);
    }

    public void setDifferentPriceCategoryTableIdIsSet(boolean value) {
        __isset_bit_vector.set(__DIFFERENTPRICECATEGORYTABLEID_ISSET_ID, value);
    }

    public String getDifferentPriceCategoryTableName() {
        return this.differentPriceCategoryTableName;
    }

    /**
     * No isset bit is involved: any non-null name counts as present.
     */
    public ReservationOpenTableResp setDifferentPriceCategoryTableName(String differentPriceCategoryTableName) {
        this.differentPriceCategoryTableName = differentPriceCategoryTableName;
        return this;
    }

    public void unsetDifferentPriceCategoryTableName() {
        this.differentPriceCategoryTableName = null;
    }

    /**
     * Returns true if field differentPriceCategoryTableName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDifferentPriceCategoryTableName() {
        return this.differentPriceCategoryTableName != null;
    }

    /**
     * Only false has an effect; presence for the name is decided by non-null alone.
     */
    public void setDifferentPriceCategoryTableNameIsSet(boolean value) {
        if (!value) {
            this.differentPriceCategoryTableName = null;
        }
    }

    public boolean isValidMethodSideGroup() {
        return this.validMethodSideGroup;
    }

    /**
     * Sets bit 3 along with the value, so isSetValidMethodSideGroup() reports true even for false.
     */
    public ReservationOpenTableResp setValidMethodSideGroup(boolean validMethodSideGroup) {
        this.validMethodSideGroup = validMethodSideGroup;
        setValidMethodSideGroupIsSet(true);
        return this;
    }

    public void unsetValidMethodSideGroup() {
        __isset_bit_vector.clear(__VALIDMETHODSIDEGROUP_ISSET_ID);
    }

    /**
     * Returns true if field validMethodSideGroup is set (has been assigned a value) and false otherwise
     */
    public boolean isSetValidMethodSideGroup() {
        return __isset_bit_vector.get(__VALIDMETHODSIDEGROUP_ISSET_ID);
    }

    public void setValidMethodSideGroupIsSet(boolean value) {
        __isset_bit_vector.set(__VALIDMETHODSIDEGROUP_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields: null unsets the field, any other value is cast to the
     * field's boxed type and handed to the typed setter, so primitives also get their isset bit. A
     * value of the wrong type, for example an Integer for DIFFERENT_PRICE_CATEGORY_TABLE_ID,
     * throws ClassCastException because the cast is to Long.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order) value);
                }
                break;

            case FORCE_OPERATE:
                if (value == null) {
                    unsetForceOperate();
                } else {
                    setForceOperate((Boolean) value);
                }
                break;

            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                } else {
                    setSuccess((Boolean) value);
                }
                break;

            case ABNORMAL_GOODS:
                if (value == null) {
                    unsetAbnormalGoods();
                } else {
                    // The cast cannot check element types, so a list holding other objects is
                    // stored here and only fails later when an element is used as OrderGoods.
                    setAbnormalGoods((List<OrderGoods>) value);
                }
                break;

            case DIFFERENT_PRICE_CATEGORY_TABLE_ID:
                if (value == null) {
                    unsetDifferentPriceCategoryTableId();
                } else {
                    setDifferentPriceCategoryTableId((Long) value);
                }
                break;

            case DIFFERENT_PRICE_CATEGORY_TABLE_NAME:
                if (value == null) {
                    unsetDifferentPriceCategoryTableName();
                } else {
                    setDifferentPriceCategoryTableName((String) value);
                }
                break;

            case VALID_METHOD_SIDE_GROUP:
                if (value == null) {
                    unsetValidMethodSideGroup();
                } else {
                    setValidMethodSideGroup((Boolean) value);
                }
                break;

        }
    }

    /**
     * Boxes primitives and returns them whether or not their isset bit is on, so an unset success
     * reads as Boolean.FALSE; absent object fields come back as null.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER:
                return getOrder();

            case FORCE_OPERATE:
                return Boolean.valueOf(isForceOperate());

            case SUCCESS:
                return Boolean.valueOf(isSuccess());

            case ABNORMAL_GOODS:
                return getAbnormalGoods();

            case DIFFERENT_PRICE_CATEGORY_TABLE_ID:
                return Long.valueOf(getDifferentPriceCategoryTableId());

            case DIFFERENT_PRICE_CATEGORY_TABLE_NAME:
                return getDifferentPriceCategoryTableName();

            case VALID_METHOD_SIDE_GROUP:
                return Boolean.valueOf(isValidMethodSideGroup());

        }
        // Reached only when no case matches; a null field already fails at the switch with
        // NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
        // before dispatching to the per-field presence check.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER:
                return isSetOrder();
            case FORCE_OPERATE:
                return isSetForceOperate();
            case SUCCESS:
                return isSetSuccess();
            case ABNORMAL_GOODS:
                return isSetAbnormalGoods();
            case DIFFERENT_PRICE_CATEGORY_TABLE_ID:
                return isSetDifferentPriceCategoryTableId();
            case DIFFERENT_PRICE_CATEGORY_TABLE_NAME:
                return isSetDifferentPriceCategoryTableName();
            case VALID_METHOD_SIDE_GROUP:
                return isSetValidMethodSideGroup();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of any other type are unequal; instances of this class go to the typed
        // overload.
        if (that == null) {
            return false;
        }
        if (that instanceof ReservationOpenTableResp) {
            return this.equals((ReservationOpenTableResp) that);
        }
        return false;
    }

    /**
     * Object fields must be both absent, or both present and equal; primitive fields are compared
     * by value alone, ignoring isset bits. So a struct whose success was explicitly set to false
     * equals one where success was never set, while compareTo orders those two apart.
     */
    public boolean equals(ReservationOpenTableResp that) {
        if (that == null) {
            return false;
        }

        // The leading true does not change the result; presence of order is simply non-null.
        boolean this_present_order = true && this.isSetOrder();
        boolean that_present_order = true && that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order)) {
                return false;
            }
            if (!this.order.equals(that.order)) {
                return false;
            }
        }

        if (this.forceOperate != that.forceOperate) {
            return false;
        }

        if (this.success != that.success) {
            return false;
        }

        boolean this_present_abnormalGoods = true && this.isSetAbnormalGoods();
        boolean that_present_abnormalGoods = true && that.isSetAbnormalGoods();
        if (this_present_abnormalGoods || that_present_abnormalGoods) {
            if (!(this_present_abnormalGoods && that_present_abnormalGoods)) {
                return false;
            }
            // List equality runs element by element in order and relies on OrderGoods.equals.
            if (!this.abnormalGoods.equals(that.abnormalGoods)) {
                return false;
            }
        }

        if (this.differentPriceCategoryTableId != that.differentPriceCategoryTableId) {
            return false;
        }

        boolean this_present_differentPriceCategoryTableName = true && this.isSetDifferentPriceCategoryTableName();
        boolean that_present_differentPriceCategoryTableName = true && that.isSetDifferentPriceCategoryTableName();
        if (this_present_differentPriceCategoryTableName || that_present_differentPriceCategoryTableName) {
            if (!(this_present_differentPriceCategoryTableName && that_present_differentPriceCategoryTableName)) {
                return false;
            }
            if (!this.differentPriceCategoryTableName.equals(that.differentPriceCategoryTableName)) {
                return false;
            }
        }

        if (this.validMethodSideGroup != that.validMethodSideGroup) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order and stops at the first difference. For each field,
     * presence is compared first, and since Boolean false sorts before true an absent field
     * precedes a present one; values are compared only when both are present. Example: two structs
     * without order where only the second has forceOperate set compare negative at the
     * forceOperate step, whatever the later fields hold.
     */
    @Override
    public int compareTo(ReservationOpenTableResp other) {
        // For two instances of the same class this check passes and the field walk decides the
        // result.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        ReservationOpenTableResp typedOther = (ReservationOpenTableResp) other;

        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(typedOther.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Only this side's presence is tested because the presence comparison just above has
        // already proved the other side matches.
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo(this.order, typedOther.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForceOperate()).compareTo(typedOther.isSetForceOperate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForceOperate()) {
            lastComparison = TBaseHelper.compareTo(this.forceOperate, typedOther.forceOperate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAbnormalGoods()).compareTo(typedOther.isSetAbnormalGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAbnormalGoods()) {
            // List comparison is delegated to TBaseHelper, which compares the OrderGoods elements
            // as well.
            lastComparison = TBaseHelper.compareTo(this.abnormalGoods, typedOther.abnormalGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDifferentPriceCategoryTableId()).compareTo(
                typedOther.isSetDifferentPriceCategoryTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDifferentPriceCategoryTableId()) {
            lastComparison = TBaseHelper.compareTo(this.differentPriceCategoryTableId,
                    typedOther.differentPriceCategoryTableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDifferentPriceCategoryTableName()).compareTo(
                typedOther.isSetDifferentPriceCategoryTableName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDifferentPriceCategoryTableName()) {
            lastComparison = TBaseHelper.compareTo(this.differentPriceCategoryTableName,
                    typedOther.differentPriceCategoryTableName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidMethodSideGroup()).compareTo(typedOther.isSetValidMethodSideGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidMethodSideGroup()) {
            lastComparison = TBaseHelper.compareTo(this.validMethodSideGroup, typedOther.validMethodSideGroup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the standard or tuple reader by the protocol's scheme class and fills this instance
     * in place; fields missing from the input keep whatever values and isset state they already
     * had.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Chooses the writer the same way; the two schemes produce different layouts, so data must be
     * read back with the same kind of protocol it was written with.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists every field in id order as name:value; object fields print null when absent, while
        // primitives print their current value even when unset, so the text does not reveal
        // whether a primitive was sent.
        StringBuilder sb = new StringBuilder("ReservationOpenTableResp(");

        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }
        sb.append(", ");
        sb.append("forceOperate:");
        sb.append(this.forceOperate);
        sb.append(", ");
        sb.append("success:");
        sb.append(this.success);
        sb.append(", ");
        sb.append("abnormalGoods:");
        if (this.abnormalGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.abnormalGoods);
        }
        sb.append(", ");
        sb.append("differentPriceCategoryTableId:");
        sb.append(this.differentPriceCategoryTableId);
        sb.append(", ");
        sb.append("differentPriceCategoryTableName:");
        if (this.differentPriceCategoryTableName == null) {
            sb.append("null");
        } else {
            sb.append(this.differentPriceCategoryTableName);
        }
        sb.append(", ");
        sb.append("validMethodSideGroup:");
        sb.append(this.validMethodSideGroup);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty: no field is required, so the calls made by both standard-scheme methods, before
     * writing and after reading, check nothing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization hook: the struct is written with Thrift's compact protocol straight onto
     * the object stream, and a TException is wrapped in IOException because that is all this hook
     * may throw.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java
            // serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reads with the same compact protocol writeObject used; that protocol reports the
            // standard scheme, so the tagged-field reader below does the work.
            read(new org.apache.thrift.protocol.TCompactProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each call returns a new scheme object; the scheme classes keep no state between calls.
     */
    private static class ReservationOpenTableRespStandardSchemeFactory implements
            org.apache.thrift.scheme.SchemeFactory {
        @Override
        public ReservationOpenTableRespStandardScheme getScheme() {
            return new ReservationOpenTableRespStandardScheme();
        }
    }

    /**
     * Tagged-field serializer: every value carries its id and type, so a reader can skip unknown
     * or mistyped fields and accept fields in any order.
     */
    private static class ReservationOpenTableRespStandardScheme extends
            org.apache.thrift.scheme.StandardScheme<ReservationOpenTableResp> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, ReservationOpenTableResp struct)
                throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads fields until the STOP marker; each one is matched by id first, then checked
            // against its expected type.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER
                    // A known id with the wrong type is skipped, leaving the field untouched
                    // instead of failing the whole read.
                    if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                        // A new Order is made for every occurrence, so a repeated field id
                        // replaces the earlier value.
                        struct.order = new Order();
                        struct.order.read(iprot);
                        struct.setOrderIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 6: // FORCE_OPERATE
                    if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                        struct.forceOperate = iprot.readBool();
                        struct.setForceOperateIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 7: // SUCCESS
                    if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                        struct.success = iprot.readBool();
                        struct.setSuccessIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 8: // ABNORMAL_GOODS
                    if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                        {
                            // Capacity comes from the size in the list header, and a negative size
                            // makes the ArrayList constructor throw IllegalArgumentException;
                            // every element is read as an OrderGoods struct without checking the
                            // header's element type.
                            org.apache.thrift.protocol.TList goodsList = iprot.readListBegin();
                            struct.abnormalGoods = new ArrayList<OrderGoods>(goodsList.size);
                            for (int i = 0; i < goodsList.size; ++i) {
                                OrderGoods goods;
                                goods = new OrderGoods();
                                goods.read(iprot);
                                struct.abnormalGoods.add(goods);
                            }
                            iprot.readListEnd();
                        }
                        // Has no effect beyond the assignment above, since a non-null list already
                        // counts as present.
                        struct.setAbnormalGoodsIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 9: // DIFFERENT_PRICE_CATEGORY_TABLE_ID
                    if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                        struct.differentPriceCategoryTableId = iprot.readI64();
                        struct.setDifferentPriceCategoryTableIdIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 10: // DIFFERENT_PRICE_CATEGORY_TABLE_NAME
                    if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                        struct.differentPriceCategoryTableName = iprot.readString();
                        struct.setDifferentPriceCategoryTableNameIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 11: // VALID_METHOD_SIDE_GROUP
                    if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                        struct.validMethodSideGroup = iprot.readBool();
                        struct.setValidMethodSideGroupIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    default:
                    // Unknown ids, such as 2 through 5, are skipped whole, so input carrying
                    // fields this class lacks still reads.
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Primitive fields not found in the input keep their earlier values and isset state;
            // validate() enforces nothing.
            struct.validate();
        }

        /**
         * Object fields are written only when non-null, but the four primitive fields are written
         * every time, set or not, so a reader of this output always sees them as set. Fields go
         * out in id order, followed by the field-stop marker.
         */
        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, ReservationOpenTableResp struct)
                throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.order != null) {
                oprot.writeFieldBegin(ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(FORCE_OPERATE_FIELD_DESC);
            oprot.writeBool(struct.forceOperate);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            oprot.writeBool(struct.success);
            oprot.writeFieldEnd();
            if (struct.abnormalGoods != null) {
                oprot.writeFieldBegin(ABNORMAL_GOODS_FIELD_DESC);
                {
                    // The header records STRUCT as element type and the list's current size; the
                    // loop must write exactly that many elements for the reader to stay aligned.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT,
                            struct.abnormalGoods.size()));
                    for (OrderGoods goods : struct.abnormalGoods) {
                        goods.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(DIFFERENT_PRICE_CATEGORY_TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.differentPriceCategoryTableId);
            oprot.writeFieldEnd();
            if (struct.differentPriceCategoryTableName != null) {
                oprot.writeFieldBegin(DIFFERENT_PRICE_CATEGORY_TABLE_NAME_FIELD_DESC);
                oprot.writeString(struct.differentPriceCategoryTableName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(VALID_METHOD_SIDE_GROUP_FIELD_DESC);
            oprot.writeBool(struct.validMethodSideGroup);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ReservationOpenTableRespTupleSchemeFactory implements
            org.apache.thrift.scheme.SchemeFactory {
        @Override
        public ReservationOpenTableRespTupleScheme getScheme() {
            return new ReservationOpenTableRespTupleScheme();
        }
    }

    /**
     * Positional serializer for the tuple protocol: a presence bitmask followed by the present
     * values in a fixed order, with no ids or types on the wire. Both sides need this same field
     * list, since nothing in the data says which value belongs to which field.
     */
    private static class ReservationOpenTableRespTupleScheme extends
            org.apache.thrift.scheme.TupleScheme<ReservationOpenTableResp> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ReservationOpenTableResp struct)
                throws org.apache.thrift.TException {
            // The cast ties this scheme to TTupleProtocol; write() reaches it only when the
            // protocol reports the tuple scheme class.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bits 0 to 6 follow _Fields declaration order: order, forceOperate, success,
            // abnormalGoods, table id, table name, validMethodSideGroup. Example: with order
            // present, success set and nothing else, bits 0 and 2 are written, then the Order
            // struct, then one boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetOrder()) {
                optionals.set(0);
            }
            if (struct.isSetForceOperate()) {
                optionals.set(1);
            }
            if (struct.isSetSuccess()) {
                optionals.set(2);
            }
            if (struct.isSetAbnormalGoods()) {
                optionals.set(3);
            }
            if (struct.isSetDifferentPriceCategoryTableId()) {
                optionals.set(4);
            }
            if (struct.isSetDifferentPriceCategoryTableName()) {
                optionals.set(5);
            }
            if (struct.isSetValidMethodSideGroup()) {
                optionals.set(6);
            }
            // Always exactly 7 bits, so the reader knows how many to consume; adding a field means
            // changing this count on both sides.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
            if (struct.isSetForceOperate()) {
                oprot.writeBool(struct.forceOperate);
            }
            if (struct.isSetSuccess()) {
                oprot.writeBool(struct.success);
            }
            if (struct.isSetAbnormalGoods()) {
                {
                    // The list goes out as a bare I32 count followed by the elements, with no
                    // element-type header.
                    oprot.writeI32(struct.abnormalGoods.size());
                    for (OrderGoods goods : struct.abnormalGoods) {
                        goods.write(oprot);
                    }
                }
            }
            if (struct.isSetDifferentPriceCategoryTableId()) {
                oprot.writeI64(struct.differentPriceCategoryTableId);
            }
            if (struct.isSetDifferentPriceCategoryTableName()) {
                oprot.writeString(struct.differentPriceCategoryTableName);
            }
            if (struct.isSetValidMethodSideGroup()) {
                oprot.writeBool(struct.validMethodSideGroup);
            }
        }

        /**
         * Must mirror write exactly, using the same 7-bit mask and the same value order; any
         * mismatch shifts every later value.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ReservationOpenTableResp struct)
                throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Each set bit means its value follows, in ascending bit order; clear bits leave the
            // matching field as it was.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(1)) {
                struct.forceOperate = iprot.readBool();
                struct.setForceOperateIsSet(true);
            }
            if (incoming.get(2)) {
                struct.success = iprot.readBool();
                struct.setSuccessIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // Rebuilds a TList from the bare count and assumes STRUCT elements, because
                    // the tuple layout carries no element type.
                    org.apache.thrift.protocol.TList goodsList = new org.apache.thrift.protocol.TList(
                            org.apache.thrift.protocol.TType.STRUCT,
                            iprot.readI32());
                    struct.abnormalGoods = new ArrayList<OrderGoods>(goodsList.size);
                    for (int i = 0; i < goodsList.size; ++i) {
                        OrderGoods goods;
                        goods = new OrderGoods();
                        goods.read(iprot);
                        struct.abnormalGoods.add(goods);
                    }
                }
                struct.setAbnormalGoodsIsSet(true);
            }
            if (incoming.get(4)) {
                struct.differentPriceCategoryTableId = iprot.readI64();
                struct.setDifferentPriceCategoryTableIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.differentPriceCategoryTableName = iprot.readString();
                struct.setDifferentPriceCategoryTableNameIsSet(true);
            }
            // Last in the order because it holds the highest bit, 6; a value added after it in
            // write must be read after it here.
            if (incoming.get(6)) {
                struct.validMethodSideGroup = iprot.readBool();
                struct.setValidMethodSideGroupIsSet(true);
            }
        }
    }

}
