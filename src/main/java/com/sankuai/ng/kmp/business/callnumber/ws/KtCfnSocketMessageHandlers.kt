/*
 * Enumerates the call-number socket handlers: each constant reports the msgType strings it accepts
 * through getMessageTypes and processes matching messages in handleMessage. Every handler first
 * calls the default handleMessage to log the raw message. Most handlers then decode the JSON data
 * with KtJsonUtil.json and pass the result to CfnOrderProvider or CallNumberSettingsService.
 * ORDER_CHANGE does not decode the data and instead starts a trade-number reload. A decode failure
 * is caught, logged with its stack trace and turned into null. A missing payload only produces an
 * error log.
 */
package com.sankuai.ng.kmp.business.callnumber.ws

import com.sankuai.ng.kmp.business.callnumber.control.CallNumberSettingsService
import com.sankuai.ng.kmp.business.callnumber.data.repository.CfnOrderProvider
import com.sankuai.ng.kmp.business.callnumber.data.repository.OrderCheck
import com.sankuai.ng.kmp.business.callnumber.data.to.CallSettings
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnDishRefundTO
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrderRefundTO
import com.sankuai.ng.kmp.business.callnumber.init.CallNumberInitHelper
import com.sankuai.ng.kmp.business.callnumber.polling.LoadTradeNoListTask
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import kotlinx.serialization.decodeFromString

/**
 * 叫号 Socket 消息处理器枚举 (KMP版本)
 */
enum class KtCfnSocketMessageHandlers : CfnMessageHandler {
    /**
     * 收到了叫号消息
     */
    CALL {
        override fun getMessageTypes(): List<String> {
            return listOf("KDSOrderCall")
        }

        override fun handleMessage(message: KtSocketMessage?) {
            // Calling super first keeps the shared debug log of every incoming message, and the
            // code below only adds type-specific handling.
            super.handleMessage(message)
            // A null message, or null or empty data, skips decoding and only logs an error.
            if (message != null && !message.data.isNullOrEmpty()) {
                // Any exception thrown while decoding is logged and mapped to null, so the handler
                // falls through to the error branch instead of throwing.
                val ktCfnOrders = try {
                    // The CALL payload must be a JSON array of orders, and the !! relies on the
                    // isNullOrEmpty check just above.
                    KtJsonUtil.json.decodeFromString<List<KtCfnOrder>>(message.data!!)
                } catch (e: Exception) {
                    Logger.e("KtJsonUtil", "toObject:${e.stackTraceToString()}")
                    null
                }

                // An array that decodes but holds no orders is treated like a failed decode, and
                // nothing is saved.
                if (ktCfnOrders != null && !ktCfnOrders.isEmpty()) {
                    // All decoded orders go to saveOrders in a single call, and the callback's
                    // argument is ignored apart from a log line.
                    CfnOrderProvider.saveOrders(ktCfnOrders) { _ ->
                        Logger.d("CfnSocketMessages", "CALL added")
                    }
                } else {
                    Logger.e("CfnSocketMessages", "ktCfnOrders convert from message IS NULL")
                }
            } else {
                Logger.e("CfnSocketMessages", "收到了叫号消息，但是消息的内容为空")
            }
        }
    },

    /**
     * 收到了下单消息
     */
    PICKUP {
        override fun getMessageTypes(): List<String> {
            return listOf("KDSOrderPickup")
        }

        override fun handleMessage(message: KtSocketMessage?) {
            super.handleMessage(message)

            if (message != null && !message.data.isNullOrEmpty()) {
                val ktCfnOrders = try {
                    KtJsonUtil.json.decodeFromString<List<KtCfnOrder>>(message.data!!)
                } catch (e: Exception) {
                    Logger.e("KtJsonUtil", "toObject:${e.stackTraceToString()}")
                    null
                }

                // The branches are swapped compared with CALL, but the outcome is the same: a null
                // or empty list logs an error, otherwise the whole list is saved.
                if (ktCfnOrders == null || ktCfnOrders.isEmpty()) {
                    Logger.e("CfnSocketMessages", "ktCfnOrders convert from message IS NULL")
                } else {
                    CfnOrderProvider.saveOrders(ktCfnOrders) { _ ->
                        Logger.d("CfnSocketMessages", "PICKUP added")
                    }
                }
            } else {
                Logger.e("CfnSocketMessages", "收到了下单消息，但是消息的内容为空")
            }
        }
    },

