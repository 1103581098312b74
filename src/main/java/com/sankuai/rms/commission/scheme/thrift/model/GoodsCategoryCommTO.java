/*
 * Carries one goods category's commission data (id, name, calculation mode, factor and parent
 * name) as an Apache Thrift struct that can be read and written in either a field-tagged standard
 * encoding or a compact tuple encoding. read and write pick the encoder by looking up the
 * protocol's scheme class in the static schemes map, and each encoder walks the five fields in id
 * order. The three primitive fields record whether they hold a value in a shared BitSet, while the
 * two string fields count as set when non-null. The copy constructor, compareTo and the tuple
 * encoding all consult these flags. Java serialization is routed through the same Thrift path
 * using the compact protocol.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 商品类目实体
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GoodsCategoryCommTO implements Serializable, Cloneable,
        org.apache.thrift.TBase<GoodsCategoryCommTO, GoodsCategoryCommTO._Fields> {


    // Descriptors name the struct and give each field its wire id and type; the ids 1 to 5 must
    // agree with _Fields and with the case labels in the standard scheme's read switch, or a field
    // written under one id would be skipped under another on read.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "GoodsCategoryCommTO");
    private static final org.apache.thrift.protocol.TField CATEGORY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "categoryId", org.apache.thrift.protocol.TType.I64, (short) 1);
    private static final org.apache.thrift.protocol.TField CATEGORY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "categoryName", org.apache.thrift.protocol.TType.STRING, (short) 2);
    private static final org.apache.thrift.protocol.TField CALC_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "calcMode", org.apache.thrift.protocol.TType.I32, (short) 3);
    private static final org.apache.thrift.protocol.TField FACTOR_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "factor", org.apache.thrift.protocol.TType.I64, (short) 4);
    private static final org.apache.thrift.protocol.TField CATEGORY_PARENT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "categoryParentName", org.apache.thrift.protocol.TType.STRING, (short) 5);

    // Maps a protocol's scheme class to the factory for this struct's encoder; it is filled once
    // in the static block below with StandardScheme and TupleScheme, the only two keys read and
    // write can resolve.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    // Binds each field's wire id to its name so callers can look a field up either way; for
    // example id 3 and the name calcMode both give CALC_MODE.
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {

        CATEGORY_ID((short) 1, "categoryId"), // 类目id

        CATEGORY_NAME((short) 2, "categoryName"), // 类目名称

        CALC_MODE((short) 3, "calcMode"), // 扣点计算模式

        FACTOR((short) 4, "factor"), // 类目扣点

        CATEGORY_PARENT_NAME((short) 5, "categoryParentName"); // 类目父节点名称

        /**
         * Filled once when the enum class loads, from EnumSet.allOf, so it holds exactly the five
         * constants keyed by field name; lookups are case-sensitive and unknown names give null.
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
            // Ids are matched directly rather than through a map; for example 4 returns FACTOR,
            // while 0, 6 or any negative id falls to default and returns null.
            switch (fieldId) {
                case 1: // CATEGORY_ID
                    return CATEGORY_ID;
                case 2: // CATEGORY_NAME
                    return CATEGORY_NAME;
                case 3: // CALC_MODE
                    return CALC_MODE;
                case 4: // FACTOR
                    return FACTOR;
                case 5: // CATEGORY_PARENT_NAME
                    return CATEGORY_PARENT_NAME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Delegates to findByThriftId and turns its null into an exception, so fieldId 9 fails
            // with the message Field 9 doesn't exist!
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
    private static final int __CATEGORYID_ISSET_ID = 0;
    private static final int __CALCMODE_ISSET_ID = 1;
    private static final int __FACTOR_ISSET_ID = 2;
    // Holds the set flags for the three primitive fields only: bit 0 for categoryId, bit 1 for
    // calcMode and bit 2 for factor. Primitives cannot be null, so this is the only way to tell an
    // assigned 0 from no value.
    private BitSet __isset_bit_vector = new BitSet(3);

    // The fields are public, so code that assigns a primitive directly, such as x.factor = 5,
    // leaves its bit untouched; the setX methods set the value and its bit together.
    public long categoryId;
    public String categoryName;
    public int calcMode;
    public long factor;
    public String categoryParentName;

    // Read-only per-field metadata with every field marked DEFAULT requirement, which matches
    // validate having nothing to check.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registers the two encoders that read and write dispatch to; the map is only written
        // here, during class loading.
        schemes.put(StandardScheme.class, new GoodsCategoryCommTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsCategoryCommTOTupleSchemeFactory());

        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId",
                org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName",
                org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CALC_MODE, new FieldMetaData("calcMode",
                org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.FACTOR, new FieldMetaData("factor",
                org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.CATEGORY_PARENT_NAME, new FieldMetaData("categoryParentName",
                org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // Wrapped as unmodifiable before publishing and registered with FieldMetaData under this
        // class, so Thrift code can find the field metadata from GoodsCategoryCommTO.class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsCategoryCommTO.class, metaDataMap);
    }

    public GoodsCategoryCommTO() {
    }

    // Assigns every field and marks the three primitives as set; the strings count as set only if
    // the passed values are non-null, so new GoodsCategoryCommTO(7, null, 1, 20, "Food") reports
    // isSetCategoryName false and isSetCategoryParentName true.
    public GoodsCategoryCommTO(
            long category_id,
            String category_name,
            int calc_mode,
            long factor,
            String category_parent_name) {
        this();
        this.categoryId = category_id;
        setCategoryIdIsSet(true);
        this.categoryName = category_name;
        this.calcMode = calc_mode;
        setCalcModeIsSet(true);
        this.factor = factor;
        setFactorIsSet(true);
        this.categoryParentName = category_parent_name;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GoodsCategoryCommTO(GoodsCategoryCommTO other) {
        // Copies the flag bits rather than sharing the BitSet, so later set or unset calls on
        // either object leave the other's flags alone; the strings are copied by reference, which
        // is enough because String is immutable.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.categoryId = other.categoryId;
        if (other.isSetCategoryName()) {
            this.categoryName = other.categoryName;
        }
        this.calcMode = other.calcMode;
        this.factor = other.factor;
        if (other.isSetCategoryParentName()) {
            this.categoryParentName = other.categoryParentName;
        }
    }

    // Returns an independent copy through the copy constructor above.
    public GoodsCategoryCommTO deepCopy() {
        return new GoodsCategoryCommTO(this);
    }

    @Override
    public void clear() {
        // Resets each primitive to 0 with its flag cleared and each string to null, giving the
        // same state as the no-argument constructor.
        setCategoryIdIsSet(false);
        this.categoryId = 0;
        this.categoryName = null;
        setCalcModeIsSet(false);
        this.calcMode = 0;
        setFactorIsSet(false);
        this.factor = 0;
        this.categoryParentName = null;
    }

    // 类目id
    public long getCategoryId() {
        return this.categoryId;
    }

    // Setters return this so calls can be chained, for example new
    // GoodsCategoryCommTO().setCategoryId(3).setFactor(15).
    public GoodsCategoryCommTO setCategoryId(long category_id) {
        this.categoryId = category_id;
        setCategoryIdIsSet(true);
        return this;
    }

    // Only clears the flag; the old number stays in categoryId, so getCategoryId and the standard
    // scheme's write still see it, while the tuple scheme's write leaves it out.
    public void unsetCategoryId() {
        __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
    }

    /**
     * Returns true if field categoryId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCategoryId() {
        return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
    }

    public void setCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
    }

    // 类目名称
    public String getCategoryName() {
        return this.categoryName;
    }

    // No flag is kept for strings, so passing null here has the same effect as unsetCategoryName.
    public GoodsCategoryCommTO setCategoryName(String category_name) {
        this.categoryName = category_name;
        return this;
    }

    public void unsetCategoryName() {
        this.categoryName = null;
    }

    /**
     * Returns true if field categoryName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCategoryName() {
        return this.categoryName != null;
    }

    // Passing true does nothing, because a string field counts as set exactly when it is non-null;
    // only false has an effect, clearing the value.
    public void setCategoryNameIsSet(boolean value) {
        if (!value) {
            this.categoryName = null;
        }
    }

    // 扣点计算模式
    public int getCalcMode() {
        return this.calcMode;
    }

    public GoodsCategoryCommTO setCalcMode(int calc_mode) {
        this.calcMode = calc_mode;
        setCalcModeIsSet(true);
        return this;
    }

    // Clears bit 1 only; calcMode keeps its last value.
    public void unsetCalcMode() {
        __isset_bit_vector.clear(__CALCMODE_ISSET_ID);
    }

    /**
     * Returns true if field calcMode is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCalcMode() {
        return __isset_bit_vector.get(__CALCMODE_ISSET_ID);
    }

    public void setCalcModeIsSet(boolean value) {
        __isset_bit_vector.set(__CALCMODE_ISSET_ID, value);
    }

    // 类目扣点
    public long getFactor() {
        return this.factor;
    }

    public GoodsCategoryCommTO setFactor(long factor) {
        this.factor = factor;
        setFactorIsSet(true);
        return this;
    }

    // As with unsetCategoryId, the number itself is kept and only bit 2 is cleared.
    public void unsetFactor() {
        __isset_bit_vector.clear(__FACTOR_ISSET_ID);
    }

    /**
     * Returns true if field factor is set (has been assigned a value) and false otherwise
     */
    public boolean isSetFactor() {
        return __isset_bit_vector.get(__FACTOR_ISSET_ID);
    }

    public void setFactorIsSet(boolean value) {
        __isset_bit_vector.set(__FACTOR_ISSET_ID, value);
    }

    // 类目父节点名称
    public String getCategoryParentName() {
        return this.categoryParentName;
    }

    public GoodsCategoryCommTO setCategoryParentName(String category_parent_name) {
        this.categoryParentName = category_parent_name;
        return this;
    }

    public void unsetCategoryParentName() {
        this.categoryParentName = null;
    }

    /**
     * Returns true if field categoryParentName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCategoryParentName() {
        return this.categoryParentName != null;
    }

    // Same rule as setCategoryNameIsSet: only false acts, by nulling the parent name.
    public void setCategoryParentNameIsSet(boolean value) {
        if (!value) {
            this.categoryParentName = null;
        }
    }

    // Generic setter keyed by _Fields: a null value unsets the field, and any other value must be
    // of the boxed type its case casts to, or a ClassCastException follows, for example an Integer
    // passed for CATEGORY_ID. A null field makes the switch throw NullPointerException.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CATEGORY_ID:
                if (value == null) {
                    unsetCategoryId();
                } else {
                    setCategoryId((Long) value);
                }
                break;

            case CATEGORY_NAME:
                if (value == null) {
                    unsetCategoryName();
                } else {
                    setCategoryName((String) value);
                }
                break;

            case CALC_MODE:
                if (value == null) {
                    unsetCalcMode();
                } else {
                    setCalcMode((Integer) value);
                }
                break;

            case FACTOR:
                if (value == null) {
                    unsetFactor();
                } else {
                    setFactor((Long) value);
                }
                break;

            case CATEGORY_PARENT_NAME:
                if (value == null) {
                    unsetCategoryParentName();
                } else {
                    setCategoryParentName((String) value);
                }
                break;

        }
    }

    // Boxes primitives with Long.valueOf or Integer.valueOf, so a field whose flag is clear still
    // returns its stored number, such as 0 after clear, rather than null; only the string fields
    // can return null.
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CATEGORY_ID:
                return Long.valueOf(getCategoryId());

            case CATEGORY_NAME:
                return getCategoryName();

            case CALC_MODE:
                return Integer.valueOf(getCalcMode());

            case FACTOR:
                return Long.valueOf(getFactor());

            case CATEGORY_PARENT_NAME:
                return getCategoryParentName();

        }
        // Reached only if a _Fields constant had no case above; each of the five current constants
        // returns earlier.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue and setFieldValue, a null field is rejected up front with
        // IllegalArgumentException instead of failing inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CATEGORY_ID:
                return isSetCategoryId();
            case CATEGORY_NAME:
                return isSetCategoryName();
            case CALC_MODE:
                return isSetCalcMode();
            case FACTOR:
                return isSetFactor();
            case CATEGORY_PARENT_NAME:
                return isSetCategoryParentName();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any argument that is not a GoodsCategoryCommTO is unequal; otherwise the typed overload
        // below compares the fields.
        if (that instanceof GoodsCategoryCommTO) {
            return this.equals((GoodsCategoryCommTO) that);
        }
        return false;
    }

    // Compares primitives by value alone, ignoring their set flags, so an object whose categoryId
    // was unset but still holds 5 equals one with categoryId set to 5; each string must be null on
    // both sides or non-null and equal.
    public boolean equals(GoodsCategoryCommTO that) {
        if (that == null) {
            return false;
        }

        if (this.categoryId != that.categoryId) {
            return false;
        }

        boolean this_present_categoryName = this.isSetCategoryName();
        boolean that_present_categoryName = that.isSetCategoryName();
        // Two null names count as equal; if exactly one side is null the objects differ, and
        // String.equals is called only when both are present, so it never runs on null.
        if (this_present_categoryName || that_present_categoryName) {
            if (!(this_present_categoryName && that_present_categoryName)) {
                return false;
            }
            if (!this.categoryName.equals(that.categoryName)) {
                return false;
            }
        }

        if (this.calcMode != that.calcMode) {
            return false;
        }

        if (this.factor != that.factor) {
            return false;
        }

        boolean this_present_categoryParentName = this.isSetCategoryParentName();
        boolean that_present_categoryParentName = that.isSetCategoryParentName();
        if (this_present_categoryParentName || that_present_categoryParentName) {
            if (!(this_present_categoryParentName && that_present_categoryParentName)) {
                return false;
            }
            if (!this.categoryParentName.equals(that.categoryParentName)) {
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
    public int compareTo(GoodsCategoryCommTO other) {
        // Objects of different runtime classes are ordered by class name; with the same class the
        // fields are compared in id order and the first difference decides.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field, set-ness is compared first: Boolean.valueOf(true).compareTo(false) is 1,
        // so an object whose categoryId is set sorts after one whose categoryId is not, before
        // either value is looked at.
        lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both flags are set, since the step above already returned
        // if they differed; two unset fields count as equal whatever numbers they hold.
        if (isSetCategoryId()) {
            lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryName()).compareTo(other.isSetCategoryName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryName()) {
            lastComparison = TBaseHelper.compareTo(this.categoryName, other.categoryName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCalcMode()).compareTo(other.isSetCalcMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCalcMode()) {
            lastComparison = TBaseHelper.compareTo(this.calcMode, other.calcMode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFactor()).compareTo(other.isSetFactor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFactor()) {
            lastComparison = TBaseHelper.compareTo(this.factor, other.factor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryParentName()).compareTo(other.isSetCategoryParentName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryParentName()) {
            lastComparison = TBaseHelper.compareTo(this.categoryParentName, other.categoryParentName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Lets generic Thrift code turn a wire id into a _Fields constant; unknown ids give null.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // Dispatches on the protocol's scheme class: a TTupleProtocol selects the tuple encoding and
    // other protocols the standard one, both through the schemes map.
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Uses the same lookup as read, so data must be read with a protocol of the same scheme kind
    // that wrote it, since the two encodings lay out bytes differently.
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Prints the three primitives as stored, whether or not their flags are set, and prints null
    // for absent strings, for example GoodsCategoryCommTO(categoryId:7, categoryName:null,
    // calcMode:1, factor:20, categoryParentName:Food).
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsCategoryCommTO(");

        sb.append("categoryId:");
        sb.append(this.categoryId);
        sb.append(", ");
        sb.append("categoryName:");
        if (this.categoryName == null) {
            sb.append("null");
        } else {
            sb.append(this.categoryName);
        }
        sb.append(", ");
        sb.append("calcMode:");
        sb.append(this.calcMode);
        sb.append(", ");
        sb.append("factor:");
        sb.append(this.factor);
        sb.append(", ");
        sb.append("categoryParentName:");
        if (this.categoryParentName == null) {
            sb.append("null");
        } else {
            sb.append(this.categoryParentName);
        }
        sb.append(")");
        return sb.toString();
    }

    // Called by the standard scheme before writing and after reading; every field has DEFAULT
    // requirement, so there is nothing to enforce and it never throws.
    public void validate() throws org.apache.thrift.TException {
        // no required fields
    }

    // Java serialization hook: instead of default field serialization, the struct is written in
    // Thrift's compact protocol onto the object stream, and a TException is wrapped in IOException
    // as this method's signature requires.
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, and writeObject never stores the
            // BitSet, so it would be null here without this line; a fresh one is made before read
            // sets the flags again, and bits beyond its initial size are added as they are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    // Each getScheme call returns a new stateless encoder for the field-tagged layout.
    private static class GoodsCategoryCommTOStandardSchemeFactory implements SchemeFactory {
        public GoodsCategoryCommTOStandardScheme getScheme() {
            return new GoodsCategoryCommTOStandardScheme();
        }
    }

    // Writes each field with its id and type, so a reader can skip fields it does not know and can
    // accept the fields in any order.
    private static class GoodsCategoryCommTOStandardScheme extends StandardScheme<GoodsCategoryCommTO> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsCategoryCommTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField field;
            iprot.readStructBegin();
            // Reads field headers until the STOP marker that write emits last; each field is
            // handled by its id, so the order on the wire does not matter.
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case 1: // CATEGORY_ID
                        // A value is stored only when its wire type matches the declared type.
                        // Otherwise the field is handed to TProtocolUtil.skip with its type and the
                        // struct keeps its previous value and flag.
                        if (field.type == org.apache.thrift.protocol.TType.I64) {
                            struct.categoryId = iprot.readI64();
                            struct.setCategoryIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2: // CATEGORY_NAME
                        if (field.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.categoryName = iprot.readString();
                            struct.setCategoryNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3: // CALC_MODE
                        if (field.type == org.apache.thrift.protocol.TType.I32) {
                            struct.calcMode = iprot.readI32();
                            struct.setCalcModeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 4: // FACTOR
                        if (field.type == org.apache.thrift.protocol.TType.I64) {
                            struct.factor = iprot.readI64();
                            struct.setFactorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 5: // CATEGORY_PARENT_NAME
                        if (field.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.categoryParentName = iprot.readString();
                            struct.setCategoryParentNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    // Ids outside 1 to 5 are handed to TProtocolUtil.skip and never stored.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                }
                // readFieldEnd closes every field, whether its value was stored or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs only after readStructEnd, once every field has been consumed.
            struct.validate();
        }

        /**
         * Primitive fields are always written, even when their flags are clear, so an unset factor
         * goes out as its current value, 0 after clear, and a reader then marks it set; strings
         * are written only when non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsCategoryCommTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
            oprot.writeI64(struct.categoryId);
            oprot.writeFieldEnd();
            if (struct.categoryName != null) {
                oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
                oprot.writeString(struct.categoryName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CALC_MODE_FIELD_DESC);
            oprot.writeI32(struct.calcMode);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FACTOR_FIELD_DESC);
            oprot.writeI64(struct.factor);
            oprot.writeFieldEnd();
            if (struct.categoryParentName != null) {
                oprot.writeFieldBegin(CATEGORY_PARENT_NAME_FIELD_DESC);
                oprot.writeString(struct.categoryParentName);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list; the read loop above depends on it to exit.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class GoodsCategoryCommTOTupleSchemeFactory implements SchemeFactory {
        public GoodsCategoryCommTOTupleScheme getScheme() {
            return new GoodsCategoryCommTOTupleScheme();
        }
    }

    // Compact positional layout: a 5-bit mask of which fields are set, then only those values in
    // id order with no ids or types, so both sides must agree on field order and count.
    private static class GoodsCategoryCommTOTupleScheme extends TupleScheme<GoodsCategoryCommTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, GoodsCategoryCommTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i of the mask stands for field id i+1; for a struct with only categoryId and
            // factor set, bits 0 and 3 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetCategoryId()) {
                optionals.set(0);
            }
            if (struct.isSetCategoryName()) {
                optionals.set(1);
            }
            if (struct.isSetCalcMode()) {
                optionals.set(2);
            }
            if (struct.isSetFactor()) {
                optionals.set(3);
            }
            if (struct.isSetCategoryParentName()) {
                optionals.set(4);
            }
            // Continuing the example, the mask is written, then categoryId and factor as two I64
            // values and nothing else; unlike the standard scheme, unset primitives are left out.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetCategoryId()) {
                oprot.writeI64(struct.categoryId);
            }
            if (struct.isSetCategoryName()) {
                oprot.writeString(struct.categoryName);
            }
            if (struct.isSetCalcMode()) {
                oprot.writeI32(struct.calcMode);
            }
            if (struct.isSetFactor()) {
                oprot.writeI64(struct.factor);
            }
            if (struct.isSetCategoryParentName()) {
                oprot.writeString(struct.categoryParentName);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, GoodsCategoryCommTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 5-bit mask and then exactly the values it marks, in the same order write
            // used; fields whose bit is clear keep whatever this struct already held.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.categoryId = iprot.readI64();
                struct.setCategoryIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.categoryName = iprot.readString();
                struct.setCategoryNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.calcMode = iprot.readI32();
                struct.setCalcModeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.factor = iprot.readI64();
                struct.setFactorIsSet(true);
            }
            if (incoming.get(4)) {
                struct.categoryParentName = iprot.readString();
                struct.setCategoryParentNameIsSet(true);
            }
        }
    }

}
