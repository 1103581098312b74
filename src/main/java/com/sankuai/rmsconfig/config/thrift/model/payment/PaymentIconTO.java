/*
 * Defines a Thrift data object with six optional string fields, identified on the wire by ids 1 to
 * 6: url, bgColor, beginColor, endColor, borderColor and fontColor. A field counts as set exactly
 * when it is non-null, so the isSet, unset and setXxxIsSet helpers all reduce to null checks on
 * the public fields. The read and write methods look up a codec in the static schemes map by the
 * protocol's scheme class: the standard scheme writes tagged fields, and the tuple scheme writes a
 * presence bitmask followed by the bare values. Java serialization reuses the same code by writing
 * and reading through a compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.payment;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
 * Implementing TBase lets generic Thrift code read, write, copy and compare this object through
 * _Fields and metaDataMap. The six public fields are its only instance state, so setting a field
 * to null and unsetting it have the same effect.
 */
public class PaymentIconTO implements Serializable, Cloneable, TBase<PaymentIconTO, PaymentIconTO._Fields> {
    /**
     * The struct name is passed to writeStructBegin only by the standard scheme's writer; the
     * tuple scheme never writes it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PaymentIconTO");

    // field type 11 is a string
    private static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short)1);
    /**
     * Each descriptor's id must match the id in the _Fields constant and the case label in the
     * standard reader. If one is changed, peers that still use the old numbering will skip the
     * field as unknown.
     */
    private static final TField BG_COLOR_FIELD_DESC = new TField("bgColor", (byte) 11, (short)2);
    private static final TField BEGIN_COLOR_FIELD_DESC = new TField("beginColor", (byte) 11, (short)3);
    private static final TField END_COLOR_FIELD_DESC = new TField("endColor", (byte) 11, (short)4);
    private static final TField BORDER_COLOR_FIELD_DESC = new TField("borderColor", (byte) 11, (short)5);
    private static final TField FONT_COLOR_FIELD_DESC = new TField("fontColor", (byte) 11, (short)6);

    /**
     * read and write call get on this map with the class that the protocol reports from
     * getScheme(). A protocol reporting any class other than these two keys gets null, and the
     * chained getScheme() call then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PaymentIconTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PaymentIconTOTupleSchemeFactory());
    }


    /**
     * 图标路径
     */
    public String url;
    public String bgColor; /**
     * 渐变首
     */
    public String beginColor; /**
     * 渐变尾
     */
    public String endColor; /**
     * 边框
     */
    public String borderColor; /**
     * 字体色
     */
    public String fontColor;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Declaration order follows ids 1 to 6, so EnumMap iteration over metaDataMap also runs in
         * wire order.
         */
        URL((short)1, "url"),
        BG_COLOR((short)2, "bgColor"),
        BEGIN_COLOR((short)3, "beginColor"),
        END_COLOR((short)4, "endColor"),
        BORDER_COLOR((short)5, "borderColor"),
        FONT_COLOR((short)6, "fontColor");

        /**
         * Filled once from getFieldName in the static block below, so lookups use the exact,
         * case-sensitive wire names such as "bgColor". A name that is not found, or null, makes
         * findByName return null.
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
            // Any id outside 1 to 6, including 0 and negative ids, falls to default and returns
            // null. fieldForId passes that null on to its caller.
            switch(fieldId) {
                case 1: // URL
                    return URL;
                case 2: // BG_COLOR
                    return BG_COLOR;
                case 3: // BEGIN_COLOR
                    return BEGIN_COLOR;
                case 4: // END_COLOR
                    return END_COLOR;
                case 5: // BORDER_COLOR
                    return BORDER_COLOR;
                case 6: // FONT_COLOR
                    return FONT_COLOR;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(7) gets null from findByThriftId and throws
            // IllegalArgumentException with the message "Field 7 doesn't exist!".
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Maps each field to its name, requirement and value type. It is wrapped as unmodifiable and
     * registered globally with FieldMetaData, so reflective Thrift tools can look it up by class
     * once this class has been initialized.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 3 is the default requirement, value type 11 is a string
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.URL, new FieldMetaData("url", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BG_COLOR, new FieldMetaData("bgColor", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BEGIN_COLOR, new FieldMetaData("beginColor", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.END_COLOR, new FieldMetaData("endColor", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BORDER_COLOR, new FieldMetaData("borderColor", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FONT_COLOR, new FieldMetaData("fontColor", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration runs during static initialization, so the metadata is visible only after
        // PaymentIconTO has been loaded.
        FieldMetaData.addStructMetaDataMap(PaymentIconTO.class, metaDataMap);
    }

    public PaymentIconTO() {
    }

    /**
     * Each argument is stored as given, so passing null for one leaves that field unset.
     */
    public PaymentIconTO(
        String url,
        String bgColor,
        String beginColor,
        String endColor,
        String borderColor,
        String fontColor) {
        this();
        this.url = url;
        this.bgColor = bgColor;
        this.beginColor = beginColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.fontColor = fontColor;
    }

/** * Performs a deep copy on <i>other</i>.    */
    public PaymentIconTO(PaymentIconTO other) {
        // Copying the reference of an immutable String is a full copy. Fields unset in other are
        // skipped, which leaves them null here too. A null other throws NullPointerException at
        // the first isSet call.
        if (other.isSetUrl()) {
            this.url = other.url;
        }
        if (other.isSetBgColor()) {
            this.bgColor = other.bgColor;
        }
        if (other.isSetBeginColor()) {
            this.beginColor = other.beginColor;
        }
        if (other.isSetEndColor()) {
            this.endColor = other.endColor;
        }
        if (other.isSetBorderColor()) {
            this.borderColor = other.borderColor;
        }
        if (other.isSetFontColor()) {
            this.fontColor = other.fontColor;
        }
    }

