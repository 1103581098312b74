/*
 * Holds a table-and-area record (current table name and id, current area name and id, original
 * table name and original area name) as a Thrift struct. It can be written and read through the
 * standard and tuple schemes, and through Java serialization. A string field counts as set when it
 * is non-null. The two long ids track presence in a two-bit BitSet, which the setters, unsetters,
 * copy constructor and both readers keep in step. Field ids 1 to 6 link the wire descriptors, the
 * _Fields enum, the metadata map and both schemes, so all of them must stay aligned.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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

/**
 * 桌台信息：当前桌台/区域与原始桌台/区域
 */
public class TableTO implements Serializable, Cloneable, TBase<TableTO, TableTO._Fields> {
    /**
     * Unmodifiable map from each field to its name, requirement and wire type, filled once in the
     * static block and registered with Thrift's struct metadata registry.
     */
    public static final Map<TableTO._Fields, FieldMetaData> metaDataMap;
    private static final TStruct STRUCT_DESC = new TStruct("TableTO");
    /**
     * Each descriptor pairs a field name with its Thrift type code (11 for string, 10 for 64-bit
     * integer) and its field id. The standard scheme writes these ahead of each value, so the ids
     * must match _Fields and the reader's switch.
     */
    private static final TField CURRENT_TABLE_FIELD_DESC = new TField("currentTable", (byte) 11, (short) 1);
    private static final TField CURRENT_TABLE_ID_FIELD_DESC = new TField("currentTableId", (byte) 10, (short) 2);
    private static final TField CURRENT_AREA_FIELD_DESC = new TField("currentArea", (byte) 11, (short) 3);
    private static final TField CURRENT_AREA_ID_FIELD_DESC = new TField("currentAreaId", (byte) 10, (short) 4);
    private static final TField ORIGIN_TABLE_FIELD_DESC = new TField("originTable", (byte) 11, (short) 5);
    private static final TField ORIGIN_AREA_FIELD_DESC = new TField("originArea", (byte) 11, (short) 6);
    /**
     * Bit positions in __isset_bit_vector for the two primitive ids, which cannot use null to mean
     * unset.
     */
    private static final int __CURRENTTABLEID_ISSET_ID = 0;
    private static final int __CURRENTAREAID_ISSET_ID = 1;
    /**
     * Scheme factories keyed by scheme class. read and write look up the entry for the protocol's
     * getScheme(), so a protocol whose scheme has no entry here gives null and a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        // Registering both factories in static initialisation means read and write can dispatch on
        // the first instance without any further setup.
        schemes.put(StandardScheme.class, new TableTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableTOTupleSchemeFactory());
        Map<TableTO._Fields, FieldMetaData> tmpMap = new EnumMap(TableTO._Fields.class);
        // Requirement code 3 is Thrift's default requirement, meaning neither required nor
        // optional.
        tmpMap.put(TableTO._Fields.CURRENT_TABLE, new FieldMetaData("currentTable", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(TableTO._Fields.CURRENT_TABLE_ID, new FieldMetaData("currentTableId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(TableTO._Fields.CURRENT_AREA, new FieldMetaData("currentArea", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(TableTO._Fields.CURRENT_AREA_ID, new FieldMetaData("currentAreaId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(TableTO._Fields.ORIGIN_TABLE, new FieldMetaData("originTable", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(TableTO._Fields.ORIGIN_AREA, new FieldMetaData("originArea", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The temporary EnumMap is wrapped so callers cannot add or replace field metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TableTO.class, metaDataMap);
    }

    /**
     * Bit 0 records whether currentTableId was assigned and bit 1 records currentAreaId. A zero id
     * with its bit clear counts as unset, while the same zero with its bit set counts as set.
     */
    private BitSet __isset_bit_vector;

    /**
     * 当前桌台
     */
    public String currentTable;

    /**
     * 当前桌台id
     */
    public long currentTableId;

    /**
     * 当前区域
     */
    public String currentArea;

    /**
     * 当前区域id
     */
    public long currentAreaId;

