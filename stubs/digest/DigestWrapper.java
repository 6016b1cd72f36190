package digest;

import java.security.MessageDigest;

/** Stand-in for the Glide internals (Glide is served, but these are its inner, unexported types): a message digest kept in a pool for making cache keys. */
public class DigestWrapper {
    public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }
}
