/*
 * Holds one 32-bit integer setting, canSyncKdsStrike, as a Thrift struct with a presence bit, and
 * converts it to and from Thrift protocols and Java serialization. The constructors, setters and
 * both readers set bit 0 of __isset_bit_vector, while clear and unset drop it. The tuple scheme
 * and compareTo look at that bit, but equals, toString and the standard scheme use only the raw
 * value. read and write find a scheme factory in the static schemes map, keyed by the protocol's
 * scheme class, and hand off to StandardScheme or TupleScheme. Java serialization wraps the object
 * stream in a compact protocol and goes through the same write and read path.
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
import java.util.Iterator;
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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct wrapper for a single int field, with a presence flag tracked apart from the value.
 */
public class SyncKdsStrikeSettingTO implements Serializable, Cloneable, TBase<SyncKdsStrikeSettingTO, SyncKdsStrikeSettingTO._Fields> {
    /**
     * Index in __isset_bit_vector of the presence bit for canSyncKdsStrike; the methods below use
     * the literal 0 for the same bit.
     */
    private static final int __CANSYNCKDSSTRIKE_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("SyncKdsStrikeSettingTO");
    /**
     * Wire descriptor: type code 8 is Thrift's I32, and 1 is the field id that the standard reader
     * switches on.
     */
    private static final TField CAN_SYNC_KDS_STRIKE_FIELD_DESC = new TField("canSyncKdsStrike", (byte)8, (short)1);
    /**
     * Maps a scheme class to the factory that builds that scheme; it is filled in the static block
     * and read by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public and directly writable; assigning it here skips the setter, so the presence bit is not
     * changed.
     */
    public int canSyncKdsStrike;
    /**
     * Presence flags; bit 0 is true once canSyncKdsStrike has been given a value by a constructor,
     * setter or read.
     */
    private BitSet __isset_bit_vector;
    /**
     * Field metadata keyed by _Fields, wrapped as unmodifiable and registered with FieldMetaData
     * in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves the value at 0 and the presence bit clear.
     */
    public SyncKdsStrikeSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Sets the value and marks it present, so a tuple write will include it.
     */
    public SyncKdsStrikeSettingTO(int canSyncKdsStrike) {
        this();
        this.canSyncKdsStrike = canSyncKdsStrike;
        this.setCanSyncKdsStrikeIsSet(true);
    }

    /**
     * Copies both the value and the presence bits, so a copy of an unset struct stays unset.
     */
    public SyncKdsStrikeSettingTO(SyncKdsStrikeSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.canSyncKdsStrike = other.canSyncKdsStrike;
    }

    public SyncKdsStrikeSettingTO deepCopy() {
        return new SyncKdsStrikeSettingTO(this);
    }

    /**
     * Returns the instance to the state of a new one: presence bit cleared and value 0.
     */
    public void clear() {
        this.setCanSyncKdsStrikeIsSet(false);
        this.canSyncKdsStrike = 0;
    }

    public int getCanSyncKdsStrike() {
        return this.canSyncKdsStrike;
    }

    /**
     * Returns this so calls can be chained; for example, new
     * SyncKdsStrikeSettingTO().setCanSyncKdsStrike(1).isSetCanSyncKdsStrike() gives true.
     */
    public SyncKdsStrikeSettingTO setCanSyncKdsStrike(int canSyncKdsStrike) {
        this.canSyncKdsStrike = canSyncKdsStrike;
        this.setCanSyncKdsStrikeIsSet(true);
        return this;
    }

