/*
 * Holds the result of a stock goods adjustment calculation as a Thrift struct with three optional
 * fields: an order, a list of stock goods check results, and a list of coupon goods entries to
 * delete. A field counts as set when it is non-null, and the isSet methods, equals, compareTo and
 * both wire formats all go through that null test. read and write look up a scheme in the static
 * schemes map by the protocol's scheme class. The standard scheme writes tagged fields ended by a
 * stop marker; the tuple scheme writes a three-bit presence mask followed by only the present
 * values. Java serialization is routed through the compact protocol, so a serialized instance
 * carries Thrift bytes rather than default Java field data.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable and not synchronized; the setters return this so calls can be chained,
 * e.g. new StockGoodsAdjustCalcResponse().setOrder(o).setDeleteCouponGoodsInfo(list).
 */
public class StockGoodsAdjustCalcResponse implements Serializable, Cloneable, TBase<StockGoodsAdjustCalcResponse, StockGoodsAdjustCalcResponse._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the field descriptors below
     * carry each field's wire type and id.
     */
    private static final TStruct STRUCT_DESC = new TStruct("StockGoodsAdjustCalcResponse");
    /**
     * Type 12 is a Thrift struct, and id 1 must match ORDER in _Fields and case 1 in the standard
     * read switch; changing an id breaks compatibility with peers that use the old one.
     */
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte)12, (short)1);
    /**
     * Type 15 is a Thrift list; the element type (struct, 12) is written separately through
     * writeListBegin.
     */
    private static final TField STOCK_GOODS_CHECK_RESULT_LIST_FIELD_DESC = new TField("stockGoodsCheckResultList", (byte)15, (short)2);
    private static final TField DELETE_COUPON_GOODS_INFO_FIELD_DESC = new TField("deleteCouponGoodsInfo", (byte)15, (short)3);
    /**
     * Maps a protocol's scheme class to the factory for this struct's matching scheme; filled once
     * in the static block and afterwards only read, by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only per-field metadata (name, requirement, type) keyed by _Fields, also registered
     * with FieldMetaData in the static block.
     */
    public static final Map<StockGoodsAdjustCalcResponse._Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset for each of these three fields; there are no separate presence flags.
     */
    private OrderTO order;
    private List<StockGoodsCheckResult> stockGoodsCheckResultList;
    private List<CouponGoodsInfo> deleteCouponGoodsInfo;

    public StockGoodsAdjustCalcResponse() {
    }

    /**
     * Stores the arguments by reference, so the lists are shared with the caller and later changes
     * on either side are visible to the other; passing null leaves that field unset.
     */
    public StockGoodsAdjustCalcResponse(OrderTO order, List<StockGoodsCheckResult> stockGoodsCheckResultList, List<CouponGoodsInfo> deleteCouponGoodsInfo) {
        this();
        this.order = order;
        this.stockGoodsCheckResultList = stockGoodsCheckResultList;
        this.deleteCouponGoodsInfo = deleteCouponGoodsInfo;
    }

    /**
     * Copies the order and each list element through their own copy constructors into new
     * ArrayLists, so adding or removing elements in the copy leaves other's lists unchanged. Unset
     * fields stay null, and a null other throws NullPointerException at the first isSet call.
     */
    public StockGoodsAdjustCalcResponse(StockGoodsAdjustCalcResponse other) {
        if (other.isSetOrder()) {
            this.order = new OrderTO(other.order);
        }

        if (other.isSetStockGoodsCheckResultList()) {
            // A set but empty source list gives an empty list that is still set in the copy.
            List<StockGoodsCheckResult> stockGoodsCheckResultListCopy = new ArrayList();
            Iterator iterator = other.stockGoodsCheckResultList.iterator();

            while(iterator.hasNext()) {
                StockGoodsCheckResult otherElement = (StockGoodsCheckResult)iterator.next();
                stockGoodsCheckResultListCopy.add(new StockGoodsCheckResult(otherElement));
            }

            this.stockGoodsCheckResultList = stockGoodsCheckResultListCopy;
        }

        if (other.isSetDeleteCouponGoodsInfo()) {
            List<CouponGoodsInfo> deleteCouponGoodsInfoCopy = new ArrayList();
            Iterator iterator = other.deleteCouponGoodsInfo.iterator();

            while(iterator.hasNext()) {
                CouponGoodsInfo otherElement = (CouponGoodsInfo)iterator.next();
                deleteCouponGoodsInfoCopy.add(new CouponGoodsInfo(otherElement));
            }

            this.deleteCouponGoodsInfo = deleteCouponGoodsInfoCopy;
        }

    }

    /**
     * Same result as the copy constructor, with new lists whose elements come from the element
     * copy constructors.
     */
    public StockGoodsAdjustCalcResponse deepCopy() {
        return new StockGoodsAdjustCalcResponse(this);
    }

    /**
     * Unsets all three fields; after this the standard scheme writes only the struct begin, the
     * stop marker and the struct end.
     */
    public void clear() {
        this.order = null;
        this.stockGoodsCheckResultList = null;
        this.deleteCouponGoodsInfo = null;
    }

    public OrderTO getOrder() {
        return this.order;
    }

    public StockGoodsAdjustCalcResponse setOrder(OrderTO order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    public boolean isSetOrder() {
        return this.order != null;
    }

    /**
     * Only false has an effect, clearing the field; true does nothing because presence comes from
     * nullness, which is why the read code assigns the field before calling this with true.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }

    }

    /**
     * Returns 0 both for an unset list and for a set but empty one; isSetStockGoodsCheckResultList
     * tells the two apart.
     */
    public int getStockGoodsCheckResultListSize() {
        return this.stockGoodsCheckResultList == null ? 0 : this.stockGoodsCheckResultList.size();
    }

    /**
     * Unlike the size getter, returns null rather than an empty iterator when the list is unset,
     * so callers must check before looping.
     */
    public Iterator<StockGoodsCheckResult> getStockGoodsCheckResultListIterator() {
        return this.stockGoodsCheckResultList == null ? null : this.stockGoodsCheckResultList.iterator();
    }

    /**
     * Creates an ArrayList on first use, so adding one element to an unset list makes it set with
     * size 1. If the list came from the setter or constructor, the element goes into that
     * caller-owned list, which must support add.
     */
    public void addToStockGoodsCheckResultList(StockGoodsCheckResult elem) {
        if (this.stockGoodsCheckResultList == null) {
            this.stockGoodsCheckResultList = new ArrayList();
        }

        this.stockGoodsCheckResultList.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes made through it change this response.
     */
    public List<StockGoodsCheckResult> getStockGoodsCheckResultList() {
        return this.stockGoodsCheckResultList;
    }

    /**
     * Keeps the given list by reference; null unsets the field.
     */
    public StockGoodsAdjustCalcResponse setStockGoodsCheckResultList(List<StockGoodsCheckResult> stockGoodsCheckResultList) {
        this.stockGoodsCheckResultList = stockGoodsCheckResultList;
        return this;
    }

    public void unsetStockGoodsCheckResultList() {
        this.stockGoodsCheckResultList = null;
    }

    public boolean isSetStockGoodsCheckResultList() {
        return this.stockGoodsCheckResultList != null;
    }

    public void setStockGoodsCheckResultListIsSet(boolean value) {
        if (!value) {
            this.stockGoodsCheckResultList = null;
        }

    }

    /**
     * Same rule as the check-result list: 0 for unset and for empty.
     */
    public int getDeleteCouponGoodsInfoSize() {
        return this.deleteCouponGoodsInfo == null ? 0 : this.deleteCouponGoodsInfo.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset.
     */
    public Iterator<CouponGoodsInfo> getDeleteCouponGoodsInfoIterator() {
        return this.deleteCouponGoodsInfo == null ? null : this.deleteCouponGoodsInfo.iterator();
    }

    /**
     * Lazily creates the list, so the first add turns an unset field into a set one.
     */
    public void addToDeleteCouponGoodsInfo(CouponGoodsInfo elem) {
        if (this.deleteCouponGoodsInfo == null) {
            this.deleteCouponGoodsInfo = new ArrayList();
        }

        this.deleteCouponGoodsInfo.add(elem);
    }

    /**
     * Returns the live list, so changes through it show up in this response.
     */
    public List<CouponGoodsInfo> getDeleteCouponGoodsInfo() {
        return this.deleteCouponGoodsInfo;
    }

    public StockGoodsAdjustCalcResponse setDeleteCouponGoodsInfo(List<CouponGoodsInfo> deleteCouponGoodsInfo) {
        this.deleteCouponGoodsInfo = deleteCouponGoodsInfo;
        return this;
    }

    public void unsetDeleteCouponGoodsInfo() {
        this.deleteCouponGoodsInfo = null;
    }

    public boolean isSetDeleteCouponGoodsInfo() {
        return this.deleteCouponGoodsInfo != null;
    }

    public void setDeleteCouponGoodsInfoIsSet(boolean value) {
        if (!value) {
            this.deleteCouponGoodsInfo = null;
        }

    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's type, so a wrong
     * object for ORDER fails with ClassCastException, while the list casts are unchecked and wrong
     * element types only fail when elements are used.
     */
    public void setFieldValue(StockGoodsAdjustCalcResponse._Fields field, Object value) {
        switch(field) {
            case ORDER:
                if (value == null) {
                    this.unsetOrder();
                } else {
                    this.setOrder((OrderTO)value);
                }
                break;
            case STOCK_GOODS_CHECK_RESULT_LIST:
                if (value == null) {
                    this.unsetStockGoodsCheckResultList();
                } else {
                    this.setStockGoodsCheckResultList((List)value);
                }
                break;
            case DELETE_COUPON_GOODS_INFO:
                if (value == null) {
                    this.unsetDeleteCouponGoodsInfo();
                } else {
                    this.setDeleteCouponGoodsInfo((List)value);
                }
        }

    }

    /**
     * Returns the raw field value, null when unset. A null field throws NullPointerException from
     * the switch; the trailing IllegalStateException is reached only for a constant the switch
     * does not list.
     */
    public Object getFieldValue(StockGoodsAdjustCalcResponse._Fields field) {
        switch(field) {
            case ORDER:
                return this.getOrder();
            case STOCK_GOODS_CHECK_RESULT_LIST:
                return this.getStockGoodsCheckResultList();
            case DELETE_COUPON_GOODS_INFO:
                return this.getDeleteCouponGoodsInfo();
        }

        throw new IllegalStateException();
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(StockGoodsAdjustCalcResponse._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER:
                    return this.isSetOrder();
                case STOCK_GOODS_CHECK_RESULT_LIST:
                    return this.isSetStockGoodsCheckResultList();
                case DELETE_COUPON_GOODS_INFO:
                    return this.isSetDeleteCouponGoodsInfo();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Non-null objects of other types are unequal; instances of this type go to the typed
     * overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof StockGoodsAdjustCalcResponse ? this.equals((StockGoodsAdjustCalcResponse)that) : false;
        }
    }

    /**
     * Compares field by field: both unset counts as equal, one set and one unset is unequal, and
     * both set defers to the value's equals. Lists compare with List.equals, so element order
     * matters, and an empty list differs from an unset one.
     */
    public boolean equals(StockGoodsAdjustCalcResponse that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_order = this.isSetOrder();
            boolean that_present_order = that.isSetOrder();
            if (this_present_order || that_present_order) {
                if (!this_present_order || !that_present_order) {
                    return false;
                }

                if (!this.order.equals(that.order)) {
                    return false;
                }
            }

            boolean this_present_stockGoodsCheckResultList = this.isSetStockGoodsCheckResultList();
            boolean that_present_stockGoodsCheckResultList = that.isSetStockGoodsCheckResultList();
            if (this_present_stockGoodsCheckResultList || that_present_stockGoodsCheckResultList) {
                if (!this_present_stockGoodsCheckResultList || !that_present_stockGoodsCheckResultList) {
                    return false;
                }

                if (!this.stockGoodsCheckResultList.equals(that.stockGoodsCheckResultList)) {
                    return false;
                }
            }

            boolean this_present_deleteCouponGoodsInfo = this.isSetDeleteCouponGoodsInfo();
            boolean that_present_deleteCouponGoodsInfo = that.isSetDeleteCouponGoodsInfo();
            if (this_present_deleteCouponGoodsInfo || that_present_deleteCouponGoodsInfo) {
                if (!this_present_deleteCouponGoodsInfo || !that_present_deleteCouponGoodsInfo) {
                    return false;
                }

                if (!this.deleteCouponGoodsInfo.equals(that.deleteCouponGoodsInfo)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by field in id order. For each field the presence is compared first, with unset
     * before set because Boolean false sorts before true, then the values through TBaseHelper,
     * which for lists compares sizes and then elements; the first nonzero result is returned.
     * Example: if neither has an order and only other has a check-result list, the result is
     * negative and the coupon lists are never looked at.
     */
    public int compareTo(StockGoodsAdjustCalcResponse other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOrder()).compareTo(other.isSetOrder());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrder()) {
                    lastComparison = TBaseHelper.compareTo(this.order, other.order);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetStockGoodsCheckResultList()).compareTo(other.isSetStockGoodsCheckResultList());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetStockGoodsCheckResultList()) {
                        lastComparison = TBaseHelper.compareTo(this.stockGoodsCheckResultList, other.stockGoodsCheckResultList);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDeleteCouponGoodsInfo()).compareTo(other.isSetDeleteCouponGoodsInfo());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDeleteCouponGoodsInfo()) {
                            lastComparison = TBaseHelper.compareTo(this.deleteCouponGoodsInfo, other.deleteCouponGoodsInfo);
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

    /**
     * Returns null for any id other than 1, 2 or 3 instead of throwing.
     */
    public StockGoodsAdjustCalcResponse._Fields fieldForId(int fieldId) {
        return StockGoodsAdjustCalcResponse._Fields.findByThriftId(fieldId);
    }

    /**
     * Fields absent from the input keep their previous value, so a reused instance must be cleared
     * first to start empty. A protocol whose scheme class is not in schemes gets a null factory
     * and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * TTupleProtocol selects the tuple scheme; binary and compact protocols select the standard
     * scheme.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints each field by name, with null for unset ones; lists print through List.toString, so
     * the output grows with the element count.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StockGoodsAdjustCalcResponse(");
        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }

        sb.append(", ");
        sb.append("stockGoodsCheckResultList:");
        if (this.stockGoodsCheckResultList == null) {
            sb.append("null");
        } else {
            sb.append(this.stockGoodsCheckResultList);
        }

        sb.append(", ");
        sb.append("deleteCouponGoodsInfo:");
        if (this.deleteCouponGoodsInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.deleteCouponGoodsInfo);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with the compact-protocol encoding of this struct;
     * a TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Rebuilds the fields from compact-protocol data; that protocol uses the standard scheme, so
     * unknown field ids in the stream are skipped.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Scheme factories are registered here, in the class initializer, so they exist before any
        // read or write call.
        schemes.put(StandardScheme.class, new StockGoodsAdjustCalcResponse.StockGoodsAdjustCalcResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StockGoodsAdjustCalcResponse.StockGoodsAdjustCalcResponseTupleSchemeFactory());
        // Requirement type 3 is Thrift's default requirement, neither required nor optional; the
        // nested 12 and 15 are the struct and list wire types.
        Map<StockGoodsAdjustCalcResponse._Fields, FieldMetaData> tmpMap = new EnumMap(StockGoodsAdjustCalcResponse._Fields.class);
        tmpMap.put(StockGoodsAdjustCalcResponse._Fields.ORDER, new FieldMetaData("order", (byte)3, new StructMetaData((byte)12, OrderTO.class)));
        tmpMap.put(StockGoodsAdjustCalcResponse._Fields.STOCK_GOODS_CHECK_RESULT_LIST, new FieldMetaData("stockGoodsCheckResultList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, StockGoodsCheckResult.class))));
        tmpMap.put(StockGoodsAdjustCalcResponse._Fields.DELETE_COUPON_GOODS_INFO, new FieldMetaData("deleteCouponGoodsInfo", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, CouponGoodsInfo.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map so code that holds only the class can look up its field metadata
        // through FieldMetaData.
        FieldMetaData.addStructMetaDataMap(StockGoodsAdjustCalcResponse.class, metaDataMap);
    }

    /**
     * Writes no field ids or types, so both sides must agree on field order and on the three-bit
     * mask; it works only when both use this same field list.
     */
    private static class StockGoodsAdjustCalcResponseTupleScheme extends TupleScheme<StockGoodsAdjustCalcResponse> {
        private StockGoodsAdjustCalcResponseTupleScheme() {
        }

        public void write(TProtocol prot, StockGoodsAdjustCalcResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i is set when the field with id i+1 is present. Example: order and coupon list
            // set, check-result list unset gives bits 0 and 2, and only those two values follow
            // the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetOrder()) {
                optionals.set(0);
            }

            if (struct.isSetStockGoodsCheckResultList()) {
                optionals.set(1);
            }

            if (struct.isSetDeleteCouponGoodsInfo()) {
                optionals.set(2);
            }

            // Written as exactly 3 bits so the reader, which reads 3, stays in step.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }

            Iterator iterator;
            if (struct.isSetStockGoodsCheckResultList()) {
                // Only the size precedes the elements; the element type is implied, so read
                // rebuilds the TList with type 12 itself.
                oprot.writeI32(struct.stockGoodsCheckResultList.size());
                iterator = struct.stockGoodsCheckResultList.iterator();

                while(iterator.hasNext()) {
                    StockGoodsCheckResult result = (StockGoodsCheckResult)iterator.next();
                    result.write(oprot);
                }
            }

            if (struct.isSetDeleteCouponGoodsInfo()) {
                oprot.writeI32(struct.deleteCouponGoodsInfo.size());
                iterator = struct.deleteCouponGoodsInfo.iterator();

                while(iterator.hasNext()) {
                    CouponGoodsInfo info = (CouponGoodsInfo)iterator.next();
                    info.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, StockGoodsAdjustCalcResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Fields whose bit is clear are left as they already were in struct.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.order = new OrderTO();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }

            int index;
            if (incoming.get(1)) {
                // The element count comes from the stream and presizes the new ArrayList, which
                // replaces any existing list.
                TList resultList = new TList((byte)12, iprot.readI32());
                struct.stockGoodsCheckResultList = new ArrayList(resultList.size);

                for(index = 0; index < resultList.size; ++index) {
                    StockGoodsCheckResult result = new StockGoodsCheckResult();
                    result.read(iprot);
                    struct.stockGoodsCheckResultList.add(result);
                }

                struct.setStockGoodsCheckResultListIsSet(true);
            }

            if (incoming.get(2)) {
                // Same layout as the check-result list: a size, then that many struct elements.
                TList couponList = new TList((byte)12, iprot.readI32());
                struct.deleteCouponGoodsInfo = new ArrayList(couponList.size);

                for(index = 0; index < couponList.size; ++index) {
                    CouponGoodsInfo info = new CouponGoodsInfo();
                    info.read(iprot);
                    struct.deleteCouponGoodsInfo.add(info);
                }

                struct.setDeleteCouponGoodsInfoIsSet(true);
            }

        }
    }

    private static class StockGoodsAdjustCalcResponseTupleSchemeFactory implements SchemeFactory {
        private StockGoodsAdjustCalcResponseTupleSchemeFactory() {
        }

        public StockGoodsAdjustCalcResponse.StockGoodsAdjustCalcResponseTupleScheme getScheme() {
            return new StockGoodsAdjustCalcResponse.StockGoodsAdjustCalcResponseTupleScheme();
        }
    }

    private static class StockGoodsAdjustCalcResponseStandardScheme extends StandardScheme<StockGoodsAdjustCalcResponse> {
        private StockGoodsAdjustCalcResponseStandardScheme() {
        }

        /**
         * Reads fields in any order until the stop field (type 0), then calls validate. A field
         * with an unknown id or an unexpected wire type is skipped with TProtocolUtil.skip, so
         * input written with a different field set can still be read; a repeated field id replaces
         * the earlier value.
         */
        public void read(TProtocol iprot, StockGoodsAdjustCalcResponse struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                int index;
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.order = new OrderTO();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            TList resultList = iprot.readListBegin();
                            // Replaces any existing list rather than appending to it.
                            struct.stockGoodsCheckResultList = new ArrayList(resultList.size);

                            for(index = 0; index < resultList.size; ++index) {
                                StockGoodsCheckResult result = new StockGoodsCheckResult();
                                result.read(iprot);
                                struct.stockGoodsCheckResultList.add(result);
                            }

                            iprot.readListEnd();
                            struct.setStockGoodsCheckResultListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            TList couponList = iprot.readListBegin();
                            struct.deleteCouponGoodsInfo = new ArrayList(couponList.size);

                            for(index = 0; index < couponList.size; ++index) {
                                CouponGoodsInfo info = new CouponGoodsInfo();
                                info.read(iprot);
                                struct.deleteCouponGoodsInfo.add(info);
                            }

                            iprot.readListEnd();
                            struct.setDeleteCouponGoodsInfoIsSet(true);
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
         * Calls validate before anything is written. Null fields are left out entirely, so an
         * unset field and an absent one look the same to the reader; an empty list is still
         * written with size 0 and reads back as set.
         */
        public void write(TProtocol oprot, StockGoodsAdjustCalcResponse struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(StockGoodsAdjustCalcResponse.STRUCT_DESC);
            Iterator iterator;
            if (struct.order != null) {
                oprot.writeFieldBegin(StockGoodsAdjustCalcResponse.ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.stockGoodsCheckResultList != null) {
                oprot.writeFieldBegin(StockGoodsAdjustCalcResponse.STOCK_GOODS_CHECK_RESULT_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.stockGoodsCheckResultList.size()));
                iterator = struct.stockGoodsCheckResultList.iterator();

                while(iterator.hasNext()) {
                    StockGoodsCheckResult result = (StockGoodsCheckResult)iterator.next();
                    result.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.deleteCouponGoodsInfo != null) {
                oprot.writeFieldBegin(StockGoodsAdjustCalcResponse.DELETE_COUPON_GOODS_INFO_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.deleteCouponGoodsInfo.size()));
                iterator = struct.deleteCouponGoodsInfo.iterator();

                while(iterator.hasNext()) {
                    CouponGoodsInfo info = (CouponGoodsInfo)iterator.next();
                    info.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field loop in read; without it the reader would carry on
            // into whatever bytes follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class StockGoodsAdjustCalcResponseStandardSchemeFactory implements SchemeFactory {
        private StockGoodsAdjustCalcResponseStandardSchemeFactory() {
        }

        public StockGoodsAdjustCalcResponse.StockGoodsAdjustCalcResponseStandardScheme getScheme() {
            return new StockGoodsAdjustCalcResponse.StockGoodsAdjustCalcResponseStandardScheme();
        }
    }

    /**
     * Ids and names must match the TField descriptors and the metadata map; these constants key
     * metaDataMap, setFieldValue, getFieldValue and isSet.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER((short)1, "order"),
        STOCK_GOODS_CHECK_RESULT_LIST((short)2, "stockGoodsCheckResultList"),
        DELETE_COUPON_GOODS_INFO((short)3, "deleteCouponGoodsInfo");

        /**
         * Filled with all three constants in the static block below, keyed by Thrift field name
         * such as "order".
         */
        private static final Map<String, StockGoodsAdjustCalcResponse._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1, 2 or 3.
         */
        public static StockGoodsAdjustCalcResponse._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER;
                case 2:
                    return STOCK_GOODS_CHECK_RESULT_LIST;
                case 3:
                    return DELETE_COUPON_GOODS_INFO;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 4 throws IllegalArgumentException with the
         * message "Field 4 doesn't exist!".
         */
        public static StockGoodsAdjustCalcResponse._Fields findByThriftIdOrThrow(int fieldId) {
            StockGoodsAdjustCalcResponse._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact, case-sensitive field name; any other string, including a constant
         * name such as ORDER, returns null.
         */
        public static StockGoodsAdjustCalcResponse._Fields findByName(String name) {
            return (StockGoodsAdjustCalcResponse._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(StockGoodsAdjustCalcResponse._Fields.class).iterator();

            while(iterator.hasNext()) {
                StockGoodsAdjustCalcResponse._Fields field = (StockGoodsAdjustCalcResponse._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
