/*
 * Holds an on-account tally, a count and a money amount, as an Apache Thrift struct with two
 * optional fields, and converts it to and from Thrift protocols and Java serialization. Each field
 * has a bit in __isset_bit_vector that the setters raise and the unset methods clear. equals,
 * compareTo, toString and both write schemes consult those bits, so a field that holds 0 but is
 * unset counts as absent. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class. The standard scheme writes tagged fields, while the tuple scheme writes
 * a two-bit presence mask followed by the set values.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

/**
 * The fields are public, but assigning them directly does not raise their isset bits, so such
 * values are neither written nor compared until the matching setter or IsSet method marks them
 * present.
 */
@TypeDoc(
        description = "挂账统计",
        name = "RotaOnaccountTo",
        category = TypeCategory.STRUCT
)
public class RotaOnaccountTo
        implements Serializable, Cloneable, TBase<RotaOnaccountTo, RotaOnaccountTo._Fields> {
    /**
     * Descriptors used by the standard scheme when writing; ids 1 and 2 and type codes 8 (I32) and
     * 10 (I64) must match _Fields and the id and type checks in the standard read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaOnaccountTo");
    private static final TField ONACCOUNT_NUM_FIELD_DESC = new TField("onaccountNum", (byte) 8, (short) 1);
    private static final TField ONACCOUNT_MONEY_FIELD_DESC = new TField("onaccountMoney", (byte) 10, (short) 2);

    /**
     * Keyed by the protocol's scheme class; read and write look up the factory with getScheme(),
     * so only StandardScheme and TupleScheme, registered in the static block below, resolve to a
     * factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    @FieldDoc(
            description = "挂账笔数",
            name = "onaccountNum",
            requiredness = Requiredness.OPTIONAL)
    public int onaccountNum;

    @FieldDoc(
            description = "挂账金额",
            name = "onaccountMoney",
            requiredness = Requiredness.OPTIONAL)
    public long onaccountMoney;

    static {
        schemes.put(StandardScheme.class, new RotaOnaccountToStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaOnaccountToTupleSchemeFactory());
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // In each FieldMetaData, byte 2 is Thrift's OPTIONAL requirement type, and the inner value
        // types 8 and 10 repeat the I32 and I64 codes from the field descriptors.
        Map map = new EnumMap(_Fields.class);
        map.put(_Fields.ONACCOUNT_NUM,
                new FieldMetaData("onaccountNum",
                        (byte) 2,
                        new FieldValueMetaData((byte) 8)));
        map.put(_Fields.ONACCOUNT_MONEY,
                new FieldMetaData("onaccountMoney",
                        (byte) 2,
                        new FieldValueMetaData((byte) 10)));

        // The map is registered under this class so Thrift's metadata lookups by struct class find
        // it; it is wrapped unmodifiable so callers cannot alter it.
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(RotaOnaccountTo.class, metaDataMap);
    }

    /**
     * Bit positions in __isset_bit_vector; the accessors below use the literals 0 and 1 directly,
     * so these constants and those literals must stay in step.
     */
    private static final int __ONACCOUNTNUM_ISSET_ID = 0;
    private static final int __ONACCOUNTMONEY_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields[] optionals = {_Fields.ONACCOUNT_NUM, _Fields.ONACCOUNT_MONEY};

    public RotaOnaccountTo() {
    }

    /**
     * Copies the presence bits first, then the two primitive values, so the copy reports exactly
     * the same fields as set; nothing is shared with other afterwards.
     */
    public RotaOnaccountTo(RotaOnaccountTo other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);

        this.onaccountNum = other.onaccountNum;

        this.onaccountMoney = other.onaccountMoney;
    }


    @Override
    public RotaOnaccountTo deepCopy() {
        return new RotaOnaccountTo(this);
    }


    /**
     * Returns the struct to the state of a fresh instance: both bits cleared and both values back
     * to zero.
     */
    @Override
    public void clear() {
        setOnaccountNumIsSet(false);
        this.onaccountNum = 0;
        setOnaccountMoneyIsSet(false);
        this.onaccountMoney = 0L;
    }


    public int getOnaccountNum() {
        return this.onaccountNum;
    }


    /**
     * Returns this for chaining, e.g. new
     * RotaOnaccountTo().setOnaccountNum(3).setOnaccountMoney(500L) leaves both bits raised.
     */
    public RotaOnaccountTo setOnaccountNum(int onaccountNum) {
        this.onaccountNum = onaccountNum;
        setOnaccountNumIsSet(true);
        return this;
    }


    /**
     * Clears only the presence bit; the stored number is left as is and getOnaccountNum still
     * returns it.
     */
    public void unsetOnaccountNum() {
        this.__isset_bit_vector.clear(0);
    }


    public boolean isSetOnaccountNum() {
        return this.__isset_bit_vector.get(0);
    }


    public void setOnaccountNumIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }


    public long getOnaccountMoney() {
        return this.onaccountMoney;
    }


    public RotaOnaccountTo setOnaccountMoney(long onaccountMoney) {
        this.onaccountMoney = onaccountMoney;
        setOnaccountMoneyIsSet(true);
        return this;
    }


    /**
     * Clears only bit 1; onaccountMoney keeps its value but is no longer written, printed or
     * compared.
     */
    public void unsetOnaccountMoney() {
        this.__isset_bit_vector.clear(1);
    }


    public boolean isSetOnaccountMoney() {
        return this.__isset_bit_vector.get(1);
    }


    public void setOnaccountMoneyIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }


    /**
     * A null value unsets the field; otherwise the value must be the matching box type, e.g. an
     * Integer given for ONACCOUNT_MONEY fails the Long cast with ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ONACCOUNT_NUM:
                if (value == null) {
                    unsetOnaccountNum();
                } else {
                    setOnaccountNum(((Integer) value).intValue());
                }
                break;

            case ONACCOUNT_MONEY:
                if (value == null) {
                    unsetOnaccountMoney();
                } else {
                    setOnaccountMoney(((Long) value).longValue());
                }
                break;
        }

    }


    /**
     * Returns the boxed current value whatever the isset bit says, so an unset field comes back as
     * 0 or 0L.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ONACCOUNT_NUM:
                return Integer.valueOf(getOnaccountNum());

            case ONACCOUNT_MONEY:
                return Long.valueOf(getOnaccountMoney());
        }

        throw new IllegalStateException();
    }


    /**
     * A null field is rejected up front with IllegalArgumentException before the switch.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ONACCOUNT_NUM:
                return isSetOnaccountNum();
            case ONACCOUNT_MONEY:
                return isSetOnaccountMoney();
        }
        throw new IllegalStateException();
    }


    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof RotaOnaccountTo)) {
            return equals((RotaOnaccountTo) that);
        }
        return false;
    }

    /**
     * Fields match on presence first, then value: two instances with onaccountNum unset are equal
     * even if their stored numbers are 5 and 0, while one set and one unset are unequal.
     */
    public boolean equals(RotaOnaccountTo that) {
        if (that == null) {
            return false;
        }

        boolean this_present_onaccountNum = isSetOnaccountNum();
        boolean that_present_onaccountNum = that.isSetOnaccountNum();
        if ((this_present_onaccountNum) || (that_present_onaccountNum)) {
            if ((!this_present_onaccountNum) || (!that_present_onaccountNum)) {
                return false;
            }
            if (this.onaccountNum != that.onaccountNum) {
                return false;
            }
        }

        boolean this_present_onaccountMoney = isSetOnaccountMoney();
        boolean that_present_onaccountMoney = that.isSetOnaccountMoney();
        if ((this_present_onaccountMoney) || (that_present_onaccountMoney)) {
            if ((!this_present_onaccountMoney) || (!that_present_onaccountMoney)) {
                return false;
            }
            if (this.onaccountMoney != that.onaccountMoney) {
                return false;
            }
        }

        return true;
    }


    @Override
    public int hashCode() {
        return 0;
    }


    /**
     * Orders field by field in id order: an unset field sorts before a set one (Boolean false
     * before true), and only when both are set are the values compared. E.g. this with
     * onaccountNum unset against other with it set to 1 gives a negative result at once.
     */
    @Override
    public int compareTo(RotaOnaccountTo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOnaccountNum()).compareTo(Boolean.valueOf(other.isSetOnaccountNum()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnaccountNum()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onaccountNum,
                    other.onaccountNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnaccountMoney()).compareTo(Boolean.valueOf(other.isSetOnaccountMoney()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnaccountMoney()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onaccountMoney,
                    other.onaccountMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }


    /**
     * Returns null for any id other than 1 or 2.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }


    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }


    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }


    /**
     * Lists only set fields, e.g. with only money set to 200 the result is
     * "RotaOnaccountTo(onaccountMoney:200)", and with none set it is "RotaOnaccountTo()".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaOnaccountTo(");
        boolean first = true;

        if (isSetOnaccountNum()) {
            sb.append("onaccountNum:");
            sb.append(this.onaccountNum);
            first = false;
        }
        if (isSetOnaccountMoney()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("onaccountMoney:");
            sb.append(this.onaccountMoney);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }


    /**
     * Performs no checks because both fields are optional; the standard scheme calls it after
     * reading and before writing.
     */
    public void validate() throws TException {
    }


    /**
     * Java serialization writes the Thrift compact encoding into the object stream; a TException
     * is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }


    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization of this class does not run its field initializers, so the
            // presence vector is recreated here before read sets any bits; BitSet grows as bits
            // are set.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class RotaOnaccountToStandardSchemeFactory
            implements SchemeFactory {
        private RotaOnaccountToStandardSchemeFactory() {
        }

        @Override
        public RotaOnaccountToStandardScheme getScheme() {
            return new RotaOnaccountToStandardScheme();
        }
    }

    /**
     * Reads fields in whatever order they arrive until the stop marker, which has type 0.
     */
    private static class RotaOnaccountToStandardScheme extends StandardScheme<RotaOnaccountTo> {
        @Override
        public void read(TProtocol iprot, RotaOnaccountTo struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // A known id with an unexpected type is skipped, as is any unknown id, so extra
                // fields sent by a peer are ignored and the matching field stays unset.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.onaccountNum = iprot.readI32();
                            struct.setOnaccountNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.onaccountMoney = iprot.readI64();
                            struct.setOnaccountMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }

                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }


        @Override
        public void write(TProtocol oprot, RotaOnaccountTo struct) throws TException {
            // Unset fields are left out entirely, so the receiver sees them as unset rather than
            // as zero.
            struct.validate();

            oprot.writeStructBegin(RotaOnaccountTo.STRUCT_DESC);
            if (struct.isSetOnaccountNum()) {
                oprot.writeFieldBegin(RotaOnaccountTo.ONACCOUNT_NUM_FIELD_DESC);
                oprot.writeI32(struct.onaccountNum);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOnaccountMoney()) {
                oprot.writeFieldBegin(RotaOnaccountTo.ONACCOUNT_MONEY_FIELD_DESC);
                oprot.writeI64(struct.onaccountMoney);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct; the reader's loop breaks when it meets type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class RotaOnaccountToTupleSchemeFactory
            implements SchemeFactory {
        private RotaOnaccountToTupleSchemeFactory() {
        }

        @Override
        public RotaOnaccountToTupleScheme getScheme() {
            return new RotaOnaccountToTupleScheme();
        }
    }

    /**
     * Carries no field ids or types, so writer and reader must agree on field order and the
     * two-bit mask layout.
     */
    private static class RotaOnaccountToTupleScheme extends TupleScheme<RotaOnaccountTo> {
        @Override
        public void write(TProtocol prot, RotaOnaccountTo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOnaccountNum()) {
                optionals.set(0);
            }
            if (struct.isSetOnaccountMoney()) {
                optionals.set(1);
            }
            // Bit 0 stands for onaccountNum and bit 1 for onaccountMoney; e.g. with only money set
            // the mask holds bit 1 and is followed by a single i64.
            oprot.writeBitSet(optionals, 2);
            // Values follow in the same order as the mask bits, which read must mirror exactly.
            if (struct.isSetOnaccountNum()) {
                oprot.writeI32(struct.onaccountNum);
            }
            if (struct.isSetOnaccountMoney()) {
                oprot.writeI64(struct.onaccountMoney);
            }
        }


        @Override
        public void read(TProtocol prot, RotaOnaccountTo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads a mask of the same width 2 that write used, then only the values whose bits
            // are set; fields without a bit keep their prior state.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.onaccountNum = iprot.readI32();
                struct.setOnaccountNumIsSet(true);
            }
            if (incoming.get(1)) {
                struct.onaccountMoney = iprot.readI64();
                struct.setOnaccountMoneyIsSet(true);
            }
        }
    }

    /**
     * Links each field to its Thrift id and name, used by fieldForId, the metadata map and the
     * generic setFieldValue/getFieldValue/isSet calls.
     */
    public static enum _Fields
            implements TFieldIdEnum {
        ONACCOUNT_NUM((short) 1, "onaccountNum"),
        ONACCOUNT_MONEY((short) 2, "onaccountMoney");

        /**
         * Filled once in the static block from every constant; findByName returns null for a name
         * not listed here.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1 or 2, which fieldForId passes on to its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ONACCOUNT_NUM;
                case 2:
                    return ONACCOUNT_MONEY;
            }
            return null;
        }


        /**
         * Same lookup as findByThriftId but turns a missing id into an IllegalArgumentException
         * naming that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }


        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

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
    }
}
