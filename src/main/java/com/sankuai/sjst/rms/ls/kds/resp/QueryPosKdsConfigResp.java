/*
 * Thrift struct with one optional string field, queryKdsConfigMessage, encoded through two
 * pluggable schemes. read and write look up the protocol's scheme class in the static schemes map.
 * They then hand off to either the field-tagged standard scheme or the positional tuple scheme,
 * which marks presence with a one-bit BitSet. The field counts as set only when it is non-null, so
 * unset, clear and setFieldValue(null) all store null, and equals, compareTo and both writers rely
 * on that null check. Java serialization goes through the same Thrift path, using TCompactProtocol
 * over the object streams.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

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
import org.apache.thrift.TFieldRequirementType;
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
 * Implements TBase so Thrift protocols, generic field access through _Fields and metadata lookup
 * can handle it; Serializable works through writeObject and readObject below, which encode the
 * Thrift form instead of default Java fields.
 */
@SuppressWarnings({"serial",
        "Convert2Lambda",
        "Convert2Diamond",
        "CloneableDoesntCallSuperClone",
        "FieldCanBeLocal",
        "unused"})
public class QueryPosKdsConfigResp implements Serializable, Cloneable, TBase<QueryPosKdsConfigResp, QueryPosKdsConfigResp._Fields> {

        // Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes
        // no struct header.
        private static final TStruct STRUCT_DESC = new TStruct("QueryPosKdsConfigResp");

        // Field id 1 with wire type STRING; the standard reader matches on both, so changing
        // either breaks reading data already encoded with them.
        private static final TField QUERY_KDS_CONFIG_MESSAGE_FIELD_DESC = new TField("queryKdsConfigMessage", org.apache.thrift.protocol.TType.STRING, (short) 1);

        // Keyed by scheme class: read and write call getScheme() on the protocol and look it up
        // here, so only StandardScheme and TupleScheme protocols are served.
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
        static {
        schemes.put(StandardScheme.class, new QueryPosKdsConfigRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new QueryPosKdsConfigRespTupleSchemeFactory());
        }

        // Public and nullable; null is the only marker of unset, there is no separate isset bit.
        public String queryKdsConfigMessage;

        /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
        @SuppressWarnings("all")
        public enum _Fields implements TFieldIdEnum {
        /**
         * The id and name here must match QUERY_KDS_CONFIG_MESSAGE_FIELD_DESC and the metaDataMap
         * entry.
         */
        QUERY_KDS_CONFIG_MESSAGE((short) 1, "queryKdsConfigMessage");

        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            // Filled once from every constant, so findByName resolves "queryKdsConfigMessage" and
            // returns null for any other name.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */

        public static _Fields findByThriftId(int fieldId) {
        // Only id 1 maps to a constant; any other id, e.g. 2 from a writer with more fields,
        // yields null so callers can skip it.
        switch (fieldId) {
        case 1:
        // QUERY_KDS_CONFIG_MESSAGE
        return QUERY_KDS_CONFIG_MESSAGE;
        default:
        return null;
        }
        }


            /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */

        public static _Fields findByThriftIdOrThrow(int fieldId) {
        // For callers that treat an unknown id as an error: id 7 throws with the message "Field 7
        // doesn't exist!".
        _Fields fields = findByThriftId(fieldId);
        if (fields == null)
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
        }


            /**
         * Find the _Fields constant that matches name, or null if its not found.
         */

        public static _Fields findByName(String name) {
        return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
        }

        public short getThriftFieldId() {
        return _thriftId;
        }

        public String getFieldName() {
        return _fieldName;
        }
        }

