/*
 * Stand-in for the zbar barcode scanner (me.dm7.barcodescanner). The real library is served by
 * Maven Central, but it decodes through Android-only native libraries and reads a camera, a device
 * that is not here. Written from the app's calls (SimpleScannerActivity).
 */
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A plain view in place of the camera preview. Nothing is decoded here: a scan result is handed in
 * through onScanResult (by whatever plays the camera, e.g. a test) and goes to the registered
 * ResultHandler. With no camera, the camera calls do nothing.
 */
public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void setFormats(List<BarcodeFormat> formats) {
    }

    public void setupScanner() {
    }

    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void setFlash(boolean flag) {
    }

    public void setAutoFocus(boolean state) {
    }

    /** Waits for the next scan, which goes to resultHandler. */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    /** A barcode was read: it goes to the registered handler, if any. */
    public void onScanResult(Result result) {
        if (mResultHandler != null) {
            mResultHandler.handleResult(result);
        }
    }
}
