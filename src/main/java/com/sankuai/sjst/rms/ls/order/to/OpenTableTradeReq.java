/*
 * Holds a table-opening trade request as a Thrift struct with two required values, tableId and
 * customerCount, and ten optional ones, among them a staff list and three nested structs. The six
 * primitive fields record presence in a shared bit vector, and the object fields record it by
 * being non-null. isSet, equals, compareTo, toString and both wire formats decide whether an
 * optional field is present from that record. read and write pick a scheme from the protocol. The
 * standard scheme tags every field with its id and checks the two required ones after reading. The
 * tuple scheme writes the required pair bare, then a ten-bit mask naming the optionals that
 * follow.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift's generic code can read, write, deep-copy and compare instances
 * through _Fields and metaDataMap. Java serialization is also handled, but writeObject and
 * readObject below replace the default field-by-field form with the compact Thrift encoding, so
 * the bytes in an object stream are the same ones a Thrift peer would see.
 */
@TypeDoc(
        description = "【交易】开台请求",
        name = "OpenTableTradeReq.OpenTableTradeReq",
        category = TypeCategory.STRUCT
)
public class OpenTableTradeReq implements Serializable, Cloneable, org.apache.thrift.TBase<OpenTableTradeReq, OpenTableTradeReq._Fields> {

    /**
     * The struct descriptor and the field descriptors below give the name, wire type and numeric
     * id that the standard writer emits before each field. Ids 1 to 12 must match the _Fields
     * constants and the case labels in the standard reader. A field sent under an id the receiver
     * does not know is skipped there rather than assigned.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OpenTableTradeReq");
    private static final org.apache.thrift.protocol.TField AREA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("areaId", org.apache.thrift.protocol.TType.I64, (short) 1);
    private static final org.apache.thrift.protocol.TField TABLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tableId", org.apache.thrift.protocol.TType.I64, (short) 2);
    private static final org.apache.thrift.protocol.TField CUSTOMER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("customerCount", org.apache.thrift.protocol.TType.I32, (short) 3);
    private static final org.apache.thrift.protocol.TField VIP_CARD_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("vipCardId", org.apache.thrift.protocol.TType.I64, (short) 4);
    /**
     * Declared only as LIST here; the element type STRUCT and the element count go into the
     * separate list header that the standard writer emits with writeListBegin.
     */
    private static final org.apache.thrift.protocol.TField STAFFS_FIELD_DESC = new org.apache.thrift.protocol.TField("staffs", org.apache.thrift.protocol.TType.LIST, (short) 5);
    private static final org.apache.thrift.protocol.TField INCLUDE_MANDATORY_DISHES_FIELD_DESC = new org.apache.thrift.protocol.TField("includeMandatoryDishes", org.apache.thrift.protocol.TType.BOOL, (short) 6);
    private static final org.apache.thrift.protocol.TField TABLE_COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("tableComment", org.apache.thrift.protocol.TType.STRING, (short) 7);
    private static final org.apache.thrift.protocol.TField DEPOSIT_FIELD_DESC = new org.apache.thrift.protocol.TField("deposit", org.apache.thrift.protocol.TType.STRUCT, (short) 8);
    private static final org.apache.thrift.protocol.TField INTERIM_AUTH_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("interimAuthInfo", org.apache.thrift.protocol.TType.STRUCT, (short) 9);
    private static final org.apache.thrift.protocol.TField SET_DEFAULT_COMMISSION_FIELD_DESC = new org.apache.thrift.protocol.TField("setDefaultCommission", org.apache.thrift.protocol.TType.BOOL, (short) 10);
    private static final org.apache.thrift.protocol.TField ORDER_VIP_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVip", org.apache.thrift.protocol.TType.STRUCT, (short) 11);
    private static final org.apache.thrift.protocol.TField MANUAL_PICKUP_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("manualPickupNo", org.apache.thrift.protocol.TType.STRING, (short) 12);

