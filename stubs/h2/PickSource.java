/* Stand-in for the image cropper's image source choice (CropImageActivity.Source). */
package h2;

public enum PickSource {
    CAMERA,
    GALLERY
}
