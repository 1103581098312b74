/*
 * Holds one integer setting, sellOutDishRankLastSwitch, and carries it over Thrift protocols and
 * Java serialization. Because an int cannot be null, a BitSet records whether the value was
 * assigned. The setters, the copy constructor and both read paths set that flag, while unset and
 * clear drop it. read and write pick an encoding from the static schemes map by the protocol's
 * scheme class. The standard encoding writes a tagged field and rejects input that lacks field 1,
 * the tuple encoding writes the bare int, and Java serialization reuses write and read over the
 * compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SellOutDishRankLastSettingTO implements Serializable, Cloneable, TBase<SellOutDishRankLastSettingTO, SellOutDishRankLastSettingTO._Fields>{
    private static final TStruct STRUCT_DESC = new TStruct("SellOutDishRankLastSettingTO");
    /**
     * Wire descriptor for field id 1 with type byte 8, the Thrift I32 type; writeFields emits it
     * before the value.
     */
    private static final TField SELL_OUT_DISH_RANK_LAST_SWITCH_FIELD_DESC = new TField("sellOutDishRankLastSwitch", (byte)8, (short)1);
    /**
     * Maps a protocol's scheme class to the factory for that encoding; it is filled in the static
     * block and looked up on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private static final int __SELLOUTDISHRANKLASTSWITCH_ISSET_ID = 0;
    /**
     * Bit 0 is the assigned flag for sellOutDishRankLastSwitch, which is what tells an explicit 0
     * apart from a field that was never set.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int sellOutDishRankLastSwitch;
    /**
     * Field metadata keyed by _Fields, built once in the static block and wrapped as unmodifiable.
     */
    public static final Map<SellOutDishRankLastSettingTO._Fields, FieldMetaData> metaDataMap;

    public SellOutDishRankLastSettingTO() {
    }

    /**
     * Copies the assigned flag by clearing this BitSet and OR-ing in the other's bits, so the copy
     * reports set or unset exactly as the source does; a null other throws NullPointerException.
     */
    public SellOutDishRankLastSettingTO(SellOutDishRankLastSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.sellOutDishRankLastSwitch = other.sellOutDishRankLastSwitch;
    }

    /**
     * Marks the field assigned, so even a 0 passed here counts as present for the required-field
     * check in readFields and survives a round trip.
     */
    public SellOutDishRankLastSettingTO(int sellOutDishRankLastSwitch) {
        this();
        this.sellOutDishRankLastSwitch = sellOutDishRankLastSwitch;
        this.setSellOutDishRankLastSwitchIsSet(true);
    }

    /**
     * The copy constructor fills this object's own BitSet, so unsetting the field on either object
     * later does not affect the other.
     */
    public SellOutDishRankLastSettingTO deepCopy() {
        return new SellOutDishRankLastSettingTO(this);
    }

    /**
     * Returns the object to the state of a fresh instance: flag cleared and value 0.
     */
    public void clear() {
        this.setSellOutDishRankLastSwitchIsSet(false);
        this.sellOutDishRankLastSwitch = 0;
    }

    public int getSellOutDishRankLastSwitch() {
        return this.sellOutDishRankLastSwitch;
    }

    /**
     * Marks the field assigned and returns this so that calls can be chained.
     */
    public SellOutDishRankLastSettingTO setSellOutDishRankLastSwitch(int sellOutDishRankLastSwitch) {
        this.sellOutDishRankLastSwitch = sellOutDishRankLastSwitch;
        this.setSellOutDishRankLastSwitchIsSet(true);
        return this;
    }

    /**
     * Only clears the flag; the int keeps its last value, which the getter, equals, toString and
     * both write paths still use.
     */
    public void unsetSellOutDishRankLastSwitch() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSellOutDishRankLastSwitch() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSellOutDishRankLastSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Generic setter keyed by field: null unsets, and any other value must be an Integer or a
     * ClassCastException is thrown. After the case runs, control falls into the empty default,
     * which does nothing.
     */
    public void setFieldValue(SellOutDishRankLastSettingTO._Fields field, Object value) {
        switch(field) {
            case SELL_OUT_DISH_RANK_LAST_SWITCH:
                if (value == null) {
                    this.unsetSellOutDishRankLastSwitch();
                } else {
                    this.setSellOutDishRankLastSwitch(((Integer)value).intValue());
                }
            default:
        }
    }

    /**
     * Boxes the int even when the field is unset, so callers must check isSet to tell 0 apart from
     * absent; a null field throws NullPointerException from the switch.
     */
    public Object getFieldValue(SellOutDishRankLastSettingTO._Fields field) {
        switch(field) {
            case SELL_OUT_DISH_RANK_LAST_SWITCH:
                return Integer.valueOf(this.getSellOutDishRankLastSwitch());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(SellOutDishRankLastSettingTO._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SELL_OUT_DISH_RANK_LAST_SWITCH:
                    return this.isSetSellOutDishRankLastSwitch();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof SellOutDishRankLastSettingTO?this.equals((SellOutDishRankLastSettingTO)that):false);
    }

    /**
     * Compares only the int values and ignores the assigned flags, so an unset instance holding 0
     * equals one explicitly set to 0.
     */
    public boolean equals(SellOutDishRankLastSettingTO that) {
        return that == null?false:this.sellOutDishRankLastSwitch == that.sellOutDishRankLastSwitch;
    }

    public int hashCode() {
        // The same hash for every instance keeps it consistent with equals, since equal objects
        // always share it.
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by assigned flag, then by value. Boolean
     * false sorts before true, so an unset instance comes first: this unset and other set gives
     * -1. Two unset instances compare as 0 whatever values they hold, unlike equals.
     */
    public int compareTo(SellOutDishRankLastSettingTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison;
            SellOutDishRankLastSettingTO typedOther = other;
            lastComparison = Boolean.valueOf(this.isSetSellOutDishRankLastSwitch()).compareTo(Boolean.valueOf(typedOther.isSetSellOutDishRankLastSwitch()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetSellOutDishRankLastSwitch()) {
                    lastComparison = TBaseHelper.compareTo(this.sellOutDishRankLastSwitch, typedOther.sellOutDishRankLastSwitch);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public SellOutDishRankLastSettingTO._Fields fieldForId(int fieldId) {
        return SellOutDishRankLastSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * StandardScheme is chosen for most protocols and TupleScheme for TTupleProtocol; a fresh
     * scheme object decodes into this instance.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the value whether or not it is assigned.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SellOutDishRankLastSettingTO(");
        sb.append("sellOutDishRankLastSwitch:");
        sb.append(this.sellOutDishRankLastSwitch);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; the required-field check lives in the standard scheme's readFields.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the compact Thrift encoding of write; a TException
     * is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run during Java deserialization, so the BitSet is
            // recreated here before read sets its bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both encodings, then publishes the metadata: requirement byte 1 marks the
        // field required and value type 8 is I32. addStructMetaDataMap makes this map available to
        // FieldMetaData lookups by class.
        schemes.put(StandardScheme.class, new SellOutDishRankLastSettingTO.SellOutDishRankLastSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SellOutDishRankLastSettingTO.SellOutDishRankLastSettingTOTupleSchemeFactory());
        Map tmpMap = new EnumMap(SellOutDishRankLastSettingTO._Fields.class);
        tmpMap.put(SellOutDishRankLastSettingTO._Fields.SELL_OUT_DISH_RANK_LAST_SWITCH, new FieldMetaData("sellOutDishRankLastSwitch", (byte)1, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SellOutDishRankLastSettingTO.class, metaDataMap);
    }

    private static class SellOutDishRankLastSettingTOTupleSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            // Builds a new scheme on every call rather than sharing one.
            return this.newScheme();
        }

        public SellOutDishRankLastSettingTO.SellOutDishRankLastSettingTOTupleScheme newScheme() {
            return new SellOutDishRankLastSettingTO.SellOutDishRankLastSettingTOTupleScheme();
        }
    }

    private static class SellOutDishRankLastSettingTOTupleScheme extends TupleScheme {
        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (SellOutDishRankLastSettingTO)struct);
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (SellOutDishRankLastSettingTO)struct);
        }

        /**
         * Writes the bare int with no presence flag or tag, which depends on the field being
         * required; an unset field is still written with its current value.
         */
        public void writeTuple(TProtocol oprot, SellOutDishRankLastSettingTO struct) throws TException {
            TTupleProtocol oprot1 = (TTupleProtocol)oprot;
            oprot1.writeI32(struct.sellOutDishRankLastSwitch);
        }

        /**
         * Reads the int in the same position the writer used and always marks it assigned.
         */
        public void readTuple(TProtocol iprot, SellOutDishRankLastSettingTO struct) throws TException {
            TTupleProtocol iprot1 = (TTupleProtocol)iprot;
            struct.sellOutDishRankLastSwitch = iprot1.readI32();
            struct.setSellOutDishRankLastSwitchIsSet(true);
        }
    }

    private static class SellOutDishRankLastSettingTOStandardSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return this.newScheme();
        }

        public SellOutDishRankLastSettingTO.SellOutDishRankLastSettingTOStandardScheme newScheme() {
            return new SellOutDishRankLastSettingTO.SellOutDishRankLastSettingTOStandardScheme();
        }
    }

    private static class SellOutDishRankLastSettingTOStandardScheme extends StandardScheme {
        public void read(TProtocol iprot, TBase struct) throws TException {
            this.readFields(iprot, (SellOutDishRankLastSettingTO)struct);
        }

        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeFields(oprot, (SellOutDishRankLastSettingTO)struct);
        }

        /**
         * Reads tagged fields until the stop marker, type 0. Id 1 with type 8 fills the value,
         * while a wrong type or an unknown id is skipped, so data with extra or retyped fields
         * still parses. At the stop marker a missing field 1 raises TProtocolException.
         */
        public void readFields(TProtocol iprot, SellOutDishRankLastSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    if(!struct.isSetSellOutDishRankLastSwitch()) {
                        throw new TProtocolException("Required field \'sellOutDishRankLastSwitch\' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if(schemeField.type == 8) {
                            struct.sellOutDishRankLastSwitch = iprot.readI32();
                            struct.setSellOutDishRankLastSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes field 1, even when it is unset, followed by the stop marker that the
         * reader's loop waits for.
         */
        public void writeFields(TProtocol oprot, SellOutDishRankLastSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SellOutDishRankLastSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SellOutDishRankLastSettingTO.SELL_OUT_DISH_RANK_LAST_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.sellOutDishRankLastSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps the single Thrift field to id 1 and its name; byName is filled from every constant in
     * the static block.
     */
    public static enum _Fields implements TFieldIdEnum {
        SELL_OUT_DISH_RANK_LAST_SWITCH((short)1, "sellOutDishRankLastSwitch");

        private static final Map<String, SellOutDishRankLastSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static SellOutDishRankLastSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SELL_OUT_DISH_RANK_LAST_SWITCH;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException naming it: 2 gives "Field
         * 2 doesn't exist!".
         */
        public static SellOutDishRankLastSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SellOutDishRankLastSettingTO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for an unknown name.
         */
        public static SellOutDishRankLastSettingTO._Fields findByName(String name) {
            return (SellOutDishRankLastSettingTO._Fields)byName.get(name);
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
            // Runs after the constants exist, so each constant is registered under its field name.
            Iterator iterator = EnumSet.allOf(SellOutDishRankLastSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                SellOutDishRankLastSettingTO._Fields field = (SellOutDishRankLastSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
