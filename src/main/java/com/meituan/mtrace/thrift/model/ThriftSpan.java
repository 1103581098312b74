/*
 * Holds one span record as a Thrift struct with 23 numbered fields, of which spanName, start and
 * duration are marked required, and moves it to and from any Thrift protocol. Values live in
 * public fields: the eight primitive fields record presence in a shared bit vector, while object
 * fields count as present when their reference is non-null. The isSet methods read that presence,
 * and the accessors, equals, hashCode, compareTo, toString and both wire schemes all go through
 * them. read and write choose a scheme by the protocol's scheme class: the standard scheme writes
 * tagged fields and skips ones it does not know, while the tuple scheme writes the required
 * values, a 20-bit presence mask and then only the set optionals, with no tags. Java serialization
 * is routed through the compact protocol, so it produces the same Thrift encoding instead of the
 * default object layout.
 */
package com.meituan.mtrace.thrift.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase with its own _Fields enum lets generic Thrift code drive the struct by field
 * constant through setFieldValue, getFieldValue, isSet and fieldForId, without knowing the field
 * names; the natural ordering comes from compareTo below.
 */
public class ThriftSpan implements Serializable, Cloneable, TBase<ThriftSpan, ThriftSpan._Fields> {
    /**
     * The struct descriptor is passed to writeStructBegin by the standard scheme; the tuple scheme
     * never writes it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ThriftSpan");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id, and the standard
     * scheme writes these ahead of each value. The id and type must match what the reading side
     * expects: a reader that sees id 1 with a type other than I64 skips the value instead of
     * storing it in traceId.
     */
    private static final TField TRACE_ID_FIELD_DESC = new TField("traceId", TType.I64, (short) 1);
    /**
     * spanId travels as a Thrift STRING, which the protocol encodes from the Java String it is
     * given.
     */
    private static final TField SPAN_ID_FIELD_DESC = new TField("spanId", TType.STRING, (short) 2);
    private static final TField SPAN_NAME_FIELD_DESC = new TField("spanName", TType.STRING, (short) 3);
    private static final TField LOCAL_FIELD_DESC = new TField("local", TType.STRUCT, (short) 4);
    private static final TField REMOTE_FIELD_DESC = new TField("remote", TType.STRUCT, (short) 5);
    private static final TField START_FIELD_DESC = new TField("start", TType.I64, (short) 6);
    /**
     * duration is a 32-bit value on the wire while start is 64-bit, so duration must fit in a Java
     * int.
     */
    private static final TField DURATION_FIELD_DESC = new TField("duration", TType.I32, (short) 7);
    private static final TField CLIENT_SIDE_FIELD_DESC = new TField("clientSide", TType.BOOL, (short) 8);
    /**
     * The descriptor only says LIST; the element type STRUCT and the element count go into the
     * TList header written just after it.
     */
    private static final TField ANNOTATIONS_FIELD_DESC = new TField("annotations", TType.LIST, (short) 9);
    private static final TField TYPE_FIELD_DESC = new TField("type", TType.STRING, (short) 10);
    private static final TField PACKAGE_SIZE_FIELD_DESC = new TField("packageSize", TType.I32, (short) 11);
    private static final TField INFRA_NAME_FIELD_DESC = new TField("infraName", TType.STRING, (short) 12);
    private static final TField INFRA_VERSION_FIELD_DESC = new TField("infraVersion", TType.STRING, (short) 13);
    private static final TField KV_ANNOTATIONS_FIELD_DESC = new TField("kvAnnotations", TType.LIST, (short) 14);
    /**
     * status is described as I32 here because the enum travels as its numeric value
     * (status.getValue()), while the metadata map below records it as an ENUM of StatusCode.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short) 15);
    private static final TField MASK_FIELD_DESC = new TField("mask", TType.I32, (short) 16);
    private static final TField TRACE_ID_V2_FIELD_DESC = new TField("traceIdV2", TType.STRING, (short) 17);
    private static final TField IP_FIELD_DESC = new TField("ip", TType.STRING, (short) 18);
    private static final TField APPKEY_FIELD_DESC = new TField("appkey", TType.STRING, (short) 19);
    private static final TField RIP_FIELD_DESC = new TField("rip", TType.STRING, (short) 20);
    private static final TField RAPPKEY_FIELD_DESC = new TField("rappkey", TType.STRING, (short) 21);
    /**
     * port and rport are 16-bit on the wire and Java shorts in memory, so the values they can hold
     * run from -32768 to 32767.
     */
    private static final TField PORT_FIELD_DESC = new TField("port", TType.I16, (short) 22);
    private static final TField RPORT_FIELD_DESC = new TField("rport", TType.I16, (short) 23);

    /**
     * Maps a scheme class to the factory that builds this struct's scheme for it; read and write
     * look up the protocol's getScheme() here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Protocols that carry field headers report StandardScheme and are served by the tagged
        // reader and writer below.
        schemes.put(StandardScheme.class, new ThriftSpanStandardSchemeFactory());
        // TTupleProtocol reports TupleScheme and gets the compact form that relies on a presence
        // bit set instead of field headers.
        schemes.put(TupleScheme.class, new ThriftSpanTupleSchemeFactory());
    }

    /**
     * Writing these public fields directly bypasses the isset bits for primitives. For example,
     * span.traceId = 7 leaves isSetTraceId() false, so both schemes omit it, equals ignores it and
     * toString hides it; setTraceId(7) is needed to mark it present.
     */
    public long traceId; // optional
    /**
     * For this and every other String, struct or list field, presence is simply a non-null
     * reference, and no bit is kept.
     */
    public String spanId; // optional
    /**
     * spanName is the only required field that validate checks, so write throws TProtocolException
     * while it is null.
     */
    public String spanName; // required
    public Endpoint local; // optional
    public Endpoint remote; // optional
    /**
     * start and duration are required, yet their values are plain primitives that default to 0 and
     * are written by both schemes whether or not their bits are set.
     */
    public long start; // required
    public int duration; // required
    public boolean clientSide; // optional
    /**
     * The list is held by reference, so whoever passed it in through setAnnotations or received it
     * from getAnnotations shares it with this struct.
     */
    public List<Annotation> annotations; // optional
    public String type; // optional
    public int packageSize; // optional
    public String infraName; // optional
    public String infraVersion; // optional
    public List<KVAnnotation> kvAnnotations; // optional
    /**
     * status is a StatusCode enum constant and null means absent; on the wire it is carried as an
     * int.
     */
    public StatusCode status; // optional
    public int mask; // optional
    public String traceIdV2; // optional
    public String ip; // optional
    public String appkey; // optional
    public String rip; // optional
    public String rappkey; // optional
    /**
     * port shares the bit vector with the other seven primitive fields, so its presence is bit 6,
     * not a null check.
     */
    public short port; // optional
    public short rport; // optional
    /**
     * The set of fields this struct contains, along with convenience methods for finding and
     * manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the same id as the matching descriptor above. EnumSet and EnumMap
         * iterate in declaration order, which here is also id order 1 to 23.
         */
        TRACE_ID((short) 1, "traceId"),
        SPAN_ID((short) 2, "spanId"),
        SPAN_NAME((short) 3, "spanName"),
        LOCAL((short) 4, "local"),
        REMOTE((short) 5, "remote"),
        START((short) 6, "start"),
        DURATION((short) 7, "duration"),
        CLIENT_SIDE((short) 8, "clientSide"),
        ANNOTATIONS((short) 9, "annotations"),
        TYPE((short) 10, "type"),
        PACKAGE_SIZE((short) 11, "packageSize"),
        INFRA_NAME((short) 12, "infraName"),
        INFRA_VERSION((short) 13, "infraVersion"),
        KV_ANNOTATIONS((short) 14, "kvAnnotations"),
        STATUS((short) 15, "status"),
        MASK((short) 16, "mask"),
        TRACE_ID_V2((short) 17, "traceIdV2"),
        IP((short) 18, "ip"),
        APPKEY((short) 19, "appkey"),
        RIP((short) 20, "rip"),
        RAPPKEY((short) 21, "rappkey"),
        PORT((short) 22, "port"),
        RPORT((short) 23, "rport");

