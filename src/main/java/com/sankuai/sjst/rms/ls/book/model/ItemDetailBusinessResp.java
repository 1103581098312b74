/*
 * Holds a Thrift response record with a required Status and poiId and three optional parts: a list
 * of OrderCommonInfo, one BaseItemData and a list of BaseItemData. Reference fields count as
 * present when non-null, while the primitive poiId records presence in bit 0 of
 * __isset_bit_vector, which the constructors, setters, clear and both readers keep in step. read
 * and write look up a scheme in the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields and skips unknown ones, and the tuple scheme writes the
 * required fields in a fixed order followed by a 3-bit mask for the optionals. Java serialization
 * is routed through the same write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.book.model;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Equality, ordering, copying and both wire formats all walk the five fields in id order 1 to 5,
 * so a new field has to be added to each of these paths and to _Fields.
 */
public class ItemDetailBusinessResp implements Serializable, Cloneable, TBase<ItemDetailBusinessResp, ItemDetailBusinessResp._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ItemDetailBusinessResp");
    /**
     * Each descriptor pairs a wire field id with its Thrift type code, where 12 is a struct, 8 a
     * 32-bit int and 15 a list; the standard scheme writes a descriptor ahead of each field value.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)12, (short)1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)2);
    private static final TField CHECKOUT_DATA_FIELD_DESC = new TField("checkoutData", (byte)15, (short)3);
    private static final TField ORDER_DETAIL_FIELD_DESC = new TField("OrderDetail", (byte)12, (short)4);
    private static final TField REMOTE_DETAILS_FIELD_DESC = new TField("remoteDetails", (byte)15, (short)5);
    /**
     * Filled in the static block with one factory for StandardScheme and one for TupleScheme; read
     * and write look up only these two keys.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public Status status;
    public int poiId;
    public List<OrderCommonInfo> checkoutData;
    public BaseItemData OrderDetail;
    public List<BaseItemData> remoteDetails;
    /**
     * Index of poiId's presence bit in __isset_bit_vector; the poiId accessors use the literal 0
     * for the same bit.
     */
    private static final int __POIID_ISSET_ID = 0;
    /**
     * An int cannot be null, so this bit is the only record of whether poiId was assigned; the
     * reference fields need no bit.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Lists the three fields the tuple scheme treats as optional, in the same order as the bits of
     * its presence mask.
     */
    private _Fields[] optionals;
    /**
     * Built once in the static block from an EnumMap and exposed read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves status null and the poiId bit clear, so validate throws and the standard write fails
     * until status is set.
     */
    public ItemDetailBusinessResp() {
        this.optionals = new _Fields[]{_Fields.CHECKOUT_DATA, _Fields.ORDER_DETAIL, _Fields.REMOTE_DETAILS};
    }

    /**
     * Fills both required fields and marks poiId as present, giving an object that passes validate
     * when status is non-null.
     */
    public ItemDetailBusinessResp(Status status, int poiId) {
        this();
        this.status = status;
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
    }

    /**
     * Makes a deep copy: the presence bits are copied by clearing and OR-ing, Status,
     * OrderCommonInfo and BaseItemData are each copied through their own copy constructors, and
     * fields null in other stay null here.
     */
    public ItemDetailBusinessResp(ItemDetailBusinessResp other) {
        this.optionals = new _Fields[]{_Fields.CHECKOUT_DATA, _Fields.ORDER_DETAIL, _Fields.REMOTE_DETAILS};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetStatus()) {
            this.status = new Status(other.status);
        }

        // poiId is copied even when its bit is clear; the bit copied above keeps the two
        // consistent.
        this.poiId = other.poiId;
        List __this__checkoutData;
        OrderCommonInfo other_element;
        Iterator iterator;
        if (other.isSetCheckoutData()) {
            __this__checkoutData = new ArrayList();
            iterator = other.checkoutData.iterator();

            while(iterator.hasNext()) {
                other_element = (OrderCommonInfo)iterator.next();
                __this__checkoutData.add(new OrderCommonInfo(other_element));
            }

            this.checkoutData = __this__checkoutData;
        }

        if (other.isSetOrderDetail()) {
            this.OrderDetail = new BaseItemData(other.OrderDetail);
        }

        if (other.isSetRemoteDetails()) {
            // The raw local list declared for checkoutData is reused here to build the
            // remoteDetails copy, so both fields get separate new lists.
            __this__checkoutData = new ArrayList();
            iterator = other.remoteDetails.iterator();

            while(iterator.hasNext()) {
                BaseItemData other_element1 = (BaseItemData)iterator.next();
                __this__checkoutData.add(new BaseItemData(other_element1));
            }

            this.remoteDetails = __this__checkoutData;
        }

    }

    /**
     * Delegates to the copy constructor, so nested structs and list elements are new objects, not
     * shared with this instance.
     */
    public ItemDetailBusinessResp deepCopy() {
        return new ItemDetailBusinessResp(this);
    }

    /**
     * Returns every field to its unset state; poiId is both marked absent and zeroed so a later
     * equals or toString sees 0.
     */
    public void clear() {
        this.status = null;
        this.setPoiIdIsSet(false);
        this.poiId = 0;
        this.checkoutData = null;
        this.OrderDetail = null;
        this.remoteDetails = null;
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * Stores the reference as given and returns this so setters can be chained; passing null makes
     * status unset.
     */
    public ItemDetailBusinessResp setStatus(Status status) {
        this.status = status;
        return this;
    }

    public void unsetStatus() {
        this.status = null;
    }

    public boolean isSetStatus() {
        return this.status != null;
    }

    /**
     * Passing true has no effect, since status counts as set only through a non-null value;
     * passing false drops the value.
     */
    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }

    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Assigning any value, 0 included, marks poiId as present.
     */
    public ItemDetailBusinessResp setPoiId(int poiId) {
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old value stays in poiId and getPoiId still returns it.
     */
    public void unsetPoiId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPoiId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPoiIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Returns 0 both for an absent list and for a present empty one; use isSetCheckoutData to tell
     * them apart.
     */
    public int getCheckoutDataSize() {
        return this.checkoutData == null ? 0 : this.checkoutData.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before looping.
     */
    public Iterator<OrderCommonInfo> getCheckoutDataIterator() {
        return this.checkoutData == null ? null : this.checkoutData.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also makes checkoutData count as set.
     */
    public void addToCheckoutData(OrderCommonInfo elem) {
        if (this.checkoutData == null) {
            this.checkoutData = new ArrayList();
        }

        this.checkoutData.add(elem);
    }

    public List<OrderCommonInfo> getCheckoutData() {
        return this.checkoutData;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this object.
     */
    public ItemDetailBusinessResp setCheckoutData(List<OrderCommonInfo> checkoutData) {
        this.checkoutData = checkoutData;
        return this;
    }

    public void unsetCheckoutData() {
        this.checkoutData = null;
    }

    public boolean isSetCheckoutData() {
        return this.checkoutData != null;
    }

    public void setCheckoutDataIsSet(boolean value) {
        if (!value) {
            this.checkoutData = null;
        }

    }

    public BaseItemData getOrderDetail() {
        return this.OrderDetail;
    }

    public ItemDetailBusinessResp setOrderDetail(BaseItemData OrderDetail) {
        this.OrderDetail = OrderDetail;
        return this;
    }

    public void unsetOrderDetail() {
        this.OrderDetail = null;
    }

    public boolean isSetOrderDetail() {
        return this.OrderDetail != null;
    }

    public void setOrderDetailIsSet(boolean value) {
        if (!value) {
            this.OrderDetail = null;
        }

    }

    public int getRemoteDetailsSize() {
        return this.remoteDetails == null ? 0 : this.remoteDetails.size();
    }

    public Iterator<BaseItemData> getRemoteDetailsIterator() {
        return this.remoteDetails == null ? null : this.remoteDetails.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also makes remoteDetails count as set.
     */
    public void addToRemoteDetails(BaseItemData elem) {
        if (this.remoteDetails == null) {
            this.remoteDetails = new ArrayList();
        }

        this.remoteDetails.add(elem);
    }

    public List<BaseItemData> getRemoteDetails() {
        return this.remoteDetails;
    }

    public ItemDetailBusinessResp setRemoteDetails(List<BaseItemData> remoteDetails) {
        this.remoteDetails = remoteDetails;
        return this;
    }

    public void unsetRemoteDetails() {
        this.remoteDetails = null;
    }

    public boolean isSetRemoteDetails() {
        return this.remoteDetails != null;
    }

    public void setRemoteDetailsIsSet(boolean value) {
        if (!value) {
            this.remoteDetails = null;
        }

    }

    /**
     * Generic setter keyed by _Fields; a null value unsets the field, and a value of the wrong
     * type throws ClassCastException from the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Status)value);
                }
                break;
            case POI_ID:
                if (value == null) {
                    this.unsetPoiId();
                } else {
                    // The Integer is unboxed here, and setPoiId marks the field present.
                    this.setPoiId((Integer)value);
                }
                break;
            case CHECKOUT_DATA:
                if (value == null) {
                    this.unsetCheckoutData();
                } else {
                    this.setCheckoutData((List)value);
                }
                break;
            case ORDER_DETAIL:
                if (value == null) {
                    this.unsetOrderDetail();
                } else {
                    this.setOrderDetail((BaseItemData)value);
                }
                break;
            case REMOTE_DETAILS:
                if (value == null) {
                    this.unsetRemoteDetails();
                } else {
                    this.setRemoteDetails((List)value);
                }
        }

    }

    /**
     * Generic getter keyed by _Fields; POI_ID returns the boxed value even when its bit is clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case STATUS:
                return this.getStatus();
            case POI_ID:
                return this.getPoiId();
            case CHECKOUT_DATA:
                return this.getCheckoutData();
            case ORDER_DETAIL:
                return this.getOrderDetail();
            case REMOTE_DETAILS:
                return this.getRemoteDetails();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Reports presence using the same rules as the isSetX methods; a null field throws
     * IllegalArgumentException instead of returning false.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case STATUS:
                    return this.isSetStatus();
                case POI_ID:
                    return this.isSetPoiId();
                case CHECKOUT_DATA:
                    return this.isSetCheckoutData();
                case ORDER_DETAIL:
                    return this.isSetOrderDetail();
                case REMOTE_DETAILS:
                    return this.isSetRemoteDetails();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        // Accepts only ItemDetailBusinessResp instances and hands them to the typed overload.
        return that == null ? false : (that instanceof ItemDetailBusinessResp ? this.equals((ItemDetailBusinessResp)that) : false);
    }

    /**
     * For each field, an object where the field is present never equals one where it is absent;
     * when present on both sides the values are compared with equals, lists element by element.
     */
    public boolean equals(ItemDetailBusinessResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_status = this.isSetStatus();
            boolean that_present_status = that.isSetStatus();
            if (this_present_status || that_present_status) {
                if (!this_present_status || !that_present_status) {
                    return false;
                }

                if (!this.status.equals(that.status)) {
                    return false;
                }
            }

            // poiId is treated as present on both sides whatever its bit says, so two objects with
            // poiId 0, one marked set and one not, still compare equal here.
            boolean this_present_poiId = true;
            boolean that_present_poiId = true;
            if (this_present_poiId || that_present_poiId) {
                if (!this_present_poiId || !that_present_poiId) {
                    return false;
                }

                if (this.poiId != that.poiId) {
                    return false;
                }
            }

            boolean this_present_checkoutData = this.isSetCheckoutData();
            boolean that_present_checkoutData = that.isSetCheckoutData();
            if (this_present_checkoutData || that_present_checkoutData) {
                if (!this_present_checkoutData || !that_present_checkoutData) {
                    return false;
                }

                if (!this.checkoutData.equals(that.checkoutData)) {
                    return false;
                }
            }

            boolean this_present_OrderDetail = this.isSetOrderDetail();
            boolean that_present_OrderDetail = that.isSetOrderDetail();
            if (this_present_OrderDetail || that_present_OrderDetail) {
                if (!this_present_OrderDetail || !that_present_OrderDetail) {
                    return false;
                }

                if (!this.OrderDetail.equals(that.OrderDetail)) {
                    return false;
                }
            }

            boolean this_present_remoteDetails = this.isSetRemoteDetails();
            boolean that_present_remoteDetails = that.isSetRemoteDetails();
            if (this_present_remoteDetails || that_present_remoteDetails) {
                if (!this_present_remoteDetails || !that_present_remoteDetails) {
                    return false;
                }

                if (!this.remoteDetails.equals(that.remoteDetails)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns 0 for every instance, which keeps hashCode consistent with equals whatever the field
     * values are.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when classes differ, then field by field in id order: an absent
     * field sorts before a present one, because Boolean false is below true, and two present
     * fields compare by value. For example, a record without status sorts before one with status
     * whatever its poiId is.
     */
    public int compareTo(ItemDetailBusinessResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetStatus()) {
                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Unlike equals, ordering does check poiId's presence bit, so a record with the
                // bit clear sorts before one with the bit set even when both hold the same value.
                lastComparison = Boolean.valueOf(this.isSetPoiId()).compareTo(other.isSetPoiId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPoiId()) {
                        lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetCheckoutData()).compareTo(other.isSetCheckoutData());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetCheckoutData()) {
                            lastComparison = TBaseHelper.compareTo(this.checkoutData, other.checkoutData);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetOrderDetail()).compareTo(other.isSetOrderDetail());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetOrderDetail()) {
                                lastComparison = TBaseHelper.compareTo(this.OrderDetail, other.OrderDetail);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetRemoteDetails()).compareTo(other.isSetRemoteDetails());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetRemoteDetails()) {
                                    lastComparison = TBaseHelper.compareTo(this.remoteDetails, other.remoteDetails);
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
    }

    /**
     * Returns null for an id outside 1 to 5 rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the scheme that matches the protocol, for example the tuple scheme for
        // TTupleProtocol, and fills this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * status and poiId are always printed; the three optional fields appear only when present,
     * each with a leading comma.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemDetailBusinessResp(");
        sb.append("status:");
        if (this.status == null) {
            sb.append("null");
        } else {
            sb.append(this.status);
        }

        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        if (this.isSetCheckoutData()) {
            sb.append(", ");
            sb.append("checkoutData:");
            if (this.checkoutData == null) {
                sb.append("null");
            } else {
                sb.append(this.checkoutData);
            }
        }

        if (this.isSetOrderDetail()) {
            sb.append(", ");
            sb.append("OrderDetail:");
            if (this.OrderDetail == null) {
                sb.append("null");
            } else {
                sb.append(this.OrderDetail);
            }
        }

        if (this.isSetRemoteDetails()) {
            sb.append(", ");
            sb.append("remoteDetails:");
            if (this.remoteDetails == null) {
                sb.append("null");
            } else {
                sb.append(this.remoteDetails);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only status; the required poiId is enforced by the standard reader, which checks its
     * bit before calling this.
     */
    public void validate() throws TException {
        if (this.status == null) {
            throw new TProtocolException("Required field 'status' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream; a TException is
     * rethrown wrapped in an IOException.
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
            // Java deserialization does not run the field initializers, so the bit vector is
            // recreated here before read sets poiId's bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers the factories that read and write use for scheme lookup; any other scheme
        // class is not registered.
        schemes.put(StandardScheme.class, new ItemDetailBusinessRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ItemDetailBusinessRespTupleSchemeFactory());
        // Requirement level 1 marks status and poiId as required and level 2 marks the other three
        // fields as optional; list entries carry their element struct class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte)1, new StructMetaData((byte)12, Status.class)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CHECKOUT_DATA, new FieldMetaData("checkoutData", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderCommonInfo.class))));
        tmpMap.put(_Fields.ORDER_DETAIL, new FieldMetaData("OrderDetail", (byte)2, new StructMetaData((byte)12, BaseItemData.class)));
        tmpMap.put(_Fields.REMOTE_DETAILS, new FieldMetaData("remoteDetails", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, BaseItemData.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class in Thrift's global registry so generic tools can
        // look it up.
        FieldMetaData.addStructMetaDataMap(ItemDetailBusinessResp.class, metaDataMap);
    }

    /**
     * Maps each field to its wire id and name; the ids must match the descriptors above and the
     * cases in both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        STATUS((short)1, "status"),
        POI_ID((short)2, "poiId"),
        CHECKOUT_DATA((short)3, "checkoutData"),
        ORDER_DETAIL((short)4, "OrderDetail"),
        REMOTE_DETAILS((short)5, "remoteDetails");

        /**
         * Filled by the enum's static block after all constants exist and used by findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps a wire id to its field, returning null for unknown ids such as 6.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return POI_ID;
                case 3:
                    return CHECKOUT_DATA;
                case 4:
                    return ORDER_DETAIL;
                case 5:
                    return REMOTE_DETAILS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException with the id in its
         * message.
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
         * Matches the exact wire name, so the order detail field is found as "OrderDetail" with a
         * capital O; other spellings return null.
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
            // Runs after every constant is built, which is why byName can be filled from
            // EnumSet.allOf.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each call.
     */
    private static class ItemDetailBusinessRespTupleSchemeFactory implements SchemeFactory {
        private ItemDetailBusinessRespTupleSchemeFactory() {
        }

        public ItemDetailBusinessRespTupleScheme getScheme() {
            return new ItemDetailBusinessRespTupleScheme();
        }
    }

    /**
     * Writes a compact, untagged layout with no field ids or type codes, so reader and writer must
     * agree on the exact field order and count.
     */
    private static class ItemDetailBusinessRespTupleScheme extends TupleScheme<ItemDetailBusinessResp> {
        private ItemDetailBusinessRespTupleScheme() {
        }

        /**
         * Writes status and poiId with no presence check, so status must be non-null before this
         * is called.
         */
        public void write(TProtocol prot, ItemDetailBusinessResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            struct.status.write(oprot);
            oprot.writeI32(struct.poiId);
            // Bit 0 stands for checkoutData, bit 1 for OrderDetail and bit 2 for remoteDetails;
            // for example, only remoteDetails being present sets bit 2 alone, and the mask is
            // written with a width of 3.
            BitSet optionals = new BitSet();
            if (struct.isSetCheckoutData()) {
                optionals.set(0);
            }

            if (struct.isSetOrderDetail()) {
                optionals.set(1);
            }

            if (struct.isSetRemoteDetails()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            Iterator iterator;
            if (struct.isSetCheckoutData()) {
                // A list is written as its element count followed by the elements, with no element
                // type header.
                oprot.writeI32(struct.checkoutData.size());
                iterator = struct.checkoutData.iterator();

                while(iterator.hasNext()) {
                    OrderCommonInfo info = (OrderCommonInfo)iterator.next();
                    info.write(oprot);
                }
            }

            if (struct.isSetOrderDetail()) {
                struct.OrderDetail.write(oprot);
            }

            if (struct.isSetRemoteDetails()) {
                oprot.writeI32(struct.remoteDetails.size());
                iterator = struct.remoteDetails.iterator();

                while(iterator.hasNext()) {
                    BaseItemData data = (BaseItemData)iterator.next();
                    data.write(oprot);
                }
            }

        }

        /**
         * Reads in the same order write used: status, poiId, the 3-bit mask, then only the
         * optional fields whose bits are set.
         */
        public void read(TProtocol prot, ItemDetailBusinessResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.status = new Status();
            struct.status.read(iprot);
            struct.setStatusIsSet(true);
            struct.poiId = iprot.readI32();
            // poiId is always on the wire in this format, so it is always marked present.
            struct.setPoiIdIsSet(true);
            BitSet incoming = iprot.readBitSet(3);
            TList list;
            int i;
            if (incoming.get(0)) {
                // The tuple format carries only the count, so the list header is rebuilt locally
                // with struct type 12; the count also sizes the new ArrayList.
                list = new TList((byte)12, iprot.readI32());
                struct.checkoutData = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    OrderCommonInfo info = new OrderCommonInfo();
                    info.read(iprot);
                    struct.checkoutData.add(info);
                }

                struct.setCheckoutDataIsSet(true);
            }

            if (incoming.get(1)) {
                struct.OrderDetail = new BaseItemData();
                struct.OrderDetail.read(iprot);
                struct.setOrderDetailIsSet(true);
            }

            if (incoming.get(2)) {
                list = new TList((byte)12, iprot.readI32());
                struct.remoteDetails = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    BaseItemData data = new BaseItemData();
                    data.read(iprot);
                    struct.remoteDetails.add(data);
                }

                struct.setRemoteDetailsIsSet(true);
            }

        }
    }

    /**
     * Hands out a new standard scheme on each call.
     */
    private static class ItemDetailBusinessRespStandardSchemeFactory implements SchemeFactory {
        private ItemDetailBusinessRespStandardSchemeFactory() {
        }

        public ItemDetailBusinessRespStandardScheme getScheme() {
            return new ItemDetailBusinessRespStandardScheme();
        }
    }

    private static class ItemDetailBusinessRespStandardScheme extends StandardScheme<ItemDetailBusinessResp> {
        private ItemDetailBusinessRespStandardScheme() {
        }

        /**
         * Reads tagged fields in any order until a field of type 0, the stop marker, and fills
         * struct in place.
         */
        public void read(TProtocol iprot, ItemDetailBusinessResp struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // After the struct ends, poiId is checked through its presence bit and status
                    // through validate, so a message missing either throws TProtocolException.
                    if (!struct.isSetPoiId()) {
                        throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                TList list;
                int i;
                switch(schemeField.id) {
                    case 1:
                        // A known id carrying an unexpected type code is skipped rather than
                        // rejected.
                        if (schemeField.type == 12) {
                            struct.status = new Status();
                            struct.status.read(iprot);
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // The list is pre-sized with the count from the list header before its
                            // elements are read.
                            struct.checkoutData = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                OrderCommonInfo info = new OrderCommonInfo();
                                info.read(iprot);
                                struct.checkoutData.add(info);
                            }

                            iprot.readListEnd();
                            struct.setCheckoutDataIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 12) {
                            struct.OrderDetail = new BaseItemData();
                            struct.OrderDetail.read(iprot);
                            struct.setOrderDetailIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.remoteDetails = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                BaseItemData data = new BaseItemData();
                                data.read(iprot);
                                struct.remoteDetails.add(data);
                            }

                            iprot.readListEnd();
                            struct.setRemoteDetailsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped whole, so data with extra fields can still be
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Validates before writing anything, so a null status throws before any bytes reach the
         * protocol.
         */
        public void write(TProtocol oprot, ItemDetailBusinessResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ItemDetailBusinessResp.STRUCT_DESC);
            if (struct.status != null) {
                oprot.writeFieldBegin(ItemDetailBusinessResp.STATUS_FIELD_DESC);
                struct.status.write(oprot);
                oprot.writeFieldEnd();
            }

            // poiId is written every time, even when its presence bit is clear.
            oprot.writeFieldBegin(ItemDetailBusinessResp.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            Iterator iterator;
            // Optional fields are written only when present; an absent one leaves no trace on the
            // wire.
            if (struct.checkoutData != null && struct.isSetCheckoutData()) {
                oprot.writeFieldBegin(ItemDetailBusinessResp.CHECKOUT_DATA_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.checkoutData.size()));
                iterator = struct.checkoutData.iterator();

                while(iterator.hasNext()) {
                    OrderCommonInfo info = (OrderCommonInfo)iterator.next();
                    info.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.OrderDetail != null && struct.isSetOrderDetail()) {
                oprot.writeFieldBegin(ItemDetailBusinessResp.ORDER_DETAIL_FIELD_DESC);
                struct.OrderDetail.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.remoteDetails != null && struct.isSetRemoteDetails()) {
                oprot.writeFieldBegin(ItemDetailBusinessResp.REMOTE_DETAILS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.remoteDetails.size()));
                iterator = struct.remoteDetails.iterator();

                while(iterator.hasNext()) {
                    BaseItemData data = (BaseItemData)iterator.next();
                    data.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the standard reader's loop, so it must follow the last
            // field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
