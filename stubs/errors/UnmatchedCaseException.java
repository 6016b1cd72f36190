package errors;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the kotlin-reflect internals (renamed here): a switch met a value it has no branch for (caseId names the switch). */
public class UnmatchedCaseException extends NoWhenBranchMatchedException {
    public final int caseId;

    public UnmatchedCaseException(byte unused, int caseId) {
        super("No branch for this value (switch " + caseId + ")");
        this.caseId = caseId;
    }
}
