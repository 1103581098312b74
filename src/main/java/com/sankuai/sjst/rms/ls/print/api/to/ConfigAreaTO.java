/*
 * Holds one table-area print setting as a Thrift struct: an area id, a table-filter flag and a
 * list of table ids. The struct can be copied, compared, printed and serialized. The two int
 * fields record presence in a shared bit vector, while the list counts as present whenever it is
 * non-null. equals, compareTo, toString and both wire schemes check presence, so an unset field
 * holding 0 is treated as absent. read and write pick a scheme from the static map by the
 * protocol's scheme class, and Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * @description: 打印配置桌台区域TO
 */
@TypeDoc(description = "打印配置桌台区域TO", name = "ConfigAreaTO", category = TypeCategory.STRUCT)
public class ConfigAreaTO implements Serializable, Cloneable, TBase<ConfigAreaTO, ConfigAreaTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ConfigAreaTO");

    /**
     * Each descriptor pairs a field name with its Thrift type code (8 is I32, 15 is LIST) and
     * field id. The ids must agree with _Fields and with the case labels in the standard scheme's
     * read switch.
     */
    private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte)8, (short)1);
    private static final TField FILTER_TABLE_FIELD_DESC = new TField("filterTable", (byte)8, (short)2);
    private static final TField TABLE_IDS_FIELD_DESC = new TField("tableIds", (byte)15, (short)3);

    /**
     * Keyed by scheme class: read and write look up the protocol's getScheme() result here. A
     * protocol whose scheme class is not one of these two keys gets null from the lookup.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new ConfigAreaTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ConfigAreaTOTupleSchemeFactory());
    }

    /**
     * 桌台区域ID
     */
    @FieldDoc(description = "桌台区域ID", name = "areaId", example = "1", requiredness = Requiredness.OPTIONAL)
    public int areaId; // optional
    /**
     * 是否过滤桌台，1：不过滤桌台, 2:过滤桌台
     */
    @FieldDoc(description = "是否过滤桌台，1：不过滤桌台, 2:过滤桌台", name = "filterTable", example = "1", requiredness = Requiredness.OPTIONAL)
    public int filterTable; // optional
    /**
     * 桌台列表
     */
    @FieldDoc(description = "桌台列表", name = "tableIds", example = "[{'id':1, 'name':'桌台1'}]", requiredness = Requiredness.OPTIONAL)
    public List<Long> tableIds; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Numeric ids here must match the TField descriptors above, since findByThriftId maps wire
         * ids back to these constants.
         */
        AREA_ID((short)1, "areaId"),
        FILTER_TABLE((short)2, "filterTable"),
        TABLE_IDS((short)3, "tableIds");

        /**
         * Filled once in the static block from each constant's field name, so
         * findByName("tableIds") resolves to TABLE_IDS and an unknown name returns null.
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
            // An id outside 1..3, such as 4, falls to default and returns null; fieldForId passes
            // that null on unchanged.
            switch(fieldId) {
                case 1: // AREA_ID
                    return AREA_ID;
                case 2: // FILTER_TABLE
                    return FILTER_TABLE;
                case 3: // TABLE_IDS
                    return TABLE_IDS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but turns the null result for an unknown id into an
            // IllegalArgumentException naming the id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __AREAID_ISSET_ID = 0;
    private static final int __FILTERTABLE_ISSET_ID = 1;
    /**
     * Bit 0 records whether areaId is set and bit 1 whether filterTable is set. tableIds has no
     * bit because a null list already means absent.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields optionals[] = {_Fields.AREA_ID,_Fields.FILTER_TABLE,_Fields.TABLE_IDS};
    /**
     * Per-field metadata: requiredness code 2 marks each field optional, and tableIds is described
     * as a list of I64 (element code 10). The map is made read-only and registered under this
     * class so Thrift utilities can look it up by type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte)2, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.FILTER_TABLE, new FieldMetaData("filterTable", (byte)2, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.TABLE_IDS, new FieldMetaData("tableIds", (byte)2, 
            new ListMetaData((byte)15, 
                new FieldValueMetaData((byte)10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ConfigAreaTO.class, metaDataMap);
    }

    public ConfigAreaTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ConfigAreaTO(ConfigAreaTO other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly, so unset
        // fields stay unset in the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not they are set, so an unset field keeps the
        // same stored number in the copy.
        this.areaId = other.areaId;
        this.filterTable = other.filterTable;
        // A new ArrayList is built so later adds or removes on either object's list do not affect
        // the other. The Long elements themselves are shared, which is harmless because Long is
        // immutable. A null source list leaves this list null.
        if (other.isSetTableIds()) {
            List<Long> __this__tableIds = new ArrayList<Long>();
            for (Long other_element : other.tableIds) {
                __this__tableIds.add(other_element);
            }
            this.tableIds = __this__tableIds;
        }
    }

    public ConfigAreaTO deepCopy() {
        return new ConfigAreaTO(this);
    }

    @Override
    public void clear() {
        // Each int is zeroed and its bit cleared and the list dropped, so isSet reports false for
        // all three fields afterwards.
        setAreaIdIsSet(false);
        this.areaId = 0;
        setFilterTableIsSet(false);
        this.filterTable = 0;
        this.tableIds = null;
    }


    public int getAreaId() {
        return this.areaId;
    }

    /**
     * Setting a value also marks it present, and returning this allows chained calls such as new
     * ConfigAreaTO().setAreaId(3).setFilterTable(2).
     */
    public ConfigAreaTO setAreaId(int areaId) {
        this.areaId = areaId;
        setAreaIdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; areaId keeps its old value and getAreaId still returns it,
     * but equals, toString and both writers ignore it.
     */
    public void unsetAreaId() {
        __isset_bit_vector.clear(__AREAID_ISSET_ID);
    }

    /** Returns true if field areaId is set (has been assigned a value) and false otherwise */
    public boolean isSetAreaId() {
        return __isset_bit_vector.get(__AREAID_ISSET_ID);
    }

    public void setAreaIdIsSet(boolean value) {
        __isset_bit_vector.set(__AREAID_ISSET_ID, value);
    }


    public int getFilterTable() {
        return this.filterTable;
    }

    /**
     * Like setAreaId, the value is stored and bit 1 is marked, which is what makes the writers
     * include filterTable.
     */
    public ConfigAreaTO setFilterTable(int filterTable) {
        this.filterTable = filterTable;
        setFilterTableIsSet(true);
        return this;
    }

    public void unsetFilterTable() {
        // Clears only bit 1, so getFilterTable keeps returning the last stored number.
        __isset_bit_vector.clear(__FILTERTABLE_ISSET_ID);
    }

    /** Returns true if field filterTable is set (has been assigned a value) and false otherwise */
    public boolean isSetFilterTable() {
        return __isset_bit_vector.get(__FILTERTABLE_ISSET_ID);
    }

    public void setFilterTableIsSet(boolean value) {
        __isset_bit_vector.set(__FILTERTABLE_ISSET_ID, value);
    }

    public int getTableIdsSize() {
        // A missing list reports size 0 rather than throwing.
        return (this.tableIds == null) ? 0 : this.tableIds.size();
    }

    public Iterator<Long> getTableIdsIterator() {
        // Unlike the size method, an absent list yields null here instead of an empty iterator.
        return (this.tableIds == null) ? null : this.tableIds.iterator();
    }

    public void addToTableIds(long elem) {
        // The list is created on first use, so the first add also makes tableIds count as present.
        if (this.tableIds == null) {
            this.tableIds = new ArrayList<Long>();
        }
        this.tableIds.add(elem);
    }

    public List<Long> getTableIds() {
        return this.tableIds;
    }

    public ConfigAreaTO setTableIds(List<Long> tableIds) {
        // Stores the caller's list reference directly; later changes to that list show through
        // this object, and passing null unsets the field.
        this.tableIds = tableIds;
        return this;
    }

    public void unsetTableIds() {
        this.tableIds = null;
    }

    /** Returns true if field tableIds is set (has been assigned a value) and false otherwise */
    public boolean isSetTableIds() {
        return this.tableIds != null;
    }

    public void setTableIdsIsSet(boolean value) {
        // Passing true does nothing, because presence of tableIds is determined solely by the list
        // being non-null; only false has an effect, by dropping the list.
        if (!value) {
            this.tableIds = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter keyed by _Fields: null unsets the field, other values are cast to the
        // field's type. A wrong type, such as a String for AREA_ID, throws ClassCastException.
        switch (field) {
            case AREA_ID:
                if (value == null) {
                    unsetAreaId();
                } else {
                    setAreaId((Integer)value);
                }
                break;

            case FILTER_TABLE:
                if (value == null) {
                    unsetFilterTable();
                } else {
                    setFilterTable((Integer)value);
                }
                break;

            case TABLE_IDS:
                if (value == null) {
                    unsetTableIds();
                } else {
                    setTableIds((List<Long>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        // Int fields are boxed whether or not they are set, so an unset areaId returns its stored
        // value (0 by default) rather than null. TABLE_IDS may return null.
        switch (field) {
            case AREA_ID:
                return Integer.valueOf(getAreaId());

            case FILTER_TABLE:
                return Integer.valueOf(getFilterTable());

            case TABLE_IDS:
                return getTableIds();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch, since switching on a null enum would
        // otherwise throw a NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case AREA_ID:
                return isSetAreaId();
            case FILTER_TABLE:
                return isSetFilterTable();
            case TABLE_IDS:
                return isSetTableIds();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ConfigAreaTO)
            return this.equals((ConfigAreaTO)that);
        return false;
    }

    /**
     * For each field, if either side has it present then both must have it and the values must
     * match; if both lack it, the field is skipped. Example: A with areaId set to 0 and B with
     * areaId unset are unequal even though both hold 0.
     */
    public boolean equals(ConfigAreaTO that) {
        if (that == null)
            return false;

        boolean this_present_areaId = true && this.isSetAreaId();
        boolean that_present_areaId = true && that.isSetAreaId();
        if (this_present_areaId || that_present_areaId) {
            if (!(this_present_areaId && that_present_areaId))
                return false;
            if (this.areaId != that.areaId)
                return false;
        }

        boolean this_present_filterTable = true && this.isSetFilterTable();
        boolean that_present_filterTable = true && that.isSetFilterTable();
        if (this_present_filterTable || that_present_filterTable) {
            if (!(this_present_filterTable && that_present_filterTable))
                return false;
            if (this.filterTable != that.filterTable)
                return false;
        }

        boolean this_present_tableIds = true && this.isSetTableIds();
        boolean that_present_tableIds = true && that.isSetTableIds();
        if (this_present_tableIds || that_present_tableIds) {
            if (!(this_present_tableIds && that_present_tableIds))
                return false;
            // List equality is element by element in order, so [1, 2] and [2, 1] differ.
            if (!this.tableIds.equals(that.tableIds))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields are compared in id
     * order, presence before value: an unset field sorts before a set one because false compares
     * below true. Example: both areaIds set to 3 and 5 gives a negative result, and filterTable is
     * never examined.
     */
    public int compareTo(ConfigAreaTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaId()) {
            lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFilterTable()).compareTo(other.isSetFilterTable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFilterTable()) {
            lastComparison = TBaseHelper.compareTo(this.filterTable, other.filterTable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableIds()).compareTo(other.isSetTableIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableIds()) {
            lastComparison = TBaseHelper.compareTo(this.tableIds, other.tableIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Delegates to the standard or tuple scheme chosen by the protocol; a fresh scheme object
        // is created on each call by the factory.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only present fields are printed, separated by ", ". Example: areaId 7, filterTable unset
        // and tableIds [1, 2] gives ConfigAreaTO(areaId:7, tableIds:[1, 2]).
        StringBuilder sb = new StringBuilder("ConfigAreaTO(");
        // first suppresses the separator before whichever present field is printed first.
        boolean first = true;

        if (isSetAreaId()) {
            sb.append("areaId:");
            sb.append(this.areaId);
            first = false;
        }
        if (isSetFilterTable()) {
            if (!first) sb.append(", ");
            sb.append("filterTable:");
            sb.append(this.filterTable);
            first = false;
        }
        if (isSetTableIds()) {
            if (!first) sb.append(", ");
            sb.append("tableIds:");
            if (this.tableIds == null) {
                sb.append("null");
            } else {
                sb.append(this.tableIds);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Java serialization writes the compact Thrift encoding of this object to the stream, and
        // any TException is rethrown wrapped in an IOException.
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector is created here
            __isset_bit_vector = new BitSet(1);
            // The compact protocol reports the standard scheme, so the tagged-field reader below
            // fills the fields.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Factory for the tagged-field encoding registered under StandardScheme in the schemes map.
     */
    private static class ConfigAreaTOStandardSchemeFactory implements SchemeFactory {
        public ConfigAreaTOStandardScheme getScheme() {
            return new ConfigAreaTOStandardScheme();
        }
    }

    private static class ConfigAreaTOStandardScheme extends StandardScheme<ConfigAreaTO> {

        /**
         * Reads fields until the stop marker. A known id is read only when its wire type matches
         * the expected one; otherwise it is skipped and stays unset. Unknown ids are skipped, and
         * fields missing from the input keep whatever this object held before, since read never
         * clears them.
         */
        public void read(TProtocol iprot, ConfigAreaTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // AREA_ID
                        if (schemeField.type == 8) {
                            struct.areaId = iprot.readI32();
                            struct.setAreaIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // FILTER_TABLE
                        if (schemeField.type == 8) {
                            struct.filterTable = iprot.readI32();
                            struct.setFilterTableIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TABLE_IDS
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is presized from the declared count, and each I64
                                // element is autoboxed to Long on add.
                                struct.tableIds = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.tableIds.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // This call has no effect because the list was already assigned above,
                            // which is what marks it present.
                            struct.setTableIdsIsSet(true);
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
            // Runs after all fields are read; validate has no checks for this struct.
            struct.validate();
        }

        /**
         * Writes only present fields, in id order, each tagged with its id and type, then the stop
         * marker the reader looks for.
         */
        public void write(TProtocol oprot, ConfigAreaTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAreaId()) {
                oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
                oprot.writeI32(struct.areaId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFilterTable()) {
                oprot.writeFieldBegin(FILTER_TABLE_FIELD_DESC);
                oprot.writeI32(struct.filterTable);
                oprot.writeFieldEnd();
            }
            // The null check and isSetTableIds test the same condition, so tableIds is written
            // exactly when the list exists.
            if (struct.tableIds != null) {
                if (struct.isSetTableIds()) {
                    oprot.writeFieldBegin(TABLE_IDS_FIELD_DESC);
                    {
                        // The list header carries element type 10 (I64) and the count, which the
                        // reader uses to size its loop.
                        oprot.writeListBegin(new TList((byte) 10, struct.tableIds.size()));
                        for (long element : struct.tableIds)
                        {
                            oprot.writeI64(element);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Factory for the compact positional encoding registered under TupleScheme in the schemes map.
     */
    private static class ConfigAreaTOTupleSchemeFactory implements SchemeFactory {
        public ConfigAreaTOTupleScheme getScheme() {
            return new ConfigAreaTOTupleScheme();
        }
    }

    private static class ConfigAreaTOTupleScheme extends TupleScheme<ConfigAreaTO> {

        @Override
        public void write(TProtocol prot, ConfigAreaTO struct) throws TException {
            // The cast requires a TTupleProtocol. Bit i of the mask stands for field i+1; for
            // example, areaId and tableIds set gives bits 0 and 2, then the areaId I32, then the
            // list as an I32 count followed by each I64.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAreaId()) {
                optionals.set(0);
            }
            if (struct.isSetFilterTable()) {
                optionals.set(1);
            }
            if (struct.isSetTableIds()) {
                optionals.set(2);
            }
            // No field ids or types are written, so both sides must agree on the three-bit width
            // and the field order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetAreaId()) {
                oprot.writeI32(struct.areaId);
            }
            if (struct.isSetFilterTable()) {
                oprot.writeI32(struct.filterTable);
            }
            if (struct.isSetTableIds()) {
                {
                    // The count is written as a bare I32 with no element-type byte, unlike the
                    // standard scheme's list header.
                    oprot.writeI32(struct.tableIds.size());
                    for (long element : struct.tableIds)
                    {
                        oprot.writeI64(element);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, ConfigAreaTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Mirrors the tuple writer: same bit positions and same order. Fields whose bit is
            // clear are left as they were.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.areaId = iprot.readI32();
                struct.setAreaIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.filterTable = iprot.readI32();
                struct.setFilterTableIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The TList is built locally just to carry the count; the element type 10 is
                    // assumed here rather than read from the stream.
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.tableIds = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long elem;
                        elem = iprot.readI64();
                        struct.tableIds.add(elem);
                    }
                }
                struct.setTableIdsIsSet(true);
            }
        }
    }

}
