/*
 * Carries a campaign identifier struct together with the list of limit rules for that campaign,
 * and turns them to and from Thrift bytes. Both fields are required: validate() rejects a null in
 * either one, and the standard scheme calls it before writing and after reading. read() and
 * write() look up a scheme factory in the static schemes map, keyed by the scheme class that the
 * protocol reports. The standard scheme writes fields tagged with ids 1 and 2, while the tuple
 * scheme writes them in a fixed order with no tags. Java serialization passes through the same
 * Thrift path by using the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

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

/**
 * 活动限制模型
 *
 */
public class CampaignLimitTO implements Serializable, Cloneable, TBase<CampaignLimitTO, CampaignLimitTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("CampaignLimitTO");
    /**
     * Type code 12 is a Thrift struct and 15 is a list; ids 1 and 2 must agree with _Fields and
     * with the switch in the standard scheme's read.
     */
    private static final TField CAMPAIGN_IDENTIFY_TO_FIELD_DESC = new TField("campaignIdentifyTO", (byte) 12, (short) 1);
    private static final TField CAMPAIGN_LIMIT_RULE_TOS_FIELD_DESC = new TField("campaignLimitRuleTOS", (byte) 15, (short) 2);

    /**
     * Filled by the static block at the end of the class; read() and write() pick a scheme factory
     * from this map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * A null value counts as unset; there is no separate presence flag.
     */
    public CampaignIdentifyTO campaignIdentifyTO;
    /**
     * An empty list counts as set and passes validate(); only null counts as unset.
     */
    public List<CampaignLimitRuleTO> campaignLimitRuleTOS;
    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        CAMPAIGN_IDENTIFY_TO((short)1, "campaignIdentifyTO"),
        CAMPAIGN_LIMIT_RULE_TOS((short)2, "campaignLimitRuleTOS");

        /**
         * Filled once in the static block below from each constant's field name, so findByName
         * matches the exact Thrift field name.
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
            // Any id other than 1 or 2 gives null.
            switch(fieldId) {
                case 1: // CAMPAIGN_IDENTIFY_TO
                    return CAMPAIGN_IDENTIFY_TO;
                case 2: // CAMPAIGN_LIMIT_RULE_TOS
                    return CAMPAIGN_LIMIT_RULE_TOS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(3) gets null from findByThriftId and throws
            // "Field 3 doesn't exist!".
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

    /**
     * Requirement byte 1 is Thrift's REQUIRED, matching the checks in validate(); the map is
     * registered globally so Thrift metadata lookups can find this struct's fields.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CAMPAIGN_IDENTIFY_TO, new FieldMetaData("campaignIdentifyTO", (byte) 1,
                new StructMetaData((byte) 12, CampaignIdentifyTO.class)));
        tmpMap.put(_Fields.CAMPAIGN_LIMIT_RULE_TOS, new FieldMetaData("campaignLimitRuleTOS", (byte) 1,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, CampaignLimitRuleTO.class))));
        // Wrapped as unmodifiable so callers cannot change the shared metadata after class
        // initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CampaignLimitTO.class, metaDataMap);
    }

    public CampaignLimitTO() {
    }

    public CampaignLimitTO(
            CampaignIdentifyTO campaignIdentifyTO,
            List<CampaignLimitRuleTO> campaignLimitRuleTOS)
    {
        this();
        // The arguments are stored as given and not copied, so the caller's list is shared with
        // this object.
        this.campaignIdentifyTO = campaignIdentifyTO;
        this.campaignLimitRuleTOS = campaignLimitRuleTOS;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CampaignLimitTO(CampaignLimitTO other) {
        // Each set field is copied through the element type's own copy constructor, and the list
        // is rebuilt with a copy of every rule; unset fields stay null in the copy.
        if (other.isSetCampaignIdentifyTO()) {
            this.campaignIdentifyTO = new CampaignIdentifyTO(other.campaignIdentifyTO);
        }
        if (other.isSetCampaignLimitRuleTOS()) {
            List<CampaignLimitRuleTO> __this__campaignLimitRuleTOS = new ArrayList<CampaignLimitRuleTO>();
            for (CampaignLimitRuleTO other_element : other.campaignLimitRuleTOS) {
                __this__campaignLimitRuleTOS.add(new CampaignLimitRuleTO(other_element));
            }
            this.campaignLimitRuleTOS = __this__campaignLimitRuleTOS;
        }
    }

    public CampaignLimitTO deepCopy() {
        return new CampaignLimitTO(this);
    }

    public void clear() {
        // After clear() the object fails validate() until both fields are assigned again.
        this.campaignIdentifyTO = null;
        this.campaignLimitRuleTOS = null;
    }

    public CampaignIdentifyTO getCampaignIdentifyTO() {
        return this.campaignIdentifyTO;
    }

    /**
     * Returns this so that setters can be chained.
     */
    public CampaignLimitTO setCampaignIdentifyTO(CampaignIdentifyTO campaignIdentifyTO) {
        this.campaignIdentifyTO = campaignIdentifyTO;
        return this;
    }

    public void unsetCampaignIdentifyTO() {
        this.campaignIdentifyTO = null;
    }

    /**
     * Returns true if field campaignIdentifyTO is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCampaignIdentifyTO() {
        return this.campaignIdentifyTO != null;
    }

    /**
     * Passing true has no effect, because presence here means only that the field is non-null.
     */
    public void setCampaignIdentifyTOIsSet(boolean value) {
        if (!value) {
            this.campaignIdentifyTO = null;
        }
    }

    /**
     * Returns 0 both when the list is unset and when it is empty.
     */
    public int getCampaignLimitRuleTOSSize() {
        return (this.campaignLimitRuleTOS == null) ? 0 : this.campaignLimitRuleTOS.size();
    }

    public Iterator<CampaignLimitRuleTO> getCampaignLimitRuleTOSIterator() {
        // Unlike the size getter, this returns null rather than an empty iterator when the list is
        // unset.
        return (this.campaignLimitRuleTOS == null) ? null : this.campaignLimitRuleTOS.iterator();
    }

    public void addToCampaignLimitRuleTOS(CampaignLimitRuleTO elem) {
        // Creates an ArrayList on first use, so adding to an unset field makes it set.
        if (this.campaignLimitRuleTOS == null) {
            this.campaignLimitRuleTOS = new ArrayList<CampaignLimitRuleTO>();
        }
        this.campaignLimitRuleTOS.add(elem);
    }

    public List<CampaignLimitRuleTO> getCampaignLimitRuleTOS() {
        return this.campaignLimitRuleTOS;
    }

    public CampaignLimitTO setCampaignLimitRuleTOS(List<CampaignLimitRuleTO> campaignLimitRuleTOS) {
        this.campaignLimitRuleTOS = campaignLimitRuleTOS;
        return this;
    }

    public void unsetCampaignLimitRuleTOS() {
        this.campaignLimitRuleTOS = null;
    }

    /**
     * Returns true if field campaignLimitRuleTOS is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCampaignLimitRuleTOS() {
        return this.campaignLimitRuleTOS != null;
    }

    public void setCampaignLimitRuleTOSIsSet(boolean value) {
        if (!value) {
            this.campaignLimitRuleTOS = null;
        }
    }

    /**
     * A null value unsets the field; other values are cast to the field's type, and the cast to
     * List does not check element types at runtime.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CAMPAIGN_IDENTIFY_TO:
                if (value == null) {
                    unsetCampaignIdentifyTO();
                } else {
                    setCampaignIdentifyTO((CampaignIdentifyTO)value);
                }
                break;

            case CAMPAIGN_LIMIT_RULE_TOS:
                if (value == null) {
                    unsetCampaignLimitRuleTOS();
                } else {
                    setCampaignLimitRuleTOS((List<CampaignLimitRuleTO>)value);
                }
                break;

        }
    }

    /**
     * Returns the raw field, which is null when the field is unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CAMPAIGN_IDENTIFY_TO:
                return getCampaignIdentifyTO();

            case CAMPAIGN_LIMIT_RULE_TOS:
                return getCampaignLimitRuleTOS();

        }
        // Reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field throws at once instead of falling through to the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CAMPAIGN_IDENTIFY_TO:
                return isSetCampaignIdentifyTO();
            case CAMPAIGN_LIMIT_RULE_TOS:
                return isSetCampaignLimitRuleTOS();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof CampaignLimitTO)
            return this.equals((CampaignLimitTO)that);
        return false;
    }

    /**
     * For each field, both absent counts as equal, presence on one side only gives false, and both
     * present defers to the value's equals. For example, an empty rule list against a null one is
     * unequal, because the empty list counts as present.
     */
    public boolean equals(CampaignLimitTO that) {
        if (that == null)
            return false;

        boolean this_present_campaignIdentifyTO = true && this.isSetCampaignIdentifyTO();
        boolean that_present_campaignIdentifyTO = true && that.isSetCampaignIdentifyTO();
        if (this_present_campaignIdentifyTO || that_present_campaignIdentifyTO) {
            if (!(this_present_campaignIdentifyTO && that_present_campaignIdentifyTO))
                return false;
            if (!this.campaignIdentifyTO.equals(that.campaignIdentifyTO))
                return false;
        }

        boolean this_present_campaignLimitRuleTOS = true && this.isSetCampaignLimitRuleTOS();
        boolean that_present_campaignLimitRuleTOS = true && that.isSetCampaignLimitRuleTOS();
        if (this_present_campaignLimitRuleTOS || that_present_campaignLimitRuleTOS) {
            if (!(this_present_campaignLimitRuleTOS && that_present_campaignLimitRuleTOS))
                return false;
            // List.equals compares the rules element by element in order, so the same rules in a
            // different order are unequal.
            if (!this.campaignLimitRuleTOS.equals(that.campaignLimitRuleTOS))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which stays consistent with equals whatever the field
        // values are.
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields are compared in id
     * order: an unset field sorts before a set one, because Boolean false is below true, and two
     * set values are compared with TBaseHelper.
     */
    public int compareTo(CampaignLimitTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For example, this object unset against the other set gives false.compareTo(true), which
        // is -1, and the remaining fields are not looked at.
        lastComparison = Boolean.valueOf(isSetCampaignIdentifyTO()).compareTo(other.isSetCampaignIdentifyTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignIdentifyTO()) {
            lastComparison = TBaseHelper.compareTo(this.campaignIdentifyTO, other.campaignIdentifyTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCampaignLimitRuleTOS()).compareTo(other.isSetCampaignLimitRuleTOS());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignLimitRuleTOS()) {
            lastComparison = TBaseHelper.compareTo(this.campaignLimitRuleTOS, other.campaignLimitRuleTOS);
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
        // Only StandardScheme and TupleScheme are registered, so the protocol's getScheme() must
        // report one of those two classes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // For example, with no identifier and an empty rule list this produces
        // "CampaignLimitTO(campaignIdentifyTO:null, campaignLimitRuleTOS:[])".
        StringBuilder sb = new StringBuilder("CampaignLimitTO(");

        sb.append("campaignIdentifyTO:");
        if (this.campaignIdentifyTO == null) {
            sb.append("null");
        } else {
            sb.append(this.campaignIdentifyTO);
        }
        sb.append(", ");
        sb.append("campaignLimitRuleTOS:");
        if (this.campaignLimitRuleTOS == null) {
            sb.append("null");
        } else {
            sb.append(this.campaignLimitRuleTOS);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only null is rejected; an empty rule list is accepted. The exception message includes
     * toString() of the whole struct.
     */
    public void validate() throws TException {
        // check for required fields
        if (campaignIdentifyTO == null) {
            throw new TProtocolException("Required field 'campaignIdentifyTO' was not present! Struct: " + toString());
        }
        if (campaignLimitRuleTOS == null) {
            throw new TProtocolException("Required field 'campaignLimitRuleTOS' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the Thrift compact encoding into the object stream, and any
     * TException is wrapped as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The compact protocol reports the standard scheme, so reading here also runs validate() and
     * fails on a stream that lacks either field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * A new scheme object is created on each getScheme() call.
     */
    private static class CampaignLimitTOStandardSchemeFactory implements SchemeFactory {
        public CampaignLimitTOStandardScheme getScheme() {
            return new CampaignLimitTOStandardScheme();
        }
    }

    private static class CampaignLimitTOStandardScheme extends StandardScheme<CampaignLimitTO> {

        /**
         * Reads field headers until the stop marker. A known id with the expected type is parsed,
         * while a wrong type or an unknown id is skipped, so fields added by a newer writer are
         * tolerated. If an id appears twice, the later value replaces the earlier one.
         */
        public void read(TProtocol iprot, CampaignLimitTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // CAMPAIGN_IDENTIFY_TO
                        if (schemeField.type == 12) {
                            struct.campaignIdentifyTO = new CampaignIdentifyTO();
                            struct.campaignIdentifyTO.read(iprot);
                            struct.setCampaignIdentifyTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CAMPAIGN_LIMIT_RULE_TOS
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The ArrayList is sized from the count in the list header, and
                                // each rule parses itself from the same protocol.
                                struct.campaignLimitRuleTOS = new ArrayList<CampaignLimitRuleTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    CampaignLimitRuleTO elem;
                                    elem = new CampaignLimitRuleTO();
                                    elem.read(iprot);
                                    struct.campaignLimitRuleTOS.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Only records presence, which the non-null list already shows.
                            struct.setCampaignLimitRuleTOSIsSet(true);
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
            // Validation runs only after the whole struct has been consumed, so a missing field
            // fails without leaving the stream in the middle of the struct.
            struct.validate();
        }

        public void write(TProtocol oprot, CampaignLimitTO struct) throws TException {
            // Runs before anything is written, so a missing field writes no bytes at all; after it
            // passes, the null checks below always succeed.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.campaignIdentifyTO != null) {
                oprot.writeFieldBegin(CAMPAIGN_IDENTIFY_TO_FIELD_DESC);
                struct.campaignIdentifyTO.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.campaignLimitRuleTOS != null) {
                oprot.writeFieldBegin(CAMPAIGN_LIMIT_RULE_TOS_FIELD_DESC);
                {
                    // The list header carries the element type (12, struct) and the count,
                    // followed by each rule written by its own write().
                    oprot.writeListBegin(new TList((byte) 12, struct.campaignLimitRuleTOS.size()));
                    for (CampaignLimitRuleTO elem : struct.campaignLimitRuleTOS) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CampaignLimitTOTupleSchemeFactory implements SchemeFactory {
        public CampaignLimitTOTupleScheme getScheme() {
            return new CampaignLimitTOTupleScheme();
        }
    }

    private static class CampaignLimitTOTupleScheme extends TupleScheme<CampaignLimitTO> {

        @Override
        public void write(TProtocol prot, CampaignLimitTO struct) throws TException {
            // Needs a TTupleProtocol; the cast fails for any other protocol type.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // No presence bits are written, because both fields are required. The order is the
            // identifier struct, then an i32 rule count, then each rule, and read below must
            // follow the same order.
            struct.campaignIdentifyTO.write(oprot);
            {
                oprot.writeI32(struct.campaignLimitRuleTOS.size());
                for (CampaignLimitRuleTO elem : struct.campaignLimitRuleTOS) {
                    elem.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, CampaignLimitTO struct) throws TException {
            // Mirrors write: it reads the identifier first, then the count, then exactly that many
            // rules. No validate() call is needed, because both fields are always assigned.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.campaignIdentifyTO = new CampaignIdentifyTO();
            struct.campaignIdentifyTO.read(iprot);
            struct.setCampaignIdentifyTOIsSet(true);
            {
                // No list header exists in the tuple encoding, so a TList is built from the bare
                // i32 count with element type 12.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.campaignLimitRuleTOS = new ArrayList<CampaignLimitRuleTO>(list.size);
                for (int i = 0; i < list.size; ++i) {
                    CampaignLimitRuleTO elem;
                    elem = new CampaignLimitRuleTO();
                    elem.read(iprot);
                    struct.campaignLimitRuleTOS.add(elem);
                }
            }
            struct.setCampaignLimitRuleTOSIsSet(true);
        }
    }

    static {
        // This static block runs after the schemes map has been initialized above, and registers
        // one factory for each scheme class that read() and write() can be handed.
        schemes.put(StandardScheme.class, new CampaignLimitTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CampaignLimitTOTupleSchemeFactory());
    }
}
