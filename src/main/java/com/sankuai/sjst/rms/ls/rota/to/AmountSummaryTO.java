/*
 * Holds six optional 64-bit amounts for a summary (income, cash income, receivable, expense,
 * pre-imprest cash and hand-in cash) and moves them through Apache Thrift. Each amount is a public
 * long paired with one bit in a shared BitSet, and that bit, not the value, decides whether the
 * field counts as present in equals, compareTo, toString and both wire formats. read and write
 * pick a scheme by the protocol's scheme class. The standard scheme writes tagged fields by Thrift
 * id and skips unknown ones, while the tuple scheme writes a six-bit presence mask followed by
 * only the present values. Java serialization is routed through the Thrift compact protocol, so
 * the serialized form is the struct's Thrift encoding.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 金额汇总
 */
@SuppressWarnings("PMD")
public class AmountSummaryTO implements org.apache.thrift.TBase<AmountSummaryTO, AmountSummaryTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Passed to writeStructBegin by the standard scheme's write; it is the struct-level header for
     * protocols that record one.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AmountSummaryTO");
    /**
     * Each descriptor pairs a wire name with type I64 and Thrift ids 1 to 6, and the standard
     * writer emits these ids. The standard reader's switch and _Fields.findByThriftId use the same
     * numbers, so an id changed here alone would make written fields be skipped on read.
     */
    private static final org.apache.thrift.protocol.TField INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "income", org.apache.thrift.protocol.TType.I64, (short) 1);
    private static final org.apache.thrift.protocol.TField CASH_INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "cashIncome", org.apache.thrift.protocol.TType.I64, (short) 2);
    private static final org.apache.thrift.protocol.TField RECEIVABLE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "receivable", org.apache.thrift.protocol.TType.I64, (short) 3);
    private static final org.apache.thrift.protocol.TField EXPENSE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "expense", org.apache.thrift.protocol.TType.I64, (short) 4);
    private static final org.apache.thrift.protocol.TField PRE_IMPREST_CASH_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "preImprestCash", org.apache.thrift.protocol.TType.I64, (short) 5);
    private static final org.apache.thrift.protocol.TField HAND_IN_CASH_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "handInCash", org.apache.thrift.protocol.TType.I64, (short) 6);
    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer. It
     * is filled in the static block below, which works only because static initializers run in
     * textual order and this map is created first.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * 营业额
     */
    public long income; // optional
    /**
     * 实收现金金额
     */
    public long cashIncome; // optional
    /**
     * 应收金额
     */
    public long receivable; // optional
    /**
     * 支出金额
     */
    public long expense; // optional
    /**
     * 预置现金金额
     */
    public long preImprestCash; // optional
    /**
     * 上交现金总额
     */
    public long handInCash; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 营业额
         */
        INCOME((short) 1, "income"),
        /**
         * 实收现金金额
         */
        CASH_INCOME((short) 2, "cashIncome"),
        /**
         * 应收金额
         */
        RECEIVABLE((short) 3, "receivable"),
        /**
         * 支出金额
         */
        EXPENSE((short) 4, "expense"),
        /**
         * 预置现金金额
         */
        PRE_IMPREST_CASH((short) 5, "preImprestCash"),
        /**
         * 上交现金总额
         */
        HAND_IN_CASH((short) 6, "handInCash");

        /**
         * Wire-name lookup for findByName. It is filled once, when the enum class is initialized.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // An enum's static block runs after all its constants are constructed, so each
            // constant's getFieldName already returns its name here.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * The thrift fieldID 序号
         */
        private final short _thriftId;
        /**
         * The field name 属性名
         */
        private final String _fieldName;

        /**
         * Keeps the Thrift id and the wire name that the lookups and the metadata map report.
         */
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Only ids 1 to 6 resolve. Any other value, including 0 or a negative number, gives
            // null, and fieldForId passes that null on to its caller.
            switch (fieldId) {
                case 1: // INCOME
                    return INCOME;
                case 2: // CASH_INCOME
                    return CASH_INCOME;
                case 3: // RECEIVABLE
                    return RECEIVABLE;
                case 4: // EXPENSE
                    return EXPENSE;
                case 5: // PRE_IMPREST_CASH
                    return PRE_IMPREST_CASH;
                case 6: // HAND_IN_CASH
                    return HAND_IN_CASH;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns a miss into an exception. For example, id 7 throws IllegalArgumentException
            // with the message "Field 7 doesn't exist!".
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
            // Matches the exact, case-sensitive wire name, so "income" finds INCOME but "Income"
            // gives null. A null name also gives null, because the map never holds a null key.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Bit positions in __isset_bit_vector, one lower than each field's Thrift id (income has id 1
     * and bit 0). The tuple scheme uses the same positions 0 to 5 in its presence mask, so the
     * order must match on both sides.
     */
    private static final int __INCOME_ISSET_ID = 0;
    private static final int __CASHINCOME_ISSET_ID = 1;
    private static final int __RECEIVABLE_ISSET_ID = 2;
    private static final int __EXPENSE_ISSET_ID = 3;
    private static final int __PREIMPRESTCASH_ISSET_ID = 4;
    private static final int __HANDINCASH_ISSET_ID = 5;

    /**
     * Read-only per-field metadata (name, OPTIONAL requirement, I64 type), keyed by _Fields and
     * assigned once in the static block.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    /**
     * Presence flags for the six amounts. Clearing a bit does not reset the stored long, so
     * getters can still return an old value for a field that reads as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    private _Fields optionals[] = {_Fields.INCOME, _Fields.CASH_INCOME, _Fields.RECEIVABLE, _Fields.EXPENSE, _Fields.PRE_IMPREST_CASH, _Fields.HAND_IN_CASH};

    static {
        // Registers both encodings: protocols reporting StandardScheme get the tagged-field codec,
        // and tuple protocols get the bitmask codec.
        schemes.put(StandardScheme.class, new AmountSummaryTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AmountSummaryTOTupleSchemeFactory());
        // An EnumMap keeps entries in the constants' declaration order, which is also Thrift id
        // order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.INCOME, new org.apache.thrift.meta_data.FieldMetaData("income", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.CASH_INCOME, new org.apache.thrift.meta_data.FieldMetaData("cashIncome", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.RECEIVABLE, new org.apache.thrift.meta_data.FieldMetaData("receivable", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.EXPENSE, new org.apache.thrift.meta_data.FieldMetaData("expense", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.PRE_IMPREST_CASH, new org.apache.thrift.meta_data.FieldMetaData("preImprestCash",
                org.apache.thrift.TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.HAND_IN_CASH, new org.apache.thrift.meta_data.FieldMetaData("handInCash", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        // The map is wrapped as unmodifiable before it is published and registered, so callers
        // cannot change field metadata at run time.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class so Thrift's generic helpers can look up the
        // field descriptions by struct type.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AmountSummaryTO.class, metaDataMap);
    }

    /**
     * A new instance has all six bits clear and all values 0, so writing it emits no fields, only
     * the empty struct.
     */
    public AmountSummaryTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AmountSummaryTO(AmountSummaryTO other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly. All six values
        // are primitives, so the assignments below complete a full copy. A null other fails with
        // NullPointerException on its bit vector.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.income = other.income;
        this.cashIncome = other.cashIncome;
        this.receivable = other.receivable;
        this.expense = other.expense;
        this.preImprestCash = other.preImprestCash;
        this.handInCash = other.handInCash;
    }

    public AmountSummaryTO deepCopy() {
        // Returns an independent copy through the copy constructor. Later setters on either object
        // do not affect the other.
        return new AmountSummaryTO(this);
    }

    public void clear() {
        // Unlike the unset methods, this resets each value to 0 as well as clearing its bit, so a
        // cleared object matches a freshly constructed one field for field.
        setIncomeIsSet(false);
        this.income = 0;
        setCashIncomeIsSet(false);
        this.cashIncome = 0;
        setReceivableIsSet(false);
        this.receivable = 0;
        setExpenseIsSet(false);
        this.expense = 0;
        setPreImprestCashIsSet(false);
        this.preImprestCash = 0;
        setHandInCashIsSet(false);
        this.handInCash = 0;
    }

    /**
     * 营业额
     */
    public long getIncome() {
        return this.income;
    }

    /**
     * 营业额
     */
    public AmountSummaryTO setIncome(long income) {
        // Stores the value and marks it present. Returning this allows chaining: new
        // AmountSummaryTO().setIncome(100).setExpense(20) marks two fields present and leaves the
        // other four unset.
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    public void unsetIncome() {
        // Clears only the presence bit. getIncome keeps returning the last value, but equals,
        // toString and both writers now treat income as absent.
        __isset_bit_vector.clear(__INCOME_ISSET_ID);
    }

    /**
     * Returns true if field income is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIncome() {
        return __isset_bit_vector.get(__INCOME_ISSET_ID);
    }

    public void setIncomeIsSet(boolean value) {
        // Changes presence without touching the value. On a fresh object, setIncomeIsSet(true)
        // makes income present with the value 0, and the writers will send that 0.
        __isset_bit_vector.set(__INCOME_ISSET_ID, value);
    }

    /**
     * 实收现金金额
     */
    public long getCashIncome() {
        return this.cashIncome;
    }

    /**
     * 实收现金金额
     */
    public AmountSummaryTO setCashIncome(long cashIncome) {
        // Same pattern as setIncome, using bit 1.
        this.cashIncome = cashIncome;
        setCashIncomeIsSet(true);
        return this;
    }

    public void unsetCashIncome() {
        // Leaves cashIncome's stored value in place, so only the flag records its removal.
        __isset_bit_vector.clear(__CASHINCOME_ISSET_ID);
    }

    /**
     * Returns true if field cashIncome is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCashIncome() {
        return __isset_bit_vector.get(__CASHINCOME_ISSET_ID);
    }

    public void setCashIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__CASHINCOME_ISSET_ID, value);
    }

    /**
     * 应收金额
     */
    public long getReceivable() {
        return this.receivable;
    }

    /**
     * 应收金额
     */
    public AmountSummaryTO setReceivable(long receivable) {
        // Same pattern as setIncome, using bit 2.
        this.receivable = receivable;
        setReceivableIsSet(true);
        return this;
    }

    public void unsetReceivable() {
        __isset_bit_vector.clear(__RECEIVABLE_ISSET_ID);
    }

    /**
     * Returns true if field receivable is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReceivable() {
        return __isset_bit_vector.get(__RECEIVABLE_ISSET_ID);
    }

    public void setReceivableIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIVABLE_ISSET_ID, value);
    }

    /**
     * 支出金额
     */
    public long getExpense() {
        return this.expense;
    }

    /**
     * 支出金额
     */
    public AmountSummaryTO setExpense(long expense) {
        // Same pattern as setIncome, using bit 3.
        this.expense = expense;
        setExpenseIsSet(true);
        return this;
    }

    public void unsetExpense() {
        __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
    }

    /**
     * Returns true if field expense is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExpense() {
        return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
    }

    public void setExpenseIsSet(boolean value) {
        __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
    }

    /**
     * 预置现金金额
     */
    public long getPreImprestCash() {
        return this.preImprestCash;
    }

    /**
     * 预置现金金额
     */
    public AmountSummaryTO setPreImprestCash(long preImprestCash) {
        // Same pattern as setIncome, using bit 4.
        this.preImprestCash = preImprestCash;
        setPreImprestCashIsSet(true);
        return this;
    }

    public void unsetPreImprestCash() {
        __isset_bit_vector.clear(__PREIMPRESTCASH_ISSET_ID);
    }

    /**
     * Returns true if field preImprestCash is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPreImprestCash() {
        return __isset_bit_vector.get(__PREIMPRESTCASH_ISSET_ID);
    }

    public void setPreImprestCashIsSet(boolean value) {
        __isset_bit_vector.set(__PREIMPRESTCASH_ISSET_ID, value);
    }

    /**
     * 上交现金总额
     */
    public long getHandInCash() {
        return this.handInCash;
    }

    /**
     * 上交现金总额
     */
    public AmountSummaryTO setHandInCash(long handInCash) {
        // Same pattern as setIncome, using bit 5, the last position in the six-bit tuple mask.
        this.handInCash = handInCash;
        setHandInCashIsSet(true);
        return this;
    }

    public void unsetHandInCash() {
        // Leaves handInCash's stored value in place, so only the flag records its removal.
        __isset_bit_vector.clear(__HANDINCASH_ISSET_ID);
    }

    /**
     * Returns true if field handInCash is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHandInCash() {
        return __isset_bit_vector.get(__HANDINCASH_ISSET_ID);
    }

    public void setHandInCashIsSet(boolean value) {
        __isset_bit_vector.set(__HANDINCASH_ISSET_ID, value);
    }

    /**
     * Generic setter used through the TBase interface. A null value unsets the field and keeps the
     * old number. Any other value is cast to Long and unboxed, so passing an Integer throws
     * ClassCastException. A null field throws NullPointerException, because switching on a null
     * enum does.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((Long) value);
                }
                break;
            case CASH_INCOME:
                if (value == null) {
                    unsetCashIncome();
                } else {
                    setCashIncome((Long) value);
                }
                break;
            case RECEIVABLE:
                if (value == null) {
                    unsetReceivable();
                } else {
                    setReceivable((Long) value);
                }
                break;
            case EXPENSE:
                if (value == null) {
                    unsetExpense();
                } else {
                    setExpense((Long) value);
                }
                break;
            case PRE_IMPREST_CASH:
                if (value == null) {
                    unsetPreImprestCash();
                } else {
                    setPreImprestCash((Long) value);
                }
                break;
            case HAND_IN_CASH:
                if (value == null) {
                    unsetHandInCash();
                } else {
                    setHandInCash((Long) value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the boxed value whether or not the field is set, so an unset field on a fresh object
     * yields 0L. Check isSet first to tell a missing amount from a real zero.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case INCOME:
                return getIncome();
            case CASH_INCOME:
                return getCashIncome();
            case RECEIVABLE:
                return getReceivable();
            case EXPENSE:
                return getExpense();
            case PRE_IMPREST_CASH:
                return getPreImprestCash();
            case HAND_IN_CASH:
                return getHandInCash();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, instead of the
        // NullPointerException the switch would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case INCOME:
                return isSetIncome();
            case CASH_INCOME:
                return isSetCashIncome();
            case RECEIVABLE:
                return isSetReceivable();
            case EXPENSE:
                return isSetExpense();
            case PRE_IMPREST_CASH:
                return isSetPreImprestCash();
            case HAND_IN_CASH:
                return isSetHandInCash();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Accepts any object and hands matching types to the typed overload. A non-AmountSummaryTO
     * argument is never equal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof AmountSummaryTO) {
            return this.equals((AmountSummaryTO) that);
        }
        return false;
    }

    public boolean equals(AmountSummaryTO that) {
        if (that == null) {
            return false;
        }
        // For each field the rule is the same. If neither side has it set, it is ignored. If only
        // one side has it set, the objects differ. If both have it set, the values must match. For
        // example, two objects with income unset but stored values 5 and 9 are still equal on
        // income.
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
        boolean this_present_cashIncome = true && this.isSetCashIncome();
        boolean that_present_cashIncome = true && that.isSetCashIncome();
        if (this_present_cashIncome || that_present_cashIncome) {
            if (!(this_present_cashIncome && that_present_cashIncome)) {
                return false;
            }
            if (this.cashIncome != that.cashIncome) {
                return false;
            }
        }
        boolean this_present_receivable = true && this.isSetReceivable();
        boolean that_present_receivable = true && that.isSetReceivable();
        if (this_present_receivable || that_present_receivable) {
            if (!(this_present_receivable && that_present_receivable)) {
                return false;
            }
            if (this.receivable != that.receivable) {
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
        boolean this_present_preImprestCash = true && this.isSetPreImprestCash();
        boolean that_present_preImprestCash = true && that.isSetPreImprestCash();
        if (this_present_preImprestCash || that_present_preImprestCash) {
            if (!(this_present_preImprestCash && that_present_preImprestCash)) {
                return false;
            }
            if (this.preImprestCash != that.preImprestCash) {
                return false;
            }
        }
        boolean this_present_handInCash = true && this.isSetHandInCash();
        boolean that_present_handInCash = true && that.isSetHandInCash();
        if (this_present_handInCash || that_present_handInCash) {
            if (!(this_present_handInCash && that_present_handInCash)) {
                return false;
            }
            if (this.handInCash != that.handInCash) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the same value for every instance, so equal objects always get equal hash codes
     * whatever their fields hold.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(AmountSummaryTO other) {
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared before value, field by field in id order. If this has income unset
        // and other has it set, Boolean false compared with true gives a negative result, so the
        // object missing a field sorts first and the values are never compared.
        lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncome()) {
            // Values are compared only when both sides have the field set. A numeric difference
            // here decides the order, and equal values move on to the next field.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.income, other.income);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCashIncome()).compareTo(other.isSetCashIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashIncome()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cashIncome, other.cashIncome);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceivable()).compareTo(other.isSetReceivable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceivable()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receivable, other.receivable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpense()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expense, other.expense);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreImprestCash()).compareTo(other.isSetPreImprestCash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreImprestCash()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preImprestCash, other.preImprestCash);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHandInCash()).compareTo(other.isSetHandInCash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHandInCash()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.handInCash, other.handInCash);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Resolves a numeric Thrift id to its field constant. Unknown ids give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Asks the protocol which scheme class it uses and builds a fresh scheme object from the
        // registered factory on every call. The instance is filled in place, and fields absent
        // from the input keep their current values and flags.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same scheme lookup as read, so the output format follows the protocol's
        // reported scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed, in id order, with ", " between them. With income 5 and
        // expense 2 set the result is "AmountSummaryTO(income:5, expense:2)", and with nothing set
        // it is "AmountSummaryTO()".
        StringBuilder sb = new StringBuilder("AmountSummaryTO(");
        boolean first = true;

        if (isSetIncome()) {
            sb.append("income:");
            sb.append(this.income);
            first = false;
        }
        if (isSetCashIncome()) {
            if (!first) {sb.append(", ");}
            sb.append("cashIncome:");
            sb.append(this.cashIncome);
            first = false;
        }
        if (isSetReceivable()) {
            if (!first) {sb.append(", ");}
            sb.append("receivable:");
            sb.append(this.receivable);
            first = false;
        }
        if (isSetExpense()) {
            if (!first) {sb.append(", ");}
            sb.append("expense:");
            sb.append(this.expense);
            first = false;
        }
        if (isSetPreImprestCash()) {
            if (!first) {sb.append(", ");}
            sb.append("preImprestCash:");
            sb.append(this.preImprestCash);
            first = false;
        }
        if (isSetHandInCash()) {
            if (!first) {sb.append(", ");}
            sb.append("handInCash:");
            sb.append(this.handInCash);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this accepts every combination of set and unset fields. Both
     * standard-scheme paths still call it, on read after the stop marker and on write before any
     * output.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field layout.
     * Thrift failures are rethrown as IOException, the only checked exception this hook may throw.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // The fresh BitSet grows as bits are set, so starting with a size of one does not
            // limit the six flags.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Creates a new standard scheme each time read or write is called.
     */
    private static class AmountSummaryTOStandardSchemeFactory implements SchemeFactory {
        public AmountSummaryTOStandardScheme getScheme() {
            return new AmountSummaryTOStandardScheme();
        }
    }

    private static class AmountSummaryTOStandardScheme extends StandardScheme<AmountSummaryTO> {

        /**
         * Reads field headers until a STOP marker. Each field is dispatched by its Thrift id and
         * stored only when its wire type is I64.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, AmountSummaryTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP ends the struct. Fields not seen before it stay as they were on the target
                // object.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // INCOME
                        // A known id with an unexpected wire type is skipped, so the field keeps
                        // its previous value and flag instead of failing the read.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CASH_INCOME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.cashIncome = iprot.readI64();
                            struct.setCashIncomeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // RECEIVABLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.receivable = iprot.readI64();
                            struct.setReceivableIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // EXPENSE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.expense = iprot.readI64();
                            struct.setExpenseIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PRE_IMPREST_CASH
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.preImprestCash = iprot.readI64();
                            struct.setPreImprestCashIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // HAND_IN_CASH
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.handInCash = iprot.readI64();
                            struct.setHandInCashIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped whole, which lets this reader accept data that
                    // carries extra fields.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Writes only fields whose presence bit is set, each under its descriptor's id, so unset
         * fields take no space on the wire.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, AmountSummaryTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(AmountSummaryTO.STRUCT_DESC);
            if (struct.isSetIncome()) {
                oprot.writeFieldBegin(AmountSummaryTO.INCOME_FIELD_DESC);
                oprot.writeI64(struct.income);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCashIncome()) {
                oprot.writeFieldBegin(AmountSummaryTO.CASH_INCOME_FIELD_DESC);
                oprot.writeI64(struct.cashIncome);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReceivable()) {
                oprot.writeFieldBegin(AmountSummaryTO.RECEIVABLE_FIELD_DESC);
                oprot.writeI64(struct.receivable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExpense()) {
                oprot.writeFieldBegin(AmountSummaryTO.EXPENSE_FIELD_DESC);
                oprot.writeI64(struct.expense);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPreImprestCash()) {
                oprot.writeFieldBegin(AmountSummaryTO.PRE_IMPREST_CASH_FIELD_DESC);
                oprot.writeI64(struct.preImprestCash);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHandInCash()) {
                oprot.writeFieldBegin(AmountSummaryTO.HAND_IN_CASH_FIELD_DESC);
                oprot.writeI64(struct.handInCash);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop. Without it the reader would take the
            // next bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Creates a new tuple scheme each time read or write is called.
     */
    private static class AmountSummaryTOTupleSchemeFactory implements SchemeFactory {
        public AmountSummaryTOTupleScheme getScheme() {
            return new AmountSummaryTOTupleScheme();
        }
    }

    private static class AmountSummaryTOTupleScheme extends TupleScheme<AmountSummaryTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, AmountSummaryTO struct) throws org.apache.thrift.TException {
            // This scheme works only with a tuple protocol. Any other protocol type passed here
            // throws ClassCastException.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Mask bit i mirrors presence bit i. For example, with only income and expense set,
            // bits 0 and 3 are written, followed by exactly two longs in the order income,
            // expense.
            BitSet optionals = new BitSet();
            if (struct.isSetIncome()) {
                optionals.set(0);
            }
            if (struct.isSetCashIncome()) {
                optionals.set(1);
            }
            if (struct.isSetReceivable()) {
                optionals.set(2);
            }
            if (struct.isSetExpense()) {
                optionals.set(3);
            }
            if (struct.isSetPreImprestCash()) {
                optionals.set(4);
            }
            if (struct.isSetHandInCash()) {
                optionals.set(5);
            }
            // The width is fixed at six, matching the readBitSet(6) call on the read side. Both
            // sides must agree on the width and the bit order, because the tuple format carries no
            // field ids or types.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetIncome()) {
                oprot.writeI64(struct.income);
            }
            if (struct.isSetCashIncome()) {
                oprot.writeI64(struct.cashIncome);
            }
            if (struct.isSetReceivable()) {
                oprot.writeI64(struct.receivable);
            }
            if (struct.isSetExpense()) {
                oprot.writeI64(struct.expense);
            }
            if (struct.isSetPreImprestCash()) {
                oprot.writeI64(struct.preImprestCash);
            }
            if (struct.isSetHandInCash()) {
                oprot.writeI64(struct.handInCash);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, AmountSummaryTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Reads the same six-bit mask the writer produced. Each set bit then pulls the next
            // long in id order, so this order must match the writer's exactly.
            BitSet incoming = iprot.readBitSet(6);
            // Fields whose bit is clear are left untouched, so reading into an object that is in
            // use keeps any earlier values for those fields.
            if (incoming.get(0)) {
                struct.income = iprot.readI64();
                struct.setIncomeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.cashIncome = iprot.readI64();
                struct.setCashIncomeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.receivable = iprot.readI64();
                struct.setReceivableIsSet(true);
            }
            if (incoming.get(3)) {
                struct.expense = iprot.readI64();
                struct.setExpenseIsSet(true);
            }
            if (incoming.get(4)) {
                struct.preImprestCash = iprot.readI64();
                struct.setPreImprestCashIsSet(true);
            }
            if (incoming.get(5)) {
                struct.handInCash = iprot.readI64();
                struct.setHandInCashIsSet(true);
            }
        }
    }

}
