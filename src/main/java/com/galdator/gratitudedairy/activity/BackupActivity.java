/*
 * Screen that starts a backup or opens the local or Drive restore lists. A click stores the row id
 * in clickOnView. For ad-free users it also sets isShownRewardAd, then actionAfterReward
 * dispatches on the stored id; other users are sent to ProVersionBuyActivity. A backup first
 * passes the storage check (request 1009), then the local/Drive chooser, then backupData(isLocal),
 * which hands the work to BackupRestore and shows a toast with the outcome. Restore lists return
 * through activityLauncher, and legacy results 1002 and 1005 through onActivityResult; both paths
 * can mark this screen's result RESULT_OK for the caller.
 */
package com.galdator.gratitudedairy.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.backupRestore.BackupRestore;
import com.galdator.gratitudedairy.backupRestore.BackupRestoreProgress;
import com.galdator.gratitudedairy.backupRestore.OnBackupRestore;
import com.galdator.gratitudedairy.backupRestore.RestoreDriveListActivity;
import com.galdator.gratitudedairy.backupRestore.RestoreListActivity;
import com.galdator.gratitudedairy.backupRestore.RestoreRowModel;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityBackupBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogBackupDataBinding;
import com.galdator.gratitudedairy.databinding.DialogBackupRewardBinding;
import com.galdator.gratitudedairy.databinding.DialogLoadingBinding;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BackupActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    ActivityBackupBinding binding;
    private BackupRestore backupRestore;
    /**
     * One progress dialog is shared by the backup in backupData(isLocal) and by the sign-in
     * handling in handleSignIn, and both pass it to BackupRestore.
     */
    private BackupRestoreProgress progressDialog;
    private int selectedSpinnerPos = 0;
    /**
     * Holds the id of the last clicked row and is read by actionAfterReward. The initial 0 matches
     * no case, so nothing happens until a row is clicked.
     */
    int clickOnView = 0;
    RewardedAd rewardedAd;
    /**
     * Gates all three actions. Only onClick sets it, and only to true, so once an ad-free check
     * passes it stays true while this activity lives.
     */
    boolean isShownRewardAd = false;
    DialogLoadingBinding dialogRewardAdLoadingBinding;
    Dialog loadRewardDialog;

    @Override
    protected void setBinding() {
        // BackupRestore and the progress dialog are built here against this activity, so they
        // exist before setOnClicks makes any row clickable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        // All three rows share this activity's onClick, which tells them apart by view id.
        binding.linTakeBackUp.setOnClickListener(this);
        binding.linLocalBackUp.setOnClickListener(this);
        binding.linDriveBackUp.setOnClickListener(this);
    }


    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onClick(View view) {
        // The id is stored before the gate so that actionAfterReward can dispatch without an
        // argument.
        clickOnView = view.getId();
        // A user who is not ad-free keeps the flag false, and every branch of actionAfterReward
        // then opens the purchase screen.
        if (AppPref.getIsAdfree(context)) {
            isShownRewardAd = true;
        }
        actionAfterReward();
    }

    private void actionAfterReward() {
        switch (clickOnView) {
            case R.id.linLocalBackUp:
                if (isShownRewardAd) {

                    // The callback sets RESULT_OK no matter what the list screen returns, so the
                    // caller is told data may have changed whenever a restore list closes.
                    activityLauncher.launch(new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                        setResult(RESULT_OK);
                    });
                } else {
                    startActivity(new Intent(this, ProVersionBuyActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;
            case R.id.linDriveBackUp:
                if (isShownRewardAd) {

                    activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                        setResult(RESULT_OK);
                    });
                } else {
                    startActivity(new Intent(this, ProVersionBuyActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;
            case R.id.linTakeBackUp:
                if (isShownRewardAd) {
                    // The local/Drive chooser in setBackupDialog opens once request 1009 (storage,
                    // which API 33+ does not ask for) is granted.
                    String[] perms = Build.VERSION.SDK_INT > 32 ? new String[0] : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // On API 33+ perms is empty, and EasyPermissions treats an empty set as held,
                    // so the chooser opens at once without a prompt.
                    if (isHasPermissions(context, perms)) {
                        backupData();
                    } else {
                        // The grant arrives later through onRequestPermissionsResult and
                        // onPermissionsGranted with code 1009, which opens the chooser.
                        requestPermissions(context, getString(R.string.backup_rationale), 1009, perms);
                    }
                } else {
                    startActivity(new Intent(this, ProVersionBuyActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;
        }
    }

    /**
     * Offer dialog with three choices: close, watch a video (which swaps this dialog for a loading
     * dialog), or open the purchase screen.
     */
    private void openRewardAdDialog() {

        DialogBackupRewardBinding dialogRewardAdBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_backup_reward, null, false);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogRewardAdBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        dialogRewardAdBinding.cvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogRewardAdBinding.btnWatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is shown before this one is dismissed, so there is no gap
                // with no dialog on screen.
                openLoadRewardProgressDialog();

                dialog.dismiss();
            }
        });

        dialogRewardAdBinding.btnUnlockEverything.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BackupActivity.this, ProVersionBuyActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }

    /**
     * Loading dialog kept in fields. setCancelable(false) stops back presses and outside taps from
     * closing it.
     */
    private void openLoadRewardProgressDialog() {
        dialogRewardAdLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_loading, null, false);
        loadRewardDialog = new Dialog(this);
        loadRewardDialog.setContentView(dialogRewardAdLoadingBinding.getRoot());
        Window window = loadRewardDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadRewardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        loadRewardDialog.show();
        loadRewardDialog.setCancelable(false);

    }

    /**
     * This no-arg overload only shows the chooser. It is reached when request 1009 is granted or
     * needs no grant.
     */
    private void backupData() {
        setBackupDialog();
    }

    private AlertDialogBackupDataBinding dialogBackupBinding;
    private Dialog dialogBackup;

    public void setBackupDialog() {
        // Each call inflates a fresh dialog and overwrites both fields. The button listeners read
        // these fields, so they act on the dialog that is showing.
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup_data, null, false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    {
                        dialogBackup.dismiss();
                        // A checked radioLocal selects a local backup, otherwise Drive. The
                        // chooser is dismissed first so it is gone before the backup's progress UI
                        // appears.
                        backupData(dialogBackupBinding.radioLocal.isChecked());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // Showing only when not already visible keeps a repeated call from showing the same
            // dialog twice.
            if (dialogBackup != null && !dialogBackup.isShowing()) {
                dialogBackup.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void backupData(boolean isLocal) {

        // The outcome is reported only through onSuccess. getList does nothing here because a
        // backup produces no restore list.
        backupRestore.backupRestore(progressDialog, isLocal, true, null,
                false, new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            AppConstant.toastShort(context, context.getString(R.string.export_successfully));
                        } else {
                            AppConstant.toastShort(context, context.getString(R.string.failed_to_import));
                        }
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> restoreModels) {

                    }
                });
    }

    private boolean isHasPermissions(Context context, String... perms) {
        // Wrapped so that actionAfterReward can pass the permission array built for the running
        // API level.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // The context is cast to Activity, so callers must pass an activity; here that is this
        // screen.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what turns the raw result into onPermissionsGranted or
        // onPermissionsDenied calls.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            // Only the storage request is acted on; a grant for any other code is ignored.
            case 1009:
                backupData();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial opens the app settings dialog. A plain denial does nothing, so the
        // user can tap the row again to be asked once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results count. Code 1002 passes RESULT_OK up to the caller, and code
        // 1005 carries a sign-in result to BackupRestore.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    setResult(RESULT_OK);
                    break;
                case 1005:
                    handleSignIn(data);
                    break;
            }
        }
    }

    private void handleSignIn(final Intent data) {
        // Both callbacks are empty, so the sign-in path shows no toast and sets no result from
        // here.
        backupRestore.handleSignInResult(data, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> restoreModels) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {

            }
        });
    }
}
