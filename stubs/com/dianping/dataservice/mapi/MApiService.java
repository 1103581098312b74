// Stand-in for the host's mapi network service (com.dianping.dataservice.mapi), which no registry
// serves and this tree lacks: MRN's providers only hand an instance on (this app supplies none).
package com.dianping.dataservice.mapi;

public interface MApiService {
}
