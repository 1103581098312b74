/*
 * Holds one refund payment record as a Thrift struct of 25 numbered fields and converts it to and
 * from Thrift protocols. The 12 String fields count as present when non-null. The 13 primitive
 * fields record presence in one shared BitSet, which the setters, unset methods, copy constructor,
 * compareTo and both serialization schemes read or update. read and write choose a scheme from the
 * static schemes map by the protocol's scheme class: the standard scheme tags every value with its
 * field id and type, while the tuple scheme writes a 25-bit presence mask followed by the present
 * values in id order. Java serialization is routed through the same read and write path over a
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * The class implements TBase, so generic Thrift code can drive it through _Fields, getFieldValue,
 * setFieldValue, isSet, read and write without knowing the concrete field names. It is also
 * Serializable, through the private writeObject and readObject pair near the end of the class.
 */
@TypeDoc(
  description = "退单支付项",
  category = TypeCategory.STRUCT,
  name = "RefundOrderPay.RefundOrderPay"
)
public class RefundOrderPay implements org.apache.thrift.TBase<RefundOrderPay, RefundOrderPay._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme. Only the standard scheme
   * uses it; the tuple scheme writes no struct header at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RefundOrderPay");

  /**
   * Each descriptor pairs a wire name, a TType and a field id. The id and type must match the
   * _Fields constant, the metaDataMap entry and the case in the standard reader's switch. The
   * reader selects a field by id and then checks the type before reading, so a mismatch on either
   * side makes the value get skipped instead of assigned.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNo", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField ORIGINAL_PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("originalPayNo", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payNo", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField REFUND_TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("refundTradeNo", org.apache.thrift.protocol.TType.STRING, (short)6);
  /**
   * payType is sent as I32 and amount as I64, further down. A peer that sends the same id with a
   * different width fails the reader's type check, and the value is skipped.
   */
  private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField PAY_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("payTypeName", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final org.apache.thrift.protocol.TField FAILED_MSG_FIELD_DESC = new org.apache.thrift.protocol.TField("failedMsg", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("amount", org.apache.thrift.protocol.TType.I64, (short)11);
  private static final org.apache.thrift.protocol.TField INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("income", org.apache.thrift.protocol.TType.I64, (short)12);
  private static final org.apache.thrift.protocol.TField EXPENSE_FIELD_DESC = new org.apache.thrift.protocol.TField("expense", org.apache.thrift.protocol.TType.I64, (short)13);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)14);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)15);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)16);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)17);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)18);
  /**
   * payDetail (19) and payDetailType (20) are the two fields declared OPTIONAL in metaDataMap. The
   * standard writer treats them differently from the others: it writes payDetailType only when its
   * isset bit is on.
   */
  private static final org.apache.thrift.protocol.TField PAY_DETAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("payDetail", org.apache.thrift.protocol.TType.STRING, (short)19);
  private static final org.apache.thrift.protocol.TField PAY_DETAIL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payDetailType", org.apache.thrift.protocol.TType.I32, (short)20);
  private static final org.apache.thrift.protocol.TField PAY_TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payTradeNo", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final org.apache.thrift.protocol.TField BILL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("billNo", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final org.apache.thrift.protocol.TField RELATED_PAY_BILL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("relatedPayBillNo", org.apache.thrift.protocol.TType.STRING, (short)23);
  private static final org.apache.thrift.protocol.TField EXCEPTION_PAY_MARK_FIELD_DESC = new org.apache.thrift.protocol.TField("exceptionPayMark", org.apache.thrift.protocol.TType.I32, (short)24);
  private static final org.apache.thrift.protocol.TField REFUND_PAY_EXCEPTION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("refundPayExceptionType", org.apache.thrift.protocol.TType.I32, (short)25);

  /**
   * Maps an IScheme class to the factory that builds the matching scheme. read and write look the
   * protocol's getScheme() class up here. A protocol whose scheme class is neither StandardScheme
   * nor TupleScheme gets null back, and the chained getScheme() call then throws a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Each factory returns a new scheme object on every getScheme call. No scheme instance holds
    // state between reads or writes.
    schemes.put(StandardScheme.class, new RefundOrderPayStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RefundOrderPayTupleSchemeFactory());
  }


/**
   * 主键
      */

