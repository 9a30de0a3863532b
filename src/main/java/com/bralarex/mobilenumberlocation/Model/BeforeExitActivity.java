/*
 * Screen shown before leaving the app, with a three-column grid of the shared cross-platform
 * entries in shuffled order and YES and NO choices. YES starts disabled and counts down for six
 * seconds, then opens ActivityThanks. NO opens StartActivity. The system back key is ignored, so
 * the user has to choose one of the two.
 */
package com.bralarex.mobilenumberlocation.Model;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.ActivityThanks;
import com.bralarex.mobilenumberlocation.R;
import com.bralarex.mobilenumberlocation.StartSplashActivity.StartActivity;

import java.util.Collections;

public class BeforeExitActivity extends AppCompatActivity {
    RecyclerView rv_before_exit;
    TextView tv_beforeNO,tv_beforeYES;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_exit);

        rv_before_exit = findViewById(R.id.rv_before_exit);
        rv_before_exit.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL, false));
        // Shuffles the static list in place before the adapter is built, so the new order is seen
        // by every reader of Const.crossPlatformData, not just this grid.
        Collections.shuffle(Const.crossPlatformData);

        // "All" is not exactly "3", so MoviesAdapter shows every entry instead of at most three.
        MoviesAdapter moviesAdapter = new MoviesAdapter(this, "All");
        rv_before_exit.setAdapter(moviesAdapter);

        tv_beforeNO = findViewById(R.id.tv_beforeNO);
        tv_beforeYES = findViewById(R.id.tv_beforeYES);
        tv_beforeYES.setEnabled(false);

        // Six-second countdown with one-second ticks; YES stays disabled until onFinish runs.
        new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 5999 ms remaining shows as 5.
                tv_beforeYES.setText(millisUntilFinished/1000+"");
            }
            @Override
            public void onFinish() {
                tv_beforeYES.setText("YES");
                tv_beforeYES.setEnabled(true);
            }
        }.start();

        tv_beforeYES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BeforeExitActivity.this, ActivityThanks.class);
                startActivity(intent);
            }
        });

        tv_beforeNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BeforeExitActivity.this, StartActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
    }
}
