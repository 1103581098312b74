/*
 * Holds one record of two long amounts (faceValue, income), an int (blackOrWhite) and two lists of
 * long ids (skuIdList, comboIdList), and converts it to and from Thrift protocols. Presence of the
 * three primitive fields is tracked by bits in a BitSet, while a list counts as present exactly
 * when it is non-null; equals, compareTo, toString and both wire formats consult that presence
 * rather than raw values. read and write pick one of two nested schemes by the protocol's scheme
 * class: a standard scheme that tags each field with id and type, or a tuple scheme that writes a
 * presence bitmap followed by bare values. Java serialization is routed through the same
 * write/read path using a compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.payment;

import java.io.IOException;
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

/**
 * Every field is declared optional in the metadata below, so an empty instance is valid to write
 * and read.
 */
public class VoucherTO implements Serializable, Cloneable, TBase<VoucherTO, VoucherTO._Fields> {
    /**
     * Bit positions in __isset_bit_vector, one per primitive field; the lists need none because
     * null already marks them absent.
     */
    private static final int __FACEVALUE_ISSET_ID = 0;
    private static final int __INCOME_ISSET_ID = 1;
    private static final int __BLACKORWHITE_ISSET_ID = 2;
    private static final TStruct STRUCT_DESC = new TStruct("VoucherTO");

    /**
     * Type byte 10 is the Thrift I64 type and the short is the field id that the standard scheme
     * puts on the wire; the ids 1 to 5 must match findByThriftId and the cases in the standard
     * read loop.
     */
    private static final TField FACE_VALUE_FIELD_DESC = new TField("faceValue", (byte) 10, (short) 1);
    private static final TField INCOME_FIELD_DESC = new TField("income", (byte) 10, (short) 2);
    /**
     * Type byte 8 is Thrift I32, matching the int field.
     */
    private static final TField BLACK_OR_WHITE_FIELD_DESC = new TField("blackOrWhite", (byte) 8, (short) 3);
    /**
     * Type byte 15 is Thrift LIST; element type is given separately when the list header is
     * written.
     */
    private static final TField SKU_ID_LIST_FIELD_DESC = new TField("skuIdList", (byte) 15, (short) 4);
    private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", (byte) 15, (short) 5);
    /**
     * Looked up by read and write with the protocol's getScheme(), so each protocol must report
     * one of the two classes registered below or the lookup returns null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new VoucherTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new VoucherTOTupleSchemeFactory());
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 2 is the Thrift OPTIONAL level, which is why validate has nothing to
        // check.
        tmpMap.put(_Fields.FACE_VALUE, new FieldMetaData("faceValue", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BLACK_OR_WHITE, new FieldMetaData("blackOrWhite", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        // Wrapped read-only and registered in Thrift's global metadata registry for this class, so
        // other code can inspect the field layout without an instance.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VoucherTO.class, metaDataMap);
    }

    /**
     * Public fields can be assigned directly, but that skips the isset bit: assigning faceValue =
     * 5 leaves isSetFaceValue() false, so both schemes omit it and equals treats it as absent. Use
     * the setters to keep value and flag together.
     */
    public long faceValue;
    public long income;
    public int blackOrWhite;
    /**
     * A null list means the field is unset; an empty list is set and is written with a count of
     * zero.
     */
    public List<Long> skuIdList;
    public List<Long> comboIdList;

    /**
     * All three isset bits start clear and both lists start null, so a fresh instance reports
     * every field as unset.
     */
    public VoucherTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public VoucherTO(VoucherTO other) {
        // Clearing before the OR makes this object's bits an exact copy of the other's rather than
        // a union with whatever was already set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.faceValue = other.faceValue;
        this.income = other.income;
        this.blackOrWhite = other.blackOrWhite;
        if (other.isSetSkuIdList()) {
            List<Long> __this__skuIdList = new ArrayList<Long>();
            for (Long other_element : other.skuIdList) {
                __this__skuIdList.add(other_element);
            }
            this.skuIdList = __this__skuIdList;
        }
        if (other.isSetComboIdList()) {
            List<Long> __this__comboIdList = new ArrayList<Long>();
            for (Long other_element : other.comboIdList) {
                __this__comboIdList.add(other_element);
            }
            this.comboIdList = __this__comboIdList;
        }
    }

