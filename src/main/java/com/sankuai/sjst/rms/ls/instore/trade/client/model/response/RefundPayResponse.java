/*
 * Holds one response record made of an int version, a list of OrderPayTO, a list of
 * OrderDiscountTO and a string-to-string map, and moves it through Apache Thrift protocols. The
 * int's presence is kept as bit 0 of a BitSet; the other three count as present when non-null.
 * read and write look up a scheme factory by the protocol's scheme class. The standard scheme
 * writes tagged fields ended by a stop marker, and the tuple scheme writes a 4-bit presence mask
 * followed by the present values in field order. Java serialization goes through TCompactProtocol
 * over the object stream.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class RefundPayResponse implements Serializable, Cloneable, TBase<RefundPayResponse, RefundPayResponse._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RefundPayResponse");

    // type codes: 8 = i32, 15 = list, 13 = map
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)1);
    /**
     * Each id here must match the _Fields ids and the case labels in the standard scheme's read
     * switch, or values land in the wrong field or get skipped.
     */
    private static final TField ORDER_PAYS_FIELD_DESC = new TField("orderPays", (byte) 15, (short)2);
    private static final TField ORDER_DISCOUNTS_FIELD_DESC = new TField("orderDiscounts", (byte) 15, (short)3);
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte) 13, (short)4);

    /**
     * Keyed by the scheme class a protocol reports; read and write get their scheme from this map,
     * and only the standard and tuple classes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new RefundPayResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RefundPayResponseTupleSchemeFactory());
    }


    /**
     * A primitive cannot be null, so whether this value was set is kept in __isset_bit_vector at
     * __ORDERVERSION_ISSET_ID.
     */
    private int orderVersion;
    /**
     * For this and the next two fields, null means unset; isSetXxx simply tests for non-null.
     */
    private List<OrderPayTO> orderPays;
    private List<OrderDiscountTO> orderDiscounts;
    private Map<String,String> extraMap;


    /**
     * Maps each field's wire id and name to a constant, used by the generic accessors
     * setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_VERSION((short)1, "orderVersion"),
        ORDER_PAYS((short)2, "orderPays"),
        ORDER_DISCOUNTS((short)3, "orderDiscounts"),
        EXTRA_MAP((short)4, "extraMap");

        /**
         * Filled once in the static block below from each constant's field name, so findByName
         * sees all four fields.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Unknown ids give null rather than an exception; fieldForId passes that null straight
         * back to its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: 
                    return ORDER_VERSION;
                case 2: 
                    return ORDER_PAYS;
                case 3: 
                    return ORDER_DISCOUNTS;
                case 4: 
                    return EXTRA_MAP;
                default:
                    return null;
            }
        }

        /**
         * For example, an id of 5 finds no constant and throws IllegalArgumentException with the
         * message "Field 5 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Exact, case-sensitive lookup; an unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Per-field type descriptions, wrapped unmodifiable and registered with FieldMetaData under
     * this class so Thrift helpers can look them up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 3 = default; element types: 8 = i32, 11 = string, 12 = struct, 13 = map, 15 = list
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        // List elements are described as structs of OrderPayTO; the discounts list below uses
        // OrderDiscountTO the same way.
        tmpMap.put(_Fields.ORDER_PAYS, new FieldMetaData("orderPays", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderPayTO.class))));
        tmpMap.put(_Fields.ORDER_DISCOUNTS, new FieldMetaData("orderDiscounts", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderDiscountTO.class))));
        tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte) 3,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 11),
                        new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RefundPayResponse.class, metaDataMap);
    }

    /**
     * Index of orderVersion's presence flag in the bit vector.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Only one primitive field needs a presence flag, so one bit suffices.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public RefundPayResponse() {
    }

    /**
     * Marks orderVersion as set even when the passed value is 0; the lists and map are stored as
     * the given references, and a null argument leaves that field unset.
     */
    public RefundPayResponse(
    int orderVersion,
    List<OrderPayTO> orderPays,
    List<OrderDiscountTO> orderDiscounts,
    Map<String,String> extraMap)
    {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.orderPays = orderPays;
        this.orderDiscounts = orderDiscounts;
        this.extraMap = extraMap;
    }

    /**
     * Each list gets a new ArrayList of elements copied through their copy constructors, so later
     * changes to either object's elements don't reach the other. The map is rebuilt entry by
     * entry, sharing the String keys and values. Fields unset in other stay null here.
     */
    public RefundPayResponse(RefundPayResponse other) {
        // Clearing and then OR-ing copies other's presence bits exactly, including a cleared
        // orderVersion flag.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        if (other.isSetOrderPays()) {
            List<OrderPayTO> __this__orderPays = new ArrayList<OrderPayTO>();
            for (OrderPayTO other_element : other.orderPays) {
                __this__orderPays.add(new OrderPayTO(other_element));
            }
            this.orderPays = __this__orderPays;
        }
        if (other.isSetOrderDiscounts()) {
            List<OrderDiscountTO> __this__orderDiscounts = new ArrayList<OrderDiscountTO>();
            for (OrderDiscountTO other_element : other.orderDiscounts) {
                __this__orderDiscounts.add(new OrderDiscountTO(other_element));
            }
            this.orderDiscounts = __this__orderDiscounts;
        }
        if (other.isSetExtraMap()) {
            Map<String,String> __this__extraMap = new HashMap<String,String>();
            for (Map.Entry<String, String> other_element : other.extraMap.entrySet()) {

                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                String __this__extraMap_copy_key = other_element_key;

                String __this__extraMap_copy_value = other_element_value;

                __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
            }
            this.extraMap = __this__extraMap;
        }
    }

    /**
     * Same deep copy as the copy constructor.
     */
    public RefundPayResponse deepCopy() {
        return new RefundPayResponse(this);
    }

    @Override
    public void clear() {
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderPays = null;
        this.orderDiscounts = null;
        this.extraMap = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Returns this so setters can be chained, and marks the version as present.
     */
    public RefundPayResponse setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored number stays, so getOrderVersion still returns it.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * An unset list counts as size 0, so callers need no null check.
     */
    public int getOrderPaysSize() {
        return (this.orderPays == null) ? 0 : this.orderPays.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset.
     */
    public java.util.Iterator<OrderPayTO> getOrderPaysIterator() {
        return (this.orderPays == null) ? null : this.orderPays.iterator();
    }

    /**
     * Creates the list on first add, which also turns the field from unset to set.
     */
    public void addToOrderPays(OrderPayTO elem) {
        if (this.orderPays == null) {
            this.orderPays = new ArrayList<OrderPayTO>();
        }
        this.orderPays.add(elem);
    }

    public List<OrderPayTO> getOrderPays() {
        return this.orderPays;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null unsets the field.
     */
    public RefundPayResponse setOrderPays(List<OrderPayTO> orderPays) {
        this.orderPays = orderPays;
        return this;
    }

    public void unsetOrderPays() {
        this.orderPays = null;
    }

    public boolean isSetOrderPays() {
        return this.orderPays != null;
    }

    /**
     * Only false has an effect. True is a no-op, because presence follows from the list being
     * non-null, and the readers call it only after assigning a list.
     */
    public void setOrderPaysIsSet(boolean value) {
        if (!value) {
            this.orderPays = null;
        }
    }

    /**
     * Same null-as-zero rule as getOrderPaysSize.
     */
    public int getOrderDiscountsSize() {
        return (this.orderDiscounts == null) ? 0 : this.orderDiscounts.size();
    }

    /**
     * Null when the discounts list is unset.
     */
    public java.util.Iterator<OrderDiscountTO> getOrderDiscountsIterator() {
        return (this.orderDiscounts == null) ? null : this.orderDiscounts.iterator();
    }

    /**
     * Lazily creates the discounts list, making the field present.
     */
    public void addToOrderDiscounts(OrderDiscountTO elem) {
        if (this.orderDiscounts == null) {
            this.orderDiscounts = new ArrayList<OrderDiscountTO>();
        }
        this.orderDiscounts.add(elem);
    }

    public List<OrderDiscountTO> getOrderDiscounts() {
        return this.orderDiscounts;
    }

    /**
     * Stores the reference as given; null unsets.
     */
    public RefundPayResponse setOrderDiscounts(List<OrderDiscountTO> orderDiscounts) {
        this.orderDiscounts = orderDiscounts;
        return this;
    }

    public void unsetOrderDiscounts() {
        this.orderDiscounts = null;
    }

    public boolean isSetOrderDiscounts() {
        return this.orderDiscounts != null;
    }

    /**
     * As with orderPays, only false changes anything.
     */
    public void setOrderDiscountsIsSet(boolean value) {
        if (!value) {
            this.orderDiscounts = null;
        }
    }

    /**
     * An unset map reports 0 entries.
     */
    public int getExtraMapSize() {
        return (this.extraMap == null) ? 0 : this.extraMap.size();
    }

    /**
     * Creates a HashMap on first put; a repeated key replaces the earlier value, as HashMap.put
     * does.
     */
    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap<String,String>();
        }
        this.extraMap.put(key, val);
    }


    public Map<String, String> getExtraMap() {
        return this.extraMap;
    }

    /**
     * Keeps the caller's map reference; null unsets.
     */
    public RefundPayResponse setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    /**
     * Only false clears the map.
     */
    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's type, so a wrong type
     * throws ClassCastException; for ORDER_VERSION a non-Integer fails the same way.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case ORDER_PAYS:
                if (value == null) {
                    unsetOrderPays();
                } else {
                    setOrderPays((List<OrderPayTO>)value);
                }
                break;

            case ORDER_DISCOUNTS:
                if (value == null) {
                    unsetOrderDiscounts();
                } else {
                    setOrderDiscounts((List<OrderDiscountTO>)value);
                }
                break;

            case EXTRA_MAP:
                if (value == null) {
                    unsetExtraMap();
                } else {
                    setExtraMap((Map<String,String>)value);
                }
                break;

        }
    }

    /**
     * Returns orderVersion boxed even when its flag is off, so an unset version reads as 0 or its
     * last value. The lists and map come back as live references.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());

            case ORDER_PAYS:
                return getOrderPays();

            case ORDER_DISCOUNTS:
                return getOrderDiscounts();

            case EXTRA_MAP:
                return getExtraMap();

        }
        // Reached only if a new _Fields constant is added without a case here; a null field fails
        // earlier when the switch dereferences it.
        throw new IllegalStateException();
    }

    /**
     * Unlike getFieldValue, rejects a null field explicitly with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case ORDER_PAYS:
                return isSetOrderPays();
            case ORDER_DISCOUNTS:
                return isSetOrderDiscounts();
            case EXTRA_MAP:
                return isSetExtraMap();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RefundPayResponse)
            return this.equals((RefundPayResponse)that);
        return false;
    }

    /**
     * orderVersion is compared by value whatever its presence bit. For each reference field, both
     * unset counts as equal, one set and one unset as unequal, and two set values are compared
     * with List.equals or Map.equals, so list order matters and element equality is delegated to
     * the element types.
     */
    public boolean equals(RefundPayResponse that) {
        if (that == null)
            return false;

        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_orderPays = true && this.isSetOrderPays();
        boolean that_present_orderPays = true && that.isSetOrderPays();
        if (this_present_orderPays || that_present_orderPays) {
            if (!(this_present_orderPays && that_present_orderPays))
                return false;
            if (!this.orderPays.equals(that.orderPays))
                return false;
        }

        boolean this_present_orderDiscounts = true && this.isSetOrderDiscounts();
        boolean that_present_orderDiscounts = true && that.isSetOrderDiscounts();
        if (this_present_orderDiscounts || that_present_orderDiscounts) {
            if (!(this_present_orderDiscounts && that_present_orderDiscounts))
                return false;
            if (!this.orderDiscounts.equals(that.orderDiscounts))
                return false;
        }

        boolean this_present_extraMap = true && this.isSetExtraMap();
        boolean that_present_extraMap = true && that.isSetExtraMap();
        if (this_present_extraMap || that_present_extraMap) {
            if (!(this_present_extraMap && that_present_extraMap))
                return false;
            if (!this.extraMap.equals(that.extraMap))
                return false;
        }

        return true;
    }

    /**
     * Returns 0 for every instance, so objects that equals treats as equal always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares the class name first, then each field in id order. For each field, the presence
     * flags are compared first; Boolean ordering puts unset before set, so an object with
     * orderPays null sorts before one holding a list. Only when both are set are the values
     * compared, and the first nonzero result is returned.
     */
    public int compareTo(RefundPayResponse other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Compares the two ints numerically, giving a negative, zero or positive result.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(other.isSetOrderPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPays()) {
            // Delegates list ordering to TBaseHelper, which works through the elements' own
            // compareTo.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderPays, other.orderPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderDiscounts()).compareTo(other.isSetOrderDiscounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderDiscounts()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderDiscounts, other.orderDiscounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(other.isSetExtraMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraMap()) {
            // Map ordering is likewise delegated to TBaseHelper.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extraMap, other.extraMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids other than 1 to 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The factory builds a new scheme object on each call, and that scheme then fills this object
     * in place.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Write side of the same lookup; the scheme chosen must match the one the reader will use, or
     * the bytes cannot be decoded.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundPayResponse(");
        boolean first = true;

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderPays:");
        if (this.orderPays == null) {
            sb.append("null");
        } else {
            sb.append(this.orderPays);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderDiscounts:");
        if (this.orderDiscounts == null) {
            sb.append("null");
        } else {
            sb.append(this.orderDiscounts);
        }
        first = false;
        if (!first) sb.append(", ");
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

    /**
     * Empty, so nothing is required: the standard write calls it before writing and the standard
     * read calls it after reading, and both always pass.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization stores the Thrift compact encoding instead of default field
     * serialization; a TException is wrapped in IOException as the serialization API requires.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Decodes with the same compact protocol writeObject used, so both sides must stay in
            // step.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme for each read or write.
     */
    private static class RefundPayResponseStandardSchemeFactory implements SchemeFactory {
        public RefundPayResponseStandardScheme getScheme() {
            return new RefundPayResponseStandardScheme();
        }
    }

    /**
     * Tag-based encoding: each field carries its id and type, so fields may arrive in any order
     * and unknown ones can be skipped.
     */
    private static class RefundPayResponseStandardScheme extends StandardScheme<RefundPayResponse> {

        /**
         * Loops until the stop marker. The object is not cleared first, so a field absent from the
         * input keeps whatever value it already held.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, RefundPayResponse struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on the field id from the wire; ids other than 1 to 4 go to default
                // and are skipped.
                switch (schemeField.id) {
                    case 1: 
                        // A field whose wire type differs from the expected one is handed to
                        // TProtocolUtil.skip rather than stored, so the field stays as it was.
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: 
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Presized to the element count from the list header, and replaces
                                // any list already held.
                                struct.orderPays = new ArrayList<OrderPayTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderPayTO elem;
                                    elem = new OrderPayTO();
                                    // Each element reads its own nested struct from the same
                                    // protocol, so its bytes are consumed before the next element
                                    // begins.
                                    elem.read(iprot);
                                    struct.orderPays.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The list was just assigned, so this call leaves it as is; presence
                            // follows from non-null.
                            struct.setOrderPaysIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: 
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Same pattern as orderPays: a presized list replaced wholesale,
                                // with each element reading itself.
                                struct.orderDiscounts = new ArrayList<OrderDiscountTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderDiscountTO elem;
                                    elem = new OrderDiscountTO();
                                    elem.read(iprot);
                                    struct.orderDiscounts.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOrderDiscountsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: 
                        if (schemeField.type == 13) {
                            {
                                TMap map = iprot.readMapBegin();
                                // Twice the entry count as capacity; for 3 entries HashMap rounds
                                // 6 up to a table of 8 with a resize threshold of 6, so filling it
                                // never triggers a resize.
                                struct.extraMap = new HashMap<String,String>(2*map.size);
                                for (int i = 0; i < map.size; ++i)
                                {
                                    String key;
                                    String val;
                                    // Entries arrive as key then value, one after the other; a
                                    // repeated key keeps the last value read.
                                    key = iprot.readString();
                                    val = iprot.readString();
                                    struct.extraMap.put(key, val);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setExtraMapIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, including skipped ones, so the protocol stays aligned for the
                // next field header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after all fields are read, so a check added to validate would see the finished
            // object.
            struct.validate();
        }

        /**
         * Writes fields in id order. orderVersion is written unconditionally, while each list or
         * map is left out entirely when null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, RefundPayResponse struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // No presence check here, so an unset version goes out as its stored value, 0 after
            // clear().
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.orderPays != null) {
                oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
                {
                    // The list header carries element type 12, a struct, and the element count,
                    // which the reader uses to presize and loop.
                    oprot.writeListBegin(new TList((byte) 12, struct.orderPays.size()));
                    for (OrderPayTO elem : struct.orderPays)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.orderDiscounts != null) {
                oprot.writeFieldBegin(ORDER_DISCOUNTS_FIELD_DESC);
                {
                    // Same header shape as orderPays, for the discount structs.
                    oprot.writeListBegin(new TList((byte) 12, struct.orderDiscounts.size()));
                    for (OrderDiscountTO elem : struct.orderDiscounts)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
                {
                    // Header with string key type, string value type and entry count, followed by
                    // alternating key and value strings.
                    oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.extraMap.size()));
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            // Emits the type-0 stop marker that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RefundPayResponseTupleSchemeFactory implements SchemeFactory {
        public RefundPayResponseTupleScheme getScheme() {
            return new RefundPayResponseTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids or type tags: the reader must expect exactly these
     * four fields in this order, and only the presence mask tells which ones follow.
     */
    private static class RefundPayResponseTupleScheme extends TupleScheme<RefundPayResponse> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, RefundPayResponse struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 stand for field ids 1 to 4 in order.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetOrderPays()) {
                optionals.set(1);
            }
            if (struct.isSetOrderDiscounts()) {
                optionals.set(2);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(3);
            }
            // Writes exactly 4 bits; with the version and the map set, for example, bits 0 and 3
            // are on and only those two values follow.
            oprot.writeBitSet(optionals, 4);
            // Unlike the standard scheme, an unset version is left out here.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetOrderPays()) {
                {
                    // A bare i32 count replaces the list header; element type is not sent and is
                    // fixed by this code on both sides.
                    oprot.writeI32(struct.orderPays.size());
                    for (OrderPayTO elem : struct.orderPays)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetOrderDiscounts()) {
                {
                    oprot.writeI32(struct.orderDiscounts.size());
                    for (OrderDiscountTO elem : struct.orderDiscounts)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetExtraMap()) {
                {
                    // Count followed by alternating key and value strings, with no type bytes.
                    oprot.writeI32(struct.extraMap.size());
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, RefundPayResponse struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must use the same 4-bit width as write, or the values that follow are read from the
            // wrong position.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                // Sets the flag as well, so a decoded 0 still counts as present.
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList is built locally only to carry the count read from the wire; the
                    // element type comes from this code, not the input.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.orderPays = new ArrayList<OrderPayTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderPayTO elem;
                        elem = new OrderPayTO();
                        // Each element decodes itself with the same tuple protocol, so the element
                        // type's tuple format must match on both sides.
                        elem.read(iprot);
                        struct.orderPays.add(elem);
                    }
                }
                struct.setOrderPaysIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Same count-then-elements layout as orderPays.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.orderDiscounts = new ArrayList<OrderDiscountTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderDiscountTO elem;
                        elem = new OrderDiscountTO();
                        elem.read(iprot);
                        struct.orderDiscounts.add(elem);
                    }
                }
                struct.setOrderDiscountsIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The key and value types are fixed to string here; only the entry count comes
                    // from the wire.
                    TMap map = new TMap((byte) 11, (byte) 11, iprot.readI32());
                    // Same doubling as in the standard read, so filling the map needs no resize.
                    struct.extraMap = new HashMap<String,String>(2*map.size);
                    for (int i = 0; i < map.size; ++i)
                    {
                        String key;
                        String val;
                        key = iprot.readString();
                        val = iprot.readString();
                        struct.extraMap.put(key, val);
                    }
                }
                struct.setExtraMapIsSet(true);
            }
        }
    }

}
