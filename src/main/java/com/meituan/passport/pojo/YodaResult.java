package com.meituan.passport.pojo;

/**
 * Result of the verification page request: the verification itself continues in the verification
 * SDK, so the result carries nothing the sign-in flow reads.
 */
public class YodaResult {
}
