/*
 * Holds a Thrift request struct of four numeric fields (itemId, itemType, channelCode,
 * onlineSalesId) and converts it to and from Thrift protocols. Each field is a public primitive
 * paired with a bit in one shared BitSet that records whether it has been assigned. Constructors,
 * setters and both readers set those bits, while the unset methods and clear drop them. read and
 * write look up a serializer by the protocol's scheme class: the standard scheme writes tagged
 * fields and then checks that all four arrived, and the tuple scheme writes the four values back
 * to back in a fixed order. Java serialization is routed through the same write and read over the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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

public class SalePlanNotSupportReq implements Serializable, Cloneable, TBase<SalePlanNotSupportReq, SalePlanNotSupportReq._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("SalePlanNotSupportReq");
    /**
     * Thrift uses type code 10 for I64 and 8 for I32, and the short is the field id written on the
     * wire. These descriptors must agree with the ids in _Fields and with the case labels in the
     * standard reader, or written data will not read back into the same fields.
     */
    private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte) 10, (short) 1);
    private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte) 8, (short) 2);
    private static final TField CHANNEL_CODE_FIELD_DESC = new TField("channelCode", (byte) 8, (short) 3);
    private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte) 10, (short) 4);

    /**
     * Has two entries, filled by the static block below. read and write index this map by the
     * protocol's getScheme() result, so only the standard and tuple scheme classes resolve to a
     * serializer.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        schemes.put(StandardScheme.class, new SalePlanNotSupportReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanNotSupportReqTupleSchemeFactory());
    }

    public long itemId;
    public int itemType;
    public int channelCode;
    public long onlineSalesId;
    /**
     * Bit positions inside __isset_bit_vector, one for each field. Each accessor group below reads
     * or writes only its own index.
     */
    private static final int __ITEMID_ISSET_ID = 0;
    private static final int __ITEMTYPE_ISSET_ID = 1;
    private static final int __CHANNELCODE_ISSET_ID = 2;
    private static final int __ONLINESALESID_ISSET_ID = 3;
    /**
     * The primitive fields cannot be null, so this vector is the only record of whether a field
     * has been assigned. A value of 0 with its bit clear means unassigned, and the same 0 with its
     * bit set means an explicit zero.
     */
    private BitSet __isset_bit_vector = new BitSet(4);


    /**
     * Built once in the static block and wrapped unmodifiable. Registering it with FieldMetaData
     * lets generic Thrift code look up this struct's field names and types by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // The requirement byte 1 marks each field as required in Thrift's metadata, which matches
        // the four presence checks at the end of the standard read.
        tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", (byte) 1,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHANNEL_CODE, new FieldMetaData("channelCode", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", (byte) 1,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanNotSupportReq.class, metaDataMap);
    }

    public SalePlanNotSupportReq() {
    }

    /**
     * Assigns all four values and marks each as set, so the result passes the standard reader's
     * required-field checks after a round trip.
     */
    public SalePlanNotSupportReq(
            long itemId,
            int itemType,
            int channelCode,
            long onlineSalesId) {
        this();
        this.itemId = itemId;
        setItemIdIsSet(true);
        this.itemType = itemType;
        setItemTypeIsSet(true);
        this.channelCode = channelCode;
        setChannelCodeIsSet(true);
        this.onlineSalesId = onlineSalesId;
        setOnlineSalesIdIsSet(true);
    }

    /**
     * Clearing and then OR-ing copies the other struct's presence bits exactly. Because every
     * field is a primitive, the four assignments give a full independent copy.
     */
    public SalePlanNotSupportReq(SalePlanNotSupportReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.itemId = other.itemId;
        this.itemType = other.itemType;
        this.channelCode = other.channelCode;
        this.onlineSalesId = other.onlineSalesId;
    }

    public SalePlanNotSupportReq deepCopy() {
        return new SalePlanNotSupportReq(this);
    }

    /**
     * Returns the struct to its freshly constructed state: every bit is cleared and every value is
     * zeroed.
     */
    public void clear() {
        setItemIdIsSet(false);
        this.itemId = 0;
        setItemTypeIsSet(false);
        this.itemType = 0;
        setChannelCodeIsSet(false);
        this.channelCode = 0;
        setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0;
    }

    public long getItemId() {
        return this.itemId;
    }

    /**
     * Returns this so calls can be chained, for example new
     * SalePlanNotSupportReq().setItemId(7).setItemType(1). Each setter also marks its field as
     * set.
     */
    public SalePlanNotSupportReq setItemId(long itemId) {
        this.itemId = itemId;
        setItemIdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared here; itemId keeps its last value. getItemId still returns
     * that value, and equals still compares it.
     */
    public void unsetItemId() {
        __isset_bit_vector.clear(__ITEMID_ISSET_ID);
    }

    public boolean isSetItemId() {
        return __isset_bit_vector.get(__ITEMID_ISSET_ID);
    }

    public void setItemIdIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMID_ISSET_ID, value);
    }

    public int getItemType() {
        return this.itemType;
    }

    public SalePlanNotSupportReq setItemType(int itemType) {
        this.itemType = itemType;
        setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
    }

    public boolean isSetItemType() {
        return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
    }

    public void setItemTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
    }

    public int getChannelCode() {
        return this.channelCode;
    }

    public SalePlanNotSupportReq setChannelCode(int channelCode) {
        this.channelCode = channelCode;
        setChannelCodeIsSet(true);
        return this;
    }

    public void unsetChannelCode() {
        __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
    }

    public boolean isSetChannelCode() {
        return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
    }

    public void setChannelCodeIsSet(boolean value) {
        __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
    }

    public long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    public SalePlanNotSupportReq setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
        setOnlineSalesIdIsSet(true);
        return this;
    }

    public void unsetOnlineSalesId() {
        __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
    }

    public boolean isSetOnlineSalesId() {
        return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
    }

    public void setOnlineSalesIdIsSet(boolean value) {
        __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
    }

    /**
     * A null value unsets the field and leaves its number unchanged. Any other value is cast to
     * the field's boxed type, so setFieldValue(ITEM_ID, 5L) works, while passing an Integer for
     * ITEM_ID throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_ID:
                if (value == null) {
                    unsetItemId();
                } else {
                    setItemId((Long) value);
                }
                break;

            case ITEM_TYPE:
                if (value == null) {
                    unsetItemType();
                } else {
                    setItemType((Integer) value);
                }
                break;

            case CHANNEL_CODE:
                if (value == null) {
                    unsetChannelCode();
                } else {
                    setChannelCode((Integer) value);
                }
                break;

            case ONLINE_SALES_ID:
                if (value == null) {
                    unsetOnlineSalesId();
                } else {
                    setOnlineSalesId((Long) value);
                }
                break;

        }
    }

    /**
     * Returns the boxed current value even when the field is unset. For example, a new struct
     * yields Long 0 for ITEM_ID, so callers that need presence must also call isSet.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_ID:
                return Long.valueOf(getItemId());
            case ITEM_TYPE:
                return Integer.valueOf(getItemType());
            case CHANNEL_CODE:
                return Integer.valueOf(getChannelCode());
            case ONLINE_SALES_ID:
                return Long.valueOf(getOnlineSalesId());
        }
        throw new IllegalStateException();
    }

    /**
     * Dispatches to the matching isSetX method. A null field is rejected with
     * IllegalArgumentException before the switch runs.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ITEM_ID:
                return isSetItemId();
            case ITEM_TYPE:
                return isSetItemType();
            case CHANNEL_CODE:
                return isSetChannelCode();
            case ONLINE_SALES_ID:
                return isSetOnlineSalesId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SalePlanNotSupportReq) {
            return this.equals((SalePlanNotSupportReq) that);
        }
        return false;
    }

    /**
     * Compares only the four raw values and ignores the presence bits. A struct whose itemId is
     * unset and 0 therefore equals one whose itemId is explicitly set to 0.
     */
    public boolean equals(SalePlanNotSupportReq that) {
        if (that == null) {
            return false;
        }

        if (this.itemId != that.itemId) {
            return false;
        }

        if (this.itemType != that.itemType) {
            return false;
        }

        if (this.channelCode != that.channelCode) {
            return false;
        }

        if (this.onlineSalesId != that.onlineSalesId) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field, in id order. For each field it compares presence first and, only if
     * both sides are set, the values; the first difference decides the result.
     */
    public int compareTo(SalePlanNotSupportReq other) {
        // Objects of different runtime classes are ordered by class name, so subclasses never
        // reach the field comparison.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean false sorts before true. If this struct has itemId unset and other has it set,
        // false.compareTo(true) gives a negative result, so unset structs sort first.
        lastComparison = Boolean.valueOf(isSetItemId()).compareTo(other.isSetItemId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemId()) {
            lastComparison = TBaseHelper.compareTo(this.itemId, other.itemId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemType()).compareTo(other.isSetItemType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemType()) {
            lastComparison = TBaseHelper.compareTo(this.itemType, other.itemType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelCode()) {
            lastComparison = TBaseHelper.compareTo(this.channelCode, other.channelCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnlineSalesId()) {
            lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 4, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The serializer is chosen per call from the protocol's scheme class. With a standard protocol
     * the tagged reader runs; with TTupleProtocol the positional reader runs.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SalePlanNotSupportReq(");

        sb.append("itemId:");
        sb.append(this.itemId);
        sb.append(", ");
        sb.append("itemType:");
        sb.append(this.itemType);
        sb.append(", ");
        sb.append("channelCode:");
        sb.append(this.channelCode);
        sb.append(", ");
        sb.append("onlineSalesId:");
        sb.append(this.onlineSalesId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both standard read and standard write call this method, but its body performs no checks.
     * Presence enforcement therefore happens only in the standard reader's required-field tests.
     */
    public void validate() throws TException {

    }

    /**
     * Java serialization writes the struct as compact-protocol Thrift bytes instead of the default
     * field layout. Any TException is wrapped in an IOException, as the stream API requires.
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
            // Java deserialization does not run field initializers for this class, and no
            // defaultReadObject call restores the vector. It must be created here; otherwise the
            // reader's setXIsSet calls would hit a null reference.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Maps each field to its wire id and name. These ids must stay in step with the TField
     * descriptors and with the standard reader's case labels.
     */
    public enum _Fields implements TFieldIdEnum {
        ITEM_ID((short) 1, "itemId"),
        ITEM_TYPE((short) 2, "itemType"),
        CHANNEL_CODE((short) 3, "channelCode"),
        ONLINE_SALES_ID((short) 4, "onlineSalesId");

        /**
         * Built once when the enum class loads, keyed by the names passed to each constant.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Wire ids 1 to 4 map to the four constants. Any other id, such as 5, returns null so
         * callers can skip unknown fields.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ITEM_ID;
                case 2:
                    return ITEM_TYPE;
                case 3:
                    return CHANNEL_CODE;
                case 4:
                    return ONLINE_SALES_ID;
                default:
                    return null;
            }
        }

        /**
         * Use this where an unknown id is an error. For example, id 9 throws with the message
         * "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for a name not among the four, including differences in case.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class SalePlanNotSupportReqStandardSchemeFactory implements SchemeFactory {
        public SalePlanNotSupportReqStandardScheme getScheme() {
            return new SalePlanNotSupportReqStandardScheme();
        }
    }

    /**
     * Reads and writes fields tagged with their id and type, so the standard reader can accept
     * fields in any order and skip ones it does not know.
     */
    private static class SalePlanNotSupportReqStandardScheme extends StandardScheme<SalePlanNotSupportReq> {

        public void read(TProtocol iprot, SalePlanNotSupportReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Each pass reads one field header. A STOP type ends the struct; any other header is
            // dispatched on its id.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A known id with an unexpected wire type is skipped rather than read,
                        // which leaves that field's presence bit clear. The required check below
                        // then rejects the struct.
                        if (schemeField.type == TType.I64) {
                            struct.itemId = iprot.readI64();
                            struct.setItemIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.I32) {
                            struct.itemType = iprot.readI32();
                            struct.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == TType.I32) {
                            struct.channelCode = iprot.readI32();
                            struct.setChannelCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == TType.I64) {
                            struct.onlineSalesId = iprot.readI64();
                            struct.setOnlineSalesIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped whole, so data written with additional fields still
                    // reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after STOP, so field order on the wire does not matter. A struct missing any
            // one of the four fields fails with TProtocolException, and the first missing field in
            // id order is the one reported.
            if (!struct.isSetItemId()) {
                throw new TProtocolException("Required field 'itemId' was not found in serialized data! Struct: " + toString());
            }

            if (!struct.isSetItemType()) {
                throw new TProtocolException("Required field 'itemType' was not found in serialized data! Struct: " + toString());
            }

            if (!struct.isSetChannelCode()) {
                throw new TProtocolException("Required field 'channelCode' was not found in serialized data! Struct: " + toString());
            }

            if (!struct.isSetOnlineSalesId()) {
                throw new TProtocolException("Required field 'onlineSalesId' was not found in serialized data! Struct: " + toString());
            }

            struct.validate();
        }

        /**
         * Always writes all four fields, whatever their presence bits say. An unset field is
         * written with its current value, usually 0.
         */
        public void write(TProtocol oprot, SalePlanNotSupportReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ITEM_ID_FIELD_DESC);
            oprot.writeI64(struct.itemId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
            oprot.writeI32(struct.itemType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
            oprot.writeI32(struct.channelCode);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
            oprot.writeI64(struct.onlineSalesId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SalePlanNotSupportReqTupleSchemeFactory implements SchemeFactory {
        public SalePlanNotSupportReqTupleScheme getScheme() {
            return new SalePlanNotSupportReqTupleScheme();
        }
    }

    /**
     * Writes the values with no ids, types or presence bits, so both sides must use this exact
     * field order and types.
     */
    private static class SalePlanNotSupportReqTupleScheme extends TupleScheme<SalePlanNotSupportReq> {

        /**
         * Emits itemId, itemType, channelCode and onlineSalesId in that order, as I64, I32, I32,
         * I64, with nothing in between.
         */
        @Override
        public void write(TProtocol prot, SalePlanNotSupportReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.itemId);
            oprot.writeI32(struct.itemType);
            oprot.writeI32(struct.channelCode);
            oprot.writeI64(struct.onlineSalesId);
        }

        /**
         * Reads positionally in the same order as write and marks every field set. A stream
         * written in a different order or with different types would be misread without error.
         */
        @Override
        public void read(TProtocol prot, SalePlanNotSupportReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.itemId = iprot.readI64();
            struct.setItemIdIsSet(true);
            struct.itemType = iprot.readI32();
            struct.setItemTypeIsSet(true);
            struct.channelCode = iprot.readI32();
            struct.setChannelCodeIsSet(true);
            struct.onlineSalesId = iprot.readI64();
            struct.setOnlineSalesIdIsSet(true);
        }
    }

}
