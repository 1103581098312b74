/*
 * Holds call-number settings deserialized with kotlinx.serialization, whose properties can only be
 * set during deserialization. It also provides helpers that decide whether calling is enabled and
 * build the VoiceData for announcing an order. createVoiceData fills the placeholder in the
 * configured or default template with a source-type label followed by the pickup number spelled
 * character by character. It can keep only the last cutPickUpNo characters of that number. Speed
 * and repeat count come from the settings, with defaults when they are unset.
 */
package com.sankuai.ng.kmp.business.callnumber.data.to

import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceData
import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceSpeedEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.KdsSourceTypeEnum
import java.io.IOException
import kotlinx.serialization.Serializable

@Serializable
class CallSettings {
    var sourceTypes: List<Int>? = null
        private set
    var callOrderTimeOut: Int? = null
        private set
    var notifyCustomer: Boolean? = null
        private set
    var notifyRider: Boolean? = null
        private set
    var cutPickUpNo: Int? = null
        private set
    var needMeal: Boolean? = null
        private set
    var needCallOrder: Boolean? = null
        private set
    var callOrderApp: List<Int>? = null
        private set
    var callOrderContent: String? = null
        private set
    var callOrderTimes: Int? = null
        private set
    var speed: Int? = null
        private set
    var period: Int? = null
        private set
    var needCalcWaitTime: Boolean? = null
        private set
    var showSideWaitTime: List<Int>? = null
        private set
    var itemCalcRule: Int? = null
        private set
    var itemTimeCost: Int? = null
        private set
    var itemUnifyTakeTime: String? = null
        private set
    var itemShowUnit: String? = null
        private set
    var customUrl: String? = null
        private set
    var callOrderSwitch: Boolean? = null
        private set
    var scanCallOrderSwitch: Boolean? = null
        private set
    var waiterAppCallOrderSwitch: Boolean? = null
        private set
    var callOrderSettingVersion: Int? = null
        private set
    var useNewCallOrder: Boolean? = null
        private set
}

/**
 * 是否需要叫号
 */
fun CallSettings?.needCall(): Boolean {
    // True only when callOrderSwitch and needCallOrder are both true and callOrderApp contains 4;
    // a null receiver or any null field gives false.
    return this?.callOrderSwitch == true && this.needCallOrder == true && this.callOrderApp?.contains(4) == true
}

// 默认: 请 #取餐号# 到取餐口取餐
private const val VOICE_PLACE_HOLDER = "#取餐号#"
/**
 * This template is used whenever callOrderContent is null or empty.
 */
private const val DEFAULT_VOICE_CONTENT = "请 $VOICE_PLACE_HOLDER 到取餐口取餐"
private const val VOICE_ELE = "饿了么外卖订单"
private const val VOICE_MT = "美团外卖订单"
private const val VOICE_MT_GROUP = "团购配送订单"
private const val VOICE_TIK_TOK = "抖音外卖订单"

/**
 * createVoiceData创建一个用于播放叫号的语音
 *
 */
@Throws(IOException::class)
fun createVoiceData(settings: CallSettings?, order: KtCfnOrder?): VoiceData? {
    // Missing settings, a missing order or an empty pickup number produce null, so the caller has
    // nothing to play.
    if (settings == null || order == null || order.pickupNo.isNullOrEmpty()) {
        return null
    }

    // The check above rules out null here, so the assertion cannot fail.
    val pickUpNo = order.pickupNo!!
    val sourceType = order.sourceType
    // A configured template without the placeholder is spoken unchanged, with no pickup number
    // inserted.
    val content = settings.callOrderContent.let {
        if (it.isNullOrEmpty()) DEFAULT_VOICE_CONTENT else it
    }

    val length = pickUpNo.length
    // Source types outside the listed pairs get no label, so the number directly follows the
    // template text.
    val type = when (sourceType) {
        KdsSourceTypeEnum.TIK_TOK.code,
        KdsSourceTypeEnum.TIK_TOK_PRE_BOOK.code -> VOICE_TIK_TOK
        KdsSourceTypeEnum.ELE_ME.code,
        KdsSourceTypeEnum.ELE_ME_PRE_BOOK.code -> VOICE_ELE
        KdsSourceTypeEnum.MEI_TUAN.code,
        KdsSourceTypeEnum.MEI_TUAN_PRE_BOOK.code -> VOICE_MT
        KdsSourceTypeEnum.MT_GROUP.code,
        KdsSourceTypeEnum.MT_GROUP_PRE_BOOK.code -> VOICE_MT_GROUP
        else -> ""
    }

    val novice = settings.cutPickUpNo ?: 0
    // Example: pickupNo "A1023" with cutPickUpNo 3 gives length 5 and index 2, so "023" is spoken.
    // A cut of 0, a negative cut, or one that is at least the length keeps the whole number.
    val index = if (novice > 0 && (length - novice) > 0) {
        length - novice
    } else {
        0
    }

    val text = content.replace(
        VOICE_PLACE_HOLDER,
        "$type${pickUpNo.substring(index).toCharArray().joinToString(" ")}"
    )

    return VoiceData(
        content = text, key = order.tradeNo, speed = when (settings.speed) {
            1 -> VoiceSpeedEnum.FAST
            2 -> VoiceSpeedEnum.SLOW
            else -> VoiceSpeedEnum.NORMAL
        },
        repeatTimes = settings.callOrderTimes ?: 2
    )
}