    /**
     * 收到了下单消息
     */
    PLACE {
        override fun getMessageTypes(): List<String> {
            return listOf("KDSOrderPlace")
        }

        override fun handleMessage(message: KtSocketMessage?) {
            super.handleMessage(message)

            if (message != null && !message.data.isNullOrEmpty()) {
                val ktCfnOrder = try {
                    // Unlike CALL and PICKUP, PLACE expects a single JSON object rather than an
                    // array, so an array payload fails to decode and is logged.
                    KtJsonUtil.json.decodeFromString<KtCfnOrder>(message.data!!)
                } catch (e: Exception) {
                    Logger.e("KtJsonUtil", "toObject:${e.stackTraceToString()}")
                    null
                }

                if (ktCfnOrder == null) {
                    Logger.e("CfnSocketMessages", "cfnOrder convert from message IS NULL")
                } else {
                    // The OrderCheck passed to addOrder logs each order with its changed flag and
                    // returns true in every case.
                    CfnOrderProvider.addOrder(ktCfnOrder, object : OrderCheck {
                        override fun checkOrder(order: KtCfnOrder?, changed: Boolean): Boolean {
                            Logger.d("CfnSocketMessages", "cfnOrder" + order + "  changed:" + changed)
                            return true
                        }
                    }) { added ->
                        Logger.d("CfnSocketMessages", "cfnOrder" + ktCfnOrder + "  changed:" + added)
                    }
                }
            } else {
                Logger.e("CfnSocketMessages", "收到了下单消息，但是消息的内容为空")
            }
        }
    },

    /**
     * 收到了退单消息
     */
    CALL_REFUND {
        override fun getMessageTypes(): List<String> {
            return listOf("KDSOrderRefund")
        }

        override fun handleMessage(message: KtSocketMessage?) {
            super.handleMessage(message)
            if (message != null && !message.data.isNullOrEmpty()) {
                val ktCfnOrderRefund = try {
                    // The order-refund payload is a single object, and only its tradeNo decides
                    // which order is removed.
                    KtJsonUtil.json.decodeFromString<KtCfnOrderRefundTO>(message.data!!)
                } catch (e: Exception) {
                    Logger.e("KtJsonUtil", "toObject:${e.stackTraceToString()}")
                    null
                }

                if (ktCfnOrderRefund == null) {
                    Logger.e("CfnSocketMessages", "cfnOrderRefund convert from message IS NULL")
                } else {
                    // refundTradeNo is only logged here and plays no part in the deletion.
                    Logger.i("CfnSocketMessages", "reFund Order recv:" + ktCfnOrderRefund.refundTradeNo + "tradeNo is" + ktCfnOrderRefund.tradeNo)
                    // A null tradeNo leaves all orders untouched; otherwise exactly that one trade
                    // number is passed to deleteOrders.
                    ktCfnOrderRefund.tradeNo?.let { tradeNo ->
                        CfnOrderProvider.deleteOrders(listOf(tradeNo))
                    }
                }
            } else {
                Logger.e("CfnSocketMessages", "收到了退单消息，但是消息的内容为空")
            }
        }
    },

