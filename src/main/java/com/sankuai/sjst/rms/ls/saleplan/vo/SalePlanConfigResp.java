/*
 * Holds three sale-plan settings, two flags and an item card size, as a Thrift struct that can be
 * written to and read from Thrift protocols and Java serialization streams. The fields are
 * primitives, so each one has a bit in a shared presence vector. Setters, the all-values
 * constructor and both readers turn a bit on; unset methods and clear turn it off. read and write
 * pick a scheme by the protocol's scheme class. The standard scheme writes every field tagged with
 * its id, while the tuple scheme writes a three-bit presence mask followed only by the set values.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SalePlanConfigResp implements Serializable, Cloneable, TBase<SalePlanConfigResp, SalePlanConfigResp._Fields> {
    /**
     * The struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanConfigResp");

    /**
     * Wire descriptors: the ids 1, 2 and 3 and the types here must match the _Fields ids and the
     * cases in the standard reader, or a reader would skip the value as unknown.
     */
    private static final TField IS_SUPPORT_COMBO_SALE_PLAN_FIELD_DESC = new TField("isSupportComboSalePlan", org.apache.thrift.protocol.TType.BOOL, (short)1);
    private static final TField ITEM_CARD_SIZE_FIELD_DESC = new TField("itemCardSize", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final TField IS_SALE_PLAN_SUPPORT_CHANNEL_FIELD_DESC = new TField("isSalePlanSupportChannel", org.apache.thrift.protocol.TType.BOOL, (short)3);

    /**
     * Keyed by scheme class; read and write look up the class returned by the protocol's
     * getScheme, so only the standard and tuple schemes are registered, and each lookup builds a
     * new scheme object through its factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new SalePlanConfigRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanConfigRespTupleSchemeFactory());
    }

    /**
     * Public fields: assigning them directly leaves the presence bits unchanged, unlike the
     * setters, so the tuple scheme would still treat such a field as absent.
     */
    public boolean isSupportComboSalePlan;
    public int itemCardSize;
    public boolean isSalePlanSupportChannel;

    /**
     * Bit positions in __isset_bit_vector, one per field; the tuple scheme uses the same order 0,
     * 1, 2 for its presence mask.
     */
    private static final int __ISSUPPORTCOMBOSALEPLAN_ISSET_ID = 0;
    private static final int __ITEMCARDSIZE_ISSET_ID = 1;
    private static final int __ISSALEPLANSUPPORTCHANNEL_ISSET_ID = 2;
    /**
     * Primitives have no null to mark absence, so a set bit here records that the matching field
     * was assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * Field metadata keyed by _Fields, made read-only and registered under this class so generic
     * Thrift code can find it; all three fields use the DEFAULT requirement.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.IS_SUPPORT_COMBO_SALE_PLAN, new FieldMetaData("isSupportComboSalePlan", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ITEM_CARD_SIZE, new FieldMetaData("itemCardSize", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.IS_SALE_PLAN_SUPPORT_CHANNEL, new FieldMetaData("isSalePlanSupportChannel", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanConfigResp.class, metaDataMap);
    }

    /**
     * Leaves every value at its Java default (false, 0, false) with all presence bits clear.
     */
    public SalePlanConfigResp() {
    }

    /**
     * Assigns all three values and marks each one present, so the tuple scheme writes all of them.
     */
    public SalePlanConfigResp(
      boolean isSupportComboSalePlan,
      int itemCardSize,
      boolean isSalePlanSupportChannel)
    {
        this();
        this.isSupportComboSalePlan = isSupportComboSalePlan;
        setIsSupportComboSalePlanIsSet(true);
        this.itemCardSize = itemCardSize;
        setItemCardSizeIsSet(true);
        this.isSalePlanSupportChannel = isSalePlanSupportChannel;
        setIsSalePlanSupportChannelIsSet(true);
    }

    /**
     * Clearing and then OR-ing copies the other object's presence bits into this instance's own
     * BitSet, so the two objects share no mutable state; the values are primitives and copy by
     * assignment.
     */
    public SalePlanConfigResp(SalePlanConfigResp other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.isSupportComboSalePlan = other.isSupportComboSalePlan;
        this.itemCardSize = other.itemCardSize;
        this.isSalePlanSupportChannel = other.isSalePlanSupportChannel;
    }

    /**
     * Returns an independent copy through the copy constructor, including presence bits.
     */
    public SalePlanConfigResp deepCopy() {
        return new SalePlanConfigResp(this);
    }

    @Override
    public void clear() {
        // Returns the object to the no-arg constructor's state: every bit clear and the values
        // false, 0 and false.
        setIsSupportComboSalePlanIsSet(false);
        this.isSupportComboSalePlan = false;
        setItemCardSizeIsSet(false);
        this.itemCardSize = 0;
        setIsSalePlanSupportChannelIsSet(false);
        this.isSalePlanSupportChannel = false;
    }

    public boolean isIsSupportComboSalePlan() {
        return this.isSupportComboSalePlan;
    }

    public SalePlanConfigResp setIsSupportComboSalePlan(boolean isSupportComboSalePlan) {
        this.isSupportComboSalePlan = isSupportComboSalePlan;
        setIsSupportComboSalePlanIsSet(true);
        return this;
    }

    public void unsetIsSupportComboSalePlan() {
        // Clears only the presence bit; the stored value stays, and the standard scheme still
        // writes it because that writer ignores presence bits.
        __isset_bit_vector.clear(__ISSUPPORTCOMBOSALEPLAN_ISSET_ID);
    }

    /** Returns true if field isSupportComboSalePlan is set (has been assigned a value) and false otherwise */
    public boolean isSetIsSupportComboSalePlan() {
        return __isset_bit_vector.get(__ISSUPPORTCOMBOSALEPLAN_ISSET_ID);
    }

    public void setIsSupportComboSalePlanIsSet(boolean value) {
        // Called by the setters and both readers; callers that assign the public field directly
        // can use it to mark the field present.
        __isset_bit_vector.set(__ISSUPPORTCOMBOSALEPLAN_ISSET_ID, value);
    }

    public int getItemCardSize() {
        return this.itemCardSize;
    }

    public SalePlanConfigResp setItemCardSize(int itemCardSize) {
        this.itemCardSize = itemCardSize;
        setItemCardSizeIsSet(true);
        return this;
    }

    public void unsetItemCardSize() {
        // As with the other unset methods, the old integer stays in the field.
        __isset_bit_vector.clear(__ITEMCARDSIZE_ISSET_ID);
    }

    /** Returns true if field itemCardSize is set (has been assigned a value) and false otherwise */
    public boolean isSetItemCardSize() {
        return __isset_bit_vector.get(__ITEMCARDSIZE_ISSET_ID);
    }

    public void setItemCardSizeIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMCARDSIZE_ISSET_ID, value);
    }

    public boolean isIsSalePlanSupportChannel() {
        return this.isSalePlanSupportChannel;
    }

    public SalePlanConfigResp setIsSalePlanSupportChannel(boolean isSalePlanSupportChannel) {
        this.isSalePlanSupportChannel = isSalePlanSupportChannel;
        setIsSalePlanSupportChannelIsSet(true);
        return this;
    }

    public void unsetIsSalePlanSupportChannel() {
        __isset_bit_vector.clear(__ISSALEPLANSUPPORTCHANNEL_ISSET_ID);
    }

    /** Returns true if field isSalePlanSupportChannel is set (has been assigned a value) and false otherwise */
    public boolean isSetIsSalePlanSupportChannel() {
        return __isset_bit_vector.get(__ISSALEPLANSUPPORTCHANNEL_ISSET_ID);
    }

    public void setIsSalePlanSupportChannelIsSet(boolean value) {
        __isset_bit_vector.set(__ISSALEPLANSUPPORTCHANNEL_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Boolean or Integer, so a value of
     * another type throws ClassCastException before anything changes.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case IS_SUPPORT_COMBO_SALE_PLAN:
            if (value == null) {
                unsetIsSupportComboSalePlan();
            } else {
                setIsSupportComboSalePlan((Boolean)value);
            }
            break;

        case ITEM_CARD_SIZE:
            if (value == null) {
                unsetItemCardSize();
            } else {
                setItemCardSize((Integer)value);
            }
            break;

        case IS_SALE_PLAN_SUPPORT_CHANNEL:
            if (value == null) {
                unsetIsSalePlanSupportChannel();
            } else {
                setIsSalePlanSupportChannel((Boolean)value);
            }
            break;

        }
    }

    /**
     * Returns the boxed value whether or not the field is set; for example, an unset itemCardSize
     * comes back as Integer 0.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case IS_SUPPORT_COMBO_SALE_PLAN:
            return isIsSupportComboSalePlan();

        case ITEM_CARD_SIZE:
            return getItemCardSize();

        case IS_SALE_PLAN_SUPPORT_CHANNEL:
            return isIsSalePlanSupportChannel();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here with IllegalArgumentException; the switch would otherwise
        // throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case IS_SUPPORT_COMBO_SALE_PLAN:
            return isSetIsSupportComboSalePlan();
        case ITEM_CARD_SIZE:
            return isSetItemCardSize();
        case IS_SALE_PLAN_SUPPORT_CHANNEL:
            return isSetIsSalePlanSupportChannel();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of any other class are unequal; instances of this class go to the typed
        // overload.
        if (that == null)
            return false;
        if (that instanceof SalePlanConfigResp)
            return this.equals((SalePlanConfigResp)that);
        return false;
    }

    /**
     * The present flags are constant true, so each block reduces to comparing the two values.
     * Presence bits are not consulted, so a fresh instance equals one on which setItemCardSize(0)
     * was called.
     */
    public boolean equals(SalePlanConfigResp that) {
        if (that == null)
            return false;

        boolean this_present_isSupportComboSalePlan = true;
        boolean that_present_isSupportComboSalePlan = true;
        if (this_present_isSupportComboSalePlan || that_present_isSupportComboSalePlan) {
            if (!(this_present_isSupportComboSalePlan && that_present_isSupportComboSalePlan))
                return false;
            if (this.isSupportComboSalePlan != that.isSupportComboSalePlan)
                return false;
        }

        boolean this_present_itemCardSize = true;
        boolean that_present_itemCardSize = true;
        if (this_present_itemCardSize || that_present_itemCardSize) {
            if (!(this_present_itemCardSize && that_present_itemCardSize))
                return false;
            if (this.itemCardSize != that.itemCardSize)
                return false;
        }

        boolean this_present_isSalePlanSupportChannel = true;
        boolean that_present_isSalePlanSupportChannel = true;
        if (this_present_isSalePlanSupportChannel || that_present_isSalePlanSupportChannel) {
            if (!(this_present_isSalePlanSupportChannel && that_present_isSalePlanSupportChannel))
                return false;
            if (this.isSalePlanSupportChannel != that.isSalePlanSupportChannel)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(SalePlanConfigResp other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Each field is ordered first by presence, with unset before set because Boolean false
        // sorts before true, and then by value only when both are set. For example, if a has
        // itemCardSize 5 and b leaves it unset, the result is 1 whatever the values. Unlike
        // equals, this can be non-zero for objects that equals reports as equal.
        lastComparison = Boolean.valueOf(isSetIsSupportComboSalePlan()).compareTo(other.isSetIsSupportComboSalePlan());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when both sides agree on presence; if both are unset, the values are not
        // compared.
        if (isSetIsSupportComboSalePlan()) {
            lastComparison = TBaseHelper.compareTo(this.isSupportComboSalePlan, other.isSupportComboSalePlan);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemCardSize()).compareTo(other.isSetItemCardSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemCardSize()) {
            lastComparison = TBaseHelper.compareTo(this.itemCardSize, other.itemCardSize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsSalePlanSupportChannel()).compareTo(other.isSetIsSalePlanSupportChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsSalePlanSupportChannel()) {
            lastComparison = TBaseHelper.compareTo(this.isSalePlanSupportChannel, other.isSalePlanSupportChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id that is not 1, 2 or 3.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this instance in place. Neither scheme clears it first, so any field missing from the
     * input keeps its current value and presence bit.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Output depends on the scheme: the standard scheme writes all three fields, while the tuple
     * scheme writes only the fields whose bits are set.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all three values whatever their presence, for example
        // SalePlanConfigResp(isSupportComboSalePlan:false, itemCardSize:0,
        // isSalePlanSupportChannel:false).
        StringBuilder sb = new StringBuilder("SalePlanConfigResp(");
        boolean first = true;

        sb.append("isSupportComboSalePlan:");
        sb.append(this.isSupportComboSalePlan);
        first = false;
        if (!first) sb.append(", ");
        sb.append("itemCardSize:");
        sb.append(this.itemCardSize);
        first = false;
        if (!first) sb.append(", ");
        sb.append("isSalePlanSupportChannel:");
        sb.append(this.isSalePlanSupportChannel);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; the metadata marks no field as required. The standard scheme calls it
     * before writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with the Thrift compact protocol encoding; a
     * TException is rethrown wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the compact-protocol bytes written by writeObject into this instance, wrapping any
     * TException in IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector is recreated here.
            __isset_bit_vector = new BitSet(1);
            // A BitSet grows on demand, so bits 1 and 2 can still be set even though the set
            // starts with a size of 1.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Links each field's wire id, its name and its constant, for use by generic Thrift code and by
     * fieldForId.
     */
    public enum _Fields implements TFieldIdEnum {
        IS_SUPPORT_COMBO_SALE_PLAN((short)1, "isSupportComboSalePlan"),
        ITEM_CARD_SIZE((short)2, "itemCardSize"),
        IS_SALE_PLAN_SUPPORT_CHANNEL((short)3, "isSalePlanSupportChannel");

        /**
         * Filled once during class initialisation from every constant, so a name lookup is an
         * exact, case-sensitive map get.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an unknown id; the standard reader uses its own switch on the raw id
         * rather than this method.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // IS_SUPPORT_COMBO_SALE_PLAN
                    return IS_SUPPORT_COMBO_SALE_PLAN;
                case 2: // ITEM_CARD_SIZE
                    return ITEM_CARD_SIZE;
                case 3: // IS_SALE_PLAN_SUPPORT_CHANNEL
                    return IS_SALE_PLAN_SUPPORT_CHANNEL;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException naming the id, for callers that treat an unknown id as
         * an error.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                {throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");}
            return fields;
        }

        /**
         * Returns null when no field has exactly this name.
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

    private static class SalePlanConfigRespStandardSchemeFactory implements SchemeFactory {
        public SalePlanConfigRespStandardScheme getScheme() {
            return new SalePlanConfigRespStandardScheme();
        }
    }

    /**
     * Tagged encoding: each value is preceded by a field header carrying its id and type, and a
     * STOP header ends the struct.
     */
    private static class SalePlanConfigRespStandardScheme extends StandardScheme<SalePlanConfigResp> {
        @Override
        public void read(TProtocol iprot, SalePlanConfigResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops over field headers until STOP, so fields may arrive in any order, and a field
            // that occurs twice keeps its last value.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // IS_SUPPORT_COMBO_SALE_PLAN
                        // The type check handles an id that matches but arrives with a different
                        // type: the value is skipped and the field keeps its current state.
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isSupportComboSalePlan = iprot.readBool();
                            struct.setIsSupportComboSalePlanIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ITEM_CARD_SIZE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.itemCardSize = iprot.readI32();
                            struct.setItemCardSizeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // IS_SALE_PLAN_SUPPORT_CHANNEL
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isSalePlanSupportChannel = iprot.readBool();
                            struct.setIsSalePlanSupportChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An unknown id is skipped with TProtocolUtil.skip, which consumes its bytes
                    // so the next header is read from the right place.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Writes all three fields whether or not their presence bits are set, then the STOP marker
         * that ends the reader's loop.
         */
        public void write(TProtocol oprot, SalePlanConfigResp struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(IS_SUPPORT_COMBO_SALE_PLAN_FIELD_DESC);
            oprot.writeBool(struct.isSupportComboSalePlan);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ITEM_CARD_SIZE_FIELD_DESC);
            oprot.writeI32(struct.itemCardSize);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_SALE_PLAN_SUPPORT_CHANNEL_FIELD_DESC);
            oprot.writeBool(struct.isSalePlanSupportChannel);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SalePlanConfigRespTupleSchemeFactory implements SchemeFactory {
        public SalePlanConfigRespTupleScheme getScheme() {
            return new SalePlanConfigRespTupleScheme();
        }
    }

    /**
     * Untagged encoding with no field headers, so both sides must agree on the field order and the
     * mask width of three.
     */
    private static class SalePlanConfigRespTupleScheme extends TupleScheme<SalePlanConfigResp> {

        @Override
        public void write(TProtocol prot, SalePlanConfigResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Builds the presence mask from bit positions 0 to 2. For example, if only
            // itemCardSize is set, the mask is {1}, and the output is the mask followed by one
            // i32.
            BitSet optionals = new BitSet();
            if (struct.isSetIsSupportComboSalePlan()) {
                optionals.set(0);
            }
            if (struct.isSetItemCardSize()) {
                optionals.set(1);
            }
            if (struct.isSetIsSalePlanSupportChannel()) {
                optionals.set(2);
            }
            // The width of 3 must match readBitSet(3) in the reader.
            oprot.writeBitSet(optionals, 3);
            // Values follow in id order and only for set fields, matching the bits written just
            // before.
            if (struct.isSetIsSupportComboSalePlan()) {
                oprot.writeBool(struct.isSupportComboSalePlan);
            }
            if (struct.isSetItemCardSize()) {
                oprot.writeI32(struct.itemCardSize);
            }
            if (struct.isSetIsSalePlanSupportChannel()) {
                oprot.writeBool(struct.isSalePlanSupportChannel);
            }
        }

        @Override
        public void read(TProtocol prot, SalePlanConfigResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the three-bit mask and then one value per set bit, in the same order as the
            // writer; fields whose bit is clear are left untouched.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.isSupportComboSalePlan = iprot.readBool();
                struct.setIsSupportComboSalePlanIsSet(true);
            }
            if (incoming.get(1)) {
                struct.itemCardSize = iprot.readI32();
                struct.setItemCardSizeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.isSalePlanSupportChannel = iprot.readBool();
                struct.setIsSalePlanSupportChannelIsSet(true);
            }
        }
    }

}