    /**
     * 原始桌台
     */
    public String originTable;

    /**
     * 原始区域
     */
    public String originArea;

    /**
     * Starts with both id bits clear and all strings null, so no field counts as set.
     */
    public TableTO() {
        __isset_bit_vector = new BitSet(2);
    }

    /**
     * Marks both ids as set even when they are passed 0, because primitives cannot carry absence.
     * A string passed as null stays unset.
     */
    public TableTO(
            String currentTable,
            long currentTableId,
            String currentArea,
            long currentAreaId,
            String originTable,
            String originArea) {
        // this() must run first so the bit vector exists before setCurrentTableIdIsSet writes into
        // it.
        this();
        this.currentTable = currentTable;
        this.currentTableId = currentTableId;
        setCurrentTableIdIsSet(true);
        this.currentArea = currentArea;
        this.currentAreaId = currentAreaId;
        setCurrentAreaIdIsSet(true);
        this.originTable = originTable;
        this.originArea = originArea;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TableTO(TableTO other) {
        // The presence bits are cleared and then OR-ed from other, so the copy's id flags match
        // other exactly. Sharing String references still gives an independent copy because strings
        // are immutable.
        __isset_bit_vector = new BitSet(2);
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // A null string on other is skipped, which leaves this field at its default null.
        if (other.isSetCurrentTable()) {
            this.currentTable = other.currentTable;
        }
        // Ids are copied even when unset, so the copy holds the same stored value as well as the
        // same flag.
        this.currentTableId = other.currentTableId;
        if (other.isSetCurrentArea()) {
            this.currentArea = other.currentArea;
        }
        this.currentAreaId = other.currentAreaId;
        if (other.isSetOriginTable()) {
            this.originTable = other.originTable;
        }
        if (other.isSetOriginArea()) {
            this.originArea = other.originArea;
        }
    }

    @Override
    public TableTO deepCopy() {
        // Delegates to the copy constructor, so both paths copy fields and presence bits
        // identically.
        return new TableTO(this);
    }

    @Override
    public void clear() {
        // Resets every field to its default (null strings, zero ids with their bits cleared), so
        // the object then matches a freshly constructed one.
        this.currentTable = null;
        setCurrentTableIdIsSet(false);
        this.currentTableId = 0;
        this.currentArea = null;
        setCurrentAreaIdIsSet(false);
        this.currentAreaId = 0;
        this.originTable = null;
        this.originArea = null;
    }

    /**
     * 当前桌台
     */
    public String getCurrentTable() {
        return this.currentTable;
    }

    /**
     * 当前桌台
     */
    public TableTO setCurrentTable(String currentTable) {
        this.currentTable = currentTable;
        return this;
    }

    /**
     * For string fields, unsetting and nulling are the same thing, because presence is derived
     * from non-null.
     */
    public void unsetCurrentTable() {
        this.currentTable = null;
    }

    /**
     * Returns true if field currentTable is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCurrentTable() {
        return this.currentTable != null;
    }

    /**
     * Passing true does nothing, since a string field is set exactly when it is non-null. Only
     * false has an effect, and it clears the value. The readers call this with true after
     * assigning, giving the same shape as the id fields.
     */
    public void setCurrentTableIsSet(boolean value) {
        if (!value) {
            this.currentTable = null;
        }
    }

    /**
     * 当前桌台id
     */
    public long getCurrentTableId() {
        return this.currentTableId;
    }

    /**
     * 当前桌台id
     */
    public TableTO setCurrentTableId(long currentTableId) {
        // Assigning an id always sets its presence bit too, so setCurrentTableId(0) leaves the
        // field set with value 0.
        this.currentTableId = currentTableId;
        setCurrentTableIdIsSet(true);
        return this;
    }

    public void unsetCurrentTableId() {
        // Clears only the presence bit. The stored number stays, and getCurrentTableId still
        // returns it.
        __isset_bit_vector.clear(__CURRENTTABLEID_ISSET_ID);
    }

    /**
     * Returns true if field currentTableId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCurrentTableId() {
        return __isset_bit_vector.get(__CURRENTTABLEID_ISSET_ID);
    }

    public void setCurrentTableIdIsSet(boolean value) {
        // Writes bit 0 directly. Unlike setCurrentTableId, it leaves the stored value untouched.
        __isset_bit_vector.set(__CURRENTTABLEID_ISSET_ID, value);
    }

    /**
     * 当前区域
     */
    public String getCurrentArea() {
        return this.currentArea;
    }

    /**
     * 当前区域
     */
    public TableTO setCurrentArea(String currentArea) {
        // Returns this so calls can be chained. A null argument here is equivalent to
        // unsetCurrentArea.
        this.currentArea = currentArea;
        return this;
    }

    public void unsetCurrentArea() {
        this.currentArea = null;
    }

    /**
     * Returns true if field currentArea is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCurrentArea() {
        return this.currentArea != null;
    }

    /**
     * Like the other string fields, only false has an effect here, and it nulls the value.
     */
    public void setCurrentAreaIsSet(boolean value) {
        if (!value) {
            this.currentArea = null;
        }
    }

    /**
     * 当前区域id
     */
    public long getCurrentAreaId() {
        return this.currentAreaId;
    }

    /**
     * 当前区域id
     */
    public TableTO setCurrentAreaId(long currentAreaId) {
        this.currentAreaId = currentAreaId;
        // As with the table id, storing any value, zero included, marks bit 1 as set.
        setCurrentAreaIdIsSet(true);
        return this;
    }

    public void unsetCurrentAreaId() {
        // Clears only bit 1. currentAreaId keeps its old number, which getCurrentAreaId still
        // returns.
        __isset_bit_vector.clear(__CURRENTAREAID_ISSET_ID);
    }

    /**
     * Returns true if field currentAreaId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCurrentAreaId() {
        return __isset_bit_vector.get(__CURRENTAREAID_ISSET_ID);
    }

    public void setCurrentAreaIdIsSet(boolean value) {
        // Writes bit 1 only and does not touch the stored area id.
        __isset_bit_vector.set(__CURRENTAREAID_ISSET_ID, value);
    }

    /**
     * 原始桌台
     */
    public String getOriginTable() {
        return this.originTable;
    }

    /**
     * 原始桌台
     */
    public TableTO setOriginTable(String originTable) {
        // Chaining setter. A null argument leaves originTable unset.
        this.originTable = originTable;
        return this;
    }

    public void unsetOriginTable() {
        this.originTable = null;
    }

    /**
     * Returns true if field originTable is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOriginTable() {
        return this.originTable != null;
    }

    /**
     * Only false has an effect, nulling originTable. True is a no-op because presence follows from
     * non-null.
     */
    public void setOriginTableIsSet(boolean value) {
        if (!value) {
            this.originTable = null;
        }
    }

    /**
     * 原始区域
     */
    public String getOriginArea() {
        return this.originArea;
    }

    /**
     * 原始区域
     */
    public TableTO setOriginArea(String originArea) {
        // Chaining setter. A null argument leaves originArea unset.
        this.originArea = originArea;
        return this;
    }

    public void unsetOriginArea() {
        this.originArea = null;
    }

    /**
     * Returns true if field originArea is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOriginArea() {
        return this.originArea != null;
    }

    /**
     * Only false has an effect, nulling originArea.
     */
    public void setOriginAreaIsSet(boolean value) {
        if (!value) {
            this.originArea = null;
        }
    }

    @Override
    public void setFieldValue(TableTO._Fields field, Object value) {
        // Generic setter addressed by _Fields. A null value unsets the field; otherwise the value
        // is cast to the field's Java type. A non-String for a string field, or a non-Long for an
        // id, therefore throws ClassCastException.
        switch (field) {
            case CURRENT_TABLE:
                if (value == null) {
                    unsetCurrentTable();
                } else {
                    setCurrentTable((String) value);
                }
                break;

            case CURRENT_TABLE_ID:
                if (value == null) {
                    unsetCurrentTableId();
                } else {
                    // Unboxing goes through setCurrentTableId, so the presence bit is set as well.
                    setCurrentTableId(((Long) value).longValue());
                }
                break;

            case CURRENT_AREA:
                if (value == null) {
                    unsetCurrentArea();
                } else {
                    setCurrentArea((String) value);
                }
                break;

            case CURRENT_AREA_ID:
                if (value == null) {
                    unsetCurrentAreaId();
                } else {
                    setCurrentAreaId(((Long) value).longValue());
                }
                break;

            case ORIGIN_TABLE:
                if (value == null) {
                    unsetOriginTable();
                } else {
                    setOriginTable((String) value);
                }
                break;

            case ORIGIN_AREA:
                if (value == null) {
                    unsetOriginArea();
                } else {
                    setOriginArea((String) value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(TableTO._Fields field) {
        // Ids are boxed as Long and returned even when unset, so the result is never null for
        // them. String fields return null when unset.
        switch (field) {
            case CURRENT_TABLE:
                return getCurrentTable();

            case CURRENT_TABLE_ID:
                return Long.valueOf(getCurrentTableId());

            case CURRENT_AREA:
                return getCurrentArea();

            case CURRENT_AREA_ID:
                return Long.valueOf(getCurrentAreaId());

            case ORIGIN_TABLE:
                return getOriginTable();

            case ORIGIN_AREA:
                return getOriginArea();

        }
        // Reached only if field falls outside the six constants. A null field fails earlier, at
        // the switch, with NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(TableTO._Fields field) {
        // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CURRENT_TABLE:
                return isSetCurrentTable();
            case CURRENT_TABLE_ID:
                return isSetCurrentTableId();
            case CURRENT_AREA:
                return isSetCurrentArea();
            case CURRENT_AREA_ID:
                return isSetCurrentAreaId();
            case ORIGIN_TABLE:
                return isSetOriginTable();
            case ORIGIN_AREA:
                return isSetOriginArea();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any object that is not a TableTO is unequal; otherwise the typed overload does the field
        // comparison.
        if (that instanceof TableTO) {
            return this.equals((TableTO) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and returns false at the first difference. A string
     * field matches when both sides are null or both hold equal text; one null and one non-null is
     * unequal.
     */
    public boolean equals(TableTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_currentTable = true && this.isSetCurrentTable();
        boolean that_present_currentTable = true && that.isSetCurrentTable();
        if (this_present_currentTable || that_present_currentTable) {
            if (!(this_present_currentTable && that_present_currentTable)) {
                return false;
            }
            if (!this.currentTable.equals(that.currentTable)) {
                return false;
            }
        }

        // The id presence flags here are constant true, so ids compare by value alone and their
        // isset bits play no part. An unset id of 0 equals a set id of 0.
        boolean this_present_currentTableId = true;
        boolean that_present_currentTableId = true;
        if (this_present_currentTableId || that_present_currentTableId) {
            if (!(this_present_currentTableId && that_present_currentTableId)) {
                return false;
            }
            if (this.currentTableId != that.currentTableId) {
                return false;
            }
        }

        boolean this_present_currentArea = true && this.isSetCurrentArea();
        boolean that_present_currentArea = true && that.isSetCurrentArea();
        if (this_present_currentArea || that_present_currentArea) {
            if (!(this_present_currentArea && that_present_currentArea)) {
                return false;
            }
            if (!this.currentArea.equals(that.currentArea)) {
                return false;
            }
        }

        // Same rule for the area id: only the stored numbers are compared.
        boolean this_present_currentAreaId = true;
        boolean that_present_currentAreaId = true;
        if (this_present_currentAreaId || that_present_currentAreaId) {
            if (!(this_present_currentAreaId && that_present_currentAreaId)) {
                return false;
            }
            if (this.currentAreaId != that.currentAreaId) {
                return false;
            }
        }

        boolean this_present_originTable = true && this.isSetOriginTable();
        boolean that_present_originTable = true && that.isSetOriginTable();
        if (this_present_originTable || that_present_originTable) {
            if (!(this_present_originTable && that_present_originTable)) {
                return false;
            }
            if (!this.originTable.equals(that.originTable)) {
                return false;
            }
        }

        boolean this_present_originArea = true && this.isSetOriginArea();
        boolean that_present_originArea = true && that.isSetOriginArea();
        if (this_present_originArea || that_present_originArea) {
            if (!(this_present_originArea && that_present_originArea)) {
                return false;
            }
            if (!this.originArea.equals(that.originArea)) {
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
     * Orders first by runtime class name, then field by field in id order. For each field, an
     * unset one sorts before a set one (false before true), and two set values are compared with
     * TBaseHelper; the first nonzero result wins. For example, if this has currentTable null and
     * other has "A1", the result is negative before any later field is examined.
     */
    @Override
    public int compareTo(TableTO other) {
        // A null other throws NullPointerException here at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetCurrentTable()).compareTo(other.isSetCurrentTable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrentTable()) {
            lastComparison = TBaseHelper.compareTo(this.currentTable, other.currentTable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here the id presence bits do count. An id whose bit is clear sorts before one whose bit
        // is set, even when both hold 0.
        lastComparison = Boolean.valueOf(isSetCurrentTableId()).compareTo(other.isSetCurrentTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this side's flag is set. The flags were just found equal,
        // so both sides are set at that point.
        if (isSetCurrentTableId()) {
            lastComparison = TBaseHelper.compareTo(this.currentTableId, other.currentTableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrentArea()).compareTo(other.isSetCurrentArea());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrentArea()) {
            lastComparison = TBaseHelper.compareTo(this.currentArea, other.currentArea);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrentAreaId()).compareTo(other.isSetCurrentAreaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrentAreaId()) {
            lastComparison = TBaseHelper.compareTo(this.currentAreaId, other.currentAreaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOriginTable()).compareTo(other.isSetOriginTable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginTable()) {
            lastComparison = TBaseHelper.compareTo(this.originTable, other.originTable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOriginArea()).compareTo(other.isSetOriginArea());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginArea()) {
            lastComparison = TBaseHelper.compareTo(this.originArea, other.originArea);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public TableTO._Fields fieldForId(int fieldId) {
        // Returns null for an id outside 1 to 6 rather than throwing.
        return TableTO._Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class to either the field-tagged standard reader or
        // the positional tuple reader. A new scheme object is obtained on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same dispatch as read, so a struct must be read back with a protocol of the
        // same scheme it was written with.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field in id order. Ids appear whatever their presence bits say, and absent
        // strings print as null. String values are appended raw, without quotes or escaping.
        StringBuilder sb = new StringBuilder("TableTO(");

        sb.append("currentTable:");
        if (this.currentTable == null) {
            sb.append("null");
        } else {
            sb.append(this.currentTable);
        }
        sb.append(", ");
        sb.append("currentTableId:");
        sb.append(this.currentTableId);
        sb.append(", ");
        sb.append("currentArea:");
        if (this.currentArea == null) {
            sb.append("null");
        } else {
            sb.append(this.currentArea);
        }
        sb.append(", ");
        sb.append("currentAreaId:");
        sb.append(this.currentAreaId);
        sb.append(", ");
        sb.append("originTable:");
        if (this.originTable == null) {
            sb.append("null");
        } else {
            sb.append(this.originTable);
        }
        sb.append(", ");
        sb.append("originArea:");
        if (this.originArea == null) {
            sb.append("null");
        } else {
            sb.append(this.originArea);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called before each standard write and after each standard read. It holds no checks, so every
     * combination of set and unset fields passes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with Thrift's compact protocol straight onto the object
     * stream, in place of the default field-by-field form. TException is wrapped because
     * writeObject may only throw IOException.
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
            // Java deserialization skips the constructors, so the bit vector is created here.
            __isset_bit_vector = new BitSet(1);
            // Reads back what writeObject produced. Fields missing from the stream keep Java
            // defaults: null strings, zero ids and clear bits.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            // Thrift failures are rethrown as IOException, which is the only checked failure
            // readObject may report besides ClassNotFoundException.
            throw new IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 当前桌台
         */
        CURRENT_TABLE((short) 1, "currentTable"),
        /**
         * 当前桌台id
         */
        CURRENT_TABLE_ID((short) 2, "currentTableId"),
        /**
         * 当前区域
         */
        CURRENT_AREA((short) 3, "currentArea"),
        /**
         * 当前区域id
         */
        CURRENT_AREA_ID((short) 4, "currentAreaId"),
        /**
         * 原始桌台
         */
        ORIGIN_TABLE((short) 5, "originTable"),
        /**
         * 原始区域
         */
        ORIGIN_AREA((short) 6, "originArea");

        /**
         * Name-to-constant index built once from all six constants. findByName looks names up here
         * by exact, case-sensitive match.
         */
        private static final Map<String, TableTO._Fields> byName = new HashMap<String, TableTO._Fields>();

        static {
            for (TableTO._Fields field : EnumSet.allOf(TableTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * The wire id must equal the id in the matching TField descriptor and the reader's case
         * label.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static TableTO._Fields findByThriftId(int fieldId) {
            // Maps wire ids 1 to 6 to constants with a switch. Any other id returns null, which
            // fieldForId passes straight through.
            switch (fieldId) {
                case 1: // CURRENT_TABLE
                    return CURRENT_TABLE;
                case 2: // CURRENT_TABLE_ID
                    return CURRENT_TABLE_ID;
                case 3: // CURRENT_AREA
                    return CURRENT_AREA;
                case 4: // CURRENT_AREA_ID
                    return CURRENT_AREA_ID;
                case 5: // ORIGIN_TABLE
                    return ORIGIN_TABLE;
                case 6: // ORIGIN_AREA
                    return ORIGIN_AREA;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static TableTO._Fields findByThriftIdOrThrow(int fieldId) {
            // Throwing variant. For example, findByThriftIdOrThrow(7) fails with "Field 7 doesn't
            // exist!".
            TableTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static TableTO._Fields findByName(String name) {
            // Returns null for an unknown name, and also for null, since HashMap accepts a null
            // key.
            return byName.get(name);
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

    /**
     * Hands out a new standard scheme each time read or write asks for one.
     */
    private static class TableTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public TableTO.TableTOStandardScheme getScheme() {
            return new TableTO.TableTOStandardScheme();
        }
    }

    /**
     * Field-tagged format. Each present field is written with its id and type, and the reader
     * matches on both, so fields may arrive in any order and unrecognised ones are skipped.
     */
    private static class TableTOStandardScheme extends StandardScheme<TableTO> {

        @Override
        public void read(TProtocol iprot, TableTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads tagged fields until the stop marker. Each field's id picks the target, and its
            // type code is checked before the value is read.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // CURRENT_TABLE
                        // A known id carrying an unexpected type code is skipped, not read, which
                        // leaves that field at its prior value.
                        if (schemeField.type == 11) {
                            struct.currentTable = iprot.readString();
                            // For strings this call with true changes nothing; presence already
                            // follows from the non-null value just read.
                            struct.setCurrentTableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CURRENT_TABLE_ID
                        if (schemeField.type == 10) {
                            struct.currentTableId = iprot.readI64();
                            // Marks the id as set, so it counts as present even when the value
                            // read is 0.
                            struct.setCurrentTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CURRENT_AREA
                        if (schemeField.type == 11) {
                            struct.currentArea = iprot.readString();
                            struct.setCurrentAreaIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CURRENT_AREA_ID
                        if (schemeField.type == 10) {
                            struct.currentAreaId = iprot.readI64();
                            // Same handling for the area id: reading any value, including 0, sets
                            // bit 1.
                            struct.setCurrentAreaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ORIGIN_TABLE
                        if (schemeField.type == 11) {
                            struct.originTable = iprot.readString();
                            struct.setOriginTableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ORIGIN_AREA
                        if (schemeField.type == 11) {
                            struct.originArea = iprot.readString();
                            struct.setOriginAreaIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids have their payload skipped by type, so the stream
                        // stays aligned for the fields that follow.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed, so it sees the final state of every field.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, TableTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null strings are left out of the stream. Both ids are written on every call whatever
            // their presence bits say, so an unset id goes out as its stored value and reads back
            // as set.
            if (struct.currentTable != null) {
                oprot.writeFieldBegin(CURRENT_TABLE_FIELD_DESC);
                oprot.writeString(struct.currentTable);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CURRENT_TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.currentTableId);
            oprot.writeFieldEnd();
            if (struct.currentArea != null) {
                oprot.writeFieldBegin(CURRENT_AREA_FIELD_DESC);
                oprot.writeString(struct.currentArea);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CURRENT_AREA_ID_FIELD_DESC);
            oprot.writeI64(struct.currentAreaId);
            oprot.writeFieldEnd();
            if (struct.originTable != null) {
                oprot.writeFieldBegin(ORIGIN_TABLE_FIELD_DESC);
                oprot.writeString(struct.originTable);
                oprot.writeFieldEnd();
            }
            if (struct.originArea != null) {
                oprot.writeFieldBegin(ORIGIN_AREA_FIELD_DESC);
                oprot.writeString(struct.originArea);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct; the reader's type-0 check looks for it to leave its
            // loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple scheme each time read or write asks for one.
     */
    private static class TableTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public TableTO.TableTOTupleScheme getScheme() {
            return new TableTO.TableTOTupleScheme();
        }
    }

    /**
     * Positional format: a 6-bit presence mask followed only by the present values in id order,
     * with no per-field tags. Writer and reader must therefore agree exactly on field order and
     * count.
     */
    private static class TableTOTupleScheme extends TupleScheme<TableTO> {

        @Override
        public void write(TProtocol prot, TableTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, if only currentTable and currentAreaId
            // are set, bits 0 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetCurrentTable()) {
                optionals.set(0);
            }
            if (struct.isSetCurrentTableId()) {
                optionals.set(1);
            }
            if (struct.isSetCurrentArea()) {
                optionals.set(2);
            }
            if (struct.isSetCurrentAreaId()) {
                optionals.set(3);
            }
            if (struct.isSetOriginTable()) {
                optionals.set(4);
            }
            if (struct.isSetOriginArea()) {
                optionals.set(5);
            }
            // Exactly six bits are written, one per field, so read must ask for the same count.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetCurrentTable()) {
                oprot.writeString(struct.currentTable);
            }
            // Unlike in the standard scheme, an id is sent only when its presence bit is set, so
            // an unset id is not transmitted at all.
            if (struct.isSetCurrentTableId()) {
                oprot.writeI64(struct.currentTableId);
            }
            if (struct.isSetCurrentArea()) {
                oprot.writeString(struct.currentArea);
            }
            if (struct.isSetCurrentAreaId()) {
                oprot.writeI64(struct.currentAreaId);
            }
            if (struct.isSetOriginTable()) {
                oprot.writeString(struct.originTable);
            }
            if (struct.isSetOriginArea()) {
                oprot.writeString(struct.originArea);
            }
        }

        @Override
        public void read(TProtocol prot, TableTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 6-bit mask, then the values in the order write used. Reading in any
            // other order would misalign every later value.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.currentTable = iprot.readString();
                struct.setCurrentTableIsSet(true);
            }
            if (incoming.get(1)) {
                struct.currentTableId = iprot.readI64();
                // Sets bit 0 so the received id counts as present even if it is 0.
                struct.setCurrentTableIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.currentArea = iprot.readString();
                struct.setCurrentAreaIsSet(true);
            }
            if (incoming.get(3)) {
                struct.currentAreaId = iprot.readI64();
                // Sets bit 1 for the received area id, matching what the standard reader does.
                struct.setCurrentAreaIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.originTable = iprot.readString();
                struct.setOriginTableIsSet(true);
            }
            if (incoming.get(5)) {
                struct.originArea = iprot.readString();
                struct.setOriginAreaIsSet(true);
            }
        }
    }

}
