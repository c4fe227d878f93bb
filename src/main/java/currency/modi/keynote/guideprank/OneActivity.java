/*
 * An empty screen class; all its behaviour comes from AppCompatActivity.
 */
package currency.modi.keynote.guideprank;

import android.support.v7.app.AppCompatActivity;

public class OneActivity extends AppCompatActivity {
}
