package provider;

import androidx.core.content.FileProvider;

/** androidx FileProvider under the name the app's provider extends. */
public class BaseFileProvider extends FileProvider {
}
