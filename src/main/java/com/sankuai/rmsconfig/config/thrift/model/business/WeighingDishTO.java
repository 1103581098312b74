/*
 * Holds a record of two sets of long ids, an int switch and a string weight, and converts it to
 * and from Apache Thrift protocols. The read and write methods take the protocol's scheme class,
 * look it up in the static schemes map, and hand the work to one of two encodings. One is a
 * standard scheme that tags each field; the other is a compact tuple scheme that starts with a
 * presence bitmap. A reference field counts as present exactly when it is non-null, while the
 * primitive switch keeps its presence in one bit of __isset_bit_vector. Setters, unset methods,
 * clear, the copy constructor and both readers keep that bit in step. Java serialization is routed
 * through the same write and read, using TCompactProtocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TTupleProtocol;

public class WeighingDishTO implements Serializable, Cloneable, org.apache.thrift.TBase<WeighingDishTO, WeighingDishTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard writer; the tuple scheme writes no
     * struct header.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("WeighingDishTO");

    /**
     * Each descriptor pairs a wire name with a Thrift type code (14 set, 8 i32, 11 string) and a
     * field id. Ids 1 to 4 must match findByThriftId and the case labels in the standard reader,
     * or fields will be skipped on read.
     */
    private static final org.apache.thrift.protocol.TField WEIGHING_PRICING_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("weighingPricingId", (byte) 14, (short)1);
    private static final org.apache.thrift.protocol.TField EXTRA_CHARGEABLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("extraChargeableId", (byte) 14, (short)2);
    private static final org.apache.thrift.protocol.TField SOFTWARE_DE_PEEL_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("softwareDePeelSwitch", (byte) 8, (short)3);
    private static final org.apache.thrift.protocol.TField DE_PEEL_WEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("dePeelWeight", (byte) 11, (short)4);

    /**
     * Keyed by scheme class; read and write look up the protocol's getScheme() here, so only the
     * standard and tuple scheme classes have a factory.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * Presence of each reference field is its nullness, so assigning null to a public field
     * directly is the same as unsetting it.
     */
    public Set<Long> weighingPricingId;
    public Set<Long> extraChargeableId;
    /**
     * A primitive cannot be null, so 0 cannot mean absent; presence lives in __isset_bit_vector
     * instead. Assigning this public field directly does not mark it set, so the tuple writer
     * would then omit it.
     */
    public int softwareDePeelSwitch;
    public String dePeelWeight;

    /**
     * Maps each field to its Thrift id and wire name; used for generic access through
     * setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        WEIGHING_PRICING_ID((short)1, "weighingPricingId"),
        EXTRA_CHARGEABLE_ID((short)2, "extraChargeableId"),
        SOFTWARE_DE_PEEL_SWITCH((short)3, "softwareDePeelSwitch"),
        DE_PEEL_WEIGHT((short)4, "dePeelWeight");

        /**
         * Filled once by the static block from every constant, keyed by wire name; findByName
         * returns null for a name not in it.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null rather than throwing for an unknown id, so callers such as fieldForId must
         * check the result.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return WEIGHING_PRICING_ID;
                case 2:
                    return EXTRA_CHARGEABLE_ID;
                case 3:
                    return SOFTWARE_DE_PEEL_SWITCH;
                case 4:
                    return DE_PEEL_WEIGHT;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 5 raises
         * IllegalArgumentException instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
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
     * Bit index for the switch's presence flag; it is the only primitive field, so one bit is
     * enough.
     */
    private static final int __SOFTWAREDEPEELSWITCH_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Per-field metadata: wire name, requirement type 3 (default, neither required nor optional)
     * and value type. The two id fields are declared as sets (14) of i64 (10).
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.WEIGHING_PRICING_ID, new org.apache.thrift.meta_data.FieldMetaData("weighingPricingId", (byte) 3, 
            new org.apache.thrift.meta_data.SetMetaData((byte) 14, 
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.EXTRA_CHARGEABLE_ID, new org.apache.thrift.meta_data.FieldMetaData("extraChargeableId", (byte) 3, 
            new org.apache.thrift.meta_data.SetMetaData((byte) 14, 
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.SOFTWARE_DE_PEEL_SWITCH, new org.apache.thrift.meta_data.FieldMetaData("softwareDePeelSwitch", (byte) 3, 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DE_PEEL_WEIGHT, new org.apache.thrift.meta_data.FieldMetaData("dePeelWeight", (byte) 3, 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        // The map is published read-only and registered with FieldMetaData under this class, so
        // generic Thrift code can look up the field types by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(WeighingDishTO.class, metaDataMap);
    }

    public WeighingDishTO() {
    }

    /**
     * Marks the switch present even when the value passed is 0. The two sets are stored as given,
     * so later changes the caller makes to them show through this object.
     */
    public WeighingDishTO(
      Set<Long> weighingPricingId,
      Set<Long> extraChargeableId,
      int softwareDePeelSwitch,
      String dePeelWeight)
    {
        this();
        this.weighingPricingId = weighingPricingId;
        this.extraChargeableId = extraChargeableId;
        this.softwareDePeelSwitch = softwareDePeelSwitch;
        setSoftwareDePeelSwitchIsSet(true);
        this.dePeelWeight = dePeelWeight;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public WeighingDishTO(WeighingDishTO other) {
        // Presence bits are copied first, so the switch's flag matches other's even when its value
        // is 0.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetWeighingPricingId()) {
            // A fresh HashSet is built whatever set type other holds; the Long elements are
            // immutable, so sharing them is enough for a deep copy.
            Set<Long> __this__weighingPricingId = new HashSet<Long>();
            for (Long other_element : other.weighingPricingId) {
                __this__weighingPricingId.add(other_element);
            }
            this.weighingPricingId = __this__weighingPricingId;
        }
        if (other.isSetExtraChargeableId()) {
            Set<Long> __this__extraChargeableId = new HashSet<Long>();
            for (Long other_element : other.extraChargeableId) {
                __this__extraChargeableId.add(other_element);
            }
            this.extraChargeableId = __this__extraChargeableId;
        }
        this.softwareDePeelSwitch = other.softwareDePeelSwitch;
        if (other.isSetDePeelWeight()) {
            // Strings are immutable, so sharing the reference is enough here.
            this.dePeelWeight = other.dePeelWeight;
        }
    }

    public WeighingDishTO deepCopy() {
        return new WeighingDishTO(this);
    }

    /**
     * Returns every field to the no-arg state: the sets and weight become null, and the switch is
     * flagged unset and zeroed.
     */
    @Override
    public void clear() {
        this.weighingPricingId = null;
        this.extraChargeableId = null;
        setSoftwareDePeelSwitchIsSet(false);
        this.softwareDePeelSwitch = 0;
        this.dePeelWeight = null;
    }

    /**
     * Reports 0 both for an unset set and for an empty one, so use isSetWeighingPricingId to tell
     * the two apart.
     */
    public int getWeighingPricingIdSize() {
        return (this.weighingPricingId == null) ? 0 : this.weighingPricingId.size();
    }

    /**
     * Returns null, not an empty iterator, when the set is unset, so callers must null-check
     * before iterating.
     */
    public java.util.Iterator<Long> getWeighingPricingIdIterator() {
        return (this.weighingPricingId == null) ? null : this.weighingPricingId.iterator();
    }

    /**
     * Creates a HashSet on first use, so adding one element also makes the field present; adding a
     * value already held leaves the set unchanged.
     */
    public void addToWeighingPricingId(long elem) {
        if (this.weighingPricingId == null) {
            this.weighingPricingId = new HashSet<Long>();
        }
        this.weighingPricingId.add(elem);
    }

    public Set<Long> getWeighingPricingId() {
        return this.weighingPricingId;
    }

    /**
     * Keeps the caller's set by reference, with no copy; passing null unsets the field.
     */
    public WeighingDishTO setWeighingPricingId(Set<Long> weighingPricingId) {
        this.weighingPricingId = weighingPricingId;
        return this;
    }

    public void unsetWeighingPricingId() {
        this.weighingPricingId = null;
    }

    /** Returns true if field weighingPricingId is set (has been assigned a value) and false otherwise */
    public boolean isSetWeighingPricingId() {
        return this.weighingPricingId != null;
    }

    /**
     * For a nullness-tracked field, true has no effect and only false clears the value; readers
     * call it with true after assigning the set.
     */
    public void setWeighingPricingIdIsSet(boolean value) {
        if (!value) {
            this.weighingPricingId = null;
        }
    }

    public int getExtraChargeableIdSize() {
        return (this.extraChargeableId == null) ? 0 : this.extraChargeableId.size();
    }

    public java.util.Iterator<Long> getExtraChargeableIdIterator() {
        return (this.extraChargeableId == null) ? null : this.extraChargeableId.iterator();
    }

    /**
     * Same lazy creation as addToWeighingPricingId: the first add makes the field present, and
     * duplicates collapse.
     */
    public void addToExtraChargeableId(long elem) {
        if (this.extraChargeableId == null) {
            this.extraChargeableId = new HashSet<Long>();
        }
        this.extraChargeableId.add(elem);
    }

    public Set<Long> getExtraChargeableId() {
        return this.extraChargeableId;
    }

    /**
     * Stores the given set by reference; null unsets the field.
     */
    public WeighingDishTO setExtraChargeableId(Set<Long> extraChargeableId) {
        this.extraChargeableId = extraChargeableId;
        return this;
    }

    public void unsetExtraChargeableId() {
        this.extraChargeableId = null;
    }

    /** Returns true if field extraChargeableId is set (has been assigned a value) and false otherwise */
    public boolean isSetExtraChargeableId() {
        return this.extraChargeableId != null;
    }

    /**
     * Only false has an effect, which is to clear the set to null.
     */
    public void setExtraChargeableIdIsSet(boolean value) {
        if (!value) {
            this.extraChargeableId = null;
        }
    }

    public int getSoftwareDePeelSwitch() {
        return this.softwareDePeelSwitch;
    }

    /**
     * Both stores the value and flags it present, unlike a direct write to the public field.
     */
    public WeighingDishTO setSoftwareDePeelSwitch(int softwareDePeelSwitch) {
        this.softwareDePeelSwitch = softwareDePeelSwitch;
        setSoftwareDePeelSwitchIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit; the old value stays in the field, getSoftwareDePeelSwitch
     * still returns it, and equals still compares it.
     */
    public void unsetSoftwareDePeelSwitch() {
        __isset_bit_vector.clear(__SOFTWAREDEPEELSWITCH_ISSET_ID);
    }

    /** Returns true if field softwareDePeelSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetSoftwareDePeelSwitch() {
        return __isset_bit_vector.get(__SOFTWAREDEPEELSWITCH_ISSET_ID);
    }

    /**
     * Sets or clears bit 0 of the bit vector without touching the stored value.
     */
    public void setSoftwareDePeelSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__SOFTWAREDEPEELSWITCH_ISSET_ID, value);
    }

    public String getDePeelWeight() {
        return this.dePeelWeight;
    }

    /**
     * Passing null unsets the weight, since its presence is its nullness.
     */
    public WeighingDishTO setDePeelWeight(String dePeelWeight) {
        this.dePeelWeight = dePeelWeight;
        return this;
    }

    public void unsetDePeelWeight() {
        this.dePeelWeight = null;
    }

    /** Returns true if field dePeelWeight is set (has been assigned a value) and false otherwise */
    public boolean isSetDePeelWeight() {
        return this.dePeelWeight != null;
    }

    /**
     * Only false has an effect, which is to null the weight.
     */
    public void setDePeelWeightIsSet(boolean value) {
        if (!value) {
            this.dePeelWeight = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast to the field's type. A value of the
     * wrong type therefore throws ClassCastException, and an Integer for the switch is unboxed and
     * flagged set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case WEIGHING_PRICING_ID:
            if (value == null) {
                unsetWeighingPricingId();
            } else {
                setWeighingPricingId((Set<Long>)value);
            }
            break;

        case EXTRA_CHARGEABLE_ID:
            if (value == null) {
                unsetExtraChargeableId();
            } else {
                setExtraChargeableId((Set<Long>)value);
            }
            break;

        case SOFTWARE_DE_PEEL_SWITCH:
            if (value == null) {
                unsetSoftwareDePeelSwitch();
            } else {
                setSoftwareDePeelSwitch((Integer)value);
            }
            break;

        case DE_PEEL_WEIGHT:
            if (value == null) {
                unsetDePeelWeight();
            } else {
                setDePeelWeight((String)value);
            }
            break;

        }
    }

    /**
     * Returns the raw field whether set or not, so an unset switch reads as its stored int, boxed;
     * a null field argument fails on the switch statement.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case WEIGHING_PRICING_ID:
            return getWeighingPricingId();

        case EXTRA_CHARGEABLE_ID:
            return getExtraChargeableId();

        case SOFTWARE_DE_PEEL_SWITCH:
            return Integer.valueOf(getSoftwareDePeelSwitch());

        case DE_PEEL_WEIGHT:
            return getDePeelWeight();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case WEIGHING_PRICING_ID:
            return isSetWeighingPricingId();
        case EXTRA_CHARGEABLE_ID:
            return isSetExtraChargeableId();
        case SOFTWARE_DE_PEEL_SWITCH:
            return isSetSoftwareDePeelSwitch();
        case DE_PEEL_WEIGHT:
            return isSetDePeelWeight();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof WeighingDishTO)
            return this.equals((WeighingDishTO)that);
        return false;
    }

    /**
     * A field unset on both sides counts as equal, while a field set on only one side makes the
     * objects unequal. For example, two new objects are equal, but adding one id to either makes
     * them differ.
     */
    public boolean equals(WeighingDishTO that) {
        if (that == null)
            return false;

        boolean this_present_weighingPricingId = true && this.isSetWeighingPricingId();
        boolean that_present_weighingPricingId = true && that.isSetWeighingPricingId();
        if (this_present_weighingPricingId || that_present_weighingPricingId) {
            if (!(this_present_weighingPricingId && that_present_weighingPricingId))
                return false;
            if (!this.weighingPricingId.equals(that.weighingPricingId))
                return false;
        }

        boolean this_present_extraChargeableId = true && this.isSetExtraChargeableId();
        boolean that_present_extraChargeableId = true && that.isSetExtraChargeableId();
        if (this_present_extraChargeableId || that_present_extraChargeableId) {
            if (!(this_present_extraChargeableId && that_present_extraChargeableId))
                return false;
            if (!this.extraChargeableId.equals(that.extraChargeableId))
                return false;
        }

        // Compared by value alone, without looking at the presence bits, so an unset 0 equals a
        // set 0.
        if (this.softwareDePeelSwitch != that.softwareDePeelSwitch)
            return false;

        boolean this_present_dePeelWeight = true && this.isSetDePeelWeight();
        boolean that_present_dePeelWeight = true && that.isSetDePeelWeight();
        if (this_present_dePeelWeight || that_present_dePeelWeight) {
            if (!(this_present_dePeelWeight && that_present_dePeelWeight))
                return false;
            if (!this.dePeelWeight.equals(that.dePeelWeight))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then by each field in id order. For each field, unset sorts
     * before set because Boolean false is less than true, and only then are the values compared.
     * Example: if this lacks weighingPricingId and other has it, the result is -1 before any later
     * field is looked at.
     */
    @Override
    public int compareTo(WeighingDishTO other) {
        // Instances of different runtime classes are ordered by class name; a null other throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetWeighingPricingId()).compareTo(other.isSetWeighingPricingId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeighingPricingId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.weighingPricingId, other.weighingPricingId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraChargeableId()).compareTo(other.isSetExtraChargeableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraChargeableId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extraChargeableId, other.extraChargeableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSoftwareDePeelSwitch()).compareTo(other.isSetSoftwareDePeelSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSoftwareDePeelSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.softwareDePeelSwitch, other.softwareDePeelSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDePeelWeight()).compareTo(other.isSetDePeelWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDePeelWeight()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dePeelWeight, other.dePeelWeight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to findByThriftId, so an unknown id yields null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme matching the protocol, for example the tuple scheme for a TTupleProtocol,
     * and decodes into this object.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all four fields in id order, whether set or not, with null references shown as "null"
     * and the switch as its stored int.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WeighingDishTO(");

        sb.append("weighingPricingId:");
        if (this.weighingPricingId == null) {
            sb.append("null");
        } else {
            sb.append(this.weighingPricingId);
        }
        sb.append(", ");
        sb.append("extraChargeableId:");
        if (this.extraChargeableId == null) {
            sb.append("null");
        } else {
            sb.append(this.extraChargeableId);
        }
        sb.append(", ");
        sb.append("softwareDePeelSwitch:");
        sb.append(this.softwareDePeelSwitch);
        sb.append(", ");
        sb.append("dePeelWeight:");
        if (this.dePeelWeight == null) {
            sb.append("null");
        } else {
            sb.append(this.dePeelWeight);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check; both schemes still call this before
     * writing and after reading.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the compact Thrift encoding of the fields instead of default field
     * serialization, and a TException is wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Deserialization bypasses this class's field initializers and default field reading is not
     * used, so the bit vector must be rebuilt before read sets bits in it.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each call returns a new scheme object; read and write fetch one per call.
     */
    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public WeighingDishTOStandardScheme getScheme() {
            return new WeighingDishTOStandardScheme();
        }
    }

    private static class WeighingDishTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<WeighingDishTO> {

        /**
         * Loops over field headers until the stop marker, decoding known ids whose wire type
         * matches and skipping everything else. Unknown or mistyped fields are tolerated rather
         * than rejected. Fields missing from the stream keep whatever value the struct already
         * held, because nothing is cleared first.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, WeighingDishTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();

            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 14) {
                            {
                                org.apache.thrift.protocol.TSet set = iprot.readSetBegin();
                                // Capacity is twice the announced size to limit rehashing while
                                // filling; duplicate ids in the stream collapse into one entry.
                                struct.weighingPricingId = new HashSet<Long>(2*set.size);
                                for (int i = 0; i < set.size; ++i)
                                {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.weighingPricingId.add(elem);
                                }
                                iprot.readSetEnd();
                            }
                            // No effect for a reference field, since the set was just assigned and
                            // is non-null.
                            struct.setWeighingPricingIdIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 14) {
                            {
                                org.apache.thrift.protocol.TSet set = iprot.readSetBegin();
                                struct.extraChargeableId = new HashSet<Long>(2*set.size);
                                for (int i = 0; i < set.size; ++i)
                                {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.extraChargeableId.add(elem);
                                }
                                iprot.readSetEnd();
                            }
                            struct.setExtraChargeableIdIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            // Value and presence bit are set together, so a 0 received on the wire
                            // counts as present.
                            struct.softwareDePeelSwitch = iprot.readI32();
                            struct.setSoftwareDePeelSwitchIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.dePeelWeight = iprot.readString();
                            struct.setDePeelWeightIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Skipping consumes the whole value of an unrecognized field, keeping the
                    // stream aligned for the next header.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Null reference fields are left out entirely.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, WeighingDishTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.weighingPricingId != null) {
                oprot.writeFieldBegin(WEIGHING_PRICING_ID_FIELD_DESC);
                {
                    oprot.writeSetBegin(new org.apache.thrift.protocol.TSet((byte) 10, struct.weighingPricingId.size()));
                    for (long id : struct.weighingPricingId)
                    {
                        oprot.writeI64(id);
                    }
                    oprot.writeSetEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.extraChargeableId != null) {
                oprot.writeFieldBegin(EXTRA_CHARGEABLE_ID_FIELD_DESC);
                {
                    oprot.writeSetBegin(new org.apache.thrift.protocol.TSet((byte) 10, struct.extraChargeableId.size()));
                    for (long id : struct.extraChargeableId)
                    {
                        oprot.writeI64(id);
                    }
                    oprot.writeSetEnd();
                }
                oprot.writeFieldEnd();
            }
            // The switch is always written, even when unset, so a standard-scheme reader always
            // receives it and marks it present.
            oprot.writeFieldBegin(SOFTWARE_DE_PEEL_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.softwareDePeelSwitch);
            oprot.writeFieldEnd();
            if (struct.dePeelWeight != null) {
                oprot.writeFieldBegin(DE_PEEL_WEIGHT_FIELD_DESC);
                oprot.writeString(struct.dePeelWeight);
                oprot.writeFieldEnd();
            }
            // The stop marker is the type-0 field header that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public WeighingDishTOTupleScheme getScheme() {
            return new WeighingDishTOTupleScheme();
        }
    }

    /**
     * Writes no field headers, only a leading 4-bit presence bitmap followed by the present fields
     * in id order. Both sides must therefore agree on field count and order, and the cast fails
     * unless the protocol is a TTupleProtocol.
     */
    private static class WeighingDishTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<WeighingDishTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, WeighingDishTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1. For example, if only the switch and weight
            // are set, bits 2 and 3 are set and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetWeighingPricingId()) {
                optionals.set(0);
            }
            if (struct.isSetExtraChargeableId()) {
                optionals.set(1);
            }
            if (struct.isSetSoftwareDePeelSwitch()) {
                optionals.set(2);
            }
            if (struct.isSetDePeelWeight()) {
                optionals.set(3);
            }
            // The width 4 must equal the readBitSet width in read, or every field after the bitmap
            // is misread.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetWeighingPricingId()) {
                {
                    // The set is written as a bare i32 count followed by its i64 elements, with no
                    // set header as in the standard scheme.
                    oprot.writeI32(struct.weighingPricingId.size());
                    for (long id : struct.weighingPricingId)
                    {
                        oprot.writeI64(id);
                    }
                }
            }
            if (struct.isSetExtraChargeableId()) {
                {
                    oprot.writeI32(struct.extraChargeableId.size());
                    for (long id : struct.extraChargeableId)
                    {
                        oprot.writeI64(id);
                    }
                }
            }
            // Unlike the standard writer, an unset switch is left out here, so its presence
            // survives the round trip.
            if (struct.isSetSoftwareDePeelSwitch()) {
                oprot.writeI32(struct.softwareDePeelSwitch);
            }
            if (struct.isSetDePeelWeight()) {
                oprot.writeString(struct.dePeelWeight);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, WeighingDishTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 4-bit bitmap, then decodes only the flagged fields, in the writer's
            // order; fields not flagged keep their prior values in struct.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                {
                    // The TSet here only holds the count read as a plain i32 and the element type;
                    // nothing else is read from the stream for it.
                    org.apache.thrift.protocol.TSet set = new org.apache.thrift.protocol.TSet((byte) 10, iprot.readI32());
                    struct.weighingPricingId = new HashSet<Long>(2*set.size);
                    for (int i = 0; i < set.size; ++i)
                    {
                        long elem;
                        elem = iprot.readI64();
                        struct.weighingPricingId.add(elem);
                    }
                }
                struct.setWeighingPricingIdIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    org.apache.thrift.protocol.TSet set = new org.apache.thrift.protocol.TSet((byte) 10, iprot.readI32());
                    struct.extraChargeableId = new HashSet<Long>(2*set.size);
                    for (int i = 0; i < set.size; ++i)
                    {
                        long elem;
                        elem = iprot.readI64();
                        struct.extraChargeableId.add(elem);
                    }
                }
                struct.setExtraChargeableIdIsSet(true);
            }
            if (incoming.get(2)) {
                // Sets the presence bit together with the value, mirroring the writer's bit 2.
                struct.softwareDePeelSwitch = iprot.readI32();
                struct.setSoftwareDePeelSwitchIsSet(true);
            }
            if (incoming.get(3)) {
                struct.dePeelWeight = iprot.readString();
                struct.setDePeelWeightIsSet(true);
            }
        }
    }

}
