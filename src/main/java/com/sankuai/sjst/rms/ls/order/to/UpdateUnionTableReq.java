/*
 * Carries a request to change a union-table order: the parent order id and version are required,
 * and the table id list, customer count, member card id, staff list and table comment are
 * optional. Each field has getters, chained setters and presence checks. The three primitive
 * fields record presence in a shared bit vector, and the reference fields count as present when
 * they are non-null. read and write pick a codec from the schemes map by the protocol's scheme: a
 * standard codec that writes tagged fields, or a tuple codec that writes values in a fixed order
 * behind a bit mask. Java serialization is routed through the compact protocol, and validate
 * requires unionOrderId before a standard write and after a standard read.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;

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
 * 修改联台请求
 */
@TypeDoc(description = "修改联台请求", name = "UpdateUnionTableReq", category = TypeCategory.STRUCT)
public class UpdateUnionTableReq implements Serializable, Cloneable, TBase<UpdateUnionTableReq, UpdateUnionTableReq._Fields> {

    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("UpdateUnionTableReq");

    /**
     * Each descriptor pairs a field name with its Thrift wire type code (11 string, 8 i32, 15
     * list, 10 i64) and its field id 1 to 7. The standard scheme writes these as field headers, so
     * the ids must match the cases in its read switch and in _Fields.findByThriftId.
     */
    private static final TField UNION_ORDER_ID_FIELD_DESC = new TField("unionOrderId", (byte) 11, (short)1);
    private static final TField UNION_ORDER_VERSION_FIELD_DESC = new TField("unionOrderVersion", (byte) 8, (short)2);
    private static final TField TABLE_ID_LIST_FIELD_DESC = new TField("tableIdList", (byte) 15, (short)3);
    private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte) 8, (short)4);
    private static final TField VIP_CARD_ID_FIELD_DESC = new TField("vipCardId", (byte) 10, (short)5);
    private static final TField STAFFS_FIELD_DESC = new TField("staffs", (byte) 15, (short)6);
    private static final TField TABLE_COMMENT_FIELD_DESC = new TField("tableComment", (byte) 11, (short)7);

    /**
     * Maps the scheme class a protocol reports to the factory for the matching codec. read and
     * write look it up on every call, and only the two classes registered below have entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        // Registered once when the class loads, before any instance can call read or write.
        schemes.put(StandardScheme.class, new UpdateUnionTableReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new UpdateUnionTableReqTupleSchemeFactory());
    }

    /**
     * Required. validate throws while this is null, so the standard scheme refuses to write a
     * struct without it and rejects a decoded one that lacks it.
     */
    @FieldDoc(description = "联台订单ID（母单的订单ID）", name = "unionOrderId", requiredness = Requiredness.REQUIRED)
    public String unionOrderId;
    /**
     * A primitive can't be null, so presence is bit 0 of __isset_bit_vector. The standard read
     * throws if field 2 never arrived.
     */
    @FieldDoc(description = "联台订单版本号", name = "unionOrderVersion", requiredness = Requiredness.REQUIRED)
    public int unionOrderVersion;
    /**
     * Presence means non-null. An empty list still counts as set and is written as a zero-length
     * list.
     */
    @FieldDoc(description = "桌台ID列表", name = "tableIdList", requiredness = Requiredness.OPTIONAL)
    public List<Long> tableIdList;
    /**
     * Presence is bit 1 of __isset_bit_vector, so an explicit 0 can be told apart from "not sent".
     */
    @FieldDoc(description = "就餐人数", name = "customerCount", requiredness = Requiredness.OPTIONAL)
    public int customerCount;
    /**
     * Presence is bit 2 of __isset_bit_vector. Values are read and written as i64.
     */
    @FieldDoc(description = "会员卡ID", name = "vipCardId", requiredness = Requiredness.OPTIONAL)
    public long vipCardId;
    /**
     * Elements are decoded through OrderStaff.read and encoded through OrderStaff.write. The copy
     * constructor copies each element instead of sharing it.
     */
    @FieldDoc(description = "员工信息", name = "staffs", requiredness = Requiredness.OPTIONAL)
    public List<OrderStaff> staffs;
    @FieldDoc(description = "桌台备注", name = "tableComment", requiredness = Requiredness.OPTIONAL)
    public String tableComment;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs a wire id with the name used in metaDataMap and byName. The ids
         * follow the same order as the field descriptors above.
         */
        UNION_ORDER_ID((short)1, "unionOrderId"),
        UNION_ORDER_VERSION((short)2, "unionOrderVersion"),
        TABLE_ID_LIST((short)3, "tableIdList"),
        CUSTOMER_COUNT((short)4, "customerCount"),
        VIP_CARD_ID((short)5, "vipCardId"),
        STAFFS((short)6, "staffs"),
        TABLE_COMMENT((short)7, "tableComment");

        /**
         * Filled from every constant when the enum initializes, so findByName is one map lookup
         * that returns null for an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Maps a wire id to its constant. Any id outside 1 to 7 gives null, which fieldForId
         * passes through unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return UNION_ORDER_ID;
                case 2:
                    return UNION_ORDER_VERSION;
                case 3:
                    return TABLE_ID_LIST;
                case 4:
                    return CUSTOMER_COUNT;
                case 5:
                    return VIP_CARD_ID;
                case 6:
                    return STAFFS;
                case 7:
                    return TABLE_COMMENT;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 0 or 8 raises IllegalArgumentException instead of
         * returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return field;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * The id and name are fixed per constant and returned by the two TFieldIdEnum getters
         * below.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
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
    private static final int __UNIONORDERVERSION_ISSET_ID = 0;
    /**
     * Bit indexes into __isset_bit_vector for the primitive fields, whose zero default can't show
     * absence. Index 0 above belongs to unionOrderVersion.
     */
    private static final int __CUSTOMERCOUNT_ISSET_ID = 1;
    private static final int __VIPCARDID_ISSET_ID = 2;
    /**
     * Holds one bit per primitive field. The size 3 is only an initial capacity, and unset bits
     * read as false, so a new instance reports none of the three as set.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Lists the five optional fields in the same order as the tuple scheme's mask bits 0 to 4.
     */
    private _Fields optionals[] = {_Fields.TABLE_ID_LIST,_Fields.CUSTOMER_COUNT,_Fields.VIP_CARD_ID,_Fields.STAFFS,_Fields.TABLE_COMMENT};
    /**
     * Field metadata keyed by _Fields, readable by generic Thrift code without reflection on the
     * fields.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in _Fields declaration order. Requiredness byte 1 marks a required
        // field and 2 an optional one, and list entries also carry their element type (10 for i64,
        // 12 for struct).
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.UNION_ORDER_ID, new FieldMetaData("unionOrderId", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.UNION_ORDER_VERSION, new FieldMetaData("unionOrderVersion", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TABLE_ID_LIST, new FieldMetaData("tableIdList", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.VIP_CARD_ID, new FieldMetaData("vipCardId", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.STAFFS, new FieldMetaData("staffs", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderStaff.class))));
        tmpMap.put(_Fields.TABLE_COMMENT, new FieldMetaData("tableComment", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        // Wrapped as unmodifiable and registered under this class, so FieldMetaData can return it
        // when asked for this struct's metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateUnionTableReq.class, metaDataMap);
    }

    /**
     * Leaves every reference field null and all three isset bits clear, so nothing counts as set.
     */
    public UpdateUnionTableReq() {
    }

    /**
     * Sets both required fields. Only the version needs its bit raised, because unionOrderId
     * counts as set once it is non-null.
     */
    public UpdateUnionTableReq(
            String unionOrderId,
            int unionOrderVersion) {
        this();
        this.unionOrderId = unionOrderId;
        this.unionOrderVersion = unionOrderVersion;
        setUnionOrderVersionIsSet(true);
    }

    /**
     * Copies the source's isset bits first (clear, then OR) so primitive presence matches exactly.
     * Strings are shared because they are immutable. The table id list is rebuilt into a new
     * ArrayList, and each staff goes through OrderStaff's copy constructor, so adding to or
     * removing from the copy's lists leaves the source untouched.
     */
    public UpdateUnionTableReq(UpdateUnionTableReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetUnionOrderId()) {
            this.unionOrderId = other.unionOrderId;
        }
        // Primitive values are copied whether or not they are set; the bits copied above decide
        // whether they count.
        this.unionOrderVersion = other.unionOrderVersion;
        if (other.isSetTableIdList()) {
            List<Long> copiedTableIdList = new ArrayList<>();
            for (Long otherElement : other.tableIdList) {
                copiedTableIdList.add(otherElement);
            }
            this.tableIdList = copiedTableIdList;
        }
        this.customerCount = other.customerCount;
        this.vipCardId = other.vipCardId;
        if (other.isSetStaffs()) {
            // Each element is copied rather than shared, so changing a staff on the copy doesn't
            // reach the source's list elements.
            List<OrderStaff> copiedStaffs = new ArrayList<OrderStaff>();
            for (OrderStaff otherElement : other.staffs) {
                copiedStaffs.add(new OrderStaff(otherElement));
            }
            this.staffs = copiedStaffs;
        }
        if (other.isSetTableComment()) {
            this.tableComment = other.tableComment;
        }
    }

    /**
     * Delegates to the copy constructor, so the result is independent of this instance in the same
     * ways that constructor describes.
     */
    @Override
    public UpdateUnionTableReq deepCopy() {
        return new UpdateUnionTableReq(this);
    }

    /**
     * Returns the instance to the no-arg state. The primitives are also zeroed, so their getters
     * return 0 and not the previous value.
     */
    @Override
    public void clear() {
        this.unionOrderId = null;
        setUnionOrderVersionIsSet(false);
        this.unionOrderVersion = 0;
        this.tableIdList = null;
        setCustomerCountIsSet(false);
        this.customerCount = 0;
        setVipCardIdIsSet(false);
        this.vipCardId = 0;
        this.staffs = null;
        this.tableComment = null;
    }

    public String getUnionOrderId() {
        return this.unionOrderId;
    }

    /**
     * Returns this for chaining. Passing null leaves the field unset, the same as
     * unsetUnionOrderId.
     */
    public UpdateUnionTableReq setUnionOrderId(String unionOrderId) {
        this.unionOrderId = unionOrderId;
        return this;
    }

    public void unsetUnionOrderId() {
        this.unionOrderId = null;
    }

    /** Returns true if field unionOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetUnionOrderId() {
        return this.unionOrderId != null;
    }

    /**
     * Passing true does nothing, because presence follows the value. Only false has an effect, and
     * it clears the field. The other reference fields follow the same pattern.
     */
    public void setUnionOrderIdIsSet(boolean value) {
        if (!value) {
            this.unionOrderId = null;
        }
    }

    public int getUnionOrderVersion() {
        return this.unionOrderVersion;
    }

    /**
     * Raises bit 0 along with storing the value, so even a version of 0 counts as sent.
     */
    public UpdateUnionTableReq setUnionOrderVersion(int unionOrderVersion) {
        this.unionOrderVersion = unionOrderVersion;
        setUnionOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The old number stays in the field, and getUnionOrderVersion still
     * returns it.
     */
    public void unsetUnionOrderVersion() {
        __isset_bit_vector.clear(__UNIONORDERVERSION_ISSET_ID);
    }

    /** Returns true if field unionOrderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetUnionOrderVersion() {
        return __isset_bit_vector.get(__UNIONORDERVERSION_ISSET_ID);
    }

    public void setUnionOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__UNIONORDERVERSION_ISSET_ID, value);
    }

    /**
     * Returns 0 both when the list is null and when it is empty.
     */
    public int getTableIdListSize() {
        return (this.tableIdList == null) ? 0 : this.tableIdList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public Iterator<Long> getTableIdListIterator() {
        return (this.tableIdList == null) ? null : this.tableIdList.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset field makes it set. The long is boxed
     * into the list.
     */
    public void addToTableIdList(long elem) {
        if (this.tableIdList == null) {
            this.tableIdList = new ArrayList<>();
        }
        this.tableIdList.add(elem);
    }

    public List<Long> getTableIdList() {
        return this.tableIdList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up in this request
     * and in what it writes.
     */
    public UpdateUnionTableReq setTableIdList(List<Long> tableIdList) {
        this.tableIdList = tableIdList;
        return this;
    }

    public void unsetTableIdList() {
        this.tableIdList = null;
    }

    /** Returns true if field tableIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetTableIdList() {
        return this.tableIdList != null;
    }

    public void setTableIdListIsSet(boolean value) {
        if (!value) {
            this.tableIdList = null;
        }
    }

    public int getCustomerCount() {
        return this.customerCount;
    }

    /**
     * Raises bit 1, so a count of 0 is sent rather than omitted.
     */
    public UpdateUnionTableReq setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

    /**
     * Clears only bit 1. The stored count is left as it was.
     */
    public void unsetCustomerCount() {
        __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
    }

    /** Returns true if field customerCount is set (has been assigned a value) and false otherwise */
    public boolean isSetCustomerCount() {
        return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
    }

    public void setCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
    }

    public long getVipCardId() {
        return this.vipCardId;
    }

    /**
     * Raises bit 2 along with storing the id.
     */
    public UpdateUnionTableReq setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
        setVipCardIdIsSet(true);
        return this;
    }

    /**
     * Clears only bit 2. The stored id is left as it was.
     */
    public void unsetVipCardId() {
        __isset_bit_vector.clear(__VIPCARDID_ISSET_ID);
    }

    /** Returns true if field vipCardId is set (has been assigned a value) and false otherwise */
    public boolean isSetVipCardId() {
        return __isset_bit_vector.get(__VIPCARDID_ISSET_ID);
    }

    public void setVipCardIdIsSet(boolean value) {
        __isset_bit_vector.set(__VIPCARDID_ISSET_ID, value);
    }

    /**
     * Returns 0 both when the list is null and when it is empty.
     */
    public int getStaffsSize() {
        return (this.staffs == null) ? 0 : this.staffs.size();
    }

    public Iterator<OrderStaff> getStaffsIterator() {
        return (this.staffs == null) ? null : this.staffs.iterator();
    }

    /**
     * Creates the list on first use, so the first add marks staffs as set.
     */
    public void addToStaffs(OrderStaff elem) {
        if (this.staffs == null) {
            this.staffs = new ArrayList<>();
        }
        this.staffs.add(elem);
    }

    public List<OrderStaff> getStaffs() {
        return this.staffs;
    }

    /**
     * Keeps the caller's list by reference, without copying it.
     */
    public UpdateUnionTableReq setStaffs(List<OrderStaff> staffs) {
        this.staffs = staffs;
        return this;
    }

    public void unsetStaffs() {
        this.staffs = null;
    }

    /** Returns true if field staffs is set (has been assigned a value) and false otherwise */
    public boolean isSetStaffs() {
        return this.staffs != null;
    }

    public void setStaffsIsSet(boolean value) {
        if (!value) {
            this.staffs = null;
        }
    }

    public String getTableComment() {
        return this.tableComment;
    }

    /**
     * Passing null unsets the comment; any non-null string, including an empty one, counts as set.
     */
    public UpdateUnionTableReq setTableComment(String tableComment) {
        this.tableComment = tableComment;
        return this;
    }

    public void unsetTableComment() {
        this.tableComment = null;
    }

    /** Returns true if field tableComment is set (has been assigned a value) and false otherwise */
    public boolean isSetTableComment() {
        return this.tableComment != null;
    }

    public void setTableCommentIsSet(boolean value) {
        if (!value) {
            this.tableComment = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's boxed type and unboxed
     * for primitives, so passing Integer 5 for VIP_CARD_ID throws ClassCastException, while 5L
     * sets the id and raises bit 2.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case UNION_ORDER_ID:
                if (value == null) {
                    unsetUnionOrderId();
                } else {
                    setUnionOrderId((String)value);
                }
                break;

            case UNION_ORDER_VERSION:
                if (value == null) {
                    unsetUnionOrderVersion();
                } else {
                    setUnionOrderVersion((Integer)value);
                }
                break;

            case TABLE_ID_LIST:
                if (value == null) {
                    unsetTableIdList();
                } else {
                    setTableIdList((List<Long>)value);
                }
                break;

            case CUSTOMER_COUNT:
                if (value == null) {
                    unsetCustomerCount();
                } else {
                    setCustomerCount((Integer)value);
                }
                break;

            case VIP_CARD_ID:
                if (value == null) {
                    unsetVipCardId();
                } else {
                    setVipCardId((Long)value);
                }
                break;

            case STAFFS:
                if (value == null) {
                    unsetStaffs();
                } else {
                    setStaffs((List<OrderStaff>)value);
                }
                break;

            case TABLE_COMMENT:
                if (value == null) {
                    unsetTableComment();
                } else {
                    setTableComment((String)value);
                }
                break;

        }
    }

    /**
     * Primitive values are boxed. An unset primitive still returns its stored value, for example 0
     * for a fresh customerCount. A null field fails in the switch before the final throw.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case UNION_ORDER_ID:
                return getUnionOrderId();

            case UNION_ORDER_VERSION:
                return Integer.valueOf(getUnionOrderVersion());

            case TABLE_ID_LIST:
                return getTableIdList();

            case CUSTOMER_COUNT:
                return Integer.valueOf(getCustomerCount());

            case VIP_CARD_ID:
                return Long.valueOf(getVipCardId());

            case STAFFS:
                return getStaffs();

            case TABLE_COMMENT:
                return getTableComment();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly. Otherwise the call delegates to the matching
        // per-field presence check.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case UNION_ORDER_ID:
                return isSetUnionOrderId();
            case UNION_ORDER_VERSION:
                return isSetUnionOrderVersion();
            case TABLE_ID_LIST:
                return isSetTableIdList();
            case CUSTOMER_COUNT:
                return isSetCustomerCount();
            case VIP_CARD_ID:
                return isSetVipCardId();
            case STAFFS:
                return isSetStaffs();
            case TABLE_COMMENT:
                return isSetTableComment();
        }
        throw new IllegalStateException();
    }

    /**
     * Any non-null instance of this class goes to the typed overload. Everything else is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof UpdateUnionTableReq)
            return this.equals((UpdateUnionTableReq)that);
        return false;
    }

    /**
     * Compares field by field. A field absent on both sides counts as equal, a field present on
     * only one side makes the objects unequal, and a field present on both sides is compared by
     * value.
     */
    public boolean equals(UpdateUnionTableReq that) {
        if (that == null)
            return false;

        boolean this_present_unionOrderId = true && this.isSetUnionOrderId();
        boolean that_present_unionOrderId = true && that.isSetUnionOrderId();
        if (this_present_unionOrderId || that_present_unionOrderId) {
            if (!(this_present_unionOrderId && that_present_unionOrderId))
                return false;
            if (!this.unionOrderId.equals(that.unionOrderId))
                return false;
        }

        // The version is treated as present on both sides, so it is compared by value whatever the
        // isset bits say.
        boolean this_present_unionOrderVersion = true;
        boolean that_present_unionOrderVersion = true;
        if (this_present_unionOrderVersion || that_present_unionOrderVersion) {
            if (!(this_present_unionOrderVersion && that_present_unionOrderVersion))
                return false;
            if (this.unionOrderVersion != that.unionOrderVersion)
                return false;
        }

        boolean this_present_tableIdList = true && this.isSetTableIdList();
        boolean that_present_tableIdList = true && that.isSetTableIdList();
        if (this_present_tableIdList || that_present_tableIdList) {
            if (!(this_present_tableIdList && that_present_tableIdList))
                return false;
            if (!this.tableIdList.equals(that.tableIdList))
                return false;
        }

        // Compared only when set. If neither side has customerCount set, stored values of 3 and 7
        // still count as equal.
        boolean this_present_customerCount = true && this.isSetCustomerCount();
        boolean that_present_customerCount = true && that.isSetCustomerCount();
        if (this_present_customerCount || that_present_customerCount) {
            if (!(this_present_customerCount && that_present_customerCount))
                return false;
            if (this.customerCount != that.customerCount)
                return false;
        }

        boolean this_present_vipCardId = true && this.isSetVipCardId();
        boolean that_present_vipCardId = true && that.isSetVipCardId();
        if (this_present_vipCardId || that_present_vipCardId) {
            if (!(this_present_vipCardId && that_present_vipCardId))
                return false;
            if (this.vipCardId != that.vipCardId)
                return false;
        }

        boolean this_present_staffs = true && this.isSetStaffs();
        boolean that_present_staffs = true && that.isSetStaffs();
        if (this_present_staffs || that_present_staffs) {
            if (!(this_present_staffs && that_present_staffs))
                return false;
            // Relies on List.equals, which compares the elements in order using OrderStaff.equals.
            if (!this.staffs.equals(that.staffs))
                return false;
        }

        boolean this_present_tableComment = true && this.isSetTableComment();
        boolean that_present_tableComment = true && that.isSetTableComment();
        if (this_present_tableComment || that_present_tableComment) {
            if (!(this_present_tableComment && that_present_tableComment))
                return false;
            if (!this.tableComment.equals(that.tableComment))
                return false;
        }

        return true;
    }

    /**
     * Returns the same value for every instance, so objects that are equal always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then walks the fields in id order. For each field, unset sorts
     * before set (Boolean false before true), then set values are compared with TBaseHelper, and
     * the first nonzero result wins. For example, if everything up to tableIdList ties and only
     * this side has customerCount, the result is positive.
     */
    @Override
    public int compareTo(UpdateUnionTableReq other) {
        // other must be non-null, because getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        UpdateUnionTableReq typedOther = other;

        lastComparison = Boolean.valueOf(isSetUnionOrderId()).compareTo(typedOther.isSetUnionOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.unionOrderId, typedOther.unionOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, the version's isset bit counts here, so an instance without the bit sorts
        // before one that has it.
        lastComparison = Boolean.valueOf(isSetUnionOrderVersion()).compareTo(typedOther.isSetUnionOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.unionOrderVersion, typedOther.unionOrderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableIdList()).compareTo(typedOther.isSetTableIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableIdList()) {
            // TBaseHelper compares lists by size first and then element by element.
            lastComparison = TBaseHelper.compareTo(this.tableIdList, typedOther.tableIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(typedOther.isSetCustomerCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomerCount()) {
            lastComparison = TBaseHelper.compareTo(this.customerCount, typedOther.customerCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(typedOther.isSetVipCardId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipCardId()) {
            lastComparison = TBaseHelper.compareTo(this.vipCardId, typedOther.vipCardId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffs()).compareTo(typedOther.isSetStaffs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffs()) {
            lastComparison = TBaseHelper.compareTo(this.staffs, typedOther.staffs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableComment()).compareTo(typedOther.isSetTableComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableComment()) {
            lastComparison = TBaseHelper.compareTo(this.tableComment, typedOther.tableComment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id, as findByThriftId does.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The codec is chosen by iprot.getScheme(), and the factory builds a new scheme object on each
     * call.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read, so each protocol writes with the codec it also reads with.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * unionOrderId and unionOrderVersion are always printed. Optional fields appear only when set,
     * each preceded by ", ". For id A1, version 3 and only a comment x set, the result is
     * UpdateUnionTableReq(unionOrderId:A1, unionOrderVersion:3, tableComment:x).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateUnionTableReq(");
        boolean first = true;

        sb.append("unionOrderId:");
        if (this.unionOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.unionOrderId);
        }
        // Set to false after the first field, so every later field gets a separator.
        first = false;
        if (!first) sb.append(", ");
        sb.append("unionOrderVersion:");
        sb.append(this.unionOrderVersion);
        first = false;
        if (isSetTableIdList()) {
            if (!first) sb.append(", ");
            sb.append("tableIdList:");
            if (this.tableIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.tableIdList);
            }
            first = false;
        }
        if (isSetCustomerCount()) {
            if (!first) sb.append(", ");
            sb.append("customerCount:");
            sb.append(this.customerCount);
            first = false;
        }
        if (isSetVipCardId()) {
            if (!first) sb.append(", ");
            sb.append("vipCardId:");
            sb.append(this.vipCardId);
            first = false;
        }
        if (isSetStaffs()) {
            if (!first) sb.append(", ");
            sb.append("staffs:");
            if (this.staffs == null) {
                sb.append("null");
            } else {
                sb.append(this.staffs);
            }
            first = false;
        }
        if (isSetTableComment()) {
            if (!first) sb.append(", ");
            sb.append("tableComment:");
            if (this.tableComment == null) {
                sb.append("null");
            } else {
                sb.append(this.tableComment);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only unionOrderId. The version's presence is checked by the standard read instead,
     * through its isset bit.
     */
    public void validate() throws TException {
        if (unionOrderId == null) {
            throw new TProtocolException("Required field 'unionOrderId' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization stores the compact-protocol encoding rather than the default field
     * layout. A TException is wrapped in an IOException to fit the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Field initializers don't run during deserialization, so the bit vector has to be created
     * here before read raises bits in it. BitSet grows as needed, so the small initial size is
     * only a hint.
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
     * Builds a new standard scheme each time one is requested.
     */
    private static class UpdateUnionTableReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public UpdateUnionTableReqStandardScheme getScheme() {
            return new UpdateUnionTableReqStandardScheme();
        }
    }

    private static class UpdateUnionTableReqStandardScheme extends StandardScheme<UpdateUnionTableReq> {

        /**
         * Reads field headers until the stop marker (type 0). Each known id with the expected type
         * fills its field. A wrong type or an unknown id, for example id 9 holding a string, is
         * skipped with TProtocolUtil.skip, which consumes its bytes so the next header lines up.
         * After the struct ends, the required fields are checked.
         */
        @Override
        public void read(TProtocol iprot, UpdateUnionTableReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.unionOrderId = iprot.readString();
                            // Does nothing for a reference field; the non-null string already
                            // counts as set.
                            struct.setUnionOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.unionOrderVersion = iprot.readI32();
                            struct.setUnionOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count, which pre-sizes the
                                // list. Each element is then read as an i64; the element type in
                                // the header is not checked.
                                TList tableIdListHeader = iprot.readListBegin();
                                struct.tableIdList = new ArrayList<>(tableIdListHeader.size);
                                for (int index = 0; index < tableIdListHeader.size; ++index) {
                                    long tableId = iprot.readI64();
                                    struct.tableIdList.add(tableId);
                                }
                                iprot.readListEnd();
                            }
                            // A list arrives as a fresh ArrayList, replacing any list held before
                            // the read.
                            struct.setTableIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.customerCount = iprot.readI32();
                            struct.setCustomerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.vipCardId = iprot.readI64();
                            struct.setVipCardIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 15) {
                            {
                                // Each element is decoded by OrderStaff.read, which consumes that
                                // staff's whole nested struct from the same protocol.
                                TList staffsHeader = iprot.readListBegin();
                                struct.staffs = new ArrayList<>(staffsHeader.size);
                                for (int index = 0; index < staffsHeader.size; ++index) {
                                    OrderStaff staff;
                                    staff = new OrderStaff();
                                    staff.read(iprot);
                                    struct.staffs.add(staff);
                                }
                                iprot.readListEnd();
                            }
                            struct.setStaffsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 11) {
                            struct.tableComment = iprot.readString();
                            struct.setTableCommentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped by their declared type, so a payload with extra
                        // fields still decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, including skipped ones, keeping the protocol in step before
                // the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // The version's bit is raised only when field 2 arrived with type 8, so this catches a
            // missing or mistyped version. unionOrderId is checked by validate on the next line.
            if (!struct.isSetUnionOrderVersion()) {
                throw new TProtocolException("Required field 'unionOrderVersion' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        /**
         * Calls validate first, so nothing is written when unionOrderId is null. Fields are
         * written in id order. The version is always written. Optional primitives are written only
         * when their bit is set, and optional references only when they are non-null. The stop
         * marker at the end is what the reader's loop waits for.
         */
        @Override
        public void write(TProtocol oprot, UpdateUnionTableReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.unionOrderId != null) {
                oprot.writeFieldBegin(UNION_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.unionOrderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(UNION_ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.unionOrderVersion);
            oprot.writeFieldEnd();
            if (struct.tableIdList != null) {
                if (struct.isSetTableIdList()) {
                    oprot.writeFieldBegin(TABLE_ID_LIST_FIELD_DESC);
                    {
                        // The list header carries element type 10 (i64) and the size, followed by
                        // each element.
                        oprot.writeListBegin(new TList((byte) 10, struct.tableIdList.size()));
                        for (long tableId : struct.tableIdList) {
                            oprot.writeI64(tableId);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCustomerCount()) {
                oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
                oprot.writeI32(struct.customerCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVipCardId()) {
                oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
                oprot.writeI64(struct.vipCardId);
                oprot.writeFieldEnd();
            }
            if (struct.staffs != null) {
                if (struct.isSetStaffs()) {
                    oprot.writeFieldBegin(STAFFS_FIELD_DESC);
                    {
                        // Element type 12 marks a struct list, and each staff writes its own
                        // nested struct.
                        oprot.writeListBegin(new TList((byte) 12, struct.staffs.size()));
                        for (OrderStaff staff : struct.staffs) {
                            staff.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.tableComment != null) {
                if (struct.isSetTableComment()) {
                    oprot.writeFieldBegin(TABLE_COMMENT_FIELD_DESC);
                    oprot.writeString(struct.tableComment);
                    oprot.writeFieldEnd();
                }
            }
            // Ends the field sequence so the standard read leaves its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a new tuple scheme each time one is requested.
     */
    private static class UpdateUnionTableReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public UpdateUnionTableReqTupleScheme getScheme() {
            return new UpdateUnionTableReqTupleScheme();
        }
    }

    /**
     * Writes no field headers or stop marker, so both sides must use the same field order and this
     * same class definition. The layout is: id, version, a 5-bit presence mask, then each present
     * optional field in mask order.
     */
    private static class UpdateUnionTableReqTupleScheme extends TupleScheme<UpdateUnionTableReq> {

        @Override
        public void write(TProtocol prot, UpdateUnionTableReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Both required fields are written without a presence check or a call to validate.
            oprot.writeString(struct.unionOrderId);
            oprot.writeI32(struct.unionOrderVersion);
            // Mask bits 0 to 4 follow field ids 3 to 7. With only customerCount and tableComment
            // set, bits 1 and 4 are raised.
            BitSet optionals = new BitSet();
            if (struct.isSetTableIdList()) {
                optionals.set(0);
            }
            if (struct.isSetCustomerCount()) {
                optionals.set(1);
            }
            if (struct.isSetVipCardId()) {
                optionals.set(2);
            }
            if (struct.isSetStaffs()) {
                optionals.set(3);
            }
            if (struct.isSetTableComment()) {
                optionals.set(4);
            }
            // Exactly 5 bits are written, matching the readBitSet(5) on the read side.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetTableIdList()) {
                {
                    // A list is written as a bare i32 count and its elements, without the
                    // element-type header the standard scheme writes.
                    oprot.writeI32(struct.tableIdList.size());
                    for (long tableId : struct.tableIdList) {
                        oprot.writeI64(tableId);
                    }
                }
            }
            if (struct.isSetCustomerCount()) {
                oprot.writeI32(struct.customerCount);
            }
            if (struct.isSetVipCardId()) {
                oprot.writeI64(struct.vipCardId);
            }
            if (struct.isSetStaffs()) {
                {
                    // A bare count followed by each staff's own encoding through the same tuple
                    // protocol.
                    oprot.writeI32(struct.staffs.size());
                    for (OrderStaff staff : struct.staffs) {
                        staff.write(oprot);
                    }
                }
            }
            if (struct.isSetTableComment()) {
                oprot.writeString(struct.tableComment);
            }
        }

        @Override
        public void read(TProtocol prot, UpdateUnionTableReq struct) throws TException {
            // Mirrors write: the required fields are read unconditionally and marked set, then the
            // mask decides which optional values follow, in bit order.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.unionOrderId = iprot.readString();
            struct.setUnionOrderIdIsSet(true);
            struct.unionOrderVersion = iprot.readI32();
            struct.setUnionOrderVersionIsSet(true);
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                {
                    // The TList only holds the count read from the stream. Its element type 10
                    // comes from this code, not from the stream.
                    TList tableIdListHeader = new TList((byte) 10, iprot.readI32());
                    struct.tableIdList = new ArrayList<>(tableIdListHeader.size);
                    for (int index = 0; index < tableIdListHeader.size; ++index) {
                        long tableId = iprot.readI64();
                        struct.tableIdList.add(tableId);
                    }
                }
                // Marks the field present even when the count is zero, matching write, which sent
                // it because the list was non-null.
                struct.setTableIdListIsSet(true);
            }
            if (incoming.get(1)) {
                struct.customerCount = iprot.readI32();
                struct.setCustomerCountIsSet(true);
            }
            if (incoming.get(2)) {
                struct.vipCardId = iprot.readI64();
                struct.setVipCardIdIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // Same shape as the table ids, with each element decoded by OrderStaff.read.
                    TList staffsHeader = new TList((byte) 12, iprot.readI32());
                    struct.staffs = new ArrayList<>(staffsHeader.size);
                    for (int index = 0; index < staffsHeader.size; ++index) {
                        OrderStaff staff;
                        staff = new OrderStaff();
                        staff.read(iprot);
                        struct.staffs.add(staff);
                    }
                }
                struct.setStaffsIsSet(true);
            }
            if (incoming.get(4)) {
                // Read last, because write places the comment after every other optional field.
                struct.tableComment = iprot.readString();
                struct.setTableCommentIsSet(true);
            }
        }
    }

}
