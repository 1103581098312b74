/*
 * Defines a Thrift struct with seven numbered fields (two booleans, an Order, a long, a String, a
 * list of OrderGoods and an ExceptionMsg), along with the accessors, equality, ordering and
 * serialization code that Thrift's TBase interface expects. Presence is tracked in two ways. The
 * three primitive fields each own a bit in a shared BitSet, while the four reference fields count
 * as set whenever they are non-null. read and write look up the protocol's scheme class in a
 * static map and hand the work to one of two schemes: a field-tagged standard scheme, or a compact
 * tuple scheme that writes a 7-bit presence mask first. Java serialization goes through the same
 * Thrift code, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.rpc.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmslocalserver.rpc.domain.LsRpcResp;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.to.ExceptionMsg;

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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Extends LsRpcResp, so each instance also carries inherited state. Only the seven fields declared
 * here are read, written, compared, copied or printed by the code below.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "云端预定开台返回结果", name = "OrderReservationOpenTableResp")
public class OrderReservationOpenTableResp extends LsRpcResp implements Serializable, Cloneable, TBase<OrderReservationOpenTableResp, OrderReservationOpenTableResp._Fields> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin. The tuple scheme never
     * writes it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderReservationOpenTableResp");

    /**
     * Each descriptor pairs a field's name with its Thrift type code and numeric id. The type
     * codes are the TType values BOOL, STRUCT, I64, STRING and LIST that the standard reader
     * checks. The ids 1 to 7 must match the _Fields ids and the cases of the read switch.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)2, (short)1);
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte)12, (short)2);
    private static final TField DIFFERENT_PRICE_CATEGORY_TABLE_ID_FIELD_DESC = new TField("differentPriceCategoryTableId", (byte)10, (short)3);
    private static final TField DIFFERENT_PRICE_CATEGORY_TABLE_NAME_FIELD_DESC = new TField("differentPriceCategoryTableName", (byte)11, (short)4);
    private static final TField ABNORMAL_GOODS_FIELD_DESC = new TField("abnormalGoods", (byte)15, (short)5);
    private static final TField VALID_METHOD_SIDE_GROUP_FIELD_DESC = new TField("validMethodSideGroup", (byte)2, (short)6);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte)12, (short)7);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer.
     * Only StandardScheme and TupleScheme are registered, and read and write look up the
     * protocol's getScheme() value here, so any other scheme class finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OrderReservationOpenTableRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderReservationOpenTableRespTupleSchemeFactory());
    }

    /**
     * Public and primitive, so assigning it directly bypasses setSuccess and leaves its isset bit
     * unchanged. The standard writer still emits the stored value, but the tuple writer emits it
     * only when the bit is set.
     */
    @FieldDoc(
            description = "开台结果", name = "success",requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean success;
    /**
     * Presence is nullness: there is no isset bit for this field, and setOrderIsSet(true) changes
     * nothing.
     */
    @FieldDoc(
            description = "订单信息", name = "order",requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public Order order;
    /**
     * The default 0 can only be told apart from a real 0 by its isset bit, and both writers check
     * that bit before emitting the value.
     */
    @FieldDoc(
            description = "价格种类不一样的桌台，随机取第一个不一样的", name = "differentPriceCategoryTableId",requiredness=Requiredness.OPTIONAL
    )
    public long differentPriceCategoryTableId; // optional
    @FieldDoc(
            description = "价格种类不一样的桌台名称，随机取第一个不一样的", name = "differentPriceCategoryTableName",requiredness=Requiredness.OPTIONAL
    )
    public String differentPriceCategoryTableName; // optional
    /**
     * The setter stores the caller's list and the getter returns it unchanged, so the list is
     * shared. Only the copy constructor builds a new list.
     */
    @FieldDoc(
            description = "菜品异常的goods,比如停售、价格发生变化", name = "abnormalGoods",requiredness=Requiredness.OPTIONAL
    )
    public List<OrderGoods> abnormalGoods; // optional
    /**
     * Handled like success: the standard scheme always writes it and equals always compares it,
     * but the tuple scheme writes it only when its isset bit is set.
     */
    @FieldDoc(
            description = "做法加料分组校验是否通过", name = "validMethodSideGroup",requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean validMethodSideGroup;
    /**
     * Optional nested struct. Null means absent, and both schemes then leave it out entirely.
     */
    @FieldDoc(
            description = "异常信息", name = "msg",requiredness=Requiredness.OPTIONAL
    )
    public ExceptionMsg msg; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These short ids must agree with the *_FIELD_DESC ids and with findByThriftId. The names
         * become the keys of byName.
         */
        SUCCESS((short)1, "success"),
        ORDER((short)2, "order"),
        DIFFERENT_PRICE_CATEGORY_TABLE_ID((short)3, "differentPriceCategoryTableId"),
        DIFFERENT_PRICE_CATEGORY_TABLE_NAME((short)4, "differentPriceCategoryTableName"),
        ABNORMAL_GOODS((short)5, "abnormalGoods"),
        VALID_METHOD_SIDE_GROUP((short)6, "validMethodSideGroup"),
        MSG((short)7, "msg");

        /**
         * Filled once in the static block from every constant, so findByName can look a field up
         * by its wire name, such as "abnormalGoods".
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
            // Maps wire ids 1 through 7 to constants. Any other id, including 0 or a negative
            // number, yields null, and fieldForId passes that null on.
            switch(fieldId) {
                case 1: // SUCCESS
                    return SUCCESS;
                case 2: // ORDER
                    return ORDER;
                case 3: // DIFFERENT_PRICE_CATEGORY_TABLE_ID
                    return DIFFERENT_PRICE_CATEGORY_TABLE_ID;
                case 4: // DIFFERENT_PRICE_CATEGORY_TABLE_NAME
                    return DIFFERENT_PRICE_CATEGORY_TABLE_NAME;
                case 5: // ABNORMAL_GOODS
                    return ABNORMAL_GOODS;
                case 6: // VALID_METHOD_SIDE_GROUP
                    return VALID_METHOD_SIDE_GROUP;
                case 7: // MSG
                    return MSG;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error. For example,
            // id 8 throws IllegalArgumentException with the message "Field 8 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Matches the exact, case-sensitive field name. An unknown name, or null, returns
            // null.
            return byName.get(name);
        }

        /**
         * Both are set once by the constructor. getThriftFieldId and getFieldName expose them to
         * generic Thrift code.
         */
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

    // isset id assignments
    private static final int __SUCCESS_ISSET_ID = 0;
    private static final int __DIFFERENTPRICECATEGORYTABLEID_ISSET_ID = 1;
    private static final int __VALIDMETHODSIDEGROUP_ISSET_ID = 2;
    /**
     * Holds one bit per primitive field, at positions 0, 1 and 2 given by the constants above.
     * Reference fields have no bit because null already marks them as absent.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    private _Fields optionals[] = {_Fields.DIFFERENT_PRICE_CATEGORY_TABLE_ID,_Fields.DIFFERENT_PRICE_CATEGORY_TABLE_NAME,_Fields.ABNORMAL_GOODS,_Fields.MSG};
    /**
     * Requirement and type metadata for each field, exposed read-only. It is registered with
     * Thrift's global FieldMetaData registry when the class initializes.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in _Fields declaration order, so iteration follows ids 1 to
        // 7.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", TFieldRequirementType.DEFAULT, 
            new StructMetaData(TType.STRUCT, Order.class)));
        tmpMap.put(_Fields.DIFFERENT_PRICE_CATEGORY_TABLE_ID, new FieldMetaData("differentPriceCategoryTableId", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DIFFERENT_PRICE_CATEGORY_TABLE_NAME, new FieldMetaData("differentPriceCategoryTableName", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ABNORMAL_GOODS, new FieldMetaData("abnormalGoods", TFieldRequirementType.OPTIONAL, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, OrderGoods.class))));
        tmpMap.put(_Fields.VALID_METHOD_SIDE_GROUP, new FieldMetaData("validMethodSideGroup", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.MSG, new FieldMetaData("msg", TFieldRequirementType.OPTIONAL, 
            new StructMetaData(TType.STRUCT, ExceptionMsg.class)));
        // The map is wrapped as unmodifiable, so metaDataMap cannot change after class
        // initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration lets generic Thrift code look up this struct's field metadata by its class.
        FieldMetaData.addStructMetaDataMap(OrderReservationOpenTableResp.class, metaDataMap);
    }

    /**
     * Leaves every field at its Java default with no isset bits set. This is the state the read
     * methods expect to fill.
     */
    public OrderReservationOpenTableResp() {
    }

    /**
     * Marks success and validMethodSideGroup as set even when false is passed, so both count as
     * present to isSet and to the tuple writer. order counts as set only if the argument is
     * non-null.
     */
    public OrderReservationOpenTableResp(
            boolean success,
            Order order,
            boolean validMethodSideGroup)
    {
        this();
        this.success = success;
        setSuccessIsSet(true);
        this.order = order;
        this.validMethodSideGroup = validMethodSideGroup;
        setValidMethodSideGroupIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderReservationOpenTableResp(OrderReservationOpenTableResp other) {
        // Clearing and then OR-ing copies all three isset bits from other, so the copy reports the
        // same presence for success, the table id and validMethodSideGroup.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not their bits are set, so an unset field keeps
        // the same stored value in the copy.
        this.success = other.success;
        // order, each OrderGoods element and msg are rebuilt through their own copy constructors,
        // so later changes to other do not reach this object. The String is shared, since Java
        // strings are immutable.
        if (other.isSetOrder()) {
            this.order = new Order(other.order);
        }
        this.differentPriceCategoryTableId = other.differentPriceCategoryTableId;
        if (other.isSetDifferentPriceCategoryTableName()) {
            this.differentPriceCategoryTableName = other.differentPriceCategoryTableName;
        }
        if (other.isSetAbnormalGoods()) {
            // Builds a fresh ArrayList of copied elements, keeping the original element order.
            List<OrderGoods> copiedGoods = new ArrayList<OrderGoods>();
            for (OrderGoods other_element : other.abnormalGoods) {
                copiedGoods.add(new OrderGoods(other_element));
            }
            this.abnormalGoods = copiedGoods;
        }
        this.validMethodSideGroup = other.validMethodSideGroup;
        if (other.isSetMsg()) {
            this.msg = new ExceptionMsg(other.msg);
        }
    }

    /**
     * Same result as the copy constructor. It satisfies TBase.deepCopy.
     */
    public OrderReservationOpenTableResp deepCopy() {
        return new OrderReservationOpenTableResp(this);
    }

    @Override
    public void clear() {
        // Resets both the values and the isset bits. After clear, every isSet check returns false
        // and the object matches a freshly constructed one.
        setSuccessIsSet(false);
        this.success = false;
        this.order = null;
        setDifferentPriceCategoryTableIdIsSet(false);
        this.differentPriceCategoryTableId = 0;
        this.differentPriceCategoryTableName = null;
        this.abnormalGoods = null;
        setValidMethodSideGroupIsSet(false);
        this.validMethodSideGroup = false;
        this.msg = null;
    }

    /**
     * Returns the stored value whether or not its bit is set, so an unset success on a fresh
     * object reads as false.
     */
    public boolean isSuccess() {
        return this.success;
    }

    /**
     * Setters return this so calls can be chained, as in new
     * OrderReservationOpenTableResp().setSuccess(true).setOrder(o).
     */
    public OrderReservationOpenTableResp setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The stored boolean keeps its value, and isSuccess still returns it.
     */
    public void unsetSuccess() {
        __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
        return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
    }

    public void setSuccessIsSet(boolean value) {
        __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
    }

    public Order getOrder() {
        return this.order;
    }

    /**
     * Passing null here has the same effect as unsetOrder.
     */
    public OrderReservationOpenTableResp setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /** Returns true if field order is set (has been assigned a value) and false otherwise */
    public boolean isSetOrder() {
        return this.order != null;
    }

    /**
     * Only false has an effect: it nulls the field. true cannot create a value, so the readers
     * assign the field before calling this.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    /**
     * Returns 0 on a fresh or cleared object. Use isSetDifferentPriceCategoryTableId to tell that
     * apart from a real 0.
     */
    public long getDifferentPriceCategoryTableId() {
        return this.differentPriceCategoryTableId;
    }

    /**
     * Sets the value and its bit together. Assigning the public field directly would leave the bit
     * unset, and neither writer would then send the value.
     */
    public OrderReservationOpenTableResp setDifferentPriceCategoryTableId(long differentPriceCategoryTableId) {
        this.differentPriceCategoryTableId = differentPriceCategoryTableId;
        setDifferentPriceCategoryTableIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and leaves the number in place. The getter still returns it, but the
     * writers, equals and compareTo treat the field as absent.
     */
    public void unsetDifferentPriceCategoryTableId() {
        __isset_bit_vector.clear(__DIFFERENTPRICECATEGORYTABLEID_ISSET_ID);
    }

    /** Returns true if field differentPriceCategoryTableId is set (has been assigned a value) and false otherwise */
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
     * A null argument unsets the field, because presence is judged by nullness.
     */
    public OrderReservationOpenTableResp setDifferentPriceCategoryTableName(String differentPriceCategoryTableName) {
        this.differentPriceCategoryTableName = differentPriceCategoryTableName;
        return this;
    }

    public void unsetDifferentPriceCategoryTableName() {
        this.differentPriceCategoryTableName = null;
    }

    /** Returns true if field differentPriceCategoryTableName is set (has been assigned a value) and false otherwise */
    public boolean isSetDifferentPriceCategoryTableName() {
        return this.differentPriceCategoryTableName != null;
    }

    /**
     * Same contract as setOrderIsSet: only false has an effect.
     */
    public void setDifferentPriceCategoryTableNameIsSet(boolean value) {
        if (!value) {
            this.differentPriceCategoryTableName = null;
        }
    }

    /**
     * Returns 0 both for a null list and for an empty one, so the size alone cannot show whether
     * the field is set. isSetAbnormalGoods answers that.
     */
    public int getAbnormalGoodsSize() {
        return (this.abnormalGoods == null) ? 0 : this.abnormalGoods.size();
    }

    /**
     * Unlike the size method, this returns null rather than an empty iterator when the list is
     * absent, so callers must check before looping.
     */
    public java.util.Iterator<OrderGoods> getAbnormalGoodsIterator() {
        return (this.abnormalGoods == null) ? null : this.abnormalGoods.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set. For example, one
     * call on a fresh object leaves a one-element ArrayList.
     */
    public void addToAbnormalGoods(OrderGoods elem) {
        if (this.abnormalGoods == null) {
            this.abnormalGoods = new ArrayList<OrderGoods>();
        }
        this.abnormalGoods.add(elem);
    }

    /**
     * Returns the live list, or null when absent. Changes made through the returned list change
     * this object.
     */
    public List<OrderGoods> getAbnormalGoods() {
        return this.abnormalGoods;
    }

    /**
     * Stores the caller's list itself, not a copy. An empty list still counts as set and is
     * written with a size of 0.
     */
    public OrderReservationOpenTableResp setAbnormalGoods(List<OrderGoods> abnormalGoods) {
        this.abnormalGoods = abnormalGoods;
        return this;
    }

    public void unsetAbnormalGoods() {
        this.abnormalGoods = null;
    }

    /** Returns true if field abnormalGoods is set (has been assigned a value) and false otherwise */
    public boolean isSetAbnormalGoods() {
        return this.abnormalGoods != null;
    }

    public void setAbnormalGoodsIsSet(boolean value) {
        if (!value) {
            this.abnormalGoods = null;
        }
    }

    public boolean isValidMethodSideGroup() {
        return this.validMethodSideGroup;
    }

    /**
     * Like setSuccess, this also sets bit 2, which the tuple writer needs in order to send the
     * value.
     */
    public OrderReservationOpenTableResp setValidMethodSideGroup(boolean validMethodSideGroup) {
        this.validMethodSideGroup = validMethodSideGroup;
        setValidMethodSideGroupIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only. The standard writer and equals still use the stored boolean.
     */
    public void unsetValidMethodSideGroup() {
        __isset_bit_vector.clear(__VALIDMETHODSIDEGROUP_ISSET_ID);
    }

    /** Returns true if field validMethodSideGroup is set (has been assigned a value) and false otherwise */
    public boolean isSetValidMethodSideGroup() {
        return __isset_bit_vector.get(__VALIDMETHODSIDEGROUP_ISSET_ID);
    }

    public void setValidMethodSideGroupIsSet(boolean value) {
        __isset_bit_vector.set(__VALIDMETHODSIDEGROUP_ISSET_ID, value);
    }

    public ExceptionMsg getMsg() {
        return this.msg;
    }

    /**
     * null unsets the field; no isset bit is involved.
     */
    public OrderReservationOpenTableResp setMsg(ExceptionMsg msg) {
        this.msg = msg;
        return this;
    }

    public void unsetMsg() {
        this.msg = null;
    }

    /** Returns true if field msg is set (has been assigned a value) and false otherwise */
    public boolean isSetMsg() {
        return this.msg != null;
    }

    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value means unset, and any other value is cast to
     * the field's type. A value of the wrong type throws ClassCastException, and a null field
     * throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                } else {
                    // The Boolean is auto-unboxed, and setSuccess also sets the isset bit.
                    setSuccess((Boolean)value);
                }
                break;

            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order)value);
                }
                break;

            case DIFFERENT_PRICE_CATEGORY_TABLE_ID:
                if (value == null) {
                    unsetDifferentPriceCategoryTableId();
                } else {
                    setDifferentPriceCategoryTableId((Long)value);
                }
                break;

            case DIFFERENT_PRICE_CATEGORY_TABLE_NAME:
                if (value == null) {
                    unsetDifferentPriceCategoryTableName();
                } else {
                    setDifferentPriceCategoryTableName((String)value);
                }
                break;

            case ABNORMAL_GOODS:
                if (value == null) {
                    unsetAbnormalGoods();
                } else {
                    // The cast checks only that value is a List. The element types are not checked
                    // at this point.
                    setAbnormalGoods((List<OrderGoods>)value);
                }
                break;

            case VALID_METHOD_SIDE_GROUP:
                if (value == null) {
                    unsetValidMethodSideGroup();
                } else {
                    setValidMethodSideGroup((Boolean)value);
                }
                break;

            case MSG:
                if (value == null) {
                    unsetMsg();
                } else {
                    setMsg((ExceptionMsg)value);
                }
                break;

        }
    }

    /**
     * Primitive fields come back boxed, and their stored values are returned even when unset; for
     * example, an unset table id on a fresh object gives 0L. Reference fields return null when
     * absent.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SUCCESS:
                // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance.
                return Boolean.valueOf(isSuccess());

            case ORDER:
                return getOrder();

            case DIFFERENT_PRICE_CATEGORY_TABLE_ID:
                return Long.valueOf(getDifferentPriceCategoryTableId());

            case DIFFERENT_PRICE_CATEGORY_TABLE_NAME:
                return getDifferentPriceCategoryTableName();

            case ABNORMAL_GOODS:
                return getAbnormalGoods();

            case VALID_METHOD_SIDE_GROUP:
                return Boolean.valueOf(isValidMethodSideGroup());

            case MSG:
                return getMsg();

        }
        // Each of the seven constants returns above, so this runs only for a value the switch does
        // not list.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUCCESS:
                return isSetSuccess();
            case ORDER:
                return isSetOrder();
            case DIFFERENT_PRICE_CATEGORY_TABLE_ID:
                return isSetDifferentPriceCategoryTableId();
            case DIFFERENT_PRICE_CATEGORY_TABLE_NAME:
                return isSetDifferentPriceCategoryTableName();
            case ABNORMAL_GOODS:
                return isSetAbnormalGoods();
            case VALID_METHOD_SIDE_GROUP:
                return isSetValidMethodSideGroup();
            case MSG:
                return isSetMsg();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Routes instances of this class and its subclasses to the typed overload. Any other type,
        // or null, is unequal.
        if (that == null)
            return false;
        if (that instanceof OrderReservationOpenTableResp)
            return this.equals((OrderReservationOpenTableResp)that);
        return false;
    }

    public boolean equals(OrderReservationOpenTableResp that) {
        if (that == null)
            return false;

        // success and validMethodSideGroup are always treated as present here, so their stored
        // values are compared even when their isset bits differ.
        boolean this_present_success = true;
        boolean that_present_success = true;
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            if (this.success != that.success)
                return false;
        }

        // For the other five fields, a field set on only one side makes the objects unequal. When
        // it is set on both sides, the values are compared with equals, which for order and msg is
        // the nested classes' own equals.
        boolean this_present_order = true && this.isSetOrder();
        boolean that_present_order = true && that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order))
                return false;
            // Reached only when both sides have the field set, so this.order is non-null here.
            if (!this.order.equals(that.order))
                return false;
        }

        boolean this_present_differentPriceCategoryTableId = true && this.isSetDifferentPriceCategoryTableId();
        boolean that_present_differentPriceCategoryTableId = true && that.isSetDifferentPriceCategoryTableId();
        if (this_present_differentPriceCategoryTableId || that_present_differentPriceCategoryTableId) {
            if (!(this_present_differentPriceCategoryTableId && that_present_differentPriceCategoryTableId))
                return false;
            // Values are compared only when both bits are set. Two unset ids are equal even if
            // their stored numbers differ.
            if (this.differentPriceCategoryTableId != that.differentPriceCategoryTableId)
                return false;
        }

        boolean this_present_differentPriceCategoryTableName = true && this.isSetDifferentPriceCategoryTableName();
        boolean that_present_differentPriceCategoryTableName = true && that.isSetDifferentPriceCategoryTableName();
        if (this_present_differentPriceCategoryTableName || that_present_differentPriceCategoryTableName) {
            if (!(this_present_differentPriceCategoryTableName && that_present_differentPriceCategoryTableName))
                return false;
            if (!this.differentPriceCategoryTableName.equals(that.differentPriceCategoryTableName))
                return false;
        }

        boolean this_present_abnormalGoods = true && this.isSetAbnormalGoods();
        boolean that_present_abnormalGoods = true && that.isSetAbnormalGoods();
        if (this_present_abnormalGoods || that_present_abnormalGoods) {
            if (!(this_present_abnormalGoods && that_present_abnormalGoods))
                return false;
            // List equality compares the lists element by element, in order, using
            // OrderGoods.equals.
            if (!this.abnormalGoods.equals(that.abnormalGoods))
                return false;
        }

        boolean this_present_validMethodSideGroup = true;
        boolean that_present_validMethodSideGroup = true;
        if (this_present_validMethodSideGroup || that_present_validMethodSideGroup) {
            if (!(this_present_validMethodSideGroup && that_present_validMethodSideGroup))
                return false;
            if (this.validMethodSideGroup != that.validMethodSideGroup)
                return false;
        }

        boolean this_present_msg = true && this.isSetMsg();
        boolean that_present_msg = true && that.isSetMsg();
        if (this_present_msg || that_present_msg) {
            if (!(this_present_msg && that_present_msg))
                return false;
            if (!this.msg.equals(that.msg))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, which is consistent with equals because equal
        // objects then always share a hash code.
        return 0;
    }

    public int compareTo(OrderReservationOpenTableResp other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. At each field, an unset value sorts before a set one
        // because false < true, and the values are compared only when both are set. For example,
        // if this has no order and other has one, the result is negative and no later field is
        // checked.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The previous check has already shown that both sides agree on the isset bit, so testing
        // this side alone is enough.
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            // For order and msg, the Comparable overload of TBaseHelper.compareTo is used, so
            // their ordering comes from those classes.
            lastComparison = TBaseHelper.compareTo(this.order, other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDifferentPriceCategoryTableId()).compareTo(other.isSetDifferentPriceCategoryTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDifferentPriceCategoryTableId()) {
            lastComparison = TBaseHelper.compareTo(this.differentPriceCategoryTableId, other.differentPriceCategoryTableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDifferentPriceCategoryTableName()).compareTo(other.isSetDifferentPriceCategoryTableName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDifferentPriceCategoryTableName()) {
            lastComparison = TBaseHelper.compareTo(this.differentPriceCategoryTableName, other.differentPriceCategoryTableName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAbnormalGoods()).compareTo(other.isSetAbnormalGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAbnormalGoods()) {
            // The List overload of TBaseHelper.compareTo compares the sizes first, then the
            // elements pairwise.
            lastComparison = TBaseHelper.compareTo(this.abnormalGoods, other.abnormalGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidMethodSideGroup()).compareTo(other.isSetValidMethodSideGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Here, unlike in equals, the two boolean fields take part through their isset bits, and
        // their values are compared only when set.
        if (isSetValidMethodSideGroup()) {
            lastComparison = TBaseHelper.compareTo(this.validMethodSideGroup, other.validMethodSideGroup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMsg()) {
            lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Used by generic Thrift code to turn a wire id into a field constant. Unknown ids give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the standard or tuple scheme from the protocol's scheme class and lets it fill
        // this object. The factory creates a new scheme object on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read, in the write direction.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // success, order and validMethodSideGroup are always printed, while the four optional
        // fields appear only when set. For example, a fresh object prints
        // OrderReservationOpenTableResp(success:false, order:null, validMethodSideGroup:false).
        StringBuilder sb = new StringBuilder("OrderReservationOpenTableResp(");
        boolean first = true;

        sb.append("success:");
        sb.append(this.success);
        first = false;
        if (!first) sb.append(", ");
        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }
        first = false;
        // first is already false at this point, so each optional field that prints is preceded by
        // a comma.
        if (isSetDifferentPriceCategoryTableId()) {
            if (!first) sb.append(", ");
            sb.append("differentPriceCategoryTableId:");
            sb.append(this.differentPriceCategoryTableId);
            first = false;
        }
        if (isSetDifferentPriceCategoryTableName()) {
            if (!first) sb.append(", ");
            sb.append("differentPriceCategoryTableName:");
            if (this.differentPriceCategoryTableName == null) {
                sb.append("null");
            } else {
                sb.append(this.differentPriceCategoryTableName);
            }
            first = false;
        }
        if (isSetAbnormalGoods()) {
            if (!first) sb.append(", ");
            sb.append("abnormalGoods:");
            if (this.abnormalGoods == null) {
                sb.append("null");
            } else {
                sb.append(this.abnormalGoods);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("validMethodSideGroup:");
        sb.append(this.validMethodSideGroup);
        first = false;
        if (isSetMsg()) {
            if (!first) sb.append(", ");
            sb.append("msg:");
            if (this.msg == null) {
                sb.append("null");
            } else {
                sb.append(this.msg);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so read and write accept any mix of set and unset fields.
     */
    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct's Thrift compact encoding, produced through the
            // standard scheme, instead of the default field-by-field form.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Thrift failures reach Java serialization as an IOException whose cause is the
            // TException.
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the isset vector is
            // created here before read sets bits in it. A BitSet grows past its initial size as
            // bits are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class OrderReservationOpenTableRespStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new scheme instance on each call.
         */
        public OrderReservationOpenTableRespStandardScheme getScheme() {
            return new OrderReservationOpenTableRespStandardScheme();
        }
    }

    private static class OrderReservationOpenTableRespStandardScheme extends StandardScheme<OrderReservationOpenTableResp> {

        /**
         * Reads tagged fields until STOP, in whatever order they arrive. Fields missing from the
         * input are not touched, so reading into a previously used object keeps its old values for
         * those fields.
         */
        public void read(TProtocol iprot, OrderReservationOpenTableResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // A STOP header carries no field id, so this check must come before the switch.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // An unknown id, or a known id carrying an unexpected wire type, goes to
                // TProtocolUtil.skip and assigns nothing to the struct.
                switch (schemeField.id) {
                    case 1: // SUCCESS
                        if (schemeField.type == TType.BOOL) {
                            struct.success = iprot.readBool();
                            struct.setSuccessIsSet(true);
                        } else {
                            // skip consumes the whole value of the given wire type, which keeps
                            // the stream aligned on the next field header.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER
                        if (schemeField.type == TType.STRUCT) {
                            // A new Order is created and reads its nested fields from the same
                            // protocol.
                            struct.order = new Order();
                            struct.order.read(iprot);
                            // Has no effect on presence, because the non-null assignment above
                            // already makes the field set.
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DIFFERENT_PRICE_CATEGORY_TABLE_ID
                        if (schemeField.type == TType.I64) {
                            // Setting bit 1 along with the value is what makes a later write send
                            // the id again.
                            struct.differentPriceCategoryTableId = iprot.readI64();
                            struct.setDifferentPriceCategoryTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DIFFERENT_PRICE_CATEGORY_TABLE_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.differentPriceCategoryTableName = iprot.readString();
                            struct.setDifferentPriceCategoryTableNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ABNORMAL_GOODS
                        if (schemeField.type == TType.LIST) {
                            {
                                // The list header carries an element type and a count. The count
                                // sizes the ArrayList, and each element is read as an OrderGoods
                                // without checking the header's element type.
                                TList list = iprot.readListBegin();
                                struct.abnormalGoods = new ArrayList<OrderGoods>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderGoods goods;
                                    goods = new OrderGoods();
                                    goods.read(iprot);
                                    struct.abnormalGoods.add(goods);
                                }
                                // Closes the list; this must run before readFieldEnd.
                                iprot.readListEnd();
                            }
                            struct.setAbnormalGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // VALID_METHOD_SIDE_GROUP
                        if (schemeField.type == TType.BOOL) {
                            struct.validMethodSideGroup = iprot.readBool();
                            struct.setValidMethodSideGroupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // MSG
                        if (schemeField.type == TType.STRUCT) {
                            // As with order, a fresh ExceptionMsg reads its nested fields from the
                            // same protocol.
                            struct.msg = new ExceptionMsg();
                            struct.msg.read(iprot);
                            struct.setMsgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether known or skipped, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(TProtocol oprot, OrderReservationOpenTableResp struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // success is written unconditionally, so an unset success still goes out with its
            // stored value. The same holds for validMethodSideGroup below.
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            oprot.writeBool(struct.success);
            oprot.writeFieldEnd();
            // Reference fields are written only when non-null, and the table id only when its
            // isset bit is set, so an unset id never reaches the wire as 0.
            if (struct.order != null) {
                oprot.writeFieldBegin(ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDifferentPriceCategoryTableId()) {
                oprot.writeFieldBegin(DIFFERENT_PRICE_CATEGORY_TABLE_ID_FIELD_DESC);
                oprot.writeI64(struct.differentPriceCategoryTableId);
                oprot.writeFieldEnd();
            }
            // The inner isSet check repeats the null test, since presence for these fields is
            // nullness.
            if (struct.differentPriceCategoryTableName != null) {
                if (struct.isSetDifferentPriceCategoryTableName()) {
                    oprot.writeFieldBegin(DIFFERENT_PRICE_CATEGORY_TABLE_NAME_FIELD_DESC);
                    oprot.writeString(struct.differentPriceCategoryTableName);
                    oprot.writeFieldEnd();
                }
            }
            // An empty list is still written, as a header with size 0 and no elements.
            if (struct.abnormalGoods != null) {
                if (struct.isSetAbnormalGoods()) {
                    oprot.writeFieldBegin(ABNORMAL_GOODS_FIELD_DESC);
                    {
                        // The list header records STRUCT as the element type along with the
                        // current size. The elements follow in list order.
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.abnormalGoods.size()));
                        for (OrderGoods goods : struct.abnormalGoods)
                        {
                            goods.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(VALID_METHOD_SIDE_GROUP_FIELD_DESC);
            oprot.writeBool(struct.validMethodSideGroup);
            oprot.writeFieldEnd();
            if (struct.msg != null) {
                if (struct.isSetMsg()) {
                    oprot.writeFieldBegin(MSG_FIELD_DESC);
                    struct.msg.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the struct, and the standard reader's loop breaks on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderReservationOpenTableRespTupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a new tuple scheme on each call.
         */
        public OrderReservationOpenTableRespTupleScheme getScheme() {
            return new OrderReservationOpenTableRespTupleScheme();
        }
    }

    private static class OrderReservationOpenTableRespTupleScheme extends TupleScheme<OrderReservationOpenTableResp> {

        @Override
        public void write(TProtocol prot, OrderReservationOpenTableResp struct) throws TException {
            // This cast succeeds because the scheme is chosen only for protocols that report
            // TupleScheme, which TTupleProtocol does.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1 as present. Every field, including success and
            // validMethodSideGroup, is gated here by its isSet method.
            BitSet optionals = new BitSet();
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            if (struct.isSetOrder()) {
                optionals.set(1);
            }
            if (struct.isSetDifferentPriceCategoryTableId()) {
                optionals.set(2);
            }
            if (struct.isSetDifferentPriceCategoryTableName()) {
                optionals.set(3);
            }
            if (struct.isSetAbnormalGoods()) {
                optionals.set(4);
            }
            if (struct.isSetValidMethodSideGroup()) {
                optionals.set(5);
            }
            if (struct.isSetMsg()) {
                optionals.set(6);
            }
            // The 7-bit mask is written first. For example, if success, order and the table name
            // are set, bits 0, 1 and 3 are set, and then only a bool, the order struct and a
            // string follow, in that order, with no field ids.
            oprot.writeBitSet(optionals, 7);
            // Values follow in the same order as the bits, each one only if its bit was set above.
            if (struct.isSetSuccess()) {
                oprot.writeBool(struct.success);
            }
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
            if (struct.isSetDifferentPriceCategoryTableId()) {
                oprot.writeI64(struct.differentPriceCategoryTableId);
            }
            if (struct.isSetDifferentPriceCategoryTableName()) {
                oprot.writeString(struct.differentPriceCategoryTableName);
            }
            if (struct.isSetAbnormalGoods()) {
                {
                    // No list header is written here: just the count as an i32, followed by each
                    // element.
                    oprot.writeI32(struct.abnormalGoods.size());
                    for (OrderGoods goods : struct.abnormalGoods)
                    {
                        goods.write(oprot);
                    }
                }
            }
            if (struct.isSetValidMethodSideGroup()) {
                oprot.writeBool(struct.validMethodSideGroup);
            }
            if (struct.isSetMsg()) {
                struct.msg.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, OrderReservationOpenTableResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reader must take fields in exactly the bit order the writer used, because
            // nothing on the wire names them. A peer with a different field list would misread the
            // stream.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                // A cleared bit in the mask leaves that field untouched, so old values in a reused
                // object remain, as in the standard reader.
                struct.success = iprot.readBool();
                struct.setSuccessIsSet(true);
            }
            if (incoming.get(1)) {
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(2)) {
                struct.differentPriceCategoryTableId = iprot.readI64();
                struct.setDifferentPriceCategoryTableIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.differentPriceCategoryTableName = iprot.readString();
                struct.setDifferentPriceCategoryTableNameIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // The element type is fixed to STRUCT here, and only the count comes from the
                    // stream. A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.abnormalGoods = new ArrayList<OrderGoods>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderGoods goods;
                        goods = new OrderGoods();
                        goods.read(iprot);
                        struct.abnormalGoods.add(goods);
                    }
                }
                // As in the standard reader, presence already follows from the non-null list, so
                // this call changes nothing.
                struct.setAbnormalGoodsIsSet(true);
            }
            if (incoming.get(5)) {
                struct.validMethodSideGroup = iprot.readBool();
                struct.setValidMethodSideGroupIsSet(true);
            }
            if (incoming.get(6)) {
                struct.msg = new ExceptionMsg();
                struct.msg.read(iprot);
                struct.setMsgIsSet(true);
            }
        }
    }

}
