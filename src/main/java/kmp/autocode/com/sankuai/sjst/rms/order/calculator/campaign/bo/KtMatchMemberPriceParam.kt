package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo
