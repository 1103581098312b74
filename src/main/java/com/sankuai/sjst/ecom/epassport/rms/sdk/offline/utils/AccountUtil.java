/*
 * Wraps password hashing, salt generation, token packing and time arithmetic for offline accounts,
 * turning failures from the lower utilities into EPassportRmsCodeEnum exceptions. A token is the
 * text accountId:expireTime encrypted by AESUtils and Base64-encoded, using the AES key from
 * AccountRmsConstant unless a password is passed in. decodeToken reverses this, and isExpired
 * compares the decoded expire time, in seconds, with the current time. The time helpers take an
 * optional current time in seconds and use the system clock when it is null.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.sankuai.sjst.ecom.epassport.rms.enums.EPassportRmsCodeEnum;
import com.sankuai.sjst.ecom.epassport.rms.exception.EPassException;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.constants.AccountRmsConstant;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.entry.AccountInfoEntry;
import com.sankuai.sjst.ecom.epassport.rms.util.DateUtils;
import com.sankuai.sjst.ecom.epassport.rms.util.PasswordUtil;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 账户相关的功能类：密码、账户信息的编解码、账号过期
 */
public final class AccountUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(AccountUtil.class);


    /**
     * Delegates hashing to PasswordUtil with the raw password, merchant number and salt. Only an
     * EPassException is replaced by PASSWORD_GENERATE_ERROR; runtime exceptions pass through. The
     * salt and merchant number are logged, but the password is not.
     */
    public static String generatePassword(String passSalt, String rawPassword, String merchantNo)
            throws EPassException {
        LOGGER.debug("generatePassword,randomSalt:{},merchantNo:{}", passSalt, merchantNo);
        try {
            String secret = PasswordUtil.generatePassword(rawPassword, merchantNo, passSalt);
            LOGGER.debug("generatePassword,randomSalt:{},merchantNo:{}", passSalt, merchantNo);
            return secret;
        } catch (EPassException e) {
            LOGGER.warn("generatePassword error,randomSalt:{},merchantNo:{}", passSalt, merchantNo, e);
            //加密失败时，统一返回密码生成异常
            throw EPassportRmsCodeEnum.PASSWORD_GENERATE_ERROR.toException();
        }
    }

    /**
     * Asks PasswordUtil for a salt with argument 8. As in generatePassword, only an EPassException
     * is mapped, here to PASSWORD_SALT_ERROR.
     */
    public static String generateRandomSalt() throws EPassException {
        LOGGER.debug("generateRandomSalt");
        try {
            String salt = PasswordUtil.generateRandomSalt(8);
            LOGGER.debug("generateRandomSalt,randomSalt:{}", salt);
            return salt;
        } catch (EPassException e) {
            LOGGER.warn("generateRandomSalt error", e);
            //生成密码盐失败时，统一返回盐值生成异常
            throw EPassportRmsCodeEnum.PASSWORD_SALT_ERROR.toException();
        }
    }

    /**
     * 密码验证
     *
     * @param rawPassword 密码
     * @param merchantNo  商户号
     * @param passSalt    密码盐
     * @param passHash    密码hash
     * @return 密码是否合法
     */
    public static boolean checkPasswordLegal(String rawPassword, String merchantNo, String passSalt,
                                             String passHash) {
        LOGGER.debug("checkPasswordLegal,merchantNo:{},passSalt:{}", merchantNo, passSalt);
        // Returns false without hashing when the stored hash, merchant number or salt is null or
        // empty; rawPassword is passed on without checks.
        if (Strings.isNullOrEmpty(passHash) || Strings.isNullOrEmpty(merchantNo) || Strings.isNullOrEmpty(passSalt)
                || Strings.isNullOrEmpty(passHash)) {
            return false;
        }
        try {
            boolean result = PasswordUtil.checkPassword(rawPassword, merchantNo, passSalt, passHash);
            LOGGER.debug("checkPasswordLegal,merchantNo:{},passSalt:{},result:{}", merchantNo, passSalt, result);
            return result;
        } catch (Exception e) {
            LOGGER.warn("checkPasswordLegal error,merchantNo:{},passSalt:{}", merchantNo, passSalt, e);
            return false;
        }
    }

    /**
     * Uses the default key from AccountRmsConstant; a token must be decoded with the same key it
     * was encoded with.
     */
    public static AccountInfoEntry decodeToken(String token) throws EPassException {
        return decodeToken(token, AccountRmsConstant.getRmsAesDefaultPassword());
    }

    /**
     * 通过AES 密钥 解密token
     *
     * @param token token
     * @return -通过token解出来的账户信息
     */
    public static AccountInfoEntry decodeToken(String token, String password) throws EPassException {
        LOGGER.debug("decodeToken,token:{}", AccountUtil.maskString(token));
        // A missing or empty token is reported as TOKEN_EXPIRED, not as an unpack error.
        if (Strings.isNullOrEmpty(token)) {
            LOGGER.warn("decodeToken error,token is null");
            throw EPassportRmsCodeEnum.TOKEN_EXPIRED.toException();
        }
        try {
            String dataStr = AESUtils.decrypt(token, password);
            // Example: the decrypted text 42:86400 splits into accountId 42 and expireTime 86400
            // seconds. Fewer than two parts, a non-numeric part or a value outside the Long or
            // Integer range throws inside the try and ends as TOKEN_UNPACK_ERROR; any parts after
            // the second are ignored.
            ArrayList<String> data = Lists.newArrayList(Splitter.on(":").split(dataStr));
            String accountId = data.get(0);
            String expireTime = data.get(1);
            AccountInfoEntry accountInfo = new AccountInfoEntry();
            accountInfo.setAccountId(Long.valueOf(accountId));
            accountInfo.setExpireTime(Integer.valueOf(expireTime));

            LOGGER.debug("decodeToken,token:{},accountInfo:{}", maskString(token), accountInfo);
            return accountInfo;
        } catch (Exception e) {
            LOGGER.warn("decodeToken error,token:{}", AccountUtil.maskString(token), e);
            //AES对称解密失败，统一返回token解包异常
            throw EPassportRmsCodeEnum.TOKEN_UNPACK_ERROR.toException();
        }
    }

    /**
     * Uses the default key from AccountRmsConstant, the same one the single-argument decodeToken
     * uses.
     */
    public static String encodeToken(AccountInfoEntry accountInfo) throws EPassException {
        return encodeToken(accountInfo, AccountRmsConstant.getRmsAesDefaultPassword());
    }


    /**
     * 通过AES 密钥 加密生成token
     * 加密信息由两部分组成 1.账户号Id 2.过期时间(单位：秒)
     *
     * @param accountInfo 登录人信息
     * @param password    aes 密钥
     * @return 返回加密后的token
     */
    public static String encodeToken(AccountInfoEntry accountInfo, String password) throws EPassException {
        LOGGER.debug("encodeToken,accountInfo:{}", accountInfo);
        // A null entry raises TOKEN_EXPIRED, matching the empty-token case in decodeToken.
        if (accountInfo == null) {
            LOGGER.warn("encodeToken error,accountInfo is null");
            throw EPassportRmsCodeEnum.TOKEN_EXPIRED.toException();
        }
        try {
            // Guava's Joiner throws NullPointerException for a null accountId or expireTime, which
            // the catch below turns into TOKEN_PACK_ERROR. Example: accountId 42 and expireTime
            // 86400 join to 42:86400 before encryption.
            String token = AESUtils.encrypt(Joiner.on(":")
                    .join(accountInfo.getAccountId(), accountInfo.getExpireTime()), password);
            return token;
        } catch (Exception e) {
            LOGGER.warn("encodeToken error,accountInfo:{}", accountInfo, e);
            //对称加密失败，统一返回token打包异常
            throw EPassportRmsCodeEnum.TOKEN_PACK_ERROR.toException();
        }
    }

    /**
     * 对字符串进行部分掩码处理
     * 密文长度不超过4位，直接返回密文
     * 密文长度大于4位，对后4位进行掩码处理
     *
     * @param target 需要做替换的原字符串
     * @return 后4位为*号的字符串
     */
    public static String maskString(String target) {
        if (Strings.isNullOrEmpty(target)) {
            return target;
        }
        int targetLength = target.length();
        // Strings of four characters or fewer are returned unmasked. Example: abcdefgh has length
        // 8, so masking starts at index 4 and gives abcd****.
        if (targetLength <= 4) {
            return target;
        }
        int secretStartIndex = targetLength - 4;
        char[] targetChar = target.toCharArray();
        for (int i = 0; i < 4; i++) {
            if (secretStartIndex + i >= targetLength) {
                break;
            }
            targetChar[secretStartIndex + i] = '*';
        }
        return new String(targetChar);

    }

    public static boolean isExpired(Integer expireTime, Integer nowTimeSeconds) {
        // expireTime is unboxed, so a null throws NullPointerException. The comparison is strict,
        // so an expire time equal to the current second does not yet count as expired.
        return expireTime < currentTimeSeconds(nowTimeSeconds);
    }

    /**
     * 当前时间，单位：秒
     *
     * @param currentTime 当前时间
     * @return 传入为空，取系统时间；传入不为空，则取传入时间；
     */
    public static int currentTimeSeconds(Integer currentTime) {
        // A non-null argument takes precedence, so passing the same value to several helpers gives
        // them one consistent current time.
        return currentTime != null ? currentTime :
                DateUtils.millisecondsToSeconds(System.currentTimeMillis());
    }

    public static int afterDayOfTimeSeconds(Integer currentTime, int daySize) {
        // Adds 86400 seconds per day in int arithmetic, so the result wraps once it passes
        // Integer.MAX_VALUE. Example: daySize 7 adds 604800 to the current second.
        int afterDay = 60 * 60 * 24 * daySize;
        return currentTimeSeconds(currentTime) + afterDay;
    }

}
