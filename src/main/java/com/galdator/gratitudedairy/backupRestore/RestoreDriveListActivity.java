package com.galdator.gratitudedairy.backupRestore;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.ActivityRestoreDriveListBinding;

/**
 * Lists and restores the backups kept on Google Drive, the same way as the local list. Before
 * the first listing the Google sign-in result (request 1005) comes back here.
 */
public class RestoreDriveListActivity extends RestoreListActivity {

    ActivityRestoreDriveListBinding driveBinding;

    @Override
    protected void setBinding() {
        driveBinding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
        ivMenu = driveBinding.ivMenu;
        rvRestore = driveBinding.rvRestore;
        txtNoData = driveBinding.txtNoData;
    }

    @Override
    protected boolean isLocal() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005) {
            backupRestore.handleSignInResult(data, false, false, null, progressDialog, listener);
        }
    }
}
