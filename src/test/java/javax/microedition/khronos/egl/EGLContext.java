/*
 * Serves getEGL with a dynamic proxy over EGL10 that dispatches on method name. It handles only
 * eglGetDisplay, eglInitialize, eglGetConfigs and eglTerminate, and the proxy holds no state
 * between calls.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

/**
 * Stands in for the host's EGL (the platform's EGLContext hands out com.google.android.gles_jni.EGLImpl, whose class
 * init needs the device's native EGL library). Robolectric loads javax.* outside its sandbox, so no shadow reaches
 * this class: it is replaced on the test class path instead. EGL answers as a device whose display has no configs,
 * so callers that ask for the largest texture (the cropper) fall back to their own ceiling.
 */
public abstract class EGLContext {
    /**
     * A single shared display. eglGetDisplay answers it whatever display id is passed.
     */
    private static final EGLDisplay DISPLAY = new EGLDisplay() {};
    /**
     * The proxy implements only EGL10, so casting getEGL's result to a wider EGL interface fails
     * with a ClassCastException.
     */
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (egl, method, args) -> {
                switch (method.getName()) {
                    case "eglGetDisplay":
                        return DISPLAY;
                    case "eglInitialize":
                        // The second argument is the out array for major and minor version, and
                        // this reports 1.4. An array shorter than two throws
                        // ArrayIndexOutOfBoundsException.
                        int[] version = (int[]) args[1];
                        version[0] = 1;
                        version[1] = 4;
                        return true;
                    // Only the count slot args[3][0] is written, with 0. The configs array stays
                    // untouched, and a caller looping over the count reads no config.
                    case "eglGetConfigs":
                        ((int[]) args[3])[0] = 0;
                        return true;
                    case "eglTerminate":
                        return true;
                    // Any other call, such as creating a context or surface, ends in this
                    // exception rather than a silent null.
                    default:
                        throw new UnsupportedOperationException("no EGL on this host: " + method.getName());
                }
            });

    /**
     * Every call answers the same proxy instance.
     */
    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
