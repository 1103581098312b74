/*
 * Holds the result of an offline payment as a Thrift struct with three fields: an int version, a
 * nested OrderPayTO and a string-to-string map. read and write look up a scheme by the protocol's
 * scheme class and delegate to it. The standard scheme writes tagged fields with ids 1 to 3 and a
 * stop marker. The tuple scheme writes a three-bit presence set and then only the present values.
 * Whether the int is set lives in a BitSet; the two object fields count as set when non-null. Java
 * serialization is routed through the Thrift compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 离线支付返回数据
 */
public class OfflinePayResponse implements Serializable, Cloneable, TBase<OfflinePayResponse, OfflinePayResponse._Fields> {

    /**
     * orderVersion
     */
    private int orderVersion;
    /**
     * orderPays
     */
    private OrderPayTO orderPays;
    /**
     * String-to-string map; null means unset, and putToExtraMap creates a HashMap on first use.
     */
    private Map<String, String> extraMap;

    /**
     * Descriptors used only by the standard scheme's write; the type bytes are the Thrift type
     * codes (8 is i32, 12 is struct, 13 is map), and the ids 1 to 3 must match _Fields and the
     * read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OfflinePayResponse");
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 1);
    private static final TField ORDER_PAYS_FIELD_DESC = new TField("orderPays", (byte) 12, (short) 2);
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte) 13, (short) 3);

    /**
     * Maps a scheme class to its factory; read and write call get with the protocol's getScheme(),
     * so a protocol reporting any other scheme class gets null here and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        schemes.put(StandardScheme.class, new OfflinePayResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflinePayResponseTupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {

        /**
         * Each id here must equal the id in the matching TField descriptor and the case label in
         * findByThriftId, or reads and writes disagree on fields.
         */
        ORDER_VERSION((short) 1, "orderVersion"),
        ORDER_PAYS((short) 2, "orderPays"),
        EXTRA_MAP((short) 3, "extraMap");

        /**
         * Filled once, when the enum is first used, from each constant's field name; findByName
         * returns null for a name not in it.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an unknown id, for example 4, rather than throwing; fieldForId passes
         * that null on.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_VERSION;
                case 2:
                    return ORDER_PAYS;
                case 3:
                    return EXTRA_MAP;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 4 raises IllegalArgumentException with the id in
         * the message.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        private final short _thriftId;
        private final String _fieldName;

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Bit index in __isset_bit_vector; only orderVersion needs one, because a primitive int cannot
     * be null and 0 is a valid value.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * One bit is enough, as orderVersion is the only primitive field.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Read-only per-field metadata, also registered with FieldMetaData under this class so generic
     * Thrift code can find it by class.
     */
    public static final Map<OfflinePayResponse._Fields, FieldMetaData> metaDataMap;

