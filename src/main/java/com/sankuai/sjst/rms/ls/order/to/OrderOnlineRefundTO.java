/*
 * Holds one online-payment refund record as a Thrift struct with nine numbered fields, and
 * converts it to and from a Thrift protocol stream. Primitive fields track whether they were
 * assigned through one shared bit vector, while string fields count as assigned whenever they are
 * non-null; equality, ordering, copying, toString and both wire schemes all go through these
 * presence checks. read and write pick a scheme object from the static schemes map by the class
 * the protocol reports: the standard scheme writes tagged fields and skips unknown or mistyped
 * ones, while the tuple scheme writes a nine-bit presence mask followed by the present values in
 * field order. Java serialization reuses the same write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can drive read, write, deepCopy, lookup by field id and
 * the isset queries through the _Fields enum, without knowing the concrete fields.
 */
@TypeDoc(
        description = "在线支付退款",
        category = TypeCategory.STRUCT,
        name = "OrderOnlineRefundTO"
)
public class OrderOnlineRefundTO implements Serializable, Cloneable, TBase<OrderOnlineRefundTO,OrderOnlineRefundTO._Fields> {
    /**
     * Passed to writeStructBegin by the standard scheme as the struct's name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderOnlineRefundTO");

    // Thrift type codes: 10 = i64, 11 = string, 8 = i32
    private static final TField ORDER_PAY_ID_FIELD_DESC = new TField("orderPayId", (byte) 10, (short)1);
    /**
     * Each descriptor pairs a field name with its wire type code and id; ids 1 to 9 must match the
     * cases in findByThriftId and in the standard reader's switch, or incoming values for that
     * field are skipped instead of stored.
     */
    private static final TField REFUND_REASON_FIELD_DESC = new TField("refundReason", (byte) 11, (short)2);
    private static final TField REFUND_WAY_FIELD_DESC = new TField("refundWay", (byte) 8, (short)3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)4);
    private static final TField REFUND_NO_FIELD_DESC = new TField("refundNo", (byte) 11, (short)5);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 10, (short)6);
    private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte) 11, (short)7);
    private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte) 11, (short)8);
    private static final TField PAY_EXCEPTION_TYPE_FIELD_DESC = new TField("payExceptionType", (byte) 8, (short)9);

    /**
     * Keyed by the scheme class a protocol returns from getScheme; read and write consult this map
     * on every call, and each lookup asks the factory for a new scheme object.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Protocols that report StandardScheme.class, such as the compact protocol used by
        // writeObject, get the tagged encoding; TTupleProtocol reports TupleScheme.class and gets
        // the positional encoding.
        schemes.put(StandardScheme.class, new OrderOnlineRefundTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderOnlineRefundTOTupleSchemeFactory());
    }


    /**
     * The standard scheme writes this value on every write even when its isset bit is clear, so an
     * unassigned orderPayId goes out as 0; on read it may be absent, in which case its bit stays
     * clear.
     */
    @FieldDoc(
            description = "支付ID", name = "orderPayId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long orderPayId;

    /**
     * Strings carry no isset bit: presence is simply non-null, and the standard scheme writes this
     * field only when it is non-null.
     */
    @FieldDoc(
            description = "退款理由", name = "refundReason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String refundReason;

    /**
     * Presence is kept in bit 1 of __isset_bit_vector; because 0 is a legal stored value, the bit
     * and not the value tells whether it was assigned.
     */
    @FieldDoc(
            description = "退款方式", name = "refundWay",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int refundWay;
    /**
     * Presence is kept in bit 2 of __isset_bit_vector; like refundWay it is written by the
     * standard scheme on every write.
     */
    @FieldDoc(
            description = "退款状态", name = "status",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int status;
    /**
     * Same presence rule as refundReason: set means non-null, and a null value is left out of the
     * standard encoding.
     */
    @FieldDoc(
            description = "退款流水号", name = "refundNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String refundNo;
    /**
     * Presence is kept in bit 3 of __isset_bit_vector; the standard scheme writes it
     * unconditionally, so an unset amount is sent as 0.
     */
    @FieldDoc(
            description = "退款金额", name = "amount",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long amount;

    /**
     * 流水uuid
     */

    @FieldDoc(
            description = "流水uuid", name = "payNo",
            requiredness = Requiredness.OPTIONAL
    )
    public String payNo; // optional

    /**
     * 支付流水号
     */

    @FieldDoc(
            description = "支付流水号", name = "tradeNo",
            requiredness = Requiredness.OPTIONAL
    )
    public String tradeNo; // optional

    /**
     * Optional primitive tracked by bit 4; the standard scheme, toString and equals include it
     * only when that bit is set, so an unset value of 0 is never sent.
     */
    @FieldDoc(
            description = "支付异常类型", name = "payExceptionType",
            requiredness = Requiredness.OPTIONAL
    )
    public int payExceptionType; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id and field name; the id must equal the one in the
         * matching TField descriptor and the constant keys metaDataMap, so lookups by id, by name
         * and through metadata all agree.
         */
        ORDER_PAY_ID((short)1, "orderPayId"),
        REFUND_REASON((short)2, "refundReason"),
        REFUND_WAY((short)3, "refundWay"),
        STATUS((short)4, "status"),
        REFUND_NO((short)5, "refundNo"),
        AMOUNT((short)6, "amount"),
        PAY_NO((short)7, "payNo"),
        TRADE_NO((short)8, "tradeNo"),
        PAY_EXCEPTION_TYPE((short)9, "payExceptionType");

        /**
         * Filled once by the static block from every constant, keyed by the wire field name such
         * as "refundNo", not by the constant name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits constants in declaration order; the order does not matter here
            // because each name is distinct.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant; fieldForId uses this, while the standard reader
            // switches on the raw id itself and does not call it.
            switch(fieldId) {
                case 1: // ORDER_PAY_ID
                    return ORDER_PAY_ID;
                case 2: // REFUND_REASON
                    return REFUND_REASON;
                case 3: // REFUND_WAY
                    return REFUND_WAY;
                case 4: // STATUS
                    return STATUS;
                case 5: // REFUND_NO
                    return REFUND_NO;
                case 6: // AMOUNT
                    return AMOUNT;
                case 7: // PAY_NO
                    return PAY_NO;
                case 8: // TRADE_NO
                    return TRADE_NO;
                case 9: // PAY_EXCEPTION_TYPE
                    return PAY_EXCEPTION_TYPE;
                // Any id outside 1 to 9, including 0 and negatives, yields null rather than an
                // exception.
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Example: findByThriftIdOrThrow(10) gets null from findByThriftId and throws
            // IllegalArgumentException with the message "Field 10 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Example: findByName("refundNo") returns REFUND_NO, while findByName("REFUND_NO")
            // returns null because keys are wire names; null is also returned for a null name.
            return byName.get(name);
        }

        /**
         * Wire id of the field, returned by getThriftFieldId for generic Thrift code.
         */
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
    private static final int __ORDERPAYID_ISSET_ID = 0;
    /**
     * Bit indexes into __isset_bit_vector, one per primitive field; the four strings need none
     * because null already stands for unset.
     */
    private static final int __REFUNDWAY_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    private static final int __AMOUNT_ISSET_ID = 3;
    private static final int __PAYEXCEPTIONTYPE_ISSET_ID = 4;
    /**
     * One bit per primitive field, indexes 0 to 4; the constructor argument only sizes the initial
     * storage, and every bit starts clear.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    private _Fields optionals[] = {_Fields.PAY_NO,_Fields.TRADE_NO,_Fields.PAY_EXCEPTION_TYPE};
    /**
     * Public, read-only metadata for the nine fields, also registered globally by class in the
     * static block below so generic Thrift tools can find it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement codes: 3 = default, 2 = optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The value type codes here must match the TField descriptors and the type checks in the
        // standard reader: 10 for the two longs, 11 for the strings and 8 for the ints.
        tmpMap.put(_Fields.ORDER_PAY_ID, new FieldMetaData("orderPayId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REFUND_REASON, new FieldMetaData("refundReason", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REFUND_WAY, new FieldMetaData("refundWay", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REFUND_NO, new FieldMetaData("refundNo", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        // payNo, tradeNo and payExceptionType carry code 2, matching the three fields the standard
        // scheme writes only when they are present.
        tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAY_EXCEPTION_TYPE, new FieldMetaData("payExceptionType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        // Wrapped so callers cannot add or replace entries after class initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so
        // FieldMetaData.getStructMetaDataMap(OrderOnlineRefundTO.class) returns it.
        FieldMetaData.addStructMetaDataMap(OrderOnlineRefundTO.class, metaDataMap);
    }

    /**
     * All fields start at 0 or null with every isset bit clear, so isSet reports false for all
     * nine.
     */
    public OrderOnlineRefundTO() {
    }

    /**
     * Assigns the six fields that are not optional and marks the four primitive ones as set; the
     * two strings count as set only if the arguments are non-null, and payNo, tradeNo and
     * payExceptionType stay unset.
     */
    public OrderOnlineRefundTO(
            long orderPayId,
            String refundReason,
            int refundWay,
            int status,
            String refundNo,
            long amount)
    {
        // Runs the no-arg constructor so the field initializers, including the isset vector, are
        // in place before any bit is set.
        this();
        this.orderPayId = orderPayId;
        setOrderPayIdIsSet(true);
        this.refundReason = refundReason;
        this.refundWay = refundWay;
        setRefundWayIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.refundNo = refundNo;
        this.amount = amount;
        setAmountIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderOnlineRefundTO(OrderOnlineRefundTO other) {
        // Presence bits are copied first so the copy reports the same isset state as other; clear
        // then or replaces this vector's contents without sharing other's BitSet object.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderPayId = other.orderPayId;
        // String references are shared rather than duplicated, which is enough because String is
        // immutable; a null string is left null either way.
        if (other.isSetRefundReason()) {
            this.refundReason = other.refundReason;
        }
        this.refundWay = other.refundWay;
        this.status = other.status;
        if (other.isSetRefundNo()) {
            this.refundNo = other.refundNo;
        }
        this.amount = other.amount;
        if (other.isSetPayNo()) {
            this.payNo = other.payNo;
        }
        if (other.isSetTradeNo()) {
            this.tradeNo = other.tradeNo;
        }
        // Copied even when unset; the bit already copied above keeps it marked absent.
        this.payExceptionType = other.payExceptionType;
    }

    @Override
    public OrderOnlineRefundTO deepCopy() {
        // Returns an independent struct through the copy constructor, so later setter calls on
        // either one do not affect the other.
        return new OrderOnlineRefundTO(this);
    }

    @Override
    public void clear() {
        // Clears every isset bit and resets each value to 0 or null, leaving the struct in the
        // same state as a freshly constructed one; strings need only the null.
        setOrderPayIdIsSet(false);
        this.orderPayId = 0;
        this.refundReason = null;
        setRefundWayIsSet(false);
        this.refundWay = 0;
        setStatusIsSet(false);
        this.status = 0;
        this.refundNo = null;
        setAmountIsSet(false);
        this.amount = 0;
        this.payNo = null;
        this.tradeNo = null;
        setPayExceptionTypeIsSet(false);
        this.payExceptionType = 0;
    }

    public long getOrderPayId() {
        return this.orderPayId;
    }

    /**
     * 支付ID
     */
    public OrderOnlineRefundTO setOrderPayId(long orderPayId) {
        // Fluent setter: stores the value, marks bit 0, and returns this so calls can chain, e.g.
        // new OrderOnlineRefundTO().setOrderPayId(5).setAmount(100).
        this.orderPayId = orderPayId;
        setOrderPayIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored number stays and getOrderPayId still returns it, but
     * compareTo and the tuple scheme then treat the field as absent.
     */
    public void unsetOrderPayId() {
        __isset_bit_vector.clear(__ORDERPAYID_ISSET_ID);
    }

    /** Returns true if field orderPayId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderPayId() {
        return __isset_bit_vector.get(__ORDERPAYID_ISSET_ID);
    }

    /**
     * Lets generic code and the readers mark presence directly without touching the stored value.
     */
    public void setOrderPayIdIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERPAYID_ISSET_ID, value);
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    /**
     * 退款理由
     */
    public OrderOnlineRefundTO setRefundReason(String refundReason) {
        // Passing null leaves the field unset, since a string counts as present only when
        // non-null.
        this.refundReason = refundReason;
        return this;
    }

    public void unsetRefundReason() {
        // Setting the reference to null is the whole unset for a string field.
        this.refundReason = null;
    }

    /** Returns true if field refundReason is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundReason() {
        return this.refundReason != null;
    }

    public void setRefundReasonIsSet(boolean value) {
        // Only false has an effect; true changes nothing because a string becomes set only by
        // assigning a non-null value.
        if (!value) {
            this.refundReason = null;
        }
    }

    public int getRefundWay() {
        return this.refundWay;
    }

    /**
     * 退款方式
     */
    public OrderOnlineRefundTO setRefundWay(int refundWay) {
        // Stores the value and marks bit 1, so a later unsetRefundWay can clear presence without
        // changing the value.
        this.refundWay = refundWay;
        setRefundWayIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; refundWay keeps its value and the standard scheme still writes it.
     */
    public void unsetRefundWay() {
        __isset_bit_vector.clear(__REFUNDWAY_ISSET_ID);
    }

    /** Returns true if field refundWay is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundWay() {
        return __isset_bit_vector.get(__REFUNDWAY_ISSET_ID);
    }

    public void setRefundWayIsSet(boolean value) {
        __isset_bit_vector.set(__REFUNDWAY_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * 退款状态
     */
    public OrderOnlineRefundTO setStatus(int status) {
        // Stores the value and marks bit 2, returning this for chaining.
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only; status keeps its number and getStatus still returns it.
     */
    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public String getRefundNo() {
        return this.refundNo;
    }

    /**
     * 退款流水号
     */
    public OrderOnlineRefundTO setRefundNo(String refundNo) {
        // A null argument leaves refundNo unset, so the standard scheme omits field 5.
        this.refundNo = refundNo;
        return this;
    }

    public void unsetRefundNo() {
        this.refundNo = null;
    }

    /** Returns true if field refundNo is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundNo() {
        return this.refundNo != null;
    }

    /**
     * Only false has an effect, clearing the reference to null.
     */
    public void setRefundNoIsSet(boolean value) {
        if (!value) {
            this.refundNo = null;
        }
    }

    public long getAmount() {
        return this.amount;
    }

    /**
     * 退款金额
     */
    public OrderOnlineRefundTO setAmount(long amount) {
        // Stores the value and marks bit 3, returning this for chaining.
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    /**
     * Clears bit 3 only; the standard scheme still writes the stored amount.
     */
    public void unsetAmount() {
        __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
    }

    /** Returns true if field amount is set (has been assigned a value) and false otherwise */
    public boolean isSetAmount() {
        return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
    }

    public void setAmountIsSet(boolean value) {
        __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
    }

    public String getPayNo() {
        return this.payNo;
    }

    /**
     * 流水uuid
     */
    public OrderOnlineRefundTO setPayNo(String payNo) {
        // A null argument unsets payNo, so toString and both schemes then omit it.
        this.payNo = payNo;
        return this;
    }

    public void unsetPayNo() {
        this.payNo = null;
    }

    /** Returns true if field payNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPayNo() {
        return this.payNo != null;
    }

    /**
     * Only false has an effect, clearing the reference to null.
     */
    public void setPayNoIsSet(boolean value) {
        if (!value) {
            this.payNo = null;
        }
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    /**
     * 支付流水号
     */
    public OrderOnlineRefundTO setTradeNo(String tradeNo) {
        // A null argument unsets tradeNo, so field 8 is omitted from writes.
        this.tradeNo = tradeNo;
        return this;
    }

    public void unsetTradeNo() {
        this.tradeNo = null;
    }

    /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
    public boolean isSetTradeNo() {
        return this.tradeNo != null;
    }

    /**
     * Only false has an effect, clearing the reference to null.
     */
    public void setTradeNoIsSet(boolean value) {
        if (!value) {
            this.tradeNo = null;
        }
    }

    public int getPayExceptionType() {
        return this.payExceptionType;
    }

    /**
     * Marking bit 4 is what makes the standard scheme write field 9 and makes toString and equals
     * include it.
     */
    public OrderOnlineRefundTO setPayExceptionType(int payExceptionType) {
        this.payExceptionType = payExceptionType;
        setPayExceptionTypeIsSet(true);
        return this;
    }

    /**
     * After this, writes omit field 9 and equals ignores the stored value, though
     * getPayExceptionType still returns it.
     */
    public void unsetPayExceptionType() {
        __isset_bit_vector.clear(__PAYEXCEPTIONTYPE_ISSET_ID);
    }

    /** Returns true if field payExceptionType is set (has been assigned a value) and false otherwise */
    public boolean isSetPayExceptionType() {
        return __isset_bit_vector.get(__PAYEXCEPTIONTYPE_ISSET_ID);
    }

    public void setPayExceptionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYEXCEPTIONTYPE_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter keyed by _Fields: a null value calls the matching unset method, otherwise
        // the value is cast and unboxed into the typed setter.
        switch (field) {
            case ORDER_PAY_ID:
                if (value == null) {
                    unsetOrderPayId();
                } else {
                    // The cast requires a Long; an Integer passed for ORDER_PAY_ID or AMOUNT
                    // throws ClassCastException.
                    setOrderPayId((Long)value);
                }
                break;

            case REFUND_REASON:
                if (value == null) {
                    unsetRefundReason();
                } else {
                    setRefundReason((String)value);
                }
                break;

            case REFUND_WAY:
                if (value == null) {
                    unsetRefundWay();
                } else {
                    // The cast requires an Integer; a Long here throws ClassCastException.
                    setRefundWay((Integer)value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer)value);
                }
                break;

            case REFUND_NO:
                if (value == null) {
                    unsetRefundNo();
                } else {
                    setRefundNo((String)value);
                }
                break;

            case AMOUNT:
                if (value == null) {
                    unsetAmount();
                } else {
                    setAmount((Long)value);
                }
                break;

            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String)value);
                }
                break;

            case TRADE_NO:
                if (value == null) {
                    unsetTradeNo();
                } else {
                    setTradeNo((String)value);
                }
                break;

            case PAY_EXCEPTION_TYPE:
                if (value == null) {
                    unsetPayExceptionType();
                } else {
                    setPayExceptionType((Integer)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitives are boxed and returned whether or not their bit is set, so an unset
        // orderPayId comes back as 0L, not null; unset strings come back as null.
        switch (field) {
            case ORDER_PAY_ID:
                return Long.valueOf(getOrderPayId());

            case REFUND_REASON:
                return getRefundReason();

            case REFUND_WAY:
                return Integer.valueOf(getRefundWay());

            case STATUS:
                return Integer.valueOf(getStatus());

            case REFUND_NO:
                return getRefundNo();

            case AMOUNT:
                return Long.valueOf(getAmount());

            case PAY_NO:
                return getPayNo();

            case TRADE_NO:
                return getTradeNo();

            case PAY_EXCEPTION_TYPE:
                return Integer.valueOf(getPayExceptionType());

        }
        // Reached only if the field matches none of the nine constants; a null field throws
        // NullPointerException earlier at the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Null is rejected with IllegalArgumentException before the switch, unlike getFieldValue
        // and setFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_PAY_ID:
                return isSetOrderPayId();
            case REFUND_REASON:
                return isSetRefundReason();
            case REFUND_WAY:
                return isSetRefundWay();
            case STATUS:
                return isSetStatus();
            case REFUND_NO:
                return isSetRefundNo();
            case AMOUNT:
                return isSetAmount();
            case PAY_NO:
                return isSetPayNo();
            case TRADE_NO:
                return isSetTradeNo();
            case PAY_EXCEPTION_TYPE:
                return isSetPayExceptionType();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any non-OrderOnlineRefundTO argument, including null, compares unequal; otherwise the
        // typed overload below decides.
        if (that == null) {
            return false;
        }
        if (that instanceof OrderOnlineRefundTO) {
            return this.equals((OrderOnlineRefundTO)that);
        }
        return false;
    }

    /**
     * The four non-optional primitives are compared by value alone, ignoring their isset bits;
     * strings and payExceptionType must be present on both sides or absent on both, and only then
     * are values compared.
     */
    public boolean equals(OrderOnlineRefundTO that) {
        if (that == null) {
            return false;
        }

        // Example: a fresh struct and one after setOrderPayId(0) are equal here, because both
        // values are 0 even though only one has bit 0 set.
        if (this.orderPayId != that.orderPayId) {
            return false;
        }

        boolean this_present_refundReason = this.isSetRefundReason();
        boolean that_present_refundReason = that.isSetRefundReason();
        // If exactly one side has a non-null reason the structs differ; if both are null the field
        // is skipped; String.equals runs only when both are non-null, so it cannot hit a null
        // reference.
        if (this_present_refundReason || that_present_refundReason) {
            if (!(this_present_refundReason && that_present_refundReason)) {
                return false;
            }
            if (!this.refundReason.equals(that.refundReason)) {
                return false;
            }
        }

        if (this.refundWay != that.refundWay) {
            return false;
        }

        if (this.status != that.status) {
            return false;
        }

        boolean this_present_refundNo = this.isSetRefundNo();
        boolean that_present_refundNo = that.isSetRefundNo();
        if (this_present_refundNo || that_present_refundNo) {
            if (!(this_present_refundNo && that_present_refundNo)) {
                return false;
            }
            if (!this.refundNo.equals(that.refundNo)) {
                return false;
            }
        }

        if (this.amount != that.amount) {
            return false;
        }

        boolean this_present_payNo = this.isSetPayNo();
        boolean that_present_payNo = that.isSetPayNo();
        if (this_present_payNo || that_present_payNo) {
            if (!(this_present_payNo && that_present_payNo)) {
                return false;
            }
            if (!this.payNo.equals(that.payNo)) {
                return false;
            }
        }

        boolean this_present_tradeNo = this.isSetTradeNo();
        boolean that_present_tradeNo = that.isSetTradeNo();
        if (this_present_tradeNo || that_present_tradeNo) {
            if (!(this_present_tradeNo && that_present_tradeNo)) {
                return false;
            }
            if (!this.tradeNo.equals(that.tradeNo)) {
                return false;
            }
        }

        boolean this_present_payExceptionType = this.isSetPayExceptionType();
        boolean that_present_payExceptionType = that.isSetPayExceptionType();
        // Presence comes from bit 4 rather than the value, so two structs holding different unset
        // numbers still compare equal on this field.
        if (this_present_payExceptionType || that_present_payExceptionType) {
            if (!(this_present_payExceptionType && that_present_payExceptionType)) {
                return false;
            }
            if (this.payExceptionType != that.payExceptionType) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OrderOnlineRefundTO other) {
        // A different runtime class is ordered by class name; otherwise fields are compared in id
        // order, and for each one an unset field sorts before a set one, values are compared only
        // when both are set, and the first nonzero result decides.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Example: if this has orderPayId set and other does not, Boolean.TRUE.compareTo(false)
        // gives 1 and this sorts after other without looking at the values.
        lastComparison = Boolean.valueOf(isSetOrderPayId()).compareTo(other.isSetOrderPayId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPayId()) {
            // TBaseHelper.compareTo on two longs gives the numeric order, e.g. 3 against 7 gives a
            // negative result.
            lastComparison = TBaseHelper.compareTo(this.orderPayId, other.orderPayId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundReason()).compareTo(other.isSetRefundReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundReason()) {
            // Both strings are non-null here because both presence flags matched and are true; the
            // comparison uses their natural ordering.
            lastComparison = TBaseHelper.compareTo(this.refundReason, other.refundReason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundWay()).compareTo(other.isSetRefundWay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundWay()) {
            lastComparison = TBaseHelper.compareTo(this.refundWay, other.refundWay);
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
        lastComparison = Boolean.valueOf(isSetRefundNo()).compareTo(other.isSetRefundNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundNo()) {
            lastComparison = TBaseHelper.compareTo(this.refundNo, other.refundNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(other.isSetPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayNo()) {
            lastComparison = TBaseHelper.compareTo(this.payNo, other.payNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeNo()) {
            lastComparison = TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayExceptionType()).compareTo(other.isSetPayExceptionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayExceptionType()) {
            lastComparison = TBaseHelper.compareTo(this.payExceptionType, other.payExceptionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field had matching presence and equal values, so the two structs are ordered the
        // same.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Delegates to findByThriftId, so an unknown id returns null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is looked up by the value iprot.getScheme() returns. A value other than
        // StandardScheme.class or TupleScheme.class finds no factory, and the call fails with
        // NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so a protocol reporting neither registered scheme
        // class finds no factory in the same way.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Non-optional fields always appear, with null strings shown as null; optional fields
        // appear only when set, e.g. a fresh struct prints OrderOnlineRefundTO(orderPayId:0,
        // refundReason:null, refundWay:0, status:0, refundNo:null, amount:0).
        StringBuilder sb = new StringBuilder("OrderOnlineRefundTO(");

        sb.append("orderPayId:");
        sb.append(this.orderPayId);
        sb.append(", ");
        sb.append("refundReason:");
        if (this.refundReason == null) {
            sb.append("null");
        } else {
            sb.append(this.refundReason);
        }
        sb.append(", ");
        sb.append("refundWay:");
        sb.append(this.refundWay);
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("refundNo:");
        if (this.refundNo == null) {
            sb.append("null");
        } else {
            sb.append(this.refundNo);
        }
        sb.append(", ");
        sb.append("amount:");
        sb.append(this.amount);
        if (isSetPayNo()) {
            sb.append(", ");
            sb.append("payNo:");
            if (this.payNo == null) {
                sb.append("null");
            } else {
                sb.append(this.payNo);
            }
        }
        if (isSetTradeNo()) {
            sb.append(", ");
            sb.append("tradeNo:");
            if (this.tradeNo == null) {
                sb.append("null");
            } else {
                sb.append(this.tradeNo);
            }
        }
        if (isSetPayExceptionType()) {
            sb.append(", ");
            sb.append("payExceptionType:");
            sb.append(this.payExceptionType);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization hook: the struct is written with the compact protocol over the object
     * stream, which selects the standard scheme, and any TException is wrapped in IOException to
     * fit the hook's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers, so the isset vector is recreated here.
            __isset_bit_vector = new BitSet(1);
            // The compact protocol reports the standard scheme, so this reads back exactly what
            // writeObject produced.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new scheme object on each call; the scheme holds no state between calls.
     */
    private static class OrderOnlineRefundTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public OrderOnlineRefundTOStandardScheme getScheme() {
            return new OrderOnlineRefundTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: every field is preceded by its id and type, so fields can arrive in any
     * order and unknown ones can be skipped.
     */
    private static class OrderOnlineRefundTOStandardScheme extends StandardScheme<OrderOnlineRefundTO> {

        @Override
        public void read(TProtocol iprot, OrderOnlineRefundTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_PAY_ID
                        // Example: field 1 arriving with type 8 (i32) instead of 10 is skipped
                        // whole, and orderPayId and its bit stay as they were.
                        if (schemeField.type == 10) {
                            struct.orderPayId = iprot.readI64();
                            struct.setOrderPayIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // REFUND_REASON
                        if (schemeField.type == 11) {
                            struct.refundReason = iprot.readString();
                            struct.setRefundReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REFUND_WAY
                        if (schemeField.type == 8) {
                            struct.refundWay = iprot.readI32();
                            struct.setRefundWayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // REFUND_NO
                        if (schemeField.type == 11) {
                            struct.refundNo = iprot.readString();
                            struct.setRefundNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // AMOUNT
                        if (schemeField.type == 10) {
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // PAY_NO
                        if (schemeField.type == 11) {
                            struct.payNo = iprot.readString();
                            struct.setPayNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // TRADE_NO
                        if (schemeField.type == 11) {
                            struct.tradeNo = iprot.readString();
                            struct.setTradeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // PAY_EXCEPTION_TYPE
                        if (schemeField.type == 8) {
                            struct.payExceptionType = iprot.readI32();
                            struct.setPayExceptionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this struct does not define are consumed and discarded so the read
                    // continues with the next field.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field is closed before the next header is read, keeping the protocol's
                // position aligned.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the stop marker, once all fields are in place.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, OrderOnlineRefundTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_PAY_ID_FIELD_DESC);
            oprot.writeI64(struct.orderPayId);
            oprot.writeFieldEnd();
            if (struct.refundReason != null) {
                oprot.writeFieldBegin(REFUND_REASON_FIELD_DESC);
                oprot.writeString(struct.refundReason);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(REFUND_WAY_FIELD_DESC);
            oprot.writeI32(struct.refundWay);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.refundNo != null) {
                oprot.writeFieldBegin(REFUND_NO_FIELD_DESC);
                oprot.writeString(struct.refundNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.amount);
            oprot.writeFieldEnd();
            if (struct.payNo != null) {
                if (struct.isSetPayNo()) {
                    oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
                    oprot.writeString(struct.payNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.tradeNo != null) {
                if (struct.isSetTradeNo()) {
                    oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
                    oprot.writeString(struct.tradeNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetPayExceptionType()) {
                oprot.writeFieldBegin(PAY_EXCEPTION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.payExceptionType);
                oprot.writeFieldEnd();
            }
            // The stop marker is the type-0 field the reader's loop breaks on; without it a reader
            // would keep reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple scheme object on each call.
     */
    private static class OrderOnlineRefundTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public OrderOnlineRefundTOTupleScheme getScheme() {
            return new OrderOnlineRefundTOTupleScheme();
        }
    }

    /**
     * Positional encoding without field headers: writer and reader must agree on the nine-bit
     * layout and value order, since a mismatch shifts every later value.
     */
    private static class OrderOnlineRefundTOTupleScheme extends TupleScheme<OrderOnlineRefundTO> {

        @Override
        public void write(TProtocol prot, OrderOnlineRefundTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present; e.g. only orderPayId and amount
            // set gives bits 0 and 5.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderPayId()) {
                optionals.set(0);
            }
            if (struct.isSetRefundReason()) {
                optionals.set(1);
            }
            if (struct.isSetRefundWay()) {
                optionals.set(2);
            }
            if (struct.isSetStatus()) {
                optionals.set(3);
            }
            if (struct.isSetRefundNo()) {
                optionals.set(4);
            }
            if (struct.isSetAmount()) {
                optionals.set(5);
            }
            if (struct.isSetPayNo()) {
                optionals.set(6);
            }
            if (struct.isSetTradeNo()) {
                optionals.set(7);
            }
            if (struct.isSetPayExceptionType()) {
                optionals.set(8);
            }
            // Exactly nine bits are written, one per field, so the reader knows which values
            // follow.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the bits, and unset primitives are omitted here,
            // unlike the standard scheme which always writes the four non-optional ones.
            if (struct.isSetOrderPayId()) {
                oprot.writeI64(struct.orderPayId);
            }
            if (struct.isSetRefundReason()) {
                oprot.writeString(struct.refundReason);
            }
            if (struct.isSetRefundWay()) {
                oprot.writeI32(struct.refundWay);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetRefundNo()) {
                oprot.writeString(struct.refundNo);
            }
            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }
            if (struct.isSetPayNo()) {
                oprot.writeString(struct.payNo);
            }
            if (struct.isSetTradeNo()) {
                oprot.writeString(struct.tradeNo);
            }
            if (struct.isSetPayExceptionType()) {
                oprot.writeI32(struct.payExceptionType);
            }
        }

        @Override
        public void read(TProtocol prot, OrderOnlineRefundTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read exactly nine bits to match the writer; reading a different count would
            // misplace every value after the mask.
            BitSet incoming = iprot.readBitSet(9);
            // Values are read back in bit order, each setting its presence; fields whose bit is
            // clear keep the values struct already held.
            if (incoming.get(0)) {
                struct.orderPayId = iprot.readI64();
                struct.setOrderPayIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.refundReason = iprot.readString();
                struct.setRefundReasonIsSet(true);
            }
            if (incoming.get(2)) {
                struct.refundWay = iprot.readI32();
                struct.setRefundWayIsSet(true);
            }
            if (incoming.get(3)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(4)) {
                struct.refundNo = iprot.readString();
                struct.setRefundNoIsSet(true);
            }
            if (incoming.get(5)) {
                struct.amount = iprot.readI64();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.payNo = iprot.readString();
                struct.setPayNoIsSet(true);
            }
            if (incoming.get(7)) {
                struct.tradeNo = iprot.readString();
                struct.setTradeNoIsSet(true);
            }
            if (incoming.get(8)) {
                struct.payExceptionType = iprot.readI32();
                struct.setPayExceptionTypeIsSet(true);
            }
        }
    }

}
