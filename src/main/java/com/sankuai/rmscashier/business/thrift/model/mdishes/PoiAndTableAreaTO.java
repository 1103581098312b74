/*
 * Carries a poiId, a poiName, a tenantId, an orgId and a list of TableAreaTO records as a Thrift
 * struct that can be read and written over any Thrift protocol and through Java serialization.
 * Callers fill it with the constructors or the chained setters. The three int fields record their
 * presence in a bit vector, while the list and the string count as present when they are non-null.
 * read and write pick a scheme by the protocol's scheme class: the standard scheme writes tagged
 * fields ending with a stop marker, and the tuple scheme writes a five-bit presence mask followed
 * by only the present values in a fixed order. equals, compareTo, deepCopy and the _Fields lookups
 * let generic Thrift code handle the struct field by field.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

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

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class PoiAndTableAreaTO
        implements Serializable, Cloneable, org.apache.thrift.TBase<PoiAndTableAreaTO, PoiAndTableAreaTO._Fields> {
    /**
     * The standard scheme uses these struct and field descriptors when writing. Each TField pairs
     * a wire name with a Thrift type code (8 for i32, 11 for string, 15 for list) and the field id
     * that readers match on.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
            new org.apache.thrift.protocol.TStruct("PoiAndTableAreaTO");
    private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField("poiId", (byte) 8, (short) 1);
    private static final org.apache.thrift.protocol.TField TABLE_AREAES_FIELD_DESC =
            new org.apache.thrift.protocol.TField("tableAreaes", (byte) 15, (short) 2);
    private static final org.apache.thrift.protocol.TField POI_NAME_FIELD_DESC =
            new org.apache.thrift.protocol.TField("poiName", (byte) 11, (short) 3);
    private static final org.apache.thrift.protocol.TField TENANT_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField("tenantId", (byte) 8, (short) 4);
    private static final org.apache.thrift.protocol.TField ORG_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField("orgId", (byte) 8, (short) 5);
    /**
     * Maps a scheme class to the factory that builds that scheme. read and write look up the
     * protocol's scheme class here, so both entries must exist before any instance is serialized;
     * the static block below puts them in.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * These constants are indexes into __isset_bit_vector. The accessors below use the literal
     * indexes 0, 1 and 2, which match these constants.
     */
    private static final int __ORGID_ISSET_ID = 2;
    private static final int __POIID_ISSET_ID = 0;
    private static final int __TENANTID_ISSET_ID = 1;

    static {
        // Registers both schemes and builds the per-field metadata map. Requirement code 3 is
        // Thrift's default requirement, so no field is marked required or optional. The finished
        // map is made unmodifiable and registered under this class so that generic code can look
        // it up by class.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId",
                (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TABLE_AREAES, new FieldMetaData("tableAreaes",
                (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12,
                                TableAreaTO.class))));
        tmpMap.put(_Fields.POI_NAME, new FieldMetaData("poiName",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId",
                (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId",
                (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PoiAndTableAreaTO.class, metaDataMap);
    }

    /**
     * The public fields can be assigned directly. Doing so for the ints does not touch the
     * presence bits, so isSet and the tuple scheme keep reporting the earlier presence state.
     */
    public int poiId;
    public List<TableAreaTO> tableAreaes;
    public String poiName;
    public int tenantId;
    public int orgId;
    /**
     * Presence bits for the three primitive fields: bit 0 is poiId, bit 1 is tenantId and bit 2 is
     * orgId. The list and the string have no bit and are present exactly when they are non-null.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    public PoiAndTableAreaTO() {
    }

    /**
     * Marks all three ints as present, even when they are passed as 0. tableAreaes and poiName
     * count as present only when the given references are non-null. The list is stored by
     * reference and is not copied.
     */
    public PoiAndTableAreaTO(int poiId,
                             List<TableAreaTO> tableAreaes,
                             String poiName,
                             int tenantId,
                             int orgId) {
        this();
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.tableAreaes = tableAreaes;
        this.poiName = poiName;
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.orgId = orgId;
        setOrgIdIsSet(true);
    }

    /**
     * Copies the presence bits first (clear, then or), then copies the ints. The list is rebuilt
     * with a new TableAreaTO for each element, so the copy's entries can change without touching
     * the source's entries. poiName is shared, since strings are immutable. If other's list or
     * name is null, the new field stays null.
     */
    public PoiAndTableAreaTO(PoiAndTableAreaTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        if (other.isSetTableAreaes()) {
            List<TableAreaTO> tableAreaesCopy = new ArrayList<TableAreaTO>();
            for (TableAreaTO other_element : other.tableAreaes) {
                tableAreaesCopy.add(new TableAreaTO(other_element));
            }
            this.tableAreaes = tableAreaesCopy;
        }
        if (other.isSetPoiName()) {
            this.poiName = other.poiName;
        }
        this.tenantId = other.tenantId;
        this.orgId = other.orgId;
    }

    /**
     * Returns an independent copy built by the copy constructor above.
     */
    public PoiAndTableAreaTO deepCopy() {
        return new PoiAndTableAreaTO(this);
    }

    /**
     * Restores the state of a freshly built instance: the ints go back to 0 with their presence
     * bits cleared, and both references become null.
     */
    public void clear() {
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.tableAreaes = null;
        this.poiName = null;
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setOrgIdIsSet(false);
        this.orgId = 0;
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Stores the value and marks it present, then returns this so that setter calls can be
     * chained.
     */
    public PoiAndTableAreaTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. poiId keeps its value, so getPoiId still returns it and the
     * standard scheme still writes it.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetPoiId() {
        return __isset_bit_vector.get(0);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    /**
     * Treats a null list as empty, so callers get 0 instead of an exception.
     */
    public int getTableAreaesSize() {
        return this.tableAreaes == null ? 0 : this.tableAreaes.size();
    }

    /**
     * Unlike the size method, this returns null rather than an empty iterator when no list is set,
     * so callers must check before iterating.
     */
    public Iterator<TableAreaTO> getTableAreaesIterator() {
        return this.tableAreaes == null ? null : this.tableAreaes.iterator();
    }

    /**
     * Creates the list on first use, which also makes tableAreaes count as present. For example,
     * one call on a cleared instance leaves a list of size 1.
     */
    public void addToTableAreaes(TableAreaTO elem) {
        if (this.tableAreaes == null) {
            this.tableAreaes = new ArrayList<TableAreaTO>();
        }
        this.tableAreaes.add(elem);
    }

    public List<TableAreaTO> getTableAreaes() {
        return this.tableAreaes;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up in this struct.
     */
    public PoiAndTableAreaTO setTableAreaes(List<TableAreaTO> tableAreaes) {
        this.tableAreaes = tableAreaes;
        return this;
    }

    public void unsetTableAreaes() {
        this.tableAreaes = null;
    }

    /**
     * Presence is defined by non-null alone, so an empty list still counts as set and is written
     * as a zero-length list.
     */
    public boolean isSetTableAreaes() {
        return this.tableAreaes != null;
    }

    /**
     * Passing false drops the list. Passing true changes nothing, because the list's presence
     * follows from it being non-null.
     */
    public void setTableAreaesIsSet(boolean value) {
        if (!value) {
            this.tableAreaes = null;
        }
    }

    public String getPoiName() {
        return this.poiName;
    }

    public PoiAndTableAreaTO setPoiName(String poiName) {
        this.poiName = poiName;
        return this;
    }

    public void unsetPoiName() {
        this.poiName = null;
    }

    public boolean isSetPoiName() {
        return this.poiName != null;
    }

    /**
     * Follows the same rule as the list: only false has an effect, by setting the name to null.
     */
    public void setPoiNameIsSet(boolean value) {
        if (!value) {
            this.poiName = null;
        }
    }

    public int getTenantId() {
        return this.tenantId;
    }

    public PoiAndTableAreaTO setTenantId(int tenantId) {
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The tenantId value stays as it was and the getter still
     * returns it.
     */
    public void unsetTenantId() {
        __isset_bit_vector.clear(1);
    }

    public boolean isSetTenantId() {
        return __isset_bit_vector.get(1);
    }

    public void setTenantIdIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    public int getOrgId() {
        return this.orgId;
    }

    public PoiAndTableAreaTO setOrgId(int orgId) {
        this.orgId = orgId;
        setOrgIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The orgId value stays in place and is still written by the
     * standard scheme.
     */
    public void unsetOrgId() {
        __isset_bit_vector.clear(2);
    }

    public boolean isSetOrgId() {
        return __isset_bit_vector.get(2);
    }

    public void setOrgIdIsSet(boolean value) {
        __isset_bit_vector.set(2, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's type. An int field given anything other than an Integer fails with
     * ClassCastException. Int fields set this way also get their presence bits set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId(((Integer) value).intValue());
                }
                break;

            case TABLE_AREAES:
                if (value == null) {
                    unsetTableAreaes();
                } else {
                    setTableAreaes((List<TableAreaTO>) value);
                }
                break;

            case POI_NAME:
                if (value == null) {
                    unsetPoiName();
                } else {
                    setPoiName((String) value);
                }
                break;

            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    setTenantId(((Integer) value).intValue());
                }
                break;

            case ORG_ID:
                if (value == null) {
                    unsetOrgId();
                } else {
                    setOrgId(((Integer) value).intValue());
                }
                break;
        }
    }

    /**
     * Boxes the ints with Integer.valueOf and returns the reference fields as stored, so a
     * returned list is the live one. The int values are returned whether or not their presence
     * bits are set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case POI_ID:
                return Integer.valueOf(getPoiId());

            case TABLE_AREAES:
                return getTableAreaes();

            case POI_NAME:
                return getPoiName();

            case TENANT_ID:
                return Integer.valueOf(getTenantId());

            case ORG_ID:
                return Integer.valueOf(getOrgId());
        }
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field explicitly. Otherwise it reports presence through the bit vector for
     * the ints and through a null check for the list and the name.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case POI_ID:
                return isSetPoiId();
            case TABLE_AREAES:
                return isSetTableAreaes();
            case POI_NAME:
                return isSetPoiName();
            case TENANT_ID:
                return isSetTenantId();
            case ORG_ID:
                return isSetOrgId();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object and goes on to the typed comparison only for instances of this class.
     * Anything else, including null, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PoiAndTableAreaTO) {
            return equals((PoiAndTableAreaTO) that);
        }
        return false;
    }

    /**
     * Compares field by field and stops at the first difference. The three ints are compared by
     * value only, with their presence bits ignored. The list and the name must be both null, or
     * both non-null and equal. List equality uses List.equals, so element order and
     * TableAreaTO.equals decide the result. For example, two instances with poiId 7, where only
     * one had setPoiId called, are still equal if everything else matches.
     */
    public boolean equals(PoiAndTableAreaTO that) {
        if (that == null) {
            return false;
        }
        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if ((this_present_poiId) ||
                (that_present_poiId)) {
            if (!(this_present_poiId && that_present_poiId)) {
                return false;
            }
            if (this.poiId != that.poiId) {
                return false;
            }
        }
        boolean this_present_tableAreaes = isSetTableAreaes();
        boolean that_present_tableAreaes = that.isSetTableAreaes();
        if ((this_present_tableAreaes) ||
                (that_present_tableAreaes)) {
            if (!(this_present_tableAreaes && that_present_tableAreaes)) {
                return false;
            }
            if (!this.tableAreaes.equals(that.tableAreaes)) {
                return false;
            }
        }
        boolean this_present_poiName = isSetPoiName();
        boolean that_present_poiName = that.isSetPoiName();
        if ((this_present_poiName) ||
                (that_present_poiName)) {
            if (!(this_present_poiName && that_present_poiName)) {
                return false;
            }
            if (!this.poiName.equals(that.poiName)) {
                return false;
            }
        }
        boolean this_present_tenantId = true;
        boolean that_present_tenantId = true;
        if ((this_present_tenantId) ||
                (that_present_tenantId)) {
            if (!(this_present_tenantId && that_present_tenantId)) {
                return false;
            }
            if (this.tenantId != that.tenantId) {
                return false;
            }
        }
        boolean this_present_orgId = true;
        boolean that_present_orgId = true;
        if ((this_present_orgId) ||
                (that_present_orgId)) {
            if (!(this_present_orgId && that_present_orgId)) {
                return false;
            }
            if (this.orgId != that.orgId) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by field id. For each field, an unset value sorts before a set one (false before true
     * in Boolean.compareTo), and the values are compared only when both are set. For example, if
     * this has poiName null, other has "A" and the earlier fields tie, the result is negative.
     * Objects of different classes are ordered by class name.
     */
    public int compareTo(PoiAndTableAreaTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        PoiAndTableAreaTO typedOther = (PoiAndTableAreaTO) other;

        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(Boolean.valueOf(typedOther.isSetPoiId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableAreaes()).compareTo(Boolean.valueOf(typedOther.isSetTableAreaes()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableAreaes()) {
            lastComparison = TBaseHelper.compareTo(this.tableAreaes, typedOther.tableAreaes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiName()).compareTo(Boolean.valueOf(typedOther.isSetPoiName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiName()) {
            lastComparison = TBaseHelper.compareTo(this.poiName, typedOther.poiName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(Boolean.valueOf(typedOther.isSetTenantId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
            lastComparison = TBaseHelper.compareTo(this.tenantId, typedOther.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(Boolean.valueOf(typedOther.isSetOrgId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrgId()) {
            lastComparison = TBaseHelper.compareTo(this.orgId, typedOther.orgId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Maps a numeric field id to its enum constant and returns null for ids outside 1 to 5.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class: a TTupleProtocol goes to the tuple scheme and
     * other protocols go to the standard scheme. The tuple format carries no field tags, so it
     * must be read with the same scheme that wrote it.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all five fields in id order, whatever their presence. Missing references print as
     * null and ints print as their raw value. A new instance gives PoiAndTableAreaTO(poiId:0,
     * tableAreaes:null, poiName:null, tenantId:0, orgId:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PoiAndTableAreaTO(");
        boolean first = true;

        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("tableAreaes:");
        if (this.tableAreaes == null) {
            sb.append("null");
        } else {
            sb.append(this.tableAreaes);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("poiName:");
        if (this.poiName == null) {
            sb.append("null");
        } else {
            sb.append(this.poiName);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("tenantId:");
        sb.append(this.tenantId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("orgId:");
        sb.append(this.orgId);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so both schemes accept any mix of present and missing fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with the Thrift compact protocol instead of the default
     * field-by-field form. A TException is wrapped in IOException to fit the serialization
     * method's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization runs neither the field initializers nor the no-arg constructor, so the
     * presence bit vector must be created here before read sets bits in it. The compact protocol
     * goes through the standard scheme, which matches writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Names each field with its Thrift id and wire name, and supports lookup by either one.
     */
    public static enum _Fields
            implements TFieldIdEnum {
        POI_ID((short) 1, "poiId"),
        TABLE_AREAES((short) 2, "tableAreaes"),
        POI_NAME((short) 3, "poiName"),
        TENANT_ID((short) 4, "tenantId"),
        ORG_ID((short) 5, "orgId");

        /**
         * The static block below fills this map after all constants exist. findByName returns null
         * for unknown names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for an unknown id. The OrThrow variant below turns that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return POI_ID;
                case 2:
                    return TABLE_AREAES;
                case 3:
                    return POI_NAME;
                case 4:
                    return TENANT_ID;
                case 5:
                    return ORG_ID;
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Builds a new standard scheme object for each lookup; the scheme objects keep no state.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        public PoiAndTableAreaTO.PoiAndTableAreaTOStandardScheme getScheme() {
            return new PoiAndTableAreaTO.PoiAndTableAreaTOStandardScheme();
        }
    }

    private static class PoiAndTableAreaTOStandardScheme
            extends org.apache.thrift.scheme.StandardScheme<PoiAndTableAreaTO> {
        /**
         * Reads tagged fields, in whatever order they arrive, until a stop field of type 0. For
         * each known id the wire type must match the expected one (8 for i32, 11 for string, 15
         * for list). A mismatch or an unknown id is skipped with TProtocolUtil.skip, so input with
         * extra or differently typed fields still decodes. Fields absent from the input keep their
         * prior values.
         */
        public void read(TProtocol iprot, PoiAndTableAreaTO struct) throws TException {
            iprot.readStructBegin();
            for (; ; ) {
                org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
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
                        // Allocates the list with the declared count, then reads each TableAreaTO
                        // into a new element. The new list replaces any earlier one rather than
                        // being appended to.
                        if (schemeField.type == 15) {
                            org.apache.thrift.protocol.TList tableAreaesList = iprot.readListBegin();
                            struct.tableAreaes = new ArrayList<TableAreaTO>(tableAreaesList.size);
                            for (int i = 0; i < tableAreaesList.size; i++) {
                                TableAreaTO element = new TableAreaTO();
                                element.read(iprot);
                                struct.tableAreaes.add(element);
                            }
                            iprot.readListEnd();
                            struct.setTableAreaesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.poiName = iprot.readString();
                            struct.setPoiNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.orgId = iprot.readI32();
                            struct.setOrgIdIsSet(true);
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
            struct.validate();
        }

        /**
         * Always writes poiId, tenantId and orgId, even when their presence bits are clear, so an
         * unset int goes out as its current value (0 after clear). The list and the name are
         * written only when non-null. Fields are written in id order and closed by a stop field,
         * which the reader's loop waits for.
         */
        public void write(TProtocol oprot, PoiAndTableAreaTO struct)
                throws TException {
            struct.validate();
            oprot.writeStructBegin(PoiAndTableAreaTO.STRUCT_DESC);
            oprot.writeFieldBegin(PoiAndTableAreaTO.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            if (struct.tableAreaes != null) {
                oprot.writeFieldBegin(PoiAndTableAreaTO.TABLE_AREAES_FIELD_DESC);
                // Element type 12 marks structs. The size is written before the elements so the
                // reader can preallocate the list.
                oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12,
                                                                          struct.tableAreaes.size()));
                for (TableAreaTO element : struct.tableAreaes) {
                    element.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.poiName != null) {
                oprot.writeFieldBegin(PoiAndTableAreaTO.POI_NAME_FIELD_DESC);
                oprot.writeString(struct.poiName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PoiAndTableAreaTO.TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PoiAndTableAreaTO.ORG_ID_FIELD_DESC);
            oprot.writeI32(struct.orgId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public PoiAndTableAreaTO.PoiAndTableAreaTOTupleScheme getScheme() {
            return new PoiAndTableAreaTO.PoiAndTableAreaTOTupleScheme();
        }
    }

    /**
     * Writes a five-bit mask of present fields, then only the present values in id order, with no
     * field headers. For example, with only poiId 7 and orgId 3 set, bits 0 and 4 are on and the
     * output is the mask followed by 7 and then 3. read must consume the values in exactly this
     * order, so the two methods have to change together.
     */
    private static class PoiAndTableAreaTOTupleScheme
            extends org.apache.thrift.scheme.TupleScheme<PoiAndTableAreaTO> {
        public void write(TProtocol prot, PoiAndTableAreaTO struct)
                throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPoiId()) {
                optionals.set(0);
            }
            if (struct.isSetTableAreaes()) {
                optionals.set(1);
            }
            if (struct.isSetPoiName()) {
                optionals.set(2);
            }
            if (struct.isSetTenantId()) {
                optionals.set(3);
            }
            if (struct.isSetOrgId()) {
                optionals.set(4);
            }
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetTableAreaes()) {
                // The list count goes out as a plain i32 with no element type, because the reader
                // already expects TableAreaTO elements.
                oprot.writeI32(struct.tableAreaes.size());
                for (TableAreaTO element : struct.tableAreaes) {
                    element.write(oprot);
                }
            }
            if (struct.isSetPoiName()) {
                oprot.writeString(struct.poiName);
            }
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetOrgId()) {
                oprot.writeI32(struct.orgId);
            }
        }

        /**
         * Reads the mask, then only the fields it marks, in the order write produced them. Fields
         * the mask does not mark keep whatever value the struct already had.
         */
        public void read(TProtocol prot, PoiAndTableAreaTO struct)
                throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(1)) {
                // Rebuilds the list header from the count alone, taking the elements to be
                // structs, and reads each TableAreaTO with the same tuple protocol.
                org.apache.thrift.protocol.TList tableAreaesList = new org.apache.thrift.protocol.TList((byte) 12,
                                                                                                        iprot
                                                                                                                .readI32());
                struct.tableAreaes = new ArrayList<TableAreaTO>(tableAreaesList.size);
                for (int i = 0; i < tableAreaesList.size; i++) {
                    TableAreaTO element = new TableAreaTO();
                    element.read(iprot);
                    struct.tableAreaes.add(element);
                }
                struct.setTableAreaesIsSet(true);
            }
            if (incoming.get(2)) {
                struct.poiName = iprot.readString();
                struct.setPoiNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.orgId = iprot.readI32();
                struct.setOrgIdIsSet(true);
            }
        }
    }
}
