package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PayMethodVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.SubPayMethodVO

/** Java-style getter for payMethodId */
public fun PayMethodVO.getPayMethodId(): Int = payMethodId

/** Java-style setter for payMethodId */
public fun PayMethodVO.setPayMethodId(value: Int) { payMethodId = value }

/** Java-style getter for payType */
public fun PayMethodVO.getPayType(): Int = payType

/** Java-style setter for payType */
public fun PayMethodVO.setPayType(value: Int) { payType = value }

/** Java-style getter for name */
public fun PayMethodVO.getName(): String? = name

/** Java-style setter for name */
public fun PayMethodVO.setName(value: String?) { name = value }

/** Java-style getter for desc */
public fun PayMethodVO.getDesc(): String? = desc

/** Java-style setter for desc */
public fun PayMethodVO.setDesc(value: String?) { desc = value }

/** Java-style getter for canInvoice */
public fun PayMethodVO.isCanInvoice(): Boolean = isCanInvoice

/** Java-style setter for canInvoice */
public fun PayMethodVO.setCanInvoice(value: Boolean) { isCanInvoice = value }

/** Java-style getter for custom */
public fun PayMethodVO.isCustom(): Boolean = isCustom

/** Java-style setter for custom */
public fun PayMethodVO.setCustom(value: Boolean) { isCustom = value }

/** Java-style getter for paymentForm */
public fun PayMethodVO.getPaymentForm(): Int = paymentForm

/** Java-style setter for paymentForm */
public fun PayMethodVO.setPaymentForm(value: Int) { paymentForm = value }

/** Java-style getter for monetaryUnit */
public fun PayMethodVO.getMonetaryUnit(): String? = monetaryUnit

/** Java-style setter for monetaryUnit */
public fun PayMethodVO.setMonetaryUnit(value: String?) { monetaryUnit = value }

/** Java-style getter for monetaryCode */
public fun PayMethodVO.getMonetaryCode(): String? = monetaryCode

/** Java-style setter for monetaryCode */
public fun PayMethodVO.setMonetaryCode(value: String?) { monetaryCode = value }

/** Java-style getter for monetarySymbol */
public fun PayMethodVO.getMonetarySymbol(): String? = monetarySymbol

/** Java-style setter for monetarySymbol */
public fun PayMethodVO.setMonetarySymbol(value: String?) { monetarySymbol = value }

/** Java-style getter for exchangeRate */
public fun PayMethodVO.getExchangeRate(): Long = exchangeRate

/** Java-style setter for exchangeRate */
public fun PayMethodVO.setExchangeRate(value: Long) { exchangeRate = value }

/** Java-style getter for canChange */
public fun PayMethodVO.isCanChange(): Boolean = isCanChange

/** Java-style setter for canChange */
public fun PayMethodVO.setCanChange(value: Boolean) { isCanChange = value }

/** Java-style getter for voucherGroup */
public fun PayMethodVO.isVoucherGroup(): Boolean = isVoucherGroup

/** Java-style setter for voucherGroup */
public fun PayMethodVO.setVoucherGroup(value: Boolean) { isVoucherGroup = value }

/** Java-style getter for subPayMethods */
public fun PayMethodVO.getSubPayMethods(): List<SubPayMethodVO>? = subPayMethods

/** Java-style setter for subPayMethods */
public fun PayMethodVO.setSubPayMethods(value: List<SubPayMethodVO>?) { subPayMethods = value }
