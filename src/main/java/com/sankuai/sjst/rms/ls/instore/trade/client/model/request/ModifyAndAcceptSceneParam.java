package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPrintKitchenOperateTO;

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

public class ModifyAndAcceptSceneParam implements Serializable, Cloneable, TBase<ModifyAndAcceptSceneParam, ModifyAndAcceptSceneParam._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ModifyAndAcceptSceneParam");

  private static final TField PRINT_ORDERED_ORDER_FIELD_DESC = new TField("printOrderedOrder", (byte)2, (short)1);
  private static final TField PRINT_ORDER_KITCHEN_FIELD_DESC = new TField("printOrderKitchen", (byte)2, (short)2);
  private static final TField EXCESS_RULE_TYPE_FIELD_DESC = new TField("excessRuleType", (byte)8, (short)3);
  private static final TField ORDER_PRINT_KITCHEN_OPERATE_TOS_FIELD_DESC = new TField("orderPrintKitchenOperateTOs", (byte)15, (short)4);
  private static final TField NEED_CHECK_FIELD_DESC = new TField("needCheck", (byte)2, (short)5);
  private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", (byte)15, (short)6);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ModifyAndAcceptSceneParamStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ModifyAndAcceptSceneParamTupleSchemeFactory());
  }

  public boolean printOrderedOrder;
  public boolean printOrderKitchen;
  public int excessRuleType;
  public List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs;
  public boolean needCheck;
  public List<Integer> confirmedItems;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PRINT_ORDERED_ORDER((short)1, "printOrderedOrder"),
    PRINT_ORDER_KITCHEN((short)2, "printOrderKitchen"),
    EXCESS_RULE_TYPE((short)3, "excessRuleType"),
    ORDER_PRINT_KITCHEN_OPERATE_TOS((short)4, "orderPrintKitchenOperateTOs"),
    NEED_CHECK((short)5, "needCheck"),
    CONFIRMED_ITEMS((short)6, "confirmedItems");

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
      switch(fieldId) {
        case 1: // PRINT_ORDERED_ORDER
          return PRINT_ORDERED_ORDER;
        case 2: // PRINT_ORDER_KITCHEN
          return PRINT_ORDER_KITCHEN;
        case 3: // EXCESS_RULE_TYPE
          return EXCESS_RULE_TYPE;
        case 4: // ORDER_PRINT_KITCHEN_OPERATE_TOS
          return ORDER_PRINT_KITCHEN_OPERATE_TOS;
        case 5: // NEED_CHECK
          return NEED_CHECK;
        case 6: // CONFIRMED_ITEMS
          return CONFIRMED_ITEMS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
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

  // isset id assignments
  private static final int __PRINTORDEREDORDER_ISSET_ID = 0;
  private static final int __PRINTORDERKITCHEN_ISSET_ID = 1;
  private static final int __EXCESSRULETYPE_ISSET_ID = 2;
  private static final int __NEEDCHECK_ISSET_ID = 3;
  private BitSet __isset_bit_vector = new BitSet(4);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRINT_ORDERED_ORDER, new FieldMetaData("printOrderedOrder", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PRINT_ORDER_KITCHEN, new FieldMetaData("printOrderKitchen", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.EXCESS_RULE_TYPE, new FieldMetaData("excessRuleType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORDER_PRINT_KITCHEN_OPERATE_TOS, new FieldMetaData("orderPrintKitchenOperateTOs", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, OrderPrintKitchenOperateTO.class))));
    tmpMap.put(_Fields.NEED_CHECK, new FieldMetaData("needCheck", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I32))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ModifyAndAcceptSceneParam.class, metaDataMap);
  }

  public ModifyAndAcceptSceneParam() {
  }

  public ModifyAndAcceptSceneParam(
    boolean printOrderedOrder,
    boolean printOrderKitchen,
    int excessRuleType,
    List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs,
    boolean needCheck,
    List<Integer> confirmedItems)
  {
    this();
    this.printOrderedOrder = printOrderedOrder;
    setPrintOrderedOrderIsSet(true);
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
    this.excessRuleType = excessRuleType;
    setExcessRuleTypeIsSet(true);
    this.orderPrintKitchenOperateTOs = orderPrintKitchenOperateTOs;
    this.needCheck = needCheck;
    setNeedCheckIsSet(true);
    this.confirmedItems = confirmedItems;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ModifyAndAcceptSceneParam(ModifyAndAcceptSceneParam other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.printOrderedOrder = other.printOrderedOrder;
    this.printOrderKitchen = other.printOrderKitchen;
    this.excessRuleType = other.excessRuleType;
    if (other.isSetOrderPrintKitchenOperateTOs()) {
      List<OrderPrintKitchenOperateTO> _copy1 = new ArrayList<OrderPrintKitchenOperateTO>();
      for (OrderPrintKitchenOperateTO _other_element2 : other.orderPrintKitchenOperateTOs) {
        _copy1.add(new OrderPrintKitchenOperateTO(_other_element2));
      }
      this.orderPrintKitchenOperateTOs = _copy1;
    }
    this.needCheck = other.needCheck;
    if (other.isSetConfirmedItems()) {
      List<Integer> _copy3 = new ArrayList<Integer>();
      for (Integer _other_element4 : other.confirmedItems) {
        _copy3.add(_other_element4);
      }
      this.confirmedItems = _copy3;
    }
  }

  public ModifyAndAcceptSceneParam deepCopy() {
    return new ModifyAndAcceptSceneParam(this);
  }

  public void clear() {
    setPrintOrderedOrderIsSet(false);
    this.printOrderedOrder = false;
    setPrintOrderKitchenIsSet(false);
    this.printOrderKitchen = false;
    setExcessRuleTypeIsSet(false);
    this.excessRuleType = 0;
    this.orderPrintKitchenOperateTOs = null;
    setNeedCheckIsSet(false);
    this.needCheck = false;
    this.confirmedItems = null;
  }

  public boolean isPrintOrderedOrder() {
    return this.printOrderedOrder;
  }

  public ModifyAndAcceptSceneParam setPrintOrderedOrder(boolean printOrderedOrder) {
    this.printOrderedOrder = printOrderedOrder;
    setPrintOrderedOrderIsSet(true);
    return this;
  }

  public void unsetPrintOrderedOrder() {
    __isset_bit_vector.clear(__PRINTORDEREDORDER_ISSET_ID);
  }

  /** Returns true if field printOrderedOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintOrderedOrder() {
    return __isset_bit_vector.get(__PRINTORDEREDORDER_ISSET_ID);
  }

  public void setPrintOrderedOrderIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTORDEREDORDER_ISSET_ID, value);
  }

  public boolean isPrintOrderKitchen() {
    return this.printOrderKitchen;
  }

  public ModifyAndAcceptSceneParam setPrintOrderKitchen(boolean printOrderKitchen) {
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
    return this;
  }

  public void unsetPrintOrderKitchen() {
    __isset_bit_vector.clear(__PRINTORDERKITCHEN_ISSET_ID);
  }

  /** Returns true if field printOrderKitchen is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintOrderKitchen() {
    return __isset_bit_vector.get(__PRINTORDERKITCHEN_ISSET_ID);
  }

  public void setPrintOrderKitchenIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTORDERKITCHEN_ISSET_ID, value);
  }

  public int getExcessRuleType() {
    return this.excessRuleType;
  }

  public ModifyAndAcceptSceneParam setExcessRuleType(int excessRuleType) {
    this.excessRuleType = excessRuleType;
    setExcessRuleTypeIsSet(true);
    return this;
  }

  public void unsetExcessRuleType() {
    __isset_bit_vector.clear(__EXCESSRULETYPE_ISSET_ID);
  }

  /** Returns true if field excessRuleType is set (has been assigned a value) and false otherwise */
  public boolean isSetExcessRuleType() {
    return __isset_bit_vector.get(__EXCESSRULETYPE_ISSET_ID);
  }

  public void setExcessRuleTypeIsSet(boolean value) {
    __isset_bit_vector.set(__EXCESSRULETYPE_ISSET_ID, value);
  }

  public int getOrderPrintKitchenOperateTOsSize() {
    return (this.orderPrintKitchenOperateTOs == null) ? 0 : this.orderPrintKitchenOperateTOs.size();
  }

  public Iterator<OrderPrintKitchenOperateTO> getOrderPrintKitchenOperateTOsIterator() {
    return (this.orderPrintKitchenOperateTOs == null) ? null : this.orderPrintKitchenOperateTOs.iterator();
  }

  public void addToOrderPrintKitchenOperateTOs(OrderPrintKitchenOperateTO elem) {
    if (this.orderPrintKitchenOperateTOs == null) {
      this.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>();
    }
    this.orderPrintKitchenOperateTOs.add(elem);
  }

  public List<OrderPrintKitchenOperateTO> getOrderPrintKitchenOperateTOs() {
    return this.orderPrintKitchenOperateTOs;
  }

  public ModifyAndAcceptSceneParam setOrderPrintKitchenOperateTOs(List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs) {
    this.orderPrintKitchenOperateTOs = orderPrintKitchenOperateTOs;
    return this;
  }

  public void unsetOrderPrintKitchenOperateTOs() {
    this.orderPrintKitchenOperateTOs = null;
  }

  /** Returns true if field orderPrintKitchenOperateTOs is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderPrintKitchenOperateTOs() {
    return this.orderPrintKitchenOperateTOs != null;
  }

  public void setOrderPrintKitchenOperateTOsIsSet(boolean value) {
    if (!value) {
      this.orderPrintKitchenOperateTOs = null;
    }
  }

  public boolean isNeedCheck() {
    return this.needCheck;
  }

  public ModifyAndAcceptSceneParam setNeedCheck(boolean needCheck) {
    this.needCheck = needCheck;
    setNeedCheckIsSet(true);
    return this;
  }

  public void unsetNeedCheck() {
    __isset_bit_vector.clear(__NEEDCHECK_ISSET_ID);
  }

  /** Returns true if field needCheck is set (has been assigned a value) and false otherwise */
  public boolean isSetNeedCheck() {
    return __isset_bit_vector.get(__NEEDCHECK_ISSET_ID);
  }

  public void setNeedCheckIsSet(boolean value) {
    __isset_bit_vector.set(__NEEDCHECK_ISSET_ID, value);
  }

  public int getConfirmedItemsSize() {
    return (this.confirmedItems == null) ? 0 : this.confirmedItems.size();
  }

  public Iterator<Integer> getConfirmedItemsIterator() {
    return (this.confirmedItems == null) ? null : this.confirmedItems.iterator();
  }

  public void addToConfirmedItems(int elem) {
    if (this.confirmedItems == null) {
      this.confirmedItems = new ArrayList<Integer>();
    }
    this.confirmedItems.add(elem);
  }

  public List<Integer> getConfirmedItems() {
    return this.confirmedItems;
  }

  public ModifyAndAcceptSceneParam setConfirmedItems(List<Integer> confirmedItems) {
    this.confirmedItems = confirmedItems;
    return this;
  }

  public void unsetConfirmedItems() {
    this.confirmedItems = null;
  }

  /** Returns true if field confirmedItems is set (has been assigned a value) and false otherwise */
  public boolean isSetConfirmedItems() {
    return this.confirmedItems != null;
  }

  public void setConfirmedItemsIsSet(boolean value) {
    if (!value) {
      this.confirmedItems = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRINT_ORDERED_ORDER:
      if (value == null) {
        unsetPrintOrderedOrder();
      } else {
        setPrintOrderedOrder((Boolean)value);
      }
      break;

    case PRINT_ORDER_KITCHEN:
      if (value == null) {
        unsetPrintOrderKitchen();
      } else {
        setPrintOrderKitchen((Boolean)value);
      }
      break;

    case EXCESS_RULE_TYPE:
      if (value == null) {
        unsetExcessRuleType();
      } else {
        setExcessRuleType((Integer)value);
      }
      break;

    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      if (value == null) {
        unsetOrderPrintKitchenOperateTOs();
      } else {
        setOrderPrintKitchenOperateTOs((List<OrderPrintKitchenOperateTO>)value);
      }
      break;

    case NEED_CHECK:
      if (value == null) {
        unsetNeedCheck();
      } else {
        setNeedCheck((Boolean)value);
      }
      break;

    case CONFIRMED_ITEMS:
      if (value == null) {
        unsetConfirmedItems();
      } else {
        setConfirmedItems((List<Integer>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRINT_ORDERED_ORDER:
      return Boolean.valueOf(isPrintOrderedOrder());

    case PRINT_ORDER_KITCHEN:
      return Boolean.valueOf(isPrintOrderKitchen());

    case EXCESS_RULE_TYPE:
      return Integer.valueOf(getExcessRuleType());

    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      return getOrderPrintKitchenOperateTOs();

    case NEED_CHECK:
      return Boolean.valueOf(isNeedCheck());

    case CONFIRMED_ITEMS:
      return getConfirmedItems();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRINT_ORDERED_ORDER:
      return isSetPrintOrderedOrder();
    case PRINT_ORDER_KITCHEN:
      return isSetPrintOrderKitchen();
    case EXCESS_RULE_TYPE:
      return isSetExcessRuleType();
    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      return isSetOrderPrintKitchenOperateTOs();
    case NEED_CHECK:
      return isSetNeedCheck();
    case CONFIRMED_ITEMS:
      return isSetConfirmedItems();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ModifyAndAcceptSceneParam)
      return this.equals((ModifyAndAcceptSceneParam)that);
    return false;
  }

  public boolean equals(ModifyAndAcceptSceneParam that) {
    if (that == null)
      return false;

    boolean this_present_printOrderedOrder = true;
    boolean that_present_printOrderedOrder = true;
    if (this_present_printOrderedOrder || that_present_printOrderedOrder) {
      if (!(this_present_printOrderedOrder && that_present_printOrderedOrder))
        return false;
      if (this.printOrderedOrder != that.printOrderedOrder)
        return false;
    }

    boolean this_present_printOrderKitchen = true;
    boolean that_present_printOrderKitchen = true;
    if (this_present_printOrderKitchen || that_present_printOrderKitchen) {
      if (!(this_present_printOrderKitchen && that_present_printOrderKitchen))
        return false;
      if (this.printOrderKitchen != that.printOrderKitchen)
        return false;
    }

    boolean this_present_excessRuleType = true;
    boolean that_present_excessRuleType = true;
    if (this_present_excessRuleType || that_present_excessRuleType) {
      if (!(this_present_excessRuleType && that_present_excessRuleType))
        return false;
      if (this.excessRuleType != that.excessRuleType)
        return false;
    }

    boolean this_present_orderPrintKitchenOperateTOs = true && this.isSetOrderPrintKitchenOperateTOs();
    boolean that_present_orderPrintKitchenOperateTOs = true && that.isSetOrderPrintKitchenOperateTOs();
    if (this_present_orderPrintKitchenOperateTOs || that_present_orderPrintKitchenOperateTOs) {
      if (!(this_present_orderPrintKitchenOperateTOs && that_present_orderPrintKitchenOperateTOs))
        return false;
      if (!this.orderPrintKitchenOperateTOs.equals(that.orderPrintKitchenOperateTOs))
        return false;
    }

    boolean this_present_needCheck = true;
    boolean that_present_needCheck = true;
    if (this_present_needCheck || that_present_needCheck) {
      if (!(this_present_needCheck && that_present_needCheck))
        return false;
      if (this.needCheck != that.needCheck)
        return false;
    }

    boolean this_present_confirmedItems = true && this.isSetConfirmedItems();
    boolean that_present_confirmedItems = true && that.isSetConfirmedItems();
    if (this_present_confirmedItems || that_present_confirmedItems) {
      if (!(this_present_confirmedItems && that_present_confirmedItems))
        return false;
      if (!this.confirmedItems.equals(that.confirmedItems))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ModifyAndAcceptSceneParam other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ModifyAndAcceptSceneParam typedOther = (ModifyAndAcceptSceneParam)other;

    lastComparison = Boolean.valueOf(isSetPrintOrderedOrder()).compareTo(typedOther.isSetPrintOrderedOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintOrderedOrder()) {
      lastComparison = TBaseHelper.compareTo(this.printOrderedOrder, typedOther.printOrderedOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintOrderKitchen()).compareTo(typedOther.isSetPrintOrderKitchen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintOrderKitchen()) {
      lastComparison = TBaseHelper.compareTo(this.printOrderKitchen, typedOther.printOrderKitchen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcessRuleType()).compareTo(typedOther.isSetExcessRuleType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcessRuleType()) {
      lastComparison = TBaseHelper.compareTo(this.excessRuleType, typedOther.excessRuleType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderPrintKitchenOperateTOs()).compareTo(typedOther.isSetOrderPrintKitchenOperateTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderPrintKitchenOperateTOs()) {
      lastComparison = TBaseHelper.compareTo(this.orderPrintKitchenOperateTOs, typedOther.orderPrintKitchenOperateTOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNeedCheck()).compareTo(typedOther.isSetNeedCheck());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedCheck()) {
      lastComparison = TBaseHelper.compareTo(this.needCheck, typedOther.needCheck);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmedItems()).compareTo(typedOther.isSetConfirmedItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmedItems()) {
      lastComparison = TBaseHelper.compareTo(this.confirmedItems, typedOther.confirmedItems);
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
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ModifyAndAcceptSceneParam(");
    boolean first = true;

    sb.append("printOrderedOrder:");
    sb.append(this.printOrderedOrder);
    first = false;
    if (!first) sb.append(", ");
    sb.append("printOrderKitchen:");
    sb.append(this.printOrderKitchen);
    first = false;
    if (!first) sb.append(", ");
    sb.append("excessRuleType:");
    sb.append(this.excessRuleType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderPrintKitchenOperateTOs:");
    if (this.orderPrintKitchenOperateTOs == null) {
      sb.append("null");
    } else {
      sb.append(this.orderPrintKitchenOperateTOs);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("needCheck:");
    sb.append(this.needCheck);
    first = false;
    if (!first) sb.append(", ");
    sb.append("confirmedItems:");
    if (this.confirmedItems == null) {
      sb.append("null");
    } else {
      sb.append(this.confirmedItems);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ModifyAndAcceptSceneParamStandardSchemeFactory implements SchemeFactory {
    public ModifyAndAcceptSceneParamStandardScheme getScheme() {
      return new ModifyAndAcceptSceneParamStandardScheme();
    }
  }

  private static class ModifyAndAcceptSceneParamStandardScheme extends StandardScheme<ModifyAndAcceptSceneParam> {

    public void read(TProtocol iprot, ModifyAndAcceptSceneParam struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PRINT_ORDERED_ORDER
            if (schemeField.type == TType.BOOL) {
              struct.printOrderedOrder = iprot.readBool();
              struct.setPrintOrderedOrderIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRINT_ORDER_KITCHEN
            if (schemeField.type == TType.BOOL) {
              struct.printOrderKitchen = iprot.readBool();
              struct.setPrintOrderKitchenIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EXCESS_RULE_TYPE
            if (schemeField.type == TType.I32) {
              struct.excessRuleType = iprot.readI32();
              struct.setExcessRuleTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ORDER_PRINT_KITCHEN_OPERATE_TOS
            if (schemeField.type == TType.LIST) {
              {
                TList _list5 = iprot.readListBegin();
                struct.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>(_list5.size);
                for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                {
                  OrderPrintKitchenOperateTO _elem7;
                  _elem7 = new OrderPrintKitchenOperateTO();
                  _elem7.read(iprot);
                  struct.orderPrintKitchenOperateTOs.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setOrderPrintKitchenOperateTOsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // NEED_CHECK
            if (schemeField.type == TType.BOOL) {
              struct.needCheck = iprot.readBool();
              struct.setNeedCheckIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CONFIRMED_ITEMS
            if (schemeField.type == TType.LIST) {
              {
                TList _list8 = iprot.readListBegin();
                struct.confirmedItems = new ArrayList<Integer>(_list8.size);
                for (int _i9 = 0; _i9 < _list8.size; ++_i9)
                {
                  int _elem10;
                  _elem10 = iprot.readI32();
                  struct.confirmedItems.add(_elem10);
                }
                iprot.readListEnd();
              }
              struct.setConfirmedItemsIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, ModifyAndAcceptSceneParam struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PRINT_ORDERED_ORDER_FIELD_DESC);
      oprot.writeBool(struct.printOrderedOrder);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRINT_ORDER_KITCHEN_FIELD_DESC);
      oprot.writeBool(struct.printOrderKitchen);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EXCESS_RULE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.excessRuleType);
      oprot.writeFieldEnd();
      if (struct.orderPrintKitchenOperateTOs != null) {
        oprot.writeFieldBegin(ORDER_PRINT_KITCHEN_OPERATE_TOS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.orderPrintKitchenOperateTOs.size()));
        for (OrderPrintKitchenOperateTO _iter11 : struct.orderPrintKitchenOperateTOs)
        {
          _iter11.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(NEED_CHECK_FIELD_DESC);
      oprot.writeBool(struct.needCheck);
      oprot.writeFieldEnd();
      if (struct.confirmedItems != null) {
        oprot.writeFieldBegin(CONFIRMED_ITEMS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)8, struct.confirmedItems.size()));
        for (Integer _iter12 : struct.confirmedItems)
        {
          oprot.writeI32(_iter12);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ModifyAndAcceptSceneParamTupleSchemeFactory implements SchemeFactory {
    public ModifyAndAcceptSceneParamTupleScheme getScheme() {
      return new ModifyAndAcceptSceneParamTupleScheme();
    }
  }

  private static class ModifyAndAcceptSceneParamTupleScheme extends TupleScheme<ModifyAndAcceptSceneParam> {

    @Override
    public void write(TProtocol prot, ModifyAndAcceptSceneParam struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPrintOrderedOrder()) {
        optionals.set(0);
      }
      if (struct.isSetPrintOrderKitchen()) {
        optionals.set(1);
      }
      if (struct.isSetExcessRuleType()) {
        optionals.set(2);
      }
      if (struct.isSetOrderPrintKitchenOperateTOs()) {
        optionals.set(3);
      }
      if (struct.isSetNeedCheck()) {
        optionals.set(4);
      }
      if (struct.isSetConfirmedItems()) {
        optionals.set(5);
      }
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetPrintOrderedOrder()) {
        oprot.writeBool(struct.printOrderedOrder);
      }
      if (struct.isSetPrintOrderKitchen()) {
        oprot.writeBool(struct.printOrderKitchen);
      }
      if (struct.isSetExcessRuleType()) {
        oprot.writeI32(struct.excessRuleType);
      }
      if (struct.isSetOrderPrintKitchenOperateTOs()) {
        oprot.writeI32(struct.orderPrintKitchenOperateTOs.size());
        for (OrderPrintKitchenOperateTO _iter13 : struct.orderPrintKitchenOperateTOs)
        {
          _iter13.write(oprot);
        }
      }
      if (struct.isSetNeedCheck()) {
        oprot.writeBool(struct.needCheck);
      }
      if (struct.isSetConfirmedItems()) {
        oprot.writeI32(struct.confirmedItems.size());
        for (Integer _iter14 : struct.confirmedItems)
        {
          oprot.writeI32(_iter14);
        }
      }
    }

    @Override
    public void read(TProtocol prot, ModifyAndAcceptSceneParam struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.printOrderedOrder = iprot.readBool();
        struct.setPrintOrderedOrderIsSet(true);
      }
      if (incoming.get(1)) {
        struct.printOrderKitchen = iprot.readBool();
        struct.setPrintOrderKitchenIsSet(true);
      }
      if (incoming.get(2)) {
        struct.excessRuleType = iprot.readI32();
        struct.setExcessRuleTypeIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList _list15 = new TList((byte)12, iprot.readI32());
          struct.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>(_list15.size);
          for (int _i16 = 0; _i16 < _list15.size; ++_i16)
          {
            OrderPrintKitchenOperateTO _elem17;
            _elem17 = new OrderPrintKitchenOperateTO();
            _elem17.read(iprot);
            struct.orderPrintKitchenOperateTOs.add(_elem17);
          }
        }
        struct.setOrderPrintKitchenOperateTOsIsSet(true);
      }
      if (incoming.get(4)) {
        struct.needCheck = iprot.readBool();
        struct.setNeedCheckIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TList _list18 = new TList((byte)8, iprot.readI32());
          struct.confirmedItems = new ArrayList<Integer>(_list18.size);
          for (int _i19 = 0; _i19 < _list18.size; ++_i19)
          {
            int _elem20;
            _elem20 = iprot.readI32();
            struct.confirmedItems.add(_elem20);
          }
        }
        struct.setConfirmedItemsIsSet(true);
      }
    }
  }

}
