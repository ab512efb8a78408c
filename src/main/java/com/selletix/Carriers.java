/*
 * Lists the carriers held in LoginHandler.carriersDataGetSetsList and, when one is tapped, returns
 * its trimmed CARRIER value as the "CARRIER_NAME" extra with result code 111, then closes. When
 * the saved language setting is "1", the header text is replaced with a translation read from the
 * local database. The back button just runs onBackPressed, so no result is set on that path.
 */
package com.selletix;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.meldeto.Carriers_adapter;
import com.database.DatabaseHelper;
import com.lorvaren.CarriersDataGetSet;
import com.lorvaren.MultilanguageDataGetset;
import com.zenvatec.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class Carriers extends Application_Appcompat implements View.OnClickListener {
    private Button back_button;
    AppPreferences appPreferences;
    DatabaseHelper db;
    TextView carrier_header;

    private ListView carriers_listview;
    /**
     * Stays null when the login list is null or empty. In that case no adapter is set and the list
     * shows no rows.
     */
    ArrayList<CarriersDataGetSet> carriersDataGetSetsList=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carriers);
        back_button=(Button)findViewById(R.id.carriers_backbutton);
        back_button.setOnClickListener(this);

        carrier_header=(TextView)findViewById(R.id.carrier_header);
        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);
        carriers_listview=(ListView)findViewById(R.id.carriers_listView);

        //CarrierDataGetSet list holds from Login Xml List
        //If not null and not equal zero that time add the carriers_adapter adapter implement the carriersDataGetSetsList
        if(LoginHandler.carriersDataGetSetsList!=null && LoginHandler.carriersDataGetSetsList.size()>0){
            // Assigns a reference to LoginHandler's own list, so the positions the list view
            // reports index straight into that shared list.
            carriersDataGetSetsList= LoginHandler.carriersDataGetSetsList;
            carriers_listview.setAdapter(new Carriers_adapter(this,carriersDataGetSetsList));
        }

        carriers_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
               carriersDataGetSetsList.get(position).getCARRIER().toString().trim();

                Intent intent=new Intent();
                intent.putExtra("CARRIER_NAME", carriersDataGetSetsList.get(position).getCARRIER().toString().trim());
                // The custom result code 111 is used instead of RESULT_OK, so the calling screen
                // has to test for 111 to read CARRIER_NAME.
                setResult(111, intent);
                finish();
            }
        });

        //Language conversion passing multi language Database
        if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            // Every row returned by the database overwrites the header, so the last row's
            // SELECT_CARRIER text is the one that stays.
            if(db.getMultilanguageData()!=null) {
                List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                for (MultilanguageDataGetset cn : multilanguagegetsets) {

                    carrier_header.setText(cn.getSELECT_CARRIER());

                }
            }

        }

        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        carrier_header.setTypeface(custombold_font);

    }

        @Override
        public void onClick(View v) {

                switch (v.getId()){

                        // Only the back button is handled; clicks from any other view id are
                        // ignored.
                        case R.id.carriers_backbutton:
                                onBackPressed();
                            break;

                }

        }
}
