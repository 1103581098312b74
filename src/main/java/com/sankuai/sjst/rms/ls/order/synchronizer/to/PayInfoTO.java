/*
 * Holds one payment record of six fields (two client strings, an int pay type, a pay type name, a
 * local id and a boolean flag) and moves it through Apache Thrift protocols. read and write look
 * up the protocol's scheme class in a shared static map and hand the object to either a
 * tagged-field standard scheme or a compact tuple scheme. The four strings count as present when
 * non-null, while the two primitives record presence in a private BitSet that setters, the
 * constructors, copying and both readers keep in step. Java serialization is routed through the
 * same Thrift write and read path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.to;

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
 * Because the six fields are public, code can assign payType or isPayOnly directly, and that skips
 * the presence bits. Only the setters, the full constructor and the two scheme readers turn those
 * bits on.
 */
public class PayInfoTO implements Serializable, Cloneable, TBase<PayInfoTO, PayInfoTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PayInfoTO");

    /**
     * Each descriptor holds a field name, a wire type code and a field id. The standard writer
     * emits these ids, and its reader's switch matches incoming ids 1 to 6 against the same
     * numbers, so an id changed here must also change there or round trips lose the field.
     */
    private static final TField CLIENT_ID_FIELD_DESC = new TField("clientId",
            (byte)11, (short)1);
    private static final TField CLIENT_NAME_FIELD_DESC = new TField("clientName",
            (byte)11, (short)2);
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType",
            (byte)8, (short)3);
    private static final TField PAY_TYPE_NAME_FIELD_DESC = new TField("payTypeName",
            (byte)11, (short)4);
    private static final TField LOCAL_ID_FIELD_DESC = new TField("localId",
            (byte)11, (short)5);
    private static final TField IS_PAY_ONLY_FIELD_DESC = new TField("isPayOnly",
            (byte)2, (short)6);

    /**
     * Filled once in the static block below and only read afterwards. It is keyed by the class
     * that a protocol returns from getScheme(), so read and write depend on a protocol reporting
     * exactly one of the two registered classes.
     */
    private static final Map<Class<? extends IScheme>,
            SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new PayInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PayInfoTOTupleSchemeFactory());
    }

    public String clientId;
    public String clientName;
    /**
     * This is a primitive, so a value of 0 cannot signal absence; bit __PAYTYPE_ISSET_ID in
     * __isset_bit_vector records whether it was assigned.
     */
    public int payType;
    public String payTypeName;
    public String localId;
    /**
     * This is a primitive, so false cannot signal absence; bit __ISPAYONLY_ISSET_ID records
     * whether it was assigned.
     */
    public boolean isPayOnly;

    /**
     * The set of fields this struct contains, along with convenience
     * methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ids here equal the ids in the field descriptors, and each one minus one is the bit
         * position the tuple scheme uses for that field, so CLIENT_ID is bit 0 and IS_PAY_ONLY is
         * bit 5.
         */
        CLIENT_ID((short)1, "clientId"),
        CLIENT_NAME((short)2, "clientName"),
        PAY_TYPE((short)3, "payType"),
        PAY_TYPE_NAME((short)4, "payTypeName"),
        LOCAL_ID((short)5, "localId"),
        IS_PAY_ONLY((short)6, "isPayOnly");

        /**
         * Keyed by wire name and filled from every constant when the enum initializes. A name
         * outside the six, including null (which HashMap accepts as a key), makes findByName
         * return null.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // This maps wire ids straight to constants without a table. Any id outside 1 to 6,
            // such as 0 or a negative number, falls to the default and yields null.
            switch (fieldId) {
                case 1:
                    return CLIENT_ID;
                case 2:
                    return CLIENT_NAME;
                case 3:
                    return PAY_TYPE;
                case 4:
                    return PAY_TYPE_NAME;
                case 5:
                    return LOCAL_ID;
                case 6:
                    return IS_PAY_ONLY;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // This delegates to findByThriftId and turns its null into an exception, so
            // findByThriftIdOrThrow(7) throws IllegalArgumentException with the message "Field 7
            // doesn't exist!".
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
     * Bit 0 tracks payType and bit 1 tracks isPayOnly. The size is only a starting capacity, since
     * BitSet grows on demand. A new object starts with both bits off, so the no-arg constructor
     * yields both primitives unset.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private static final int __PAYTYPE_ISSET_ID = 0;
    private static final int __ISPAYONLY_ISSET_ID = 1;

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in enum order. The map is wrapped unmodifiable before it is
        // published and registered with FieldMetaData under this class, so the metadata cannot
        // change after the class loads.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(
                _Fields.class);
        tmpMap.put(_Fields.CLIENT_ID, new FieldMetaData("clientId", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.CLIENT_NAME, new FieldMetaData("clientName", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", (byte)3,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.LOCAL_ID, new FieldMetaData("localId", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.IS_PAY_ONLY, new FieldMetaData("isPayOnly", (byte)3,
                new FieldValueMetaData((byte)2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PayInfoTO.class, metaDataMap);
    }

    public PayInfoTO() {
    }

    /**
     * Both primitive presence bits are turned on whatever values are passed. Each string counts as
     * set only if the argument given for it is non-null.
     */
    public PayInfoTO(
            String clientId,
            String clientName,
            int payType,
            String payTypeName,
            String localId,
            boolean isPayOnly) {
        this();
        this.clientId = clientId;
        this.clientName = clientName;
        this.payType = payType;
        setPayTypeIsSet(true);
        this.payTypeName = payTypeName;
        this.localId = localId;
        this.isPayOnly = isPayOnly;
        setIsPayOnlyIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PayInfoTO(PayInfoTO other) {
        // The presence bits are copied first by clearing and then OR-ing in the other object's
        // bits, so this object ends with exactly the same set or unset state as the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetClientId()) {
            this.clientId = other.clientId;
        }
        if (other.isSetClientName()) {
            this.clientName = other.clientName;
        }
        // Primitives are copied without a check, so an unset source value such as a leftover 5 is
        // still carried over, and the copied bit keeps it marked unset.
        this.payType = other.payType;
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
        if (other.isSetLocalId()) {
            this.localId = other.localId;
        }
        this.isPayOnly = other.isPayOnly;
    }

    public PayInfoTO deepCopy() {
        return new PayInfoTO(this);
    }

    /**
     * Returns the object to the same state the no-arg constructor gives: every string null, both
     * primitives zeroed and both presence bits off.
     */
    public void clear() {
        this.clientId = null;
        this.clientName = null;
        setPayTypeIsSet(false);
        this.payType = 0;
        this.payTypeName = null;
        this.localId = null;
        setIsPayOnlyIsSet(false);
        this.isPayOnly = false;
    }

    public String getClientId() {
        return this.clientId;
    }

    public PayInfoTO setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public void unsetClientId() {
        this.clientId = null;
    }

    /** Returns true if field clientId is set (has been assigned a value) and false otherwise */
    public boolean isSetClientId() {
        return this.clientId != null;
    }

    /**
     * For a string field presence is simply non-null, so passing true does nothing and only false
     * has an effect, by nulling the value. The readers call this with true right after assigning a
     * non-null string.
     */
    public void setClientIdIsSet(boolean value) {
        if (!value) {
            this.clientId = null;
        }
    }

    public String getClientName() {
        return this.clientName;
    }

    public PayInfoTO setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public void unsetClientName() {
        this.clientName = null;
    }

    /** Returns true if field clientName is set (has been assigned a value) and false otherwise */
    public boolean isSetClientName() {
        return this.clientName != null;
    }

    public void setClientNameIsSet(boolean value) {
        if (!value) {
            this.clientName = null;
        }
    }

    public int getPayType() {
        return this.payType;
    }

    /**
     * This is the only setter that turns on bit 0. A direct write to the public payType field
     * leaves isSetPayType() false.
     */
    public PayInfoTO setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        // Only the presence bit is cleared, while the stored number stays. After setPayType(5)
        // then unsetPayType(), getPayType() still returns 5 and the standard writer still emits 5.
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /** Returns true if field payType is set (has been assigned a value) and false otherwise */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    public String getPayTypeName() {
        return this.payTypeName;
    }

    public PayInfoTO setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

    public void unsetPayTypeName() {
        this.payTypeName = null;
    }

    /** Returns true if field payTypeName is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeName() {
        return this.payTypeName != null;
    }

    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    public String getLocalId() {
        return this.localId;
    }

    public PayInfoTO setLocalId(String localId) {
        this.localId = localId;
        return this;
    }

    public void unsetLocalId() {
        this.localId = null;
    }

    /** Returns true if field localId is set (has been assigned a value) and false otherwise */
    public boolean isSetLocalId() {
        return this.localId != null;
    }

    public void setLocalIdIsSet(boolean value) {
        if (!value) {
            this.localId = null;
        }
    }

    public boolean isIsPayOnly() {
        return this.isPayOnly;
    }

    public PayInfoTO setIsPayOnly(boolean isPayOnly) {
        this.isPayOnly = isPayOnly;
        setIsPayOnlyIsSet(true);
        return this;
    }

    /**
     * As with unsetPayType, only the bit is cleared. isIsPayOnly() keeps returning the previous
     * value, and the standard writer still writes it.
     */
    public void unsetIsPayOnly() {
        __isset_bit_vector.clear(__ISPAYONLY_ISSET_ID);
    }

    /** Returns true if field isPayOnly is set (has been assigned a value) and false otherwise */
    public boolean isSetIsPayOnly() {
        return __isset_bit_vector.get(__ISPAYONLY_ISSET_ID);
    }

    public void setIsPayOnlyIsSet(boolean value) {
        __isset_bit_vector.set(__ISPAYONLY_ISSET_ID, value);
    }

    /**
     * A null value means unset for every field, so for the primitives it clears the presence bit
     * rather than changing the value. A non-null value must have the field's boxed type:
     * setFieldValue(PAY_TYPE, 5) unboxes 5 into setPayType(5) and turns bit 0 on, while passing a
     * String for PAY_TYPE throws ClassCastException. A null field throws NullPointerException from
     * the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CLIENT_ID:
                if (value == null) {
                    unsetClientId();
                }
                else {
                    setClientId((String)value);
                }
                break;

            case CLIENT_NAME:
                if (value == null) {
                    unsetClientName();
                }
                else {
                    setClientName((String)value);
                }
                break;

            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                }
                else {
                    setPayType((Integer)value);
                }
                break;

            case PAY_TYPE_NAME:
                if (value == null) {
                    unsetPayTypeName();
                }
                else {
                    setPayTypeName((String)value);
                }
                break;

            case LOCAL_ID:
                if (value == null) {
                    unsetLocalId();
                }
                else {
                    setLocalId((String)value);
                }
                break;

            case IS_PAY_ONLY:
                if (value == null) {
                    unsetIsPayOnly();
                }
                else {
                    setIsPayOnly((Boolean)value);
                }
                break;

        }
    }

    /**
     * Primitives come back boxed, and they are returned even when unset, so an untouched object
     * gives Integer 0 for PAY_TYPE and Boolean false for IS_PAY_ONLY. The exception at the end
     * cannot be reached with any of the six constants.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CLIENT_ID:
                return getClientId();

            case CLIENT_NAME:
                return getClientName();

            case PAY_TYPE:
                return Integer.valueOf(getPayType());

            case PAY_TYPE_NAME:
                return getPayTypeName();

            case LOCAL_ID:
                return getLocalId();

            case IS_PAY_ONLY:
                return isIsPayOnly();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // An explicit check, so that a null field fails with IllegalArgumentException before the
        // switch would fail on it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CLIENT_ID:
                return isSetClientId();
            case CLIENT_NAME:
                return isSetClientName();
            case PAY_TYPE:
                return isSetPayType();
            case PAY_TYPE_NAME:
                return isSetPayTypeName();
            case LOCAL_ID:
                return isSetLocalId();
            case IS_PAY_ONLY:
                return isSetIsPayOnly();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PayInfoTO) {
            return this.equals((PayInfoTO)that);
        }
        return false;
    }

    /**
     * For each string field, absent on both sides counts as equal and absent on one side means
     * unequal; otherwise String.equals decides. For payType and isPayOnly the presence flags are
     * fixed to true, so only the values are compared and the isset bits are ignored. For example,
     * a fresh object and one that had setPayType(0) are equal.
     */
    public boolean equals(PayInfoTO that) {
        if (that == null) {
            return false;
        }

        boolean thisPresentClientId = true && this.isSetClientId();
        boolean thatPresentClientId = true && that.isSetClientId();
        if (thisPresentClientId || thatPresentClientId) {
            if (!(thisPresentClientId && thatPresentClientId)) {
                return false;
            }
            if (!this.clientId.equals(that.clientId)) {
                return false;
            }
        }

        boolean thisPresentClientName = true && this.isSetClientName();
        boolean thatPresentClientName = true && that.isSetClientName();
        if (thisPresentClientName || thatPresentClientName) {
            if (!(thisPresentClientName && thatPresentClientName)) {
                return false;
            }
            if (!this.clientName.equals(that.clientName)) {
                return false;
            }
        }

        boolean thisPresentPayType = true;
        boolean thatPresentPayType = true;
        if (thisPresentPayType || thatPresentPayType) {
            if (!(thisPresentPayType && thatPresentPayType)) {
                return false;
            }
            if (this.payType != that.payType) {
                return false;
            }
        }

        boolean thisPresentPayTypeName = true && this.isSetPayTypeName();
        boolean thatPresentPayTypeName = true && that.isSetPayTypeName();
        if (thisPresentPayTypeName || thatPresentPayTypeName) {
            if (!(thisPresentPayTypeName && thatPresentPayTypeName)) {
                return false;
            }
            if (!this.payTypeName.equals(that.payTypeName)) {
                return false;
            }
        }

        boolean thisPresentLocalId = true && this.isSetLocalId();
        boolean thatPresentLocalId = true && that.isSetLocalId();
        if (thisPresentLocalId || thatPresentLocalId) {
            if (!(thisPresentLocalId && thatPresentLocalId)) {
                return false;
            }
            if (!this.localId.equals(that.localId)) {
                return false;
            }
        }

        boolean thisPresentIsPayOnly = true;
        boolean thatPresentIsPayOnly = true;
        if (thisPresentIsPayOnly || thatPresentIsPayOnly) {
            if (!(thisPresentIsPayOnly && thatPresentIsPayOnly)) {
                return false;
            }
            if (this.isPayOnly != that.isPayOnly) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This agrees with equals, since equal objects always get
        // equal hashes, but it places all instances in a single bucket of a hash-based collection.
        return 0;
    }

    /**
     * Fields are compared in id order, first by presence and then by value. An unset field sorts
     * before a set one because Boolean false compares below true: a null clientId against "x"
     * gives -1 at the first step. Unlike equals, this does consult the primitive isset bits. A
     * null argument throws NullPointerException at getClass().
     */
    public int compareTo(PayInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetClientId()).compareTo(other.isSetClientId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClientId()) {
            lastComparison = TBaseHelper.compareTo(this.clientId, other.clientId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClientName()).compareTo(other.isSetClientName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClientName()) {
            lastComparison = TBaseHelper.compareTo(this.clientName, other.clientName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayType()) {
            lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(other.isSetPayTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTypeName()) {
            lastComparison = TBaseHelper.compareTo(this.payTypeName, other.payTypeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocalId()).compareTo(other.isSetLocalId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocalId()) {
            lastComparison = TBaseHelper.compareTo(this.localId, other.localId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsPayOnly()).compareTo(other.isSetIsPayOnly());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsPayOnly()) {
            lastComparison = TBaseHelper.compareTo(this.isPayOnly, other.isPayOnly);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 6, the same as _Fields.findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by looking up iprot.getScheme() in schemes. A key other than the two
        // classes registered in the static block yields null, and this call then throws
        // NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so a protocol must report one of the two registered
        // scheme classes here too.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // All six fields are printed whatever their presence bits, and null strings print as the
        // word null. A new PayInfoTO() prints "PayInfoTO(clientId:null, clientName:null,
        // payType:0, payTypeName:null, localId:null, isPayOnly:false)". The first flag is always
        // false by the time each comma check runs, so each field after the first gets a leading ",
        // ".
        StringBuilder sb = new StringBuilder("PayInfoTO(");
        boolean first = true;

        sb.append("clientId:");
        if (this.clientId == null) {
            sb.append("null");
        }
        else {
            sb.append(this.clientId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("clientName:");
        if (this.clientName == null) {
            sb.append("null");
        }
        else {
            sb.append(this.clientName);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("payType:");
        sb.append(this.payType);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("payTypeName:");
        if (this.payTypeName == null) {
            sb.append("null");
        }
        else {
            sb.append(this.payTypeName);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("localId:");
        if (this.localId == null) {
            sb.append("null");
        }
        else {
            sb.append(this.localId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("isPayOnly:");
        sb.append(this.isPayOnly);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * This has no checks, so no field is required. The standard reader calls it after parsing and
     * the standard writer before emitting, and both always succeed.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift encoding in place of default field serialization.
     * TCompactProtocol reports StandardScheme, so the tagged-field writer produces the bytes, and
     * any TException is wrapped as an IOException for ObjectOutputStream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(
                    new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization of a Serializable class does not run its field initializers, so
            // __isset_bit_vector would be null here. It must be created before read calls the
            // presence setters.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class PayInfoTOStandardSchemeFactory implements SchemeFactory {
        public PayInfoTOStandardScheme getScheme() {
            return new PayInfoTOStandardScheme();
        }
    }

    /**
     * Reads fields in any order, keyed by id and type, and keeps reading until a stop marker. When
     * writing, it emits only non-null strings but always emits both primitives.
     */
    private static class PayInfoTOStandardScheme extends StandardScheme<PayInfoTO> {

        public void read(TProtocol iprot, PayInfoTO struct) throws TException {
            TField schemeField;
            // Fields that never appear in the input keep whatever values and bits the object
            // already had, because nothing resets them before the loop.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Each case assigns only when the incoming type matches the type in that field's
                // descriptor. On a mismatch, or for an id not listed, the value is passed to
                // TProtocolUtil.skip and the field keeps its prior value and flag.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.clientId = iprot.readString();
                            struct.setClientIdIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.clientName = iprot.readString();
                            struct.setClientNameIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 11) {
                            struct.localId = iprot.readString();
                            struct.setLocalIdIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 2) {
                            struct.isPayOnly = iprot.readBool();
                            struct.setIsPayOnlyIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // This runs after every field, including skipped ones, so the protocol stays
                // aligned for the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * validate runs before anything is written, although it currently rejects nothing.
         */
        public void write(TProtocol oprot, PayInfoTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.clientId != null) {
                oprot.writeFieldBegin(CLIENT_ID_FIELD_DESC);
                oprot.writeString(struct.clientId);
                oprot.writeFieldEnd();
            }
            if (struct.clientName != null) {
                oprot.writeFieldBegin(CLIENT_NAME_FIELD_DESC);
                oprot.writeString(struct.clientName);
                oprot.writeFieldEnd();
            }
            // payType and isPayOnly are written whatever their bits say. A reader of this output
            // therefore marks both as set, even when the sender had unset them.
            oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.payType);
            oprot.writeFieldEnd();
            if (struct.payTypeName != null) {
                oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                oprot.writeString(struct.payTypeName);
                oprot.writeFieldEnd();
            }
            if (struct.localId != null) {
                oprot.writeFieldBegin(LOCAL_ID_FIELD_DESC);
                oprot.writeString(struct.localId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(IS_PAY_ONLY_FIELD_DESC);
            oprot.writeBool(struct.isPayOnly);
            oprot.writeFieldEnd();
            // The stop marker has type 0, which is what the reader's loop tests to break out.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PayInfoTOTupleSchemeFactory implements SchemeFactory {
        public PayInfoTOTupleScheme getScheme() {
            return new PayInfoTOTupleScheme();
        }
    }

    /**
     * No field ids or types are sent, so writer and reader must agree on the field order and on
     * the six-bit presence prefix. Unlike the standard writer, this one leaves out unset
     * primitives.
     */
    private static class PayInfoTOTupleScheme extends TupleScheme<PayInfoTO> {

        @Override
        public void write(TProtocol prot, PayInfoTO struct) throws TException {
            // The cast means this scheme works only with a TTupleProtocol; any other protocol type
            // throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetClientId()) {
                optionals.set(0);
            }
            if (struct.isSetClientName()) {
                optionals.set(1);
            }
            if (struct.isSetPayType()) {
                optionals.set(2);
            }
            if (struct.isSetPayTypeName()) {
                optionals.set(3);
            }
            if (struct.isSetLocalId()) {
                optionals.set(4);
            }
            if (struct.isSetIsPayOnly()) {
                optionals.set(5);
            }
            // The mask comes first so the reader knows which values follow. For example, with only
            // clientId and payType set, bits 0 and 2 are on, and the mask is followed by one
            // string and then one i32.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetClientId()) {
                oprot.writeString(struct.clientId);
            }
            if (struct.isSetClientName()) {
                oprot.writeString(struct.clientName);
            }
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
            if (struct.isSetLocalId()) {
                oprot.writeString(struct.localId);
            }
            if (struct.isSetIsPayOnly()) {
                oprot.writeBool(struct.isPayOnly);
            }
        }

        @Override
        public void read(TProtocol prot, PayInfoTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The six bits must be read before any value, and the values in the same order the
            // writer used. Fields whose bit is off are left as they were rather than reset, and
            // their presence flags are not cleared either.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.clientId = iprot.readString();
                struct.setClientIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.clientName = iprot.readString();
                struct.setClientNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.localId = iprot.readString();
                struct.setLocalIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.isPayOnly = iprot.readBool();
                struct.setIsPayOnlyIsSet(true);
            }
        }
    }

}
