/*
 * Holds a request record of twenty-two fields (nine strings, nine ints, two longs, a list of
 * CouponPayScopeSku structs and a list of strings) and moves it to and from Thrift protocols. A
 * reference field counts as set when it is non-null. Each of the eleven int and long fields owns
 * one bit in __isset_bit_vector, which its setter, the full constructor and both readers turn on.
 * read and write pick a scheme from the protocol's scheme class: either a field-tagged standard
 * scheme or a compact tuple scheme led by a presence bitmask. Java serialization reuses the
 * standard scheme over TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * The class annotation and each field annotation only carry catalog text and requiredness labels.
 * Nothing in this class reads them, and validate does not enforce the requiredness they declare.
 * Implementing TBase lets Thrift clients and servers call read, write, deepCopy and compareTo
 * without knowing the concrete type.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "\u56e2\u8d2d\u5238\u6838\u9500-\u8bf7\u6c42\u53c2\u6570", name = "CouponPayReqV2")
public class CouponPayReqV2 implements TBase<CouponPayReqV2, CouponPayReqV2._Fields>, Serializable, Cloneable   {
    /**
     * Only the standard writer passes this to writeStructBegin. The tuple scheme never opens a
     * struct header, so this name never reaches tuple output.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponPayReqV2");

    /**
     * Each descriptor pairs a field name with a Thrift type code and a field id. The standard
     * writer sends the id and the type ahead of each value, and the standard reader switches on
     * that id and checks the type, so changing either one on only one side breaks reading. Here 11
     * is Thrift's string type and 8 is its 32-bit integer type.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)2);
    private static final TField COUPON_CODE_FIELD_DESC = new TField("couponCode", (byte) 11, (short)3);
    private static final TField DEAL_TITLE_FIELD_DESC = new TField("dealTitle", (byte) 11, (short)4);
    /**
     * Type 10 is Thrift's 64-bit integer, which matches the long fields couponBuyPrice and
     * dealValue. The reader calls readI64 only when the incoming type is 10.
     */
    private static final TField COUPON_BUY_PRICE_FIELD_DESC = new TField("couponBuyPrice", (byte) 10, (short)5);
    private static final TField DEAL_VALUE_FIELD_DESC = new TField("dealValue", (byte) 10, (short)6);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short)7);
    private static final TField PAY_METHOD_FIELD_DESC = new TField("payMethod", (byte) 8, (short)8);
    private static final TField COUPON_TYPE_FIELD_DESC = new TField("couponType", (byte) 8, (short)9);
    /**
     * Type 15 marks a list. The element type is not part of this descriptor; writeListBegin writes
     * it separately, as 12 (struct) for this field.
     */
    private static final TField COUPON_PAY_SCOPE_SKUS_FIELD_DESC = new TField("couponPayScopeSkus", (byte) 15, (short)10);
    private static final TField BLACK_OR_WHITE_FIELD_DESC = new TField("blackOrWhite", (byte) 8, (short)11);
    private static final TField FORCE_USE_FIELD_DESC = new TField("forceUse", (byte) 8, (short)12);
    private static final TField DEAL_ID_FIELD_DESC = new TField("dealId", (byte) 11, (short)13);
    private static final TField DISH_COUPON_PAY_TYPE_FIELD_DESC = new TField("dishCouponPayType", (byte) 8, (short)14);
    private static final TField COUPON_PLATFORM_FIELD_DESC = new TField("couponPlatform", (byte) 11, (short)15);
    /**
     * This is also a list field. The standard writer announces its elements as type 11, strings,
     * when it opens the list.
     */
    private static final TField ENCRYPTED_CODES_FIELD_DESC = new TField("encryptedCodes", (byte) 15, (short)16);
    private static final TField VERIFY_TOKEN_FIELD_DESC = new TField("verifyToken", (byte) 11, (short)17);
    private static final TField ACTUAL_COUPON_DETAIL_TYPE_FIELD_DESC = new TField("actualCouponDetailType", (byte) 8, (short)18);
    private static final TField EXCHANGE_RULES_FIELD_DESC = new TField("exchangeRules", (byte) 8, (short)19);
    private static final TField GENERATED_ORDER_ID_FIELD_DESC = new TField("generatedOrderId", (byte) 11, (short)20);
    private static final TField KS_ORDER_ID_FIELD_DESC = new TField("ksOrderId", (byte) 11, (short)21);
    private static final TField COUPON_BUY_USER_ID_FIELD_DESC = new TField("couponBuyUserId", (byte) 11, (short)22);

    /**
     * Keyed by scheme class. read and write look up the scheme with iprot.getScheme() or oprot.getScheme(), so
     * that value must be one of the two keys put in the static block below. Any other key makes
     * get return null, and the following getScheme() call then throws NullPointerException. The
     * map is filled once here and never changed afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each read and write calls getScheme on this factory, which builds a fresh scheme object
        // every time. The scheme classes declare no fields, so nothing carries over between calls.
        schemes.put(StandardScheme.class, new CouponPayReqV2StandardSchemeFactory());
        // This factory is chosen when the protocol reports TupleScheme, as TTupleProtocol does.
        // That path then casts the protocol to TTupleProtocol.
        schemes.put(TupleScheme.class, new CouponPayReqV2TupleSchemeFactory());
    }

    /**
     * The requiredness label is metadata only, and orderId may stay null. When it is null, the
     * standard writer omits it and the tuple writer leaves bit 0 of its mask clear.
     */
    @FieldDoc(description = "\u8ba2\u5355id", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    /**
     * An int cannot be null, so whether orderVersion has been assigned is kept in bit 0
     * (__ORDERVERSION_ISSET_ID) of __isset_bit_vector, not in the value. A stored 0 may be a real
     * value or just the default.
     */
    @FieldDoc(description = "\u8ba2\u5355\u7248\u672c", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    /**
     * Field id 3 and tuple mask bit 2. Presence is the non-null test.
     */
    @FieldDoc(description = "\u56e2\u8d2d\u5238\u53f7", name = "couponCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String couponCode;
    /**
     * Field id 4 and tuple mask bit 3. Like every string field here, it is written only when
     * non-null.
     */
    @FieldDoc(description = "\u56e2\u8d2d\u5238\u6807\u9898", name = "dealTitle", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String dealTitle;
    /**
     * Presence for this long is bit 1 of __isset_bit_vector. Both schemes send the value as a
     * 64-bit integer.
     */
    @FieldDoc(description = "\u5238\u8d2d\u4e70\u4ef7,\u5373\u7528\u6237\u5728\u8d2d\u4e70\u56e2\u8d2d\u5238\u65f6\u6240\u4ed8\u7684\u5b9e\u9645\u4ef7\u683c", name = "couponBuyPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long couponBuyPrice;
    /**
     * Field id 6, isset bit 2 and tuple mask bit 5. The isset index and the tuple bit differ,
     * because the tuple mask numbers all twenty-two fields while the isset vector numbers only the
     * primitives.
     */
    @FieldDoc(description = "\u5238\u7801\u5e02\u503c", name = "dealValue", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long dealValue;
    /**
     * Field id 7, isset bit 3 and tuple mask bit 6.
     */
    @FieldDoc(description = "\u5238\u6570\u91cf", name = "count", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int count;
    /**
     * Field id 8, isset bit 4 and tuple mask bit 7. Any int is accepted; nothing here restricts it
     * to particular codes.
     */
    @FieldDoc(description = "\u652f\u4ed8\u65b9\u5f0f 0 \u624b\u52a8\u8f93\u5165 1 \u626b\u63cf\u8f93\u5165", name = "payMethod", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int payMethod;
    /**
     * Field id 9, isset bit 5 and tuple mask bit 8. No range check is applied on set or read.
     */
    @FieldDoc(description = "\u5238\u7c7b\u578b\uff1a\u56e2\u8d2d\u4ee3\u91d1\u5238\uff1a1  \u56e2\u8d2d\u83dc\u54c1\u5238\uff1a2", name = "couponType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int couponType;
    /**
     * The list is stored by reference: setCouponPayScopeSkus and the full constructor keep the
     * caller's list, so later changes to that list show up here. Null means unset. An empty list
     * counts as set and is written with a size of 0.
     */
    @FieldDoc(description = "\u4f5c\u7528\u7684\u5546\u54c1skuId\u5217\u8868", name = "couponPayScopeSkus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<CouponPayScopeSku> couponPayScopeSkus;
    /**
     * Field id 11, isset bit 6 and tuple mask bit 10.
     */
    @FieldDoc(description = "\u4f5c\u7528\u7684\u5546\u54c1skuId\u5217\u8868", name = "blackOrWhite", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int blackOrWhite;
    /**
     * Field id 12, isset bit 7 and tuple mask bit 11.
     */
    @FieldDoc(description = "0\uff1a\u4e0d\u5f3a\u5236\u4f7f\u7528\uff0c 1\uff1a\u5f3a\u5236\u4f7f\u7528", name = "forceUse", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int forceUse;
    /**
     * Field id 13 and tuple mask bit 12. Presence is the non-null test.
     */
    @FieldDoc(description = "\u56e2\u8d2d\u9879\u76eeid", name = "dealId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String dealId;
    /**
     * Field id 14, isset bit 8 and tuple mask bit 13.
     */
    @FieldDoc(description = "\u56e2\u8d2d\u83dc\u54c1\u5238\u7684\u6838\u9500\u7c7b\u578b\u30021\u662f\u5148\u6838\u9500\uff1b2\u662f\u540e\u6838\u9500\uff0c\u5373\u5148\u6709\u83dc\uff0c\u518d\u6838\u9500\u5238", name = "dishCouponPayType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int dishCouponPayType;
    /**
     * Field id 15 and tuple mask bit 14. The value is carried as free text, with no check against
     * a fixed set.
     */
    @FieldDoc(description = "\u56e2\u8d2d\u5e73\u53f0\uff1aMT-\u7f8e\u56e2\uff0cKB-\u53e3\u7891\uff0cDY-\u6296\u97f3", name = "couponPlatform", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String couponPlatform;
    /**
     * Follows the same ownership rule as couponPayScopeSkus: the list is held as given, null means
     * unset, and an empty list is still written.
     */
    @FieldDoc(description = "\u52a0\u5bc6\u5238\u7801\u5217\u8868", name = "encryptedCodes", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<String> encryptedCodes;
    /**
     * Field id 17 and tuple mask bit 16.
     */
    @FieldDoc(description = "\u4e00\u6b21\u9a8c\u5238\u7684\u6807\u8bc6", name = "verifyToken", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String verifyToken;
    /**
     * Field id 18, isset bit 9 and tuple mask bit 17.
     */
    @FieldDoc(description = "\u5b9e\u9645\u56e2\u8d2d\u5238\u7c7b\u578b", name = "actualCouponDetailType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int actualCouponDetailType;
    /**
     * Field id 19, isset bit 10 and tuple mask bit 18. This is the last of the eleven primitive
     * flags.
     */
    @FieldDoc(description = "\u5151\u6362\u89c4\u5219 0\uff1a\u9ad8\u4ef7\u5546\u54c1\u4f18\u5148 1\uff1a\u4f4e\u4ef7\u5546\u54c1\u4f18\u5148", name = "exchangeRules", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int exchangeRules;
    /**
     * Field id 20 and tuple mask bit 19.
     */
    @FieldDoc(description = "\u7aef\u4e0a\u5e42\u7b49\u8ba2\u5355id\uff0c\u4eceLS\u83b7\u53d6\u7684", name = "generatedOrderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String generatedOrderId;
    /**
     * Field id 21 and tuple mask bit 20.
     */
    @FieldDoc(description = "\u5feb\u624b\u4fa7\u9a8c\u5377\u8fd4\u56de\uff0c\u9700\u6838\u9500\u65f6\u4f20\u5165", name = "ksOrderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String ksOrderId;
    /**
     * Field id 22 and tuple mask bit 21, the highest bit in the 22-bit tuple mask.
     */
    @FieldDoc(description = "\u652f\u4ed8\u5b9d\u4fa7\u9a8c\u5377\u8fd4\u56de\uff0c\u9700\u6838\u9500\u65f6\u4f20\u5165", name = "couponBuyUserId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String couponBuyUserId;

    /**
     * Gives each field a stable id and name. setFieldValue, getFieldValue and isSet switch on
     * these constants, metaDataMap is keyed by them, and fieldForId turns a wire id back into one.
     * The ids here must match the short in each TField descriptor, because the standard reader
     * decodes ids by number while fieldForId goes through this enum.
     */
    public enum _Fields implements TFieldIdEnum {
                ORDER_ID((short)1, "orderId"),
                ORDER_VERSION((short)2, "orderVersion"),
                COUPON_CODE((short)3, "couponCode"),
                DEAL_TITLE((short)4, "dealTitle"),
                COUPON_BUY_PRICE((short)5, "couponBuyPrice"),
                DEAL_VALUE((short)6, "dealValue"),
                COUNT((short)7, "count"),
                PAY_METHOD((short)8, "payMethod"),
                COUPON_TYPE((short)9, "couponType"),
                COUPON_PAY_SCOPE_SKUS((short)10, "couponPayScopeSkus"),
                BLACK_OR_WHITE((short)11, "blackOrWhite"),
                FORCE_USE((short)12, "forceUse"),
                DEAL_ID((short)13, "dealId"),
                DISH_COUPON_PAY_TYPE((short)14, "dishCouponPayType"),
                COUPON_PLATFORM((short)15, "couponPlatform"),
                ENCRYPTED_CODES((short)16, "encryptedCodes"),
                VERIFY_TOKEN((short)17, "verifyToken"),
                ACTUAL_COUPON_DETAIL_TYPE((short)18, "actualCouponDetailType"),
                EXCHANGE_RULES((short)19, "exchangeRules"),
                GENERATED_ORDER_ID((short)20, "generatedOrderId"),
                KS_ORDER_ID((short)21, "ksOrderId"),
                COUPON_BUY_USER_ID((short)22, "couponBuyUserId");

        /**
         * Lookup table for findByName. It is filled once when the enum class initializes and never
         * changed afterwards, and its keys are the exact field names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf walks the constants in declaration order. Every name is distinct, so
            // no put overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids 1 through 22 map to constants in order, and anything else, such as 0, 23 or a
            // negative id, falls to default. For example, findByThriftId(16) returns
            // ENCRYPTED_CODES and findByThriftId(23) returns null.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // COUPON_CODE
                    return COUPON_CODE;
                case 4: // DEAL_TITLE
                    return DEAL_TITLE;
                case 5: // COUPON_BUY_PRICE
                    return COUPON_BUY_PRICE;
                case 6: // DEAL_VALUE
                    return DEAL_VALUE;
                case 7: // COUNT
                    return COUNT;
                case 8: // PAY_METHOD
                    return PAY_METHOD;
                case 9: // COUPON_TYPE
                    return COUPON_TYPE;
                case 10: // COUPON_PAY_SCOPE_SKUS
                    return COUPON_PAY_SCOPE_SKUS;
                case 11: // BLACK_OR_WHITE
                    return BLACK_OR_WHITE;
                case 12: // FORCE_USE
                    return FORCE_USE;
                case 13: // DEAL_ID
                    return DEAL_ID;
                case 14: // DISH_COUPON_PAY_TYPE
                    return DISH_COUPON_PAY_TYPE;
                case 15: // COUPON_PLATFORM
                    return COUPON_PLATFORM;
                case 16: // ENCRYPTED_CODES
                    return ENCRYPTED_CODES;
                case 17: // VERIFY_TOKEN
                    return VERIFY_TOKEN;
                case 18: // ACTUAL_COUPON_DETAIL_TYPE
                    return ACTUAL_COUPON_DETAIL_TYPE;
                case 19: // EXCHANGE_RULES
                    return EXCHANGE_RULES;
                case 20: // GENERATED_ORDER_ID
                    return GENERATED_ORDER_ID;
                case 21: // KS_ORDER_ID
                    return KS_ORDER_ID;
                case 22: // COUPON_BUY_USER_ID
                    return COUPON_BUY_USER_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(30) throws IllegalArgumentException with the
            // message "Field 30 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Matching is exact and case-sensitive. findByName("couponCode") returns COUPON_CODE,
            // while "couponcode" or null returns null.
            return byName.get(name);
        }

        /**
         * Equal to the id in the matching TField descriptor. getThriftFieldId exposes it to Thrift
         * code that needs the numeric id.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Each remaining primitive field takes the next bit index, 1 through 10. No index may be
     * shared, or setting one field would mark another as present.
     */
    private static final int __COUPONBUYPRICE_ISSET_ID = 1;
    private static final int __DEALVALUE_ISSET_ID = 2;
    private static final int __COUNT_ISSET_ID = 3;
    private static final int __PAYMETHOD_ISSET_ID = 4;
    private static final int __COUPONTYPE_ISSET_ID = 5;
    private static final int __BLACKORWHITE_ISSET_ID = 6;
    private static final int __FORCEUSE_ISSET_ID = 7;
    private static final int __DISHCOUPONPAYTYPE_ISSET_ID = 8;
    private static final int __ACTUALCOUPONDETAILTYPE_ISSET_ID = 9;
    private static final int __EXCHANGERULES_ISSET_ID = 10;
    /**
     * One bit per int or long field, eleven in all, indexed by the constants above. BitSet grows
     * on demand, so the initial size is only a hint. The copy constructor copies these bits
     * wholesale, and readObject replaces this object before reading.
     */
    private BitSet __isset_bit_vector = new BitSet(11);

    /**
     * A read-only map from each field to its name, requiredness code and type tree, built once in
     * the static block below.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps its entries in _Fields order and only accepts _Fields keys.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The byte 3 passed as requiredness is Thrift's default requirement type, neither required
        // nor optional, and every field here uses it. The inner FieldValueMetaData carries the
        // same type code as the field's TField descriptor.
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUPON_CODE, new FieldMetaData("couponCode", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEAL_TITLE, new FieldMetaData("dealTitle", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUPON_BUY_PRICE, new FieldMetaData("couponBuyPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DEAL_VALUE, new FieldMetaData("dealValue", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAY_METHOD, new FieldMetaData("payMethod", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUPON_TYPE, new FieldMetaData("couponType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        // List fields nest their element description: a ListMetaData of type 15 wraps a
        // StructMetaData of type 12 that names CouponPayScopeSku as the element class.
        tmpMap.put(_Fields.COUPON_PAY_SCOPE_SKUS, new FieldMetaData("couponPayScopeSkus", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, CouponPayScopeSku.class))));
        tmpMap.put(_Fields.BLACK_OR_WHITE, new FieldMetaData("blackOrWhite", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.FORCE_USE, new FieldMetaData("forceUse", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEAL_ID, new FieldMetaData("dealId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DISH_COUPON_PAY_TYPE, new FieldMetaData("dishCouponPayType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUPON_PLATFORM, new FieldMetaData("couponPlatform", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // The string list nests a plain FieldValueMetaData of type 11 for its elements, since
        // strings need no class reference.
        tmpMap.put(_Fields.ENCRYPTED_CODES, new FieldMetaData("encryptedCodes", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.VERIFY_TOKEN, new FieldMetaData("verifyToken", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACTUAL_COUPON_DETAIL_TYPE, new FieldMetaData("actualCouponDetailType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.EXCHANGE_RULES, new FieldMetaData("exchangeRules", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.GENERATED_ORDER_ID, new FieldMetaData("generatedOrderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.KS_ORDER_ID, new FieldMetaData("ksOrderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUPON_BUY_USER_ID, new FieldMetaData("couponBuyUserId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Because of unmodifiableMap, callers that get metaDataMap can read it, but any put throws
        // UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in Thrift's static struct metadata registry, so code
        // holding only the class object can look up its field descriptions.
        FieldMetaData.addStructMetaDataMap(CouponPayReqV2.class, metaDataMap);
    }

    /**
     * Leaves every reference null and every bit clear, so isSet returns false for all twenty-two
     * fields until something assigns them.
     */
    public CouponPayReqV2() {
    }

    /**
     * Takes every field by position. All eleven int and long fields are marked set, even when
     * passed 0, while reference fields count as set only if the argument is non-null. Lists are
     * stored as given, not copied.
     */
    public CouponPayReqV2(
            String orderId,
            int orderVersion,
            String couponCode,
            String dealTitle,
            long couponBuyPrice,
            long dealValue,
            int count,
            int payMethod,
            int couponType,
            List<CouponPayScopeSku> couponPayScopeSkus,
            int blackOrWhite,
            int forceUse,
            String dealId,
            int dishCouponPayType,
            String couponPlatform,
            List<String> encryptedCodes,
            String verifyToken,
            int actualCouponDetailType,
            int exchangeRules,
            String generatedOrderId,
            String ksOrderId,
            String couponBuyUserId) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        // Each primitive assignment is followed by its flag call. Without that call the field
        // would look unset to isSet, compareTo and the tuple writer even though the value is
        // stored.
        setOrderVersionIsSet(true);
        this.couponCode = couponCode;
        this.dealTitle = dealTitle;
        this.couponBuyPrice = couponBuyPrice;
        setCouponBuyPriceIsSet(true);
        this.dealValue = dealValue;
        setDealValueIsSet(true);
        this.count = count;
        setCountIsSet(true);
        this.payMethod = payMethod;
        setPayMethodIsSet(true);
        this.couponType = couponType;
        setCouponTypeIsSet(true);
        this.couponPayScopeSkus = couponPayScopeSkus;
        this.blackOrWhite = blackOrWhite;
        setBlackOrWhiteIsSet(true);
        this.forceUse = forceUse;
        setForceUseIsSet(true);
        this.dealId = dealId;
        this.dishCouponPayType = dishCouponPayType;
        setDishCouponPayTypeIsSet(true);
        this.couponPlatform = couponPlatform;
        this.encryptedCodes = encryptedCodes;
        this.verifyToken = verifyToken;
        this.actualCouponDetailType = actualCouponDetailType;
        setActualCouponDetailTypeIsSet(true);
        this.exchangeRules = exchangeRules;
        setExchangeRulesIsSet(true);
        this.generatedOrderId = generatedOrderId;
        this.ksOrderId = ksOrderId;
        this.couponBuyUserId = couponBuyUserId;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayReqV2(CouponPayReqV2 other) {
        // Clearing and then or-ing leaves exactly the other instance's bits, so each primitive's
        // set or unset state carries over unchanged.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // String fields are shared rather than copied. Java strings are immutable, so the copy
        // cannot be changed through them. A null field in other stays null here.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // Primitive values are copied whether or not their flag is set, because presence already
        // came across with the bits above.
        this.orderVersion = other.orderVersion;
        if (other.isSetCouponCode()) {
            this.couponCode = other.couponCode;
        }
        if (other.isSetDealTitle()) {
            this.dealTitle = other.dealTitle;
        }
        this.couponBuyPrice = other.couponBuyPrice;
        this.dealValue = other.dealValue;
        this.count = other.count;
        this.payMethod = other.payMethod;
        this.couponType = other.couponType;
        if (other.isSetCouponPayScopeSkus()) {
            // A new ArrayList is built, so adding to or removing from the copy's list never
            // touches the other instance's list. Each element goes through CouponPayScopeSku's
            // copy constructor instead of being shared.
            List<CouponPayScopeSku> __this__couponPayScopeSkus = new ArrayList<CouponPayScopeSku>();
            for (CouponPayScopeSku other_element : other.couponPayScopeSkus) {
                __this__couponPayScopeSkus.add(new CouponPayScopeSku(other_element));
            }
            this.couponPayScopeSkus = __this__couponPayScopeSkus;
        }
        this.blackOrWhite = other.blackOrWhite;
        this.forceUse = other.forceUse;
        if (other.isSetDealId()) {
            this.dealId = other.dealId;
        }
        this.dishCouponPayType = other.dishCouponPayType;
        if (other.isSetCouponPlatform()) {
            this.couponPlatform = other.couponPlatform;
        }
        if (other.isSetEncryptedCodes()) {
            List<String> __this__encryptedCodes = new ArrayList<String>();
            for (String other_element : other.encryptedCodes) {
                // The element strings are reused as they are. The list itself is new, so the two
                // instances can be edited independently at the list level.
                __this__encryptedCodes.add(other_element);
            }
            this.encryptedCodes = __this__encryptedCodes;
        }
        if (other.isSetVerifyToken()) {
            this.verifyToken = other.verifyToken;
        }
        this.actualCouponDetailType = other.actualCouponDetailType;
        this.exchangeRules = other.exchangeRules;
        if (other.isSetGeneratedOrderId()) {
            this.generatedOrderId = other.generatedOrderId;
        }
        if (other.isSetKsOrderId()) {
            this.ksOrderId = other.ksOrderId;
        }
        if (other.isSetCouponBuyUserId()) {
            this.couponBuyUserId = other.couponBuyUserId;
        }
    }

    @Override
    public CouponPayReqV2 deepCopy() {
        // Returns a new instance built by the copy constructor above, with its own lists and the
        // same presence bits.
        return new CouponPayReqV2(this);
    }

    @Override
    public void clear() {
        // Brings the instance back to the state of a freshly built one: references null, every bit
        // clear and every number 0. Afterwards equals reports it equal to new CouponPayReqV2().
        this.orderId = null;
        // For each primitive the flag is cleared and the value is zeroed. Zeroing matters because
        // equals compares the stored numbers without looking at the flags.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.couponCode = null;
        this.dealTitle = null;
        setCouponBuyPriceIsSet(false);
        this.couponBuyPrice = 0;
        setDealValueIsSet(false);
        this.dealValue = 0;
        setCountIsSet(false);
        this.count = 0;
        setPayMethodIsSet(false);
        this.payMethod = 0;
        setCouponTypeIsSet(false);
        this.couponType = 0;
        this.couponPayScopeSkus = null;
        setBlackOrWhiteIsSet(false);
        this.blackOrWhite = 0;
        setForceUseIsSet(false);
        this.forceUse = 0;
        this.dealId = null;
        setDishCouponPayTypeIsSet(false);
        this.dishCouponPayType = 0;
        this.couponPlatform = null;
        this.encryptedCodes = null;
        this.verifyToken = null;
        setActualCouponDetailTypeIsSet(false);
        this.actualCouponDetailType = 0;
        setExchangeRulesIsSet(false);
        this.exchangeRules = 0;
        this.generatedOrderId = null;
        this.ksOrderId = null;
        this.couponBuyUserId = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so calls can be chained. Passing null leaves the field unset, exactly as
     * unsetOrderId does.
     */
    public CouponPayReqV2 setOrderId(String orderId) {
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
     * Only false has an effect. true cannot mark a null string as present, because presence for
     * this field is the non-null test in isSetOrderId. The readers call this with true right after
     * storing a value, which makes that call a no-op.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Assigns the value and turns on bit 0 in one call, so even setOrderVersion(0) leaves the
     * field marked set.
     */
    public CouponPayReqV2 setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Clears only the flag. orderVersion keeps its number, which equals still compares and the
        // standard writer still sends.
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        // Reads bit 0 directly and ignores the stored number, so a field set to 0 and an untouched
        // field differ only here.
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Unlike the string variant, true has an effect here: it marks orderVersion as set without
     * changing its value.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public CouponPayReqV2 setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public void unsetCouponCode() {
        this.couponCode = null;
    }

    /** Returns true if field couponCode is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponCode() {
        return this.couponCode != null;
    }

    public void setCouponCodeIsSet(boolean value) {
        if (!value) {
            this.couponCode = null;
        }
    }

    public String getDealTitle() {
        return this.dealTitle;
    }

    public CouponPayReqV2 setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
        return this;
    }

    public void unsetDealTitle() {
        this.dealTitle = null;
    }

    /** Returns true if field dealTitle is set (has been assigned a value) and false otherwise */
    public boolean isSetDealTitle() {
        return this.dealTitle != null;
    }

    public void setDealTitleIsSet(boolean value) {
        if (!value) {
            this.dealTitle = null;
        }
    }

    public long getCouponBuyPrice() {
        return this.couponBuyPrice;
    }

    /**
     * Turns on bit 1. Both schemes carry the value as a long, so values beyond int range need no
     * special handling.
     */
    public CouponPayReqV2 setCouponBuyPrice(long couponBuyPrice) {
        this.couponBuyPrice = couponBuyPrice;
        setCouponBuyPriceIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 but keeps the number, so getCouponBuyPrice still returns the old amount
     * afterwards.
     */
    public void unsetCouponBuyPrice() {
        __isset_bit_vector.clear(__COUPONBUYPRICE_ISSET_ID);
    }

    /** Returns true if field couponBuyPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponBuyPrice() {
        return __isset_bit_vector.get(__COUPONBUYPRICE_ISSET_ID);
    }

    public void setCouponBuyPriceIsSet(boolean value) {
        __isset_bit_vector.set(__COUPONBUYPRICE_ISSET_ID, value);
    }

    public long getDealValue() {
        return this.dealValue;
    }

    /**
     * Turns on bit 2, the presence flag for dealValue.
     */
    public CouponPayReqV2 setDealValue(long dealValue) {
        this.dealValue = dealValue;
        setDealValueIsSet(true);
        return this;
    }

    public void unsetDealValue() {
        __isset_bit_vector.clear(__DEALVALUE_ISSET_ID);
    }

    /** Returns true if field dealValue is set (has been assigned a value) and false otherwise */
    public boolean isSetDealValue() {
        return __isset_bit_vector.get(__DEALVALUE_ISSET_ID);
    }

    public void setDealValueIsSet(boolean value) {
        __isset_bit_vector.set(__DEALVALUE_ISSET_ID, value);
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Turns on bit 3, so setCount(0) still leaves count marked as set.
     */
    public CouponPayReqV2 setCount(int count) {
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

    public int getPayMethod() {
        return this.payMethod;
    }

    /**
     * Turns on bit 4, the presence flag for payMethod.
     */
    public CouponPayReqV2 setPayMethod(int payMethod) {
        this.payMethod = payMethod;
        setPayMethodIsSet(true);
        return this;
    }

    public void unsetPayMethod() {
        __isset_bit_vector.clear(__PAYMETHOD_ISSET_ID);
    }

    /** Returns true if field payMethod is set (has been assigned a value) and false otherwise */
    public boolean isSetPayMethod() {
        return __isset_bit_vector.get(__PAYMETHOD_ISSET_ID);
    }

    public void setPayMethodIsSet(boolean value) {
        __isset_bit_vector.set(__PAYMETHOD_ISSET_ID, value);
    }

    public int getCouponType() {
        return this.couponType;
    }

    /**
     * Turns on bit 5, the presence flag for couponType.
     */
    public CouponPayReqV2 setCouponType(int couponType) {
        this.couponType = couponType;
        setCouponTypeIsSet(true);
        return this;
    }

    public void unsetCouponType() {
        __isset_bit_vector.clear(__COUPONTYPE_ISSET_ID);
    }

    /** Returns true if field couponType is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponType() {
        return __isset_bit_vector.get(__COUPONTYPE_ISSET_ID);
    }

    public void setCouponTypeIsSet(boolean value) {
        __isset_bit_vector.set(__COUPONTYPE_ISSET_ID, value);
    }

    public int getCouponPayScopeSkusSize() {
        // Returns 0 both for a null list and for an empty one, so the size alone cannot tell
        // whether the field is set. Use isSetCouponPayScopeSkus for that.
        return (this.couponPayScopeSkus == null) ? 0 : this.couponPayScopeSkus.size();
    }

    public Iterator<CouponPayScopeSku> getCouponPayScopeSkusIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before looping.
        return (this.couponPayScopeSkus == null) ? null : this.couponPayScopeSkus.iterator();
    }

    public void addToCouponPayScopeSkus(CouponPayScopeSku elem) {
        // Creates the list on first use, which also makes the field count as set. For example, on
        // a new instance addToCouponPayScopeSkus(x) leaves a one-element list and
        // isSetCouponPayScopeSkus returns true.
        if (this.couponPayScopeSkus == null) {
            this.couponPayScopeSkus = new ArrayList<CouponPayScopeSku>();
        }
        this.couponPayScopeSkus.add(elem);
    }

    public List<CouponPayScopeSku> getCouponPayScopeSkus() {
        // Returns the live list, not a copy, so changes made through it are what write will send.
        return this.couponPayScopeSkus;
    }

    public CouponPayReqV2 setCouponPayScopeSkus(List<CouponPayScopeSku> couponPayScopeSkus) {
        // Keeps the given list by reference and returns this. Passing null unsets the field.
        this.couponPayScopeSkus = couponPayScopeSkus;
        return this;
    }

    public void unsetCouponPayScopeSkus() {
        this.couponPayScopeSkus = null;
    }

    /** Returns true if field couponPayScopeSkus is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponPayScopeSkus() {
        return this.couponPayScopeSkus != null;
    }

    public void setCouponPayScopeSkusIsSet(boolean value) {
        if (!value) {
            this.couponPayScopeSkus = null;
        }
    }

    public int getBlackOrWhite() {
        return this.blackOrWhite;
    }

    /**
     * Turns on bit 6, the presence flag for blackOrWhite.
     */
    public CouponPayReqV2 setBlackOrWhite(int blackOrWhite) {
        this.blackOrWhite = blackOrWhite;
        setBlackOrWhiteIsSet(true);
        return this;
    }

    public void unsetBlackOrWhite() {
        __isset_bit_vector.clear(__BLACKORWHITE_ISSET_ID);
    }

    /** Returns true if field blackOrWhite is set (has been assigned a value) and false otherwise */
    public boolean isSetBlackOrWhite() {
        return __isset_bit_vector.get(__BLACKORWHITE_ISSET_ID);
    }

    public void setBlackOrWhiteIsSet(boolean value) {
        __isset_bit_vector.set(__BLACKORWHITE_ISSET_ID, value);
    }

    public int getForceUse() {
        return this.forceUse;
    }

    /**
     * Turns on bit 7, the presence flag for forceUse.
     */
    public CouponPayReqV2 setForceUse(int forceUse) {
        this.forceUse = forceUse;
        setForceUseIsSet(true);
        return this;
    }

    public void unsetForceUse() {
        __isset_bit_vector.clear(__FORCEUSE_ISSET_ID);
    }

    /** Returns true if field forceUse is set (has been assigned a value) and false otherwise */
    public boolean isSetForceUse() {
        return __isset_bit_vector.get(__FORCEUSE_ISSET_ID);
    }

    public void setForceUseIsSet(boolean value) {
        __isset_bit_vector.set(__FORCEUSE_ISSET_ID, value);
    }

    public String getDealId() {
        return this.dealId;
    }

    public CouponPayReqV2 setDealId(String dealId) {
        this.dealId = dealId;
        return this;
    }

    public void unsetDealId() {
        this.dealId = null;
    }

    /** Returns true if field dealId is set (has been assigned a value) and false otherwise */
    public boolean isSetDealId() {
        return this.dealId != null;
    }

    public void setDealIdIsSet(boolean value) {
        if (!value) {
            this.dealId = null;
        }
    }

    public int getDishCouponPayType() {
        return this.dishCouponPayType;
    }

    /**
     * Turns on bit 8, the presence flag for dishCouponPayType.
     */
    public CouponPayReqV2 setDishCouponPayType(int dishCouponPayType) {
        this.dishCouponPayType = dishCouponPayType;
        setDishCouponPayTypeIsSet(true);
        return this;
    }

    public void unsetDishCouponPayType() {
        __isset_bit_vector.clear(__DISHCOUPONPAYTYPE_ISSET_ID);
    }

    /** Returns true if field dishCouponPayType is set (has been assigned a value) and false otherwise */
    public boolean isSetDishCouponPayType() {
        return __isset_bit_vector.get(__DISHCOUPONPAYTYPE_ISSET_ID);
    }

    public void setDishCouponPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DISHCOUPONPAYTYPE_ISSET_ID, value);
    }

    public String getCouponPlatform() {
        return this.couponPlatform;
    }

    public CouponPayReqV2 setCouponPlatform(String couponPlatform) {
        this.couponPlatform = couponPlatform;
        return this;
    }

    public void unsetCouponPlatform() {
        this.couponPlatform = null;
    }

    /** Returns true if field couponPlatform is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponPlatform() {
        return this.couponPlatform != null;
    }

    public void setCouponPlatformIsSet(boolean value) {
        if (!value) {
            this.couponPlatform = null;
        }
    }

    /**
     * Like the other size helper, this returns 0 for both a null list and an empty one.
     */
    public int getEncryptedCodesSize() {
        return (this.encryptedCodes == null) ? 0 : this.encryptedCodes.size();
    }

    public Iterator<String> getEncryptedCodesIterator() {
        return (this.encryptedCodes == null) ? null : this.encryptedCodes.iterator();
    }

    public void addToEncryptedCodes(String elem) {
        // Creates an ArrayList on the first add. A list stored earlier through setEncryptedCodes
        // is appended to directly, so if that list was unmodifiable, this call throws
        // UnsupportedOperationException.
        if (this.encryptedCodes == null) {
            this.encryptedCodes = new ArrayList<String>();
        }
        this.encryptedCodes.add(elem);
    }

    public List<String> getEncryptedCodes() {
        return this.encryptedCodes;
    }

    /**
     * Stores the caller's list without copying it, and returns this.
     */
    public CouponPayReqV2 setEncryptedCodes(List<String> encryptedCodes) {
        this.encryptedCodes = encryptedCodes;
        return this;
    }

    public void unsetEncryptedCodes() {
        this.encryptedCodes = null;
    }

    /** Returns true if field encryptedCodes is set (has been assigned a value) and false otherwise */
    public boolean isSetEncryptedCodes() {
        return this.encryptedCodes != null;
    }

    public void setEncryptedCodesIsSet(boolean value) {
        if (!value) {
            this.encryptedCodes = null;
        }
    }

    public String getVerifyToken() {
        return this.verifyToken;
    }

    public CouponPayReqV2 setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
        return this;
    }

    public void unsetVerifyToken() {
        this.verifyToken = null;
    }

    /** Returns true if field verifyToken is set (has been assigned a value) and false otherwise */
    public boolean isSetVerifyToken() {
        return this.verifyToken != null;
    }

    public void setVerifyTokenIsSet(boolean value) {
        if (!value) {
            this.verifyToken = null;
        }
    }

    public int getActualCouponDetailType() {
        return this.actualCouponDetailType;
    }

    /**
     * Turns on bit 9, the presence flag for actualCouponDetailType.
     */
    public CouponPayReqV2 setActualCouponDetailType(int actualCouponDetailType) {
        this.actualCouponDetailType = actualCouponDetailType;
        setActualCouponDetailTypeIsSet(true);
        return this;
    }

    public void unsetActualCouponDetailType() {
        __isset_bit_vector.clear(__ACTUALCOUPONDETAILTYPE_ISSET_ID);
    }

    /** Returns true if field actualCouponDetailType is set (has been assigned a value) and false otherwise */
    public boolean isSetActualCouponDetailType() {
        return __isset_bit_vector.get(__ACTUALCOUPONDETAILTYPE_ISSET_ID);
    }

    public void setActualCouponDetailTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ACTUALCOUPONDETAILTYPE_ISSET_ID, value);
    }

    public int getExchangeRules() {
        return this.exchangeRules;
    }

    /**
     * Turns on bit 10, the last of the eleven primitive flags.
     */
    public CouponPayReqV2 setExchangeRules(int exchangeRules) {
        this.exchangeRules = exchangeRules;
        setExchangeRulesIsSet(true);
        return this;
    }

    public void unsetExchangeRules() {
        __isset_bit_vector.clear(__EXCHANGERULES_ISSET_ID);
    }

    /** Returns true if field exchangeRules is set (has been assigned a value) and false otherwise */
    public boolean isSetExchangeRules() {
        return __isset_bit_vector.get(__EXCHANGERULES_ISSET_ID);
    }

    public void setExchangeRulesIsSet(boolean value) {
        __isset_bit_vector.set(__EXCHANGERULES_ISSET_ID, value);
    }

    public String getGeneratedOrderId() {
        return this.generatedOrderId;
    }

    public CouponPayReqV2 setGeneratedOrderId(String generatedOrderId) {
        this.generatedOrderId = generatedOrderId;
        return this;
    }

    public void unsetGeneratedOrderId() {
        this.generatedOrderId = null;
    }

    /** Returns true if field generatedOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetGeneratedOrderId() {
        return this.generatedOrderId != null;
    }

    public void setGeneratedOrderIdIsSet(boolean value) {
        if (!value) {
            this.generatedOrderId = null;
        }
    }

    public String getKsOrderId() {
        return this.ksOrderId;
    }

    public CouponPayReqV2 setKsOrderId(String ksOrderId) {
        this.ksOrderId = ksOrderId;
        return this;
    }

    public void unsetKsOrderId() {
        this.ksOrderId = null;
    }

    /** Returns true if field ksOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetKsOrderId() {
        return this.ksOrderId != null;
    }

    public void setKsOrderIdIsSet(boolean value) {
        if (!value) {
            this.ksOrderId = null;
        }
    }

    public String getCouponBuyUserId() {
        return this.couponBuyUserId;
    }

    public CouponPayReqV2 setCouponBuyUserId(String couponBuyUserId) {
        this.couponBuyUserId = couponBuyUserId;
        return this;
    }

    public void unsetCouponBuyUserId() {
        this.couponBuyUserId = null;
    }

    /** Returns true if field couponBuyUserId is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponBuyUserId() {
        return this.couponBuyUserId != null;
    }

    /**
     * Follows the same pattern as every reference field: only false has an effect, and it clears
     * couponBuyUserId to null.
     */
    public void setCouponBuyUserIdIsSet(boolean value) {
        if (!value) {
            this.couponBuyUserId = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A generic setter keyed by _Fields. A null value unsets the field. Any other value is
        // cast to the field's boxed type and passed to the typed setter, so primitives also get
        // their flag. A value of the wrong type throws ClassCastException, and a null field throws
        // NullPointerException from the switch.
        switch (field) {
                        case ORDER_ID:
                            // Null is the only value that unsets. Through this method, a primitive
                            // cannot be given a value while its flag stays off.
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
                                // The cast must be to Integer exactly: passing a Long or a Short
                                // for an int field throws ClassCastException instead of
                                // converting. The Integer is then unboxed for setOrderVersion.
                                setOrderVersion((Integer)value);
                            }
                            break;

                        case COUPON_CODE:
                            if (value == null) {
                                unsetCouponCode();
                            } else {
                                setCouponCode((String)value);
                            }
                            break;

                        case DEAL_TITLE:
                            if (value == null) {
                                unsetDealTitle();
                            } else {
                                setDealTitle((String)value);
                            }
                            break;

                        case COUPON_BUY_PRICE:
                            if (value == null) {
                                unsetCouponBuyPrice();
                            } else {
                                // For the two long fields the value must be a Long. An Integer
                                // such as 5 fails the cast, while 5L works.
                                setCouponBuyPrice((Long)value);
                            }
                            break;

                        case DEAL_VALUE:
                            if (value == null) {
                                unsetDealValue();
                            } else {
                                setDealValue((Long)value);
                            }
                            break;

                        case COUNT:
                            if (value == null) {
                                unsetCount();
                            } else {
                                setCount((Integer)value);
                            }
                            break;

                        case PAY_METHOD:
                            if (value == null) {
                                unsetPayMethod();
                            } else {
                                setPayMethod((Integer)value);
                            }
                            break;

                        case COUPON_TYPE:
                            if (value == null) {
                                unsetCouponType();
                            } else {
                                setCouponType((Integer)value);
                            }
                            break;

                        case COUPON_PAY_SCOPE_SKUS:
                            if (value == null) {
                                unsetCouponPayScopeSkus();
                            } else {
                                // The cast is unchecked, so any List passes. Wrong element types
                                // only surface later, for example when write's loop casts each
                                // element to CouponPayScopeSku.
                                setCouponPayScopeSkus((List<CouponPayScopeSku>)value);
                            }
                            break;

                        case BLACK_OR_WHITE:
                            if (value == null) {
                                unsetBlackOrWhite();
                            } else {
                                setBlackOrWhite((Integer)value);
                            }
                            break;

                        case FORCE_USE:
                            if (value == null) {
                                unsetForceUse();
                            } else {
                                setForceUse((Integer)value);
                            }
                            break;

                        case DEAL_ID:
                            if (value == null) {
                                unsetDealId();
                            } else {
                                setDealId((String)value);
                            }
                            break;

                        case DISH_COUPON_PAY_TYPE:
                            if (value == null) {
                                unsetDishCouponPayType();
                            } else {
                                setDishCouponPayType((Integer)value);
                            }
                            break;

                        case COUPON_PLATFORM:
                            if (value == null) {
                                unsetCouponPlatform();
                            } else {
                                setCouponPlatform((String)value);
                            }
                            break;

                        case ENCRYPTED_CODES:
                            if (value == null) {
                                unsetEncryptedCodes();
                            } else {
                                // Also unchecked: a list holding non-String elements is stored,
                                // and the problem only appears when an element is read back as a
                                // String.
                                setEncryptedCodes((List<String>)value);
                            }
                            break;

                        case VERIFY_TOKEN:
                            if (value == null) {
                                unsetVerifyToken();
                            } else {
                                setVerifyToken((String)value);
                            }
                            break;

                        case ACTUAL_COUPON_DETAIL_TYPE:
                            if (value == null) {
                                unsetActualCouponDetailType();
                            } else {
                                setActualCouponDetailType((Integer)value);
                            }
                            break;

                        case EXCHANGE_RULES:
                            if (value == null) {
                                unsetExchangeRules();
                            } else {
                                setExchangeRules((Integer)value);
                            }
                            break;

                        case GENERATED_ORDER_ID:
                            if (value == null) {
                                unsetGeneratedOrderId();
                            } else {
                                setGeneratedOrderId((String)value);
                            }
                            break;

                        case KS_ORDER_ID:
                            if (value == null) {
                                unsetKsOrderId();
                            } else {
                                setKsOrderId((String)value);
                            }
                            break;

                        case COUPON_BUY_USER_ID:
                            if (value == null) {
                                unsetCouponBuyUserId();
                            } else {
                                setCouponBuyUserId((String)value);
                            }
                            break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the typed getter's result, boxing ints and longs. An unset primitive still
        // yields its stored number, such as Integer 0 on a new instance, so null is returned only
        // for reference fields.
        switch (field) {
                        case ORDER_ID:
                            return getOrderId();

                        case ORDER_VERSION:
                            return getOrderVersion();

                        case COUPON_CODE:
                            return getCouponCode();

                        case DEAL_TITLE:
                            return getDealTitle();

                        case COUPON_BUY_PRICE:
                            return getCouponBuyPrice();

                        case DEAL_VALUE:
                            return getDealValue();

                        case COUNT:
                            return getCount();

                        case PAY_METHOD:
                            return getPayMethod();

                        case COUPON_TYPE:
                            return getCouponType();

                        case COUPON_PAY_SCOPE_SKUS:
                            return getCouponPayScopeSkus();

                        case BLACK_OR_WHITE:
                            return getBlackOrWhite();

                        case FORCE_USE:
                            return getForceUse();

                        case DEAL_ID:
                            return getDealId();

                        case DISH_COUPON_PAY_TYPE:
                            return getDishCouponPayType();

                        case COUPON_PLATFORM:
                            return getCouponPlatform();

                        case ENCRYPTED_CODES:
                            return getEncryptedCodes();

                        case VERIFY_TOKEN:
                            return getVerifyToken();

                        case ACTUAL_COUPON_DETAIL_TYPE:
                            return getActualCouponDetailType();

                        case EXCHANGE_RULES:
                            return getExchangeRules();

                        case GENERATED_ORDER_ID:
                            return getGeneratedOrderId();

                        case KS_ORDER_ID:
                            return getKsOrderId();

                        case COUPON_BUY_USER_ID:
                            return getCouponBuyUserId();

        }
        // Reached only if a constant were missing from the switch, and all twenty-two are listed.
        // A null field fails earlier, at the switch, with NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // This explicit null check throws IllegalArgumentException, whereas in getFieldValue and
        // setFieldValue a null field reaches the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
                        case ORDER_ID:
                            return isSetOrderId();

                        case ORDER_VERSION:
                            return isSetOrderVersion();

                        case COUPON_CODE:
                            return isSetCouponCode();

                        case DEAL_TITLE:
                            return isSetDealTitle();

                        case COUPON_BUY_PRICE:
                            return isSetCouponBuyPrice();

                        case DEAL_VALUE:
                            return isSetDealValue();

                        case COUNT:
                            return isSetCount();

                        case PAY_METHOD:
                            return isSetPayMethod();

                        case COUPON_TYPE:
                            return isSetCouponType();

                        case COUPON_PAY_SCOPE_SKUS:
                            return isSetCouponPayScopeSkus();

                        case BLACK_OR_WHITE:
                            return isSetBlackOrWhite();

                        case FORCE_USE:
                            return isSetForceUse();

                        case DEAL_ID:
                            return isSetDealId();

                        case DISH_COUPON_PAY_TYPE:
                            return isSetDishCouponPayType();

                        case COUPON_PLATFORM:
                            return isSetCouponPlatform();

                        case ENCRYPTED_CODES:
                            return isSetEncryptedCodes();

                        case VERIFY_TOKEN:
                            return isSetVerifyToken();

                        case ACTUAL_COUPON_DETAIL_TYPE:
                            return isSetActualCouponDetailType();

                        case EXCHANGE_RULES:
                            return isSetExchangeRules();

                        case GENERATED_ORDER_ID:
                            return isSetGeneratedOrderId();

                        case KS_ORDER_ID:
                            return isSetKsOrderId();

                        case COUPON_BUY_USER_ID:
                            return isSetCouponBuyUserId();

        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any object. A non-null instance of this class or a subclass goes to the typed
        // overload, and everything else compares unequal.
        if (that == null)
            return false;
        if (that instanceof CouponPayReqV2)
            return this.equals((CouponPayReqV2)that);
        return false;
    }

    /**
     * Walks the fields in id order and returns false at the first difference. Reference fields
     * must be both null, or both non-null and equal. Int and long fields are compared by value
     * alone, ignoring their set flags.
     */
    public boolean equals(CouponPayReqV2 that) {
        if (that == null)
            return false;

        boolean this_present_orderId = this.isSetOrderId();
        boolean that_present_orderId = that.isSetOrderId();
        // The presence test comes first, so equals is never called on a null field. If one side is
        // null and the other is not, that is a mismatch.
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // For example, a new instance and one where setOrderVersion(0) was called both hold 0 and
        // pass this check, although only the second is marked set.
        if (this.orderVersion != that.orderVersion)
            return false;

        boolean this_present_couponCode = this.isSetCouponCode();
        boolean that_present_couponCode = that.isSetCouponCode();
        if (this_present_couponCode || that_present_couponCode) {
            if (!(this_present_couponCode && that_present_couponCode))
                return false;
            if (!this.couponCode.equals(that.couponCode))
                return false;
        }

        boolean this_present_dealTitle = this.isSetDealTitle();
        boolean that_present_dealTitle = that.isSetDealTitle();
        if (this_present_dealTitle || that_present_dealTitle) {
            if (!(this_present_dealTitle && that_present_dealTitle))
                return false;
            if (!this.dealTitle.equals(that.dealTitle))
                return false;
        }

        if (this.couponBuyPrice != that.couponBuyPrice)
            return false;

        if (this.dealValue != that.dealValue)
            return false;

        if (this.count != that.count)
            return false;

        if (this.payMethod != that.payMethod)
            return false;

        if (this.couponType != that.couponType)
            return false;

        boolean this_present_couponPayScopeSkus = this.isSetCouponPayScopeSkus();
        boolean that_present_couponPayScopeSkus = that.isSetCouponPayScopeSkus();
        if (this_present_couponPayScopeSkus || that_present_couponPayScopeSkus) {
            if (!(this_present_couponPayScopeSkus && that_present_couponPayScopeSkus))
                return false;
            // Uses List.equals, which compares the lengths and then each pair of elements in order
            // with CouponPayScopeSku.equals. The same elements in a different order are unequal.
            if (!this.couponPayScopeSkus.equals(that.couponPayScopeSkus))
                return false;
        }

        if (this.blackOrWhite != that.blackOrWhite)
            return false;

        if (this.forceUse != that.forceUse)
            return false;

        boolean this_present_dealId = this.isSetDealId();
        boolean that_present_dealId = that.isSetDealId();
        if (this_present_dealId || that_present_dealId) {
            if (!(this_present_dealId && that_present_dealId))
                return false;
            if (!this.dealId.equals(that.dealId))
                return false;
        }

        if (this.dishCouponPayType != that.dishCouponPayType)
            return false;

        boolean this_present_couponPlatform = this.isSetCouponPlatform();
        boolean that_present_couponPlatform = that.isSetCouponPlatform();
        if (this_present_couponPlatform || that_present_couponPlatform) {
            if (!(this_present_couponPlatform && that_present_couponPlatform))
                return false;
            if (!this.couponPlatform.equals(that.couponPlatform))
                return false;
        }

        boolean this_present_encryptedCodes = this.isSetEncryptedCodes();
        boolean that_present_encryptedCodes = that.isSetEncryptedCodes();
        if (this_present_encryptedCodes || that_present_encryptedCodes) {
            if (!(this_present_encryptedCodes && that_present_encryptedCodes))
                return false;
            if (!this.encryptedCodes.equals(that.encryptedCodes))
                return false;
        }

        boolean this_present_verifyToken = this.isSetVerifyToken();
        boolean that_present_verifyToken = that.isSetVerifyToken();
        if (this_present_verifyToken || that_present_verifyToken) {
            if (!(this_present_verifyToken && that_present_verifyToken))
                return false;
            if (!this.verifyToken.equals(that.verifyToken))
                return false;
        }

        if (this.actualCouponDetailType != that.actualCouponDetailType)
            return false;

        if (this.exchangeRules != that.exchangeRules)
            return false;

        boolean this_present_generatedOrderId = this.isSetGeneratedOrderId();
        boolean that_present_generatedOrderId = that.isSetGeneratedOrderId();
        if (this_present_generatedOrderId || that_present_generatedOrderId) {
            if (!(this_present_generatedOrderId && that_present_generatedOrderId))
                return false;
            if (!this.generatedOrderId.equals(that.generatedOrderId))
                return false;
        }

        boolean this_present_ksOrderId = this.isSetKsOrderId();
        boolean that_present_ksOrderId = that.isSetKsOrderId();
        if (this_present_ksOrderId || that_present_ksOrderId) {
            if (!(this_present_ksOrderId && that_present_ksOrderId))
                return false;
            if (!this.ksOrderId.equals(that.ksOrderId))
                return false;
        }

        boolean this_present_couponBuyUserId = this.isSetCouponBuyUserId();
        boolean that_present_couponBuyUserId = that.isSetCouponBuyUserId();
        if (this_present_couponBuyUserId || that_present_couponBuyUserId) {
            if (!(this_present_couponBuyUserId && that_present_couponBuyUserId))
                return false;
            if (!this.couponBuyUserId.equals(that.couponBuyUserId))
                return false;
        }

        // Reached only when all twenty-two fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which stays consistent with equals whatever the fields hold.
        return 0;
    }

    @Override
    public int compareTo(CouponPayReqV2 other) {
        // A null other throws NullPointerException here. Objects of different classes, such as a
        // subclass, are ordered by class name instead of by their fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        // The cast cannot fail after the class check above, and typedOther is the same object as
        // other.
        CouponPayReqV2 typedOther = (CouponPayReqV2)other;

        // Presence is compared before values, using Boolean ordering in which false sorts before
        // true. For example, if this has orderId null and typedOther has "A1", the result is -1
        // and no later field is looked at.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set. If neither is set, the field counts as
        // equal and the next field decides.
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, compareTo honours the flags. A new instance compared with one after
        // setOrderVersion(0) gives -1 here, even though equals calls them equal.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // TBaseHelper.compareTo on two ints returns -1, 0 or 1 by numeric order.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponCode()).compareTo(typedOther.isSetCouponCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponCode()) {
            lastComparison = TBaseHelper.compareTo(this.couponCode, typedOther.couponCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDealTitle()).compareTo(typedOther.isSetDealTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealTitle()) {
            lastComparison = TBaseHelper.compareTo(this.dealTitle, typedOther.dealTitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponBuyPrice()).compareTo(typedOther.isSetCouponBuyPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponBuyPrice()) {
            lastComparison = TBaseHelper.compareTo(this.couponBuyPrice, typedOther.couponBuyPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDealValue()).compareTo(typedOther.isSetDealValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealValue()) {
            lastComparison = TBaseHelper.compareTo(this.dealValue, typedOther.dealValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayMethod()).compareTo(typedOther.isSetPayMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayMethod()) {
            lastComparison = TBaseHelper.compareTo(this.payMethod, typedOther.payMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponType()).compareTo(typedOther.isSetCouponType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponType()) {
            lastComparison = TBaseHelper.compareTo(this.couponType, typedOther.couponType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPayScopeSkus()).compareTo(typedOther.isSetCouponPayScopeSkus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPayScopeSkus()) {
            lastComparison = TBaseHelper.compareTo(this.couponPayScopeSkus, typedOther.couponPayScopeSkus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBlackOrWhite()).compareTo(typedOther.isSetBlackOrWhite());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBlackOrWhite()) {
            lastComparison = TBaseHelper.compareTo(this.blackOrWhite, typedOther.blackOrWhite);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForceUse()).compareTo(typedOther.isSetForceUse());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForceUse()) {
            lastComparison = TBaseHelper.compareTo(this.forceUse, typedOther.forceUse);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDealId()).compareTo(typedOther.isSetDealId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealId()) {
            lastComparison = TBaseHelper.compareTo(this.dealId, typedOther.dealId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishCouponPayType()).compareTo(typedOther.isSetDishCouponPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishCouponPayType()) {
            lastComparison = TBaseHelper.compareTo(this.dishCouponPayType, typedOther.dishCouponPayType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPlatform()).compareTo(typedOther.isSetCouponPlatform());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPlatform()) {
            lastComparison = TBaseHelper.compareTo(this.couponPlatform, typedOther.couponPlatform);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEncryptedCodes()).compareTo(typedOther.isSetEncryptedCodes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptedCodes()) {
            lastComparison = TBaseHelper.compareTo(this.encryptedCodes, typedOther.encryptedCodes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVerifyToken()).compareTo(typedOther.isSetVerifyToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVerifyToken()) {
            lastComparison = TBaseHelper.compareTo(this.verifyToken, typedOther.verifyToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActualCouponDetailType()).compareTo(typedOther.isSetActualCouponDetailType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActualCouponDetailType()) {
            lastComparison = TBaseHelper.compareTo(this.actualCouponDetailType, typedOther.actualCouponDetailType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExchangeRules()).compareTo(typedOther.isSetExchangeRules());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExchangeRules()) {
            lastComparison = TBaseHelper.compareTo(this.exchangeRules, typedOther.exchangeRules);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGeneratedOrderId()).compareTo(typedOther.isSetGeneratedOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGeneratedOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.generatedOrderId, typedOther.generatedOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKsOrderId()).compareTo(typedOther.isSetKsOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKsOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.ksOrderId, typedOther.ksOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponBuyUserId()).compareTo(typedOther.isSetCouponBuyUserId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponBuyUserId()) {
            lastComparison = TBaseHelper.compareTo(this.couponBuyUserId, typedOther.couponBuyUserId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field had the same presence and, where present, the same value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Delegates to findByThriftId, so ids outside 1 to 22 give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme fills this instance in place. Fields absent from the input keep whatever they
        // held before, so reading into a reused instance mixes old and new values unless clear is
        // called first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // The chosen scheme decides the format. The standard scheme writes every number but skips
        // null references, while the tuple scheme writes only the fields that isSet reports
        // present.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field in id order as name:value pairs. Numbers are printed whether or not
        // they are set, so 0 shows for both a zero and an unset field.
        StringBuilder sb = new StringBuilder("CouponPayReqV2(");

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("couponCode:");
        if (this.couponCode == null) {
            sb.append("null");
        } else {
            sb.append(this.couponCode);
        }
        sb.append(", ");
        sb.append("dealTitle:");
        if (this.dealTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.dealTitle);
        }
        sb.append(", ");
        sb.append("couponBuyPrice:");
        sb.append(this.couponBuyPrice);
        sb.append(", ");
        sb.append("dealValue:");
        sb.append(this.dealValue);
        sb.append(", ");
        sb.append("count:");
        sb.append(this.count);
        sb.append(", ");
        sb.append("payMethod:");
        sb.append(this.payMethod);
        sb.append(", ");
        sb.append("couponType:");
        sb.append(this.couponType);
        sb.append(", ");
        sb.append("couponPayScopeSkus:");
        if (this.couponPayScopeSkus == null) {
            sb.append("null");
        } else {
            // The list is printed through List.toString, which calls each element's own toString.
            sb.append(this.couponPayScopeSkus);
        }
        sb.append(", ");
        sb.append("blackOrWhite:");
        sb.append(this.blackOrWhite);
        sb.append(", ");
        sb.append("forceUse:");
        sb.append(this.forceUse);
        sb.append(", ");
        sb.append("dealId:");
        if (this.dealId == null) {
            sb.append("null");
        } else {
            sb.append(this.dealId);
        }
        sb.append(", ");
        sb.append("dishCouponPayType:");
        sb.append(this.dishCouponPayType);
        sb.append(", ");
        sb.append("couponPlatform:");
        if (this.couponPlatform == null) {
            sb.append("null");
        } else {
            sb.append(this.couponPlatform);
        }
        sb.append(", ");
        sb.append("encryptedCodes:");
        if (this.encryptedCodes == null) {
            sb.append("null");
        } else {
            sb.append(this.encryptedCodes);
        }
        sb.append(", ");
        sb.append("verifyToken:");
        if (this.verifyToken == null) {
            sb.append("null");
        } else {
            sb.append(this.verifyToken);
        }
        sb.append(", ");
        sb.append("actualCouponDetailType:");
        sb.append(this.actualCouponDetailType);
        sb.append(", ");
        sb.append("exchangeRules:");
        sb.append(this.exchangeRules);
        sb.append(", ");
        sb.append("generatedOrderId:");
        if (this.generatedOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.generatedOrderId);
        }
        sb.append(", ");
        sb.append("ksOrderId:");
        if (this.ksOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.ksOrderId);
        }
        sb.append(", ");
        sb.append("couponBuyUserId:");
        if (this.couponBuyUserId == null) {
            sb.append("null");
        } else {
            sb.append(this.couponBuyUserId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no body, so it never rejects a struct. The standard scheme calls it before writing and
     * after reading, and nothing checks that any field is present.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. Instead of the default field-by-field form, it writes this struct
     * in Thrift compact encoding straight onto the object stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol reports StandardScheme, so write picks the field-tagged standard
            // scheme here.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Wraps TException in IOException, the only checked exception this hook's signature
            // allows.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, so __isset_bit_vector would be null
            // here. It must be recreated before read sets any flags. The size 1 is only a hint,
            // since BitSet grows to hold bits 0 to 10.
            __isset_bit_vector = new BitSet(1);
            // Mirrors writeObject, so the stream must hold the compact bytes that writeObject
            // produced.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The factory registered for StandardScheme in the schemes map.
     */
    private static class CouponPayReqV2StandardSchemeFactory implements SchemeFactory {
        @Override
        public CouponPayReqV2StandardScheme getScheme() {
            return new CouponPayReqV2StandardScheme();
        }
    }

    /**
     * A field-tagged format: each value is preceded by its id and type. Fields can therefore
     * arrive in any order, unknown ids are skipped, and a missing field simply leaves the target
     * untouched.
     */
    private static class CouponPayReqV2StandardScheme extends StandardScheme<CouponPayReqV2> {

        @Override
        public void read(TProtocol iprot, CouponPayReqV2 struct) throws TException {
            TField schemeField;
            // Opens the struct. The loop below then reads field headers until it reaches the stop
            // marker.
            iprot.readStructBegin();
            while (true) {
                // Each pass reads one header. Its id picks the case, and its type is checked
                // before the value is consumed.
                schemeField = iprot.readFieldBegin();
                // A zero in schemeField.type ends the loop before the switch. No field case handles
                // it.
                if (schemeField.type == 0) {
                    break;
                }
                // schemeField.id is matched against the ids declared in the TField constants. A
                // repeated id overwrites the earlier value.
                switch (schemeField.id) {
                            case 1: // ORDER_ID
                                // A value is stored only when schemeField.type equals the byte
                                // declared for this id. On a mismatch, the field keeps its prior
                                // value and isset state.
                                if (schemeField.type == 11) {
                                    struct.orderId = iprot.readString();
                                    struct.setOrderIdIsSet(true);
                                } else {
                                    // skip reads and discards a value of the announced type. This
                                    // keeps the stream positioned at the next field header even
                                    // when the type does not match.
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 2: // ORDER_VERSION
                                if (schemeField.type == 8) {
                                    struct.orderVersion = iprot.readI32();
                                    struct.setOrderVersionIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 3: // COUPON_CODE
                                if (schemeField.type == 11) {
                                    struct.couponCode = iprot.readString();
                                    struct.setCouponCodeIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 4: // DEAL_TITLE
                                if (schemeField.type == 11) {
                                    struct.dealTitle = iprot.readString();
                                    struct.setDealTitleIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 5: // COUPON_BUY_PRICE
                                if (schemeField.type == 10) {
                                    struct.couponBuyPrice = iprot.readI64();
                                    struct.setCouponBuyPriceIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 6: // DEAL_VALUE
                                if (schemeField.type == 10) {
                                    struct.dealValue = iprot.readI64();
                                    struct.setDealValueIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 7: // COUNT
                                if (schemeField.type == 8) {
                                    struct.count = iprot.readI32();
                                    struct.setCountIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 8: // PAY_METHOD
                                if (schemeField.type == 8) {
                                    struct.payMethod = iprot.readI32();
                                    struct.setPayMethodIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 9: // COUPON_TYPE
                                if (schemeField.type == 8) {
                                    struct.couponType = iprot.readI32();
                                    struct.setCouponTypeIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 10: // COUPON_PAY_SCOPE_SKUS
                                if (schemeField.type == 15) {
                                    {
                                        // readListBegin returns the element type and the count.
                                        // The element type is not checked here, and the count
                                        // becomes the ArrayList's initial capacity.
                                        TList list = iprot.readListBegin();
                                        struct.couponPayScopeSkus = new ArrayList<CouponPayScopeSku>(list.size);
                                        for (int i = 0; i < list.size; ++i) {
                                            CouponPayScopeSku sku;
                                            sku = new CouponPayScopeSku();
                                            // CouponPayScopeSku.read reads each element from the
                                            // same protocol, so the stream has moved past that
                                            // element before the next one starts.
                                            sku.read(iprot);
                                            struct.couponPayScopeSkus.add(sku);
                                        }
                                        iprot.readListEnd();
                                    }
                                    // The new list replaces any earlier value. This IsSet(true)
                                    // call is a no-op, because the non-null list already marks the
                                    // field as set.
                                    struct.setCouponPayScopeSkusIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 11: // BLACK_OR_WHITE
                                if (schemeField.type == 8) {
                                    struct.blackOrWhite = iprot.readI32();
                                    struct.setBlackOrWhiteIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 12: // FORCE_USE
                                if (schemeField.type == 8) {
                                    struct.forceUse = iprot.readI32();
                                    struct.setForceUseIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 13: // DEAL_ID
                                if (schemeField.type == 11) {
                                    struct.dealId = iprot.readString();
                                    struct.setDealIdIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 14: // DISH_COUPON_PAY_TYPE
                                if (schemeField.type == 8) {
                                    struct.dishCouponPayType = iprot.readI32();
                                    struct.setDishCouponPayTypeIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 15: // COUPON_PLATFORM
                                if (schemeField.type == 11) {
                                    struct.couponPlatform = iprot.readString();
                                    struct.setCouponPlatformIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 16: // ENCRYPTED_CODES
                                if (schemeField.type == 15) {
                                    {
                                        TList list = iprot.readListBegin();
                                        // Unlike the struct list in case 10, these elements are
                                        // plain strings read inline with readString.
                                        struct.encryptedCodes = new ArrayList<String>(list.size);
                                        for (int i = 0; i < list.size; ++i) {
                                            String code;
                                            code = iprot.readString();
                                            struct.encryptedCodes.add(code);
                                        }
                                        iprot.readListEnd();
                                    }
                                    struct.setEncryptedCodesIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 17: // VERIFY_TOKEN
                                if (schemeField.type == 11) {
                                    struct.verifyToken = iprot.readString();
                                    struct.setVerifyTokenIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 18: // ACTUAL_COUPON_DETAIL_TYPE
                                if (schemeField.type == 8) {
                                    struct.actualCouponDetailType = iprot.readI32();
                                    struct.setActualCouponDetailTypeIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 19: // EXCHANGE_RULES
                                if (schemeField.type == 8) {
                                    struct.exchangeRules = iprot.readI32();
                                    struct.setExchangeRulesIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 20: // GENERATED_ORDER_ID
                                if (schemeField.type == 11) {
                                    struct.generatedOrderId = iprot.readString();
                                    struct.setGeneratedOrderIdIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 21: // KS_ORDER_ID
                                if (schemeField.type == 11) {
                                    struct.ksOrderId = iprot.readString();
                                    struct.setKsOrderIdIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            case 22: // COUPON_BUY_USER_ID
                                if (schemeField.type == 11) {
                                    struct.couponBuyUserId = iprot.readString();
                                    struct.setCouponBuyUserIdIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, schemeField.type);
                                }
                                break;
                            default:
                                // Ids outside 1 to 22 are skipped rather than rejected, so input
                                // that carries extra fields still reads.
                                TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after every field, whether it was stored or skipped, to close that field's
                // header.
                iprot.readFieldEnd();
            }
            // Closes the struct once the stop marker has ended the loop.
            iprot.readStructEnd();
            // Runs after all fields are in. Having no body, it accepts whatever arrived, including
            // a struct with no fields.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, CouponPayReqV2 struct) throws TException {
            // Called before any bytes are written, so a check added to validate would stop a bad
            // struct before output begins.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null strings and lists are left out entirely. A reader then keeps its prior value
            // for them.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // Numbers are written whether or not they are set. For example, writing a new instance
            // sends orderVersion 0, and the standard reader then marks it as set, so after one
            // round trip every int and long counts as set.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.couponCode != null) {
                oprot.writeFieldBegin(COUPON_CODE_FIELD_DESC);
                oprot.writeString(struct.couponCode);
                oprot.writeFieldEnd();
            }
            if (struct.dealTitle != null) {
                oprot.writeFieldBegin(DEAL_TITLE_FIELD_DESC);
                oprot.writeString(struct.dealTitle);
                oprot.writeFieldEnd();
            }
            // The long fields go out with writeI64, matching type 10 in their descriptors.
            oprot.writeFieldBegin(COUPON_BUY_PRICE_FIELD_DESC);
            oprot.writeI64(struct.couponBuyPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEAL_VALUE_FIELD_DESC);
            oprot.writeI64(struct.dealValue);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(COUNT_FIELD_DESC);
            oprot.writeI32(struct.count);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_METHOD_FIELD_DESC);
            oprot.writeI32(struct.payMethod);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(COUPON_TYPE_FIELD_DESC);
            oprot.writeI32(struct.couponType);
            oprot.writeFieldEnd();
            if (struct.couponPayScopeSkus != null) {
                oprot.writeFieldBegin(COUPON_PAY_SCOPE_SKUS_FIELD_DESC);
                {
                    // The list header carries element type 12 (struct) and the current size.
                    oprot.writeListBegin(new TList((byte) 12, struct.couponPayScopeSkus.size()));
                    for (CouponPayScopeSku sku : struct.couponPayScopeSkus) {
                        // Each element writes itself through the same protocol, directly after the
                        // header.
                        sku.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BLACK_OR_WHITE_FIELD_DESC);
            oprot.writeI32(struct.blackOrWhite);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FORCE_USE_FIELD_DESC);
            oprot.writeI32(struct.forceUse);
            oprot.writeFieldEnd();
            if (struct.dealId != null) {
                oprot.writeFieldBegin(DEAL_ID_FIELD_DESC);
                oprot.writeString(struct.dealId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(DISH_COUPON_PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.dishCouponPayType);
            oprot.writeFieldEnd();
            if (struct.couponPlatform != null) {
                oprot.writeFieldBegin(COUPON_PLATFORM_FIELD_DESC);
                oprot.writeString(struct.couponPlatform);
                oprot.writeFieldEnd();
            }
            if (struct.encryptedCodes != null) {
                oprot.writeFieldBegin(ENCRYPTED_CODES_FIELD_DESC);
                {
                    // The string list header carries element type 11 and the size, and each string
                    // follows in order.
                    oprot.writeListBegin(new TList((byte) 11, struct.encryptedCodes.size()));
                    for (String code : struct.encryptedCodes) {
                        oprot.writeString(code);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.verifyToken != null) {
                oprot.writeFieldBegin(VERIFY_TOKEN_FIELD_DESC);
                oprot.writeString(struct.verifyToken);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ACTUAL_COUPON_DETAIL_TYPE_FIELD_DESC);
            oprot.writeI32(struct.actualCouponDetailType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(EXCHANGE_RULES_FIELD_DESC);
            oprot.writeI32(struct.exchangeRules);
            oprot.writeFieldEnd();
            if (struct.generatedOrderId != null) {
                oprot.writeFieldBegin(GENERATED_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.generatedOrderId);
                oprot.writeFieldEnd();
            }
            if (struct.ksOrderId != null) {
                oprot.writeFieldBegin(KS_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.ksOrderId);
                oprot.writeFieldEnd();
            }
            if (struct.couponBuyUserId != null) {
                oprot.writeFieldBegin(COUPON_BUY_USER_ID_FIELD_DESC);
                oprot.writeString(struct.couponBuyUserId);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field sequence. The reader's loop breaks when it sees type
            // 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * The factory registered for TupleScheme in the schemes map.
     */
    private static class CouponPayReqV2TupleSchemeFactory implements SchemeFactory {
        @Override
        public CouponPayReqV2TupleScheme getScheme() {
            return new CouponPayReqV2TupleScheme();
        }
    }

    /**
     * A compact positional format. A 22-bit presence mask comes first, then the present values in
     * fixed id order, with no ids or types. Writer and reader must list the fields in the same
     * order with the same bit numbers, or values land in the wrong fields.
     */
    private static class CouponPayReqV2TupleScheme extends TupleScheme<CouponPayReqV2> {

        @Override
        public void write(TProtocol prot, CouponPayReqV2 struct) throws TException {
            // The cast holds because this scheme is chosen only when the protocol reports
            // TupleScheme. Any other protocol passed to this method directly would throw
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1. Presence here follows isSet, so both unset
            // numbers and null references are left out.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetCouponCode()) {
                optionals.set(2);
            }
            if (struct.isSetDealTitle()) {
                optionals.set(3);
            }
            if (struct.isSetCouponBuyPrice()) {
                optionals.set(4);
            }
            if (struct.isSetDealValue()) {
                optionals.set(5);
            }
            if (struct.isSetCount()) {
                optionals.set(6);
            }
            if (struct.isSetPayMethod()) {
                optionals.set(7);
            }
            if (struct.isSetCouponType()) {
                optionals.set(8);
            }
            if (struct.isSetCouponPayScopeSkus()) {
                optionals.set(9);
            }
            if (struct.isSetBlackOrWhite()) {
                optionals.set(10);
            }
            if (struct.isSetForceUse()) {
                optionals.set(11);
            }
            if (struct.isSetDealId()) {
                optionals.set(12);
            }
            if (struct.isSetDishCouponPayType()) {
                optionals.set(13);
            }
            if (struct.isSetCouponPlatform()) {
                optionals.set(14);
            }
            if (struct.isSetEncryptedCodes()) {
                optionals.set(15);
            }
            if (struct.isSetVerifyToken()) {
                optionals.set(16);
            }
            if (struct.isSetActualCouponDetailType()) {
                optionals.set(17);
            }
            if (struct.isSetExchangeRules()) {
                optionals.set(18);
            }
            if (struct.isSetGeneratedOrderId()) {
                optionals.set(19);
            }
            if (struct.isSetKsOrderId()) {
                optionals.set(20);
            }
            if (struct.isSetCouponBuyUserId()) {
                optionals.set(21);
            }
            // Writes the 22 bits packed into three bytes. For example, with only orderId and count
            // set, bits 0 and 6 are on, and nothing else is written for the absent fields.
            oprot.writeBitSet(optionals, 22);
            // Values follow in bit order. The reader depends on exactly this order, since nothing
            // in the stream names the values.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetCouponCode()) {
                oprot.writeString(struct.couponCode);
            }
            if (struct.isSetDealTitle()) {
                oprot.writeString(struct.dealTitle);
            }
            if (struct.isSetCouponBuyPrice()) {
                oprot.writeI64(struct.couponBuyPrice);
            }
            if (struct.isSetDealValue()) {
                oprot.writeI64(struct.dealValue);
            }
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetPayMethod()) {
                oprot.writeI32(struct.payMethod);
            }
            if (struct.isSetCouponType()) {
                oprot.writeI32(struct.couponType);
            }
            if (struct.isSetCouponPayScopeSkus()) {
                {
                    // A list is written as an i32 count followed by its elements, with no
                    // element-type byte.
                    oprot.writeI32(struct.couponPayScopeSkus.size());
                    for (CouponPayScopeSku sku : struct.couponPayScopeSkus) {
                        sku.write(oprot);
                    }
                }
            }
            if (struct.isSetBlackOrWhite()) {
                oprot.writeI32(struct.blackOrWhite);
            }
            if (struct.isSetForceUse()) {
                oprot.writeI32(struct.forceUse);
            }
            if (struct.isSetDealId()) {
                oprot.writeString(struct.dealId);
            }
            if (struct.isSetDishCouponPayType()) {
                oprot.writeI32(struct.dishCouponPayType);
            }
            if (struct.isSetCouponPlatform()) {
                oprot.writeString(struct.couponPlatform);
            }
            if (struct.isSetEncryptedCodes()) {
                {
                    // The string list uses the same layout: the count, then each string.
                    oprot.writeI32(struct.encryptedCodes.size());
                    for (String code : struct.encryptedCodes) {
                        oprot.writeString(code);
                    }
                }
            }
            if (struct.isSetVerifyToken()) {
                oprot.writeString(struct.verifyToken);
            }
            if (struct.isSetActualCouponDetailType()) {
                oprot.writeI32(struct.actualCouponDetailType);
            }
            if (struct.isSetExchangeRules()) {
                oprot.writeI32(struct.exchangeRules);
            }
            if (struct.isSetGeneratedOrderId()) {
                oprot.writeString(struct.generatedOrderId);
            }
            if (struct.isSetKsOrderId()) {
                oprot.writeString(struct.ksOrderId);
            }
            if (struct.isSetCouponBuyUserId()) {
                oprot.writeString(struct.couponBuyUserId);
            }
        }

        @Override
        public void read(TProtocol prot, CouponPayReqV2 struct) throws TException {
            // This cast mirrors the writer's and holds only when the protocol is a TTupleProtocol.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 22 must match the writer's. A different width would read the wrong number
            // of mask bytes and shift every value after it.
            BitSet incoming = iprot.readBitSet(22);
            // A field is read only if its bit is on, and fields whose bit is off keep their
            // previous value. Unlike the standard reader, this path never calls readStructBegin or
            // validate.
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.couponCode = iprot.readString();
                struct.setCouponCodeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.dealTitle = iprot.readString();
                struct.setDealTitleIsSet(true);
            }
            if (incoming.get(4)) {
                struct.couponBuyPrice = iprot.readI64();
                struct.setCouponBuyPriceIsSet(true);
            }
            if (incoming.get(5)) {
                struct.dealValue = iprot.readI64();
                struct.setDealValueIsSet(true);
            }
            if (incoming.get(6)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }
            if (incoming.get(7)) {
                struct.payMethod = iprot.readI32();
                struct.setPayMethodIsSet(true);
            }
            if (incoming.get(8)) {
                struct.couponType = iprot.readI32();
                struct.setCouponTypeIsSet(true);
            }
            if (incoming.get(9)) {
                {
                    // The TList is built locally only to hold the count read from the stream. Type
                    // 12 is supplied here because the tuple format does not send it.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.couponPayScopeSkus = new ArrayList<CouponPayScopeSku>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        CouponPayScopeSku sku;
                        sku = new CouponPayScopeSku();
                        sku.read(iprot);
                        struct.couponPayScopeSkus.add(sku);
                    }
                }
                struct.setCouponPayScopeSkusIsSet(true);
            }
            if (incoming.get(10)) {
                struct.blackOrWhite = iprot.readI32();
                struct.setBlackOrWhiteIsSet(true);
            }
            if (incoming.get(11)) {
                struct.forceUse = iprot.readI32();
                struct.setForceUseIsSet(true);
            }
            if (incoming.get(12)) {
                struct.dealId = iprot.readString();
                struct.setDealIdIsSet(true);
            }
            if (incoming.get(13)) {
                struct.dishCouponPayType = iprot.readI32();
                struct.setDishCouponPayTypeIsSet(true);
            }
            if (incoming.get(14)) {
                struct.couponPlatform = iprot.readString();
                struct.setCouponPlatformIsSet(true);
            }
            if (incoming.get(15)) {
                {
                    // The string list works the same way: the count comes from readI32, and the
                    // element type 11 is supplied locally.
                    TList list = new TList((byte) 11, iprot.readI32());
                    struct.encryptedCodes = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        String code;
                        code = iprot.readString();
                        struct.encryptedCodes.add(code);
                    }
                }
                struct.setEncryptedCodesIsSet(true);
            }
            if (incoming.get(16)) {
                struct.verifyToken = iprot.readString();
                struct.setVerifyTokenIsSet(true);
            }
            if (incoming.get(17)) {
                struct.actualCouponDetailType = iprot.readI32();
                struct.setActualCouponDetailTypeIsSet(true);
            }
            if (incoming.get(18)) {
                struct.exchangeRules = iprot.readI32();
                struct.setExchangeRulesIsSet(true);
            }
            if (incoming.get(19)) {
                struct.generatedOrderId = iprot.readString();
                struct.setGeneratedOrderIdIsSet(true);
            }
            if (incoming.get(20)) {
                struct.ksOrderId = iprot.readString();
                struct.setKsOrderIdIsSet(true);
            }
            if (incoming.get(21)) {
                struct.couponBuyUserId = iprot.readString();
                // This is the last field. Reading stops here with no stop marker, since the mask
                // already said which values follow.
                struct.setCouponBuyUserIdIsSet(true);
            }
        }

    }

}
