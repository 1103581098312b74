/*
 * RxJava Func4 that casts its four arguments to CharSequence, keeping their order, and returns the
 * fragment's validateInput result for them as the combined value.
 */
package com.meituan.epassport.manage.bindphone;

class ReBindFieldsCombiner implements rx.functions.Func4 {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindFieldsCombiner(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object first, Object second, Object third, Object fourth) {
        return this.fragment.validateInput((CharSequence) first, (CharSequence) second, (CharSequence) third, (CharSequence) fourth);
    }
}