    /**
     * 收到了退菜消息
     */
    DISH_REFUND {
        override fun getMessageTypes(): List<String> {
            return listOf("KDSDishRefund")
        }

        override fun handleMessage(message: KtSocketMessage?) {
            super.handleMessage(message)

            if (message != null && !message.data.isNullOrEmpty()) {
                val ktCfnDishRefund = try {
                    KtJsonUtil.json.decodeFromString<KtCfnDishRefundTO>(message.data!!)
                } catch (e: Exception) {
                    Logger.e("KtJsonUtil", "toObject:${e.stackTraceToString()}")
                    null
                }

                if (ktCfnDishRefund == null) {
                    Logger.e("CfnSocketMessages", "cfnDishRefund convert from message IS NULL")
                } else {
                    Logger.i("CfnSocketMessages", "reFund Dish recv:" + ktCfnDishRefund.refundTradeNo)
                    // The LinkedHashSet drops repeated trade numbers but keeps them in the order
                    // first seen, so items with tradeNos A, B, A give [A, B] and each order is
                    // deleted only once.
                    val tradeNos = LinkedHashSet<String>()
                    val refundDishes = ktCfnDishRefund.refundOrderItemDTOList
                    if (refundDishes != null) {
                        for (dishOrder in refundDishes) {
                            // Refunded items that have a null tradeNo are skipped.
                            dishOrder.tradeNo?.let { tradeNos.add(it) }
                        }
                        Logger.i("CfnSocketMessages", "开始同步退菜订单列表: $tradeNos")
                        // deleteOrders is still called when no item had a tradeNo, and it then
                        // receives an empty list.
                        CfnOrderProvider.deleteOrders(tradeNos.toList())
                    } else {
                        // A null item list means nothing is deleted.
                        Logger.i("CfnSocketMessages", "refund Dish recv: 转换的菜品订单为空")
                    }
                }
            } else {
                Logger.e("CfnSocketMessages", "收到了退菜消息，但是消息的内容为空")
            }
        }
    },

    /**
     * 配置变更
     */
    CONFIG_CHANGE {
        override fun getMessageTypes(): List<String> {
            return listOf("CallOrderUnifyConfig")
        }

        override fun handleMessage(message: KtSocketMessage?) {
            super.handleMessage(message)
            // Unlike the other handlers, this one checks only for null, so an empty string still
            // reaches the decoder and fails there; a null message or null data does nothing and
            // logs no error.
            val payload = message?.data
            if (payload != null) {
                val callSettings = try {
                    KtJsonUtil.json.decodeFromString<CallSettings>(payload)
                } catch (e: Exception) {
                    Logger.e("KtJsonUtil", "toObject:${e.stackTraceToString()}")
                    null
                }

                if (callSettings != null) {
                    // When a tunnel parameter is present, it is told "config_update" before the
                    // settings are applied; when it is null, the settings are still updated.
                    val param = CallNumberInitHelper.tunnelParam
                    if (param != null) {
                        param.onCodeScanned("config_update")
                    }
                    // Settings change only after a successful decode, so bad JSON leaves the
                    // current settings as they are.
                    CallNumberSettingsService.updateSettings(callSettings)
                }
            }
        }
    },

    /**
     * 结账消息重刷
     */
    ORDER_CHANGE {
        // This single handler covers eight cashier-side message types, and all of them trigger the
        // same reload.
        override fun getMessageTypes(): List<String> {
            return listOf(
                    "CASHIER_CALL_ORDER",
                    "CASHIER_MAKE_ORDER",
                    "CASHIER_PICKUP_ORDER",
                    "CASHIER_REFUND_ORDER",
                    "CASHIER_STRIKE_ORDER",
                    "CASHIER_CALL_ORDER_CONFIG_CHANGE",
                    "ORDER_PICKED_UP",
                    "ORDER_CHARGE_BACK"
            )
        }

        override fun handleMessage(message: KtSocketMessage?) {
            super.handleMessage(message)
            if (message != null && !message.data.isNullOrEmpty()) {
                // The message data is never parsed; only its presence is checked before the
                // reload.
                Logger.i("CfnSocketMessages", "结账消息重刷:" + message.msgType)
                // Each qualifying message creates a new LoadTradeNoListTask and calls
                // loadTradeNoList with the argument 10.
                LoadTradeNoListTask().loadTradeNoList(10)
            } else {
                Logger.e("CfnSocketMessages", "收到POS侧结账消息，但是消息的内容为空")
            }
        }
    }

}
