/*
 * Holds one quick-entry item, made of three int fields and two string fields, and converts it to
 * and from Thrift protocols. The int fields keep their "set" state in a bit vector, while each
 * string counts as set whenever it is non-null. The read and write methods look up a scheme by the
 * key the protocol reports. The standard scheme sends tagged field headers ended by a stop marker,
 * and the tuple scheme sends a five-bit presence mask followed by bare values. Java serialization
 * goes through the compact protocol, and static blocks register both schemes and the field
 * metadata when the class loads.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * @brief 快捷方式项目
 */
public class QuickEntryItemTO implements Serializable, Cloneable, TBase<QuickEntryItemTO, QuickEntryItemTO._Fields> {
    /**
     * 快捷方式项目类型
     */
    public int itemType;
    /**
     * 展现规则
     */
    public int showRule;
    /**
     * 排序
     */
    public int sort;
    /**
     * 降级场景的文案
     */
    public String dropDefinedName;
    /**
     * 泄漏场景下的文案
     */
    public String leakageDefinedName;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 快捷方式项目类型
         */
        ITEM_TYPE((short) 1, "itemType"),
        /**
         * 展现规则
         */
        SHOW_RULE((short) 2, "showRule"),
        /**
         * 排序
         */
        SORT((short) 3, "sort"),
        /**
         * 降级场景的文案
         */
        DROP_DEFINED_NAME((short) 4, "dropDefinedName"),
        /**
         * 泄漏场景下的文案
         */
        LEAKAGE_DEFINED_NAME((short) 5, "leakageDefinedName");

