/*
 * Holds a two-field Thrift struct: an int exchange count and a double points amount, each with its
 * own presence bit. It converts the struct to and from Thrift protocols through a scheme picked
 * from a static map by the protocol's scheme class. The standard scheme writes tagged fields and
 * ends with a stop marker. The tuple scheme writes a two-bit presence map and then the present
 * values in field order. The presence bits in __isset_bit_vector are used by the setters,
 * equality, ordering, toString and both schemes, so a field only counts once its bit is set. Java
 * serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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

public class PointExchangeInfoTO implements Serializable, Cloneable, TBase<PointExchangeInfoTO, PointExchangeInfoTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PointExchangeInfoTO");
    private static final TField EXCHANGE_NUM_FIELD_DESC = new TField("exchangeNum", (byte) 8, (short) 1);
    private static final TField GIFT_POINTS_NUM_FIELD_DESC = new TField("giftPointsNum", (byte) 4, (short) 2);
    /**
     * Keyed by scheme class; read and write look up iprot.getScheme() here, so a protocol
     * reporting any class other than StandardScheme or TupleScheme gets null and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit index 0 tracks exchangeNum and index 1 tracks giftPointsNum; the accessors below use the
     * literals 0 and 1, so these constants and those literals must stay in step.
     */
    private static final int __EXCHANGENUM_ISSET_ID = 0;
    private static final int __GIFTPOINTSNUM_ISSET_ID = 1;
    private BitSet __isset_bit_vector;
    private _Fields optionals[] = {_Fields.EXCHANGE_NUM,_Fields.GIFT_POINTS_NUM};

    /**
     * 兑换券数量
     */
    public int exchangeNum;

    /**
     * 积分
     */
    public double giftPointsNum;

    static {
        // Both factories must be registered before any read or write, which the static initializer
        // guarantees at class load.
        schemes.put(StandardScheme.class, new PointExchangeInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PointExchangeInfoTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 2 marks the field optional in Thrift metadata; value types 8 and 4 are
        // the Thrift I32 and DOUBLE codes that the schemes also check when reading.
        tmpMap.put(_Fields.EXCHANGE_NUM, new FieldMetaData("exchangeNum", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.GIFT_POINTS_NUM, new FieldMetaData("giftPointsNum", (byte) 2, new FieldValueMetaData((byte) 4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata globally so Thrift utilities can find this struct's field
        // descriptions by class.
        FieldMetaData.addStructMetaDataMap(PointExchangeInfoTO.class, metaDataMap);
    }

    /**
     * Both presence bits start clear, so the default values 0 and 0.0 are not treated as set until
     * a setter or a read marks them.
     */
    public PointExchangeInfoTO() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Copies the other instance's bits by clearing and then OR-ing, then copies both primitives,
     * so the copy shares no mutable state with the source.
     */
    public PointExchangeInfoTO(PointExchangeInfoTO other) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.exchangeNum = other.exchangeNum;
        this.giftPointsNum = other.giftPointsNum;
    }

    public PointExchangeInfoTO deepCopy() {
        return new PointExchangeInfoTO(this);
    }

    /**
     * Resets each bit and each value, leaving the instance in the same state as a freshly
     * constructed one.
     */
    public void clear() {
        this.setExchangeNumIsSet(false);
        this.exchangeNum = 0;
        this.setGiftPointsNumIsSet(false);
        this.giftPointsNum = 0.0;
    }

    public int getExchangeNum() {
        return this.exchangeNum;
    }

    /**
     * Returns this for chaining, e.g. new
     * PointExchangeInfoTO().setExchangeNum(3).setGiftPointsNum(1.5) leaves both bits set.
     */
    public PointExchangeInfoTO setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
        this.setExchangeNumIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; the old value stays in the field and the getter still returns it, but
     * equals, compareTo, toString and both writers ignore it.
     */
    public void unsetExchangeNum() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetExchangeNum() {
        return this.__isset_bit_vector.get(0);
    }

    public void setExchangeNumIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public double getGiftPointsNum() {
        return this.giftPointsNum;
    }

    public PointExchangeInfoTO setGiftPointsNum(double giftPointsNum) {
        this.giftPointsNum = giftPointsNum;
        this.setGiftPointsNumIsSet(true);
        return this;
    }

    public void unsetGiftPointsNum() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetGiftPointsNum() {
        return this.__isset_bit_vector.get(1);
    }

    public void setGiftPointsNumIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; otherwise the value must be an Integer for EXCHANGE_NUM or a
     * Double for GIFT_POINTS_NUM, or the cast throws ClassCastException. A null field throws
     * NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case EXCHANGE_NUM:
                if (value == null) {
                    this.unsetExchangeNum();
                } else {
                    this.setExchangeNum((Integer) value);
                }
                break;
            case GIFT_POINTS_NUM:
                if (value == null) {
                    this.unsetGiftPointsNum();
                } else {
                    this.setGiftPointsNum((Double) value);
                }
        }

    }

    /**
     * Returns the boxed value whether or not its bit is set, so callers needing presence must
     * check isSet as well.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case EXCHANGE_NUM:
                return this.getExchangeNum();
            case GIFT_POINTS_NUM:
                return this.getGiftPointsNum();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected here, unlike setFieldValue and getFieldValue, which fail only when
     * the switch dereferences it.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case EXCHANGE_NUM:
                    return this.isSetExchangeNum();
                case GIFT_POINTS_NUM:
                    return this.isSetGiftPointsNum();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PointExchangeInfoTO ? this.equals((PointExchangeInfoTO) that) : false;
        }
    }

    /**
     * Each field counts as equal when both sides have it unset, whatever values are stored, and as
     * unequal when only one side has it set. For example, 5 set against unset gives false. Doubles
     * compare with !=, so a NaN never equals itself and 0.0 equals -0.0.
     */
    public boolean equals(PointExchangeInfoTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_exchangeNum = this.isSetExchangeNum();
            boolean that_present_exchangeNum = that.isSetExchangeNum();
            if (this_present_exchangeNum || that_present_exchangeNum) {
                if (!this_present_exchangeNum || !that_present_exchangeNum) {
                    return false;
                }

                if (this.exchangeNum != that.exchangeNum) {
                    return false;
                }
            }

            boolean this_present_giftPointsNum = this.isSetGiftPointsNum();
            boolean that_present_giftPointsNum = that.isSetGiftPointsNum();
            if (this_present_giftPointsNum || that_present_giftPointsNum) {
                if (!this_present_giftPointsNum || !that_present_giftPointsNum) {
                    return false;
                }

                if (this.giftPointsNum != that.giftPointsNum) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance gets the same value, which keeps the contract that equal objects share a hash
     * code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field, with unset sorting before
     * set because false is less than true, and then by value. For example, this unset against
     * other set gives a negative result. A null other throws at getClass.
     */
    public int compareTo(PointExchangeInfoTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetExchangeNum()).compareTo(other.isSetExchangeNum());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetExchangeNum()) {
                    lastComparison = TBaseHelper.compareTo(this.exchangeNum, other.exchangeNum);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetGiftPointsNum()).compareTo(other.isSetGiftPointsNum());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetGiftPointsNum()) {
                        lastComparison = TBaseHelper.compareTo(this.giftPointsNum, other.giftPointsNum);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Unknown ids return null rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints only set fields, e.g. "PointExchangeInfoTO(exchangeNum:3, giftPointsNum:1.5)", and an
     * instance with nothing set prints "PointExchangeInfoTO()"; the first flag decides whether a
     * separator is needed.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PointExchangeInfoTO(");
        boolean first = true;
        if (this.isSetExchangeNum()) {
            sb.append("exchangeNum:");
            sb.append(this.exchangeNum);
            first = false;
        }

        if (this.isSetGiftPointsNum()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("giftPointsNum:");
            sb.append(this.giftPointsNum);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, since both fields are optional and either may be absent.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in the compact protocol; a TException is wrapped so it
     * fits the IOException contract.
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
            // Deserialization does not run this class's constructors or field initializers, so the
            // bit vector would be null without this line. BitSet grows on demand, so setting bit 1
            // still works.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Writes no field ids or types, so the reader and writer must agree on the field set and order
     * exactly.
     */
    private static class PointExchangeInfoTOTupleScheme extends TupleScheme<PointExchangeInfoTO> {
        private PointExchangeInfoTOTupleScheme() {
        }

        public void write(TProtocol prot, PointExchangeInfoTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Builds the presence map: e.g. with only giftPointsNum set, bit 1 is set, then only a
            // double follows the two-bit map.
            BitSet optionals = new BitSet();
            if (struct.isSetExchangeNum()) {
                optionals.set(0);
            }

            if (struct.isSetGiftPointsNum()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetExchangeNum()) {
                oprot.writeI32(struct.exchangeNum);
            }

            if (struct.isSetGiftPointsNum()) {
                oprot.writeDouble(struct.giftPointsNum);
            }

        }

        public void read(TProtocol prot, PointExchangeInfoTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads values in the same order they were written, and only for bits present in the
            // map; absent fields keep their current values and bits.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.exchangeNum = iprot.readI32();
                struct.setExchangeNumIsSet(true);
            }

            if (incoming.get(1)) {
                struct.giftPointsNum = iprot.readDouble();
                struct.setGiftPointsNumIsSet(true);
            }

        }
    }

    private static class PointExchangeInfoTOTupleSchemeFactory implements SchemeFactory {
        private PointExchangeInfoTOTupleSchemeFactory() {
        }

        public PointExchangeInfoTOTupleScheme getScheme() {
            return new PointExchangeInfoTOTupleScheme();
        }
    }

    private static class PointExchangeInfoTOStandardScheme extends StandardScheme<PointExchangeInfoTO> {
        private PointExchangeInfoTOStandardScheme() {
        }

        /**
         * Loops over tagged fields until a field of type 0, the stop marker. A known id arriving
         * with an unexpected type is skipped, as are unknown ids, so senders with extra fields are
         * tolerated. The struct is not cleared first, so fields missing from the input keep their
         * prior values and bits.
         */
        public void read(TProtocol iprot, PointExchangeInfoTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.exchangeNum = iprot.readI32();
                            struct.setExchangeNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 4) {
                            struct.giftPointsNum = iprot.readDouble();
                            struct.setGiftPointsNumIsSet(true);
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
         * Emits only fields whose bits are set, each with its id and type, then the stop marker
         * that the reader's loop waits for.
         */
        public void write(TProtocol oprot, PointExchangeInfoTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PointExchangeInfoTO.STRUCT_DESC);
            if (struct.isSetExchangeNum()) {
                oprot.writeFieldBegin(PointExchangeInfoTO.EXCHANGE_NUM_FIELD_DESC);
                oprot.writeI32(struct.exchangeNum);
                oprot.writeFieldEnd();
            }

            if (struct.isSetGiftPointsNum()) {
                oprot.writeFieldBegin(PointExchangeInfoTO.GIFT_POINTS_NUM_FIELD_DESC);
                oprot.writeDouble(struct.giftPointsNum);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class PointExchangeInfoTOStandardSchemeFactory implements SchemeFactory {
        private PointExchangeInfoTOStandardSchemeFactory() {
        }

        public PointExchangeInfoTOStandardScheme getScheme() {
            return new PointExchangeInfoTOStandardScheme();
        }
    }

    /**
     * Maps each field to its Thrift id and name, used for lookup by id in fieldForId and by name
     * via byName.
     */
    public static enum _Fields implements TFieldIdEnum {
        EXCHANGE_NUM((short) 1, "exchangeNum"),
        GIFT_POINTS_NUM((short) 2, "giftPointsNum");

        /**
         * Filled by the static block below once the constants exist, since enum constants are
         * built before other static initializers run.
         */
        private static final Map<String, PointExchangeInfoTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static PointExchangeInfoTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return EXCHANGE_NUM;
                case 2:
                    return GIFT_POINTS_NUM;
                default:
                    return null;
            }
        }

        /**
         * Unlike findByThriftId, an unknown id throws here, e.g. 3 gives "Field 3 doesn't exist!".
         */
        public static PointExchangeInfoTO._Fields findByThriftIdOrThrow(int fieldId) {
            PointExchangeInfoTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for any name not listed in the constants; matching is exact and
         * case-sensitive, as with any HashMap key.
         */
        public static PointExchangeInfoTO._Fields findByName(String name) {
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
            for (PointExchangeInfoTO._Fields field : EnumSet.allOf(PointExchangeInfoTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

}
