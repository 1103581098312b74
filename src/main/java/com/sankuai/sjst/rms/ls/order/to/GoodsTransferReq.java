/*
 * Holds a request to move goods entries from one order to a target: the source order id and
 * version, a target given as a table id or as an order id, a list of GoodsOperateTO entries, an
 * optional reason, a flag for related goods, an optional OpenTableTradeReq and an optional affirm
 * flag. Reference fields count as present when non-null, while the four primitive fields track
 * presence in a shared bit vector that setters, schemes, equals, compareTo and toString all
 * consult. Reading and writing go through one of two schemes picked from the protocol's scheme
 * class, and Java serialization routes through the compact protocol. Copying, equality and
 * ordering walk the fields in wire-id order.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 转菜请求
 */
@TypeDoc(
name = "GoodsTransferReq",
description = "转菜请求",
category = TypeCategory.STRUCT
)
public class GoodsTransferReq implements org.apache.thrift.TBase<GoodsTransferReq, GoodsTransferReq._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header and does not use it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsTransferReq");

  /**
   * Each descriptor pairs a wire name, a wire type and an id; ids 1 to 9 must match findByThriftId
   * and the standard read switch, and the types must match the checks there, or an incoming field
   * is skipped instead of read.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField TARGET_TABLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("targetTableId", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField TARGET_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("targetOrderId", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField DISHES_FIELD_DESC = new org.apache.thrift.protocol.TField("dishes", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField TRANSFER_CAMPAIGN_RELATED_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("transferCampaignRelatedGoods", org.apache.thrift.protocol.TType.BOOL, (short)7);
  private static final org.apache.thrift.protocol.TField OPEN_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("openReq", org.apache.thrift.protocol.TType.STRUCT, (short)8);
  private static final org.apache.thrift.protocol.TField AFFIRM_FIELD_DESC = new org.apache.thrift.protocol.TField("affirm", org.apache.thrift.protocol.TType.BOOL, (short)9);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() result here, and only
   * the standard and tuple scheme classes have entries.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Standard writes tagged fields ended by a stop marker; tuple writes a presence bitmask
    // followed by bare values.
    schemes.put(StandardScheme.class, new GoodsTransferReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsTransferReqTupleSchemeFactory());
  }

  /**
   * 订单id
   */
  @FieldDoc(
      description = "订单id", 
      name = "orderId", 
      example = "782cb69f04906ca1ab111844c8e9ca6f", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * 订单版本号
   */
  @FieldDoc(
      description = "订单版本号", 
      name = "orderVersion", 
      example = "2", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderVersion;
  /**
   * 未开台的桌台，传目标桌台id
   */
  @FieldDoc(
      description = "未开台的桌台，传目标桌台id", 
      name = "targetTableId", 
      example = "475660", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long targetTableId;
  /**
   * 已开台的桌台，传目标桌台订单id
   */
  @FieldDoc(
      description = "已开台的桌台，传目标桌台订单id", 
      name = "targetOrderId", 
      example = "e9e0160e06c3460db23fbcd0e97d8f7d", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String targetOrderId;
  /**
   * 转菜列表
   */
  @FieldDoc(
      description = "转菜列表", 
      name = "dishes", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<GoodsOperateTO> dishes;
  /**
   * 转菜原因
   */
  @FieldDoc(
      description = "转菜原因", 
      name = "reason", 
      example = "", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public String reason; // optional
  /**
   * 是否同时转移因优惠关联的其他菜品 true-是 false-否
   */
  @FieldDoc(
      description = "是否同时转移因优惠关联的其他菜品 true-是 false-否", 
      name = "transferCampaignRelatedGoods", 
      example = "true", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean transferCampaignRelatedGoods;
  /**
   * 转菜到空桌的开台信息
   */
  @FieldDoc(
      description = "转菜到空桌的开台信息", 
      name = "openReq", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public OpenTableTradeReq openReq; // optional
  /**
   * 是否强制操作
   */
  @FieldDoc(
      description = "是否强制操作", 
      name = "affirm", 
      requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public boolean affirm; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 订单id
     */
    ORDER_ID((short)1, "orderId"),
    /**
     * 订单版本号
     */
    ORDER_VERSION((short)2, "orderVersion"),
    /**
     * 未开台的桌台，传目标桌台id
     */
    TARGET_TABLE_ID((short)3, "targetTableId"),
    /**
     * 已开台的桌台，传目标桌台订单id
     */
    TARGET_ORDER_ID((short)4, "targetOrderId"),
    /**
     * 转菜列表
     */
    DISHES((short)5, "dishes"),
    /**
     * 转菜原因
     */
    REASON((short)6, "reason"),
    /**
     * 是否同时转移因优惠关联的其他菜品 true-是 false-否
     */
    TRANSFER_CAMPAIGN_RELATED_GOODS((short)7, "transferCampaignRelatedGoods"),
    /**
     * 转菜到空桌的开台信息
     */
    OPEN_REQ((short)8, "openReq"),
    /**
     * 是否强制操作
     */
    AFFIRM((short)9, "affirm");

    /**
     * Filled once from every constant when the enum loads, so findByName resolves wire names such
     * as "orderId"; a name not in the map yields null.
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
      // Maps wire ids 1 to 9 to constants; any other id returns null rather than throwing, which
      // lets callers decide how to treat it.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // TARGET_TABLE_ID
          return TARGET_TABLE_ID;
        case 4: // TARGET_ORDER_ID
          return TARGET_ORDER_ID;
        case 5: // DISHES
          return DISHES;
        case 6: // REASON
          return REASON;
        case 7: // TRANSFER_CAMPAIGN_RELATED_GOODS
          return TRANSFER_CAMPAIGN_RELATED_GOODS;
        case 8: // OPEN_REQ
          return OPEN_REQ;
        case 9: // AFFIRM
          return AFFIRM;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error: a null lookup becomes
      // IllegalArgumentException naming the id.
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

    /**
     * The same id carried by the matching field descriptor and written to the wire.
     */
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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector for the four primitive fields, which cannot use null to
   * mark absence; reference fields have no bit.
   */
  private static final int __TARGETTABLEID_ISSET_ID = 1;
  private static final int __TRANSFERCAMPAIGNRELATEDGOODS_ISSET_ID = 2;
  private static final int __AFFIRM_ISSET_ID = 3;
  /**
   * One bit per primitive field, all clear at construction, so those fields start unset even
   * though they hold 0 or false.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  /**
   * Lists the three fields that metaDataMap marks OPTIONAL.
   */
  private _Fields optionals[] = {_Fields.REASON,_Fields.OPEN_REQ,_Fields.AFFIRM};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum declaration order, which is wire-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TARGET_TABLE_ID, new org.apache.thrift.meta_data.FieldMetaData("targetTableId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.TARGET_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("targetOrderId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DISHES, new org.apache.thrift.meta_data.FieldMetaData("dishes", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsOperateTO.class))));
    tmpMap.put(_Fields.REASON, new org.apache.thrift.meta_data.FieldMetaData("reason", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TRANSFER_CAMPAIGN_RELATED_GOODS, new org.apache.thrift.meta_data.FieldMetaData("transferCampaignRelatedGoods", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.OPEN_REQ, new org.apache.thrift.meta_data.FieldMetaData("openReq", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OpenTableTradeReq.class)));
    tmpMap.put(_Fields.AFFIRM, new org.apache.thrift.meta_data.FieldMetaData("affirm", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // Wrapped read-only so callers cannot alter the shared field metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global registry so metadata helpers can look it up by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsTransferReq.class, metaDataMap);
  }

  /**
   * Leaves every reference null and every isset bit clear, so every field reads as unset.
   */
  public GoodsTransferReq() {
  }

  /**
   * Covers the six fields that are not OPTIONAL and marks the three primitives among them set;
   * reason, openReq and affirm stay unset, and orderId, targetOrderId and dishes count as set only
   * if their arguments are non-null.
   */
  public GoodsTransferReq(
    String orderId,
    int orderVersion,
    long targetTableId,
    String targetOrderId,
    List<GoodsOperateTO> dishes,
    boolean transferCampaignRelatedGoods)
  {
    // The chained constructor has an empty body; field initializers, including the bit vector,
    // have already run.
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.targetTableId = targetTableId;
    setTargetTableIdIsSet(true);
    this.targetOrderId = targetOrderId;
    this.dishes = dishes;
    this.transferCampaignRelatedGoods = transferCampaignRelatedGoods;
    setTransferCampaignRelatedGoodsIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsTransferReq(GoodsTransferReq other) {
    // Copies presence bits before the values so each primitive keeps the other's set or unset
    // status; clear followed by or makes an exact copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are immutable, so sharing the reference is enough here.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    this.targetTableId = other.targetTableId;
    if (other.isSetTargetOrderId()) {
      this.targetOrderId = other.targetOrderId;
    }
    // Builds a new list holding a new GoodsOperateTO made from each entry; for two entries the
    // copy gets a fresh ArrayList of two new objects, so resizing it leaves the source list
    // untouched.
    if (other.isSetDishes()) {
      List<GoodsOperateTO> __this__dishes = new ArrayList<GoodsOperateTO>();
      for (GoodsOperateTO other_element : other.dishes) {
        __this__dishes.add(new GoodsOperateTO(other_element));
      }
      this.dishes = __this__dishes;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.transferCampaignRelatedGoods = other.transferCampaignRelatedGoods;
    // Copied through OpenTableTradeReq's copy constructor rather than shared.
    if (other.isSetOpenReq()) {
      this.openReq = new OpenTableTradeReq(other.openReq);
    }
    // Value only; whether affirm counts as set already came from the bit copy above.
    this.affirm = other.affirm;
  }

  /**
   * Delegates to the copy constructor, so it has the same per-field rules.
   */
  public GoodsTransferReq deepCopy() {
    return new GoodsTransferReq(this);
  }

  /**
   * Returns the instance to the default-constructor state: references nulled, bits cleared and
   * primitives zeroed.
   */
  @Override
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setTargetTableIdIsSet(false);
    this.targetTableId = 0;
    this.targetOrderId = null;
    this.dishes = null;
    this.reason = null;
    setTransferCampaignRelatedGoodsIsSet(false);
    this.transferCampaignRelatedGoods = false;
    this.openReq = null;
    setAffirmIsSet(false);
    this.affirm = false;
  }

  /**
   * 订单id
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单id
   */
  public GoodsTransferReq setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * Presence of this field is nullness, so unsetting and setOrderId(null) have the same effect.
   */
  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * Passing true does nothing, because presence follows the value; only false changes state by
   * nulling the field.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 订单版本号
   */
  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * 订单版本号
   */
  public GoodsTransferReq setOrderVersion(int orderVersion) {
    // Assigning the public field directly skips this bit, leaving isSetOrderVersion false, and the
    // tuple scheme then leaves the value off the wire.
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    // Clears only the bit and leaves the stored number in place, so getOrderVersion still returns
    // it and the standard scheme still writes it.
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    // Shared by setters, readers, clear and unset; it is the only place the bit for orderVersion
    // changes.
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  /**
   * 未开台的桌台，传目标桌台id
   */
  public long getTargetTableId() {
    return this.targetTableId;
  }

  /**
   * 未开台的桌台，传目标桌台id
   */
  public GoodsTransferReq setTargetTableId(long targetTableId) {
    // Like setOrderVersion, this marks the bit so the value counts as present in the tuple scheme
    // and compareTo.
    this.targetTableId = targetTableId;
    setTargetTableIdIsSet(true);
    return this;
  }

  public void unsetTargetTableId() {
    // The stored id is kept; only the presence bit goes.
    __isset_bit_vector.clear(__TARGETTABLEID_ISSET_ID);
  }

  /** Returns true if field targetTableId is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetTableId() {
    return __isset_bit_vector.get(__TARGETTABLEID_ISSET_ID);
  }

  public void setTargetTableIdIsSet(boolean value) {
    __isset_bit_vector.set(__TARGETTABLEID_ISSET_ID, value);
  }

  /**
   * 已开台的桌台，传目标桌台订单id
   */
  public String getTargetOrderId() {
    return this.targetOrderId;
  }

  /**
   * 已开台的桌台，传目标桌台订单id
   */
  public GoodsTransferReq setTargetOrderId(String targetOrderId) {
    this.targetOrderId = targetOrderId;
    return this;
  }

  public void unsetTargetOrderId() {
    this.targetOrderId = null;
  }

  /** Returns true if field targetOrderId is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetOrderId() {
    // True only for a non-null reference; an empty string still counts as set.
    return this.targetOrderId != null;
  }

  public void setTargetOrderIdIsSet(boolean value) {
    if (!value) {
      this.targetOrderId = null;
    }
  }

  /**
   * Returns 0 both for a null list and an empty one; use isSetDishes to tell them apart.
   */
  public int getDishesSize() {
    return (this.dishes == null) ? 0 : this.dishes.size();
  }

  public java.util.Iterator<GoodsOperateTO> getDishesIterator() {
    // Returns null, not an empty iterator, when the list is absent, so callers must check before
    // looping.
    return (this.dishes == null) ? null : this.dishes.iterator();
  }

  /**
   * Creates the list on first use, so after one call isSetDishes becomes true even if the list was
   * absent before.
   */
  public void addToDishes(GoodsOperateTO elem) {
    if (this.dishes == null) {
      this.dishes = new ArrayList<GoodsOperateTO>();
    }
    this.dishes.add(elem);
  }

  /**
   * 转菜列表
   */
  public List<GoodsOperateTO> getDishes() {
    // Returns the live list, so changes made through it change this request.
    return this.dishes;
  }

  /**
   * 转菜列表
   */
  public GoodsTransferReq setDishes(List<GoodsOperateTO> dishes) {
    // Stores the caller's list itself, without copying; later changes to that list show up here.
    this.dishes = dishes;
    return this;
  }

  public void unsetDishes() {
    // Dropping the list is the only way dishes becomes unset.
    this.dishes = null;
  }

  /** Returns true if field dishes is set (has been assigned a value) and false otherwise */
  public boolean isSetDishes() {
    return this.dishes != null;
  }

  public void setDishesIsSet(boolean value) {
    if (!value) {
      this.dishes = null;
    }
  }

  /**
   * 转菜原因
   */
  public String getReason() {
    return this.reason;
  }

  /**
   * 转菜原因
   */
  public GoodsTransferReq setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    // Presence is nullness; the standard and tuple schemes write reason only when this is true.
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    // Only false has an effect, nulling the reason.
    if (!value) {
      this.reason = null;
    }
  }

  /**
   * 是否同时转移因优惠关联的其他菜品 true-是 false-否
   */
  public boolean isTransferCampaignRelatedGoods() {
    return this.transferCampaignRelatedGoods;
  }

  /**
   * 是否同时转移因优惠关联的其他菜品 true-是 false-否
   */
  public GoodsTransferReq setTransferCampaignRelatedGoods(boolean transferCampaignRelatedGoods) {
    // Marks the bit so compareTo and the tuple scheme treat the flag as present even when it is
    // false.
    this.transferCampaignRelatedGoods = transferCampaignRelatedGoods;
    setTransferCampaignRelatedGoodsIsSet(true);
    return this;
  }

  public void unsetTransferCampaignRelatedGoods() {
    // The flag value is kept, and the standard scheme still writes it, since that scheme ignores
    // this bit.
    __isset_bit_vector.clear(__TRANSFERCAMPAIGNRELATEDGOODS_ISSET_ID);
  }

  /** Returns true if field transferCampaignRelatedGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetTransferCampaignRelatedGoods() {
    return __isset_bit_vector.get(__TRANSFERCAMPAIGNRELATEDGOODS_ISSET_ID);
  }

  public void setTransferCampaignRelatedGoodsIsSet(boolean value) {
    __isset_bit_vector.set(__TRANSFERCAMPAIGNRELATEDGOODS_ISSET_ID, value);
  }

  /**
   * 转菜到空桌的开台信息
   */
  public OpenTableTradeReq getOpenReq() {
    return this.openReq;
  }

  /**
   * 转菜到空桌的开台信息
   */
  public GoodsTransferReq setOpenReq(OpenTableTradeReq openReq) {
    // Stores the caller's object by reference; the copy constructor is what makes an independent
    // copy.
    this.openReq = openReq;
    return this;
  }

  public void unsetOpenReq() {
    this.openReq = null;
  }

  /** Returns true if field openReq is set (has been assigned a value) and false otherwise */
  public boolean isSetOpenReq() {
    // Presence is nullness; an empty OpenTableTradeReq still counts as set.
    return this.openReq != null;
  }

  public void setOpenReqIsSet(boolean value) {
    if (!value) {
      this.openReq = null;
    }
  }

  /**
   * 是否强制操作
   */
  public boolean isAffirm() {
    return this.affirm;
  }

  /**
   * 是否强制操作
   */
  public GoodsTransferReq setAffirm(boolean affirm) {
    // Setting affirm, even to false, puts it on the wire in both schemes, because affirm is
    // written only when its bit is set.
    this.affirm = affirm;
    setAffirmIsSet(true);
    return this;
  }

  public void unsetAffirm() {
    // With the bit clear, the standard write, toString and equals all ignore affirm, whatever
    // value the field holds.
    __isset_bit_vector.clear(__AFFIRM_ISSET_ID);
  }

  /** Returns true if field affirm is set (has been assigned a value) and false otherwise */
  public boolean isSetAffirm() {
    return __isset_bit_vector.get(__AFFIRM_ISSET_ID);
  }

  public void setAffirmIsSet(boolean value) {
    __isset_bit_vector.set(__AFFIRM_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type and passed to the
   * setter, so a wrong type throws ClassCastException. For example, ORDER_VERSION with 3 unboxes
   * to setOrderVersion(3), which also sets the bit.
   */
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
        setOrderVersion((Integer)value);
      }
      break;

    case TARGET_TABLE_ID:
      if (value == null) {
        unsetTargetTableId();
      } else {
        setTargetTableId((Long)value);
      }
      break;

    case TARGET_ORDER_ID:
      if (value == null) {
        unsetTargetOrderId();
      } else {
        setTargetOrderId((String)value);
      }
      break;

    case DISHES:
      if (value == null) {
        unsetDishes();
      } else {
        // Unchecked cast: only the List type is checked here, not the element type.
        setDishes((List<GoodsOperateTO>)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case TRANSFER_CAMPAIGN_RELATED_GOODS:
      if (value == null) {
        unsetTransferCampaignRelatedGoods();
      } else {
        setTransferCampaignRelatedGoods((Boolean)value);
      }
      break;

    case OPEN_REQ:
      if (value == null) {
        unsetOpenReq();
      } else {
        setOpenReq((OpenTableTradeReq)value);
      }
      break;

    case AFFIRM:
      if (value == null) {
        unsetAffirm();
      } else {
        setAffirm((Boolean)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed whether or not their bit is set, so an unset orderVersion
   * reads as 0; a null field fails in the switch itself with NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case TARGET_TABLE_ID:
      return Long.valueOf(getTargetTableId());

    case TARGET_ORDER_ID:
      return getTargetOrderId();

    case DISHES:
      return getDishes();

    case REASON:
      return getReason();

    case TRANSFER_CAMPAIGN_RELATED_GOODS:
      return Boolean.valueOf(isTransferCampaignRelatedGoods());

    case OPEN_REQ:
      return getOpenReq();

    case AFFIRM:
      return Boolean.valueOf(isAffirm());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException instead of failing inside the
    // switch.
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
    case DISHES:
      return isSetDishes();
    case REASON:
      return isSetReason();
    case TRANSFER_CAMPAIGN_RELATED_GOODS:
      return isSetTransferCampaignRelatedGoods();
    case OPEN_REQ:
      return isSetOpenReq();
    case AFFIRM:
      return isSetAffirm();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a GoodsTransferReq is unequal; a matching type goes to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof GoodsTransferReq)
      return this.equals((GoodsTransferReq)that);
    return false;
  }

  /**
   * For each field, both absent counts as a match, one absent means unequal, and both present
   * compares the values. orderVersion, targetTableId and transferCampaignRelatedGoods are always
   * treated as present, so two requests with orderVersion 0, one set and one unset, are equal.
   */
  public boolean equals(GoodsTransferReq that) {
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

    // Presence is fixed to true, so only the two values decide this field.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_targetTableId = true;
    boolean that_present_targetTableId = true;
    if (this_present_targetTableId || that_present_targetTableId) {
      if (!(this_present_targetTableId && that_present_targetTableId))
        return false;
      if (this.targetTableId != that.targetTableId)
        return false;
    }

    boolean this_present_targetOrderId = true && this.isSetTargetOrderId();
    boolean that_present_targetOrderId = true && that.isSetTargetOrderId();
    if (this_present_targetOrderId || that_present_targetOrderId) {
      if (!(this_present_targetOrderId && that_present_targetOrderId))
        return false;
      if (!this.targetOrderId.equals(that.targetOrderId))
        return false;
    }

    boolean this_present_dishes = true && this.isSetDishes();
    boolean that_present_dishes = true && that.isSetDishes();
    if (this_present_dishes || that_present_dishes) {
      if (!(this_present_dishes && that_present_dishes))
        return false;
      // List equality compares size and then each pair of entries in order with their own equals.
      if (!this.dishes.equals(that.dishes))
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

    boolean this_present_transferCampaignRelatedGoods = true;
    boolean that_present_transferCampaignRelatedGoods = true;
    if (this_present_transferCampaignRelatedGoods || that_present_transferCampaignRelatedGoods) {
      if (!(this_present_transferCampaignRelatedGoods && that_present_transferCampaignRelatedGoods))
        return false;
      if (this.transferCampaignRelatedGoods != that.transferCampaignRelatedGoods)
        return false;
    }

    boolean this_present_openReq = true && this.isSetOpenReq();
    boolean that_present_openReq = true && that.isSetOpenReq();
    if (this_present_openReq || that_present_openReq) {
      if (!(this_present_openReq && that_present_openReq))
        return false;
      if (!this.openReq.equals(that.openReq))
        return false;
    }

    // Unlike the other primitives, affirm uses its bit: if both bits are clear the values are
    // ignored, so an unset true and an unset false compare equal.
    boolean this_present_affirm = true && this.isSetAffirm();
    boolean that_present_affirm = true && that.isSetAffirm();
    if (this_present_affirm || that_present_affirm) {
      if (!(this_present_affirm && that_present_affirm))
        return false;
      if (this.affirm != that.affirm)
        return false;
    }

    return true;
  }

  /**
   * Returns 0 for every instance, which agrees with equals for any pair of equal requests.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name first, then field by field in wire-id order; for each field, presence is
   * compared before value, and false sorts before true, so a request with orderId unset sorts
   * before one with it set (compare gives -1). Here all four primitive fields use their bits,
   * unlike equals.
   */
  public int compareTo(GoodsTransferReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Holds the latest field result; the first non-zero one is returned at once.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetTableId()).compareTo(other.isSetTargetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetTableId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetTableId, other.targetTableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetOrderId()).compareTo(other.isSetTargetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetOrderId, other.targetOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishes()).compareTo(other.isSetDishes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishes, other.dishes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransferCampaignRelatedGoods()).compareTo(other.isSetTransferCampaignRelatedGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransferCampaignRelatedGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transferCampaignRelatedGoods, other.transferCampaignRelatedGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOpenReq()).compareTo(other.isSetOpenReq());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOpenReq()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.openReq, other.openReq);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAffirm()).compareTo(other.isSetAffirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAffirm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.affirm, other.affirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the scheme matching the protocol and fills this instance in place; fields absent from
    // the input keep their prior values, so call clear first when reusing an instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // The scheme chosen here must be the same kind the reader will use, since the two layouts
    // differ.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // orderId, orderVersion, targetTableId, targetOrderId, dishes and transferCampaignRelatedGoods
    // are always printed; reason and openReq only when non-null, affirm only when its bit is set.
    // A new instance prints GoodsTransferReq(orderId:null, orderVersion:0, targetTableId:0,
    // targetOrderId:null, dishes:null, transferCampaignRelatedGoods:false).
    StringBuilder sb = new StringBuilder("GoodsTransferReq(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetTableId:");
    sb.append(this.targetTableId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetOrderId:");
    if (this.targetOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.targetOrderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("dishes:");
    if (this.dishes == null) {
      sb.append("null");
    } else {
      // Relies on the list's own toString, which prints each GoodsOperateTO through its toString.
      sb.append(this.dishes);
    }
    first = false;
    if (isSetReason()) {
      if (!first) sb.append(", ");
      sb.append("reason:");
      if (this.reason == null) {
        sb.append("null");
      } else {
        sb.append(this.reason);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("transferCampaignRelatedGoods:");
    sb.append(this.transferCampaignRelatedGoods);
    first = false;
    if (isSetOpenReq()) {
      if (!first) sb.append(", ");
      sb.append("openReq:");
      if (this.openReq == null) {
        sb.append("null");
      } else {
        sb.append(this.openReq);
      }
      first = false;
    }
    if (isSetAffirm()) {
      if (!first) sb.append(", ");
      sb.append("affirm:");
      sb.append(this.affirm);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has an empty body, so neither scheme rejects a request for missing fields; the standard scheme
   * calls it after reading and before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding to the object stream; any TException is
   * rethrown wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * BitSet grows as bits are set during read, so the size given below only hints at capacity.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers do not run on deserialization
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so Java deserialization takes the
      // tagged-field path.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a fresh scheme object on each call.
   */
  private static class GoodsTransferReqStandardSchemeFactory implements SchemeFactory {
    public GoodsTransferReqStandardScheme getScheme() {
      return new GoodsTransferReqStandardScheme();
    }
  }

  private static class GoodsTransferReqStandardScheme extends StandardScheme<GoodsTransferReq> {

    /**
     * Reads field headers until the stop marker and dispatches on id; an unknown id or a wire type
     * that does not match is skipped, so an orderVersion arriving as a string leaves the field and
     * its bit as they were.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsTransferReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The stop marker ends the struct; it is written last by the matching write below.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              // For reference fields this call is a no-op; presence already follows from the
              // non-null value just read.
              struct.setOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TARGET_TABLE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.targetTableId = iprot.readI64();
              struct.setTargetTableIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TARGET_ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.targetOrderId = iprot.readString();
              struct.setTargetOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DISHES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList dishesList = iprot.readListBegin();
                // Capacity comes from the declared count; entries are then read one by one in wire
                // order, each by GoodsOperateTO.read.
                struct.dishes = new ArrayList<GoodsOperateTO>(dishesList.size);
                for (int i = 0; i < dishesList.size; ++i)
                {
                  GoodsOperateTO dish;
                  dish = new GoodsOperateTO();
                  dish.read(iprot);
                  struct.dishes.add(dish);
                }
                iprot.readListEnd();
              }
              struct.setDishesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TRANSFER_CAMPAIGN_RELATED_GOODS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.transferCampaignRelatedGoods = iprot.readBool();
              struct.setTransferCampaignRelatedGoodsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // OPEN_REQ
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.openReq = new OpenTableTradeReq();
              // A new nested object is built and read in place, replacing any earlier openReq.
              struct.openReq.read(iprot);
              struct.setOpenReqIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // AFFIRM
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.affirm = iprot.readBool();
              struct.setAffirmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field read must be closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed, so it sees every field read.
      struct.validate();
    }

    /**
     * orderId, targetOrderId, dishes, reason and openReq are written only when non-null, affirm
     * only when its bit is set, and orderVersion, targetTableId and transferCampaignRelatedGoods
     * every time. A request with only orderId set writes orderId, orderVersion 0, targetTableId 0
     * and transferCampaignRelatedGoods false.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsTransferReq struct) throws org.apache.thrift.TException {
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
      oprot.writeFieldBegin(TARGET_TABLE_ID_FIELD_DESC);
      oprot.writeI64(struct.targetTableId);
      oprot.writeFieldEnd();
      if (struct.targetOrderId != null) {
        oprot.writeFieldBegin(TARGET_ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.targetOrderId);
        oprot.writeFieldEnd();
      }
      if (struct.dishes != null) {
        oprot.writeFieldBegin(DISHES_FIELD_DESC);
        {
          // The list header carries the element type and count that the reader uses to size its
          // list.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.dishes.size()));
          for (GoodsOperateTO dish : struct.dishes)
          {
            dish.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.reason != null) {
        if (struct.isSetReason()) {
          oprot.writeFieldBegin(REASON_FIELD_DESC);
          oprot.writeString(struct.reason);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(TRANSFER_CAMPAIGN_RELATED_GOODS_FIELD_DESC);
      oprot.writeBool(struct.transferCampaignRelatedGoods);
      oprot.writeFieldEnd();
      if (struct.openReq != null) {
        if (struct.isSetOpenReq()) {
          oprot.writeFieldBegin(OPEN_REQ_FIELD_DESC);
          struct.openReq.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetAffirm()) {
        oprot.writeFieldBegin(AFFIRM_FIELD_DESC);
        oprot.writeBool(struct.affirm);
        oprot.writeFieldEnd();
      }
      // Marks the end of the fields so the reader's loop stops.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a fresh tuple scheme on each call.
   */
  private static class GoodsTransferReqTupleSchemeFactory implements SchemeFactory {
    public GoodsTransferReqTupleScheme getScheme() {
      return new GoodsTransferReqTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, only a 9-bit presence mask and then the present values in id
   * order; reader and writer must list the same fields in the same order, or every value after a
   * mismatch is misread.
   */
  private static class GoodsTransferReqTupleScheme extends TupleScheme<GoodsTransferReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsTransferReq struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for wire id i+1; with only orderId and dishes set, bits 0 and 4 are on.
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
      if (struct.isSetDishes()) {
        optionals.set(4);
      }
      if (struct.isSetReason()) {
        optionals.set(5);
      }
      if (struct.isSetTransferCampaignRelatedGoods()) {
        optionals.set(6);
      }
      if (struct.isSetOpenReq()) {
        optionals.set(7);
      }
      if (struct.isSetAffirm()) {
        optionals.set(8);
      }
      // Exactly nine bits, matching the readBitSet(9) call in read.
      oprot.writeBitSet(optionals, 9);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        // Unlike the standard scheme, a primitive whose bit is clear is left out here, so it
        // arrives unset.
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetTargetTableId()) {
        oprot.writeI64(struct.targetTableId);
      }
      if (struct.isSetTargetOrderId()) {
        oprot.writeString(struct.targetOrderId);
      }
      if (struct.isSetDishes()) {
        {
          // The list is sent as a bare count followed by entries, with no element-type byte.
          oprot.writeI32(struct.dishes.size());
          for (GoodsOperateTO dish : struct.dishes)
          {
            dish.write(oprot);
          }
        }
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetTransferCampaignRelatedGoods()) {
        oprot.writeBool(struct.transferCampaignRelatedGoods);
      }
      if (struct.isSetOpenReq()) {
        struct.openReq.write(oprot);
      }
      if (struct.isSetAffirm()) {
        oprot.writeBool(struct.affirm);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsTransferReq struct) throws org.apache.thrift.TException {
      // The cast holds because the schemes map sends only tuple-scheme protocols here.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Same width as written; each set bit means the matching value follows in id order.
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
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
          // The TList only carries the count read from the wire; a negative count makes the
          // ArrayList constructor throw IllegalArgumentException.
          org.apache.thrift.protocol.TList dishesList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.dishes = new ArrayList<GoodsOperateTO>(dishesList.size);
          for (int i = 0; i < dishesList.size; ++i)
          {
            GoodsOperateTO dish;
            dish = new GoodsOperateTO();
            dish.read(iprot);
            struct.dishes.add(dish);
          }
        }
        struct.setDishesIsSet(true);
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
        // A new nested object is read in place, replacing any earlier openReq.
        struct.openReq = new OpenTableTradeReq();
        struct.openReq.read(iprot);
        struct.setOpenReqIsSet(true);
      }
      if (incoming.get(8)) {
        struct.affirm = iprot.readBool();
        struct.setAffirmIsSet(true);
      }
    }
  }

}