        /**
         * Filled once by the static block below, this map lets findByName turn a field name into
         * its constant with an exact, case-sensitive key match; an unknown name gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * The numeric tag carried in field headers. It must match the ids in the TField
         * descriptors, the cases in findByThriftId and the cases in the standard scheme's read
         * switch.
         */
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
            // Ids outside 1 to 5, including 0 and negative values, fall to the default branch and
            // give null, and fieldForId passes that null on unchanged.
            switch (fieldId) {
                case 1: // ITEM_TYPE
                    return ITEM_TYPE;
                case 2: // SHOW_RULE
                    return SHOW_RULE;
                case 3: // SORT
                    return SORT;
                case 4: // DROP_DEFINED_NAME
                    return DROP_DEFINED_NAME;
                case 5: // LEAKAGE_DEFINED_NAME
                    return LEAKAGE_DEFINED_NAME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(6) gets null from findByThriftId and throws
            // IllegalArgumentException with the message "Field 6 doesn't exist!".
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
    private static final int __ITEMTYPE_ISSET_ID = 0;
    private static final int __SHOWRULE_ISSET_ID = 1;
    private static final int __SORT_ISSET_ID = 2;
    /**
     * Assigned by the last static block as an unmodifiable EnumMap, so callers can read it but
     * cannot change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bits 0, 1 and 2 record whether itemType, showRule and sort were assigned, because an int
     * cannot be null and 0 is both its default and a valid value. The string fields need no bit.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    private static final TStruct STRUCT_DESC = new TStruct("QuickEntryItemTO");

    /**
     * Each descriptor pairs a field name with its wire type code and id. The standard scheme
     * writes these headers, so the codes 8 and 11 must match the checks in its read and the value
     * types in metaDataMap.
     */
    private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte) 8, (short) 1);
    private static final TField SHOW_RULE_FIELD_DESC = new TField("showRule", (byte) 8, (short) 2);
    private static final TField SORT_FIELD_DESC = new TField("sort", (byte) 8, (short) 3);
    private static final TField DROP_DEFINED_NAME_FIELD_DESC = new TField("dropDefinedName", (byte) 11, (short) 4);
    private static final TField LEAKAGE_DEFINED_NAME_FIELD_DESC = new TField("leakageDefinedName", (byte) 11, (short) 5);

    /**
     * Keyed by the scheme class a protocol reports from getScheme(), and filled by the static
     * block near the end of the class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Leaves every field unset: the ints are 0 with their bits clear, and both strings are null.
     */
    public QuickEntryItemTO() {
    }

    public QuickEntryItemTO(
            int itemType,
            int showRule,
            int sort,
            String dropDefinedName,
            String leakageDefinedName) {
        // Each int is marked set even when its value is 0, but a string passed as null stays
        // unset.
        this();
        this.itemType = itemType;
        setItemTypeIsSet(true);
        this.showRule = showRule;
        setShowRuleIsSet(true);
        this.sort = sort;
        setSortIsSet(true);
        this.dropDefinedName = dropDefinedName;
        this.leakageDefinedName = leakageDefinedName;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public QuickEntryItemTO(QuickEntryItemTO other) {
        // Copies the presence bits whole. Sharing the string references is enough for a deep copy
        // because String is immutable, and a null string is skipped, so it stays null.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.itemType = other.itemType;
        this.showRule = other.showRule;
        this.sort = other.sort;
        if (other.isSetDropDefinedName()) {
            this.dropDefinedName = other.dropDefinedName;
        }
        if (other.isSetLeakageDefinedName()) {
            this.leakageDefinedName = other.leakageDefinedName;
        }
    }

    @Override
    public QuickEntryItemTO deepCopy() {
        return new QuickEntryItemTO(this);
    }

    @Override
    public void clear() {
        // Restores exactly the state the no-arg constructor produces.
        setItemTypeIsSet(false);
        this.itemType = 0;
        setShowRuleIsSet(false);
        this.showRule = 0;
        setSortIsSet(false);
        this.sort = 0;
        this.dropDefinedName = null;
        this.leakageDefinedName = null;
    }

    /**
     * 快捷方式项目类型
     */
    public int getItemType() {
        return this.itemType;
    }

    /**
     * 快捷方式项目类型
     */
    public QuickEntryItemTO setItemType(int itemType) {
        // Marks the field set and returns this for chaining, e.g. new
        // QuickEntryItemTO().setItemType(1).setSort(2) leaves only showRule unset among the ints.
        this.itemType = itemType;
        setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        // Only the bit is cleared and the stored value stays, so getItemType still returns it and
        // the standard scheme still writes it.
        __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
    }

    /** Returns true if field itemType is set (has been assigned a value) and false otherwise */
    public boolean isSetItemType() {
        return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
    }

    /**
     * Passing false has the same effect as unsetItemType.
     */
    public void setItemTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
    }

    /**
     * 展现规则
     */
    public int getShowRule() {
        return this.showRule;
    }

    /**
     * 展现规则
     */
    public QuickEntryItemTO setShowRule(int showRule) {
        this.showRule = showRule;
        setShowRuleIsSet(true);
        return this;
    }

    public void unsetShowRule() {
        __isset_bit_vector.clear(__SHOWRULE_ISSET_ID);
    }

    /** Returns true if field showRule is set (has been assigned a value) and false otherwise */
    public boolean isSetShowRule() {
        return __isset_bit_vector.get(__SHOWRULE_ISSET_ID);
    }

    public void setShowRuleIsSet(boolean value) {
        __isset_bit_vector.set(__SHOWRULE_ISSET_ID, value);
    }

    /**
     * 排序
     */
    public int getSort() {
        return this.sort;
    }

    /**
     * 排序
     */
    public QuickEntryItemTO setSort(int sort) {
        this.sort = sort;
        setSortIsSet(true);
        return this;
    }

    public void unsetSort() {
        __isset_bit_vector.clear(__SORT_ISSET_ID);
    }

    /** Returns true if field sort is set (has been assigned a value) and false otherwise */
    public boolean isSetSort() {
        return __isset_bit_vector.get(__SORT_ISSET_ID);
    }

    public void setSortIsSet(boolean value) {
        __isset_bit_vector.set(__SORT_ISSET_ID, value);
    }

    /**
     * 降级场景的文案
     */
    public String getDropDefinedName() {
        return this.dropDefinedName;
    }

    /**
     * 降级场景的文案
     */
    public QuickEntryItemTO setDropDefinedName(String dropDefinedName) {
        // Passing null leaves the field unset, since its set state is just whether the reference
        // is non-null.
        this.dropDefinedName = dropDefinedName;
        return this;
    }

    public void unsetDropDefinedName() {
        this.dropDefinedName = null;
    }

    /** Returns true if field dropDefinedName is set (has been assigned a value) and false otherwise */
    public boolean isSetDropDefinedName() {
        return this.dropDefinedName != null;
    }

    public void setDropDefinedNameIsSet(boolean value) {
        // With no separate flag to keep, passing true changes nothing, and only false has an
        // effect, clearing the string.
        if (!value) {
            this.dropDefinedName = null;
        }
    }

    /**
     * 泄漏场景下的文案
     */
    public String getLeakageDefinedName() {
        return this.leakageDefinedName;
    }

    /**
     * 泄漏场景下的文案
     */
    public QuickEntryItemTO setLeakageDefinedName(String leakageDefinedName) {
        this.leakageDefinedName = leakageDefinedName;
        return this;
    }

    public void unsetLeakageDefinedName() {
        this.leakageDefinedName = null;
    }

    /** Returns true if field leakageDefinedName is set (has been assigned a value) and false otherwise */
    public boolean isSetLeakageDefinedName() {
        return this.leakageDefinedName != null;
    }

    /**
     * Follows the same rule as setDropDefinedNameIsSet: true is a no-op and false clears the
     * string.
     */
    public void setLeakageDefinedNameIsSet(boolean value) {
        if (!value) {
            this.leakageDefinedName = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. A non-null value is cast to the field's type, so passing
        // a value of the wrong type throws ClassCastException, and an Integer is unboxed into the
        // int field.
        switch (field) {
            case ITEM_TYPE:
                if (value == null) {
                    unsetItemType();
                } else {
                    setItemType((Integer)value);
                }
                break;

            case SHOW_RULE:
                if (value == null) {
                    unsetShowRule();
                } else {
                    setShowRule((Integer)value);
                }
                break;

            case SORT:
                if (value == null) {
                    unsetSort();
                } else {
                    setSort((Integer)value);
                }
                break;

            case DROP_DEFINED_NAME:
                if (value == null) {
                    unsetDropDefinedName();
                } else {
                    setDropDefinedName((String)value);
                }
                break;

            case LEAKAGE_DEFINED_NAME:
                if (value == null) {
                    unsetLeakageDefinedName();
                } else {
                    setLeakageDefinedName((String)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Ints come back boxed even when unset, showing 0 or the last stored value. A null field
        // makes the enum switch throw NullPointerException, and the final throw is reached only if
        // a constant had no case.
        switch (field) {
            case ITEM_TYPE:
                return getItemType();

            case SHOW_RULE:
                return getShowRule();

            case SORT:
                return getSort();

            case DROP_DEFINED_NAME:
                return getDropDefinedName();

            case LEAKAGE_DEFINED_NAME:
                return getLeakageDefinedName();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected here with IllegalArgumentException before the switch would
        // dereference it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ITEM_TYPE:
                return isSetItemType();
            case SHOW_RULE:
                return isSetShowRule();
            case SORT:
                return isSetSort();
            case DROP_DEFINED_NAME:
                return isSetDropDefinedName();
            case LEAKAGE_DEFINED_NAME:
                return isSetLeakageDefinedName();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any non-null object of this type goes to the typed overload, and every other object is
        // unequal.
        if (that == null)
            return false;
        if (that instanceof QuickEntryItemTO)
            return this.equals((QuickEntryItemTO)that);
        return false;
    }

    public boolean equals(QuickEntryItemTO that) {
        if (that == null)
            return false;

        // The presence flags for the int fields are always true, so the ints are compared by value
        // alone and their bits never affect equality.
        boolean this_present_itemType = true;
        boolean that_present_itemType = true;
        if (this_present_itemType || that_present_itemType) {
            if (!(this_present_itemType && that_present_itemType))
                return false;
            if (this.itemType != that.itemType)
                return false;
        }

        boolean this_present_showRule = true;
        boolean that_present_showRule = true;
        if (this_present_showRule || that_present_showRule) {
            if (!(this_present_showRule && that_present_showRule))
                return false;
            if (this.showRule != that.showRule)
                return false;
        }

        boolean this_present_sort = true;
        boolean that_present_sort = true;
        if (this_present_sort || that_present_sort) {
            if (!(this_present_sort && that_present_sort))
                return false;
            if (this.sort != that.sort)
                return false;
        }

        // The strings are compared by presence first: both null counts as equal and exactly one
        // null as unequal. Only when both are set is String.equals called, so it never runs on a
        // null reference.
        boolean this_present_dropDefinedName = true && this.isSetDropDefinedName();
        boolean that_present_dropDefinedName = true && that.isSetDropDefinedName();
        if (this_present_dropDefinedName || that_present_dropDefinedName) {
            if (!(this_present_dropDefinedName && that_present_dropDefinedName))
                return false;
            if (!this.dropDefinedName.equals(that.dropDefinedName))
                return false;
        }

        boolean this_present_leakageDefinedName = true && this.isSetLeakageDefinedName();
        boolean that_present_leakageDefinedName = true && that.isSetLeakageDefinedName();
        if (this_present_leakageDefinedName || that_present_leakageDefinedName) {
            if (!(this_present_leakageDefinedName && that_present_leakageDefinedName))
                return false;
            if (!this.leakageDefinedName.equals(that.leakageDefinedName))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant keeps the hash consistent with equals for any pair of instances.
        return 0;
    }

    @Override
    public int compareTo(QuickEntryItemTO other) {
        // A null other throws NullPointerException here. For differing runtime classes, the order
        // follows the class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are checked in id order. Because Boolean false sorts before true, an unset field
        // orders first; for example, this with itemType unset against other with it set returns -1
        // before any value is looked at.
        lastComparison = Boolean.valueOf(isSetItemType()).compareTo(other.isSetItemType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemType()) {
            lastComparison = TBaseHelper.compareTo(this.itemType, other.itemType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowRule()).compareTo(other.isSetShowRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowRule()) {
            lastComparison = TBaseHelper.compareTo(this.showRule, other.showRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSort()).compareTo(other.isSetSort());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSort()) {
            lastComparison = TBaseHelper.compareTo(this.sort, other.sort);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDropDefinedName()).compareTo(other.isSetDropDefinedName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDropDefinedName()) {
            // Once both strings are set, they are ordered by String's natural lexicographic order,
            // and the first difference found decides the result.
            lastComparison = TBaseHelper.compareTo(this.dropDefinedName, other.dropDefinedName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLeakageDefinedName()).compareTo(other.isSetLeakageDefinedName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLeakageDefinedName()) {
            lastComparison = TBaseHelper.compareTo(this.leakageDefinedName, other.leakageDefinedName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids give null rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by the key that iprot.getScheme() returns. Only StandardScheme and
        // TupleScheme are registered in the static block below, so any other key makes the lookup
        // return null and this call throws a NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so it needs a protocol whose scheme key is
        // registered in the same way.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Ints are printed even when unset, and an unset string prints as null. Because first is
        // false after the first field, every later field is preceded by a comma, e.g.
        // QuickEntryItemTO(itemType:1, showRule:0, sort:2, dropDefinedName:null,
        // leakageDefinedName:null).
        StringBuilder sb = new StringBuilder("QuickEntryItemTO(");
        boolean first = true;

        sb.append("itemType:");
        sb.append(this.itemType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("showRule:");
        sb.append(this.showRule);
        first = false;
        if (!first) sb.append(", ");
        sb.append("sort:");
        sb.append(this.sort);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dropDefinedName:");
        if (this.dropDefinedName == null) {
            sb.append("null");
        } else {
            sb.append(this.dropDefinedName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("leakageDefinedName:");
        if (this.leakageDefinedName == null) {
            sb.append("null");
        } else {
            sb.append(this.leakageDefinedName);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * It checks nothing, so no field is required on read or write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as compact protocol bytes instead of the default field
     * data, and any TException is wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's constructor or field initializers, so the
            // bit vector must be created here before read sets bits in it. BitSet grows on demand,
            // so the size hint of 1 does not limit it.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each call returns a fresh scheme, and the schemes keep no state between calls.
     */
    private static class QuickEntryItemTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public QuickEntryItemTOStandardScheme getScheme() {
            return new QuickEntryItemTOStandardScheme();
        }
    }

    private static class QuickEntryItemTOStandardScheme extends StandardScheme<QuickEntryItemTO> {

        @Override
        public void read(TProtocol iprot, QuickEntryItemTO struct) throws TException {
            TField schemeField;
            // Headers are read until one has type 0, the stop marker written by writeFieldStop.
            // Fields may arrive in any order, and a repeated id overwrites the earlier value. The
            // struct is not cleared first, so absent fields keep their existing values and bits.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ITEM_TYPE
                        // A field is accepted only when schemeField.type is 8, the same code used in
                        // ITEM_TYPE_FIELD_DESC. Any other value is skipped rather than failing,
                        // and so are unknown ids in the default branch. This lets data from a
                        // differing schema still be read.
                        if (schemeField.type == 8) {
                            struct.itemType = iprot.readI32();
                            struct.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SHOW_RULE
                        if (schemeField.type == 8) {
                            struct.showRule = iprot.readI32();
                            struct.setShowRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SORT
                        if (schemeField.type == 8) {
                            struct.sort = iprot.readI32();
                            struct.setSortIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DROP_DEFINED_NAME
                        if (schemeField.type == 11) {
                            struct.dropDefinedName = iprot.readString();
                            struct.setDropDefinedNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // LEAKAGE_DEFINED_NAME
                        if (schemeField.type == 11) {
                            struct.leakageDefinedName = iprot.readString();
                            struct.setLeakageDefinedNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after every field, including skipped ones, so the protocol stays in step
                // for the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct has been consumed.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, QuickEntryItemTO struct) throws TException {
            // Runs before anything reaches the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // All three ints are always written, even when unset. An unset itemType goes out as 0,
            // and a standard-scheme read brings it back set with value 0.
            oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
            oprot.writeI32(struct.itemType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SHOW_RULE_FIELD_DESC);
            oprot.writeI32(struct.showRule);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SORT_FIELD_DESC);
            oprot.writeI32(struct.sort);
            oprot.writeFieldEnd();
            // A string is written only when non-null, so on read its absence leaves the target's
            // value as it was.
            if (struct.dropDefinedName != null) {
                oprot.writeFieldBegin(DROP_DEFINED_NAME_FIELD_DESC);
                oprot.writeString(struct.dropDefinedName);
                oprot.writeFieldEnd();
            }
            if (struct.leakageDefinedName != null) {
                oprot.writeFieldBegin(LEAKAGE_DEFINED_NAME_FIELD_DESC);
                oprot.writeString(struct.leakageDefinedName);
                oprot.writeFieldEnd();
            }
            // Ends the field list with the type-0 marker that the read loop stops on.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class QuickEntryItemTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public QuickEntryItemTOTupleScheme getScheme() {
            return new QuickEntryItemTOTupleScheme();
        }
    }

    private static class QuickEntryItemTOTupleScheme extends TupleScheme<QuickEntryItemTO> {

        @Override
        public void write(TProtocol prot, QuickEntryItemTO struct) throws TException {
            // The cast holds because this scheme is chosen only for protocols that report
            // TupleScheme as their scheme key.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, with itemType, sort and dropDefinedName
            // set, bits 0, 2 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetItemType()) {
                optionals.set(0);
            }
            if (struct.isSetShowRule()) {
                optionals.set(1);
            }
            if (struct.isSetSort()) {
                optionals.set(2);
            }
            if (struct.isSetDropDefinedName()) {
                optionals.set(3);
            }
            if (struct.isSetLeakageDefinedName()) {
                optionals.set(4);
            }
            // Exactly five bits are written, followed by the values in the same fixed order with
            // no headers, so the reader must use the same field count and order.
            oprot.writeBitSet(optionals, 5);
            // Unlike the standard scheme, ints are written only when set, so unset bits survive a
            // round trip.
            if (struct.isSetItemType()) {
                oprot.writeI32(struct.itemType);
            }
            if (struct.isSetShowRule()) {
                oprot.writeI32(struct.showRule);
            }
            if (struct.isSetSort()) {
                oprot.writeI32(struct.sort);
            }
            if (struct.isSetDropDefinedName()) {
                oprot.writeString(struct.dropDefinedName);
            }
            if (struct.isSetLeakageDefinedName()) {
                oprot.writeString(struct.leakageDefinedName);
            }
        }

        @Override
        public void read(TProtocol prot, QuickEntryItemTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are left untouched on the struct, and their values are not
            // present in the stream.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.itemType = iprot.readI32();
                struct.setItemTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.showRule = iprot.readI32();
                struct.setShowRuleIsSet(true);
            }
            if (incoming.get(2)) {
                struct.sort = iprot.readI32();
                struct.setSortIsSet(true);
            }
            if (incoming.get(3)) {
                struct.dropDefinedName = iprot.readString();
                struct.setDropDefinedNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.leakageDefinedName = iprot.readString();
                struct.setLeakageDefinedNameIsSet(true);
            }
        }
    }

    static {
        // The keys are the scheme classes that protocols report from getScheme(), and read and
        // write look up their factory by that key.
        schemes.put(StandardScheme.class, new QuickEntryItemTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new QuickEntryItemTOTupleSchemeFactory());
    }

    static {
        // The value types given here (8 for the ints, 11 for the strings) match the codes in the
        // TField descriptors.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SHOW_RULE, new FieldMetaData("showRule", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SORT, new FieldMetaData("sort", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DROP_DEFINED_NAME, new FieldMetaData("dropDefinedName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LEAKAGE_DEFINED_NAME, new FieldMetaData("leakageDefinedName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Once wrapped as unmodifiable, the map is registered by class, so
        // FieldMetaData.getStructMetaDataMap(QuickEntryItemTO.class) returns it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QuickEntryItemTO.class, metaDataMap);
    }

}
