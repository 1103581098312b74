/*
 * Holds one module's configuration from a response and turns its text payload back into raw bytes.
 * getOriginDataBytes picks a decoder from compressType: null or RAW_DATA means the string is only
 * Base64, and SELF_SNAPPY means Base64 over Snappy-compressed bytes. Both decoders it calls read
 * the string as US-ASCII, wrap their work in a CAT transaction, and on an exception log it and
 * return an empty array.
 */
package com.sankuai.sjst.rms.localserver.sync.common.response;

import com.dianping.cat.message.Transaction;
import com.enums.CompressTypeEnum;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsTransactionTypeEnum;
import com.sankuai.sjst.local.server.utils.Base64;
import com.sankuai.sjst.rms.ls.rota.common.util.GzipUtil;

import java.nio.charset.StandardCharsets;

import lombok.Data;
import org.iq80.snappy.Snappy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class ConfigData {
    private static final Logger log = LoggerFactory.getLogger(ConfigData.class);
    /**
     * 模块名称
     */
    public String moduleName;

    /**
     * 版本信息
     */
    public String version;

    /**
     * 当前版本号下模块的配置数据
     */
    public String data;


    /**
     * 配置数据的压缩类型
     */
    public Integer compressType;

    /** 
     * 根据压缩类型获取原始数据
     *
     * @return 解码后的原始数据，失败时为空数组
     */
    public byte[] getOriginDataBytes() {
        // A null or empty payload returns an empty array before any decoding or transaction
        // starts.
        if (StringUtils.isEmpty(getData())) {
            return new byte[0];
        }

        // A missing compressType is treated as plain Base64, the same as RAW_DATA.
        if (compressType == null) {
            return getOriginDataBytesFromRawData();
        }
        CompressTypeEnum cte = CompressTypeEnum.of(compressType);
        // A code that CompressTypeEnum.of cannot map comes back as null; it is logged and yields
        // an empty array instead of a guessed decoding.
        if (cte == null) {
            log.error("getOriginDataBytes error, illegal compressType:{}" , compressType);
            return new byte[0];
        }

        switch (cte) {
            case RAW_DATA:
                return getOriginDataBytesFromRawData();
            case SELF_SNAPPY:
                return getOriginDataBytesFromSnappy();
            // Any other known compression type falls back to plain Base64 decoding.
            default:
                return getOriginDataBytesFromRawData();
        }
    }

    private byte[] getOriginDataBytesFromSnappy() {
        Transaction transaction = LsCat.newTransaction(LsTransactionTypeEnum.LS_BIZ_CONFIG, "getOriginDataBytesFromSnappy");
        try {
            // Base64 is undone first, then Snappy decompresses the whole decoded buffer; a failure
            // in either step marks the transaction with the exception.
            byte[] bytes = Base64.simpleDecode(getDataBytes());
            return Snappy.uncompress(bytes, 0, bytes.length);
        } catch (Exception e) {
            transaction.setStatus(e);
            log.error("getOriginDataBytesFromGZip error", e);
        } finally {
            // Runs on success and failure alike, so the transaction is closed either way.
            transaction.complete();
        }
        return new byte[0];
    }

    private byte[] getDataBytes() {
        if (StringUtils.isEmpty(getData())) {
            return new byte[0];
        }

        // US-ASCII is enough because Base64 text uses only ASCII characters.
        return getData().getBytes(StandardCharsets.US_ASCII);
    }

    private byte[] getOriginDataBytesFromGZip() {
        try {
            // Same Base64-then-decompress order as the Snappy path, using gzip and no CAT
            // transaction.
            return GzipUtil.unCompress(Base64.simpleDecode(getDataBytes()));
        } catch (Exception e) {
            log.error("getOriginDataBytesFromGZip error", e);
        }
        return new byte[0];
    }

    private byte[] getOriginDataBytesFromRawData() {
        Transaction transaction = LsCat.newTransaction(LsTransactionTypeEnum.LS_BIZ_CONFIG, "getOriginDataBytesFromRawData");
        try {
            // Plain payloads only need Base64 decoding; the transaction is completed in finally.
            return Base64.simpleDecode(getDataBytes());
        } catch (Exception e) {
            log.error("getOriginDataBytesFromRawData error", e);
        } finally {
            transaction.complete();
        }
        return new byte[0];
    }

}
