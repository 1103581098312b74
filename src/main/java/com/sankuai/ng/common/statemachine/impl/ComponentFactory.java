/*
 * Builds named components from config in one of three ways. With no class given, it asks the bean
 * provider and falls back to a default type; a built-in class name is built by reflection; any
 * other class goes to the bean provider again. Every component is named after its config, and
 * those made by reflection or the default type also receive the component provider and parameters.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.ng.common.statemachine.hook.ComponentProvider;
import com.sankuai.ng.common.statemachine.module.Component;
import com.sankuai.ng.common.statemachine.module.ComponentConfig;
import com.sankuai.ng.common.statemachine.module.Stateful;
import com.sankuai.ng.common.statemachine.module.ToggleableModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ComponentFactory {

    /**
     * Keyed by fully qualified class name, so a config's clazz must read
     * com.sankuai.ng.common.statemachine.impl.AllCondition, for example.
     */
    private static final Map<String, Class<? extends Component>> BUILT_IN_CLASSES = new HashMap<>();

    static {
        List<Class<? extends Component>> cl = new ArrayList<>();
        cl.add(AllCondition.class);
        cl.add(AnyCondition.class);
        cl.add(NoneCondition.class);
        cl.add(SequentialAction.class);

        for (Class<? extends Component> c : cl) {
            BUILT_IN_CLASSES.put(c.getName(), c);
        }
    }

    /**
     * Builds in list order and returns name to component; with duplicate names the last one built
     * is kept.
     */
    public static <F extends Stateful> Map<String, Component> createAll(ComponentProvider componentProvider, BeanProvider beanProvider, List<ComponentConfig> cmList, Class<? extends Component> defaultType) {

        Map<String, ComponentConfig> cm = new HashMap<>();
        for (ComponentConfig c : cmList) {
            cm.put(c.getName(), c);
        }

        Map<String, Component> ret = new HashMap<>();

        for (ComponentConfig config : cmList) {
            Component module = createComponent(componentProvider, beanProvider, config, ret, cm, defaultType);

            ret.put(config.getName(), module);
        }
        return ret;
    }


    private static Component createComponent(ComponentProvider componentProvider, BeanProvider beanProvider, ComponentConfig config, Map<String, Component> ret, Map<String, ComponentConfig> cm, Class<? extends Component> defaultType) {
        try {
            // An empty clazz first asks the bean provider; only when it returns null is
            // defaultType built through its no-argument constructor and given provider, name and
            // parameters.
            if (StringUtils.isEmpty((CharSequence) config.getClazz())) {
                Component component = beanProvider.getInstance(config.getName(), config);

                if (component != null) {
                    return component;
                }

                component = defaultType.getDeclaredConstructor().newInstance();
                component.setComponentProvider(componentProvider);
                component.setName(config.getName());
                component.setParameters(config.getParameters());
                return component;
            }


            Class<? extends Component> clazz = BUILT_IN_CLASSES.get(config.getClazz());

            if (clazz != null) {
                Component component = clazz.getDeclaredConstructor().newInstance();
                component.setComponentProvider(componentProvider);
                component.setName(config.getName());
                component.setParameters(config.getParameters());
                component.setName(config.getName());
                return component;
            }
            //最后，由beanProvider创建

            ToggleableModule condition = beanProvider.getInstance(config.getName(), config);
            // Other class names are left to the bean provider, and its result only gets its name
            // set here.
            condition.setName(config.getName());
            return condition;

        } catch (Exception e) {
            // Failures from reflection or the provider surface as an unchecked RuntimeException
            // that wraps the cause.
            throw new RuntimeException(e);
        }
    }
}
