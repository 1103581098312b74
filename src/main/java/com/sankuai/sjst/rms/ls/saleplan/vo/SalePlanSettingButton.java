/*
 * Holds one settings entry made of two ints, a list of int mode codes and two strings, and
 * converts it to and from Thrift data. The read and write methods pick a scheme from the static
 * schemes map by the protocol's scheme class. The standard scheme writes tagged fields with ids 1
 * to 5 and skips unknown or mistyped ones. The tuple scheme writes all five values in a fixed
 * order with no tags. The two ints track presence in a BitSet, the three references count as set
 * when non-null, and Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

public class SalePlanSettingButton implements Serializable, Cloneable, TBase<SalePlanSettingButton, SalePlanSettingButton._Fields> {
    /**
     * The standard write opens the struct with this descriptor, and each field descriptor below
     * pairs a wire name with a Thrift type code and a field id.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanSettingButton");

    /**
     * Type byte 8 is i32, 15 is list and 11 is string, and the short is the field id; the ids must
     * match the cases in the standard read switch and in findByThriftId, or fields will be skipped
     * on read.
     */
    private static final TField SETTING_TYPE_FIELD_DESC = new TField("settingType", (byte) 8, (short)1);
    private static final TField VALUE_FIELD_DESC = new TField("value", (byte) 8, (short)2);
    private static final TField SUPPORTED_MODE_TYPE_FIELD_DESC = new TField("supportedModeType", (byte) 15, (short)3);
    private static final TField SETTING_BTN_NAME_FIELD_DESC = new TField("settingBtnName", (byte) 11, (short)4);
    private static final TField SETTING_BTN_TIPS_FIELD_DESC = new TField("settingBtnTips", (byte) 11, (short)5);

    /**
     * read and write index this map with the protocol's getScheme(); only StandardScheme and
     * TupleScheme are registered, so for any other class get returns null and the chained
     * getScheme() call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory builds a new, stateless scheme object on every getScheme call.
        schemes.put(StandardScheme.class, new SalePlanSettingButtonStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanSettingButtonTupleSchemeFactory());
    }

    /**
     * 设置项类型
     */
    public int settingType; // required
    /**
     * 设置项值
     */
    public int value; // required
    /**
     * 该设置放生效的订单模式
     */
    public List<Integer> supportedModeType; // required
    /**
     * 设置项按钮名称
     */
    public String settingBtnName; // required
    /**
     * 设置项按钮提示
     */
    public String settingBtnTips; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 设置项类型
         */
        SETTING_TYPE((short)1, "settingType"),
        /**
         * 设置项值
         */
        VALUE((short)2, "value"),
        /**
         * 该设置放生效的订单模式
         */
        SUPPORTED_MODE_TYPE((short)3, "supportedModeType"),
        /**
         * 设置项按钮名称
         */
        SETTING_BTN_NAME((short)4, "settingBtnName"),
        /**
         * 设置项按钮提示
         */
        SETTING_BTN_TIPS((short)5, "settingBtnTips");

        /**
         * Filled once from every constant in the static block below, so findByName is an exact,
         * case-sensitive match on the wire names such as "settingBtnName".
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
            // Maps a wire id to its constant; any id outside 1 to 5 yields null, which fieldForId
            // passes on unchanged.
            switch(fieldId) {
                case 1: // SETTING_TYPE
                    return SETTING_TYPE;
                case 2: // VALUE
                    return VALUE;
                case 3: // SUPPORTED_MODE_TYPE
                    return SUPPORTED_MODE_TYPE;
                case 4: // SETTING_BTN_NAME
                    return SETTING_BTN_NAME;
                case 5: // SETTING_BTN_TIPS
                    return SETTING_BTN_TIPS;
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
            // For example, fieldId 6 produces the message "Field 6 doesn't exist!".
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

    // isset id assignments
    private static final int __SETTINGTYPE_ISSET_ID = 0;
    /**
     * These are bit indexes into __isset_bit_vector: bit 0 for settingType and bit 1 for value. An
     * int cannot be null, so its presence needs a separate bit.
     */
    private static final int __VALUE_ISSET_ID = 1;
    /**
     * All bits start clear, so a new object reports both ints as unset even though each holds 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * All five fields are marked required (requirement byte 1), and the list's element type is
     * i32.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SETTING_TYPE, new FieldMetaData("settingType", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SUPPORTED_MODE_TYPE, new FieldMetaData("supportedModeType", (byte) 1,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.SETTING_BTN_NAME, new FieldMetaData("settingBtnName", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SETTING_BTN_TIPS, new FieldMetaData("settingBtnTips", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the unmodifiable map under this class during static init, so generic Thrift
        // code can look up the field metadata by class.
        FieldMetaData.addStructMetaDataMap(SalePlanSettingButton.class, metaDataMap);
    }

    /**
     * Leaves both ints at 0 with clear bits and all references null, so validate fails until the
     * list and both strings are assigned.
     */
    public SalePlanSettingButton() {
    }

    /**
     * Sets both int presence bits. The references are stored as given: a null argument leaves that
     * field unset, and the caller's list is shared, not copied.
     */
    public SalePlanSettingButton(
            int settingType,
            int value,
            List<Integer> supportedModeType,
            String settingBtnName,
            String settingBtnTips)
    {
        this();
        this.settingType = settingType;
        setSettingTypeIsSet(true);
        this.value = value;
        setValueIsSet(true);
        this.supportedModeType = supportedModeType;
        this.settingBtnName = settingBtnName;
        this.settingBtnTips = settingBtnTips;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SalePlanSettingButton(SalePlanSettingButton other) {
        // Clearing and then or-ing makes this vector an exact copy of other's presence bits.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.settingType = other.settingType;
        this.value = other.value;
        if (other.isSetSupportedModeType()) {
            // Builds a new ArrayList holding the same Integer elements, so later adds or removes
            // on either list do not affect the other; Integer is immutable, so sharing the
            // elements does no harm.
            List<Integer> __this__supportedModeType = new ArrayList<Integer>();
            for (Integer other_element : other.supportedModeType) {
                __this__supportedModeType.add(other_element);
            }
            this.supportedModeType = __this__supportedModeType;
        }
        if (other.isSetSettingBtnName()) {
            // String is immutable, so copying the reference is enough.
            this.settingBtnName = other.settingBtnName;
        }
        if (other.isSetSettingBtnTips()) {
            this.settingBtnTips = other.settingBtnTips;
        }
    }

    public SalePlanSettingButton deepCopy() {
        return new SalePlanSettingButton(this);
    }

    @Override
    public void clear() {
        // Returns the object to its no-arg state: bits cleared, ints zeroed, references null.
        setSettingTypeIsSet(false);
        this.settingType = 0;
        setValueIsSet(false);
        this.value = 0;
        this.supportedModeType = null;
        this.settingBtnName = null;
        this.settingBtnTips = null;
    }

    /**
     * 设置项类型
     */
    public int getSettingType() {
        return this.settingType;
    }

    /**
     * 设置项类型
     */
    public SalePlanSettingButton setSettingType(int settingType) {
        // Raising the bit is what separates setSettingType(0), which counts as set, from the
        // default 0, which does not.
        this.settingType = settingType;
        setSettingTypeIsSet(true);
        return this;
    }

    public void unsetSettingType() {
        // Only the bit is cleared; the old number stays in the field, and getSettingType, equals
        // and toString still use it.
        __isset_bit_vector.clear(__SETTINGTYPE_ISSET_ID);
    }

    /** Returns true if field settingType is set (has been assigned a value) and false otherwise */
    public boolean isSetSettingType() {
        return __isset_bit_vector.get(__SETTINGTYPE_ISSET_ID);
    }

    public void setSettingTypeIsSet(boolean value) {
        __isset_bit_vector.set(__SETTINGTYPE_ISSET_ID, value);
    }

    /**
     * 设置项值
     */
    public int getValue() {
        return this.value;
    }

    /**
     * 设置项值
     */
    public SalePlanSettingButton setValue(int value) {
        // Like setSettingType, this marks the value as present even when it is 0.
        this.value = value;
        setValueIsSet(true);
        return this;
    }

    public void unsetValue() {
        // The stored number is left in place, and only the presence bit drops.
        __isset_bit_vector.clear(__VALUE_ISSET_ID);
    }

    /** Returns true if field value is set (has been assigned a value) and false otherwise */
    public boolean isSetValue() {
        return __isset_bit_vector.get(__VALUE_ISSET_ID);
    }

    public void setValueIsSet(boolean value) {
        __isset_bit_vector.set(__VALUE_ISSET_ID, value);
    }

    public int getSupportedModeTypeSize() {
        // Returns 0 for both a null list and an empty list; use isSetSupportedModeType to tell
        // them apart.
        return (this.supportedModeType == null) ? 0 : this.supportedModeType.size();
    }

    public Iterator<Integer> getSupportedModeTypeIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.supportedModeType == null) ? null : this.supportedModeType.iterator();
    }

    public void addToSupportedModeType(int elem) {
        // Creates the list on first add, so adding to an unset field makes it set. A list passed
        // to setSupportedModeType is appended to in place.
        if (this.supportedModeType == null) {
            this.supportedModeType = new ArrayList<Integer>();
        }
        this.supportedModeType.add(elem);
    }

    /**
     * 该设置放生效的订单模式
     */
    public List<Integer> getSupportedModeType() {
        return this.supportedModeType;
    }

    /**
     * 该设置放生效的订单模式
     */
    public SalePlanSettingButton setSupportedModeType(List<Integer> supportedModeType) {
        // Stores the caller's reference without copying, and passing null unsets the field.
        this.supportedModeType = supportedModeType;
        return this;
    }

    public void unsetSupportedModeType() {
        this.supportedModeType = null;
    }

    /** Returns true if field supportedModeType is set (has been assigned a value) and false otherwise */
    public boolean isSetSupportedModeType() {
        return this.supportedModeType != null;
    }

    public void setSupportedModeTypeIsSet(boolean value) {
        // For reference fields presence means non-null, so passing true does nothing and only
        // false clears the field. Both read schemes assign the field first and then call this with
        // true.
        if (!value) {
            this.supportedModeType = null;
        }
    }

    /**
     * 设置项按钮名称
     */
    public String getSettingBtnName() {
        return this.settingBtnName;
    }

    /**
     * 设置项按钮名称
     */
    public SalePlanSettingButton setSettingBtnName(String settingBtnName) {
        this.settingBtnName = settingBtnName;
        return this;
    }

    public void unsetSettingBtnName() {
        this.settingBtnName = null;
    }

    /** Returns true if field settingBtnName is set (has been assigned a value) and false otherwise */
    public boolean isSetSettingBtnName() {
        return this.settingBtnName != null;
    }

    public void setSettingBtnNameIsSet(boolean value) {
        if (!value) {
            this.settingBtnName = null;
        }
    }

    /**
     * 设置项按钮提示
     */
    public String getSettingBtnTips() {
        return this.settingBtnTips;
    }

    /**
     * 设置项按钮提示
     */
    public SalePlanSettingButton setSettingBtnTips(String settingBtnTips) {
        this.settingBtnTips = settingBtnTips;
        return this;
    }

    public void unsetSettingBtnTips() {
        this.settingBtnTips = null;
    }

    /** Returns true if field settingBtnTips is set (has been assigned a value) and false otherwise */
    public boolean isSetSettingBtnTips() {
        return this.settingBtnTips != null;
    }

    public void setSettingBtnTipsIsSet(boolean value) {
        if (!value) {
            this.settingBtnTips = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. Otherwise the value is cast to the field's type, so a
        // value of the wrong type throws ClassCastException, and for the int fields an Integer is
        // unboxed.
        switch (field) {
            case SETTING_TYPE:
                if (value == null) {
                    unsetSettingType();
                } else {
                    setSettingType((Integer)value);
                }
                break;

            case VALUE:
                if (value == null) {
                    unsetValue();
                } else {
                    setValue((Integer)value);
                }
                break;

            case SUPPORTED_MODE_TYPE:
                if (value == null) {
                    unsetSupportedModeType();
                } else {
                    setSupportedModeType((List<Integer>)value);
                }
                break;

            case SETTING_BTN_NAME:
                if (value == null) {
                    unsetSettingBtnName();
                } else {
                    setSettingBtnName((String)value);
                }
                break;

            case SETTING_BTN_TIPS:
                if (value == null) {
                    unsetSettingBtnTips();
                } else {
                    setSettingBtnTips((String)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        // Returns the stored value whether or not it is set, so an unset int comes back as a boxed
        // 0 or as its last value. A null field makes the enum switch throw NullPointerException
        // before the trailing throw is reached.
        switch (field) {
            case SETTING_TYPE:
                return Integer.valueOf(getSettingType());

            case VALUE:
                return Integer.valueOf(getValue());

            case SUPPORTED_MODE_TYPE:
                return getSupportedModeType();

            case SETTING_BTN_NAME:
                return getSettingBtnName();

            case SETTING_BTN_TIPS:
                return getSettingBtnTips();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null here with IllegalArgumentException, before the switch would dereference it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SETTING_TYPE:
                return isSetSettingType();
            case VALUE:
                return isSetValue();
            case SUPPORTED_MODE_TYPE:
                return isSetSupportedModeType();
            case SETTING_BTN_NAME:
                return isSetSettingBtnName();
            case SETTING_BTN_TIPS:
                return isSetSettingBtnTips();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        // Dispatches to the typed overload only for this class or a subclass; any other type is
        // unequal.
        if (that instanceof SalePlanSettingButton) return this.equals((SalePlanSettingButton)that);
        return false;
    }

    public boolean equals(SalePlanSettingButton that) {
        if (that == null) return false;

        // The ints are compared by value alone, ignoring presence bits, so an unset 0 equals a set
        // 0.
        if (this.settingType != that.settingType) return false;

        if (this.value != that.value) return false;

        // For each reference field, both absent counts as equal, only one absent is unequal, and
        // otherwise the field's equals decides; for example, a null list and an empty list are
        // unequal.
        boolean this_present_supportedModeType = this.isSetSupportedModeType();
        boolean that_present_supportedModeType = that.isSetSupportedModeType();
        if (this_present_supportedModeType || that_present_supportedModeType) {
            if (!(this_present_supportedModeType && that_present_supportedModeType)) return false;
            if (!this.supportedModeType.equals(that.supportedModeType)) return false;
        }

        boolean this_present_settingBtnName = this.isSetSettingBtnName();
        boolean that_present_settingBtnName = that.isSetSettingBtnName();
        if (this_present_settingBtnName || that_present_settingBtnName) {
            if (!(this_present_settingBtnName && that_present_settingBtnName)) return false;
            if (!this.settingBtnName.equals(that.settingBtnName)) return false;
        }

        boolean this_present_settingBtnTips = this.isSetSettingBtnTips();
        boolean that_present_settingBtnTips = that.isSetSettingBtnTips();
        if (this_present_settingBtnTips || that_present_settingBtnTips) {
            if (!(this_present_settingBtnTips && that_present_settingBtnTips)) return false;
            if (!this.settingBtnTips.equals(that.settingBtnTips)) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the
        // fields hold.
        return 0;
    }

    public int compareTo(SalePlanSettingButton other) {
        // Objects of different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. For each field an unset one sorts before a set one,
        // because Boolean false is less than true, and then the values decide. Unlike equals, this
        // consults the int presence bits, so an unset 0 and a set 0 compare as nonzero.
        lastComparison = Boolean.valueOf(isSetSettingType()).compareTo(other.isSetSettingType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettingType()) {
            lastComparison = TBaseHelper.compareTo(this.settingType, other.settingType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValue()).compareTo(other.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = TBaseHelper.compareTo(this.value, other.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSupportedModeType()).compareTo(other.isSetSupportedModeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupportedModeType()) {
            // Both lists are non-null here, because the presence comparison just above returned 0
            // and this side is set.
            lastComparison = TBaseHelper.compareTo(this.supportedModeType, other.supportedModeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettingBtnName()).compareTo(other.isSetSettingBtnName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettingBtnName()) {
            lastComparison = TBaseHelper.compareTo(this.settingBtnName, other.settingBtnName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettingBtnTips()).compareTo(other.isSetSettingBtnTips());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettingBtnTips()) {
            lastComparison = TBaseHelper.compareTo(this.settingBtnTips, other.settingBtnTips);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for unknown ids instead of throwing.
        return SalePlanSettingButton._Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Both schemes fill this object in place without clearing it first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the ints even when unset and prints "null" for absent references, so unset and
        // zero-valued ints look the same.
        StringBuilder sb = new StringBuilder("SalePlanSettingButton(");

        sb.append("settingType:");
        sb.append(this.settingType);
        sb.append(", ");
        sb.append("value:");
        sb.append(this.value);
        sb.append(", ");
        sb.append("supportedModeType:");
        if (this.supportedModeType == null) {
            sb.append("null");
        } else {
            sb.append(this.supportedModeType);
        }
        sb.append(", ");
        sb.append("settingBtnName:");
        if (this.settingBtnName == null) {
            sb.append("null");
        } else {
            sb.append(this.settingBtnName);
        }
        sb.append(", ");
        sb.append("settingBtnTips:");
        if (this.settingBtnTips == null) {
            sb.append("null");
        } else {
            sb.append(this.settingBtnTips);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields
        if (supportedModeType == null) {
            throw new TProtocolException("Required field 'supportedModeType' was not present! Struct: " + toString());
        }
        if (settingBtnName == null) {
            throw new TProtocolException("Required field 'settingBtnName' was not present! Struct: " + toString());
        }
        if (settingBtnTips == null) {
            throw new TProtocolException("Required field 'settingBtnTips' was not present! Struct: " + toString());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol reports the standard scheme, so Java serialization writes the
            // tagged form; a TException is wrapped so it fits the IOException signature.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run when a Serializable object is deserialized, so the
            // vector must be created here before read sets any bits.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class SalePlanSettingButtonStandardSchemeFactory implements SchemeFactory {
        public SalePlanSettingButtonStandardScheme getScheme() {
            return new SalePlanSettingButtonStandardScheme();
        }
    }

    /**
     * Reads and writes the tagged form, in which each field carries its id and type code.
     */
    private static class SalePlanSettingButtonStandardScheme extends StandardScheme<SalePlanSettingButton> {

        public void read(TProtocol iprot, SalePlanSettingButton struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers one at a time until the stop marker. The order of fields in the
            // input does not matter, and a repeated id overwrites the earlier value.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SETTING_TYPE
                        // A known id is accepted only when its wire type matches. A mismatched
                        // type is skipped and the field stays as it was; for example, id 1 sent as
                        // type 11 leaves settingType unset on a fresh object, and the check after
                        // the loop then throws.
                        if (schemeField.type == 8) {
                            struct.settingType = iprot.readI32();
                            struct.setSettingTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // VALUE
                        if (schemeField.type == 8) {
                            struct.value = iprot.readI32();
                            struct.setValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SUPPORTED_MODE_TYPE
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Pre-sizes the list from the header count and reads that many i32
                                // elements. Assigning a new list replaces any list the object held
                                // before.
                                struct.supportedModeType = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    int element;
                                    element = iprot.readI32();
                                    struct.supportedModeType.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSupportedModeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SETTING_BTN_NAME
                        if (schemeField.type == 11) {
                            struct.settingBtnName = iprot.readString();
                            struct.setSettingBtnNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SETTING_BTN_TIPS
                        if (schemeField.type == 11) {
                            struct.settingBtnTips = iprot.readString();
                            struct.setSettingBtnTipsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped with their payload, so data carrying extra
                        // fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Int presence can be checked only after the whole struct has been read, because the
            // fields may arrive in any order; validate then covers the three references.
            if (!struct.isSetSettingType()) {
                throw new TProtocolException("Required field 'settingType' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetValue()) {
                throw new TProtocolException("Required field 'value' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        public void write(TProtocol oprot, SalePlanSettingButton struct) throws TException {
            // Validating first means nothing is written when a reference is null. The ints are
            // always written, set or not.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(SETTING_TYPE_FIELD_DESC);
            oprot.writeI32(struct.settingType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(VALUE_FIELD_DESC);
            oprot.writeI32(struct.value);
            oprot.writeFieldEnd();
            // After validate succeeds these null checks always pass, so every field is written.
            if (struct.supportedModeType != null) {
                oprot.writeFieldBegin(SUPPORTED_MODE_TYPE_FIELD_DESC);
                {
                    // The list header declares i32 elements and the count, and the element loop
                    // must write exactly that many values.
                    oprot.writeListBegin(new TList((byte) 8, struct.supportedModeType.size()));
                    for (int modeType : struct.supportedModeType)
                    {
                        oprot.writeI32(modeType);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.settingBtnName != null) {
                oprot.writeFieldBegin(SETTING_BTN_NAME_FIELD_DESC);
                oprot.writeString(struct.settingBtnName);
                oprot.writeFieldEnd();
            }
            if (struct.settingBtnTips != null) {
                oprot.writeFieldBegin(SETTING_BTN_TIPS_FIELD_DESC);
                oprot.writeString(struct.settingBtnTips);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct and is what the type-0 check in read looks for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SalePlanSettingButtonTupleSchemeFactory implements SchemeFactory {
        public SalePlanSettingButtonTupleScheme getScheme() {
            return new SalePlanSettingButtonTupleScheme();
        }
    }

    /**
     * Writes the values by position with no ids, types or stop marker, so the reader and writer
     * must agree on the exact field order. No validate call is made on this path.
     */
    private static class SalePlanSettingButtonTupleScheme extends TupleScheme<SalePlanSettingButton> {

        @Override
        public void write(TProtocol prot, SalePlanSettingButton struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.settingType);
            oprot.writeI32(struct.value);
            {
                // The list goes out as a count followed by its elements. All three references must
                // be non-null here, because this encoding has no way to mark a field as absent.
                oprot.writeI32(struct.supportedModeType.size());
                for (Integer modeType : struct.supportedModeType)
                {
                    oprot.writeI32(modeType.intValue());
                }
            }
            // The strings follow the list in id order, and read consumes them in the same order.
            oprot.writeString(struct.settingBtnName);
            oprot.writeString(struct.settingBtnTips);
        }

        @Override
        public void read(TProtocol prot, SalePlanSettingButton struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.settingType = iprot.readI32();
            struct.setSettingTypeIsSet(true);
            struct.value = iprot.readI32();
            struct.setValueIsSet(true);
            {
                // The count is read as an i32 and wrapped in a TList with element type 8 only to
                // carry the size into the loop.
                TList list = new TList((byte) 8, iprot.readI32());
                struct.supportedModeType = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                    int element;
                    element = iprot.readI32();
                    struct.supportedModeType.add(element);
                }
            }
            // Every field is marked set after a tuple read, because the format always carries all
            // five values.
            struct.setSupportedModeTypeIsSet(true);
            struct.settingBtnName = iprot.readString();
            struct.setSettingBtnNameIsSet(true);
            struct.settingBtnTips = iprot.readString();
            struct.setSettingBtnTipsIsSet(true);
        }
    }

}
