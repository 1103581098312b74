/*
 * Wraps one 32-bit integer, transferJdeData, as an Apache Thrift struct on wire field id 1, with a
 * one-bit BitSet recording whether it was assigned. The setters, constructors and setFieldValue
 * fill it. read and write hand the object to the standard or tuple scheme chosen from the static
 * schemes map by the protocol's scheme class. The standard scheme frames the value as a tagged
 * field, and the tuple scheme sends a presence bit before it. Java serialization reuses the Thrift
 * path over a compact protocol. equals compares only the number, while compareTo also orders by
 * presence.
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

public class JdeCodeSettingTO implements Serializable, Cloneable, TBase<JdeCodeSettingTO, JdeCodeSettingTO._Fields> {
    private static final int __TRANSFERJDEDATA_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("JdeCodeSettingTO");
    /**
     * Header used by the standard scheme: name transferJdeData, type 8 (Thrift's I32) and id 1.
     * The read path stores id 1 only with this same type.
     */
    private static final TField TRANSFER_JDE_DATA_FIELD_DESC = new TField("transferJdeData", (byte)8, (short)1);
    /**
     * Keyed by scheme class. Only the standard and tuple factories are put here by the static
     * block, and read and write look entries up with getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 marks transferJdeData as assigned. It is the only way to tell an unset field from a
     * stored 0, since an int has no null.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public, so writing it directly skips the presence bit, and isSetTransferJdeData keeps its
     * previous answer.
     */
    public int transferJdeData;

    public JdeCodeSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * ORs the other object's bits into a cleared new BitSet, so each object keeps its own vector
     * and later unsets do not leak between them.
     */
    public JdeCodeSettingTO(JdeCodeSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.transferJdeData = other.transferJdeData;
    }

    /**
     * Sets the presence bit, whereas the no-argument constructor leaves the field 0 and unset.
     */
    public JdeCodeSettingTO(int transferJdeData) {
        this();
        this.transferJdeData = transferJdeData;
        this.setTransferJdeDataIsSet(true);
    }

    public JdeCodeSettingTO deepCopy() {
        return new JdeCodeSettingTO(this);
    }

    /**
     * Returns the object to its no-argument state: bit cleared and value 0.
     */
    public void clear() {
        this.setTransferJdeDataIsSet(false);
        this.transferJdeData = 0;
    }

    public int getTransferJdeData() {
        return this.transferJdeData;
    }

    public JdeCodeSettingTO setTransferJdeData(int transferJdeData) {
        this.transferJdeData = transferJdeData;
        this.setTransferJdeDataIsSet(true);
        return this;
    }

    /**
     * Drops only bit 0. The number remains, and getTransferJdeData still returns it.
     */
    public void unsetTransferJdeData() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTransferJdeData() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTransferJdeDataIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null unsets the field and keeps the stored number. A non-null value must be an Integer or
     * the cast throws ClassCastException. A null field throws NullPointerException from the
     * switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case TRANSFER_JDE_DATA:
                if (value == null) {
                    this.unsetTransferJdeData();
                } else {
                    this.setTransferJdeData((Integer) value);
                }
            default:
        }
    }

    /**
     * Returns the boxed number even when the field is unset, so it does not reveal presence.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case TRANSFER_JDE_DATA:
                return this.getTransferJdeData();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException for null. The one field is answered by bit 0.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TRANSFER_JDE_DATA:
                    return this.isSetTransferJdeData();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof JdeCodeSettingTO ? this.equals((JdeCodeSettingTO) that) : false;
        }
    }

    /**
     * Both presence flags are hard-coded true, so only the two ints decide. An unset object
     * holding 0 equals a set one holding 0.
     */
    public boolean equals(JdeCodeSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_transferJdeData = true;
            boolean that_present_transferJdeData = true;
            if (this_present_transferJdeData || that_present_transferJdeData) {
                if (!this_present_transferJdeData || !that_present_transferJdeData) {
                    return false;
                }

                if (this.transferJdeData != that.transferJdeData) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns the same value, which keeps hashing consistent with equals for any
     * pair.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name if the classes differ, then by presence with unset first, then by value
     * when both are set. For example, unset 7 against set 2 is negative, and two unset objects
     * compare 0 whatever they hold. A null other throws NullPointerException.
     */
    public int compareTo(JdeCodeSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTransferJdeData()).compareTo(other.isSetTransferJdeData());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTransferJdeData()) {
                    lastComparison = TBaseHelper.compareTo(this.transferJdeData, other.transferJdeData);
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
     * Only StandardScheme and TupleScheme keys are registered. Any other key from iprot.getScheme() makes
     * the lookup null and throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same scheme lookup as read. The standard path always emits the number; the tuple path emits
     * it only when bit 0 is on.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the stored number without regard to presence, e.g. JdeCodeSettingTO(transferJdeData:0)
     * for a new object.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("JdeCodeSettingTO(");
        sb.append("transferJdeData:");
        sb.append(this.transferJdeData);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so no state is rejected on write or after read.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the Thrift encoding into the Java stream through a compact protocol, which uses the
     * standard scheme, instead of default field serialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Constructors are not run when deserializing, and the BitSet is not in the stream. It is
     * rebuilt first so that setTransferJdeDataIsSet does not hit a null vector.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, neither required nor optional, and 8
        // is the I32 type.
        tmpMap.put(_Fields.TRANSFER_JDE_DATA, new FieldMetaData("transferJdeData", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(JdeCodeSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        TRANSFER_JDE_DATA((short)1, "transferJdeData");

        /**
         * Populated by the enum's static block from each constant's field name, for exact-match
         * findByName lookups.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TRANSFER_JDE_DATA;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId. An unknown id such as 5 throws IllegalArgumentException with that
         * id in the message rather than returning null.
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
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public JdeCodeSettingTOTupleScheme getScheme() {
            return new JdeCodeSettingTOTupleScheme();
        }
    }

    /**
     * Header-free encoding: a presence bitset followed only by the values it marks, so both peers
     * must share the same field layout.
     */
    private static class JdeCodeSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<TBase<JdeCodeSettingTO, _Fields>> {
        private JdeCodeSettingTOTupleScheme() {
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (JdeCodeSettingTO)struct);
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (JdeCodeSettingTO)struct);
        }

        /**
         * Writes one bit, then the int only when it is set. A set 4 yields the bit on plus 4; an
         * unset object yields just the bit.
         */
        public void writeTuple(TProtocol prot, JdeCodeSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetTransferJdeData()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetTransferJdeData()) {
                oprot.writeI32(struct.transferJdeData);
            }

        }

        /**
         * Reverse of writeTuple. When the incoming bit is off, nothing on the object changes.
         */
        public void readTuple(TProtocol prot, JdeCodeSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.transferJdeData = iprot.readI32();
                struct.setTransferJdeDataIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public JdeCodeSettingTOStandardScheme getScheme() {
            return new JdeCodeSettingTOStandardScheme();
        }
    }

    private static class JdeCodeSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<TBase<JdeCodeSettingTO, _Fields>> {
        private JdeCodeSettingTOStandardScheme() {
        }

        /**
         * Loops over field headers until one of type 0 (stop), then calls validate. Order is free,
         * and a repeated id 1 leaves the last value read.
         */
        public void read(TProtocol iprot, TBase struct) throws TException {
            JdeCodeSettingTO struct1 = (JdeCodeSettingTO)struct;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct1.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Id 1 is kept only with type 8. Other types and unknown ids are passed to
                        // TProtocolUtil.skip and dropped.
                        if (schemeField.type == 8) {
                            struct1.transferJdeData = iprot.readI32();
                            struct1.setTransferJdeDataIsSet(true);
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
         * Writes the field whether or not it is set, then the stop marker. A receiver therefore
         * sees an unset object as set with its stored number, usually 0.
         */
        public void write(TProtocol oprot, TBase struct) throws TException {
            JdeCodeSettingTO struct1 = (JdeCodeSettingTO)struct;
            struct1.validate();
            oprot.writeStructBegin(JdeCodeSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(JdeCodeSettingTO.TRANSFER_JDE_DATA_FIELD_DESC);
            oprot.writeI32(struct1.transferJdeData);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