    /**
     * Keys are the scheme classes a protocol can report from getScheme(), and values are factories
     * that build a fresh reader/writer for each call. read and write look the protocol's scheme up
     * here. A protocol reporting any other scheme class gets null back, and the following
     * getScheme() call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Field-tagged encoding: every field travels with its id and type, so readers tolerate
        // unknown or reordered fields.
        schemes.put(StandardScheme.class, new OpenTableTradeReqStandardSchemeFactory());
        // Compact positional encoding used with TTupleProtocol: no per-field ids, so both sides
        // must agree on the exact field order and mask layout in OpenTableTradeReqTupleScheme.
        schemes.put(TupleScheme.class, new OpenTableTradeReqTupleSchemeFactory());
    }

    /**
     * Optional; presence is bit 0 of the isset vector, not a non-zero value, so an explicitly set
     * 0 is still sent and compared as present.
     */
    @FieldDoc(
            description = "桌台区域ID",
            name = "areaId",
            requiredness = Requiredness.OPTIONAL)
    public long areaId;
    /**
     * Marked required; the standard reader throws if it is missing on the wire. The standard and
     * tuple writers emit it whether or not its isset bit is on, writing 0 if it was never
     * assigned.
     */
    @FieldDoc(
            description = "桌台ID",
            name = "tableId",
            requiredness = Requiredness.REQUIRED)
    public long tableId;
    /**
     * Required like tableId, with the same rules: always written, and checked only by the standard
     * reader.
     */
    @FieldDoc(
            description = "就餐人数",
            name = "customerCount",
            requiredness = Requiredness.REQUIRED)
    public int customerCount;
    @FieldDoc(
            description = "会员卡ID",
            name = "vipCardId",
            requiredness = Requiredness.OPTIONAL)
    public long vipCardId;
    /**
     * Absent when null. An empty list counts as present and is written as a zero-length list, so
     * null and empty are different on the wire and in equals.
     */
    @FieldDoc(
            description = "员工信息",
            name = "staffs",
            requiredness = Requiredness.OPTIONAL)
    public List<OrderStaff> staffs;
    /**
     * The constructors put true here without setting the isset bit. A fresh request therefore does
     * not send this field, and isSetIncludeMandatoryDishes stays false until a setter or a read
     * marks it.
     */
    @FieldDoc(
            defaultValue = "true",
            description = "是否包含开台必点菜，默认是 true",
            name = "includeMandatoryDishes",
            requiredness = Requiredness.OPTIONAL)
    public boolean includeMandatoryDishes;
    /**
     * Absent when null; an empty string is present and is sent as such.
     */
    @FieldDoc(
            description = "桌台备注",
            name = "tableComment",
            requiredness = Requiredness.OPTIONAL)
    public String tableComment;
    /**
     * Nested struct, absent when null; read allocates a new DepositPrePayReq and fills it from the
     * stream.
     */
    @FieldDoc(
            description = "订金信息",
            name = "deposit",
            requiredness = Requiredness.OPTIONAL)
    public DepositPrePayReq deposit;
    /**
     * Nested struct, absent when null. Copied through its own copy constructor by the deep-copy
     * path.
     */
    @FieldDoc(
            description = "桌台提成人提权信息，如没有则不填写",
            name = "interimAuthInfo",
            requiredness = Requiredness.OPTIONAL)
    public InterimAuthInfo interimAuthInfo;
    /**
     * Defaults to false without its isset bit, so the default is not sent. Note that
     * isSetDefaultCommission() returns this value, while presence is reported by
     * isSetSetDefaultCommission().
     */
    @FieldDoc(
            defaultValue = "false",
            description = "是否设置默认提成人，默认是false ",
            name = "setDefaultCommission",
            requiredness = Requiredness.OPTIONAL)
    public boolean setDefaultCommission;
    /**
     * Nested member struct, absent when null; compared with OrderVip.equals and deep-copied with
     * its copy constructor.
     */
    @FieldDoc(
            description = "会员信息",
            name = "orderVip",
            requiredness = Requiredness.OPTIONAL)
    public OrderVip orderVip;
    /**
     * Absent when null. Written with writeString like tableComment.
     */
    @FieldDoc(
            description = "流水号",
            name = "manualPickupNo",
            requiredness = Requiredness.OPTIONAL)
    public String manualPickupNo;
    /**
     * Bit positions in __isset_bit_vector for the six primitive fields; object fields need no bit
     * because null already marks them absent. Each index must be unique and below the vector's
     * size hint.
     */
    private static final int __AREAID_ISSET_ID = 0;
    private static final int __TABLEID_ISSET_ID = 1;
    private static final int __CUSTOMERCOUNT_ISSET_ID = 2;
    private static final int __VIPCARDID_ISSET_ID = 3;
    private static final int __INCLUDEMANDATORYDISHES_ISSET_ID = 4;
    private static final int __SETDEFAULTCOMMISSION_ISSET_ID = 5;
    /**
     * Presence flags for primitives, read and written only through the IsSet/unset methods and the
     * schemes. The copy constructor ORs another instance's vector in, and readObject replaces it
     * wholesale.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    private OpenTableTradeReq._Fields[] optionals = {_Fields.AREA_ID, _Fields.VIP_CARD_ID, _Fields.STAFFS, _Fields.INCLUDE_MANDATORY_DISHES, _Fields.TABLE_COMMENT, _Fields.DEPOSIT, _Fields.INTERIM_AUTH_INFO, _Fields.SET_DEFAULT_COMMISSION, _Fields.ORDER_VIP, _Fields.MANUAL_PICKUP_NO};
    /**
     * Static, read-only description of every field (name, requiredness and value type), keyed by
     * _Fields. Thrift utilities can fetch it by class through the registration in the static
     * block.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // EnumMap iterates in _Fields declaration order, so consumers of metaDataMap see fields in
        // id order 1 to 12.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.AREA_ID, new org.apache.thrift.meta_data.FieldMetaData("areaId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.TABLE_ID, new org.apache.thrift.meta_data.FieldMetaData("tableId", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.CUSTOMER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("customerCount", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.VIP_CARD_ID, new org.apache.thrift.meta_data.FieldMetaData("vipCardId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        // Staffs are described as a list whose elements are OrderStaff structs, letting generic
        // code recurse into each element.
        tmpMap.put(_Fields.STAFFS, new org.apache.thrift.meta_data.FieldMetaData("staffs", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderStaff.class))));
        tmpMap.put(_Fields.INCLUDE_MANDATORY_DISHES, new org.apache.thrift.meta_data.FieldMetaData("includeMandatoryDishes", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.TABLE_COMMENT, new org.apache.thrift.meta_data.FieldMetaData("tableComment", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DEPOSIT, new org.apache.thrift.meta_data.FieldMetaData("deposit", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DepositPrePayReq.class)));
        tmpMap.put(_Fields.INTERIM_AUTH_INFO, new org.apache.thrift.meta_data.FieldMetaData("interimAuthInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, InterimAuthInfo.class)));
        tmpMap.put(_Fields.SET_DEFAULT_COMMISSION, new org.apache.thrift.meta_data.FieldMetaData("setDefaultCommission", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ORDER_VIP, new org.apache.thrift.meta_data.FieldMetaData("orderVip", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderVip.class)));
        tmpMap.put(_Fields.MANUAL_PICKUP_NO, new org.apache.thrift.meta_data.FieldMetaData("manualPickupNo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // Wrapped unmodifiable before publishing, then registered globally under this class so
        // lookups by OpenTableTradeReq.class return the same map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OpenTableTradeReq.class, metaDataMap);
    }

    /**
     * Sets the two boolean defaults without marking them set, so they stay local defaults: neither
     * is serialized until a setter, setFieldValue or a read flips its bit.
     */
    public OpenTableTradeReq() {
        this.includeMandatoryDishes = true;
        this.setDefaultCommission = false;
    }

