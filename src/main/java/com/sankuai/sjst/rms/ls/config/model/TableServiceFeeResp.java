/*
 * Holds a Thrift response with two optional fields, an all-area flag and a list of
 * TableServiceFeeTO entries, and converts it to and from Thrift protocols. read and write pick a
 * scheme from the static schemes map by the protocol's scheme class. The standard scheme writes
 * tagged fields ended by a stop marker. The tuple scheme writes a two-bit presence mask and then
 * only the present values. Presence of the flag is kept in a bit vector, because a primitive
 * boolean cannot be null, while the list counts as present whenever it is non-null; Java
 * serialization goes through the same read and write using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.config.model;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class TableServiceFeeResp implements TBase<TableServiceFeeResp, TableServiceFeeResp._Fields>, java.io.Serializable, Cloneable {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TableServiceFeeResp");

    /**
     * Each descriptor carries the wire name, the Thrift type code (2 is BOOL, 15 is LIST) and the
     * field id. The standard scheme writes it as the field header, so the ids must match the case
     * labels in its read switch and in _Fields.
     */
    private static final org.apache.thrift.protocol.TField IS_ALL_AREA_FIELD_DESC = new org.apache.thrift.protocol.TField("isAllArea", (byte) 2, (short)1);
    private static final org.apache.thrift.protocol.TField TABLE_SERVICE_FEES_FIELD_DESC = new org.apache.thrift.protocol.TField("tableServiceFees", (byte) 15, (short)2);

    /**
     * Keyed by scheme class so that read and write can call iprot.getScheme() and get the matching
     * factory; a protocol whose scheme is not in this map would find no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new TableServiceFeeRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableServiceFeeRespTupleSchemeFactory());
    }

    /**
     * The value alone cannot show presence, since false is both the default and a legal value; bit
     * 0 of __isset_bit_vector decides whether it is written, compared or printed.
     */
    public boolean isAllArea; // optional
    /**
     * Presence is tracked by nullness alone: null means unset and there is no separate bit.
     */
    public List<TableServiceFeeTO> tableServiceFees; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        IS_ALL_AREA((short)1, "isAllArea"),
        TABLE_SERVICE_FEES((short)2, "tableServiceFees")
        ;

        /**
         * Filled once from every constant when the enum loads, so findByName answers with a map
         * lookup; unknown names give null.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 and 2 return null, which lets callers such as fieldForId treat unknown
            // ids as absent rather than fail.
            switch(fieldId) {
                case 1: // IS_ALL_AREA
                    return IS_ALL_AREA;
                case 2: // TABLE_SERVICE_FEES
                    return TABLE_SERVICE_FEES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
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
    private static final int __ISALLAREA_ISSET_ID = 0;
    /**
     * Only the primitive field needs a bit; index __ISALLAREA_ISSET_ID (0) is set by setIsAllArea
     * and by both read paths, and cleared by unsetIsAllArea and clear.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    private _Fields[] optionals = {_Fields.IS_ALL_AREA, _Fields.TABLE_SERVICE_FEES};
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Registered with FieldMetaData under this class so Thrift tooling can look up each
        // field's name, requirement and type tree, here a list of TableServiceFeeTO structs.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.IS_ALL_AREA, new org.apache.thrift.meta_data.FieldMetaData("isAllArea", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.TABLE_SERVICE_FEES, new org.apache.thrift.meta_data.FieldMetaData("tableServiceFees", (byte) 2,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                        new org.apache.thrift.meta_data.StructMetaData((byte) 12, TableServiceFeeTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TableServiceFeeResp.class, metaDataMap);
    }

    public TableServiceFeeResp() {
    }

    /**
     * The isset bits are copied first so the new object reports the same presence. A non-null list
     * is rebuilt into a new ArrayList, with each element passed through TableServiceFeeTO's copy
     * constructor; a null list stays null.
     */
    public TableServiceFeeResp(TableServiceFeeResp other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.isAllArea = other.isAllArea;
        if (other.isSetTableServiceFees()) {
            List<TableServiceFeeTO> __this__tableServiceFees = new ArrayList<>();
            for (TableServiceFeeTO other_element : other.tableServiceFees) {
                __this__tableServiceFees.add(new TableServiceFeeTO(other_element));
            }
            this.tableServiceFees = __this__tableServiceFees;
        }
    }

    public TableServiceFeeResp deepCopy() {
        return new TableServiceFeeResp(this);
    }

    @Override
    public void clear() {
        // Clearing the bit is what stops the flag from being written; resetting the value to false
        // only makes the getter agree.
        setIsAllAreaIsSet(false);
        this.isAllArea = false;
        this.tableServiceFees = null;
    }

    public boolean isIsAllArea() {
        return this.isAllArea;
    }

    /**
     * Sets the isset bit as well as the value and returns this for chaining.
     */
    public TableServiceFeeResp setIsAllArea(boolean isAllArea) {
        this.isAllArea = isAllArea;
        setIsAllAreaIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared, so isIsAllArea still returns the last stored value even though the
     * field is no longer written or compared.
     */
    public void unsetIsAllArea() {
        __isset_bit_vector.clear(__ISALLAREA_ISSET_ID);
    }

    /** Returns true if field isAllArea is set (has been assigned a value) and false otherwise */
    public boolean isSetIsAllArea() {
        return __isset_bit_vector.get(__ISALLAREA_ISSET_ID);
    }

    public void setIsAllAreaIsSet(boolean value) {
        __isset_bit_vector.set(__ISALLAREA_ISSET_ID, value);
    }

    public int getTableServiceFeesSize() {
        // A null list reports size 0, so callers cannot tell unset from empty by size alone.
        return (this.tableServiceFees == null) ? 0 : this.tableServiceFees.size();
    }

    public java.util.Iterator<TableServiceFeeTO> getTableServiceFeesIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before iterating.
        return (this.tableServiceFees == null) ? null : this.tableServiceFees.iterator();
    }

    /**
     * Creates the list on first use, so adding an element also marks the field present.
     */
    public void addToTableServiceFees(TableServiceFeeTO elem) {
        if (this.tableServiceFees == null) {
            this.tableServiceFees = new ArrayList<>();
        }
        this.tableServiceFees.add(elem);
    }

    public List<TableServiceFeeTO> getTableServiceFees() {
        return this.tableServiceFees;
    }

    /**
     * Stores the caller's list directly, so later changes to it show up here; passing null unsets
     * the field.
     */
    public TableServiceFeeResp setTableServiceFees(List<TableServiceFeeTO> tableServiceFees) {
        this.tableServiceFees = tableServiceFees;
        return this;
    }

    public void unsetTableServiceFees() {
        this.tableServiceFees = null;
    }

    /** Returns true if field tableServiceFees is set (has been assigned a value) and false otherwise */
    public boolean isSetTableServiceFees() {
        return this.tableServiceFees != null;
    }

    /**
     * Passing true has no effect, because presence follows only from a non-null list; passing
     * false drops the list.
     */
    public void setTableServiceFeesIsSet(boolean value) {
        if (!value) {
            this.tableServiceFees = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's type, so a wrong type
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case IS_ALL_AREA:
                if (value == null) {
                    unsetIsAllArea();
                } else {
                    setIsAllArea((Boolean)value);
                }
                break;

            case TABLE_SERVICE_FEES:
                if (value == null) {
                    unsetTableServiceFees();
                } else {
                    setTableServiceFees((List)value);
                }
                break;

        }
    }

    /**
     * Returns the boxed flag even when its bit is clear, so use isSet to tell unset from false.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case IS_ALL_AREA:
                return isIsAllArea();

            case TABLE_SERVICE_FEES:
                return getTableServiceFees();

        }
        // Reached only if a constant has no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case IS_ALL_AREA:
                return isSetIsAllArea();
            case TABLE_SERVICE_FEES:
                return isSetTableServiceFees();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TableServiceFeeResp)
            return this.equals((TableServiceFeeResp)that);
        return false;
    }

    /**
     * A field takes part only when it is set on at least one side. Set on one side only means
     * unequal, and unset on both sides is skipped even if the stored values differ. For example,
     * two objects with clear isAllArea bits, one holding true and one false, compare equal. Lists
     * are compared with List.equals, which relies on TableServiceFeeTO.equals.
     */
    public boolean equals(TableServiceFeeResp that) {
        if (that == null)
            return false;

        boolean this_present_isAllArea = true && this.isSetIsAllArea();
        boolean that_present_isAllArea = true && that.isSetIsAllArea();
        if (this_present_isAllArea || that_present_isAllArea) {
            if (!(this_present_isAllArea && that_present_isAllArea))
                return false;
            if (this.isAllArea != that.isAllArea)
                return false;
        }

        boolean this_present_tableServiceFees = true && this.isSetTableServiceFees();
        boolean that_present_tableServiceFees = true && that.isSetTableServiceFees();
        if (this_present_tableServiceFees || that_present_tableServiceFees) {
            if (!(this_present_tableServiceFees && that_present_tableServiceFees))
                return false;
            if (!this.tableServiceFees.equals(that.tableServiceFees))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which stays consistent with equals whatever
        // the field contents.
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise the fields are taken in id
     * order: an unset field sorts before a set one, then set values are compared. For example, if
     * only other has isAllArea set, Boolean false.compareTo(true) gives -1 and this sorts first.
     * The first nonzero result wins.
     */
    public int compareTo(TableServiceFeeResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetIsAllArea()).compareTo(other.isSetIsAllArea());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsAllArea()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isAllArea, other.isAllArea);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableServiceFees()).compareTo(other.isSetTableServiceFees());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableServiceFees()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableServiceFees, other.tableServiceFees);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Fills this object in place using the scheme that matches the protocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TableServiceFeeResp(");
        boolean first = true;

        if (isSetIsAllArea()) {
            sb.append("isAllArea:");
            sb.append(this.isAllArea);
            first = false;
        }
        if (isSetTableServiceFees()) {
            if (!first) sb.append(", ");
            sb.append("tableServiceFees:");
            if (this.tableServiceFees == null) {
                sb.append("null");
            } else {
                sb.append(this.tableServiceFees);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream, wrapping any TException
     * in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the bit vector
            // would otherwise be null when read sets the isset bit.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new scheme object on each getScheme call.
     */
    private static class TableServiceFeeRespStandardSchemeFactory implements SchemeFactory {
        public TableServiceFeeRespStandardScheme getScheme() {
            return new TableServiceFeeRespStandardScheme();
        }
    }

    private static class TableServiceFeeRespStandardScheme extends StandardScheme<TableServiceFeeResp> {

        /**
         * Reads field headers until one of type 0 (STOP). A known id is taken only when its wire
         * type matches, 2 for the flag and 15 for the list. A mismatched type and any unknown id
         * are skipped, so input carrying extra fields still reads.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, TableServiceFeeResp struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // IS_ALL_AREA
                        if (schemeField.type == 2) {
                            struct.isAllArea = iprot.readBool();
                            struct.setIsAllAreaIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TABLE_SERVICE_FEES
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // The list is sized from the count on the wire, and each element
                                // fills itself in place through TableServiceFeeTO.read.
                                struct.tableServiceFees = new ArrayList<TableServiceFeeTO>(list.size);
                                TableServiceFeeTO element;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    element = new TableServiceFeeTO();
                                    element.read(iprot);
                                    struct.tableServiceFees.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTableServiceFeesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, TableServiceFeeResp struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The flag is written only when its bit is set, and the list only when it is non-null.
            // Unset fields leave no header at all, which the reader's loop handles by never seeing
            // those ids.
            if (struct.isSetIsAllArea()) {
                oprot.writeFieldBegin(IS_ALL_AREA_FIELD_DESC);
                oprot.writeBool(struct.isAllArea);
                oprot.writeFieldEnd();
            }
            if (struct.tableServiceFees != null) {
                if (struct.isSetTableServiceFees()) {
                    oprot.writeFieldBegin(TABLE_SERVICE_FEES_FIELD_DESC);
                    // The list header carries element type 12 (STRUCT) and the element count,
                    // which the reader uses to size its loop.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.tableServiceFees.size()));
                    for (TableServiceFeeTO element : struct.tableServiceFees) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the reader's field loop; without it the reader would keep
            // reading past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TableServiceFeeRespTupleSchemeFactory implements SchemeFactory {
        public TableServiceFeeRespTupleScheme getScheme() {
            return new TableServiceFeeRespTupleScheme();
        }
    }

    private static class TableServiceFeeRespTupleScheme extends TupleScheme<TableServiceFeeResp> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, TableServiceFeeResp struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetIsAllArea()) {
                optionals.set(0);
            }
            if (struct.isSetTableServiceFees()) {
                optionals.set(1);
            }
            // The width of 2 must match the readBitSet(2) call in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetIsAllArea()) {
                oprot.writeBool(struct.isAllArea);
            }
            if (struct.isSetTableServiceFees()) {
                {
                    oprot.writeI32(struct.tableServiceFees.size());
                    for (TableServiceFeeTO element : struct.tableServiceFees) {
                        element.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, TableServiceFeeResp struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the same order the tuple writer emits them, each gated by its
            // mask bit.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.isAllArea = iprot.readBool();
                struct.setIsAllAreaIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The tuple form sends only the element count, so the TList is built locally
                    // with the known struct element type.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                    struct.tableServiceFees = new ArrayList<TableServiceFeeTO>(list.size);
                    TableServiceFeeTO element;
                    for (int i = 0; i < list.size; ++i)
                    {
                        element = new TableServiceFeeTO();
                        element.read(iprot);
                        struct.tableServiceFees.add(element);
                    }
                }
                struct.setTableServiceFeesIsSet(true);
            }
        }
    }

}
