/*
 * Stand-in for the zbar barcode scanner (me.dm7.barcodescanner). The real library is served by
 * Maven Central, but it decodes through Android-only native libraries and reads a camera, a device
 * that is not here. Written from the app's calls (SimpleScannerActivity).
 * The app only declares a field of this type.
 */
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.view.SurfaceView;

/** The camera's preview surface; nothing draws on it here. */
public class CameraPreview extends SurfaceView {

    public CameraPreview(Context context) {
        super(context);
    }
}
