package com.galdator.gratitudedairy.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.galdator.gratitudedairy.databinding.ProgressLayoutBinding;

/**
 * Dialog that shows progress_layout with a message while a backup, listing or restore runs. It
 * cannot be cancelled; BackupRestore dismisses it when the work ends.
 */
public class BackupRestoreProgress {
    private final Dialog dialog;
    private final ProgressLayoutBinding binding;

    public BackupRestoreProgress(Activity activity) {
        binding = ProgressLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void show(String message) {
        binding.message.setText(message);
        binding.progressLayout.setVisibility(View.VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
