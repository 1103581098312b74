/*
 * Holds one Thrift struct with a list of i32 values, three string fields and a list of nested
 * MarketServiceRemindFreqInfo structs, and converts it to and from any Thrift protocol. A null
 * field means unset: there is no separate set-flag storage, so every isSet method tests for null,
 * and the serializers emit or skip a field on that basis. read and write pick a serializer from
 * the schemes map by the protocol's scheme class. The standard scheme writes tagged fields and
 * skips unknown ones. The tuple scheme writes a presence bitset followed by bare values in a fixed
 * order. Java serialization is bridged to the compact protocol through writeObject and readObject.
 */
package com.sankuai.rmsmarket.thrift.response.dto;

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

public class MarketServiceRemindTipInfo implements Serializable, Cloneable, TBase<MarketServiceRemindTipInfo, MarketServiceRemindTipInfo._Fields> {
    /**
     * Struct header that the standard scheme writes before the first field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MarketServiceRemindTipInfo");

    /**
     * Each descriptor pairs a wire type code with a field id. The ids must agree with _Fields,
     * findByThriftId and the case labels in the standard read, or a written field would be skipped
     * when read back. Ids need not be contiguous: remindFreqInfo uses 10.
     */
    private static final TField SHOW_TERMINAL_FIELD_DESC = new TField("showTerminal", (byte)15, (short)1);
    private static final TField RENEW_BUY_TIPS_FIELD_DESC = new TField("renewBuyTips", (byte)11, (short)2);
    private static final TField RENEW_BUY_URL_FIELD_DESC = new TField("renewBuyUrl", (byte)11, (short)3);
    private static final TField RENEW_BUY_URL_TEXT_FIELD_DESC = new TField("renewBuyUrlText", (byte)11, (short)4);
    private static final TField REMIND_FREQ_INFO_FIELD_DESC = new TField("remindFreqInfo", (byte)15, (short)10);

    /**
     * Keyed by scheme class and filled with exactly two factories. A protocol reporting any other
     * scheme class gets null from get, and read or write then fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new MarketServiceRemindTipInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MarketServiceRemindTipInfoTupleSchemeFactory());
    }

    /**
     * Public and nullable, so callers may assign directly. Assigning null is the same as unsetting
     * the field.
     */
    public List<Integer> showTerminal;
    public String renewBuyTips;
    public String renewBuyUrl;
    public String renewBuyUrlText;
    public List<MarketServiceRemindFreqInfo> remindFreqInfo;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Adding a field means touching every per-field place in this class: its descriptor, this
         * enum, findByThriftId, metaDataMap, the copy constructor, setFieldValue, getFieldValue,
         * isSet, equals, compareTo, toString and both schemes.
         */
        SHOW_TERMINAL((short)1, "showTerminal"),
        RENEW_BUY_TIPS((short)2, "renewBuyTips"),
        RENEW_BUY_URL((short)3, "renewBuyUrl"),
        RENEW_BUY_URL_TEXT((short)4, "renewBuyUrlText"),
        REMIND_FREQ_INFO((short)10, "remindFreqInfo");

