/*
 * Base fragment for data-binding screens with lists. Subclasses fill in eight steps, and
 * onCreateView runs them in a fixed order and returns the bound view.
 */
package com.galdator.gratitudedairy.baseClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the data-binding fragments with lists: onCreateView binds the layout, then sets up
 * the toolbar, the lists, the clicks and the rest, and fills the data.
 */
public abstract class BaseFragmentRecyclerBinding extends Fragment implements View.OnClickListener {

    protected Context context;
    /**
     * Built in the field initializer so that registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach, which runs before onCreateView, so each setup step can use context.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setBinding comes first because the later steps and getViewBinding use the views it
        // creates; callApi runs before fillData.
        setBinding(inflater, container);
        setToolbar();
        setRecycler();
        setOnClicks();
        initMethods();
        callApi();
        fillData();
        // The view returned here becomes the fragment's view.
        return getViewBinding();
    }

    @Override
    public void onClick(View view) {
    }

    protected abstract View getViewBinding();

    protected abstract void setToolbar();

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    protected abstract void callApi();

    protected abstract void fillData();

    protected abstract void setRecycler();
}
