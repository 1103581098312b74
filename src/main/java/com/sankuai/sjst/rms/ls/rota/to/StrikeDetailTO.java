/*
 * Holds one strike detail record as a Thrift struct with fifteen numbered fields and converts it
 * to and from Thrift protocols. Three fields are required: orderNo, checkoutTime and receivable.
 * String fields count as present when they are non-null, while the eight primitive fields record
 * presence in a shared bit vector that the setters, unsetters, equals, compareTo, toString and
 * both codecs consult. read and write choose a field-tagged standard codec or a positional tuple
 * codec from the protocol's scheme class. Java serialization goes through the same write and read
 * over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 冲正单详情
 */
public class StrikeDetailTO implements Serializable, Cloneable, org.apache.thrift.TBase<StrikeDetailTO, StrikeDetailTO._Fields>{
    /**
     * Struct name passed to writeStructBegin by the standard writer; field-tagged protocols carry
     * field ids rather than this name when matching fields.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StrikeDetailTO");
    /**
     * Each descriptor pairs a field name, a wire type and a field id. The ids must stay equal to
     * the _Fields ids and the case labels in the standard reader, because that reader matches
     * incoming fields by id alone; renumbering a field would make data written under the old id be
     * skipped.
     */
    private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorName", org.apache.thrift.protocol.TType.STRING, (short)2);
    /**
     * checkoutTime and receivable are I64 on the wire and, unlike the other numeric fields, the
     * standard writer emits them on every call, whether or not their presence bits are set.
     */
    private static final org.apache.thrift.protocol.TField CHECKOUT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("checkoutTime", org.apache.thrift.protocol.TType.I64, (short)3);
    private static final org.apache.thrift.protocol.TField RECEIVABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("receivable", org.apache.thrift.protocol.TType.I64, (short)4);
    private static final org.apache.thrift.protocol.TField ROTA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaId", org.apache.thrift.protocol.TType.STRING, (short)5);
    /**
     * rotaNo and orderVersion are I32, while times and amounts are I64; if a field with id 6
     * arrives as I64, the standard reader skips it rather than narrowing the value.
     */
    private static final org.apache.thrift.protocol.TField ROTA_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaNo", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField STRIKE_OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeOperatorName", org.apache.thrift.protocol.TType.STRING, (short)7);
    private static final org.apache.thrift.protocol.TField STRIKE_CHECKOUT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeCheckoutTime", org.apache.thrift.protocol.TType.I64, (short)8);
    private static final org.apache.thrift.protocol.TField STRIKE_RECEIVABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeReceivable", org.apache.thrift.protocol.TType.I64, (short)9);
    private static final org.apache.thrift.protocol.TField STRIKE_SUB_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeSubAmount", org.apache.thrift.protocol.TType.I64, (short)10);
    private static final org.apache.thrift.protocol.TField REMARK_FIELD_DESC = new org.apache.thrift.protocol.TField("remark", org.apache.thrift.protocol.TType.STRING, (short)11);
    private static final org.apache.thrift.protocol.TField ROTA_REMARK_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaRemark", org.apache.thrift.protocol.TType.STRING, (short)12);
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)13);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)14);
    /**
     * chargeBackFlag is the only BOOL field, and it has its own presence bit because a primitive
     * false cannot show whether it was ever assigned.
     */
    private static final org.apache.thrift.protocol.TField CHARGE_BACK_FLAG_FIELD_DESC = new org.apache.thrift.protocol.TField("chargeBackFlag", org.apache.thrift.protocol.TType.BOOL, (short)15);
    /**
     * Maps a scheme class to the factory for this struct's codec; read and write index it with the
     * protocol's getScheme() result, and only the two classes put below are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        // Standard scheme: every field on the wire carries its id and type, so readers can skip
        // ids they do not know.
        schemes.put(StandardScheme.class, new StrikeDetailTOStandardSchemeFactory());
        // Tuple scheme: fields are written by position with a presence bitmap, so writer and
        // reader must agree on the exact field list and order.
        schemes.put(TupleScheme.class, new StrikeDetailTOTupleSchemeFactory());
    }
    /**
     * Bit indexes into __isset_bit_vector, one for each of the eight primitive fields; String
     * fields need no bit because null already marks them absent.
     */
    private static final int __CHECKOUTTIME_ISSET_ID = 0;
    private static final int __RECEIVABLE_ISSET_ID = 1;
    private static final int __ROTANO_ISSET_ID = 2;
    private static final int __STRIKECHECKOUTTIME_ISSET_ID = 3;
    private static final int __STRIKERECEIVABLE_ISSET_ID = 4;
    private static final int __STRIKESUBAMOUNT_ISSET_ID = 5;
    private static final int __ORDERVERSION_ISSET_ID = 6;
    /**
     * The highest index is 7, so eight bits cover every primitive field; a new primitive field
     * would need the next free index here and in its accessors.
     */
    private static final int __CHARGEBACKFLAG_ISSET_ID = 7;
    /**
     * Presence is kept apart from the value so that an assigned 0 or false can be told from a
     * field that was never set; the copy constructor, clear and readObject all reset or replace
     * this vector.
     */
    private BitSet __isset_bit_vector = new BitSet(8);
    /**
     * Lists the twelve non-required fields in the same order the tuple codec assigns them bitmap
     * positions 0 to 11.
     */
    private _Fields optionals[] = {_Fields.OPERATOR_NAME,_Fields.ROTA_ID,_Fields.ROTA_NO,_Fields.STRIKE_OPERATOR_NAME,_Fields.STRIKE_CHECKOUT_TIME,_Fields.STRIKE_RECEIVABLE,_Fields.STRIKE_SUB_AMOUNT,_Fields.REMARK,_Fields.ROTA_REMARK,_Fields.ORDER_ID,_Fields.ORDER_VERSION,_Fields.CHARGE_BACK_FLAG};
    /**
     * Published per-field metadata keyed by _Fields; it is wrapped as unmodifiable below, so
     * callers can read it but not change it.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps its entries in _Fields declaration order, which is field-id order here.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // The second argument is the requirement kind: 1 for orderNo, checkoutTime and receivable,
        // which are the three fields the short constructor takes and that validate or read
        // enforce, and 2 for the rest. The inner value code matches the TType used in the field
        // descriptors above.
        tmpMap.put(_Fields.ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("orderNo", (byte)1,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.OPERATOR_NAME, new org.apache.thrift.meta_data.FieldMetaData("operatorName", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.CHECKOUT_TIME, new org.apache.thrift.meta_data.FieldMetaData("checkoutTime", (byte)1,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.RECEIVABLE, new org.apache.thrift.meta_data.FieldMetaData("receivable", (byte)1,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.ROTA_ID, new org.apache.thrift.meta_data.FieldMetaData("rotaId", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ROTA_NO, new org.apache.thrift.meta_data.FieldMetaData("rotaNo", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.STRIKE_OPERATOR_NAME, new org.apache.thrift.meta_data.FieldMetaData("strikeOperatorName", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.STRIKE_CHECKOUT_TIME, new org.apache.thrift.meta_data.FieldMetaData("strikeCheckoutTime", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.STRIKE_RECEIVABLE, new org.apache.thrift.meta_data.FieldMetaData("strikeReceivable", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.STRIKE_SUB_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("strikeSubAmount", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.REMARK, new org.apache.thrift.meta_data.FieldMetaData("remark", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ROTA_REMARK, new org.apache.thrift.meta_data.FieldMetaData("rotaRemark", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CHARGE_BACK_FLAG, new org.apache.thrift.meta_data.FieldMetaData("chargeBackFlag", (byte)2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte)2)));
        // Freezing the map lets a single shared instance be handed out without callers changing
        // it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map in Thrift's global metadata registry under this class, so library
        // code can look up the struct's fields by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(StrikeDetailTO.class, metaDataMap);
    }
    /**
     * 订单号
     */
    public String orderNo; // required
    /**
     * 操作员
     */
    public String operatorName; // optional
    /**
     * 结账时间
     */
    public long checkoutTime; // required
    /**
     * 应收
     */
    public long receivable; // required
    /**
     * 批次号
     */
    public String rotaId; // optional
    /**
     * 块号
     */
    public int rotaNo; // optional
    /**
     * 冲正操作员
     */
    public String strikeOperatorName; // optional
    /**
     * 冲正结账时间
     */
    public long strikeCheckoutTime; // optional
    /**
     * 冲正应收金额
     */
    public long strikeReceivable; // optional
    /**
     * 冲正减免
     */
    public long strikeSubAmount; // optional
    /**
     * 备注
     */
    public String remark; // optional
    /**
     * 批次备注
     */
    public String rotaRemark; // optional
    /**
     * 订单id
     */
    public String orderId; // optional
    /**
     * 订单版本号
     */
    public int orderVersion; // optional
    /**
     * 反结账标记
     */
    public boolean chargeBackFlag; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 订单号
         */
        ORDER_NO((short)1, "orderNo"),
        /**
         * 操作员
         */
        OPERATOR_NAME((short)2, "operatorName"),
        /**
         * 结账时间
         */
        CHECKOUT_TIME((short)3, "checkoutTime"),
        /**
         * 应收
         */
        RECEIVABLE((short)4, "receivable"),
        /**
         * 批次号
         */
        ROTA_ID((short)5, "rotaId"),
        /**
         * 块号
         */
        ROTA_NO((short)6, "rotaNo"),
        /**
         * 冲正操作员
         */
        STRIKE_OPERATOR_NAME((short)7, "strikeOperatorName"),
        /**
         * 冲正结账时间
         */
        STRIKE_CHECKOUT_TIME((short)8, "strikeCheckoutTime"),
        /**
         * 冲正应收金额
         */
        STRIKE_RECEIVABLE((short)9, "strikeReceivable"),
        /**
         * 冲正减免
         */
        STRIKE_SUB_AMOUNT((short)10, "strikeSubAmount"),
        /**
         * 备注
         */
        REMARK((short)11, "remark"),
        /**
         * 批次备注
         */
        ROTA_REMARK((short)12, "rotaRemark"),
        /**
         * 订单id
         */
        ORDER_ID((short)13, "orderId"),
        /**
         * 订单版本号
         */
        ORDER_VERSION((short)14, "orderVersion"),
        /**
         * 反结账标记
         */
        CHARGE_BACK_FLAG((short)15, "chargeBackFlag");

        /**
         * Name-to-constant index for findByName, filled once when the enum class is initialized.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            // Walks every constant, so all fifteen wire names are present; names are unique, so no
            // entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant; only ids 1 to 15 match, so for example 0, 16 or a
            // negative id returns null instead of throwing.
            switch(fieldId) {
                case 1: // ORDER_NO
                    return ORDER_NO;
                case 2: // OPERATOR_NAME
                    return OPERATOR_NAME;
                case 3: // CHECKOUT_TIME
                    return CHECKOUT_TIME;
                case 4: // RECEIVABLE
                    return RECEIVABLE;
                case 5: // ROTA_ID
                    return ROTA_ID;
                case 6: // ROTA_NO
                    return ROTA_NO;
                case 7: // STRIKE_OPERATOR_NAME
                    return STRIKE_OPERATOR_NAME;
                case 8: // STRIKE_CHECKOUT_TIME
                    return STRIKE_CHECKOUT_TIME;
                case 9: // STRIKE_RECEIVABLE
                    return STRIKE_RECEIVABLE;
                case 10: // STRIKE_SUB_AMOUNT
                    return STRIKE_SUB_AMOUNT;
                case 11: // REMARK
                    return REMARK;
                case 12: // ROTA_REMARK
                    return ROTA_REMARK;
                case 13: // ORDER_ID
                    return ORDER_ID;
                case 14: // ORDER_VERSION
                    return ORDER_VERSION;
                case 15: // CHARGE_BACK_FLAG
                    return CHARGE_BACK_FLAG;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 99 ends in
            // IllegalArgumentException instead of returning null.
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on the wire name, e.g. "rotaNo"; "RotaNo", an unknown
            // name or null all return null.
            return byName.get(name);
        }

        /**
         * Wire id, as passed to the constructor.
         */
        private final short _thriftId;
        /**
         * Wire name; the standard codec uses the ids, and findByName uses these names.
         */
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

    /**
     * Leaves every String null and every presence bit clear, so the result fails validate (and
     * therefore write) until orderNo is assigned.
     */
    public StrikeDetailTO() {
    }

    /**
     * Sets the three required fields; the optional ones stay absent.
     */
    public StrikeDetailTO(
            String orderNo,
            long checkoutTime,
            long receivable
    ) {
        this();
        this.orderNo = orderNo;
        this.checkoutTime = checkoutTime;
        // Assigning a primitive does not record presence, so the bit is set explicitly; without it
        // the standard reader's required-field check and compareTo would treat the field as unset.
        setCheckoutTimeIsSet(true);
        this.receivable = receivable;
        setReceivableIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StrikeDetailTO(StrikeDetailTO other) {
        // Copies all eight presence bits at once by clearing and OR-ing, so the copy reports
        // exactly the same primitive fields as set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are copied by reference only when present; Java strings are immutable, so the
        // copy and the original cannot change each other through them.
        if (other.isSetOrderNo()) {
            this.orderNo = other.orderNo;
        }
        if (other.isSetOperatorName()) {
            this.operatorName = other.operatorName;
        }
        // Primitive values are copied whether or not they are set, because presence already came
        // across with the bit vector above.
        this.checkoutTime = other.checkoutTime;
        this.receivable = other.receivable;
        if (other.isSetRotaId()) {
            this.rotaId = other.rotaId;
        }
        this.rotaNo = other.rotaNo;
        if (other.isSetStrikeOperatorName()) {
            this.strikeOperatorName = other.strikeOperatorName;
        }
        this.strikeCheckoutTime = other.strikeCheckoutTime;
        this.strikeReceivable = other.strikeReceivable;
        this.strikeSubAmount = other.strikeSubAmount;
        if (other.isSetRemark()) {
            this.remark = other.remark;
        }
        if (other.isSetRotaRemark()) {
            this.rotaRemark = other.rotaRemark;
        }
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        this.orderVersion = other.orderVersion;
        this.chargeBackFlag = other.chargeBackFlag;
    }

    @Override
    public StrikeDetailTO deepCopy() {
        // Delegates to the copy constructor, so the result equals this instance while sharing no
        // mutable state with it.
        return new StrikeDetailTO(this);
    }

    @Override
    public void clear() {
        // Returns the struct to the state of the no-argument constructor: Strings null, primitives
        // zeroed and every presence bit cleared.
        this.orderNo = null;
        this.operatorName = null;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
        setReceivableIsSet(false);
        this.receivable = 0;
        this.rotaId = null;
        setRotaNoIsSet(false);
        this.rotaNo = 0;
        this.strikeOperatorName = null;
        setStrikeCheckoutTimeIsSet(false);
        this.strikeCheckoutTime = 0;
        setStrikeReceivableIsSet(false);
        this.strikeReceivable = 0;
        setStrikeSubAmountIsSet(false);
        this.strikeSubAmount = 0;
        this.remark = null;
        this.rotaRemark = null;
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setChargeBackFlagIsSet(false);
        this.chargeBackFlag = false;
    }

    /**
     * 订单号
     */
    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * 订单号
     */
    public StrikeDetailTO setOrderNo(String orderNo) {
        // No presence bit is involved: passing null here makes the field absent, exactly like
        // unsetOrderNo.
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderNo() {
        // Presence of a String field is simply non-null, so an empty string still counts as set.
        return this.orderNo != null;
    }

    /**
     * For a String field, true has no effect, because presence follows the value; only false
     * changes anything, by nulling the value.
     */
    public void setOrderNoIsSet(boolean value) {
        if (!value) {
            this.orderNo = null;
        }
    }

    /**
     * 操作员
     */
    public String getOperatorName() {
        return this.operatorName;
    }

    /**
     * 操作员
     */
    public StrikeDetailTO setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public void unsetOperatorName() {
        this.operatorName = null;
    }

    /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
    public boolean isSetOperatorName() {
        return this.operatorName != null;
    }

    public void setOperatorNameIsSet(boolean value) {
        if (!value) {
            this.operatorName = null;
        }
    }

    /**
     * 结账时间
     */
    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    /**
     * 结账时间
     */
    public StrikeDetailTO setCheckoutTime(long checkoutTime) {
        // Stores the value and then sets the presence bit, so a later isSetCheckoutTime returns
        // true even when the value is 0.
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetCheckoutTime() {
        // Clears only the presence bit; the old value stays in the field, so getCheckoutTime still
        // returns it. For example, after setCheckoutTime(500) and unsetCheckoutTime(), the getter
        // returns 500 and isSetCheckoutTime returns false.
        __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
    }

    /** Returns true if field checkoutTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
    }

    /**
     * Sets or clears this field's bit without touching the value; the readers call this with true
     * after each assignment.
     */
    public void setCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
    }

    /**
     * 应收
     */
    public long getReceivable() {
        return this.receivable;
    }

    /**
     * 应收
     */
    public StrikeDetailTO setReceivable(long receivable) {
        this.receivable = receivable;
        setReceivableIsSet(true);
        return this;
    }

    public void unsetReceivable() {
        __isset_bit_vector.clear(__RECEIVABLE_ISSET_ID);
    }

    /** Returns true if field receivable is set (has been assigned a value) and false otherwise */
    public boolean isSetReceivable() {
        return __isset_bit_vector.get(__RECEIVABLE_ISSET_ID);
    }

    /**
     * Same bit-only switch for receivable; the standard reader throws if this bit is still clear
     * when the struct ends.
     */
    public void setReceivableIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIVABLE_ISSET_ID, value);
    }

    /**
     * 批次号
     */
    public String getRotaId() {
        return this.rotaId;
    }

    /**
     * 批次号
     */
    public StrikeDetailTO setRotaId(String rotaId) {
        this.rotaId = rotaId;
        return this;
    }

    public void unsetRotaId() {
        this.rotaId = null;
    }

    /** Returns true if field rotaId is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaId() {
        return this.rotaId != null;
    }

    public void setRotaIdIsSet(boolean value) {
        if (!value) {
            this.rotaId = null;
        }
    }

    /**
     * 块号
     */
    public int getRotaNo() {
        // Returns 0 both when rotaNo was never set and when 0 was set; isSetRotaNo tells the two
        // apart.
        return this.rotaNo;
    }

    /**
     * 块号
     */
    public StrikeDetailTO setRotaNo(int rotaNo) {
        this.rotaNo = rotaNo;
        setRotaNoIsSet(true);
        return this;
    }

    public void unsetRotaNo() {
        // As with the other primitive fields, the value stays in the field; equals, compareTo,
        // toString and both writers then ignore it.
        __isset_bit_vector.clear(__ROTANO_ISSET_ID);
    }

    /** Returns true if field rotaNo is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaNo() {
        return __isset_bit_vector.get(__ROTANO_ISSET_ID);
    }

    public void setRotaNoIsSet(boolean value) {
        __isset_bit_vector.set(__ROTANO_ISSET_ID, value);
    }

    /**
     * 冲正操作员
     */
    public String getStrikeOperatorName() {
        return this.strikeOperatorName;
    }

    /**
     * 冲正操作员
     */
    public StrikeDetailTO setStrikeOperatorName(String strikeOperatorName) {
        this.strikeOperatorName = strikeOperatorName;
        return this;
    }

    public void unsetStrikeOperatorName() {
        this.strikeOperatorName = null;
    }

    /** Returns true if field strikeOperatorName is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeOperatorName() {
        return this.strikeOperatorName != null;
    }

    public void setStrikeOperatorNameIsSet(boolean value) {
        if (!value) {
            this.strikeOperatorName = null;
        }
    }

    /**
     * 冲正结账时间
     */
    public long getStrikeCheckoutTime() {
        return this.strikeCheckoutTime;
    }

    /**
     * 冲正结账时间
     */
    public StrikeDetailTO setStrikeCheckoutTime(long strikeCheckoutTime) {
        this.strikeCheckoutTime = strikeCheckoutTime;
        // Without this bit the standard and tuple writers would both leave strikeCheckoutTime out,
        // whatever its value.
        setStrikeCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetStrikeCheckoutTime() {
        __isset_bit_vector.clear(__STRIKECHECKOUTTIME_ISSET_ID);
    }

    /** Returns true if field strikeCheckoutTime is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeCheckoutTime() {
        return __isset_bit_vector.get(__STRIKECHECKOUTTIME_ISSET_ID);
    }

    public void setStrikeCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKECHECKOUTTIME_ISSET_ID, value);
    }

    /**
     * 冲正应收金额
     */
    public long getStrikeReceivable() {
        return this.strikeReceivable;
    }

    /**
     * 冲正应收金额
     */
    public StrikeDetailTO setStrikeReceivable(long strikeReceivable) {
        this.strikeReceivable = strikeReceivable;
        setStrikeReceivableIsSet(true);
        return this;
    }

    public void unsetStrikeReceivable() {
        __isset_bit_vector.clear(__STRIKERECEIVABLE_ISSET_ID);
    }

    /** Returns true if field strikeReceivable is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeReceivable() {
        return __isset_bit_vector.get(__STRIKERECEIVABLE_ISSET_ID);
    }

    public void setStrikeReceivableIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKERECEIVABLE_ISSET_ID, value);
    }

    /**
     * 冲正减免
     */
    public long getStrikeSubAmount() {
        return this.strikeSubAmount;
    }

    /**
     * 冲正减免
     */
    public StrikeDetailTO setStrikeSubAmount(long strikeSubAmount) {
        this.strikeSubAmount = strikeSubAmount;
        // Marks strikeSubAmount present so the writers include it; setting it to 0 still marks it
        // present.
        setStrikeSubAmountIsSet(true);
        return this;
    }

    public void unsetStrikeSubAmount() {
        __isset_bit_vector.clear(__STRIKESUBAMOUNT_ISSET_ID);
    }

    /** Returns true if field strikeSubAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeSubAmount() {
        return __isset_bit_vector.get(__STRIKESUBAMOUNT_ISSET_ID);
    }

    public void setStrikeSubAmountIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKESUBAMOUNT_ISSET_ID, value);
    }

    /**
     * 备注
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * 备注
     */
    public StrikeDetailTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public void unsetRemark() {
        this.remark = null;
    }

    /** Returns true if field remark is set (has been assigned a value) and false otherwise */
    public boolean isSetRemark() {
        return this.remark != null;
    }

    public void setRemarkIsSet(boolean value) {
        if (!value) {
            this.remark = null;
        }
    }

    /**
     * 批次备注
     */
    public String getRotaRemark() {
        return this.rotaRemark;
    }

    /**
     * 批次备注
     */
    public StrikeDetailTO setRotaRemark(String rotaRemark) {
        this.rotaRemark = rotaRemark;
        return this;
    }

    public void unsetRotaRemark() {
        this.rotaRemark = null;
    }

    /** Returns true if field rotaRemark is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaRemark() {
        return this.rotaRemark != null;
    }

    public void setRotaRemarkIsSet(boolean value) {
        if (!value) {
            this.rotaRemark = null;
        }
    }

    /**
     * 订单id
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 订单id
     */
    public StrikeDetailTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * 订单版本号
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * 订单版本号
     */
    public StrikeDetailTO setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * 反结账标记
     */
    public boolean isChargeBackFlag() {
        // Returns false both when the flag is false and when it was never set; check
        // isSetChargeBackFlag to tell them apart.
        return this.chargeBackFlag;
    }

    /**
     * 反结账标记
     */
    public StrikeDetailTO setChargeBackFlag(boolean chargeBackFlag) {
        this.chargeBackFlag = chargeBackFlag;
        // Once the bit is set, a false flag is still written, so receivers see an explicit false
        // rather than an absent field.
        setChargeBackFlagIsSet(true);
        return this;
    }

    public void unsetChargeBackFlag() {
        __isset_bit_vector.clear(__CHARGEBACKFLAG_ISSET_ID);
    }

    /** Returns true if field chargeBackFlag is set (has been assigned a value) and false otherwise */
    public boolean isSetChargeBackFlag() {
        return __isset_bit_vector.get(__CHARGEBACKFLAG_ISSET_ID);
    }

    public void setChargeBackFlagIsSet(boolean value) {
        __isset_bit_vector.set(__CHARGEBACKFLAG_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter keyed by field: null unsets the field, and any other value is cast to the
        // field's boxed type. The type must match exactly, so setFieldValue(CHECKOUT_TIME, 5)
        // passes an Integer and fails with ClassCastException at the Long cast, while 5L works.
        switch (field) {
            case ORDER_NO:
                if (value == null) {
                    unsetOrderNo();
                } else {
                    setOrderNo((String)value);
                }
                break;

            case OPERATOR_NAME:
                if (value == null) {
                    unsetOperatorName();
                } else {
                    setOperatorName((String)value);
                }
                break;

            case CHECKOUT_TIME:
                if (value == null) {
                    // For a primitive field, null clears only the presence bit; the previous value
                    // stays stored.
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((Long)value);
                }
                break;

            case RECEIVABLE:
                if (value == null) {
                    unsetReceivable();
                } else {
                    setReceivable((Long)value);
                }
                break;

            case ROTA_ID:
                if (value == null) {
                    unsetRotaId();
                } else {
                    setRotaId((String)value);
                }
                break;

            case ROTA_NO:
                if (value == null) {
                    unsetRotaNo();
                } else {
                    // The Integer is unboxed into the int field, and setRotaNo then marks it
                    // present.
                    setRotaNo((Integer)value);
                }
                break;

            case STRIKE_OPERATOR_NAME:
                if (value == null) {
                    unsetStrikeOperatorName();
                } else {
                    setStrikeOperatorName((String)value);
                }
                break;

            case STRIKE_CHECKOUT_TIME:
                if (value == null) {
                    unsetStrikeCheckoutTime();
                } else {
                    setStrikeCheckoutTime((Long)value);
                }
                break;

            case STRIKE_RECEIVABLE:
                if (value == null) {
                    unsetStrikeReceivable();
                } else {
                    setStrikeReceivable((Long)value);
                }
                break;

            case STRIKE_SUB_AMOUNT:
                if (value == null) {
                    unsetStrikeSubAmount();
                } else {
                    setStrikeSubAmount((Long)value);
                }
                break;

            case REMARK:
                if (value == null) {
                    unsetRemark();
                } else {
                    setRemark((String)value);
                }
                break;

            case ROTA_REMARK:
                if (value == null) {
                    unsetRotaRemark();
                } else {
                    setRotaRemark((String)value);
                }
                break;

            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String)value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case CHARGE_BACK_FLAG:
                if (value == null) {
                    unsetChargeBackFlag();
                } else {
                    // The Boolean is unboxed; since null is handled above, this branch never
                    // unboxes null.
                    setChargeBackFlag((Boolean)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the value whether or not it is set; primitives are autoboxed, so an unset
        // checkoutTime comes back as Long 0, not null.
        switch (field) {
            case ORDER_NO:
                return getOrderNo();

            case OPERATOR_NAME:
                return getOperatorName();

            case CHECKOUT_TIME:
                return getCheckoutTime();

            case RECEIVABLE:
                return getReceivable();

            case ROTA_ID:
                return getRotaId();

            case ROTA_NO:
                return getRotaNo();

            case STRIKE_OPERATOR_NAME:
                return getStrikeOperatorName();

            case STRIKE_CHECKOUT_TIME:
                return getStrikeCheckoutTime();

            case STRIKE_RECEIVABLE:
                return getStrikeReceivable();

            case STRIKE_SUB_AMOUNT:
                return getStrikeSubAmount();

            case REMARK:
                return getRemark();

            case ROTA_REMARK:
                return getRotaRemark();

            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case CHARGE_BACK_FLAG:
                return isChargeBackFlag();

        }
        // Reached only if a _Fields constant had no case above; every current constant returns
        // before this line.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Null is rejected up front with IllegalArgumentException; otherwise the switch below
        // would throw NullPointerException on it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_NO:
                return isSetOrderNo();
            case OPERATOR_NAME:
                return isSetOperatorName();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
            case RECEIVABLE:
                return isSetReceivable();
            case ROTA_ID:
                return isSetRotaId();
            case ROTA_NO:
                return isSetRotaNo();
            case STRIKE_OPERATOR_NAME:
                return isSetStrikeOperatorName();
            case STRIKE_CHECKOUT_TIME:
                return isSetStrikeCheckoutTime();
            case STRIKE_RECEIVABLE:
                return isSetStrikeReceivable();
            case STRIKE_SUB_AMOUNT:
                return isSetStrikeSubAmount();
            case REMARK:
                return isSetRemark();
            case ROTA_REMARK:
                return isSetRotaRemark();
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case CHARGE_BACK_FLAG:
                return isSetChargeBackFlag();
        }
        // Reached only if a _Fields constant had no case above.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a StrikeDetailTO, null included, is unequal; instances are passed
        // to the typed overload below.
        if (that == null) {
            return false;
        }
        if (that instanceof StrikeDetailTO) {
            return this.equals((StrikeDetailTO)that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. For each optional
     * field, two absent values count as equal, one present and one absent count as unequal, and
     * two present values are compared. For example, remark "x" against a null remark returns
     * false.
     */
    public boolean equals(StrikeDetailTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_orderNo = true && this.isSetOrderNo();
        boolean that_present_orderNo = true && that.isSetOrderNo();
        if (this_present_orderNo || that_present_orderNo) {
            if (!(this_present_orderNo && that_present_orderNo)) {
                return false;
            }
            // Safe to dereference: both sides were checked present, meaning non-null, just above.
            if (!this.orderNo.equals(that.orderNo)) {
                return false;
            }
        }

        boolean this_present_operatorName = true && this.isSetOperatorName();
        boolean that_present_operatorName = true && that.isSetOperatorName();
        if (this_present_operatorName || that_present_operatorName) {
            if (!(this_present_operatorName && that_present_operatorName)) {
                return false;
            }
            if (!this.operatorName.equals(that.operatorName)) {
                return false;
            }
        }

        // checkoutTime is treated as always present, so only the raw values are compared and the
        // presence bits are ignored; two fresh instances both holding 0 are equal here even if one
        // had setCheckoutTime(0) called.
        boolean this_present_checkoutTime = true;
        boolean that_present_checkoutTime = true;
        if (this_present_checkoutTime || that_present_checkoutTime) {
            if (!(this_present_checkoutTime && that_present_checkoutTime)) {
                return false;
            }
            if (this.checkoutTime != that.checkoutTime) {
                return false;
            }
        }

        // receivable is handled like checkoutTime: values only, presence bits ignored.
        boolean this_present_receivable = true;
        boolean that_present_receivable = true;
        if (this_present_receivable || that_present_receivable) {
            if (!(this_present_receivable && that_present_receivable)) {
                return false;
            }
            if (this.receivable != that.receivable) {
                return false;
            }
        }

        boolean this_present_rotaId = true && this.isSetRotaId();
        boolean that_present_rotaId = true && that.isSetRotaId();
        if (this_present_rotaId || that_present_rotaId) {
            if (!(this_present_rotaId && that_present_rotaId)) {
                return false;
            }
            if (!this.rotaId.equals(that.rotaId)) {
                return false;
            }
        }

        // For optional primitives, presence comes from the bit vector, so a value left behind by
        // unsetRotaNo is not compared; rotaNo 7 set against rotaNo 7 unset returns false.
        boolean this_present_rotaNo = true && this.isSetRotaNo();
        boolean that_present_rotaNo = true && that.isSetRotaNo();
        if (this_present_rotaNo || that_present_rotaNo) {
            if (!(this_present_rotaNo && that_present_rotaNo)) {
                return false;
            }
            if (this.rotaNo != that.rotaNo) {
                return false;
            }
        }

        boolean this_present_strikeOperatorName = true && this.isSetStrikeOperatorName();
        boolean that_present_strikeOperatorName = true && that.isSetStrikeOperatorName();
        if (this_present_strikeOperatorName || that_present_strikeOperatorName) {
            if (!(this_present_strikeOperatorName && that_present_strikeOperatorName)) {
                return false;
            }
            if (!this.strikeOperatorName.equals(that.strikeOperatorName)) {
                return false;
            }
        }

        boolean this_present_strikeCheckoutTime = true && this.isSetStrikeCheckoutTime();
        boolean that_present_strikeCheckoutTime = true && that.isSetStrikeCheckoutTime();
        if (this_present_strikeCheckoutTime || that_present_strikeCheckoutTime) {
            if (!(this_present_strikeCheckoutTime && that_present_strikeCheckoutTime)) {
                return false;
            }
            if (this.strikeCheckoutTime != that.strikeCheckoutTime) {
                return false;
            }
        }

        boolean this_present_strikeReceivable = true && this.isSetStrikeReceivable();
        boolean that_present_strikeReceivable = true && that.isSetStrikeReceivable();
        if (this_present_strikeReceivable || that_present_strikeReceivable) {
            if (!(this_present_strikeReceivable && that_present_strikeReceivable)) {
                return false;
            }
            if (this.strikeReceivable != that.strikeReceivable) {
                return false;
            }
        }

        boolean this_present_strikeSubAmount = true && this.isSetStrikeSubAmount();
        boolean that_present_strikeSubAmount = true && that.isSetStrikeSubAmount();
        if (this_present_strikeSubAmount || that_present_strikeSubAmount) {
            if (!(this_present_strikeSubAmount && that_present_strikeSubAmount)) {
                return false;
            }
            if (this.strikeSubAmount != that.strikeSubAmount) {
                return false;
            }
        }

        boolean this_present_remark = true && this.isSetRemark();
        boolean that_present_remark = true && that.isSetRemark();
        if (this_present_remark || that_present_remark) {
            if (!(this_present_remark && that_present_remark)) {
                return false;
            }
            if (!this.remark.equals(that.remark)) {
                return false;
            }
        }

        boolean this_present_rotaRemark = true && this.isSetRotaRemark();
        boolean that_present_rotaRemark = true && that.isSetRotaRemark();
        if (this_present_rotaRemark || that_present_rotaRemark) {
            if (!(this_present_rotaRemark && that_present_rotaRemark)) {
                return false;
            }
            if (!this.rotaRemark.equals(that.rotaRemark)) {
                return false;
            }
        }

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        boolean this_present_orderVersion = true && this.isSetOrderVersion();
        boolean that_present_orderVersion = true && that.isSetOrderVersion();
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion)) {
                return false;
            }
            if (this.orderVersion != that.orderVersion) {
                return false;
            }
        }

        boolean this_present_chargeBackFlag = true && this.isSetChargeBackFlag();
        boolean that_present_chargeBackFlag = true && that.isSetChargeBackFlag();
        if (this_present_chargeBackFlag || that_present_chargeBackFlag) {
            if (!(this_present_chargeBackFlag && that_present_chargeBackFlag)) {
                return false;
            }
            if (this.chargeBackFlag != that.chargeBackFlag) {
                return false;
            }
        }

        // All fifteen fields matched under the rules above.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, so any two instances that equals reports equal
        // also share a hash code, and hashed collections see every instance in one bucket.
        return 0;
    }

    @Override
    public int compareTo(StrikeDetailTO other) {
        // Different runtime classes are ordered by class name before any field is looked at; other
        // must be non-null, because other.getClass() is called first.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Each field is compared first by presence, where unset sorts before set because false
        // sorts before true, and then by value when both are set. For example, if this has orderNo
        // "A" and other has none, the result is positive and this sorts after other.
        lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNo()) {
            // Reached only when both orderNo values are set, so both Strings are non-null here.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operatorName, other.operatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, compareTo uses the presence bits of the required primitives too, so an
        // unset checkoutTime sorts before a set one even when both hold 0.
        lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            // Long comparison by value; for example 100 against 200 gives a negative result and
            // the method returns at once.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceivable()).compareTo(other.isSetReceivable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceivable()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receivable, other.receivable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(other.isSetRotaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rotaId, other.rotaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaNo()).compareTo(other.isSetRotaNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rotaNo, other.rotaNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeOperatorName()).compareTo(other.isSetStrikeOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeOperatorName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeOperatorName, other.strikeOperatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeCheckoutTime()).compareTo(other.isSetStrikeCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeCheckoutTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeCheckoutTime, other.strikeCheckoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeReceivable()).compareTo(other.isSetStrikeReceivable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeReceivable()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeReceivable, other.strikeReceivable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeSubAmount()).compareTo(other.isSetStrikeSubAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeSubAmount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeSubAmount, other.strikeSubAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemark()).compareTo(other.isSetRemark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemark()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remark, other.remark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaRemark()).compareTo(other.isSetRotaRemark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaRemark()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rotaRemark, other.rotaRemark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChargeBackFlag()).compareTo(other.isSetChargeBackFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChargeBackFlag()) {
            // Booleans order false before true, so an explicit false sorts before an explicit
            // true.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.chargeBackFlag, other.chargeBackFlag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field is equal in both presence and value; this agrees with equals except where a
        // required primitive differs only in its presence bit.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids yield null, as in findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol's getScheme picks the codec, so the same struct reads field-tagged and
        // tuple data through one entry point; a new scheme instance is made on every call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Dispatches the same way as read, so a struct is always read back with the codec it was
        // written with, provided both ends use the same protocol type.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Shows orderNo, checkoutTime and receivable always, and each optional field only when it
        // is present. For example, a fresh instance prints StrikeDetailTO(orderNo:null,
        // checkoutTime:0, receivable:0).
        StringBuilder sb = new StringBuilder("StrikeDetailTO(");
        boolean first = true;

        sb.append("orderNo:");
        if (this.orderNo == null) {
            sb.append("null");
        } else {
            sb.append(this.orderNo);
        }
        // orderNo is always printed first, so every later entry needs the ", " separator.
        first = false;
        if (isSetOperatorName()) {
            if (!first) sb.append(", ");
            sb.append("operatorName:");
            if (this.operatorName == null) {
                sb.append("null");
            } else {
                sb.append(this.operatorName);
            }
            first = false;
        }
        // checkoutTime and receivable are printed whether or not their presence bits are set, so
        // an unset value shows as 0.
        if (!first) sb.append(", ");
        sb.append("checkoutTime:");
        sb.append(this.checkoutTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("receivable:");
        sb.append(this.receivable);
        first = false;
        // Optional fields appear in id order and only when set; with rotaId "R1" set, the text
        // gains ", rotaId:R1" after receivable.
        if (isSetRotaId()) {
            if (!first) sb.append(", ");
            sb.append("rotaId:");
            if (this.rotaId == null) {
                sb.append("null");
            } else {
                sb.append(this.rotaId);
            }
            first = false;
        }
        if (isSetRotaNo()) {
            if (!first) sb.append(", ");
            sb.append("rotaNo:");
            sb.append(this.rotaNo);
            first = false;
        }
        if (isSetStrikeOperatorName()) {
            if (!first) sb.append(", ");
            sb.append("strikeOperatorName:");
            if (this.strikeOperatorName == null) {
                sb.append("null");
            } else {
                sb.append(this.strikeOperatorName);
            }
            first = false;
        }
        if (isSetStrikeCheckoutTime()) {
            if (!first) sb.append(", ");
            sb.append("strikeCheckoutTime:");
            sb.append(this.strikeCheckoutTime);
            first = false;
        }
        if (isSetStrikeReceivable()) {
            if (!first) sb.append(", ");
            sb.append("strikeReceivable:");
            sb.append(this.strikeReceivable);
            first = false;
        }
        if (isSetStrikeSubAmount()) {
            if (!first) sb.append(", ");
            sb.append("strikeSubAmount:");
            sb.append(this.strikeSubAmount);
            first = false;
        }
        if (isSetRemark()) {
            if (!first) sb.append(", ");
            sb.append("remark:");
            if (this.remark == null) {
                sb.append("null");
            } else {
                sb.append(this.remark);
            }
            first = false;
        }
        if (isSetRotaRemark()) {
            if (!first) sb.append(", ");
            sb.append("rotaRemark:");
            if (this.rotaRemark == null) {
                sb.append("null");
            } else {
                sb.append(this.rotaRemark);
            }
            first = false;
        }
        if (isSetOrderId()) {
            if (!first) sb.append(", ");
            sb.append("orderId:");
            if (this.orderId == null) {
                sb.append("null");
            } else {
                sb.append(this.orderId);
            }
            first = false;
        }
        if (isSetOrderVersion()) {
            if (!first) sb.append(", ");
            sb.append("orderVersion:");
            sb.append(this.orderVersion);
            first = false;
        }
        if (isSetChargeBackFlag()) {
            if (!first) sb.append(", ");
            sb.append("chargeBackFlag:");
            sb.append(this.chargeBackFlag);
            first = false;
        }
        // Closes the parenthesis opened by the constructor call above.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only orderNo. The primitive required fields cannot be null, so their presence is
     * enforced by the standard reader's bit checks instead.
     */
    public void validate() throws org.apache.thrift.TException {
        // A null orderNo fails here with the struct's text in the message; both writers go through
        // here before sending anything, so no partial struct is written for this case.
        if (orderNo == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'orderNo' was not present! Struct: " + toString());
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct in Thrift compact form straight into the object
            // stream instead of using default field serialization; a TException is rethrown as
            // IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the bit vector
            // would otherwise be null when the reader calls the set methods; it is created before
            // reading, and BitSet grows as bits are set.
            this.__isset_bit_vector = new BitSet(1);
            // The compact protocol reports the standard scheme, so this read runs the field-tagged
            // reader, including its required-field checks.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a fresh standard codec on each request; the codec keeps no state between calls.
     */
    private static class StrikeDetailTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public StrikeDetailTOStandardScheme getScheme() {
            return new StrikeDetailTOStandardScheme();
        }
    }

    /**
     * Field-tagged codec: each field carries its id and type, so fields can be missing, reordered
     * or unknown without breaking the read.
     */
    private static class StrikeDetailTOStandardScheme extends StandardScheme<StrikeDetailTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, StrikeDetailTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Reads the struct header, after which fields are consumed until a STOP marker.
            iprot.readStructBegin();
            while (true)
            {
                // Reads the header of the next field; a STOP type means no fields remain.
                schemeField = iprot.readFieldBegin();
                // The only exit from the loop; a struct without a STOP marker leaves the loop
                // reading until the protocol fails.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatch is by field id, never by name or position, so fields may arrive in any
                // order. Two cases leave the struct untouched and hand their type to
                // TProtocolUtil.skip: an id not listed here, and a known id that arrives with a
                // different wire type.
                switch (schemeField.id) {
                    case 1: // ORDER_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            // The value is assigned directly to the field and presence is recorded
                            // afterwards; for String fields, the next call does nothing when given
                            // true.
                            struct.orderNo = iprot.readString();
                            struct.setOrderNoIsSet(true);
                        } else {
                            // The known id came with an unexpected type, so its bytes are consumed
                            // and the field keeps its earlier value.
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // OPERATOR_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.operatorName = iprot.readString();
                            struct.setOperatorNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CHECKOUT_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            // setCheckoutTimeIsSet follows so the required-field check after the
                            // loop can see that the field arrived.
                            struct.checkoutTime = iprot.readI64();
                            struct.setCheckoutTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // RECEIVABLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.receivable = iprot.readI64();
                            struct.setReceivableIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ROTA_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.rotaId = iprot.readString();
                            struct.setRotaIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ROTA_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // rotaNo is accepted only as I32.
                            struct.rotaNo = iprot.readI32();
                            struct.setRotaNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // STRIKE_OPERATOR_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.strikeOperatorName = iprot.readString();
                            struct.setStrikeOperatorNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // STRIKE_CHECKOUT_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.strikeCheckoutTime = iprot.readI64();
                            struct.setStrikeCheckoutTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // STRIKE_RECEIVABLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.strikeReceivable = iprot.readI64();
                            struct.setStrikeReceivableIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // STRIKE_SUB_AMOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.strikeSubAmount = iprot.readI64();
                            struct.setStrikeSubAmountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // REMARK
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.remark = iprot.readString();
                            struct.setRemarkIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // ROTA_REMARK
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.rotaRemark = iprot.readString();
                            struct.setRotaRemarkIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // ORDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // ORDER_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // CHARGE_BACK_FLAG
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            // A BOOL value is read and its presence bit set, so an explicit false
                            // is kept as present.
                            struct.chargeBackFlag = iprot.readBool();
                            struct.setChargeBackFlagIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, for example fields added by a newer writer, are consumed
                        // and dropped so the stream stays aligned.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether it was read or skipped.
                iprot.readFieldEnd();
            }
            // Closes the struct after the STOP marker; the checks below run only once every field
            // has been seen.
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetCheckoutTime()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'checkoutTime' was not found in serialized data! Struct: " + toString());
            }
            // A stream that carried orderNo and checkoutTime but no receivable fails here, before
            // validate runs.
            if (!struct.isSetReceivable()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'receivable' was not found in serialized data! Struct: " + toString());
            }
            // Checks the remaining required field, orderNo, which is null if it never arrived.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, StrikeDetailTO struct) throws org.apache.thrift.TException {
            // Validation comes first, so a struct with a null orderNo throws before the struct
            // header is written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // After validate, orderNo is non-null here, so it is always written.
            if (struct.orderNo != null) {
                oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
                oprot.writeString(struct.orderNo);
                oprot.writeFieldEnd();
            }
            if (struct.operatorName != null) {
                // For String fields, non-null already means present, so this inner check repeats
                // the outer test.
                if (struct.isSetOperatorName()) {
                    oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
                    oprot.writeString(struct.operatorName);
                    oprot.writeFieldEnd();
                }
            }
            // Required primitives are written unconditionally, as their current value, even if
            // their presence bits are clear.
            oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
            oprot.writeI64(struct.checkoutTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RECEIVABLE_FIELD_DESC);
            oprot.writeI64(struct.receivable);
            oprot.writeFieldEnd();
            if (struct.rotaId != null) {
                if (struct.isSetRotaId()) {
                    oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
                    oprot.writeString(struct.rotaId);
                    oprot.writeFieldEnd();
                }
            }
            // Optional primitives are written only when their bit is set; a rotaNo of 0 that was
            // never set stays off the wire.
            if (struct.isSetRotaNo()) {
                oprot.writeFieldBegin(ROTA_NO_FIELD_DESC);
                oprot.writeI32(struct.rotaNo);
                oprot.writeFieldEnd();
            }
            if (struct.strikeOperatorName != null) {
                if (struct.isSetStrikeOperatorName()) {
                    oprot.writeFieldBegin(STRIKE_OPERATOR_NAME_FIELD_DESC);
                    oprot.writeString(struct.strikeOperatorName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetStrikeCheckoutTime()) {
                oprot.writeFieldBegin(STRIKE_CHECKOUT_TIME_FIELD_DESC);
                oprot.writeI64(struct.strikeCheckoutTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStrikeReceivable()) {
                oprot.writeFieldBegin(STRIKE_RECEIVABLE_FIELD_DESC);
                oprot.writeI64(struct.strikeReceivable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStrikeSubAmount()) {
                oprot.writeFieldBegin(STRIKE_SUB_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.strikeSubAmount);
                oprot.writeFieldEnd();
            }
            if (struct.remark != null) {
                if (struct.isSetRemark()) {
                    oprot.writeFieldBegin(REMARK_FIELD_DESC);
                    oprot.writeString(struct.remark);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.rotaRemark != null) {
                if (struct.isSetRotaRemark()) {
                    oprot.writeFieldBegin(ROTA_REMARK_FIELD_DESC);
                    oprot.writeString(struct.rotaRemark);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.orderId != null) {
                if (struct.isSetOrderId()) {
                    oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                    oprot.writeString(struct.orderId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
                oprot.writeI32(struct.orderVersion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChargeBackFlag()) {
                oprot.writeFieldBegin(CHARGE_BACK_FLAG_FIELD_DESC);
                oprot.writeBool(struct.chargeBackFlag);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list; the reader's loop exits only when it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a fresh tuple codec on each request.
     */
    private static class StrikeDetailTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public StrikeDetailTOTupleScheme getScheme() {
            return new StrikeDetailTOTupleScheme();
        }
    }

    /**
     * Positional codec: no ids or types are written, so the writer and the reader here must list
     * the same fields in the same order and with the same types.
     */
    private static class StrikeDetailTOTupleScheme extends TupleScheme<StrikeDetailTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, StrikeDetailTO struct) throws org.apache.thrift.TException {
            // The cast holds because this codec is chosen only when the protocol reports the tuple
            // scheme class.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The three required fields go first, unconditionally and with no presence marker;
            // orderNo is written without the validate check that the standard writer makes.
            oprot.writeString(struct.orderNo);
            oprot.writeI64(struct.checkoutTime);
            oprot.writeI64(struct.receivable);
            // One bit per optional field, numbered 0 to 11 in field-id order; the reader reads the
            // same positions.
            BitSet optionals = new BitSet();
            if (struct.isSetOperatorName()) {
                optionals.set(0);
            }
            if (struct.isSetRotaId()) {
                optionals.set(1);
            }
            if (struct.isSetRotaNo()) {
                optionals.set(2);
            }
            if (struct.isSetStrikeOperatorName()) {
                optionals.set(3);
            }
            if (struct.isSetStrikeCheckoutTime()) {
                optionals.set(4);
            }
            if (struct.isSetStrikeReceivable()) {
                optionals.set(5);
            }
            if (struct.isSetStrikeSubAmount()) {
                optionals.set(6);
            }
            if (struct.isSetRemark()) {
                optionals.set(7);
            }
            if (struct.isSetRotaRemark()) {
                optionals.set(8);
            }
            if (struct.isSetOrderId()) {
                optionals.set(9);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(10);
            }
            if (struct.isSetChargeBackFlag()) {
                optionals.set(11);
            }
            // Exactly 12 bits are written to match readBitSet(12). For example, with only
            // operatorName and orderVersion set, bits 0 and 10 are on, and the writes below then
            // send one string followed by one I32.
            oprot.writeBitSet(optionals, 12);
            // Values follow in bit order, and only for set bits, so each value's position depends
            // on which earlier optional fields are present.
            if (struct.isSetOperatorName()) {
                oprot.writeString(struct.operatorName);
            }
            if (struct.isSetRotaId()) {
                oprot.writeString(struct.rotaId);
            }
            if (struct.isSetRotaNo()) {
                oprot.writeI32(struct.rotaNo);
            }
            if (struct.isSetStrikeOperatorName()) {
                oprot.writeString(struct.strikeOperatorName);
            }
            if (struct.isSetStrikeCheckoutTime()) {
                oprot.writeI64(struct.strikeCheckoutTime);
            }
            if (struct.isSetStrikeReceivable()) {
                oprot.writeI64(struct.strikeReceivable);
            }
            if (struct.isSetStrikeSubAmount()) {
                oprot.writeI64(struct.strikeSubAmount);
            }
            if (struct.isSetRemark()) {
                oprot.writeString(struct.remark);
            }
            if (struct.isSetRotaRemark()) {
                oprot.writeString(struct.rotaRemark);
            }
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetChargeBackFlag()) {
                oprot.writeBool(struct.chargeBackFlag);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, StrikeDetailTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Mirrors the writer: the three required fields are read first and marked present
            // without any check, because the tuple layout always carries them.
            struct.orderNo = iprot.readString();
            struct.setOrderNoIsSet(true);
            struct.checkoutTime = iprot.readI64();
            struct.setCheckoutTimeIsSet(true);
            struct.receivable = iprot.readI64();
            struct.setReceivableIsSet(true);
            // Must read the same 12 bits the writer sent; a different count would misalign every
            // value that follows.
            BitSet incoming = iprot.readBitSet(12);
            // Each set bit means its value comes next in the stream; clear bits leave the field as
            // it was before the read.
            if (incoming.get(0)) {
                struct.operatorName = iprot.readString();
                struct.setOperatorNameIsSet(true);
            }
            if (incoming.get(1)) {
                struct.rotaId = iprot.readString();
                struct.setRotaIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.rotaNo = iprot.readI32();
                struct.setRotaNoIsSet(true);
            }
            if (incoming.get(3)) {
                struct.strikeOperatorName = iprot.readString();
                struct.setStrikeOperatorNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.strikeCheckoutTime = iprot.readI64();
                struct.setStrikeCheckoutTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.strikeReceivable = iprot.readI64();
                struct.setStrikeReceivableIsSet(true);
            }
            if (incoming.get(6)) {
                struct.strikeSubAmount = iprot.readI64();
                struct.setStrikeSubAmountIsSet(true);
            }
            if (incoming.get(7)) {
                struct.remark = iprot.readString();
                struct.setRemarkIsSet(true);
            }
            if (incoming.get(8)) {
                struct.rotaRemark = iprot.readString();
                struct.setRotaRemarkIsSet(true);
            }
            if (incoming.get(9)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(10)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            // Last optional field. This reader does not call validate, unlike the standard reader.
            if (incoming.get(11)) {
                struct.chargeBackFlag = iprot.readBool();
                struct.setChargeBackFlagIsSet(true);
            }
        }
    }

}
