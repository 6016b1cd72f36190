package H2;

/**
 * Stand-in for the Mobile Ads SDK's full-screen content callback: e() when shown, a() when
 * dismissed, c(error) when it failed to show. Nothing is shown here, so none of these is called.
 */
public abstract class u_2 {
    public void e() {
    }

    public void a() {
    }

    public void c(f3.m_2 error) {
    }
}
