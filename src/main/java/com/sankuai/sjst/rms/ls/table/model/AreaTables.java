/*
 * Holds one area together with its list of table combos as a Thrift struct that can be read and
 * written in two wire forms and through Java serialization. Both fields are required: validate
 * throws when either is null, and the standard scheme calls it after reading and before writing.
 * read and write look up a scheme factory by the protocol's scheme class in a static map filled
 * once in the static block, so the tagged standard form and the compact tuple form share one entry
 * point. Java serialization goes through the same read and write using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.table.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class AreaTables
        implements Serializable, Cloneable, TBase<AreaTables, AreaTables._Fields> {
    /**
     * Field ids 1 and 2 and type codes 12 (struct) and 15 (list) must match what the standard
     * scheme checks when reading, or the reader skips the field as unknown.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AreaTables");
    private static final TField AREA_FIELD_DESC = new TField("area", (byte)12, (short)1);
    private static final TField TABLE_COMBO_TOLIST_FIELD_DESC = new TField("tableComboTOList", (byte)15, (short)2);
    /**
     * Maps a protocol's scheme class to the factory that read and write use; it is filled in the
     * static block, and a lookup for any other scheme class returns null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public AreaTO area;
    public List<TableComboTO> tableComboTOList;
    /**
     * Unmodifiable per-field metadata, registered for this class in the static block; both entries
     * are marked required.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public AreaTables() {
    }

    public AreaTables(AreaTO area, List<TableComboTO> tableComboTOList) {
        this();
        this.area = area;
        this.tableComboTOList = tableComboTOList;
    }

    /**
     * Deep copy: area and each list element are copied with their own copy constructors, so
     * changes to the copy do not reach other; a field unset in other stays null here.
     */
    public AreaTables(AreaTables other) {
        if (other.isSetArea()) {
            this.area = new AreaTO(other.area);
        }

        if (other.isSetTableComboTOList()) {
            // The new list keeps the source order; a source list of 3 combos gives 3 new combo
            // objects in the same positions.
            List<TableComboTO> __this__tableComboTOList = new ArrayList();
            Iterator iterator = other.tableComboTOList.iterator();

            while(iterator.hasNext()) {
                TableComboTO other_element = (TableComboTO)iterator.next();
                __this__tableComboTOList.add(new TableComboTO(other_element));
            }

            this.tableComboTOList = __this__tableComboTOList;
        }

    }

    public AreaTables deepCopy() {
        return new AreaTables(this);
    }

    /**
     * With both fields null, validate fails until both are set again.
     */
    public void clear() {
        this.area = null;
        this.tableComboTOList = null;
    }

    public AreaTO getArea() {
        return this.area;
    }

    public AreaTables setArea(AreaTO area) {
        this.area = area;
        return this;
    }

    public void unsetArea() {
        this.area = null;
    }

    public boolean isSetArea() {
        return this.area != null;
    }

    /**
     * Presence is tracked only by nullness, so true does nothing and only false clears the field.
     */
    public void setAreaIsSet(boolean value) {
        if (!value) {
            this.area = null;
        }

    }

    public int getTableComboTOListSize() {
        return this.tableComboTOList == null ? 0 : this.tableComboTOList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<TableComboTO> getTableComboTOListIterator() {
        return this.tableComboTOList == null ? null : this.tableComboTOList.iterator();
    }

    /**
     * Creates the list on first add, so an unset list becomes set after one call.
     */
    public void addToTableComboTOList(TableComboTO elem) {
        if (this.tableComboTOList == null) {
            this.tableComboTOList = new ArrayList();
        }

        this.tableComboTOList.add(elem);
    }

    public List<TableComboTO> getTableComboTOList() {
        return this.tableComboTOList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through here.
     */
    public AreaTables setTableComboTOList(List<TableComboTO> tableComboTOList) {
        this.tableComboTOList = tableComboTOList;
        return this;
    }

    public void unsetTableComboTOList() {
        this.tableComboTOList = null;
    }

    public boolean isSetTableComboTOList() {
        return this.tableComboTOList != null;
    }

    public void setTableComboTOListIsSet(boolean value) {
        if (!value) {
            this.tableComboTOList = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast, so a value of the wrong type fails
     * with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case AREA:
                if (value == null) {
                    this.unsetArea();
                } else {
                    this.setArea((AreaTO)value);
                }
                break;
            case TABLE_COMBO_TOLIST:
                if (value == null) {
                    this.unsetTableComboTOList();
                } else {
                    this.setTableComboTOList((List<TableComboTO>)value);
                }
        }

    }

    public Object getFieldValue(_Fields field) {
        switch(field) {
            case AREA:
                return this.getArea();
            case TABLE_COMBO_TOLIST:
                return this.getTableComboTOList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case AREA:
                    return this.isSetArea();
                case TABLE_COMBO_TOLIST:
                    return this.isSetTableComboTOList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof AreaTables ? this.equals((AreaTables)that) : false);
    }

    /**
     * A field counts as equal when unset on both sides, or set on both and equal by value; set on
     * only one side makes the structs differ. The list is compared with List.equals, element by
     * element in order.
     */
    public boolean equals(AreaTables that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_area = this.isSetArea();
            boolean that_present_area = that.isSetArea();
            if (this_present_area || that_present_area) {
                if (!this_present_area || !that_present_area) {
                    return false;
                }

                if (!this.area.equals(that.area)) {
                    return false;
                }
            }

            boolean this_present_tableComboTOList = this.isSetTableComboTOList();
            boolean that_present_tableComboTOList = that.isSetTableComboTOList();
            if (this_present_tableComboTOList || that_present_tableComboTOList) {
                if (!this_present_tableComboTOList || !that_present_tableComboTOList) {
                    return false;
                }

                if (!this.tableComboTOList.equals(that.tableComboTOList)) {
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
     * Differing classes order by class name; otherwise fields are compared in id order, where an
     * unset field sorts before a set one (false before true) and values are compared through
     * TBaseHelper only when presence matches. With area unset here but set in other, the result is
     * negative at the first check.
     */
    public int compareTo(AreaTables other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetArea()).compareTo(other.isSetArea());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetArea()) {
                    lastComparison = TBaseHelper.compareTo(this.area, other.area);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetTableComboTOList()).compareTo(other.isSetTableComboTOList());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTableComboTOList()) {
                        lastComparison = TBaseHelper.compareTo(this.tableComboTOList, other.tableComboTOList);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Ids other than 1 and 2 give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this instance in place using the scheme that matches the protocol.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AreaTables(");
        sb.append("area:");
        if (this.area == null) {
            sb.append("null");
        } else {
            sb.append(this.area);
        }

        sb.append(", ");
        sb.append("tableComboTOList:");
        if (this.tableComboTOList == null) {
            sb.append("null");
        } else {
            sb.append(this.tableComboTOList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Area is checked first, so when both fields are missing only area is reported; the message
     * embeds toString of the struct.
     */
    public void validate() throws TException {
        if (this.area == null) {
            throw new TProtocolException("Required field 'area' was not present! Struct: " + this.toString());
        } else if (this.tableComboTOList == null) {
            throw new TProtocolException("Required field 'tableComboTOList' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Replaces default field serialization with the compact Thrift encoding; a Thrift error is
     * wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads back the compact encoding that writeObject produces, filling this instance through
     * read.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both schemes in the class initializer, so they are present before any read or
        // write can run.
        schemes.put(StandardScheme.class, new AreaTablesStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AreaTablesTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // The byte 1 marks each field required; the nested metadata describes a struct and a list
        // of structs.
        tmpMap.put(AreaTables._Fields.AREA, new FieldMetaData("area", (byte)1, new StructMetaData((byte)12, AreaTO.class)));
        tmpMap.put(AreaTables._Fields.TABLE_COMBO_TOLIST, new FieldMetaData("tableComboTOList", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, TableComboTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AreaTables.class, metaDataMap);
    }

    public enum _Fields implements TFieldIdEnum {
        AREA((short) 1, "area"),
        TABLE_COMBO_TOLIST((short) 2, "tableComboTOList");

        /**
         * Filled by the enum's static block once all constants exist; findByName returns null for
         * an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return AREA;
                case 2:
                    return TABLE_COMBO_TOLIST;
                default:
                    return null;
            }
        }

        /**
         * Like findByThriftId but turns an unknown id into IllegalArgumentException; id 3 gives
         * "Field 3 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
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
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class AreaTablesTupleSchemeFactory implements SchemeFactory {
        private AreaTablesTupleSchemeFactory() {
        }

        public AreaTables.AreaTablesTupleScheme getScheme() {
            return new AreaTables.AreaTablesTupleScheme();
        }
    }

    /**
     * The tuple form carries no field headers or stop marker: area, then the list size, then each
     * element, in a fixed order that read must follow exactly.
     */
    private static class AreaTablesTupleScheme extends TupleScheme<AreaTables> {
        private AreaTablesTupleScheme() {
        }

        public void write(TProtocol prot, AreaTables struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Both fields are written without a presence flag, so this form relies on both being
            // set.
            struct.area.write(oprot);
            // list size is written ahead of the elements
            oprot.writeI32(struct.tableComboTOList.size());
            Iterator iterator = struct.tableComboTOList.iterator();

            while(iterator.hasNext()) {
                TableComboTO element = (TableComboTO)iterator.next();
                element.write(oprot);
            }

        }

        /**
         * Reads in the same order write uses, with no field tags to guide it.
         */
        public void read(TProtocol prot, AreaTables struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.area = new AreaTO();
            struct.area.read(iprot);
            struct.setAreaIsSet(true);
            // Only the count is on the wire; the element type 12 is supplied here, and the count
            // also sizes the new list.
            TList list = new TList((byte)12, iprot.readI32());
            struct.tableComboTOList = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
                TableComboTO element = new TableComboTO();
                element.read(iprot);
                struct.tableComboTOList.add(element);
            }

            struct.setTableComboTOListIsSet(true);
        }
    }

    private static class AreaTablesStandardSchemeFactory implements SchemeFactory {
        private AreaTablesStandardSchemeFactory() {
        }

        public AreaTables.AreaTablesStandardScheme getScheme() {
            return new AreaTables.AreaTablesStandardScheme();
        }
    }

    private static class AreaTablesStandardScheme extends StandardScheme<AreaTables> {
        private AreaTablesStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop marker (type 0), then validates, so a message lacking
         * a required field throws only after it has been fully consumed. Fields with unknown ids,
         * or with a known id but an unexpected type code, are skipped rather than failing.
         */
        public void read(TProtocol iprot, AreaTables struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.area = new AreaTO();
                            struct.area.read(iprot);
                            struct.setAreaIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }

                        // The list header gives the element count; each element then reads itself
                        // from the stream.
                        TList list = iprot.readListBegin();
                        struct.tableComboTOList = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            TableComboTO element = new TableComboTO();
                            element.read(iprot);
                            struct.tableComboTOList.add(element);
                        }

                        iprot.readListEnd();
                        struct.setTableComboTOListIsSet(true);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Validation runs before anything is written, so a struct missing a field produces no
         * partial output.
         */
        public void write(TProtocol oprot, AreaTables struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(AreaTables.STRUCT_DESC);
            if (struct.area != null) {
                oprot.writeFieldBegin(AreaTables.AREA_FIELD_DESC);
                struct.area.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.tableComboTOList != null) {
                oprot.writeFieldBegin(AreaTables.TABLE_COMBO_TOLIST_FIELD_DESC);
                // The list header records the element type and count ahead of the elements, which
                // the reader uses to size its loop.
                oprot.writeListBegin(new TList((byte)12, struct.tableComboTOList.size()));
                Iterator iterator = struct.tableComboTOList.iterator();

                while(iterator.hasNext()) {
                    TableComboTO element = (TableComboTO)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field loop that the standard reader runs.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
