/*
 * Defines a Thrift data object with four fields (a long id, a string key, an int type and a list
 * of strings) and converts it to and from Thrift protocols. Two serialization strategies are
 * registered in a static map: a tagged field-by-field scheme and a compact tuple scheme. `read`
 * and `write` pick one by the protocol's scheme class. Whether id and attributeType are set is
 * tracked in a bit vector, while the key and list count as set when they are non-null. Java
 * serialization reuses the same Thrift write and read path through a compact protocol.
 */
package com.sankuai.rmscashier.rule.thrift.model.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements Thrift's TBase contract, so generic Thrift code can copy, compare, inspect and
 * serialize instances through the `_Fields` enum without knowing the concrete fields.
 */
@SuppressWarnings("all")
public class RuleAttributeDTO implements Serializable, Cloneable, TBase<RuleAttributeDTO, RuleAttributeDTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RuleAttributeDTO");

    /**
     * Each descriptor pairs a field name and wire type code with the numeric field id. The ids
     * must agree with `_Fields` and with the `case` labels in the standard reader, or fields will
     * be skipped on read.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
    private static final TField ATTRIBUTE_KEY_FIELD_DESC = new TField("attributeKey", (byte) 11, (short) 2);
    private static final TField ATTRIBUTE_TYPE_FIELD_DESC = new TField("attributeType", (byte) 8, (short) 3);
    private static final TField DETAIL_VALUES_FIELD_DESC = new TField("detailValues", (byte) 15, (short) 4);

    /**
     * Keyed by scheme class and filled in the static block below. `read` and `write` look up the
     * factory using the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * These fields are public, so direct assignment to id or attributeType does not update the
     * isset bits that the setters maintain.
     */
    public long id;
    public String attributeKey;
    public int attributeType;
    public List<String> detailValues;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the same field id as the matching descriptor above.
         * `findByThriftId` and the static name map are both derived from these four entries.
         */
        ID((short) 1, "id"),
        ATTRIBUTE_KEY((short) 2, "attributeKey"),
        ATTRIBUTE_TYPE((short) 3, "attributeType"),
        DETAIL_VALUES((short) 4, "detailValues");

        /**
         * Filled once by the static block from each constant's field name. `findByName` returns
         * null for any name not listed here.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields elem : EnumSet.allOf(_Fields.class)) {
                byName.put(elem.getFieldName(), elem);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 4 return null. `fieldForId` relies on this, so its callers must
            // handle a null result.
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // ATTRIBUTE_KEY
                    return ATTRIBUTE_KEY;
                case 3: // ATTRIBUTE_TYPE
                    return ATTRIBUTE_TYPE;
                case 4: // DETAIL_VALUES
                    return DETAIL_VALUES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps the lookup so that an unknown id, for example 7, raises
            // IllegalArgumentException instead of returning null.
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
            // Lookup is exact and case-sensitive, so "ID" returns null while "id" returns ID.
            return byName.get(name);
        }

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
    private static final int __ID_ISSET_ID = 0;
    /**
     * Bit positions in the vector below. Only the two primitive fields need them, because their
     * values cannot be null to mark absence.
     */
    private static final int __ATTRIBUTETYPE_ISSET_ID = 1;
    /**
     * Bit 0 records whether id is set and bit 1 records whether attributeType is set. The
     * constructors, setters, clear and both readers update these bits.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Read-only field metadata in enum order. It is also registered globally so generic Thrift
     * tooling can look it up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Must run before any `read` or `write` call, since both index this map directly.
        schemes.put(StandardScheme.class, new RuleAttributeDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RuleAttributeDTOTupleSchemeFactory());

        // An EnumMap keeps the entries in declaration order: id, attributeKey, attributeType,
        // detailValues.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ATTRIBUTE_KEY, new FieldMetaData("attributeKey", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ATTRIBUTE_TYPE, new FieldMetaData("attributeType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DETAIL_VALUES, new FieldMetaData("detailValues", (byte) 3,
                new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RuleAttributeDTO.class, metaDataMap);
    }

    public RuleAttributeDTO() {
    }

    /**
     * Marks both primitive fields as set whatever their values, including 0. The key and list
     * count as set only if the passed values are non-null. The list is stored by reference, so
     * later changes to the caller's list show through here.
     */
    public RuleAttributeDTO(
            long id,
            String attributeKey,
            int attributeType,
            List<String> detailValues
    ) {
        this();
        this.id = id;
        setIdIsSet(true);
        this.attributeKey = attributeKey;
        this.attributeType = attributeType;
        setAttributeTypeIsSet(true);
        this.detailValues = detailValues;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RuleAttributeDTO(RuleAttributeDTO other) {
        // Clears and then ORs the other object's bits, so this copy ends up with exactly the same
        // isset flags.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        if (other.isSetAttributeKey()) {
            this.attributeKey = other.attributeKey;
        }
        this.attributeType = other.attributeType;
        if (other.isSetDetailValues()) {
            // Builds a new list, so adding to or removing from the copy does not affect the
            // source. The String elements themselves are shared, which is harmless because strings
            // are immutable.
            List<String> __this__detailValues = new ArrayList<String>();
            for (String other_element : other.detailValues) {
                __this__detailValues.add(other_element);
            }
            this.detailValues = __this__detailValues;
        }
    }

    @Override
    public RuleAttributeDTO deepCopy() {
        return new RuleAttributeDTO(this);
    }

    @Override
    public void clear() {
        // Resets both isset bits and zeroes the primitive fields. Nulling the key and list is what
        // marks those two as unset.
        setIdIsSet(false);
        this.id = 0;
        this.attributeKey = null;
        setAttributeTypeIsSet(false);
        this.attributeType = 0;
        this.detailValues = null;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Returns this so setter calls can be chained, for example `new
     * RuleAttributeDTO().setId(5).setAttributeType(2)`.
     */
    public RuleAttributeDTO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Only clears the flag and leaves the stored value in place. `getId` still returns the old
     * number, and `equals` still compares it.
     */
    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /**
     * Returns true if field id is set (has been assigned a value) and false otherwise
     */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public String getAttributeKey() {
        return this.attributeKey;
    }

    /**
     * Passing null here is the same as unsetting, because the isset state of the key comes from
     * nullness.
     */
    public RuleAttributeDTO setAttributeKey(String attributeKey) {
        this.attributeKey = attributeKey;
        return this;
    }

    public void unsetAttributeKey() {
        this.attributeKey = null;
    }

    /**
     * Returns true if field attributeKey is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAttributeKey() {
        return this.attributeKey != null;
    }

    /**
     * Passing true has no effect, since a key can only be marked set by assigning a non-null
     * string. False discards the current value.
     */
    public void setAttributeKeyIsSet(boolean value) {
        if (!value) {
            this.attributeKey = null;
        }
    }

    public int getAttributeType() {
        return this.attributeType;
    }

    /**
     * Setting 0 still marks the field set, so a set 0 and an unset 0 are told apart only by the
     * isset bit.
     */
    public RuleAttributeDTO setAttributeType(int attributeType) {
        this.attributeType = attributeType;
        setAttributeTypeIsSet(true);
        return this;
    }

    /**
     * Like `unsetId`, this clears only the bit and keeps the old int value.
     */
    public void unsetAttributeType() {
        __isset_bit_vector.clear(__ATTRIBUTETYPE_ISSET_ID);
    }

    /**
     * Returns true if field attributeType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAttributeType() {
        return __isset_bit_vector.get(__ATTRIBUTETYPE_ISSET_ID);
    }

    public void setAttributeTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ATTRIBUTETYPE_ISSET_ID, value);
    }

    /**
     * Returns 0 both for a null list and for an empty one, so the two cases cannot be told apart
     * from this result.
     */
    public int getDetailValuesSize() {
        return (this.detailValues == null) ? 0 : this.detailValues.size();
    }

    /**
     * Returns null rather than an empty iterator when no list exists, so callers must check before
     * iterating.
     */
    public Iterator<String> getDetailValuesIterator() {
        return (this.detailValues == null) ? null : this.detailValues.iterator();
    }

    /**
     * Creates the list on first use, which also makes detailValues count as set from then on.
     */
    public void addToDetailValues(String elem) {
        if (this.detailValues == null) {
            this.detailValues = new ArrayList<String>();
        }
        this.detailValues.add(elem);
    }

    public List<String> getDetailValues() {
        return this.detailValues;
    }

    /**
     * Stores the given reference without copying. Passing null unsets the field.
     */
    public RuleAttributeDTO setDetailValues(List<String> detailValues) {
        this.detailValues = detailValues;
        return this;
    }

    public void unsetDetailValues() {
        this.detailValues = null;
    }

    /**
     * Returns true if field detailValues is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDetailValues() {
        return this.detailValues != null;
    }

    /**
     * As with the key, true changes nothing and false drops the list.
     */
    public void setDetailValuesIsSet(boolean value) {
        if (!value) {
            this.detailValues = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to the field's boxed type, so
     * passing, say, an Integer for ID throws ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;

            case ATTRIBUTE_KEY:
                if (value == null) {
                    unsetAttributeKey();
                } else {
                    setAttributeKey((String) value);
                }
                break;

            case ATTRIBUTE_TYPE:
                if (value == null) {
                    unsetAttributeType();
                } else {
                    setAttributeType((Integer) value);
                }
                break;

            case DETAIL_VALUES:
                if (value == null) {
                    unsetDetailValues();
                } else {
                    setDetailValues((List<String>) value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitive fields come back boxed and are returned even when their isset bit is clear.
        // Unset object fields come back as null.
        switch (field) {
            case ID:
                return Long.valueOf(getId());

            case ATTRIBUTE_KEY:
                return getAttributeKey();

            case ATTRIBUTE_TYPE:
                return Integer.valueOf(getAttributeType());

            case DETAIL_VALUES:
                return getDetailValues();
        }
        // Reached only if a constant has no case above. Since the switch is on an enum, a null
        // field throws NullPointerException before getting here.
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, instead of the
        // NullPointerException the switch would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case ATTRIBUTE_KEY:
                return isSetAttributeKey();
            case ATTRIBUTE_TYPE:
                return isSetAttributeType();
            case DETAIL_VALUES:
                return isSetDetailValues();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Delegates to the typed overload only for instances of this class; anything else is
        // unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof RuleAttributeDTO) {
            return this.equals((RuleAttributeDTO) that);
        }
        return false;
    }

    public boolean equals(RuleAttributeDTO that) {
        if (that == null) {
            return false;
        }

        // Presence is fixed to true for both sides, so ids are always compared by value and their
        // isset bits play no part in equality.
        boolean this_present_id = true;
        boolean that_present_id = true;
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id)) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
        }

        // For the key, presence means non-null: two null keys are equal, while a null key and a
        // non-null key are not.
        boolean this_present_attributeKey = this.isSetAttributeKey();
        boolean that_present_attributeKey = that.isSetAttributeKey();
        if (this_present_attributeKey || that_present_attributeKey) {
            if (!(this_present_attributeKey && that_present_attributeKey)) {
                return false;
            }
            // Both keys are known to be non-null here, so this call cannot dereference null.
            if (!this.attributeKey.equals(that.attributeKey)) {
                return false;
            }
        }

        boolean this_present_attributeType = true;
        boolean that_present_attributeType = true;
        if (this_present_attributeType || that_present_attributeType) {
            if (!(this_present_attributeType && that_present_attributeType)) {
                return false;
            }
            if (this.attributeType != that.attributeType) {
                return false;
            }
        }

        boolean this_present_detailValues = this.isSetDetailValues();
        boolean that_present_detailValues = that.isSetDetailValues();
        if (this_present_detailValues || that_present_detailValues) {
            if (!(this_present_detailValues && that_present_detailValues)) {
                return false;
            }
            // List equality is order-sensitive: ["a","b"] and ["b","a"] are unequal.
            if (!this.detailValues.equals(that.detailValues)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        return hashCode;
    }

    @Override
    public int compareTo(RuleAttributeDTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object with id unset sorts before one
        // with id set, whatever the values are. Values are compared only when both sides are set.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            // Compares ids numerically. For example, an id of 3 against 10 returns a negative
            // result, which ends the comparison.
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttributeKey()).compareTo(other.isSetAttributeKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttributeKey()) {
            // Reached only when both keys are set, so neither argument is null.
            lastComparison = TBaseHelper.compareTo(this.attributeKey, other.attributeKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttributeType()).compareTo(other.isSetAttributeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttributeType()) {
            // The attributeType values are compared only after both id and attributeKey have tied.
            lastComparison = TBaseHelper.compareTo(this.attributeType, other.attributeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDetailValues()).compareTo(other.isSetDetailValues());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetailValues()) {
            // The lists are the last tie-breaker. If this also ties, the method returns 0.
            lastComparison = TBaseHelper.compareTo(this.detailValues, other.detailValues);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for unknown ids instead of throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol reports which scheme class it uses, and that choice selects either the
        // tagged reader or the tuple reader registered in the static block.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as `read`, so data must be read back with a protocol of the same
        // scheme kind it was written with.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Output looks like `RuleAttributeDTO(id:5, attributeKey:k, attributeType:2,
        // detailValues:[a, b])`. All four fields are always printed, regardless of isset flags.
        StringBuilder sb = new StringBuilder("RuleAttributeDTO(");
        boolean first = true;

        sb.append("id:");
        sb.append(this.id);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("attributeKey:");
        if (this.attributeKey == null) {
            sb.append("null");
        } else {
            sb.append(this.attributeKey);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("attributeType:");
        sb.append(this.attributeType);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("detailValues:");
        if (this.detailValues == null) {
            sb.append("null");
        } else {
            sb.append(this.detailValues);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so the calls made before writing and after reading in the standard
     * scheme never throw.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hands the object stream to Thrift's compact protocol, and any TException
     * is wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Deserialization does not run field initializers, so the bit vector is created here before
     * reading. Without it, the first isset update would dereference null.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new scheme instance on every call.
     */
    private static class RuleAttributeDTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public RuleAttributeDTOStandardScheme getScheme() {
            return new RuleAttributeDTOStandardScheme();
        }
    }

    private static class RuleAttributeDTOStandardScheme extends StandardScheme<RuleAttributeDTO> {

        @Override
        public void read(TProtocol iprot, RuleAttributeDTO struct) throws TException {
            TField schemeField;
            // Reads fields in any order until a STOP marker arrives. Unknown ids, and known ids
            // with an unexpected wire type, are skipped, so those fields keep whatever value they
            // had before.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ID
                        if (schemeField.type == TType.I64) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ATTRIBUTE_KEY
                        if (schemeField.type == TType.STRING) {
                            struct.attributeKey = iprot.readString();
                            // A no-op with true, since assigning the non-null string already marks
                            // the key as set.
                            struct.setAttributeKeyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ATTRIBUTE_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.attributeType = iprot.readI32();
                            struct.setAttributeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DETAIL_VALUES
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Presizes the list from the announced element count, then reads
                                // exactly that many strings.
                                struct.detailValues = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.detailValues.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Also a no-op with true. The non-null list assigned above is what
                            // marks this field as set.
                            struct.setDetailValuesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether it was read or skipped, before the next field header
                // is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RuleAttributeDTO struct) throws TException {
            // Runs before anything is written, so a failed check would leave the output untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Id and attributeType are always written, even when their isset bits are clear. After
            // `clear()`, for instance, both go out as 0.
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            // A null key or list is left out entirely, and the reader then leaves that field
            // unset.
            if (struct.attributeKey != null) {
                oprot.writeFieldBegin(ATTRIBUTE_KEY_FIELD_DESC);
                oprot.writeString(struct.attributeKey);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ATTRIBUTE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.attributeType);
            oprot.writeFieldEnd();
            if (struct.detailValues != null) {
                oprot.writeFieldBegin(DETAIL_VALUES_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRING, struct.detailValues.size()));
                    for (String elem : struct.detailValues) {
                        oprot.writeString(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the loop in the standard reader.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RuleAttributeDTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public RuleAttributeDTOTupleScheme getScheme() {
            return new RuleAttributeDTOTupleScheme();
        }
    }

    private static class RuleAttributeDTOTupleScheme extends TupleScheme<RuleAttributeDTO> {

        @Override
        public void write(TProtocol prot, RuleAttributeDTO struct) throws TException {
            // Fails with ClassCastException if this scheme is reached with a protocol that is not
            // a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 stand for id, key, type and list, in that order. For example, with the
            // key null and the other three set, bits 0, 2 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetAttributeKey()) {
                optionals.set(1);
            }
            if (struct.isSetAttributeType()) {
                optionals.set(2);
            }
            if (struct.isSetDetailValues()) {
                optionals.set(3);
            }
            // Exactly four bits are sent, and the reader must request the same width.
            oprot.writeBitSet(optionals, 4);
            // Values follow in the same order as the bits and carry no field headers, so both
            // sides must agree on this order exactly.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetAttributeKey()) {
                oprot.writeString(struct.attributeKey);
            }
            if (struct.isSetAttributeType()) {
                oprot.writeI32(struct.attributeType);
            }
            if (struct.isSetDetailValues()) {
                {
                    // Only the element count and then the strings are written. The element type is
                    // implied, unlike the standard scheme, which writes a list header.
                    oprot.writeI32(struct.detailValues.size());
                    for (String elem : struct.detailValues) {
                        oprot.writeString(elem);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, RuleAttributeDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the four presence bits written by the tuple writer. Any field whose bit is off
            // keeps its current value.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.attributeKey = iprot.readString();
                struct.setAttributeKeyIsSet(true);
            }
            if (incoming.get(2)) {
                struct.attributeType = iprot.readI32();
                struct.setAttributeTypeIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TList only holds the count read from the wire. No list header is read,
                    // matching the tuple writer.
                    TList list = new TList(TType.STRING, iprot.readI32());
                    struct.detailValues = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        String elem;
                        elem = iprot.readString();
                        struct.detailValues.add(elem);
                    }
                }
                struct.setDetailValuesIsSet(true);
            }
        }
    }

}
