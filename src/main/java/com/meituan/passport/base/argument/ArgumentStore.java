package com.meituan.passport.base.argument;

/**
 * The arguments of one page (named after its class). restore binds it to the bundle the
 * ArgumentManager keeps for the page, so the values outlive the page's recreation.
 */
public class ArgumentStore implements ArgumentHolder {
    private final String name;
    private ArgumentBundle bundle = new ArgumentBundle();

    public ArgumentStore(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void restore(ArgumentBundle saved) {
        if (saved != null) {
            bundle = saved;
        }
    }

    @Override
    public <T> T getArgument(String key) {
        return bundle.get(key);
    }

    @Override
    public <T> T getArgument(String key, T defaultValue) {
        return bundle.containsKey(key) ? bundle.<T>get(key) : defaultValue;
    }

    @Override
    public ArgumentBundle getArgument() {
        return bundle;
    }

    @Override
    public void putArgument(String key, Object value) {
        bundle.put(key, value);
    }

    @Override
    public void removeArgument(String key) {
        bundle.remove(key);
    }

    @Override
    public boolean hasArgument(String key) {
        return bundle.containsKey(key);
    }
}
