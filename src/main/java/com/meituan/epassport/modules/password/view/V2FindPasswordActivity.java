package com.meituan.epassport.modules.password.view;

/**
 * The find-password screen the SDK's v2 entry points open (EPassportSDK.v2ForgetPassword and its
 * account/phone/tenant forms): the same "launch_type" steps (1 account, 2 phone, 3 tenant) and the
 * same result for the tenant form ("tenant", "login") as FindPassWordActivity, whose flow it runs.
 */
public class V2FindPasswordActivity extends FindPassWordActivity {
}
