/*
 * Holds one int setting as a Thrift struct under field id 1, with a set flag kept in a one-bit
 * BitSet beside the value. Values enter through the constructors, the setter or setFieldValue, and
 * leave through the getter or getFieldValue. read and write look up a scheme factory in a static
 * map keyed by the protocol's scheme class. The standard scheme writes a tagged field and a stop
 * marker; the tuple scheme writes a one-bit presence mask and then the value only when it is set.
 * Java serialization goes through write and read with a compact protocol, so serialized objects
 * carry Thrift bytes.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SupportComboChildSettingTO implements Serializable, Cloneable, TBase<SupportComboChildSettingTO, SupportComboChildSettingTO._Fields> {

    /**
     * Index 0 is the bit in __isset_bit_vector that holds the field's set flag; the accessors
     * below pass 0 directly.
     */
    private static final int __SUPPORTCOMBOCHILD_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("SupportComboChildSettingTO");

    /**
     * The standard scheme writes this descriptor, with type 8 and id 1. Its reader accepts the
     * value only when both numbers match, so they must stay in step with that switch.
     */
    private static final TField SUPPORT_COMBO_CHILD_FIELD_DESC = new TField("supportComboChild", (byte) 8, (short)1);
    /**
     * All instances share this map, filled once in the static block with exactly two entries,
     * StandardScheme and TupleScheme. Each lookup has its factory build a new scheme object.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Bit 0 records whether the field was set. readObject replaces this BitSet because
     * deserialization skips field initializers.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * The field is public, so assigning to it directly changes the value without touching the set
     * flag; setSupportComboChild keeps both in step.
     */
    public int supportComboChild;

    /**
     * Filled in the static block and wrapped unmodifiable, so callers can read it but not change
     * it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves the value at 0 and the flag clear, so isSetSupportComboChild returns false until a
     * setter or a read runs.
     */
    public SupportComboChildSettingTO() {
    }

    /**
     * Stores the value and marks it set, which gives the same state as calling the no-arg
     * constructor and then setSupportComboChild.
     */
    public SupportComboChildSettingTO(int supportComboChild) {
        this();
        this.supportComboChild = supportComboChild;
        this.setSupportComboChildIsSet(true);
    }

    /**
     * Copies the flags by clearing this vector and OR-ing in the other's, so the copy owns its own
     * BitSet and later flag changes on one do not reach the other. other must not be null.
     */
    public SupportComboChildSettingTO(SupportComboChildSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.supportComboChild = other.supportComboChild;
    }

    /**
     * The int and the BitSet are the only instance state, so the copy constructor already gives an
     * independent instance.
     */
    public SupportComboChildSettingTO deepCopy() {
        return new SupportComboChildSettingTO(this);
    }

    /**
     * Resets both the flag and the value; unsetSupportComboChild clears only the flag and keeps
     * the old number.
     */
    public void clear() {
        this.setSupportComboChildIsSet(false);
        this.supportComboChild = 0;
    }

    /**
     * Returns the stored number even when the flag is clear, which is 0 for a new or cleared
     * instance; isSetSupportComboChild tells the two cases apart.
     */
    public int getSupportComboChild() {
        return supportComboChild;
    }

    /**
     * Returns this so calls can be chained; new
     * SupportComboChildSettingTO().setSupportComboChild(5) gives a set field holding 5.
     */
    public SupportComboChildSettingTO setSupportComboChild(int supportComboChild) {
        this.supportComboChild = supportComboChild;
        setSupportComboChildIsSet(true);
        return this;
    }

    public void unsetSupportComboChild() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSupportComboChild() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSupportComboChildIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null object clears the flag but leaves the number. A non-null object must be an Integer,
     * or the cast throws ClassCastException. A null fields argument makes the switch throw
     * NullPointerException.
     */
    public void setFieldValue(_Fields fields, Object object) {
        switch (fields) {
        case SUPPORT_COMBO_CHILD:
            if (object == null) {
                this.unsetSupportComboChild();
            } else {
                this.setSupportComboChild((Integer) object);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Boxes the int into an Integer whatever the flag says, so an unset field reads as its stored
     * number rather than null.
     */
    public Object getFieldValue(_Fields fields) {
        switch (fields) {
        case SUPPORT_COMBO_CHILD:
            return this.getSupportComboChild();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Null is rejected with IllegalArgumentException before the switch. The single constant
     * reports the set flag.
     */
    public boolean isSet(_Fields fields) {
        if (fields == null) throw new IllegalArgumentException();
        switch (fields) {
        case SUPPORT_COMBO_CHILD:
            return this.isSetSupportComboChild();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Only another SupportComboChildSettingTO can be equal; any other object, and null, gives
     * false.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            boolean result;
            if (object instanceof SupportComboChildSettingTO) {
                result = this.equals((SupportComboChildSettingTO) object);
            } else {
                result = false;
            }

            return result;
        }
    }

    /**
     * Both presence variables are fixed at true, so the result comes down to comparing the two int
     * values, and the set flags play no part. For example, a no-arg instance holding 0 equals new
     * SupportComboChildSettingTO(0).
     */
    public boolean equals(SupportComboChildSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_supportComboChild = true;
            boolean that_present_supportComboChild = true;
            return !this_present_supportComboChild && !that_present_supportComboChild ? true : (this_present_supportComboChild && that_present_supportComboChild ? this.supportComboChild == that.supportComboChild : false);
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then by set flag, then by value. Boolean ordering puts false
     * first, so an unset instance sorts below any set one whatever the numbers. Set values 3 and 5
     * give a negative result, and two unset instances return 0 without looking at their values.
     * other must not be null, because other.getClass() is called first.
     */
    public int compareTo(SupportComboChildSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSupportComboChild()).compareTo(other.isSetSupportComboChild());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSupportComboChild()) {
                    lastComparison = TBaseHelper.compareTo(this.supportComboChild, other.supportComboChild);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Any id other than 1 gives null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return SupportComboChildSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The factory is looked up by iprot.getScheme(). Only the StandardScheme and TupleScheme keys are
     * registered, so any other key gives null and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, keyed by the output protocol's scheme class, so an
     * unregistered scheme fails here in the same way.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored number whether or not the flag is set; a new instance gives
     * SupportComboChildSettingTO(supportComboChild:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SupportComboChildSettingTO(");
        sb.append("supportComboChild:");
        sb.append((int) this.supportComboChild);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * The compact protocol resolves to the standard scheme, so the stream gets a tagged field and
     * a stop marker. A TException is wrapped because writeObject declares only IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The BitSet must be rebuilt first, because deserialization does not run field initializers
     * and would otherwise leave it null when read sets the flag.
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
        // Registers the two factories that read and write look up; any other scheme class has no
        // entry.
        schemes.put(StandardScheme.class, new SupportComboChildSettingTO.SupportComboChildStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SupportComboChildSettingTO.SupportComboChildTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Describes field 1 with requirement type 3 and value type 8, which matches the readI32
        // and writeI32 calls in both schemes.
        tmpMap.put(SupportComboChildSettingTO._Fields.SUPPORT_COMBO_CHILD, new FieldMetaData("supportComboChild", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map in FieldMetaData under this class, so code can fetch the field
        // description from the struct class alone.
        FieldMetaData.addStructMetaDataMap(SupportComboChildSettingTO.class, metaDataMap);
    }

    /**
     * Each constant ties a Thrift id to a field name. There is one constant, id 1 named
     * supportComboChild, and lookups by id or by name return null for anything else.
     */
    public static enum _Fields implements TFieldIdEnum {
        SUPPORT_COMBO_CHILD((short)1, "supportComboChild");

        /**
         * Filled by the enum's static block, which maps each constant's field name to the
         * constant.
         */
        private static final Map<String, SupportComboChildSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static SupportComboChildSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1:
                return SUPPORT_COMBO_CHILD;
            default:
                return null;
            }
        }

        /**
         * For callers that want a failure instead of null; id 2 throws IllegalArgumentException
         * with the message "Field 2 doesn't exist!".
         */
        public static SupportComboChildSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SupportComboChildSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup; "supportComboChild" gives the constant, and any other
         * string, null included, gives null.
         */
        public static SupportComboChildSettingTO._Fields findByName(String name) {
            return (SupportComboChildSettingTO._Fields) byName.get(name);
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
            // This block runs after the enum constants are created, so EnumSet.allOf sees every
            // constant and each one gets indexed by its field name.
            Iterator iterator = EnumSet.allOf(SupportComboChildSettingTO._Fields.class).iterator();

            while (iterator.hasNext()) {
                SupportComboChildSettingTO._Fields field = (SupportComboChildSettingTO._Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Used with TTupleProtocol. It writes a presence mask and then only the values that are set,
     * with no field ids or types on the wire.
     */
    private static class SupportComboChildTupleScheme extends TupleScheme<SupportComboChildSettingTO> {
        private SupportComboChildTupleScheme() {
        }

        public void write(TProtocol prot, SupportComboChildSettingTO struct) throws TException {
            // The cast throws ClassCastException if the protocol passed in is not a
            // TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // one bit per optional field marks which values follow
            BitSet optionals = new BitSet();
            if (struct.isSetSupportComboChild()) {
                optionals.set(0);
            }

            // Writes exactly one bit, and the reader asks for the same count, so the two widths
            // must change together. A set value 7 goes out as mask {0} followed by the i32 7; an
            // unset field sends only the mask.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSupportComboChild()) {
                oprot.writeI32(struct.supportComboChild);
            }

        }

        public void read(TProtocol prot, SupportComboChildSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // When bit 0 is clear nothing more is read, and the struct keeps its current value and
            // flag.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.supportComboChild = iprot.readI32();
                struct.setSupportComboChildIsSet(true);
            }

        }
    }

    private static class SupportComboChildTupleSchemeFactory implements SchemeFactory {
        private SupportComboChildTupleSchemeFactory() {
        }

        /**
         * Returns a new scheme on each call; the scheme holds no state of its own.
         */
        public SupportComboChildSettingTO.SupportComboChildTupleScheme getScheme() {
            return new SupportComboChildSettingTO.SupportComboChildTupleScheme();
        }
    }

    /**
     * Each field is written with its id and type, and the reader loops over fields until a stop
     * marker, so fields can arrive in any order.
     */
    private static class SupportComboChildStandardScheme extends StandardScheme<SupportComboChildSettingTO> {
        private SupportComboChildStandardScheme() {
        }

        public void read(TProtocol iprot, SupportComboChildSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();

            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct, and validate runs only after the
                // whole struct has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                case 1:
                    // Field 1 is accepted only with type 8. Another type, like an unknown id, goes
                    // to TProtocolUtil.skip and leaves the field unset. A field missing from the
                    // input keeps whatever this struct already held.
                    if (schemeField.type == 8) {
                        struct.supportComboChild = iprot.readI32();
                        struct.setSupportComboChildIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped by their declared type, so input that carries extra
                    // fields still reads, and the extra fields are dropped.
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Every field, read or skipped, is closed here before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 every time, whatever the set flag says. A new instance with a clear flag
         * goes out as 0 and, read back through this scheme, comes in set with 0.
         */
        public void write(TProtocol oprot, SupportComboChildSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SupportComboChildSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SupportComboChildSettingTO.SUPPORT_COMBO_CHILD_FIELD_DESC);
            oprot.writeI32(struct.supportComboChild);
            oprot.writeFieldEnd();
            // The stop marker is the only normal exit from the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Registered under StandardScheme.class; each call yields a new scheme object.
     */
    private static class SupportComboChildStandardSchemeFactory implements SchemeFactory {
        private SupportComboChildStandardSchemeFactory() {
        }

        public SupportComboChildSettingTO.SupportComboChildStandardScheme getScheme() {
            return new SupportComboChildSettingTO.SupportComboChildStandardScheme();
        }
    }
}
