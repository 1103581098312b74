package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class OrderItemTO implements Serializable, Cloneable, TBase<OrderItemTO, OrderItemTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderItemTO");

  private static final TField ITEM_NO_FIELD_DESC = new TField("itemNo", (byte)11, (short)1);
  private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte)10, (short)2);
  private static final TField SPECS_FIELD_DESC = new TField("specs", (byte)11, (short)3);
  private static final TField UNIT_FIELD_DESC = new TField("unit", (byte)11, (short)4);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)5);
  private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte)10, (short)6);
  private static final TField SPU_NAME_FIELD_DESC = new TField("spuName", (byte)11, (short)7);
  private static final TField IS_COMBO_FIELD_DESC = new TField("isCombo", (byte)2, (short)8);
  private static final TField PARENT_TYPE_FIELD_DESC = new TField("parentType", (byte)8, (short)9);
  private static final TField SERVING_FIELD_DESC = new TField("serving", (byte)11, (short)10);
  private static final TField COUNT_FIELD_DESC = new TField("count", (byte)8, (short)11);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)12);
  private static final TField ACTUAL_PRICE_FIELD_DESC = new TField("actualPrice", (byte)10, (short)13);
  private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte)10, (short)14);
  private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte)11, (short)15);
  private static final TField ATTRS_FIELD_DESC = new TField("attrs", (byte)11, (short)16);
  private static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte)10, (short)17);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)18);
  private static final TField SPU_COUNT_FIELD_DESC = new TField("spuCount", (byte)8, (short)19);
  private static final TField PARENT_ITEM_NO_FIELD_DESC = new TField("parentItemNo", (byte)11, (short)20);
  private static final TField TEMP_FIELD_DESC = new TField("temp", (byte)11, (short)21);
  private static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte)11, (short)22);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)2, (short)23);
  private static final TField ORDER_OPERATOR_TYPE_FIELD_DESC = new TField("orderOperatorType", (byte)8, (short)24);
  private static final TField ORDER_OPERATOR_FIELD_DESC = new TField("orderOperator", (byte)11, (short)25);
  private static final TField BATCH_NO_FIELD_DESC = new TField("batchNo", (byte)11, (short)26);
  private static final TField PERFORMANCE_STATUS_FIELD_DESC = new TField("performanceStatus", (byte)8, (short)27);
  private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)28);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)11, (short)29);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)30);
  private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)11, (short)31);
  private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)32);
  private static final TField CATE_ID_FIELD_DESC = new TField("cateId", (byte)10, (short)33);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)34);
  private static final TField IS_COMBO_CONTAIN_METHOD_PRICE_FIELD_DESC = new TField("isComboContainMethodPrice", (byte)2, (short)35);
  private static final TField IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC = new TField("isComboContainSidePrice", (byte)2, (short)36);
  private static final TField SUB_LOCAL_ID_FIELD_DESC = new TField("subLocalId", (byte)11, (short)37);
  private static final TField UNION_GROUP_FIELD_DESC = new TField("unionGroup", (byte)11, (short)38);
  private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte)10, (short)39);
  private static final TField ORIGINAL_TOTAL_PRICE_FIELD_DESC = new TField("originalTotalPrice", (byte)10, (short)40);
  private static final TField PRICE_MODIFIED_FIELD_DESC = new TField("priceModified", (byte)11, (short)41);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)42);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderItemTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderItemTOTupleSchemeFactory());
  }

  public String itemNo;
  public long skuId;
  public String specs;
  public String unit;
  public String name;
  public long spuId;
  public String spuName;
  public boolean isCombo;
  public int parentType;
  public String serving;
  public int count;
  public long price;
  public long actualPrice;
  public long totalPrice;
  public String comment;
  public String attrs;
  public long groupId;
  public int status;
  public int spuCount;
  public String parentItemNo;
  public String temp;
  public String weight;
  public boolean type;
  public int orderOperatorType;
  public String orderOperator;
  public String batchNo;
  public int performanceStatus;
  public int source;
  public String creator;
  public long createdTime;
  public String modifier;
  public long modifyTime;
  public long cateId;
  public String reason;
  public boolean isComboContainMethodPrice;
  public boolean isComboContainSidePrice;
  public String subLocalId;
  public String unionGroup;
  public long memberPrice;
  public long originalTotalPrice;
  public String priceModified;
  public String extra;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ITEM_NO((short)1, "itemNo"),
    SKU_ID((short)2, "skuId"),
    SPECS((short)3, "specs"),
    UNIT((short)4, "unit"),
    NAME((short)5, "name"),
    SPU_ID((short)6, "spuId"),
    SPU_NAME((short)7, "spuName"),
    IS_COMBO((short)8, "isCombo"),
    PARENT_TYPE((short)9, "parentType"),
    SERVING((short)10, "serving"),
    COUNT((short)11, "count"),
    PRICE((short)12, "price"),
    ACTUAL_PRICE((short)13, "actualPrice"),
    TOTAL_PRICE((short)14, "totalPrice"),
    COMMENT((short)15, "comment"),
    ATTRS((short)16, "attrs"),
    GROUP_ID((short)17, "groupId"),
    STATUS((short)18, "status"),
    SPU_COUNT((short)19, "spuCount"),
    PARENT_ITEM_NO((short)20, "parentItemNo"),
    TEMP((short)21, "temp"),
    WEIGHT((short)22, "weight"),
    TYPE((short)23, "type"),
    ORDER_OPERATOR_TYPE((short)24, "orderOperatorType"),
    ORDER_OPERATOR((short)25, "orderOperator"),
    BATCH_NO((short)26, "batchNo"),
    PERFORMANCE_STATUS((short)27, "performanceStatus"),
    SOURCE((short)28, "source"),
    CREATOR((short)29, "creator"),
    CREATED_TIME((short)30, "createdTime"),
    MODIFIER((short)31, "modifier"),
    MODIFY_TIME((short)32, "modifyTime"),
    CATE_ID((short)33, "cateId"),
    REASON((short)34, "reason"),
    IS_COMBO_CONTAIN_METHOD_PRICE((short)35, "isComboContainMethodPrice"),
    IS_COMBO_CONTAIN_SIDE_PRICE((short)36, "isComboContainSidePrice"),
    SUB_LOCAL_ID((short)37, "subLocalId"),
    UNION_GROUP((short)38, "unionGroup"),
    MEMBER_PRICE((short)39, "memberPrice"),
    ORIGINAL_TOTAL_PRICE((short)40, "originalTotalPrice"),
    PRICE_MODIFIED((short)41, "priceModified"),
    EXTRA((short)42, "extra");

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
        case 1: // ITEM_NO
          return ITEM_NO;
        case 2: // SKU_ID
          return SKU_ID;
        case 3: // SPECS
          return SPECS;
        case 4: // UNIT
          return UNIT;
        case 5: // NAME
          return NAME;
        case 6: // SPU_ID
          return SPU_ID;
        case 7: // SPU_NAME
          return SPU_NAME;
        case 8: // IS_COMBO
          return IS_COMBO;
        case 9: // PARENT_TYPE
          return PARENT_TYPE;
        case 10: // SERVING
          return SERVING;
        case 11: // COUNT
          return COUNT;
        case 12: // PRICE
          return PRICE;
        case 13: // ACTUAL_PRICE
          return ACTUAL_PRICE;
        case 14: // TOTAL_PRICE
          return TOTAL_PRICE;
        case 15: // COMMENT
          return COMMENT;
        case 16: // ATTRS
          return ATTRS;
        case 17: // GROUP_ID
          return GROUP_ID;
        case 18: // STATUS
          return STATUS;
        case 19: // SPU_COUNT
          return SPU_COUNT;
        case 20: // PARENT_ITEM_NO
          return PARENT_ITEM_NO;
        case 21: // TEMP
          return TEMP;
        case 22: // WEIGHT
          return WEIGHT;
        case 23: // TYPE
          return TYPE;
        case 24: // ORDER_OPERATOR_TYPE
          return ORDER_OPERATOR_TYPE;
        case 25: // ORDER_OPERATOR
          return ORDER_OPERATOR;
        case 26: // BATCH_NO
          return BATCH_NO;
        case 27: // PERFORMANCE_STATUS
          return PERFORMANCE_STATUS;
        case 28: // SOURCE
          return SOURCE;
        case 29: // CREATOR
          return CREATOR;
        case 30: // CREATED_TIME
          return CREATED_TIME;
        case 31: // MODIFIER
          return MODIFIER;
        case 32: // MODIFY_TIME
          return MODIFY_TIME;
        case 33: // CATE_ID
          return CATE_ID;
        case 34: // REASON
          return REASON;
        case 35: // IS_COMBO_CONTAIN_METHOD_PRICE
          return IS_COMBO_CONTAIN_METHOD_PRICE;
        case 36: // IS_COMBO_CONTAIN_SIDE_PRICE
          return IS_COMBO_CONTAIN_SIDE_PRICE;
        case 37: // SUB_LOCAL_ID
          return SUB_LOCAL_ID;
        case 38: // UNION_GROUP
          return UNION_GROUP;
        case 39: // MEMBER_PRICE
          return MEMBER_PRICE;
        case 40: // ORIGINAL_TOTAL_PRICE
          return ORIGINAL_TOTAL_PRICE;
        case 41: // PRICE_MODIFIED
          return PRICE_MODIFIED;
        case 42: // EXTRA
          return EXTRA;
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
  private static final int __SKUID_ISSET_ID = 0;
  private static final int __SPUID_ISSET_ID = 1;
  private static final int __ISCOMBO_ISSET_ID = 2;
  private static final int __PARENTTYPE_ISSET_ID = 3;
  private static final int __COUNT_ISSET_ID = 4;
  private static final int __PRICE_ISSET_ID = 5;
  private static final int __ACTUALPRICE_ISSET_ID = 6;
  private static final int __TOTALPRICE_ISSET_ID = 7;
  private static final int __GROUPID_ISSET_ID = 8;
  private static final int __STATUS_ISSET_ID = 9;
  private static final int __SPUCOUNT_ISSET_ID = 10;
  private static final int __TYPE_ISSET_ID = 11;
  private static final int __ORDEROPERATORTYPE_ISSET_ID = 12;
  private static final int __PERFORMANCESTATUS_ISSET_ID = 13;
  private static final int __SOURCE_ISSET_ID = 14;
  private static final int __CREATEDTIME_ISSET_ID = 15;
  private static final int __MODIFYTIME_ISSET_ID = 16;
  private static final int __CATEID_ISSET_ID = 17;
  private static final int __ISCOMBOCONTAINMETHODPRICE_ISSET_ID = 18;
  private static final int __ISCOMBOCONTAINSIDEPRICE_ISSET_ID = 19;
  private static final int __MEMBERPRICE_ISSET_ID = 20;
  private static final int __ORIGINALTOTALPRICE_ISSET_ID = 21;
  private BitSet __isset_bit_vector = new BitSet(22);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ITEM_NO, new FieldMetaData("itemNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPECS, new FieldMetaData("specs", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPU_NAME, new FieldMetaData("spuName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_COMBO, new FieldMetaData("isCombo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PARENT_TYPE, new FieldMetaData("parentType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SERVING, new FieldMetaData("serving", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ACTUAL_PRICE, new FieldMetaData("actualPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ATTRS, new FieldMetaData("attrs", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GROUP_ID, new FieldMetaData("groupId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPU_COUNT, new FieldMetaData("spuCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PARENT_ITEM_NO, new FieldMetaData("parentItemNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TEMP, new FieldMetaData("temp", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.WEIGHT, new FieldMetaData("weight", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ORDER_OPERATOR_TYPE, new FieldMetaData("orderOperatorType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORDER_OPERATOR, new FieldMetaData("orderOperator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BATCH_NO, new FieldMetaData("batchNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PERFORMANCE_STATUS, new FieldMetaData("performanceStatus", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CATE_ID, new FieldMetaData("cateId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_COMBO_CONTAIN_METHOD_PRICE, new FieldMetaData("isComboContainMethodPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.IS_COMBO_CONTAIN_SIDE_PRICE, new FieldMetaData("isComboContainSidePrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.SUB_LOCAL_ID, new FieldMetaData("subLocalId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.UNION_GROUP, new FieldMetaData("unionGroup", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ORIGINAL_TOTAL_PRICE, new FieldMetaData("originalTotalPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PRICE_MODIFIED, new FieldMetaData("priceModified", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderItemTO.class, metaDataMap);
  }

  public OrderItemTO() {
  }

  public OrderItemTO(
    String itemNo,
    long skuId,
    String specs,
    String unit,
    String name,
    long spuId,
    String spuName,
    boolean isCombo,
    int parentType,
    String serving,
    int count,
    long price,
    long actualPrice,
    long totalPrice,
    String comment,
    String attrs,
    long groupId,
    int status,
    int spuCount,
    String parentItemNo,
    String temp,
    String weight,
    boolean type,
    int orderOperatorType,
    String orderOperator,
    String batchNo,
    int performanceStatus,
    int source,
    String creator,
    long createdTime,
    String modifier,
    long modifyTime,
    long cateId,
    String reason,
    boolean isComboContainMethodPrice,
    boolean isComboContainSidePrice,
    String subLocalId,
    String unionGroup,
    long memberPrice,
    long originalTotalPrice,
    String priceModified,
    String extra)
  {
    this();
    this.itemNo = itemNo;
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.specs = specs;
    this.unit = unit;
    this.name = name;
    this.spuId = spuId;
    setSpuIdIsSet(true);
    this.spuName = spuName;
    this.isCombo = isCombo;
    setIsComboIsSet(true);
    this.parentType = parentType;
    setParentTypeIsSet(true);
    this.serving = serving;
    this.count = count;
    setCountIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.actualPrice = actualPrice;
    setActualPriceIsSet(true);
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    this.comment = comment;
    this.attrs = attrs;
    this.groupId = groupId;
    setGroupIdIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.spuCount = spuCount;
    setSpuCountIsSet(true);
    this.parentItemNo = parentItemNo;
    this.temp = temp;
    this.weight = weight;
    this.type = type;
    setTypeIsSet(true);
    this.orderOperatorType = orderOperatorType;
    setOrderOperatorTypeIsSet(true);
    this.orderOperator = orderOperator;
    this.batchNo = batchNo;
    this.performanceStatus = performanceStatus;
    setPerformanceStatusIsSet(true);
    this.source = source;
    setSourceIsSet(true);
    this.creator = creator;
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifier = modifier;
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.cateId = cateId;
    setCateIdIsSet(true);
    this.reason = reason;
    this.isComboContainMethodPrice = isComboContainMethodPrice;
    setIsComboContainMethodPriceIsSet(true);
    this.isComboContainSidePrice = isComboContainSidePrice;
    setIsComboContainSidePriceIsSet(true);
    this.subLocalId = subLocalId;
    this.unionGroup = unionGroup;
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    this.originalTotalPrice = originalTotalPrice;
    setOriginalTotalPriceIsSet(true);
    this.priceModified = priceModified;
    this.extra = extra;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderItemTO(OrderItemTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetItemNo()) {
      this.itemNo = other.itemNo;
    }
    this.skuId = other.skuId;
    if (other.isSetSpecs()) {
      this.specs = other.specs;
    }
    if (other.isSetUnit()) {
      this.unit = other.unit;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.spuId = other.spuId;
    if (other.isSetSpuName()) {
      this.spuName = other.spuName;
    }
    this.isCombo = other.isCombo;
    this.parentType = other.parentType;
    if (other.isSetServing()) {
      this.serving = other.serving;
    }
    this.count = other.count;
    this.price = other.price;
    this.actualPrice = other.actualPrice;
    this.totalPrice = other.totalPrice;
    if (other.isSetComment()) {
      this.comment = other.comment;
    }
    if (other.isSetAttrs()) {
      this.attrs = other.attrs;
    }
    this.groupId = other.groupId;
    this.status = other.status;
    this.spuCount = other.spuCount;
    if (other.isSetParentItemNo()) {
      this.parentItemNo = other.parentItemNo;
    }
    if (other.isSetTemp()) {
      this.temp = other.temp;
    }
    if (other.isSetWeight()) {
      this.weight = other.weight;
    }
    this.type = other.type;
    this.orderOperatorType = other.orderOperatorType;
    if (other.isSetOrderOperator()) {
      this.orderOperator = other.orderOperator;
    }
    if (other.isSetBatchNo()) {
      this.batchNo = other.batchNo;
    }
    this.performanceStatus = other.performanceStatus;
    this.source = other.source;
    if (other.isSetCreator()) {
      this.creator = other.creator;
    }
    this.createdTime = other.createdTime;
    if (other.isSetModifier()) {
      this.modifier = other.modifier;
    }
    this.modifyTime = other.modifyTime;
    this.cateId = other.cateId;
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.isComboContainMethodPrice = other.isComboContainMethodPrice;
    this.isComboContainSidePrice = other.isComboContainSidePrice;
    if (other.isSetSubLocalId()) {
      this.subLocalId = other.subLocalId;
    }
    if (other.isSetUnionGroup()) {
      this.unionGroup = other.unionGroup;
    }
    this.memberPrice = other.memberPrice;
    this.originalTotalPrice = other.originalTotalPrice;
    if (other.isSetPriceModified()) {
      this.priceModified = other.priceModified;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
  }

  public OrderItemTO deepCopy() {
    return new OrderItemTO(this);
  }

  public void clear() {
    this.itemNo = null;
    setSkuIdIsSet(false);
    this.skuId = 0L;
    this.specs = null;
    this.unit = null;
    this.name = null;
    setSpuIdIsSet(false);
    this.spuId = 0L;
    this.spuName = null;
    setIsComboIsSet(false);
    this.isCombo = false;
    setParentTypeIsSet(false);
    this.parentType = 0;
    this.serving = null;
    setCountIsSet(false);
    this.count = 0;
    setPriceIsSet(false);
    this.price = 0L;
    setActualPriceIsSet(false);
    this.actualPrice = 0L;
    setTotalPriceIsSet(false);
    this.totalPrice = 0L;
    this.comment = null;
    this.attrs = null;
    setGroupIdIsSet(false);
    this.groupId = 0L;
    setStatusIsSet(false);
    this.status = 0;
    setSpuCountIsSet(false);
    this.spuCount = 0;
    this.parentItemNo = null;
    this.temp = null;
    this.weight = null;
    setTypeIsSet(false);
    this.type = false;
    setOrderOperatorTypeIsSet(false);
    this.orderOperatorType = 0;
    this.orderOperator = null;
    this.batchNo = null;
    setPerformanceStatusIsSet(false);
    this.performanceStatus = 0;
    setSourceIsSet(false);
    this.source = 0;
    this.creator = null;
    setCreatedTimeIsSet(false);
    this.createdTime = 0L;
    this.modifier = null;
    setModifyTimeIsSet(false);
    this.modifyTime = 0L;
    setCateIdIsSet(false);
    this.cateId = 0L;
    this.reason = null;
    setIsComboContainMethodPriceIsSet(false);
    this.isComboContainMethodPrice = false;
    setIsComboContainSidePriceIsSet(false);
    this.isComboContainSidePrice = false;
    this.subLocalId = null;
    this.unionGroup = null;
    setMemberPriceIsSet(false);
    this.memberPrice = 0L;
    setOriginalTotalPriceIsSet(false);
    this.originalTotalPrice = 0L;
    this.priceModified = null;
    this.extra = null;
  }

  public String getItemNo() {
    return this.itemNo;
  }

  public OrderItemTO setItemNo(String itemNo) {
    this.itemNo = itemNo;
    return this;
  }

  public void unsetItemNo() {
    this.itemNo = null;
  }

  /** Returns true if field itemNo is set (has been assigned a value) and false otherwise */
  public boolean isSetItemNo() {
    return this.itemNo != null;
  }

  public void setItemNoIsSet(boolean value) {
    if (!value) {
      this.itemNo = null;
    }
  }

  public long getSkuId() {
    return this.skuId;
  }

  public OrderItemTO setSkuId(long skuId) {
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  public void setSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  public String getSpecs() {
    return this.specs;
  }

  public OrderItemTO setSpecs(String specs) {
    this.specs = specs;
    return this;
  }

  public void unsetSpecs() {
    this.specs = null;
  }

  /** Returns true if field specs is set (has been assigned a value) and false otherwise */
  public boolean isSetSpecs() {
    return this.specs != null;
  }

  public void setSpecsIsSet(boolean value) {
    if (!value) {
      this.specs = null;
    }
  }

  public String getUnit() {
    return this.unit;
  }

  public OrderItemTO setUnit(String unit) {
    this.unit = unit;
    return this;
  }

  public void unsetUnit() {
    this.unit = null;
  }

  /** Returns true if field unit is set (has been assigned a value) and false otherwise */
  public boolean isSetUnit() {
    return this.unit != null;
  }

  public void setUnitIsSet(boolean value) {
    if (!value) {
      this.unit = null;
    }
  }

  public String getName() {
    return this.name;
  }

  public OrderItemTO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public long getSpuId() {
    return this.spuId;
  }

  public OrderItemTO setSpuId(long spuId) {
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  /** Returns true if field spuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, value);
  }

  public String getSpuName() {
    return this.spuName;
  }

  public OrderItemTO setSpuName(String spuName) {
    this.spuName = spuName;
    return this;
  }

  public void unsetSpuName() {
    this.spuName = null;
  }

  /** Returns true if field spuName is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuName() {
    return this.spuName != null;
  }

  public void setSpuNameIsSet(boolean value) {
    if (!value) {
      this.spuName = null;
    }
  }

  public boolean isIsCombo() {
    return this.isCombo;
  }

  public OrderItemTO setIsCombo(boolean isCombo) {
    this.isCombo = isCombo;
    setIsComboIsSet(true);
    return this;
  }

  public void unsetIsCombo() {
    __isset_bit_vector.clear(__ISCOMBO_ISSET_ID);
  }

  /** Returns true if field isCombo is set (has been assigned a value) and false otherwise */
  public boolean isSetIsCombo() {
    return __isset_bit_vector.get(__ISCOMBO_ISSET_ID);
  }

  public void setIsComboIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBO_ISSET_ID, value);
  }

  public int getParentType() {
    return this.parentType;
  }

  public OrderItemTO setParentType(int parentType) {
    this.parentType = parentType;
    setParentTypeIsSet(true);
    return this;
  }

  public void unsetParentType() {
    __isset_bit_vector.clear(__PARENTTYPE_ISSET_ID);
  }

  /** Returns true if field parentType is set (has been assigned a value) and false otherwise */
  public boolean isSetParentType() {
    return __isset_bit_vector.get(__PARENTTYPE_ISSET_ID);
  }

  public void setParentTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTTYPE_ISSET_ID, value);
  }

  public String getServing() {
    return this.serving;
  }

  public OrderItemTO setServing(String serving) {
    this.serving = serving;
    return this;
  }

  public void unsetServing() {
    this.serving = null;
  }

  /** Returns true if field serving is set (has been assigned a value) and false otherwise */
  public boolean isSetServing() {
    return this.serving != null;
  }

  public void setServingIsSet(boolean value) {
    if (!value) {
      this.serving = null;
    }
  }

  public int getCount() {
    return this.count;
  }

  public OrderItemTO setCount(int count) {
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  public long getPrice() {
    return this.price;
  }

  public OrderItemTO setPrice(long price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(__PRICE_ISSET_ID);
  }

  /** Returns true if field price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return __isset_bit_vector.get(__PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bit_vector.set(__PRICE_ISSET_ID, value);
  }

  public long getActualPrice() {
    return this.actualPrice;
  }

  public OrderItemTO setActualPrice(long actualPrice) {
    this.actualPrice = actualPrice;
    setActualPriceIsSet(true);
    return this;
  }

  public void unsetActualPrice() {
    __isset_bit_vector.clear(__ACTUALPRICE_ISSET_ID);
  }

  /** Returns true if field actualPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetActualPrice() {
    return __isset_bit_vector.get(__ACTUALPRICE_ISSET_ID);
  }

  public void setActualPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ACTUALPRICE_ISSET_ID, value);
  }

  public long getTotalPrice() {
    return this.totalPrice;
  }

  public OrderItemTO setTotalPrice(long totalPrice) {
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    return this;
  }

  public void unsetTotalPrice() {
    __isset_bit_vector.clear(__TOTALPRICE_ISSET_ID);
  }

  /** Returns true if field totalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalPrice() {
    return __isset_bit_vector.get(__TOTALPRICE_ISSET_ID);
  }

  public void setTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALPRICE_ISSET_ID, value);
  }

  public String getComment() {
    return this.comment;
  }

  public OrderItemTO setComment(String comment) {
    this.comment = comment;
    return this;
  }

  public void unsetComment() {
    this.comment = null;
  }

  /** Returns true if field comment is set (has been assigned a value) and false otherwise */
  public boolean isSetComment() {
    return this.comment != null;
  }

  public void setCommentIsSet(boolean value) {
    if (!value) {
      this.comment = null;
    }
  }

  public String getAttrs() {
    return this.attrs;
  }

  public OrderItemTO setAttrs(String attrs) {
    this.attrs = attrs;
    return this;
  }

  public void unsetAttrs() {
    this.attrs = null;
  }

  /** Returns true if field attrs is set (has been assigned a value) and false otherwise */
  public boolean isSetAttrs() {
    return this.attrs != null;
  }

  public void setAttrsIsSet(boolean value) {
    if (!value) {
      this.attrs = null;
    }
  }

  public long getGroupId() {
    return this.groupId;
  }

  public OrderItemTO setGroupId(long groupId) {
    this.groupId = groupId;
    setGroupIdIsSet(true);
    return this;
  }

  public void unsetGroupId() {
    __isset_bit_vector.clear(__GROUPID_ISSET_ID);
  }

  /** Returns true if field groupId is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupId() {
    return __isset_bit_vector.get(__GROUPID_ISSET_ID);
  }

  public void setGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__GROUPID_ISSET_ID, value);
  }

  public int getStatus() {
    return this.status;
  }

  public OrderItemTO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public int getSpuCount() {
    return this.spuCount;
  }

  public OrderItemTO setSpuCount(int spuCount) {
    this.spuCount = spuCount;
    setSpuCountIsSet(true);
    return this;
  }

  public void unsetSpuCount() {
    __isset_bit_vector.clear(__SPUCOUNT_ISSET_ID);
  }

  /** Returns true if field spuCount is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuCount() {
    return __isset_bit_vector.get(__SPUCOUNT_ISSET_ID);
  }

  public void setSpuCountIsSet(boolean value) {
    __isset_bit_vector.set(__SPUCOUNT_ISSET_ID, value);
  }

  public String getParentItemNo() {
    return this.parentItemNo;
  }

  public OrderItemTO setParentItemNo(String parentItemNo) {
    this.parentItemNo = parentItemNo;
    return this;
  }

  public void unsetParentItemNo() {
    this.parentItemNo = null;
  }

  /** Returns true if field parentItemNo is set (has been assigned a value) and false otherwise */
  public boolean isSetParentItemNo() {
    return this.parentItemNo != null;
  }

  public void setParentItemNoIsSet(boolean value) {
    if (!value) {
      this.parentItemNo = null;
    }
  }

  public String getTemp() {
    return this.temp;
  }

  public OrderItemTO setTemp(String temp) {
    this.temp = temp;
    return this;
  }

  public void unsetTemp() {
    this.temp = null;
  }

  /** Returns true if field temp is set (has been assigned a value) and false otherwise */
  public boolean isSetTemp() {
    return this.temp != null;
  }

  public void setTempIsSet(boolean value) {
    if (!value) {
      this.temp = null;
    }
  }

  public String getWeight() {
    return this.weight;
  }

  public OrderItemTO setWeight(String weight) {
    this.weight = weight;
    return this;
  }

  public void unsetWeight() {
    this.weight = null;
  }

  /** Returns true if field weight is set (has been assigned a value) and false otherwise */
  public boolean isSetWeight() {
    return this.weight != null;
  }

  public void setWeightIsSet(boolean value) {
    if (!value) {
      this.weight = null;
    }
  }

  public boolean isType() {
    return this.type;
  }

  public OrderItemTO setType(boolean type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public int getOrderOperatorType() {
    return this.orderOperatorType;
  }

  public OrderItemTO setOrderOperatorType(int orderOperatorType) {
    this.orderOperatorType = orderOperatorType;
    setOrderOperatorTypeIsSet(true);
    return this;
  }

  public void unsetOrderOperatorType() {
    __isset_bit_vector.clear(__ORDEROPERATORTYPE_ISSET_ID);
  }

  /** Returns true if field orderOperatorType is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderOperatorType() {
    return __isset_bit_vector.get(__ORDEROPERATORTYPE_ISSET_ID);
  }

  public void setOrderOperatorTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDEROPERATORTYPE_ISSET_ID, value);
  }

  public String getOrderOperator() {
    return this.orderOperator;
  }

  public OrderItemTO setOrderOperator(String orderOperator) {
    this.orderOperator = orderOperator;
    return this;
  }

  public void unsetOrderOperator() {
    this.orderOperator = null;
  }

  /** Returns true if field orderOperator is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderOperator() {
    return this.orderOperator != null;
  }

  public void setOrderOperatorIsSet(boolean value) {
    if (!value) {
      this.orderOperator = null;
    }
  }

  public String getBatchNo() {
    return this.batchNo;
  }

  public OrderItemTO setBatchNo(String batchNo) {
    this.batchNo = batchNo;
    return this;
  }

  public void unsetBatchNo() {
    this.batchNo = null;
  }

  /** Returns true if field batchNo is set (has been assigned a value) and false otherwise */
  public boolean isSetBatchNo() {
    return this.batchNo != null;
  }

  public void setBatchNoIsSet(boolean value) {
    if (!value) {
      this.batchNo = null;
    }
  }

  public int getPerformanceStatus() {
    return this.performanceStatus;
  }

  public OrderItemTO setPerformanceStatus(int performanceStatus) {
    this.performanceStatus = performanceStatus;
    setPerformanceStatusIsSet(true);
    return this;
  }

  public void unsetPerformanceStatus() {
    __isset_bit_vector.clear(__PERFORMANCESTATUS_ISSET_ID);
  }

  /** Returns true if field performanceStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPerformanceStatus() {
    return __isset_bit_vector.get(__PERFORMANCESTATUS_ISSET_ID);
  }

  public void setPerformanceStatusIsSet(boolean value) {
    __isset_bit_vector.set(__PERFORMANCESTATUS_ISSET_ID, value);
  }

  public int getSource() {
    return this.source;
  }

  public OrderItemTO setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  public String getCreator() {
    return this.creator;
  }

  public OrderItemTO setCreator(String creator) {
    this.creator = creator;
    return this;
  }

  public void unsetCreator() {
    this.creator = null;
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return this.creator != null;
  }

  public void setCreatorIsSet(boolean value) {
    if (!value) {
      this.creator = null;
    }
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  public OrderItemTO setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  public String getModifier() {
    return this.modifier;
  }

  public OrderItemTO setModifier(String modifier) {
    this.modifier = modifier;
    return this;
  }

  public void unsetModifier() {
    this.modifier = null;
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return this.modifier != null;
  }

  public void setModifierIsSet(boolean value) {
    if (!value) {
      this.modifier = null;
    }
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public OrderItemTO setModifyTime(long modifyTime) {
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
  }

  public long getCateId() {
    return this.cateId;
  }

  public OrderItemTO setCateId(long cateId) {
    this.cateId = cateId;
    setCateIdIsSet(true);
    return this;
  }

  public void unsetCateId() {
    __isset_bit_vector.clear(__CATEID_ISSET_ID);
  }

  /** Returns true if field cateId is set (has been assigned a value) and false otherwise */
  public boolean isSetCateId() {
    return __isset_bit_vector.get(__CATEID_ISSET_ID);
  }

  public void setCateIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEID_ISSET_ID, value);
  }

  public String getReason() {
    return this.reason;
  }

  public OrderItemTO setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  public boolean isIsComboContainMethodPrice() {
    return this.isComboContainMethodPrice;
  }

  public OrderItemTO setIsComboContainMethodPrice(boolean isComboContainMethodPrice) {
    this.isComboContainMethodPrice = isComboContainMethodPrice;
    setIsComboContainMethodPriceIsSet(true);
    return this;
  }

  public void unsetIsComboContainMethodPrice() {
    __isset_bit_vector.clear(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID);
  }

  /** Returns true if field isComboContainMethodPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetIsComboContainMethodPrice() {
    return __isset_bit_vector.get(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID);
  }

  public void setIsComboContainMethodPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBOCONTAINMETHODPRICE_ISSET_ID, value);
  }

  public boolean isIsComboContainSidePrice() {
    return this.isComboContainSidePrice;
  }

  public OrderItemTO setIsComboContainSidePrice(boolean isComboContainSidePrice) {
    this.isComboContainSidePrice = isComboContainSidePrice;
    setIsComboContainSidePriceIsSet(true);
    return this;
  }

  public void unsetIsComboContainSidePrice() {
    __isset_bit_vector.clear(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID);
  }

  /** Returns true if field isComboContainSidePrice is set (has been assigned a value) and false otherwise */
  public boolean isSetIsComboContainSidePrice() {
    return __isset_bit_vector.get(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID);
  }

  public void setIsComboContainSidePriceIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBOCONTAINSIDEPRICE_ISSET_ID, value);
  }

  public String getSubLocalId() {
    return this.subLocalId;
  }

  public OrderItemTO setSubLocalId(String subLocalId) {
    this.subLocalId = subLocalId;
    return this;
  }

  public void unsetSubLocalId() {
    this.subLocalId = null;
  }

  /** Returns true if field subLocalId is set (has been assigned a value) and false otherwise */
  public boolean isSetSubLocalId() {
    return this.subLocalId != null;
  }

  public void setSubLocalIdIsSet(boolean value) {
    if (!value) {
      this.subLocalId = null;
    }
  }

  public String getUnionGroup() {
    return this.unionGroup;
  }

  public OrderItemTO setUnionGroup(String unionGroup) {
    this.unionGroup = unionGroup;
    return this;
  }

  public void unsetUnionGroup() {
    this.unionGroup = null;
  }

  /** Returns true if field unionGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetUnionGroup() {
    return this.unionGroup != null;
  }

  public void setUnionGroupIsSet(boolean value) {
    if (!value) {
      this.unionGroup = null;
    }
  }

  public long getMemberPrice() {
    return this.memberPrice;
  }

  public OrderItemTO setMemberPrice(long memberPrice) {
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    return this;
  }

  public void unsetMemberPrice() {
    __isset_bit_vector.clear(__MEMBERPRICE_ISSET_ID);
  }

  /** Returns true if field memberPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberPrice() {
    return __isset_bit_vector.get(__MEMBERPRICE_ISSET_ID);
  }

  public void setMemberPriceIsSet(boolean value) {
    __isset_bit_vector.set(__MEMBERPRICE_ISSET_ID, value);
  }

  public long getOriginalTotalPrice() {
    return this.originalTotalPrice;
  }

  public OrderItemTO setOriginalTotalPrice(long originalTotalPrice) {
    this.originalTotalPrice = originalTotalPrice;
    setOriginalTotalPriceIsSet(true);
    return this;
  }

  public void unsetOriginalTotalPrice() {
    __isset_bit_vector.clear(__ORIGINALTOTALPRICE_ISSET_ID);
  }

  /** Returns true if field originalTotalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalTotalPrice() {
    return __isset_bit_vector.get(__ORIGINALTOTALPRICE_ISSET_ID);
  }

  public void setOriginalTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINALTOTALPRICE_ISSET_ID, value);
  }

  public String getPriceModified() {
    return this.priceModified;
  }

  public OrderItemTO setPriceModified(String priceModified) {
    this.priceModified = priceModified;
    return this;
  }

  public void unsetPriceModified() {
    this.priceModified = null;
  }

  /** Returns true if field priceModified is set (has been assigned a value) and false otherwise */
  public boolean isSetPriceModified() {
    return this.priceModified != null;
  }

  public void setPriceModifiedIsSet(boolean value) {
    if (!value) {
      this.priceModified = null;
    }
  }

  public String getExtra() {
    return this.extra;
  }

  public OrderItemTO setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /** Returns true if field extra is set (has been assigned a value) and false otherwise */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ITEM_NO:
      if (value == null) {
        unsetItemNo();
      } else {
        setItemNo((String)value);
      }
      break;

    case SKU_ID:
      if (value == null) {
        unsetSkuId();
      } else {
        setSkuId((Long)value);
      }
      break;

    case SPECS:
      if (value == null) {
        unsetSpecs();
      } else {
        setSpecs((String)value);
      }
      break;

    case UNIT:
      if (value == null) {
        unsetUnit();
      } else {
        setUnit((String)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case SPU_ID:
      if (value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)value);
      }
      break;

    case SPU_NAME:
      if (value == null) {
        unsetSpuName();
      } else {
        setSpuName((String)value);
      }
      break;

    case IS_COMBO:
      if (value == null) {
        unsetIsCombo();
      } else {
        setIsCombo((Boolean)value);
      }
      break;

    case PARENT_TYPE:
      if (value == null) {
        unsetParentType();
      } else {
        setParentType((Integer)value);
      }
      break;

    case SERVING:
      if (value == null) {
        unsetServing();
      } else {
        setServing((String)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Integer)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case ACTUAL_PRICE:
      if (value == null) {
        unsetActualPrice();
      } else {
        setActualPrice((Long)value);
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      } else {
        setTotalPrice((Long)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((String)value);
      }
      break;

    case ATTRS:
      if (value == null) {
        unsetAttrs();
      } else {
        setAttrs((String)value);
      }
      break;

    case GROUP_ID:
      if (value == null) {
        unsetGroupId();
      } else {
        setGroupId((Long)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case SPU_COUNT:
      if (value == null) {
        unsetSpuCount();
      } else {
        setSpuCount((Integer)value);
      }
      break;

    case PARENT_ITEM_NO:
      if (value == null) {
        unsetParentItemNo();
      } else {
        setParentItemNo((String)value);
      }
      break;

    case TEMP:
      if (value == null) {
        unsetTemp();
      } else {
        setTemp((String)value);
      }
      break;

    case WEIGHT:
      if (value == null) {
        unsetWeight();
      } else {
        setWeight((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Boolean)value);
      }
      break;

    case ORDER_OPERATOR_TYPE:
      if (value == null) {
        unsetOrderOperatorType();
      } else {
        setOrderOperatorType((Integer)value);
      }
      break;

    case ORDER_OPERATOR:
      if (value == null) {
        unsetOrderOperator();
      } else {
        setOrderOperator((String)value);
      }
      break;

    case BATCH_NO:
      if (value == null) {
        unsetBatchNo();
      } else {
        setBatchNo((String)value);
      }
      break;

    case PERFORMANCE_STATUS:
      if (value == null) {
        unsetPerformanceStatus();
      } else {
        setPerformanceStatus((Integer)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((String)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((String)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case CATE_ID:
      if (value == null) {
        unsetCateId();
      } else {
        setCateId((Long)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case IS_COMBO_CONTAIN_METHOD_PRICE:
      if (value == null) {
        unsetIsComboContainMethodPrice();
      } else {
        setIsComboContainMethodPrice((Boolean)value);
      }
      break;

    case IS_COMBO_CONTAIN_SIDE_PRICE:
      if (value == null) {
        unsetIsComboContainSidePrice();
      } else {
        setIsComboContainSidePrice((Boolean)value);
      }
      break;

    case SUB_LOCAL_ID:
      if (value == null) {
        unsetSubLocalId();
      } else {
        setSubLocalId((String)value);
      }
      break;

    case UNION_GROUP:
      if (value == null) {
        unsetUnionGroup();
      } else {
        setUnionGroup((String)value);
      }
      break;

    case MEMBER_PRICE:
      if (value == null) {
        unsetMemberPrice();
      } else {
        setMemberPrice((Long)value);
      }
      break;

    case ORIGINAL_TOTAL_PRICE:
      if (value == null) {
        unsetOriginalTotalPrice();
      } else {
        setOriginalTotalPrice((Long)value);
      }
      break;

    case PRICE_MODIFIED:
      if (value == null) {
        unsetPriceModified();
      } else {
        setPriceModified((String)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ITEM_NO:
      return getItemNo();

    case SKU_ID:
      return Long.valueOf(getSkuId());

    case SPECS:
      return getSpecs();

    case UNIT:
      return getUnit();

    case NAME:
      return getName();

    case SPU_ID:
      return Long.valueOf(getSpuId());

    case SPU_NAME:
      return getSpuName();

    case IS_COMBO:
      return Boolean.valueOf(isIsCombo());

    case PARENT_TYPE:
      return Integer.valueOf(getParentType());

    case SERVING:
      return getServing();

    case COUNT:
      return Integer.valueOf(getCount());

    case PRICE:
      return Long.valueOf(getPrice());

    case ACTUAL_PRICE:
      return Long.valueOf(getActualPrice());

    case TOTAL_PRICE:
      return Long.valueOf(getTotalPrice());

    case COMMENT:
      return getComment();

    case ATTRS:
      return getAttrs();

    case GROUP_ID:
      return Long.valueOf(getGroupId());

    case STATUS:
      return Integer.valueOf(getStatus());

    case SPU_COUNT:
      return Integer.valueOf(getSpuCount());

    case PARENT_ITEM_NO:
      return getParentItemNo();

    case TEMP:
      return getTemp();

    case WEIGHT:
      return getWeight();

    case TYPE:
      return Boolean.valueOf(isType());

    case ORDER_OPERATOR_TYPE:
      return Integer.valueOf(getOrderOperatorType());

    case ORDER_OPERATOR:
      return getOrderOperator();

    case BATCH_NO:
      return getBatchNo();

    case PERFORMANCE_STATUS:
      return Integer.valueOf(getPerformanceStatus());

    case SOURCE:
      return Integer.valueOf(getSource());

    case CREATOR:
      return getCreator();

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFIER:
      return getModifier();

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case CATE_ID:
      return Long.valueOf(getCateId());

    case REASON:
      return getReason();

    case IS_COMBO_CONTAIN_METHOD_PRICE:
      return Boolean.valueOf(isIsComboContainMethodPrice());

    case IS_COMBO_CONTAIN_SIDE_PRICE:
      return Boolean.valueOf(isIsComboContainSidePrice());

    case SUB_LOCAL_ID:
      return getSubLocalId();

    case UNION_GROUP:
      return getUnionGroup();

    case MEMBER_PRICE:
      return Long.valueOf(getMemberPrice());

    case ORIGINAL_TOTAL_PRICE:
      return Long.valueOf(getOriginalTotalPrice());

    case PRICE_MODIFIED:
      return getPriceModified();

    case EXTRA:
      return getExtra();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEM_NO:
      return isSetItemNo();
    case SKU_ID:
      return isSetSkuId();
    case SPECS:
      return isSetSpecs();
    case UNIT:
      return isSetUnit();
    case NAME:
      return isSetName();
    case SPU_ID:
      return isSetSpuId();
    case SPU_NAME:
      return isSetSpuName();
    case IS_COMBO:
      return isSetIsCombo();
    case PARENT_TYPE:
      return isSetParentType();
    case SERVING:
      return isSetServing();
    case COUNT:
      return isSetCount();
    case PRICE:
      return isSetPrice();
    case ACTUAL_PRICE:
      return isSetActualPrice();
    case TOTAL_PRICE:
      return isSetTotalPrice();
    case COMMENT:
      return isSetComment();
    case ATTRS:
      return isSetAttrs();
    case GROUP_ID:
      return isSetGroupId();
    case STATUS:
      return isSetStatus();
    case SPU_COUNT:
      return isSetSpuCount();
    case PARENT_ITEM_NO:
      return isSetParentItemNo();
    case TEMP:
      return isSetTemp();
    case WEIGHT:
      return isSetWeight();
    case TYPE:
      return isSetType();
    case ORDER_OPERATOR_TYPE:
      return isSetOrderOperatorType();
    case ORDER_OPERATOR:
      return isSetOrderOperator();
    case BATCH_NO:
      return isSetBatchNo();
    case PERFORMANCE_STATUS:
      return isSetPerformanceStatus();
    case SOURCE:
      return isSetSource();
    case CREATOR:
      return isSetCreator();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case CATE_ID:
      return isSetCateId();
    case REASON:
      return isSetReason();
    case IS_COMBO_CONTAIN_METHOD_PRICE:
      return isSetIsComboContainMethodPrice();
    case IS_COMBO_CONTAIN_SIDE_PRICE:
      return isSetIsComboContainSidePrice();
    case SUB_LOCAL_ID:
      return isSetSubLocalId();
    case UNION_GROUP:
      return isSetUnionGroup();
    case MEMBER_PRICE:
      return isSetMemberPrice();
    case ORIGINAL_TOTAL_PRICE:
      return isSetOriginalTotalPrice();
    case PRICE_MODIFIED:
      return isSetPriceModified();
    case EXTRA:
      return isSetExtra();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderItemTO)
      return this.equals((OrderItemTO)that);
    return false;
  }

  public boolean equals(OrderItemTO that) {
    if (that == null)
      return false;

    boolean this_present_itemNo = true && this.isSetItemNo();
    boolean that_present_itemNo = true && that.isSetItemNo();
    if (this_present_itemNo || that_present_itemNo) {
      if (!(this_present_itemNo && that_present_itemNo))
        return false;
      if (!this.itemNo.equals(that.itemNo))
        return false;
    }

    boolean this_present_skuId = true;
    boolean that_present_skuId = true;
    if (this_present_skuId || that_present_skuId) {
      if (!(this_present_skuId && that_present_skuId))
        return false;
      if (this.skuId != that.skuId)
        return false;
    }

    boolean this_present_specs = true && this.isSetSpecs();
    boolean that_present_specs = true && that.isSetSpecs();
    if (this_present_specs || that_present_specs) {
      if (!(this_present_specs && that_present_specs))
        return false;
      if (!this.specs.equals(that.specs))
        return false;
    }

    boolean this_present_unit = true && this.isSetUnit();
    boolean that_present_unit = true && that.isSetUnit();
    if (this_present_unit || that_present_unit) {
      if (!(this_present_unit && that_present_unit))
        return false;
      if (!this.unit.equals(that.unit))
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_spuId = true;
    boolean that_present_spuId = true;
    if (this_present_spuId || that_present_spuId) {
      if (!(this_present_spuId && that_present_spuId))
        return false;
      if (this.spuId != that.spuId)
        return false;
    }

    boolean this_present_spuName = true && this.isSetSpuName();
    boolean that_present_spuName = true && that.isSetSpuName();
    if (this_present_spuName || that_present_spuName) {
      if (!(this_present_spuName && that_present_spuName))
        return false;
      if (!this.spuName.equals(that.spuName))
        return false;
    }

    boolean this_present_isCombo = true;
    boolean that_present_isCombo = true;
    if (this_present_isCombo || that_present_isCombo) {
      if (!(this_present_isCombo && that_present_isCombo))
        return false;
      if (this.isCombo != that.isCombo)
        return false;
    }

    boolean this_present_parentType = true;
    boolean that_present_parentType = true;
    if (this_present_parentType || that_present_parentType) {
      if (!(this_present_parentType && that_present_parentType))
        return false;
      if (this.parentType != that.parentType)
        return false;
    }

    boolean this_present_serving = true && this.isSetServing();
    boolean that_present_serving = true && that.isSetServing();
    if (this_present_serving || that_present_serving) {
      if (!(this_present_serving && that_present_serving))
        return false;
      if (!this.serving.equals(that.serving))
        return false;
    }

    boolean this_present_count = true;
    boolean that_present_count = true;
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      if (this.count != that.count)
        return false;
    }

    boolean this_present_price = true;
    boolean that_present_price = true;
    if (this_present_price || that_present_price) {
      if (!(this_present_price && that_present_price))
        return false;
      if (this.price != that.price)
        return false;
    }

    boolean this_present_actualPrice = true;
    boolean that_present_actualPrice = true;
    if (this_present_actualPrice || that_present_actualPrice) {
      if (!(this_present_actualPrice && that_present_actualPrice))
        return false;
      if (this.actualPrice != that.actualPrice)
        return false;
    }

    boolean this_present_totalPrice = true;
    boolean that_present_totalPrice = true;
    if (this_present_totalPrice || that_present_totalPrice) {
      if (!(this_present_totalPrice && that_present_totalPrice))
        return false;
      if (this.totalPrice != that.totalPrice)
        return false;
    }

    boolean this_present_comment = true && this.isSetComment();
    boolean that_present_comment = true && that.isSetComment();
    if (this_present_comment || that_present_comment) {
      if (!(this_present_comment && that_present_comment))
        return false;
      if (!this.comment.equals(that.comment))
        return false;
    }

    boolean this_present_attrs = true && this.isSetAttrs();
    boolean that_present_attrs = true && that.isSetAttrs();
    if (this_present_attrs || that_present_attrs) {
      if (!(this_present_attrs && that_present_attrs))
        return false;
      if (!this.attrs.equals(that.attrs))
        return false;
    }

    boolean this_present_groupId = true;
    boolean that_present_groupId = true;
    if (this_present_groupId || that_present_groupId) {
      if (!(this_present_groupId && that_present_groupId))
        return false;
      if (this.groupId != that.groupId)
        return false;
    }

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_spuCount = true;
    boolean that_present_spuCount = true;
    if (this_present_spuCount || that_present_spuCount) {
      if (!(this_present_spuCount && that_present_spuCount))
        return false;
      if (this.spuCount != that.spuCount)
        return false;
    }

    boolean this_present_parentItemNo = true && this.isSetParentItemNo();
    boolean that_present_parentItemNo = true && that.isSetParentItemNo();
    if (this_present_parentItemNo || that_present_parentItemNo) {
      if (!(this_present_parentItemNo && that_present_parentItemNo))
        return false;
      if (!this.parentItemNo.equals(that.parentItemNo))
        return false;
    }

    boolean this_present_temp = true && this.isSetTemp();
    boolean that_present_temp = true && that.isSetTemp();
    if (this_present_temp || that_present_temp) {
      if (!(this_present_temp && that_present_temp))
        return false;
      if (!this.temp.equals(that.temp))
        return false;
    }

    boolean this_present_weight = true && this.isSetWeight();
    boolean that_present_weight = true && that.isSetWeight();
    if (this_present_weight || that_present_weight) {
      if (!(this_present_weight && that_present_weight))
        return false;
      if (!this.weight.equals(that.weight))
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_orderOperatorType = true;
    boolean that_present_orderOperatorType = true;
    if (this_present_orderOperatorType || that_present_orderOperatorType) {
      if (!(this_present_orderOperatorType && that_present_orderOperatorType))
        return false;
      if (this.orderOperatorType != that.orderOperatorType)
        return false;
    }

    boolean this_present_orderOperator = true && this.isSetOrderOperator();
    boolean that_present_orderOperator = true && that.isSetOrderOperator();
    if (this_present_orderOperator || that_present_orderOperator) {
      if (!(this_present_orderOperator && that_present_orderOperator))
        return false;
      if (!this.orderOperator.equals(that.orderOperator))
        return false;
    }

    boolean this_present_batchNo = true && this.isSetBatchNo();
    boolean that_present_batchNo = true && that.isSetBatchNo();
    if (this_present_batchNo || that_present_batchNo) {
      if (!(this_present_batchNo && that_present_batchNo))
        return false;
      if (!this.batchNo.equals(that.batchNo))
        return false;
    }

    boolean this_present_performanceStatus = true;
    boolean that_present_performanceStatus = true;
    if (this_present_performanceStatus || that_present_performanceStatus) {
      if (!(this_present_performanceStatus && that_present_performanceStatus))
        return false;
      if (this.performanceStatus != that.performanceStatus)
        return false;
    }

    boolean this_present_source = true;
    boolean that_present_source = true;
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (this.source != that.source)
        return false;
    }

    boolean this_present_creator = true && this.isSetCreator();
    boolean that_present_creator = true && that.isSetCreator();
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (!this.creator.equals(that.creator))
        return false;
    }

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_modifier = true && this.isSetModifier();
    boolean that_present_modifier = true && that.isSetModifier();
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (!this.modifier.equals(that.modifier))
        return false;
    }

    boolean this_present_modifyTime = true;
    boolean that_present_modifyTime = true;
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    boolean this_present_cateId = true;
    boolean that_present_cateId = true;
    if (this_present_cateId || that_present_cateId) {
      if (!(this_present_cateId && that_present_cateId))
        return false;
      if (this.cateId != that.cateId)
        return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    boolean this_present_isComboContainMethodPrice = true;
    boolean that_present_isComboContainMethodPrice = true;
    if (this_present_isComboContainMethodPrice || that_present_isComboContainMethodPrice) {
      if (!(this_present_isComboContainMethodPrice && that_present_isComboContainMethodPrice))
        return false;
      if (this.isComboContainMethodPrice != that.isComboContainMethodPrice)
        return false;
    }

    boolean this_present_isComboContainSidePrice = true;
    boolean that_present_isComboContainSidePrice = true;
    if (this_present_isComboContainSidePrice || that_present_isComboContainSidePrice) {
      if (!(this_present_isComboContainSidePrice && that_present_isComboContainSidePrice))
        return false;
      if (this.isComboContainSidePrice != that.isComboContainSidePrice)
        return false;
    }

    boolean this_present_subLocalId = true && this.isSetSubLocalId();
    boolean that_present_subLocalId = true && that.isSetSubLocalId();
    if (this_present_subLocalId || that_present_subLocalId) {
      if (!(this_present_subLocalId && that_present_subLocalId))
        return false;
      if (!this.subLocalId.equals(that.subLocalId))
        return false;
    }

    boolean this_present_unionGroup = true && this.isSetUnionGroup();
    boolean that_present_unionGroup = true && that.isSetUnionGroup();
    if (this_present_unionGroup || that_present_unionGroup) {
      if (!(this_present_unionGroup && that_present_unionGroup))
        return false;
      if (!this.unionGroup.equals(that.unionGroup))
        return false;
    }

    boolean this_present_memberPrice = true;
    boolean that_present_memberPrice = true;
    if (this_present_memberPrice || that_present_memberPrice) {
      if (!(this_present_memberPrice && that_present_memberPrice))
        return false;
      if (this.memberPrice != that.memberPrice)
        return false;
    }

    boolean this_present_originalTotalPrice = true;
    boolean that_present_originalTotalPrice = true;
    if (this_present_originalTotalPrice || that_present_originalTotalPrice) {
      if (!(this_present_originalTotalPrice && that_present_originalTotalPrice))
        return false;
      if (this.originalTotalPrice != that.originalTotalPrice)
        return false;
    }

    boolean this_present_priceModified = true && this.isSetPriceModified();
    boolean that_present_priceModified = true && that.isSetPriceModified();
    if (this_present_priceModified || that_present_priceModified) {
      if (!(this_present_priceModified && that_present_priceModified))
        return false;
      if (!this.priceModified.equals(that.priceModified))
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderItemTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderItemTO typedOther = (OrderItemTO)other;

    lastComparison = Boolean.valueOf(isSetItemNo()).compareTo(typedOther.isSetItemNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemNo()) {
      lastComparison = TBaseHelper.a(this.itemNo, typedOther.itemNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(typedOther.isSetSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuId()) {
      lastComparison = TBaseHelper.a(this.skuId, typedOther.skuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecs()).compareTo(typedOther.isSetSpecs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecs()) {
      lastComparison = TBaseHelper.a(this.specs, typedOther.specs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnit()).compareTo(typedOther.isSetUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnit()) {
      lastComparison = TBaseHelper.a(this.unit, typedOther.unit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.a(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(typedOther.isSetSpuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuId()) {
      lastComparison = TBaseHelper.a(this.spuId, typedOther.spuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuName()).compareTo(typedOther.isSetSpuName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuName()) {
      lastComparison = TBaseHelper.a(this.spuName, typedOther.spuName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsCombo()).compareTo(typedOther.isSetIsCombo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsCombo()) {
      lastComparison = TBaseHelper.a(this.isCombo, typedOther.isCombo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentType()).compareTo(typedOther.isSetParentType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentType()) {
      lastComparison = TBaseHelper.a(this.parentType, typedOther.parentType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServing()).compareTo(typedOther.isSetServing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServing()) {
      lastComparison = TBaseHelper.a(this.serving, typedOther.serving);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.a(this.count, typedOther.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.a(this.price, typedOther.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActualPrice()).compareTo(typedOther.isSetActualPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActualPrice()) {
      lastComparison = TBaseHelper.a(this.actualPrice, typedOther.actualPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(typedOther.isSetTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = TBaseHelper.a(this.totalPrice, typedOther.totalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComment()).compareTo(typedOther.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = TBaseHelper.a(this.comment, typedOther.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttrs()).compareTo(typedOther.isSetAttrs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttrs()) {
      lastComparison = TBaseHelper.a(this.attrs, typedOther.attrs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(typedOther.isSetGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupId()) {
      lastComparison = TBaseHelper.a(this.groupId, typedOther.groupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.a(this.status, typedOther.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuCount()).compareTo(typedOther.isSetSpuCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuCount()) {
      lastComparison = TBaseHelper.a(this.spuCount, typedOther.spuCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentItemNo()).compareTo(typedOther.isSetParentItemNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentItemNo()) {
      lastComparison = TBaseHelper.a(this.parentItemNo, typedOther.parentItemNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTemp()).compareTo(typedOther.isSetTemp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTemp()) {
      lastComparison = TBaseHelper.a(this.temp, typedOther.temp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWeight()).compareTo(typedOther.isSetWeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWeight()) {
      lastComparison = TBaseHelper.a(this.weight, typedOther.weight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderOperatorType()).compareTo(typedOther.isSetOrderOperatorType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderOperatorType()) {
      lastComparison = TBaseHelper.a(this.orderOperatorType, typedOther.orderOperatorType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderOperator()).compareTo(typedOther.isSetOrderOperator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderOperator()) {
      lastComparison = TBaseHelper.a(this.orderOperator, typedOther.orderOperator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBatchNo()).compareTo(typedOther.isSetBatchNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatchNo()) {
      lastComparison = TBaseHelper.a(this.batchNo, typedOther.batchNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPerformanceStatus()).compareTo(typedOther.isSetPerformanceStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPerformanceStatus()) {
      lastComparison = TBaseHelper.a(this.performanceStatus, typedOther.performanceStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(typedOther.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.a(this.source, typedOther.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.a(this.creator, typedOther.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.a(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.a(this.modifier, typedOther.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.a(this.modifyTime, typedOther.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCateId()).compareTo(typedOther.isSetCateId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCateId()) {
      lastComparison = TBaseHelper.a(this.cateId, typedOther.cateId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.a(this.reason, typedOther.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsComboContainMethodPrice()).compareTo(typedOther.isSetIsComboContainMethodPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsComboContainMethodPrice()) {
      lastComparison = TBaseHelper.a(this.isComboContainMethodPrice, typedOther.isComboContainMethodPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsComboContainSidePrice()).compareTo(typedOther.isSetIsComboContainSidePrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsComboContainSidePrice()) {
      lastComparison = TBaseHelper.a(this.isComboContainSidePrice, typedOther.isComboContainSidePrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubLocalId()).compareTo(typedOther.isSetSubLocalId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubLocalId()) {
      lastComparison = TBaseHelper.a(this.subLocalId, typedOther.subLocalId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnionGroup()).compareTo(typedOther.isSetUnionGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnionGroup()) {
      lastComparison = TBaseHelper.a(this.unionGroup, typedOther.unionGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(typedOther.isSetMemberPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberPrice()) {
      lastComparison = TBaseHelper.a(this.memberPrice, typedOther.memberPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalTotalPrice()).compareTo(typedOther.isSetOriginalTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalTotalPrice()) {
      lastComparison = TBaseHelper.a(this.originalTotalPrice, typedOther.originalTotalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPriceModified()).compareTo(typedOther.isSetPriceModified());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceModified()) {
      lastComparison = TBaseHelper.a(this.priceModified, typedOther.priceModified);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.a(this.extra, typedOther.extra);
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
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderItemTO(");
    boolean first = true;

    sb.append("itemNo:");
    if (this.itemNo == null) {
      sb.append("null");
    } else {
      sb.append(this.itemNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuId:");
    sb.append(this.skuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("specs:");
    if (this.specs == null) {
      sb.append("null");
    } else {
      sb.append(this.specs);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("unit:");
    if (this.unit == null) {
      sb.append("null");
    } else {
      sb.append(this.unit);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuId:");
    sb.append(this.spuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuName:");
    if (this.spuName == null) {
      sb.append("null");
    } else {
      sb.append(this.spuName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isCombo:");
    sb.append(this.isCombo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentType:");
    sb.append(this.parentType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("serving:");
    if (this.serving == null) {
      sb.append("null");
    } else {
      sb.append(this.serving);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("actualPrice:");
    sb.append(this.actualPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalPrice:");
    sb.append(this.totalPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("comment:");
    if (this.comment == null) {
      sb.append("null");
    } else {
      sb.append(this.comment);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("attrs:");
    if (this.attrs == null) {
      sb.append("null");
    } else {
      sb.append(this.attrs);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("groupId:");
    sb.append(this.groupId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuCount:");
    sb.append(this.spuCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentItemNo:");
    if (this.parentItemNo == null) {
      sb.append("null");
    } else {
      sb.append(this.parentItemNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("temp:");
    if (this.temp == null) {
      sb.append("null");
    } else {
      sb.append(this.temp);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("weight:");
    if (this.weight == null) {
      sb.append("null");
    } else {
      sb.append(this.weight);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderOperatorType:");
    sb.append(this.orderOperatorType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderOperator:");
    if (this.orderOperator == null) {
      sb.append("null");
    } else {
      sb.append(this.orderOperator);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("batchNo:");
    if (this.batchNo == null) {
      sb.append("null");
    } else {
      sb.append(this.batchNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("performanceStatus:");
    sb.append(this.performanceStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
    first = false;
    if (!first) sb.append(", ");
    sb.append("creator:");
    if (this.creator == null) {
      sb.append("null");
    } else {
      sb.append(this.creator);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    if (this.modifier == null) {
      sb.append("null");
    } else {
      sb.append(this.modifier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("cateId:");
    sb.append(this.cateId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isComboContainMethodPrice:");
    sb.append(this.isComboContainMethodPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isComboContainSidePrice:");
    sb.append(this.isComboContainSidePrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("subLocalId:");
    if (this.subLocalId == null) {
      sb.append("null");
    } else {
      sb.append(this.subLocalId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("unionGroup:");
    if (this.unionGroup == null) {
      sb.append("null");
    } else {
      sb.append(this.unionGroup);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("memberPrice:");
    sb.append(this.memberPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("originalTotalPrice:");
    sb.append(this.originalTotalPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("priceModified:");
    if (this.priceModified == null) {
      sb.append("null");
    } else {
      sb.append(this.priceModified);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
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

  private static class OrderItemTOStandardSchemeFactory implements SchemeFactory {
    public OrderItemTOStandardScheme getScheme() {
      return new OrderItemTOStandardScheme();
    }
  }

  private static class OrderItemTOStandardScheme extends StandardScheme<OrderItemTO> {

    public void read(TProtocol iprot, OrderItemTO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // ITEM_NO
            if (schemeField.b == TType.STRING) {
              struct.itemNo = iprot.z();
              struct.setItemNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // SKU_ID
            if (schemeField.b == TType.I64) {
              struct.skuId = iprot.x();
              struct.setSkuIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // SPECS
            if (schemeField.b == TType.STRING) {
              struct.specs = iprot.z();
              struct.setSpecsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // UNIT
            if (schemeField.b == TType.STRING) {
              struct.unit = iprot.z();
              struct.setUnitIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // NAME
            if (schemeField.b == TType.STRING) {
              struct.name = iprot.z();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // SPU_ID
            if (schemeField.b == TType.I64) {
              struct.spuId = iprot.x();
              struct.setSpuIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // SPU_NAME
            if (schemeField.b == TType.STRING) {
              struct.spuName = iprot.z();
              struct.setSpuNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // IS_COMBO
            if (schemeField.b == TType.BOOL) {
              struct.isCombo = iprot.t();
              struct.setIsComboIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // PARENT_TYPE
            if (schemeField.b == TType.I32) {
              struct.parentType = iprot.w();
              struct.setParentTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // SERVING
            if (schemeField.b == TType.STRING) {
              struct.serving = iprot.z();
              struct.setServingIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // COUNT
            if (schemeField.b == TType.I32) {
              struct.count = iprot.w();
              struct.setCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // PRICE
            if (schemeField.b == TType.I64) {
              struct.price = iprot.x();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // ACTUAL_PRICE
            if (schemeField.b == TType.I64) {
              struct.actualPrice = iprot.x();
              struct.setActualPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 14: // TOTAL_PRICE
            if (schemeField.b == TType.I64) {
              struct.totalPrice = iprot.x();
              struct.setTotalPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 15: // COMMENT
            if (schemeField.b == TType.STRING) {
              struct.comment = iprot.z();
              struct.setCommentIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 16: // ATTRS
            if (schemeField.b == TType.STRING) {
              struct.attrs = iprot.z();
              struct.setAttrsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 17: // GROUP_ID
            if (schemeField.b == TType.I64) {
              struct.groupId = iprot.x();
              struct.setGroupIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 18: // STATUS
            if (schemeField.b == TType.I32) {
              struct.status = iprot.w();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 19: // SPU_COUNT
            if (schemeField.b == TType.I32) {
              struct.spuCount = iprot.w();
              struct.setSpuCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 20: // PARENT_ITEM_NO
            if (schemeField.b == TType.STRING) {
              struct.parentItemNo = iprot.z();
              struct.setParentItemNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 21: // TEMP
            if (schemeField.b == TType.STRING) {
              struct.temp = iprot.z();
              struct.setTempIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 22: // WEIGHT
            if (schemeField.b == TType.STRING) {
              struct.weight = iprot.z();
              struct.setWeightIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 23: // TYPE
            if (schemeField.b == TType.BOOL) {
              struct.type = iprot.t();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 24: // ORDER_OPERATOR_TYPE
            if (schemeField.b == TType.I32) {
              struct.orderOperatorType = iprot.w();
              struct.setOrderOperatorTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 25: // ORDER_OPERATOR
            if (schemeField.b == TType.STRING) {
              struct.orderOperator = iprot.z();
              struct.setOrderOperatorIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 26: // BATCH_NO
            if (schemeField.b == TType.STRING) {
              struct.batchNo = iprot.z();
              struct.setBatchNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 27: // PERFORMANCE_STATUS
            if (schemeField.b == TType.I32) {
              struct.performanceStatus = iprot.w();
              struct.setPerformanceStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 28: // SOURCE
            if (schemeField.b == TType.I32) {
              struct.source = iprot.w();
              struct.setSourceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 29: // CREATOR
            if (schemeField.b == TType.STRING) {
              struct.creator = iprot.z();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 30: // CREATED_TIME
            if (schemeField.b == TType.I64) {
              struct.createdTime = iprot.x();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 31: // MODIFIER
            if (schemeField.b == TType.STRING) {
              struct.modifier = iprot.z();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 32: // MODIFY_TIME
            if (schemeField.b == TType.I64) {
              struct.modifyTime = iprot.x();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 33: // CATE_ID
            if (schemeField.b == TType.I64) {
              struct.cateId = iprot.x();
              struct.setCateIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 34: // REASON
            if (schemeField.b == TType.STRING) {
              struct.reason = iprot.z();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 35: // IS_COMBO_CONTAIN_METHOD_PRICE
            if (schemeField.b == TType.BOOL) {
              struct.isComboContainMethodPrice = iprot.t();
              struct.setIsComboContainMethodPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 36: // IS_COMBO_CONTAIN_SIDE_PRICE
            if (schemeField.b == TType.BOOL) {
              struct.isComboContainSidePrice = iprot.t();
              struct.setIsComboContainSidePriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 37: // SUB_LOCAL_ID
            if (schemeField.b == TType.STRING) {
              struct.subLocalId = iprot.z();
              struct.setSubLocalIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 38: // UNION_GROUP
            if (schemeField.b == TType.STRING) {
              struct.unionGroup = iprot.z();
              struct.setUnionGroupIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 39: // MEMBER_PRICE
            if (schemeField.b == TType.I64) {
              struct.memberPrice = iprot.x();
              struct.setMemberPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 40: // ORIGINAL_TOTAL_PRICE
            if (schemeField.b == TType.I64) {
              struct.originalTotalPrice = iprot.x();
              struct.setOriginalTotalPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 41: // PRICE_MODIFIED
            if (schemeField.b == TType.STRING) {
              struct.priceModified = iprot.z();
              struct.setPriceModifiedIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 42: // EXTRA
            if (schemeField.b == TType.STRING) {
              struct.extra = iprot.z();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, OrderItemTO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.itemNo != null) {
        oprot.a(ITEM_NO_FIELD_DESC);
        oprot.a(struct.itemNo);
        oprot.d();
      }
      oprot.a(SKU_ID_FIELD_DESC);
      oprot.a(struct.skuId);
      oprot.d();
      if (struct.specs != null) {
        oprot.a(SPECS_FIELD_DESC);
        oprot.a(struct.specs);
        oprot.d();
      }
      if (struct.unit != null) {
        oprot.a(UNIT_FIELD_DESC);
        oprot.a(struct.unit);
        oprot.d();
      }
      if (struct.name != null) {
        oprot.a(NAME_FIELD_DESC);
        oprot.a(struct.name);
        oprot.d();
      }
      oprot.a(SPU_ID_FIELD_DESC);
      oprot.a(struct.spuId);
      oprot.d();
      if (struct.spuName != null) {
        oprot.a(SPU_NAME_FIELD_DESC);
        oprot.a(struct.spuName);
        oprot.d();
      }
      oprot.a(IS_COMBO_FIELD_DESC);
      oprot.a(struct.isCombo);
      oprot.d();
      oprot.a(PARENT_TYPE_FIELD_DESC);
      oprot.a(struct.parentType);
      oprot.d();
      if (struct.serving != null) {
        oprot.a(SERVING_FIELD_DESC);
        oprot.a(struct.serving);
        oprot.d();
      }
      oprot.a(COUNT_FIELD_DESC);
      oprot.a(struct.count);
      oprot.d();
      oprot.a(PRICE_FIELD_DESC);
      oprot.a(struct.price);
      oprot.d();
      oprot.a(ACTUAL_PRICE_FIELD_DESC);
      oprot.a(struct.actualPrice);
      oprot.d();
      oprot.a(TOTAL_PRICE_FIELD_DESC);
      oprot.a(struct.totalPrice);
      oprot.d();
      if (struct.comment != null) {
        oprot.a(COMMENT_FIELD_DESC);
        oprot.a(struct.comment);
        oprot.d();
      }
      if (struct.attrs != null) {
        oprot.a(ATTRS_FIELD_DESC);
        oprot.a(struct.attrs);
        oprot.d();
      }
      oprot.a(GROUP_ID_FIELD_DESC);
      oprot.a(struct.groupId);
      oprot.d();
      oprot.a(STATUS_FIELD_DESC);
      oprot.a(struct.status);
      oprot.d();
      oprot.a(SPU_COUNT_FIELD_DESC);
      oprot.a(struct.spuCount);
      oprot.d();
      if (struct.parentItemNo != null) {
        oprot.a(PARENT_ITEM_NO_FIELD_DESC);
        oprot.a(struct.parentItemNo);
        oprot.d();
      }
      if (struct.temp != null) {
        oprot.a(TEMP_FIELD_DESC);
        oprot.a(struct.temp);
        oprot.d();
      }
      if (struct.weight != null) {
        oprot.a(WEIGHT_FIELD_DESC);
        oprot.a(struct.weight);
        oprot.d();
      }
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      oprot.a(ORDER_OPERATOR_TYPE_FIELD_DESC);
      oprot.a(struct.orderOperatorType);
      oprot.d();
      if (struct.orderOperator != null) {
        oprot.a(ORDER_OPERATOR_FIELD_DESC);
        oprot.a(struct.orderOperator);
        oprot.d();
      }
      if (struct.batchNo != null) {
        oprot.a(BATCH_NO_FIELD_DESC);
        oprot.a(struct.batchNo);
        oprot.d();
      }
      oprot.a(PERFORMANCE_STATUS_FIELD_DESC);
      oprot.a(struct.performanceStatus);
      oprot.d();
      oprot.a(SOURCE_FIELD_DESC);
      oprot.a(struct.source);
      oprot.d();
      if (struct.creator != null) {
        oprot.a(CREATOR_FIELD_DESC);
        oprot.a(struct.creator);
        oprot.d();
      }
      oprot.a(CREATED_TIME_FIELD_DESC);
      oprot.a(struct.createdTime);
      oprot.d();
      if (struct.modifier != null) {
        oprot.a(MODIFIER_FIELD_DESC);
        oprot.a(struct.modifier);
        oprot.d();
      }
      oprot.a(MODIFY_TIME_FIELD_DESC);
      oprot.a(struct.modifyTime);
      oprot.d();
      oprot.a(CATE_ID_FIELD_DESC);
      oprot.a(struct.cateId);
      oprot.d();
      if (struct.reason != null) {
        oprot.a(REASON_FIELD_DESC);
        oprot.a(struct.reason);
        oprot.d();
      }
      oprot.a(IS_COMBO_CONTAIN_METHOD_PRICE_FIELD_DESC);
      oprot.a(struct.isComboContainMethodPrice);
      oprot.d();
      oprot.a(IS_COMBO_CONTAIN_SIDE_PRICE_FIELD_DESC);
      oprot.a(struct.isComboContainSidePrice);
      oprot.d();
      if (struct.subLocalId != null) {
        oprot.a(SUB_LOCAL_ID_FIELD_DESC);
        oprot.a(struct.subLocalId);
        oprot.d();
      }
      if (struct.unionGroup != null) {
        oprot.a(UNION_GROUP_FIELD_DESC);
        oprot.a(struct.unionGroup);
        oprot.d();
      }
      oprot.a(MEMBER_PRICE_FIELD_DESC);
      oprot.a(struct.memberPrice);
      oprot.d();
      oprot.a(ORIGINAL_TOTAL_PRICE_FIELD_DESC);
      oprot.a(struct.originalTotalPrice);
      oprot.d();
      if (struct.priceModified != null) {
        oprot.a(PRICE_MODIFIED_FIELD_DESC);
        oprot.a(struct.priceModified);
        oprot.d();
      }
      if (struct.extra != null) {
        oprot.a(EXTRA_FIELD_DESC);
        oprot.a(struct.extra);
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class OrderItemTOTupleSchemeFactory implements SchemeFactory {
    public OrderItemTOTupleScheme getScheme() {
      return new OrderItemTOTupleScheme();
    }
  }

  private static class OrderItemTOTupleScheme extends TupleScheme<OrderItemTO> {

    @Override
    public void write(TProtocol prot, OrderItemTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetItemNo()) {
        optionals.set(0);
      }
      if (struct.isSetSkuId()) {
        optionals.set(1);
      }
      if (struct.isSetSpecs()) {
        optionals.set(2);
      }
      if (struct.isSetUnit()) {
        optionals.set(3);
      }
      if (struct.isSetName()) {
        optionals.set(4);
      }
      if (struct.isSetSpuId()) {
        optionals.set(5);
      }
      if (struct.isSetSpuName()) {
        optionals.set(6);
      }
      if (struct.isSetIsCombo()) {
        optionals.set(7);
      }
      if (struct.isSetParentType()) {
        optionals.set(8);
      }
      if (struct.isSetServing()) {
        optionals.set(9);
      }
      if (struct.isSetCount()) {
        optionals.set(10);
      }
      if (struct.isSetPrice()) {
        optionals.set(11);
      }
      if (struct.isSetActualPrice()) {
        optionals.set(12);
      }
      if (struct.isSetTotalPrice()) {
        optionals.set(13);
      }
      if (struct.isSetComment()) {
        optionals.set(14);
      }
      if (struct.isSetAttrs()) {
        optionals.set(15);
      }
      if (struct.isSetGroupId()) {
        optionals.set(16);
      }
      if (struct.isSetStatus()) {
        optionals.set(17);
      }
      if (struct.isSetSpuCount()) {
        optionals.set(18);
      }
      if (struct.isSetParentItemNo()) {
        optionals.set(19);
      }
      if (struct.isSetTemp()) {
        optionals.set(20);
      }
      if (struct.isSetWeight()) {
        optionals.set(21);
      }
      if (struct.isSetType()) {
        optionals.set(22);
      }
      if (struct.isSetOrderOperatorType()) {
        optionals.set(23);
      }
      if (struct.isSetOrderOperator()) {
        optionals.set(24);
      }
      if (struct.isSetBatchNo()) {
        optionals.set(25);
      }
      if (struct.isSetPerformanceStatus()) {
        optionals.set(26);
      }
      if (struct.isSetSource()) {
        optionals.set(27);
      }
      if (struct.isSetCreator()) {
        optionals.set(28);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(29);
      }
      if (struct.isSetModifier()) {
        optionals.set(30);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(31);
      }
      if (struct.isSetCateId()) {
        optionals.set(32);
      }
      if (struct.isSetReason()) {
        optionals.set(33);
      }
      if (struct.isSetIsComboContainMethodPrice()) {
        optionals.set(34);
      }
      if (struct.isSetIsComboContainSidePrice()) {
        optionals.set(35);
      }
      if (struct.isSetSubLocalId()) {
        optionals.set(36);
      }
      if (struct.isSetUnionGroup()) {
        optionals.set(37);
      }
      if (struct.isSetMemberPrice()) {
        optionals.set(38);
      }
      if (struct.isSetOriginalTotalPrice()) {
        optionals.set(39);
      }
      if (struct.isSetPriceModified()) {
        optionals.set(40);
      }
      if (struct.isSetExtra()) {
        optionals.set(41);
      }
      oprot.a(optionals, 42);
      if (struct.isSetItemNo()) {
        oprot.a(struct.itemNo);
      }
      if (struct.isSetSkuId()) {
        oprot.a(struct.skuId);
      }
      if (struct.isSetSpecs()) {
        oprot.a(struct.specs);
      }
      if (struct.isSetUnit()) {
        oprot.a(struct.unit);
      }
      if (struct.isSetName()) {
        oprot.a(struct.name);
      }
      if (struct.isSetSpuId()) {
        oprot.a(struct.spuId);
      }
      if (struct.isSetSpuName()) {
        oprot.a(struct.spuName);
      }
      if (struct.isSetIsCombo()) {
        oprot.a(struct.isCombo);
      }
      if (struct.isSetParentType()) {
        oprot.a(struct.parentType);
      }
      if (struct.isSetServing()) {
        oprot.a(struct.serving);
      }
      if (struct.isSetCount()) {
        oprot.a(struct.count);
      }
      if (struct.isSetPrice()) {
        oprot.a(struct.price);
      }
      if (struct.isSetActualPrice()) {
        oprot.a(struct.actualPrice);
      }
      if (struct.isSetTotalPrice()) {
        oprot.a(struct.totalPrice);
      }
      if (struct.isSetComment()) {
        oprot.a(struct.comment);
      }
      if (struct.isSetAttrs()) {
        oprot.a(struct.attrs);
      }
      if (struct.isSetGroupId()) {
        oprot.a(struct.groupId);
      }
      if (struct.isSetStatus()) {
        oprot.a(struct.status);
      }
      if (struct.isSetSpuCount()) {
        oprot.a(struct.spuCount);
      }
      if (struct.isSetParentItemNo()) {
        oprot.a(struct.parentItemNo);
      }
      if (struct.isSetTemp()) {
        oprot.a(struct.temp);
      }
      if (struct.isSetWeight()) {
        oprot.a(struct.weight);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetOrderOperatorType()) {
        oprot.a(struct.orderOperatorType);
      }
      if (struct.isSetOrderOperator()) {
        oprot.a(struct.orderOperator);
      }
      if (struct.isSetBatchNo()) {
        oprot.a(struct.batchNo);
      }
      if (struct.isSetPerformanceStatus()) {
        oprot.a(struct.performanceStatus);
      }
      if (struct.isSetSource()) {
        oprot.a(struct.source);
      }
      if (struct.isSetCreator()) {
        oprot.a(struct.creator);
      }
      if (struct.isSetCreatedTime()) {
        oprot.a(struct.createdTime);
      }
      if (struct.isSetModifier()) {
        oprot.a(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.a(struct.modifyTime);
      }
      if (struct.isSetCateId()) {
        oprot.a(struct.cateId);
      }
      if (struct.isSetReason()) {
        oprot.a(struct.reason);
      }
      if (struct.isSetIsComboContainMethodPrice()) {
        oprot.a(struct.isComboContainMethodPrice);
      }
      if (struct.isSetIsComboContainSidePrice()) {
        oprot.a(struct.isComboContainSidePrice);
      }
      if (struct.isSetSubLocalId()) {
        oprot.a(struct.subLocalId);
      }
      if (struct.isSetUnionGroup()) {
        oprot.a(struct.unionGroup);
      }
      if (struct.isSetMemberPrice()) {
        oprot.a(struct.memberPrice);
      }
      if (struct.isSetOriginalTotalPrice()) {
        oprot.a(struct.originalTotalPrice);
      }
      if (struct.isSetPriceModified()) {
        oprot.a(struct.priceModified);
      }
      if (struct.isSetExtra()) {
        oprot.a(struct.extra);
      }
    }

    @Override
    public void read(TProtocol prot, OrderItemTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(42);
      if (incoming.get(0)) {
        struct.itemNo = iprot.z();
        struct.setItemNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.skuId = iprot.x();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.specs = iprot.z();
        struct.setSpecsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.unit = iprot.z();
        struct.setUnitIsSet(true);
      }
      if (incoming.get(4)) {
        struct.name = iprot.z();
        struct.setNameIsSet(true);
      }
      if (incoming.get(5)) {
        struct.spuId = iprot.x();
        struct.setSpuIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.spuName = iprot.z();
        struct.setSpuNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.isCombo = iprot.t();
        struct.setIsComboIsSet(true);
      }
      if (incoming.get(8)) {
        struct.parentType = iprot.w();
        struct.setParentTypeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.serving = iprot.z();
        struct.setServingIsSet(true);
      }
      if (incoming.get(10)) {
        struct.count = iprot.w();
        struct.setCountIsSet(true);
      }
      if (incoming.get(11)) {
        struct.price = iprot.x();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(12)) {
        struct.actualPrice = iprot.x();
        struct.setActualPriceIsSet(true);
      }
      if (incoming.get(13)) {
        struct.totalPrice = iprot.x();
        struct.setTotalPriceIsSet(true);
      }
      if (incoming.get(14)) {
        struct.comment = iprot.z();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(15)) {
        struct.attrs = iprot.z();
        struct.setAttrsIsSet(true);
      }
      if (incoming.get(16)) {
        struct.groupId = iprot.x();
        struct.setGroupIdIsSet(true);
      }
      if (incoming.get(17)) {
        struct.status = iprot.w();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(18)) {
        struct.spuCount = iprot.w();
        struct.setSpuCountIsSet(true);
      }
      if (incoming.get(19)) {
        struct.parentItemNo = iprot.z();
        struct.setParentItemNoIsSet(true);
      }
      if (incoming.get(20)) {
        struct.temp = iprot.z();
        struct.setTempIsSet(true);
      }
      if (incoming.get(21)) {
        struct.weight = iprot.z();
        struct.setWeightIsSet(true);
      }
      if (incoming.get(22)) {
        struct.type = iprot.t();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(23)) {
        struct.orderOperatorType = iprot.w();
        struct.setOrderOperatorTypeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.orderOperator = iprot.z();
        struct.setOrderOperatorIsSet(true);
      }
      if (incoming.get(25)) {
        struct.batchNo = iprot.z();
        struct.setBatchNoIsSet(true);
      }
      if (incoming.get(26)) {
        struct.performanceStatus = iprot.w();
        struct.setPerformanceStatusIsSet(true);
      }
      if (incoming.get(27)) {
        struct.source = iprot.w();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(28)) {
        struct.creator = iprot.z();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(29)) {
        struct.createdTime = iprot.x();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(30)) {
        struct.modifier = iprot.z();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(31)) {
        struct.modifyTime = iprot.x();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(32)) {
        struct.cateId = iprot.x();
        struct.setCateIdIsSet(true);
      }
      if (incoming.get(33)) {
        struct.reason = iprot.z();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(34)) {
        struct.isComboContainMethodPrice = iprot.t();
        struct.setIsComboContainMethodPriceIsSet(true);
      }
      if (incoming.get(35)) {
        struct.isComboContainSidePrice = iprot.t();
        struct.setIsComboContainSidePriceIsSet(true);
      }
      if (incoming.get(36)) {
        struct.subLocalId = iprot.z();
        struct.setSubLocalIdIsSet(true);
      }
      if (incoming.get(37)) {
        struct.unionGroup = iprot.z();
        struct.setUnionGroupIsSet(true);
      }
      if (incoming.get(38)) {
        struct.memberPrice = iprot.x();
        struct.setMemberPriceIsSet(true);
      }
      if (incoming.get(39)) {
        struct.originalTotalPrice = iprot.x();
        struct.setOriginalTotalPriceIsSet(true);
      }
      if (incoming.get(40)) {
        struct.priceModified = iprot.z();
        struct.setPriceModifiedIsSet(true);
      }
      if (incoming.get(41)) {
        struct.extra = iprot.z();
        struct.setExtraIsSet(true);
      }
    }
  }

}
