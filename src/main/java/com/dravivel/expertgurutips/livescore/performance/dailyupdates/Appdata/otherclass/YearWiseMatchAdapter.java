/*
 * Shows head-to-head results between two teams grouped by year, one row per OldMatchListService
 * entry. Each row shows the year, each team's win count and the year's match total. The two team
 * names come from the constructor and are the same on every row. Tapping a row opens
 * YearlyMatchActivity through the AdmobAds helper, passing both team ids and the row's year read
 * from static fields of ViewAllPErformanceActivity. For that reason, its allMatches list must
 * share order with yearList.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.ViewAllPErformanceActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.YearlyMatchActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.OldMatchListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;

import java.util.ArrayList;
import java.util.List;

public class YearWiseMatchAdapter extends RecyclerView.Adapter<YearWiseMatchAdapter.YearViewHolder>{

    /**
     * The constructor replaces this empty default with the caller's list reference, which decides
     * the row count and content.
     */
    public List<OldMatchListService> yearList = new ArrayList<>();
    Context context;
    /**
     * Set once in the constructor and shown unchanged on every row. The order decides which win
     * count sits beside which name.
     */
    public String team1Name, team2Name;


    public YearWiseMatchAdapter(Context context, List<OldMatchListService> yearList, String team1Name, String team2Name) {
        this.context = context;
        this.yearList = yearList;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_all_matches_adapter_item1, viewGroup, false);

        return new YearViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so all rows share one layout and any recycled holder fits
        // any position.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final YearViewHolder yearViewHolder, final int position) {
        final OldMatchListService mList = yearList.get(position);

        // The year int is appended to an empty builder, so it shows as its plain decimal digits.
        appendNumberAndShow(newBuilder(""), mList.matchYear, yearViewHolder.yearView);

        yearViewHolder.team1NameView.setText(team1Name);
        yearViewHolder.team2NameView.setText(team2Name);

        // Win counts show as plain numbers beside the fixed team names set just above.
        appendNumberAndShow(newBuilder(""), mList.team1WinMatch, yearViewHolder.team1WinView);
        appendNumberAndShow(newBuilder(""), mList.team2WinMatch, yearViewHolder.team2WinView);

        // The total is followed by " MATCHES"; for example, yearTotalMatch 12 shows as "12
        // MATCHES".
        yearViewHolder.totalMatchView.setText(
                newBuilder("")
                        .append(mList.yearTotalMatch)
                        .append(" MATCHES")
                        .toString()
        );

        yearViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YearlyMatchActivity.class);
                // The team ids come from ViewAllPErformanceActivity's static fields, not from this
                // adapter's team1Name and team2Name.
                intent.putExtra("team1", ViewAllPErformanceActivity.team1Id);
                intent.putExtra("team2", ViewAllPErformanceActivity.team2Id);
                // The year is read from ViewAllPErformanceActivity.allMatches at this position, so
                // that list must hold the same years in the same order as yearList.
                intent.putExtra("matchYear", ViewAllPErformanceActivity.allMatches.get(position).matchYear);
                // The intent is handed to showadmobadswithintent rather than started here. Every
                // callback below has an empty body, so this row reacts to none of the ad events.
                new AdmobAds().showadmobadswithintent(context, intent, new AdmobAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int errorcode) {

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

                    @Override
                    public void onAllEmpty() {

                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        return yearList.size();
    }

    /**
     * Caches the row's text views so each bind reuses them instead of searching the layout again.
     */
    public class YearViewHolder extends RecyclerView.ViewHolder{

        public TextView yearView, team1NameView, team2NameView, team1WinView,
                team2WinView, winTextView, versusView, totalMatchView;

        public YearViewHolder(View itemView) {
            super(itemView);

            yearView = itemView.findViewById(R.id.matchYear);
            totalMatchView = itemView.findViewById(R.id.totalMatch);
            team1NameView = itemView.findViewById(R.id.tvfirst);
            team2NameView = itemView.findViewById(R.id.tvOponent);
            team1WinView = itemView.findViewById(R.id.tvteam1Score);
            team2WinView = itemView.findViewById(R.id.tvteam2Score);
            winTextView = itemView.findViewById(R.id.winText);
            versusView = itemView.findViewById(R.id.Team1VsTeam2);
        }
    }

    public interface YearlyAdapterListener {

    }

    /**
     * Appends the int to whatever the builder holds and shows the whole text in the given view.
     */
    public static void appendNumberAndShow(@NonNull StringBuilder builder, int middle, TextView textView) {
        builder.append(middle);
        textView.setText(builder.toString());
    }

    /**
     * Returns a new builder that starts with startingPart, ready for further appends.
     */
    @NonNull
    public static StringBuilder newBuilder(String startingPart) {
        return new StringBuilder().append(startingPart);
    }
}
