/*
 * Holds a flat record of 36 values, including ids, quantities, a nested price struct, three lists
 * and long timestamps, and moves it to and from Apache Thrift protocols. Each primitive field
 * records whether it was assigned in a shared bit vector, while a String, struct or list field
 * counts as assigned when it is non-null. Setters, the copy constructor, compareTo and both codecs
 * all read that state. read and write pick the tagged standard codec or the tuple codec by looking
 * up the protocol's scheme class in the static schemes map, and Java serialization reuses them
 * over a compact protocol. Field descriptors, _Fields ids, read cases and tuple bit positions must
 * change together.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * A mutable carrier with no synchronized members, so sharing one instance between threads that set
 * fields or serialize it needs outside coordination. The TBase contract is met by the read, write,
 * fieldForId, isSet, getFieldValue, setFieldValue, deepCopy, clear and compareTo methods below,
 * which generic Thrift code can call without knowing the concrete fields.
 */
public class OrderGoodsTO implements Serializable, Cloneable, TBase<OrderGoodsTO, OrderGoodsTO._Fields> {

    /**
     * Only the standard codec uses this descriptor, passing it to writeStructBegin. The tuple
     * codec writes no struct framing, so renaming it changes nothing in tuple output.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderGoodsTO");

    /**
     * Each descriptor bundles a field's name, wire type code and numeric id. The standard writer
     * emits the id and type code before the value, and the standard reader matches an incoming
     * field by id and then checks its type against the same code. Changing an id here without also
     * changing the matching _Fields constant and the read switch case makes that field be skipped
     * on read.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);

    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short)2);

    private static final TField PARENT_NO_FIELD_DESC = new TField("parentNo", (byte) 11, (short)3);

    /**
     * Type code 10 is the one the standard reader pairs with readI64 and the writer with writeI64.
     * It is shared by every long field, such as spuId, cateId and the four creator and time
     * fields.
     */
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) 10, (short)4);

    private static final TField SPECS_FIELD_DESC = new TField("specs", (byte) 11, (short)5);

    private static final TField UNIT_FIELD_DESC = new TField("unit", (byte) 11, (short)6);

    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short)7);

    private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte) 10, (short)8);

    /**
     * Type code 2 goes with readBool and writeBool and is used by all five boolean fields,
     * isCombo, isWeight, isTemp, mandatoryDish and isMandatory.
     */
    private static final TField IS_COMBO_FIELD_DESC = new TField("isCombo", (byte) 2, (short)9);

    /**
     * Type code 8 goes with readI32 and writeI32 and covers the four int fields: type, status,
     * source and orderOperatorType.
     */
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short)10);

    private static final TField IS_WEIGHT_FIELD_DESC = new TField("isWeight", (byte) 2, (short)11);

    /**
     * Type code 4 goes with readDouble and writeDouble and is used only by quantity and
     * mainQuantity.
     */
    private static final TField QUANTITY_FIELD_DESC = new TField("quantity", (byte) 4, (short)12);

    private static final TField MAIN_QUANTITY_FIELD_DESC = new TField("mainQuantity", (byte) 4, (short)13);

    /**
     * Type code 12 marks a nested struct. The standard reader accepts this field only with that
     * code, then lets a fresh GoodsPriceTO consume its own fields.
     */
    private static final TField GOODS_PRICE_FIELD_DESC = new TField("goodsPrice", (byte) 12, (short)14);

    /**
     * Type code 15 marks a list. This descriptor, REMARKS_FIELD_DESC and
     * PACK_TARGET_NOS_FIELD_DESC share it, and the element type travels separately in the list
     * header that the writer builds.
     */
    private static final TField ATTRS_FIELD_DESC = new TField("attrs", (byte) 15, (short)15);

    private static final TField REMARKS_FIELD_DESC = new TField("remarks", (byte) 15, (short)16);

    /**
     * Ids jump from 16 to 19 here. 17 and 18, like 27 and 31 further down, belong to no field, so
     * findByThriftId returns null for them and the standard reader skips any field that arrives
     * under them.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)19);

    private static final TField IS_TEMP_FIELD_DESC = new TField("isTemp", (byte) 2, (short)20);

    private static final TField BATCH_NO_FIELD_DESC = new TField("batchNo", (byte) 11, (short)21);

    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short)22);

    private static final TField CATE_ID_FIELD_DESC = new TField("cateId", (byte) 10, (short)23);

    private static final TField SUB_ORDER_ID_FIELD_DESC = new TField("subOrderId", (byte) 11, (short)24);

    private static final TField UNION_GROUP_FIELD_DESC = new TField("unionGroup", (byte) 11, (short)25);

    private static final TField MANDATORY_DISH_FIELD_DESC = new TField("mandatoryDish", (byte) 2, (short)26);

    private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte) 10, (short)28);

    private static final TField ATOMIC_CHANNEL_FIELD_DESC = new TField("atomicChannel", (byte) 11, (short)29);

    private static final TField CHANNEL_CATE_ID_FIELD_DESC = new TField("channelCateId", (byte) 10, (short)30);

    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 10, (short)32);

    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 10, (short)33);

    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 10, (short)34);

    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short)35);

    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short)36);

    private static final TField IS_MANDATORY_FIELD_DESC = new TField("isMandatory", (byte) 2, (short)37);

    private static final TField ORDER_OPERATOR_TYPE_FIELD_DESC = new TField("orderOperatorType", (byte) 8, (short)38);

    private static final TField PACK_TARGET_NOS_FIELD_DESC = new TField("packTargetNos", (byte) 15, (short)39);

    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short)40);

    /**
     * Maps a scheme class to the factory for it, and is filled once in the static block below with
     * two entries. read and write fetch the factory with the protocol's getScheme() result and ask
     * it for a scheme object each time they run.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Reference fields have no isset bit: a null value means unset. Every setter therefore also
     * sets, and passing null to one unsets.
     */
    private String orderId;

    private String no;

    private String parentNo;

    /**
     * Primitive fields keep a separate isset bit in __isset_bit_vector. Clearing that bit leaves
     * the stored number in place, so the getter still returns it afterwards.
     */
    private long skuId;

    private String specs;

    private String unit;

    private String name;

    private long spuId;

    private boolean isCombo;

    private int type;

    private boolean isWeight;

    /**
     * Held as a double and compared in equals with the != operator. Under Java rules NaN never
     * equals NaN, while 0.0 and -0.0 count as equal.
     */
    private double quantity;

    private double mainQuantity;

    /**
     * The copy constructor copies this nested struct into a new instance instead of sharing it. A
     * plain setter, by contrast, stores the caller's object as is.
     */
    private GoodsPriceTO goodsPrice;

    /**
     * Setters store the caller's list without copying, so later changes to that list show through
     * here. Only the copy constructor and the two readers build a new ArrayList.
     */
    private List<GoodsAttrTO> attrs;

    private List<String> remarks;

    private int status;

    private boolean isTemp;

    private String batchNo;

    private int source;

    private long cateId;

    private String subOrderId;

    private String unionGroup;

    private boolean mandatoryDish;

    private long orderTime;

    private String atomicChannel;

    private long channelCateId;

    private long poiId;

    private long creator;

    private long modifier;

    private long createdTime;

    private long modifyTime;

    private boolean isMandatory;

    private int orderOperatorType;

    /**
     * Handled exactly like remarks: a list of strings that addToPackTargetNos creates lazily and
     * that both codecs send as a counted sequence of strings.
     */
    private List<String> packTargetNos;

    /**
     * The last field in declaration order. It is therefore compared last in compareTo, written
     * last by both writers and sits at tuple bit 35.
     */
    private String extra;


    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {

    /**
     * The constants appear in the same order as the fields. compareTo, the standard writer and the
     * tuple bit positions all follow this order rather than the numeric ids, so moving a constant
     * alone changes none of them but confuses readers comparing the lists.
     */
    ORDER_ID((short)1, "orderId"),

    NO((short)2, "no"),

    PARENT_NO((short)3, "parentNo"),

    SKU_ID((short)4, "skuId"),

    SPECS((short)5, "specs"),

    UNIT((short)6, "unit"),

    NAME((short)7, "name"),

    SPU_ID((short)8, "spuId"),

    IS_COMBO((short)9, "isCombo"),

    TYPE((short)10, "type"),

    IS_WEIGHT((short)11, "isWeight"),

    QUANTITY((short)12, "quantity"),

    MAIN_QUANTITY((short)13, "mainQuantity"),

    GOODS_PRICE((short)14, "goodsPrice"),

    ATTRS((short)15, "attrs"),

    REMARKS((short)16, "remarks"),

    STATUS((short)19, "status"),

    IS_TEMP((short)20, "isTemp"),

    BATCH_NO((short)21, "batchNo"),

    SOURCE((short)22, "source"),

    CATE_ID((short)23, "cateId"),

    SUB_ORDER_ID((short)24, "subOrderId"),

    UNION_GROUP((short)25, "unionGroup"),

    MANDATORY_DISH((short)26, "mandatoryDish"),

    ORDER_TIME((short)28, "orderTime"),

    ATOMIC_CHANNEL((short)29, "atomicChannel"),

    CHANNEL_CATE_ID((short)30, "channelCateId"),

    POI_ID((short)32, "poiId"),

    CREATOR((short)33, "creator"),

    MODIFIER((short)34, "modifier"),

    CREATED_TIME((short)35, "createdTime"),

    MODIFY_TIME((short)36, "modifyTime"),

    IS_MANDATORY((short)37, "isMandatory"),

    ORDER_OPERATOR_TYPE((short)38, "orderOperatorType"),

    PACK_TARGET_NOS((short)39, "packTargetNos"),

    EXTRA((short)40, "extra");


        /**
         * Filled once in the static block from each constant's field name. The keys are exact and
         * case-sensitive: "skuId" finds SKU_ID, but "SKU_ID" or "skuid" gives null.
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
        // Ids are matched with an explicit switch rather than a map. Any id that is unused (17,
        // 18, 27, 31), zero, negative or above 40 falls to the default and yields null.
        switch(fieldId) {
              case 1: // ORDER_ID
                return ORDER_ID;
              case 2: // NO
                return NO;
              case 3: // PARENT_NO
                return PARENT_NO;
              case 4: // SKU_ID
                return SKU_ID;
              case 5: // SPECS
                return SPECS;
              case 6: // UNIT
                return UNIT;
              case 7: // NAME
                return NAME;
              case 8: // SPU_ID
                return SPU_ID;
              case 9: // IS_COMBO
                return IS_COMBO;
              case 10: // TYPE
                return TYPE;
              case 11: // IS_WEIGHT
                return IS_WEIGHT;
              case 12: // QUANTITY
                return QUANTITY;
              case 13: // MAIN_QUANTITY
                return MAIN_QUANTITY;
              case 14: // GOODS_PRICE
                return GOODS_PRICE;
              case 15: // ATTRS
                return ATTRS;
              case 16: // REMARKS
                return REMARKS;
              case 19: // STATUS
                return STATUS;
              case 20: // IS_TEMP
                return IS_TEMP;
              case 21: // BATCH_NO
                return BATCH_NO;
              case 22: // SOURCE
                return SOURCE;
              case 23: // CATE_ID
                return CATE_ID;
              case 24: // SUB_ORDER_ID
                return SUB_ORDER_ID;
              case 25: // UNION_GROUP
                return UNION_GROUP;
              case 26: // MANDATORY_DISH
                return MANDATORY_DISH;
              case 28: // ORDER_TIME
                return ORDER_TIME;
              case 29: // ATOMIC_CHANNEL
                return ATOMIC_CHANNEL;
              case 30: // CHANNEL_CATE_ID
                return CHANNEL_CATE_ID;
              case 32: // POI_ID
                return POI_ID;
              case 33: // CREATOR
                return CREATOR;
              case 34: // MODIFIER
                return MODIFIER;
              case 35: // CREATED_TIME
                return CREATED_TIME;
              case 36: // MODIFY_TIME
                return MODIFY_TIME;
              case 37: // IS_MANDATORY
                return IS_MANDATORY;
              case 38: // ORDER_OPERATOR_TYPE
                return ORDER_OPERATOR_TYPE;
              case 39: // PACK_TARGET_NOS
                return PACK_TARGET_NOS;
              case 40: // EXTRA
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
        // Wraps findByThriftId and turns a null into an exception. For example, id 27 throws
        // IllegalArgumentException with the message "Field 27 doesn't exist!".
        _Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
        // Returns null for an unknown or null name, because HashMap.get accepts a null key and
        // simply finds no entry.
        return byName.get(name);
        }

        /**
         * The numeric id written on the wire by the standard codec. Together with _fieldName it is
         * fixed when the enum class loads and never changes.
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
    private static final int __SKUID_ISSET_ID = 0;
    /**
     * Each primitive field owns one index from 0 to 20 in __isset_bit_vector, assigned in
     * declaration order. The reference fields take no index because null already marks them unset.
     */
    private static final int __SPUID_ISSET_ID = 1;
    private static final int __ISCOMBO_ISSET_ID = 2;
    private static final int __TYPE_ISSET_ID = 3;
    private static final int __ISWEIGHT_ISSET_ID = 4;
    private static final int __QUANTITY_ISSET_ID = 5;
    private static final int __MAINQUANTITY_ISSET_ID = 6;
    private static final int __STATUS_ISSET_ID = 7;
    private static final int __ISTEMP_ISSET_ID = 8;
    private static final int __SOURCE_ISSET_ID = 9;
    private static final int __CATEID_ISSET_ID = 10;
    private static final int __MANDATORYDISH_ISSET_ID = 11;
    private static final int __ORDERTIME_ISSET_ID = 12;
    private static final int __CHANNELCATEID_ISSET_ID = 13;
    private static final int __POIID_ISSET_ID = 14;
    private static final int __CREATOR_ISSET_ID = 15;
    private static final int __MODIFIER_ISSET_ID = 16;
    private static final int __CREATEDTIME_ISSET_ID = 17;
    private static final int __MODIFYTIME_ISSET_ID = 18;
    private static final int __ISMANDATORY_ISSET_ID = 19;
    private static final int __ORDEROPERATORTYPE_ISSET_ID = 20;
    /**
     * The 21 passed to the constructor is only an initial size hint, since BitSet grows as needed.
     * The copy constructor overwrites its contents with the source's bits, and readObject replaces
     * the whole object because deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(21);

    /**
     * Public and unmodifiable once the static block finishes. It maps every _Fields constant to
     * its name, a requirement code and a description of its value type, which reflective Thrift
     * code reads at run time.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Each registered factory returns a new scheme object on every getScheme() call, so no
        // codec state survives between reads or writes. Only these two scheme classes are ever
        // present as keys.
        schemes.put(StandardScheme.class, new OrderGoodsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderGoodsTOTupleSchemeFactory());
        // An EnumMap keeps its entries in constant order. Callers iterating metaDataMap therefore
        // see fields in declaration order, matching compareTo and the writers.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every entry passes the same requirement code 3, and each value type code matches the one
        // in the field's descriptor. Changing a field's wire type means updating the descriptor,
        // this entry, the read case and the codec calls together.
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PARENT_NO, new FieldMetaData("parentNo", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SPECS, new FieldMetaData("specs", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.IS_COMBO, new FieldMetaData("isCombo", (byte) 3,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.IS_WEIGHT, new FieldMetaData("isWeight", (byte) 3,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.QUANTITY, new FieldMetaData("quantity", (byte) 3,
            new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.MAIN_QUANTITY, new FieldMetaData("mainQuantity", (byte) 3,
            new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.GOODS_PRICE, new FieldMetaData("goodsPrice", (byte) 3,
            new StructMetaData((byte) 12, GoodsPriceTO.class)));
        // For list fields the metadata is nested: a list wrapper naming code 15 around the element
        // description, here a struct of class GoodsAttrTO.
        tmpMap.put(_Fields.ATTRS, new FieldMetaData("attrs", (byte) 3,
            new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, GoodsAttrTO.class))));
        tmpMap.put(_Fields.REMARKS, new FieldMetaData("remarks", (byte) 3,
            new ListMetaData((byte) 15,
                new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.IS_TEMP, new FieldMetaData("isTemp", (byte) 3,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.BATCH_NO, new FieldMetaData("batchNo", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CATE_ID, new FieldMetaData("cateId", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SUB_ORDER_ID, new FieldMetaData("subOrderId", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.UNION_GROUP, new FieldMetaData("unionGroup", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MANDATORY_DISH, new FieldMetaData("mandatoryDish", (byte) 3,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ORDER_TIME, new FieldMetaData("orderTime", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ATOMIC_CHANNEL, new FieldMetaData("atomicChannel", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHANNEL_CATE_ID, new FieldMetaData("channelCateId", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.IS_MANDATORY, new FieldMetaData("isMandatory", (byte) 3,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ORDER_OPERATOR_TYPE, new FieldMetaData("orderOperatorType", (byte) 3,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PACK_TARGET_NOS, new FieldMetaData("packTargetNos", (byte) 3,
            new ListMetaData((byte) 15,
                new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        // The temporary map is wrapped read-only before it is published, so callers cannot add or
        // remove entries through metaDataMap.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's metadata in Thrift's global FieldMetaData registry, keyed by
        // OrderGoodsTO.class. Generic code can then find the field map from the class alone,
        // without first creating an instance.
        FieldMetaData.addStructMetaDataMap(OrderGoodsTO.class, metaDataMap);
    }

    /**
     * Leaves every reference field null and every isset bit clear, so isSet is false for all 36
     * fields. The primitives hold Java defaults such as 0, 0.0 or false.
     */
    public OrderGoodsTO() {
    }

    /**
     * Takes all 36 values in declaration order and marks each of the 21 primitives as set, even
     * when a value is 0 or false. A null reference argument leaves that field unset. List
     * arguments are stored by reference, not copied.
     */
    public OrderGoodsTO(
      String orderId,
      String no,
      String parentNo,
      long skuId,
      String specs,
      String unit,
      String name,
      long spuId,
      boolean isCombo,
      int type,
      boolean isWeight,
      double quantity,
      double mainQuantity,
      GoodsPriceTO goodsPrice,
      List<GoodsAttrTO> attrs,
      List<String> remarks,
      int status,
      boolean isTemp,
      String batchNo,
      int source,
      long cateId,
      String subOrderId,
      String unionGroup,
      boolean mandatoryDish,
      long orderTime,
      String atomicChannel,
      long channelCateId,
      long poiId,
      long creator,
      long modifier,
      long createdTime,
      long modifyTime,
      boolean isMandatory,
      int orderOperatorType,
      List<String> packTargetNos,
      String extra)
    {
        // Calling this() runs the no-arg constructor first, so the body then only assigns fields
        // and raises isset bits.
        this();
        this.orderId = orderId;
        this.no = no;
        this.parentNo = parentNo;
        this.skuId = skuId;
        setSkuIdIsSet(true);
        this.specs = specs;
        this.unit = unit;
        this.name = name;
        this.spuId = spuId;
        setSpuIdIsSet(true);
        this.isCombo = isCombo;
        setIsComboIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        this.isWeight = isWeight;
        setIsWeightIsSet(true);
        this.quantity = quantity;
        setQuantityIsSet(true);
        this.mainQuantity = mainQuantity;
        setMainQuantityIsSet(true);
        this.goodsPrice = goodsPrice;
        this.attrs = attrs;
        this.remarks = remarks;
        this.status = status;
        setStatusIsSet(true);
        this.isTemp = isTemp;
        setIsTempIsSet(true);
        this.batchNo = batchNo;
        this.source = source;
        setSourceIsSet(true);
        this.cateId = cateId;
        setCateIdIsSet(true);
        this.subOrderId = subOrderId;
        this.unionGroup = unionGroup;
        this.mandatoryDish = mandatoryDish;
        setMandatoryDishIsSet(true);
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        this.atomicChannel = atomicChannel;
        this.channelCateId = channelCateId;
        setChannelCateIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.isMandatory = isMandatory;
        setIsMandatoryIsSet(true);
        this.orderOperatorType = orderOperatorType;
        setOrderOperatorTypeIsSet(true);
        this.packTargetNos = packTargetNos;
        this.extra = extra;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderGoodsTO(OrderGoodsTO other) {
        // Clearing and then OR-ing with the source leaves exactly the source's bits. With that
        // done, the primitive assignments below need no per-field isset checks.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are immutable, so sharing the reference is enough. Reference fields that are
        // unset in the source stay null here and so remain unset.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        if (other.isSetNo()) {
            this.no = other.no;
        }
        if (other.isSetParentNo()) {
            this.parentNo = other.parentNo;
        }
        // Primitives are copied whatever their isset bit, which keeps even an unset field's stored
        // value. For example, a source with skuId 42 and its bit cleared produces a copy that also
        // holds 42 with the bit cleared.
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
        this.isCombo = other.isCombo;
        this.type = other.type;
        this.isWeight = other.isWeight;
        this.quantity = other.quantity;
        this.mainQuantity = other.mainQuantity;
        if (other.isSetGoodsPrice()) {
            // GoodsPriceTO's own copy constructor builds the new instance, so later changes to
            // either object's price struct do not affect the other.
            this.goodsPrice = new GoodsPriceTO(other.goodsPrice);
        }
        if (other.isSetAttrs()) {
            // The copy is a fresh ArrayList, and each element goes through GoodsAttrTO's copy
            // constructor. Neither the list nor its elements are shared with the source, and
            // element order is kept.
            List<GoodsAttrTO> __this__attrs = new ArrayList<GoodsAttrTO>();
            for (GoodsAttrTO other_element : other.attrs) {
                __this__attrs.add(new GoodsAttrTO(other_element));
            }
            this.attrs = __this__attrs;
        }
        if (other.isSetRemarks()) {
            // Only the list is new: the string elements are shared, which is enough because
            // strings cannot change. packTargetNos below is copied the same way.
            List<String> __this__remarks = new ArrayList<String>();
            for (String other_element : other.remarks) {
                __this__remarks.add(other_element);
            }
            this.remarks = __this__remarks;
        }
        this.status = other.status;
        this.isTemp = other.isTemp;
        if (other.isSetBatchNo()) {
            this.batchNo = other.batchNo;
        }
        this.source = other.source;
        this.cateId = other.cateId;
        if (other.isSetSubOrderId()) {
            this.subOrderId = other.subOrderId;
        }
        if (other.isSetUnionGroup()) {
            this.unionGroup = other.unionGroup;
        }
        this.mandatoryDish = other.mandatoryDish;
        this.orderTime = other.orderTime;
        if (other.isSetAtomicChannel()) {
            this.atomicChannel = other.atomicChannel;
        }
        this.channelCateId = other.channelCateId;
        this.poiId = other.poiId;
        this.creator = other.creator;
        this.modifier = other.modifier;
        this.createdTime = other.createdTime;
        this.modifyTime = other.modifyTime;
        this.isMandatory = other.isMandatory;
        this.orderOperatorType = other.orderOperatorType;
        if (other.isSetPackTargetNos()) {
            List<String> __this__packTargetNos = new ArrayList<String>();
            for (String other_element : other.packTargetNos) {
                __this__packTargetNos.add(other_element);
            }
            this.packTargetNos = __this__packTargetNos;
        }
        if (other.isSetExtra()) {
            this.extra = other.extra;
        }
    }

    /**
     * Delegates to the copy constructor, so the result shares no list or nested struct with this
     * object. Only immutable strings are shared.
     */
    public OrderGoodsTO deepCopy() {
        return new OrderGoodsTO(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        this.no = null;
        this.parentNo = null;
        setSkuIdIsSet(false);
        this.skuId = 0;
        this.specs = null;
        this.unit = null;
        this.name = null;
        setSpuIdIsSet(false);
        this.spuId = 0;
        setIsComboIsSet(false);
        this.isCombo = false;
        setTypeIsSet(false);
        this.type = 0;
        setIsWeightIsSet(false);
        this.isWeight = false;
        setQuantityIsSet(false);
        this.quantity = 0.0;
        setMainQuantityIsSet(false);
        this.mainQuantity = 0.0;
        this.goodsPrice = null;
        this.attrs = null;
        this.remarks = null;
        setStatusIsSet(false);
        this.status = 0;
        setIsTempIsSet(false);
        this.isTemp = false;
        this.batchNo = null;
        setSourceIsSet(false);
        this.source = 0;
        setCateIdIsSet(false);
        this.cateId = 0;
        this.subOrderId = null;
        this.unionGroup = null;
        setMandatoryDishIsSet(false);
        this.mandatoryDish = false;
        setOrderTimeIsSet(false);
        this.orderTime = 0;
        this.atomicChannel = null;
        setChannelCateIdIsSet(false);
        this.channelCateId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setIsMandatoryIsSet(false);
        this.isMandatory = false;
        setOrderOperatorTypeIsSet(false);
        this.orderOperatorType = 0;
        this.packTargetNos = null;
        this.extra = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so setters can be chained, as in new OrderGoodsTO().setOrderId(a).setNo(b).
     * Passing null makes the field unset, because isSetOrderId tests for non-null.
     */
    public OrderGoodsTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Exists so that every field offers the same methods. Passing true does nothing, because a
     * reference field becomes set only once it holds a value. Passing false discards the value.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public String getNo() {
        return this.no;
    }

    public OrderGoodsTO setNo(String no) {
        this.no = no;
        return this;
    }

    public void unsetNo() {
        this.no = null;
    }

    /** Returns true if field no is set (has been assigned a value) and false otherwise */
    public boolean isSetNo() {
        return this.no != null;
    }

    public void setNoIsSet(boolean value) {
        if (!value) {
            this.no = null;
        }
    }

    public String getParentNo() {
        return this.parentNo;
    }

    public OrderGoodsTO setParentNo(String parentNo) {
        this.parentNo = parentNo;
        return this;
    }

    public void unsetParentNo() {
        this.parentNo = null;
    }

    /** Returns true if field parentNo is set (has been assigned a value) and false otherwise */
    public boolean isSetParentNo() {
        return this.parentNo != null;
    }

    public void setParentNoIsSet(boolean value) {
        if (!value) {
            this.parentNo = null;
        }
    }

    public long getSkuId() {
        return this.skuId;
    }

    /**
     * Marks the field set even for a default-looking value. For example, setSkuId(0) raises bit 0,
     * so the tuple writer will send the zero and compareTo treats the field as present.
     */
    public OrderGoodsTO setSkuId(long skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    /**
     * Clears only the isset bit and keeps the number. getSkuId still returns the old value, the
     * standard writer still sends it, and equals still compares it. The tuple writer and
     * compareTo, however, treat the field as absent.
     */
    public void unsetSkuId() {
        __isset_bit_vector.clear(__SKUID_ISSET_ID);
    }

    /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
    public boolean isSetSkuId() {
        // Reads bit 0 of the shared vector. The standard reader, the all-args constructor and
        // setSkuId set it, while clear and unsetSkuId clear it.
        return __isset_bit_vector.get(__SKUID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKUID_ISSET_ID, value);
    }

    public String getSpecs() {
        return this.specs;
    }

    public OrderGoodsTO setSpecs(String specs) {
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

    public OrderGoodsTO setUnit(String unit) {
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

    public OrderGoodsTO setName(String name) {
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

    /**
     * Follows the same pattern as setSkuId, but on isset index 1.
     */
    public OrderGoodsTO setSpuId(long spuId) {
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

    /**
     * Returns the stored boolean whether or not its isset bit is on. Callers that must tell false
     * apart from never assigned should check isSetIsCombo first.
     */
    public boolean isIsCombo() {
        return this.isCombo;
    }

    public OrderGoodsTO setIsCombo(boolean isCombo) {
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

    public int getType() {
        return this.type;
    }

    public OrderGoodsTO setType(int type) {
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

    public boolean isIsWeight() {
        return this.isWeight;
    }

    public OrderGoodsTO setIsWeight(boolean isWeight) {
        this.isWeight = isWeight;
        setIsWeightIsSet(true);
        return this;
    }

    public void unsetIsWeight() {
        __isset_bit_vector.clear(__ISWEIGHT_ISSET_ID);
    }

    /** Returns true if field isWeight is set (has been assigned a value) and false otherwise */
    public boolean isSetIsWeight() {
        return __isset_bit_vector.get(__ISWEIGHT_ISSET_ID);
    }

    public void setIsWeightIsSet(boolean value) {
        __isset_bit_vector.set(__ISWEIGHT_ISSET_ID, value);
    }

    public double getQuantity() {
        return this.quantity;
    }

    /**
     * Stores any double, including NaN or infinity, and raises isset index 5. No range check
     * applies here or in validate.
     */
    public OrderGoodsTO setQuantity(double quantity) {
        this.quantity = quantity;
        setQuantityIsSet(true);
        return this;
    }

    public void unsetQuantity() {
        __isset_bit_vector.clear(__QUANTITY_ISSET_ID);
    }

    /** Returns true if field quantity is set (has been assigned a value) and false otherwise */
    public boolean isSetQuantity() {
        return __isset_bit_vector.get(__QUANTITY_ISSET_ID);
    }

    public void setQuantityIsSet(boolean value) {
        __isset_bit_vector.set(__QUANTITY_ISSET_ID, value);
    }

    public double getMainQuantity() {
        return this.mainQuantity;
    }

    public OrderGoodsTO setMainQuantity(double mainQuantity) {
        this.mainQuantity = mainQuantity;
        setMainQuantityIsSet(true);
        return this;
    }

    public void unsetMainQuantity() {
        __isset_bit_vector.clear(__MAINQUANTITY_ISSET_ID);
    }

    /** Returns true if field mainQuantity is set (has been assigned a value) and false otherwise */
    public boolean isSetMainQuantity() {
        return __isset_bit_vector.get(__MAINQUANTITY_ISSET_ID);
    }

    public void setMainQuantityIsSet(boolean value) {
        __isset_bit_vector.set(__MAINQUANTITY_ISSET_ID, value);
    }

    public GoodsPriceTO getGoodsPrice() {
        return this.goodsPrice;
    }

    /**
     * Stores the caller's instance without copying. Changes made to that instance later are
     * therefore visible through this object and are written out by the next write.
     */
    public OrderGoodsTO setGoodsPrice(GoodsPriceTO goodsPrice) {
        this.goodsPrice = goodsPrice;
        return this;
    }

    public void unsetGoodsPrice() {
        this.goodsPrice = null;
    }

    /** Returns true if field goodsPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsPrice() {
        return this.goodsPrice != null;
    }

    public void setGoodsPriceIsSet(boolean value) {
        if (!value) {
            this.goodsPrice = null;
        }
    }

    /**
     * Returns 0 both for an unset list and for an empty one. Use isSetAttrs to tell the two apart,
     * since an empty list still counts as set and is still written by both codecs.
     */
    public int getAttrsSize() {
        return (this.attrs == null) ? 0 : this.attrs.size();
    }

    public Iterator<GoodsAttrTO> getAttrsIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // for null before looping.
        return (this.attrs == null) ? null : this.attrs.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset field also makes it set. For example,
     * on a fresh object addToAttrs(x) leaves getAttrsSize() at 1 and isSetAttrs() true.
     */
    public void addToAttrs(GoodsAttrTO elem) {
        if (this.attrs == null) {
            this.attrs = new ArrayList<GoodsAttrTO>();
        }
        this.attrs.add(elem);
    }

    /**
     * Returns the live list itself, not a copy. Adding or removing through it changes what this
     * object compares, prints and writes.
     */
    public List<GoodsAttrTO> getAttrs() {
        return this.attrs;
    }

    public OrderGoodsTO setAttrs(List<GoodsAttrTO> attrs) {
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

    public int getRemarksSize() {
        return (this.remarks == null) ? 0 : this.remarks.size();
    }

    public Iterator<String> getRemarksIterator() {
        return (this.remarks == null) ? null : this.remarks.iterator();
    }

    /**
     * Works like addToAttrs: the first call creates an ArrayList and so marks remarks as set. A
     * null element is stored like any other.
     */
    public void addToRemarks(String elem) {
        if (this.remarks == null) {
            this.remarks = new ArrayList<String>();
        }
        this.remarks.add(elem);
    }

    public List<String> getRemarks() {
        return this.remarks;
    }

    public OrderGoodsTO setRemarks(List<String> remarks) {
        this.remarks = remarks;
        return this;
    }

    public void unsetRemarks() {
        this.remarks = null;
    }

    /** Returns true if field remarks is set (has been assigned a value) and false otherwise */
    public boolean isSetRemarks() {
        return this.remarks != null;
    }

    public void setRemarksIsSet(boolean value) {
        if (!value) {
            this.remarks = null;
        }
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Any int is accepted, and isset index 7 is raised. Nothing here limits status to particular
     * codes.
     */
    public OrderGoodsTO setStatus(int status) {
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

    public boolean isIsTemp() {
        return this.isTemp;
    }

    public OrderGoodsTO setIsTemp(boolean isTemp) {
        this.isTemp = isTemp;
        setIsTempIsSet(true);
        return this;
    }

    public void unsetIsTemp() {
        __isset_bit_vector.clear(__ISTEMP_ISSET_ID);
    }

    /** Returns true if field isTemp is set (has been assigned a value) and false otherwise */
    public boolean isSetIsTemp() {
        return __isset_bit_vector.get(__ISTEMP_ISSET_ID);
    }

    public void setIsTempIsSet(boolean value) {
        __isset_bit_vector.set(__ISTEMP_ISSET_ID, value);
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public OrderGoodsTO setBatchNo(String batchNo) {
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

    public int getSource() {
        return this.source;
    }

    /**
     * Same pattern as the other int setters, using isset index 9.
     */
    public OrderGoodsTO setSource(int source) {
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

    public long getCateId() {
        return this.cateId;
    }

    public OrderGoodsTO setCateId(long cateId) {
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

    public String getSubOrderId() {
        return this.subOrderId;
    }

    public OrderGoodsTO setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public void unsetSubOrderId() {
        this.subOrderId = null;
    }

    /** Returns true if field subOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetSubOrderId() {
        return this.subOrderId != null;
    }

    public void setSubOrderIdIsSet(boolean value) {
        if (!value) {
            this.subOrderId = null;
        }
    }

    public String getUnionGroup() {
        return this.unionGroup;
    }

    public OrderGoodsTO setUnionGroup(String unionGroup) {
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

    public boolean isMandatoryDish() {
        return this.mandatoryDish;
    }

    /**
     * This getter and setter keep their names unchanged from the field, unlike isIsCombo. The
     * isset bit lives at index 11.
     */
    public OrderGoodsTO setMandatoryDish(boolean mandatoryDish) {
        this.mandatoryDish = mandatoryDish;
        setMandatoryDishIsSet(true);
        return this;
    }

    public void unsetMandatoryDish() {
        __isset_bit_vector.clear(__MANDATORYDISH_ISSET_ID);
    }

    /** Returns true if field mandatoryDish is set (has been assigned a value) and false otherwise */
    public boolean isSetMandatoryDish() {
        return __isset_bit_vector.get(__MANDATORYDISH_ISSET_ID);
    }

    public void setMandatoryDishIsSet(boolean value) {
        __isset_bit_vector.set(__MANDATORYDISH_ISSET_ID, value);
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public OrderGoodsTO setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        return this;
    }

    public void unsetOrderTime() {
        __isset_bit_vector.clear(__ORDERTIME_ISSET_ID);
    }

    /** Returns true if field orderTime is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderTime() {
        return __isset_bit_vector.get(__ORDERTIME_ISSET_ID);
    }

    public void setOrderTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERTIME_ISSET_ID, value);
    }

    public String getAtomicChannel() {
        return this.atomicChannel;
    }

    public OrderGoodsTO setAtomicChannel(String atomicChannel) {
        this.atomicChannel = atomicChannel;
        return this;
    }

    public void unsetAtomicChannel() {
        this.atomicChannel = null;
    }

    /** Returns true if field atomicChannel is set (has been assigned a value) and false otherwise */
    public boolean isSetAtomicChannel() {
        return this.atomicChannel != null;
    }

    public void setAtomicChannelIsSet(boolean value) {
        if (!value) {
            this.atomicChannel = null;
        }
    }

    public long getChannelCateId() {
        return this.channelCateId;
    }

    public OrderGoodsTO setChannelCateId(long channelCateId) {
        this.channelCateId = channelCateId;
        setChannelCateIdIsSet(true);
        return this;
    }

    public void unsetChannelCateId() {
        __isset_bit_vector.clear(__CHANNELCATEID_ISSET_ID);
    }

    /** Returns true if field channelCateId is set (has been assigned a value) and false otherwise */
    public boolean isSetChannelCateId() {
        return __isset_bit_vector.get(__CHANNELCATEID_ISSET_ID);
    }

    public void setChannelCateIdIsSet(boolean value) {
        __isset_bit_vector.set(__CHANNELCATEID_ISSET_ID, value);
    }

    public long getPoiId() {
        return this.poiId;
    }

    /**
     * Raises isset index 14 together with storing the long. No check is made on the value.
     */
    public OrderGoodsTO setPoiId(long poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public long getCreator() {
        return this.creator;
    }

    public OrderGoodsTO setCreator(long creator) {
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

    public long getModifier() {
        return this.modifier;
    }

    public OrderGoodsTO setModifier(long modifier) {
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

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderGoodsTO setCreatedTime(long createdTime) {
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

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderGoodsTO setModifyTime(long modifyTime) {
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

    public boolean isIsMandatory() {
        return this.isMandatory;
    }

    public OrderGoodsTO setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
        setIsMandatoryIsSet(true);
        return this;
    }

    public void unsetIsMandatory() {
        __isset_bit_vector.clear(__ISMANDATORY_ISSET_ID);
    }

    /** Returns true if field isMandatory is set (has been assigned a value) and false otherwise */
    public boolean isSetIsMandatory() {
        return __isset_bit_vector.get(__ISMANDATORY_ISSET_ID);
    }

    public void setIsMandatoryIsSet(boolean value) {
        __isset_bit_vector.set(__ISMANDATORY_ISSET_ID, value);
    }

    public int getOrderOperatorType() {
        return this.orderOperatorType;
    }

    /**
     * The last primitive setter. It uses the highest isset index, 20, which is why the bit vector
     * is sized for 21 bits.
     */
    public OrderGoodsTO setOrderOperatorType(int orderOperatorType) {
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

    public int getPackTargetNosSize() {
        return (this.packTargetNos == null) ? 0 : this.packTargetNos.size();
    }

    public Iterator<String> getPackTargetNosIterator() {
        return (this.packTargetNos == null) ? null : this.packTargetNos.iterator();
    }

    /**
     * Lazily creates the list, like addToAttrs and addToRemarks, so the first element added also
     * turns the field from unset to set.
     */
    public void addToPackTargetNos(String elem) {
        if (this.packTargetNos == null) {
            this.packTargetNos = new ArrayList<String>();
        }
        this.packTargetNos.add(elem);
    }

    public List<String> getPackTargetNos() {
        return this.packTargetNos;
    }

    public OrderGoodsTO setPackTargetNos(List<String> packTargetNos) {
        this.packTargetNos = packTargetNos;
        return this;
    }

    public void unsetPackTargetNos() {
        this.packTargetNos = null;
    }

    /** Returns true if field packTargetNos is set (has been assigned a value) and false otherwise */
    public boolean isSetPackTargetNos() {
        return this.packTargetNos != null;
    }

    public void setPackTargetNosIsSet(boolean value) {
        if (!value) {
            this.packTargetNos = null;
        }
    }

    public String getExtra() {
        return this.extra;
    }

    public OrderGoodsTO setExtra(String extra) {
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

    /**
     * Offers generic access by _Fields constant. A null value calls the matching unset method, and
     * any other value is cast to the field's exact boxed or declared type. For example, SKU_ID
     * needs a Long: passing an Integer 5 throws ClassCastException. List casts are unchecked, so
     * wrong element types only fail later, during use or writing.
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

        case NO:
            if (value == null) {
                unsetNo();
            } else {
                setNo((String)value);
            }
            break;

        case PARENT_NO:
            if (value == null) {
                unsetParentNo();
            } else {
                setParentNo((String)value);
            }
            break;

        // The cast to Long is unboxed into setSkuId(long), so this path also raises the isset bit,
        // just as the typed setter does.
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

        case IS_COMBO:
            if (value == null) {
                unsetIsCombo();
            } else {
                setIsCombo((Boolean)value);
            }
            break;

        case TYPE:
            if (value == null) {
                unsetType();
            } else {
                setType((Integer)value);
            }
            break;

        case IS_WEIGHT:
            if (value == null) {
                unsetIsWeight();
            } else {
                setIsWeight((Boolean)value);
            }
            break;

        case QUANTITY:
            if (value == null) {
                unsetQuantity();
            } else {
                setQuantity((Double)value);
            }
            break;

        case MAIN_QUANTITY:
            if (value == null) {
                unsetMainQuantity();
            } else {
                setMainQuantity((Double)value);
            }
            break;

        case GOODS_PRICE:
            if (value == null) {
                unsetGoodsPrice();
            } else {
                setGoodsPrice((GoodsPriceTO)value);
            }
            break;

        case ATTRS:
            if (value == null) {
                unsetAttrs();
            } else {
                setAttrs((List<GoodsAttrTO>)value);
            }
            break;

        case REMARKS:
            if (value == null) {
                unsetRemarks();
            } else {
                setRemarks((List<String>)value);
            }
            break;

        case STATUS:
            if (value == null) {
                unsetStatus();
            } else {
                setStatus((Integer)value);
            }
            break;

        case IS_TEMP:
            if (value == null) {
                unsetIsTemp();
            } else {
                setIsTemp((Boolean)value);
            }
            break;

        case BATCH_NO:
            if (value == null) {
                unsetBatchNo();
            } else {
                setBatchNo((String)value);
            }
            break;

        case SOURCE:
            if (value == null) {
                unsetSource();
            } else {
                setSource((Integer)value);
            }
            break;

        case CATE_ID:
            if (value == null) {
                unsetCateId();
            } else {
                setCateId((Long)value);
            }
            break;

        case SUB_ORDER_ID:
            if (value == null) {
                unsetSubOrderId();
            } else {
                setSubOrderId((String)value);
            }
            break;

        case UNION_GROUP:
            if (value == null) {
                unsetUnionGroup();
            } else {
                setUnionGroup((String)value);
            }
            break;

        case MANDATORY_DISH:
            if (value == null) {
                unsetMandatoryDish();
            } else {
                setMandatoryDish((Boolean)value);
            }
            break;

        case ORDER_TIME:
            if (value == null) {
                unsetOrderTime();
            } else {
                setOrderTime((Long)value);
            }
            break;

        case ATOMIC_CHANNEL:
            if (value == null) {
                unsetAtomicChannel();
            } else {
                setAtomicChannel((String)value);
            }
            break;

        case CHANNEL_CATE_ID:
            if (value == null) {
                unsetChannelCateId();
            } else {
                setChannelCateId((Long)value);
            }
            break;

        case POI_ID:
            if (value == null) {
                unsetPoiId();
            } else {
                setPoiId((Long)value);
            }
            break;

        case CREATOR:
            if (value == null) {
                unsetCreator();
            } else {
                setCreator((Long)value);
            }
            break;

        case MODIFIER:
            if (value == null) {
                unsetModifier();
            } else {
                setModifier((Long)value);
            }
            break;

        case CREATED_TIME:
            if (value == null) {
                unsetCreatedTime();
            } else {
                setCreatedTime((Long)value);
            }
            break;

        case MODIFY_TIME:
            if (value == null) {
                unsetModifyTime();
            } else {
                setModifyTime((Long)value);
            }
            break;

        case IS_MANDATORY:
            if (value == null) {
                unsetIsMandatory();
            } else {
                setIsMandatory((Boolean)value);
            }
            break;

        case ORDER_OPERATOR_TYPE:
            if (value == null) {
                unsetOrderOperatorType();
            } else {
                setOrderOperatorType((Integer)value);
            }
            break;

        case PACK_TARGET_NOS:
            if (value == null) {
                unsetPackTargetNos();
            } else {
                setPackTargetNos((List<String>)value);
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

    /**
     * Boxes primitive values, for example an int into Integer. An unset primitive still returns
     * its stored value, such as 0, whereas an unset reference field returns null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_ID:
            return getOrderId();

        case NO:
            return getNo();

        case PARENT_NO:
            return getParentNo();

        case SKU_ID:
            return getSkuId();

        case SPECS:
            return getSpecs();

        case UNIT:
            return getUnit();

        case NAME:
            return getName();

        case SPU_ID:
            return getSpuId();

        case IS_COMBO:
            return isIsCombo();

        case TYPE:
            return getType();

        case IS_WEIGHT:
            return isIsWeight();

        case QUANTITY:
            return getQuantity();

        case MAIN_QUANTITY:
            return getMainQuantity();

        case GOODS_PRICE:
            return getGoodsPrice();

        case ATTRS:
            return getAttrs();

        case REMARKS:
            return getRemarks();

        case STATUS:
            return getStatus();

        case IS_TEMP:
            return isIsTemp();

        case BATCH_NO:
            return getBatchNo();

        case SOURCE:
            return getSource();

        case CATE_ID:
            return getCateId();

        case SUB_ORDER_ID:
            return getSubOrderId();

        case UNION_GROUP:
            return getUnionGroup();

        case MANDATORY_DISH:
            return isMandatoryDish();

        case ORDER_TIME:
            return getOrderTime();

        case ATOMIC_CHANNEL:
            return getAtomicChannel();

        case CHANNEL_CATE_ID:
            return getChannelCateId();

        case POI_ID:
            return getPoiId();

        case CREATOR:
            return getCreator();

        case MODIFIER:
            return getModifier();

        case CREATED_TIME:
            return getCreatedTime();

        case MODIFY_TIME:
            return getModifyTime();

        case IS_MANDATORY:
            return isIsMandatory();

        case ORDER_OPERATOR_TYPE:
            return getOrderOperatorType();

        case PACK_TARGET_NOS:
            return getPackTargetNos();

        case EXTRA:
            return getExtra();

        }
        // Reached only if a _Fields constant has no case above. A null field fails earlier,
        // because switching on a null enum throws NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue and
        // setFieldValue, where a null field surfaces as a NullPointerException from the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case delegates to the field's own isSet method. Reference fields answer by a null
        // test and primitives by their bit.
        switch (field) {
        case ORDER_ID:
            return isSetOrderId();
        case NO:
            return isSetNo();
        case PARENT_NO:
            return isSetParentNo();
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
        case IS_COMBO:
            return isSetIsCombo();
        case TYPE:
            return isSetType();
        case IS_WEIGHT:
            return isSetIsWeight();
        case QUANTITY:
            return isSetQuantity();
        case MAIN_QUANTITY:
            return isSetMainQuantity();
        case GOODS_PRICE:
            return isSetGoodsPrice();
        case ATTRS:
            return isSetAttrs();
        case REMARKS:
            return isSetRemarks();
        case STATUS:
            return isSetStatus();
        case IS_TEMP:
            return isSetIsTemp();
        case BATCH_NO:
            return isSetBatchNo();
        case SOURCE:
            return isSetSource();
        case CATE_ID:
            return isSetCateId();
        case SUB_ORDER_ID:
            return isSetSubOrderId();
        case UNION_GROUP:
            return isSetUnionGroup();
        case MANDATORY_DISH:
            return isSetMandatoryDish();
        case ORDER_TIME:
            return isSetOrderTime();
        case ATOMIC_CHANNEL:
            return isSetAtomicChannel();
        case CHANNEL_CATE_ID:
            return isSetChannelCateId();
        case POI_ID:
            return isSetPoiId();
        case CREATOR:
            return isSetCreator();
        case MODIFIER:
            return isSetModifier();
        case CREATED_TIME:
            return isSetCreatedTime();
        case MODIFY_TIME:
            return isSetModifyTime();
        case IS_MANDATORY:
            return isSetIsMandatory();
        case ORDER_OPERATOR_TYPE:
            return isSetOrderOperatorType();
        case PACK_TARGET_NOS:
            return isSetPackTargetNos();
        case EXTRA:
            return isSetExtra();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any OrderGoodsTO, subclasses included, and hands it to the typed overload. Any
        // other type, and null, gives false.
        if (that == null)
            return false;
        if (that instanceof OrderGoodsTO)
            return this.equals((OrderGoodsTO)that);
        return false;
    }

    /**
     * Fields are compared one by one in declaration order, and the method returns false at the
     * first difference. Two reference fields are equal when both are null, or when both are
     * non-null and equal. Primitive fields are compared by value alone, so isset bits play no part
     * here. For example, an object with skuId unset at 0 equals one with skuId set to 0.
     */
    public boolean equals(OrderGoodsTO that) {
        if (that == null)
            return false;

        // The true && prefix leaves presence up to isSetOrderId. For the primitive fields below,
        // presence is the constant true, so their values are always compared.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            // Reached only when both values are non-null, which the check above ensures, so the
            // call cannot hit a null receiver.
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        boolean this_present_no = true && this.isSetNo();
        boolean that_present_no = true && that.isSetNo();
        if (this_present_no || that_present_no) {
            if (!(this_present_no && that_present_no))
                return false;
            if (!this.no.equals(that.no))
                return false;
        }

        boolean this_present_parentNo = true && this.isSetParentNo();
        boolean that_present_parentNo = true && that.isSetParentNo();
        if (this_present_parentNo || that_present_parentNo) {
            if (!(this_present_parentNo && that_present_parentNo))
                return false;
            if (!this.parentNo.equals(that.parentNo))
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

        boolean this_present_isCombo = true;
        boolean that_present_isCombo = true;
        if (this_present_isCombo || that_present_isCombo) {
            if (!(this_present_isCombo && that_present_isCombo))
                return false;
            if (this.isCombo != that.isCombo)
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

        boolean this_present_isWeight = true;
        boolean that_present_isWeight = true;
        if (this_present_isWeight || that_present_isWeight) {
            if (!(this_present_isWeight && that_present_isWeight))
                return false;
            if (this.isWeight != that.isWeight)
                return false;
        }

        boolean this_present_quantity = true;
        boolean that_present_quantity = true;
        if (this_present_quantity || that_present_quantity) {
            if (!(this_present_quantity && that_present_quantity))
                return false;
            // Uses the != operator on doubles, so NaN values never compare equal, while 0.0 and
            // -0.0 do.
            if (this.quantity != that.quantity)
                return false;
        }

        boolean this_present_mainQuantity = true;
        boolean that_present_mainQuantity = true;
        if (this_present_mainQuantity || that_present_mainQuantity) {
            if (!(this_present_mainQuantity && that_present_mainQuantity))
                return false;
            if (this.mainQuantity != that.mainQuantity)
                return false;
        }

        boolean this_present_goodsPrice = true && this.isSetGoodsPrice();
        boolean that_present_goodsPrice = true && that.isSetGoodsPrice();
        if (this_present_goodsPrice || that_present_goodsPrice) {
            if (!(this_present_goodsPrice && that_present_goodsPrice))
                return false;
            // Relies on GoodsPriceTO's own equals for the nested value.
            if (!this.goodsPrice.equals(that.goodsPrice))
                return false;
        }

        boolean this_present_attrs = true && this.isSetAttrs();
        boolean that_present_attrs = true && that.isSetAttrs();
        if (this_present_attrs || that_present_attrs) {
            if (!(this_present_attrs && that_present_attrs))
                return false;
            // List.equals compares size and then elements pairwise in order, so the same
            // attributes in a different order are unequal.
            if (!this.attrs.equals(that.attrs))
                return false;
        }

        boolean this_present_remarks = true && this.isSetRemarks();
        boolean that_present_remarks = true && that.isSetRemarks();
        if (this_present_remarks || that_present_remarks) {
            if (!(this_present_remarks && that_present_remarks))
                return false;
            if (!this.remarks.equals(that.remarks))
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

        boolean this_present_isTemp = true;
        boolean that_present_isTemp = true;
        if (this_present_isTemp || that_present_isTemp) {
            if (!(this_present_isTemp && that_present_isTemp))
                return false;
            if (this.isTemp != that.isTemp)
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

        boolean this_present_source = true;
        boolean that_present_source = true;
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source))
                return false;
            if (this.source != that.source)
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

        boolean this_present_subOrderId = true && this.isSetSubOrderId();
        boolean that_present_subOrderId = true && that.isSetSubOrderId();
        if (this_present_subOrderId || that_present_subOrderId) {
            if (!(this_present_subOrderId && that_present_subOrderId))
                return false;
            if (!this.subOrderId.equals(that.subOrderId))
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

        boolean this_present_mandatoryDish = true;
        boolean that_present_mandatoryDish = true;
        if (this_present_mandatoryDish || that_present_mandatoryDish) {
            if (!(this_present_mandatoryDish && that_present_mandatoryDish))
                return false;
            if (this.mandatoryDish != that.mandatoryDish)
                return false;
        }

        boolean this_present_orderTime = true;
        boolean that_present_orderTime = true;
        if (this_present_orderTime || that_present_orderTime) {
            if (!(this_present_orderTime && that_present_orderTime))
                return false;
            if (this.orderTime != that.orderTime)
                return false;
        }

        boolean this_present_atomicChannel = true && this.isSetAtomicChannel();
        boolean that_present_atomicChannel = true && that.isSetAtomicChannel();
        if (this_present_atomicChannel || that_present_atomicChannel) {
            if (!(this_present_atomicChannel && that_present_atomicChannel))
                return false;
            if (!this.atomicChannel.equals(that.atomicChannel))
                return false;
        }

        boolean this_present_channelCateId = true;
        boolean that_present_channelCateId = true;
        if (this_present_channelCateId || that_present_channelCateId) {
            if (!(this_present_channelCateId && that_present_channelCateId))
                return false;
            if (this.channelCateId != that.channelCateId)
                return false;
        }

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId))
                return false;
            if (this.poiId != that.poiId)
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

        boolean this_present_modifier = true;
        boolean that_present_modifier = true;
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier))
                return false;
            if (this.modifier != that.modifier)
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

        boolean this_present_modifyTime = true;
        boolean that_present_modifyTime = true;
        if (this_present_modifyTime || that_present_modifyTime) {
            if (!(this_present_modifyTime && that_present_modifyTime))
                return false;
            if (this.modifyTime != that.modifyTime)
                return false;
        }

        boolean this_present_isMandatory = true;
        boolean that_present_isMandatory = true;
        if (this_present_isMandatory || that_present_isMandatory) {
            if (!(this_present_isMandatory && that_present_isMandatory))
                return false;
            if (this.isMandatory != that.isMandatory)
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

        boolean this_present_packTargetNos = true && this.isSetPackTargetNos();
        boolean that_present_packTargetNos = true && that.isSetPackTargetNos();
        if (this_present_packTargetNos || that_present_packTargetNos) {
            if (!(this_present_packTargetNos && that_present_packTargetNos))
                return false;
            if (!this.packTargetNos.equals(that.packTargetNos))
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

    /**
     * Objects of different classes are ordered by class name. Otherwise the fields are compared in
     * declaration order, and the first nonzero result decides. Unlike equals, each primitive's
     * isset bit is compared before its value. A null argument throws NullPointerException at
     * other.getClass().
     */
    public int compareTo(OrderGoodsTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object whose orderId is unset sorts
        // before one where it is set, whatever the later fields hold. For example, null versus "A"
        // gives -1 and the remaining fields are never looked at.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            // Strings are compared lexicographically, so "A10" sorts before "A9".
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNo()) {
            lastComparison = TBaseHelper.compareTo(this.no, other.no);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentNo()).compareTo(other.isSetParentNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentNo()) {
            lastComparison = TBaseHelper.compareTo(this.parentNo, other.parentNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The values are compared with TBaseHelper.compareTo only when both sides are set, since the isset
        // check above already returned if they differ.
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecs()).compareTo(other.isSetSpecs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecs()) {
            lastComparison = TBaseHelper.compareTo(this.specs, other.specs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnit()) {
            lastComparison = TBaseHelper.compareTo(this.unit, other.unit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuId()) {
            lastComparison = TBaseHelper.compareTo(this.spuId, other.spuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCombo()).compareTo(other.isSetIsCombo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCombo()) {
            lastComparison = TBaseHelper.compareTo(this.isCombo, other.isCombo);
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
        lastComparison = Boolean.valueOf(isSetIsWeight()).compareTo(other.isSetIsWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsWeight()) {
            lastComparison = TBaseHelper.compareTo(this.isWeight, other.isWeight);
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
        lastComparison = Boolean.valueOf(isSetMainQuantity()).compareTo(other.isSetMainQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.mainQuantity, other.mainQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For the nested price, presence is compared first and then the GoodsPriceTO values, using
        // the same early-return pattern as the scalar fields.
        lastComparison = Boolean.valueOf(isSetGoodsPrice()).compareTo(other.isSetGoodsPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsPrice()) {
            lastComparison = TBaseHelper.compareTo(this.goodsPrice, other.goodsPrice);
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
        lastComparison = Boolean.valueOf(isSetIsTemp()).compareTo(other.isSetIsTemp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsTemp()) {
            lastComparison = TBaseHelper.compareTo(this.isTemp, other.isTemp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBatchNo()).compareTo(other.isSetBatchNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBatchNo()) {
            lastComparison = TBaseHelper.compareTo(this.batchNo, other.batchNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCateId()).compareTo(other.isSetCateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCateId()) {
            lastComparison = TBaseHelper.compareTo(this.cateId, other.cateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubOrderId()).compareTo(other.isSetSubOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.subOrderId, other.subOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnionGroup()).compareTo(other.isSetUnionGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionGroup()) {
            lastComparison = TBaseHelper.compareTo(this.unionGroup, other.unionGroup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMandatoryDish()).compareTo(other.isSetMandatoryDish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMandatoryDish()) {
            lastComparison = TBaseHelper.compareTo(this.mandatoryDish, other.mandatoryDish);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderTime()) {
            lastComparison = TBaseHelper.compareTo(this.orderTime, other.orderTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetChannelCateId()).compareTo(other.isSetChannelCateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelCateId()) {
            lastComparison = TBaseHelper.compareTo(this.channelCateId, other.channelCateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsMandatory()).compareTo(other.isSetIsMandatory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsMandatory()) {
            lastComparison = TBaseHelper.compareTo(this.isMandatory, other.isMandatory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderOperatorType()).compareTo(other.isSetOrderOperatorType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderOperatorType()) {
            lastComparison = TBaseHelper.compareTo(this.orderOperatorType, other.orderOperatorType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPackTargetNos()).compareTo(other.isSetPackTargetNos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackTargetNos()) {
            lastComparison = TBaseHelper.compareTo(this.packTargetNos, other.packTargetNos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matched in both presence and value.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum, so unknown ids give null here too.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by looking up iprot.getScheme() in schemes. Only StandardScheme and
        // TupleScheme are registered, so any other key yields null and a NullPointerException on
        // getScheme().
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Mirrors read: the protocol's scheme class picks the codec. A TTupleProtocol therefore gets
     * the bitmask-and-values layout, and other protocols get the tagged layout.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderGoodsTO(");

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("no:");
        if (this.no == null) {
            sb.append("null");
        } else {
            sb.append(this.no);
        }
        sb.append(", ");
        sb.append("parentNo:");
        if (this.parentNo == null) {
            sb.append("null");
        } else {
            sb.append(this.parentNo);
        }
        sb.append(", ");
        sb.append("skuId:");
        sb.append(this.skuId);
        sb.append(", ");
        sb.append("specs:");
        if (this.specs == null) {
            sb.append("null");
        } else {
            sb.append(this.specs);
        }
        sb.append(", ");
        sb.append("unit:");
        if (this.unit == null) {
            sb.append("null");
        } else {
            sb.append(this.unit);
        }
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("spuId:");
        sb.append(this.spuId);
        sb.append(", ");
        sb.append("isCombo:");
        sb.append(this.isCombo);
        sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("isWeight:");
        sb.append(this.isWeight);
        sb.append(", ");
        sb.append("quantity:");
        sb.append(this.quantity);
        sb.append(", ");
        sb.append("mainQuantity:");
        sb.append(this.mainQuantity);
        sb.append(", ");
        sb.append("goodsPrice:");
        if (this.goodsPrice == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsPrice);
        }
        sb.append(", ");
        sb.append("attrs:");
        if (this.attrs == null) {
            sb.append("null");
        } else {
            sb.append(this.attrs);
        }
        sb.append(", ");
        sb.append("remarks:");
        if (this.remarks == null) {
            sb.append("null");
        } else {
            sb.append(this.remarks);
        }
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("isTemp:");
        sb.append(this.isTemp);
        sb.append(", ");
        sb.append("batchNo:");
        if (this.batchNo == null) {
            sb.append("null");
        } else {
            sb.append(this.batchNo);
        }
        sb.append(", ");
        sb.append("source:");
        sb.append(this.source);
        sb.append(", ");
        sb.append("cateId:");
        sb.append(this.cateId);
        sb.append(", ");
        sb.append("subOrderId:");
        if (this.subOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.subOrderId);
        }
        sb.append(", ");
        sb.append("unionGroup:");
        if (this.unionGroup == null) {
            sb.append("null");
        } else {
            sb.append(this.unionGroup);
        }
        sb.append(", ");
        sb.append("mandatoryDish:");
        sb.append(this.mandatoryDish);
        sb.append(", ");
        sb.append("orderTime:");
        sb.append(this.orderTime);
        sb.append(", ");
        sb.append("atomicChannel:");
        if (this.atomicChannel == null) {
            sb.append("null");
        } else {
            sb.append(this.atomicChannel);
        }
        sb.append(", ");
        sb.append("channelCateId:");
        sb.append(this.channelCateId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(", ");
        sb.append("modifyTime:");
        sb.append(this.modifyTime);
        sb.append(", ");
        sb.append("isMandatory:");
        sb.append(this.isMandatory);
        sb.append(", ");
        sb.append("orderOperatorType:");
        sb.append(this.orderOperatorType);
        sb.append(", ");
        sb.append("packTargetNos:");
        if (this.packTargetNos == null) {
            sb.append("null");
        } else {
            sb.append(this.packTargetNos);
        }
        sb.append(", ");
        sb.append("extra:");
        if (this.extra == null) {
            sb.append("null");
        } else {
            sb.append(this.extra);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing and never throws, so a struct with every field unset still passes. Both
     * standard codec directions call it, but the tuple codec does not.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct's compact-protocol encoding in place of default field
     * data, reusing the standard codec, which a plain TProtocol reports as its scheme. A
     * TException is wrapped in IOException, as the stream API requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization bypasses this class's field initializers and constructors, and
            // writeObject sends no default field data, so without this line __isset_bit_vector
            // would be null when read raises bits. The BitSet grows past its initial size of 1 as
            // needed.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private static class OrderGoodsTOStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new scheme object per call. The schemes hold no fields, so creating one per
         * read or write affects only allocation.
         */
        public OrderGoodsTOStandardScheme getScheme() {
            return new OrderGoodsTOStandardScheme();
        }
    }

    private static class OrderGoodsTOStandardScheme extends StandardScheme<OrderGoodsTO> {

        /**
         * Reads tagged fields in whatever order they arrive, until the end marker. A field whose
         * id and type both match is stored and marked set, and every other field is skipped.
         * Fields missing from the input keep their previous values, because nothing clears the
         * struct first, so reading into a reused object can mix old and new data.
         */
        public void read(TProtocol iprot, OrderGoodsTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Each call returns the next field's type code and id. The id selects the case,
                // and the type code guards the read.
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // A field is stored only when the incoming type code equals the one
                        // declared for it, 11 here as in ORDER_ID_FIELD_DESC. A mismatched value
                        // is passed to TProtocolUtil.skip and the field keeps its previous value and
                        // isset state.
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // NO
                        if (schemeField.type == 11) {
                            struct.no = iprot.readString();
                            struct.setNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PARENT_NO
                        if (schemeField.type == 11) {
                            struct.parentNo = iprot.readString();
                            struct.setParentNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Reading an i64 also raises isset bit 0, so after a standard round trip every
                    // primitive that was sent counts as set, even one that was unset before
                    // writing.
                    case 4: // SKU_ID
                        if (schemeField.type == 10) {
                            struct.skuId = iprot.readI64();
                            struct.setSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SPECS
                        if (schemeField.type == 11) {
                            struct.specs = iprot.readString();
                            struct.setSpecsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // UNIT
                        if (schemeField.type == 11) {
                            struct.unit = iprot.readString();
                            struct.setUnitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // NAME
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // SPU_ID
                        if (schemeField.type == 10) {
                            struct.spuId = iprot.readI64();
                            struct.setSpuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // IS_COMBO
                        if (schemeField.type == 2) {
                            struct.isCombo = iprot.readBool();
                            struct.setIsComboIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // TYPE
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // IS_WEIGHT
                        if (schemeField.type == 2) {
                            struct.isWeight = iprot.readBool();
                            struct.setIsWeightIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // QUANTITY
                        if (schemeField.type == 4) {
                            struct.quantity = iprot.readDouble();
                            struct.setQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // MAIN_QUANTITY
                        if (schemeField.type == 4) {
                            struct.mainQuantity = iprot.readDouble();
                            struct.setMainQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // GOODS_PRICE
                        if (schemeField.type == 12) {
                            // A fresh GoodsPriceTO reads the nested fields itself, up to its own
                            // end marker, and replaces any price object this struct already held.
                            struct.goodsPrice = new GoodsPriceTO();
                            struct.goodsPrice.read(iprot);
                            struct.setGoodsPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // ATTRS
                        if (schemeField.type == 15) {
                            {
                                // The list header supplies a count, and the loop reads exactly
                                // that many elements. The element type in the header is not
                                // compared with 12 before each element is read as a GoodsAttrTO. A
                                // negative count makes the ArrayList constructor throw
                                // IllegalArgumentException.
                                TList list = iprot.readListBegin();
                                struct.attrs = new ArrayList<GoodsAttrTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    GoodsAttrTO elem;
                                    elem = new GoodsAttrTO();
                                    elem.read(iprot);
                                    struct.attrs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setAttrsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // REMARKS
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // String lists follow the same layout: a header, then count
                                // strings, then readListEnd. The previous list is replaced, not
                                // appended to.
                                struct.remarks = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.remarks.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRemarksIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // IS_TEMP
                        if (schemeField.type == 2) {
                            struct.isTemp = iprot.readBool();
                            struct.setIsTempIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // BATCH_NO
                        if (schemeField.type == 11) {
                            struct.batchNo = iprot.readString();
                            struct.setBatchNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // SOURCE
                        if (schemeField.type == 8) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // CATE_ID
                        if (schemeField.type == 10) {
                            struct.cateId = iprot.readI64();
                            struct.setCateIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // SUB_ORDER_ID
                        if (schemeField.type == 11) {
                            struct.subOrderId = iprot.readString();
                            struct.setSubOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // UNION_GROUP
                        if (schemeField.type == 11) {
                            struct.unionGroup = iprot.readString();
                            struct.setUnionGroupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // MANDATORY_DISH
                        if (schemeField.type == 2) {
                            struct.mandatoryDish = iprot.readBool();
                            struct.setMandatoryDishIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // ORDER_TIME
                        if (schemeField.type == 10) {
                            struct.orderTime = iprot.readI64();
                            struct.setOrderTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // ATOMIC_CHANNEL
                        if (schemeField.type == 11) {
                            struct.atomicChannel = iprot.readString();
                            struct.setAtomicChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // CHANNEL_CATE_ID
                        if (schemeField.type == 10) {
                            struct.channelCateId = iprot.readI64();
                            struct.setChannelCateIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 32: // POI_ID
                        if (schemeField.type == 10) {
                            struct.poiId = iprot.readI64();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 33: // CREATOR
                        if (schemeField.type == 10) {
                            struct.creator = iprot.readI64();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 34: // MODIFIER
                        if (schemeField.type == 10) {
                            struct.modifier = iprot.readI64();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 35: // CREATED_TIME
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 36: // MODIFY_TIME
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 37: // IS_MANDATORY
                        if (schemeField.type == 2) {
                            struct.isMandatory = iprot.readBool();
                            struct.setIsMandatoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 38: // ORDER_OPERATOR_TYPE
                        if (schemeField.type == 8) {
                            struct.orderOperatorType = iprot.readI32();
                            struct.setOrderOperatorTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 39: // PACK_TARGET_NOS
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.packTargetNos = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.packTargetNos.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPackTargetNosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 40: // EXTRA
                        if (schemeField.type == 11) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, including the unused 17, 18, 27 and 31, are skipped as
                        // whole values of their declared type. Input carrying extra fields
                        // therefore still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, whether stored or skipped, so that field framing stays
                // balanced for protocols that need it.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Writes fields in declaration order. A reference field is written only when it is
         * non-null, but each of the 21 primitives is always written, whatever its isset bit, as
         * the stored value. An unset primitive therefore arrives on the other side as set, holding
         * 0, false or its last value.
         */
        public void write(TProtocol oprot, OrderGoodsTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            if (struct.no != null) {
                oprot.writeFieldBegin(NO_FIELD_DESC);
                oprot.writeString(struct.no);
                oprot.writeFieldEnd();
            }
            if (struct.parentNo != null) {
                oprot.writeFieldBegin(PARENT_NO_FIELD_DESC);
                oprot.writeString(struct.parentNo);
                oprot.writeFieldEnd();
            }
            // No null or isset check guards the primitive fields, so skuId is written even after
            // unsetSkuId.
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(struct.skuId);
            oprot.writeFieldEnd();
            if (struct.specs != null) {
                oprot.writeFieldBegin(SPECS_FIELD_DESC);
                oprot.writeString(struct.specs);
                oprot.writeFieldEnd();
            }
            if (struct.unit != null) {
                oprot.writeFieldBegin(UNIT_FIELD_DESC);
                oprot.writeString(struct.unit);
                oprot.writeFieldEnd();
            }
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
            oprot.writeI64(struct.spuId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_COMBO_FIELD_DESC);
            oprot.writeBool(struct.isCombo);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_WEIGHT_FIELD_DESC);
            oprot.writeBool(struct.isWeight);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(QUANTITY_FIELD_DESC);
            oprot.writeDouble(struct.quantity);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MAIN_QUANTITY_FIELD_DESC);
            oprot.writeDouble(struct.mainQuantity);
            oprot.writeFieldEnd();
            // The nested struct writes its own field list and stop marker between this field's
            // begin and end calls.
            if (struct.goodsPrice != null) {
                oprot.writeFieldBegin(GOODS_PRICE_FIELD_DESC);
                struct.goodsPrice.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.attrs != null) {
                oprot.writeFieldBegin(ATTRS_FIELD_DESC);
                {
                    // The list header records element code 12 and the current size, and the loop
                    // then writes exactly that many elements. Changing the list from another
                    // thread during the loop could make the two disagree.
                    oprot.writeListBegin(new TList((byte) 12, struct.attrs.size()));
                    for (GoodsAttrTO item : struct.attrs)
                    {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.remarks != null) {
                oprot.writeFieldBegin(REMARKS_FIELD_DESC);
                {
                    // String lists are written the same way, under element code 11.
                    oprot.writeListBegin(new TList((byte) 11, struct.remarks.size()));
                    for (String item : struct.remarks)
                    {
                        oprot.writeString(item);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_TEMP_FIELD_DESC);
            oprot.writeBool(struct.isTemp);
            oprot.writeFieldEnd();
            if (struct.batchNo != null) {
                oprot.writeFieldBegin(BATCH_NO_FIELD_DESC);
                oprot.writeString(struct.batchNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CATE_ID_FIELD_DESC);
            oprot.writeI64(struct.cateId);
            oprot.writeFieldEnd();
            if (struct.subOrderId != null) {
                oprot.writeFieldBegin(SUB_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.subOrderId);
                oprot.writeFieldEnd();
            }
            if (struct.unionGroup != null) {
                oprot.writeFieldBegin(UNION_GROUP_FIELD_DESC);
                oprot.writeString(struct.unionGroup);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(MANDATORY_DISH_FIELD_DESC);
            oprot.writeBool(struct.mandatoryDish);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ORDER_TIME_FIELD_DESC);
            oprot.writeI64(struct.orderTime);
            oprot.writeFieldEnd();
            if (struct.atomicChannel != null) {
                oprot.writeFieldBegin(ATOMIC_CHANNEL_FIELD_DESC);
                oprot.writeString(struct.atomicChannel);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CHANNEL_CATE_ID_FIELD_DESC);
            oprot.writeI64(struct.channelCateId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI64(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI64(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI64(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifyTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_MANDATORY_FIELD_DESC);
            oprot.writeBool(struct.isMandatory);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ORDER_OPERATOR_TYPE_FIELD_DESC);
            oprot.writeI32(struct.orderOperatorType);
            oprot.writeFieldEnd();
            if (struct.packTargetNos != null) {
                oprot.writeFieldBegin(PACK_TARGET_NOS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte) 11, struct.packTargetNos.size()));
                    for (String item : struct.packTargetNos)
                    {
                        oprot.writeString(item);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.extra != null) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }
            // Emits the type-0 stop marker that ends the reader's loop, just before the struct
            // end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderGoodsTOTupleSchemeFactory implements SchemeFactory {
        /**
         * Same pattern as the standard factory: a stateless scheme object per call.
         */
        public OrderGoodsTOTupleScheme getScheme() {
            return new OrderGoodsTOTupleScheme();
        }
    }

    private static class OrderGoodsTOTupleScheme extends TupleScheme<OrderGoodsTO> {

        @Override
        public void write(TProtocol prot, OrderGoodsTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            // Bit positions follow declaration order, not the numeric ids. For example, status (id
            // 19) is bit 16 and extra (id 40) is bit 35. A new field has to take the next free bit
            // at the end on both the writing and the reading side.
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetNo()) {
                optionals.set(1);
            }
            if (struct.isSetParentNo()) {
                optionals.set(2);
            }
            if (struct.isSetSkuId()) {
                optionals.set(3);
            }
            if (struct.isSetSpecs()) {
                optionals.set(4);
            }
            if (struct.isSetUnit()) {
                optionals.set(5);
            }
            if (struct.isSetName()) {
                optionals.set(6);
            }
            if (struct.isSetSpuId()) {
                optionals.set(7);
            }
            if (struct.isSetIsCombo()) {
                optionals.set(8);
            }
            if (struct.isSetType()) {
                optionals.set(9);
            }
            if (struct.isSetIsWeight()) {
                optionals.set(10);
            }
            if (struct.isSetQuantity()) {
                optionals.set(11);
            }
            if (struct.isSetMainQuantity()) {
                optionals.set(12);
            }
            if (struct.isSetGoodsPrice()) {
                optionals.set(13);
            }
            if (struct.isSetAttrs()) {
                optionals.set(14);
            }
            if (struct.isSetRemarks()) {
                optionals.set(15);
            }
            if (struct.isSetStatus()) {
                optionals.set(16);
            }
            if (struct.isSetIsTemp()) {
                optionals.set(17);
            }
            if (struct.isSetBatchNo()) {
                optionals.set(18);
            }
            if (struct.isSetSource()) {
                optionals.set(19);
            }
            if (struct.isSetCateId()) {
                optionals.set(20);
            }
            if (struct.isSetSubOrderId()) {
                optionals.set(21);
            }
            if (struct.isSetUnionGroup()) {
                optionals.set(22);
            }
            if (struct.isSetMandatoryDish()) {
                optionals.set(23);
            }
            if (struct.isSetOrderTime()) {
                optionals.set(24);
            }
            if (struct.isSetAtomicChannel()) {
                optionals.set(25);
            }
            if (struct.isSetChannelCateId()) {
                optionals.set(26);
            }
            if (struct.isSetPoiId()) {
                optionals.set(27);
            }
            if (struct.isSetCreator()) {
                optionals.set(28);
            }
            if (struct.isSetModifier()) {
                optionals.set(29);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(30);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(31);
            }
            if (struct.isSetIsMandatory()) {
                optionals.set(32);
            }
            if (struct.isSetOrderOperatorType()) {
                optionals.set(33);
            }
            if (struct.isSetPackTargetNos()) {
                optionals.set(34);
            }
            if (struct.isSetExtra()) {
                optionals.set(35);
            }
            // Exactly 36 bits are sent, one per field. The reader asks for the same count with
            // readBitSet(36).
            oprot.writeBitSet(optionals, 36);
            // The values follow in the same order as the bits. The reader gets no type or length
            // marker besides the mask, so reordering any of these blocks alone shifts every later
            // value.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetNo()) {
                oprot.writeString(struct.no);
            }
            if (struct.isSetParentNo()) {
                oprot.writeString(struct.parentNo);
            }
            if (struct.isSetSkuId()) {
                oprot.writeI64(struct.skuId);
            }
            if (struct.isSetSpecs()) {
                oprot.writeString(struct.specs);
            }
            if (struct.isSetUnit()) {
                oprot.writeString(struct.unit);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetSpuId()) {
                oprot.writeI64(struct.spuId);
            }
            if (struct.isSetIsCombo()) {
                oprot.writeBool(struct.isCombo);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetIsWeight()) {
                oprot.writeBool(struct.isWeight);
            }
            if (struct.isSetQuantity()) {
                oprot.writeDouble(struct.quantity);
            }
            if (struct.isSetMainQuantity()) {
                oprot.writeDouble(struct.mainQuantity);
            }
            if (struct.isSetGoodsPrice()) {
                // The nested struct is written with no field header. The reader relies on bit 13
                // to know that a GoodsPriceTO comes next.
                struct.goodsPrice.write(oprot);
            }
            if (struct.isSetAttrs()) {
                {
                    // A list goes out as an i32 count and then its elements, without the element
                    // type the standard codec includes. The reader supplies that type itself.
                    oprot.writeI32(struct.attrs.size());
                    for (GoodsAttrTO item : struct.attrs)
                    {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetRemarks()) {
                {
                    oprot.writeI32(struct.remarks.size());
                    for (String item : struct.remarks)
                    {
                        oprot.writeString(item);
                    }
                }
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetIsTemp()) {
                oprot.writeBool(struct.isTemp);
            }
            if (struct.isSetBatchNo()) {
                oprot.writeString(struct.batchNo);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetCateId()) {
                oprot.writeI64(struct.cateId);
            }
            if (struct.isSetSubOrderId()) {
                oprot.writeString(struct.subOrderId);
            }
            if (struct.isSetUnionGroup()) {
                oprot.writeString(struct.unionGroup);
            }
            if (struct.isSetMandatoryDish()) {
                oprot.writeBool(struct.mandatoryDish);
            }
            if (struct.isSetOrderTime()) {
                oprot.writeI64(struct.orderTime);
            }
            if (struct.isSetAtomicChannel()) {
                oprot.writeString(struct.atomicChannel);
            }
            if (struct.isSetChannelCateId()) {
                oprot.writeI64(struct.channelCateId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI64(struct.poiId);
            }
            if (struct.isSetCreator()) {
                oprot.writeI64(struct.creator);
            }
            if (struct.isSetModifier()) {
                oprot.writeI64(struct.modifier);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetIsMandatory()) {
                oprot.writeBool(struct.isMandatory);
            }
            if (struct.isSetOrderOperatorType()) {
                oprot.writeI32(struct.orderOperatorType);
            }
            if (struct.isSetPackTargetNos()) {
                {
                    // Strings in this list are written one after another after the count. The
                    // reader reads back exactly that many.
                    oprot.writeI32(struct.packTargetNos.size());
                    for (String item : struct.packTargetNos)
                    {
                        oprot.writeString(item);
                    }
                }
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
        }

        @Override
        public void read(TProtocol prot, OrderGoodsTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The count must equal the writer's 36. Reading fewer or more bits would misalign
            // every value that follows.
            BitSet incoming = iprot.readBitSet(36);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.no = iprot.readString();
                struct.setNoIsSet(true);
            }
            if (incoming.get(2)) {
                struct.parentNo = iprot.readString();
                struct.setParentNoIsSet(true);
            }
            if (incoming.get(3)) {
                struct.skuId = iprot.readI64();
                struct.setSkuIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.specs = iprot.readString();
                struct.setSpecsIsSet(true);
            }
            if (incoming.get(5)) {
                struct.unit = iprot.readString();
                struct.setUnitIsSet(true);
            }
            if (incoming.get(6)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(7)) {
                struct.spuId = iprot.readI64();
                struct.setSpuIdIsSet(true);
            }
            if (incoming.get(8)) {
                struct.isCombo = iprot.readBool();
                struct.setIsComboIsSet(true);
            }
            if (incoming.get(9)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.isWeight = iprot.readBool();
                struct.setIsWeightIsSet(true);
            }
            if (incoming.get(11)) {
                struct.quantity = iprot.readDouble();
                struct.setQuantityIsSet(true);
            }
            if (incoming.get(12)) {
                struct.mainQuantity = iprot.readDouble();
                struct.setMainQuantityIsSet(true);
            }
            if (incoming.get(13)) {
                // Mirrors the writer: with bit 13 on, a new GoodsPriceTO reads its own
                // tuple-encoded fields straight from the stream.
                struct.goodsPrice = new GoodsPriceTO();
                struct.goodsPrice.read(iprot);
                struct.setGoodsPriceIsSet(true);
            }
            if (incoming.get(14)) {
                {
                    // The element type is fixed at 12 because the tuple writer sends only the
                    // count. The count is read with iprot.readI32(), the same call the i32 fields below
                    // use.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.attrs = new ArrayList<GoodsAttrTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        GoodsAttrTO elem;
                        elem = new GoodsAttrTO();
                        elem.read(iprot);
                        struct.attrs.add(elem);
                    }
                }
                struct.setAttrsIsSet(true);
            }
            if (incoming.get(15)) {
                {
                    // As with attrs, only the count travels, and the element code 11 comes from
                    // this line. Exactly that many strings are then read into a new list.
                    TList list = new TList((byte) 11, iprot.readI32());
                    struct.remarks = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        String elem;
                        elem = iprot.readString();
                        struct.remarks.add(elem);
                    }
                }
                struct.setRemarksIsSet(true);
            }
            if (incoming.get(16)) {
                // The int fields are read with readI32, matching the writer's writeI32, and raise
                // their isset bits just as the setters do.
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(17)) {
                struct.isTemp = iprot.readBool();
                struct.setIsTempIsSet(true);
            }
            if (incoming.get(18)) {
                struct.batchNo = iprot.readString();
                struct.setBatchNoIsSet(true);
            }
            if (incoming.get(19)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(20)) {
                struct.cateId = iprot.readI64();
                struct.setCateIdIsSet(true);
            }
            if (incoming.get(21)) {
                struct.subOrderId = iprot.readString();
                struct.setSubOrderIdIsSet(true);
            }
            if (incoming.get(22)) {
                struct.unionGroup = iprot.readString();
                struct.setUnionGroupIsSet(true);
            }
            if (incoming.get(23)) {
                struct.mandatoryDish = iprot.readBool();
                struct.setMandatoryDishIsSet(true);
            }
            if (incoming.get(24)) {
                struct.orderTime = iprot.readI64();
                struct.setOrderTimeIsSet(true);
            }
            if (incoming.get(25)) {
                struct.atomicChannel = iprot.readString();
                struct.setAtomicChannelIsSet(true);
            }
            if (incoming.get(26)) {
                struct.channelCateId = iprot.readI64();
                struct.setChannelCateIdIsSet(true);
            }
            if (incoming.get(27)) {
                struct.poiId = iprot.readI64();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(28)) {
                struct.creator = iprot.readI64();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(29)) {
                struct.modifier = iprot.readI64();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(30)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(31)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(32)) {
                struct.isMandatory = iprot.readBool();
                struct.setIsMandatoryIsSet(true);
            }
            if (incoming.get(33)) {
                struct.orderOperatorType = iprot.readI32();
                struct.setOrderOperatorTypeIsSet(true);
            }
            if (incoming.get(34)) {
                {
                    // Rebuilt the same way as remarks: a fresh ArrayList sized from the count and
                    // filled with that many strings.
                    TList list = new TList((byte) 11, iprot.readI32());
                    struct.packTargetNos = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        String elem;
                        elem = iprot.readString();
                        struct.packTargetNos.add(elem);
                    }
                }
                struct.setPackTargetNosIsSet(true);
            }
            // The last flagged value. Nothing follows it in the tuple stream, so the reader ends
            // without any terminator.
            if (incoming.get(35)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }
        }
    }

}
