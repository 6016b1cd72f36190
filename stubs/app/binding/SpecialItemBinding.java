package app.binding;

/** Stand-in for the Crashlytics internals (not served here): settings provider. */
public class SpecialItemBinding {
}
