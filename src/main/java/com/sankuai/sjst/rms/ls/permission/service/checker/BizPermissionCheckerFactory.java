/*
 * Dispatches a permission comparison to the checker that claims its operator code. A static block
 * fills one shared set with an instance of each of the six comparison checkers. check validates
 * its arguments, walks that set and returns the answer of the first checker whose supported
 * accepts the operator.
 */
package com.sankuai.sjst.rms.ls.permission.service.checker;

import com.sankuai.sjst.local.server.db.exception.Assert;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BizPermissionCheckerFactory {

    /**
     * 维护所有支持的check操作
     */
    private static Set<BizPermissionChecker> bizPermissionCheckerSet = new HashSet();

    /**
     * 注册所有支持的check操作
     */
    static {
        // The set is a HashSet, so iteration order is unspecified; results stay predictable only
        // while no two checkers accept the same code.
        bizPermissionCheckerSet.add(new MoreThanBizPermissionChecker());
        bizPermissionCheckerSet.add(new MoreThanAndEqualsBizPermissionChecker());
        bizPermissionCheckerSet.add(new LessThanBizPermissionChecker());
        bizPermissionCheckerSet.add(new LessThanAndEqualsBizPermissionChecker());
        bizPermissionCheckerSet.add(new EqualsBizPermissionChecker());
        bizPermissionCheckerSet.add(new NotEqualsBizPermissionChecker());
    }

    @Inject
    public BizPermissionCheckerFactory() {

    }

    /**
     * 按operator选择对应的check操作进行校验
     *
     * @param operator   具体的check操作的类型
     */
    public boolean check(int operator, String bizValue, String bizCondiiton) {
        // Negative codes fail this assertion; zero passes on to the lookup.
        Assert.isTrue(operator >= 0, "operator must be greater than 0");
        Assert.notNull(bizValue, "bizValue must be NOT NULL");
        Assert.notNull(bizCondiiton, "bizCondition must be NOT NULL");
        // 判断具体的业务,通过operator
        for (BizPermissionChecker bizPermissChecker : bizPermissionCheckerSet) {
            if (bizPermissChecker.supported(operator)) {
                return bizPermissChecker.check(bizValue, bizCondiiton);
            }
        }
        // Reached when no checker in the set accepts the code.
        throw new IllegalArgumentException("Not support operator = " + operator);
    }

}
