/*
 * Carries three string lists and eight int settings as a Thrift struct, and converts them to and
 * from the wire in two encodings. read and write look up a scheme factory by the protocol's scheme
 * class. The standard scheme writes tagged fields ending in a stop marker; the tuple scheme writes
 * an 11-bit presence mask followed only by the fields marked present. A list counts as set when it
 * is non-null, while each int has its own bit in one shared BitSet. Accessors, setFieldValue,
 * equals, compareTo, the copy constructor and both schemes all read or update that same state, and
 * Java serialization is routed through the compact Thrift protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets generic Thrift code drive the object through read, write, deepCopy,
 * field lookup by _Fields and compareTo. Serializable is met by the private writeObject and
 * readObject pair at the end of the class rather than by default field serialization.
 */
public class SecondaryScreenTO implements Serializable, Cloneable,
        TBase<SecondaryScreenTO,SecondaryScreenTO._Fields>{
    /**
     * Only the standard scheme uses this descriptor, at writeStructBegin; the tuple scheme writes
     * no struct header at all.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SecondaryScreenTO");

    /**
     * Each descriptor pairs a field name, a wire type code and a field id. The standard reader
     * matches incoming fields only by id and type code, never by name. Code 15, used here and for
     * fields 9 and 10, is the one the reader handles with readListBegin.
     */
    private static final TField BANNERS_FIELD_DESC = new TField("banners", (byte) 15, (short)1);

    /**
     * Code 8, shared by all eight int fields, is the one the reader pairs with readI32. Ids 1 to
     * 11 must stay in step with the switch in the standard reader, the _Fields enum and the tuple
     * mask positions, which are each id minus one.
     */
    private static final TField ORDER_PAY_QR_FIELD_DESC = new TField("orderPayQr", (byte) 8, (short)2);

    private static final TField ORDER_CONTENT_FIELD_DESC = new TField("orderContent", (byte) 8, (short)3);

    private static final TField INTERVAL_OPTION_FIELD_DESC = new TField("intervalOption", (byte) 8, (short)4);

    private static final TField DISPLAY_PHONE_OR_CARD_NUM_FIELD_DESC = new TField("displayPhoneOrCardNum", (byte) 8, (short)5);

    private static final TField DISPLAY_DISH_PRICE_FIELD_DESC = new TField("displayDishPrice", (byte) 8, (short)6);

    private static final TField ORDER_SCREEN_STYLE_FIELD_DESC = new TField("orderScreenStyle", (byte) 8, (short)7);

    private static final TField ORDER_INTERVAL_OPTION_FIELD_DESC = new TField("orderIntervalOption", (byte) 8, (short)8);

    private static final TField ORDER_FULL_SCREEN_BANNERS_FIELD_DESC = new TField("orderFullScreenBanners", (byte) 15, (short)9);

    private static final TField ORDER_HALF_SCREEN_BANNERS_FIELD_DESC = new TField("orderHalfScreenBanners", (byte) 15, (short)10);

    /**
     * Id 11 is the highest, which is why the tuple scheme's presence mask is exactly 11 bits wide.
     */
    private static final TField ORDER_CONTENT_TRANSPARENCY_FIELD_DESC = new TField("orderContentTransparency", (byte) 8, (short)11);


    /**
     * No isset bit exists for this list; null means unset and any non-null list, even an empty
     * one, means set.
     */
    public java.util.List<String> banners;
    /**
     * An int field holds 0 until assigned, whether or not its isset bit is on, so its value alone
     * cannot tell absent from an explicit 0.
     */
    public int orderPayQr;
    public int orderContent;
    public int intervalOption;
    public int displayPhoneOrCardNum;
    public int displayDishPrice;
    public int orderScreenStyle;
    public int orderIntervalOption;
    /**
     * Like banners, presence of the two remaining lists is judged only by null versus non-null.
     */
    public java.util.List<String> orderFullScreenBanners;
    public java.util.List<String> orderHalfScreenBanners;
    public int orderContentTransparency;

    /**
     * Filled once by the static block with two entries, keyed by StandardScheme.class and
     * TupleScheme.class. read and write index it with the protocol's getScheme(); a protocol
     * reporting any other class gets null back, and the following getScheme() call then throws
     * NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    /**
     * Assigned in the static block as an unmodifiable EnumMap and also registered globally under
     * this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Bit positions 0 to 7 in __isset_bit_vector, one per int field in declaration order; the
     * three list fields need none because null marks their absence.
     */
    private static final int __ORDERPAYQR_ISSET_ID = 0;
    private static final int __ORDERCONTENT_ISSET_ID = 1;
    private static final int __INTERVALOPTION_ISSET_ID = 2;
    private static final int __DISPLAYPHONEORCARDNUM_ISSET_ID = 3;
    private static final int __DISPLAYDISHPRICE_ISSET_ID = 4;
    private static final int __ORDERSCREENSTYLE_ISSET_ID = 5;
    private static final int __ORDERINTERVALOPTION_ISSET_ID = 6;
    private static final int __ORDERCONTENTTRANSPARENCY_ISSET_ID = 7;

    /**
     * Shared by every int accessor, the copy constructor, clear, compareTo through the isSet
     * methods, and the tuple scheme. Eight bits cover the ids above. The field is not final
     * because readObject replaces it.
     */
    private java.util.BitSet __isset_bit_vector = new BitSet(8);

    /**
     * Each getScheme call returns a fresh scheme object; the schemes keep no state between calls,
     * so sharing the factory across threads holds no per-call data.
     */
    private static class SecondaryScreenTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public SecondaryScreenTO.SecondaryScreenTOStandardScheme getScheme() {
            return new SecondaryScreenTO.SecondaryScreenTOStandardScheme();
        }
    }

    /**
     * Encodes every field with its id and type code, so a reader can skip fields it does not know
     * and accept them in any order.
     */
    private static class SecondaryScreenTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<SecondaryScreenTO> {

        /**
         * Loops over tagged fields until the stop marker. The struct is not cleared first, so
         * reading into an object that already holds values leaves any field absent from the input
         * with its old value and old isset bit.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, SecondaryScreenTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type code 0 is the stop marker written by writeFieldStop; it ends the struct
                // without a matching readFieldEnd.
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on field id only. When a known id arrives with an unexpected type
                // code, that value is skipped instead of raising an error, and the field keeps
                // whatever it held before.
                switch (schemeField.id) {
                    case 1: // BANNERS
                        if (schemeField.type == 15) {
                            {
                                // The announced size pre-sizes the ArrayList and bounds the loop;
                                // elements are always read as strings, whatever element type the
                                // list header names.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.banners = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.banners.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Passing true is a no-op for list fields, since the non-null list
                            // just assigned already marks the field set.
                            struct.setBannersIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_PAY_QR
                        if (schemeField.type == 8) {
                            // Setting the bit after the assignment is what lets the tuple writer
                            // and compareTo later tell this value apart from an untouched default
                            // 0.
                            struct.orderPayQr = iprot.readI32();
                            struct.setOrderPayQrIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ORDER_CONTENT
                        if (schemeField.type == 8) {
                            struct.orderContent = iprot.readI32();
                            struct.setOrderContentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // INTERVAL_OPTION
                        if (schemeField.type == 8) {
                            struct.intervalOption = iprot.readI32();
                            struct.setIntervalOptionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DISPLAY_PHONE_OR_CARD_NUM
                        if (schemeField.type == 8) {
                            struct.displayPhoneOrCardNum = iprot.readI32();
                            struct.setDisplayPhoneOrCardNumIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // DISPLAY_DISH_PRICE
                        if (schemeField.type == 8) {
                            struct.displayDishPrice = iprot.readI32();
                            struct.setDisplayDishPriceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // ORDER_SCREEN_STYLE
                        if (schemeField.type == 8) {
                            struct.orderScreenStyle = iprot.readI32();
                            struct.setOrderScreenStyleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ORDER_INTERVAL_OPTION
                        if (schemeField.type == 8) {
                            struct.orderIntervalOption = iprot.readI32();
                            struct.setOrderIntervalOptionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // ORDER_FULL_SCREEN_BANNERS
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Same pattern as banners: a fresh list replaces any earlier one
                                // rather than appending to it.
                                struct.orderFullScreenBanners = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.orderFullScreenBanners.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOrderFullScreenBannersIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ORDER_HALF_SCREEN_BANNERS
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.orderHalfScreenBanners = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.orderHalfScreenBanners.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOrderHalfScreenBannersIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // ORDER_CONTENT_TRANSPARENCY
                        if (schemeField.type == 8) {
                            struct.orderContentTransparency = iprot.readI32();
                            struct.setOrderContentTransparencyIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, for example from a peer with more fields, are skipped whole, so
                    // the rest of the struct still decodes.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Runs after every field, including skipped ones, so the protocol's field framing
                // stays balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only once the whole struct has been consumed; its body is empty, so any
            // combination of set and unset fields is accepted.
            struct.validate();
        }

        /**
         * Writes fields in id order. Lists go out only when non-null, but all eight ints are
         * written every time regardless of their isset bits, so an unset int is sent as its
         * current value, usually 0, and the receiver will mark it set.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, SecondaryScreenTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(SecondaryScreenTO.STRUCT_DESC);
            if (struct.banners != null) {
                oprot.writeFieldBegin(SecondaryScreenTO.BANNERS_FIELD_DESC);
                {
                    // The count is taken from size() before the loop, so the list must not be
                    // changed by another thread during the write or the count and the strings sent
                    // would disagree.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, struct.banners.size()));
                    for (String banner : struct.banners)
                    {
                        oprot.writeString(banner);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // No isset check here: unlike the tuple writer, this one always emits the int field.
            oprot.writeFieldBegin(SecondaryScreenTO.ORDER_PAY_QR_FIELD_DESC);
            oprot.writeI32(struct.orderPayQr);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SecondaryScreenTO.ORDER_CONTENT_FIELD_DESC);
            oprot.writeI32(struct.orderContent);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SecondaryScreenTO.INTERVAL_OPTION_FIELD_DESC);
            oprot.writeI32(struct.intervalOption);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SecondaryScreenTO.DISPLAY_PHONE_OR_CARD_NUM_FIELD_DESC);
            oprot.writeI32(struct.displayPhoneOrCardNum);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SecondaryScreenTO.DISPLAY_DISH_PRICE_FIELD_DESC);
            oprot.writeI32(struct.displayDishPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SecondaryScreenTO.ORDER_SCREEN_STYLE_FIELD_DESC);
            oprot.writeI32(struct.orderScreenStyle);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SecondaryScreenTO.ORDER_INTERVAL_OPTION_FIELD_DESC);
            oprot.writeI32(struct.orderIntervalOption);
            oprot.writeFieldEnd();
            if (struct.orderFullScreenBanners != null) {
                oprot.writeFieldBegin(SecondaryScreenTO.ORDER_FULL_SCREEN_BANNERS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, struct.orderFullScreenBanners.size()));
                    for (String banner : struct.orderFullScreenBanners)
                    {
                        oprot.writeString(banner);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.orderHalfScreenBanners != null) {
                oprot.writeFieldBegin(SecondaryScreenTO.ORDER_HALF_SCREEN_BANNERS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, struct.orderHalfScreenBanners.size()));
                    for (String banner : struct.orderHalfScreenBanners)
                    {
                        oprot.writeString(banner);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SecondaryScreenTO.ORDER_CONTENT_TRANSPARENCY_FIELD_DESC);
            oprot.writeI32(struct.orderContentTransparency);
            oprot.writeFieldEnd();
            // Emits the type-0 marker that ends the reader's loop; without it the reader would run
            // on into the next data.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SecondaryScreenTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public SecondaryScreenTO.SecondaryScreenTOTupleScheme getScheme() {
            return new SecondaryScreenTO.SecondaryScreenTOTupleScheme();
        }
    }

    /**
     * Sends no ids or type codes, only a presence mask and raw values, so both sides must have the
     * same field list in the same order; a reader built from a different field list would misread
     * everything after the first difference.
     */
    private static class SecondaryScreenTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<SecondaryScreenTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, SecondaryScreenTO struct) throws TException {
            // The cast requires a TTupleProtocol; any other protocol that reports TupleScheme
            // fails here with ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, with only banners and orderContent set,
            // bits 0 and 2 are on and the other nine are off.
            BitSet optionals = new BitSet();
            if (struct.isSetBanners()) {
                optionals.set(0);
            }
            if (struct.isSetOrderPayQr()) {
                optionals.set(1);
            }
            if (struct.isSetOrderContent()) {
                optionals.set(2);
            }
            if (struct.isSetIntervalOption()) {
                optionals.set(3);
            }
            if (struct.isSetDisplayPhoneOrCardNum()) {
                optionals.set(4);
            }
            if (struct.isSetDisplayDishPrice()) {
                optionals.set(5);
            }
            if (struct.isSetOrderScreenStyle()) {
                optionals.set(6);
            }
            if (struct.isSetOrderIntervalOption()) {
                optionals.set(7);
            }
            if (struct.isSetOrderFullScreenBanners()) {
                optionals.set(8);
            }
            if (struct.isSetOrderHalfScreenBanners()) {
                optionals.set(9);
            }
            if (struct.isSetOrderContentTransparency()) {
                optionals.set(10);
            }
            // The width 11 must equal the reader's readBitSet width, or the mask and the values
            // after it are misaligned.
            oprot.writeBitSet(optionals, 11);
            // Values follow in the same order as the mask bits, and the reader consumes them in
            // that order; reordering either side shifts every later field.
            if (struct.isSetBanners()) {
                {
                    // A list is written as a bare i32 count followed by its strings, with no
                    // element-type header.
                    oprot.writeI32(struct.banners.size());
                    for (String banner : struct.banners)
                    {
                        oprot.writeString(banner);
                    }
                }
            }
            // Unset ints are omitted entirely here, unlike the standard writer, so presence
            // survives a tuple round trip.
            if (struct.isSetOrderPayQr()) {
                oprot.writeI32(struct.orderPayQr);
            }
            if (struct.isSetOrderContent()) {
                oprot.writeI32(struct.orderContent);
            }
            if (struct.isSetIntervalOption()) {
                oprot.writeI32(struct.intervalOption);
            }
            if (struct.isSetDisplayPhoneOrCardNum()) {
                oprot.writeI32(struct.displayPhoneOrCardNum);
            }
            if (struct.isSetDisplayDishPrice()) {
                oprot.writeI32(struct.displayDishPrice);
            }
            if (struct.isSetOrderScreenStyle()) {
                oprot.writeI32(struct.orderScreenStyle);
            }
            if (struct.isSetOrderIntervalOption()) {
                oprot.writeI32(struct.orderIntervalOption);
            }
            if (struct.isSetOrderFullScreenBanners()) {
                {
                    oprot.writeI32(struct.orderFullScreenBanners.size());
                    for (String banner : struct.orderFullScreenBanners)
                    {
                        oprot.writeString(banner);
                    }
                }
            }
            if (struct.isSetOrderHalfScreenBanners()) {
                {
                    oprot.writeI32(struct.orderHalfScreenBanners.size());
                    for (String banner : struct.orderHalfScreenBanners)
                    {
                        oprot.writeString(banner);
                    }
                }
            }
            if (struct.isSetOrderContentTransparency()) {
                oprot.writeI32(struct.orderContentTransparency);
            }
        }

        /**
         * Mirrors the tuple writer field by field. Fields whose bit is off are left untouched
         * rather than reset, and no validate call follows the read.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, SecondaryScreenTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 11-bit mask the writer produced; a clear bit means no bytes for that
            // field follow.
            BitSet incoming = iprot.readBitSet(11);
            if (incoming.get(0)) {
                {
                    // The TList is built locally with element type 11 fixed, because the wire
                    // carries only the count read here.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 11, iprot.readI32());
                    struct.banners = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        String elem;
                        elem = iprot.readString();
                        struct.banners.add(elem);
                    }
                }
                struct.setBannersIsSet(true);
            }
            // For ints the bit is turned on explicitly, so isSetOrderPayQr reports true even when
            // the value read is 0.
            if (incoming.get(1)) {
                struct.orderPayQr = iprot.readI32();
                struct.setOrderPayQrIsSet(true);
            }
            if (incoming.get(2)) {
                struct.orderContent = iprot.readI32();
                struct.setOrderContentIsSet(true);
            }
            if (incoming.get(3)) {
                struct.intervalOption = iprot.readI32();
                struct.setIntervalOptionIsSet(true);
            }
            if (incoming.get(4)) {
                struct.displayPhoneOrCardNum = iprot.readI32();
                struct.setDisplayPhoneOrCardNumIsSet(true);
            }
            if (incoming.get(5)) {
                struct.displayDishPrice = iprot.readI32();
                struct.setDisplayDishPriceIsSet(true);
            }
            if (incoming.get(6)) {
                struct.orderScreenStyle = iprot.readI32();
                struct.setOrderScreenStyleIsSet(true);
            }
            if (incoming.get(7)) {
                struct.orderIntervalOption = iprot.readI32();
                struct.setOrderIntervalOptionIsSet(true);
            }
            // Bit 8 stands for id 9; every position is one less than its field id.
            if (incoming.get(8)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 11, iprot.readI32());
                    struct.orderFullScreenBanners = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        String elem;
                        elem = iprot.readString();
                        struct.orderFullScreenBanners.add(elem);
                    }
                }
                struct.setOrderFullScreenBannersIsSet(true);
            }
            if (incoming.get(9)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 11, iprot.readI32());
                    struct.orderHalfScreenBanners = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        String elem;
                        elem = iprot.readString();
                        struct.orderHalfScreenBanners.add(elem);
                    }
                }
                struct.setOrderHalfScreenBannersIsSet(true);
            }
            // Bit 10 is the last; its value, if present, is the final i32 of the struct.
            if (incoming.get(10)) {
                struct.orderContentTransparency = iprot.readI32();
                struct.setOrderContentTransparencyIsSet(true);
            }
        }
    }

    /**
     * Maps each field to its numeric id and its name; used by setFieldValue, getFieldValue, isSet,
     * metaDataMap and fieldForId.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        BANNERS((short)1, "banners"),
        ORDER_PAY_QR((short)2, "orderPayQr"),
        ORDER_CONTENT((short)3, "orderContent"),
        INTERVAL_OPTION((short)4, "intervalOption"),
        DISPLAY_PHONE_OR_CARD_NUM((short)5, "displayPhoneOrCardNum"),
        DISPLAY_DISH_PRICE((short)6, "displayDishPrice"),
        ORDER_SCREEN_STYLE((short)7, "orderScreenStyle"),
        ORDER_INTERVAL_OPTION((short)8, "orderIntervalOption"),
        ORDER_FULL_SCREEN_BANNERS((short)9, "orderFullScreenBanners"),
        ORDER_HALF_SCREEN_BANNERS((short)10, "orderHalfScreenBanners"),
        ORDER_CONTENT_TRANSPARENCY((short)11, "orderContentTransparency");

        /**
         * Filled once from every constant in the static block below and only read afterwards.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits all eleven constants, so every field name is registered.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Uses a switch rather than a map, and returns null for any id outside 1 to 11, including
         * 0 and negative ids.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // BANNERS
                    return BANNERS;
                case 2: // ORDER_PAY_QR
                    return ORDER_PAY_QR;
                case 3: // ORDER_CONTENT
                    return ORDER_CONTENT;
                case 4: // INTERVAL_OPTION
                    return INTERVAL_OPTION;
                case 5: // DISPLAY_PHONE_OR_CARD_NUM
                    return DISPLAY_PHONE_OR_CARD_NUM;
                case 6: // DISPLAY_DISH_PRICE
                    return DISPLAY_DISH_PRICE;
                case 7: // ORDER_SCREEN_STYLE
                    return ORDER_SCREEN_STYLE;
                case 8: // ORDER_INTERVAL_OPTION
                    return ORDER_INTERVAL_OPTION;
                case 9: // ORDER_FULL_SCREEN_BANNERS
                    return ORDER_FULL_SCREEN_BANNERS;
                case 10: // ORDER_HALF_SCREEN_BANNERS
                    return ORDER_HALF_SCREEN_BANNERS;
                case 11: // ORDER_CONTENT_TRANSPARENCY
                    return ORDER_CONTENT_TRANSPARENCY;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error; for example, id 12 gives an
         * IllegalArgumentException whose message names 12.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Matches the exact field name as stored, case-sensitive; an unknown name or null yields
         * null from HashMap.get.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    static {
        // The two scheme entries must exist before any read or write call, since both methods look
        // up the map without a fallback.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new SecondaryScreenTO.SecondaryScreenTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new SecondaryScreenTO.SecondaryScreenTOTupleSchemeFactory());
        // An EnumMap keyed by _Fields iterates in declaration order, which is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry records the field name, a requirement flag (3, the same for all eleven
        // fields) and the value type; list entries nest the element type 11 inside a list of type
        // 15.
        tmpMap.put(_Fields.BANNERS, new FieldMetaData("banners", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.ORDER_PAY_QR, new FieldMetaData("orderPayQr", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORDER_CONTENT, new FieldMetaData("orderContent", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.INTERVAL_OPTION, new FieldMetaData("intervalOption", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DISPLAY_PHONE_OR_CARD_NUM, new FieldMetaData("displayPhoneOrCardNum", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DISPLAY_DISH_PRICE, new FieldMetaData("displayDishPrice", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORDER_SCREEN_STYLE, new FieldMetaData("orderScreenStyle", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORDER_INTERVAL_OPTION, new FieldMetaData("orderIntervalOption", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORDER_FULL_SCREEN_BANNERS, new FieldMetaData("orderFullScreenBanners", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.ORDER_HALF_SCREEN_BANNERS, new FieldMetaData("orderHalfScreenBanners", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.ORDER_CONTENT_TRANSPARENCY, new FieldMetaData("orderContentTransparency", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        // Wrapping the map makes metaDataMap read-only for callers, even though it is public.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class so Thrift utilities can find field metadata
        // by class.
        FieldMetaData.addStructMetaDataMap(SecondaryScreenTO.class, metaDataMap);
    }

    /**
     * Leaves all lists null, all isset bits clear and every int at 0.
     */
    public SecondaryScreenTO() {
    }

    /**
     * Copies the isset bits by clearing then OR-ing in the other's bits, so the copy reports
     * exactly the same set fields. Each non-null list is copied into a fresh ArrayList, so adding
     * to or removing from the copy leaves the original alone, though the String elements are
     * shared. Ints are copied whatever their bits.
     */
    public SecondaryScreenTO(SecondaryScreenTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetBanners()) {
            java.util.List<String> bannersCopy = new ArrayList<String>();
            for (String element : other.banners) {
                bannersCopy.add(element);
            }
            this.banners = bannersCopy;
        }
        this.orderPayQr = other.orderPayQr;
        this.orderContent = other.orderContent;
        this.intervalOption = other.intervalOption;
        this.displayPhoneOrCardNum = other.displayPhoneOrCardNum;
        this.displayDishPrice = other.displayDishPrice;
        this.orderScreenStyle = other.orderScreenStyle;
        this.orderIntervalOption = other.orderIntervalOption;
        if (other.isSetOrderFullScreenBanners()) {
            java.util.List<String> orderFullScreenBannersCopy = new ArrayList<String>();
            for (String element : other.orderFullScreenBanners) {
                orderFullScreenBannersCopy.add(element);
            }
            this.orderFullScreenBanners = orderFullScreenBannersCopy;
        }
        if (other.isSetOrderHalfScreenBanners()) {
            java.util.List<String> orderHalfScreenBannersCopy = new ArrayList<String>();
            for (String element : other.orderHalfScreenBanners) {
                orderHalfScreenBannersCopy.add(element);
            }
            this.orderHalfScreenBanners = orderHalfScreenBannersCopy;
        }
        this.orderContentTransparency = other.orderContentTransparency;
    }

    /**
     * Marks all eight ints as set, even those passed as 0. The three lists are stored by
     * reference, not copied, and a null argument leaves that list unset.
     */
    public SecondaryScreenTO(java.util.List<String> banners, int orderPayQr, int orderContent, int intervalOption, int displayPhoneOrCardNum, int displayDishPrice, int orderScreenStyle, int orderIntervalOption, java.util.List<String> orderFullScreenBanners, java.util.List<String> orderHalfScreenBanners, int orderContentTransparency) {
        this();
        this.banners = banners;
        this.orderPayQr = orderPayQr;
        setOrderPayQrIsSet(true);
        this.orderContent = orderContent;
        setOrderContentIsSet(true);
        this.intervalOption = intervalOption;
        setIntervalOptionIsSet(true);
        this.displayPhoneOrCardNum = displayPhoneOrCardNum;
        setDisplayPhoneOrCardNumIsSet(true);
        this.displayDishPrice = displayDishPrice;
        setDisplayDishPriceIsSet(true);
        this.orderScreenStyle = orderScreenStyle;
        setOrderScreenStyleIsSet(true);
        this.orderIntervalOption = orderIntervalOption;
        setOrderIntervalOptionIsSet(true);
        this.orderFullScreenBanners = orderFullScreenBanners;
        this.orderHalfScreenBanners = orderHalfScreenBanners;
        this.orderContentTransparency = orderContentTransparency;
        setOrderContentTransparencyIsSet(true);
    }

    /**
     * A deep copy only as far as the list containers: the new lists hold the same String objects.
     */
    public SecondaryScreenTO deepCopy() {
        return new SecondaryScreenTO(this);
    }

    /**
     * Returns the object to the no-arg constructor state: lists null, every isset bit cleared,
     * every int zeroed.
     */
    public void clear() {
        this.banners = null;
        setOrderPayQrIsSet(false);
        this.orderPayQr = 0;
        setOrderContentIsSet(false);
        this.orderContent = 0;
        setIntervalOptionIsSet(false);
        this.intervalOption = 0;
        setDisplayPhoneOrCardNumIsSet(false);
        this.displayPhoneOrCardNum = 0;
        setDisplayDishPriceIsSet(false);
        this.displayDishPrice = 0;
        setOrderScreenStyleIsSet(false);
        this.orderScreenStyle = 0;
        setOrderIntervalOptionIsSet(false);
        this.orderIntervalOption = 0;
        this.orderFullScreenBanners = null;
        this.orderHalfScreenBanners = null;
        setOrderContentTransparencyIsSet(false);
        this.orderContentTransparency = 0;
    }

    /**
     * Treats an unset list as empty, so callers need no null check here.
     */
    public int getBannersSize() {
        return (this.banners == null) ? 0 : this.banners.size();
    }

    /**
     * Unlike the size method, returns null rather than an empty iterator when the list is unset,
     * so callers must check.
     */
    public java.util.Iterator<String> getBannersIterator() {
        return (this.banners == null) ? null : this.banners.iterator();
    }

    /**
     * Creates the list on first use, so adding one element to an unset field also marks it set.
     */
    public void addToBanners(String elem) {
        if (this.banners == null) {
            this.banners = new ArrayList<String>();
        }
        this.banners.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes made through it change this struct.
     */
    public java.util.List<String> getBanners() {
        return this.banners;
    }

    /**
     * Passing null is equivalent to unsetBanners.
     */
    public SecondaryScreenTO setBanners(java.util.List<String> banners) {
        this.banners = banners;
        return this;
    }

    public void unsetBanners() {
        this.banners = null;
    }

    /** Returns true if field banners is set (has been assigned a value) and false otherwise */
    public boolean isSetBanners() {
        return this.banners != null;
    }

    /**
     * Only false has an effect, by nulling the list; true cannot mark a null list as set.
     */
    public void setBannersIsSet(boolean value) {
        if (!value) {
            this.banners = null;
        }
    }

    public int getOrderPayQr() {
        return this.orderPayQr;
    }

    /**
     * Each int setter also turns on its bit, so a value written through it always counts as set,
     * including 0.
     */
    public SecondaryScreenTO setOrderPayQr(int orderPayQr) {
        this.orderPayQr = orderPayQr;
        setOrderPayQrIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the old value stays in the field, is still returned by getOrderPayQr
     * and is still sent by the standard writer.
     */
    public void unsetOrderPayQr() {
        this.__isset_bit_vector.clear(__ORDERPAYQR_ISSET_ID);
    }

    /** Returns true if field orderPayQr is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderPayQr() {
        return this.__isset_bit_vector.get(__ORDERPAYQR_ISSET_ID);
    }

    /**
     * Changes the bit without touching the value; the readers call it with true right after
     * assigning the field.
     */
    public void setOrderPayQrIsSet(boolean value) {
        this.__isset_bit_vector.set(__ORDERPAYQR_ISSET_ID, value);
    }

    public int getOrderContent() {
        return this.orderContent;
    }

    public SecondaryScreenTO setOrderContent(int orderContent) {
        this.orderContent = orderContent;
        setOrderContentIsSet(true);
        return this;
    }

    public void unsetOrderContent() {
        this.__isset_bit_vector.clear(__ORDERCONTENT_ISSET_ID);
    }

    /** Returns true if field orderContent is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderContent() {
        return this.__isset_bit_vector.get(__ORDERCONTENT_ISSET_ID);
    }

    public void setOrderContentIsSet(boolean value) {
        this.__isset_bit_vector.set(__ORDERCONTENT_ISSET_ID, value);
    }

    public int getIntervalOption() {
        return this.intervalOption;
    }

    public SecondaryScreenTO setIntervalOption(int intervalOption) {
        this.intervalOption = intervalOption;
        setIntervalOptionIsSet(true);
        return this;
    }

    public void unsetIntervalOption() {
        this.__isset_bit_vector.clear(__INTERVALOPTION_ISSET_ID);
    }

    /** Returns true if field intervalOption is set (has been assigned a value) and false otherwise */
    public boolean isSetIntervalOption() {
        return this.__isset_bit_vector.get(__INTERVALOPTION_ISSET_ID);
    }

    public void setIntervalOptionIsSet(boolean value) {
        this.__isset_bit_vector.set(__INTERVALOPTION_ISSET_ID, value);
    }

    public int getDisplayPhoneOrCardNum() {
        return this.displayPhoneOrCardNum;
    }

    public SecondaryScreenTO setDisplayPhoneOrCardNum(int displayPhoneOrCardNum) {
        this.displayPhoneOrCardNum = displayPhoneOrCardNum;
        setDisplayPhoneOrCardNumIsSet(true);
        return this;
    }

    public void unsetDisplayPhoneOrCardNum() {
        this.__isset_bit_vector.clear(__DISPLAYPHONEORCARDNUM_ISSET_ID);
    }

    /** Returns true if field displayPhoneOrCardNum is set (has been assigned a value) and false otherwise */
    public boolean isSetDisplayPhoneOrCardNum() {
        return this.__isset_bit_vector.get(__DISPLAYPHONEORCARDNUM_ISSET_ID);
    }

    public void setDisplayPhoneOrCardNumIsSet(boolean value) {
        this.__isset_bit_vector.set(__DISPLAYPHONEORCARDNUM_ISSET_ID, value);
    }

    public int getDisplayDishPrice() {
        return this.displayDishPrice;
    }

    public SecondaryScreenTO setDisplayDishPrice(int displayDishPrice) {
        this.displayDishPrice = displayDishPrice;
        setDisplayDishPriceIsSet(true);
        return this;
    }

    public void unsetDisplayDishPrice() {
        this.__isset_bit_vector.clear(__DISPLAYDISHPRICE_ISSET_ID);
    }

    /** Returns true if field displayDishPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetDisplayDishPrice() {
        return this.__isset_bit_vector.get(__DISPLAYDISHPRICE_ISSET_ID);
    }

    public void setDisplayDishPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(__DISPLAYDISHPRICE_ISSET_ID, value);
    }

    public int getOrderScreenStyle() {
        return this.orderScreenStyle;
    }

    public SecondaryScreenTO setOrderScreenStyle(int orderScreenStyle) {
        this.orderScreenStyle = orderScreenStyle;
        setOrderScreenStyleIsSet(true);
        return this;
    }

    public void unsetOrderScreenStyle() {
        this.__isset_bit_vector.clear(__ORDERSCREENSTYLE_ISSET_ID);
    }

    /** Returns true if field orderScreenStyle is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderScreenStyle() {
        return this.__isset_bit_vector.get(__ORDERSCREENSTYLE_ISSET_ID);
    }

    public void setOrderScreenStyleIsSet(boolean value) {
        this.__isset_bit_vector.set(__ORDERSCREENSTYLE_ISSET_ID, value);
    }

    public int getOrderIntervalOption() {
        return this.orderIntervalOption;
    }

    public SecondaryScreenTO setOrderIntervalOption(int orderIntervalOption) {
        this.orderIntervalOption = orderIntervalOption;
        setOrderIntervalOptionIsSet(true);
        return this;
    }

    public void unsetOrderIntervalOption() {
        this.__isset_bit_vector.clear(__ORDERINTERVALOPTION_ISSET_ID);
    }

    /** Returns true if field orderIntervalOption is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderIntervalOption() {
        return this.__isset_bit_vector.get(__ORDERINTERVALOPTION_ISSET_ID);
    }

    public void setOrderIntervalOptionIsSet(boolean value) {
        this.__isset_bit_vector.set(__ORDERINTERVALOPTION_ISSET_ID, value);
    }

    public int getOrderFullScreenBannersSize() {
        return (this.orderFullScreenBanners == null) ? 0 : this.orderFullScreenBanners.size();
    }

    public java.util.Iterator<String> getOrderFullScreenBannersIterator() {
        return (this.orderFullScreenBanners == null) ? null : this.orderFullScreenBanners.iterator();
    }

    public void addToOrderFullScreenBanners(String elem) {
        if (this.orderFullScreenBanners == null) {
            this.orderFullScreenBanners = new ArrayList<String>();
        }
        this.orderFullScreenBanners.add(elem);
    }

    public java.util.List<String> getOrderFullScreenBanners() {
        return this.orderFullScreenBanners;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show up in
     * this struct.
     */
    public SecondaryScreenTO setOrderFullScreenBanners(java.util.List<String> orderFullScreenBanners) {
        this.orderFullScreenBanners = orderFullScreenBanners;
        return this;
    }

    public void unsetOrderFullScreenBanners() {
        this.orderFullScreenBanners = null;
    }

    /** Returns true if field orderFullScreenBanners is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderFullScreenBanners() {
        return this.orderFullScreenBanners != null;
    }

    public void setOrderFullScreenBannersIsSet(boolean value) {
        if (!value) {
            this.orderFullScreenBanners = null;
        }
    }

    public int getOrderHalfScreenBannersSize() {
        return (this.orderHalfScreenBanners == null) ? 0 : this.orderHalfScreenBanners.size();
    }

    public java.util.Iterator<String> getOrderHalfScreenBannersIterator() {
        return (this.orderHalfScreenBanners == null) ? null : this.orderHalfScreenBanners.iterator();
    }

    public void addToOrderHalfScreenBanners(String elem) {
        if (this.orderHalfScreenBanners == null) {
            this.orderHalfScreenBanners = new ArrayList<String>();
        }
        this.orderHalfScreenBanners.add(elem);
    }

    public java.util.List<String> getOrderHalfScreenBanners() {
        return this.orderHalfScreenBanners;
    }

    public SecondaryScreenTO setOrderHalfScreenBanners(java.util.List<String> orderHalfScreenBanners) {
        this.orderHalfScreenBanners = orderHalfScreenBanners;
        return this;
    }

    public void unsetOrderHalfScreenBanners() {
        this.orderHalfScreenBanners = null;
    }

    /** Returns true if field orderHalfScreenBanners is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderHalfScreenBanners() {
        return this.orderHalfScreenBanners != null;
    }

    public void setOrderHalfScreenBannersIsSet(boolean value) {
        if (!value) {
            this.orderHalfScreenBanners = null;
        }
    }

    public int getOrderContentTransparency() {
        return this.orderContentTransparency;
    }

    public SecondaryScreenTO setOrderContentTransparency(int orderContentTransparency) {
        this.orderContentTransparency = orderContentTransparency;
        setOrderContentTransparencyIsSet(true);
        return this;
    }

    /**
     * Like the other int unset methods, leaves orderContentTransparency holding its last value.
     */
    public void unsetOrderContentTransparency() {
        this.__isset_bit_vector.clear(__ORDERCONTENTTRANSPARENCY_ISSET_ID);
    }

    /** Returns true if field orderContentTransparency is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderContentTransparency() {
        return this.__isset_bit_vector.get(__ORDERCONTENTTRANSPARENCY_ISSET_ID);
    }

    public void setOrderContentTransparencyIsSet(boolean value) {
        this.__isset_bit_vector.set(__ORDERCONTENTTRANSPARENCY_ISSET_ID, value);
    }

    /**
     * Null unsets the field; any other value goes through the typed setter. Ints must arrive as
     * Integer, so a Long or String throws ClassCastException. For example,
     * setFieldValue(ORDER_CONTENT, 5) sets orderContent to 5 and turns on bit 1. The list casts
     * are unchecked, so elements are not checked to be strings.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BANNERS:
                if (value == null) {
                    unsetBanners();
                } else {
                    setBanners((java.util.List<String>)value);
                }
                break;
            case ORDER_PAY_QR:
                if (value == null) {
                    unsetOrderPayQr();
                } else {
                    setOrderPayQr((Integer)value);
                }
                break;
            case ORDER_CONTENT:
                if (value == null) {
                    unsetOrderContent();
                } else {
                    setOrderContent((Integer)value);
                }
                break;
            case INTERVAL_OPTION:
                if (value == null) {
                    unsetIntervalOption();
                } else {
                    setIntervalOption((Integer)value);
                }
                break;
            case DISPLAY_PHONE_OR_CARD_NUM:
                if (value == null) {
                    unsetDisplayPhoneOrCardNum();
                } else {
                    setDisplayPhoneOrCardNum((Integer)value);
                }
                break;
            case DISPLAY_DISH_PRICE:
                if (value == null) {
                    unsetDisplayDishPrice();
                } else {
                    setDisplayDishPrice((Integer)value);
                }
                break;
            case ORDER_SCREEN_STYLE:
                if (value == null) {
                    unsetOrderScreenStyle();
                } else {
                    setOrderScreenStyle((Integer)value);
                }
                break;
            case ORDER_INTERVAL_OPTION:
                if (value == null) {
                    unsetOrderIntervalOption();
                } else {
                    setOrderIntervalOption((Integer)value);
                }
                break;
            case ORDER_FULL_SCREEN_BANNERS:
                if (value == null) {
                    unsetOrderFullScreenBanners();
                } else {
                    setOrderFullScreenBanners((java.util.List<String>)value);
                }
                break;
            case ORDER_HALF_SCREEN_BANNERS:
                if (value == null) {
                    unsetOrderHalfScreenBanners();
                } else {
                    setOrderHalfScreenBanners((java.util.List<String>)value);
                }
                break;
            case ORDER_CONTENT_TRANSPARENCY:
                if (value == null) {
                    unsetOrderContentTransparency();
                } else {
                    setOrderContentTransparency((Integer)value);
                }
                break;
        }
    }

    /**
     * Ints come back boxed and are returned even when unset, as 0 or a stale value. A null field
     * throws NullPointerException from the switch, so the closing IllegalStateException is never
     * reached by any constant.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BANNERS:
                return getBanners();
            case ORDER_PAY_QR:
                return getOrderPayQr();
            case ORDER_CONTENT:
                return getOrderContent();
            case INTERVAL_OPTION:
                return getIntervalOption();
            case DISPLAY_PHONE_OR_CARD_NUM:
                return getDisplayPhoneOrCardNum();
            case DISPLAY_DISH_PRICE:
                return getDisplayDishPrice();
            case ORDER_SCREEN_STYLE:
                return getOrderScreenStyle();
            case ORDER_INTERVAL_OPTION:
                return getOrderIntervalOption();
            case ORDER_FULL_SCREEN_BANNERS:
                return getOrderFullScreenBanners();
            case ORDER_HALF_SCREEN_BANNERS:
                return getOrderHalfScreenBanners();
            case ORDER_CONTENT_TRANSPARENCY:
                return getOrderContentTransparency();
        }
        throw new IllegalStateException();
    }

    /**
     * Rejects null explicitly with IllegalArgumentException before the switch, unlike
     * getFieldValue.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case BANNERS:
                return isSetBanners();
            case ORDER_PAY_QR:
                return isSetOrderPayQr();
            case ORDER_CONTENT:
                return isSetOrderContent();
            case INTERVAL_OPTION:
                return isSetIntervalOption();
            case DISPLAY_PHONE_OR_CARD_NUM:
                return isSetDisplayPhoneOrCardNum();
            case DISPLAY_DISH_PRICE:
                return isSetDisplayDishPrice();
            case ORDER_SCREEN_STYLE:
                return isSetOrderScreenStyle();
            case ORDER_INTERVAL_OPTION:
                return isSetOrderIntervalOption();
            case ORDER_FULL_SCREEN_BANNERS:
                return isSetOrderFullScreenBanners();
            case ORDER_HALF_SCREEN_BANNERS:
                return isSetOrderHalfScreenBanners();
            case ORDER_CONTENT_TRANSPARENCY:
                return isSetOrderContentTransparency();
        }
        throw new IllegalStateException();
    }

    /**
     * Any object that is not a SecondaryScreenTO, or null, is unequal; otherwise the typed
     * overload decides.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof SecondaryScreenTO)
            return this.equals((SecondaryScreenTO)that);
        return false;
    }

    /**
     * Each list must be present on both sides or on neither, then both lists must be equal element
     * by element. Ints are compared by value alone, ignoring isset bits, so a struct with
     * orderPayQr unset at 0 equals one with orderPayQr set to 0.
     */
    public boolean equals(SecondaryScreenTO that) {
        if (that == null)
            return false;

        // The leading true has no effect; presence is just the isSet result.
        boolean this_present_banners = true && this.isSetBanners();
        boolean that_present_banners = true && that.isSetBanners();
        if (this_present_banners || that_present_banners) {
            if (!(this_present_banners && that_present_banners))
                return false;
            if (!this.banners.equals(that.banners))
                return false;
        }
        if (this.orderPayQr != that.orderPayQr)
            return false;
        if (this.orderContent != that.orderContent)
            return false;
        if (this.intervalOption != that.intervalOption)
            return false;
        if (this.displayPhoneOrCardNum != that.displayPhoneOrCardNum)
            return false;
        if (this.displayDishPrice != that.displayDishPrice)
            return false;
        if (this.orderScreenStyle != that.orderScreenStyle)
            return false;
        if (this.orderIntervalOption != that.orderIntervalOption)
            return false;
        boolean this_present_orderFullScreenBanners = true && this.isSetOrderFullScreenBanners();
        boolean that_present_orderFullScreenBanners = true && that.isSetOrderFullScreenBanners();
        if (this_present_orderFullScreenBanners || that_present_orderFullScreenBanners) {
            if (!(this_present_orderFullScreenBanners && that_present_orderFullScreenBanners))
                return false;
            if (!this.orderFullScreenBanners.equals(that.orderFullScreenBanners))
                return false;
        }
        boolean this_present_orderHalfScreenBanners = true && this.isSetOrderHalfScreenBanners();
        boolean that_present_orderHalfScreenBanners = true && that.isSetOrderHalfScreenBanners();
        if (this_present_orderHalfScreenBanners || that_present_orderHalfScreenBanners) {
            if (!(this_present_orderHalfScreenBanners && that_present_orderHalfScreenBanners))
                return false;
            if (!this.orderHalfScreenBanners.equals(that.orderHalfScreenBanners))
                return false;
        }
        if (this.orderContentTransparency != that.orderContentTransparency)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when classes differ, then field by field in id order. For each
     * field, an unset field sorts before a set one, since Boolean false compares below true; only
     * when both are set are the values compared. For example, if this has banners unset and other
     * has it set, the result is -1 and no later field is examined. A null other throws
     * NullPointerException.
     */
    @Override
    public int compareTo(SecondaryScreenTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetBanners()).compareTo(other.isSetBanners());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBanners()) {
            // Compares the two lists through TBaseHelper; reached only when both are set, since
            // the presence check above has already returned otherwise.
            lastComparison = TBaseHelper.compareTo(this.banners, other.banners);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPayQr()).compareTo(other.isSetOrderPayQr());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPayQr()) {
            // Compares as ints only when both bits are on; two unset ints count as equal here even
            // if their values differ.
            lastComparison = TBaseHelper.compareTo(this.orderPayQr, other.orderPayQr);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderContent()).compareTo(other.isSetOrderContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderContent()) {
            lastComparison = TBaseHelper.compareTo(this.orderContent, other.orderContent);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIntervalOption()).compareTo(other.isSetIntervalOption());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIntervalOption()) {
            lastComparison = TBaseHelper.compareTo(this.intervalOption, other.intervalOption);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayPhoneOrCardNum()).compareTo(other.isSetDisplayPhoneOrCardNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayPhoneOrCardNum()) {
            lastComparison = TBaseHelper.compareTo(this.displayPhoneOrCardNum, other.displayPhoneOrCardNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayDishPrice()).compareTo(other.isSetDisplayDishPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayDishPrice()) {
            lastComparison = TBaseHelper.compareTo(this.displayDishPrice, other.displayDishPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderScreenStyle()).compareTo(other.isSetOrderScreenStyle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderScreenStyle()) {
            lastComparison = TBaseHelper.compareTo(this.orderScreenStyle, other.orderScreenStyle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderIntervalOption()).compareTo(other.isSetOrderIntervalOption());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderIntervalOption()) {
            lastComparison = TBaseHelper.compareTo(this.orderIntervalOption, other.orderIntervalOption);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderFullScreenBanners()).compareTo(other.isSetOrderFullScreenBanners());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderFullScreenBanners()) {
            lastComparison = TBaseHelper.compareTo(this.orderFullScreenBanners, other.orderFullScreenBanners);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderHalfScreenBanners()).compareTo(other.isSetOrderHalfScreenBanners());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderHalfScreenBanners()) {
            lastComparison = TBaseHelper.compareTo(this.orderHalfScreenBanners, other.orderHalfScreenBanners);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderContentTransparency()).compareTo(other.isSetOrderContentTransparency());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderContentTransparency()) {
            lastComparison = TBaseHelper.compareTo(this.orderContentTransparency, other.orderContentTransparency);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme according to the protocol's scheme class; a new
     * scheme object is made for each call.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so a struct written with one protocol type must be read back
     * with a protocol reporting the same scheme.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, separated by ", ". Unset ints show their current value and
     * null lists print as null; non-null lists use List.toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SecondaryScreenTO(");
        boolean first = true;

        sb.append("banners:");
        if (this.banners == null) {
            sb.append("null");
        } else {
            sb.append(this.banners);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderPayQr:");
        sb.append(this.orderPayQr);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderContent:");
        sb.append(this.orderContent);
        first = false;
        if (!first) sb.append(", ");
        sb.append("intervalOption:");
        sb.append(this.intervalOption);
        first = false;
        if (!first) sb.append(", ");
        sb.append("displayPhoneOrCardNum:");
        sb.append(this.displayPhoneOrCardNum);
        first = false;
        if (!first) sb.append(", ");
        sb.append("displayDishPrice:");
        sb.append(this.displayDishPrice);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderScreenStyle:");
        sb.append(this.orderScreenStyle);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderIntervalOption:");
        sb.append(this.orderIntervalOption);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderFullScreenBanners:");
        if (this.orderFullScreenBanners == null) {
            sb.append("null");
        } else {
            sb.append(this.orderFullScreenBanners);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderHalfScreenBanners:");
        if (this.orderHalfScreenBanners == null) {
            sb.append("null");
        } else {
            sb.append(this.orderHalfScreenBanners);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderContentTransparency:");
        sb.append(this.orderContentTransparency);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the start of the standard writer and the end of the standard reader; with an empty
     * body it never throws.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as Thrift compact-protocol bytes on the object stream
     * instead of the default per-field form, so the stream holds only what the Thrift write emits.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is not an IOException, so it is wrapped to fit writeObject's declared
            // exception.
            throw new IOException(te);
        }
    }

    /**
     * Reverses writeObject by decoding compact-protocol bytes from the same stream; the two must
     * use the same protocol or the bytes will not parse.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector is recreated here
            this.__isset_bit_vector = new BitSet(1);
            // The read populates this fresh instance, so any field missing from the stream stays
            // null, 0 or unset.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

}
