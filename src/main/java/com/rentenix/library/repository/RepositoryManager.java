/*
 * Wraps the app's single Retrofit and caches one proxy per API interface, in a map keyed by the
 * interface's Class.
 */
package com.rentenix.library.repository;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Hands out the Retrofit service for an API interface, creating each one once.
 */
public class RepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Synchronized so that the check-then-put stays atomic: two threads asking for the same
     * interface at once still share one instance.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainService(Class<T> service) {
        Object cached = services.get(service);
        if (cached == null) {
            cached = retrofit.create(service);
            services.put(service, cached);
        }
        return (T) cached;
    }
}
