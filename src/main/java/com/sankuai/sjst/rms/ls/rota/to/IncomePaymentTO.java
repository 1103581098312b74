/*
 * Holds one record of ten optional fields (payment type and its name, three 64-bit amounts, a
 * time, a business type and its name, a date string and seqType) and converts it to and from
 * Thrift protocols. Presence is tracked in two ways. The seven int and long fields each own a bit
 * in __isset_bit_vector, while the three String fields count as present when they are non-null.
 * Setters, unset methods, equals, compareTo, toString and both wire schemes all go by that
 * presence rather than by the raw values. read and write choose a scheme from the static schemes
 * map: the standard scheme tags each field with its id and type, and the tuple scheme writes a
 * presence bitmap followed by bare values. Java serialization runs through the same write and read
 * using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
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
 * Instances are mutable and have no synchronization. Its fields are public and can be assigned
 * directly, but a direct assignment to a primitive field does not touch its isset bit.
 */
@TypeDoc(description = "支付方式收款流水", name = "IncomePaymentTO",category = TypeCategory.STRUCT)
public class IncomePaymentTO implements Serializable, Cloneable, TBase<IncomePaymentTO, IncomePaymentTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("IncomePaymentTO");

    /**
     * Each descriptor pairs a field name with its wire type and id. These ids and types must agree
     * with _Fields, metaDataMap and the case labels in the standard read. If they do not, a field
     * written here arrives under an unexpected id or type and is skipped when read back.
     */
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", TType.I32, (short)1);
    private static final TField PAY_TYPE_NAME_FIELD_DESC = new TField("payTypeName", TType.STRING, (short)2);
    private static final TField INCOME_FIELD_DESC = new TField("income", TType.I64, (short)3);
    private static final TField PAYED_FIELD_DESC = new TField("payed", TType.I64, (short)4);
    private static final TField EXPENSE_FIELD_DESC = new TField("expense", TType.I64, (short)5);
    private static final TField PAY_TIME_FIELD_DESC = new TField("payTime", TType.I64, (short)6);
    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", TType.I32, (short)7);
    private static final TField BUSINESS_NAME_FIELD_DESC = new TField("businessName", TType.STRING, (short)8);
    private static final TField DATE_FIELD_DESC = new TField("date", TType.STRING, (short)9);
    private static final TField SEQ_TYPE_FIELD_DESC = new TField("seqType", TType.I32, (short)10);

    /**
     * Maps a scheme class to the factory for that layout; read and write look it up with the
     * protocol's getScheme(). A protocol that reports any other scheme class gets null from this
     * map, and the call then fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // The standard factory serves self-describing protocols and the tuple factory serves
        // TTupleProtocol; both hand out a new stateless scheme on each call.
        schemes.put(StandardScheme.class, new IncomePaymentTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new IncomePaymentTOTupleSchemeFactory());
    }

    /**
     * Assigning payType directly leaves its isset bit unchanged. The value is then neither
     * written, compared nor printed until setPayType or setPayTypeIsSet(true) marks it present.
     * The same holds for every primitive field below.
     */
    @FieldDoc(
            description = "支付类型", name = "payType", example = "", requiredness = Requiredness.OPTIONAL)
    public int payType; // optional
    /**
     * The String fields have no isset bit: null means absent, so assigning null directly is the
     * same as unsetting the field.
     */
    @FieldDoc(
            description = "支付类型名称", name = "payTypeName", example = "", requiredness = Requiredness.OPTIONAL)
    public String payTypeName; // optional
    /**
     * income, payed and expense travel as 64-bit I64 values. Nothing in this class checks their
     * sign or their relation to each other.
     */
    @FieldDoc(
            description = "收入小计", name = "income", example = "", requiredness = Requiredness.OPTIONAL)
    public long income; // optional
    @FieldDoc(
            description = "实际用户付款金额", name = "payed", example = "", requiredness = Requiredness.OPTIONAL)
    public long payed; // optional
    @FieldDoc(
            description = "会员收款", name = "expense", example = "", requiredness = Requiredness.OPTIONAL)
    public long expense; // optional
    @FieldDoc(
            description = "支付时间", name = "payTime", example = "", requiredness = Requiredness.OPTIONAL)
    public long payTime; // optional
    @FieldDoc(
            description = "业务类型", name = "businessType", example = "", requiredness = Requiredness.OPTIONAL)
    public int businessType; // optional
    @FieldDoc(
            description = "业务类型名称", name = "businessName", example = "", requiredness = Requiredness.OPTIONAL)
    public String businessName; // optional
    /**
     * date is stored and sent as plain text. Nothing here parses it or checks its format.
     */
    @FieldDoc(
            description = "日期 2019-4-8", name = "date", example = "", requiredness = Requiredness.OPTIONAL)
    public String date; // optional
    @FieldDoc(
            description = "收支类型 1:收入 ", name = "seqType", example = "", requiredness = Requiredness.OPTIONAL)
    public int seqType; // optional

    private _Fields[] optionals = {
            _Fields.PAY_TYPE,
            _Fields.PAY_TYPE_NAME,
            _Fields.INCOME,
            _Fields.PAYED,
            _Fields.EXPENSE,
            _Fields.PAY_TIME,
            _Fields.BUSINESS_TYPE,
            _Fields.BUSINESS_NAME,
            _Fields.DATE,
            _Fields.SEQ_TYPE
    };

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries its wire id and the name used by findByName. Declaration order is
         * id order, which is also the order of EnumMap iteration in metaDataMap.
         */
        PAY_TYPE((short)1, "payType"),
        PAY_TYPE_NAME((short)2, "payTypeName"),
        INCOME((short)3, "income"),
        PAYED((short)4, "payed"),
        EXPENSE((short)5, "expense"),
        PAY_TIME((short)6, "payTime"),
        BUSINESS_TYPE((short)7, "businessType"),
        BUSINESS_NAME((short)8, "businessName"),
        DATE((short)9, "date"),
        SEQ_TYPE((short)10, "seqType");

        /**
         * Filled once while the enum initializes, from the field name of every constant.
         * findByName is therefore an exact, case-sensitive lookup, and unknown names give null.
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
            // Unknown ids, including 0 and negatives, return null. The standard read does its own
            // switch on the same ids, so the two must change together.
            switch(fieldId) {
                case 1: // PAY_TYPE
                    return PAY_TYPE;
                case 2: // PAY_TYPE_NAME
                    return PAY_TYPE_NAME;
                case 3: // INCOME
                    return INCOME;
                case 4: // PAYED
                    return PAYED;
                case 5: // EXPENSE
                    return EXPENSE;
                case 6: // PAY_TIME
                    return PAY_TIME;
                case 7: // BUSINESS_TYPE
                    return BUSINESS_TYPE;
                case 8: // BUSINESS_NAME
                    return BUSINESS_NAME;
                case 9: // DATE
                    return DATE;
                case 10: // SEQ_TYPE
                    return SEQ_TYPE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns a null from findByThriftId into an IllegalArgumentException that names the id,
            // for callers that cannot go on without a field.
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

    // isset id assignments
    private static final int __PAYTYPE_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector, one for each of the seven primitive fields; the strings
     * need none. These positions are independent of wire ids and tuple bitmap positions: seqType
     * is isset bit 6, tuple bit 9 and wire id 10.
     */
    private static final int __INCOME_ISSET_ID = 1;
    private static final int __PAYED_ISSET_ID = 2;
    private static final int __EXPENSE_ISSET_ID = 3;
    private static final int __PAYTIME_ISSET_ID = 4;
    private static final int __BUSINESSTYPE_ISSET_ID = 5;
    private static final int __SEQTYPE_ISSET_ID = 6;
    /**
     * Shared presence state read by all the isSet methods for primitive fields. BitSet grows on
     * demand, so 7 is only an initial size hint.
     */
    private BitSet __isset_bit_vector = new BitSet(7);

    /**
     * Read-only once the class is initialized. It is also registered with FieldMetaData under this
     * class, so Thrift utilities can look up field types and requirements by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields declaration order, and the map is wrapped as
        // unmodifiable once it is filled.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PAY_TIME, new FieldMetaData("payTime", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BUSINESS_NAME, new FieldMetaData("businessName", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DATE, new FieldMetaData("date", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SEQ_TYPE, new FieldMetaData("seqType", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IncomePaymentTO.class, metaDataMap);
    }

    /**
     * A new instance has every field absent: primitives are zero with clear bits and strings are
     * null.
     */
    public IncomePaymentTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public IncomePaymentTO(IncomePaymentTO other) {
        // Clearing first and then OR-ing in other's bits leaves exactly other's presence bits,
        // whatever this bit vector held before.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied whether or not they are set. A value left over after an unset call
        // therefore carries over too, and stays hidden behind its clear bit.
        this.payType = other.payType;
        // Strings are immutable, so sharing the reference is enough for a full copy.
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
        this.income = other.income;
        this.payed = other.payed;
        this.expense = other.expense;
        this.payTime = other.payTime;
        this.businessType = other.businessType;
        if (other.isSetBusinessName()) {
            this.businessName = other.businessName;
        }
        if (other.isSetDate()) {
            this.date = other.date;
        }
        this.seqType = other.seqType;
    }

    /**
     * Returns an independent instance. Every field is a primitive or an immutable String, so later
     * changes to either object never show in the other.
     */
    public IncomePaymentTO deepCopy() {
        return new IncomePaymentTO(this);
    }

    @Override
    public void clear() {
        // Resets each presence bit and each value together. The unset methods differ: they leave
        // the old primitive values in place.
        setPayTypeIsSet(false);
        this.payType = 0;
        this.payTypeName = null;
        setIncomeIsSet(false);
        this.income = 0;
        setPayedIsSet(false);
        this.payed = 0;
        setExpenseIsSet(false);
        this.expense = 0;
        setPayTimeIsSet(false);
        this.payTime = 0;
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        this.businessName = null;
        this.date = null;
        setSeqTypeIsSet(false);
        this.seqType = 0;
    }

    public int getPayType() {
        return this.payType;
    }

    /**
     * Fluent setter that returns this, so calls can chain, for example new
     * IncomePaymentTO().setPayType(1).setIncome(500); it also marks the field present.
     */
    public IncomePaymentTO setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit, so payType keeps its last value and getPayType still returns
     * it. equals, compareTo, toString and both writers then treat the field as absent.
     */
    public void unsetPayType() {
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /** Returns true if field payType is set (has been assigned a value) and false otherwise */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    /**
     * Returns null when the field is absent; for strings, absence and null are the same state.
     */
    public String getPayTypeName() {
        return this.payTypeName;
    }

    /**
     * Passing null here has the same effect as unsetPayTypeName, because no separate presence bit
     * exists.
     */
    public IncomePaymentTO setPayTypeName(String payTypeName) {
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
     * Passing true does nothing, because a string is present only when it holds a non-null value.
     * This is why the readers assign the value before they call this method.
     */
    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    public long getIncome() {
        return this.income;
    }

    /**
     * Marks income present even for 0, so a set zero is written, while an unset field carrying 0
     * is not.
     */
    public IncomePaymentTO setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    /**
     * Example: after setIncome(500) and then unsetIncome(), getIncome() still returns 500 but
     * isSetIncome() is false. The standard writer then omits field 3, and the tuple writer leaves
     * bitmap bit 2 clear.
     */
    public void unsetIncome() {
        __isset_bit_vector.clear(__INCOME_ISSET_ID);
    }

    /** Returns true if field income is set (has been assigned a value) and false otherwise */
    public boolean isSetIncome() {
        return __isset_bit_vector.get(__INCOME_ISSET_ID);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__INCOME_ISSET_ID, value);
    }

    public long getPayed() {
        return this.payed;
    }

    public IncomePaymentTO setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    /**
     * Follows the same rule as unsetIncome: only the bit is cleared and payed keeps its value.
     */
    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /** Returns true if field payed is set (has been assigned a value) and false otherwise */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public long getExpense() {
        return this.expense;
    }

    public IncomePaymentTO setExpense(long expense) {
        this.expense = expense;
        setExpenseIsSet(true);
        return this;
    }

    /**
     * Leaves expense as it was and clears only its presence bit.
     */
    public void unsetExpense() {
        __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
    }

    /** Returns true if field expense is set (has been assigned a value) and false otherwise */
    public boolean isSetExpense() {
        return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
    }

    public void setExpenseIsSet(boolean value) {
        __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
    }

    public long getPayTime() {
        return this.payTime;
    }

    public IncomePaymentTO setPayTime(long payTime) {
        this.payTime = payTime;
        setPayTimeIsSet(true);
        return this;
    }

    /**
     * Leaves payTime as it was and clears only its presence bit.
     */
    public void unsetPayTime() {
        __isset_bit_vector.clear(__PAYTIME_ISSET_ID);
    }

    /** Returns true if field payTime is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTime() {
        return __isset_bit_vector.get(__PAYTIME_ISSET_ID);
    }

    public void setPayTimeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTIME_ISSET_ID, value);
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public IncomePaymentTO setBusinessType(int businessType) {
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    /**
     * Leaves businessType as it was and clears only its presence bit.
     */
    public void unsetBusinessType() {
        __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
    }

    /** Returns true if field businessType is set (has been assigned a value) and false otherwise */
    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
    }

    public void setBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
    }

    public String getBusinessName() {
        return this.businessName;
    }

    /**
     * Passing null makes businessName absent, so it is then dropped from equals, compareTo and
     * both writers.
     */
    public IncomePaymentTO setBusinessName(String businessName) {
        this.businessName = businessName;
        return this;
    }

    public void unsetBusinessName() {
        this.businessName = null;
    }

    /** Returns true if field businessName is set (has been assigned a value) and false otherwise */
    public boolean isSetBusinessName() {
        return this.businessName != null;
    }

    public void setBusinessNameIsSet(boolean value) {
        if (!value) {
            this.businessName = null;
        }
    }

    public String getDate() {
        return this.date;
    }

    /**
     * Any string is accepted as given, including an empty one, which still counts as present.
     */
    public IncomePaymentTO setDate(String date) {
        this.date = date;
        return this;
    }

    public void unsetDate() {
        this.date = null;
    }

    /** Returns true if field date is set (has been assigned a value) and false otherwise */
    public boolean isSetDate() {
        return this.date != null;
    }

    public void setDateIsSet(boolean value) {
        if (!value) {
            this.date = null;
        }
    }

    public int getSeqType() {
        return this.seqType;
    }

    public IncomePaymentTO setSeqType(int seqType) {
        this.seqType = seqType;
        setSeqTypeIsSet(true);
        return this;
    }

    /**
     * Leaves seqType as it was and clears only its presence bit.
     */
    public void unsetSeqType() {
        __isset_bit_vector.clear(__SEQTYPE_ISSET_ID);
    }

    /** Returns true if field seqType is set (has been assigned a value) and false otherwise */
    public boolean isSetSeqType() {
        return __isset_bit_vector.get(__SEQTYPE_ISSET_ID);
    }

    public void setSeqTypeIsSet(boolean value) {
        __isset_bit_vector.set(__SEQTYPE_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
     * to the field's exact boxed type. Passing an Integer for INCOME therefore throws
     * ClassCastException instead of widening to long. A null field throws NullPointerException
     * from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                } else {
                    // Unboxing and then calling the setter also marks the isset bit, the same as a
                    // direct setter call.
                    setPayType((Integer)value);
                }
                break;

            case PAY_TYPE_NAME:
                if (value == null) {
                    unsetPayTypeName();
                } else {
                    setPayTypeName((String)value);
                }
                break;

            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((Long)value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long)value);
                }
                break;

            case EXPENSE:
                if (value == null) {
                    unsetExpense();
                } else {
                    setExpense((Long)value);
                }
                break;

            case PAY_TIME:
                if (value == null) {
                    unsetPayTime();
                } else {
                    setPayTime((Long)value);
                }
                break;

            case BUSINESS_TYPE:
                if (value == null) {
                    unsetBusinessType();
                } else {
                    setBusinessType((Integer)value);
                }
                break;

            case BUSINESS_NAME:
                if (value == null) {
                    unsetBusinessName();
                } else {
                    setBusinessName((String)value);
                }
                break;

            case DATE:
                if (value == null) {
                    unsetDate();
                } else {
                    setDate((String)value);
                }
                break;

            case SEQ_TYPE:
                if (value == null) {
                    unsetSeqType();
                } else {
                    setSeqType((Integer)value);
                }
                break;

        }
    }

    /**
     * Returns the raw value even when the field is absent: primitives come back boxed, as 0 or a
     * leftover value, and strings as null. Callers need isSet to tell an absent field from a zero.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_TYPE:
                return Integer.valueOf(getPayType());

            case PAY_TYPE_NAME:
                return getPayTypeName();

            case INCOME:
                return Long.valueOf(getIncome());

            case PAYED:
                return Long.valueOf(getPayed());

            case EXPENSE:
                return Long.valueOf(getExpense());

            case PAY_TIME:
                return Long.valueOf(getPayTime());

            case BUSINESS_TYPE:
                return Integer.valueOf(getBusinessType());

            case BUSINESS_NAME:
                return getBusinessName();

            case DATE:
                return getDate();

            case SEQ_TYPE:
                return Integer.valueOf(getSeqType());

        }
        // Reached only if _Fields gains a constant with no case here. A null field has already
        // failed in the switch with NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly, so the failure is IllegalArgumentException rather than the
        // NullPointerException a switch on null would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PAY_TYPE:
                return isSetPayType();
            case PAY_TYPE_NAME:
                return isSetPayTypeName();
            case INCOME:
                return isSetIncome();
            case PAYED:
                return isSetPayed();
            case EXPENSE:
                return isSetExpense();
            case PAY_TIME:
                return isSetPayTime();
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case BUSINESS_NAME:
                return isSetBusinessName();
            case DATE:
                return isSetDate();
            case SEQ_TYPE:
                return isSetSeqType();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any IncomePaymentTO, subclasses included, through instanceof, and delegates to the
     * typed overload; any other type is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof IncomePaymentTO) {
            return this.equals((IncomePaymentTO)that);
        }
        return false;
    }

    /**
     * Compares presence first for each field. If exactly one side has the field, the objects
     * differ; if neither has it, its stored value is ignored. Example: a with income unset but
     * holding 500 equals b with income unset holding 0.
     */
    public boolean equals(IncomePaymentTO that) {
        if (that == null) {
            return false;
        }

        // The leading true && does not change the result; each flag is simply that side's
        // presence.
        boolean this_present_payType = true && this.isSetPayType();
        boolean that_present_payType = true && that.isSetPayType();
        if (this_present_payType || that_present_payType) {
            if (!(this_present_payType && that_present_payType)) {
                return false;
            }
            if (this.payType != that.payType) {
                return false;
            }
        }

        boolean this_present_payTypeName = true && this.isSetPayTypeName();
        boolean that_present_payTypeName = true && that.isSetPayTypeName();
        if (this_present_payTypeName || that_present_payTypeName) {
            if (!(this_present_payTypeName && that_present_payTypeName)) {
                return false;
            }
            // Both sides are non-null here, because a string is present only when it is non-null,
            // so calling equals on this side cannot dereference null.
            if (!this.payTypeName.equals(that.payTypeName)) {
                return false;
            }
        }

        boolean this_present_income = true && this.isSetIncome();
        boolean that_present_income = true && that.isSetIncome();
        if (this_present_income || that_present_income) {
            if (!(this_present_income && that_present_income)) {
                return false;
            }
            if (this.income != that.income) {
                return false;
            }
        }

        boolean this_present_payed = true && this.isSetPayed();
        boolean that_present_payed = true && that.isSetPayed();
        if (this_present_payed || that_present_payed) {
            if (!(this_present_payed && that_present_payed)) {
                return false;
            }
            if (this.payed != that.payed) {
                return false;
            }
        }

        boolean this_present_expense = true && this.isSetExpense();
        boolean that_present_expense = true && that.isSetExpense();
        if (this_present_expense || that_present_expense) {
            if (!(this_present_expense && that_present_expense)) {
                return false;
            }
            if (this.expense != that.expense) {
                return false;
            }
        }

        boolean this_present_payTime = true && this.isSetPayTime();
        boolean that_present_payTime = true && that.isSetPayTime();
        if (this_present_payTime || that_present_payTime) {
            if (!(this_present_payTime && that_present_payTime)) {
                return false;
            }
            if (this.payTime != that.payTime) {
                return false;
            }
        }

        boolean this_present_businessType = true && this.isSetBusinessType();
        boolean that_present_businessType = true && that.isSetBusinessType();
        if (this_present_businessType || that_present_businessType) {
            if (!(this_present_businessType && that_present_businessType)) {
                return false;
            }
            if (this.businessType != that.businessType) {
                return false;
            }
        }

        boolean this_present_businessName = true && this.isSetBusinessName();
        boolean that_present_businessName = true && that.isSetBusinessName();
        if (this_present_businessName || that_present_businessName) {
            if (!(this_present_businessName && that_present_businessName)) {
                return false;
            }
            if (!this.businessName.equals(that.businessName)) {
                return false;
            }
        }

        boolean this_present_date = true && this.isSetDate();
        boolean that_present_date = true && that.isSetDate();
        if (this_present_date || that_present_date) {
            if (!(this_present_date && that_present_date)) {
                return false;
            }
            if (!this.date.equals(that.date)) {
                return false;
            }
        }

        boolean this_present_seqType = true && this.isSetSeqType();
        boolean that_present_seqType = true && that.isSetSeqType();
        if (this_present_seqType || that_present_seqType) {
            if (!(this_present_seqType && that_present_seqType)) {
                return false;
            }
            if (this.seqType != that.seqType) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders the objects field by field in id order. For each field, absence sorts before presence
     * (Boolean false < true), and only when both are present are the values compared. Example: a
     * with payType 1 and b with payType 2 return a negative result at the first field, and later
     * fields are never looked at. A null other throws NullPointerException at getClass.
     */
    @Override
    public int compareTo(IncomePaymentTO other) {
        if (!getClass().equals(other.getClass())) {
            // Objects of different classes are ordered by fully qualified class name, which keeps
            // the order total across subclasses.
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayType()) {
            // ints and longs compare numerically, so a negative value sorts before zero.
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
        lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncome()) {
            lastComparison = TBaseHelper.compareTo(this.income, other.income);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpense()) {
            lastComparison = TBaseHelper.compareTo(this.expense, other.expense);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTime()).compareTo(other.isSetPayTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTime()) {
            lastComparison = TBaseHelper.compareTo(this.payTime, other.payTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessType()) {
            lastComparison = TBaseHelper.compareTo(this.businessType, other.businessType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessName()).compareTo(other.isSetBusinessName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessName()) {
            lastComparison = TBaseHelper.compareTo(this.businessName, other.businessName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDate()).compareTo(other.isSetDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDate()) {
            // date is compared as plain text, so unpadded numbers order by character rather than
            // by size: "10" sorts before "4".
            lastComparison = TBaseHelper.compareTo(this.date, other.date);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSeqType()).compareTo(other.isSetSeqType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeqType()) {
            lastComparison = TBaseHelper.compareTo(this.seqType, other.seqType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to _Fields.findByThriftId, so an unknown id gives null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Decodes into this same instance without clearing it first. Fields missing from the input
     * keep whatever this object already held, so reusing an instance can mix old and new values
     * unless clear() is called first.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Encodes only the present fields, in the layout of whichever scheme matches the protocol.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, in id order and separated by commas; an empty instance prints
     * IncomePaymentTO(). Example: with payType 1 and income 500 set, the result is
     * IncomePaymentTO(payType:1, income:500).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IncomePaymentTO(");
        // first decides whether a separator goes before the next present field. Absent fields
        // neither print nor reset it.
        boolean first = true;

        if (isSetPayType()) {
            sb.append("payType:");
            sb.append(this.payType);
            first = false;
        }
        if (isSetPayTypeName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payTypeName:");
            if (this.payTypeName == null) {
                sb.append("null");
            } else {
                sb.append(this.payTypeName);
            }
            first = false;
        }
        if (isSetIncome()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("income:");
            sb.append(this.income);
            first = false;
        }
        if (isSetPayed()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payed:");
            sb.append(this.payed);
            first = false;
        }
        if (isSetExpense()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("expense:");
            sb.append(this.expense);
            first = false;
        }
        if (isSetPayTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payTime:");
            sb.append(this.payTime);
            first = false;
        }
        if (isSetBusinessType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("businessType:");
            sb.append(this.businessType);
            first = false;
        }
        if (isSetBusinessName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("businessName:");
            if (this.businessName == null) {
                sb.append("null");
            } else {
                sb.append(this.businessName);
            }
            first = false;
        }
        if (isSetDate()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("date:");
            if (this.date == null) {
                sb.append("null");
            } else {
                sb.append(this.date);
            }
            first = false;
        }
        if (isSetSeqType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("seqType:");
            sb.append(this.seqType);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Runs at the end of the standard read and the start of the standard write. The tuple scheme
     * never calls it.
     */
    public void validate() throws TException {
        // all fields are optional, nothing to check
    }

    /**
     * Replaces default Java serialization: the whole state goes to the stream as a
     * compact-protocol standard struct. defaultWriteObject is never called, so this encoding is
     * the only form the fields take in the stream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // A TException is wrapped in an IOException, since ObjectOutputStream hooks may only
            // throw IOException.
            throw new IOException(te);
        }
    }

    /**
     * Must mirror writeObject, so it decodes with the same compact protocol and therefore the same
     * standard scheme.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // read fills the freshly allocated object. Anything absent from the bytes stays at the
            // JVM default of zero or null with a clear bit.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            // A TException is wrapped in an IOException, the same as in writeObject.
            throw new IOException(te);
        }
    }

    private static class IncomePaymentTOStandardSchemeFactory implements SchemeFactory {
        public IncomePaymentTOStandardScheme getScheme() {
            return new IncomePaymentTOStandardScheme();
        }
    }

    /**
     * Self-describing layout: each present field is preceded by its id and type, and a STOP marker
     * ends the struct. A reader can therefore skip ids it does not know, and the order in which
     * fields arrive does not matter.
     */
    private static class IncomePaymentTOStandardScheme extends StandardScheme<IncomePaymentTO> {

        /**
         * Fills struct field by field as headers arrive. A field that appears twice is simply
         * overwritten by its later occurrence.
         */
        public void read(TProtocol iprot, IncomePaymentTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP ends the loop before readFieldEnd, which matches the writer's
                // writeFieldStop with no field end after it.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Ids not listed here, and listed ids arriving with a different TType than
                // expected, are passed to TProtocolUtil.skip instead of being assigned. The field
                // then keeps its prior value and presence.
                switch (schemeField.id) {
                    case 1: // PAY_TYPE
                        if (schemeField.type == TType.I32) {
                            // The value is assigned before the presence bit is set. If readI32
                            // throws, the field's earlier value and presence stay as they were.
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_TYPE_NAME
                        if (schemeField.type == TType.STRING) {
                            // The string is assigned first. For strings, that non-null assignment
                            // is what makes the field present, and setPayTypeNameIsSet(true) adds
                            // nothing.
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // INCOME
                        if (schemeField.type == TType.I64) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PAYED
                        if (schemeField.type == TType.I64) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // EXPENSE
                        if (schemeField.type == TType.I64) {
                            struct.expense = iprot.readI64();
                            struct.setExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PAY_TIME
                        if (schemeField.type == TType.I64) {
                            struct.payTime = iprot.readI64();
                            struct.setPayTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // BUSINESS_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.businessType = iprot.readI32();
                            struct.setBusinessTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // BUSINESS_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.businessName = iprot.readString();
                            struct.setBusinessNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // DATE
                        if (schemeField.type == TType.STRING) {
                            struct.date = iprot.readString();
                            struct.setDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // SEQ_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.seqType = iprot.readI32();
                            struct.setSeqTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field header, whether it was read into a field or skipped, before
                // the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct is consumed, so nothing is checked partway through
            // decoding.
            struct.validate();
        }

        public void write(TProtocol oprot, IncomePaymentTO struct) throws TException {
            // Runs before any bytes are written, so a check added later can reject an object
            // without producing a partial struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when present, so unset primitives and null strings never
            // reach the wire, whatever their stored value.
            if (struct.isSetPayType()) {
                oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.payType);
                oprot.writeFieldEnd();
            }
            // For strings, the null test and isSetPayTypeName check the same condition, so a field
            // is written exactly when it is non-null.
            if (struct.payTypeName != null) {
                if (struct.isSetPayTypeName()) {
                    oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                    oprot.writeString(struct.payTypeName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetIncome()) {
                oprot.writeFieldBegin(INCOME_FIELD_DESC);
                oprot.writeI64(struct.income);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPayed()) {
                oprot.writeFieldBegin(PAYED_FIELD_DESC);
                oprot.writeI64(struct.payed);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExpense()) {
                oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
                oprot.writeI64(struct.expense);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPayTime()) {
                oprot.writeFieldBegin(PAY_TIME_FIELD_DESC);
                oprot.writeI64(struct.payTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBusinessType()) {
                oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
                oprot.writeI32(struct.businessType);
                oprot.writeFieldEnd();
            }
            if (struct.businessName != null) {
                if (struct.isSetBusinessName()) {
                    oprot.writeFieldBegin(BUSINESS_NAME_FIELD_DESC);
                    oprot.writeString(struct.businessName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.date != null) {
                if (struct.isSetDate()) {
                    oprot.writeFieldBegin(DATE_FIELD_DESC);
                    oprot.writeString(struct.date);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetSeqType()) {
                oprot.writeFieldBegin(SEQ_TYPE_FIELD_DESC);
                oprot.writeI32(struct.seqType);
                oprot.writeFieldEnd();
            }
            // STOP tells the reader's loop that no more fields follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class IncomePaymentTOTupleSchemeFactory implements SchemeFactory {
        public IncomePaymentTOTupleScheme getScheme() {
            return new IncomePaymentTOTupleScheme();
        }
    }

    /**
     * Compact layout with no field ids or types: a 10-bit presence bitmap, then the present values
     * in fixed field order. Both sides must share the same field list, because reordering or
     * inserting a field shifts every later value and the reader misreads them.
     */
    private static class IncomePaymentTOTupleScheme extends TupleScheme<IncomePaymentTO> {

        @Override
        public void write(TProtocol prot, IncomePaymentTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the (i+1)th field in id order. These positions are separate from
            // the isset ids used for the primitive fields.
            BitSet optionals = new BitSet();
            if (struct.isSetPayType()) {
                optionals.set(0);
            }
            if (struct.isSetPayTypeName()) {
                optionals.set(1);
            }
            if (struct.isSetIncome()) {
                optionals.set(2);
            }
            if (struct.isSetPayed()) {
                optionals.set(3);
            }
            if (struct.isSetExpense()) {
                optionals.set(4);
            }
            if (struct.isSetPayTime()) {
                optionals.set(5);
            }
            if (struct.isSetBusinessType()) {
                optionals.set(6);
            }
            if (struct.isSetBusinessName()) {
                optionals.set(7);
            }
            if (struct.isSetDate()) {
                optionals.set(8);
            }
            if (struct.isSetSeqType()) {
                optionals.set(9);
            }
            // Example: with only payType and date set, bits 0 and 8 are written, followed by one
            // I32 and one string.
            oprot.writeBitSet(optionals, 10);
            // Values follow in the same order as the bits, and read below consumes them in that
            // order, so the two sequences must stay in step.
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
            if (struct.isSetIncome()) {
                oprot.writeI64(struct.income);
            }
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetExpense()) {
                oprot.writeI64(struct.expense);
            }
            if (struct.isSetPayTime()) {
                oprot.writeI64(struct.payTime);
            }
            if (struct.isSetBusinessType()) {
                oprot.writeI32(struct.businessType);
            }
            if (struct.isSetBusinessName()) {
                oprot.writeString(struct.businessName);
            }
            if (struct.isSetDate()) {
                oprot.writeString(struct.date);
            }
            if (struct.isSetSeqType()) {
                oprot.writeI32(struct.seqType);
            }
        }

        /**
         * Reads the bitmap, then only the flagged values in order. Unflagged fields keep whatever
         * this instance held before; they are not cleared.
         */
        @Override
        public void read(TProtocol prot, IncomePaymentTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 10 must equal the writer's count, or the bitmap and every value after
            // it are read out of alignment.
            BitSet incoming = iprot.readBitSet(10);
            if (incoming.get(0)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(1)) {
                // The string is assigned first. Presence comes from that non-null value, and
                // setPayTypeNameIsSet(true) makes no change.
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.income = iprot.readI64();
                struct.setIncomeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.payed = iprot.readI64();
                struct.setPayedIsSet(true);
            }
            if (incoming.get(4)) {
                struct.expense = iprot.readI64();
                struct.setExpenseIsSet(true);
            }
            if (incoming.get(5)) {
                struct.payTime = iprot.readI64();
                struct.setPayTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.businessType = iprot.readI32();
                struct.setBusinessTypeIsSet(true);
            }
            if (incoming.get(7)) {
                struct.businessName = iprot.readString();
                struct.setBusinessNameIsSet(true);
            }
            if (incoming.get(8)) {
                struct.date = iprot.readString();
                struct.setDateIsSet(true);
            }
            if (incoming.get(9)) {
                struct.seqType = iprot.readI32();
                struct.setSeqTypeIsSet(true);
            }
        }
    }

}
