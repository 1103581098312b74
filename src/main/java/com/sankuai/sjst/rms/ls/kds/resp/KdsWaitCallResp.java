package com.sankuai.sjst.rms.ls.kds.resp;

import lombok.Data;

import java.io.Serializable;

@Data
public class KdsWaitCallResp implements Serializable {
}
