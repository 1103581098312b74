/*
 * Categories of sensitive data, and maskItem chooses a masking format per category.
 */
package com.sankuai.ng.common.utils.privacy;

public enum SensitiveType {
    PHONE_NO,
    USER_NAME,
    LOCATION,
}
