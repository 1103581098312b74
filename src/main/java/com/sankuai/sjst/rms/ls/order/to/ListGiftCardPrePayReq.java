/*
 * Holds a pre-payment verification request for several gift cards on one order: an order id, an
 * order version and an optional list of GiftCardTO entries. It also converts the request to and
 * from Thrift encodings. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class. The standard scheme writes tagged fields and accepts them in any order,
 * while the tuple scheme writes orderId and orderVersion by position, then a one-bit mask for the
 * list. orderId and giftCardTOs count as set when non-null, while the primitive orderVersion
 * tracks presence in a bit vector that the setters, clear, the copy constructor and both readers
 * keep up to date. Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(description = "多张礼品卡类支付预核销信息", name = "ListGiftCardPrePayReq", category = TypeCategory.STRUCT)
public class ListGiftCardPrePayReq implements Serializable, Cloneable, TBase<ListGiftCardPrePayReq, ListGiftCardPrePayReq._Fields> {

    /**
     * Descriptors the standard scheme writes before each value; each TField pairs the wire name
     * with a Thrift type code (11 string, 8 i32, 15 list) and the field id that readers match on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ListGiftCardPrePayReq");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 2);
    private static final TField GIFT_CARD_TOS_FIELD_DESC = new TField("giftCardTOs", (byte) 15, (short) 3);
    /**
     * Maps each protocol's scheme class to the factory that builds the matching reader and writer;
     * read and write look the factory up by the protocol's getScheme() result.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes =
            new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new ListGiftCardPrePayReqStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ListGiftCardPrePayReqTupleSchemeFactory());
    }

    /**
     * Required: validate rejects a null orderId, so every standard-scheme write fails without it,
     * and so does every standard-scheme read that ends without it.
     */
    @FieldDoc(requiredness = Requiredness.REQUIRED, name = "orderId", description = "订单id")
    public String orderId; // required

    /**
     * Required, but a primitive cannot be null, so presence is tracked by bit
     * __ORDERVERSION_ISSET_ID of __isset_bit_vector; the value alone cannot tell an unset 0 from a
     * set 0.
     */
    @FieldDoc(requiredness = Requiredness.REQUIRED, name = "orderVersion", description = "订单版本")
    public int orderVersion; // required

    /**
     * Optional on input; null means absent, and both writers then omit it.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "giftCardTOs", description = "多张礼品卡对应的支付金额")
    public List<GiftCardTO> giftCardTOs; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
            /**
             * Each constant pairs the numeric id used on the wire with the field name;
             * findByThriftId and the byName table must agree with these ids.
             */
            ORDER_ID((short) 1, "orderId"), ORDER_VERSION((short) 2, "orderVersion"), GIFT_CARD_TOS((short) 3, "giftCardTOs");

        /**
         * Name lookup table, filled once from every constant when the enum class initializes.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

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
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // An id not listed, for example 4, yields null so callers can treat it as an unknown
            // field.
            switch (fieldId) {
                case 1:// ORDER_ID
                    return ORDER_ID;
                case 2:// ORDER_VERSION
                    return ORDER_VERSION;
                case 3:// GIFT_CARD_TOS
                    return GIFT_CARD_TOS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null from findByThriftId into an IllegalArgumentException naming the bad
            // id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for an unknown name, such as a misspelling, as HashMap.get does.
            return byName.get(name);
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
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * One presence bit per primitive field; only orderVersion needs one, at index 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Read-only metadata (name, requiredness, value type) per field, keyed by _Fields.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(
                _Fields.class);
        // Requiredness byte 1 marks the required fields and 3 the default kind used for
        // giftCardTOs; the list metadata records elements of struct type GiftCardTO.
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId",
                (byte) 1, new org.apache.thrift.meta_data.FieldValueMetaData(
                (byte) 11)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion",
                (byte) 1, new org.apache.thrift.meta_data.FieldValueMetaData(
                (byte) 8)));
        tmpMap.put(_Fields.GIFT_CARD_TOS, new org.apache.thrift.meta_data.FieldMetaData("giftCardTOs",
                (byte) 3, new org.apache.thrift.meta_data.ListMetaData(
                (byte) 15, new org.apache.thrift.meta_data.StructMetaData((byte) 12, GiftCardTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift's metadata helpers can find it by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ListGiftCardPrePayReq.class, metaDataMap);
    }

    /**
     * Leaves every field unset: orderId and giftCardTOs null, and orderVersion 0 with its presence
     * bit clear.
     */
    public ListGiftCardPrePayReq() {
    }

    /**
     * Marks orderVersion present even when it is passed 0; the other two arguments count as set
     * only if non-null. The list reference is stored as given, so later changes to the caller's
     * list show through here.
     */
    public ListGiftCardPrePayReq(String orderId, int orderVersion, List<GiftCardTO> giftCardTOs) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.giftCardTOs = giftCardTOs;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ListGiftCardPrePayReq(ListGiftCardPrePayReq other) {
        // Copies the presence bits first, so orderVersion keeps the source's set or unset state
        // along with its value.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // Strings are immutable, so sharing the reference is enough.
            this.orderId = other.orderId;
        }
        // Copied whether or not it is set; the bits copied above decide whether it counts as
        // present.
        this.orderVersion = other.orderVersion;
        if (other.isSetGiftCardTOs()) {
            // Builds a new list and copies each element through GiftCardTO's copy constructor, so
            // later changes to either object's list do not reach the other.
            List<GiftCardTO> __this__giftCardTOs = new ArrayList<GiftCardTO>();
            for (GiftCardTO other_element : other.giftCardTOs) {
                __this__giftCardTOs.add(new GiftCardTO(other_element));
            }
            this.giftCardTOs = __this__giftCardTOs;
        }
    }

    public ListGiftCardPrePayReq deepCopy() {
        return new ListGiftCardPrePayReq(this);
    }

    @Override
    public void clear() {
        // Returns the object to its no-arg-constructor state; orderVersion is zeroed and its bit
        // cleared, so isSetOrderVersion reports false.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.giftCardTOs = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so setters can be chained; passing null makes orderId unset.
     */
    public ListGiftCardPrePayReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /**
     * Returns true if field orderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing, because presence of orderId is just non-nullness; only false has
     * an effect.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Also sets the presence bit, so setting 0 still counts as present.
     */
    public ListGiftCardPrePayReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored number stays, and getOrderVersion, toString and
     * both writers still use it.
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

    public int getGiftCardTOsSize() {
        // Treats a missing list as empty and returns 0 rather than failing.
        return (this.giftCardTOs == null) ? 0 : this.giftCardTOs.size();
    }

    public Iterator<GiftCardTO> getGiftCardTOsIterator() {
        // Returns null, not an empty iterator, when the list is absent, so callers must check.
        return (this.giftCardTOs == null) ? null : this.giftCardTOs.iterator();
    }

    /**
     * Creates the list on the first add, which also makes isSetGiftCardTOs true.
     */
    public void addToGiftCardTOs(GiftCardTO elem) {
        if (this.giftCardTOs == null) {
            this.giftCardTOs = new ArrayList<GiftCardTO>();
        }
        this.giftCardTOs.add(elem);
    }

    public List<GiftCardTO> getGiftCardTOs() {
        // Returns the stored list itself, so changes made through it change this request.
        return this.giftCardTOs;
    }

    public ListGiftCardPrePayReq setGiftCardTOs(List<GiftCardTO> giftCardTOs) {
        this.giftCardTOs = giftCardTOs;
        return this;
    }

    public void unsetGiftCardTOs() {
        this.giftCardTOs = null;
    }

    /**
     * Returns true if field giftCardTOs is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGiftCardTOs() {
        return this.giftCardTOs != null;
    }

    /**
     * As with orderId, true has no effect; presence follows from the list being non-null.
     */
    public void setGiftCardTOsIsSet(boolean value) {
        if (!value) {
            this.giftCardTOs = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;

            case GIFT_CARD_TOS:
                if (value == null) {
                    unsetGiftCardTOs();
                } else {
                    setGiftCardTOs((List<GiftCardTO>) value);
                }
                break;

        }
    }

    /**
     * Boxes orderVersion and returns its current value even when its presence bit is clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());

            case GIFT_CARD_TOS:
                return getGiftCardTOs();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Rejects null up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case GIFT_CARD_TOS:
                return isSetGiftCardTOs();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any object of another type, or null, is unequal.
        if (that instanceof ListGiftCardPrePayReq)
            return this.equals((ListGiftCardPrePayReq) that);
        return false;
    }

    public boolean equals(ListGiftCardPrePayReq that) {
        if (that == null)
            return false;

        // A field set on one side and unset on the other makes the objects unequal, while both
        // unset counts as equal.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // orderVersion is always compared by value, without its presence bits, so an unset 0
        // equals a set 0.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_giftCardTOs = true && this.isSetGiftCardTOs();
        boolean that_present_giftCardTOs = true && that.isSetGiftCardTOs();
        if (this_present_giftCardTOs || that_present_giftCardTOs) {
            if (!(this_present_giftCardTOs && that_present_giftCardTOs))
                return false;
            // Uses List.equals, which compares elements pairwise in order through
            // GiftCardTO.equals.
            if (!this.giftCardTOs.equals(that.giftCardTOs))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ListGiftCardPrePayReq other) {
        // Objects of different runtime classes are ordered by class name before any field is read.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are checked in id order. An unset field sorts before a set one, because Boolean
        // false sorts below true, and values are compared only when both are set; the first
        // difference decides. For example, unset orderId against set orderId gives -1.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, this step does use the orderVersion presence bit.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGiftCardTOs()).compareTo(other.isSetGiftCardTOs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGiftCardTOs()) {
            lastComparison = TBaseHelper.compareTo(this.giftCardTOs, other.giftCardTOs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id with no field, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Protocols report their scheme class: the tuple protocol reports TupleScheme and gets the
        // positional reader, while others such as the compact protocol get the tagged standard
        // reader.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints fields in id order, with a literal null for absent references; orderVersion
        // always prints its number, set or not.
        StringBuilder sb = new StringBuilder("ListGiftCardPrePayReq(");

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
        sb.append("giftCardTOs:");
        if (this.giftCardTOs == null) {
            sb.append("null");
        } else {
            sb.append(this.giftCardTOs);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only orderId is checked here; a missing orderVersion cannot be seen in an int field, so the
     * standard reader checks its presence bit instead.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for required fields
        if (orderId == null) {
            throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
        }
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding. That protocol
     * uses the standard scheme, so validate runs and a null orderId fails serialization as a
     * wrapped IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // java serialization doesn't call the default constructor, so the bit vector must be created here.
            __isset_bit_vector = new BitSet(1);
            // Goes through the standard scheme, so a stream lacking orderId or orderVersion
            // throws, and the error reaches the caller as an IOException.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class ListGiftCardPrePayReqStandardSchemeFactory implements SchemeFactory {
        /**
         * Each lookup builds a new, stateless scheme object.
         */
        public ListGiftCardPrePayReqStandardScheme getScheme() {
            return new ListGiftCardPrePayReqStandardScheme();
        }
    }

    private static class ListGiftCardPrePayReqStandardScheme extends StandardScheme<ListGiftCardPrePayReq> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, ListGiftCardPrePayReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the field loop.
                if (schemeField.type == 0) {
                    break;
                }
                // Unknown ids are skipped so extra fields from other writers still read. A known
                // id with an unexpected type is skipped as well, leaving that field unset.
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            // Setting the bit here is what lets the check after the loop tell a
                            // received 0 from a missing field.
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // GIFT_CARD_TOS
                        if (schemeField.type == 15) {
                            {
                                // Presizes the list from the header count, then reads each element
                                // as a full GiftCardTO struct; a count of 0 gives an empty but
                                // present list.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.giftCardTOs = new ArrayList<GiftCardTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    GiftCardTO elem;
                                    elem = new GiftCardTO();
                                    elem.read(iprot);
                                    struct.giftCardTOs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGiftCardTOsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetOrderVersion()) {
                // Checked only after the loop, because fields may arrive in any order or not at
                // all.
                throw new TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + toString());
            }

            // Then rejects a missing orderId, so the struct is never left half-read without a
            // failure.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, ListGiftCardPrePayReq struct) throws org.apache.thrift.TException {
            // Fails before any bytes are written when orderId is null, so no partial struct
            // reaches the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // Written unconditionally, even when the presence bit is clear, so the reader always
            // finds orderVersion and marks it set.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // Omitted when null. When present, the list header records element type 12 (struct)
            // and the size, and each element then writes its own encoding.
            if (struct.giftCardTOs != null) {
                oprot.writeFieldBegin(GIFT_CARD_TOS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.giftCardTOs.size()));
                    for (GiftCardTO element : struct.giftCardTOs) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop field ends the struct for readers looping until type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ListGiftCardPrePayReqTupleSchemeFactory implements SchemeFactory {
        /**
         * Like the standard factory, builds a new stateless scheme per lookup.
         */
        public ListGiftCardPrePayReqTupleScheme getScheme() {
            return new ListGiftCardPrePayReqTupleScheme();
        }
    }

    private static class ListGiftCardPrePayReqTupleScheme extends TupleScheme<ListGiftCardPrePayReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ListGiftCardPrePayReq struct) throws org.apache.thrift.TException {
            // Writes by position without ids or validation: orderId and orderVersion always, then
            // a one-bit mask whose bit 0 says whether the list follows. The reader must use
            // exactly this order and field set.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeString(struct.orderId);
            oprot.writeI32(struct.orderVersion);
            BitSet optionals = new BitSet();
            if (struct.isSetGiftCardTOs()) {
                optionals.set(0);
            }
            // The width of 1 matches the single optional field, and the reader reads the same
            // width.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetGiftCardTOs()) {
                {
                    // The list goes out as a bare i32 count followed by the elements, with no
                    // element-type header.
                    oprot.writeI32(struct.giftCardTOs.size());
                    for (GiftCardTO element : struct.giftCardTOs) {
                        element.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ListGiftCardPrePayReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Both leading fields are read unconditionally and marked present, in the writer's
            // order.
            struct.orderId = iprot.readString();
            struct.setOrderIdIsSet(true);
            struct.orderVersion = iprot.readI32();
            struct.setOrderVersionIsSet(true);
            // Bit 0 set means a count and elements follow; otherwise giftCardTOs is left
            // untouched.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    // The element type is fixed at struct here, since the tuple form carries only
                    // the count.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                    struct.giftCardTOs = new ArrayList<GiftCardTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        GiftCardTO elem;
                        elem = new GiftCardTO();
                        elem.read(iprot);
                        struct.giftCardTOs.add(elem);
                    }
                }
                struct.setGiftCardTOsIsSet(true);
            }
        }
    }
}