    static {
        Map<OfflinePayResponse._Fields, FieldMetaData> tmpMap = new EnumMap<OfflinePayResponse._Fields, FieldMetaData>(OfflinePayResponse._Fields.class);
        // Requirement byte 3 is Thrift's default requirement (neither required nor optional);
        // value type 8 is i32.
        tmpMap.put(OfflinePayResponse._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OfflinePayResponse._Fields.ORDER_PAYS, new FieldMetaData("orderPays", (byte) 3,
                new StructMetaData((byte) 12, OrderPayTO.class)));
        // Map metadata with type 13 and string (type 11) keys and values.
        tmpMap.put(
                OfflinePayResponse._Fields.EXTRA_MAP,
                new FieldMetaData(
                        "extraMap",
                        (byte) 3,
                        new MapMetaData((byte) 13, new FieldValueMetaData((byte) 11), new FieldValueMetaData(
                                (byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OfflinePayResponse.class, metaDataMap);
    }

    public OfflinePayResponse() {
    }

    /**
     * Marks orderVersion as set even when it is 0; orderPays and extraMap are stored by reference,
     * and a null argument leaves that field unset.
     */
    public OfflinePayResponse(int orderVersion, OrderPayTO orderPays, Map<String, String> extraMap) {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.orderPays = orderPays;
        this.extraMap = extraMap;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OfflinePayResponse(OfflinePayResponse other) {
        // The set flags are copied before the values, so an unset orderVersion in other stays
        // unset here even though its value is copied too.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        if (other.isSetOrderPays()) {
            // The nested struct is copied with its own copy constructor; an unset field in other
            // stays null here.
            this.orderPays = new OrderPayTO(other.orderPays);
        }
        if (other.isSetExtraMap()) {
            // A new HashMap is built so changes to either map do not reach the other; the String
            // keys and values are immutable, so sharing them is enough.
            Map<String, String> __this__extraMap = new HashMap<String, String>();
            for (Map.Entry<String, String> other_element : other.extraMap
                    .entrySet()) {
                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                String __this__extraMap_copy_key = other_element_key;

                String __this__extraMap_copy_value = other_element_value;

                __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
            }
            this.extraMap = __this__extraMap;
        }
    }

    public OfflinePayResponse deepCopy() {
        return new OfflinePayResponse(this);
    }

    /**
     * Resets the flag and the value, so afterwards isSetOrderVersion is false and getOrderVersion
     * returns 0.
     */
    @Override
    public void clear() {
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderPays = null;
        this.extraMap = null;
    }

    /**
     * orderVersion
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * orderVersion
     */
    public OfflinePayResponse setOrderVersion(int orderVersion) {
        // Also marks the field as set; returns this so setters can be chained.
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored number stays and getOrderVersion still returns it.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Returns true if field orderVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * orderPays
     */
    public OrderPayTO getOrderPays() {
        return this.orderPays;
    }

    /**
     * orderPays
     */
    public OfflinePayResponse setOrderPays(OrderPayTO orderPays) {
        this.orderPays = orderPays;
        return this;
    }

    public void unsetOrderPays() {
        this.orderPays = null;
    }

    /**
     * Returns true if field orderPays is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderPays() {
        return this.orderPays != null;
    }

    /**
     * Passing true does nothing, since a non-null value is what marks this field as set; only
     * false clears it.
     */
    public void setOrderPaysIsSet(boolean value) {
        if (!value) {
            this.orderPays = null;
        }
    }

    /**
     * Returns 0 both for an unset map and for an empty one.
     */
    public int getExtraMapSize() {
        return (this.extraMap == null) ? 0 : this.extraMap.size();
    }

    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap<String, String>();
        }
        this.extraMap.put(key, val);
    }

    public Map<String, String> getExtraMap() {
        return this.extraMap;
    }

    /**
     * Stores the caller's map by reference, so later changes to it show up here.
     */
    public OfflinePayResponse setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    /**
     * Returns true if field extraMap is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    /**
     * As with orderPays, true does nothing and only false clears.
     */
    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }
    }

    /**
     * A null value unsets the field; otherwise ORDER_VERSION expects an Integer, which is unboxed,
     * and a wrong type fails with ClassCastException, while the map cast is unchecked.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;

            case ORDER_PAYS:
                if (value == null) {
                    unsetOrderPays();
                } else {
                    setOrderPays((OrderPayTO) value);
                }
                break;

            case EXTRA_MAP:
                if (value == null) {
                    unsetExtraMap();
                } else {
                    setExtraMap((Map<String, String>) value);
                }
                break;

        }
    }

    /**
     * orderVersion is returned boxed even when unset, for example 0 after clear; a null field
     * throws a NullPointerException from the switch.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                return getOrderVersion();

            case ORDER_PAYS:
                return getOrderPays();

            case EXTRA_MAP:
                return getExtraMap();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case ORDER_PAYS:
                return isSetOrderPays();
            case EXTRA_MAP:
                return isSetExtraMap();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OfflinePayResponse) {
            return this.equals((OfflinePayResponse) that);
        }
        return false;
    }

    /**
     * orderVersion is compared by value whatever its set flag, so an unset 0 equals a set 0.
     */
    public boolean equals(OfflinePayResponse that) {
        if (that == null) {
            return false;
        }

        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion)) {
                return false;
            }
            if (this.orderVersion != that.orderVersion) {
                return false;
            }
        }

        // For each object field, two unset values are equal, one set and one unset are unequal,
        // and two set values are compared with their own equals; Map.equals ignores entry order.
        boolean this_present_orderPays = true && this.isSetOrderPays();
        boolean that_present_orderPays = true && that.isSetOrderPays();
        if (this_present_orderPays || that_present_orderPays) {
            if (!(this_present_orderPays && that_present_orderPays)) {
                return false;
            }
            if (!this.orderPays.equals(that.orderPays)) {
                return false;
            }
        }

        boolean this_present_extraMap = true && this.isSetExtraMap();
        boolean that_present_extraMap = true && that.isSetExtraMap();
        if (this_present_extraMap || that_present_extraMap) {
            if (!(this_present_extraMap && that_present_extraMap)) {
                return false;
            }
            if (!this.extraMap.equals(that.extraMap)) {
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
     * Compares fields in id order, and for each one the set flag first: an unset field sorts
     * before a set one, since false compares below true, giving -1. A null other throws at
     * getClass.
     */
    @Override
    public int compareTo(OfflinePayResponse other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Reached only when both flags are set, because the flag comparison above returned 0.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(other.isSetOrderPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPays()) {
            lastComparison = TBaseHelper.compareTo(this.orderPays, other.orderPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(other.isSetExtraMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraMap()) {
            lastComparison = TBaseHelper.compareTo(this.extraMap, other.extraMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id.
     */
    public OfflinePayResponse._Fields fieldForId(int fieldId) {
        return OfflinePayResponse._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol names its scheme class; for example TTupleProtocol reports TupleScheme, and the
     * other standard protocols report StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Always prints orderVersion, even when unset, and prints null object fields as "null"; for
     * example OfflinePayResponse(orderVersion:3, orderPays:null, extraMap:{a=b}).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OfflinePayResponse(");
        boolean first = true;

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("orderPays:");
        if (this.orderPays == null) {
            sb.append("null");
        } else {
            sb.append(this.orderPays);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("extraMap:");
        if (this.extraMap == null) {
            sb.append("null");
        } else {
            sb.append(this.extraMap);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through the compact protocol onto the object stream; a
     * TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The BitSet is recreated first, because Java deserialization does not run this class's field
     * initializers, so __isset_bit_vector would otherwise be null when read sets the flag.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new scheme object on each call.
     */
    private static class OfflinePayResponseStandardSchemeFactory implements SchemeFactory {

        public OfflinePayResponseStandardScheme getScheme() {
            return new OfflinePayResponseStandardScheme();
        }
    }

    private static class OfflinePayResponseStandardScheme extends StandardScheme<OfflinePayResponse> {

        /**
         * Reads field headers in a loop until the stop marker. A known id carrying the wrong wire
         * type, or an unknown id, is skipped, not treated as an error. Fields missing from the
         * stream keep whatever values struct already had.
         */
        public void read(TProtocol iprot, OfflinePayResponse struct) throws TException {
            TField field;
            iprot.readStructBegin();
            while (true) {
                field = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1: // ORDER_VERSION
                        if (field.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;

                    case 2: // ORDER_PAYS
                        if (field.type == 12) {
                            // The nested struct is read from the same protocol, so its own fields
                            // and stop marker are consumed here.
                            struct.orderPays = new OrderPayTO();
                            struct.orderPays.read(iprot);
                            struct.setOrderPaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;

                    case 3: // EXTRA_MAP
                        if (field.type == 13) {
                            {
                                TMap map = iprot.readMapBegin();
                                // The initial capacity is twice the declared count, for example 10
                                // for 5 entries; if a key repeats, the later value replaces the
                                // earlier.
                                struct.extraMap = new HashMap<String, String>(2 * map.size);
                                for (int i = 0; i < map.size; ++i) {
                                    String key;
                                    String value;
                                    key = iprot.readString();
                                    value = iprot.readString();
                                    struct.extraMap.put(key, value);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setExtraMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;

                    default:
                        TProtocolUtil.skip(iprot, field.type);
                }
                // Called after every field, including skipped ones, so the protocol stays in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * orderVersion is always written, even when unset; null orderPays or extraMap are left
         * out; the closing stop marker is what ends the read loop.
         */
        public void write(TProtocol oprot, OfflinePayResponse struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.orderPays != null) {
                oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
                struct.orderPays.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
                {
                    // The map header declares string keys and values and the entry count, which
                    // the read side uses to size and bound its loop.
                    oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.extraMap
                            .size()));
                    for (Map.Entry<String, String> entry : struct.extraMap
                            .entrySet()) {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OfflinePayResponseTupleSchemeFactory implements SchemeFactory {

        public OfflinePayResponseTupleScheme getScheme() {
            return new OfflinePayResponseTupleScheme();
        }
    }

    /**
     * Writes a presence BitSet in which bit i stands for field id i+1, then only the present
     * values in id order. Unlike the standard scheme, an unset orderVersion is left out. For
     * example, orderVersion set, orderPays null and extraMap set gives bits 0 and 2, then the int,
     * then the map size and pairs.
     */
    private static class OfflinePayResponseTupleScheme extends TupleScheme<OfflinePayResponse> {

        @Override
        public void write(TProtocol prot, OfflinePayResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetOrderPays()) {
                optionals.set(1);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(2);
            }
            // Exactly 3 bits, matching readBitSet(3) on the read side.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetOrderPays()) {
                struct.orderPays.write(oprot);
            }
            if (struct.isSetExtraMap()) {
                // Only the entry count is written, with no type header; the reader assumes string
                // keys and values.
                oprot.writeI32(struct.extraMap.size());
                for (Map.Entry<String, String> entry : struct.extraMap
                        .entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
            }
        }

        /**
         * Must consume values in exactly the order write produced them; fields whose bit is clear
         * are left as they were in struct.
         */
        @Override
        public void read(TProtocol prot, OfflinePayResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderPays = new OrderPayTO();
                struct.orderPays.read(iprot);
                struct.setOrderPaysIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Rebuilds a map header from the bare count, assuming string keys and values
                    // (type 11) as the writer did.
                    TMap map = new TMap((byte) 11, (byte) 11, iprot.readI32());
                    struct.extraMap = new HashMap<String, String>(2 * map.size);
                    for (int i = 0; i < map.size; ++i) {
                        String key;
                        String value;
                        key = iprot.readString();
                        value = iprot.readString();
                        struct.extraMap.put(key, value);
                    }
                }
                struct.setExtraMapIsSet(true);
            }
        }
    }

}
