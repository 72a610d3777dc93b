package com.dravivel.expertgurutips.livescore.performance.dailyupdates;

import static com.dravivel.expertgurutips.livescore.performance.dailyupdates.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.PlayerPerformanceActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.TopKeyPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The top batsmen, bowlers and all-rounders of a pair. */
@RunWith(RobolectricTestRunner.class)
public class TopKeyPlayersTest {

    static TopKeyPlayerActivity top(int team1, int team2) {
        return start(TopKeyPlayerActivity.class, new Intent().putExtra("team1Id", team1).putExtra("team2Id", team2));
    }

    @Test
    public void listsTheBestOfThePairAndEachRowOpensThePlayer() throws Exception {
        TopKeyPlayerActivity screen = top(1, 2);
        waitForRows(screen.allRounderList);
        assertEquals(View.VISIBLE, screen.batsmanTitle.getVisibility());
        assertEquals(View.VISIBLE, screen.bowlerTitle.getVisibility());
        assertEquals(View.VISIBLE, screen.allRounderTitle.getVisibility());
        assertEquals(Arrays.asList("Vikram Rao", "Rohan Mehta", "Sam Turner", "Arjun Singh", "Mitch Grant", "Jack Wilson",
                "Kiran Das", "Tom Hayes"), column(screen.batsmanList, R.id.tv_PlayerName));
        assertEquals(Arrays.asList("174", "173", "151", "145", "143", "139", "59", "55"), column(screen.batsmanList, R.id.run));
        assertEquals(Arrays.asList("Kiran Das", "Tom Hayes", "Mitch Grant", "Arjun Singh"), column(screen.bowlerList, R.id.tv_PlayerName));
        assertEquals(Arrays.asList("10", "10", "8", "7"), column(screen.bowlerList, R.id.wicket));
        assertEquals(Arrays.asList("Mitch Grant", "Arjun Singh"), column(screen.allRounderList, R.id.tv_PlayerName));

        int[][] rows = {{0, 0, 1, 12}, {1, 1, 2, 24}, {2, 0, 2, 23}};
        RecyclerView[] lists = {screen.batsmanList, screen.bowlerList, screen.allRounderList};
        for (int[] r : rows) {
            row(lists[r[0]], r[1]).performClick();
            Intent player = next(screen);
            assertEquals(PlayerPerformanceActivity.class.getName(), player.getComponent().getClassName());
            assertEquals(r[2], player.getIntExtra("teamId", 0));
            assertEquals(r[3], player.getIntExtra("playerId", 0));
        }
    }

    @Test
    public void aPairThatNeverMetShowsNoTitles() throws Exception {
        TopKeyPlayerActivity screen = top(1, 4);
        waitFor(() -> screen.dataModel != null);
        assertEquals(View.GONE, screen.progressLayout.getVisibility());
        assertEquals(View.GONE, screen.batsmanTitle.getVisibility());
        assertEquals(View.GONE, screen.bowlerTitle.getVisibility());
        assertEquals(View.GONE, screen.allRounderTitle.getVisibility());
    }
}
