/*
 * Lists the matches two teams played in one year, using the int extras "team1", "team2" and
 * "matchYear". onCreate POSTs serviceNo 4 with the two ids and the year to the same web service
 * through a Volley queue. The response listener parses the reply with Gson into DataModel and
 * hands its yearly list to yearlymatch_adapter. The progress layout is shown while the request
 * runs and hidden by either listener. The queue is stopped in onDestroy.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.DataModel;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.YearlyMatchListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass.yearlymatch_adapter;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class YearlyMatchActivity extends AppCompatActivity {

    public RelativeLayout progressLayout;
    public RecyclerView matchesList;
    public FrameLayout adContainer;
    public LinearLayoutManager layoutManager;
    public yearlymatch_adapter matchAdapter;
    public ArrayList<YearlyMatchListService> yearlyMatches;

    public int team1Id;
    public int team2Id;
    /**
     * 0 when the extra is missing, and sent as is.
     */
    public int matchYear;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yearly_match);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        team1Id = getIntent().getIntExtra("team1", 0);
        team2Id = getIntent().getIntExtra("team2", 0);
        matchYear = getIntent().getIntExtra("matchYear", 0);

        progressLayout = findViewById(R.id.progress_LoadProduct);

        // Bound before the request is queued; Volley delivers answers on the main thread only
        // after onCreate returns in any case.
        matchesList = findViewById(R.id.rv_LastMatches);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("serviceNo", 4);
            jsonObject.put("team1Id", team1Id);
            jsonObject.put("team2Id", team2Id);
            // Besides serviceNo 4 and both ids, this body also carries the year.
            jsonObject.put("matchYear", matchYear);
            progressLayout.setVisibility(View.VISIBLE);


            requestQueue = Volley.newRequestQueue(this);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "http://api.example/player11/WebServices.php", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            // Local here, so nothing else in the activity keeps the parsed model;
                            // only its yearly list is stored.
                            DataModel dataModel  = gson.fromJson(response.toString(), DataModel.class);
                            yearlyMatches = dataModel.YearlyMatchListService;


                            try {

                                // An empty list leaves the recycler without an adapter. A null
                                // list makes size() throw, and the catch logs it, with the same
                                // result on screen.
                                if (yearlyMatches.size() != 0) {
                                    layoutManager = new LinearLayoutManager(YearlyMatchActivity.this, RecyclerView.VERTICAL, false);

                                    matchesList.setLayoutManager(layoutManager);
                                    matchAdapter = new yearlymatch_adapter(YearlyMatchActivity.this,   yearlyMatches);
                                    matchesList.setAdapter(matchAdapter);
                                }
                            } catch (Exception e) {
                                Log.e("=====", "onResponse: " + e);
                            }

                            // Runs after the catch, so the progress layout goes away even when the
                            // list could not be shown.
                            progressLayout.setVisibility(View.GONE);


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a failed request the list stays empty and this listener shows no message.
                    progressLayout.setVisibility(View.GONE);

                }
            });

            requestQueue.add(jsonObjectRequest);

        } catch (Exception e) {
            // A failure to build or queue the request is only printed; if it happens after the
            // progress layout was shown, that layout stays visible.
            e.printStackTrace();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue made in onCreate.
        requestQueue.stop();
    }

}
