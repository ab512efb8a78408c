/*
 * Collects a hand-drawn signature and hands it back to the screen that opened this one. onCreate
 * places a SignatureView in the signature_pad frame and routes the four buttons through onClick.
 * Touches add to a single Path in that view, and Clear empties it. returnSignature draws the view
 * into a bitmap and publishes the encoded image through the static field before finishing. The
 * result intent carries only the flag, so the caller reads the image from imageEncoded, and each
 * new signature overwrites the last.
 */
package com.selletix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.zenvatec.AppPreferences;

import java.io.ByteArrayOutputStream;

/**
 * A signature pad. Done and Save leave the signature in imageEncoded (Base64 PNG) and finish with
 * RESULT_OK; the result's "SAVE_BOOL" is true for Save, which asks the caller (DeliveryPackages,
 * TenderPackage) to run its save at once. Back finishes without a result.
 */
public class DigitalSignature extends Application_Appcompat implements View.OnClickListener {

    /**
     * The last signature, read by the caller's onActivityResult. Null until the first signature.
     */
    public static String imageEncoded;

    Button signature_backbutton, signature_clear_button, signature_done_button, signature_save_button;
    TextView signature_header, signature_sign_here;
    FrameLayout signature_pad;
    SignatureView signatureView;
    AppPreferences appPreferences;
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digital_signature);

        signature_backbutton = (Button) findViewById(R.id.signature_backbutton);
        signature_clear_button = (Button) findViewById(R.id.signature_clear_button);
        signature_done_button = (Button) findViewById(R.id.signature_done_button);
        signature_save_button = (Button) findViewById(R.id.signature_save_button);
        signature_header = (TextView) findViewById(R.id.signature_header);
        signature_sign_here = (TextView) findViewById(R.id.signature_sign_here);
        signature_pad = (FrameLayout) findViewById(R.id.signature_pad);

        // The pad is built in code, not inflated. Adding it with MATCH_PARENT makes it fill the
        // frame, which fixes the width and height that getBitmap later reads.
        signatureView = new SignatureView(this);
        signature_pad.addView(signatureView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        signature_backbutton.setOnClickListener(this);
        signature_clear_button.setOnClickListener(this);
        signature_done_button.setOnClickListener(this);
        signature_save_button.setOnClickListener(this);

        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);
        //Language conversion passing multi language Database
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                    signature_header.setText(cn.getDIGITAL_SIGNATURE());
                    signature_sign_here.setText(cn.getSIGN_HERE());
                    signature_done_button.setText(cn.getDONE());
                }
            }
        }

        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        signature_header.setTypeface(custombold_font);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signature_backbutton:
                onBackPressed();
                break;
            case R.id.signature_clear_button:
                signatureView.clear();
                break;
            case R.id.signature_done_button:
                returnSignature(false);
                break;
            case R.id.signature_save_button:
                returnSignature(true);
                break;
        }
    }

    /**
     * Encodes the pad into imageEncoded and finishes with SAVE_BOOL = save.
     */
    private void returnSignature(boolean save) {
        // PNG is lossless, so the quality of 100 has no effect. Base64.DEFAULT wraps its output,
        // so the stored string contains line breaks.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        signatureView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // The static field is written before finish(), so it already holds the new image when the
        // caller's onActivityResult runs.
        imageEncoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

        Intent intent = new Intent();
        intent.putExtra("SAVE_BOOL", save);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Draws the finger's path in black on white.
     */
    static class SignatureView extends View {
        /**
         * One Path holds every stroke. Each ACTION_DOWN starts a new subpath with moveTo, so
         * earlier strokes stay visible until clear() resets the path.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint();

        SignatureView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(5f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true for ACTION_DOWN is what lets this view receive the MOVE and UP events
            // that follow. Other actions, such as ACTION_CANCEL, return false and add nothing to
            // the path.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                // UP also adds a segment, so the stroke reaches the point where the finger lifted.
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    return false;
            }
            // invalidate() schedules onDraw, so each point shows as soon as it is added.
            invalidate();
            return true;
        }

        void clear() {
            path.reset();
            invalidate();
        }

        /**
         * The pad as drawn, white background included.
         */
        Bitmap getBitmap() {
            // createBitmap rejects a width or height of zero. A pad that has not been laid out yet
            // reports 0×0, and the max calls turn that into a 1×1 image instead of an exception.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw(), unlike onDraw(), also paints the white background first, so the untouched
            // areas of the PNG come out white rather than transparent.
            draw(canvas);
            return bitmap;
        }
    }
}
