/*
 * Holds two static lookup tables of default printer settings, filled once by the static
 * initializer and only read afterwards by the two public factory methods. Both tables are keyed by
 * one string built from the driver type's prefix, an underscore, the brand string, an underscore
 * and the print type string. The initializer writes each key into both maps, one put right after
 * the other. createDriverParams turns a key into a DriverParams that carries the stored style
 * object, or a freshly built default style when the key is absent. getDriverConfig turns the same
 * key into a DriverParameter2 made from the stored connection, flow-control and font-width entry,
 * or a fresh hard-coded default; many keys point at one shared object.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.LineFeedInstruction;
import com.sankuai.erp.core.parser.instruction.NoStyleEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.PaperFeedInstruction;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.erp.core.parser.instruction.SizeEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.SpacingInstruction;
import com.sankuai.erp.core.parser.instruction.TextStyleInstruction;
import com.sankuai.erp.core.parser.instruction.TsplInstructionSet;

import java.util.HashMap;

/**
 * Description: 打印机默认参数数据
 * 键的格式: 驱动前缀 + "_" + 品牌 + "_" + 打印类型
 */
public final class PrinterDriverConfigs {

    /**
     * Buffer size used by both flow-control settings of the two Bluetooth blocks; 5 * 1024
     * evaluates to 5120. All four Bluetooth builders read this one constant rather than a literal,
     * so changing it alters the Bluetooth receipt and Bluetooth label entries together while
     * leaving the Bluetooth needle keys alone, since those use the shared needle objects with
     * their own buffers of 2000 and 256.
     */
    private static final int DEFAULT_BLUETOOTH_FLOW_BUFFER_SIZE = 5 * 1024;

    /**
     * Maps the composed key to connection, flow-control and font-width defaults. The static block
     * is the only writer. getDriverConfig reads it and wraps the found entry in new
     * DriverParameter2(config) before returning, so callers get a different outer object from the
     * one stored here. A HashMap put with a key that is already present replaces the earlier
     * value, so if two blocks wrote the same string, the block placed later in the initializer
     * would win.
     */
    private static final HashMap<String, DriverParameter2> driverConfigs = new HashMap<>();

    /**
     * Maps the same composed keys to the style object used to build DriverParams. Unlike
     * driverConfigs, createDriverParams passes the stored instance straight to the DriverParams
     * constructor without building a new one. One instance is often stored under many keys, for
     * example textStyleNonDeviceBrand under four, so every lookup for those keys hands the same
     * object to DriverParams; whether a caller can reach and change it depends on what
     * DriverParams does with it.
     */
    private static final HashMap<String, PrintStyleConfig> instructionSets = new HashMap<>();

