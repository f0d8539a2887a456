package com.galdator.gratitudedairy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.utils.AppConstant;

/**
 * Tells the user which permissions the app asks for and that the data stays on the device.
 * Accept stores the terms as accepted and opens the main screen; Decline closes the app.
 */
public class DisclosureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);

        ((TextView) findViewById(R.id.txtDisclosure)).setText(AppConstant.DISCLOSURE_DIALOG_DESC);
        findViewById(R.id.txtTerms).setOnClickListener(v -> AppConstant.openUrl(this, AppConstant.TERMS_OF_SERVICE_URL));
        findViewById(R.id.txtPrivacy).setOnClickListener(v -> AppConstant.openUrl(this, AppConstant.PRIVACY_POLICY_URL));

        findViewById(R.id.btnAccept).setOnClickListener(v -> {
            AppPref.setIsTermsAccept(this, true);
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
        findViewById(R.id.btnDecline).setOnClickListener(v -> finishAffinity());
    }
}
