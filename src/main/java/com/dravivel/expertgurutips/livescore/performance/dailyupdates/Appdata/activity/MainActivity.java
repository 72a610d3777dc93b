/*
 * Lets the user pick two teams and then open a comparison screen or a top players screen. onCreate
 * posts {serviceNo: 1} with AsyncHttpClient, and TeamListResponseHandler shows a progress layout
 * for the life of that call. The handler parses the reply into DataModel with Gson and fills the
 * RecyclerView with a TeamListAdapter. The chosen ids live in the static selectedTeam1 and
 * selectedTeam2, where -1 means none, and both buttons check them before handing an intent to the
 * ad helper. Back resets both to -1 and replaces this screen with Menu_Activity.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.DataModel;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.TeamListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass.TeamListAdapter;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.Menu_Activity;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    AdmobAds admobAds;
    public String logTag = "MainActivity";
    /**
     * Static, so a selection outlives this activity instance and can be written from outside it;
     * -1 is the unchosen value that both click handlers test and onBackPressed restores.
     */
    public static int selectedTeam1 = -1;
    public static int selectedTeam2 = -1;
    /**
     * Set to 1 by submit and to 2 by top 10 before the selection check, so it records the last
     * press even when only the toast appears.
     */
    public int clickedButton = 0;
    /**
     * Static view references let code outside the activity update the selection header; they point
     * at the views of the most recently created instance.
     */
    public static TextView firstTeamText;
    public static TextView opponentTeamText;
    public ArrayList<TeamListService> teams;
    public TeamListAdapter adapter;
    RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    LinearLayout opponentTeamLayout, myTeamLayout, submitLayout, top10Layout;
    RelativeLayout progressLayout;
    public static ImageView firstTeamImage;
    public static ImageView opponentTeamImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main22);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        admobAds = new AdmobAds();
        teams = new ArrayList<>();
        progressLayout = findViewById(R.id.progress_LoadProduct);
        recyclerView = findViewById(R.id.recyclerView);


        // The request runs off the main thread, and by the library's default the handler callbacks
        // come back on the calling thread, here the main thread, so the handler updates views
        // directly.
        AsyncHttpClient client = new AsyncHttpClient();
        try {
            JSONObject object = new JSONObject();
            object.put("serviceNo", 1);
            // The entity is built as plain text, but the contentType argument passed to post sets
            // the request's Content-Type header to application/json.
            StringEntity se = new StringEntity(object.toString(), ContentType.TEXT_PLAIN);
            client.post(this, "http://api.example/player11/WebServices.php", se, "application/json", new TeamListResponseHandler());
        } catch (Exception e) {

        }
        // These lookups can follow the request because the handler only uses progressLayout and
        // recyclerView, both found before the call.
        firstTeamImage = findViewById(R.id.imgFirst);
        opponentTeamImage = findViewById(R.id.imgOponent);
        firstTeamText = findViewById(R.id.tvfirst);
        opponentTeamText = findViewById(R.id.tvOponent);

        opponentTeamLayout = findViewById(R.id.ll_opponentTeam);
        myTeamLayout = findViewById(R.id.ll_myTeam);
        submitLayout = findViewById(R.id.ll_submit);
        top10Layout = findViewById(R.id.ll_Top10);


        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedButton = 1;
                // Both ids must differ from -1. For example, selectedTeam1 = 4 with selectedTeam2
                // = -1 fails the test and shows the toast instead.
                if (selectedTeam1 != -1 && selectedTeam2 != -1) {
                    Intent intent = new Intent(MainActivity.this, TeamCompareActivity.class);
                    // These extra keys must match what TeamCompareActivity reads; the top 10
                    // button uses team1Id and team2Id instead.
                    intent.putExtra("team1", selectedTeam1);
                    intent.putExtra("team2", selectedTeam2);
                    // The intent goes to the ad helper rather than to startActivity, so launching
                    // the next screen is left to it; all six callbacks here are empty.
                    admobAds.showadmobadswithintent(MainActivity.this, intent, new AdmobAds.OnIntertistialAdsListner() {
                        @Override
                        public void onLoggingImpression() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdsLoaded() {

                        }

                        @Override
                        public void onAdsDismissed() {

                        }

                        @Override
                        public void onAdsFailedToLoad(int i) {

                        }

                        @Override
                        public void onAllEmpty() {

                        }
                    });

                } else {
                    Toast.makeText(MainActivity.this, "Select atleast two Team", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same check as submit, but it opens TopKeyPlayerActivity with the team1Id and team2Id
        // extras.
        top10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedButton = 2;
                if (selectedTeam1 != -1 && selectedTeam2 != -1) {
                    Intent intent = new Intent(MainActivity.this, TopKeyPlayerActivity.class);
                    intent.putExtra("team1Id", selectedTeam1);
                    intent.putExtra("team2Id", selectedTeam2);
                    admobAds.showadmobadswithintent(MainActivity.this, intent, new AdmobAds.OnIntertistialAdsListner() {
                        @Override
                        public void onLoggingImpression() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdsLoaded() {

                        }

                        @Override
                        public void onAdsDismissed() {

                        }

                        @Override
                        public void onAdsFailedToLoad(int i) {

                        }

                        @Override
                        public void onAllEmpty() {

                        }
                    });


                } else {
                    Toast.makeText(MainActivity.this, "Select atleast two Team", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // The selections are static, so without this reset a new MainActivity would start with the
        // old picks and both buttons would pass their check at once.
        selectedTeam1 = -1;
        selectedTeam2 = -1;

        Intent intent = new Intent(MainActivity.this, Menu_Activity.class);
        startActivity(intent);
        // Finishing after the start means back from Menu_Activity does not return to this screen.
        finish();
    }

    /**
     * The library calls onStart first, then onSuccess or onFailure, then onFinish. The progress
     * layout is therefore visible for the whole request and hidden whatever the outcome.
     */
    public class TeamListResponseHandler extends JsonHttpResponseHandler {

        @Override
        public void onStart() {
            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {

            progressLayout.setVisibility(View.GONE);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            super.onFailure(statusCode, headers, responseString, throwable);
            // Only logs; the list stays empty and onFinish still hides the progress layout.
            Log.e("=====", "Fail to Connect1" + throwable);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            try {
                Gson gson = new Gson();
                // The reply is turned back into text so Gson can bind it to DataModel; a missing
                // TeamListService key leaves null, and size() then throws into the catch below.
                DataModel dataModel = gson.fromJson(response.toString(), DataModel.class);
                ArrayList<TeamListService> teamList = dataModel.TeamListService;
                Log.e("====", "ProductList Size: " + teamList.size());
                // An empty list leaves the RecyclerView without an adapter, so nothing is listed
                // and no message tells the user why.
                if (teamList.size() != 0) {
                    layoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    // TeamListItemListener keeps the same list instance that the adapter receives.
                    adapter = new TeamListAdapter(MainActivity.this, teamList, new TeamListItemListener(teamList));
                    recyclerView.setAdapter(adapter);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("=====", "onSuccess: " + e);
            }
        }

        /**
         * As an inner class of the handler, each instance holds the handler and, through it, the
         * activity; its only own state is the team list it was given.
         */
        public class TeamListItemListener implements TeamListAdapter.TeamSelectListener {
            public final ArrayList<TeamListService> teamList;

            public TeamListItemListener(ArrayList<TeamListService> teamList) {
                this.teamList = teamList;
            }

        }
    }
}
