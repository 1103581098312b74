/*
 * Wraps the authorization-method list from the transfer object in an AuthorizationMethodConfig.
 * That config is built with its own named builder and set-prefixed method rather than a Builder2.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.AuthorizationMethodConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.AuthorizationMethodSettingTO;

final class AuthorizationMethodSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // The Object argument must be an AuthorizationMethodSettingTO, or the cast throws
        // ClassCastException.
        return convertAuthorizationMethodSetting((AuthorizationMethodSettingTO) inputText);
    }

    public final AuthorizationMethodConfig convertAuthorizationMethodSetting(AuthorizationMethodSettingTO authorizationMethodSettingTO) {
        // The builder gets the list only after it has passed through
        // ConverterUtils2.toUnmodifiableList.
        return new AuthorizationMethodConfig.AuthorizationMethodConfigBuilder()
                .setAuthorizationMethod(ConverterUtils2.toUnmodifiableList(authorizationMethodSettingTO.getAuthorizationMethod()))
                .build();
    }
}
