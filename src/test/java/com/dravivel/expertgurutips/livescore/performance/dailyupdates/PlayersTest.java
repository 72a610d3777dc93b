package com.dravivel.expertgurutips.livescore.performance.dailyupdates;

import static com.dravivel.expertgurutips.livescore.performance.dailyupdates.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.BestPlayerOfTheMatchActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.PlayerPerformanceActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.TeamCompareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The best players of a match, and one player's record. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Test
    public void recentMatchOpensItsBestPlayersWithTheBadge() throws Exception {
        TeamCompareActivity compare = start(TeamCompareActivity.class, new Intent().putExtra("team1", 1).putExtra("team2", 2));
        RecyclerView recent = compare.findViewById(R.id.rv_LastMatches);
        waitForRows(recent);
        row(recent, 2).performClick();
        Intent best = next(compare);
        assertEquals(2, best.getIntExtra("matchId", 0));

        BestPlayerOfTheMatchActivity screen = start(BestPlayerOfTheMatchActivity.class, best);
        RecyclerView players = screen.findViewById(R.id.rv_BestPlayer);
        waitForRows(players);
        assertEquals(Arrays.asList("Mitch Grant", "Kiran Das", "Arjun Singh", "Vikram Rao", "Tom Hayes", "Jack Wilson",
                "Rohan Mehta", "Sam Turner"), column(players, R.id.tv_PlayerName));
        for (int i = 0; i < 8; i++) {
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row(players, i).findViewById(R.id.ll_manOftheMatch).getVisibility());
        }
        View batsman = row(players, 3);
        assertEquals(View.GONE, batsman.findViewById(R.id.ll_baller).getVisibility());
        assertEquals(View.VISIBLE, batsman.findViewById(R.id.ll_batsman).getVisibility());
        assertEquals("India", text(batsman, R.id.tv_TeamName));
        assertEquals("131.82", text(batsman, R.id.strick));
        assertEquals("3.4", text(row(players, 2), R.id.over));
        assertEquals("10.36", text(row(players, 2), R.id.economy));
    }

    @Test
    public void bestPlayerRowOpensHisBattingAndBowlingRecord() throws Exception {
        BestPlayerOfTheMatchActivity best = start(BestPlayerOfTheMatchActivity.class, new Intent().putExtra("matchId", 2));
        RecyclerView players = best.findViewById(R.id.rv_BestPlayer);
        waitForRows(players);
        row(players, 2).performClick();
        Intent record = next(best);
        assertEquals(1, record.getIntExtra("teamId", 0));
        assertEquals(13, record.getIntExtra("playerId", 0));

        PlayerPerformanceActivity screen = start(PlayerPerformanceActivity.class, record);
        waitForRows(screen.bowlingRecycler);
        assertEquals("Arjun Singh", screen.playerNameText.getText().toString());
        assertEquals(View.VISIBLE, screen.battingCard.getVisibility());
        assertEquals(View.VISIBLE, screen.bowlingCard.getVisibility());
        assertEquals(Arrays.asList("2025-01-18", "2024-06-09", "2023-11-05", "2023-01-20", "2022-03-12"),
                column(screen.battingRecycler, R.id.date));
        assertEquals(Arrays.asList("ENG", "ENG", "AUS", "AUS", "AUS"), column(screen.battingRecycler, R.id.vs));
        assertEquals("177.27", text(row(screen.battingRecycler, 2), R.id.strick));
        assertEquals(Arrays.asList("2025-01-18", "2024-06-09", "2024-02-14", "2023-11-05", "2023-01-20", "2022-03-12"),
                column(screen.bowlingRecycler, R.id.date));
        assertEquals(Arrays.asList("4.0", "4.0", "1.2", "4.0", "3.4", "4.0"), column(screen.bowlingRecycler, R.id.over));
        assertEquals(Arrays.asList("8.0", "10.25", "6.75", "5.5", "10.36", "7.0"), column(screen.bowlingRecycler, R.id.ecconomy));
        assertEquals("38", text(row(screen.bowlingRecycler, 4), R.id.run));
    }

    @Test
    public void aPlayerWhoNeverBowledHasNoBowlingCard() throws Exception {
        PlayerPerformanceActivity screen = start(PlayerPerformanceActivity.class,
                new Intent().putExtra("teamId", 1).putExtra("playerId", 12));
        waitForRows(screen.battingRecycler);
        assertEquals("Vikram Rao", screen.playerNameText.getText().toString());
        assertEquals(6, screen.battingRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.bowlingCard.getVisibility());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }
}
