/*
 * Holds the result of an update call as a Thrift struct with three fields: a success flag, an
 * optional nested adjustment struct and an optional string-to-string map. The two object fields
 * count as present when their reference is non-null. The boolean has its own bit in a BitSet, so
 * an explicit false can be told apart from a value that was never set. Reading and writing look up
 * a scheme factory in the static schemes map by the protocol's scheme class. The standard scheme
 * gives a tagged field-by-field encoding, and the tuple scheme gives a compact one led by a
 * three-bit presence mask. Java serialization is routed through the compact protocol by
 * writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.MandatoryAutoAdjustInfo;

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

public class UpdateDinnerOrderResponse implements Serializable, Cloneable, TBase<UpdateDinnerOrderResponse, UpdateDinnerOrderResponse._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("UpdateDinnerOrderResponse");

    /**
     * Each descriptor pairs a Thrift wire type (2 BOOL, 12 STRUCT, 13 MAP) with a field id, and
     * ids 1 to 3 must match the cases in the standard reader and in _Fields.findByThriftId.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)2, (short)1);
    private static final TField MANDATORY_ADJUST_INFO_FIELD_DESC = new TField("mandatoryAdjustInfo", (byte)12, (short)2);
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)3);

    /**
     * Filled once in the static block. Read and write cast the lookup result directly, so a
     * protocol whose scheme class is neither registered entry gets null there and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Only meaningful together with bit 0 of __isset_bit_vector, since a primitive cannot be null.
     */
    private boolean success;
    private MandatoryAutoAdjustInfo mandatoryAdjustInfo;
    private Map<String, String> extraMap;
    public static final Map<UpdateDinnerOrderResponse._Fields, FieldMetaData> metaDataMap;
    /**
     * Index of the success bit, though the accessors below use the literal 0 directly.
     */
    private static final int __SUCCESS_ISSET_ID = 0;
    /**
     * One bit wide because success is the only field whose presence cannot be read from a null
     * reference.
     */
    private BitSet __isset_bit_vector;

    public UpdateDinnerOrderResponse() {
        // A fresh BitSet has every bit clear, so a new instance reports success as unset and
        // false.
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks success as set even when the argument is false. The nested struct and map references
     * are stored as given.
     */
    public UpdateDinnerOrderResponse(boolean success, MandatoryAutoAdjustInfo mandatoryAdjustInfo, Map<String, String> extraMap) {
        this();
        this.success = success;
        this.setSuccessIsSet(true);
        this.mandatoryAdjustInfo = mandatoryAdjustInfo;
        this.extraMap = extraMap;
    }

    /**
     * The copy constructor clears and then ORs the other object's bits, so the set state of
     * success carries over exactly. The nested struct is copied through its own copy constructor,
     * and a null map stays null.
     */
    public UpdateDinnerOrderResponse(UpdateDinnerOrderResponse other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.success = other.success;
        if (other.isSetMandatoryAdjustInfo()) {
            this.mandatoryAdjustInfo = new MandatoryAutoAdjustInfo(other.mandatoryAdjustInfo);
        }

        if (other.isSetExtraMap()) {
            // Entries are re-put one by one into a new HashMap, so later puts on either object do
            // not reach the other. The String keys and values themselves are shared, which is
            // harmless because strings are immutable.
            Map<String, String> __this__extraMap = new HashMap();
            Iterator iterator = other.extraMap.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<String, String> other_element = (Map.Entry)iterator.next();
                String other_element_key = (String)other_element.getKey();
                String other_element_value = (String)other_element.getValue();
                String __this__extraMap_copy_key = other_element_key;
                String __this__extraMap_copy_value = other_element_value;
                __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
            }

            this.extraMap = __this__extraMap;
        }

    }

    /**
     * Delegates to the copy constructor, so the copy is as deep as that constructor makes it.
     */
    public UpdateDinnerOrderResponse deepCopy() {
        return new UpdateDinnerOrderResponse(this);
    }

    /**
     * Returns the object to the same state as the no-argument constructor: success unset and
     * false, and both references null.
     */
    public void clear() {
        this.setSuccessIsSet(false);
        this.success = false;
        this.mandatoryAdjustInfo = null;
        this.extraMap = null;
    }

    public boolean isSuccess() {
        return this.success;
    }

    /**
     * Sets the presence bit even for false and returns this, so setters can be chained.
     */
    public UpdateDinnerOrderResponse setSuccess(boolean success) {
        this.success = success;
        this.setSuccessIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit, so isSuccess still returns the last stored value afterwards.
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

    public MandatoryAutoAdjustInfo getMandatoryAdjustInfo() {
        return this.mandatoryAdjustInfo;
    }

    public UpdateDinnerOrderResponse setMandatoryAdjustInfo(MandatoryAutoAdjustInfo mandatoryAdjustInfo) {
        this.mandatoryAdjustInfo = mandatoryAdjustInfo;
        return this;
    }

    public void unsetMandatoryAdjustInfo() {
        this.mandatoryAdjustInfo = null;
    }

    public boolean isSetMandatoryAdjustInfo() {
        return this.mandatoryAdjustInfo != null;
    }

    /**
     * Presence here is just a non-null check, so passing true has no effect and only false changes
     * anything, by dropping the reference.
     */
    public void setMandatoryAdjustInfoIsSet(boolean value) {
        if (!value) {
            this.mandatoryAdjustInfo = null;
        }

    }

    /**
     * Reports 0 both when the map is absent and when it is empty, so this cannot tell the two
     * apart.
     */
    public int getExtraMapSize() {
        return this.extraMap == null ? 0 : this.extraMap.size();
    }

    /**
     * Creates the map lazily on the first put, which also makes the field count as set.
     */
    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap();
        }

        this.extraMap.put(key, val);
    }

    /**
     * Returns the live map, so changes made through it change this struct.
     */
    public Map<String, String> getExtraMap() {
        return this.extraMap;
    }

    public UpdateDinnerOrderResponse setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }

    }

    /**
     * A null value unsets the field. Any other value is cast to the field's type, so a value of
     * the wrong type throws a ClassCastException, and the Map cast is unchecked.
     */
    public void setFieldValue(UpdateDinnerOrderResponse._Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    this.unsetSuccess();
                } else {
                    // The cast to Boolean is then unboxed into the primitive setter, which marks
                    // the bit as set.
                    this.setSuccess((Boolean)value);
                }
                break;
            case MANDATORY_ADJUST_INFO:
                if (value == null) {
                    this.unsetMandatoryAdjustInfo();
                } else {
                    this.setMandatoryAdjustInfo((MandatoryAutoAdjustInfo)value);
                }
                break;

            case EXTRA_MAP:
                if (value == null) {
                    this.unsetExtraMap();
                } else {
                    this.setExtraMap((Map)value);
                }
        }

    }

    /**
     * Success is returned boxed whether or not its bit is set. A null field throws a
     * NullPointerException when the switch is entered.
     */
    public Object getFieldValue(UpdateDinnerOrderResponse._Fields field) {
        switch (field) {
            case SUCCESS:
                return this.isSuccess();
            case MANDATORY_ADJUST_INFO:
                return this.getMandatoryAdjustInfo();
            case EXTRA_MAP:
                return this.getExtraMap();
        }

        // Cannot be reached with the three current constants, but it gives the method a result on
        // every path.
        throw new IllegalStateException();
    }

    /**
     * Rejects null explicitly instead of letting the switch throw.
     */
    public boolean isSet(UpdateDinnerOrderResponse._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SUCCESS:
                    return this.isSetSuccess();
                case MANDATORY_ADJUST_INFO:
                    return this.isSetMandatoryAdjustInfo();
                case EXTRA_MAP:
                    return this.isSetExtraMap();
            }

            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any object that is not this type, including a subclass of some other type, compares
            // unequal.
            return that instanceof UpdateDinnerOrderResponse ? this.equals((UpdateDinnerOrderResponse)that) : false;
        }
    }

    public boolean equals(UpdateDinnerOrderResponse that) {
        if (that == null) {
            return false;
        } else {
            // Both presence flags are fixed at true, so the success values are always compared
            // directly. A struct whose success was never set therefore equals one with success set
            // to false.
            boolean this_present_success = true;
            boolean that_present_success = true;
            if (this_present_success || that_present_success) {
                if (!this_present_success || !that_present_success) {
                    return false;
                }

                if (this.success != that.success) {
                    return false;
                }
            }

            // For the object fields, absent on both sides counts as equal, and absent on only one
            // side is unequal. When both are present, the comparison goes to their own equals.
            boolean this_present_mandatoryAdjustInfo = this.isSetMandatoryAdjustInfo();
            boolean that_present_mandatoryAdjustInfo = that.isSetMandatoryAdjustInfo();
            if (this_present_mandatoryAdjustInfo || that_present_mandatoryAdjustInfo) {
                if (!this_present_mandatoryAdjustInfo || !that_present_mandatoryAdjustInfo) {
                    return false;
                }

                if (!this.mandatoryAdjustInfo.equals(that.mandatoryAdjustInfo)) {
                    return false;
                }
            }

            boolean this_present_extraMap = this.isSetExtraMap();
            boolean that_present_extraMap = that.isSetExtraMap();
            if (this_present_extraMap || that_present_extraMap) {
                if (!this_present_extraMap || !that_present_extraMap) {
                    return false;
                }

                if (!this.extraMap.equals(that.extraMap)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then by field in id order. For each field, presence is compared
     * first, and unset sorts before set because false is less than true; values are compared only
     * when both are set. A null argument throws on getClass.
     */
    public int compareTo(UpdateDinnerOrderResponse other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSuccess()) {
                    lastComparison = TBaseHelper.compareTo(this.success, other.success);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMandatoryAdjustInfo()).compareTo(other.isSetMandatoryAdjustInfo());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMandatoryAdjustInfo()) {
                        lastComparison = TBaseHelper.compareTo(this.mandatoryAdjustInfo, other.mandatoryAdjustInfo);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetExtraMap()).compareTo(other.isSetExtraMap());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetExtraMap()) {
                            // The map comparison is delegated to the Thrift helper rather than
                            // done here.
                            lastComparison = TBaseHelper.compareTo(this.extraMap, other.extraMap);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 3 instead of throwing.
     */
    public UpdateDinnerOrderResponse._Fields fieldForId(int fieldId) {
        return UpdateDinnerOrderResponse._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class selects the standard or the tuple encoding from the static map.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Success is printed as stored even when its bit is clear, and absent references are printed
     * as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateDinnerOrderResponse(");
        sb.append("success:");
        sb.append(this.success);
        sb.append(", ");
        sb.append("mandatoryAdjustInfo:");
        if (this.mandatoryAdjustInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.mandatoryAdjustInfo);
        }

        sb.append(", ");
        sb.append("extraMap:");
        if (this.extraMap == null) {
            sb.append("null");
        } else {
            sb.append(this.extraMap);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks because no field is required. The standard scheme still calls it after reading
     * and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact Thrift encoding instead of the default field layout,
     * and any TException is rewrapped so it fits the IOException contract.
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
            // Deserialization does not run this class's constructors, so the bit vector would
            // still be null here. Without this line, setSuccessIsSet would throw during read.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories must be registered before any read or write, and this class initializer
        // guarantees that.
        schemes.put(StandardScheme.class, new UpdateDinnerOrderResponse.UpdateDinnerOrderResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new UpdateDinnerOrderResponse.UpdateDinnerOrderResponseTupleSchemeFactory());
        Map<UpdateDinnerOrderResponse._Fields, FieldMetaData> tmpMap = new EnumMap(UpdateDinnerOrderResponse._Fields.class);
        // The requirement byte 3 is Thrift's default requirement, and the value types repeat the
        // wire types of the field descriptors. The map's key and value types are 11, which is
        // STRING.
        tmpMap.put(UpdateDinnerOrderResponse._Fields.SUCCESS, new FieldMetaData("success", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(UpdateDinnerOrderResponse._Fields.MANDATORY_ADJUST_INFO, new FieldMetaData("mandatoryAdjustInfo", (byte)3, new StructMetaData((byte)12, MandatoryAutoAdjustInfo.class)));
        tmpMap.put(UpdateDinnerOrderResponse._Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte)3, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)11))));
        // Exposed read-only and also registered globally with FieldMetaData, so generic Thrift
        // code can find the metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateDinnerOrderResponse.class, metaDataMap);
    }

    private static class UpdateDinnerOrderResponseTupleSchemeFactory implements SchemeFactory {
        private UpdateDinnerOrderResponseTupleSchemeFactory() {
        }

        /**
         * Builds a new, stateless scheme on every call.
         */
        public UpdateDinnerOrderResponse.UpdateDinnerOrderResponseTupleScheme getScheme() {
            return new UpdateDinnerOrderResponse.UpdateDinnerOrderResponseTupleScheme();
        }
    }

    private static class UpdateDinnerOrderResponseTupleScheme extends TupleScheme<UpdateDinnerOrderResponse> {
        private UpdateDinnerOrderResponseTupleScheme() {
        }

        /**
         * Writes a three-bit presence mask, then only the fields that are set, in id order. No
         * field ids or types go on the wire, so the reader must expect exactly this layout.
         */
        public void write(TProtocol prot, UpdateDinnerOrderResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }

            if (struct.isSetMandatoryAdjustInfo()) {
                optionals.set(1);
            }

            if (struct.isSetExtraMap()) {
                optionals.set(2);
            }

            // For example, with success set, no adjustment info and a map present, bits 0 and 2
            // are set, giving the mask 101.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetSuccess()) {
                oprot.writeBool(struct.success);
            }

            if (struct.isSetMandatoryAdjustInfo()) {
                struct.mandatoryAdjustInfo.write(oprot);
            }

            if (struct.isSetExtraMap()) {
                // The map is written as an I32 count followed by alternating key and value
                // strings, with no map header.
                oprot.writeI32(struct.extraMap.size());
                Iterator iterator = struct.extraMap.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry)iterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeString((String)entry.getValue());
                }
            }

        }

        /**
         * Mirrors write step by step: each mask bit decides whether the matching field follows, so
         * the order of these blocks must match the writer's.
         */
        public void read(TProtocol prot, UpdateDinnerOrderResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.success = iprot.readBool();
                struct.setSuccessIsSet(true);
            }

            if (incoming.get(1)) {
                struct.mandatoryAdjustInfo = new MandatoryAutoAdjustInfo();
                struct.mandatoryAdjustInfo.read(iprot);
                struct.setMandatoryAdjustInfoIsSet(true);
            }

            if (incoming.get(2)) {
                // The TMap is built here only to carry the count read from the wire, and its key
                // and value types are fixed to STRING.
                TMap map = new TMap((byte)11, (byte)11, iprot.readI32());
                // The capacity is twice the entry count so that filling the map does not trigger a
                // resize; 3 entries give an initial capacity of 6. A negative count from corrupt
                // input makes the HashMap constructor throw IllegalArgumentException.
                struct.extraMap = new HashMap(2 * map.size);

                for(int i = 0; i < map.size; ++i) {
                    String key = iprot.readString();
                    String value = iprot.readString();
                    struct.extraMap.put(key, value);
                }

                // Has no effect, because the map reference is already non-null.
                struct.setExtraMapIsSet(true);
            }

        }
    }

    private static class UpdateDinnerOrderResponseStandardSchemeFactory implements SchemeFactory {
        private UpdateDinnerOrderResponseStandardSchemeFactory() {
        }

        public UpdateDinnerOrderResponse.UpdateDinnerOrderResponseStandardScheme getScheme() {
            return new UpdateDinnerOrderResponse.UpdateDinnerOrderResponseStandardScheme();
        }
    }

    private static class UpdateDinnerOrderResponseStandardScheme extends StandardScheme<UpdateDinnerOrderResponse> {
        private UpdateDinnerOrderResponseStandardScheme() {
        }

        /**
         * Loops over tagged fields until a field of type 0 (STOP) arrives. A known id with the
         * expected type is read into the struct, and a mismatched type or an unknown id is skipped
         * instead of failing. Fields that do not appear keep whatever values the struct already
         * held, because nothing is cleared first.
         */
        public void read(TProtocol iprot, UpdateDinnerOrderResponse struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 2) {
                            struct.success = iprot.readBool();
                            struct.setSuccessIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.mandatoryAdjustInfo = new MandatoryAutoAdjustInfo();
                            struct.mandatoryAdjustInfo.read(iprot);
                            struct.setMandatoryAdjustInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 13) {
                            TMap map = iprot.readMapBegin();
                            // Sized the same way as in the tuple reader: twice the declared count.
                            struct.extraMap = new HashMap(2 * map.size);

                            for(int i = 0; i < map.size; ++i) {
                                String key = iprot.readString();
                                String value = iprot.readString();
                                struct.extraMap.put(key, value);
                            }

                            // Must follow readMapBegin so that protocols that frame maps stay
                            // aligned before readFieldEnd.
                            iprot.readMapEnd();
                            struct.setExtraMapIsSet(true);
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

        /**
         * Success is always written, whatever its presence bit says. The nested struct and the map
         * are written only when non-null. The closing field stop is the marker that ends the
         * reader's loop.
         */
        public void write(TProtocol oprot, UpdateDinnerOrderResponse struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(UpdateDinnerOrderResponse.STRUCT_DESC);
            oprot.writeFieldBegin(UpdateDinnerOrderResponse.SUCCESS_FIELD_DESC);
            oprot.writeBool(struct.success);
            oprot.writeFieldEnd();
            if (struct.mandatoryAdjustInfo != null) {
                oprot.writeFieldBegin(UpdateDinnerOrderResponse.MANDATORY_ADJUST_INFO_FIELD_DESC);
                struct.mandatoryAdjustInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.extraMap != null) {
                oprot.writeFieldBegin(UpdateDinnerOrderResponse.EXTRA_MAP_FIELD_DESC);
                // The header declares STRING keys and values along with the entry count, and the
                // count must match the number of pairs written below.
                oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.extraMap.size()));
                Iterator iterator = struct.extraMap.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry)iterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeString((String)entry.getValue());
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each field's wire id and name to a constant, used for reflective access through
     * getFieldValue, setFieldValue and isSet.
     */
    public static enum _Fields implements TFieldIdEnum {
        SUCCESS((short)1, "success"),
        MANDATORY_ADJUST_INFO((short)2, "mandatoryAdjustInfo"),
        EXTRA_MAP((short)3, "extraMap");

        /**
         * Populated by the enum's static block, which runs after all three constants are
         * constructed.
         */
        private static final Map<String, UpdateDinnerOrderResponse._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * The cases must list the same ids as the field descriptors. Any other id yields null.
         */
        public static UpdateDinnerOrderResponse._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SUCCESS;
                case 2:
                    return MANDATORY_ADJUST_INFO;
                case 3:
                    return EXTRA_MAP;
                default:
                    return null;
            }
        }

        /**
         * The same lookup, but an unknown id throws an exception that names it.
         */
        public static UpdateDinnerOrderResponse._Fields findByThriftIdOrThrow(int fieldId) {
            UpdateDinnerOrderResponse._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup by wire name, returning null when no field matches.
         */
        public static UpdateDinnerOrderResponse._Fields findByName(String name) {
            return (UpdateDinnerOrderResponse._Fields)byName.get(name);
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
            // Indexes every constant by field name once, when the enum is initialized.
            Iterator iterator = EnumSet.allOf(UpdateDinnerOrderResponse._Fields.class).iterator();

            while(iterator.hasNext()) {
                UpdateDinnerOrderResponse._Fields field = (UpdateDinnerOrderResponse._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
