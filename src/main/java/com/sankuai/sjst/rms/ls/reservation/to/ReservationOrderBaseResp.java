/*
 * Holds a reservation order's base data as a Thrift struct that can be copied, compared and
 * serialized: a merchant-visible order number, a version number and an order id. The two strings
 * count as present when non-null. The int version keeps its presence in bit 0 of a BitSet, so the
 * setters or the IsSet methods must be used to keep that flag right. read and write pick a scheme
 * object by the protocol's scheme class: the standard scheme writes tagged fields, and the tuple
 * scheme writes a presence mask followed by only the present values. Java serialization goes
 * through the same write and read using the compact protocol.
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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable and have no synchronization. Assigning the public orderVersion field
 * directly bypasses its presence bit, unlike setOrderVersion.
 */
@TypeDoc(
    description = "预订单基本信息",
    name = "ReservationOrderBaseResp",
    category = TypeCategory.STRUCT
)
public class ReservationOrderBaseResp implements Serializable, Cloneable, TBase<ReservationOrderBaseResp, ReservationOrderBaseResp._Fields> {

    /**
     * Struct name and field headers used by the standard scheme's writer. Each TField pairs a
     * Thrift type code (11 is TType.STRING, 8 is TType.I32) with the field id that readers switch
     * on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ReservationOrderBaseResp");
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte)11, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)3);

    /**
     * Maps a protocol's scheme class to the factory that builds its reader and writer. The static
     * block fills it once with only StandardScheme and TupleScheme, so these are the only keys
     * read and write can find.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    @FieldDoc(
        description = "预订单号（商户可见）",
        name = "orderNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderNo;
    /**
     * Index of orderVersion's presence flag in __isset_bit_vector. The methods below use the
     * literal 0 rather than this constant, so the two must stay equal.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * An int cannot be null, so bit 0 records whether orderVersion was assigned. Every constructor
     * and readObject creates this set before any method touches it.
     */
    private BitSet __isset_bit_vector;
    @FieldDoc(
        description = "预订单版本号",
        name = "orderVersion",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    @FieldDoc(
        description = "预订单号",
        name = "orderId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    /**
     * Read-only per-field metadata keyed by _Fields. The static block builds it and also registers
     * it globally with FieldMetaData.
     */
    public static final Map<ReservationOrderBaseResp._Fields, FieldMetaData> metaDataMap;

    public ReservationOrderBaseResp() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * setOrderVersionIsSet is called explicitly because the plain assignment does not touch the
     * bit. The strings need no flag because non-null already means present, so passing null for
     * either one leaves it unset.
     */
    public ReservationOrderBaseResp(String orderNo, int orderVersion, String orderId) {
        this();
        this.orderNo = orderNo;
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        this.orderId = orderId;
    }

    /**
     * Copies the presence bits first, then the values. The strings are shared rather than
     * duplicated, which is enough since String is immutable. orderVersion is copied even when
     * unset, so an unset value such as 7 survives the copy along with its cleared flag.
     */
    public ReservationOrderBaseResp(ReservationOrderBaseResp other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderNo()) {
            this.orderNo = other.orderNo;
        }

        this.orderVersion = other.orderVersion;
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }

    }

    /**
     * Same as the copy constructor; with only strings and an int there is nothing deeper to copy.
     */
    public ReservationOrderBaseResp deepCopy() {
        return new ReservationOrderBaseResp(this);
    }

