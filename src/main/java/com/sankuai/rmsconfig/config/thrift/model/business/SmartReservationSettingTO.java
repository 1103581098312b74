/*
 * Holds one integer setting as a Thrift struct (field id 1, i32) and moves it to and from Thrift
 * protocols. A bit set records whether the integer was ever assigned, since a primitive int cannot
 * be null. read and write look up a scheme in a static map by the protocol's scheme class: the
 * standard scheme writes tagged fields, and the tuple scheme writes a presence bit set followed by
 * the value. Java serialization goes through the same write and read using the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class SmartReservationSettingTO implements Serializable, Cloneable, TBase<SmartReservationSettingTO, SmartReservationSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("SmartReservationSettingTO");
    /**
     * Type byte 8 is Thrift's i32 type, and 1 is the field id that both the standard scheme and
     * _Fields use.
     */
    private static final TField SMART_RESERVATION_FIELD_DESC = new TField("smartReservation", (byte)8, (short)1);
    /**
     * Keyed by scheme class and filled in the static block; read and write pick their serializer
     * from this map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private static final int __SMARTRESERVATION_ISSET_ID = 0;
    /**
     * Public, so assigning it directly skips setting the isset bit, and the tuple scheme will then
     * omit the value.
     */
    public int smartReservation;
    public static final Map<SmartReservationSettingTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 is true once smartReservation has been assigned through a setter, a constructor or a
     * read.
     */
    private BitSet __isset_bit_vector;

    public SmartReservationSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks the field as set, so the tuple scheme writes the value even when it is 0.
     */
    public SmartReservationSettingTO(int smartReservation) {
        this();
        this.smartReservation = smartReservation;
        this.setSmartReservationIsSet(true);
    }

    /**
     * Allocates a fresh BitSet and ORs the other's bits into it, so later set or unset calls on
     * the copy do not touch the original.
     */
    public SmartReservationSettingTO(SmartReservationSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.smartReservation = other.smartReservation;
    }

    public SmartReservationSettingTO deepCopy() {
        return new SmartReservationSettingTO(this);
    }

    /**
     * Returns the object to its freshly constructed state: value 0 and bit 0 cleared.
     */
    public void clear() {
        this.setSmartReservationIsSet(false);
        this.smartReservation = 0;
    }

    public int getSmartReservation() {
        return this.smartReservation;
    }

    /**
     * Returns this so calls can be chained; it always sets bit 0.
     */
    public SmartReservationSettingTO setSmartReservation(int smartReservation) {
        this.smartReservation = smartReservation;
        this.setSmartReservationIsSet(true);
        return this;
    }

    public void unsetSmartReservation() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSmartReservation() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSmartReservationIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field but leaves the stored int as it was. Any other value must be
     * an Integer, or the cast throws ClassCastException.
     */
    public void setFieldValue(SmartReservationSettingTO._Fields field, Object value) {
        switch (field) {
        case SMART_RESERVATION:
            if (value == null) {
                this.unsetSmartReservation();
            } else {
                this.setSmartReservation((Integer)value);
            }
        default:
            break;
        }

    }

    /**
     * Returns the boxed int even when the field is unset, so an unset field reads as 0.
     */
    public Object getFieldValue(SmartReservationSettingTO._Fields field) {
        switch (field) {
        case SMART_RESERVATION:
            return this.getSmartReservation();
        default:
            throw new IllegalStateException();
        }
    }

    public boolean isSet(SmartReservationSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
            case SMART_RESERVATION:
                return this.isSetSmartReservation();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof SmartReservationSettingTO ? this.equals((SmartReservationSettingTO)that) : false;
        }
    }

    /**
     * Compares only the int values and ignores the isset bit, so an unset 0 equals a set 0.
     */
    public boolean equals(SmartReservationSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.smartReservation == that.smartReservation;
        }
    }

    /**
     * A constant hash agrees with equals, because equal objects always share it, at the cost of
     * putting every instance in the same hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders unset before set, because Boolean false sorts below true, and then orders set values
     * numerically. For example, unset vs set 5 gives a negative result, and set 3 vs set 5 also
     * gives a negative result.
     */
    public int compareTo(SmartReservationSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSmartReservation()).compareTo(other.isSetSmartReservation());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSmartReservation()) {
                    lastComparison = TBaseHelper.compareTo(this.smartReservation, other.smartReservation);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public SmartReservationSettingTO._Fields fieldForId(int fieldId) {
        return SmartReservationSettingTO._Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SmartReservationSettingTO(");
        sb.append("smartReservation:");
        sb.append(this.smartReservation);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact-protocol bytes of the struct instead of the default
     * field layout. A TException is wrapped in an IOException to fit the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips this class's constructors, so the BitSet must be allocated here before
     * read calls setSmartReservationIsSet.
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
        schemes.put(StandardScheme.class, new SmartReservationSettingTO.SmartReservationSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SmartReservationSettingTO.SmartReservationSettingTOTupleSchemeFactory());
        Map<SmartReservationSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(SmartReservationSettingTO._Fields.class);
        // Requirement byte 3 is Thrift's default requirement, and value type 8 matches the i32
        // field descriptor.
        tmpMap.put(SmartReservationSettingTO._Fields.SMART_RESERVATION, new FieldMetaData("smartReservation", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class so Thrift utilities can look it up by
        // class.
        FieldMetaData.addStructMetaDataMap(SmartReservationSettingTO.class, metaDataMap);
    }

    private static class SmartReservationSettingTOTupleScheme extends TupleScheme<SmartReservationSettingTO> {
        private SmartReservationSettingTOTupleScheme() {
        }

        /**
         * Writes a one-bit presence mask and then the value only when it is set. For example, a
         * set value of 7 gives mask bit 0 followed by i32 7, and an unset field gives only the
         * mask.
         */
        public void write(TProtocol prot, SmartReservationSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSmartReservation()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSmartReservation()) {
                oprot.writeI32(struct.smartReservation);
            }

        }

        /**
         * Must read in the same order write used: the one-bit mask first, then the i32 only when
         * bit 0 is present. Otherwise the stream goes out of step.
         */
        public void read(TProtocol prot, SmartReservationSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.smartReservation = iprot.readI32();
                struct.setSmartReservationIsSet(true);
            }

        }
    }

    private static class SmartReservationSettingTOTupleSchemeFactory implements SchemeFactory {
        private SmartReservationSettingTOTupleSchemeFactory() {
        }

        public SmartReservationSettingTO.SmartReservationSettingTOTupleScheme getScheme() {
            return new SmartReservationSettingTO.SmartReservationSettingTOTupleScheme();
        }
    }

    private static class SmartReservationSettingTOStandardScheme extends StandardScheme<SmartReservationSettingTO> {
        private SmartReservationSettingTOStandardScheme() {
        }

        /**
         * Reads tagged fields until a stop field (type 0) arrives, then validates. A field with id
         * 1 and type 8 is stored and marked set. An id-1 field of any other type, and any unknown
         * id, is skipped, so input with extra or changed fields still parses.
         */
        public void read(TProtocol iprot, SmartReservationSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();

            while(true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 8) {
                        struct.smartReservation = iprot.readI32();
                        struct.setSmartReservationIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 unconditionally, even when it is unset, so the standard reader on the
         * other side always marks it set, possibly with value 0.
         */
        public void write(TProtocol oprot, SmartReservationSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SmartReservationSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SmartReservationSettingTO.SMART_RESERVATION_FIELD_DESC);
            oprot.writeI32(struct.smartReservation);
            oprot.writeFieldEnd();
            // The stop field is what ends the reader's loop; leaving it out would make the reader
            // consume the following bytes as fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class SmartReservationSettingTOStandardSchemeFactory implements SchemeFactory {
        private SmartReservationSettingTOStandardSchemeFactory() {
        }

        public SmartReservationSettingTO.SmartReservationSettingTOStandardScheme getScheme() {
            return new SmartReservationSettingTO.SmartReservationSettingTOStandardScheme();
        }
    }

    /**
     * Links each Thrift field id and field name to an enum constant, for the generic
     * getFieldValue, setFieldValue and isSet calls.
     */
    public static enum _Fields implements TFieldIdEnum {
        SMART_RESERVATION((short)1, "smartReservation");

        private static final Map<String, SmartReservationSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1. fieldForId passes this null through to its caller.
         */
        public static SmartReservationSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1:
                return SMART_RESERVATION;
            default:
                return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 2 throws IllegalArgumentException("Field 2
         * doesn't exist!").
         */
        public static SmartReservationSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SmartReservationSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks the name up in byName, which the static block fills, and returns null for any name
         * other than "smartReservation".
         */
        public static SmartReservationSettingTO._Fields findByName(String name) {
            return (SmartReservationSettingTO._Fields)byName.get(name);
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
            // Runs once when the enum class loads, after all constants exist, so findByName works
            // from the first call.
            for (SmartReservationSettingTO._Fields field : EnumSet.allOf(SmartReservationSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
