/*
 * Holds one level of a campaign rule as a Thrift struct: a list of discount conditions, an integer
 * action type and a list of discount actions, all optional. Presence of the two lists is tracked
 * by their being non-null, while the primitive actionType uses a bit in __isset_bit_vector. read
 * and write pick a scheme object from the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields and skips unknown ones, while the tuple scheme writes a
 * presence bitmask followed by bare values. Java serialization goes through the same write and
 * read path using the compact protocol, and equals, compareTo and toString look only at fields
 * that are set.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.unit;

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
import java.util.List;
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
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class LevelTO implements Serializable, Cloneable, TBase<LevelTO, LevelTO._Fields>{
    /**
     * Wire descriptors: the ids 1, 2 and 3 and the types here must match the case labels in
     * LevelTOStandardScheme.read and the _Fields ids, or a reader will skip the field as unknown.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LevelTO");
    private static final TField CONDITION_LIST_FIELD_DESC = new TField("conditionList", org.apache.thrift.protocol.TType.LIST, (short) 1);
    private static final TField ACTION_TYPE_FIELD_DESC = new TField("actionType", org.apache.thrift.protocol.TType.I32, (short) 2);
    private static final TField ACTION_LIST_FIELD_DESC = new TField("actionList", org.apache.thrift.protocol.TType.LIST, (short) 3);

    /**
     * Keyed by the scheme class a protocol reports through getScheme; read and write look up their
     * factory here, so both entries must exist before any instance is serialized, which the static
     * block below ensures.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new LevelTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LevelTOTupleSchemeFactory());
    }

    /**
     * Public fields can be assigned directly; for the two lists, null means unset, so assigning a
     * list makes isSetConditionList or isSetActionList true without any other call.
     */
    public List<DiscountConditionTO> conditionList;
    /**
     * A primitive cannot be null, so whether actionType is set lives in bit __ACTIONTYPE_ISSET_ID
     * of __isset_bit_vector; assigning this field directly leaves that bit unchanged, and write
     * will then omit the value.
     */
    public int actionType;
    public List<DiscountActionTO> actionList;

    private static final int __ACTIONTYPE_ISSET_ID = 0;
    /**
     * Only one bit is needed because actionType is the sole primitive field.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields optionals[] = {_Fields.CONDITION_LIST, _Fields.ACTION_TYPE, _Fields.ACTION_LIST};

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        CONDITION_LIST((short) 1, "conditionList"),
        ACTION_TYPE((short) 2, "actionType"),
        ACTION_LIST((short) 3, "actionList");

        /**
         * Filled once by the static block below from every constant, so findByName resolves the
         * wire names conditionList, actionType and actionList.
         */
        private static final Map<String, _Fields> byName = new HashMap();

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
        public short getThriftFieldId() {
            return _thriftId;
        }
        public String getFieldName() {
            return _fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids come from the wire; any id other than 1 to 3 returns null, which lets callers
            // treat it as an unknown field.
            switch (fieldId) {
                case 1: // CONDITION_LIST
                    return CONDITION_LIST;
                case 2: // ACTION_TYPE
                    return ACTION_TYPE;
                case 3: // ACTION_LIST
                    return ACTION_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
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
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Every field is declared OPTIONAL; the list entries record their element struct classes
        // so generic Thrift utilities can walk nested DiscountConditionTO and DiscountActionTO
        // values.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.CONDITION_LIST, new org.apache.thrift.meta_data.FieldMetaData("conditionList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiscountConditionTO.class))));
        tmpMap.put(_Fields.ACTION_TYPE, new org.apache.thrift.meta_data.FieldMetaData("actionType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ACTION_LIST, new org.apache.thrift.meta_data.FieldMetaData("actionList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiscountActionTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the read-only map under LevelTO.class, so the metadata can be found by class
        // without an instance.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(LevelTO.class, metaDataMap);
    }

    public LevelTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LevelTO(LevelTO other) {
        // Copies the isset bits first so actionType keeps its set or unset state, then clones list
        // elements one by one through their own copy constructors, so the new ArrayLists share no
        // element objects with other. Unset lists stay null.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetConditionList()) {
            List<DiscountConditionTO> __this__conditionList = new ArrayList<DiscountConditionTO>();
            for (DiscountConditionTO other_element : other.conditionList) {
                __this__conditionList.add(new DiscountConditionTO(other_element));
            }
            this.conditionList = __this__conditionList;
        }
        // Copied even when unset; the bit copied above decides whether it counts.
        this.actionType = other.actionType;
        if (other.isSetActionList()) {
            List<DiscountActionTO> __this__actionList = new ArrayList<DiscountActionTO>();
            for (DiscountActionTO other_element : other.actionList) {
                __this__actionList.add(new DiscountActionTO(other_element));
            }
            this.actionList = __this__actionList;
        }
    }

    @Override
    public LevelTO deepCopy() {
        return new LevelTO(this);
    }

    @Override
    public void clear() {
        // Returns to the state of a new instance: lists null, bit cleared and actionType back to 0
        // so no stale value lingers.
        this.conditionList = null;
        setActionTypeIsSet(false);
        this.actionType = 0;
        this.actionList = null;
    }

    public int getConditionListSize() {
        return (this.conditionList == null) ? 0 : this.conditionList.size();
    }

    public java.util.Iterator<DiscountConditionTO> getConditionListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.conditionList == null) ? null : this.conditionList.iterator();
    }

    public void addToConditionList(DiscountConditionTO elem) {
        // Creates the list lazily, so the first add also makes isSetConditionList true.
        if (this.conditionList == null) {
            this.conditionList = new ArrayList<DiscountConditionTO>();
        }
        this.conditionList.add(elem);
    }

    public List<DiscountConditionTO> getConditionList() {
        // Returns the live list, not a copy; changes made through it affect this struct.
        return this.conditionList;
    }

    public LevelTO setConditionList(List<DiscountConditionTO> conditionList) {
        this.conditionList = conditionList;
        return this;
    }

    public void unsetConditionList() {
        this.conditionList = null;
    }

    public boolean isSetConditionList() {
        return this.conditionList != null;
    }

    /**
     * Presence of a list is its nullness, so passing true has no effect; only false changes
     * anything, by dropping the list.
     */
    public void setConditionListIsSet(boolean value) {
        if (!value) {
            this.conditionList = null;
        }
    }

    public int getActionType() {
        return this.actionType;
    }

    /**
     * Also raises the isset bit, which is what makes write include actionType; returns this so
     * calls can chain.
     */
    public LevelTO setActionType(int actionType) {
        this.actionType = actionType;
        setActionTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the old int stays in actionType and getActionType still returns it.
     */
    public void unsetActionType() {
        __isset_bit_vector.clear(__ACTIONTYPE_ISSET_ID);
    }

    public boolean isSetActionType() {
        return __isset_bit_vector.get(__ACTIONTYPE_ISSET_ID);
    }

    public void setActionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ACTIONTYPE_ISSET_ID, value);
    }

    public int getActionListSize() {
        return (this.actionList == null) ? 0 : this.actionList.size();
    }

    public java.util.Iterator<DiscountActionTO> getActionListIterator() {
        return (this.actionList == null) ? null : this.actionList.iterator();
    }

    public void addToActionList(DiscountActionTO elem) {
        // Same lazy creation as addToConditionList: the first add makes isSetActionList true.
        if (this.actionList == null) {
            this.actionList = new ArrayList<>();
        }
        this.actionList.add(elem);
    }

    public List<DiscountActionTO> getActionList() {
        return this.actionList;
    }

    public LevelTO setActionList(List<DiscountActionTO> actionList) {
        this.actionList = actionList;
        return this;
    }

    public void unsetActionList() {
        this.actionList = null;
    }

    public boolean isSetActionList() {
        return this.actionList != null;
    }

    /**
     * As with the condition list, true has no effect and false drops the list.
     */
    public void setActionListIsSet(boolean value) {
        if (!value) {
            this.actionList = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter keyed by _Fields, where a null value unsets the field. For ACTION_TYPE
        // the value is cast to Integer and unboxed, so passing any other type throws
        // ClassCastException.
        switch (field) {
            case CONDITION_LIST:
                if (value == null) {
                    unsetConditionList();
                } else {
                    setConditionList((List<DiscountConditionTO>) value);
                }
                break;

            case ACTION_TYPE:
                if (value == null) {
                    unsetActionType();
                } else {
                    setActionType((Integer) value);
                }
                break;

            case ACTION_LIST:
                if (value == null) {
                    unsetActionList();
                } else {
                    setActionList((List<DiscountActionTO>) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CONDITION_LIST:
                return getConditionList();

            case ACTION_TYPE:
                // Boxes actionType even when unset, so an unset field reads back as 0 here; isSet
                // is the way to tell the two apart.
                return getActionType();

            case ACTION_LIST:
                return getActionList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here up front; otherwise the switch on null would throw
        // NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CONDITION_LIST:
                return isSetConditionList();
            case ACTION_TYPE:
                return isSetActionType();
            case ACTION_LIST:
                return isSetActionList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof LevelTO)
            return this.equals((LevelTO) that);
        return false;
    }

    public boolean equals(LevelTO that) {
        // Compares field by field: two unset fields count as equal, one set and one unset are
        // unequal, and two set fields compare by value. For example, an unset actionType of 0
        // against a set actionType of 0 returns false even though the ints match. List equality
        // uses List.equals and so the element classes' equals.
        if (that == null)
            return false;

        boolean this_present_conditionList = true && this.isSetConditionList();
        boolean that_present_conditionList = true && that.isSetConditionList();
        if (this_present_conditionList || that_present_conditionList) {
            if (!(this_present_conditionList && that_present_conditionList))
                return false;
            if (!this.conditionList.equals(that.conditionList))
                return false;
        }

        boolean this_present_actionType = true && this.isSetActionType();
        boolean that_present_actionType = true && that.isSetActionType();
        if (this_present_actionType || that_present_actionType) {
            if (!(this_present_actionType && that_present_actionType))
                return false;
            if (this.actionType != that.actionType)
                return false;
        }

        boolean this_present_actionList = true && this.isSetActionList();
        boolean that_present_actionList = true && that.isSetActionList();
        if (this_present_actionList || that_present_actionList) {
            if (!(this_present_actionList && that_present_actionList))
                return false;
            if (!this.actionList.equals(that.actionList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(LevelTO other) {
        // Instances of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Orders by each field in id order, first by presence and then by value. Boolean false
        // sorts before true, so a struct lacking a field sorts before one that has it. For
        // example, if only this has conditionList, the first comparison gives 1 and is returned at
        // once.
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetConditionList()).compareTo(other.isSetConditionList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConditionList()) {
            lastComparison = TBaseHelper.compareTo(this.conditionList, other.conditionList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActionType()).compareTo(other.isSetActionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActionType()) {
            lastComparison = TBaseHelper.compareTo(this.actionType, other.actionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActionList()).compareTo(other.isSetActionList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActionList()) {
            lastComparison = TBaseHelper.compareTo(this.actionList, other.actionList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol reports TupleScheme.class or StandardScheme.class, which selects the
        // matching factory; a fresh scheme object is created on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only set fields, using first to put a comma before all but the first; with only
        // actionType 3 set the result is LevelTO(actionType:3), and with nothing set it is
        // LevelTO().
        StringBuilder sb = new StringBuilder("LevelTO(");
        boolean first = true;

        if (isSetConditionList()) {
            sb.append("conditionList:");
            if (this.conditionList == null) {
                sb.append("null");
            } else {
                sb.append(this.conditionList);
            }
            first = false;
        }
        if (isSetActionType()) {
            if (!first) sb.append(", ");
            sb.append("actionType:");
            sb.append(this.actionType);
            first = false;
        }
        if (isSetActionList()) {
            if (!first) sb.append(", ");
            sb.append("actionList:");
            if (this.actionList == null) {
                sb.append("null");
            } else {
                sb.append(this.actionList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks because no field is required; the standard scheme still calls it before
     * writing and after reading.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Java serialization writes the Thrift compact encoding instead of default field
        // serialization, so only set fields travel; TException is wrapped because writeObject may
        // only throw IOException.
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reads back what writeObject wrote, so both must keep using TCompactProtocol.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class LevelTOStandardSchemeFactory implements SchemeFactory {
        public LevelTOStandardScheme getScheme() {
            // Returns a new scheme on each call, so no scheme object carries state between reads
            // or writes.
            return new LevelTOStandardScheme();
        }
    }

    private static class LevelTOStandardScheme extends StandardScheme<LevelTO> {
        public void read(TProtocol iprot, LevelTO struct) throws TException {
            TField schemeField;
            // Reads tagged fields in any order until a STOP marker. Unknown ids and fields of the
            // wrong type are skipped, so data written with extra fields still reads. Fields absent
            // from the input keep whatever this struct already held, since nothing is cleared
            // first.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // CONDITION_LIST
                        // A field is stored only when its wire type matches the declared type. Any
                        // other field goes to TProtocolUtil.skip and leaves the struct untouched.
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Replaces any existing list and presizes it from the count in the
                                // list header; each element is then read in place by its own
                                // struct reader.
                                struct.conditionList = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    DiscountConditionTO element;
                                    element = new DiscountConditionTO();
                                    element.read(iprot);
                                    struct.conditionList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setConditionListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ACTION_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // The value and its bit are set together, so an actionType read from
                            // the wire counts as set.
                            struct.actionType = iprot.readI32();
                            struct.setActionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ACTION_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.actionList = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    DiscountActionTO element;
                                    element = new DiscountActionTO();
                                    element.read(iprot);
                                    struct.actionList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setActionListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are consumed here so the stream stays aligned for the
                        // next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(TProtocol oprot, LevelTO struct) throws TException {
            // Writes only set fields, each with its id and type header, then a STOP marker that
            // ends the reader's loop. An empty but non-null list is still written, as a header
            // with size 0.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.conditionList != null) {
                if (struct.isSetConditionList()) {
                    oprot.writeFieldBegin(CONDITION_LIST_FIELD_DESC);
                    {
                        // The list header carries element type STRUCT and the count the reader
                        // uses to presize and loop.
                        oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.conditionList.size()));
                        for (DiscountConditionTO element : struct.conditionList) {
                            element.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Governed by the bit, not the value, so an actionType of 0 that was set is still
            // written.
            if (struct.isSetActionType()) {
                oprot.writeFieldBegin(ACTION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.actionType);
                oprot.writeFieldEnd();
            }
            if (struct.actionList != null) {
                if (struct.isSetActionList()) {
                    oprot.writeFieldBegin(ACTION_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.actionList.size()));
                        for (DiscountActionTO element : struct.actionList) {
                            element.write(oprot);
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

    private static class LevelTOTupleSchemeFactory implements SchemeFactory {
        public LevelTOTupleScheme getScheme() {
            return new LevelTOTupleScheme();
        }
    }

    private static class LevelTOTupleScheme extends TupleScheme<LevelTO> {

        @Override
        public void write(TProtocol prot, LevelTO struct) throws TException {
            // Relies on the caller passing a TTupleProtocol; any other protocol fails this cast.
            // Writes a three-bit presence mask, bit 0 conditionList, bit 1 actionType and bit 2
            // actionList, then only the present values in that same order, with no field ids or
            // type tags.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // For example, with only actionType set the mask has just bit 1 on and the body after
            // it is a single i32.
            BitSet optionals = new BitSet();
            if (struct.isSetConditionList()) {
                optionals.set(0);
            }
            if (struct.isSetActionType()) {
                optionals.set(1);
            }
            if (struct.isSetActionList()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetConditionList()) {
                {
                    // Lists go out as an i32 count followed by the elements, with no element-type
                    // header, unlike the standard scheme.
                    oprot.writeI32(struct.conditionList.size());
                    for (DiscountConditionTO element : struct.conditionList) {
                        element.write(oprot);
                    }
                }
            }
            if (struct.isSetActionType()) {
                oprot.writeI32(struct.actionType);
            }
            if (struct.isSetActionList()) {
                {
                    oprot.writeI32(struct.actionList.size());
                    for (DiscountActionTO element : struct.actionList) {
                        element.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, LevelTO struct) throws TException {
            // Mirrors write exactly: the mask width of 3 and the field order must match write,
            // since the tuple format has no tags to resynchronise on. Fields whose bit is clear
            // are left as they were.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                {
                    // The TList is built locally from the count alone to drive the loop; no list
                    // header is read from the stream.
                    TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.conditionList = new ArrayList<>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        DiscountConditionTO element;
                        element = new DiscountConditionTO();
                        element.read(iprot);
                        struct.conditionList.add(element);
                    }
                }
                struct.setConditionListIsSet(true);
            }
            if (incoming.get(1)) {
                // Value and bit are set together, as in the standard scheme.
                struct.actionType = iprot.readI32();
                struct.setActionTypeIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Same count-then-elements layout that write used for actionList.
                    TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.actionList = new ArrayList<>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        DiscountActionTO element;
                        element = new DiscountActionTO();
                        element.read(iprot);
                        struct.actionList.add(element);
                    }
                }
                struct.setActionListIsSet(true);
            }
        }
    }

}
