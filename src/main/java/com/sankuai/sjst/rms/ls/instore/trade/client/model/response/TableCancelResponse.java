/*
 * Carries the single required boolean outcome of a table cancel as a Thrift struct, serialized by
 * the scheme matching the protocol's getScheme(). Because success is a primitive, its presence
 * lives in bit 0 of __isset_bit_vector. The standard reader rejects input that lacks it, while the
 * tuple encoding writes and reads it unconditionally with no presence mask. Java serialization is
 * redirected through write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TableCancelResponse implements Serializable, Cloneable, TBase<TableCancelResponse, TableCancelResponse._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TableCancelResponse");
    /**
     * Field id 1 with Thrift type code 2 (bool); the standard reader checks the same id and type.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)2, (short)1);
    /**
     * Holds the standard and tuple scheme factories, keyed by the scheme class a protocol reports
     * and registered in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __SUCCESS_ISSET_ID = 0;
    /**
     * Tracks whether success was assigned, since a boolean has no null; only bit 0 is used.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private boolean success;

    public TableCancelResponse() {
    }

    /**
     * Marks success present even when false, so the instance satisfies the required-field check.
     */
    public TableCancelResponse(boolean success) {
        this();
        this.success = success;
        setSuccessIsSet(true);
    }

    /**
     * With one primitive field, copying the flags and the value gives a fully independent copy.
     */
    public TableCancelResponse(TableCancelResponse other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.success = other.success;
    }

    public TableCancelResponse deepCopy() {
        return new TableCancelResponse(this);
    }

    /**
     * Returns to the no-arg state: flag cleared and value false.
     */
    public void clear() {
        setSuccessIsSet(false);
        this.success = false;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public TableCancelResponse setSuccess(boolean success) {
        this.success = success;
        this.setSuccessIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; isSuccess still returns the last value, and both writers still emit
     * it.
     */
    public void unsetSuccess() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSuccess() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSuccessIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets success; any other value must be a Boolean, or a ClassCastException
     * results.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SUCCESS:
                if (value == null) {
                    this.unsetSuccess();
                } else {
                    this.setSuccess((Boolean)value);
                }
        }

    }

    /**
     * Returns the value boxed even when its flag is cleared.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SUCCESS:
                return this.isSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SUCCESS:
                    return this.isSetSuccess();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof TableCancelResponse ? this.equals((TableCancelResponse)that) : false;
        }
    }

    /**
     * Compares only the boolean and ignores the presence flag, so an unset instance equals one
     * explicitly set to false.
     */
    public boolean equals(TableCancelResponse that) {
        if (that == null) {
            return false;
        } else {
            return this.success == that.success;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Unset sorts before set; when both are set, false sorts before true through
     * TBaseHelper.compareTo. Example: set(false) against set(true) gives -1.
     */
    public int compareTo(TableCancelResponse other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSuccess()) {
                    lastComparison = TBaseHelper.compareTo(this.success, other.success);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Only id 1 resolves; every other id yields null.
     */
    public _Fields fieldForId(int fieldId) {
        return TableCancelResponse._Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored value even when the flag is cleared.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TableCancelResponse(");
        sb.append("success:");
        sb.append(this.success);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Routes Java serialization through Thrift's compact encoding, which readObject must mirror.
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
            // Field initializers are skipped during deserialization, so the bit vector is
            // recreated here before read sets it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new TableCancelResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableCancelResponseTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 1 marks success as required in the metadata, matching the check in the
        // standard reader.
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)1, new FieldValueMetaData((byte)2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TableCancelResponse.class, metaDataMap);
    }

    /**
     * Field enum used by the generic accessors; byName is built from all constants when the enum
     * initializes.
     */
    public static enum _Fields implements TFieldIdEnum {
        SUCCESS((short)1, "success");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SUCCESS;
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

        public static _Fields findByName(String name) {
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
            for (_Fields field : EnumSet.allOf(TableCancelResponse._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TableCancelResponseTupleSchemeFactory implements SchemeFactory {
        private TableCancelResponseTupleSchemeFactory() {
        }

        public TableCancelResponseTupleScheme getScheme() {
            return new TableCancelResponseTupleScheme();
        }
    }

    private static class TableCancelResponseTupleScheme extends TupleScheme<TableCancelResponse> {
        private TableCancelResponseTupleScheme() {
        }

        /**
         * The tuple encoding writes a required field without a presence mask, so this one bool is
         * the whole payload and read must consume exactly one bool.
         */
        public void write(TProtocol prot, TableCancelResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeBool(struct.success);
        }

        public void read(TProtocol prot, TableCancelResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The flag is set unconditionally because the tuple writer always sends the field.
            struct.success = iprot.readBool();
            struct.setSuccessIsSet(true);
        }
    }

    private static class TableCancelResponseStandardSchemeFactory implements SchemeFactory {
        private TableCancelResponseStandardSchemeFactory() {
        }

        public TableCancelResponseStandardScheme getScheme() {
            return new TableCancelResponseStandardScheme();
        }
    }

    private static class TableCancelResponseStandardScheme extends StandardScheme<TableCancelResponse> {
        private TableCancelResponseStandardScheme() {
        }

        /**
         * Reads headers until STOP (type 0), accepting id 1 only with the bool type and skipping
         * everything else. At STOP the presence flag decides the outcome: without a bool for id 1,
         * a TProtocolException is thrown before validate runs.
         */
        public void read(TProtocol iprot, TableCancelResponse struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    if (!struct.isSetSuccess()) {
                        throw new TProtocolException("Required field 'success' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 2) {
                            struct.success = iprot.readBool();
                            struct.setSuccessIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Ends each field, including skipped ones.
                iprot.readFieldEnd();
            }
        }

        /**
         * success is written whatever its flag, so output from this writer always passes the
         * reader's required check.
         */
        public void write(TProtocol oprot, TableCancelResponse struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TableCancelResponse.STRUCT_DESC);
            oprot.writeFieldBegin(TableCancelResponse.SUCCESS_FIELD_DESC);
            oprot.writeBool(struct.success);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
