package com.sankuai.ng.kmp.member.consume.third.data.to.req

import kotlinx.serialization.Serializable

/**
 * 订单明细项
 *
 * @property no 实物标识，同类商品共同拥有
 * @property parentNo 父商品唯一标识，同类商品共同拥有
 * @property name 菜品快照名称
 * @property spuName spu快照名称
 * @property type 1：商品明细，2：规格属性，3：要求，4：做法，5：容器，6：口味偏好，7：收费明细，8：套餐明细（组）
 * @property spuId 商品ID
 * @property skuId 规格ID
 * @property count 规格的数量
 * @property price 规格单价（分）
 * @property totalPrice 商品总价（分）
 * @property attrPrice 菜品价格（分）【包含口味价格，口味可能在菜品或规格上】
 * @property originalTotalPrice 原价（分）
 * @property spuCount spu的数量
 * @property isCombo 是否组合商品
 * @property status 业务动作类型，1：新增，2：删除，3：继续存在，4：更新（替换），5：撤销操作（用于审计的模型）
 * @property thirdMemberPrice 第三方会员价（分）
 * @property weightConfirmed 是否称重商品，1：是，0：否(称重被取消)
 * @property weight 称重质量(g)
 * @property attrs 规格属性，格式 [{ id: 1, name: 口味, value: 无辣 }, { id: 2, name: 要求, value: 常规 }]
 */
@Serializable
data class OrderSkusTO(
    val no: String,
    val parentNo: String,
    val name: String?,
    val spuName: String?,
    val type: Int,
    val spuId: Long,
    val skuId: Long,
    val count: Int,
    val price: Long,
    val totalPrice: Long,
    val attrPrice: Long,
    val originalTotalPrice: Long,
    val spuCount: Int,
    val isCombo: Boolean,
    val status: Int,
    val thirdMemberPrice: Long,
    var weightConfirmed: Int = 0,
    val weight: Double = 0.0,
    val attrs: String?
)
