/*
 * Shows the reminders screen by inflating its layout through data binding, keeping the generated
 * binding in a field, and then calling init.
 */
package com.galdator.gratitudedairy.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.ActivityRemindersBinding;

public class RemindersActivity extends AppCompatActivity {

    ActivityRemindersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminders);

        init();

    }

    private void init() {
    }

}