    /**
     * Because every field is an immutable String, the copy shares no mutable state with this
     * object.
     */
    public PaymentIconTO deepCopy() {
        return new PaymentIconTO(this);
    }

    /**
     * Setting all six fields to null makes every isSet method return false, the same state the
     * no-arg constructor gives.
     */
    @Override
    public void clear() {
        this.url = null;
        this.bgColor = null;
        this.beginColor = null;
        this.endColor = null;
        this.borderColor = null;
        this.fontColor = null;
    }

    /**
     * 图标路径
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * 图标路径
     */
    public PaymentIconTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public void unsetUrl() {
        this.url = null;
    }

    /** Returns true if field url is set (has been assigned a value) and false otherwise */
    public boolean isSetUrl() {
        return this.url != null;
    }

    /**
     * Passing true does nothing, because whether a field is set depends only on its non-null
     * value. The readers call this after assigning the field, so only false has any effect: it
     * clears the field.
     */
    public void setUrlIsSet(boolean value) {
        if (!value) {
            this.url = null;
        }
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public PaymentIconTO setBgColor(String bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public void unsetBgColor() {
        this.bgColor = null;
    }

    /** Returns true if field bgColor is set (has been assigned a value) and false otherwise */
    public boolean isSetBgColor() {
        return this.bgColor != null;
    }

    public void setBgColorIsSet(boolean value) {
        if (!value) {
            this.bgColor = null;
        }
    }

    /**
     * 渐变首
     */
    public String getBeginColor() {
        return this.beginColor;
    }

    /**
     * 渐变首
     */
    public PaymentIconTO setBeginColor(String beginColor) {
        this.beginColor = beginColor;
        return this;
    }

    public void unsetBeginColor() {
        this.beginColor = null;
    }

    /** Returns true if field beginColor is set (has been assigned a value) and false otherwise */
    public boolean isSetBeginColor() {
        return this.beginColor != null;
    }

    public void setBeginColorIsSet(boolean value) {
        if (!value) {
            this.beginColor = null;
        }
    }

    /**
     * 渐变尾
     */
    public String getEndColor() {
        return this.endColor;
    }

    /**
     * 渐变尾
     */
    public PaymentIconTO setEndColor(String endColor) {
        this.endColor = endColor;
        return this;
    }

    public void unsetEndColor() {
        this.endColor = null;
    }

    /** Returns true if field endColor is set (has been assigned a value) and false otherwise */
    public boolean isSetEndColor() {
        return this.endColor != null;
    }

    public void setEndColorIsSet(boolean value) {
        if (!value) {
            this.endColor = null;
        }
    }

    /**
     * 边框
     */
    public String getBorderColor() {
        return this.borderColor;
    }

    /**
     * 边框
     */
    public PaymentIconTO setBorderColor(String borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public void unsetBorderColor() {
        this.borderColor = null;
    }

    /** Returns true if field borderColor is set (has been assigned a value) and false otherwise */
    public boolean isSetBorderColor() {
        return this.borderColor != null;
    }

    public void setBorderColorIsSet(boolean value) {
        if (!value) {
            this.borderColor = null;
        }
    }

    /**
     * 字体色
     */
    public String getFontColor() {
        return this.fontColor;
    }

    /**
     * 字体色
     */
    public PaymentIconTO setFontColor(String fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public void unsetFontColor() {
        this.fontColor = null;
    }

    /** Returns true if field fontColor is set (has been assigned a value) and false otherwise */
    public boolean isSetFontColor() {
        return this.fontColor != null;
    }

    public void setFontColorIsSet(boolean value) {
        if (!value) {
            this.fontColor = null;
        }
    }

    /**
     * A null value unsets the field. Any non-null value is cast to String, so a value of another
     * type throws ClassCastException. A null field throws NullPointerException when the enum
     * switch runs.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case URL:
                if (value == null) {
                    unsetUrl();
                } else {
                    setUrl((String)value);
                }
                break;
            case BG_COLOR:
                if (value == null) {
                    unsetBgColor();
                } else {
                    setBgColor((String)value);
                }
                break;
            case BEGIN_COLOR:
                if (value == null) {
                    unsetBeginColor();
                } else {
                    setBeginColor((String)value);
                }
                break;
            case END_COLOR:
                if (value == null) {
                    unsetEndColor();
                } else {
                    setEndColor((String)value);
                }
                break;
            case BORDER_COLOR:
                if (value == null) {
                    unsetBorderColor();
                } else {
                    setBorderColor((String)value);
                }
                break;
            case FONT_COLOR:
                if (value == null) {
                    unsetFontColor();
                } else {
                    setFontColor((String)value);
                }
                break;
        }
    }

    /**
     * Returns null for an unset field. The trailing throw is reached only by a constant not listed
     * in the switch; a null field throws NullPointerException at the switch instead.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case URL:
                return getUrl();
            case BG_COLOR:
                return getBgColor();
            case BEGIN_COLOR:
                return getBeginColor();
            case END_COLOR:
                return getEndColor();
            case BORDER_COLOR:
                return getBorderColor();
            case FONT_COLOR:
                return getFontColor();
        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Checking for null here gives callers an IllegalArgumentException rather than the
        // NullPointerException the enum switch would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case URL:
                return isSetUrl();
            case BG_COLOR:
                return isSetBgColor();
            case BEGIN_COLOR:
                return isSetBeginColor();
            case END_COLOR:
                return isSetEndColor();
            case BORDER_COLOR:
                return isSetBorderColor();
            case FONT_COLOR:
                return isSetFontColor();
        }
        throw new IllegalStateException();
    }

    /**
     * Any instance of this class or a subclass goes to the typed overload. Every other type, and
     * null, compares unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PaymentIconTO) {
            return this.equals((PaymentIconTO) that);
        }
        return false;
    }

    public boolean equals(PaymentIconTO that) {
        if (that == null) {
            return false;
        }

        // A field set on only one side makes the objects unequal, and a field unset on both sides
        // counts as a match. When both are set, the values are compared with case-sensitive
        // String.equals. For example, url "a" against an unset url returns false before any later
        // field is checked.
        boolean this_present_url = true && this.isSetUrl();
        boolean that_present_url = true && that.isSetUrl();
        if (this_present_url || that_present_url) {
            if (!(this_present_url && that_present_url)) {
                return false;
            }
            if (!this.url.equals(that.url)) {
                return false;
            }
        }

        boolean this_present_bgColor = true && this.isSetBgColor();
        boolean that_present_bgColor = true && that.isSetBgColor();
        if (this_present_bgColor || that_present_bgColor) {
            if (!(this_present_bgColor && that_present_bgColor)) {
                return false;
            }
            if (!this.bgColor.equals(that.bgColor)) {
                return false;
            }
        }

        boolean this_present_beginColor = true && this.isSetBeginColor();
        boolean that_present_beginColor = true && that.isSetBeginColor();
        if (this_present_beginColor || that_present_beginColor) {
            if (!(this_present_beginColor && that_present_beginColor)) {
                return false;
            }
            if (!this.beginColor.equals(that.beginColor)) {
                return false;
            }
        }

        boolean this_present_endColor = true && this.isSetEndColor();
        boolean that_present_endColor = true && that.isSetEndColor();
        if (this_present_endColor || that_present_endColor) {
            if (!(this_present_endColor && that_present_endColor)) {
                return false;
            }
            if (!this.endColor.equals(that.endColor)) {
                return false;
            }
        }

        boolean this_present_borderColor = true && this.isSetBorderColor();
        boolean that_present_borderColor = true && that.isSetBorderColor();
        if (this_present_borderColor || that_present_borderColor) {
            if (!(this_present_borderColor && that_present_borderColor)) {
                return false;
            }
            if (!this.borderColor.equals(that.borderColor)) {
                return false;
            }
        }

        boolean this_present_fontColor = true && this.isSetFontColor();
        boolean that_present_fontColor = true && that.isSetFontColor();
        if (this_present_fontColor || that_present_fontColor) {
            if (!(this_present_fontColor && that_present_fontColor)) {
                return false;
            }
            if (!this.fontColor.equals(that.fontColor)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Every instance hashes to 0 whatever its fields hold, so any two objects that equals treats
     * as equal always share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Instances of different classes are ordered by class name. Otherwise fields are compared in
     * id order: an unset field sorts before a set one, because Boolean false comes before true.
     * When both are set, their string values are compared. For example, if this url is unset and
     * the other's is "x", the result is -1 before any later field is looked at. A null other
     * throws NullPointerException at getClass.
     */
    public int compareTo(PaymentIconTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.valueOf(a).compareTo(b) returns 0 when both sides have the same set-state, -1
        // when only other is set, and 1 when only this is set.
        lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrl()) {
            lastComparison = TBaseHelper.compareTo(this.url, other.url);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBgColor()).compareTo(other.isSetBgColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBgColor()) {
            lastComparison = TBaseHelper.compareTo(this.bgColor, other.bgColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBeginColor()).compareTo(other.isSetBeginColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginColor()) {
            lastComparison = TBaseHelper.compareTo(this.beginColor, other.beginColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndColor()).compareTo(other.isSetEndColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndColor()) {
            lastComparison = TBaseHelper.compareTo(this.endColor, other.endColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBorderColor()).compareTo(other.isSetBorderColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBorderColor()) {
            lastComparison = TBaseHelper.compareTo(this.borderColor, other.borderColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFontColor()).compareTo(other.isSetFontColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFontColor()) {
            lastComparison = TBaseHelper.compareTo(this.fontColor, other.fontColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol picks the codec: StandardScheme reads tagged fields and TupleScheme reads a
     * bitmask followed by values. Both fill this same instance in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Unset fields print as the literal text null and values print without quotes, for example
     * PaymentIconTO(url:a, bgColor:null, ...), so the output cannot tell a null field from the
     * string "null".
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("PaymentIconTO(");

        stringBuilder.append("url:");
        if (this.url == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.url);
        }
        stringBuilder.append(", ");
        stringBuilder.append("bgColor:");
        if (this.bgColor == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.bgColor);
        }
        stringBuilder.append(", ");
        stringBuilder.append("beginColor:");
        if (this.beginColor == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.beginColor);
        }
        stringBuilder.append(", ");
        stringBuilder.append("endColor:");
        if (this.endColor == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.endColor);
        }
        stringBuilder.append(", ");
        stringBuilder.append("borderColor:");
        if (this.borderColor == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.borderColor);
        }
        stringBuilder.append(", ");
        stringBuilder.append("fontColor:");
        if (this.fontColor == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.fontColor);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The body is empty because no field is required, so the calls from both standard-scheme
     * methods never throw.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding here in place of default field
     * serialization. TException is wrapped in IOException, because writeObject can only declare
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject, so a stream must have been written by it. Deserialization does not run
     * this class's constructors, so every field starts as null and only the fields present in the
     * stream become set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * A new scheme object is built on every getScheme call; the scheme holds no state between
     * calls.
     */
    private static class PaymentIconTOStandardSchemeFactory implements SchemeFactory {
        public StandardScheme getScheme() {
            return new PaymentIconTOStandardScheme();
        }
    }

    private static class PaymentIconTOStandardScheme extends StandardScheme<PaymentIconTO> {

        /**
         * Field headers are read until the stop marker. Each known id whose type matches is read;
         * an id with the wrong type, or an unknown id, is skipped, so data with extra fields still
         * parses. The struct is not cleared first, so fields missing from the input keep their
         * earlier values. If an id appears twice, the later value wins.
         */
        public void read(TProtocol iprot, PaymentIconTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // URL
                        if (schemeField.type == 11) {
                            // setUrlIsSet(true) has no effect here: the assignment above already
                            // made the field set, provided readString returned non-null.
                            struct.url = iprot.readString();
                            struct.setUrlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // BG_COLOR
                        if (schemeField.type == 11) {
                            struct.bgColor = iprot.readString();
                            struct.setBgColorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // BEGIN_COLOR
                        if (schemeField.type == 11) {
                            struct.beginColor = iprot.readString();
                            struct.setBeginColorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // END_COLOR
                        if (schemeField.type == 11) {
                            struct.endColor = iprot.readString();
                            struct.setEndColorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // BORDER_COLOR
                        if (schemeField.type == 11) {
                            struct.borderColor = iprot.readString();
                            struct.setBorderColorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // FONT_COLOR
                        if (schemeField.type == 11) {
                            struct.fontColor = iprot.readString();
                            struct.setFontColorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are consumed with TProtocolUtil.skip so the stream stays
                        // aligned on the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct has been consumed, so any failure would leave this
            // instance already filled.
            struct.validate();
        }

        /**
         * Only non-null fields are written, in id order. writeFieldStop emits the type-0 marker
         * that the reader's loop breaks on; without it the reader would go on reading past the
         * struct.
         */
        public void write(TProtocol oprot, PaymentIconTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.url != null) {
                oprot.writeFieldBegin(URL_FIELD_DESC);
                oprot.writeString(struct.url);
                oprot.writeFieldEnd();
            }
            if (struct.bgColor != null) {
                oprot.writeFieldBegin(BG_COLOR_FIELD_DESC);
                oprot.writeString(struct.bgColor);
                oprot.writeFieldEnd();
            }
            if (struct.beginColor != null) {
                oprot.writeFieldBegin(BEGIN_COLOR_FIELD_DESC);
                oprot.writeString(struct.beginColor);
                oprot.writeFieldEnd();
            }
            if (struct.endColor != null) {
                oprot.writeFieldBegin(END_COLOR_FIELD_DESC);
                oprot.writeString(struct.endColor);
                oprot.writeFieldEnd();
            }
            if (struct.borderColor != null) {
                oprot.writeFieldBegin(BORDER_COLOR_FIELD_DESC);
                oprot.writeString(struct.borderColor);
                oprot.writeFieldEnd();
            }
            if (struct.fontColor != null) {
                oprot.writeFieldBegin(FONT_COLOR_FIELD_DESC);
                oprot.writeString(struct.fontColor);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PaymentIconTOTupleSchemeFactory implements SchemeFactory {
        public TupleScheme getScheme() {
            return new PaymentIconTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, only a 6-bit presence mask followed by the values in a fixed
     * order. Both peers must therefore agree on the field order and the mask width, or every later
     * value will be misread.
     */
    private static class PaymentIconTOTupleScheme extends TupleScheme<PaymentIconTO> {

        @Override
        public void write(TProtocol prot, PaymentIconTO struct) throws TException {
            // Throws ClassCastException if prot is not a TTupleProtocol, even when it reports
            // TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1 as present. For example, with url and fontColor set, bits 0
            // and 5 are set and exactly two strings follow: url, then fontColor.
            BitSet optionals = new BitSet();
            if (struct.isSetUrl()) {
                optionals.set(0);
            }
            if (struct.isSetBgColor()) {
                optionals.set(1);
            }
            if (struct.isSetBeginColor()) {
                optionals.set(2);
            }
            if (struct.isSetEndColor()) {
                optionals.set(3);
            }
            if (struct.isSetBorderColor()) {
                optionals.set(4);
            }
            if (struct.isSetFontColor()) {
                optionals.set(5);
            }
            // The width of 6 must equal the readBitSet(6) call in read and the number of fields; a
            // mismatch shifts every value that follows.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetUrl()) {
                oprot.writeString(struct.url);
            }
            if (struct.isSetBgColor()) {
                oprot.writeString(struct.bgColor);
            }
            if (struct.isSetBeginColor()) {
                oprot.writeString(struct.beginColor);
            }
            if (struct.isSetEndColor()) {
                oprot.writeString(struct.endColor);
            }
            if (struct.isSetBorderColor()) {
                oprot.writeString(struct.borderColor);
            }
            if (struct.isSetFontColor()) {
                oprot.writeString(struct.fontColor);
            }
        }

        @Override
        public void read(TProtocol prot, PaymentIconTO struct) throws TException {
            // Same cast as in write: any protocol other than TTupleProtocol throws
            // ClassCastException here.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The strings are read in the same order write emits them, and a field whose bit is
            // clear keeps its current value. Unlike the standard reader, this path does not call
            // validate.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.url = iprot.readString();
                struct.setUrlIsSet(true);
            }
            if (incoming.get(1)) {
                struct.bgColor = iprot.readString();
                struct.setBgColorIsSet(true);
            }
            if (incoming.get(2)) {
                struct.beginColor = iprot.readString();
                struct.setBeginColorIsSet(true);
            }
            if (incoming.get(3)) {
                struct.endColor = iprot.readString();
                struct.setEndColorIsSet(true);
            }
            if (incoming.get(4)) {
                struct.borderColor = iprot.readString();
                struct.setBorderColorIsSet(true);
            }
            if (incoming.get(5)) {
                struct.fontColor = iprot.readString();
                struct.setFontColorIsSet(true);
            }
        }
    }

}
