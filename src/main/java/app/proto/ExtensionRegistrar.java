/*
 * Builds twelve extension descriptors once, during class initialization, and adds them to a
 * registry on request. Each descriptor comes from a call to m_2.g or m_2.h that takes a containing
 * type, a field number between 150 and 153, a kind and a value class. Most of them reuse the g_2.C
 * instance with MESSAGE kind and number 150. Calling registerAll triggers class initialization
 * first, so every field is already set when it is read.
 */
package app.proto;

import s7.C_2;
import s7.Q_2;
import s7.W_2;
import s7.Z_2;
import s7.d_2;
import s7.g_2;
import s7.j;
import s7.l_2;
import s7.t_2;
import s7.y;

import y7.G_2;
import y7.I_2;
import y7.f_2;
import y7.m_2;

public abstract class ExtensionRegistrar {
    /**
     * The only descriptor with INT32 kind and an Integer value class; its initializer runs before
     * the static block.
     */
    public static final y7.l_2 enumExtension = m_2.h(C_2.G, 0, null, 151, I_2.INT32, Integer.class);
    public static final y7.l_2 fieldExtension;
    public static final y7.l_2 jsonExtension;
    public static final y7.l_2 listExtension;
    public static final y7.l_2 mapExtension;
    public static final y7.l_2 numberExtension;
    public static final y7.l_2 optionExtension;
    public static final y7.l_2 packedExtension;
    public static final y7.l_2 pairExtension;
    public static final y7.l_2 setExtension;
    public static final y7.l_2 stringExtension;
    public static final y7.l_2 typeExtension;

    static {
        j messageType = j.f0;
        g_2 fieldOptions = g_2.C;
        G_2 messageKind = I_2.MESSAGE;
        fieldExtension = m_2.g(messageType, fieldOptions, 150, messageKind, g_2.class);
        jsonExtension = m_2.g(l_2.E, fieldOptions, 150, messageKind, g_2.class);
        listExtension = m_2.g(y.Q, fieldOptions, 150, messageKind, g_2.class);
        // Shared by mapExtension, numberExtension, optionExtension and packedExtension, which
        // differ by numbers 150, 152, 153 and 151.
        s7.G_2 containingType = s7.G_2.Q;
        mapExtension = m_2.g(containingType, fieldOptions, 150, messageKind, g_2.class);
        numberExtension = m_2.g(containingType, fieldOptions, 152, messageKind, g_2.class);
        optionExtension = m_2.g(containingType, fieldOptions, 153, messageKind, g_2.class);
        d_2 enumType = d_2.L;
        // Built with m_2.h, passing d_2.L twice and using d_2 as the value class instead of g_2.
        packedExtension = m_2.h(containingType, enumType, enumType, 151, messageKind, d_2.class);
        pairExtension = m_2.g(t_2.C, fieldOptions, 150, messageKind, g_2.class);
        setExtension = m_2.g(Z_2.H, fieldOptions, 150, messageKind, g_2.class);
        stringExtension = m_2.g(Q_2.P, fieldOptions, 150, messageKind, g_2.class);
        typeExtension = m_2.g(W_2.I, fieldOptions, 150, messageKind, g_2.class);
    }

    /**
     * Adds all twelve fields in declaration order. Calling it twice passes each field twice, and
     * the result then depends on f_2.a.
     */
    public static void registerAll(f_2 registry) {
        registry.a(enumExtension);
        registry.a(fieldExtension);
        registry.a(jsonExtension);
        registry.a(listExtension);
        registry.a(mapExtension);
        registry.a(numberExtension);
        registry.a(optionExtension);
        registry.a(packedExtension);
        registry.a(pairExtension);
        registry.a(setExtension);
        registry.a(stringExtension);
        registry.a(typeExtension);
    }
}
