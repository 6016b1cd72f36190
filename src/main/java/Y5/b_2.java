package Y5;

/** The handle of a running work, which can cancel it. */
public interface b_2 {
    void dispose();
}
