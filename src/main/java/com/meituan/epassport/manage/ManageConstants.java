/*
 * Shared request codes, extra keys and fragment tags for the manage screens. The two tips keys
 * name the extras that ManageNavigator.startModifyPasswordWithTips puts on the modify-password
 * intent.
 */
package com.meituan.epassport.manage;

public class ManageConstants {

    public static final int REQUEST_CODE_FIRST = 1069;
    public static final int REQUEST_CODE_SECOND = 1070;

    public static final String KEY_FIRST_TIPS = "first_tips";
    public static final String KEY_SECOND_TIPS = "second_tips";

    public static final String FIND_MANAGER_ACCOUNT_FRAGMENT_TAG = "FindManagerAccountFragment";
    public static final String OPERATOR_AUTHENTICATION_FRAGMENT_TAG = "OperatorAuthenticationFragment";
    public static final String SUBMIT_QUALIFICATION_FRAGMENT_TAG = "SubmitQualificationFragment";
    public static final String CHECKING_FRAGMENT_TAG = "CheckingFragment";
}
