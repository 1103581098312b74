/*
 * Holds one serial-number setting, made of an int type, start and end number strings and a type
 * name, as an Apache Thrift struct that can be written to and read from any Thrift protocol.
 * Callers fill it through chained setters or the four-argument constructor. Read, write, equals
 * and compareTo all follow the same presence rules: the int type is tracked by a one-bit BitSet,
 * and each string counts as present only when it is non-null. Serialization goes through the
 * static schemes map, which picks a field-tagged standard scheme or a positional tuple scheme by
 * the protocol's scheme class. Java serialization is routed through the Thrift compact protocol,
 * and the _Fields enum maps field ids and names to the four members.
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

public class SerialNumberSettingTO implements Serializable, Cloneable, TBase<SerialNumberSettingTO, SerialNumberSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("SerialNumberSettingTO");
    /**
     * Each descriptor pairs a field's wire name with its type code and field id. The ids 1 to 4
     * must stay in step with _Fields and with the id switch in the standard reader, or the reader
     * will skip those fields.
     */
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
    private static final TField START_NO_FIELD_DESC = new TField("startNo", (byte)11, (short)2);
    private static final TField END_NO_FIELD_DESC = new TField("endNo", (byte)11, (short)3);
    private static final TField TYPE_NAME_FIELD_DESC = new TField("typeName", (byte)11, (short)4);
    /**
     * Filled in the static block with one factory per scheme class. read and write look up the
     * protocol's scheme class here, so only the two registered scheme classes can be served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * The fields are public and can be assigned directly, but assigning type this way does not set
     * its presence bit, unlike setType.
     */
    public int type;
    public String startNo;
    public String endNo;
    public String typeName;
    /**
     * Index of type's presence bit. The accessors below use the literal 0, which must stay equal
     * to this constant.
     */
    private static final int __TYPE_ISSET_ID = 0;
    /**
     * Bit 0 records whether type has been set, because a primitive int has no null to mark
     * absence. The strings need no bit, since null means unset.
     */
    private BitSet __isset_bit_vector;
    public static final Map<SerialNumberSettingTO._Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every field unset: the bit is clear, type holds 0 and the strings are null.
     */
    public SerialNumberSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks type as present even when 0 is passed. Strings passed as null stay unset.
     */
    public SerialNumberSettingTO(int type, String startNo, String endNo, String typeName) {
        this();
        this.type = type;
        this.setTypeIsSet(true);
        this.startNo = startNo;
        this.endNo = endNo;
        this.typeName = typeName;
    }

    /**
     * Copies the presence bits by OR-ing them into a cleared set, then copies each string only
     * when the source has it. Strings are shared by reference, since String is immutable.
     */
    public SerialNumberSettingTO(SerialNumberSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        if (other.isSetStartNo()) {
            this.startNo = other.startNo;
        }

        if (other.isSetEndNo()) {
            this.endNo = other.endNo;
        }

        if (other.isSetTypeName()) {
            this.typeName = other.typeName;
        }

    }

    public SerialNumberSettingTO deepCopy() {
        return new SerialNumberSettingTO(this);
    }

    /**
     * Returns every field to the unset state: the bit is cleared, type is zeroed and the strings
     * are nulled. Afterwards equals and both writers treat the object like a freshly built one.
     */
    public void clear() {
        this.setTypeIsSet(false);
        this.type = 0;
        this.startNo = null;
        this.endNo = null;
        this.typeName = null;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns this so that calls chain, e.g. new
     * SerialNumberSettingTO().setType(2).setStartNo("0001").
     */
    public SerialNumberSettingTO setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit. The old int value stays in type, and the standard scheme still
     * writes it and equals still compares it.
     */
    public void unsetType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getStartNo() {
        return this.startNo;
    }

    public SerialNumberSettingTO setStartNo(String startNo) {
        this.startNo = startNo;
        return this;
    }

    public void unsetStartNo() {
        this.startNo = null;
    }

    public boolean isSetStartNo() {
        return this.startNo != null;
    }

    /**
     * Passing true does nothing, because startNo counts as present whenever it is non-null. Only
     * false has an effect, which is to null the value.
     */
    public void setStartNoIsSet(boolean value) {
        if (!value) {
            this.startNo = null;
        }

    }

    public String getEndNo() {
        return this.endNo;
    }

    public SerialNumberSettingTO setEndNo(String endNo) {
        this.endNo = endNo;
        return this;
    }

    public void unsetEndNo() {
        this.endNo = null;
    }

    public boolean isSetEndNo() {
        return this.endNo != null;
    }

    /**
     * Same rule as setStartNoIsSet: true is ignored and false nulls endNo.
     */
    public void setEndNoIsSet(boolean value) {
        if (!value) {
            this.endNo = null;
        }

    }

    public String getTypeName() {
        return this.typeName;
    }

    public SerialNumberSettingTO setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public void unsetTypeName() {
        this.typeName = null;
    }

    public boolean isSetTypeName() {
        return this.typeName != null;
    }

    /**
     * Same rule as setStartNoIsSet: true is ignored and false nulls typeName.
     */
    public void setTypeNameIsSet(boolean value) {
        if (!value) {
            this.typeName = null;
        }

    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast.
     * TYPE therefore needs an Integer, which is unboxed, and the other fields need a String; a
     * value of another type throws ClassCastException.
     */
    public void setFieldValue(SerialNumberSettingTO._Fields field, Object value) {
        switch (field) {
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    this.setType((Integer) value);
                }
                break;
            case START_NO:
                if (value == null) {
                    this.unsetStartNo();
                } else {
                    this.setStartNo((String) value);
                }
                break;
            case END_NO:
                if (value == null) {
                    this.unsetEndNo();
                } else {
                    this.setEndNo((String) value);
                }
                break;
            case TYPE_NAME:
                if (value == null) {
                    this.unsetTypeName();
                } else {
                    this.setTypeName((String) value);
                }
        }

    }

    /**
     * Returns type boxed as an Integer whether or not its bit is set. Use isSet to tell an unset
     * type from a stored one.
     */
    public Object getFieldValue(SerialNumberSettingTO._Fields field) {
        switch (field) {
            case TYPE:
                return this.getType();
            case START_NO:
                return this.getStartNo();
            case END_NO:
                return this.getEndNo();
            case TYPE_NAME:
                return this.getTypeName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(SerialNumberSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case TYPE:
                    return this.isSetType();
                case START_NO:
                    return this.isSetStartNo();
                case END_NO:
                    return this.isSetEndNo();
                case TYPE_NAME:
                    return this.isSetTypeName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof SerialNumberSettingTO) {
            return this.equals((SerialNumberSettingTO) that);
        } else {
            return false;
        }
    }

    /**
     * type is compared by value alone, ignoring its presence bit, so an unset type holding 0
     * equals a set type of 0. Each string must be absent on both sides, or present and equal on
     * both. For example, startNo "A1" against null returns false.
     */
    public boolean equals(SerialNumberSettingTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.type != that.type) {
                return false;
            }

            boolean this_present_startNo = this.isSetStartNo();
            boolean that_present_startNo = that.isSetStartNo();
            if (this_present_startNo || that_present_startNo) {
                if (!this_present_startNo || !that_present_startNo) {
                    return false;
                }

                if (!this.startNo.equals(that.startNo)) {
                    return false;
                }
            }

            boolean this_present_endNo = this.isSetEndNo();
            boolean that_present_endNo = that.isSetEndNo();
            if (this_present_endNo || that_present_endNo) {
                if (!this_present_endNo || !that_present_endNo) {
                    return false;
                }

                if (!this.endNo.equals(that.endNo)) {
                    return false;
                }
            }

            boolean this_present_typeName = this.isSetTypeName();
            boolean that_present_typeName = that.isSetTypeName();
            if (this_present_typeName || that_present_typeName) {
                if (!this_present_typeName || !that_present_typeName) {
                    return false;
                }

                if (!this.typeName.equals(that.typeName)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance hashes to 0, so equal objects always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ. Otherwise it compares field by field in id
     * order. For each field an unset value sorts before a set one, because Boolean false is less
     * than true, and two set values are compared with TBaseHelper. For example, with type 1 set on
     * both sides, startNo null here and "A" on the other side returns -1 at the startNo presence
     * step.
     */
    public int compareTo(SerialNumberSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Values are compared only when both sides are set, because the presence step has
                // already returned on any mismatch.
                if (this.isSetType()) {
                    lastComparison = TBaseHelper.compareTo(this.type, other.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetStartNo()).compareTo(other.isSetStartNo());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetStartNo()) {
                        lastComparison = TBaseHelper.compareTo(this.startNo, other.startNo);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetEndNo()).compareTo(other.isSetEndNo());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetEndNo()) {
                            lastComparison = TBaseHelper.compareTo(this.endNo, other.endNo);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetTypeName()).compareTo(other.isSetTypeName());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetTypeName()) {
                                lastComparison = TBaseHelper.compareTo(this.typeName, other.typeName);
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

    /**
     * Returns null for an id outside 1 to 4.
     */
    public SerialNumberSettingTO._Fields fieldForId(int fieldId) {
        return SerialNumberSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Asks the protocol which scheme class it uses and delegates to the matching registered
     * scheme. The object is filled in place, and fields absent from the input keep their current
     * values.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Chooses the scheme the same way as read, so data written through a given protocol is read
     * back with the same encoding.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints type regardless of its presence bit and prints null for absent strings, e.g.
     * SerialNumberSettingTO(type:1, startNo:A001, endNo:null, typeName:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SerialNumberSettingTO(");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");

        sb.append("startNo:");
        if (this.startNo == null) {
            sb.append("null");
        } else {
            sb.append(this.startNo);
        }

        sb.append(", ");

        sb.append("endNo:");
        if (this.endNo == null) {
            sb.append("null");
        } else {
            sb.append(this.endNo);
        }

        sb.append(", ");

        sb.append("typeName:");
        if (this.typeName == null) {
            sb.append("null");
        } else {
            sb.append(this.typeName);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so no field is required. The standard reader still calls it after the stop
     * marker, and the standard writer calls it before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. It writes the struct in the Thrift compact protocol over the object
     * stream instead of using default field serialization. TException is wrapped in IOException to
     * fit the hook's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization runs no constructor of this class, so the bit vector is null when this hook
     * starts. It must be created before read, because setTypeIsSet would otherwise throw
     * NullPointerException.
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
        // Registers both scheme factories and builds the per-field metadata. The metadata is
        // published as an unmodifiable map and registered with FieldMetaData so that Thrift
        // utilities can look it up by class.
        schemes.put(StandardScheme.class, new SerialNumberSettingTO.SerialNumberSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SerialNumberSettingTO.SerialNumberSettingTOTupleSchemeFactory());
        Map<SerialNumberSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(SerialNumberSettingTO._Fields.class);
        // The value type codes here match those in the field descriptors: 8 for the int type and
        // 11 for the three strings.
        tmpMap.put(SerialNumberSettingTO._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(SerialNumberSettingTO._Fields.START_NO, new FieldMetaData("startNo", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(SerialNumberSettingTO._Fields.END_NO, new FieldMetaData("endNo", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(SerialNumberSettingTO._Fields.TYPE_NAME, new FieldMetaData("typeName", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SerialNumberSettingTO.class, metaDataMap);
    }

    /**
     * Positional encoding: a 4-bit presence mask followed by the present values in id order, with
     * no field ids or type codes. Reader and writer must therefore agree on both the set of fields
     * and their order.
     */
    private static class SerialNumberSettingTOTupleScheme extends TupleScheme<SerialNumberSettingTO> {
        private SerialNumberSettingTOTupleScheme() {
        }

        public void write(TProtocol prot, SerialNumberSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // For example, with type 2 and startNo "0001" set and the rest null, bits 0 and 1 are
            // set, and then the int 2 and the string "0001" are written.
            BitSet optionals = new BitSet();
            if (struct.isSetType()) {
                optionals.set(0);
            }

            if (struct.isSetStartNo()) {
                optionals.set(1);
            }

            if (struct.isSetEndNo()) {
                optionals.set(2);
            }

            if (struct.isSetTypeName()) {
                optionals.set(3);
            }

            // The width 4 covers the four fields and must match the readBitSet(4) call in read.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }

            if (struct.isSetStartNo()) {
                oprot.writeString(struct.startNo);
            }

            if (struct.isSetEndNo()) {
                oprot.writeString(struct.endNo);
            }

            if (struct.isSetTypeName()) {
                oprot.writeString(struct.typeName);
            }

        }

        public void read(TProtocol prot, SerialNumberSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask, then the values in the same order the writer used. Fields whose bit
            // is clear keep their prior values.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.startNo = iprot.readString();
                // Has no effect for strings, since presence comes from the non-null value just
                // assigned. The same holds for the two calls below.
                struct.setStartNoIsSet(true);
            }

            if (incoming.get(2)) {
                struct.endNo = iprot.readString();
                struct.setEndNoIsSet(true);
            }

            if (incoming.get(3)) {
                struct.typeName = iprot.readString();
                struct.setTypeNameIsSet(true);
            }

        }
    }

    private static class SerialNumberSettingTOTupleSchemeFactory implements SchemeFactory {
        private SerialNumberSettingTOTupleSchemeFactory() {
        }

        public SerialNumberSettingTO.SerialNumberSettingTOTupleScheme getScheme() {
            return new SerialNumberSettingTO.SerialNumberSettingTOTupleScheme();
        }
    }

    /**
     * Tagged encoding in which each field carries its id and type code. This lets the reader skip
     * ids it does not know and fields sent with an unexpected type.
     */
    private static class SerialNumberSettingTOStandardScheme extends StandardScheme<SerialNumberSettingTO> {
        private SerialNumberSettingTOStandardScheme() {
        }

        public void read(TProtocol iprot, SerialNumberSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                // A field type of 0 is the stop marker that ends the struct, and the loop exits
                // only there.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            // A known id arriving with the wrong type is skipped rather than
                            // failing, and the field keeps its prior value.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.startNo = iprot.readString();
                            struct.setStartNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.endNo = iprot.readString();
                            struct.setEndNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.typeName = iprot.readString();
                            struct.setTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so data carrying extra fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * type is always written, even when its bit is clear, so a reader will see it as set. The
         * strings are written only when non-null.
         */
        public void write(TProtocol oprot, SerialNumberSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SerialNumberSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SerialNumberSettingTO.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            if (struct.startNo != null) {
                oprot.writeFieldBegin(SerialNumberSettingTO.START_NO_FIELD_DESC);
                oprot.writeString(struct.startNo);
                oprot.writeFieldEnd();
            }

            if (struct.endNo != null) {
                oprot.writeFieldBegin(SerialNumberSettingTO.END_NO_FIELD_DESC);
                oprot.writeString(struct.endNo);
                oprot.writeFieldEnd();
            }

            if (struct.typeName != null) {
                oprot.writeFieldBegin(SerialNumberSettingTO.TYPE_NAME_FIELD_DESC);
                oprot.writeString(struct.typeName);
                oprot.writeFieldEnd();
            }

            // Emits the stop marker that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class SerialNumberSettingTOStandardSchemeFactory implements SchemeFactory {
        private SerialNumberSettingTOStandardSchemeFactory() {
        }

        public SerialNumberSettingTO.SerialNumberSettingTOStandardScheme getScheme() {
            return new SerialNumberSettingTO.SerialNumberSettingTOStandardScheme();
        }
    }

    /**
     * Maps each member to its Thrift field id and wire name. The generic accessors, the metadata
     * map and fieldForId all use it.
     */
    public static enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        START_NO((short) 2, "startNo"),
        END_NO((short) 3, "endNo"),
        TYPE_NAME((short) 4, "typeName");

        private static final Map<String, SerialNumberSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids return null. findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static SerialNumberSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return START_NO;
                case 3:
                    return END_NO;
                case 4:
                    return TYPE_NAME;
                default:
                    return null;
            }
        }

        public static SerialNumberSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SerialNumberSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up a constant by wire name, such as "startNo", and returns null for unknown names.
         */
        public static SerialNumberSettingTO._Fields findByName(String name) {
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
            // Fills byName once per class load. This static block runs after all enum constants
            // have been constructed, so every constant is present.
            Iterator<SerialNumberSettingTO._Fields> iterator = EnumSet.allOf(SerialNumberSettingTO._Fields.class).iterator();

            while (iterator.hasNext()) {
                SerialNumberSettingTO._Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
