/*
 * Holds one income-detail record of eight optional fields (an int, two strings and five longs) and
 * converts it to and from Thrift protocols. Presence is tracked in two ways: payType and the five
 * long fields each own a bit in a shared BitSet, while the two strings count as present when they
 * are non-null. read and write look up the protocol's scheme class in a static map. They then hand
 * the object either to a tagged field-by-field codec or to a compact tuple codec with an eight-bit
 * presence header. equals, compareTo, toString and both writers use the same presence checks, so
 * an unset field is skipped rather than treated as zero, and Java serialization is routed through
 * the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Fields are public and can be assigned directly. Assigning a primitive field that way does not
 * mark it present, though. Only the setters and the readers flip the presence bit, and the
 * writers, equals, compareTo and toString all ignore a primitive whose bit is clear.
 */
public class IncomeDetailItemTO implements Serializable, Cloneable, TBase<IncomeDetailItemTO, IncomeDetailItemTO._Fields> {
    /**
     * Struct name that the standard codec writes at the start of every message.
     */
    private static final TStruct STRUCT_DESC = new TStruct("IncomeDetailItemTO");

    /**
     * Each descriptor pairs a field name with its wire type code and field id. The type codes here
     * match the TType checks the standard reader makes for the same ids: id 1 is read only when
     * tagged TType.I32, ids 3 to 7 only when tagged TType.I64, and ids 2 and 8 only when tagged
     * TType.STRING.
     */
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte) 8, (short) 1);
    private static final TField PAY_TYPE_NAME_FIELD_DESC = new TField("payTypeName", (byte) 11, (short) 2);
    private static final TField INCOME_FIELD_DESC = new TField("income", (byte) 10, (short) 3);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 4);
    private static final TField EXPENSE_FIELD_DESC = new TField("expense", (byte) 10, (short) 5);
    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte) 10, (short) 6);
    private static final TField BUSINESS_NAME_FIELD_DESC = new TField("businessName", (byte) 10, (short) 7);
    private static final TField DATE_FIELD_DESC = new TField("date", (byte) 11, (short) 8);

    /**
     * Maps a scheme class to the factory that builds its codec. It is filled once in the static
     * block below and consulted by read and write, so only StandardScheme and TupleScheme have
     * entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Field ids 1 to 8 follow this declaration order, and both writers emit the fields in that
     * order.
     */
    public int payType;
    public String payTypeName;
    public long income;
    public long payed;
    public long expense;
    public long businessType;
    public long businessName;
    public String date;

    /**
     * Links each field's numeric wire id to its name. The standard codec tags values on the wire
     * by these ids, so changing an id makes data already encoded under the old id decode into a
     * different field or be skipped.
     */
    public enum _Fields implements TFieldIdEnum {
        PAY_TYPE((short) 1, "payType"),
        PAY_TYPE_NAME((short) 2, "payTypeName"),
        INCOME((short) 3, "income"),
        PAYED((short) 4, "payed"),
        EXPENSE((short) 5, "expense"),
        BUSINESS_TYPE((short) 6, "businessType"),
        BUSINESS_NAME((short) 7, "businessName"),
        DATE((short) 8, "date");

        /**
         * Filled from every constant by the static block below, so findByName resolves a field
         * name in one lookup; an unknown name yields null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null rather than throwing for ids outside 1 to 8, such as 0 or 9; fieldForId
         * passes that null straight through to its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PAY_TYPE;
                case 2:
                    return PAY_TYPE_NAME;
                case 3:
                    return INCOME;
                case 4:
                    return PAYED;
                case 5:
                    return EXPENSE;
                case 6:
                    return BUSINESS_TYPE;
                case 7:
                    return BUSINESS_NAME;
                case 8:
                    return DATE;
                default:
                    return null;
            }
        }

        /**
         * Use this where an unknown id must fail loudly: for id 9 it throws
         * IllegalArgumentException with a message naming field 9.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Bit positions in __isset_bit_vector for the six primitive fields; the two String fields need
     * none because null marks them absent. The accessors below use the literal positions 0 to 5,
     * which must stay in step with these constants.
     */
    private static final int __PAYTYPE_ISSET_ID = 0;
    private static final int __INCOME_ISSET_ID = 1;
    private static final int __PAYED_ISSET_ID = 2;
    private static final int __EXPENSE_ISSET_ID = 3;
    private static final int __BUSINESSTYPE_ISSET_ID = 4;
    private static final int __BUSINESSNAME_ISSET_ID = 5;
    /**
     * A fresh object has all six bits clear, so no primitive counts as present until a setter or a
     * reader marks it.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    private _Fields optionals[] = {_Fields.PAY_TYPE,_Fields.PAY_TYPE_NAME,_Fields.INCOME,_Fields.PAYED,_Fields.EXPENSE,_Fields.BUSINESS_TYPE,_Fields.BUSINESS_NAME,_Fields.DATE};
    /**
     * Read-only per-field metadata, built once in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Both read and write fetch their codec from this map, so the factories must be registered
        // before any message is handled; doing it in the static initializer guarantees that.
        schemes.put(StandardScheme.class, new IncomeDetailItemTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new IncomeDetailItemTOTupleSchemeFactory());

        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every entry carries the same requirement code, 2, plus a value type code that matches
        // the field's descriptor above (8 for payType, 10 for the longs, 11 for the strings).
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BUSINESS_NAME, new FieldMetaData("businessName", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        // Wrapped read-only and also registered with FieldMetaData under this class, so generic
        // Thrift helpers can find the metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IncomeDetailItemTO.class, metaDataMap);
    }

    /**
     * All fields start absent: the primitives are zero with clear bits, and the strings are null.
     */
    public IncomeDetailItemTO() {
    }

    /**
     * Copies presence and values from another instance. The bit vector is cleared and then OR-ed
     * with the source's, so exactly the source's bits end up set. Primitives are copied regardless
     * of their bits, so even unset values match. Strings are copied only when non-null; because
     * String is immutable, sharing the reference is enough. A null argument throws
     * NullPointerException at the first access.
     */
    public IncomeDetailItemTO(IncomeDetailItemTO to) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(to.__isset_bit_vector);
        this.payType = to.payType;
        if (to.isSetPayTypeName()) {
            this.payTypeName = to.payTypeName;
        }
        this.income = to.income;
        this.payed = to.payed;
        this.expense = to.expense;
        this.businessType = to.businessType;
        this.businessName = to.businessName;
        if (to.isSetDate()) {
            this.date = to.date;
        }
    }

    /**
     * Returns an independent object built by the copy constructor; later setter calls on either
     * copy do not affect the other.
     */
    public IncomeDetailItemTO deepCopy() {
        return new IncomeDetailItemTO(this);
    }

    /**
     * Resets every field to absent: each primitive's bit is cleared and its value zeroed, and each
     * string is set to null. After clear, equals treats the object like a newly constructed one.
     */
    public void clear() {
        setPayTypeIsSet(false);
        this.payType = 0;
        this.payTypeName = null;
        setIncomeIsSet(false);
        this.income = 0;
        setPayedIsSet(false);
        this.payed = 0;
        setExpenseIsSet(false);
        this.expense = 0;
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        setBusinessNameIsSet(false);
        this.businessName = 0;
        this.date = null;
    }

    public int getPayType() {
        return this.payType;
    }

    /**
     * Setters store the value, mark it present and return this so calls can be chained, as in new
     * IncomeDetailItemTO().setPayType(2).setIncome(1500).
     */
    public IncomeDetailItemTO setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored value stays and getPayType still returns it, but
     * the writers, equals and compareTo now ignore it.
     */
    public void unsetPayType() {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetPayType() {
        return __isset_bit_vector.get(0);
    }

    /**
     * Sets or clears bit 0 without touching the value; both readers call this right after
     * assigning payType.
     */
    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    public String getPayTypeName() {
        return this.payTypeName;
    }

    /**
     * A string counts as present exactly when it is non-null, so passing null here makes the field
     * absent.
     */
    public IncomeDetailItemTO setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

    public void unsetPayTypeName() {
        this.payTypeName = null;
    }

    public boolean isSetPayTypeName() {
        return this.payTypeName != null;
    }

    /**
     * Passing true does nothing, because presence follows from the string being non-null. The
     * readers call this only after assigning a value read from the wire.
     */
    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    public long getIncome() {
        return this.income;
    }

    public IncomeDetailItemTO setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    /**
     * Same bit-only unset as the other primitives, at position 1; getIncome still returns the old
     * value afterwards.
     */
    public void unsetIncome() {
        __isset_bit_vector.clear(1);
    }

    public boolean isSetIncome() {
        return __isset_bit_vector.get(1);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    public long getPayed() {
        return this.payed;
    }

    public IncomeDetailItemTO setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(2);
    }

    public boolean isSetPayed() {
        return __isset_bit_vector.get(2);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(2, value);
    }

    public long getExpense() {
        return this.expense;
    }

    public IncomeDetailItemTO setExpense(long expense) {
        this.expense = expense;
        setExpenseIsSet(true);
        return this;
    }

    public void unsetExpense() {
        __isset_bit_vector.clear(3);
    }

    public boolean isSetExpense() {
        return __isset_bit_vector.get(3);
    }

    public void setExpenseIsSet(boolean value) {
        __isset_bit_vector.set(3, value);
    }

    public long getBusinessType() {
        return this.businessType;
    }

    public IncomeDetailItemTO setBusinessType(long businessType) {
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    public void unsetBusinessType() {
        __isset_bit_vector.clear(4);
    }

    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(4);
    }

    public void setBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(4, value);
    }

    public long getBusinessName() {
        return this.businessName;
    }

    public IncomeDetailItemTO setBusinessName(long businessName) {
        this.businessName = businessName;
        setBusinessNameIsSet(true);
        return this;
    }

    public void unsetBusinessName() {
        __isset_bit_vector.clear(5);
    }

    public boolean isSetBusinessName() {
        return __isset_bit_vector.get(5);
    }

    public void setBusinessNameIsSet(boolean value) {
        __isset_bit_vector.set(5, value);
    }

    public String getDate() {
        return this.date;
    }

    /**
     * As with payTypeName, passing null leaves date absent.
     */
    public IncomeDetailItemTO setDate(String date) {
        this.date = date;
        return this;
    }

    public void unsetDate() {
        this.date = null;
    }

    public boolean isSetDate() {
        return this.date != null;
    }

    public void setDateIsSet(boolean value) {
        if (!value) {
            this.date = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field. Otherwise the value is cast
     * to the field's boxed type, so the type must match exactly: an Integer passed for INCOME
     * throws ClassCastException, because INCOME expects a Long.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                } else {
                    setPayType((Integer) value);
                }
                break;

            case PAY_TYPE_NAME:
                if (value == null) {
                    unsetPayTypeName();
                } else {
                    setPayTypeName((String) value);
                }
                break;

            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((Long) value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;

            case EXPENSE:
                if (value == null) {
                    unsetExpense();
                } else {
                    setExpense((Long) value);
                }
                break;

            case BUSINESS_TYPE:
                if (value == null) {
                    unsetBusinessType();
                } else {
                    setBusinessType((Long) value);
                }
                break;

            case BUSINESS_NAME:
                if (value == null) {
                    unsetBusinessName();
                } else {
                    setBusinessName((Long) value);
                }
                break;

            case DATE:
                if (value == null) {
                    unsetDate();
                } else {
                    setDate((String) value);
                }
                break;

        }
    }

    /**
     * Returns the stored value boxed whether or not the field is set, so an unset income yields 0L
     * rather than null; only the string fields can return null. Check isSet first when absence
     * matters. A null field throws NullPointerException at the switch.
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

            case BUSINESS_TYPE:
                return Long.valueOf(getBusinessType());

            case BUSINESS_NAME:
                return Long.valueOf(getBusinessName());

            case DATE:
                return getDate();

        }
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch, unlike getFieldValue,
     * and then defers to the per-field presence check.
     */
    public boolean isSet(_Fields field) {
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
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case BUSINESS_NAME:
                return isSetBusinessName();
            case DATE:
                return isSetDate();
        }
        throw new IllegalStateException();
    }

    /**
     * Only another IncomeDetailItemTO can compare equal; any other type, or null, gives false.
     */
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof IncomeDetailItemTO)
            return this.equals((IncomeDetailItemTO) that);
        return false;
    }

    /**
     * Compares field by field. A field absent on both sides matches, a field present on only one
     * side fails, and a field present on both compares by value. Values of unset primitives are
     * never compared, so after unsetIncome on both objects, differing income values still compare
     * equal. For example, if a has payType set to 1 and b has it unset, the first block returns
     * false before any other field is checked.
     */
    public boolean equals(IncomeDetailItemTO that) {
        if (that == null)
            return false;

        // The true && prefix does not change the result; the presence flag alone decides.
        boolean this_present_payType = true && this.isSetPayType();
        boolean that_present_payType = true && that.isSetPayType();
        if (this_present_payType || that_present_payType) {
            if (!(this_present_payType && that_present_payType))
                return false;
            if (this.payType != that.payType)
                return false;
        }

        boolean this_present_payTypeName = true && this.isSetPayTypeName();
        boolean that_present_payTypeName = true && that.isSetPayTypeName();
        if (this_present_payTypeName || that_present_payTypeName) {
            if (!(this_present_payTypeName && that_present_payTypeName))
                return false;
            // Cannot throw here, because both presence checks passed, which for a string means
            // both references are non-null.
            if (!this.payTypeName.equals(that.payTypeName))
                return false;
        }

        boolean this_present_income = true && this.isSetIncome();
        boolean that_present_income = true && that.isSetIncome();
        if (this_present_income || that_present_income) {
            if (!(this_present_income && that_present_income))
                return false;
            if (this.income != that.income)
                return false;
        }

        boolean this_present_payed = true && this.isSetPayed();
        boolean that_present_payed = true && that.isSetPayed();
        if (this_present_payed || that_present_payed) {
            if (!(this_present_payed && that_present_payed))
                return false;
            if (this.payed != that.payed)
                return false;
        }

        boolean this_present_expense = true && this.isSetExpense();
        boolean that_present_expense = true && that.isSetExpense();
        if (this_present_expense || that_present_expense) {
            if (!(this_present_expense && that_present_expense))
                return false;
            if (this.expense != that.expense)
                return false;
        }

        boolean this_present_businessType = true && this.isSetBusinessType();
        boolean that_present_businessType = true && that.isSetBusinessType();
        if (this_present_businessType || that_present_businessType) {
            if (!(this_present_businessType && that_present_businessType))
                return false;
            if (this.businessType != that.businessType)
                return false;
        }

        boolean this_present_businessName = true && this.isSetBusinessName();
        boolean that_present_businessName = true && that.isSetBusinessName();
        if (this_present_businessName || that_present_businessName) {
            if (!(this_present_businessName && that_present_businessName))
                return false;
            if (this.businessName != that.businessName)
                return false;
        }

        boolean this_present_date = true && this.isSetDate();
        boolean that_present_date = true && that.isSetDate();
        if (this_present_date || that_present_date) {
            if (!(this_present_date && that_present_date))
                return false;
            if (!this.date.equals(that.date))
                return false;
        }

        return true;
    }

    /**
     * Returns the same value for every instance. That stays consistent with equals, since equal
     * objects then always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by the same eight fields in id order and stops at the first difference. For each
     * field, presence is compared first, and Boolean ordering puts false before true, so an object
     * missing a field sorts before one that has it. Values are compared only when both are
     * present: with payType 2 against payType 5, the first field alone gives a negative result. A
     * null argument throws NullPointerException at getClass.
     */
    public int compareTo(IncomeDetailItemTO other) {
        // A different runtime class, such as a subclass, is ordered by class name instead of by
        // field values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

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
            lastComparison = TBaseHelper.compareTo(this.date, other.date);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to _Fields.findByThriftId, so unknown ids give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme result selects the factory, which builds a new codec that fills
     * this object in place. Fields missing from the message are not reset first.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Dispatches the same way as read. The standard codec calls validate before writing; the tuple
     * codec does not.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only the present fields, comma separated, with first tracking whether a separator is
     * still needed. For example, with payType 3 and income 500 set and everything else absent, the
     * result is IncomeDetailItemTO(payType:3, income:500).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("IncomeDetailItemTO(");
        boolean first = true;

        if (isSetPayType()) {
            sb.append("payType:");
            sb.append(this.payType);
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
            first = false;
        }
        if (isSetIncome()) {
            if (!first) sb.append(", ");
            sb.append("income:");
            sb.append(this.income);
            first = false;
        }
        if (isSetPayed()) {
            if (!first) sb.append(", ");
            sb.append("payed:");
            sb.append(this.payed);
            first = false;
        }
        if (isSetExpense()) {
            if (!first) sb.append(", ");
            sb.append("expense:");
            sb.append(this.expense);
            first = false;
        }
        if (isSetBusinessType()) {
            if (!first) sb.append(", ");
            sb.append("businessType:");
            sb.append(this.businessType);
            first = false;
        }
        if (isSetBusinessName()) {
            if (!first) sb.append(", ");
            sb.append("businessName:");
            sb.append(this.businessName);
            first = false;
        }
        if (isSetDate()) {
            if (!first) sb.append(", ");
            sb.append("date:");
            if (this.date == null) {
                sb.append("null");
            } else {
                sb.append(this.date);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both codecs accept an object with any combination of fields absent,
     * including none at all.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the object as a compact-protocol Thrift message over the object
     * stream instead of the default field layout. A TException is rethrown as IOException, the
     * exception type the serialization API declares.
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
            // Deserialization does not run this Serializable class's field initializers, so the
            // bit vector has to be created here before read marks bits. BitSet grows as bits are
            // set, so the initial size of 1 does not limit the six positions.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Builds a new codec on every call; the codec classes have no fields, so nothing carries over
     * between calls.
     */
    private static class IncomeDetailItemTOStandardSchemeFactory implements SchemeFactory {
        public IncomeDetailItemTOStandardScheme getScheme() {
            return new IncomeDetailItemTOStandardScheme();
        }
    }

    private static class IncomeDetailItemTOStandardScheme extends StandardScheme<IncomeDetailItemTO> {

        /**
         * Reads tagged fields in any order until the STOP marker. A known id with an unexpected
         * wire type is skipped rather than rejected, and so is any unknown id. Fields absent from
         * the message keep the value and presence the object already had, so reading into a reused
         * object can mix earlier and new data; call clear first if that matters.
         */
        public void read(TProtocol iprot, IncomeDetailItemTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // Checking the type before reading keeps a mismatched field from being
                        // decoded as the wrong type; skip consumes its bytes so the stream stays
                        // aligned on the next field header.
                        if (schemeField.type == TType.I32) {
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.STRING) {
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == TType.I64) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == TType.I64) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == TType.I64) {
                            struct.expense = iprot.readI64();
                            struct.setExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == TType.I64) {
                            struct.businessType = iprot.readI64();
                            struct.setBusinessTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == TType.I64) {
                            struct.businessName = iprot.readI64();
                            struct.setBusinessNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == TType.STRING) {
                            struct.date = iprot.readString();
                            struct.setDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called for every field, whether it was read or skipped, so the protocol's
                // per-field bookkeeping stays balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed; since validate checks nothing, decoding
            // never fails because fields are absent.
            struct.validate();
        }

        /**
         * Emits only the present fields, each tagged by its descriptor, in id order, followed by
         * the STOP marker that ends the reader's loop. An object with nothing set writes just the
         * struct begin, STOP and struct end.
         */
        public void write(TProtocol oprot, IncomeDetailItemTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPayType()) {
                oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.payType);
                oprot.writeFieldEnd();
            }
            // For a string field, the null check and isSetPayTypeName test the same condition.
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
            if (struct.isSetBusinessType()) {
                oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
                oprot.writeI64(struct.businessType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBusinessName()) {
                oprot.writeFieldBegin(BUSINESS_NAME_FIELD_DESC);
                oprot.writeI64(struct.businessName);
                oprot.writeFieldEnd();
            }
            if (struct.date != null) {
                if (struct.isSetDate()) {
                    oprot.writeFieldBegin(DATE_FIELD_DESC);
                    oprot.writeString(struct.date);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class IncomeDetailItemTOTupleSchemeFactory implements SchemeFactory {
        public IncomeDetailItemTOTupleScheme getScheme() {
            return new IncomeDetailItemTOTupleScheme();
        }
    }

    /**
     * Compact codec without field tags: it writes an eight-bit presence mask, then the values of
     * the present fields in id order. Both ends must share this exact field list and order,
     * because beyond the mask nothing on the wire says which value is which.
     */
    private static class IncomeDetailItemTOTupleScheme extends TupleScheme<IncomeDetailItemTO> {

        public void write(TProtocol prot, IncomeDetailItemTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i of this mask stands for field id i+1, so these positions differ from
            // __isset_bit_vector: income is bit 2 here but bit 1 there.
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
            if (struct.isSetBusinessType()) {
                optionals.set(5);
            }
            if (struct.isSetBusinessName()) {
                optionals.set(6);
            }
            if (struct.isSetDate()) {
                optionals.set(7);
            }
            // Writes exactly eight bits, so the reader's readBitSet(8) consumes the same header.
            // For example, with only payType and date set, bits 0 and 7 are on and just an int and
            // a string follow.
            oprot.writeBitSet(optionals, 8);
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
            if (struct.isSetBusinessType()) {
                oprot.writeI64(struct.businessType);
            }
            if (struct.isSetBusinessName()) {
                oprot.writeI64(struct.businessName);
            }
            if (struct.isSetDate()) {
                oprot.writeString(struct.date);
            }
        }

        /**
         * Reads the eight-bit mask, then the values in the same order write produced them; a value
         * is read only when its bit is set. As in the standard reader, absent fields are left
         * untouched rather than reset.
         */
        public void read(TProtocol prot, IncomeDetailItemTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(1)) {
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
                struct.businessType = iprot.readI64();
                struct.setBusinessTypeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.businessName = iprot.readI64();
                struct.setBusinessNameIsSet(true);
            }
            if (incoming.get(7)) {
                struct.date = iprot.readString();
                struct.setDateIsSet(true);
            }
        }
    }

}
