/*
 * Holds one order's business-side detail and moves it to and from Apache Thrift protocols: two
 * ids, a version number, a base record, and lists of goods, payments, discounts, sub-orders, staff
 * and service fees. Reference fields count as present when non-null. The two int fields track
 * presence in a small BitSet, which setters, clear, the copying constructor and both readers keep
 * in step. read and write pick a scheme from a static map keyed by the protocol's scheme class.
 * The standard scheme writes tagged fields ended by a stop marker; the tuple scheme writes an
 * 11-bit presence mask, then bare values in field-id order.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 订单详情-经营用
 */
@SuppressWarnings({ "all" })
@TypeDoc(
    description = "订单详情-经营用",
    category = TypeCategory.STRUCT,
    name = "Order"
)
public class Order implements Serializable, Cloneable, TBase<Order, Order._Fields>{

    /**
     * 订单ID
     */

    @FieldDoc(
        description = "订单ID",
        name = "orderId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;

    /**
     * 订单变更版本号
     */

    @FieldDoc(
        description = "订单变更版本号",
        name = "orderVersion",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;

    /**
     * 门店ID
     */

    @FieldDoc(
        description = "门店ID",
        name = "poiId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int poiId;

    /**
     * 基本信息
     */

    @FieldDoc(
        description = "基本信息",
        name = "base",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public OrderBase base;

    /**
     * 商品信息
     */

    @FieldDoc(
        description = "商品信息",
        name = "goods",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderGoods> goods;

    /**
     * 支付流水
     */

    @FieldDoc(
        description = "支付流水",
        name = "pays",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderPay> pays;

    /**
     * 优惠
     */

    @FieldDoc(
        description = "优惠",
        name = "discounts",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderDiscount> discounts;

    /**
     * 子订单信息，联台订单才会有
     */

    @FieldDoc(
        description = "子订单信息，联台订单才会有",
        name = "subs",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<SubOrder> subs;

    /**
     * 订单员工信息
     */

    @FieldDoc(
        description = "订单员工信息",
        name = "staffs",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderStaff> staffs;

    /**
     * 【5.0.14废弃】普通单服务费明细，母单没有服务费
     */

    @FieldDoc(
        description = "【5.0.14废弃】普通单服务费明细，母单没有服务费",
        name = "serviceFee",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public OrderServiceFee serviceFee;

    /**
     * 普通单服务费明细，支持一单多个服务费，母单没有服务费
     */

    @FieldDoc(
        description = "普通单服务费明细，支持一单多个服务费，母单没有服务费",
        name = "serviceFees",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderServiceFee> serviceFees;

    // isset id assignments
    private static final int __ORDERVERSION_ISSET_ID = 0;
    // Bit index in __isset_bit_vector for poiId; orderVersion uses index 0. The two indices must
    // stay distinct, because each set, unset and isSet method for an int field reads or writes
    // only its own bit.
    private static final int __POIID_ISSET_ID = 1;
    // Presence flags for the int fields, which cannot be null and so cannot show absence by value.
    // A poiId of 0 may be explicitly set or merely defaulted, and only bit 1 tells the two apart.
    // The tuple scheme and compareTo consult these bits; equals and the standard scheme's write
    // ignore them.
    private BitSet __isset_bit_vector = new BitSet(2);

    // Leaves every reference field null and both presence bits clear, so isSet reports false for
    // all eleven fields until something assigns them. The schemes' read methods are meant to fill
    // an instance made this way.
    public Order() {
    }

    // Assigns all eleven fields as given and marks both int fields present even when 0 is passed.
    // Lists and nested structs are stored by reference, not copied, so later changes to a caller's
    // list also show up in this order.
    public Order(
        String orderId,
        int orderVersion,
        int poiId,
        OrderBase base,
        List<OrderGoods> goods,
        List<OrderPay> pays,
        List<OrderDiscount> discounts,
        List<SubOrder> subs,
        List<OrderStaff> staffs,
        OrderServiceFee serviceFee,
        List<OrderServiceFee> serviceFees)
    {
        // Delegating to the no-arg constructor runs the field initializer, so the BitSet exists
        // and starts cleared before the two presence bits are set below.
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        // Marked present at once, so tuple writing and compareTo treat the passed version as a
        // real value, even when it is 0.
        setOrderVersionIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.base = base;
        this.goods = goods;
        this.pays = pays;
        this.discounts = discounts;
        this.subs = subs;
        this.staffs = staffs;
        this.serviceFee = serviceFee;
        this.serviceFees = serviceFees;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Order(Order other) {
        // Clearing this vector and then OR-ing in the other's leaves exactly the other's presence
        // bits here. Whether each int counts as set is decided by these copied bits, not by its
        // value.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings cannot be changed, so sharing the reference is enough. An absent orderId on the
        // source leaves this one null.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // Both ints are copied whatever their presence bits say; the bits copied above decide
        // whether each counts as set.
        this.orderVersion = other.orderVersion;
        this.poiId = other.poiId;
        if (other.isSetBase()) {
            // Nested structs and each list element go through their own class's copying
            // constructor. Only fields present on the source are copied, so an absent field stays
            // null here rather than becoming an empty value.
            this.base = new OrderBase(other.base);
        }
        if (other.isSetGoods()) {
            // A new ArrayList is built, so adding to or removing from the copy's list never
            // changes the source list. An empty source list gives an empty list that still counts
            // as present.
            List<OrderGoods> __this__goods = new ArrayList<OrderGoods>();
            for (OrderGoods other_element : other.goods) {
                __this__goods.add(new OrderGoods(other_element));
            }
            this.goods = __this__goods;
        }
        if (other.isSetPays()) {
            List<OrderPay> __this__pays = new ArrayList<OrderPay>();
            for (OrderPay other_element : other.pays) {
                __this__pays.add(new OrderPay(other_element));
            }
            this.pays = __this__pays;
        }
        if (other.isSetDiscounts()) {
            List<OrderDiscount> __this__discounts = new ArrayList<OrderDiscount>();
            for (OrderDiscount other_element : other.discounts) {
                __this__discounts.add(new OrderDiscount(other_element));
            }
            this.discounts = __this__discounts;
        }
        if (other.isSetSubs()) {
            List<SubOrder> __this__subs = new ArrayList<SubOrder>();
            for (SubOrder other_element : other.subs) {
                __this__subs.add(new SubOrder(other_element));
            }
            this.subs = __this__subs;
        }
        if (other.isSetStaffs()) {
            List<OrderStaff> __this__staffs = new ArrayList<OrderStaff>();
            for (OrderStaff other_element : other.staffs) {
                __this__staffs.add(new OrderStaff(other_element));
            }
            this.staffs = __this__staffs;
        }
        if (other.isSetServiceFee()) {
            // The single serviceFee struct is rebuilt through its copying constructor, like base,
            // independently of the serviceFees list below.
            this.serviceFee = new OrderServiceFee(other.serviceFee);
        }
        if (other.isSetServiceFees()) {
            List<OrderServiceFee> __this__serviceFees = new ArrayList<OrderServiceFee>();
            for (OrderServiceFee other_element : other.serviceFees) {
                __this__serviceFees.add(new OrderServiceFee(other_element));
            }
            this.serviceFees = __this__serviceFees;
        }
    }

    // Returns a new instance built by the copying constructor, which decides what is rebuilt and
    // what is shared.
    public Order deepCopy() {
        return new Order(this);
    }

    // Returns the order to its just-constructed state: every reference field null, and both ints
    // zero with their presence bits cleared. After this, all eleven isSet checks return false.
    @Override
    public void clear() {
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.base = null;
        this.goods = null;
        this.pays = null;
        this.discounts = null;
        this.subs = null;
        this.staffs = null;
        this.serviceFee = null;
        this.serviceFees = null;
    }

    /**
     * 订单ID
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 订单ID
     */
    public Order setOrderId(String orderId) {
        // Stores the reference and returns this so calls can be chained. Passing null has the same
        // effect as unsetOrderId, because presence is judged by non-null.
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        // For every reference field, presence is simply non-null. No separate flag exists that
        // could drift out of step with the value.
        return this.orderId != null;
    }

    // Passing true changes nothing, because a reference field becomes present only when a non-null
    // value is assigned; passing false drops the value. The readers call this with true right
    // after assigning, so the assignment is what makes the field present.
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * 订单变更版本号
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * 订单变更版本号
     */
    public Order setOrderVersion(int orderVersion) {
        // Sets the value and its presence bit together. A 0 stored here counts as present, unlike
        // the 0 left from construction.
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Clears only the presence bit and keeps the stored number. getOrderVersion still returns
        // it, and equals and the standard scheme's write still use it.
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        // Reads bit 0; it is true after setOrderVersion, the full constructor or a reader that
        // found the field, and false after construction, clear or unsetOrderVersion.
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * 门店ID
     */
    public int getPoiId() {
        return this.poiId;
    }

    /**
     * 门店ID
     */
    public Order setPoiId(int poiId) {
        // Same pairing as setOrderVersion, using bit 1. Example: setPoiId(0) on a new order makes
        // isSetPoiId true, although getPoiId returns 0 both before and after.
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        // Like unsetOrderVersion, this leaves the number itself in place, so a later
        // setPoiIdIsSet(true) brings back the old value as present.
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    /**
     * 基本信息
     */
    public OrderBase getBase() {
        return this.base;
    }

    /**
     * 基本信息
     */
    public Order setBase(OrderBase base) {
        // Stored by reference: later changes the caller makes to this OrderBase also show through
        // this order, and through toZipLog's id lookup.
        this.base = base;
        return this;
    }

    public void unsetBase() {
        this.base = null;
    }

    /** Returns true if field base is set (has been assigned a value) and false otherwise */
    public boolean isSetBase() {
        return this.base != null;
    }

    public void setBaseIsSet(boolean value) {
        if (!value) {
            this.base = null;
        }
    }

    public int getGoodsSize() {
        // Treats an absent list as size 0, so this method alone cannot tell an absent goods list
        // from an empty one; isSetGoods can.
        return (this.goods == null) ? 0 : this.goods.size();
    }

    public Iterator<OrderGoods> getGoodsIterator() {
        // Returns null rather than an empty iterator when goods is absent, so callers must check
        // before iterating.
        return (this.goods == null) ? null : this.goods.iterator();
    }

    public void addToGoods(OrderGoods elem) {
        // Creates the list on the first add, which also makes the field present. Elements are
        // appended in call order, and duplicates are kept.
        if (this.goods == null) {
            this.goods = new ArrayList<OrderGoods>();
        }
        this.goods.add(elem);
    }

    /**
     * 商品信息
     */
    public List<OrderGoods> getGoods() {
        return this.goods;
    }

    /**
     * 商品信息
     */
    public Order setGoods(List<OrderGoods> goods) {
        // Keeps the caller's list itself, not a copy, so adding to that list afterwards also
        // changes this order. Passing null makes the field absent.
        this.goods = goods;
        return this;
    }

    public void unsetGoods() {
        this.goods = null;
    }

    /** Returns true if field goods is set (has been assigned a value) and false otherwise */
    public boolean isSetGoods() {
        return this.goods != null;
    }

    public void setGoodsIsSet(boolean value) {
        if (!value) {
            this.goods = null;
        }
    }

    public int getPaysSize() {
        // An absent pays list reports 0 here, the same as a present but empty one.
        return (this.pays == null) ? 0 : this.pays.size();
    }

    public Iterator<OrderPay> getPaysIterator() {
        return (this.pays == null) ? null : this.pays.iterator();
    }

    public void addToPays(OrderPay elem) {
        // Example: on a new order, addToPays(p) creates the list, so getPaysSize goes from 0 to 1
        // and isSetPays from false to true.
        if (this.pays == null) {
            this.pays = new ArrayList<OrderPay>();
        }
        this.pays.add(elem);
    }

    /**
     * 支付流水
     */
    public List<OrderPay> getPays() {
        return this.pays;
    }

    /**
     * 支付流水
     */
    public Order setPays(List<OrderPay> pays) {
        this.pays = pays;
        return this;
    }

    public void unsetPays() {
        this.pays = null;
    }

    /** Returns true if field pays is set (has been assigned a value) and false otherwise */
    public boolean isSetPays() {
        return this.pays != null;
    }

    public void setPaysIsSet(boolean value) {
        if (!value) {
            this.pays = null;
        }
    }

    public int getDiscountsSize() {
        return (this.discounts == null) ? 0 : this.discounts.size();
    }

    public Iterator<OrderDiscount> getDiscountsIterator() {
        // As with goods, an absent discounts list gives a null iterator, not an empty one.
        return (this.discounts == null) ? null : this.discounts.iterator();
    }

    public void addToDiscounts(OrderDiscount elem) {
        // Adding to discounts makes the field present. From then on, equals treats this order as
        // different from one whose discounts are absent, even if no other field differs.
        if (this.discounts == null) {
            this.discounts = new ArrayList<OrderDiscount>();
        }
        this.discounts.add(elem);
    }

    /**
     * 优惠
     */
    public List<OrderDiscount> getDiscounts() {
        return this.discounts;
    }

    /**
     * 优惠
     */
    public Order setDiscounts(List<OrderDiscount> discounts) {
        this.discounts = discounts;
        return this;
    }

    public void unsetDiscounts() {
        this.discounts = null;
    }

    /** Returns true if field discounts is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscounts() {
        return this.discounts != null;
    }

    public void setDiscountsIsSet(boolean value) {
        if (!value) {
            this.discounts = null;
        }
    }

    public int getSubsSize() {
        return (this.subs == null) ? 0 : this.subs.size();
    }

    public Iterator<SubOrder> getSubsIterator() {
        // Returns null when subs is absent; an order with an empty but present subs list returns a
        // working iterator over no elements.
        return (this.subs == null) ? null : this.subs.iterator();
    }

    public void addToSubs(SubOrder elem) {
        // Sub-orders are kept in insertion order, which is also the order both schemes write them
        // in.
        if (this.subs == null) {
            this.subs = new ArrayList<SubOrder>();
        }
        this.subs.add(elem);
    }

    /**
     * 子订单信息，联台订单才会有
     */
    public List<SubOrder> getSubs() {
        return this.subs;
    }

    /**
     * 子订单信息，联台订单才会有
     */
    public Order setSubs(List<SubOrder> subs) {
        this.subs = subs;
        return this;
    }

    public void unsetSubs() {
        this.subs = null;
    }

    /** Returns true if field subs is set (has been assigned a value) and false otherwise */
    public boolean isSetSubs() {
        return this.subs != null;
    }

    public void setSubsIsSet(boolean value) {
        if (!value) {
            this.subs = null;
        }
    }

    public int getStaffsSize() {
        return (this.staffs == null) ? 0 : this.staffs.size();
    }

    public Iterator<OrderStaff> getStaffsIterator() {
        // Null when staffs is absent, so a loop over this iterator needs a null check first.
        return (this.staffs == null) ? null : this.staffs.iterator();
    }

    public void addToStaffs(OrderStaff elem) {
        // Appends to the existing list object, so if the list came from setStaffs, the caller's
        // own list grows as well.
        if (this.staffs == null) {
            this.staffs = new ArrayList<OrderStaff>();
        }
        this.staffs.add(elem);
    }

    /**
     * 订单员工信息
     */
    public List<OrderStaff> getStaffs() {
        return this.staffs;
    }

    /**
     * 订单员工信息
     */
    public Order setStaffs(List<OrderStaff> staffs) {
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

    /**
     * 【5.0.14废弃】普通单服务费明细，母单没有服务费
     */
    public OrderServiceFee getServiceFee() {
        return this.serviceFee;
    }

    /**
     * 【5.0.14废弃】普通单服务费明细，母单没有服务费
     */
    public Order setServiceFee(OrderServiceFee serviceFee) {
        // Independent of serviceFees: setting one never touches the other, and both can be present
        // together.
        this.serviceFee = serviceFee;
        return this;
    }

    public void unsetServiceFee() {
        this.serviceFee = null;
    }

    /** Returns true if field serviceFee is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFee() {
        return this.serviceFee != null;
    }

    public void setServiceFeeIsSet(boolean value) {
        if (!value) {
            this.serviceFee = null;
        }
    }

    public int getServiceFeesSize() {
        return (this.serviceFees == null) ? 0 : this.serviceFees.size();
    }

    public Iterator<OrderServiceFee> getServiceFeesIterator() {
        // Same null-for-absent rule as the other list iterators.
        return (this.serviceFees == null) ? null : this.serviceFees.iterator();
    }

    public void addToServiceFees(OrderServiceFee elem) {
        // Creates the serviceFees list on first use; each added fee is written as its own element
        // by both schemes.
        if (this.serviceFees == null) {
            this.serviceFees = new ArrayList<OrderServiceFee>();
        }
        this.serviceFees.add(elem);
    }

    /**
     * 普通单服务费明细，支持一单多个服务费，母单没有服务费
     */
    public List<OrderServiceFee> getServiceFees() {
        return this.serviceFees;
    }

    /**
     * 普通单服务费明细，支持一单多个服务费，母单没有服务费
     */
    public Order setServiceFees(List<OrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
        return this;
    }

    public void unsetServiceFees() {
        this.serviceFees = null;
    }

    /** Returns true if field serviceFees is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFees() {
        return this.serviceFees != null;
    }

    public void setServiceFeesIsSet(boolean value) {
        if (!value) {
            this.serviceFees = null;
        }
    }

    // Generic setter for callers that work with _Fields. A null value routes to the field's unset
    // method. Any other value is cast to the field's declared type, so a value of the wrong type
    // throws ClassCastException.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case ORDER_ID:
            if (value == null) {
                unsetOrderId();
            } else {
                setOrderId((String)value);
            }
            break;

        case ORDER_VERSION:
            if (value == null) {
                unsetOrderVersion();
            } else {
                // Unboxes the Integer and goes through setOrderVersion, which also sets the
                // presence bit. So setFieldValue(ORDER_VERSION, 0) leaves the field present with
                // value 0.
                setOrderVersion((Integer)value);
            }
            break;

        case POI_ID:
            if (value == null) {
                // A null value clears only poiId's presence bit; the stored number stays, as with
                // unsetPoiId.
                unsetPoiId();
            } else {
                setPoiId((Integer)value);
            }
            break;

        case BASE:
            if (value == null) {
                unsetBase();
            } else {
                setBase((OrderBase)value);
            }
            break;

        case GOODS:
            if (value == null) {
                unsetGoods();
            } else {
                // Only the raw List type is checked at run time, so a list holding other element
                // types is accepted here. It fails later, when an element is used as OrderGoods.
                setGoods((List<OrderGoods>)value);
            }
            break;

        case PAYS:
            if (value == null) {
                unsetPays();
            } else {
                setPays((List<OrderPay>)value);
            }
            break;

        case DISCOUNTS:
            if (value == null) {
                unsetDiscounts();
            } else {
                setDiscounts((List<OrderDiscount>)value);
            }
            break;

        case SUBS:
            if (value == null) {
                unsetSubs();
            } else {
                setSubs((List<SubOrder>)value);
            }
            break;

        case STAFFS:
            if (value == null) {
                unsetStaffs();
            } else {
                setStaffs((List<OrderStaff>)value);
            }
            break;

        case SERVICE_FEE:
            if (value == null) {
                unsetServiceFee();
            } else {
                setServiceFee((OrderServiceFee)value);
            }
            break;

        case SERVICE_FEES:
            if (value == null) {
                unsetServiceFees();
            } else {
                setServiceFees((List<OrderServiceFee>)value);
            }
            break;

        }
    }

    // Returns the current value whether or not the field is present. The ints come back boxed, so
    // an unset poiId gives Integer 0, and absent reference fields give null. A null field makes
    // the switch throw NullPointerException before any case runs.
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_ID:
            return getOrderId();

        case ORDER_VERSION:
            return Integer.valueOf(getOrderVersion());

        case POI_ID:
            return Integer.valueOf(getPoiId());

        case BASE:
            return getBase();

        case GOODS:
            return getGoods();

        case PAYS:
            return getPays();

        case DISCOUNTS:
            return getDiscounts();

        case SUBS:
            return getSubs();

        case STAFFS:
            return getStaffs();

        case SERVICE_FEE:
            return getServiceFee();

        case SERVICE_FEES:
            return getServiceFees();

        }
        // Reached only if a constant without a case were added to _Fields; each of the eleven
        // current constants returns above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue, where a
        // null field reaches the switch itself.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ORDER_ID:
            return isSetOrderId();
        case ORDER_VERSION:
            return isSetOrderVersion();
        case POI_ID:
            return isSetPoiId();
        case BASE:
            return isSetBase();
        case GOODS:
            return isSetGoods();
        case PAYS:
            return isSetPays();
        case DISCOUNTS:
            return isSetDiscounts();
        case SUBS:
            return isSetSubs();
        case STAFFS:
            return isSetStaffs();
        case SERVICE_FEE:
            return isSetServiceFee();
        case SERVICE_FEES:
            return isSetServiceFees();
        }
        throw new IllegalStateException();
    }

    // Accepts any object and delegates to the typed overload only for Order instances; null or any
    // other type is unequal.
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof Order)
            return this.equals((Order)that);
        return false;
    }

    // Walks the fields in id order and returns false at the first difference. For each reference
    // field, both sides must be absent, or both present with equal values. So an absent list and
    // an empty list differ. The two ints are always treated as present, so their raw values are
    // compared even when a presence bit is clear.
    public boolean equals(Order that) {
        if (that == null)
            return false;

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // Both presence flags are fixed to true, so the mismatch check cannot fire and only the
        // numbers matter. An order with version unset and 0 equals one with version set to 0.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId))
                return false;
            if (this.poiId != that.poiId)
                return false;
        }

        boolean this_present_base = true && this.isSetBase();
        boolean that_present_base = true && that.isSetBase();
        if (this_present_base || that_present_base) {
            if (!(this_present_base && that_present_base))
                return false;
            // Delegates to OrderBase's own equals; it is reached only when both bases are
            // non-null.
            if (!this.base.equals(that.base))
                return false;
        }

        boolean this_present_goods = true && this.isSetGoods();
        boolean that_present_goods = true && that.isSetGoods();
        if (this_present_goods || that_present_goods) {
            if (!(this_present_goods && that_present_goods))
                return false;
            // List equality compares sizes, then each pair of elements in order through the
            // element class's equals. So the same goods in a different order compare unequal.
            if (!this.goods.equals(that.goods))
                return false;
        }

        boolean this_present_pays = true && this.isSetPays();
        boolean that_present_pays = true && that.isSetPays();
        if (this_present_pays || that_present_pays) {
            if (!(this_present_pays && that_present_pays))
                return false;
            if (!this.pays.equals(that.pays))
                return false;
        }

        boolean this_present_discounts = true && this.isSetDiscounts();
        boolean that_present_discounts = true && that.isSetDiscounts();
        if (this_present_discounts || that_present_discounts) {
            if (!(this_present_discounts && that_present_discounts))
                return false;
            if (!this.discounts.equals(that.discounts))
                return false;
        }

        boolean this_present_subs = true && this.isSetSubs();
        boolean that_present_subs = true && that.isSetSubs();
        if (this_present_subs || that_present_subs) {
            if (!(this_present_subs && that_present_subs))
                return false;
            if (!this.subs.equals(that.subs))
                return false;
        }

        boolean this_present_staffs = true && this.isSetStaffs();
        boolean that_present_staffs = true && that.isSetStaffs();
        if (this_present_staffs || that_present_staffs) {
            if (!(this_present_staffs && that_present_staffs))
                return false;
            if (!this.staffs.equals(that.staffs))
                return false;
        }

        boolean this_present_serviceFee = true && this.isSetServiceFee();
        boolean that_present_serviceFee = true && that.isSetServiceFee();
        if (this_present_serviceFee || that_present_serviceFee) {
            if (!(this_present_serviceFee && that_present_serviceFee))
                return false;
            // The single serviceFee and the serviceFees list are compared separately; two orders
            // with the same fees split differently between them are unequal.
            if (!this.serviceFee.equals(that.serviceFee))
                return false;
        }

        boolean this_present_serviceFees = true && this.isSetServiceFees();
        boolean that_present_serviceFees = true && that.isSetServiceFees();
        if (this_present_serviceFees || that_present_serviceFees) {
            if (!(this_present_serviceFees && that_present_serviceFees))
                return false;
            if (!this.serviceFees.equals(that.serviceFees))
                return false;
        }

        return true;
    }

    // Every instance hashes to 0. That always agrees with equals, and it means a HashMap or
    // HashSet of orders tells them apart only through equals.
    @Override
    public int hashCode() {
        return 0;
    }

    // Compares by class name first when the runtime classes differ, then field by field in id
    // order. For each field, presence is compared before value. Values are compared through
    // TBaseHelper.compareTo only when both sides are present. Unlike equals, the int fields go
    // through their presence bits here.
    public int compareTo(Order other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean false sorts before true. Example: this orderId absent and other present gives
        // Boolean.FALSE.compareTo(TRUE) = -1, returned at once, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when both sides had the same presence, so checking this side alone means
        // both orderIds are non-null.
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Example: two orders with version unset, holding 7 and 9, compare equal at this step,
        // because values are compared only when the bit is set; equals would call them different.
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
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBase()).compareTo(other.isSetBase());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBase()) {
            lastComparison = TBaseHelper.compareTo(this.base, other.base);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoods()).compareTo(other.isSetGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoods()) {
            lastComparison = TBaseHelper.compareTo(this.goods, other.goods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPays()).compareTo(other.isSetPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPays()) {
            lastComparison = TBaseHelper.compareTo(this.pays, other.pays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscounts()).compareTo(other.isSetDiscounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscounts()) {
            lastComparison = TBaseHelper.compareTo(this.discounts, other.discounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubs()).compareTo(other.isSetSubs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubs()) {
            lastComparison = TBaseHelper.compareTo(this.subs, other.subs);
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
        lastComparison = Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFee()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFees()).compareTo(other.isSetServiceFees());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFees()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFees, other.serviceFees);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Maps a wire field id to its _Fields constant; an unknown id gives null rather than an
    // exception.
    public Order.

    _Fields fieldForId(int fieldId) {
        return Order._Fields.findByThriftId(fieldId);
    }

    // Looks up the factory by the scheme class the protocol reports, builds a new scheme and lets
    // it fill this instance. Only StandardScheme and TupleScheme are registered in schemes.
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Same lookup as read; the chosen scheme decides whether presence travels as tagged field
    // headers or as a leading bit mask.
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Prints every field by name in id order, with null for absent reference fields and the raw
    // ints whatever their presence. An order with more than 100 goods lines gets only the short
    // toZipLog text instead, so large orders produce a short line. At exactly 100 lines, the full
    // form is still printed.
    @Override
    public String toString() {
        if(this.goods != null && this.goods.size() > 100){
            return toZipLog();
        }
        StringBuilder sb = new StringBuilder("Order(");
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
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("base:");
        if (this.base == null) {
            sb.append("null");
        } else {
            // Nested structs and lists are appended through their own toString, so the text grows
            // with every element of every list.
            sb.append(this.base);
        }
        sb.append(", ");
        sb.append("goods:");
        if (this.goods == null) {
            sb.append("null");
        } else {
            sb.append(this.goods);
        }
        sb.append(", ");
        sb.append("pays:");
        if (this.pays == null) {
            sb.append("null");
        } else {
            sb.append(this.pays);
        }
        sb.append(", ");
        sb.append("discounts:");
        if (this.discounts == null) {
            sb.append("null");
        } else {
            sb.append(this.discounts);
        }
        sb.append(", ");
        sb.append("subs:");
        if (this.subs == null) {
            sb.append("null");
        } else {
            sb.append(this.subs);
        }
        sb.append(", ");
        sb.append("staffs:");
        if (this.staffs == null) {
            sb.append("null");
        } else {
            sb.append(this.staffs);
        }
        sb.append(", ");
        sb.append("serviceFee:");
        if (this.serviceFee == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceFee);
        }
        sb.append(", ");
        sb.append("serviceFees:");
        if (this.serviceFees == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceFees);
        }
        sb.append(")");
        return sb.toString();
    }
    // Builds a marker string with the order id taken from base.getOrderId(), not from
    // this.orderId, and the fully qualified class name right after "@class". It appends the
    // literal "null" when base is absent. No field contents appear between the begin and end
    // markers. Any exception while building gives an empty string.
    public String toZipLog(){
        StringBuilder sb = new StringBuilder();
        try{
            sb.append("[serialize log] ").append("@id").append(this.base == null ? null : this.base.getOrderId()).append(" @class")
                    .append(this.getClass().getName()).append(" @begin");
            sb.append(" @[serialize log]end");
        }catch (Exception e){
            return "";
        }
        return sb.toString();
    }
    // The body is empty, so the standard scheme's read and write, which both call it, enforce no
    // required fields.
    public void validate() throws TException {
    }

    // Replaces default Java serialization with the compact Thrift protocol over the object stream,
    // so the serialized bytes are the standard-scheme field encoding. A TException is rethrown as
    // an IOException that wraps it.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Reads back what writeObject wrote. A new BitSet must exist before reading, because the
    // reader sets presence bits on it; the size hint of 1 is only an initial capacity, and the set
    // grows to hold bit 1.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Creates a new scheme on every call; the scheme class has no fields, so no state is shared
    // between reads or writes.
    private static class OrderStandardSchemeFactory implements SchemeFactory {
        public OrderStandardScheme getScheme() {
            return new OrderStandardScheme();
        }
    }

    private static class OrderStandardScheme extends StandardScheme<Order> {

        /**
         * Reads field headers until a STOP marker. A known id is accepted only with its expected
         * wire type; a wrong type or an unknown id is skipped with TProtocolUtil.skip, so data
         * carrying extra fields still reads. Fields missing from the wire keep what the struct
         * held before, since nothing is cleared first. A repeated id overwrites the earlier value.
         */
        public void read(TProtocol iprot, Order struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            // Presence of orderId comes from the non-null string just assigned;
                            // the setOrderIdIsSet(true) call that follows changes nothing more.
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // Setting the bit here separates a 0 received on the wire from the
                            // default 0 of an untouched field.
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // POI_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // BASE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new nested struct is built and filled from the same protocol. It
                            // consumes its own fields up to its own STOP before this loop reads
                            // the next header.
                            struct.base = new OrderBase();
                            struct.base.read(iprot);
                            struct.setBaseIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list header gives the element count. The ArrayList is sized
                                // to it, and exactly that many elements are read. A count of 0
                                // still leaves goods present as an empty list.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.goods = new ArrayList<OrderGoods>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderGoods elem;
                                    elem = new OrderGoods();
                                    elem.read(iprot);
                                    struct.goods.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PAYS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.pays = new ArrayList<OrderPay>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderPay elem;
                                    elem = new OrderPay();
                                    elem.read(iprot);
                                    struct.pays.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPaysIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DISCOUNTS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.discounts = new ArrayList<OrderDiscount>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderDiscount elem;
                                    elem = new OrderDiscount();
                                    elem.read(iprot);
                                    struct.discounts.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // SUBS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.subs = new ArrayList<SubOrder>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    SubOrder elem;
                                    elem = new SubOrder();
                                    elem.read(iprot);
                                    struct.subs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSubsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // STAFFS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.staffs = new ArrayList<OrderStaff>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderStaff elem;
                                    elem = new OrderStaff();
                                    elem.read(iprot);
                                    struct.staffs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setStaffsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // SERVICE_FEE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // The single serviceFee arrives as a STRUCT under id 10, while the
                            // serviceFees list uses id 11, so the two never overwrite each other.
                            struct.serviceFee = new OrderServiceFee();
                            struct.serviceFee.read(iprot);
                            struct.setServiceFeeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // SERVICE_FEES
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.serviceFees = new ArrayList<OrderServiceFee>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderServiceFee elem;
                                    elem = new OrderServiceFee();
                                    elem.read(iprot);
                                    struct.serviceFees.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setServiceFeesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // An unknown id is skipped according to its wire type, which leaves the
                        // stream at the next field header.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether it was read or skipped, so protocols that track field
                // nesting stay in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // validate runs after the whole struct is read; with its empty body, any mix of
            // present and absent fields is accepted.
            struct.validate();
        }

        /**
         * Writes a struct header, then each field in id order with a header from the FIELD_DESC
         * constants, then a STOP marker. Reference fields go out only when non-null. The two ints
         * are always written, even with their presence bits clear, so a reader of this encoding
         * always marks them set.
         */
        public void write(TProtocol oprot, Order struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            if (struct.base != null) {
                oprot.writeFieldBegin(BASE_FIELD_DESC);
                struct.base.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goods != null) {
                oprot.writeFieldBegin(GOODS_FIELD_DESC);
                {
                    // The list header carries the element type STRUCT and the current size, then
                    // each element writes itself. The count is fixed before the loop, so the list
                    // must keep the same size while it is written.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.goods.size()));
                    for (OrderGoods elem : struct.goods)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.pays != null) {
                oprot.writeFieldBegin(PAYS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.pays.size()));
                    for (OrderPay elem : struct.pays)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.discounts != null) {
                oprot.writeFieldBegin(DISCOUNTS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discounts.size()));
                    for (OrderDiscount elem : struct.discounts)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.subs != null) {
                oprot.writeFieldBegin(SUBS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.subs.size()));
                    for (SubOrder elem : struct.subs)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.staffs != null) {
                oprot.writeFieldBegin(STAFFS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.staffs.size()));
                    for (OrderStaff elem : struct.staffs)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.serviceFee != null) {
                oprot.writeFieldBegin(SERVICE_FEE_FIELD_DESC);
                struct.serviceFee.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.serviceFees != null) {
                oprot.writeFieldBegin(SERVICE_FEES_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.serviceFees.size()));
                    for (OrderServiceFee elem : struct.serviceFees)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the standard reader's loop; without it, reading would run on
            // into whatever follows this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderTupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a new tuple scheme per call, like the standard factory.
         */
        public OrderTupleScheme getScheme() {
            return new OrderTupleScheme();
        }
    }

    private static class OrderTupleScheme extends TupleScheme<Order> {

        /**
         * Writes an 11-bit presence mask first, bit i for the field with id i+1, then only the
         * present values in that order, with no headers or type tags. Unlike the standard scheme,
         * the ints go out only when their presence bits are set. Example: an order with only
         * orderId and poiId set writes mask bits 0 and 2, then the string, then the int.
         */
        @Override
        public void write(TProtocol prot, Order struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetPoiId()) {
                optionals.set(2);
            }
            if (struct.isSetBase()) {
                optionals.set(3);
            }
            if (struct.isSetGoods()) {
                optionals.set(4);
            }
            if (struct.isSetPays()) {
                optionals.set(5);
            }
            if (struct.isSetDiscounts()) {
                optionals.set(6);
            }
            if (struct.isSetSubs()) {
                optionals.set(7);
            }
            if (struct.isSetStaffs()) {
                optionals.set(8);
            }
            if (struct.isSetServiceFee()) {
                optionals.set(9);
            }
            if (struct.isSetServiceFees()) {
                optionals.set(10);
            }
            // The width 11 covers bits 0 through 10 and must match readBitSet(11) in the tuple
            // read.
            oprot.writeBitSet(optionals, 11);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetBase()) {
                struct.base.write(oprot);
            }
            if (struct.isSetGoods()) {
                {
                    // Only an i32 count precedes the elements. The element type is not written;
                    // the reader supplies STRUCT itself when it builds its TList.
                    oprot.writeI32(struct.goods.size());
                    for (OrderGoods elem : struct.goods)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetPays()) {
                {
                    oprot.writeI32(struct.pays.size());
                    for (OrderPay elem : struct.pays)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetDiscounts()) {
                {
                    oprot.writeI32(struct.discounts.size());
                    for (OrderDiscount elem : struct.discounts)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetSubs()) {
                {
                    oprot.writeI32(struct.subs.size());
                    for (SubOrder elem : struct.subs)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetStaffs()) {
                {
                    oprot.writeI32(struct.staffs.size());
                    for (OrderStaff elem : struct.staffs)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetServiceFee()) {
                struct.serviceFee.write(oprot);
            }
            if (struct.isSetServiceFees()) {
                {
                    oprot.writeI32(struct.serviceFees.size());
                    for (OrderServiceFee elem : struct.serviceFees)
                    {
                        elem.write(oprot);
                    }
                }
            }
        }

        /**
         * Reads the 11-bit mask, then one value for each set bit, in the order write produced
         * them; a cleared bit leaves that field as it was. No field ids are on the wire, so data
         * written with a different field layout shifts every value that follows instead of being
         * skipped.
         */
        @Override
        public void read(TProtocol prot, Order struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            java.util.BitSet incoming = iprot.readBitSet(11);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                // The presence bit is set only when the mask shows the sender had it set, so an
                // unset int stays unset across a tuple round trip.
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.base = new OrderBase();
                struct.base.read(iprot);
                struct.setBaseIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // The TList is built from the bare count only to carry the size; no list
                    // header is read in tuple form.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.goods = new ArrayList<OrderGoods>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderGoods elem;
                        elem = new OrderGoods();
                        elem.read(iprot);
                        struct.goods.add(elem);
                    }
                }
                struct.setGoodsIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.pays = new ArrayList<OrderPay>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderPay elem;
                        elem = new OrderPay();
                        elem.read(iprot);
                        struct.pays.add(elem);
                    }
                }
                struct.setPaysIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.discounts = new ArrayList<OrderDiscount>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderDiscount elem;
                        elem = new OrderDiscount();
                        elem.read(iprot);
                        struct.discounts.add(elem);
                    }
                }
                struct.setDiscountsIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.subs = new ArrayList<SubOrder>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        SubOrder elem;
                        elem = new SubOrder();
                        elem.read(iprot);
                        struct.subs.add(elem);
                    }
                }
                struct.setSubsIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.staffs = new ArrayList<OrderStaff>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderStaff elem;
                        elem = new OrderStaff();
                        elem.read(iprot);
                        struct.staffs.add(elem);
                    }
                }
                struct.setStaffsIsSet(true);
            }
            // Bit 9 stands for the single serviceFee struct, which reads itself field by field
            // from the tuple protocol.
            if (incoming.get(9)) {
                struct.serviceFee = new OrderServiceFee();
                struct.serviceFee.read(iprot);
                struct.setServiceFeeIsSet(true);
            }
            if (incoming.get(10)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.serviceFees = new ArrayList<OrderServiceFee>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderServiceFee elem;
                        elem = new OrderServiceFee();
                        elem.read(iprot);
                        struct.serviceFees.add(elem);
                    }
                }
                struct.setServiceFeesIsSet(true);
            }
        }
    }

    // Each constant pairs a Thrift field id with the Java field name. Ids 1 to 11 must agree with
    // the standard reader's switch cases, the FIELD_DESC constants and the tuple mask positions,
    // which are the id minus one.
    public enum _Fields implements TFieldIdEnum {
        /**
         * 订单ID
         */
        ORDER_ID((short)1, "orderId"),

        /**
         * 订单变更版本号
         */
        ORDER_VERSION((short)2, "orderVersion"),

        /**
         * 门店ID
         */
        POI_ID((short)3, "poiId"),

        /**
         * 基本信息
         */
        BASE((short)4, "base"),

        /**
         * 商品信息
         */
        GOODS((short)5, "goods"),

        /**
         * 支付流水
         */
        PAYS((short)6, "pays"),

        /**
         * 优惠
         */
        DISCOUNTS((short)7, "discounts"),

        /**
         * 子订单信息，联台订单才会有
         */
        SUBS((short)8, "subs"),

        /**
         * 订单员工信息
         */
        STAFFS((short)9, "staffs"),

        /**
         * 【5.0.14废弃】普通单服务费明细，母单没有服务费
         */
        SERVICE_FEE((short)10, "serviceFee"),

        /**
         * 普通单服务费明细，支持一单多个服务费，母单没有服务费
         */
        SERVICE_FEES((short)11, "serviceFees");

        /**
         * Name lookup table, filled once when the enum class is initialized from every constant's
         * field name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Switch over the eleven known ids; 0, negative ids and anything above 11 give null.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // POI_ID
                    return POI_ID;
                case 4: // BASE
                    return BASE;
                case 5: // GOODS
                    return GOODS;
                case 6: // PAYS
                    return PAYS;
                case 7: // DISCOUNTS
                    return DISCOUNTS;
                case 8: // SUBS
                    return SUBS;
                case 9: // STAFFS
                    return STAFFS;
                case 10: // SERVICE_FEE
                    return SERVICE_FEE;
                case 11: // SERVICE_FEES
                    return SERVICE_FEES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Example: findByThriftIdOrThrow(12) finds nothing and throws IllegalArgumentException
            // with the message "Field 12 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive lookup by Java field name: "poiId" gives POI_ID, while "poiid"
            // or any unknown name gives null.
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

    // Struct and field descriptors written as headers by the standard scheme. Each TField's type
    // must match the type the reader checks for the same id, or the reader skips that field.
    private static final TStruct STRUCT_DESC = new TStruct("Order");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", TType.I32, (short)2);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", TType.I32, (short)3);
    private static final TField BASE_FIELD_DESC = new TField("base", TType.STRUCT, (short)4);
    private static final TField GOODS_FIELD_DESC = new TField("goods", TType.LIST, (short)5);
    private static final TField PAYS_FIELD_DESC = new TField("pays", TType.LIST, (short)6);
    private static final TField DISCOUNTS_FIELD_DESC = new TField("discounts", TType.LIST, (short)7);
    private static final TField SUBS_FIELD_DESC = new TField("subs", TType.LIST, (short)8);
    private static final TField STAFFS_FIELD_DESC = new TField("staffs", TType.LIST, (short)9);
    private static final TField SERVICE_FEE_FIELD_DESC = new TField("serviceFee", TType.STRUCT, (short)10);
    private static final TField SERVICE_FEES_FIELD_DESC = new TField("serviceFees", TType.LIST, (short)11);

    // Registry used by read and write: a protocol reporting StandardScheme gets the tagged
    // encoding, and one reporting TupleScheme gets the mask encoding. It is filled in the static
    // block below and only read afterwards.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OrderStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderTupleSchemeFactory());
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // The EnumMap keeps entries in _Fields order. Every field is registered with DEFAULT
        // requirement and its wire type, and each list field also carries its element struct
        // class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BASE, new FieldMetaData("base", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new StructMetaData(TType.STRUCT, OrderBase.class)));
        tmpMap.put(_Fields.GOODS, new FieldMetaData("goods", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new ListMetaData(TType.LIST,
                new StructMetaData(TType.STRUCT, OrderGoods.class))));
        tmpMap.put(_Fields.PAYS, new FieldMetaData("pays", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new ListMetaData(TType.LIST,
                new StructMetaData(TType.STRUCT, OrderPay.class))));
        tmpMap.put(_Fields.DISCOUNTS, new FieldMetaData("discounts", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new ListMetaData(TType.LIST,
                new StructMetaData(TType.STRUCT, OrderDiscount.class))));
        tmpMap.put(_Fields.SUBS, new FieldMetaData("subs", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new ListMetaData(TType.LIST,
                new StructMetaData(TType.STRUCT, SubOrder.class))));
        tmpMap.put(_Fields.STAFFS, new FieldMetaData("staffs", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new ListMetaData(TType.LIST,
                new StructMetaData(TType.STRUCT, OrderStaff.class))));
        tmpMap.put(_Fields.SERVICE_FEE, new FieldMetaData("serviceFee", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new StructMetaData(TType.STRUCT, OrderServiceFee.class)));
        tmpMap.put(_Fields.SERVICE_FEES, new FieldMetaData("serviceFees", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new ListMetaData(TType.LIST,
                new StructMetaData(TType.STRUCT, OrderServiceFee.class))));
        // The map is published read-only and registered under Order.class in Thrift's shared
        // metadata registry, so code that holds only the class can look up these field
        // descriptions.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Order.class, metaDataMap);
    }

}
