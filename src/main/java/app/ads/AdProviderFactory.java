package app.ads;

import x3.H_2;

public final class AdProviderFactory implements H_2, Z4.a_2 {
    @Override
    public Object a() {
        return new x3.a_2();
    }
}
