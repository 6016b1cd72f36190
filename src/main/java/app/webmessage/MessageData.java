/*
 * Holds either a string or a byte array. type says which field is set, and the other is always
 * null. The array is stored by reference.
 */
package app.webmessage;

/** A web message payload: type 0 is a String, type 1 an ArrayBuffer. */
public final class MessageData {
    public final int type;
    public final String data;
    public final byte[] bytes;

    public MessageData(String data) {
        this.type = 0;
        this.data = data;
        this.bytes = null;
    }

    public MessageData(byte[] bytes) {
        this.type = 1;
        this.data = null;
        this.bytes = bytes;
    }
}
