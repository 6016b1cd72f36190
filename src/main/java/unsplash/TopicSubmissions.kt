package unsplash

import androidx.annotation.Keep

/**
 * Gson model of a photo's "topic_submissions" object (topic slug to submission status); the app
 * reads none of it.
 */
@Keep
class TopicSubmissions
