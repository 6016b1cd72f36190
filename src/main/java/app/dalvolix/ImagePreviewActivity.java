/*
 * Abstract activity with no members. Preview intents target this class.
 */
package app.dalvolix;

import appcompat.CompatActivity;

public abstract class ImagePreviewActivity extends CompatActivity {
}
