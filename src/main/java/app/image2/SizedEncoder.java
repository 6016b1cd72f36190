package app.image2;

public interface SizedEncoder extends ResourceEncoder {
    /**
     * The size may differ with the options. encode itself comes from ResourceEncoder.
     */
    int getSize(Options options);
}