        /**
         * Filled once from each constant's Thrift name, so findByName matches the exact,
         * case-sensitive name, e.g. "renewBuyUrl" but not "RENEW_BUY_URL".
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
            // Hard-coded to the five ids. Any other id, such as 5, returns null, and fieldForId
            // passes that null on.
            switch(fieldId) {
                case 1: // SHOW_TERMINAL
                    return SHOW_TERMINAL;
                case 2: // RENEW_BUY_TIPS
                    return RENEW_BUY_TIPS;
                case 3: // RENEW_BUY_URL
                    return RENEW_BUY_URL;
                case 4: // RENEW_BUY_URL_TEXT
                    return RENEW_BUY_URL_TEXT;
                case 10: // REMIND_FREQ_INFO
                    return REMIND_FREQ_INFO;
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
            // For example, id 5 throws with the message "Field 5 doesn't exist!".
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 3 = default; types: 15 = list, 8 = i32, 11 = string, 12 = struct
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry repeats the wire shape of its descriptor: showTerminal is a list of i32, the
        // three strings are type 11, and remindFreqInfo is a list of structs bound to
        // MarketServiceRemindFreqInfo.
        tmpMap.put(_Fields.SHOW_TERMINAL, new FieldMetaData("showTerminal", (byte)3, 
            new ListMetaData((byte)15, 
                new FieldValueMetaData((byte)8))));
        tmpMap.put(_Fields.RENEW_BUY_TIPS, new FieldMetaData("renewBuyTips", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.RENEW_BUY_URL, new FieldMetaData("renewBuyUrl", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.RENEW_BUY_URL_TEXT, new FieldMetaData("renewBuyUrlText", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.REMIND_FREQ_INFO, new FieldMetaData("remindFreqInfo", (byte)3, 
            new ListMetaData((byte)15, 
                new StructMetaData((byte)12, MarketServiceRemindFreqInfo.class))));
        // Wrapped read-only so callers cannot alter it, then registered with FieldMetaData under
        // this class so reflective Thrift code can find the field layout.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MarketServiceRemindTipInfo.class, metaDataMap);
    }

    /**
     * Every field starts null, so a new instance has nothing set.
     */
    public MarketServiceRemindTipInfo() {
    }

