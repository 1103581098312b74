/*
 * Carries two optional boolean flags as a Thrift struct: whether a payment exception exists and
 * whether a refund exception exists. It can be read and written through either the field-tagged
 * standard scheme or the positional tuple scheme. Each flag pairs a public boolean with a bit in a
 * shared BitSet that records whether it was explicitly set. Setters turn the bit on and unset
 * methods clear it, and equality, ordering, toString and both serializers consult those bits
 * rather than the raw values. read and write pick a scheme by looking up the protocol's scheme
 * class in a static map filled by the static initializer, and Java serialization is routed through
 * the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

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

@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "异常支付类型",
        name = "PayExceptionTypesResp"
)
public class PayExceptionTypesResp implements Serializable, Cloneable, TBase<PayExceptionTypesResp, PayExceptionTypesResp._Fields> {
    /**
     * Struct header that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PayExceptionTypesResp");
    /**
     * Type code 2 is Thrift's BOOL and the last argument is the field id 1; the standard scheme
     * writes this header before the value, and its reader accepts a value only when both the id
     * and the type match.
     */
    private static final TField PAY_EXCEPTION_FIELD_DESC = new TField("payException", (byte) 2, (short) 1);
    private static final TField REFUND_EXCEPTION_FIELD_DESC = new TField("refundException", (byte) 2, (short) 2);
    /**
     * Keyed by scheme class; read and write fetch the factory here using the protocol's
     * getScheme(), so both entries must be registered in the static block before any instance is
     * serialized.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Immutable per-field metadata, also registered globally with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector; the accessors below use the literals 0 and 1, which
     * must stay in step with these constants.
     */
    private static final int __PAYEXCEPTION_ISSET_ID = 0;
    private static final int __REFUNDEXCEPTION_ISSET_ID = 1;
    /**
     * Bit 0 marks payException as set and bit 1 marks refundException; a primitive boolean cannot
     * be null, so this bit is what tells a flag sent as false apart from one never set.
     */
    private BitSet __isset_bit_vector;
    private _Fields[] optionals;
    /**
     * Public, so the schemes assign it directly; assigning it directly does not touch the isset
     * bit, so write, equals and toString ignore such a value until setPayExceptionIsSet(true) is
     * called.
     */
    @FieldDoc(
            description = "存在支付异常",
            example = {"true"},
            name = "payException",
            requiredness = Requiredness.OPTIONAL
    )
    public boolean payException;
    @FieldDoc(
            description = "存在退款异常",
            example = {"true"},
            name = "refundException",
            requiredness = Requiredness.OPTIONAL
    )
    public boolean refundException;

    /**
     * Both flags start false and unset, so a fresh instance serializes as an empty struct.
     */
    public PayExceptionTypesResp() {
        this.__isset_bit_vector = new BitSet(2);
        this.optionals = new _Fields[]{PayExceptionTypesResp._Fields.PAY_EXCEPTION, PayExceptionTypesResp._Fields.REFUND_EXCEPTION};
    }

    /**
     * Copies presence by clearing the new bits and OR-ing in the other's, so fields unset in the
     * source stay unset in the copy; all state is primitive, so the copy shares nothing with the
     * source.
     */
    public PayExceptionTypesResp(PayExceptionTypesResp other) {
        this.__isset_bit_vector = new BitSet(2);
        this.optionals = new _Fields[]{PayExceptionTypesResp._Fields.PAY_EXCEPTION, PayExceptionTypesResp._Fields.REFUND_EXCEPTION};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.payException = other.payException;
        this.refundException = other.refundException;
    }

    public PayExceptionTypesResp deepCopy() {
        return new PayExceptionTypesResp(this);
    }

    /**
     * Returns the instance to its just-constructed state: both bits cleared and both values false.
     */
    public void clear() {
        this.setPayExceptionIsSet(false);
        this.payException = false;
        this.setRefundExceptionIsSet(false);
        this.refundException = false;
    }

    public boolean isPayException() {
        return this.payException;
    }

    /**
     * Stores the value, marks it set and returns this for chaining; for example,
     * setPayException(true).setRefundException(false) leaves both bits set.
     */
    public PayExceptionTypesResp setPayException(boolean payException) {
        this.payException = payException;
        this.setPayExceptionIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored boolean remains but is no longer written, printed
     * or compared.
     */
    public void unsetPayException() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPayException() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPayExceptionIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isRefundException() {
        return this.refundException;
    }

    public PayExceptionTypesResp setRefundException(boolean refundException) {
        this.refundException = refundException;
        this.setRefundExceptionIsSet(true);
        return this;
    }

    public void unsetRefundException() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetRefundException() {
        return this.__isset_bit_vector.get(1);
    }

    public void setRefundExceptionIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Generic setter keyed by field: a null value unsets the field, otherwise the value is cast to
     * Boolean, so a non-Boolean argument throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_EXCEPTION:
                if (value == null) {
                    this.unsetPayException();
                } else {
                    this.setPayException((Boolean) value);
                }
                break;
            case REFUND_EXCEPTION:
                if (value == null) {
                    this.unsetRefundException();
                } else {
                    this.setRefundException((Boolean) value);
                }
        }

    }

    /**
     * Returns the boxed value whether or not the field is set, so an unset field reads as false;
     * call isSet to tell the two apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_EXCEPTION:
                return this.isPayException();
            case REFUND_EXCEPTION:
                return this.isRefundException();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException; otherwise the answer comes from the matching
     * isset bit.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case PAY_EXCEPTION:
                    return this.isSetPayException();
                case REFUND_EXCEPTION:
                    return this.isSetRefundException();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PayExceptionTypesResp ? this.equals((PayExceptionTypesResp) that) : false;
        }
    }

    /**
     * Two instances are equal only when each field is unset on both, or set on both with the same
     * value; a set false and an unset false differ, because presence is checked before the value.
     */
    public boolean equals(PayExceptionTypesResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_payException = this.isSetPayException();
            boolean that_present_payException = that.isSetPayException();
            if (this_present_payException || that_present_payException) {
                if (!this_present_payException || !that_present_payException) {
                    return false;
                }

                if (this.payException != that.payException) {
                    return false;
                }
            }

            boolean this_present_refundException = this.isSetRefundException();
            boolean that_present_refundException = that.isSetRefundException();
            if (this_present_refundException || that_present_refundException) {
                if (!this_present_refundException || !that_present_refundException) {
                    return false;
                }

                if (this.refundException != that.refundException) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns a constant, so any two instances, equal or not, share one hash value.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then field by field in id order. An unset field
     * sorts before a set one, because Boolean false sorts before true. When both fields are set, a
     * false value sorts before true. The first non-zero result wins, so refundException only
     * matters when payException ties.
     */
    public int compareTo(PayExceptionTypesResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison;
            lastComparison = Boolean.valueOf(this.isSetPayException()).compareTo(other.isSetPayException());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPayException()) {
                    lastComparison = TBaseHelper.compareTo(this.payException, other.payException);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRefundException()).compareTo(other.isSetRefundException());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetRefundException()) {
                        lastComparison = TBaseHelper.compareTo(this.refundException, other.refundException);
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
     * Returns null for an id this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return PayExceptionTypesResp._Fields.findByThriftId(fieldId);
    }

    /**
     * Thrift's TTupleProtocol reports TupleScheme from getScheme(), while other protocols report
     * StandardScheme, and that class selects the factory from the static map.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Only set fields are printed, and the separator is added only when payException came first;
     * with just refundException set to true, the result is
     * PayExceptionTypesResp(refundException:true).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PayExceptionTypesResp(");
        boolean first = true;
        if (this.isSetPayException()) {
            sb.append("payException:");
            sb.append(this.payException);
            first = false;
        }

        if (this.isSetRefundException()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("refundException:");
            sb.append(this.refundException);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Neither field is required, so there is nothing to check; the standard scheme calls this
     * after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form straight onto the object stream,
     * rethrowing any TException as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips the constructors, so the presence BitSet has to be created here before
     * read sets bits in it.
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
        // Both encodings must be registered here, since read and write find their scheme only
        // through this map.
        schemes.put(StandardScheme.class, new PayExceptionTypesResp.PayExceptionTypesRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PayExceptionTypesResp.PayExceptionTypesRespTupleSchemeFactory());
        // EnumMap keeps the entries in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(PayExceptionTypesResp._Fields.PAY_EXCEPTION, new FieldMetaData("payException", (byte) 2, new FieldValueMetaData((byte) 2)));
        tmpMap.put(PayExceptionTypesResp._Fields.REFUND_EXCEPTION, new FieldMetaData("refundException", (byte) 2, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally, so generic Thrift code can look it up by class.
        FieldMetaData.addStructMetaDataMap(PayExceptionTypesResp.class, metaDataMap);
    }

    /**
     * Links each field's Thrift id and name to a constant, for the generic accessors and for the
     * schemes' lookups.
     */
    public static enum _Fields implements TFieldIdEnum {
        PAY_EXCEPTION((short) 1, "payException"),
        REFUND_EXCEPTION((short) 2, "refundException");

        /**
         * Name lookup table, filled once from every constant in the enum's static block.
         */
        private static final Map<String, PayExceptionTypesResp._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids yield null rather than an error, so callers can skip fields this struct does
         * not know.
         */
        public static PayExceptionTypesResp._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PAY_EXCEPTION;
                case 2:
                    return REFUND_EXCEPTION;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 3 throws
         * IllegalArgumentException naming that id.
         */
        public static PayExceptionTypesResp._Fields findByThriftIdOrThrow(int fieldId) {
            PayExceptionTypesResp._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the wire names payException and refundException exactly; any other name yields
         * null.
         */
        public static PayExceptionTypesResp._Fields findByName(String name) {
            return (PayExceptionTypesResp._Fields) byName.get(name);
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
            for (PayExceptionTypesResp._Fields field : EnumSet.allOf(PayExceptionTypesResp._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Positional encoding with no field headers: a two-bit presence bitmap, followed by the values
     * of only the set fields in id order. Nothing but position identifies a value, so writer and
     * reader must agree on the field order.
     */
    private static class PayExceptionTypesRespTupleScheme extends TupleScheme<PayExceptionTypesResp> {
        private PayExceptionTypesRespTupleScheme() {
        }

        public void write(TProtocol prot, PayExceptionTypesResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPayException()) {
                optionals.set(0);
            }

            if (struct.isSetRefundException()) {
                optionals.set(1);
            }

            // With only refundException set, this writes the bitmap {1} followed by a single bool;
            // with neither set, only the empty bitmap is written.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPayException()) {
                oprot.writeBool(struct.payException);
            }

            if (struct.isSetRefundException()) {
                oprot.writeBool(struct.refundException);
            }

        }

        /**
         * Mirrors write: bit 0 means the next bool is payException, then bit 1 means the next bool
         * is refundException, and each value read also marks its field set.
         */
        public void read(TProtocol prot, PayExceptionTypesResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.payException = iprot.readBool();
                struct.setPayExceptionIsSet(true);
            }

            if (incoming.get(1)) {
                struct.refundException = iprot.readBool();
                struct.setRefundExceptionIsSet(true);
            }

        }
    }

    /**
     * Each getScheme call returns a new stateless tuple scheme.
     */
    private static class PayExceptionTypesRespTupleSchemeFactory implements SchemeFactory {
        private PayExceptionTypesRespTupleSchemeFactory() {
        }

        public PayExceptionTypesResp.PayExceptionTypesRespTupleScheme getScheme() {
            return new PayExceptionTypesResp.PayExceptionTypesRespTupleScheme();
        }
    }

    /**
     * Field-tagged encoding: every set value travels with its id and type, so readers can skip
     * what they do not recognise.
     */
    private static class PayExceptionTypesRespStandardScheme extends StandardScheme<PayExceptionTypesResp> {
        private PayExceptionTypesRespStandardScheme() {
        }

        /**
         * Loops until the STOP marker (type 0). A known id is taken only with BOOL type, while a
         * mismatched type or unknown id is skipped. Input carrying extra or retyped fields
         * therefore still parses, leaving the affected flags unset.
         */
        public void read(TProtocol iprot, PayExceptionTypesResp struct) throws TException {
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
                        if (schemeField.type == 2) {
                            struct.payException = iprot.readBool();
                            struct.setPayExceptionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 2) {
                            struct.refundException = iprot.readBool();
                            struct.setRefundExceptionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes every field, including skipped ones, so the protocol stays aligned for
                // the next header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates first and omits unset fields entirely, so a reader sees them as absent rather
         * than false.
         */
        public void write(TProtocol oprot, PayExceptionTypesResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PayExceptionTypesResp.STRUCT_DESC);
            if (struct.isSetPayException()) {
                oprot.writeFieldBegin(PayExceptionTypesResp.PAY_EXCEPTION_FIELD_DESC);
                oprot.writeBool(struct.payException);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRefundException()) {
                oprot.writeFieldBegin(PayExceptionTypesResp.REFUND_EXCEPTION_FIELD_DESC);
                oprot.writeBool(struct.refundException);
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the reader's loop; without it the reader would treat
            // the following bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each getScheme call returns a new stateless standard scheme.
     */
    private static class PayExceptionTypesRespStandardSchemeFactory implements SchemeFactory {
        private PayExceptionTypesRespStandardSchemeFactory() {
        }

        public PayExceptionTypesResp.PayExceptionTypesRespStandardScheme getScheme() {
            return new PayExceptionTypesResp.PayExceptionTypesRespStandardScheme();
        }
    }
}
