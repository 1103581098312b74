/*
 * Carries four optional payment-configuration values across Thrift: a list of PosPaymentTO, a map
 * from int keys to HistoryPaymentTO, a list of PosVoucherCategoryTO and one PosQuickPaymentsTO.
 * Each value counts as present exactly when its field is non-null; there are no separate presence
 * flags. read and write look up a codec in the static schemes map by the protocol's scheme class.
 * The standard scheme writes tagged fields with ids 1 to 4 and ends them with a stop marker. The
 * tuple scheme writes a 4-bit presence mask followed by the present values in id order. Java
 * serialization uses the same write and read over the compact protocol, and generic access
 * dispatches on the _Fields enum.
 */
package com.sankuai.rmsconfig.config.thrift.model.payment;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase gives callers one contract for encoding, copying, comparing and field-by-id
 * access. Serializable is met through the private writeObject and readObject below, not through
 * default field serialization.
 */
@SuppressWarnings({"unchecked", "unused"})
public class PosPaymentsTO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<PosPaymentsTO, PosPaymentsTO._Fields>  {
    // Struct name passed to writeStructBegin by the standard scheme's write.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosPaymentsTO");
    // Each descriptor pairs a field name, wire type and id. The id must match the _Fields constant
    // and the case label in the standard read, or a reader skips the field as unknown.
    private static final org.apache.thrift.protocol.TField POS_PAYMENT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("posPaymentList", org.apache.thrift.protocol.TType.LIST, (short)1);
    private static final org.apache.thrift.protocol.TField PAYMENT_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("paymentMap", org.apache.thrift.protocol.TType.MAP, (short)2);
    private static final org.apache.thrift.protocol.TField VOUCHER_CATEGORY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("voucherCategoryList", org.apache.thrift.protocol.TType.LIST, (short)3);
    private static final org.apache.thrift.protocol.TField POS_QUICK_PAYMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("posQuickPayment", org.apache.thrift.protocol.TType.STRUCT, (short)4);

    // read and write call schemes.get(protocol.getScheme()). A protocol whose scheme class is not
    // one of these two keys gets null, and the following getScheme() call throws
    // NullPointerException.
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
    static {
        // Both factories return a new scheme instance on each getScheme call, so no scheme state
        // is shared between reads or writes.
        schemes.put(StandardScheme.class, new PosPaymentsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosPaymentsTOTupleSchemeFactory());
    }

    // Public and assignable directly; setting a field to null is the same as calling its unset
    // method, because every isSet check is a null test.
    public List<PosPaymentTO> posPaymentList;
    public Map<Integer,HistoryPaymentTO> paymentMap;
    public List<PosVoucherCategoryTO> voucherCategoryList;
    public PosQuickPaymentsTO posQuickPayment;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        POS_PAYMENT_LIST((short)1, "posPaymentList"),
        PAYMENT_MAP((short)2, "paymentMap"),
        VOUCHER_CATEGORY_LIST((short)3, "voucherCategoryList"),
        POS_QUICK_PAYMENT((short)4, "posQuickPayment");

