/*
 * Carries a Thrift struct with one optional string field, queryKdsConfigMessage, which holds the
 * result of a configuration query. Reads and writes go through a scheme chosen by the protocol's
 * scheme class. That is either a field-by-field standard scheme or a compact tuple scheme led by a
 * presence bit, and both are registered in the static block. The field counts as present only when
 * it is non-null, so set, unset, clear and the IsSet setter all act on that one reference. Java
 * serialization is routed through the Thrift compact protocol.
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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 配置查询resp
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "配置查询resp",
        name = "QueryKdsConfigResp"
)
public class QueryKdsConfigResp implements Serializable, Cloneable, TBase<QueryKdsConfigResp, QueryKdsConfigResp._Fields> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("QueryKdsConfigResp");
    /**
     * Field id 1 with Thrift type 11 (string); the standard writer emits this descriptor, and the
     * standard reader accepts only id 1 paired with type 11.
     */
    private static final TField QUERY_KDS_CONFIG_MESSAGE_FIELD_DESC = new TField("queryKdsConfigMessage", (byte)11, (short)1);
    /**
     * Maps a protocol's scheme class to the factory that builds the matching scheme; it is filled
     * once in the static block and only read after that.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset; there is no separate presence flag.
     */
    public String queryKdsConfigMessage;
    /**
     * Per-field Thrift metadata, built in the static block and exposed read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public QueryKdsConfigResp() {
    }

    /**
     * Passing null here gives the same state as the no-argument constructor.
     */
    public QueryKdsConfigResp(String queryKdsConfigMessage) {
        this();
        this.queryKdsConfigMessage = queryKdsConfigMessage;
    }

    /**
     * Shares the String reference, which is enough because strings are immutable; an unset message
     * in other stays null here.
     */
    public QueryKdsConfigResp(QueryKdsConfigResp other) {
        if (other.isSetQueryKdsConfigMessage()) {
            this.queryKdsConfigMessage = other.queryKdsConfigMessage;
        }

    }

    public QueryKdsConfigResp deepCopy() {
        return new QueryKdsConfigResp(this);
    }

    public void clear() {
        this.queryKdsConfigMessage = null;
    }

    public String getQueryKdsConfigMessage() {
        return this.queryKdsConfigMessage;
    }

    public QueryKdsConfigResp setQueryKdsConfigMessage(String queryKdsConfigMessage) {
        this.queryKdsConfigMessage = queryKdsConfigMessage;
        return this;
    }

    public void unsetQueryKdsConfigMessage() {
        this.queryKdsConfigMessage = null;
    }

    public boolean isSetQueryKdsConfigMessage() {
        return this.queryKdsConfigMessage != null;
    }

    /**
     * Only false has an effect, and it clears the message; true leaves the field as it is, since
     * the field counts as set once it is non-null.
     */
    public void setQueryKdsConfigMessageIsSet(boolean value) {
        if (!value) {
            this.queryKdsConfigMessage = null;
        }

    }

    /**
     * A null value unsets the field rather than going through the setter; a null field makes the
     * switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case QUERY_KDS_CONFIG_MESSAGE:
                if (value == null) {
                    this.unsetQueryKdsConfigMessage();
                } else {
                    this.setQueryKdsConfigMessage((String)value);
                }
        }

    }

    /**
     * An unset message comes back as null; a null field makes the switch throw
     * NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case QUERY_KDS_CONFIG_MESSAGE:
                return this.getQueryKdsConfigMessage();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue and setFieldValue, this rejects a null field with
     * IllegalArgumentException before reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case QUERY_KDS_CONFIG_MESSAGE:
                    return this.isSetQueryKdsConfigMessage();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Objects of another class are never equal; instances of this class go to the typed overload.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof QueryKdsConfigResp ? this.equals((QueryKdsConfigResp)that) : false);
    }

    /**
     * Two unset messages are equal, and a set message never equals an unset one. Two set messages
     * are compared with String.equals, so "a" equals "a" but not "A".
     */
    public boolean equals(QueryKdsConfigResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_queryKdsConfigMessage = this.isSetQueryKdsConfigMessage();
            boolean that_present_queryKdsConfigMessage = that.isSetQueryKdsConfigMessage();
            if (!this_present_queryKdsConfigMessage && !that_present_queryKdsConfigMessage) {
                return true;
            } else {
                return !this_present_queryKdsConfigMessage || !that_present_queryKdsConfigMessage ? false : this.queryKdsConfigMessage.equals(that.queryKdsConfigMessage);
            }
        }
    }

    /**
     * Every instance hashes to 0, which still agrees with equals because equal objects share that
     * hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then by presence, then by text. Boolean false sorts before true,
     * so an unset message comes before any set one: unset against "a" gives a negative result. Two
     * set messages are ordered by TBaseHelper.compareTo on the strings. A null argument throws
     * NullPointerException at other.getClass().
     */
    public int compareTo(QueryKdsConfigResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetQueryKdsConfigMessage()).compareTo(other.isSetQueryKdsConfigMessage());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetQueryKdsConfigMessage()) {
                    lastComparison = TBaseHelper.compareTo(this.queryKdsConfigMessage, other.queryKdsConfigMessage);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Unknown ids give null rather than an exception; _Fields.findByThriftIdOrThrow is the
     * throwing variant.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Any key from iprot.getScheme() other than the two registered ones gets null from schemes and fails
     * with a NullPointerException here.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Looks up its scheme the same way read does, so the protocol must report one of the two
     * registered scheme classes.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Renders an unset message as the text null, for example
     * QueryKdsConfigResp(queryKdsConfigMessage:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("QueryKdsConfigResp(");
        sb.append("queryKdsConfigMessage:");
        if (this.queryKdsConfigMessage == null) {
            sb.append("null");
        } else {
            sb.append(this.queryKdsConfigMessage);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so both schemes read and write a struct whose message is unset.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form instead of default field
     * serialization; a TException is rethrown as an IOException that carries it as its cause.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject by reading the compact form back into this instance, so the stream must
     * have been produced by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registration has to happen before any read or write, because both methods look up their
        // scheme in this map.
        schemes.put(StandardScheme.class, new QueryKdsConfigRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new QueryKdsConfigRespTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default (neither required nor optional), and value type
        // 11 is string, which matches the field descriptor.
        tmpMap.put(QueryKdsConfigResp._Fields.QUERY_KDS_CONFIG_MESSAGE, new FieldMetaData("queryKdsConfigMessage", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Also registers this metadata globally in FieldMetaData under this class.
        FieldMetaData.addStructMetaDataMap(QueryKdsConfigResp.class, metaDataMap);
    }

    /**
     * One constant per struct field, which can be looked up by Thrift id or by field name.
     */
    public static enum _Fields implements TFieldIdEnum {
        QUERY_KDS_CONFIG_MESSAGE((short)1, "queryKdsConfigMessage");

        /**
         * Filled from every constant in this enum's static block; findByName returns null for any
         * name not in the map.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return QUERY_KDS_CONFIG_MESSAGE;
                default:
                    return null;
            }
        }

        /**
         * For example, id 1 returns QUERY_KDS_CONFIG_MESSAGE, while id 2 throws
         * IllegalArgumentException with "Field 2 doesn't exist!".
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
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Compact encoding without field headers: a one-bit presence set, followed by the string only
     * when bit 0 is set.
     */
    private static class QueryKdsConfigRespTupleScheme extends TupleScheme<QueryKdsConfigResp> {
        private QueryKdsConfigRespTupleScheme() {
        }

        public void write(TProtocol prot, QueryKdsConfigResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetQueryKdsConfigMessage()) {
                optionals.set(0);
            }

            // The width 1 must match readBitSet(1) in read, because the two sides match fields by
            // position, not by id.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetQueryKdsConfigMessage()) {
                oprot.writeString(struct.queryKdsConfigMessage);
            }

        }

        public void read(TProtocol prot, QueryKdsConfigResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            // When bit 0 is clear, the message keeps whatever value it already had and is not
            // cleared.
            if (incoming.get(0)) {
                struct.queryKdsConfigMessage = iprot.readString();
                struct.setQueryKdsConfigMessageIsSet(true);
            }

        }
    }

    /**
     * Builds a new tuple scheme on every call, and read and write call it each time.
     */
    private static class QueryKdsConfigRespTupleSchemeFactory implements SchemeFactory {
        private QueryKdsConfigRespTupleSchemeFactory() {
        }

        public QueryKdsConfigRespTupleScheme getScheme() {
            return new QueryKdsConfigRespTupleScheme();
        }
    }

    /**
     * Field-by-field encoding with an id and type header on each field, which lets a reader skip
     * fields it does not recognize.
     */
    private static class QueryKdsConfigRespStandardScheme extends StandardScheme<QueryKdsConfigResp> {
        private QueryKdsConfigRespStandardScheme() {
        }

        public void read(TProtocol iprot, QueryKdsConfigResp struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends only when schemeField.type is 0, and validate runs after that point.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Only id 1 with type string is stored; id 1 with any other type, or any other id,
                // is skipped so the rest of the struct still parses.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.queryKdsConfigMessage = iprot.readString();
                            struct.setQueryKdsConfigMessageIsSet(true);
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

        public void write(TProtocol oprot, QueryKdsConfigResp struct) throws TException {
            // Runs before anything is written.
            struct.validate();
            oprot.writeStructBegin(QueryKdsConfigResp.STRUCT_DESC);
            // An unset message writes no field at all, so the reader sees only the stop marker and
            // leaves the message null.
            if (struct.queryKdsConfigMessage != null) {
                oprot.writeFieldBegin(QueryKdsConfigResp.QUERY_KDS_CONFIG_MESSAGE_FIELD_DESC);
                oprot.writeString(struct.queryKdsConfigMessage);
                oprot.writeFieldEnd();
            }

            // Needed even when no field was written; without it the standard reader would go on
            // reading past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class QueryKdsConfigRespStandardSchemeFactory implements SchemeFactory {
        private QueryKdsConfigRespStandardSchemeFactory() {
        }

        public QueryKdsConfigRespStandardScheme getScheme() {
            return new QueryKdsConfigRespStandardScheme();
        }
    }
}
