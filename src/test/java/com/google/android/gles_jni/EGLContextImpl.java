/*
 * Wraps a long EGL context handle as an EGLContext whose equals and hashCode depend on that handle
 * alone, so two instances built from the same number are interchangeable as keys; asking one for a
 * GL always throws.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stands in for the platform's EGLContextImpl, which EGL10's constants (EGL_NO_CONTEXT) create: the platform's makes
 * a GLImpl at once, whose class init needs the device's native GL library. Like EGLContext beside it, it is loaded
 * outside Robolectric's sandbox, so it is replaced on the test class path; this host has no GL to hand out.
 */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        throw new UnsupportedOperationException("no GL on this host");
    }

    @Override
    public boolean equals(Object o) {
        // Only another EGLContextImpl with the same handle is equal; null fails the instanceof
        // test and so gives false.
        return o instanceof EGLContextImpl && ((EGLContextImpl) o).mEGLContext == mEGLContext;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mEGLContext);
    }
}