    /**
     * Returns the object to its freshly constructed state: both strings null, and version 0 with
     * its flag cleared.
     */
    public void clear() {
        this.orderNo = null;
        this.setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderId = null;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public ReservationOrderBaseResp setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    /**
     * Passing true does nothing, because a string's presence follows from it being non-null. Such
     * a field can only become set by assigning a value to it.
     */
    public void setOrderNoIsSet(boolean value) {
        if (!value) {
            this.orderNo = null;
        }

    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Unlike assigning the public field, this also raises bit 0, so a version of 0 set here counts
     * as present.
     */
    public ReservationOrderBaseResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. getOrderVersion keeps returning the old number until a new value or
     * clear replaces it.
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

    public String getOrderId() {
        return this.orderId;
    }

    public ReservationOrderBaseResp setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's type. A non-String for the strings, or a non-Integer for the version, throws
     * ClassCastException. A null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(ReservationOrderBaseResp._Fields field, Object value) {
        switch(field) {
        case ORDER_NO:
            if (value == null) {
                this.unsetOrderNo();
            } else {
                this.setOrderNo((String)value);
            }
            break;
        case ORDER_VERSION:
            if (value == null) {
                this.unsetOrderVersion();
            } else {
                this.setOrderVersion((Integer)value);
            }
            break;
        case ORDER_ID:
            if (value == null) {
                this.unsetOrderId();
            } else {
                this.setOrderId((String)value);
            }
        }

    }

    /**
     * The version comes back boxed as an Integer whether or not its flag is set. A 0 here
     * therefore does not prove the field was assigned; isSet answers that.
     */
    public Object getFieldValue(ReservationOrderBaseResp._Fields field) {
        switch(field) {
        case ORDER_NO:
            return this.getOrderNo();
        case ORDER_VERSION:
            return this.getOrderVersion();
        case ORDER_ID:
            return this.getOrderId();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Reports presence per field: non-null for the strings, bit 0 for the version.
     */
    public boolean isSet(ReservationOrderBaseResp._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case ORDER_NO:
                return this.isSetOrderNo();
            case ORDER_VERSION:
                return this.isSetOrderVersion();
            case ORDER_ID:
                return this.isSetOrderId();
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Any ReservationOrderBaseResp instance goes to the typed overload; everything else is
     * unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ReservationOrderBaseResp ? this.equals((ReservationOrderBaseResp)that) : false;
        }
    }

    /**
     * Each string must be absent on both sides, or present on both and equal. orderVersion is
     * compared by value alone, without looking at its flag. So an object with version 0 unset
     * equals one with version 0 set.
     */
    public boolean equals(ReservationOrderBaseResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_orderNo = this.isSetOrderNo();
            boolean that_present_orderNo = that.isSetOrderNo();
            if (this_present_orderNo || that_present_orderNo) {
                if (!this_present_orderNo || !that_present_orderNo) {
                    return false;
                }

                if (!this.orderNo.equals(that.orderNo)) {
                    return false;
                }
            }

            if (this.orderVersion != that.orderVersion) {
                return false;
            }

            boolean this_present_orderId = this.isSetOrderId();
            boolean that_present_orderId = that.isSetOrderId();
            if (this_present_orderId || that_present_orderId) {
                if (!this_present_orderId || !that_present_orderId) {
                    return false;
                }

                if (!this.orderId.equals(that.orderId)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Constant for all instances, so any two objects that are equal also share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Different classes are ordered by class name. Otherwise fields are compared in id order. For
     * each field an unset value sorts before a set one (false < true), and values are compared
     * only when both are set. Example: A with orderNo "a" and B with orderNo "b" give a negative
     * result at the first field, whatever their versions. A null other throws NullPointerException
     * at getClass.
     */
    public int compareTo(ReservationOrderBaseResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOrderNo()).compareTo(other.isSetOrderNo());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderNo()) {
                    lastComparison = TBaseHelper.compareTo(this.orderNo, other.orderNo);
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

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for any id other than 1, 2 or 3.
     */
    public ReservationOrderBaseResp._Fields fieldForId(int fieldId) {
        return ReservationOrderBaseResp._Fields.findByThriftId(fieldId);
    }

    /**
     * The factory is looked up by the protocol's getScheme() class, and it builds a new scheme
     * object on every call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * A null string prints as the word null. The version is always printed, so an unset version
     * shows its last stored value.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ReservationOrderBaseResp(");
        sb.append("orderNo:");
        if (this.orderNo == null) {
            sb.append("null");
        } else {
            sb.append(this.orderNo);
        }

        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both schemes accept a struct with any or none of its fields present.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of default field
     * serialization. TException is wrapped in IOException to fit the ObjectOutputStream contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's constructors, so the BitSet must be created here
     * before read sets bit 0. Without it, setOrderVersionIsSet would throw NullPointerException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers the two factories that read and write depend on, then builds the metadata map.
        // In each FieldMetaData the byte 3 is TFieldRequirementType.DEFAULT, and the value types
        // 11 and 8 are TType.STRING and TType.I32, matching the field descriptors above.
        schemes.put(StandardScheme.class, new ReservationOrderBaseRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ReservationOrderBaseRespTupleSchemeFactory());
        Map<ReservationOrderBaseResp._Fields, FieldMetaData> tmpMap = new EnumMap(ReservationOrderBaseResp._Fields.class);
        tmpMap.put(ReservationOrderBaseResp._Fields.ORDER_NO, new FieldMetaData("orderNo", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ReservationOrderBaseResp._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(ReservationOrderBaseResp._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReservationOrderBaseResp.class, metaDataMap);
    }

    /**
     * Positional encoding that carries no field ids or type codes. Both sides must therefore agree
     * on the order of the values that follow the mask.
     */
    private static class ReservationOrderBaseRespTupleScheme extends TupleScheme<com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderBaseResp> {
        private ReservationOrderBaseRespTupleScheme() {
        }

        /**
         * Only present fields follow the mask, unlike the standard scheme, which always writes the
         * version. Example: orderNo "A1", version unset and orderId null give a mask with only bit
         * 0 set, followed by just the string "A1".
         */
        public void write(TProtocol prot, ReservationOrderBaseResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderNo()) {
                optionals.set(0);
            }

            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }

            if (struct.isSetOrderId()) {
                optionals.set(2);
            }

            // The width 3 and the bit positions 0, 1 and 2 must match iprot.readBitSet(3) and the
            // incoming.get checks in read, or fields get shifted.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrderNo()) {
                oprot.writeString(struct.orderNo);
            }

            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }

            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

        }

        /**
         * Reads the mask, then each flagged value in the same order as write. After a string is
         * read it is non-null, so setOrderNoIsSet and setOrderIdIsSet add nothing;
         * setOrderVersionIsSet is what marks the version present. Fields whose bits are clear keep
         * whatever values the struct already held.
         */
        public void read(TProtocol prot, ReservationOrderBaseResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.orderNo = iprot.readString();
                struct.setOrderNoIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }

            if (incoming.get(2)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

        }
    }

    /**
     * Returns a new tuple scheme on each call; the scheme holds no state of its own.
     */
    private static class ReservationOrderBaseRespTupleSchemeFactory implements SchemeFactory {
        private ReservationOrderBaseRespTupleSchemeFactory() {
        }

        public ReservationOrderBaseRespTupleScheme getScheme() {
            return new ReservationOrderBaseRespTupleScheme();
        }
    }

    /**
     * Tagged encoding in which each value carries its id and type, so fields may arrive in any
     * order and absent ones are simply left as they are.
     */
    private static class ReservationOrderBaseRespStandardScheme extends StandardScheme<ReservationOrderBaseResp> {
        private ReservationOrderBaseRespStandardScheme() {
        }

        /**
         * Loops over field headers until the stop header, whose type code 0 is TType.STOP, and
         * then runs validate. Only fields present in the input overwrite values already in the
         * struct.
         */
        public void read(TProtocol iprot, ReservationOrderBaseResp struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                case 1:
                    // A field whose type code differs from the one declared in ORDER_NO_FIELD_DESC
                    // goes to TProtocolUtil.skip instead of being assigned. The same applies to the
                    // other cases and to unknown ids.
                    if (schemeField.type == 11) {
                        struct.orderNo = iprot.readString();
                        struct.setOrderNoIsSet(true);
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
                    if (schemeField.type == 11) {
                        struct.orderId = iprot.readString();
                        struct.setOrderIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Field ids this struct does not know are handed to TProtocolUtil.skip, so newer
                // senders with extra fields can still be read.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, including skipped ones, so the protocol stays aligned
                // for the next header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Strings are written only when non-null, but field 2 is written whether or not its flag
         * is set. Example: an object whose version was never set writes version 0, and reading
         * that back sets bit 0, so the decoded copy reports the version as present.
         */
        public void write(TProtocol oprot, ReservationOrderBaseResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ReservationOrderBaseResp.STRUCT_DESC);
            if (struct.orderNo != null) {
                oprot.writeFieldBegin(ReservationOrderBaseResp.ORDER_NO_FIELD_DESC);
                oprot.writeString(struct.orderNo);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(ReservationOrderBaseResp.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ReservationOrderBaseResp.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the struct and is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ReservationOrderBaseRespStandardSchemeFactory implements SchemeFactory {
        private ReservationOrderBaseRespStandardSchemeFactory() {
        }

        public ReservationOrderBaseRespStandardScheme getScheme() {
            return new ReservationOrderBaseRespStandardScheme();
        }
    }

    /**
     * Links each field's Thrift id to its name for the generic accessors and for lookups by id or
     * name.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_NO((short)1, "orderNo"),
        ORDER_VERSION((short)2, "orderVersion"),
        ORDER_ID((short)3, "orderId");

        /**
         * Name-to-constant index filled by the enum's static block. A lookup for an unknown name
         * returns null.
         */
        private static final Map<String, ReservationOrderBaseResp._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switches on the wire id. Zero, negative and unknown ids return null, which callers must
         * handle.
         */
        public static ReservationOrderBaseResp._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return ORDER_NO;
            case 2:
                return ORDER_VERSION;
            case 3:
                return ORDER_ID;
            default:
                return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException with the id in its
         * message.
         */
        public static ReservationOrderBaseResp._Fields findByThriftIdOrThrow(int fieldId) {
            ReservationOrderBaseResp._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static ReservationOrderBaseResp._Fields findByName(String name) {
            return (ReservationOrderBaseResp._Fields)byName.get(name);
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
            // Enum constants are created before the rest of the static initialization runs, so
            // every constant exists here and each field name gets an entry.
            for (ReservationOrderBaseResp._Fields field : EnumSet.allOf(ReservationOrderBaseResp._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
