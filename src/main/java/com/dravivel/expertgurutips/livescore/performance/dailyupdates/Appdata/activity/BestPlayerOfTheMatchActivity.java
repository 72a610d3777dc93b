/*
 * Shows the best players of one match. onCreate reads the matchId extra and posts it with
 * serviceNo 3 through a Volley queue. The response listener parses the reply with Gson into
 * DataModel and hands its BestPlayerListService list to a best_player_adapter in a vertical
 * RecyclerView. Request errors reach an empty error listener, so the screen stays blank, and
 * onDestroy stops the queue made in onCreate.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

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
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.BestPlayerListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.DataModel;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass.best_player_adapter;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;

import java.util.ArrayList;

import org.json.JSONObject;

public class BestPlayerOfTheMatchActivity extends AppCompatActivity {
    /**
     * Static, so the last loaded list outlives this activity and is reachable from other classes;
     * each successful response replaces it.
     */
    public static ArrayList<BestPlayerListService> bestPlayerList;
    public DataModel dataModel;
    public int selectedPosition =-1;
    public RecyclerView recyclerView;
    best_player_adapter adapter;
    public LinearLayoutManager layoutManager;
    public int matchId;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_player_of_the_match);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdmobAds admobAds = new AdmobAds();
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        admobAds.smallrefreshAd(this, frameLayout);
        // Defaults to 0 when the launching intent has no matchId extra, and 0 is then sent to the
        // service unchanged.
        matchId = getIntent().getIntExtra("matchId", 0);
        recyclerView = findViewById(R.id.rv_BestPlayer);
        try {
            final JSONObject jsonObject = new JSONObject();
            // serviceNo selects the operation on the shared endpoint; the other screens here send
            // 1 and 7 to the same URL.
            jsonObject.put("serviceNo", 3);
            jsonObject.put("matchId", matchId);
            // A new queue is made on each creation, and stopped in onDestroy. Volley delivers the
            // listeners on the main thread, so they may touch views directly.
            requestQueue = Volley.newRequestQueue(BestPlayerOfTheMatchActivity.this);
            Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();
                    // Gson binds fields by name, so the list must arrive under the key
                    // BestPlayerListService; when the key is absent the field stays null.
                    dataModel = gson.fromJson(response.toString(), DataModel.class);
                    bestPlayerList = dataModel.BestPlayerListService;
                    try {
                        // An empty list leaves the RecyclerView with no layout manager or adapter,
                        // so nothing is drawn; a null list throws on size() and the catch below
                        // logs it.
                        if (bestPlayerList.size() != 0) {
                            layoutManager = new LinearLayoutManager(BestPlayerOfTheMatchActivity.this, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            // The adapter is given the list itself and a BestPlayerItemListener
                            // instance.
                            adapter = new best_player_adapter(BestPlayerOfTheMatchActivity.this, bestPlayerList, new BestPlayerItemListener());
                            recyclerView.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        Log.e("=====", "onResponse: " + e);
                    }
                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            };
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "http://api.example/player11/WebServices.php", jsonObject, responseListener, errorListener);
            requestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("=====", "Bestplayerperformance " + e);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts the queue's cache and network dispatchers so requests still waiting are not
        // processed after the activity is gone.
        requestQueue.stop();
    }

    /**
     * Being an inner class, each instance holds a reference to this activity while the adapter
     * keeps it.
     */
    public class BestPlayerItemListener implements best_player_adapter.BestPlayerListener {
    }
}
