/*
 * Holds a box id (64-bit) and a related box count (32-bit) as a Thrift struct and converts it to
 * and from Thrift protocols. Each field has a presence bit in one shared BitSet, which the
 * setters, unset methods, copy constructor and both readers keep in step with the values. The read
 * and write methods pick a scheme from a static map, keyed by the protocol's scheme class. The
 * standard scheme always writes both fields as tagged fields, while the tuple scheme writes a
 * two-bit presence mask and then only the set values.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

/**
 * 饭盒信息
 */
public class PosGoodsV1BoxTO implements Serializable, Cloneable, TBase<PosGoodsV1BoxTO, PosGoodsV1BoxTO._Fields> {

    /**
     * Struct name handed to writeStructBegin by the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PosGoodsV1BoxTO");

    /**
     * Each descriptor holds the wire name, the Thrift type code (10 is i64, 8 is i32) and the
     * field id. The ids must match the _Fields constants and the case labels in the standard
     * reader.
     */
    private static final TField BOX_ID_FIELD_DESC = new TField("boxId", (byte) 10, (short) 1);
    private static final TField RELATION_BOX_COUNT_FIELD_DESC = new TField("relationBoxCount", (byte) 8, (short) 2);

    /**
     * Keyed by IScheme subclass, and read and write look it up with the protocol's getScheme(). A
     * protocol whose scheme class is neither key gets null here, and the chained call then throws
     * a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new PosGoodsV1BoxTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosGoodsV1BoxTOTupleSchemeFactory());
    }

    /**
     * 饭盒id
     */
    public long boxId;
    /**
     * 关联餐盒数量
     */
    public int relationBoxCount;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {

        /**
         * Thrift field ids 1 and 2 paired with the wire names used by findByName and the field
         * descriptors.
         */
        BOX_ID((short) 1, "boxId"),
        RELATION_BOX_COUNT((short) 2, "relationBoxCount");

        /**
         * Filled once in the static block below, so lookups by name cost one hash probe; unknown
         * names return null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids other than 1 and 2 return null, and fieldForId passes that null straight to its
            // caller.
            switch (fieldId) {
                case 1:
                    return BOX_ID;
                case 2:
                    return RELATION_BOX_COUNT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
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

    // isset id assignments
    private static final int __BOXID_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector. The tuple scheme uses the same order (0 for boxId, 1
     * for relationBoxCount) in its presence mask.
     */
    private static final int __RELATIONBOXCOUNT_ISSET_ID = 1;

    /**
     * A long or int cannot be null, so without these bits a field left at 0 could not be told
     * apart from one set to 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, and the value type codes match the
        // field descriptors; the map is then registered globally for this class.
        tmpMap.put(_Fields.BOX_ID, new FieldMetaData("boxId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.RELATION_BOX_COUNT, new FieldMetaData("relationBoxCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosGoodsV1BoxTO.class, metaDataMap);
    }

    public PosGoodsV1BoxTO() {
    }

    /**
     * Marks both fields as set, whereas the no-argument constructor leaves both presence bits
     * clear.
     */
    public PosGoodsV1BoxTO(
            long boxId,
            int relationBoxCount) {
        this();
        this.boxId = boxId;
        setBoxIdIsSet(true);
        this.relationBoxCount = relationBoxCount;
        setRelationBoxCountIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PosGoodsV1BoxTO(PosGoodsV1BoxTO other) {
        // Clearing and then OR-ing makes this object's presence bits an exact copy of the other's.
        // Both values are primitives, so the copy shares no state with the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.boxId = other.boxId;
        this.relationBoxCount = other.relationBoxCount;
    }

    public PosGoodsV1BoxTO deepCopy() {
        return new PosGoodsV1BoxTO(this);
    }

    @Override
    public void clear() {
        // Each field returns to 0 with its bit cleared, the same state as after the no-argument
        // constructor.
        setBoxIdIsSet(false);
        this.boxId = 0;
        setRelationBoxCountIsSet(false);
        this.relationBoxCount = 0;
    }

    /**
     * 饭盒id
     */
    public long getBoxId() {
        return this.boxId;
    }

    /**
     * 饭盒id
     */
    public PosGoodsV1BoxTO setBoxId(long boxId) {
        // Returns this so that setter calls can be chained.
        this.boxId = boxId;
        setBoxIdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared and the stored number stays. getBoxId still returns it, and
     * the standard writer still sends it.
     */
    public void unsetBoxId() {
        __isset_bit_vector.clear(__BOXID_ISSET_ID);
    }

    /**
     * Returns true if field boxId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBoxId() {
        return __isset_bit_vector.get(__BOXID_ISSET_ID);
    }

    public void setBoxIdIsSet(boolean value) {
        __isset_bit_vector.set(__BOXID_ISSET_ID, value);
    }

    /**
     * 关联餐盒数量
     */
    public int getRelationBoxCount() {
        return this.relationBoxCount;
    }

    /**
     * 关联餐盒数量
     */
    public PosGoodsV1BoxTO setRelationBoxCount(int relationBoxCount) {
        this.relationBoxCount = relationBoxCount;
        setRelationBoxCountIsSet(true);
        return this;
    }

    public void unsetRelationBoxCount() {
        __isset_bit_vector.clear(__RELATIONBOXCOUNT_ISSET_ID);
    }

    /**
     * Returns true if field relationBoxCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRelationBoxCount() {
        return __isset_bit_vector.get(__RELATIONBOXCOUNT_ISSET_ID);
    }

    public void setRelationBoxCountIsSet(boolean value) {
        __isset_bit_vector.set(__RELATIONBOXCOUNT_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. A non-null value must be a Long for BOX_ID and an Integer
        // for RELATION_BOX_COUNT, or the cast throws a ClassCastException. A null field throws a
        // NullPointerException from the enum switch.
        switch (field) {
            case BOX_ID:
                if (value == null) {
                    unsetBoxId();
                } else {
                    setBoxId((Long) value);
                }
                break;

            case RELATION_BOX_COUNT:
                if (value == null) {
                    unsetRelationBoxCount();
                } else {
                    setRelationBoxCount((Integer) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the boxed value even when the field is unset, for example 0 after clear(). No
        // current constant reaches the trailing throw.
        switch (field) {
            case BOX_ID:
                return getBoxId();

            case RELATION_BOX_COUNT:
                return getRelationBoxCount();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case BOX_ID:
                return isSetBoxId();
            case RELATION_BOX_COUNT:
                return isSetRelationBoxCount();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PosGoodsV1BoxTO) {
            return this.equals((PosGoodsV1BoxTO) that);
        }
        return false;
    }

    public boolean equals(PosGoodsV1BoxTO that) {
        if (that == null) {
            return false;
        }

        // Both presence flags are fixed at true, so equality compares only the raw values and
        // ignores the presence bits. An unset boxId of 0 therefore equals a set boxId of 0.
        boolean thisPresentBoxId = true;
        boolean thatPresentBoxId = true;
        if (thisPresentBoxId || thatPresentBoxId) {
            if (!(thisPresentBoxId && thatPresentBoxId)) {
                return false;
            }
            if (this.boxId != that.boxId) {
                return false;
            }
        }

        boolean thisPresentRelationBoxCount = true;
        boolean thatPresentRelationBoxCount = true;
        if (thisPresentRelationBoxCount || thatPresentRelationBoxCount) {
            if (!(thisPresentRelationBoxCount && thatPresentRelationBoxCount)) {
                return false;
            }
            if (this.relationBoxCount != that.relationBoxCount) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same value, which keeps hashCode consistent with equals
        // whatever the field values are.
        return 0;
    }

    @Override
    public int compareTo(PosGoodsV1BoxTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts an unset field (false) before a set one (true), and values are
        // compared only when both sides have them set. For example, if this boxId is unset and the
        // other's is set, the result is -1. Unlike equals, this makes a set 0 and an unset 0
        // unequal.
        lastComparison = Boolean.valueOf(isSetBoxId()).compareTo(other.isSetBoxId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoxId()) {
            lastComparison = TBaseHelper.compareTo(this.boxId, other.boxId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelationBoxCount()).compareTo(other.isSetRelationBoxCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelationBoxCount()) {
            lastComparison = TBaseHelper.compareTo(this.relationBoxCount, other.relationBoxCount);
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
        // The scheme is chosen per call, so one object can be read from either a standard or a
        // tuple protocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw values whether or not their presence bits are set.
        StringBuilder sb = new StringBuilder("PosGoodsV1BoxTO(");
        boolean first = true;

        sb.append("boxId:");
        sb.append(this.boxId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("relationBoxCount:");
        sb.append(this.relationBoxCount);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this never throws, and both writers and the standard reader call it
     * without effect.
     */
    public void validate() throws TException {
        // check for required fields
    }

    /**
     * Java serialization stores the compact-protocol Thrift encoding produced by write, and a
     * TException is wrapped as an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // A compact protocol reports the standard scheme, so this sets presence bits only for
            // the fields present in the stream. The BitSet grows as needed when bit 1 is set.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each call returns a new scheme instance.
     */
    private static class PosGoodsV1BoxTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PosGoodsV1BoxTOStandardScheme getScheme() {
            return new PosGoodsV1BoxTOStandardScheme();
        }
    }

    private static class PosGoodsV1BoxTOStandardScheme extends StandardScheme<PosGoodsV1BoxTO> {

        @Override
        public void read(TProtocol iprot, PosGoodsV1BoxTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads fields until the stop field, which has type 0. A known id that arrives with an
            // unexpected type is skipped and its bit stays clear. Unknown ids are also skipped, so
            // input with extra fields still reads.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BOX_ID
                        if (schemeField.type == 10) {
                            struct.boxId = iprot.readI64();
                            struct.setBoxIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // RELATION_BOX_COUNT
                        if (schemeField.type == 8) {
                            struct.relationBoxCount = iprot.readI32();
                            struct.setRelationBoxCountIsSet(true);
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

            // check for required fields of primitive type, which can't be checked in the validate method
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, PosGoodsV1BoxTO struct) throws TException {
            struct.validate();

            // Both fields are written whatever their presence bits say, so a reader marks them
            // set. For example, after setBoxId(7) and then unsetBoxId(), 7 is still sent and the
            // reader sees boxId set to 7.
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(BOX_ID_FIELD_DESC);
            oprot.writeI64(struct.boxId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RELATION_BOX_COUNT_FIELD_DESC);
            oprot.writeI32(struct.relationBoxCount);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Each call returns a new tuple scheme instance.
     */
    private static class PosGoodsV1BoxTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PosGoodsV1BoxTOTupleScheme getScheme() {
            return new PosGoodsV1BoxTOTupleScheme();
        }
    }

    private static class PosGoodsV1BoxTOTupleScheme extends TupleScheme<PosGoodsV1BoxTO> {

        @Override
        public void write(TProtocol prot, PosGoodsV1BoxTO struct) throws TException {
            // Reaching this scheme requires a protocol whose scheme class is TupleScheme, so the
            // cast relies on that protocol being a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetBoxId()) {
                optionals.set(0);
            }
            if (struct.isSetRelationBoxCount()) {
                optionals.set(1);
            }
            // The mask always takes two bits, and only the set values follow it, in bit order. For
            // example, with only relationBoxCount set, the mask has bit 1 alone and a single i32
            // follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetBoxId()) {
                oprot.writeI64(struct.boxId);
            }
            if (struct.isSetRelationBoxCount()) {
                oprot.writeI32(struct.relationBoxCount);
            }
        }

        @Override
        public void read(TProtocol prot, PosGoodsV1BoxTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The mask must be read first and the values consumed in the order the writer used.
            // Fields missing from the mask keep the value and presence bit the struct already had,
            // because nothing is cleared before reading.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.boxId = iprot.readI64();
                struct.setBoxIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.relationBoxCount = iprot.readI32();
                struct.setRelationBoxCountIsSet(true);
            }
        }
    }

}