        /**
         * Name lookup table filled once when the enum class initializes, keyed by the exact
         * camel-case Thrift name such as "traceIdV2".
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Every constant is registered, so findByName resolves all 23 names; names that differ
            // only in case are not matched.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Short field id as used in the descriptors; kept per constant so getThriftFieldId needs
         * no switch.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Maps a wire id to its constant with a direct switch; ids outside 1 to 23 fall to the
         * default branch. fieldForId delegates here, so generic callers get null rather than an
         * exception for unknown ids.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // TRACE_ID
                    return TRACE_ID;
                case 2: // SPAN_ID
                    return SPAN_ID;
                case 3: // SPAN_NAME
                    return SPAN_NAME;
                case 4: // LOCAL
                    return LOCAL;
                case 5: // REMOTE
                    return REMOTE;
                case 6: // START
                    return START;
                case 7: // DURATION
                    return DURATION;
                case 8: // CLIENT_SIDE
                    return CLIENT_SIDE;
                case 9: // ANNOTATIONS
                    return ANNOTATIONS;
                case 10: // TYPE
                    return TYPE;
                case 11: // PACKAGE_SIZE
                    return PACKAGE_SIZE;
                case 12: // INFRA_NAME
                    return INFRA_NAME;
                case 13: // INFRA_VERSION
                    return INFRA_VERSION;
                case 14: // KV_ANNOTATIONS
                    return KV_ANNOTATIONS;
                case 15: // STATUS
                    return STATUS;
                case 16: // MASK
                    return MASK;
                case 17: // TRACE_ID_V2
                    return TRACE_ID_V2;
                case 18: // IP
                    return IP;
                case 19: // APPKEY
                    return APPKEY;
                case 20: // RIP
                    return RIP;
                case 21: // RAPPKEY
                    return RAPPKEY;
                case 22: // PORT
                    return PORT;
                case 23: // RPORT
                    return RPORT;
                default:
                    // Unknown ids yield null so callers can skip fields added by a newer schema
                    // instead of failing.
                    return null;
            }
        }

        /**
         * Strict variant for callers that treat an unknown id as an error:
         * findByThriftIdOrThrow(24) throws IllegalArgumentException with the message "Field 24
         * doesn't exist!", while 9 returns ANNOTATIONS.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for an unknown name, and also for null, since HashMap.get accepts a null
         * key.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * The short id here matches the one written on the wire by the standard scheme.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __TRACEID_ISSET_ID = 0;
    /**
     * Bit indexes into __isset_bit_vector, one per primitive field: traceId 0, start 1, duration
     * 2, clientSide 3, packageSize 4, mask 5, port 6, rport 7. Primitives cannot be null, so this
     * bit is the only way to tell "set to 0" from "never set".
     */
    private static final int __START_ISSET_ID = 1;
    private static final int __DURATION_ISSET_ID = 2;
    private static final int __CLIENTSIDE_ISSET_ID = 3;
    private static final int __PACKAGESIZE_ISSET_ID = 4;
    private static final int __MASK_ISSET_ID = 5;
    private static final int __PORT_ISSET_ID = 6;
    private static final int __RPORT_ISSET_ID = 7;
    /**
     * Sized for the eight primitive fields; it is shared per instance and is replaced in
     * readObject because deserialization bypasses this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(8);
    /**
     * Read-only schema description of every field (name, requirement and value type), built once
     * in the static block below and shared by all instances.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keyed by _Fields keeps the entries in field-id order and needs no hashing.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // OPTIONAL and REQUIRED here only describe the schema; the enforced checks are validate
        // for spanName and the standard reader's checks for start and duration.
        tmpMap.put(_Fields.TRACE_ID, new FieldMetaData("traceId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPAN_ID, new FieldMetaData("spanId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SPAN_NAME, new FieldMetaData("spanName", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.LOCAL, new FieldMetaData("local", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, Endpoint.class)));
        tmpMap.put(_Fields.REMOTE, new FieldMetaData("remote", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, Endpoint.class)));
        tmpMap.put(_Fields.START, new FieldMetaData("start", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DURATION, new FieldMetaData("duration", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CLIENT_SIDE, new FieldMetaData("clientSide", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ANNOTATIONS, new FieldMetaData("annotations", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Annotation.class))));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PACKAGE_SIZE, new FieldMetaData("packageSize", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.INFRA_NAME, new FieldMetaData("infraName", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.INFRA_VERSION, new FieldMetaData("infraVersion", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.KV_ANNOTATIONS, new FieldMetaData("kvAnnotations", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, KVAnnotation.class))));
        // Recorded as ENUM with the StatusCode class even though the descriptor above sends it as
        // I32; tooling reading this map sees the enum type.
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.OPTIONAL,
                new EnumMetaData(TType.ENUM, StatusCode.class)));
        tmpMap.put(_Fields.MASK, new FieldMetaData("mask", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TRACE_ID_V2, new FieldMetaData("traceIdV2", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.IP, new FieldMetaData("ip", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.APPKEY, new FieldMetaData("appkey", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.RIP, new FieldMetaData("rip", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.RAPPKEY, new FieldMetaData("rappkey", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PORT, new FieldMetaData("port", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I16)));
        tmpMap.put(_Fields.RPORT, new FieldMetaData("rport", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I16)));
        // Wrapping makes the published map unmodifiable, so callers cannot change the shared
        // schema.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under ThriftSpan.class so FieldMetaData lookups by struct
        // class can find this schema.
        FieldMetaData.addStructMetaDataMap(ThriftSpan.class, metaDataMap);
    }

    private _Fields optionals[] = {_Fields.TRACE_ID, _Fields.SPAN_ID, _Fields.LOCAL, _Fields.REMOTE,
            _Fields.CLIENT_SIDE,
            _Fields.ANNOTATIONS, _Fields.TYPE, _Fields.PACKAGE_SIZE, _Fields.INFRA_NAME, _Fields.INFRA_VERSION,
            _Fields.KV_ANNOTATIONS, _Fields.STATUS, _Fields.MASK, _Fields.TRACE_ID_V2, _Fields.IP, _Fields.APPKEY,
            _Fields.RIP, _Fields.RAPPKEY, _Fields.PORT, _Fields.RPORT};

    /**
     * Leaves every field at its Java default: all isset bits clear and all references null, so
     * validate fails until spanName is given.
     */
    public ThriftSpan() {
    }

    /**
     * Fills the three required fields. Their bits are set for start and duration, and spanName
     * counts as set once non-null; a null spanName still passes here but fails later in validate.
     */
    public ThriftSpan(
            String spanName,
            long start,
            int duration) {
        this();
        this.spanName = spanName;
        this.start = start;
        setStartIsSet(true);
        this.duration = duration;
        setDurationIsSet(true);
    }

    /**
     * Copy constructor: presence is copied first, then values. Strings and the status enum are
     * shared by reference, while Endpoint, Annotation and KVAnnotation values are rebuilt through
     * their own copy constructors into new lists.
     */
    public ThriftSpan(ThriftSpan other) {
        // Clearing and then OR-ing makes this bit vector equal to the other one's without sharing
        // the BitSet object.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not set, which is harmless because the copied
        // bits decide whether they count.
        this.traceId = other.traceId;
        if (other.isSetSpanId()) {
            this.spanId = other.spanId;
        }
        if (other.isSetSpanName()) {
            this.spanName = other.spanName;
        }
        if (other.isSetLocal()) {
            // A new Endpoint is built, so later changes to other.local are not seen through this
            // copy.
            this.local = new Endpoint(other.local);
        }
        if (other.isSetRemote()) {
            this.remote = new Endpoint(other.remote);
        }
        this.start = other.start;
        this.duration = other.duration;
        this.clientSide = other.clientSide;
        if (other.isSetAnnotations()) {
            // A fresh ArrayList means adding or removing elements on either struct does not affect
            // the other; each element is rebuilt through the Annotation copy constructor.
            List<Annotation> __this__annotations = new ArrayList<Annotation>();
            for (Annotation other_element : other.annotations) {
                __this__annotations.add(new Annotation(other_element));
            }
            this.annotations = __this__annotations;
        }
        if (other.isSetType()) {
            this.type = other.type;
        }
        // Like the other primitives, packageSize is copied unconditionally and its presence comes
        // from the bit copied earlier.
        this.packageSize = other.packageSize;
        if (other.isSetInfraName()) {
            this.infraName = other.infraName;
        }
        if (other.isSetInfraVersion()) {
            this.infraVersion = other.infraVersion;
        }
        if (other.isSetKvAnnotations()) {
            // Same treatment as annotations: new list, each KVAnnotation rebuilt through its copy
            // constructor.
            List<KVAnnotation> __this__kvAnnotations = new ArrayList<KVAnnotation>();
            for (KVAnnotation other_element : other.kvAnnotations) {
                __this__kvAnnotations.add(new KVAnnotation(other_element));
            }
            this.kvAnnotations = __this__kvAnnotations;
        }
        if (other.isSetStatus()) {
            this.status = other.status;
        }
        this.mask = other.mask;
        if (other.isSetTraceIdV2()) {
            this.traceIdV2 = other.traceIdV2;
        }
        if (other.isSetIp()) {
            this.ip = other.ip;
        }
        if (other.isSetAppkey()) {
            this.appkey = other.appkey;
        }
        if (other.isSetRip()) {
            this.rip = other.rip;
        }
        if (other.isSetRappkey()) {
            this.rappkey = other.rappkey;
        }
        this.port = other.port;
        this.rport = other.rport;
    }

    /**
     * Returns an independent struct built by the copy constructor, so mutating lists or endpoints
     * on the copy leaves this one unchanged.
     */
    public ThriftSpan deepCopy() {
        return new ThriftSpan(this);
    }

    @Override
    public void clear() {
        setTraceIdIsSet(false);
        this.traceId = 0;
        this.spanId = null;
        this.spanName = null;
        this.local = null;
        this.remote = null;
        setStartIsSet(false);
        this.start = 0;
        setDurationIsSet(false);
        this.duration = 0;
        setClientSideIsSet(false);
        this.clientSide = false;
        this.annotations = null;
        this.type = null;
        setPackageSizeIsSet(false);
        this.packageSize = 0;
        this.infraName = null;
        this.infraVersion = null;
        this.kvAnnotations = null;
        this.status = null;
        setMaskIsSet(false);
        this.mask = 0;
        this.traceIdV2 = null;
        this.ip = null;
        this.appkey = null;
        this.rip = null;
        this.rappkey = null;
        setPortIsSet(false);
        this.port = 0;
        setRportIsSet(false);
        this.rport = 0;
    }

    /**
     * Returns the stored value even when unset, in which case it is 0 or whatever was last stored;
     * callers must check isSetTraceId to tell them apart.
     */
    public long getTraceId() {
        return this.traceId;
    }

