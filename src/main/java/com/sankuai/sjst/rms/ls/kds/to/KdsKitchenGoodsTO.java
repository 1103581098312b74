package com.sankuai.sjst.rms.ls.kds.to;

import lombok.Data;

import java.io.Serializable;

@Data
public class KdsKitchenGoodsTO implements Serializable {
}
