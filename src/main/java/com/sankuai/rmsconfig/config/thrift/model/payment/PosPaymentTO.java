/*
 * Holds one record of 42 numbered fields (strings, 32-bit and 64-bit integers, and nested structs)
 * and moves it to and from Thrift protocols. Each of the 27 primitive fields has a bit in
 * `__isset_bit_vector` that records whether it was assigned. String and struct fields count as set
 * when they are non-null. Setters, the constructors, `clear` and both readers keep these flags in
 * step with the values. `read` and `write` look up a scheme in the static `schemes` map by the
 * protocol's scheme class. The standard scheme writes tagged fields and skips unknown ones; the
 * tuple scheme writes a 42-bit presence mask, then only the set values in field-id order. Java
 * serialization reuses the compact protocol through `writeObject` and `readObject`, while
 * `_Fields` and `metaDataMap` let generic code reach any field by id or by name.
 */
package com.sankuai.rmsconfig.config.thrift.model.payment;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.StructMetaData;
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

/**
 * 门店支付方式
 */
@SuppressWarnings("all") public class PosPaymentTO implements Serializable, Cloneable, TBase<PosPaymentTO, PosPaymentTO._Fields>
{
  /**
   * The standard scheme passes this descriptor to `writeStructBegin` before any field, so it names
   * the struct for protocols that record struct names.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PosPaymentTO");

  /**
   * Each descriptor pairs a field name with its wire type byte and field id. The type byte equals
   * the `TType` that `metaDataMap` gives the same field, here `TType.I32`. The id matches the
   * `_Fields` constant and the case label in the standard reader, so all three must change
   * together or a written field will be skipped on read.
   */
  private static final TField NO_FIELD_DESC = new TField("no", (byte) 8, (short) 1);
  /**
   * The type byte here equals `TType.STRING`, the type the standard reader checks before calling
   * `readString` for id 2.
   */
  private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 11, (short) 3);
  private static final TField CAN_INVOICE_FIELD_DESC = new TField("canInvoice", (byte) 8, (short) 4);
  private static final TField CAN_REAL_RECEIVE_FIELD_DESC = new TField("canRealReceive", (byte) 8, (short) 5);
  private static final TField CAN_REPAYMENT_FIELD_DESC = new TField("canRepayment", (byte) 8, (short) 6);
  private static final TField CAN_DEPOSIT_FIELD_DESC = new TField("canDeposit", (byte) 8, (short) 7);
  private static final TField CAN_RISE_POINTS_FIELD_DESC = new TField("canRisePoints", (byte) 8, (short) 8);
  private static final TField ONLINE_PAY_FIELD_DESC = new TField("onlinePay", (byte) 8, (short) 9);
  private static final TField CUSTOM_FIELD_DESC = new TField("custom", (byte) 8, (short) 10);
  private static final TField DC_HELPER_DISPLAY_FIELD_DESC = new TField("dcHelperDisplay", (byte) 8, (short) 11);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 12);
  private static final TField CAN_GIVEN_BALANCE_REAL_RECEIVE_FIELD_DESC = new TField("canGivenBalanceRealReceive", (byte) 8, (short) 13);
  private static final TField CAN_POINTS_DEDUCTION_REAL_RECEIVE_FIELD_DESC = new TField("canPointsDeductionRealReceive", (byte) 8, (short) 14);
  private static final TField COUPON_REAL_RECEIVE_TYPE_FIELD_DESC = new TField("couponRealReceiveType", (byte) 8, (short) 15);
  private static final TField TYPE_CODE_FIELD_DESC = new TField("typeCode", (byte) 8, (short) 16);
  private static final TField POS_DISPLAY_FIELD_DESC = new TField("posDisplay", (byte) 8, (short) 17);
  private static final TField DELETED_FIELD_DESC = new TField("deleted", (byte) 8, (short) 18);
  private static final TField PAYMENT_FORM_FIELD_DESC = new TField("paymentForm", (byte) 8, (short) 19);
  /**
   * The type byte equals `TType.STRUCT`. The standard writer emits this descriptor only when
   * `voucher` is non-null, and the nested struct then writes its own fields and stop marker.
   */
  private static final TField VOUCHER_FIELD_DESC = new TField("voucher", (byte) 12, (short) 20);
  private static final TField GOODS_COUPON_FIELD_DESC = new TField("goodsCoupon", (byte) 12, (short) 21);
  private static final TField CAN_RECEIVE_DEPOSIT_FIELD_DESC = new TField("canReceiveDeposit", (byte) 8, (short) 22);
  private static final TField FIRST_LEVEL_CODE_FIELD_DESC = new TField("firstLevelCode", (byte) 11, (short) 23);
  private static final TField FIRST_LEVEL_NAME_FIELD_DESC = new TField("firstLevelName", (byte) 11, (short) 24);
  private static final TField SECOND_LEVEL_CODE_FIELD_DESC = new TField("secondLevelCode", (byte) 11, (short) 25);
  private static final TField SECOND_LEVEL_NAME_FIELD_DESC = new TField("secondLevelName", (byte) 11, (short) 26);
  private static final TField MONETARY_UNIT_FIELD_DESC = new TField("monetaryUnit", (byte) 11, (short) 27);
  private static final TField MONETARY_CODE_FIELD_DESC = new TField("monetaryCode", (byte) 11, (short) 28);
  private static final TField MONETARY_SYMBOL_FIELD_DESC = new TField("monetarySymbol", (byte) 11, (short) 29);
  /**
   * This is the only 64-bit field: its type byte equals `TType.I64`, and both schemes use
   * `writeI64` and `readI64` for it, so changing its width means changing all of those together.
   */
  private static final TField EXCHANGE_RATE_FIELD_DESC = new TField("exchangeRate", (byte) 10, (short) 30);
  private static final TField FOREIGN_CURRENCY_FLAG_FIELD_DESC = new TField("foreignCurrencyFlag", (byte) 8, (short) 31);
  private static final TField CAN_BUY_GIFT_CARD_FIELD_DESC = new TField("canBuyGiftCard", (byte) 8, (short) 32);
  /**
   * Its simple name matches field 20's type, but it refers to a class in another package. That is
   * why every use in this class spells it fully qualified.
   */
  private static final TField VOUCHER_TO_FIELD_DESC = new TField("voucherTO", (byte) 12, (short) 33);
  private static final TField SYSTEM_ATTR_TO_FIELD_DESC = new TField("systemAttrTO", (byte) 12, (short) 34);
  private static final TField DC_HELPER_MEMBER_RIGHTS_FIELD_DESC = new TField("dcHelperMemberRights", (byte) 8, (short) 35);
  private static final TField PAYMENT_ICON_TO_FIELD_DESC = new TField("paymentIconTO", (byte) 12, (short) 36);
  private static final TField OWN_PAYMENT_ATTR_TO_FIELD_DESC = new TField("ownPaymentAttrTO", (byte) 12, (short) 37);
  private static final TField CAN_CHANGE_FIELD_DESC = new TField("canChange", (byte) 8, (short) 38);
  private static final TField CAN_MANUAL_RECORD_FIELD_DESC = new TField("canManualRecord", (byte) 8, (short) 39);
  private static final TField DC_HELPER_MANUAL_RECORD_FIELD_DESC = new TField("dcHelperManualRecord", (byte) 8, (short) 40);
  private static final TField VOUCHER_CATEGORY_ID_FIELD_DESC = new TField("voucherCategoryId", (byte) 8, (short) 41);
  private static final TField OPEN_CASH_BOX_FIELD_DESC = new TField("openCashBox", (byte) 8, (short) 42);

  /**
   * The static block below fills this map once, with one factory for the standard scheme and one
   * for the tuple scheme. `read` and `write` index it by the protocol's scheme class and nothing
   * else modifies it.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * Field id 1, written as i32. Its set state lives in bit 0 of `__isset_bit_vector`, so a value
   * of 0 and an unassigned value can be told apart.
   */
  public int no;
  /**
   * 支付方式名称
   */
  public String name;
  /**
   * 支付方式类型
   */
  public String type;
  /**
   * 是否能开发票。
   */
  public int canInvoice;
  /**
   * 是否能直接收款。
   */
  public int canRealReceive;
  /**
   * Field id 6, written as i32. Its set state is bit 3 of `__isset_bit_vector`, and its tuple
   * presence bit is 5.
   */
  public int canRepayment;
  /**
   * 是否支持押金收退
   */
  public int canDeposit;
  /**
   * Field id 8, written as i32. Its set state is bit 5 of `__isset_bit_vector`, and its tuple
   * presence bit is 7.
   */
  public int canRisePoints;
  /**
   * 是否是线上支付
   */
  public int onlinePay;
  /**
   * 是否是自定义支付方式。
   */
  public int custom;
  /**
   * Field id 11, written as i32. Its set state is bit 8 of `__isset_bit_vector`, and its tuple
   * presence bit is 10.
   */
  public int dcHelperDisplay;
  /**
   * 状态
   */
  public int status;
  /**
   * Field id 13, written as i32. Its set state is bit 10 of `__isset_bit_vector`, and its tuple
   * presence bit is 12.
   */
  public int canGivenBalanceRealReceive;
  /**
   * Field id 14, written as i32. Its set state is bit 11 of `__isset_bit_vector`, and its tuple
   * presence bit is 13.
   */
  public int canPointsDeductionRealReceive;
  /**
   * Field id 15, written as i32. Its set state is bit 12 of `__isset_bit_vector`, and its tuple
   * presence bit is 14.
   */
  public int couponRealReceiveType;
  /**
   * 类别code
   */
  public int typeCode;
  /**
   * Field id 17, written as i32. Its set state is bit 14 of `__isset_bit_vector`, and its tuple
   * presence bit is 16.
   */
  public int posDisplay;
  /**
   * 是否删除。
   */
  public int deleted;
  /**
   * 支付类型
   */
  public int paymentForm;
  /**
   * 当前支付方式关联的代金券。
   */
  public VoucherTO voucher;
  /**
   * 兑换券信息
   */
  public GoodsCouponTO goodsCoupon;
  /**
   * 是否能收押金
   */
  public int canReceiveDeposit;
  /**
   * 一级分类code。
   */
  public String firstLevelCode;
  /**
   * 一级分类名称
   */
  public String firstLevelName;
  /**
   * 二级分类code
   */
  public String secondLevelCode;
  /**
   * 二级分类名称
   */
  public String secondLevelName;
  /**
   * 货币单位
   */
  public String monetaryUnit;
  /**
   * 货币单位码
   */
  public String monetaryCode;
  /**
   * 货币单位符号
   */
  public String monetarySymbol;
  /**
   * 汇率
   */
  public long exchangeRate;
  /**
   * Field id 31, written as i32. Its set state is bit 19 of `__isset_bit_vector`, and its tuple
   * presence bit is 30.
   */
  public int foreignCurrencyFlag;
  /**
   * 是否可以销售礼品卡
   */
  public int canBuyGiftCard;
  /**
   * Field id 33, a nested struct. It has no isset bit: it counts as set exactly when this
   * reference is non-null.
   */
  public com.sankuai.sjst.rms.voucher.model.VoucherTO voucherTO;
  /**
   * 支付方式属性
   */
  public SystemAttrTO systemAttrTO;
  /**
   * Field id 35, written as i32. Its set state is bit 21 of `__isset_bit_vector`, and its tuple
   * presence bit is 34.
   */
  public int dcHelperMemberRights;
  /**
   * 支付方式图标
   */
  public PaymentIconTO paymentIconTO;
  /**
   * 自有/第三方属性
   */
  public OwnPaymentAttrTO ownPaymentAttrTO;
  /**
   * 是否支持找零
   */
  public int canChange;
  /**
   * 是否支持手动记账
   */
  public int canManualRecord;
  /**
   * Field id 40, written as i32. Its set state is bit 24 of `__isset_bit_vector`, and its tuple
   * presence bit is 39.
   */
  public int dcHelperManualRecord;
  /**
   * 券的分类id
   */
  public int voucherCategoryId;
  /**
   * 是否开启钱箱
   */
  public int openCashBox;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the field name that `metaDataMap` and
     * `findByName` use. Ids run from 1 to 42 without gaps, in the same order as the descriptors
     * and the isset checks in `compareTo`.
     */
    NO((short) 1, "no"),
    NAME((short) 2, "name"),
    TYPE((short) 3, "type"),
    CAN_INVOICE((short) 4, "canInvoice"),
    CAN_REAL_RECEIVE((short) 5, "canRealReceive"),
    CAN_REPAYMENT((short) 6, "canRepayment"),
    CAN_DEPOSIT((short) 7, "canDeposit"),
    CAN_RISE_POINTS((short) 8, "canRisePoints"),
    ONLINE_PAY((short) 9, "onlinePay"),
    CUSTOM((short) 10, "custom"),
    DC_HELPER_DISPLAY((short) 11, "dcHelperDisplay"),
    STATUS((short) 12, "status"),
    CAN_GIVEN_BALANCE_REAL_RECEIVE((short) 13, "canGivenBalanceRealReceive"),
    CAN_POINTS_DEDUCTION_REAL_RECEIVE((short) 14, "canPointsDeductionRealReceive"),
    COUPON_REAL_RECEIVE_TYPE((short) 15, "couponRealReceiveType"),
    TYPE_CODE((short) 16, "typeCode"),
    POS_DISPLAY((short) 17, "posDisplay"),
    DELETED((short) 18, "deleted"),
    PAYMENT_FORM((short) 19, "paymentForm"),
    VOUCHER((short) 20, "voucher"),
    GOODS_COUPON((short) 21, "goodsCoupon"),
    CAN_RECEIVE_DEPOSIT((short) 22, "canReceiveDeposit"),
    FIRST_LEVEL_CODE((short) 23, "firstLevelCode"),
    FIRST_LEVEL_NAME((short) 24, "firstLevelName"),
    SECOND_LEVEL_CODE((short) 25, "secondLevelCode"),
    SECOND_LEVEL_NAME((short) 26, "secondLevelName"),
    MONETARY_UNIT((short) 27, "monetaryUnit"),
    MONETARY_CODE((short) 28, "monetaryCode"),
    MONETARY_SYMBOL((short) 29, "monetarySymbol"),
    EXCHANGE_RATE((short) 30, "exchangeRate"),
    FOREIGN_CURRENCY_FLAG((short) 31, "foreignCurrencyFlag"),
    CAN_BUY_GIFT_CARD((short) 32, "canBuyGiftCard"),
    VOUCHER_TO((short) 33, "voucherTO"),
    SYSTEM_ATTR_TO((short) 34, "systemAttrTO"),
    DC_HELPER_MEMBER_RIGHTS((short) 35, "dcHelperMemberRights"),
    PAYMENT_ICON_TO((short) 36, "paymentIconTO"),
    OWN_PAYMENT_ATTR_TO((short) 37, "ownPaymentAttrTO"),
    CAN_CHANGE((short) 38, "canChange"),
    CAN_MANUAL_RECORD((short) 39, "canManualRecord"),
    DC_HELPER_MANUAL_RECORD((short) 40, "dcHelperManualRecord"),
    VOUCHER_CATEGORY_ID((short) 41, "voucherCategoryId"),
    /**
     * This is the last constant. A new field needs a constant here, a descriptor, a case in each
     * switch, an isset bit if primitive, and a tuple bit in both tuple methods.
     */
    OPEN_CASH_BOX((short) 42, "openCashBox");

    /**
     * The static block below fills this map from the constants. Keys are the exact, case-sensitive
     * field names given to the constructors, so `"openCashBox"` matches but `"OpenCashBox"` does
     * not.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // This runs while the enum class initializes, after all 42 constants exist, so the map holds
      // one entry per constant before any lookup can run.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a numeric id straight to its constant. For example, `findByThriftId(30)` returns
      // `EXCHANGE_RATE`, while 0, 43 or a negative id fall through to the default branch.
      switch(fieldId) {
        case 1: // NO
          return NO;
        case 2: // NAME
          return NAME;
        case 3: // TYPE
          return TYPE;
        case 4: // CAN_INVOICE
          return CAN_INVOICE;
        case 5: // CAN_REAL_RECEIVE
          return CAN_REAL_RECEIVE;
        case 6: // CAN_REPAYMENT
          return CAN_REPAYMENT;
        case 7: // CAN_DEPOSIT
          return CAN_DEPOSIT;
        case 8: // CAN_RISE_POINTS
          return CAN_RISE_POINTS;
        case 9: // ONLINE_PAY
          return ONLINE_PAY;
        case 10: // CUSTOM
          return CUSTOM;
        case 11: // DC_HELPER_DISPLAY
          return DC_HELPER_DISPLAY;
        case 12: // STATUS
          return STATUS;
        case 13: // CAN_GIVEN_BALANCE_REAL_RECEIVE
          return CAN_GIVEN_BALANCE_REAL_RECEIVE;
        case 14: // CAN_POINTS_DEDUCTION_REAL_RECEIVE
          return CAN_POINTS_DEDUCTION_REAL_RECEIVE;
        case 15: // COUPON_REAL_RECEIVE_TYPE
          return COUPON_REAL_RECEIVE_TYPE;
        case 16: // TYPE_CODE
          return TYPE_CODE;
        case 17: // POS_DISPLAY
          return POS_DISPLAY;
        case 18: // DELETED
          return DELETED;
        case 19: // PAYMENT_FORM
          return PAYMENT_FORM;
        case 20: // VOUCHER
          return VOUCHER;
        case 21: // GOODS_COUPON
          return GOODS_COUPON;
        case 22: // CAN_RECEIVE_DEPOSIT
          return CAN_RECEIVE_DEPOSIT;
        case 23: // FIRST_LEVEL_CODE
          return FIRST_LEVEL_CODE;
        case 24: // FIRST_LEVEL_NAME
          return FIRST_LEVEL_NAME;
        case 25: // SECOND_LEVEL_CODE
          return SECOND_LEVEL_CODE;
        case 26: // SECOND_LEVEL_NAME
          return SECOND_LEVEL_NAME;
        case 27: // MONETARY_UNIT
          return MONETARY_UNIT;
        case 28: // MONETARY_CODE
          return MONETARY_CODE;
        case 29: // MONETARY_SYMBOL
          return MONETARY_SYMBOL;
        case 30: // EXCHANGE_RATE
          return EXCHANGE_RATE;
        case 31: // FOREIGN_CURRENCY_FLAG
          return FOREIGN_CURRENCY_FLAG;
        case 32: // CAN_BUY_GIFT_CARD
          return CAN_BUY_GIFT_CARD;
        case 33: // VOUCHER_TO
          return VOUCHER_TO;
        case 34: // SYSTEM_ATTR_TO
          return SYSTEM_ATTR_TO;
        case 35: // DC_HELPER_MEMBER_RIGHTS
          return DC_HELPER_MEMBER_RIGHTS;
        case 36: // PAYMENT_ICON_TO
          return PAYMENT_ICON_TO;
        case 37: // OWN_PAYMENT_ATTR_TO
          return OWN_PAYMENT_ATTR_TO;
        case 38: // CAN_CHANGE
          return CAN_CHANGE;
        case 39: // CAN_MANUAL_RECORD
          return CAN_MANUAL_RECORD;
        case 40: // DC_HELPER_MANUAL_RECORD
          return DC_HELPER_MANUAL_RECORD;
        case 41: // VOUCHER_CATEGORY_ID
          return VOUCHER_CATEGORY_ID;
        case 42: // OPEN_CASH_BOX
          return OPEN_CASH_BOX;
        default:
          // Unknown ids come back as null rather than an exception. `fieldForId` passes that null
          // on unchanged to its callers.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the null-returning lookup so callers that require a known id fail at once. For
      // example, id 99 throws `IllegalArgumentException` with the text "Field 99 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // This is a plain map lookup, so a null or unknown name returns null rather than throwing.
      return byName.get(name);
    }

    /**
     * Holds the id the constant was built with. The standard reader matches incoming field ids
     * against the same numbers in its switch.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the id as a short, the same width the field descriptors use for field ids.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __NO_ISSET_ID = 0;
  /**
   * Only the 27 primitive fields get a bit. Bits are numbered over primitives alone, so they
   * differ from field ids: `canInvoice` has id 4 but bit 1, because `name` and `type` use null
   * instead of a bit.
   */
  private static final int __CANINVOICE_ISSET_ID = 1;
  private static final int __CANREALRECEIVE_ISSET_ID = 2;
  private static final int __CANREPAYMENT_ISSET_ID = 3;
  private static final int __CANDEPOSIT_ISSET_ID = 4;
  private static final int __CANRISEPOINTS_ISSET_ID = 5;
  private static final int __ONLINEPAY_ISSET_ID = 6;
  private static final int __CUSTOM_ISSET_ID = 7;
  private static final int __DCHELPERDISPLAY_ISSET_ID = 8;
  private static final int __STATUS_ISSET_ID = 9;
  private static final int __CANGIVENBALANCEREALRECEIVE_ISSET_ID = 10;
  private static final int __CANPOINTSDEDUCTIONREALRECEIVE_ISSET_ID = 11;
  private static final int __COUPONREALRECEIVETYPE_ISSET_ID = 12;
  private static final int __TYPECODE_ISSET_ID = 13;
  private static final int __POSDISPLAY_ISSET_ID = 14;
  private static final int __DELETED_ISSET_ID = 15;
  private static final int __PAYMENTFORM_ISSET_ID = 16;
  private static final int __CANRECEIVEDEPOSIT_ISSET_ID = 17;
  /**
   * `exchangeRate` has field id 30 but bit 18. The eleven string and struct fields before it take
   * no bits, so 30 minus 1 minus 11 gives 18.
   */
  private static final int __EXCHANGERATE_ISSET_ID = 18;
  private static final int __FOREIGNCURRENCYFLAG_ISSET_ID = 19;
  private static final int __CANBUYGIFTCARD_ISSET_ID = 20;
  private static final int __DCHELPERMEMBERRIGHTS_ISSET_ID = 21;
  private static final int __CANCHANGE_ISSET_ID = 22;
  private static final int __CANMANUALRECORD_ISSET_ID = 23;
  private static final int __DCHELPERMANUALRECORD_ISSET_ID = 24;
  private static final int __VOUCHERCATEGORYID_ISSET_ID = 25;
  /**
   * Bit 26 is the highest, which is why the vector below is sized for 27 bits.
   */
  private static final int __OPENCASHBOX_ISSET_ID = 26;
  /**
   * Each instance owns its own vector. The copy constructor copies its contents, `clear` resets it
   * bit by bit, and `readObject` replaces it because Java deserialization skips this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(27);

  /**
   * An unmodifiable `EnumMap` from each `_Fields` constant to its name, requirement and value
   * type. Generic Thrift code can inspect fields through it without knowing this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Registering both scheme factories in this static block means the `schemes` map is complete
    // before any instance can call `read` or `write`.
    schemes.put(StandardScheme.class, new PosPaymentTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosPaymentTOTupleSchemeFactory());
    // An `EnumMap` iterates in constant order, so metadata comes back in field-id order from 1 to
    // 42.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // All 42 entries use `TFieldRequirementType.DEFAULT`, so no field is required. This is
    // consistent with `validate` checking nothing.
    tmpMap.put(_Fields.NO, new FieldMetaData("no", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CAN_INVOICE, new FieldMetaData("canInvoice", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAN_REAL_RECEIVE, new FieldMetaData("canRealReceive", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAN_REPAYMENT, new FieldMetaData("canRepayment", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAN_DEPOSIT, new FieldMetaData("canDeposit", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAN_RISE_POINTS, new FieldMetaData("canRisePoints", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ONLINE_PAY, new FieldMetaData("onlinePay", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CUSTOM, new FieldMetaData("custom", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DC_HELPER_DISPLAY, new FieldMetaData("dcHelperDisplay", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAN_GIVEN_BALANCE_REAL_RECEIVE, new FieldMetaData("canGivenBalanceRealReceive", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAN_POINTS_DEDUCTION_REAL_RECEIVE, new FieldMetaData("canPointsDeductionRealReceive", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COUPON_REAL_RECEIVE_TYPE, new FieldMetaData("couponRealReceiveType", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TYPE_CODE, new FieldMetaData("typeCode", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.POS_DISPLAY, new FieldMetaData("posDisplay", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DELETED, new FieldMetaData("deleted", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PAYMENT_FORM, new FieldMetaData("paymentForm", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    // `StructMetaData` records the nested class, so metadata consumers can descend into the
    // `voucher` struct's own registered metadata.
    tmpMap.put(_Fields.VOUCHER, new FieldMetaData("voucher", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, VoucherTO.class)));
    tmpMap.put(_Fields.GOODS_COUPON, new FieldMetaData("goodsCoupon", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, GoodsCouponTO.class)));
    tmpMap.put(_Fields.CAN_RECEIVE_DEPOSIT, new FieldMetaData("canReceiveDeposit", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.FIRST_LEVEL_CODE, new FieldMetaData("firstLevelCode", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FIRST_LEVEL_NAME, new FieldMetaData("firstLevelName", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SECOND_LEVEL_CODE, new FieldMetaData("secondLevelCode", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SECOND_LEVEL_NAME, new FieldMetaData("secondLevelName", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MONETARY_UNIT, new FieldMetaData("monetaryUnit", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MONETARY_CODE, new FieldMetaData("monetaryCode", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MONETARY_SYMBOL, new FieldMetaData("monetarySymbol", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    // `TType.I64` here matches the long Java field and the 64-bit read and write calls used for id
    // 30.
    tmpMap.put(_Fields.EXCHANGE_RATE, new FieldMetaData("exchangeRate", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.FOREIGN_CURRENCY_FLAG, new FieldMetaData("foreignCurrencyFlag", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAN_BUY_GIFT_CARD, new FieldMetaData("canBuyGiftCard", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    // Fully qualified because this class also imports a different `VoucherTO` for field 20. The
    // two entries refer to distinct classes.
    tmpMap.put(_Fields.VOUCHER_TO, new FieldMetaData("voucherTO", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, com.sankuai.sjst.rms.voucher.model.VoucherTO.class)));
    tmpMap.put(_Fields.SYSTEM_ATTR_TO, new FieldMetaData("systemAttrTO", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, SystemAttrTO.class)));
    tmpMap.put(_Fields.DC_HELPER_MEMBER_RIGHTS, new FieldMetaData("dcHelperMemberRights", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PAYMENT_ICON_TO, new FieldMetaData("paymentIconTO", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, PaymentIconTO.class)));
    tmpMap.put(_Fields.OWN_PAYMENT_ATTR_TO, new FieldMetaData("ownPaymentAttrTO", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, OwnPaymentAttrTO.class)));
    tmpMap.put(_Fields.CAN_CHANGE, new FieldMetaData("canChange", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAN_MANUAL_RECORD, new FieldMetaData("canManualRecord", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DC_HELPER_MANUAL_RECORD, new FieldMetaData("dcHelperManualRecord", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.VOUCHER_CATEGORY_ID, new FieldMetaData("voucherCategoryId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.OPEN_CASH_BOX, new FieldMetaData("openCashBox", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    // The map is wrapped so callers cannot alter the shared static metadata that every instance
    // and `FieldMetaData` lookup rely on.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Publishes the map in `FieldMetaData`'s registry under `PosPaymentTO.class`, so lookups by
    // class find these entries once this class has initialized.
    FieldMetaData.addStructMetaDataMap(PosPaymentTO.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 with its bit clear and every reference null. Both readers start
   * from this state when filling a new object.
   */
  public PosPaymentTO() {
  }

  /**
   * Assigns all 42 fields at once. Each primitive is marked set even when the argument is 0, while
   * string and struct arguments are stored as given, so passing null leaves that field unset.
   */
  public PosPaymentTO(
      int no,
      String name,
      String type,
      int canInvoice,
      int canRealReceive,
      int canRepayment,
      int canDeposit,
      int canRisePoints,
      int onlinePay,
      int custom,
      int dcHelperDisplay,
      int status,
      int canGivenBalanceRealReceive,
      int canPointsDeductionRealReceive,
      int couponRealReceiveType,
      int typeCode,
      int posDisplay,
      int deleted,
      int paymentForm,
      VoucherTO voucher,
      GoodsCouponTO goodsCoupon,
      int canReceiveDeposit,
      String firstLevelCode,
      String firstLevelName,
      String secondLevelCode,
      String secondLevelName,
      String monetaryUnit,
      String monetaryCode,
      String monetarySymbol,
      long exchangeRate,
      int foreignCurrencyFlag,
      int canBuyGiftCard,
      com.sankuai.sjst.rms.voucher.model.VoucherTO voucherTO,
      SystemAttrTO systemAttrTO,
      int dcHelperMemberRights,
      PaymentIconTO paymentIconTO,
      OwnPaymentAttrTO ownPaymentAttrTO,
      int canChange,
      int canManualRecord,
      int dcHelperManualRecord,
      int voucherCategoryId,
      int openCashBox)
  {
    // Delegates to the empty constructor. The isset vector already exists from its field
    // initializer, so the `set...IsSet(true)` calls below have a vector to write to.
    this();
    this.no = no;
    // Marking the bit matters: without it, `no` = 0 passed here would look unassigned to
    // `compareTo`, `isSet` and the tuple writer, which would then leave it out.
    setNoIsSet(true);
    this.name = name;
    this.type = type;
    this.canInvoice = canInvoice;
    setCanInvoiceIsSet(true);
    this.canRealReceive = canRealReceive;
    setCanRealReceiveIsSet(true);
    this.canRepayment = canRepayment;
    setCanRepaymentIsSet(true);
    this.canDeposit = canDeposit;
    setCanDepositIsSet(true);
    this.canRisePoints = canRisePoints;
    setCanRisePointsIsSet(true);
    this.onlinePay = onlinePay;
    setOnlinePayIsSet(true);
    this.custom = custom;
    setCustomIsSet(true);
    this.dcHelperDisplay = dcHelperDisplay;
    setDcHelperDisplayIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.canGivenBalanceRealReceive = canGivenBalanceRealReceive;
    setCanGivenBalanceRealReceiveIsSet(true);
    this.canPointsDeductionRealReceive = canPointsDeductionRealReceive;
    setCanPointsDeductionRealReceiveIsSet(true);
    this.couponRealReceiveType = couponRealReceiveType;
    setCouponRealReceiveTypeIsSet(true);
    this.typeCode = typeCode;
    setTypeCodeIsSet(true);
    this.posDisplay = posDisplay;
    setPosDisplayIsSet(true);
    this.deleted = deleted;
    setDeletedIsSet(true);
    this.paymentForm = paymentForm;
    setPaymentFormIsSet(true);
    // Struct arguments are stored by reference, not copied. Later changes the caller makes to that
    // `voucher` object show through this struct, unlike the copy constructor below.
    this.voucher = voucher;
    this.goodsCoupon = goodsCoupon;
    this.canReceiveDeposit = canReceiveDeposit;
    setCanReceiveDepositIsSet(true);
    this.firstLevelCode = firstLevelCode;
    this.firstLevelName = firstLevelName;
    this.secondLevelCode = secondLevelCode;
    this.secondLevelName = secondLevelName;
    this.monetaryUnit = monetaryUnit;
    this.monetaryCode = monetaryCode;
    this.monetarySymbol = monetarySymbol;
    // The 64-bit rate is stored as passed. Its set state goes to bit 18, not to a bit numbered
    // after its field id 30.
    this.exchangeRate = exchangeRate;
    setExchangeRateIsSet(true);
    this.foreignCurrencyFlag = foreignCurrencyFlag;
    setForeignCurrencyFlagIsSet(true);
    this.canBuyGiftCard = canBuyGiftCard;
    setCanBuyGiftCardIsSet(true);
    this.voucherTO = voucherTO;
    this.systemAttrTO = systemAttrTO;
    this.dcHelperMemberRights = dcHelperMemberRights;
    setDcHelperMemberRightsIsSet(true);
    this.paymentIconTO = paymentIconTO;
    this.ownPaymentAttrTO = ownPaymentAttrTO;
    this.canChange = canChange;
    setCanChangeIsSet(true);
    this.canManualRecord = canManualRecord;
    setCanManualRecordIsSet(true);
    this.dcHelperManualRecord = dcHelperManualRecord;
    setDcHelperManualRecordIsSet(true);
    this.voucherCategoryId = voucherCategoryId;
    setVoucherCategoryIdIsSet(true);
    this.openCashBox = openCashBox;
    setOpenCashBoxIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosPaymentTO(PosPaymentTO other) {
    // Clearing and then OR-ing in the other vector leaves this vector bit-for-bit equal to
    // `other`'s. That copies all 27 primitive set states in one step, so the per-field assignments
    // below need not touch bits.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitives are copied whether or not they are set, so an unset field keeps its leftover
    // value as well as its clear bit, exactly as in `other`.
    this.no = other.no;
    // Strings are shared rather than duplicated. Java strings are immutable, so sharing cannot
    // leak changes between the two objects.
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetType()) {
      this.type = other.type;
    }
    this.canInvoice = other.canInvoice;
    this.canRealReceive = other.canRealReceive;
    this.canRepayment = other.canRepayment;
    this.canDeposit = other.canDeposit;
    this.canRisePoints = other.canRisePoints;
    this.onlinePay = other.onlinePay;
    this.custom = other.custom;
    this.dcHelperDisplay = other.dcHelperDisplay;
    this.status = other.status;
    this.canGivenBalanceRealReceive = other.canGivenBalanceRealReceive;
    this.canPointsDeductionRealReceive = other.canPointsDeductionRealReceive;
    this.couponRealReceiveType = other.couponRealReceiveType;
    this.typeCode = other.typeCode;
    this.posDisplay = other.posDisplay;
    this.deleted = other.deleted;
    this.paymentForm = other.paymentForm;
    if (other.isSetVoucher()) {
      // The nested struct is rebuilt through its own copy constructor, so later changes to this
      // object's `voucher` do not reach `other`'s, unlike the all-field constructor.
      this.voucher = new VoucherTO(other.voucher);
    }
    if (other.isSetGoodsCoupon()) {
      this.goodsCoupon = new GoodsCouponTO(other.goodsCoupon);
    }
    this.canReceiveDeposit = other.canReceiveDeposit;
    if (other.isSetFirstLevelCode()) {
      this.firstLevelCode = other.firstLevelCode;
    }
    if (other.isSetFirstLevelName()) {
      this.firstLevelName = other.firstLevelName;
    }
    if (other.isSetSecondLevelCode()) {
      this.secondLevelCode = other.secondLevelCode;
    }
    if (other.isSetSecondLevelName()) {
      this.secondLevelName = other.secondLevelName;
    }
    if (other.isSetMonetaryUnit()) {
      this.monetaryUnit = other.monetaryUnit;
    }
    if (other.isSetMonetaryCode()) {
      this.monetaryCode = other.monetaryCode;
    }
    if (other.isSetMonetarySymbol()) {
      this.monetarySymbol = other.monetarySymbol;
    }
    this.exchangeRate = other.exchangeRate;
    this.foreignCurrencyFlag = other.foreignCurrencyFlag;
    this.canBuyGiftCard = other.canBuyGiftCard;
    if (other.isSetVoucherTO()) {
      // The fully qualified `VoucherTO` gets the same treatment: a new instance built from
      // `other`'s, only when `other`'s is non-null.
      this.voucherTO = new com.sankuai.sjst.rms.voucher.model.VoucherTO(other.voucherTO);
    }
    if (other.isSetSystemAttrTO()) {
      this.systemAttrTO = new SystemAttrTO(other.systemAttrTO);
    }
    this.dcHelperMemberRights = other.dcHelperMemberRights;
    if (other.isSetPaymentIconTO()) {
      this.paymentIconTO = new PaymentIconTO(other.paymentIconTO);
    }
    if (other.isSetOwnPaymentAttrTO()) {
      this.ownPaymentAttrTO = new OwnPaymentAttrTO(other.ownPaymentAttrTO);
    }
    this.canChange = other.canChange;
    this.canManualRecord = other.canManualRecord;
    this.dcHelperManualRecord = other.dcHelperManualRecord;
    this.voucherCategoryId = other.voucherCategoryId;
    this.openCashBox = other.openCashBox;
  }

  /**
   * Returns a new object through the copy constructor, so nested structs are duplicated and
   * strings shared as described there.
   */
  public PosPaymentTO deepCopy() {
    return new PosPaymentTO(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state the no-arg constructor gives: each primitive zeroed with its
    // bit cleared, each reference nulled. Call it before reusing an instance for `read`, because
    // neither reader resets fields that are absent from the input.
    setNoIsSet(false);
    this.no = 0;
    this.name = null;
    this.type = null;
    setCanInvoiceIsSet(false);
    this.canInvoice = 0;
    setCanRealReceiveIsSet(false);
    this.canRealReceive = 0;
    setCanRepaymentIsSet(false);
    this.canRepayment = 0;
    setCanDepositIsSet(false);
    this.canDeposit = 0;
    setCanRisePointsIsSet(false);
    this.canRisePoints = 0;
    setOnlinePayIsSet(false);
    this.onlinePay = 0;
    setCustomIsSet(false);
    this.custom = 0;
    setDcHelperDisplayIsSet(false);
    this.dcHelperDisplay = 0;
    setStatusIsSet(false);
    this.status = 0;
    setCanGivenBalanceRealReceiveIsSet(false);
    this.canGivenBalanceRealReceive = 0;
    setCanPointsDeductionRealReceiveIsSet(false);
    this.canPointsDeductionRealReceive = 0;
    setCouponRealReceiveTypeIsSet(false);
    this.couponRealReceiveType = 0;
    setTypeCodeIsSet(false);
    this.typeCode = 0;
    setPosDisplayIsSet(false);
    this.posDisplay = 0;
    setDeletedIsSet(false);
    this.deleted = 0;
    setPaymentFormIsSet(false);
    this.paymentForm = 0;
    // Nulling the nested structs is all it takes to unset them, since struct fields have no bits.
    this.voucher = null;
    this.goodsCoupon = null;
    setCanReceiveDepositIsSet(false);
    this.canReceiveDeposit = 0;
    this.firstLevelCode = null;
    this.firstLevelName = null;
    this.secondLevelCode = null;
    this.secondLevelName = null;
    this.monetaryUnit = null;
    this.monetaryCode = null;
    this.monetarySymbol = null;
    setExchangeRateIsSet(false);
    this.exchangeRate = 0;
    setForeignCurrencyFlagIsSet(false);
    this.foreignCurrencyFlag = 0;
    setCanBuyGiftCardIsSet(false);
    this.canBuyGiftCard = 0;
    this.voucherTO = null;
    this.systemAttrTO = null;
    setDcHelperMemberRightsIsSet(false);
    this.dcHelperMemberRights = 0;
    this.paymentIconTO = null;
    this.ownPaymentAttrTO = null;
    setCanChangeIsSet(false);
    this.canChange = 0;
    setCanManualRecordIsSet(false);
    this.canManualRecord = 0;
    setDcHelperManualRecordIsSet(false);
    this.dcHelperManualRecord = 0;
    setVoucherCategoryIdIsSet(false);
    this.voucherCategoryId = 0;
    setOpenCashBoxIsSet(false);
    this.openCashBox = 0;
  }

  /**
   * Returns the stored int even when unset, where it reads 0 or whatever `unsetNo` left. Callers
   * that must tell 0 from absent should check `isSetNo` first.
   */
  public int getNo() {
    return this.no;
  }

  /**
   * Stores the value, marks bit 0 and returns this, so calls chain as in `new
   * PosPaymentTO().setNo(3).setName(n)`.
   */
  public PosPaymentTO setNo(int no) {
    this.no = no;
    setNoIsSet(true);
    return this;
  }

  public void unsetNo() {
    // Clears only the bit; the int keeps its value. After `setNo(5)` then `unsetNo()`, `getNo()`
    // still returns 5, the standard writer still sends 5, and the tuple writer omits the field.
    __isset_bit_vector.clear(__NO_ISSET_ID);
  }

  /** Returns true if field no is set (has been assigned a value) and false otherwise */
  public boolean isSetNo() {
    return __isset_bit_vector.get(__NO_ISSET_ID);
  }

  /**
   * Direct access to bit 0. The readers call it with true after storing a value; passing false has
   * the same effect as `unsetNo`.
   */
  public void setNoIsSet(boolean value) {
    __isset_bit_vector.set(__NO_ISSET_ID, value);
  }

  /**
   * 支付方式名称
   */
  public String getName() {
    return this.name;
  }

  /**
   * 支付方式名称
   */
  public PosPaymentTO setName(String name) {
    // Passing null here is the same as `unsetName`, because the set state of a string field is
    // simply whether it is non-null.
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    // There is no bit for this field: a null name is unset, and an empty string counts as set.
    return this.name != null;
  }

  /**
   * Only false has an effect, nulling the field. A call with true, as the readers make after
   * `readString`, changes nothing, because the non-null value already marks the field set.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * 支付方式类型
   */
  public String getType() {
    return this.type;
  }

  /**
   * 支付方式类型
   */
  public PosPaymentTO setType(String type) {
    // Stores the reference as given; null makes `type` unset and drops it from both wire formats
    // on the next write.
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return this.type != null;
  }

  /**
   * As with `name`, true is a no-op and false nulls the field. Marking a string set requires
   * storing a non-null value.
   */
  public void setTypeIsSet(boolean value) {
    if (!value) {
      this.type = null;
    }
  }

  /**
   * 是否能开发票。
   */
  public int getCanInvoice() {
    return this.canInvoice;
  }

  /**
   * 是否能开发票。
   */
  public PosPaymentTO setCanInvoice(int canInvoice) {
    // Stores the value and sets bit 1. After `setCanInvoice(0)`, `isSetCanInvoice()` is true, so
    // the tuple writer sets presence bit 3 and sends the zero.
    this.canInvoice = canInvoice;
    setCanInvoiceIsSet(true);
    return this;
  }

  public void unsetCanInvoice() {
    // Clears bit 1 and keeps the stored int. `getCanInvoice` keeps returning it, and the standard
    // writer still emits it under id 4.
    __isset_bit_vector.clear(__CANINVOICE_ISSET_ID);
  }

  /** Returns true if field canInvoice is set (has been assigned a value) and false otherwise */
  public boolean isSetCanInvoice() {
    return __isset_bit_vector.get(__CANINVOICE_ISSET_ID);
  }

  public void setCanInvoiceIsSet(boolean value) {
    __isset_bit_vector.set(__CANINVOICE_ISSET_ID, value);
  }

  /**
   * 是否能直接收款。
   */
  public int getCanRealReceive() {
    return this.canRealReceive;
  }

  /**
   * 是否能直接收款。
   */
  public PosPaymentTO setCanRealReceive(int canRealReceive) {
    // Sets bit 2 along with the value; id 5 is written from this field by the standard scheme
    // whether or not the bit is set.
    this.canRealReceive = canRealReceive;
    setCanRealReceiveIsSet(true);
    return this;
  }

  public void unsetCanRealReceive() {
    // After this call the tuple writer leaves presence bit 4 clear and skips the value, while
    // `equals` still compares the stored int.
    __isset_bit_vector.clear(__CANREALRECEIVE_ISSET_ID);
  }

  /** Returns true if field canRealReceive is set (has been assigned a value) and false otherwise */
  public boolean isSetCanRealReceive() {
    return __isset_bit_vector.get(__CANREALRECEIVE_ISSET_ID);
  }

  public void setCanRealReceiveIsSet(boolean value) {
    __isset_bit_vector.set(__CANREALRECEIVE_ISSET_ID, value);
  }

  public int getCanRepayment() {
    return this.canRepayment;
  }

  public PosPaymentTO setCanRepayment(int canRepayment) {
    // Stores the value and sets bit 3. `compareTo` then compares this field's value instead of
    // ranking it as absent.
    this.canRepayment = canRepayment;
    setCanRepaymentIsSet(true);
    return this;
  }

  public void unsetCanRepayment() {
    // Only bit 3 is cleared. An object unset here still equals one holding the same int with the
    // bit set, because `equals` ignores bits for primitives.
    __isset_bit_vector.clear(__CANREPAYMENT_ISSET_ID);
  }

  /** Returns true if field canRepayment is set (has been assigned a value) and false otherwise */
  public boolean isSetCanRepayment() {
    return __isset_bit_vector.get(__CANREPAYMENT_ISSET_ID);
  }

  public void setCanRepaymentIsSet(boolean value) {
    __isset_bit_vector.set(__CANREPAYMENT_ISSET_ID, value);
  }

  /**
   * 是否支持押金收退
   */
  public int getCanDeposit() {
    return this.canDeposit;
  }

  /**
   * 是否支持押金收退
   */
  public PosPaymentTO setCanDeposit(int canDeposit) {
    // Sets bit 4; the tuple writer maps this field to presence bit 6 because tuple bits follow
    // field ids, not isset bits.
    this.canDeposit = canDeposit;
    setCanDepositIsSet(true);
    return this;
  }

  public void unsetCanDeposit() {
    __isset_bit_vector.clear(__CANDEPOSIT_ISSET_ID);
  }

  /** Returns true if field canDeposit is set (has been assigned a value) and false otherwise */
  public boolean isSetCanDeposit() {
    return __isset_bit_vector.get(__CANDEPOSIT_ISSET_ID);
  }

  public void setCanDepositIsSet(boolean value) {
    __isset_bit_vector.set(__CANDEPOSIT_ISSET_ID, value);
  }

  public int getCanRisePoints() {
    return this.canRisePoints;
  }

  public PosPaymentTO setCanRisePoints(int canRisePoints) {
    // Sets bit 5 with the value; the standard writer sends it as field 8.
    this.canRisePoints = canRisePoints;
    setCanRisePointsIsSet(true);
    return this;
  }

  public void unsetCanRisePoints() {
    // Clearing bit 5 changes how `compareTo` ranks this object: unset sorts before set, whatever
    // the stored numbers.
    __isset_bit_vector.clear(__CANRISEPOINTS_ISSET_ID);
  }

  /** Returns true if field canRisePoints is set (has been assigned a value) and false otherwise */
  public boolean isSetCanRisePoints() {
    return __isset_bit_vector.get(__CANRISEPOINTS_ISSET_ID);
  }

  public void setCanRisePointsIsSet(boolean value) {
    __isset_bit_vector.set(__CANRISEPOINTS_ISSET_ID, value);
  }

  /**
   * 是否是线上支付
   */
  public int getOnlinePay() {
    return this.onlinePay;
  }

  /**
   * 是否是线上支付
   */
  public PosPaymentTO setOnlinePay(int onlinePay) {
    // Sets bit 6 and returns this for chaining; the tuple writer uses presence bit 8 for this
    // field.
    this.onlinePay = onlinePay;
    setOnlinePayIsSet(true);
    return this;
  }

  public void unsetOnlinePay() {
    __isset_bit_vector.clear(__ONLINEPAY_ISSET_ID);
  }

  /** Returns true if field onlinePay is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlinePay() {
    return __isset_bit_vector.get(__ONLINEPAY_ISSET_ID);
  }

  public void setOnlinePayIsSet(boolean value) {
    __isset_bit_vector.set(__ONLINEPAY_ISSET_ID, value);
  }

  /**
   * 是否是自定义支付方式。
   */
  public int getCustom() {
    return this.custom;
  }

  /**
   * 是否是自定义支付方式。
   */
  public PosPaymentTO setCustom(int custom) {
    // Sets bit 7. `setFieldValue(CUSTOM, x)` reaches here after casting `x` to `Integer`.
    this.custom = custom;
    setCustomIsSet(true);
    return this;
  }

  public void unsetCustom() {
    __isset_bit_vector.clear(__CUSTOM_ISSET_ID);
  }

  /** Returns true if field custom is set (has been assigned a value) and false otherwise */
  public boolean isSetCustom() {
    return __isset_bit_vector.get(__CUSTOM_ISSET_ID);
  }

  public void setCustomIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOM_ISSET_ID, value);
  }

  public int getDcHelperDisplay() {
    return this.dcHelperDisplay;
  }

  public PosPaymentTO setDcHelperDisplay(int dcHelperDisplay) {
    // Sets bit 8 with the value; the tuple writer uses presence bit 10.
    this.dcHelperDisplay = dcHelperDisplay;
    setDcHelperDisplayIsSet(true);
    return this;
  }

  public void unsetDcHelperDisplay() {
    __isset_bit_vector.clear(__DCHELPERDISPLAY_ISSET_ID);
  }

  /** Returns true if field dcHelperDisplay is set (has been assigned a value) and false otherwise */
  public boolean isSetDcHelperDisplay() {
    return __isset_bit_vector.get(__DCHELPERDISPLAY_ISSET_ID);
  }

  public void setDcHelperDisplayIsSet(boolean value) {
    __isset_bit_vector.set(__DCHELPERDISPLAY_ISSET_ID, value);
  }

  /**
   * 状态
   */
  public int getStatus() {
    return this.status;
  }

  /**
   * 状态
   */
  public PosPaymentTO setStatus(int status) {
    // Stores the status and sets bit 9; the standard scheme writes it as field 12 and the tuple
    // scheme flags it at presence bit 11.
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    // Clears bit 9 only. `toString` still prints the stored status, since it prints every
    // primitive regardless of its bit.
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public int getCanGivenBalanceRealReceive() {
    return this.canGivenBalanceRealReceive;
  }

  public PosPaymentTO setCanGivenBalanceRealReceive(int canGivenBalanceRealReceive) {
    // Sets bit 10. This field's wire id 13, isset bit 10 and tuple bit 12 all differ, so keep them
    // apart when editing.
    this.canGivenBalanceRealReceive = canGivenBalanceRealReceive;
    setCanGivenBalanceRealReceiveIsSet(true);
    return this;
  }

  public void unsetCanGivenBalanceRealReceive() {
    __isset_bit_vector.clear(__CANGIVENBALANCEREALRECEIVE_ISSET_ID);
  }

  /** Returns true if field canGivenBalanceRealReceive is set (has been assigned a value) and false otherwise */
  public boolean isSetCanGivenBalanceRealReceive() {
    return __isset_bit_vector.get(__CANGIVENBALANCEREALRECEIVE_ISSET_ID);
  }

  public void setCanGivenBalanceRealReceiveIsSet(boolean value) {
    __isset_bit_vector.set(__CANGIVENBALANCEREALRECEIVE_ISSET_ID, value);
  }

  public int getCanPointsDeductionRealReceive() {
    return this.canPointsDeductionRealReceive;
  }

  public PosPaymentTO setCanPointsDeductionRealReceive(int canPointsDeductionRealReceive) {
    // Sets bit 11; wire id 14, tuple presence bit 13.
    this.canPointsDeductionRealReceive = canPointsDeductionRealReceive;
    setCanPointsDeductionRealReceiveIsSet(true);
    return this;
  }

  public void unsetCanPointsDeductionRealReceive() {
    __isset_bit_vector.clear(__CANPOINTSDEDUCTIONREALRECEIVE_ISSET_ID);
  }

  /** Returns true if field canPointsDeductionRealReceive is set (has been assigned a value) and false otherwise */
  public boolean isSetCanPointsDeductionRealReceive() {
    return __isset_bit_vector.get(__CANPOINTSDEDUCTIONREALRECEIVE_ISSET_ID);
  }

  public void setCanPointsDeductionRealReceiveIsSet(boolean value) {
    __isset_bit_vector.set(__CANPOINTSDEDUCTIONREALRECEIVE_ISSET_ID, value);
  }

  public int getCouponRealReceiveType() {
    return this.couponRealReceiveType;
  }

  public PosPaymentTO setCouponRealReceiveType(int couponRealReceiveType) {
    // Sets bit 12; wire id 15, tuple presence bit 14.
    this.couponRealReceiveType = couponRealReceiveType;
    setCouponRealReceiveTypeIsSet(true);
    return this;
  }

  public void unsetCouponRealReceiveType() {
    __isset_bit_vector.clear(__COUPONREALRECEIVETYPE_ISSET_ID);
  }

  /** Returns true if field couponRealReceiveType is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponRealReceiveType() {
    return __isset_bit_vector.get(__COUPONREALRECEIVETYPE_ISSET_ID);
  }

  public void setCouponRealReceiveTypeIsSet(boolean value) {
    __isset_bit_vector.set(__COUPONREALRECEIVETYPE_ISSET_ID, value);
  }

  /**
   * 类别code
   */
  public int getTypeCode() {
    return this.typeCode;
  }

  /**
   * 类别code
   */
  public PosPaymentTO setTypeCode(int typeCode) {
    // Sets bit 13; the standard writer sends it as field 16.
    this.typeCode = typeCode;
    setTypeCodeIsSet(true);
    return this;
  }

  public void unsetTypeCode() {
    __isset_bit_vector.clear(__TYPECODE_ISSET_ID);
  }

  /** Returns true if field typeCode is set (has been assigned a value) and false otherwise */
  public boolean isSetTypeCode() {
    return __isset_bit_vector.get(__TYPECODE_ISSET_ID);
  }

  public void setTypeCodeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPECODE_ISSET_ID, value);
  }

  public int getPosDisplay() {
    return this.posDisplay;
  }

  public PosPaymentTO setPosDisplay(int posDisplay) {
    // Sets bit 14; tuple presence bit 16.
    this.posDisplay = posDisplay;
    setPosDisplayIsSet(true);
    return this;
  }

  public void unsetPosDisplay() {
    __isset_bit_vector.clear(__POSDISPLAY_ISSET_ID);
  }

  /** Returns true if field posDisplay is set (has been assigned a value) and false otherwise */
  public boolean isSetPosDisplay() {
    return __isset_bit_vector.get(__POSDISPLAY_ISSET_ID);
  }

  public void setPosDisplayIsSet(boolean value) {
    __isset_bit_vector.set(__POSDISPLAY_ISSET_ID, value);
  }

  /**
   * 是否删除。
   */
  public int getDeleted() {
    return this.deleted;
  }

  /**
   * 是否删除。
   */
  public PosPaymentTO setDeleted(int deleted) {
    // Stores the value and sets bit 15. The struct gives the value no meaning of its own; it is
    // carried like any other int.
    this.deleted = deleted;
    setDeletedIsSet(true);
    return this;
  }

  public void unsetDeleted() {
    __isset_bit_vector.clear(__DELETED_ISSET_ID);
  }

  /** Returns true if field deleted is set (has been assigned a value) and false otherwise */
  public boolean isSetDeleted() {
    return __isset_bit_vector.get(__DELETED_ISSET_ID);
  }

  public void setDeletedIsSet(boolean value) {
    __isset_bit_vector.set(__DELETED_ISSET_ID, value);
  }

  /**
   * 支付类型
   */
  public int getPaymentForm() {
    return this.paymentForm;
  }

  /**
   * 支付类型
   */
  public PosPaymentTO setPaymentForm(int paymentForm) {
    // Sets bit 16; this is the last primitive before the two nested structs, with wire id 19 and
    // tuple bit 18.
    this.paymentForm = paymentForm;
    setPaymentFormIsSet(true);
    return this;
  }

  public void unsetPaymentForm() {
    __isset_bit_vector.clear(__PAYMENTFORM_ISSET_ID);
  }

  /** Returns true if field paymentForm is set (has been assigned a value) and false otherwise */
  public boolean isSetPaymentForm() {
    return __isset_bit_vector.get(__PAYMENTFORM_ISSET_ID);
  }

  public void setPaymentFormIsSet(boolean value) {
    __isset_bit_vector.set(__PAYMENTFORM_ISSET_ID, value);
  }

  /**
   * 当前支付方式关联的代金券。
   */
  public VoucherTO getVoucher() {
    return this.voucher;
  }

  /**
   * 当前支付方式关联的代金券。
   */
  public PosPaymentTO setVoucher(VoucherTO voucher) {
    // Stores the reference without copying it. Passing null unsets the field and drops id 20 from
    // both wire formats.
    this.voucher = voucher;
    return this;
  }

  public void unsetVoucher() {
    this.voucher = null;
  }

  /** Returns true if field voucher is set (has been assigned a value) and false otherwise */
  public boolean isSetVoucher() {
    // Set state for nested structs is plain non-null; the nested object's own contents play no
    // part.
    return this.voucher != null;
  }

  /**
   * True is a no-op: the readers call it after assigning a freshly read object, which is already
   * non-null.
   */
  public void setVoucherIsSet(boolean value) {
    if (!value) {
      this.voucher = null;
    }
  }

  /**
   * 兑换券信息
   */
  public GoodsCouponTO getGoodsCoupon() {
    return this.goodsCoupon;
  }

  /**
   * 兑换券信息
   */
  public PosPaymentTO setGoodsCoupon(GoodsCouponTO goodsCoupon) {
    // Stored by reference; null here means the struct writer omits field 21 and the tuple writer
    // leaves bit 20 clear.
    this.goodsCoupon = goodsCoupon;
    return this;
  }

  public void unsetGoodsCoupon() {
    this.goodsCoupon = null;
  }

  /** Returns true if field goodsCoupon is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsCoupon() {
    return this.goodsCoupon != null;
  }

  public void setGoodsCouponIsSet(boolean value) {
    if (!value) {
      this.goodsCoupon = null;
    }
  }

  /**
   * 是否能收押金
   */
  public int getCanReceiveDeposit() {
    return this.canReceiveDeposit;
  }

  /**
   * 是否能收押金
   */
  public PosPaymentTO setCanReceiveDeposit(int canReceiveDeposit) {
    // Sets bit 17; wire id 22, tuple presence bit 21.
    this.canReceiveDeposit = canReceiveDeposit;
    setCanReceiveDepositIsSet(true);
    return this;
  }

  public void unsetCanReceiveDeposit() {
    __isset_bit_vector.clear(__CANRECEIVEDEPOSIT_ISSET_ID);
  }

  /** Returns true if field canReceiveDeposit is set (has been assigned a value) and false otherwise */
  public boolean isSetCanReceiveDeposit() {
    return __isset_bit_vector.get(__CANRECEIVEDEPOSIT_ISSET_ID);
  }

  public void setCanReceiveDepositIsSet(boolean value) {
    __isset_bit_vector.set(__CANRECEIVEDEPOSIT_ISSET_ID, value);
  }

  /**
   * 一级分类code。
   */
  public String getFirstLevelCode() {
    return this.firstLevelCode;
  }

  /**
   * 一级分类code。
   */
  public PosPaymentTO setFirstLevelCode(String firstLevelCode) {
    // Null unsets; any non-null string, including an empty one, is written as field 23.
    this.firstLevelCode = firstLevelCode;
    return this;
  }

  public void unsetFirstLevelCode() {
    this.firstLevelCode = null;
  }

  /** Returns true if field firstLevelCode is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstLevelCode() {
    return this.firstLevelCode != null;
  }

  public void setFirstLevelCodeIsSet(boolean value) {
    if (!value) {
      this.firstLevelCode = null;
    }
  }

  /**
   * 一级分类名称
   */
  public String getFirstLevelName() {
    return this.firstLevelName;
  }

  /**
   * 一级分类名称
   */
  public PosPaymentTO setFirstLevelName(String firstLevelName) {
    // Null unsets; the tuple writer flags a non-null value at presence bit 23.
    this.firstLevelName = firstLevelName;
    return this;
  }

  public void unsetFirstLevelName() {
    this.firstLevelName = null;
  }

  /** Returns true if field firstLevelName is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstLevelName() {
    return this.firstLevelName != null;
  }

  public void setFirstLevelNameIsSet(boolean value) {
    if (!value) {
      this.firstLevelName = null;
    }
  }

  /**
   * 二级分类code
   */
  public String getSecondLevelCode() {
    return this.secondLevelCode;
  }

  /**
   * 二级分类code
   */
  public PosPaymentTO setSecondLevelCode(String secondLevelCode) {
    // Stored as given. Both `equals` and `compareTo` treat this null-or-not state as the field's
    // presence.
    this.secondLevelCode = secondLevelCode;
    return this;
  }

  public void unsetSecondLevelCode() {
    this.secondLevelCode = null;
  }

  /** Returns true if field secondLevelCode is set (has been assigned a value) and false otherwise */
  public boolean isSetSecondLevelCode() {
    return this.secondLevelCode != null;
  }

  public void setSecondLevelCodeIsSet(boolean value) {
    if (!value) {
      this.secondLevelCode = null;
    }
  }

  /**
   * 二级分类名称
   */
  public String getSecondLevelName() {
    return this.secondLevelName;
  }

  /**
   * 二级分类名称
   */
  public PosPaymentTO setSecondLevelName(String secondLevelName) {
    // Null unsets; id 26 and tuple bit 25 follow the non-null value.
    this.secondLevelName = secondLevelName;
    return this;
  }

  public void unsetSecondLevelName() {
    this.secondLevelName = null;
  }

  /** Returns true if field secondLevelName is set (has been assigned a value) and false otherwise */
  public boolean isSetSecondLevelName() {
    return this.secondLevelName != null;
  }

  public void setSecondLevelNameIsSet(boolean value) {
    if (!value) {
      this.secondLevelName = null;
    }
  }

  /**
   * 货币单位
   */
  public String getMonetaryUnit() {
    return this.monetaryUnit;
  }

  /**
   * 货币单位
   */
  public PosPaymentTO setMonetaryUnit(String monetaryUnit) {
    // Stored as given; field 27 on the wire when non-null.
    this.monetaryUnit = monetaryUnit;
    return this;
  }

  public void unsetMonetaryUnit() {
    this.monetaryUnit = null;
  }

  /** Returns true if field monetaryUnit is set (has been assigned a value) and false otherwise */
  public boolean isSetMonetaryUnit() {
    return this.monetaryUnit != null;
  }

  public void setMonetaryUnitIsSet(boolean value) {
    if (!value) {
      this.monetaryUnit = null;
    }
  }

  /**
   * 货币单位码
   */
  public String getMonetaryCode() {
    return this.monetaryCode;
  }

  /**
   * 货币单位码
   */
  public PosPaymentTO setMonetaryCode(String monetaryCode) {
    // Stored as given; field 28 on the wire when non-null.
    this.monetaryCode = monetaryCode;
    return this;
  }

  public void unsetMonetaryCode() {
    this.monetaryCode = null;
  }

  /** Returns true if field monetaryCode is set (has been assigned a value) and false otherwise */
  public boolean isSetMonetaryCode() {
    return this.monetaryCode != null;
  }

  public void setMonetaryCodeIsSet(boolean value) {
    if (!value) {
      this.monetaryCode = null;
    }
  }

  /**
   * 货币单位符号
   */
  public String getMonetarySymbol() {
    return this.monetarySymbol;
  }

  /**
   * 货币单位符号
   */
  public PosPaymentTO setMonetarySymbol(String monetarySymbol) {
    // Stored as given; field 29 on the wire when non-null, tuple bit 28.
    this.monetarySymbol = monetarySymbol;
    return this;
  }

  public void unsetMonetarySymbol() {
    this.monetarySymbol = null;
  }

  /** Returns true if field monetarySymbol is set (has been assigned a value) and false otherwise */
  public boolean isSetMonetarySymbol() {
    return this.monetarySymbol != null;
  }

  public void setMonetarySymbolIsSet(boolean value) {
    if (!value) {
      this.monetarySymbol = null;
    }
  }

  /**
   * 汇率
   */
  public long getExchangeRate() {
    return this.exchangeRate;
  }

  /**
   * 汇率
   */
  public PosPaymentTO setExchangeRate(long exchangeRate) {
    // Stores the long and sets bit 18. `setFieldValue` reaches here only with a `Long`, since it
    // casts to `Long` before unboxing.
    this.exchangeRate = exchangeRate;
    setExchangeRateIsSet(true);
    return this;
  }

  public void unsetExchangeRate() {
    // Clears bit 18; the standard writer still sends the stored long under id 30.
    __isset_bit_vector.clear(__EXCHANGERATE_ISSET_ID);
  }

  /** Returns true if field exchangeRate is set (has been assigned a value) and false otherwise */
  public boolean isSetExchangeRate() {
    return __isset_bit_vector.get(__EXCHANGERATE_ISSET_ID);
  }

  public void setExchangeRateIsSet(boolean value) {
    __isset_bit_vector.set(__EXCHANGERATE_ISSET_ID, value);
  }

  public int getForeignCurrencyFlag() {
    return this.foreignCurrencyFlag;
  }

  public PosPaymentTO setForeignCurrencyFlag(int foreignCurrencyFlag) {
    // Sets bit 19; tuple presence bit 30.
    this.foreignCurrencyFlag = foreignCurrencyFlag;
    setForeignCurrencyFlagIsSet(true);
    return this;
  }

  public void unsetForeignCurrencyFlag() {
    __isset_bit_vector.clear(__FOREIGNCURRENCYFLAG_ISSET_ID);
  }

  /** Returns true if field foreignCurrencyFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetForeignCurrencyFlag() {
    return __isset_bit_vector.get(__FOREIGNCURRENCYFLAG_ISSET_ID);
  }

  public void setForeignCurrencyFlagIsSet(boolean value) {
    __isset_bit_vector.set(__FOREIGNCURRENCYFLAG_ISSET_ID, value);
  }

  /**
   * 是否可以销售礼品卡
   */
  public int getCanBuyGiftCard() {
    return this.canBuyGiftCard;
  }

  /**
   * 是否可以销售礼品卡
   */
  public PosPaymentTO setCanBuyGiftCard(int canBuyGiftCard) {
    // Sets bit 20; wire id 32, tuple presence bit 31.
    this.canBuyGiftCard = canBuyGiftCard;
    setCanBuyGiftCardIsSet(true);
    return this;
  }

  public void unsetCanBuyGiftCard() {
    __isset_bit_vector.clear(__CANBUYGIFTCARD_ISSET_ID);
  }

  /** Returns true if field canBuyGiftCard is set (has been assigned a value) and false otherwise */
  public boolean isSetCanBuyGiftCard() {
    return __isset_bit_vector.get(__CANBUYGIFTCARD_ISSET_ID);
  }

  public void setCanBuyGiftCardIsSet(boolean value) {
    __isset_bit_vector.set(__CANBUYGIFTCARD_ISSET_ID, value);
  }

  public com.sankuai.sjst.rms.voucher.model.VoucherTO getVoucherTO() {
    return this.voucherTO;
  }

  public PosPaymentTO setVoucherTO(com.sankuai.sjst.rms.voucher.model.VoucherTO voucherTO) {
    // Takes the fully qualified `VoucherTO`, a different class from `setVoucher`'s parameter, so
    // the two setters cannot be swapped by mistake.
    this.voucherTO = voucherTO;
    return this;
  }

  public void unsetVoucherTO() {
    this.voucherTO = null;
  }

  /** Returns true if field voucherTO is set (has been assigned a value) and false otherwise */
  public boolean isSetVoucherTO() {
    return this.voucherTO != null;
  }

  public void setVoucherTOIsSet(boolean value) {
    if (!value) {
      this.voucherTO = null;
    }
  }

  /**
   * 支付方式属性
   */
  public SystemAttrTO getSystemAttrTO() {
    return this.systemAttrTO;
  }

  /**
   * 支付方式属性
   */
  public PosPaymentTO setSystemAttrTO(SystemAttrTO systemAttrTO) {
    // Stored by reference; null drops field 34 and tuple bit 33.
    this.systemAttrTO = systemAttrTO;
    return this;
  }

  public void unsetSystemAttrTO() {
    this.systemAttrTO = null;
  }

  /** Returns true if field systemAttrTO is set (has been assigned a value) and false otherwise */
  public boolean isSetSystemAttrTO() {
    return this.systemAttrTO != null;
  }

  public void setSystemAttrTOIsSet(boolean value) {
    if (!value) {
      this.systemAttrTO = null;
    }
  }

  public int getDcHelperMemberRights() {
    return this.dcHelperMemberRights;
  }

  public PosPaymentTO setDcHelperMemberRights(int dcHelperMemberRights) {
    // Sets bit 21; wire id 35.
    this.dcHelperMemberRights = dcHelperMemberRights;
    setDcHelperMemberRightsIsSet(true);
    return this;
  }

  public void unsetDcHelperMemberRights() {
    __isset_bit_vector.clear(__DCHELPERMEMBERRIGHTS_ISSET_ID);
  }

  /** Returns true if field dcHelperMemberRights is set (has been assigned a value) and false otherwise */
  public boolean isSetDcHelperMemberRights() {
    return __isset_bit_vector.get(__DCHELPERMEMBERRIGHTS_ISSET_ID);
  }

  public void setDcHelperMemberRightsIsSet(boolean value) {
    __isset_bit_vector.set(__DCHELPERMEMBERRIGHTS_ISSET_ID, value);
  }

  /**
   * 支付方式图标
   */
  public PaymentIconTO getPaymentIconTO() {
    return this.paymentIconTO;
  }

  /**
   * 支付方式图标
   */
  public PosPaymentTO setPaymentIconTO(PaymentIconTO paymentIconTO) {
    // Stored by reference; null drops field 36 and tuple bit 35.
    this.paymentIconTO = paymentIconTO;
    return this;
  }

  public void unsetPaymentIconTO() {
    this.paymentIconTO = null;
  }

  /** Returns true if field paymentIconTO is set (has been assigned a value) and false otherwise */
  public boolean isSetPaymentIconTO() {
    return this.paymentIconTO != null;
  }

  public void setPaymentIconTOIsSet(boolean value) {
    if (!value) {
      this.paymentIconTO = null;
    }
  }

  /**
   * 自有/第三方属性
   */
  public OwnPaymentAttrTO getOwnPaymentAttrTO() {
    return this.ownPaymentAttrTO;
  }

  /**
   * 自有/第三方属性
   */
  public PosPaymentTO setOwnPaymentAttrTO(OwnPaymentAttrTO ownPaymentAttrTO) {
    // Stored by reference; null drops field 37 and tuple bit 36.
    this.ownPaymentAttrTO = ownPaymentAttrTO;
    return this;
  }

  public void unsetOwnPaymentAttrTO() {
    this.ownPaymentAttrTO = null;
  }

  /** Returns true if field ownPaymentAttrTO is set (has been assigned a value) and false otherwise */
  public boolean isSetOwnPaymentAttrTO() {
    return this.ownPaymentAttrTO != null;
  }

  public void setOwnPaymentAttrTOIsSet(boolean value) {
    if (!value) {
      this.ownPaymentAttrTO = null;
    }
  }

  /**
   * 是否支持找零
   */
  public int getCanChange() {
    return this.canChange;
  }

  /**
   * 是否支持找零
   */
  public PosPaymentTO setCanChange(int canChange) {
    // Sets bit 22; wire id 38, tuple presence bit 37.
    this.canChange = canChange;
    setCanChangeIsSet(true);
    return this;
  }

  public void unsetCanChange() {
    __isset_bit_vector.clear(__CANCHANGE_ISSET_ID);
  }

  /** Returns true if field canChange is set (has been assigned a value) and false otherwise */
  public boolean isSetCanChange() {
    return __isset_bit_vector.get(__CANCHANGE_ISSET_ID);
  }

  public void setCanChangeIsSet(boolean value) {
    __isset_bit_vector.set(__CANCHANGE_ISSET_ID, value);
  }

  /**
   * 是否支持手动记账
   */
  public int getCanManualRecord() {
    return this.canManualRecord;
  }

  /**
   * 是否支持手动记账
   */
  public PosPaymentTO setCanManualRecord(int canManualRecord) {
    // Sets bit 23; wire id 39, tuple presence bit 38.
    this.canManualRecord = canManualRecord;
    setCanManualRecordIsSet(true);
    return this;
  }

  public void unsetCanManualRecord() {
    __isset_bit_vector.clear(__CANMANUALRECORD_ISSET_ID);
  }

  /** Returns true if field canManualRecord is set (has been assigned a value) and false otherwise */
  public boolean isSetCanManualRecord() {
    return __isset_bit_vector.get(__CANMANUALRECORD_ISSET_ID);
  }

  public void setCanManualRecordIsSet(boolean value) {
    __isset_bit_vector.set(__CANMANUALRECORD_ISSET_ID, value);
  }

  public int getDcHelperManualRecord() {
    return this.dcHelperManualRecord;
  }

  public PosPaymentTO setDcHelperManualRecord(int dcHelperManualRecord) {
    // Sets bit 24; wire id 40, tuple presence bit 39.
    this.dcHelperManualRecord = dcHelperManualRecord;
    setDcHelperManualRecordIsSet(true);
    return this;
  }

  public void unsetDcHelperManualRecord() {
    __isset_bit_vector.clear(__DCHELPERMANUALRECORD_ISSET_ID);
  }

  /** Returns true if field dcHelperManualRecord is set (has been assigned a value) and false otherwise */
  public boolean isSetDcHelperManualRecord() {
    return __isset_bit_vector.get(__DCHELPERMANUALRECORD_ISSET_ID);
  }

  public void setDcHelperManualRecordIsSet(boolean value) {
    __isset_bit_vector.set(__DCHELPERMANUALRECORD_ISSET_ID, value);
  }

  /**
   * 券的分类id
   */
  public int getVoucherCategoryId() {
    return this.voucherCategoryId;
  }

  /**
   * 券的分类id
   */
  public PosPaymentTO setVoucherCategoryId(int voucherCategoryId) {
    // Sets bit 25; wire id 41, tuple presence bit 40.
    this.voucherCategoryId = voucherCategoryId;
    setVoucherCategoryIdIsSet(true);
    return this;
  }

  public void unsetVoucherCategoryId() {
    __isset_bit_vector.clear(__VOUCHERCATEGORYID_ISSET_ID);
  }

  /** Returns true if field voucherCategoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetVoucherCategoryId() {
    return __isset_bit_vector.get(__VOUCHERCATEGORYID_ISSET_ID);
  }

  public void setVoucherCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__VOUCHERCATEGORYID_ISSET_ID, value);
  }

  /**
   * 是否开启钱箱
   */
  public int getOpenCashBox() {
    return this.openCashBox;
  }

  /**
   * 是否开启钱箱
   */
  public PosPaymentTO setOpenCashBox(int openCashBox) {
    // Sets bit 26, the highest bit the 27-bit vector was sized for; wire id 42, tuple presence bit
    // 41.
    this.openCashBox = openCashBox;
    setOpenCashBoxIsSet(true);
    return this;
  }

  public void unsetOpenCashBox() {
    // Clears the last isset bit. Adding a primitive field after this one would need bit 27, which
    // the vector grows to hold.
    __isset_bit_vector.clear(__OPENCASHBOX_ISSET_ID);
  }

  /** Returns true if field openCashBox is set (has been assigned a value) and false otherwise */
  public boolean isSetOpenCashBox() {
    return __isset_bit_vector.get(__OPENCASHBOX_ISSET_ID);
  }

  public void setOpenCashBoxIsSet(boolean value) {
    __isset_bit_vector.set(__OPENCASHBOX_ISSET_ID, value);
  }

  /**
   * Generic setter used by code that only has a `_Fields` constant. A null value unsets the field;
   * otherwise the value is cast to the field's boxed type and handed to the typed setter, so isset
   * bits follow the same rules.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NO:
      if (value == null) {
        unsetNo();
      } else {
        // The `Integer` cast then unboxes. Passing a `Long` or a `String` here throws
        // `ClassCastException` before the field changes.
        setNo((Integer)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        // Any non-null `String` is stored; a value of another type throws `ClassCastException`.
        setName((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((String)value);
      }
      break;

    case CAN_INVOICE:
      if (value == null) {
        unsetCanInvoice();
      } else {
        setCanInvoice((Integer)value);
      }
      break;

    case CAN_REAL_RECEIVE:
      if (value == null) {
        unsetCanRealReceive();
      } else {
        setCanRealReceive((Integer)value);
      }
      break;

    case CAN_REPAYMENT:
      if (value == null) {
        unsetCanRepayment();
      } else {
        setCanRepayment((Integer)value);
      }
      break;

    case CAN_DEPOSIT:
      if (value == null) {
        unsetCanDeposit();
      } else {
        setCanDeposit((Integer)value);
      }
      break;

    case CAN_RISE_POINTS:
      if (value == null) {
        unsetCanRisePoints();
      } else {
        setCanRisePoints((Integer)value);
      }
      break;

    case ONLINE_PAY:
      if (value == null) {
        unsetOnlinePay();
      } else {
        setOnlinePay((Integer)value);
      }
      break;

    case CUSTOM:
      if (value == null) {
        unsetCustom();
      } else {
        setCustom((Integer)value);
      }
      break;

    case DC_HELPER_DISPLAY:
      if (value == null) {
        unsetDcHelperDisplay();
      } else {
        setDcHelperDisplay((Integer)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case CAN_GIVEN_BALANCE_REAL_RECEIVE:
      if (value == null) {
        unsetCanGivenBalanceRealReceive();
      } else {
        setCanGivenBalanceRealReceive((Integer)value);
      }
      break;

    case CAN_POINTS_DEDUCTION_REAL_RECEIVE:
      if (value == null) {
        unsetCanPointsDeductionRealReceive();
      } else {
        setCanPointsDeductionRealReceive((Integer)value);
      }
      break;

    case COUPON_REAL_RECEIVE_TYPE:
      if (value == null) {
        unsetCouponRealReceiveType();
      } else {
        setCouponRealReceiveType((Integer)value);
      }
      break;

    case TYPE_CODE:
      if (value == null) {
        unsetTypeCode();
      } else {
        setTypeCode((Integer)value);
      }
      break;

    case POS_DISPLAY:
      if (value == null) {
        unsetPosDisplay();
      } else {
        setPosDisplay((Integer)value);
      }
      break;

    case DELETED:
      if (value == null) {
        unsetDeleted();
      } else {
        setDeleted((Integer)value);
      }
      break;

    case PAYMENT_FORM:
      if (value == null) {
        unsetPaymentForm();
      } else {
        setPaymentForm((Integer)value);
      }
      break;

    case VOUCHER:
      if (value == null) {
        unsetVoucher();
      } else {
        // The cast targets the `VoucherTO` imported into this package; an instance of the fully
        // qualified `VoucherTO` from field 33 fails this cast.
        setVoucher((VoucherTO)value);
      }
      break;

    case GOODS_COUPON:
      if (value == null) {
        unsetGoodsCoupon();
      } else {
        setGoodsCoupon((GoodsCouponTO)value);
      }
      break;

    case CAN_RECEIVE_DEPOSIT:
      if (value == null) {
        unsetCanReceiveDeposit();
      } else {
        setCanReceiveDeposit((Integer)value);
      }
      break;

    case FIRST_LEVEL_CODE:
      if (value == null) {
        unsetFirstLevelCode();
      } else {
        setFirstLevelCode((String)value);
      }
      break;

    case FIRST_LEVEL_NAME:
      if (value == null) {
        unsetFirstLevelName();
      } else {
        setFirstLevelName((String)value);
      }
      break;

    case SECOND_LEVEL_CODE:
      if (value == null) {
        unsetSecondLevelCode();
      } else {
        setSecondLevelCode((String)value);
      }
      break;

    case SECOND_LEVEL_NAME:
      if (value == null) {
        unsetSecondLevelName();
      } else {
        setSecondLevelName((String)value);
      }
      break;

    case MONETARY_UNIT:
      if (value == null) {
        unsetMonetaryUnit();
      } else {
        setMonetaryUnit((String)value);
      }
      break;

    case MONETARY_CODE:
      if (value == null) {
        unsetMonetaryCode();
      } else {
        setMonetaryCode((String)value);
      }
      break;

    case MONETARY_SYMBOL:
      if (value == null) {
        unsetMonetarySymbol();
      } else {
        setMonetarySymbol((String)value);
      }
      break;

    case EXCHANGE_RATE:
      if (value == null) {
        unsetExchangeRate();
      } else {
        // Requires a `Long`. An `Integer` holding a small rate still throws `ClassCastException`,
        // because a cast does not widen boxed types.
        setExchangeRate((Long)value);
      }
      break;

    case FOREIGN_CURRENCY_FLAG:
      if (value == null) {
        unsetForeignCurrencyFlag();
      } else {
        setForeignCurrencyFlag((Integer)value);
      }
      break;

    case CAN_BUY_GIFT_CARD:
      if (value == null) {
        unsetCanBuyGiftCard();
      } else {
        setCanBuyGiftCard((Integer)value);
      }
      break;

    case VOUCHER_TO:
      if (value == null) {
        unsetVoucherTO();
      } else {
        // Casts to the fully qualified class, so only that `VoucherTO` type is accepted for field
        // 33.
        setVoucherTO((com.sankuai.sjst.rms.voucher.model.VoucherTO)value);
      }
      break;

    case SYSTEM_ATTR_TO:
      if (value == null) {
        unsetSystemAttrTO();
      } else {
        setSystemAttrTO((SystemAttrTO)value);
      }
      break;

    case DC_HELPER_MEMBER_RIGHTS:
      if (value == null) {
        unsetDcHelperMemberRights();
      } else {
        setDcHelperMemberRights((Integer)value);
      }
      break;

    case PAYMENT_ICON_TO:
      if (value == null) {
        unsetPaymentIconTO();
      } else {
        setPaymentIconTO((PaymentIconTO)value);
      }
      break;

    case OWN_PAYMENT_ATTR_TO:
      if (value == null) {
        unsetOwnPaymentAttrTO();
      } else {
        setOwnPaymentAttrTO((OwnPaymentAttrTO)value);
      }
      break;

    case CAN_CHANGE:
      if (value == null) {
        unsetCanChange();
      } else {
        setCanChange((Integer)value);
      }
      break;

    case CAN_MANUAL_RECORD:
      if (value == null) {
        unsetCanManualRecord();
      } else {
        setCanManualRecord((Integer)value);
      }
      break;

    case DC_HELPER_MANUAL_RECORD:
      if (value == null) {
        unsetDcHelperManualRecord();
      } else {
        setDcHelperManualRecord((Integer)value);
      }
      break;

    case VOUCHER_CATEGORY_ID:
      if (value == null) {
        unsetVoucherCategoryId();
      } else {
        setVoucherCategoryId((Integer)value);
      }
      break;

    case OPEN_CASH_BOX:
      if (value == null) {
        unsetOpenCashBox();
      } else {
        setOpenCashBox((Integer)value);
      }
      // A constant with no case here would be ignored silently, since the switch has no default
      // branch.
      break;

    }
  }

  /**
   * Generic getter paired with `setFieldValue`. Primitives come back boxed even when unset, for
   * example `Integer` 0 for a fresh object, while unset strings and structs come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NO:
      // The stored int is boxed regardless of bit 0, so this result alone cannot show whether `no`
      // was assigned.
      return Integer.valueOf(getNo());

    case NAME:
      return getName();

    case TYPE:
      return getType();

    case CAN_INVOICE:
      return Integer.valueOf(getCanInvoice());

    case CAN_REAL_RECEIVE:
      return Integer.valueOf(getCanRealReceive());

    case CAN_REPAYMENT:
      return Integer.valueOf(getCanRepayment());

    case CAN_DEPOSIT:
      return Integer.valueOf(getCanDeposit());

    case CAN_RISE_POINTS:
      return Integer.valueOf(getCanRisePoints());

    case ONLINE_PAY:
      return Integer.valueOf(getOnlinePay());

    case CUSTOM:
      return Integer.valueOf(getCustom());

    case DC_HELPER_DISPLAY:
      return Integer.valueOf(getDcHelperDisplay());

    case STATUS:
      return Integer.valueOf(getStatus());

    case CAN_GIVEN_BALANCE_REAL_RECEIVE:
      return Integer.valueOf(getCanGivenBalanceRealReceive());

    case CAN_POINTS_DEDUCTION_REAL_RECEIVE:
      return Integer.valueOf(getCanPointsDeductionRealReceive());

    case COUPON_REAL_RECEIVE_TYPE:
      return Integer.valueOf(getCouponRealReceiveType());

    case TYPE_CODE:
      return Integer.valueOf(getTypeCode());

    case POS_DISPLAY:
      return Integer.valueOf(getPosDisplay());

    case DELETED:
      return Integer.valueOf(getDeleted());

    case PAYMENT_FORM:
      return Integer.valueOf(getPaymentForm());

    case VOUCHER:
      return getVoucher();

    case GOODS_COUPON:
      return getGoodsCoupon();

    case CAN_RECEIVE_DEPOSIT:
      return Integer.valueOf(getCanReceiveDeposit());

    case FIRST_LEVEL_CODE:
      return getFirstLevelCode();

    case FIRST_LEVEL_NAME:
      return getFirstLevelName();

    case SECOND_LEVEL_CODE:
      return getSecondLevelCode();

    case SECOND_LEVEL_NAME:
      return getSecondLevelName();

    case MONETARY_UNIT:
      return getMonetaryUnit();

    case MONETARY_CODE:
      return getMonetaryCode();

    case MONETARY_SYMBOL:
      return getMonetarySymbol();

    case EXCHANGE_RATE:
      // Returned as a `Long`, matching the type `setFieldValue` demands for the same field.
      return Long.valueOf(getExchangeRate());

    case FOREIGN_CURRENCY_FLAG:
      return Integer.valueOf(getForeignCurrencyFlag());

    case CAN_BUY_GIFT_CARD:
      return Integer.valueOf(getCanBuyGiftCard());

    case VOUCHER_TO:
      return getVoucherTO();

    case SYSTEM_ATTR_TO:
      return getSystemAttrTO();

    case DC_HELPER_MEMBER_RIGHTS:
      return Integer.valueOf(getDcHelperMemberRights());

    case PAYMENT_ICON_TO:
      return getPaymentIconTO();

    case OWN_PAYMENT_ATTR_TO:
      return getOwnPaymentAttrTO();

    case CAN_CHANGE:
      return Integer.valueOf(getCanChange());

    case CAN_MANUAL_RECORD:
      return Integer.valueOf(getCanManualRecord());

    case DC_HELPER_MANUAL_RECORD:
      return Integer.valueOf(getDcHelperManualRecord());

    case VOUCHER_CATEGORY_ID:
      return Integer.valueOf(getVoucherCategoryId());

    case OPEN_CASH_BOX:
      return Integer.valueOf(getOpenCashBox());

    }
    // With all 42 constants handled above, this is reached only if a constant lacks a case. A null
    // field throws `NullPointerException` at the switch instead.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly so callers get `IllegalArgumentException`, rather than the
    // `NullPointerException` a switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NO:
      return isSetNo();
    case NAME:
      return isSetName();
    case TYPE:
      return isSetType();
    case CAN_INVOICE:
      return isSetCanInvoice();
    case CAN_REAL_RECEIVE:
      return isSetCanRealReceive();
    case CAN_REPAYMENT:
      return isSetCanRepayment();
    case CAN_DEPOSIT:
      return isSetCanDeposit();
    case CAN_RISE_POINTS:
      return isSetCanRisePoints();
    case ONLINE_PAY:
      return isSetOnlinePay();
    case CUSTOM:
      return isSetCustom();
    case DC_HELPER_DISPLAY:
      return isSetDcHelperDisplay();
    case STATUS:
      return isSetStatus();
    case CAN_GIVEN_BALANCE_REAL_RECEIVE:
      return isSetCanGivenBalanceRealReceive();
    case CAN_POINTS_DEDUCTION_REAL_RECEIVE:
      return isSetCanPointsDeductionRealReceive();
    case COUPON_REAL_RECEIVE_TYPE:
      return isSetCouponRealReceiveType();
    case TYPE_CODE:
      return isSetTypeCode();
    case POS_DISPLAY:
      return isSetPosDisplay();
    case DELETED:
      return isSetDeleted();
    case PAYMENT_FORM:
      return isSetPaymentForm();
    case VOUCHER:
      return isSetVoucher();
    case GOODS_COUPON:
      return isSetGoodsCoupon();
    case CAN_RECEIVE_DEPOSIT:
      return isSetCanReceiveDeposit();
    case FIRST_LEVEL_CODE:
      return isSetFirstLevelCode();
    case FIRST_LEVEL_NAME:
      return isSetFirstLevelName();
    case SECOND_LEVEL_CODE:
      return isSetSecondLevelCode();
    case SECOND_LEVEL_NAME:
      return isSetSecondLevelName();
    case MONETARY_UNIT:
      return isSetMonetaryUnit();
    case MONETARY_CODE:
      return isSetMonetaryCode();
    case MONETARY_SYMBOL:
      return isSetMonetarySymbol();
    case EXCHANGE_RATE:
      return isSetExchangeRate();
    case FOREIGN_CURRENCY_FLAG:
      return isSetForeignCurrencyFlag();
    case CAN_BUY_GIFT_CARD:
      return isSetCanBuyGiftCard();
    case VOUCHER_TO:
      return isSetVoucherTO();
    case SYSTEM_ATTR_TO:
      return isSetSystemAttrTO();
    case DC_HELPER_MEMBER_RIGHTS:
      return isSetDcHelperMemberRights();
    case PAYMENT_ICON_TO:
      return isSetPaymentIconTO();
    case OWN_PAYMENT_ATTR_TO:
      return isSetOwnPaymentAttrTO();
    case CAN_CHANGE:
      return isSetCanChange();
    case CAN_MANUAL_RECORD:
      return isSetCanManualRecord();
    case DC_HELPER_MANUAL_RECORD:
      return isSetDcHelperManualRecord();
    case VOUCHER_CATEGORY_ID:
      return isSetVoucherCategoryId();
    case OPEN_CASH_BOX:
      return isSetOpenCashBox();
    }
    // Reached only if a constant lacks a case above; all 42 current constants return earlier.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other classes are unequal; a `PosPaymentTO` goes to the typed overload
    // below.
    if (that == null)
      return false;
    if (that instanceof PosPaymentTO)
      return this.equals((PosPaymentTO)that);
    return false;
  }

  /**
   * Compares fields in id order and returns false at the first mismatch. Primitives are compared
   * by value alone; strings and structs by presence first, then by their own `equals`.
   */
  public boolean equals(PosPaymentTO that) {
    if (that == null)
      return false;

    // Presence is hard-wired to true for primitives, so isset bits play no part. An object with
    // `no` unset and one with `setNo(0)` are equal here, though `compareTo` orders them apart.
    boolean this_present_no = true;
    boolean that_present_no = true;
    if (this_present_no || that_present_no) {
      if (!(this_present_no && that_present_no))
        return false;
      if (this.no != that.no)
        return false;
    }

    // For strings, presence means non-null. Both null counts as equal, and one null with one
    // non-null returns false before `equals` could be called on null.
    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      // Reached only when both names are non-null, so the call cannot meet a null receiver or
      // argument.
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (!this.type.equals(that.type))
        return false;
    }

    boolean this_present_canInvoice = true;
    boolean that_present_canInvoice = true;
    if (this_present_canInvoice || that_present_canInvoice) {
      if (!(this_present_canInvoice && that_present_canInvoice))
        return false;
      if (this.canInvoice != that.canInvoice)
        return false;
    }

    boolean this_present_canRealReceive = true;
    boolean that_present_canRealReceive = true;
    if (this_present_canRealReceive || that_present_canRealReceive) {
      if (!(this_present_canRealReceive && that_present_canRealReceive))
        return false;
      if (this.canRealReceive != that.canRealReceive)
        return false;
    }

    boolean this_present_canRepayment = true;
    boolean that_present_canRepayment = true;
    if (this_present_canRepayment || that_present_canRepayment) {
      if (!(this_present_canRepayment && that_present_canRepayment))
        return false;
      if (this.canRepayment != that.canRepayment)
        return false;
    }

    boolean this_present_canDeposit = true;
    boolean that_present_canDeposit = true;
    if (this_present_canDeposit || that_present_canDeposit) {
      if (!(this_present_canDeposit && that_present_canDeposit))
        return false;
      if (this.canDeposit != that.canDeposit)
        return false;
    }

    boolean this_present_canRisePoints = true;
    boolean that_present_canRisePoints = true;
    if (this_present_canRisePoints || that_present_canRisePoints) {
      if (!(this_present_canRisePoints && that_present_canRisePoints))
        return false;
      if (this.canRisePoints != that.canRisePoints)
        return false;
    }

    boolean this_present_onlinePay = true;
    boolean that_present_onlinePay = true;
    if (this_present_onlinePay || that_present_onlinePay) {
      if (!(this_present_onlinePay && that_present_onlinePay))
        return false;
      if (this.onlinePay != that.onlinePay)
        return false;
    }

    boolean this_present_custom = true;
    boolean that_present_custom = true;
    if (this_present_custom || that_present_custom) {
      if (!(this_present_custom && that_present_custom))
        return false;
      if (this.custom != that.custom)
        return false;
    }

    boolean this_present_dcHelperDisplay = true;
    boolean that_present_dcHelperDisplay = true;
    if (this_present_dcHelperDisplay || that_present_dcHelperDisplay) {
      if (!(this_present_dcHelperDisplay && that_present_dcHelperDisplay))
        return false;
      if (this.dcHelperDisplay != that.dcHelperDisplay)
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

    boolean this_present_canGivenBalanceRealReceive = true;
    boolean that_present_canGivenBalanceRealReceive = true;
    if (this_present_canGivenBalanceRealReceive || that_present_canGivenBalanceRealReceive) {
      if (!(this_present_canGivenBalanceRealReceive && that_present_canGivenBalanceRealReceive))
        return false;
      if (this.canGivenBalanceRealReceive != that.canGivenBalanceRealReceive)
        return false;
    }

    boolean this_present_canPointsDeductionRealReceive = true;
    boolean that_present_canPointsDeductionRealReceive = true;
    if (this_present_canPointsDeductionRealReceive || that_present_canPointsDeductionRealReceive) {
      if (!(this_present_canPointsDeductionRealReceive && that_present_canPointsDeductionRealReceive))
        return false;
      if (this.canPointsDeductionRealReceive != that.canPointsDeductionRealReceive)
        return false;
    }

    boolean this_present_couponRealReceiveType = true;
    boolean that_present_couponRealReceiveType = true;
    if (this_present_couponRealReceiveType || that_present_couponRealReceiveType) {
      if (!(this_present_couponRealReceiveType && that_present_couponRealReceiveType))
        return false;
      if (this.couponRealReceiveType != that.couponRealReceiveType)
        return false;
    }

    boolean this_present_typeCode = true;
    boolean that_present_typeCode = true;
    if (this_present_typeCode || that_present_typeCode) {
      if (!(this_present_typeCode && that_present_typeCode))
        return false;
      if (this.typeCode != that.typeCode)
        return false;
    }

    boolean this_present_posDisplay = true;
    boolean that_present_posDisplay = true;
    if (this_present_posDisplay || that_present_posDisplay) {
      if (!(this_present_posDisplay && that_present_posDisplay))
        return false;
      if (this.posDisplay != that.posDisplay)
        return false;
    }

    boolean this_present_deleted = true;
    boolean that_present_deleted = true;
    if (this_present_deleted || that_present_deleted) {
      if (!(this_present_deleted && that_present_deleted))
        return false;
      if (this.deleted != that.deleted)
        return false;
    }

    boolean this_present_paymentForm = true;
    boolean that_present_paymentForm = true;
    if (this_present_paymentForm || that_present_paymentForm) {
      if (!(this_present_paymentForm && that_present_paymentForm))
        return false;
      if (this.paymentForm != that.paymentForm)
        return false;
    }

    boolean this_present_voucher = true && this.isSetVoucher();
    boolean that_present_voucher = true && that.isSetVoucher();
    if (this_present_voucher || that_present_voucher) {
      if (!(this_present_voucher && that_present_voucher))
        return false;
      // Delegates to the nested struct's `equals`, so two records with equal but distinct voucher
      // objects still compare equal.
      if (!this.voucher.equals(that.voucher))
        return false;
    }

    boolean this_present_goodsCoupon = true && this.isSetGoodsCoupon();
    boolean that_present_goodsCoupon = true && that.isSetGoodsCoupon();
    if (this_present_goodsCoupon || that_present_goodsCoupon) {
      if (!(this_present_goodsCoupon && that_present_goodsCoupon))
        return false;
      if (!this.goodsCoupon.equals(that.goodsCoupon))
        return false;
    }

    boolean this_present_canReceiveDeposit = true;
    boolean that_present_canReceiveDeposit = true;
    if (this_present_canReceiveDeposit || that_present_canReceiveDeposit) {
      if (!(this_present_canReceiveDeposit && that_present_canReceiveDeposit))
        return false;
      if (this.canReceiveDeposit != that.canReceiveDeposit)
        return false;
    }

    boolean this_present_firstLevelCode = true && this.isSetFirstLevelCode();
    boolean that_present_firstLevelCode = true && that.isSetFirstLevelCode();
    if (this_present_firstLevelCode || that_present_firstLevelCode) {
      if (!(this_present_firstLevelCode && that_present_firstLevelCode))
        return false;
      if (!this.firstLevelCode.equals(that.firstLevelCode))
        return false;
    }

    boolean this_present_firstLevelName = true && this.isSetFirstLevelName();
    boolean that_present_firstLevelName = true && that.isSetFirstLevelName();
    if (this_present_firstLevelName || that_present_firstLevelName) {
      if (!(this_present_firstLevelName && that_present_firstLevelName))
        return false;
      if (!this.firstLevelName.equals(that.firstLevelName))
        return false;
    }

    boolean this_present_secondLevelCode = true && this.isSetSecondLevelCode();
    boolean that_present_secondLevelCode = true && that.isSetSecondLevelCode();
    if (this_present_secondLevelCode || that_present_secondLevelCode) {
      if (!(this_present_secondLevelCode && that_present_secondLevelCode))
        return false;
      if (!this.secondLevelCode.equals(that.secondLevelCode))
        return false;
    }

    boolean this_present_secondLevelName = true && this.isSetSecondLevelName();
    boolean that_present_secondLevelName = true && that.isSetSecondLevelName();
    if (this_present_secondLevelName || that_present_secondLevelName) {
      if (!(this_present_secondLevelName && that_present_secondLevelName))
        return false;
      if (!this.secondLevelName.equals(that.secondLevelName))
        return false;
    }

    boolean this_present_monetaryUnit = true && this.isSetMonetaryUnit();
    boolean that_present_monetaryUnit = true && that.isSetMonetaryUnit();
    if (this_present_monetaryUnit || that_present_monetaryUnit) {
      if (!(this_present_monetaryUnit && that_present_monetaryUnit))
        return false;
      if (!this.monetaryUnit.equals(that.monetaryUnit))
        return false;
    }

    boolean this_present_monetaryCode = true && this.isSetMonetaryCode();
    boolean that_present_monetaryCode = true && that.isSetMonetaryCode();
    if (this_present_monetaryCode || that_present_monetaryCode) {
      if (!(this_present_monetaryCode && that_present_monetaryCode))
        return false;
      if (!this.monetaryCode.equals(that.monetaryCode))
        return false;
    }

    boolean this_present_monetarySymbol = true && this.isSetMonetarySymbol();
    boolean that_present_monetarySymbol = true && that.isSetMonetarySymbol();
    if (this_present_monetarySymbol || that_present_monetarySymbol) {
      if (!(this_present_monetarySymbol && that_present_monetarySymbol))
        return false;
      if (!this.monetarySymbol.equals(that.monetarySymbol))
        return false;
    }

    boolean this_present_exchangeRate = true;
    boolean that_present_exchangeRate = true;
    if (this_present_exchangeRate || that_present_exchangeRate) {
      if (!(this_present_exchangeRate && that_present_exchangeRate))
        return false;
      // The 64-bit rate is compared by exact value, with the same always-present rule as the int
      // fields.
      if (this.exchangeRate != that.exchangeRate)
        return false;
    }

    boolean this_present_foreignCurrencyFlag = true;
    boolean that_present_foreignCurrencyFlag = true;
    if (this_present_foreignCurrencyFlag || that_present_foreignCurrencyFlag) {
      if (!(this_present_foreignCurrencyFlag && that_present_foreignCurrencyFlag))
        return false;
      if (this.foreignCurrencyFlag != that.foreignCurrencyFlag)
        return false;
    }

    boolean this_present_canBuyGiftCard = true;
    boolean that_present_canBuyGiftCard = true;
    if (this_present_canBuyGiftCard || that_present_canBuyGiftCard) {
      if (!(this_present_canBuyGiftCard && that_present_canBuyGiftCard))
        return false;
      if (this.canBuyGiftCard != that.canBuyGiftCard)
        return false;
    }

    boolean this_present_voucherTO = true && this.isSetVoucherTO();
    boolean that_present_voucherTO = true && that.isSetVoucherTO();
    if (this_present_voucherTO || that_present_voucherTO) {
      if (!(this_present_voucherTO && that_present_voucherTO))
        return false;
      if (!this.voucherTO.equals(that.voucherTO))
        return false;
    }

    boolean this_present_systemAttrTO = true && this.isSetSystemAttrTO();
    boolean that_present_systemAttrTO = true && that.isSetSystemAttrTO();
    if (this_present_systemAttrTO || that_present_systemAttrTO) {
      if (!(this_present_systemAttrTO && that_present_systemAttrTO))
        return false;
      if (!this.systemAttrTO.equals(that.systemAttrTO))
        return false;
    }

    boolean this_present_dcHelperMemberRights = true;
    boolean that_present_dcHelperMemberRights = true;
    if (this_present_dcHelperMemberRights || that_present_dcHelperMemberRights) {
      if (!(this_present_dcHelperMemberRights && that_present_dcHelperMemberRights))
        return false;
      if (this.dcHelperMemberRights != that.dcHelperMemberRights)
        return false;
    }

    boolean this_present_paymentIconTO = true && this.isSetPaymentIconTO();
    boolean that_present_paymentIconTO = true && that.isSetPaymentIconTO();
    if (this_present_paymentIconTO || that_present_paymentIconTO) {
      if (!(this_present_paymentIconTO && that_present_paymentIconTO))
        return false;
      if (!this.paymentIconTO.equals(that.paymentIconTO))
        return false;
    }

    boolean this_present_ownPaymentAttrTO = true && this.isSetOwnPaymentAttrTO();
    boolean that_present_ownPaymentAttrTO = true && that.isSetOwnPaymentAttrTO();
    if (this_present_ownPaymentAttrTO || that_present_ownPaymentAttrTO) {
      if (!(this_present_ownPaymentAttrTO && that_present_ownPaymentAttrTO))
        return false;
      if (!this.ownPaymentAttrTO.equals(that.ownPaymentAttrTO))
        return false;
    }

    boolean this_present_canChange = true;
    boolean that_present_canChange = true;
    if (this_present_canChange || that_present_canChange) {
      if (!(this_present_canChange && that_present_canChange))
        return false;
      if (this.canChange != that.canChange)
        return false;
    }

    boolean this_present_canManualRecord = true;
    boolean that_present_canManualRecord = true;
    if (this_present_canManualRecord || that_present_canManualRecord) {
      if (!(this_present_canManualRecord && that_present_canManualRecord))
        return false;
      if (this.canManualRecord != that.canManualRecord)
        return false;
    }

    boolean this_present_dcHelperManualRecord = true;
    boolean that_present_dcHelperManualRecord = true;
    if (this_present_dcHelperManualRecord || that_present_dcHelperManualRecord) {
      if (!(this_present_dcHelperManualRecord && that_present_dcHelperManualRecord))
        return false;
      if (this.dcHelperManualRecord != that.dcHelperManualRecord)
        return false;
    }

    boolean this_present_voucherCategoryId = true;
    boolean that_present_voucherCategoryId = true;
    if (this_present_voucherCategoryId || that_present_voucherCategoryId) {
      if (!(this_present_voucherCategoryId && that_present_voucherCategoryId))
        return false;
      if (this.voucherCategoryId != that.voucherCategoryId)
        return false;
    }

    boolean this_present_openCashBox = true;
    boolean that_present_openCashBox = true;
    if (this_present_openCashBox || that_present_openCashBox) {
      if (!(this_present_openCashBox && that_present_openCashBox))
        return false;
      if (this.openCashBox != that.openCashBox)
        return false;
    }

    // All 42 fields matched under the rules above.
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, which meets the rule that equal objects have
    // equal hash codes whatever the fields hold.
    return 0;
  }

  /**
   * Orders two records field by field in id order. For each field it first compares whether it is
   * set, then, if both are set, compares the values. The first difference decides the result.
   */
  public int compareTo(PosPaymentTO other) {
    // Guards the case where `other` is a subclass instance: records are ordered by class name
    // before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // `Boolean` ordering puts false before true, so an object with `no` unset sorts before one
    // with `no` set. For example, this unset and other set gives -1 whatever other's value is.
    lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNo()) {
      // Both sides are set here. `TBaseHelper` compares the ints numerically, so `no` 3 against
      // `no` 7 returns a negative number.
      lastComparison = TBaseHelper.compareTo(this.no, other.no);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      // Both names are non-null here, so the comparison uses `String` ordering without a null
      // check.
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanInvoice()).compareTo(other.isSetCanInvoice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanInvoice()) {
      lastComparison = TBaseHelper.compareTo(this.canInvoice, other.canInvoice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanRealReceive()).compareTo(other.isSetCanRealReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanRealReceive()) {
      lastComparison = TBaseHelper.compareTo(this.canRealReceive, other.canRealReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanRepayment()).compareTo(other.isSetCanRepayment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanRepayment()) {
      lastComparison = TBaseHelper.compareTo(this.canRepayment, other.canRepayment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanDeposit()).compareTo(other.isSetCanDeposit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanDeposit()) {
      lastComparison = TBaseHelper.compareTo(this.canDeposit, other.canDeposit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanRisePoints()).compareTo(other.isSetCanRisePoints());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanRisePoints()) {
      lastComparison = TBaseHelper.compareTo(this.canRisePoints, other.canRisePoints);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlinePay()).compareTo(other.isSetOnlinePay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlinePay()) {
      lastComparison = TBaseHelper.compareTo(this.onlinePay, other.onlinePay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustom()).compareTo(other.isSetCustom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustom()) {
      lastComparison = TBaseHelper.compareTo(this.custom, other.custom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDcHelperDisplay()).compareTo(other.isSetDcHelperDisplay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDcHelperDisplay()) {
      lastComparison = TBaseHelper.compareTo(this.dcHelperDisplay, other.dcHelperDisplay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanGivenBalanceRealReceive()).compareTo(other.isSetCanGivenBalanceRealReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanGivenBalanceRealReceive()) {
      lastComparison = TBaseHelper.compareTo(this.canGivenBalanceRealReceive, other.canGivenBalanceRealReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanPointsDeductionRealReceive()).compareTo(other.isSetCanPointsDeductionRealReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanPointsDeductionRealReceive()) {
      lastComparison = TBaseHelper.compareTo(this.canPointsDeductionRealReceive, other.canPointsDeductionRealReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponRealReceiveType()).compareTo(other.isSetCouponRealReceiveType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponRealReceiveType()) {
      lastComparison = TBaseHelper.compareTo(this.couponRealReceiveType, other.couponRealReceiveType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTypeCode()).compareTo(other.isSetTypeCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTypeCode()) {
      lastComparison = TBaseHelper.compareTo(this.typeCode, other.typeCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosDisplay()).compareTo(other.isSetPosDisplay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosDisplay()) {
      lastComparison = TBaseHelper.compareTo(this.posDisplay, other.posDisplay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeleted()).compareTo(other.isSetDeleted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleted()) {
      lastComparison = TBaseHelper.compareTo(this.deleted, other.deleted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaymentForm()).compareTo(other.isSetPaymentForm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaymentForm()) {
      lastComparison = TBaseHelper.compareTo(this.paymentForm, other.paymentForm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVoucher()).compareTo(other.isSetVoucher());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVoucher()) {
      // Nested structs are compared through `TBaseHelper`, which relies on the nested type's own
      // comparison, so ordering descends into the voucher's fields.
      lastComparison = TBaseHelper.compareTo(this.voucher, other.voucher);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsCoupon()).compareTo(other.isSetGoodsCoupon());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsCoupon()) {
      lastComparison = TBaseHelper.compareTo(this.goodsCoupon, other.goodsCoupon);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanReceiveDeposit()).compareTo(other.isSetCanReceiveDeposit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanReceiveDeposit()) {
      lastComparison = TBaseHelper.compareTo(this.canReceiveDeposit, other.canReceiveDeposit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstLevelCode()).compareTo(other.isSetFirstLevelCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstLevelCode()) {
      lastComparison = TBaseHelper.compareTo(this.firstLevelCode, other.firstLevelCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstLevelName()).compareTo(other.isSetFirstLevelName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstLevelName()) {
      lastComparison = TBaseHelper.compareTo(this.firstLevelName, other.firstLevelName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecondLevelCode()).compareTo(other.isSetSecondLevelCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondLevelCode()) {
      lastComparison = TBaseHelper.compareTo(this.secondLevelCode, other.secondLevelCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecondLevelName()).compareTo(other.isSetSecondLevelName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondLevelName()) {
      lastComparison = TBaseHelper.compareTo(this.secondLevelName, other.secondLevelName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMonetaryUnit()).compareTo(other.isSetMonetaryUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMonetaryUnit()) {
      lastComparison = TBaseHelper.compareTo(this.monetaryUnit, other.monetaryUnit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMonetaryCode()).compareTo(other.isSetMonetaryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMonetaryCode()) {
      lastComparison = TBaseHelper.compareTo(this.monetaryCode, other.monetaryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMonetarySymbol()).compareTo(other.isSetMonetarySymbol());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMonetarySymbol()) {
      lastComparison = TBaseHelper.compareTo(this.monetarySymbol, other.monetarySymbol);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExchangeRate()).compareTo(other.isSetExchangeRate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExchangeRate()) {
      // Both rates are set; `TBaseHelper` compares the longs numerically.
      lastComparison = TBaseHelper.compareTo(this.exchangeRate, other.exchangeRate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForeignCurrencyFlag()).compareTo(other.isSetForeignCurrencyFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForeignCurrencyFlag()) {
      lastComparison = TBaseHelper.compareTo(this.foreignCurrencyFlag, other.foreignCurrencyFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanBuyGiftCard()).compareTo(other.isSetCanBuyGiftCard());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanBuyGiftCard()) {
      lastComparison = TBaseHelper.compareTo(this.canBuyGiftCard, other.canBuyGiftCard);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVoucherTO()).compareTo(other.isSetVoucherTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVoucherTO()) {
      lastComparison = TBaseHelper.compareTo(this.voucherTO, other.voucherTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSystemAttrTO()).compareTo(other.isSetSystemAttrTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSystemAttrTO()) {
      lastComparison = TBaseHelper.compareTo(this.systemAttrTO, other.systemAttrTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDcHelperMemberRights()).compareTo(other.isSetDcHelperMemberRights());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDcHelperMemberRights()) {
      lastComparison = TBaseHelper.compareTo(this.dcHelperMemberRights, other.dcHelperMemberRights);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaymentIconTO()).compareTo(other.isSetPaymentIconTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaymentIconTO()) {
      lastComparison = TBaseHelper.compareTo(this.paymentIconTO, other.paymentIconTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOwnPaymentAttrTO()).compareTo(other.isSetOwnPaymentAttrTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOwnPaymentAttrTO()) {
      lastComparison = TBaseHelper.compareTo(this.ownPaymentAttrTO, other.ownPaymentAttrTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanChange()).compareTo(other.isSetCanChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanChange()) {
      lastComparison = TBaseHelper.compareTo(this.canChange, other.canChange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanManualRecord()).compareTo(other.isSetCanManualRecord());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanManualRecord()) {
      lastComparison = TBaseHelper.compareTo(this.canManualRecord, other.canManualRecord);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDcHelperManualRecord()).compareTo(other.isSetDcHelperManualRecord());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDcHelperManualRecord()) {
      lastComparison = TBaseHelper.compareTo(this.dcHelperManualRecord, other.dcHelperManualRecord);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVoucherCategoryId()).compareTo(other.isSetVoucherCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVoucherCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.voucherCategoryId, other.voucherCategoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOpenCashBox()).compareTo(other.isSetOpenCashBox());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOpenCashBox()) {
      lastComparison = TBaseHelper.compareTo(this.openCashBox, other.openCashBox);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in both set state and value, so the two records sort as equal, even if
    // `equals` would have found differences only in unset primitives' leftover values.
    return 0;
  }

  /**
   * Delegates to `_Fields.findByThriftId`, so unknown ids yield null here too.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Chooses the scheme from the protocol's own scheme class, so a tuple protocol uses the tuple
   * reader and others use the tagged reader. Reading fills this object in place without clearing
   * it first.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * The same lookup as `read`. Only the two scheme classes registered in the static block are
   * present in the map.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The text lists all 42 fields in id order as name:value pairs, starting from the class name.
    StringBuilder sb = new StringBuilder("PosPaymentTO(");

    sb.append("no:");
    // Primitives print their stored value whether or not their bit is set, so an unset field shows
    // as 0 or its leftover value.
    sb.append(this.no);
    sb.append(", ");
    sb.append("name:");
    // Null strings print as the text "null", which `toString` output cannot tell apart from a
    // string holding those four letters.
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    sb.append(", ");
    sb.append("type:");
    if (this.type == null) {
      sb.append("null");
    } else {
      sb.append(this.type);
    }
    sb.append(", ");
    sb.append("canInvoice:");
    sb.append(this.canInvoice);
    sb.append(", ");
    sb.append("canRealReceive:");
    sb.append(this.canRealReceive);
    sb.append(", ");
    sb.append("canRepayment:");
    sb.append(this.canRepayment);
    sb.append(", ");
    sb.append("canDeposit:");
    sb.append(this.canDeposit);
    sb.append(", ");
    sb.append("canRisePoints:");
    sb.append(this.canRisePoints);
    sb.append(", ");
    sb.append("onlinePay:");
    sb.append(this.onlinePay);
    sb.append(", ");
    sb.append("custom:");
    sb.append(this.custom);
    sb.append(", ");
    sb.append("dcHelperDisplay:");
    sb.append(this.dcHelperDisplay);
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("canGivenBalanceRealReceive:");
    sb.append(this.canGivenBalanceRealReceive);
    sb.append(", ");
    sb.append("canPointsDeductionRealReceive:");
    sb.append(this.canPointsDeductionRealReceive);
    sb.append(", ");
    sb.append("couponRealReceiveType:");
    sb.append(this.couponRealReceiveType);
    sb.append(", ");
    sb.append("typeCode:");
    sb.append(this.typeCode);
    sb.append(", ");
    sb.append("posDisplay:");
    sb.append(this.posDisplay);
    sb.append(", ");
    sb.append("deleted:");
    sb.append(this.deleted);
    sb.append(", ");
    sb.append("paymentForm:");
    sb.append(this.paymentForm);
    sb.append(", ");
    sb.append("voucher:");
    if (this.voucher == null) {
      sb.append("null");
    } else {
      // Nested structs print through their own `toString`, so the output nests their field lists.
      sb.append(this.voucher);
    }
    sb.append(", ");
    sb.append("goodsCoupon:");
    if (this.goodsCoupon == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsCoupon);
    }
    sb.append(", ");
    sb.append("canReceiveDeposit:");
    sb.append(this.canReceiveDeposit);
    sb.append(", ");
    sb.append("firstLevelCode:");
    if (this.firstLevelCode == null) {
      sb.append("null");
    } else {
      sb.append(this.firstLevelCode);
    }
    sb.append(", ");
    sb.append("firstLevelName:");
    if (this.firstLevelName == null) {
      sb.append("null");
    } else {
      sb.append(this.firstLevelName);
    }
    sb.append(", ");
    sb.append("secondLevelCode:");
    if (this.secondLevelCode == null) {
      sb.append("null");
    } else {
      sb.append(this.secondLevelCode);
    }
    sb.append(", ");
    sb.append("secondLevelName:");
    if (this.secondLevelName == null) {
      sb.append("null");
    } else {
      sb.append(this.secondLevelName);
    }
    sb.append(", ");
    sb.append("monetaryUnit:");
    if (this.monetaryUnit == null) {
      sb.append("null");
    } else {
      sb.append(this.monetaryUnit);
    }
    sb.append(", ");
    sb.append("monetaryCode:");
    if (this.monetaryCode == null) {
      sb.append("null");
    } else {
      sb.append(this.monetaryCode);
    }
    sb.append(", ");
    sb.append("monetarySymbol:");
    if (this.monetarySymbol == null) {
      sb.append("null");
    } else {
      sb.append(this.monetarySymbol);
    }
    sb.append(", ");
    sb.append("exchangeRate:");
    sb.append(this.exchangeRate);
    sb.append(", ");
    sb.append("foreignCurrencyFlag:");
    sb.append(this.foreignCurrencyFlag);
    sb.append(", ");
    sb.append("canBuyGiftCard:");
    sb.append(this.canBuyGiftCard);
    sb.append(", ");
    sb.append("voucherTO:");
    if (this.voucherTO == null) {
      sb.append("null");
    } else {
      sb.append(this.voucherTO);
    }
    sb.append(", ");
    sb.append("systemAttrTO:");
    if (this.systemAttrTO == null) {
      sb.append("null");
    } else {
      sb.append(this.systemAttrTO);
    }
    sb.append(", ");
    sb.append("dcHelperMemberRights:");
    sb.append(this.dcHelperMemberRights);
    sb.append(", ");
    sb.append("paymentIconTO:");
    if (this.paymentIconTO == null) {
      sb.append("null");
    } else {
      sb.append(this.paymentIconTO);
    }
    sb.append(", ");
    sb.append("ownPaymentAttrTO:");
    if (this.ownPaymentAttrTO == null) {
      sb.append("null");
    } else {
      sb.append(this.ownPaymentAttrTO);
    }
    sb.append(", ");
    sb.append("canChange:");
    sb.append(this.canChange);
    sb.append(", ");
    sb.append("canManualRecord:");
    sb.append(this.canManualRecord);
    sb.append(", ");
    sb.append("dcHelperManualRecord:");
    sb.append(this.dcHelperManualRecord);
    sb.append(", ");
    sb.append("voucherCategoryId:");
    sb.append(this.voucherCategoryId);
    sb.append(", ");
    sb.append("openCashBox:");
    sb.append(this.openCashBox);
    // Closes the parenthesis opened by the "PosPaymentTO(" prefix.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, because no field is marked required in `metaDataMap`. Both schemes call it,
   * and any combination of set and unset fields passes.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization encodes the object as Thrift compact-protocol bytes written into the object
   * stream, not as default field-by-field serialization. A `TException` is wrapped in an
   * `IOException`, the only checked exception this hook may throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // A compact protocol reports the standard scheme, so this goes through the tagged reader,
      // which tolerates unknown and out-of-order fields.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // Wrapping keeps the failure within the `IOException` this hook is allowed to throw; the
      // original `TException` stays reachable as the cause.
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme object on each call; the schemes hold no state between calls, so this
   * costs only an allocation.
   */
  private static class PosPaymentTOStandardSchemeFactory implements SchemeFactory {
    public PosPaymentTOStandardScheme getScheme() {
      return new PosPaymentTOStandardScheme();
    }
  }

  /**
   * Tagged format: each field goes out with its id and type, so a reader built from a different
   * field list can skip what it does not know.
   */
  private static class PosPaymentTOStandardScheme extends StandardScheme<PosPaymentTO> {

    /**
     * Reads field headers until the stop marker, storing each recognized field and setting its
     * flag. Fields may arrive in any order. Fields absent from the input keep whatever value and
     * bit this object already had.
     */
    public void read(TProtocol iprot, PosPaymentTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The stop marker written after the last field ends the loop; without it the reader would
        // keep consuming bytes as field headers.
        if (schemeField.type == TType.STOP) {
          break;
        }
        // The switch is on the numeric id, not the name, so renaming a Java field leaves the wire
        // format unchanged while renumbering breaks it.
        switch (schemeField.id) {
          case 1: // NO
            // A field whose type byte differs from the expected one is skipped whole rather than
            // misread. For example, id 1 arriving as a string leaves `no` and bit 0 as they were.
            if (schemeField.type == TType.I32) {
              struct.no = iprot.readI32();
              struct.setNoIsSet(true);
            } else {
              // `TProtocolUtil.skip` consumes the value according to its declared type, so the
              // stream stays aligned for the next field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              // This call is a no-op for strings; the non-null value just read is what marks
              // `name` set.
              struct.setNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TYPE
            if (schemeField.type == TType.STRING) {
              struct.type = iprot.readString();
              struct.setTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CAN_INVOICE
            if (schemeField.type == TType.I32) {
              struct.canInvoice = iprot.readI32();
              struct.setCanInvoiceIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CAN_REAL_RECEIVE
            if (schemeField.type == TType.I32) {
              struct.canRealReceive = iprot.readI32();
              struct.setCanRealReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CAN_REPAYMENT
            if (schemeField.type == TType.I32) {
              struct.canRepayment = iprot.readI32();
              struct.setCanRepaymentIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CAN_DEPOSIT
            if (schemeField.type == TType.I32) {
              struct.canDeposit = iprot.readI32();
              struct.setCanDepositIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CAN_RISE_POINTS
            if (schemeField.type == TType.I32) {
              struct.canRisePoints = iprot.readI32();
              struct.setCanRisePointsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ONLINE_PAY
            if (schemeField.type == TType.I32) {
              struct.onlinePay = iprot.readI32();
              struct.setOnlinePayIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CUSTOM
            if (schemeField.type == TType.I32) {
              struct.custom = iprot.readI32();
              struct.setCustomIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DC_HELPER_DISPLAY
            if (schemeField.type == TType.I32) {
              struct.dcHelperDisplay = iprot.readI32();
              struct.setDcHelperDisplayIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // STATUS
            if (schemeField.type == TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // CAN_GIVEN_BALANCE_REAL_RECEIVE
            if (schemeField.type == TType.I32) {
              struct.canGivenBalanceRealReceive = iprot.readI32();
              struct.setCanGivenBalanceRealReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CAN_POINTS_DEDUCTION_REAL_RECEIVE
            if (schemeField.type == TType.I32) {
              struct.canPointsDeductionRealReceive = iprot.readI32();
              struct.setCanPointsDeductionRealReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // COUPON_REAL_RECEIVE_TYPE
            if (schemeField.type == TType.I32) {
              struct.couponRealReceiveType = iprot.readI32();
              struct.setCouponRealReceiveTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // TYPE_CODE
            if (schemeField.type == TType.I32) {
              struct.typeCode = iprot.readI32();
              struct.setTypeCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // POS_DISPLAY
            if (schemeField.type == TType.I32) {
              struct.posDisplay = iprot.readI32();
              struct.setPosDisplayIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // DELETED
            if (schemeField.type == TType.I32) {
              struct.deleted = iprot.readI32();
              struct.setDeletedIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // PAYMENT_FORM
            if (schemeField.type == TType.I32) {
              struct.paymentForm = iprot.readI32();
              struct.setPaymentFormIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // VOUCHER
            if (schemeField.type == TType.STRUCT) {
              // A new nested instance is created and filled from the same protocol. Any earlier
              // `voucher` object is replaced, not merged.
              struct.voucher = new VoucherTO();
              struct.voucher.read(iprot);
              struct.setVoucherIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // GOODS_COUPON
            if (schemeField.type == TType.STRUCT) {
              struct.goodsCoupon = new GoodsCouponTO();
              struct.goodsCoupon.read(iprot);
              struct.setGoodsCouponIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // CAN_RECEIVE_DEPOSIT
            if (schemeField.type == TType.I32) {
              struct.canReceiveDeposit = iprot.readI32();
              struct.setCanReceiveDepositIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // FIRST_LEVEL_CODE
            if (schemeField.type == TType.STRING) {
              struct.firstLevelCode = iprot.readString();
              struct.setFirstLevelCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // FIRST_LEVEL_NAME
            if (schemeField.type == TType.STRING) {
              struct.firstLevelName = iprot.readString();
              struct.setFirstLevelNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // SECOND_LEVEL_CODE
            if (schemeField.type == TType.STRING) {
              struct.secondLevelCode = iprot.readString();
              struct.setSecondLevelCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // SECOND_LEVEL_NAME
            if (schemeField.type == TType.STRING) {
              struct.secondLevelName = iprot.readString();
              struct.setSecondLevelNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // MONETARY_UNIT
            if (schemeField.type == TType.STRING) {
              struct.monetaryUnit = iprot.readString();
              struct.setMonetaryUnitIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // MONETARY_CODE
            if (schemeField.type == TType.STRING) {
              struct.monetaryCode = iprot.readString();
              struct.setMonetaryCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // MONETARY_SYMBOL
            if (schemeField.type == TType.STRING) {
              struct.monetarySymbol = iprot.readString();
              struct.setMonetarySymbolIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // EXCHANGE_RATE
            if (schemeField.type == TType.I64) {
              // Read as 64 bits to match the I64 type check above; a field with id 30 sent as i32
              // would be skipped instead.
              struct.exchangeRate = iprot.readI64();
              struct.setExchangeRateIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // FOREIGN_CURRENCY_FLAG
            if (schemeField.type == TType.I32) {
              struct.foreignCurrencyFlag = iprot.readI32();
              struct.setForeignCurrencyFlagIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // CAN_BUY_GIFT_CARD
            if (schemeField.type == TType.I32) {
              struct.canBuyGiftCard = iprot.readI32();
              struct.setCanBuyGiftCardIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // VOUCHER_TO
            if (schemeField.type == TType.STRUCT) {
              // Field 33 is built as the fully qualified `VoucherTO`, distinct from the class used
              // for field 20.
              struct.voucherTO = new com.sankuai.sjst.rms.voucher.model.VoucherTO();
              struct.voucherTO.read(iprot);
              struct.setVoucherTOIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // SYSTEM_ATTR_TO
            if (schemeField.type == TType.STRUCT) {
              struct.systemAttrTO = new SystemAttrTO();
              struct.systemAttrTO.read(iprot);
              struct.setSystemAttrTOIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // DC_HELPER_MEMBER_RIGHTS
            if (schemeField.type == TType.I32) {
              struct.dcHelperMemberRights = iprot.readI32();
              struct.setDcHelperMemberRightsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 36: // PAYMENT_ICON_TO
            if (schemeField.type == TType.STRUCT) {
              struct.paymentIconTO = new PaymentIconTO();
              struct.paymentIconTO.read(iprot);
              struct.setPaymentIconTOIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 37: // OWN_PAYMENT_ATTR_TO
            if (schemeField.type == TType.STRUCT) {
              struct.ownPaymentAttrTO = new OwnPaymentAttrTO();
              struct.ownPaymentAttrTO.read(iprot);
              struct.setOwnPaymentAttrTOIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 38: // CAN_CHANGE
            if (schemeField.type == TType.I32) {
              struct.canChange = iprot.readI32();
              struct.setCanChangeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 39: // CAN_MANUAL_RECORD
            if (schemeField.type == TType.I32) {
              struct.canManualRecord = iprot.readI32();
              struct.setCanManualRecordIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 40: // DC_HELPER_MANUAL_RECORD
            if (schemeField.type == TType.I32) {
              struct.dcHelperManualRecord = iprot.readI32();
              struct.setDcHelperManualRecordIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 41: // VOUCHER_CATEGORY_ID
            if (schemeField.type == TType.I32) {
              struct.voucherCategoryId = iprot.readI32();
              struct.setVoucherCategoryIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 42: // OPEN_CASH_BOX
            if (schemeField.type == TType.I32) {
              struct.openCashBox = iprot.readI32();
              struct.setOpenCashBoxIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 42 are skipped whole, including any nested struct or container, so
          // data from a sender with extra fields still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field before the next header is read; some protocols need this to track
        // their position.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read. Since `validate` is empty, reading never fails
      // because a field is missing.
      struct.validate();
    }

    /**
     * Writes every primitive unconditionally, set or not, but strings and structs only when
     * non-null. A fresh object therefore produces the 27 primitive fields, all 0, and none of the
     * 15 reference fields.
     */
    public void write(TProtocol oprot, PosPaymentTO struct) throws TException {
      // Validation runs before any bytes are written, so a stricter `validate` would stop the
      // write with nothing partly emitted.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // No isset check here. A standard-scheme round trip therefore arrives with all 27 primitive
      // bits set, even for fields the sender never assigned.
      oprot.writeFieldBegin(NO_FIELD_DESC);
      oprot.writeI32(struct.no);
      oprot.writeFieldEnd();
      // A null string is left out, so the reader keeps its own value for field 2 rather than
      // receiving a null.
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.type != null) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeString(struct.type);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CAN_INVOICE_FIELD_DESC);
      oprot.writeI32(struct.canInvoice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_REAL_RECEIVE_FIELD_DESC);
      oprot.writeI32(struct.canRealReceive);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_REPAYMENT_FIELD_DESC);
      oprot.writeI32(struct.canRepayment);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_DEPOSIT_FIELD_DESC);
      oprot.writeI32(struct.canDeposit);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_RISE_POINTS_FIELD_DESC);
      oprot.writeI32(struct.canRisePoints);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ONLINE_PAY_FIELD_DESC);
      oprot.writeI32(struct.onlinePay);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CUSTOM_FIELD_DESC);
      oprot.writeI32(struct.custom);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DC_HELPER_DISPLAY_FIELD_DESC);
      oprot.writeI32(struct.dcHelperDisplay);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_GIVEN_BALANCE_REAL_RECEIVE_FIELD_DESC);
      oprot.writeI32(struct.canGivenBalanceRealReceive);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_POINTS_DEDUCTION_REAL_RECEIVE_FIELD_DESC);
      oprot.writeI32(struct.canPointsDeductionRealReceive);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COUPON_REAL_RECEIVE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.couponRealReceiveType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TYPE_CODE_FIELD_DESC);
      oprot.writeI32(struct.typeCode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POS_DISPLAY_FIELD_DESC);
      oprot.writeI32(struct.posDisplay);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DELETED_FIELD_DESC);
      oprot.writeI32(struct.deleted);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAYMENT_FORM_FIELD_DESC);
      oprot.writeI32(struct.paymentForm);
      oprot.writeFieldEnd();
      if (struct.voucher != null) {
        oprot.writeFieldBegin(VOUCHER_FIELD_DESC);
        // The nested struct writes its own field list and stop marker inside this field's begin
        // and end calls.
        struct.voucher.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.goodsCoupon != null) {
        oprot.writeFieldBegin(GOODS_COUPON_FIELD_DESC);
        struct.goodsCoupon.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CAN_RECEIVE_DEPOSIT_FIELD_DESC);
      oprot.writeI32(struct.canReceiveDeposit);
      oprot.writeFieldEnd();
      if (struct.firstLevelCode != null) {
        oprot.writeFieldBegin(FIRST_LEVEL_CODE_FIELD_DESC);
        oprot.writeString(struct.firstLevelCode);
        oprot.writeFieldEnd();
      }
      if (struct.firstLevelName != null) {
        oprot.writeFieldBegin(FIRST_LEVEL_NAME_FIELD_DESC);
        oprot.writeString(struct.firstLevelName);
        oprot.writeFieldEnd();
      }
      if (struct.secondLevelCode != null) {
        oprot.writeFieldBegin(SECOND_LEVEL_CODE_FIELD_DESC);
        oprot.writeString(struct.secondLevelCode);
        oprot.writeFieldEnd();
      }
      if (struct.secondLevelName != null) {
        oprot.writeFieldBegin(SECOND_LEVEL_NAME_FIELD_DESC);
        oprot.writeString(struct.secondLevelName);
        oprot.writeFieldEnd();
      }
      if (struct.monetaryUnit != null) {
        oprot.writeFieldBegin(MONETARY_UNIT_FIELD_DESC);
        oprot.writeString(struct.monetaryUnit);
        oprot.writeFieldEnd();
      }
      if (struct.monetaryCode != null) {
        oprot.writeFieldBegin(MONETARY_CODE_FIELD_DESC);
        oprot.writeString(struct.monetaryCode);
        oprot.writeFieldEnd();
      }
      if (struct.monetarySymbol != null) {
        oprot.writeFieldBegin(MONETARY_SYMBOL_FIELD_DESC);
        oprot.writeString(struct.monetarySymbol);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(EXCHANGE_RATE_FIELD_DESC);
      // The only 64-bit write, matching the I64 descriptor used for id 30.
      oprot.writeI64(struct.exchangeRate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FOREIGN_CURRENCY_FLAG_FIELD_DESC);
      oprot.writeI32(struct.foreignCurrencyFlag);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_BUY_GIFT_CARD_FIELD_DESC);
      oprot.writeI32(struct.canBuyGiftCard);
      oprot.writeFieldEnd();
      if (struct.voucherTO != null) {
        oprot.writeFieldBegin(VOUCHER_TO_FIELD_DESC);
        struct.voucherTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.systemAttrTO != null) {
        oprot.writeFieldBegin(SYSTEM_ATTR_TO_FIELD_DESC);
        struct.systemAttrTO.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(DC_HELPER_MEMBER_RIGHTS_FIELD_DESC);
      oprot.writeI32(struct.dcHelperMemberRights);
      oprot.writeFieldEnd();
      if (struct.paymentIconTO != null) {
        oprot.writeFieldBegin(PAYMENT_ICON_TO_FIELD_DESC);
        struct.paymentIconTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.ownPaymentAttrTO != null) {
        oprot.writeFieldBegin(OWN_PAYMENT_ATTR_TO_FIELD_DESC);
        struct.ownPaymentAttrTO.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CAN_CHANGE_FIELD_DESC);
      oprot.writeI32(struct.canChange);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_MANUAL_RECORD_FIELD_DESC);
      oprot.writeI32(struct.canManualRecord);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DC_HELPER_MANUAL_RECORD_FIELD_DESC);
      oprot.writeI32(struct.dcHelperManualRecord);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VOUCHER_CATEGORY_ID_FIELD_DESC);
      oprot.writeI32(struct.voucherCategoryId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(OPEN_CASH_BOX_FIELD_DESC);
      oprot.writeI32(struct.openCashBox);
      oprot.writeFieldEnd();
      // The stop marker the reader's loop waits for; it follows field 42, the last one written.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Like the standard factory, this hands out a new tuple scheme object per call.
   */
  private static class PosPaymentTOTupleSchemeFactory implements SchemeFactory {
    public PosPaymentTOTupleScheme getScheme() {
      return new PosPaymentTOTupleScheme();
    }
  }

  /**
   * Compact format with no field ids or types on the wire: a presence mask, then values in a fixed
   * order. Writer and reader must agree on the exact field list, so it suits peers built from the
   * same definition.
   */
  private static class PosPaymentTOTupleScheme extends TupleScheme<PosPaymentTO> {

    @Override
    public void write(TProtocol prot, PosPaymentTO struct) throws TException {
      // The scheme is only picked when the protocol reports the tuple scheme, which a
      // `TTupleProtocol` does, so this cast matches the lookup in `write`.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit positions here are field id minus 1, not the isset ids. For example, `canInvoice` (id
      // 4) uses bit 3 here but isset bit 1.
      BitSet optionals = new BitSet();
      // Unlike the standard writer, primitives are included only when their isset bit is set, so a
      // fresh object writes an empty mask and no values.
      if (struct.isSetNo()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetType()) {
        optionals.set(2);
      }
      if (struct.isSetCanInvoice()) {
        optionals.set(3);
      }
      if (struct.isSetCanRealReceive()) {
        optionals.set(4);
      }
      if (struct.isSetCanRepayment()) {
        optionals.set(5);
      }
      if (struct.isSetCanDeposit()) {
        optionals.set(6);
      }
      if (struct.isSetCanRisePoints()) {
        optionals.set(7);
      }
      if (struct.isSetOnlinePay()) {
        optionals.set(8);
      }
      if (struct.isSetCustom()) {
        optionals.set(9);
      }
      if (struct.isSetDcHelperDisplay()) {
        optionals.set(10);
      }
      if (struct.isSetStatus()) {
        optionals.set(11);
      }
      if (struct.isSetCanGivenBalanceRealReceive()) {
        optionals.set(12);
      }
      if (struct.isSetCanPointsDeductionRealReceive()) {
        optionals.set(13);
      }
      if (struct.isSetCouponRealReceiveType()) {
        optionals.set(14);
      }
      if (struct.isSetTypeCode()) {
        optionals.set(15);
      }
      if (struct.isSetPosDisplay()) {
        optionals.set(16);
      }
      if (struct.isSetDeleted()) {
        optionals.set(17);
      }
      if (struct.isSetPaymentForm()) {
        optionals.set(18);
      }
      // Struct and string fields are flagged when non-null, since they carry no isset bits.
      if (struct.isSetVoucher()) {
        optionals.set(19);
      }
      if (struct.isSetGoodsCoupon()) {
        optionals.set(20);
      }
      if (struct.isSetCanReceiveDeposit()) {
        optionals.set(21);
      }
      if (struct.isSetFirstLevelCode()) {
        optionals.set(22);
      }
      if (struct.isSetFirstLevelName()) {
        optionals.set(23);
      }
      if (struct.isSetSecondLevelCode()) {
        optionals.set(24);
      }
      if (struct.isSetSecondLevelName()) {
        optionals.set(25);
      }
      if (struct.isSetMonetaryUnit()) {
        optionals.set(26);
      }
      if (struct.isSetMonetaryCode()) {
        optionals.set(27);
      }
      if (struct.isSetMonetarySymbol()) {
        optionals.set(28);
      }
      // `exchangeRate` (id 30) takes mask bit 29, although its isset bit is 18.
      if (struct.isSetExchangeRate()) {
        optionals.set(29);
      }
      if (struct.isSetForeignCurrencyFlag()) {
        optionals.set(30);
      }
      if (struct.isSetCanBuyGiftCard()) {
        optionals.set(31);
      }
      if (struct.isSetVoucherTO()) {
        optionals.set(32);
      }
      if (struct.isSetSystemAttrTO()) {
        optionals.set(33);
      }
      if (struct.isSetDcHelperMemberRights()) {
        optionals.set(34);
      }
      if (struct.isSetPaymentIconTO()) {
        optionals.set(35);
      }
      if (struct.isSetOwnPaymentAttrTO()) {
        optionals.set(36);
      }
      if (struct.isSetCanChange()) {
        optionals.set(37);
      }
      if (struct.isSetCanManualRecord()) {
        optionals.set(38);
      }
      if (struct.isSetDcHelperManualRecord()) {
        optionals.set(39);
      }
      if (struct.isSetVoucherCategoryId()) {
        optionals.set(40);
      }
      // Field 42 takes bit 41, the highest; the mask width of 42 below covers bits 0 to 41.
      if (struct.isSetOpenCashBox()) {
        optionals.set(41);
      }
      // Writes the 42-bit presence mask before any value. For example, with only `name` and
      // `status` set, bits 1 and 11 are on and exactly two values follow.
      oprot.writeBitSet(optionals, 42);
      // Values follow in the same order as the mask bits. The reader consumes them in that order
      // with no tags, so reordering these blocks would misalign every later value.
      if (struct.isSetNo()) {
        oprot.writeI32(struct.no);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetType()) {
        oprot.writeString(struct.type);
      }
      if (struct.isSetCanInvoice()) {
        oprot.writeI32(struct.canInvoice);
      }
      if (struct.isSetCanRealReceive()) {
        oprot.writeI32(struct.canRealReceive);
      }
      if (struct.isSetCanRepayment()) {
        oprot.writeI32(struct.canRepayment);
      }
      if (struct.isSetCanDeposit()) {
        oprot.writeI32(struct.canDeposit);
      }
      if (struct.isSetCanRisePoints()) {
        oprot.writeI32(struct.canRisePoints);
      }
      if (struct.isSetOnlinePay()) {
        oprot.writeI32(struct.onlinePay);
      }
      if (struct.isSetCustom()) {
        oprot.writeI32(struct.custom);
      }
      if (struct.isSetDcHelperDisplay()) {
        oprot.writeI32(struct.dcHelperDisplay);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetCanGivenBalanceRealReceive()) {
        oprot.writeI32(struct.canGivenBalanceRealReceive);
      }
      if (struct.isSetCanPointsDeductionRealReceive()) {
        oprot.writeI32(struct.canPointsDeductionRealReceive);
      }
      if (struct.isSetCouponRealReceiveType()) {
        oprot.writeI32(struct.couponRealReceiveType);
      }
      if (struct.isSetTypeCode()) {
        oprot.writeI32(struct.typeCode);
      }
      if (struct.isSetPosDisplay()) {
        oprot.writeI32(struct.posDisplay);
      }
      if (struct.isSetDeleted()) {
        oprot.writeI32(struct.deleted);
      }
      if (struct.isSetPaymentForm()) {
        oprot.writeI32(struct.paymentForm);
      }
      if (struct.isSetVoucher()) {
        // The nested struct writes through the same tuple protocol, so it uses its own tuple
        // scheme and presence mask.
        struct.voucher.write(oprot);
      }
      if (struct.isSetGoodsCoupon()) {
        struct.goodsCoupon.write(oprot);
      }
      if (struct.isSetCanReceiveDeposit()) {
        oprot.writeI32(struct.canReceiveDeposit);
      }
      if (struct.isSetFirstLevelCode()) {
        oprot.writeString(struct.firstLevelCode);
      }
      if (struct.isSetFirstLevelName()) {
        oprot.writeString(struct.firstLevelName);
      }
      if (struct.isSetSecondLevelCode()) {
        oprot.writeString(struct.secondLevelCode);
      }
      if (struct.isSetSecondLevelName()) {
        oprot.writeString(struct.secondLevelName);
      }
      if (struct.isSetMonetaryUnit()) {
        oprot.writeString(struct.monetaryUnit);
      }
      if (struct.isSetMonetaryCode()) {
        oprot.writeString(struct.monetaryCode);
      }
      if (struct.isSetMonetarySymbol()) {
        oprot.writeString(struct.monetarySymbol);
      }
      if (struct.isSetExchangeRate()) {
        // Written as 64 bits, so the reader must use `readI64` at the same position.
        oprot.writeI64(struct.exchangeRate);
      }
      if (struct.isSetForeignCurrencyFlag()) {
        oprot.writeI32(struct.foreignCurrencyFlag);
      }
      if (struct.isSetCanBuyGiftCard()) {
        oprot.writeI32(struct.canBuyGiftCard);
      }
      if (struct.isSetVoucherTO()) {
        struct.voucherTO.write(oprot);
      }
      if (struct.isSetSystemAttrTO()) {
        struct.systemAttrTO.write(oprot);
      }
      if (struct.isSetDcHelperMemberRights()) {
        oprot.writeI32(struct.dcHelperMemberRights);
      }
      if (struct.isSetPaymentIconTO()) {
        struct.paymentIconTO.write(oprot);
      }
      if (struct.isSetOwnPaymentAttrTO()) {
        struct.ownPaymentAttrTO.write(oprot);
      }
      if (struct.isSetCanChange()) {
        oprot.writeI32(struct.canChange);
      }
      if (struct.isSetCanManualRecord()) {
        oprot.writeI32(struct.canManualRecord);
      }
      if (struct.isSetDcHelperManualRecord()) {
        oprot.writeI32(struct.dcHelperManualRecord);
      }
      if (struct.isSetVoucherCategoryId()) {
        oprot.writeI32(struct.voucherCategoryId);
      }
      if (struct.isSetOpenCashBox()) {
        oprot.writeI32(struct.openCashBox);
      }
    }

    /**
     * Reads the presence mask, then each flagged value in field-id order, setting the matching
     * flag. Fields whose bits are clear keep their earlier values and set states.
     */
    @Override
    public void read(TProtocol prot, PosPaymentTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width must equal the writer's 42. A different width would misread the mask and every
      // value after it.
      BitSet incoming = iprot.readBitSet(42);
      // Mask bit 0 is `no`; each later bit is tested in the same order the writer used, so values
      // are consumed in sequence.
      if (incoming.get(0)) {
        struct.no = iprot.readI32();
        struct.setNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.type = iprot.readString();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.canInvoice = iprot.readI32();
        struct.setCanInvoiceIsSet(true);
      }
      if (incoming.get(4)) {
        struct.canRealReceive = iprot.readI32();
        struct.setCanRealReceiveIsSet(true);
      }
      if (incoming.get(5)) {
        struct.canRepayment = iprot.readI32();
        struct.setCanRepaymentIsSet(true);
      }
      if (incoming.get(6)) {
        struct.canDeposit = iprot.readI32();
        struct.setCanDepositIsSet(true);
      }
      if (incoming.get(7)) {
        struct.canRisePoints = iprot.readI32();
        struct.setCanRisePointsIsSet(true);
      }
      if (incoming.get(8)) {
        struct.onlinePay = iprot.readI32();
        struct.setOnlinePayIsSet(true);
      }
      if (incoming.get(9)) {
        struct.custom = iprot.readI32();
        struct.setCustomIsSet(true);
      }
      if (incoming.get(10)) {
        struct.dcHelperDisplay = iprot.readI32();
        struct.setDcHelperDisplayIsSet(true);
      }
      if (incoming.get(11)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(12)) {
        struct.canGivenBalanceRealReceive = iprot.readI32();
        struct.setCanGivenBalanceRealReceiveIsSet(true);
      }
      if (incoming.get(13)) {
        struct.canPointsDeductionRealReceive = iprot.readI32();
        struct.setCanPointsDeductionRealReceiveIsSet(true);
      }
      if (incoming.get(14)) {
        struct.couponRealReceiveType = iprot.readI32();
        struct.setCouponRealReceiveTypeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.typeCode = iprot.readI32();
        struct.setTypeCodeIsSet(true);
      }
      if (incoming.get(16)) {
        struct.posDisplay = iprot.readI32();
        struct.setPosDisplayIsSet(true);
      }
      if (incoming.get(17)) {
        struct.deleted = iprot.readI32();
        struct.setDeletedIsSet(true);
      }
      if (incoming.get(18)) {
        struct.paymentForm = iprot.readI32();
        struct.setPaymentFormIsSet(true);
      }
      if (incoming.get(19)) {
        struct.voucher = new VoucherTO();
        // The nested voucher reads its own presence mask and values from the same tuple stream
        // before the next flagged field.
        struct.voucher.read(iprot);
        struct.setVoucherIsSet(true);
      }
      if (incoming.get(20)) {
        struct.goodsCoupon = new GoodsCouponTO();
        struct.goodsCoupon.read(iprot);
        struct.setGoodsCouponIsSet(true);
      }
      if (incoming.get(21)) {
        struct.canReceiveDeposit = iprot.readI32();
        struct.setCanReceiveDepositIsSet(true);
      }
      if (incoming.get(22)) {
        struct.firstLevelCode = iprot.readString();
        struct.setFirstLevelCodeIsSet(true);
      }
      if (incoming.get(23)) {
        struct.firstLevelName = iprot.readString();
        struct.setFirstLevelNameIsSet(true);
      }
      if (incoming.get(24)) {
        struct.secondLevelCode = iprot.readString();
        struct.setSecondLevelCodeIsSet(true);
      }
      if (incoming.get(25)) {
        struct.secondLevelName = iprot.readString();
        struct.setSecondLevelNameIsSet(true);
      }
      if (incoming.get(26)) {
        struct.monetaryUnit = iprot.readString();
        struct.setMonetaryUnitIsSet(true);
      }
      if (incoming.get(27)) {
        struct.monetaryCode = iprot.readString();
        struct.setMonetaryCodeIsSet(true);
      }
      if (incoming.get(28)) {
        struct.monetarySymbol = iprot.readString();
        struct.setMonetarySymbolIsSet(true);
      }
      if (incoming.get(29)) {
        // Read as 64 bits, matching the writer's `writeI64` at this position.
        struct.exchangeRate = iprot.readI64();
        struct.setExchangeRateIsSet(true);
      }
      if (incoming.get(30)) {
        struct.foreignCurrencyFlag = iprot.readI32();
        struct.setForeignCurrencyFlagIsSet(true);
      }
      if (incoming.get(31)) {
        struct.canBuyGiftCard = iprot.readI32();
        struct.setCanBuyGiftCardIsSet(true);
      }
      if (incoming.get(32)) {
        struct.voucherTO = new com.sankuai.sjst.rms.voucher.model.VoucherTO();
        struct.voucherTO.read(iprot);
        struct.setVoucherTOIsSet(true);
      }
      if (incoming.get(33)) {
        struct.systemAttrTO = new SystemAttrTO();
        struct.systemAttrTO.read(iprot);
        struct.setSystemAttrTOIsSet(true);
      }
      if (incoming.get(34)) {
        struct.dcHelperMemberRights = iprot.readI32();
        struct.setDcHelperMemberRightsIsSet(true);
      }
      if (incoming.get(35)) {
        struct.paymentIconTO = new PaymentIconTO();
        struct.paymentIconTO.read(iprot);
        struct.setPaymentIconTOIsSet(true);
      }
      if (incoming.get(36)) {
        struct.ownPaymentAttrTO = new OwnPaymentAttrTO();
        struct.ownPaymentAttrTO.read(iprot);
        struct.setOwnPaymentAttrTOIsSet(true);
      }
      if (incoming.get(37)) {
        struct.canChange = iprot.readI32();
        struct.setCanChangeIsSet(true);
      }
      if (incoming.get(38)) {
        struct.canManualRecord = iprot.readI32();
        struct.setCanManualRecordIsSet(true);
      }
      if (incoming.get(39)) {
        struct.dcHelperManualRecord = iprot.readI32();
        struct.setDcHelperManualRecordIsSet(true);
      }
      if (incoming.get(40)) {
        struct.voucherCategoryId = iprot.readI32();
        struct.setVoucherCategoryIdIsSet(true);
      }
      // Bit 41 is the last mask bit. Once `openCashBox` is read, the stream holds nothing more for
      // this struct, since the tuple format has no stop marker.
      if (incoming.get(41)) {
        struct.openCashBox = iprot.readI32();
        struct.setOpenCashBoxIsSet(true);
      }
    }
  }
}