        /**
         * Filled once in the static block below from every constant. The keys are the same strings
         * used in the field descriptors, so findByName("paymentMap") returns PAYMENT_MAP.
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
            // Ids are the numbers in the field descriptors. Any other id, for example 5 or 0,
            // returns null, and fieldForId passes that null on to its caller.
            switch(fieldId) {
                case 1: // POS_PAYMENT_LIST
                    return POS_PAYMENT_LIST;
                case 2: // PAYMENT_MAP
                    return PAYMENT_MAP;
                case 3: // VOUCHER_CATEGORY_LIST
                    return VOUCHER_CATEGORY_LIST;
                case 4: // POS_QUICK_PAYMENT
                    return POS_QUICK_PAYMENT;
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
            // For example, an id of 7 throws IllegalArgumentException with the message "Field 7
            // doesn't exist!".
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

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // Keyed by _Fields in an EnumMap, so iteration follows id order. It is wrapped as unmodifiable
    // before it is published, and every field is registered with the DEFAULT requirement type.
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.POS_PAYMENT_LIST, new org.apache.thrift.meta_data.FieldMetaData("posPaymentList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosPaymentTO.class))));
        // Declares an i32 key and a HistoryPaymentTO struct value, matching the I32/STRUCT TMap
        // header that the standard write emits.
        tmpMap.put(_Fields.PAYMENT_MAP, new org.apache.thrift.meta_data.FieldMetaData("paymentMap", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, HistoryPaymentTO.class))));
        tmpMap.put(_Fields.VOUCHER_CATEGORY_LIST, new org.apache.thrift.meta_data.FieldMetaData("voucherCategoryList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosVoucherCategoryTO.class))));
        tmpMap.put(_Fields.POS_QUICK_PAYMENT, new org.apache.thrift.meta_data.FieldMetaData("posQuickPayment", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosQuickPaymentsTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map in Thrift's global metadata registry under PosPaymentsTO.class, so
        // code given only the class can find its field types.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PosPaymentsTO.class, metaDataMap);
    }

    public PosPaymentsTO() {
    }

    // Stores the four references as given, without copying. Later changes the caller makes to
    // these lists, map or struct show through this object; passing null leaves that field unset.
    public PosPaymentsTO(
      List<PosPaymentTO> posPaymentList,
      Map<Integer,HistoryPaymentTO> paymentMap,
      List<PosVoucherCategoryTO> voucherCategoryList,
      PosQuickPaymentsTO posQuickPayment)
    {
        this();
        this.posPaymentList = posPaymentList;
        this.paymentMap = paymentMap;
        this.voucherCategoryList = voucherCategoryList;
        this.posQuickPayment = posQuickPayment;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PosPaymentsTO(PosPaymentsTO other) {
        // Each set collection is rebuilt and each element copied through its own copy constructor,
        // so no element is shared with other. Fields unset in other stay null here.
        if (other.isSetPosPaymentList()) {
            // Always copies into an ArrayList, whatever List type other holds.
            List<PosPaymentTO> __this__posPaymentList = new ArrayList<PosPaymentTO>();
            for (PosPaymentTO other_element : other.posPaymentList) {
                __this__posPaymentList.add(new PosPaymentTO(other_element));
            }
            this.posPaymentList = __this__posPaymentList;
        }
        if (other.isSetPaymentMap()) {
            // Always copies into a HashMap, so an iteration order held by other's map type, such
            // as a TreeMap, is not kept.
            Map<Integer,HistoryPaymentTO> __this__paymentMap = new HashMap<Integer,HistoryPaymentTO>();
            for (Map.Entry<Integer, HistoryPaymentTO> other_element : other.paymentMap.entrySet()) {

                Integer other_element_key = other_element.getKey();
                HistoryPaymentTO other_element_value = other_element.getValue();

                // Integer is immutable, so the key object is reused; only the value is
                // deep-copied.
                Integer __this__paymentMap_copy_key = other_element_key;

                HistoryPaymentTO __this__paymentMap_copy_value = new HistoryPaymentTO(other_element_value);

                __this__paymentMap.put(__this__paymentMap_copy_key, __this__paymentMap_copy_value);
            }
            this.paymentMap = __this__paymentMap;
        }
        if (other.isSetVoucherCategoryList()) {
            List<PosVoucherCategoryTO> __this__voucherCategoryList = new ArrayList<PosVoucherCategoryTO>();
            for (PosVoucherCategoryTO other_element : other.voucherCategoryList) {
                __this__voucherCategoryList.add(new PosVoucherCategoryTO(other_element));
            }
            this.voucherCategoryList = __this__voucherCategoryList;
        }
        if (other.isSetPosQuickPayment()) {
            this.posQuickPayment = new PosQuickPaymentsTO(other.posQuickPayment);
        }
    }

    @Override
    public PosPaymentsTO deepCopy() {
        // Delegates to the copy constructor, so the result shares no mutable state with this
        // instance.
        return new PosPaymentsTO(this);
    }

    @Override
    public void clear() {
        // After this every isSet method returns false and both write schemes emit none of the four
        // values.
        this.posPaymentList = null;
        this.paymentMap = null;
        this.voucherCategoryList = null;
        this.posQuickPayment = null;
    }

    public int getPosPaymentListSize() {
        // Returns 0 both when unset and when set to an empty list; use isSetPosPaymentList to tell
        // those two states apart.
        return (this.posPaymentList == null) ? 0 : this.posPaymentList.size();
    }

    public Iterator<PosPaymentTO> getPosPaymentListIterator() {
        // Unlike the size getter, this returns null rather than an empty iterator when the list is
        // unset, so callers must check for null.
        return (this.posPaymentList == null) ? null : this.posPaymentList.iterator();
    }

    public void addToPosPaymentList(PosPaymentTO elem) {
        // Creates the list on first add, which also marks the field set. On a fresh object, one
        // call leaves the size at 1 and isSetPosPaymentList true.
        if (this.posPaymentList == null) {
            this.posPaymentList = new ArrayList<PosPaymentTO>();
        }
        this.posPaymentList.add(elem);
    }

    public List<PosPaymentTO> getPosPaymentList() {
        return this.posPaymentList;
    }

    // Returns this so setters can be chained. The list is stored by reference, and null unsets the
    // field.
    public PosPaymentsTO setPosPaymentList(List<PosPaymentTO> posPaymentList) {
        this.posPaymentList = posPaymentList;
        return this;
    }

    public void unsetPosPaymentList() {
        this.posPaymentList = null;
    }

    /** Returns true if field posPaymentList is set (has been assigned a value) and false otherwise */
    public boolean isSetPosPaymentList() {
        return this.posPaymentList != null;
    }

