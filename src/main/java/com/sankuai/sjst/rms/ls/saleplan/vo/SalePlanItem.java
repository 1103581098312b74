/*
 * Holds one sale-plan item as a Thrift struct with ten numbered fields, and moves it to and from
 * Thrift protocols and Java serialization. Presence of the five primitive fields is kept in a
 * shared bit vector, while the five string fields count as present when non-null. The accessors,
 * equals, compareTo, toString and both encoders all test presence through the isSet methods. read
 * and write pick a scheme factory by the protocol's scheme class: the standard scheme writes
 * tagged fields and checks required ones after reading, and the tuple scheme writes required
 * fields by position followed by a six-bit presence mask for the optionals.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Every field is public as well as reachable through chained setters; writing a public primitive
 * field directly does not touch its presence bit, so isSet, equals, compareTo and the encoders
 * keep treating it as unset until its setter or setXIsSet(true) runs.
 */
public class SalePlanItem implements Serializable, Cloneable, TBase<SalePlanItem, SalePlanItem._Fields> {
    /**
     * Bit positions in __isset_bit_vector for the five primitive fields; the accessors below use
     * the same positions 0 to 4 as literals, so renumbering one side means changing the other too.
     */
    private static final int __ITEMID_ISSET_ID = 0;
    private static final int __CATEID_ISSET_ID = 1;
    private static final int __ITEMTYPE_ISSET_ID = 2;
    private static final int __SPUID_ISSET_ID = 3;
    private static final int __ISMULTISPEC_ISSET_ID = 4;
    /**
     * One presence flag per primitive field, all clear at construction, so a new instance reports
     * them unset even though their values read as 0 or false.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    /**
     * The six fields whose metadata marks them optional, in id order; the tuple scheme encodes
     * presence of exactly these, in this order, in its six-bit mask.
     */
    private _Fields[] optionals = {_Fields.SPEC_NAME, _Fields.CODE, _Fields.PINYIN, _Fields.SPU_ID, _Fields.UNIT_NAME, _Fields.IS_MULTI_SPEC};
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanItem");
    /**
     * Wire descriptors used by the standard writer: each pairs a field name with its Thrift type
     * code (10 i64, 11 string, 8 i32, 2 bool) and its field id, which must match the ids in
     * _Fields and the reader's switch cases.
     */
    private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte)10, (short)1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
    private static final TField CATE_ID_FIELD_DESC = new TField("cateId", (byte)10, (short)3);
    private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte)8, (short)4);
    private static final TField SPEC_NAME_FIELD_DESC = new TField("specName", (byte)11, (short)5);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte)11, (short)6);
    private static final TField PINYIN_FIELD_DESC = new TField("pinyin", (byte)11, (short)7);
    private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte)10, (short)8);
    private static final TField UNIT_NAME_FIELD_DESC = new TField("unitName", (byte)11, (short)9);
    private static final TField IS_MULTI_SPEC_FIELD_DESC = new TField("isMultiSpec", (byte)2, (short)10);
    /**
     * Maps a protocol's scheme class to the factory that encodes this struct; the static block
     * fills it with the standard and tuple factories, and every read and write looks it up.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Required wire fields: itemId, cateId and itemType keep presence in the bit vector, while
     * name is present only by being non-null.
     */
    public long itemId;
    public String name;
    public long cateId;
    public int itemType;
    /**
     * Optional wire fields: the strings are present when non-null, spuId and isMultiSpec only when
     * their bits are set.
     */
    public String specName;
    public String code;
    public String pinyin;
    public long spuId;
    public String unitName;
    public boolean isMultiSpec;
    /**
     * Unmodifiable per-field metadata giving each field's name, requirement (1 required, 2
     * optional) and Thrift type, built in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves every field unset: primitives at 0 or false with cleared bits, strings null.
     */
    public SalePlanItem() {
    }

    /**
     * Sets the four required fields and marks the three primitive ones present; name's presence
     * follows from the argument alone, so passing null leaves it unset and validate rejects the
     * object on the next standard write.
     */
    public SalePlanItem(long itemId, String name, long cateId, int itemType) {
        this();
        this.itemId = itemId;
        this.setItemIdIsSet(true);
        this.name = name;
        this.cateId = cateId;
        this.setCateIdIsSet(true);
        this.itemType = itemType;
        this.setItemTypeIsSet(true);
    }

    /**
     * Copies the presence bits first, by clearing this vector and OR-ing in the other's, then the
     * values. Primitives are copied whatever their bits, so an unset field keeps its number but
     * stays flagged unset. Strings are shared by reference, which is sound because String is
     * immutable.
     */
    public SalePlanItem(SalePlanItem other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.itemId = other.itemId;
        if (other.isSetName()) {
            this.name = other.name;
        }

        this.cateId = other.cateId;
        this.itemType = other.itemType;
        if (other.isSetSpecName()) {
            this.specName = other.specName;
        }

        if (other.isSetCode()) {
            this.code = other.code;
        }

        if (other.isSetPinyin()) {
            this.pinyin = other.pinyin;
        }

        this.spuId = other.spuId;
        if (other.isSetUnitName()) {
            this.unitName = other.unitName;
        }

        this.isMultiSpec = other.isMultiSpec;
    }

    /**
     * Returns an independent instance through the copy constructor; every field is a primitive or
     * an immutable String, so nothing mutable is shared.
     */
    public SalePlanItem deepCopy() {
        return new SalePlanItem(this);
    }

    /**
     * Returns the object to the no-argument state: each primitive goes back to 0 or false with its
     * bit cleared and each string to null, so isSet reports false for all ten fields.
     */
    public void clear() {
        this.setItemIdIsSet(false);
        this.itemId = 0L;
        this.name = null;
        this.setCateIdIsSet(false);
        this.cateId = 0L;
        this.setItemTypeIsSet(false);
        this.itemType = 0;
        this.specName = null;
        this.code = null;
        this.pinyin = null;
        this.setSpuIdIsSet(false);
        this.spuId = 0L;
        this.unitName = null;
        this.setIsMultiSpecIsSet(false);
        this.isMultiSpec = false;
    }

    public long getItemId() {
        return this.itemId;
    }

    /**
     * Chained setter that assigns and marks the field present, unlike a direct write to the public
     * field.
     */
    public SalePlanItem setItemId(long itemId) {
        this.itemId = itemId;
        this.setItemIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit at position 0; the stored number remains and getItemId still
     * returns it.
     */
    public void unsetItemId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetItemId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Sets or clears bit 0 directly; the readers call this right after assigning the value.
     */
    public void setItemIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Stores the reference as given; presence means non-null, so setName(null) has the same effect
     * as unsetName.
     */
    public SalePlanItem setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Only a false argument has an effect, nulling the field; true cannot mark a null name
     * present, and after the readers assign a string it changes nothing.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }

    }

    public long getCateId() {
        return this.cateId;
    }

    /**
     * Marks bit 1; like itemId, cateId is required, and the standard reader fails when this bit
     * was never set.
     */
    public SalePlanItem setCateId(long cateId) {
        this.cateId = cateId;
        this.setCateIdIsSet(true);
        return this;
    }

    public void unsetCateId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetCateId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setCateIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getItemType() {
        return this.itemType;
    }

    /**
     * Marks bit 2, the last of the three bits the standard reader requires at the end of a struct.
     */
    public SalePlanItem setItemType(int itemType) {
        this.itemType = itemType;
        this.setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetItemType() {
        return this.__isset_bit_vector.get(2);
    }

    public void setItemTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public String getSpecName() {
        return this.specName;
    }

    /**
     * A null argument leaves specName unset, which drops it from equals, compareTo, toString and
     * both encoders.
     */
    public SalePlanItem setSpecName(String specName) {
        this.specName = specName;
        return this;
    }

    public void unsetSpecName() {
        this.specName = null;
    }

    public boolean isSetSpecName() {
        return this.specName != null;
    }

    public void setSpecNameIsSet(boolean value) {
        if (!value) {
            this.specName = null;
        }

    }

    public String getCode() {
        return this.code;
    }

    /**
     * A null code counts as absent: it is left out of toString and not encoded by either scheme.
     */
    public SalePlanItem setCode(String code) {
        this.code = code;
        return this;
    }

    public void unsetCode() {
        this.code = null;
    }

    public boolean isSetCode() {
        return this.code != null;
    }

    public void setCodeIsSet(boolean value) {
        if (!value) {
            this.code = null;
        }

    }

    public String getPinyin() {
        return this.pinyin;
    }

    /**
     * setPinyin(null), unsetPinyin and setPinyinIsSet(false) all leave the same state.
     */
    public SalePlanItem setPinyin(String pinyin) {
        this.pinyin = pinyin;
        return this;
    }

    public void unsetPinyin() {
        this.pinyin = null;
    }

    public boolean isSetPinyin() {
        return this.pinyin != null;
    }

    public void setPinyinIsSet(boolean value) {
        if (!value) {
            this.pinyin = null;
        }

    }

    public long getSpuId() {
        return this.spuId;
    }

    /**
     * Marking bit 3 is what lets the standard scheme write spuId and the tuple scheme set its mask
     * bit; assigning the public field alone sends nothing.
     */
    public SalePlanItem setSpuId(long spuId) {
        this.spuId = spuId;
        this.setSpuIdIsSet(true);
        return this;
    }

    /**
     * Afterwards the stored spuId stays in memory but is ignored by equals, compareTo, toString
     * and both encoders.
     */
    public void unsetSpuId() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetSpuId() {
        return this.__isset_bit_vector.get(3);
    }

    public void setSpuIdIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public String getUnitName() {
        return this.unitName;
    }

    /**
     * As with the other strings, a null unitName is treated as absent everywhere.
     */
    public SalePlanItem setUnitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    public void unsetUnitName() {
        this.unitName = null;
    }

    public boolean isSetUnitName() {
        return this.unitName != null;
    }

    public void setUnitNameIsSet(boolean value) {
        if (!value) {
            this.unitName = null;
        }

    }

    /**
     * Returns false both when the flag is unset and when it is set to false; callers who must tell
     * these apart use isSetIsMultiSpec.
     */
    public boolean isIsMultiSpec() {
        return this.isMultiSpec;
    }

    /**
     * Bit 4 marks the flag present, so an explicit false is still sent on the wire.
     */
    public SalePlanItem setIsMultiSpec(boolean isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
        this.setIsMultiSpecIsSet(true);
        return this;
    }

    public void unsetIsMultiSpec() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetIsMultiSpec() {
        return this.__isset_bit_vector.get(4);
    }

    /**
     * Writing the public isMultiSpec field without this call, or without the setter, leaves the
     * value off the wire.
     */
    public void setIsMultiSpecIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter keyed by field: null unsets the field, and any other value is cast to the
     * field's boxed type and passed to the typed setter, so a value of the wrong type throws
     * ClassCastException and primitive setters also mark presence. Example: setFieldValue(SPU_ID,
     * 5L) stores 5 and sets bit 3.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_ID:
                if (value == null) {
                    this.unsetItemId();
                } else {
                    this.setItemId((Long)value);
                }
                break;
            case NAME:
                if (value == null) {
                    this.unsetName();
                } else {
                    this.setName((String)value);
                }
                break;
            case CATE_ID:
                if (value == null) {
                    this.unsetCateId();
                } else {
                    this.setCateId((Long)value);
                }
                break;
            case ITEM_TYPE:
                if (value == null) {
                    this.unsetItemType();
                } else {
                    this.setItemType((Integer)value);
                }
                break;
            case SPEC_NAME:
                if (value == null) {
                    this.unsetSpecName();
                } else {
                    this.setSpecName((String)value);
                }
                break;
            case CODE:
                if (value == null) {
                    this.unsetCode();
                } else {
                    this.setCode((String)value);
                }
                break;
            case PINYIN:
                if (value == null) {
                    this.unsetPinyin();
                } else {
                    this.setPinyin((String)value);
                }
                break;
            case SPU_ID:
                if (value == null) {
                    this.unsetSpuId();
                } else {
                    this.setSpuId((Long)value);
                }
                break;
            case UNIT_NAME:
                if (value == null) {
                    this.unsetUnitName();
                } else {
                    this.setUnitName((String)value);
                }
                break;
            case IS_MULTI_SPEC:
                if (value == null) {
                    this.unsetIsMultiSpec();
                } else {
                    this.setIsMultiSpec((Boolean)value);
                }
        }

    }

    /**
     * Returns the current value boxed without checking presence: an unset itemId comes back as 0L
     * and an unset isMultiSpec as false. Each of the ten constants has its own case, so none of
     * them reaches the IllegalStateException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_ID:
                return this.getItemId();
            case NAME:
                return this.getName();
            case CATE_ID:
                return this.getCateId();
            case ITEM_TYPE:
                return this.getItemType();
            case SPEC_NAME:
                return this.getSpecName();
            case CODE:
                return this.getCode();
            case PINYIN:
                return this.getPinyin();
            case SPU_ID:
                return this.getSpuId();
            case UNIT_NAME:
                return this.getUnitName();
            case IS_MULTI_SPEC:
                return this.isIsMultiSpec();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field presence test; a null field is rejected with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ITEM_ID:
                    return this.isSetItemId();
                case NAME:
                    return this.isSetName();
                case CATE_ID:
                    return this.isSetCateId();
                case ITEM_TYPE:
                    return this.isSetItemType();
                case SPEC_NAME:
                    return this.isSetSpecName();
                case CODE:
                    return this.isSetCode();
                case PINYIN:
                    return this.isSetPinyin();
                case SPU_ID:
                    return this.isSetSpuId();
                case UNIT_NAME:
                    return this.isSetUnitName();
                case IS_MULTI_SPEC:
                    return this.isSetIsMultiSpec();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts SalePlanItem instances, subclasses included, and delegates to the typed overload;
     * anything else is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof SalePlanItem ? this.equals((SalePlanItem)that) : false;
        }
    }

    /**
     * Compares the three required primitives by value whatever their presence bits, and every
     * other field by presence first: two unset fields match, a set and an unset one never match,
     * and two set ones match only on equal values. Example: both hold spuId 0 but only one has bit
     * 3 set, so they are unequal.
     */
    public boolean equals(SalePlanItem that) {
        if (that == null) {
            return false;
        } else {
            boolean result = true;
            // Raw value comparison, so an unset itemId of 0 equals a set itemId of 0 here.
            result = result && this.itemId == that.itemId;
            boolean thisPresent = this.isSetName();
            boolean thatPresent = that.isSetName();
            // name is required but tested like an optional, so two items both lacking a name
            // compare equal instead of throwing.
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.name.equals(that.name));
            result = result && this.cateId == that.cateId;
            result = result && this.itemType == that.itemType;
            thisPresent = this.isSetSpecName();
            thatPresent = that.isSetSpecName();
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.specName.equals(that.specName));
            thisPresent = this.isSetCode();
            thatPresent = that.isSetCode();
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.code.equals(that.code));
            thisPresent = this.isSetPinyin();
            thatPresent = that.isSetPinyin();
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.pinyin.equals(that.pinyin));
            thisPresent = this.isSetSpuId();
            thatPresent = that.isSetSpuId();
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.spuId == that.spuId);
            thisPresent = this.isSetUnitName();
            thatPresent = that.isSetUnitName();
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.unitName.equals(that.unitName));
            thisPresent = this.isSetIsMultiSpec();
            thatPresent = that.isSetIsMultiSpec();
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.isMultiSpec == that.isMultiSpec);
            return result;
        }
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals for any
     * combination of set and unset fields.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, otherwise field by field in id order, and the
     * first difference decides. For each field an unset value sorts before a set one, because
     * Boolean false compares below true, and two set values are compared by TBaseHelper. Example:
     * an item with itemId unset sorts before any item with itemId set, whatever the numbers.
     */
    public int compareTo(SalePlanItem other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result = 0;
            // Presence decides before value: if only one side has itemId, that settles the order.
            result = Boolean.valueOf(this.isSetItemId()).compareTo(other.isSetItemId());
            if (result != 0) {
                return result;
            } else {
                // Values are compared only when both sides are present, since the presence
                // comparison above returned 0.
                if (this.isSetItemId()) {
                    result = TBaseHelper.compareTo(this.itemId, other.itemId);
                    if (result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetName()).compareTo(other.isSetName());
                if (result != 0) {
                    return result;
                } else {
                    if (this.isSetName()) {
                        result = TBaseHelper.compareTo(this.name, other.name);
                        if (result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(this.isSetCateId()).compareTo(other.isSetCateId());
                    if (result != 0) {
                        return result;
                    } else {
                        if (this.isSetCateId()) {
                            result = TBaseHelper.compareTo(this.cateId, other.cateId);
                            if (result != 0) {
                                return result;
                            }
                        }

                        result = Boolean.valueOf(this.isSetItemType()).compareTo(other.isSetItemType());
                        if (result != 0) {
                            return result;
                        } else {
                            if (this.isSetItemType()) {
                                result = TBaseHelper.compareTo(this.itemType, other.itemType);
                                if (result != 0) {
                                    return result;
                                }
                            }

                            result = Boolean.valueOf(this.isSetSpecName()).compareTo(other.isSetSpecName());
                            if (result != 0) {
                                return result;
                            } else {
                                if (this.isSetSpecName()) {
                                    result = TBaseHelper.compareTo(this.specName, other.specName);
                                    if (result != 0) {
                                        return result;
                                    }
                                }

                                result = Boolean.valueOf(this.isSetCode()).compareTo(other.isSetCode());
                                if (result != 0) {
                                    return result;
                                } else {
                                    if (this.isSetCode()) {
                                        result = TBaseHelper.compareTo(this.code, other.code);
                                        if (result != 0) {
                                            return result;
                                        }
                                    }

                                    result = Boolean.valueOf(this.isSetPinyin()).compareTo(other.isSetPinyin());
                                    if (result != 0) {
                                        return result;
                                    } else {
                                        if (this.isSetPinyin()) {
                                            result = TBaseHelper.compareTo(this.pinyin, other.pinyin);
                                            if (result != 0) {
                                                return result;
                                            }
                                        }

                                        result = Boolean.valueOf(this.isSetSpuId()).compareTo(other.isSetSpuId());
                                        if (result != 0) {
                                            return result;
                                        } else {
                                            if (this.isSetSpuId()) {
                                                result = TBaseHelper.compareTo(this.spuId, other.spuId);
                                                if (result != 0) {
                                                    return result;
                                                }
                                            }

                                            result = Boolean.valueOf(this.isSetUnitName()).compareTo(other.isSetUnitName());
                                            if (result != 0) {
                                                return result;
                                            } else {
                                                if (this.isSetUnitName()) {
                                                    result = TBaseHelper.compareTo(this.unitName, other.unitName);
                                                    if (result != 0) {
                                                        return result;
                                                    }
                                                }

                                                result = Boolean.valueOf(this.isSetIsMultiSpec()).compareTo(other.isSetIsMultiSpec());
                                                if (result != 0) {
                                                    return result;
                                                } else {
                                                    if (this.isSetIsMultiSpec()) {
                                                        result = TBaseHelper.compareTo(this.isMultiSpec, other.isMultiSpec);
                                                        if (result != 0) {
                                                            return result;
                                                        }
                                                    }

                                                    // All ten fields matched in presence and, where
                                                    // present, in value.
                                                    return 0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an unknown id, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the protocol's scheme class, so the same struct decodes both tagged
     * and tuple encodings; the protocol must report one of the two registered scheme classes.
     */
    public void read(TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    /**
     * Mirrors read: the standard scheme validates first and writes tagged fields, while the tuple
     * scheme writes by position.
     */
    public void write(TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    /**
     * Always prints the four required fields, unset primitives as their stored values and a null
     * name as null, then appends each optional field only when present. Example: new
     * SalePlanItem(1, "a", 2, 3) prints SalePlanItem(itemId:1, name:a, cateId:2, itemType:3).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SalePlanItem(");
        builder.append("itemId:");
        builder.append(this.itemId);
        builder.append(", ");
        builder.append("name:");
        if (this.name == null) {
            builder.append("null");
        } else {
            builder.append(this.name);
        }

        builder.append(", ");
        builder.append("cateId:");
        builder.append(this.cateId);
        builder.append(", ");
        builder.append("itemType:");
        builder.append(this.itemType);
        if (this.isSetSpecName()) {
            builder.append(", ");
            builder.append("specName:");
            if (this.specName == null) {
                builder.append("null");
            } else {
                builder.append(this.specName);
            }
        }

        if (this.isSetCode()) {
            builder.append(", ");
            builder.append("code:");
            if (this.code == null) {
                builder.append("null");
            } else {
                builder.append(this.code);
            }
        }

        if (this.isSetPinyin()) {
            builder.append(", ");
            builder.append("pinyin:");
            if (this.pinyin == null) {
                builder.append("null");
            } else {
                builder.append(this.pinyin);
            }
        }

        if (this.isSetSpuId()) {
            builder.append(", ");
            builder.append("spuId:");
            builder.append(this.spuId);
        }

        if (this.isSetUnitName()) {
            builder.append(", ");
            builder.append("unitName:");
            if (this.unitName == null) {
                builder.append("null");
            } else {
                builder.append(this.unitName);
            }
        }

        if (this.isSetIsMultiSpec()) {
            builder.append(", ");
            builder.append("isMultiSpec:");
            builder.append(this.isMultiSpec);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Checks only that name is non-null; the three required primitives are checked instead by the
     * standard reader after it sees the stop field.
     */
    public void validate() throws TException {
        if (this.name == null) {
            throw new TProtocolException("Required field 'name' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization hook that encodes the struct with the compact protocol straight onto the
     * object stream and wraps any TException in IOException. The compact protocol reports the
     * standard scheme, so validate runs and a null name makes serialization fail.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the presence vector is
     * recreated here before read fills it; BitSet grows on demand, so the small size hint does not
     * limit the five flags. Decoding goes through the standard scheme, so a missing required field
     * surfaces as an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory per scheme kind; read and write find no factory for any other
        // scheme class.
        schemes.put(StandardScheme.class, new SalePlanItemStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanItemTupleSchemeFactory());
        // Requirement byte 1 marks the four required fields and 2 the six optional ones, matching
        // which fields the standard reader insists on and which the writers may leave out.
        Map map = new EnumMap(_Fields.class);
        map.put(SalePlanItem._Fields.ITEM_ID, new FieldMetaData("itemId", (byte)1, new FieldValueMetaData((byte)10)));
        map.put(SalePlanItem._Fields.NAME, new FieldMetaData("name", (byte)1, new FieldValueMetaData((byte)11)));
        map.put(SalePlanItem._Fields.CATE_ID, new FieldMetaData("cateId", (byte)1, new FieldValueMetaData((byte)10)));
        map.put(SalePlanItem._Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte)1, new FieldValueMetaData((byte)8)));
        map.put(SalePlanItem._Fields.SPEC_NAME, new FieldMetaData("specName", (byte)2, new FieldValueMetaData((byte)11)));
        map.put(SalePlanItem._Fields.CODE, new FieldMetaData("code", (byte)2, new FieldValueMetaData((byte)11)));
        map.put(SalePlanItem._Fields.PINYIN, new FieldMetaData("pinyin", (byte)2, new FieldValueMetaData((byte)11)));
        map.put(SalePlanItem._Fields.SPU_ID, new FieldMetaData("spuId", (byte)2, new FieldValueMetaData((byte)10)));
        map.put(SalePlanItem._Fields.UNIT_NAME, new FieldMetaData("unitName", (byte)2, new FieldValueMetaData((byte)11)));
        map.put(SalePlanItem._Fields.IS_MULTI_SPEC, new FieldMetaData("isMultiSpec", (byte)2, new FieldValueMetaData((byte)2)));
        // Wrapped as unmodifiable and registered with FieldMetaData, so Thrift utilities can look
        // up this struct's fields by its class.
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(SalePlanItem.class, metaDataMap);
    }

    /**
     * Maps Thrift field ids and wire names to the ten fields; ids 1 to 10 must match the TField
     * descriptors and the reader's switch cases.
     */
    public static enum _Fields implements TFieldIdEnum {
        ITEM_ID((short)1, "itemId"),
        NAME((short)2, "name"),
        CATE_ID((short)3, "cateId"),
        ITEM_TYPE((short)4, "itemType"),
        SPEC_NAME((short)5, "specName"),
        CODE((short)6, "code"),
        PINYIN((short)7, "pinyin"),
        SPU_ID((short)8, "spuId"),
        UNIT_NAME((short)9, "unitName"),
        IS_MULTI_SPEC((short)10, "isMultiSpec");

        /**
         * Name lookup table, filled by the static block at the end of the enum; that block runs
         * after this initializer because static initializers execute in textual order.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id outside 1 to 10; findByThriftIdOrThrow turns that null into an
         * exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ITEM_ID;
                case 2:
                    return NAME;
                case 3:
                    return CATE_ID;
                case 4:
                    return ITEM_TYPE;
                case 5:
                    return SPEC_NAME;
                case 6:
                    return CODE;
                case 7:
                    return PINYIN;
                case 8:
                    return SPU_ID;
                case 9:
                    return UNIT_NAME;
                case 10:
                    return IS_MULTI_SPEC;
                default:
                    return null;
            }
        }

        /**
         * Example: id 11 yields IllegalArgumentException with the message Field 11 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        /**
         * Matches wire names such as spuId, not constant names such as SPU_ID; an unknown name
         * gives null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Copies all constants into an array and indexes each by its wire name; the names are
            // distinct, so no entry overwrites another.
            _Fields[] values = (_Fields[])EnumSet.allOf(_Fields.class).toArray(new _Fields[0]);
            int length = values.length;

            for(int i = 0; i < length; ++i) {
                _Fields field = values[i];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a fresh tuple scheme on each read or write; the scheme keeps no state between
     * calls.
     */
    private static class SalePlanItemTupleSchemeFactory implements SchemeFactory {
        private SalePlanItemTupleSchemeFactory() {
        }

        public SalePlanItem.SalePlanItemTupleScheme getScheme() {
            return new SalePlanItem.SalePlanItemTupleScheme();
        }
    }

    /**
     * Positional encoding without field headers: writer and reader must share this exact field
     * order and mask layout, because nothing on the wire says which field a value belongs to.
     */
    private static class SalePlanItemTupleScheme extends TupleScheme<SalePlanItem> {
        private SalePlanItemTupleScheme() {
        }

        /**
         * Writes the four required fields unconditionally in id order, then a mask of which
         * optionals follow, then only the present optionals in mask order. Example: with specName
         * and spuId set, mask bits 0 and 3 are on, followed by the string and then the i64.
         */
        public void write(TProtocol protocol, SalePlanItem struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            tuple.writeI64(struct.itemId);
            tuple.writeString(struct.name);
            tuple.writeI64(struct.cateId);
            tuple.writeI32(struct.itemType);
            // Bit i stands for the i-th optional field in id order, from specName at 0 to
            // isMultiSpec at 5.
            BitSet optionals = new BitSet();
            if (struct.isSetSpecName()) {
                optionals.set(0);
            }

            if (struct.isSetCode()) {
                optionals.set(1);
            }

            if (struct.isSetPinyin()) {
                optionals.set(2);
            }

            if (struct.isSetSpuId()) {
                optionals.set(3);
            }

            if (struct.isSetUnitName()) {
                optionals.set(4);
            }

            if (struct.isSetIsMultiSpec()) {
                optionals.set(5);
            }

            // Writes exactly six bits, matching readBitSet(6) on the reading side.
            tuple.writeBitSet(optionals, 6);
            if (struct.isSetSpecName()) {
                tuple.writeString(struct.specName);
            }

            if (struct.isSetCode()) {
                tuple.writeString(struct.code);
            }

            if (struct.isSetPinyin()) {
                tuple.writeString(struct.pinyin);
            }

            if (struct.isSetSpuId()) {
                tuple.writeI64(struct.spuId);
            }

            if (struct.isSetUnitName()) {
                tuple.writeString(struct.unitName);
            }

            if (struct.isSetIsMultiSpec()) {
                tuple.writeBool(struct.isMultiSpec);
            }

        }

        /**
         * Reads in the write order: the required fields first, marked present without further
         * checks, then the mask, then each optional whose bit is on. The struct is not cleared
         * first, so an optional whose bit is off keeps whatever value and presence it already had.
         */
        public void read(TProtocol protocol, SalePlanItem struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            struct.itemId = tuple.readI64();
            struct.setItemIdIsSet(true);
            struct.name = tuple.readString();
            // No effect with true; name counts as present because readString just assigned it.
            struct.setNameIsSet(true);
            struct.cateId = tuple.readI64();
            struct.setCateIdIsSet(true);
            struct.itemType = tuple.readI32();
            struct.setItemTypeIsSet(true);
            // Must come after the four required fields and before any optional, mirroring the
            // writer.
            BitSet incoming = tuple.readBitSet(6);
            if (incoming.get(0)) {
                struct.specName = tuple.readString();
                struct.setSpecNameIsSet(true);
            }

            if (incoming.get(1)) {
                struct.code = tuple.readString();
                struct.setCodeIsSet(true);
            }

            if (incoming.get(2)) {
                struct.pinyin = tuple.readString();
                struct.setPinyinIsSet(true);
            }

            if (incoming.get(3)) {
                struct.spuId = tuple.readI64();
                struct.setSpuIdIsSet(true);
            }

            if (incoming.get(4)) {
                struct.unitName = tuple.readString();
                struct.setUnitNameIsSet(true);
            }

            if (incoming.get(5)) {
                struct.isMultiSpec = tuple.readBool();
                struct.setIsMultiSpecIsSet(true);
            }

        }
    }

    /**
     * Returns a new standard scheme on each call, like the tuple factory.
     */
    private static class SalePlanItemStandardSchemeFactory implements SchemeFactory {
        private SalePlanItemStandardSchemeFactory() {
        }

        public SalePlanItem.SalePlanItemStandardScheme getScheme() {
            return new SalePlanItem.SalePlanItemStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value carries its id and type, so a reader can skip ids it does
     * not know and fields may arrive in any order.
     */
    private static class SalePlanItemStandardScheme extends StandardScheme<SalePlanItem> {
        private SalePlanItemStandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker, assigning each known id whose type
         * matches and skipping everything else, then checks the required fields. A repeated id
         * overwrites the earlier value. A missing itemId, cateId or itemType raises
         * TProtocolException, and validate then rejects a missing name.
         */
        public void read(TProtocol protocol, SalePlanItem struct) throws TException {
            protocol.readStructBegin();

            while(true) {
                TField field = protocol.readFieldBegin();
                // type 0 marks the end of the struct
                if (field.type == 0) {
                    protocol.readStructEnd();
                    // Presence bits are the only evidence these primitives arrived, since 0 is
                    // also a legal value; the checks run in id order, so only the first missing
                    // field is reported.
                    if (!struct.isSetItemId()) {
                        throw new TProtocolException("Required field 'itemId' was not found in serialized data! Struct: " + this.toString());
                    } else if (!struct.isSetCateId()) {
                        throw new TProtocolException("Required field 'cateId' was not found in serialized data! Struct: " + this.toString());
                    } else if (!struct.isSetItemType()) {
                        throw new TProtocolException("Required field 'itemType' was not found in serialized data! Struct: " + this.toString());
                    } else {
                        struct.validate();
                        return;
                    }
                }

                switch(field.id) {
                    case 1:
                        // A known id with the wrong type code is skipped rather than misread and
                        // the field stays unset; for a required field, the end-of-struct checks
                        // then fail.
                        if (field.type == 10) {
                            struct.itemId = protocol.readI64();
                            struct.setItemIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 11) {
                            struct.name = protocol.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 10) {
                            struct.cateId = protocol.readI64();
                            struct.setCateIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == 8) {
                            struct.itemType = protocol.readI32();
                            struct.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 5:
                        if (field.type == 11) {
                            struct.specName = protocol.readString();
                            struct.setSpecNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 6:
                        if (field.type == 11) {
                            struct.code = protocol.readString();
                            struct.setCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 7:
                        if (field.type == 11) {
                            struct.pinyin = protocol.readString();
                            struct.setPinyinIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 8:
                        if (field.type == 10) {
                            struct.spuId = protocol.readI64();
                            struct.setSpuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 9:
                        if (field.type == 11) {
                            struct.unitName = protocol.readString();
                            struct.setUnitNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 10:
                        if (field.type == 2) {
                            struct.isMultiSpec = protocol.readBool();
                            struct.setIsMultiSpecIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    // Unknown ids are skipped whole according to their type, so the reader copes
                    // with senders that carry more fields.
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Closes each field before the next readFieldBegin.
                protocol.readFieldEnd();
            }
        }

        /**
         * Validates before writing anything, so a missing name fails without leaving a partial
         * struct on the protocol. The three required primitives are always written even if their
         * bits are clear, while each optional is written only when present: strings when non-null,
         * spuId and isMultiSpec when their bits are set.
         */
        public void write(TProtocol protocol, SalePlanItem struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(SalePlanItem.STRUCT_DESC);
            protocol.writeFieldBegin(SalePlanItem.ITEM_ID_FIELD_DESC);
            protocol.writeI64(struct.itemId);
            protocol.writeFieldEnd();
            // After validate this test always passes.
            if (struct.name != null) {
                protocol.writeFieldBegin(SalePlanItem.NAME_FIELD_DESC);
                protocol.writeString(struct.name);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldBegin(SalePlanItem.CATE_ID_FIELD_DESC);
            protocol.writeI64(struct.cateId);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SalePlanItem.ITEM_TYPE_FIELD_DESC);
            protocol.writeI32(struct.itemType);
            protocol.writeFieldEnd();
            // The two tests agree, since a string is present exactly when it is non-null.
            if (struct.specName != null && struct.isSetSpecName()) {
                protocol.writeFieldBegin(SalePlanItem.SPEC_NAME_FIELD_DESC);
                protocol.writeString(struct.specName);
                protocol.writeFieldEnd();
            }

            if (struct.code != null && struct.isSetCode()) {
                protocol.writeFieldBegin(SalePlanItem.CODE_FIELD_DESC);
                protocol.writeString(struct.code);
                protocol.writeFieldEnd();
            }

            if (struct.pinyin != null && struct.isSetPinyin()) {
                protocol.writeFieldBegin(SalePlanItem.PINYIN_FIELD_DESC);
                protocol.writeString(struct.pinyin);
                protocol.writeFieldEnd();
            }

            // Primitive optionals need the bit, because a stored 0 or false alone cannot show
            // absence.
            if (struct.isSetSpuId()) {
                protocol.writeFieldBegin(SalePlanItem.SPU_ID_FIELD_DESC);
                protocol.writeI64(struct.spuId);
                protocol.writeFieldEnd();
            }

            if (struct.unitName != null && struct.isSetUnitName()) {
                protocol.writeFieldBegin(SalePlanItem.UNIT_NAME_FIELD_DESC);
                protocol.writeString(struct.unitName);
                protocol.writeFieldEnd();
            }

            if (struct.isSetIsMultiSpec()) {
                protocol.writeFieldBegin(SalePlanItem.IS_MULTI_SPEC_FIELD_DESC);
                protocol.writeBool(struct.isMultiSpec);
                protocol.writeFieldEnd();
            }

            // The stop field ends the struct; the reader's loop exits on it and then runs its
            // required-field checks.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }
}
