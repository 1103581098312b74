/*
 * Supplies the checker and listener that AliveManager.init stores and delegates to.
 */
package com.sankuai.ng.common.alive;

public interface AliveComponentFactory {
    AliveChecker getAliveChecker();

    AliveListener getAliveListener();
}