    static {
        /***************************网络 热敏小票 爱普生/其他*************************/
        TextStyleInstruction textStyleNonDeviceBrand = new TextStyleInstruction();
        // The chain's final result is discarded. The settings reach textStyleNonDeviceBrand as
        // long as each setter returns the object it was called on, and every style object in this
        // initializer is configured the same way. The values here are margins 203 and 203, top 1,
        // bottom 5, font size 32, line spacing 4 and char spacing 1984. The same values recur in
        // the thermal chains until the block that turns doubleHeight, inverse and strikethrough
        // off.
        textStyleNonDeviceBrand.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        // Connection defaults for the first network receipt group are monitorInterval 5000 and
        // transmitJobInterval 10. The other network groups use monitorInterval 2000 with larger
        // job intervals of 200, 500, 600, 1000 or 100 depending on the brand block, except the
        // SITPRT pair, which repeats these numbers. Each block calls newBuilder again, so each
        // ConnectionParameter is its own instance even when its values equal another block's.
        ConnectionParameter connectionParameter0 = ConnectionParameter.newBuilder().monitorInterval(5000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(10).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // This is the first flow-control setting, with a 2000 buffer and package interval 10. The
        // second setting on the next line differs only in its package interval of 50, so the two
        // FlowControlParameter arguments of DriverParameter2 are not interchangeable: swapping
        // them in the constructor call would swap these intervals for every key that uses this
        // object.
        FlowControlParameter flowControlParameter1 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(2000).transmitReadTimeout(5000).build();
        // The builder calls come in a different order than on the line above (buffer first, then
        // package interval). The values each call sets are what count here, so the call order
        // inside a builder chain does not change the result as long as each call names its own
        // field.
        FlowControlParameter flowControlParameter2 = FlowControlParameter.newBuilder().buffer(2000).
                transmitPackageInterval(50).transmitReadTimeout(5000).build();
        // FontWidthParameter(12, 9, 24) is used here and in every block except the three
        // SizeEscInstructionSet blocks that serve non-serial prefixes, which pass 18 as the third
        // argument. The fallback in getDriverConfig also uses (12, 9, 24), so a missing key and
        // this group get equal font widths.
        FontWidthParameter fontWidthParameter3 = new FontWidthParameter(12, 9, 24);
        // The argument order is connection, first flow control, second flow control, font width.
        // Every DriverParameter2 construction in this class and the fallback in getDriverConfig
        // keep that order. The variable keeps its name BlackOx3 as written, and this one object is
        // stored under the four keys that follow.
        DriverParameter2 driverParameterBlackOx3 = new DriverParameter2(connectionParameter0, flowControlParameter1,
                flowControlParameter2, fontWidthParameter3);
        // Keys are written with Unicode escapes, which the compiler turns into ordinary
        // characters. A lookup string built at run time from getBrand() and getType() must equal
        // the resulting text character for character for this entry to be found; a near match,
        // such as different letter case or a different separator, falls through to the defaults.
        instructionSets.put("NETWORK_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                textStyleNonDeviceBrand);
        // This put pairs with the one above under the identical string. If only one of the two
        // were added, createDriverParams would find a stored style while getDriverConfig fell back
        // to its hard-coded numbers, or the other way round, and the two methods would disagree
        // for that combination.
        driverConfigs.put("NETWORK_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx3);

        // A second brand string for the same prefix and print type reuses both objects from the
        // previous key. Lookups for these two brands therefore hand the same style instance to
        // DriverParams and build their DriverParameter2 from the same stored source.
        instructionSets.put("NETWORK_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                textStyleNonDeviceBrand);
        driverConfigs.put("NETWORK_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx3);

        // Keys with the mtethernetprinter_ prefix contain two underscores after that word. The
        // lookup inserts one underscore itself, so these entries match only when
        // DriverType.getPrefix() returns the text with its own trailing underscore. A prefix
        // returned without that underscore would build a string with a single underscore, miss
        // every mtethernetprinter_ key, and take the fallback path in both methods.
        instructionSets.put("mtethernetprinter__\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                textStyleNonDeviceBrand);
        driverConfigs.put("mtethernetprinter__\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx3);

        // The four keys of this group are two prefixes times two brand strings. A lookup for these
        // brands under any other prefix has to find its entry in a later section or else take the
        // fallback branches of both methods.
        instructionSets.put("mtethernetprinter__\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                textStyleNonDeviceBrand);
        driverConfigs.put("mtethernetprinter__\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx3);

        /*******************网络 热敏标签 爱普生/其他**********************/
        TsplInstructionSet tsplInstructionSetNonDeviceBrand = new TsplInstructionSet();
        // The label group builds its own TsplInstructionSet and runs the same setter chain with
        // the same values as the receipt group above. Because it is a separate instance, a change
        // made to this object does not touch textStyleNonDeviceBrand, and the reverse also holds.
        tsplInstructionSetNonDeviceBrand.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        // The connection values repeat the receipt group's numbers exactly: monitorInterval 5000,
        // connectTimeout 7000, detectorPort 9100 and job interval 10. The objects are still
        // separate, so two groups that are meant to stay aligned have to be edited in both places.
        ConnectionParameter connectionParameter4 = ConnectionParameter.newBuilder().monitorInterval(5000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(10).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // Nothing here is reused from the receipt group. connectionParameter4 and both flow
        // objects come from new builders with the same 2000 buffers and package intervals of 10
        // and 50, so receipt and label defaults can later diverge without one edit affecting both.
        FlowControlParameter flowControlParameter5 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter6 = FlowControlParameter.newBuilder().buffer(2000).
                transmitPackageInterval(50).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameter7 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterBlackOx7 = new DriverParameter2(connectionParameter4, flowControlParameter5,
                flowControlParameter6, fontWidthParameter7);
        // Four label keys follow. They mirror the receipt keys above, with the label print-type
        // string as the last segment and tsplInstructionSetNonDeviceBrand and
        // driverParameterBlackOx7 as their values.
        instructionSets.put("NETWORK_\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetNonDeviceBrand);
        driverConfigs.put("NETWORK_\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOx7);

        instructionSets.put("NETWORK_\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetNonDeviceBrand);
        driverConfigs.put("NETWORK_\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOx7);

        // Label keys under mtethernetprinter_ use the same double-underscore form as the receipt
        // keys, so they depend on the same exact prefix text from getPrefix().
        instructionSets.put("mtethernetprinter__\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetNonDeviceBrand);
        driverConfigs.put("mtethernetprinter__\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOx7);

        instructionSets.put("mtethernetprinter__\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetNonDeviceBrand);
        driverConfigs.put("mtethernetprinter__\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOx7);

        /*******************网络 SPACING 美团 热敏小票**********************/
        SpacingInstruction spacingInstructionSetMRT = new SpacingInstruction();
        // SpacingInstruction backs this group. Its setter values equal those of the network
        // TextStyleInstruction group, so the class chosen, together with the driver numbers below,
        // is what separates these keys from the first group.
        spacingInstructionSetMRT.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        // Compared with the first network group, this connection uses monitorInterval 2000 instead
        // of 5000 and transmitJobInterval 200 instead of 10. The other connection values stay the
        // same: connectTimeout 7000, monitorReadTimeout 5000, queryBitmapFeedBackTimeout 5000 and
        // queryFeedBackTimeout 3000.
        ConnectionParameter connectionParameter8 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // Both flow settings in this group hold a 20000 buffer, ten times the 2000 of the first
        // network group. They differ only in package interval, 10 for the first and 50 for the
        // second, the same interval split as the first group.
        FlowControlParameter flowControlParameter9 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(20000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter10 = FlowControlParameter.newBuilder().buffer(20000).
                transmitPackageInterval(50).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterDeviceBrand11 = new FontWidthParameter(12, 9, 24);
        // driverParameterBlackOx8 is stored under nine receipt keys: three brand strings under
        // each of the NETWORK, mtethernetprinter_ and PRIV-PROTO: prefixes. Each of those keys is
        // paired with spacingInstructionSetMRT in the other map.
        DriverParameter2 driverParameterBlackOx8 = new DriverParameter2(connectionParameter8,
                flowControlParameter9, flowControlParameter10, fontWidthParameterDeviceBrand11);
        instructionSets.put("NETWORK_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        driverConfigs.put("NETWORK_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);

        // Keys with a plain-ASCII brand segment point to the same two objects as the escaped brand
        // key above, so all three brand strings in this group get identical settings on every
        // prefix where they are listed.
        instructionSets.put("NETWORK_MT80_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        driverConfigs.put("NETWORK_MT80_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);


        instructionSets.put("NETWORK_MTPRT_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        driverConfigs.put("NETWORK_MTPRT_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);

        instructionSets.put("mtethernetprinter__\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        driverConfigs.put("mtethernetprinter__\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);

        instructionSets.put("mtethernetprinter__MT80_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        driverConfigs.put("mtethernetprinter__MT80_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);


        instructionSets.put("mtethernetprinter__MTPRT_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        driverConfigs.put("mtethernetprinter__MTPRT_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);
        //私有协议
        instructionSets.put("PRIV-PROTO:_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        // The PRIV-PROTO: prefix carries its colon, so the composed key has a colon followed by
        // the separator underscore, and getPrefix() must return the text with that colon for the
        // three PRIV-PROTO: keys to match. These entries reuse the network spacing objects and
        // build none of their own.
        driverConfigs.put("PRIV-PROTO:_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);

        instructionSets.put("PRIV-PROTO:_MT80_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        driverConfigs.put("PRIV-PROTO:_MT80_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);


        instructionSets.put("PRIV-PROTO:_MTPRT_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionSetMRT);
        driverConfigs.put("PRIV-PROTO:_MTPRT_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlackOx8);

        /*******************网络 美团 热敏标签**********************/
        TsplInstructionSet tsplInstructionSetMRT = new TsplInstructionSet();
        // This is another TsplInstructionSet instance, separate from
        // tsplInstructionSetNonDeviceBrand although set with identical values. Its driver defaults
        // differ from that earlier label group only in monitorInterval 2000, transmitJobInterval
        // 200 and the 20000 buffers.
        tsplInstructionSetMRT.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterMT12 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameter13 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(20000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter14 = FlowControlParameter.newBuilder().buffer(20000).
                transmitPackageInterval(50).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterDeviceBrand15 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterBlackOxMT16 = new DriverParameter2(connectionParameterMT12, flowControlParameter13,
                flowControlParameter14, fontWidthParameterDeviceBrand15);
        // Six keys follow: three brand strings, each under NETWORK and mtethernetprinter_. Unlike
        // the matching receipt group, no PRIV-PROTO: label keys are added anywhere in the
        // initializer, so a PRIV-PROTO: label lookup takes the fallback branches of both methods.
        instructionSets.put("NETWORK_\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetMRT);
        driverConfigs.put("NETWORK_\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOxMT16);

        instructionSets.put("NETWORK_MT80_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetMRT);
        driverConfigs.put("NETWORK_MT80_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOxMT16);

        instructionSets.put("NETWORK_MTPRT_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetMRT);
        driverConfigs.put("NETWORK_MTPRT_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOxMT16);

        instructionSets.put("mtethernetprinter__\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetMRT);
        driverConfigs.put("mtethernetprinter__\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOxMT16);

        instructionSets.put("mtethernetprinter__MT80_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetMRT);
        driverConfigs.put("mtethernetprinter__MT80_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOxMT16);

        instructionSets.put("mtethernetprinter__MTPRT_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetMRT);
        driverConfigs.put("mtethernetprinter__MTPRT_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlackOxMT16);

        /*******************网络 佳博 热敏小票**********************/
        CommonEscInstrutionSet CommonEscInstructionSetCGMMC = new CommonEscInstrutionSet();
        // CommonEscInstrutionSet, spelled as the class is declared, backs this group. Its
        // connection and flow numbers match the spacing group above exactly, with job interval 200
        // and 20000 buffers at package intervals 10 and 50, so only the style class differs
        // between the two groups.
        CommonEscInstructionSetCGMMC.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterCGMMC17 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameter18 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(20000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter19 = FlowControlParameter.newBuilder().buffer(20000).
                transmitPackageInterval(50).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterCGMMC20 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterCGMMC21 = new DriverParameter2(connectionParameterCGMMC17,
                flowControlParameter18, flowControlParameter19, fontWidthParameterCGMMC20);
        // For this brand string, this section adds only NETWORK and mtethernetprinter_ receipt
        // keys. The same brand string appears again under USB, WINDOWS_DRIVER:, COMM:, PARALLEL:
        // and BLUETOOTH in later sections, each time with that section's own objects.
        instructionSets.put("NETWORK_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCGMMC);
        driverConfigs.put("NETWORK_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                driverParameterCGMMC21);

        instructionSets.put("mtethernetprinter__\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCGMMC);
        driverConfigs.put("mtethernetprinter__\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                driverParameterCGMMC21);
        /*******************网络 佳博 热敏标签**********************/
        TsplInstructionSet tsplInstructionSetCGMMC = new TsplInstructionSet();
        // This label block again repeats the receipt block's connection and flow numbers. It swaps
        // in a TsplInstructionSet and keeps its own DriverParameter2, stored under the two label
        // keys below.
        tsplInstructionSetCGMMC.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterCGMMC22 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameter23 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(20000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter24 = FlowControlParameter.newBuilder().buffer(20000).
                transmitPackageInterval(50).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterCGMMC25 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterCGMMC26 = new DriverParameter2(connectionParameterCGMMC22,
                flowControlParameter23, flowControlParameter24, fontWidthParameterCGMMC25);
        instructionSets.put("NETWORK_\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetCGMMC);
        driverConfigs.put("NETWORK_\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                driverParameterCGMMC26);

        instructionSets.put("mtethernetprinter__\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetCGMMC);
        driverConfigs.put("mtethernetprinter__\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                driverParameterCGMMC26);

        /*******************网络 容大 热敏小票**********************/
        NoStyleEscInstructionSet noStyleEscInstructionSetNetworkRD = new NoStyleEscInstructionSet();
        // NoStyleEscInstructionSet is given the full setter chain like the other style classes;
        // what it does with those values is up to that class. The driver numbers for this brand
        // differ from its neighbours, starting with a job interval of 500.
        noStyleEscInstructionSetNetworkRD.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        // transmitJobInterval 500 is the second-largest job interval among the network groups.
        // Only the receipt group with 3000 buffers goes higher, at 1000; the other connection
        // numbers match the spacing group.
        ConnectionParameter connectionParameterRD27 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(500).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // The first flow setting sends 5000-sized buffers with package interval 100. The second
        // cuts the buffer to 450 at the same interval, the smallest buffer among the network
        // groups. This is the only network pair whose two flow settings use different buffer
        // sizes.
        FlowControlParameter flowControlParameter28 = FlowControlParameter.newBuilder().transmitPackageInterval(100).
                buffer(5000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter29 = FlowControlParameter.newBuilder().buffer(450).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterRD30 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterRD31 = new DriverParameter2(connectionParameterRD27, flowControlParameter28,
                flowControlParameter29, fontWidthParameterRD30);
        instructionSets.put("NETWORK_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                noStyleEscInstructionSetNetworkRD);
        driverConfigs.put("NETWORK_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                driverParameterRD31);

        instructionSets.put("mtethernetprinter__\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                noStyleEscInstructionSetNetworkRD);
        driverConfigs.put("mtethernetprinter__\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                driverParameterRD31);
        /*******************网络 容大 热敏标签**********************/
        TsplInstructionSet tsplInstructionSetRD = new TsplInstructionSet();
        // The label block for this brand copies the receipt block's numbers exactly: job interval
        // 500, buffers of 5000 and 450, both at package interval 100. Only the style class
        // changes, to TsplInstructionSet.
        tsplInstructionSetRD.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterRD32 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(500).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameter33 = FlowControlParameter.newBuilder().transmitPackageInterval(100).
                buffer(5000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter34 = FlowControlParameter.newBuilder().buffer(450).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterRD35 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterRD36 = new DriverParameter2(connectionParameterRD32, flowControlParameter33,
                flowControlParameter34, fontWidthParameterRD35);
        instructionSets.put("NETWORK_\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetRD);
        driverConfigs.put("NETWORK_\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                driverParameterRD36);

        instructionSets.put("mtethernetprinter__\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetRD);
        driverConfigs.put("mtethernetprinter__\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                driverParameterRD36);

        /*******************网络 芯烨 热敏小票**********************/
        CommonEscInstrutionSet commonEscInstructionSetXY = new CommonEscInstrutionSet();
        // This receipt group waits longest between jobs among the network groups, with
        // transmitJobInterval 1000. Its style object is a CommonEscInstrutionSet with the usual
        // setter values.
        commonEscInstructionSetXY.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterXY = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(1000).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // The first flow setting sends 3000-sized buffers with package interval 10 and the second
        // the same size with package interval 100. Only this receipt group and its label twin
        // below use 3000.
        FlowControlParameter flowControlParameterXY = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(3000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlXY = FlowControlParameter.newBuilder().buffer(3000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterXY = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterXY = new DriverParameter2(connectionParameterXY, flowControlParameterXY,
                flowControlXY, fontWidthParameterXY);
        instructionSets.put("NETWORK_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                commonEscInstructionSetXY);
        driverConfigs.put("NETWORK_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                driverParameterXY);

        instructionSets.put("mtethernetprinter__\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                commonEscInstructionSetXY);
        driverConfigs.put("mtethernetprinter__\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                driverParameterXY);

        /*******************网络 芯烨 热敏标签**********************/
        TsplInstructionSet tsplInstructionSetXY = new TsplInstructionSet();
        tsplInstructionSetXY.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        // The label connection for this brand uses transmitJobInterval 600 where its receipt block
        // uses 1000. Every other number in the two blocks is the same, including the 3000 buffers.
        ConnectionParameter connectionParameterXYTspl = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(600).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameterXYTspl = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(3000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlXYTspl = FlowControlParameter.newBuilder().buffer(3000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterXYTspl = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterXYTspl = new DriverParameter2(connectionParameterXYTspl, flowControlParameterXYTspl,
                flowControlXYTspl, fontWidthParameterXYTspl);
        instructionSets.put("NETWORK_\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetXY);
        driverConfigs.put("NETWORK_\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                driverParameterXYTspl);

        instructionSets.put("mtethernetprinter__\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetXY);
        driverConfigs.put("mtethernetprinter__\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                driverParameterXYTspl);

        /*******************网络 PAPER_FEED 新北洋 热敏小票**********************/
        PaperFeedInstruction paperFeedInstructionSetXBEI = new PaperFeedInstruction();
        // PaperFeedInstruction is the style class only for this brand's receipt keys, here and in
        // the USB/WINDOWS_DRIVER: section further down. The connection uses job interval 100, and
        // both buffers are 5000, at package intervals 10 and 100.
        paperFeedInstructionSetXBEI.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterXBEI = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameter38 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(5000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter39 = FlowControlParameter.newBuilder().buffer(5000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterXBEI = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterXBEI = new DriverParameter2(connectionParameterXBEI,
                flowControlParameter38, flowControlParameter39, fontWidthParameterXBEI);
        // Only two keys take this PaperFeedInstruction. The same brand's label keys use
        // tsplInstructionSetXBEI, built in the next block, instead.
        instructionSets.put("NETWORK_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                paperFeedInstructionSetXBEI);
        driverConfigs.put("NETWORK_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                driverParameterXBEI);

        instructionSets.put("mtethernetprinter__\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                paperFeedInstructionSetXBEI);
        driverConfigs.put("mtethernetprinter__\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                driverParameterXBEI);

        /*******************网络 新北洋 热敏标签**********************/
        TsplInstructionSet tsplInstructionSetXBEI = new TsplInstructionSet();
        // The label block repeats the receipt block's driver numbers: job interval 100 and 5000
        // buffers at intervals 10 and 100.
        tsplInstructionSetXBEI.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterXBEI40 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameter41 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(5000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter42 = FlowControlParameter.newBuilder().buffer(5000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterXBEI43 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterXBEI44 = new DriverParameter2(connectionParameterXBEI40,
                flowControlParameter41, flowControlParameter42, fontWidthParameterXBEI43);
        instructionSets.put("NETWORK_\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetXBEI);
        driverConfigs.put("NETWORK_\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                driverParameterXBEI44);

        instructionSets.put("mtethernetprinter__\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetXBEI);
        driverConfigs.put("mtethernetprinter__\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                driverParameterXBEI44);

        /*******************网络 思普瑞特 热敏小票**********************/
        CommonEscInstrutionSet CommonEscInstructionSetSITPRT = new CommonEscInstrutionSet();
        // The numbers here copy the first network group: monitorInterval 5000, transmitJobInterval
        // 10, and buffers of 2000 at intervals 10 and 50. The style class is
        // CommonEscInstrutionSet rather than TextStyleInstruction.
        CommonEscInstructionSetSITPRT.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterSITPRT45 = ConnectionParameter.newBuilder().monitorInterval(5000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(10).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameter46 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter47 = FlowControlParameter.newBuilder().buffer(2000).
                transmitPackageInterval(50).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterSITPRT48 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterSITPRT49 = new DriverParameter2(connectionParameterSITPRT45, flowControlParameter46,
                flowControlParameter47, fontWidthParameterSITPRT48);
        instructionSets.put("NETWORK_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetSITPRT);
        driverConfigs.put("NETWORK_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                driverParameterSITPRT49);

        instructionSets.put("mtethernetprinter__\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetSITPRT);
        driverConfigs.put("mtethernetprinter__\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                driverParameterSITPRT49);

        /*******************网络 思普瑞特 热敏标签**********************/
        TsplInstructionSet tsplInstructionSetSITPRT = new TsplInstructionSet();
        // This is the label twin of the block above, with identical driver numbers and a
        // TsplInstructionSet, stored under one NETWORK key and one mtethernetprinter_ key.
        tsplInstructionSetSITPRT.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterSITPRT50 = ConnectionParameter.newBuilder().monitorInterval(5000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(10).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameter51 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameter52 = FlowControlParameter.newBuilder().buffer(2000).
                transmitPackageInterval(50).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterSITPRT53 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterSITPRT54 = new DriverParameter2(connectionParameterSITPRT50, flowControlParameter51,
                flowControlParameter52, fontWidthParameterSITPRT53);
        instructionSets.put("NETWORK_\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetSITPRT);
        driverConfigs.put("NETWORK_\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                driverParameterSITPRT54);

        instructionSets.put("mtethernetprinter__\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetSITPRT);
        driverConfigs.put("mtethernetprinter__\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                driverParameterSITPRT54);

        /*******************USB/WINDOWS 美团 热敏小票**********************/
        SpacingInstruction spacingInstructionUsb = new SpacingInstruction();
        // From here the USB and WINDOWS_DRIVER: sections begin. They use connectTimeout 15000,
        // about twice the 7000 of the network groups, together with job interval 200.
        spacingInstructionUsb.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionUsb = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(15000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // The first buffer is 10000 with package interval 10, and the second is 5000 with package
        // interval 100. These two flow settings recur unchanged in every USB/WINDOWS_DRIVER:
        // thermal block below.
        FlowControlParameter flowUsb = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(10000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterUsb = FlowControlParameter.newBuilder().buffer(5000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter usbParameter = new FontWidthParameter(12, 9, 24);
        // This pair of objects serves six keys: three brand strings under USB and the same three
        // under WINDOWS_DRIVER:.
        DriverParameter2 driverParameterUsb9 = new DriverParameter2(connectionUsb, flowUsb, flowControlParameterUsb,
                usbParameter);
        instructionSets.put("USB_MTPRT_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionUsb);
        driverConfigs.put("USB_MTPRT_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsb9);

        instructionSets.put("USB_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionUsb);
        driverConfigs.put("USB_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsb9);

        instructionSets.put("USB_MT80_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionUsb);
        driverConfigs.put("USB_MT80_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsb9);

        // The WINDOWS_DRIVER: prefix keeps its colon and also contains an underscore of its own.
        // The lookup never splits a key back into parts, so underscores inside a prefix cause no
        // mismatch as long as the whole string is equal.
        instructionSets.put("WINDOWS_DRIVER:_MTPRT_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionUsb);
        driverConfigs.put("WINDOWS_DRIVER:_MTPRT_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsb9);

        instructionSets.put("WINDOWS_DRIVER:_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsb9);

        instructionSets.put("WINDOWS_DRIVER:_MT80_\u70ed\u654f\u5c0f\u7968",
                spacingInstructionUsb);
        driverConfigs.put("WINDOWS_DRIVER:_MT80_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsb9);

        /*******************USB/WINDOWS 佳博/思普瑞特/爱普生/芯烨 热敏小票**********************/
        CommonEscInstrutionSet CommonEscInstructionSetCFTDY22 = new CommonEscInstrutionSet();
        // One CommonEscInstrutionSet and one DriverParameter2 are shared by four brand strings
        // under USB and under WINDOWS_DRIVER:, eight keys in all. The driver numbers match the USB
        // spacing group, so these brands differ from that group only in the style class.
        CommonEscInstructionSetCFTDY22.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterCFTDY22 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(15000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameterCFTDY23 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(10000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterCFTDY24 = FlowControlParameter.newBuilder().buffer(5000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterCFTDY22 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterCFTDY22 = new DriverParameter2(connectionParameterCFTDY22,
                flowControlParameterCFTDY23, flowControlParameterCFTDY24, fontWidthParameterCFTDY22);
        // The USB keys for this object are listed first, followed by the same four brand strings
        // under WINDOWS_DRIVER:, in the same order.
        instructionSets.put("USB_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCFTDY22);
        driverConfigs.put("USB_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                driverParameterCFTDY22);

        instructionSets.put("USB_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCFTDY22);
        driverConfigs.put("USB_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                driverParameterCFTDY22);

        instructionSets.put("USB_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCFTDY22);
        driverConfigs.put("USB_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                driverParameterCFTDY22);

        instructionSets.put("USB_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCFTDY22);
        driverConfigs.put("USB_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                driverParameterCFTDY22);

        instructionSets.put("WINDOWS_DRIVER:_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCFTDY22);
        driverConfigs.put("WINDOWS_DRIVER:_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                driverParameterCFTDY22);

        instructionSets.put("WINDOWS_DRIVER:_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCFTDY22);
        driverConfigs.put("WINDOWS_DRIVER:_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                driverParameterCFTDY22);

        instructionSets.put("WINDOWS_DRIVER:_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCFTDY22);
        driverConfigs.put("WINDOWS_DRIVER:_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                driverParameterCFTDY22);

        instructionSets.put("WINDOWS_DRIVER:_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetCFTDY22);
        driverConfigs.put("WINDOWS_DRIVER:_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                driverParameterCFTDY22);

        /*******************USB/WINDOWS 新北洋 热敏小票 PAPER_FEED **********************/
        PaperFeedInstruction paperFeedInstructionUsb = new PaperFeedInstruction();
        // This is a second PaperFeedInstruction instance with the same values as the network one.
        // It is kept apart so that the USB/WINDOWS_DRIVER: keys for this brand do not share a
        // style object with the NETWORK keys.
        paperFeedInstructionUsb.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionUsbXBEI = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(15000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlUsbXBEI = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(10000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterUsbXBEI = FlowControlParameter.newBuilder().buffer(5000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter usbParameterXBEI = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterUsbXBEI = new DriverParameter2(connectionUsbXBEI, flowControlUsbXBEI,
                flowControlParameterUsbXBEI, usbParameterXBEI);
        // The WINDOWS_DRIVER: key is put before the USB key here, while neighbouring sections put
        // USB first. Insertion order has no effect on HashMap lookups.
        instructionSets.put("WINDOWS_DRIVER:_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                paperFeedInstructionUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsbXBEI);

        instructionSets.put("USB_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                paperFeedInstructionUsb);
        driverConfigs.put("USB_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsbXBEI);

        /*******************USB/WINDOWS 其他小票 TextStyleInstruction **********************/
        TextStyleInstruction textStyleInstruction = new TextStyleInstruction();
        // This USB/WINDOWS_DRIVER: TextStyleInstruction is distinct from textStyleNonDeviceBrand,
        // which serves the network keys. The two carry the same setter values, but the driver
        // defaults here come from the USB numbers: connect timeout 15000 and buffers of 10000 and
        // 5000.
        textStyleInstruction.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionUsbOther = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(15000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlUsbOther = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(10000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterUsbOther = FlowControlParameter.newBuilder().buffer(5000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter usbParameterOther = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterOther = new DriverParameter2(connectionUsbOther, flowControlUsbOther,
                flowControlParameterUsbOther, usbParameterOther);
        instructionSets.put("WINDOWS_DRIVER:_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                textStyleInstruction);
        driverConfigs.put("WINDOWS_DRIVER:_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                driverParameterOther);

        instructionSets.put("USB_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                textStyleInstruction);
        driverConfigs.put("USB_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                driverParameterOther);

        /*******************USB/WINDOWS 容大 热敏小票 NoStyleEscInstructionSet **********************/
        NoStyleEscInstructionSet noStyleEscInstructionSetRD = new NoStyleEscInstructionSet();
        // The network group for this brand uses a second buffer of 450. This USB/WINDOWS_DRIVER:
        // entry uses the common USB flow values instead, so the same brand gets different pacing
        // depending on the prefix in the key.
        noStyleEscInstructionSetRD.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionUsbRD = ConnectionParameter.newBuilder().monitorInterval(
                2000).connectTimeout(15000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlUsbRD = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(10000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterUsbRD = FlowControlParameter.newBuilder().buffer(5000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter usbParameterRD = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterUsbRD = new DriverParameter2(connectionUsbRD, flowControlUsbRD,
                flowControlParameterUsbRD, usbParameterRD);
        instructionSets.put("WINDOWS_DRIVER:_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                noStyleEscInstructionSetRD);
        driverConfigs.put("WINDOWS_DRIVER:_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsbRD);

        instructionSets.put("USB_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                noStyleEscInstructionSetRD);
        driverConfigs.put("USB_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                driverParameterUsbRD);

        /*******************USB/WINDOWS 热敏标签 TsplInstructionSet **********************/
        TsplInstructionSet tsplInstructionSetUsb = new TsplInstructionSet();
        // One TsplInstructionSet and one DriverParameter2 are shared by twenty label keys: ten
        // brand strings under USB and the same ten under WINDOWS_DRIVER:. The style object handed
        // to DriverParams for any of these keys is the same single instance.
        tsplInstructionSetUsb.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionUsbOx = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(15000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlUsbOx = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(10000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterUsbOx = FlowControlParameter.newBuilder().buffer(5000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter usbParameterOx = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterUsbOx = new DriverParameter2(connectionUsbOx, flowControlUsbOx,
                flowControlParameterUsbOx, usbParameterOx);
        instructionSets.put("USB_\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_MTPRT_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_MTPRT_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_MT80_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_MT80_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("USB_\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("USB_\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        // The WINDOWS_DRIVER: half repeats the ten USB brand strings in the same order. A brand
        // found for USB labels is therefore also found for WINDOWS_DRIVER: labels, with identical
        // defaults.
        instructionSets.put("WINDOWS_DRIVER:_\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_MTPRT_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_MTPRT_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_MT80_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_MT80_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        instructionSets.put("WINDOWS_DRIVER:_\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetUsb);
        driverConfigs.put("WINDOWS_DRIVER:_\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                driverParameterUsbOx);

        /***************************串口打印机 COMM BUFFER_SIZE 热敏小票*************************/
        TextStyleInstruction textStyleCOMM = new TextStyleInstruction();
        // Serial COMM: receipts set char spacing to 32 instead of 1984, the only setter value that
        // differs from the earlier thermal chains. The serial and parallel blocks that follow
        // share that value.
        textStyleCOMM.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(32);
        // The serial connection uses monitorInterval 2000, connectTimeout 7000 and job interval
        // 100. detectorPort is 9100 here as in every block, serial or not, and in the fallback.
        ConnectionParameter connectionParameterCOMM = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // Both serial flow settings use 64-sized buffers and transmitReadTimeout 8000 instead of
        // 5000. The first has package interval 0 and the second 100.
        FlowControlParameter flowControlCOMM = FlowControlParameter.newBuilder().transmitPackageInterval(0).
                buffer(64).transmitReadTimeout(8000).build();
        FlowControlParameter flowControlParameterCOMM = FlowControlParameter.newBuilder().buffer(64).
                transmitPackageInterval(100).transmitReadTimeout(8000).build();
        FontWidthParameter FontWidthParameterCOMM = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterCOMM = new DriverParameter2(connectionParameterCOMM,
                flowControlCOMM, flowControlParameterCOMM, FontWidthParameterCOMM);
        // Nine brand strings share this pair under the COMM: prefix. One further brand string for
        // COMM: receipts gets its own objects in the next block and is not among these nine, so no
        // COMM: key is written twice.
        instructionSets.put("COMM:_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        instructionSets.put("COMM:_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        instructionSets.put("COMM:_MT80_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_MT80_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        instructionSets.put("COMM:_MTPRT_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_MTPRT_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        instructionSets.put("COMM:_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        instructionSets.put("COMM:_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        instructionSets.put("COMM:_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        instructionSets.put("COMM:_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        instructionSets.put("COMM:_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM);
        driverConfigs.put("COMM:_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM);
        /***************************串口打印机 COMM 爱普生 热敏小票*************************/
        TextStyleInstruction textStyleCOMM2 = new TextStyleInstruction();
        // This serial block for a single brand string repeats the style and connection values of
        // the shared COMM: entry. It changes only the second flow setting.
        textStyleCOMM2.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(32);
        ConnectionParameter connectionParameterCOMM2 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlCOMM2 = FlowControlParameter.newBuilder().transmitPackageInterval(0).
                buffer(64).transmitReadTimeout(8000).build();
        // The second setting uses a 20000 buffer with package interval 0, where the shared COMM:
        // entry uses 64 at interval 100. The first setting stays at 64 with interval 0.
        FlowControlParameter flowControlParameterCOMM2 = FlowControlParameter.newBuilder().buffer(20000).
                transmitPackageInterval(0).transmitReadTimeout(8000).build();
        FontWidthParameter FontWidthParameterCOMM2 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterCOMM2 = new DriverParameter2(connectionParameterCOMM2,
                flowControlCOMM2, flowControlParameterCOMM2, FontWidthParameterCOMM2);
        instructionSets.put("COMM:_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM2);
        driverConfigs.put("COMM:_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM2);
        /***************************并口打印机 PARALLEL 热敏小票*************************/
        TextStyleInstruction textStyleCOMM3 = new TextStyleInstruction();
        // PARALLEL: keys reuse the serial style values, including char spacing 32, and the serial
        // connection numbers, with job interval 100 and feedback waits of 5000 and 3000.
        textStyleCOMM3.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(32);
        ConnectionParameter connectionParameterCOMM3 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // 2048 is 2 * 1024. This larger first buffer is the only flow difference from the shared
        // COMM: entry; the second setting stays at 64 with interval 100, and both use read timeout
        // 8000.
        FlowControlParameter flowControlCOMM3 = FlowControlParameter.newBuilder().transmitPackageInterval(0).
                buffer(2048).transmitReadTimeout(8000).build();
        FlowControlParameter flowControlParameterCOMM3 = FlowControlParameter.newBuilder().buffer(64).
                transmitPackageInterval(100).transmitReadTimeout(8000).build();
        FontWidthParameter FontWidthParameterCOMM3 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterCOMM3 = new DriverParameter2(connectionParameterCOMM3,
                flowControlCOMM3, flowControlParameterCOMM3, FontWidthParameterCOMM3);
        // Ten brand strings share this pair under PARALLEL:, one more than the shared COMM: group.
        // The extra one is the brand string that the COMM: prefix handles in its own block.
        instructionSets.put("PARALLEL:_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_MT80_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_MT80_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_MTPRT_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_MTPRT_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);
        instructionSets.put("PARALLEL:_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                textStyleCOMM3);
        driverConfigs.put("PARALLEL:_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                driverParameterCOMM3);

        /*******************蓝牙打印机 BlueTooth 热敏小票**********************/
        TextStyleInstruction textStyleBlueTooth = new TextStyleInstruction();
        // Bluetooth receipts use the common thermal setter values, with char spacing back at 1984,
        // and their own TextStyleInstruction instance, separate from the network and USB ones.
        textStyleBlueTooth.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        // monitorInterval is 3000, between the 2000 and 5000 used elsewhere, and
        // transmitJobInterval is 10, matching the first network group.
        ConnectionParameter connectionParameterBlueTooth = ConnectionParameter.newBuilder().monitorInterval(3000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(10).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameterBlueTooth = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(DEFAULT_BLUETOOTH_FLOW_BUFFER_SIZE).transmitReadTimeout(5000).build();
        // This setting is named for buffer size, but it is built with the same builder calls and
        // values as the line above, in a different call order. Both FlowControlParameter arguments
        // therefore carry 5120 buffers with package interval 10 and read timeout 5000.
        FlowControlParameter bufferSizeFlowControlParameterBlueTooth = FlowControlParameter.newBuilder().
                buffer(DEFAULT_BLUETOOTH_FLOW_BUFFER_SIZE).transmitPackageInterval(10).transmitReadTimeout(5000).build();
        FontWidthParameter FontWidthParameterBlueTooth = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterBlueTooth = new DriverParameter2(connectionParameterBlueTooth,
                flowControlParameterBlueTooth, bufferSizeFlowControlParameterBlueTooth, FontWidthParameterBlueTooth);

        // Ten brand strings share the Bluetooth receipt pair. The Bluetooth needle-receipt keys
        // added later point at the needle objects instead.
        instructionSets.put("BLUETOOTH_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_\u4f73\u535a_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_\u7231\u666e\u751f_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_\u7f8e\u56e2_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_MT80_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_MT80_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_MTPRT_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_MTPRT_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_\u601d\u666e\u745e\u7279_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_\u65b0\u5317\u6d0b_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_\u82af\u70e8_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_\u5bb9\u5927_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);

        instructionSets.put("BLUETOOTH_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                textStyleBlueTooth);
        driverConfigs.put("BLUETOOTH_\u5176\u4ed6_\u70ed\u654f\u5c0f\u7968",
                driverParameterBlueTooth);
        /*******************蓝牙打印机 BlueTooth 热敏标签**********************/
        TsplInstructionSet tsplInstructionSetBlueTooth = new TsplInstructionSet();
        // The Bluetooth label block mirrors the receipt block's driver numbers: 3000 monitor
        // interval, 10 job interval and 5120 buffers. It uses a separate TsplInstructionSet.
        tsplInstructionSetBlueTooth.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true).setLeftMargin(203).
                setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterBlueToothTepl = ConnectionParameter.newBuilder().monitorInterval(3000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(10).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameterBlueToothTepl = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(DEFAULT_BLUETOOTH_FLOW_BUFFER_SIZE).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlBlueToothTepl = FlowControlParameter.newBuilder().
                buffer(DEFAULT_BLUETOOTH_FLOW_BUFFER_SIZE).transmitPackageInterval(10).transmitReadTimeout(5000).
                build();
        FontWidthParameter FontWidthParameterBlueToothTepl = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterBlueToothTepl = new DriverParameter2(connectionParameterBlueToothTepl,
                flowControlParameterBlueToothTepl, flowControlBlueToothTepl, FontWidthParameterBlueToothTepl);

        // Ten Bluetooth label keys follow, the same ten brand strings as the Bluetooth receipts
        // but with the label print-type segment.
        instructionSets.put("BLUETOOTH_\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_\u4f73\u535a_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_\u7231\u666e\u751f_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_\u7f8e\u56e2_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_MT80_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_MT80_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_MTPRT_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_MTPRT_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_\u601d\u666e\u745e\u7279_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_\u65b0\u5317\u6d0b_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_\u82af\u70e8_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_\u5bb9\u5927_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        instructionSets.put("BLUETOOTH_\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                tsplInstructionSetBlueTooth);
        driverConfigs.put("BLUETOOTH_\u5176\u4ed6_\u70ed\u654f\u6807\u7b7e",
                driverParameterBlueToothTepl);

        /*******************T1 GPIOINT 商米 热敏小票**********************/
        CommonEscInstrutionSet CommonParametersEscInstructionSetShangMi = new CommonEscInstrutionSet();
        // From this block through the LineFeedInstruction block, the setter chains turn
        // doubleHeight, inverse and strikethrough off, where the earlier chains turned them on;
        // the other values are unchanged. Each of these blocks stores a single key.
        CommonParametersEscInstructionSetShangMi.setDoubleHeight(false).setInverse(false).setDoubleWidth(false).
                setUnderline(true).setLeftMargin(203).setRightMargin(203).setAlignment(0).setTopMargin(1).
                setItalic(false).setReverse(false).setBottomMargin(5).setScale(1).setStrikethrough(false).
                setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterShangMi = ConnectionParameter.newBuilder().monitorInterval(2000).
                connectTimeout(7000).detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // 16 * 1024 is 16384. Both flow settings use that buffer with package interval 0, and the
        // connection keeps job interval 200.
        FlowControlParameter flowControlParameterShangMi = FlowControlParameter.newBuilder().transmitPackageInterval(0).
                buffer(16 * 1024).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlShangMi = FlowControlParameter.newBuilder().buffer(16 * 1024).
                transmitPackageInterval(0).transmitReadTimeout(5000).build();
        FontWidthParameter GPIOINTFontWidthParameter = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterShangMi = new DriverParameter2(connectionParameterShangMi,
                flowControlParameterShangMi, flowControlShangMi, GPIOINTFontWidthParameter);
        // T1-GPIOINT is the whole prefix. This is the only entry with that prefix, and it holds
        // one escaped brand string with the receipt type.
        instructionSets.put("T1-GPIOINT_\u5546\u7c73_\u70ed\u654f\u5c0f\u7968",
                CommonParametersEscInstructionSetShangMi);
        driverConfigs.put("T1-GPIOINT_\u5546\u7c73_\u70ed\u654f\u5c0f\u7968",
                driverParameterShangMi);
        /*******************AIDL_VELLEREL 联迪 热敏小票 **********************/
        CommonEscInstrutionSet commonEscInstrutionSetVELLEREL = new CommonEscInstrutionSet();
        commonEscInstrutionSetVELLEREL.setDoubleHeight(false).setInverse(false).setDoubleWidth(false).setUnderline(true).
                setLeftMargin(203).setRightMargin(203).setAlignment(0).setTopMargin(1).setItalic(false).
                setReverse(false).setBottomMargin(5).setScale(1).setStrikethrough(false).setFontSize(32).
                setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterVELLEREL = ConnectionParameter.newBuilder().monitorInterval(2000).
                connectTimeout(7000).detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // 100 * 1024 is 102400, the largest buffer in the table, shared with the next two blocks.
        // Here it is used with package interval 0 in both settings.
        FlowControlParameter flowControlVELLEREL = FlowControlParameter.newBuilder().transmitPackageInterval(0).
                buffer(100 * 1024).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterVELLEREL = FlowControlParameter.newBuilder().buffer(100 * 1024).
                transmitPackageInterval(0).transmitReadTimeout(5000).build();
        FontWidthParameter aidliLANDIntFontWidthParameter = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParametersVELLEREL = new DriverParameter2(connectionParameterVELLEREL,
                flowControlVELLEREL, flowControlParameterVELLEREL, aidliLANDIntFontWidthParameter);
        // The AIDL_VELLEREL prefix contains an underscore of its own, so the key has more
        // underscores than the prefix-brand-type pattern suggests. Only whole-string equality
        // matters for the lookup, so this causes no mismatch.
        instructionSets.put("AIDL_VELLEREL_\u8054\u8fea_\u70ed\u654f\u5c0f\u7968",
                commonEscInstrutionSetVELLEREL);
        driverConfigs.put("AIDL_VELLEREL_\u8054\u8fea_\u70ed\u654f\u5c0f\u7968",
                driverParametersVELLEREL);
        /***************************CENTERM-PRINTER 升腾 热敏小票*************************/
        CommonEscInstrutionSet commonEscInstrutionSetCENTERMPRINTER = new CommonEscInstrutionSet();
        // Same values as the AIDL_VELLEREL block, held in separate instances under a different key.
        commonEscInstrutionSetCENTERMPRINTER.setDoubleHeight(false).setInverse(false).setDoubleWidth(false).
                setUnderline(true).setLeftMargin(203).setRightMargin(203).setAlignment(0).setTopMargin(1).
                setItalic(false).setReverse(false).setBottomMargin(5).setScale(1).setStrikethrough(false).
                setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterCENTERMPRINTER = ConnectionParameter.newBuilder().monitorInterval(2000).
                connectTimeout(7000).detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlCENTERMPRINTER = FlowControlParameter.newBuilder().transmitPackageInterval(0).
                buffer(100 * 1024).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterCENTERMPRINTER = FlowControlParameter.newBuilder().buffer(100 * 1024).
                transmitPackageInterval(0).transmitReadTimeout(5000).build();
        FontWidthParameter CENTERMPRINTERntFontWidthParameter = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParametersCENTERMPRINTER = new DriverParameter2(connectionParameterCENTERMPRINTER,
                flowControlCENTERMPRINTER, flowControlParameterCENTERMPRINTER, CENTERMPRINTERntFontWidthParameter);
        // This is a single key whose prefix includes a hyphen. Its objects hold the same numbers
        // as the block above, so the two keys get equal defaults from separate instances.
        instructionSets.put("CENTERM-PRINTER_\u5347\u817e_\u70ed\u654f\u5c0f\u7968",
                commonEscInstrutionSetCENTERMPRINTER);
        driverConfigs.put("CENTERM-PRINTER_\u5347\u817e_\u70ed\u654f\u5c0f\u7968",
                driverParametersCENTERMPRINTER);
        /*******************ACR-PRINTER 热敏小票 **********************/
        CommonEscInstrutionSet CommonParametersEscInstructionSetACR_PRINTER = new CommonEscInstrutionSet();
        CommonParametersEscInstructionSetACR_PRINTER.setDoubleHeight(false).setInverse(false).setDoubleWidth(false).
                setUnderline(true).setLeftMargin(203).setRightMargin(203).setAlignment(0).setTopMargin(1).
                setItalic(false).setReverse(false).setBottomMargin(5).setScale(1).
                setStrikethrough(false).setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        // This single-key block uses transmitJobInterval 100, and its brand segment is plain ASCII
        // rather than an escaped string.
        ConnectionParameter connectionParameterACR_PRINTER = ConnectionParameter.newBuilder().monitorInterval(2000).
                connectTimeout(7000).detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // Buffers are 2000 with package intervals 10 and 100. The first SERIAL block below repeats
        // exactly these numbers.
        FlowControlParameter flowControlParameterACR_PRINTER = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlACR_PRINTER = FlowControlParameter.newBuilder().buffer(2000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter ACR_PRINTERntFontWidthParameter = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterACR_PRINTER = new DriverParameter2(connectionParameterACR_PRINTER,
                flowControlParameterACR_PRINTER, flowControlACR_PRINTER, ACR_PRINTERntFontWidthParameter);
        instructionSets.put("ACR-PRINTER_ACR_\u70ed\u654f\u5c0f\u7968",
                CommonParametersEscInstructionSetACR_PRINTER);
        driverConfigs.put("ACR-PRINTER_ACR_\u70ed\u654f\u5c0f\u7968",
                driverParameterACR_PRINTER);
        /*******************MTS4S-PRINTER 热敏小票 **********************/
        CommonEscInstrutionSet CommonParametersEscInstructionSetMTS4S_PRINTER = new CommonEscInstrutionSet();
        CommonParametersEscInstructionSetMTS4S_PRINTER.setDoubleHeight(false).setInverse(false).setDoubleWidth(false).
                setUnderline(true).setLeftMargin(203).setRightMargin(203).setAlignment(0).setTopMargin(1).
                setItalic(false).setReverse(false).setBottomMargin(5).setScale(1).setStrikethrough(false).
                setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterMTS4S_PRINTER = ConnectionParameter.newBuilder().monitorInterval(2000).
                connectTimeout(7000).detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        // Both flow settings wait 1000 between packages with a 102400 buffer. That ties for the
        // longest package interval in the table with the second setting of the needle blocks,
        // which pairs it with a 256 buffer.
        FlowControlParameter flowControlParameterMTS4S_PRINTER = FlowControlParameter.newBuilder().transmitPackageInterval(1000).
                buffer(100 * 1024).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlMTS4S_PRINTER = FlowControlParameter.newBuilder().buffer(100 * 1024).
                transmitPackageInterval(1000).transmitReadTimeout(5000).build();
        FontWidthParameter MTS4S_PRINTERntFontWidthParameter = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterMTS4S_PRINTER = new DriverParameter2(connectionParameterMTS4S_PRINTER,
                flowControlParameterMTS4S_PRINTER, flowControlMTS4S_PRINTER, MTS4S_PRINTERntFontWidthParameter);
        // The brand segment of this key is plain ASCII and repeats the text of the prefix before
        // the hyphen, so the composed string contains that text twice.
        instructionSets.put("MTS4S-PRINTER_MTS4S_\u70ed\u654f\u5c0f\u7968",
                CommonParametersEscInstructionSetMTS4S_PRINTER);
        driverConfigs.put("MTS4S-PRINTER_MTS4S_\u70ed\u654f\u5c0f\u7968",
                driverParameterMTS4S_PRINTER);
        /*******************SERIAL 萨宝 热敏小票 COMMON_ESC **********************/
        CommonEscInstrutionSet CommonEscInstructionSetSerial = new CommonEscInstrutionSet();
        CommonEscInstructionSetSerial.setDoubleHeight(false).setInverse(false).setDoubleWidth(false).
                setUnderline(true).setLeftMargin(203).setRightMargin(203).setAlignment(0).setTopMargin(1).
                setItalic(false).setReverse(false).setBottomMargin(5).setScale(1).setStrikethrough(false).
                setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        // The SERIAL prefix has no colon, unlike COMM: and PARALLEL:. Its connection uses job
        // interval 100 with the usual 7000 connect timeout.
        ConnectionParameter connectionParameterSerial = ConnectionParameter.newBuilder().monitorInterval(2000).
                connectTimeout(7000).detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameterSerial = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlSerial = FlowControlParameter.newBuilder().buffer(2000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build();
        FontWidthParameter SERIALFontWidthParameter = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterSerial = new DriverParameter2(connectionParameterSerial,
                flowControlParameterSerial, flowControlSerial, SERIALFontWidthParameter);
        // This is one key for one brand string; the next two SERIAL blocks cover two further brand
        // strings.
        instructionSets.put("SERIAL_\u8428\u5b9d_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetSerial);
        driverConfigs.put("SERIAL_\u8428\u5b9d_\u70ed\u654f\u5c0f\u7968",
                driverParameterSerial);

        /*******************SERIAL 天波 热敏小票 COMMON_ESC **********************/
        CommonEscInstrutionSet CommonEscInstructionSetSerial2 = new CommonEscInstrutionSet();
        CommonEscInstructionSetSerial2.setDoubleHeight(false).setInverse(false).setDoubleWidth(false).
                setUnderline(true).setLeftMargin(203).setRightMargin(203).setAlignment(0).setTopMargin(1).
                setItalic(false).setReverse(false).setBottomMargin(5).setScale(1).setStrikethrough(false).
                setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterSerial2 = ConnectionParameter.newBuilder().monitorInterval(2000).
                connectTimeout(7000).detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameterSerial2 = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(2000).transmitReadTimeout(5000).build();
        // The second flow setting for this SERIAL brand drops to a 512 buffer with package
        // interval 500. The first keeps the 2000 buffer and interval 10 of the previous SERIAL
        // block.
        FlowControlParameter flowControlSerial2 = FlowControlParameter.newBuilder().buffer(512).
                transmitPackageInterval(500).transmitReadTimeout(5000).build();
        FontWidthParameter SERIALFontWidthParameter2 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterSerial2 = new DriverParameter2(connectionParameterSerial2,
                flowControlParameterSerial2, flowControlSerial2, SERIALFontWidthParameter2);
        instructionSets.put("SERIAL_\u5929\u6ce2_\u70ed\u654f\u5c0f\u7968",
                CommonEscInstructionSetSerial2);
        driverConfigs.put("SERIAL_\u5929\u6ce2_\u70ed\u654f\u5c0f\u7968",
                driverParameterSerial2);

        /*******************SERIAL 天波619 热敏小票 LineFeedInstruction***********************/
        LineFeedInstruction LineFeedInstructionSetSERIAL = new LineFeedInstruction();
        // LineFeedInstruction appears only here, for the SERIAL key whose brand segment ends in
        // 619. Its driver numbers copy the previous SERIAL block exactly, including the 512 buffer
        // at interval 500.
        LineFeedInstructionSetSERIAL.setDoubleHeight(false).setInverse(false).setDoubleWidth(false).
                setUnderline(true).setLeftMargin(203).setRightMargin(203).setAlignment(0).setTopMargin(1).
                setItalic(false).setReverse(false).setBottomMargin(5).setScale(1).setStrikethrough(false).
                setFontSize(32).setLineSpacing(4).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterSERIAL = ConnectionParameter.newBuilder().monitorInterval(2000).
                connectTimeout(7000).detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(3000).build();
        FlowControlParameter flowControlParameterSERIAL = FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlSERIAL = FlowControlParameter.newBuilder().buffer(512).
                transmitPackageInterval(500).transmitReadTimeout(5000).build();
        FontWidthParameter SERIALFontWidthParameter3 = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterSERIAL = new DriverParameter2(connectionParameterSERIAL,
                flowControlParameterSERIAL, flowControlSERIAL, SERIALFontWidthParameter3);
        // The brand segment mixes escaped characters with the digits 619. Because the lookup
        // compares the full decoded string, getBrand() has to return those digits too for this key
        // to be found.
        instructionSets.put("SERIAL_\u5929\u6ce2619_\u70ed\u654f\u5c0f\u7968",
                LineFeedInstructionSetSERIAL);
        driverConfigs.put("SERIAL_\u5929\u6ce2619_\u70ed\u654f\u5c0f\u7968",
                driverParameterSERIAL);

        /***************************SIZE_ESC 针式小票********************/
        SizeEscInstructionSet sizeEscInstructionSet0 = new SizeEscInstructionSet();
        // Needle receipts turn doubleWidth on and change the layout numbers: left margin 160,
        // right margin 144, alignment 200, top margin 4 and line spacing 9, against 203, 203, 0, 1
        // and 4 in the thermal chains.
        sizeEscInstructionSet0.setDoubleHeight(true).setInverse(true).setDoubleWidth(true).setUnderline(true).setLeftMargin(160).
                setRightMargin(144).setAlignment(200).setTopMargin(4).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(9).setCharSpacingValue(1984);
        // The needle connection roughly doubles the feedback waits, with
        // queryBitmapFeedBackTimeout 10000 and queryFeedBackTimeout 8000 against 5000 and 3000 in
        // the thermal blocks. The job interval stays at 200.
        ConnectionParameter connectionParameter = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(10000).
                queryFeedBackTimeout(8000).build();
        // The first flow setting waits 700 between 2000-sized packages, and the second waits 1000
        // between 256-sized ones.
        FlowControlParameter flowControlParameter = FlowControlParameter.newBuilder().transmitPackageInterval(700).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlParameterDeviceBrand = FlowControlParameter.newBuilder().buffer(256).
                transmitPackageInterval(1000).transmitReadTimeout(5000).build();
        // The third argument is 18 instead of the 24 used by the thermal and serial blocks.
        FontWidthParameter fontWidthParameterDeviceBrand = new FontWidthParameter(12, 9, 18);
        DriverParameter2 driverParameterBlackOx = new DriverParameter2(connectionParameter, flowControlParameter,
                flowControlParameterDeviceBrand, fontWidthParameterDeviceBrand);
        // This one pair is stored under forty keys: eight brand strings under each of NETWORK,
        // USB, mtethernetprinter_, BLUETOOTH and WINDOWS_DRIVER:. Two further brand strings get
        // their own needle blocks on those five prefixes below, and COMM: has its own.
        instructionSets.put("NETWORK_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("NETWORK_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("NETWORK_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("NETWORK_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("NETWORK_MT80_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("NETWORK_MT80_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("NETWORK_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("NETWORK_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("NETWORK_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("NETWORK_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("NETWORK_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("NETWORK_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("NETWORK_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("NETWORK_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("NETWORK_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("NETWORK_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        // USB needle keys sit beside USB thermal keys for the same brands. The print-type segment
        // keeps them apart, so both groups coexist in each map without overwriting one another.
        instructionSets.put("USB_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("USB_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("USB_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("USB_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("USB_MT80_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("USB_MT80_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("USB_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("USB_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("USB_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("USB_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("USB_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("USB_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("USB_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("USB_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("USB_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("USB_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("mtethernetprinter__\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("mtethernetprinter__\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("mtethernetprinter__\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("mtethernetprinter__\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("mtethernetprinter__MT80_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("mtethernetprinter__MT80_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("mtethernetprinter__MTPRT_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("mtethernetprinter__MTPRT_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("mtethernetprinter__\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("mtethernetprinter__\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("mtethernetprinter__\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("mtethernetprinter__\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("mtethernetprinter__\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("mtethernetprinter__\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("mtethernetprinter__\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("mtethernetprinter__\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        // Bluetooth needle keys use this shared needle pair, not the Bluetooth thermal pair. They
        // therefore get the 2000 and 256 buffers rather than the 5120 Bluetooth buffers.
        instructionSets.put("BLUETOOTH_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("BLUETOOTH_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("BLUETOOTH_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("BLUETOOTH_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("BLUETOOTH_MT80_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("BLUETOOTH_MT80_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("BLUETOOTH_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("BLUETOOTH_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("BLUETOOTH_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("BLUETOOTH_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("BLUETOOTH_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("BLUETOOTH_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("BLUETOOTH_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("BLUETOOTH_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("BLUETOOTH_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("BLUETOOTH_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("WINDOWS_DRIVER:_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("WINDOWS_DRIVER:_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("WINDOWS_DRIVER:_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("WINDOWS_DRIVER:_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("WINDOWS_DRIVER:_MT80_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("WINDOWS_DRIVER:_MT80_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("WINDOWS_DRIVER:_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("WINDOWS_DRIVER:_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("WINDOWS_DRIVER:_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("WINDOWS_DRIVER:_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("WINDOWS_DRIVER:_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("WINDOWS_DRIVER:_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("WINDOWS_DRIVER:_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("WINDOWS_DRIVER:_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        instructionSets.put("WINDOWS_DRIVER:_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSet0);
        driverConfigs.put("WINDOWS_DRIVER:_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                driverParameterBlackOx);

        /***************************SIZE_ESC 爱普生 针式小票********************/
        SizeEscInstructionSet sizeInstructionSetCommon1 = new SizeEscInstructionSet();
        // This needle block differs from the shared one in two style values only: reverse is true
        // instead of false and scale is 4.7f instead of 1. Its connection, flow and font-width
        // numbers are the same.
        sizeInstructionSetCommon1.setDoubleHeight(true).setInverse(true).setDoubleWidth(true).setUnderline(true).setLeftMargin(160).
                setRightMargin(144).setAlignment(200).setTopMargin(4).setItalic(false).setReverse(true).setBottomMargin(5)
                .setScale(4.7f).setStrikethrough(true).setFontSize(32).setLineSpacing(9).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterCommon1 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(10000).
                queryFeedBackTimeout(8000).build();
        FlowControlParameter flowControlParameterCommon1 = FlowControlParameter.newBuilder().transmitPackageInterval(700).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlCommon1 = FlowControlParameter.newBuilder().buffer(256).
                transmitPackageInterval(1000).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterCommon1 = new FontWidthParameter(12, 9, 18);
        DriverParameter2 driverParameterCommon1 = new DriverParameter2(connectionParameterCommon1, flowControlParameterCommon1,
                flowControlCommon1, fontWidthParameterCommon1);
        // Five keys follow, one per prefix (NETWORK, USB, mtethernetprinter_, BLUETOOTH and
        // WINDOWS_DRIVER:), all for this single brand string.
        instructionSets.put("NETWORK_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon1);
        driverConfigs.put("NETWORK_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon1);
        instructionSets.put("USB_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon1);
        driverConfigs.put("USB_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon1);

        instructionSets.put("mtethernetprinter__\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon1);
        driverConfigs.put("mtethernetprinter__\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon1);

        instructionSets.put("BLUETOOTH_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon1);
        driverConfigs.put("BLUETOOTH_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon1);
        instructionSets.put("WINDOWS_DRIVER:_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon1);
        driverConfigs.put("WINDOWS_DRIVER:_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon1);

        /***************************SIZE_ESC 新北洋 针式小票********************/
        SizeEscInstructionSet sizeInstructionSetCommon2 = new SizeEscInstructionSet();
        // The values in this block are identical to sizeEscInstructionSet0 and its driver numbers.
        // Holding a separate pair lets these five keys be tuned without touching the shared forty.
        sizeInstructionSetCommon2.setDoubleHeight(true).setInverse(true).setDoubleWidth(true).setUnderline(true).setLeftMargin(160).
                setRightMargin(144).setAlignment(200).setTopMargin(4).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(9).setCharSpacingValue(1984);
        ConnectionParameter connectionParameterCommon2 = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(10000).
                queryFeedBackTimeout(8000).build();
        FlowControlParameter flowControlParameterCommon2 = FlowControlParameter.newBuilder().transmitPackageInterval(700).
                buffer(2000).transmitReadTimeout(5000).build();
        FlowControlParameter flowControlCommon2 = FlowControlParameter.newBuilder().buffer(256).
                transmitPackageInterval(1000).transmitReadTimeout(5000).build();
        FontWidthParameter fontWidthParameterCommon2 = new FontWidthParameter(12, 9, 18);
        DriverParameter2 driverParameterCommon2 = new DriverParameter2(connectionParameterCommon2, flowControlParameterCommon2,
                flowControlCommon2, fontWidthParameterCommon2);
        // Again five keys, one per prefix, for this brand string. They are stored in the same
        // prefix order as the block above.
        instructionSets.put("NETWORK_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon2);
        driverConfigs.put("NETWORK_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon2);
        instructionSets.put("USB_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon2);
        driverConfigs.put("USB_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon2);

        instructionSets.put("mtethernetprinter__\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon2);
        driverConfigs.put("mtethernetprinter__\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon2);

        instructionSets.put("BLUETOOTH_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon2);
        driverConfigs.put("BLUETOOTH_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon2);
        instructionSets.put("WINDOWS_DRIVER:_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                sizeInstructionSetCommon2);
        driverConfigs.put("WINDOWS_DRIVER:_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommon2);

        /***************************串口打印机 COMM SIZE_ESC 针式小票********************/
        SizeEscInstructionSet sizeEscInstructionSetComm = new SizeEscInstructionSet();
        // Serial needle receipts use char spacing 32, like the serial thermal chain, together with
        // the needle layout values of margins 160 and 144, alignment 200 and line spacing 9.
        sizeEscInstructionSetComm.setDoubleHeight(true).setInverse(true).setDoubleWidth(true).setUnderline(true).setLeftMargin(160).
                setRightMargin(144).setAlignment(200).setTopMargin(4).setItalic(false).setReverse(false).setBottomMargin(5)
                .setScale(1).setStrikethrough(true).setFontSize(32).setLineSpacing(9).setCharSpacingValue(32);
        // queryFeedBackTimeout 12000 is the longest feedback wait in the table.
        // queryBitmapFeedBackTimeout goes back down to 5000, and the job interval is 100.
        ConnectionParameter connectionParameterCommSize = ConnectionParameter.newBuilder().monitorInterval(2000).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(100).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(5000).
                queryFeedBackTimeout(12000).build();
        // The flow settings mirror the shared serial thermal entry: 64 buffers, package interval 0
        // then 100, and read timeout 8000.
        FlowControlParameter flowControlParameterCommSize = FlowControlParameter.newBuilder().transmitPackageInterval(0).
                buffer(64).transmitReadTimeout(8000).build();
        FlowControlParameter flowControlCommSize = FlowControlParameter.newBuilder().buffer(64).
                transmitPackageInterval(100).transmitReadTimeout(8000).build();
        // This block keeps (12, 9, 24), unlike the 18 of the other needle blocks, so serial needle
        // keys share font widths with the thermal keys.
        FontWidthParameter fontWidthParameterCommSize = new FontWidthParameter(12, 9, 24);
        DriverParameter2 driverParameterCommSize = new DriverParameter2(connectionParameterCommSize,
                flowControlParameterCommSize, flowControlCommSize, fontWidthParameterCommSize);
        // Ten COMM: needle keys follow. They cover every brand string that the COMM: thermal
        // receipts cover across both COMM: receipt blocks.
        instructionSets.put("COMM:_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_\u4f73\u535a_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_\u7231\u666e\u751f_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_\u7f8e\u56e2_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_MT80_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_MT80_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_MTPRT_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_\u601d\u666e\u745e\u7279_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_\u65b0\u5317\u6d0b_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_\u82af\u70e8_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_\u5bb9\u5927_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
        instructionSets.put("COMM:_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                sizeEscInstructionSetComm);
        driverConfigs.put("COMM:_\u5176\u4ed6_\u9488\u5f0f\u5c0f\u7968",
                driverParameterCommSize);
    }

    /**
     * Looks up the style configuration for the composed key and wraps it, together with the three
     * inputs, in a new DriverParams. A null driverType, printType or driverBrand throws
     * NullPointerException at its getter call, before any lookup. A null result from getPrefix(),
     * getBrand() or getType() is written into the key as the text null, which matches no stored
     * key, so the fallback runs.
     */
    public static DriverParams createDriverParams(DriverType driverType, PrintType printType, DriverBrand driverBrand) {
        // For example, a prefix P, a brand string B and a type string T give the key P_B_T. The
        // key is compared whole with String equality and never split back into parts.
        String styleKey = driverType.getPrefix() + "_" + driverBrand.getBrand() + "_" + printType.getType();
        PrintStyleConfig printStyleConfig = null;
        // The assignment inside the condition both fetches and tests. An absent key and a key
        // mapped to null would both go to the fallback, but the static block stores no null
        // values.
        if ((printStyleConfig = instructionSets.get(styleKey)) != null) {
            // The stored instance itself goes to DriverParams, and no new style object is made.
            // Every call for this key passes that same object.
            return new DriverParams(driverBrand, driverType, printType, printStyleConfig);
        }
        // Any print type other than TSPL_THERMAL gets a freshly built text style when its key is
        // absent, including a label type whose key is missing. Only TSPL_THERMAL reaches the bare
        // TSPL object below.
        if (printType != PrintType.TSPL_THERMAL) {
            TextStyleInstruction textStyleInstruction = new TextStyleInstruction();
            // This fallback chain differs from the stored text styles. Strikethrough is false, and
            // alignment, reverse, bottom margin and scale are never set, so they keep whatever
            // TextStyleInstruction starts with. Each call builds a new instance, so separate
            // callers never receive the same fallback object.
            textStyleInstruction.setDoubleHeight(true).setInverse(true).setDoubleWidth(false).setUnderline(true)
                    .setLeftMargin(203).setItalic(false)
                    .setStrikethrough(false).setRightMargin(203).setTopMargin(1).setFontSize(32)
                    .setLineSpacing(4).setCharSpacingValue(1984);
            return new DriverParams(driverBrand, driverType, printType, textStyleInstruction);
        }
        // The TSPL fallback calls no setters, so every field keeps the value the
        // TsplInstructionSet constructor gives it. The stored TSPL entries, by contrast, all
        // receive the full setter chain.
        TsplInstructionSet tsplInstructionSet = new TsplInstructionSet();
        return new DriverParams(driverBrand, driverType, printType, tsplInstructionSet);
    }

    /**
     * Builds driver defaults with the same key scheme as createDriverParams. Because the static
     * block writes both maps under identical strings, a combination that finds a stored style also
     * finds stored driver defaults. Null arguments throw NullPointerException at their getter
     * call.
     */
    public static DriverParameter2 getDriverConfig(final DriverType driverType, final PrintType printType, final DriverBrand driverBrand) {
        final String style = driverType.getPrefix() + "_" + driverBrand.getBrand() + "_"
                + printType.getType();
        // A hit is not returned directly. new DriverParameter2(config) gives the caller a separate
        // outer object, so replacing its parts does not change the stored entry; whether the
        // nested parameters are shared depends on that constructor.
        DriverParameter2 config = driverConfigs.get(style);
        if (config != null) {
            return new DriverParameter2(config);
        }
        // This is the fallback for a key with no entry, and it builds a fresh set of objects on
        // every call. Its numbers match no single block above: monitorInterval 1500,
        // queryBitmapFeedBackTimeout 12000, queryFeedBackTimeout 8000, a first buffer of 20000 at
        // interval 10 and a second of 2000 at interval 100.
        return new DriverParameter2(ConnectionParameter.newBuilder().monitorInterval(1500).connectTimeout(7000).
                detectorPort(9100).transmitJobInterval(200).monitorReadTimeout(5000).queryBitmapFeedBackTimeout(12000).
                queryFeedBackTimeout(8000).build(), FlowControlParameter.newBuilder().transmitPackageInterval(10).
                buffer(20000).transmitReadTimeout(5000).build(), FlowControlParameter.newBuilder().buffer(2000).
                transmitPackageInterval(100).transmitReadTimeout(5000).build(), new FontWidthParameter(12, 9, 24)
        );

    }
}
