package com.sankuai.ng.kmp.campaign.rms.order.calculator.campaign.bo
