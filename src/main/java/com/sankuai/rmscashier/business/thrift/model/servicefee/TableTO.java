/*
 * Holds a table's id and name, plus the id and name of the service fee that table uses, and moves
 * those four values through Apache Thrift protocols. The two long fields record whether they were
 * assigned in a bit vector, while the two string fields count as assigned whenever they are
 * non-null. read and write look up a scheme in a static map keyed by the protocol's scheme class.
 * The standard scheme writes tagged fields and skips unknown ones, while the tuple scheme writes a
 * four-bit presence mask followed by only the present values. Java serialization reuses the same
 * path through the compact protocol.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee;

import java.io.IOException;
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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 桌位基础信息
 */
public class TableTO implements Serializable, Cloneable, TBase<TableTO, TableTO._Fields> {

    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin before any field is
     * written.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TableTO");

    /**
     * 桌位id
     */
    private static final org.apache.thrift.protocol.TField TABLE_ID_FIELD_DESC = new org.apache.thrift.protocol
            .TField("tableId", (byte)10, (short)1);
    /**
     * 桌位名称
     */
    private static final org.apache.thrift.protocol.TField TABLE_NAME_FIELD_DESC = new org.apache.thrift.protocol
            .TField("tableName", (byte)11, (short)2);
    /**
     * 桌位使用的服务费id
     */
    private static final org.apache.thrift.protocol.TField SERVICE_FEE_ID_FIELD_DESC = new org.apache.thrift.protocol
            .TField("serviceFeeId", (byte)10, (short)3);
    /**
     * 桌位使用的服务费名称
     */
    private static final org.apache.thrift.protocol.TField SERVICE_FEE_NAME_FIELD_DESC = new org.apache.thrift
            .protocol.TField("serviceFeeName", (byte)11, (short)4);

    /**
     * Only the two scheme classes put here are registered, so read and write find an entry only
     * for protocols whose getScheme returns one of them.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        // These entries are added in a static initializer, so they exist before any instance can
        // call read or write.
        schemes.put(StandardScheme.class, new TableTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableTOTupleSchemeFactory());
    }

    /**
     * 桌位id
     */
    public long tableId;
    /**
     * 桌位名称
     */
    public String tableName;
    /**
     * 桌位使用的服务费id
     */
    public long serviceFeeId;
    /**
     * 桌位使用的服务费名称
     */
    public String serviceFeeName;

    /**
     * Assigned once in the static block below as an unmodifiable EnumMap, so callers can read it
     * but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each numeric id must match the id in the corresponding field descriptor and the case
         * label in the standard scheme's read switch; the tuple scheme instead relies on this
         * declaration order.
         */
        TABLE_ID((short) 1, "tableId"),
        TABLE_NAME((short) 2, "tableName"),
        SERVICE_FEE_ID((short) 3, "serviceFeeId"),
        SERVICE_FEE_NAME((short) 4, "serviceFeeName");

        /**
         * Filled from every constant by the static block below, keyed by the wire name, for
         * example "serviceFeeName" maps to SERVICE_FEE_NAME.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids 1 to 4 to constants; any other id, such as 7, returns null, and
            // fieldForId passes that null on unchanged.
            switch (fieldId) {
                case 1: // TABLE_ID
                    return TABLE_ID;
                case 2: // TABLE_NAME
                    return TABLE_NAME;
                case 3: // SERVICE_FEE_ID
                    return SERVICE_FEE_ID;
                case 4: // SERVICE_FEE_NAME
                    return SERVICE_FEE_NAME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, findByThriftIdOrThrow(5) finds no constant and throws with the message
            // "Field 5 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The lookup is an exact, case-sensitive match on the HashMap key, so "TableId"
            // returns null while "tableId" returns TABLE_ID.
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

    // isset id assignments
    private static final int __TABLEID_ISSET_ID = 0;
    /**
     * Bit index for serviceFeeId in __isset_bit_vector; tableId uses index 0.
     */
    private static final int __SERVICEFEEID_ISSET_ID = 1;
    /**
     * Only the two long fields get bits, because 0 is a valid long and cannot signal absence; the
     * string fields use null for that instead.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    static {
        // requirement type 3, value types 10 (i64) and 11 (string)
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The EnumMap is keyed by _Fields, so iterating metaDataMap follows declaration order,
        // from tableId through serviceFeeName.
        tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TABLE_NAME, new FieldMetaData("tableName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SERVICE_FEE_ID, new FieldMetaData("serviceFeeId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SERVICE_FEE_NAME, new FieldMetaData("serviceFeeName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with FieldMetaData under TableTO.class, so Thrift utilities can look
        // up this struct's field metadata by class.
        FieldMetaData.addStructMetaDataMap(TableTO.class, metaDataMap);
    }

    /**
     * Leaves every field unassigned: both longs are 0 with their bits clear, and both strings are
     * null.
     */
    public TableTO() {
    }

