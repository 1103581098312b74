/*
 * Holds a long amount, an int type code, a list of int codes, a list of OverPayInfo records and
 * one ChangeForeignCurrencyInfo record as a Thrift struct. It can be written and read with either
 * a field-tagged encoding (standard scheme) or a bit-flagged positional encoding (tuple scheme),
 * and Java serialization goes through the compact protocol. The two primitives record presence in
 * a two-bit BitSet, while the three reference fields count as present whenever they are non-null.
 * read and write pick their encoder from the static schemes map by the protocol's scheme class.
 * Field ids 1 to 5 must agree across the TField descriptors, _Fields, the metadata map and both
 * schemes.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 零头VO
 */
public class ChangeOddVO implements Serializable, Cloneable, TBase<ChangeOddVO, ChangeOddVO._Fields> {
    /**
     * Struct name the standard scheme passes to writeStructBegin before the first field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ChangeOddVO");

    /**
     * Each descriptor pairs a field name, a wire type and a field id. The id must match both
     * _Fields and the case labels in the standard reader. Otherwise a value is written under one
     * id and, on reading, falls into the default branch and is skipped as unknown.
     */
    private static final TField CHANGE_AMOUNT_FIELD_DESC = new TField("changeAmount", TType.I64, (short)1);
    private static final TField CHANGE_CHECK_TYPE_FIELD_DESC = new TField("changeCheckType", TType.I32, (short)2);
    private static final TField BLOCK_PAY_TYPE_LIST_FIELD_DESC = new TField("blockPayTypeList", TType.LIST, (short)3);
    private static final TField OVER_PAY_LIST_FIELD_DESC = new TField("overPayList", TType.LIST, (short)4);
    private static final TField CHANGE_FOREIGN_CURRENCY_INFO_FIELD_DESC = new TField("changeForeignCurrencyInfo", TType.STRUCT, (short)5);

    /**
     * Maps an encoding class to the factory for this struct's encoder. read and write look up the
     * protocol's getScheme() here, so a protocol reporting any other scheme class finds no entry
     * and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Filled once at class load, before any read or write can look the map up.
        schemes.put(StandardScheme.class, new ChangeOddVOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ChangeOddVOTupleSchemeFactory());
    }

    /**
     * Presence of this field is tracked by bit 0 of the isset vector, not by its value, so 0 can
     * be a deliberately set amount.
     */
    private long changeAmount;
    private int changeCheckType;
    /**
     * The three reference fields have no isset bit; null means unset, and an empty list still
     * counts as set.
     */
    private List<Integer> blockPayTypeList;
    private List<OverPayInfo> overPayList;
    private ChangeForeignCurrencyInfo changeForeignCurrencyInfo;

    /**
     * Links each field id to its name so that generic Thrift code can address fields without
     * reflection.
     */
    public enum _Fields implements TFieldIdEnum {
        CHANGE_AMOUNT((short)1, "changeAmount"),
        CHANGE_CHECK_TYPE((short)2, "changeCheckType"),
        BLOCK_PAY_TYPE_LIST((short)3, "blockPayTypeList"),
        OVER_PAY_LIST((short)4, "overPayList"),
        CHANGE_FOREIGN_CURRENCY_INFO((short)5, "changeForeignCurrencyInfo");

