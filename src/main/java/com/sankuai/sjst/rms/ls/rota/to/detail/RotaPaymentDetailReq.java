/*
 * Holds five optional filter values for a payment-detail list request (a pay method code, start
 * and end times, a rota id and a pay type name) and converts them to and from Thrift wire formats.
 * The three primitive fields record whether they are present in a shared bit vector, while the two
 * strings count as present when non-null. Every presence check, equals, compareTo, toString and
 * both serialization schemes test presence rather than raw values, so a primitive left over after
 * unset is ignored. read and write pick the standard (field-id tagged) or tuple (bit header plus
 * bare values) scheme from the protocol in use, and Java serialization goes through the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to.detail;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * @description 现金实收明细列表请求
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "现金实收明细列表请求",
        name = "RotaPaymentDetailReq"
)
public class RotaPaymentDetailReq implements Serializable, Cloneable, TBase<RotaPaymentDetailReq, RotaPaymentDetailReq._Fields> {
    /**
     * Struct name written by the standard scheme at the start of every encoded instance.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaPaymentDetailReq");

    /**
     * The ids and types in these descriptors must match the cases in the standard scheme's read
     * switch; changing an id makes older peers skip the field as unknown.
     */
    private static final TField PAY_METHOD_CODE_FIELD_DESC = new TField("payMethodCode", TType.I32, (short)1);
    private static final TField START_TIME_FIELD_DESC = new TField("startTime", TType.I64, (short)2);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", TType.I64, (short)3);
    private static final TField ROTA_ID_FIELD_DESC = new TField("rotaId", TType.STRING, (short)4);
    private static final TField PAY_TYPE_NAME_FIELD_DESC = new TField("payTypeName", TType.STRING, (short)5);

    /**
     * Maps the scheme class reported by a protocol to the factory used by read and write; only
     * these two scheme kinds are registered, so a protocol reporting another scheme finds no entry
     * here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new RotaPaymentDetailReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaPaymentDetailReqTupleSchemeFactory());
    }

    /**
     * Presence of this primitive is tracked by bit 0 of the isset vector, because an int cannot be
     * null.
     */
    @FieldDoc(
            description = "支付方式", example = "", name = "payMethodCode", requiredness = Requiredness.OPTIONAL
    )
    public int payMethodCode; // optional
    /**
     * Presence is tracked by bit 1 of the isset vector.
     */
    @FieldDoc(
            description = "开始时间", example = "", name = "startTime", requiredness = Requiredness.OPTIONAL
    )
    public long startTime; // optional
    /**
     * Presence is tracked by bit 2 of the isset vector.
     */
    @FieldDoc(
            description = "结束时间", example = "", name = "endTime", requiredness = Requiredness.OPTIONAL
    )
    public long endTime; // optional
    /**
     * 班次id
     */
    @FieldDoc(
            description = "班次id", example = "", name = "rotaId", requiredness = Requiredness.OPTIONAL
    )
    public String rotaId; // optional
    /**
     * 支付名称:团购券场景使用
     */
    @FieldDoc(
            description = "支付名称:团购券场景使用", example = "", name = "payTypeName", requiredness = Requiredness.OPTIONAL
    )
    public String payTypeName; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire id with the field name; the ids must stay equal to the
         * descriptor ids above.
         */
        PAY_METHOD_CODE((short)1, "payMethodCode"),
        START_TIME((short)2, "startTime"),
        END_TIME((short)3, "endTime"),
        /**
         * 班次id
         */
        ROTA_ID((short)4, "rotaId"),
        /**
         * 支付名称:团购券场景使用
         */
        PAY_TYPE_NAME((short)5, "payTypeName");

        /**
         * Name lookup table, filled once when the enum class initializes, so findByName never
         * needs to scan the constants.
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
            // A direct switch on the numeric id; ids outside 1 to 5 return null, which fieldForId
            // passes on to callers.
            switch(fieldId) {
                case 1: // PAY_METHOD_CODE
                    return PAY_METHOD_CODE;
                case 2: // START_TIME
                    return START_TIME;
                case 3: // END_TIME
                    return END_TIME;
                case 4: // ROTA_ID
                    return ROTA_ID;
                case 5: // PAY_TYPE_NAME
                    return PAY_TYPE_NAME;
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
            // For example, id 9 gives "Field 9 doesn't exist!" rather than a null result.
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Matches the exact wire name such as "rotaId"; a different case or an unknown name
            // gives null.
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
    private static final int __PAYMETHODCODE_ISSET_ID = 0;
    /**
     * Bit indexes inside __isset_bit_vector; only the three primitive fields need one, since the
     * strings use null for absence.
     */
    private static final int __STARTTIME_ISSET_ID = 1;
    private static final int __ENDTIME_ISSET_ID = 2;
    /**
     * Shared presence state for the primitives; the setters, unsetters, copy constructor, clear
     * and both read paths all update it.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    private _Fields optionals[] = {_Fields.PAY_METHOD_CODE,_Fields.START_TIME,_Fields.END_TIME,_Fields.ROTA_ID,_Fields.PAY_TYPE_NAME};
    /**
     * Read-only metadata per field, all marked OPTIONAL, which validate reflects by checking
     * nothing.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAY_METHOD_CODE, new FieldMetaData("payMethodCode", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ROTA_ID, new FieldMetaData("rotaId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so generic Thrift code can look up field metadata by
        // class.
        FieldMetaData.addStructMetaDataMap(RotaPaymentDetailReq.class, metaDataMap);
    }

    public RotaPaymentDetailReq() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RotaPaymentDetailReq(RotaPaymentDetailReq other) {
        // The presence bits are copied with or() after clear(), so the copy reports exactly the
        // fields the source has set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied even when unset; that is harmless because every reader checks the
        // presence bit first.
        this.payMethodCode = other.payMethodCode;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
        // Strings are immutable, so sharing the reference gives the copy its own unchangeable
        // value; a null source field stays null here.
        if (other.isSetRotaId()) {
            this.rotaId = other.rotaId;
        }
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
    }

    public RotaPaymentDetailReq deepCopy() {
        // Returns a new instance built by the copy constructor, so later setters on either object
        // do not affect the other.
        return new RotaPaymentDetailReq(this);
    }

    @Override
    public void clear() {
        // Each primitive drops its presence bit and is zeroed, and the strings are nulled, so
        // every isSet method then returns false.
        setPayMethodCodeIsSet(false);
        this.payMethodCode = 0;
        setStartTimeIsSet(false);
        this.startTime = 0;
        setEndTimeIsSet(false);
        this.endTime = 0;
        this.rotaId = null;
        this.payTypeName = null;
    }

    public int getPayMethodCode() {
        return this.payMethodCode;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * RotaPaymentDetailReq().setPayMethodCode(3).setStartTime(t).
     */
    public RotaPaymentDetailReq setPayMethodCode(int payMethodCode) {
        this.payMethodCode = payMethodCode;
        setPayMethodCodeIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; the stored value stays, but equals, compareTo, toString
     * and both writers ignore it from then on.
     */
    public void unsetPayMethodCode() {
        __isset_bit_vector.clear(__PAYMETHODCODE_ISSET_ID);
    }

    /** Returns true if field payMethodCode is set (has been assigned a value) and false otherwise */
    public boolean isSetPayMethodCode() {
        return __isset_bit_vector.get(__PAYMETHODCODE_ISSET_ID);
    }

    /**
     * Lets callers or the read paths mark presence without changing the value.
     */
    public void setPayMethodCodeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYMETHODCODE_ISSET_ID, value);
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Stores the value and marks it present; a zero passed here still counts as set and will be
     * serialized.
     */
    public RotaPaymentDetailReq setStartTime(long startTime) {
        this.startTime = startTime;
        setStartTimeIsSet(true);
        return this;
    }

    /**
     * The stored value is kept but treated as absent afterwards.
     */
    public void unsetStartTime() {
        __isset_bit_vector.clear(__STARTTIME_ISSET_ID);
    }

    /** Returns true if field startTime is set (has been assigned a value) and false otherwise */
    public boolean isSetStartTime() {
        return __isset_bit_vector.get(__STARTTIME_ISSET_ID);
    }

    public void setStartTimeIsSet(boolean value) {
        __isset_bit_vector.set(__STARTTIME_ISSET_ID, value);
    }

    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Stores the value and marks it present; no ordering against startTime is checked here.
     */
    public RotaPaymentDetailReq setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    /**
     * The stored value is kept but treated as absent afterwards.
     */
    public void unsetEndTime() {
        __isset_bit_vector.clear(__ENDTIME_ISSET_ID);
    }

    /** Returns true if field endTime is set (has been assigned a value) and false otherwise */
    public boolean isSetEndTime() {
        return __isset_bit_vector.get(__ENDTIME_ISSET_ID);
    }

    public void setEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ENDTIME_ISSET_ID, value);
    }

    /**
     * 班次id
     */
    public String getRotaId() {
        return this.rotaId;
    }

    /**
     * 班次id
     */
    public RotaPaymentDetailReq setRotaId(String rotaId) {
        // Passing null here is the same as unsetting, because presence of this field is just a
        // non-null value.
        this.rotaId = rotaId;
        return this;
    }

    public void unsetRotaId() {
        this.rotaId = null;
    }

    /** Returns true if field rotaId is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaId() {
        return this.rotaId != null;
    }

    /**
     * Only false has an effect (it nulls the field); true does nothing, since presence comes from
     * assigning a non-null string.
     */
    public void setRotaIdIsSet(boolean value) {
        if (!value) {
            this.rotaId = null;
        }
    }

    /**
     * 支付名称:团购券场景使用
     */
    public String getPayTypeName() {
        return this.payTypeName;
    }

    /**
     * 支付名称:团购券场景使用
     */
    public RotaPaymentDetailReq setPayTypeName(String payTypeName) {
        // As with rotaId, null here means absent.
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

    /**
     * True is a no-op; presence follows from the value being non-null.
     */
    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    /**
     * Generic setter keyed by field: null unsets, and any other value is cast to the field's boxed
     * type, so a wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_METHOD_CODE:
                if (value == null) {
                    unsetPayMethodCode();
                } else {
                    // The Integer is unboxed before calling the typed setter, which also sets the
                    // presence bit.
                    setPayMethodCode((Integer)value);
                }
                break;

            case START_TIME:
                if (value == null) {
                    unsetStartTime();
                } else {
                    setStartTime((Long)value);
                }
                break;

            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((Long)value);
                }
                break;

            case ROTA_ID:
                if (value == null) {
                    unsetRotaId();
                } else {
                    setRotaId((String)value);
                }
                break;

            case PAY_TYPE_NAME:
                if (value == null) {
                    unsetPayTypeName();
                } else {
                    setPayTypeName((String)value);
                }
                break;

        }
    }

    /**
     * Boxes primitives and returns the stored value whether or not it is set, so an unset
     * payMethodCode reads as 0 or its leftover value; callers should check isSet first.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_METHOD_CODE:
                return Integer.valueOf(getPayMethodCode());

            case START_TIME:
                return Long.valueOf(getStartTime());

            case END_TIME:
                return Long.valueOf(getEndTime());

            case ROTA_ID:
                return getRotaId();

            case PAY_TYPE_NAME:
                return getPayTypeName();

        }
        // Reached only if a new enum constant is added without a case here.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly; the other generic accessors would instead fail when
        // switching on null.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PAY_METHOD_CODE:
                return isSetPayMethodCode();
            case START_TIME:
                return isSetStartTime();
            case END_TIME:
                return isSetEndTime();
            case ROTA_ID:
                return isSetRotaId();
            case PAY_TYPE_NAME:
                return isSetPayTypeName();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object and delegates to the typed overload only for instances of this class.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RotaPaymentDetailReq)
            return this.equals((RotaPaymentDetailReq)that);
        return false;
    }

    /**
     * Compares field by field: absent on both sides counts as equal, present on only one side is
     * unequal, and present on both compares values. For example, after setPayMethodCode(5) then
     * unsetPayMethodCode(), the object equals a fresh instance because the leftover 5 is never
     * read.
     */
    public boolean equals(RotaPaymentDetailReq that) {
        if (that == null)
            return false;

        // The "true &&" prefix has no effect; the result is just the presence test.
        boolean this_present_payMethodCode = true && this.isSetPayMethodCode();
        boolean that_present_payMethodCode = true && that.isSetPayMethodCode();
        if (this_present_payMethodCode || that_present_payMethodCode) {
            if (!(this_present_payMethodCode && that_present_payMethodCode))
                return false;
            if (this.payMethodCode != that.payMethodCode)
                return false;
        }

        boolean this_present_startTime = true && this.isSetStartTime();
        boolean that_present_startTime = true && that.isSetStartTime();
        if (this_present_startTime || that_present_startTime) {
            if (!(this_present_startTime && that_present_startTime))
                return false;
            if (this.startTime != that.startTime)
                return false;
        }

        boolean this_present_endTime = true && this.isSetEndTime();
        boolean that_present_endTime = true && that.isSetEndTime();
        if (this_present_endTime || that_present_endTime) {
            if (!(this_present_endTime && that_present_endTime))
                return false;
            if (this.endTime != that.endTime)
                return false;
        }

        boolean this_present_rotaId = true && this.isSetRotaId();
        boolean that_present_rotaId = true && that.isSetRotaId();
        if (this_present_rotaId || that_present_rotaId) {
            if (!(this_present_rotaId && that_present_rotaId))
                return false;
            // Reached only when both strings are non-null, so equals cannot hit a null receiver
            // here.
            if (!this.rotaId.equals(that.rotaId))
                return false;
        }

        boolean this_present_payTypeName = true && this.isSetPayTypeName();
        boolean that_present_payTypeName = true && that.isSetPayTypeName();
        if (this_present_payTypeName || that_present_payTypeName) {
            if (!(this_present_payTypeName && that_present_payTypeName))
                return false;
            if (!this.payTypeName.equals(that.payTypeName))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals for every pair, since equal objects trivially share
        // it.
        return 0;
    }

    /**
     * Orders by presence, then by value, one field at a time in id order, returning at the first
     * difference. Boolean false sorts before true, so an instance without payMethodCode precedes
     * one with it; if both have it, 2 precedes 7 before later fields are looked at.
     */
    public int compareTo(RotaPaymentDetailReq other) {
        // Differing runtime classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        RotaPaymentDetailReq typedOther = (RotaPaymentDetailReq)other;

        lastComparison = Boolean.valueOf(isSetPayMethodCode()).compareTo(typedOther.isSetPayMethodCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, because the presence comparison above
        // already returned if they differ.
        if (isSetPayMethodCode()) {
            lastComparison = TBaseHelper.compareTo(this.payMethodCode, typedOther.payMethodCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(typedOther.isSetStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.startTime, typedOther.startTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(typedOther.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, typedOther.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(typedOther.isSetRotaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaId()) {
            // Both strings are non-null here, so the helper compares them with String ordering.
            lastComparison = TBaseHelper.compareTo(this.rotaId, typedOther.rotaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(typedOther.isSetPayTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTypeName()) {
            lastComparison = TBaseHelper.compareTo(this.payTypeName, typedOther.payTypeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Translates a numeric id to its enum constant; returns null for unknown ids.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // A fresh scheme object is created per call from the factory matching the protocol, then
        // fills this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read, selecting the standard or tuple writer from the protocol's
        // scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Builds text such as "RotaPaymentDetailReq(startTime:100, rotaId:r1)", listing only
        // present fields.
        StringBuilder sb = new StringBuilder("RotaPaymentDetailReq(");
        // Tracks whether a field has been printed yet, so a separator comes only before the second
        // and later entries.
        boolean first = true;

        if (isSetPayMethodCode()) {
            sb.append("payMethodCode:");
            sb.append(this.payMethodCode);
            first = false;
        }
        if (isSetStartTime()) {
            if (!first) sb.append(", ");
            sb.append("startTime:");
            sb.append(this.startTime);
            first = false;
        }
        if (isSetEndTime()) {
            if (!first) sb.append(", ");
            sb.append("endTime:");
            sb.append(this.endTime);
            first = false;
        }
        if (isSetRotaId()) {
            if (!first) sb.append(", ");
            sb.append("rotaId:");
            // This branch cannot print "null" in practice, since isSetRotaId already required a
            // non-null value.
            if (this.rotaId == null) {
                sb.append("null");
            } else {
                sb.append(this.rotaId);
            }
            first = false;
        }
        if (isSetPayTypeName()) {
            if (!first) sb.append(", ");
            sb.append("payTypeName:");
            if (this.payTypeName == null) {
                sb.append("null");
            } else {
                sb.append(this.payTypeName);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * All five fields are optional, so any combination, including none set, is accepted by both
     * writers and readers.
     */
    public void validate() throws TException {
        // no required fields to check
    }

    /**
     * Java serialization is routed through the Thrift compact protocol over the object stream, so
     * it uses the same field-tagged encoding as the standard scheme.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Wraps the Thrift failure so it fits the IOException signature of the serialization
            // hook.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, so the presence vector must be
            // created before read sets bits in it; a BitSet grows as bits are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Supplies a new standard scheme for each read or write.
     */
    private static class RotaPaymentDetailReqStandardSchemeFactory implements SchemeFactory {
        public RotaPaymentDetailReqStandardScheme getScheme() {
            return new RotaPaymentDetailReqStandardScheme();
        }
    }

    private static class RotaPaymentDetailReqStandardScheme extends StandardScheme<RotaPaymentDetailReq> {

        /**
         * Reads tagged fields until the STOP marker. Each field is taken only when both its id and
         * wire type match; anything else, including ids added by newer peers, is skipped, so
         * mismatched versions can still talk. Fields missing from the input keep whatever this
         * instance held before.
         */
        public void read(TProtocol iprot, RotaPaymentDetailReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // A STOP field ends the struct; without this check the loop would never exit.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PAY_METHOD_CODE
                        if (schemeField.type == TType.I32) {
                            struct.payMethodCode = iprot.readI32();
                            // Marks presence so writers and equals treat the just-read value as
                            // set.
                            struct.setPayMethodCodeIsSet(true);
                        } else {
                            // A known id with an unexpected type is skipped rather than failing
                            // the whole read.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // START_TIME
                        if (schemeField.type == TType.I64) {
                            struct.startTime = iprot.readI64();
                            struct.setStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // END_TIME
                        if (schemeField.type == TType.I64) {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ROTA_ID
                        if (schemeField.type == TType.STRING) {
                            struct.rotaId = iprot.readString();
                            // This call does nothing when passed true; presence already follows
                            // from the non-null string just assigned.
                            struct.setRotaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PAY_TYPE_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are consumed and discarded so the stream stays aligned for the
                    // next field.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are read; with no required fields it never rejects input.
            struct.validate();
        }

        /**
         * Writes only present fields, each tagged with its descriptor, in id order, then the STOP
         * marker the reader waits for.
         */
        public void write(TProtocol oprot, RotaPaymentDetailReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPayMethodCode()) {
                oprot.writeFieldBegin(PAY_METHOD_CODE_FIELD_DESC);
                oprot.writeI32(struct.payMethodCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStartTime()) {
                oprot.writeFieldBegin(START_TIME_FIELD_DESC);
                oprot.writeI64(struct.startTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEndTime()) {
                oprot.writeFieldBegin(END_TIME_FIELD_DESC);
                oprot.writeI64(struct.endTime);
                oprot.writeFieldEnd();
            }
            // The null check and the presence check test the same condition for strings, so the
            // field is written exactly when it is non-null.
            if (struct.rotaId != null) {
                if (struct.isSetRotaId()) {
                    oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
                    oprot.writeString(struct.rotaId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.payTypeName != null) {
                if (struct.isSetPayTypeName()) {
                    oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                    oprot.writeString(struct.payTypeName);
                    oprot.writeFieldEnd();
                }
            }
            // Terminates the field list; a reader relies on this marker to stop its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a new tuple scheme for each read or write.
     */
    private static class RotaPaymentDetailReqTupleSchemeFactory implements SchemeFactory {
        public RotaPaymentDetailReqTupleScheme getScheme() {
            return new RotaPaymentDetailReqTupleScheme();
        }
    }

    /**
     * Compact encoding with no field ids: a five-bit presence header followed by the present
     * values in a fixed order. Both sides must share the same field list and order, since nothing
     * in the stream says which value is which.
     */
    private static class RotaPaymentDetailReqTupleScheme extends TupleScheme<RotaPaymentDetailReq> {

        @Override
        public void write(TProtocol prot, RotaPaymentDetailReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1, so bit positions must match the ones read
            // back.
            BitSet optionals = new BitSet();
            if (struct.isSetPayMethodCode()) {
                optionals.set(0);
            }
            if (struct.isSetStartTime()) {
                optionals.set(1);
            }
            if (struct.isSetEndTime()) {
                optionals.set(2);
            }
            if (struct.isSetRotaId()) {
                optionals.set(3);
            }
            if (struct.isSetPayTypeName()) {
                optionals.set(4);
            }
            // For example, with only startTime and rotaId set, bits 1 and 3 are written, then an
            // i64 and a string follow.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same order as the header bits; reordering these blocks would
            // make the reader assign values to the wrong fields.
            if (struct.isSetPayMethodCode()) {
                oprot.writeI32(struct.payMethodCode);
            }
            if (struct.isSetStartTime()) {
                oprot.writeI64(struct.startTime);
            }
            if (struct.isSetEndTime()) {
                oprot.writeI64(struct.endTime);
            }
            if (struct.isSetRotaId()) {
                oprot.writeString(struct.rotaId);
            }
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
        }

        @Override
        public void read(TProtocol prot, RotaPaymentDetailReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the five-bit header written above, then consumes values only for the set bits,
            // in the same order the writer used.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.payMethodCode = iprot.readI32();
                // Sets the primitive's presence bit to match the header.
                struct.setPayMethodCodeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.startTime = iprot.readI64();
                struct.setStartTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.rotaId = iprot.readString();
                // No-op for true; the non-null string read just before already marks presence.
                struct.setRotaIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
        }
    }

}
