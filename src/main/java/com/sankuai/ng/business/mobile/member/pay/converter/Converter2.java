/*
 * Single-method contract for converting one value of type T into type R.
 */
package com.sankuai.ng.business.mobile.member.pay.converter;

public interface Converter2<T,R> {

    public R convert(T p);

}
