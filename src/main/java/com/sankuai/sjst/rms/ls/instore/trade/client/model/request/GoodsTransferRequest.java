/*
 * Holds a request of nine optional fields, named for a source order and its version, a target
 * table and order, a goods list, a reason, a flag, a nested open-table request and a list of
 * integers, and moves it to and from Thrift wire form. Presence is tracked two ways: object fields
 * count as set when non-null, and the three primitive fields use bits in a shared BitSet that
 * every setter, unsetter and reader keeps in step with the value. read and write pick a standard
 * or tuple scheme by the protocol's scheme class, and Java serialization is routed through the
 * compact protocol. equals, compareTo, toString and deep copying all walk the fields in id order 1
 * to 9.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateTO;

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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * A mutable Thrift struct with no synchronization of its own, so one instance should be filled and
 * read by a single thread at a time or guarded by the caller.
 */
public class GoodsTransferRequest implements Serializable, Cloneable, TBase<GoodsTransferRequest, GoodsTransferRequest._Fields> {
    private String orderId;
    /**
     * Presence lives in bit 0 of the presence BitSet, not in the value, so 0 can mean either "set
     * to 0" or "never set"; check isSetOrderVersion to tell them apart.
     */
    private int orderVersion;
    /**
     * Presence lives in bit 1 of the presence BitSet; as with orderVersion, the value 0 alone does
     * not show whether the field was assigned.
     */
    private long targetTableId;
    private String targetOrderId;
    /**
     * Stored by reference when assigned through the constructor or setter, so later changes to the
     * caller's list show through here; only the copy constructor builds a separate list.
     */
    private List<GoodsOperateTO> dishList;
    private String reason;
    /**
     * Presence lives in bit 2 of the presence BitSet, so false is both the default and a value
     * that can be set on purpose.
     */
    private boolean transferCampaignRelatedGoods;
    private OpenTableRequest openTableReq;
    /**
     * Holds boxed Integers; the writers unbox each element, so the list must not contain null when
     * it is serialized.
     */
    private List<Integer> confirmedItems;

    /**
     * Leaves every field unset: object fields null, primitives at 0 or false, and all three
     * presence bits clear.
     */
    public GoodsTransferRequest() {
    }

