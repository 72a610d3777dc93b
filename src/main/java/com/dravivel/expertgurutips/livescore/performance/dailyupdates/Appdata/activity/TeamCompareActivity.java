/*
 * Shows a head-to-head comparison of two teams whose ids arrive as int extras "team1" and "team2".
 * onCreate binds the views and POSTs a JSON body with serviceNo 2 and both ids through a Volley
 * queue. The response listener parses the reply with Gson into DataModel, fills the text and image
 * views, and lists the recent matches. The parsed model and its old-match list are kept in fields,
 * so the submit listener can pass them on to ViewAllPErformanceActivity once the answer has come.
 * The queue made in onCreate is stopped in onDestroy.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.DataModel;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.OldMatchListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.RecMatchListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass.RecentMatchAdapter;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;

import java.util.ArrayList;

import org.json.JSONObject;

public class TeamCompareActivity extends AppCompatActivity {
    public String tag = "TeamCompareActivity";
    public ImageView firstTeamImage;
    public ImageView opponentImage;
    public TextView totalMatchesText;
    public TextView opponentNameText;
    public TextView firstNameText;
    public TextView versusText;
    public TextView blueVsText;
    public TextView redVsText;
    public TextView greenVsText;
    public TextView team1WinText;
    public TextView team2WinText;


    public TextView team1LostText;
    public TextView team2LostText;
    public TextView team1TieText;
    public TextView team2TieText;


    public LinearLayout submitLayout;
    public RelativeLayout progressLayout;
    public RecyclerView matchesRecyclerView;
    public DataModel dataModel;
    public ArrayList<OldMatchListService> oldMatches;
    /**
     * Static, so the list from the latest answer is shared by every instance of this screen and
     * stays referenced after the instance is gone.
     */
    public static ArrayList<RecMatchListService> recentMatches;
    public LinearLayoutManager layoutManager;
    public RecentMatchAdapter adapter;


    /**
     * Read from the "team1" and "team2" extras; a missing extra gives 0, which is still sent to
     * the service.
     */
    public int team1Id;
    public int team2Id;

    public int teamIndex;


    /**
     * Set to true by a submit click that passes its check.
     */
    public boolean clicked = false;
    AdmobAds admobAds;
    public RequestQueue requestQueue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_compare);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        admobAds = new AdmobAds();
        team1Id = getIntent().getIntExtra("team1", 0);
        team2Id = getIntent().getIntExtra("team2", 0);

        firstTeamImage = findViewById(R.id.imgFirst);
        opponentImage = findViewById(R.id.imgOponent);
        totalMatchesText = findViewById(R.id.tvTotalMatches);
        opponentNameText = findViewById(R.id.tvOponent);
        firstNameText = findViewById(R.id.tvfirst);
        versusText = findViewById(R.id.Team1VsTeam2);
        blueVsText = findViewById(R.id.tv_blueVs);
        redVsText = findViewById(R.id.tv_redVs);
        greenVsText = findViewById(R.id.tv_greenVs);
        team1WinText = findViewById(R.id.tvTeam1Win);
        team2WinText = findViewById(R.id.tvTeam2Win);
        team1LostText = findViewById(R.id.tvTeam1Lost);
        team2LostText = findViewById(R.id.tvTeam2Lost);
        team1TieText = findViewById(R.id.tvTeam1Tie);
        team2TieText = findViewById(R.id.tvTeam2Tie);
        progressLayout = findViewById(R.id.progress_LoadProduct);

        try {
            // The body carries serviceNo 2 and the two ids; the other request screens here send 4
            // and 5 to the same URL.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("serviceNo", 2);
            jsonObject.put("team1Id", team1Id);
            jsonObject.put("team2Id", team2Id);
            // Shown before the request is queued. It is hidden again on an error, or once the
            // answer has been shown.
            progressLayout.setVisibility(View.VISIBLE);

            // A new queue for each screen, kept in a field so onDestroy can stop it.
            requestQueue = Volley.newRequestQueue(this);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "http://api.example/player11/WebServices.php", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Gson gson = new Gson();
                            // Gson fills DataModel from the reply text; the model and its lists
                            // stay in fields for the submit listener.
                            dataModel = gson.fromJson(response.toString(), DataModel.class);
                            oldMatches = dataModel.OldMatchListService;
                            recentMatches = dataModel.RecMatchListService;


                            // Any exception while filling the views, such as a null recent-match
                            // list reaching size(), is caught below, so the progress layout is
                            // still hidden afterwards.
                            try {
                                Glide.with(TeamCompareActivity.this).load(dataModel.Team1Icon).centerCrop().into(firstTeamImage);
                                Glide.with(TeamCompareActivity.this).load(dataModel.Team2Icon).centerCrop().into(opponentImage);
                                totalMatchesText.setText(dataModel.TotalMatch + " MATCHES");
                                firstNameText.setText(dataModel.Team1NiceName + "");
                                opponentNameText.setText(dataModel.Team2NiceName + "");
                                versusText.setText(dataModel.Team1NiceName + " V/S " + dataModel.Team2NiceName);
                                blueVsText.setText(dataModel.Team1NiceName + " V/S " + dataModel.Team2NiceName);
                                redVsText.setText(dataModel.Team1NiceName + " V/S " + dataModel.Team2NiceName);
                                greenVsText.setText(dataModel.Team1NiceName + " V/S " + dataModel.Team2NiceName);
                                // Each count is appended to "" so setText gets a CharSequence; a
                                // bare int would be taken as a string resource id.
                                team2WinText.setText(dataModel.Team2WinMatch + "");
                                team1WinText.setText(dataModel.Team1WinMatch + "");
                                team2LostText.setText(dataModel.Team2LoseMatch + "");
                                team1LostText.setText(dataModel.Team1LoseMatch + "");
                                // Both tie views show the one NoResultMatch count from the answer.
                                team1TieText.setText(dataModel.NoResultMatch + "");
                                team2TieText.setText(dataModel.NoResultMatch + "");
                                // With an empty list the recycler gets no adapter.
                                if (recentMatches.size() != 0) {
                                    layoutManager = new LinearLayoutManager(TeamCompareActivity.this, RecyclerView.VERTICAL, false);

                                    // matchesRecyclerView is only looked up at the end of
                                    // onCreate, after the request is queued. This works because
                                    // Volley posts the answer to the main thread, which cannot run
                                    // it until onCreate has returned.
                                    matchesRecyclerView.setLayoutManager(layoutManager);
                                    // Row clicks go to AdapterItemClickListener.
                                    adapter = new RecentMatchAdapter(TeamCompareActivity.this, recentMatches, new AdapterItemClickListener());
                                    matchesRecyclerView.setAdapter(adapter);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("=====", "onResponse: expation" + e);
                            }
                            progressLayout.setVisibility(View.GONE);

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("=====", "onResponse: error" + error);

                    progressLayout.setVisibility(View.GONE);

                }
            });

            requestQueue.add(jsonObjectRequest);

        } catch (Exception e) {
            // If building the body or queueing fails, only a log line is written and the progress
            // layout stays as it was.
            Log.e("=====", "onResponse:final " + e);

        }

        // Bound after the request is queued; see the note in the response listener.
        submitLayout = findViewById(R.id.ll_submit);
        matchesRecyclerView = findViewById(R.id.rv_LastMatches);
        submitLayout.setOnClickListener(new SubmitClickListener());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue made in onCreate.
        requestQueue.stop();
    }


    /**
     * Handles taps on the submit layout.
     */
    public class SubmitClickListener implements  View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Nothing opens before the answer has set dataModel. -1 is the only id rejected here;
            // a missing intent extra gives 0, which passes.
            if (dataModel != null && team1Id != -1 && team2Id != -1) {

                clicked = true;
                // The ad helper opens the performance screen with this intent
                admobAds.showadmobadswithintent(TeamCompareActivity.this,new Intent(TeamCompareActivity.this, ViewAllPErformanceActivity.class).putExtra("allMatches", oldMatches).putExtra("team1", dataModel.Team1NiceName).putExtra("team2", dataModel.Team2NiceName).putExtra("team1id", team1Id).putExtra("team2id", team2Id), new AdmobAds.OnIntertistialAdsListner() {
                    // All ad callbacks are empty, so this screen adds nothing on load, failure,
                    // dismissal or click.
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAllEmpty() {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }
                });


            }
        }
    }
    /**
     * Handed to RecentMatchAdapter for row clicks. It adds no methods of its own.
     */
    public class AdapterItemClickListener implements RecentMatchAdapter.MatchAdapterListener {


    }
}
