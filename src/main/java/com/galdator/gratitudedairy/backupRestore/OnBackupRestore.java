package com.galdator.gratitudedairy.backupRestore;

import java.util.ArrayList;

/**
 * Outcome of BackupRestore.backupRestore: a backup or a restore ends in onSuccess, a listing of
 * the backups in getList.
 */
public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);

    void getList(ArrayList<RestoreRowModel> restoreModels);
}
