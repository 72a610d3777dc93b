/*
 * Shows one player's name, picture and batting and bowling records. onCreate reads the playerId
 * and teamId extras and posts them with serviceNo 7 through a Volley queue. The response listener
 * binds the DataModel that Gson parses: the first PlayerInfo entry gives the name and a
 * Glide-loaded image. Each non-empty performance list reveals its card and RecyclerView with its
 * own adapter. Either listener hides the progress bar shown before queueing, and onDestroy stops
 * the queue.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.BatingPerformance;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.BowlingPerformance;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.DataModel;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.PlayerInfo;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass.batting_adapter;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass.bowling_adapter;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class PlayerPerformanceActivity extends AppCompatActivity {
    public DataModel dataModel;
    public ArrayList<BatingPerformance> battingPerformances;
    public ArrayList<BowlingPerformance> bowlingPerformances;
    public ArrayList<PlayerInfo> playerInfos;
    public int playerId;
    public int teamId;
    public RecyclerView battingRecycler, bowlingRecycler;
    public batting_adapter battingAdapter;
    public bowling_adapter bowlingAdapter;
    public LinearLayoutManager layoutManager;
    public CardView bowlingCard, battingCard;
    public TextView playerNameText;
    public CircleImageView playerImage;
    public ProgressBar progressBar;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_performance);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdmobAds admobAds = new AdmobAds();
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        admobAds.smallrefreshAd(this, frameLayout);
        // Both ids default to 0 when the extra is missing, and 0 is then sent to the service
        // unchanged.
        playerId = getIntent().getIntExtra("playerId", 0);
        teamId = getIntent().getIntExtra("teamId", 0);


        battingRecycler = findViewById(R.id.rv_battingPerformance);
        bowlingRecycler = findViewById(R.id.rv_ballingPerformance);

        bowlingCard = findViewById(R.id.card_bowling);
        battingCard = findViewById(R.id.card_batsman);

        playerNameText = findViewById(R.id.tv_PlayerName);
        playerImage = findViewById(R.id.imgPlayerImage);

        progressBar = findViewById(R.id.progressBar);

        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("serviceNo", 7);
            jsonObject.put("teamId", teamId);
            jsonObject.put("playerId", playerId);

            // A new queue is made per creation, and stopped in onDestroy. Responses are delivered
            // on the main thread, so views are updated directly.
            requestQueue = Volley.newRequestQueue(PlayerPerformanceActivity.this);
            Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();
                    // Gson binds by name, so the three lists come from keys matching the DataModel
                    // fields BatingPerformance, BowlingPerformance and PlayerInfo; an absent key
                    // leaves its field null.
                    dataModel = gson.fromJson(response.toString(), DataModel.class);
                    battingPerformances = dataModel.BatingPerformance;
                    bowlingPerformances = dataModel.BowlingPerformance;
                    playerInfos = dataModel.PlayerInfo;
                    // Hidden before the binding, so an exception thrown in the try below still
                    // leaves the bar gone.
                    progressBar.setVisibility(View.GONE);
                    try {


                        // Only the first PlayerInfo entry is used. An empty or absent list throws
                        // here, the catch prints it, and both performance lists are skipped
                        // because they come later in the same try.
                        playerNameText.setText(playerInfos.get(0).playerName);
                        // Glide loads the image off the main thread and centre-crops it into the
                        // circular view; passing this activity ties the load to its lifecycle.
                        Glide.with(PlayerPerformanceActivity.this)
                                .load(playerInfos.get(0).playerImage)
                                .centerCrop()
                                .into(playerImage);


                        // The cards and lists are made visible only here, so an empty list leaves
                        // its card as the layout declares it.
                        if (battingPerformances.size() != 0) {
                            battingCard.setVisibility(View.VISIBLE);
                            battingRecycler.setVisibility(View.VISIBLE);
                            layoutManager = new LinearLayoutManager(PlayerPerformanceActivity.this, LinearLayoutManager.VERTICAL, false);
                            battingRecycler.setLayoutManager(layoutManager);
                            battingAdapter = new batting_adapter(PlayerPerformanceActivity.this, battingPerformances);
                            battingRecycler.setAdapter(battingAdapter);
                        }
                        if (bowlingPerformances.size() != 0) {
                            bowlingCard.setVisibility(View.VISIBLE);
                            bowlingRecycler.setVisibility(View.VISIBLE);

                            // A fresh manager is needed because a LinearLayoutManager can be
                            // attached to only one RecyclerView; when both lists are filled, the
                            // shared field ends up holding the bowling one.
                            layoutManager = new LinearLayoutManager(PlayerPerformanceActivity.this, LinearLayoutManager.VERTICAL, false);
                            bowlingRecycler.setLayoutManager(layoutManager);
                            bowlingAdapter = new bowling_adapter(PlayerPerformanceActivity.this, bowlingPerformances);
                            bowlingRecycler.setAdapter(bowlingAdapter);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the bar is hidden; no message is shown and the cards keep their layout
                    // state.
                    progressBar.setVisibility(View.GONE);
                }
            };
            // Shown before the request is queued. The response and error listeners hide it again.
            progressBar.setVisibility(View.VISIBLE);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "http://api.example/player11/WebServices.php", jsonObject, responseListener, errorListener);
            requestQueue.add(jsonObjectRequest);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts the queue's dispatchers so a pending request is not processed after the activity
        // is gone.
        requestQueue.stop();
    }
}
