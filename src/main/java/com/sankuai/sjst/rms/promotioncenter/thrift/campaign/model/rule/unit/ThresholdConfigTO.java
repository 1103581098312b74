/*
 * Holds four optional boolean flags as a Thrift struct and moves them through Thrift protocols and
 * Java serialization. Each flag is a public primitive paired with one bit in a shared BitSet, and
 * the setters, serializers, equals, compareTo and toString all consult that bit, so a flag counts
 * as present only once its bit is set. read and write pick a serializer from a static map keyed by
 * the protocol's scheme class. The standard scheme writes tagged field records ended by a stop
 * marker; the tuple scheme writes a four-bit presence mask followed by the present values. Java
 * serialization is routed through write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.unit;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy, compare and reach each field by
 * its _Fields constant.
 */
public class ThresholdConfigTO implements Serializable, Cloneable, TBase<ThresholdConfigTO, ThresholdConfigTO._Fields>
{
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ThresholdConfigTO");
    /**
     * Field descriptors for ids 1 to 4, built in the static block with Thrift type code 2
     * (boolean); the standard writer emits them as field headers.
     */
    private static final TField SIDE_CONTAIN_THRESHOLD_FIELD_DESC;
    private static final TField PACKING_BOX_CONTAIN_THRESHOLD_FIELD_DESC;
    private static final TField DELIVERY_FEE_CONTAIN_THRESHOLD_FIELD_DESC;
    private static final TField SERVICE_FEE_CONTAIN_THRESHOLD_FIELD_DESC;
    /**
     * Maps a scheme class to the factory that builds its serializer; read and write look up the
     * entry for the protocol's getScheme(), so only the standard and tuple schemes registered
     * below are served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Presence bits, since a primitive boolean cannot be null: bit 0 side, 1 packing box, 2
     * delivery fee, 3 service fee. A flag whose bit is clear is skipped by both writers, by
     * toString, and by equals and compareTo, whatever its stored value.
     */
    private BitSet __isset_bit_vector;
    /**
     * Read-only field metadata registered with FieldMetaData in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Public, so code that assigns these directly bypasses the presence bit; such a value is not
     * serialized until the matching set...IsSet(true) call.
     */
    public boolean sideContainThreshold;
    public boolean packingBoxContainThreshold;
    public boolean deliveryFeeContainThreshold;
    public boolean serviceFeeContainThreshold;
    private static final int __SIDECONTAINTHRESHOLD_ISSET_ID = 0;
    private static final int __PACKINGBOXCONTAINTHRESHOLD_ISSET_ID = 1;
    private static final int __DELIVERYFEECONTAINTHRESHOLD_ISSET_ID = 2;
    private static final int __SERVICEFEECONTAINTHRESHOLD_ISSET_ID = 3;
    /**
     * Lists all four fields as optional, matching the requirement recorded in metaDataMap.
     */
    private _Fields[] optionals;