    // Passing true does nothing because presence is the null test; the field only becomes set once
    // a list is assigned. Passing false clears the list.
    public void setPosPaymentListIsSet(boolean value) {
        if (!value) {
            this.posPaymentList = null;
        }
    }

    public int getPaymentMapSize() {
        // Returns 0 both when unset and when set to an empty map.
        return (this.paymentMap == null) ? 0 : this.paymentMap.size();
    }

    // The int key is boxed. Putting an existing key replaces its value, so two puts with key 3
    // leave a size of 1.
    public void putToPaymentMap(int key, HistoryPaymentTO val) {
        if (this.paymentMap == null) {
            this.paymentMap = new HashMap<Integer,HistoryPaymentTO>();
        }
        this.paymentMap.put(key, val);
    }

    public Map<Integer,HistoryPaymentTO> getPaymentMap() {
        return this.paymentMap;
    }

    // Stored by reference; null unsets the field.
    public PosPaymentsTO setPaymentMap(Map<Integer,HistoryPaymentTO> paymentMap) {
        this.paymentMap = paymentMap;
        return this;
    }

    public void unsetPaymentMap() {
        this.paymentMap = null;
    }

    /** Returns true if field paymentMap is set (has been assigned a value) and false otherwise */
    public boolean isSetPaymentMap() {
        return this.paymentMap != null;
    }

    // Passing true has no effect; only false changes state, by dropping the map.
    public void setPaymentMapIsSet(boolean value) {
        if (!value) {
            this.paymentMap = null;
        }
    }

    public int getVoucherCategoryListSize() {
        // Returns 0 both when unset and when set to an empty list.
        return (this.voucherCategoryList == null) ? 0 : this.voucherCategoryList.size();
    }

    public Iterator<PosVoucherCategoryTO> getVoucherCategoryListIterator() {
        // Returns null when unset, so callers must check before iterating.
        return (this.voucherCategoryList == null) ? null : this.voucherCategoryList.iterator();
    }