    /**
     * Drops only the presence bit; the stored value stays as it was.
     */
    public void unsetCanSyncKdsStrike() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCanSyncKdsStrike() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCanSyncKdsStrikeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Generic setter: a null value unsets the field, and any other value must be an Integer, which
     * is unboxed and passed to the typed setter.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case CAN_SYNC_KDS_STRIKE:
                if (value == null) {
                    this.unsetCanSyncKdsStrike();
                } else {
                    // A value that is not an Integer fails here with ClassCastException.
                    this.setCanSyncKdsStrike((Integer)value);
                }
            default:
        }
    }

    /**
     * Boxes the current value, even when the presence bit is clear; after clear it returns 0.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case CAN_SYNC_KDS_STRIKE:
                return this.getCanSyncKdsStrike();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field gives IllegalArgumentException; otherwise the method reports the presence bit.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CAN_SYNC_KDS_STRIKE:
                    return this.isSetCanSyncKdsStrike();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof SyncKdsStrikeSettingTO ? this.equals((SyncKdsStrikeSettingTO)that) : false);
    }

    /**
     * Both presence flags are fixed at true, so only the int values are compared; an unset
     * instance and one set to 0 are therefore equal.
     */
    public boolean equals(SyncKdsStrikeSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_canSyncKdsStrike = true;
            boolean that_present_canSyncKdsStrike = true;
            if (this_present_canSyncKdsStrike || that_present_canSyncKdsStrike) {
                if (!this_present_canSyncKdsStrike || !that_present_canSyncKdsStrike) {
                    return false;
                }

                if (this.canSyncKdsStrike != that.canSyncKdsStrike) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then by presence, then by value.
     */
    public int compareTo(SyncKdsStrikeSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an unset instance sorts before a set
            // one.
            lastComparison = Boolean.valueOf(this.isSetCanSyncKdsStrike()).compareTo(other.isSetCanSyncKdsStrike());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Values are compared only when both are set, because a difference in presence has
                // already returned above.
                if (this.isSetCanSyncKdsStrike()) {
                    lastComparison = TBaseHelper.compareTo(this.canSyncKdsStrike, other.canSyncKdsStrike);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the factory by the protocol's scheme class, so a tuple protocol reads with TupleScheme
     * and others read with StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so both ends need the same protocol kind; a tuple payload
     * carries no field headers.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw value whether or not the presence bit is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SyncKdsStrikeSettingTO(");
        sb.append("canSyncKdsStrike:");
        sb.append(this.canSyncKdsStrike);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so both schemes accept any value, set or not.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization of this object writes the Thrift compact encoding into the object stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run the constructor, so the presence bits must be created here
     * before read sets them.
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
        // Registers both schemes so that read and write can find a factory for either protocol
        // kind.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new SyncKdsStrikeSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new SyncKdsStrikeSettingTO.TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, and value type 8 is I32.
        tmpMap.put(SyncKdsStrikeSettingTO._Fields.CAN_SYNC_KDS_STRIKE, new FieldMetaData("canSyncKdsStrike", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SyncKdsStrikeSettingTO.class, metaDataMap);
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public SyncKdsStrikeSettingTO.TupleScheme getScheme() {
            return new SyncKdsStrikeSettingTO.TupleScheme();
        }
    }

    /**
     * Compact tuple encoding: one presence bit, followed by the value only when it is set.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<SyncKdsStrikeSettingTO> {
        private TupleScheme() {
        }

        public void write(TProtocol prot, SyncKdsStrikeSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCanSyncKdsStrike()) {
                optionals.set(0);
            }

            // Writes exactly one bit. A set value of 5 becomes bit 0 = 1 followed by the I32 5,
            // while an unset struct writes only the bit.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCanSyncKdsStrike()) {
                oprot.writeI32(struct.canSyncKdsStrike);
            }

        }

        /**
         * Reads the presence bit first; if it is clear, the struct keeps whatever value and bit it
         * already had.
         */
        public void read(TProtocol prot, SyncKdsStrikeSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.canSyncKdsStrike = iprot.readI32();
                struct.setCanSyncKdsStrikeIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public SyncKdsStrikeSettingTO.StandardScheme getScheme() {
            return new SyncKdsStrikeSettingTO.StandardScheme();
        }
    }

    /**
     * Field-tagged encoding in which each field carries its id and type, so fields this class does
     * not know can be skipped.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<SyncKdsStrikeSettingTO> {
        private StandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker; any field not found in the input keeps
         * its current value.
         */
        public void read(TProtocol iprot, SyncKdsStrikeSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Id 1 is read only when its type is I32; a value of any other type is
                        // skipped rather than read as an integer.
                        if (schemeField.type == 8) {
                            struct.canSyncKdsStrike = iprot.readI32();
                            struct.setCanSyncKdsStrikeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so data from a struct with more fields
                        // can still be read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes field 1, even when the presence bit is clear, so the reader gets back an
         * unset struct as set, with its current value.
         */
        public void write(TProtocol oprot, SyncKdsStrikeSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SyncKdsStrikeSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SyncKdsStrikeSettingTO.CAN_SYNC_KDS_STRIKE_FIELD_DESC);
            oprot.writeI32(struct.canSyncKdsStrike);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each field to its Thrift id and name, for lookup by number or by name.
     */
    public static enum _Fields implements TFieldIdEnum {
        CAN_SYNC_KDS_STRIKE((short)1, "canSyncKdsStrike");

        private static final Map<String, SyncKdsStrikeSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static SyncKdsStrikeSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CAN_SYNC_KDS_STRIKE;
                default:
                    return null;
            }
        }

        /**
         * Like findByThriftId, but throws for an unknown id; for example, 2 gives "Field 2 doesn't
         * exist!".
         */
        public static SyncKdsStrikeSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SyncKdsStrikeSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by wire name, such as "canSyncKdsStrike", and returns null for an unknown name.
         */
        public static SyncKdsStrikeSettingTO._Fields findByName(String name) {
            return (SyncKdsStrikeSettingTO._Fields)byName.get(name);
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
            // Fills byName once when the enum loads, keyed by each constant's field name.
            Iterator iterator = EnumSet.allOf(SyncKdsStrikeSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                SyncKdsStrikeSettingTO._Fields field = (SyncKdsStrikeSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
