/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which the package registry
 * does not serve. There is no crop screen: the image handed in comes back as the cropped result.
 * Written from the app's calls (CustomCameraActivity) and its manifest entry.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Returns at once with RESULT_OK and the image it was given as the cropped one. */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        result.putExtra(CropImage.EXTRA_RESULT, source);
        setResult(RESULT_OK, result);
        finish();
    }
}