    public void addToVoucherCategoryList(PosVoucherCategoryTO elem) {
        // The list is created on first add, which marks the field set.
        if (this.voucherCategoryList == null) {
            this.voucherCategoryList = new ArrayList<PosVoucherCategoryTO>();
        }
        this.voucherCategoryList.add(elem);
    }

    public List<PosVoucherCategoryTO> getVoucherCategoryList() {
        return this.voucherCategoryList;
    }

    public PosPaymentsTO setVoucherCategoryList(List<PosVoucherCategoryTO> voucherCategoryList) {
        this.voucherCategoryList = voucherCategoryList;
        return this;
    }

    public void unsetVoucherCategoryList() {
        this.voucherCategoryList = null;
    }

    /** Returns true if field voucherCategoryList is set (has been assigned a value) and false otherwise */
    public boolean isSetVoucherCategoryList() {
        return this.voucherCategoryList != null;
    }

    // Passing true has no effect; only false clears the list.
    public void setVoucherCategoryListIsSet(boolean value) {
        if (!value) {
            this.voucherCategoryList = null;
        }
    }

    public PosQuickPaymentsTO getPosQuickPayment() {
        return this.posQuickPayment;
    }

    // Stored by reference with no copy; null unsets the field.
    public PosPaymentsTO setPosQuickPayment(PosQuickPaymentsTO posQuickPayment) {
        this.posQuickPayment = posQuickPayment;
        return this;
    }

    public void unsetPosQuickPayment() {
        this.posQuickPayment = null;
    }

    /** Returns true if field posQuickPayment is set (has been assigned a value) and false otherwise */
    public boolean isSetPosQuickPayment() {
        return this.posQuickPayment != null;
    }

