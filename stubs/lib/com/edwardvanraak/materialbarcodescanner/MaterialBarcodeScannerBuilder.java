/*
 * Stand-in for MaterialBarcodeScanner (com.edwardvanraak.materialbarcodescanner), which the package
 * registry does not serve (see MaterialBarcodeScanner). The camera settings have no effect here.
 */
package com.edwardvanraak.materialbarcodescanner;

import android.app.Activity;

public class MaterialBarcodeScannerBuilder {

    MaterialBarcodeScanner.OnResultListener resultListener;

    /**
     * This stub drops the activity it is given, unlike the real builder, which keeps it for the
     * scanner it builds.
     */
    public MaterialBarcodeScannerBuilder withActivity(Activity activity) {
        return this;
    }

    public MaterialBarcodeScannerBuilder withEnableAutoFocus(boolean enabled) {
        return this;
    }

    public MaterialBarcodeScannerBuilder withBleepEnabled(boolean enabled) {
        return this;
    }

    public MaterialBarcodeScannerBuilder withBackfacingCamera() {
        return this;
    }

    public MaterialBarcodeScannerBuilder withCenterTracker() {
        return this;
    }

    public MaterialBarcodeScannerBuilder withResultListener(MaterialBarcodeScanner.OnResultListener listener) {
        resultListener = listener;
        return this;
    }

    public MaterialBarcodeScanner build() {
        return new MaterialBarcodeScanner(resultListener);
    }
}
