/*
 * Displays one saved image: the file name comes from the launching intent's "image" extra, and
 * Glide loads it from the app media directory returned by AppConstant.getMediaDir.
 */
package com.galdator.gratitudedairy.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.ActivityShowImageBinding;
import com.galdator.gratitudedairy.utils.AppConstant;

public class ShowImageActivity extends AppCompatActivity {

    ActivityShowImageBinding binding;
    String imageName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();

    }

    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_image);

        // The extra is used as a bare file name joined to the media directory with a slash; for
        // example, a.jpg loads mediaDir/a.jpg.
        imageName = getIntent().getStringExtra("image");
        Glide.with(this).load(AppConstant.getMediaDir(this) + "/" + imageName).into(binding.image);

    }


}
