/*
 * Shows one row per player of a match in a RecyclerView, filling a best_player_row_item layout
 * from a TopBatsmanList entry. onCreateViewHolder inflates the row and BatsmanViewHolder looks up
 * its child views once. onBindViewHolder then copies the name, team, batting figures, bowling
 * figures and image into those views, and hides any section the player has no figures for. Numbers
 * become text through the static newBuilder and appendNumberAndShow helpers. A row tap is passed
 * back as a position through the BatsmanClickListener given to the constructor.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.TopBatsmanList;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BestPlayerAdapter extends RecyclerView.Adapter<BestPlayerAdapter.BatsmanViewHolder>{

    /**
     * The constructor replaces this empty default with the caller's list reference, so the
     * caller's list decides the row count and content.
     */
    public List<TopBatsmanList> batsmanList = new ArrayList<>();
    public Context context;
    /**
     * Called with no null check when a row is tapped, so it must be set before any tap.
     */
    public BatsmanClickListener listener;

    public BestPlayerAdapter(Context context, List<TopBatsmanList> batsmanList, BatsmanClickListener listener) {
        this.batsmanList = batsmanList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BatsmanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.best_player_row_item, viewGroup, false);
        return new BatsmanViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row uses the same layout and any recycled holder
        // fits any position.
        return 0;
    }

    @Override
    public void onBindViewHolder(BatsmanViewHolder personViewHolder, final int position) {
        final TopBatsmanList mList = batsmanList.get(position);

        personViewHolder.playerNameView.setText(mList.playerName);
        personViewHolder.teamNameView.setText(mList.playerTeam);

        // Each int is appended to an empty builder, so the text is just the decimal number; for
        // example, batRun 45 shows as "45".
        appendNumberAndShow(newBuilder(""), mList.batRun, personViewHolder.runView);
        appendNumberAndShow(newBuilder(""), mList.balls, personViewHolder.ballView);
        appendNumberAndShow(newBuilder(""), mList.fours, personViewHolder.fourView);
        appendNumberAndShow(newBuilder(""), mList.sixes, personViewHolder.sixView);
        personViewHolder.strikeRateView.setText(newBuilder("").append(mList.strikeRate).toString());

        // Overs show with one decimal digit, so 3.5 shows as "3.5" and 4 as "4.0". String.format
        // uses the device's default locale, so the separator may be a comma.
        personViewHolder.oversView.setText(String.format("%.1f", mList.overs));

        appendNumberAndShow(newBuilder(""), mList.maidenOver, personViewHolder.maidenView);
        appendNumberAndShow(newBuilder(""), mList.ballRun, personViewHolder.ballRunView);
        appendNumberAndShow(newBuilder(""), mList.wickets, personViewHolder.wicketView);

        personViewHolder.economyView.setText(newBuilder("").append(mList.economyRate).toString());

        // Each section's visibility is set in both branches because holders are recycled; setting
        // only VISIBLE would leave a section showing for a later player with no figures. A player
        // with 4.0 overs and 0 balls shows only the bowling block.
        if (mList.overs > 0)
            personViewHolder.ballerLayout.setVisibility(View.VISIBLE);
        else
            personViewHolder.ballerLayout.setVisibility(View.GONE);

        if (mList.balls > 0)
            personViewHolder.batsmanLayout.setVisibility(View.VISIBLE);
        else
            personViewHolder.batsmanLayout.setVisibility(View.GONE);

        // Only the exact value 1 shows the player-of-the-match badge; any other value hides it.
        if (mList.isManOfMatch == 1)
            personViewHolder.manOfMatchLayout.setVisibility(View.VISIBLE);
        else
            personViewHolder.manOfMatchLayout.setVisibility(View.GONE);

        // Glide loads the player image asynchronously, centre-cropped into the round image view,
        // using the stored context.
        Glide.with(context)
                .load(mList.playerImage)
                .centerCrop()
                .into(personViewHolder.playerImageView);

        // The position is captured at bind time, and the listener receives that index.
        personViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return batsmanList.size();
    }

    /**
     * Keeps references to a row's child views so findViewById runs once per inflated row instead
     * of on every bind.
     */
    public class BatsmanViewHolder extends RecyclerView.ViewHolder{

        public TextView playerNameView, runView, ballView, fourView, sixView, strikeRateView, oversView,
                maidenView, ballRunView, wicketView, economyView, teamNameView;
        public CircleImageView playerImageView;
        public LinearLayout batsmanLayout, ballerLayout, manOfMatchLayout;

        public BatsmanViewHolder(@NonNull View itemView) {
            super(itemView);

            playerNameView = itemView.findViewById(R.id.tv_PlayerName);
            runView = itemView.findViewById(R.id.run);
            ballView = itemView.findViewById(R.id.ball);
            fourView = itemView.findViewById(R.id.four);
            sixView = itemView.findViewById(R.id.six);
            strikeRateView = itemView.findViewById(R.id.strick);
            oversView = itemView.findViewById(R.id.over);
            maidenView = itemView.findViewById(R.id.maiden);
            ballRunView = itemView.findViewById(R.id.ballrun);
            wicketView = itemView.findViewById(R.id.wicket);
            economyView = itemView.findViewById(R.id.economy);
            teamNameView = itemView.findViewById(R.id.tv_TeamName);
            playerImageView = itemView.findViewById(R.id.imgPlayerImage);
            batsmanLayout = itemView.findViewById(R.id.ll_batsman);
            ballerLayout = itemView.findViewById(R.id.ll_baller);
            manOfMatchLayout = itemView.findViewById(R.id.ll_manOftheMatch);
        }
    }

    public interface BatsmanClickListener {
        void onItemClick(int pos);
    }

    /**
     * Appends the int to whatever the builder already holds and shows the whole text in the given
     * view.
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
