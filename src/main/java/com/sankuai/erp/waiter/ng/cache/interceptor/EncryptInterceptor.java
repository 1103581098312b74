package com.sankuai.erp.waiter.ng.cache.interceptor;

import com.sankuai.erp.standard.logan.LogHelper;
import com.sankuai.lite.cache.interceptor.IEncryptInterceptor;
import com.sankuai.ng.commonutils.AesCrypto;

/**
 * Cache entries are stored AES encrypted ({@link AesCrypto}); a failure gives null, so the entry
 * is neither written nor read.
 */
public class EncryptInterceptor extends IEncryptInterceptor {

    @Override
    public byte[] doEncrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return AesCrypto.encrypt(data);
        } catch (Exception e) {
            LogHelper.error(e);
        }
        return null;
    }

    @Override
    public byte[] doDecrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return AesCrypto.decrypt(data);
        } catch (Exception e) {
            LogHelper.error(e);
        }
        return null;
    }
}
