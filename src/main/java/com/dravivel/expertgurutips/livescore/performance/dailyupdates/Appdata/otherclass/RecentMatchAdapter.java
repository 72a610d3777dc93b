/*
 * Lists recent matches, filling a view_all_matches_adapter_item row from each RecMatchListService
 * entry with the date, both team icons and names, the scores, the result text and an "A V/S B"
 * line. MatchViewHolder caches the row's views, and onBindViewHolder fills them using the static
 * newBuilder and appendAndShow helpers. Tapping a row opens BestPlayerOfTheMatchActivity for that
 * match through the AdmobAds helper. The match id for that screen is read from the static
 * TeamCompareActivity.recentMatches list at the same position, so that list and matchList must
 * hold the same matches in the same order.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.BestPlayerOfTheMatchActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.TeamCompareActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.RecMatchListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;

import java.util.ArrayList;
import java.util.List;

public class RecentMatchAdapter extends RecyclerView.Adapter<RecentMatchAdapter.MatchViewHolder>{

    /**
     * The constructor replaces this empty default with the caller's list reference, which then
     * decides the row count and content.
     */
    public List<RecMatchListService> matchList = new ArrayList<>();
    public Context context;
    /**
     * MatchAdapterListener declares no methods, and this adapter only stores the listener without
     * calling anything on it.
     */
    public MatchAdapterListener listener;




    public RecentMatchAdapter(Context context, List<RecMatchListService> matchList, MatchAdapterListener listener) {
        this.matchList = matchList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_all_matches_adapter_item, viewGroup, false);

        return new MatchViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so all rows share one layout and any recycled holder fits
        // any position.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final MatchViewHolder matchViewHolder, final int position) {
        final RecMatchListService mList = matchList.get(position);

        matchViewHolder.matchDateView.setText(mList.matchDate);

        // Glide loads each icon asynchronously and centre-crops it. A new request on the same
        // ImageView replaces the earlier one, so a recycled row does not keep the previous match's
        // icon.
        Glide.with(context)
                .load(mList.team1Icon)
                .centerCrop()
                .into(matchViewHolder.team1Icon);

        Glide.with(context)
                .load(mList.team2Icon)
                .centerCrop()
                .into(matchViewHolder.team2Icon);

        // Each String is appended to an empty builder. A null name shows as the text "null",
        // because StringBuilder.append(String) writes a null that way.
        appendAndShow(newBuilder(""), mList.team1NiceName, matchViewHolder.team1NameView);
        appendAndShow(newBuilder(""), mList.team2NiceName, matchViewHolder.team2NameView);

        // Scores are Strings and are shown exactly as they arrive, with no formatting.
        appendAndShow(newBuilder(""), mList.team1Run, matchViewHolder.team1ScoreView);
        appendAndShow(newBuilder(""), mList.team2Run, matchViewHolder.team2ScoreView);

        appendAndShow(newBuilder(""), mList.winText, matchViewHolder.winTextView);

        // The builder already holds team 1's name followed by " V/S ", so appending team 2's name
        // gives, for example, "IND V/S AUS".
        appendAndShow(
                newBuilder("")
                        .append(mList.team1NiceName)
                        .append(" V/S "),
                mList.team2NiceName, matchViewHolder.versusView
        );

        matchViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BestPlayerOfTheMatchActivity.class);
                // The id is read from TeamCompareActivity.recentMatches, not matchList; position
                // selects the same match only while both lists keep the same order.
                intent.putExtra("matchId", TeamCompareActivity.recentMatches.get(position).matchId);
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
        return matchList.size();
    }

    /**
     * Caches the row's icon and text views so each bind reuses them instead of searching the
     * layout again.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder{
        public final ImageView team1Icon;
        public final ImageView team2Icon;

        public TextView matchDateView, team1NameView, team2NameView, team1ScoreView, team2ScoreView, winTextView, versusView;
        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);

            matchDateView = itemView.findViewById(R.id.matchDate);
            team1NameView = itemView.findViewById(R.id.tvfirst);
            team2NameView = itemView.findViewById(R.id.tvOponent);
            team1ScoreView = itemView.findViewById(R.id.tvteam1Score);
            team2ScoreView = itemView.findViewById(R.id.tvteam2Score);
            winTextView = itemView.findViewById(R.id.winText);
            versusView = itemView.findViewById(R.id.Team1VsTeam2);

            team1Icon = itemView.findViewById(R.id.imgFirst);
            team2Icon = itemView.findViewById(R.id.imgOponent);
        }
    }

    public interface MatchAdapterListener{
    }

    /**
     * Appends middle to whatever the builder holds and shows the result. A null middle shows as
     * "null".
     */
    public static void appendAndShow(@NonNull StringBuilder builder, @Nullable String middle, TextView textView) {
        builder.append(middle);
        textView.setText(builder.toString());
    }

    @NonNull
    public static StringBuilder newBuilder(String startingPart) {
        return new StringBuilder().append(startingPart);
    }
}
