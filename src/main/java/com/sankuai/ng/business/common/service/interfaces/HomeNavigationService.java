/*
 * Service contract for returning to the home screen, looked up by HOME_NAVIGATION_KEY.
 */
package com.sankuai.ng.business.common.service.interfaces;

public interface HomeNavigationService {

    String HOME_NAVIGATION_KEY = "KEY_HOME_NAVIGATION_SERVICE";

    void navigateHome();

}
