package N2;

import android.util.Log;
import java.util.Locale;

/** Stand-in for the Play Core logger: x is its tag; messages go to Logcat at info level. */
public class D0_2 {
    public final String x;

    public D0_2(String tag) {
        this.x = tag;
    }

    public void a(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", c(x, format, args));
        }
    }

    public static String c(String tag, String format, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}
