/*
 * Holds one payment method record (numeric ids and type, name and description, currency strings,
 * an exchange rate, four boolean flags and a list of SubPayMethodVO children) and converts it to
 * and from Apache Thrift protocols. The eight primitive fields record whether they were assigned
 * in a private BitSet, while the string and list fields count as assigned when non-null. The read
 * and write methods pick a scheme by the protocol's scheme class: the standard scheme tags every
 * field with its id and type, and the tuple scheme writes a 14-bit presence mask followed by the
 * present values only. Java serialization is routed through the same write/read path over
 * TCompactProtocol, and equals, compareTo and toString walk the fields in id order.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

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

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 支付方式值对象
 */
public class PayMethodVO implements Serializable, Cloneable, org.apache.thrift.TBase<PayMethodVO, PayMethodVO._Fields> {
    /**
     * Struct label passed to writeStructBegin by the standard scheme's write; the standard read
     * never checks it, so renaming it does not stop older data from being read.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PayMethodVO");

    /**
     * Each descriptor pairs a wire name with a Thrift type and field id; the standard write emits
     * them, and ids 1 to 14 must stay equal to the _Fields constants and to the cases in the
     * standard read switch, or a value written by one side is skipped or lands in another field on
     * the other side.
     */
    private static final org.apache.thrift.protocol.TField PAY_METHOD_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("payMethodId", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)3);
    private static final org.apache.thrift.protocol.TField DESC_FIELD_DESC = new org.apache.thrift.protocol.TField("desc", org.apache.thrift.protocol.TType.STRING, (short)4);
    private static final org.apache.thrift.protocol.TField CAN_INVOICE_FIELD_DESC = new org.apache.thrift.protocol.TField("canInvoice", org.apache.thrift.protocol.TType.BOOL, (short)5);
    private static final org.apache.thrift.protocol.TField CUSTOM_FIELD_DESC = new org.apache.thrift.protocol.TField("custom", org.apache.thrift.protocol.TType.BOOL, (short)6);
    private static final org.apache.thrift.protocol.TField PAYMENT_FORM_FIELD_DESC = new org.apache.thrift.protocol.TField("paymentForm", org.apache.thrift.protocol.TType.I32, (short)7);
    private static final org.apache.thrift.protocol.TField MONETARY_UNIT_FIELD_DESC = new org.apache.thrift.protocol.TField("monetaryUnit", org.apache.thrift.protocol.TType.STRING, (short)8);
    private static final org.apache.thrift.protocol.TField MONETARY_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("monetaryCode", org.apache.thrift.protocol.TType.STRING, (short)9);
    private static final org.apache.thrift.protocol.TField MONETARY_SYMBOL_FIELD_DESC = new org.apache.thrift.protocol.TField("monetarySymbol", org.apache.thrift.protocol.TType.STRING, (short)10);
    /**
     * The only I64 field; both schemes read and write it with readI64/writeI64, so changing its
     * wire type means changing this descriptor, the metadata entry and all four read/write calls
     * together.
     */
    private static final org.apache.thrift.protocol.TField EXCHANGE_RATE_FIELD_DESC = new org.apache.thrift.protocol.TField("exchangeRate", org.apache.thrift.protocol.TType.I64, (short)11);
    private static final org.apache.thrift.protocol.TField CAN_CHANGE_FIELD_DESC = new org.apache.thrift.protocol.TField("canChange", org.apache.thrift.protocol.TType.BOOL, (short)12);
    private static final org.apache.thrift.protocol.TField VOUCHER_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("voucherGroup", org.apache.thrift.protocol.TType.BOOL, (short)13);
    /**
     * Declared only as LIST here; the element type STRUCT appears in the list header that the
     * standard write produces for each list.
     */
    private static final org.apache.thrift.protocol.TField SUB_PAY_METHODS_FIELD_DESC = new org.apache.thrift.protocol.TField("subPayMethods", org.apache.thrift.protocol.TType.LIST, (short)14);

    /**
     * Keyed by scheme class; read and write look up the protocol's getScheme() result here, so a
     * protocol that reports any class other than these two yields a null factory and the call
     * fails with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory> scheme_factories = new HashMap<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        // Both entries are filled once in this static initializer, before any instance can be read
        // or written, and the map is not changed afterwards.
        scheme_factories.put(org.apache.thrift.scheme.StandardScheme.class, new PayMethodVOStandardSchemeFactory());
        scheme_factories.put(org.apache.thrift.scheme.TupleScheme.class, new PayMethodVOTupleSchemeFactory());
    }


    /**
     * Primitive fields cannot hold null, so a stored 0 or false says nothing about whether the
     * field was assigned; that is tracked by a bit in __isset_bit_vector instead.
     */
    private int payMethodId;
    private int payType;
    /**
     * String and list fields use null itself as the unset marker and have no bit, so assigning
     * null and unsetting are the same operation.
     */
    private String name;
    private String desc;
    private boolean canInvoice;
    private boolean custom;
    private int paymentForm;
    private String monetaryUnit;
    private String monetaryCode;
    private String monetarySymbol;
    /**
     * Stored as a raw long; no code here scales, divides or range-checks it, so any unit or
     * precision it carries is decided by the callers that set and read it.
     */
    private long exchangeRate;
    private boolean canChange;
    private boolean voucherGroup;
    /**
     * Held by reference: the all-argument constructor, setSubPayMethods and getSubPayMethods share
     * the same list object with callers, and only the copy constructor builds a new list.
     */
    private List<SubPayMethodVO> subPayMethods;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant carries the Thrift field id and the wire name, which must match the TField
         * descriptors above and the metadata map below.
         */
        PAY_METHOD_ID((short)1, "payMethodId"),
        PAY_TYPE((short)2, "payType"),
        NAME((short)3, "name"),
        DESC((short)4, "desc"),
        CAN_INVOICE((short)5, "canInvoice"),
        CUSTOM((short)6, "custom"),
        PAYMENT_FORM((short)7, "paymentForm"),
        MONETARY_UNIT((short)8, "monetaryUnit"),
        MONETARY_CODE((short)9, "monetaryCode"),
        MONETARY_SYMBOL((short)10, "monetarySymbol"),
        EXCHANGE_RATE((short)11, "exchangeRate"),
        CAN_CHANGE((short)12, "canChange"),
        VOUCHER_GROUP((short)13, "voucherGroup"),
        SUB_PAY_METHODS((short)14, "subPayMethods");

        /**
         * Name index built once from every constant; findByName reads it, so each wire name must
         * be unique or a later constant would replace an earlier one.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf yields every constant in declaration order; since the names are
            // unique, the order has no effect on the finished map.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a numeric field id to its constant, for example 11 gives EXCHANGE_RATE, while
            // 0, 15 or any negative id gives null; fieldForId relies on this null rather than an
            // exception.
            switch(fieldId) {
                case 1: // PAY_METHOD_ID
                    return PAY_METHOD_ID;
                case 2: // PAY_TYPE
                    return PAY_TYPE;
                case 3: // NAME
                    return NAME;
                case 4: // DESC
                    return DESC;
                case 5: // CAN_INVOICE
                    return CAN_INVOICE;
                case 6: // CUSTOM
                    return CUSTOM;
                case 7: // PAYMENT_FORM
                    return PAYMENT_FORM;
                case 8: // MONETARY_UNIT
                    return MONETARY_UNIT;
                case 9: // MONETARY_CODE
                    return MONETARY_CODE;
                case 10: // MONETARY_SYMBOL
                    return MONETARY_SYMBOL;
                case 11: // EXCHANGE_RATE
                    return EXCHANGE_RATE;
                case 12: // CAN_CHANGE
                    return CAN_CHANGE;
                case 13: // VOUCHER_GROUP
                    return VOUCHER_GROUP;
                case 14: // SUB_PAY_METHODS
                    return SUB_PAY_METHODS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId but turns a miss into an exception; for example
            // fieldId 15 throws IllegalArgumentException with the message "Field 15 doesn't
            // exist!".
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
            // An unknown name returns null, and so does a null name, since HashMap accepts a null
            // key and no entry is stored under it.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Each constant's id and name are fixed here at class initialization and never change.
         */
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

    // isset id assignments
    private static final int __PAYMETHODID_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bit_vector, starting with payMethodId at 0 and ending with
     * voucherGroup at 7; they follow declaration order of the primitive fields only and are
     * unrelated to the Thrift ids or to the tuple-scheme mask positions.
     */
    private static final int __PAYTYPE_ISSET_ID = 1;
    private static final int __CANINVOICE_ISSET_ID = 2;
    private static final int __CUSTOM_ISSET_ID = 3;
    private static final int __PAYMENTFORM_ISSET_ID = 4;
    private static final int __EXCHANGERATE_ISSET_ID = 5;
    private static final int __CANCHANGE_ISSET_ID = 6;
    private static final int __VOUCHERGROUP_ISSET_ID = 7;
    /**
     * One bit per primitive field, all false at construction, so a new object reports every
     * primitive as unset although its values are 0 and false; the size 8 is only an initial hint,
     * since BitSet grows on demand.
     */
    private BitSet __isset_bit_vector = new BitSet(8);

    /**
     * Per-field metadata keyed by constant, filled in the static block below and read-only after
     * that.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in constant declaration order, which here is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every field is marked DEFAULT, neither required nor optional, which is why validate has
        // nothing to enforce.
        tmpMap.put(_Fields.PAY_METHOD_ID, new FieldMetaData("payMethodId", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DESC, new FieldMetaData("desc", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CAN_INVOICE, new FieldMetaData("canInvoice", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.CUSTOM, new FieldMetaData("custom", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.PAYMENT_FORM, new FieldMetaData("paymentForm", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.MONETARY_UNIT, new FieldMetaData("monetaryUnit", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MONETARY_CODE, new FieldMetaData("monetaryCode", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MONETARY_SYMBOL, new FieldMetaData("monetarySymbol", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.EXCHANGE_RATE, new FieldMetaData("exchangeRate", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.CAN_CHANGE, new FieldMetaData("canChange", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.VOUCHER_GROUP, new FieldMetaData("voucherGroup", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // The list entry records that elements are structs of class SubPayMethodVO, so code
        // walking the metadata can descend into the child type.
        tmpMap.put(_Fields.SUB_PAY_METHODS, new FieldMetaData("subPayMethods", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SubPayMethodVO.class))));
        // Wrapped as unmodifiable because the map is public and shared by every instance; it is
        // then registered with FieldMetaData under this class so library code that looks metadata
        // up by class finds it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PayMethodVO.class, metaDataMap);
    }

    /**
     * Leaves every field unset: primitives at 0 or false with their bits clear, strings and list
     * null; the schemes' read methods fill an object from this state.
     */
    public PayMethodVO() {
    }

    /**
     * Marks all eight primitive bits set even when the given value is 0 or false, while each
     * string and the list count as set only if the argument is non-null; the list argument is
     * stored as given, not copied.
     */
    public PayMethodVO(int payMethodId, int payType, String name, String desc, boolean canInvoice, boolean custom, int paymentForm, String monetaryUnit, String monetaryCode, String monetarySymbol, long exchangeRate, boolean canChange, boolean voucherGroup, List<SubPayMethodVO> subPayMethods) {
        this();
        this.payMethodId = payMethodId;
        setPayMethodIdIsSet(true);
        this.payType = payType;
        setPayTypeIsSet(true);
        this.name = name;
        this.desc = desc;
        this.canInvoice = canInvoice;
        setCanInvoiceIsSet(true);
        this.custom = custom;
        setCustomIsSet(true);
        this.paymentForm = paymentForm;
        setPaymentFormIsSet(true);
        this.monetaryUnit = monetaryUnit;
        this.monetaryCode = monetaryCode;
        this.monetarySymbol = monetarySymbol;
        this.exchangeRate = exchangeRate;
        setExchangeRateIsSet(true);
        this.canChange = canChange;
        setCanChangeIsSet(true);
        this.voucherGroup = voucherGroup;
        setVoucherGroupIsSet(true);
        this.subPayMethods = subPayMethods;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PayMethodVO(PayMethodVO other) {
        // Clearing and then OR-ing makes this bit vector equal to the other one's without sharing
        // the BitSet object, so later set or unset calls on either copy stay independent.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not their bits are set, so an unset field keeps
        // the other object's leftover value as well.
        this.payMethodId = other.payMethodId;
        this.payType = other.payType;
        // Strings are copied by reference only when non-null; String objects are immutable, so
        // neither copy can change the other's text through them.
        if (other.isSetName()) {
            this.name = other.name;
        }
        if (other.isSetDesc()) {
            this.desc = other.desc;
        }
        this.canInvoice = other.canInvoice;
        this.custom = other.custom;
        this.paymentForm = other.paymentForm;
        if (other.isSetMonetaryUnit()) {
            this.monetaryUnit = other.monetaryUnit;
        }
        if (other.isSetMonetaryCode()) {
            this.monetaryCode = other.monetaryCode;
        }
        if (other.isSetMonetarySymbol()) {
            this.monetarySymbol = other.monetarySymbol;
        }
        this.exchangeRate = other.exchangeRate;
        this.canChange = other.canChange;
        this.voucherGroup = other.voucherGroup;
        // Builds a new ArrayList and passes each element to the SubPayMethodVO copy constructor,
        // so neither the list nor its element objects are shared with the source; an unset (null)
        // list stays null.
        if (other.isSetSubPayMethods()) {
            List<SubPayMethodVO> copiedSubPayMethods = new ArrayList<SubPayMethodVO>();
            for (SubPayMethodVO otherElement : other.subPayMethods) {
                copiedSubPayMethods.add(new SubPayMethodVO(otherElement));
            }
            this.subPayMethods = copiedSubPayMethods;
        }
    }

    @Override
    public PayMethodVO deepCopy() {
        // Delegates to the copy constructor, so it follows the same per-field rules.
        return new PayMethodVO(this);
    }

    @Override
    public void clear() {
        // Returns every field to the no-argument state: each bit is cleared and its value reset to
        // 0 or false, and strings and list are set to null, so a cleared object equals a new
        // PayMethodVO().
        setPayMethodIdIsSet(false);
        this.payMethodId = 0;
        setPayTypeIsSet(false);
        this.payType = 0;
        this.name = null;
        this.desc = null;
        setCanInvoiceIsSet(false);
        this.canInvoice = false;
        setCustomIsSet(false);
        this.custom = false;
        setPaymentFormIsSet(false);
        this.paymentForm = 0;
        this.monetaryUnit = null;
        this.monetaryCode = null;
        this.monetarySymbol = null;
        setExchangeRateIsSet(false);
        this.exchangeRate = 0;
        setCanChangeIsSet(false);
        this.canChange = false;
        setVoucherGroupIsSet(false);
        this.voucherGroup = false;
        this.subPayMethods = null;
    }

    /**
     * Returns the stored value regardless of the isset bit, so after unsetPayMethodId the previous
     * number is still returned.
     */
    public int getPayMethodId() {
        return this.payMethodId;
    }

    /**
     * Assigns the value, marks the bit and returns this, so calls can be chained, for example new
     * PayMethodVO().setPayMethodId(3).setPayType(1).
     */
    public PayMethodVO setPayMethodId(int payMethodId) {
        this.payMethodId = payMethodId;
        setPayMethodIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored int is left in place, and the getter, equals and the
     * standard-scheme write still see it.
     */
    public void unsetPayMethodId() {
        __isset_bit_vector.clear(__PAYMETHODID_ISSET_ID);
    }

    /** Returns true if field payMethodId is set (has been assigned a value) and false otherwise */
    public boolean isSetPayMethodId() {
        return __isset_bit_vector.get(__PAYMETHODID_ISSET_ID);
    }

    /**
     * Passing false clears the bit and true sets it, neither touching the stored value; the
     * schemes call it with true right after assigning a read value.
     */
    public void setPayMethodIdIsSet(boolean value) {
        __isset_bit_vector.set(__PAYMETHODID_ISSET_ID, value);
    }

    public int getPayType() {
        return this.payType;
    }

    /**
     * Same pattern as setPayMethodId: value assigned, bit set, this returned.
     */
    public PayMethodVO setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    /**
     * Clears the bit only; getPayType keeps returning the old number.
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
     * May return null, which is also how an unset name is represented.
     */
    public String getName() {
        return this.name;
    }

    /**
     * setName(null) has the same effect as unsetName, since presence is judged only by null.
     */
    public PayMethodVO setName(String name) {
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
     * For string and list fields a true argument does nothing, because presence comes solely from
     * holding a non-null value; only false changes state by nulling the field.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Like setName, null here unsets the description.
     */
    public PayMethodVO setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public void unsetDesc() {
        this.desc = null;
    }

    /** Returns true if field desc is set (has been assigned a value) and false otherwise */
    public boolean isSetDesc() {
        return this.desc != null;
    }

    public void setDescIsSet(boolean value) {
        if (!value) {
            this.desc = null;
        }
    }

    /**
     * Returns false both when the flag was never set and when it was set to false; only
     * isSetCanInvoice tells the two apart.
     */
    public boolean isCanInvoice() {
        return this.canInvoice;
    }

    public PayMethodVO setCanInvoice(boolean canInvoice) {
        this.canInvoice = canInvoice;
        setCanInvoiceIsSet(true);
        return this;
    }

    /**
     * Clears the bit only, leaving the stored boolean for the getter and equals.
     */
    public void unsetCanInvoice() {
        __isset_bit_vector.clear(__CANINVOICE_ISSET_ID);
    }

    /** Returns true if field canInvoice is set (has been assigned a value) and false otherwise */
    public boolean isSetCanInvoice() {
        return __isset_bit_vector.get(__CANINVOICE_ISSET_ID);
    }

    public void setCanInvoiceIsSet(boolean value) {
        __isset_bit_vector.set(__CANINVOICE_ISSET_ID, value);
    }

    /**
     * Unset and false look the same here; isSetCustom distinguishes them.
     */
    public boolean isCustom() {
        return this.custom;
    }

    public PayMethodVO setCustom(boolean custom) {
        this.custom = custom;
        setCustomIsSet(true);
        return this;
    }

    public void unsetCustom() {
        __isset_bit_vector.clear(__CUSTOM_ISSET_ID);
    }

    /** Returns true if field custom is set (has been assigned a value) and false otherwise */
    public boolean isSetCustom() {
        return __isset_bit_vector.get(__CUSTOM_ISSET_ID);
    }

    public void setCustomIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOM_ISSET_ID, value);
    }

    /**
     * Returns 0 for an unset field as well as for an explicit 0; isSetPaymentForm distinguishes
     * them.
     */
    public int getPaymentForm() {
        return this.paymentForm;
    }

    public PayMethodVO setPaymentForm(int paymentForm) {
        this.paymentForm = paymentForm;
        setPaymentFormIsSet(true);
        return this;
    }

    public void unsetPaymentForm() {
        __isset_bit_vector.clear(__PAYMENTFORM_ISSET_ID);
    }

    /** Returns true if field paymentForm is set (has been assigned a value) and false otherwise */
    public boolean isSetPaymentForm() {
        return __isset_bit_vector.get(__PAYMENTFORM_ISSET_ID);
    }

    public void setPaymentFormIsSet(boolean value) {
        __isset_bit_vector.set(__PAYMENTFORM_ISSET_ID, value);
    }

    public String getMonetaryUnit() {
        return this.monetaryUnit;
    }

    /**
     * Stores the string as given, including an empty string, which counts as set because only null
     * means unset.
     */
    public PayMethodVO setMonetaryUnit(String monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
        return this;
    }

    public void unsetMonetaryUnit() {
        this.monetaryUnit = null;
    }

    /** Returns true if field monetaryUnit is set (has been assigned a value) and false otherwise */
    public boolean isSetMonetaryUnit() {
        return this.monetaryUnit != null;
    }

    public void setMonetaryUnitIsSet(boolean value) {
        if (!value) {
            this.monetaryUnit = null;
        }
    }

    public String getMonetaryCode() {
        return this.monetaryCode;
    }

    /**
     * Same null-means-unset rule as the other string setters.
     */
    public PayMethodVO setMonetaryCode(String monetaryCode) {
        this.monetaryCode = monetaryCode;
        return this;
    }

    public void unsetMonetaryCode() {
        this.monetaryCode = null;
    }

    /** Returns true if field monetaryCode is set (has been assigned a value) and false otherwise */
    public boolean isSetMonetaryCode() {
        return this.monetaryCode != null;
    }

    public void setMonetaryCodeIsSet(boolean value) {
        if (!value) {
            this.monetaryCode = null;
        }
    }

    public String getMonetarySymbol() {
        return this.monetarySymbol;
    }

    /**
     * Same null-means-unset rule as the other string setters.
     */
    public PayMethodVO setMonetarySymbol(String monetarySymbol) {
        this.monetarySymbol = monetarySymbol;
        return this;
    }

    public void unsetMonetarySymbol() {
        this.monetarySymbol = null;
    }

    /** Returns true if field monetarySymbol is set (has been assigned a value) and false otherwise */
    public boolean isSetMonetarySymbol() {
        return this.monetarySymbol != null;
    }

    public void setMonetarySymbolIsSet(boolean value) {
        if (!value) {
            this.monetarySymbol = null;
        }
    }

    public long getExchangeRate() {
        return this.exchangeRate;
    }

    /**
     * Accepts any long with no range check, including negatives and 0, and marks the bit set.
     */
    public PayMethodVO setExchangeRate(long exchangeRate) {
        this.exchangeRate = exchangeRate;
        setExchangeRateIsSet(true);
        return this;
    }

    /**
     * Clears the bit only; getExchangeRate still returns the last stored long.
     */
    public void unsetExchangeRate() {
        __isset_bit_vector.clear(__EXCHANGERATE_ISSET_ID);
    }

    /** Returns true if field exchangeRate is set (has been assigned a value) and false otherwise */
    public boolean isSetExchangeRate() {
        return __isset_bit_vector.get(__EXCHANGERATE_ISSET_ID);
    }

    public void setExchangeRateIsSet(boolean value) {
        __isset_bit_vector.set(__EXCHANGERATE_ISSET_ID, value);
    }

    public boolean isCanChange() {
        return this.canChange;
    }

    /**
     * Marks canChange set even when the value is false.
     */
    public PayMethodVO setCanChange(boolean canChange) {
        this.canChange = canChange;
        setCanChangeIsSet(true);
        return this;
    }

    public void unsetCanChange() {
        __isset_bit_vector.clear(__CANCHANGE_ISSET_ID);
    }

    /** Returns true if field canChange is set (has been assigned a value) and false otherwise */
    public boolean isSetCanChange() {
        return __isset_bit_vector.get(__CANCHANGE_ISSET_ID);
    }

    public void setCanChangeIsSet(boolean value) {
        __isset_bit_vector.set(__CANCHANGE_ISSET_ID, value);
    }

    public boolean isVoucherGroup() {
        return this.voucherGroup;
    }

    /**
     * Marks voucherGroup set even when the value is false.
     */
    public PayMethodVO setVoucherGroup(boolean voucherGroup) {
        this.voucherGroup = voucherGroup;
        setVoucherGroupIsSet(true);
        return this;
    }

    public void unsetVoucherGroup() {
        __isset_bit_vector.clear(__VOUCHERGROUP_ISSET_ID);
    }

    /** Returns true if field voucherGroup is set (has been assigned a value) and false otherwise */
    public boolean isSetVoucherGroup() {
        return __isset_bit_vector.get(__VOUCHERGROUP_ISSET_ID);
    }

    public void setVoucherGroupIsSet(boolean value) {
        __isset_bit_vector.set(__VOUCHERGROUP_ISSET_ID, value);
    }

    /**
     * A null list counts as size 0, so 0 comes back both when the list is unset and when an empty
     * list was set.
     */
    public int getSubPayMethodsSize() {
        return (this.subPayMethods == null) ? 0 : this.subPayMethods.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public Iterator<SubPayMethodVO> getSubPayMethodsIterator() {
        return (this.subPayMethods == null) ? null : this.subPayMethods.iterator();
    }

    /**
     * Creates the list on first use, so one add turns an unset field into a set one; elements,
     * null included, are appended without any check.
     */
    public void addToSubPayMethods(SubPayMethodVO elem) {
        if (this.subPayMethods == null) {
            this.subPayMethods = new ArrayList<SubPayMethodVO>();
        }
        this.subPayMethods.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<SubPayMethodVO> getSubPayMethods() {
        return this.subPayMethods;
    }

    /**
     * Stores the caller's list by reference; passing null unsets the field.
     */
    public PayMethodVO setSubPayMethods(List<SubPayMethodVO> subPayMethods) {
        this.subPayMethods = subPayMethods;
        return this;
    }

    public void unsetSubPayMethods() {
        this.subPayMethods = null;
    }

    /** Returns true if field subPayMethods is set (has been assigned a value) and false otherwise */
    public boolean isSetSubPayMethods() {
        return this.subPayMethods != null;
    }

    public void setSubPayMethodsIsSet(boolean value) {
        if (!value) {
            this.subPayMethods = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_METHOD_ID:
                if (value == null) {
                    unsetPayMethodId();
                } else {
                    // The Integer is unboxed on the way into setPayMethodId, so the bit is set as
                    // with a direct call.
                    setPayMethodId((Integer)value);
                }
                break;

            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                } else {
                    setPayType((Integer)value);
                }
                break;

            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String)value);
                }
                break;

            case DESC:
                if (value == null) {
                    unsetDesc();
                } else {
                    setDesc((String)value);
                }
                break;

            case CAN_INVOICE:
                if (value == null) {
                    unsetCanInvoice();
                } else {
                    setCanInvoice((Boolean)value);
                }
                break;

            case CUSTOM:
                if (value == null) {
                    unsetCustom();
                } else {
                    setCustom((Boolean)value);
                }
                break;

            case PAYMENT_FORM:
                if (value == null) {
                    unsetPaymentForm();
                } else {
                    setPaymentForm((Integer)value);
                }
                break;

            case MONETARY_UNIT:
                if (value == null) {
                    unsetMonetaryUnit();
                } else {
                    setMonetaryUnit((String)value);
                }
                break;

            case MONETARY_CODE:
                if (value == null) {
                    unsetMonetaryCode();
                } else {
                    setMonetaryCode((String)value);
                }
                break;

            case MONETARY_SYMBOL:
                if (value == null) {
                    unsetMonetarySymbol();
                } else {
                    setMonetarySymbol((String)value);
                }
                break;

            case EXCHANGE_RATE:
                if (value == null) {
                    unsetExchangeRate();
                } else {
                    setExchangeRate((Long)value);
                }
                break;

            case CAN_CHANGE:
                if (value == null) {
                    unsetCanChange();
                } else {
                    setCanChange((Boolean)value);
                }
                break;

            case VOUCHER_GROUP:
                if (value == null) {
                    unsetVoucherGroup();
                } else {
                    setVoucherGroup((Boolean)value);
                }
                break;

            case SUB_PAY_METHODS:
                if (value == null) {
                    unsetSubPayMethods();
                } else {
                    // The cast to List<SubPayMethodVO> is unchecked, so element types are not
                    // verified at this point.
                    setSubPayMethods((List<SubPayMethodVO>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_METHOD_ID:
                return Integer.valueOf(getPayMethodId());

            case PAY_TYPE:
                return Integer.valueOf(getPayType());

            case NAME:
                return getName();

            case DESC:
                return getDesc();

            case CAN_INVOICE:
                return Boolean.valueOf(isCanInvoice());

            case CUSTOM:
                return Boolean.valueOf(isCustom());

            case PAYMENT_FORM:
                return Integer.valueOf(getPaymentForm());

            case MONETARY_UNIT:
                return getMonetaryUnit();

            case MONETARY_CODE:
                return getMonetaryCode();

            case MONETARY_SYMBOL:
                return getMonetarySymbol();

            case EXCHANGE_RATE:
                return Long.valueOf(getExchangeRate());

            case CAN_CHANGE:
                return Boolean.valueOf(isCanChange());

            case VOUCHER_GROUP:
                return Boolean.valueOf(isVoucherGroup());

            case SUB_PAY_METHODS:
                return getSubPayMethods();

        }
        // Reached only when no case matched; every constant has a case, and a null field already
        // fails at the switch with NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected here with IllegalArgumentException, before the switch could
        // throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PAY_METHOD_ID:
                return isSetPayMethodId();
            case PAY_TYPE:
                return isSetPayType();
            case NAME:
                return isSetName();
            case DESC:
                return isSetDesc();
            case CAN_INVOICE:
                return isSetCanInvoice();
            case CUSTOM:
                return isSetCustom();
            case PAYMENT_FORM:
                return isSetPaymentForm();
            case MONETARY_UNIT:
                return isSetMonetaryUnit();
            case MONETARY_CODE:
                return isSetMonetaryCode();
            case MONETARY_SYMBOL:
                return isSetMonetarySymbol();
            case EXCHANGE_RATE:
                return isSetExchangeRate();
            case CAN_CHANGE:
                return isSetCanChange();
            case VOUCHER_GROUP:
                return isSetVoucherGroup();
            case SUB_PAY_METHODS:
                return isSetSubPayMethods();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Null or any non-PayMethodVO argument is unequal; a PayMethodVO is passed on to the typed
        // overload below.
        if (that == null) {
            return false;
        }
        if (that instanceof PayMethodVO) {
            return this.equals((PayMethodVO)that);
        }
        return false;
    }

    /**
     * Walks the fields in id order and returns false at the first difference, true only if all
     * fourteen agree.
     */
    public boolean equals(PayMethodVO that) {
        if (that == null) {
            return false;
        }

        // For primitive fields both presence flags are the constant true, so they are compared by
        // value alone and the isset bits play no part: an unset 0 and a set 0 compare equal.
        boolean this_present_payMethodId = true;
        boolean that_present_payMethodId = true;
        if (this_present_payMethodId || that_present_payMethodId) {
            if (!(this_present_payMethodId && that_present_payMethodId)) {
                return false;
            }
            if (this.payMethodId != that.payMethodId) {
                return false;
            }
        }

        boolean this_present_payType = true;
        boolean that_present_payType = true;
        if (this_present_payType || that_present_payType) {
            if (!(this_present_payType && that_present_payType)) {
                return false;
            }
            if (this.payType != that.payType) {
                return false;
            }
        }

        // For strings, presence means non-null: both null counts as equal, exactly one null gives
        // false, and two non-null values are compared with String.equals, so "A" against null
        // returns false.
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

        boolean this_present_desc = true && this.isSetDesc();
        boolean that_present_desc = true && that.isSetDesc();
        if (this_present_desc || that_present_desc) {
            if (!(this_present_desc && that_present_desc)) {
                return false;
            }
            if (!this.desc.equals(that.desc)) {
                return false;
            }
        }

        boolean this_present_canInvoice = true;
        boolean that_present_canInvoice = true;
        if (this_present_canInvoice || that_present_canInvoice) {
            if (!(this_present_canInvoice && that_present_canInvoice)) {
                return false;
            }
            if (this.canInvoice != that.canInvoice) {
                return false;
            }
        }

        boolean this_present_custom = true;
        boolean that_present_custom = true;
        if (this_present_custom || that_present_custom) {
            if (!(this_present_custom && that_present_custom)) {
                return false;
            }
            if (this.custom != that.custom) {
                return false;
            }
        }

        boolean this_present_paymentForm = true;
        boolean that_present_paymentForm = true;
        if (this_present_paymentForm || that_present_paymentForm) {
            if (!(this_present_paymentForm && that_present_paymentForm)) {
                return false;
            }
            if (this.paymentForm != that.paymentForm) {
                return false;
            }
        }

        boolean this_present_monetaryUnit = true && this.isSetMonetaryUnit();
        boolean that_present_monetaryUnit = true && that.isSetMonetaryUnit();
        if (this_present_monetaryUnit || that_present_monetaryUnit) {
            if (!(this_present_monetaryUnit && that_present_monetaryUnit)) {
                return false;
            }
            if (!this.monetaryUnit.equals(that.monetaryUnit)) {
                return false;
            }
        }

        boolean this_present_monetaryCode = true && this.isSetMonetaryCode();
        boolean that_present_monetaryCode = true && that.isSetMonetaryCode();
        if (this_present_monetaryCode || that_present_monetaryCode) {
            if (!(this_present_monetaryCode && that_present_monetaryCode)) {
                return false;
            }
            if (!this.monetaryCode.equals(that.monetaryCode)) {
                return false;
            }
        }

        boolean this_present_monetarySymbol = true && this.isSetMonetarySymbol();
        boolean that_present_monetarySymbol = true && that.isSetMonetarySymbol();
        if (this_present_monetarySymbol || that_present_monetarySymbol) {
            if (!(this_present_monetarySymbol && that_present_monetarySymbol)) {
                return false;
            }
            if (!this.monetarySymbol.equals(that.monetarySymbol)) {
                return false;
            }
        }

        boolean this_present_exchangeRate = true;
        boolean that_present_exchangeRate = true;
        if (this_present_exchangeRate || that_present_exchangeRate) {
            if (!(this_present_exchangeRate && that_present_exchangeRate)) {
                return false;
            }
            if (this.exchangeRate != that.exchangeRate) {
                return false;
            }
        }

        boolean this_present_canChange = true;
        boolean that_present_canChange = true;
        if (this_present_canChange || that_present_canChange) {
            if (!(this_present_canChange && that_present_canChange)) {
                return false;
            }
            if (this.canChange != that.canChange) {
                return false;
            }
        }

        boolean this_present_voucherGroup = true;
        boolean that_present_voucherGroup = true;
        if (this_present_voucherGroup || that_present_voucherGroup) {
            if (!(this_present_voucherGroup && that_present_voucherGroup)) {
                return false;
            }
            if (this.voucherGroup != that.voucherGroup) {
                return false;
            }
        }

        // Two non-null lists are compared with List.equals, which requires the same size and
        // pairwise equal elements in the same order.
        boolean this_present_subPayMethods = true && this.isSetSubPayMethods();
        boolean that_present_subPayMethods = true && that.isSetSubPayMethods();
        if (this_present_subPayMethods || that_present_subPayMethods) {
            if (!(this_present_subPayMethods && that_present_subPayMethods)) {
                return false;
            }
            if (!this.subPayMethods.equals(that.subPayMethods)) {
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
    public int compareTo(PayMethodVO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        PayMethodVO typedOther = other;

        // For each field in id order the isset flags are compared first; Boolean false sorts
        // before true, so an object where payMethodId is unset sorts before one where it is set,
        // whatever the values.
        lastComparison = Boolean.valueOf(isSetPayMethodId()).compareTo(typedOther.isSetPayMethodId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this field is set, and at that point the other's flag is
        // equal, so both are set; when both are unset the field is skipped.
        if (isSetPayMethodId()) {
            lastComparison = TBaseHelper.compareTo(this.payMethodId, typedOther.payMethodId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(typedOther.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayType()) {
            lastComparison = TBaseHelper.compareTo(this.payType, typedOther.payType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            // When both names are set, TBaseHelper.compareTo orders them as strings; for example
            // "A" before "B" gives a negative result here.
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDesc()).compareTo(typedOther.isSetDesc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDesc()) {
            lastComparison = TBaseHelper.compareTo(this.desc, typedOther.desc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanInvoice()).compareTo(typedOther.isSetCanInvoice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanInvoice()) {
            lastComparison = TBaseHelper.compareTo(this.canInvoice, typedOther.canInvoice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustom()).compareTo(typedOther.isSetCustom());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustom()) {
            lastComparison = TBaseHelper.compareTo(this.custom, typedOther.custom);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaymentForm()).compareTo(typedOther.isSetPaymentForm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentForm()) {
            lastComparison = TBaseHelper.compareTo(this.paymentForm, typedOther.paymentForm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMonetaryUnit()).compareTo(typedOther.isSetMonetaryUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMonetaryUnit()) {
            lastComparison = TBaseHelper.compareTo(this.monetaryUnit, typedOther.monetaryUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMonetaryCode()).compareTo(typedOther.isSetMonetaryCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMonetaryCode()) {
            lastComparison = TBaseHelper.compareTo(this.monetaryCode, typedOther.monetaryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMonetarySymbol()).compareTo(typedOther.isSetMonetarySymbol());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMonetarySymbol()) {
            lastComparison = TBaseHelper.compareTo(this.monetarySymbol, typedOther.monetarySymbol);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExchangeRate()).compareTo(typedOther.isSetExchangeRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExchangeRate()) {
            lastComparison = TBaseHelper.compareTo(this.exchangeRate, typedOther.exchangeRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanChange()).compareTo(typedOther.isSetCanChange());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanChange()) {
            lastComparison = TBaseHelper.compareTo(this.canChange, typedOther.canChange);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherGroup()).compareTo(typedOther.isSetVoucherGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherGroup()) {
            lastComparison = TBaseHelper.compareTo(this.voucherGroup, typedOther.voucherGroup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubPayMethods()).compareTo(typedOther.isSetSubPayMethods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubPayMethods()) {
            // Both lists are set at this point and are ordered by TBaseHelper.compareTo for lists.
            lastComparison = TBaseHelper.compareTo(this.subPayMethods, typedOther.subPayMethods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returns 0 only when every field matches in both isset state and, where set, value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id rather than throwing, as findByThriftId does.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Looks up the factory for the protocol's scheme class, creates a new scheme object and
        // lets it fill this instance; nothing is cleared first, so fields absent from the input
        // keep their current values.
        scheme_factories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Same dispatch as read, choosing the standard or tuple layout by the protocol's scheme
        // class.
        scheme_factories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in id order whatever their isset state, with null strings and
        // list shown as "null"; a new object prints starting with "PayMethodVO(payMethodId:0,
        // payType:0, name:null".
        StringBuilder sb = new StringBuilder("PayMethodVO(");

        sb.append("payMethodId:");
        sb.append(this.payMethodId);
        sb.append(", ");
        sb.append("payType:");
        sb.append(this.payType);
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("desc:");
        if (this.desc == null) {
            sb.append("null");
        } else {
            sb.append(this.desc);
        }
        sb.append(", ");
        sb.append("canInvoice:");
        sb.append(this.canInvoice);
        sb.append(", ");
        sb.append("custom:");
        sb.append(this.custom);
        sb.append(", ");
        sb.append("paymentForm:");
        sb.append(this.paymentForm);
        sb.append(", ");
        sb.append("monetaryUnit:");
        if (this.monetaryUnit == null) {
            sb.append("null");
        } else {
            sb.append(this.monetaryUnit);
        }
        sb.append(", ");
        sb.append("monetaryCode:");
        if (this.monetaryCode == null) {
            sb.append("null");
        } else {
            sb.append(this.monetaryCode);
        }
        sb.append(", ");
        sb.append("monetarySymbol:");
        if (this.monetarySymbol == null) {
            sb.append("null");
        } else {
            sb.append(this.monetarySymbol);
        }
        sb.append(", ");
        sb.append("exchangeRate:");
        sb.append(this.exchangeRate);
        sb.append(", ");
        sb.append("canChange:");
        sb.append(this.canChange);
        sb.append(", ");
        sb.append("voucherGroup:");
        sb.append(this.voucherGroup);
        sb.append(", ");
        sb.append("subPayMethods:");
        if (this.subPayMethods == null) {
            sb.append("null");
        } else {
            // Printed through the list's own toString, which in turn calls each element's
            // toString.
            sb.append(this.subPayMethods);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because every field has DEFAULT requirement, so there is nothing to enforce; the
     * standard scheme calls it after reading and before writing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Replaces default Java field serialization with the object's Thrift write over
     * TCompactProtocol on the object stream; any TException is rethrown wrapped in an IOException.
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
            // Java deserialization skips this class's constructors and field initializers, and
            // writeObject never wrote the bit vector, so it would be null; a fresh BitSet is
            // created before read sets bits, and it grows from the size hint of 1 as needed.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new stateless scheme object each time; the factory is registered in
     * scheme_factories for StandardScheme.
     */
    private static class PayMethodVOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PayMethodVOStandardScheme getScheme() {
            return new PayMethodVOStandardScheme();
        }
    }

    private static class PayMethodVOStandardScheme extends StandardScheme<PayMethodVO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, PayMethodVO struct) throws org.apache.thrift.TException {
            // Reads field headers one by one until a STOP marker, so fields may arrive in any
            // order and any subset.
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatches on the numeric id; each case also checks the wire type, and a
                // mismatch skips the value by its actual type instead of reading it as the wrong
                // kind, leaving the field unchanged.
                switch (schemeField.id) {
                    case 1: // PAY_METHOD_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.payMethodId = iprot.readI32();
                            // The bit must be set here, since assigning struct.payMethodId
                            // directly does not touch it.
                            struct.setPayMethodIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.name = iprot.readString();
                            // Has no effect for a string field; the name now counts as set because
                            // readString returned a value.
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DESC
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.desc = iprot.readString();
                            struct.setDescIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CAN_INVOICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.canInvoice = iprot.readBool();
                            struct.setCanInvoiceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // CUSTOM
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.custom = iprot.readBool();
                            struct.setCustomIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // PAYMENT_FORM
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.paymentForm = iprot.readI32();
                            struct.setPaymentFormIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // MONETARY_UNIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.monetaryUnit = iprot.readString();
                            struct.setMonetaryUnitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // MONETARY_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.monetaryCode = iprot.readString();
                            struct.setMonetaryCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // MONETARY_SYMBOL
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.monetarySymbol = iprot.readString();
                            struct.setMonetarySymbolIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // EXCHANGE_RATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.exchangeRate = iprot.readI64();
                            struct.setExchangeRateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // CAN_CHANGE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.canChange = iprot.readBool();
                            struct.setCanChangeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // VOUCHER_GROUP
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.voucherGroup = iprot.readBool();
                            struct.setVoucherGroupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // SUB_PAY_METHODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list header gives the element count, used to size the new
                                // ArrayList; each element is a new SubPayMethodVO that reads
                                // itself from the same protocol, and any earlier list is replaced,
                                // not appended to.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.subPayMethods = new ArrayList<SubPayMethodVO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    SubPayMethodVO element;
                                    element = new SubPayMethodVO();
                                    element.read(iprot);
                                    struct.subPayMethods.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSubPayMethodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know are skipped by their wire type, so extra fields
                    // in the input do not stop the read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct, including its STOP marker, has been consumed.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, PayMethodVO struct) throws org.apache.thrift.TException {
            // Validation runs before any bytes are written, so a failure leaves the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Primitive fields are written unconditionally, even when their bits are clear, and
            // the reader then marks them set; writing a new object and reading it back gives
            // payMethodId 0 with isSetPayMethodId true.
            oprot.writeFieldBegin(PAY_METHOD_ID_FIELD_DESC);
            oprot.writeI32(struct.payMethodId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.payType);
            oprot.writeFieldEnd();
            // Strings and the list are written only when non-null, so a null field is simply
            // absent and a reader leaves that field as it was.
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.desc != null) {
                oprot.writeFieldBegin(DESC_FIELD_DESC);
                oprot.writeString(struct.desc);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CAN_INVOICE_FIELD_DESC);
            oprot.writeBool(struct.canInvoice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CUSTOM_FIELD_DESC);
            oprot.writeBool(struct.custom);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAYMENT_FORM_FIELD_DESC);
            oprot.writeI32(struct.paymentForm);
            oprot.writeFieldEnd();
            if (struct.monetaryUnit != null) {
                oprot.writeFieldBegin(MONETARY_UNIT_FIELD_DESC);
                oprot.writeString(struct.monetaryUnit);
                oprot.writeFieldEnd();
            }
            if (struct.monetaryCode != null) {
                oprot.writeFieldBegin(MONETARY_CODE_FIELD_DESC);
                oprot.writeString(struct.monetaryCode);
                oprot.writeFieldEnd();
            }
            if (struct.monetarySymbol != null) {
                oprot.writeFieldBegin(MONETARY_SYMBOL_FIELD_DESC);
                oprot.writeString(struct.monetarySymbol);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(EXCHANGE_RATE_FIELD_DESC);
            oprot.writeI64(struct.exchangeRate);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAN_CHANGE_FIELD_DESC);
            oprot.writeBool(struct.canChange);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(VOUCHER_GROUP_FIELD_DESC);
            oprot.writeBool(struct.voucherGroup);
            oprot.writeFieldEnd();
            if (struct.subPayMethods != null) {
                oprot.writeFieldBegin(SUB_PAY_METHODS_FIELD_DESC);
                {
                    // The header records STRUCT as element type and the list size, and each
                    // element then writes its own fields through the same protocol.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.subPayMethods.size()));
                    for (SubPayMethodVO subPayMethod : struct.subPayMethods)
                    {
                        subPayMethod.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop; without it the standard read would
            // keep consuming input as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returns a new tuple scheme per call; registered in scheme_factories for TupleScheme.
     */
    private static class PayMethodVOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PayMethodVOTupleScheme getScheme() {
            return new PayMethodVOTupleScheme();
        }
    }

    private static class PayMethodVOTupleScheme extends TupleScheme<PayMethodVO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PayMethodVO struct) throws org.apache.thrift.TException {
            // The tuple layout needs TTupleProtocol's bit-set calls, so any other protocol fails
            // this cast with ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1, and unlike the standard scheme primitives are
            // included only when their bits are set; with only payMethodId 7 and a name set, bits
            // 0 and 2 are set and the output is the mask, then 7, then the name string.
            BitSet optionals = new BitSet();
            if (struct.isSetPayMethodId()) {
                optionals.set(0);
            }
            if (struct.isSetPayType()) {
                optionals.set(1);
            }
            if (struct.isSetName()) {
                optionals.set(2);
            }
            if (struct.isSetDesc()) {
                optionals.set(3);
            }
            if (struct.isSetCanInvoice()) {
                optionals.set(4);
            }
            if (struct.isSetCustom()) {
                optionals.set(5);
            }
            if (struct.isSetPaymentForm()) {
                optionals.set(6);
            }
            if (struct.isSetMonetaryUnit()) {
                optionals.set(7);
            }
            if (struct.isSetMonetaryCode()) {
                optionals.set(8);
            }
            if (struct.isSetMonetarySymbol()) {
                optionals.set(9);
            }
            if (struct.isSetExchangeRate()) {
                optionals.set(10);
            }
            if (struct.isSetCanChange()) {
                optionals.set(11);
            }
            if (struct.isSetVoucherGroup()) {
                optionals.set(12);
            }
            if (struct.isSetSubPayMethods()) {
                optionals.set(13);
            }
            // Writes exactly 14 mask bits; the reader asks for the same count, so adding a field
            // means changing both numbers together.
            oprot.writeBitSet(optionals, 14);
            // Values follow in the same order as the mask bits; the tuple form carries no field
            // ids or types, so the reader relies on this order alone.
            if (struct.isSetPayMethodId()) {
                oprot.writeI32(struct.payMethodId);
            }
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetDesc()) {
                oprot.writeString(struct.desc);
            }
            if (struct.isSetCanInvoice()) {
                oprot.writeBool(struct.canInvoice);
            }
            if (struct.isSetCustom()) {
                oprot.writeBool(struct.custom);
            }
            if (struct.isSetPaymentForm()) {
                oprot.writeI32(struct.paymentForm);
            }
            if (struct.isSetMonetaryUnit()) {
                oprot.writeString(struct.monetaryUnit);
            }
            if (struct.isSetMonetaryCode()) {
                oprot.writeString(struct.monetaryCode);
            }
            if (struct.isSetMonetarySymbol()) {
                oprot.writeString(struct.monetarySymbol);
            }
            if (struct.isSetExchangeRate()) {
                oprot.writeI64(struct.exchangeRate);
            }
            if (struct.isSetCanChange()) {
                oprot.writeBool(struct.canChange);
            }
            if (struct.isSetVoucherGroup()) {
                oprot.writeBool(struct.voucherGroup);
            }
            if (struct.isSetSubPayMethods()) {
                {
                    // The list is written as an i32 count followed by the elements, with no
                    // element type in between, unlike the standard scheme's list header.
                    oprot.writeI32(struct.subPayMethods.size());
                    for (SubPayMethodVO subPayMethod : struct.subPayMethods)
                    {
                        subPayMethod.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PayMethodVO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 14-bit mask; each set bit consumes the next value in order, and a
            // field whose bit is clear keeps whatever value this object already had.
            BitSet incoming = iprot.readBitSet(14);
            if (incoming.get(0)) {
                struct.payMethodId = iprot.readI32();
                struct.setPayMethodIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.desc = iprot.readString();
                struct.setDescIsSet(true);
            }
            if (incoming.get(4)) {
                struct.canInvoice = iprot.readBool();
                struct.setCanInvoiceIsSet(true);
            }
            if (incoming.get(5)) {
                struct.custom = iprot.readBool();
                struct.setCustomIsSet(true);
            }
            if (incoming.get(6)) {
                struct.paymentForm = iprot.readI32();
                struct.setPaymentFormIsSet(true);
            }
            if (incoming.get(7)) {
                struct.monetaryUnit = iprot.readString();
                struct.setMonetaryUnitIsSet(true);
            }
            if (incoming.get(8)) {
                struct.monetaryCode = iprot.readString();
                struct.setMonetaryCodeIsSet(true);
            }
            if (incoming.get(9)) {
                struct.monetarySymbol = iprot.readString();
                struct.setMonetarySymbolIsSet(true);
            }
            if (incoming.get(10)) {
                struct.exchangeRate = iprot.readI64();
                struct.setExchangeRateIsSet(true);
            }
            if (incoming.get(11)) {
                struct.canChange = iprot.readBool();
                struct.setCanChangeIsSet(true);
            }
            if (incoming.get(12)) {
                struct.voucherGroup = iprot.readBool();
                struct.setVoucherGroupIsSet(true);
            }
            if (incoming.get(13)) {
                {
                    // The TList is built locally from the count just read; only its size is used,
                    // and the STRUCT type merely fills the object.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.subPayMethods = new ArrayList<SubPayMethodVO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        SubPayMethodVO element;
                        element = new SubPayMethodVO();
                        element.read(iprot);
                        struct.subPayMethods.add(element);
                    }
                }
                // Has no effect for the list field; it counts as set because it now holds a
                // non-null list.
                struct.setSubPayMethodsIsSet(true);
            }
        }
    }

}
