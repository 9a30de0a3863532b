/*
 * Shows the entries of Const.crossPlatformData in a three-column grid through ThanksAdapter, in a
 * new random order each time the screen is built. Back is ignored, so the exit button, which calls
 * finishAffinity, is the only way off this screen.
 */
package com.bralarex.mobilenumberlocation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.Model.Const;
import com.bralarex.mobilenumberlocation.Model.ThanksAdapter;

import java.util.Collections;

public class ActivityThanks extends AppCompatActivity {
    RecyclerView rv_ty;
    TextView tv_exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        initView();
    }
    private void initView() {
        rv_ty = findViewById(R.id.rv_ty);
        tv_exit = findViewById(R.id.tv_exit);
        GridLayoutManager manager=new GridLayoutManager(ActivityThanks.this,3,RecyclerView.VERTICAL,false);
        rv_ty.setLayoutManager(manager);
        // Collections.shuffle reorders the shared static list itself rather than a copy, so any
        // other code holding Const.crossPlatformData also sees the new order.
        Collections.shuffle(Const.crossPlatformData);
        ThanksAdapter adapter=new ThanksAdapter(this,"All");
        rv_ty.setAdapter(adapter);
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity, which closes the app's stack rather than returning to
                // a previous screen.
                finishAffinity();
            }
        });
    }
    // Back is ignored here; the exit button closes the app.
    @Override
    public void onBackPressed() {
    }
}
