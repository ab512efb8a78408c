package com.selletix;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.CameraPreview;
import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Scans a barcode and returns its contents to the calling activity in the "SCAN_RESULT" extra.
 */
public class SimpleScannerActivity extends Application_Appcompat implements ZBarScannerView.ResultHandler
{

    /**
     * ZBar scanner view
     */
    private ZBarScannerView mScannerView;
    /**
     * Activity Controllers
     */
    LinearLayout barcode_view;

    /**
     * Image view for capture / scan button
     */

    ImageView click_image;

    /**
     * Viewes for control panel
     */
    View viewControl;
    View viewControl1;

    /**
     * Inflater for parent layouts
     */

    LayoutInflater controlInflater = null;
    LayoutInflater controlInflater1 = null;

    /**
     * Camera preview holder
     */
    CameraPreview mpreview;

    /**
     * Camera instance
     */
    private Camera camera;

    Camera.Parameters params;

    /**
     * On create activity setup scanner camera

     */

    @Override
    public void onCreate(Bundle state)
    {
        super.onCreate(state);
        // Created before the layout is set and added into barcode_view below. It takes the place
        // of a view declared in the layout.
        mScannerView = new ZBarScannerView(this);    // Programmatically initialize the scanner view
        setContentView(R.layout.activity_barcode);

        barcode_view = (LinearLayout) findViewById(R.id.barcode_view);
        controlInflater1 = LayoutInflater.from(getBaseContext());
        mScannerView.setResultHandler(this);
        barcode_view.addView(mScannerView);
    }

    /**
     * Opens a separate Camera and sets the maximum zoom when zoom is supported. A RuntimeException
     * from open or setParameters is ignored, leaving camera null or unconfigured.
     */
    private void getCamera()
    {
        if (camera == null)
        {
            try
            {
                camera = Camera.open();
                params = camera.getParameters();
                int zoom = params.getMaxZoom();
                if (params.isZoomSupported())
                {
                    params.setZoom(zoom);
                }
                camera.setParameters(params);
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * Used to turn on the flash in the camera.
     */
    private void turnOnFlash() {
        // The camera must already be open here, because parameters are read before the null check.
        params = camera.getParameters();
        if (camera != null) {
            if (params != null) {
                params = camera.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                camera.startPreview();
            }
        }
    }

    /**
     * Used to turn off the flash in the camera.
     */
    private void turnOffFlash()
    {

        if (camera != null)
        {
            if (params != null)
            {
                params = camera.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
                // The preview is stopped together with the torch.
                camera.stopPreview();
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();                   // Always call the superclass method first
        mScannerView.setFlash(false);
        mScannerView.setAutoFocus(true);
        // Only these formats are decoded. setupScanner runs after setFormats so the scanner is
        // configured with this list.
        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        formats.add(BarcodeFormat.CODE128);
        formats.add(BarcodeFormat.CODE93);
        formats.add(BarcodeFormat.QRCODE);
        formats.add(BarcodeFormat.CODE39);
        formats.add(BarcodeFormat.PDF417);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.I25);
        formats.add(BarcodeFormat.ISBN13);
        formats.add(BarcodeFormat.EAN13);
        formats.add(BarcodeFormat.UPCA);
        formats.add(BarcodeFormat.ISBN10);
        formats.add(BarcodeFormat.UPCE);
        formats.add(BarcodeFormat.EAN8);
        formats.add(BarcodeFormat.PARTIAL);

        mScannerView.setFormats(formats);
        mScannerView.setupScanner();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();         // Start camera on resume

    }


    /**
     * When the system pauses activity release the camera for
     * other applications to use.
     */

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();          // Stop camera on pause
        mScannerView.setFlash(false);
    }

    /**
     * Called with the scanned barcode; returns its contents to the caller.
     */

    @Override
    public void handleResult(Result rawResult) {
        Log.e("result", rawResult.getContents()); // Prints scan results
        Log.e("type", rawResult.getBarcodeFormat().getName()); // Prints the scan format (qrcode, pdf417 etc.)
        mScannerView.resumeCameraPreview(this);

        // The launching intent is reused as the result, so the caller's own extras come back along
        // with SCAN_RESULT.
        Intent intent = getIntent();
        intent.putExtra("SCAN_RESULT", rawResult.getContents());
        setResult(RESULT_OK, intent);
        finish();
    }
}
