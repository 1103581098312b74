package com.sankuai.ng.kmp.campaign.rms.ls.order.bo
