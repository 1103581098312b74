/*
 * A Thrift struct describing one table, holding three optional fields: a 64-bit id, a name and an
 * int sort rank. Each of the two numeric fields has a set-or-not bit in a shared BitSet, while the
 * name counts as set exactly when it is non-null. Serialisation goes through read and write, which
 * pick a scheme by the protocol's scheme class: the standard scheme writes tagged fields, and the
 * tuple scheme writes a 3-bit presence mask followed by the present values. Java serialisation is
 * routed through the same Thrift path using the compact protocol.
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

/**
 * 桌台详情
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description ="桌台详情",
        name = "TableInfoTO"
)
public class TableInfoTO implements Serializable, Cloneable, TBase<TableInfoTO, TableInfoTO._Fields> {
    /**
     * Wire descriptors: the byte is the Thrift type code (10 is I64, 11 is STRING, 8 is I32) and
     * the short is the field id that readers match on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TableInfoTO");
    private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte) 10, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    private static final TField RANK_FIELD_DESC = new TField("rank", (byte) 8, (short) 3);
    /**
     * Filled once in the static block with one factory per scheme class, so read and write can
     * only handle protocols whose scheme is StandardScheme or TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Per-field metadata keyed by _Fields; it is registered globally for this class in the static
     * block and cannot be modified after that.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __TABLEID_ISSET_ID = 0;
    private static final int __RANK_ISSET_ID = 1;
    /**
     * Bit 0 tracks tableId and bit 1 tracks rank; the name field needs no bit because its null
     * check serves that purpose.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields[] optionals = {_Fields.TABLE_ID, _Fields.NAME, _Fields.RANK};

    @FieldDoc(
            description ="桌台id",
            name = "tableId",
            example = "22",
            requiredness = Requiredness.OPTIONAL
    )
    public long tableId;

    @FieldDoc(
            description = "桌台名称",
            example = "桌A/桌A-1/联台1",
            name = "name",
            requiredness = Requiredness.OPTIONAL
    )
    public String name;

    @FieldDoc(
            description ="排序值，越大越靠后。用于刚开始桌台上没有活动的时候的排序",
            name = "rank",
            example = "3",
            requiredness = Requiredness.OPTIONAL
    )
    public int rank;

    public TableInfoTO() {
    }

    /**
     * Copies the presence bits first so the copy reports the same set fields; the name String
     * reference is shared, not duplicated.
     */
    public TableInfoTO(TableInfoTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.tableId = other.tableId;
        if (other.isSetName()) {
            this.name = other.name;
        }

        this.rank = other.rank;
    }

    public TableInfoTO deepCopy() {
        return new TableInfoTO(this);
    }

    /**
     * Clears the presence bits and resets values to their defaults, so afterwards isSet returns
     * false for every field.
     */
    public void clear() {
        this.setTableIdIsSet(false);
        this.tableId = 0L;
        this.name = null;
        this.setRankIsSet(false);
        this.rank = 0;
    }

    public long getTableId() {
        return this.tableId;
    }

    public TableInfoTO setTableId(long tableId) {
        this.tableId = tableId;
        this.setTableIdIsSet(true);
        return this;
    }

    public void unsetTableId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTableId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTableIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * No presence bit is touched here; passing null here is the same as unsetting the name.
     */
    public TableInfoTO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /**
     * Presence of the name is simply non-null, so an empty string still counts as set.
     */
    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Only false has an effect (it nulls the name); true cannot mark a null name as set, so the
     * readers assign the value before calling this.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }

    }

    public int getRank() {
        return this.rank;
    }

    public TableInfoTO setRank(int rank) {
        this.rank = rank;
        this.setRankIsSet(true);
        return this;
    }

    public void unsetRank() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetRank() {
        return this.__isset_bit_vector.get(1);
    }

    public void setRankIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; otherwise the value must be a Long for TABLE_ID and an
     * Integer for RANK, or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields fieldId, Object value) {
        switch (fieldId) {
            case TABLE_ID:
                if (value == null) {
                    this.unsetTableId();
                } else {
                    this.setTableId((Long) value);
                }
                break;
            case NAME:
                if (value == null) {
                    this.unsetName();
                } else {
                    this.setName((String) value);
                }
                break;
            case RANK:
                if (value == null) {
                    this.unsetRank();
                } else {
                    this.setRank((Integer) value);
                }
        }

    }

    /**
     * The numeric fields come back boxed whether or not they are set, so an unset tableId reads as
     * 0L; check isSet to tell an unset field from a stored zero.
     */
    public Object getFieldValue(_Fields fieldId) {
        switch (fieldId) {
            case TABLE_ID:
                return this.getTableId();
            case NAME:
                return this.getName();
            case RANK:
                return this.getRank();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException for a null field id instead of falling into the switch.
     */
    public boolean isSet(_Fields fieldId) {
        if (fieldId == null) {
            throw new IllegalArgumentException();
        } else {
            switch (fieldId) {
                case TABLE_ID:
                    return this.isSetTableId();
                case NAME:
                    return this.isSetName();
                case RANK:
                    return this.isSetRank();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof TableInfoTO ? this.equals((TableInfoTO) that) : false);
    }

    /**
     * For each field, a field set on one side only makes the objects unequal, a field set on both
     * sides compares by value, and a field unset on both sides is skipped. Two objects that both
     * lack a rank are equal even if their raw rank ints differ.
     */
    public boolean equals(TableInfoTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_tableId = this.isSetTableId();
            boolean that_present_tableId = that.isSetTableId();
            if (this_present_tableId || that_present_tableId) {
                if (!this_present_tableId || !that_present_tableId) {
                    return false;
                }

                if (this.tableId != that.tableId) {
                    return false;
                }
            }

            boolean this_present_name = this.isSetName();
            boolean that_present_name = that.isSetName();
            if (this_present_name || that_present_name) {
                if (!this_present_name || !that_present_name) {
                    return false;
                }

                if (!this.name.equals(that.name)) {
                    return false;
                }
            }

            boolean this_present_rank = this.isSetRank();
            boolean that_present_rank = that.isSetRank();
            if (this_present_rank || that_present_rank) {
                if (!this_present_rank || !that_present_rank) {
                    return false;
                }

                if (this.rank != that.rank) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in id order, and within each field an unset value sorts before a set
     * one (false < true). Example: {tableId 5} vs {tableId 5, name "A"} ties on tableId and then
     * returns negative at name, because the name is unset on the left.
     */
    public int compareTo(TableInfoTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetTableId()).compareTo(other.isSetTableId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTableId()) {
                    lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetName()).compareTo(other.isSetName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetName()) {
                        lastComparison = TBaseHelper.compareTo(this.name, other.name);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetRank()).compareTo(other.isSetRank());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetRank()) {
                            lastComparison = TBaseHelper.compareTo(this.rank, other.rank);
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

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and builds a fresh scheme object for
     * each call; a protocol whose scheme is not registered leaves the lookup null.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the fields that are set, separated by ", "; for example, id 22 and rank 3 with no
     * name give "TableInfoTO(tableId:22, rank:3)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TableInfoTO(");
        boolean first = true;
        if (this.isSetTableId()) {
            sb.append("tableId:");
            sb.append(this.tableId);
            first = false;
        }

        if (this.isSetName()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("name:");
            if (this.name == null) {
                sb.append("null");
            } else {
                sb.append(this.name);
            }

            first = false;
        }

        if (this.isSetRank()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("rank:");
            sb.append(this.rank);
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialisation writes the Thrift compact encoding to the object stream, wrapping
     * TException in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The presence bits are replaced before reading, because default field initialisers do not run
     * during deserialisation; fields absent from the stream stay unset.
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
        // Registers both schemes before the metadata so that read and write can resolve them once
        // the class is loaded.
        schemes.put(StandardScheme.class, new TableInfoTO.TableInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableInfoTO.TableInfoTOTupleSchemeFactory());
        // Requirement byte 2 marks each field as optional in the Thrift metadata, matching the
        // FieldDoc annotations.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 2, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TableInfoTO.class, metaDataMap);
    }

    private static class TableInfoTOTupleScheme extends TupleScheme<TableInfoTO> {
        private TableInfoTOTupleScheme() {
        }

        /**
         * Bit positions 0, 1 and 2 stand for tableId, name and rank, and values follow in that
         * same order with no field headers. Example: id and rank set with a null name give mask
         * bits 0 and 2, then an i64 and an i32.
         */
        public void write(TProtocol prot, TableInfoTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetTableId()) {
                optionals.set(0);
            }

            if (struct.isSetName()) {
                optionals.set(1);
            }

            if (struct.isSetRank()) {
                optionals.set(2);
            }

            // Exactly 3 bits are written, and the reader must request the same width for the
            // stream to stay aligned.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetTableId()) {
                oprot.writeI64(struct.tableId);
            }

            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }

            if (struct.isSetRank()) {
                oprot.writeI32(struct.rank);
            }

        }

        /**
         * Relies on the writer's field order; reading must follow the mask bits strictly, because
         * the tuple encoding has no ids or types for skipping.
         */
        public void read(TProtocol prot, TableInfoTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.tableId = iprot.readI64();
                struct.setTableIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }

            if (incoming.get(2)) {
                struct.rank = iprot.readI32();
                struct.setRankIsSet(true);
            }

        }
    }

    private static class TableInfoTOTupleSchemeFactory implements SchemeFactory {
        private TableInfoTOTupleSchemeFactory() {
        }

        public TableInfoTO.TableInfoTOTupleScheme getScheme() {
            return new TableInfoTO.TableInfoTOTupleScheme();
        }
    }

    private static class TableInfoTOStandardScheme extends StandardScheme<TableInfoTO> {
        private TableInfoTOStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop marker, in any order; a later duplicate of an id
         * overwrites the earlier value.
         */
        public void read(TProtocol iprot, TableInfoTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the Thrift stop marker that ends the struct; validate is then called,
                // but it checks nothing.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Unknown ids, or known ids arriving with an unexpected type code, are skipped
                // rather than failing, so data from other struct versions still parses.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.tableId = iprot.readI64();
                            struct.setTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.rank = iprot.readI32();
                            struct.setRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes each set field with its descriptor, in id order, and omits unset ones entirely.
         */
        public void write(TProtocol oprot, TableInfoTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TableInfoTO.STRUCT_DESC);
            if (struct.isSetTableId()) {
                oprot.writeFieldBegin(TableInfoTO.TABLE_ID_FIELD_DESC);
                oprot.writeI64(struct.tableId);
                oprot.writeFieldEnd();
            }

            // The null check and isSetName are the same test, so a null name is never written.
            if (struct.name != null && struct.isSetName()) {
                oprot.writeFieldBegin(TableInfoTO.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRank()) {
                oprot.writeFieldBegin(TableInfoTO.RANK_FIELD_DESC);
                oprot.writeI32(struct.rank);
                oprot.writeFieldEnd();
            }

            // The stop marker is required; without it the standard reader would keep reading past
            // this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TableInfoTOStandardSchemeFactory implements SchemeFactory {
        private TableInfoTOStandardSchemeFactory() {
        }

        public TableInfoTO.TableInfoTOStandardScheme getScheme() {
            return new TableInfoTO.TableInfoTOStandardScheme();
        }
    }

    /**
     * Maps each Thrift field id and field name to a constant, for lookups used by fieldForId,
     * setFieldValue and the metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        TABLE_ID((short) 1, "tableId"),
        NAME((short) 2, "name"),
        RANK((short) 3, "rank");

        /**
         * Filled from every constant in the static block; findByName returns null for unknown
         * names.
         */
        private static final Map<String, TableInfoTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            Iterator iterator = EnumSet.allOf(TableInfoTO._Fields.class).iterator();

            while (iterator.hasNext()) {
                TableInfoTO._Fields field = (TableInfoTO._Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }

        /**
         * Returns null for any id other than 1 to 3, which the standard reader relies on to skip
         * unknown fields.
         */
        public static TableInfoTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TABLE_ID;
                case 2:
                    return NAME;
                case 3:
                    return RANK;
                default:
                    return null;
            }
        }

        /**
         * A strict variant of the lookup that throws IllegalArgumentException, with the id in the
         * message, instead of returning null.
         */
        public static TableInfoTO._Fields findByThriftIdOrThrow(int fieldId) {
            TableInfoTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static TableInfoTO._Fields findByName(String name) {
            return (TableInfoTO._Fields) byName.get(name);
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
    }
}
