/*
 * Shows a splash layout, waits two seconds on a background thread, then opens the home screen and
 * finishes itself so that back navigation skips the splash.
 */
package com.pelbelia.android.fitnessextreme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class First_Activity extends AppCompatActivity {
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_);


        thread = new Thread(){

            @Override
            public void run() {
                try {
                    sleep(2000);
                    Intent intent = new Intent(getApplicationContext(),Home_Activity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        };
        thread.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting during the sleep makes it throw, so the catch block runs and the home
        // screen is not launched after this activity is gone.
        thread.interrupt();
    }
}
