/* Stand-in for the Picasso image loader: loads local images (file and content Uris) into views. */
package images;

import android.net.Uri;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageRequest load(String path) {
        return new ImageRequest(this, Uri.parse(path));
    }
}
