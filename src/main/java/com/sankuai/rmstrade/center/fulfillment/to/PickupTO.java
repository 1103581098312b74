/*
 * Holds one pickup record (a string number, an int status, a long time and an auto flag) and
 * converts it to and from Thrift wire data. The string counts as set when it is non-null, while
 * the three primitives track presence in a bit vector at indexes 0 to 2, which their setters and
 * both readers update. read and write choose a scheme from a static map keyed by the protocol's
 * scheme class. The standard scheme writes tagged fields, and the tuple scheme writes a 4-bit
 * presence mask followed by only the present values. Java serialization goes through write and
 * read with a compact protocol, and _Fields with metaDataMap gives lookup by field id or name.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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

@SuppressWarnings("all")
public class PickupTO implements Serializable, Cloneable, TBase<PickupTO, PickupTO._Fields> {
    /**
     * Each descriptor pairs a field name with a Thrift type code (11 string, 8 i32, 10 i64, 2
     * bool) and a field id; the standard scheme's write emits these as field headers.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PickupTO");
    private static final TField PICKUP_NO_FIELD_DESC = new TField("pickupNo", (byte)11, (short)1);
    private static final TField PICKUP_STATUS_FIELD_DESC = new TField("pickupStatus", (byte)8, (short)2);
    private static final TField PICKUP_TIME_FIELD_DESC = new TField("pickupTime", (byte)10, (short)3);
    private static final TField AUTO_PICKUP_FIELD_DESC = new TField("autoPickup", (byte)2, (short)4);
    /**
     * Filled by the static block with one factory for StandardScheme and one for TupleScheme; read
     * and write look up their scheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public String pickupNo;
    public int pickupStatus;
    public long pickupTime;
    public boolean autoPickup;
    /**
     * Bit 0 marks pickupStatus as set, bit 1 pickupTime and bit 2 autoPickup; pickupNo has no bit
     * because null stands for unset.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * The accessors below use the literals 0, 1 and 2 directly, so these constants and those
     * literals must stay in step.
     */
    private static final int __PICKUPSTATUS_ISSET_ID = 0;
    private static final int __PICKUPTIME_ISSET_ID = 1;
    private static final int __AUTOPICKUP_ISSET_ID = 2;

    /**
     * Starts with every field unset: pickupNo null and all presence bits clear.
     */
    public PickupTO() {
        this.__isset_bit_vector = new BitSet(3);
    }

    /**
     * Copies the presence bits first, then the values; the String reference is shared, which works
     * because String is immutable.
     */
    public PickupTO(PickupTO other) {
        this.__isset_bit_vector = new BitSet(3);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if(other.isSetPickupNo()) {
            this.pickupNo = other.pickupNo;
        }

        this.pickupStatus = other.pickupStatus;
        this.pickupTime = other.pickupTime;
        this.autoPickup = other.autoPickup;
    }

    /**
     * Marks all three primitives as set; pickupNo counts as set only if the argument is non-null.
     */
    public PickupTO(String pickupNo, int pickupStatus, long pickupTime, boolean autoPickup) {
        this();
        this.pickupNo = pickupNo;
        this.pickupStatus = pickupStatus;
        this.setPickupStatusIsSet(true);
        this.pickupTime = pickupTime;
        this.setPickupTimeIsSet(true);
        this.autoPickup = autoPickup;
        this.setAutoPickupIsSet(true);
    }

    public PickupTO deepCopy() {
        return new PickupTO(this);
    }

    /**
     * Returns the object to the same state as a new instance, with values at their defaults and
     * every bit cleared.
     */
    public void clear() {
        this.pickupNo = null;
        this.setPickupStatusIsSet(false);
        this.pickupStatus = 0;
        this.setPickupTimeIsSet(false);
        this.pickupTime = 0L;
        this.setAutoPickupIsSet(false);
        this.autoPickup = false;
    }

    public String getPickupNo() {
        return this.pickupNo;
    }

    /**
     * Passing null here unsets the field, because presence is judged only by non-null.
     */
    public PickupTO setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
        return this;
    }

    public void unsetPickupNo() {
        this.pickupNo = null;
    }

    public boolean isSetPickupNo() {
        return this.pickupNo != null;
    }

    /**
     * Only false has an effect; true cannot mark a null pickupNo as set.
     */
    public void setPickupNoIsSet(boolean value) {
        if(!value) {
            this.pickupNo = null;
        }

    }

    public int getPickupStatus() {
        return this.pickupStatus;
    }

    public PickupTO setPickupStatus(int pickupStatus) {
        this.pickupStatus = pickupStatus;
        this.setPickupStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and keeps the stored value, so getPickupStatus still returns it and the
     * standard scheme still writes it.
     */
    public void unsetPickupStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPickupStatus() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPickupStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getPickupTime() {
        return this.pickupTime;
    }

    public PickupTO setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
        this.setPickupTimeIsSet(true);
        return this;
    }

    public void unsetPickupTime() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPickupTime() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPickupTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public boolean isAutoPickup() {
        return this.autoPickup;
    }

    public PickupTO setAutoPickup(boolean autoPickup) {
        this.autoPickup = autoPickup;
        this.setAutoPickupIsSet(true);
        return this;
    }

    public void unsetAutoPickup() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetAutoPickup() {
        return this.__isset_bit_vector.get(2);
    }

    public void setAutoPickupIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * Dispatches on the Thrift id. A null value unsets the field, a value of the wrong boxed type
     * throws ClassCastException, and a null field throws NullPointerException on the _thriftId
     * access.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field._thriftId) {
            case 1:
                if(value == null) {
                    this.unsetPickupNo();
                } else {
                    this.setPickupNo((String)value);
                }
                break;
            case 2:
                if(value == null) {
                    this.unsetPickupStatus();
                } else {
                    this.setPickupStatus(((Integer)value).intValue());
                }
                break;
            case 3:
                if(value == null) {
                    this.unsetPickupTime();
                } else {
                    this.setPickupTime(((Long)value).longValue());
                }
                break;
            case 4:
                if(value == null) {
                    this.unsetAutoPickup();
                } else {
                    this.setAutoPickup(((Boolean)value).booleanValue());
                }
        }

    }

    /**
     * Boxes the current value whether or not the field is set, so an unset status reads as 0
     * rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field._thriftId) {
            case 1:
                return this.getPickupNo();
            case 2:
                return Integer.valueOf(this.getPickupStatus());
            case 3:
                return Long.valueOf(this.getPickupTime());
            case 4:
                return Boolean.valueOf(this.isAutoPickup());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike setFieldValue, this rejects a null field explicitly with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field._thriftId) {
                case 1:
                    return this.isSetPickupNo();
                case 2:
                    return this.isSetPickupStatus();
                case 3:
                    return this.isSetPickupTime();
                case 4:
                    return this.isSetAutoPickup();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof PickupTO?this.equals((PickupTO)that):false);
    }

    /**
     * pickupNo must be present on both or absent on both, and if present must be equal. The
     * primitives are compared by value alone, so an unset status 0 equals a set status 0.
     */
    public boolean equals(PickupTO that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_pickupNo = this.isSetPickupNo();
            boolean that_present_pickupNo = that.isSetPickupNo();
            if(this_present_pickupNo || that_present_pickupNo) {
                if(!this_present_pickupNo || !that_present_pickupNo) {
                    return false;
                }

                if(!this.pickupNo.equals(that.pickupNo)) {
                    return false;
                }
            }

            if(this.pickupStatus != that.pickupStatus) {
                return false;
            } else if(this.pickupTime != that.pickupTime) {
                return false;
            } else if(this.autoPickup != that.autoPickup) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals because equal objects
     * always get the same hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name for different classes, then field by field in id order, comparing
     * presence before value, with unset sorting before set. For example, if this has pickupNo "A"
     * and other has null, the presence comparison gives true versus false and returns 1. Because
     * presence is compared here but not in equals, two objects that are equal can still compare as
     * nonzero.
     */
    public int compareTo(PickupTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPickupNo()).compareTo(Boolean.valueOf(other.isSetPickupNo()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetPickupNo()) {
                    lastComparison = TBaseHelper.compareTo(this.pickupNo, other.pickupNo);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPickupStatus()).compareTo(Boolean.valueOf(other.isSetPickupStatus()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetPickupStatus()) {
                        lastComparison = TBaseHelper.compareTo(this.pickupStatus, other.pickupStatus);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPickupTime()).compareTo(Boolean.valueOf(other.isSetPickupTime()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetPickupTime()) {
                            lastComparison = TBaseHelper.compareTo(this.pickupTime, other.pickupTime);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetAutoPickup()).compareTo(Boolean.valueOf(other.isSetAutoPickup()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetAutoPickup()) {
                                lastComparison = TBaseHelper.compareTo(this.autoPickup, other.autoPickup);
                                if(lastComparison != 0) {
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

    /**
     * Returns null for any id other than 1 to 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme factory is looked up by the key iprot.getScheme() returns. Only StandardScheme and
     * TupleScheme are registered, so any other key yields null and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same map lookup as read, so an unregistered scheme key fails in the same way.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints primitive values whether or not they are set, so an unset field shows its default,
     * such as pickupStatus:0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PickupTO(");
        sb.append("pickupNo:");
        if(this.pickupNo == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupNo);
        }

        sb.append(", ");
        sb.append("pickupStatus:");
        sb.append(this.pickupStatus);
        sb.append(", ");
        sb.append("pickupTime:");
        sb.append(this.pickupTime);
        sb.append(", ");
        sb.append("autoPickup:");
        sb.append(this.autoPickup);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so no field is enforced as required; the standard scheme calls it after reading and
     * before writing.
     */
    public void validate() throws TException {
    }

    /**
     * TCompactProtocol reports the standard scheme, so Java serialization writes the tagged field
     * format through the output stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run the constructor here, so the bit vector must exist before
     * read starts setting bits.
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
        // These two registrations are the only keys read and write can resolve.
        schemes.put(StandardScheme.class, new PickupTO.PickupTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PickupTO.PickupTOTupleSchemeFactory());
        // Requirement type 3 is Thrift's default requirement, which is neither required nor
        // optional; each value metadata repeats the wire type code from the descriptors.
        Map tmpMap = new EnumMap(PickupTO._Fields.class);
        tmpMap.put(_Fields.PICKUP_NO, new FieldMetaData("pickupNo", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.PICKUP_STATUS, new FieldMetaData("pickupStatus", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PICKUP_TIME, new FieldMetaData("pickupTime", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.AUTO_PICKUP, new FieldMetaData("autoPickup", (byte)3, new FieldValueMetaData((byte)2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally so Thrift's reflection helpers can find it by class.
        FieldMetaData.addStructMetaDataMap(PickupTO.class, metaDataMap);
    }

    /**
     * Links each Thrift field id to its name; setFieldValue, getFieldValue and isSet switch on
     * _thriftId.
     */
    public static enum _Fields implements TFieldIdEnum {
        PICKUP_NO((short)1, "pickupNo"),
        PICKUP_STATUS((short)2, "pickupStatus"),
        PICKUP_TIME((short)3, "pickupTime"),
        AUTO_PICKUP((short)4, "autoPickup");

        private static final Map<String, PickupTO._Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids, so the caller chooses whether to skip or fail.
         */
        public static PickupTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return PICKUP_NO;
                case 2:
                    return PICKUP_STATUS;
                case 3:
                    return PICKUP_TIME;
                case 4:
                    return AUTO_PICKUP;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId and turns an unknown id into an IllegalArgumentException that names
         * the id.
         */
        public static PickupTO._Fields findByThriftIdOrThrow(int fieldId) {
            PickupTO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by wire name, for example "pickupTime", and returns null for any name not in
         * byName.
         */
        public static PickupTO._Fields findByName(String name) {
            return (PickupTO._Fields)byName.get(name);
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
            // Built once when the enum class loads, from every constant's field name.
            byName = new HashMap();
            PickupTO._Fields[] allFields = (PickupTO._Fields[])EnumSet.allOf(PickupTO._Fields.class).toArray(new PickupTO._Fields[0]);
            int count = allFields.length;

            for(int index = 0; index < count; ++index) {
                PickupTO._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Returns a new tuple scheme on each call, and the scheme holds no state between calls.
     */
    private static class PickupTOTupleSchemeFactory implements SchemeFactory {
        private PickupTOTupleSchemeFactory() {
        }

        public PickupTO.PickupTOTupleScheme getScheme() {
            return new PickupTO.PickupTOTupleScheme();
        }
    }

    private static class PickupTOTupleScheme extends TupleScheme<PickupTO> {
        private PickupTOTupleScheme() {
        }

        /**
         * Writes a presence mask followed by only the present values, in id order. For example,
         * with pickupNo and pickupTime set, bits 0 and 2 are on, and then a string and an i64
         * follow, with no status or flag values.
         */
        public void write(TProtocol prot, PickupTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(struct.isSetPickupNo()) {
                optionals.set(0);
            }

            if(struct.isSetPickupStatus()) {
                optionals.set(1);
            }

            if(struct.isSetPickupTime()) {
                optionals.set(2);
            }

            if(struct.isSetAutoPickup()) {
                optionals.set(3);
            }

            // Four bits because the struct has four fields; the reader asks for the same width.
            oprot.writeBitSet(optionals, 4);
            if(struct.isSetPickupNo()) {
                oprot.writeString(struct.pickupNo);
            }

            if(struct.isSetPickupStatus()) {
                oprot.writeI32(struct.pickupStatus);
            }

            if(struct.isSetPickupTime()) {
                oprot.writeI64(struct.pickupTime);
            }

            if(struct.isSetAutoPickup()) {
                oprot.writeBool(struct.autoPickup);
            }

        }

        /**
         * Must read in the same bit and value order as write. Since no field ids or types travel
         * in this format, both ends need the same field list.
         */
        public void read(TProtocol prot, PickupTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if(incoming.get(0)) {
                // Sets pickupNo directly; the following setPickupNoIsSet(true) does nothing,
                // because a non-null string already counts as set.
                struct.pickupNo = iprot.readString();
                struct.setPickupNoIsSet(true);
            }

            if(incoming.get(1)) {
                struct.pickupStatus = iprot.readI32();
                struct.setPickupStatusIsSet(true);
            }

            if(incoming.get(2)) {
                struct.pickupTime = iprot.readI64();
                struct.setPickupTimeIsSet(true);
            }

            if(incoming.get(3)) {
                struct.autoPickup = iprot.readBool();
                struct.setAutoPickupIsSet(true);
            }

        }
    }

    private static class PickupTOStandardSchemeFactory implements SchemeFactory {
        private PickupTOStandardSchemeFactory() {
        }

        public PickupTO.PickupTOStandardScheme getScheme() {
            return new PickupTO.PickupTOStandardScheme();
        }
    }

    /**
     * Tagged format: each value travels with its id and type code, so a reader can skip fields it
     * does not expect.
     */
    private static class PickupTOStandardScheme extends StandardScheme<PickupTO> {
        private PickupTOStandardScheme() {
        }

        /**
         * Loops over incoming fields until the header's compared value is 0, then calls validate.
         * A field with a known id but a type code other than the one in its descriptor is not
         * assigned. That field and any unknown id are passed to TProtocolUtil.skip, so extra or
         * mismatched fields from other writers do not abort the read.
         */
        public void read(TProtocol iprot, PickupTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Each known id is read only when its type code matches the descriptor, and the
                // primitives mark their bits as each value is stored.
                switch(schemeField.id) {
                    case 1:
                        if(schemeField.type == 11) {
                            struct.pickupNo = iprot.readString();
                            struct.setPickupNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 8) {
                            struct.pickupStatus = iprot.readI32();
                            struct.setPickupStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 10) {
                            struct.pickupTime = iprot.readI64();
                            struct.setPickupTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if(schemeField.type == 2) {
                            struct.autoPickup = iprot.readBool();
                            struct.setAutoPickupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, whether it was assigned or skipped, before the next
                // header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * pickupNo is written only when non-null, but the three primitives are always written,
         * even when their bits are clear. So a new PickupTO that is written and read back reports
         * pickupStatus, pickupTime and autoPickup as set, with values 0, 0 and false.
         */
        public void write(TProtocol oprot, PickupTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PickupTO.STRUCT_DESC);
            if(struct.pickupNo != null) {
                oprot.writeFieldBegin(PickupTO.PICKUP_NO_FIELD_DESC);
                oprot.writeString(struct.pickupNo);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(PickupTO.PICKUP_STATUS_FIELD_DESC);
            oprot.writeI32(struct.pickupStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PickupTO.PICKUP_TIME_FIELD_DESC);
            oprot.writeI64(struct.pickupTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PickupTO.AUTO_PICKUP_FIELD_DESC);
            oprot.writeBool(struct.autoPickup);
            oprot.writeFieldEnd();
            // The stop marker ends the field list; the standard reader returns when it sees this
            // header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
