/*
 * The activity only wraps its context with ViewPump and inflates activity_thank_you, and it has no
 * state, input or navigation.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brararel.ta3dilAliha.asmastore.R;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Shown when the user leaves the home screen; it only thanks the user.
 */
public class ThankYouActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump has to wrap the base context here, before any view is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
    }
}
