/*
 * Shows every old match between two teams, from the list that TeamCompareActivity's submit puts in
 * the intent. onCreate loads a small ad, then reads the list, the team names under "team1" and
 * "team2", and the ids under "team1id" and "team2id". It hands the list and the names to
 * YearWiseMatchAdapter.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.OldMatchListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass.YearWiseMatchAdapter;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;

import java.util.ArrayList;

public class ViewAllPErformanceActivity extends AppCompatActivity {
    public String tag = "ViewAllPErformanceActivity";
    public RecyclerView matchesList;
    public LinearLayoutManager layoutManager;
    public YearWiseMatchAdapter matchAdapter;
    /**
     * Static, like the two ids below, so the last values read are shared by all instances.
     */
    public static ArrayList<OldMatchListService> allMatches;
    public int position;
    public static int team1Id;
    public static int team2Id;
    public String team1Name;
    public String team2Name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_performance);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdmobAds admobAds=new AdmobAds();
        admobAds.smallrefreshAd(this,findViewById(R.id.fl_adplaceholder));

        // The list arrives as a Serializable extra and is cast back; the intent must carry it,
        // since size() is called on it next.
        allMatches = (ArrayList<OldMatchListService>) getIntent().getSerializableExtra("allMatches");
        team1Name = getIntent().getStringExtra("team1");
        team2Name = getIntent().getStringExtra("team2");
        team1Id = getIntent().getIntExtra("team1id", 0);
        team2Id = getIntent().getIntExtra("team2id", 0);
        matchesList = findViewById(R.id.rv_ViewAllMatches);
        // An empty list leaves the recycler without a manager or adapter.
        if (allMatches.size() != 0) {
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

            matchesList.setLayoutManager(layoutManager);
            matchAdapter = new YearWiseMatchAdapter(this, allMatches,team1Name, team2Name);
            matchesList.setAdapter(matchAdapter);
        }

    }
}