    public TableTO(
            long tableId,
            String tableName,
            long serviceFeeId,
            String serviceFeeName) {
        // The setIsSet calls mark both long fields as assigned even when the value passed is 0; a
        // null string argument leaves that string unassigned.
        this();
        this.tableId = tableId;
        setTableIdIsSet(true);
        this.tableName = tableName;
        this.serviceFeeId = serviceFeeId;
        setServiceFeeIdIsSet(true);
        this.serviceFeeName = serviceFeeName;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TableTO(TableTO other) {
        // Clearing and then OR-ing copies other's assigned bits exactly; String is immutable, so
        // sharing the string references below gives an independent copy in effect.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Long values are copied whether or not their bit is set; the copied bit vector is what
        // carries the assigned state.
        this.tableId = other.tableId;
        if (other.isSetTableName()) {
            this.tableName = other.tableName;
        }
        this.serviceFeeId = other.serviceFeeId;
        if (other.isSetServiceFeeName()) {
            this.serviceFeeName = other.serviceFeeName;
        }
    }

    /**
     * Delegates to the copy constructor, so the result has the same values and the same assigned
     * bits as this instance.
     */
    public TableTO deepCopy() {
        return new TableTO(this);
    }

    @Override
    public void clear() {
        // Resets both bits and values, so afterwards every isSet method returns false and the
        // longs read as 0.
        setTableIdIsSet(false);
        this.tableId = 0;
        this.tableName = null;
        setServiceFeeIdIsSet(false);
        this.serviceFeeId = 0;
        this.serviceFeeName = null;
    }

    /**
     * 桌位id
     */
    public long getTableId() {
        return this.tableId;
    }

    /**
     * 桌位id
     */
    public TableTO setTableId(long tableId) {
        // Sets the assigned bit along with the value; assigning the public tableId field directly
        // leaves the bit unchanged.
        this.tableId = tableId;
        setTableIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and keeps the stored number, so getTableId still returns the old value
     * and the standard scheme still writes it.
     */
    public void unsetTableId() {
        __isset_bit_vector.clear(__TABLEID_ISSET_ID);
    }

    /**
     * Returns true if field tableId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableId() {
        return __isset_bit_vector.get(__TABLEID_ISSET_ID);
    }

    public void setTableIdIsSet(boolean value) {
        __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
    }

    /**
     * 桌位名称
     */
    public String getTableName() {
        return this.tableName;
    }

    /**
     * 桌位名称
     */
    public TableTO setTableName(String tableName) {
        // Strings have no separate bit, so passing null here leaves tableName unassigned.
        this.tableName = tableName;
        return this;
    }

    public void unsetTableName() {
        this.tableName = null;
    }

    /**
     * Returns true if field tableName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableName() {
        return this.tableName != null;
    }

    /**
     * Passing true does nothing; whether tableName counts as assigned depends only on its value
     * being non-null.
     */
    public void setTableNameIsSet(boolean value) {
        if (!value) {
            this.tableName = null;
        }
    }

    /**
     * 桌位使用的服务费id
     */
    public long getServiceFeeId() {
        return this.serviceFeeId;
    }

    /**
     * 桌位使用的服务费id
     */
    public TableTO setServiceFeeId(long serviceFeeId) {
        // As with tableId, this records the assigned bit; writing the public field directly does
        // not.
        this.serviceFeeId = serviceFeeId;
        setServiceFeeIdIsSet(true);
        return this;
    }

    /**
     * Clears the bit at index 1 but keeps the stored value.
     */
    public void unsetServiceFeeId() {
        __isset_bit_vector.clear(__SERVICEFEEID_ISSET_ID);
    }

    /**
     * Returns true if field serviceFeeId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetServiceFeeId() {
        // Reads bit index 1, which only the setters, setServiceFeeIdIsSet, the constructors, clear
        // and the scheme readers change.
        return __isset_bit_vector.get(__SERVICEFEEID_ISSET_ID);
    }

    public void setServiceFeeIdIsSet(boolean value) {
        __isset_bit_vector.set(__SERVICEFEEID_ISSET_ID, value);
    }

    /**
     * 桌位使用的服务费名称
     */
    public String getServiceFeeName() {
        return this.serviceFeeName;
    }

    /**
     * 桌位使用的服务费名称
     */
    public TableTO setServiceFeeName(String serviceFeeName) {
        // Passing null leaves serviceFeeName unassigned, because its presence test is a null
        // check.
        this.serviceFeeName = serviceFeeName;
        return this;
    }

    public void unsetServiceFeeName() {
        this.serviceFeeName = null;
    }

    /**
     * Returns true if field serviceFeeName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetServiceFeeName() {
        return this.serviceFeeName != null;
    }

    /**
     * Only false has an effect, which is to null the field; true leaves presence to the current
     * value.
     */
    public void setServiceFeeNameIsSet(boolean value) {
        if (!value) {
            this.serviceFeeName = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast, so the id fields need a Long,
     * and an Integer would throw ClassCastException. Any other constant falls through to the empty
     * default branch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TABLE_ID:
                if (value == null) {
                    unsetTableId();
                } else {
                    setTableId((Long) value);
                }
                break;
            case TABLE_NAME:
                if (value == null) {
                    unsetTableName();
                } else {
                    setTableName((String) value);
                }
                break;
            case SERVICE_FEE_ID:
                if (value == null) {
                    unsetServiceFeeId();
                } else {
                    setServiceFeeId((Long) value);
                }
                break;
            case SERVICE_FEE_NAME:
                if (value == null) {
                    unsetServiceFeeName();
                } else {
                    setServiceFeeName((String) value);
                }
                break;
            default:
        }
    }

    /**
     * Long values come back boxed and are returned even when unassigned, so an unset tableId
     * yields 0 rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TABLE_ID:
                return getTableId();
            case TABLE_NAME:
                return getTableName();
            case SERVICE_FEE_ID:
                return getServiceFeeId();
            case SERVICE_FEE_NAME:
                return getServiceFeeName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field fails with IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case TABLE_ID:
                return isSetTableId();
            case TABLE_NAME:
                return isSetTableName();
            case SERVICE_FEE_ID:
                return isSetServiceFeeId();
            case SERVICE_FEE_NAME:
                return isSetServiceFeeName();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        // Routes TableTO arguments to the typed overload; any other type, or null, is unequal.
        if (that instanceof TableTO) return this.equals((TableTO) that);
        return false;
    }

    public boolean equals(TableTO that) {
        if (that == null) return false;
        // Long fields are compared by value only, ignoring their assigned bits, so an instance
        // with tableId unset and one with tableId set to 0 pass this check.
        if (this.tableId != that.tableId) return false;

        boolean this_present_tableName = this.isSetTableName();
        boolean that_present_tableName = that.isSetTableName();
        // When both names are absent, this check passes; when exactly one is absent, the instances
        // are unequal; otherwise String.equals decides.
        if (this_present_tableName || that_present_tableName) {
            if (!(this_present_tableName && that_present_tableName)) return false;
            if (!this.tableName.equals(that.tableName)) return false;
        }

        if (this.serviceFeeId != that.serviceFeeId) return false;

        boolean this_present_serviceFeeName = this.isSetServiceFeeName();
        boolean that_present_serviceFeeName = that.isSetServiceFeeName();
        if (this_present_serviceFeeName || that_present_serviceFeeName) {
            if (!(this_present_serviceFeeName && that_present_serviceFeeName)) return false;
            if (!this.serviceFeeName.equals(that.serviceFeeName)) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TableTO other) {
        // Objects of different runtime classes are ordered by their class names before any field
        // is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an instance with tableId unset sorts before
        // one with it set; here that yields -1 when only other has tableId set.
        lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are assigned, because a difference in assigned
        // state has already returned above.
        if (isSetTableId()) {
            lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The comparisons run in declaration order, so tableName only matters when the tableId
        // checks tie, and so on down the fields.
        lastComparison = Boolean.valueOf(isSetTableName()).compareTo(other.isSetTableName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableName()) {
            lastComparison = TBaseHelper.compareTo(this.tableName, other.tableName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The serviceFeeId comparison uses the assigned bit at index 1 first, then the value only
        // if both sides have it set.
        lastComparison = Boolean.valueOf(isSetServiceFeeId()).compareTo(other.isSetServiceFeeId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeId()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFeeId, other.serviceFeeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // serviceFeeName is compared last; if it also ties, the instances compare as 0.
        lastComparison = Boolean.valueOf(isSetServiceFeeName()).compareTo(other.isSetServiceFeeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeName()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFeeName, other.serviceFeeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for ids outside 1 to 4, through findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The factory builds a new scheme object on every call, so schemes hold no state between
        // reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read, so both directions always pick the matching scheme for a
        // given protocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Long values print even when unassigned and null strings print as "null"; a new TableTO()
        // gives TableTO(tableId:0, tableName:null, serviceFeeId:0, serviceFeeName:null).
        StringBuilder sb = new StringBuilder("TableTO(");

        sb.append("tableId:");
        sb.append(this.tableId);
        sb.append(", ");
        sb.append("tableName:");
        if (this.tableName == null) {
            sb.append("null");
        } else {
            sb.append(this.tableName);
        }
        sb.append(", ");
        sb.append("serviceFeeId:");
        sb.append(this.serviceFeeId);
        sb.append(", ");
        sb.append("serviceFeeName:");
        if (this.serviceFeeName == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceFeeName);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so the read and write calls to validate always succeed.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is delegated to Thrift's compact protocol over the object stream; a
     * TException is wrapped in an IOException so it fits the signature.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run during Java deserialization of this class, so the bit
            // vector must be created here before read sets bits; BitSet grows as needed.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a fresh standard scheme on each call.
     */
    private static class TableTOStandardSchemeFactory implements SchemeFactory {
        public TableTOStandardScheme getScheme() {
            return new TableTOStandardScheme();
        }
    }

    private static class TableTOStandardScheme extends StandardScheme<TableTO> {

        /**
         * Fields may arrive in any order; an unknown id or an id whose wire type differs from the
         * declared one is skipped, so extra or mismatched fields from a peer do not stop decoding.
         */
        public void read(TProtocol iprot, TableTO struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Fields missing from the input keep whatever this struct already held, because
                // read does not clear the struct first.
                switch (schemeField.id) {
                    case 1: // TABLE_ID
                        if (schemeField.type == 10) {
                            struct.tableId = iprot.readI64();
                            struct.setTableIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TABLE_NAME
                        if (schemeField.type == 11) {
                            struct.tableName = iprot.readString();
                            // For strings this call is a no-op; the value from readString is what
                            // makes tableName count as assigned.
                            struct.setTableNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SERVICE_FEE_ID
                        if (schemeField.type == 10) {
                            struct.serviceFeeId = iprot.readI64();
                            struct.setServiceFeeIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SERVICE_FEE_NAME
                        if (schemeField.type == 11) {
                            struct.serviceFeeName = iprot.readString();
                            struct.setServiceFeeNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after every field, including skipped ones, so the protocol
                // stays aligned for the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs only after the whole struct, including the stop field, has been
            // consumed.
            struct.validate();
        }

        public void write(TProtocol oprot, TableTO struct) throws TException {
            // Runs the same validate hook as read before any bytes are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Both long fields are always written, whatever their assigned bits; an unset tableId
            // goes out as 0, and the reader then marks it assigned.
            oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.tableId);
            oprot.writeFieldEnd();
            // String fields are written only when non-null, so an unset name is simply absent on
            // the wire and stays null after reading.
            if (struct.tableName != null) {
                oprot.writeFieldBegin(TABLE_NAME_FIELD_DESC);
                oprot.writeString(struct.tableName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SERVICE_FEE_ID_FIELD_DESC);
            oprot.writeI64(struct.serviceFeeId);
            oprot.writeFieldEnd();
            if (struct.serviceFeeName != null) {
                oprot.writeFieldBegin(SERVICE_FEE_NAME_FIELD_DESC);
                oprot.writeString(struct.serviceFeeName);
                oprot.writeFieldEnd();
            }
            // Emits the stop marker that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returns a fresh tuple scheme on each call.
     */
    private static class TableTOTupleSchemeFactory implements SchemeFactory {
        public TableTOTupleScheme getScheme() {
            return new TableTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, so writer and reader must agree exactly on the bit positions
     * and the order of values.
     */
    private static class TableTOTupleScheme extends TupleScheme<TableTO> {

        @Override
        public void write(TProtocol prot, TableTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions 0 to 3 follow the field order; if only tableId and serviceFeeName are
            // assigned, bits 0 and 3 are set, followed by one i64 and then one string.
            BitSet optionals = new BitSet();
            if (struct.isSetTableId()) {
                optionals.set(0);
            }
            if (struct.isSetTableName()) {
                optionals.set(1);
            }
            if (struct.isSetServiceFeeId()) {
                optionals.set(2);
            }
            if (struct.isSetServiceFeeName()) {
                optionals.set(3);
            }
            // The mask is written as exactly four bits, matching the readBitSet(4) call in read.
            oprot.writeBitSet(optionals, 4);
            // The values follow in the same order that read expects: tableId, tableName,
            // serviceFeeId, serviceFeeName.
            if (struct.isSetTableId()) {
                oprot.writeI64(struct.tableId);
            }
            if (struct.isSetTableName()) {
                oprot.writeString(struct.tableName);
            }
            if (struct.isSetServiceFeeId()) {
                oprot.writeI64(struct.serviceFeeId);
            }
            if (struct.isSetServiceFeeName()) {
                oprot.writeString(struct.serviceFeeName);
            }
        }

        @Override
        public void read(TProtocol prot, TableTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Any field whose bit is clear is not read and keeps its current value in struct.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                // Reads the tableId value, then records it as assigned, so an incoming 0 still
                // counts as set.
                struct.tableId = iprot.readI64();
                struct.setTableIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.tableName = iprot.readString();
                struct.setTableNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.serviceFeeId = iprot.readI64();
                struct.setServiceFeeIdIsSet(true);
            }
            if (incoming.get(3)) {
                // The string value is taken directly from the protocol;
                // setServiceFeeNameIsSet(true) leaves it unchanged.
                struct.serviceFeeName = iprot.readString();
                struct.setServiceFeeNameIsSet(true);
            }
        }
    }

}
