package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.MainActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;

/**
 * Launcher screen. Its one button opens the team picker, whose back button opens this screen again.
 */
public class Menu_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.ll_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu_Activity.this, MainActivity.class));
            }
        });
    }
}
