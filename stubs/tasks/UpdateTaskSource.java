package tasks;

/** Stand-in for the completion source of a Play in-app update request: task is what it completes. */
public class UpdateTaskSource extends G3.i {
    public final G3.q_2 task = a;
}
