/*
 * Holds the sale-plan collaborators in public static fields so code that is not injected can reach
 * them. init must run before any field is read, because each field stays null until then. init
 * also builds the SalePlanFactory itself and wires it to the same repository and the supplied id
 * generator.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency;

import com.sankuai.sjst.rms.saleplan.core.common.gateway.IdGen;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.SalePlanFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.SalePlanRepository;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.remote.ScmRemoteService;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.remote.WaimaiRemoteService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.datachange.SalePlanDataChangeService;

/**
 * 销售计划依赖包
 *
 */
public class SalePlanDependency {

    public static SalePlanRepository salePlanRepository;
    public static WaimaiRemoteService waimaiRemoteService;
    public static ScmRemoteService scmRemoteService;
    public static SalePlanFactory salePlanFactory;
    public static SalePlanDataChangeService salePlanDataChangeService;

    /**
     * Synchronized so concurrent init calls cannot interleave their writes. A later call replaces
     * every field, including the factory, with a newly built one.
     */
    @SuppressWarnings("all")
    public static synchronized void init(SalePlanRepository salePlanRepository, WaimaiRemoteService waimaiRemoteService,
                                         ScmRemoteService scmRemoteService,
                                         SalePlanDataChangeService salePlanDataChangeService, IdGen<Long> idGen) {
        SalePlanDependency.salePlanRepository = salePlanRepository;
        SalePlanDependency.waimaiRemoteService = waimaiRemoteService;
        SalePlanDependency.scmRemoteService = scmRemoteService;
        // Created here rather than passed in, so the factory always shares the repository given to
        // this same call.
        SalePlanFactory salePlanFactory = new SalePlanFactory();
        salePlanFactory.setSalePlanRepository(salePlanRepository);
        salePlanFactory.setIdGen(idGen);
        SalePlanDependency.salePlanFactory = salePlanFactory;
        SalePlanDependency.salePlanDataChangeService = salePlanDataChangeService;
    }
}
