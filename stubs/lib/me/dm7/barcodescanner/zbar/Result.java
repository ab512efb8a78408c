/*
 * Stand-in for the zbar barcode scanner (me.dm7.barcodescanner). The real library is served by
 * Maven Central, but it decodes through Android-only native libraries and reads a camera, a device
 * that is not here. Written from the app's calls (SimpleScannerActivity).
 */
package me.dm7.barcodescanner.zbar;

/** One scanned barcode: its text and its format. */
public class Result {

    private String mContents;
    private BarcodeFormat mBarcodeFormat;

    public String getContents() {
        return mContents;
    }

    public void setContents(String contents) {
        mContents = contents;
    }

    public BarcodeFormat getBarcodeFormat() {
        return mBarcodeFormat;
    }

    public void setBarcodeFormat(BarcodeFormat format) {
        mBarcodeFormat = format;
    }
}
