/*
 * Carries one page of reservation order results as a Thrift struct: a list of ReservationOrderBase
 * entries plus four int paging values, with ways to copy, compare and serialize it. The list
 * counts as present when it is non-null. Each of the four ints has a bit in a shared BitSet that
 * its setter turns on and its unset method turns off. read and write look up a scheme in a static
 * map keyed by the protocol's scheme class. The standard scheme writes tagged fields ended by a
 * stop marker, while the tuple scheme writes a five-bit presence mask followed by only the set
 * values, and Java serialization reuses write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrderBase;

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

/**
 * Thrift struct for a paged reservation order list. The wire format identifies fields by number,
 * not name, so each field's id in the *_FIELD_DESC constants, in _Fields and in the standard
 * scheme's switch cases must agree.
 */
@TypeDoc(
        description = "分页预订单展示列表——展示用",
        category = TypeCategory.STRUCT,
        name = "ReservationOrderQueryResp"
)
public class ReservationOrderQueryResp implements
        TBase<ReservationOrderQueryResp, ReservationOrderQueryResp._Fields>,
        Serializable, Cloneable {
    /**
     * Struct header passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC =
            new TStruct("ReservationOrderQueryResp");
    // field type bytes: 15 = list, 8 = i32
    private static final TField ORDER_LIST_FIELD_DESC =
            new TField("orderList",
                    (byte) 15, (short) 1);
    /**
     * Ids 2 through 5 are the i32 paging fields. The standard reader checks each incoming field's
     * id and type against these pairs before accepting a value.
     */
    private static final TField PAGE_NO_FIELD_DESC =
            new TField("pageNo",
                    (byte) 8, (short) 2);
    private static final TField PAGE_SIZE_FIELD_DESC =
            new TField("pageSize",
                    (byte) 8, (short) 3);
    private static final TField PAGE_COUNT_FIELD_DESC =
            new TField("pageCount",
                    (byte) 8, (short) 4);
    private static final TField TOTAL_PAGE_COUNT_FIELD_DESC =
            new TField("totalPageCount",
                    (byte) 8, (short) 5);
    /**
     * Maps a scheme class to its factory. read and write look up the protocol's scheme here, so
     * the static block below must fill it before any instance is serialized.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<>();
    /**
     * Bit indexes into __isset_bit_vector, one per int field. The tuple scheme's presence mask
     * uses its own positions, 1 to 4, instead of these.
     */
    private static final int __PAGENO_ISSET_ID = 0;
    private static final int __PAGESIZE_ISSET_ID = 1;
    private static final int __PAGECOUNT_ISSET_ID = 2;
    private static final int __TOTALPAGECOUNT_ISSET_ID = 3;
    /**
     * Field metadata keyed by _Fields. It is made unmodifiable and registered for this class so
     * generic Thrift code can inspect the struct's shape.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registered under the scheme classes that protocols report, which read and write use as
        // lookup keys.
        schemes.put(StandardScheme.class, new ReservationOrderQueryRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ReservationOrderQueryRespTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Byte 3 is Thrift's default requiredness code. The list entry is described as a list (15)
        // of structs (12) of type ReservationOrderBase.
        tmpMap.put(_Fields.ORDER_LIST,
                new FieldMetaData(
                        "orderList",
                        (byte) 3,
                        new ListMetaData(
                                (byte) 15,
                                new StructMetaData((byte) 12,
                                        ReservationOrderBase.class))));
        tmpMap.put(_Fields.PAGE_NO,
                new FieldMetaData(
                        "pageNo",
                        (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAGE_SIZE,
                new FieldMetaData(
                        "pageSize",
                        (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAGE_COUNT,
                new FieldMetaData(
                        "pageCount",
                        (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TOTAL_PAGE_COUNT,
                new FieldMetaData(
                        "totalPageCount",
                        (byte) 3,
                        new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in Thrift's shared metadata registry, so lookups by
        // class find it.
        FieldMetaData.addStructMetaDataMap(ReservationOrderQueryResp.class, metaDataMap);
    }

    /**
     * An int cannot be null, so four bits track whether pageNo, pageSize, pageCount and
     * totalPageCount were assigned. orderList needs no bit because null stands for unset.
     */
    private BitSet __isset_bit_vector = new BitSet(4);

    @FieldDoc(
            description = "预订单列表信息", name = "orderList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<ReservationOrderBase> orderList;

    @FieldDoc(
            description = "页号", name = "pageNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int pageNo;

    @FieldDoc(
            description = "页大小", name = "pageSize", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int pageSize;

    /**
     * The annotated description of pageCount is the total number of entries, not of pages;
     * totalPageCount holds the page count.
     */
    @FieldDoc(
            description = "总条目数", name = "pageCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int pageCount;

    @FieldDoc(
            description = "总页数", name = "totalPageCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int totalPageCount;

    public ReservationOrderQueryResp() {
    }

    /**
     * Makes a deep copy: the flags are copied bit for bit, and each list element is copied through
     * ReservationOrderBase's copy constructor. Changing an element in the copy therefore leaves
     * the source untouched. A source with a null list leaves this list null.
     */
    public ReservationOrderQueryResp(ReservationOrderQueryResp other) {
        // Clearing and then OR-ing in the source's bits makes the four flags equal to the
        // source's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderList()) {
            List<ReservationOrderBase> __this__orderList = new ArrayList<>();
            for (ReservationOrderBase other_element : other.orderList) {
                __this__orderList.add(new ReservationOrderBase(other_element));
            }
            orderList = __this__orderList;
        }
        // The ints are copied by value; their flags already came across with the bit vector above.
        pageNo = other.pageNo;
        pageSize = other.pageSize;
        pageCount = other.pageCount;
        totalPageCount = other.totalPageCount;
    }

    /**
     * Stores the given list reference without copying, so the caller and the struct share it. All
     * four int flags are turned on, but the list counts as set only if the argument is non-null.
     */
    public ReservationOrderQueryResp(List<ReservationOrderBase> orderList, int pageNo, int pageSize, int pageCount, int totalPageCount) {
        this();
        this.orderList = orderList;
        this.pageNo = pageNo;
        setPageNoIsSet(true);
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        this.pageCount = pageCount;
        setPageCountIsSet(true);
        this.totalPageCount = totalPageCount;
        setTotalPageCountIsSet(true);
    }

    @Override
    public ReservationOrderQueryResp deepCopy() {
        // Delegates to the copy constructor, so the result owns its own list and element copies.
        return new ReservationOrderQueryResp(this);
    }

    @Override
    public void clear() {
        // Resets to the state of a fresh instance: list null, flags off, ints zero.
        this.orderList = null;
        setPageNoIsSet(false);
        this.pageNo = 0;
        setPageSizeIsSet(false);
        this.pageSize = 0;
        setPageCountIsSet(false);
        this.pageCount = 0;
        setTotalPageCountIsSet(false);
        this.totalPageCount = 0;
    }

    public int getOrderListSize() {
        // A null list reports size 0 instead of throwing.
        return (this.orderList == null) ? 0 : this.orderList.size();
    }

    public Iterator<ReservationOrderBase> getOrderListIterator() {
        // Unlike getOrderListSize, returns null instead of an empty iterator when the list is
        // unset, so callers must check for null.
        return (this.orderList == null) ? null : this.orderList.iterator();
    }

    /**
     * Creates the list on first use. After one call, isSetOrderList returns true even if the list
     * was unset before.
     */
    public void addToOrderList(ReservationOrderBase elem) {
        if (this.orderList == null) {
            this.orderList = new ArrayList<>();
        }
        this.orderList.add(elem);
    }

    public List<ReservationOrderBase> getOrderList() {
        return this.orderList;
    }

    /**
     * Stores the reference as given; passing null makes the field unset.
     */
    public ReservationOrderQueryResp setOrderList(List<ReservationOrderBase> orderList) {
        this.orderList = orderList;
        return this;
    }

    public void unsetOrderList() {
        this.orderList = null;
    }

    /**
     * Returns true if field orderList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderList() {
        return this.orderList != null;
    }

    /**
     * Only false has an effect, and it drops the list. True changes nothing, because presence is
     * decided solely by the list being non-null.
     */
    public void setOrderListIsSet(boolean value) {
        if (!value) {
            this.orderList = null;
        }
    }

    public int getPageNo() {
        return this.pageNo;
    }

    /**
     * Each int setter also raises its field's flag and returns this, so calls can be chained, e.g.
     * new ReservationOrderQueryResp().setPageNo(1).setPageSize(20).
     */
    public ReservationOrderQueryResp setPageNo(int pageNo) {
        this.pageNo = pageNo;
        setPageNoIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and leaves pageNo's value in place. getPageNo still returns it, and the
     * standard scheme, which writes every int field, still sends it.
     */
    public void unsetPageNo() {
        __isset_bit_vector.clear(__PAGENO_ISSET_ID);
    }

    /**
     * Returns true if field pageNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPageNo() {
        return __isset_bit_vector.get(__PAGENO_ISSET_ID);
    }

    public void setPageNoIsSet(boolean value) {
        __isset_bit_vector.set(__PAGENO_ISSET_ID, value);
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public ReservationOrderQueryResp setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        return this;
    }

    public void unsetPageSize() {
        __isset_bit_vector.clear(__PAGESIZE_ISSET_ID);
    }

    /**
     * Returns true if field pageSize is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPageSize() {
        return __isset_bit_vector.get(__PAGESIZE_ISSET_ID);
    }

    public void setPageSizeIsSet(boolean value) {
        __isset_bit_vector.set(__PAGESIZE_ISSET_ID, value);
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public ReservationOrderQueryResp setPageCount(int pageCount) {
        this.pageCount = pageCount;
        setPageCountIsSet(true);
        return this;
    }

    public void unsetPageCount() {
        __isset_bit_vector.clear(__PAGECOUNT_ISSET_ID);
    }

    /**
     * Returns true if field pageCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPageCount() {
        return __isset_bit_vector.get(__PAGECOUNT_ISSET_ID);
    }

    public void setPageCountIsSet(boolean value) {
        __isset_bit_vector.set(__PAGECOUNT_ISSET_ID, value);
    }

    public int getTotalPageCount() {
        return this.totalPageCount;
    }

    public ReservationOrderQueryResp setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
        setTotalPageCountIsSet(true);
        return this;
    }

    public void unsetTotalPageCount() {
        __isset_bit_vector.clear(__TOTALPAGECOUNT_ISSET_ID);
    }

    /**
     * Returns true if field totalPageCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTotalPageCount() {
        return __isset_bit_vector.get(__TOTALPAGECOUNT_ISSET_ID);
    }

    public void setTotalPageCountIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALPAGECOUNT_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter used by reflective Thrift code. A null value unsets the field; any other
        // value is cast, so giving an int field a non-Integer throws ClassCastException.
        switch (field) {
            case ORDER_LIST:
                if (value == null) {
                    unsetOrderList();
                } else {
                    setOrderList((List<ReservationOrderBase>) value);
                }
                break;
            case PAGE_NO:
                if (value == null) {
                    unsetPageNo();
                } else {
                    // The Integer is unboxed here, and setPageNo then raises the flag.
                    setPageNo((Integer) value);
                }
                break;
            case PAGE_SIZE:
                if (value == null) {
                    unsetPageSize();
                } else {
                    setPageSize((Integer) value);
                }
                break;
            case PAGE_COUNT:
                if (value == null) {
                    unsetPageCount();
                } else {
                    setPageCount((Integer) value);
                }
                break;
            case TOTAL_PAGE_COUNT:
                if (value == null) {
                    unsetTotalPageCount();
                } else {
                    setTotalPageCount((Integer) value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Ints come back autoboxed as Integer, and they are returned even when their flag is off.
        switch (field) {
            case ORDER_LIST:
                return getOrderList();
            case PAGE_NO:
                return getPageNo();
            case PAGE_SIZE:
                return getPageSize();
            case PAGE_COUNT:
                return getPageCount();
            case TOTAL_PAGE_COUNT:
                return getTotalPageCount();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // Rejects a null field up front; otherwise the switch on null would throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ORDER_LIST:
                return isSetOrderList();
            case PAGE_NO:
                return isSetPageNo();
            case PAGE_SIZE:
                return isSetPageSize();
            case PAGE_COUNT:
                return isSetPageCount();
            case TOTAL_PAGE_COUNT:
                return isSetTotalPageCount();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Anything not of this type compares unequal.
        if (that instanceof ReservationOrderQueryResp) {
            return this.equals((ReservationOrderQueryResp) that);
        }
        return false;
    }

    /**
     * orderList must be absent on both sides, or present on both and equal by List.equals, which
     * relies on ReservationOrderBase.equals for elements. The int fields are compared by value
     * alone, and their presence flags play no part.
     */
    public boolean equals(ReservationOrderQueryResp that) {
        if (that == null) {
            return false;
        }
        boolean this_present_orderList = true && this.isSetOrderList();
        boolean that_present_orderList = true && that.isSetOrderList();
        // For example, if this list is null and that list is empty, only one is present, so the
        // result is false.
        if (this_present_orderList || that_present_orderList) {
            if (!(this_present_orderList && that_present_orderList)) {
                return false;
            }
            if (!this.orderList.equals(that.orderList)) {
                return false;
            }
        }
        // Both presence values are fixed to true, so this block reduces to comparing the two
        // pageNo values.
        boolean this_present_pageNo = true;
        boolean that_present_pageNo = true;
        if (this_present_pageNo || that_present_pageNo) {
            if (!(this_present_pageNo && that_present_pageNo)) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (this.pageNo != that.pageNo) {
                return false;
            }
        }
        boolean this_present_pageSize = true;
        boolean that_present_pageSize = true;
        if (this_present_pageSize || that_present_pageSize) {
            if (!(this_present_pageSize && that_present_pageSize)) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (this.pageSize != that.pageSize) {
                return false;
            }
        }
        boolean this_present_pageCount = true;
        boolean that_present_pageCount = true;
        if (this_present_pageCount || that_present_pageCount) {
            if (!(this_present_pageCount && that_present_pageCount)) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (this.pageCount != that.pageCount) {
                return false;
            }
        }
        boolean this_present_totalPageCount = true;
        boolean that_present_totalPageCount = true;
        if (this_present_totalPageCount || that_present_totalPageCount) {
            if (!(this_present_totalPageCount && that_present_totalPageCount)) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (this.totalPageCount != that.totalPageCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ReservationOrderQueryResp other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        // Fields are compared in id order, presence first. Boolean false sorts before true, so an
        // unset field ranks lower than a set one. For example, when this has pageNo unset and
        // other has pageNo 1, a negative value is returned at the pageNo step.
        lastComparison = Boolean.valueOf(isSetOrderList()).compareTo(other.isSetOrderList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderList()) {
            // Reached only when both lists are present, since the presence comparison above has
            // already returned otherwise.
            lastComparison = TBaseHelper.compareTo(this.orderList, other.orderList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageNo()).compareTo(other.isSetPageNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageNo()) {
            lastComparison = TBaseHelper.compareTo(this.pageNo, other.pageNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(other.isSetPageSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageSize()) {
            lastComparison = TBaseHelper.compareTo(this.pageSize, other.pageSize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageCount()).compareTo(other.isSetPageCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageCount()) {
            lastComparison = TBaseHelper.compareTo(this.pageCount, other.pageCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalPageCount()).compareTo(other.isSetTotalPageCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalPageCount()) {
            lastComparison = TBaseHelper.compareTo(this.totalPageCount, other.totalPageCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All five fields match in both presence and value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for any id outside 1 to 5.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol reports its scheme class, standard or tuple. The matching factory creates a
        // fresh scheme object for each call, which fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists all five fields every time. Int fields print their current value whether set or
        // not, and the list prints through List.toString.
        StringBuilder sb = new StringBuilder("ReservationOrderQueryResp(");
        boolean first = true;

        sb.append("orderList:");
        if (this.orderList == null) {
            sb.append("null");
        } else {
            sb.append(this.orderList);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("pageNo:");
        sb.append(this.pageNo);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("pageSize:");
        sb.append(this.pageSize);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("pageCount:");
        sb.append(this.pageCount);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("totalPageCount:");
        sb.append(this.totalPageCount);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization hook: writes the struct with the compact protocol straight onto the
     * object stream. A TException is wrapped in IOException so the method fits the serialization
     * API's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(
                    new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, so the bit vector would be null at
            // this point. A new BitSet is assigned before read sets bits 0 to 3, and it grows as
            // those bits are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(
                    new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Field identifiers for reflective access; each constant pairs a wire id with a field name.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_LIST((short) 1, "orderList"),
        PAGE_NO((short) 2, "pageNo"),
        PAGE_SIZE((short) 3, "pageSize"),
        PAGE_COUNT((short) 4, "pageCount"),
        TOTAL_PAGE_COUNT((short) 5, "totalPageCount");

        /**
         * Filled once in the static block below; findByName returns null for any name not in it.
         */
        private static final Map<String, _Fields> byName =
                new HashMap<>();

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
         * Maps an id to its constant with a switch; any other id, such as 0 or 6, yields null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_LIST;
                case 2:
                    return PAGE_NO;
                case 3:
                    return PAGE_SIZE;
                case 4:
                    return PAGE_COUNT;
                case 5:
                    return TOTAL_PAGE_COUNT;
                default:
                    return null;
            }
        }

        /**
         * Uses the same lookup but throws on an unknown id, e.g. 7 gives "Field 7 doesn't exist!".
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
     * Returns a new scheme object on every call.
     */
    private static class ReservationOrderQueryRespStandardSchemeFactory
            implements SchemeFactory {
        @Override
        public ReservationOrderQueryRespStandardScheme getScheme() {
            return new ReservationOrderQueryRespStandardScheme();
        }
    }

    /**
     * Tagged-field encoding: each field is written with its id and type, and reading matches on
     * both.
     */
    private static class ReservationOrderQueryRespStandardScheme
            extends StandardScheme<ReservationOrderQueryResp> {
        @Override
        public void read(TProtocol iprot,
                ReservationOrderQueryResp struct) throws TException {
            TField schemeField;
            // Reads fields until the stop marker, so field order in the input does not matter.
            // Nothing is reset first, so fields absent from the input keep whatever values this
            // struct already had.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field whose id matches but whose type differs is skipped instead of
                        // misread.
                        if (schemeField.type == 15) {
                            {
                                TList _list0 =
                                        iprot.readListBegin();
                                // Replaces any previous list with a new one sized from the list
                                // header. Each element is read as a full ReservationOrderBase
                                // struct.
                                struct.orderList = new ArrayList<>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                    ReservationOrderBase _elem2;
                                    _elem2 = new ReservationOrderBase();
                                    _elem2.read(iprot);
                                    struct.orderList.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOrderListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.pageNo = iprot.readI32();
                            struct.setPageNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.pageSize = iprot.readI32();
                            struct.setPageSizeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.pageCount = iprot.readI32();
                            struct.setPageCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.totalPageCount = iprot.readI32();
                            struct.setTotalPageCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this struct does not know are skipped, so input carrying extra fields
                    // still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot,
                ReservationOrderQueryResp struct) throws TException {
            // The write order is fixed: the list first, only when non-null, then the four ints,
            // then the stop marker. The ints are written regardless of their flags.
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderList != null) {
                oprot.writeFieldBegin(ORDER_LIST_FIELD_DESC);
                {
                    // Element type 12 marks the entries as structs, and the count is taken from
                    // the list at write time.
                    oprot.writeListBegin(new TList(
                            (byte) 12, struct.orderList.size()));
                    for (ReservationOrderBase _iter3 : struct.orderList) {
                        _iter3.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PAGE_NO_FIELD_DESC);
            oprot.writeI32(struct.pageNo);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAGE_SIZE_FIELD_DESC);
            oprot.writeI32(struct.pageSize);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAGE_COUNT_FIELD_DESC);
            oprot.writeI32(struct.pageCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TOTAL_PAGE_COUNT_FIELD_DESC);
            oprot.writeI32(struct.totalPageCount);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new tuple scheme object on every call.
     */
    private static class ReservationOrderQueryRespTupleSchemeFactory
            implements SchemeFactory {
        @Override
        public ReservationOrderQueryRespTupleScheme getScheme() {
            return new ReservationOrderQueryRespTupleScheme();
        }
    }

    /**
     * Compact encoding without per-field headers. Nothing in the data names the fields, so writer
     * and reader must agree on the field order and on the five-bit mask.
     */
    private static class ReservationOrderQueryRespTupleScheme
            extends TupleScheme<ReservationOrderQueryResp> {
        @Override
        public void write(TProtocol prot,
                ReservationOrderQueryResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions 0 to 4 follow field ids 1 to 5. For example, with only the list and
            // pageNo set, bits 0 and 1 are on, and only the list and pageNo follow the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderList()) {
                optionals.set(0);
            }
            if (struct.isSetPageNo()) {
                optionals.set(1);
            }
            if (struct.isSetPageSize()) {
                optionals.set(2);
            }
            if (struct.isSetPageCount()) {
                optionals.set(3);
            }
            if (struct.isSetTotalPageCount()) {
                optionals.set(4);
            }
            // The 5 is the number of mask bits sent; the reader asks for the same count.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetOrderList()) {
                {
                    // The list is sent as a bare i32 count followed by the elements, without the
                    // element type that the standard scheme's list header carries.
                    oprot.writeI32(struct.orderList.size());
                    for (ReservationOrderBase _iter4 : struct.orderList) {
                        _iter4.write(oprot);
                    }
                }
            }
            if (struct.isSetPageNo()) {
                oprot.writeI32(struct.pageNo);
            }
            if (struct.isSetPageSize()) {
                oprot.writeI32(struct.pageSize);
            }
            if (struct.isSetPageCount()) {
                oprot.writeI32(struct.pageCount);
            }
            if (struct.isSetTotalPageCount()) {
                oprot.writeI32(struct.totalPageCount);
            }
        }

        @Override
        public void read(TProtocol prot,
                ReservationOrderQueryResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the order they were written. A field whose bit is clear keeps
            // whatever value it already had in this struct.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                {
                    // The element type is fixed to struct here instead of read, since the writer
                    // sent only the count.
                    TList _list5 = new TList(
                            (byte) 12, iprot.readI32());
                    struct.orderList = new ArrayList<>(_list5.size);
                    for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
                        ReservationOrderBase _elem7;
                        _elem7 = new ReservationOrderBase();
                        _elem7.read(iprot);
                        struct.orderList.add(_elem7);
                    }
                }
                struct.setOrderListIsSet(true);
            }
            if (incoming.get(1)) {
                struct.pageNo = iprot.readI32();
                struct.setPageNoIsSet(true);
            }
            if (incoming.get(2)) {
                struct.pageSize = iprot.readI32();
                struct.setPageSizeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.pageCount = iprot.readI32();
                struct.setPageCountIsSet(true);
            }
            if (incoming.get(4)) {
                struct.totalPageCount = iprot.readI32();
                struct.setTotalPageCountIsSet(true);
            }
        }
    }
}
