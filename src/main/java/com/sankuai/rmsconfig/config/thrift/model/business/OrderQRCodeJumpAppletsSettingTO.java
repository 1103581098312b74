/*
 * Holds one 32-bit integer setting as an Apache Thrift struct, together with a flag that records
 * whether the value was ever assigned. Setters and constructors raise the flag in
 * __isset_bit_vector, while unset and clear drop it. The generic setFieldValue, getFieldValue and
 * isSet route through the _Fields enum to those same accessors. read and write choose a codec from
 * the static schemes map by the protocol's scheme class: the standard codec emits a tagged field
 * with id 1, and the tuple codec emits a one-bit presence mask followed by the value. Java
 * serialization is carried over the compact protocol by writeObject and readObject.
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

public class OrderQRCodeJumpAppletsSettingTO implements Serializable, Cloneable, TBase<OrderQRCodeJumpAppletsSettingTO, OrderQRCodeJumpAppletsSettingTO._Fields>  {

    private static final TStruct STRUCT_DESC = new TStruct("OrderQRCodeJumpAppletsSettingTO");
    /**
     * Wire descriptor of the only field: Thrift type 8 is I32, and 1 is the id that the standard
     * reader and _Fields.findByThriftId both match on.
     */
    private static final TField ORDER_QRCODE_JUMP_APPLETS_FIELD_DESC = new TField("orderQRCodeJumpApplets", (byte)8, (short)1);

    /**
     * Maps a protocol's scheme class, StandardScheme or TupleScheme, to the factory for the
     * matching codec. It is filled once in the static block and looked up on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public, so the scheme classes and callers can assign it directly. Unlike the setter, a
     * direct assignment does not raise the presence flag.
     */
    public int orderQRCodeJumpApplets;
    /**
     * Index of the presence flag in __isset_bit_vector; the accessors below use the literal bit 0,
     * which has the same value.
     */
    private static final int __ORDERQRCODEJUMPAPPLETS_ISSET_ID = 0;
    /**
     * One bit per primitive field, because an int cannot be null. Bit 0 is true once the value was
     * given by a setter, a constructor or a read.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new SettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SettingTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 3 is Thrift's default (neither required nor optional) and value type 8
        // is I32. The map is registered globally so Thrift metadata lookups can find this class's
        // fields.
        tmpMap.put(_Fields.ORDER_QRCODE_JUMP_APPLETS, new FieldMetaData("orderQRCodeJumpApplets", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderQRCodeJumpAppletsSettingTO.class, metaDataMap);
    }

    public OrderQRCodeJumpAppletsSettingTO() {
        __isset_bit_vector = new BitSet(1);
    }

    /**
     * Copies the flags into a fresh BitSet rather than sharing other's, so a later set or unset on
     * one object leaves the other unchanged.
     */
    public OrderQRCodeJumpAppletsSettingTO(OrderQRCodeJumpAppletsSettingTO other) {
        __isset_bit_vector = new BitSet(1);
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderQRCodeJumpApplets = other.orderQRCodeJumpApplets;
    }

    /**
     * Marks the field as set even for 0, which tells an explicit zero apart from a
     * default-constructed instance.
     */
    public OrderQRCodeJumpAppletsSettingTO(int orderQRCodeJumpApplets) {
        this();
        this.orderQRCodeJumpApplets = orderQRCodeJumpApplets;
        this.setOrderQRCodeJumpAppletsIsSet(true);
    }

    public OrderQRCodeJumpAppletsSettingTO deepCopy() {
        return new OrderQRCodeJumpAppletsSettingTO(this);
    }

    /**
     * Returns the object to its default-constructed state: the flag is cleared and the value is 0.
     */
    public void clear() {
        this.setOrderQRCodeJumpAppletsIsSet(false);
        this.orderQRCodeJumpApplets = 0;
    }

    public int getOrderQRCodeJumpApplets() {
        return this.orderQRCodeJumpApplets;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public OrderQRCodeJumpAppletsSettingTO setOrderQRCodeJumpApplets(int orderQRCodeJumpApplets) {
        this.orderQRCodeJumpApplets = orderQRCodeJumpApplets;
        this.setOrderQRCodeJumpAppletsIsSet(true);
        return this;
    }

    public void unsetOrderQRCodeJumpApplets() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderQRCodeJumpApplets() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderQRCodeJumpAppletsIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Integer and unboxed, so a
     * non-Integer argument throws ClassCastException. With a single constant, control then reaches
     * the empty default and nothing more happens.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ORDER_QRCODE_JUMP_APPLETS:
                if (value == null) {
                    this.unsetOrderQRCodeJumpApplets();
                } else {
                    this.setOrderQRCodeJumpApplets((Integer)value);
                }
            default:
        }
    }

    /**
     * The int is autoboxed to Integer and returned whether or not the field is set, so an unset
     * field yields its stored value, which is 0 after construction or clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ORDER_QRCODE_JUMP_APPLETS:
                return this.getOrderQRCodeJumpApplets();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field up front with IllegalArgumentException; a switch on a null enum would
     * otherwise throw NullPointerException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_QRCODE_JUMP_APPLETS:
                    return this.isSetOrderQRCodeJumpApplets();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof OrderQRCodeJumpAppletsSettingTO) {
            return this.equals((OrderQRCodeJumpAppletsSettingTO)that);
        } else {
            return false;
        }
    }

    /**
     * Compares only the int values, not the presence flags, so a default instance and one built
     * with the int constructor and 0 are equal.
     */
    public boolean equals(OrderQRCodeJumpAppletsSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.orderQRCodeJumpApplets == that.orderQRCodeJumpApplets;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then by presence. Boolean false sorts
     * before true, so an unset instance compares below a set one (-1). When both are set, the
     * values compare numerically: 3 against 7 gives a negative result. When both are unset, the
     * result is 0 whatever the stored values are.
     */
    public int compareTo(OrderQRCodeJumpAppletsSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetOrderQRCodeJumpApplets()).compareTo(other.isSetOrderQRCodeJumpApplets());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderQRCodeJumpApplets()) {
                    lastComparison = TBaseHelper.compareTo(this.orderQRCodeJumpApplets, other.orderQRCodeJumpApplets);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on iprot.getScheme(), so one struct can be read by tagged protocols such as
     * compact as well as by the tuple protocol.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OrderQRCodeJumpAppletsSettingTO(");
        sb.append("orderQRCodeJumpApplets:");
        sb.append(this.orderQRCodeJumpApplets);
        sb.append(")");
        return sb.toString();
    }

    /**
     * There are no required fields, so nothing is checked; the standard codec still calls it after
     * reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as compact-protocol bytes instead of using default
     * field serialization. TException is wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's constructors, so the flag BitSet must be created
     * here before read sets bits in it; otherwise it would be null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private static class SettingTupleSchemeFactory implements SchemeFactory {
        private SettingTupleSchemeFactory() {
        }

        public SettingTupleScheme getScheme() {
            return new OrderQRCodeJumpAppletsSettingTO.SettingTupleScheme();
        }
    }

    private static class SettingTupleScheme extends TupleScheme<OrderQRCodeJumpAppletsSettingTO> {
        private SettingTupleScheme() {
        }

        /**
         * Writes a one-bit presence mask first, then the value only if it is set, so an unset
         * instance costs just the mask. Tuple encoding carries no field ids, so read must consume
         * the data in exactly this order.
         */
        public void write(TProtocol prot, OrderQRCodeJumpAppletsSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderQRCodeJumpApplets()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderQRCodeJumpApplets()) {
                oprot.writeI32(struct.orderQRCodeJumpApplets);
            }

        }

        public void read(TProtocol prot, OrderQRCodeJumpAppletsSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same one-bit mask that write produced. The value follows only when bit 0
            // is set; otherwise the struct is left untouched.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.orderQRCodeJumpApplets = iprot.readI32();
                struct.setOrderQRCodeJumpAppletsIsSet(true);
            }

        }
    }

    private static class SettingStandardSchemeFactory implements SchemeFactory {
        private SettingStandardSchemeFactory() {
        }

        public SettingStandardScheme getScheme() {
            return new OrderQRCodeJumpAppletsSettingTO.SettingStandardScheme();
        }
    }

    private static class SettingStandardScheme extends StandardScheme<OrderQRCodeJumpAppletsSettingTO> {
        private SettingStandardScheme() {
        }

        /**
         * Reads tagged fields until a STOP marker (type 0). Field 1 is accepted only with type 8
         * (I32); a mismatched type or an unknown id is skipped, so data written with other field
         * sets still parses.
         */
        public void read(TProtocol iprot, OrderQRCodeJumpAppletsSettingTO struct) throws TException {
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
                        if (schemeField.type == 8) {
                            struct.orderQRCodeJumpApplets = iprot.readI32();
                            struct.setOrderQRCodeJumpAppletsIsSet(true);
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
         * Unlike the tuple writer, this always emits field 1, even when it is unset, so a reader
         * of this output sees the field as set with the stored value (0 by default).
         */
        public void write(TProtocol oprot, OrderQRCodeJumpAppletsSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderQRCodeJumpAppletsSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderQRCodeJumpAppletsSettingTO.ORDER_QRCODE_JUMP_APPLETS_FIELD_DESC);
            oprot.writeI32(struct.orderQRCodeJumpApplets);
            oprot.writeFieldEnd();
            // The STOP marker ends the field list; the reader's loop exits when it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Ties the field's Thrift id and name to the generic accessors. findByThriftId serves
     * fieldForId, and findByName uses the name map.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_QRCODE_JUMP_APPLETS((short)1, "orderQRCodeJumpApplets");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_QRCODE_JUMP_APPLETS;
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
         * Looks up the map filled in the static block below; an unknown name yields null.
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
            // Runs after the enum constants exist and indexes each one by its field name for
            // findByName.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }
}
