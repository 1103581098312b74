/*
 * Carries one order-change request as a Thrift struct with four fields: a string order id, an int
 * order version, a list of GoodsMeasureModifyTO items and one GoodsMeasureModifySceneParamTO.
 * Object fields count as present when non-null, while the int tracks presence in a one-bit BitSet,
 * because zero cannot mean absent. read and write look up a scheme by the protocol's scheme class:
 * the standard scheme writes tagged fields ended by a stop marker, and the tuple scheme writes a
 * presence bitset and then bare values. Java serialization is routed through the Thrift compact
 * protocol, so both paths share the same field layout.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifySceneParamTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifyTO;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class GoodsMeasureModifyRequest implements Serializable, Cloneable, TBase<GoodsMeasureModifyRequest, GoodsMeasureModifyRequest._Fields> {
    /**
     * Index of orderVersion's presence bit in __isset_bit_vector; orderVersion is the only
     * primitive field, so one bit is enough.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("GoodsMeasureModifyRequest");
    /**
     * Each descriptor pairs a field name, a Thrift type code and a field id; the ids and codes
     * must match _Fields and the cases in the standard read switch, or written fields are skipped
     * on read.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
    private static final TField OPERATE_GOODS_FIELD_DESC = new TField("operateGoods", (byte)15, (short)3);
    private static final TField SCENE_PARAM_FIELD_DESC = new TField("sceneParam", (byte)12, (short)4);
    /**
     * Keyed by scheme class and filled in the static block; read and write index it with the
     * protocol's getScheme(), so an unregistered scheme class yields a null factory and a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private String orderId;
    /**
     * A zero here cannot be told apart from an unset value by itself; the bit at
     * __ORDERVERSION_ISSET_ID records whether it was set.
     */
    private int orderVersion;
    private List<GoodsMeasureModifyTO> operateGoods;
    private GoodsMeasureModifySceneParamTO sceneParam;
    private BitSet __isset_bit_vector;
    /**
     * Unmodifiable after the static block; maps each field to its requirement level and type tree
     * for Thrift's reflection helpers.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * All four fields start unset: the references are null and the orderVersion bit is clear.
     */
    public GoodsMeasureModifyRequest() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * orderVersion is marked set even when 0 is passed; the other fields count as present only if
     * the given references are non-null.
     */
    public GoodsMeasureModifyRequest(String orderId, int orderVersion, List<GoodsMeasureModifyTO> operateGoods, GoodsMeasureModifySceneParamTO sceneParam) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        this.operateGoods = operateGoods;
        this.sceneParam = sceneParam;
    }

    /**
     * Copies the presence bits first, so orderVersion's set state carries over even though its
     * value is copied without a check below.
     */
    public GoodsMeasureModifyRequest(GoodsMeasureModifyRequest other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }

        this.orderVersion = other.orderVersion;
        if (other.isSetOperateGoods()) {
            // Each list element is copied through GoodsMeasureModifyTO's copy constructor, so
            // edits to the copy's items do not reach the source list.
            List<GoodsMeasureModifyTO> __this__operateGoods = new ArrayList();
            Iterator iterator = other.operateGoods.iterator();

            while(iterator.hasNext()) {
                GoodsMeasureModifyTO other_element = (GoodsMeasureModifyTO)iterator.next();
                __this__operateGoods.add(new GoodsMeasureModifyTO(other_element));
            }

            this.operateGoods = __this__operateGoods;
        }

        if (other.isSetSceneParam()) {
            // The scene parameter is copied through its own copy constructor rather than shared;
            // the orderId string is shared, which is harmless because Java strings are immutable.
            this.sceneParam = new GoodsMeasureModifySceneParamTO(other.sceneParam);
        }

    }

    /**
     * Delegates to the copy constructor, so the result has the same depth of copying described
     * there.
     */
    public GoodsMeasureModifyRequest deepCopy() {
        return new GoodsMeasureModifyRequest(this);
    }

    /**
     * Returns every field to the no-arg constructor's state; orderVersion is also zeroed, not just
     * marked unset.
     */
    public void clear() {
        this.orderId = null;
        this.setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.operateGoods = null;
        this.sceneParam = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so setters can be chained; passing null makes the field unset.
     */
    public GoodsMeasureModifyRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true changes nothing, because orderId's presence is derived only from being
     * non-null.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public GoodsMeasureModifyRequest setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; the old number stays in the field, so getOrderVersion still returns it
     * and the standard write still sends it.
     */
    public void unsetOrderVersion() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderVersion() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderVersionIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Treats an unset list as empty, returning 0 instead of throwing.
     */
    public int getOperateGoodsSize() {
        return this.operateGoods == null ? 0 : this.operateGoods.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * looping.
     */
    public Iterator<GoodsMeasureModifyTO> getOperateGoodsIterator() {
        return this.operateGoods == null ? null : this.operateGoods.iterator();
    }

    /**
     * Creates the list on first use, so adding one element makes isSetOperateGoods true even if
     * the list was never set.
     */
    public void addToOperateGoods(GoodsMeasureModifyTO elem) {
        if (this.operateGoods == null) {
            this.operateGoods = new ArrayList();
        }

        this.operateGoods.add(elem);
    }

    public List<GoodsMeasureModifyTO> getOperateGoods() {
        return this.operateGoods;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up in this request.
     */
    public GoodsMeasureModifyRequest setOperateGoods(List<GoodsMeasureModifyTO> operateGoods) {
        this.operateGoods = operateGoods;
        return this;
    }

    public void unsetOperateGoods() {
        this.operateGoods = null;
    }

    public boolean isSetOperateGoods() {
        return this.operateGoods != null;
    }

    /**
     * As with the other object fields, true is a no-op; presence follows from the list being
     * non-null.
     */
    public void setOperateGoodsIsSet(boolean value) {
        if (!value) {
            this.operateGoods = null;
        }

    }

    public GoodsMeasureModifySceneParamTO getSceneParam() {
        return this.sceneParam;
    }

    public GoodsMeasureModifyRequest setSceneParam(GoodsMeasureModifySceneParamTO sceneParam) {
        this.sceneParam = sceneParam;
        return this;
    }

    public void unsetSceneParam() {
        this.sceneParam = null;
    }

    public boolean isSetSceneParam() {
        return this.sceneParam != null;
    }

    /**
     * Same pattern as setOrderIdIsSet: only false has an effect, by nulling the reference.
     */
    public void setSceneParamIsSet(boolean value) {
        if (!value) {
            this.sceneParam = null;
        }

    }

    /**
     * Generic setter used by Thrift's reflective helpers: a null value unsets the field, and a
     * value of the wrong class fails with a ClassCastException from the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ORDER_ID:
                if (value == null) {
                    this.unsetOrderId();
                } else {
                    this.setOrderId((String)value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    this.unsetOrderVersion();
                } else {
                    // The Integer is auto-unboxed here, and setOrderVersion also raises the
                    // presence bit.
                    this.setOrderVersion((Integer)value);
                }
                break;
            case OPERATE_GOODS:
                if (value == null) {
                    this.unsetOperateGoods();
                } else {
                    this.setOperateGoods((List)value);
                }
                break;
            case SCENE_PARAM:
                if (value == null) {
                    this.unsetSceneParam();
                } else {
                    this.setSceneParam((GoodsMeasureModifySceneParamTO)value);
                }
        }

    }

    /**
     * orderVersion comes back as a boxed Integer whether or not its bit is set, so an unset value
     * reads as 0.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ORDER_ID:
                return this.getOrderId();
            case ORDER_VERSION:
                return this.getOrderVersion();
            case OPERATE_GOODS:
                return this.getOperateGoods();
            case SCENE_PARAM:
                return this.getSceneParam();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field presence checks; a null field throws IllegalArgumentException
     * rather than returning false.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_ID:
                    return this.isSetOrderId();
                case ORDER_VERSION:
                    return this.isSetOrderVersion();
                case OPERATE_GOODS:
                    return this.isSetOperateGoods();
                case SCENE_PARAM:
                    return this.isSetSceneParam();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Non-null objects of other classes are never equal; matching ones go to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsMeasureModifyRequest ? this.equals((GoodsMeasureModifyRequest)that) : false;
        }
    }

    /**
     * For each object field, both sides must be absent, or both present and equal; orderVersion is
     * compared by value alone, so an unset 0 equals a set 0.
     */
    public boolean equals(GoodsMeasureModifyRequest that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_orderId = this.isSetOrderId();
            boolean that_present_orderId = that.isSetOrderId();
            if (!this_present_orderId && !that_present_orderId || this_present_orderId && that_present_orderId && this.orderId.equals(that.orderId)) {
                if (this.orderVersion != that.orderVersion) {
                    return false;
                } else {
                    boolean this_present_operateGoods = this.isSetOperateGoods();
                    boolean that_present_operateGoods = that.isSetOperateGoods();
                    if (this_present_operateGoods || that_present_operateGoods) {
                        if (!this_present_operateGoods || !that_present_operateGoods) {
                            return false;
                        }

                        // List.equals compares element by element in order, so the same items in a
                        // different order are not equal.
                        if (!this.operateGoods.equals(that.operateGoods)) {
                            return false;
                        }
                    }

                    boolean this_present_sceneParam = this.isSetSceneParam();
                    boolean that_present_sceneParam = that.isSetSceneParam();
                    if (this_present_sceneParam || that_present_sceneParam) {
                        if (!this_present_sceneParam || !that_present_sceneParam) {
                            return false;
                        }

                        if (!this.sceneParam.equals(that.sceneParam)) {
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in declaration order and returns the first nonzero result; for each
     * field, presence is compared before the value.
     */
    public int compareTo(GoodsMeasureModifyRequest other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean false sorts below true, so a request missing orderId sorts before one that
            // has it, whatever the other fields hold.
            lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(other.isSetOrderId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderId()) {
                    lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Here the bit decides, not the value: an unset orderVersion of 0 sorts before a
                // set orderVersion of 0, even though equals treats the two as equal.
                lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(other.isSetOrderVersion());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrderVersion()) {
                        lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetOperateGoods()).compareTo(other.isSetOperateGoods());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetOperateGoods()) {
                            // TBaseHelper compares lists element by element and then by length, so
                            // the first differing item decides.
                            lastComparison = TBaseHelper.compareTo(this.operateGoods, other.operateGoods);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetSceneParam()).compareTo(other.isSetSceneParam());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetSceneParam()) {
                                lastComparison = TBaseHelper.compareTo(this.sceneParam, other.sceneParam);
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
    }

    /**
     * Returns null for ids other than 1 to 4 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return GoodsMeasureModifyRequest._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol picks the scheme: tuple protocols get the tuple scheme and all others the
     * standard one, as registered in the static block.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * orderVersion is printed even when its bit is clear, so an unset version shows as 0; null
     * object fields print as the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsMeasureModifyRequest(");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }

        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("operateGoods:");
        if (this.operateGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.operateGoods);
        }

        sb.append(", ");
        sb.append("sceneParam:");
        if (this.sceneParam == null) {
            sb.append("null");
        } else {
            sb.append(this.sceneParam);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because no field is declared required; both schemes still call it so checks added here
     * run on every read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes only the compact-protocol encoding of this struct, not Java's
     * default field data.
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
            // readObject does not call defaultReadObject and no constructor runs, so the BitSet is
            // still null here; it must exist before read sets the orderVersion bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories must be registered before any read or write, which the static initializer
        // guarantees on class load.
        schemes.put(StandardScheme.class, new GoodsMeasureModifyRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsMeasureModifyRequestTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Byte 3 is Thrift's default requirement level, meaning the field is neither required nor
        // optional; the value metadata repeats the wire type codes used in the field descriptors.
        tmpMap.put(GoodsMeasureModifyRequest._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(GoodsMeasureModifyRequest._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(GoodsMeasureModifyRequest._Fields.OPERATE_GOODS, new FieldMetaData("operateGoods", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, GoodsMeasureModifyTO.class))));
        tmpMap.put(GoodsMeasureModifyRequest._Fields.SCENE_PARAM, new FieldMetaData("sceneParam", (byte)3, new StructMetaData((byte)12, GoodsMeasureModifySceneParamTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map with Thrift's global per-class registry, so metadata lookups work
        // without going through this class directly.
        FieldMetaData.addStructMetaDataMap(GoodsMeasureModifyRequest.class, metaDataMap);
    }

    /**
     * Links each field's Thrift id to its Java name; the ids must match the TField descriptors
     * above.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        OPERATE_GOODS((short)3, "operateGoods"),
        SCENE_PARAM((short)4, "sceneParam");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Lookup by id through a switch; unknown ids give null so callers can skip them.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ORDER_VERSION;
                case 3:
                    return OPERATE_GOODS;
                case 4:
                    return SCENE_PARAM;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id fails with an IllegalArgumentException naming the id, for
         * example "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks names up in byName, which the static block fills; a name not in the enum gives
         * null.
         */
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
            // Fills byName once at class load from every constant, keyed by its Thrift field name,
            // such as orderId.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Returns a new stateless scheme on each call; the scheme holds no per-request data.
     */
    private static class GoodsMeasureModifyRequestTupleSchemeFactory implements SchemeFactory {
        private GoodsMeasureModifyRequestTupleSchemeFactory() {
        }

        public GoodsMeasureModifyRequestTupleScheme getScheme() {
            return new GoodsMeasureModifyRequestTupleScheme();
        }
    }

    private static class GoodsMeasureModifyRequestStandardSchemeFactory implements SchemeFactory {
        private GoodsMeasureModifyRequestStandardSchemeFactory() {
        }

        public GoodsMeasureModifyRequestStandardScheme getScheme() {
            return new GoodsMeasureModifyRequestStandardScheme();
        }
    }

    /**
     * Writes no field headers, so both ends must agree on field order and count; presence travels
     * as a four-bit set at the front.
     */
    private static class GoodsMeasureModifyRequestTupleScheme extends TupleScheme<GoodsMeasureModifyRequest> {
        private GoodsMeasureModifyRequestTupleScheme() {
        }

        public void write(TProtocol prot, GoodsMeasureModifyRequest struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks field i+1 as present; for example, with only orderId and sceneParam set,
            // bits 0 and 3 are raised and only a string and then a struct follow.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }

            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }

            if (struct.isSetOperateGoods()) {
                optionals.set(2);
            }

            if (struct.isSetSceneParam()) {
                optionals.set(3);
            }

            // The width must match the 4 passed to readBitSet in read, or the reader misaligns
            // every later value.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            // Unlike the standard scheme, the tuple form sends orderVersion only when its bit is
            // set.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }

            Iterator iterator;
            if (struct.isSetOperateGoods()) {
                // Only the count is written, not the element type; the reader assumes struct
                // elements.
                oprot.writeI32(struct.operateGoods.size());
                iterator = struct.operateGoods.iterator();

                while(iterator.hasNext()) {
                    GoodsMeasureModifyTO elem = (GoodsMeasureModifyTO)iterator.next();
                    elem.write(oprot);
                }
            }

            if (struct.isSetSceneParam()) {
                struct.sceneParam.write(oprot);
            }

        }

        /**
         * Values are read in the same order write produced them; fields whose bit is clear are not
         * touched and keep whatever this object already held.
         */
        public void read(TProtocol prot, GoodsMeasureModifyRequest struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }

            if (incoming.get(2)) {
                // The element type 12 (struct) is fixed on this side, since the tuple encoding
                // carries only the size.
                TList list = new TList((byte)12, iprot.readI32());
                // Preallocates to the announced size; each element is read as a fresh struct and
                // appended in wire order.
                struct.operateGoods = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    GoodsMeasureModifyTO elem = new GoodsMeasureModifyTO();
                    elem.read(iprot);
                    struct.operateGoods.add(elem);
                }

                struct.setOperateGoodsIsSet(true);
            }

            if (incoming.get(3)) {
                struct.sceneParam = new GoodsMeasureModifySceneParamTO();
                struct.sceneParam.read(iprot);
                struct.setSceneParamIsSet(true);
            }

        }
    }

    /**
     * Fields travel with id and type headers, so they can arrive in any order and unknown ones can
     * be skipped.
     */
    private static class GoodsMeasureModifyRequestStandardScheme extends StandardScheme<GoodsMeasureModifyRequest> {
        private GoodsMeasureModifyRequestStandardScheme() {
        }

        /**
         * Each assignment below happens only when the id and schemeField.type match the expected
         * pair. Otherwise the data goes to TProtocolUtil.skip and the field keeps its prior value.
         */
        public void read(TProtocol iprot, GoodsMeasureModifyRequest struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // A zero in schemeField.type ends the struct. validate then runs, and it enforces
                // nothing, so a struct with no fields at all is accepted.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Ids other than 1 to 4 fall to the default branch and are skipped, so a payload
                // with extra fields still reads.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            // Reads exactly list.size elements, each as a GoodsMeasureModifyTO
                            // struct, replacing any list this object held before.
                            TList list = iprot.readListBegin();
                            struct.operateGoods = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                GoodsMeasureModifyTO elem = new GoodsMeasureModifyTO();
                                elem.read(iprot);
                                struct.operateGoods.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setOperateGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 12) {
                            struct.sceneParam = new GoodsMeasureModifySceneParamTO();
                            struct.sceneParam.read(iprot);
                            struct.setSceneParamIsSet(true);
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
         * Object fields are written only when non-null, while orderVersion is written every time,
         * even with its bit clear.
         */
        public void write(TProtocol oprot, GoodsMeasureModifyRequest struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsMeasureModifyRequest.STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(GoodsMeasureModifyRequest.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            // Because this field is always sent, a reader always sees orderVersion as set after a
            // standard-scheme round trip, even if the sender had unset it.
            oprot.writeFieldBegin(GoodsMeasureModifyRequest.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.operateGoods != null) {
                oprot.writeFieldBegin(GoodsMeasureModifyRequest.OPERATE_GOODS_FIELD_DESC);
                // The list header records struct elements and the size, which readListBegin on the
                // other end uses to size the loop.
                oprot.writeListBegin(new TList((byte)12, struct.operateGoods.size()));
                Iterator iterator = struct.operateGoods.iterator();

                while(iterator.hasNext()) {
                    GoodsMeasureModifyTO elem = (GoodsMeasureModifyTO)iterator.next();
                    elem.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.sceneParam != null) {
                oprot.writeFieldBegin(GoodsMeasureModifyRequest.SCENE_PARAM_FIELD_DESC);
                struct.sceneParam.write(oprot);
                oprot.writeFieldEnd();
            }

            // Writes the type-0 stop marker that ends the read loop on the receiving side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
