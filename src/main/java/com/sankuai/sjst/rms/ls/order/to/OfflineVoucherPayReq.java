/*
 * Carries a voucher-use request (order id, order version, pay type, voucher count and a force-use
 * flag) and converts it to and from Apache Thrift encodings. The string field counts as present
 * when it is non-null, while the four int fields record presence in one shared BitSet that their
 * setters turn on and their unset methods clear. read and write look up a scheme in a static map
 * keyed by the protocol's scheme class: the standard scheme writes tagged fields, the tuple scheme
 * writes a presence bitmap followed by only the present values. Java serialization is routed
 * through the same Thrift path with the compact protocol. The nested _Fields enum maps wire ids
 * and names to constants used by the generic accessors and the metadata map.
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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 抵用券核销请求
 */
@TypeDoc(description = "抵用券核销请求", name = "OfflineVoucherPayReq", category = TypeCategory.STRUCT)
public class OfflineVoucherPayReq implements Serializable, Cloneable, TBase<OfflineVoucherPayReq, OfflineVoucherPayReq._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OfflineVoucherPayReq");

    /**
     * In each descriptor the byte is the Thrift type code (11 for string, 8 for 32-bit integer)
     * and the short is the wire field id. These ids must agree with the _Fields constants and with
     * the cases in the standard scheme's read switch.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte)8, (short)3);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte)8, (short)4);
    private static final TField FORCE_USE_FIELD_DESC = new TField("forceUse", (byte)8, (short)5);

    /**
     * Filled once in the static block with exactly two entries, standard and tuple; read and write
     * pick their codec from here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Unmodifiable after the static block and also registered globally with FieldMetaData for
     * reflection-style lookups.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    @FieldDoc(
            description = "订单id",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(
            description = "订单版本",
            name = "orderVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(
            description = "支付类型",
            name = "payType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int payType;
    @FieldDoc(
            description = "抵用券使用张数",
            name = "count",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int count;
    @FieldDoc(
            description = "0：不强制使用， 1：强制使用",
            name = "forceUse",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int forceUse;
    /**
     * Bit positions in __isset_bit_vector for the int fields; the accessors below address the same
     * positions 0 to 3 directly.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __PAYTYPE_ISSET_ID = 1;
    private static final int __COUNT_ISSET_ID = 2;
    private static final int __FORCEUSE_ISSET_ID = 3;

    /**
     * Presence flags for the four primitive fields, which cannot be null; orderId has no bit
     * because null already means absent.
     */
    private BitSet __isset_bit_vector;

    /**
     * Starts with no int field marked present, so a new instance reports only zero defaults and
     * nothing set.
     */
    public OfflineVoucherPayReq() {
        this.__isset_bit_vector = new BitSet(4);
    }

    /**
     * Copies presence bits and values; the orderId reference is shared, which is harmless because
     * String is immutable.
     */
    public OfflineVoucherPayReq(OfflineVoucherPayReq other) {
        this.__isset_bit_vector = new BitSet(4);
        this.__isset_bit_vector.clear();
        // Clearing and then OR-ing makes this bitset an exact copy of the other's flags without
        // sharing the object.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }

        // Int values are copied unconditionally, so an unset field's value (normally 0) carries
        // over along with its cleared flag.
        this.orderVersion = other.orderVersion;
        this.payType = other.payType;
        this.count = other.count;
        this.forceUse = other.forceUse;
    }

    /**
     * Marks all four ints present; orderId counts as present only if the argument is non-null.
     */
    public OfflineVoucherPayReq(String orderId, int orderVersion, int payType, int count, int forceUse) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        this.payType = payType;
        this.setPayTypeIsSet(true);
        this.count = count;
        this.setCountIsSet(true);
        this.forceUse = forceUse;
        this.setForceUseIsSet(true);
    }

    /**
     * Equivalent to the copy constructor; no field holds a mutable object, so the copy is fully
     * independent.
     */
    public OfflineVoucherPayReq deepCopy() {
        return new OfflineVoucherPayReq(this);
    }

    /**
     * Returns the instance to the state of a freshly constructed one: null id, every flag cleared,
     * every int zero.
     */
    public void clear() {
        this.orderId = null;
        this.setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.setPayTypeIsSet(false);
        this.payType = 0;
        this.setCountIsSet(false);
        this.count = 0;
        this.setForceUseIsSet(false);
        this.forceUse = 0;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so setters can be chained.
     */
    public OfflineVoucherPayReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true has no effect; presence of orderId follows from assigning a non-null value.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Setting a value always flags it present, even when the value is 0, which the standard and
     * tuple writers then treat as real data.
     */
    public OfflineVoucherPayReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored value stays and is still returned by getOrderVersion,
     * equals and toString.
     */
    public void unsetOrderVersion() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderVersion() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderVersionIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getPayType() {
        return this.payType;
    }

    public OfflineVoucherPayReq setPayType(int payType) {
        this.payType = payType;
        this.setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPayType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPayTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getCount() {
        return this.count;
    }

    public OfflineVoucherPayReq setCount(int count) {
        this.count = count;
        this.setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetCount() {
        return this.__isset_bit_vector.get(2);
    }

    public void setCountIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getForceUse() {
        return this.forceUse;
    }

    public OfflineVoucherPayReq setForceUse(int forceUse) {
        this.forceUse = forceUse;
        this.setForceUseIsSet(true);
        return this;
    }

    public void unsetForceUse() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetForceUse() {
        return this.__isset_bit_vector.get(3);
    }

    public void setForceUseIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    /**
     * Generic setter driven by _Fields; null unsets the field, otherwise the value is cast, so an
     * int field needs an Integer and any other type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    this.unsetOrderId();
                } else {
                    this.setOrderId((String)value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    this.unsetOrderVersion();
                } else {
                    // The Integer is unboxed here; setOrderVersion then flags the field present.
                    this.setOrderVersion((Integer)value);
                }
                break;
            case PAY_TYPE:
                if (value == null) {
                    this.unsetPayType();
                } else {
                    this.setPayType((Integer)value);
                }
                break;
            case COUNT:
                if (value == null) {
                    this.unsetCount();
                } else {
                    this.setCount((Integer)value);
                }
                break;
            case FORCE_USE:
                if (value == null) {
                    this.unsetForceUse();
                } else {
                    this.setForceUse((Integer)value);
                }
        }

    }

    /**
     * Ints come back boxed and are returned even when unset, so an unset field yields 0 rather
     * than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return this.getOrderId();
            case ORDER_VERSION:
                return this.getOrderVersion();
            case PAY_TYPE:
                return this.getPayType();
            case COUNT:
                return this.getCount();
            case FORCE_USE:
                return this.getForceUse();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Null is rejected up front so the switch never dereferences it.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ORDER_ID:
                    return this.isSetOrderId();
                case ORDER_VERSION:
                    return this.isSetOrderVersion();
                case PAY_TYPE:
                    return this.isSetPayType();
                case COUNT:
                    return this.isSetCount();
                case FORCE_USE:
                    return this.isSetForceUse();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not an OfflineVoucherPayReq, including a subclass-unrelated type, compares
     * unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OfflineVoucherPayReq ? this.equals((OfflineVoucherPayReq)that) : false;
        }
    }

    /**
     * orderId is compared by presence then value; the ints are compared by value alone, so an
     * unset field holding 0 equals a set field holding 0.
     */
    public boolean equals(OfflineVoucherPayReq that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_orderId = this.isSetOrderId();
            boolean that_present_orderId = that.isSetOrderId();
            // Both absent counts as equal; exactly one absent returns false before equals could be
            // called on a null.
            if (this_present_orderId || that_present_orderId) {
                if (!this_present_orderId || !that_present_orderId) {
                    return false;
                }

                if (!this.orderId.equals(that.orderId)) {
                    return false;
                }
            }

            // Checked in wire-id order; the first mismatch decides.
            if (this.orderVersion != that.orderVersion) {
                return false;
            } else if (this.payType != that.payType) {
                return false;
            } else if (this.count != that.count) {
                return false;
            } else {
                return this.forceUse == that.forceUse;
            }
        }
    }

    /**
     * Every instance returns the same hash, which stays consistent with equals since equal objects
     * must share a hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, comparing presence first and then the value only when
     * both are present. Example: if this has orderId unset and other has it set, Boolean false
     * compares below true and -1 is returned without looking at later fields.
     */
    public int compareTo(OfflineVoucherPayReq other) {
        // Instances of different runtime classes are ordered by class name so the comparison stays
        // total.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Presence is compared before values so unset fields sort ahead of set ones.
            lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(other.isSetOrderId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderId()) {
                    lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(other.isSetOrderVersion());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrderVersion()) {
                        lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPayType()).compareTo(other.isSetPayType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetPayType()) {
                            lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetCount()).compareTo(other.isSetCount());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetCount()) {
                                lastComparison = TBaseHelper.compareTo(this.count, other.count);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetForceUse()).compareTo(other.isSetForceUse());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetForceUse()) {
                                    lastComparison = TBaseHelper.compareTo(this.forceUse, other.forceUse);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                return 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 5, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A protocol whose scheme class is neither StandardScheme nor TupleScheme finds no factory in
     * schemes.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every int even when unset, so 0 here does not tell whether the field was set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OfflineVoucherPayReq(");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }

        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("payType:");
        sb.append(this.payType);
        sb.append(", ");
        sb.append("count:");
        sb.append(this.count);
        sb.append(", ");
        sb.append("forceUse:");
        sb.append(this.forceUse);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both schemes accept any combination of present and absent fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization encodes the object with Thrift's compact protocol, which uses the
     * standard scheme; Thrift failures surface as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Runs instead of default deserialization, so constructors and field initializers are skipped
     * and the bitset must be created here.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Without this the bitset would be null and the first setXxxIsSet call during read
            // would fail; BitSet grows past its initial size as bits 1 to 3 are set.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Factories are registered before metaDataMap is built, and read and write depend on these
        // two entries.
        schemes.put(StandardScheme.class, new OfflineVoucherPayReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflineVoucherPayReqTupleSchemeFactory());
        // Every field gets requirement type 3, Thrift's default requiredness, with its value type
        // code (11 string, 8 i32).
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(OfflineVoucherPayReq._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(OfflineVoucherPayReq._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OfflineVoucherPayReq._Fields.PAY_TYPE, new FieldMetaData("payType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OfflineVoucherPayReq._Fields.COUNT, new FieldMetaData("count", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OfflineVoucherPayReq._Fields.FORCE_USE, new FieldMetaData("forceUse", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map under this class so Thrift utilities can find field metadata by class.
        FieldMetaData.addStructMetaDataMap(OfflineVoucherPayReq.class, metaDataMap);
    }

    private static class OfflineVoucherPayReqTupleSchemeFactory implements SchemeFactory {
        private OfflineVoucherPayReqTupleSchemeFactory() {
        }

        public OfflineVoucherPayReq.OfflineVoucherPayReqTupleScheme getScheme() {
            return new OfflineVoucherPayReq.OfflineVoucherPayReqTupleScheme();
        }
    }

    /**
     * Compact positional codec: a presence bitmap then the present values in id order, with no
     * field headers, so both ends must share the same field list and order.
     */
    private static class OfflineVoucherPayReqTupleScheme extends TupleScheme<OfflineVoucherPayReq> {
        private OfflineVoucherPayReqTupleScheme() {
        }

        /**
         * Tuple bits are 0 for orderId and 1 to 4 for the ints, shifted by one from the isset
         * bits. Example: orderId "A" and count set gives bits {0,3}, then the string and one i32
         * are written.
         */
        public void write(TProtocol prot, OfflineVoucherPayReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }

            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }

            if (struct.isSetPayType()) {
                optionals.set(2);
            }

            if (struct.isSetCount()) {
                optionals.set(3);
            }

            if (struct.isSetForceUse()) {
                optionals.set(4);
            }

            // Writes exactly five bits; the reader must ask for the same width.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }

            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }

            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }

            if (struct.isSetForceUse()) {
                oprot.writeI32(struct.forceUse);
            }

        }

        /**
         * Only fields flagged in the bitmap are overwritten; fields already set on the target keep
         * their values.
         */
        public void read(TProtocol prot, OfflineVoucherPayReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Width must match the 5 used in write, or the value stream that follows is
            // misaligned.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }

            if (incoming.get(2)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }

            if (incoming.get(4)) {
                struct.forceUse = iprot.readI32();
                struct.setForceUseIsSet(true);
            }

        }
    }

    private static class OfflineVoucherPayReqStandardSchemeFactory implements SchemeFactory {
        private OfflineVoucherPayReqStandardSchemeFactory() {
        }

        public OfflineVoucherPayReq.OfflineVoucherPayReqStandardScheme getScheme() {
            return new OfflineVoucherPayReq.OfflineVoucherPayReqStandardScheme();
        }
    }

    /**
     * Self-describing codec: each field carries its id and type, so readers can skip ids they do
     * not know.
     */
    private static class OfflineVoucherPayReqStandardScheme extends StandardScheme<OfflineVoucherPayReq> {
        private OfflineVoucherPayReqStandardScheme() {
        }

        /**
         * Reads until the stop marker; fields absent from the input leave the target's existing
         * values and flags untouched.
         */
        public void read(TProtocol iprot, OfflineVoucherPayReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker ending the struct; validate runs only after a
                // complete read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id with an unexpected type is skipped instead of read, so mismatched
                // data never lands in a field.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.forceUse = iprot.readI32();
                            struct.setForceUseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped so data written with extra fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * orderId is written only when non-null, but the four ints are written unconditionally.
         * After a round trip through this scheme all four ints read back as set, even ones never
         * assigned, which then hold 0.
         */
        public void write(TProtocol oprot, OfflineVoucherPayReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OfflineVoucherPayReq.STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(OfflineVoucherPayReq.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            // No isset check guards these writes, unlike the tuple scheme.
            oprot.writeFieldBegin(OfflineVoucherPayReq.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OfflineVoucherPayReq.PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.payType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OfflineVoucherPayReq.COUNT_FIELD_DESC);
            oprot.writeI32(struct.count);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OfflineVoucherPayReq.FORCE_USE_FIELD_DESC);
            oprot.writeI32(struct.forceUse);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each wire id to a field name; used by fieldForId, the generic accessors and
     * metaDataMap keys.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        PAY_TYPE((short)3, "payType"),
        COUNT((short)4, "count"),
        FORCE_USE((short)5, "forceUse");

        /**
         * Filled by the static block below once all constants exist; findByName returns null for
         * any other name.
         */
        private static final Map<String, OfflineVoucherPayReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids so readers can treat them as skippable.
         */
        public static OfflineVoucherPayReq._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ORDER_VERSION;
                case 3:
                    return PAY_TYPE;
                case 4:
                    return COUNT;
                case 5:
                    return FORCE_USE;
                default:
                    return null;
            }
        }

        /**
         * For callers that need a field to exist; an unknown id throws IllegalArgumentException
         * naming the id.
         */
        public static OfflineVoucherPayReq._Fields findByThriftIdOrThrow(int fieldId) {
            OfflineVoucherPayReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static OfflineVoucherPayReq._Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Indexes every constant by its wire name so findByName works in constant time.
            OfflineVoucherPayReq._Fields[] allFields = EnumSet.allOf(OfflineVoucherPayReq._Fields.class).toArray(new OfflineVoucherPayReq._Fields[0]);
            int length = allFields.length;

            for(int index = 0; index < length; ++index) {
                OfflineVoucherPayReq._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
