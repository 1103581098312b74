/*
 * Carries one i32 setting, refundOrderPrintMenu, over Thrift, with a one-bit BitSet recording
 * whether it has been set. read and write look up the protocol's scheme class in schemes and hand
 * the object to one of two serializers. StandardScheme writes a tagged field with id 1 and a stop
 * marker, while TupleScheme writes a presence bit and then the value only when it is set. Java
 * serialization goes through the same Thrift path over a compact protocol. equals compares only
 * the int, while compareTo orders first by whether the value is set.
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

public class RefundOrderPrintMenuSettingTO implements Serializable, Cloneable, TBase<RefundOrderPrintMenuSettingTO, RefundOrderPrintMenuSettingTO._Fields>{
    /**
     * Bit index of the set flag in __isset_bit_vector; the accessors below use the literal 0,
     * which matches it.
     */
    private static final int __REFUNDORDERPRINTMENU_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrderPrintMenuSettingTO");
    /**
     * Header for field id 1 with type code 8, Thrift's I32 type; StandardScheme writes it, and its
     * read branch checks the same id and type.
     */
    private static final TField REFUND_ORDER_PRINT_MENU_FIELD_DESC = new TField("refundOrderPrintMenu", (byte)8, (short)1);
    /**
     * Keyed by scheme class so read and write can dispatch on TProtocol.getScheme(); filled once
     * in the static block below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Needed because an int cannot tell unset from set to 0; the bit is on only after a setter,
     * the int constructor or a read has stored a value.
     */
    private BitSet __isset_bit_vector;
    public int refundOrderPrintMenu;
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new RefundOrderPrintMenuSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new RefundOrderPrintMenuSettingTO.TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement and 8 its I32 type, so the field is
        // neither required nor optional.
        tmpMap.put(RefundOrderPrintMenuSettingTO._Fields.REFUND_ORDER_PRINT_MENU, new FieldMetaData("refundOrderPrintMenu", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RefundOrderPrintMenuSettingTO.class, metaDataMap);
    }
    public RefundOrderPrintMenuSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }
    /**
     * Copies the set bit and the value from other, which must not be null; with only an int field
     * nothing is shared afterwards, so deepCopy can rely on it.
     */
    public RefundOrderPrintMenuSettingTO(RefundOrderPrintMenuSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.refundOrderPrintMenu = other.refundOrderPrintMenu;
    }
    /**
     * Unlike the no-arg constructor, this marks the value as set, so even 0 passed here is sent by
     * TupleScheme.
     */
    public RefundOrderPrintMenuSettingTO(int refundOrderPrintMenu) {
        this();
        this.refundOrderPrintMenu = refundOrderPrintMenu;
        this.setRefundOrderPrintMenuIsSet(true);
    }
    public RefundOrderPrintMenuSettingTO deepCopy() {
        return new RefundOrderPrintMenuSettingTO(this);
    }
    /**
     * Resets both the flag and the value, giving the same state as the no-arg constructor.
     */
    public void clear() {
        this.setRefundOrderPrintMenuIsSet(false);
        this.refundOrderPrintMenu = 0;
    }
    public int getRefundOrderPrintMenu() {
        return this.refundOrderPrintMenu;
    }
    /**
     * Returns this so calls chain; for example, setRefundOrderPrintMenu(2) on a new object leaves
     * value 2 with the set bit on.
     */
    public RefundOrderPrintMenuSettingTO setRefundOrderPrintMenu(int refundOrderPrintMenu) {
        this.refundOrderPrintMenu = refundOrderPrintMenu;
        this.setRefundOrderPrintMenuIsSet(true);
        return this;
    }
    /**
     * Clears only the flag; the int keeps its previous value and the getter still returns it.
     */
    public void unsetRefundOrderPrintMenu() {
        this.__isset_bit_vector.clear(0);
    }
    public boolean isSetRefundOrderPrintMenu() {
        return this.__isset_bit_vector.get(0);
    }
    public void setRefundOrderPrintMenuIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }
    /**
     * A null value unsets the field without zeroing it; a non-null value must be an Integer or the
     * cast throws ClassCastException.
     */
    public void setFieldValue(RefundOrderPrintMenuSettingTO._Fields field, Object value) {
        switch(field) {
            case REFUND_ORDER_PRINT_MENU:
                if (value == null) {
                    this.unsetRefundOrderPrintMenu();
                } else {
                    this.setRefundOrderPrintMenu((Integer)value);
                }
                return;
            default:
        }
    }
    /**
     * Boxes the int whether or not it is set, so an unset field yields its last stored value, 0 by
     * default.
     */
    public Object getFieldValue(RefundOrderPrintMenuSettingTO._Fields field) {
        switch(field) {
            case REFUND_ORDER_PRINT_MENU:
                return this.getRefundOrderPrintMenu();
            default:
                throw new IllegalStateException();
        }
    }
    public boolean isSet(RefundOrderPrintMenuSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case REFUND_ORDER_PRINT_MENU:
                    return this.isSetRefundOrderPrintMenu();
                default:
                    throw new IllegalStateException();
            }
        }
    }
    /**
     * Null and objects of any other type compare unequal before the typed overload is reached.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof RefundOrderPrintMenuSettingTO ? this.equals((RefundOrderPrintMenuSettingTO)that) : false;
        }
    }
    public boolean equals(RefundOrderPrintMenuSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // Both presence flags are fixed at true, so control always reaches the value
            // comparison and the set bit is never consulted; two objects holding 0, one set and
            // one unset, compare equal.
            boolean this_present_refundOrderPrintMenu = true;
            boolean that_present_refundOrderPrintMenu = true;
            if (this_present_refundOrderPrintMenu || that_present_refundOrderPrintMenu) {
                if (!this_present_refundOrderPrintMenu || !that_present_refundOrderPrintMenu) {
                    return false;
                }
                if (this.refundOrderPrintMenu != that.refundOrderPrintMenu) {
                    return false;
                }
            }
            return true;
        }
    }
    /**
     * Different classes are ordered by class name. Otherwise unset sorts before set because
     * Boolean false precedes true, so unset against set-to-7 is negative. When both are unset, the
     * ints are skipped and the result is 0.
     */
    public int compareTo(RefundOrderPrintMenuSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetRefundOrderPrintMenu()).compareTo(other.isSetRefundOrderPrintMenu());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetRefundOrderPrintMenu()) {
                    lastComparison = TBaseHelper.compareTo(this.refundOrderPrintMenu, other.refundOrderPrintMenu);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
        }
    }
    /**
     * Returns null for any id other than 1, as findByThriftId does.
     */
    public RefundOrderPrintMenuSettingTO._Fields fieldForId(int fieldId) {
        return RefundOrderPrintMenuSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * A scheme class not registered in schemes yields null from the map, and the chained getScheme
     * call then throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException{
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the value even when unset, so the output does not tell unset from 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundOrderPrintMenuSettingTO(");
        sb.append("refundOrderPrintMenu:");
        sb.append(this.refundOrderPrintMenu);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called after StandardScheme.read and before its write; it checks nothing, so any int passes.
     */
    public void validate() throws TException {
    }
    /**
     * Java serialization writes the object as Thrift compact bytes through StandardScheme;
     * TException is wrapped to fit the IOException contract.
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
            // Deserialization runs no constructor, so the BitSet must be rebuilt before read calls
            // setRefundOrderPrintMenuIsSet on it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
    /**
     * Every instance returns the same constant, which keeps equal objects on equal hashes.
     */
    public int hashCode() {
        return 0;
    }

    public static enum _Fields implements TFieldIdEnum {
        REFUND_ORDER_PRINT_MENU((short)1, "refundOrderPrintMenu");

        /**
         * Filled by the enum's static block after all constants exist, so findByName sees every
         * field name.
         */
        private static final Map<String, RefundOrderPrintMenuSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;


        public static RefundOrderPrintMenuSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return REFUND_ORDER_PRINT_MENU;
                default:
                    return null;
            }
        }

        /**
         * Use this where an unknown id is an error; for example, id 2 throws "Field 2 doesn't
         * exist!".
         */
        public static RefundOrderPrintMenuSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            RefundOrderPrintMenuSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match: "refundOrderPrintMenu" returns REFUND_ORDER_PRINT_MENU, and
         * any other name returns null.
         */
        public static RefundOrderPrintMenuSettingTO._Fields findByName(String name) {
            return byName.get(name);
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
            Iterator iterator = EnumSet.allOf(RefundOrderPrintMenuSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                RefundOrderPrintMenuSettingTO._Fields field = (RefundOrderPrintMenuSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public RefundOrderPrintMenuSettingTO.TupleScheme getScheme() {
            return new RefundOrderPrintMenuSettingTO.TupleScheme();
        }

    }

    /**
     * Positional format with no field ids and no stop marker, only a presence bitset followed by
     * values, so both ends must use this same layout.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<RefundOrderPrintMenuSettingTO> {
        private TupleScheme() {
        }

        public void write(TProtocol prot, RefundOrderPrintMenuSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetRefundOrderPrintMenu()) {
                optionals.set(0);
            }

            // Writes exactly one bit; a set value of 5 gives bit 1 followed by i32 5, while an
            // unset object gives only bit 0.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetRefundOrderPrintMenu()) {
                oprot.writeI32(struct.refundOrderPrintMenu);
            }

        }

        public void read(TProtocol prot, RefundOrderPrintMenuSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // When the bit is 0, the struct is left untouched, keeping whatever value and flag it
            // already had.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.refundOrderPrintMenu = iprot.readI32();
                struct.setRefundOrderPrintMenuIsSet(true);
            }

        }
    }
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<RefundOrderPrintMenuSettingTO> {
        private StandardScheme() {
        }

        /**
         * Reads tagged fields in any order until a STOP header of type 0, then validates; if id 1
         * repeats, the last value wins.
         */
        public void read(TProtocol iprot, RefundOrderPrintMenuSettingTO struct) throws TException {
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
                        // Id 1 is taken only when b is 8, matching
                        // REFUND_ORDER_PRINT_MENU_FIELD_DESC. Any other b goes to TProtocolUtil.skip
                        // like an unknown id.
                        if (schemeField.type == 8) {
                            struct.refundOrderPrintMenu = iprot.readI32();
                            struct.setRefundOrderPrintMenuIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped by their type, so the stream stays aligned on
                        // the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the field even when its set bit is off; an unset object holding 0 goes out as
         * field 1 = 0, and StandardScheme.read then marks it set.
         */
        public void write(TProtocol oprot, RefundOrderPrintMenuSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(RefundOrderPrintMenuSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(RefundOrderPrintMenuSettingTO.REFUND_ORDER_PRINT_MENU_FIELD_DESC);
            oprot.writeI32(struct.refundOrderPrintMenu);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public RefundOrderPrintMenuSettingTO.StandardScheme getScheme() {
            return new RefundOrderPrintMenuSettingTO.StandardScheme();
        }
    }
}