    public VoucherTO deepCopy() {
        return new VoucherTO(this);
    }

    @Override
    public void clear() {
        setFaceValueIsSet(false);
        this.faceValue = 0;
        setIncomeIsSet(false);
        this.income = 0;
        setBlackOrWhiteIsSet(false);
        this.blackOrWhite = 0;
        this.skuIdList = null;
        this.comboIdList = null;
    }

    public long getFaceValue() {
        return this.faceValue;
    }

    /**
     * Setting the value also sets the presence bit; returning this allows chained calls such as
     * new VoucherTO().setFaceValue(100).setIncome(80).
     */
    public VoucherTO setFaceValue(long faceValue) {
        this.faceValue = faceValue;
        setFaceValueIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the stored value stays. After setFaceValue(7) then
     * unsetFaceValue(), getFaceValue() still returns 7, yet write omits the field and equals
     * ignores it.
     */
    public void unsetFaceValue() {
        __isset_bit_vector.clear(__FACEVALUE_ISSET_ID);
    }

    /**
     * Returns true if field faceValue is set (has been assigned a value) and false otherwise
     */
    public boolean isSetFaceValue() {
        return __isset_bit_vector.get(__FACEVALUE_ISSET_ID);
    }

    /**
     * Flipping the bit alone does not change faceValue, so setting it true on a fresh object makes
     * a value of 0 count as present.
     */
    public void setFaceValueIsSet(boolean value) {
        __isset_bit_vector.set(__FACEVALUE_ISSET_ID, value);
    }

    public long getIncome() {
        return this.income;
    }

    /**
     * Same contract as setFaceValue: stores the value, marks it present and returns this for
     * chaining.
     */
    public VoucherTO setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; income keeps its last value but is treated as absent by
     * equals, toString and both schemes.
     */
    public void unsetIncome() {
        __isset_bit_vector.clear(__INCOME_ISSET_ID);
    }

    /**
     * Returns true if field income is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIncome() {
        return __isset_bit_vector.get(__INCOME_ISSET_ID);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__INCOME_ISSET_ID, value);
    }

    public int getBlackOrWhite() {
        return this.blackOrWhite;
    }

    /**
     * Same contract as setFaceValue: stores the value, marks it present and returns this for
     * chaining.
     */
    public VoucherTO setBlackOrWhite(int blackOrWhite) {
        this.blackOrWhite = blackOrWhite;
        setBlackOrWhiteIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; blackOrWhite keeps its last value but is treated as absent.
     */
    public void unsetBlackOrWhite() {
        __isset_bit_vector.clear(__BLACKORWHITE_ISSET_ID);
    }

    /**
     * Returns true if field blackOrWhite is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBlackOrWhite() {
        return __isset_bit_vector.get(__BLACKORWHITE_ISSET_ID);
    }

    public void setBlackOrWhiteIsSet(boolean value) {
        __isset_bit_vector.set(__BLACKORWHITE_ISSET_ID, value);
    }

    /**
     * Returns 0 for both an unset list and an empty one, so use isSetSkuIdList to tell them apart.
     */
    public int getSkuIdListSize() {
        return (this.skuIdList == null) ? 0 : this.skuIdList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<Long> getSkuIdListIterator() {
        return (this.skuIdList == null) ? null : this.skuIdList.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set because presence is
     * just non-null; the long is boxed on add.
     */
    public void addToSkuIdList(long elem) {
        if (this.skuIdList == null) {
            this.skuIdList = new ArrayList<Long>();
        }
        this.skuIdList.add(elem);
    }

    public List<Long> getSkuIdList() {
        return this.skuIdList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here; passing null unsets the field.
     */
    public VoucherTO setSkuIdList(List<Long> skuIdList) {
        this.skuIdList = skuIdList;
        return this;
    }

    public void unsetSkuIdList() {
        this.skuIdList = null;
    }

    /**
     * Returns true if field skuIdList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSkuIdList() {
        return this.skuIdList != null;
    }

    /**
     * Only false has an effect; true cannot make a null list present, so a list must be assigned
     * for the field to be set.
     */
    public void setSkuIdListIsSet(boolean value) {
        if (!value) {
            this.skuIdList = null;
        }
    }

    /**
     * Returns 0 for both an unset list and an empty one; isSetComboIdList distinguishes the two.
     */
    public int getComboIdListSize() {
        return (this.comboIdList == null) ? 0 : this.comboIdList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset.
     */
    public Iterator<Long> getComboIdListIterator() {
        return (this.comboIdList == null) ? null : this.comboIdList.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field present.
     */
    public void addToComboIdList(long elem) {
        if (this.comboIdList == null) {
            this.comboIdList = new ArrayList<Long>();
        }
        this.comboIdList.add(elem);
    }

    public List<Long> getComboIdList() {
        return this.comboIdList;
    }

    /**
     * Keeps the caller's reference rather than copying it; null unsets the field.
     */
    public VoucherTO setComboIdList(List<Long> comboIdList) {
        this.comboIdList = comboIdList;
        return this;
    }

    public void unsetComboIdList() {
        this.comboIdList = null;
    }

    /**
     * Returns true if field comboIdList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetComboIdList() {
        return this.comboIdList != null;
    }

    /**
     * As with setSkuIdListIsSet, true is a no-op because presence depends on the list being
     * non-null.
     */
    public void setComboIdListIsSet(boolean value) {
        if (!value) {
            this.comboIdList = null;
        }
    }

    /**
     * Generic setter keyed by field: null routes to the matching unset method, anything else is
     * cast to the field's boxed type, so passing an Integer for FACE_VALUE throws
     * ClassCastException, and a null Long never reaches the unboxing setter.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FACE_VALUE:
                if (value == null) {
                    unsetFaceValue();
                } else {
                    setFaceValue((Long) value);
                }
                break;

            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((Long) value);
                }
                break;

            case BLACK_OR_WHITE:
                if (value == null) {
                    unsetBlackOrWhite();
                } else {
                    setBlackOrWhite((Integer) value);
                }
                break;

            case SKU_ID_LIST:
                if (value == null) {
                    unsetSkuIdList();
                } else {
                    // The cast is unchecked, so a list holding non-Long elements is accepted here
                    // and fails only when an element is later read as a long.
                    setSkuIdList((List<Long>) value);
                }
                break;

            case COMBO_ID_LIST:
                if (value == null) {
                    unsetComboIdList();
                } else {
                    setComboIdList((List<Long>) value);
                }
                break;

        }
    }

    /**
     * Primitives are boxed and returned whether or not their bit is set, so an unset faceValue
     * comes back as its stored value; unset lists come back as null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FACE_VALUE:
                return Long.valueOf(getFaceValue());

            case INCOME:
                return Long.valueOf(getIncome());

            case BLACK_OR_WHITE:
                return Integer.valueOf(getBlackOrWhite());

            case SKU_ID_LIST:
                return getSkuIdList();

            case COMBO_ID_LIST:
                return getComboIdList();

        }
        // Reached only if a constant had no case above; every current constant returns earlier.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case FACE_VALUE:
                return isSetFaceValue();
            case INCOME:
                return isSetIncome();
            case BLACK_OR_WHITE:
                return isSetBlackOrWhite();
            case SKU_ID_LIST:
                return isSetSkuIdList();
            case COMBO_ID_LIST:
                return isSetComboIdList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof VoucherTO) {
            return this.equals((VoucherTO) that);
        }
        return false;
    }

    /**
     * Compares field by field using presence first: two unset fields match whatever their stored
     * values, while set versus unset never matches. For example, a with faceValue set to 0 and b
     * with faceValue unset are not equal even though both hold 0.
     */
    public boolean equals(VoucherTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_faceValue = this.isSetFaceValue();
        boolean that_present_faceValue = that.isSetFaceValue();
        if (this_present_faceValue || that_present_faceValue) {
            if (!(this_present_faceValue && that_present_faceValue)) {
                return false;
            }
            if (this.faceValue != that.faceValue) {
                return false;
            }
        }

        boolean this_present_income = this.isSetIncome();
        boolean that_present_income = that.isSetIncome();
        if (this_present_income || that_present_income) {
            if (!(this_present_income && that_present_income)) {
                return false;
            }
            if (this.income != that.income) {
                return false;
            }
        }

        boolean this_present_blackOrWhite = this.isSetBlackOrWhite();
        boolean that_present_blackOrWhite = that.isSetBlackOrWhite();
        if (this_present_blackOrWhite || that_present_blackOrWhite) {
            if (!(this_present_blackOrWhite && that_present_blackOrWhite)) {
                return false;
            }
            if (this.blackOrWhite != that.blackOrWhite) {
                return false;
            }
        }

        boolean this_present_skuIdList = true && this.isSetSkuIdList();
        boolean that_present_skuIdList = true && that.isSetSkuIdList();
        if (this_present_skuIdList || that_present_skuIdList) {
            if (!(this_present_skuIdList && that_present_skuIdList)) {
                return false;
            }
            // List.equals compares size and elements in order, so [1, 2] and [2, 1] are unequal.
            if (!this.skuIdList.equals(that.skuIdList)) {
                return false;
            }
        }

        boolean this_present_comboIdList = true && this.isSetComboIdList();
        boolean that_present_comboIdList = true && that.isSetComboIdList();
        if (this_present_comboIdList || that_present_comboIdList) {
            if (!(this_present_comboIdList && that_present_comboIdList)) {
                return false;
            }
            if (!this.comboIdList.equals(that.comboIdList)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the same value for every instance, which stays consistent with equals no matter
     * which fields are set.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by each field in id order: first by presence, where unset sorts before set because
     * false compares below true, then by value only if both are set. If this has faceValue unset
     * and other has it set, the result is negative without looking at later fields.
     */
    public int compareTo(VoucherTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        VoucherTO typedOther = (VoucherTO) other;

        lastComparison = Boolean.valueOf(isSetFaceValue()).compareTo(typedOther.isSetFaceValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFaceValue()) {
            lastComparison = TBaseHelper.compareTo(this.faceValue, typedOther.faceValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncome()).compareTo(typedOther.isSetIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncome()) {
            lastComparison = TBaseHelper.compareTo(this.income, typedOther.income);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBlackOrWhite()).compareTo(typedOther.isSetBlackOrWhite());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBlackOrWhite()) {
            lastComparison = TBaseHelper.compareTo(this.blackOrWhite, typedOther.blackOrWhite);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(typedOther.isSetSkuIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuIdList()) {
            lastComparison = TBaseHelper.compareTo(this.skuIdList, typedOther.skuIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComboIdList()).compareTo(typedOther.isSetComboIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboIdList()) {
            lastComparison = TBaseHelper.compareTo(this.comboIdList, typedOther.comboIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 5.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is chosen by the protocol: TTupleProtocol reports the tuple scheme, other
     * protocols the standard one, and a fresh scheme object comes from the factory on each call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so data must be read with the same kind of protocol it
     * was written with.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only fields that are set, comma separated in id order. With faceValue 100 and
     * skuIdList [1, 2] set, the result is VoucherTO(faceValue:100, skuIdList:[1, 2]); with nothing
     * set it is VoucherTO().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VoucherTO(");
        boolean first = true;
        if (isSetFaceValue()) {
            sb.append("faceValue:");
            sb.append(this.faceValue);
            first = false;
        }
        if (isSetIncome()) {
            // The first flag puts a separator only between fields, never before the first one
            // printed.
            if (!first) sb.append(", ");
            sb.append("income:");
            sb.append(this.income);
            first = false;
        }
        if (isSetBlackOrWhite()) {
            if (!first) sb.append(", ");
            sb.append("blackOrWhite:");
            sb.append(this.blackOrWhite);
            first = false;
        }
        if (isSetSkuIdList()) {
            if (!first) sb.append(", ");
            sb.append("skuIdList:");
            if (this.skuIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.skuIdList);
            }
            first = false;
        }
        if (isSetComboIdList()) {
            if (!first) sb.append(", ");
            sb.append("comboIdList:");
            if (this.comboIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.comboIdList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both schemes call this, before writing and after reading; with every field optional it
     * performs no checks.
     */
    public void validate() throws TException {
        // check for required fields
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of default field
     * serialization, wrapping any TException in an IOException so it fits the ObjectOutputStream
     * contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The bit vector is created before reading because Java deserialization does not run this
     * class's field initializers, so it would otherwise be null when the read marks fields as set;
     * BitSet grows as needed, so the initial size does not limit the three bits used.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Bits 0, 1 and 2 track faceValue, income and blackOrWhite, using the ISSET_ID constants
     * above.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    private _Fields[] optionals = {_Fields.FACE_VALUE, _Fields.INCOME, _Fields.BLACK_OR_WHITE, _Fields.SKU_ID_LIST,
            _Fields.COMBO_ID_LIST};

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public static enum _Fields implements TFieldIdEnum {
        FACE_VALUE((short) 1, "faceValue"),
        INCOME((short) 2, "income"),
        BLACK_OR_WHITE((short) 3, "blackOrWhite"),
        SKU_ID_LIST((short) 4, "skuIdList"),
        COMBO_ID_LIST((short) 5, "comboIdList");

        /**
         * Filled once from every constant when the enum loads, keyed by the exact field name.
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
            switch (fieldId) {
                case 1: // FACE_VALUE
                    return FACE_VALUE;
                case 2: // INCOME
                    return INCOME;
                case 3: // BLACK_OR_WHITE
                    return BLACK_OR_WHITE;
                case 4: // SKU_ID_LIST
                    return SKU_ID_LIST;
                case 5: // COMBO_ID_LIST
                    return COMBO_ID_LIST;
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

    /**
     * Builds a new stateless scheme on every call, so read and write never share scheme state.
     */
    private static class VoucherTOStandardSchemeFactory implements SchemeFactory {
        public VoucherTOStandardScheme getScheme() {
            return new VoucherTOStandardScheme();
        }
    }

    private static class VoucherTOStandardScheme extends StandardScheme<VoucherTO> {

        /**
         * Reads tagged fields until a stop marker, in whatever order they arrive. A known id with
         * an unexpected wire type and any unknown id are both skipped, so data from a writer with
         * extra or changed fields can still be read. Fields absent from the stream keep their
         * current values, so reading into a reused object merges with what it already holds.
         */
        public void read(TProtocol iprot, VoucherTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // FACE_VALUE
                        if (schemeField.type == 10) {
                            // The value is stored first and then marked set, so a field counts as
                            // present only when it was actually decoded.
                            struct.faceValue = iprot.readI64();
                            struct.setFaceValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // INCOME
                        if (schemeField.type == 10) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // BLACK_OR_WHITE
                        if (schemeField.type == 8) {
                            struct.blackOrWhite = iprot.readI32();
                            struct.setBlackOrWhiteIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SKU_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                // The list header supplies the element count, which sizes the new
                                // ArrayList and bounds the loop; any earlier list is replaced, not
                                // appended to.
                                TList _list0 = iprot.readListBegin();
                                struct.skuIdList = new ArrayList<Long>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; _i1++) {
                                    long _elem2;
                                    _elem2 = iprot.readI64();
                                    struct.skuIdList.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSkuIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // COMBO_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                // Same decoding as skuIdList: the count from the header drives the
                                // loop, and a fresh list replaces any previous one.
                                TList _list3 = iprot.readListBegin();
                                struct.comboIdList = new ArrayList<Long>(_list3.size);
                                for (int _i4 = 0; _i4 < _list3.size; _i4++) {
                                    long _elem5;
                                    _elem5 = iprot.readI64();
                                    struct.comboIdList.add(_elem5);
                                }
                                iprot.readListEnd();
                            }
                            struct.setComboIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field is closed before the next header is read, whether it was decoded or
                // skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Validates first, then writes only present fields in id order, each under its descriptor,
         * and ends with a stop marker that the reader's loop relies on to terminate.
         */
        public void write(TProtocol oprot, VoucherTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetFaceValue()) {
                oprot.writeFieldBegin(FACE_VALUE_FIELD_DESC);
                oprot.writeI64(struct.faceValue);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIncome()) {
                oprot.writeFieldBegin(INCOME_FIELD_DESC);
                oprot.writeI64(struct.income);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBlackOrWhite()) {
                oprot.writeFieldBegin(BLACK_OR_WHITE_FIELD_DESC);
                oprot.writeI32(struct.blackOrWhite);
                oprot.writeFieldEnd();
            }
            if (struct.skuIdList != null) {
                if (struct.isSetSkuIdList()) {
                    oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
                    {
                        // The list header records element type 10 (I64) and the count, so a reader
                        // can size or skip the list before seeing the elements.
                        oprot.writeListBegin(new TList((byte) 10, struct.skuIdList.size()));
                        for (long _iter6 : struct.skuIdList) {
                            oprot.writeI64(_iter6);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.comboIdList != null) {
                if (struct.isSetComboIdList()) {
                    oprot.writeFieldBegin(COMBO_ID_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList((byte) 10, struct.comboIdList.size()));
                        for (long _iter7 : struct.comboIdList) {
                            oprot.writeI64(_iter7);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker is what ends the reader's field loop, so it must come after the last
            // field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a new tuple scheme per read or write, like the standard factory.
     */
    private static class VoucherTOTupleSchemeFactory implements SchemeFactory {
        public VoucherTOTupleScheme getScheme() {
            return new VoucherTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types: a five-bit presence bitmap comes first, then the values of set
     * fields in fixed id order. The reader must use the same bit positions and order, so adding,
     * removing or reordering fields changes the format on both sides at once.
     */
    private static class VoucherTOTupleScheme extends TupleScheme<VoucherTO> {

        @Override
        public void write(TProtocol prot, VoucherTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i matches the i-th field in id order; with faceValue and comboIdList set, bits 0
            // and 4 are set and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetFaceValue()) {
                optionals.set(0);
            }
            if (struct.isSetIncome()) {
                optionals.set(1);
            }
            if (struct.isSetBlackOrWhite()) {
                optionals.set(2);
            }
            if (struct.isSetSkuIdList()) {
                optionals.set(3);
            }
            if (struct.isSetComboIdList()) {
                optionals.set(4);
            }
            // Exactly five bits are written, one per field, and read uses the same width.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetFaceValue()) {
                oprot.writeI64(struct.faceValue);
            }
            if (struct.isSetIncome()) {
                oprot.writeI64(struct.income);
            }
            if (struct.isSetBlackOrWhite()) {
                oprot.writeI32(struct.blackOrWhite);
            }
            if (struct.isSetSkuIdList()) {
                {
                    // A list is encoded as an I32 count followed by that many I64 values, with no
                    // element type byte; the reader assumes I64.
                    oprot.writeI32(struct.skuIdList.size());
                    for (long _iter7 : struct.skuIdList) {
                        oprot.writeI64(_iter7);
                    }
                }
            }
            if (struct.isSetComboIdList()) {
                {
                    oprot.writeI32(struct.comboIdList.size());
                    for (long _iter8 : struct.comboIdList) {
                        oprot.writeI64(_iter8);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, VoucherTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.faceValue = iprot.readI64();
                struct.setFaceValueIsSet(true);
            }
            if (incoming.get(1)) {
                struct.income = iprot.readI64();
                struct.setIncomeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.blackOrWhite = iprot.readI32();
                struct.setBlackOrWhiteIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TList is built locally only to hold the count read from the stream;
                    // element type 10 is fixed here because the tuple format never transmits it.
                    TList _list9 = new TList((byte) 10, iprot.readI32());
                    struct.skuIdList = new ArrayList<Long>(_list9.size);
                    for (int _i10 = 0; _i10 < _list9.size; _i10++) {
                        long _elem11;
                        _elem11 = iprot.readI64();
                        struct.skuIdList.add(_elem11);
                    }
                }
                struct.setSkuIdListIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // Same as skuIdList: the I32 count sizes the new list and the loop reads that
                    // many I64 values.
                    TList _list12 = new TList((byte) 10, iprot.readI32());
                    struct.comboIdList = new ArrayList<Long>(_list12.size);
                    for (int _i13 = 0; _i13 < _list12.size; _i13++) {
                        long _elem14;
                        _elem14 = iprot.readI64();
                        struct.comboIdList.add(_elem14);
                    }
                }
                struct.setComboIdListIsSet(true);
            }
        }
    }

}
