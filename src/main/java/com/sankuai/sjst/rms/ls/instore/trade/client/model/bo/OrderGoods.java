package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import com.sankuai.rmstrade.center.common.enums.ItemTypeEnum;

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
import org.apache.thrift.meta_data.EnumMetaData;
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
 * The OrderGoods struct.
 */
public class OrderGoods implements TBase<OrderGoods, OrderGoods._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderGoods");

    private static final TField ATOMIC_CHANNEL_FIELD_DESC = new TField("atomicChannel", (byte) TType.STRING, (short) 1);
    private static final TField CONFIRM_BEFORE_MAKE_FIELD_DESC = new TField("confirmBeforeMake", (byte) TType.STRING, (short) 2);
    private static final TField COMBO_FIELD_DESC = new TField("combo", (byte) TType.BOOL, (short) 3);
    private static final TField ROOT_GOODS_FIELD_DESC = new TField("rootGoods", (byte) TType.BOOL, (short) 4);
    private static final TField COMBO_MAIN_FIELD_DESC = new TField("comboMain", (byte) TType.BOOL, (short) 5);
    private static final TField INNER_DISH_FIELD_DESC = new TField("innerDish", (byte) TType.BOOL, (short) 6);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 7);
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) TType.I64, (short) 8);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) TType.I64, (short) 9);
    private static final TField REMARKS_FIELD_DESC = new TField("remarks", (byte) TType.STRING, (short) 10);
    private static final TField MANDATORY_FIELD_DESC = new TField("mandatory", (byte) TType.BOOL, (short) 11);
    private static final TField MANDATORY_GROUP_ID_FIELD_DESC = new TField("mandatoryGroupId", (byte) TType.I64, (short) 12);
    private static final TField SUB_GOODS_FIELD_DESC = new TField("subGoods", (byte) TType.LIST, (short) 13);
    private static final TField QUANTITY_FIELD_DESC = new TField("quantity", (byte) TType.DOUBLE, (short) 14);
    private static final TField ATTRS_FIELD_DESC = new TField("attrs", (byte) TType.STRING, (short) 15);
    private static final TField TEMP_FIELD_DESC = new TField("temp", (byte) TType.BOOL, (short) 16);
    private static final TField PACK_FIELD_DESC = new TField("pack", (byte) TType.BOOL, (short) 17);
    private static final TField SERVING_FIELD_DESC = new TField("serving", (byte) TType.BOOL, (short) 18);

    public String atomicChannel;
    public String confirmBeforeMake;
    public boolean combo;
    public boolean rootGoods;
    public boolean comboMain;
    public boolean innerDish;
    public ItemTypeEnum type;
    public long skuId;
    public long price;
    public String remarks;
    public boolean mandatory;
    public long mandatoryGroupId;
    public List<OrderGoods> subGoods;
    public double quantity;
    public String attrs;
    public boolean temp;
    public boolean pack;
    public boolean serving;

    // One presence bit per primitive field, in declaration order
    private static final int __COMBO_ISSET_ID = 0;
    private static final int __ROOT_GOODS_ISSET_ID = 1;
    private static final int __COMBO_MAIN_ISSET_ID = 2;
    private static final int __INNER_DISH_ISSET_ID = 3;
    private static final int __SKU_ID_ISSET_ID = 4;
    private static final int __PRICE_ISSET_ID = 5;
    private static final int __MANDATORY_ISSET_ID = 6;
    private static final int __MANDATORY_GROUP_ID_ISSET_ID = 7;
    private static final int __QUANTITY_ISSET_ID = 8;
    private static final int __TEMP_ISSET_ID = 9;
    private static final int __PACK_ISSET_ID = 10;
    private static final int __SERVING_ISSET_ID = 11;
    private BitSet __isset_bit_vector = new BitSet(12);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ATOMIC_CHANNEL((short) 1, "atomicChannel"),
        CONFIRM_BEFORE_MAKE((short) 2, "confirmBeforeMake"),
        COMBO((short) 3, "combo"),
        ROOT_GOODS((short) 4, "rootGoods"),
        COMBO_MAIN((short) 5, "comboMain"),
        INNER_DISH((short) 6, "innerDish"),
        TYPE((short) 7, "type"),
        SKU_ID((short) 8, "skuId"),
        PRICE((short) 9, "price"),
        REMARKS((short) 10, "remarks"),
        MANDATORY((short) 11, "mandatory"),
        MANDATORY_GROUP_ID((short) 12, "mandatoryGroupId"),
        SUB_GOODS((short) 13, "subGoods"),
        QUANTITY((short) 14, "quantity"),
        ATTRS((short) 15, "attrs"),
        TEMP((short) 16, "temp"),
        PACK((short) 17, "pack"),
        SERVING((short) 18, "serving");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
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
        tmpMap.put(_Fields.ATOMIC_CHANNEL, new FieldMetaData("atomicChannel", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CONFIRM_BEFORE_MAKE, new FieldMetaData("confirmBeforeMake", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COMBO, new FieldMetaData("combo", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ROOT_GOODS, new FieldMetaData("rootGoods", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.COMBO_MAIN, new FieldMetaData("comboMain", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.INNER_DISH, new FieldMetaData("innerDish", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new EnumMetaData(TType.ENUM, ItemTypeEnum.class)));
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.REMARKS, new FieldMetaData("remarks", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MANDATORY, new FieldMetaData("mandatory", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.MANDATORY_GROUP_ID, new FieldMetaData("mandatoryGroupId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SUB_GOODS, new FieldMetaData("subGoods", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderGoods.class))));
        tmpMap.put(_Fields.QUANTITY, new FieldMetaData("quantity", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.ATTRS, new FieldMetaData("attrs", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TEMP, new FieldMetaData("temp", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.PACK, new FieldMetaData("pack", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.SERVING, new FieldMetaData("serving", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderGoods.class, metaDataMap);
    }

    public OrderGoods() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderGoods(OrderGoods other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.atomicChannel = other.atomicChannel;
        this.confirmBeforeMake = other.confirmBeforeMake;
        this.combo = other.combo;
        this.rootGoods = other.rootGoods;
        this.comboMain = other.comboMain;
        this.innerDish = other.innerDish;
        this.type = other.type;
        this.skuId = other.skuId;
        this.price = other.price;
        this.remarks = other.remarks;
        this.mandatory = other.mandatory;
        this.mandatoryGroupId = other.mandatoryGroupId;
        if (other.subGoods != null) {
            this.subGoods = new ArrayList<OrderGoods>(other.subGoods.size());
            for (OrderGoods other_element : other.subGoods) {
                this.subGoods.add(other_element == null ? null : new OrderGoods(other_element));
            }
        }
        this.quantity = other.quantity;
        this.attrs = other.attrs;
        this.temp = other.temp;
        this.pack = other.pack;
        this.serving = other.serving;
    }

    public OrderGoods deepCopy() {
        return new OrderGoods(this);
    }

    @Override
    public void clear() {
        this.atomicChannel = null;
        this.confirmBeforeMake = null;
        setComboIsSet(false);
        this.combo = false;
        setRootGoodsIsSet(false);
        this.rootGoods = false;
        setComboMainIsSet(false);
        this.comboMain = false;
        setInnerDishIsSet(false);
        this.innerDish = false;
        this.type = null;
        setSkuIdIsSet(false);
        this.skuId = 0;
        setPriceIsSet(false);
        this.price = 0;
        this.remarks = null;
        setMandatoryIsSet(false);
        this.mandatory = false;
        setMandatoryGroupIdIsSet(false);
        this.mandatoryGroupId = 0;
        this.subGoods = null;
        setQuantityIsSet(false);
        this.quantity = 0;
        this.attrs = null;
        setTempIsSet(false);
        this.temp = false;
        setPackIsSet(false);
        this.pack = false;
        setServingIsSet(false);
        this.serving = false;
    }

    public String getAtomicChannel() {
        return this.atomicChannel;
    }

    public OrderGoods setAtomicChannel(String atomicChannel) {
        this.atomicChannel = atomicChannel;
        return this;
    }

    public void unsetAtomicChannel() {
        this.atomicChannel = null;
    }

    /** Returns true if field atomicChannel has been assigned a value and false otherwise */
    public boolean isSetAtomicChannel() {
        return this.atomicChannel != null;
    }

    public void setAtomicChannelIsSet(boolean value) {
        if (!value) {
            this.atomicChannel = null;
        }
    }

    public String getConfirmBeforeMake() {
        return this.confirmBeforeMake;
    }

    public OrderGoods setConfirmBeforeMake(String confirmBeforeMake) {
        this.confirmBeforeMake = confirmBeforeMake;
        return this;
    }

    public void unsetConfirmBeforeMake() {
        this.confirmBeforeMake = null;
    }

    /** Returns true if field confirmBeforeMake has been assigned a value and false otherwise */
    public boolean isSetConfirmBeforeMake() {
        return this.confirmBeforeMake != null;
    }

    public void setConfirmBeforeMakeIsSet(boolean value) {
        if (!value) {
            this.confirmBeforeMake = null;
        }
    }

    public boolean isCombo() {
        return this.combo;
    }

    public OrderGoods setCombo(boolean combo) {
        this.combo = combo;
        setComboIsSet(true);
        return this;
    }

    public void unsetCombo() {
        __isset_bit_vector.clear(__COMBO_ISSET_ID);
    }

    /** Returns true if field combo has been assigned a value and false otherwise */
    public boolean isSetCombo() {
        return __isset_bit_vector.get(__COMBO_ISSET_ID);
    }

    public void setComboIsSet(boolean value) {
        __isset_bit_vector.set(__COMBO_ISSET_ID, value);
    }

    public boolean isRootGoods() {
        return this.rootGoods;
    }

    public OrderGoods setRootGoods(boolean rootGoods) {
        this.rootGoods = rootGoods;
        setRootGoodsIsSet(true);
        return this;
    }

    public void unsetRootGoods() {
        __isset_bit_vector.clear(__ROOT_GOODS_ISSET_ID);
    }

    /** Returns true if field rootGoods has been assigned a value and false otherwise */
    public boolean isSetRootGoods() {
        return __isset_bit_vector.get(__ROOT_GOODS_ISSET_ID);
    }

    public void setRootGoodsIsSet(boolean value) {
        __isset_bit_vector.set(__ROOT_GOODS_ISSET_ID, value);
    }

    public boolean isComboMain() {
        return this.comboMain;
    }

    public OrderGoods setComboMain(boolean comboMain) {
        this.comboMain = comboMain;
        setComboMainIsSet(true);
        return this;
    }

    public void unsetComboMain() {
        __isset_bit_vector.clear(__COMBO_MAIN_ISSET_ID);
    }

    /** Returns true if field comboMain has been assigned a value and false otherwise */
    public boolean isSetComboMain() {
        return __isset_bit_vector.get(__COMBO_MAIN_ISSET_ID);
    }

    public void setComboMainIsSet(boolean value) {
        __isset_bit_vector.set(__COMBO_MAIN_ISSET_ID, value);
    }

    public boolean isInnerDish() {
        return this.innerDish;
    }

    public OrderGoods setInnerDish(boolean innerDish) {
        this.innerDish = innerDish;
        setInnerDishIsSet(true);
        return this;
    }

    public void unsetInnerDish() {
        __isset_bit_vector.clear(__INNER_DISH_ISSET_ID);
    }

    /** Returns true if field innerDish has been assigned a value and false otherwise */
    public boolean isSetInnerDish() {
        return __isset_bit_vector.get(__INNER_DISH_ISSET_ID);
    }

    public void setInnerDishIsSet(boolean value) {
        __isset_bit_vector.set(__INNER_DISH_ISSET_ID, value);
    }

    public ItemTypeEnum getType() {
        return this.type;
    }

    public OrderGoods setType(ItemTypeEnum type) {
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return this.type != null;
    }

    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public long getSkuId() {
        return this.skuId;
    }

    public OrderGoods setSkuId(long skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        __isset_bit_vector.clear(__SKU_ID_ISSET_ID);
    }

    /** Returns true if field skuId has been assigned a value and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKU_ID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKU_ID_ISSET_ID, value);
    }

    public long getPrice() {
        return this.price;
    }

    public OrderGoods setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /** Returns true if field price has been assigned a value and false otherwise */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    public String getRemarks() {
        return this.remarks;
    }

    public OrderGoods setRemarks(String remarks) {
        this.remarks = remarks;
        return this;
    }

    public void unsetRemarks() {
        this.remarks = null;
    }

    /** Returns true if field remarks has been assigned a value and false otherwise */
    public boolean isSetRemarks() {
        return this.remarks != null;
    }

    public void setRemarksIsSet(boolean value) {
        if (!value) {
            this.remarks = null;
        }
    }

    public boolean isMandatory() {
        return this.mandatory;
    }

    public OrderGoods setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        setMandatoryIsSet(true);
        return this;
    }

    public void unsetMandatory() {
        __isset_bit_vector.clear(__MANDATORY_ISSET_ID);
    }

    /** Returns true if field mandatory has been assigned a value and false otherwise */
    public boolean isSetMandatory() {
        return __isset_bit_vector.get(__MANDATORY_ISSET_ID);
    }

    public void setMandatoryIsSet(boolean value) {
        __isset_bit_vector.set(__MANDATORY_ISSET_ID, value);
    }

    public long getMandatoryGroupId() {
        return this.mandatoryGroupId;
    }

    public OrderGoods setMandatoryGroupId(long mandatoryGroupId) {
        this.mandatoryGroupId = mandatoryGroupId;
        setMandatoryGroupIdIsSet(true);
        return this;
    }

    public void unsetMandatoryGroupId() {
        __isset_bit_vector.clear(__MANDATORY_GROUP_ID_ISSET_ID);
    }

    /** Returns true if field mandatoryGroupId has been assigned a value and false otherwise */
    public boolean isSetMandatoryGroupId() {
        return __isset_bit_vector.get(__MANDATORY_GROUP_ID_ISSET_ID);
    }

    public void setMandatoryGroupIdIsSet(boolean value) {
        __isset_bit_vector.set(__MANDATORY_GROUP_ID_ISSET_ID, value);
    }

    public int getSubGoodsSize() {
        return (this.subGoods == null) ? 0 : this.subGoods.size();
    }

    public void addToSubGoods(OrderGoods elem) {
        if (this.subGoods == null) {
            this.subGoods = new ArrayList<OrderGoods>();
        }
        this.subGoods.add(elem);
    }

    public List<OrderGoods> getSubGoods() {
        return this.subGoods;
    }

    public OrderGoods setSubGoods(List<OrderGoods> subGoods) {
        this.subGoods = subGoods;
        return this;
    }

    public void unsetSubGoods() {
        this.subGoods = null;
    }

    /** Returns true if field subGoods has been assigned a value and false otherwise */
    public boolean isSetSubGoods() {
        return this.subGoods != null;
    }

    public void setSubGoodsIsSet(boolean value) {
        if (!value) {
            this.subGoods = null;
        }
    }

    public double getQuantity() {
        return this.quantity;
    }

    public OrderGoods setQuantity(double quantity) {
        this.quantity = quantity;
        setQuantityIsSet(true);
        return this;
    }

    public void unsetQuantity() {
        __isset_bit_vector.clear(__QUANTITY_ISSET_ID);
    }

    /** Returns true if field quantity has been assigned a value and false otherwise */
    public boolean isSetQuantity() {
        return __isset_bit_vector.get(__QUANTITY_ISSET_ID);
    }

    public void setQuantityIsSet(boolean value) {
        __isset_bit_vector.set(__QUANTITY_ISSET_ID, value);
    }

    public String getAttrs() {
        return this.attrs;
    }

    public OrderGoods setAttrs(String attrs) {
        this.attrs = attrs;
        return this;
    }

    public void unsetAttrs() {
        this.attrs = null;
    }

    /** Returns true if field attrs has been assigned a value and false otherwise */
    public boolean isSetAttrs() {
        return this.attrs != null;
    }

    public void setAttrsIsSet(boolean value) {
        if (!value) {
            this.attrs = null;
        }
    }

    public boolean isTemp() {
        return this.temp;
    }

    public OrderGoods setTemp(boolean temp) {
        this.temp = temp;
        setTempIsSet(true);
        return this;
    }

    public void unsetTemp() {
        __isset_bit_vector.clear(__TEMP_ISSET_ID);
    }

    /** Returns true if field temp has been assigned a value and false otherwise */
    public boolean isSetTemp() {
        return __isset_bit_vector.get(__TEMP_ISSET_ID);
    }

    public void setTempIsSet(boolean value) {
        __isset_bit_vector.set(__TEMP_ISSET_ID, value);
    }

    public boolean isPack() {
        return this.pack;
    }

    public OrderGoods setPack(boolean pack) {
        this.pack = pack;
        setPackIsSet(true);
        return this;
    }

    public void unsetPack() {
        __isset_bit_vector.clear(__PACK_ISSET_ID);
    }

    /** Returns true if field pack has been assigned a value and false otherwise */
    public boolean isSetPack() {
        return __isset_bit_vector.get(__PACK_ISSET_ID);
    }

    public void setPackIsSet(boolean value) {
        __isset_bit_vector.set(__PACK_ISSET_ID, value);
    }

    public boolean isServing() {
        return this.serving;
    }

    public OrderGoods setServing(boolean serving) {
        this.serving = serving;
        setServingIsSet(true);
        return this;
    }

    public void unsetServing() {
        __isset_bit_vector.clear(__SERVING_ISSET_ID);
    }

    /** Returns true if field serving has been assigned a value and false otherwise */
    public boolean isSetServing() {
        return __isset_bit_vector.get(__SERVING_ISSET_ID);
    }

    public void setServingIsSet(boolean value) {
        __isset_bit_vector.set(__SERVING_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ATOMIC_CHANNEL:
                if (value == null) {
                    unsetAtomicChannel();
                } else {
                    setAtomicChannel((String) value);
                }
                break;
            case CONFIRM_BEFORE_MAKE:
                if (value == null) {
                    unsetConfirmBeforeMake();
                } else {
                    setConfirmBeforeMake((String) value);
                }
                break;
            case COMBO:
                if (value == null) {
                    unsetCombo();
                } else {
                    setCombo((Boolean) value);
                }
                break;
            case ROOT_GOODS:
                if (value == null) {
                    unsetRootGoods();
                } else {
                    setRootGoods((Boolean) value);
                }
                break;
            case COMBO_MAIN:
                if (value == null) {
                    unsetComboMain();
                } else {
                    setComboMain((Boolean) value);
                }
                break;
            case INNER_DISH:
                if (value == null) {
                    unsetInnerDish();
                } else {
                    setInnerDish((Boolean) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((ItemTypeEnum) value);
                }
                break;
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Long) value);
                }
                break;
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;
            case REMARKS:
                if (value == null) {
                    unsetRemarks();
                } else {
                    setRemarks((String) value);
                }
                break;
            case MANDATORY:
                if (value == null) {
                    unsetMandatory();
                } else {
                    setMandatory((Boolean) value);
                }
                break;
            case MANDATORY_GROUP_ID:
                if (value == null) {
                    unsetMandatoryGroupId();
                } else {
                    setMandatoryGroupId((Long) value);
                }
                break;
            case SUB_GOODS:
                if (value == null) {
                    unsetSubGoods();
                } else {
                    setSubGoods((List<OrderGoods>) value);
                }
                break;
            case QUANTITY:
                if (value == null) {
                    unsetQuantity();
                } else {
                    setQuantity((Double) value);
                }
                break;
            case ATTRS:
                if (value == null) {
                    unsetAttrs();
                } else {
                    setAttrs((String) value);
                }
                break;
            case TEMP:
                if (value == null) {
                    unsetTemp();
                } else {
                    setTemp((Boolean) value);
                }
                break;
            case PACK:
                if (value == null) {
                    unsetPack();
                } else {
                    setPack((Boolean) value);
                }
                break;
            case SERVING:
                if (value == null) {
                    unsetServing();
                } else {
                    setServing((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ATOMIC_CHANNEL:
                return getAtomicChannel();
            case CONFIRM_BEFORE_MAKE:
                return getConfirmBeforeMake();
            case COMBO:
                return isCombo();
            case ROOT_GOODS:
                return isRootGoods();
            case COMBO_MAIN:
                return isComboMain();
            case INNER_DISH:
                return isInnerDish();
            case TYPE:
                return getType();
            case SKU_ID:
                return getSkuId();
            case PRICE:
                return getPrice();
            case REMARKS:
                return getRemarks();
            case MANDATORY:
                return isMandatory();
            case MANDATORY_GROUP_ID:
                return getMandatoryGroupId();
            case SUB_GOODS:
                return getSubGoods();
            case QUANTITY:
                return getQuantity();
            case ATTRS:
                return getAttrs();
            case TEMP:
                return isTemp();
            case PACK:
                return isPack();
            case SERVING:
                return isServing();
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
            case ATOMIC_CHANNEL:
                return isSetAtomicChannel();
            case CONFIRM_BEFORE_MAKE:
                return isSetConfirmBeforeMake();
            case COMBO:
                return isSetCombo();
            case ROOT_GOODS:
                return isSetRootGoods();
            case COMBO_MAIN:
                return isSetComboMain();
            case INNER_DISH:
                return isSetInnerDish();
            case TYPE:
                return isSetType();
            case SKU_ID:
                return isSetSkuId();
            case PRICE:
                return isSetPrice();
            case REMARKS:
                return isSetRemarks();
            case MANDATORY:
                return isSetMandatory();
            case MANDATORY_GROUP_ID:
                return isSetMandatoryGroupId();
            case SUB_GOODS:
                return isSetSubGoods();
            case QUANTITY:
                return isSetQuantity();
            case ATTRS:
                return isSetAttrs();
            case TEMP:
                return isSetTemp();
            case PACK:
                return isSetPack();
            case SERVING:
                return isSetServing();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderGoods && this.equals((OrderGoods) that);
    }

    public boolean equals(OrderGoods that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAtomicChannel() != that.isSetAtomicChannel() || (this.isSetAtomicChannel() && !this.atomicChannel.equals(that.atomicChannel))) {
            return false;
        }
        if (this.isSetConfirmBeforeMake() != that.isSetConfirmBeforeMake() || (this.isSetConfirmBeforeMake() && !this.confirmBeforeMake.equals(that.confirmBeforeMake))) {
            return false;
        }
        if (this.isSetCombo() != that.isSetCombo() || (this.isSetCombo() && this.combo != that.combo)) {
            return false;
        }
        if (this.isSetRootGoods() != that.isSetRootGoods() || (this.isSetRootGoods() && this.rootGoods != that.rootGoods)) {
            return false;
        }
        if (this.isSetComboMain() != that.isSetComboMain() || (this.isSetComboMain() && this.comboMain != that.comboMain)) {
            return false;
        }
        if (this.isSetInnerDish() != that.isSetInnerDish() || (this.isSetInnerDish() && this.innerDish != that.innerDish)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && !this.type.equals(that.type))) {
            return false;
        }
        if (this.isSetSkuId() != that.isSetSkuId() || (this.isSetSkuId() && this.skuId != that.skuId)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice() || (this.isSetPrice() && this.price != that.price)) {
            return false;
        }
        if (this.isSetRemarks() != that.isSetRemarks() || (this.isSetRemarks() && !this.remarks.equals(that.remarks))) {
            return false;
        }
        if (this.isSetMandatory() != that.isSetMandatory() || (this.isSetMandatory() && this.mandatory != that.mandatory)) {
            return false;
        }
        if (this.isSetMandatoryGroupId() != that.isSetMandatoryGroupId() || (this.isSetMandatoryGroupId() && this.mandatoryGroupId != that.mandatoryGroupId)) {
            return false;
        }
        if (this.isSetSubGoods() != that.isSetSubGoods() || (this.isSetSubGoods() && !this.subGoods.equals(that.subGoods))) {
            return false;
        }
        if (this.isSetQuantity() != that.isSetQuantity() || (this.isSetQuantity() && this.quantity != that.quantity)) {
            return false;
        }
        if (this.isSetAttrs() != that.isSetAttrs() || (this.isSetAttrs() && !this.attrs.equals(that.attrs))) {
            return false;
        }
        if (this.isSetTemp() != that.isSetTemp() || (this.isSetTemp() && this.temp != that.temp)) {
            return false;
        }
        if (this.isSetPack() != that.isSetPack() || (this.isSetPack() && this.pack != that.pack)) {
            return false;
        }
        if (this.isSetServing() != that.isSetServing() || (this.isSetServing() && this.serving != that.serving)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetAtomicChannel() ? this.atomicChannel.hashCode() : 0);
        result = 31 * result + (isSetConfirmBeforeMake() ? this.confirmBeforeMake.hashCode() : 0);
        result = 31 * result + (isSetCombo() ? Boolean.hashCode(this.combo) : 0);
        result = 31 * result + (isSetRootGoods() ? Boolean.hashCode(this.rootGoods) : 0);
        result = 31 * result + (isSetComboMain() ? Boolean.hashCode(this.comboMain) : 0);
        result = 31 * result + (isSetInnerDish() ? Boolean.hashCode(this.innerDish) : 0);
        result = 31 * result + (isSetType() ? this.type.hashCode() : 0);
        result = 31 * result + (isSetSkuId() ? Long.hashCode(this.skuId) : 0);
        result = 31 * result + (isSetPrice() ? Long.hashCode(this.price) : 0);
        result = 31 * result + (isSetRemarks() ? this.remarks.hashCode() : 0);
        result = 31 * result + (isSetMandatory() ? Boolean.hashCode(this.mandatory) : 0);
        result = 31 * result + (isSetMandatoryGroupId() ? Long.hashCode(this.mandatoryGroupId) : 0);
        result = 31 * result + (isSetSubGoods() ? this.subGoods.hashCode() : 0);
        result = 31 * result + (isSetQuantity() ? Double.hashCode(this.quantity) : 0);
        result = 31 * result + (isSetAttrs() ? this.attrs.hashCode() : 0);
        result = 31 * result + (isSetTemp() ? Boolean.hashCode(this.temp) : 0);
        result = 31 * result + (isSetPack() ? Boolean.hashCode(this.pack) : 0);
        result = 31 * result + (isSetServing() ? Boolean.hashCode(this.serving) : 0);
        return result;
    }

    public int compareTo(OrderGoods other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAtomicChannel()).compareTo(other.isSetAtomicChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAtomicChannel()) {
            lastComparison = TBaseHelper.compareTo(this.atomicChannel, other.atomicChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfirmBeforeMake()).compareTo(other.isSetConfirmBeforeMake());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfirmBeforeMake()) {
            lastComparison = TBaseHelper.compareTo(this.confirmBeforeMake, other.confirmBeforeMake);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCombo()).compareTo(other.isSetCombo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCombo()) {
            lastComparison = TBaseHelper.compareTo(this.combo, other.combo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRootGoods()).compareTo(other.isSetRootGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRootGoods()) {
            lastComparison = TBaseHelper.compareTo(this.rootGoods, other.rootGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComboMain()).compareTo(other.isSetComboMain());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboMain()) {
            lastComparison = TBaseHelper.compareTo(this.comboMain, other.comboMain);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInnerDish()).compareTo(other.isSetInnerDish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInnerDish()) {
            lastComparison = TBaseHelper.compareTo(this.innerDish, other.innerDish);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.type, (Comparable) other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemarks()).compareTo(other.isSetRemarks());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemarks()) {
            lastComparison = TBaseHelper.compareTo(this.remarks, other.remarks);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMandatory()).compareTo(other.isSetMandatory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMandatory()) {
            lastComparison = TBaseHelper.compareTo(this.mandatory, other.mandatory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMandatoryGroupId()).compareTo(other.isSetMandatoryGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMandatoryGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.mandatoryGroupId, other.mandatoryGroupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubGoods()).compareTo(other.isSetSubGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubGoods()) {
            lastComparison = TBaseHelper.compareTo(this.subGoods, other.subGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQuantity()).compareTo(other.isSetQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.quantity, other.quantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttrs()).compareTo(other.isSetAttrs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttrs()) {
            lastComparison = TBaseHelper.compareTo(this.attrs, other.attrs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTemp()).compareTo(other.isSetTemp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTemp()) {
            lastComparison = TBaseHelper.compareTo(this.temp, other.temp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPack()).compareTo(other.isSetPack());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPack()) {
            lastComparison = TBaseHelper.compareTo(this.pack, other.pack);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServing()).compareTo(other.isSetServing());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServing()) {
            lastComparison = TBaseHelper.compareTo(this.serving, other.serving);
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
                case 1: // ATOMIC_CHANNEL
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.atomicChannel = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CONFIRM_BEFORE_MAKE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.confirmBeforeMake = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // COMBO
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.combo = _value;
                        setComboIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // ROOT_GOODS
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.rootGoods = _value;
                        setRootGoodsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // COMBO_MAIN
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.comboMain = _value;
                        setComboMainIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // INNER_DISH
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.innerDish = _value;
                        setInnerDishIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // TYPE
                    if (schemeField.type == TType.I32) {
                        ItemTypeEnum _value = ItemTypeEnum.findByValue(iprot.readI32());
                        this.type = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // SKU_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.skuId = _value;
                        setSkuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.price = _value;
                        setPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // REMARKS
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.remarks = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // MANDATORY
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.mandatory = _value;
                        setMandatoryIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // MANDATORY_GROUP_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.mandatoryGroupId = _value;
                        setMandatoryGroupIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // SUB_GOODS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<OrderGoods> _value = new ArrayList<OrderGoods>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            OrderGoods _elem0 = new OrderGoods();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.subGoods = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // QUANTITY
                    if (schemeField.type == TType.DOUBLE) {
                        double _value = iprot.readDouble();
                        this.quantity = _value;
                        setQuantityIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // ATTRS
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.attrs = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // TEMP
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.temp = _value;
                        setTempIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // PACK
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.pack = _value;
                        setPackIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // SERVING
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.serving = _value;
                        setServingIsSet(true);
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
        if (isSetAtomicChannel()) {
            oprot.writeFieldBegin(ATOMIC_CHANNEL_FIELD_DESC);
            oprot.writeString(this.atomicChannel);
            oprot.writeFieldEnd();
        }
        if (isSetConfirmBeforeMake()) {
            oprot.writeFieldBegin(CONFIRM_BEFORE_MAKE_FIELD_DESC);
            oprot.writeString(this.confirmBeforeMake);
            oprot.writeFieldEnd();
        }
        if (isSetCombo()) {
            oprot.writeFieldBegin(COMBO_FIELD_DESC);
            oprot.writeBool(this.combo);
            oprot.writeFieldEnd();
        }
        if (isSetRootGoods()) {
            oprot.writeFieldBegin(ROOT_GOODS_FIELD_DESC);
            oprot.writeBool(this.rootGoods);
            oprot.writeFieldEnd();
        }
        if (isSetComboMain()) {
            oprot.writeFieldBegin(COMBO_MAIN_FIELD_DESC);
            oprot.writeBool(this.comboMain);
            oprot.writeFieldEnd();
        }
        if (isSetInnerDish()) {
            oprot.writeFieldBegin(INNER_DISH_FIELD_DESC);
            oprot.writeBool(this.innerDish);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type.getValue());
            oprot.writeFieldEnd();
        }
        if (isSetSkuId()) {
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(this.skuId);
            oprot.writeFieldEnd();
        }
        if (isSetPrice()) {
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(this.price);
            oprot.writeFieldEnd();
        }
        if (isSetRemarks()) {
            oprot.writeFieldBegin(REMARKS_FIELD_DESC);
            oprot.writeString(this.remarks);
            oprot.writeFieldEnd();
        }
        if (isSetMandatory()) {
            oprot.writeFieldBegin(MANDATORY_FIELD_DESC);
            oprot.writeBool(this.mandatory);
            oprot.writeFieldEnd();
        }
        if (isSetMandatoryGroupId()) {
            oprot.writeFieldBegin(MANDATORY_GROUP_ID_FIELD_DESC);
            oprot.writeI64(this.mandatoryGroupId);
            oprot.writeFieldEnd();
        }
        if (isSetSubGoods()) {
            oprot.writeFieldBegin(SUB_GOODS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.subGoods.size()));
            for (OrderGoods _iter0 : this.subGoods) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetQuantity()) {
            oprot.writeFieldBegin(QUANTITY_FIELD_DESC);
            oprot.writeDouble(this.quantity);
            oprot.writeFieldEnd();
        }
        if (isSetAttrs()) {
            oprot.writeFieldBegin(ATTRS_FIELD_DESC);
            oprot.writeString(this.attrs);
            oprot.writeFieldEnd();
        }
        if (isSetTemp()) {
            oprot.writeFieldBegin(TEMP_FIELD_DESC);
            oprot.writeBool(this.temp);
            oprot.writeFieldEnd();
        }
        if (isSetPack()) {
            oprot.writeFieldBegin(PACK_FIELD_DESC);
            oprot.writeBool(this.pack);
            oprot.writeFieldEnd();
        }
        if (isSetServing()) {
            oprot.writeFieldBegin(SERVING_FIELD_DESC);
            oprot.writeBool(this.serving);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderGoods(");
        sb.append("atomicChannel:").append(this.atomicChannel);
        sb.append(", confirmBeforeMake:").append(this.confirmBeforeMake);
        sb.append(", combo:").append(this.combo);
        sb.append(", rootGoods:").append(this.rootGoods);
        sb.append(", comboMain:").append(this.comboMain);
        sb.append(", innerDish:").append(this.innerDish);
        sb.append(", type:").append(this.type);
        sb.append(", skuId:").append(this.skuId);
        sb.append(", price:").append(this.price);
        sb.append(", remarks:").append(this.remarks);
        sb.append(", mandatory:").append(this.mandatory);
        sb.append(", mandatoryGroupId:").append(this.mandatoryGroupId);
        sb.append(", subGoods:").append(this.subGoods);
        sb.append(", quantity:").append(this.quantity);
        sb.append(", attrs:").append(this.attrs);
        sb.append(", temp:").append(this.temp);
        sb.append(", pack:").append(this.pack);
        sb.append(", serving:").append(this.serving);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
