/*
 * Shows a list of packages for the logged-in user and lets the user filter, search, page and act
 * on them. Each query is built as a SOAP envelope string and sent through
 * Packagedetails_asynctask, and packgedetails_response then updates the list, the empty view, the
 * Load More button and the count hint. All handlers share the static
 * Packagedetails_handler.packagedetails_array, which is cleared before every new query and indexed
 * by row position. They also share the selectedvalue_* filter fields and the loadmore row index.
 * The "operationkey" extra chooses the all-packages or my-packages operation, and a non-empty
 * "operationkey2" extra turns on selection mode.
 */
package com.selletix;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.Getshiptodetails_handler;
import com.TalleVo.LoginHandler;
import com.TalleVo.Packagedetails_handler;
import com.meldeto.Allpackages_adapter;
import com.meldeto.popup_carrier_lookup_adapter;
import com.database.DatabaseHelper;
import com.lorvaren.CompanyDetailsAlias;
import com.lorvaren.FieldNamesGetset;
import com.lorvaren.Lastdate_lookup_getset;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.PackageActivity_details_getset;
import com.interfaces.Packagedetails_interface;
import com.interfaces.Standarduser_trackdetails_interface;
import com.interfaces.package_interface;
import com.services.Get_trackdetails_asyncTask;
import com.services.Getshiptodetails_AsyncTask;
import com.services.Login_asynctask;
import com.services.Packagedetails_asynctask;
import com.evnebex.SwipeMenu;
import com.evnebex.SwipeMenuCreator;
import com.evnebex.SwipeMenuItem;
import com.evnebex.SwipeMenuListView;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import java.util.ArrayList;
import java.util.List;