@FieldDoc(
  description = "主键",
  name = "id",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public long id; // required


/**
   * 退单orderId
      */

@FieldDoc(
  description = "退单orderId",
  name = "orderId",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String orderId; // required


/**
   * 正向交易流水号(对应原单中tradeNo)
      */

@FieldDoc(
  description = "正向交易流水号(对应原单中tradeNo)",
  name = "tradeNo",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String tradeNo; // required


/**
   * 原单交易流水唯一标示(对应原单中payNo)
      */

@FieldDoc(
  description = "原单交易流水唯一标示(对应原单中payNo)",
  name = "originalPayNo",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String originalPayNo; // required


/**
   * 退款交易流水唯一标示
      */

@FieldDoc(
  description = "退款交易流水唯一标示",
  name = "payNo",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String payNo; // required


/**
   * 退款流水号
      */

@FieldDoc(
  description = "退款流水号",
  name = "refundTradeNo",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String refundTradeNo; // required


/**
   * 退款结账方式类型
      */

@FieldDoc(
  description = "退款结账方式类型",
  name = "payType",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public int payType; // required


/**
   * 支付方式名称
      */

@FieldDoc(
  description = "支付方式名称",
  name = "payTypeName",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String payTypeName; // required


/**
   * 退款的状态
      */

@FieldDoc(
  description = "退款的状态",
  name = "status",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public int status; // required


/**
   * 对退款状态的解释描述，如退款失败原因
      */

@FieldDoc(
  description = "对退款状态的解释描述，如退款失败原因",
  name = "failedMsg",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String failedMsg; // required


/**
   * 退款金额
      */

@FieldDoc(
  description = "退款金额",
  name = "amount",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public long amount; // required


/**
   * 收入
      */

@FieldDoc(
  description = "收入",
  name = "income",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public long income; // required


/**
   * 优惠
      */

@FieldDoc(
  description = "优惠",
  name = "expense",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public long expense; // required


/**
   * 退单创建人（发起人）
      */

@FieldDoc(
  description = "退单创建人（发起人）",
  name = "creator",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public int creator; // required


/**
   * 退款创建时间
      */

@FieldDoc(
  description = "退款创建时间",
  name = "createdTime",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public long createdTime; // required


/**
   * 最后修改人
      */

@FieldDoc(
  description = "最后修改人",
  name = "modifier",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public int modifier; // required


/**
   * 退款更新时间
      */

@FieldDoc(
  description = "退款更新时间",
  name = "modifyTime",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public long modifyTime; // required


/**
   * 扩展字段
      */

@FieldDoc(
  description = "扩展字段",
  name = "extra",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String extra; // required


/**
   * 支付详情
      */

@FieldDoc(
  description = "支付详情",
  name = "payDetail",
  requiredness = Requiredness.OPTIONAL
)
  public String payDetail; // optional


/**
   * 支付详情类型
      */

@FieldDoc(
  description = "支付详情类型",
  name = "payDetailType",
  requiredness = Requiredness.OPTIONAL
)
  public int payDetailType; // optional


/**
   * 支付中心批次号
      */

@FieldDoc(
  description = "支付中心批次号",
  name = "payTradeNo",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String payTradeNo; // required


/**
   * 支付中心流水号
      */

@FieldDoc(
  description = "支付中心流水号",
  name = "billNo",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String billNo; // required


/**
   * 支付中心支付流水号
      */

@FieldDoc(
  description = "支付中心支付流水号",
  name = "relatedPayBillNo",
  requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public String relatedPayBillNo; // required


  /**
   * 异常标记
   */
  @FieldDoc(
      description = "异常标记",
      name = "exceptionPayMark",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int exceptionPayMark; // required


  /**
   * 异常退款类型
   */
  @FieldDoc(
      description = "异常退款类型",
      name = "refundPayExceptionType",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int refundPayExceptionType; // required

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the numeric field id used on the wire and the camelCase name used by
     * findByName. Ids run from 1 to 25 with no gaps, and bit positions in the tuple scheme are
     * these ids minus one.
     */
    ID((short)1, "id"),
    ORDER_ID((short)2, "orderId"),
    TRADE_NO((short)3, "tradeNo"),
    ORIGINAL_PAY_NO((short)4, "originalPayNo"),
    PAY_NO((short)5, "payNo"),
    REFUND_TRADE_NO((short)6, "refundTradeNo"),
    PAY_TYPE((short)7, "payType"),
    PAY_TYPE_NAME((short)8, "payTypeName"),
    STATUS((short)9, "status"),
    FAILED_MSG((short)10, "failedMsg"),
    AMOUNT((short)11, "amount"),
    INCOME((short)12, "income"),
    EXPENSE((short)13, "expense"),
    CREATOR((short)14, "creator"),
    CREATED_TIME((short)15, "createdTime"),
    MODIFIER((short)16, "modifier"),
    MODIFY_TIME((short)17, "modifyTime"),
    EXTRA((short)18, "extra"),
    PAY_DETAIL((short)19, "payDetail"),
    PAY_DETAIL_TYPE((short)20, "payDetailType"),
    PAY_TRADE_NO((short)21, "payTradeNo"),
    BILL_NO((short)22, "billNo"),
    RELATED_PAY_BILL_NO((short)23, "relatedPayBillNo"),
    EXCEPTION_PAY_MARK((short)24, "exceptionPayMark"),
    REFUND_PAY_EXCEPTION_TYPE((short)25, "refundPayExceptionType");

    /**
     * Name index filled once when the enum class initializes. Keys are the exact camelCase wire
     * names, so findByName("orderId") finds ORDER_ID but "order_id" or "ORDER_ID" returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks the constants in declaration order. Every constant therefore gets an
      // entry before any lookup can run.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only the ids 1 through 25 have cases. For example, 0, 26 or a negative id falls to default
      // and yields null. The standard reader does not call this method; it switches on the id
      // itself.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // ORDER_ID
          return ORDER_ID;
        case 3: // TRADE_NO
          return TRADE_NO;
        case 4: // ORIGINAL_PAY_NO
          return ORIGINAL_PAY_NO;
        case 5: // PAY_NO
          return PAY_NO;
        case 6: // REFUND_TRADE_NO
          return REFUND_TRADE_NO;
        case 7: // PAY_TYPE
          return PAY_TYPE;
        case 8: // PAY_TYPE_NAME
          return PAY_TYPE_NAME;
        case 9: // STATUS
          return STATUS;
        case 10: // FAILED_MSG
          return FAILED_MSG;
        case 11: // AMOUNT
          return AMOUNT;
        case 12: // INCOME
          return INCOME;
        case 13: // EXPENSE
          return EXPENSE;
        case 14: // CREATOR
          return CREATOR;
        case 15: // CREATED_TIME
          return CREATED_TIME;
        case 16: // MODIFIER
          return MODIFIER;
        case 17: // MODIFY_TIME
          return MODIFY_TIME;
        case 18: // EXTRA
          return EXTRA;
        case 19: // PAY_DETAIL
          return PAY_DETAIL;
        case 20: // PAY_DETAIL_TYPE
          return PAY_DETAIL_TYPE;
        case 21: // PAY_TRADE_NO
          return PAY_TRADE_NO;
        case 22: // BILL_NO
          return BILL_NO;
        case 23: // RELATED_PAY_BILL_NO
          return RELATED_PAY_BILL_NO;
        case 24: // EXCEPTION_PAY_MARK
          return EXCEPTION_PAY_MARK;
        case 25: // REFUND_PAY_EXCEPTION_TYPE
          return REFUND_PAY_EXCEPTION_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but converts the null result into an exception. For
      // example, fieldId 30 throws IllegalArgumentException with the message "Field 30 doesn't
      // exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // A plain HashMap get, so a null or unknown name returns null instead of throwing.
      return byName.get(name);
    }

    /**
     * Set once in the constructor and never changed. They back getThriftFieldId and getFieldName.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the id as a short. findByThriftId takes an int, so the value widens without loss
     * when passed back.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ID_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector, one for each primitive field, numbered 0 to 12. The
   * String fields need no bit because a null reference already marks them absent.
   */
  private static final int __PAYTYPE_ISSET_ID = 1;
  private static final int __STATUS_ISSET_ID = 2;
  private static final int __AMOUNT_ISSET_ID = 3;
  private static final int __INCOME_ISSET_ID = 4;
  private static final int __EXPENSE_ISSET_ID = 5;
  private static final int __CREATOR_ISSET_ID = 6;
  private static final int __CREATEDTIME_ISSET_ID = 7;
  private static final int __MODIFIER_ISSET_ID = 8;
  private static final int __MODIFYTIME_ISSET_ID = 9;
  private static final int __PAYDETAILTYPE_ISSET_ID = 10;
  private static final int __EXCEPTIONPAYMARK_ISSET_ID = 11;
  private static final int __REFUNDPAYEXCEPTIONTYPE_ISSET_ID = 12;
  /**
   * One bit per primitive field. A new instance starts with every bit clear, so each primitive
   * reports unset until a setter, the full constructor or a reader assigns it, even though its
   * value is already 0.
   */
  private BitSet __isset_bit_vector = new BitSet(13);
  private _Fields optionals[] = {_Fields.PAY_DETAIL,_Fields.PAY_DETAIL_TYPE};
  /**
   * Per-field metadata exposed to generic Thrift code. The static block below builds it and then
   * freezes it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, which is id order. Code that iterates
    // the map sees fields 1 to 25 in sequence.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // DEFAULT requirement: the field is neither required nor optional. The standard writer still
    // emits each such primitive unconditionally and each such String whenever it is non-null.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORIGINAL_PAY_NO, new FieldMetaData("originalPayNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REFUND_TRADE_NO, new FieldMetaData("refundTradeNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.FAILED_MSG, new FieldMetaData("failedMsg", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.INCOME, new FieldMetaData("income", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // PAY_DETAIL and PAY_DETAIL_TYPE are the only entries marked OPTIONAL. Every other field in
    // this map is DEFAULT.
    tmpMap.put(_Fields.PAY_DETAIL, new FieldMetaData("payDetail", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAY_DETAIL_TYPE, new FieldMetaData("payDetailType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_TRADE_NO, new FieldMetaData("payTradeNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BILL_NO, new FieldMetaData("billNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RELATED_PAY_BILL_NO, new FieldMetaData("relatedPayBillNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EXCEPTION_PAY_MARK, new FieldMetaData("exceptionPayMark", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_PAY_EXCEPTION_TYPE, new FieldMetaData("refundPayExceptionType", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The map is wrapped as unmodifiable before being published, so callers cannot alter the
    // metadata. Registering it with FieldMetaData lets code look the map up by
    // RefundOrderPay.class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RefundOrderPay.class, metaDataMap);
  }

  /**
   * All String fields start null and all primitives start at 0 with their isset bits clear. isSet
   * therefore returns false for every field.
   */
  public RefundOrderPay() {
  }

  /**
   * Sets 23 of the 25 fields. payDetail and payDetailType are not parameters, so they stay null
   * and unset. Every primitive passed in gets its isset bit turned on even when its value is 0:
   * for example, an id argument of 0 still makes isSetId() true. A null String argument leaves
   * that field unset.
   */
  public RefundOrderPay(
    long id,
    String orderId,
    String tradeNo,
    String originalPayNo,
    String payNo,
    String refundTradeNo,
    int payType,
    String payTypeName,
    int status,
    String failedMsg,
    long amount,
    long income,
    long expense,
    int creator,
    long createdTime,
    int modifier,
    long modifyTime,
    String extra,
    String payTradeNo,
    String billNo,
    String relatedPayBillNo,
    int exceptionPayMark,
    int refundPayExceptionType)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.orderId = orderId;
    this.tradeNo = tradeNo;
    this.originalPayNo = originalPayNo;
    this.payNo = payNo;
    this.refundTradeNo = refundTradeNo;
    this.payType = payType;
    setPayTypeIsSet(true);
    this.payTypeName = payTypeName;
    this.status = status;
    setStatusIsSet(true);
    this.failedMsg = failedMsg;
    this.amount = amount;
    setAmountIsSet(true);
    this.income = income;
    setIncomeIsSet(true);
    this.expense = expense;
    setExpenseIsSet(true);
    this.creator = creator;
    setCreatorIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.extra = extra;
    this.payTradeNo = payTradeNo;
    this.billNo = billNo;
    this.relatedPayBillNo = relatedPayBillNo;
    this.exceptionPayMark = exceptionPayMark;
    setExceptionPayMarkIsSet(true);
    this.refundPayExceptionType = refundPayExceptionType;
    setRefundPayExceptionTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RefundOrderPay(RefundOrderPay other) {
    // Clears this instance's bits and ORs in the other's bits. The result is an exact copy of the
    // other object's presence flags for all 13 primitives.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitives are copied regardless of their bits, because their set state already came over
    // with the bit copy. A String is immutable, so sharing the reference is enough for a deep
    // copy.
    this.id = other.id;
    // Copies only when the source holds a non-null value. Otherwise this field keeps its initial
    // null, and the copy reports it unset just like the source.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    if (other.isSetOriginalPayNo()) {
      this.originalPayNo = other.originalPayNo;
    }
    if (other.isSetPayNo()) {
      this.payNo = other.payNo;
    }
    if (other.isSetRefundTradeNo()) {
      this.refundTradeNo = other.refundTradeNo;
    }
    this.payType = other.payType;
    if (other.isSetPayTypeName()) {
      this.payTypeName = other.payTypeName;
    }
    this.status = other.status;
    if (other.isSetFailedMsg()) {
      this.failedMsg = other.failedMsg;
    }
    this.amount = other.amount;
    this.income = other.income;
    this.expense = other.expense;
    this.creator = other.creator;
    this.createdTime = other.createdTime;
    this.modifier = other.modifier;
    this.modifyTime = other.modifyTime;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    // payDetail follows the same null test as the other Strings. payDetailType, a primitive, is
    // copied directly, and its set state came from the bit copy above.
    if (other.isSetPayDetail()) {
      this.payDetail = other.payDetail;
    }
    this.payDetailType = other.payDetailType;
    if (other.isSetPayTradeNo()) {
      this.payTradeNo = other.payTradeNo;
    }
    if (other.isSetBillNo()) {
      this.billNo = other.billNo;
    }
    if (other.isSetRelatedPayBillNo()) {
      this.relatedPayBillNo = other.relatedPayBillNo;
    }
    this.exceptionPayMark = other.exceptionPayMark;
    this.refundPayExceptionType = other.refundPayExceptionType;
  }

  /**
   * Returns a new, independent instance built by the copy constructor. Later setter calls on
   * either object do not affect the other.
   */
  public RefundOrderPay deepCopy() {
    return new RefundOrderPay(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of a freshly constructed instance. Every String becomes
    // null, and every primitive becomes 0 with its isset bit cleared.
    setIdIsSet(false);
    this.id = 0;
    this.orderId = null;
    this.tradeNo = null;
    this.originalPayNo = null;
    this.payNo = null;
    this.refundTradeNo = null;
    setPayTypeIsSet(false);
    this.payType = 0;
    this.payTypeName = null;
    setStatusIsSet(false);
    this.status = 0;
    this.failedMsg = null;
    setAmountIsSet(false);
    this.amount = 0;
    setIncomeIsSet(false);
    this.income = 0;
    setExpenseIsSet(false);
    this.expense = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    this.extra = null;
    this.payDetail = null;
    setPayDetailTypeIsSet(false);
    this.payDetailType = 0;
    this.payTradeNo = null;
    this.billNo = null;
    this.relatedPayBillNo = null;
    setExceptionPayMarkIsSet(false);
    this.exceptionPayMark = 0;
    setRefundPayExceptionTypeIsSet(false);
    this.refundPayExceptionType = 0;
  }

  /**
   * Returns the stored value even when isSetId() is false. Callers that need to distinguish an
   * unset id from 0 must check isSetId first.
   */
  public long getId() {
    return this.id;
  }

  /**
   * Stores the value, marks it set and returns this, so setters can be chained, for example new
   * RefundOrderPay().setId(7).setAmount(100).
   */
  public RefundOrderPay setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the value in place. For example, after setId(5) and
   * then unsetId(), getId() still returns 5 and isSetId() is false. The standard writer still
   * sends 5, because it writes id without checking the bit, while the tuple writer omits it.
   */
  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  /**
   * Flips the bit directly without touching id. setIdIsSet(true) on a new object makes 0 count as
   * a set id.
   */
  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Presence of orderId is the null test, so setOrderId(null) also makes the field unset.
   */
  public RefundOrderPay setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    // An empty string is non-null and counts as set. Only null means absent.
    return this.orderId != null;
  }

  /**
   * Passing true does nothing, because a String cannot be marked present without a value. Passing
   * false nulls the field. The readers call this with true right after assigning a non-null
   * string, so the call has no effect there.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public String getTradeNo() {
    return this.tradeNo;
  }

  public RefundOrderPay setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  public void unsetTradeNo() {
    this.tradeNo = null;
  }

  /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNo() {
    return this.tradeNo != null;
  }

  public void setTradeNoIsSet(boolean value) {
    if (!value) {
      this.tradeNo = null;
    }
  }

  public String getOriginalPayNo() {
    return this.originalPayNo;
  }

  /**
   * originalPayNo is separate from payNo. equals, compareTo and both writers treat the two as
   * unrelated fields with ids 4 and 5.
   */
  public RefundOrderPay setOriginalPayNo(String originalPayNo) {
    this.originalPayNo = originalPayNo;
    return this;
  }

  public void unsetOriginalPayNo() {
    this.originalPayNo = null;
  }

  /** Returns true if field originalPayNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalPayNo() {
    return this.originalPayNo != null;
  }

  public void setOriginalPayNoIsSet(boolean value) {
    if (!value) {
      this.originalPayNo = null;
    }
  }

  public String getPayNo() {
    return this.payNo;
  }

  public RefundOrderPay setPayNo(String payNo) {
    this.payNo = payNo;
    return this;
  }

  public void unsetPayNo() {
    this.payNo = null;
  }

  /** Returns true if field payNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPayNo() {
    return this.payNo != null;
  }

  public void setPayNoIsSet(boolean value) {
    if (!value) {
      this.payNo = null;
    }
  }

  public String getRefundTradeNo() {
    return this.refundTradeNo;
  }

  public RefundOrderPay setRefundTradeNo(String refundTradeNo) {
    this.refundTradeNo = refundTradeNo;
    return this;
  }

  public void unsetRefundTradeNo() {
    this.refundTradeNo = null;
  }

  /** Returns true if field refundTradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundTradeNo() {
    return this.refundTradeNo != null;
  }

  public void setRefundTradeNoIsSet(boolean value) {
    if (!value) {
      this.refundTradeNo = null;
    }
  }

  public int getPayType() {
    return this.payType;
  }

  /**
   * Unlike the String setters, this always marks the field set, so setPayType(0) is
   * distinguishable from an untouched payType through isSetPayType.
   */
  public RefundOrderPay setPayType(int payType) {
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  /**
   * Clears the bit only, and payType keeps its number. equals compares payType by value without
   * looking at the bit, so this call alone does not change equality results.
   */
  public void unsetPayType() {
    __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
  }

  /** Returns true if field payType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayType() {
    return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
  }

  public void setPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
  }

  public String getPayTypeName() {
    return this.payTypeName;
  }

  public RefundOrderPay setPayTypeName(String payTypeName) {
    this.payTypeName = payTypeName;
    return this;
  }

  public void unsetPayTypeName() {
    this.payTypeName = null;
  }

  /** Returns true if field payTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTypeName() {
    return this.payTypeName != null;
  }

  public void setPayTypeNameIsSet(boolean value) {
    if (!value) {
      this.payTypeName = null;
    }
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * status is an int code. A value assigned here is included by both writers: the standard writer
   * sends it unconditionally, and the tuple writer sends it because the bit is now on.
   */
  public RefundOrderPay setStatus(int status) {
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

  public String getFailedMsg() {
    return this.failedMsg;
  }

  /**
   * failedMsg follows the String rule: presence is non-null, and assigning null here unsets it.
   */
  public RefundOrderPay setFailedMsg(String failedMsg) {
    this.failedMsg = failedMsg;
    return this;
  }

  public void unsetFailedMsg() {
    this.failedMsg = null;
  }

  /** Returns true if field failedMsg is set (has been assigned a value) and false otherwise */
  public boolean isSetFailedMsg() {
    return this.failedMsg != null;
  }

  public void setFailedMsgIsSet(boolean value) {
    if (!value) {
      this.failedMsg = null;
    }
  }

  public long getAmount() {
    return this.amount;
  }

  /**
   * amount is a long, written as I64 on the wire. The setter turns on bit 3, which the tuple
   * writer maps to position 10 in its own mask.
   */
  public RefundOrderPay setAmount(long amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  public void unsetAmount() {
    __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
  }

  /** Returns true if field amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
  }

  public long getIncome() {
    return this.income;
  }

  /**
   * income and expense are independent longs. No code in this struct checks them against amount or
   * against each other.
   */
  public RefundOrderPay setIncome(long income) {
    this.income = income;
    setIncomeIsSet(true);
    return this;
  }

  public void unsetIncome() {
    __isset_bit_vector.clear(__INCOME_ISSET_ID);
  }

  /** Returns true if field income is set (has been assigned a value) and false otherwise */
  public boolean isSetIncome() {
    return __isset_bit_vector.get(__INCOME_ISSET_ID);
  }

  public void setIncomeIsSet(boolean value) {
    __isset_bit_vector.set(__INCOME_ISSET_ID, value);
  }

  public long getExpense() {
    return this.expense;
  }

  public RefundOrderPay setExpense(long expense) {
    this.expense = expense;
    setExpenseIsSet(true);
    return this;
  }

  public void unsetExpense() {
    __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
  }

  /** Returns true if field expense is set (has been assigned a value) and false otherwise */
  public boolean isSetExpense() {
    return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
  }

  public void setExpenseIsSet(boolean value) {
    __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
  }

  public int getCreator() {
    return this.creator;
  }

  /**
   * creator and modifier are ints, while createdTime and modifyTime are longs. All four have their
   * own isset bits, 6 to 9.
   */
  public RefundOrderPay setCreator(int creator) {
    this.creator = creator;
    setCreatorIsSet(true);
    return this;
  }

  public void unsetCreator() {
    __isset_bit_vector.clear(__CREATOR_ISSET_ID);
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return __isset_bit_vector.get(__CREATOR_ISSET_ID);
  }

  public void setCreatorIsSet(boolean value) {
    __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  public RefundOrderPay setCreatedTime(long createdTime) {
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

  public int getModifier() {
    return this.modifier;
  }

  public RefundOrderPay setModifier(int modifier) {
    this.modifier = modifier;
    setModifierIsSet(true);
    return this;
  }

  public void unsetModifier() {
    __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
  }

  public void setModifierIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public RefundOrderPay setModifyTime(long modifyTime) {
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

  public String getExtra() {
    return this.extra;
  }

  /**
   * extra is an arbitrary String. It is stored and sent exactly as given, with no parsing in this
   * struct.
   */
  public RefundOrderPay setExtra(String extra) {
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

  public String getPayDetail() {
    return this.payDetail;
  }

  /**
   * payDetail is declared OPTIONAL. Its presence is still the plain null test, so a non-null value
   * is sent by both writers and printed by toString.
   */
  public RefundOrderPay setPayDetail(String payDetail) {
    this.payDetail = payDetail;
    return this;
  }

  public void unsetPayDetail() {
    this.payDetail = null;
  }

  /** Returns true if field payDetail is set (has been assigned a value) and false otherwise */
  public boolean isSetPayDetail() {
    return this.payDetail != null;
  }

  public void setPayDetailIsSet(boolean value) {
    if (!value) {
      this.payDetail = null;
    }
  }

  public int getPayDetailType() {
    return this.payDetailType;
  }

  /**
   * payDetailType is the only primitive the standard writer guards with its isset bit. Calling
   * this setter is therefore what makes the value go out on the wire in the standard encoding.
   */
  public RefundOrderPay setPayDetailType(int payDetailType) {
    this.payDetailType = payDetailType;
    setPayDetailTypeIsSet(true);
    return this;
  }

  /**
   * Clearing this bit stops the standard writer, the tuple writer and toString from emitting
   * payDetailType, and makes equals treat it as absent. Its numeric value is left unchanged.
   */
  public void unsetPayDetailType() {
    __isset_bit_vector.clear(__PAYDETAILTYPE_ISSET_ID);
  }

  /** Returns true if field payDetailType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayDetailType() {
    return __isset_bit_vector.get(__PAYDETAILTYPE_ISSET_ID);
  }

  public void setPayDetailTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYDETAILTYPE_ISSET_ID, value);
  }

  public String getPayTradeNo() {
    return this.payTradeNo;
  }

  public RefundOrderPay setPayTradeNo(String payTradeNo) {
    this.payTradeNo = payTradeNo;
    return this;
  }

  public void unsetPayTradeNo() {
    this.payTradeNo = null;
  }

  /** Returns true if field payTradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTradeNo() {
    return this.payTradeNo != null;
  }

  public void setPayTradeNoIsSet(boolean value) {
    if (!value) {
      this.payTradeNo = null;
    }
  }

  public String getBillNo() {
    return this.billNo;
  }

  public RefundOrderPay setBillNo(String billNo) {
    this.billNo = billNo;
    return this;
  }

  public void unsetBillNo() {
    this.billNo = null;
  }

  /** Returns true if field billNo is set (has been assigned a value) and false otherwise */
  public boolean isSetBillNo() {
    return this.billNo != null;
  }

  public void setBillNoIsSet(boolean value) {
    if (!value) {
      this.billNo = null;
    }
  }

  public String getRelatedPayBillNo() {
    return this.relatedPayBillNo;
  }

  public RefundOrderPay setRelatedPayBillNo(String relatedPayBillNo) {
    this.relatedPayBillNo = relatedPayBillNo;
    return this;
  }

  public void unsetRelatedPayBillNo() {
    this.relatedPayBillNo = null;
  }

  /** Returns true if field relatedPayBillNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRelatedPayBillNo() {
    return this.relatedPayBillNo != null;
  }

  public void setRelatedPayBillNoIsSet(boolean value) {
    if (!value) {
      this.relatedPayBillNo = null;
    }
  }

  public int getExceptionPayMark() {
    return this.exceptionPayMark;
  }

  /**
   * exceptionPayMark and refundPayExceptionType are ints with bits 11 and 12. Both writers and
   * equals treat them like the other non-optional primitives.
   */
  public RefundOrderPay setExceptionPayMark(int exceptionPayMark) {
    this.exceptionPayMark = exceptionPayMark;
    setExceptionPayMarkIsSet(true);
    return this;
  }

  public void unsetExceptionPayMark() {
    __isset_bit_vector.clear(__EXCEPTIONPAYMARK_ISSET_ID);
  }

  /** Returns true if field exceptionPayMark is set (has been assigned a value) and false otherwise */
  public boolean isSetExceptionPayMark() {
    return __isset_bit_vector.get(__EXCEPTIONPAYMARK_ISSET_ID);
  }

  public void setExceptionPayMarkIsSet(boolean value) {
    __isset_bit_vector.set(__EXCEPTIONPAYMARK_ISSET_ID, value);
  }

  public int getRefundPayExceptionType() {
    return this.refundPayExceptionType;
  }

  public RefundOrderPay setRefundPayExceptionType(int refundPayExceptionType) {
    this.refundPayExceptionType = refundPayExceptionType;
    setRefundPayExceptionTypeIsSet(true);
    return this;
  }

  public void unsetRefundPayExceptionType() {
    __isset_bit_vector.clear(__REFUNDPAYEXCEPTIONTYPE_ISSET_ID);
  }

  /** Returns true if field refundPayExceptionType is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundPayExceptionType() {
    return __isset_bit_vector.get(__REFUNDPAYEXCEPTIONTYPE_ISSET_ID);
  }

  public void setRefundPayExceptionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDPAYEXCEPTIONTYPE_ISSET_ID, value);
  }

  /**
   * Generic setter used through the TBase interface. A null value calls the field's unset method;
   * any other value is cast to the field's boxed type and passed to the typed setter. A null field
   * argument makes the enum switch throw a NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        // The value must be a Long. Passing an Integer, for example Integer.valueOf(5), throws
        // ClassCastException rather than widening to long.
        setId((Long)value);
      }
      break;

    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        // A null value never reaches this cast, because the null branch above already unset the
        // field.
        setOrderId((String)value);
      }
      break;

    case TRADE_NO:
      if (value == null) {
        unsetTradeNo();
      } else {
        setTradeNo((String)value);
      }
      break;

    case ORIGINAL_PAY_NO:
      if (value == null) {
        unsetOriginalPayNo();
      } else {
        setOriginalPayNo((String)value);
      }
      break;

    case PAY_NO:
      if (value == null) {
        unsetPayNo();
      } else {
        setPayNo((String)value);
      }
      break;

    case REFUND_TRADE_NO:
      if (value == null) {
        unsetRefundTradeNo();
      } else {
        setRefundTradeNo((String)value);
      }
      break;

    case PAY_TYPE:
      if (value == null) {
        unsetPayType();
      } else {
        // Needs an Integer for int fields. A Long value here throws ClassCastException, even if
        // the number would fit.
        setPayType((Integer)value);
      }
      break;

    case PAY_TYPE_NAME:
      if (value == null) {
        unsetPayTypeName();
      } else {
        setPayTypeName((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case FAILED_MSG:
      if (value == null) {
        unsetFailedMsg();
      } else {
        setFailedMsg((String)value);
      }
      break;

    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        setAmount((Long)value);
      }
      break;

    case INCOME:
      if (value == null) {
        unsetIncome();
      } else {
        setIncome((Long)value);
      }
      break;

    case EXPENSE:
      if (value == null) {
        unsetExpense();
      } else {
        setExpense((Long)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((Integer)value);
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
        setModifier((Integer)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case PAY_DETAIL:
      if (value == null) {
        unsetPayDetail();
      } else {
        setPayDetail((String)value);
      }
      break;

    // For PAY_DETAIL_TYPE, a null value clears its isset bit, which is the only way through this
    // method to stop the standard writer from emitting it.
    case PAY_DETAIL_TYPE:
      if (value == null) {
        unsetPayDetailType();
      } else {
        setPayDetailType((Integer)value);
      }
      break;

    case PAY_TRADE_NO:
      if (value == null) {
        unsetPayTradeNo();
      } else {
        setPayTradeNo((String)value);
      }
      break;

    case BILL_NO:
      if (value == null) {
        unsetBillNo();
      } else {
        setBillNo((String)value);
      }
      break;

    case RELATED_PAY_BILL_NO:
      if (value == null) {
        unsetRelatedPayBillNo();
      } else {
        setRelatedPayBillNo((String)value);
      }
      break;

    case EXCEPTION_PAY_MARK:
      if (value == null) {
        unsetExceptionPayMark();
      } else {
        setExceptionPayMark((Integer)value);
      }
      break;

    case REFUND_PAY_EXCEPTION_TYPE:
      if (value == null) {
        unsetRefundPayExceptionType();
      } else {
        setRefundPayExceptionType((Integer)value);
      }
      break;

    }
  }

  /**
   * Generic getter. Primitives are boxed from their current values whatever their isset bits say,
   * so an unset amount yields Long 0 and not null. Strings come back as stored, which is null when
   * unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      // Returns a Long for I64 fields and an Integer for I32 fields. These are the same boxed
      // types that setFieldValue casts to, so a value read here can be passed straight back.
      return Long.valueOf(getId());

    case ORDER_ID:
      return getOrderId();

    case TRADE_NO:
      return getTradeNo();

    case ORIGINAL_PAY_NO:
      return getOriginalPayNo();

    case PAY_NO:
      return getPayNo();

    case REFUND_TRADE_NO:
      return getRefundTradeNo();

    case PAY_TYPE:
      return Integer.valueOf(getPayType());

    case PAY_TYPE_NAME:
      return getPayTypeName();

    case STATUS:
      return Integer.valueOf(getStatus());

    case FAILED_MSG:
      return getFailedMsg();

    case AMOUNT:
      return Long.valueOf(getAmount());

    case INCOME:
      return Long.valueOf(getIncome());

    case EXPENSE:
      return Long.valueOf(getExpense());

    case CREATOR:
      return Integer.valueOf(getCreator());

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFIER:
      return Integer.valueOf(getModifier());

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case EXTRA:
      return getExtra();

    case PAY_DETAIL:
      return getPayDetail();

    case PAY_DETAIL_TYPE:
      return Integer.valueOf(getPayDetailType());

    case PAY_TRADE_NO:
      return getPayTradeNo();

    case BILL_NO:
      return getBillNo();

    case RELATED_PAY_BILL_NO:
      return getRelatedPayBillNo();

    case EXCEPTION_PAY_MARK:
      return Integer.valueOf(getExceptionPayMark());

    case REFUND_PAY_EXCEPTION_TYPE:
      return Integer.valueOf(getRefundPayExceptionType());

    }
    // All 25 constants return inside the switch. The throw is reached only for a constant without
    // a case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checks for null before the switch, so a null field fails with IllegalArgumentException
    // instead of the NullPointerException that switching on null would give.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Delegates to the per-field test: the isset bit for primitives, and a non-null check for
    // Strings.
    switch (field) {
    case ID:
      return isSetId();
    case ORDER_ID:
      return isSetOrderId();
    case TRADE_NO:
      return isSetTradeNo();
    case ORIGINAL_PAY_NO:
      return isSetOriginalPayNo();
    case PAY_NO:
      return isSetPayNo();
    case REFUND_TRADE_NO:
      return isSetRefundTradeNo();
    case PAY_TYPE:
      return isSetPayType();
    case PAY_TYPE_NAME:
      return isSetPayTypeName();
    case STATUS:
      return isSetStatus();
    case FAILED_MSG:
      return isSetFailedMsg();
    case AMOUNT:
      return isSetAmount();
    case INCOME:
      return isSetIncome();
    case EXPENSE:
      return isSetExpense();
    case CREATOR:
      return isSetCreator();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case EXTRA:
      return isSetExtra();
    case PAY_DETAIL:
      return isSetPayDetail();
    case PAY_DETAIL_TYPE:
      return isSetPayDetailType();
    case PAY_TRADE_NO:
      return isSetPayTradeNo();
    case BILL_NO:
      return isSetBillNo();
    case RELATED_PAY_BILL_NO:
      return isSetRelatedPayBillNo();
    case EXCEPTION_PAY_MARK:
      return isSetExceptionPayMark();
    case REFUND_PAY_EXCEPTION_TYPE:
      return isSetRefundPayExceptionType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object. A null argument or one of another type returns false; a RefundOrderPay
    // is handed to the typed overload.
    if (that == null)
      return false;
    if (that instanceof RefundOrderPay)
      return this.equals((RefundOrderPay)that);
    return false;
  }

  /**
   * Walks all 25 fields in id order and returns false at the first difference. For Strings, each
   * side must be either null on both or equal by String.equals. Most primitives have their present
   * flags fixed at true, so they compare by value alone and their isset bits play no part.
   */
  public boolean equals(RefundOrderPay that) {
    if (that == null)
      return false;

    // Both flags are constant true. The outer test always passes, the both-present test never
    // fails, and only the values decide. An object with id unset and 0 therefore equals one whose
    // id was explicitly set to 0.
    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    // Presence here is the non-null test. A null orderId on one side and "A" on the other returns
    // false, while null on both sides moves on to the next field.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      // Reached only when both values are non-null, so calling equals on this.orderId cannot
      // throw.
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
        return false;
    }

    boolean this_present_originalPayNo = true && this.isSetOriginalPayNo();
    boolean that_present_originalPayNo = true && that.isSetOriginalPayNo();
    if (this_present_originalPayNo || that_present_originalPayNo) {
      if (!(this_present_originalPayNo && that_present_originalPayNo))
        return false;
      if (!this.originalPayNo.equals(that.originalPayNo))
        return false;
    }

    boolean this_present_payNo = true && this.isSetPayNo();
    boolean that_present_payNo = true && that.isSetPayNo();
    if (this_present_payNo || that_present_payNo) {
      if (!(this_present_payNo && that_present_payNo))
        return false;
      if (!this.payNo.equals(that.payNo))
        return false;
    }

    boolean this_present_refundTradeNo = true && this.isSetRefundTradeNo();
    boolean that_present_refundTradeNo = true && that.isSetRefundTradeNo();
    if (this_present_refundTradeNo || that_present_refundTradeNo) {
      if (!(this_present_refundTradeNo && that_present_refundTradeNo))
        return false;
      if (!this.refundTradeNo.equals(that.refundTradeNo))
        return false;
    }

    // payType, like the other non-optional primitives, compares by value only, so unsetPayType()
    // on one side does not make two otherwise equal objects differ.
    boolean this_present_payType = true;
    boolean that_present_payType = true;
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
        return false;
    }

    boolean this_present_payTypeName = true && this.isSetPayTypeName();
    boolean that_present_payTypeName = true && that.isSetPayTypeName();
    if (this_present_payTypeName || that_present_payTypeName) {
      if (!(this_present_payTypeName && that_present_payTypeName))
        return false;
      if (!this.payTypeName.equals(that.payTypeName))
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

    boolean this_present_failedMsg = true && this.isSetFailedMsg();
    boolean that_present_failedMsg = true && that.isSetFailedMsg();
    if (this_present_failedMsg || that_present_failedMsg) {
      if (!(this_present_failedMsg && that_present_failedMsg))
        return false;
      if (!this.failedMsg.equals(that.failedMsg))
        return false;
    }

    boolean this_present_amount = true;
    boolean that_present_amount = true;
    if (this_present_amount || that_present_amount) {
      if (!(this_present_amount && that_present_amount))
        return false;
      if (this.amount != that.amount)
        return false;
    }

    boolean this_present_income = true;
    boolean that_present_income = true;
    if (this_present_income || that_present_income) {
      if (!(this_present_income && that_present_income))
        return false;
      if (this.income != that.income)
        return false;
    }

    boolean this_present_expense = true;
    boolean that_present_expense = true;
    if (this_present_expense || that_present_expense) {
      if (!(this_present_expense && that_present_expense))
        return false;
      if (this.expense != that.expense)
        return false;
    }

    boolean this_present_creator = true;
    boolean that_present_creator = true;
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (this.creator != that.creator)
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

    boolean this_present_modifier = true;
    boolean that_present_modifier = true;
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (this.modifier != that.modifier)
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

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_payDetail = true && this.isSetPayDetail();
    boolean that_present_payDetail = true && that.isSetPayDetail();
    if (this_present_payDetail || that_present_payDetail) {
      if (!(this_present_payDetail && that_present_payDetail))
        return false;
      if (!this.payDetail.equals(that.payDetail))
        return false;
    }

    // payDetailType is the one primitive whose isset bits take part. If one side has it set and
    // the other does not, the result is false even when both values are 0.
    boolean this_present_payDetailType = true && this.isSetPayDetailType();
    boolean that_present_payDetailType = true && that.isSetPayDetailType();
    if (this_present_payDetailType || that_present_payDetailType) {
      if (!(this_present_payDetailType && that_present_payDetailType))
        return false;
      if (this.payDetailType != that.payDetailType)
        return false;
    }

    boolean this_present_payTradeNo = true && this.isSetPayTradeNo();
    boolean that_present_payTradeNo = true && that.isSetPayTradeNo();
    if (this_present_payTradeNo || that_present_payTradeNo) {
      if (!(this_present_payTradeNo && that_present_payTradeNo))
        return false;
      if (!this.payTradeNo.equals(that.payTradeNo))
        return false;
    }

    boolean this_present_billNo = true && this.isSetBillNo();
    boolean that_present_billNo = true && that.isSetBillNo();
    if (this_present_billNo || that_present_billNo) {
      if (!(this_present_billNo && that_present_billNo))
        return false;
      if (!this.billNo.equals(that.billNo))
        return false;
    }

    boolean this_present_relatedPayBillNo = true && this.isSetRelatedPayBillNo();
    boolean that_present_relatedPayBillNo = true && that.isSetRelatedPayBillNo();
    if (this_present_relatedPayBillNo || that_present_relatedPayBillNo) {
      if (!(this_present_relatedPayBillNo && that_present_relatedPayBillNo))
        return false;
      if (!this.relatedPayBillNo.equals(that.relatedPayBillNo))
        return false;
    }

    boolean this_present_exceptionPayMark = true;
    boolean that_present_exceptionPayMark = true;
    if (this_present_exceptionPayMark || that_present_exceptionPayMark) {
      if (!(this_present_exceptionPayMark && that_present_exceptionPayMark))
        return false;
      if (this.exceptionPayMark != that.exceptionPayMark)
        return false;
    }

    boolean this_present_refundPayExceptionType = true;
    boolean that_present_refundPayExceptionType = true;
    if (this_present_refundPayExceptionType || that_present_refundPayExceptionType) {
      if (!(this_present_refundPayExceptionType && that_present_refundPayExceptionType))
        return false;
      if (this.refundPayExceptionType != that.refundPayExceptionType)
        return false;
    }

    // Reached only when all 25 fields matched under the rules above.
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value. Equal objects therefore always share a hash code, as
    // the equals contract requires.
    return 0;
  }

  @Override
  public int compareTo(RefundOrderPay other) {
    // A subclass instance compares by class name first. A null other makes getClass() throw a
    // NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order. For each one, an unset field sorts before a set one; if
    // both are set, the values decide; and the first nonzero result is returned.
    int lastComparison = 0;

    // Boolean ordering puts false before true. For example, if this has id unset and the other has
    // it set, the result is negative and this sorts first.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set. Two objects with id unset compare equal
    // here even if their stored id numbers differ.
    if (isSetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      // Both strings are non-null at this point, because the presence check above already returned
      // when only one side was set.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalPayNo()).compareTo(other.isSetOriginalPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalPayNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalPayNo, other.originalPayNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(other.isSetPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payNo, other.payNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundTradeNo()).compareTo(other.isSetRefundTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundTradeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundTradeNo, other.refundTradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayType()) {
      // Unlike equals, this ordering uses the isset bit for payType. Two objects that equals
      // treats as equal can therefore compare as nonzero when one has payType unset.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payType, other.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(other.isSetPayTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTypeName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTypeName, other.payTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFailedMsg()).compareTo(other.isSetFailedMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFailedMsg()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.failedMsg, other.failedMsg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.amount, other.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncome()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.income, other.income);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expense, other.expense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayDetail()).compareTo(other.isSetPayDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayDetail()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payDetail, other.payDetail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // As in equals, payDetailType is compared through its isset bits first and then by value.
    lastComparison = Boolean.valueOf(isSetPayDetailType()).compareTo(other.isSetPayDetailType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayDetailType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payDetailType, other.payDetailType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTradeNo()).compareTo(other.isSetPayTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTradeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTradeNo, other.payTradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBillNo()).compareTo(other.isSetBillNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBillNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.billNo, other.billNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelatedPayBillNo()).compareTo(other.isSetRelatedPayBillNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelatedPayBillNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.relatedPayBillNo, other.relatedPayBillNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExceptionPayMark()).compareTo(other.isSetExceptionPayMark());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExceptionPayMark()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exceptionPayMark, other.exceptionPayMark);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundPayExceptionType()).compareTo(other.isSetRefundPayExceptionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundPayExceptionType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundPayExceptionType, other.refundPayExceptionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every presence flag matched and every set value compared equal.
    return 0;
  }

  /**
   * Instance form of findByThriftId, required by TBase. Ids outside 1 to 25 return null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches to the standard or tuple scheme according to the protocol's scheme class. Fields
    // absent from the input keep whatever values and bits this object already had, because neither
    // reader clears the object first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Dispatches the same way as read. The chosen scheme decides which fields go out: the standard
    // scheme sends most primitives unconditionally, while the tuple scheme sends only fields
    // marked set.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Output begins "RefundOrderPay(" and ends ")". Fields appear in id order as name:value pairs
    // separated by ", ", and null Strings print as the text null.
    StringBuilder sb = new StringBuilder("RefundOrderPay(");
    boolean first = true;

    // id is printed first and unconditionally. Setting first to false here means every later field
    // that is printed gets a ", " prefix.
    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tradeNo:");
    if (this.tradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("originalPayNo:");
    if (this.originalPayNo == null) {
      sb.append("null");
    } else {
      sb.append(this.originalPayNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payNo:");
    if (this.payNo == null) {
      sb.append("null");
    } else {
      sb.append(this.payNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("refundTradeNo:");
    if (this.refundTradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.refundTradeNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payType:");
    // Primitives print their current value whatever their isset bits say, so an unset payType
    // shows as payType:0.
    sb.append(this.payType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payTypeName:");
    if (this.payTypeName == null) {
      sb.append("null");
    } else {
      sb.append(this.payTypeName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("failedMsg:");
    if (this.failedMsg == null) {
      sb.append("null");
    } else {
      sb.append(this.failedMsg);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("amount:");
    sb.append(this.amount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("income:");
    sb.append(this.income);
    first = false;
    if (!first) sb.append(", ");
    sb.append("expense:");
    sb.append(this.expense);
    first = false;
    if (!first) sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    first = false;
    // payDetail and payDetailType appear only when set. For example, with payDetail null and
    // payDetailType unset, the text goes straight from the extra entry to payTradeNo.
    if (isSetPayDetail()) {
      if (!first) sb.append(", ");
      sb.append("payDetail:");
      if (this.payDetail == null) {
        sb.append("null");
      } else {
        sb.append(this.payDetail);
      }
      first = false;
    }
    if (isSetPayDetailType()) {
      if (!first) sb.append(", ");
      sb.append("payDetailType:");
      sb.append(this.payDetailType);
      first = false;
    }
    // Because first is already false, payTradeNo always gets its separator, whether or not the two
    // optional fields were printed.
    if (!first) sb.append(", ");
    sb.append("payTradeNo:");
    if (this.payTradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.payTradeNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("billNo:");
    if (this.billNo == null) {
      sb.append("null");
    } else {
      sb.append(this.billNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("relatedPayBillNo:");
    if (this.relatedPayBillNo == null) {
      sb.append("null");
    } else {
      sb.append(this.relatedPayBillNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("exceptionPayMark:");
    sb.append(this.exceptionPayMark);
    first = false;
    if (!first) sb.append(", ");
    sb.append("refundPayExceptionType:");
    sb.append(this.refundPayExceptionType);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the object through Thrift's compact protocol over the object stream.
   * A TException is rethrown wrapped in an IOException so it fits the writeObject signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject: reads with the compact protocol from the same stream and wraps a
   * TException the same way.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The new BitSet grows as the reader sets bits up to 12, so the small initial size does not
      // limit which fields can be restored.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds the tagged-field scheme registered under StandardScheme in the schemes map.
   */
  private static class RefundOrderPayStandardSchemeFactory implements SchemeFactory {
    public RefundOrderPayStandardScheme getScheme() {
      return new RefundOrderPayStandardScheme();
    }
  }

  /**
   * Encodes each field with its id and type, so a reader can skip ids it does not know and fields
   * can arrive in any order.
   */
  private static class RefundOrderPayStandardScheme extends StandardScheme<RefundOrderPay> {

    /**
     * Loops over incoming fields until a STOP marker. Each field is routed by id; a known id with
     * the wrong wire type is skipped and leaves the current value and bit untouched. Ids outside 1
     * to 25 are skipped too, so input carrying extra fields still parses.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, RefundOrderPay struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP is the marker the writer puts after the last field. Without it the loop would keep
        // reading past the struct.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            // The type check guards the read. For example, an id field sent as I32 instead of I64
            // is skipped, and isSetId() stays as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              // The setOrderIdIsSet(true) call changes nothing; the non-null string assigned on
              // the line above is what makes orderId present.
              struct.setOrderIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TRADE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tradeNo = iprot.readString();
              struct.setTradeNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ORIGINAL_PAY_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.originalPayNo = iprot.readString();
              struct.setOriginalPayNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PAY_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payNo = iprot.readString();
              struct.setPayNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // REFUND_TRADE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.refundTradeNo = iprot.readString();
              struct.setRefundTradeNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PAY_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PAY_TYPE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payTypeName = iprot.readString();
              struct.setPayTypeNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // FAILED_MSG
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.failedMsg = iprot.readString();
              struct.setFailedMsgIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.amount = iprot.readI64();
              struct.setAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // INCOME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.income = iprot.readI64();
              struct.setIncomeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // EXPENSE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.expense = iprot.readI64();
              struct.setExpenseIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // MODIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // PAY_DETAIL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payDetail = iprot.readString();
              struct.setPayDetailIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // PAY_DETAIL_TYPE
            // Reading payDetailType sets its bit. That bit then makes the standard writer emit it
            // again on a later write.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payDetailType = iprot.readI32();
              struct.setPayDetailTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // PAY_TRADE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payTradeNo = iprot.readString();
              struct.setPayTradeNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // BILL_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.billNo = iprot.readString();
              struct.setBillNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // RELATED_PAY_BILL_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.relatedPayBillNo = iprot.readString();
              struct.setRelatedPayBillNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // EXCEPTION_PAY_MARK
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.exceptionPayMark = iprot.readI32();
              struct.setExceptionPayMarkIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // REFUND_PAY_EXCEPTION_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundPayExceptionType = iprot.readI32();
              struct.setRefundPayExceptionTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are consumed by skipping according to their wire type, so the stream
            // stays aligned for the next field.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, whether it was read or skipped, to keep the protocol's field
        // framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs once the whole struct has been read, after STOP and readStructEnd.
      struct.validate();
    }

    /**
     * Runs validate before writing anything. The id field and the other non-optional primitives
     * are then always written, while Strings are written only when non-null.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, RefundOrderPay struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // id is written without checking isSetId, so an unset id still goes out as its stored value,
      // 0 on a new object.
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      // A null String is left out entirely. A reader then leaves its own copy of that field as it
      // was.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.tradeNo != null) {
        oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.tradeNo);
        oprot.writeFieldEnd();
      }
      if (struct.originalPayNo != null) {
        oprot.writeFieldBegin(ORIGINAL_PAY_NO_FIELD_DESC);
        oprot.writeString(struct.originalPayNo);
        oprot.writeFieldEnd();
      }
      if (struct.payNo != null) {
        oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
        oprot.writeString(struct.payNo);
        oprot.writeFieldEnd();
      }
      if (struct.refundTradeNo != null) {
        oprot.writeFieldBegin(REFUND_TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.refundTradeNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.payType);
      oprot.writeFieldEnd();
      if (struct.payTypeName != null) {
        oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
        oprot.writeString(struct.payTypeName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.failedMsg != null) {
        oprot.writeFieldBegin(FAILED_MSG_FIELD_DESC);
        oprot.writeString(struct.failedMsg);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.amount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCOME_FIELD_DESC);
      oprot.writeI64(struct.income);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
      oprot.writeI64(struct.expense);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATOR_FIELD_DESC);
      oprot.writeI32(struct.creator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
      oprot.writeI32(struct.modifier);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      // payDetail must pass both the null test and isSetPayDetail. For a String the two tests are
      // the same, so a non-null payDetail is written.
      if (struct.payDetail != null) {
        if (struct.isSetPayDetail()) {
          oprot.writeFieldBegin(PAY_DETAIL_FIELD_DESC);
          oprot.writeString(struct.payDetail);
          oprot.writeFieldEnd();
        }
      }
      // Uses the isset bit instead of the value. For example, a payDetailType of 0 that was never
      // set is not written, while one set to 0 is.
      if (struct.isSetPayDetailType()) {
        oprot.writeFieldBegin(PAY_DETAIL_TYPE_FIELD_DESC);
        oprot.writeI32(struct.payDetailType);
        oprot.writeFieldEnd();
      }
      if (struct.payTradeNo != null) {
        oprot.writeFieldBegin(PAY_TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.payTradeNo);
        oprot.writeFieldEnd();
      }
      if (struct.billNo != null) {
        oprot.writeFieldBegin(BILL_NO_FIELD_DESC);
        oprot.writeString(struct.billNo);
        oprot.writeFieldEnd();
      }
      if (struct.relatedPayBillNo != null) {
        oprot.writeFieldBegin(RELATED_PAY_BILL_NO_FIELD_DESC);
        oprot.writeString(struct.relatedPayBillNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(EXCEPTION_PAY_MARK_FIELD_DESC);
      oprot.writeI32(struct.exceptionPayMark);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REFUND_PAY_EXCEPTION_TYPE_FIELD_DESC);
      oprot.writeI32(struct.refundPayExceptionType);
      oprot.writeFieldEnd();
      // Writes the STOP marker that ends the reader's loop, then closes the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds the compact positional scheme registered under TupleScheme in the schemes map.
   */
  private static class RefundOrderPayTupleSchemeFactory implements SchemeFactory {
    public RefundOrderPayTupleScheme getScheme() {
      return new RefundOrderPayTupleScheme();
    }
  }

  /**
   * Sends no field ids or types. A leading mask of 25 bits says which fields follow, where bit i
   * stands for field id i + 1. Writer and reader must agree on that bit order and on each field's
   * type.
   */
  private static class RefundOrderPayTupleScheme extends TupleScheme<RefundOrderPay> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RefundOrderPay struct) throws org.apache.thrift.TException {
      // Casts to TTupleProtocol for the bit-set calls. A protocol of another class makes this cast
      // throw ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i is set when field id i + 1 is present. For example, if only id and amount are set,
      // bits 0 and 10 are on, and only those two values follow the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderId()) {
        optionals.set(1);
      }
      if (struct.isSetTradeNo()) {
        optionals.set(2);
      }
      if (struct.isSetOriginalPayNo()) {
        optionals.set(3);
      }
      if (struct.isSetPayNo()) {
        optionals.set(4);
      }
      if (struct.isSetRefundTradeNo()) {
        optionals.set(5);
      }
      // For primitives, presence here comes from the isset bit. An unset payType is left out of
      // the tuple encoding, even though the standard writer would send it.
      if (struct.isSetPayType()) {
        optionals.set(6);
      }
      if (struct.isSetPayTypeName()) {
        optionals.set(7);
      }
      if (struct.isSetStatus()) {
        optionals.set(8);
      }
      if (struct.isSetFailedMsg()) {
        optionals.set(9);
      }
      if (struct.isSetAmount()) {
        optionals.set(10);
      }
      if (struct.isSetIncome()) {
        optionals.set(11);
      }
      if (struct.isSetExpense()) {
        optionals.set(12);
      }
      if (struct.isSetCreator()) {
        optionals.set(13);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(14);
      }
      if (struct.isSetModifier()) {
        optionals.set(15);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(16);
      }
      if (struct.isSetExtra()) {
        optionals.set(17);
      }
      if (struct.isSetPayDetail()) {
        optionals.set(18);
      }
      if (struct.isSetPayDetailType()) {
        optionals.set(19);
      }
      if (struct.isSetPayTradeNo()) {
        optionals.set(20);
      }
      if (struct.isSetBillNo()) {
        optionals.set(21);
      }
      if (struct.isSetRelatedPayBillNo()) {
        optionals.set(22);
      }
      if (struct.isSetExceptionPayMark()) {
        optionals.set(23);
      }
      if (struct.isSetRefundPayExceptionType()) {
        optionals.set(24);
      }
      // Writes exactly 25 mask bits, one per field. The reader must ask for the same count.
      oprot.writeBitSet(optionals, 25);
      // Values follow in the same order as the bits. The reader has no ids to realign with, so
      // reordering these writes without changing the reader would assign values to the wrong
      // fields.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetTradeNo()) {
        oprot.writeString(struct.tradeNo);
      }
      if (struct.isSetOriginalPayNo()) {
        oprot.writeString(struct.originalPayNo);
      }
      if (struct.isSetPayNo()) {
        oprot.writeString(struct.payNo);
      }
      if (struct.isSetRefundTradeNo()) {
        oprot.writeString(struct.refundTradeNo);
      }
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetPayTypeName()) {
        oprot.writeString(struct.payTypeName);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetFailedMsg()) {
        oprot.writeString(struct.failedMsg);
      }
      if (struct.isSetAmount()) {
        oprot.writeI64(struct.amount);
      }
      if (struct.isSetIncome()) {
        oprot.writeI64(struct.income);
      }
      if (struct.isSetExpense()) {
        oprot.writeI64(struct.expense);
      }
      if (struct.isSetCreator()) {
        oprot.writeI32(struct.creator);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifier()) {
        oprot.writeI32(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetPayDetail()) {
        oprot.writeString(struct.payDetail);
      }
      if (struct.isSetPayDetailType()) {
        oprot.writeI32(struct.payDetailType);
      }
      if (struct.isSetPayTradeNo()) {
        oprot.writeString(struct.payTradeNo);
      }
      if (struct.isSetBillNo()) {
        oprot.writeString(struct.billNo);
      }
      if (struct.isSetRelatedPayBillNo()) {
        oprot.writeString(struct.relatedPayBillNo);
      }
      if (struct.isSetExceptionPayMark()) {
        oprot.writeI32(struct.exceptionPayMark);
      }
      if (struct.isSetRefundPayExceptionType()) {
        oprot.writeI32(struct.refundPayExceptionType);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RefundOrderPay struct) throws org.apache.thrift.TException {
      // Same cast as the writer. The mask read next must be 25 bits to match.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 25-bit presence mask the writer produced. Each set bit below triggers one value
      // read, in id order.
      BitSet incoming = iprot.readBitSet(25);
      // A field whose bit is off is not read and not cleared. Reading into a reused instance keeps
      // that field's earlier value and isset state.
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        // The setOrderIdIsSet(true) call changes nothing; the assigned string, being non-null,
        // already marks orderId as present.
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.tradeNo = iprot.readString();
        struct.setTradeNoIsSet(true);
      }
      if (incoming.get(3)) {
        struct.originalPayNo = iprot.readString();
        struct.setOriginalPayNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.payNo = iprot.readString();
        struct.setPayNoIsSet(true);
      }
      if (incoming.get(5)) {
        struct.refundTradeNo = iprot.readString();
        struct.setRefundTradeNoIsSet(true);
      }
      if (incoming.get(6)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.payTypeName = iprot.readString();
        struct.setPayTypeNameIsSet(true);
      }
      if (incoming.get(8)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(9)) {
        struct.failedMsg = iprot.readString();
        struct.setFailedMsgIsSet(true);
      }
      if (incoming.get(10)) {
        struct.amount = iprot.readI64();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(11)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.expense = iprot.readI64();
        struct.setExpenseIsSet(true);
      }
      if (incoming.get(13)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(14)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(16)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(17)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(18)) {
        // Here payDetail is read only when its mask bit is on. It carries no special OPTIONAL
        // handling beyond that.
        struct.payDetail = iprot.readString();
        struct.setPayDetailIsSet(true);
      }
      if (incoming.get(19)) {
        struct.payDetailType = iprot.readI32();
        struct.setPayDetailTypeIsSet(true);
      }
      if (incoming.get(20)) {
        struct.payTradeNo = iprot.readString();
        struct.setPayTradeNoIsSet(true);
      }
      if (incoming.get(21)) {
        struct.billNo = iprot.readString();
        struct.setBillNoIsSet(true);
      }
      if (incoming.get(22)) {
        struct.relatedPayBillNo = iprot.readString();
        struct.setRelatedPayBillNoIsSet(true);
      }
      if (incoming.get(23)) {
        struct.exceptionPayMark = iprot.readI32();
        struct.setExceptionPayMarkIsSet(true);
      }
      // The last value in the tuple encoding. After it the reader stops, because no STOP marker is
      // used in this scheme.
      if (incoming.get(24)) {
        struct.refundPayExceptionType = iprot.readI32();
        struct.setRefundPayExceptionTypeIsSet(true);
      }
    }
  }

}
