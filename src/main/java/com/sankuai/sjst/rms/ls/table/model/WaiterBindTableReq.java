/*
 * Holds a Thrift request struct with three required int fields and a required list of long ids,
 * and converts it to and from Thrift protocols. The three int fields track presence with bits in a
 * shared BitSet, while the list counts as present whenever it is non-null. read and write look up
 * a scheme factory by the protocol's scheme class. The standard scheme writes tagged fields and
 * checks the required ones after reading, while the tuple scheme writes the four values in a fixed
 * order with no tags. Java serialization goes through the same write and read using the compact
 * protocol. The _Fields enum and metaDataMap give id- and name-based access for the generic
 * setFieldValue, getFieldValue and isSet methods.
 */
package com.sankuai.sjst.rms.ls.table.model;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class WaiterBindTableReq implements Serializable, Cloneable, TBase<WaiterBindTableReq, WaiterBindTableReq._Fields> {
    /**
     * Bit positions in the presence BitSet for the three int fields. Each setter, unsetter and
     * isSet method for an int field uses its own index here, so the indexes must stay distinct.
     */
    private static final int __POIID_ISSET_ID = 0;
    private static final int __WAITERID_ISSET_ID = 1;
    private static final int __TYPE_ISSET_ID = 2;

    private static final TStruct STRUCT_DESC = new TStruct("WaiterBindTableReq");

    /**
     * Field descriptors for the standard scheme. The byte is the Thrift wire type (8 for a 32-bit
     * int, 15 for a list) and the short is the field id that readers match on, so ids 1 to 4 must
     * agree with _Fields and with the read switch.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)1);
    private static final TField WAITER_ID_FIELD_DESC = new TField("waiterId", (byte)8, (short)2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)3);
    private static final TField TABLE_ID_LIST_FIELD_DESC = new TField("tableIdList", (byte)15, (short)4);
    /**
     * Maps a scheme class to its factory. read and write use the protocol's getScheme() as the
     * key, so only the standard and tuple schemes registered below are handled.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        schemes.put(StandardScheme.class, new WaiterBindTableReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new WaiterBindTableReqTupleSchemeFactory());
    }


    public int poiId;

    public int waiterId;

    public int type;

    /**
     * Presence of this list is tracked by nullness rather than by a bit, so null means unset and
     * an empty list means set.
     */
    public List<Long> tableIdList;


    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {

        POI_ID((short)(int)1, "poiId"),
        WAITER_ID((short)(int)2, "waiterId"),
        TYPE((short)(int)3, "type"),
        TABLE_ID_LIST((short)(int)4, "tableIdList");

        /**
         * Filled once in the static block below from every constant, keyed by its wire name, so
         * findByName is a single map lookup.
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
            switch (fieldId) {
                case 1:
                    return POI_ID;
                case 2:
                    return WAITER_ID;
                case 3:
                    return TYPE;
                case 4:
                    return TABLE_ID_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null){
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
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private BitSet __isset_bit_vector = new BitSet(3);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in declaration order; the finished map is wrapped read-only and
        // registered with FieldMetaData so generic Thrift code can look up this struct's fields.
        // Each entry marks its field as required (requirement byte 1), and the list entry records
        // its elements as 64-bit ints (type 10).
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId",
                (byte) 1, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.WAITER_ID, new FieldMetaData("waiterId",
                (byte) 1, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type",
                (byte) 1, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.TABLE_ID_LIST, new FieldMetaData("tableIdList",
                (byte) 1, new ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(WaiterBindTableReq.class, metaDataMap);
    }

    public WaiterBindTableReq() {
    }

    /**
     * Sets the presence bit for each int field, so isSet reports them as set even when the value
     * is 0. The list is stored as given, so the caller and this object share the same list.
     */
    public WaiterBindTableReq(int poiId, int waiterId, int type, List<Long> tableIdList) {
        this();
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.waiterId = waiterId;
        setWaiterIdIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        this.tableIdList = tableIdList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public WaiterBindTableReq(WaiterBindTableReq other) {
        // Copies the presence bits first, clearing any existing ones so that fields unset in other
        // stay unset here.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        this.waiterId = other.waiterId;
        this.type = other.type;
        // A new ArrayList is built so later changes to either list don't reach the other; copying
        // the Long references is enough because Long is immutable. An unset list in other stays
        // null here.
        if (other.isSetTableIdList()) {
            List<Long> copiedTableIdList = new ArrayList<Long>();
            for (Long otherElement : other.tableIdList) {
                copiedTableIdList.add(otherElement);
            }
            this.tableIdList = copiedTableIdList;
        }
    }

    public WaiterBindTableReq deepCopy() {
        return new WaiterBindTableReq(this);
    }

    @Override
    public void clear() {
        setPoiIdIsSet(false);
        this.poiId = 0;
        setWaiterIdIsSet(false);
        this.waiterId = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.tableIdList = null;
    }

    public int getPoiId() {
        return this.poiId;
    }

    public WaiterBindTableReq setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and keeps the stored value, so getPoiId still returns the last
     * assigned number.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public int getWaiterId() {
        return this.waiterId;
    }

    public WaiterBindTableReq setWaiterId(int waiterId) {
        this.waiterId = waiterId;
        setWaiterIdIsSet(true);
        return this;
    }

    public void unsetWaiterId() {
        __isset_bit_vector.clear(__WAITERID_ISSET_ID);
    }

    /** Returns true if field waiterId is set (has been assigned a value) and false otherwise */
    public boolean isSetWaiterId() {
        return __isset_bit_vector.get(__WAITERID_ISSET_ID);
    }

    public void setWaiterIdIsSet(boolean value) {
        __isset_bit_vector.set(__WAITERID_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public WaiterBindTableReq setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    /**
     * Returns 0 for both a null list and an empty one, so callers can't tell unset from empty by
     * size alone.
     */
    public int getTableIdListSize() {
        return (this.tableIdList == null) ? 0 : this.tableIdList.size();
    }

    /**
     * Unlike the size method, this returns null rather than an empty iterator when the list is
     * unset.
     */
    public Iterator<Long> getTableIdListIterator() {
        return (this.tableIdList == null) ? null : this.tableIdList.iterator();
    }

    /**
     * Creates the list on the first add, which also makes the field count as set.
     */
    public void addToTableIdList(long elem) {
        if (this.tableIdList == null) {
            this.tableIdList = new ArrayList<>();
        }
        this.tableIdList.add(elem);
    }

    public List<Long> getTableIdList() {
        return this.tableIdList;
    }

    public WaiterBindTableReq setTableIdList(List<Long> tableIdList) {
        this.tableIdList = tableIdList;
        return this;
    }

    public void unsetTableIdList() {
        this.tableIdList = null;
    }

    /** Returns true if field tableIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetTableIdList() {
        return this.tableIdList != null;
    }

    /**
     * Passing true does nothing, since presence follows from a non-null list; only false has an
     * effect, and it discards the list.
     */
    public void setTableIdListIsSet(boolean value) {
        if (!value) {
            this.tableIdList = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
     * to Integer and unboxed for the int fields, or cast to List for the list. A value of any
     * other type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer)value);
                }
                break;

            case WAITER_ID:
                if (value == null) {
                    unsetWaiterId();
                } else {
                    setWaiterId((Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

            case TABLE_ID_LIST:
                if (value == null) {
                    unsetTableIdList();
                } else {
                    setTableIdList((List<Long>)value);
                }
                break;

        }
    }

    /**
     * Int fields are boxed and returned whether set or not, so an unset poiId comes back as 0,
     * while an unset list returns null. The trailing throw covers a constant that has no case.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case POI_ID:
                return Integer.valueOf(getPoiId());

            case WAITER_ID:
                return Integer.valueOf(getWaiterId());

            case TYPE:
                return Integer.valueOf(getType());

            case TABLE_ID_LIST:
                return getTableIdList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front rather than failing inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case POI_ID:
                return isSetPoiId();
            case WAITER_ID:
                return isSetWaiterId();
            case TYPE:
                return isSetType();
            case TABLE_ID_LIST:
                return isSetTableIdList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof WaiterBindTableReq)
            return this.equals((WaiterBindTableReq)that);
        return false;
    }

    /**
     * The int fields are compared by value alone, ignoring presence bits, so an unset 0 equals a
     * set 0. The list matters only when at least one side has it; then both must have it and the
     * lists must be equal element by element.
     */
    public boolean equals(WaiterBindTableReq that) {
        if (that == null)
            return false;

        if (this.poiId != that.poiId)
            return false;

        if (this.waiterId != that.waiterId)
            return false;

        if (this.type != that.type)
            return false;

        boolean this_present_tableIdList = this.isSetTableIdList();
        boolean that_present_tableIdList = that.isSetTableIdList();
        if (this_present_tableIdList || that_present_tableIdList) {
            if (!(this_present_tableIdList && that_present_tableIdList))
                return false;
            if (!this.tableIdList.equals(that.tableIdList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals for all values.
        return 0;
    }

    @Override
    public int compareTo(WaiterBindTableReq other) {
        // Objects of different classes are ordered by class name before any field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Each field is compared first by presence and then, only if set, by value. Because false
        // sorts before true, an instance with poiId unset orders before one with it set, whatever
        // the values. For example, poiId 3 set against poiId 9 set gives a negative result at the
        // first value check, and waiterId is never looked at.
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWaiterId()).compareTo(other.isSetWaiterId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWaiterId()) {
            lastComparison = TBaseHelper.compareTo(this.waiterId, other.waiterId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableIdList()).compareTo(other.isSetTableIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableIdList()) {
            lastComparison = TBaseHelper.compareTo(this.tableIdList, other.tableIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id instead of throwing, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme() picks the factory: a tuple protocol reports the tuple scheme and
     * other protocols the standard one. A new scheme object is made on each call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the int fields whether or not their presence bits are set, so an unset field
        // shows as 0; a null list prints as null.
        StringBuilder sb = new StringBuilder("WaiterBindTableReq(");

        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("waiterId:");
        sb.append(this.waiterId);
        sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("tableIdList:");
        if (this.tableIdList == null) {
            sb.append("null");
        } else {
            sb.append(this.tableIdList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the list. The three int fields are checked for presence in the standard read,
     * not here, so validate passes on a struct whose int fields were never set.
     */
    public void validate() throws TException {
        if (tableIdList == null) {
            throw new TProtocolException("Required field 'tableIdList' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field layout,
     * and wraps any TException in an IOException to fit the serialization signature.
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
            // Java deserialization does not run field initializers, so the bit set would be null
            // at this point. A new one is made before read sets bits; BitSet grows as higher
            // indexes are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class WaiterBindTableReqStandardSchemeFactory implements SchemeFactory {

        @Override
        public WaiterBindTableReqStandardScheme getScheme() {
            return new WaiterBindTableReqStandardScheme();
        }
    }

    /**
     * Reads and writes tagged fields, so fields may arrive in any order and unknown ones are
     * skipped.
     */
    private static class WaiterBindTableReqStandardScheme extends StandardScheme<WaiterBindTableReq> {

        @Override
        public void read(TProtocol iprot, WaiterBindTableReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // A field header of type 0 (STOP) ends the struct. Each other header is dispatched
                // by id and checked against its expected wire type; a value with the wrong type is
                // skipped, so the field keeps its default and its presence bit stays clear.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 2:
                        if (schemeField.type == 8) {
                            struct.waiterId = iprot.readI32();
                            struct.setWaiterIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 3:
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 4:
                        if (schemeField.type == 15) {
                            // Allocates the list with the announced size and reads that many
                            // 64-bit ints. Any list the struct held before is replaced, not
                            // appended to.
                            TList list =  iprot.readListBegin();
                            struct.tableIdList = new ArrayList<>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                long elem;
                                elem = iprot.readI64();
                                struct.tableIdList.add(elem);
                            }
                            iprot.readListEnd();
                            struct.setTableIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Required checks run only after the whole struct has been consumed, so a missing
            // field is reported once the stream is past the struct's end. For example, a stream
            // with fields 1, 2 and 4 but no 3 passes the first two checks and throws on the type
            // check.
            if (!struct.isSetPoiId()) {
                throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetWaiterId()) {
                throw new TProtocolException("Required field 'waiterId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetType()) {
                throw new TProtocolException("Required field 'type' was not found in serialized data! Struct: " + toString());
            }

            // The list is required too, so validate throws if field 4 never appeared.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, WaiterBindTableReq struct) throws TException {
            // Validates first, so nothing is written for a struct with a null list.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The int fields are always written whatever their presence bits say, so an unset
            // field goes out as 0 and then passes the reader's required check.
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(WAITER_ID_FIELD_DESC);
            oprot.writeI32(struct.waiterId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            // Because validate has already thrown for a null list, this branch is always taken
            // here. The list header carries element type 10 and the element count.
            if (struct.tableIdList != null) {
                oprot.writeFieldBegin(TABLE_ID_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 10, struct.tableIdList.size()));
                for (long tableId : struct.tableIdList) {
                    oprot.writeI64(tableId);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class WaiterBindTableReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public WaiterBindTableReqTupleScheme getScheme() {
            return new WaiterBindTableReqTupleScheme();
        }
    }

    /**
     * Writes the four values in a fixed order with no field headers or presence bits, so reader
     * and writer must share this exact order. For example, poiId 5, waiterId 7, type 1 and list
     * [10, 20] go out as I32 5, I32 7, I32 1, I32 2, I64 10, I64 20.
     */
    private static class WaiterBindTableReqTupleScheme extends TupleScheme<WaiterBindTableReq> {

        @Override
        public void write(TProtocol prot, WaiterBindTableReq struct) throws TException {
            // The cast needs a TTupleProtocol; this method is reached through the scheme map only
            // when the protocol reported the tuple scheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.poiId);
            oprot.writeI32(struct.waiterId);
            oprot.writeI32(struct.type);
            {
                // With no list header in this scheme, the element count is written as a plain I32
                // ahead of the elements.
                oprot.writeI32(struct.tableIdList.size());
                for (long tableId : struct.tableIdList) {
                    oprot.writeI64(tableId);
                }
            }
        }

        @Override
        public void read(TProtocol prot, WaiterBindTableReq struct) throws TException {
            // Reads the values back in the write order and marks every int field set, since the
            // tuple form always carries all four values, so there are no required checks here.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.poiId = iprot.readI32();
            struct.setPoiIdIsSet(true);
            struct.waiterId = iprot.readI32();
            struct.setWaiterIdIsSet(true);
            struct.type = iprot.readI32();
            struct.setTypeIsSet(true);
            {
                // The TList only carries the size read from the stream into the loop below; the
                // element type 10 is fixed rather than read.
                TList list = new TList((byte) 10, iprot.readI32());
                struct.tableIdList = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; ++i) {
                    long elem;
                    elem = iprot.readI64();
                    struct.tableIdList.add(elem);
                }
            }
            // Has no effect, since the list is already non-null at this point.
            struct.setTableIdListIsSet(true);
        }
    }
}
