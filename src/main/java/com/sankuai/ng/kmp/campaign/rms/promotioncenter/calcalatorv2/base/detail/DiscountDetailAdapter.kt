/*
 * Gives calculator code one read/write view of a discount detail that can be backed by either an
 * AbstractDiscountDetail or a PlatformDiscountDetail. Each accessor asks PlatformUtils.isJvm() at
 * call time, then uses only discountDetail when it is true, or only platformDetail through the
 * PlatformDiscountDetail extension functions otherwise. Reads pass the possibly-null source
 * through safe() so each property type stays non-null, and writes use safe calls.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail

/**
 * Either argument may be null, and the platform check decides which one is used, so a caller on
 * one side may pass null for the other side's object.
 */
open class DiscountDetailAdapter(val discountDetail: AbstractDiscountDetail?, val platformDetail: PlatformDiscountDetail?) {


    var discountNo : String
        get() {
            // The check runs on every get and set rather than once in the constructor, so each
            // access follows the current result of isJvm().
            if(PlatformUtils.isJvm()){
                return discountDetail?.discountNo.safe()
            }
            return platformDetail?.getDiscountNo().safe()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                // If discountDetail is null, the ?. skips the assignment and the value is dropped
                // without an error from this class; the same holds for every setter below.
                discountDetail?.discountNo = value
            }else {
                platformDetail?.setDiscountNo(value)
            }
        }

    var rank : Int
        get() {
            if(PlatformUtils.isJvm()){
                return discountDetail?.rank.safe()
            }
            return platformDetail?.getRank().safe()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                discountDetail?.rank = value
            }else {
                platformDetail?.setRank(value)
            }
        }

    var discountName : String
        get() {
            if(PlatformUtils.isJvm()){
                return discountDetail?.discountName.safe()
            }
            return platformDetail?.getDiscountName().safe()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                discountDetail?.discountName = value
            }else {
                platformDetail?.setDiscountName(value)
            }
        }

    var discountMode : Int
        get() {
            if(PlatformUtils.isJvm()){
                return discountDetail?.discountMode.safe()
            }
            return platformDetail?.getDiscountMode().safe()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                discountDetail?.discountMode = value
            }else {
                platformDetail?.setDiscountMode(value)
            }
        }

    var discountAmount : Long
        get() {
            if(PlatformUtils.isJvm()){
                return discountDetail?.discountAmount.safe()
            }
            return platformDetail?.getDiscountAmount().safe()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                discountDetail?.discountAmount = value
            }else {
                platformDetail?.setDiscountAmount(value)
            }
        }

    var isNeedCheckTime : Boolean
        get() {
            if(PlatformUtils.isJvm()){
                return discountDetail?.isNeedCheckTime.safe()
            }
            return platformDetail?.isNeedCheckTime().safe()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                discountDetail?.isNeedCheckTime = value
            }else {
                platformDetail?.setNeedCheckTime(value)
            }
        }

    var isAttrPriceDiscounted : Boolean
        get() {
            if(PlatformUtils.isJvm()){
                return discountDetail?.isAttrPriceDiscounted.safe()
            }
            return platformDetail?.isAttrPriceDiscounted().safe()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                discountDetail?.isAttrPriceDiscounted = value
            }else {
                platformDetail?.setAttrPriceDiscounted(value)
            }
        }

    var applyTime : Long
        get() {
            if(PlatformUtils.isJvm()){
                return discountDetail?.applyTime.safe()
            }
            return platformDetail?.getApplyTime().safe()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                discountDetail?.applyTime = value
            }else {
                platformDetail?.setApplyTime(value)
            }
        }

    var actualEffectiveTime : List<String>
        get() {
            if(PlatformUtils.isJvm()){
               // toList() builds a new list, so the caller gets a snapshot that does not follow
               // later changes to the source list; a null source gives an empty list rather than
               // null.
               return discountDetail?.actualEffectiveTime?.toList() ?: emptyList()
            }
           return platformDetail?.getActualEffectiveTime()?.toList() ?: emptyList()
        }
        set(value)  {
            if(PlatformUtils.isJvm()){
                // Unlike the getter, the setter does not copy value here.
                discountDetail?.actualEffectiveTime = value
            }else {
                platformDetail?.setActualEffectiveTime(value)
            }
        }

    /**
     * No setter exists on either path, so this value can only be read through the adapter.
     */
    val subDiscountTypeOfMode : Int
        get() {
            if(PlatformUtils.isJvm()){
                return discountDetail?.subDiscountTypeOfMode.safe()
            }
            // Unlike the other properties, this reads a member property of PlatformDiscountDetail
            // rather than an extension function, and that member's getter calls
            // unsupportedException.
            return platformDetail?.subDiscountTypeOfMode.safe()
        }
}
