/*
 * One method, so a lambda can implement it; the result arrives as Object and the receiver casts
 * it.
 */
package app.result;

/** Receives an activity result (androidx ActivityResultCallback). */
public interface ResultCallback {
    void onResult(Object result);
}
