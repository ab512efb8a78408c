/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which the package registry
 * does not serve. There is no crop screen: the image handed in comes back as the cropped result.
 * Written from the app's calls (CustomCameraActivity) and its manifest entry.
 * The app uses only the Guidelines setting; there is no view.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** Whether the crop frame shows its guide lines. */
    public enum Guidelines {
        ON
    }
}
