/*
 * Shows BestPlayerListService entries as RecyclerView rows that combine a player's name, team,
 * photo, batting figures and bowling figures. onBindViewHolder fills every text view, then shows
 * or hides the batting, bowling and man-of-the-match sections for each entry and loads the photo
 * with Glide. A tap builds an Intent for PlayerPerformanceActivity carrying the team and player
 * ids and hands it to AdmobAds.showadmobadswithintent rather than starting it directly.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.BestPlayerOfTheMatchActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.PlayerPerformanceActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.BestPlayerListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.AdmobAds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class best_player_adapter extends RecyclerView.Adapter<best_player_adapter.BestPlayerViewHolder> {

    static final int ITEM_VIEW_TYPE_ITEM = 0;
    /**
     * The constructor overwrites this with the caller's list, held by reference; changes to it
     * show only after a notify call on the adapter.
     */
    public List<BestPlayerListService> items = new ArrayList<>();

    public BestPlayerListener listener;

    /**
     * Used both to scope the Glide loads and to build the click Intent.
     */
    public Context context;

    public best_player_adapter(Context context, List<BestPlayerListService> items, BestPlayerListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BestPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to parent itself.
        return new BestPlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.best_player_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BestPlayerViewHolder holder, final int position) {
        final BestPlayerListService item = items.get(position);

        holder.playerName.setText(item.playerName);

        holder.teamName.setText(item.playerTeam);

        // Each number gets a fresh empty builder, so only its digits appear, e.g. batRun 78 shows
        // "78".
        bindInt(newBuilder(""),item.batRun,holder.runs);
        bindInt(newBuilder(""),item.balls,holder.balls);

        bindInt(newBuilder(""), item.fours, holder.fours);
        bindInt(newBuilder(""), item.sixes, holder.sixes);

        holder.strikeRate.setText(newBuilder("").append(item.strikeRate).toString());


        // overs is a double, so 4 shows as 4.0 and 3.2 as 3.2 through Double.toString.
        holder.overs.setText(newBuilder("").append(item.overs).toString());
        bindInt(newBuilder(""), item.maidenOver, holder.maidenOver);
        bindInt(newBuilder(""), item.ballRun, holder.ballRun);
        bindInt(newBuilder(""), item.wickets, holder.wickets);

        holder.economyRate.setText(newBuilder("").append(item.economyRate).toString());


        // Bowling figures are shown only for players who bowled
        if (item.overs > 0) {
            // A fractional value such as 0.3 is above zero, so one part-over is enough to show the
            // section.
            holder.ballerLayout.setVisibility(View.VISIBLE);
        } else {
            holder.ballerLayout.setVisibility(View.GONE);
        }

        // Batting figures are shown only for players who faced a ball
        if (item.balls > 0) {
            holder.batsmanLayout.setVisibility(View.VISIBLE);
        } else {
            holder.batsmanLayout.setVisibility(View.GONE);
        }

        // Each check sets visibility both ways because holders are recycled; dropping an else
        // would leave a GONE or VISIBLE state from an earlier row. Only the value 1 counts here,
        // so 0 or 2 hides the section.
        if (item.isManOfMatch==1) {
            holder.manOfMatchLayout.setVisibility(View.VISIBLE);
        } else {
            holder.manOfMatchLayout.setVisibility(View.GONE);
        }


        // Glide loads the image off the main thread, and because into() targets this recycled view
        // it replaces any earlier request still pending for it; centerCrop fills the view by
        // cropping the longer side.
        Glide.with(context).load(item.playerImage).centerCrop().into(holder.playerImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The receiving screen must read the two int extras under the keys teamId and
                // playerId, so a key renamed here must change there too.
                Intent infoIntent = new Intent(context, PlayerPerformanceActivity.class);
                // Position is captured at bind time. The list must not change between bind and
                // click unless the rows are rebound.
                // Reads the static BestPlayerOfTheMatchActivity.bestPlayerList, not items. That
                // list must match items in order and length, or the wrong player opens or get
                // throws.
                infoIntent.putExtra("teamId", BestPlayerOfTheMatchActivity.bestPlayerList.get(position).teamId);
                infoIntent.putExtra("playerId", BestPlayerOfTheMatchActivity.bestPlayerList.get(position).playerId);

                // The Intent is not started here; it is handed with context to
                // AdmobAds.showadmobadswithintent, and the listener's callbacks take no action in
                // this adapter.
                new AdmobAds().showadmobadswithintent(context, infoIntent, new AdmobAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int code) {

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
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets every row reuse the same holder pool.
        return ITEM_VIEW_TYPE_ITEM;
    }

    /**
     * Appends i in decimal to any prefix the builder holds and sets the result as the view's text;
     * with newBuilder("") the prefix is empty.
     */
    public static void bindInt(StringBuilder builder, int i, TextView textView) {
        builder.append(i);
        textView.setText(builder.toString());
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public class BestPlayerViewHolder extends RecyclerView.ViewHolder {

        public TextView playerName;

        public TextView runs, balls, fours, sixes, strikeRate;

        public TextView overs,maidenOver,ballRun,wickets,economyRate,teamName;

        public CircleImageView playerImage;
        public LinearLayout batsmanLayout,ballerLayout,manOfMatchLayout;

        /**
         * Each child view is looked up once here, when the row is inflated, and reused on every
         * later bind.
         */
        public BestPlayerViewHolder(View itemView) {
            super(itemView);


            playerName = itemView.findViewById(R.id.tv_PlayerName);

            runs = itemView.findViewById(R.id.run);

            balls = itemView.findViewById(R.id.ball);

            fours = itemView.findViewById(R.id.four);

            sixes = itemView.findViewById(R.id.six);
            strikeRate = itemView.findViewById(R.id.strick);


            overs = itemView.findViewById(R.id.over);
            maidenOver = itemView.findViewById(R.id.maiden);
            ballRun = itemView.findViewById(R.id.ballrun);
            wickets = itemView.findViewById(R.id.wicket);


            economyRate = itemView.findViewById(R.id.economy);

            teamName = itemView.findViewById(R.id.tv_TeamName);

            playerImage = itemView.findViewById(R.id.imgPlayerImage);
            batsmanLayout = itemView.findViewById(R.id.ll_batsman);
            ballerLayout = itemView.findViewById(R.id.ll_baller);
            manOfMatchLayout = itemView.findViewById(R.id.ll_manOftheMatch);

        }
    }

    public interface BestPlayerListener {
    }
}
