/*
 * Holds one record of the 32 optional fields declared below as a Thrift struct, and converts it to
 * and from Thrift protocols. Primitive fields record whether they are present in a shared BitSet
 * indexed by the isset ids. Object fields count as present when they are non-null. Copying, clear,
 * equals, compareTo, toString and both wire schemes all decide by presence rather than by raw
 * values. read and write pick a scheme from the protocol's scheme class: the standard scheme
 * writes tagged fields and skips unknown or mistyped ones, while the tuple scheme writes a 32-bit
 * presence mask and then the present values in a fixed order. Java serialization goes through the
 * compact protocol in writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The TBase contract ties this class to its _Fields enum, so generic Thrift code can get, set and
 * test any field by constant through setFieldValue, getFieldValue and isSet. It also makes
 * compareTo below the natural ordering used by sorted collections.
 */
@TypeDoc(description = "交班信息", name = "RotaInfoTo", category = TypeCategory.STRUCT)
public class RotaInfoTo implements org.apache.thrift.TBase<RotaInfoTo, RotaInfoTo._Fields>, java.io.Serializable, Cloneable   {
  /**
   * Struct header passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it, because that encoding carries no struct or field headers.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RotaInfoTo");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id, and the standard scheme
   * writes it as the field header. The type here must match the type the standard reader checks
   * for that id; otherwise a peer reading this struct skips the value and the field stays unset.
   */
  private static final org.apache.thrift.protocol.TField ROTA_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaNo", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField ROTA_ESTABLISH_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaEstablishTime", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField ROTA_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaTime", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField DATA_START_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("dataStartTime", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField DATA_END_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("dataEndTime", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorName", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField TOTAL_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("totalMoney", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField PRE_IMPREST_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("preImprestMoney", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField HAND_IN_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("handInMoney", org.apache.thrift.protocol.TType.I64, (short)9);
  private static final org.apache.thrift.protocol.TField PAY_DETAIL_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("payDetailList", org.apache.thrift.protocol.TType.LIST, (short)10);
  private static final org.apache.thrift.protocol.TField OTHER_PAY_FIELD_DESC = new org.apache.thrift.protocol.TField("otherPay", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  private static final org.apache.thrift.protocol.TField OTHER_PAY_DETAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("otherPayDetail", org.apache.thrift.protocol.TType.LIST, (short)12);
  private static final org.apache.thrift.protocol.TField PAY_TOTAL_FIELD_DESC = new org.apache.thrift.protocol.TField("payTotal", org.apache.thrift.protocol.TType.STRUCT, (short)13);
  private static final org.apache.thrift.protocol.TField CHECKOUT_ORDER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("checkoutOrderCount", org.apache.thrift.protocol.TType.I32, (short)14);
  private static final org.apache.thrift.protocol.TField ROTA_GROUP_COUPON_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaGroupCouponTo", org.apache.thrift.protocol.TType.STRUCT, (short)15);
  private static final org.apache.thrift.protocol.TField ROTA_ONACCOUNT_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaOnaccountTo", org.apache.thrift.protocol.TType.STRUCT, (short)16);
  private static final org.apache.thrift.protocol.TField STRIKE_INFO_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeInfoTo", org.apache.thrift.protocol.TType.STRUCT, (short)17);
  private static final org.apache.thrift.protocol.TField IMPREST_MONEY_DETAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("imprestMoneyDetail", org.apache.thrift.protocol.TType.I64, (short)18);
  private static final org.apache.thrift.protocol.TField NETWORK_FIELD_DESC = new org.apache.thrift.protocol.TField("network", org.apache.thrift.protocol.TType.BOOL, (short)19);
  private static final org.apache.thrift.protocol.TField ROTA_GOODS_CATE_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaGoodsCateInfo", org.apache.thrift.protocol.TType.LIST, (short)20);
  private static final org.apache.thrift.protocol.TField ROTA_GOODS_SELL_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaGoodsSellInfo", org.apache.thrift.protocol.TType.LIST, (short)21);
  /**
   * The ids jump from 21 to 23 here. No descriptor, enum constant or read case uses id 22, so a
   * field 22 that arrives on the wire falls to the default branch and is skipped.
   */
  private static final org.apache.thrift.protocol.TField ROTA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaId", org.apache.thrift.protocol.TType.STRING, (short)23);
  private static final org.apache.thrift.protocol.TField SHOW_IMPREST_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("showImprestMoney", org.apache.thrift.protocol.TType.BOOL, (short)24);
  private static final org.apache.thrift.protocol.TField EDIT_IMPREST_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("editImprestMoney", org.apache.thrift.protocol.TType.BOOL, (short)25);
  private static final org.apache.thrift.protocol.TField EDIT_PAYMENT_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("editPaymentInfo", org.apache.thrift.protocol.TType.BOOL, (short)26);
  private static final org.apache.thrift.protocol.TField ROTA_ONACCOUNT_REFUND_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaOnaccountRefund", org.apache.thrift.protocol.TType.STRUCT, (short)27);
  private static final org.apache.thrift.protocol.TField ROTA_VIP_RETURN_CARDS_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaVipReturnCardsTO", org.apache.thrift.protocol.TType.STRUCT, (short)28);
  private static final org.apache.thrift.protocol.TField DATA_BEGIN_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("dataBeginTime", org.apache.thrift.protocol.TType.I64, (short)29);
  private static final org.apache.thrift.protocol.TField ROTA_VOUCHERS_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaVouchersTO", org.apache.thrift.protocol.TType.LIST, (short)30);
  private static final org.apache.thrift.protocol.TField IMPREST_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("imprestMoney", org.apache.thrift.protocol.TType.I64, (short)31);
  private static final org.apache.thrift.protocol.TField CASH_FIELD_DESC = new org.apache.thrift.protocol.TField("cash", org.apache.thrift.protocol.TType.I64, (short)32);
  private static final org.apache.thrift.protocol.TField ROTA_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaType", org.apache.thrift.protocol.TType.I32, (short)33);

  /**
   * Maps the scheme class a protocol reports to the factory that builds the matching
   * reader/writer; read and write look schemes up here on every call, so only the two classes
   * registered below can be resolved.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Standard scheme: each present field is written with its own header, and read tolerates
    // unknown ids and reordered fields. The tuple scheme instead writes a presence mask and bare
    // values.
    schemes.put(StandardScheme.class, new RotaInfoToStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaInfoToTupleSchemeFactory());
  }

  /**
   * Primitive fields are public, so code can assign them directly, but that skips the isset bit:
   * the value is not written, compared or printed until a setter or setRotaNoIsSet(true) marks it
   * present.
   */
  @FieldDoc(description = "班次号", example = "", name = "rotaNo", requiredness = Requiredness.OPTIONAL) public int rotaNo; // optional
  @FieldDoc(description = "开班时间", example = "", name = "rotaEstablishTime", requiredness = Requiredness.OPTIONAL) public long rotaEstablishTime; // optional
  @FieldDoc(description = "交班时间", example = "", name = "rotaTime", requiredness = Requiredness.OPTIONAL) public long rotaTime; // optional
  @FieldDoc(description = "统计起始时间", example = "", name = "dataStartTime", requiredness = Requiredness.OPTIONAL) public long dataStartTime; // optional
  @FieldDoc(description = "统计结束时间", example = "", name = "dataEndTime", requiredness = Requiredness.OPTIONAL) public long dataEndTime; // optional
  /**
   * For object fields presence means non-null, so assigning null directly has the same effect as
   * unsetOperatorName and removes the field from the wire output.
   */
  @FieldDoc(description = "交班人", example = "", name = "operatorName", requiredness = Requiredness.OPTIONAL) public String operatorName; // optional
  @FieldDoc(description = "本班次实收", name = "totalMoney", requiredness = Requiredness.OPTIONAL) public long totalMoney; // optional
  @FieldDoc(description = "给下一个班次预留的备用金", example = "50000", name = "preImprestMoney", requiredness = Requiredness.OPTIONAL) public long preImprestMoney; // optional
  @FieldDoc(description = "上交现金", example = "209000", name = "handInMoney", requiredness = Requiredness.OPTIONAL) public long handInMoney; // optional
  /**
   * An empty list is non-null and therefore counts as set: it is written with a zero count and
   * makes equals tell it apart from an unset list.
   */
  @FieldDoc(description = "实收统计", example = "", name = "payDetailList", requiredness = Requiredness.OPTIONAL) public List<PayDetailTo> payDetailList; // optional
  /**
   * Nested structs are held by reference; setOtherPay stores the caller's object, and only the
   * copy constructor makes an independent copy.
   */
  @FieldDoc(description = "自定义支付汇总", name = "otherPay", requiredness = Requiredness.OPTIONAL) public PayDetailTo otherPay; // optional
  @FieldDoc(description = "自定义支付详情", name = "otherPayDetail", requiredness = Requiredness.OPTIONAL) public List<PayDetailTo> otherPayDetail; // optional
  @FieldDoc(description = "实收统计小计", name = "payTotal", requiredness = Requiredness.OPTIONAL) public PayDetailTo payTotal; // optional
  @FieldDoc(description = "已结账订单数", example = "24", name = "checkoutOrderCount", requiredness = Requiredness.OPTIONAL) public int checkoutOrderCount; // optional
  @FieldDoc(description = "团购券统计", example = "", name = "rotaGroupCouponTo", requiredness = Requiredness.OPTIONAL) public RotaGroupCouponTo rotaGroupCouponTo; // optional
  @FieldDoc(description = "挂账统计", example = "", name = "rotaOnaccountTo", requiredness = Requiredness.OPTIONAL) public RotaOnaccountTo rotaOnaccountTo; // optional
  @FieldDoc(description = "反结异常", example = "", name = "strikeInfoTo", requiredness = Requiredness.OPTIONAL) public StrikeInfoTo strikeInfoTo; // optional
  @FieldDoc(description = "备用金异常", example = "-20000", name = "imprestMoneyDetail", requiredness = Requiredness.OPTIONAL) public long imprestMoneyDetail; // optional
  @FieldDoc(description = "网络状态：1正常 2断网", example = "1", name = "network", requiredness = Requiredness.OPTIONAL) public boolean network; // optional
  @FieldDoc(description = "菜品分类信息", name = "rotaGoodsCateInfo", requiredness = Requiredness.OPTIONAL) public List<RotaGoodsTo> rotaGoodsCateInfo; // optional
  @FieldDoc(description = "菜品销售信息", name = "rotaGoodsSellInfo", requiredness = Requiredness.OPTIONAL) public List<RotaGoodsTo> rotaGoodsSellInfo; // optional
  @FieldDoc(description = "班次id", name = "rotaId", requiredness = Requiredness.OPTIONAL) public String rotaId; // optional
  @FieldDoc(description = "备用金是否显示", name = "showImprestMoney", requiredness = Requiredness.OPTIONAL) public boolean showImprestMoney; // optional
  @FieldDoc(description = "备用金是否可编辑", name = "editImprestMoney", requiredness = Requiredness.OPTIONAL) public boolean editImprestMoney; // optional
  @FieldDoc(description = "现金实收是否可编辑", name = "editPaymentInfo", requiredness = Requiredness.OPTIONAL) public boolean editPaymentInfo; // optional
  @FieldDoc(description = "挂账还款统计", name = "rotaOnaccountRefund", requiredness = Requiredness.OPTIONAL) public RotaOnaccountRefundTO rotaOnaccountRefund; // optional
  @FieldDoc(description = "会员退卡统计", name = "rotaVipReturnCardsTO", requiredness = Requiredness.OPTIONAL) public RotaVipReturnCardsTO rotaVipReturnCardsTO; // optional
  @FieldDoc(description = "交班数据统计起始时间，有别于dataStartTime，start是如果大于0L，说明是超过7天未交班", example = "", name = "dataBeginTime", requiredness = Requiredness.OPTIONAL) public long dataBeginTime; // optional
  /**
   * Field id 30; like the other lists it is present whenever non-null, and each element is a
   * RotaAllCouponTO that reads and writes itself.
   */
  public List<RotaAllCouponTO> rotaVouchersTO; // optional
  @FieldDoc(description = "本班次开班时的备用金", example = "", name = "imprestMoney", requiredness = Requiredness.OPTIONAL) public long imprestMoney; // optional
  @FieldDoc(description = "本班次的现金收款", example = "", name = "cash", requiredness = Requiredness.OPTIONAL) public long cash; // optional
  @FieldDoc(description = "本班次的模式 1：明交班 2：盲交班", example = "", name = "rotaType", requiredness = Requiredness.OPTIONAL) public int rotaType; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id and the wire name. The name must match the FieldMetaData
     * name and the TField descriptor, because findByName resolves by this exact string.
     */
    ROTA_NO((short)1, "rotaNo"),
    ROTA_ESTABLISH_TIME((short)2, "rotaEstablishTime"),
    ROTA_TIME((short)3, "rotaTime"),
    DATA_START_TIME((short)4, "dataStartTime"),
    DATA_END_TIME((short)5, "dataEndTime"),
    OPERATOR_NAME((short)6, "operatorName"),
    TOTAL_MONEY((short)7, "totalMoney"),
    PRE_IMPREST_MONEY((short)8, "preImprestMoney"),
    HAND_IN_MONEY((short)9, "handInMoney"),
    PAY_DETAIL_LIST((short)10, "payDetailList"),
    OTHER_PAY((short)11, "otherPay"),
    OTHER_PAY_DETAIL((short)12, "otherPayDetail"),
    PAY_TOTAL((short)13, "payTotal"),
    CHECKOUT_ORDER_COUNT((short)14, "checkoutOrderCount"),
    ROTA_GROUP_COUPON_TO((short)15, "rotaGroupCouponTo"),
    ROTA_ONACCOUNT_TO((short)16, "rotaOnaccountTo"),
    STRIKE_INFO_TO((short)17, "strikeInfoTo"),
    IMPREST_MONEY_DETAIL((short)18, "imprestMoneyDetail"),
    NETWORK((short)19, "network"),
    ROTA_GOODS_CATE_INFO((short)20, "rotaGoodsCateInfo"),
    ROTA_GOODS_SELL_INFO((short)21, "rotaGoodsSellInfo"),
    /**
     * The id 23 here matches ROTA_ID_FIELD_DESC; the enum skips 22 just as the descriptors do.
     */
    ROTA_ID((short)23, "rotaId"),
    SHOW_IMPREST_MONEY((short)24, "showImprestMoney"),
    EDIT_IMPREST_MONEY((short)25, "editImprestMoney"),
    EDIT_PAYMENT_INFO((short)26, "editPaymentInfo"),
    ROTA_ONACCOUNT_REFUND((short)27, "rotaOnaccountRefund"),
    ROTA_VIP_RETURN_CARDS_TO((short)28, "rotaVipReturnCardsTO"),
    DATA_BEGIN_TIME((short)29, "dataBeginTime"),
    ROTA_VOUCHERS_TO((short)30, "rotaVouchersTO"),
    IMPREST_MONEY((short)31, "imprestMoney"),
    CASH((short)32, "cash"),
    ROTA_TYPE((short)33, "rotaType");

    /**
     * Built once at class initialisation and only read afterwards, so lookups by name need no
     * synchronisation.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks every constant in declaration order, so each field name maps to
      // exactly one constant; a duplicate name would silently keep only the later constant.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch rather than a map, so lookup by id allocates nothing. Ids 0, 22, negatives and
      // anything above 33 reach the default case and return null.
      switch(fieldId) {
        case 1: // ROTA_NO
          return ROTA_NO;
        case 2: // ROTA_ESTABLISH_TIME
          return ROTA_ESTABLISH_TIME;
        case 3: // ROTA_TIME
          return ROTA_TIME;
        case 4: // DATA_START_TIME
          return DATA_START_TIME;
        case 5: // DATA_END_TIME
          return DATA_END_TIME;
        case 6: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 7: // TOTAL_MONEY
          return TOTAL_MONEY;
        case 8: // PRE_IMPREST_MONEY
          return PRE_IMPREST_MONEY;
        case 9: // HAND_IN_MONEY
          return HAND_IN_MONEY;
        case 10: // PAY_DETAIL_LIST
          return PAY_DETAIL_LIST;
        case 11: // OTHER_PAY
          return OTHER_PAY;
        case 12: // OTHER_PAY_DETAIL
          return OTHER_PAY_DETAIL;
        case 13: // PAY_TOTAL
          return PAY_TOTAL;
        case 14: // CHECKOUT_ORDER_COUNT
          return CHECKOUT_ORDER_COUNT;
        case 15: // ROTA_GROUP_COUPON_TO
          return ROTA_GROUP_COUPON_TO;
        case 16: // ROTA_ONACCOUNT_TO
          return ROTA_ONACCOUNT_TO;
        case 17: // STRIKE_INFO_TO
          return STRIKE_INFO_TO;
        case 18: // IMPREST_MONEY_DETAIL
          return IMPREST_MONEY_DETAIL;
        case 19: // NETWORK
          return NETWORK;
        case 20: // ROTA_GOODS_CATE_INFO
          return ROTA_GOODS_CATE_INFO;
        case 21: // ROTA_GOODS_SELL_INFO
          return ROTA_GOODS_SELL_INFO;
        case 23: // ROTA_ID
          return ROTA_ID;
        case 24: // SHOW_IMPREST_MONEY
          return SHOW_IMPREST_MONEY;
        case 25: // EDIT_IMPREST_MONEY
          return EDIT_IMPREST_MONEY;
        case 26: // EDIT_PAYMENT_INFO
          return EDIT_PAYMENT_INFO;
        case 27: // ROTA_ONACCOUNT_REFUND
          return ROTA_ONACCOUNT_REFUND;
        case 28: // ROTA_VIP_RETURN_CARDS_TO
          return ROTA_VIP_RETURN_CARDS_TO;
        case 29: // DATA_BEGIN_TIME
          return DATA_BEGIN_TIME;
        case 30: // ROTA_VOUCHERS_TO
          return ROTA_VOUCHERS_TO;
        case 31: // IMPREST_MONEY
          return IMPREST_MONEY;
        case 32: // CASH
          return CASH;
        case 33: // ROTA_TYPE
          return ROTA_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as a programming error: an id such as 22 gives an
      // IllegalArgumentException instead of a null that would fail later.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches the wire name exactly and is case-sensitive: "rotaNo" resolves to ROTA_NO, while
      // "RotaNo" or "rota_no" returns null.
      return byName.get(name);
    }

    /**
     * Stored as short because Thrift field ids are 16-bit on the wire; getThriftFieldId hands it
     * back unchanged.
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
  private static final int __ROTANO_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector, one for each of the 18 primitive fields and none for
   * object fields. They run densely from 0 to 17 and are unrelated to wire ids: cash has wire id
   * 32 but isset bit 16. A new primitive field needs a new bit here.
   */
  private static final int __ROTAESTABLISHTIME_ISSET_ID = 1;
  private static final int __ROTATIME_ISSET_ID = 2;
  private static final int __DATASTARTTIME_ISSET_ID = 3;
  private static final int __DATAENDTIME_ISSET_ID = 4;
  private static final int __TOTALMONEY_ISSET_ID = 5;
  private static final int __PREIMPRESTMONEY_ISSET_ID = 6;
  private static final int __HANDINMONEY_ISSET_ID = 7;
  private static final int __CHECKOUTORDERCOUNT_ISSET_ID = 8;
  private static final int __IMPRESTMONEYDETAIL_ISSET_ID = 9;
  private static final int __NETWORK_ISSET_ID = 10;
  private static final int __SHOWIMPRESTMONEY_ISSET_ID = 11;
  private static final int __EDITIMPRESTMONEY_ISSET_ID = 12;
  private static final int __EDITPAYMENTINFO_ISSET_ID = 13;
  private static final int __DATABEGINTIME_ISSET_ID = 14;
  private static final int __IMPRESTMONEY_ISSET_ID = 15;
  private static final int __CASH_ISSET_ID = 16;
  private static final int __ROTATYPE_ISSET_ID = 17;
  /**
   * The initial size is only a capacity hint, since BitSet grows on demand. The copy constructor
   * copies this vector, clear resets its bits, and readObject replaces it.
   */
  private BitSet __isset_bit_vector = new BitSet(18);
  private _Fields optionals[] = {_Fields.ROTA_NO,_Fields.ROTA_ESTABLISH_TIME,_Fields.ROTA_TIME,_Fields.DATA_START_TIME,_Fields.DATA_END_TIME,_Fields.OPERATOR_NAME,_Fields.TOTAL_MONEY,_Fields.PRE_IMPREST_MONEY,_Fields.HAND_IN_MONEY,_Fields.PAY_DETAIL_LIST,_Fields.OTHER_PAY,_Fields.OTHER_PAY_DETAIL,_Fields.PAY_TOTAL,_Fields.CHECKOUT_ORDER_COUNT,_Fields.ROTA_GROUP_COUPON_TO,_Fields.ROTA_ONACCOUNT_TO,_Fields.STRIKE_INFO_TO,_Fields.IMPREST_MONEY_DETAIL,_Fields.NETWORK,_Fields.ROTA_GOODS_CATE_INFO,_Fields.ROTA_GOODS_SELL_INFO,_Fields.ROTA_ID,_Fields.SHOW_IMPREST_MONEY,_Fields.EDIT_IMPREST_MONEY,_Fields.EDIT_PAYMENT_INFO,_Fields.ROTA_ONACCOUNT_REFUND,_Fields.ROTA_VIP_RETURN_CARDS_TO,_Fields.DATA_BEGIN_TIME,_Fields.ROTA_VOUCHERS_TO,_Fields.IMPREST_MONEY,_Fields.CASH,_Fields.ROTA_TYPE};

  /**
   * Public and unmodifiable after the static block runs; reflective Thrift utilities read
   * requiredness and value types from it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps iteration in _Fields declaration order, so anything walking the metadata sees
    // the fields in the same order as the enum.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The byte 2 is Thrift's OPTIONAL requirement type, and every entry uses it. This matches
    // validate, which checks nothing.
    tmpMap.put(_Fields.ROTA_NO, new FieldMetaData("rotaNo",  (byte) 2, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROTA_ESTABLISH_TIME, new FieldMetaData("rotaEstablishTime",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ROTA_TIME, new FieldMetaData("rotaTime",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DATA_START_TIME, new FieldMetaData("dataStartTime",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DATA_END_TIME, new FieldMetaData("dataEndTime",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName",  (byte) 2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TOTAL_MONEY, new FieldMetaData("totalMoney",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PRE_IMPREST_MONEY, new FieldMetaData("preImprestMoney",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.HAND_IN_MONEY, new FieldMetaData("handInMoney",  (byte) 2, new FieldValueMetaData(TType.I64)));
    // List metadata nests the element type's struct metadata, so reflective code can find
    // PayDetailTo's own metadata map for each element.
    tmpMap.put(_Fields.PAY_DETAIL_LIST, new FieldMetaData("payDetailList",  (byte) 2, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PayDetailTo.class))));
    tmpMap.put(_Fields.OTHER_PAY, new FieldMetaData("otherPay",  (byte) 2, 
        new StructMetaData(TType.STRUCT, PayDetailTo.class)));
    tmpMap.put(_Fields.OTHER_PAY_DETAIL, new FieldMetaData("otherPayDetail",  (byte) 2, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PayDetailTo.class))));
    tmpMap.put(_Fields.PAY_TOTAL, new FieldMetaData("payTotal",  (byte) 2, 
        new StructMetaData(TType.STRUCT, PayDetailTo.class)));
    tmpMap.put(_Fields.CHECKOUT_ORDER_COUNT, new FieldMetaData("checkoutOrderCount",  (byte) 2, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROTA_GROUP_COUPON_TO, new FieldMetaData("rotaGroupCouponTo",  (byte) 2, 
        new StructMetaData(TType.STRUCT, RotaGroupCouponTo.class)));
    tmpMap.put(_Fields.ROTA_ONACCOUNT_TO, new FieldMetaData("rotaOnaccountTo",  (byte) 2, 
        new StructMetaData(TType.STRUCT, RotaOnaccountTo.class)));
    tmpMap.put(_Fields.STRIKE_INFO_TO, new FieldMetaData("strikeInfoTo",  (byte) 2, 
        new StructMetaData(TType.STRUCT, StrikeInfoTo.class)));
    tmpMap.put(_Fields.IMPREST_MONEY_DETAIL, new FieldMetaData("imprestMoneyDetail",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.NETWORK, new FieldMetaData("network",  (byte) 2, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ROTA_GOODS_CATE_INFO, new FieldMetaData("rotaGoodsCateInfo",  (byte) 2, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, RotaGoodsTo.class))));
    tmpMap.put(_Fields.ROTA_GOODS_SELL_INFO, new FieldMetaData("rotaGoodsSellInfo",  (byte) 2, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, RotaGoodsTo.class))));
    tmpMap.put(_Fields.ROTA_ID, new FieldMetaData("rotaId",  (byte) 2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SHOW_IMPREST_MONEY, new FieldMetaData("showImprestMoney",  (byte) 2, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.EDIT_IMPREST_MONEY, new FieldMetaData("editImprestMoney",  (byte) 2, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.EDIT_PAYMENT_INFO, new FieldMetaData("editPaymentInfo",  (byte) 2, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ROTA_ONACCOUNT_REFUND, new FieldMetaData("rotaOnaccountRefund",  (byte) 2, 
        new StructMetaData(TType.STRUCT, RotaOnaccountRefundTO.class)));
    tmpMap.put(_Fields.ROTA_VIP_RETURN_CARDS_TO, new FieldMetaData("rotaVipReturnCardsTO",  (byte) 2, 
        new StructMetaData(TType.STRUCT, RotaVipReturnCardsTO.class)));
    tmpMap.put(_Fields.DATA_BEGIN_TIME, new FieldMetaData("dataBeginTime",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ROTA_VOUCHERS_TO, new FieldMetaData("rotaVouchersTO",  (byte) 2, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, RotaAllCouponTO.class))));
    tmpMap.put(_Fields.IMPREST_MONEY, new FieldMetaData("imprestMoney",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CASH, new FieldMetaData("cash",  (byte) 2, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ROTA_TYPE, new FieldMetaData("rotaType",  (byte) 2, new FieldValueMetaData(TType.I32)));
    // Wrapped so that code holding metaDataMap cannot add, remove or replace entries after
    // initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in FieldMetaData's global registry, so
    // getStructMetaDataMap(RotaInfoTo.class) returns it once this class has been initialised.
    FieldMetaData.addStructMetaDataMap(RotaInfoTo.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 or false with its isset bit clear and every object field null, so
   * a fresh instance writes no fields and prints as "RotaInfoTo()".
   */
  public RotaInfoTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaInfoTo(RotaInfoTo other) {
    // Clearing and then OR-ing copies the other object's bits exactly into this object's own
    // BitSet. Sharing the other object's BitSet would make unsetting a field in the copy also
    // unset it in the original.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not they are set, so an unset field in the copy keeps
    // the same hidden raw value as the original, and its getter returns that value too.
    this.rotaNo = other.rotaNo;
    this.rotaEstablishTime = other.rotaEstablishTime;
    this.rotaTime = other.rotaTime;
    this.dataStartTime = other.dataStartTime;
    this.dataEndTime = other.dataEndTime;
    // Strings are immutable, so sharing the reference is enough for an independent copy; an unset
    // (null) name stays null.
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    this.totalMoney = other.totalMoney;
    this.preImprestMoney = other.preImprestMoney;
    this.handInMoney = other.handInMoney;
    // Builds a new ArrayList and copies each element with PayDetailTo's copy constructor, so
    // adding, removing or editing elements in either object never affects the other.
    if (other.isSetPayDetailList()) {
      List<PayDetailTo> __this__payDetailList = new ArrayList<PayDetailTo>();
      for (PayDetailTo other_element : other.payDetailList) {
        __this__payDetailList.add(new PayDetailTo(other_element));
      }
      this.payDetailList = __this__payDetailList;
    }
    if (other.isSetOtherPay()) {
      // The nested struct is copied through its own copy constructor rather than shared, so later
      // changes to the original's otherPay do not reach this copy.
      this.otherPay = new PayDetailTo(other.otherPay);
    }
    if (other.isSetOtherPayDetail()) {
      List<PayDetailTo> __this__otherPayDetail = new ArrayList<PayDetailTo>();
      for (PayDetailTo other_element : other.otherPayDetail) {
        __this__otherPayDetail.add(new PayDetailTo(other_element));
      }
      this.otherPayDetail = __this__otherPayDetail;
    }
    if (other.isSetPayTotal()) {
      this.payTotal = new PayDetailTo(other.payTotal);
    }
    this.checkoutOrderCount = other.checkoutOrderCount;
    if (other.isSetRotaGroupCouponTo()) {
      this.rotaGroupCouponTo = new RotaGroupCouponTo(other.rotaGroupCouponTo);
    }
    if (other.isSetRotaOnaccountTo()) {
      this.rotaOnaccountTo = new RotaOnaccountTo(other.rotaOnaccountTo);
    }
    if (other.isSetStrikeInfoTo()) {
      this.strikeInfoTo = new StrikeInfoTo(other.strikeInfoTo);
    }
    this.imprestMoneyDetail = other.imprestMoneyDetail;
    this.network = other.network;
    // The goods lists are copied element by element in the same way; their order is kept, which
    // matters because equals and compareTo compare lists in order.
    if (other.isSetRotaGoodsCateInfo()) {
      List<RotaGoodsTo> __this__rotaGoodsCateInfo = new ArrayList<RotaGoodsTo>();
      for (RotaGoodsTo other_element : other.rotaGoodsCateInfo) {
        __this__rotaGoodsCateInfo.add(new RotaGoodsTo(other_element));
      }
      this.rotaGoodsCateInfo = __this__rotaGoodsCateInfo;
    }
    if (other.isSetRotaGoodsSellInfo()) {
      List<RotaGoodsTo> __this__rotaGoodsSellInfo = new ArrayList<RotaGoodsTo>();
      for (RotaGoodsTo other_element : other.rotaGoodsSellInfo) {
        __this__rotaGoodsSellInfo.add(new RotaGoodsTo(other_element));
      }
      this.rotaGoodsSellInfo = __this__rotaGoodsSellInfo;
    }
    if (other.isSetRotaId()) {
      this.rotaId = other.rotaId;
    }
    this.showImprestMoney = other.showImprestMoney;
    this.editImprestMoney = other.editImprestMoney;
    this.editPaymentInfo = other.editPaymentInfo;
    if (other.isSetRotaOnaccountRefund()) {
      this.rotaOnaccountRefund = new RotaOnaccountRefundTO(other.rotaOnaccountRefund);
    }
    if (other.isSetRotaVipReturnCardsTO()) {
      this.rotaVipReturnCardsTO = new RotaVipReturnCardsTO(other.rotaVipReturnCardsTO);
    }
    this.dataBeginTime = other.dataBeginTime;
    // Voucher elements are copied through RotaAllCouponTO's copy constructor, giving the copy its
    // own list and its own element objects.
    if (other.isSetRotaVouchersTO()) {
      List<RotaAllCouponTO> __this__rotaVouchersTO = new ArrayList<RotaAllCouponTO>();
      for (RotaAllCouponTO other_element : other.rotaVouchersTO) {
        __this__rotaVouchersTO.add(new RotaAllCouponTO(other_element));
      }
      this.rotaVouchersTO = __this__rotaVouchersTO;
    }
    this.imprestMoney = other.imprestMoney;
    this.cash = other.cash;
    this.rotaType = other.rotaType;
  }

  /**
   * Returns a fully independent copy through the copy constructor, including nested structs and
   * lists; the result equals this object under equals.
   */
  public RotaInfoTo deepCopy() {
    return new RotaInfoTo(this);
  }

  @Override
  public void clear() {
    // Each primitive's bit is cleared and its value zeroed, so after clear both isSet and the raw
    // getter agree. Object fields are nulled, which also unsets them because their presence means
    // non-null.
    setRotaNoIsSet(false);
    this.rotaNo = 0;
    setRotaEstablishTimeIsSet(false);
    this.rotaEstablishTime = 0;
    setRotaTimeIsSet(false);
    this.rotaTime = 0;
    setDataStartTimeIsSet(false);
    this.dataStartTime = 0;
    setDataEndTimeIsSet(false);
    this.dataEndTime = 0;
    this.operatorName = null;
    setTotalMoneyIsSet(false);
    this.totalMoney = 0;
    setPreImprestMoneyIsSet(false);
    this.preImprestMoney = 0;
    setHandInMoneyIsSet(false);
    this.handInMoney = 0;
    this.payDetailList = null;
    this.otherPay = null;
    this.otherPayDetail = null;
    this.payTotal = null;
    setCheckoutOrderCountIsSet(false);
    this.checkoutOrderCount = 0;
    this.rotaGroupCouponTo = null;
    this.rotaOnaccountTo = null;
    this.strikeInfoTo = null;
    setImprestMoneyDetailIsSet(false);
    this.imprestMoneyDetail = 0;
    setNetworkIsSet(false);
    this.network = false;
    this.rotaGoodsCateInfo = null;
    this.rotaGoodsSellInfo = null;
    this.rotaId = null;
    setShowImprestMoneyIsSet(false);
    this.showImprestMoney = false;
    setEditImprestMoneyIsSet(false);
    this.editImprestMoney = false;
    setEditPaymentInfoIsSet(false);
    this.editPaymentInfo = false;
    this.rotaOnaccountRefund = null;
    this.rotaVipReturnCardsTO = null;
    setDataBeginTimeIsSet(false);
    this.dataBeginTime = 0;
    this.rotaVouchersTO = null;
    setImprestMoneyIsSet(false);
    this.imprestMoney = 0;
    setCashIsSet(false);
    this.cash = 0;
    setRotaTypeIsSet(false);
    this.rotaType = 0;
  }

  /**
   * Returns the raw value even when the field is unset, so 0 can mean either an explicit 0 or no
   * value; isSetRotaNo tells the two apart.
   */
  public int getRotaNo() {
    return this.rotaNo;
  }

  /**
   * Writes the value and sets bit 0 together, and returns this so calls can chain, for example new
   * RotaInfoTo().setRotaNo(3).setRotaType(2), which marks both fields present.
   */
  public RotaInfoTo setRotaNo(int rotaNo) {
    this.rotaNo = rotaNo;
    setRotaNoIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit: the old number stays in the field and is still returned by
   * getRotaNo and getFieldValue, but write, equals, compareTo and toString ignore it.
   */
  public void unsetRotaNo() {
    __isset_bit_vector.clear(__ROTANO_ISSET_ID);
  }

  /** Returns true if field rotaNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaNo() {
    return __isset_bit_vector.get(__ROTANO_ISSET_ID);
  }

  /**
   * Passing true marks whatever value the field holds as present, even the default 0. The read
   * paths call it after assigning a decoded value.
   */
  public void setRotaNoIsSet(boolean value) {
    __isset_bit_vector.set(__ROTANO_ISSET_ID, value);
  }

  /**
   * Time fields are plain longs with no unit conversion here; the value is stored and written
   * exactly as given.
   */
  public long getRotaEstablishTime() {
    return this.rotaEstablishTime;
  }

  public RotaInfoTo setRotaEstablishTime(long rotaEstablishTime) {
    this.rotaEstablishTime = rotaEstablishTime;
    setRotaEstablishTimeIsSet(true);
    return this;
  }

  public void unsetRotaEstablishTime() {
    __isset_bit_vector.clear(__ROTAESTABLISHTIME_ISSET_ID);
  }

  /** Returns true if field rotaEstablishTime is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaEstablishTime() {
    return __isset_bit_vector.get(__ROTAESTABLISHTIME_ISSET_ID);
  }

  public void setRotaEstablishTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ROTAESTABLISHTIME_ISSET_ID, value);
  }

  public long getRotaTime() {
    return this.rotaTime;
  }

  public RotaInfoTo setRotaTime(long rotaTime) {
    this.rotaTime = rotaTime;
    setRotaTimeIsSet(true);
    return this;
  }

  public void unsetRotaTime() {
    __isset_bit_vector.clear(__ROTATIME_ISSET_ID);
  }

  /** Returns true if field rotaTime is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaTime() {
    return __isset_bit_vector.get(__ROTATIME_ISSET_ID);
  }

  public void setRotaTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ROTATIME_ISSET_ID, value);
  }

  public long getDataStartTime() {
    return this.dataStartTime;
  }

  public RotaInfoTo setDataStartTime(long dataStartTime) {
    this.dataStartTime = dataStartTime;
    setDataStartTimeIsSet(true);
    return this;
  }

  public void unsetDataStartTime() {
    __isset_bit_vector.clear(__DATASTARTTIME_ISSET_ID);
  }

  /** Returns true if field dataStartTime is set (has been assigned a value) and false otherwise */
  public boolean isSetDataStartTime() {
    return __isset_bit_vector.get(__DATASTARTTIME_ISSET_ID);
  }

  public void setDataStartTimeIsSet(boolean value) {
    __isset_bit_vector.set(__DATASTARTTIME_ISSET_ID, value);
  }

  public long getDataEndTime() {
    return this.dataEndTime;
  }

  public RotaInfoTo setDataEndTime(long dataEndTime) {
    this.dataEndTime = dataEndTime;
    setDataEndTimeIsSet(true);
    return this;
  }

  public void unsetDataEndTime() {
    __isset_bit_vector.clear(__DATAENDTIME_ISSET_ID);
  }

  /** Returns true if field dataEndTime is set (has been assigned a value) and false otherwise */
  public boolean isSetDataEndTime() {
    return __isset_bit_vector.get(__DATAENDTIME_ISSET_ID);
  }

  public void setDataEndTimeIsSet(boolean value) {
    __isset_bit_vector.set(__DATAENDTIME_ISSET_ID, value);
  }

  public String getOperatorName() {
    return this.operatorName;
  }

  /**
   * No bit is involved: a non-null argument makes the field present, and null has the same effect
   * as unsetOperatorName.
   */
  public RotaInfoTo setOperatorName(String operatorName) {
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorName() {
    // Presence is derived from the reference, so direct assignment to the public field changes
    // presence as well.
    return this.operatorName != null;
  }

  /**
   * Only false has an effect, by nulling the field. Passing true cannot make a null field present,
   * so read code assigns the value first and then calls this with true.
   */
  public void setOperatorNameIsSet(boolean value) {
    if (!value) {
      this.operatorName = null;
    }
  }

  public long getTotalMoney() {
    return this.totalMoney;
  }

  /**
   * Uses isset bit 5; like every primitive setter it always marks the field present, so setting 0
   * still sends an explicit 0 on the wire.
   */
  public RotaInfoTo setTotalMoney(long totalMoney) {
    this.totalMoney = totalMoney;
    setTotalMoneyIsSet(true);
    return this;
  }

  public void unsetTotalMoney() {
    __isset_bit_vector.clear(__TOTALMONEY_ISSET_ID);
  }

  /** Returns true if field totalMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalMoney() {
    return __isset_bit_vector.get(__TOTALMONEY_ISSET_ID);
  }

  public void setTotalMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALMONEY_ISSET_ID, value);
  }

  public long getPreImprestMoney() {
    return this.preImprestMoney;
  }

  public RotaInfoTo setPreImprestMoney(long preImprestMoney) {
    this.preImprestMoney = preImprestMoney;
    setPreImprestMoneyIsSet(true);
    return this;
  }

  public void unsetPreImprestMoney() {
    __isset_bit_vector.clear(__PREIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field preImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetPreImprestMoney() {
    return __isset_bit_vector.get(__PREIMPRESTMONEY_ISSET_ID);
  }

  public void setPreImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__PREIMPRESTMONEY_ISSET_ID, value);
  }

  public long getHandInMoney() {
    return this.handInMoney;
  }

  public RotaInfoTo setHandInMoney(long handInMoney) {
    this.handInMoney = handInMoney;
    setHandInMoneyIsSet(true);
    return this;
  }

  public void unsetHandInMoney() {
    __isset_bit_vector.clear(__HANDINMONEY_ISSET_ID);
  }

  /** Returns true if field handInMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetHandInMoney() {
    return __isset_bit_vector.get(__HANDINMONEY_ISSET_ID);
  }

  public void setHandInMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__HANDINMONEY_ISSET_ID, value);
  }

  /**
   * Returns 0 both when the list is unset and when it is set but empty; isSetPayDetailList tells
   * those cases apart.
   */
  public int getPayDetailListSize() {
    return (this.payDetailList == null) ? 0 : this.payDetailList.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before iterating.
   */
  public java.util.Iterator<PayDetailTo> getPayDetailListIterator() {
    return (this.payDetailList == null) ? null : this.payDetailList.iterator();
  }

  /**
   * The first add creates the list, which also makes the field present. The element is stored as
   * given, not copied, and null elements are accepted here.
   */
  public void addToPayDetailList(PayDetailTo elem) {
    if (this.payDetailList == null) {
      this.payDetailList = new ArrayList<PayDetailTo>();
    }
    this.payDetailList.add(elem);
  }

  /**
   * Returns the live list, not a copy, so changes made through it alter this struct's state and
   * what write sends.
   */
  public List<PayDetailTo> getPayDetailList() {
    return this.payDetailList;
  }

  /**
   * Stores the caller's list as is, so later changes by the caller show through. If that list is
   * immutable, a later addToPayDetailList call fails with the list's own exception.
   */
  public RotaInfoTo setPayDetailList(List<PayDetailTo> payDetailList) {
    this.payDetailList = payDetailList;
    return this;
  }

  public void unsetPayDetailList() {
    this.payDetailList = null;
  }

  /** Returns true if field payDetailList is set (has been assigned a value) and false otherwise */
  public boolean isSetPayDetailList() {
    return this.payDetailList != null;
  }

  public void setPayDetailListIsSet(boolean value) {
    if (!value) {
      this.payDetailList = null;
    }
  }

  public PayDetailTo getOtherPay() {
    return this.otherPay;
  }

  /**
   * Stores the reference; the same PayDetailTo object can end up shared with the caller or with
   * other structs until a deep copy is made.
   */
  public RotaInfoTo setOtherPay(PayDetailTo otherPay) {
    this.otherPay = otherPay;
    return this;
  }

  public void unsetOtherPay() {
    this.otherPay = null;
  }

  /** Returns true if field otherPay is set (has been assigned a value) and false otherwise */
  public boolean isSetOtherPay() {
    return this.otherPay != null;
  }

  public void setOtherPayIsSet(boolean value) {
    if (!value) {
      this.otherPay = null;
    }
  }

  public int getOtherPayDetailSize() {
    return (this.otherPayDetail == null) ? 0 : this.otherPayDetail.size();
  }

  public java.util.Iterator<PayDetailTo> getOtherPayDetailIterator() {
    return (this.otherPayDetail == null) ? null : this.otherPayDetail.iterator();
  }

  /**
   * Same lazy-creation pattern as the other lists: the first element turns a null otherDetail list
   * into a present one-element list.
   */
  public void addToOtherPayDetail(PayDetailTo elem) {
    if (this.otherPayDetail == null) {
      this.otherPayDetail = new ArrayList<PayDetailTo>();
    }
    this.otherPayDetail.add(elem);
  }

  public List<PayDetailTo> getOtherPayDetail() {
    return this.otherPayDetail;
  }

  public RotaInfoTo setOtherPayDetail(List<PayDetailTo> otherPayDetail) {
    this.otherPayDetail = otherPayDetail;
    return this;
  }

  public void unsetOtherPayDetail() {
    this.otherPayDetail = null;
  }

  /** Returns true if field otherPayDetail is set (has been assigned a value) and false otherwise */
  public boolean isSetOtherPayDetail() {
    return this.otherPayDetail != null;
  }

  public void setOtherPayDetailIsSet(boolean value) {
    if (!value) {
      this.otherPayDetail = null;
    }
  }

  public PayDetailTo getPayTotal() {
    return this.payTotal;
  }

  public RotaInfoTo setPayTotal(PayDetailTo payTotal) {
    this.payTotal = payTotal;
    return this;
  }

  public void unsetPayTotal() {
    this.payTotal = null;
  }

  /** Returns true if field payTotal is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTotal() {
    return this.payTotal != null;
  }

  public void setPayTotalIsSet(boolean value) {
    if (!value) {
      this.payTotal = null;
    }
  }

  public int getCheckoutOrderCount() {
    return this.checkoutOrderCount;
  }

  /**
   * Uses isset bit 8; the count is a 32-bit int and is written with writeI32, so values outside
   * the int range cannot be represented here.
   */
  public RotaInfoTo setCheckoutOrderCount(int checkoutOrderCount) {
    this.checkoutOrderCount = checkoutOrderCount;
    setCheckoutOrderCountIsSet(true);
    return this;
  }

  public void unsetCheckoutOrderCount() {
    __isset_bit_vector.clear(__CHECKOUTORDERCOUNT_ISSET_ID);
  }

  /** Returns true if field checkoutOrderCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckoutOrderCount() {
    return __isset_bit_vector.get(__CHECKOUTORDERCOUNT_ISSET_ID);
  }

  public void setCheckoutOrderCountIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKOUTORDERCOUNT_ISSET_ID, value);
  }

  public RotaGroupCouponTo getRotaGroupCouponTo() {
    return this.rotaGroupCouponTo;
  }

  /**
   * A null argument leaves the field unset; any non-null object makes it present and is written
   * through its own write method.
   */
  public RotaInfoTo setRotaGroupCouponTo(RotaGroupCouponTo rotaGroupCouponTo) {
    this.rotaGroupCouponTo = rotaGroupCouponTo;
    return this;
  }

  public void unsetRotaGroupCouponTo() {
    this.rotaGroupCouponTo = null;
  }

  /** Returns true if field rotaGroupCouponTo is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaGroupCouponTo() {
    return this.rotaGroupCouponTo != null;
  }

  public void setRotaGroupCouponToIsSet(boolean value) {
    if (!value) {
      this.rotaGroupCouponTo = null;
    }
  }

  public RotaOnaccountTo getRotaOnaccountTo() {
    return this.rotaOnaccountTo;
  }

  public RotaInfoTo setRotaOnaccountTo(RotaOnaccountTo rotaOnaccountTo) {
    this.rotaOnaccountTo = rotaOnaccountTo;
    return this;
  }

  public void unsetRotaOnaccountTo() {
    this.rotaOnaccountTo = null;
  }

  /** Returns true if field rotaOnaccountTo is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaOnaccountTo() {
    return this.rotaOnaccountTo != null;
  }

  public void setRotaOnaccountToIsSet(boolean value) {
    if (!value) {
      this.rotaOnaccountTo = null;
    }
  }

  public StrikeInfoTo getStrikeInfoTo() {
    return this.strikeInfoTo;
  }

  public RotaInfoTo setStrikeInfoTo(StrikeInfoTo strikeInfoTo) {
    this.strikeInfoTo = strikeInfoTo;
    return this;
  }

  public void unsetStrikeInfoTo() {
    this.strikeInfoTo = null;
  }

  /** Returns true if field strikeInfoTo is set (has been assigned a value) and false otherwise */
  public boolean isSetStrikeInfoTo() {
    return this.strikeInfoTo != null;
  }

  public void setStrikeInfoToIsSet(boolean value) {
    if (!value) {
      this.strikeInfoTo = null;
    }
  }

  public long getImprestMoneyDetail() {
    return this.imprestMoneyDetail;
  }

  /**
   * Uses isset bit 9; the value is signed, so negative amounts are stored and written unchanged.
   */
  public RotaInfoTo setImprestMoneyDetail(long imprestMoneyDetail) {
    this.imprestMoneyDetail = imprestMoneyDetail;
    setImprestMoneyDetailIsSet(true);
    return this;
  }

  public void unsetImprestMoneyDetail() {
    __isset_bit_vector.clear(__IMPRESTMONEYDETAIL_ISSET_ID);
  }

  /** Returns true if field imprestMoneyDetail is set (has been assigned a value) and false otherwise */
  public boolean isSetImprestMoneyDetail() {
    return __isset_bit_vector.get(__IMPRESTMONEYDETAIL_ISSET_ID);
  }

  public void setImprestMoneyDetailIsSet(boolean value) {
    __isset_bit_vector.set(__IMPRESTMONEYDETAIL_ISSET_ID, value);
  }

  /**
   * Boolean getters use the is prefix; a false result alone does not show whether the field was
   * set, which isSetNetwork answers from bit 10.
   */
  public boolean isNetwork() {
    return this.network;
  }

  /**
   * Sets bit 10, so an explicit false is written and compared, while an unset field is left out
   * entirely.
   */
  public RotaInfoTo setNetwork(boolean network) {
    this.network = network;
    setNetworkIsSet(true);
    return this;
  }

  public void unsetNetwork() {
    __isset_bit_vector.clear(__NETWORK_ISSET_ID);
  }

  /** Returns true if field network is set (has been assigned a value) and false otherwise */
  public boolean isSetNetwork() {
    return __isset_bit_vector.get(__NETWORK_ISSET_ID);
  }

  public void setNetworkIsSet(boolean value) {
    __isset_bit_vector.set(__NETWORK_ISSET_ID, value);
  }

  public int getRotaGoodsCateInfoSize() {
    return (this.rotaGoodsCateInfo == null) ? 0 : this.rotaGoodsCateInfo.size();
  }

  public java.util.Iterator<RotaGoodsTo> getRotaGoodsCateInfoIterator() {
    return (this.rotaGoodsCateInfo == null) ? null : this.rotaGoodsCateInfo.iterator();
  }

  /**
   * Adds to the category list, creating it on first use; the element reference is kept, not
   * copied.
   */
  public void addToRotaGoodsCateInfo(RotaGoodsTo elem) {
    if (this.rotaGoodsCateInfo == null) {
      this.rotaGoodsCateInfo = new ArrayList<RotaGoodsTo>();
    }
    this.rotaGoodsCateInfo.add(elem);
  }

  public List<RotaGoodsTo> getRotaGoodsCateInfo() {
    return this.rotaGoodsCateInfo;
  }

  public RotaInfoTo setRotaGoodsCateInfo(List<RotaGoodsTo> rotaGoodsCateInfo) {
    this.rotaGoodsCateInfo = rotaGoodsCateInfo;
    return this;
  }

  public void unsetRotaGoodsCateInfo() {
    this.rotaGoodsCateInfo = null;
  }

  /** Returns true if field rotaGoodsCateInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaGoodsCateInfo() {
    return this.rotaGoodsCateInfo != null;
  }

  public void setRotaGoodsCateInfoIsSet(boolean value) {
    if (!value) {
      this.rotaGoodsCateInfo = null;
    }
  }

  public int getRotaGoodsSellInfoSize() {
    return (this.rotaGoodsSellInfo == null) ? 0 : this.rotaGoodsSellInfo.size();
  }

  public java.util.Iterator<RotaGoodsTo> getRotaGoodsSellInfoIterator() {
    return (this.rotaGoodsSellInfo == null) ? null : this.rotaGoodsSellInfo.iterator();
  }

  public void addToRotaGoodsSellInfo(RotaGoodsTo elem) {
    if (this.rotaGoodsSellInfo == null) {
      this.rotaGoodsSellInfo = new ArrayList<RotaGoodsTo>();
    }
    this.rotaGoodsSellInfo.add(elem);
  }

  public List<RotaGoodsTo> getRotaGoodsSellInfo() {
    return this.rotaGoodsSellInfo;
  }

  public RotaInfoTo setRotaGoodsSellInfo(List<RotaGoodsTo> rotaGoodsSellInfo) {
    this.rotaGoodsSellInfo = rotaGoodsSellInfo;
    return this;
  }

  public void unsetRotaGoodsSellInfo() {
    this.rotaGoodsSellInfo = null;
  }

  /** Returns true if field rotaGoodsSellInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaGoodsSellInfo() {
    return this.rotaGoodsSellInfo != null;
  }

  public void setRotaGoodsSellInfoIsSet(boolean value) {
    if (!value) {
      this.rotaGoodsSellInfo = null;
    }
  }

  public String getRotaId() {
    return this.rotaId;
  }

  /**
   * Ids are plain strings compared by String.equals in equals, so "A1" and "a1" count as
   * different.
   */
  public RotaInfoTo setRotaId(String rotaId) {
    this.rotaId = rotaId;
    return this;
  }

  public void unsetRotaId() {
    this.rotaId = null;
  }

  /** Returns true if field rotaId is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaId() {
    return this.rotaId != null;
  }

  public void setRotaIdIsSet(boolean value) {
    if (!value) {
      this.rotaId = null;
    }
  }

  public boolean isShowImprestMoney() {
    return this.showImprestMoney;
  }

  /**
   * The three view flags use isset bits 11, 12 and 13, so each can be explicitly false, explicitly
   * true or absent.
   */
  public RotaInfoTo setShowImprestMoney(boolean showImprestMoney) {
    this.showImprestMoney = showImprestMoney;
    setShowImprestMoneyIsSet(true);
    return this;
  }

  public void unsetShowImprestMoney() {
    __isset_bit_vector.clear(__SHOWIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field showImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetShowImprestMoney() {
    return __isset_bit_vector.get(__SHOWIMPRESTMONEY_ISSET_ID);
  }

  public void setShowImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWIMPRESTMONEY_ISSET_ID, value);
  }

  public boolean isEditImprestMoney() {
    return this.editImprestMoney;
  }

  public RotaInfoTo setEditImprestMoney(boolean editImprestMoney) {
    this.editImprestMoney = editImprestMoney;
    setEditImprestMoneyIsSet(true);
    return this;
  }

  public void unsetEditImprestMoney() {
    __isset_bit_vector.clear(__EDITIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field editImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetEditImprestMoney() {
    return __isset_bit_vector.get(__EDITIMPRESTMONEY_ISSET_ID);
  }

  public void setEditImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__EDITIMPRESTMONEY_ISSET_ID, value);
  }

  public boolean isEditPaymentInfo() {
    return this.editPaymentInfo;
  }

  public RotaInfoTo setEditPaymentInfo(boolean editPaymentInfo) {
    this.editPaymentInfo = editPaymentInfo;
    setEditPaymentInfoIsSet(true);
    return this;
  }

  public void unsetEditPaymentInfo() {
    __isset_bit_vector.clear(__EDITPAYMENTINFO_ISSET_ID);
  }

  /** Returns true if field editPaymentInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetEditPaymentInfo() {
    return __isset_bit_vector.get(__EDITPAYMENTINFO_ISSET_ID);
  }

  public void setEditPaymentInfoIsSet(boolean value) {
    __isset_bit_vector.set(__EDITPAYMENTINFO_ISSET_ID, value);
  }

  public RotaOnaccountRefundTO getRotaOnaccountRefund() {
    return this.rotaOnaccountRefund;
  }

  public RotaInfoTo setRotaOnaccountRefund(RotaOnaccountRefundTO rotaOnaccountRefund) {
    this.rotaOnaccountRefund = rotaOnaccountRefund;
    return this;
  }

  public void unsetRotaOnaccountRefund() {
    this.rotaOnaccountRefund = null;
  }

  /** Returns true if field rotaOnaccountRefund is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaOnaccountRefund() {
    return this.rotaOnaccountRefund != null;
  }

  public void setRotaOnaccountRefundIsSet(boolean value) {
    if (!value) {
      this.rotaOnaccountRefund = null;
    }
  }

  public RotaVipReturnCardsTO getRotaVipReturnCardsTO() {
    return this.rotaVipReturnCardsTO;
  }

  public RotaInfoTo setRotaVipReturnCardsTO(RotaVipReturnCardsTO rotaVipReturnCardsTO) {
    this.rotaVipReturnCardsTO = rotaVipReturnCardsTO;
    return this;
  }

  public void unsetRotaVipReturnCardsTO() {
    this.rotaVipReturnCardsTO = null;
  }

  /** Returns true if field rotaVipReturnCardsTO is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaVipReturnCardsTO() {
    return this.rotaVipReturnCardsTO != null;
  }

  public void setRotaVipReturnCardsTOIsSet(boolean value) {
    if (!value) {
      this.rotaVipReturnCardsTO = null;
    }
  }

  public long getDataBeginTime() {
    return this.dataBeginTime;
  }

  /**
   * Uses isset bit 14 and is independent of dataStartTime, which has its own bit 3; setting one
   * never touches the other.
   */
  public RotaInfoTo setDataBeginTime(long dataBeginTime) {
    this.dataBeginTime = dataBeginTime;
    setDataBeginTimeIsSet(true);
    return this;
  }

  public void unsetDataBeginTime() {
    __isset_bit_vector.clear(__DATABEGINTIME_ISSET_ID);
  }

  /** Returns true if field dataBeginTime is set (has been assigned a value) and false otherwise */
  public boolean isSetDataBeginTime() {
    return __isset_bit_vector.get(__DATABEGINTIME_ISSET_ID);
  }

  public void setDataBeginTimeIsSet(boolean value) {
    __isset_bit_vector.set(__DATABEGINTIME_ISSET_ID, value);
  }

  public int getRotaVouchersTOSize() {
    return (this.rotaVouchersTO == null) ? 0 : this.rotaVouchersTO.size();
  }

  public java.util.Iterator<RotaAllCouponTO> getRotaVouchersTOIterator() {
    return (this.rotaVouchersTO == null) ? null : this.rotaVouchersTO.iterator();
  }

  /**
   * Creates the voucher list on first use; like the other add methods it does not guard against
   * null elements.
   */
  public void addToRotaVouchersTO(RotaAllCouponTO elem) {
    if (this.rotaVouchersTO == null) {
      this.rotaVouchersTO = new ArrayList<RotaAllCouponTO>();
    }
    this.rotaVouchersTO.add(elem);
  }

  public List<RotaAllCouponTO> getRotaVouchersTO() {
    return this.rotaVouchersTO;
  }

  public RotaInfoTo setRotaVouchersTO(List<RotaAllCouponTO> rotaVouchersTO) {
    this.rotaVouchersTO = rotaVouchersTO;
    return this;
  }

  public void unsetRotaVouchersTO() {
    this.rotaVouchersTO = null;
  }

  /** Returns true if field rotaVouchersTO is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaVouchersTO() {
    return this.rotaVouchersTO != null;
  }

  public void setRotaVouchersTOIsSet(boolean value) {
    if (!value) {
      this.rotaVouchersTO = null;
    }
  }

  public long getImprestMoney() {
    return this.imprestMoney;
  }

  /**
   * imprestMoney uses bit 15, whereas preImprestMoney uses bit 6 and imprestMoneyDetail bit 9, so
   * the three amounts are tracked separately.
   */
  public RotaInfoTo setImprestMoney(long imprestMoney) {
    this.imprestMoney = imprestMoney;
    setImprestMoneyIsSet(true);
    return this;
  }

  public void unsetImprestMoney() {
    __isset_bit_vector.clear(__IMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field imprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetImprestMoney() {
    return __isset_bit_vector.get(__IMPRESTMONEY_ISSET_ID);
  }

  public void setImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__IMPRESTMONEY_ISSET_ID, value);
  }

  public long getCash() {
    return this.cash;
  }

  public RotaInfoTo setCash(long cash) {
    this.cash = cash;
    setCashIsSet(true);
    return this;
  }

  public void unsetCash() {
    __isset_bit_vector.clear(__CASH_ISSET_ID);
  }

  /** Returns true if field cash is set (has been assigned a value) and false otherwise */
  public boolean isSetCash() {
    return __isset_bit_vector.get(__CASH_ISSET_ID);
  }

  public void setCashIsSet(boolean value) {
    __isset_bit_vector.set(__CASH_ISSET_ID, value);
  }

  public int getRotaType() {
    return this.rotaType;
  }

  /**
   * rotaType takes the last isset bit, 17; no range check is made, so any int is accepted and
   * written.
   */
  public RotaInfoTo setRotaType(int rotaType) {
    this.rotaType = rotaType;
    setRotaTypeIsSet(true);
    return this;
  }

  public void unsetRotaType() {
    __isset_bit_vector.clear(__ROTATYPE_ISSET_ID);
  }

  /** Returns true if field rotaType is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaType() {
    return __isset_bit_vector.get(__ROTATYPE_ISSET_ID);
  }

  public void setRotaTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ROTATYPE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's boxed or object
   * type. A value of the wrong type throws ClassCastException, for example an Integer passed for
   * ROTA_TIME, which expects a Long.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ROTA_NO:
      if (value == null) {
        unsetRotaNo();
      } else {
        // Auto-unboxing of the Integer goes through setRotaNo, so setFieldValue(ROTA_NO, 7) stores
        // 7 and sets bit 0.
        setRotaNo((Integer)value);
      }
      break;

    case ROTA_ESTABLISH_TIME:
      if (value == null) {
        unsetRotaEstablishTime();
      } else {
        setRotaEstablishTime((Long)value);
      }
      break;

    case ROTA_TIME:
      if (value == null) {
        unsetRotaTime();
      } else {
        setRotaTime((Long)value);
      }
      break;

    case DATA_START_TIME:
      if (value == null) {
        unsetDataStartTime();
      } else {
        setDataStartTime((Long)value);
      }
      break;

    case DATA_END_TIME:
      if (value == null) {
        unsetDataEndTime();
      } else {
        setDataEndTime((Long)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    case TOTAL_MONEY:
      if (value == null) {
        unsetTotalMoney();
      } else {
        setTotalMoney((Long)value);
      }
      break;

    case PRE_IMPREST_MONEY:
      if (value == null) {
        unsetPreImprestMoney();
      } else {
        setPreImprestMoney((Long)value);
      }
      break;

    case HAND_IN_MONEY:
      if (value == null) {
        unsetHandInMoney();
      } else {
        setHandInMoney((Long)value);
      }
      break;

    case PAY_DETAIL_LIST:
      if (value == null) {
        unsetPayDetailList();
      } else {
        // The list cast is unchecked: elements of the wrong class are accepted here and only fail
        // later, with a ClassCastException when the struct is copied or written.
        setPayDetailList((List<PayDetailTo>)value);
      }
      break;

    case OTHER_PAY:
      if (value == null) {
        unsetOtherPay();
      } else {
        setOtherPay((PayDetailTo)value);
      }
      break;

    case OTHER_PAY_DETAIL:
      if (value == null) {
        unsetOtherPayDetail();
      } else {
        setOtherPayDetail((List<PayDetailTo>)value);
      }
      break;

    case PAY_TOTAL:
      if (value == null) {
        unsetPayTotal();
      } else {
        setPayTotal((PayDetailTo)value);
      }
      break;

    case CHECKOUT_ORDER_COUNT:
      if (value == null) {
        unsetCheckoutOrderCount();
      } else {
        setCheckoutOrderCount((Integer)value);
      }
      break;

    case ROTA_GROUP_COUPON_TO:
      if (value == null) {
        unsetRotaGroupCouponTo();
      } else {
        setRotaGroupCouponTo((RotaGroupCouponTo)value);
      }
      break;

    case ROTA_ONACCOUNT_TO:
      if (value == null) {
        unsetRotaOnaccountTo();
      } else {
        setRotaOnaccountTo((RotaOnaccountTo)value);
      }
      break;

    case STRIKE_INFO_TO:
      if (value == null) {
        unsetStrikeInfoTo();
      } else {
        setStrikeInfoTo((StrikeInfoTo)value);
      }
      break;

    case IMPREST_MONEY_DETAIL:
      if (value == null) {
        unsetImprestMoneyDetail();
      } else {
        setImprestMoneyDetail((Long)value);
      }
      break;

    case NETWORK:
      if (value == null) {
        unsetNetwork();
      } else {
        setNetwork((Boolean)value);
      }
      break;

    case ROTA_GOODS_CATE_INFO:
      if (value == null) {
        unsetRotaGoodsCateInfo();
      } else {
        setRotaGoodsCateInfo((List<RotaGoodsTo>)value);
      }
      break;

    case ROTA_GOODS_SELL_INFO:
      if (value == null) {
        unsetRotaGoodsSellInfo();
      } else {
        setRotaGoodsSellInfo((List<RotaGoodsTo>)value);
      }
      break;

    case ROTA_ID:
      if (value == null) {
        unsetRotaId();
      } else {
        setRotaId((String)value);
      }
      break;

    case SHOW_IMPREST_MONEY:
      if (value == null) {
        unsetShowImprestMoney();
      } else {
        setShowImprestMoney((Boolean)value);
      }
      break;

    case EDIT_IMPREST_MONEY:
      if (value == null) {
        unsetEditImprestMoney();
      } else {
        setEditImprestMoney((Boolean)value);
      }
      break;

    case EDIT_PAYMENT_INFO:
      if (value == null) {
        unsetEditPaymentInfo();
      } else {
        setEditPaymentInfo((Boolean)value);
      }
      break;

    case ROTA_ONACCOUNT_REFUND:
      if (value == null) {
        unsetRotaOnaccountRefund();
      } else {
        setRotaOnaccountRefund((RotaOnaccountRefundTO)value);
      }
      break;

    case ROTA_VIP_RETURN_CARDS_TO:
      if (value == null) {
        unsetRotaVipReturnCardsTO();
      } else {
        setRotaVipReturnCardsTO((RotaVipReturnCardsTO)value);
      }
      break;

    case DATA_BEGIN_TIME:
      if (value == null) {
        unsetDataBeginTime();
      } else {
        setDataBeginTime((Long)value);
      }
      break;

    case ROTA_VOUCHERS_TO:
      if (value == null) {
        unsetRotaVouchersTO();
      } else {
        setRotaVouchersTO((List<RotaAllCouponTO>)value);
      }
      break;

    case IMPREST_MONEY:
      if (value == null) {
        unsetImprestMoney();
      } else {
        setImprestMoney((Long)value);
      }
      break;

    case CASH:
      if (value == null) {
        unsetCash();
      } else {
        setCash((Long)value);
      }
      break;

    case ROTA_TYPE:
      if (value == null) {
        unsetRotaType();
      } else {
        setRotaType((Integer)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed even when unset, so on a fresh instance ROTA_NO yields 0 while
   * isSet(ROTA_NO) is false. Object fields yield null when unset, and the returned lists are the
   * live ones.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ROTA_NO:
      return Integer.valueOf(getRotaNo());

    case ROTA_ESTABLISH_TIME:
      return Long.valueOf(getRotaEstablishTime());

    case ROTA_TIME:
      return Long.valueOf(getRotaTime());

    case DATA_START_TIME:
      return Long.valueOf(getDataStartTime());

    case DATA_END_TIME:
      return Long.valueOf(getDataEndTime());

    case OPERATOR_NAME:
      return getOperatorName();

    case TOTAL_MONEY:
      return Long.valueOf(getTotalMoney());

    case PRE_IMPREST_MONEY:
      return Long.valueOf(getPreImprestMoney());

    case HAND_IN_MONEY:
      return Long.valueOf(getHandInMoney());

    case PAY_DETAIL_LIST:
      return getPayDetailList();

    case OTHER_PAY:
      return getOtherPay();

    case OTHER_PAY_DETAIL:
      return getOtherPayDetail();

    case PAY_TOTAL:
      return getPayTotal();

    case CHECKOUT_ORDER_COUNT:
      return Integer.valueOf(getCheckoutOrderCount());

    case ROTA_GROUP_COUPON_TO:
      return getRotaGroupCouponTo();

    case ROTA_ONACCOUNT_TO:
      return getRotaOnaccountTo();

    case STRIKE_INFO_TO:
      return getStrikeInfoTo();

    case IMPREST_MONEY_DETAIL:
      return Long.valueOf(getImprestMoneyDetail());

    case NETWORK:
      return Boolean.valueOf(isNetwork());

    case ROTA_GOODS_CATE_INFO:
      return getRotaGoodsCateInfo();

    case ROTA_GOODS_SELL_INFO:
      return getRotaGoodsSellInfo();

    case ROTA_ID:
      return getRotaId();

    case SHOW_IMPREST_MONEY:
      return Boolean.valueOf(isShowImprestMoney());

    case EDIT_IMPREST_MONEY:
      return Boolean.valueOf(isEditImprestMoney());

    case EDIT_PAYMENT_INFO:
      return Boolean.valueOf(isEditPaymentInfo());

    case ROTA_ONACCOUNT_REFUND:
      return getRotaOnaccountRefund();

    case ROTA_VIP_RETURN_CARDS_TO:
      return getRotaVipReturnCardsTO();

    case DATA_BEGIN_TIME:
      return Long.valueOf(getDataBeginTime());

    case ROTA_VOUCHERS_TO:
      return getRotaVouchersTO();

    case IMPREST_MONEY:
      return Long.valueOf(getImprestMoney());

    case CASH:
      return Long.valueOf(getCash());

    case ROTA_TYPE:
      return Integer.valueOf(getRotaType());

    }
    // Reached only by a constant that has no case above; every current constant has one. A null
    // field fails earlier, since a switch on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, null is rejected here explicitly with IllegalArgumentException before
    // the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ROTA_NO:
      return isSetRotaNo();
    case ROTA_ESTABLISH_TIME:
      return isSetRotaEstablishTime();
    case ROTA_TIME:
      return isSetRotaTime();
    case DATA_START_TIME:
      return isSetDataStartTime();
    case DATA_END_TIME:
      return isSetDataEndTime();
    case OPERATOR_NAME:
      return isSetOperatorName();
    case TOTAL_MONEY:
      return isSetTotalMoney();
    case PRE_IMPREST_MONEY:
      return isSetPreImprestMoney();
    case HAND_IN_MONEY:
      return isSetHandInMoney();
    case PAY_DETAIL_LIST:
      return isSetPayDetailList();
    case OTHER_PAY:
      return isSetOtherPay();
    case OTHER_PAY_DETAIL:
      return isSetOtherPayDetail();
    case PAY_TOTAL:
      return isSetPayTotal();
    case CHECKOUT_ORDER_COUNT:
      return isSetCheckoutOrderCount();
    case ROTA_GROUP_COUPON_TO:
      return isSetRotaGroupCouponTo();
    case ROTA_ONACCOUNT_TO:
      return isSetRotaOnaccountTo();
    case STRIKE_INFO_TO:
      return isSetStrikeInfoTo();
    case IMPREST_MONEY_DETAIL:
      return isSetImprestMoneyDetail();
    case NETWORK:
      return isSetNetwork();
    case ROTA_GOODS_CATE_INFO:
      return isSetRotaGoodsCateInfo();
    case ROTA_GOODS_SELL_INFO:
      return isSetRotaGoodsSellInfo();
    case ROTA_ID:
      return isSetRotaId();
    case SHOW_IMPREST_MONEY:
      return isSetShowImprestMoney();
    case EDIT_IMPREST_MONEY:
      return isSetEditImprestMoney();
    case EDIT_PAYMENT_INFO:
      return isSetEditPaymentInfo();
    case ROTA_ONACCOUNT_REFUND:
      return isSetRotaOnaccountRefund();
    case ROTA_VIP_RETURN_CARDS_TO:
      return isSetRotaVipReturnCardsTO();
    case DATA_BEGIN_TIME:
      return isSetDataBeginTime();
    case ROTA_VOUCHERS_TO:
      return isSetRotaVouchersTO();
    case IMPREST_MONEY:
      return isSetImprestMoney();
    case CASH:
      return isSetCash();
    case ROTA_TYPE:
      return isSetRotaType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object; anything other than a RotaInfoTo, including null, is unequal, and
    // instances go on to the typed comparison.
    if (that == null)
      return false;
    if (that instanceof RotaInfoTo)
      return this.equals((RotaInfoTo)that);
    return false;
  }

  /**
   * Compares the fields in declaration order. A field present on one side only makes the objects
   * unequal, one present on both compares values, and one absent on both is ignored. For example,
   * an object whose rotaNo was set to 1 and then unset equals a fresh one despite the raw 1 versus
   * 0.
   */
  public boolean equals(RotaInfoTo that) {
    if (that == null)
      return false;

    boolean this_present_rotaNo = true && this.isSetRotaNo();
    boolean that_present_rotaNo = true && that.isSetRotaNo();
    // The inner test returns false when exactly one side has the field; only when both have it
    // does the value check run.
    if (this_present_rotaNo || that_present_rotaNo) {
      if (!(this_present_rotaNo && that_present_rotaNo))
        return false;
      if (this.rotaNo != that.rotaNo)
        return false;
    }

    boolean this_present_rotaEstablishTime = true && this.isSetRotaEstablishTime();
    boolean that_present_rotaEstablishTime = true && that.isSetRotaEstablishTime();
    if (this_present_rotaEstablishTime || that_present_rotaEstablishTime) {
      if (!(this_present_rotaEstablishTime && that_present_rotaEstablishTime))
        return false;
      if (this.rotaEstablishTime != that.rotaEstablishTime)
        return false;
    }

    boolean this_present_rotaTime = true && this.isSetRotaTime();
    boolean that_present_rotaTime = true && that.isSetRotaTime();
    if (this_present_rotaTime || that_present_rotaTime) {
      if (!(this_present_rotaTime && that_present_rotaTime))
        return false;
      if (this.rotaTime != that.rotaTime)
        return false;
    }

    boolean this_present_dataStartTime = true && this.isSetDataStartTime();
    boolean that_present_dataStartTime = true && that.isSetDataStartTime();
    if (this_present_dataStartTime || that_present_dataStartTime) {
      if (!(this_present_dataStartTime && that_present_dataStartTime))
        return false;
      if (this.dataStartTime != that.dataStartTime)
        return false;
    }

    boolean this_present_dataEndTime = true && this.isSetDataEndTime();
    boolean that_present_dataEndTime = true && that.isSetDataEndTime();
    if (this_present_dataEndTime || that_present_dataEndTime) {
      if (!(this_present_dataEndTime && that_present_dataEndTime))
        return false;
      if (this.dataEndTime != that.dataEndTime)
        return false;
    }

    boolean this_present_operatorName = true && this.isSetOperatorName();
    boolean that_present_operatorName = true && that.isSetOperatorName();
    if (this_present_operatorName || that_present_operatorName) {
      if (!(this_present_operatorName && that_present_operatorName))
        return false;
      // Both names are non-null at this point, since presence means non-null, so this
      // String.equals call cannot throw.
      if (!this.operatorName.equals(that.operatorName))
        return false;
    }

    boolean this_present_totalMoney = true && this.isSetTotalMoney();
    boolean that_present_totalMoney = true && that.isSetTotalMoney();
    if (this_present_totalMoney || that_present_totalMoney) {
      if (!(this_present_totalMoney && that_present_totalMoney))
        return false;
      if (this.totalMoney != that.totalMoney)
        return false;
    }

    boolean this_present_preImprestMoney = true && this.isSetPreImprestMoney();
    boolean that_present_preImprestMoney = true && that.isSetPreImprestMoney();
    if (this_present_preImprestMoney || that_present_preImprestMoney) {
      if (!(this_present_preImprestMoney && that_present_preImprestMoney))
        return false;
      if (this.preImprestMoney != that.preImprestMoney)
        return false;
    }

    boolean this_present_handInMoney = true && this.isSetHandInMoney();
    boolean that_present_handInMoney = true && that.isSetHandInMoney();
    if (this_present_handInMoney || that_present_handInMoney) {
      if (!(this_present_handInMoney && that_present_handInMoney))
        return false;
      if (this.handInMoney != that.handInMoney)
        return false;
    }

    boolean this_present_payDetailList = true && this.isSetPayDetailList();
    boolean that_present_payDetailList = true && that.isSetPayDetailList();
    if (this_present_payDetailList || that_present_payDetailList) {
      if (!(this_present_payDetailList && that_present_payDetailList))
        return false;
      // List.equals needs the same size and pairwise equal elements in the same order, so [a, b]
      // and [b, a] are unequal.
      if (!this.payDetailList.equals(that.payDetailList))
        return false;
    }

    boolean this_present_otherPay = true && this.isSetOtherPay();
    boolean that_present_otherPay = true && that.isSetOtherPay();
    if (this_present_otherPay || that_present_otherPay) {
      if (!(this_present_otherPay && that_present_otherPay))
        return false;
      // Delegates to PayDetailTo's own equals, so nested presence rules apply recursively.
      if (!this.otherPay.equals(that.otherPay))
        return false;
    }

    boolean this_present_otherPayDetail = true && this.isSetOtherPayDetail();
    boolean that_present_otherPayDetail = true && that.isSetOtherPayDetail();
    if (this_present_otherPayDetail || that_present_otherPayDetail) {
      if (!(this_present_otherPayDetail && that_present_otherPayDetail))
        return false;
      if (!this.otherPayDetail.equals(that.otherPayDetail))
        return false;
    }

    boolean this_present_payTotal = true && this.isSetPayTotal();
    boolean that_present_payTotal = true && that.isSetPayTotal();
    if (this_present_payTotal || that_present_payTotal) {
      if (!(this_present_payTotal && that_present_payTotal))
        return false;
      if (!this.payTotal.equals(that.payTotal))
        return false;
    }

    boolean this_present_checkoutOrderCount = true && this.isSetCheckoutOrderCount();
    boolean that_present_checkoutOrderCount = true && that.isSetCheckoutOrderCount();
    if (this_present_checkoutOrderCount || that_present_checkoutOrderCount) {
      if (!(this_present_checkoutOrderCount && that_present_checkoutOrderCount))
        return false;
      if (this.checkoutOrderCount != that.checkoutOrderCount)
        return false;
    }

    boolean this_present_rotaGroupCouponTo = true && this.isSetRotaGroupCouponTo();
    boolean that_present_rotaGroupCouponTo = true && that.isSetRotaGroupCouponTo();
    if (this_present_rotaGroupCouponTo || that_present_rotaGroupCouponTo) {
      if (!(this_present_rotaGroupCouponTo && that_present_rotaGroupCouponTo))
        return false;
      if (!this.rotaGroupCouponTo.equals(that.rotaGroupCouponTo))
        return false;
    }

    boolean this_present_rotaOnaccountTo = true && this.isSetRotaOnaccountTo();
    boolean that_present_rotaOnaccountTo = true && that.isSetRotaOnaccountTo();
    if (this_present_rotaOnaccountTo || that_present_rotaOnaccountTo) {
      if (!(this_present_rotaOnaccountTo && that_present_rotaOnaccountTo))
        return false;
      if (!this.rotaOnaccountTo.equals(that.rotaOnaccountTo))
        return false;
    }

    boolean this_present_strikeInfoTo = true && this.isSetStrikeInfoTo();
    boolean that_present_strikeInfoTo = true && that.isSetStrikeInfoTo();
    if (this_present_strikeInfoTo || that_present_strikeInfoTo) {
      if (!(this_present_strikeInfoTo && that_present_strikeInfoTo))
        return false;
      if (!this.strikeInfoTo.equals(that.strikeInfoTo))
        return false;
    }

    boolean this_present_imprestMoneyDetail = true && this.isSetImprestMoneyDetail();
    boolean that_present_imprestMoneyDetail = true && that.isSetImprestMoneyDetail();
    if (this_present_imprestMoneyDetail || that_present_imprestMoneyDetail) {
      if (!(this_present_imprestMoneyDetail && that_present_imprestMoneyDetail))
        return false;
      if (this.imprestMoneyDetail != that.imprestMoneyDetail)
        return false;
    }

    boolean this_present_network = true && this.isSetNetwork();
    boolean that_present_network = true && that.isSetNetwork();
    if (this_present_network || that_present_network) {
      if (!(this_present_network && that_present_network))
        return false;
      // Plain boolean comparison, reached only when both sides have the flag set, so an explicit
      // false differs from an unset flag only through the presence test above.
      if (this.network != that.network)
        return false;
    }

    boolean this_present_rotaGoodsCateInfo = true && this.isSetRotaGoodsCateInfo();
    boolean that_present_rotaGoodsCateInfo = true && that.isSetRotaGoodsCateInfo();
    if (this_present_rotaGoodsCateInfo || that_present_rotaGoodsCateInfo) {
      if (!(this_present_rotaGoodsCateInfo && that_present_rotaGoodsCateInfo))
        return false;
      if (!this.rotaGoodsCateInfo.equals(that.rotaGoodsCateInfo))
        return false;
    }

    boolean this_present_rotaGoodsSellInfo = true && this.isSetRotaGoodsSellInfo();
    boolean that_present_rotaGoodsSellInfo = true && that.isSetRotaGoodsSellInfo();
    if (this_present_rotaGoodsSellInfo || that_present_rotaGoodsSellInfo) {
      if (!(this_present_rotaGoodsSellInfo && that_present_rotaGoodsSellInfo))
        return false;
      if (!this.rotaGoodsSellInfo.equals(that.rotaGoodsSellInfo))
        return false;
    }

    boolean this_present_rotaId = true && this.isSetRotaId();
    boolean that_present_rotaId = true && that.isSetRotaId();
    if (this_present_rotaId || that_present_rotaId) {
      if (!(this_present_rotaId && that_present_rotaId))
        return false;
      if (!this.rotaId.equals(that.rotaId))
        return false;
    }

    boolean this_present_showImprestMoney = true && this.isSetShowImprestMoney();
    boolean that_present_showImprestMoney = true && that.isSetShowImprestMoney();
    if (this_present_showImprestMoney || that_present_showImprestMoney) {
      if (!(this_present_showImprestMoney && that_present_showImprestMoney))
        return false;
      if (this.showImprestMoney != that.showImprestMoney)
        return false;
    }

    boolean this_present_editImprestMoney = true && this.isSetEditImprestMoney();
    boolean that_present_editImprestMoney = true && that.isSetEditImprestMoney();
    if (this_present_editImprestMoney || that_present_editImprestMoney) {
      if (!(this_present_editImprestMoney && that_present_editImprestMoney))
        return false;
      if (this.editImprestMoney != that.editImprestMoney)
        return false;
    }

    boolean this_present_editPaymentInfo = true && this.isSetEditPaymentInfo();
    boolean that_present_editPaymentInfo = true && that.isSetEditPaymentInfo();
    if (this_present_editPaymentInfo || that_present_editPaymentInfo) {
      if (!(this_present_editPaymentInfo && that_present_editPaymentInfo))
        return false;
      if (this.editPaymentInfo != that.editPaymentInfo)
        return false;
    }

    boolean this_present_rotaOnaccountRefund = true && this.isSetRotaOnaccountRefund();
    boolean that_present_rotaOnaccountRefund = true && that.isSetRotaOnaccountRefund();
    if (this_present_rotaOnaccountRefund || that_present_rotaOnaccountRefund) {
      if (!(this_present_rotaOnaccountRefund && that_present_rotaOnaccountRefund))
        return false;
      if (!this.rotaOnaccountRefund.equals(that.rotaOnaccountRefund))
        return false;
    }

    boolean this_present_rotaVipReturnCardsTO = true && this.isSetRotaVipReturnCardsTO();
    boolean that_present_rotaVipReturnCardsTO = true && that.isSetRotaVipReturnCardsTO();
    if (this_present_rotaVipReturnCardsTO || that_present_rotaVipReturnCardsTO) {
      if (!(this_present_rotaVipReturnCardsTO && that_present_rotaVipReturnCardsTO))
        return false;
      if (!this.rotaVipReturnCardsTO.equals(that.rotaVipReturnCardsTO))
        return false;
    }

    boolean this_present_dataBeginTime = true && this.isSetDataBeginTime();
    boolean that_present_dataBeginTime = true && that.isSetDataBeginTime();
    if (this_present_dataBeginTime || that_present_dataBeginTime) {
      if (!(this_present_dataBeginTime && that_present_dataBeginTime))
        return false;
      if (this.dataBeginTime != that.dataBeginTime)
        return false;
    }

    boolean this_present_rotaVouchersTO = true && this.isSetRotaVouchersTO();
    boolean that_present_rotaVouchersTO = true && that.isSetRotaVouchersTO();
    if (this_present_rotaVouchersTO || that_present_rotaVouchersTO) {
      if (!(this_present_rotaVouchersTO && that_present_rotaVouchersTO))
        return false;
      if (!this.rotaVouchersTO.equals(that.rotaVouchersTO))
        return false;
    }

    boolean this_present_imprestMoney = true && this.isSetImprestMoney();
    boolean that_present_imprestMoney = true && that.isSetImprestMoney();
    if (this_present_imprestMoney || that_present_imprestMoney) {
      if (!(this_present_imprestMoney && that_present_imprestMoney))
        return false;
      if (this.imprestMoney != that.imprestMoney)
        return false;
    }

    boolean this_present_cash = true && this.isSetCash();
    boolean that_present_cash = true && that.isSetCash();
    if (this_present_cash || that_present_cash) {
      if (!(this_present_cash && that_present_cash))
        return false;
      if (this.cash != that.cash)
        return false;
    }

    boolean this_present_rotaType = true && this.isSetRotaType();
    boolean that_present_rotaType = true && that.isSetRotaType();
    if (this_present_rotaType || that_present_rotaType) {
      if (!(this_present_rotaType && that_present_rotaType))
        return false;
      if (this.rotaType != that.rotaType)
        return false;
    }

    // Reached only when all 32 fields agree in presence and, where present, in value.
    return true;
  }

  /**
   * Returns 0 for every instance. This keeps the equals and hashCode contract, because equal
   * objects always get equal hashes whatever fields they hold.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the classes differ, then field by field in declaration order,
   * and the first difference decides. Within a field, unset sorts before set because Boolean false
   * is less than true: a with rotaNo unset is less than b with rotaNo 5, whatever the later fields
   * hold. A null other throws NullPointerException.
   */
  public int compareTo(RotaInfoTo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetRotaNo()).compareTo(other.isSetRotaNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaNo()) {
      // Compares by numeric value, so rotaNo 2 sorts before rotaNo 10.
      lastComparison = TBaseHelper.compareTo(this.rotaNo, other.rotaNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaEstablishTime()).compareTo(other.isSetRotaEstablishTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaEstablishTime()) {
      lastComparison = TBaseHelper.compareTo(this.rotaEstablishTime, other.rotaEstablishTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaTime()).compareTo(other.isSetRotaTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaTime()) {
      lastComparison = TBaseHelper.compareTo(this.rotaTime, other.rotaTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDataStartTime()).compareTo(other.isSetDataStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDataStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.dataStartTime, other.dataStartTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDataEndTime()).compareTo(other.isSetDataEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDataEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.dataEndTime, other.dataEndTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      // Names compare in the natural String order, which is by UTF-16 code units, so "B" sorts
      // before "a".
      lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalMoney()).compareTo(other.isSetTotalMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalMoney()) {
      lastComparison = TBaseHelper.compareTo(this.totalMoney, other.totalMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreImprestMoney()).compareTo(other.isSetPreImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.preImprestMoney, other.preImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHandInMoney()).compareTo(other.isSetHandInMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHandInMoney()) {
      lastComparison = TBaseHelper.compareTo(this.handInMoney, other.handInMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayDetailList()).compareTo(other.isSetPayDetailList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayDetailList()) {
      // List ordering is delegated to TBaseHelper, which compares the elements through their own
      // compareTo.
      lastComparison = TBaseHelper.compareTo(this.payDetailList, other.payDetailList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOtherPay()).compareTo(other.isSetOtherPay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOtherPay()) {
      // Nested structs are ordered by their own compareTo, so their presence-first rule applies at
      // each level.
      lastComparison = TBaseHelper.compareTo(this.otherPay, other.otherPay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOtherPayDetail()).compareTo(other.isSetOtherPayDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOtherPayDetail()) {
      lastComparison = TBaseHelper.compareTo(this.otherPayDetail, other.otherPayDetail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTotal()).compareTo(other.isSetPayTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTotal()) {
      lastComparison = TBaseHelper.compareTo(this.payTotal, other.payTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckoutOrderCount()).compareTo(other.isSetCheckoutOrderCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutOrderCount()) {
      lastComparison = TBaseHelper.compareTo(this.checkoutOrderCount, other.checkoutOrderCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaGroupCouponTo()).compareTo(other.isSetRotaGroupCouponTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaGroupCouponTo()) {
      lastComparison = TBaseHelper.compareTo(this.rotaGroupCouponTo, other.rotaGroupCouponTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaOnaccountTo()).compareTo(other.isSetRotaOnaccountTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaOnaccountTo()) {
      lastComparison = TBaseHelper.compareTo(this.rotaOnaccountTo, other.rotaOnaccountTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStrikeInfoTo()).compareTo(other.isSetStrikeInfoTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrikeInfoTo()) {
      lastComparison = TBaseHelper.compareTo(this.strikeInfoTo, other.strikeInfoTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImprestMoneyDetail()).compareTo(other.isSetImprestMoneyDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImprestMoneyDetail()) {
      lastComparison = TBaseHelper.compareTo(this.imprestMoneyDetail, other.imprestMoneyDetail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNetwork()).compareTo(other.isSetNetwork());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNetwork()) {
      // For booleans false sorts before true, reached only when both sides have the flag set.
      lastComparison = TBaseHelper.compareTo(this.network, other.network);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaGoodsCateInfo()).compareTo(other.isSetRotaGoodsCateInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaGoodsCateInfo()) {
      lastComparison = TBaseHelper.compareTo(this.rotaGoodsCateInfo, other.rotaGoodsCateInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaGoodsSellInfo()).compareTo(other.isSetRotaGoodsSellInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaGoodsSellInfo()) {
      lastComparison = TBaseHelper.compareTo(this.rotaGoodsSellInfo, other.rotaGoodsSellInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(other.isSetRotaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaId()) {
      lastComparison = TBaseHelper.compareTo(this.rotaId, other.rotaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowImprestMoney()).compareTo(other.isSetShowImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.showImprestMoney, other.showImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEditImprestMoney()).compareTo(other.isSetEditImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEditImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.editImprestMoney, other.editImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEditPaymentInfo()).compareTo(other.isSetEditPaymentInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEditPaymentInfo()) {
      lastComparison = TBaseHelper.compareTo(this.editPaymentInfo, other.editPaymentInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaOnaccountRefund()).compareTo(other.isSetRotaOnaccountRefund());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaOnaccountRefund()) {
      lastComparison = TBaseHelper.compareTo(this.rotaOnaccountRefund, other.rotaOnaccountRefund);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaVipReturnCardsTO()).compareTo(other.isSetRotaVipReturnCardsTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaVipReturnCardsTO()) {
      lastComparison = TBaseHelper.compareTo(this.rotaVipReturnCardsTO, other.rotaVipReturnCardsTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDataBeginTime()).compareTo(other.isSetDataBeginTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDataBeginTime()) {
      lastComparison = TBaseHelper.compareTo(this.dataBeginTime, other.dataBeginTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaVouchersTO()).compareTo(other.isSetRotaVouchersTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaVouchersTO()) {
      lastComparison = TBaseHelper.compareTo(this.rotaVouchersTO, other.rotaVouchersTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImprestMoney()).compareTo(other.isSetImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.imprestMoney, other.imprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCash()).compareTo(other.isSetCash());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCash()) {
      lastComparison = TBaseHelper.compareTo(this.cash, other.cash);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaType()).compareTo(other.isSetRotaType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaType()) {
      lastComparison = TBaseHelper.compareTo(this.rotaType, other.rotaType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matched in presence and value, which agrees with equals returning
    // true.
    return 0;
  }

  /**
   * Thin wrapper so TBase callers can map a wire id to its constant; unknown ids, including 22,
   * give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol reports its scheme class. Tuple protocols resolve to the tuple scheme and other
   * protocols to the standard scheme, and each call builds a new scheme object through its
   * factory. Fields absent from the input keep whatever values and bits this object already had.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read, so data written through one protocol must be read back through a
   * protocol that uses the same scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only the set fields, in declaration order, each as name:value. With rotaNo 3 and cash
   * 100 set the result is "RotaInfoTo(rotaNo:3, cash:100)", and a fresh instance prints
   * "RotaInfoTo()". Unset fields are left out even when their raw value is nonzero.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RotaInfoTo(");
    // Tracks whether anything has been appended yet, so a separating comma goes before every
    // printed field but the first.
    boolean first = true;

    if (isSetRotaNo()) {
      sb.append("rotaNo:");
      sb.append(this.rotaNo);
      first = false;
    }
    if (isSetRotaEstablishTime()) {
      if (!first) sb.append(", ");
      sb.append("rotaEstablishTime:");
      sb.append(this.rotaEstablishTime);
      first = false;
    }
    if (isSetRotaTime()) {
      if (!first) sb.append(", ");
      sb.append("rotaTime:");
      sb.append(this.rotaTime);
      first = false;
    }
    if (isSetDataStartTime()) {
      if (!first) sb.append(", ");
      sb.append("dataStartTime:");
      sb.append(this.dataStartTime);
      first = false;
    }
    if (isSetDataEndTime()) {
      if (!first) sb.append(", ");
      sb.append("dataEndTime:");
      sb.append(this.dataEndTime);
      first = false;
    }
    if (isSetOperatorName()) {
      if (!first) sb.append(", ");
      sb.append("operatorName:");
      if (this.operatorName == null) {
        sb.append("null");
      } else {
        sb.append(this.operatorName);
      }
      first = false;
    }
    if (isSetTotalMoney()) {
      if (!first) sb.append(", ");
      sb.append("totalMoney:");
      sb.append(this.totalMoney);
      first = false;
    }
    if (isSetPreImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("preImprestMoney:");
      sb.append(this.preImprestMoney);
      first = false;
    }
    if (isSetHandInMoney()) {
      if (!first) sb.append(", ");
      sb.append("handInMoney:");
      sb.append(this.handInMoney);
      first = false;
    }
    if (isSetPayDetailList()) {
      if (!first) sb.append(", ");
      sb.append("payDetailList:");
      if (this.payDetailList == null) {
        sb.append("null");
      } else {
        // Lists and nested structs are printed through their own toString, so nested output
        // follows each element class's format.
        sb.append(this.payDetailList);
      }
      first = false;
    }
    if (isSetOtherPay()) {
      if (!first) sb.append(", ");
      sb.append("otherPay:");
      if (this.otherPay == null) {
        sb.append("null");
      } else {
        sb.append(this.otherPay);
      }
      first = false;
    }
    if (isSetOtherPayDetail()) {
      if (!first) sb.append(", ");
      sb.append("otherPayDetail:");
      if (this.otherPayDetail == null) {
        sb.append("null");
      } else {
        sb.append(this.otherPayDetail);
      }
      first = false;
    }
    if (isSetPayTotal()) {
      if (!first) sb.append(", ");
      sb.append("payTotal:");
      if (this.payTotal == null) {
        sb.append("null");
      } else {
        sb.append(this.payTotal);
      }
      first = false;
    }
    if (isSetCheckoutOrderCount()) {
      if (!first) sb.append(", ");
      sb.append("checkoutOrderCount:");
      sb.append(this.checkoutOrderCount);
      first = false;
    }
    if (isSetRotaGroupCouponTo()) {
      if (!first) sb.append(", ");
      sb.append("rotaGroupCouponTo:");
      if (this.rotaGroupCouponTo == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaGroupCouponTo);
      }
      first = false;
    }
    if (isSetRotaOnaccountTo()) {
      if (!first) sb.append(", ");
      sb.append("rotaOnaccountTo:");
      if (this.rotaOnaccountTo == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaOnaccountTo);
      }
      first = false;
    }
    if (isSetStrikeInfoTo()) {
      if (!first) sb.append(", ");
      sb.append("strikeInfoTo:");
      if (this.strikeInfoTo == null) {
        sb.append("null");
      } else {
        sb.append(this.strikeInfoTo);
      }
      first = false;
    }
    if (isSetImprestMoneyDetail()) {
      if (!first) sb.append(", ");
      sb.append("imprestMoneyDetail:");
      sb.append(this.imprestMoneyDetail);
      first = false;
    }
    if (isSetNetwork()) {
      if (!first) sb.append(", ");
      sb.append("network:");
      sb.append(this.network);
      first = false;
    }
    if (isSetRotaGoodsCateInfo()) {
      if (!first) sb.append(", ");
      sb.append("rotaGoodsCateInfo:");
      if (this.rotaGoodsCateInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaGoodsCateInfo);
      }
      first = false;
    }
    if (isSetRotaGoodsSellInfo()) {
      if (!first) sb.append(", ");
      sb.append("rotaGoodsSellInfo:");
      if (this.rotaGoodsSellInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaGoodsSellInfo);
      }
      first = false;
    }
    if (isSetRotaId()) {
      if (!first) sb.append(", ");
      sb.append("rotaId:");
      if (this.rotaId == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaId);
      }
      first = false;
    }
    if (isSetShowImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("showImprestMoney:");
      sb.append(this.showImprestMoney);
      first = false;
    }
    if (isSetEditImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("editImprestMoney:");
      sb.append(this.editImprestMoney);
      first = false;
    }
    if (isSetEditPaymentInfo()) {
      if (!first) sb.append(", ");
      sb.append("editPaymentInfo:");
      sb.append(this.editPaymentInfo);
      first = false;
    }
    if (isSetRotaOnaccountRefund()) {
      if (!first) sb.append(", ");
      sb.append("rotaOnaccountRefund:");
      if (this.rotaOnaccountRefund == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaOnaccountRefund);
      }
      first = false;
    }
    if (isSetRotaVipReturnCardsTO()) {
      if (!first) sb.append(", ");
      sb.append("rotaVipReturnCardsTO:");
      if (this.rotaVipReturnCardsTO == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaVipReturnCardsTO);
      }
      first = false;
    }
    if (isSetDataBeginTime()) {
      if (!first) sb.append(", ");
      sb.append("dataBeginTime:");
      sb.append(this.dataBeginTime);
      first = false;
    }
    if (isSetRotaVouchersTO()) {
      if (!first) sb.append(", ");
      sb.append("rotaVouchersTO:");
      if (this.rotaVouchersTO == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaVouchersTO);
      }
      first = false;
    }
    if (isSetImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("imprestMoney:");
      sb.append(this.imprestMoney);
      first = false;
    }
    if (isSetCash()) {
      if (!first) sb.append(", ");
      sb.append("cash:");
      sb.append(this.cash);
      first = false;
    }
    if (isSetRotaType()) {
      if (!first) sb.append(", ");
      sb.append("rotaType:");
      sb.append(this.rotaType);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the start of the standard write and at the end of the standard read; every field is
   * optional, so nothing is rejected.
   */
  public void validate() throws TException {
    // all fields are optional, nothing to check
  }

  /**
   * Java serialization stores the struct as compact-protocol bytes through the object stream
   * instead of default field serialization, so only present fields survive the round trip. A
   * TException comes out wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization does not run this class's field initialisers, so __isset_bit_vector would be
   * null. It is recreated before read sets any bits.
   */
  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      // The compact protocol resolves to the standard scheme, so writeObject and readObject use
      // the same tagged encoding and stay compatible.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on every call; the scheme has no state of its own.
   */
  private static class RotaInfoToStandardSchemeFactory implements SchemeFactory {
    public RotaInfoToStandardScheme getScheme() {
      return new RotaInfoToStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field is written with its id and type, and read accepts fields in any
   * order, skipping ids it does not know.
   */
  private static class RotaInfoToStandardScheme extends StandardScheme<RotaInfoTo> {

    /**
     * Reads into the given struct without clearing it first, so fields missing from the stream
     * keep their previous values and bits.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, RotaInfoTo struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration reads one field header; a STOP type marks the end of the struct and ends
        // the loop.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Each case checks that the wire type matches the expected type. A mismatch is skipped
        // rather than misread, so the stream stays aligned. For example, field 1 arriving as I64
        // is skipped and rotaNo stays unset.
        switch (schemeField.id) {
          case 1: // ROTA_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.rotaNo = iprot.readI32();
              // The bit is set only after the value has been read; if readI32 throws, the
              // exception propagates and the bit is not set by this case.
              struct.setRotaNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ROTA_ESTABLISH_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.rotaEstablishTime = iprot.readI64();
              struct.setRotaEstablishTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ROTA_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.rotaTime = iprot.readI64();
              struct.setRotaTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DATA_START_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.dataStartTime = iprot.readI64();
              struct.setDataStartTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DATA_END_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.dataEndTime = iprot.readI64();
              struct.setDataEndTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // OPERATOR_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.operatorName = iprot.readString();
              // This call with true has no effect; presence comes from the non-null string just
              // assigned.
              struct.setOperatorNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TOTAL_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.totalMoney = iprot.readI64();
              struct.setTotalMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PRE_IMPREST_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.preImprestMoney = iprot.readI64();
              struct.setPreImprestMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // HAND_IN_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.handInMoney = iprot.readI64();
              struct.setHandInMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // PAY_DETAIL_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is pre-sized to the count in the list header, and each element is a new
                // struct that reads itself from the same protocol. A previous list in the field is
                // replaced, not appended to.
                struct.payDetailList = new ArrayList<PayDetailTo>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  PayDetailTo elem;
                  elem = new PayDetailTo();
                  elem.read(iprot);
                  struct.payDetailList.add(elem);
                }
                // Closes the list; the protocol needs it even though the element count has already
                // bounded the loop.
                iprot.readListEnd();
              }
              struct.setPayDetailListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // OTHER_PAY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested object replaces any previous value, and its own read consumes the
              // nested struct up to its STOP marker.
              struct.otherPay = new PayDetailTo();
              struct.otherPay.read(iprot);
              struct.setOtherPayIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // OTHER_PAY_DETAIL
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.otherPayDetail = new ArrayList<PayDetailTo>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  PayDetailTo elem;
                  elem = new PayDetailTo();
                  elem.read(iprot);
                  struct.otherPayDetail.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setOtherPayDetailIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // PAY_TOTAL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.payTotal = new PayDetailTo();
              struct.payTotal.read(iprot);
              struct.setPayTotalIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CHECKOUT_ORDER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.checkoutOrderCount = iprot.readI32();
              struct.setCheckoutOrderCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // ROTA_GROUP_COUPON_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.rotaGroupCouponTo = new RotaGroupCouponTo();
              struct.rotaGroupCouponTo.read(iprot);
              struct.setRotaGroupCouponToIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // ROTA_ONACCOUNT_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.rotaOnaccountTo = new RotaOnaccountTo();
              struct.rotaOnaccountTo.read(iprot);
              struct.setRotaOnaccountToIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // STRIKE_INFO_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.strikeInfoTo = new StrikeInfoTo();
              struct.strikeInfoTo.read(iprot);
              struct.setStrikeInfoToIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // IMPREST_MONEY_DETAIL
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.imprestMoneyDetail = iprot.readI64();
              struct.setImprestMoneyDetailIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // NETWORK
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.network = iprot.readBool();
              struct.setNetworkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // ROTA_GOODS_CATE_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.rotaGoodsCateInfo = new ArrayList<RotaGoodsTo>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  RotaGoodsTo elem;
                  elem = new RotaGoodsTo();
                  elem.read(iprot);
                  struct.rotaGoodsCateInfo.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setRotaGoodsCateInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // ROTA_GOODS_SELL_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.rotaGoodsSellInfo = new ArrayList<RotaGoodsTo>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  RotaGoodsTo elem;
                  elem = new RotaGoodsTo();
                  elem.read(iprot);
                  struct.rotaGoodsSellInfo.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setRotaGoodsSellInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // ROTA_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.rotaId = iprot.readString();
              struct.setRotaIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // SHOW_IMPREST_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.showImprestMoney = iprot.readBool();
              struct.setShowImprestMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // EDIT_IMPREST_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.editImprestMoney = iprot.readBool();
              struct.setEditImprestMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // EDIT_PAYMENT_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.editPaymentInfo = iprot.readBool();
              struct.setEditPaymentInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // ROTA_ONACCOUNT_REFUND
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.rotaOnaccountRefund = new RotaOnaccountRefundTO();
              struct.rotaOnaccountRefund.read(iprot);
              struct.setRotaOnaccountRefundIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // ROTA_VIP_RETURN_CARDS_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.rotaVipReturnCardsTO = new RotaVipReturnCardsTO();
              struct.rotaVipReturnCardsTO.read(iprot);
              struct.setRotaVipReturnCardsTOIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // DATA_BEGIN_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.dataBeginTime = iprot.readI64();
              struct.setDataBeginTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // ROTA_VOUCHERS_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.rotaVouchersTO = new ArrayList<RotaAllCouponTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  RotaAllCouponTO elem;
                  elem = new RotaAllCouponTO();
                  elem.read(iprot);
                  struct.rotaVouchersTO.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setRotaVouchersTOIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // IMPREST_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.imprestMoney = iprot.readI64();
              struct.setImprestMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // CASH
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.cash = iprot.readI64();
              struct.setCashIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // ROTA_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.rotaType = iprot.readI32();
              struct.setRotaTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as 22 or anything above 33, are skipped by type, so data with extra
          // fields still decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called for every field, including skipped ones, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct, including nested structs and lists, has been read.
      struct.validate();
    }

    /**
     * Writes only present fields, in ascending id order. Absent fields do not appear on the wire,
     * so a reader keeps its own values for them.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, RotaInfoTo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetRotaNo()) {
        oprot.writeFieldBegin(ROTA_NO_FIELD_DESC);
        oprot.writeI32(struct.rotaNo);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRotaEstablishTime()) {
        oprot.writeFieldBegin(ROTA_ESTABLISH_TIME_FIELD_DESC);
        oprot.writeI64(struct.rotaEstablishTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRotaTime()) {
        oprot.writeFieldBegin(ROTA_TIME_FIELD_DESC);
        oprot.writeI64(struct.rotaTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDataStartTime()) {
        oprot.writeFieldBegin(DATA_START_TIME_FIELD_DESC);
        oprot.writeI64(struct.dataStartTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDataEndTime()) {
        oprot.writeFieldBegin(DATA_END_TIME_FIELD_DESC);
        oprot.writeI64(struct.dataEndTime);
        oprot.writeFieldEnd();
      }
      // Object fields are tested for null and then for presence, which for these fields is the
      // same non-null test.
      if (struct.operatorName != null) {
        if (struct.isSetOperatorName()) {
          oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
          oprot.writeString(struct.operatorName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetTotalMoney()) {
        oprot.writeFieldBegin(TOTAL_MONEY_FIELD_DESC);
        oprot.writeI64(struct.totalMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPreImprestMoney()) {
        oprot.writeFieldBegin(PRE_IMPREST_MONEY_FIELD_DESC);
        oprot.writeI64(struct.preImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetHandInMoney()) {
        oprot.writeFieldBegin(HAND_IN_MONEY_FIELD_DESC);
        oprot.writeI64(struct.handInMoney);
        oprot.writeFieldEnd();
      }
      if (struct.payDetailList != null) {
        if (struct.isSetPayDetailList()) {
          oprot.writeFieldBegin(PAY_DETAIL_LIST_FIELD_DESC);
          {
            // The list header records element type STRUCT and the current size, and each element
            // then writes itself; a null element would fail at its write call.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.payDetailList.size()));
            for (PayDetailTo elem : struct.payDetailList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.otherPay != null) {
        if (struct.isSetOtherPay()) {
          oprot.writeFieldBegin(OTHER_PAY_FIELD_DESC);
          // The nested struct writes its own header, fields and STOP, so the outer field wraps a
          // complete struct.
          struct.otherPay.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.otherPayDetail != null) {
        if (struct.isSetOtherPayDetail()) {
          oprot.writeFieldBegin(OTHER_PAY_DETAIL_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.otherPayDetail.size()));
            for (PayDetailTo elem : struct.otherPayDetail)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.payTotal != null) {
        if (struct.isSetPayTotal()) {
          oprot.writeFieldBegin(PAY_TOTAL_FIELD_DESC);
          struct.payTotal.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCheckoutOrderCount()) {
        oprot.writeFieldBegin(CHECKOUT_ORDER_COUNT_FIELD_DESC);
        oprot.writeI32(struct.checkoutOrderCount);
        oprot.writeFieldEnd();
      }
      if (struct.rotaGroupCouponTo != null) {
        if (struct.isSetRotaGroupCouponTo()) {
          oprot.writeFieldBegin(ROTA_GROUP_COUPON_TO_FIELD_DESC);
          struct.rotaGroupCouponTo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.rotaOnaccountTo != null) {
        if (struct.isSetRotaOnaccountTo()) {
          oprot.writeFieldBegin(ROTA_ONACCOUNT_TO_FIELD_DESC);
          struct.rotaOnaccountTo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.strikeInfoTo != null) {
        if (struct.isSetStrikeInfoTo()) {
          oprot.writeFieldBegin(STRIKE_INFO_TO_FIELD_DESC);
          struct.strikeInfoTo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetImprestMoneyDetail()) {
        oprot.writeFieldBegin(IMPREST_MONEY_DETAIL_FIELD_DESC);
        oprot.writeI64(struct.imprestMoneyDetail);
        oprot.writeFieldEnd();
      }
      if (struct.isSetNetwork()) {
        oprot.writeFieldBegin(NETWORK_FIELD_DESC);
        oprot.writeBool(struct.network);
        oprot.writeFieldEnd();
      }
      if (struct.rotaGoodsCateInfo != null) {
        if (struct.isSetRotaGoodsCateInfo()) {
          oprot.writeFieldBegin(ROTA_GOODS_CATE_INFO_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.rotaGoodsCateInfo.size()));
            for (RotaGoodsTo elem : struct.rotaGoodsCateInfo)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.rotaGoodsSellInfo != null) {
        if (struct.isSetRotaGoodsSellInfo()) {
          oprot.writeFieldBegin(ROTA_GOODS_SELL_INFO_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.rotaGoodsSellInfo.size()));
            for (RotaGoodsTo elem : struct.rotaGoodsSellInfo)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.rotaId != null) {
        if (struct.isSetRotaId()) {
          oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
          oprot.writeString(struct.rotaId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetShowImprestMoney()) {
        oprot.writeFieldBegin(SHOW_IMPREST_MONEY_FIELD_DESC);
        oprot.writeBool(struct.showImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetEditImprestMoney()) {
        oprot.writeFieldBegin(EDIT_IMPREST_MONEY_FIELD_DESC);
        oprot.writeBool(struct.editImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetEditPaymentInfo()) {
        oprot.writeFieldBegin(EDIT_PAYMENT_INFO_FIELD_DESC);
        oprot.writeBool(struct.editPaymentInfo);
        oprot.writeFieldEnd();
      }
      if (struct.rotaOnaccountRefund != null) {
        if (struct.isSetRotaOnaccountRefund()) {
          oprot.writeFieldBegin(ROTA_ONACCOUNT_REFUND_FIELD_DESC);
          struct.rotaOnaccountRefund.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.rotaVipReturnCardsTO != null) {
        if (struct.isSetRotaVipReturnCardsTO()) {
          oprot.writeFieldBegin(ROTA_VIP_RETURN_CARDS_TO_FIELD_DESC);
          struct.rotaVipReturnCardsTO.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDataBeginTime()) {
        oprot.writeFieldBegin(DATA_BEGIN_TIME_FIELD_DESC);
        oprot.writeI64(struct.dataBeginTime);
        oprot.writeFieldEnd();
      }
      if (struct.rotaVouchersTO != null) {
        if (struct.isSetRotaVouchersTO()) {
          oprot.writeFieldBegin(ROTA_VOUCHERS_TO_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.rotaVouchersTO.size()));
            for (RotaAllCouponTO elem : struct.rotaVouchersTO)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetImprestMoney()) {
        oprot.writeFieldBegin(IMPREST_MONEY_FIELD_DESC);
        oprot.writeI64(struct.imprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCash()) {
        oprot.writeFieldBegin(CASH_FIELD_DESC);
        oprot.writeI64(struct.cash);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRotaType()) {
        oprot.writeFieldBegin(ROTA_TYPE_FIELD_DESC);
        oprot.writeI32(struct.rotaType);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; without it a reader would run into the
      // next data on the stream.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on every call; the scheme has no state of its own.
   */
  private static class RotaInfoToTupleSchemeFactory implements SchemeFactory {
    public RotaInfoToTupleScheme getScheme() {
      return new RotaInfoToTupleScheme();
    }
  }

  /**
   * Compact encoding with no field headers: a presence mask followed by bare values, which can
   * only be decoded by a reader with exactly this field order and types.
   */
  private static class RotaInfoToTupleScheme extends TupleScheme<RotaInfoTo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RotaInfoTo struct) throws TException {
      // Reached only through the tuple entry in the schemes map; any other protocol passed in
      // directly would throw ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // A bit's index is the field's position among the 32 fields in declaration order, not its
      // wire id or isset id. rotaId (wire id 23) uses bit 21, and cash (wire id 32, isset bit 16)
      // uses bit 30.
      BitSet optionals = new BitSet();
      if (struct.isSetRotaNo()) {
        optionals.set(0);
      }
      if (struct.isSetRotaEstablishTime()) {
        optionals.set(1);
      }
      if (struct.isSetRotaTime()) {
        optionals.set(2);
      }
      if (struct.isSetDataStartTime()) {
        optionals.set(3);
      }
      if (struct.isSetDataEndTime()) {
        optionals.set(4);
      }
      if (struct.isSetOperatorName()) {
        optionals.set(5);
      }
      if (struct.isSetTotalMoney()) {
        optionals.set(6);
      }
      if (struct.isSetPreImprestMoney()) {
        optionals.set(7);
      }
      if (struct.isSetHandInMoney()) {
        optionals.set(8);
      }
      if (struct.isSetPayDetailList()) {
        optionals.set(9);
      }
      if (struct.isSetOtherPay()) {
        optionals.set(10);
      }
      if (struct.isSetOtherPayDetail()) {
        optionals.set(11);
      }
      if (struct.isSetPayTotal()) {
        optionals.set(12);
      }
      if (struct.isSetCheckoutOrderCount()) {
        optionals.set(13);
      }
      if (struct.isSetRotaGroupCouponTo()) {
        optionals.set(14);
      }
      if (struct.isSetRotaOnaccountTo()) {
        optionals.set(15);
      }
      if (struct.isSetStrikeInfoTo()) {
        optionals.set(16);
      }
      if (struct.isSetImprestMoneyDetail()) {
        optionals.set(17);
      }
      if (struct.isSetNetwork()) {
        optionals.set(18);
      }
      if (struct.isSetRotaGoodsCateInfo()) {
        optionals.set(19);
      }
      if (struct.isSetRotaGoodsSellInfo()) {
        optionals.set(20);
      }
      if (struct.isSetRotaId()) {
        optionals.set(21);
      }
      if (struct.isSetShowImprestMoney()) {
        optionals.set(22);
      }
      if (struct.isSetEditImprestMoney()) {
        optionals.set(23);
      }
      if (struct.isSetEditPaymentInfo()) {
        optionals.set(24);
      }
      if (struct.isSetRotaOnaccountRefund()) {
        optionals.set(25);
      }
      if (struct.isSetRotaVipReturnCardsTO()) {
        optionals.set(26);
      }
      if (struct.isSetDataBeginTime()) {
        optionals.set(27);
      }
      if (struct.isSetRotaVouchersTO()) {
        optionals.set(28);
      }
      if (struct.isSetImprestMoney()) {
        optionals.set(29);
      }
      if (struct.isSetCash()) {
        optionals.set(30);
      }
      if (struct.isSetRotaType()) {
        optionals.set(31);
      }
      // Always written as 32 bits. With only rotaNo and rotaType set, bits 0 and 31 are on and
      // those two values follow.
      oprot.writeBitSet(optionals, 32);
      // Values follow in the same order as the mask bits, without ids or types, so the reader must
      // consume them in exactly this sequence.
      if (struct.isSetRotaNo()) {
        oprot.writeI32(struct.rotaNo);
      }
      if (struct.isSetRotaEstablishTime()) {
        oprot.writeI64(struct.rotaEstablishTime);
      }
      if (struct.isSetRotaTime()) {
        oprot.writeI64(struct.rotaTime);
      }
      if (struct.isSetDataStartTime()) {
        oprot.writeI64(struct.dataStartTime);
      }
      if (struct.isSetDataEndTime()) {
        oprot.writeI64(struct.dataEndTime);
      }
      if (struct.isSetOperatorName()) {
        oprot.writeString(struct.operatorName);
      }
      if (struct.isSetTotalMoney()) {
        oprot.writeI64(struct.totalMoney);
      }
      if (struct.isSetPreImprestMoney()) {
        oprot.writeI64(struct.preImprestMoney);
      }
      if (struct.isSetHandInMoney()) {
        oprot.writeI64(struct.handInMoney);
      }
      if (struct.isSetPayDetailList()) {
        {
          // A list is written as a plain I32 count followed by its elements, with no element-type
          // byte, unlike the standard list header.
          oprot.writeI32(struct.payDetailList.size());
          for (PayDetailTo elem : struct.payDetailList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetOtherPay()) {
        // The nested struct writes itself through the same tuple protocol, so it uses its own
        // tuple scheme with its own mask.
        struct.otherPay.write(oprot);
      }
      if (struct.isSetOtherPayDetail()) {
        {
          oprot.writeI32(struct.otherPayDetail.size());
          for (PayDetailTo elem : struct.otherPayDetail)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPayTotal()) {
        struct.payTotal.write(oprot);
      }
      if (struct.isSetCheckoutOrderCount()) {
        oprot.writeI32(struct.checkoutOrderCount);
      }
      if (struct.isSetRotaGroupCouponTo()) {
        struct.rotaGroupCouponTo.write(oprot);
      }
      if (struct.isSetRotaOnaccountTo()) {
        struct.rotaOnaccountTo.write(oprot);
      }
      if (struct.isSetStrikeInfoTo()) {
        struct.strikeInfoTo.write(oprot);
      }
      if (struct.isSetImprestMoneyDetail()) {
        oprot.writeI64(struct.imprestMoneyDetail);
      }
      if (struct.isSetNetwork()) {
        oprot.writeBool(struct.network);
      }
      if (struct.isSetRotaGoodsCateInfo()) {
        {
          oprot.writeI32(struct.rotaGoodsCateInfo.size());
          for (RotaGoodsTo elem : struct.rotaGoodsCateInfo)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetRotaGoodsSellInfo()) {
        {
          oprot.writeI32(struct.rotaGoodsSellInfo.size());
          for (RotaGoodsTo elem : struct.rotaGoodsSellInfo)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetRotaId()) {
        oprot.writeString(struct.rotaId);
      }
      if (struct.isSetShowImprestMoney()) {
        oprot.writeBool(struct.showImprestMoney);
      }
      if (struct.isSetEditImprestMoney()) {
        oprot.writeBool(struct.editImprestMoney);
      }
      if (struct.isSetEditPaymentInfo()) {
        oprot.writeBool(struct.editPaymentInfo);
      }
      if (struct.isSetRotaOnaccountRefund()) {
        struct.rotaOnaccountRefund.write(oprot);
      }
      if (struct.isSetRotaVipReturnCardsTO()) {
        struct.rotaVipReturnCardsTO.write(oprot);
      }
      if (struct.isSetDataBeginTime()) {
        oprot.writeI64(struct.dataBeginTime);
      }
      if (struct.isSetRotaVouchersTO()) {
        {
          oprot.writeI32(struct.rotaVouchersTO.size());
          for (RotaAllCouponTO elem : struct.rotaVouchersTO)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetImprestMoney()) {
        oprot.writeI64(struct.imprestMoney);
      }
      if (struct.isSetCash()) {
        oprot.writeI64(struct.cash);
      }
      if (struct.isSetRotaType()) {
        oprot.writeI32(struct.rotaType);
      }
    }

    /**
     * Mirrors write step by step: a field is read only if its mask bit is set, and fields without
     * a bit keep the values they already had.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RotaInfoTo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 32-bit width that write used, or every following value would be
      // misaligned.
      BitSet incoming = iprot.readBitSet(32);
      if (incoming.get(0)) {
        struct.rotaNo = iprot.readI32();
        struct.setRotaNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.rotaEstablishTime = iprot.readI64();
        struct.setRotaEstablishTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.rotaTime = iprot.readI64();
        struct.setRotaTimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.dataStartTime = iprot.readI64();
        struct.setDataStartTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.dataEndTime = iprot.readI64();
        struct.setDataEndTimeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.operatorName = iprot.readString();
        struct.setOperatorNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.totalMoney = iprot.readI64();
        struct.setTotalMoneyIsSet(true);
      }
      if (incoming.get(7)) {
        struct.preImprestMoney = iprot.readI64();
        struct.setPreImprestMoneyIsSet(true);
      }
      if (incoming.get(8)) {
        struct.handInMoney = iprot.readI64();
        struct.setHandInMoneyIsSet(true);
      }
      if (incoming.get(9)) {
        {
          // The element type is fixed at STRUCT locally because the wire carries only the count;
          // the TList only supplies the loop bound.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.payDetailList = new ArrayList<PayDetailTo>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            PayDetailTo elem;
            elem = new PayDetailTo();
            elem.read(iprot);
            struct.payDetailList.add(elem);
          }
        }
        struct.setPayDetailListIsSet(true);
      }
      if (incoming.get(10)) {
        // Creates a new nested object and lets it read its own tuple encoding, replacing any
        // previous value.
        struct.otherPay = new PayDetailTo();
        struct.otherPay.read(iprot);
        struct.setOtherPayIsSet(true);
      }
      if (incoming.get(11)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.otherPayDetail = new ArrayList<PayDetailTo>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            PayDetailTo elem;
            elem = new PayDetailTo();
            elem.read(iprot);
            struct.otherPayDetail.add(elem);
          }
        }
        struct.setOtherPayDetailIsSet(true);
      }
      if (incoming.get(12)) {
        struct.payTotal = new PayDetailTo();
        struct.payTotal.read(iprot);
        struct.setPayTotalIsSet(true);
      }
      if (incoming.get(13)) {
        struct.checkoutOrderCount = iprot.readI32();
        struct.setCheckoutOrderCountIsSet(true);
      }
      if (incoming.get(14)) {
        struct.rotaGroupCouponTo = new RotaGroupCouponTo();
        struct.rotaGroupCouponTo.read(iprot);
        struct.setRotaGroupCouponToIsSet(true);
      }
      if (incoming.get(15)) {
        struct.rotaOnaccountTo = new RotaOnaccountTo();
        struct.rotaOnaccountTo.read(iprot);
        struct.setRotaOnaccountToIsSet(true);
      }
      if (incoming.get(16)) {
        struct.strikeInfoTo = new StrikeInfoTo();
        struct.strikeInfoTo.read(iprot);
        struct.setStrikeInfoToIsSet(true);
      }
      if (incoming.get(17)) {
        struct.imprestMoneyDetail = iprot.readI64();
        struct.setImprestMoneyDetailIsSet(true);
      }
      if (incoming.get(18)) {
        struct.network = iprot.readBool();
        struct.setNetworkIsSet(true);
      }
      if (incoming.get(19)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.rotaGoodsCateInfo = new ArrayList<RotaGoodsTo>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            RotaGoodsTo elem;
            elem = new RotaGoodsTo();
            elem.read(iprot);
            struct.rotaGoodsCateInfo.add(elem);
          }
        }
        struct.setRotaGoodsCateInfoIsSet(true);
      }
      if (incoming.get(20)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.rotaGoodsSellInfo = new ArrayList<RotaGoodsTo>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            RotaGoodsTo elem;
            elem = new RotaGoodsTo();
            elem.read(iprot);
            struct.rotaGoodsSellInfo.add(elem);
          }
        }
        struct.setRotaGoodsSellInfoIsSet(true);
      }
      if (incoming.get(21)) {
        struct.rotaId = iprot.readString();
        struct.setRotaIdIsSet(true);
      }
      if (incoming.get(22)) {
        struct.showImprestMoney = iprot.readBool();
        struct.setShowImprestMoneyIsSet(true);
      }
      if (incoming.get(23)) {
        struct.editImprestMoney = iprot.readBool();
        struct.setEditImprestMoneyIsSet(true);
      }
      if (incoming.get(24)) {
        struct.editPaymentInfo = iprot.readBool();
        struct.setEditPaymentInfoIsSet(true);
      }
      if (incoming.get(25)) {
        struct.rotaOnaccountRefund = new RotaOnaccountRefundTO();
        struct.rotaOnaccountRefund.read(iprot);
        struct.setRotaOnaccountRefundIsSet(true);
      }
      if (incoming.get(26)) {
        struct.rotaVipReturnCardsTO = new RotaVipReturnCardsTO();
        struct.rotaVipReturnCardsTO.read(iprot);
        struct.setRotaVipReturnCardsTOIsSet(true);
      }
      if (incoming.get(27)) {
        struct.dataBeginTime = iprot.readI64();
        struct.setDataBeginTimeIsSet(true);
      }
      if (incoming.get(28)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.rotaVouchersTO = new ArrayList<RotaAllCouponTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            RotaAllCouponTO elem;
            elem = new RotaAllCouponTO();
            elem.read(iprot);
            struct.rotaVouchersTO.add(elem);
          }
        }
        struct.setRotaVouchersTOIsSet(true);
      }
      if (incoming.get(29)) {
        struct.imprestMoney = iprot.readI64();
        struct.setImprestMoneyIsSet(true);
      }
      if (incoming.get(30)) {
        struct.cash = iprot.readI64();
        struct.setCashIsSet(true);
      }
      // The last mask bit belongs to rotaType, the final value in the tuple stream.
      if (incoming.get(31)) {
        struct.rotaType = iprot.readI32();
        struct.setRotaTypeIsSet(true);
      }
    }
  }

}
