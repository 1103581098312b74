/*
 * Holds one returned side item as a Thrift struct: a string key "no" plus two double quantities,
 * the portions returned and the portions written off as broken. Values come in through the
 * constructors, the fluent setters or setFieldValue. Each double also records whether it was
 * assigned, in a two-bit BitSet shared by the setters, compareTo and the tuple writer, while the
 * string counts as set whenever it is non-null. read and write hand off to a standard or tuple
 * scheme chosen by the protocol's scheme class, and Java serialization goes through the same write
 * and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class SideRetreatItemTO implements Serializable, Cloneable, TBase<SideRetreatItemTO, SideRetreatItemTO._Fields> {

    /**
     * Bit positions in __isset_bit_vector: index 0 tracks retreatCount and index 1 tracks
     * breakageCount. These are the same indexes the accessors below pass to the BitSet directly.
     */
    private static final int __BREAKAGECOUNT_ISSET_ID = 1;
    private static final int __RETREATCOUNT_ISSET_ID = 0;

    /**
     * This is the only field without an isset bit; a null reference is what marks it unset, so its
     * isset helpers just test or clear the reference.
     */
    private String no;
    /**
     * * 退份数
     */
    private double retreatCount;
    /**
     * * 报损份数
     */
    private double breakageCount;

    /**
     * Sized for the two primitive fields. A double can never be null, so this vector is the only
     * way to tell an assigned 0.0 from a value never assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Filled once in the static block further down and wrapped as unmodifiable, so callers can
     * read the metadata but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public SideRetreatItemTO() {
    }

    /**
     * Marks both counts as set even when they are passed as 0.0, so a struct built this way writes
     * both doubles in the tuple scheme.
     */
    public SideRetreatItemTO(final String no, double retreatCount, double breakageCount) {
        this();
        this.no = no;
        this.retreatCount = retreatCount;
        setRetreatCountIsSet(true);
        this.breakageCount = breakageCount;
        setBreakageCountIsSet(true);
    }

    /**
     * Copies the isset bits first, with clear and then or, so the copy reports the same set or
     * unset state as the source. The String reference can be shared because strings are immutable.
     */
    public SideRetreatItemTO(SideRetreatItemTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetNo()) {
            this.no = other.no;
        }
        // The doubles are copied whatever their bits say, so an unset count carries its current
        // value into the copy.
        this.retreatCount = other.retreatCount;
        this.breakageCount = other.breakageCount;
    }

    @Override
    public SideRetreatItemTO deepCopy() {
        return new SideRetreatItemTO(this);
    }

    @Override
    public void clear() {
        // Resets every field to its default and clears both bits. Afterwards the tuple writer
        // would emit an empty optionals mask and no values.
        this.no = null;
        setRetreatCountIsSet(false);
        this.retreatCount = 0.0;
        setBreakageCountIsSet(false);
        this.breakageCount = 0.0;
    }

    public String getNo() {
        return this.no;
    }

    /**
     * Returns this so calls can be chained. Passing null here leaves no unset, since isSetNo only
     * checks for null.
     */
    public SideRetreatItemTO setNo(final String no) {
        this.no = no;
        return this;
    }

    public void unsetNo() {
        this.no = null;
    }

    public boolean isSetNo() {
        return this.no != null;
    }

    /**
     * Only false has an effect, because true cannot supply a value; the readers assign the string
     * before calling this.
     */
    public void setNoIsSet(boolean value) {
        if (!value) {
            this.no = null;
        }
    }

    public double getRetreatCount() {
        return this.retreatCount;
    }

    /**
     * Setting the value also sets bit 0, so setRetreatCount(0.0) makes isSetRetreatCount true even
     * though 0.0 equals the default.
     */
    public SideRetreatItemTO setRetreatCount(double retreatCount) {
        this.retreatCount = retreatCount;
        setRetreatCountIsSet(true);
        return this;
    }

    public void unsetRetreatCount() {
        // Clears only the flag. The stored value stays, and getRetreatCount still returns it.
        __isset_bit_vector.clear(0);
    }

    /**
     * Returns true if field retreatCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRetreatCount() {
        return __isset_bit_vector.get(0);
    }

    public void setRetreatCountIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    public double getBreakageCount() {
        return this.breakageCount;
    }

    public SideRetreatItemTO setBreakageCount(double breakageCount) {
        this.breakageCount = breakageCount;
        setBreakageCountIsSet(true);
        return this;
    }

    public void unsetBreakageCount() {
        // Clears only bit 1; breakageCount keeps its value.
        __isset_bit_vector.clear(1);
    }

    /**
     * Returns true if field breakageCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBreakageCount() {
        return __isset_bit_vector.get(1);
    }

    public void setBreakageCountIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    /**
     * Generic setter keyed by _Fields, where null means unset. Any other value must be a String
     * for NO or a Double for the counts, otherwise the cast throws ClassCastException. A null
     * field fails in the switch with NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case NO:
                if (value == null) {
                    unsetNo();
                } else {
                    setNo((String) value);
                }
                break;

            case RETREAT_COUNT:
                if (value == null) {
                    unsetRetreatCount();
                } else {
                    // Unboxes the Double and goes through the typed setter, so the isset bit is
                    // updated as well.
                    setRetreatCount((Double) value);
                }
                break;

            case BREAKAGE_COUNT:
                if (value == null) {
                    unsetBreakageCount();
                } else {
                    setBreakageCount((Double) value);
                }
                break;

        }
    }

    /**
     * Counts come back boxed as Double. An unset count still returns its stored value, so use
     * isSet to tell the two cases apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case NO:
                return getNo();

            case RETREAT_COUNT:
                return getRetreatCount();

            case BREAKAGE_COUNT:
                return getBreakageCount();

        }
        // Reached only if _Fields gains a constant that has no case here.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, before the switch could
        // throw a NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case NO:
                return isSetNo();
            case RETREAT_COUNT:
                return isSetRetreatCount();
            case BREAKAGE_COUNT:
                return isSetBreakageCount();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SideRetreatItemTO) {
            return this.equals((SideRetreatItemTO) that);
        }
        return false;
    }

    /**
     * The strings are compared only when at least one side has one. One null and one non-null make
     * the structs unequal; two nulls count as equal.
     */
    public boolean equals(SideRetreatItemTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_no = true && this.isSetNo();
        boolean that_present_no = true && that.isSetNo();
        if (this_present_no || that_present_no) {
            if (!(this_present_no && that_present_no)) {
                return false;
            }
            if (!this.no.equals(that.no)) {
                return false;
            }
        }

        // The presence flags for both counts are constant true, so the doubles are always compared
        // by value with != and their isset bits play no part. Because of !=, two NaN counts
        // compare unequal, while 0.0 and -0.0 compare equal.
        boolean this_present_retreatCount = true;
        boolean that_present_retreatCount = true;
        if (this_present_retreatCount || that_present_retreatCount) {
            if (!(this_present_retreatCount && that_present_retreatCount)) {
                return false;
            }
            if (this.retreatCount != that.retreatCount) {
                return false;
            }
        }

        boolean this_present_breakageCount = true;
        boolean that_present_breakageCount = true;
        if (this_present_breakageCount || that_present_breakageCount) {
            if (!(this_present_breakageCount && that_present_breakageCount)) {
                return false;
            }
            if (this.breakageCount != that.breakageCount) {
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
     * Orders first by whether no is set, then by its value, then the same way for each count in
     * turn. Unset sorts before set because Boolean false is less than true. For example, a struct
     * with no unset sorts before one with no "A", whatever their counts.
     */
    @Override
    public int compareTo(SideRetreatItemTO other) {
        // For objects of different runtime classes, falls back to ordering by class name. A null
        // other throws NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        SideRetreatItemTO typedOther = other;

        lastComparison = Boolean.valueOf(isSetNo())
                .compareTo(typedOther.isSetNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNo()) {
            lastComparison = TBaseHelper.compareTo(this.no, typedOther.no);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRetreatCount())
                .compareTo(typedOther.isSetRetreatCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when both bits are equal, so the values are compared only when both sides
        // have this count set.
        if (isSetRetreatCount()) {
            lastComparison = TBaseHelper.compareTo(this.retreatCount, typedOther.retreatCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBreakageCount())
                .compareTo(typedOther.isSetBreakageCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBreakageCount()) {
            lastComparison = TBaseHelper.compareTo(this.breakageCount, typedOther.breakageCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SideRetreatItemTO(");

        sb.append("no:");
        if (this.no == null) {
            sb.append("null");
        } else {
            sb.append(this.no);
        }
        sb.append(", ");
        sb.append("retreatCount:");
        sb.append(this.retreatCount);
        sb.append(", ");
        sb.append("breakageCount:");
        sb.append(this.breakageCount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so the calls from both schemes, before writing and after reading, always
     * pass.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: the state goes to the stream as compact-protocol Thrift bytes
     * instead of default field serialization. Any TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization bypasses constructors and field initializers, so the BitSet has to be
     * created here before read sets bits in it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * These descriptors are used only by the standard-scheme writer. 11 and 4 are Thrift's string
     * and double type codes, and the short is the field id that goes on the wire.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SideRetreatItemTO");

    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
    private static final TField RETREAT_COUNT_FIELD_DESC = new TField("retreatCount", (byte) 4, (short) 2);
    private static final TField BREAKAGE_COUNT_FIELD_DESC = new TField("breakageCount", (byte) 4, (short) 3);

    /**
     * Keyed by scheme class and filled in the static block just below. read and write index into
     * it with the scheme class the protocol reports.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new SideRetreatItemTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SideRetreatItemTOTupleSchemeFactory());
    }

    /**
     * Links wire ids, field names and enum constants. setFieldValue, getFieldValue and isSet
     * switch on it, and fieldForId resolves ids through it.
     */
    public enum _Fields implements TFieldIdEnum {

        NO((short) 1, "no"), RETREAT_COUNT((short) 2, "retreatCount"), BREAKAGE_COUNT((short) 3, "breakageCount");

        /**
         * Filled in the enum's static block, which runs after the constants exist, so every
         * constant is present before findByName can be called.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * An unknown id returns null, and fieldForId passes that null on to its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NO;

                case 2:
                    return RETREAT_COUNT;

                case 3:
                    return BREAKAGE_COUNT;

                default:
                    return null;
            }
        }

        /**
         * Throwing variant of the lookup; for example, id 4 fails with "Field 4 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive match on the field name: "retreatCount" gives RETREAT_COUNT, but
         * "RETREAT_COUNT" gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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

    static {
        // The EnumMap keeps entries in constant order. Each entry records the field name,
        // requirement type 3 (Thrift's default requirement) and the value's type code. The
        // finished map is registered with FieldMetaData, so Thrift utilities can find it by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RETREAT_COUNT, new FieldMetaData("retreatCount", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.BREAKAGE_COUNT, new FieldMetaData("breakageCount", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SideRetreatItemTO.class, metaDataMap);
    }

    private static class SideRetreatItemTOStandardSchemeFactory implements SchemeFactory {
        public SideRetreatItemTOStandardScheme getScheme() {
            return new SideRetreatItemTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value is preceded by its id and type, so readers can skip fields
     * they do not know.
     */
    private static class SideRetreatItemTOStandardScheme extends StandardScheme<SideRetreatItemTO> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, SideRetreatItemTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until the stop marker. Unknown ids or mismatched types are
            // skipped rather than failing. For example, id 2 arriving as a string is skipped,
            // leaving retreatCount and its bit untouched.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.no = iprot.readString();
                            struct.setNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 4) {
                            struct.retreatCount = iprot.readDouble();
                            struct.setRetreatCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 4) {
                            struct.breakageCount = iprot.readDouble();
                            struct.setBreakageCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs only after the whole struct has been consumed, so the protocol is
            // already positioned past this struct.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, SideRetreatItemTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // no is written only when it is non-null. Both counts are always written, even when
            // unset, so after a round trip the reader sees both counts as set.
            if (struct.no != null) {
                oprot.writeFieldBegin(NO_FIELD_DESC);
                oprot.writeString(struct.no);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RETREAT_COUNT_FIELD_DESC);
            oprot.writeDouble(struct.retreatCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BREAKAGE_COUNT_FIELD_DESC);
            oprot.writeDouble(struct.breakageCount);
            oprot.writeFieldEnd();
            // Emits the type-0 marker that ends the reader's loop above.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SideRetreatItemTOTupleSchemeFactory implements SchemeFactory {
        public SideRetreatItemTOTupleScheme getScheme() {
            return new SideRetreatItemTOTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers. Both sides must agree on the field order and on the
     * three-bit presence mask.
     */
    private static class SideRetreatItemTOTupleScheme extends TupleScheme<SideRetreatItemTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, SideRetreatItemTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for no, bit 1 for retreatCount and bit 2 for breakageCount. For
            // example, with only no and breakageCount set, bits 0 and 2 are set, and the writer
            // emits the string followed by one double.
            BitSet optionals = new BitSet();
            if (struct.isSetNo()) {
                optionals.set(0);
            }
            if (struct.isSetRetreatCount()) {
                optionals.set(1);
            }
            if (struct.isSetBreakageCount()) {
                optionals.set(2);
            }
            // Exactly three bits are written, matching readBitSet(3) on the reading side.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetNo()) {
                oprot.writeString(struct.no);
            }
            if (struct.isSetRetreatCount()) {
                oprot.writeDouble(struct.retreatCount);
            }
            if (struct.isSetBreakageCount()) {
                oprot.writeDouble(struct.breakageCount);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, SideRetreatItemTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values must be read in the same order they were written. A field whose bit is clear
            // keeps whatever the struct already held.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.no = iprot.readString();
                struct.setNoIsSet(true);
            }
            if (incoming.get(1)) {
                // Each value read also sets its bit, so a struct read this way reports the same
                // set fields that the writer's mask carried.
                struct.retreatCount = iprot.readDouble();
                struct.setRetreatCountIsSet(true);
            }
            if (incoming.get(2)) {
                struct.breakageCount = iprot.readDouble();
                struct.setBreakageCountIsSet(true);
            }
        }
    }

}
