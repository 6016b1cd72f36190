/*
 * Process-wide mutable settings; both stay null until something assigns them.
 */
package logging

import android.content.Context

/** Settings for the photo picker's API calls: the app context and the API access key. */
object EventLogger {
    var context: Context? = null
    var accessKey: String? = null
}
