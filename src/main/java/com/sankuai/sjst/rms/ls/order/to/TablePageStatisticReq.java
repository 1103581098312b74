/*
 * Carries a Thrift request struct with two fields, an int poiId (field id 1) and a long
 * lsPushStartTime (field id 2), and converts it to and from Thrift protocols. Each field has a bit
 * in __isset_bit_vector. The setters, the full constructor and both readers turn that bit on, and
 * the unset methods and clear turn it off. read and write look up a scheme factory in the static
 * schemes map by the protocol's scheme class: the standard scheme writes both fields tagged by id,
 * while the tuple scheme writes a two-bit presence mask followed by only the set values. Java
 * serialization reuses that same read and write over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

@TypeDoc(category = TypeCategory.STRUCT, description = "桌台页面统计数据查询请求", name = "TablePageStatisticReq")
public class TablePageStatisticReq implements Serializable, Cloneable, TBase<TablePageStatisticReq,TablePageStatisticReq._Fields> {
    /**
     * Descriptors used only by the standard scheme's write; the type byte and id in each must
     * match the type checks and case labels in the standard read, or a written field would be
     * skipped on reading.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TablePageStatisticReq");
    private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", (byte)8, (short)1);
    private static final org.apache.thrift.protocol.TField LS_PUSH_START_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("lsPushStartTime", (byte)10, (short)2);

    @FieldDoc(
            description = "门店id",
            name = "poiId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int poiId;
    /**
     * Has no FieldDoc, unlike poiId; whether it was assigned is tracked by bit 1 of
     * __isset_bit_vector.
     */
    public long lsPushStartTime;

    /**
     * Keyed by the IScheme class a protocol reports from getScheme(); if a protocol's scheme class
     * is not a key, schemes.get returns null and read or write throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Bit 0 marks poiId as set and bit 1 marks lsPushStartTime, per the isset ids near the end;
     * primitives cannot be null, so these bits are the only way to tell an assigned 0 from a
     * default 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public TablePageStatisticReq() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TablePageStatisticReq(TablePageStatisticReq other) {
        // Copies the bits into this object's own BitSet rather than sharing the reference, so
        // setting or unsetting a field on the copy leaves other unchanged.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        lsPushStartTime = other.lsPushStartTime;
    }

    public TablePageStatisticReq(int poiId, long lsPushStartTime) {
        // The no-arg constructor has an empty body, so this call only guarantees the field
        // initializers, including the fresh BitSet, have run.
        this();
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.lsPushStartTime = lsPushStartTime;
        setLsPushStartTimeIsSet(true);
    }

    @Override
    public TablePageStatisticReq deepCopy() {
        return new TablePageStatisticReq(this);
    }

    @Override
    public void clear() {
        // Resets both value and flag, unlike the unset methods, so a cleared struct holds 0 and
        // reports both fields as not set.
        setPoiIdIsSet(false);
        this.poiId = 0;
        setLsPushStartTimeIsSet(false);
        this.lsPushStartTime = 0;
    }

    public int getPoiId() {
        return poiId;
    }

    public TablePageStatisticReq setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; poiId keeps its value, so getPoiId still returns it and the
     * standard scheme's write still sends it.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public long getLsPushStartTime() {
        return lsPushStartTime;
    }

    public TablePageStatisticReq setLsPushStartTime(long lsPushStartTime) {
        this.lsPushStartTime = lsPushStartTime;
        setLsPushStartTimeIsSet(true);
        return this;
    }

    public void unsetLsPushStartTime() {
        __isset_bit_vector.clear(__LSPUSHSTARTTIME_ISSET_ID);
    }

    /** Returns true if field lsPushStartTime is set (has been assigned a value) and false otherwise */
    public boolean isSetLsPushStartTime() {
        return __isset_bit_vector.get(__LSPUSHSTARTTIME_ISSET_ID);
    }

    public void setLsPushStartTimeIsSet(boolean value) {
        __isset_bit_vector.set(__LSPUSHSTARTTIME_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(TablePageStatisticReq._Fields field, Object value) {
        switch (field) {
            case POI_ID:
                // A null value unsets the field; any other value is cast and unboxed, so passing a
                // non-Integer throws ClassCastException.
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer)value);
                }
                break;

            case LS_PUSH_START_TIME:
                if (value == null) {
                    unsetLsPushStartTime();
                } else {
                    // Same rule as poiId: a non-null value must be a Long, an Integer here would
                    // fail the cast.
                    setLsPushStartTime((Long)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(TablePageStatisticReq._Fields field) {
        switch (field) {
            case POI_ID:
                // Returns the raw value boxed, whether or not the field is set, so an unset field
                // reads back as 0.
                return Integer.valueOf(getPoiId());

            case LS_PUSH_START_TIME:
                return Long.valueOf(getLsPushStartTime());

        }
        // Only reachable for a constant missing from the switch; a null field makes the switch
        // itself throw NullPointerException first.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(TablePageStatisticReq._Fields field) {
        // A null field is rejected explicitly here instead of falling into the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case POI_ID:
                return isSetPoiId();
            case LS_PUSH_START_TIME:
                return isSetLsPushStartTime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TablePageStatisticReq)
            return this.equals((TablePageStatisticReq)that);
        return false;
    }

    public boolean equals(TablePageStatisticReq that) {
        if (that == null)
            return false;

        // Both presence flags are fixed at true, so the isset bits play no part in equality: two
        // structs both holding poiId 0 compare equal even if only one marked it set.
        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId))
                return false;
            if (this.poiId != that.poiId)
                return false;
        }

        boolean this_present_lsPushStartTime = true;
        boolean that_present_lsPushStartTime = true;
        if (this_present_lsPushStartTime || that_present_lsPushStartTime) {
            if (!(this_present_lsPushStartTime && that_present_lsPushStartTime))
                return false;
            if (this.lsPushStartTime != that.lsPushStartTime)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TablePageStatisticReq other) {
        // Instances of different classes are ordered by class name, so the field comparisons below
        // only run for the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an unset field sorts first; for example,
        // this with poiId unset against other with it set returns a negative value without looking
        // at the values.
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The flags are equal at this point, so values are compared only when both sides have the
        // field set; two unset fields count as equal whatever their stored values.
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLsPushStartTime()).compareTo(other.isSetLsPushStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLsPushStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.lsPushStartTime, other.lsPushStartTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public TablePageStatisticReq._Fields fieldForId(int fieldId) {
        // Returns null for any id other than 1 or 2.
        return TablePageStatisticReq._Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol decides the encoding: a tuple protocol reports TupleScheme and gets the
        // mask-based reader, other protocols get the field-by-field reader.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints both values regardless of their set flags, so an unset field shows as 0.
        StringBuilder sb = new StringBuilder("TablePageStatisticReq(");
        boolean first = true;

        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("lsPushStartTime:");
        sb.append(this.lsPushStartTime);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so read and write accept a struct with either field unset.
     */
    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization is routed through Thrift's compact encoding; any TException is
            // wrapped so callers see the IOException that the serialization contract allows.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class TablePageStatisticReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public TablePageStatisticReq.TablePageStatisticReqStandardScheme getScheme() {
            return new TablePageStatisticReq.TablePageStatisticReqStandardScheme();
        }
    }

    private static class TablePageStatisticReqStandardScheme extends StandardScheme<TablePageStatisticReq> {

        @Override
        public void read(TProtocol iprot, TablePageStatisticReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Unknown ids are skipped rather than rejected, so data carrying fields this
                // struct lacks still reads; absent fields keep their prior values and flags.
                switch (schemeField.id) {
                    case 1: // POI_ID
                        // A known id arriving with the wrong wire type is skipped and its flag
                        // left as it was, rather than being read as the wrong width.
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // LS_PUSH_START_TIME
                        if (schemeField.type == 10) {
                            struct.lsPushStartTime = iprot.readI64();
                            struct.setLsPushStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the stop marker, so the whole struct has been consumed from the protocol
            // even if validation were to throw.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, TablePageStatisticReq struct) throws TException {
            // Both fields are written unconditionally, ignoring the isset bits, so a reader on the
            // other side always marks both as set.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LS_PUSH_START_TIME_FIELD_DESC);
            oprot.writeI64(struct.lsPushStartTime);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TablePageStatisticReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public TablePageStatisticReqTupleScheme getScheme() {
            return new TablePageStatisticReqTupleScheme();
        }
    }

    private static class TablePageStatisticReqTupleScheme extends TupleScheme<TablePageStatisticReq> {

        @Override
        public void write(TProtocol prot, TablePageStatisticReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Example: with only lsPushStartTime set, the mask has just bit 1, and a single i64
            // follows with no i32 before it.
            BitSet optionals = new BitSet();
            if (struct.isSetPoiId()) {
                optionals.set(0);
            }
            if (struct.isSetLsPushStartTime()) {
                optionals.set(1);
            }
            // The bit width of 2 and the positions 0 and 1 must match iprot.readBitSet(2) and the order of
            // the get checks in read; the values follow in that same order.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetLsPushStartTime()) {
                oprot.writeI64(struct.lsPushStartTime);
            }
        }

        @Override
        public void read(TProtocol prot, TablePageStatisticReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose mask bit is clear are left untouched, so reading into a reused struct
            // keeps any earlier value and flag for them.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.lsPushStartTime = iprot.readI64();
                struct.setLsPushStartTimeIsSet(true);
            }
        }
    }

    public enum _Fields implements TFieldIdEnum {
        POI_ID((short)1, "poiId"),
        LS_PUSH_START_TIME((short)2, "lsPushStartTime");

        /**
         * Filled once in the static block below from every constant's field name; findByName
         * returns null for any name not in it.
         */
        private static final Map<String, TablePageStatisticReq._Fields> byName = new HashMap<String, TablePageStatisticReq._Fields>();

        static {
            for (TablePageStatisticReq._Fields field : EnumSet.allOf(TablePageStatisticReq._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static TablePageStatisticReq._Fields findByThriftId(int fieldId) {
            // Backs fieldForId; the ids here must match the case labels in the standard read and
            // the ids in the field descriptors.
            switch(fieldId) {
                case 1: // POI_ID
                    return POI_ID;
                case 2: // LS_PUSH_START_TIME
                    return LS_PUSH_START_TIME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static TablePageStatisticReq._Fields findByThriftIdOrThrow(int fieldId) {
            TablePageStatisticReq._Fields fields = findByThriftId(fieldId);
            // Wraps findByThriftId for callers that treat an unknown id as a programming error
            // rather than something to skip.
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static TablePageStatisticReq._Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __POIID_ISSET_ID = 0;
    /**
     * Indices into __isset_bit_vector; they happen to equal the tuple mask positions, but the
     * tuple scheme hardcodes its own 0 and 1.
     */
    private static final int __LSPUSHSTARTTIME_ISSET_ID = 1;

    /**
     * Unmodifiable view built once at class initialization; callers can read field names and value
     * types but not change them.
     */
    public static final Map<TablePageStatisticReq._Fields, FieldMetaData> metaDataMap;

    static {
        // Registered in the static initializer, so both factories are in place before any instance
        // can call read or write.
        schemes.put(StandardScheme.class, new TablePageStatisticReq.TablePageStatisticReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TablePageStatisticReq.TablePageStatisticReqTupleSchemeFactory());

        // An EnumMap keeps the entries in _Fields declaration order, matching the field id order.
        Map<TablePageStatisticReq._Fields, FieldMetaData> tmpMap = new EnumMap<TablePageStatisticReq._Fields, FieldMetaData>(TablePageStatisticReq._Fields.class);
        tmpMap.put(TablePageStatisticReq._Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(TablePageStatisticReq._Fields.LS_PUSH_START_TIME, new FieldMetaData("lsPushStartTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class so Thrift's reflective utilities can
        // look up this struct's fields by class.
        FieldMetaData.addStructMetaDataMap(TablePageStatisticReq.class, metaDataMap);
    }
}
