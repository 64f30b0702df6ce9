/*
 * An activity declaring nothing beyond what AppCompatActivity already provides.
 */
package com.pelbelia.android.fitnessextreme;

import android.support.v7.app.AppCompatActivity;

public class menu_program_foods extends AppCompatActivity {
}
