/*
 * Supplies RotaController instances to Dagger. Each get call builds a new controller with the
 * no-argument constructor and then fills its service fields through the members injector given at
 * creation.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaController_Factory implements Factory<RotaController> {
    private final MembersInjector<RotaController> rotaControllerMembersInjector;

    public RotaController_Factory(MembersInjector<RotaController> rotaControllerMembersInjector) {
        // The null check runs only when assertions are enabled with -ea.
        assert rotaControllerMembersInjector != null;
        this.rotaControllerMembersInjector = rotaControllerMembersInjector;
    }

    @Override
    public RotaController get() {
        // Nothing is cached, so every call returns a separate controller.
        return MembersInjectors.injectMembers(rotaControllerMembersInjector, new RotaController());
    }

    public static Factory<RotaController> create(MembersInjector<RotaController> rotaControllerMembersInjector) {
        return new RotaController_Factory(rotaControllerMembersInjector);
    }

}