    // Per-field requirement and type info; DEFAULT requirement means neither the readers nor
    // validate demand that the field be present.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.QUERY_KDS_CONFIG_MESSAGE, new FieldMetaData("queryKdsConfigMessage", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global registry under this class, so generic code can find
        // the metadata once the class is initialised.
        FieldMetaData.addStructMetaDataMap(QueryPosKdsConfigResp.class, metaDataMap);
    }

    public QueryPosKdsConfigResp() {
    }

    // Passing null leaves the field unset.
    public QueryPosKdsConfigResp(
        String queryKdsConfigMessage) {
        this();
        this.queryKdsConfigMessage = queryKdsConfigMessage;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public QueryPosKdsConfigResp(QueryPosKdsConfigResp other) {        if (other.isSetQueryKdsConfigMessage()) {
        // Copying the reference is enough because String is immutable; an unset source leaves this
        // copy unset too.
        this.queryKdsConfigMessage = other.queryKdsConfigMessage;
    }
    }

    public QueryPosKdsConfigResp deepCopy() {
        return new QueryPosKdsConfigResp(this);
    }

    public void clear() {
        this.queryKdsConfigMessage = null;
    }

    public String getQueryKdsConfigMessage() {
        return this.queryKdsConfigMessage;
    }

    // Returns this so calls can be chained.
    public QueryPosKdsConfigResp setQueryKdsConfigMessage( String queryKdsConfigMessage) {
        this.queryKdsConfigMessage = queryKdsConfigMessage;
        return this;
    }

    public void unsetQueryKdsConfigMessage() {
        this.queryKdsConfigMessage = null;
    }

    /** Returns true if field queryKdsConfigMessage is set (has been assigned a value) and false otherwise */
    public boolean isSetQueryKdsConfigMessage() {
        return this.queryKdsConfigMessage != null;
    }

    // Only false has an effect, nulling the field; true does nothing because presence comes from
    // the value itself, which is why the readers can call it right after assigning.
    public void setQueryKdsConfigMessageIsSet(boolean value) {
        if (!value) {
            this.queryKdsConfigMessage = null;
        }
    }

    // Generic setter for reflective Thrift code: null unsets, otherwise the value is cast to
    // String, so any other type fails with ClassCastException.
    public void setFieldValue(_Fields field,  Object value) {
        switch (field) {
        case QUERY_KDS_CONFIG_MESSAGE:
        if (value == null) {
            unsetQueryKdsConfigMessage();
        } else {
            setQueryKdsConfigMessage((String)value);
        }
        break;

        }
    }


    // Returns the raw value, null when unset; a null field fails at the switch with
    // NullPointerException before reaching the throw.
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case QUERY_KDS_CONFIG_MESSAGE:
        return getQueryKdsConfigMessage();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly, whereas getFieldValue and setFieldValue fail at the switch
        // instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case QUERY_KDS_CONFIG_MESSAGE:
        return isSetQueryKdsConfigMessage();
        }
        throw new IllegalStateException();
    }


    @Override
    public boolean equals( Object that) {
        if (that == null)
            return false;
        // Any other type is unequal; matching types go to the typed overload.
        if (that instanceof QueryPosKdsConfigResp)
            return this.equals((QueryPosKdsConfigResp)that);
        return false;
    }

    public boolean equals( QueryPosKdsConfigResp that) {
        if (that == null)
            return false;

        boolean this_present_queryKdsConfigMessage = true && this.isSetQueryKdsConfigMessage();
        boolean that_present_queryKdsConfigMessage = true && that.isSetQueryKdsConfigMessage();
        // Two unset instances are equal, as are two holding equal strings; one set and one unset
        // are unequal.
        if (this_present_queryKdsConfigMessage || that_present_queryKdsConfigMessage) {
            if (!(this_present_queryKdsConfigMessage && that_present_queryKdsConfigMessage))
                return false;
            if (!this.queryKdsConfigMessage.equals(that.queryKdsConfigMessage))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }


    @Override
    public int compareTo(QueryPosKdsConfigResp other) {
        // Different runtime classes, such as a subclass, are ordered by class name before any
        // field is compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset sorts before set because Boolean false compares below true; e.g. an unset instance
        // against one holding "a" returns a negative value.
        lastComparison = Boolean.valueOf(isSetQueryKdsConfigMessage()).compareTo(other.isSetQueryKdsConfigMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Presence is equal by now, so the strings are compared only when both are set.
        if (isSetQueryKdsConfigMessage()) {
            lastComparison = TBaseHelper.compareTo(this.queryKdsConfigMessage, other.queryKdsConfigMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Fills this instance in place; the standard scheme leaves the field untouched when it is
        // absent from the input, so call clear first when reusing an instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QueryPosKdsConfigResp(");

        sb.append("queryKdsConfigMessage:");
        // Prints null for an unset field, so toString works on an empty struct.
        if (this.queryKdsConfigMessage == null) {
            sb.append("null");
        } else {
            sb.append(this.queryKdsConfigMessage);
        }
        sb.append(")");
        return sb.toString();
    }


    // Writes the compact Thrift encoding in place of default field serialization; a TException is
    // wrapped in IOException to fit the stream contract.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }


    // Counterpart of writeObject: the stream must hold the compact encoding that writeObject
    // produced.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }


    public void validate() throws TException {
    }

    // Returns a new scheme object on each call; the scheme keeps no state between calls.
    private static class QueryPosKdsConfigRespStandardSchemeFactory implements SchemeFactory {    public QueryPosKdsConfigRespStandardScheme getScheme() {
        return new QueryPosKdsConfigRespStandardScheme();
    }
    }

    private static class QueryPosKdsConfigRespStandardScheme extends StandardScheme<QueryPosKdsConfigResp> {

        public void read(TProtocol iprot,  QueryPosKdsConfigResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until STOP; fields may arrive in any order and are matched by
            // id, not position.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                // Field 1 is stored only when it arrives as STRING. Mismatched types and unknown
                // ids go to TProtocolUtil.skip instead.
                case 1:
                if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                    struct.queryKdsConfigMessage = iprot.readString();
                    struct.setQueryKdsConfigMessageIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
    }
        // Closes every field, including skipped ones, before the next header is read.
        iprot.readFieldEnd();
    }
        iprot.readStructEnd();

        // Runs only after STOP, so it sees the fully read struct; an absent field simply stays
        // null.
        struct.validate();
    }

        public void write(TProtocol oprot, QueryPosKdsConfigResp struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // An unset field is left out entirely, so the reader sees only STOP and leaves the field
        // null.
        if (struct.queryKdsConfigMessage != null) {
            oprot.writeFieldBegin(QUERY_KDS_CONFIG_MESSAGE_FIELD_DESC);
            oprot.writeString(struct.queryKdsConfigMessage);
            oprot.writeFieldEnd();
        }
        // STOP ends the standard reader's loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    }

    private static class QueryPosKdsConfigRespTupleSchemeFactory implements SchemeFactory {    public QueryPosKdsConfigRespTupleScheme getScheme() {
        return new QueryPosKdsConfigRespTupleScheme();
    }
    }

    // Positional encoding with no field ids or types: both sides must share this exact field
    // layout, since nothing on the wire says which field a value belongs to.
    private static class QueryPosKdsConfigRespTupleScheme extends TupleScheme<QueryPosKdsConfigResp> {
        @Override
        public void write(TProtocol prot,  QueryPosKdsConfigResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records presence: for "ok" the bit is set and the string follows, while null
            // writes the cleared bit and nothing more.
            BitSet optionals = new BitSet();
            if (struct.isSetQueryKdsConfigMessage()) {
                optionals.set(0);
            }
            // Width 1 matches the single optional field; read must use the same width.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetQueryKdsConfigMessage()) {
                oprot.writeString(struct.queryKdsConfigMessage);
            }
        }


        @Override
        public void read(TProtocol prot,  QueryPosKdsConfigResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the presence bit first; when it is clear, the field keeps its previous value.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.queryKdsConfigMessage = iprot.readString();
                struct.setQueryKdsConfigMessageIsSet(true);
            }
        }
    }

}
