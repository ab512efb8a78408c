/*
 * Lists the reasons held in LoginHandler.reasonslist and lets the user toggle any number of them,
 * then returns the selected ones to the caller. Each row's selection lives in the item's Selected
 * value as "yes" or "no". A tap flips it and refreshes the adapter, and Done joins the selected
 * items into comma-separated names and ids that are set as the result.
 */
package com.selletix;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.TalleVo.LoginHandler;
import com.meldeto.ReasonsAdapter;
import com.lorvaren.ReasonsGetset;

import java.util.ArrayList;

public class ReasonsAcitivity extends Application_Appcompat implements View.OnClickListener {
    private Button back_button,done_button;
    private ListView reasons_listview;
    ReasonsAdapter reasonsAdapter;
    ReasonsGetset reasonsgetset;
    private String[] resons_heading_items;
    ArrayList<ReasonsGetset> researchMultiSelections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reasons_layout);
        resons_heading_items = getResources().getStringArray(R.array.reasons_items);
        back_button = (Button) findViewById(R.id.reasons_backbutton);
        back_button.setOnClickListener(this);

        done_button=(Button)findViewById(R.id.reasons_donebutton);
        done_button.setOnClickListener(this);

        // Copies references, not items, so selection changes made here also show in the
        // LoginHandler list.
        for (ReasonsGetset reason:LoginHandler.reasonslist){
            researchMultiSelections.add(reason);

        }

        reasonsgetset = new ReasonsGetset();
        reasonsAdapter = new ReasonsAdapter(this, researchMultiSelections);
        reasons_listview = (ListView) findViewById(R.id.reasons_list_view);
        reasons_listview.setAdapter(reasonsAdapter);

        reasons_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Any value other than "yes" becomes "yes", so an item with some other
                    // starting value is selected by its first tap.
                    if (researchMultiSelections.get(position).getSelected().equals("yes")) {
                        researchMultiSelections.get(position).setSelected("no");
                    } else {
                        researchMultiSelections.get(position).setSelected("yes");
Log.e("slect",researchMultiSelections.get(position).getSelected());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the toggle throws, so the list redraws in either case.
                reasonsAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View v) {

       switch (v.getId())
       {
           case R.id.reasons_backbutton:
               onBackPressed();
               break;
           case R.id.reasons_donebutton:
               String carrierName="";
               String CarrierID="";
               // Walks the list in order; the first selected item starts each string and later
               // ones are appended after a comma. For example, selected reasons Late (id 2) and
               // Damaged (id 5) give "Late,Damaged" and "2,5". With none selected, both strings
               // stay empty.
               for(int i=0;i<researchMultiSelections.size();i++){

                   if(researchMultiSelections.get(i).Selected.equals("yes")){
                       if(TextUtils.isEmpty(carrierName)) {
                           carrierName = researchMultiSelections.get(i).getReason();
                           CarrierID = researchMultiSelections.get(i).getId();

                       }

                            else{
                           carrierName = carrierName+","+researchMultiSelections.get(i).getReason();

                           CarrierID=CarrierID+","+researchMultiSelections.get(i).getId();

                       }


                   }
               }
               Intent intent = new Intent();
               intent.putExtra("CARRIER_NAME", carrierName.trim());
               intent.putExtra("CARRIER_ID",CarrierID.trim());
               // Returns under result code 999 rather than RESULT_OK, so the caller must check for
               // that value.
               setResult(999, intent);
               finish();
               break;
       }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
