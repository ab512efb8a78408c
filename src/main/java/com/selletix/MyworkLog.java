/*
 * Shows a list filled by an Allpackages_adapter built from this activity, together with a back
 * button whose taps this activity receives. The back-button case only reaches break, so a tap
 * neither finishes the screen nor navigates anywhere.
 */
package com.selletix;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.meldeto.Allpackages_adapter;

public class MyworkLog extends Application_Appcompat implements View.OnClickListener{

    private Button back_button;

    private ListView myworklog_listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mywork_log);

        back_button = (Button)findViewById(R.id.backbutton);
        back_button.setOnClickListener(this);

        // views
        myworklog_listview = (ListView)findViewById(R.id.myworklog_listView);
        myworklog_listview.setAdapter(new Allpackages_adapter(MyworkLog.this));
        // The item listener has an empty body, so selecting a row has no effect.
        myworklog_listview
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> items, View view,
                                            int position, long id) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backbutton:

                break;
        }
    }
}
