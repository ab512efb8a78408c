/*
 * Shows a full-size image with up to three thumbnails beneath it, taking the image URLs from the
 * starting intent's "images_list" extra, either as a string list or as one string. onCreate
 * decides from the list size which thumbnails to show and loads each with Picasso without memory
 * caching, while the shared loader runs until the main-view load reports success or error. Tapping
 * a thumbnail calls setImage, which swaps the main view to the list entry at that index. The
 * static Application_holder.base64_string, when non-empty, is loaded into the main view after the
 * list images.
 */
package com.selletix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ProfilePicActivity extends Application_Appcompat implements View.OnClickListener {
    private ImageView profile_pic;
    private Button profile_pic_save_button, profile_pic_back_button;
    private TextView profile_pic_title_text;
    private PhotoViewAttacher attacher;
    PhotoViewAttacher mAttacher;
    String image;
    private ImageView image1, image2, image3;
    /**
     * Stays empty when the intent carries a single string instead of a list; every size check
     * below and the thumbnail taps read it.
     */
    private ArrayList<String> images_list;
    LinearLayout images_layout;
    /**
     * Looked up from the same id as images_layout, so both fields change the visibility of one
     * view.
     */
    private LinearLayout fImagesLayout;
    DatabaseHelper db;
    AppPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_pic);
        profile_pic = findViewById(R.id.profile_pic);
        profile_pic_save_button = findViewById(R.id.profile_pic_save_button);
        profile_pic_back_button = findViewById(R.id.profile_pic_back_button);
        profile_pic_title_text = findViewById(R.id.profile_pic_title_text);
        images_layout = findViewById(R.id.images_layout);
        fImagesLayout = findViewById(R.id.images_layout);
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        profile_pic_save_button.setOnClickListener(this);
        profile_pic_back_button.setOnClickListener(this);
        profile_pic.setOnClickListener(this);
        images_list = new ArrayList<>();
        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(ProfilePicActivity.this);

        // Only when the language preference is "1" and the database returns data; each item
        // overwrites the title, so with three rows the third row's text is the one shown.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1") && db.getMultilanguageData() != null) {
            for (MultilanguageDataGetset singleItem : db.getMultilanguageData()) {
                profile_pic_title_text.setText(singleItem.getIMAGE_INFO());
            }
        }

        try {
            Intent in = getIntent();
            String image_string = "";
            // Shared static value; it is loaded into the main view last, so its load is requested
            // after those of the list images.
            if (!(Application_holder.base64_string.equals(""))) {
                image_string = Application_holder.base64_string;
            }
            // A list extra takes priority; a single string under the same key is loaded straight
            // into the main view and leaves images_list empty, which later hides the thumbnail
            // row.
            if (in.getStringArrayListExtra("images_list") != null) {
                images_list = getIntent().getStringArrayListExtra("images_list");
            } else if (in.getStringExtra("images_list") != null) {
                image = in.getStringExtra("images_list");
                startLoader();
                Picasso.with(ProfilePicActivity.this)
                        .load(image)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .fit()
                        .into(profile_pic, new Callback() {
                            @Override
                            public void onSuccess() {
                                stopLoader();
                            }

                            @Override
                            public void onError() {
                                stopLoader();
                            }
                        });

            }


            // Size decides the layout: three or more fills all three thumbnails, exactly two fills
            // two and hides image3, and exactly one shows only the main image. For a list of 5, i
            // runs 0 to 4, but only 0, 1 and 2 match a branch, so entries past index 2 are not
            // shown.
            if (images_list.size() >= 3) {
                fImagesLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < images_list.size(); i++) {
                    if (i == 0) {
                        startLoader();
                        Picasso.with(ProfilePicActivity.this)
                                .load(images_list.get(i))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .into(image1);
                        // The first image is also shown in the main view. The loader is stopped
                        // when this load ends.
                        Picasso.with(ProfilePicActivity.this)
                                .load(images_list.get(0))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .fit()
                                .into(profile_pic, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        stopLoader();
                                    }

                                    @Override
                                    public void onError() {
                                        stopLoader();
                                    }
                                });
                    } else if (i == 1) {
                        Picasso.with(ProfilePicActivity.this)
                                .load(images_list.get(i))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .into(image2);
                    } else if (i == 2) {
                        Picasso.with(ProfilePicActivity.this)
                                .load(images_list.get(i))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .into(image3);
                    }
                }
            } else if (images_list.size() >= 2) {
                fImagesLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < images_list.size(); i++) {
                    if (i == 0) {
                        startLoader();
                        Picasso.with(ProfilePicActivity.this)
                                .load(images_list.get(i))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .into(image1);
                        Picasso.with(ProfilePicActivity.this)
                                .load(images_list.get(0))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .fit()
                                .into(profile_pic, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        stopLoader();
                                    }

                                    @Override
                                    public void onError() {
                                        stopLoader();
                                    }
                                });
                    } else if (i == 1) {
                        Picasso.with(ProfilePicActivity.this)
                                .load(images_list.get(i))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .into(image2);
                    }
                    // Hides the third thumbnail because only two entries exist in this branch.
                    image3.setVisibility(View.GONE);
                }
            } else if (!images_list.isEmpty()) {
                startLoader();
                Picasso.with(ProfilePicActivity.this)
                        .load(images_list.get(0))
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .fit()
                        .into(profile_pic, new Callback() {
                            @Override
                            public void onSuccess() {
                                stopLoader();
                            }

                            @Override
                            public void onError() {
                                stopLoader();
                            }
                        });
                fImagesLayout.setVisibility(View.GONE);
            }
            if (!(image_string.equals(""))) {
                Picasso.with(ProfilePicActivity.this)
                        .load(image_string)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(profile_pic);
            }
        } catch (Exception e) {
            // Any exception skips the rest of the setup in this block, but the size check below
            // still runs.
            e.printStackTrace();
        }
        // Covers the empty list too, so a single-string extra or a missing extra hides the
        // thumbnail row.
        if (images_list.size() <= 1) {
            images_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Callers check that position is below the list size before calling; an out-of-range index
     * would throw from get. Uses fit like the first main-view load but starts no loader.
     */
    public void setImage(int position) {
            Picasso.with(ProfilePicActivity.this)
                    .load(images_list.get(position))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .fit()
                    .into(profile_pic);
    }

    @Override
    public void onClick(View id) {
        // Only the back button and the three thumbnails have cases; any other click matches
        // nothing and does nothing.
        switch (id.getId()) {
            case R.id.profile_pic_back_button:
                onBackPressed();
                break;


            case R.id.image1:
                // With two images, tapping image3 fails the size > 2 check and leaves the main
                // view as it is.
                if (images_list.size() > 0) {
                    setImage(0);
                }
                break;
            case R.id.image2:
                if (images_list.size() > 1) {
                    setImage(1);
                }
                break;
            case R.id.image3:
                if (images_list.size() > 2) {
                    setImage(2);
                }
                break;
        }
    }

    /**
     * Decodes the Base64 text with the default flags and builds a Bitmap from all of the decoded
     * bytes.
     */
    private Bitmap Base64ToBitmap(String ImageData) {
        byte[] decodedString = Base64.decode(ImageData, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public void onBackPressed() {
        // finish runs after the superclass back handling so that the activity closes.
        super.onBackPressed();
        finish();
    }
}