public class AllPackages extends Application_Appcompat implements View.OnClickListener,
        Packagedetails_interface, package_interface, TextWatcher, Runnable, Standarduser_trackdetails_interface {

    /**
     * Static, so its value outlives this screen and is shared with any other instance. It comes
     * from the "operationkey2" extra and is null when that extra is absent. Any non-empty value
     * switches on selection mode: row taps toggle the SELECTED flag instead of opening details, no
     * swipe menu is installed, the heading reads "Packages", and delivered packages are left out
     * of the counts shown.
     */
    public static String no_clicks = "";
    /**
     * Compared with the "operationkey" extra. 1 chooses the all-packages operation, and any other
     * value, including the -1 default for a missing extra, falls to the my-packages branch.
     */
    private final int ALLPACKAGES_KEY = 1;
    /**
     * Sent as the "operation_key" extra to Researchapackage when a my-packages row is opened. It
     * is never compared with the incoming extra here.
     */
    private final int MYPACKAGES_KEY = 2;
    /**
     * Request code for AutoMultiple_list, also passed to it as "from_activity". onActivityResult
     * reads "selectedindex" only under this code.
     */
    private final int AUTOPOPULATE_CALLBACK = 1000;
    /**
     * Row index stored only when a my-packages row opens Researchapackage. Being public and
     * static, it stays readable after this activity finishes.
     */
    public static int selectedPosition;
    /**
     * Delay in milliseconds that run sleeps before it builds the login request.
     */
    private int SPLASH_TIMEOUT = 3000;
    /**
     * Request code for the scan started from the internal-tracking icon, whose result fills
     * packages_trackingnumber_textfield. The carrier-tracking icon uses the literal 111 instead,
     * and its result fills internal_trackingnumber_textfield.
     */
    private final int BARCODECALLBACK=2;
    AppPreferences appPreferences;
    DatabaseHelper db;
    private ImageView allPackages_carrier_tracking_iv, allPackages_internal_tracking_iv;
    /**
     * Holds the newest package request. Each loader cancels the previous task before replacing it,
     * and onStop cancels it too.
     */
    Packagedetails_asynctask Packagedetails_asynctask;
    private Allpackages_adapter allpackages_adapter;
    /**
     * Holds one of two literals, "GetIOSDashboarddetails" or "GetIOSmyworklog". It is set once in
     * onCreate and sent as the Operation of every package request. The row click handler compares
     * it with ==, and this matches because both sides are the same interned string literal.
     */
    private String operation_key;
    private SwipeMenuListView allpackages_listview;
    private LinearLayout layout_allpackages_backbutton;
    private LinearLayout packages_carrier_ll, packages_status_ll, packages_date_ll, packages_search_ll, packages_ll;
    private Button packages_carrier, packages_status, packages_date, packages_btn, back_button,
            allpackages_filter_button,delivery_multi_select;
    private EditText packages_trackingnumber_textfield, packages_firstname_textfield,
            packages_lastname_textfield, internal_trackingnumber_textfield;
    Intent intent;
    private FrameLayout nopackages_ll;
    private ImageView packages_carrier_close, packages_status_close, packages_date_close,
            packages_close;
    private TextView nopackages_tv, allpackages_heading_textview
            , allpackages_hint_packages_textview;
    Button loadmore_button;
    /**
     * Row whose phone number is being dialled. It is kept so that onRequestPermissionsResult can
     * dial the same number after the permission prompt.
     */
    int pos;
    /**
     * Position, as text, of the row chosen for email. trackdetails_update passes it on as the
     * "position" extra.
     */
    String pos1;
    private int value = 0;
    /**
     * RowIndex sent with each package request. It is 0 for a fresh query and grows by 50 with each
     * Load More tap, so successive pages start at 0, 50, 100 and so on. Every filter pick, filter
     * close and typed search resets it to 0.
     */
    int loadmore = 0;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_packages);
        intent = getIntent();
        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);

        // getStringExtra gives null when the extra is missing. Every later test goes through
        // TextUtils.isEmpty or a null check, so null and "" both mean normal mode.
        try {
            no_clicks = intent.getStringExtra("operationkey2");
        } catch (Exception e) {
            e.printStackTrace();
        }


        packages_carrier_close = (ImageView) this.findViewById(R.id.packages_carrier_close);
        packages_status_close = (ImageView) this.findViewById(R.id.packages_status_close);
        packages_date_close = (ImageView) this.findViewById(R.id.packages_date_close);
        packages_close = (ImageView) this.findViewById(R.id.packages_close);

        allPackages_internal_tracking_iv = (ImageView) findViewById(R.id.allPackages_internal_tracking_iv);
        allPackages_carrier_tracking_iv = (ImageView) findViewById(R.id.allPackages_carrier_tracking_iv);

        allPackages_internal_tracking_iv.setOnClickListener(AllPackages.this);
        allPackages_carrier_tracking_iv.setOnClickListener(AllPackages.this);

        packages_carrier_close.setOnClickListener(this);
        packages_status_close.setOnClickListener(this);
        packages_date_close.setOnClickListener(this);
        packages_close.setOnClickListener(this);

        packages_ll = (LinearLayout) this.findViewById(R.id.packages_ll);
        packages_date_ll = (LinearLayout) this.findViewById(R.id.packages_date_ll);
        packages_status_ll = (LinearLayout) this.findViewById(R.id.packages_status_ll);
        packages_carrier_ll = (LinearLayout) this.findViewById(R.id.packages_carrier_ll);

        nopackages_ll = (FrameLayout) this.findViewById(R.id.nopackages_ll);
        loadmore_button = (Button) this.findViewById(R.id.loadmore_button);
        loadmore_button.setOnClickListener(this);
        nopackages_tv = (TextView) this.findViewById(R.id.nopackages_tv);
        allpackages_heading_textview = (TextView) this.findViewById(R.id.allpackages_heading_textview);
        allpackages_hint_packages_textview = (TextView) findViewById(R.id.allpackages_hint_packages_textview);

        packages_trackingnumber_textfield = (EditText) this
                .findViewById(R.id.packages_trackingnumber_textfield);
        packages_trackingnumber_textfield.setOnClickListener(this);
        packages_firstname_textfield = (EditText) this
                .findViewById(R.id.packages_firstname_textfield);
        // The activity's TextWatcher methods are empty, so typing in the name fields starts no
        // search by itself. Searches start from the key and focus listeners set below.
        packages_firstname_textfield.addTextChangedListener(this);
        packages_lastname_textfield = (EditText) this
                .findViewById(R.id.packages_lastname_textfield);
        packages_lastname_textfield.addTextChangedListener(this);
        internal_trackingnumber_textfield = (EditText) this.findViewById(R.id.internal_trackingnumber_textfield);

        packages_search_ll = (LinearLayout) this.findViewById(R.id.packages_search_ll);
        allpackages_filter_button = (Button) this
                .findViewById(R.id.allpackages_filter_button);

        delivery_multi_select = (Button) this
                .findViewById(R.id.delivery_multi_select);

        delivery_multi_select.setOnClickListener(this);

        allpackages_filter_button.setOnClickListener(this);
        back_button = (Button) this.findViewById(R.id.backbutton);
        back_button.setOnClickListener(this);

        packages_date = (Button) this.findViewById(R.id.packages_date);
        packages_date.setOnClickListener(this);
        packages_carrier = (Button) this.findViewById(R.id.packages_carrier);
        packages_carrier.setOnClickListener(this);

        packages_status = (Button) this.findViewById(R.id.packages_status);
        packages_status.setOnClickListener(this);
        packages_btn = (Button) this.findViewById(R.id.packages_btn);
        packages_btn.setOnClickListener(this);

        allpackages_adapter = new Allpackages_adapter(AllPackages.this);
        // Fills the shared date lookup list before any popup can open, because the date popup's
        // click handler indexes that list by position.
        Addpopup_details();
        // A missing CALL_PHONE permission is only recorded here. The request itself is made later,
        // when the user confirms a call from the phone swipe item.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CALL_PHONE);
        }

        allpackages_listview = (SwipeMenuListView) this
                .findViewById(R.id.allpackages_listView);
        allpackages_adapter.notifyDataSetChanged();
        allpackages_listview.setAdapter(allpackages_adapter);
        allpackages_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Outside selection mode, a tap opens a detail screen and finishes this one. The
                // branch order lets the all-packages operation win over the role check, and a
                // Standard User in my-packages also gets Trackingdetails instead of
                // Researchapackage.
                if (TextUtils.isEmpty(no_clicks)) {
                    if (operation_key == "GetIOSDashboarddetails") {
                        Intent intent = new Intent(AllPackages.this,
                                Trackingdetails.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                        finish();
                    } else if (LoginHandler.userDetailsGetSet.getRole_Name().equals("Standard User")) {
                        Intent intent = new Intent(AllPackages.this,
                                Trackingdetails.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                        finish();
                    } else if (operation_key == "GetIOSmyworklog") {
                        selectedPosition = position;
                        Intent intent = new Intent(AllPackages.this, Researchapackage.class);
                        intent.putExtra("position", position);
                        // position indexes packagedetails_array directly, so the list rows must
                        // stay in the same order as that shared list.
                        intent.putExtra("status", Packagedetails_handler.packagedetails_array.get(position).getStatus());
                        intent.putExtra("operation_key", MYPACKAGES_KEY);
                        intent.putExtra("INTERNAL_TRACK_NUMBER", Packagedetails_handler.packagedetails_array.get(position).getInternal_Tracking_NO());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // In selection mode the tap flips SELECTED on the shared entry. "yes" becomes
                    // "not", and any other value becomes "yes". The adapter is then told to redraw
                    // the marks.
                    if(Packagedetails_handler.packagedetails_array.get(position).getSELECTED().equals("yes"))
                    {
                        Packagedetails_handler.packagedetails_array.get(position).setSELECTED("not");
                    }else
                    {
                        Packagedetails_handler.packagedetails_array.get(position).setSELECTED("yes");
                    }
                    allpackages_adapter.notifyDataSetChanged();
                }
            }
        });

        // When the language preference is "1", labels come from the multilanguage table. Each row
        // of that table overwrites the texts set by the row before it, so the last row's texts are
        // the ones shown.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {

                    allpackages_filter_button.setText(multilanguageDataGetset.getFILTER());
                    packages_firstname_textfield.setHint(multilanguageDataGetset.getFIRST_NAME());
                    packages_lastname_textfield.setHint(multilanguageDataGetset.getLAST_NAME());
                    packages_carrier.setText(multilanguageDataGetset.getCARRIER());
                    packages_status.setText(multilanguageDataGetset.getSTATUS());
                    packages_date.setText(multilanguageDataGetset.getDATE());
                    nopackages_tv.setText(multilanguageDataGetset.getNO_PACKAGES_TO_DISPLAY());
                }
            }

        }
        // The heading comes from the company alias whose MENU_NAME is "All Packages". In language
        // "1" it uses the translated text, and otherwise the alias's own name. With no matching
        // alias, or no alias list, the heading keeps its layout text.
        if (intent.getIntExtra("operationkey", -1) == ALLPACKAGES_KEY) {
            operation_key = "GetIOSDashboarddetails";
            if (LoginHandler.getCompanyDetailsAlias() != null) {
                for (int i = 0; i < LoginHandler.getCompanyDetailsAlias()
                        .size(); i++) {
                    CompanyDetailsAlias alias = LoginHandler
                            .getCompanyDetailsAlias().get(i);
                    if (alias.getMENU_NAME().equals("All Packages")) {
                        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                            if (db.getMultilanguageData() != null) {
                                for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                    allpackages_heading_textview.setText(multilanguageDataGetset.getALL_PACKAGES());
                                }
                            }
                        } else {
                            allpackages_heading_textview.setText(alias.getALIAS_NAME());
                        }
                    }
                }

            }
        } else {
            // Same heading lookup, keyed on the "My Packages" alias and its translated text.
            operation_key = "GetIOSmyworklog";

            if (LoginHandler.getCompanyDetailsAlias() != null) {
                for (int i = 0; i < LoginHandler.getCompanyDetailsAlias()
                        .size(); i++) {
                    CompanyDetailsAlias alias = LoginHandler
                            .getCompanyDetailsAlias().get(i);
                    if (alias.getMENU_NAME().equals("My Packages")) {

                        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                            if (db.getMultilanguageData() != null) {
                                for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                    allpackages_heading_textview.setText(multilanguageDataGetset.getMY_PACKAGES());
                                }
                            }
                        } else {
                            allpackages_heading_textview.setText(alias.getALIAS_NAME());
                        }
                    }
                }

            }
        }

        // The list is static and may still hold rows from an earlier query or screen. Clearing it
        // here keeps them from showing before the first response arrives.
        if (Packagedetails_handler.packagedetails_array != null) {
            Packagedetails_handler.packagedetails_array.clear();
        }

        // Selection mode replaces whatever heading the alias lookup set, and only this mode shows
        // the multi-select button.
        if (!TextUtils.isEmpty(no_clicks)) {
            allpackages_heading_textview.setText("Packages");
            delivery_multi_select.setVisibility(View.VISIBLE);
        } else {
            delivery_multi_select.setVisibility(View.GONE);
        }

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // Tender and deliver are offered only to roles other than Standard User, and only
                // when an alias for that menu has STATUS "True" in any case. Each matching alias
                // adds the item once, so two matching aliases give two identical items.
                if (!LoginHandler.userDetailsGetSet.getRole_Name().equals("Standard User")) {
                    SwipeMenuItem tenderItem = new SwipeMenuItem(
                            getApplicationContext());
                    // set item background
                    tenderItem.setBackground(new ColorDrawable(getResources()
                            .getColor(R.color.tender)));
                    // Width in pixels of each swipe button; all six items use 150, with title size
                    // 14.
                    tenderItem.setWidth(150);
                    tenderItem.setTitle(getResources().getString(R.string.tender_cap));
                    tenderItem.setIcon(getResources().getDrawable(R.drawable.tender1));
                    tenderItem.setTitleSize(14);
                    tenderItem.setTitleColor(Color.WHITE);
                    // add to menu
                    if (LoginHandler.getCompanyDetailsAlias().size() > 0) {
                        for (int i = 0; i < LoginHandler
                                .getCompanyDetailsAlias().size(); i++) {
                            CompanyDetailsAlias alias = LoginHandler
                                    .getCompanyDetailsAlias().get(i);
                            if (alias.getMENU_NAME()
                                    .equals("Tender a Package")
                                    && alias.getSTATUS().equalsIgnoreCase(
                                    "True")) {
                                menu.addMenuItem(tenderItem);
                            }
                        }

                    }
                    SwipeMenuItem deliveryItem = new SwipeMenuItem(
                            getApplicationContext());
                    // set item background
                    deliveryItem.setBackground(new ColorDrawable(getResources()
                            .getColor(R.color.delvier)));
                    deliveryItem.setWidth(150);
                    deliveryItem.setIcon(getResources().getDrawable(
                            R.drawable.deliver1));
                    deliveryItem.setTitle(getResources().getString(R.string.deliver_cap));
                    deliveryItem.setTitleSize(14);
                    deliveryItem.setTitleColor(Color.WHITE);
                    if (LoginHandler.getCompanyDetailsAlias().size() > 0) {
                        for (int i = 0; i < LoginHandler
                                .getCompanyDetailsAlias().size(); i++) {
                            CompanyDetailsAlias alias = LoginHandler
                                    .getCompanyDetailsAlias().get(i);
                            if (alias.getMENU_NAME().equals(
                                    "Deliver a Package")
                                    && alias.getSTATUS().equalsIgnoreCase(
                                    "True")) {
                                menu.addMenuItem(deliveryItem);
                            }
                        }

                    }
                }

                // Notes, address, phone and email are added for every role, so a Standard User's
                // menu starts at notes.
                SwipeMenuItem notesItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                notesItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.Notes)));
                notesItem.setWidth(150);
                notesItem.setIcon(getResources().getDrawable(R.drawable.notes1));
                notesItem.setTitle(getResources().getString(R.string.notes_cap));
                notesItem.setTitleSize(14);
                notesItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(notesItem);

                SwipeMenuItem addressItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                addressItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.address)));
                addressItem.setWidth(150);
                addressItem.setIcon(getResources()
                        .getDrawable(R.drawable.address1));
                addressItem.setTitle(getResources().getString(R.string.address_cap));
                addressItem.setTitleSize(14);
                addressItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(addressItem);

                SwipeMenuItem phoneItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                phoneItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.phone)));
                phoneItem.setWidth(150);
                phoneItem.setIcon(getResources().getDrawable(R.drawable.phone));
                phoneItem.setTitle(getResources().getString(R.string.phone_cap));
                phoneItem.setTitleSize(14);
                phoneItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(phoneItem);

                SwipeMenuItem emailItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                emailItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.email)));
                emailItem.setWidth(150);
                emailItem.setIcon(getResources().getDrawable(R.drawable.email));
                emailItem.setTitle("Email");
                emailItem.setTitleSize(14);
                emailItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(emailItem);
            }
        };

        // The swipe menu is installed only for the all-packages operation outside selection mode.
        // Without a creator the list shows no swipe actions.
        if (TextUtils.isEmpty(no_clicks) && intent.getIntExtra("operationkey", -1) == ALLPACKAGES_KEY) {
            allpackages_listview.setMenuCreator(creator);
        }

        // set SwipeListener
        allpackages_listview.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        if (LoginHandler.fieldDetailsSetAlias != null
                && LoginHandler.fieldDetailsSetAlias.size() > 1) {
            for (FieldNamesGetset fieldNamesGetset : LoginHandler.fieldDetailsSetAlias) {
                if (fieldNamesGetset.getFieldName().equalsIgnoreCase("Carrier Tracking #")) {

                }
            }
        }


        // On key down of Enter or D-pad centre, the shared list is cleared and a search runs with
        // all four fields. Returning true consumes the key so the field does not handle it as
        // well. Acting only on ACTION_DOWN keeps one key press from sending two requests.
        packages_trackingnumber_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {

                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            Packagedetails_handler.packagedetails_array
                                    .clear();
                            allPackages_load_searchdata(packages_firstname_textfield.getEditableText().toString().trim(),
                                    packages_lastname_textfield.getEditableText().toString().trim(),
                                    packages_trackingnumber_textfield.getEditableText().toString().trim(),internal_trackingnumber_textfield.getText().toString().trim());
                            allpackages_adapter.notifyDataSetChanged();
                            return true;

                        case KeyEvent.KEYCODE_ENTER:
                            Packagedetails_handler.packagedetails_array
                                    .clear();
                            allPackages_load_searchdata(packages_firstname_textfield.getEditableText().toString().trim(),
                                    packages_lastname_textfield.getEditableText().toString().trim(),
                                    packages_trackingnumber_textfield.getEditableText().toString().trim(),internal_trackingnumber_textfield.getText().toString().trim());
                            allpackages_adapter.notifyDataSetChanged();
                            return true;

                        default:
                            break;
                    }
                }
                return false;
            }
        });

        // Same four-field search as the other tracking field, started from the internal tracking
        // field.
        internal_trackingnumber_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {

                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            Packagedetails_handler.packagedetails_array
                                    .clear();
                            allPackages_load_searchdata(packages_firstname_textfield.getEditableText().toString().trim(),
                                    packages_lastname_textfield.getEditableText().toString().trim(),
                                    packages_trackingnumber_textfield.getEditableText().toString().trim(),internal_trackingnumber_textfield.getText().toString().trim());
                            allpackages_adapter.notifyDataSetChanged();
                            return true;

                        case KeyEvent.KEYCODE_ENTER:
                            Packagedetails_handler.packagedetails_array
                                    .clear();
                            allPackages_load_searchdata(packages_firstname_textfield.getEditableText().toString().trim(),
                                    packages_lastname_textfield.getEditableText().toString().trim(),
                                    packages_trackingnumber_textfield.getEditableText().toString().trim(),internal_trackingnumber_textfield.getText().toString().trim());
                            allpackages_adapter.notifyDataSetChanged();
                            return true;

                        default:
                            break;
                    }
                }
                return false;
            }
        });

        // Enter in the first-name field passes empty tracking arguments.
        // allPackages_load_searchdata still reads both tracking fields itself, so any numbers
        // typed there are sent anyway.
        packages_firstname_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {

                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            Packagedetails_handler.packagedetails_array
                                    .clear();
                            allPackages_load_searchdata(
                                    packages_firstname_textfield
                                            .getEditableText().toString()
                                            .trim(),
                                    packages_lastname_textfield
                                            .getEditableText().toString()
                                            .trim(), "", "");
                            allpackages_adapter.notifyDataSetChanged();
                            return true;

                        case KeyEvent.KEYCODE_ENTER:
                            Packagedetails_handler.packagedetails_array
                                    .clear();
                            allPackages_load_searchdata(
                                    packages_firstname_textfield
                                            .getEditableText().toString()
                                            .trim(),
                                    packages_lastname_textfield
                                            .getEditableText().toString()
                                            .trim(), "", "");
                            allpackages_adapter.notifyDataSetChanged();
                            return true;

                        default:
                            break;
                    }
                }
                return false;
            }
        });

        // Enter in the last-name field does not search packages directly. It asks for matching
        // ship-to names, and shiptodetails_Resp then fills the names and searches.
        packages_lastname_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {

                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            Packagedetails_handler.packagedetails_array
                                    .clear();
                            autocompleteShiptodetails(packages_firstname_textfield.getEditableText().toString().trim(), packages_lastname_textfield
                                    .getEditableText().toString()
                                    .trim());
                            hideKeyboard();
                            allpackages_adapter.notifyDataSetChanged();
                            return true;

                        case KeyEvent.KEYCODE_ENTER:
                            Packagedetails_handler.packagedetails_array
                                    .clear();
                            autocompleteShiptodetails(packages_firstname_textfield.getEditableText().toString().trim(), packages_lastname_textfield
                                    .getEditableText().toString()
                                    .trim());
                            hideKeyboard();
                            allpackages_adapter.notifyDataSetChanged();
                            return true;

                        default:
                            break;
                    }
                }
                return false;
            }
        });

        SwipeMenuListView.OnMenuItemClickListener onMenuItemClickListener = new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                // The trimmed adapter item is used as the tracking number for tender, deliver,
                // notes and email. Address sends the row's REF_CARRIER_TRACKING_NO instead.
                String value = allpackages_adapter.getItem(position)
                        .toString().trim();
                int i = 0;
                Log.e("menu", menu.getMenuItem(index).getTitle().toString() + "menu");
                // The action is chosen by the item's title rather than its index, because tender
                // and deliver exist only for some roles and aliases and so shift the indices.
                // Titles are compared ignoring case, so the literal "Email" matches "EMAIL". A
                // title that matches none leaves i at 0, the tender branch.
                if (menu.getMenuItem(index).getTitle().toString().equalsIgnoreCase("TENDER")) {
                    i = 0;
                }
                if (menu.getMenuItem(index).getTitle().toString().equalsIgnoreCase("DELIVER")) {
                    i = 1;
                }
                if (menu.getMenuItem(index).getTitle().toString().equalsIgnoreCase("NOTES")) {
                    i = 2;

                }
                if (menu.getMenuItem(index).getTitle().toString().equalsIgnoreCase("ADDRESS")) {
                    i = 3;
                }
                if (menu.getMenuItem(index).getTitle().toString().equalsIgnoreCase("PHONE")) {
                    i = 4;
                }
                if (menu.getMenuItem(index).getTitle().toString().equalsIgnoreCase("EMAIL")) {
                    i = 5;
                }
                switch (i) {
                    case 0:
                        // Tender is refused with a message once the row's status is DELIVERED.
                        // Otherwise TenderPackage opens with the number and status, and this
                        // screen finishes.
                        if (!LoginHandler.userDetailsGetSet.getRole_Name().equals("Standard User")) {
                            if (!Packagedetails_handler.packagedetails_array
                                    .get(position).getStatus()
                                    .equalsIgnoreCase("DELIVERED")) {
                                Intent intent = new Intent(AllPackages.this,
                                        TenderPackage.class);
                                intent.putExtra("SCREEN_NAME", "ALL_PACKAGES");
                                intent.putExtra("tracknumber", value);
                                intent.putExtra("status", Packagedetails_handler.packagedetails_array
                                        .get(position).getStatus());
                                startActivity(intent);
                                finish();
                            } else {
                                alert_validation_message("Status couldn't be changed once it is delivered");
                            }
                        }
                        break;

                    case 1:
                        // Delivery follows the same rule: a DELIVERED package cannot change
                        // status, and otherwise DeliveryPackages opens and this screen finishes.
                        if (!Packagedetails_handler.packagedetails_array
                                .get(position).getStatus()
                                .equalsIgnoreCase("DELIVERED")) {
                            Intent intent1 = new Intent(AllPackages.this,
                                    DeliveryPackages.class);
                            intent1.putExtra("SCREEN_NAME", "ALL_PACKAGES");
                            intent1.putExtra("status",
                                    Packagedetails_handler.packagedetails_array
                                            .get(position).getStatus());
                            intent1.putExtra("tracknumber", value);
                            startActivity(intent1);
                            finish();
                        } else {
                            alert_validation_message("Status couldn't be changed once it is delivered");
                        }
                        break;

                    case 2:
                        // Notes opens on top without finishing this screen, so Back returns to the
                        // list with its filters in place.
                        Intent intent3 = new Intent(AllPackages.this,
                                Notes.class);
                        intent3.putExtra("tracknumber", value);
                        startActivity(intent3);
                        break;

                    case 3:
                        Intent intent4 = new Intent(AllPackages.this,
                                GetAddressDetailsActivity.class);
                        intent4.putExtra("tracknumber",
                                Packagedetails_handler.packagedetails_array
                                        .get(position)
                                        .getREF_CARRIER_TRACKING_NO().trim());
                        startActivity(intent4);
                        break;

                    case 4:
                        // An empty phone string shows a message instead of the dialog. pos is
                        // saved before the dialog so that the permission callback dials the same
                        // row.
                        if (!Packagedetails_handler.packagedetails_array.get(position)
                                .getSHIPTO_PHONENO().equalsIgnoreCase("")) {
                            pos = position;
                            SweetAlertDialog pDialog= new SweetAlertDialog(AllPackages.this, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("Call : "+Packagedetails_handler.packagedetails_array
                                            .get(position).getSHIPTO_PHONENO())
                                    .setContentText("")
                                    .setCancelText("Cancel")
                                    .setConfirmText("Call")
                                    .showCancelButton(true)
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.cancel();
                                        }
                                    })
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @SuppressLint("MissingPermission")
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            // A non-empty permissions list means CALL_PHONE was
                                            // missing when the screen was created. In that case
                                            // the permission is requested, both branches making
                                            // the same request, and the call is placed from
                                            // onRequestPermissionsResult. Otherwise the call
                                            // starts at once.
                                            if (!permissions.isEmpty()) {

                                                if (ActivityCompat.shouldShowRequestPermissionRationale(AllPackages.this,
                                                        Manifest.permission.CALL_PHONE)) {
                                                    ActivityCompat.requestPermissions(AllPackages.this,
                                                            permissions.toArray(new String[permissions.size()]),
                                                            PERMISSIONS_REQUEST_CODE);
                                                } else {
                                                    ActivityCompat.requestPermissions(AllPackages.this,
                                                            permissions.toArray(new String[permissions.size()]),
                                                            PERMISSIONS_REQUEST_CODE);
                                                }
                                            } else {
                                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                                // The number is appended to "tel:" as stored, so a
                                                // row with "555 0100" dials "tel:555 0100".
                                                callIntent.setData(Uri
                                                        .parse("tel:"
                                                                + Packagedetails_handler.packagedetails_array
                                                                .get(position)
                                                                .getSHIPTO_PHONENO()));
                                                callIntent
                                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(callIntent);
                                            }

                                        }
                                    });
                            pDialog.show();
                        } else {
                            alert_validation_message("Phone number not available.");
                        }
                        break;

                    case 5:
                        // The position is saved for trackdetails_update, which opens Email_send
                        // once the track report request reports no error.
                        AllPackages.this.pos1 = String.valueOf(position);
                        String trackreport_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">    <Body>        <GetTrackreportDetails xmlns=\"http://tempuri.org/\">            <InternalTrackingNo>"
                                + TextUtils.htmlEncode(value)
                                + "</InternalTrackingNo>            <CompanyId>"
                                + LoginHandler.userDetailsGetSet
                                .getREGISTERED_COMPANY()
                                + "</CompanyId>        </GetTrackreportDetails>    </Body></Envelope>";
                        // The request is sent only while isOffline() returns false.
                        if (!isOffline()) {
                            new Get_trackdetails_asyncTask(
                                    AllPackages.this).execute(trackreport_payload);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        };

        allpackages_listview
                .setOnMenuItemClickListener(onMenuItemClickListener);

        packages_firstname_textfield
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (packages_firstname_textfield.getEditableText().toString().trim().equals("") &&
                                !packages_lastname_textfield.getEditableText().toString().trim().equals("")) {
                            if (hasFocus) {
                                if (Packagedetails_handler.packagedetails_array != null) {
                                    Packagedetails_handler.packagedetails_array.clear();
                                }
                                autocompleteShiptodetails(packages_firstname_textfield.getEditableText().toString().trim(), packages_lastname_textfield
                                        .getEditableText().toString()
                                        .trim());
                                hideKeyboard();
                            }
                        }

                    }
                });

        packages_lastname_textfield
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!packages_firstname_textfield.getEditableText().toString().trim().equals("") &&
                                packages_lastname_textfield.getEditableText().toString().trim().equals("")) {
                            if (hasFocus) {
                                if (Packagedetails_handler.packagedetails_array != null) {
                                    Packagedetails_handler.packagedetails_array.clear();
                                }
                                autocompleteShiptodetails(packages_firstname_textfield.getEditableText().toString().trim(), packages_lastname_textfield
                                        .getEditableText().toString()
                                        .trim());
                                hideKeyboard();
                            }
                        }

                    }
                });

        Typeface custombold_font = Typeface.createFromAsset(getAssets(),
                "fonts/SF-UI-Display-Semibold.ttf");

        allpackages_heading_textview.setTypeface(custombold_font);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/SystemSanFranciscoDisplayRegular.ttf");

        packages_trackingnumber_textfield.setTypeface(custom_font);
        packages_firstname_textfield.setTypeface(custom_font);
        packages_lastname_textfield.setTypeface(custom_font);
        packages_carrier.setTypeface(custom_font);
        packages_status.setTypeface(custom_font);
        packages_date.setTypeface(custom_font);
        packages_btn.setTypeface(custom_font);
        allpackages_filter_button.setTypeface(custom_font);
        // The first load runs last, after every view and listener is ready. It sends the seven-day
        // default with whatever carrier and status values are currently selected.
        loaddefault_7days_packages();

    }

    /**
     * Starts the loader, sleeps SPLASH_TIMEOUT (3000 ms), then starts Login_asynctask. The request
     * is built from the values getSharedPreferencesData returns for the company id and company
     * name keys and from the trimmed user name. The login name is "CompanyUser" followed by that
     * company name. An interrupt during the sleep ends run without starting the login.
     */
    @Override
    public void run() {
        try {
            startLoader();
            Thread.sleep(SPLASH_TIMEOUT);
            Login_asynctask login_asynctask = new Login_asynctask(this);
            login_asynctask.Httprequest_AsyncLogin(
                    getSharedPreferencesData(Application_holder.companyId),
                    Application_holder.username.toString().trim(),
                    "CompanyUser" + getSharedPreferencesData(Application_holder.company_name));
            login_asynctask.execute();
        } catch (InterruptedException e) {

        }
    }

    /**
     * Request code for the CALL_PHONE request. onRequestPermissionsResult acts only on this code.
     */
    public final int PERMISSIONS_REQUEST_CODE = 0;

    /**
     * After a grant, dials the number of row pos, the row saved when the call dialog was shown. A
     * denial, or a cancelled prompt that gives empty arrays, places no call.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent
                            .setData(Uri
                                    .parse("tel:"
                                            + Packagedetails_handler.packagedetails_array
                                            .get(pos).getSHIPTO_PHONENO()));
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(callIntent);
                }

                return;
            }

        }
    }

    /**
     * Declared after its first use, but field initializers run before onCreate, so the list exists
     * when onCreate adds to it. It holds CALL_PHONE only when that permission was missing at
     * creation.
     */
    List<String> permissions = new ArrayList<String>();

    /**
     * The search panel stays hidden when all four search fields are empty and is shown when any of
     * them holds text. Returning to the screen with a search in place therefore keeps its fields
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (packages_lastname_textfield.getText().toString().equalsIgnoreCase("") && packages_firstname_textfield.getText().toString().equalsIgnoreCase("")
                && internal_trackingnumber_textfield.getText().toString().equalsIgnoreCase("") && packages_trackingnumber_textfield.getText().toString().equalsIgnoreCase("")) {
            packages_search_ll.setVisibility(View.GONE);

        } else {
            packages_search_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels the pending package request when the screen stops. A null task, meaning nothing was
     * ever started, is skipped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (Packagedetails_asynctask != null) {
            Packagedetails_asynctask.cancel(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen may return no data, so it must not be read past
        // this point.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // For the name picker, -1 means no name was chosen. Any other index fills both name fields
        // from the ship-to reply and starts a search.
        if (requestCode == AUTOPOPULATE_CALLBACK) {
            if (data.getIntExtra("selectedindex", -1) != -1) {
                bindautopopulate_text(data.getIntExtra("selectedindex", 0));
            }
        } else if (requestCode == BARCODECALLBACK) {
            String contents = data.getStringExtra("SCAN_RESULT");
            if(contents.equals("")){
                alert_validation_message(getResources().getString(R.string.validtackingnumber));
            }else{
                packages_trackingnumber_textfield.setText(contents);
                Packagedetails_handler.packagedetails_array
                        .clear();
                allPackages_load_searchdata(packages_firstname_textfield.getEditableText().toString().trim(),
                        packages_lastname_textfield.getEditableText().toString().trim(),
                        contents,internal_trackingnumber_textfield.getEditableText().toString().trim());
                allpackages_adapter.notifyDataSetChanged();
            }
        }else if (requestCode == 111) {
            String contents = data.getStringExtra("SCAN_RESULT");
            if(contents.equals("")){
                alert_validation_message(getResources().getString(R.string.validtackingnumber));
            }else{
                internal_trackingnumber_textfield.setText(contents);
                Packagedetails_handler.packagedetails_array
                        .clear();
                allPackages_load_searchdata(packages_firstname_textfield.getEditableText().toString().trim(),
                        packages_lastname_textfield.getEditableText().toString().trim(),
                        packages_trackingnumber_textfield.getEditableText().toString().trim(),contents);
                allpackages_adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backbutton:
                onBackPressed();
                break;

            // In selection mode this button only closes the screen. The SELECTED flags it leaves
            // behind stay in the shared list.
            case R.id.delivery_multi_select:
                finish();
                break;

            // The filter button toggles the search panel, and closing the panel also dismisses any
            // open filter popup.
            case R.id.allpackages_filter_button:
                if (packages_search_ll.getVisibility() == View.VISIBLE) {
                    slide_up(packages_search_ll);
                    close_popup();
                } else {
                    slide_down(packages_search_ll);
                }
                break;

            // A failure to start the scanner is printed and otherwise ignored, and the screen
            // stays as it was.
            case R.id.allPackages_internal_tracking_iv:

                try{

                    Intent i = new Intent(AllPackages.this, SimpleScannerActivity.class);
                    startActivityForResult(i, BARCODECALLBACK);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;

            case R.id.allPackages_carrier_tracking_iv:

                try{

                    Intent i = new Intent(AllPackages.this, SimpleScannerActivity.class);
                    startActivityForResult(i, 111);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;

            case R.id.packages_carrier:
                initiatePopupWindow(packages_carrier_ll, 0);
                break;
            // Each close icon clears its filter value, restores the button's label, resets paging,
            // empties the list and reloads through updatepackages with the remaining filters.
            case R.id.packages_carrier_close:
                loadmore = 0;
                packages_carrier_close.setVisibility(View.GONE);
                packages_carrier.setText(getResources().getString(R.string.carrier));
                selectedvalue_in_carrier_popup = "";
                if (Packagedetails_handler.packagedetails_array != null) {
                    Packagedetails_handler.packagedetails_array.clear();
                }
                updatepackages(allpackages_listview);
                break;

            case R.id.packages_status:
                initiatePopupWindow(packages_status_ll, 1);
                break;

            case R.id.packages_status_close:
                loadmore = 0;
                packages_status_close.setVisibility(View.GONE);
                packages_status.setText(getResources().getString(R.string.status));
                selectedvalue_in_status_popup = "";
                if (Packagedetails_handler.packagedetails_array != null) {
                    Packagedetails_handler.packagedetails_array.clear();
                }
                updatepackages(allpackages_listview);
                break;

            case R.id.packages_date:
                initiatePopupWindow(packages_date_ll, 2);
                break;

            // Closing the date filter resets dateselection and the chosen label, so later requests
            // use the default range. The counts below run on the list just cleared, so the hint
            // reads "Last 7 Days : 0" until the new response updates it.
            case R.id.packages_date_close:
                loadmore = 0;
                packages_date_close.setVisibility(View.GONE);
                packages_date.setText(getResources().getString(R.string.date));
                dateselection = 0;
                selectedIn_date_popupwindow = null;
                if (Packagedetails_handler.packagedetails_array != null) {
                    Packagedetails_handler.packagedetails_array.clear();
                }

                int z = 0;
                if (no_clicks != null && !no_clicks.equalsIgnoreCase("")) {

                    for (PackageActivity_details_getset getset : Packagedetails_handler.packagedetails_array) {
                        if (getset.getStatus().toString().equalsIgnoreCase("DELIVERED")) {
                            z++;
                        }
                    }
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                allpackages_hint_packages_textview
                                        .setText(multilanguageDataGetset.getLAST_7_DAYS() + " " +
                                                (Packagedetails_handler.packagedetails_array
                                                        .size() - z));
                            }
                        }
                    } else {
                        allpackages_hint_packages_textview
                                .setText("Last 7 Days : " +
                                        (Packagedetails_handler.packagedetails_array
                                                .size() - z));
                    }
                } else {

                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                allpackages_hint_packages_textview
                                        .setText(multilanguageDataGetset.getLAST_7_DAYS() + " " + Packagedetails_handler.packagedetails_array.size());
                            }
                        }
                    } else {
                        allpackages_hint_packages_textview
                                .setText("Last 7 Days : " + Packagedetails_handler.packagedetails_array.size());
                    }
                }
                // loaddefault_7days_packages sets the date value back to the seven-day entry
                // before it sends.
                loaddefault_7days_packages();
                break;

            case R.id.packages_btn:
                initiatePopupWindow(packages_ll, 3);
                break;

            case R.id.packages_close:
                loadmore = 0;
                packages_close.setVisibility(View.GONE);
                packages_btn.setText(getResources().getString(R.string.packages));
                selectedvalue_in_packages_popup = "";
                if (Packagedetails_handler.packagedetails_array != null) {
                    Packagedetails_handler.packagedetails_array.clear();
                }
                updatepackages(allpackages_listview);
                break;

            case R.id.loadmore_button:
                // Each tap advances RowIndex by one page of 50, so after two taps the request asks
                // from row 100.
                loadmore = loadmore + 50;
                // dateselection is 1 after any popup choice, so later pages keep every filter. It
                // is 0 after the date filter is closed, so later pages use the default seven-day
                // request unless a name is entered.
                if (dateselection == 1
                        || !packages_firstname_textfield.getText().toString().trim().equals("")
                        || !packages_lastname_textfield.getText().toString().trim().equals("")) {
                    updatepackages(allpackages_listview);
                } else {
                    loaddefault_7days_packages();
                }

        }

    }


    /**
     * An empty error message means the track report request succeeded, and Email_send opens for
     * row pos1 with "diff" set to "2". Any error text is ignored here.
     */
    @Override
    public void trackdetails_update(String errormessage) {
        if (errormessage.equalsIgnoreCase("")) {
            Intent intent = new Intent(AllPackages.this, Email_send.class);
            intent.putExtra("position", pos1);
            intent.putExtra("diff", "2");
            startActivity(intent);
        }
    }


    /**
     * Sends the full filtered request: date range, both tracking numbers, carrier, status, names,
     * package type and RowIndex. Carrier, status and package type ids are inserted without
     * encoding. Unlike the other loaders it sends regardless of isOffline().
     */
    protected void updatepackages(ListView allpackages_listview) {
        // Fromdate comes from selectedvalue_in_date_popup, the lookupvalue of the chosen date
        // entry, from 0 for one day up to 4 for one year. Todate is the current date.
        String allpackages_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><PackageActivityDetails xmlns=\"http://tempuri.org/\"><Fromdate>"
                + getCalculatedDate("yyyy-MM-dd", selectedvalue_in_date_popup)
                + "</Fromdate><Todate>"
                + packages_currentdate_dateformat()
                + "</Todate><InternalTrackNo>"
                + TextUtils.htmlEncode(packages_trackingnumber_textfield.getText().toString()
                .trim())
                + "</InternalTrackNo><CarrierId>"
                + selectedvalue_in_carrier_popup
                + "</CarrierId><StatusCode>"
                + selectedvalue_in_status_popup
                + "</StatusCode><FirstName>"
                + TextUtils.htmlEncode(packages_firstname_textfield.getText().toString())
                + "</FirstName><LastName>"
                + TextUtils.htmlEncode(packages_lastname_textfield.getText().toString())
                + "</LastName><UserId>"
                + LoginHandler.userDetailsGetSet.getAUTOEMP_ID()
                + "</UserId><CompanyId>"
                + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                + "</CompanyId><Operation>"
                + operation_key
                + "</Operation><RowIndex>"
                + loadmore
                + "</RowIndex><PackageType>" + selectedvalue_in_packages_popup + "</PackageType><CarrierTrackingNo>"
                + TextUtils.htmlEncode(internal_trackingnumber_textfield.getText().toString().trim())+"</CarrierTrackingNo></PackageActivityDetails></Body></Envelope>";
        Log.e("updatepackages_list", "" + allpackages_payload);
        // Any open filter popup is dismissed before the request is sent.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Only the newest request is kept in the field, and the previous one is cancelled first.
        if (Packagedetails_asynctask != null) {
            Packagedetails_asynctask.cancel(true);
        }
        // The flag is true while a date label picked from the popup is in effect, and is cleared
        // when the date filter is closed.
        if (selectedIn_date_popupwindow != null) {
            Packagedetails_asynctask = new Packagedetails_asynctask(
                    AllPackages.this, allpackages_listview, nopackages_ll, true);
        } else {
            Packagedetails_asynctask = new Packagedetails_asynctask(
                    AllPackages.this, allpackages_listview, nopackages_ll, false);
        }
        // The chosen date value is handed to the task before execute, so it is in place when the
        // request runs.
        AllPackages.this.Packagedetails_asynctask
                .detailsfrom_ifdateselected_popupwindows(selectedvalue_in_date_popup);
        Packagedetails_asynctask.execute(allpackages_payload);
    }


    /**
     * Index of the popup currently shown: 0 carrier, 1 status, 2 date, 3 package type, or -1 for
     * none.
     */
    protected int selectpopup = -1;


    /**
     * Opens the filter popup for selectarray below parentview, or closes it when the same filter
     * is tapped while its popup shows. parentview must hold the filter Button as child 0 and its
     * close ImageView as child 1.
     */
    public void initiatePopupWindow(LinearLayout parentview, int selectarray) {
        // When no popup is showing, the saved index is stale and is reset. Otherwise a popup
        // dismissed by an outside touch would leave its index set, and the next tap on that button
        // would only close instead of opening.
        if (popupWindow == null || !popupWindow.isShowing()) {
            selectpopup = -1;
        }
        close_popup();
        if (selectpopup == selectarray) {
            selectpopup = -1;
        } else {
            selectpopup = selectarray;
            final Button parentview_button = (Button) parentview.getChildAt(0);
            final ImageView parentview_close_imageview = (ImageView) parentview.getChildAt(1);
            LayoutInflater inflater = (LayoutInflater) getBaseContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.popup, null);
            popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.anim.popupanim);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // The fixed width of 500 pixels replaces the MATCH_PARENT given to the constructor.
            // The height is half the row's bottom plus 350, so a row whose bottom is at 400 gives
            // 550.
            popupWindow.setWidth(500);
            popupWindow.setHeight(parentview.getBottom() / 2 + 350);
            // A background drawable is set so that outside touches can dismiss the popup. On older
            // platform versions a PopupWindow without one ignores them.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ListView popup_listView = (ListView) popupView.findViewById(R.id.popup_listView);
            // The click handler below indexes the shared list for this mode by position: carriers,
            // statuses, date lookups or package types. The adapter must therefore show entries in
            // that list's order.
            if (selectarray == 0) {
                popup_listView.setAdapter(new popup_carrier_lookup_adapter(AllPackages.this, 0));
            } else if (selectarray == 1) {
                popup_listView.setAdapter(new popup_carrier_lookup_adapter(AllPackages.this, 1));
            } else if (selectarray == 2) {
                popup_listView.setAdapter(new popup_carrier_lookup_adapter(AllPackages.this, 2));
            } else if (selectarray == 3) {
                popup_listView.setAdapter(new popup_carrier_lookup_adapter(AllPackages.this, 3));
            }
            popup_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (selectarray == 0) {
                        // The id goes into the request and the display name onto the button. The
                        // same pattern is used for status codes and package type ids.
                        selectedvalue_in_carrier_popup = LoginHandler.getCarriersDataGetSetsList().get(
                                position).getCARRIERID();
                        parentview_button.setText(LoginHandler.getCarriersDataGetSetsList().get(
                                position).getCARRIER());
                    } else if (selectarray == 1) {
                        selectedvalue_in_status_popup = LoginHandler.getStatusDataGetSetsList().get(
                                position).getSTATUS_CODE();
                        parentview_button.setText(LoginHandler.getStatusDataGetSetsList().get(
                                position).getSTATUS_DESC());
                    } else if (selectarray == 2) {
                        // For dates the label is kept as well. updatepackages checks it to choose
                        // the task's flag, and packgedetails_response puts it in the hint text.
                        selectedIn_date_popupwindow = Application_holder.lookup_date_array
                                .get(position).getLookupdate();
                        selectedvalue_in_date_popup = Application_holder.lookup_date_array
                                .get(position).getLookupvalue();
                        parentview_button.setText(selectedIn_date_popupwindow);
                    } else if (selectarray == 3) {
                        selectedvalue_in_packages_popup = LoginHandler.getPackagesDataGetSetsList().get(
                                position).getPCKG_TYPE_ID();
                        parentview_button.setText(LoginHandler.getPackagesDataGetSetsList().get(
                                position).getPCKG_TYPE_NAME());
                    }
                    // Every pick starts a fresh query: paging returns to row 0, the list is
                    // emptied, and the close icon appears so the filter can be removed.
                    dateselection = 1;
                    loadmore = 0;
                    if (Packagedetails_handler.packagedetails_array != null) {
                        Packagedetails_handler.packagedetails_array.clear();
                    }
                    parentview_close_imageview.setVisibility(View.VISIBLE);
                    updatepackages((ListView) findViewById(R.id.allpackages_listView));
                }
            });
            // The popup is shown 10 pixels below the filter row.
            popupWindow.showAsDropDown(parentview, 0, 10);
        }
    }

    /**
     * In selection mode Back only finishes. Otherwise, after the default Back handling, it also
     * goes to MainActivity through intent_Call_cleartop.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!TextUtils.isEmpty(no_clicks)) {
            finish();
        }else {
            intent_Call_cleartop(MainActivity.class);
        }
    }

    /**
     * 1 after any filter popup choice, and 0 at start and after the date filter is closed. It is
     * read only by the Load More handler.
     */
    int dateselection = 0;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Default load: the last seven days with any carrier and status already selected, empty first
     * and last names and no PackageType. It runs only when a user is logged in, and sends only
     * while isOffline() returns false. It is used on start, when the date filter is closed,
     * and for Load More when no popup filter has been picked and both name fields are empty.
     */
    private void loaddefault_7days_packages() {

        // Without a logged-in user, nothing is built or sent.
        if (LoginHandler.userDetailsGetSet != null) {

            // Value 1 is the "Last 7 days" entry in the date lookup list. This load therefore
            // always asks for seven days and overwrites any earlier date choice.
            AllPackages.this.selectedvalue_in_date_popup = 1;
            String allpackages_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><PackageActivityDetails xmlns=\"http://tempuri.org/\"><Fromdate>"
                    + getCalculatedDate("yyyy-MM-dd",
                    AllPackages.this.selectedvalue_in_date_popup) + "</Fromdate><Todate>"
                    + packages_currentdate_dateformat() + "</Todate><InternalTrackNo>"
                    + TextUtils.htmlEncode(packages_trackingnumber_textfield.getText().toString())
                    + "</InternalTrackNo><CarrierId>"
                    + selectedvalue_in_carrier_popup + "</CarrierId><StatusCode>"
                    + selectedvalue_in_status_popup + "</StatusCode><FirstName>"
                    + ""
                    + "</FirstName><LastName>"
                    + ""
                    + "</LastName><UserId>"
                    + LoginHandler.userDetailsGetSet.getAUTOEMP_ID()
                    + "</UserId><CompanyId>"
                    + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                    + "</CompanyId><Operation>"
                    + operation_key
                    + "</Operation><RowIndex>"
                    + loadmore + "</RowIndex><CarrierTrackingNo>" + TextUtils.htmlEncode(internal_trackingnumber_textfield.getText().toString())+"</CarrierTrackingNo></PackageActivityDetails></Body></Envelope>";
            Log.e("loaddefault_packages", "" + allpackages_payload);
            // The old request is cancelled even when offline, so an offline call leaves no request
            // running and the list as it was.
            if (Packagedetails_asynctask != null) {
                Packagedetails_asynctask.cancel(true);
            }
            if (!isOffline()) {
                Packagedetails_asynctask = new Packagedetails_asynctask(
                        AllPackages.this, allpackages_listview, nopackages_ll, false);
                Packagedetails_asynctask.execute(allpackages_payload);
            }
        }
    }

    /**
     * Looks up ship-to names matching the given parts. The reply arrives in shiptodetails_Resp,
     * and nothing is sent while isOffline() returns true.
     */
    private void autocompleteShiptodetails(String firsttext_vlaue,
                                           String secondtext_value) {
        // The typed names are HTML-encoded, so characters such as & or < in a name cannot break
        // the XML envelope.
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">    <Body>        <GetShiptoDetails xmlns=\"http://tempuri.org/\">            <FirstName>"
                + TextUtils.htmlEncode(firsttext_vlaue)
                + "</FirstName>            <LastName>"
                + TextUtils.htmlEncode(secondtext_value)
                + "</LastName>            <CompanyId>"
                + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                + "</CompanyId>           <RoleId>"
                + LoginHandler.userDetailsGetSet.getROLE_ID()
                + "</RoleId>        </GetShiptoDetails>    </Body></Envelope>";
        if (!isOffline()) {
            new Getshiptodetails_AsyncTask(AllPackages.this)
                    .execute(autocomplete_payload);
        }
    }

    /**
     * Rebuilds the shared date lookup list with entries whose lookupvalue runs 0 to 4: one day,
     * seven days, thirty days, ninety days and one year. In language "1" the labels come from the
     * multilanguage table, and each table row adds its own five entries, so two rows give ten.
     * When the table returns null, the list stays empty.
     */
    @SuppressWarnings("deprecation")
    public void Addpopup_details() {
        Application_holder.lookup_date_array.clear();
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                    Lastdate_lookup_getset one_day = new Lastdate_lookup_getset();
                    one_day.setLookupdate(multilanguageDataGetset.getLAST_1_DAY());
                    one_day.setLookupvalue(0);
                    Application_holder.lookup_date_array.add(one_day);

                    Lastdate_lookup_getset seven_days = new Lastdate_lookup_getset();
                    seven_days.setLookupdate(multilanguageDataGetset.getLAST_7_DAYS());
                    seven_days.setLookupvalue(1);
                    Application_holder.lookup_date_array.add(seven_days);

                    Lastdate_lookup_getset thirty_days = new Lastdate_lookup_getset();
                    thirty_days.setLookupdate(multilanguageDataGetset.getLAST_30_DAYS());
                    thirty_days.setLookupvalue(2);
                    Application_holder.lookup_date_array.add(thirty_days);

                    Lastdate_lookup_getset ninety_days = new Lastdate_lookup_getset();
                    ninety_days.setLookupdate(multilanguageDataGetset.getLAST_90_DAYS());
                    ninety_days.setLookupvalue(3);
                    Application_holder.lookup_date_array.add(ninety_days);

                    Lastdate_lookup_getset one_year = new Lastdate_lookup_getset();
                    one_year.setLookupdate(multilanguageDataGetset.getLAST_1_YEAR());
                    one_year.setLookupvalue(4);
                    Application_holder.lookup_date_array.add(one_year);
                }
            }
        } else {
            Application_holder.lookup_date_array.clear();
            Lastdate_lookup_getset one_day = new Lastdate_lookup_getset();
            one_day.setLookupdate("Last 1 day");
            one_day.setLookupvalue(0);
            Application_holder.lookup_date_array.add(one_day);
            Lastdate_lookup_getset seven_days = new Lastdate_lookup_getset();
            seven_days.setLookupdate("Last 7 days");
            seven_days.setLookupvalue(1);
            Application_holder.lookup_date_array.add(seven_days);

            Lastdate_lookup_getset thirty_days = new Lastdate_lookup_getset();
            thirty_days.setLookupdate("Last 30 days");
            thirty_days.setLookupvalue(2);
            Application_holder.lookup_date_array.add(thirty_days);

            Lastdate_lookup_getset ninety_days = new Lastdate_lookup_getset();
            ninety_days.setLookupdate("Last 90 days");
            ninety_days.setLookupvalue(3);
            Application_holder.lookup_date_array.add(ninety_days);

            Lastdate_lookup_getset one_year = new Lastdate_lookup_getset();
            one_year.setLookupdate("Last 1 year");
            one_year.setLookupvalue(4);
            Application_holder.lookup_date_array.add(one_year);
        }

    }

    /**
     * Handles a finished package request. It shows either the list or the empty view, shows Load
     * More only after a full page, and rewrites the count hint.
     */
    @SuppressLint("NewApi")
    @Override
    public void packgedetails_response(Boolean date_text_update, int selected_dateposting_to_allpackages) {
        if (packages_search_ll.getVisibility() == View.VISIBLE) {
            packages_search_ll.setVisibility(View.VISIBLE);
        }
        if (Packagedetails_handler.packagedetails_array.size() > 0) {
            nopackages_ll.setVisibility(View.GONE);
            allpackages_listview.setVisibility(View.VISIBLE);
            // Load More appears when packagedetails_arraynew holds 50 or more entries, as after a
            // full page of 50, and hides at 49 or fewer.
            if (Packagedetails_handler.packagedetails_arraynew.size() > 49) {
                loadmore_button.setVisibility(View.VISIBLE);
            } else {
                loadmore_button.setVisibility(View.GONE);
            }
        } else {
            nopackages_ll.setVisibility(View.VISIBLE);
            allpackages_listview.setVisibility(View.GONE);
            loadmore_button.setVisibility(View.GONE);
        }

        // With a date label from the popup, the hint is that label and the count. Otherwise it
        // uses the seven-day wording. In selection mode delivered entries are subtracted, so 12
        // rows with 3 delivered read as 9.
        if (date_text_update) {
            // The date value reported back replaces the current one, so the next page or filter
            // change keeps the same range.
            selectedvalue_in_date_popup = selected_dateposting_to_allpackages;
            int z = 0;
            if (no_clicks != null && !no_clicks.equalsIgnoreCase("")) {

                for (PackageActivity_details_getset getset : Packagedetails_handler.packagedetails_array) {
                    if (getset.getStatus().toString().equalsIgnoreCase("DELIVERED")) {
                        z++;
                    }
                }

                allpackages_hint_packages_textview
                        .setText(selectedIn_date_popupwindow + " : " +
                                (Packagedetails_handler.packagedetails_array
                                        .size() - z));
            } else {
                allpackages_hint_packages_textview
                        .setText(selectedIn_date_popupwindow + " : " + Packagedetails_handler.packagedetails_array.size());
            }
        } else {
            int z = 0;
            if (no_clicks != null && !no_clicks.equalsIgnoreCase("")) {

                for (PackageActivity_details_getset getset : Packagedetails_handler.packagedetails_array) {
                    if (getset.getStatus().toString().equalsIgnoreCase("DELIVERED")) {
                        z++;
                    }
                }
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                            allpackages_hint_packages_textview
                                    .setText(multilanguageDataGetset.getLAST_7_DAYS() + " " +
                                            (Packagedetails_handler.packagedetails_array
                                                    .size() - z));
                        }
                    }
                } else {
                    allpackages_hint_packages_textview
                            .setText("Last 7 Days : " +
                                    (Packagedetails_handler.packagedetails_array
                                            .size() - z));
                }
            } else {
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                            allpackages_hint_packages_textview
                                    .setText(multilanguageDataGetset.getLAST_7_DAYS() + " " +
                                            Packagedetails_handler.packagedetails_array
                                                    .size());
                        }
                    }
                } else {
                    allpackages_hint_packages_textview
                            .setText("Last 7 Days : " +
                                    Packagedetails_handler.packagedetails_array
                                            .size());
                }
            }
        }

        // In selection mode, if no undelivered package remains (size minus delivered count is 0),
        // a message says there is nothing to display. With the translation table, the message is
        // shown once per table row.
        int z = 0;
        if (no_clicks != null && !no_clicks.equalsIgnoreCase("")) {

            for (PackageActivity_details_getset getset : Packagedetails_handler.packagedetails_array) {
                if (getset.getStatus().toString().equalsIgnoreCase("DELIVERED")) {
                    z++;
                }
            }

            if (Packagedetails_handler.packagedetails_array
                    .size() - z == 0) {

                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {

                            alert_validation_message(multilanguageDataGetset.getNO_PACKAGES_TO_DISPLAY());

                        }
                    }
                } else {
                    alert_validation_message("No packages to display.");
                }
            }
        }
        // Any filter popup is closed, and the adapter redraws from the updated list.
        close_popup();
        allpackages_adapter.notifyDataSetChanged();
    }

    /**
     * These TextWatcher callbacks are empty. The interface is implemented only for the name-field
     * registrations in onCreate.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Builds and sends a package search with the current date, carrier and status filters and the
     * first RowIndex. First and last names come from the arguments. Both tracking numbers are
     * read directly from the two tracking fields. No PackageType is sent, and nothing is sent
     * while isOffline() returns true.
     */
    private void allPackages_load_searchdata(String firstname,
                                             String lastname, String trackingnumber,String internalNo) {
        // A search always starts again from the first page.
        loadmore = 0;
        String allpackages_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><PackageActivityDetails xmlns=\"http://tempuri.org/\"><Fromdate>"
                + getCalculatedDate("yyyy-MM-dd", selectedvalue_in_date_popup)
                + "</Fromdate><Todate>"
                + packages_currentdate_dateformat()
                + "</Todate><InternalTrackNo>"
                + TextUtils.htmlEncode(packages_trackingnumber_textfield.getText().toString()
                .trim())
                + "</InternalTrackNo><CarrierId>"
                + selectedvalue_in_carrier_popup
                + "</CarrierId><StatusCode>"
                + selectedvalue_in_status_popup
                + "</StatusCode><FirstName>"
                + TextUtils.htmlEncode(firstname)
                + "</FirstName><LastName>"
                + TextUtils.htmlEncode(lastname)
                + "</LastName><UserId>"
                + LoginHandler.userDetailsGetSet.getAUTOEMP_ID()
                + "</UserId><CompanyId>"
                + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                + "</CompanyId><Operation>"
                + operation_key
                + "</Operation><RowIndex>"
                + loadmore
                + "</RowIndex><CarrierTrackingNo>"
                + TextUtils.htmlEncode(internal_trackingnumber_textfield.getText().toString().trim())
                + "</CarrierTrackingNo></PackageActivityDetails></Body></Envelope>";
        Log.e("allPackages_searchdata", "" + allpackages_payload);
        // The previous request is cancelled before the new one replaces it in the field.
        if (Packagedetails_asynctask != null) {
            Packagedetails_asynctask.cancel(true);
        }
        if (!isOffline()) {
            Packagedetails_asynctask = new Packagedetails_asynctask(
                    AllPackages.this, allpackages_listview, nopackages_ll, false);
            Packagedetails_asynctask.execute(allpackages_payload);
        }
    }


    @Override
    public void scanDetails_Resp(String resp) {

    }

    @Override
    public void package_async_rep(String res) {

    }

    /**
     * Acts on the ship-to lookup reply. An error message is shown as is, a single match fills the
     * names and searches at once, and several matches open AutoMultiple_list, whose choice returns
     * through onActivityResult under AUTOPOPULATE_CALLBACK. No match and no error does nothing.
     */
    @Override
    public void shiptodetails_Resp() {
        if (Getshiptodetails_handler.errorMessage.isEmpty()) {

            if (!Getshiptodetails_handler.getshipdetails_array.isEmpty()
                    && Getshiptodetails_handler.getshipdetails_array.size() == 1) {
                bindautopopulate_text(0);
            } else if (!Getshiptodetails_handler.getshipdetails_array.isEmpty()) {
                Intent intent_one = new Intent(AllPackages.this,
                        AutoMultiple_list.class);
                intent_one.putExtra("from_activity", AUTOPOPULATE_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                            // With the translation table, the picker header is the SELECT_NAME of
                            // the last table row.
                            intent_one.putExtra("HEADER_NAME", multilanguageDataGetset.getSELECT_NAME());
                        }
                    }
                } else {
                    intent_one.putExtra("HEADER_NAME",
                            getResources().getString(R.string.selectname));
                }
                startActivityForResult(intent_one, AUTOPOPULATE_CALLBACK);
            }
        } else {
            alert_validation_message(Getshiptodetails_handler.errorMessage);
        }
    }

    @Override
    public void scanDetails_Resp() {
    }


    /**
     * Copies the first and last names of the ship-to entry at pos into the name fields, then
     * searches with them and hides the keyboard. Both callers pass a valid index: 0 for a single
     * match, or the index the picker returned.
     */
    private void bindautopopulate_text(int pos) {
        packages_firstname_textfield
                .setText(Getshiptodetails_handler.getshipdetails_array
                        .get(pos).getFirstname());
        packages_lastname_textfield
                .setText(Getshiptodetails_handler.getshipdetails_array
                        .get(pos).getLastname());

        allPackages_load_searchdata(packages_firstname_textfield
                        .getEditableText().toString().trim(),
                packages_lastname_textfield.getEditableText().toString().trim(),
                "","");
        hideKeyboard();
    }
}
