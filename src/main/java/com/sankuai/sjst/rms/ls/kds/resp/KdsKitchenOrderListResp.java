package com.sankuai.sjst.rms.ls.kds.resp;

import com.sankuai.sjst.rms.ls.kds.to.KdsKitchenOrderTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class KdsKitchenOrderListResp implements Serializable {
    private List<KdsKitchenOrderTO> kdsKitchenOrderTOList;
}