    /**
     * Calls this() first so the boolean defaults apply, then assigns both required values and
     * marks them set. For example, new OpenTableTradeReq(5, 2) prints as
     * OpenTableTradeReq(tableId:5, customerCount:2).
     */
    public OpenTableTradeReq(
            long tableId,
            int customerCount) {
        this();
        this.tableId = tableId;
        setTableIdIsSet(true);
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OpenTableTradeReq(OpenTableTradeReq other) {
        // Presence is copied before the values: clear and then OR leaves this vector equal to
        // other's, so unset primitives stay unset even though their raw values are copied too.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.areaId = other.areaId;
        this.tableId = other.tableId;
        this.customerCount = other.customerCount;
        this.vipCardId = other.vipCardId;
        // Rebuilds the staff list with a new OrderStaff per element, in the same order, so later
        // edits to either request's list or its staff objects do not leak into the other.
        if (other.isSetStaffs()) {
            List<OrderStaff> copiedStaffs = new ArrayList<OrderStaff>();
            for (OrderStaff other_element : other.staffs) {
                copiedStaffs.add(new OrderStaff(other_element));
            }
            this.staffs = copiedStaffs;
        }
        this.includeMandatoryDishes = other.includeMandatoryDishes;
        // Strings are immutable, so sharing the reference is enough for a deep copy.
        if (other.isSetTableComment()) {
            this.tableComment = other.tableComment;
        }
        // Each nested struct gets its own copy through its copy constructor. Object fields absent
        // in other stay null here, which keeps them absent.
        if (other.isSetDeposit()) {
            this.deposit = new DepositPrePayReq(other.deposit);
        }
        if (other.isSetInterimAuthInfo()) {
            this.interimAuthInfo = new InterimAuthInfo(other.interimAuthInfo);
        }
        this.setDefaultCommission = other.setDefaultCommission;
        if (other.isSetOrderVip()) {
            this.orderVip = new OrderVip(other.orderVip);
        }
        if (other.isSetManualPickupNo()) {
            this.manualPickupNo = other.manualPickupNo;
        }
    }

    /**
     * Same result as the copy constructor; exists so callers holding a TBase can copy without
     * knowing the concrete class.
     */
    public OpenTableTradeReq deepCopy() {
        return new OpenTableTradeReq(this);
    }

    /**
     * Returns the instance to what the no-arg constructor produces. Primitives go to 0 with their
     * bits cleared, objects to null, and the two booleans to their defaults of true and false.
     */
    public void clear() {
        setAreaIdIsSet(false);
        this.areaId = 0;
        setTableIdIsSet(false);
        this.tableId = 0;
        setCustomerCountIsSet(false);
        this.customerCount = 0;
        setVipCardIdIsSet(false);
        this.vipCardId = 0;
        this.staffs = null;
        this.includeMandatoryDishes = true;
        this.tableComment = null;
        this.deposit = null;
        this.interimAuthInfo = null;
        this.setDefaultCommission = false;
        this.orderVip = null;
        this.manualPickupNo = null;
    }

    public long getAreaId() {
        return this.areaId;
    }

    /**
     * 桌台区域ID   设置areaId和它的__isset同步.
     */
    public OpenTableTradeReq setAreaId(long areaId) {
        this.areaId = areaId;
        setAreaIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. areaId keeps its last value, so getAreaId still returns it,
     * but isSet, equals, compareTo, toString and both writers treat it as absent.
     */
    public void unsetAreaId() {
        __isset_bit_vector.clear(__AREAID_ISSET_ID);
    }

    /**
     * Returns true if field areaId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAreaId() {
        return __isset_bit_vector.get(__AREAID_ISSET_ID);
    }

    /**
     * Passing false is the same as unsetAreaId; passing true marks whatever value is currently
     * held as present, even if it was never assigned.
     */
    public void setAreaIdIsSet(boolean value) {
        __isset_bit_vector.set(__AREAID_ISSET_ID, value);
    }

    public long getTableId() {
        return this.tableId;
    }

    /**
     * 桌台ID.
     */
    public OpenTableTradeReq setTableId(long tableId) {
        this.tableId = tableId;
        setTableIdIsSet(true);
        return this;
    }

    /**
     * For a required field, unsetting changes only isSet and compareTo. equals and toString ignore
     * the bit, and the standard and tuple writers still emit tableId.
     */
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

    /**
     * 就餐人数.
     */
    public OpenTableTradeReq setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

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

    public long getVipCardId() {
        return this.vipCardId;
    }

    /**
     * 会员卡ID   设置vipCardId和它的__isset同步.
     */
    public OpenTableTradeReq setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
        setVipCardIdIsSet(true);
        return this;
    }

    public void unsetVipCardId() {
        __isset_bit_vector.clear(__VIPCARDID_ISSET_ID);
    }

    /**
     * Returns true if field vipCardId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVipCardId() {
        return __isset_bit_vector.get(__VIPCARDID_ISSET_ID);
    }

    public void setVipCardIdIsSet(boolean value) {
        __isset_bit_vector.set(__VIPCARDID_ISSET_ID, value);
    }

    /**
     * Treats an absent list as size 0, so callers need not test for null first.
     */
    public int getStaffsSize() {
        return (this.staffs == null) ? 0 : this.staffs.size();
    }

    /**
     * Unlike getStaffsSize, returns null rather than an empty iterator when no list is held.
     */
    public java.util.Iterator<OrderStaff> getStaffsIterator() {
        return (this.staffs == null) ? null : this.staffs.iterator();
    }

    /**
     * Creates the list on first use, so adding a staff also makes the field present. A later
     * setStaffs(null) discards everything added.
     */
    public void addToStaffs(OrderStaff elem) {
        if (this.staffs == null) {
            this.staffs = new ArrayList<OrderStaff>();
        }
        this.staffs.add(elem);
    }

    public List<OrderStaff> getStaffs() {
        return this.staffs;
    }

    /**
     * 员工信息.
     */
    public OpenTableTradeReq setStaffs(List<OrderStaff> staffs) {
        this.staffs = staffs;
        return this;
    }

    public void unsetStaffs() {
        this.staffs = null;
    }

    /**
     * Returns true if field staffs is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStaffs() {
        return this.staffs != null;
    }

    /**
     * Passing true has no effect because presence comes only from a non-null list; only false
     * changes state, by dropping the list.
     */
    public void setStaffsIsSet(boolean value) {
        if (!value) {
            this.staffs = null;
        }
    }

    public boolean isIncludeMandatoryDishes() {
        return this.includeMandatoryDishes;
    }

    /**
     * 是否包含开台必点菜，默认是 true   设置includeMandatoryDishes和它的__isset同步.
     */
    public OpenTableTradeReq setIncludeMandatoryDishes(boolean includeMandatoryDishes) {
        this.includeMandatoryDishes = includeMandatoryDishes;
        setIncludeMandatoryDishesIsSet(true);
        return this;
    }

    public void unsetIncludeMandatoryDishes() {
        __isset_bit_vector.clear(__INCLUDEMANDATORYDISHES_ISSET_ID);
    }

    /**
     * Returns true if field includeMandatoryDishes is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIncludeMandatoryDishes() {
        return __isset_bit_vector.get(__INCLUDEMANDATORYDISHES_ISSET_ID);
    }

    public void setIncludeMandatoryDishesIsSet(boolean value) {
        __isset_bit_vector.set(__INCLUDEMANDATORYDISHES_ISSET_ID, value);
    }

    public String getTableComment() {
        return this.tableComment;
    }

    /**
     * 桌台备注.
     */
    public OpenTableTradeReq setTableComment(String tableComment) {
        this.tableComment = tableComment;
        return this;
    }

    public void unsetTableComment() {
        this.tableComment = null;
    }

    /**
     * Returns true if field tableComment is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableComment() {
        return this.tableComment != null;
    }

    public void setTableCommentIsSet(boolean value) {
        if (!value) {
            this.tableComment = null;
        }
    }

    public DepositPrePayReq getDeposit() {
        return this.deposit;
    }

    /**
     * 订金信息.
     */
    public OpenTableTradeReq setDeposit(DepositPrePayReq deposit) {
        this.deposit = deposit;
        return this;
    }

    public void unsetDeposit() {
        this.deposit = null;
    }

    /**
     * Returns true if field deposit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeposit() {
        return this.deposit != null;
    }

    public void setDepositIsSet(boolean value) {
        if (!value) {
            this.deposit = null;
        }
    }

    public InterimAuthInfo getInterimAuthInfo() {
        return this.interimAuthInfo;
    }

    /**
     * 桌台提成人提权信息，如没有则不填写.
     */
    public OpenTableTradeReq setInterimAuthInfo(InterimAuthInfo interimAuthInfo) {
        this.interimAuthInfo = interimAuthInfo;
        return this;
    }

    public void unsetInterimAuthInfo() {
        this.interimAuthInfo = null;
    }

    /**
     * Returns true if field interimAuthInfo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetInterimAuthInfo() {
        return this.interimAuthInfo != null;
    }

    public void setInterimAuthInfoIsSet(boolean value) {
        if (!value) {
            this.interimAuthInfo = null;
        }
    }

    /**
     * Returns the flag's value, not whether it was set; for presence call
     * isSetSetDefaultCommission. getFieldValue uses this method to box the value.
     */
    public boolean isSetDefaultCommission() {
        return this.setDefaultCommission;
    }

    /**
     * 是否设置默认提成人，默认是false    设置setDefaultCommission和它的__isset同步.
     */
    public OpenTableTradeReq setSetDefaultCommission(boolean setDefaultCommission) {
        // Marks the flag present even when false is passed, so an explicit false is sent, while
        // the untouched default is not.
        this.setDefaultCommission = setDefaultCommission;
        setSetDefaultCommissionIsSet(true);
        return this;
    }

    public void unsetSetDefaultCommission() {
        __isset_bit_vector.clear(__SETDEFAULTCOMMISSION_ISSET_ID);
    }

    /**
     * Returns true if field setDefaultCommission is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSetDefaultCommission() {
        return __isset_bit_vector.get(__SETDEFAULTCOMMISSION_ISSET_ID);
    }

    public void setSetDefaultCommissionIsSet(boolean value) {
        __isset_bit_vector.set(__SETDEFAULTCOMMISSION_ISSET_ID, value);
    }

    public OrderVip getOrderVip() {
        return this.orderVip;
    }

    /**
     * 会员信息.
     */
    public OpenTableTradeReq setOrderVip(OrderVip orderVip) {
        this.orderVip = orderVip;
        return this;
    }

    public void unsetOrderVip() {
        this.orderVip = null;
    }

    /**
     * Returns true if field orderVip is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderVip() {
        return this.orderVip != null;
    }

    public void setOrderVipIsSet(boolean value) {
        if (!value) {
            this.orderVip = null;
        }
    }

    public String getManualPickupNo() {
        return this.manualPickupNo;
    }

    /**
     * 流水号.
     */
    public OpenTableTradeReq setManualPickupNo(String manualPickupNo) {
        this.manualPickupNo = manualPickupNo;
        return this;
    }

    public void unsetManualPickupNo() {
        this.manualPickupNo = null;
    }

    /**
     * Returns true if field manualPickupNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetManualPickupNo() {
        return this.manualPickupNo != null;
    }

    public void setManualPickupNoIsSet(boolean value) {
        if (!value) {
            this.manualPickupNo = null;
        }
    }

    /**
     * Generic setter used by reflective Thrift code: null unsets the field, and anything else is
     * cast to the field's boxed type. A mismatched type, such as an Integer for AREA_ID, throws
     * ClassCastException before any state changes.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case AREA_ID:
                if (value == null) {
                    unsetAreaId();
                } else {
                    setAreaId((Long) value);
                }
                break;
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

            case VIP_CARD_ID:
                if (value == null) {
                    unsetVipCardId();
                } else {
                    setVipCardId((Long) value);
                }
                break;

            case STAFFS:
                if (value == null) {
                    unsetStaffs();
                } else {
                    // The cast is unchecked, so a list holding non-OrderStaff objects is accepted
                    // here and fails only when an element is used.
                    setStaffs((List<OrderStaff>) value);
                }
                break;

            case INCLUDE_MANDATORY_DISHES:
                if (value == null) {
                    unsetIncludeMandatoryDishes();
                } else {
                    setIncludeMandatoryDishes((Boolean) value);
                }
                break;

            case TABLE_COMMENT:
                if (value == null) {
                    unsetTableComment();
                } else {
                    setTableComment((String) value);
                }
                break;

            case DEPOSIT:
                if (value == null) {
                    unsetDeposit();
                } else {
                    setDeposit((DepositPrePayReq) value);
                }
                break;

            case INTERIM_AUTH_INFO:
                if (value == null) {
                    unsetInterimAuthInfo();
                } else {
                    setInterimAuthInfo((InterimAuthInfo) value);
                }
                break;

            case SET_DEFAULT_COMMISSION:
                if (value == null) {
                    unsetSetDefaultCommission();
                } else {
                    setSetDefaultCommission((Boolean) value);
                }
                break;

            case ORDER_VIP:
                if (value == null) {
                    unsetOrderVip();
                } else {
                    setOrderVip((OrderVip) value);
                }
                break;

            case MANUAL_PICKUP_NO:
                if (value == null) {
                    unsetManualPickupNo();
                } else {
                    setManualPickupNo((String) value);
                }
                break;

        }
    }

    /**
     * Returns boxed primitives and raw object references whether or not the field is present. An
     * unset areaId comes back as its stored value, for example 0, not null, so check isSet first
     * when presence matters.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case AREA_ID:
                return getAreaId();

            case TABLE_ID:
                return getTableId();

            case CUSTOMER_COUNT:
                return getCustomerCount();

            case VIP_CARD_ID:
                return getVipCardId();

            case STAFFS:
                return getStaffs();

            case INCLUDE_MANDATORY_DISHES:
                return isIncludeMandatoryDishes();

            case TABLE_COMMENT:
                return getTableComment();

            case DEPOSIT:
                return getDeposit();

            case INTERIM_AUTH_INFO:
                return getInterimAuthInfo();

            case SET_DEFAULT_COMMISSION:
                return isSetDefaultCommission();

            case ORDER_VIP:
                return getOrderVip();

            case MANUAL_PICKUP_NO:
                return getManualPickupNo();

        }
        // Every constant is handled above, so only a future constant missing from the switch would
        // fall through to this exception.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case AREA_ID:
                return isSetAreaId();
            case TABLE_ID:
                return isSetTableId();
            case CUSTOMER_COUNT:
                return isSetCustomerCount();
            case VIP_CARD_ID:
                return isSetVipCardId();
            case STAFFS:
                return isSetStaffs();
            case INCLUDE_MANDATORY_DISHES:
                return isSetIncludeMandatoryDishes();
            case TABLE_COMMENT:
                return isSetTableComment();
            case DEPOSIT:
                return isSetDeposit();
            case INTERIM_AUTH_INFO:
                return isSetInterimAuthInfo();
            case SET_DEFAULT_COMMISSION:
                return isSetSetDefaultCommission();
            case ORDER_VIP:
                return isSetOrderVip();
            case MANUAL_PICKUP_NO:
                return isSetManualPickupNo();
        }
        throw new IllegalStateException();
    }

    /**
     * Any non-OpenTableTradeReq, including null, is unequal; otherwise the typed overload below
     * decides.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OpenTableTradeReq) {
            return this.equals((OpenTableTradeReq) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. An optional field
     * matters only if set on at least one side. It must then be set on both sides and hold equal
     * values. So areaId unset on one request and set to 0 on the other makes them unequal.
     */
    public boolean equals(OpenTableTradeReq that) {
        if (that == null) {
            return false;
        }

        boolean this_present_areaId = true && this.isSetAreaId();
        boolean that_present_areaId = true && that.isSetAreaId();
        if (this_present_areaId || that_present_areaId) {
            if (!(this_present_areaId && that_present_areaId)) {
                return false;
            }
            if (this.areaId != that.areaId) {
                return false;
            }
        }

        // The presence flags for the two required fields are constant true, so their values are
        // always compared and their isset bits are ignored here, unlike in compareTo.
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

        boolean this_present_vipCardId = true && this.isSetVipCardId();
        boolean that_present_vipCardId = true && that.isSetVipCardId();
        if (this_present_vipCardId || that_present_vipCardId) {
            if (!(this_present_vipCardId && that_present_vipCardId)) {
                return false;
            }
            if (this.vipCardId != that.vipCardId) {
                return false;
            }
        }

        boolean this_present_staffs = true && this.isSetStaffs();
        boolean that_present_staffs = true && that.isSetStaffs();
        if (this_present_staffs || that_present_staffs) {
            if (!(this_present_staffs && that_present_staffs)) {
                return false;
            }
            // List equality compares sizes and then elements pairwise in order, with
            // OrderStaff.equals, so the same staffs in a different order are unequal.
            if (!this.staffs.equals(that.staffs)) {
                return false;
            }
        }

        boolean this_present_includeMandatoryDishes = true && this.isSetIncludeMandatoryDishes();
        boolean that_present_includeMandatoryDishes = true && that.isSetIncludeMandatoryDishes();
        if (this_present_includeMandatoryDishes || that_present_includeMandatoryDishes) {
            if (!(this_present_includeMandatoryDishes && that_present_includeMandatoryDishes)) {
                return false;
            }
            if (this.includeMandatoryDishes != that.includeMandatoryDishes) {
                return false;
            }
        }

        boolean this_present_tableComment = true && this.isSetTableComment();
        boolean that_present_tableComment = true && that.isSetTableComment();
        if (this_present_tableComment || that_present_tableComment) {
            if (!(this_present_tableComment && that_present_tableComment)) {
                return false;
            }
            // Exact, case-sensitive string match.
            if (!this.tableComment.equals(that.tableComment)) {
                return false;
            }
        }

        boolean this_present_deposit = true && this.isSetDeposit();
        boolean that_present_deposit = true && that.isSetDeposit();
        if (this_present_deposit || that_present_deposit) {
            if (!(this_present_deposit && that_present_deposit)) {
                return false;
            }
            if (!this.deposit.equals(that.deposit)) {
                return false;
            }
        }

        boolean this_present_interimAuthInfo = true && this.isSetInterimAuthInfo();
        boolean that_present_interimAuthInfo = true && that.isSetInterimAuthInfo();
        if (this_present_interimAuthInfo || that_present_interimAuthInfo) {
            if (!(this_present_interimAuthInfo && that_present_interimAuthInfo)) {
                return false;
            }
            if (!this.interimAuthInfo.equals(that.interimAuthInfo)) {
                return false;
            }
        }

        boolean this_present_setDefaultCommission = true && this.isSetSetDefaultCommission();
        boolean that_present_setDefaultCommission = true && that.isSetSetDefaultCommission();
        if (this_present_setDefaultCommission || that_present_setDefaultCommission) {
            if (!(this_present_setDefaultCommission && that_present_setDefaultCommission)) {
                return false;
            }
            if (this.setDefaultCommission != that.setDefaultCommission) {
                return false;
            }
        }

        boolean this_present_orderVip = true && this.isSetOrderVip();
        boolean that_present_orderVip = true && that.isSetOrderVip();
        if (this_present_orderVip || that_present_orderVip) {
            if (!(this_present_orderVip && that_present_orderVip)) {
                return false;
            }
            if (!this.orderVip.equals(that.orderVip)) {
                return false;
            }
        }

        boolean this_present_manualPickupNo = true && this.isSetManualPickupNo();
        boolean that_present_manualPickupNo = true && that.isSetManualPickupNo();
        if (this_present_manualPickupNo || that_present_manualPickupNo) {
            if (!(this_present_manualPickupNo && that_present_manualPickupNo)) {
                return false;
            }
            if (!this.manualPickupNo.equals(that.manualPickupNo)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Every instance returns 0, so equal objects always have equal hash codes whatever fields they
     * hold; hash-based collections therefore rely entirely on equals to tell instances apart.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by field id, 1 to 12. For each field, presence is compared first and then the values
     * if both are present, and the first difference decides. For example, with equal tableIds, a
     * request with customerCount 2 sorts before one with 4.
     */
    public int compareTo(OpenTableTradeReq other) {
        // Different runtime classes are ordered by class name, so subclasses never reach the field
        // comparisons.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so a request without areaId sorts before one
        // with any areaId, even a negative one.
        lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaId()) {
            lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, the required fields are compared by presence first here, so an unset
        // tableId sorts ahead of any set one.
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
        lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipCardId()) {
            lastComparison = TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffs()).compareTo(other.isSetStaffs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffs()) {
            lastComparison = TBaseHelper.compareTo(this.staffs, other.staffs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncludeMandatoryDishes()).compareTo(other.isSetIncludeMandatoryDishes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncludeMandatoryDishes()) {
            lastComparison = TBaseHelper.compareTo(this.includeMandatoryDishes, other.includeMandatoryDishes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableComment()).compareTo(other.isSetTableComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableComment()) {
            lastComparison = TBaseHelper.compareTo(this.tableComment, other.tableComment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeposit()).compareTo(other.isSetDeposit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeposit()) {
            lastComparison = TBaseHelper.compareTo(this.deposit, other.deposit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInterimAuthInfo()).compareTo(other.isSetInterimAuthInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInterimAuthInfo()) {
            lastComparison = TBaseHelper.compareTo(this.interimAuthInfo, other.interimAuthInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSetDefaultCommission()).compareTo(other.isSetSetDefaultCommission());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSetDefaultCommission()) {
            lastComparison = TBaseHelper.compareTo(this.setDefaultCommission, other.setDefaultCommission);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVip()).compareTo(other.isSetOrderVip());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVip()) {
            lastComparison = TBaseHelper.compareTo(this.orderVip, other.orderVip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetManualPickupNo()).compareTo(other.isSetManualPickupNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManualPickupNo()) {
            lastComparison = TBaseHelper.compareTo(this.manualPickupNo, other.manualPickupNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 12 instead of throwing; findByThriftIdOrThrow is the
     * strict variant.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme matching the protocol, standard or tuple, and lets it fill this instance in
     * place. Fields not found in the input keep their current values.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Serializes through the scheme matching the protocol; the standard path runs validate before
     * writing anything.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints only present optional fields, in id order, separated by ", ". The flag first tracks
     * whether a separator is needed. With tableId 5, customerCount 2 and tableComment "a", the
     * result is OpenTableTradeReq(tableId:5, customerCount:2, tableComment:a).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OpenTableTradeReq(");
        boolean first = true;

        if (isSetAreaId()) {
            sb.append("areaId:");
            sb.append(this.areaId);
            first = false;
        }
        if (!first) {
            sb.append(", ");
        }
        // Required fields are printed unconditionally, so an unassigned tableId shows as 0 rather
        // than being omitted.
        sb.append("tableId:");
        sb.append(this.tableId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("customerCount:");
        sb.append(this.customerCount);
        first = false;
        if (isSetVipCardId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("vipCardId:");
            sb.append(this.vipCardId);
            first = false;
        }
        // Lists and nested structs are appended through their own toString, so staffs show in list
        // notation with each OrderStaff's own text.
        if (isSetStaffs()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("staffs:");
            if (this.staffs == null) {
                sb.append("null");
            } else {
                sb.append(this.staffs);
            }
            first = false;
        }
        if (isSetIncludeMandatoryDishes()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("includeMandatoryDishes:");
            sb.append(this.includeMandatoryDishes);
            first = false;
        }
        if (isSetTableComment()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tableComment:");
            if (this.tableComment == null) {
                sb.append("null");
            } else {
                sb.append(this.tableComment);
            }
            first = false;
        }
        if (isSetDeposit()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("deposit:");
            if (this.deposit == null) {
                sb.append("null");
            } else {
                sb.append(this.deposit);
            }
            first = false;
        }
        if (isSetInterimAuthInfo()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("interimAuthInfo:");
            if (this.interimAuthInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.interimAuthInfo);
            }
            first = false;
        }
        if (isSetSetDefaultCommission()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("setDefaultCommission:");
            sb.append(this.setDefaultCommission);
            first = false;
        }
        if (isSetOrderVip()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderVip:");
            if (this.orderVip == null) {
                sb.append("null");
            } else {
                sb.append(this.orderVip);
            }
            first = false;
        }
        if (isSetManualPickupNo()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("manualPickupNo:");
            if (this.manualPickupNo == null) {
                sb.append("null");
            } else {
                sb.append(this.manualPickupNo);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so validate never rejects anything. The required-field checks live in the
     * standard reader instead.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Replaces default Java serialization: the whole struct goes into the object stream in Thrift
     * compact encoding, and any TException is wrapped in IOException as writeObject's signature
     * requires.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization does not run field initializers or constructors for this class, so the
     * bit vector is null at this point and must be created before read sets bits; the size hint is
     * only initial and BitSet grows as needed. For the same reason, includeMandatoryDishes is
     * false, not true, if the stream does not carry it.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant pairs the numeric wire id with the field name. Ids must stay stable and
         * unique because both the standard reader's switch and findByThriftId map them back to
         * fields.
         */
        AREA_ID((short) 1, "areaId"),
        TABLE_ID((short) 2, "tableId"),
        CUSTOMER_COUNT((short) 3, "customerCount"),
        VIP_CARD_ID((short) 4, "vipCardId"),
        STAFFS((short) 5, "staffs"),
        INCLUDE_MANDATORY_DISHES((short) 6, "includeMandatoryDishes"),
        TABLE_COMMENT((short) 7, "tableComment"),
        DEPOSIT((short) 8, "deposit"),
        INTERIM_AUTH_INFO((short) 9, "interimAuthInfo"),
        SET_DEFAULT_COMMISSION((short) 10, "setDefaultCommission"),
        ORDER_VIP((short) 11, "orderVip"),
        MANUAL_PICKUP_NO((short) 12, "manualPickupNo");

        /**
         * Built once when the enum loads, from every constant's field name, so findByName is a
         * single map lookup.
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
         * Maps a wire id to its constant; unknown ids yield null, so callers must handle fields
         * they do not recognize.
         */
        public static OpenTableTradeReq._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // AREA_ID
                    return AREA_ID;
                case 2: // TABLE_ID
                    return TABLE_ID;
                case 3: // CUSTOMER_COUNT
                    return CUSTOMER_COUNT;
                case 4: // VIP_CARD_ID
                    return VIP_CARD_ID;
                case 5: // STAFFS
                    return STAFFS;
                case 6: // INCLUDE_MANDATORY_DISHES
                    return INCLUDE_MANDATORY_DISHES;
                case 7: // TABLE_COMMENT
                    return TABLE_COMMENT;
                case 8: // DEPOSIT
                    return DEPOSIT;
                case 9: // INTERIM_AUTH_INFO
                    return INTERIM_AUTH_INFO;
                case 10: // SET_DEFAULT_COMMISSION
                    return SET_DEFAULT_COMMISSION;
                case 11: // ORDER_VIP
                    return ORDER_VIP;
                case 12: // MANUAL_PICKUP_NO
                    return MANUAL_PICKUP_NO;
                default:
                    return null;
            }
        }

        /**
         * Strict lookup: an unknown id such as 13 throws IllegalArgumentException with a message
         * naming that id.
         */
        public static OpenTableTradeReq._Fields findByThriftIdOrThrow(int fieldId) {
            OpenTableTradeReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for names not listed above; matching is exact and case-sensitive, so
         * "AreaId" is not found.
         */
        public static OpenTableTradeReq._Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

    }

    /**
     * Positional encoding for TTupleProtocol. Writer and reader must list fields in the same order
     * because no ids or types are sent. The mask bit for each optional is its position among the
     * ten optionals, with areaId at 0 and manualPickupNo at 9.
     */
    private static class OpenTableTradeReqTupleScheme extends TupleScheme<OpenTableTradeReq> {
        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OpenTableTradeReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Required fields lead with no presence marker, so they are always written, even if
            // never set.
            oprot.writeI64(struct.tableId);
            oprot.writeI32(struct.customerCount);
            // Bit positions follow optional order rather than field ids. For example, a request
            // with only areaId and tableComment present sets bits 0 and 4, and exactly those two
            // values follow, in that order.
            BitSet optionals = new BitSet();
            if (struct.isSetAreaId()) {
                optionals.set(0);
            }
            if (struct.isSetVipCardId()) {
                optionals.set(1);
            }
            if (struct.isSetStaffs()) {
                optionals.set(2);
            }
            if (struct.isSetIncludeMandatoryDishes()) {
                optionals.set(3);
            }
            if (struct.isSetTableComment()) {
                optionals.set(4);
            }
            if (struct.isSetDeposit()) {
                optionals.set(5);
            }
            if (struct.isSetInterimAuthInfo()) {
                optionals.set(6);
            }
            if (struct.isSetSetDefaultCommission()) {
                optionals.set(7);
            }
            if (struct.isSetOrderVip()) {
                optionals.set(8);
            }
            if (struct.isSetManualPickupNo()) {
                optionals.set(9);
            }
            // Writes exactly ten bits; the reader must request the same width or every later value
            // is misaligned.
            oprot.writeBitSet(optionals, 10);
            if (struct.isSetAreaId()) {
                oprot.writeI64(struct.areaId);
            }
            if (struct.isSetVipCardId()) {
                oprot.writeI64(struct.vipCardId);
            }
            if (struct.isSetStaffs()) {
                {
                    // Only the element count precedes the staff entries; no element type is sent
                    // because both sides know it is OrderStaff.
                    oprot.writeI32(struct.staffs.size());
                    for (OrderStaff staff : struct.staffs) {
                        staff.write(oprot);
                    }
                }
            }
            if (struct.isSetIncludeMandatoryDishes()) {
                oprot.writeBool(struct.includeMandatoryDishes);
            }
            if (struct.isSetTableComment()) {
                oprot.writeString(struct.tableComment);
            }
            if (struct.isSetDeposit()) {
                struct.deposit.write(oprot);
            }
            if (struct.isSetInterimAuthInfo()) {
                struct.interimAuthInfo.write(oprot);
            }
            if (struct.isSetSetDefaultCommission()) {
                oprot.writeBool(struct.setDefaultCommission);
            }
            if (struct.isSetOrderVip()) {
                struct.orderVip.write(oprot);
            }
            if (struct.isSetManualPickupNo()) {
                oprot.writeString(struct.manualPickupNo);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OpenTableTradeReq struct) throws org.apache.thrift.TException {
            // Mirrors the writer: the two required values first, marked present unconditionally,
            // then the mask, then each optional whose bit is on. Fields whose bit is off are left
            // untouched, so reading into a reused object keeps its old values there.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.tableId = iprot.readI64();
            struct.setTableIdIsSet(true);
            struct.customerCount = iprot.readI32();
            struct.setCustomerCountIsSet(true);
            // Reads the same ten-bit width the writer used; bits at or beyond ten are never
            // consulted.
            BitSet incoming = iprot.readBitSet(10);
            if (incoming.get(0)) {
                struct.areaId = iprot.readI64();
                struct.setAreaIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.vipCardId = iprot.readI64();
                struct.setVipCardIdIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The list header is rebuilt locally from the bare count, and the element type
                    // is fixed to STRUCT to match what the writer implies.
                    org.apache.thrift.protocol.TList staffList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    // Presizes from the received count; a count of 0 produces an empty, present
                    // list rather than null.
                    struct.staffs = new ArrayList<OrderStaff>(staffList.size);
                    for (int index = 0; index < staffList.size; ++index) {
                        OrderStaff staff;
                        staff = new OrderStaff();
                        staff.read(iprot);
                        struct.staffs.add(staff);
                    }
                }
                struct.setStaffsIsSet(true);
            }
            if (incoming.get(3)) {
                struct.includeMandatoryDishes = iprot.readBool();
                struct.setIncludeMandatoryDishesIsSet(true);
            }
            if (incoming.get(4)) {
                struct.tableComment = iprot.readString();
                struct.setTableCommentIsSet(true);
            }
            if (incoming.get(5)) {
                struct.deposit = new DepositPrePayReq();
                struct.deposit.read(iprot);
                struct.setDepositIsSet(true);
            }
            if (incoming.get(6)) {
                struct.interimAuthInfo = new InterimAuthInfo();
                struct.interimAuthInfo.read(iprot);
                struct.setInterimAuthInfoIsSet(true);
            }
            if (incoming.get(7)) {
                struct.setDefaultCommission = iprot.readBool();
                struct.setSetDefaultCommissionIsSet(true);
            }
            if (incoming.get(8)) {
                struct.orderVip = new OrderVip();
                struct.orderVip.read(iprot);
                struct.setOrderVipIsSet(true);
            }
            if (incoming.get(9)) {
                struct.manualPickupNo = iprot.readString();
                struct.setManualPickupNoIsSet(true);
            }
        }
    }

    /**
     * Returns a new scheme object per call; the scheme holds no state between calls.
     */
    private static class OpenTableTradeReqTupleSchemeFactory implements SchemeFactory {
        public OpenTableTradeReqTupleScheme getScheme() {
            return new OpenTableTradeReqTupleScheme();
        }
    }

    /**
     * Field-tagged encoding: each field is written with its id and type. The reader accepts fields
     * in any order, skips unknown ids and mismatched types, and enforces the two required fields
     * at the end.
     */
    private static class OpenTableTradeReqStandardScheme extends StandardScheme<OpenTableTradeReq> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, OpenTableTradeReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until the STOP marker. A field that appears twice is assigned
            // twice, and the last value wins.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatches on the numeric id from the stream rather than the name, so renaming a
                // field does not break compatibility but renumbering does.
                switch (schemeField.id) {
                    case 1: // AREA_ID
                        // A field whose wire type differs from its declared type is handed to
                        // TProtocolUtil.skip instead of being assigned. The field therefore stays as
                        // it was, rather than failing the read.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.areaId = iprot.readI64();
                            struct.setAreaIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TABLE_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.tableId = iprot.readI64();
                            struct.setTableIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CUSTOMER_COUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.customerCount = iprot.readI32();
                            struct.setCustomerCountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // VIP_CARD_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.vipCardId = iprot.readI64();
                            struct.setVipCardIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // STAFFS
                        // Reads the list header for its element count, builds each OrderStaff from
                        // the stream in order, and consumes the list end before marking the field
                        // present.
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList staffList = iprot.readListBegin();
                                struct.staffs = new ArrayList<OrderStaff>(staffList.size);
                                for (int index = 0; index < staffList.size; ++index) {
                                    OrderStaff staff;
                                    staff = new OrderStaff();
                                    staff.read(iprot);
                                    struct.staffs.add(staff);
                                }
                                iprot.readListEnd();
                            }
                            struct.setStaffsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // INCLUDE_MANDATORY_DISHES
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.includeMandatoryDishes = iprot.readBool();
                            struct.setIncludeMandatoryDishesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // TABLE_COMMENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.tableComment = iprot.readString();
                            struct.setTableCommentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // DEPOSIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new nested object is created for every read, so a previous deposit
                            // held by this instance is replaced, not merged.
                            struct.deposit = new DepositPrePayReq();
                            struct.deposit.read(iprot);
                            struct.setDepositIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // INTERIM_AUTH_INFO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.interimAuthInfo = new InterimAuthInfo();
                            struct.interimAuthInfo.read(iprot);
                            struct.setInterimAuthInfoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // SET_DEFAULT_COMMISSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.setDefaultCommission = iprot.readBool();
                            struct.setSetDefaultCommissionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // ORDER_VIP
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderVip = new OrderVip();
                            struct.orderVip.read(iprot);
                            struct.setOrderVipIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // MANUAL_PICKUP_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.manualPickupNo = iprot.readString();
                            struct.setManualPickupNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know, for example fields added by a newer sender,
                    // are consumed and discarded so the rest of the struct still reads.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields
            if (!struct.isSetTableId()) {
                // Presence here comes from the isset bits, so a struct lacking tableId on the wire
                // fails even if the target object held a tableId set before the read started.
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'tableId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetCustomerCount()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'customerCount' was not found in serialized data! Struct: " + toString());
            }
            // Runs after the required-field checks; it adds no further checks.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, OpenTableTradeReq struct) throws org.apache.thrift.TException {
            // Checks run before any bytes are written, so a failure leaves nothing partial on the
            // protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAreaId()) {
                oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
                oprot.writeI64(struct.areaId);
                oprot.writeFieldEnd();
            }
            // tableId and customerCount are written unconditionally, matching their required
            // status; unset values go out as 0.
            oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.tableId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeI32(struct.customerCount);
            oprot.writeFieldEnd();
            if (struct.isSetVipCardId()) {
                oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
                oprot.writeI64(struct.vipCardId);
                oprot.writeFieldEnd();
            }
            // Objects are written only when non-null, which is also what isSetStaffs tests. An
            // empty list is still written, with size 0.
            if (struct.staffs != null) {
                if (struct.isSetStaffs()) {
                    oprot.writeFieldBegin(STAFFS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.staffs.size()));
                        for (OrderStaff staff : struct.staffs) {
                            staff.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Primitive optionals are written only when their bit is on, so the constructor
            // defaults for the two booleans stay off the wire.
            if (struct.isSetIncludeMandatoryDishes()) {
                oprot.writeFieldBegin(INCLUDE_MANDATORY_DISHES_FIELD_DESC);
                oprot.writeBool(struct.includeMandatoryDishes);
                oprot.writeFieldEnd();
            }
            if (struct.tableComment != null) {
                if (struct.isSetTableComment()) {
                    oprot.writeFieldBegin(TABLE_COMMENT_FIELD_DESC);
                    oprot.writeString(struct.tableComment);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.deposit != null) {
                if (struct.isSetDeposit()) {
                    oprot.writeFieldBegin(DEPOSIT_FIELD_DESC);
                    struct.deposit.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.interimAuthInfo != null) {
                if (struct.isSetInterimAuthInfo()) {
                    oprot.writeFieldBegin(INTERIM_AUTH_INFO_FIELD_DESC);
                    struct.interimAuthInfo.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetSetDefaultCommission()) {
                oprot.writeFieldBegin(SET_DEFAULT_COMMISSION_FIELD_DESC);
                oprot.writeBool(struct.setDefaultCommission);
                oprot.writeFieldEnd();
            }
            if (struct.orderVip != null) {
                if (struct.isSetOrderVip()) {
                    oprot.writeFieldBegin(ORDER_VIP_FIELD_DESC);
                    struct.orderVip.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.manualPickupNo != null) {
                if (struct.isSetManualPickupNo()) {
                    oprot.writeFieldBegin(MANUAL_PICKUP_NO_FIELD_DESC);
                    oprot.writeString(struct.manualPickupNo);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the field list; readers loop until they see it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds the standard scheme registered in schemes for protocols that report StandardScheme.
     */
    private static class OpenTableTradeReqStandardSchemeFactory implements SchemeFactory {
        public OpenTableTradeReqStandardScheme getScheme() {
            return new OpenTableTradeReqStandardScheme();
        }
    }

}
