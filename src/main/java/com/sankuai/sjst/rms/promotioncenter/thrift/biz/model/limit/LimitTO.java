/*
 * Holds one limit-purchase activity and its list of limit rules as a Thrift struct, and encodes it
 * two ways: a standard scheme with tagged fields, and a tuple scheme that writes the fields by
 * position. read and write look up the encoder in the static schemes map by the scheme class the
 * protocol reports. Java serialization is routed through the same code using the compact protocol.
 * Both fields are required, so validate must pass before a standard write and after a standard
 * read. Presence of a field is simply its being non-null; there are no separate isset flags.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.biz.model.limit;

import com.sankuai.sjst.rms.promotioncenter.thrift.biz.model.activities.LimitActivityTO;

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

@SuppressWarnings({"rawtypes", "unchecked"})
public class LimitTO implements Serializable, Cloneable, TBase<LimitTO, LimitTO._Fields> {
    // Struct name that the standard scheme writes at the start of each encoded LimitTO.
    private static final TStruct STRUCT_DESC = new TStruct("LimitTO");

    // 12 = struct, 15 = list
    private static final TField ACTIVITY_FIELD_DESC = new TField("activity", (byte) 12, (short)1);
    private static final TField LIMIT_RULE_LIST_FIELD_DESC = new TField("limitRuleList", (byte) 15, (short)2);

    // Keyed by scheme class, so read and write can pick a factory from the class returned by the
    // protocol's getScheme(). The static block fills both entries when the class loads, before any
    // call can reach read or write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new LimitTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LimitTOTupleSchemeFactory());
    }

    /**
 * 限购活动
 */
    public LimitActivityTO activity; // required
    /**
 * 限购规则列表
 */
    public List<LimitRuleTO> limitRuleList; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
 * 限购活动
 */
    ACTIVITY((short)1, "activity"),
    /**
 * 限购规则列表
 */
    LIMIT_RULE_LIST((short)2, "limitRuleList");

        /**
         * Filled once during class initialisation from every constant and keyed by the wire field
         * name, so findByName is a single map lookup.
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
            // Ids match the numbers in the field descriptors above. Any other id, such as one from
            // a newer schema, returns null so that callers can skip it.
            switch(fieldId) {
                case 1: // ACTIVITY
                    return ACTIVITY;
                case 2: // LIMIT_RULE_LIST
                    return LIMIT_RULE_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(3) throws IllegalArgumentException with the
            // message "Field 3 doesn't exist!".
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

    // Per-field metadata. It is wrapped as unmodifiable and registered with Thrift's global
    // registry under LimitTO.class in the static block below.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 1 = required
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 1 marks the field as required, which matches the null checks in
        // validate.
        tmpMap.put(_Fields.ACTIVITY, new FieldMetaData("activity", (byte) 1, 
            new StructMetaData((byte) 12, LimitActivityTO.class)));
        // Declared as a list (type 15) whose elements are LimitRuleTO structs (type 12).
        tmpMap.put(_Fields.LIMIT_RULE_LIST, new FieldMetaData("limitRuleList", (byte) 1, 
            new ListMetaData((byte) 15, 
                new StructMetaData((byte) 12, LimitRuleTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LimitTO.class, metaDataMap);
    }

    public LimitTO() {
    }

    public LimitTO(
      LimitActivityTO activity,
      List<LimitRuleTO> limitRuleList)
    {
        this();
        // Stores the given references as they are. The list is not copied, so later changes to the
        // caller's list are visible through this struct.
        this.activity = activity;
        this.limitRuleList = limitRuleList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LimitTO(LimitTO other) {
        // Each field that is set is rebuilt: the activity through its copy constructor, and the
        // rules as a new ArrayList of new LimitRuleTO copies. Adding or removing rules on one
        // object therefore leaves the other alone. Fields that are unset stay null.
        if (other.isSetActivity()) {
            this.activity = new LimitActivityTO(other.activity);
        }
        if (other.isSetLimitRuleList()) {
            List<LimitRuleTO> limitRuleListCopy = new ArrayList<LimitRuleTO>();
            for (LimitRuleTO other_element : other.limitRuleList) {
                limitRuleListCopy.add(new LimitRuleTO(other_element));
            }
            this.limitRuleList = limitRuleListCopy;
        }
    }

    public LimitTO deepCopy() {
        return new LimitTO(this);
    }

    @Override
    public void clear() {
        // Leaves both required fields unset, so validate throws until both are assigned again.
        this.activity = null;
        this.limitRuleList = null;
    }

    /**
 * 限购活动
 */
    public LimitActivityTO getActivity() {
        return this.activity;
    }

    /**
 * 限购活动
 */
    public LimitTO setActivity(LimitActivityTO activity) {
        this.activity = activity;
        return this;
    }

    public void unsetActivity() {
        this.activity = null;
    }

    /** Returns true if field activity is set (has been assigned a value) and false otherwise */
    public boolean isSetActivity() {
        return this.activity != null;
    }

    // Passing true does nothing, because setting the field itself marks it present; only false
    // clears it. The readers call this with true right after they assign the field.
    public void setActivityIsSet(boolean value) {
        if (!value) {
            this.activity = null;
        }
    }

    public int getLimitRuleListSize() {
        // An unset list reports 0, the same as an empty list, so use isSetLimitRuleList to tell
        // the two apart.
        return (this.limitRuleList == null) ? 0 : this.limitRuleList.size();
    }

    public Iterator<LimitRuleTO> getLimitRuleListIterator() {
        // Returns null rather than an empty iterator when the list is unset.
        return (this.limitRuleList == null) ? null : this.limitRuleList.iterator();
    }

    public void addToLimitRuleList(LimitRuleTO elem) {
        // The list is created on the first add, so adding one element also makes the field count
        // as set.
        if (this.limitRuleList == null) {
            this.limitRuleList = new ArrayList<LimitRuleTO>();
        }
        this.limitRuleList.add(elem);
    }

    /**
 * 限购规则列表
 */
    public List<LimitRuleTO> getLimitRuleList() {
        return this.limitRuleList;
    }

    /**
 * 限购规则列表
 */
    public LimitTO setLimitRuleList(List<LimitRuleTO> limitRuleList) {
        this.limitRuleList = limitRuleList;
        return this;
    }

    public void unsetLimitRuleList() {
        this.limitRuleList = null;
    }

    /** Returns true if field limitRuleList is set (has been assigned a value) and false otherwise */
    public boolean isSetLimitRuleList() {
        return this.limitRuleList != null;
    }

    public void setLimitRuleListIsSet(boolean value) {
        if (!value) {
            this.limitRuleList = null;
        }
    }

    // A null value unsets the field. Otherwise the value is cast, so a wrong type for activity
    // throws ClassCastException. The list cast is unchecked, so its elements are not type-checked
    // here.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case ACTIVITY:
            if (value == null) {
                unsetActivity();
            } else {
                setActivity((LimitActivityTO)value);
            }
            break;

        case LIMIT_RULE_LIST:
            if (value == null) {
                unsetLimitRuleList();
            } else {
                setLimitRuleList((List<LimitRuleTO>)value);
            }
            break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ACTIVITY:
            return getActivity();

        case LIMIT_RULE_LIST:
            return getLimitRuleList();

        }
        // Only reached if a _Fields constant exists with no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ACTIVITY:
            return isSetActivity();
        case LIMIT_RULE_LIST:
            return isSetLimitRuleList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof LimitTO)
            return this.equals((LimitTO)that);
        return false;
    }

    public boolean equals(LimitTO that) {
        if (that == null)
            return false;

        // A field matches when both sides are unset, or both are set and equal. If only one side
        // is set, the result is false. For example, a struct with activity null never equals one
        // with an activity, whatever their rule lists hold.
        boolean this_present_activity = true && this.isSetActivity();
        boolean that_present_activity = true && that.isSetActivity();
        if (this_present_activity || that_present_activity) {
            if (!(this_present_activity && that_present_activity))
                return false;
            if (!this.activity.equals(that.activity))
                return false;
        }

        boolean this_present_limitRuleList = true && this.isSetLimitRuleList();
        boolean that_present_limitRuleList = true && that.isSetLimitRuleList();
        if (this_present_limitRuleList || that_present_limitRuleList) {
            if (!(this_present_limitRuleList && that_present_limitRuleList))
                return false;
            // List.equals compares the elements in order, using LimitRuleTO.equals, so the same
            // rules in a different order are not equal.
            if (!this.limitRuleList.equals(that.limitRuleList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(LimitTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts an unset field (false) before a set field (true). If this activity
        // is unset and the other's is set, the result is negative and the rule lists are never
        // compared.
        lastComparison = Boolean.valueOf(isSetActivity()).compareTo(other.isSetActivity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActivity()) {
            lastComparison = TBaseHelper.compareTo(this.activity, other.activity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitRuleList()).compareTo(other.isSetLimitRuleList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitRuleList()) {
            // Only reached when both lists are set, because the presence comparison above has
            // already returned for a mismatch.
            lastComparison = TBaseHelper.compareTo(this.limitRuleList, other.limitRuleList);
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
        // The protocol chooses the encoding: a TTupleProtocol reports TupleScheme, and the other
        // protocols report StandardScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LimitTO(");

        sb.append("activity:");
        if (this.activity == null) {
            sb.append("null");
        } else {
            sb.append(this.activity);
        }
        sb.append(", ");
        sb.append("limitRuleList:");
        if (this.limitRuleList == null) {
            sb.append("null");
        } else {
            sb.append(this.limitRuleList);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // Throws on the first missing required field. The message includes toString(), which
        // prints absent fields as "null".
        if (activity == null) {
            throw new TProtocolException("Required field 'activity' was not present! Struct: " + toString());
        }
        if (limitRuleList == null) {
            throw new TProtocolException("Required field 'limitRuleList' was not present! Struct: " + toString());
        }
    }

    // Replaces default Java serialization with Thrift compact-protocol bytes. readObject must
    // decode the same format, so change the two together.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped so the failure fits the IOException signature that Java
            // serialization expects.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class LimitTOStandardSchemeFactory implements SchemeFactory {
        public LimitTOStandardScheme getScheme() {
            return new LimitTOStandardScheme();
        }
    }

    private static class LimitTOStandardScheme extends StandardScheme<LimitTO> {

        public void read(TProtocol iprot, LimitTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Reads fields in whatever order they arrive until the stop marker. Ids may
                // repeat, and the last value read wins.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the fields
                if (schemeField.type == 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ACTIVITY
                        // A field whose wire type does not match is skipped and left unset. If
                        // activity is skipped this way, the validate call at the end throws.
                        if (schemeField.type == 12) {
                            struct.activity = new LimitActivityTO();
                            struct.activity.read(iprot);
                            struct.setActivityIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // LIMIT_RULE_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Capacity is set from the count declared on the wire before any
                                // element is read.
                                struct.limitRuleList = new ArrayList<LimitRuleTO>(list.size);
                                LimitRuleTO element;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    element = new LimitRuleTO();
                                    element.read(iprot);
                                    struct.limitRuleList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLimitRuleListIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so data written with extra fields can
                        // still be decoded.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Checked after the whole struct has been read, so a message without either required
            // field throws after the stream is consumed.
            struct.validate();
        }

        public void write(TProtocol oprot, LimitTO struct) throws TException {
            // Validation runs before anything is written, so a struct missing a required field
            // throws instead of producing partial output.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // validate has already run, so this check and the one for the list always pass here.
            if (struct.activity != null) {
                oprot.writeFieldBegin(ACTIVITY_FIELD_DESC);
                struct.activity.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.limitRuleList != null) {
                oprot.writeFieldBegin(LIMIT_RULE_LIST_FIELD_DESC);
                {
                    // The list header records element type 12 (struct) and the count. The reader
                    // relies on that count to know how many elements follow.
                    oprot.writeListBegin(new TList((byte) 12, struct.limitRuleList.size()));
                    for (LimitRuleTO element : struct.limitRuleList)
                    {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class LimitTOTupleSchemeFactory implements SchemeFactory {
        public LimitTOTupleScheme getScheme() {
            return new LimitTOTupleScheme();
        }
    }

    private static class LimitTOTupleScheme extends TupleScheme<LimitTO> {

        @Override
        public void write(TProtocol prot, LimitTO struct) throws TException {
            // The tuple scheme works only with a TTupleProtocol, and the cast fails for any other
            // protocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Both fields are written by position with no presence flags and no validate call, so
            // both must be non-null here.
            struct.activity.write(oprot);
            {
                // The rule count is written as a plain i32 with no element-type byte, followed by
                // each rule in list order.
                oprot.writeI32(struct.limitRuleList.size());
                for (LimitRuleTO element : struct.limitRuleList)
                {
                    element.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, LimitTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields are read back in the order write emits them: the activity first, then the
            // count and the rules.
            struct.activity = new LimitActivityTO();
            struct.activity.read(iprot);
            struct.setActivityIsSet(true);
            {
                // This TList is built locally only to hold the count that was just read. No list
                // header is read from the wire.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.limitRuleList = new ArrayList<LimitRuleTO>(list.size);
                LimitRuleTO element;
                for (int i = 0; i < list.size; ++i)
                {
                    element = new LimitRuleTO();
                    element.read(iprot);
                    struct.limitRuleList.add(element);
                }
            }
            // Both fields always end up set after a tuple read, so no validate call follows.
            struct.setLimitRuleListIsSet(true);
        }
    }

}
