/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which the package registry
 * does not serve. There is no crop screen: the image handed in comes back as the cropped result.
 * Written from the app's calls (CustomCameraActivity) and its manifest entry.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CropImage {

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity sent back in data, or null when data holds none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_RESULT)) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    /** Builds the intent that opens CropImageActivity on one image. */
    public static class ActivityBuilder {

        private final Uri mSource;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        /** No crop view here, so the guidelines setting has no effect. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, mSource);
            return intent;
        }
    }

    /** What the crop screen returned: the Uri of the (here uncropped) image. */
    public static class ActivityResult {

        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }
    }
}
