/*
 * Holds a response with one boolean, result, and moves it through Thrift protocols and Java
 * serialization. result's presence lives in bit 0 of a BitSet, which setResult, unsetResult,
 * clear, the copy constructor and both read paths update. read and write choose a scheme through
 * the static schemes map by the protocol's scheme class. The standard scheme writes one tagged
 * field and a stop marker; the tuple scheme writes a one-bit presence mask, then the boolean only
 * if it is set.
 */
package com.sankuai.sjst.rms.ls.cashier.call.to;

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

/**
 * result is public. Assigning it directly leaves its set flag alone, so isSetResult and the tuple
 * scheme keep treating it as absent until setResult or setResultIsSet(true) runs.
 */
@TypeDoc(description = "取餐resp", category = TypeCategory.STRUCT, name = "PickUpOrderResp")
public class PickUpOrderResp implements Serializable, Cloneable, TBase<PickUpOrderResp, PickUpOrderResp._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PickUpOrderResp");
    /**
     * Id 1 must match _Fields.RESULT and the case label in the standard scheme's read, which
     * checks the incoming type against this descriptor's code.
     */
    private static final TField RESULT_FIELD_DESC = new TField("result", (byte)2, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<PickUpOrderResp._Fields, FieldMetaData> metaDataMap;
    private static final int __RESULT_ISSET_ID = 0;
    /**
     * Only bit 0 is used, so BitSet(1) covers it.
     */
    private BitSet __isset_bit_vector;
    public boolean result;

    public PickUpOrderResp() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * The presence flag and the value are copied separately, so an unset source gives an unset
     * copy with the same raw boolean.
     */
    public PickUpOrderResp(PickUpOrderResp other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.result = other.result;
    }

    /**
     * Marks result as set even when false, so isSetResult can tell a real false from an absent
     * value.
     */
    public PickUpOrderResp(boolean result) {
        this();
        this.result = result;
        this.setResultIsSet(true);
    }

    public PickUpOrderResp deepCopy() {
        return new PickUpOrderResp(this);
    }

    /**
     * Leaves result false with its flag cleared, the same state as the no-argument constructor.
     */
    public void clear() {
        this.setResultIsSet(false);
        this.result = false;
    }

    public boolean isResult() {
        return this.result;
    }

    public PickUpOrderResp setResult(boolean result) {
        this.result = result;
        this.setResultIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; isResult still returns the old value, and the standard scheme still
     * writes it.
     */
    public void unsetResult() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetResult() {
        return this.__isset_bit_vector.get(0);
    }

    public void setResultIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets result. Any other value must be a Boolean, or the cast throws
     * ClassCastException; the default branch does nothing, and a null field makes the switch throw
     * NullPointerException.
     */
    public void setFieldValue(PickUpOrderResp._Fields field, Object value) {
        switch(field) {
            case RESULT:
                if (value == null) {
                    this.unsetResult();
                } else {
                    this.setResult((Boolean)value);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The boolean comes back boxed, and it is false even when unset.
     */
    public Object getFieldValue(PickUpOrderResp._Fields field) {
        switch(field) {
            case RESULT:
                return this.isResult();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(PickUpOrderResp._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case RESULT:
                    return this.isSetResult();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PickUpOrderResp ? this.equals((PickUpOrderResp)that) : false;
        }
    }

    /**
     * Only the values are compared, not the presence flag, so an unset false equals a set false.
     */
    public boolean equals(PickUpOrderResp that) {
        if (that == null) {
            return false;
        } else if (this.result != that.result) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns 0 for every instance, which keeps it consistent with equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Unset sorts before set because false compares below true; when both are set the booleans
     * decide, with false before true.
     */
    public int compareTo(PickUpOrderResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetResult()).compareTo(other.isSetResult());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetResult()) {
                    lastComparison = TBaseHelper.compareTo(this.result, other.result);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public PickUpOrderResp._Fields fieldForId(int fieldId) {
        return PickUpOrderResp._Fields.findByThriftId(fieldId);
    }

    /**
     * A TTupleProtocol gets the tuple scheme and every other protocol gets the standard scheme; a
     * scheme class missing from the map leads to NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw value whether or not the flag is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PickUpOrderResp(");
        sb.append("result:");
        sb.append(this.result);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The standard scheme calls this on both read and write; it never throws, so any state is
     * accepted.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the standard-scheme compact encoding, and any TException is
     * rethrown inside an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The constructor does not run during deserialization and writeObject stores only the Thrift
     * bytes, so the BitSet is created here before read sets bit 0.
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
        // Both schemes are registered when the class loads, so every read or write can find them.
        schemes.put(StandardScheme.class, new PickUpOrderRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PickUpOrderRespTupleSchemeFactory());
        Map<PickUpOrderResp._Fields, FieldMetaData> tmpMap = new EnumMap(PickUpOrderResp._Fields.class);
        // The name and type code repeat those of RESULT_FIELD_DESC; registration with
        // FieldMetaData makes this map available by class.
        tmpMap.put(PickUpOrderResp._Fields.RESULT, new FieldMetaData("result", (byte)3, new FieldValueMetaData((byte)2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PickUpOrderResp.class, metaDataMap);
    }

    /**
     * Sends no id or type, only position, so both ends must agree that the struct has this one
     * field.
     */
    private static class PickUpOrderRespTupleScheme extends TupleScheme<PickUpOrderResp> {
        private PickUpOrderRespTupleScheme() {
        }

        public void write(TProtocol prot, PickUpOrderResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetResult()) {
                optionals.set(0);
            }

            // A single bit: 1 means a boolean follows, 0 means nothing more is written.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetResult()) {
                oprot.writeBool(struct.result);
            }

        }

        /**
         * When the bit is clear, result and its flag keep the values the struct already had.
         */
        public void read(TProtocol prot, PickUpOrderResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.result = iprot.readBool();
                struct.setResultIsSet(true);
            }

        }
    }

    private static class PickUpOrderRespTupleSchemeFactory implements SchemeFactory {
        private PickUpOrderRespTupleSchemeFactory() {
        }

        public PickUpOrderRespTupleScheme getScheme() {
            return new PickUpOrderRespTupleScheme();
        }
    }

    private static class PickUpOrderRespStandardScheme extends StandardScheme<PickUpOrderResp> {
        private PickUpOrderRespStandardScheme() {
        }

        /**
         * A repeated id 1 overwrites the earlier value, and unknown ids are skipped, so a payload
         * with extra fields still reads.
         */
        public void read(TProtocol iprot, PickUpOrderResp struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // A zero in schemeField.type ends the struct. validate runs then and checks nothing.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Two cases go to TProtocolUtil.skip and leave result untouched: an id other than 1,
                // and id 1 whose schemeField.type is not 2.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 2) {
                            struct.result = iprot.readBool();
                            struct.setResultIsSet(true);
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
         * result is written on every call whatever its flag, so a reader of this scheme always
         * ends up with isSetResult true.
         */
        public void write(TProtocol oprot, PickUpOrderResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PickUpOrderResp.STRUCT_DESC);
            oprot.writeFieldBegin(PickUpOrderResp.RESULT_FIELD_DESC);
            oprot.writeBool(struct.result);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class PickUpOrderRespStandardSchemeFactory implements SchemeFactory {
        private PickUpOrderRespStandardSchemeFactory() {
        }

        public PickUpOrderRespStandardScheme getScheme() {
            return new PickUpOrderRespStandardScheme();
        }
    }

    /**
     * Links field id 1 and the wire name "result" to RESULT; fieldForId, setFieldValue,
     * getFieldValue and isSet all go through it.
     */
    public static enum _Fields implements TFieldIdEnum {
        RESULT((short)1, "result");

        private static final Map<String, PickUpOrderResp._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Any id other than 1 gives null; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException that names the id.
         */
        public static PickUpOrderResp._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return RESULT;
                default:
                    return null;
            }
        }

        public static PickUpOrderResp._Fields findByThriftIdOrThrow(int fieldId) {
            PickUpOrderResp._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup of "result"; any other name returns null.
         */
        public static PickUpOrderResp._Fields findByName(String name) {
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
            // Fills byName once during enum class initialization, one entry per constant.
            Iterator<PickUpOrderResp._Fields> iterator = EnumSet.allOf(PickUpOrderResp._Fields.class).iterator();

            while(iterator.hasNext()) {
                PickUpOrderResp._Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
