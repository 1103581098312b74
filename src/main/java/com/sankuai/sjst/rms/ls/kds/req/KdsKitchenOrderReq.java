/*
 * Holds one optional field, a map from string keys to lists of strings, and moves it over Apache
 * Thrift protocols. The read and write methods look up a scheme factory by the protocol's scheme
 * class in a static table. A standard protocol goes through the field-tagged scheme, and a tuple
 * protocol goes through the bit-set scheme. A null map means the field is unset, and presence
 * checks, equality, ordering and both writers all key off that null test. Java serialization goes
 * through the same read and write using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.kds.req;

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
import java.util.Map.Entry;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class KdsKitchenOrderReq implements Serializable, Cloneable, TBase<KdsKitchenOrderReq, KdsKitchenOrderReq._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("KdsKitchenOrderReq");
    /**
     * Type 13 is the Thrift map type; id 1 must match the _Fields constant and the case in the
     * standard reader.
     */
    private static final TField TRADE_NO_SKU_NO_MAP_FIELD_DESC = new TField("tradeNoSkuNoMap", (byte)13, (short)1);
    /**
     * Null is the only marker of an unset field; there is no separate isset flag.
     */
    public Map<String, List<String>> tradeNoSkuNoMap;
    /**
     * Keyed by scheme class and filled in the static block, so read and write can pick a scheme
     * from the protocol alone.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable after the static block and registered with FieldMetaData for this class.
     */
    public static final Map<KdsKitchenOrderReq._Fields, FieldMetaData> metaDataMap;

    public KdsKitchenOrderReq() {
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show through this struct.
     */
    public KdsKitchenOrderReq(Map<String, List<String>> tradeNoSkuNoMap) {
        this();
        this.tradeNoSkuNoMap = tradeNoSkuNoMap;
    }

    /**
     * Builds a new HashMap and a new ArrayList per entry, but shares the String objects, which
     * cannot change. A null source map leaves this one null. For example, {"T1":["a","b"]} becomes
     * a separate map whose list holds the same two strings.
     */
    public KdsKitchenOrderReq(KdsKitchenOrderReq other) {
        if (other.isSetTradeNoSkuNoMap()) {
            Map<String, List<String>> copiedMap = new HashMap();
            Iterator entryIterator = other.tradeNoSkuNoMap.entrySet().iterator();

            while(entryIterator.hasNext()) {
                Entry<String, List<String>> other_element = (Entry)entryIterator.next();
                String other_element_key = (String)other_element.getKey();
                List<String> other_element_value = (List)other_element.getValue();
                List<String> copiedList = new ArrayList();
                Iterator valueIterator = other_element_value.iterator();

                while(valueIterator.hasNext()) {
                    String other_element_value_element = (String)valueIterator.next();
                    copiedList.add(other_element_value_element);
                }

                copiedMap.put(other_element_key, copiedList);
            }

            this.tradeNoSkuNoMap = copiedMap;
        }

    }

    public KdsKitchenOrderReq deepCopy() {
        return new KdsKitchenOrderReq(this);
    }

    public void clear() {
        this.tradeNoSkuNoMap = null;
    }

    /**
     * Reports 0 for an unset map instead of throwing.
     */
    public int getTradeNoSkuNoMapSize() {
        return this.tradeNoSkuNoMap == null ? 0 : this.tradeNoSkuNoMap.size();
    }

    /**
     * Creates a HashMap on first use, so calling this on an unset struct makes it set; a repeated
     * key replaces the earlier list.
     */
    public void putToTradeNoSkuNoMap(String key, List<String> val) {
        if (this.tradeNoSkuNoMap == null) {
            this.tradeNoSkuNoMap = new HashMap();
        }

        this.tradeNoSkuNoMap.put(key, val);
    }

    public Map<String, List<String>> getTradeNoSkuNoMap() {
        return this.tradeNoSkuNoMap;
    }

    /**
     * Passing null unsets the field; returns this so calls can be chained.
     */
    public KdsKitchenOrderReq setTradeNoSkuNoMap(Map<String, List<String>> tradeNoSkuNoMap) {
        this.tradeNoSkuNoMap = tradeNoSkuNoMap;
        return this;
    }

    public void unsetTradeNoSkuNoMap() {
        this.tradeNoSkuNoMap = null;
    }

    public boolean isSetTradeNoSkuNoMap() {
        return this.tradeNoSkuNoMap != null;
    }

    /**
     * Only false has an effect, because presence is the non-null map itself; true leaves the map
     * untouched.
     */
    public void setTradeNoSkuNoMapIsSet(boolean value) {
        if (!value) {
            this.tradeNoSkuNoMap = null;
        }

    }

    /**
     * A null value unsets the field rather than storing null.
     */
    public void setFieldValue(KdsKitchenOrderReq._Fields field, Object value) {
        switch(field) {
        case TRADE_NO_SKU_NO_MAP:
            if (value == null) {
                this.unsetTradeNoSkuNoMap();
            } else {
                this.setTradeNoSkuNoMap((Map)value);
            }
        default:
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    public Object getFieldValue(KdsKitchenOrderReq._Fields field) {
        switch(field) {
        case TRADE_NO_SKU_NO_MAP:
            return this.getTradeNoSkuNoMap();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(KdsKitchenOrderReq._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case TRADE_NO_SKU_NO_MAP:
                return this.isSetTradeNoSkuNoMap();
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Null and objects of any other type compare unequal.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof KdsKitchenOrderReq ? this.equals((KdsKitchenOrderReq)that) : false);
    }

    /**
     * Two unset maps are equal, and one set with one unset are not. Otherwise Map.equals decides,
     * which compares each key's list element by element in order.
     */
    public boolean equals(KdsKitchenOrderReq that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_tradeNoSkuNoMap = this.isSetTradeNoSkuNoMap();
            boolean that_present_tradeNoSkuNoMap = that.isSetTradeNoSkuNoMap();
            if (!this_present_tradeNoSkuNoMap && !that_present_tradeNoSkuNoMap) {
                return true;
            } else if (this_present_tradeNoSkuNoMap && that_present_tradeNoSkuNoMap) {
                return this.tradeNoSkuNoMap.equals(that.tradeNoSkuNoMap);
            } else {
                return false;
            }
        }
    }

    /**
     * Every instance returns the same hash, which stays consistent with equals whatever the map
     * holds.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of a different class are ordered by class name. Otherwise an unset map sorts before
     * a set one, since Boolean false is less than true, and two set maps are compared by
     * TBaseHelper.
     */
    public int compareTo(KdsKitchenOrderReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTradeNoSkuNoMap()).compareTo(other.isSetTradeNoSkuNoMap());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTradeNoSkuNoMap()) {
                    lastComparison = TBaseHelper.compareTo(this.tradeNoSkuNoMap, other.tradeNoSkuNoMap);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public KdsKitchenOrderReq._Fields fieldForId(int fieldId) {
        return KdsKitchenOrderReq._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class selects the standard or tuple reader from the static table.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Uses the map's own toString, giving for example KdsKitchenOrderReq(tradeNoSkuNoMap:{T1=[a,
     * b]}).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("KdsKitchenOrderReq(");
        sb.append("tradeNoSkuNoMap:");
        if (this.tradeNoSkuNoMap == null) {
            sb.append("null");
        } else {
            sb.append(this.tradeNoSkuNoMap);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * There are no required fields, so every state, including an unset map, passes.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding, and wraps any
     * TException as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Must mirror writeObject, reading the same compact encoding back into this instance.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both schemes are registered at class load, before any read or write can run.
        schemes.put(StandardScheme.class, new KdsKitchenOrderReq.KdsKitchenOrderReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new KdsKitchenOrderReq.KdsKitchenOrderReqTupleSchemeFactory());
        Map<KdsKitchenOrderReq._Fields, FieldMetaData> tmpMap = new EnumMap(KdsKitchenOrderReq._Fields.class);
        // Requirement type 3 is the default; the value is described as a map of string (11) keys
        // to list (15) of string (11).
        tmpMap.put(KdsKitchenOrderReq._Fields.TRADE_NO_SKU_NO_MAP, new FieldMetaData("tradeNoSkuNoMap", (byte)3, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new ListMetaData((byte)15, new FieldValueMetaData((byte)11)))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(KdsKitchenOrderReq.class, metaDataMap);
    }

    /**
     * Links each field's numeric id to its name for lookups in both directions.
     */
    public static enum _Fields implements TFieldIdEnum {
        TRADE_NO_SKU_NO_MAP((short)1, "tradeNoSkuNoMap");

        /**
         * Filled from every constant in the static block at the end of the enum.
         */
        private static final Map<String, KdsKitchenOrderReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static KdsKitchenOrderReq._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return TRADE_NO_SKU_NO_MAP;
            default:
                return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws with the id in the message.
         */
        public static KdsKitchenOrderReq._Fields findByThriftIdOrThrow(int fieldId) {
            KdsKitchenOrderReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for an unknown name.
         */
        public static KdsKitchenOrderReq._Fields findByName(String name) {
            return (KdsKitchenOrderReq._Fields)byName.get(name);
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
            Iterator fieldIterator = EnumSet.allOf(KdsKitchenOrderReq._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                KdsKitchenOrderReq._Fields field = (KdsKitchenOrderReq._Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class KdsKitchenOrderReqTupleSchemeFactory implements SchemeFactory {
        private KdsKitchenOrderReqTupleSchemeFactory() {
        }

        /**
         * Returns a new scheme object on each call.
         */
        public KdsKitchenOrderReq.KdsKitchenOrderReqTupleScheme getScheme() {
            return new KdsKitchenOrderReq.KdsKitchenOrderReqTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, only a presence bit set followed by raw counts and strings, so
     * both ends must share the same field layout.
     */
    private static class KdsKitchenOrderReqTupleScheme extends TupleScheme<KdsKitchenOrderReq> {
        private KdsKitchenOrderReqTupleScheme() {
        }

        public void write(TProtocol prot, KdsKitchenOrderReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 marks the map as present and is written as a one-bit set.
            BitSet optionals = new BitSet();
            if (struct.isSetTradeNoSkuNoMap()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            Iterator valueIterator;
            if (struct.isSetTradeNoSkuNoMap()) {
                // Writes the entry count, then for each entry its key, its list size and each
                // string. For example, {"T1":["a","b"]} writes 1, "T1", 2, "a", "b".
                oprot.writeI32(struct.tradeNoSkuNoMap.size());
                Iterator entryIterator = struct.tradeNoSkuNoMap.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Entry entry = (Entry)entryIterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeI32(((List)entry.getValue()).size());
                    valueIterator = ((List)entry.getValue()).iterator();

                    while(valueIterator.hasNext()) {
                        String value = (String)valueIterator.next();
                        oprot.writeString(value);
                    }
                }
            }

        }

        /**
         * Reads in exactly the writer's order; when bit 0 is clear the current map is left as it
         * is.
         */
        public void read(TProtocol prot, KdsKitchenOrderReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            String key;
            if (incoming.get(0)) {
                // The key and value types are fixed here because the tuple encoding does not carry
                // them.
                TMap map = new TMap((byte)11, (byte)15, iprot.readI32());
                // A capacity of twice the entry count keeps the map under the 0.75 load factor
                // while filling. For example, 4 entries give capacity 8 and threshold 6, so there
                // is no rehash.
                struct.tradeNoSkuNoMap = new HashMap(2 * map.size);

                for(int i = 0; i < map.size; ++i) {
                    key = iprot.readString();
                    TList list = new TList((byte)11, iprot.readI32());
                    List<String> values = new ArrayList(list.size);

                    for(int j = 0; j < list.size; ++j) {
                        String element = iprot.readString();
                        values.add(element);
                    }

                    struct.tradeNoSkuNoMap.put(key, values);
                }

                // The map is already non-null here, so the field reads as set; a true argument
                // changes nothing.
                struct.setTradeNoSkuNoMapIsSet(true);
            }

        }
    }

    private static class KdsKitchenOrderReqStandardSchemeFactory implements SchemeFactory {
        private KdsKitchenOrderReqStandardSchemeFactory() {
        }

        public KdsKitchenOrderReq.KdsKitchenOrderReqStandardScheme getScheme() {
            return new KdsKitchenOrderReq.KdsKitchenOrderReqStandardScheme();
        }
    }

    /**
     * Tags each field with id and type and ends the struct with a stop marker, so unknown fields
     * can be skipped.
     */
    private static class KdsKitchenOrderReqStandardScheme extends StandardScheme<KdsKitchenOrderReq> {
        private KdsKitchenOrderReqStandardScheme() {
        }

        public void read(TProtocol iprot, KdsKitchenOrderReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker; validation runs only after the whole struct has been
                // read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                String key;
                switch(schemeField.id) {
                case 1:
                    // A field 1 arriving with a type other than map is skipped instead of failing
                    // the read.
                    if (schemeField.type == 13) {
                        TMap map = iprot.readMapBegin();
                        // Same sizing as the tuple reader: twice the entry count avoids rehashing
                        // under the 0.75 load factor.
                        struct.tradeNoSkuNoMap = new HashMap(2 * map.size);

                        for(int i = 0; i < map.size; ++i) {
                            key = iprot.readString();
                            TList list = iprot.readListBegin();
                            List<String> values = new ArrayList(list.size);

                            for(int j = 0; j < list.size; ++j) {
                                String element = iprot.readString();
                                values.add(element);
                            }

                            iprot.readListEnd();
                            struct.tradeNoSkuNoMap.put(key, values);
                        }

                        iprot.readMapEnd();
                        struct.setTradeNoSkuNoMapIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Unknown field ids are skipped, so a peer may send fields this class does not
                // know.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, KdsKitchenOrderReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(KdsKitchenOrderReq.STRUCT_DESC);
            Iterator valueIterator;
            // An unset map writes no field at all, only the stop marker, so a reader leaves its
            // own map as it was.
            if (struct.tradeNoSkuNoMap != null) {
                oprot.writeFieldBegin(KdsKitchenOrderReq.TRADE_NO_SKU_NO_MAP_FIELD_DESC);
                // Key type 11 (string) and value type 15 (list) must match what the reader
                // expects.
                oprot.writeMapBegin(new TMap((byte)11, (byte)15, struct.tradeNoSkuNoMap.size()));
                Iterator entryIterator = struct.tradeNoSkuNoMap.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Entry entry = (Entry)entryIterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeListBegin(new TList((byte)11, ((List)entry.getValue()).size()));
                    valueIterator = ((List)entry.getValue()).iterator();

                    while(valueIterator.hasNext()) {
                        String value = (String)valueIterator.next();
                        oprot.writeString(value);
                    }

                    oprot.writeListEnd();
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the struct; the reader's loop returns only when it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