    /**
     * Marks all three primitive fields as set even when the values passed are 0 or false, while
     * each object field counts as set only if its argument is non-null. Lists are kept by
     * reference, not copied.
     */
    public GoodsTransferRequest(String orderId, int orderVersion, long targetTableId, String targetOrderId, List<GoodsOperateTO> dishList, String reason, boolean transferCampaignRelatedGoods, OpenTableRequest openTableReq, List<Integer> confirmedItems) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.targetTableId = targetTableId;
        setTargetTableIdIsSet(true);
        this.targetOrderId = targetOrderId;
        this.dishList = dishList;
        this.reason = reason;
        this.transferCampaignRelatedGoods = transferCampaignRelatedGoods;
        setTransferCampaignRelatedGoodsIsSet(true);
        this.openTableReq = openTableReq;
        this.confirmedItems = confirmedItems;
    }

    /**
     * Copies another instance so that later changes to either side's lists or nested request do
     * not reach the other: dishList elements and openTableReq are copied through their own copy
     * constructors, and confirmedItems gets a fresh list. Strings and Integers are shared, which
     * is enough because they are immutable. Passing null throws NullPointerException on the first
     * field access.
     */
    public GoodsTransferRequest(GoodsTransferRequest other) {
        // Clearing and then OR-ing reproduces the source's presence bits exactly, so an unset
        // primitive in the source stays unset here even though its value is copied below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // Primitives are copied without a presence check because their presence was already
        // carried over by the bit copy above.
        this.orderVersion = other.orderVersion;
        this.targetTableId = other.targetTableId;
        if (other.isSetTargetOrderId()) {
            this.targetOrderId = other.targetOrderId;
        }
        if (other.isSetDishList()) {
            // A new list is built so appending to or removing from this copy never touches the
            // source list.
            List<GoodsOperateTO> __this__dishList = new ArrayList<GoodsOperateTO>();
            for (GoodsOperateTO other_element : other.dishList) {
                __this__dishList.add(new GoodsOperateTO(other_element));
            }
            this.dishList = __this__dishList;
        }
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
        this.transferCampaignRelatedGoods = other.transferCampaignRelatedGoods;
        if (other.isSetOpenTableReq()) {
            this.openTableReq = new OpenTableRequest(other.openTableReq);
        }
        if (other.isSetConfirmedItems()) {
            List<Integer> __this__confirmedItems = new ArrayList<Integer>();
            for (Integer other_element : other.confirmedItems) {
                // Integers are immutable, so adding the same references gives an independent list
                // with no per-element copying.
                __this__confirmedItems.add(other_element);
            }
            this.confirmedItems = __this__confirmedItems;
        }
    }

    /**
     * Same result as the copy constructor, offered under the TBase deepCopy contract.
     */
    public GoodsTransferRequest deepCopy() {
        return new GoodsTransferRequest(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setTargetTableIdIsSet(false);
        this.targetTableId = 0;
        this.targetOrderId = null;
        this.dishList = null;
        this.reason = null;
        setTransferCampaignRelatedGoodsIsSet(false);
        this.transferCampaignRelatedGoods = false;
        this.openTableReq = null;
        this.confirmedItems = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so calls can be chained; passing null is the same as unsetOrderId because
     * presence is judged by non-null.
     */
    public GoodsTransferRequest setOrderId(String orderId) {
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
     * Only false has an effect here; passing true does nothing, because an object field becomes
     * set only by assigning a non-null value.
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
     * Records presence at the same time as the value, which is what makes isSetOrderVersion and
     * the tuple writer treat the field as present.
     */
    public GoodsTransferRequest setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit; the stored number stays, so getOrderVersion still returns it
     * and the standard writer still sends it.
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

    /**
     * Writes the presence bit directly without touching the value, so setting it true on a fresh
     * instance marks 0 as an explicit value.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public long getTargetTableId() {
        return this.targetTableId;
    }

    /**
     * Marks bit 1 as set along with the value, so a deliberate 0 is distinguishable from an
     * unassigned field.
     */
    public GoodsTransferRequest setTargetTableId(long targetTableId) {
        this.targetTableId = targetTableId;
        setTargetTableIdIsSet(true);
        return this;
    }

    /**
     * Like unsetOrderVersion, this keeps the old number in place and only drops the presence bit.
     */
    public void unsetTargetTableId() {
        __isset_bit_vector.clear(__TARGETTABLEID_ISSET_ID);
    }

    /**
     * Returns true if field targetTableId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTargetTableId() {
        return __isset_bit_vector.get(__TARGETTABLEID_ISSET_ID);
    }

    public void setTargetTableIdIsSet(boolean value) {
        __isset_bit_vector.set(__TARGETTABLEID_ISSET_ID, value);
    }

    public String getTargetOrderId() {
        return this.targetOrderId;
    }

    public GoodsTransferRequest setTargetOrderId(String targetOrderId) {
        this.targetOrderId = targetOrderId;
        return this;
    }

    public void unsetTargetOrderId() {
        this.targetOrderId = null;
    }

    /**
     * Returns true if field targetOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTargetOrderId() {
        return this.targetOrderId != null;
    }

    /**
     * As with the other object fields, true is ignored and false nulls out the value.
     */
    public void setTargetOrderIdIsSet(boolean value) {
        if (!value) {
            this.targetOrderId = null;
        }
    }

    /**
     * Reports 0 both for an unset list and for an empty one; use isSetDishList to tell them apart.
     */
    public int getDishListSize() {
        return (this.dishList == null) ? 0 : this.dishList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<GoodsOperateTO> getDishListIterator() {
        return (this.dishList == null) ? null : this.dishList.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set; a null element is
     * accepted here.
     */
    public void addToDishList(GoodsOperateTO elem) {
        if (this.dishList == null) {
            this.dishList = new ArrayList<GoodsOperateTO>();
        }
        this.dishList.add(elem);
    }

    public List<GoodsOperateTO> getDishList() {
        return this.dishList;
    }

    /**
     * Keeps the caller's list itself, so mutations made afterwards through either reference affect
     * this request.
     */
    public GoodsTransferRequest setDishList(List<GoodsOperateTO> dishList) {
        this.dishList = dishList;
        return this;
    }

    /**
     * Drops the list reference only; a list shared with a caller is left unchanged.
     */
    public void unsetDishList() {
        this.dishList = null;
    }

    /**
     * Returns true if field dishList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDishList() {
        return this.dishList != null;
    }

    public void setDishListIsSet(boolean value) {
        if (!value) {
            this.dishList = null;
        }
    }

    public String getReason() {
        return this.reason;
    }

    public GoodsTransferRequest setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /**
     * Returns true if field reason is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public boolean isTransferCampaignRelatedGoods() {
        return this.transferCampaignRelatedGoods;
    }

    /**
     * Marks bit 2 as set so that an explicit false is kept apart from an unassigned flag.
     */
    public GoodsTransferRequest setTransferCampaignRelatedGoods(boolean transferCampaignRelatedGoods) {
        this.transferCampaignRelatedGoods = transferCampaignRelatedGoods;
        setTransferCampaignRelatedGoodsIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the flag's current value stays in place and is still returned
     * by the getter.
     */
    public void unsetTransferCampaignRelatedGoods() {
        __isset_bit_vector.clear(__TRANSFERCAMPAIGNRELATEDGOODS_ISSET_ID);
    }

    /**
     * Returns true if field transferCampaignRelatedGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTransferCampaignRelatedGoods() {
        return __isset_bit_vector.get(__TRANSFERCAMPAIGNRELATEDGOODS_ISSET_ID);
    }

    public void setTransferCampaignRelatedGoodsIsSet(boolean value) {
        __isset_bit_vector.set(__TRANSFERCAMPAIGNRELATEDGOODS_ISSET_ID, value);
    }

    public OpenTableRequest getOpenTableReq() {
        return this.openTableReq;
    }

    /**
     * Stores the nested request by reference; only the copy constructor makes an independent copy.
     */
    public GoodsTransferRequest setOpenTableReq(OpenTableRequest openTableReq) {
        this.openTableReq = openTableReq;
        return this;
    }

    public void unsetOpenTableReq() {
        this.openTableReq = null;
    }

    /**
     * Returns true if field openTableReq is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOpenTableReq() {
        return this.openTableReq != null;
    }

    public void setOpenTableReqIsSet(boolean value) {
        if (!value) {
            this.openTableReq = null;
        }
    }

    public int getConfirmedItemsSize() {
        return (this.confirmedItems == null) ? 0 : this.confirmedItems.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset.
     */
    public Iterator<Integer> getConfirmedItemsIterator() {
        return (this.confirmedItems == null) ? null : this.confirmedItems.iterator();
    }

    /**
     * Boxes the int on the way in and creates the list lazily, which also marks the field as set.
     */
    public void addToConfirmedItems(int elem) {
        if (this.confirmedItems == null) {
            this.confirmedItems = new ArrayList<Integer>();
        }
        this.confirmedItems.add(elem);
    }

    public List<Integer> getConfirmedItems() {
        return this.confirmedItems;
    }

    /**
     * Keeps the caller's list by reference; any null element inside it will break serialization
     * when it is unboxed.
     */
    public GoodsTransferRequest setConfirmedItems(List<Integer> confirmedItems) {
        this.confirmedItems = confirmedItems;
        return this;
    }

    public void unsetConfirmedItems() {
        this.confirmedItems = null;
    }

    /**
     * Returns true if field confirmedItems is set (has been assigned a value) and false otherwise
     */
    public boolean isSetConfirmedItems() {
        return this.confirmedItems != null;
    }

    public void setConfirmedItemsIsSet(boolean value) {
        if (!value) {
            this.confirmedItems = null;
        }
    }

    /**
     * Generic setter keyed by the field enum: null unsets the field, and otherwise the value is
     * cast to the field's type. A value of the wrong type throws ClassCastException, the list
     * casts are unchecked, so element types are not verified, and a null field enum throws
     * NullPointerException from the switch.
     */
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
                    // The cast to Integer is unboxed before the call, so a Long or other Number
                    // here throws ClassCastException rather than being converted.
                    setOrderVersion((Integer) value);
                }
                break;

            case TARGET_TABLE_ID:
                if (value == null) {
                    unsetTargetTableId();
                } else {
                    // Must be a Long; an Integer value fails the cast even though it would fit.
                    setTargetTableId((Long) value);
                }
                break;

            case TARGET_ORDER_ID:
                if (value == null) {
                    unsetTargetOrderId();
                } else {
                    setTargetOrderId((String) value);
                }
                break;

            case DISH_LIST:
                if (value == null) {
                    unsetDishList();
                } else {
                    setDishList((List<GoodsOperateTO>) value);
                }
                break;

            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;

            case TRANSFER_CAMPAIGN_RELATED_GOODS:
                if (value == null) {
                    unsetTransferCampaignRelatedGoods();
                } else {
                    // Needs a Boolean; the unboxed value goes through the setter so the presence
                    // bit is set too.
                    setTransferCampaignRelatedGoods((Boolean) value);
                }
                break;

            case OPEN_TABLE_REQ:
                if (value == null) {
                    unsetOpenTableReq();
                } else {
                    setOpenTableReq((OpenTableRequest) value);
                }
                break;

            case CONFIRMED_ITEMS:
                if (value == null) {
                    unsetConfirmedItems();
                } else {
                    setConfirmedItems((List<Integer>) value);
                }
                break;

        }
    }

    /**
     * Primitive fields are autoboxed and returned even when unset, so an unset orderVersion comes
     * back as 0, not null; object fields return null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case TARGET_TABLE_ID:
                return getTargetTableId();

            case TARGET_ORDER_ID:
                return getTargetOrderId();

            case DISH_LIST:
                return getDishList();

            case REASON:
                return getReason();

            case TRANSFER_CAMPAIGN_RELATED_GOODS:
                return isTransferCampaignRelatedGoods();

            case OPEN_TABLE_REQ:
                return getOpenTableReq();

            case CONFIRMED_ITEMS:
                return getConfirmedItems();

        }
        // Reached only if the switch falls through without a case, which no current enum constant
        // does.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly instead of letting the switch throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case TARGET_TABLE_ID:
                return isSetTargetTableId();
            case TARGET_ORDER_ID:
                return isSetTargetOrderId();
            case DISH_LIST:
                return isSetDishList();
            case REASON:
                return isSetReason();
            case TRANSFER_CAMPAIGN_RELATED_GOODS:
                return isSetTransferCampaignRelatedGoods();
            case OPEN_TABLE_REQ:
                return isSetOpenTableReq();
            case CONFIRMED_ITEMS:
                return isSetConfirmedItems();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GoodsTransferRequest) {
            return this.equals((GoodsTransferRequest) that);
        }
        return false;
    }

    /**
     * Each object field must be either absent on both sides or present and equal. The three
     * primitive fields are compared by value alone, with presence bits ignored: an instance whose
     * orderVersion is unset but holds 0 equals one where it was set to 0.
     */
    public boolean equals(GoodsTransferRequest that) {
        if (that == null) {
            return false;
        }

        // The leading true has no effect; the result is just whether orderId is non-null.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        // Both flags are always true, so only the values are compared and the presence bits play
        // no part.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion)) {
                return false;
            }
            if (this.orderVersion != that.orderVersion) {
                return false;
            }
        }

        boolean this_present_targetTableId = true;
        boolean that_present_targetTableId = true;
        if (this_present_targetTableId || that_present_targetTableId) {
            if (!(this_present_targetTableId && that_present_targetTableId)) {
                return false;
            }
            if (this.targetTableId != that.targetTableId) {
                return false;
            }
        }

        boolean this_present_targetOrderId = true && this.isSetTargetOrderId();
        boolean that_present_targetOrderId = true && that.isSetTargetOrderId();
        if (this_present_targetOrderId || that_present_targetOrderId) {
            if (!(this_present_targetOrderId && that_present_targetOrderId)) {
                return false;
            }
            if (!this.targetOrderId.equals(that.targetOrderId)) {
                return false;
            }
        }

        boolean this_present_dishList = true && this.isSetDishList();
        boolean that_present_dishList = true && that.isSetDishList();
        if (this_present_dishList || that_present_dishList) {
            if (!(this_present_dishList && that_present_dishList)) {
                return false;
            }
            // List equality is order-sensitive and relies on GoodsOperateTO.equals for each
            // element.
            if (!this.dishList.equals(that.dishList)) {
                return false;
            }
        }

        boolean this_present_reason = true && this.isSetReason();
        boolean that_present_reason = true && that.isSetReason();
        if (this_present_reason || that_present_reason) {
            if (!(this_present_reason && that_present_reason)) {
                return false;
            }
            if (!this.reason.equals(that.reason)) {
                return false;
            }
        }

        boolean this_present_transferCampaignRelatedGoods = true;
        boolean that_present_transferCampaignRelatedGoods = true;
        if (this_present_transferCampaignRelatedGoods || that_present_transferCampaignRelatedGoods) {
            if (!(this_present_transferCampaignRelatedGoods && that_present_transferCampaignRelatedGoods)) {
                return false;
            }
            if (this.transferCampaignRelatedGoods != that.transferCampaignRelatedGoods) {
                return false;
            }
        }

        boolean this_present_openTableReq = true && this.isSetOpenTableReq();
        boolean that_present_openTableReq = true && that.isSetOpenTableReq();
        if (this_present_openTableReq || that_present_openTableReq) {
            if (!(this_present_openTableReq && that_present_openTableReq)) {
                return false;
            }
            // Delegates to OpenTableRequest.equals, so nested field rules apply there.
            if (!this.openTableReq.equals(that.openTableReq)) {
                return false;
            }
        }

        boolean this_present_confirmedItems = true && this.isSetConfirmedItems();
        boolean that_present_confirmedItems = true && that.isSetConfirmedItems();
        if (this_present_confirmedItems || that_present_confirmedItems) {
            if (!(this_present_confirmedItems && that_present_confirmedItems)) {
                return false;
            }
            // Compares boxed Integers in order; [1, 2] and [2, 1] are not equal.
            if (!this.confirmedItems.equals(that.confirmedItems)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name if the classes differ, then field by field in id order, stopping
     * at the first difference. For each field an unset value sorts before a set one, because
     * Boolean false is below true, and values are compared only when both are set. Example: one
     * side with orderId unset against another with orderId "A" returns a negative number before
     * any later field is looked at. A null argument throws NullPointerException.
     */
    public int compareTo(GoodsTransferRequest other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.compareTo yields -1, 0 or 1 here, so the presence check alone can decide the
        // order.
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
        // Here, unlike in equals, the presence bit of a primitive counts, so an unset orderVersion
        // sorts before a set one even when both hold 0.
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
        lastComparison = Boolean.valueOf(isSetTargetTableId()).compareTo(other.isSetTargetTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetTableId()) {
            lastComparison = TBaseHelper.compareTo(this.targetTableId, other.targetTableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetOrderId()).compareTo(other.isSetTargetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.targetOrderId, other.targetOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishList()).compareTo(other.isSetDishList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishList()) {
            // Lists are compared through TBaseHelper, which also uses each GoodsOperateTO's own
            // ordering.
            lastComparison = TBaseHelper.compareTo(this.dishList, other.dishList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTransferCampaignRelatedGoods()).compareTo(other.isSetTransferCampaignRelatedGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTransferCampaignRelatedGoods()) {
            lastComparison = TBaseHelper.compareTo(this.transferCampaignRelatedGoods, other.transferCampaignRelatedGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOpenTableReq()).compareTo(other.isSetOpenTableReq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpenTableReq()) {
            // Relies on OpenTableRequest's own compareTo through TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.openTableReq, other.openTableReq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfirmedItems()).compareTo(other.isSetConfirmedItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfirmedItems()) {
            lastComparison = TBaseHelper.compareTo(this.confirmedItems, other.confirmedItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 9 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the scheme factory by the protocol's scheme class; only the standard and tuple
     * schemes are registered, so any other key gives null and a NullPointerException. A fresh
     * scheme object is created on each call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so the writer and reader must use the same protocol
     * family for the bytes to match.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsTransferRequest(");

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
        sb.append("targetTableId:");
        sb.append(this.targetTableId);
        sb.append(", ");
        sb.append("targetOrderId:");
        if (this.targetOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.targetOrderId);
        }
        sb.append(", ");
        sb.append("dishList:");
        if (this.dishList == null) {
            sb.append("null");
        } else {
            sb.append(this.dishList);
        }
        sb.append(", ");
        sb.append("reason:");
        if (this.reason == null) {
            sb.append("null");
        } else {
            sb.append(this.reason);
        }
        sb.append(", ");
        sb.append("transferCampaignRelatedGoods:");
        sb.append(this.transferCampaignRelatedGoods);
        sb.append(", ");
        sb.append("openTableReq:");
        if (this.openTableReq == null) {
            sb.append("null");
        } else {
            sb.append(this.openTableReq);
        }
        sb.append(", ");
        sb.append("confirmedItems:");
        if (this.confirmedItems == null) {
            sb.append("null");
        } else {
            sb.append(this.confirmedItems);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so every field combination, including an empty request, passes both
     * before writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is routed through the Thrift compact protocol on the object stream, so
     * the serialized form is the Thrift encoding, not default field serialization; a TException
     * surfaces as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Because no default field reading happens here, the presence BitSet is not restored by
     * serialization and must be created before read sets any bits; BitSet grows as needed, so the
     * initial size of 1 still holds all three bits.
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
     * Bit indexes in the presence BitSet for the three primitive fields; they must stay distinct
     * and match the setters and getters that use them.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __TARGETTABLEID_ISSET_ID = 1;
    private static final int __TRANSFERCAMPAIGNRELATEDGOODS_ISSET_ID = 2;
    /**
     * Shared by all three primitive fields; copying, clearing and both schemes read or write it.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Struct name written at the start of the standard encoding.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsTransferRequest");
    /**
     * Field ids 1 to 9 and their wire types form the wire contract: a peer reading with other ids
     * or types skips the field instead of filling it.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short) 1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", TType.I32, (short) 2);
    private static final TField TARGET_TABLE_ID_FIELD_DESC = new TField("targetTableId", TType.I64, (short) 3);
    private static final TField TARGET_ORDER_ID_FIELD_DESC = new TField("targetOrderId", TType.STRING, (short) 4);
    private static final TField DISH_LIST_FIELD_DESC = new TField("dishList", TType.LIST, (short) 5);
    private static final TField REASON_FIELD_DESC = new TField("reason", TType.STRING, (short) 6);
    private static final TField TRANSFER_CAMPAIGN_RELATED_GOODS_FIELD_DESC = new TField("transferCampaignRelatedGoods", TType.BOOL, (short) 7);
    private static final TField OPEN_TABLE_REQ_FIELD_DESC = new TField("openTableReq", TType.STRUCT, (short) 8);
    private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", TType.LIST, (short) 9);

    /**
     * Maps the IScheme class a protocol reports to the factory that builds the matching reader and
     * writer; filled once in the static block below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new GoodsTransferRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsTransferRequestTupleSchemeFactory());
    }

    /**
     * Per-field metadata, keyed by the enum and made read-only in the static block below.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Ties each field to its wire id and name, and is the key used by the generic get, set and
     * isSet methods.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ORDER_VERSION((short) 2, "orderVersion"),
        TARGET_TABLE_ID((short) 3, "targetTableId"),
        TARGET_ORDER_ID((short) 4, "targetOrderId"),
        DISH_LIST((short) 5, "dishList"),
        REASON((short) 6, "reason"),
        TRANSFER_CAMPAIGN_RELATED_GOODS((short) 7, "transferCampaignRelatedGoods"),
        OPEN_TABLE_REQ((short) 8, "openTableReq"),
        CONFIRMED_ITEMS((short) 9, "confirmedItems");

        /**
         * Lookup from field name to constant, filled once from all constants when the enum is
         * loaded.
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
         * Returns null for an unknown id so callers can choose to skip it; findByThriftIdOrThrow
         * turns that into an exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ORDER_VERSION;
                case 3:
                    return TARGET_TABLE_ID;
                case 4:
                    return TARGET_ORDER_ID;
                case 5:
                    return DISH_LIST;
                case 6:
                    return REASON;
                case 7:
                    return TRANSFER_CAMPAIGN_RELATED_GOODS;
                case 8:
                    return OPEN_TABLE_REQ;
                case 9:
                    return CONFIRMED_ITEMS;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error; id 10, for example, throws
         * IllegalArgumentException naming the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive match on the field name, with null for an unknown name.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    static {
        // EnumMap keeps entries in enum order, which is the same as id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TARGET_TABLE_ID, new FieldMetaData("targetTableId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TARGET_ORDER_ID, new FieldMetaData("targetOrderId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        // Declares dishList as a list whose elements are GoodsOperateTO structs.
        tmpMap.put(_Fields.DISH_LIST, new FieldMetaData("dishList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, GoodsOperateTO.class))));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TRANSFER_CAMPAIGN_RELATED_GOODS, new FieldMetaData("transferCampaignRelatedGoods", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.OPEN_TABLE_REQ, new FieldMetaData("openTableReq", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, OpenTableRequest.class)));
        // Declares confirmedItems as a list of 32-bit integers.
        tmpMap.put(_Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        // The map is wrapped read-only and registered under this class so that code looking up
        // struct metadata by class finds it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsTransferRequest.class, metaDataMap);
    }

    /**
     * Hands out a new standard scheme object on every request; the scheme keeps no state between
     * calls.
     */
    private static class GoodsTransferRequestStandardSchemeFactory implements SchemeFactory {
        public GoodsTransferRequestStandardScheme getScheme() {
            return new GoodsTransferRequestStandardScheme();
        }
    }

    private static class GoodsTransferRequestStandardScheme extends StandardScheme<GoodsTransferRequest> {

        /**
         * Reads field headers until STOP. A known id is accepted only when its wire type matches;
         * otherwise the value is skipped and the field keeps whatever it held, and unknown ids are
         * skipped too. Example: id 2 arriving as STRING is skipped and orderVersion stays unset.
         * The struct is not cleared first, so fields absent from the input keep their earlier
         * values.
         */
        public void read(TProtocol iprot, GoodsTransferRequest struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == TType.STRING) {
                            struct.orderId = iprot.readString();
                            // Has no effect for an object field, which is already set by the
                            // non-null assignment above.
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            // Records presence so a 0 that arrives on the wire counts as set.
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == TType.I64) {
                            struct.targetTableId = iprot.readI64();
                            struct.setTargetTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == TType.STRING) {
                            struct.targetOrderId = iprot.readString();
                            struct.setTargetOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Capacity comes from the size read from the wire; elements are
                                // then read one by one in order.
                                struct.dishList = new ArrayList<GoodsOperateTO>(list.size);
                                GoodsOperateTO item;
                                for (int i = 0; i < list.size; ++i) {
                                    // A fresh element per entry, filled by its own read, so
                                    // entries never share state.
                                    item = new GoodsOperateTO();
                                    item.read(iprot);
                                    struct.dishList.add(item);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDishListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == TType.STRING) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == TType.BOOL) {
                            struct.transferCampaignRelatedGoods = iprot.readBool();
                            struct.setTransferCampaignRelatedGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == TType.STRUCT) {
                            // The nested request is rebuilt from the stream, replacing any earlier
                            // one.
                            struct.openTableReq = new OpenTableRequest();
                            struct.openTableReq.read(iprot);
                            struct.setOpenTableReqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Each element is read as a 32-bit value and boxed into the list.
                                struct.confirmedItems = new ArrayList<Integer>(list.size);
                                int value;
                                for (int i = 0; i < list.size; ++i) {
                                    value = iprot.readI32();
                                    struct.confirmedItems.add(value);
                                }
                                iprot.readListEnd();
                            }
                            struct.setConfirmedItemsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped whole, so input carrying extra fields is
                        // still readable.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Object fields are written only when non-null, but the three primitive fields are always
         * written whatever their presence bits say. So an instance with orderVersion unset still
         * sends orderVersion 0, and the standard reader on the other side then marks it as set.
         */
        public void write(TProtocol oprot, GoodsTransferRequest struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // Written without a presence check; see the method comment for how that affects an
            // unset value.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TARGET_TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.targetTableId);
            oprot.writeFieldEnd();
            if (struct.targetOrderId != null) {
                oprot.writeFieldBegin(TARGET_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.targetOrderId);
                oprot.writeFieldEnd();
            }
            if (struct.dishList != null) {
                oprot.writeFieldBegin(DISH_LIST_FIELD_DESC);
                {
                    // The list header carries element type STRUCT and the count, and the reader
                    // uses both to size and decode the list.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.dishList.size()));
                    for (GoodsOperateTO item : struct.dishList) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.reason != null) {
                oprot.writeFieldBegin(REASON_FIELD_DESC);
                oprot.writeString(struct.reason);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TRANSFER_CAMPAIGN_RELATED_GOODS_FIELD_DESC);
            oprot.writeBool(struct.transferCampaignRelatedGoods);
            oprot.writeFieldEnd();
            if (struct.openTableReq != null) {
                oprot.writeFieldBegin(OPEN_TABLE_REQ_FIELD_DESC);
                struct.openTableReq.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.confirmedItems != null) {
                oprot.writeFieldBegin(CONFIRMED_ITEMS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.I32, struct.confirmedItems.size()));
                    // Unboxes each element, so a null Integer in the list throws
                    // NullPointerException partway through the write.
                    for (int value : struct.confirmedItems) {
                        oprot.writeI32(value);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop; without it the reader would keep
            // reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Like the standard factory, this builds a new stateless scheme per call.
     */
    private static class GoodsTransferRequestTupleSchemeFactory implements SchemeFactory {
        public GoodsTransferRequestTupleScheme getScheme() {
            return new GoodsTransferRequestTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers: a 9-bit presence mask followed by the present values
     * in id order. Unlike the standard writer it follows the presence bits for primitives, so an
     * unset orderVersion is not sent at all. Writer and reader must agree on the field set and
     * order, because nothing on the wire identifies fields.
     */
    private static class GoodsTransferRequestTupleScheme extends TupleScheme<GoodsTransferRequest> {

        public void write(TProtocol prot, GoodsTransferRequest struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1; with only orderId and reason set, bits 0 and 5 are
            // on.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetTargetTableId()) {
                optionals.set(2);
            }
            if (struct.isSetTargetOrderId()) {
                optionals.set(3);
            }
            if (struct.isSetDishList()) {
                optionals.set(4);
            }
            if (struct.isSetReason()) {
                optionals.set(5);
            }
            if (struct.isSetTransferCampaignRelatedGoods()) {
                optionals.set(6);
            }
            if (struct.isSetOpenTableReq()) {
                optionals.set(7);
            }
            if (struct.isSetConfirmedItems()) {
                optionals.set(8);
            }
            // Exactly 9 bits are written, matching the 9 the reader expects; adding a field means
            // changing both counts.
            oprot.writeBitSet(optionals, 9);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetTargetTableId()) {
                oprot.writeI64(struct.targetTableId);
            }
            if (struct.isSetTargetOrderId()) {
                oprot.writeString(struct.targetOrderId);
            }
            if (struct.isSetDishList()) {
                {
                    // Only the count is written, with no element type, since the reader already
                    // knows the list holds GoodsOperateTO structs.
                    oprot.writeI32(struct.dishList.size());
                    for (GoodsOperateTO item : struct.dishList) {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetTransferCampaignRelatedGoods()) {
                oprot.writeBool(struct.transferCampaignRelatedGoods);
            }
            if (struct.isSetOpenTableReq()) {
                struct.openTableReq.write(oprot);
            }
            if (struct.isSetConfirmedItems()) {
                {
                    // Count first, then each value unboxed; a null element throws
                    // NullPointerException.
                    oprot.writeI32(struct.confirmedItems.size());
                    for (int value : struct.confirmedItems) {
                        oprot.writeI32(value);
                    }
                }
            }
        }

        public void read(TProtocol prot, GoodsTransferRequest struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 9-bit mask the writer produced; each set bit means the matching value
            // follows in id order.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                // Values must be read in exactly the order they were written; reading one out of
                // turn would shift every later field.
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.targetTableId = iprot.readI64();
                struct.setTargetTableIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.targetOrderId = iprot.readString();
                struct.setTargetOrderIdIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // The TList is built locally only to carry the element count read from the
                    // stream.
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.dishList = new ArrayList<GoodsOperateTO>(list.size);
                    GoodsOperateTO item;
                    for (int i = 0; i < list.size; ++i) {
                        item = new GoodsOperateTO();
                        item.read(iprot);
                        struct.dishList.add(item);
                    }
                }
                struct.setDishListIsSet(true);
            }
            if (incoming.get(5)) {
                struct.reason = iprot.readString();
                struct.setReasonIsSet(true);
            }
            if (incoming.get(6)) {
                struct.transferCampaignRelatedGoods = iprot.readBool();
                struct.setTransferCampaignRelatedGoodsIsSet(true);
            }
            if (incoming.get(7)) {
                // Rebuilds the nested request through its own read, which also follows the tuple
                // scheme.
                struct.openTableReq = new OpenTableRequest();
                struct.openTableReq.read(iprot);
                struct.setOpenTableReqIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    // The element count comes from the stream; each value is then read as a 32-bit
                    // integer and boxed.
                    TList list = new TList(TType.I32, iprot.readI32());
                    struct.confirmedItems = new ArrayList<Integer>(list.size);
                    int value;
                    for (int i = 0; i < list.size; ++i) {
                        value = iprot.readI32();
                        struct.confirmedItems.add(value);
                    }
                }
                struct.setConfirmedItemsIsSet(true);
            }
        }
    }

}
