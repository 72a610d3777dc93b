/*
 * Lists the top batsmen, bowlers and all-rounders for a pair of teams given as int extras
 * "team1Id" and "team2Id". onCreate loads a small ad, binds the views, and POSTs serviceNo 5 with
 * both ids through a Volley queue. The response listener parses the reply with Gson into
 * DataModel. Each list that has rows gets its title shown, its own layout manager, and a
 * BestPlayerAdapter. Tapping a row in any list opens PlayerPerformanceActivity for that player
 * through the ad helper. The queue is stopped in onDestroy.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.google.gson.Gson;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.DataModel;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.TopBatsmanList;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass.BestPlayerAdapter;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;

import java.util.ArrayList;

import org.json.JSONObject;

public class TopKeyPlayerActivity extends AppCompatActivity {


    /**
     * One adapter per category; all three are BestPlayerAdapter, each fed its own list.
     */
    public BestPlayerAdapter batsmanAdapter;
    public BestPlayerAdapter bowlerAdapter;
    public BestPlayerAdapter allRounderAdapter;
    public TextView batsmanTitle;
    public TextView bowlerTitle;
    public TextView allRounderTitle;
    public RecyclerView batsmanList;
    public RecyclerView bowlerList;
    public RecyclerView allRounderList;
    public RelativeLayout progressLayout;
    public DataModel dataModel;
    public ArrayList<TopBatsmanList> topBatsmen;
    public ArrayList<TopBatsmanList> topBowlers;
    public ArrayList<TopBatsmanList> topAllRounders;
    /**
     * Reassigned for each list, so after a response it holds the manager of the last list that had
     * rows.
     */
    public LinearLayoutManager layoutManager;

    public int team1Id = 0;
    public int team2Id = 0;
    /**
     * 1, 2 or 3 after a row click in the batsman, bowler or all-rounder list; 0 until then.
     */
    public int selectedCategory = 0;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_key_player);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdmobAds admobAds=new AdmobAds();
        // Fills the ad placeholder from the inflated layout. This needs setContentView to have run
        // first, or findViewById finds nothing.
        admobAds.smallrefreshAd(this,findViewById(R.id.fl_adplaceholder));

        // These keys differ from TeamCompareActivity's "team1" and "team2"; a missing extra gives
        // 0, which is still sent.
        team1Id = getIntent().getIntExtra("team1Id", 0);
        team2Id = getIntent().getIntExtra("team2Id", 0);

        batsmanTitle = findViewById(R.id.tv_topKeyBatsman);
        bowlerTitle = findViewById(R.id.tv_topKeyBowller);
        allRounderTitle = findViewById(R.id.tv_topKeyAllrounder);
        batsmanList = findViewById(R.id.rv_BestPlayer);
        bowlerList = findViewById(R.id.rv_BestBowler);
        allRounderList = findViewById(R.id.rv_BestAllRounder);
        progressLayout = findViewById(R.id.progress_LoadProduct);

        try {
            JSONObject jsonObject = new JSONObject();
            // Same URL as the other request screens, with serviceNo 5 and the two ids.
            jsonObject.put("serviceNo", 5);
            jsonObject.put("team1Id", team1Id);
            jsonObject.put("team2Id", team2Id);
            // Shown before queueing; both listeners hide it again.
            progressLayout.setVisibility(View.VISIBLE);


            requestQueue = Volley.newRequestQueue(this);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "http://api.example/player11/WebServices.php"
                    , jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            // The three lists are kept in fields because the click listeners read
                            // them later by row position.
                            dataModel = gson.fromJson(response.toString(), DataModel.class);
                            topBatsmen = dataModel.TopBatsmanList;
                            topBowlers = dataModel.TopBowlerList;
                            topAllRounders = dataModel.TopAllRounderList;

                            // The three blocks share this one try, so a null list makes its size()
                            // throw and skips every block after it. For example, a null bowler
                            // list leaves the batsmen shown and the all-rounders not set up.
                            try {

                                // Title, manager and adapter are set only when the list has rows;
                                // an empty list leaves its section as the layout defined it.
                                if (topBatsmen.size() != 0) {
                                    batsmanTitle.setVisibility(View.VISIBLE);
                                    // Each RecyclerView needs a fresh manager, since RecyclerView
                                    // rejects a LayoutManager that is already attached to another
                                    // one.
                                    layoutManager = new LinearLayoutManager(TopKeyPlayerActivity.this, RecyclerView.VERTICAL, false);
                                    batsmanList.setLayoutManager( layoutManager);
                                    // The listener is given per list, so each click reads the list
                                    // it was built for.
                                    batsmanAdapter = new BestPlayerAdapter(TopKeyPlayerActivity.this,  topBatsmen, new BestPlayerAdapter.BatsmanClickListener() {

                                        @Override
                                        public void onItemClick(int position) {
                                            // position is the adapter row, which indexes the same
                                            // list given to the adapter, so get(position) picks
                                            // the tapped player.
                                            selectedCategory = 1;
                                            // The next screen gets the player's team id under
                                            // "teamId" and the player's id under "playerId".
                                            Intent intent=new Intent(TopKeyPlayerActivity.this, PlayerPerformanceActivity.class) .putExtra("teamId", topBatsmen.get(position).teamId).putExtra("playerId", topBatsmen.get(position).playerId);
                                            AdmobAds admobAds=new AdmobAds();
                                            // The ad helper starts the intent; every callback here
                                            // is empty.
                                            admobAds.showadmobadswithintent(TopKeyPlayerActivity.this,intent , new AdmobAds.OnIntertistialAdsListner() {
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
                                    });
                                    batsmanList.setAdapter(batsmanAdapter);
                                }
                                if (topBowlers.size() != 0) {
                                    // Shown only when the bowler list has rows.
                                    bowlerTitle.setVisibility(View.VISIBLE);
                                    layoutManager = new LinearLayoutManager(TopKeyPlayerActivity.this, RecyclerView.VERTICAL, false);
                                    bowlerList.setLayoutManager(layoutManager);
                                    bowlerAdapter = new BestPlayerAdapter(TopKeyPlayerActivity.this,  topBowlers, new BestPlayerAdapter.BatsmanClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // Same flow as the batsman click, with category 2 and
                                            // the bowler list.
                                            selectedCategory = 2;
                                            Intent intent=new Intent(TopKeyPlayerActivity.this, PlayerPerformanceActivity.class).putExtra("teamId", topBowlers.get(position).teamId).putExtra("playerId", topBowlers.get(position).playerId);
                                            AdmobAds admobAds=new AdmobAds();
                                            admobAds.showadmobadswithintent(TopKeyPlayerActivity.this,intent , new AdmobAds.OnIntertistialAdsListner() {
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
                                    });
                                    bowlerList.setAdapter(bowlerAdapter);
                                }

                                if (topAllRounders.size() != 0) {
                                    // Shown only when the all-rounder list has rows.
                                    allRounderTitle.setVisibility(View.VISIBLE);
                                    layoutManager = new LinearLayoutManager(TopKeyPlayerActivity.this, RecyclerView.VERTICAL, false);
                                    allRounderList.setLayoutManager(layoutManager);
                                    allRounderAdapter = new BestPlayerAdapter(TopKeyPlayerActivity.this,  topAllRounders, new BestPlayerAdapter.BatsmanClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // Same flow as the batsman click, with category 3 and
                                            // the all-rounder list.
                                            selectedCategory=3;
                                            Intent intent=new Intent(TopKeyPlayerActivity.this, PlayerPerformanceActivity.class) .putExtra("teamId", topAllRounders.get(position).teamId).putExtra("playerId", topAllRounders.get(position).playerId);
                                            AdmobAds admobAds=new AdmobAds();
                                            admobAds.showadmobadswithintent(TopKeyPlayerActivity.this,intent , new AdmobAds.OnIntertistialAdsListner() {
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
                                    });
                                    allRounderList.setAdapter(allRounderAdapter);
                                }
                            } catch (Exception e) {
                                Log.e("=====", "onResponse: " + e);
                            }


                            // Runs after the catch, so the progress layout goes away even when
                            // building a list failed.
                            progressLayout.setVisibility(View.GONE);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request leaves all three titles and lists as the layout set them;
                    // nothing else is shown.
                    progressLayout.setVisibility(View.GONE);
                }
            });
            // The listeners run later on the main thread, after onCreate has returned.
            requestQueue.add(jsonObjectRequest);

        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue made in onCreate.
        requestQueue.stop();
    }

}
