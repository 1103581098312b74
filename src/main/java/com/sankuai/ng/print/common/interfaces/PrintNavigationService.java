/*
 * Service contract for opening print navigation, with NAME as its identifier string.
 */
package com.sankuai.ng.print.common.interfaces;

public interface PrintNavigationService {
    String NAME = "PRINT_NAVIGATION_SERVICE";

    void openNavigation();

}