    /**
     * Java serialization hook: writes the struct with the compact protocol over the object stream
     * and wraps any TException in an IOException so callers see the standard serialization failure
     * type.
     */
    private void writeObject(final ObjectOutputStream oos) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the presence BitSet must be
     * created here before read sets bits into it; BitSet grows as bits 1 to 3 are set.
     */
    private void readObject(final ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Starts with every presence bit clear, so a new instance writes no fields and prints as
     * ThresholdConfigTO().
     */
    public ThresholdConfigTO() {
        this.__isset_bit_vector = new BitSet(4);
        this.optionals = new _Fields[] { _Fields.SIDE_CONTAIN_THRESHOLD, _Fields.PACKING_BOX_CONTAIN_THRESHOLD, _Fields.DELIVERY_FEE_CONTAIN_THRESHOLD, _Fields.SERVICE_FEE_CONTAIN_THRESHOLD };
    }

    /**
     * Copies both the presence bits and the raw values; the bits are cleared and then OR-ed with
     * the source's bits, so the copy has exactly the source's set fields and does not share its
     * BitSet.
     */
    public ThresholdConfigTO(final ThresholdConfigTO other) {
        this.__isset_bit_vector = new BitSet(4);
        this.optionals = new _Fields[] { _Fields.SIDE_CONTAIN_THRESHOLD, _Fields.PACKING_BOX_CONTAIN_THRESHOLD, _Fields.DELIVERY_FEE_CONTAIN_THRESHOLD, _Fields.SERVICE_FEE_CONTAIN_THRESHOLD };
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.sideContainThreshold = other.sideContainThreshold;
        this.packingBoxContainThreshold = other.packingBoxContainThreshold;
        this.deliveryFeeContainThreshold = other.deliveryFeeContainThreshold;
        this.serviceFeeContainThreshold = other.serviceFeeContainThreshold;
    }

    /**
     * The copy holds only primitives and its own BitSet, so changes to it never reach the source.
     */
    public ThresholdConfigTO deepCopy() {
        return new ThresholdConfigTO(this);
    }

    /**
     * Resets each flag to unset and false, so afterwards the instance equals a freshly constructed
     * one and writes an empty struct.
     */
    public void clear() {
        this.setSideContainThresholdIsSet(false);
        this.sideContainThreshold = false;
        this.setPackingBoxContainThresholdIsSet(false);
        this.packingBoxContainThreshold = false;
        this.setDeliveryFeeContainThresholdIsSet(false);
        this.deliveryFeeContainThreshold = false;
        this.setServiceFeeContainThresholdIsSet(false);
        this.serviceFeeContainThreshold = false;
    }

    /**
     * Returns the stored value even when the flag is unset; check isSetSideContainThreshold to
     * tell a sent false from an absent field.
     */
    public boolean isSideContainThreshold() {
        return this.sideContainThreshold;
    }

    /**
     * Sets the value and marks it present; returns this so calls can be chained.
     */
    public ThresholdConfigTO setSideContainThreshold(final boolean sideContainThreshold) {
        this.sideContainThreshold = sideContainThreshold;
        this.setSideContainThresholdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value stays and is still returned by
     * isSideContainThreshold and getFieldValue.
     */
    public void unsetSideContainThreshold() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSideContainThreshold() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Low-level bit control used by the schemes, clear and the setter; passing true marks whatever
     * value is stored as present without changing it.
     */
    public void setSideContainThresholdIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Same accessor pattern as the side flag, on presence bit 1.
     */
    public boolean isPackingBoxContainThreshold() {
        return this.packingBoxContainThreshold;
    }

    public ThresholdConfigTO setPackingBoxContainThreshold(final boolean packingBoxContainThreshold) {
        this.packingBoxContainThreshold = packingBoxContainThreshold;
        this.setPackingBoxContainThresholdIsSet(true);
        return this;
    }

    public void unsetPackingBoxContainThreshold() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPackingBoxContainThreshold() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPackingBoxContainThresholdIsSet(final boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Same accessor pattern, on presence bit 2.
     */
    public boolean isDeliveryFeeContainThreshold() {
        return this.deliveryFeeContainThreshold;
    }

    public ThresholdConfigTO setDeliveryFeeContainThreshold(final boolean deliveryFeeContainThreshold) {
        this.deliveryFeeContainThreshold = deliveryFeeContainThreshold;
        this.setDeliveryFeeContainThresholdIsSet(true);
        return this;
    }

    public void unsetDeliveryFeeContainThreshold() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetDeliveryFeeContainThreshold() {
        return this.__isset_bit_vector.get(2);
    }

    public void setDeliveryFeeContainThresholdIsSet(final boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * Same accessor pattern, on presence bit 3.
     */
    public boolean isServiceFeeContainThreshold() {
        return this.serviceFeeContainThreshold;
    }

    public ThresholdConfigTO setServiceFeeContainThreshold(final boolean serviceFeeContainThreshold) {
        this.serviceFeeContainThreshold = serviceFeeContainThreshold;
        this.setServiceFeeContainThresholdIsSet(true);
        return this;
    }

    public void unsetServiceFeeContainThreshold() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetServiceFeeContainThreshold() {
        return this.__isset_bit_vector.get(3);
    }

    public void setServiceFeeContainThresholdIsSet(final boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    /**
     * Generic setter used through the TBase interface: a null value unsets the field and keeps its
     * stored value, any other value is cast to Boolean, so a non-Boolean argument throws
     * ClassCastException. A null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case SIDE_CONTAIN_THRESHOLD: {
                if (value == null) {
                    this.unsetSideContainThreshold();
                    break;
                }
                this.setSideContainThreshold((Boolean) value);
                break;
            }
            case PACKING_BOX_CONTAIN_THRESHOLD: {
                if (value == null) {
                    this.unsetPackingBoxContainThreshold();
                    break;
                }
                this.setPackingBoxContainThreshold((Boolean) value);
                break;
            }
            case DELIVERY_FEE_CONTAIN_THRESHOLD: {
                if (value == null) {
                    this.unsetDeliveryFeeContainThreshold();
                    break;
                }
                this.setDeliveryFeeContainThreshold((Boolean) value);
                break;
            }
            case SERVICE_FEE_CONTAIN_THRESHOLD: {
                if (value == null) {
                    this.unsetServiceFeeContainThreshold();
                    break;
                }
                this.setServiceFeeContainThreshold((Boolean) value);
                break;
            }
        }
    }

    /**
     * Returns the stored value boxed as Boolean whether or not the field is set, so an unset field
     * reads as its last value or false; the default branch throws IllegalStateException.
     */
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case SIDE_CONTAIN_THRESHOLD: {
                return this.isSideContainThreshold();
            }
            case PACKING_BOX_CONTAIN_THRESHOLD: {
                return this.isPackingBoxContainThreshold();
            }
            case DELIVERY_FEE_CONTAIN_THRESHOLD: {
                return this.isDeliveryFeeContainThreshold();
            }
            case SERVICE_FEE_CONTAIN_THRESHOLD: {
                return this.isServiceFeeContainThreshold();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Reports the presence bit for the given field; a null field is rejected with
     * IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(final _Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SIDE_CONTAIN_THRESHOLD: {
                return this.isSetSideContainThreshold();
            }
            case PACKING_BOX_CONTAIN_THRESHOLD: {
                return this.isSetPackingBoxContainThreshold();
            }
            case DELIVERY_FEE_CONTAIN_THRESHOLD: {
                return this.isSetDeliveryFeeContainThreshold();
            }
            case SERVICE_FEE_CONTAIN_THRESHOLD: {
                return this.isSetServiceFeeContainThreshold();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object, returning false for null or other types and otherwise delegating to the
     * typed overload.
     */
    public boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ThresholdConfigTO) {
            return this.equals((ThresholdConfigTO)that);
        }
        return false;
    }

    /**
     * For each flag, equal when both sides leave it unset, or both set it with the same value; set
     * on one side only means unequal. For example, two instances that both leave the side flag
     * unset match even if one stores true and the other false.
     */
    public boolean equals(final ThresholdConfigTO that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sideContainThreshold = this.isSetSideContainThreshold();
        boolean that_present_sideContainThreshold = that.isSetSideContainThreshold();
        if (this_present_sideContainThreshold || that_present_sideContainThreshold) {
            if (!this_present_sideContainThreshold) {
                return false;
            }
            if (!that_present_sideContainThreshold) {
                return false;
            }
            if (this.sideContainThreshold != that.sideContainThreshold) {
                return false;
            }
        }
        boolean this_present_packingBoxContainThreshold = this.isSetPackingBoxContainThreshold();
        boolean that_present_packingBoxContainThreshold = that.isSetPackingBoxContainThreshold();
        if (this_present_packingBoxContainThreshold || that_present_packingBoxContainThreshold) {
            if (!this_present_packingBoxContainThreshold) {
                return false;
            }
            if (!that_present_packingBoxContainThreshold) {
                return false;
            }
            if (this.packingBoxContainThreshold != that.packingBoxContainThreshold) {
                return false;
            }
        }
        boolean this_present_deliveryFeeContainThreshold = this.isSetDeliveryFeeContainThreshold();
        boolean that_present_deliveryFeeContainThreshold = that.isSetDeliveryFeeContainThreshold();
        if (this_present_deliveryFeeContainThreshold || that_present_deliveryFeeContainThreshold) {
            if (!this_present_deliveryFeeContainThreshold) {
                return false;
            }
            if (!that_present_deliveryFeeContainThreshold) {
                return false;
            }
            if (this.deliveryFeeContainThreshold != that.deliveryFeeContainThreshold) {
                return false;
            }
        }
        boolean this_present_serviceFeeContainThreshold = this.isSetServiceFeeContainThreshold();
        boolean that_present_serviceFeeContainThreshold = that.isSetServiceFeeContainThreshold();
        if (this_present_serviceFeeContainThreshold || that_present_serviceFeeContainThreshold) {
            if (!this_present_serviceFeeContainThreshold) {
                return false;
            }
            if (!that_present_serviceFeeContainThreshold) {
                return false;
            }
            if (this.serviceFeeContainThreshold != that.serviceFeeContainThreshold) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always 0 whatever the contents, which stays consistent with equals because equal instances
     * trivially share a hash.
     */
    public int hashCode() {
        int hashCode = 0;
        return hashCode;
    }

    /**
     * Orders field by field in id order: presence first, where unset sorts before set because
     * Boolean false precedes true, then the value, where false precedes true. For example, an
     * instance with only the side flag set to false sorts after one with no flags set and before
     * one with the side flag set to true.
     */
    public int compareTo(final ThresholdConfigTO other) {
        // Guards against subclasses: differing classes are ordered by class name before any field
        // is examined.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetSideContainThreshold()).compareTo(other.isSetSideContainThreshold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, since the presence check just above
        // returned on any mismatch.
        if (this.isSetSideContainThreshold()) {
            lastComparison = TBaseHelper.compareTo(this.sideContainThreshold, other.sideContainThreshold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetPackingBoxContainThreshold()).compareTo(other.isSetPackingBoxContainThreshold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetPackingBoxContainThreshold()) {
            lastComparison = TBaseHelper.compareTo(this.packingBoxContainThreshold, other.packingBoxContainThreshold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetDeliveryFeeContainThreshold()).compareTo(other.isSetDeliveryFeeContainThreshold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetDeliveryFeeContainThreshold()) {
            lastComparison = TBaseHelper.compareTo(this.deliveryFeeContainThreshold, other.deliveryFeeContainThreshold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetServiceFeeContainThreshold()).compareTo(other.isSetServiceFeeContainThreshold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetServiceFeeContainThreshold()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFeeContainThreshold, other.serviceFeeContainThreshold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 4 rather than throwing.
     */
    public _Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fails with NullPointerException if the protocol reports a scheme class not in the map; only
     * the standard and tuple schemes are registered.
     */
    public void read(final TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(final TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only set fields, comma-separated in id order, so an instance with only the delivery
     * flag set to true prints ThresholdConfigTO(deliveryFeeContainThreshold:true).
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("ThresholdConfigTO(");
        boolean first = true;
        // first tracks whether anything has been written yet, so the separator goes only between
        // entries and never before the first.
        if (this.isSetSideContainThreshold()) {
            sb.append("sideContainThreshold:");
            sb.append(this.sideContainThreshold);
            first = false;
        }
        if (this.isSetPackingBoxContainThreshold()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("packingBoxContainThreshold:");
            sb.append(this.packingBoxContainThreshold);
            first = false;
        }
        if (this.isSetDeliveryFeeContainThreshold()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("deliveryFeeContainThreshold:");
            sb.append(this.deliveryFeeContainThreshold);
            first = false;
        }
        if (this.isSetServiceFeeContainThreshold()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("serviceFeeContainThreshold:");
            sb.append(this.serviceFeeContainThreshold);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, as no field is required; both standard scheme read and write still call it.
     */
    public void validate() throws TException {
    }

    static {
        // Each descriptor pairs the field name with Thrift type code 2 (boolean) and its id; the
        // ids must stay in step with _Fields and with the case labels in the standard reader.
        SIDE_CONTAIN_THRESHOLD_FIELD_DESC = new TField("sideContainThreshold", (byte)2, (short)1);
        PACKING_BOX_CONTAIN_THRESHOLD_FIELD_DESC = new TField("packingBoxContainThreshold", (byte)2, (short)2);
        DELIVERY_FEE_CONTAIN_THRESHOLD_FIELD_DESC = new TField("deliveryFeeContainThreshold", (byte)2, (short)3);
        SERVICE_FEE_CONTAIN_THRESHOLD_FIELD_DESC = new TField("serviceFeeContainThreshold", (byte)2, (short)4);
        (schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new ThresholdConfigTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ThresholdConfigTOTupleSchemeFactory());
        final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry records requirement 2, Thrift's optional marker, and value type 2, the
        // boolean type used in the field descriptors.
        tmpMap.put(_Fields.SIDE_CONTAIN_THRESHOLD, new FieldMetaData("sideContainThreshold", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.PACKING_BOX_CONTAIN_THRESHOLD, new FieldMetaData("packingBoxContainThreshold", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.DELIVERY_FEE_CONTAIN_THRESHOLD, new FieldMetaData("deliveryFeeContainThreshold", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.SERVICE_FEE_CONTAIN_THRESHOLD, new FieldMetaData("serviceFeeContainThreshold", (byte)2, new FieldValueMetaData((byte)2)));
        // Wrapped as unmodifiable before publication so callers cannot alter the shared metadata,
        // then registered globally for this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThresholdConfigTO.class, ThresholdConfigTO.metaDataMap);
    }

    /**
     * Links each field to its Thrift id and name for the generic TBase methods and the lookup
     * helpers below.
     */
    public enum _Fields implements TFieldIdEnum
    {
        SIDE_CONTAIN_THRESHOLD((short)1, "sideContainThreshold"),
        PACKING_BOX_CONTAIN_THRESHOLD((short)2, "packingBoxContainThreshold"),
        DELIVERY_FEE_CONTAIN_THRESHOLD((short)3, "deliveryFeeContainThreshold"),
        SERVICE_FEE_CONTAIN_THRESHOLD((short)4, "serviceFeeContainThreshold");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps ids 1 to 4 to their constants and returns null for any other id, so callers must
         * check the result.
         */
        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1: {
                    return _Fields.SIDE_CONTAIN_THRESHOLD;
                }
                case 2: {
                    return _Fields.PACKING_BOX_CONTAIN_THRESHOLD;
                }
                case 3: {
                    return _Fields.DELIVERY_FEE_CONTAIN_THRESHOLD;
                }
                case 4: {
                    return _Fields.SERVICE_FEE_CONTAIN_THRESHOLD;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException naming the missing
         * id.
         */
        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Looks up by the exact field name such as sideContainThreshold; an unknown name returns
         * null.
         */
        public static _Fields findByName(final String name) {
            return _Fields.byName.get(name);
        }

        private _Fields(final short thriftId, final String fieldName) {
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
            byName = new HashMap<String, _Fields>();
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Builds a new standard scheme serializer on each getScheme call.
     */
    private static class ThresholdConfigTOStandardSchemeFactory implements SchemeFactory
    {
        public ThresholdConfigTOStandardScheme getScheme() {
            return new ThresholdConfigTOStandardScheme();
        }
    }

    /**
     * Serializes the struct as tagged field records: each set field is written as a header naming
     * its id and type, then the value, and a stop record ends the struct.
     */
    private static class ThresholdConfigTOStandardScheme extends StandardScheme<ThresholdConfigTO>
    {
        /**
         * The loop ends at a field descriptor whose code is 0. Unknown field numbers, and known
         * numbers whose type code is not 2, go to TProtocolUtil.skip instead of into a member. Fields
         * missing from the input keep whatever value and set bit the instance already had.
         */
        public void read(final TProtocol iprot, final ThresholdConfigTO struct) throws TException {
            // Reads headers until the stop record, which has type 0, and dispatches on the field
            // id.
            iprot.readStructBegin();
            while (true) {
                final TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: {
                        // Type code 2 is Thrift's boolean type; a matching field is read and its
                        // presence bit set, so a later write emits it again.
                        if (schemeField.type == 2) {
                            struct.sideContainThreshold = iprot.readBool();
                            struct.setSideContainThresholdIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 2) {
                            struct.packingBoxContainThreshold = iprot.readBool();
                            struct.setPackingBoxContainThresholdIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 3: {
                        if (schemeField.type == 2) {
                            struct.deliveryFeeContainThreshold = iprot.readBool();
                            struct.setDeliveryFeeContainThresholdIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 4: {
                        if (schemeField.type == 2) {
                            struct.serviceFeeContainThreshold = iprot.readBool();
                            struct.setServiceFeeContainThresholdIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    default: {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                }
                // Each field record is closed before the next header is read, whether it was
                // stored or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Called after the struct end is consumed; validate has no checks, so no input is
            // rejected here.
            struct.validate();
        }

        /**
         * Calls validate before writing anything, then writes only set fields in id order, so an
         * instance with no flags set produces just the struct begin, the stop record and the
         * struct end.
         */
        public void write(final TProtocol oprot, final ThresholdConfigTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ThresholdConfigTO.STRUCT_DESC);
            if (struct.isSetSideContainThreshold()) {
                oprot.writeFieldBegin(ThresholdConfigTO.SIDE_CONTAIN_THRESHOLD_FIELD_DESC);
                oprot.writeBool(struct.sideContainThreshold);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPackingBoxContainThreshold()) {
                oprot.writeFieldBegin(ThresholdConfigTO.PACKING_BOX_CONTAIN_THRESHOLD_FIELD_DESC);
                oprot.writeBool(struct.packingBoxContainThreshold);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeliveryFeeContainThreshold()) {
                oprot.writeFieldBegin(ThresholdConfigTO.DELIVERY_FEE_CONTAIN_THRESHOLD_FIELD_DESC);
                oprot.writeBool(struct.deliveryFeeContainThreshold);
                oprot.writeFieldEnd();
            }
            if (struct.isSetServiceFeeContainThreshold()) {
                oprot.writeFieldBegin(ThresholdConfigTO.SERVICE_FEE_CONTAIN_THRESHOLD_FIELD_DESC);
                oprot.writeBool(struct.serviceFeeContainThreshold);
                oprot.writeFieldEnd();
            }
            // The stop record is what lets the reader's type-0 check end its loop; without it the
            // reader would consume whatever follows as further fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Builds a new tuple scheme serializer on each getScheme call.
     */
    private static class ThresholdConfigTOTupleSchemeFactory implements SchemeFactory
    {
        public ThresholdConfigTOTupleScheme getScheme() {
            return new ThresholdConfigTOTupleScheme();
        }
    }

    /**
     * Compact positional form with no field headers: a four-bit presence mask, then the values of
     * the set fields in id order. Writer and reader must agree on the bit order and the value
     * order, since nothing in the data identifies a field.
     */
    private static class ThresholdConfigTOTupleScheme extends TupleScheme<ThresholdConfigTO>
    {
        public void write(final TProtocol prot, final ThresholdConfigTO struct) throws TException {
            // The cast assumes the tuple scheme is only chosen for a TTupleProtocol; any other
            // protocol throws ClassCastException here.
            final TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks that field id i+1 is present. For example, with only the packing box and
            // service fee flags set, bits 1 and 3 are set and two booleans follow the mask.
            final BitSet optionals = new BitSet();
            if (struct.isSetSideContainThreshold()) {
                optionals.set(0);
            }
            if (struct.isSetPackingBoxContainThreshold()) {
                optionals.set(1);
            }
            if (struct.isSetDeliveryFeeContainThreshold()) {
                optionals.set(2);
            }
            if (struct.isSetServiceFeeContainThreshold()) {
                optionals.set(3);
            }
            // The mask is always written with width 4, so the reader's readBitSet(4) consumes
            // exactly the same bits.
            oprot.writeBitSet(optionals, 4);
            // Values go in the same order as the mask bits; the reader relies on this order to
            // assign each boolean to the right field.
            if (struct.isSetSideContainThreshold()) {
                oprot.writeBool(struct.sideContainThreshold);
            }
            if (struct.isSetPackingBoxContainThreshold()) {
                oprot.writeBool(struct.packingBoxContainThreshold);
            }
            if (struct.isSetDeliveryFeeContainThreshold()) {
                oprot.writeBool(struct.deliveryFeeContainThreshold);
            }
            if (struct.isSetServiceFeeContainThreshold()) {
                oprot.writeBool(struct.serviceFeeContainThreshold);
            }
        }

        /**
         * Reads the four-bit mask, then one boolean for each set bit in the writer's order; fields
         * absent from the mask keep their current value and presence bit, and no validate call is
         * made.
         */
        public void read(final TProtocol prot, final ThresholdConfigTO struct) throws TException {
            final TTupleProtocol iprot = (TTupleProtocol)prot;
            final BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.sideContainThreshold = iprot.readBool();
                struct.setSideContainThresholdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.packingBoxContainThreshold = iprot.readBool();
                struct.setPackingBoxContainThresholdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.deliveryFeeContainThreshold = iprot.readBool();
                struct.setDeliveryFeeContainThresholdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.serviceFeeContainThreshold = iprot.readBool();
                struct.setServiceFeeContainThresholdIsSet(true);
            }
        }
    }
}