    // Passing true has no effect; only false clears the struct.
    public void setPosQuickPaymentIsSet(boolean value) {
        if (!value) {
            this.posQuickPayment = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case POS_PAYMENT_LIST:
            if (value == null) {
                unsetPosPaymentList();
            } else {
                setPosPaymentList((List<PosPaymentTO>)value);
            }
            break;

        case PAYMENT_MAP:
            if (value == null) {
                unsetPaymentMap();
            } else {
                setPaymentMap((Map<Integer,HistoryPaymentTO>)value);
            }
            break;

        case VOUCHER_CATEGORY_LIST:
            if (value == null) {
                unsetVoucherCategoryList();
            } else {
                setVoucherCategoryList((List<PosVoucherCategoryTO>)value);
            }
            break;

        case POS_QUICK_PAYMENT:
            if (value == null) {
                unsetPosQuickPayment();
            } else {
                setPosQuickPayment((PosQuickPaymentsTO)value);
            }
            break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case POS_PAYMENT_LIST:
            return getPosPaymentList();

        case PAYMENT_MAP:
            return getPaymentMap();

        case VOUCHER_CATEGORY_LIST:
            return getVoucherCategoryList();

        case POS_QUICK_PAYMENT:
            return getPosQuickPayment();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly with IllegalArgumentException, where getFieldValue
        // would instead throw NullPointerException from its switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case POS_PAYMENT_LIST:
            return isSetPosPaymentList();
        case PAYMENT_MAP:
            return isSetPaymentMap();
        case VOUCHER_CATEGORY_LIST:
            return isSetVoucherCategoryList();
        case POS_QUICK_PAYMENT:
            return isSetPosQuickPayment();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any PosPaymentsTO, including a subclass, is compared field by field through the typed
        // overload; every other type is unequal.
        if (that == null)
            return false;
        if (that instanceof PosPaymentsTO)
            return this.equals((PosPaymentsTO)that);
        return false;
    }

    public boolean equals(PosPaymentsTO that) {
        if (that == null)
            return false;

        // For each field: both unset counts as equal, exactly one set returns false, and both set
        // compares the values. An empty list and an unset list are therefore unequal, because an
        // empty list is set.
        boolean this_present_posPaymentList = true && this.isSetPosPaymentList();
        boolean that_present_posPaymentList = true && that.isSetPosPaymentList();
        if (this_present_posPaymentList || that_present_posPaymentList) {
            if (!(this_present_posPaymentList && that_present_posPaymentList))
                return false;
            // List equality depends on element order, while the map comparison further down
            // ignores entry order.
            if (!this.posPaymentList.equals(that.posPaymentList))
                return false;
        }

        boolean this_present_paymentMap = true && this.isSetPaymentMap();
        boolean that_present_paymentMap = true && that.isSetPaymentMap();
        if (this_present_paymentMap || that_present_paymentMap) {
            if (!(this_present_paymentMap && that_present_paymentMap))
                return false;
            if (!this.paymentMap.equals(that.paymentMap))
                return false;
        }

        boolean this_present_voucherCategoryList = true && this.isSetVoucherCategoryList();
        boolean that_present_voucherCategoryList = true && that.isSetVoucherCategoryList();
        if (this_present_voucherCategoryList || that_present_voucherCategoryList) {
            if (!(this_present_voucherCategoryList && that_present_voucherCategoryList))
                return false;
            if (!this.voucherCategoryList.equals(that.voucherCategoryList))
                return false;
        }

        boolean this_present_posQuickPayment = true && this.isSetPosQuickPayment();
        boolean that_present_posQuickPayment = true && that.isSetPosQuickPayment();
        if (this_present_posQuickPayment || that_present_posQuickPayment) {
            if (!(this_present_posQuickPayment && that_present_posQuickPayment))
                return false;
            if (!this.posQuickPayment.equals(that.posQuickPayment))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PosPaymentsTO other) {
        // Objects of different classes are ordered by class name. A null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order, and an unset field sorts before a set one. If this list
        // is unset and the other's is set, false.compareTo(true) gives -1, so this sorts first.
        lastComparison = Boolean.valueOf(isSetPosPaymentList()).compareTo(other.isSetPosPaymentList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosPaymentList()) {
            // Reached only when both lists are set, since a mismatch in presence has already
            // returned.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posPaymentList, other.posPaymentList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaymentMap()).compareTo(other.isSetPaymentMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentMap()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paymentMap, other.paymentMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherCategoryList()).compareTo(other.isSetVoucherCategoryList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherCategoryList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.voucherCategoryList, other.voucherCategoryList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosQuickPayment()).compareTo(other.isSetPosQuickPayment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosQuickPayment()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posQuickPayment, other.posQuickPayment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids outside 1 to 4 rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Each call gets a new scheme object from the factory matched to the protocol's scheme
        // class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosPaymentsTO(");

        sb.append("posPaymentList:");
        if (this.posPaymentList == null) {
            sb.append("null");
        } else {
            sb.append(this.posPaymentList);
        }
        sb.append(", ");
        sb.append("paymentMap:");
        if (this.paymentMap == null) {
            sb.append("null");
        } else {
            sb.append(this.paymentMap);
        }
        sb.append(", ");
        sb.append("voucherCategoryList:");
        if (this.voucherCategoryList == null) {
            sb.append("null");
        } else {
            sb.append(this.voucherCategoryList);
        }
        sb.append(", ");
        sb.append("posQuickPayment:");
        if (this.posQuickPayment == null) {
            sb.append("null");
        } else {
            sb.append(this.posQuickPayment);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    // Encodes the whole object with TCompactProtocol over the object stream, wrapping any
    // TException in IOException. Default field serialization is never invoked, so the Thrift
    // encoding is the only state written.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Must use the same compact protocol as writeObject. Deserialization does not run this class's
    // constructors, so fields begin null and only the fields present in the stream are filled in.
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class PosPaymentsTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PosPaymentsTOStandardScheme getScheme() {
            return new PosPaymentsTOStandardScheme();
        }
    }

    private static class PosPaymentsTOStandardScheme extends StandardScheme<PosPaymentsTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, PosPaymentsTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until STOP. A known id with the expected wire type is decoded;
            // an unknown id or an unexpected type is skipped, so data from a sender with extra
            // fields still reads.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // POS_PAYMENT_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Presized from the count in the list header; each element is
                                // created empty and then fills itself from the stream.
                                struct.posPaymentList = new ArrayList<PosPaymentTO>(list.size);
                                PosPaymentTO element;
                                for (int i = 0; i < list.size; ++i) {
                                    element = new PosPaymentTO();
                                    element.read(iprot);
                                    struct.posPaymentList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // Passing true changes nothing here, because assigning the list above
                            // already made the field set.
                            struct.setPosPaymentListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAYMENT_MAP
                        if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
                            {
                                org.apache.thrift.protocol.TMap map = iprot.readMapBegin();
                                // Capacity of twice the entry count keeps the default 0.75 load
                                // factor from being reached: 10 entries ask for 20, HashMap rounds
                                // that up to 32 with a threshold of 24, and so no resize happens
                                // while reading.
                                struct.paymentMap = new HashMap<Integer,HistoryPaymentTO>(2*map.size);
                                int key;
                                HistoryPaymentTO value;
                                for (int i = 0; i < map.size; ++i) {
                                    // Each key is read as an i32 just before its value. If the
                                    // stream repeats a key, the later value replaces the earlier
                                    // one.
                                    key = iprot.readI32();
                                    value = new HistoryPaymentTO();
                                    value.read(iprot);
                                    struct.paymentMap.put(key, value);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setPaymentMapIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // VOUCHER_CATEGORY_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.voucherCategoryList = new ArrayList<PosVoucherCategoryTO>(list.size);
                                PosVoucherCategoryTO element;
                                for (int i = 0; i < list.size; ++i) {
                                    element = new PosVoucherCategoryTO();
                                    element.read(iprot);
                                    struct.voucherCategoryList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setVoucherCategoryListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // POS_QUICK_PAYMENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new object is always created, so any quick-payment struct held
                            // before the read is replaced rather than merged.
                            struct.posQuickPayment = new PosQuickPaymentsTO();
                            struct.posQuickPayment.read(iprot);
                            struct.setPosQuickPaymentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after skipped fields too, keeping the protocol's field framing
                // balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the stop marker has been consumed, so it sees the fully populated
            // object.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, PosPaymentsTO struct) throws org.apache.thrift.TException {
            // Validation comes before any bytes are written, so a failure leaves the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out entirely, so a reader leaves them null; an empty but set
            // list is still written, with a size of 0.
            if (struct.posPaymentList != null) {
                oprot.writeFieldBegin(POS_PAYMENT_LIST_FIELD_DESC);
                {
                    // The list header records the element type STRUCT and the current size. Every
                    // element must be non-null, since write is called on each one.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posPaymentList.size()));
                    for (PosPaymentTO element : struct.posPaymentList) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.paymentMap != null) {
                oprot.writeFieldBegin(PAYMENT_MAP_FIELD_DESC);
                {
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRUCT, struct.paymentMap.size()));
                    for (Map.Entry<Integer, HistoryPaymentTO> entry : struct.paymentMap.entrySet()) {
                        // The boxed key is unboxed to int, so a null key throws
                        // NullPointerException partway through the map.
                        oprot.writeI32(entry.getKey());
                        entry.getValue().write(oprot);
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.voucherCategoryList != null) {
                oprot.writeFieldBegin(VOUCHER_CATEGORY_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.voucherCategoryList.size()));
                    for (PosVoucherCategoryTO element : struct.voucherCategoryList) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.posQuickPayment != null) {
                oprot.writeFieldBegin(POS_QUICK_PAYMENT_FIELD_DESC);
                struct.posQuickPayment.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the loop in the standard read; without it a reader would run on
            // into the next data.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PosPaymentsTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PosPaymentsTOTupleScheme getScheme() {
            return new PosPaymentsTOTupleScheme();
        }
    }

    private static class PosPaymentsTOTupleScheme extends TupleScheme<PosPaymentsTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PosPaymentsTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present. If only paymentMap and
            // posQuickPayment are set, bits 1 and 3 are on, giving the pattern 1010.
            BitSet optionals = new BitSet();
            if (struct.isSetPosPaymentList()) {
                optionals.set(0);
            }
            if (struct.isSetPaymentMap()) {
                optionals.set(1);
            }
            if (struct.isSetVoucherCategoryList()) {
                optionals.set(2);
            }
            if (struct.isSetPosQuickPayment()) {
                optionals.set(3);
            }
            // Writes exactly 4 bits, and readBitSet(4) in read must use the same width or every
            // later value is misread.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetPosPaymentList()) {
                {
                    // The tuple form carries no field ids or type headers, only a size and then
                    // the elements, so both sides must agree on field order and types.
                    oprot.writeI32(struct.posPaymentList.size());
                    for (PosPaymentTO element : struct.posPaymentList) {
                        element.write(oprot);
                    }
                }
            }
            if (struct.isSetPaymentMap()) {
                {
                    // Entries go out in the map's own iteration order, each as an i32 key followed
                    // by its struct.
                    oprot.writeI32(struct.paymentMap.size());
                    for (Map.Entry<Integer, HistoryPaymentTO> entry : struct.paymentMap.entrySet()) {
                        oprot.writeI32(entry.getKey());
                        entry.getValue().write(oprot);
                    }
                }
            }
            if (struct.isSetVoucherCategoryList()) {
                {
                    oprot.writeI32(struct.voucherCategoryList.size());
                    for (PosVoucherCategoryTO element : struct.voucherCategoryList) {
                        element.write(oprot);
                    }
                }
            }
            if (struct.isSetPosQuickPayment()) {
                struct.posQuickPayment.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PosPaymentsTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields are read in the same order the tuple write emits them, each only when its
            // presence bit is set.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                {
                    // The TList is built locally only to hold the size read from the stream; no
                    // element type is read from the wire.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.posPaymentList = new ArrayList<PosPaymentTO>(list.size);
                    PosPaymentTO element;
                    for (int i = 0; i < list.size; ++i) {
                        element = new PosPaymentTO();
                        element.read(iprot);
                        struct.posPaymentList.add(element);
                    }
                }
                struct.setPosPaymentListIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    // Uses the same doubled capacity as the standard read, so reading the
                    // announced entry count causes no resize.
                    struct.paymentMap = new HashMap<Integer,HistoryPaymentTO>(2*map.size);
                    int key;
                    HistoryPaymentTO value;
                    for (int i = 0; i < map.size; ++i) {
                        key = iprot.readI32();
                        value = new HistoryPaymentTO();
                        value.read(iprot);
                        struct.paymentMap.put(key, value);
                    }
                }
                struct.setPaymentMapIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.voucherCategoryList = new ArrayList<PosVoucherCategoryTO>(list.size);
                    PosVoucherCategoryTO element;
                    for (int i = 0; i < list.size; ++i) {
                        element = new PosVoucherCategoryTO();
                        element.read(iprot);
                        struct.voucherCategoryList.add(element);
                    }
                }
                struct.setVoucherCategoryListIsSet(true);
            }
            if (incoming.get(3)) {
                // A new struct replaces any previous value rather than being merged into it.
                struct.posQuickPayment = new PosQuickPaymentsTO();
                struct.posQuickPayment.read(iprot);
                struct.setPosQuickPaymentIsSet(true);
            }
        }
    }

}
