/*
 * Holds one integer setting, sellOutDishShowLocation, and carries it over Thrift protocols and
 * Java serialization. A BitSet records whether the value was assigned, since an int cannot be
 * null. The setters, the copy constructor and both read paths set that flag, while unset and clear
 * drop it. read and write pick an encoding from the static schemes map by the protocol's scheme
 * class. Unlike a required field, absence is tolerated: the standard reader accepts input without
 * field 1, and the tuple encoding writes the value only when it is assigned.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SellOutDishShowLocationSettingTO implements Serializable, Cloneable, TBase<SellOutDishShowLocationSettingTO, SellOutDishShowLocationSettingTO._Fields>{
    private static final TStruct STRUCT_DESC = new TStruct("SellOutDishShowLocationSettingTO");
    /**
     * Wire descriptor for field id 1 with type byte 8, the Thrift I32 type; writeFields emits it
     * before the value.
     */
    private static final TField SELL_OUT_DISH_SHOW_LOCATION_FIELD_DESC = new TField("sellOutDishShowLocation", (byte)8, (short)1);
    /**
     * Maps a protocol's scheme class to its encoding factory; it is filled in the static block and
     * looked up on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private static final int __SELLOUTDISHSHOWLOCATION_ISSET_ID = 0;
    /**
     * Bit 0 is the assigned flag for sellOutDishShowLocation; the tuple encoding sends it on the
     * wire to say whether a value follows.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int sellOutDishShowLocation;
    public static final Map<SellOutDishShowLocationSettingTO._Fields, FieldMetaData> metaDataMap;

    public SellOutDishShowLocationSettingTO() {
    }

    /**
     * Copies the assigned flag by clearing this BitSet and OR-ing in the other's bits, so the copy
     * reports set or unset exactly as the source does; a null other throws NullPointerException.
     */
    public SellOutDishShowLocationSettingTO(SellOutDishShowLocationSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.sellOutDishShowLocation = other.sellOutDishShowLocation;
    }

    /**
     * Marks the field assigned, so the tuple encoding will send the value even when it is 0.
     */
    public SellOutDishShowLocationSettingTO(int sellOutDishShowLocation) {
        this();
        this.sellOutDishShowLocation = sellOutDishShowLocation;
        this.setSellOutDishShowLocationIsSet(true);
    }

    /**
     * The copy constructor fills this object's own BitSet, so unsetting the field on either object
     * later does not affect the other.
     */
    public SellOutDishShowLocationSettingTO deepCopy() {
        return new SellOutDishShowLocationSettingTO(this);
    }

    /**
     * Returns the object to the state of a fresh instance: flag cleared and value 0.
     */
    public void clear() {
        this.setSellOutDishShowLocationIsSet(false);
        this.sellOutDishShowLocation = 0;
    }

    public int getSellOutDishShowLocation() {
        return this.sellOutDishShowLocation;
    }

    /**
     * Marks the field assigned and returns this so that calls can be chained.
     */
    public SellOutDishShowLocationSettingTO setSellOutDishShowLocation(int sellOutDishShowLocation) {
        this.sellOutDishShowLocation = sellOutDishShowLocation;
        this.setSellOutDishShowLocationIsSet(true);
        return this;
    }

    /**
     * Only clears the flag; the int keeps its last value. The tuple writer then omits it, while
     * the standard writer, equals and toString still use it.
     */
    public void unsetSellOutDishShowLocation() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSellOutDishShowLocation() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSellOutDishShowLocationIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Generic setter keyed by field: null unsets, and any other value must be an Integer or a
     * ClassCastException is thrown. After the case runs, control falls into the empty default,
     * which does nothing.
     */
    public void setFieldValue(SellOutDishShowLocationSettingTO._Fields field, Object value) {
        switch(field) {
            case SELL_OUT_DISH_SHOW_LOCATION:
                if (value == null) {
                    this.unsetSellOutDishShowLocation();
                } else {
                    this.setSellOutDishShowLocation(((Integer)value).intValue());
                }
            default:
        }
    }

    /**
     * Boxes the int even when the field is unset, so callers must check isSet to tell 0 apart from
     * absent; a null field throws NullPointerException from the switch.
     */
    public Object getFieldValue(SellOutDishShowLocationSettingTO._Fields field) {
        switch(field) {
            case SELL_OUT_DISH_SHOW_LOCATION:
                return Integer.valueOf(this.getSellOutDishShowLocation());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(SellOutDishShowLocationSettingTO._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SELL_OUT_DISH_SHOW_LOCATION:
                    return this.isSetSellOutDishShowLocation();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof SellOutDishShowLocationSettingTO?this.equals((SellOutDishShowLocationSettingTO)that):false);
    }

    /**
     * Compares only the int values and ignores the assigned flags, so an unset instance holding 0
     * equals one explicitly set to 0.
     */
    public boolean equals(SellOutDishShowLocationSettingTO that) {
        return that == null?false:this.sellOutDishShowLocation == that.sellOutDishShowLocation;
    }

    public int hashCode() {
        // The same hash for every instance keeps it consistent with equals, since equal objects
        // always share it.
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by assigned flag, then by value. Because
     * false sorts before true, this unset and other set gives -1. Two unset instances compare as 0
     * whatever values they hold.
     */
    public int compareTo(SellOutDishShowLocationSettingTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison;
            SellOutDishShowLocationSettingTO typedOther = other;
            lastComparison = Boolean.valueOf(this.isSetSellOutDishShowLocation()).compareTo(Boolean.valueOf(typedOther.isSetSellOutDishShowLocation()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetSellOutDishShowLocation()) {
                    lastComparison = TBaseHelper.compareTo(this.sellOutDishShowLocation, typedOther.sellOutDishShowLocation);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public SellOutDishShowLocationSettingTO._Fields fieldForId(int fieldId) {
        return SellOutDishShowLocationSettingTO._Fields.findByThriftId(fieldId);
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
        StringBuilder sb = new StringBuilder("SellOutDishShowLocationSettingTO(");
        sb.append("sellOutDishShowLocation:");
        sb.append(this.sellOutDishShowLocation);
        sb.append(")");
        return sb.toString();
    }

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
            // recreated here; if the stream omits the field, it then stays unset.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both encodings and publishes the metadata. Requirement byte 3 is Thrift's
        // default requirement rather than required, which matches the absence of a presence check
        // on read; value type 8 is I32.
        schemes.put(StandardScheme.class, new SellOutDishShowLocationSettingTO.SellOutDishShowLocationSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SellOutDishShowLocationSettingTO.SellOutDishShowLocationSettingTOTupleSchemeFactory());
        Map tmpMap = new EnumMap(SellOutDishShowLocationSettingTO._Fields.class);
        tmpMap.put(SellOutDishShowLocationSettingTO._Fields.SELL_OUT_DISH_SHOW_LOCATION, new FieldMetaData("sellOutDishShowLocation", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SellOutDishShowLocationSettingTO.class, metaDataMap);
    }

    /**
     * Builds a new tuple scheme on every getScheme call.
     */
    private static class SellOutDishShowLocationSettingTOTupleSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return this.newScheme();
        }

        public SellOutDishShowLocationSettingTO.SellOutDishShowLocationSettingTOTupleScheme newScheme() {
            return new SellOutDishShowLocationSettingTO.SellOutDishShowLocationSettingTOTupleScheme();
        }
    }

    private static class SellOutDishShowLocationSettingTOTupleScheme extends TupleScheme {
        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (SellOutDishShowLocationSettingTO)struct);
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (SellOutDishShowLocationSettingTO)struct);
        }

        /**
         * Sends a one-bit presence BitSet, then the int only if bit 0 is set. For example, an
         * assigned 5 is written as the bit followed by 5, while an unset field is written as the
         * bit alone, whatever value the int holds.
         */
        public void writeTuple(TProtocol oprot, SellOutDishShowLocationSettingTO struct) throws TException {
            TTupleProtocol oprot1 = (TTupleProtocol)oprot;
            BitSet optionals = new BitSet();
            if(struct.isSetSellOutDishShowLocation()) {
                optionals.set(0);
            }

            oprot1.writeBitSet(optionals, 1);
            if(struct.isSetSellOutDishShowLocation()) {
                oprot1.writeI32(struct.sellOutDishShowLocation);
            }

        }

        /**
         * Reads the one-bit BitSet first; when bit 0 is clear, neither the value nor the flag is
         * touched, so the object keeps whatever state it had.
         */
        public void readTuple(TProtocol iprot, SellOutDishShowLocationSettingTO struct) throws TException {
            TTupleProtocol iprot1 = (TTupleProtocol)iprot;
            BitSet incoming = iprot1.readBitSet(1);
            if(incoming.get(0)) {
                struct.sellOutDishShowLocation = iprot1.readI32();
                struct.setSellOutDishShowLocationIsSet(true);
            }

        }
    }

    private static class SellOutDishShowLocationSettingTOStandardSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return this.newScheme();
        }

        public SellOutDishShowLocationSettingTO.SellOutDishShowLocationSettingTOStandardScheme newScheme() {
            return new SellOutDishShowLocationSettingTO.SellOutDishShowLocationSettingTOStandardScheme();
        }
    }

    private static class SellOutDishShowLocationSettingTOStandardScheme extends StandardScheme {
        public void read(TProtocol iprot, TBase struct) throws TException {
            this.readFields(iprot, (SellOutDishShowLocationSettingTO)struct);
        }

        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeFields(oprot, (SellOutDishShowLocationSettingTO)struct);
        }

        /**
         * Reads tagged fields until the stop marker, type 0. Id 1 with type 8 fills the value; a
         * wrong type or an unknown id is skipped. Input without field 1 is accepted and leaves the
         * field unset, since no required-field check is made.
         */
        public void readFields(TProtocol iprot, SellOutDishShowLocationSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if(schemeField.type == 8) {
                            struct.sellOutDishShowLocation = iprot.readI32();
                            struct.setSellOutDishShowLocationIsSet(true);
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
         * Always writes field 1 with its current value, even when it is unset, unlike the tuple
         * writer, then writes the stop marker that the reader waits for.
         */
        public void writeFields(TProtocol oprot, SellOutDishShowLocationSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SellOutDishShowLocationSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SellOutDishShowLocationSettingTO.SELL_OUT_DISH_SHOW_LOCATION_FIELD_DESC);
            oprot.writeI32(struct.sellOutDishShowLocation);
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
        SELL_OUT_DISH_SHOW_LOCATION((short)1, "sellOutDishShowLocation");

        private static final Map<String, SellOutDishShowLocationSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static SellOutDishShowLocationSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SELL_OUT_DISH_SHOW_LOCATION;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException naming it: 7 gives "Field
         * 7 doesn't exist!".
         */
        public static SellOutDishShowLocationSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SellOutDishShowLocationSettingTO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for an unknown name.
         */
        public static SellOutDishShowLocationSettingTO._Fields findByName(String name) {
            return (SellOutDishShowLocationSettingTO._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(SellOutDishShowLocationSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                SellOutDishShowLocationSettingTO._Fields field = (SellOutDishShowLocationSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
