/*
 * Stand-in for the zbar barcode scanner (me.dm7.barcodescanner). The real library is served by
 * Maven Central, but it decodes through Android-only native libraries and reads a camera, a device
 * that is not here. Written from the app's calls (SimpleScannerActivity).
 */
package me.dm7.barcodescanner.zbar;

/** A kind of barcode, by name. Only the kinds the app asks for. */
public class BarcodeFormat {

    public static final BarcodeFormat PARTIAL = new BarcodeFormat("PARTIAL");
    public static final BarcodeFormat EAN8 = new BarcodeFormat("EAN8");
    public static final BarcodeFormat UPCE = new BarcodeFormat("UPCE");
    public static final BarcodeFormat ISBN10 = new BarcodeFormat("ISBN10");
    public static final BarcodeFormat UPCA = new BarcodeFormat("UPCA");
    public static final BarcodeFormat EAN13 = new BarcodeFormat("EAN13");
    public static final BarcodeFormat ISBN13 = new BarcodeFormat("ISBN13");
    public static final BarcodeFormat I25 = new BarcodeFormat("I25");
    public static final BarcodeFormat CODABAR = new BarcodeFormat("CODABAR");
    public static final BarcodeFormat CODE39 = new BarcodeFormat("CODE39");
    public static final BarcodeFormat PDF417 = new BarcodeFormat("PDF417");
    public static final BarcodeFormat QRCODE = new BarcodeFormat("QRCODE");
    public static final BarcodeFormat CODE93 = new BarcodeFormat("CODE93");
    public static final BarcodeFormat CODE128 = new BarcodeFormat("CODE128");

    private final String mName;

    public BarcodeFormat(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
