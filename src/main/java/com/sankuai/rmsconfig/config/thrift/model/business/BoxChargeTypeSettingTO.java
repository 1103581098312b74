/*
 * Holds a three-field Thrift record of two ints and a long, and encodes and decodes it through
 * Thrift protocols or plain Java serialization. Each field has a matching bit in a shared BitSet
 * that marks whether a value was set, and setters, readers and the tuple encoding all update or
 * consult that bit. read and write pick a scheme by the protocol's scheme class: StandardScheme
 * writes tagged fields, and TupleScheme writes a presence bitmap followed by only the set values.
 * Java serialization goes through writeObject and readObject, which use the compact protocol and
 * so the standard scheme.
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

public class BoxChargeTypeSettingTO implements Serializable, Cloneable, TBase<BoxChargeTypeSettingTO, BoxChargeTypeSettingTO._Fields> {
    /**
     * Bit positions in __isset_bit_vector for each field. The accessors below use the literals 0,
     * 1 and 2 directly, so these constants and those literals must be changed together.
     */
    private static final int __BOXCOUNT_ISSET_ID = 1;
    private static final int __BOXID_ISSET_ID = 2;
    private static final int __CHARGETYPE_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("BoxChargeTypeSettingTO");
    /**
     * Thrift type code 8 is I32 and 10 is I64. The short is the field id that goes on the wire and
     * must match the _Fields ids and the readStruct switch cases.
     */
    private static final TField CHARGE_TYPE_FIELD_DESC = new TField("chargeType", (byte)8, (short)1);
    private static final TField BOX_COUNT_FIELD_DESC = new TField("boxCount", (byte)8, (short)2);
    private static final TField BOX_ID_FIELD_DESC = new TField("boxId", (byte)10, (short)3);
    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer. It
     * is filled once in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public int chargeType;
    public int boxCount;
    public long boxId;
    /**
     * Holds one presence bit per field. A primitive cannot be null, so this bit is the only way to
     * tell an unset field from one set to zero.
     */
    private BitSet __isset_bit_vector;
    public final static Map<BoxChargeTypeSettingTO._Fields, FieldMetaData> metaDataMap;

    public BoxChargeTypeSettingTO() {
        this.__isset_bit_vector = new BitSet(3);
    }

    /**
     * Copies the values and presence bits of other. Clearing and then OR-ing leaves this object's
     * bits equal to other's. other must not be null.
     */
    public BoxChargeTypeSettingTO(BoxChargeTypeSettingTO other) {
        this.__isset_bit_vector = new BitSet(3);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.chargeType = other.chargeType;
        this.boxCount = other.boxCount;
        this.boxId = other.boxId;
    }

    /**
     * Marks all three fields as set, so the tuple scheme will write every value even when it is
     * zero.
     */
    public BoxChargeTypeSettingTO(int chargeType, int boxCount, long boxId) {
        this();
        this.chargeType = chargeType;
        this.setChargeTypeIsSet(true);
        this.boxCount = boxCount;
        this.setBoxCountIsSet(true);
        this.boxId = boxId;
        this.setBoxIdIsSet(true);
    }

    public BoxChargeTypeSettingTO deepCopy() {
        return new BoxChargeTypeSettingTO(this);
    }

    /**
     * Zeroes every value and clears every presence bit, leaving the object as the no-arg
     * constructor creates it.
     */
    public void clear() {
        this.setChargeTypeIsSet(false);
        this.chargeType = 0;
        this.setBoxCountIsSet(false);
        this.boxCount = 0;
        this.setBoxIdIsSet(false);
        this.boxId = 0L;
    }

    public int getChargeType() {
        return this.chargeType;
    }

    /**
     * Returns this so calls can be chained, for example new
     * BoxChargeTypeSettingTO().setChargeType(1).setBoxCount(2).
     */
    public BoxChargeTypeSettingTO setChargeType(int chargeType) {
        this.chargeType = chargeType;
        this.setChargeTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. chargeType keeps its old value, which the getter still returns
     * and the standard scheme still writes.
     */
    public void unsetChargeType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetChargeType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setChargeTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getBoxCount() {
        return this.boxCount;
    }

    public BoxChargeTypeSettingTO setBoxCount(int boxCount) {
        this.boxCount = boxCount;
        this.setBoxCountIsSet(true);
        return this;
    }

    public void unsetBoxCount() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetBoxCount() {
        return this.__isset_bit_vector.get(1);
    }

    public void setBoxCountIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getBoxId() {
        return this.boxId;
    }

    public BoxChargeTypeSettingTO setBoxId(long boxId) {
        this.boxId = boxId;
        this.setBoxIdIsSet(true);
        return this;
    }

    public void unsetBoxId() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetBoxId() {
        return this.__isset_bit_vector.get(2);
    }

    public void setBoxIdIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field and keeps its stored number. A non-null value must be an
     * Integer for the two int fields or a Long for BOX_ID, or the cast throws ClassCastException.
     */
    public void setFieldValue(BoxChargeTypeSettingTO._Fields field, Object value) {
        switch(field) {
            case CHARGE_TYPE:
                if (value == null) {
                    this.unsetChargeType();
                } else {
                    this.setChargeType((Integer)value);
                }
                break;
            case BOX_COUNT:
                if (value == null) {
                    this.unsetBoxCount();
                } else {
                    this.setBoxCount((Integer)value);
                }
                break;
            case BOX_ID:
                if (value == null) {
                    this.unsetBoxId();
                } else {
                    this.setBoxId((Long)value);
                }
        }

    }

    /**
     * Boxes the primitive. An unset field comes back as its stored value, for example 0, not as
     * null. A null field makes the switch throw NullPointerException.
     */
    public Object getFieldValue(BoxChargeTypeSettingTO._Fields field) {
        switch(field) {
            case CHARGE_TYPE:
                return this.getChargeType();
            case BOX_COUNT:
                return this.getBoxCount();
            case BOX_ID:
                return this.getBoxId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this rejects a null field explicitly with IllegalArgumentException.
     */
    public boolean isSet(BoxChargeTypeSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CHARGE_TYPE:
                    return this.isSetChargeType();
                case BOX_COUNT:
                    return this.isSetBoxCount();
                case BOX_ID:
                    return this.isSetBoxId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof BoxChargeTypeSettingTO ? this.equals((BoxChargeTypeSettingTO)that) : false;
        }
    }

    /**
     * Compares the three values only, not the presence bits. An unset chargeType holding 0
     * therefore equals a set chargeType of 0.
     */
    public boolean equals(BoxChargeTypeSettingTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.chargeType != that.chargeType) {
                return false;
            }

            if (this.boxCount != that.boxCount) {
                return false;
            }

            if (this.boxId != that.boxId) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order. For each field, an unset field
     * sorts before a set one because Boolean false precedes true. Values are compared only when
     * both sides are set. Example: this has chargeType unset and other has it set to 5, so the
     * result is negative at once and later fields are never looked at.
     */
    public int compareTo(BoxChargeTypeSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetChargeType()).compareTo(other.isSetChargeType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetChargeType()) {
                    lastComparison = TBaseHelper.compareTo(this.chargeType, other.chargeType);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetBoxCount()).compareTo(other.isSetBoxCount());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetBoxCount()) {
                        lastComparison = TBaseHelper.compareTo(this.boxCount, other.boxCount);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetBoxId()).compareTo(other.isSetBoxId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetBoxId()) {
                            lastComparison = TBaseHelper.compareTo(this.boxId, other.boxId);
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
     * Returns null for an id outside 1 to 3.
     */
    public BoxChargeTypeSettingTO._Fields fieldForId(int fieldId) {
        return BoxChargeTypeSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class. A protocol whose scheme class is not one of the
     * two registered keys gets null from the map and throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every value, whether or not its field is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("BoxChargeTypeSettingTO(");
        sb.append("chargeType:");
        sb.append(this.chargeType);
        sb.append(", ");

        sb.append("boxCount:");
        sb.append(this.boxCount);
        sb.append(", ");

        sb.append("boxId:");
        sb.append(this.boxId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No checks are made. It is still called before the standard write and after the standard
     * read, so any checks added here take effect on both paths.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is delegated to Thrift's compact encoding over the object stream. A
     * TException is wrapped in IOException, as the serialization contract requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors or field initializers,
            // so the presence BitSet must be created here before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // The standard factory serves protocols such as compact and binary. The tuple factory
        // serves TTupleProtocol.
        schemes.put(StandardScheme.class, new BoxChargeTypeSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BoxChargeTypeSettingTOTupleSchemeFactory());
        Map<BoxChargeTypeSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(BoxChargeTypeSettingTO._Fields.class);
        // Requirement type 3 is Thrift's default requirement, neither required nor optional. The
        // value types 8 and 10 repeat the I32 and I64 wire codes.
        tmpMap.put(BoxChargeTypeSettingTO._Fields.CHARGE_TYPE, new FieldMetaData("chargeType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(BoxChargeTypeSettingTO._Fields.BOX_COUNT, new FieldMetaData("boxCount", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(BoxChargeTypeSettingTO._Fields.BOX_ID, new FieldMetaData("boxId", (byte)3, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the unmodifiable metadata in Thrift's global registry keyed by this class.
        FieldMetaData.addStructMetaDataMap(BoxChargeTypeSettingTO.class, metaDataMap);
    }

    /**
     * Encodes the record without field ids or type tags. The reader must therefore expect the same
     * fields in the same order, and both sides must share this exact layout.
     */
    private static class BoxChargeTypeSettingTOTupleScheme extends TupleScheme {
        private BoxChargeTypeSettingTOTupleScheme() {
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readStruct(prot, (BoxChargeTypeSettingTO)struct);
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeStruct(prot, (BoxChargeTypeSettingTO)struct);
        }

        /**
         * Writes a 3-bit presence map and then only the set values. Example: with chargeType and
         * boxId set, bits 0 and 2 are written, then an I32 and an I64, and boxCount is left out
         * entirely.
         */
        public void writeStruct(TProtocol prot, BoxChargeTypeSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i here corresponds to field id i plus 1, matching the order readStruct expects.
            BitSet optionals = new BitSet();
            if (struct.isSetChargeType()) {
                optionals.set(0);
            }

            if (struct.isSetBoxCount()) {
                optionals.set(1);
            }

            if (struct.isSetBoxId()) {
                optionals.set(2);
            }

            // The width 3 must equal the readBitSet width in readStruct, or the two sides would
            // read different numbers of presence bits.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetChargeType()) {
                oprot.writeI32(struct.chargeType);
            }

            if (struct.isSetBoxCount()) {
                oprot.writeI32(struct.boxCount);
            }

            if (struct.isSetBoxId()) {
                oprot.writeI64(struct.boxId);
            }

        }

        /**
         * Reads only the fields flagged in the incoming map. Fields not flagged keep whatever
         * value and presence bit the target object already had.
         */
        public void readStruct(TProtocol prot, BoxChargeTypeSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.chargeType = iprot.readI32();
                struct.setChargeTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.boxCount = iprot.readI32();
                struct.setBoxCountIsSet(true);
            }

            if (incoming.get(2)) {
                struct.boxId = iprot.readI64();
                struct.setBoxIdIsSet(true);
            }

        }
    }

    /**
     * Creates a new tuple scheme on every getScheme call.
     */
    private static class BoxChargeTypeSettingTOTupleSchemeFactory implements SchemeFactory {
        private BoxChargeTypeSettingTOTupleSchemeFactory() {
        }

        public IScheme getScheme() {
            return createScheme();
        }

        public BoxChargeTypeSettingTOTupleScheme createScheme() {
            return new BoxChargeTypeSettingTOTupleScheme();
        }
    }

    private static class BoxChargeTypeSettingTOStandardScheme extends StandardScheme {
        private BoxChargeTypeSettingTOStandardScheme() {
        }

        public void read(TProtocol iprot, TBase struct) throws TException {
            this.readStruct(iprot, (BoxChargeTypeSettingTO)struct);
        }

        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeStruct(oprot, (BoxChargeTypeSettingTO)struct);
        }

        /**
         * Reads tagged fields until the STOP field, whose type code is 0. Fields may arrive in any
         * order. Existing values are overwritten only for fields actually present.
         */
        public void readStruct(TProtocol iprot, BoxChargeTypeSettingTO struct) throws TException {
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
                        // A known id with an unexpected wire type is skipped rather than misread,
                        // so the value and its presence bit stay unchanged.
                        if (schemeField.type == 8) {
                            struct.chargeType = iprot.readI32();
                            struct.setChargeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.boxCount = iprot.readI32();
                            struct.setBoxCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.boxId = iprot.readI64();
                            struct.setBoxIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped, so data written by a peer with extra fields
                    // still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, including skipped ones, so the protocol stays aligned
                // before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes all three fields whether or not they are set. An unset boxCount holding 0 is sent
         * as 0, and the receiving readStruct then marks it as set.
         */
        public void writeStruct(TProtocol oprot, BoxChargeTypeSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(BoxChargeTypeSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(BoxChargeTypeSettingTO.CHARGE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.chargeType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BoxChargeTypeSettingTO.BOX_COUNT_FIELD_DESC);
            oprot.writeI32(struct.boxCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BoxChargeTypeSettingTO.BOX_ID_FIELD_DESC);
            oprot.writeI64(struct.boxId);
            oprot.writeFieldEnd();
            // The STOP marker is what ends the read loop on the other side. Leaving it out would
            // make the reader consume whatever bytes follow the record.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class BoxChargeTypeSettingTOStandardSchemeFactory implements SchemeFactory {
        private BoxChargeTypeSettingTOStandardSchemeFactory() {
        }

        public IScheme getScheme() {
            return createScheme();
        }

        public BoxChargeTypeSettingTOStandardScheme createScheme() {
            return new BoxChargeTypeSettingTOStandardScheme();
        }
    }

    /**
     * Links each Thrift field id to its name. Ids 1 to 3 must stay in step with the field
     * descriptors and with both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        CHARGE_TYPE((short)1, "chargeType"),
        BOX_COUNT((short)2, "boxCount"),
        BOX_ID((short)3, "boxId");

        /**
         * Filled by the static block below, which Java runs after all enum constants exist, so
         * every constant is present when findByName is first used.
         */
        private static final Map<String, BoxChargeTypeSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids instead of throwing. readStruct relies on this to skip
         * fields it does not know.
         */
        public static BoxChargeTypeSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CHARGE_TYPE;
                case 2:
                    return BOX_COUNT;
                case 3:
                    return BOX_ID;
                default:
                    return null;
            }
        }

        /**
         * Example: 4 throws IllegalArgumentException with the message "Field 4 doesn't exist!".
         */
        public static BoxChargeTypeSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            BoxChargeTypeSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Lookup is by the exact, case-sensitive field name, and an unknown name returns null.
         */
        public static BoxChargeTypeSettingTO._Fields findByName(String name) {
            return (BoxChargeTypeSettingTO._Fields)byName.get(name);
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
            // Field names are unique, so each put adds a new key and nothing is overwritten.
            for (BoxChargeTypeSettingTO._Fields field : EnumSet.allOf(BoxChargeTypeSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