    /**
     * Stores the value and marks it present, returning this so calls can be chained, for example
     * new ThriftSpan().setTraceId(1L).setMask(3).
     */
    public ThriftSpan setTraceId(long traceId) {
        this.traceId = traceId;
        setTraceIdIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; the old number stays in the field. After setTraceId(5) then
     * unsetTraceId(), getTraceId() still returns 5 but isSetTraceId() is false and neither scheme
     * writes it.
     */
    public void unsetTraceId() {
        __isset_bit_vector.clear(__TRACEID_ISSET_ID);
    }

    /**
     * Returns true if field traceId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTraceId() {
        return __isset_bit_vector.get(__TRACEID_ISSET_ID);
    }

    /**
     * Flips the bit without touching the value; readers call this with true right after storing a
     * decoded value.
     */
    public void setTraceIdIsSet(boolean value) {
        __isset_bit_vector.set(__TRACEID_ISSET_ID, value);
    }

    public String getSpanId() {
        return this.spanId;
    }

    /**
     * Passing null here is the same as unsetSpanId, because presence for this field is the
     * reference itself.
     */
    public ThriftSpan setSpanId(String spanId) {
        this.spanId = spanId;
        return this;
    }

    public void unsetSpanId() {
        this.spanId = null;
    }

    /**
     * Returns true if field spanId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSpanId() {
        return this.spanId != null;
    }

    /**
     * For object fields only false has an effect (it nulls the field); true does nothing, since a
     * field becomes set only by holding a non-null value.
     */
    public void setSpanIdIsSet(boolean value) {
        if (!value) {
            this.spanId = null;
        }
    }

    public String getSpanName() {
        return this.spanName;
    }

    public ThriftSpan setSpanName(String spanName) {
        this.spanName = spanName;
        return this;
    }

    public void unsetSpanName() {
        this.spanName = null;
    }

    /**
     * Returns true if field spanName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSpanName() {
        // Because presence is the reference, a spanName assigned as an empty string counts as set
        // and passes validate.
        return this.spanName != null;
    }

    public void setSpanNameIsSet(boolean value) {
        if (!value) {
            this.spanName = null;
        }
    }

    public Endpoint getLocal() {
        return this.local;
    }

    /**
     * Stores the caller's Endpoint itself, so later changes to that object show up in this span.
     */
    public ThriftSpan setLocal(Endpoint local) {
        this.local = local;
        return this;
    }

    public void unsetLocal() {
        this.local = null;
    }

    /**
     * Returns true if field local is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLocal() {
        return this.local != null;
    }

    public void setLocalIsSet(boolean value) {
        if (!value) {
            this.local = null;
        }
    }

    public Endpoint getRemote() {
        return this.remote;
    }

    public ThriftSpan setRemote(Endpoint remote) {
        this.remote = remote;
        return this;
    }

    public void unsetRemote() {
        this.remote = null;
    }

    /**
     * Returns true if field remote is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRemote() {
        return this.remote != null;
    }

    public void setRemoteIsSet(boolean value) {
        if (!value) {
            this.remote = null;
        }
    }

    public long getStart() {
        return this.start;
    }

    /**
     * start is required, but this setter is the only path besides the readers and the
     * three-argument constructor that turns its bit on.
     */
    public ThriftSpan setStart(long start) {
        this.start = start;
        setStartIsSet(true);
        return this;
    }

    /**
     * Clearing start's bit does not stop either scheme from writing the stored value, since both
     * write start unconditionally; it does change compareTo, toString is unaffected, and equals
     * keeps comparing the value.
     */
    public void unsetStart() {
        __isset_bit_vector.clear(__START_ISSET_ID);
    }

    /**
     * Returns true if field start is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStart() {
        return __isset_bit_vector.get(__START_ISSET_ID);
    }

    public void setStartIsSet(boolean value) {
        __isset_bit_vector.set(__START_ISSET_ID, value);
    }

    public int getDuration() {
        return this.duration;
    }

    public ThriftSpan setDuration(int duration) {
        this.duration = duration;
        setDurationIsSet(true);
        return this;
    }

    /**
     * Same as unsetStart: the value still goes on the wire, but the standard reader on the other
     * side decides presence from whether the field arrived.
     */
    public void unsetDuration() {
        __isset_bit_vector.clear(__DURATION_ISSET_ID);
    }

    /**
     * Returns true if field duration is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDuration() {
        return __isset_bit_vector.get(__DURATION_ISSET_ID);
    }

    public void setDurationIsSet(boolean value) {
        __isset_bit_vector.set(__DURATION_ISSET_ID, value);
    }

    public boolean isClientSide() {
        return this.clientSide;
    }

    /**
     * The bit is what tells "explicitly false" from "never set", since both leave clientSide
     * false.
     */
    public ThriftSpan setClientSide(boolean clientSide) {
        this.clientSide = clientSide;
        setClientSideIsSet(true);
        return this;
    }

    public void unsetClientSide() {
        __isset_bit_vector.clear(__CLIENTSIDE_ISSET_ID);
    }

    /**
     * Returns true if field clientSide is set (has been assigned a value) and false otherwise
     */
    public boolean isSetClientSide() {
        return __isset_bit_vector.get(__CLIENTSIDE_ISSET_ID);
    }

    public void setClientSideIsSet(boolean value) {
        __isset_bit_vector.set(__CLIENTSIDE_ISSET_ID, value);
    }

    /**
     * Reports 0 both for an absent list and for an empty one, so use isSetAnnotations to tell
     * those apart.
     */
    public int getAnnotationsSize() {
        return (this.annotations == null) ? 0 : this.annotations.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is absent, so callers must check before
     * looping.
     */
    public Iterator<Annotation> getAnnotationsIterator() {
        return (this.annotations == null) ? null : this.annotations.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also makes the annotations field count
     * as set.
     */
    public void addToAnnotations(Annotation elem) {
        if (this.annotations == null) {
            this.annotations = new ArrayList<Annotation>();
        }
        this.annotations.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes to it change this struct.
     */
    public List<Annotation> getAnnotations() {
        return this.annotations;
    }

    /**
     * Keeps the caller's list; an empty list still counts as set and is written as a zero-length
     * list.
     */
    public ThriftSpan setAnnotations(List<Annotation> annotations) {
        this.annotations = annotations;
        return this;
    }

    public void unsetAnnotations() {
        this.annotations = null;
    }

    /**
     * Returns true if field annotations is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAnnotations() {
        return this.annotations != null;
    }

    /**
     * Passing false drops the list reference; true cannot create one, use addToAnnotations or
     * setAnnotations for that.
     */
    public void setAnnotationsIsSet(boolean value) {
        if (!value) {
            this.annotations = null;
        }
    }

    public String getType() {
        return this.type;
    }

    public ThriftSpan setType(String type) {
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    /**
     * Returns true if field type is set (has been assigned a value) and false otherwise
     */
    public boolean isSetType() {
        return this.type != null;
    }

    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public int getPackageSize() {
        return this.packageSize;
    }

    /**
     * The stored value is written as a 32-bit signed int by both schemes.
     */
    public ThriftSpan setPackageSize(int packageSize) {
        this.packageSize = packageSize;
        setPackageSizeIsSet(true);
        return this;
    }

    public void unsetPackageSize() {
        __isset_bit_vector.clear(__PACKAGESIZE_ISSET_ID);
    }

    /**
     * Returns true if field packageSize is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPackageSize() {
        return __isset_bit_vector.get(__PACKAGESIZE_ISSET_ID);
    }

    public void setPackageSizeIsSet(boolean value) {
        __isset_bit_vector.set(__PACKAGESIZE_ISSET_ID, value);
    }

    public String getInfraName() {
        return this.infraName;
    }

    public ThriftSpan setInfraName(String infraName) {
        this.infraName = infraName;
        return this;
    }

    public void unsetInfraName() {
        this.infraName = null;
    }

    /**
     * Returns true if field infraName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetInfraName() {
        return this.infraName != null;
    }

    public void setInfraNameIsSet(boolean value) {
        if (!value) {
            this.infraName = null;
        }
    }

    public String getInfraVersion() {
        return this.infraVersion;
    }

    public ThriftSpan setInfraVersion(String infraVersion) {
        this.infraVersion = infraVersion;
        return this;
    }

    public void unsetInfraVersion() {
        this.infraVersion = null;
    }

    /**
     * Returns true if field infraVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetInfraVersion() {
        return this.infraVersion != null;
    }

    public void setInfraVersionIsSet(boolean value) {
        if (!value) {
            this.infraVersion = null;
        }
    }

    /**
     * Same rules as the annotations helpers: 0 for null or empty, and a null iterator when absent.
     */
    public int getKvAnnotationsSize() {
        return (this.kvAnnotations == null) ? 0 : this.kvAnnotations.size();
    }

    public Iterator<KVAnnotation> getKvAnnotationsIterator() {
        return (this.kvAnnotations == null) ? null : this.kvAnnotations.iterator();
    }

    /**
     * Lazily creates the list, so the first add also makes kvAnnotations present.
     */
    public void addToKvAnnotations(KVAnnotation elem) {
        if (this.kvAnnotations == null) {
            this.kvAnnotations = new ArrayList<KVAnnotation>();
        }
        this.kvAnnotations.add(elem);
    }

    public List<KVAnnotation> getKvAnnotations() {
        return this.kvAnnotations;
    }

    /**
     * Stores the given list reference; a later null through unsetKvAnnotations or
     * setKvAnnotationsIsSet(false) removes it again.
     */
    public ThriftSpan setKvAnnotations(List<KVAnnotation> kvAnnotations) {
        this.kvAnnotations = kvAnnotations;
        return this;
    }

    public void unsetKvAnnotations() {
        this.kvAnnotations = null;
    }

    /**
     * Returns true if field kvAnnotations is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKvAnnotations() {
        return this.kvAnnotations != null;
    }

    public void setKvAnnotationsIsSet(boolean value) {
        if (!value) {
            this.kvAnnotations = null;
        }
    }

    public StatusCode getStatus() {
        return this.status;
    }

    /**
     * A null argument unsets status; the writers send status.getValue(), so only a non-null
     * constant reaches the wire.
     */
    public ThriftSpan setStatus(StatusCode status) {
        this.status = status;
        return this;
    }

    public void unsetStatus() {
        this.status = null;
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return this.status != null;
    }

    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public int getMask() {
        return this.mask;
    }

    /**
     * mask is plain int storage with its own presence bit 5; a value of 0 written by setMask(0) is
     * still sent.
     */
    public ThriftSpan setMask(int mask) {
        this.mask = mask;
        setMaskIsSet(true);
        return this;
    }

    public void unsetMask() {
        __isset_bit_vector.clear(__MASK_ISSET_ID);
    }

    /**
     * Returns true if field mask is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMask() {
        return __isset_bit_vector.get(__MASK_ISSET_ID);
    }

    public void setMaskIsSet(boolean value) {
        __isset_bit_vector.set(__MASK_ISSET_ID, value);
    }

    public String getTraceIdV2() {
        return this.traceIdV2;
    }

    /**
     * traceIdV2 is a separate string field with id 17 and has no link to the numeric traceId;
     * setting one leaves the other unchanged.
     */
    public ThriftSpan setTraceIdV2(String traceIdV2) {
        this.traceIdV2 = traceIdV2;
        return this;
    }

    public void unsetTraceIdV2() {
        this.traceIdV2 = null;
    }

    /**
     * Returns true if field traceIdV2 is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTraceIdV2() {
        return this.traceIdV2 != null;
    }

    public void setTraceIdV2IsSet(boolean value) {
        if (!value) {
            this.traceIdV2 = null;
        }
    }

    public String getIp() {
        return this.ip;
    }

    public ThriftSpan setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public void unsetIp() {
        this.ip = null;
    }

    /**
     * Returns true if field ip is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIp() {
        return this.ip != null;
    }

    public void setIpIsSet(boolean value) {
        if (!value) {
            this.ip = null;
        }
    }

    public String getAppkey() {
        return this.appkey;
    }

    public ThriftSpan setAppkey(String appkey) {
        this.appkey = appkey;
        return this;
    }

    public void unsetAppkey() {
        this.appkey = null;
    }

    /**
     * Returns true if field appkey is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAppkey() {
        return this.appkey != null;
    }

    public void setAppkeyIsSet(boolean value) {
        if (!value) {
            this.appkey = null;
        }
    }

    public String getRip() {
        return this.rip;
    }

    public ThriftSpan setRip(String rip) {
        this.rip = rip;
        return this;
    }

    public void unsetRip() {
        this.rip = null;
    }

    /**
     * Returns true if field rip is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRip() {
        return this.rip != null;
    }

    public void setRipIsSet(boolean value) {
        if (!value) {
            this.rip = null;
        }
    }

    public String getRappkey() {
        return this.rappkey;
    }

    public ThriftSpan setRappkey(String rappkey) {
        this.rappkey = rappkey;
        return this;
    }

    public void unsetRappkey() {
        this.rappkey = null;
    }

    /**
     * Returns true if field rappkey is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRappkey() {
        return this.rappkey != null;
    }

    public void setRappkeyIsSet(boolean value) {
        if (!value) {
            this.rappkey = null;
        }
    }

    public short getPort() {
        return this.port;
    }

    /**
     * Takes a short, so callers holding an int port must cast; values above 32767 wrap to negative
     * numbers on that cast.
     */
    public ThriftSpan setPort(short port) {
        this.port = port;
        setPortIsSet(true);
        return this;
    }

    public void unsetPort() {
        __isset_bit_vector.clear(__PORT_ISSET_ID);
    }

    /**
     * Returns true if field port is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPort() {
        return __isset_bit_vector.get(__PORT_ISSET_ID);
    }

    public void setPortIsSet(boolean value) {
        __isset_bit_vector.set(__PORT_ISSET_ID, value);
    }

    public short getRport() {
        return this.rport;
    }

    /**
     * rport follows the same rules as port, with its presence held in bit 7.
     */
    public ThriftSpan setRport(short rport) {
        this.rport = rport;
        setRportIsSet(true);
        return this;
    }

    public void unsetRport() {
        __isset_bit_vector.clear(__RPORT_ISSET_ID);
    }

    /**
     * Returns true if field rport is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRport() {
        return __isset_bit_vector.get(__RPORT_ISSET_ID);
    }

    public void setRportIsSet(boolean value) {
        __isset_bit_vector.set(__RPORT_ISSET_ID, value);
    }

    /**
     * Generic setter used by reflection-style callers: null unsets the field, anything else is
     * cast to the field's Java type and passed to the typed setter, so presence bits stay
     * consistent.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TRACE_ID:
                if (value == null) {
                    unsetTraceId();
                } else {
                    // The cast plus unboxing means a value of the wrong boxed type, such as an
                    // Integer for TRACE_ID, throws ClassCastException instead of converting.
                    setTraceId((Long) value);
                }
                break;

            case SPAN_ID:
                if (value == null) {
                    unsetSpanId();
                } else {
                    setSpanId((String) value);
                }
                break;

            case SPAN_NAME:
                if (value == null) {
                    unsetSpanName();
                } else {
                    setSpanName((String) value);
                }
                break;

            case LOCAL:
                if (value == null) {
                    unsetLocal();
                } else {
                    setLocal((Endpoint) value);
                }
                break;

            case REMOTE:
                if (value == null) {
                    unsetRemote();
                } else {
                    setRemote((Endpoint) value);
                }
                break;

            case START:
                if (value == null) {
                    unsetStart();
                } else {
                    setStart((Long) value);
                }
                break;

            case DURATION:
                if (value == null) {
                    unsetDuration();
                } else {
                    setDuration((Integer) value);
                }
                break;

            case CLIENT_SIDE:
                if (value == null) {
                    unsetClientSide();
                } else {
                    setClientSide((Boolean) value);
                }
                break;

            case ANNOTATIONS:
                if (value == null) {
                    unsetAnnotations();
                } else {
                    // This cast is unchecked: a list with the wrong element type is stored as-is
                    // and only fails later when an element is used as an Annotation.
                    setAnnotations((List<Annotation>) value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((String) value);
                }
                break;

            case PACKAGE_SIZE:
                if (value == null) {
                    unsetPackageSize();
                } else {
                    setPackageSize((Integer) value);
                }
                break;

            case INFRA_NAME:
                if (value == null) {
                    unsetInfraName();
                } else {
                    setInfraName((String) value);
                }
                break;

            case INFRA_VERSION:
                if (value == null) {
                    unsetInfraVersion();
                } else {
                    setInfraVersion((String) value);
                }
                break;

            case KV_ANNOTATIONS:
                if (value == null) {
                    unsetKvAnnotations();
                } else {
                    setKvAnnotations((List<KVAnnotation>) value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((StatusCode) value);
                }
                break;

            case MASK:
                if (value == null) {
                    unsetMask();
                } else {
                    setMask((Integer) value);
                }
                break;

            case TRACE_ID_V2:
                if (value == null) {
                    unsetTraceIdV2();
                } else {
                    setTraceIdV2((String) value);
                }
                break;

            case IP:
                if (value == null) {
                    unsetIp();
                } else {
                    setIp((String) value);
                }
                break;

            case APPKEY:
                if (value == null) {
                    unsetAppkey();
                } else {
                    setAppkey((String) value);
                }
                break;

            case RIP:
                if (value == null) {
                    unsetRip();
                } else {
                    setRip((String) value);
                }
                break;

            case RAPPKEY:
                if (value == null) {
                    unsetRappkey();
                } else {
                    setRappkey((String) value);
                }
                break;

            case PORT:
                if (value == null) {
                    unsetPort();
                } else {
                    // A Short is required here; passing an Integer port throws ClassCastException.
                    setPort((Short) value);
                }
                break;

            case RPORT:
                if (value == null) {
                    unsetRport();
                } else {
                    setRport((Short) value);
                }
                break;

        }
    }

    /**
     * Returns the current value boxed for primitives, whether set or not; an unset mask comes back
     * as Integer 0, and callers must use isSet to tell the difference.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TRACE_ID:
                return Long.valueOf(getTraceId());

            case SPAN_ID:
                return getSpanId();

            case SPAN_NAME:
                return getSpanName();

            case LOCAL:
                return getLocal();

            case REMOTE:
                return getRemote();

            case START:
                return Long.valueOf(getStart());

            case DURATION:
                return Integer.valueOf(getDuration());

            case CLIENT_SIDE:
                return Boolean.valueOf(isClientSide());

            case ANNOTATIONS:
                return getAnnotations();

            case TYPE:
                return getType();

            case PACKAGE_SIZE:
                return Integer.valueOf(getPackageSize());

            case INFRA_NAME:
                return getInfraName();

            case INFRA_VERSION:
                return getInfraVersion();

            case KV_ANNOTATIONS:
                return getKvAnnotations();

            case STATUS:
                return getStatus();

            case MASK:
                return Integer.valueOf(getMask());

            case TRACE_ID_V2:
                return getTraceIdV2();

            case IP:
                return getIp();

            case APPKEY:
                return getAppkey();

            case RIP:
                return getRip();

            case RAPPKEY:
                return getRappkey();

            case PORT:
                return Short.valueOf(getPort());

            case RPORT:
                return Short.valueOf(getRport());

        }
        // Reached only if a constant were missing from the switch; a null field throws
        // NullPointerException earlier, when Java switches on a null enum.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected with an explicit
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TRACE_ID:
                return isSetTraceId();
            case SPAN_ID:
                return isSetSpanId();
            case SPAN_NAME:
                return isSetSpanName();
            case LOCAL:
                return isSetLocal();
            case REMOTE:
                return isSetRemote();
            case START:
                return isSetStart();
            case DURATION:
                return isSetDuration();
            case CLIENT_SIDE:
                return isSetClientSide();
            case ANNOTATIONS:
                return isSetAnnotations();
            case TYPE:
                return isSetType();
            case PACKAGE_SIZE:
                return isSetPackageSize();
            case INFRA_NAME:
                return isSetInfraName();
            case INFRA_VERSION:
                return isSetInfraVersion();
            case KV_ANNOTATIONS:
                return isSetKvAnnotations();
            case STATUS:
                return isSetStatus();
            case MASK:
                return isSetMask();
            case TRACE_ID_V2:
                return isSetTraceIdV2();
            case IP:
                return isSetIp();
            case APPKEY:
                return isSetAppkey();
            case RIP:
                return isSetRip();
            case RAPPKEY:
                return isSetRappkey();
            case PORT:
                return isSetPort();
            case RPORT:
                return isSetRport();
        }
        throw new IllegalStateException();
    }

    /**
     * Anything that is not a ThriftSpan, including null, is unequal; ThriftSpan arguments go to
     * the typed overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ThriftSpan)
            return this.equals((ThriftSpan) that);
        return false;
    }

    /**
     * Compares field by field in id order: an optional field must be either absent on both sides
     * or present on both with equal values. For example, an unset traceId on one side and traceId
     * 0 set on the other are unequal, even though both fields hold 0.
     */
    public boolean equals(ThriftSpan that) {
        if (that == null)
            return false;

        // The leading true && is a no-op kept by the pattern; the result is just the presence
        // flag.
        boolean this_present_traceId = true && this.isSetTraceId();
        boolean that_present_traceId = true && that.isSetTraceId();
        if (this_present_traceId || that_present_traceId) {
            if (!(this_present_traceId && that_present_traceId))
                return false;
            if (this.traceId != that.traceId)
                return false;
        }

        boolean this_present_spanId = true && this.isSetSpanId();
        boolean that_present_spanId = true && that.isSetSpanId();
        if (this_present_spanId || that_present_spanId) {
            if (!(this_present_spanId && that_present_spanId))
                return false;
            // Safe to call equals here because both presence checks above passed, so neither
            // spanId is null.
            if (!this.spanId.equals(that.spanId))
                return false;
        }

        boolean this_present_spanName = true && this.isSetSpanName();
        boolean that_present_spanName = true && that.isSetSpanName();
        if (this_present_spanName || that_present_spanName) {
            if (!(this_present_spanName && that_present_spanName))
                return false;
            if (!this.spanName.equals(that.spanName))
                return false;
        }

        boolean this_present_local = true && this.isSetLocal();
        boolean that_present_local = true && that.isSetLocal();
        if (this_present_local || that_present_local) {
            if (!(this_present_local && that_present_local))
                return false;
            // Endpoints are compared with their own equals, so two different objects with the same
            // contents count as equal.
            if (!this.local.equals(that.local))
                return false;
        }

        boolean this_present_remote = true && this.isSetRemote();
        boolean that_present_remote = true && that.isSetRemote();
        if (this_present_remote || that_present_remote) {
            if (!(this_present_remote && that_present_remote))
                return false;
            if (!this.remote.equals(that.remote))
                return false;
        }

        // start and duration are required, so they are always compared
        if (this.start != that.start)
            return false;

        // duration, like start, is compared without looking at its isset bit, so an unset 0 and a
        // set 0 are equal here.
        if (this.duration != that.duration)
            return false;

        boolean this_present_clientSide = true && this.isSetClientSide();
        boolean that_present_clientSide = true && that.isSetClientSide();
        if (this_present_clientSide || that_present_clientSide) {
            if (!(this_present_clientSide && that_present_clientSide))
                return false;
            if (this.clientSide != that.clientSide)
                return false;
        }

        boolean this_present_annotations = true && this.isSetAnnotations();
        boolean that_present_annotations = true && that.isSetAnnotations();
        if (this_present_annotations || that_present_annotations) {
            if (!(this_present_annotations && that_present_annotations))
                return false;
            // List equality is element-by-element in order, using Annotation.equals; the same
            // annotations in another order make the spans unequal.
            if (!this.annotations.equals(that.annotations))
                return false;
        }

        boolean this_present_type = true && this.isSetType();
        boolean that_present_type = true && that.isSetType();
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type))
                return false;
            if (!this.type.equals(that.type))
                return false;
        }

        boolean this_present_packageSize = true && this.isSetPackageSize();
        boolean that_present_packageSize = true && that.isSetPackageSize();
        if (this_present_packageSize || that_present_packageSize) {
            if (!(this_present_packageSize && that_present_packageSize))
                return false;
            if (this.packageSize != that.packageSize)
                return false;
        }

        boolean this_present_infraName = true && this.isSetInfraName();
        boolean that_present_infraName = true && that.isSetInfraName();
        if (this_present_infraName || that_present_infraName) {
            if (!(this_present_infraName && that_present_infraName))
                return false;
            if (!this.infraName.equals(that.infraName))
                return false;
        }

        boolean this_present_infraVersion = true && this.isSetInfraVersion();
        boolean that_present_infraVersion = true && that.isSetInfraVersion();
        if (this_present_infraVersion || that_present_infraVersion) {
            if (!(this_present_infraVersion && that_present_infraVersion))
                return false;
            if (!this.infraVersion.equals(that.infraVersion))
                return false;
        }

        boolean this_present_kvAnnotations = true && this.isSetKvAnnotations();
        boolean that_present_kvAnnotations = true && that.isSetKvAnnotations();
        if (this_present_kvAnnotations || that_present_kvAnnotations) {
            if (!(this_present_kvAnnotations && that_present_kvAnnotations))
                return false;
            if (!this.kvAnnotations.equals(that.kvAnnotations))
                return false;
        }

        boolean this_present_status = true && this.isSetStatus();
        boolean that_present_status = true && that.isSetStatus();
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status))
                return false;
            // Enum constants are singletons, so equals here is the same as an identity check.
            if (!this.status.equals(that.status))
                return false;
        }

