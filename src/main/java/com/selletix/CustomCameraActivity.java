/*
 * Runs a full-screen camera screen that captures up to three photos of a package and keeps each
 * one as a Base64 JPEG string in the static base64map, keyed by slot numbers 1 to 3. A tap on the
 * shutter button starts autofocus, which takes the picture. The shutter callback relabels the
 * buttons, and the JPEG callback downsizes and rotates the image, stores it (or first sends it
 * through the crop screen) and restarts the preview. The SCREEN_NAME extra decides what save and
 * add-info do: build SOAP requests for logging or researching a package, store them offline, or
 * return RESULT_OK to the caller. Server replies come back through package_async_rep and
 * GetAddInfo_update, which reset the shared slot counter camera_pos, the map and the thumbnails.
 */
package com.selletix;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.Getshiptodetails_handler;
import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.ItemsGetSet;
import com.lorvaren.LogapackageModel;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.PackageDetailsGetSet;
import com.interfaces.GetAddInfoInterface;
import com.interfaces.package_interface;
import com.services.GetAddInfo_AsyncTask;
import com.services.Logapackage_asynctask;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;
import com.zenvatec.Networking;
import com.zenvatec.XMLParser;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * this the class where user can take photos and adding information about packages.
 *
 */
public class CustomCameraActivity extends Application_Appcompat implements SurfaceHolder.Callback,
        package_interface, GetAddInfoInterface {
    /**
     * Slot numbers recorded as images are stored or retaken; each slot is added at most once. It
     * is static, so other classes can read it, and it is rebuilt in every onCreate. On the
     * research screen the delete handler also removes and renumbers its entries.
     */
    public static ArrayList<Integer> positionList;
    /**
     * Base64 text of the most recently stored image. save_researchapackage sends only this value
     * as its single CarrierImage, and a successful log-a-package reply resets it to "".
     */
    public static String encoded = "";
    /**
     * Captured images as Base64 strings keyed by slot 1..3. It is static and shared across
     * instances, so onCreate clears it before use. addImageToView expects the keys to run from 1
     * to size() with no gaps.
     */
    public static HashMap<Integer, String> base64map = new HashMap<Integer, String>();
    private final int CUSTOM_MAINCAMERACALLBACK = 100;
    private final int CUSTOM_PACKAGECAMERACALLBACK = 101;
    private final int CAMERAFAILEDCALLBACK = 102;
    private Button savedata;
    private Button cameraback;
    private Button addinfo;
    boolean previewing = false;
    LayoutInflater controlInflater = null;
    LayoutInflater controlInflater1 = null;
    private Button buttonTakePicture;
    private LinearLayout fAddBitMapLayoutLL;
    private ImageView fCurrentBitmapIV;
    ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    Camera camera;
    Intent cameraintent;
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    private Bitmap bitmapPicture;
    View viewControl;
    View viewControl1;

    String screen_name = "";

    private int cameraType = 0;
    /**
     * Slot number for the picture being taken or last taken. The click handler raises it before
     * the shot completes, and it is lowered again when the shot fails, the crop is cancelled or a
     * retake is requested. It stays in the range 0..3 through the click guard.
     */
    private int camera_pos = 0;
    AppPreferences appPreferences;
    DatabaseHelper db;

    /**
     * Set by a retake and cleared by the next shutter tap.
     */
    private Boolean isRetake = false;

    Bitmap bmp = null;

    /**
     * Fires when the focus attempt ends and takes the picture whether focusing succeeded or not,
     * because the success flag arg0 is never checked.
     */
    Camera.AutoFocusCallback myAutoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean arg0, Camera arg1) {

            try {

                // The shot is only taken once focusing completes. On an exception no picture is
                // taken and the slot number chosen at click time is given back.
                camera.takePicture(myShutterCallback,
                        myPictureCallback_RAW, myPictureCallback_JPG);

            } catch (Exception e) {
                camera_pos--;
            }

        }
    };

    /**
     * Runs at the moment of capture, before the JPEG arrives. It turns the back button into a
     * retake button and shows the add-info button. On the deliver and tender screens it also hides
     * save and the shutter button, so only one photo can be used there.
     */
    Camera.ShutterCallback myShutterCallback = new Camera.ShutterCallback() {

        @Override
        public void onShutter() {

            // With language preference "1" the label text comes from the multilanguage rows in the
            // database. Because the loop sets the text for every row, the last row wins, and an
            // empty list leaves the label unchanged.
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset m : db.getMultilanguageData()) {
                        cameraback.setText(m.getRETAKE());
                    }
                }
            } else {
                cameraback.setText(getResources().getString(R.string.retake));
            }

            // Screen names are matched exactly and case-sensitively against the SCREEN_NAME extra
            // read in onCreate.
            if (screen_name.equals("DELIVER_A_PACKEGE") || screen_name.equals("TENDER_A_PACKAGE")) {

                savedata.setVisibility(View.GONE);
                addinfo.setVisibility(View.VISIBLE);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset m : db.getMultilanguageData()) {
                            addinfo.setText(m.getUSE_PHOTO());
                        }
                    }
                } else {
                    addinfo.setText("Use Photo");
                }
                buttonTakePicture.setVisibility(View.GONE);
            } else {
                savedata.setVisibility(View.VISIBLE);
                addinfo.setVisibility(View.VISIBLE);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset m : db.getMultilanguageData()) {
                            addinfo.setText(m.getADD_INFO());
                        }
                    }
                } else {
                    addinfo.setText("Add Info");
                }
            }
        }
    };

    /**
     * Empty raw-data callback; only the JPEG callback processes the shot.
     */
    Camera.PictureCallback myPictureCallback_RAW = new Camera.PictureCallback() {

        //here, we're not going to do anything with the raw image

        @Override
        public void onPictureTaken(byte[] arg0, Camera arg1) {

        }
    };

    /**
     * Main capture pipeline: freeze the preview, read the JPEG bounds, fit them into 1024x1024,
     * decode a subsampled bitmap, rotate it and then either crop it or store it in slot
     * camera_pos.
     */
    Camera.PictureCallback myPictureCallback_JPG = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(final byte[] arg0, Camera arg1) {
            try {

                // Stopping the preview keeps the shot frozen on screen while it is processed.
                // refreshCamera or startpreview starts it again afterwards.
                camera.stopPreview();
                camera.cancelAutoFocus();

                // The raw JPEG bytes are kept in the shared Application_holder.camarray so other
                // code can reach the last full-size capture.
                Application_holder.camarray = arg0;

                Log.i("original", Application_holder.camarray.length
                        + "size");

                // Bounding box that the stored image is scaled down into, keeping its aspect
                // ratio.
                float maxHeight = 1024.0f;
                float maxWidth = 1024.0f;

                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating any pixels,
                // so large JPEGs can be measured cheaply.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(arg0, 0,
                        arg0.length, options);
                int actualHeight = options.outHeight;
                int actualWidth = options.outWidth;
                float imgRatio = (float) actualWidth / actualHeight;
                float maxRatio = maxWidth / maxHeight;

                // Fits the image inside the box. For example, 4160x3120 gives imgRatio 1.333 > 1,
                // so imgRatio becomes 1024/4160 ≈ 0.2462, the height becomes (int)(0.2462*3120) =
                // 768 and the width 1024. A 3120x4160 portrait gives width 768 and height 1024,
                // and a square image becomes exactly 1024x1024.
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    if (imgRatio < maxRatio) {
                        imgRatio = maxHeight / actualHeight;
                        actualWidth = (int) (imgRatio * actualWidth);
                        actualHeight = (int) maxHeight;
                    } else if (imgRatio > maxRatio) {
                        imgRatio = maxWidth / actualWidth;
                        actualHeight = (int) (imgRatio * actualHeight);
                        actualWidth = (int) maxWidth;
                    } else {
                        actualHeight = (int) maxHeight;
                        actualWidth = (int) maxWidth;
                    }
                }

                // Continuing the 4160x3120 example with a request of 1024x768, both ratios round
                // to 4. 12,979,200/16 = 811,200 pixels is under the cap of 1,572,864, so the
                // sample size is 4 and the decode yields about 1040x780.
                options.inSampleSize = calculateInSampleSize(options,
                        actualWidth, actualHeight);

                // The second decode must produce pixels, so bounds-only mode is switched off while
                // the computed inSampleSize is kept.
                options.inJustDecodeBounds = false;

                options.inPurgeable = true;
                options.inInputShareable = true;
                // A 16 KB scratch buffer the decoder can use instead of allocating its own.
                options.inTempStorage = new byte[16 * 1024];


                Bitmap bitmapimg = BitmapFactory.decodeByteArray(arg0, 0,
                        arg0.length, options);

                // Rotates 90 degrees clockwise to match the portrait preview set by
                // setDisplayOrientation(90) in startpreview. Width and height swap, so 1040x780
                // becomes 780x1040.
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapimg, 0, 0, bitmapimg
                        .getWidth(), bitmapimg.getHeight(), matrix, false);

                // With the OCR preference "true", only the first photo (empty map) goes to the
                // crop screen under request code 203. onActivityResult then stores the cropped
                // result in the same slot. Later photos, and all photos with OCR off, are stored
                // directly.
                if (getSharedPreferencesData(Application_holder.ocr).equalsIgnoreCase("true")) {
                    if (base64map != null && base64map.size() < 1) {
                        // Gives the crop screen a Uri for the rotated bitmap; guidelines are shown
                        // over the crop area.
                        Uri u = getImageUri(CustomCameraActivity.this, rotatedBitmap);
                        Intent i = CropImage.activity(u)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .getIntent(CustomCameraActivity.this);
                        startActivityForResult(i, 203);
                    } else {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 10, bytes);
                        // The stored string comes from getBase64 of the rotated bitmap. A retake
                        // reuses the same slot number, so the old image is overwritten.
                        encoded = getBase64(rotatedBitmap);
                        base64map.put(camera_pos, encoded);
                        if (!positionList.contains(camera_pos)) {
                            positionList.add(camera_pos);
                        }
                        rotatedBitmap.isRecycled();
                        // Rebuilds the thumbnail strip from the map, then restarts the preview so
                        // the next shot can be taken.
                        addImageToView();
                        refreshCamera();
                    }
                } else {
                    // OCR off: every photo is stored straight into slot camera_pos, with the same
                    // steps as the branch above.
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 10, bytes);
                    encoded = getBase64(rotatedBitmap);
                    base64map.put(camera_pos, encoded);

                    Log.i("image", base64map.get(1).length() + "size");
                    if (!positionList.contains(camera_pos)) {
                        positionList.add(camera_pos);
                    }
                    rotatedBitmap.isRecycled();
                    addImageToView();
                    refreshCamera();
                }
                rotatedBitmap.isRecycled();

            } catch (Exception e) {
                // Any failure in decoding, rotating or launching the crop screen ends up here. The
                // loader is hidden and the slot number is given back unless that slot already
                // holds an image, so the next tap targets the same slot; the preview is then
                // restarted.
                stopLoader();
                if (!base64map.containsKey(camera_pos)) {
                    camera_pos--;
                }
                refreshCamera();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while the camera screen is showing.
        setContentView(R.layout.customcamera_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cameraintent = getIntent();
        // Callers must pass SCREEN_NAME, because the handlers below call equals on it directly.
        screen_name = cameraintent.getStringExtra("SCREEN_NAME");
        appPreferences = new AppPreferences(CustomCameraActivity.this);
        db = new DatabaseHelper(CustomCameraActivity.this);
        // Both collections are static, so they are emptied here and no images from an earlier
        // visit carry over into this one.
        positionList = new ArrayList<>();
        positionList.clear();
        base64map.clear();
        getWindow().setFormat(PixelFormat.UNKNOWN);

        surfaceView = (SurfaceView) findViewById(R.id.camerapreview);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Push buffers are what the legacy Camera API needs for its preview surface on older
        // platforms; newer platforms set this themselves.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        controlInflater1 = LayoutInflater.from(getBaseContext());
        // Two control layers are added on top of the preview surface. The top layer holds the save
        // button and the second holds the shutter, back and add-info buttons, so lookups must use
        // the matching view.
        viewControl1 = controlInflater1.inflate(R.layout.top_surfacecamera, null);
        ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(viewControl1, layoutParamsControl);

        controlInflater = LayoutInflater.from(getBaseContext());
        viewControl = controlInflater.inflate(R.layout.surfacecamera, null);
        ViewGroup.LayoutParams layoutParamsControl1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(viewControl, layoutParamsControl1);

        cameraback = (Button) viewControl.findViewById(R.id.cameraback);
        // Only the language-"1" case relabels the back button here; otherwise it keeps the text
        // from the layout.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset m : db.getMultilanguageData()) {
                    cameraback.setText(m.getCANCEL());
                }
            }
        }
        buttonTakePicture = (Button) viewControl.findViewById(R.id.takepicture);
        savedata = (Button) viewControl1.findViewById(R.id.savedata1);
        addinfo = (Button) viewControl.findViewById(R.id.addinfo);
        fAddBitMapLayoutLL = (LinearLayout) viewControl.findViewById(R.id.add_bitmap);
        fCurrentBitmapIV = (ImageView) viewControl.findViewById(R.id.current_bitmap);

        // Add info stays hidden until the shutter callback shows it after the first capture.
        addinfo.setVisibility(View.INVISIBLE);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        addinfo.setTypeface(custom_font);
        cameraback.setTypeface(custom_font);
        // The research screen preloads the images it already has into slots 1..n and sets
        // camera_pos to n, so the next shot goes into slot n+1. For example, two existing images
        // fill slots 1 and 2 and leave camera_pos at 2.
        if ((screen_name.equals("RESEARCH_A_PACKEGE")) && (Researchapackage.imagesList != null)) {
            for (int i = 0; i < Researchapackage.imagesList.size(); i++) {
                int j = i + 1;
                base64map.put(j, Researchapackage.imagesList.get(i));
            }
            camera_pos = Researchapackage.imagesList.size();
            addImageToView();
        }

        buttonTakePicture.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Only counts 0, 1 and 2 allow a shot. The slot is raised right after autofocus
                // starts and before the asynchronous callbacks store the image, so those callbacks
                // see the new slot: at camera_pos 2 a tap stores into slot 3, and any later tap
                // shows the limit warning.
                if (camera_pos < 3) {
                    camera.autoFocus(myAutoFocusCallback);
                    if (isRetake) {
                        camera_pos++;
                        isRetake = false;
                    } else {
                        camera_pos++;
                    }


                } else {
                    new SweetAlertDialog(CustomCameraActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Alert!")
                            .setContentText("Image limit exceeded")
                            .setConfirmText("OK")
                            .show();
                }
            }
        });


        savedata.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // This thread only posts startLoader to the UI thread; it is started for the
                // log-a-package save so the loader appears while the request is prepared.
                Thread t = new Thread() {
                    @Override
                    public void run() {
                        try {
                            synchronized (this) {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        startLoader();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                // Research saves validate the text fields and send the request in
                // save_researchapackage; the loader is hidden first when an image string has been
                // produced.
                if (screen_name.equals("RESEARCH_A_PACKEGE")) {
                    if (encoded != "") {
                        stopLoader();
                    }
                    save_researchapackage();
                } else if (screen_name.equals("LOG_A_PACKAGE")) {
                    // Logging a package needs at least one stored image; without one the add-info
                    // button is hidden again and the user is prompted to take a picture.
                    if (base64map.size() > 0) {
                        t.start();
                        save_logapackage();
                    } else {
                        addinfo.setVisibility(View.INVISIBLE);
                        cameraback.setText("Cancel");
                        Toast.makeText(CustomCameraActivity.this, "take picture", Toast.LENGTH_LONG).show();
                    }

                }

            }
        });

        // The back button doubles as retake. Its current text is compared with both the resource
        // retake string and the last multilanguage retake label to decide which action to perform.
        cameraback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String retake = "";
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset m : db.getMultilanguageData()) {
                        retake = m.getRETAKE();
                    }
                }
                if ((cameraback.getText().toString().equals(getResources().getString(R.string.retake))) || (cameraback.getText().toString().equalsIgnoreCase(retake))) {
                    // Retake restarts the preview, drops the image in the current slot and steps
                    // the slot back, so the next tap refills the same slot. For example,
                    // camera_pos 2 removes slot 2 and becomes 1, and the next tap makes it 2
                    // again.
                    refreshCamera();
                    base64map.remove(camera_pos);
                    camera_pos = camera_pos - 1;
                    // Once no images remain, the button reverts to cancel and add info is hidden,
                    // as on a fresh screen.
                    if (base64map.size() == 0) {
                        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                            if (db.getMultilanguageData() != null) {
                                for (MultilanguageDataGetset m : db.getMultilanguageData()) {
                                    cameraback.setText(m.getCANCEL());
                                }
                            }
                        } else {
                            cameraback.setText(getResources().getString(R.string._cancel));
                        }

                        addinfo.setVisibility(View.INVISIBLE);
                    }
                    addImageToView();
                    // Clears the large preview image view so no stale picture is shown after the
                    // retake.
                    fCurrentBitmapIV.setImageResource(android.R.color.transparent);
                    isRetake = true;
                    if (!positionList.contains(camera_pos)) {
                        positionList.add(camera_pos);
                    }

                } else {
                    onBackPressed();
                }
            }
        });

        addinfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                startLoader();
                // Only log a package with OCR on and a network sends the first image for extra
                // info; that reply ends the screen in GetAddInfo_update. Every other case returns
                // RESULT_OK to the caller.
                if (screen_name.equalsIgnoreCase("LOG_A_PACKAGE")) {
                    if ((getSharedPreferencesData(Application_holder.ocr).equalsIgnoreCase("true")) && (Networking.isNetworkAvailable(CustomCameraActivity.this))) {
                        saveOCRData();

                    } else {
                        setResult(RESULT_OK, cameraintent);
                        finish();
                    }
                } else {
                    setResult(RESULT_OK, cameraintent);
                    finish();
                }
            }
        });

    }

    /**
     * Returns an integer decode divisor. It starts from the smaller of the two rounded dimension
     * ratios, then raises it until the decoded pixel count is at most twice the requested area.
     * For example, 1000x400 requested as 100x100 gives ratios 4 and 10, so 4 is chosen. Then
     * 400,000/16 = 25,000 exceeds 20,000, so the loop moves to 5, where 400,000/25 = 16,000 is
     * accepted.
     */
    public int calculateInSampleSize(BitmapFactory.Options options,
                                     int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image that already fits both limits keeps a divisor of 1, and the loop below leaves
        // it there because its pixel count is within the cap.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        final float totalPixels = width * height;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Each step divides the pixel count by the square of the divisor, since subsampling
        // shrinks both dimensions.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }


    /**
     * Only request code 203, the crop screen started by the JPEG callback, is handled. A
     * successful crop stores the cropped image in the slot reserved at shutter time. A cancelled
     * or failed crop gives that slot back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Bitmap thePic = null;
                try {
                    // Loads the cropped image from the Uri the crop library returns; on
                    // IOException thePic stays null.
                    thePic = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                encoded = getBase64(thePic);
                base64map.put(camera_pos, encoded);
                if (!positionList.contains(camera_pos)) {
                    positionList.add(camera_pos);
                }
                thePic.isRecycled();
                addImageToView();

                // Restarts the camera preview after returning from the crop screen.
                startpreview();

            } else {
                camera_pos--;
                // Only a label reading exactly "Retake", in any case, is switched back to cancel;
                // a multilanguage retake label is left as it is.
                if (cameraback.getText().toString().equalsIgnoreCase("Retake")) {
                    cameraback.setText(getResources().getString(R.string._cancel));
                }
            }
        }

    }

    private void performCrop(Uri picUri) {

        try {
            //Start Crop Activity

            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            cropIntent.setDataAndType(picUri, "image/*");
            // set crop properties
            cropIntent.putExtra("crop", true);
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            // indicate output X and Y
            cropIntent.putExtra("outputX", 128);
            cropIntent.putExtra("outputY", 128);
            // retrieve data on return
            cropIntent.putExtra("return-data", true);
            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, 123);
        } catch (ActivityNotFoundException anfe) {
            // display an error message
            String errorMessage = "Whoops - your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    /**
     * Decodes one slot's Base64 string back into a bitmap. A missing slot makes the decode throw,
     * and addImageToView catches that for each thumbnail.
     */
    public Bitmap bitmapReturn(int position) {
        byte[] decodedString = Base64.decode(base64map.get(position), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Clears the thumbnail strip and inflates one thumbnail for each slot from 1 to
     * base64map.size(). This relies on the slots having no gaps, which the delete handler restores
     * by moving later images down.
     */
    public void addImageToView() {

        if (fAddBitMapLayoutLL != null) {
            fAddBitMapLayoutLL.removeAllViews();
        }

        for (int i = 1; i <= base64map.size(); i++) {
            try {


                LinearLayout myLayout = (LinearLayout) findViewById(R.id.linearLayout2);
                View customCameraMultiple = getLayoutInflater().inflate(R.layout.custom_camera_multiple, myLayout, false);
                final ImageView currentBitmapIV = (ImageView) customCameraMultiple.findViewById(R.id.current_bitmap);
                Bitmap decodedByte = bitmapReturn(i);
                currentBitmapIV.setImageBitmap(decodedByte);
                fAddBitMapLayoutLL.addView(customCameraMultiple);
                // The slot number is kept as the view's tag, so the click handler can find the
                // image even after the strip has been rebuilt.
                currentBitmapIV.setTag("" + i);
                decodedByte.isRecycled();
                // Tapping a thumbnail opens a dialog with the full image and close and delete
                // actions.
                currentBitmapIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        final Dialog dialog = new Dialog(CustomCameraActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_multiple_show_dialog);

                        // Slot number of the tapped thumbnail, parsed back from the tag.
                        final int select_position = Integer.parseInt(v.getTag().toString().trim());

                        ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                        imageView.setImageBitmap(bitmapReturn(select_position));

                        TextView closeBitmap = (TextView) dialog.findViewById(R.id.close_bitmap);
                        closeBitmap.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });

                        TextView deleteBitmap = (TextView) dialog.findViewById(R.id.delete_bitmap);

                        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                            if (db.getMultilanguageData() != null) {
                                for (MultilanguageDataGetset m : db.getMultilanguageData()) {
                                    deleteBitmap.setText(m.getDELETE());
                                    closeBitmap.setText(m.getCLOSE());
                                }
                            }
                        } else {
                            deleteBitmap.setText("Delete");
                            closeBitmap.setText("Close");
                        }

                        deleteBitmap.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deleting removes the slot, then renumbers the remaining slots so
                                // they run from 1 again.
                                base64map.remove(select_position);
                                // On the research screen, positionList tracks slots. A slot not
                                // yet listed is added. A listed slot is removed, and higher
                                // entries are decremented so they keep matching the slots after
                                // compaction.
                                if (screen_name.equals("RESEARCH_A_PACKEGE")) {
                                    if (!positionList.contains(select_position)) {
                                        positionList.add(select_position);
                                    } else {
                                        int m = -1;
                                        for (int j = 0; j < positionList.size(); j++) {
                                            if (positionList.get(j).equals(select_position)) {
                                                m = j;
                                            }
                                        }
                                        if (m != -1) {
                                            positionList.remove(m);
                                        }
                                        if (positionList.size() > 0 && base64map.size() > 0) {
                                            // Renumbering is skipped when the deleted slot was the
                                            // highest one. For example, deleting slot 3 of three
                                            // leaves size 2, and 3 == 2+1, so nothing shifts;
                                            // deleting slot 1 of three shifts the entries 2 and 3
                                            // down to 1 and 2.
                                            if (select_position != (base64map.size() + 1)) {
                                                for (int k = 0; k < positionList.size(); k++) {
                                                    if (positionList.get(k) > select_position) {
                                                        int data = positionList.get(k) - 1;
                                                        positionList.set(k, data);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Deleting slot 1 moves later images down. With two images left
                                // (originally three), slot 1 takes old slot 2 and slot 2 takes old
                                // slot 3. With one left, slot 1 takes old slot 2. The second check
                                // does not fire after the first, because the first branch leaves
                                // the size at 1.
                                if (select_position == 1) {
                                    if (base64map.size() == 1) {
                                        base64map.put(1, base64map.get(2));
                                        base64map.remove(2);
                                    }
                                    if (base64map.size() == 2) {
                                        base64map.put(1, base64map.get(2));
                                        base64map.put(2, base64map.get(3));
                                        base64map.remove(3);
                                    }
                                }
                                // Deleting slot 2 moves the image in slot 3, if there is one, into
                                // slot 2.
                                if (select_position == 2) {
                                    if (base64map.get(3) != null) {
                                        if (!base64map.get(3).equals("")) {
                                            base64map.put(2, base64map.get(3));
                                            base64map.remove(3);
                                        }
                                    }
                                }
                                // The next shot goes after the last remaining image. For example,
                                // deleting one of three images leaves camera_pos 2, and the next
                                // tap fills slot 3.
                                camera_pos = base64map.size();
                                dialog.dismiss();
                                // With no images left, a retake label reverts to cancel and add
                                // info is hidden. This is checked inside the multilanguage loop,
                                // so an empty database list leaves the label as it is.
                                if (base64map.size() == 0) {
                                    if (db.getMultilanguageData() != null) {
                                        for (MultilanguageDataGetset m : db.getMultilanguageData()) {
                                            if ((cameraback.getText().toString().trim().equalsIgnoreCase("retake")) || (cameraback.getText().toString().trim().equalsIgnoreCase(m.getRETAKE()))) {
                                                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                                                    cameraback.setText(m.getCANCEL());
                                                } else {
                                                    cameraback.setText(getResources().getString(R.string._cancel));
                                                }

                                            }
                                        }
                                    }
                                    addinfo.setVisibility(View.INVISIBLE);
                                }

                                addImageToView();
                            }
                        });

                        dialog.show();
                    }
                });

            } catch (Exception ae) {
                ae.printStackTrace();
            }
            // The save button becomes visible on the log-a-package screen only when the loop runs,
            // that is, when at least one image is stored.
            if (screen_name.equals("LOG_A_PACKAGE")) {
                savedata.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Surface lifecycle: creation opens the camera, a size or format change attaches the holder
     * and restarts the preview, and destruction releases the camera.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        refreshCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startpreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stoppreview();
    }

    /**
     * Cancels the screen with RESULT_CANCELED; the cancel action of the back button also arrives
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        System.gc();
        Intent in = new Intent();
        setResult(RESULT_CANCELED, in);
        finish();

    }

    /**
     * Builds a CreatePackage SOAP request containing slots 1 to 3 as carrier images, the first
     * status code and package type that LoginHandler loaded, the user's location code and company,
     * the label code and the auto-print preference. When online it is sent by
     * Logapackage_asynctask, whose reply reaches package_async_rep. When offline the item body, a
     * LogapackageModel and the package details are written to the local database instead.
     */
    private void save_logapackage() {

        // The coordinates sent below are read from this tracker's latitude and longitude fields.
        GPSTracker gps = new GPSTracker(CustomCameraActivity.this);

        getCurrentLocation();
        String date_time = currentdaate_dateformat();

        new LoginHandler();

        String items_body = "";
        if (Networking.isNetworkAvailable(CustomCameraActivity.this)) {
            // The online body is wrapped in Items and the offline body is a bare Item. Both call
            // get(0) on the LoginHandler status and package-type lists, so those lists must be
            // non-empty before saving.
            items_body = "<Items><Item>"
                    + "<ID>"
                    + ""
                    + "</ID>"
                    + "<PONo>"
                    + ""
                    + "</PONo>"
                    + "<RefDate>" + currentdaate_dateformat() + "</RefDate>"
                    + "<Weight>"
                    + ""
                    + "</Weight>"
                    + "<ShipValue>"
                    + ""
                    + "</ShipValue>"
                    + "<Image1>"
                    + ""
                    + "</Image1>"
                    + "<Image2>"
                    + ""
                    + "</Image2>"
                    + "<Image3>"
                    + ""
                    + "</Image3>"
                    + "<Storage_Loc>"
                    + ""
                    + "</Storage_Loc>"
                    + "<Bin>"
                    + ""
                    + "</Bin>"
                    + "<Mail_Box>"
                    + ""
                    + "</Mail_Box>"
                    + "<InternalTrackingNo>"
                    + ""
                    + "</InternalTrackingNo>"
                    + "<CarrierTrackingNo>"
                    + ""
                    + "</CarrierTrackingNo>"
                    + "<Status>"
                    + LoginHandler.getStatusDataGetSetsList().get(0).getSTATUS_CODE()
                    + "</Status>"
                    + "<PackageType>"
                    + LoginHandler.getPackagesDataGetSetsList().get(0)
                    .getPCKG_TYPE_ID()
                    + "</PackageType>"
                    + "<IsNew>true</IsNew><Notes></Notes>"
                    + "</Item></Items>";

        } else {
            items_body = "<Item>"
                    + "<ID>"
                    + ""
                    + "</ID>"
                    + "<PONo>"
                    + ""
                    + "</PONo>"
                    + "<RefDate>" + currentdaate_dateformat() + "</RefDate>"
                    + "<Weight>"
                    + ""
                    + "</Weight>"
                    + "<ShipValue>"
                    + ""
                    + "</ShipValue>"
                    + "<Image1>"
                    + ""
                    + "</Image1>"
                    + "<Image2>"
                    + ""
                    + "</Image2>"
                    + "<Image3>"
                    + ""
                    + "</Image3>"
                    + "<Storage_Loc>"
                    + ""
                    + "</Storage_Loc>"
                    + "<Bin>"
                    + ""
                    + "</Bin>"
                    + "<Mail_Box>"
                    + ""
                    + "</Mail_Box>"
                    + "<InternalTrackingNo>"
                    + ""
                    + "</InternalTrackingNo>"
                    + "<CarrierTrackingNo>"
                    + ""
                    + "</CarrierTrackingNo>"
                    + "<Status>"
                    + LoginHandler.getStatusDataGetSetsList().get(0).getSTATUS_CODE()
                    + "</Status>"
                    + "<PackageType>"
                    + LoginHandler.getPackagesDataGetSetsList().get(0)
                    .getPCKG_TYPE_ID()
                    + "</PackageType>"
                    + "<IsNew>true</IsNew><Notes></Notes>"
                    + "</Item>";

        }

        // Absent slots are concatenated as they are, so slots 2 and 3 only carry real images when
        // they were filled.
        String packaging_details = "<IMSDelivery>"
                + "<UserID>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID()
                + "</UserID>"
                + "<CarrierTrackingNo>"
                + ""
                + "</CarrierTrackingNo>"
                + "<CarrierImage1>" + base64map.get(1) + "</CarrierImage1>"
                + "<CarrierImage2>" + base64map.get(2) + "</CarrierImage2>"
                + "<CarrierImage3>" + base64map.get(3) + "</CarrierImage3>"
                + "<SHIPFROM><shipfromfname></shipfromfname><shipfromlname></shipfromlname><shipfromemail></shipfromemail><shipfromcompanyname></shipfromcompanyname><shipfromphoneno></shipfromphoneno><shipfromadd1></shipfromadd1>"
                + "<shipfromadd2></shipfromadd2><shipfromcity></shipfromcity><shipfromcountry></shipfromcountry><shipfromstate></shipfromstate><shipfromzipcode></shipfromzipcode><shipfrommailstop></shipfrommailstop><shipfrombuilding></shipfrombuilding>"
                + "</SHIPFROM>"
                + "<SHIPTO><shiptoempid></shiptoempid><shiptofname></shiptofname><shiptolname></shiptolname><shiptoemail></shiptoemail><aliasname></aliasname><shiptocompanyname></shiptocompanyname><shiptophoneno></shiptophoneno>"
                + "<shiptoadd1></shiptoadd1><shiptoadd2></shiptoadd2><shiptomailstop></shiptomailstop><shiptobuilding></shiptobuilding><shiptocity></shiptocity><shiptocountry></shiptocountry><shiptostate></shiptostate><shiptozipcode></shiptozipcode>"
                + "<SHIPTO_LOCATION>"
                + LoginHandler.userDetailsGetSet.getLOCATION_CODE()
                + "</SHIPTO_LOCATION></SHIPTO>"
                + "<carrier>0</carrier>" + "<RegisteredCompany>"
                + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                .toString().trim() + "</RegisteredCompany>" + items_body
                + "<TotalPieces>1</TotalPieces>" + "<Operation>SAVE</Operation>"
                + "<ipaddress></ipaddress>" + "<Labeltype>"
                + appPreferences.getlabelCode() + "</Labeltype>"
                + "<AutoPrint>" + getSharedPreferencesData("AUTO_PRINT")
                + "</AutoPrint>" + "</IMSDelivery>";
        Log.e("label", appPreferences.getlabelCode() + "label");
        // The whole IMSDelivery document goes through encodeString before it is embedded in the
        // PackageDetails element of the envelope.
        packaging_details = encodeString(packaging_details);

        String lat = String.valueOf(gps.latitude);
        String lang = String.valueOf(gps.longitude);

        String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<Body>"
                + "<CreatePackage xmlns=\"http://tempuri.org/\">"
                + "<CarrierTrackingNo></CarrierTrackingNo>"
                + "<PackageDetails>"
                + packaging_details
                + "</PackageDetails>"
                + "<CompanyId>"
                + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                + "</CompanyId>"
                + "<Datetime>"
                + date_time
                + "</Datetime>"
                + "<Latitude>"
                + lat
                + "</Latitude><Longitude>"
                + lang
                + "</Longitude>"
                + "</CreatePackage>"
                + "</Body>"
                + "</Envelope>";

        // The network check is repeated here, so this choice matches the body shape chosen above
        // unless connectivity changed in between.
        if (Networking.isNetworkAvailable(CustomCameraActivity.this)) {
            new Logapackage_asynctask(CustomCameraActivity.this, "http://tempuri.org/CreatePackage")
                    .execute(updatexmlHeaderBody);
        } else {
            DatabaseHelper db = new DatabaseHelper(CustomCameraActivity.this);
            // The offline item body is stored with the same timestamp as the package record, which
            // ties the rows together.
            ItemsGetSet item_obj = new ItemsGetSet(items_body, date_time);
            db.insertItemsData(item_obj);

            LogapackageModel logaobj = new LogapackageModel(
                    LoginHandler.userDetailsGetSet.getAUTOEMP_ID(),
                    "",
                    base64map.get(1),
                    base64map.get(2),
                    base64map.get(3),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    LoginHandler.userDetailsGetSet.getLOCATION_CODE(),
                    "",
                    LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                            .toString().trim(),
                    "SAVE",
                    LoginHandler.getStatusDataGetSetsList().get(0).getSTATUS_DESC(),
                    appPreferences.getlabelCode(),
                    getSharedPreferencesData("AUTO_PRINT"),
                    LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(),
                    date_time, 1, gps.latitude, gps.longitude);

            // The offline model holds the user id, the three slot images, the location code,
            // company, operation SAVE, first status description, label code, auto-print flag,
            // timestamp, one piece and the GPS coordinates; the remaining fields are blank.
            db.insertlogapackage(logaobj);

            PackageDetailsGetSet pckObj = new PackageDetailsGetSet(packaging_details, date_time,
                    LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(),
                    lat, lang, "", "LogaPackage", LoginHandler.getStatusDataGetSetsList()
                    .get(0).getSTATUS_CODE());
            db.insertPackageDetails(pckObj);

            // Confirming the offline success dialog restarts this activity with its own intent, so
            // onCreate clears the slots for the next package.
            new SweetAlertDialog(CustomCameraActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Success!")
                    .setContentText("Package saved successfully in Offline.")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent i = getIntent();
                            finish();
                            startActivity(i);

                        }
                    })
                    .show();
        }
    }

    private void converttobitmap() {
        startLoader();

        if (bitmapPicture != null) {
            bitmapPicture.recycle(); // clear BitmapCache
            bitmapPicture = null; // refresh
        }

        bitmapPicture = BitmapFactory.decodeByteArray(Application_holder.camarray, 0,
                Application_holder.camarray.length);
        Uri tempUri = getImageUri(getApplicationContext(), bitmapPicture);
        bitmapPicture = compressImg(tempUri);
        stopLoader();


    }

    /**
     * Sends a ResearchPackage SOAP request for the tracking number typed on the Researchapackage
     * screen. The tracking number and the reason must both be non-blank, otherwise a validation
     * message is shown and nothing is sent. The details use status REC and the single image held
     * in encoded, and the reply reaches package_async_rep.
     */
    private void save_researchapackage() {

        getCurrentLocation();

        if (Researchapackage.researchapackage_trackingnumbr_textfield
                .getEditableText().toString().trim().equals("")) {
            alert_validation_message(getResources().getString(
                    R.string.track_message));
        } else if (Researchapackage.researchpackage_reasons_textfield
                .getEditableText().toString().trim().equals("")) {
            alert_validation_message(getResources().getString(
                    R.string.reason_message));
        } else {
            String items_body = "<Items><Item>" + "<ID>" + "" + "</ID>"
                    + "<PONo>" + "" + "</PONo>" + "<Weight>" + "" + "</Weight>"
                    + "<ShipValue>" + "" + "</ShipValue>" + "<Image>" + ""
                    + "</Image>" + "<Storage_Loc>" + "" + "</Storage_Loc>"
                    + "<Bin>" + "" + "</Bin>" + "<Mail_Box>" + "" + "</Mail_Box>"
                    + "<InternalTrackingNo>" + "" + "</InternalTrackingNo>"
                    + "<CarrierTrackingNo>" + "" + "</CarrierTrackingNo>"
                    + "<Status>REC</Status>"
                    + "<PackageType></PackageType><Reason>" + ""
                    + "</Reason>" + "<IsNew>true</IsNew>" + "<RefDate>"
                    + currentdaate_dateformat() + "</RefDate><Notes></Notes>"
                    + "</Item></Items>";

            String packaging_details = "<IMSDelivery>"
                    + "<UserID>"
                    + LoginHandler.userDetailsGetSet.getAUTOEMP_ID()
                    + "</UserID>"
                    + "<CarrierTrackingNo>"
                    + ""
                    + "</CarrierTrackingNo>"
                    + "<CarrierImage>"
                    + encoded
                    + "</CarrierImage>"
                    + "<SHIPFROM><shipfromfname></shipfromfname><shipfromlname></shipfromlname><shipfromemail></shipfromemail><shipfromcompanyname></shipfromcompanyname><shipfromphoneno></shipfromphoneno><shipfromadd1></shipfromadd1>"
                    + "<shipfromadd2></shipfromadd2><shipfromcity></shipfromcity><shipfromcountry></shipfromcountry><shipfromstate></shipfromstate><shipfromzipcode></shipfromzipcode><shipfrommailstop></shipfrommailstop><shipfrombuilding></shipfrombuilding>"
                    + "</SHIPFROM>"
                    + "<SHIPTO><shiptoempid></shiptoempid><shiptofname></shiptofname><shiptolname></shiptolname><shiptoemail></shiptoemail><aliasname></aliasname><shiptocompanyname></shiptocompanyname><shiptophoneno></shiptophoneno>"
                    + "<shiptoadd1></shiptoadd1><shiptoadd2></shiptoadd2><shiptomailstop></shiptomailstop><shiptobuilding></shiptobuilding><shiptocity></shiptocity><shiptocountry></shiptocountry><shiptostate></shiptostate><shiptozipcode></shiptozipcode>"
                    + "</SHIPTO>"
                    + "<carrier>0</carrier>"
                    + "<RegisteredCompany>"
                    + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                    .toString().trim()
                    + "</RegisteredCompany>"
                    + items_body
                    + "<TotalPieces>1</TotalPieces>"
                    + "<Operation>SAVE</Operation>"
                    + "<ipaddress></ipaddress>"
                    + "<Labeltype>"
                    + appPreferences.getlabelCode()
                    + "</Labeltype>"
                    + "<AutoPrint>false</AutoPrint>"
                    + "</IMSDelivery>";

            // As in save_logapackage, the details document goes through encodeString before it is
            // embedded in PackageDetails.
            packaging_details = encodeString(packaging_details);

            // tracking number is typed by the user, so escape XML markup characters
            String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<Body>"
                    + "<ResearchPackage xmlns=\"http://tempuri.org/\">"
                    + "<CarrierTrackingNo>"
                    + Researchapackage.researchapackage_trackingnumbr_textfield
                    .getEditableText().toString()
                    .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    + "</CarrierTrackingNo>"
                    + "<PackageDetails>"
                    + packaging_details
                    + "</PackageDetails>"
                    + "<CompanyId>"
                    + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                    + "</CompanyId>"
                    + "<Datetime>"
                    + currentdaate_dateformat()
                    + "</Datetime>"
                    + "<Longitude>"
                    + Application_holder.longitude
                    + "</Longitude>"
                    + "<Latitude>"
                    + Application_holder.latitude
                    + "</Latitude>"
                    + "</ResearchPackage>"
                    + "</Body>" + "</Envelope>";

            // When isOffline reports no connection, nothing is sent and this method shows no
            // message.
            if (!isOffline()) {
                new Logapackage_asynctask(CustomCameraActivity.this, Application_holder.RESEARCH_A_PACKAGE_SOAP_ACTION)
                        .execute(updatexmlHeaderBody);
            }
        }
    }

    /**
     * Releasing the camera lets other apps open it. Nulling the field makes the delayed focus task
     * in startpreview return early. Any exception here is swallowed.
     */
    private void stoppreview() {
        try {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
                previewing = false;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the camera with Camera.open, which opens the first back-facing camera. It picks the
     * widest picture size, sets JPEG quality 100 and portrait display orientation, and starts the
     * preview. Failures are swallowed and leave camera as it was. The preview surface itself is
     * attached in refreshCamera.
     */
    private void startpreview() {

        try {
            camera = Camera.open();
            Camera.Parameters param = camera.getParameters();
            // Continuous-picture focus is applied 500 ms later on the main thread, and only if the
            // device supports it. The null check skips this when the camera was released in the
            // meantime.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (camera == null) {
                        return;
                    }
                    Camera.Parameters param = camera.getParameters();

                    List<String> FocusModes = param.getSupportedFocusModes();
                    if (FocusModes
                            .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    }
                    camera.setParameters(param);

                }
            }, 500);

            // pick the widest supported picture size
            List<Camera.Size> sizes = param.getSupportedPictureSizes();

            // Keeps the entry with the largest width, with ties going to the earlier entry, and
            // uses that entry's height. For example, 1920x1080, 4160x3120 and 3264x2448 give
            // 4160x3120.
            Camera.Size size = sizes.get(0);
            for (int i = 0; i < sizes.size(); i++) {
                if (sizes.get(i).width > size.width) {
                    size = sizes.get(i);
                }
            }
            param.setPictureSize(size.width, size.height);
            param.setJpegQuality(100);
            camera.setParameters(param);
            camera.setDisplayOrientation(90);
            camera.startPreview();

        } catch (Exception e) {

        }
    }

    /**
     * Reattaches the surface holder and restarts the preview. It is called after every stored
     * capture, after retakes and after server replies.
     */
    public void refreshCamera() {

        // Without a surface there is nothing to draw on; surfaceChanged calls this again once the
        // surface exists.
        if (surfaceHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            // Stopping first is needed before setPreviewDisplay may change the display; when no
            // preview is running the exception is ignored.
            camera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
            e.getMessage();
        }

        try {
            // The shutter button is re-enabled here because the shutter callback hides it on the
            // deliver and tender screens.
            buttonTakePicture.setEnabled(true);
            buttonTakePicture.setVisibility(View.VISIBLE);

            // start preview with new settings
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void imagestore() {
        if (Application_holder.camarray != null) {
            try {
                FileOutputStream fos = new FileOutputStream(addpath());
                fos.write(Application_holder.camarray);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Toast.makeText(getApplicationContext(), "Picture Saved", 0)
                    .show();
        }
    }

    private String getImageByteAsString(Bitmap bitmap) {
        String base64 = null;
        try {
            Bitmap bmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64;
    }

    @Override
    public void onResume() {
        // The camera is opened on resume and released on pause, so it is never held while the
        // screen is in the background.
        startpreview();
        super.onResume();
    }

    @Override
    public void onPause() {
        stoppreview();
        super.onPause();
    }

    class ImageConversion implements Runnable {

        @Override
        public void run() {
            Bitmap todeleteBitmap = decodeBitmap(Application_holder.camarray);

            byte[] bitmaparray = Application_holder.camarray;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;

            Bitmap bitmapimg = BitmapFactory.decodeByteArray(bitmaparray, 0,
                    bitmaparray.length, options);

            encoded = getBase64(bitmapimg);

            bitmapimg.isRecycled();
            deleteBitmap(todeleteBitmap);
        }
    }

    private void setbitmap_data() {

        startLoader();

        if (Application_holder.camarray != null) {
            // rotate bitmap

            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapPicture, 0, 0,
                    bitmapPicture.getWidth(), bitmapPicture.getHeight(), matrix,
                    true);

            // set arraybyte after rotate bitmap

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            Application_holder.camarray = baos.toByteArray();

            bitmapPicture.recycle(); // clear BitmapCache
            bitmapPicture = null; // refresh
            bitmapPicture = rotatedBitmap;

            // set base64 image

            encoded = getBase64(bitmapPicture);

        } else {
            alert_validation_message(getResources().getString(
                    R.string.unusualerror));
        }
    }

    /**
     * Sends only the slot 1 image in a GetAddInfo SOAP request; GetAddInfo_update receives the
     * reply. When isOffline reports no connection, nothing is sent.
     */
    public void saveOCRData() {
        String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<Body>" +
                "<GetAddInfo xmlns=\"http://tempuri.org/\">" +
                "<Image>" + base64map.get(1) + "</Image>" +
                "</GetAddInfo>" +
                "</Body>" +
                "</Envelope>";
        if (!isOffline()) {
            new GetAddInfo_AsyncTask(CustomCameraActivity.this).execute(updatexmlHeaderBody);
        }
    }

    @Override
    public void shiptodetails_Resp() {

    }

    @Override
    public void scanDetails_Resp() {

    }

    @Override
    public void scanDetails_Resp(String resp) {

    }

    /**
     * Parses the server's XML reply. The first Result element's Error child is checked: non-empty
     * text is shown to the user. Otherwise, when auto-print is on, each Print element's ZPLString
     * is sent with the saved media type and the shared ship-to list is cleared. The screen is then
     * reset for the next package: map, slot counter, thumbnails, labels and encoded.
     */
    @Override
    public void package_async_rep(String resp) {
        try {
            XMLParser parser = new XMLParser();
            Document doc = parser.getDomElement(resp.toString().trim());
            NodeList nl = doc.getElementsByTagName("Result");
            NodeList nl1 = doc.getElementsByTagName("Print");
            Element url = (Element) nl.item(0);
            // An empty Error value means the save succeeded.
            String res_string = parser.getValue(url, "Error");
            Log.e("length", nl1.getLength() + "length");
            if (!res_string.equals("")) {

                stopLoader();
                alert_validation_message(res_string);

            } else {
                if (getSharedPreferencesData("AUTO_PRINT").equalsIgnoreCase(
                        "true")) {
                    String zpl_string = "";
                    for (int i = 0; i < nl1.getLength(); i++) {
                        Element add_url = (Element) nl1.item(i);
                        zpl_string = parser.getValue(add_url, "ZPLString");
                        sendFile(zpl_string, getSharedPreferencesData(Application_holder.media_type));
                    }
                    Getshiptodetails_handler.getshipdetails_array.clear();
                }
                base64map.clear();
                camera_pos = 0;
                addImageToView();
                mediaPlayerStart();
                cameraback.setText("Cancel");
                encoded = "";
                addinfo.setVisibility(View.INVISIBLE);
                stopLoader();
            }

        } catch (Exception ae) {
            // Any parse failure also empties the slots and plays the sound, without showing an
            // error message.
            base64map.clear();
            camera_pos = 0;
            addImageToView();
            mediaPlayerStart();
            stopLoader();
        }
        // Runs after both outcomes so the preview is live for the next package.
        refreshCamera();
    }

    /**
     * Error replies keep the activity open with its images, so the user can press add info again.
     */
    @Override
    public void GetAddInfo_update(String resp) {
        try {
            // A non-empty reply is the server's error message and is shown. An empty reply returns
            // RESULT_OK to the caller.
            if (!resp.equals("")) {
                alert_validation_message(resp);
            } else {
                setResult(RESULT_OK, cameraintent);
                finish();
            }
        } catch (Exception ae) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
