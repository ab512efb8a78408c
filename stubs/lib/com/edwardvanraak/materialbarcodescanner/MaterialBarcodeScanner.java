/*
 * Stand-in for MaterialBarcodeScanner (com.edwardvanraak.materialbarcodescanner), which the package
 * registry does not serve. The real one scans with the camera, a device that is not here: this one
 * opens nothing and hands back no barcode. Written from the app's calls (MainActivity).
 */
package com.edwardvanraak.materialbarcodescanner;

import com.google.android.gms.vision.barcode.Barcode;

public class MaterialBarcodeScanner {

    public interface OnResultListener {
        void onResult(Barcode barcode);
    }

    final OnResultListener resultListener;

    MaterialBarcodeScanner(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /** No camera: nothing is scanned, so the result listener is never called. */
    public void startScan() {
    }
}
