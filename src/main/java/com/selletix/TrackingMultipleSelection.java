/*
 * Lists undelivered packages fetched with a SOAP request and lets the user pick them, in one of
 * two modes set by the "research" string extra. Selection state lives in the static list
 * MultiSelection_handler.packagedetails_array as "yes" or "not" strings, which
 * MultiSelection_adapter renders. Without "research", taps toggle items, the check-all box sets
 * every item, and the save icon finishes only once at least one item is "yes". With "research",
 * one tap records that package's tracking number in the static slectedPackage, clears the
 * selection and returns RESULT_OK. The request goes to MultiSelection_asynctask, and
 * packgedetails_response shows the list and redraws it.
 */
package com.selletix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.TalleVo.LoginHandler;
import com.TalleVo.MultiSelection_handler;
import com.meldeto.MultiSelection_adapter;
import com.interfaces.Packagedetails_interface;
import com.services.MultiSelection_asynctask;

public class TrackingMultipleSelection extends Application_Appcompat implements View.OnClickListener, Packagedetails_interface {
    private Button packages_back_button;
    private ImageView packages_save;

    private ListView listView;
    private MultiSelection_adapter multiselection_adapter;
    private CheckBox check_all_packages;
    private FrameLayout nopackages_ll;
    /**
     * Static, so the value set in research mode remains after this activity finishes; it changes
     * only when a research-mode tap leaves some item at "yes".
     */
    public static String slectedPackage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_multiple);

        packages_back_button = findViewById(R.id.packages_back_button);
        packages_save = findViewById(R.id.packages_save);
        listView = findViewById(R.id.listView);
        check_all_packages = findViewById(R.id.check_all_packages);
        nopackages_ll = findViewById(R.id.nopackages_ll);

        // Any non-null "research" value, even an empty one, switches to single-pick mode, where
        // bulk selection and saving are hidden.
        if (getIntent().getStringExtra("research") != null) {
            check_all_packages.setVisibility(View.GONE);
            packages_save.setVisibility(View.GONE);
        } else {
            check_all_packages.setVisibility(View.VISIBLE);
            packages_save.setVisibility(View.VISIBLE);
        }


        packages_back_button.setOnClickListener(this);
        packages_save.setOnClickListener(this);
        multiselection_adapter = new MultiSelection_adapter(this);
        listView.setAdapter(multiselection_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (getIntent().getStringExtra("research") == null) {
                    // Toggles the tapped item; any value other than "yes" becomes "yes".
                    if (MultiSelection_handler.packagedetails_array.get(position).getSelected().equals("yes")) {
                        MultiSelection_handler.packagedetails_array.get(position)
                                .setSelected("not");
                    } else {
                        MultiSelection_handler.packagedetails_array.get(position)
                                .setSelected("yes");
                    }

                    // Redraws so the adapter reflects the new state in the shared list.
                    multiselection_adapter.notifyDataSetChanged();
                } else {
                    // Example: tapping an item marked "not" makes it "yes", and the loop below
                    // copies its tracking number and resets it to "not"; tapping one already "yes"
                    // leaves nothing selected, so slectedPackage keeps its earlier value.
                    if (MultiSelection_handler.packagedetails_array.get(position).getSelected().equals("yes")) {
                        MultiSelection_handler.packagedetails_array.get(position).setSelected("not");
                    } else {
                        MultiSelection_handler.packagedetails_array.get(position).setSelected("yes");
                    }


                    // Single selection: remember the selected package and clear the selection
                    for (int i = 0; i < MultiSelection_handler.packagedetails_array.size(); i++) {
                        // If several items are "yes", each match overwrites slectedPackage, so the
                        // last one in list order wins.
                        if (MultiSelection_handler.packagedetails_array.get(i).getSelected().equals("yes")) {
                            slectedPackage = MultiSelection_handler.packagedetails_array.get(i).getInternalTrackingNo();
                            MultiSelection_handler.packagedetails_array.get(i).setSelected("not");
                        }
                    }

                    // The starting intent goes back unchanged as result data; the choice travels
                    // through slectedPackage, not through an extra.
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        check_all_packages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Sets every item to "yes" or "not" to match the box; an empty list leaves nothing
                // to change.
                if (buttonView.isChecked()) {
                    for (int i = 0; i < MultiSelection_handler.packagedetails_array.size(); i++) {
                        MultiSelection_handler.packagedetails_array.get(i).setSelected("yes");
                    }

                } else {

                    for (int i = 0; i < MultiSelection_handler.packagedetails_array.size(); i++) {
                        MultiSelection_handler.packagedetails_array.get(i).setSelected("not");
                    }
                }

                multiselection_adapter.notifyDataSetChanged();

            }
        });

        LoadAllPackages();

    }

    @Override
    public void packgedetails_response(Boolean date_text_update, int selected_dateposting_to_allpackages) {

        // Swaps the empty-state frame for the list, then redraws the adapter from the shared
        // array.
        nopackages_ll.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        if (date_text_update) {
        }

        multiselection_adapter.notifyDataSetChanged();

    }

    private void LoadAllPackages() {

        // The user id comes from the "selectedposition" extra and the company id from the
        // logged-in user's details, both inserted into the XML as they are.
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "    <Body>" +
                "        <GetUndeliveredPackages  xmlns=\"http://tempuri.org/\">" +
                "<UserId>" + getIntent().getStringExtra("selectedposition") + "</UserId>" +
                "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                + "</CompanyId>" +
                "        </GetUndeliveredPackages >" +
                "    </Body>" +
                "</Envelope>";

        // The request is sent only when isOffline() returns false; otherwise nothing is
        // loaded.
        if (!isOffline()) {
            new MultiSelection_asynctask(this, listView,
                    nopackages_ll, false).execute(autocomplete_payload);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.packages_back_button:
                onBackPressed();
                break;

            case R.id.packages_save:

                // One "yes" item is enough; an empty list or a list with nothing selected shows
                // the alert and keeps the screen open.
                boolean items_added = false;

                for (int i = 0; i < MultiSelection_handler.packagedetails_array.size(); i++) {
                    if (MultiSelection_handler.packagedetails_array.get(i).getSelected().equals("yes")) {
                        items_added = true;
                    }
                }

                if (items_added) {
                    // Finishes without setting a result; the "yes" flags stay in the static list.
                    finish();
                } else {
                    alert_validation_message("Please select atleast one package to continue");
                }
                break;
        }

    }


}
