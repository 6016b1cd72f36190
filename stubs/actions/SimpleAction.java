package actions;

/** Stand-in for the RxJava internals (not served here): an action that does nothing (kind 16 prints as EmptyAction). */
public class SimpleAction implements ActionNode {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return kind == 16 ? "EmptyAction" : super.toString();
    }
}
