/*
 * Base activity for data-binding screens. Each subclass supplies the four setup steps and may
 * override onClick, which does nothing here.
 */
package com.galdator.gratitudedairy.baseClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the data-binding screens: onCreate sets the context, then calls setBinding,
 * setToolbar, setOnClicks and initMethods in that order.
 */
public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    protected Context context;
    /**
     * Built in the field initializer so that registration happens before onCreate, as the Activity
     * Result API requires.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set before setBinding so that every later step can use it.
        context = this;
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
    }

    @Override
    public void onClick(View view) {
    }

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();
}
