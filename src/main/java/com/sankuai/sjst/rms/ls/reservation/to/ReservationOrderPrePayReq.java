/*
 * Models a reservation-order pre-payment request carried as a Thrift struct: two required strings,
 * tradeNo and orderId, and an optional amount, payed, in cents. The two strings count as set when
 * they are non-null, while payed, a primitive, keeps its set flag in a one-bit BitSet. Reading and
 * writing go through a scheme chosen by the protocol's getScheme(). The standard scheme writes
 * tagged fields, skips unknown ones on read, and calls validate at both ends. The tuple scheme
 * writes both strings in a fixed order, then a presence bitmap and, only if flagged, payed. Java
 * serialization reuses the compact protocol.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 预订单支付流水
 */
@TypeDoc(
        description = "预订单支付流水",
        name = "ReservationOrderPrePayReq",
        category = TypeCategory.STRUCT
)
public class ReservationOrderPrePayReq implements Serializable, Cloneable, TBase<ReservationOrderPrePayReq, ReservationOrderPrePayReq._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; only the tagged wire format
     * uses it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ReservationOrderPrePayReq");

    /**
     * Each descriptor holds the field name, type code and id. The ids 1 to 3 must match the
     * _Fields ids and the cases in the standard read switch, or fields would be skipped on read.
     */
    private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte) 11, (short) 1);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 2);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 3);

    /**
     * Maps a scheme class to its factory. read and write look up the factory by the protocol's
     * getScheme(), so the static block must register both factories before any I/O.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Required: null means absent, and validate throws on null before any standard-scheme write
     * and after any standard-scheme read.
     */
    @FieldDoc(
            name = "tradeNo",
            description = "支付流水号",
            requiredness = Requiredness.REQUIRED
    )
    public String tradeNo;


    /**
     * 支付金额, 单位:分
     */
    @FieldDoc(
            name = "payed",
            description = "支付金额, 单位:分",
            requiredness = Requiredness.OPTIONAL
    )
    public long payed;

    /**
     * 预订单id
     */
    @FieldDoc(
            name = "orderId",
            description = "预订单id",
            requiredness = Requiredness.REQUIRED
    )
    public String orderId;

    /**
     * Bit index for payed in the set-flag vector. A long cannot be null, so this bit is the only
     * way to tell "not sent" apart from an explicit payment of 0.
     */
    private static final int __PAYED_ISSET_ID = 0;
    /**
     * Sized for the single optional primitive. readObject rebuilds it because Java deserialization
     * skips the field initializers.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields[] optionals = {_Fields.PAYED};
    /**
     * Read-only per-field metadata, built once in the static block below.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Standard and tuple factories; a protocol whose scheme class is not in this map makes
        // read or write fail with a null lookup.
        schemes.put(StandardScheme.class, new ReservationOrderPrePayReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ReservationOrderPrePayReqTupleSchemeFactory());
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The requiredness byte is 1 for tradeNo and orderId and 2 for payed, the same
        // REQUIRED/OPTIONAL split the FieldDoc annotations declare.
        tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 1, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map with Thrift's global metadata registry, keyed by this class.
        FieldMetaData.addStructMetaDataMap(ReservationOrderPrePayReq.class, metaDataMap);
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire id with the field name; getThriftFieldId and getFieldName
         * return these values unchanged.
         */
        TRADE_NO((short) 1, "tradeNo"),
        /**
         * 支付金额, 单位:分
         */
        PAYED((short) 2, "payed"),
        /**
         * 预订单id
         */
        ORDER_ID((short) 3, "orderId");

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Name lookup table, filled once when the enum class is initialized.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // One entry per constant, keyed by getFieldName(), so findByName("orderId") returns
            // ORDER_ID.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids to constants; any id other than 1, 2 or 3 yields null, for example 7
            // returns null.
            switch (fieldId) {
                case 1: // TRADE_NO
                    return TRADE_NO;
                case 2: // PAYED
                    return PAYED;
                case 3: // ORDER_ID
                    return ORDER_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup, but an unknown id such as 9 raises IllegalArgumentException with the
            // message "Field 9 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on the field name; an unknown name returns null.
            return byName.get(name);
        }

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

    public ReservationOrderPrePayReq() {
    }

    /**
     * Fills only the required fields; payed stays 0 with its set bit clear, so isSetPayed() is
     * false.
     */
    public ReservationOrderPrePayReq(
            String tradeNo,
            String orderId) {
        this();
        this.tradeNo = tradeNo;
        this.orderId = orderId;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ReservationOrderPrePayReq(ReservationOrderPrePayReq other) {
        // Copying the flag bits first carries over whether payed was set, not just its value.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetTradeNo()) {
            this.tradeNo = other.tradeNo;
        }
        // The value is copied even when unset; the copied bit decides whether it counts. Strings
        // are immutable, so sharing the references still gives an independent copy.
        this.payed = other.payed;
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
    }

    public ReservationOrderPrePayReq deepCopy() {
        return new ReservationOrderPrePayReq(this);
    }

    /**
     * Returns every field to absent: both strings null, payed 0 with its bit cleared.
     */
    @Override
    public void clear() {
        this.tradeNo = null;
        setPayedIsSet(false);
        this.payed = 0;
        this.orderId = null;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public ReservationOrderPrePayReq setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public void unsetTradeNo() {
        this.tradeNo = null;
    }

    /**
     * Returns true if field tradeNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTradeNo() {
        return this.tradeNo != null;
    }

    /**
     * Passing true does nothing, because presence is tracked by non-null; only false has an
     * effect, nulling the field.
     */
    public void setTradeNoIsSet(boolean value) {
        if (!value) {
            this.tradeNo = null;
        }
    }

    /**
     * 支付金额, 单位:分
     */
    public long getPayed() {
        return this.payed;
    }

    /**
     * 支付金额, 单位:分
     */
    public ReservationOrderPrePayReq setPayed(long payed) {
        // Setting marks the field present even for 0; setPayed(0) makes isSetPayed() true and the
        // value is written.
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; getPayed() still returns the last value, but writers and equals ignore
     * it.
     */
    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /**
     * Returns true if field payed is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    /**
     * 预订单id
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 预订单id
     */
    public ReservationOrderPrePayReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /**
     * Returns true if field orderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value is cast, so PAYED needs a Long: an
     * Integer throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TRADE_NO:
                if (value == null) {
                    unsetTradeNo();
                } else {
                    setTradeNo((String) value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;

            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

        }
    }

    /**
     * payed is always boxed, even when unset, so an unset payed comes back as 0L, not null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TRADE_NO:
                return getTradeNo();

            case PAYED:
                return Long.valueOf(getPayed());

            case ORDER_ID:
                return getOrderId();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch; the trailing throw is reached only if a
        // constant has no case.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TRADE_NO:
                return isSetTradeNo();
            case PAYED:
                return isSetPayed();
            case ORDER_ID:
                return isSetOrderId();
        }
        throw new IllegalStateException();
    }

    /**
     * Any non-null object of this type goes to the typed overload; anything else is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ReservationOrderPrePayReq) {
            return this.equals((ReservationOrderPrePayReq) that);
        }
        return false;
    }

    public boolean equals(ReservationOrderPrePayReq that) {
        if (that == null) {
            return false;
        }

        // A field must be present on both sides or absent on both; if only one side has tradeNo,
        // the objects differ.
        boolean this_present_tradeNo = true && this.isSetTradeNo();
        boolean that_present_tradeNo = true && that.isSetTradeNo();
        if (this_present_tradeNo || that_present_tradeNo) {
            if (!(this_present_tradeNo && that_present_tradeNo)) {
                return false;
            }
            if (!this.tradeNo.equals(that.tradeNo)) {
                return false;
            }
        }

        // The values are compared only when both sides set payed. Two objects with payed unset are
        // equal even if their stale values differ, such as 5 and 0.
        boolean this_present_payed = true && this.isSetPayed();
        boolean that_present_payed = true && that.isSetPayed();
        if (this_present_payed || that_present_payed) {
            if (!(this_present_payed && that_present_payed)) {
                return false;
            }
            if (this.payed != that.payed) {
                return false;
            }
        }

        // orderId follows the same presence-then-value rule as tradeNo.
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

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * The order is class name, then each field in id order. For each field, presence is compared
     * first, then the value only if both are present.
     */
    @Override
    public int compareTo(ReservationOrderPrePayReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object with tradeNo unset sorts before
        // one with it set, whatever the other fields hold.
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
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            // Compares payed numerically; 100 against 250 gives a negative result and the
            // comparison stops there.
            lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to the id lookup, so unknown ids give null here too.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The factory is picked by the protocol's scheme class; a tuple protocol routes to the tuple
     * scheme and others to the standard one.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReservationOrderPrePayReq(");
        boolean first = true;

        sb.append("tradeNo:");
        if (this.tradeNo == null) {
            sb.append("null");
        } else {
            sb.append(this.tradeNo);
        }
        first = false;
        if (isSetPayed()) {
            if (!first) sb.append(", ");
            sb.append("payed:");
            sb.append(this.payed);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        if (tradeNo == null) {
            throw new TProtocolException("Required field 'tradeNo' was not present! Struct: " + toString());
        }
        if (orderId == null) {
            throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the compact Thrift form. The standard scheme validates first, so a
     * missing required field surfaces as an IOException wrapping the TException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject. Any TException, including a failed validate after reading, is rethrown
     * as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme each time one is requested.
     */
    private static class ReservationOrderPrePayReqStandardSchemeFactory implements SchemeFactory {
        public ReservationOrderPrePayReqStandardScheme getScheme() {
            return new ReservationOrderPrePayReqStandardScheme();
        }
    }

    /**
     * Tagged-field codec: each value is written with its id and type, so readers can skip fields
     * they do not know.
     */
    private static class ReservationOrderPrePayReqStandardScheme extends StandardScheme<ReservationOrderPrePayReq> {

        @Override
        public void read(TProtocol iprot, ReservationOrderPrePayReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Reads field headers until the stop marker; each branch must consume the value,
                // or the stream goes out of step.
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // A known id with an unexpected type code is skipped rather than read, leaving
                // that field at its prior value.
                switch (schemeField.id) {
                    case 1: // TRADE_NO
                        if (schemeField.type == 11) {
                            struct.tradeNo = iprot.readString();
                            struct.setTradeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAYED
                        if (schemeField.type == 10) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so a payload that carries extra fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are consumed, so a payload lacking tradeNo or orderId throws
            // only once the struct has been fully read.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ReservationOrderPrePayReq struct) throws TException {
            // Validation comes before writeStructBegin, so a missing required field throws before
            // anything is written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The null checks here can never fail after validate; tradeNo and orderId are always
            // written.
            if (struct.tradeNo != null) {
                oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
                oprot.writeString(struct.tradeNo);
                oprot.writeFieldEnd();
            }
            // payed is written only when flagged, so an unset payed does not appear on the wire at
            // all.
            if (struct.isSetPayed()) {
                oprot.writeFieldBegin(PAYED_FIELD_DESC);
                oprot.writeI64(struct.payed);
                oprot.writeFieldEnd();
            }
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct; the read loop relies on it to exit.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple scheme each time one is requested.
     */
    private static class ReservationOrderPrePayReqTupleSchemeFactory implements SchemeFactory {
        public ReservationOrderPrePayReqTupleScheme getScheme() {
            return new ReservationOrderPrePayReqTupleScheme();
        }
    }

    /**
     * Compact positional codec with no field ids or types; writer and reader must use the same
     * field order and bitmap width.
     */
    private static class ReservationOrderPrePayReqTupleScheme extends TupleScheme<ReservationOrderPrePayReq> {

        @Override
        public void write(TProtocol prot, ReservationOrderPrePayReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Required strings go first, unconditionally and without validate, in the order
            // tradeNo then orderId.
            oprot.writeString(struct.tradeNo);
            oprot.writeString(struct.orderId);
            // Bit 0 records whether payed follows; a width of 1 matches the single optional field.
            BitSet optionals = new BitSet();
            if (struct.isSetPayed()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
        }

        @Override
        public void read(TProtocol prot, ReservationOrderPrePayReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reads mirror the write order exactly. Both strings are taken as present whatever
            // the stream holds.
            struct.tradeNo = iprot.readString();
            struct.setTradeNoIsSet(true);
            struct.orderId = iprot.readString();
            struct.setOrderIdIsSet(true);
            // Reads the one-bit bitmap; payed is read only when bit 0 is set, otherwise its
            // current value and flag stay unchanged.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.payed = iprot.readI64();
                struct.setPayedIsSet(true);
            }
        }
    }

}
