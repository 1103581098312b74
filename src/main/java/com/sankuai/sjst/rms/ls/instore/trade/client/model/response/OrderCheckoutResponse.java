/*
 * Holds a Thrift struct with two optional fields: an OrderTO and a map from string to string. A
 * field counts as set when it is non-null, and no separate flag is kept. read and write look up a
 * scheme by the protocol's scheme class. The standard scheme writes tagged fields and skips ids it
 * does not know. The tuple scheme writes a presence bitset followed by bare values. Java
 * serialization goes through Thrift's compact protocol, and the static block must register both
 * schemes before any read or write.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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
 * Unsetting a field and setting it to null are the same operation, so the setXxxIsSet(true) calls
 * only have an effect when the field is already non-null.
 */
public class OrderCheckoutResponse implements Serializable, Cloneable, TBase<OrderCheckoutResponse, OrderCheckoutResponse._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("OrderCheckoutResponse");

    /**
     * Descriptor for the order field: id 1 with Thrift type 12 (struct). The standard reader
     * accepts id 1 only with this same type.
     */
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte)12, (short)1);

    /**
     * Descriptor for extraMap: id 2 with Thrift type 13 (map).
     */
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)2);

    /**
     * Keyed by the IScheme class that a protocol reports from getScheme(). Filled in the static
     * block and read on every read/write call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    private OrderTO order;

    private Map<String,String> extraMap;

    /**
     * Links each Thrift field id and field name to a constant, for generic access through
     * getFieldValue, setFieldValue and isSet.
     */
    public enum _Fields
            implements TFieldIdEnum
    {
        ORDER((short)1, "order"),
        EXTRA_MAP((short)2, "extraMap");

        /**
         * Filled once from every constant when the class initializes. findByName returns null for
         * a name that is not in it.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        static {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }

        /**
         * Any id other than 1 or 2 gives null. The standard reader does not call this and switches
         * on the raw id instead.
         */
        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId) {
                case 1:
                    return ORDER;
                case 2:
                    return EXTRA_MAP;
            }
            return null;
        }

        /**
         * Example: findByThriftIdOrThrow(3) finds no constant and throws
         * IllegalArgumentException("Field 3 doesn't exist!").
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name)
        {
            return (_Fields)byName.get(name);
        }

        private final short _thriftId;

        private final String _fieldName;

        _Fields(short thriftId, String fieldName)
        {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return this._thriftId;
        }

        public String getFieldName()
        {
            return this._fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public OrderCheckoutResponse()
    {
    }

    /**
     * Stores both references as given. A null argument leaves that field unset.
     */
    public OrderCheckoutResponse(OrderTO order, Map<String,String> extraMap)
    {
        this();
        this.order = order;
        this.extraMap = extraMap;
    }

    /**
     * Copies order through OrderTO's copy constructor and rebuilds extraMap entry by entry into a
     * new HashMap, so changing the copy's map does not touch the source map. Fields unset in other
     * stay null here, and a null other throws NullPointerException.
     */
    public OrderCheckoutResponse(OrderCheckoutResponse other)
    {
        if (other.isSetOrder()) {
            this.order = new OrderTO(other.order);
        }
        if (other.isSetExtraMap()) {
            Map<String, String> __this__extraMap = new HashMap<String, String>();
            for (Map.Entry other_element : other.extraMap.entrySet()) {
                Object __this__extraMap_copy_key = other_element.getKey();

                Object __this__extraMap_copy_value = other_element.getValue();

                __this__extraMap.put((String)__this__extraMap_copy_key, (String)__this__extraMap_copy_value);
            }
            this.extraMap = __this__extraMap;
        }
    }

    /**
     * Delegates to the copy constructor, so the result owns its own map and its own OrderTO.
     */
    public OrderCheckoutResponse deepCopy()
    {
        return new OrderCheckoutResponse(this);
    }

    public void clear()
    {
        this.order = null;
        this.extraMap = null;
    }

    public OrderTO getOrder()
    {
        return this.order;
    }

    public OrderCheckoutResponse setOrder(OrderTO order)
    {
        this.order = order;
        return this;
    }

    public void unsetOrder()
    {
        this.order = null;
    }

    public boolean isSetOrder()
    {
        return this.order != null;
    }

    /**
     * Presence is nullness, so true leaves the field as it is and only false clears it. The read
     * schemes call this with true after they have already assigned the field.
     */
    public void setOrderIsSet(boolean value)
    {
        if (!value)
            this.order = null;
    }

    /**
     * Returns 0 both when the map is unset and when it is set but empty.
     */
    public int getExtraMapSize()
    {
        return this.extraMap == null ? 0 : this.extraMap.size();
    }

    /**
     * Creates the map on the first put, so callers do not need setExtraMap first. Putting a key
     * again replaces its old value.
     */
    public void putToExtraMap(String key, String val)
    {
        if (this.extraMap == null) {
            this.extraMap = new HashMap();
        }
        this.extraMap.put(key, val);
    }

    public Map<String,String> getExtraMap()
    {
        return this.extraMap;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show up
     * here.
     */
    public OrderCheckoutResponse setExtraMap(Map<String,String> extraMap)
    {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap()
    {
        this.extraMap = null;
    }

    public boolean isSetExtraMap()
    {
        return this.extraMap != null;
    }

    public void setExtraMapIsSet(boolean value)
    {
        if (!value)
            this.extraMap = null;
    }

    /**
     * A null value unsets the field. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value)
    {
        switch (field) {
            case ORDER:
                if (value == null)
                    unsetOrder();
                else {
                    setOrder((OrderTO)value);
                }
                return;
            case EXTRA_MAP:
                if (value == null)
                    unsetExtraMap();
                else {
                    setExtraMap((Map)value);
                }
                return;
        }
    }

    public Object getFieldValue(_Fields field)
    {
        switch (field) {
            case ORDER:
                return getOrder();
            case EXTRA_MAP:
                return getExtraMap();
        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(_Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ORDER:
                return isSetOrder();
            case EXTRA_MAP:
                return isSetExtraMap();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if ((that instanceof OrderCheckoutResponse)) {
            return equals((OrderCheckoutResponse)that);
        }
        return false;
    }

    /**
     * Checks the fields in id order. A field set on one side only makes the two unequal, and when
     * both sides have it the values are compared with OrderTO.equals or Map.equals. Example: an
     * empty extraMap and a null one are unequal, because an empty map still counts as set.
     */
    public boolean equals(OrderCheckoutResponse that)
    {
        if (that == null) {
            return false;
        }

        boolean this_present_order = isSetOrder();
        boolean that_present_order = that.isSetOrder();
        if ((this_present_order) || (that_present_order)) {
            if ((!this_present_order) || (!that_present_order))
            {
                return false;
            }
            if (!this.order.equals(that.order)) {
                return false;
            }
        }

        boolean this_present_extraMap = isSetExtraMap();
        boolean that_present_extraMap = that.isSetExtraMap();
        if ((this_present_extraMap) || (that_present_extraMap)) {
            if ((!this_present_extraMap) || (!that_present_extraMap))
            {
                return false;
            }
            if (!this.extraMap.equals(that.extraMap)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode()
    {
        return 0;
    }

    /**
     * Compares class names first, then each field in id order: unset sorts before set because
     * Boolean false < true, and set values go through TBaseHelper. Example: this has an order and
     * other does not, so true.compareTo(false) gives 1.
     */
    public int compareTo(OrderCheckoutResponse other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(Boolean.valueOf(other.isSetOrder()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo(this.order, other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(Boolean.valueOf(other.isSetExtraMap()));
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
     * Returns null for ids that do not exist.
     */
    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from iprot.getScheme(): StandardScheme for tagged protocols such as binary
     * or compact, TupleScheme for TTupleProtocol.
     */
    public void read(TProtocol iprot)
            throws TException
    {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot)
            throws TException
    {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the order through its own toString, and prints "null" for an unset field.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("OrderCheckoutResponse(");

        sb.append("order:");
        if (this.order == null)
            sb.append("null");
        else {
            sb.append(this.order);
        }
        sb.append(", ");
        sb.append("extraMap:");
        if (this.extraMap == null)
            sb.append("null");
        else {
            sb.append(this.extraMap);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * There are no required fields to check. Called at the end of read and at the start of write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form rather than serializing the Java
     * fields directly, and a TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }


    /**
     * Must match writeObject: the fields are filled by reading the same compact encoding.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Registers one factory per scheme and publishes the field metadata. read and write depend on
     * these scheme entries.
     */
    static
    {
        schemes.put(StandardScheme.class, new OrderCheckoutResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderCheckoutResponseTupleSchemeFactory());

        // The EnumMap is wrapped as unmodifiable and then registered under this class in Thrift's
        // global FieldMetaData registry.
        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default (neither required nor optional). The value is a
        // struct (12) of class OrderTO.
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte)3, new StructMetaData((byte)12, OrderTO.class)));

        // A map (13) whose keys and values are both strings (11).
        tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte)3, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)11))));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(OrderCheckoutResponse.class, metaDataMap);
    }

    private static class OrderCheckoutResponseStandardSchemeFactory
            implements SchemeFactory
    {
        /**
         * Returns a new scheme object on every call.
         */
        public OrderCheckoutResponse.OrderCheckoutResponseStandardScheme getScheme()
        {
            return new OrderCheckoutResponse.OrderCheckoutResponseStandardScheme();
        }
    }

    private static class OrderCheckoutResponseStandardScheme extends StandardScheme<OrderCheckoutResponse> {
        public void read(TProtocol iprot, OrderCheckoutResponse struct)
                throws TException
        {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // 0 is Thrift's stop type and ends the field loop. Each known id is taken only
                // with its expected type (12 for order, 13 for extraMap); anything else goes to
                // TProtocolUtil.skip instead of being stored.
                if (schemeField.type == 0)
                {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1:
                        if (schemeField.type == 12) {
                            // A fresh OrderTO is built and filled by its own read, so any order
                            // already held is replaced rather than merged.
                            struct.order = new OrderTO();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 13) {
                            TMap map = iprot.readMapBegin();
                            // Sizing at twice the entry count avoids rehashing during the fill.
                            // Example: 5 entries give capacity 10, which is above 5/0.75 ≈ 6.7. A
                            // key that repeats in the stream keeps its last value.
                            struct.extraMap = new HashMap(2 * map.size);
                            for (int i = 0; i < map.size; i++)
                            {
                                String key = iprot.readString();
                                String val = iprot.readString();
                                struct.extraMap.put(key, val);
                            }
                            // readMapEnd has to close the map before readFieldEnd closes the
                            // field.
                            iprot.readMapEnd();
                            struct.setExtraMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called for every field, including skipped ones, so the protocol stays aligned
                // with the next field header.
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Only non-null fields are written, and a missing field is simply left out, so the reader
         * leaves it null. The map header gives string key and value types and the entry count,
         * followed by the pairs in HashMap iteration order.
         */
        public void write(TProtocol oprot, OrderCheckoutResponse struct)
                throws TException
        {
            struct.validate();

            oprot.writeStructBegin(OrderCheckoutResponse.STRUCT_DESC);
            if (struct.order != null) {
                oprot.writeFieldBegin(OrderCheckoutResponse.ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(OrderCheckoutResponse.EXTRA_MAP_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.extraMap.size()));
                for (Map.Entry entry : struct.extraMap.entrySet())
                {
                    oprot.writeString((String)entry.getKey());
                    oprot.writeString((String)entry.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // Writes the stop marker (type 0) that ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderCheckoutResponseTupleSchemeFactory
            implements SchemeFactory
    {
        public OrderCheckoutResponse.OrderCheckoutResponseTupleScheme getScheme()
        {
            return new OrderCheckoutResponse.OrderCheckoutResponseTupleScheme();
        }
    }

    /**
     * Sends no field headers or type codes. Reader and writer must agree on the field order: bit 0
     * and then the order value, bit 1 and then the map.
     */
    private static class OrderCheckoutResponseTupleScheme extends TupleScheme<OrderCheckoutResponse> {
        public void write(TProtocol prot, OrderCheckoutResponse struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrder()) {
                optionals.set(0);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(1);
            }
            // Writes exactly 2 presence bits. Example: with only extraMap set, bit 1 is on and bit
            // 0 is off, and only the map follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
            if (struct.isSetExtraMap()) {
                // The entry count is written as a plain i32 with no element-type header, unlike
                // the standard scheme.
                oprot.writeI32(struct.extraMap.size());
                for (Map.Entry entry : struct.extraMap.entrySet())
                {
                    oprot.writeString((String)entry.getKey());
                    oprot.writeString((String)entry.getValue());
                }
            }
        }

        public void read(TProtocol prot, OrderCheckoutResponse struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same 2 bits the writer produced. A field whose bit is clear keeps its
            // current value.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.order = new OrderTO();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(1)) {
                // The TMap is built here only to hold the count. The types are fixed to string
                // (11) because the tuple stream does not carry them.
                TMap map = new TMap((byte)11, (byte)11, iprot.readI32());
                struct.extraMap = new HashMap(2 * map.size);
                for (int i = 0; i < map.size; i++)
                {
                    String key = iprot.readString();
                    String val = iprot.readString();
                    struct.extraMap.put(key, val);
                }
                struct.setExtraMapIsSet(true);
            }
        }
    }
}
