/*
 * Immutable value of three fields read from the record. Entry count and offset are longs, so
 * values beyond the signed int range still fit.
 */
package records;

/** A zip's end of central directory record: entry count, directory offset and comment length. */
public final class EndRecord {
    public final long entryCount;
    public final long directoryOffset;
    public final int commentLength;

    public EndRecord(long entryCount, long directoryOffset, int commentLength) {
        this.entryCount = entryCount;
        this.directoryOffset = directoryOffset;
        this.commentLength = commentLength;
    }
}
