package androidx.fragment.app

/** The host activity type under its short name. */
typealias y = FragmentActivity
