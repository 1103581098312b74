package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Vip pre pay 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Vip pre pay 请求参数", name = "VipPrePayReq")
public class VipPrePayReq implements TBase<VipPrePayReq, VipPrePayReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VipPrePayReq");

    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 1);
    private static final TField PAY_LIST_FIELD_DESC = new TField("payList", (byte) 15, (short) 2);
    private static final TField COUPON_LIST_FIELD_DESC = new TField("couponList", (byte) 15, (short) 3);
    private static final TField POINTS_PAY_RULE_ID_FIELD_DESC = new TField("pointsPayRuleId", (byte) 10, (short) 4);
    private static final TField HAS_SPLIT_GOODS_FIELD_DESC = new TField("hasSplitGoods", (byte) 2, (short) 5);

    @FieldDoc(description = "订单信息", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public Order order;
    @FieldDoc(description = "会员支付撤销列表", name = "payList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<VipPayItem> payList;
    @FieldDoc(description = "优惠券撤销列表", name = "couponList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<CouponItem> couponList;
    @FieldDoc(description = "pointsPayRuleId", name = "pointsPayRuleId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long pointsPayRuleId;
    @FieldDoc(description = "hasSplitGoods", name = "hasSplitGoods", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean hasSplitGoods;

    // One presence bit per primitive field, in declaration order
    private static final int __POINTSPAYRULEID_ISSET_ID = 0;
    private static final int __HASSPLITGOODS_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER((short) 1, "order"),
        PAY_LIST((short) 2, "payList"),
        COUPON_LIST((short) 3, "couponList"),
        POINTS_PAY_RULE_ID((short) 4, "pointsPayRuleId"),
        HAS_SPLIT_GOODS((short) 5, "hasSplitGoods");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER;
                case 2:
                    return PAY_LIST;
                case 3:
                    return COUPON_LIST;
                case 4:
                    return POINTS_PAY_RULE_ID;
                case 5:
                    return HAS_SPLIT_GOODS;
                default:
                    return null;
            }
        }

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3, new StructMetaData(TType.STRUCT, Order.class)));
        tmpMap.put(_Fields.PAY_LIST, new FieldMetaData("payList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, VipPayItem.class))));
        tmpMap.put(_Fields.COUPON_LIST, new FieldMetaData("couponList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, CouponItem.class))));
        tmpMap.put(_Fields.POINTS_PAY_RULE_ID, new FieldMetaData("pointsPayRuleId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.HAS_SPLIT_GOODS, new FieldMetaData("hasSplitGoods", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VipPrePayReq.class, metaDataMap);
    }

    public VipPrePayReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public VipPrePayReq(VipPrePayReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.order != null) {
            this.order = new Order(other.order);
        }
        if (other.payList != null) {
            List<VipPayItem> __this__payList = new ArrayList<VipPayItem>(other.payList.size());
            for (VipPayItem other_element : other.payList) {
                __this__payList.add(new VipPayItem(other_element));
            }
            this.payList = __this__payList;
        }
        if (other.couponList != null) {
            List<CouponItem> __this__couponList = new ArrayList<CouponItem>(other.couponList.size());
            for (CouponItem other_element : other.couponList) {
                __this__couponList.add(new CouponItem(other_element));
            }
            this.couponList = __this__couponList;
        }
        this.pointsPayRuleId = other.pointsPayRuleId;
        this.hasSplitGoods = other.hasSplitGoods;
    }

    public VipPrePayReq deepCopy() {
        return new VipPrePayReq(this);
    }

    @Override
    public void clear() {
        this.order = null;
        this.payList = null;
        this.couponList = null;
        setPointsPayRuleIdIsSet(false);
        this.pointsPayRuleId = 0;
        setHasSplitGoodsIsSet(false);
        this.hasSplitGoods = false;
    }

    public Order getOrder() {
        return this.order;
    }

    public VipPrePayReq setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /** Returns true if field order has been assigned a value and false otherwise */
    public boolean isSetOrder() {
        return this.order != null;
    }

    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    public List<VipPayItem> getPayList() {
        return this.payList;
    }

    public int getPayListSize() {
        return (this.payList == null) ? 0 : this.payList.size();
    }

    public void addToPayList(VipPayItem elem) {
        if (this.payList == null) {
            this.payList = new ArrayList<VipPayItem>();
        }
        this.payList.add(elem);
    }

    public VipPrePayReq setPayList(List<VipPayItem> payList) {
        this.payList = payList;
        return this;
    }

    public void unsetPayList() {
        this.payList = null;
    }

    /** Returns true if field payList has been assigned a value and false otherwise */
    public boolean isSetPayList() {
        return this.payList != null;
    }

    public void setPayListIsSet(boolean value) {
        if (!value) {
            this.payList = null;
        }
    }

    public List<CouponItem> getCouponList() {
        return this.couponList;
    }

    public int getCouponListSize() {
        return (this.couponList == null) ? 0 : this.couponList.size();
    }

    public void addToCouponList(CouponItem elem) {
        if (this.couponList == null) {
            this.couponList = new ArrayList<CouponItem>();
        }
        this.couponList.add(elem);
    }

    public VipPrePayReq setCouponList(List<CouponItem> couponList) {
        this.couponList = couponList;
        return this;
    }

    public void unsetCouponList() {
        this.couponList = null;
    }

    /** Returns true if field couponList has been assigned a value and false otherwise */
    public boolean isSetCouponList() {
        return this.couponList != null;
    }

    public void setCouponListIsSet(boolean value) {
        if (!value) {
            this.couponList = null;
        }
    }

    public long getPointsPayRuleId() {
        return this.pointsPayRuleId;
    }

    public VipPrePayReq setPointsPayRuleId(long pointsPayRuleId) {
        this.pointsPayRuleId = pointsPayRuleId;
        setPointsPayRuleIdIsSet(true);
        return this;
    }

    public void unsetPointsPayRuleId() {
        __isset_bit_vector.clear(__POINTSPAYRULEID_ISSET_ID);
    }

    /** Returns true if field pointsPayRuleId has been assigned a value and false otherwise */
    public boolean isSetPointsPayRuleId() {
        return __isset_bit_vector.get(__POINTSPAYRULEID_ISSET_ID);
    }

    public void setPointsPayRuleIdIsSet(boolean value) {
        __isset_bit_vector.set(__POINTSPAYRULEID_ISSET_ID, value);
    }

    public boolean isHasSplitGoods() {
        return this.hasSplitGoods;
    }

    public VipPrePayReq setHasSplitGoods(boolean hasSplitGoods) {
        this.hasSplitGoods = hasSplitGoods;
        setHasSplitGoodsIsSet(true);
        return this;
    }

    public void unsetHasSplitGoods() {
        __isset_bit_vector.clear(__HASSPLITGOODS_ISSET_ID);
    }

    /** Returns true if field hasSplitGoods has been assigned a value and false otherwise */
    public boolean isSetHasSplitGoods() {
        return __isset_bit_vector.get(__HASSPLITGOODS_ISSET_ID);
    }

    public void setHasSplitGoodsIsSet(boolean value) {
        __isset_bit_vector.set(__HASSPLITGOODS_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order) value);
                }
                break;
            case PAY_LIST:
                if (value == null) {
                    unsetPayList();
                } else {
                    setPayList((List<VipPayItem>) value);
                }
                break;
            case COUPON_LIST:
                if (value == null) {
                    unsetCouponList();
                } else {
                    setCouponList((List<CouponItem>) value);
                }
                break;
            case POINTS_PAY_RULE_ID:
                if (value == null) {
                    unsetPointsPayRuleId();
                } else {
                    setPointsPayRuleId((Long) value);
                }
                break;
            case HAS_SPLIT_GOODS:
                if (value == null) {
                    unsetHasSplitGoods();
                } else {
                    setHasSplitGoods((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER:
                return getOrder();
            case PAY_LIST:
                return getPayList();
            case COUPON_LIST:
                return getCouponList();
            case POINTS_PAY_RULE_ID:
                return getPointsPayRuleId();
            case HAS_SPLIT_GOODS:
                return isHasSplitGoods();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ORDER:
                return isSetOrder();
            case PAY_LIST:
                return isSetPayList();
            case COUPON_LIST:
                return isSetCouponList();
            case POINTS_PAY_RULE_ID:
                return isSetPointsPayRuleId();
            case HAS_SPLIT_GOODS:
                return isSetHasSplitGoods();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VipPrePayReq && this.equals((VipPrePayReq) that);
    }

    public boolean equals(VipPrePayReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrder() != that.isSetOrder() || (this.isSetOrder() && !this.order.equals(that.order))) {
            return false;
        }
        if (this.isSetPayList() != that.isSetPayList() || (this.isSetPayList() && !this.payList.equals(that.payList))) {
            return false;
        }
        if (this.isSetCouponList() != that.isSetCouponList() || (this.isSetCouponList() && !this.couponList.equals(that.couponList))) {
            return false;
        }
        if (this.isSetPointsPayRuleId() != that.isSetPointsPayRuleId() || (this.isSetPointsPayRuleId() && this.pointsPayRuleId != that.pointsPayRuleId)) {
            return false;
        }
        if (this.isSetHasSplitGoods() != that.isSetHasSplitGoods() || (this.isSetHasSplitGoods() && this.hasSplitGoods != that.hasSplitGoods)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrder() ? this.order.hashCode() : 0);
        result = 31 * result + (isSetPayList() ? this.payList.hashCode() : 0);
        result = 31 * result + (isSetCouponList() ? this.couponList.hashCode() : 0);
        result = 31 * result + (isSetPointsPayRuleId() ? Long.hashCode(this.pointsPayRuleId) : 0);
        result = 31 * result + (isSetHasSplitGoods() ? Boolean.hashCode(this.hasSplitGoods) : 0);
        return result;
    }

    public int compareTo(VipPrePayReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.order, (Comparable) other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayList()).compareTo(other.isSetPayList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayList()) {
            lastComparison = TBaseHelper.compareTo(this.payList, other.payList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponList()).compareTo(other.isSetCouponList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponList()) {
            lastComparison = TBaseHelper.compareTo(this.couponList, other.couponList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPointsPayRuleId()).compareTo(other.isSetPointsPayRuleId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPointsPayRuleId()) {
            lastComparison = TBaseHelper.compareTo(this.pointsPayRuleId, other.pointsPayRuleId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasSplitGoods()).compareTo(other.isSetHasSplitGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasSplitGoods()) {
            lastComparison = TBaseHelper.compareTo(this.hasSplitGoods, other.hasSplitGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // ORDER
                    if (schemeField.type == TType.STRUCT) {
                        this.order = new Order();
                        this.order.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // PAY_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.payList = new ArrayList<VipPayItem>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                VipPayItem _elem0;
                                _elem0 = new VipPayItem();
                                _elem0.read(iprot);
                                this.payList.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // COUPON_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.couponList = new ArrayList<CouponItem>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                CouponItem _elem0;
                                _elem0 = new CouponItem();
                                _elem0.read(iprot);
                                this.couponList.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // POINTS_PAY_RULE_ID
                    if (schemeField.type == TType.I64) {
                        this.pointsPayRuleId = iprot.readI64();
                        setPointsPayRuleIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // HAS_SPLIT_GOODS
                    if (schemeField.type == TType.BOOL) {
                        this.hasSplitGoods = iprot.readBool();
                        setHasSplitGoodsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetOrder()) {
            oprot.writeFieldBegin(ORDER_FIELD_DESC);
            this.order.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPayList()) {
            oprot.writeFieldBegin(PAY_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.payList.size()));
            for (VipPayItem _iter0 : this.payList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetCouponList()) {
            oprot.writeFieldBegin(COUPON_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.couponList.size()));
            for (CouponItem _iter0 : this.couponList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(POINTS_PAY_RULE_ID_FIELD_DESC);
        oprot.writeI64(this.pointsPayRuleId);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(HAS_SPLIT_GOODS_FIELD_DESC);
        oprot.writeBool(this.hasSplitGoods);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VipPrePayReq(");
        sb.append("order:").append(this.order);
        sb.append(", payList:").append(this.payList);
        sb.append(", couponList:").append(this.couponList);
        sb.append(", pointsPayRuleId:").append(this.pointsPayRuleId);
        sb.append(", hasSplitGoods:").append(this.hasSplitGoods);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
