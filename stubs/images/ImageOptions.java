/* Stand-in for Picasso's Request.Builder: how the image is scaled. */
package images;

public final class ImageOptions {
    public boolean centerCrop;
    public boolean centerInside;
    public int centerCropGravity;
}
