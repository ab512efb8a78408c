package com.selletix;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.TalleVo.Countries_handler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.meldeto.Countries_adapter;
import com.zenvatec.AppPreferences;

import java.util.List;

/**
 * Lists the countries of assets/countries.xml and returns the chosen name in the "cList" extra
 * with RESULT_OK. Back returns RESULT_CANCELED and leaves the caller's field as it was.
 */
public class Countries extends Application_Appcompat implements View.OnClickListener {
    private Button back_button;
    AppPreferences appPreferences;
    DatabaseHelper db;
    TextView countries_header;

    private ListView countries_listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.countries_list);
        back_button = (Button) findViewById(R.id.countries_backbutton);
        back_button.setOnClickListener(this);

        countries_header = (TextView) findViewById(R.id.countries_header);
        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);
        countries_listview = (ListView) findViewById(R.id.countries_listView);

        // Every caller parses the asset (its loadCountries) before it starts this screen.
        // Shares the handler's list, so a clicked row maps straight into countries_list.
        countries_listview.setAdapter(new Countries_adapter(this, Countries_handler.countries_list));

        countries_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("cList", Countries_handler.countries_list.get(position).getCountry().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //Language conversion passing multi language Database
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null) {
                List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                for (MultilanguageDataGetset cn : multilanguagegetsets) {
                    countries_header.setText(cn.getSELECT_COUNTRY());
                }
            }
        }

        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        countries_header.setTypeface(custombold_font);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.countries_backbutton:
                // Finishing without setResult gives the caller RESULT_CANCELED and no "cList".
                onBackPressed();
                break;
        }
    }
}
