/*
 * Holds seventeen values (eleven ints, five strings and one list of strings) as an Apache Thrift
 * struct and moves them to and from a TProtocol. Each int field records whether it was assigned in
 * one shared BitSet, while each string and the list count as assigned when they are non-null. read
 * and write look up the protocol's scheme class in the static schemes map and hand off to either a
 * field-tagged standard scheme or a compact tuple scheme that starts with a 17-bit presence mask.
 * Java serialization goes through the same write and read using TCompactProtocol, and the _Fields
 * enum and metaDataMap let generic Thrift code reach each field by id or name.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class OperationCommentTO implements TBase<OperationCommentTO, OperationCommentTO._Fields>, Serializable, Cloneable {
    /**
     * Name passed to writeStructBegin by the standard scheme's write; the tuple scheme writes no
     * struct header at all.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OperationCommentTO");
    /**
     * Each descriptor pairs a field name with its wire id (1 to 17) and a Thrift type code: 8 is
     * I32, 11 is STRING and 15 is LIST. The standard read switches on the same ids and codes, so
     * an id or code changed here must also change there, in _Fields and in the tuple bit
     * positions, or peers using the old layout will have that field skipped.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)1);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short)2);
    private static final TField COMMENTS_FIELD_DESC = new TField("comments", (byte) 15, (short)3);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short)4);
    private static final TField IS_REQUIRED_FIELD_DESC = new TField("isRequired", (byte) 8, (short)5);
    private static final TField NEED_SWITCH_FIELD_DESC = new TField("needSwitch", (byte) 8, (short)6);
    private static final TField MIN_VERSION_FIELD_DESC = new TField("minVersion", (byte) 11, (short)7);
    private static final TField DIY_STATUS_FIELD_DESC = new TField("diyStatus", (byte) 8, (short)8);
    private static final TField NEED_DIY_SWITCH_FIELD_DESC = new TField("needDiySwitch", (byte) 8, (short)9);
    private static final TField DIY_MIN_VERSION_FIELD_DESC = new TField("diyMinVersion", (byte) 11, (short)10);
    private static final TField ENABLE_SWITCH_FIELD_DESC = new TField("enableSwitch", (byte) 8, (short)11);
    private static final TField NEED_ENABLE_SWITCH_FIELD_DESC = new TField("needEnableSwitch", (byte) 8, (short)12);
    private static final TField ENABLE_MIN_VERSION_FIELD_DESC = new TField("enableMinVersion", (byte) 11, (short)13);
    private static final TField SINGLE_CHOICE_SWITCH_FIELD_DESC = new TField("singleChoiceSwitch", (byte) 8, (short)14);
    private static final TField NEED_SINGLE_CHOICE_SWITCH_FIELD_DESC = new TField("needSingleChoiceSwitch", (byte) 8, (short)15);
    private static final TField SINGLE_CHOICE_SWITCH_MIN_VERSION_FIELD_DESC = new TField("singleChoiceSwitchMinVersion", (byte) 11, (short)16);
    private static final TField NEW_DIY_STATUS_FIELD_DESC = new TField("newDiyStatus", (byte) 8, (short)17);

    /**
     * Keyed by the IScheme class that a protocol reports from getScheme(); read and write look the
     * protocol's class up here, so only the standard and tuple schemes registered in the static
     * block below can be served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OperationCommentTO.OperationCommentTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OperationCommentTO.OperationCommentTOTupleSchemeFactory());
    }

    /**
     * These fields are public and can be assigned directly, but a direct assignment to an int
     * field does not touch its bit in __isset_bit_vector, so isSetStatus and the tuple writer
     * still see the old presence state; the setX methods keep value and bit together.
     */
    public int status;
    public int type;
    /**
     * Present exactly when non-null; setComments and the all-args constructor keep the caller's
     * list reference, so later changes to that list show up in this object.
     */
    public List<String> comments;
    /**
     * The five string fields follow the same rule as comments: null means unset, and there is no
     * separate presence bit.
     */
    public String name;
    public int isRequired;
    public int needSwitch;
    public String minVersion;
    public int diyStatus;
    public int needDiySwitch;
    public String diyMinVersion;
    public int enableSwitch;
    public int needEnableSwitch;
    public String enableMinVersion;
    public int singleChoiceSwitch;
    public int needSingleChoiceSwitch;
    public String singleChoiceSwitchMinVersion;
    public int newDiyStatus;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short)1, "status"),
        TYPE((short)2, "type"),
        COMMENTS((short)3, "comments"),
        NAME((short)4, "name"),
        IS_REQUIRED((short)5, "isRequired"),
        NEED_SWITCH((short)6, "needSwitch"),
        MIN_VERSION((short)7, "minVersion"),
        DIY_STATUS((short)8, "diyStatus"),
        NEED_DIY_SWITCH((short)9, "needDiySwitch"),
        DIY_MIN_VERSION((short)10, "diyMinVersion"),
        ENABLE_SWITCH((short)11, "enableSwitch"),
        NEED_ENABLE_SWITCH((short)12, "needEnableSwitch"),
        ENABLE_MIN_VERSION((short)13, "enableMinVersion"),
        SINGLE_CHOICE_SWITCH((short)14, "singleChoiceSwitch"),
        NEED_SINGLE_CHOICE_SWITCH((short)15, "needSingleChoiceSwitch"),
        SINGLE_CHOICE_SWITCH_MIN_VERSION((short)16, "singleChoiceSwitchMinVersion"),
        NEW_DIY_STATUS((short)17, "newDiyStatus");

        /**
         * Filled once in the static block from every constant's getFieldName(), so findByName
         * resolves names such as "minVersion" in constant time and returns null for any name not
         * listed.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id outside 1 to 17, which fieldForId passes through unchanged; the
         * standard read does not call this and switches on the raw id itself.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return TYPE;
                case 3:
                    return COMMENTS;
                case 4:
                    return NAME;
                case 5:
                    return IS_REQUIRED;
                case 6:
                    return NEED_SWITCH;
                case 7:
                    return MIN_VERSION;
                case 8:
                    return DIY_STATUS;
                case 9:
                    return NEED_DIY_SWITCH;
                case 10:
                    return DIY_MIN_VERSION;
                case 11:
                    return ENABLE_SWITCH;
                case 12:
                    return NEED_ENABLE_SWITCH;
                case 13:
                    return ENABLE_MIN_VERSION;
                case 14:
                    return SINGLE_CHOICE_SWITCH;
                case 15:
                    return NEED_SINGLE_CHOICE_SWITCH;
                case 16:
                    return SINGLE_CHOICE_SWITCH_MIN_VERSION;
                case 17:
                    return NEW_DIY_STATUS;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an exception, e.g. findByThriftIdOrThrow(18)
         * throws IllegalArgumentException with the message "Field 18 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Lookup is exact and case-sensitive: "minVersion" matches MIN_VERSION but "MinVersion"
         * returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Wire id and field name are fixed at construction and exposed through the TFieldIdEnum
         * getters for generic Thrift code.
         */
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

    /**
     * Bit positions 0 to 10 inside __isset_bit_vector, one for each int field in id order; the
     * string and list fields have no bit because their presence is read from null. A new int field
     * would need the next free index here.
     */
    private static final int __STATUS_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __ISREQUIRED_ISSET_ID = 2;
    private static final int __NEEDSWITCH_ISSET_ID = 3;
    private static final int __DIYSTATUS_ISSET_ID = 4;
    private static final int __NEEDDIYSWITCH_ISSET_ID = 5;
    private static final int __ENABLESWITCH_ISSET_ID = 6;
    private static final int __NEEDENABLESWITCH_ISSET_ID = 7;
    private static final int __SINGLECHOICESWITCH_ISSET_ID = 8;
    private static final int __NEEDSINGLECHOICESWITCH_ISSET_ID = 9;
    private static final int __NEWDIYSTATUS_ISSET_ID = 10;
    /**
     * Shared presence record for the eleven int fields; BitSet grows on demand, so the 11 is only
     * a starting size, and every bit starts clear.
     */
    private BitSet __isset_bit_vector = new BitSet(11);
    /**
     * Immutable per-field metadata used by generic Thrift utilities; it is registered globally
     * against this class in the static block so those utilities can find it from the class alone.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields order. Every entry uses requirement type 3,
        // Thrift's default requirement, so no field is marked required or optional. The value
        // types match the descriptors, and comments is described as a list (15) of strings (11).
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COMMENTS, new FieldMetaData("comments", (byte) 3, 
                new ListMetaData((byte) 15, 
                new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, 
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.IS_REQUIRED, new FieldMetaData("isRequired", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NEED_SWITCH, new FieldMetaData("needSwitch", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MIN_VERSION, new FieldMetaData("minVersion", (byte) 3, 
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DIY_STATUS, new FieldMetaData("diyStatus", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NEED_DIY_SWITCH, new FieldMetaData("needDiySwitch", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DIY_MIN_VERSION, new FieldMetaData("diyMinVersion", (byte) 3, 
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ENABLE_SWITCH, new FieldMetaData("enableSwitch", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NEED_ENABLE_SWITCH, new FieldMetaData("needEnableSwitch", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ENABLE_MIN_VERSION, new FieldMetaData("enableMinVersion", (byte) 3, 
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SINGLE_CHOICE_SWITCH, new FieldMetaData("singleChoiceSwitch", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NEED_SINGLE_CHOICE_SWITCH, new FieldMetaData("needSingleChoiceSwitch", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SINGLE_CHOICE_SWITCH_MIN_VERSION, new FieldMetaData("singleChoiceSwitchMinVersion", (byte) 3, 
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NEW_DIY_STATUS, new FieldMetaData("newDiyStatus", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        // Wrapped unmodifiable before it is published, so callers of metaDataMap cannot add or
        // replace entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OperationCommentTO.class, metaDataMap);
    }

    /**
     * Leaves every int at 0 with its bit clear and every reference null, so each isSet check
     * returns false until a value is assigned.
     */
    public OperationCommentTO() {
    }

    /**
     * Marks all eleven int fields as set, even when the value passed is 0. Strings and the list
     * are stored by reference and count as set only when non-null, so passing null for name leaves
     * isSetName() false.
     */
    public OperationCommentTO(
            int status,
            int type,
            List<String> comments,
            String name,
            int isRequired,
            int needSwitch,
            String minVersion,
            int diyStatus,
            int needDiySwitch,
            String diyMinVersion,
            int enableSwitch,
            int needEnableSwitch,
            String enableMinVersion,
            int singleChoiceSwitch,
            int needSingleChoiceSwitch,
            String singleChoiceSwitchMinVersion,
            int newDiyStatus) {
        this();
        this.status = status;
        setStatusIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        this.comments = comments;
        this.name = name;
        this.isRequired = isRequired;
        setIsRequiredIsSet(true);
        this.needSwitch = needSwitch;
        setNeedSwitchIsSet(true);
        this.minVersion = minVersion;
        this.diyStatus = diyStatus;
        setDiyStatusIsSet(true);
        this.needDiySwitch = needDiySwitch;
        setNeedDiySwitchIsSet(true);
        this.diyMinVersion = diyMinVersion;
        this.enableSwitch = enableSwitch;
        setEnableSwitchIsSet(true);
        this.needEnableSwitch = needEnableSwitch;
        setNeedEnableSwitchIsSet(true);
        this.enableMinVersion = enableMinVersion;
        this.singleChoiceSwitch = singleChoiceSwitch;
        setSingleChoiceSwitchIsSet(true);
        this.needSingleChoiceSwitch = needSingleChoiceSwitch;
        setNeedSingleChoiceSwitchIsSet(true);
        this.singleChoiceSwitchMinVersion = singleChoiceSwitchMinVersion;
        this.newDiyStatus = newDiyStatus;
        setNewDiyStatusIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OperationCommentTO(OperationCommentTO other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly, so an int that
        // is unset there is also unset in the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Int values are copied whether or not their bit is set, so an unset field's leftover
        // value is carried over as well.
        this.status = other.status;
        this.type = other.type;
        // The list is rebuilt element by element into a new ArrayList, so adding to or removing
        // from the copy's list does not affect the original; the String elements themselves are
        // shared.
        if (other.isSetComments()) {
            List<String> __this__comments = new ArrayList<String>();
            for (String other_element : other.comments) {
                __this__comments.add(other_element);
            }
            this.comments = __this__comments;
        }
        // Strings are shared by reference; a null source leaves this field null and therefore
        // unset.
        if (other.isSetName()) {
            this.name = other.name;
        }
        this.isRequired = other.isRequired;
        this.needSwitch = other.needSwitch;
        if (other.isSetMinVersion()) {
            this.minVersion = other.minVersion;
        }
        this.diyStatus = other.diyStatus;
        this.needDiySwitch = other.needDiySwitch;
        if (other.isSetDiyMinVersion()) {
            this.diyMinVersion = other.diyMinVersion;
        }
        this.enableSwitch = other.enableSwitch;
        this.needEnableSwitch = other.needEnableSwitch;
        if (other.isSetEnableMinVersion()) {
            this.enableMinVersion = other.enableMinVersion;
        }
        this.singleChoiceSwitch = other.singleChoiceSwitch;
        this.needSingleChoiceSwitch = other.needSingleChoiceSwitch;
        if (other.isSetSingleChoiceSwitchMinVersion()) {
            this.singleChoiceSwitchMinVersion = other.singleChoiceSwitchMinVersion;
        }
        this.newDiyStatus = other.newDiyStatus;
    }

    @Override
    public OperationCommentTO deepCopy() {
        return new OperationCommentTO(this);
    }

    @Override
    public void clear() {
        setStatusIsSet(false);
        this.status = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.comments = null;
        this.name = null;
        setIsRequiredIsSet(false);
        this.isRequired = 0;
        setNeedSwitchIsSet(false);
        this.needSwitch = 0;
        this.minVersion = null;
        setDiyStatusIsSet(false);
        this.diyStatus = 0;
        setNeedDiySwitchIsSet(false);
        this.needDiySwitch = 0;
        this.diyMinVersion = null;
        setEnableSwitchIsSet(false);
        this.enableSwitch = 0;
        setNeedEnableSwitchIsSet(false);
        this.needEnableSwitch = 0;
        this.enableMinVersion = null;
        setSingleChoiceSwitchIsSet(false);
        this.singleChoiceSwitch = 0;
        setNeedSingleChoiceSwitchIsSet(false);
        this.needSingleChoiceSwitch = 0;
        this.singleChoiceSwitchMinVersion = null;
        setNewDiyStatusIsSet(false);
        this.newDiyStatus = 0;
    }

    /**
     * Returns the stored value whether or not the field is set, e.g. 0 after clear(); call
     * isSetStatus() to tell a real 0 from an unset field. The other int getters behave the same
     * way.
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * Sets the value and bit 0 together and returns this, so calls chain: new
     * OperationCommentTO().setStatus(1).setType(2) leaves status and type both set.
     */
    public OperationCommentTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the int keeps its value, so getStatus() still returns it and
     * the standard write still emits it, while the tuple write leaves it out.
     */
    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    /**
     * Changes only the presence bit, not the value; read and the constructors use it to mark a
     * field after assigning it directly.
     */
    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    /**
     * Stores type and sets bit 1; returns this for chaining.
     */
    public OperationCommentTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    /**
     * Like unsetStatus, only bit 1 is cleared and the value stays in place.
     */
    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    /**
     * Returns 0 for a null list, so an unset list and an empty one look the same here, though
     * isSetComments() tells them apart.
     */
    public int getCommentsSize() {
        return (this.comments == null) ? 0 : this.comments.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check for
     * null before iterating.
     */
    public Iterator<String> getCommentsIterator() {
        return (this.comments == null) ? null : this.comments.iterator();
    }

    /**
     * Creates the list on first use, so the first addToComments call also makes isSetComments()
     * true; with an existing list, duplicates are kept in insertion order.
     */
    public void addToComments(String elem) {
        if (this.comments == null) {
            this.comments = new ArrayList<String>();
        }
        this.comments.add(elem);
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this object.
     */
    public List<String> getComments() {
        return this.comments;
    }

    /**
     * Keeps the caller's reference as is; passing null unsets the field.
     */
    public OperationCommentTO setComments(List<String> comments) {
        this.comments = comments;
        return this;
    }

    /**
     * Presence of the list is derived from null, so nulling it is all that unsetting takes.
     */
    public void unsetComments() {
        this.comments = null;
    }

    /** Returns true if field comments is set (has been assigned a value) and false otherwise */
    public boolean isSetComments() {
        return this.comments != null;
    }

    /**
     * Only false has an effect, by nulling the list; true changes nothing because presence already
     * follows from the list being non-null.
     */
    public void setCommentsIsSet(boolean value) {
        if (!value) {
            this.comments = null;
        }
    }

    public String getName() {
        return this.name;
    }

    /**
     * setName(null) leaves the field unset, and the standard write then leaves out field 4.
     */
    public OperationCommentTO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name is set (has been assigned a value) and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Same rule as setCommentsIsSet: false nulls the name, true leaves it unchanged.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public int getIsRequired() {
        return this.isRequired;
    }

    /**
     * Stores the value and sets bit 2 (__ISREQUIRED_ISSET_ID); returns this for chaining.
     */
    public OperationCommentTO setIsRequired(int isRequired) {
        this.isRequired = isRequired;
        setIsRequiredIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only; the value stays and is still emitted by the standard write.
     */
    public void unsetIsRequired() {
        __isset_bit_vector.clear(__ISREQUIRED_ISSET_ID);
    }

    /** Returns true if field isRequired is set (has been assigned a value) and false otherwise */
    public boolean isSetIsRequired() {
        return __isset_bit_vector.get(__ISREQUIRED_ISSET_ID);
    }

    public void setIsRequiredIsSet(boolean value) {
        __isset_bit_vector.set(__ISREQUIRED_ISSET_ID, value);
    }

    public int getNeedSwitch() {
        return this.needSwitch;
    }

    /**
     * Stores the value and sets bit 3; returns this for chaining.
     */
    public OperationCommentTO setNeedSwitch(int needSwitch) {
        this.needSwitch = needSwitch;
        setNeedSwitchIsSet(true);
        return this;
    }

    /**
     * Clears bit 3 only; getNeedSwitch() keeps returning the last value.
     */
    public void unsetNeedSwitch() {
        __isset_bit_vector.clear(__NEEDSWITCH_ISSET_ID);
    }

    /** Returns true if field needSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedSwitch() {
        return __isset_bit_vector.get(__NEEDSWITCH_ISSET_ID);
    }

    public void setNeedSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__NEEDSWITCH_ISSET_ID, value);
    }

    public String getMinVersion() {
        return this.minVersion;
    }

    /**
     * A null argument makes minVersion unset, and the standard write then leaves out field 7.
     */
    public OperationCommentTO setMinVersion(String minVersion) {
        this.minVersion = minVersion;
        return this;
    }

    public void unsetMinVersion() {
        this.minVersion = null;
    }

    /** Returns true if field minVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetMinVersion() {
        return this.minVersion != null;
    }

    /**
     * false nulls minVersion; true has no effect, since presence follows from the value.
     */
    public void setMinVersionIsSet(boolean value) {
        if (!value) {
            this.minVersion = null;
        }
    }

    public int getDiyStatus() {
        return this.diyStatus;
    }

    /**
     * Stores the value and sets bit 4; returns this for chaining.
     */
    public OperationCommentTO setDiyStatus(int diyStatus) {
        this.diyStatus = diyStatus;
        setDiyStatusIsSet(true);
        return this;
    }

    public void unsetDiyStatus() {
        __isset_bit_vector.clear(__DIYSTATUS_ISSET_ID);
    }

    /** Returns true if field diyStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetDiyStatus() {
        return __isset_bit_vector.get(__DIYSTATUS_ISSET_ID);
    }

    public void setDiyStatusIsSet(boolean value) {
        __isset_bit_vector.set(__DIYSTATUS_ISSET_ID, value);
    }

    public int getNeedDiySwitch() {
        return this.needDiySwitch;
    }

    /**
     * Stores the value and sets bit 5; returns this for chaining.
     */
    public OperationCommentTO setNeedDiySwitch(int needDiySwitch) {
        this.needDiySwitch = needDiySwitch;
        setNeedDiySwitchIsSet(true);
        return this;
    }

    public void unsetNeedDiySwitch() {
        __isset_bit_vector.clear(__NEEDDIYSWITCH_ISSET_ID);
    }

    /** Returns true if field needDiySwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedDiySwitch() {
        return __isset_bit_vector.get(__NEEDDIYSWITCH_ISSET_ID);
    }

    public void setNeedDiySwitchIsSet(boolean value) {
        __isset_bit_vector.set(__NEEDDIYSWITCH_ISSET_ID, value);
    }

    public String getDiyMinVersion() {
        return this.diyMinVersion;
    }

    /**
     * Null-based presence, as with minVersion: null here means field 10 is left out of both
     * encodings.
     */
    public OperationCommentTO setDiyMinVersion(String diyMinVersion) {
        this.diyMinVersion = diyMinVersion;
        return this;
    }

    public void unsetDiyMinVersion() {
        this.diyMinVersion = null;
    }

    /** Returns true if field diyMinVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetDiyMinVersion() {
        return this.diyMinVersion != null;
    }

    public void setDiyMinVersionIsSet(boolean value) {
        if (!value) {
            this.diyMinVersion = null;
        }
    }

    public int getEnableSwitch() {
        return this.enableSwitch;
    }

    /**
     * Stores the value and sets bit 6; returns this for chaining.
     */
    public OperationCommentTO setEnableSwitch(int enableSwitch) {
        this.enableSwitch = enableSwitch;
        setEnableSwitchIsSet(true);
        return this;
    }

    public void unsetEnableSwitch() {
        __isset_bit_vector.clear(__ENABLESWITCH_ISSET_ID);
    }

    /** Returns true if field enableSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetEnableSwitch() {
        return __isset_bit_vector.get(__ENABLESWITCH_ISSET_ID);
    }

    public void setEnableSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__ENABLESWITCH_ISSET_ID, value);
    }

    public int getNeedEnableSwitch() {
        return this.needEnableSwitch;
    }

    /**
     * Stores the value and sets bit 7; returns this for chaining.
     */
    public OperationCommentTO setNeedEnableSwitch(int needEnableSwitch) {
        this.needEnableSwitch = needEnableSwitch;
        setNeedEnableSwitchIsSet(true);
        return this;
    }

    public void unsetNeedEnableSwitch() {
        __isset_bit_vector.clear(__NEEDENABLESWITCH_ISSET_ID);
    }

    /** Returns true if field needEnableSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedEnableSwitch() {
        return __isset_bit_vector.get(__NEEDENABLESWITCH_ISSET_ID);
    }

    public void setNeedEnableSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__NEEDENABLESWITCH_ISSET_ID, value);
    }

    public String getEnableMinVersion() {
        return this.enableMinVersion;
    }

    /**
     * Null-based presence: null leaves out field 13 from both encodings.
     */
    public OperationCommentTO setEnableMinVersion(String enableMinVersion) {
        this.enableMinVersion = enableMinVersion;
        return this;
    }

    public void unsetEnableMinVersion() {
        this.enableMinVersion = null;
    }

    /** Returns true if field enableMinVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetEnableMinVersion() {
        return this.enableMinVersion != null;
    }

    public void setEnableMinVersionIsSet(boolean value) {
        if (!value) {
            this.enableMinVersion = null;
        }
    }

    public int getSingleChoiceSwitch() {
        return this.singleChoiceSwitch;
    }

    /**
     * Stores the value and sets bit 8; returns this for chaining.
     */
    public OperationCommentTO setSingleChoiceSwitch(int singleChoiceSwitch) {
        this.singleChoiceSwitch = singleChoiceSwitch;
        setSingleChoiceSwitchIsSet(true);
        return this;
    }

    public void unsetSingleChoiceSwitch() {
        __isset_bit_vector.clear(__SINGLECHOICESWITCH_ISSET_ID);
    }

    /** Returns true if field singleChoiceSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetSingleChoiceSwitch() {
        return __isset_bit_vector.get(__SINGLECHOICESWITCH_ISSET_ID);
    }

    public void setSingleChoiceSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__SINGLECHOICESWITCH_ISSET_ID, value);
    }

    public int getNeedSingleChoiceSwitch() {
        return this.needSingleChoiceSwitch;
    }

    /**
     * Stores the value and sets bit 9; returns this for chaining.
     */
    public OperationCommentTO setNeedSingleChoiceSwitch(int needSingleChoiceSwitch) {
        this.needSingleChoiceSwitch = needSingleChoiceSwitch;
        setNeedSingleChoiceSwitchIsSet(true);
        return this;
    }

    public void unsetNeedSingleChoiceSwitch() {
        __isset_bit_vector.clear(__NEEDSINGLECHOICESWITCH_ISSET_ID);
    }

    /** Returns true if field needSingleChoiceSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedSingleChoiceSwitch() {
        return __isset_bit_vector.get(__NEEDSINGLECHOICESWITCH_ISSET_ID);
    }

    public void setNeedSingleChoiceSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__NEEDSINGLECHOICESWITCH_ISSET_ID, value);
    }

    public String getSingleChoiceSwitchMinVersion() {
        return this.singleChoiceSwitchMinVersion;
    }

    /**
     * Null-based presence: null leaves out field 16 from both encodings.
     */
    public OperationCommentTO setSingleChoiceSwitchMinVersion(String singleChoiceSwitchMinVersion) {
        this.singleChoiceSwitchMinVersion = singleChoiceSwitchMinVersion;
        return this;
    }

    public void unsetSingleChoiceSwitchMinVersion() {
        this.singleChoiceSwitchMinVersion = null;
    }

    /** Returns true if field singleChoiceSwitchMinVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetSingleChoiceSwitchMinVersion() {
        return this.singleChoiceSwitchMinVersion != null;
    }

    public void setSingleChoiceSwitchMinVersionIsSet(boolean value) {
        if (!value) {
            this.singleChoiceSwitchMinVersion = null;
        }
    }

    public int getNewDiyStatus() {
        return this.newDiyStatus;
    }

    /**
     * Stores the value and sets bit 10, the last of the int presence bits; returns this for
     * chaining.
     */
    public OperationCommentTO setNewDiyStatus(int newDiyStatus) {
        this.newDiyStatus = newDiyStatus;
        setNewDiyStatusIsSet(true);
        return this;
    }

    public void unsetNewDiyStatus() {
        __isset_bit_vector.clear(__NEWDIYSTATUS_ISSET_ID);
    }

    /** Returns true if field newDiyStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetNewDiyStatus() {
        return __isset_bit_vector.get(__NEWDIYSTATUS_ISSET_ID);
    }

    public void setNewDiyStatusIsSet(boolean value) {
        __isset_bit_vector.set(__NEWDIYSTATUS_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's type, so passing a
     * Long for an int field throws ClassCastException, and a null field makes the switch throw
     * NullPointerException. The cast to List<String> is unchecked, so a list holding other element
     * types is accepted here and only fails when its elements are later used as strings.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

            case COMMENTS:
                if (value == null) {
                    unsetComments();
                } else {
                    setComments((List<String>)value);
                }
                break;

            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String)value);
                }
                break;

            case IS_REQUIRED:
                if (value == null) {
                    unsetIsRequired();
                } else {
                    setIsRequired((Integer)value);
                }
                break;

            case NEED_SWITCH:
                if (value == null) {
                    unsetNeedSwitch();
                } else {
                    setNeedSwitch((Integer)value);
                }
                break;

            case MIN_VERSION:
                if (value == null) {
                    unsetMinVersion();
                } else {
                    setMinVersion((String)value);
                }
                break;

            case DIY_STATUS:
                if (value == null) {
                    unsetDiyStatus();
                } else {
                    setDiyStatus((Integer)value);
                }
                break;

            case NEED_DIY_SWITCH:
                if (value == null) {
                    unsetNeedDiySwitch();
                } else {
                    setNeedDiySwitch((Integer)value);
                }
                break;

            case DIY_MIN_VERSION:
                if (value == null) {
                    unsetDiyMinVersion();
                } else {
                    setDiyMinVersion((String)value);
                }
                break;

            case ENABLE_SWITCH:
                if (value == null) {
                    unsetEnableSwitch();
                } else {
                    setEnableSwitch((Integer)value);
                }
                break;

            case NEED_ENABLE_SWITCH:
                if (value == null) {
                    unsetNeedEnableSwitch();
                } else {
                    setNeedEnableSwitch((Integer)value);
                }
                break;

            case ENABLE_MIN_VERSION:
                if (value == null) {
                    unsetEnableMinVersion();
                } else {
                    setEnableMinVersion((String)value);
                }
                break;

            case SINGLE_CHOICE_SWITCH:
                if (value == null) {
                    unsetSingleChoiceSwitch();
                } else {
                    setSingleChoiceSwitch((Integer)value);
                }
                break;

            case NEED_SINGLE_CHOICE_SWITCH:
                if (value == null) {
                    unsetNeedSingleChoiceSwitch();
                } else {
                    setNeedSingleChoiceSwitch((Integer)value);
                }
                break;

            case SINGLE_CHOICE_SWITCH_MIN_VERSION:
                if (value == null) {
                    unsetSingleChoiceSwitchMinVersion();
                } else {
                    setSingleChoiceSwitchMinVersion((String)value);
                }
                break;

            case NEW_DIY_STATUS:
                if (value == null) {
                    unsetNewDiyStatus();
                } else {
                    setNewDiyStatus((Integer)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                return Integer.valueOf(getStatus());

            case TYPE:
                return Integer.valueOf(getType());

            case COMMENTS:
                return getComments();

            case NAME:
                return getName();

            case IS_REQUIRED:
                return Integer.valueOf(getIsRequired());

            case NEED_SWITCH:
                return Integer.valueOf(getNeedSwitch());

            case MIN_VERSION:
                return getMinVersion();

            case DIY_STATUS:
                return Integer.valueOf(getDiyStatus());

            case NEED_DIY_SWITCH:
                return Integer.valueOf(getNeedDiySwitch());

            case DIY_MIN_VERSION:
                return getDiyMinVersion();

            case ENABLE_SWITCH:
                return Integer.valueOf(getEnableSwitch());

            case NEED_ENABLE_SWITCH:
                return Integer.valueOf(getNeedEnableSwitch());

            case ENABLE_MIN_VERSION:
                return getEnableMinVersion();

            case SINGLE_CHOICE_SWITCH:
                return Integer.valueOf(getSingleChoiceSwitch());

            case NEED_SINGLE_CHOICE_SWITCH:
                return Integer.valueOf(getNeedSingleChoiceSwitch());

            case SINGLE_CHOICE_SWITCH_MIN_VERSION:
                return getSingleChoiceSwitchMinVersion();

            case NEW_DIY_STATUS:
                return Integer.valueOf(getNewDiyStatus());

        }
        // Reached only by a _Fields constant that has no case above; a null field has already
        // thrown NullPointerException at the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike setFieldValue and getFieldValue, a null field is rejected explicitly with
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STATUS:
                return isSetStatus();
            case TYPE:
                return isSetType();
            case COMMENTS:
                return isSetComments();
            case NAME:
                return isSetName();
            case IS_REQUIRED:
                return isSetIsRequired();
            case NEED_SWITCH:
                return isSetNeedSwitch();
            case MIN_VERSION:
                return isSetMinVersion();
            case DIY_STATUS:
                return isSetDiyStatus();
            case NEED_DIY_SWITCH:
                return isSetNeedDiySwitch();
            case DIY_MIN_VERSION:
                return isSetDiyMinVersion();
            case ENABLE_SWITCH:
                return isSetEnableSwitch();
            case NEED_ENABLE_SWITCH:
                return isSetNeedEnableSwitch();
            case ENABLE_MIN_VERSION:
                return isSetEnableMinVersion();
            case SINGLE_CHOICE_SWITCH:
                return isSetSingleChoiceSwitch();
            case NEED_SINGLE_CHOICE_SWITCH:
                return isSetNeedSingleChoiceSwitch();
            case SINGLE_CHOICE_SWITCH_MIN_VERSION:
                return isSetSingleChoiceSwitchMinVersion();
            case NEW_DIY_STATUS:
                return isSetNewDiyStatus();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any object: null or an object of another type gives false, and an
        // OperationCommentTO goes to the typed overload.
        if (that == null) {
            return false;
        }
        if (that instanceof OperationCommentTO) {
            return this.equals((OperationCommentTO)that);
        }
        return false;
    }

    /**
     * Int fields are compared by value without looking at their presence bits, so an unset status
     * of 5 equals a set status of 5. Strings and the list must be either both null or both
     * non-null and equal; the lists are compared in element order.
     */
    public boolean equals(OperationCommentTO that) {
        if (that == null) {
            return false;
        }

        // Both flags are constant true for int fields, so the outer test always passes and the
        // inner one never returns false; what decides the result is the value comparison below.
        boolean this_present_status = true;
        boolean that_present_status = true;
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status)) {
                return false;
            }
            if (this.status != that.status) {
                return false;
            }
        }

        boolean this_present_type = true;
        boolean that_present_type = true;
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type)) {
                return false;
            }
            if (this.type != that.type) {
                return false;
            }
        }

        // For reference fields presence means non-null: both null skips the comparison, one null
        // returns false, and otherwise List.equals compares the elements in order.
        boolean this_present_comments = true && this.isSetComments();
        boolean that_present_comments = true && that.isSetComments();
        if (this_present_comments || that_present_comments) {
            if (!(this_present_comments && that_present_comments)) {
                return false;
            }
            if (!this.comments.equals(that.comments)) {
                return false;
            }
        }

        // Same presence-then-equals pattern as comments, using String.equals; the other string
        // fields below follow it too.
        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name)) {
                return false;
            }
            if (!this.name.equals(that.name)) {
                return false;
            }
        }

        boolean this_present_isRequired = true;
        boolean that_present_isRequired = true;
        if (this_present_isRequired || that_present_isRequired) {
            if (!(this_present_isRequired && that_present_isRequired)) {
                return false;
            }
            if (this.isRequired != that.isRequired) {
                return false;
            }
        }

        boolean this_present_needSwitch = true;
        boolean that_present_needSwitch = true;
        if (this_present_needSwitch || that_present_needSwitch) {
            if (!(this_present_needSwitch && that_present_needSwitch)) {
                return false;
            }
            if (this.needSwitch != that.needSwitch) {
                return false;
            }
        }

        boolean this_present_minVersion = true && this.isSetMinVersion();
        boolean that_present_minVersion = true && that.isSetMinVersion();
        if (this_present_minVersion || that_present_minVersion) {
            if (!(this_present_minVersion && that_present_minVersion)) {
                return false;
            }
            if (!this.minVersion.equals(that.minVersion)) {
                return false;
            }
        }

        boolean this_present_diyStatus = true;
        boolean that_present_diyStatus = true;
        if (this_present_diyStatus || that_present_diyStatus) {
            if (!(this_present_diyStatus && that_present_diyStatus)) {
                return false;
            }
            if (this.diyStatus != that.diyStatus) {
                return false;
            }
        }

        boolean this_present_needDiySwitch = true;
        boolean that_present_needDiySwitch = true;
        if (this_present_needDiySwitch || that_present_needDiySwitch) {
            if (!(this_present_needDiySwitch && that_present_needDiySwitch)) {
                return false;
            }
            if (this.needDiySwitch != that.needDiySwitch) {
                return false;
            }
        }

        boolean this_present_diyMinVersion = true && this.isSetDiyMinVersion();
        boolean that_present_diyMinVersion = true && that.isSetDiyMinVersion();
        if (this_present_diyMinVersion || that_present_diyMinVersion) {
            if (!(this_present_diyMinVersion && that_present_diyMinVersion)) {
                return false;
            }
            if (!this.diyMinVersion.equals(that.diyMinVersion)) {
                return false;
            }
        }

        boolean this_present_enableSwitch = true;
        boolean that_present_enableSwitch = true;
        if (this_present_enableSwitch || that_present_enableSwitch) {
            if (!(this_present_enableSwitch && that_present_enableSwitch)) {
                return false;
            }
            if (this.enableSwitch != that.enableSwitch) {
                return false;
            }
        }

        boolean this_present_needEnableSwitch = true;
        boolean that_present_needEnableSwitch = true;
        if (this_present_needEnableSwitch || that_present_needEnableSwitch) {
            if (!(this_present_needEnableSwitch && that_present_needEnableSwitch)) {
                return false;
            }
            if (this.needEnableSwitch != that.needEnableSwitch) {
                return false;
            }
        }

        boolean this_present_enableMinVersion = true && this.isSetEnableMinVersion();
        boolean that_present_enableMinVersion = true && that.isSetEnableMinVersion();
        if (this_present_enableMinVersion || that_present_enableMinVersion) {
            if (!(this_present_enableMinVersion && that_present_enableMinVersion)) {
                return false;
            }
            if (!this.enableMinVersion.equals(that.enableMinVersion)) {
                return false;
            }
        }

        boolean this_present_singleChoiceSwitch = true;
        boolean that_present_singleChoiceSwitch = true;
        if (this_present_singleChoiceSwitch || that_present_singleChoiceSwitch) {
            if (!(this_present_singleChoiceSwitch && that_present_singleChoiceSwitch)) {
                return false;
            }
            if (this.singleChoiceSwitch != that.singleChoiceSwitch) {
                return false;
            }
        }

        boolean this_present_needSingleChoiceSwitch = true;
        boolean that_present_needSingleChoiceSwitch = true;
        if (this_present_needSingleChoiceSwitch || that_present_needSingleChoiceSwitch) {
            if (!(this_present_needSingleChoiceSwitch && that_present_needSingleChoiceSwitch)) {
                return false;
            }
            if (this.needSingleChoiceSwitch != that.needSingleChoiceSwitch) {
                return false;
            }
        }

        boolean this_present_singleChoiceSwitchMinVersion = true && this.isSetSingleChoiceSwitchMinVersion();
        boolean that_present_singleChoiceSwitchMinVersion = true && that.isSetSingleChoiceSwitchMinVersion();
        if (this_present_singleChoiceSwitchMinVersion || that_present_singleChoiceSwitchMinVersion) {
            if (!(this_present_singleChoiceSwitchMinVersion && that_present_singleChoiceSwitchMinVersion)) {
                return false;
            }
            if (!this.singleChoiceSwitchMinVersion.equals(that.singleChoiceSwitchMinVersion)) {
                return false;
            }
        }

        boolean this_present_newDiyStatus = true;
        boolean that_present_newDiyStatus = true;
        if (this_present_newDiyStatus || that_present_newDiyStatus) {
            if (!(this_present_newDiyStatus && that_present_newDiyStatus)) {
                return false;
            }
            if (this.newDiyStatus != that.newDiyStatus) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OperationCommentTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unlike equals, this uses the int presence bits, so equal values with different presence
        // still compare as different here.
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComments()).compareTo(other.isSetComments());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComments()) {
            // The lists are compared through TBaseHelper only when both are non-null, which the
            // presence check above has already ensured.
            lastComparison = TBaseHelper.compareTo(this.comments, other.comments);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsRequired()).compareTo(other.isSetIsRequired());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsRequired()) {
            lastComparison = TBaseHelper.compareTo(this.isRequired, other.isRequired);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNeedSwitch()).compareTo(other.isSetNeedSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.needSwitch, other.needSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMinVersion()).compareTo(other.isSetMinVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMinVersion()) {
            lastComparison = TBaseHelper.compareTo(this.minVersion, other.minVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiyStatus()).compareTo(other.isSetDiyStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiyStatus()) {
            lastComparison = TBaseHelper.compareTo(this.diyStatus, other.diyStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNeedDiySwitch()).compareTo(other.isSetNeedDiySwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedDiySwitch()) {
            lastComparison = TBaseHelper.compareTo(this.needDiySwitch, other.needDiySwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiyMinVersion()).compareTo(other.isSetDiyMinVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiyMinVersion()) {
            lastComparison = TBaseHelper.compareTo(this.diyMinVersion, other.diyMinVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnableSwitch()).compareTo(other.isSetEnableSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnableSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.enableSwitch, other.enableSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNeedEnableSwitch()).compareTo(other.isSetNeedEnableSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedEnableSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.needEnableSwitch, other.needEnableSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnableMinVersion()).compareTo(other.isSetEnableMinVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnableMinVersion()) {
            lastComparison = TBaseHelper.compareTo(this.enableMinVersion, other.enableMinVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSingleChoiceSwitch()).compareTo(other.isSetSingleChoiceSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSingleChoiceSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.singleChoiceSwitch, other.singleChoiceSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNeedSingleChoiceSwitch()).compareTo(other.isSetNeedSingleChoiceSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedSingleChoiceSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.needSingleChoiceSwitch, other.needSingleChoiceSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSingleChoiceSwitchMinVersion()).compareTo(other.isSetSingleChoiceSwitchMinVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSingleChoiceSwitchMinVersion()) {
            lastComparison = TBaseHelper.compareTo(this.singleChoiceSwitchMinVersion, other.singleChoiceSwitchMinVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNewDiyStatus()).compareTo(other.isSetNewDiyStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNewDiyStatus()) {
            lastComparison = TBaseHelper.compareTo(this.newDiyStatus, other.newDiyStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matched in both presence and value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OperationCommentTO(");
        boolean first = true;

        sb.append("status:");
        sb.append(this.status);
        first = false;
        // first is false from the first field onward, so every later field is preceded by ", " and
        // the output never begins with a separator.
        if (!first) sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) sb.append(", ");
        sb.append("comments:");
        if (this.comments == null) {
            sb.append("null");
        } else {
            sb.append(this.comments);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("isRequired:");
        sb.append(this.isRequired);
        first = false;
        if (!first) sb.append(", ");
        sb.append("needSwitch:");
        sb.append(this.needSwitch);
        first = false;
        if (!first) sb.append(", ");
        sb.append("minVersion:");
        if (this.minVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.minVersion);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("diyStatus:");
        sb.append(this.diyStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("needDiySwitch:");
        sb.append(this.needDiySwitch);
        first = false;
        if (!first) sb.append(", ");
        sb.append("diyMinVersion:");
        if (this.diyMinVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.diyMinVersion);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("enableSwitch:");
        sb.append(this.enableSwitch);
        first = false;
        if (!first) sb.append(", ");
        sb.append("needEnableSwitch:");
        sb.append(this.needEnableSwitch);
        first = false;
        if (!first) sb.append(", ");
        sb.append("enableMinVersion:");
        if (this.enableMinVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.enableMinVersion);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("singleChoiceSwitch:");
        sb.append(this.singleChoiceSwitch);
        first = false;
        if (!first) sb.append(", ");
        sb.append("needSingleChoiceSwitch:");
        sb.append(this.needSingleChoiceSwitch);
        first = false;
        if (!first) sb.append(", ");
        sb.append("singleChoiceSwitchMinVersion:");
        if (this.singleChoiceSwitchMinVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.singleChoiceSwitchMinVersion);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("newDiyStatus:");
        sb.append(this.newDiyStatus);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of the standard read and the start of the standard write; it performs no
     * checks, which matches metadata that marks no field as required.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact encoding straight onto the object
     * stream; TCompactProtocol reports the standard scheme, so the tagged field layout is used,
     * and a TException is rethrown as an IOException carrying it as the cause.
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
            // Deserialization skips field initializers, so the bit vector has to be recreated here.
            __isset_bit_vector = new BitSet(1);
            // Reads back what writeObject wrote through the standard scheme; any field missing
            // from the stream keeps its default value, 0 or null with its bit clear.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Registered in schemes under StandardScheme.class; each getScheme call returns a new
     * stateless scheme object.
     */
    private static class OperationCommentTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public OperationCommentTO.OperationCommentTOStandardScheme newScheme() {
            return new OperationCommentTO.OperationCommentTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type code, so fields can be skipped,
     * reordered or added by the peer without breaking the reader.
     */
    private static class OperationCommentTOStandardScheme extends StandardScheme {

        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            read(iprot, (OperationCommentTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            write(oprot, (OperationCommentTO) base);
        }

        /**
         * Reads field headers until the stop marker (type 0). A known id with the expected type
         * code is stored and marked set; an unknown id or a type mismatch is skipped with
         * TProtocolUtil.skip. Fields absent from the stream keep whatever this object already
         * held, because read does not clear it first.
         */
        public void read(TProtocol iprot, OperationCommentTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // STATUS
                        // The type code is checked before reading, so a peer that sends field 1 as
                        // a string has it skipped rather than misread as an int.
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TYPE
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // COMMENTS
                        if (schemeField.type == 15) {
                            {
                                // The list header supplies the element count; the ArrayList is
                                // created at that size and exactly that many strings are read,
                                // replacing any list already present.
                                TList _list16 = iprot.readListBegin();
                                struct.comments = new ArrayList<String>(_list16.size);
                                for (int _i17 = 0; _i17 < _list16.size; ++_i17)
                                {
                                    String _elem18;
                                    _elem18 = iprot.readString();
                                    struct.comments.add(_elem18);
                                }
                                iprot.readListEnd();
                            }
                            // Presence of the list already follows from it being non-null, so this
                            // call only keeps the pattern the other fields use.
                            struct.setCommentsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // NAME
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // IS_REQUIRED
                        if (schemeField.type == 8) {
                            struct.isRequired = iprot.readI32();
                            struct.setIsRequiredIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // NEED_SWITCH
                        if (schemeField.type == 8) {
                            struct.needSwitch = iprot.readI32();
                            struct.setNeedSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // MIN_VERSION
                        if (schemeField.type == 11) {
                            struct.minVersion = iprot.readString();
                            struct.setMinVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // DIY_STATUS
                        if (schemeField.type == 8) {
                            struct.diyStatus = iprot.readI32();
                            struct.setDiyStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // NEED_DIY_SWITCH
                        if (schemeField.type == 8) {
                            struct.needDiySwitch = iprot.readI32();
                            struct.setNeedDiySwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // DIY_MIN_VERSION
                        if (schemeField.type == 11) {
                            struct.diyMinVersion = iprot.readString();
                            struct.setDiyMinVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // ENABLE_SWITCH
                        if (schemeField.type == 8) {
                            struct.enableSwitch = iprot.readI32();
                            struct.setEnableSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // NEED_ENABLE_SWITCH
                        if (schemeField.type == 8) {
                            struct.needEnableSwitch = iprot.readI32();
                            struct.setNeedEnableSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // ENABLE_MIN_VERSION
                        if (schemeField.type == 11) {
                            struct.enableMinVersion = iprot.readString();
                            struct.setEnableMinVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // SINGLE_CHOICE_SWITCH
                        if (schemeField.type == 8) {
                            struct.singleChoiceSwitch = iprot.readI32();
                            struct.setSingleChoiceSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // NEED_SINGLE_CHOICE_SWITCH
                        if (schemeField.type == 8) {
                            struct.needSingleChoiceSwitch = iprot.readI32();
                            struct.setNeedSingleChoiceSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // SINGLE_CHOICE_SWITCH_MIN_VERSION
                        if (schemeField.type == 11) {
                            struct.singleChoiceSwitchMinVersion = iprot.readString();
                            struct.setSingleChoiceSwitchMinVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // NEW_DIY_STATUS
                        if (schemeField.type == 8) {
                            struct.newDiyStatus = iprot.readI32();
                            struct.setNewDiyStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An id outside 1 to 17 is skipped by its type code, so a peer that has more
                    // fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, skipped ones included, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Checks the struct only after the whole struct has been consumed, so the stream sits
            // at the end of the struct even if validation failed.
            struct.validate();
        }

        /**
         * Writes fields in id order and ends with a stop marker. The eleven ints are written every
         * time, with their current value even when the presence bit is clear, while the list and
         * strings are written only when non-null. Example: after clear(), the output holds status
         * through newDiyStatus as eleven zero ints and no string or list fields.
         */
        public void write(TProtocol oprot, OperationCommentTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            // Only a non-null list is written; an empty list is still written, with size 0, so it
            // reads back as empty rather than null.
            if (struct.comments != null) {
                oprot.writeFieldBegin(COMMENTS_FIELD_DESC);
                // The list header records element type 11 (string) and the current size, and then
                // each element is written in list order.
                oprot.writeListBegin(new TList((byte) 11, struct.comments.size()));
                for (String _iter19 : struct.comments)
                {
                    oprot.writeString(_iter19);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(IS_REQUIRED_FIELD_DESC);
            oprot.writeI32(struct.isRequired);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(NEED_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.needSwitch);
            oprot.writeFieldEnd();
            if (struct.minVersion != null) {
                oprot.writeFieldBegin(MIN_VERSION_FIELD_DESC);
                oprot.writeString(struct.minVersion);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(DIY_STATUS_FIELD_DESC);
            oprot.writeI32(struct.diyStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(NEED_DIY_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.needDiySwitch);
            oprot.writeFieldEnd();
            if (struct.diyMinVersion != null) {
                oprot.writeFieldBegin(DIY_MIN_VERSION_FIELD_DESC);
                oprot.writeString(struct.diyMinVersion);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ENABLE_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.enableSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(NEED_ENABLE_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.needEnableSwitch);
            oprot.writeFieldEnd();
            if (struct.enableMinVersion != null) {
                oprot.writeFieldBegin(ENABLE_MIN_VERSION_FIELD_DESC);
                oprot.writeString(struct.enableMinVersion);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SINGLE_CHOICE_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.singleChoiceSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(NEED_SINGLE_CHOICE_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.needSingleChoiceSwitch);
            oprot.writeFieldEnd();
            if (struct.singleChoiceSwitchMinVersion != null) {
                oprot.writeFieldBegin(SINGLE_CHOICE_SWITCH_MIN_VERSION_FIELD_DESC);
                oprot.writeString(struct.singleChoiceSwitchMinVersion);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(NEW_DIY_STATUS_FIELD_DESC);
            oprot.writeI32(struct.newDiyStatus);
            oprot.writeFieldEnd();
            // The stop marker is what ends the standard read's loop; without it the reader would
            // go on reading the next bytes as a field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OperationCommentTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public OperationCommentTO.OperationCommentTOTupleScheme newScheme() {
            return new OperationCommentTO.OperationCommentTOTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers: a 17-bit presence mask followed by the present
     * values in id order. Both sides must share this exact field list, because positions are
     * implied rather than tagged. It requires a TTupleProtocol, and the cast below throws
     * ClassCastException for any other protocol.
     */
    private static class OperationCommentTOTupleScheme extends TupleScheme {

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (OperationCommentTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (OperationCommentTO) base);
        }

        public void write(TProtocol prot, OperationCommentTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1; int fields use their presence bit and the others use
            // non-null. Example: with only status and name set, bits 0 and 3 are set, and after
            // the mask come status as an int and then name as a string.
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }
            if (struct.isSetType()) {
                optionals.set(1);
            }
            if (struct.isSetComments()) {
                optionals.set(2);
            }
            if (struct.isSetName()) {
                optionals.set(3);
            }
            if (struct.isSetIsRequired()) {
                optionals.set(4);
            }
            if (struct.isSetNeedSwitch()) {
                optionals.set(5);
            }
            if (struct.isSetMinVersion()) {
                optionals.set(6);
            }
            if (struct.isSetDiyStatus()) {
                optionals.set(7);
            }
            if (struct.isSetNeedDiySwitch()) {
                optionals.set(8);
            }
            if (struct.isSetDiyMinVersion()) {
                optionals.set(9);
            }
            if (struct.isSetEnableSwitch()) {
                optionals.set(10);
            }
            if (struct.isSetNeedEnableSwitch()) {
                optionals.set(11);
            }
            if (struct.isSetEnableMinVersion()) {
                optionals.set(12);
            }
            if (struct.isSetSingleChoiceSwitch()) {
                optionals.set(13);
            }
            if (struct.isSetNeedSingleChoiceSwitch()) {
                optionals.set(14);
            }
            if (struct.isSetSingleChoiceSwitchMinVersion()) {
                optionals.set(15);
            }
            if (struct.isSetNewDiyStatus()) {
                optionals.set(16);
            }
            // The count of 17 must match the readBitSet(17) in read, or the values that follow are
            // misaligned.
            oprot.writeBitSet(optionals, 17);
            // Values are written in the same order as the mask bits, and only those whose bit was
            // set, so the reader can pair each value with its field.
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetComments()) {
                {
                    // Writes the list's size and then its strings; no element type is written
                    // because both sides know it is string.
                    oprot.writeI32(struct.comments.size());
                    for (String _iter20 : struct.comments)
                    {
                        oprot.writeString(_iter20);
                    }
                }
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetIsRequired()) {
                oprot.writeI32(struct.isRequired);
            }
            if (struct.isSetNeedSwitch()) {
                oprot.writeI32(struct.needSwitch);
            }
            if (struct.isSetMinVersion()) {
                oprot.writeString(struct.minVersion);
            }
            if (struct.isSetDiyStatus()) {
                oprot.writeI32(struct.diyStatus);
            }
            if (struct.isSetNeedDiySwitch()) {
                oprot.writeI32(struct.needDiySwitch);
            }
            if (struct.isSetDiyMinVersion()) {
                oprot.writeString(struct.diyMinVersion);
            }
            if (struct.isSetEnableSwitch()) {
                oprot.writeI32(struct.enableSwitch);
            }
            if (struct.isSetNeedEnableSwitch()) {
                oprot.writeI32(struct.needEnableSwitch);
            }
            if (struct.isSetEnableMinVersion()) {
                oprot.writeString(struct.enableMinVersion);
            }
            if (struct.isSetSingleChoiceSwitch()) {
                oprot.writeI32(struct.singleChoiceSwitch);
            }
            if (struct.isSetNeedSingleChoiceSwitch()) {
                oprot.writeI32(struct.needSingleChoiceSwitch);
            }
            if (struct.isSetSingleChoiceSwitchMinVersion()) {
                oprot.writeString(struct.singleChoiceSwitchMinVersion);
            }
            if (struct.isSetNewDiyStatus()) {
                oprot.writeI32(struct.newDiyStatus);
            }
        }

        /**
         * Reads the 17-bit mask and then only the flagged values, in the writer's order. Fields
         * whose bit is clear are left untouched rather than reset, so reading into a used object
         * keeps its earlier values. Example: incoming with only bit 3 set reads one string into
         * name and changes nothing else.
         */
        public void read(TProtocol prot, OperationCommentTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(17);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(1)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The element count comes from the int the writer put first, and the element
                    // type is fixed to string (11) here, since the tuple form does not carry it.
                    TList _list21 = new TList((byte) 11, iprot.readI32());
                    struct.comments = new ArrayList<String>(_list21.size);
                    for (int _i22 = 0; _i22 < _list21.size; ++_i22)
                    {
                        String _elem23;
                        _elem23 = iprot.readString();
                        struct.comments.add(_elem23);
                    }
                }
                // The list is non-null at this point, so this call leaves the already-present
                // state as it is.
                struct.setCommentsIsSet(true);
            }
            if (incoming.get(3)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.isRequired = iprot.readI32();
                struct.setIsRequiredIsSet(true);
            }
            if (incoming.get(5)) {
                struct.needSwitch = iprot.readI32();
                struct.setNeedSwitchIsSet(true);
            }
            if (incoming.get(6)) {
                struct.minVersion = iprot.readString();
                struct.setMinVersionIsSet(true);
            }
            if (incoming.get(7)) {
                struct.diyStatus = iprot.readI32();
                struct.setDiyStatusIsSet(true);
            }
            if (incoming.get(8)) {
                struct.needDiySwitch = iprot.readI32();
                struct.setNeedDiySwitchIsSet(true);
            }
            if (incoming.get(9)) {
                struct.diyMinVersion = iprot.readString();
                struct.setDiyMinVersionIsSet(true);
            }
            if (incoming.get(10)) {
                struct.enableSwitch = iprot.readI32();
                struct.setEnableSwitchIsSet(true);
            }
            if (incoming.get(11)) {
                struct.needEnableSwitch = iprot.readI32();
                struct.setNeedEnableSwitchIsSet(true);
            }
            if (incoming.get(12)) {
                struct.enableMinVersion = iprot.readString();
                struct.setEnableMinVersionIsSet(true);
            }
            if (incoming.get(13)) {
                struct.singleChoiceSwitch = iprot.readI32();
                struct.setSingleChoiceSwitchIsSet(true);
            }
            if (incoming.get(14)) {
                struct.needSingleChoiceSwitch = iprot.readI32();
                struct.setNeedSingleChoiceSwitchIsSet(true);
            }
            if (incoming.get(15)) {
                struct.singleChoiceSwitchMinVersion = iprot.readString();
                struct.setSingleChoiceSwitchMinVersionIsSet(true);
            }
            // Bit 16, the last mask position, maps to field 17, newDiyStatus.
            if (incoming.get(16)) {
                struct.newDiyStatus = iprot.readI32();
                struct.setNewDiyStatusIsSet(true);
            }
        }
    }

}
