/*
 * Holds a two-field Thrift struct, an int limit-sale type and a string mode name, and encodes and
 * decodes it through any Thrift protocol. read and write look up a scheme factory by the
 * protocol's scheme class. The standard scheme writes tagged fields and checks both required
 * fields after reading, while the tuple scheme writes the two values by position. Whether
 * limitSaleType was assigned is kept in a one-bit BitSet, whereas modeName counts as set whenever
 * it is non-null. Java serialization goes through the compact protocol, so it uses the same Thrift
 * encoding.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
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

public class LimitSaleInfo implements Serializable, Cloneable, TBase<LimitSaleInfo, LimitSaleInfo._Fields> {

    /**
     * Index of the limitSaleType flag in __isset_bit_vector; an int cannot be null, so a separate
     * bit records whether it was assigned.
     */
    private static final int __LIMITSALETYPE_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("LimitSaleInfo");

    /**
     * Type code 8 is I32 and the field id is 1; when reading, the standard scheme matches on the
     * id, not the name.
     */
    private static final TField LIMIT_SALE_TYPE_FIELD_DESC = new TField("limitSaleType", (byte) 8, (short) 1);

    /**
     * Type code 11 is STRING and the field id is 2.
     */
    private static final TField MODE_NAME_FIELD_DESC = new TField("modeName", (byte) 11, (short) 2);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer; it
     * is filled once in the static block and looked up by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory>
        schemes =
        new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public int limitSaleType; // required
    public String modeName; // required
    private BitSet __isset_bit_vector = new BitSet(1);

    public LimitSaleInfo() {
    }

    /**
     * Copy constructor: clear followed by or makes the flag bits match other exactly, and the
     * String reference is shared, which works because Java strings are immutable.
     */
    public LimitSaleInfo(LimitSaleInfo other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.limitSaleType = other.limitSaleType;
        if (other.isSetModeName()) {
            this.modeName = other.modeName;
        }
    }

    /**
     * Marks limitSaleType as set, while modeName counts as set only if the argument is non-null.
     */
    public LimitSaleInfo(int limitSaleType, String modeName) {
        this();
        this.limitSaleType = limitSaleType;
        setLimitSaleTypeIsSet(true);
        this.modeName = modeName;
    }

    /**
     * Both entries carry requirement code 1, which Thrift defines as REQUIRED.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new LimitSaleInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LimitSaleInfoTupleSchemeFactory());
        Map<_Fields, FieldMetaData>
            tmpMap =
            new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LIMIT_SALE_TYPE, new FieldMetaData("limitSaleType", (byte) 1,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODE_NAME, new FieldMetaData("modeName", (byte) 1,
            new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LimitSaleInfo.class, metaDataMap);
    }

    public LimitSaleInfo deepCopy() {
        return new LimitSaleInfo(this);
    }

    /**
     * Returns the object to its freshly constructed state (flag off, int zero, name null), so a
     * later write would fail in validate.
     */
    public void clear() {
        setLimitSaleTypeIsSet(false);
        this.limitSaleType = 0;
        this.modeName = null;
    }

    public int getLimitSaleType() {
        return this.limitSaleType;
    }

    public LimitSaleInfo setLimitSaleType(int limitSaleType) {
        this.limitSaleType = limitSaleType;
        setLimitSaleTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the int keeps its value, which toString, equals and getFieldValue
     * still see.
     */
    public void unsetLimitSaleType() {
        __isset_bit_vector.clear(__LIMITSALETYPE_ISSET_ID);
    }

    public boolean isSetLimitSaleType() {
        return __isset_bit_vector.get(__LIMITSALETYPE_ISSET_ID);
    }

    public void setLimitSaleTypeIsSet(boolean value) {
        __isset_bit_vector.set(__LIMITSALETYPE_ISSET_ID, value);
    }

    public String getModeName() {
        return this.modeName;
    }

    /**
     * Unlike setLimitSaleType, this touches no flag; passing null has the same effect as
     * unsetModeName.
     */
    public LimitSaleInfo setModeName(String modeName) {
        this.modeName = modeName;
        return this;
    }

    public void unsetModeName() {
        this.modeName = null;
    }

    public boolean isSetModeName() {
        return this.modeName != null;
    }

    /**
     * Passing true does nothing, because modeName counts as set whenever it is non-null; only
     * false changes state, by nulling the field.
     */
    public void setModeNameIsSet(boolean value) {
        if (!value) {
            this.modeName = null;
        }
    }

    /**
     * Generic setter keyed by field: null unsets the field, otherwise the value must be an Integer
     * or a String respectively, or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case LIMIT_SALE_TYPE:
            if (value == null) {
                unsetLimitSaleType();
            } else {
                setLimitSaleType((Integer) value);
            }
            break;

        case MODE_NAME:
            if (value == null) {
                unsetModeName();
            } else {
                setModeName((String) value);
            }
            break;

        }
    }

    /**
     * The int is boxed even when its flag is off, so an unset limitSaleType reads back as its
     * current value, for example 0 after clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case LIMIT_SALE_TYPE:
            return Integer.valueOf(getLimitSaleType());

        case MODE_NAME:
            return getModeName();

        }
        // A null field throws NullPointerException at the switch; this line is reached only by a
        // constant that has no case above.
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case LIMIT_SALE_TYPE:
            return isSetLimitSaleType();
        case MODE_NAME:
            return isSetModeName();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof LimitSaleInfo) {
            return this.equals((LimitSaleInfo) that);
        }
        return false;
    }

    /**
     * Compares limitSaleType by value whatever its flag says. modeName matches when both are null,
     * or both are non-null and equal. For example, ("a",3) equals ("a",3), but (null,3) does not
     * equal ("a",3).
     */
    public boolean equals(LimitSaleInfo that) {
        if (that == null) {
            return false;
        }

        if (this.limitSaleType != that.limitSaleType) {
            return false;
        }

        boolean this_present_modeName = this.isSetModeName();
        boolean that_present_modeName = that.isSetModeName();
        if (this_present_modeName || that_present_modeName) {
            if (!(this_present_modeName && that_present_modeName)) {
                return false;
            }
            if (!this.modeName.equals(that.modeName)) {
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
     * Orders first by class name, then by each field in id order: an unset field sorts before a
     * set one (false < true), and two set fields compare by value. For example, limitSaleType 2
     * against 5 returns a negative result before modeName is examined.
     */
    public int compareTo(LimitSaleInfo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;
        LimitSaleInfo typedOther = other;

        lastComparison = Boolean.valueOf(isSetLimitSaleType()).compareTo(typedOther.isSetLimitSaleType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitSaleType()) {
            lastComparison = TBaseHelper.compareTo(this.limitSaleType, typedOther.limitSaleType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModeName()).compareTo(typedOther.isSetModeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModeName()) {
            lastComparison = TBaseHelper.compareTo(this.modeName, typedOther.modeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol names the scheme class it needs, the map supplies that factory, and each call
     * builds a new scheme instance.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw int even when its flag is off.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("LimitSaleInfo(");

        sb.append("limitSaleType:");
        sb.append(this.limitSaleType);
        sb.append(", ");
        sb.append("modeName:");
        if (this.modeName == null) {
            sb.append("null");
        } else {
            sb.append(this.modeName);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only modeName; the presence of limitSaleType is checked by the standard reader after
     * parsing, since a zero int cannot show whether it was set.
     */
    public void validate() throws TException {
        if (modeName == null) {
            throw new TProtocolException(
                "Required field 'modeName' was not present! Struct: " + toString());
        }
    }

    /**
     * Writes the compact-protocol encoding into the object stream; compact is a standard-scheme
     * protocol, so validate runs before any bytes are written.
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
            // Deserialization skips this class's field initializers, so the BitSet must be
            // recreated before read sets flags in it.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Links each field to its Thrift id and name; decoding looks fields up by id, and byName looks
     * them up by name.
     */
    public static enum _Fields implements TFieldIdEnum {
        LIMIT_SALE_TYPE((short) 1, "limitSaleType"),

        MODE_NAME((short) 2, "modeName");

        private static final Map<String, _Fields>
            byName =
            new HashMap<String, _Fields>();

        static {
            // Filled once at class load with every constant, keyed by field name.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1: // LIMIT_SALE_TYPE
                return LIMIT_SALE_TYPE;
            case 2: // MODE_NAME
                return MODE_NAME;
            default:
                return null;
            }
        }

        /**
         * Same as findByThriftId, except that an unknown id such as 3 throws
         * IllegalArgumentException instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class LimitSaleInfoStandardSchemeFactory implements SchemeFactory {
        public LimitSaleInfoStandardScheme getScheme() {
            return new LimitSaleInfoStandardScheme();
        }
    }

    private static class LimitSaleInfoStandardScheme extends StandardScheme<LimitSaleInfo> {

        /**
         * Reads fields in any order until a STOP marker (type 0). A known id with the wrong wire
         * type, or an unknown id, is skipped instead of failing, so data that carries extra fields
         * still decodes.
         */
        public void read(TProtocol iprot, LimitSaleInfo struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                case 1: // LIMIT_SALE_TYPE
                    if (schemeField.type == 8) {
                        struct.limitSaleType = iprot.readI32();
                        struct.setLimitSaleTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // MODE_NAME
                    if (schemeField.type == 11) {
                        struct.modeName = iprot.readString();
                        // Passing true has no effect; the assignment above is what marks modeName
                        // as set.
                        struct.setModeNameIsSet(true);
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

            // Both required fields are enforced only after the whole struct is consumed: the bit
            // for limitSaleType here, and a non-null modeName in validate.
            if (!struct.isSetLimitSaleType()) {
                throw new TProtocolException("Required field 'limitSaleType' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        /**
         * validate runs first, so a null modeName throws before anything is written; limitSaleType
         * is written even when its flag is off.
         */
        public void write(TProtocol oprot, LimitSaleInfo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(LIMIT_SALE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.limitSaleType);
            oprot.writeFieldEnd();
            // validate has already rejected null, so this branch always runs here.
            if (struct.modeName != null) {
                oprot.writeFieldBegin(MODE_NAME_FIELD_DESC);
                oprot.writeString(struct.modeName);
                oprot.writeFieldEnd();
            }
            // Writes the STOP marker that the reader's type-0 check ends on.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class LimitSaleInfoTupleSchemeFactory implements SchemeFactory {
        public LimitSaleInfoTupleScheme getScheme() {
            return new LimitSaleInfoTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids, types or stop marker, so the writer and reader must
     * use the same order: int first, then string.
     */
    private static class LimitSaleInfoTupleScheme extends TupleScheme<LimitSaleInfo> {

        /**
         * Calls no validate; it writes the two values in order, the int first and the string
         * second.
         */
        public void write(TProtocol prot, LimitSaleInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.limitSaleType);
            oprot.writeString(struct.modeName);
        }

        /**
         * Reads in the writer's order and marks limitSaleType as set; no required-field check
         * follows.
         */
        public void read(TProtocol prot, LimitSaleInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.limitSaleType = iprot.readI32();
            struct.setLimitSaleTypeIsSet(true);
            struct.modeName = iprot.readString();
            struct.setModeNameIsSet(true);
        }
    }

}