        /**
         * Name-to-field index for findByName, built from every constant when the enum class is
         * loaded.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an id outside 1 to 5, which is how fieldForId reports an unknown field.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // CHANGE_AMOUNT
                    return CHANGE_AMOUNT;
                case 2: // CHANGE_CHECK_TYPE
                    return CHANGE_CHECK_TYPE;
                case 3: // BLOCK_PAY_TYPE_LIST
                    return BLOCK_PAY_TYPE_LIST;
                case 4: // OVER_PAY_LIST
                    return OVER_PAY_LIST;
                case 5: // CHANGE_FOREIGN_CURRENCY_INFO
                    return CHANGE_FOREIGN_CURRENCY_INFO;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but for callers that treat an unknown id as a programming
         * error: for example, id 9 throws IllegalArgumentException("Field 9 doesn't exist!").
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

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
    private static final int __CHANGEAMOUNT_ISSET_ID = 0;
    /**
     * Bit indices into __isset_bit_vector; changeAmount uses bit 0 and changeCheckType uses bit 1,
     * and the vector is sized for exactly these two.
     */
    private static final int __CHANGECHECKTYPE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    //metadata
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Describes each field's name, requirement level and value type, with list element types
        // nested inside ListMetaData. The EnumMap keeps the entries in field-id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CHANGE_AMOUNT, new FieldMetaData("changeAmount", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CHANGE_CHECK_TYPE, new FieldMetaData("changeCheckType", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BLOCK_PAY_TYPE_LIST, new FieldMetaData("blockPayTypeList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.OVER_PAY_LIST, new FieldMetaData("overPayList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OverPayInfo.class))));
        tmpMap.put(_Fields.CHANGE_FOREIGN_CURRENCY_INFO, new FieldMetaData("changeForeignCurrencyInfo",
                TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, ChangeForeignCurrencyInfo.class)));
        // Published read-only, so callers cannot alter the shared description.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so that Thrift's metadata lookups by class can find
        // it.
        FieldMetaData.addStructMetaDataMap(ChangeOddVO.class, metaDataMap);
    }

    public ChangeOddVO() {
    }

    /**
     * Marks both primitives as set even when 0 is passed. The list and struct arguments are stored
     * as given, so later changes the caller makes to those objects show through here.
     */
    public ChangeOddVO(long changeAmount, int changeCheckType, List<Integer> blockPayTypeList,
                       List<OverPayInfo> overPayList, ChangeForeignCurrencyInfo changeForeignCurrencyInfo) {
        this();
        this.changeAmount = changeAmount;
        setChangeAmountIsSet(true);
        this.changeCheckType = changeCheckType;
        setChangeCheckTypeIsSet(true);
        this.blockPayTypeList = blockPayTypeList;
        this.overPayList = overPayList;
        this.changeForeignCurrencyInfo = changeForeignCurrencyInfo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ChangeOddVO(ChangeOddVO other) {
        // Replaces this object's presence bits with exactly the other object's: clear first, then
        // OR.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.changeAmount = other.changeAmount;
        this.changeCheckType = other.changeCheckType;
        if (other.isSetBlockPayTypeList()) {
            List<Integer> __this__blockPayTypeList = new ArrayList<Integer>();
            // Makes a new list, but the Integer elements are shared. This is harmless because
            // Integer is immutable.
            for (Integer other_element : other.blockPayTypeList) {
                __this__blockPayTypeList.add(other_element);
            }
            this.blockPayTypeList = __this__blockPayTypeList;
        }
        if (other.isSetOverPayList()) {
            List<OverPayInfo> __this__overPayList = new ArrayList<OverPayInfo>();
            for (OverPayInfo other_element : other.overPayList) {
                // Each element passes through OverPayInfo's copy constructor, so the new list does
                // not hold the other object's element instances.
                __this__overPayList.add(new OverPayInfo(other_element));
            }
            this.overPayList = __this__overPayList;
        }
        // When the source field is null, this field keeps its default of null, so presence carries
        // over unchanged.
        if (other.isSetChangeForeignCurrencyInfo()) {
            this.changeForeignCurrencyInfo = new ChangeForeignCurrencyInfo(other.changeForeignCurrencyInfo);
        }
    }

    public ChangeOddVO deepCopy() {
        return new ChangeOddVO(this);
    }

    @Override
    public void clear() {
        // Resets every field to the state of a freshly built instance: both presence bits off,
        // primitives 0, references null.
        setChangeAmountIsSet(false);
        this.changeAmount = 0;
        setChangeCheckTypeIsSet(false);
        this.changeCheckType = 0;
        this.blockPayTypeList = null;
        this.overPayList = null;
        this.changeForeignCurrencyInfo = null;
    }

    public long getChangeAmount() {
        return this.changeAmount;
    }

    /**
     * Returns this so that setters can be chained, for example new
     * ChangeOddVO().setChangeAmount(5).setChangeCheckType(1).
     */
    public ChangeOddVO setChangeAmount(long changeAmount) {
        this.changeAmount = changeAmount;
        setChangeAmountIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit. getChangeAmount still returns the last value until it is
     * overwritten or clear() runs.
     */
    public void unsetChangeAmount() {
        __isset_bit_vector.clear(__CHANGEAMOUNT_ISSET_ID);
    }

    /**
     * Returns true if field changeAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChangeAmount() {
        return __isset_bit_vector.get(__CHANGEAMOUNT_ISSET_ID);
    }

    /**
     * Flips the presence bit without touching the value; the readers call it after storing a
     * decoded value.
     */
    public void setChangeAmountIsSet(boolean value) {
        __isset_bit_vector.set(__CHANGEAMOUNT_ISSET_ID, value);
    }

    public int getChangeCheckType() {
        return this.changeCheckType;
    }

    public ChangeOddVO setChangeCheckType(int changeCheckType) {
        this.changeCheckType = changeCheckType;
        setChangeCheckTypeIsSet(true);
        return this;
    }

    /**
     * As with unsetChangeAmount, the stored int stays readable after this call.
     */
    public void unsetChangeCheckType() {
        __isset_bit_vector.clear(__CHANGECHECKTYPE_ISSET_ID);
    }

    /**
     * Returns true if field changeCheckType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChangeCheckType() {
        return __isset_bit_vector.get(__CHANGECHECKTYPE_ISSET_ID);
    }

    public void setChangeCheckTypeIsSet(boolean value) {
        __isset_bit_vector.set(__CHANGECHECKTYPE_ISSET_ID, value);
    }

    /**
     * Treats an unset list as empty, so callers can loop to this size without a null check.
     */
    public int getBlockPayTypeListSize() {
        return (this.blockPayTypeList == null) ? 0 : this.blockPayTypeList.size();
    }

    /**
     * Unlike the size method, this returns null rather than an empty iterator when the list is
     * unset.
     */
    public Iterator<Integer> getBlockPayTypeListIterator() {
        return (this.blockPayTypeList == null) ? null : this.blockPayTypeList.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also makes the field count as set. The
     * int is boxed on insertion.
     */
    public void addToBlockPayTypeList(int elem) {
        if (this.blockPayTypeList == null) {
            this.blockPayTypeList = new ArrayList<Integer>();
        }
        this.blockPayTypeList.add(elem);
    }

    public List<Integer> getBlockPayTypeList() {
        return this.blockPayTypeList;
    }

    /**
     * Stores the caller's list itself; passing null makes the field unset.
     */
    public ChangeOddVO setBlockPayTypeList(List<Integer> blockPayTypeList) {
        this.blockPayTypeList = blockPayTypeList;
        return this;
    }

    public void unsetBlockPayTypeList() {
        this.blockPayTypeList = null;
    }

    /** Returns true if field blockPayTypeList is set (has been assigned a value) and false otherwise */
    public boolean isSetBlockPayTypeList() {
        return this.blockPayTypeList != null;
    }

    /**
     * Passing true has no effect, because presence follows the list reference; only false clears
     * the field.
     */
    public void setBlockPayTypeListIsSet(boolean value) {
        if (!value) {
            this.blockPayTypeList = null;
        }
    }

    public int getOverPayListSize() {
        return (this.overPayList == null) ? 0 : this.overPayList.size();
    }

    public Iterator<OverPayInfo> getOverPayListIterator() {
        return (this.overPayList == null) ? null : this.overPayList.iterator();
    }

    /**
     * Creates the list on first use; the element is added as given, and a null element is not
     * rejected here.
     */
    public void addToOverPayList(OverPayInfo elem) {
        if (this.overPayList == null) {
            this.overPayList = new ArrayList<OverPayInfo>();
        }
        this.overPayList.add(elem);
    }

    public List<OverPayInfo> getOverPayList() {
        return this.overPayList;
    }

    public ChangeOddVO setOverPayList(List<OverPayInfo> overPayList) {
        this.overPayList = overPayList;
        return this;
    }

    public void unsetOverPayList() {
        this.overPayList = null;
    }

    public boolean isSetOverPayList() {
        return this.overPayList != null;
    }

    /**
     * Only false acts; true leaves the field as it is.
     */
    public void setOverPayListIsSet(boolean value) {
        if (!value) {
            this.overPayList = null;
        }
    }

    public ChangeForeignCurrencyInfo getChangeForeignCurrencyInfo() {
        return this.changeForeignCurrencyInfo;
    }

    public ChangeOddVO setChangeForeignCurrencyInfo(ChangeForeignCurrencyInfo changeForeignCurrencyInfo) {
        this.changeForeignCurrencyInfo = changeForeignCurrencyInfo;
        return this;
    }

    public void unsetChangeForeignCurrencyInfo() {
        this.changeForeignCurrencyInfo = null;
    }

    public boolean isSetChangeForeignCurrencyInfo() {
        return this.changeForeignCurrencyInfo != null;
    }

    /**
     * Presence of the struct field is the reference itself, so true cannot mark a null field as
     * set.
     */
    public void setChangeForeignCurrencyInfoIsSet(boolean value) {
        if (!value) {
            this.changeForeignCurrencyInfo = null;
        }
    }

    /**
     * Generic setter used by reflective Thrift code. A null value unsets the field, and any other
     * value must already be of the field's boxed type.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHANGE_AMOUNT:
                if (value == null) {
                    unsetChangeAmount();
                } else {
                    // The cast requires a Long: passing an Integer such as 5 throws
                    // ClassCastException instead of widening.
                    setChangeAmount((Long)value);
                }
                break;

            case CHANGE_CHECK_TYPE:
                if (value == null) {
                    unsetChangeCheckType();
                } else {
                    setChangeCheckType((Integer)value);
                }
                break;

            case BLOCK_PAY_TYPE_LIST:
                if (value == null) {
                    unsetBlockPayTypeList();
                } else {
                    // Unchecked cast; element types are not checked here, so a list of another
                    // element type fails only when an element is read as an Integer.
                    setBlockPayTypeList((List<Integer>)value);
                }
                break;

            case OVER_PAY_LIST:
                if (value == null) {
                    unsetOverPayList();
                } else {
                    setOverPayList((List<OverPayInfo>)value);
                }
                break;

            case CHANGE_FOREIGN_CURRENCY_INFO:
                if (value == null) {
                    unsetChangeForeignCurrencyInfo();
                } else {
                    setChangeForeignCurrencyInfo((ChangeForeignCurrencyInfo)value);
                }
                break;

        }
    }

    /**
     * Generic getter that boxes the primitives. A null field fails at the switch with a
     * NullPointerException before reaching the final throw.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHANGE_AMOUNT:
                // Returns the stored value whether or not the field is set; an unset amount comes
                // back as 0.
                return Long.valueOf(getChangeAmount());

            case CHANGE_CHECK_TYPE:
                return Integer.valueOf(getChangeCheckType());

            case BLOCK_PAY_TYPE_LIST:
                return getBlockPayTypeList();

            case OVER_PAY_LIST:
                return getOverPayList();

            case CHANGE_FOREIGN_CURRENCY_INFO:
                return getChangeForeignCurrencyInfo();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly, where getFieldValue and setFieldValue would fail inside the
        // switch instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CHANGE_AMOUNT:
                return isSetChangeAmount();
            case CHANGE_CHECK_TYPE:
                return isSetChangeCheckType();
            case BLOCK_PAY_TYPE_LIST:
                return isSetBlockPayTypeList();
            case OVER_PAY_LIST:
                return isSetOverPayList();
            case CHANGE_FOREIGN_CURRENCY_INFO:
                return isSetChangeForeignCurrencyInfo();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ChangeOddVO) {
            return this.equals((ChangeOddVO)that);
        }
        return false;
    }

    /**
     * Compares field by field and stops at the first difference. A reference field must be either
     * null in both objects or equal in both.
     */
    public boolean equals(ChangeOddVO that) {
        if (that == null) {
            return false;
        }

        // The primitives count as always present, so their isset bits take no part in equality: an
        // unset amount of 0 equals a set amount of 0.
        boolean this_present_changeAmount = true;
        boolean that_present_changeAmount = true;
        if (this_present_changeAmount || that_present_changeAmount) {
            if (!(this_present_changeAmount && that_present_changeAmount)) {
                return false;
            }
            if (this.changeAmount != that.changeAmount) {
                return false;
            }
        }

        boolean this_present_changeCheckType = true;
        boolean that_present_changeCheckType = true;
        if (this_present_changeCheckType || that_present_changeCheckType) {
            if (!(this_present_changeCheckType && that_present_changeCheckType)) {
                return false;
            }
            if (this.changeCheckType != that.changeCheckType) {
                return false;
            }
        }

        // For reference fields, presence is non-null. A null list and an empty list are therefore
        // different: one side present and the other not returns false.
        boolean this_present_blockPayTypeList = true && this.isSetBlockPayTypeList();
        boolean that_present_blockPayTypeList = true && that.isSetBlockPayTypeList();
        if (this_present_blockPayTypeList || that_present_blockPayTypeList) {
            if (!(this_present_blockPayTypeList && that_present_blockPayTypeList)) {
                return false;
            }
            if (!this.blockPayTypeList.equals(that.blockPayTypeList)) {
                return false;
            }
        }

        boolean this_present_overPayList = true && this.isSetOverPayList();
        boolean that_present_overPayList = true && that.isSetOverPayList();
        if (this_present_overPayList || that_present_overPayList) {
            if (!(this_present_overPayList && that_present_overPayList)) {
                return false;
            }
            // List equality is element by element in order, and for these elements it relies on
            // OverPayInfo.equals.
            if (!this.overPayList.equals(that.overPayList)) {
                return false;
            }
        }

        boolean this_present_changeForeignCurrencyInfo = true && this.isSetChangeForeignCurrencyInfo();
        boolean that_present_changeForeignCurrencyInfo = true && that.isSetChangeForeignCurrencyInfo();
        if (this_present_changeForeignCurrencyInfo || that_present_changeForeignCurrencyInfo) {
            if (!(this_present_changeForeignCurrencyInfo && that_present_changeForeignCurrencyInfo)) {
                return false;
            }
            if (!this.changeForeignCurrencyInfo.equals(that.changeForeignCurrencyInfo)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the
        // field values are.
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order. For each field, presence is
     * compared before value, and the first non-zero result decides.
     */
    public int compareTo(ChangeOddVO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts unset before set. If this amount is unset and the other's is set,
        // false.compareTo(true) gives -1 before any value is compared.
        lastComparison = Boolean.valueOf(isSetChangeAmount()).compareTo(other.isSetChangeAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangeAmount()) {
            // Values are compared only when both sides are set, because the presence check above
            // has already returned if they differ.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.changeAmount, other.changeAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangeCheckType()).compareTo(other.isSetChangeCheckType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangeCheckType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.changeCheckType, other.changeCheckType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBlockPayTypeList()).compareTo(other.isSetBlockPayTypeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBlockPayTypeList()) {
            // TBaseHelper compares lists element by element, and a shorter list that is a prefix
            // of the other orders first.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.blockPayTypeList, other.blockPayTypeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOverPayList()).compareTo(other.isSetOverPayList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOverPayList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.overPayList, other.overPayList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangeForeignCurrencyInfo()).compareTo(other.isSetChangeForeignCurrencyInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangeForeignCurrencyInfo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.changeForeignCurrencyInfo, other.changeForeignCurrencyInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 5 rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class, so the same object can be decoded from either the
     * field-tagged or the tuple encoding.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // A fresh instance prints as ChangeOddVO(changeAmount:0, changeCheckType:0,
        // blockPayTypeList:null, overPayList:null, changeForeignCurrencyInfo:null). The primitives
        // are printed whether set or not.
        StringBuilder sb = new StringBuilder("ChangeOddVO(");
        boolean first = true;

        sb.append("changeAmount:");
        sb.append(this.changeAmount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("changeCheckType:");
        sb.append(this.changeCheckType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("blockPayTypeList:");
        if (this.blockPayTypeList == null) {
            sb.append("null");
        } else {
            sb.append(this.blockPayTypeList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("overPayList:");
        if (this.overPayList == null) {
            sb.append("null");
        } else {
            sb.append(this.overPayList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("changeForeignCurrencyInfo:");
        if (this.changeForeignCurrencyInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.changeForeignCurrencyInfo);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks because every field is DEFAULT-required, so any combination of set and unset
     * fields passes. Both standard-scheme methods still call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream instead of the default
     * field layout. A TException is rethrown wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the presence vector
            // must be recreated before read sets bits in it. The BitSet grows as needed when bit 1
            // is set.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class ChangeOddVOStandardSchemeFactory implements SchemeFactory {
        public ChangeOddVOStandardScheme getScheme() {
            return new ChangeOddVOStandardScheme();
        }
    }

    private static class ChangeOddVOStandardScheme extends StandardScheme<ChangeOddVO> {

        /**
         * Reads fields in whatever order they arrive until a STOP marker. Fields missing from the
         * stream keep the values this object already held, because nothing is cleared first.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, ChangeOddVO struct) throws TException {
            TField field;
            iprot.readStructBegin();
            while (true) {
                field = iprot.readFieldBegin();
                // STOP ends the struct; readStructEnd below then closes it.
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case 1: // CHANGE_AMOUNT
                        if (field.type == TType.I64) {
                            struct.changeAmount = iprot.readI64();
                            struct.setChangeAmountIsSet(true);
                        } else {
                            // A known id that arrives with an unexpected wire type is skipped,
                            // leaving the field and its presence unchanged.
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2: // CHANGE_CHECK_TYPE
                        if (field.type == TType.I32) {
                            struct.changeCheckType = iprot.readI32();
                            struct.setChangeCheckTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3: // BLOCK_PAY_TYPE_LIST
                        if (field.type == TType.LIST) {
                            TList list = iprot.readListBegin();
                            // Sizes the list from the header count. The loop then reads exactly
                            // that many I32 values, so an empty list header yields an empty, but
                            // set, list.
                            struct.blockPayTypeList = new ArrayList<Integer>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                int elem;
                                elem = iprot.readI32();
                                struct.blockPayTypeList.add(elem);
                            }
                            iprot.readListEnd();
                            // Redundant with the non-null list above, since presence for lists is
                            // the reference, but it keeps the pattern the same across fields.
                            struct.setBlockPayTypeListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 4: // OVER_PAY_LIST
                        if (field.type == TType.LIST) {
                            TList list = iprot.readListBegin();
                            struct.overPayList = new ArrayList<OverPayInfo>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                OverPayInfo elem;
                                elem = new OverPayInfo();
                                // Each element decodes itself from the same protocol, continuing
                                // from the current position in the stream.
                                elem.read(iprot);
                                struct.overPayList.add(elem);
                            }
                            iprot.readListEnd();
                            struct.setOverPayListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 5: // CHANGE_FOREIGN_CURRENCY_INFO
                        if (field.type == TType.STRUCT) {
                            struct.changeForeignCurrencyInfo = new ChangeForeignCurrencyInfo();
                            struct.changeForeignCurrencyInfo.read(iprot);
                            struct.setChangeForeignCurrencyInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so data written with extra fields can
                        // still be read.
                        TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed, so a failure leaves the protocol positioned
            // after this struct.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, ChangeOddVO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Both primitives are written unconditionally, even when unset. After a
            // standard-scheme round trip, both therefore read back as set.
            oprot.writeFieldBegin(CHANGE_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.changeAmount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHANGE_CHECK_TYPE_FIELD_DESC);
            oprot.writeI32(struct.changeCheckType);
            oprot.writeFieldEnd();
            // Reference fields are written only when non-null; an absent field simply does not
            // appear before the STOP marker.
            if (struct.blockPayTypeList != null) {
                oprot.writeFieldBegin(BLOCK_PAY_TYPE_LIST_FIELD_DESC);
                // The list header carries the element type and count that the reader uses to size
                // its loop.
                oprot.writeListBegin(new TList(TType.I32, struct.blockPayTypeList.size()));
                for (int elem : struct.blockPayTypeList) {
                    oprot.writeI32(elem);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.overPayList != null) {
                oprot.writeFieldBegin(OVER_PAY_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList(TType.STRUCT, struct.overPayList.size()));
                for (OverPayInfo elem : struct.overPayList) {
                    elem.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.changeForeignCurrencyInfo != null) {
                oprot.writeFieldBegin(CHANGE_FOREIGN_CURRENCY_INFO_FIELD_DESC);
                struct.changeForeignCurrencyInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ChangeOddVOTupleSchemeFactory implements SchemeFactory {
        public ChangeOddVOTupleScheme getScheme() {
            return new ChangeOddVOTupleScheme();
        }
    }

    private static class ChangeOddVOTupleScheme extends TupleScheme<ChangeOddVO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ChangeOddVO struct) throws TException {
            // This scheme only works with a TTupleProtocol; any other protocol instance throws
            // ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per field in id order, bits 0 to 4 for ids 1 to 5. For example, with only
            // the amount and the over-pay list set, bits 0 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetChangeAmount()) {
                optionals.set(0);
            }
            if (struct.isSetChangeCheckType()) {
                optionals.set(1);
            }
            if (struct.isSetBlockPayTypeList()) {
                optionals.set(2);
            }
            if (struct.isSetOverPayList()) {
                optionals.set(3);
            }
            if (struct.isSetChangeForeignCurrencyInfo()) {
                optionals.set(4);
            }
            // Writes the five-bit presence mask first, because the tuple encoding carries no field
            // ids and the reader needs it to know which values follow.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same fixed order as the mask bits, and only for set fields.
            // Reordering these blocks without changing read breaks decoding.
            if (struct.isSetChangeAmount()) {
                oprot.writeI64(struct.changeAmount);
            }
            if (struct.isSetChangeCheckType()) {
                oprot.writeI32(struct.changeCheckType);
            }
            if (struct.isSetBlockPayTypeList()) {
                // Lists are prefixed with a bare I32 count instead of a list header.
                oprot.writeI32(struct.blockPayTypeList.size());
                for (Integer elem : struct.blockPayTypeList) {
                    oprot.writeI32(elem);
                }
            }
            if (struct.isSetOverPayList()) {
                oprot.writeI32(struct.overPayList.size());
                for (OverPayInfo elem : struct.overPayList) {
                    elem.write(oprot);
                }
            }
            if (struct.isSetChangeForeignCurrencyInfo()) {
                struct.changeForeignCurrencyInfo.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ChangeOddVO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same five bits that write emitted before any value is read.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                // Read order mirrors write exactly. In the example of bits 0 and 3, it reads one
                // I64, then a count and that many OverPayInfo structs.
                struct.changeAmount = iprot.readI64();
                struct.setChangeAmountIsSet(true);
            }
            if (incoming.get(1)) {
                struct.changeCheckType = iprot.readI32();
                struct.setChangeCheckTypeIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The element count comes straight from the stream, and the list is sized by
                    // it before any element is read.
                    TList list = new TList(TType.I32, iprot.readI32());
                    struct.blockPayTypeList = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        int elem;
                        elem = iprot.readI32();
                        struct.blockPayTypeList.add(elem);
                    }
                }
                // Marks the list as set even when the count was 0.
                struct.setBlockPayTypeListIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.overPayList = new ArrayList<OverPayInfo>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        OverPayInfo elem;
                        elem = new OverPayInfo();
                        elem.read(iprot);
                        struct.overPayList.add(elem);
                    }
                }
                struct.setOverPayListIsSet(true);
            }
            // A cleared bit leaves the existing field untouched, so this reader, like the standard
            // one, does not reset fields absent from the input.
            if (incoming.get(4)) {
                struct.changeForeignCurrencyInfo = new ChangeForeignCurrencyInfo();
                struct.changeForeignCurrencyInfo.read(iprot);
                struct.setChangeForeignCurrencyInfoIsSet(true);
            }
        }
    }

}
