package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderServiceFee;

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
 * 退单: a refund order and its goods, pays, discounts and service fees.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "退单: a refund order and its goods, pays, discounts and service fees.", name = "RefundOrder")
public class RefundOrder implements TBase<RefundOrder, RefundOrder._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrder");

    private static final TField BASE_FIELD_DESC = new TField("base", (byte) 12, (short) 1);
    private static final TField GOODS_FIELD_DESC = new TField("goods", (byte) 15, (short) 2);
    private static final TField PAYS_FIELD_DESC = new TField("pays", (byte) 15, (short) 3);
    private static final TField SERVICE_FEES_FIELD_DESC = new TField("serviceFees", (byte) 15, (short) 4);
    private static final TField DISCOUNTS_FIELD_DESC = new TField("discounts", (byte) 15, (short) 5);

    @FieldDoc(description = "基本信息", name = "base", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public RefundOrderBase base;
    @FieldDoc(description = "商品信息", name = "goods", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<RefundOrderGoods> goods;
    @FieldDoc(description = "支付流水", name = "pays", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<RefundOrderPay> pays;
    @FieldDoc(description = "serviceFees", name = "serviceFees", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<RefundOrderServiceFee> serviceFees;
    @FieldDoc(description = "优惠", name = "discounts", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<RefundOrderDiscount> discounts;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        BASE((short) 1, "base"),
        GOODS((short) 2, "goods"),
        PAYS((short) 3, "pays"),
        SERVICE_FEES((short) 4, "serviceFees"),
        DISCOUNTS((short) 5, "discounts");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return BASE;
                case 2:
                    return GOODS;
                case 3:
                    return PAYS;
                case 4:
                    return SERVICE_FEES;
                case 5:
                    return DISCOUNTS;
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
        tmpMap.put(_Fields.BASE, new FieldMetaData("base", (byte) 3, new StructMetaData(TType.STRUCT, RefundOrderBase.class)));
        tmpMap.put(_Fields.GOODS, new FieldMetaData("goods", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RefundOrderGoods.class))));
        tmpMap.put(_Fields.PAYS, new FieldMetaData("pays", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RefundOrderPay.class))));
        tmpMap.put(_Fields.SERVICE_FEES, new FieldMetaData("serviceFees", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RefundOrderServiceFee.class))));
        tmpMap.put(_Fields.DISCOUNTS, new FieldMetaData("discounts", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RefundOrderDiscount.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RefundOrder.class, metaDataMap);
    }

    public RefundOrder() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public RefundOrder(RefundOrder other) {
        if (other.base != null) {
            this.base = new RefundOrderBase(other.base);
        }
        if (other.goods != null) {
            List<RefundOrderGoods> __this__goods = new ArrayList<RefundOrderGoods>(other.goods.size());
            for (RefundOrderGoods other_element : other.goods) {
                __this__goods.add(new RefundOrderGoods(other_element));
            }
            this.goods = __this__goods;
        }
        if (other.pays != null) {
            List<RefundOrderPay> __this__pays = new ArrayList<RefundOrderPay>(other.pays.size());
            for (RefundOrderPay other_element : other.pays) {
                __this__pays.add(new RefundOrderPay(other_element));
            }
            this.pays = __this__pays;
        }
        if (other.serviceFees != null) {
            List<RefundOrderServiceFee> __this__serviceFees = new ArrayList<RefundOrderServiceFee>(other.serviceFees.size());
            for (RefundOrderServiceFee other_element : other.serviceFees) {
                __this__serviceFees.add(new RefundOrderServiceFee(other_element));
            }
            this.serviceFees = __this__serviceFees;
        }
        if (other.discounts != null) {
            List<RefundOrderDiscount> __this__discounts = new ArrayList<RefundOrderDiscount>(other.discounts.size());
            for (RefundOrderDiscount other_element : other.discounts) {
                __this__discounts.add(new RefundOrderDiscount(other_element));
            }
            this.discounts = __this__discounts;
        }
    }

    public RefundOrder deepCopy() {
        return new RefundOrder(this);
    }

    @Override
    public void clear() {
        this.base = null;
        this.goods = null;
        this.pays = null;
        this.serviceFees = null;
        this.discounts = null;
    }

    public RefundOrderBase getBase() {
        return this.base;
    }

    public RefundOrder setBase(RefundOrderBase base) {
        this.base = base;
        return this;
    }

    public void unsetBase() {
        this.base = null;
    }

    /** Returns true if field base has been assigned a value and false otherwise */
    public boolean isSetBase() {
        return this.base != null;
    }

    public void setBaseIsSet(boolean value) {
        if (!value) {
            this.base = null;
        }
    }

    public List<RefundOrderGoods> getGoods() {
        return this.goods;
    }

    public int getGoodsSize() {
        return (this.goods == null) ? 0 : this.goods.size();
    }

    public void addToGoods(RefundOrderGoods elem) {
        if (this.goods == null) {
            this.goods = new ArrayList<RefundOrderGoods>();
        }
        this.goods.add(elem);
    }

    public RefundOrder setGoods(List<RefundOrderGoods> goods) {
        this.goods = goods;
        return this;
    }

    public void unsetGoods() {
        this.goods = null;
    }

    /** Returns true if field goods has been assigned a value and false otherwise */
    public boolean isSetGoods() {
        return this.goods != null;
    }

    public void setGoodsIsSet(boolean value) {
        if (!value) {
            this.goods = null;
        }
    }

    public List<RefundOrderPay> getPays() {
        return this.pays;
    }

    public int getPaysSize() {
        return (this.pays == null) ? 0 : this.pays.size();
    }

    public void addToPays(RefundOrderPay elem) {
        if (this.pays == null) {
            this.pays = new ArrayList<RefundOrderPay>();
        }
        this.pays.add(elem);
    }

    public RefundOrder setPays(List<RefundOrderPay> pays) {
        this.pays = pays;
        return this;
    }

    public void unsetPays() {
        this.pays = null;
    }

    /** Returns true if field pays has been assigned a value and false otherwise */
    public boolean isSetPays() {
        return this.pays != null;
    }

    public void setPaysIsSet(boolean value) {
        if (!value) {
            this.pays = null;
        }
    }

    public List<RefundOrderServiceFee> getServiceFees() {
        return this.serviceFees;
    }

    public int getServiceFeesSize() {
        return (this.serviceFees == null) ? 0 : this.serviceFees.size();
    }

    public void addToServiceFees(RefundOrderServiceFee elem) {
        if (this.serviceFees == null) {
            this.serviceFees = new ArrayList<RefundOrderServiceFee>();
        }
        this.serviceFees.add(elem);
    }

    public RefundOrder setServiceFees(List<RefundOrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
        return this;
    }

    public void unsetServiceFees() {
        this.serviceFees = null;
    }

    /** Returns true if field serviceFees has been assigned a value and false otherwise */
    public boolean isSetServiceFees() {
        return this.serviceFees != null;
    }

    public void setServiceFeesIsSet(boolean value) {
        if (!value) {
            this.serviceFees = null;
        }
    }

    public List<RefundOrderDiscount> getDiscounts() {
        return this.discounts;
    }

    public int getDiscountsSize() {
        return (this.discounts == null) ? 0 : this.discounts.size();
    }

    public void addToDiscounts(RefundOrderDiscount elem) {
        if (this.discounts == null) {
            this.discounts = new ArrayList<RefundOrderDiscount>();
        }
        this.discounts.add(elem);
    }

    public RefundOrder setDiscounts(List<RefundOrderDiscount> discounts) {
        this.discounts = discounts;
        return this;
    }

    public void unsetDiscounts() {
        this.discounts = null;
    }

    /** Returns true if field discounts has been assigned a value and false otherwise */
    public boolean isSetDiscounts() {
        return this.discounts != null;
    }

    public void setDiscountsIsSet(boolean value) {
        if (!value) {
            this.discounts = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BASE:
                if (value == null) {
                    unsetBase();
                } else {
                    setBase((RefundOrderBase) value);
                }
                break;
            case GOODS:
                if (value == null) {
                    unsetGoods();
                } else {
                    setGoods((List<RefundOrderGoods>) value);
                }
                break;
            case PAYS:
                if (value == null) {
                    unsetPays();
                } else {
                    setPays((List<RefundOrderPay>) value);
                }
                break;
            case SERVICE_FEES:
                if (value == null) {
                    unsetServiceFees();
                } else {
                    setServiceFees((List<RefundOrderServiceFee>) value);
                }
                break;
            case DISCOUNTS:
                if (value == null) {
                    unsetDiscounts();
                } else {
                    setDiscounts((List<RefundOrderDiscount>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BASE:
                return getBase();
            case GOODS:
                return getGoods();
            case PAYS:
                return getPays();
            case SERVICE_FEES:
                return getServiceFees();
            case DISCOUNTS:
                return getDiscounts();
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
            case BASE:
                return isSetBase();
            case GOODS:
                return isSetGoods();
            case PAYS:
                return isSetPays();
            case SERVICE_FEES:
                return isSetServiceFees();
            case DISCOUNTS:
                return isSetDiscounts();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof RefundOrder && this.equals((RefundOrder) that);
    }

    public boolean equals(RefundOrder that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBase() != that.isSetBase() || (this.isSetBase() && !this.base.equals(that.base))) {
            return false;
        }
        if (this.isSetGoods() != that.isSetGoods() || (this.isSetGoods() && !this.goods.equals(that.goods))) {
            return false;
        }
        if (this.isSetPays() != that.isSetPays() || (this.isSetPays() && !this.pays.equals(that.pays))) {
            return false;
        }
        if (this.isSetServiceFees() != that.isSetServiceFees() || (this.isSetServiceFees() && !this.serviceFees.equals(that.serviceFees))) {
            return false;
        }
        if (this.isSetDiscounts() != that.isSetDiscounts() || (this.isSetDiscounts() && !this.discounts.equals(that.discounts))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetBase() ? this.base.hashCode() : 0);
        result = 31 * result + (isSetGoods() ? this.goods.hashCode() : 0);
        result = 31 * result + (isSetPays() ? this.pays.hashCode() : 0);
        result = 31 * result + (isSetServiceFees() ? this.serviceFees.hashCode() : 0);
        result = 31 * result + (isSetDiscounts() ? this.discounts.hashCode() : 0);
        return result;
    }

    public int compareTo(RefundOrder other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBase()).compareTo(other.isSetBase());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBase()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.base, (Comparable) other.base);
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
                case 1: // BASE
                    if (schemeField.type == TType.STRUCT) {
                        this.base = new RefundOrderBase();
                        this.base.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // GOODS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.goods = new ArrayList<RefundOrderGoods>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                RefundOrderGoods _elem0;
                                _elem0 = new RefundOrderGoods();
                                _elem0.read(iprot);
                                this.goods.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PAYS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.pays = new ArrayList<RefundOrderPay>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                RefundOrderPay _elem0;
                                _elem0 = new RefundOrderPay();
                                _elem0.read(iprot);
                                this.pays.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // SERVICE_FEES
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.serviceFees = new ArrayList<RefundOrderServiceFee>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                RefundOrderServiceFee _elem0;
                                _elem0 = new RefundOrderServiceFee();
                                _elem0.read(iprot);
                                this.serviceFees.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // DISCOUNTS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.discounts = new ArrayList<RefundOrderDiscount>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                RefundOrderDiscount _elem0;
                                _elem0 = new RefundOrderDiscount();
                                _elem0.read(iprot);
                                this.discounts.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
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
        if (isSetBase()) {
            oprot.writeFieldBegin(BASE_FIELD_DESC);
            this.base.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetGoods()) {
            oprot.writeFieldBegin(GOODS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goods.size()));
            for (RefundOrderGoods _iter0 : this.goods) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetPays()) {
            oprot.writeFieldBegin(PAYS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.pays.size()));
            for (RefundOrderPay _iter0 : this.pays) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetServiceFees()) {
            oprot.writeFieldBegin(SERVICE_FEES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.serviceFees.size()));
            for (RefundOrderServiceFee _iter0 : this.serviceFees) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetDiscounts()) {
            oprot.writeFieldBegin(DISCOUNTS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.discounts.size()));
            for (RefundOrderDiscount _iter0 : this.discounts) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundOrder(");
        sb.append("base:").append(this.base);
        sb.append(", goods:").append(this.goods);
        sb.append(", pays:").append(this.pays);
        sb.append(", serviceFees:").append(this.serviceFees);
        sb.append(", discounts:").append(this.discounts);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
