package app.drops;

/** Stand-in for the Firebase datatransport internals (not served here): why stored events were dropped unsent. */
public enum DropReason {
    MESSAGE_TOO_OLD,
    MAX_RETRIES_REACHED
}
