package com.bumptech.glide;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin reflection helper: C = the KClass of a Java class.
 */
public final class c_2 {
    private c_2() {
    }

    public static <T> KClass<T> C(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** Koin's Module.indexPrimaryType: keeps a definition in its module under its type. */
    public static void a(java.util.Map registry, app.definition.KoinFactoryBuilder definition) {
        registry.put(definition.primaryType.type, definition);
    }
}
