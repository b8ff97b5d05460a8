/* Stand-in for Picasso's RequestCreator: one image Uri and its options, set into an ImageView. */
package images;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    public final ImageOptions options = new ImageOptions();
    /** fit(): scale to the view's size. */
    public boolean fit;

    public ImageRequest(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public void prepare() {
    }

    public ImageRequest centerCrop() {
        options.centerCrop = true;
        return this;
    }

    /**
     * Decodes at once on the calling thread, unlike Picasso, which loads in the background;
     * scaling only sets the view's scale type.
     */
    public void into(ImageView view) {
        if (options.centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (options.centerInside) {
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else if (fit) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            view.setImageBitmap(null);
        }
    }
}
