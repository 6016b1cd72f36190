package app.config;

/** Resource settings handed to a transition helper. */
public class ResourceConfig {
}
