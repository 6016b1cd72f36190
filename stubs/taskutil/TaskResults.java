package taskutil;

/** Stand-in for the Play Core task helpers: forError(e) is a task that has already failed with e. */
public final class TaskResults {
    private TaskResults() {
    }

    public static G3.q_2 forError(Exception exception) {
        return v4.b_2.l(exception);
    }
}
