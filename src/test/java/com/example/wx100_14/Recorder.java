package com.example.wx100_14;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A view that records the last call of each of its methods, with the call's first argument. */
public class Recorder {

    public final Map<String, Object> calls = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T view(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args == null || args[0] == null ? "" : args[0]);
            return null;
        });
    }

    /** Waits for method to be called and answers its first argument. */
    @SuppressWarnings("unchecked")
    public <A> A await(String method) {
        AppTest.waitFor(() -> calls.containsKey(method));
        return (A) calls.get(method);
    }
}
