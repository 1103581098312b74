/*
 * Holds one record (a 64-bit id, a string key, a 32-bit data version, a list of RecordFieldTO and
 * a list of RelationShipDataTO) and moves it to and from Thrift protocols. Both read and write
 * look up a scheme in the static schemes map by the protocol's scheme class: the standard scheme
 * writes tagged fields ended by a stop marker, and the tuple scheme writes a presence bitset
 * followed by bare values. Presence of the two primitive fields is tracked in __isset_bit_vector,
 * while the string and lists count as present when non-null. Java serialization goes through the
 * same write and read over a TCompactProtocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.meta;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * Implements TBase so Thrift's generic helpers can treat it as a struct, and Cloneable and
 * Serializable for copying; deep copies go through the copy constructor.
 */
public class RecordTO implements Serializable, Cloneable, TBase<RecordTO, RecordTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RecordTO");

    /**
     * Each descriptor pairs a field name with its Thrift wire type code and field id; type 10 is
     * i64. The ids here must match the case labels in the standard read and in
     * _Fields.findByThriftId, or written fields would be skipped on read.
     */
    private static final TField RECORD_ID_FIELD_DESC = new TField(
            "recordId", (byte) 10, (short) 1);

    private static final TField OBJECT_KEY_FIELD_DESC = new TField(
            "objectKey", (byte) 11, (short) 2);

    /**
     * Type 8 is the Thrift i32 code, matched by readI32 in the standard read.
     */
    private static final TField DATA_VERSION_FIELD_DESC = new TField(
            "dataVersion", (byte) 8, (short) 3);

    /**
     * Type 15 is the Thrift list code; both list fields use it, and their element type is written
     * separately as 12 (struct).
     */
    private static final TField FIELDS_FIELD_DESC = new TField("fields",
            (byte) 15, (short) 4);

    private static final TField RELATION_SHIP_LIST_FIELD_DESC = new TField(
            "relationShipList", (byte) 15, (short) 5);

    /**
     * Maps a scheme class to the factory that builds its reader/writer; read and write index it
     * with the protocol's getScheme(), so a protocol reporting a scheme class that is not a key
     * gets null here and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new RecordTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RecordTOTupleSchemeFactory());
    }

    /**
     * Bit positions in __isset_bit_vector; primitives cannot be null, so without these bits a
     * recordId of 0 could not be told apart from one never set.
     */
    private static final int __RECORDID_ISSET_ID = 0;
    private static final int __DATAVERSION_ISSET_ID = 1;
    /**
     * Starts with both bits clear, so a new instance reports recordId and dataVersion as unset
     * even though they read as 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Public for direct access, but assigning it directly does not set its isset bit:
     * struct.recordId = 5 alone leaves isSetRecordId false, so the tuple scheme omits it.
     */
    public long recordId;

    public String objectKey;

    /**
     * Same rule as recordId: only setDataVersion, the full constructor or a read sets bit 1.
     */
    public int dataVersion;

    /**
     * Null means absent; an empty list counts as present and is written with size 0.
     */
    public List<RecordFieldTO> fields;

    public List<RelationShipDataTO> relationShipList;

    /**
     * Links each field's Thrift id to its name, for lookup by id (from the wire) or by name.
     */
    public enum _Fields implements TFieldIdEnum {

        RECORD_ID((short) 1, "recordId"),

        OBJECT_KEY((short) 2, "objectKey"),

        DATA_VERSION((short) 3, "dataVersion"),

        FIELDS((short) 4, "fields"),

        RELATION_SHIP_LIST((short) 5, "relationShipList");

        /**
         * Filled once from every constant in the static block below, keyed by the same names the
         * descriptors use.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id outside 1 to 5, e.g. 6, so callers such as fieldForId must
         * handle null for fields this struct does not know.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return RECORD_ID;
                case 2:
                    return OBJECT_KEY;
                case 3:
                    return DATA_VERSION;
                case 4:
                    return FIELDS;
                case 5:
                    return RELATION_SHIP_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 9 throws IllegalArgumentException naming the id
         * instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId
                        +" doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive lookup; an unknown name returns null.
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Per-field metadata: requirement type 3 is Thrift's default requirement, and the value
     * metadata repeats each wire type, with the lists described as lists of structs of the element
     * classes.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
                _Fields.class);
        tmpMap.put(_Fields.RECORD_ID,
                new FieldMetaData("recordId", (byte) 3, new FieldValueMetaData(
                        (byte) 10)));
        tmpMap.put(_Fields.OBJECT_KEY,
                new FieldMetaData("objectKey", (byte) 3,
                        new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DATA_VERSION,
                new FieldMetaData("dataVersion", (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(
                _Fields.FIELDS,
                new FieldMetaData("fields", (byte) 3, new ListMetaData(
                        (byte) 15, new StructMetaData((byte) 12,
                        RecordFieldTO.class))));
        tmpMap.put(
                _Fields.RELATION_SHIP_LIST,
                new FieldMetaData("relationShipList", (byte) 3, new ListMetaData(
                        (byte) 15, new StructMetaData((byte) 12,
                        RelationShipDataTO.class))));
        // Wrapped unmodifiable so callers cannot change the shared map, then registered with
        // FieldMetaData so reflection helpers can find it by RecordTO.class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RecordTO.class, metaDataMap);
    }

    /**
     * Leaves every field unset: both primitive bits clear, primitives 0 and the string and lists
     * null.
     */
    public RecordTO() {
    }

    /**
     * Marks both primitive fields as set whatever their values, so new RecordTO(0, ...) still
     * reports recordId as set; the string and lists count as set only if the arguments are
     * non-null, and the lists are stored by reference.
     */
    public RecordTO(long recordId, String objectKey, int dataVersion,
            List<RecordFieldTO> fields, List<RelationShipDataTO> relationShipList) {
        this();
        this.recordId = recordId;
        setRecordIdIsSet(true);
        this.objectKey = objectKey;
        this.dataVersion = dataVersion;
        setDataVersionIsSet(true);
        this.fields = fields;
        this.relationShipList = relationShipList;
    }

    /**
     * Copies the isset bits by clearing this bit vector and OR-ing in the other's, then copies
     * values; each list is rebuilt and every element passed through its own copy constructor, so
     * the copy shares no list or element with other.
     */
    public RecordTO(RecordTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.recordId = other.recordId;
        if (other.isSetObjectKey()) {
            this.objectKey = other.objectKey;
        }
        this.dataVersion = other.dataVersion;
        if (other.isSetFields()) {
            List<RecordFieldTO> __this__fields = new ArrayList<RecordFieldTO>();
            for (RecordFieldTO other_element : other.fields) {
                __this__fields.add(new RecordFieldTO(other_element));
            }
            this.fields = __this__fields;
        }
        if (other.isSetRelationShipList()) {
            List<RelationShipDataTO> __this__relationShipList = new ArrayList<RelationShipDataTO>();
            for (RelationShipDataTO other_element : other.relationShipList) {
                __this__relationShipList.add(new RelationShipDataTO(other_element));
            }
            this.relationShipList = __this__relationShipList;
        }
    }

    /**
     * Returns an independent copy built by the copy constructor above.
     */
    public RecordTO deepCopy() {
        return new RecordTO(this);
    }

    /**
     * Returns the object to the state the no-argument constructor gives: bits clear, primitives 0,
     * references null.
     */
    public void clear() {
        setRecordIdIsSet(false);
        this.recordId = 0;
        this.objectKey = null;
        setDataVersionIsSet(false);
        this.dataVersion = 0;
        this.fields = null;
        this.relationShipList = null;
    }

    public long getRecordId() {
        return this.recordId;
    }

    /**
     * Returns this so setters can be chained, and marks the field set.
     */
    public RecordTO setRecordId(long recordId) {
        this.recordId = recordId;
        setRecordIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value stays, so getRecordId still returns it and
     * the standard write still sends it.
     */
    public void unsetRecordId() {
        __isset_bit_vector.clear(__RECORDID_ISSET_ID);
    }

    public boolean isSetRecordId() {
        return __isset_bit_vector.get(__RECORDID_ISSET_ID);
    }

    public void setRecordIdIsSet(boolean value) {
        __isset_bit_vector.set(__RECORDID_ISSET_ID, value);
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    /**
     * Passing null makes isSetObjectKey false, since presence is derived from non-null.
     */
    public RecordTO setObjectKey(String objectKey) {
        this.objectKey = objectKey;
        return this;
    }

    public void unsetObjectKey() {
        this.objectKey = null;
    }

    public boolean isSetObjectKey() {
        return this.objectKey != null;
    }

    /**
     * Calling with true has no effect, because presence for this field comes only from the value
     * being non-null.
     */
    public void setObjectKeyIsSet(boolean value) {
        if (!value) {
            this.objectKey = null;
        }
    }

    public int getDataVersion() {
        return this.dataVersion;
    }

    /**
     * Also marks bit 1 set, so a version of 0 set here is reported present, unlike the 0 left by
     * clear.
     */
    public RecordTO setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
        setDataVersionIsSet(true);
        return this;
    }

    /**
     * Like unsetRecordId, clears only the presence bit and keeps the stored value.
     */
    public void unsetDataVersion() {
        __isset_bit_vector.clear(__DATAVERSION_ISSET_ID);
    }

    public boolean isSetDataVersion() {
        return __isset_bit_vector.get(__DATAVERSION_ISSET_ID);
    }

    public void setDataVersionIsSet(boolean value) {
        __isset_bit_vector.set(__DATAVERSION_ISSET_ID, value);
    }

    /**
     * Returns 0 both when the list is absent and when it is empty; use isSetFields to tell these
     * apart.
     */
    public int getFieldsSize() {
        return (this.fields == null) ? 0 : this.fields.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before looping.
     */
    public Iterator<RecordFieldTO> getFieldsIterator() {
        return (this.fields == null) ? null : this.fields.iterator();
    }

    /**
     * Creates the list on first use, which also makes isSetFields true; if a caller's list was
     * stored by setFields, the element is added to that same list object.
     */
    public void addToFields(RecordFieldTO elem) {
        if (this.fields == null) {
            this.fields = new ArrayList<RecordFieldTO>();
        }
        this.fields.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record.
     */
    public List<RecordFieldTO> getFields() {
        return this.fields;
    }

    /**
     * Stores the reference as given; later changes to the caller's list show up here, and null
     * unsets the field.
     */
    public RecordTO setFields(List<RecordFieldTO> fields) {
        this.fields = fields;
        return this;
    }

    public void unsetFields() {
        this.fields = null;
    }

    public boolean isSetFields() {
        return this.fields != null;
    }

    public void setFieldsIsSet(boolean value) {
        if (!value) {
            this.fields = null;
        }
    }

    /**
     * Returns 0 for both an absent and an empty list, like getFieldsSize.
     */
    public int getRelationShipListSize() {
        return (this.relationShipList == null) ? 0 : this.relationShipList.size();
    }

    public Iterator<RelationShipDataTO> getRelationShipListIterator() {
        return (this.relationShipList == null) ? null : this.relationShipList.iterator();
    }

    /**
     * Creates the list on first use, which makes isSetRelationShipList true.
     */
    public void addToRelationShipList(RelationShipDataTO elem) {
        if (this.relationShipList == null) {
            this.relationShipList = new ArrayList<RelationShipDataTO>();
        }
        this.relationShipList.add(elem);
    }

    public List<RelationShipDataTO> getRelationShipList() {
        return this.relationShipList;
    }

    /**
     * Stores the reference without copying; null unsets the field.
     */
    public RecordTO setRelationShipList(List<RelationShipDataTO> relationShipList) {
        this.relationShipList = relationShipList;
        return this;
    }

    public void unsetRelationShipList() {
        this.relationShipList = null;
    }

    public boolean isSetRelationShipList() {
        return this.relationShipList != null;
    }

    public void setRelationShipListIsSet(boolean value) {
        if (!value) {
            this.relationShipList = null;
        }
    }

    /**
     * Generic setter used through _Fields: null unsets the field, otherwise the value is cast to
     * the field's type. A value of the wrong boxed type fails, e.g. an Integer 5 for RECORD_ID
     * throws ClassCastException because it is cast to Long.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RECORD_ID:
                if (value == null) {
                    unsetRecordId();
                } else {
                    setRecordId((Long) value);
                }
                break;
            case OBJECT_KEY:
                if (value == null) {
                    unsetObjectKey();
                } else {
                    setObjectKey((String) value);
                }
                break;
            case DATA_VERSION:
                if (value == null) {
                    unsetDataVersion();
                } else {
                    setDataVersion((Integer) value);
                }
                break;
            case FIELDS:
                if (value == null) {
                    unsetFields();
                } else {
                    setFields((List<RecordFieldTO>) value);
                }
                break;
            case RELATION_SHIP_LIST:
                if (value == null) {
                    unsetRelationShipList();
                } else {
                    setRelationShipList((List<RelationShipDataTO>) value);
                }
                break;
        }
    }

    /**
     * Boxes the primitives and returns them even when unset, so an unset recordId comes back as
     * its stored value, 0 after clear. A null field throws NullPointerException from the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RECORD_ID:
                return Long.valueOf(getRecordId());
            case OBJECT_KEY:
                return getObjectKey();
            case DATA_VERSION:
                return Integer.valueOf(getDataVersion());
            case FIELDS:
                return getFields();
            case RELATION_SHIP_LIST:
                return getRelationShipList();
        }
        throw new IllegalStateException();
    }

    /**
     * Reports presence using the same rules as the per-field isSet methods; a null field is
     * rejected with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case RECORD_ID:
                return isSetRecordId();
            case OBJECT_KEY:
                return isSetObjectKey();
            case DATA_VERSION:
                return isSetDataVersion();
            case FIELDS:
                return isSetFields();
            case RELATION_SHIP_LIST:
                return isSetRelationShipList();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object; anything that is not a RecordTO, including null, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RecordTO)
            return this.equals((RecordTO) that);
        return false;
    }

    /**
     * recordId and dataVersion are compared by value alone, since their presence flags are the
     * constant true, so isset bits play no part here. For the string and the lists, two absent
     * values are equal, one absent and one present are unequal, and two present values are
     * compared with equals, lists element by element in order.
     */
    public boolean equals(RecordTO that) {
        if (that == null)
            return false;
        boolean this_present_recordId = true;
        boolean that_present_recordId = true;
        if (this_present_recordId || that_present_recordId) {
            if (!(this_present_recordId && that_present_recordId))
                return false;
            if (this.recordId != that.recordId)
                return false;
        }

        boolean this_present_objectKey = true && this.isSetObjectKey();
        boolean that_present_objectKey = true && that.isSetObjectKey();
        if (this_present_objectKey || that_present_objectKey) {
            if (!(this_present_objectKey && that_present_objectKey))
                return false;
            if (!this.objectKey.equals(that.objectKey))
                return false;
        }

        boolean this_present_dataVersion = true;
        boolean that_present_dataVersion = true;
        if (this_present_dataVersion || that_present_dataVersion) {
            if (!(this_present_dataVersion && that_present_dataVersion))
                return false;
            if (this.dataVersion != that.dataVersion)
                return false;
        }

        boolean this_present_fields = true && this.isSetFields();
        boolean that_present_fields = true && that.isSetFields();
        if (this_present_fields || that_present_fields) {
            if (!(this_present_fields && that_present_fields))
                return false;
            if (!this.fields.equals(that.fields))
                return false;
        }

        boolean this_present_relationShipList = true && this.isSetRelationShipList();
        boolean that_present_relationShipList = true && that.isSetRelationShipList();
        if (this_present_relationShipList || that_present_relationShipList) {
            if (!(this_present_relationShipList && that_present_relationShipList))
                return false;
            if (!this.relationShipList.equals(that.relationShipList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders records field by field in id order: for each field an unset value sorts before a set
     * one (Boolean false before true), then set values are compared through TBaseHelper, and the
     * first difference decides. E.g. recordId set to 3 against recordId set to 7 gives a negative
     * result before any later field is looked at.
     */
    public int compareTo(RecordTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        RecordTO typedOther = (RecordTO) other;

        lastComparison = Boolean.valueOf(isSetRecordId()).compareTo(typedOther.isSetRecordId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecordId()) {
            lastComparison = TBaseHelper.compareTo(this.recordId,
                    typedOther.recordId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetObjectKey()).compareTo(typedOther.isSetObjectKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetObjectKey()) {
            lastComparison = TBaseHelper.compareTo(this.objectKey,
                    typedOther.objectKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDataVersion()).compareTo(typedOther.isSetDataVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDataVersion()) {
            lastComparison = TBaseHelper.compareTo(this.dataVersion,
                    typedOther.dataVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFields()).compareTo(typedOther.isSetFields());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFields()) {
            lastComparison = TBaseHelper.compareTo(this.fields,
                    typedOther.fields);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelationShipList()).compareTo(typedOther.isSetRelationShipList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelationShipList()) {
            lastComparison = TBaseHelper.compareTo(this.relationShipList,
                    typedOther.relationShipList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for unknown ids, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme chosen by the protocol; reading into a used
     * instance overwrites only the fields present in the input.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a record written with one protocol type must be read
     * with the matching type.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints recordId and dataVersion whatever their isset bits, and the string or lists as "null"
     * when absent; a list is printed through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecordTO(");
        boolean first = true;

        sb.append("recordId:");
        sb.append(this.recordId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("objectKey:");
        if (this.objectKey == null) {
            sb.append("null");
        } else {
            sb.append(this.objectKey);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("dataVersion:");
        sb.append(this.dataVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("fields:");
        if (this.fields == null) {
            sb.append("null");
        } else {
            sb.append(this.fields);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("relationShipList:");
        if (this.relationShipList == null) {
            sb.append("null");
        } else {
            sb.append(this.relationShipList);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so read and write accept a record in any state, with no field required.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding straight onto the object stream, and
     * any TException is wrapped in an IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(
                new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization does not run field initializers, so the bit vector is created here before
     * read sets bits into it; a BitSet grows as bits are set, so its size hint does not limit the
     * two bits used.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(
                    new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call; the scheme keeps no state between calls.
     */
    private static class RecordTOStandardSchemeFactory implements
            SchemeFactory {
        public RecordTOStandardScheme getScheme() {
            return new RecordTOStandardScheme();
        }
    }

    /**
     * Reads and writes the tagged form, in which each field carries its id and type, so fields may
     * come in any order and unknown ones can be skipped.
     */
    private static class RecordTOStandardScheme extends StandardScheme<RecordTO> {

        /**
         * Reads fields in any order until a field of type 0 (stop) arrives. A field is assigned
         * only when its id and wire type both match. Any other id or type goes to TProtocolUtil.skip
         * and leaves the struct field as it was.
         */
        public void read(TProtocol iprot, RecordTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that the matching write sends after the last field.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // Reading the value also sets the presence bit, so a received 0 is
                        // reported as set.
                        if (schemeField.type == 10) {
                            struct.recordId = iprot.readI64();
                            struct.setRecordIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot,
                                    schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.objectKey = iprot.readString();
                            struct.setObjectKeyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot,
                                    schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.dataVersion = iprot.readI32();
                            struct.setDataVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot,
                                    schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count, used to size the
                                // ArrayList; each element then reads itself from the same
                                // protocol, in order.
                                TList _list16 = iprot.readListBegin();
                                struct.fields = new ArrayList<RecordFieldTO>(_list16.size);
                                for (int _i17 = 0; _i17 < _list16.size; ++_i17) {
                                    RecordFieldTO _elem18;
                                    _elem18 = new RecordFieldTO();
                                    _elem18.read(iprot);
                                    struct.fields.add(_elem18);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect, since the list just assigned is non-null and that
                            // alone marks the field present.
                            struct.setFieldsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot,
                                    schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 15) {
                            {
                                TList _list19 = iprot.readListBegin();
                                struct.relationShipList = new ArrayList<RelationShipDataTO>(
                                        _list19.size);
                                for (int _i20 = 0; _i20 < _list19.size; ++_i20) {
                                    RelationShipDataTO _elem21;
                                    _elem21 = new RelationShipDataTO();
                                    _elem21.read(iprot);
                                    struct.relationShipList.add(_elem21);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRelationShipListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot,
                                    schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot,
                                schemeField.type);
                }
                // Called for every field, including skipped ones, so the protocol stays aligned
                // for the next field header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the stop marker, so every field has already been assigned when it is
            // called.
            struct.validate();
        }

        /**
         * Writes fields in ascending id order; recordId and dataVersion are always written, even
         * when their isset bits are clear, while the string and lists are written only when
         * non-null.
         */
        public void write(TProtocol oprot, RecordTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(RECORD_ID_FIELD_DESC);
            oprot.writeI64(struct.recordId);
            oprot.writeFieldEnd();
            if (struct.objectKey != null) {
                oprot.writeFieldBegin(OBJECT_KEY_FIELD_DESC);
                oprot.writeString(struct.objectKey);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(DATA_VERSION_FIELD_DESC);
            oprot.writeI32(struct.dataVersion);
            oprot.writeFieldEnd();
            if (struct.fields != null) {
                oprot.writeFieldBegin(FIELDS_FIELD_DESC);
                {
                    // Element type 12 is the Thrift struct code, followed by the element count and
                    // then each element.
                    oprot.writeListBegin(new TList(
                            (byte) 12, struct.fields.size()));
                    for (RecordFieldTO _iter22 : struct.fields) {
                        _iter22.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.relationShipList != null) {
                oprot.writeFieldBegin(RELATION_SHIP_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(
                            (byte) 12, struct.relationShipList.size()));
                    for (RelationShipDataTO _iter23 : struct.relationShipList) {
                        _iter23.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Stop marker that ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RecordTOTupleSchemeFactory implements
            SchemeFactory {
        public RecordTOTupleScheme getScheme() {
            return new RecordTOTupleScheme();
        }
    }

    /**
     * Compact positional form with no field ids or types: a presence bitset comes first, then only
     * the present values, in id order, so both sides must agree on the field order exactly.
     */
    private static class RecordTOTupleScheme extends TupleScheme<RecordTO> {

        @Override
        public void write(TProtocol prot, RecordTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 stand for ids 1 to 5 and follow the isSet rules. E.g. with only recordId
            // and fields present, bits 0 and 3 are set, and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetRecordId()) {
                optionals.set(0);
            }
            if (struct.isSetObjectKey()) {
                optionals.set(1);
            }
            if (struct.isSetDataVersion()) {
                optionals.set(2);
            }
            if (struct.isSetFields()) {
                optionals.set(3);
            }
            if (struct.isSetRelationShipList()) {
                optionals.set(4);
            }
            // Writes exactly 5 bits, which the read side takes with readBitSet(5).
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetRecordId()) {
                oprot.writeI64(struct.recordId);
            }
            if (struct.isSetObjectKey()) {
                oprot.writeString(struct.objectKey);
            }
            if (struct.isSetDataVersion()) {
                oprot.writeI32(struct.dataVersion);
            }
            if (struct.isSetFields()) {
                {
                    // Lists are sent as an i32 count followed by the elements, with no element
                    // type code.
                    oprot.writeI32(struct.fields.size());
                    for (RecordFieldTO _iter24 : struct.fields) {
                        _iter24.write(oprot);
                    }
                }
            }
            if (struct.isSetRelationShipList()) {
                {
                    oprot.writeI32(struct.relationShipList.size());
                    for (RelationShipDataTO _iter25 : struct.relationShipList) {
                        _iter25.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, RecordTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 5 bits and then the values in the same order write used; a field
            // whose bit is clear is left untouched on the struct.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.recordId = iprot.readI64();
                struct.setRecordIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.objectKey = iprot.readString();
                struct.setObjectKeyIsSet(true);
            }
            if (incoming.get(2)) {
                struct.dataVersion = iprot.readI32();
                struct.setDataVersionIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TList only holds the count read from the stream; element type 12 is
                    // fixed here, not read.
                    TList _list26 = new TList(
                            (byte) 12, iprot.readI32());
                    struct.fields = new ArrayList<RecordFieldTO>(_list26.size);
                    for (int _i27 = 0; _i27 < _list26.size; ++_i27) {
                        RecordFieldTO _elem28;
                        _elem28 = new RecordFieldTO();
                        _elem28.read(iprot);
                        struct.fields.add(_elem28);
                    }
                }
                // Has no effect, since the list assigned above is non-null, which already marks
                // the field present.
                struct.setFieldsIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    TList _list29 = new TList(
                            (byte) 12, iprot.readI32());
                    struct.relationShipList = new ArrayList<RelationShipDataTO>(
                            _list29.size);
                    for (int _i30 = 0; _i30 < _list29.size; ++_i30) {
                        RelationShipDataTO _elem31;
                        _elem31 = new RelationShipDataTO();
                        _elem31.read(iprot);
                        struct.relationShipList.add(_elem31);
                    }
                }
                struct.setRelationShipListIsSet(true);
            }
        }

    }

}
