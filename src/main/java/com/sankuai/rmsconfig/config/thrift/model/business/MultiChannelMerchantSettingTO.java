/*
 * Wraps one 32-bit integer setting as a Thrift struct, with an isset bit that tracks whether the
 * integer has been assigned. The constructor, setter and both wire readers turn the bit on, and
 * clear and unsetMultiChannelMerchant turn it off. The isset bit affects compareTo and the tuple
 * encoding, but equals, hashCode and the standard encoding depend only on the integer or on
 * nothing. read and write pick a scheme by looking up the protocol's scheme class in the static
 * schemes map. Java serialization is routed through write and read over Thrift's compact protocol,
 * so both paths share one encoding.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class MultiChannelMerchantSettingTO implements Serializable, Cloneable, TBase<MultiChannelMerchantSettingTO, MultiChannelMerchantSettingTO._Fields> {
    public int multiChannelMerchant;
    /**
     * Bit 0 records whether multiChannelMerchant was assigned; it starts clear, so a
     * default-constructed struct holds 0 and reports the field as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private static final TStruct STRUCT_DESC = new TStruct("MultiChannelMerchantSettingTO");
    private static final TField MULTI_CHANNEL_MERCHANT_FIELD_DESC = new TField("multiChannelMerchant", (byte)8, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    private static final int __MULTICHANNELMERCHANT_ISSET_ID = 0;
    public static final Map<MultiChannelMerchantSettingTO._Fields, FieldMetaData> metaDataMap;

    public MultiChannelMerchantSettingTO() {
    }

    /**
     * Stores the value and sets its flag, so new instance(0) compares after new instance() even
     * though equals treats the two as equal.
     */
    public MultiChannelMerchantSettingTO(int multiChannelMerchant) {
        this();
        this.multiChannelMerchant = multiChannelMerchant;
        this.setMultiChannelMerchantIsSet(true);
    }

    /**
     * Copies the flag bits into this instance's own BitSet by clearing it and OR-ing in the
     * other's, then copies the primitive value; nothing is shared afterwards.
     */
    public MultiChannelMerchantSettingTO(MultiChannelMerchantSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.multiChannelMerchant = other.multiChannelMerchant;
    }

    public MultiChannelMerchantSettingTO deepCopy() {
        return new MultiChannelMerchantSettingTO(this);
    }

    /**
     * Matches a freshly constructed instance afterwards: flag off and value 0.
     */
    public void clear() {
        this.setMultiChannelMerchantIsSet(false);
        this.multiChannelMerchant = 0;
    }

    public int getMultiChannelMerchant() {
        return this.multiChannelMerchant;
    }

    public MultiChannelMerchantSettingTO setMultiChannelMerchant(int multiChannelMerchant) {
        this.multiChannelMerchant = multiChannelMerchant;
        this.setMultiChannelMerchantIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the integer keeps its last value, which getMultiChannelMerchant still
     * returns and the standard scheme still writes.
     */
    public void unsetMultiChannelMerchant() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMultiChannelMerchant() {
        return this.__isset_bit_vector.get(0);
    }

    public void setMultiChannelMerchantIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null means unset rather than assign; a non-null value that is not an Integer fails the cast
     * with ClassCastException.
     */
    public void setFieldValue(MultiChannelMerchantSettingTO._Fields field, Object value) {
        switch(field) {
            case MULTI_CHANNEL_MERCHANT:
                if (value == null) {
                    this.unsetMultiChannelMerchant();
                } else {
                    this.setMultiChannelMerchant((Integer)value);
                }
            default:
        }
    }

    /**
     * Boxes the current integer without checking the flag, so an unset field still returns a
     * number, 0 after clear.
     */
    public Object getFieldValue(MultiChannelMerchantSettingTO._Fields field) {
        switch(field) {
            case MULTI_CHANNEL_MERCHANT:
                return this.getMultiChannelMerchant();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(MultiChannelMerchantSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case MULTI_CHANNEL_MERCHANT:
                    return this.isSetMultiChannelMerchant();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof MultiChannelMerchantSettingTO ? this.equals((MultiChannelMerchantSettingTO)that) : false);
    }

    /**
     * Only the integer values are compared; flags are ignored, so an unset instance holding 0
     * equals one set to 0.
     */
    public boolean equals(MultiChannelMerchantSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.multiChannelMerchant == that.multiChannelMerchant;
        }
    }

    /**
     * Returning the same value for every instance keeps hashCode consistent with equals, since
     * equal instances always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Different classes order by class name; otherwise unset sorts before set (Boolean false below
     * true), and values are compared only when both flags are set. For example, set 2 against
     * unset gives a positive result, while two unset instances holding 4 and 9 compare as 0. A
     * null other throws NullPointerException.
     */
    public int compareTo(MultiChannelMerchantSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetMultiChannelMerchant()).compareTo(other.isSetMultiChannelMerchant());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMultiChannelMerchant()) {
                    lastComparison = TBaseHelper.compareTo(this.multiChannelMerchant, other.multiChannelMerchant);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Maps id 1 to the field and every other id to null.
     */
    public MultiChannelMerchantSettingTO._Fields fieldForId(int fieldId) {
        return MultiChannelMerchantSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class picks the standard or tuple factory registered in the static
     * block, and a new scheme object handles each call.
     */
    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MultiChannelMerchantSettingTO(");
        sb.append("multiChannelMerchant:");
        sb.append(this.multiChannelMerchant);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Encodes the struct with Thrift's compact protocol straight onto the object stream;
     * TException is wrapped in IOException because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            // Field initializers are skipped during deserialization, so the BitSet must be
            // recreated before read sets the flag; otherwise setMultiChannelMerchantIsSet would
            // hit a null field.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes = new HashMap();
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<MultiChannelMerchantSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(MultiChannelMerchantSettingTO._Fields.class);
        // Requirement type 3 is Thrift's default requirement and value type 8 is TType.I32;
        // registering the map lets Thrift utilities find this struct's field metadata by class.
        tmpMap.put(MultiChannelMerchantSettingTO._Fields.MULTI_CHANNEL_MERCHANT, new FieldMetaData("multiChannelMerchant", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MultiChannelMerchantSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        MULTI_CHANNEL_MERCHANT((short) 1, "multiChannelMerchant");

        /**
         * Populated once in the enum's static block, keyed by the wire field name.
         */
        private static final Map<String, MultiChannelMerchantSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static MultiChannelMerchantSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return MULTI_CHANNEL_MERCHANT;
                default:
                    return null;
            }
        }

        /**
         * Like findByThriftId, but an unknown id raises IllegalArgumentException naming that id.
         */
        public static MultiChannelMerchantSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            MultiChannelMerchantSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up the wire name "multiChannelMerchant", not the constant name; an unknown name
         * yields null.
         */
        public static MultiChannelMerchantSettingTO._Fields findByName(String name) {
            return (MultiChannelMerchantSettingTO._Fields)byName.get(name);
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
            // Registers each constant under its wire name so findByName can resolve it.
            Iterator iterator = EnumSet.allOf(MultiChannelMerchantSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                MultiChannelMerchantSettingTO._Fields field = (MultiChannelMerchantSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class SettingTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (MultiChannelMerchantSettingTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (MultiChannelMerchantSettingTO) base);
        }

        public void read(TProtocol prot, MultiChannelMerchantSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Tuple encoding omits field ids and types: a one-bit bitset says whether the integer
            // follows, so both sides must use the same bit count of 1.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.multiChannelMerchant = iprot.readI32();
                struct.setMultiChannelMerchantIsSet(true);
            }

        }

        public void write(TProtocol prot, MultiChannelMerchantSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 is set only when the field is set; otherwise the integer is omitted and the
            // reader leaves the target's value and flag untouched.
            BitSet optionals = new BitSet();
            if (struct.isSetMultiChannelMerchant()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMultiChannelMerchant()) {
                oprot.writeI32(struct.multiChannelMerchant);
            }

        }
    }

    /**
     * Returns the tuple scheme, used when the protocol is a TTupleProtocol.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        public MultiChannelMerchantSettingTO.SettingTupleScheme getScheme() {
            return new MultiChannelMerchantSettingTO.SettingTupleScheme();
        }
    }

    private static class SettingStandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            read(iprot, (MultiChannelMerchantSettingTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            write(oprot, (MultiChannelMerchantSettingTO) base);
        }

        /**
         * Consumes field headers until a STOP marker (type 0) arrives, then ends the struct and
         * calls validate.
         */
        public void read(TProtocol iprot, MultiChannelMerchantSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Field 1 is stored only when it arrives as type 8 (I32); a wrong type, or
                        // any other id, is skipped, so a sender with extra fields can still be
                        // read.
                        if (schemeField.type == 8) {
                            struct.multiChannelMerchant = iprot.readI32();
                            struct.setMultiChannelMerchantIsSet(true);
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
         * Writes field 1 unconditionally, so an unset field is still sent with its stored value
         * and the receiver marks it set.
         */
        public void write(TProtocol oprot, MultiChannelMerchantSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MultiChannelMerchantSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(MultiChannelMerchantSettingTO.MULTI_CHANNEL_MERCHANT_FIELD_DESC);
            oprot.writeI32(struct.multiChannelMerchant);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns the field-tagged scheme used by standard protocols such as binary and compact.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        public MultiChannelMerchantSettingTO.SettingStandardScheme getScheme() {
            return new MultiChannelMerchantSettingTO.SettingStandardScheme();
        }
    }
}
