package com.sankuai.ng.kmp.business.callnumber.env

/**
 * 标记所有的叫号功能
 */
interface CallNumberMarker
