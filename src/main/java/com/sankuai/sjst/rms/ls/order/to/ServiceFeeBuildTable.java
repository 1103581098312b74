/*
 * Defines a Thrift struct that carries one table's service-fee request data: a table id, a
 * customer count, a list of OrderServiceFee entries and an effect time. The three primitive fields
 * record whether they are present in a BitSet, while the list counts as present when it is
 * non-null. read and write look up a codec by the protocol's scheme class. The standard codec tags
 * each field with its id and type, and the tuple codec prefixes the data with a presence bitset.
 * Java serialization reuses the compact protocol. Field ids 1 to 4 link _Fields, the field
 * descriptors, the metadata map and both codecs, so a change to one must be made in all of them.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.io.IOException;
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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"unchecked", "rawtypes"})
@TypeDoc(
        name = "ServiceFeeBuildReq.ServiceFeeBuildTable",
        description = "服务费操作请求数据",
        category = TypeCategory.STRUCT
)
public class ServiceFeeBuildTable implements Serializable, Cloneable, TBase<ServiceFeeBuildTable, ServiceFeeBuildTable._Fields> {
    // Name written by the standard scheme's writeStructBegin.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ServiceFeeBuildTable");

    // Each descriptor pairs a field name with a Thrift type code and field id. The ids must match
    // _Fields and the case labels in the standard read, and the type codes must match the codes
    // that read checks before accepting a value.
    private static final org.apache.thrift.protocol.TField TABLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tableId", (byte) 10, (short) 1);
    private static final org.apache.thrift.protocol.TField CUSTOMER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("customerCount", (byte) 8, (short) 2);
    private static final org.apache.thrift.protocol.TField ORDER_SERVICE_FEE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("orderServiceFeeList", (byte) 15, (short) 3);
    private static final org.apache.thrift.protocol.TField EFFECT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("effectTime", (byte) 10, (short) 4);

    // Maps a scheme class to its factory. read and write index this map with the protocol's
    // getScheme(), so only the two scheme classes registered below resolve to a codec.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new ServiceFeeBuildTableStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceFeeBuildTableTupleSchemeFactory());
    }

    /**
     * The set of Fields.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire field id and the name used by findByName and the metadata
         * map.
         */
        TABLE_ID((short) 1, "tableId"),
        CUSTOMER_COUNT((short) 2, "customerCount"),
        ORDER_SERVICE_FEE_LIST((short) 3, "orderServiceFeeList"),
        EFFECT_TIME((short) 4, "effectTime");

        /**
         * Index from field name to constant, filled once in the static block below from every
         * constant.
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
            // An id with no case, such as 5 sent by a peer with more fields, returns null, and
            // fieldForId passes that null on.
            switch (fieldId) {
                case 1: // tableId
                    return TABLE_ID;
                case 2: // customerCount
                    return CUSTOMER_COUNT;
                case 3: // orderServiceFeeList
                    return ORDER_SERVICE_FEE_LIST;
                case 4: // effectTime
                    return EFFECT_TIME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(7) throws IllegalArgumentException with the
            // message "Field 7 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive lookup on the wire name, so "tableId" finds TABLE_ID but
            // "TableId" returns null.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

    }

    // isset id assignments
    private static final int __TABLEID_ISSET_ID = 0;
    // Bit positions in __isset_bit_vector are tableId 0, customerCount 1 and effectTime 2. The
    // list has no bit because null marks it unset.
    private static final int __CUSTOMERCOUNT_ISSET_ID = 1;
    private static final int __EFFECTTIME_ISSET_ID = 2;
    // A primitive field reads 0 both when it was never set and when it was set to 0. Only its bit
    // here tells the two cases apart, and the tuple scheme relies on that bit to decide what to
    // send.
    private BitSet __isset_bit_vector = new BitSet(3);
    // Read-only description of each field's name, requirement code and value type, keyed by
    // _Fields.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps the entries in _Fields order. All four fields share the same requirement
        // code, 3.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORDER_SERVICE_FEE_LIST, new FieldMetaData("orderServiceFeeList", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderServiceFee.class))));
        tmpMap.put(_Fields.EFFECT_TIME, new FieldMetaData("effectTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        // The map is wrapped read-only before it is published, then registered with FieldMetaData
        // so generic Thrift code can find this class's field metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceFeeBuildTable.class, metaDataMap);
    }

    // The fields are public, so assigning one directly skips its isset bit. For example, after
    // struct.tableId = 5 the standard scheme still writes 5, but the tuple scheme omits it;
    // setTableId keeps both in step.
    @FieldDoc(
            name = "tableId",
            description = "桌台id",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
            example = "1234"
    )
    public long tableId;
    @FieldDoc(
            name = "customerCount",
            description = "就餐人数",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
            example = "2"
    )
    public int customerCount;
    // Presence is non-null only. An empty list counts as set and is written with a size of 0.
    @FieldDoc(
            name = "orderServiceFeeList",
            description = "服务费明细",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderServiceFee> orderServiceFeeList;
    @FieldDoc(
            name = "effectTime",
            description = "计时服务费生效时间（开台时间）",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long effectTime;

    // Leaves every bit clear, the primitive fields at 0 and the list null.
    public ServiceFeeBuildTable() {
    }

    // Copies the presence bits and primitive values as they are, then builds a new list holding a
    // new OrderServiceFee for each element, so the two structs share no list. A null source list
    // stays null.
    public ServiceFeeBuildTable(ServiceFeeBuildTable other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.tableId = other.tableId;
        this.customerCount = other.customerCount;
        if (other.isSetOrderServiceFeeList()) {
            List<OrderServiceFee> __this__orderServiceFeeList = new ArrayList<>();
            for (OrderServiceFee other_element : other.orderServiceFeeList) {
                __this__orderServiceFeeList.add(new OrderServiceFee(other_element));
            }
            this.orderServiceFeeList = __this__orderServiceFeeList;
        }
        this.effectTime = other.effectTime;
    }

    // Marks the three primitive fields as set. The list is stored as the reference passed in, so a
    // null argument leaves the list unset and later changes to the caller's list show up here.
    public ServiceFeeBuildTable(
            long tableId,
            int customerCount,
            List<OrderServiceFee> orderServiceFeeList,
            long effectTime) {
        this();
        this.tableId = tableId;
        setTableIdIsSet(true);
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        this.orderServiceFeeList = orderServiceFeeList;
        this.effectTime = effectTime;
        setEffectTimeIsSet(true);
    }

    // Delegates to the copy constructor, so the list elements are copied rather than shared.
    public ServiceFeeBuildTable deepCopy() {
        return new ServiceFeeBuildTable(this);
    }

    // Returns the object to its default-constructed state: every bit is cleared, the primitives
    // are zeroed and the list is dropped.
    @Override
    public void clear() {
        setTableIdIsSet(false);
        this.tableId = 0;
        setCustomerCountIsSet(false);
        this.customerCount = 0;
        this.orderServiceFeeList = null;
        setEffectTimeIsSet(false);
        this.effectTime = 0;
    }

    public long getTableId() {
        return this.tableId;
    }

    // Stores the value, sets its presence bit and returns this so setters can be chained.
    public ServiceFeeBuildTable setTableId(long tableId) {
        this.tableId = tableId;
        setTableIdIsSet(true);
        return this;
    }

    // Clears only the bit. tableId keeps its value, so getTableId still returns it and the
    // standard scheme still writes it.
    public void unsetTableId() {
        __isset_bit_vector.clear(__TABLEID_ISSET_ID);
    }

    /**
     * Returns true if field tableId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableId() {
        return __isset_bit_vector.get(__TABLEID_ISSET_ID);
    }

    public void setTableIdIsSet(boolean value) {
        __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
    }

    public int getCustomerCount() {
        return this.customerCount;
    }

    // Same pattern as setTableId, for bit 1.
    public ServiceFeeBuildTable setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

    // Like unsetTableId, this leaves the stored count in place.
    public void unsetCustomerCount() {
        __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
    }

    /**
     * Returns true if field customerCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCustomerCount() {
        return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
    }

    public void setCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
    }

    // Returns 0 for both a null list and an empty one, so the size alone does not show whether the
    // field is set.
    public int getOrderServiceFeeListSize() {
        return (this.orderServiceFeeList == null) ? 0 : this.orderServiceFeeList.size();
    }

    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    public Iterator<OrderServiceFee> getOrderServiceFeeListIterator() {
        return (this.orderServiceFeeList == null) ? null : this.orderServiceFeeList.iterator();
    }

    // Creates the list on first use, so the first call also makes the field count as set.
    public void addToOrderServiceFeeList(OrderServiceFee elem) {
        if (this.orderServiceFeeList == null) {
            this.orderServiceFeeList = new ArrayList<>();
        }
        this.orderServiceFeeList.add(elem);
    }

    // Returns the live list, so changes made through it alter this struct.
    public List<OrderServiceFee> getOrderServiceFeeList() {
        return this.orderServiceFeeList;
    }

    // A null argument unsets the field, because presence is judged by non-null.
    public ServiceFeeBuildTable setOrderServiceFeeList(List<OrderServiceFee> orderServiceFeeList) {
        this.orderServiceFeeList = orderServiceFeeList;
        return this;
    }

    public void unsetOrderServiceFeeList() {
        this.orderServiceFeeList = null;
    }

    /**
     * Returns true if field orderServiceFeeList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderServiceFeeList() {
        return this.orderServiceFeeList != null;
    }

    // Passing true does nothing: the list becomes set only when a non-null list is assigned.
    public void setOrderServiceFeeListIsSet(boolean value) {
        if (!value) {
            this.orderServiceFeeList = null;
        }
    }

    public long getEffectTime() {
        return this.effectTime;
    }

    // Same pattern as setTableId, for bit 2.
    public ServiceFeeBuildTable setEffectTime(long effectTime) {
        this.effectTime = effectTime;
        setEffectTimeIsSet(true);
        return this;
    }

    public void unsetEffectTime() {
        __isset_bit_vector.clear(__EFFECTTIME_ISSET_ID);
    }

    /**
     * Returns true if field effectTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEffectTime() {
        return __isset_bit_vector.get(__EFFECTTIME_ISSET_ID);
    }

    public void setEffectTimeIsSet(boolean value) {
        __isset_bit_vector.set(__EFFECTTIME_ISSET_ID, value);
    }

    // Generic setter keyed by field. A null value unsets the field. Any other value is cast to the
    // field's boxed type, so passing an Integer for TABLE_ID throws ClassCastException.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TABLE_ID:
                if (value == null) {
                    unsetTableId();
                } else {
                    setTableId((Long) value);
                }
                break;

            case CUSTOMER_COUNT:
                if (value == null) {
                    unsetCustomerCount();
                } else {
                    setCustomerCount((Integer) value);
                }
                break;

            case ORDER_SERVICE_FEE_LIST:
                if (value == null) {
                    unsetOrderServiceFeeList();
                } else {
                    setOrderServiceFeeList((List<OrderServiceFee>) value);
                }
                break;

            case EFFECT_TIME:
                if (value == null) {
                    unsetEffectTime();
                } else {
                    setEffectTime((Long) value);
                }
                break;

        }
    }

    // Primitive values come back boxed, and an unset primitive returns its stored value (0 after
    // clear) rather than null. Only the list can yield null.
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TABLE_ID:
                return getTableId();

            case CUSTOMER_COUNT:
                return getCustomerCount();

            case ORDER_SERVICE_FEE_LIST:
                return getOrderServiceFeeList();

            case EFFECT_TIME:
                return getEffectTime();

        }
        // Reached only if a constant is added to _Fields without a case here.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Rejects a null field before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TABLE_ID:
                return isSetTableId();
            case CUSTOMER_COUNT:
                return isSetCustomerCount();
            case ORDER_SERVICE_FEE_LIST:
                return isSetOrderServiceFeeList();
            case EFFECT_TIME:
                return isSetEffectTime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Other types, including subclasses of other structs, fall through to false; instances of
        // this class go to the typed overload.
        if (that instanceof ServiceFeeBuildTable) {
            return this.equals((ServiceFeeBuildTable) that);
        }
        return false;
    }

    public boolean equals(ServiceFeeBuildTable that) {
        if (that == null) {
            return false;
        }

        // The presence flags for the three primitive fields are fixed to true, so those fields are
        // compared by value alone and their isset bits do not affect equality. For example, a
        // fresh struct equals one where setTableId(0) was called.
        boolean this_present_tableId = true;
        boolean that_present_tableId = true;
        if (this_present_tableId || that_present_tableId) {
            if (!(this_present_tableId && that_present_tableId)) {
                return false;
            }
            if (this.tableId != that.tableId) {
                return false;
            }
        }

        boolean this_present_customerCount = true;
        boolean that_present_customerCount = true;
        if (this_present_customerCount || that_present_customerCount) {
            if (!(this_present_customerCount && that_present_customerCount)) {
                return false;
            }
            if (this.customerCount != that.customerCount) {
                return false;
            }
        }

        // For the list, two nulls count as equal and a single null is unequal. Otherwise
        // List.equals compares the elements pairwise in order.
        boolean this_present_orderServiceFeeList = true && this.isSetOrderServiceFeeList();
        boolean that_present_orderServiceFeeList = true && that.isSetOrderServiceFeeList();
        if (this_present_orderServiceFeeList || that_present_orderServiceFeeList) {
            if (!(this_present_orderServiceFeeList && that_present_orderServiceFeeList)) {
                return false;
            }
            if (!this.orderServiceFeeList.equals(that.orderServiceFeeList)) {
                return false;
            }
        }

        boolean this_present_effectTime = true;
        boolean that_present_effectTime = true;
        if (this_present_effectTime || that_present_effectTime) {
            if (!(this_present_effectTime && that_present_effectTime)) {
                return false;
            }
            if (this.effectTime != that.effectTime) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    // Orders first by class name when the classes differ. It then walks the fields in id order,
    // and for each one an unset field sorts before a set field, then the values are compared. The
    // first nonzero result wins. For example, if both tableIds are set to 3 and 5, the result is
    // negative and the later fields are never examined.
    public int compareTo(ServiceFeeBuildTable other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unlike equals, this step looks at isset bits, so a fresh struct and one after
        // setTableId(0) are equal yet compare as nonzero.
        lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableId()) {
            lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomerCount()) {
            lastComparison = TBaseHelper.compareTo(this.customerCount, other.customerCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderServiceFeeList()).compareTo(other.isSetOrderServiceFeeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderServiceFeeList()) {
            // The list is compared through TBaseHelper, which compares the elements in order.
            lastComparison = TBaseHelper.compareTo(this.orderServiceFeeList, other.orderServiceFeeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEffectTime()).compareTo(other.isSetEffectTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEffectTime()) {
            lastComparison = TBaseHelper.compareTo(this.effectTime, other.effectTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Returns null for unknown ids, as findByThriftId does.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // Chooses the codec from the protocol's scheme class, creating a fresh scheme for each call.
    // The decoded values are written into this instance.
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme()
                .read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme()
                .write(oprot, this);
    }

    // Prints all four fields whether or not they are set. A fresh struct prints as
    // ServiceFeeBuildTable(tableId:0, customerCount:0, orderServiceFeeList:null, effectTime:0).
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceFeeBuildTable(");
        boolean first = true;

        sb.append("tableId:");
        sb.append(this.tableId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("customerCount:");
        sb.append(this.customerCount);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("orderServiceFeeList:");
        if (this.orderServiceFeeList == null) {
            sb.append("null");
        } else {
            sb.append(this.orderServiceFeeList);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("effectTime:");
        sb.append(this.effectTime);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    // The body is empty, so the validate calls in both schemes accept any state, including a null
    // list.
    public void validate() throws TException {
    }

    // Java serialization stores the compact-protocol encoding in the object stream, and any
    // TException is rethrown wrapped in an IOException.
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run when an object is deserialized, so the bit vector must
            // exist before read sets bits in it. BitSet grows as needed beyond the initial size
            // hint.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Returns a new scheme instance on every call.
    private static class ServiceFeeBuildTableStandardSchemeFactory implements SchemeFactory {
        public ServiceFeeBuildTableStandardScheme getScheme() {
            return new ServiceFeeBuildTableStandardScheme();
        }
    }

    private static class ServiceFeeBuildTableStandardScheme extends StandardScheme<ServiceFeeBuildTable> {

        /**
         * Reads tagged fields until the stop marker. A known id whose wire type matches the
         * expected code is stored and its bit is set. A known id with the wrong type, or an
         * unknown id, is skipped, so peers with extra or changed fields can still be read. Fields
         * absent from the input keep their earlier values.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, ServiceFeeBuildTable struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // TABLE_ID
                        if (schemeField.type == 10) {
                            struct.tableId = iprot.readI64();
                            struct.setTableIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CUSTOMER_COUNT
                        if (schemeField.type == 8) {
                            struct.customerCount = iprot.readI32();
                            struct.setCustomerCountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ORDER_SERVICE_FEE_LIST
                        // The list is presized from the size declared on the wire, and each
                        // element is decoded by OrderServiceFee's own read.
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                struct.orderServiceFeeList = new ArrayList<>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                    OrderServiceFee _elem2;
                                    _elem2 = new OrderServiceFee();
                                    _elem2.read(iprot);
                                    struct.orderServiceFeeList.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            // Only clearing has any effect in this setter, so this call leaves the
                            // just-filled list in place.
                            struct.setOrderServiceFeeListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // EFFECT_TIME
                        if (schemeField.type == 10) {
                            struct.effectTime = iprot.readI64();
                            struct.setEffectTimeIsSet(true);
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

            struct.validate();
        }

        /**
         * tableId, customerCount and effectTime are always written, even when unset, while the
         * list is written only when non-null. The field stop at the end is what the reader's
         * type-0 check looks for.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, ServiceFeeBuildTable struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.tableId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeI32(struct.customerCount);
            oprot.writeFieldEnd();
            if (struct.orderServiceFeeList != null) {
                oprot.writeFieldBegin(ORDER_SERVICE_FEE_LIST_FIELD_DESC);
                {
                    // The list header declares element type 12 (struct) and the element count;
                    // each element then writes itself.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.orderServiceFeeList.size()));
                    for (OrderServiceFee element3 : struct.orderServiceFeeList) {
                        element3.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(EFFECT_TIME_FIELD_DESC);
            oprot.writeI64(struct.effectTime);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ServiceFeeBuildTableTupleSchemeFactory implements SchemeFactory {
        public ServiceFeeBuildTableTupleScheme getScheme() {
            return new ServiceFeeBuildTableTupleScheme();
        }
    }

    private static class ServiceFeeBuildTableTupleScheme extends TupleScheme<ServiceFeeBuildTable> {

        /**
         * The tuple form has no field tags. It writes a 4-bit presence set in field order, then
         * the values of the set fields in that same order. The reader must follow the identical
         * order. For example, with only customerCount and the list set, bits 1 and 2 are sent,
         * then an i32 count, then the list size and its elements.
         */
        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ServiceFeeBuildTable struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetTableId()) {
                optionals.set(0);
            }
            if (struct.isSetCustomerCount()) {
                optionals.set(1);
            }
            if (struct.isSetOrderServiceFeeList()) {
                optionals.set(2);
            }
            if (struct.isSetEffectTime()) {
                optionals.set(3);
            }
            // Exactly four bits are written, matching readBitSet(4) on the reading side.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetTableId()) {
                oprot.writeI64(struct.tableId);
            }
            if (struct.isSetCustomerCount()) {
                oprot.writeI32(struct.customerCount);
            }
            if (struct.isSetOrderServiceFeeList()) {
                {
                    // Only the element count is written. The element type is not sent, and the
                    // reader assumes it.
                    oprot.writeI32(struct.orderServiceFeeList.size());
                    for (OrderServiceFee _iter4 : struct.orderServiceFeeList) {
                        _iter4.write(oprot);
                    }
                }
            }
            if (struct.isSetEffectTime()) {
                oprot.writeI64(struct.effectTime);
            }
        }

        /**
         * Mirrors write in field order. A field whose bit is clear is not touched, so it keeps its
         * prior value and isset bit.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ServiceFeeBuildTable struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.tableId = iprot.readI64();
                struct.setTableIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.customerCount = iprot.readI32();
                struct.setCustomerCountIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The element type is fixed at 12 here because the tuple encoding only carries
                    // the count that readI32 returns.
                    org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                    struct.orderServiceFeeList = new ArrayList<>(_list5.size);
                    for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
                        OrderServiceFee _elem7;
                        _elem7 = new OrderServiceFee();
                        _elem7.read(iprot);
                        struct.orderServiceFeeList.add(_elem7);
                    }
                }
                struct.setOrderServiceFeeListIsSet(true);
            }
            if (incoming.get(3)) {
                struct.effectTime = iprot.readI64();
                struct.setEffectTimeIsSet(true);
            }
        }
    }

}
