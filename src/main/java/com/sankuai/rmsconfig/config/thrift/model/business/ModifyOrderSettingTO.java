/*
 * Holds two 32-bit integers, canInputModifyOrder and requiredOrderNo, as a Thrift struct that
 * round-trips through any Thrift protocol and through Java serialization. A two-bit BitSet records
 * which primitive has been assigned: bit 0 for canInputModifyOrder, bit 1 for requiredOrderNo.
 * Setters, constructors, clear and both read schemes keep these bits current. read and write pick
 * a scheme from a static map keyed by the protocol's scheme class. The standard scheme writes
 * tagged fields 1 and 2; the tuple scheme writes a two-bit presence mask followed by only the set
 * values, in field order.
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

@SuppressWarnings("all")
public class ModifyOrderSettingTO implements Serializable, Cloneable, TBase<ModifyOrderSettingTO, ModifyOrderSettingTO._Fields> {
    /**
     * Struct name written by the standard scheme at writeStructBegin; the tuple layout omits it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ModifyOrderSettingTO");
    /**
     * i32 field with id 1; the standard reader's case 1 and the CAN_INPUT_MODIFY_ORDER entry in
     * _Fields must use the same id.
     */
    private static final TField CAN_INPUT_MODIFY_ORDER_FIELD_DESC = new TField("canInputModifyOrder", (byte)8, (short)1);
    /**
     * i32 field with id 2, paired with the standard reader's case 2 and REQUIRED_ORDER_NO in
     * _Fields.
     */
    private static final TField REQUIRED_ORDER_NO_FIELD_DESC = new TField("requiredOrderNo", (byte)8, (short)2);
    /**
     * Filled once in the static block; read and write fetch a factory from it by the protocol's
     * scheme class, so that class must be StandardScheme or TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Public, so direct assignment is possible but skips the isset bit that setCanInputModifyOrder
     * sets.
     */
    public int canInputModifyOrder;
    /**
     * Same rule as canInputModifyOrder: writing the field directly does not mark it as set.
     */
    public int requiredOrderNo;
    /**
     * Bit indexes of the two fields; the accessors use the literals 0 and 1, which must match
     * these constants and the bit positions in the tuple mask.
     */
    private static final int __CANINPUTMODIFYORDER_ISSET_ID = 0;
    private static final int __REQUIREDORDERNO_ISSET_ID = 1;
    /**
     * Bit 0 tracks canInputModifyOrder and bit 1 tracks requiredOrderNo. readObject reassigns this
     * because Java deserialization does not run the initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Both values start at 0 with both bits clear, so each isSet method returns false until
     * assigned.
     */
    public ModifyOrderSettingTO() {
    }

    /**
     * clear then or copies other's bits into this object's own BitSet rather than sharing it, so
     * the copy and the original can be changed independently.
     */
    public ModifyOrderSettingTO(final ModifyOrderSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.canInputModifyOrder = other.canInputModifyOrder;
        this.requiredOrderNo = other.requiredOrderNo;
    }

    /**
     * Sets both bits, so new ModifyOrderSettingTO(0, 0) reports both fields as set even though the
     * values match a fresh instance.
     */
    public ModifyOrderSettingTO(final int canInputModifyOrder, final int requiredOrderNo) {
        this();
        this.canInputModifyOrder = canInputModifyOrder;
        this.setCanInputModifyOrderIsSet(true);
        this.requiredOrderNo = requiredOrderNo;
        this.setRequiredOrderNoIsSet(true);
    }

    /**
     * Both fields are ints and the copy constructor duplicates the BitSet, so the copy shares no
     * state with this instance.
     */
    public ModifyOrderSettingTO deepCopy() {
        return new ModifyOrderSettingTO(this);
    }

    /**
     * Clears each bit and zeroes each value, giving the same state as the no-arg constructor.
     */
    public void clear() {
        this.setCanInputModifyOrderIsSet(false);
        this.canInputModifyOrder = 0;
        this.setRequiredOrderNoIsSet(false);
        this.requiredOrderNo = 0;
    }

    public int getCanInputModifyOrder() {
        return this.canInputModifyOrder;
    }

    /**
     * Marks field 0 as set and returns this for chaining.
     */
    public ModifyOrderSettingTO setCanInputModifyOrder(final int canInputModifyOrder) {
        this.canInputModifyOrder = canInputModifyOrder;
        this.setCanInputModifyOrderIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 only; the int keeps its value, which getters still return and the standard
     * scheme still writes.
     */
    public void unsetCanInputModifyOrder() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCanInputModifyOrder() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCanInputModifyOrderIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getRequiredOrderNo() {
        return this.requiredOrderNo;
    }

    /**
     * Marks bit 1 as set and returns this for chaining.
     */
    public ModifyOrderSettingTO setRequiredOrderNo(final int requiredOrderNo) {
        this.requiredOrderNo = requiredOrderNo;
        this.setRequiredOrderNoIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only, leaving requiredOrderNo's stored value in place.
     */
    public void unsetRequiredOrderNo() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetRequiredOrderNo() {
        return this.__isset_bit_vector.get(1);
    }

    public void setRequiredOrderNoIsSet(final boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * For either field, null unsets it and any other value is cast to int, which throws
     * ClassCastException unless it is an Integer.
     */
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case CAN_INPUT_MODIFY_ORDER: {
                if (value == null) {
                    this.unsetCanInputModifyOrder();
                    break;
                }
                this.setCanInputModifyOrder((int)value);
                break;
            }
            case REQUIRED_ORDER_NO: {
                if (value == null) {
                    this.unsetRequiredOrderNo();
                    break;
                }
                this.setRequiredOrderNo((int)value);
                break;
            }
        }
    }

    /**
     * Returns the stored int boxed even if its bit is clear, so an unset field reads as its last
     * value or 0.
     */
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case CAN_INPUT_MODIFY_ORDER: {
                return this.getCanInputModifyOrder();
            }
            case REQUIRED_ORDER_NO: {
                return this.getRequiredOrderNo();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch.
     */
    public boolean isSet(final _Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CAN_INPUT_MODIFY_ORDER: {
                return this.isSetCanInputModifyOrder();
            }
            case REQUIRED_ORDER_NO: {
                return this.isSetRequiredOrderNo();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof ModifyOrderSettingTO && this.equals((ModifyOrderSettingTO)o);
    }

    /**
     * Compares both ints in field order and ignores the isset bits. A fresh instance therefore
     * equals new ModifyOrderSettingTO(0, 0), even though the latter has both bits set.
     */
    public boolean equals(final ModifyOrderSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.canInputModifyOrder != that.canInputModifyOrder) {
            return false;
        }
        return this.requiredOrderNo == that.requiredOrderNo;
    }

    @Override
    public int hashCode() {
        // Any two equal instances return the same constant, which keeps hashCode consistent with
        // equals.
        return 0;
    }

    @Override
    public int compareTo(final ModifyOrderSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetCanInputModifyOrder()).compareTo(other.isSetCanInputModifyOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetCanInputModifyOrder()) {
            lastComparison = TBaseHelper.compareTo(this.canInputModifyOrder, other.canInputModifyOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetRequiredOrderNo()).compareTo(other.isSetRequiredOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRequiredOrderNo()) {
            lastComparison = TBaseHelper.compareTo(this.requiredOrderNo, other.requiredOrderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Ids other than 1 and 2 return null instead of throwing.
     */
    public _Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A fresh scheme object is made per call; the chosen implementation fills this instance's
     * fields and bits.
     */
    public void read(final TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(final TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints both stored values regardless of their isset bits.
        final StringBuilder sb = new StringBuilder("ModifyOrderSettingTO(");
        sb.append("canInputModifyOrder:");
        sb.append(this.canInputModifyOrder);
        sb.append(", ");
        sb.append("requiredOrderNo:");
        sb.append(this.requiredOrderNo);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so any combination of set and unset fields passes both read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is routed through Thrift's compact protocol, and a TException is rethrown
     * as an IOException.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The size passed to BitSet is only a hint; the set grows, so read can still set bit
            // 1. It must be created here because deserialization leaves the field null.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers both scheme factories, then builds the metadata map and publishes it
        // unmodifiable, before any instance can be read or written.
        schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is Thrift's default requirement and value type 8 is i32, matching the
        // two field descriptors.
        tmpMap.put(_Fields.CAN_INPUT_MODIFY_ORDER, new FieldMetaData("canInputModifyOrder", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.REQUIRED_ORDER_NO, new FieldMetaData("requiredOrderNo", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)tmpMap);
        FieldMetaData.addStructMetaDataMap((Class)ModifyOrderSettingTO.class, ModifyOrderSettingTO.metaDataMap);
    }

    /**
     * Maps each field between its Thrift id (1 or 2) and its name, for id-based and name-based
     * lookups.
     */
    public enum _Fields implements TFieldIdEnum
    {
        CAN_INPUT_MODIFY_ORDER((short)1, "canInputModifyOrder"),
        REQUIRED_ORDER_NO((short)2, "requiredOrderNo");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Id 1 gives CAN_INPUT_MODIFY_ORDER and id 2 gives REQUIRED_ORDER_NO; any other id gives
         * null.
         */
        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1: {
                    return _Fields.CAN_INPUT_MODIFY_ORDER;
                }
                case 2: {
                    return _Fields.REQUIRED_ORDER_NO;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * Converts the null from an unknown id into IllegalArgumentException naming that id.
         */
        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Case-sensitive lookup through byName; an unknown name returns null.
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
            // Each constant is keyed by its field name, so both names resolve after class
            // initialization.
            byName = new HashMap<String, _Fields>();
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory
    {
        public StandardScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }

    private static class StandardSchemeImpl extends StandardScheme<ModifyOrderSettingTO>
    {
        /**
         * Loops over tagged fields until the stop marker, in whatever order they arrive. A known
         * id with type 8 stores its value and sets its bit. A wrong type or unknown id is skipped,
         * so a missing field simply keeps its bit clear.
         */
        public void read(final TProtocol iprot, final ModifyOrderSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                final TField schemeField = iprot.readFieldBegin();
                // a field of type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 8) {
                            struct.canInputModifyOrder = iprot.readI32();
                            struct.setCanInputModifyOrderIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 8) {
                            struct.requiredOrderNo = iprot.readI32();
                            struct.setRequiredOrderNoIsSet(true);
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
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the full struct has been consumed.
            struct.validate();
        }

        /**
         * Writes both fields in id order, even if a bit is clear. A reader using this layout
         * therefore marks both fields as set, turning an unset field into a set 0 or its stale
         * value.
         */
        public void write(final TProtocol oprot, final ModifyOrderSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ModifyOrderSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ModifyOrderSettingTO.CAN_INPUT_MODIFY_ORDER_FIELD_DESC);
            oprot.writeI32(struct.canInputModifyOrder);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ModifyOrderSettingTO.REQUIRED_ORDER_NO_FIELD_DESC);
            oprot.writeI32(struct.requiredOrderNo);
            oprot.writeFieldEnd();
            // The stop marker is what the reader's type-0 check ends on.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory
    {
        public TupleScheme getScheme() {
            return new TupleSchemeImpl();
        }
    }

    private static class TupleSchemeImpl extends TupleScheme<ModifyOrderSettingTO>
    {
        /**
         * Builds a two-bit mask of set fields, then writes only the set values in field order. For
         * example, with only requiredOrderNo set, the mask has just bit 1, followed by one i32.
         */
        public void write(final TProtocol prot, final ModifyOrderSettingTO struct) throws TException {
            final TTupleProtocol oprot = (TTupleProtocol)prot;
            final BitSet optionals = new BitSet();
            if (struct.isSetCanInputModifyOrder()) {
                optionals.set(0);
            }
            if (struct.isSetRequiredOrderNo()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetCanInputModifyOrder()) {
                oprot.writeI32(struct.canInputModifyOrder);
            }
            if (struct.isSetRequiredOrderNo()) {
                oprot.writeI32(struct.requiredOrderNo);
            }
        }

        /**
         * Must consume exactly what write produced. In the example where only requiredOrderNo is
         * set, bit 0 is clear, so the single i32 goes into requiredOrderNo and canInputModifyOrder
         * keeps its current value.
         */
        public void read(final TProtocol prot, final ModifyOrderSettingTO struct) throws TException {
            final TTupleProtocol iprot = (TTupleProtocol)prot;
            final BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.canInputModifyOrder = iprot.readI32();
                struct.setCanInputModifyOrderIsSet(true);
            }
            if (incoming.get(1)) {
                struct.requiredOrderNo = iprot.readI32();
                struct.setRequiredOrderNoIsSet(true);
            }
        }
    }
}
