/*
 * Holds one 32-bit integer setting, notDisplayGoodsNum, as an Apache Thrift struct that can be
 * written and read through the standard field-tagged scheme, the tuple scheme or Java
 * serialization. A single bit in __isset_bit_vector records whether the value was assigned, and
 * setters, clear, the readers and the copy constructor keep that bit in step with the int. read
 * and write ask the protocol which scheme class it uses and look the factory up in the static
 * schemes map, which the static initializer fills when the class is initialized. The _Fields enum
 * maps field id 1 and the name "notDisplayGoodsNum" to the only field.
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

public class NotDisplayGoodsNumSettingTO implements Serializable, Cloneable, TBase<NotDisplayGoodsNumSettingTO, NotDisplayGoodsNumSettingTO._Fields> {
    private static final int __NOTDISPLAYGOODSNUM_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("NotDisplayGoodsNumSettingTO");
    /**
     * Header the standard writer puts before the value: Thrift type 8 is I32 and 1 is the field
     * id, so both must match the _Fields entry and the read switch.
     */
    private static final TField NOT_DISPLAY_GOODS_NUM_FIELD_DESC = new TField("notDisplayGoodsNum", (byte)8, (short)1);
    /**
     * Keyed by scheme class; only StandardScheme and TupleScheme are registered, in the static
     * block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 is the only way to tell a default 0 from an assigned 0, since an int cannot be null.
     */
    private BitSet __isset_bit_vector;
    /**
     * Assigning this public field directly does not set bit 0, so isSet and the tuple writer still
     * treat the value as absent.
     */
    public int notDisplayGoodsNum;

    public NotDisplayGoodsNumSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Copies both the int and its flag, so a copy of an unset struct stays unset; other must not
     * be null.
     */
    public NotDisplayGoodsNumSettingTO(NotDisplayGoodsNumSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.notDisplayGoodsNum = other.notDisplayGoodsNum;
    }

    /**
     * Marks the value as set even when it is 0, unlike the no-arg constructor.
     */
    public NotDisplayGoodsNumSettingTO(int notDisplayGoodsNum) {
        this();
        this.notDisplayGoodsNum = notDisplayGoodsNum;
        this.setNotDisplayGoodsNumIsSet(true);
    }

    public NotDisplayGoodsNumSettingTO deepCopy() {
        return new NotDisplayGoodsNumSettingTO(this);
    }

    /**
     * Leaves the struct as the no-arg constructor does: unset and 0.
     */
    public void clear() {
        this.setNotDisplayGoodsNumIsSet(false);
        this.notDisplayGoodsNum = 0;
    }

    public int getNotDisplayGoodsNum() {
        return this.notDisplayGoodsNum;
    }

    public NotDisplayGoodsNumSettingTO setNotDisplayGoodsNum(int notDisplayGoodsNum) {
        this.notDisplayGoodsNum = notDisplayGoodsNum;
        this.setNotDisplayGoodsNumIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the int keeps its last value, which the standard writer still sends.
     */
    public void unsetNotDisplayGoodsNum() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetNotDisplayGoodsNum() {
        return this.__isset_bit_vector.get(0);
    }

    public void setNotDisplayGoodsNumIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null unsets; any other value must be an Integer or the cast throws ClassCastException, and
     * the unboxed int is stored with the flag set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case NOT_DISPLAY_GOODS_NUM:
                if (value == null) {
                    this.unsetNotDisplayGoodsNum();
                } else {
                    this.setNotDisplayGoodsNum((Integer)value);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Boxes the int whether or not it is set, so an unset field reads as 0.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case NOT_DISPLAY_GOODS_NUM:
                return this.getNotDisplayGoodsNum();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case NOT_DISPLAY_GOODS_NUM:
                    return this.isSetNotDisplayGoodsNum();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof NotDisplayGoodsNumSettingTO ? this.equals((NotDisplayGoodsNumSettingTO)that) : false;
        }
    }

    public boolean equals(NotDisplayGoodsNumSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // Both presence flags are fixed at true for a plain int, so the result rests on the
            // int comparison alone: a set 0 and an unset 0 are equal.
            boolean this_present_notDisplayGoodsNum = true;
            boolean that_present_notDisplayGoodsNum = true;
            if (this_present_notDisplayGoodsNum || that_present_notDisplayGoodsNum) {
                if (!this_present_notDisplayGoodsNum || !that_present_notDisplayGoodsNum) {
                    return false;
                }

                if (this.notDisplayGoodsNum != that.notDisplayGoodsNum) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * A constant keeps hashCode consistent with equals, since equal objects always share it; all
     * instances get the same code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name, then flag, then value. Example: Boolean false sorts below true, so an
     * unset struct compared with a set one gives a negative result; two set structs holding 3 and
     * 7 also give a negative result. other must not be null.
     */
    public int compareTo(NotDisplayGoodsNumSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetNotDisplayGoodsNum()).compareTo(other.isSetNotDisplayGoodsNum());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Reached only when both flags match; two unset structs compare as 0 whatever
                // their ints hold.
                if (this.isSetNotDisplayGoodsNum()) {
                    lastComparison = TBaseHelper.compareTo(this.notDisplayGoodsNum, other.notDisplayGoodsNum);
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
     * A TTupleProtocol reports TupleScheme and selects the tuple scheme; protocols that keep
     * TProtocol's default report StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the int even when unset, so a fresh struct and an explicitly zeroed one both show
     * notDisplayGoodsNum:0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NotDisplayGoodsNumSettingTO(");
        sb.append("notDisplayGoodsNum:");
        sb.append(this.notDisplayGoodsNum);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * The compact protocol keeps the default standard scheme, so the int is always written;
     * TException is wrapped because writeObject may throw only IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization skips the constructors, so the bit vector must be created before read
     * sets bit 0, or the setter would hit a null BitSet.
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
        schemes.put(StandardScheme.class, new NotDisplayGoodsNumSettingTO.NotDisplayGoodsNumSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new NotDisplayGoodsNumSettingTO.NotDisplayGoodsNumSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's DEFAULT and value type 8 is I32, so validate has nothing
        // to require.
        tmpMap.put(_Fields.NOT_DISPLAY_GOODS_NUM, new FieldMetaData("notDisplayGoodsNum", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NotDisplayGoodsNumSettingTO.class, metaDataMap);
    }

    private static class NotDisplayGoodsNumSettingTOTupleSchemeFactory implements SchemeFactory {
        private NotDisplayGoodsNumSettingTOTupleSchemeFactory() {
        }

        public NotDisplayGoodsNumSettingTO.NotDisplayGoodsNumSettingTOTupleScheme getScheme() {
            return new NotDisplayGoodsNumSettingTO.NotDisplayGoodsNumSettingTOTupleScheme();
        }
    }

    private static class NotDisplayGoodsNumSettingTOTupleScheme extends TupleScheme<NotDisplayGoodsNumSettingTO> {
        private NotDisplayGoodsNumSettingTOTupleScheme() {
        }

        /**
         * Example: a set value 5 writes a one-bit set holding 1, then I32 5; an unset value writes
         * only the bit set holding 0.
         */
        public void write(TProtocol prot, NotDisplayGoodsNumSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetNotDisplayGoodsNum()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetNotDisplayGoodsNum()) {
                oprot.writeI32(struct.notDisplayGoodsNum);
            }

        }

        /**
         * Must read in the order write used; when bit 0 is clear the struct's value and flag are
         * left as they were.
         */
        public void read(TProtocol prot, NotDisplayGoodsNumSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.notDisplayGoodsNum = iprot.readI32();
                struct.setNotDisplayGoodsNumIsSet(true);
            }

        }
    }

    private static class NotDisplayGoodsNumSettingTOStandardSchemeFactory implements SchemeFactory {
        private NotDisplayGoodsNumSettingTOStandardSchemeFactory() {
        }

        public NotDisplayGoodsNumSettingTO.NotDisplayGoodsNumSettingTOStandardScheme getScheme() {
            return new NotDisplayGoodsNumSettingTO.NotDisplayGoodsNumSettingTOStandardScheme();
        }
    }

    private static class NotDisplayGoodsNumSettingTOStandardScheme extends StandardScheme<NotDisplayGoodsNumSettingTO> {
        private NotDisplayGoodsNumSettingTOStandardScheme() {
        }

        /**
         * Loops until a field of type 0 (STOP), so fields may come in any order.
         */
        public void read(TProtocol iprot, NotDisplayGoodsNumSettingTO struct) throws TException {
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
                        // Id 1 arriving with a type other than I32 is skipped, leaving the flag
                        // unset.
                        if (schemeField.type == 8) {
                            struct.notDisplayGoodsNum = iprot.readI32();
                            struct.setNotDisplayGoodsNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so data from a struct with more fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the int and its header whether or not the flag is set, so an unset struct arrives
         * at a reader as a set 0.
         */
        public void write(TProtocol oprot, NotDisplayGoodsNumSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(NotDisplayGoodsNumSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(NotDisplayGoodsNumSettingTO.NOT_DISPLAY_GOODS_NUM_FIELD_DESC);
            oprot.writeI32(struct.notDisplayGoodsNum);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        NOT_DISPLAY_GOODS_NUM((short)1, "notDisplayGoodsNum");

        /**
         * Filled by the enum's static block; findByName returns null for any other name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return NOT_DISPLAY_GOODS_NUM;
                default:
                    return null;
            }
        }

        /**
         * Unknown ids throw IllegalArgumentException naming the id instead of returning null.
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
}
