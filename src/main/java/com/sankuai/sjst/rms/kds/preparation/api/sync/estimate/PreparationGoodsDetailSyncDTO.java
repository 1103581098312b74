/*
 * Holds one goods record, a numeric id plus six text attributes, as an Apache Thrift struct that
 * can be serialized by the field-tagged standard scheme, the tuple scheme or Java serialization.
 * The numeric id records its presence in bit 0 of a private BitSet, while each string counts as
 * set only when it is non-null. read and write look up a scheme factory in a static map keyed by
 * the protocol's scheme class, and the nested scheme classes move values between protocol and
 * fields. The _Fields enum links Thrift ids 1 to 7 and names to fields for the generic accessors
 * and metadata.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.estimate;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class PreparationGoodsDetailSyncDTO implements Serializable, Cloneable, TBase<PreparationGoodsDetailSyncDTO, PreparationGoodsDetailSyncDTO._Fields> {
    /**
     * Struct and field descriptors used only by the standard scheme's write; each id here must
     * match the case labels in the standard read and the ids in _Fields, or data written by one
     * side is skipped by the other.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PreparationGoodsDetailSyncDTO");
    /**
     * Type byte 10 is Thrift's TType.I64 and 11 is TType.STRING, the same codes the standard read
     * checks before accepting a field.
     */
    private static final TField GOODS_ID_FIELD_DESC = new TField("goodsId", (byte)10, (short)1);
    private static final TField GOODS_NAME_FIELD_DESC = new TField("goodsName", (byte)11, (short)2);
    private static final TField GOODS_CODE_FIELD_DESC = new TField("goodsCode", (byte)11, (short)3);
    private static final TField GOODS_SPEC_FIELD_DESC = new TField("goodsSpec", (byte)11, (short)4);
    private static final TField UNIT_ID_FIELD_DESC = new TField("unitId", (byte)11, (short)5);
    private static final TField UNIT_NAME_FIELD_DESC = new TField("unitName", (byte)11, (short)6);
    private static final TField CATEGORY_NAME_FIELD_DESC = new TField("categoryName", (byte)11, (short)7);
    /**
     * Filled in the static block with one factory per scheme class; read and write depend on it,
     * so the declaration has to stay above that block for the map to exist when the block runs.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public long goodsId;
    public String goodsName;
    public String goodsCode;
    public String goodsSpec;
    public String unitId;
    public String unitName;
    public String categoryName;
    /**
     * Index of the goodsId flag in the BitSet below; the accessors use the literal 0 rather than
     * this constant, so both must agree.
     */
    private static final int __GOODSID_ISSET_ID = 0;
    /**
     * Only the primitive goodsId needs an explicit flag, because a long has no null to mark it
     * absent; strings use null instead.
     */
    private BitSet __isset_bit_vector;
    /**
     * Unmodifiable EnumMap from each field to its name, requirement type and value type, built
     * once in the static block and also registered with FieldMetaData.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves every field absent: goodsId is 0 with its flag cleared and every string is null.
     */
    public PreparationGoodsDetailSyncDTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks goodsId as set even when it is 0; the strings count as set only if the arguments
     * passed are non-null.
     */
    public PreparationGoodsDetailSyncDTO(long goodsId, String goodsName, String goodsCode, String goodsSpec, String unitId, String unitName, String categoryName) {
        this();
        this.goodsId = goodsId;
        this.setGoodsIdIsSet(true);
        this.goodsName = goodsName;
        this.goodsCode = goodsCode;
        this.goodsSpec = goodsSpec;
        this.unitId = unitId;
        this.unitName = unitName;
        this.categoryName = categoryName;
    }

    /**
     * Copy constructor; Strings are immutable, so sharing the references with other gives an
     * independent copy in practice.
     */
    public PreparationGoodsDetailSyncDTO(PreparationGoodsDetailSyncDTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        // OR-ing into a freshly cleared set copies other's goodsId flag exactly, so an unset id
        // stays unset in the copy.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.goodsId = other.goodsId;
        // Copied only when non-null, which leaves null in this instance either way; the check
        // mirrors presence rather than changing the result.
        if (other.isSetGoodsName()) {
            this.goodsName = other.goodsName;
        }

        if (other.isSetGoodsCode()) {
            this.goodsCode = other.goodsCode;
        }

        if (other.isSetGoodsSpec()) {
            this.goodsSpec = other.goodsSpec;
        }

        if (other.isSetUnitId()) {
            this.unitId = other.unitId;
        }

        if (other.isSetUnitName()) {
            this.unitName = other.unitName;
        }

        if (other.isSetCategoryName()) {
            this.categoryName = other.categoryName;
        }

    }

    /**
     * Delegates to the copy constructor, so the result equals this instance under equals but
     * shares no BitSet.
     */
    public PreparationGoodsDetailSyncDTO deepCopy() {
        return new PreparationGoodsDetailSyncDTO(this);
    }

    /**
     * Returns the object to the state of the no-argument constructor, clearing the id flag as well
     * as the value.
     */
    public void clear() {
        this.setGoodsIdIsSet(false);
        this.goodsId = 0L;
        this.goodsName = null;
        this.goodsCode = null;
        this.goodsSpec = null;
        this.unitId = null;
        this.unitName = null;
        this.categoryName = null;
    }

    public long getGoodsId() {
        return this.goodsId;
    }

    /**
     * Returns this so setters can be chained, for example new
     * PreparationGoodsDetailSyncDTO().setGoodsId(5L).setGoodsName(n).
     */
    public PreparationGoodsDetailSyncDTO setGoodsId(long goodsId) {
        this.goodsId = goodsId;
        this.setGoodsIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored number stays, and getGoodsId, toString and the standard
     * write still use it.
     */
    public void unsetGoodsId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetGoodsId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Used by the readers after assigning goodsId directly, because they bypass setGoodsId.
     */
    public void setGoodsIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public PreparationGoodsDetailSyncDTO setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public void unsetGoodsName() {
        this.goodsName = null;
    }

    /**
     * Presence of a string is its non-null state, so an empty string counts as set and is
     * serialized.
     */
    public boolean isSetGoodsName() {
        return this.goodsName != null;
    }

    /**
     * Passing true does nothing; a string becomes set only by assigning a non-null value, which
     * the readers do before calling this.
     */
    public void setGoodsNameIsSet(boolean value) {
        if (!value) {
            this.goodsName = null;
        }

    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public PreparationGoodsDetailSyncDTO setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public void unsetGoodsCode() {
        this.goodsCode = null;
    }

    public boolean isSetGoodsCode() {
        return this.goodsCode != null;
    }

    public void setGoodsCodeIsSet(boolean value) {
        if (!value) {
            this.goodsCode = null;
        }

    }

    public String getGoodsSpec() {
        return this.goodsSpec;
    }

    public PreparationGoodsDetailSyncDTO setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public void unsetGoodsSpec() {
        this.goodsSpec = null;
    }

    public boolean isSetGoodsSpec() {
        return this.goodsSpec != null;
    }

    public void setGoodsSpecIsSet(boolean value) {
        if (!value) {
            this.goodsSpec = null;
        }

    }

    public String getUnitId() {
        return this.unitId;
    }

    public PreparationGoodsDetailSyncDTO setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public void unsetUnitId() {
        this.unitId = null;
    }

    public boolean isSetUnitId() {
        return this.unitId != null;
    }

    public void setUnitIdIsSet(boolean value) {
        if (!value) {
            this.unitId = null;
        }

    }

    public String getUnitName() {
        return this.unitName;
    }

    public PreparationGoodsDetailSyncDTO setUnitName(String unitName) {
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

    public String getCategoryName() {
        return this.categoryName;
    }

    public PreparationGoodsDetailSyncDTO setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public void unsetCategoryName() {
        this.categoryName = null;
    }

    public boolean isSetCategoryName() {
        return this.categoryName != null;
    }

    public void setCategoryNameIsSet(boolean value) {
        if (!value) {
            this.categoryName = null;
        }

    }

    /**
     * Generic setter keyed by _Fields; a null value unsets the field, otherwise the value is cast
     * to the field's type.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case GOODS_ID:
                if (value == null) {
                    this.unsetGoodsId();
                } else {
                    // The cast needs a Long object; an Integer such as 5 throws ClassCastException
                    // instead of widening.
                    this.setGoodsId((Long)value);
                }
                break;
            case GOODS_NAME:
                if (value == null) {
                    this.unsetGoodsName();
                } else {
                    this.setGoodsName((String)value);
                }
                break;
            case GOODS_CODE:
                if (value == null) {
                    this.unsetGoodsCode();
                } else {
                    this.setGoodsCode((String)value);
                }
                break;
            case GOODS_SPEC:
                if (value == null) {
                    this.unsetGoodsSpec();
                } else {
                    this.setGoodsSpec((String)value);
                }
                break;
            case UNIT_ID:
                if (value == null) {
                    this.unsetUnitId();
                } else {
                    this.setUnitId((String)value);
                }
                break;
            case UNIT_NAME:
                if (value == null) {
                    this.unsetUnitName();
                } else {
                    this.setUnitName((String)value);
                }
                break;
            case CATEGORY_NAME:
                if (value == null) {
                    this.unsetCategoryName();
                } else {
                    this.setCategoryName((String)value);
                }
        }

    }

    /**
     * Returns the goodsId value boxed as a Long even when its flag is clear, so a fresh object
     * yields 0 here.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case GOODS_ID:
                return this.getGoodsId();
            case GOODS_NAME:
                return this.getGoodsName();
            case GOODS_CODE:
                return this.getGoodsCode();
            case GOODS_SPEC:
                return this.getGoodsSpec();
            case UNIT_ID:
                return this.getUnitId();
            case UNIT_NAME:
                return this.getUnitName();
            case CATEGORY_NAME:
                return this.getCategoryName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException; each known field forwards to its own isSet
     * method.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case GOODS_ID:
                    return this.isSetGoodsId();
                case GOODS_NAME:
                    return this.isSetGoodsName();
                case GOODS_CODE:
                    return this.isSetGoodsCode();
                case GOODS_SPEC:
                    return this.isSetGoodsSpec();
                case UNIT_ID:
                    return this.isSetUnitId();
                case UNIT_NAME:
                    return this.isSetUnitName();
                case CATEGORY_NAME:
                    return this.isSetCategoryName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object, returning false for null or other types before delegating to the typed
     * overload.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof PreparationGoodsDetailSyncDTO ? this.equals((PreparationGoodsDetailSyncDTO)that) : false);
    }

    /**
     * Compares field by field in id order and stops at the first difference; a string present on
     * one side and absent on the other makes the objects unequal.
     */
    public boolean equals(PreparationGoodsDetailSyncDTO that) {
        if (that == null) {
            return false;
        } else {
            // Both flags are fixed to true, so goodsId values are compared directly and the isset
            // bit plays no part in equality.
            boolean this_present_goodsId = true;
            boolean that_present_goodsId = true;
            if (this_present_goodsId || that_present_goodsId) {
                if (!this_present_goodsId || !that_present_goodsId) {
                    return false;
                }

                if (this.goodsId != that.goodsId) {
                    return false;
                }
            }

            boolean this_present_goodsName = this.isSetGoodsName();
            boolean that_present_goodsName = that.isSetGoodsName();
            // Shared pattern for each string: both null means equal for this field, exactly one
            // null means unequal, otherwise String.equals decides.
            if (this_present_goodsName || that_present_goodsName) {
                if (!this_present_goodsName || !that_present_goodsName) {
                    return false;
                }

                if (!this.goodsName.equals(that.goodsName)) {
                    return false;
                }
            }

            boolean this_present_goodsCode = this.isSetGoodsCode();
            boolean that_present_goodsCode = that.isSetGoodsCode();
            if (this_present_goodsCode || that_present_goodsCode) {
                if (!this_present_goodsCode || !that_present_goodsCode) {
                    return false;
                }

                if (!this.goodsCode.equals(that.goodsCode)) {
                    return false;
                }
            }

            boolean this_present_goodsSpec = this.isSetGoodsSpec();
            boolean that_present_goodsSpec = that.isSetGoodsSpec();
            if (this_present_goodsSpec || that_present_goodsSpec) {
                if (!this_present_goodsSpec || !that_present_goodsSpec) {
                    return false;
                }

                if (!this.goodsSpec.equals(that.goodsSpec)) {
                    return false;
                }
            }

            boolean this_present_unitId = this.isSetUnitId();
            boolean that_present_unitId = that.isSetUnitId();
            if (this_present_unitId || that_present_unitId) {
                if (!this_present_unitId || !that_present_unitId) {
                    return false;
                }

                if (!this.unitId.equals(that.unitId)) {
                    return false;
                }
            }

            boolean this_present_unitName = this.isSetUnitName();
            boolean that_present_unitName = that.isSetUnitName();
            if (this_present_unitName || that_present_unitName) {
                if (!this_present_unitName || !that_present_unitName) {
                    return false;
                }

                if (!this.unitName.equals(that.unitName)) {
                    return false;
                }
            }

            boolean this_present_categoryName = this.isSetCategoryName();
            boolean that_present_categoryName = that.isSetCategoryName();
            if (this_present_categoryName || that_present_categoryName) {
                if (!this_present_categoryName || !that_present_categoryName) {
                    return false;
                }

                if (!this.categoryName.equals(that.categoryName)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns 0, so objects that are equal always share a hash code, and hash
     * tables must rely on equals to tell entries apart.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by fields in id order, checking presence before value for each; a null other throws
     * NullPointerException at getClass.
     */
    public int compareTo(PreparationGoodsDetailSyncDTO other) {
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // instead of by their fields.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an unset field sorts first: an instance
            // with goodsId unset compares as -1 against one with it set.
            lastComparison = Boolean.valueOf(this.isSetGoodsId()).compareTo(other.isSetGoodsId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetGoodsId()) {
                    lastComparison = TBaseHelper.compareTo(this.goodsId, other.goodsId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Reached only when the goodsId flags match and, if set, the ids are equal; each
                // later field breaks ties the same way.
                lastComparison = Boolean.valueOf(this.isSetGoodsName()).compareTo(other.isSetGoodsName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetGoodsName()) {
                        lastComparison = TBaseHelper.compareTo(this.goodsName, other.goodsName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetGoodsCode()).compareTo(other.isSetGoodsCode());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetGoodsCode()) {
                            lastComparison = TBaseHelper.compareTo(this.goodsCode, other.goodsCode);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetGoodsSpec()).compareTo(other.isSetGoodsSpec());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetGoodsSpec()) {
                                lastComparison = TBaseHelper.compareTo(this.goodsSpec, other.goodsSpec);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetUnitId()).compareTo(other.isSetUnitId());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetUnitId()) {
                                    lastComparison = TBaseHelper.compareTo(this.unitId, other.unitId);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetUnitName()).compareTo(other.isSetUnitName());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetUnitName()) {
                                        lastComparison = TBaseHelper.compareTo(this.unitName, other.unitName);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetCategoryName()).compareTo(other.isSetCategoryName());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetCategoryName()) {
                                            lastComparison = TBaseHelper.compareTo(this.categoryName, other.categoryName);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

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

    /**
     * Returns null for ids outside 1 to 7, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the factory registered for the protocol's scheme class; only StandardScheme and
     * TupleScheme are in the map.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so a tuple protocol writes the bitset layout and other
     * protocols use the tagged layout.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every field, including goodsId when its flag is clear, and writes null for absent
     * strings.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PreparationGoodsDetailSyncDTO(");
        sb.append("goodsId:");
        sb.append(this.goodsId);
        sb.append(", ");
        sb.append("goodsName:");
        if (this.goodsName == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsName);
        }

        sb.append(", ");
        sb.append("goodsCode:");
        if (this.goodsCode == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsCode);
        }

        sb.append(", ");
        sb.append("goodsSpec:");
        if (this.goodsSpec == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsSpec);
        }

        sb.append(", ");
        sb.append("unitId:");
        if (this.unitId == null) {
            sb.append("null");
        } else {
            sb.append(this.unitId);
        }

        sb.append(", ");
        sb.append("unitName:");
        if (this.unitName == null) {
            sb.append("null");
        } else {
            sb.append(this.unitName);
        }

        sb.append(", ");
        sb.append("categoryName:");
        if (this.categoryName == null) {
            sb.append("null");
        } else {
            sb.append(this.categoryName);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check; both standard read and standard write
     * still call this hook.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the Thrift compact encoding rather than the default field layout;
     * a Thrift failure is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The default field restore is not invoked, so the object is rebuilt entirely from the compact
     * bytes.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Construction is skipped during deserialization, leaving the BitSet null; it must
            // exist before the reader calls setGoodsIdIsSet.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registered before any read or write can run, since class initialization completes first.
        schemes.put(StandardScheme.class, new PreparationGoodsDetailSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PreparationGoodsDetailSyncDTOTupleSchemeFactory());
        // EnumMap keeps the entries in _Fields declaration order; requirement byte 3 is Thrift's
        // default requirement, neither required nor optional.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(PreparationGoodsDetailSyncDTO._Fields.GOODS_ID, new FieldMetaData("goodsId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(PreparationGoodsDetailSyncDTO._Fields.GOODS_NAME, new FieldMetaData("goodsName", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PreparationGoodsDetailSyncDTO._Fields.GOODS_CODE, new FieldMetaData("goodsCode", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PreparationGoodsDetailSyncDTO._Fields.GOODS_SPEC, new FieldMetaData("goodsSpec", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PreparationGoodsDetailSyncDTO._Fields.UNIT_ID, new FieldMetaData("unitId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PreparationGoodsDetailSyncDTO._Fields.UNIT_NAME, new FieldMetaData("unitName", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PreparationGoodsDetailSyncDTO._Fields.CATEGORY_NAME, new FieldMetaData("categoryName", (byte)3, new FieldValueMetaData((byte)11)));
        // Wrapped as unmodifiable so callers of the public map cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes this struct's metadata available through FieldMetaData's global lookup by class.
        FieldMetaData.addStructMetaDataMap(PreparationGoodsDetailSyncDTO.class, metaDataMap);
    }

    /**
     * Creates a new tuple scheme instance for each read or write call.
     */
    private static class PreparationGoodsDetailSyncDTOTupleSchemeFactory implements SchemeFactory {
        private PreparationGoodsDetailSyncDTOTupleSchemeFactory() {
        }

        public PreparationGoodsDetailSyncDTOTupleScheme getScheme() {
            return new PreparationGoodsDetailSyncDTOTupleScheme();
        }
    }

    /**
     * Compact layout with no field ids or types: a presence bitmap followed by the present values
     * in fixed id order, so reader and writer must agree on the field list.
     */
    private static class PreparationGoodsDetailSyncDTOTupleScheme extends TupleScheme<PreparationGoodsDetailSyncDTO> {
        private PreparationGoodsDetailSyncDTOTupleScheme() {
        }

        /**
         * For example, with only goodsId and goodsName set, bits 0 and 1 are set, and the output
         * is the 7-bit map, then one i64, then one string.
         */
        public void write(TProtocol prot, PreparationGoodsDetailSyncDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetGoodsId()) {
                optionals.set(0);
            }

            if (struct.isSetGoodsName()) {
                optionals.set(1);
            }

            if (struct.isSetGoodsCode()) {
                optionals.set(2);
            }

            if (struct.isSetGoodsSpec()) {
                optionals.set(3);
            }

            if (struct.isSetUnitId()) {
                optionals.set(4);
            }

            if (struct.isSetUnitName()) {
                optionals.set(5);
            }

            if (struct.isSetCategoryName()) {
                optionals.set(6);
            }

            // The width of 7 must match readBitSet(7) on the reading side and the number of
            // fields, otherwise later values are misaligned.
            oprot.writeBitSet(optionals, 7);
            // Unlike the standard scheme, an unset goodsId is not written here, so it stays unset
            // after a round trip.
            if (struct.isSetGoodsId()) {
                oprot.writeI64(struct.goodsId);
            }

            if (struct.isSetGoodsName()) {
                oprot.writeString(struct.goodsName);
            }

            if (struct.isSetGoodsCode()) {
                oprot.writeString(struct.goodsCode);
            }

            if (struct.isSetGoodsSpec()) {
                oprot.writeString(struct.goodsSpec);
            }

            if (struct.isSetUnitId()) {
                oprot.writeString(struct.unitId);
            }

            if (struct.isSetUnitName()) {
                oprot.writeString(struct.unitName);
            }

            if (struct.isSetCategoryName()) {
                oprot.writeString(struct.categoryName);
            }

        }

        /**
         * Fields whose bit is clear are left untouched, so reading into a reused object keeps
         * their previous values.
         */
        public void read(TProtocol prot, PreparationGoodsDetailSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Values follow in the same order the writer emitted them, and each is read only if
            // its bit is set.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.goodsId = iprot.readI64();
                struct.setGoodsIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.goodsName = iprot.readString();
                struct.setGoodsNameIsSet(true);
            }

            if (incoming.get(2)) {
                struct.goodsCode = iprot.readString();
                struct.setGoodsCodeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.goodsSpec = iprot.readString();
                struct.setGoodsSpecIsSet(true);
            }

            if (incoming.get(4)) {
                struct.unitId = iprot.readString();
                struct.setUnitIdIsSet(true);
            }

            if (incoming.get(5)) {
                struct.unitName = iprot.readString();
                struct.setUnitNameIsSet(true);
            }

            if (incoming.get(6)) {
                struct.categoryName = iprot.readString();
                struct.setCategoryNameIsSet(true);
            }

        }
    }

    private static class PreparationGoodsDetailSyncDTOStandardSchemeFactory implements SchemeFactory {
        private PreparationGoodsDetailSyncDTOStandardSchemeFactory() {
        }

        public PreparationGoodsDetailSyncDTOStandardScheme getScheme() {
            return new PreparationGoodsDetailSyncDTOStandardScheme();
        }
    }

    /**
     * Tagged layout in which each value carries its field id and type, so readers can skip fields
     * they do not know.
     */
    private static class PreparationGoodsDetailSyncDTOStandardScheme extends StandardScheme<PreparationGoodsDetailSyncDTO> {
        private PreparationGoodsDetailSyncDTOStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker; the object is not cleared first, so
         * absent fields keep any earlier values.
         */
        public void read(TProtocol iprot, PreparationGoodsDetailSyncDTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker that ends the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // The expected type is checked for each id; a mismatched type is skipped rather
                // than raising an error, leaving that field as it was.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.goodsId = iprot.readI64();
                            struct.setGoodsIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.goodsName = iprot.readString();
                            struct.setGoodsNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.goodsCode = iprot.readString();
                            struct.setGoodsCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.goodsSpec = iprot.readString();
                            struct.setGoodsSpecIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 11) {
                            struct.unitId = iprot.readString();
                            struct.setUnitIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.unitName = iprot.readString();
                            struct.setUnitNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 11) {
                            struct.categoryName = iprot.readString();
                            struct.setCategoryNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, such as fields added by a newer writer, are skipped, which
                    // keeps older readers compatible.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, whether read or skipped, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes fields in id order and ends with a stop marker that the reader's loop waits for.
         */
        public void write(TProtocol oprot, PreparationGoodsDetailSyncDTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PreparationGoodsDetailSyncDTO.STRUCT_DESC);
            // goodsId is written on every call, even with its flag clear, so a reader always sees
            // it as set, with value 0 when never assigned.
            oprot.writeFieldBegin(PreparationGoodsDetailSyncDTO.GOODS_ID_FIELD_DESC);
            oprot.writeI64(struct.goodsId);
            oprot.writeFieldEnd();
            // Null strings are omitted entirely, so the reader leaves them null and they stay
            // unset across a round trip.
            if (struct.goodsName != null) {
                oprot.writeFieldBegin(PreparationGoodsDetailSyncDTO.GOODS_NAME_FIELD_DESC);
                oprot.writeString(struct.goodsName);
                oprot.writeFieldEnd();
            }

            if (struct.goodsCode != null) {
                oprot.writeFieldBegin(PreparationGoodsDetailSyncDTO.GOODS_CODE_FIELD_DESC);
                oprot.writeString(struct.goodsCode);
                oprot.writeFieldEnd();
            }

            if (struct.goodsSpec != null) {
                oprot.writeFieldBegin(PreparationGoodsDetailSyncDTO.GOODS_SPEC_FIELD_DESC);
                oprot.writeString(struct.goodsSpec);
                oprot.writeFieldEnd();
            }

            if (struct.unitId != null) {
                oprot.writeFieldBegin(PreparationGoodsDetailSyncDTO.UNIT_ID_FIELD_DESC);
                oprot.writeString(struct.unitId);
                oprot.writeFieldEnd();
            }

            if (struct.unitName != null) {
                oprot.writeFieldBegin(PreparationGoodsDetailSyncDTO.UNIT_NAME_FIELD_DESC);
                oprot.writeString(struct.unitName);
                oprot.writeFieldEnd();
            }

            if (struct.categoryName != null) {
                oprot.writeFieldBegin(PreparationGoodsDetailSyncDTO.CATEGORY_NAME_FIELD_DESC);
                oprot.writeString(struct.categoryName);
                oprot.writeFieldEnd();
            }

            // Without the stop marker the reader's loop would run on into following data.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps Thrift field ids and names to struct fields; the ids must match the descriptors and the
     * read switch.
     */
    public static enum _Fields implements TFieldIdEnum {
        GOODS_ID((short)1, "goodsId"),
        GOODS_NAME((short)2, "goodsName"),
        GOODS_CODE((short)3, "goodsCode"),
        GOODS_SPEC((short)4, "goodsSpec"),
        UNIT_ID((short)5, "unitId"),
        UNIT_NAME((short)6, "unitName"),
        CATEGORY_NAME((short)7, "categoryName");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Uses a switch instead of a map; an id outside 1 to 7 yields null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return GOODS_ID;
                case 2:
                    return GOODS_NAME;
                case 3:
                    return GOODS_CODE;
                case 4:
                    return GOODS_SPEC;
                case 5:
                    return UNIT_ID;
                case 6:
                    return UNIT_NAME;
                case 7:
                    return CATEGORY_NAME;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException, for example id 8 gives
         * "Field 8 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact Thrift field name such as "goodsId"; enum constant names like GOODS_ID
         * and unknown names return null.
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
            // Runs after the constants and the byName map are created, since enum static
            // initializers run in textual order, so the map is ready to fill.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
