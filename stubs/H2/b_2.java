package H2;

/** Stand-in for the Mobile Ads SDK's ad listener (AdListener): b(error) on a failed load, d() on a loaded one. */
public abstract class b_2 {
    public void b(k_2 error) {
    }

    public void d() {
    }
}
