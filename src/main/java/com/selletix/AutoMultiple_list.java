/*
 * A pick-list screen that shows rows through Autocomplete_adapter and returns the tapped row's
 * position to its caller as the "selectedindex" extra with RESULT_OK, or -1 when it is closed
 * without a pick. Before the adapter is built, onCreate rebuilds two public static lists from
 * LoginHandler data. statusList holds status entries, without "Research" when the title is "log a
 * package". countries_sorted_list holds locations and is filled only when the header matches the
 * select_location string. In that location mode, a search field filters the locations as the user
 * types, and the cancel button restores the full sorted list.
 */
package com.selletix;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.meldeto.Autocomplete_adapter;
import com.lorvaren.DeliveryLocationsgetset;
import com.lorvaren.StatusDataGetSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AutoMultiple_list extends AppCompatActivity implements View.OnClickListener {
    private ListView mlistview;
    Autocomplete_adapter adapter;
    /**
     * Copied from the "title" extra on every onCreate, or reset to empty when the extra is absent.
     * Being static, it keeps the last screen's value until the next launch.
     */
    public static String title="";
    private Button back_button;
    private Button countries_cancel_button;
    private TextView selection_header_title;
    /**
     * Cleared and refilled on every onCreate, so it holds only the statuses chosen for the current
     * launch.
     */
    public static ArrayList<StatusDataGetSet> statusList = new ArrayList<StatusDataGetSet>();
    LinearLayout search_layout;
    EditText search_textfield;
    /**
     * Holds the locations currently shown by the search. It is cleared on every onCreate and stays
     * empty unless the header selects location mode.
     */
    public static List<DeliveryLocationsgetset> countries_sorted_list =new ArrayList<DeliveryLocationsgetset>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_multiple_list);

        back_button= (Button) findViewById(R.id.backbutton);
        back_button.setOnClickListener(this);

        //SearchView for the search icon added for Locations Search
        search_layout=(LinearLayout)findViewById(R.id.search_layout);
        search_textfield=(EditText)findViewById(R.id.search_textfield);

        //Cross icon defined and onClick() methods are called
        countries_cancel_button =(Button)findViewById(R.id.countries_cancel_button);
        countries_cancel_button.setOnClickListener(this);

        //For Header Title of this screen clicked position name
        selection_header_title =(TextView)findViewById(R.id.selection_header_title);
        // The launching intent must carry HEADER_NAME, because this value is dereferenced without
        // a null check here, at the location-mode test, in onClick and in onBackPressed.
        selection_header_title.setText( getIntent().getStringExtra("HEADER_NAME"));

        if(getIntent().getStringExtra("title")!=null){
            title=getIntent().getStringExtra("title");
        }else {
            title="";
        }

        // The list is static, so it is emptied first to drop locations left over from an earlier
        // launch.
        countries_sorted_list.clear();

        //For Header Title of this screen clicked position name is equals to Search field visible
        if( getIntent().getStringExtra("HEADER_NAME").equalsIgnoreCase(getResources().getString(R.string.select_location))){
            search_layout.setVisibility(View.VISIBLE);
            // Seeds the list with every location in source order. Sorting happens only once text
            // is typed or cancel is pressed.
            if(!LoginHandler.locationDetailsSetAlias.isEmpty()){
                countries_sorted_list.addAll(LoginHandler.locationDetailsSetAlias);
            }

            search_textfield.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Rebuilt from scratch each time; blank text matches every location.
                    countries_sorted_list.clear();

                    //FOR LOOP and If type contains dynamically adding the countries_sorted_list
                    for(DeliveryLocationsgetset obj : LoginHandler.locationDetailsSetAlias){
                        // Both sides are trimmed and lower-cased, so the match is case-insensitive
                        // and can fall anywhere in the name. For example, typing " LON " keeps
                        // "London" and also "Barcelona".
                        if(obj.getLocationName().toString().trim().toLowerCase().contains(s.toString().trim().toLowerCase())){
                            countries_sorted_list.add(obj);
                        }
                    }

                    // Sorting relies on DeliveryLocationsgetset being Comparable, and the adapter
                    // is told to redraw after every change.
                    if(search_textfield.getText().toString().length()!=0){
                        Collections.sort(countries_sorted_list);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }

        statusList.clear();

        //Frist time check the title is equals to "log a package" and their status desc is not equlas to Research
        if(title.equalsIgnoreCase("log a package")){

            // The loop bound comes from getStatusDataGetSetsList() while the elements are read
            // from the statusDataGetSetsList field, so both must refer to the same list.
            for(int i=0; i<LoginHandler.getStatusDataGetSetsList().size(); i++) {

                if(!LoginHandler.statusDataGetSetsList.get(i).getSTATUS_DESC().equalsIgnoreCase("Research")){
                    statusList.add(LoginHandler.statusDataGetSetsList.get(i));
                }
            }

        }else {

            for(int i=0; i<LoginHandler.getStatusDataGetSetsList().size(); i++) {
                statusList.add(LoginHandler.statusDataGetSetsList.get(i));
            }
        }

        mlistview = (ListView) findViewById(R.id.auto_listView);

        //Autocomplete_adapter called for implementation of layout
        adapter = new Autocomplete_adapter(this, getIntent().getIntExtra("from_activity", -1));
        mlistview.setAdapter(adapter);

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {


                //Get Intent Data By the Name with key selectedindex and position
                Intent data = getIntent();
                // The launching intent is reused as the result, so the caller gets back its own
                // extras (HEADER_NAME, title, from_activity) plus the position. That position is
                // the row index reported by the list view, not an index into LoginHandler's source
                // lists.
                data.putExtra("selectedindex", position);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        selection_header_title.setTypeface(custombold_font);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled in the switch. Every other click, such as the back
        // button, falls through to the code below and closes the screen with -1.
        switch (v.getId()){

        case R.id.countries_cancel_button:
            // setText("") already fires afterTextChanged, which refills the list with every
            // location unsorted. The lines that follow then rebuild it again and sort it.
            search_textfield.setText("");
            countries_sorted_list.clear();
            countries_sorted_list.addAll(LoginHandler.locationDetailsSetAlias);
            // The comparator just delegates to compareTo, giving the same order as the natural
            // sort in the text watcher.
            Collections.sort(countries_sorted_list, new Comparator<DeliveryLocationsgetset>() {// Collection.sort
                @Override
                public int compare(DeliveryLocationsgetset lhs, DeliveryLocationsgetset rhs) {
                   return lhs.compareTo(rhs);
                }
            });
         adapter.notifyDataSetChanged();
            // Returning here keeps the screen open after a cancel, so the code below is never
            // reached.
            return;

    }

        //Selected tab name by header title respective screen
        if(getIntent().getStringExtra("HEADER_NAME").equals("Package Statuses")){
            Intent data = getIntent();
            data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            data.putExtra("selectedindex", -1);
            setResult(RESULT_OK, data);
            finish();

        }else if(getIntent().getStringExtra("HEADER_NAME").equals("Tender Package Status")){
            Intent data = getIntent();
            data.putExtra("selectedindex", -1);
            setResult(RESULT_OK, data);
            finish();

        }else if(getIntent().getStringExtra("HEADER_NAME").equals(getResources().getString(R.string.select_location))){
            Intent data = getIntent();
            data.putExtra("selectedindex", -1);
            setResult(RESULT_OK, data);
            finish();

        }else {
            Intent data = getIntent();
            data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            data.putExtra("selectedindex", -1);
            setResult(RESULT_OK, data);
            finish();
        }

    }

    /**
     * Mirrors the fall-through branches of onClick. super is not called, so the screen closes
     * through finish only after the -1 result has been set.
     */
    @Override
    public void onBackPressed() {

        //Selected tab name by header title respective screen
        if(getIntent().getStringExtra("HEADER_NAME").equals("Package Statuses")){
            Intent data = getIntent();
            data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            data.putExtra("selectedindex", -1);
            setResult(RESULT_OK, data);
            finish();

        }else if(getIntent().getStringExtra("HEADER_NAME").equals("Tender Package Status")){
            Intent data = getIntent();
            data.putExtra("selectedindex", -1);
            setResult(RESULT_OK, data);
            finish();

        }else if(getIntent().getStringExtra("HEADER_NAME").equals(getResources().getString(R.string.select_location))){
            Intent data = getIntent();
            data.putExtra("selectedindex", -1);
            setResult(RESULT_OK, data);
            finish();

        }else {
            Intent data = getIntent();
            data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            data.putExtra("selectedindex", -1);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
