/*
 * Holds a seven-field Thrift struct (a long id, two int fields and four strings) and moves it
 * between Java objects and Thrift protocols. Presence of the three primitive fields is tracked in
 * a private BitSet, while each string counts as present exactly when it is non-null; accessors,
 * equals, compareTo and both wire schemes all check presence through the isSet methods. read and
 * write look up a scheme factory in a static map by the protocol's scheme class, so the tagged
 * standard encoding and the compact tuple encoding work on the same state. Java serialization is
 * routed through the compact protocol by writeObject and readObject. The _Fields enum links wire
 * ids, names and constants for the field-generic get, set and metadata methods.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee.cud;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ServiceFeeTax implements Serializable, Cloneable, TBase<ServiceFeeTax, ServiceFeeTax._Fields> {
    /**
     * Bit positions inside bits for the primitive fields. The accessors below use the literals 0,
     * 1 and 2 directly, so these positions and those literals must stay in step.
     */
    private static final int __ID_ISSET_ID = 0;
    private static final int __LATESTTAXRATE_ISSET_ID = 1;
    private static final int __TAXFREE_ISSET_ID = 2;
    /**
     * Descriptors used only by the standard scheme's write. Each id matches its _Fields constant,
     * and each type code matches the read call paired with it in the standard read, e.g. id 1 with
     * code 10 is read by readI64.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeTax");
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
    private static final TField LATEST_TAX_RATE_FIELD_DESC = new TField("latestTaxRate", (byte) 8, (short) 2);
    private static final TField TAX_RATE_DESC_FIELD_DESC = new TField("taxRateDesc", (byte) 11, (short) 3);
    private static final TField TAX_RATE_UUID_FIELD_DESC = new TField("taxRateUuid", (byte) 11, (short) 4);
    private static final TField TAX_CATEGORY_NAME_FIELD_DESC = new TField("taxCategoryName", (byte) 11, (short) 5);
    private static final TField TAX_ITEM_CODE_FIELD_DESC = new TField("taxItemCode", (byte) 11, (short) 6);
    private static final TField TAX_FREE_FIELD_DESC = new TField("taxFree", (byte) 8, (short) 7);
    /**
     * Keyed by the scheme class a protocol reports and filled in the static block; read and write
     * fetch a new scheme from here on every call, so a protocol must report StandardScheme or
     * TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Read-only per-field metadata built in the static block and also registered with
     * FieldMetaData, so Thrift utilities can find it by this class.
     */
    public static final Map<ServiceFeeTax._Fields, FieldMetaData> metaDataMap;
    public long id;
    public int latestTaxRate;
    public String taxRateDesc;
    public String taxRateUuid;
    public String taxCategoryName;
    public String taxItemCode;
    public int taxFree;
    /**
     * Presence flags for id, latestTaxRate and taxFree at positions 0, 1 and 2; the strings need
     * none because null means absent. It must exist before any accessor runs, which is why the
     * constructors and readObject all allocate it.
     */
    private BitSet bits;

    /**
     * Checks nothing, so both schemes accept any mix of present and absent fields; the standard
     * read calls it after the stop field and the standard write before writing anything.
     */
    public void validate() throws TException {
    }

    /**
     * Field identifiers shared by getFieldValue, setFieldValue, isSet and metaDataMap; each
     * constant pairs the wire id with the name that findByName looks up.
     */
    public static enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        LATEST_TAX_RATE((short) 2, "latestTaxRate"),
        TAX_RATE_DESC((short) 3, "taxRateDesc"),
        TAX_RATE_UUID((short) 4, "taxRateUuid"),
        TAX_CATEGORY_NAME((short) 5, "taxCategoryName"),
        TAX_ITEM_CODE((short) 6, "taxItemCode"),
        TAX_FREE((short) 7, "taxFree");
        /**
         * Name-to-constant index filled once by the static block below from every enum value;
         * findByName returns null for any name not in it.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps wire ids 1 to 7 to constants and returns null for anything else, which lets callers
         * treat an unknown id as something to skip rather than an error.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ID;
                case 2:
                    return LATEST_TAX_RATE;
                case 3:
                    return TAX_RATE_DESC;
                case 4:
                    return TAX_RATE_UUID;
                case 5:
                    return TAX_CATEGORY_NAME;
                case 6:
                    return TAX_ITEM_CODE;
                case 7:
                    return TAX_FREE;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an exception, e.g. id 8 throws
         * IllegalArgumentException with "Field 8 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short _thriftId, String _fieldName) {
            this._thriftId = _thriftId;
            this._fieldName = _fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }


    /**
     * Starts with all three presence bits clear and every field at its Java default, so isSet is
     * false for every field until a setter or a read fills it.
     */
    public ServiceFeeTax() {
        this.bits = new BitSet(3);
    }

    /**
     * Marks the three primitives present unconditionally, while each string counts as present only
     * if the argument passed for it is non-null.
     */
    public ServiceFeeTax(long id, int latestTaxRate, String taxRateDesc, String taxRateUuid, String taxCategoryName, String taxItemCode, int taxFree) {
        this();
        this.id = id;
        this.setIdIsSet(true);
        this.latestTaxRate = latestTaxRate;
        this.setLatestTaxRateIsSet(true);
        this.taxRateDesc = taxRateDesc;
        this.taxRateUuid = taxRateUuid;
        this.taxCategoryName = taxCategoryName;
        this.taxItemCode = taxItemCode;
        this.taxFree = taxFree;
        this.setTaxFreeIsSet(true);
    }

    /**
     * Copies the presence bits by OR into a fresh cleared BitSet, so the copy never shares the
     * other object's bit storage. Primitives are copied whatever their bits say; strings share the
     * reference, and since String is immutable in Java the copy cannot be changed through the
     * original.
     */
    public ServiceFeeTax(ServiceFeeTax other) {
        this.bits = new BitSet(3);
        this.bits.clear();
        this.bits.or(other.bits);
        this.id = other.id;
        this.latestTaxRate = other.latestTaxRate;
        if (other.isSetTaxRateDesc()) {
            this.taxRateDesc = other.taxRateDesc;
        }

        if (other.isSetTaxRateUuid()) {
            this.taxRateUuid = other.taxRateUuid;
        }

        if (other.isSetTaxCategoryName()) {
            this.taxCategoryName = other.taxCategoryName;
        }

        if (other.isSetTaxItemCode()) {
            this.taxItemCode = other.taxItemCode;
        }

        this.taxFree = other.taxFree;
    }

    /**
     * Same as the copy constructor; with only primitives and strings there are no nested structs
     * to copy further.
     */
    public ServiceFeeTax deepCopy() {
        return new ServiceFeeTax(this);
    }

    /**
     * Unlike the unset methods, resets values as well as presence, so afterwards every field reads
     * as 0 or null and every isSet call returns false.
     */
    public void clear() {
        this.setIdIsSet(false);
        this.id = 0L;
        this.setLatestTaxRateIsSet(false);
        this.latestTaxRate = 0;
        this.taxRateDesc = null;
        this.taxRateUuid = null;
        this.taxCategoryName = null;
        this.taxItemCode = null;
        this.setTaxFreeIsSet(false);
        this.taxFree = 0;
    }

    public long getId() {
        return this.id;
    }

    public ServiceFeeTax setId(long id) {
        this.id = id;
        this.setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; id keeps its old value, so getId, getFieldValue, toString and
     * the standard scheme's write, which sends id without checking the bit, still see it.
     */
    public void unsetId() {
        this.bits.clear(0);
    }

    public boolean isSetId() {
        return this.bits.get(0);
    }

    /**
     * The schemes call this after assigning the field directly instead of going through setId.
     */
    public void setIdIsSet(boolean set) {
        this.bits.set(0, set);
    }

    public int getLatestTaxRate() {
        return this.latestTaxRate;
    }

    public ServiceFeeTax setLatestTaxRate(int latestTaxRate) {
        this.latestTaxRate = latestTaxRate;
        this.setLatestTaxRateIsSet(true);
        return this;
    }

    /**
     * As with unsetId, the stored value stays and only bit 1 is cleared.
     */
    public void unsetLatestTaxRate() {
        this.bits.clear(1);
    }

    public boolean isSetLatestTaxRate() {
        return this.bits.get(1);
    }

    public void setLatestTaxRateIsSet(boolean set) {
        this.bits.set(1, set);
    }

    public String getTaxRateDesc() {
        return this.taxRateDesc;
    }

    public ServiceFeeTax setTaxRateDesc(String taxRateDesc) {
        this.taxRateDesc = taxRateDesc;
        return this;
    }

    public void unsetTaxRateDesc() {
        this.taxRateDesc = null;
    }

    /**
     * Presence of the string fields is derived from the value alone, so setting an empty string
     * still counts as present.
     */
    public boolean isSetTaxRateDesc() {
        return this.taxRateDesc != null;
    }

    /**
     * Only false has an effect, clearing the string; true changes nothing because presence follows
     * from a non-null value, so the schemes' calls with true after a read are no-ops.
     */
    public void setTaxRateDescIsSet(boolean set) {
        if (!set) {
            this.taxRateDesc = null;
        }
    }

    public String getTaxRateUuid() {
        return this.taxRateUuid;
    }

    public ServiceFeeTax setTaxRateUuid(String taxRateUuid) {
        this.taxRateUuid = taxRateUuid;
        return this;
    }

    public void unsetTaxRateUuid() {
        this.taxRateUuid = null;
    }

    public boolean isSetTaxRateUuid() {
        return this.taxRateUuid != null;
    }

    public void setTaxRateUuidIsSet(boolean set) {
        if (!set) {
            this.taxRateUuid = null;
        }
    }

    public String getTaxCategoryName() {
        return this.taxCategoryName;
    }

    public ServiceFeeTax setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
        return this;
    }

    public void unsetTaxCategoryName() {
        this.taxCategoryName = null;
    }

    public boolean isSetTaxCategoryName() {
        return this.taxCategoryName != null;
    }

    public void setTaxCategoryNameIsSet(boolean set) {
        if (!set) {
            this.taxCategoryName = null;
        }
    }

    public String getTaxItemCode() {
        return this.taxItemCode;
    }

    public ServiceFeeTax setTaxItemCode(String taxItemCode) {
        this.taxItemCode = taxItemCode;
        return this;
    }

    public void unsetTaxItemCode() {
        this.taxItemCode = null;
    }

    public boolean isSetTaxItemCode() {
        return this.taxItemCode != null;
    }

    public void setTaxItemCodeIsSet(boolean set) {
        if (!set) {
            this.taxItemCode = null;
        }
    }

    public int getTaxFree() {
        return this.taxFree;
    }

    public ServiceFeeTax setTaxFree(int taxFree) {
        this.taxFree = taxFree;
        this.setTaxFreeIsSet(true);
        return this;
    }

    /**
     * As with unsetId, the stored value stays and only bit 2 is cleared.
     */
    public void unsetTaxFree() {
        this.bits.clear(2);
    }

    public boolean isSetTaxFree() {
        return this.bits.get(2);
    }

    public void setTaxFreeIsSet(boolean set) {
        this.bits.set(2, set);
    }

    /**
     * A null value unsets the field; any other value must have the boxed type of the field: Long
     * for ID, Integer for LATEST_TAX_RATE and TAX_FREE, String for the rest. Passing Integer 5 for
     * ID throws ClassCastException at the cast, and a null field throws NullPointerException from
     * the switch.
     */
    public void setFieldValue(ServiceFeeTax._Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    this.unsetId();
                } else {
                    this.setId((Long) value);
                }
                break;
            case LATEST_TAX_RATE:
                if (value == null) {
                    this.unsetLatestTaxRate();
                } else {
                    this.setLatestTaxRate((Integer) value);
                }
                break;
            case TAX_RATE_DESC:
                if (value == null) {
                    this.unsetTaxRateDesc();
                } else {
                    this.setTaxRateDesc((String) value);
                }
                break;
            case TAX_RATE_UUID:
                if (value == null) {
                    this.unsetTaxRateUuid();
                } else {
                    this.setTaxRateUuid((String) value);
                }
                break;
            case TAX_CATEGORY_NAME:
                if (value == null) {
                    this.unsetTaxCategoryName();
                } else {
                    this.setTaxCategoryName((String) value);
                }
                break;
            case TAX_ITEM_CODE:
                if (value == null) {
                    this.unsetTaxItemCode();
                } else {
                    this.setTaxItemCode((String) value);
                }
                break;
            case TAX_FREE:
                if (value == null) {
                    this.unsetTaxFree();
                } else {
                    this.setTaxFree((Integer) value);
                }
        }

    }

    /**
     * Primitive fields come back boxed even when unset, e.g. 0L for ID after clear(), so callers
     * must use isSet to tell an absent field from a zero. A null field throws NullPointerException
     * from the switch.
     */
    public Object getFieldValue(ServiceFeeTax._Fields field) {
        switch (field) {
            case ID:
                return this.getId();
            case LATEST_TAX_RATE:
                return this.getLatestTaxRate();
            case TAX_RATE_DESC:
                return this.getTaxRateDesc();
            case TAX_RATE_UUID:
                return this.getTaxRateUuid();
            case TAX_CATEGORY_NAME:
                return this.getTaxCategoryName();
            case TAX_ITEM_CODE:
                return this.getTaxItemCode();
            case TAX_FREE:
                return this.getTaxFree();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, rejects a null field explicitly with IllegalArgumentException before
     * the switch.
     */
    public boolean isSet(ServiceFeeTax._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ID:
                    return this.isSetId();
                case LATEST_TAX_RATE:
                    return this.isSetLatestTaxRate();
                case TAX_RATE_DESC:
                    return this.isSetTaxRateDesc();
                case TAX_RATE_UUID:
                    return this.isSetTaxRateUuid();
                case TAX_CATEGORY_NAME:
                    return this.isSetTaxCategoryName();
                case TAX_ITEM_CODE:
                    return this.isSetTaxItemCode();
                case TAX_FREE:
                    return this.isSetTaxFree();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is null or not a ServiceFeeTax is unequal; otherwise the typed overload
     * decides.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ServiceFeeTax ? this.equals((ServiceFeeTax) that) : false;
        }
    }

    /**
     * The primitives are compared by value alone, ignoring their presence bits, so an unset id of
     * 0 equals a set id of 0. Each string must be absent on both sides, or present on both and
     * equal by String.equals; present on only one side makes the objects unequal.
     */
    public boolean equals(ServiceFeeTax that) {
        if (that == null) {
            return false;
        } else {
            if (this.id != that.id) {
                return false;
            }

            if (this.latestTaxRate != that.latestTaxRate) {
                return false;
            }

            boolean this_present_taxRateDesc = this.isSetTaxRateDesc();
            boolean that_present_taxRateDesc = that.isSetTaxRateDesc();
            if (this_present_taxRateDesc || that_present_taxRateDesc) {
                if (!this_present_taxRateDesc || !that_present_taxRateDesc) {
                    return false;
                }

                if (!this.taxRateDesc.equals(that.taxRateDesc)) {
                    return false;
                }
            }

            boolean this_present_taxRateUuid = this.isSetTaxRateUuid();
            boolean that_present_taxRateUuid = that.isSetTaxRateUuid();
            if (this_present_taxRateUuid || that_present_taxRateUuid) {
                if (!this_present_taxRateUuid || !that_present_taxRateUuid) {
                    return false;
                }

                if (!this.taxRateUuid.equals(that.taxRateUuid)) {
                    return false;
                }
            }

            boolean this_present_taxCategoryName = this.isSetTaxCategoryName();
            boolean that_present_taxCategoryName = that.isSetTaxCategoryName();
            if (this_present_taxCategoryName || that_present_taxCategoryName) {
                if (!this_present_taxCategoryName || !that_present_taxCategoryName) {
                    return false;
                }

                if (!this.taxCategoryName.equals(that.taxCategoryName)) {
                    return false;
                }
            }

            boolean this_present_taxItemCode = this.isSetTaxItemCode();
            boolean that_present_taxItemCode = that.isSetTaxItemCode();
            if (this_present_taxItemCode || that_present_taxItemCode) {
                if (!this_present_taxItemCode || !that_present_taxItemCode) {
                    return false;
                }

                if (!this.taxItemCode.equals(that.taxItemCode)) {
                    return false;
                }
            }

            if (this.taxFree != that.taxFree) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in wire-id order. For each field presence is compared first, and since
     * Boolean ordering puts false before true an absent field sorts before a present one; values
     * are compared only when both sides have the field. Example: this has id unset and other has
     * id 7, so the result is -1 without looking further. Unlike equals, presence of the primitives
     * counts here, so two objects with id 0, one set and one not, are equal yet compare as
     * nonzero. other must be non-null.
     */
    public int compareTo(ServiceFeeTax other) {
        // Objects of different runtime classes are ordered by class name instead of by field
        // values.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetId()).compareTo(other.isSetId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetId()) {
                    lastComparison = TBaseHelper.compareTo(this.id, other.id);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetLatestTaxRate()).compareTo(other.isSetLatestTaxRate());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetLatestTaxRate()) {
                        lastComparison = TBaseHelper.compareTo(this.latestTaxRate, other.latestTaxRate);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTaxRateDesc()).compareTo(other.isSetTaxRateDesc());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetTaxRateDesc()) {
                            lastComparison = TBaseHelper.compareTo(this.taxRateDesc, other.taxRateDesc);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetTaxRateUuid()).compareTo(other.isSetTaxRateUuid());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetTaxRateUuid()) {
                                lastComparison = TBaseHelper.compareTo(this.taxRateUuid, other.taxRateUuid);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetTaxCategoryName()).compareTo(other.isSetTaxCategoryName());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetTaxCategoryName()) {
                                    lastComparison = TBaseHelper.compareTo(this.taxCategoryName, other.taxCategoryName);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetTaxItemCode()).compareTo(other.isSetTaxItemCode());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetTaxItemCode()) {
                                        lastComparison = TBaseHelper.compareTo(this.taxItemCode, other.taxItemCode);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetTaxFree()).compareTo(other.isSetTaxFree());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetTaxFree()) {
                                            lastComparison = TBaseHelper.compareTo(this.taxFree, other.taxFree);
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
     * Returns null for ids outside 1 to 7, like findByThriftId.
     */
    public ServiceFeeTax._Fields fieldForId(int fieldId) {
        return ServiceFeeTax._Fields.findByThriftId(fieldId);
    }

    /**
     * Fields absent from the input keep whatever values and presence bits this object already had,
     * because nothing is cleared before reading; call clear() first to reuse an instance.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Which encoding is produced depends only on the protocol's scheme class, not on anything
     * stored in this object.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Primitives are printed whatever their presence bits, so an unset field and a zero look the
     * same; a null string prints as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceFeeTax(");
        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");

        sb.append("latestTaxRate:");
        sb.append(this.latestTaxRate);
        sb.append(", ");

        sb.append("taxRateDesc:");
        if (this.taxRateDesc == null) {
            sb.append("null");
        } else {
            sb.append(this.taxRateDesc);
        }

        sb.append(", ");

        sb.append("taxRateUuid:");
        if (this.taxRateUuid == null) {
            sb.append("null");
        } else {
            sb.append(this.taxRateUuid);
        }

        sb.append(", ");

        sb.append("taxCategoryName:");
        if (this.taxCategoryName == null) {
            sb.append("null");
        } else {
            sb.append(this.taxCategoryName);
        }

        sb.append(", ");

        sb.append("taxItemCode:");
        if (this.taxItemCode == null) {
            sb.append("null");
        } else {
            sb.append(this.taxItemCode);
        }

        sb.append(", ");

        sb.append("taxFree:");
        sb.append(this.taxFree);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization writes the compact Thrift encoding through write instead of default field
     * serialization, so bits is never put in the stream; a TException is wrapped in IOException to
     * fit the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, and the stream holds no default
     * fields, so bits would stay null unless allocated here before read sets presence bits. BitSet
     * grows on demand, so an initial size of 1 still holds positions 0 to 2.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.bits = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory per scheme class, then builds the metadata map with value type
        // codes matching the field descriptors: 10 for id, 8 for the two int fields and 11 for the
        // four strings.
        schemes.put(StandardScheme.class, new ServiceFeeTax.ServiceFeeTaxStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceFeeTax.ServiceFeeTaxTupleSchemeFactory());
        Map<ServiceFeeTax._Fields, FieldMetaData> tmpMap = new EnumMap(ServiceFeeTax._Fields.class);
        tmpMap.put(ServiceFeeTax._Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(ServiceFeeTax._Fields.LATEST_TAX_RATE, new FieldMetaData("latestTaxRate", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ServiceFeeTax._Fields.TAX_RATE_DESC, new FieldMetaData("taxRateDesc", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ServiceFeeTax._Fields.TAX_RATE_UUID, new FieldMetaData("taxRateUuid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ServiceFeeTax._Fields.TAX_CATEGORY_NAME, new FieldMetaData("taxCategoryName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ServiceFeeTax._Fields.TAX_ITEM_CODE, new FieldMetaData("taxItemCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ServiceFeeTax._Fields.TAX_FREE, new FieldMetaData("taxFree", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Wrapped read-only so callers cannot alter the shared metadata through metaDataMap.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceFeeTax.class, metaDataMap);
    }

    /**
     * Each getScheme call returns a new scheme object; the schemes hold no state, so instances are
     * interchangeable.
     */
    private static class ServiceFeeTaxTupleSchemeFactory implements SchemeFactory {
        private ServiceFeeTaxTupleSchemeFactory() {
        }

        public ServiceFeeTax.ServiceFeeTaxTupleScheme getScheme() {
            return new ServiceFeeTax.ServiceFeeTaxTupleScheme();
        }
    }

    private static class ServiceFeeTaxStandardSchemeFactory implements SchemeFactory {
        private ServiceFeeTaxStandardSchemeFactory() {
        }

        public ServiceFeeTax.ServiceFeeTaxStandardScheme getScheme() {
            return new ServiceFeeTax.ServiceFeeTaxStandardScheme();
        }
    }

    /**
     * Compact encoding with no field ids or type codes on the wire, so writer and reader must
     * agree on field order and field count.
     */
    private static class ServiceFeeTaxTupleScheme extends TupleScheme<ServiceFeeTax> {
        private ServiceFeeTaxTupleScheme() {
        }

        /**
         * Writes a 7-bit presence mask first, then only the present values in wire-id order.
         * Example: with only id and taxRateDesc present, bits 0 and 2 are set, followed by one i64
         * and one string.
         */
        public void write(TProtocol prot, ServiceFeeTax struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Built from the isSet methods, so a primitive whose bit was cleared is left out even
            // though it still holds a value.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }

            if (struct.isSetLatestTaxRate()) {
                optionals.set(1);
            }

            if (struct.isSetTaxRateDesc()) {
                optionals.set(2);
            }

            if (struct.isSetTaxRateUuid()) {
                optionals.set(3);
            }

            if (struct.isSetTaxCategoryName()) {
                optionals.set(4);
            }

            if (struct.isSetTaxItemCode()) {
                optionals.set(5);
            }

            if (struct.isSetTaxFree()) {
                optionals.set(6);
            }

            // The 7 is the number of fields; it must match readBitSet(7) in read, or every later
            // value would be read at the wrong position.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }

            if (struct.isSetLatestTaxRate()) {
                oprot.writeI32(struct.latestTaxRate);
            }

            if (struct.isSetTaxRateDesc()) {
                oprot.writeString(struct.taxRateDesc);
            }

            if (struct.isSetTaxRateUuid()) {
                oprot.writeString(struct.taxRateUuid);
            }

            if (struct.isSetTaxCategoryName()) {
                oprot.writeString(struct.taxCategoryName);
            }

            if (struct.isSetTaxItemCode()) {
                oprot.writeString(struct.taxItemCode);
            }

            if (struct.isSetTaxFree()) {
                oprot.writeI32(struct.taxFree);
            }

        }

        /**
         * Mirrors write: reads the 7-bit mask, then one value for each set bit in the same order;
         * fields whose bit is clear keep their current values.
         */
        public void read(TProtocol prot, ServiceFeeTax struct) throws TException {
            // The cast is only reached for protocols reporting TupleScheme, since read and write
            // pick this scheme by that class.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.latestTaxRate = iprot.readI32();
                struct.setLatestTaxRateIsSet(true);
            }

            if (incoming.get(2)) {
                struct.taxRateDesc = iprot.readString();
                struct.setTaxRateDescIsSet(true);
            }

            if (incoming.get(3)) {
                struct.taxRateUuid = iprot.readString();
                struct.setTaxRateUuidIsSet(true);
            }

            if (incoming.get(4)) {
                struct.taxCategoryName = iprot.readString();
                struct.setTaxCategoryNameIsSet(true);
            }

            if (incoming.get(5)) {
                struct.taxItemCode = iprot.readString();
                struct.setTaxItemCodeIsSet(true);
            }

            if (incoming.get(6)) {
                struct.taxFree = iprot.readI32();
                struct.setTaxFreeIsSet(true);
            }

        }
    }

    private static class ServiceFeeTaxStandardScheme extends StandardScheme<ServiceFeeTax> {
        private ServiceFeeTaxStandardScheme() {
        }

        /**
         * Reads tagged fields one by one until the stop field. A field whose id is unknown, or
         * whose type code differs from the one expected for that id, is skipped, so input from
         * peers with extra fields or changed types still parses.
         */
        public void read(TProtocol iprot, ServiceFeeTax struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();

            while (true) {
                schemeField = iprot.readFieldBegin();
                // The stop marker has type 0 and ends the struct; readStructEnd must come before
                // validate so the protocol leaves the struct cleanly.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            // Skipping consumes the whole unexpected value so the next
                            // readFieldBegin starts at the following field header.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.latestTaxRate = iprot.readI32();
                            struct.setLatestTaxRateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.taxRateDesc = iprot.readString();
                            struct.setTaxRateDescIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.taxRateUuid = iprot.readString();
                            struct.setTaxRateUuidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 11) {
                            struct.taxCategoryName = iprot.readString();
                            struct.setTaxCategoryNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.taxItemCode = iprot.readString();
                            struct.setTaxItemCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 8) {
                            struct.taxFree = iprot.readI32();
                            struct.setTaxFreeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, including skipped ones, to keep the protocol's field
                // nesting balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes id, latestTaxRate and taxFree whatever their presence bits, but writes
         * each string only when non-null. Example: after clear(), the output holds id 0,
         * latestTaxRate 0 and taxFree 0 with no strings, and reading it back marks all three
         * primitives present.
         */
        public void write(TProtocol oprot, ServiceFeeTax struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ServiceFeeTax.STRUCT_DESC);
            oprot.writeFieldBegin(ServiceFeeTax.ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ServiceFeeTax.LATEST_TAX_RATE_FIELD_DESC);
            oprot.writeI32(struct.latestTaxRate);
            oprot.writeFieldEnd();
            if (struct.taxRateDesc != null) {
                oprot.writeFieldBegin(ServiceFeeTax.TAX_RATE_DESC_FIELD_DESC);
                oprot.writeString(struct.taxRateDesc);
                oprot.writeFieldEnd();
            }

            if (struct.taxRateUuid != null) {
                oprot.writeFieldBegin(ServiceFeeTax.TAX_RATE_UUID_FIELD_DESC);
                oprot.writeString(struct.taxRateUuid);
                oprot.writeFieldEnd();
            }

            if (struct.taxCategoryName != null) {
                oprot.writeFieldBegin(ServiceFeeTax.TAX_CATEGORY_NAME_FIELD_DESC);
                oprot.writeString(struct.taxCategoryName);
                oprot.writeFieldEnd();
            }

            if (struct.taxItemCode != null) {
                oprot.writeFieldBegin(ServiceFeeTax.TAX_ITEM_CODE_FIELD_DESC);
                oprot.writeString(struct.taxItemCode);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(ServiceFeeTax.TAX_FREE_FIELD_DESC);
            oprot.writeI32(struct.taxFree);
            oprot.writeFieldEnd();
            // The stop field is what ends the reader's field loop; without it the standard read
            // would keep consuming the following bytes as fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

}
