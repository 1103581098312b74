/*
 * Models a Thrift struct with three optional fields: two int codes, scope and crowdType, and a
 * list of CrowdInfoTO elements. The two ints cannot be null, so whether each has been assigned is
 * tracked in a BitSet; the list counts as present whenever it is non-null. read and write look up
 * a scheme by the protocol's scheme class in the static schemes map. The standard scheme writes
 * tagged fields with ids 1 to 3 and skips any it does not know, while the tuple scheme writes a
 * 3-bit presence mask followed by the present values in fixed order. Java serialization goes
 * through the compact protocol, and equality, ordering and toString look only at fields that are
 * set.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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

public class CampaignCrowdLimitTO implements Serializable, Cloneable, TBase<CampaignCrowdLimitTO, CampaignCrowdLimitTO._Fields> {

    /**
     * Name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CampaignCrowdLimitTO");

    /**
     * Each descriptor pairs a field name with its Thrift type code (8 is I32, 15 is LIST) and its
     * field id; the ids must match _Fields and the case labels in the standard scheme's read, or a
     * peer will misread the fields.
     */
    private static final TField SCOPE_FIELD_DESC = new TField("scope", (byte)8, (short)1);
    private static final TField CROWD_TYPE_FIELD_DESC = new TField("crowdType", (byte)8, (short)2);
    private static final TField CROWD_INFO_TOLIST_FIELD_DESC = new TField("crowdInfoTOList", (byte)15, (short)3);

    /**
     * Only the standard and tuple scheme classes are registered, so read and write can handle only
     * protocols that report one of these two.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new CampaignCrowdLimitTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CampaignCrowdLimitTOTupleSchemeFactory());
    }

    /**
     * These fields are public, but assigning them directly does not touch the isset bits: setting
     * scope = 5 without setScope leaves isSetScope false, so the value is neither serialized nor
     * compared.
     */
    public int scope;
    public int crowdType;
    /**
     * For the list, null means unset; unlike the ints, it has no isset bit.
     */
    public List<CrowdInfoTO> crowdInfoTOList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 3 follow declaration order, which is also the order compareTo and the tuple
         * scheme's bits use.
         */
        SCOPE((short)1, "scope"),
        CROWD_TYPE((short)2, "crowdType"),
        CROWD_INFO_TOLIST((short)3, "crowdInfoTOList");

        /**
         * Filled once from every constant by the static block below, so findByName("crowdType")
         * returns CROWD_TYPE, and an unknown name or one in a different case returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
        private final short _thriftId;

        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Any id outside 1 to 3 gives null; the read schemes do not call this and switch on
            // the raw id instead.
            switch(fieldId) {
                case 1: // SCOPE
                    return SCOPE;
                case 2: // CROWD_TYPE
                    return CROWD_TYPE;
                case 3: // CROWD_INFO_TOLIST
                    return CROWD_INFO_TOLIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Suits callers that treat an unknown id as an error rather than as a field to skip.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        /**
         * The thrift fieldId
         */
        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        /**
         * The field name
         */
        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __SCOPE_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector; only the two int fields need one.
     */
    private static final int __CROWDTYPE_ISSET_ID = 1;
    /**
     * Records which int fields hold assigned values; the copy constructor copies it and clear
     * resets it.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields optionals[] = {_Fields.SCOPE,_Fields.CROWD_TYPE,_Fields.CROWD_INFO_TOLIST};

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Requirement byte 2 marks each field optional in Thrift's TFieldRequirementType, and the
        // list entry records CrowdInfoTO as a struct element type (12).
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SCOPE, new FieldMetaData("scope", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CROWD_TYPE, new FieldMetaData("crowdType", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CROWD_INFO_TOLIST, new FieldMetaData("crowdInfoTOList", (byte)2,
                new ListMetaData((byte)15,
                        new StructMetaData((byte)12, CrowdInfoTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift's FieldMetaData lookup can find it by
        // class.
        FieldMetaData.addStructMetaDataMap(CampaignCrowdLimitTO.class, metaDataMap);
    }

    public CampaignCrowdLimitTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CampaignCrowdLimitTO(CampaignCrowdLimitTO other) {
        // Clearing and then OR-ing in the other vector leaves exactly the other object's isset
        // bits.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.scope = other.scope;
        this.crowdType = other.crowdType;
        // Each element goes through CrowdInfoTO's copy constructor, so the new list shares no
        // element objects with other; if other's list is null, this list stays null.
        if (other.isSetCrowdInfoTOList()) {
            List<CrowdInfoTO> __this__crowdInfoTOList = new ArrayList<CrowdInfoTO>();
            for (CrowdInfoTO other_element : other.crowdInfoTOList) {
                __this__crowdInfoTOList.add(new CrowdInfoTO(other_element));
            }
            this.crowdInfoTOList = __this__crowdInfoTOList;
        }
    }

    public CampaignCrowdLimitTO deepCopy() {
        // Delegates to the copy constructor, so the result has the same isset bits and its own
        // copies of the list elements.
        return new CampaignCrowdLimitTO(this);
    }

    @Override
    public void clear() {
        // Clearing the bits matters more than zeroing: after clear, getScope returns 0 but
        // isSetScope is false, so scope is not written.
        setScopeIsSet(false);
        this.scope = 0;
        setCrowdTypeIsSet(false);
        this.crowdType = 0;
        this.crowdInfoTOList = null;
    }

    /**
     * Returns 0 when unset; use isSetScope to tell an unset field from an assigned 0.
     */
    public int getScope() {
        return this.scope;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * CampaignCrowdLimitTO().setScope(1).setCrowdType(2).
     */
    public CampaignCrowdLimitTO setScope(int scope) {
        this.scope = scope;
        setScopeIsSet(true);
        return this;
    }

    public void unsetScope() {
        // Only the bit is cleared; getScope still returns the old number, but serialization,
        // equals and toString treat the field as absent.
        __isset_bit_vector.clear(__SCOPE_ISSET_ID);
    }

    /** Returns true if field scope is set (has been assigned a value) and false otherwise */
    public boolean isSetScope() {
        return __isset_bit_vector.get(__SCOPE_ISSET_ID);
    }

    public void setScopeIsSet(boolean value) {
        __isset_bit_vector.set(__SCOPE_ISSET_ID, value);
    }

    public int getCrowdType() {
        return this.crowdType;
    }

    public CampaignCrowdLimitTO setCrowdType(int crowdType) {
        this.crowdType = crowdType;
        setCrowdTypeIsSet(true);
        return this;
    }

    public void unsetCrowdType() {
        __isset_bit_vector.clear(__CROWDTYPE_ISSET_ID);
    }

    /** Returns true if field crowdType is set (has been assigned a value) and false otherwise */
    public boolean isSetCrowdType() {
        return __isset_bit_vector.get(__CROWDTYPE_ISSET_ID);
    }

    public void setCrowdTypeIsSet(boolean value) {
        __isset_bit_vector.set(__CROWDTYPE_ISSET_ID, value);
    }

    public int getCrowdInfoTOListSize() {
        // A null list and an empty list both report 0; isSetCrowdInfoTOList tells them apart.
        return (this.crowdInfoTOList == null) ? 0 : this.crowdInfoTOList.size();
    }

    public java.util.Iterator<CrowdInfoTO> getCrowdInfoTOListIterator() {
        // Gives null, not an empty iterator, when the list is unset, so callers must check for
        // null.
        return (this.crowdInfoTOList == null) ? null : this.crowdInfoTOList.iterator();
    }

    public void addToCrowdInfoTOList(CrowdInfoTO elem) {
        // Creates the list on first add, which makes the field count as set from then on.
        if (this.crowdInfoTOList == null) {
            this.crowdInfoTOList = new ArrayList<CrowdInfoTO>();
        }
        this.crowdInfoTOList.add(elem);
    }

    public List<CrowdInfoTO> getCrowdInfoTOList() {
        // Returns the stored list itself, so a caller's changes to it show up in this object.
        return this.crowdInfoTOList;
    }

    public CampaignCrowdLimitTO setCrowdInfoTOList(List<CrowdInfoTO> crowdInfoTOList) {
        // Stores the caller's reference without copying it; passing null unsets the field.
        this.crowdInfoTOList = crowdInfoTOList;
        return this;
    }

    public void unsetCrowdInfoTOList() {
        this.crowdInfoTOList = null;
    }

    /** Returns true if field crowdInfoTOList is set (has been assigned a value) and false otherwise */
    public boolean isSetCrowdInfoTOList() {
        return this.crowdInfoTOList != null;
    }

    public void setCrowdInfoTOListIsSet(boolean value) {
        // Passing true does nothing; the list only becomes set once a non-null list is assigned.
        if (!value) {
            this.crowdInfoTOList = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value must be an Integer for the int fields or
     * a List for the list, or the cast throws ClassCastException; the List cast is unchecked, so
     * element types are not checked here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SCOPE:
                if (value == null) {
                    unsetScope();
                } else {
                    setScope((Integer)value);
                }
                break;

            case CROWD_TYPE:
                if (value == null) {
                    unsetCrowdType();
                } else {
                    setCrowdType((Integer)value);
                }
                break;

            case CROWD_INFO_TOLIST:
                if (value == null) {
                    unsetCrowdInfoTOList();
                } else {
                    setCrowdInfoTOList((List<CrowdInfoTO>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        // A null field throws NullPointerException at this switch; the trailing
        // IllegalStateException is reached only by a constant with no case.
        switch (field) {
            case SCOPE:
                // Returns the boxed value even when the field is unset, so an unset scope comes
                // back as 0.
                return Integer.valueOf(getScope());

            case CROWD_TYPE:
                return Integer.valueOf(getCrowdType());

            case CROWD_INFO_TOLIST:
                return getCrowdInfoTOList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected with an explicit
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SCOPE:
                return isSetScope();
            case CROWD_TYPE:
                return isSetCrowdType();
            case CROWD_INFO_TOLIST:
                return isSetCrowdInfoTOList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any non-CampaignCrowdLimitTO argument, including null, is unequal; others go to the
        // typed overload.
        if (that == null)
            return false;
        if (that instanceof CampaignCrowdLimitTO)
            return this.equals((CampaignCrowdLimitTO)that);
        return false;
    }

    public boolean equals(CampaignCrowdLimitTO that) {
        if (that == null) {
            return false;
        }

        // A field set on only one side makes the objects unequal; a field unset on both sides is
        // ignored, so an unset scope of 5 still equals an unset scope of 0.
        boolean this_present_scope = true && this.isSetScope();
        boolean that_present_scope = true && that.isSetScope();
        if (this_present_scope || that_present_scope) {
            if (!(this_present_scope && that_present_scope)) {
                return false;
            }
            if (this.scope != that.scope) {
                return false;
            }
        }

        boolean this_present_crowdType = true && this.isSetCrowdType();
        boolean that_present_crowdType = true && that.isSetCrowdType();
        if (this_present_crowdType || that_present_crowdType) {
            if (!(this_present_crowdType && that_present_crowdType)) {
                return false;
            }
            if (this.crowdType != that.crowdType) {
                return false;
            }
        }

        boolean this_present_crowdInfoTOList = true && this.isSetCrowdInfoTOList();
        boolean that_present_crowdInfoTOList = true && that.isSetCrowdInfoTOList();
        if (this_present_crowdInfoTOList || that_present_crowdInfoTOList) {
            if (!(this_present_crowdInfoTOList && that_present_crowdInfoTOList)) {
                return false;
            }
            // List.equals compares the elements in order using CrowdInfoTO.equals, so the same
            // elements in a different order make the objects unequal.
            if (!this.crowdInfoTOList.equals(that.crowdInfoTOList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals because equal objects
        // always share a hash.
        return 0;
    }

    public int compareTo(CampaignCrowdLimitTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        CampaignCrowdLimitTO typedOther = (CampaignCrowdLimitTO)other;

        // Fields are compared in id order. For each one, unset sorts before set (false before
        // true), and only then are the values compared; e.g. scope unset versus scope 3 gives a
        // negative result without looking further.
        lastComparison = Boolean.valueOf(isSetScope()).compareTo(typedOther.isSetScope());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScope()) {
            lastComparison = TBaseHelper.compareTo(this.scope, typedOther.scope);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCrowdType()).compareTo(typedOther.isSetCrowdType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCrowdType()) {
            lastComparison = TBaseHelper.compareTo(this.crowdType, typedOther.crowdType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCrowdInfoTOList()).compareTo(typedOther.isSetCrowdInfoTOList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCrowdInfoTOList()) {
            // TBaseHelper compares the list sizes first, then the elements pairwise in order.
            lastComparison = TBaseHelper.compareTo(this.crowdInfoTOList, typedOther.crowdInfoTOList);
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
        // Each call gets a new scheme instance from the registered factory, so no state is shared
        // between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields are left out; e.g. with only scope = 1 set, the result is
        // "CampaignCrowdLimitTO(scope:1)".
        StringBuilder sb = new StringBuilder("CampaignCrowdLimitTO(");
        boolean first = true;

        if (isSetScope()) {
            sb.append("scope:");
            sb.append(this.scope);
            first = false;
        }
        if (isSetCrowdType()) {
            if (!first) sb.append(", ");
            sb.append("crowdType:");
            sb.append(this.crowdType);
            first = false;
        }
        if (isSetCrowdInfoTOList()) {
            if (!first) sb.append(", ");
            sb.append("crowdInfoTOList:");
            if (this.crowdInfoTOList == null) {
                sb.append("null");
            } else {
                sb.append(this.crowdInfoTOList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is nothing to check, though both standard-scheme read and
     * write call this.
     */
    public void validate() throws TException {
        // no required fields to check
    }

    /**
     * Java serialization writes this object as compact-protocol bytes instead of its fields; a
     * TException is rethrown wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject, rebuilding the fields and isset bits from compact-protocol bytes.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // java serialization doesn't call the default constructor, so the isset bits must be created here.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class CampaignCrowdLimitTOStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new scheme on each call.
         */
        public CampaignCrowdLimitTOStandardScheme getScheme() {
            return new CampaignCrowdLimitTOStandardScheme();
        }
    }

    private static class CampaignCrowdLimitTOStandardScheme extends StandardScheme<CampaignCrowdLimitTO> {

        /**
         * Reads fields until a STOP marker (type 0). A known id with the wrong type is skipped, as
         * is an unknown id, so extra fields from a peer are tolerated. The struct is not cleared
         * first, so a field missing from the stream keeps whatever value it had before.
         */
        public void read(TProtocol iprot, CampaignCrowdLimitTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { // STOP
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SCOPE
                        if (schemeField.type == 8) { // I32
                            struct.scope = iprot.readI32();
                            struct.setScopeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CROWD_TYPE
                        if (schemeField.type == 8) { // I32
                            struct.crowdType = iprot.readI32();
                            struct.setCrowdTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CROWD_INFO_TOLIST
                        if (schemeField.type == 15) { // LIST
                            {
                                TList list = iprot.readListBegin();
                                // Replaces any existing list and presizes it with the declared
                                // count; each element decodes itself through CrowdInfoTO.read.
                                struct.crowdInfoTOList = new ArrayList<CrowdInfoTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    CrowdInfoTO elem;
                                    elem = new CrowdInfoTO();
                                    elem.read(iprot);
                                    struct.crowdInfoTOList.add(elem);
                                }
                            }
                            iprot.readListEnd();
                            // Has no effect here because the list was just assigned; presence
                            // already follows from it being non-null.
                            struct.setCrowdInfoTOListIsSet(true);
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
         * Writes only set fields: the ints by their bits and the list when it is non-null. An
         * empty list is written with size 0 and reads back as an empty list, not null.
         * writeFieldStop ends the struct so the reader's loop stops.
         */
        public void write(TProtocol oprot, CampaignCrowdLimitTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetScope()) {
                oprot.writeFieldBegin(SCOPE_FIELD_DESC);
                oprot.writeI32(struct.scope);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCrowdType()) {
                oprot.writeFieldBegin(CROWD_TYPE_FIELD_DESC);
                oprot.writeI32(struct.crowdType);
                oprot.writeFieldEnd();
            }
            if (struct.crowdInfoTOList != null) {
                if (struct.isSetCrowdInfoTOList()) {
                    oprot.writeFieldBegin(CROWD_INFO_TOLIST_FIELD_DESC);
                    {
                        // Declares the element type as 12 (struct) together with the count, so a
                        // reader can skip the whole list without knowing CrowdInfoTO.
                        oprot.writeListBegin(new TList((byte)12, struct.crowdInfoTOList.size()));
                        for (CrowdInfoTO elem : struct.crowdInfoTOList)
                        {
                            elem.write(oprot);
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

    private static class CampaignCrowdLimitTOTupleSchemeFactory implements SchemeFactory {
        public CampaignCrowdLimitTOTupleScheme getScheme() {
            return new CampaignCrowdLimitTOTupleScheme();
        }
    }

    /**
     * The tuple encoding carries no field ids or type codes, so both sides must agree on the field
     * count and order; adding or reordering fields breaks compatibility.
     */
    private static class CampaignCrowdLimitTOTupleScheme extends TupleScheme<CampaignCrowdLimitTO> {

        @Override
        public void write(TProtocol prot, CampaignCrowdLimitTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field i in id order; e.g. with only crowdType and the list set, bits 1
            // and 2 are set and bit 0 is clear.
            BitSet optionals = new BitSet();
            if (struct.isSetScope()) {
                optionals.set(0);
            }
            if (struct.isSetCrowdType()) {
                optionals.set(1);
            }
            if (struct.isSetCrowdInfoTOList()) {
                optionals.set(2);
            }
            // Always writes exactly 3 bits, matching readBitSet(3) in read.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetScope()) {
                oprot.writeI32(struct.scope);
            }
            if (struct.isSetCrowdType()) {
                oprot.writeI32(struct.crowdType);
            }
            if (struct.isSetCrowdInfoTOList()) {
                {
                    // The list goes out as a plain I32 count followed by the elements, with no
                    // element type byte, unlike the standard scheme.
                    oprot.writeI32(struct.crowdInfoTOList.size());
                    for (CrowdInfoTO elem : struct.crowdInfoTOList)
                    {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, CampaignCrowdLimitTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The values must be read back in the same order the bits were written: scope, then
            // crowdType, then the list.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.scope = iprot.readI32();
                struct.setScopeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.crowdType = iprot.readI32();
                struct.setCrowdTypeIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The element type is fixed at 12 here because the wire carries only the
                    // count.
                    TList list = new TList((byte)12, iprot.readI32());
                    struct.crowdInfoTOList = new ArrayList<CrowdInfoTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        CrowdInfoTO elem;
                        elem = new CrowdInfoTO();
                        elem.read(iprot);
                        struct.crowdInfoTOList.add(elem);
                    }
                }
                // Has no effect because the list is already non-null; a field whose bit is clear
                // keeps its previous value.
                struct.setCrowdInfoTOListIsSet(true);
            }
        }
    }

}
