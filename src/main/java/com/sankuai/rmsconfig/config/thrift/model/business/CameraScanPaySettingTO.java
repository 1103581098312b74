/*
 * Holds one int setting, cameraScanPay, as a Thrift struct with field id 1, and moves it to and
 * from Thrift protocols and Java serialization. A bit vector records whether the value is present,
 * apart from the int itself. The setters, copy constructor, clear and both read paths keep that
 * bit in step with the field. Calls to read and write pick a scheme from the protocol's scheme
 * class: the standard scheme tags the field with its id and type, and the tuple scheme writes a
 * one-bit presence mask and then the value. Java serialization goes through the compact protocol
 * and so uses the standard scheme.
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

public class CameraScanPaySettingTO implements Serializable, Cloneable, TBase<CameraScanPaySettingTO, CameraScanPaySettingTO._Fields> {
    /**
     * Index of the presence bit for cameraScanPay in __isset_bit_vector; the methods below use the
     * literal 0 in its place.
     */
    private static final int __CAMERASCANPAY_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("CameraScanPaySettingTO");
    /**
     * Descriptor the standard scheme writes before the value: name cameraScanPay, Thrift type 8
     * (i32), id 1.
     */
    private static final TField CAMERA_SCAN_PAY_FIELD_DESC = new TField("cameraScanPay", (byte) 8, (short) 1);

    /**
     * The schemes read and write this field directly. Assigning it by hand does not set the
     * presence bit, so isSetCameraScanPay stays false unless a setter or a reader also sets the
     * bit.
     */
    public int cameraScanPay;

    /**
     * One bit for the one primitive field, since an int cannot be null to show that it is absent.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Maps each scheme class to its factory. The static block at the end fills it, and read and
     * write look up the protocol's scheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Positional encoding with no field ids or types: a presence mask, then only the values that
     * are present.
     */
    private static class CameraScanPaySettingTupleScheme extends TupleScheme {
        private CameraScanPaySettingTupleScheme() {
        }

        @Override
        public void read(TProtocol tprot, TBase struct) throws TException {
            this.readTuple(tprot, (CameraScanPaySettingTO) struct);
        }


        @Override
        public void write(TProtocol tprot, TBase struct) throws TException {
            this.writeTuple(tprot, (CameraScanPaySettingTO) struct);
        }


        /**
         * Example: with cameraScanPay set to 5, bit 0 is set, the one-bit mask is written, then
         * the i32 5. When the field is unset, only the mask goes out.
         */
        public void writeTuple(TProtocol prot, CameraScanPaySettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCameraScanPay()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCameraScanPay()) {
                oprot.writeI32(struct.cameraScanPay);
            }

        }

        public void readTuple(TProtocol prot, CameraScanPaySettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 1 must match writeTuple. Bit 0 decides whether an i32 follows. When the
            // bit is clear, the struct keeps its previous value and presence bit.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.cameraScanPay = iprot.readI32();
                struct.setCameraScanPayIsSet(true);
            }

        }
    }

    private static class CameraScanPaySettingTupleSchemeFactory implements SchemeFactory {
        private CameraScanPaySettingTupleSchemeFactory() {
        }

        @Override
        public CameraScanPaySettingTupleScheme getScheme() {
            return new CameraScanPaySettingTupleScheme();
        }
    }

    /**
     * Self-describing encoding in which every field carries its id and type, so a reader can skip
     * ids it does not know.
     */
    private static class CameraScanPaySettingStandardScheme extends StandardScheme {
        private CameraScanPaySettingStandardScheme() {
        }


        @Override
        public void read(TProtocol iprot, TBase struct) throws TException {
            this.readStandard(iprot, (CameraScanPaySettingTO) struct);
        }


        @Override
        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeStandard(oprot, (CameraScanPaySettingTO) struct);
        }

        public void readStandard(TProtocol iprot, CameraScanPaySettingTO struct) throws TException {
            iprot.readStructBegin();

            // Loops until a stop field (type 0) ends the struct; validate runs only at that point.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    // Type 8 is Thrift's i32. A field 1 with any other type falls through to
                    // default and is skipped, which leaves the current value and presence bit
                    // unchanged.
                    case 1:
                        if (schemeField.type == 8) {
                            struct.cameraScanPay = iprot.readI32();
                            struct.setCameraScanPayIsSet(true);
                            break;
                        }

                    default:
                        // Consumes and drops any field it does not recognise, so the stream stays
                        // aligned for the next field.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void writeStandard(TProtocol oprot, CameraScanPaySettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CameraScanPaySettingTO.STRUCT_DESC);
            // The field is written whether or not its presence bit is set, so an unset or cleared
            // object still sends its int, which is 0 after clear.
            oprot.writeFieldBegin(CameraScanPaySettingTO.CAMERA_SCAN_PAY_FIELD_DESC);
            oprot.writeI32(struct.cameraScanPay);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class CameraScanPaySettingStandardSchemeFactory implements SchemeFactory {
        private CameraScanPaySettingStandardSchemeFactory() {
        }

        @Override
        public CameraScanPaySettingStandardScheme getScheme() {
            return new CameraScanPaySettingStandardScheme();
        }
    }

    /**
     * Links Thrift id 1 and the name cameraScanPay to the single field constant that the generic
     * TBase accessors use.
     */
    public enum _Fields implements TFieldIdEnum {
        CAMERA_SCAN_PAY((short) 1, "cameraScanPay");

        private static final Map<String, _Fields> byName = new HashMap();

        /**
         * Returns null for any id other than 1; callers that want an exception use
         * findByThriftIdOrThrow.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CAMERA_SCAN_PAY;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup in byName; an unknown name gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName once at class load, from every constant.
            Iterator schemeField = EnumSet.allOf(_Fields.class).iterator();

            while (schemeField.hasNext()) {
                _Fields field = (_Fields) schemeField.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    public CameraScanPaySettingTO() {
    }

    /**
     * Marks the field present even when the value is 0. The no-argument constructor, by contrast,
     * leaves 0 stored but absent.
     */
    public CameraScanPaySettingTO(int cameraScanPay) {
        this();
        this.cameraScanPay = cameraScanPay;
        this.setCameraScanPayIsSet(true);
    }

    /**
     * Clearing and then or-ing leaves this object with exactly the presence bits of other; other
     * must not be null.
     */
    public CameraScanPaySettingTO(CameraScanPaySettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.cameraScanPay = other.cameraScanPay;
    }

    @Override
    public CameraScanPaySettingTO deepCopy() {
        // The state is only a primitive and a bit vector, so the copy constructor already yields
        // an independent object.
        return new CameraScanPaySettingTO(this);
    }

    @Override
    public void clear() {
        // Resets both the bit and the value, so a cleared object matches a freshly built one.
        this.setCameraScanPayIsSet(false);
        this.cameraScanPay = 0;
    }

    public int getCameraScanPay() {
        return this.cameraScanPay;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public CameraScanPaySettingTO setCameraScanPay(int cameraScanPay) {
        this.cameraScanPay = cameraScanPay;
        this.setCameraScanPayIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The int keeps its last value, which getCameraScanPay, toString and
     * equals still see.
     */
    public void unsetCameraScanPay() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCameraScanPay() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCameraScanPayIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CAMERA_SCAN_PAY:
                if (value == null) {
                    this.unsetCameraScanPay();
                } else {
                    this.setCameraScanPay(((Integer) value).intValue());
                }
        }

    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Boxes the int even when its presence bit is clear, so an unset field reads as its stored
        // value.
        switch (field) {
            case CAMERA_SCAN_PAY:
                return Integer.valueOf(this.getCameraScanPay());
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CAMERA_SCAN_PAY:
                    return this.isSetCameraScanPay();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof CameraScanPaySettingTO) {
            return this.equals((CameraScanPaySettingTO) that);
        } else {
            return false;
        }
    }

    /**
     * Compares only the int and ignores the presence bits, so an unset object holding 0 equals one
     * that is set to 0.
     */
    public boolean equals(CameraScanPaySettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.cameraScanPay == that.cameraScanPay;
        }
    }

    @Override
    public int hashCode() {
        // The same constant for every instance, which keeps it consistent with equals for any
        // pair.
        return 0;
    }

    @Override
    public int compareTo(CameraScanPaySettingTO other) {
        // Objects of different runtime classes are ordered by class name.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison;
            // Unset sorts before set: this unset and other set compares false with true, which
            // gives a negative result. The values are compared only when both are set.
            lastComparison = Boolean.valueOf(this.isSetCameraScanPay()).compareTo(Boolean.valueOf(other.isSetCameraScanPay()));
            if (lastComparison != 0) {
                return lastComparison;
            } else if (this.isSetCameraScanPay()) {
                lastComparison = TBaseHelper.compareTo(this.cameraScanPay, other.cameraScanPay);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Gives null for unknown ids, as findByThriftId does.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the factory by the protocol's scheme class. A protocol that reports a class other
        // than StandardScheme or TupleScheme finds no entry in schemes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CameraScanPaySettingTO(");
        sb.append("cameraScanPay:");
        sb.append(this.cameraScanPay);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, because no field is required, so any state passes. Standard read calls it
     * after the stop field, and standard write calls it before any output.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift compact encoding of the struct. Any TException
            // is wrapped in an IOException to fit the stream's contract.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserializing this Serializable class runs no field initializers, so the bit vector
            // has to be created here before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both schemes at class load, so they are in place before any read or write.
        schemes.put(StandardScheme.class, new CameraScanPaySettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CameraScanPaySettingTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Metadata for cameraScanPay: requirement code 3, which is Thrift's default requirement,
        // and value type 8 (i32), matching the field descriptor.
        tmpMap.put(_Fields.CAMERA_SCAN_PAY, new FieldMetaData("cameraScanPay", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CameraScanPaySettingTO.class, metaDataMap);
    }
}