    public MarketServiceRemindTipInfo(
            List<Integer> showTerminal,
            String renewBuyTips,
            String renewBuyUrl,
            String renewBuyUrlText,
            List<MarketServiceRemindFreqInfo> remindFreqInfo) {
        // Stores the given references without copying, so later changes to the passed lists show
        // through in this struct.
        this();
        this.showTerminal = showTerminal;
        this.renewBuyTips = renewBuyTips;
        this.renewBuyUrl = renewBuyUrl;
        this.renewBuyUrlText = renewBuyUrlText;
        this.remindFreqInfo = remindFreqInfo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MarketServiceRemindTipInfo(MarketServiceRemindTipInfo other) {
        // Unset fields in other stay null here. showTerminal gets a fresh ArrayList whose Integer
        // elements are shared; they are immutable. The three strings are shared for the same
        // reason.
        if (other.isSetShowTerminal()) {
            List<Integer> showTerminalCopy = new ArrayList<Integer>();
            for (Integer other_element : other.showTerminal) {
                showTerminalCopy.add(other_element);
            }
            this.showTerminal = showTerminalCopy;
        }
        if (other.isSetRenewBuyTips()) {
            this.renewBuyTips = other.renewBuyTips;
        }
        if (other.isSetRenewBuyUrl()) {
            this.renewBuyUrl = other.renewBuyUrl;
        }
        if (other.isSetRenewBuyUrlText()) {
            this.renewBuyUrlText = other.renewBuyUrlText;
        }
        if (other.isSetRemindFreqInfo()) {
            List<MarketServiceRemindFreqInfo> remindFreqInfoCopy = new ArrayList<MarketServiceRemindFreqInfo>();
            for (MarketServiceRemindFreqInfo other_element : other.remindFreqInfo) {
                // Each nested element is passed to the MarketServiceRemindFreqInfo copy
                // constructor, so the new list holds new element objects rather than the
                // originals.
                remindFreqInfoCopy.add(new MarketServiceRemindFreqInfo(other_element));
            }
            this.remindFreqInfo = remindFreqInfoCopy;
        }
    }

    public MarketServiceRemindTipInfo deepCopy() {
        // Delegates to the copy constructor, so the result shares no list with this instance.
        return new MarketServiceRemindTipInfo(this);
    }

    @Override
    public void clear() {
        // Nulling each field makes every isSet method return false. A following write then emits
        // no fields.
        this.showTerminal = null;
        this.renewBuyTips = null;
        this.renewBuyUrl = null;
        this.renewBuyUrlText = null;
        this.remindFreqInfo = null;
    }

    public int getShowTerminalSize() {
        // Reports 0 both for an unset list and for an empty one. The iterator method below returns
        // null instead of an empty iterator when unset, so callers must check for null.
        return (this.showTerminal == null) ? 0 : this.showTerminal.size();
    }

    public Iterator<Integer> getShowTerminalIterator() {
        return (this.showTerminal == null) ? null : this.showTerminal.iterator();
    }

    public void addToShowTerminal(int elem) {
        // The list is created on the first add. If the field already holds a list from the setter
        // or constructor, the int is autoboxed and appended to that caller-owned list. An
        // unmodifiable list there throws UnsupportedOperationException.
        if (this.showTerminal == null) {
            this.showTerminal = new ArrayList<Integer>();
        }
        this.showTerminal.add(elem);
    }

    public List<Integer> getShowTerminal() {
        // Returns the live list, not a copy, so edits through it change this struct.
        return this.showTerminal;
    }

    public MarketServiceRemindTipInfo setShowTerminal(List<Integer> showTerminal) {
        this.showTerminal = showTerminal;
        return this;
    }

    public void unsetShowTerminal() {
        this.showTerminal = null;
    }

    /** Returns true if field showTerminal is set (has been assigned a value) and false otherwise */
    public boolean isSetShowTerminal() {
        return this.showTerminal != null;
    }

    /**
     * Passing true does nothing, because being set is derived from non-null. Only false has an
     * effect: it clears the field. The read schemes call this with true after assigning, which is
     * a no-op.
     */
    public void setShowTerminalIsSet(boolean value) {
        if (!value) {
            this.showTerminal = null;
        }
    }

    public String getRenewBuyTips() {
        return this.renewBuyTips;
    }

    public MarketServiceRemindTipInfo setRenewBuyTips(String renewBuyTips) {
        this.renewBuyTips = renewBuyTips;
        return this;
    }

    public void unsetRenewBuyTips() {
        this.renewBuyTips = null;
    }

    /** Returns true if field renewBuyTips is set (has been assigned a value) and false otherwise */
    public boolean isSetRenewBuyTips() {
        return this.renewBuyTips != null;
    }

    public void setRenewBuyTipsIsSet(boolean value) {
        if (!value) {
            this.renewBuyTips = null;
        }
    }

    public String getRenewBuyUrl() {
        return this.renewBuyUrl;
    }

    public MarketServiceRemindTipInfo setRenewBuyUrl(String renewBuyUrl) {
        this.renewBuyUrl = renewBuyUrl;
        return this;
    }

    public void unsetRenewBuyUrl() {
        this.renewBuyUrl = null;
    }

    /** Returns true if field renewBuyUrl is set (has been assigned a value) and false otherwise */
    public boolean isSetRenewBuyUrl() {
        return this.renewBuyUrl != null;
    }

    public void setRenewBuyUrlIsSet(boolean value) {
        if (!value) {
            this.renewBuyUrl = null;
        }
    }

    public String getRenewBuyUrlText() {
        return this.renewBuyUrlText;
    }

    public MarketServiceRemindTipInfo setRenewBuyUrlText(String renewBuyUrlText) {
        this.renewBuyUrlText = renewBuyUrlText;
        return this;
    }

    public void unsetRenewBuyUrlText() {
        this.renewBuyUrlText = null;
    }

    /** Returns true if field renewBuyUrlText is set (has been assigned a value) and false otherwise */
    public boolean isSetRenewBuyUrlText() {
        return this.renewBuyUrlText != null;
    }

    public void setRenewBuyUrlTextIsSet(boolean value) {
        if (!value) {
            this.renewBuyUrlText = null;
        }
    }

    public int getRemindFreqInfoSize() {
        return (this.remindFreqInfo == null) ? 0 : this.remindFreqInfo.size();
    }

    public Iterator<MarketServiceRemindFreqInfo> getRemindFreqInfoIterator() {
        return (this.remindFreqInfo == null) ? null : this.remindFreqInfo.iterator();
    }

    public void addToRemindFreqInfo(MarketServiceRemindFreqInfo elem) {
        // A null elem is accepted into the list, but a later write calls write on each element and
        // so needs every element non-null.
        if (this.remindFreqInfo == null) {
            this.remindFreqInfo = new ArrayList<MarketServiceRemindFreqInfo>();
        }
        this.remindFreqInfo.add(elem);
    }

    public List<MarketServiceRemindFreqInfo> getRemindFreqInfo() {
        return this.remindFreqInfo;
    }

    public MarketServiceRemindTipInfo setRemindFreqInfo(List<MarketServiceRemindFreqInfo> remindFreqInfo) {
        this.remindFreqInfo = remindFreqInfo;
        return this;
    }

    public void unsetRemindFreqInfo() {
        this.remindFreqInfo = null;
    }

    /** Returns true if field remindFreqInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetRemindFreqInfo() {
        return this.remindFreqInfo != null;
    }

    public void setRemindFreqInfoIsSet(boolean value) {
        if (!value) {
            this.remindFreqInfo = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value is cast without checks: a non-String for
     * a string field throws ClassCastException here, but the list casts cannot check element
     * types, so a wrongly typed element surfaces later, for example during write.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case SHOW_TERMINAL:
            if (value == null) {
                unsetShowTerminal();
            } else {
                setShowTerminal((List<Integer>)value);
            }
            break;

        case RENEW_BUY_TIPS:
            if (value == null) {
                unsetRenewBuyTips();
            } else {
                setRenewBuyTips((String)value);
            }
            break;

        case RENEW_BUY_URL:
            if (value == null) {
                unsetRenewBuyUrl();
            } else {
                setRenewBuyUrl((String)value);
            }
            break;

        case RENEW_BUY_URL_TEXT:
            if (value == null) {
                unsetRenewBuyUrlText();
            } else {
                setRenewBuyUrlText((String)value);
            }
            break;

        case REMIND_FREQ_INFO:
            if (value == null) {
                unsetRemindFreqInfo();
            } else {
                setRemindFreqInfo((List<MarketServiceRemindFreqInfo>)value);
            }
            break;

        }
    }

    /**
     * Returns the raw field, which is null when unset. A null field argument makes the switch
     * throw NullPointerException before the trailing IllegalStateException is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case SHOW_TERMINAL:
            return getShowTerminal();

        case RENEW_BUY_TIPS:
            return getRenewBuyTips();

        case RENEW_BUY_URL:
            return getRenewBuyUrl();

        case RENEW_BUY_URL_TEXT:
            return getRenewBuyUrlText();

        case REMIND_FREQ_INFO:
            return getRemindFreqInfo();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case SHOW_TERMINAL:
            return isSetShowTerminal();
        case RENEW_BUY_TIPS:
            return isSetRenewBuyTips();
        case RENEW_BUY_URL:
            return isSetRenewBuyUrl();
        case RENEW_BUY_URL_TEXT:
            return isSetRenewBuyUrlText();
        case REMIND_FREQ_INFO:
            return isSetRemindFreqInfo();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Only instances of this class are passed to the typed overload; anything else is unequal.
        if (that == null)
            return false;
        if (that instanceof MarketServiceRemindTipInfo)
            return this.equals((MarketServiceRemindTipInfo)that);
        return false;
    }

    public boolean equals(MarketServiceRemindTipInfo that) {
        if (that == null)
            return false;

        // For each field: both unset counts as equal, exactly one set makes the structs unequal,
        // and both set compares the values. Lists compare element by element in order, so [1, 2]
        // is not equal to [2, 1].
        boolean this_present_showTerminal = true && this.isSetShowTerminal();
        boolean that_present_showTerminal = true && that.isSetShowTerminal();
        if (this_present_showTerminal || that_present_showTerminal) {
            if (!(this_present_showTerminal && that_present_showTerminal))
                return false;
            if (!this.showTerminal.equals(that.showTerminal))
                return false;
        }

        boolean this_present_renewBuyTips = true && this.isSetRenewBuyTips();
        boolean that_present_renewBuyTips = true && that.isSetRenewBuyTips();
        if (this_present_renewBuyTips || that_present_renewBuyTips) {
            if (!(this_present_renewBuyTips && that_present_renewBuyTips))
                return false;
            if (!this.renewBuyTips.equals(that.renewBuyTips))
                return false;
        }

        boolean this_present_renewBuyUrl = true && this.isSetRenewBuyUrl();
        boolean that_present_renewBuyUrl = true && that.isSetRenewBuyUrl();
        if (this_present_renewBuyUrl || that_present_renewBuyUrl) {
            if (!(this_present_renewBuyUrl && that_present_renewBuyUrl))
                return false;
            if (!this.renewBuyUrl.equals(that.renewBuyUrl))
                return false;
        }

        boolean this_present_renewBuyUrlText = true && this.isSetRenewBuyUrlText();
        boolean that_present_renewBuyUrlText = true && that.isSetRenewBuyUrlText();
        if (this_present_renewBuyUrlText || that_present_renewBuyUrlText) {
            if (!(this_present_renewBuyUrlText && that_present_renewBuyUrlText))
                return false;
            if (!this.renewBuyUrlText.equals(that.renewBuyUrlText))
                return false;
        }

        boolean this_present_remindFreqInfo = true && this.isSetRemindFreqInfo();
        boolean that_present_remindFreqInfo = true && that.isSetRemindFreqInfo();
        if (this_present_remindFreqInfo || that_present_remindFreqInfo) {
            if (!(this_present_remindFreqInfo && that_present_remindFreqInfo))
                return false;
            // Element equality here is whatever MarketServiceRemindFreqInfo.equals decides.
            if (!this.remindFreqInfo.equals(that.remindFreqInfo))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(MarketServiceRemindTipInfo other) {
        // other must be non-null, since other.getClass() would throw NullPointerException. Objects
        // of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in declaration order, set-ness first. Boolean false sorts before
        // true, so an unset field sorts first: with this.showTerminal null and other's set,
        // FALSE.compareTo(TRUE) is -1, and that decides the result before any later field is
        // looked at.
        lastComparison = Boolean.valueOf(isSetShowTerminal()).compareTo(other.isSetShowTerminal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowTerminal()) {
            // Reached only when both sides are set, because the set-ness check above already
            // matched. The first non-zero value comparison decides the order.
            lastComparison = TBaseHelper.compareTo(this.showTerminal, other.showTerminal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRenewBuyTips()).compareTo(other.isSetRenewBuyTips());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRenewBuyTips()) {
            // For example, "a" against "b" yields a negative String comparison, which is returned
            // at once.
            lastComparison = TBaseHelper.compareTo(this.renewBuyTips, other.renewBuyTips);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRenewBuyUrl()).compareTo(other.isSetRenewBuyUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRenewBuyUrl()) {
            lastComparison = TBaseHelper.compareTo(this.renewBuyUrl, other.renewBuyUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRenewBuyUrlText()).compareTo(other.isSetRenewBuyUrlText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRenewBuyUrlText()) {
            lastComparison = TBaseHelper.compareTo(this.renewBuyUrlText, other.renewBuyUrlText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemindFreqInfo()).compareTo(other.isSetRemindFreqInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemindFreqInfo()) {
            lastComparison = TBaseHelper.compareTo(this.remindFreqInfo, other.remindFreqInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matches in both set-ness and value.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // A tuple protocol reports TupleScheme and gets the tuple serializer; a protocol reporting
        // StandardScheme gets the tagged one. The factory builds a new scheme object on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, printing null for unset ones. Lists use their
        // own toString, so nested elements print through MarketServiceRemindFreqInfo.toString.
        StringBuilder sb = new StringBuilder("MarketServiceRemindTipInfo(");

        sb.append("showTerminal:");
        if (this.showTerminal == null) {
            sb.append("null");
        } else {
            sb.append(this.showTerminal);
        }
        sb.append(", ");
        sb.append("renewBuyTips:");
        if (this.renewBuyTips == null) {
            sb.append("null");
        } else {
            sb.append(this.renewBuyTips);
        }
        sb.append(", ");
        sb.append("renewBuyUrl:");
        if (this.renewBuyUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.renewBuyUrl);
        }
        sb.append(", ");
        sb.append("renewBuyUrlText:");
        if (this.renewBuyUrlText == null) {
            sb.append("null");
        } else {
            sb.append(this.renewBuyUrlText);
        }
        sb.append(", ");
        sb.append("remindFreqInfo:");
        if (this.remindFreqInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.remindFreqInfo);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so no field is required and read and write accept any combination of set
     * fields.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift compact encoding into the object stream instead
            // of default field serialization. TException is wrapped in IOException to fit this
            // method's signature.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject. The fields are still null at this point, because
            // deserialization does not run this class's constructors, and read fills in whatever
            // the stream holds.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new stateless scheme object on each call.
     */
    private static class MarketServiceRemindTipInfoStandardSchemeFactory implements SchemeFactory {
        public MarketServiceRemindTipInfoStandardScheme getScheme() {
            return new MarketServiceRemindTipInfoStandardScheme();
        }
    }

    private static class MarketServiceRemindTipInfoStandardScheme extends StandardScheme<MarketServiceRemindTipInfo> {

        /**
         * Reads field headers one by one until the stop marker. A known id with the expected type
         * is parsed; a wrong type or an unknown id is skipped.
         */
        public void read(TProtocol iprot, MarketServiceRemindTipInfo struct) throws TException {
            TField schemeField;
            // Fields are not cleared first, so when reading into a reused instance, any field
            // absent from the input keeps its earlier value.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SHOW_TERMINAL
                        // A list here must arrive as type 15. Any other type is skipped and
                        // showTerminal stays as it was.
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Capacity comes from the size declared in the list header. Each
                                // element is read as an i32 and autoboxed.
                                struct.showTerminal = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.showTerminal.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // No-op; the assignment above already marks the field set.
                            struct.setShowTerminalIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // RENEW_BUY_TIPS
                        if (schemeField.type == 11) {
                            struct.renewBuyTips = iprot.readString();
                            struct.setRenewBuyTipsIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // RENEW_BUY_URL
                        if (schemeField.type == 11) {
                            struct.renewBuyUrl = iprot.readString();
                            struct.setRenewBuyUrlIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // RENEW_BUY_URL_TEXT
                        if (schemeField.type == 11) {
                            struct.renewBuyUrlText = iprot.readString();
                            struct.setRenewBuyUrlTextIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // REMIND_FREQ_INFO
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.remindFreqInfo = new ArrayList<MarketServiceRemindFreqInfo>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    MarketServiceRemindFreqInfo elem;
                                    // Each nested element runs its own read on the same protocol,
                                    // consuming that element's bytes before the next one.
                                    elem = new MarketServiceRemindFreqInfo();
                                    elem.read(iprot);
                                    struct.remindFreqInfo.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRemindFreqInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Skipping by type lets input that carries extra or newer field ids be read
                    // without error.
                    default: 
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, so the protocol stays aligned.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct has been consumed.
            struct.validate();
        }

        public void write(TProtocol oprot, MarketServiceRemindTipInfo struct) throws TException {
            // Runs before any byte is written, so a failing check leaves the output untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Only non-null fields are emitted. An unset field leaves no trace on the wire, so a
            // reader keeps its own value for it.
            if (struct.showTerminal != null) {
                oprot.writeFieldBegin(SHOW_TERMINAL_FIELD_DESC);
                {
                    // The header declares element type 8 (i32) and the count. The loop unboxes
                    // each Integer, so a null element throws NullPointerException after the header
                    // is already written.
                    oprot.writeListBegin(new TList((byte)8, struct.showTerminal.size()));
                    for (int iter : struct.showTerminal)
                    {
                        oprot.writeI32(iter);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.renewBuyTips != null) {
                oprot.writeFieldBegin(RENEW_BUY_TIPS_FIELD_DESC);
                oprot.writeString(struct.renewBuyTips);
                oprot.writeFieldEnd();
            }
            if (struct.renewBuyUrl != null) {
                oprot.writeFieldBegin(RENEW_BUY_URL_FIELD_DESC);
                oprot.writeString(struct.renewBuyUrl);
                oprot.writeFieldEnd();
            }
            if (struct.renewBuyUrlText != null) {
                oprot.writeFieldBegin(RENEW_BUY_URL_TEXT_FIELD_DESC);
                oprot.writeString(struct.renewBuyUrlText);
                oprot.writeFieldEnd();
            }
            if (struct.remindFreqInfo != null) {
                oprot.writeFieldBegin(REMIND_FREQ_INFO_FIELD_DESC);
                {
                    // Element type 12 marks structs. Each element then writes its own fields and
                    // stop marker.
                    oprot.writeListBegin(new TList((byte)12, struct.remindFreqInfo.size()));
                    for (MarketServiceRemindFreqInfo iter : struct.remindFreqInfo)
                    {
                        iter.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Emits the type-0 marker that ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class MarketServiceRemindTipInfoTupleSchemeFactory implements SchemeFactory {
        public MarketServiceRemindTipInfoTupleScheme getScheme() {
            return new MarketServiceRemindTipInfoTupleScheme();
        }
    }

    private static class MarketServiceRemindTipInfoTupleScheme extends TupleScheme<MarketServiceRemindTipInfo> {

        @Override
        public void write(TProtocol prot, MarketServiceRemindTipInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the i-th field in declaration order is set, and exactly five bits
            // go on the wire.
            BitSet optionals = new BitSet();
            if (struct.isSetShowTerminal()) {
                optionals.set(0);
            }
            if (struct.isSetRenewBuyTips()) {
                optionals.set(1);
            }
            if (struct.isSetRenewBuyUrl()) {
                optionals.set(2);
            }
            if (struct.isSetRenewBuyUrlText()) {
                optionals.set(3);
            }
            if (struct.isSetRemindFreqInfo()) {
                optionals.set(4);
            }
            // After the bitset come only the set fields' values, in the same order, with no ids or
            // type codes. For example, with only renewBuyTips and remindFreqInfo set, bits 1 and 4
            // are written, then the string, then an i32 count and each struct.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetShowTerminal()) {
                {
                    // A list is written as an i32 count followed by its elements, with no
                    // element-type byte, unlike the standard scheme.
                    oprot.writeI32(struct.showTerminal.size());
                    for (int iter : struct.showTerminal)
                    {
                        oprot.writeI32(iter);
                    }
                }
            }
            if (struct.isSetRenewBuyTips()) {
                oprot.writeString(struct.renewBuyTips);
            }
            if (struct.isSetRenewBuyUrl()) {
                oprot.writeString(struct.renewBuyUrl);
            }
            if (struct.isSetRenewBuyUrlText()) {
                oprot.writeString(struct.renewBuyUrlText);
            }
            if (struct.isSetRemindFreqInfo()) {
                {
                    oprot.writeI32(struct.remindFreqInfo.size());
                    for (MarketServiceRemindFreqInfo iter : struct.remindFreqInfo)
                    {
                        iter.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, MarketServiceRemindTipInfo struct) throws TException {
            // The cast requires a TTupleProtocol. Reading must follow the write order exactly,
            // since nothing on the wire names the fields, so both sides need the same five-field
            // layout.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                {
                    // The TList is built locally only to hold the count just read; its type code
                    // is fixed here and is not read from the wire.
                    TList list = new TList((byte)8, iprot.readI32());
                    struct.showTerminal = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        int elem;
                        elem = iprot.readI32();
                        struct.showTerminal.add(elem);
                    }
                }
                struct.setShowTerminalIsSet(true);
            }
            // A clear bit leaves the field untouched, so, as with the standard scheme, a reused
            // instance keeps its earlier value.
            if (incoming.get(1)) {
                struct.renewBuyTips = iprot.readString();
                struct.setRenewBuyTipsIsSet(true);
            }
            if (incoming.get(2)) {
                struct.renewBuyUrl = iprot.readString();
                struct.setRenewBuyUrlIsSet(true);
            }
            if (incoming.get(3)) {
                struct.renewBuyUrlText = iprot.readString();
                struct.setRenewBuyUrlTextIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    TList list = new TList((byte)12, iprot.readI32());
                    struct.remindFreqInfo = new ArrayList<MarketServiceRemindFreqInfo>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        MarketServiceRemindFreqInfo elem;
                        elem = new MarketServiceRemindFreqInfo();
                        // Each nested element reads itself from the same tuple protocol, in the
                        // order it was written.
                        elem.read(iprot);
                        struct.remindFreqInfo.add(elem);
                    }
                }
                struct.setRemindFreqInfoIsSet(true);
            }
        }
    }

}