        boolean this_present_mask = true && this.isSetMask();
        boolean that_present_mask = true && that.isSetMask();
        if (this_present_mask || that_present_mask) {
            if (!(this_present_mask && that_present_mask))
                return false;
            if (this.mask != that.mask)
                return false;
        }

        boolean this_present_traceIdV2 = true && this.isSetTraceIdV2();
        boolean that_present_traceIdV2 = true && that.isSetTraceIdV2();
        if (this_present_traceIdV2 || that_present_traceIdV2) {
            if (!(this_present_traceIdV2 && that_present_traceIdV2))
                return false;
            if (!this.traceIdV2.equals(that.traceIdV2))
                return false;
        }

        boolean this_present_ip = true && this.isSetIp();
        boolean that_present_ip = true && that.isSetIp();
        if (this_present_ip || that_present_ip) {
            if (!(this_present_ip && that_present_ip))
                return false;
            if (!this.ip.equals(that.ip))
                return false;
        }

        boolean this_present_appkey = true && this.isSetAppkey();
        boolean that_present_appkey = true && that.isSetAppkey();
        if (this_present_appkey || that_present_appkey) {
            if (!(this_present_appkey && that_present_appkey))
                return false;
            if (!this.appkey.equals(that.appkey))
                return false;
        }

        boolean this_present_rip = true && this.isSetRip();
        boolean that_present_rip = true && that.isSetRip();
        if (this_present_rip || that_present_rip) {
            if (!(this_present_rip && that_present_rip))
                return false;
            if (!this.rip.equals(that.rip))
                return false;
        }

