/*
 * Builds a repeatable ID for a set of voucher lines. The ID is a header made of the trade number
 * and voucher type, followed by an MD5 digest chained over every item's number, count, version and
 * operate type. assembleVersionMap builds the item-number-to-version map that generateOuterId
 * reads for each item. Empty input, lines without items or any exception during hashing give a
 * random UUID instead, so such calls never produce matching IDs.
 */
package com.sankuai.sjst.rms.ls.kds.util;

import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.kds.bo.KdsSubVoucher;
import com.sankuai.sjst.rms.ls.kds.bo.KdsVoucher;
import com.sankuai.sjst.rms.ls.kds.bo.KdsVoucherItem;
import com.sankuai.sjst.rms.ls.kds.to.LineVoucherTO;
import com.sankuai.sjst.rms.ls.kds.to.VoucherItemTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections.CollectionUtils;

@Slf4j
public class OuterIdUtil {

    /**
     * 按单号、单据类型和各行菜品参数的MD5链生成外部ID，无法生成时返回随机UUID
     * @param lineVoucherTOS
     * @param voucherType
     * @param voucherItemNo2VersionMap
     * @param operateType
     * @return
     */
    public static String generateOuterId(List<LineVoucherTO> lineVoucherTOS, Integer voucherType, Map<String, Integer> voucherItemNo2VersionMap, String operateType) {
        log.info("generateOuterId start");
        // With no lines there is nothing to hash, so a random UUID is returned.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(lineVoucherTOS)) {
            return UUIDUtil.randomUUID();
        }
        // outreId carries partial state between lines, so the warning below can log how far
        // hashing got before a failure.
        OutreId result = null;
        OutreId outreId = null;
        try {
            for (LineVoucherTO lineVoucherTO : lineVoucherTOS) {
                // Lines without items add nothing to the digest and cannot supply the header,
                // which comes from the first line that has items.
                if (CollectionUtils.isEmpty(lineVoucherTO.getVoucherItems())) {
                    continue;
                }
                outreId = appendOutreId(voucherType, voucherItemNo2VersionMap, operateType, outreId, lineVoucherTO);
            }
            // 仅在全部行处理成功时采用结果
            result = outreId;
        } catch (Exception e) {
            log.warn("OuterIdUtil->generateOuterId, lineVoucherTOS={}, voucherType={}, voucherItemNo2VersionMap={}, operateType={}, outreId={}",
                    lineVoucherTOS, voucherType, voucherItemNo2VersionMap, operateType, outreId, e);
        }

        // Still null when an exception was caught or when every line had no items.
        if (result == null) {
            return UUIDUtil.randomUUID();
        }

        // For example, trade number T1 and voucher type 2 give "T1-2-" followed by the final
        // chained digest.
        String ret = result.header + result.md5;
        log.info("generateOuterId end ret={}", ret);
        return ret;
    }

    private static OutreId appendOutreId(Integer voucherType, Map<String, Integer> voucherItemNo2VersionMap, String operateType,
                             OutreId outreId, LineVoucherTO lineVoucherTO) {
        log.info("OuterIdUtil->appendOutreId, lineVoucherTO={}, voucherType={}, voucherItemNo2VersionMap={}, operateType={}, outreId={}",
                lineVoucherTO, voucherType, voucherItemNo2VersionMap, operateType, outreId);
        for (VoucherItemTO voucherItem : lineVoucherTO.getVoucherItems()) {
            // An item number absent from the map makes get return null, and unboxing it throws
            // NullPointerException. generateOuterId catches that and falls back to a UUID.
            int version = voucherItemNo2VersionMap.get(voucherItem.getVoucherItemNo());
            String lineParamsId = buildLineParamsId(version, operateType, voucherItem);
            // Only the very first item across all lines creates the holder, so later lines never
            // change the header even if their trade number differs.
            if (outreId == null) {
                outreId = new OutreId();
                outreId.header = lineVoucherTO.getTradeNo() + "-" + voucherType + "-";
                outreId.md5 = MD5Util.getStringMD5(lineParamsId);
                continue;
            }

            // Each step hashes the previous digest plus the new params, so for items A then B the
            // result is MD5(MD5(pA) + pB), and reordering lines or items changes the ID.
            outreId.md5 = MD5Util.getStringMD5(outreId.md5 + lineParamsId);
        }
        return outreId;
    }

    private static String buildLineParamsId(int version, String operateType, VoucherItemTO voucherItem) {
        // Fields are joined without separators. For example, item V1, count 2, version 3 and
        // operate type ADD give "V123ADD".
        return voucherItem.getVoucherItemNo() +
                voucherItem.getCount() +
                version +
                operateType;
    }

    private static class OutreId{
        String header;
        String md5;
    }

    /**
     * Keys are item numbers. A later item with the same number overwrites the earlier version, and
     * a combo's own number is not stored, only its children's.
     */
    public static Map<String, Integer> assembleVersionMap(List<KdsVoucher> vouchers) {
        if (CollectionUtils.isEmpty(vouchers)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> voucherItemNo2VersionMap = new HashMap<>();
        for (KdsVoucher voucher : vouchers) {
            for (KdsSubVoucher subVoucher : voucher.getKdsSubVouchers()) {
                List<KdsVoucherItem> kdsVoucherItemList = subVoucher.getKdsVoucherItemList();
                for (KdsVoucherItem voucherItem : kdsVoucherItemList) {
                    if (voucherItem.getCombo()) {
                        for (KdsVoucherItem kdsVoucherItem : voucherItem.getKdsVoucherItemList()) {
                            // 组合中菜品也放入了map中
                            voucherItemNo2VersionMap.put(kdsVoucherItem.getVoucherItemNo(), kdsVoucherItem.getVersion());
                        }
                    } else {
                        voucherItemNo2VersionMap.put(voucherItem.getVoucherItemNo(), voucherItem.getVersion());
                    }
                }
            }
        }
        log.info("assembleVersionMap={}", voucherItemNo2VersionMap);
        return voucherItemNo2VersionMap;
    }

}
