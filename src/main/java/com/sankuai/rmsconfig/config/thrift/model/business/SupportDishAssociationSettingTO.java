/*
 * Keeps a single int setting as a Thrift struct with field id 1, paired with a presence flag
 * stored in bit 0 of a BitSet. Constructors, the setter and setFieldValue store the value and
 * flag, and the getter and getFieldValue return it. Encoding runs through read and write, which
 * choose a scheme factory from a static map by the protocol's scheme class. The standard scheme
 * sends an id-and-type tagged field and a stop marker; the tuple scheme sends a one-bit mask and
 * the value only when the flag is set. Java serialization delegates to write and read over a
 * compact protocol, so a serialized instance holds Thrift bytes.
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

public class SupportDishAssociationSettingTO implements Serializable, Cloneable, TBase<SupportDishAssociationSettingTO, SupportDishAssociationSettingTO._Fields> {

    /**
     * Bit index 0 of __isset_bit_vector holds this field's presence flag; the accessors use the
     * literal 0.
     */
    private static final int __SUPPORTDISHASSOCIATION_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("SupportDishAssociationSettingTO");
    /**
     * The standard writer emits this descriptor, with id 1 and type 8. The standard reader keeps
     * the value only for that exact pair, so changing one side alone makes written values
     * unreadable.
     */
    private static final TField SUPPORT_DISH_ASSOCIATION_FIELD_DESC = new TField("supportDishAssociation", (byte) 8, (short)1);

    /**
     * Static and shared across instances. The static block fills it with two factories, one for
     * StandardScheme and one for TupleScheme, and each factory makes a new scheme per lookup.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Only bit 0 is used. readObject recreates this BitSet, since field initializers do not run
     * during deserialization.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Because the field is public, code can write it directly and leave the flag stale;
     * setSupportDishAssociation updates value and flag together.
     */
    public int supportDishAssociation;

    /**
     * Built once in the static block and exposed only through an unmodifiable view.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with the value 0 and no flag set, so isSetSupportDishAssociation is false until
     * something sets it.
     */
    public SupportDishAssociationSettingTO() {
    }

    /**
     * Marks the value present along with storing it; new SupportDishAssociationSettingTO(4)
     * reports isSet true and holds 4.
     */
    public SupportDishAssociationSettingTO(int supportDishAssociation) {
        this();
        this.supportDishAssociation = supportDishAssociation;
        this.setSupportDishAssociationIsSet(true);
    }

    /**
     * Clears this object's BitSet and ORs in the other's bits, so flags are copied into a separate
     * BitSet rather than shared. Passing null throws NullPointerException.
     */
    public SupportDishAssociationSettingTO(SupportDishAssociationSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.supportDishAssociation = other.supportDishAssociation;
    }

    /**
     * Because the state is one int and one BitSet, the copy constructor already yields an instance
     * that shares nothing mutable.
     */
    public SupportDishAssociationSettingTO deepCopy() {
        return new SupportDishAssociationSettingTO(this);
    }

    /**
     * Zeroes the value as well as clearing the flag, whereas unsetSupportDishAssociation leaves
     * the old number in place.
     */
    public void clear() {
        this.setSupportDishAssociationIsSet(false);
        this.supportDishAssociation = 0;
    }

    /**
     * Gives the stored int with no check of the flag; a value of 0 may mean either set to 0 or
     * never set.
     */
    public int getSupportDishAssociation() {
        return supportDishAssociation;
    }

    /**
     * Sets the flag and returns this, allowing chains such as new
     * SupportDishAssociationSettingTO().setSupportDishAssociation(2).
     */
    public SupportDishAssociationSettingTO setSupportDishAssociation(int supportDishAssociation) {
        this.supportDishAssociation = supportDishAssociation;
        setSupportDishAssociationIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the getter still returns the previous number afterwards.
     */
    public void unsetSupportDishAssociation() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSupportDishAssociation() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSupportDishAssociationIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Passing null clears the flag but keeps the number. Any non-null object is cast to Integer
     * and throws ClassCastException if it is another type. A null fields value throws
     * NullPointerException in the switch.
     */
    public void setFieldValue(_Fields fields, Object object) {
        switch (fields) {
        case SUPPORT_DISH_ASSOCIATION:
            if (object == null) {
                this.unsetSupportDishAssociation();
            } else {
                this.setSupportDishAssociation((Integer) object);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Always returns a boxed Integer for the one constant, never null, even when the flag is
     * clear.
     */
    public Object getFieldValue(_Fields fields) {
        switch (fields) {
        case SUPPORT_DISH_ASSOCIATION:
            return this.getSupportDishAssociation();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Null fields are rejected with IllegalArgumentException; otherwise it returns the presence
     * flag.
     */
    public boolean isSet(_Fields fields) {
        if (fields == null) {
            throw new IllegalArgumentException();
        } else {
            switch (fields) {
            case SUPPORT_DISH_ASSOCIATION:
                return this.isSetSupportDishAssociation();
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Only another SupportDishAssociationSettingTO can be equal; null and other types return
     * false.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            boolean result;
            if (object instanceof SupportDishAssociationSettingTO) {
                result = this.equals((SupportDishAssociationSettingTO) object);
            } else {
                result = false;
            }

            return result;
        }
    }

    /**
     * With both presence booleans hard-set to true, only the two int values are compared and the
     * flags are ignored. For example, a cleared instance (0, unset) equals new
     * SupportDishAssociationSettingTO(0).
     */
    public boolean equals(SupportDishAssociationSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_supportDishAssociation = true;
            boolean that_present_supportDishAssociation = true;
            return !this_present_supportDishAssociation && !that_present_supportDishAssociation ? true : (this_present_supportDishAssociation && that_present_supportDishAssociation ? this.supportDishAssociation == that.supportDishAssociation : false);
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares class names first, then presence flags, then values. Since false sorts before true,
     * an unset instance ranks below a set one whatever the numbers. Set values 9 and 2 yield a
     * positive result, and two unset instances yield 0 whatever they hold. other.getClass() is
     * called first, so null throws NullPointerException.
     */
    public int compareTo(SupportDishAssociationSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSupportDishAssociation()).compareTo(other.isSetSupportDishAssociation());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSupportDishAssociation()) {
                    lastComparison = TBaseHelper.compareTo(this.supportDishAssociation, other.supportDishAssociation);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id except 1; callers wanting an exception use
     * _Fields.findByThriftIdOrThrow.
     */
    public _Fields fieldForId(int fieldId) {
        return SupportDishAssociationSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is chosen by iprot.getScheme() from the map filled in the static block. Keys other than
     * StandardScheme and TupleScheme return null, so getScheme throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Mirrors read with the output protocol's scheme class, so an unregistered scheme class fails
     * here too.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the number regardless of the flag; a cleared instance prints
     * SupportDishAssociationSettingTO(supportDishAssociation:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SupportDishAssociationSettingTO(");
        sb.append("supportDishAssociation:");
        sb.append((int) this.supportDishAssociation);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * TCompactProtocol uses the standard scheme, so the stream receives the tagged field and a
     * stop marker. A TException is rethrown wrapped in IOException to fit the writeObject
     * signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization bypasses field initializers, so the BitSet is created here before read tries
     * to set the flag in it.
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
        // After these two puts the map has no other keys, which is why other scheme classes fail
        // the lookup in read and write.
        schemes.put(StandardScheme.class, new SupportDishAssociationSettingTO.SupportDishAssociationStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SupportDishAssociationSettingTO.SupportDishAssociationTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Field 1 is described with requirement type 3 and value type 8, the same type both
        // schemes encode with readI32 and writeI32.
        tmpMap.put(SupportDishAssociationSettingTO._Fields.SUPPORT_DISH_ASSOCIATION, new FieldMetaData("supportDishAssociation", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Adds this map to FieldMetaData's registry keyed by this class, so the field description
        // can be looked up from the class.
        FieldMetaData.addStructMetaDataMap(SupportDishAssociationSettingTO.class, metaDataMap);
    }

    /**
     * The single constant links Thrift id 1 to the field name supportDishAssociation. Id and name
     * lookups both return null when nothing matches.
     */
    public static enum _Fields implements TFieldIdEnum {
        SUPPORT_DISH_ASSOCIATION((short)1, "supportDishAssociation");

        /**
         * Keyed by field name and filled in the enum's static block.
         */
        private static final Map<String, SupportDishAssociationSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static SupportDishAssociationSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1:
                return SUPPORT_DISH_ASSOCIATION;
            default:
                return null;
            }
        }

        /**
         * Turns a null from findByThriftId into an exception; id 0 gives IllegalArgumentException
         * reading "Field 0 doesn't exist!".
         */
        public static SupportDishAssociationSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SupportDishAssociationSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * A case-sensitive map lookup; a name with different casing, or null, yields null.
         */
        public static SupportDishAssociationSettingTO._Fields findByName(String name) {
            return (SupportDishAssociationSettingTO._Fields) byName.get(name);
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
            // Enum constants are created before this block runs, so iterating EnumSet.allOf
            // indexes every one by its field name.
            Iterator iterator = EnumSet.allOf(SupportDishAssociationSettingTO._Fields.class).iterator();

            while (iterator.hasNext()) {
                SupportDishAssociationSettingTO._Fields field = (SupportDishAssociationSettingTO._Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Pairs with TTupleProtocol. It sends a presence mask followed only by set values, without ids
     * or types, so writer and reader must agree on the field layout.
     */
    private static class SupportDishAssociationTupleScheme extends TupleScheme<SupportDishAssociationSettingTO> {
        private SupportDishAssociationTupleScheme() {
        }

        public void write(TProtocol prot, SupportDishAssociationSettingTO struct) throws TException {
            // If the protocol is not a TTupleProtocol, this cast throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // one bit per optional field marks which values follow
            BitSet optionals = new BitSet();
            if (struct.isSetSupportDishAssociation()) {
                optionals.set(0);
            }

            // The mask is one bit wide, matching readBitSet(1) on the reading side. A set value 12
            // is sent as mask {0} and then the i32 12, while an unset field sends the mask alone.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSupportDishAssociation()) {
                oprot.writeI32(struct.supportDishAssociation);
            }

        }

        public void read(TProtocol prot, SupportDishAssociationSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // If bit 0 is clear no value follows, and the struct's current value and flag are left
            // as they were.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.supportDishAssociation = iprot.readI32();
                struct.setSupportDishAssociationIsSet(true);
            }

        }
    }

    private static class SupportDishAssociationTupleSchemeFactory implements SchemeFactory {
        private SupportDishAssociationTupleSchemeFactory() {
        }

        /**
         * Each call creates a new stateless scheme.
         */
        public SupportDishAssociationSettingTO.SupportDishAssociationTupleScheme getScheme() {
            return new SupportDishAssociationSettingTO.SupportDishAssociationTupleScheme();
        }
    }

    /**
     * Writes each field with its id and type, and reads field by field until a stop marker, so the
     * field order on the wire is not fixed.
     */
    private static class SupportDishAssociationStandardScheme extends StandardScheme<SupportDishAssociationSettingTO> {
        private SupportDishAssociationStandardScheme() {
        }

        public void read(TProtocol iprot, SupportDishAssociationSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();

            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 marks the end of the struct; validate is called only after readStructEnd.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                case 1:
                    // The value is taken only when field 1 arrives as type 8. A different type,
                    // like any unknown id, goes to TProtocolUtil.skip and the field stays unset.
                    // Fields absent from the input keep the struct's earlier value and flag.
                    if (schemeField.type == 8) {
                        struct.supportDishAssociation = iprot.readI32();
                        struct.setSupportDishAssociationIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Any id other than 1 is consumed by TProtocolUtil.skip according to its type,
                    // so extra fields in the input are read past and discarded.
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, whether its value was kept or skipped, before the loop
                // reads the next header.
                iprot.readFieldEnd();
            }
        }

        /**
         * The field is written unconditionally, without checking the flag. An unset instance
         * holding 0 is therefore sent as 0, and a standard read of it produces a set field with 0.
         */
        public void write(TProtocol oprot, SupportDishAssociationSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SupportDishAssociationSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SupportDishAssociationSettingTO.SUPPORT_DISH_ASSOCIATION_FIELD_DESC);
            oprot.writeI32(struct.supportDishAssociation);
            oprot.writeFieldEnd();
            // The reader's loop returns only after seeing this stop marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * This factory is the one stored under StandardScheme.class, and it returns a new scheme per
     * call.
     */
    private static class SupportDishAssociationStandardSchemeFactory implements SchemeFactory {
        private SupportDishAssociationStandardSchemeFactory() {
        }

        public SupportDishAssociationSettingTO.SupportDishAssociationStandardScheme getScheme() {
            return new SupportDishAssociationSettingTO.SupportDishAssociationStandardScheme();
        }
    }
}