        boolean this_present_rappkey = true && this.isSetRappkey();
        boolean that_present_rappkey = true && that.isSetRappkey();
        if (this_present_rappkey || that_present_rappkey) {
            if (!(this_present_rappkey && that_present_rappkey))
                return false;
            if (!this.rappkey.equals(that.rappkey))
                return false;
        }

        boolean this_present_port = true && this.isSetPort();
        boolean that_present_port = true && that.isSetPort();
        if (this_present_port || that_present_port) {
            if (!(this_present_port && that_present_port))
                return false;
            // Shorts are compared by value, so a port stored as -1 differs from one stored as
            // 65535 only if the cast produced different shorts.
            if (this.port != that.port)
                return false;
        }

        boolean this_present_rport = true && this.isSetRport();
        boolean that_present_rport = true && that.isSetRport();
        if (this_present_rport || that_present_rport) {
            if (!(this_present_rport && that_present_rport))
                return false;
            if (this.rport != that.rport)
                return false;
        }

        // Reached only when every present field matched and every absent field was absent on both
        // sides.
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the commons-lang builder and feeds it the same fields that equals compares, so
        // equal spans produce equal hash codes.
        HashCodeBuilder builder = new HashCodeBuilder();

        boolean present_traceId = true && (isSetTraceId());
        // The presence flag is hashed before the value, so an unset field and a field set to 0
        // hash differently, matching how equals treats them.
        builder.append(present_traceId);
        if (present_traceId)
            builder.append(traceId);

        boolean present_spanId = true && (isSetSpanId());
        builder.append(present_spanId);
        if (present_spanId)
            builder.append(spanId);

        boolean present_spanName = true && (isSetSpanName());
        builder.append(present_spanName);
        if (present_spanName)
            builder.append(spanName);

        boolean present_local = true && (isSetLocal());
        builder.append(present_local);
        if (present_local)
            builder.append(local);

        boolean present_remote = true && (isSetRemote());
        builder.append(present_remote);
        if (present_remote)
            builder.append(remote);

        // start and duration are required, so they are always present
        builder.append(true);
        // start and duration are hashed with a constant true flag, in line with equals comparing
        // them regardless of their bits.
        builder.append(start);

        builder.append(true);
        builder.append(duration);

        boolean present_clientSide = true && (isSetClientSide());
        builder.append(present_clientSide);
        if (present_clientSide)
            builder.append(clientSide);

        boolean present_annotations = true && (isSetAnnotations());
        builder.append(present_annotations);
        if (present_annotations)
            builder.append(annotations);

        boolean present_type = true && (isSetType());
        builder.append(present_type);
        if (present_type)
            builder.append(type);

        boolean present_packageSize = true && (isSetPackageSize());
        builder.append(present_packageSize);
        if (present_packageSize)
            builder.append(packageSize);

        boolean present_infraName = true && (isSetInfraName());
        builder.append(present_infraName);
        if (present_infraName)
            builder.append(infraName);

        boolean present_infraVersion = true && (isSetInfraVersion());
        builder.append(present_infraVersion);
        if (present_infraVersion)
            builder.append(infraVersion);

        boolean present_kvAnnotations = true && (isSetKvAnnotations());
        builder.append(present_kvAnnotations);
        if (present_kvAnnotations)
            builder.append(kvAnnotations);

        boolean present_status = true && (isSetStatus());
        builder.append(present_status);
        // The numeric code is hashed, not the enum object, so the result depends only on the value
        // that goes on the wire.
        if (present_status)
            builder.append(status.getValue());

        boolean present_mask = true && (isSetMask());
        builder.append(present_mask);
        if (present_mask)
            builder.append(mask);

        boolean present_traceIdV2 = true && (isSetTraceIdV2());
        builder.append(present_traceIdV2);
        if (present_traceIdV2)
            builder.append(traceIdV2);

        boolean present_ip = true && (isSetIp());
        builder.append(present_ip);
        if (present_ip)
            builder.append(ip);

        boolean present_appkey = true && (isSetAppkey());
        builder.append(present_appkey);
        if (present_appkey)
            builder.append(appkey);

        boolean present_rip = true && (isSetRip());
        builder.append(present_rip);
        if (present_rip)
            builder.append(rip);

        boolean present_rappkey = true && (isSetRappkey());
        builder.append(present_rappkey);
        if (present_rappkey)
            builder.append(rappkey);

        boolean present_port = true && (isSetPort());
        builder.append(present_port);
        if (present_port)
            builder.append(port);

        boolean present_rport = true && (isSetRport());
        builder.append(present_rport);
        if (present_rport)
            builder.append(rport);

