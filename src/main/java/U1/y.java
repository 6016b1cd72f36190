package U1;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's Resource, under the name app.image2 uses.
 */
public interface y<Z> extends Resource<Z> {
}
