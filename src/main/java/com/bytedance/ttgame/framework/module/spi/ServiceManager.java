/*
 * Hands out one cached implementation per service type: the first request loads the first provider
 * ServiceLoader finds through the type's own class loader, and later calls reuse it.
 */
package com.bytedance.ttgame.framework.module.spi;

import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/** Finds each service's implementation through META-INF/services and keeps the one instance. */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceManager get() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        // With no provider the result is null, which ConcurrentHashMap does not store, so each
        // later call searches again.
        return type.cast(services.computeIfAbsent(type,
                t -> ServiceLoader.load(t, t.getClassLoader()).findFirst().orElse(null)));
    }
}
