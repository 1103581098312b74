package com.meituan.android.mrn.utils.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Guards change notification with caching on: a changed data source must be re-read by
 * notifyIfChanged and reported to the listener.
 */
public class ConfigPropertyTest {

    @Test
    public void aDataSourceChangeIsSeenAndReportedWhileCachingIsOn() {
        final List<Object> seen = new ArrayList<>();
        ConfigOptions options = new ConfigOptions();
        options.listener = new ChangeListener() {
            @Override
            public void onChanged(Object newValue, Object prevValue) {
                seen.add(newValue);
            }
        };
        MutableBinding binding = new MutableBinding();
        ConfigProperty property = new ConfigProperty(String.class, "k", "def",
                Collections.<Binding>singletonList(binding), options);
        property.attach();

        binding.value = "a";
        property.resolve();
        binding.value = "b";
        binding.notifyIfChanged();

        assertEquals(Collections.<Object>singletonList("b"), seen);
        assertEquals("b", property.resolve());
    }

    private static class MutableBinding extends Binding {
        Object value;

        @Override
        public boolean matches() {
            return true;
        }

        @Override
        public void bind() {
        }

        @Override
        public void unbind() {
        }

        @Override
        public Object read() {
            return value;
        }
    }
}