        // Combines everything appended above into one int; appending in a different order would
        // give a different hash for the same span.
        return builder.toHashCode();
    }

    /**
     * Orders spans field by field in id order. For each field, a span without it sorts before one
     * that has it, and two spans that both have it are ordered by value. For example, a span with
     * no traceId sorts before one with traceId 5.
     */
    public int compareTo(ThriftSpan other) {
        // A different runtime class is ordered by class name, so subclasses do not mix into the
        // field-by-field comparison.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;
        ThriftSpan typedOther = (ThriftSpan) other;

        // Boolean ordering puts false before true, which is what places unset fields first.
        lastComparison = Boolean.valueOf(isSetTraceId()).compareTo(typedOther.isSetTraceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTraceId()) {
            // TBaseHelper picks the overload for the operand type; for longs this is numeric
            // order, so traceId 3 sorts before 10.
            lastComparison = TBaseHelper.compareTo(this.traceId, typedOther.traceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpanId()).compareTo(typedOther.isSetSpanId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpanId()) {
            lastComparison = TBaseHelper.compareTo(this.spanId, typedOther.spanId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpanName()).compareTo(typedOther.isSetSpanName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpanName()) {
            lastComparison = TBaseHelper.compareTo(this.spanName, typedOther.spanName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocal()).compareTo(typedOther.isSetLocal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocal()) {
            lastComparison = TBaseHelper.compareTo(this.local, typedOther.local);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemote()).compareTo(typedOther.isSetRemote());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemote()) {
            lastComparison = TBaseHelper.compareTo(this.remote, typedOther.remote);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, this does check start's isset bit, so an unset start sorts before a set
        // one even when both hold 0.
        lastComparison = Boolean.valueOf(isSetStart()).compareTo(typedOther.isSetStart());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStart()) {
            lastComparison = TBaseHelper.compareTo(this.start, typedOther.start);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDuration()).compareTo(typedOther.isSetDuration());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDuration()) {
            lastComparison = TBaseHelper.compareTo(this.duration, typedOther.duration);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClientSide()).compareTo(typedOther.isSetClientSide());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClientSide()) {
            lastComparison = TBaseHelper.compareTo(this.clientSide, typedOther.clientSide);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAnnotations()).compareTo(typedOther.isSetAnnotations());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAnnotations()) {
            // Lists are compared through TBaseHelper's list overload, which walks them element by
            // element.
            lastComparison = TBaseHelper.compareTo(this.annotations, typedOther.annotations);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPackageSize()).compareTo(typedOther.isSetPackageSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageSize()) {
            lastComparison = TBaseHelper.compareTo(this.packageSize, typedOther.packageSize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInfraName()).compareTo(typedOther.isSetInfraName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInfraName()) {
            lastComparison = TBaseHelper.compareTo(this.infraName, typedOther.infraName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInfraVersion()).compareTo(typedOther.isSetInfraVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInfraVersion()) {
            lastComparison = TBaseHelper.compareTo(this.infraVersion, typedOther.infraVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKvAnnotations()).compareTo(typedOther.isSetKvAnnotations());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKvAnnotations()) {
            lastComparison = TBaseHelper.compareTo(this.kvAnnotations, typedOther.kvAnnotations);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            // Status constants are compared as enums through TBaseHelper, not by their numeric
            // wire values.
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMask()).compareTo(typedOther.isSetMask());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMask()) {
            lastComparison = TBaseHelper.compareTo(this.mask, typedOther.mask);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTraceIdV2()).compareTo(typedOther.isSetTraceIdV2());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTraceIdV2()) {
            lastComparison = TBaseHelper.compareTo(this.traceIdV2, typedOther.traceIdV2);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIp()).compareTo(typedOther.isSetIp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIp()) {
            lastComparison = TBaseHelper.compareTo(this.ip, typedOther.ip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppkey()).compareTo(typedOther.isSetAppkey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppkey()) {
            lastComparison = TBaseHelper.compareTo(this.appkey, typedOther.appkey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRip()).compareTo(typedOther.isSetRip());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRip()) {
            lastComparison = TBaseHelper.compareTo(this.rip, typedOther.rip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRappkey()).compareTo(typedOther.isSetRappkey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRappkey()) {
            lastComparison = TBaseHelper.compareTo(this.rappkey, typedOther.rappkey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPort()).compareTo(typedOther.isSetPort());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPort()) {
            lastComparison = TBaseHelper.compareTo(this.port, typedOther.port);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRport()).compareTo(typedOther.isSetRport());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRport()) {
            lastComparison = TBaseHelper.compareTo(this.rport, typedOther.rport);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has the same presence and the same value on both sides.
        return 0;
    }

    /**
     * Returns null for ids this struct does not define, just like findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the scheme registered for the protocol's scheme class; a fresh scheme object
     * is made on each call, so the schemes keep no state between calls.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read; both schemes validate or write the required fields first, so a span
     * without spanName fails before any field is written on the standard path.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Builds "ThriftSpan(" plus "name:value" pairs for the present fields, in id order, always
        // including spanName, start and duration. A span with only spanName "get", start 5 and
        // duration 3 prints as ThriftSpan(spanName:get, start:5, duration:3).
        StringBuilder sb = new StringBuilder("ThriftSpan(");
        // The first flag only matters for traceId and spanId, the two fields that can come before
        // spanName; every field after spanName starts with ", " unconditionally.
        boolean first = true;
        if (isSetTraceId()) {
            sb.append("traceId:");
            sb.append(this.traceId);
            first = false;
        }
        if (isSetSpanId()) {
            if (!first)
                sb.append(", ");
            sb.append("spanId:");
            if (this.spanId == null) {
                sb.append("null");
            } else {
                sb.append(this.spanId);
            }
            first = false;
        }
        // spanName is printed even when null, so the output always contains "spanName:".
        if (!first)
            sb.append(", ");
        sb.append("spanName:");
        if (this.spanName == null) {
            sb.append("null");
        } else {
            sb.append(this.spanName);
        }
        if (isSetLocal()) {
            sb.append(", ");
            sb.append("local:");
            if (this.local == null) {
                sb.append("null");
            } else {
                sb.append(this.local);
            }
        }
        if (isSetRemote()) {
            sb.append(", ");
            sb.append("remote:");
            if (this.remote == null) {
                sb.append("null");
            } else {
                sb.append(this.remote);
            }
        }
        // start and duration are printed without checking their bits, matching how they are
        // written.
        sb.append(", ");
        sb.append("start:");
        sb.append(this.start);
        sb.append(", ");
        sb.append("duration:");
        sb.append(this.duration);
        if (isSetClientSide()) {
            sb.append(", ");
            sb.append("clientSide:");
            sb.append(this.clientSide);
        }
        if (isSetAnnotations()) {
            sb.append(", ");
            sb.append("annotations:");
            if (this.annotations == null) {
                sb.append("null");
            } else {
                // Lists print through their own toString, which calls each element's toString.
                sb.append(this.annotations);
            }
        }
        if (isSetType()) {
            sb.append(", ");
            sb.append("type:");
            if (this.type == null) {
                sb.append("null");
            } else {
                sb.append(this.type);
            }
        }
        if (isSetPackageSize()) {
            sb.append(", ");
            sb.append("packageSize:");
            sb.append(this.packageSize);
        }
        if (isSetInfraName()) {
            sb.append(", ");
            sb.append("infraName:");
            if (this.infraName == null) {
                sb.append("null");
            } else {
                sb.append(this.infraName);
            }
        }
        if (isSetInfraVersion()) {
            sb.append(", ");
            sb.append("infraVersion:");
            if (this.infraVersion == null) {
                sb.append("null");
            } else {
                sb.append(this.infraVersion);
            }
        }
        if (isSetKvAnnotations()) {
            sb.append(", ");
            sb.append("kvAnnotations:");
            if (this.kvAnnotations == null) {
                sb.append("null");
            } else {
                sb.append(this.kvAnnotations);
            }
        }
        if (isSetStatus()) {
            sb.append(", ");
            sb.append("status:");
            if (this.status == null) {
                sb.append("null");
            } else {
                sb.append(this.status);
            }
        }
        if (isSetMask()) {
            sb.append(", ");
            sb.append("mask:");
            sb.append(this.mask);
        }
        if (isSetTraceIdV2()) {
            sb.append(", ");
            sb.append("traceIdV2:");
            if (this.traceIdV2 == null) {
                sb.append("null");
            } else {
                sb.append(this.traceIdV2);
            }
        }
        if (isSetIp()) {
            sb.append(", ");
            sb.append("ip:");
            if (this.ip == null) {
                sb.append("null");
            } else {
                sb.append(this.ip);
            }
        }
        if (isSetAppkey()) {
            sb.append(", ");
            sb.append("appkey:");
            if (this.appkey == null) {
                sb.append("null");
            } else {
                sb.append(this.appkey);
            }
        }
        if (isSetRip()) {
            sb.append(", ");
            sb.append("rip:");
            if (this.rip == null) {
                sb.append("null");
            } else {
                sb.append(this.rip);
            }
        }
        if (isSetRappkey()) {
            sb.append(", ");
            sb.append("rappkey:");
            if (this.rappkey == null) {
                sb.append("null");
            } else {
                sb.append(this.rappkey);
            }
        }
        if (isSetPort()) {
            sb.append(", ");
            sb.append("port:");
            sb.append(this.port);
        }
        if (isSetRport()) {
            sb.append(", ");
            sb.append("rport:");
            sb.append(this.rport);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only spanName is checked here; start and duration have no null state, so the standard reader
     * checks their presence bits instead.
     */
    public void validate() throws TException {
        // check for required fields
        if (spanName == null) {
            // The message embeds toString(), which is safe here because toString handles a null
            // spanName.
            throw new TProtocolException("Required field 'spanName' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes only the compact Thrift bytes; since defaultWriteObject is not
     * called, no Java field layout is written, and a failing write (for example, a missing
     * spanName) surfaces as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the same compact Thrift bytes back into this object; Thrift errors, including missing
     * required fields, become IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // A deserialized object skips field initializers, so the bit vector would otherwise be
            // null when the reader calls the setIsSet methods; BitSet grows as bits above 0 are
            // set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Builds a new standard scheme on each call; registered in the static block under
     * StandardScheme.
     */
    private static class ThriftSpanStandardSchemeFactory implements SchemeFactory {
        public ThriftSpanStandardScheme getScheme() {
            return new ThriftSpanStandardScheme();
        }
    }

    /**
     * Tagged encoding: each present field is written with its id and type and ended by a stop
     * marker, so readers can skip fields they do not know and fields can arrive in any order.
     */
    private static class ThriftSpanStandardScheme extends StandardScheme<ThriftSpan> {
        /**
         * Reads fields until the STOP marker, storing each known id whose wire type matches and
         * skipping everything else; afterwards it enforces the required fields. Fields missing
         * from the stream keep whatever values the struct already held, since nothing is cleared
         * first.
         */
        public void read(TProtocol iprot, ThriftSpan struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Each iteration consumes one field header; the STOP type marks the end of the
                // struct.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Dispatch is by numeric id, so a renamed field still decodes as long as its id
                // and type are unchanged.
                switch (schemeField.id) {
                    case 1: // TRACE_ID
                        if (schemeField.type == TType.I64) {
                            struct.traceId = iprot.readI64();
                            struct.setTraceIdIsSet(true);
                        } else {
                            // A known id arriving with an unexpected type is skipped rather than
                            // misread; TProtocolUtil.skip consumes the whole value, including
                            // nested structs and lists.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SPAN_ID
                        if (schemeField.type == TType.STRING) {
                            struct.spanId = iprot.readString();
                            // For object fields this call is a no-op; the non-null string stored
                            // above is what marks spanId present.
                            struct.setSpanIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SPAN_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.spanName = iprot.readString();
                            struct.setSpanNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // LOCAL
                        if (schemeField.type == TType.STRUCT) {
                            // A new Endpoint replaces any earlier value and reads its own nested
                            // fields from the same protocol.
                            struct.local = new Endpoint();
                            struct.local.read(iprot);
                            struct.setLocalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // REMOTE
                        if (schemeField.type == TType.STRUCT) {
                            struct.remote = new Endpoint();
                            struct.remote.read(iprot);
                            struct.setRemoteIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // START
                        if (schemeField.type == TType.I64) {
                            struct.start = iprot.readI64();
                            struct.setStartIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DURATION
                        if (schemeField.type == TType.I32) {
                            struct.duration = iprot.readI32();
                            struct.setDurationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // CLIENT_SIDE
                        if (schemeField.type == TType.BOOL) {
                            struct.clientSide = iprot.readBool();
                            struct.setClientSideIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // ANNOTATIONS
                        if (schemeField.type == TType.LIST) {
                            {
                                // The list header gives the element count, which drives the loop
                                // below.
                                TList _list66 = iprot.readListBegin();
                                // The declared count is used as the initial capacity, and exactly
                                // that many Annotation structs are read in order.
                                struct.annotations = new ArrayList<Annotation>(_list66.size);
                                Annotation _elem67;
                                for (int _i68 = 0; _i68 < _list66.size; ++_i68) {
                                    _elem67 = new Annotation();
                                    _elem67.read(iprot);
                                    struct.annotations.add(_elem67);
                                }
                                iprot.readListEnd();
                            }
                            struct.setAnnotationsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // TYPE
                        if (schemeField.type == TType.STRING) {
                            struct.type = iprot.readString();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // PACKAGE_SIZE
                        if (schemeField.type == TType.I32) {
                            struct.packageSize = iprot.readI32();
                            struct.setPackageSizeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // INFRA_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.infraName = iprot.readString();
                            struct.setInfraNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // INFRA_VERSION
                        if (schemeField.type == TType.STRING) {
                            struct.infraVersion = iprot.readString();
                            struct.setInfraVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // KV_ANNOTATIONS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list69 = iprot.readListBegin();
                                struct.kvAnnotations = new ArrayList<KVAnnotation>(_list69.size);
                                KVAnnotation _elem70;
                                for (int _i71 = 0; _i71 < _list69.size; ++_i71) {
                                    _elem70 = new KVAnnotation();
                                    _elem70.read(iprot);
                                    struct.kvAnnotations.add(_elem70);
                                }
                                iprot.readListEnd();
                            }
                            struct.setKvAnnotationsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // STATUS
                        if (schemeField.type == TType.I32) {
                            // The int from the wire is mapped back to a StatusCode through
                            // findByValue, and the result becomes the field's value.
                            struct.status = StatusCode.findByValue(iprot.readI32());
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // MASK
                        if (schemeField.type == TType.I32) {
                            struct.mask = iprot.readI32();
                            struct.setMaskIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // TRACE_ID_V2
                        if (schemeField.type == TType.STRING) {
                            struct.traceIdV2 = iprot.readString();
                            struct.setTraceIdV2IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // IP
                        if (schemeField.type == TType.STRING) {
                            struct.ip = iprot.readString();
                            struct.setIpIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // APPKEY
                        if (schemeField.type == TType.STRING) {
                            struct.appkey = iprot.readString();
                            struct.setAppkeyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // RIP
                        if (schemeField.type == TType.STRING) {
                            struct.rip = iprot.readString();
                            struct.setRipIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // RAPPKEY
                        if (schemeField.type == TType.STRING) {
                            struct.rappkey = iprot.readString();
                            struct.setRappkeyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // PORT
                        if (schemeField.type == TType.I16) {
                            struct.port = iprot.readI16();
                            struct.setPortIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // RPORT
                        if (schemeField.type == TType.I16) {
                            struct.rport = iprot.readI16();
                            struct.setRportIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, such as fields from a newer schema, are skipped so older
                        // readers still decode the rest of the span.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes the field before the loop reads the next header; some protocols track
                // nesting through these calls.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // start and duration are primitives, so their presence bits are the only evidence they
            // were in the stream; without them the read fails with TProtocolException.
            if (!struct.isSetStart()) {
                throw new TProtocolException("Required field 'start' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetDuration()) {
                throw new TProtocolException("Required field 'duration' was not found in serialized data! Struct: " + struct.toString());
            }
            // Last check is spanName, via validate; the order of checks decides which missing
            // field the error names first.
            struct.validate();
        }

        /**
         * Writes present fields in id order after validate passes; optional primitives are guarded
         * by their bits and object fields by a null check, and start and duration are always
         * written.
         */
        public void write(TProtocol oprot, ThriftSpan struct) throws TException {
            // Validation happens before writeStructBegin, so a span without spanName throws before
            // any bytes go out.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetTraceId()) {
                oprot.writeFieldBegin(TRACE_ID_FIELD_DESC);
                oprot.writeI64(struct.traceId);
                oprot.writeFieldEnd();
            }
            // For object fields the outer null test and isSetSpanId() check the same thing, so the
            // field is written exactly when spanId is non-null.
            if (struct.spanId != null) {
                if (struct.isSetSpanId()) {
                    oprot.writeFieldBegin(SPAN_ID_FIELD_DESC);
                    oprot.writeString(struct.spanId);
                    oprot.writeFieldEnd();
                }
            }
            // No isSet guard is needed for spanName because validate has already rejected null.
            if (struct.spanName != null) {
                oprot.writeFieldBegin(SPAN_NAME_FIELD_DESC);
                oprot.writeString(struct.spanName);
                oprot.writeFieldEnd();
            }
            if (struct.local != null) {
                if (struct.isSetLocal()) {
                    oprot.writeFieldBegin(LOCAL_FIELD_DESC);
                    struct.local.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.remote != null) {
                if (struct.isSetRemote()) {
                    oprot.writeFieldBegin(REMOTE_FIELD_DESC);
                    struct.remote.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // start and duration are written even if their bits are clear; an unset start
            // therefore goes out as 0 and reads back as set.
            oprot.writeFieldBegin(START_FIELD_DESC);
            oprot.writeI64(struct.start);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DURATION_FIELD_DESC);
            oprot.writeI32(struct.duration);
            oprot.writeFieldEnd();
            if (struct.isSetClientSide()) {
                oprot.writeFieldBegin(CLIENT_SIDE_FIELD_DESC);
                oprot.writeBool(struct.clientSide);
                oprot.writeFieldEnd();
            }
            if (struct.annotations != null) {
                if (struct.isSetAnnotations()) {
                    oprot.writeFieldBegin(ANNOTATIONS_FIELD_DESC);
                    // The list header carries the element type STRUCT and the current size, which
                    // must match the number of elements written below.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.annotations.size()));
                    for (Annotation _iter72 : struct.annotations) {
                        _iter72.write(oprot);
                    }
                    oprot.writeListEnd();
                    oprot.writeFieldEnd();
                }
            }
            if (struct.type != null) {
                if (struct.isSetType()) {
                    oprot.writeFieldBegin(TYPE_FIELD_DESC);
                    oprot.writeString(struct.type);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetPackageSize()) {
                oprot.writeFieldBegin(PACKAGE_SIZE_FIELD_DESC);
                oprot.writeI32(struct.packageSize);
                oprot.writeFieldEnd();
            }
            if (struct.infraName != null) {
                if (struct.isSetInfraName()) {
                    oprot.writeFieldBegin(INFRA_NAME_FIELD_DESC);
                    oprot.writeString(struct.infraName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.infraVersion != null) {
                if (struct.isSetInfraVersion()) {
                    oprot.writeFieldBegin(INFRA_VERSION_FIELD_DESC);
                    oprot.writeString(struct.infraVersion);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.kvAnnotations != null) {
                if (struct.isSetKvAnnotations()) {
                    oprot.writeFieldBegin(KV_ANNOTATIONS_FIELD_DESC);
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.kvAnnotations.size()));
                    for (KVAnnotation _iter73 : struct.kvAnnotations) {
                        _iter73.write(oprot);
                    }
                    oprot.writeListEnd();
                    oprot.writeFieldEnd();
                }
            }
            if (struct.status != null) {
                if (struct.isSetStatus()) {
                    oprot.writeFieldBegin(STATUS_FIELD_DESC);
                    // status goes out as its int value, matching the I32 type in
                    // STATUS_FIELD_DESC.
                    oprot.writeI32(struct.status.getValue());
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetMask()) {
                oprot.writeFieldBegin(MASK_FIELD_DESC);
                oprot.writeI32(struct.mask);
                oprot.writeFieldEnd();
            }
            if (struct.traceIdV2 != null) {
                if (struct.isSetTraceIdV2()) {
                    oprot.writeFieldBegin(TRACE_ID_V2_FIELD_DESC);
                    oprot.writeString(struct.traceIdV2);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.ip != null) {
                if (struct.isSetIp()) {
                    oprot.writeFieldBegin(IP_FIELD_DESC);
                    oprot.writeString(struct.ip);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.appkey != null) {
                if (struct.isSetAppkey()) {
                    oprot.writeFieldBegin(APPKEY_FIELD_DESC);
                    oprot.writeString(struct.appkey);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.rip != null) {
                if (struct.isSetRip()) {
                    oprot.writeFieldBegin(RIP_FIELD_DESC);
                    oprot.writeString(struct.rip);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.rappkey != null) {
                if (struct.isSetRappkey()) {
                    oprot.writeFieldBegin(RAPPKEY_FIELD_DESC);
                    oprot.writeString(struct.rappkey);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetPort()) {
                oprot.writeFieldBegin(PORT_FIELD_DESC);
                // The short is written as-is, so a negative stored port travels as a negative i16.
                oprot.writeI16(struct.port);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRport()) {
                oprot.writeFieldBegin(RPORT_FIELD_DESC);
                oprot.writeI16(struct.rport);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; the standard reader's loop relies on it to
            // finish.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a new tuple scheme on each call; registered in the static block under TupleScheme.
     */
    private static class ThriftSpanTupleSchemeFactory implements SchemeFactory {
        public ThriftSpanTupleScheme getScheme() {
            return new ThriftSpanTupleScheme();
        }
    }

    /**
     * Untagged encoding: required values first, then a 20-bit presence mask, then the values of
     * the set optionals in mask order. No ids or types are written, so reader and writer must
     * agree exactly on the field list and order, and unknown fields cannot be skipped.
     */
    private static class ThriftSpanTupleScheme extends TupleScheme<ThriftSpan> {

        @Override
        public void write(TProtocol prot, ThriftSpan struct) throws TException {
            // The cast assumes read and write only dispatch here for TTupleProtocol, which is the
            // protocol that reports TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Required fields go first, in fixed order and without presence bits, so the reader
            // assumes they are always there.
            oprot.writeString(struct.spanName);
            oprot.writeI64(struct.start);
            oprot.writeI32(struct.duration);
            // Bit positions are the order of the optional fields, not their ids: traceId is bit 0,
            // spanId 1, local 2, remote 3, and so on up to rport at 19. For example, a span with
            // only traceId and port set writes bits 0 and 18.
            BitSet optionals = new BitSet();
            if (struct.isSetTraceId()) {
                optionals.set(0);
            }
            if (struct.isSetSpanId()) {
                optionals.set(1);
            }
            if (struct.isSetLocal()) {
                optionals.set(2);
            }
            if (struct.isSetRemote()) {
                optionals.set(3);
            }
            if (struct.isSetClientSide()) {
                optionals.set(4);
            }
            if (struct.isSetAnnotations()) {
                optionals.set(5);
            }
            if (struct.isSetType()) {
                optionals.set(6);
            }
            if (struct.isSetPackageSize()) {
                optionals.set(7);
            }
            if (struct.isSetInfraName()) {
                optionals.set(8);
            }
            if (struct.isSetInfraVersion()) {
                optionals.set(9);
            }
            if (struct.isSetKvAnnotations()) {
                optionals.set(10);
            }
            if (struct.isSetStatus()) {
                optionals.set(11);
            }
            if (struct.isSetMask()) {
                optionals.set(12);
            }
            if (struct.isSetTraceIdV2()) {
                optionals.set(13);
            }
            if (struct.isSetIp()) {
                optionals.set(14);
            }
            if (struct.isSetAppkey()) {
                optionals.set(15);
            }
            if (struct.isSetRip()) {
                optionals.set(16);
            }
            if (struct.isSetRappkey()) {
                optionals.set(17);
            }
            if (struct.isSetPort()) {
                optionals.set(18);
            }
            if (struct.isSetRport()) {
                optionals.set(19);
            }
            // 20 is the count of optional fields; the reader must pass the same width to
            // readBitSet.
            oprot.writeBitSet(optionals, 20);
            // Values follow in the same order as the bits, so a reader that sees bit 0 knows the
            // next item is the traceId i64.
            if (struct.isSetTraceId()) {
                oprot.writeI64(struct.traceId);
            }
            if (struct.isSetSpanId()) {
                oprot.writeString(struct.spanId);
            }
            if (struct.isSetLocal()) {
                struct.local.write(oprot);
            }
            if (struct.isSetRemote()) {
                struct.remote.write(oprot);
            }
            if (struct.isSetClientSide()) {
                oprot.writeBool(struct.clientSide);
            }
            if (struct.isSetAnnotations()) {
                {
                    // In tuple form a list is just an i32 count followed by its elements, with no
                    // element-type header.
                    oprot.writeI32(struct.annotations.size());
                    for (Annotation _iter74 : struct.annotations) {
                        _iter74.write(oprot);
                    }
                }
            }
            if (struct.isSetType()) {
                oprot.writeString(struct.type);
            }
            if (struct.isSetPackageSize()) {
                oprot.writeI32(struct.packageSize);
            }
            if (struct.isSetInfraName()) {
                oprot.writeString(struct.infraName);
            }
            if (struct.isSetInfraVersion()) {
                oprot.writeString(struct.infraVersion);
            }
            if (struct.isSetKvAnnotations()) {
                {
                    oprot.writeI32(struct.kvAnnotations.size());
                    for (KVAnnotation _iter75 : struct.kvAnnotations) {
                        _iter75.write(oprot);
                    }
                }
            }
            if (struct.isSetStatus()) {
                // status is sent as its int value here too.
                oprot.writeI32(struct.status.getValue());
            }
            if (struct.isSetMask()) {
                oprot.writeI32(struct.mask);
            }
            if (struct.isSetTraceIdV2()) {
                oprot.writeString(struct.traceIdV2);
            }
            if (struct.isSetIp()) {
                oprot.writeString(struct.ip);
            }
            if (struct.isSetAppkey()) {
                oprot.writeString(struct.appkey);
            }
            if (struct.isSetRip()) {
                oprot.writeString(struct.rip);
            }
            if (struct.isSetRappkey()) {
                oprot.writeString(struct.rappkey);
            }
            if (struct.isSetPort()) {
                oprot.writeI16(struct.port);
            }
            if (struct.isSetRport()) {
                oprot.writeI16(struct.rport);
            }
        }

        @Override
        public void read(TProtocol prot, ThriftSpan struct) throws TException {
            // Mirror of write: every read below must happen in exactly the order write used, since
            // nothing on the wire identifies the fields.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reading the required fields sets start's and duration's bits; spanName becomes
            // present by holding the string, as setSpanNameIsSet(true) has no effect.
            struct.spanName = iprot.readString();
            struct.setSpanNameIsSet(true);
            struct.start = iprot.readI64();
            struct.setStartIsSet(true);
            struct.duration = iprot.readI32();
            struct.setDurationIsSet(true);
            // Reads the same 20-bit width the writer sent; a clear bit means that field's value is
            // not in the stream and the struct keeps its current value.
            BitSet incoming = iprot.readBitSet(20);
            if (incoming.get(0)) {
                struct.traceId = iprot.readI64();
                struct.setTraceIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.spanId = iprot.readString();
                struct.setSpanIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.local = new Endpoint();
                struct.local.read(iprot);
                struct.setLocalIsSet(true);
            }
            if (incoming.get(3)) {
                struct.remote = new Endpoint();
                struct.remote.read(iprot);
                struct.setRemoteIsSet(true);
            }
            if (incoming.get(4)) {
                struct.clientSide = iprot.readBool();
                struct.setClientSideIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // The count is read as a bare i32 and wrapped in a TList only to reuse its
                    // size for the loop and initial capacity.
                    TList _list76 = new TList(TType.STRUCT, iprot.readI32());
                    struct.annotations = new ArrayList<Annotation>(_list76.size);
                    Annotation _elem77;
                    for (int _i78 = 0; _i78 < _list76.size; ++_i78) {
                        _elem77 = new Annotation();
                        _elem77.read(iprot);
                        struct.annotations.add(_elem77);
                    }
                }
                struct.setAnnotationsIsSet(true);
            }
            if (incoming.get(6)) {
                struct.type = iprot.readString();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(7)) {
                struct.packageSize = iprot.readI32();
                struct.setPackageSizeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.infraName = iprot.readString();
                struct.setInfraNameIsSet(true);
            }
            if (incoming.get(9)) {
                struct.infraVersion = iprot.readString();
                struct.setInfraVersionIsSet(true);
            }
            if (incoming.get(10)) {
                {
                    TList _list79 = new TList(TType.STRUCT, iprot.readI32());
                    struct.kvAnnotations = new ArrayList<KVAnnotation>(_list79.size);
                    KVAnnotation _elem80;
                    for (int _i81 = 0; _i81 < _list79.size; ++_i81) {
                        _elem80 = new KVAnnotation();
                        _elem80.read(iprot);
                        struct.kvAnnotations.add(_elem80);
                    }
                }
                struct.setKvAnnotationsIsSet(true);
            }
            if (incoming.get(11)) {
                // The int is mapped back to a StatusCode through findByValue, as in the standard
                // reader.
                struct.status = StatusCode.findByValue(iprot.readI32());
                struct.setStatusIsSet(true);
            }
            if (incoming.get(12)) {
                struct.mask = iprot.readI32();
                struct.setMaskIsSet(true);
            }
            if (incoming.get(13)) {
                struct.traceIdV2 = iprot.readString();
                struct.setTraceIdV2IsSet(true);
            }
            if (incoming.get(14)) {
                struct.ip = iprot.readString();
                struct.setIpIsSet(true);
            }
            if (incoming.get(15)) {
                struct.appkey = iprot.readString();
                struct.setAppkeyIsSet(true);
            }
            if (incoming.get(16)) {
                struct.rip = iprot.readString();
                struct.setRipIsSet(true);
            }
            if (incoming.get(17)) {
                struct.rappkey = iprot.readString();
                struct.setRappkeyIsSet(true);
            }
            if (incoming.get(18)) {
                struct.port = iprot.readI16();
                struct.setPortIsSet(true);
            }
            if (incoming.get(19)) {
                // The last read must line up with the last optional the writer sent; a mismatch in
                // field order between the two sides shows up as garbled values here, not as an
                // error.
                struct.rport = iprot.readI16();
                struct.setRportIsSet(true);
            }
        }
    }

}
