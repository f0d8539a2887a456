/*
 * Backs up, lists and restores the app's data folder as zip archives, either in a local folder or
 * through the Drive REST client. backupRestore and handleSignInResult both end in run. run shows
 * the progress dialog, does one of backup, getList or restore in BackgroundAsync's doInBackground,
 * and reports to the OnBackupRestore listener from onPostExecute. A restore either clears the data
 * folder and unzips over it, or unzips into a temporary merge folder, inserts the missing rows and
 * copies the missing files. AppConstant.deleteTempFile1 is called after every run, whether it
 * succeeded or failed.
 */
package com.galdator.gratitudedairy.backupRestore;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.BackgroundAsync;
import com.galdator.gratitudedairy.utils.OnAsyncBackground;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Backs up the app's data folder (AppConstant.getDatabasePath: gratitude.db and the media
 * folders) as a zip, locally or on Google Drive, lists those backups and restores one. Drive
 * work needs a signed-in Google account; without one the sign-in screen is started on the
 * activity with request 1005, and the activity hands its result to handleSignInResult.
 */
public class BackupRestore {

    /**
     * Root URL of the Drive REST client. It points at the Drive stand-in on this machine.
     */
    public static String driveRootUrl = "http://127.0.0.1:8089/";

    /**
     * Database file name inside the data folder. Backups leave out names that start with it plus
     * "-" (its -wal and -shm files), and a merge copies no file whose name starts with it.
     */
    private static final String DB_NAME = "gratitude.db";
    private static final String ZIP_MIME_TYPE = "application/zip";
    /**
     * Tables merged row by row, in this order. Each must exist in the backup's database; otherwise
     * the query throws and the restore reports failure.
     */
    private static final String[] TABLES = {"gratitude", "imagetable", "folderList", "affirmationList"};

    private final Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * isBackup makes a new backup. Otherwise a null item lists the backups through getList, and an
     * item is restored: isDelete replaces the current data with it, else it is merged in.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isLocal, boolean isBackup, RestoreRowModel item, boolean isDelete, OnBackupRestore listener) {
        // Local work needs no account, so run gets a null account and works with file paths
        // instead of Drive.
        if (isLocal) {
            run(progress, null, isBackup, item, isDelete, listener);
            return;
        }
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        // Without an account nothing runs now. The sign-in screen is started, and the listener
        // hears nothing until the caller passes the result to handleSignInResult with the same
        // arguments.
        if (account == null) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                    .build();
            // Request code 1005 is what the activities check in onActivityResult; the sign-in asks
            // for the email and the drive.file scope.
            activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), 1005);
        } else {
            run(progress, account, isBackup, item, isDelete, listener);
        }
    }

    /**
     * Goes on with the Drive work that waited for sign-in request 1005.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isDelete, RestoreRowModel item, BackupRestoreProgress progress, OnBackupRestore listener) {
        // The task from getSignedInAccountFromIntent is already complete, so isSuccessful and
        // getResult can be read at once.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            run(progress, task.getResult(), isBackup, item, isDelete, listener);
        } else {
            // A failed or cancelled sign-in ends here with onSuccess(false), and the progress
            // dialog is never shown.
            listener.onSuccess(false);
        }
    }

    /**
     * account is null for local work.
     */
    private void run(BackupRestoreProgress progress, GoogleSignInAccount account, boolean isBackup, RestoreRowModel item, boolean isDelete, OnBackupRestore listener) {
        // list and the one-element isSuccess array carry results from doInBackground to
        // onPostExecute, because the anonymous class can only capture effectively final locals.
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        boolean[] isSuccess = new boolean[1];
        new BackgroundAsync(activity, false, null, new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // The message follows the same three-way choice as doInBackground: backup, a
                // listing when item is null, otherwise a restore.
                progress.show(activity.getString(isBackup ? R.string.backup_progress_backup
                        : item == null ? R.string.backup_progress_list : R.string.backup_progress_restore));
            }

            @Override
            public void doInBackground() {
                try {
                    // A null drive is what backup, getList and restore treat as the local case.
                    // The client is built with no request initializer and with driveRootUrl as its
                    // root.
                    Drive drive = account == null ? null : new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
                            .setRootUrl(driveRootUrl)
                            .setApplicationName(activity.getString(R.string.app_name))
                            .build();
                    if (isBackup) {
                        backup(drive);
                    } else if (item == null) {
                        list.addAll(getList(drive));
                    } else {
                        restore(drive, item, isDelete);
                    }
                    // Reached only if the chosen step threw nothing; any exception leaves
                    // isSuccess false.
                    isSuccess[0] = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and on failure alike.
                    AppConstant.deleteTempFile1(activity);
                }
            }

            @Override
            public void onPostExecute() {
                progress.dismiss();
                // Backups, restores and every failure go to onSuccess. Only a successful listing
                // reaches getList, so a failed listing is reported as onSuccess(false).
                if (isBackup || item != null || !isSuccess[0]) {
                    listener.onSuccess(isSuccess[0]);
                } else {
                    listener.getList(list);
                }
            }
        });
    }

    private void backup(Drive drive) throws IOException {
        // Moves the write-ahead log into gratitude.db, so the zip needs neither -wal nor -shm.
        Cursor cursor = AppDataBase.getAppDatabase(activity).query("PRAGMA wal_checkpoint(TRUNCATE)", null);
        cursor.moveToFirst();
        cursor.close();
        // Local backups are written to the local zip path; Drive backups go to a file that is then
        // uploaded.
        File zip = new File(drive == null ? AppConstant.getLocalZipFilePath() : AppConstant.getRemoteZipFilePath(activity));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Entry names are relative to the data folder. For example, gratitude.db sits at the
            // root and a file x in folder a becomes a/x, the layout that unzip rebuilds.
            zipFolder(new File(AppConstant.getDatabasePath(activity)), "", out);
        }
        if (drive != null) {
            com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                    .setName(zip.getName())
                    .setMimeType(ZIP_MIME_TYPE);
            // Only the new file's id is asked for in the response, and the result is not used.
            Drive.Files.Create create = drive.files().create(metadata, new FileContent(ZIP_MIME_TYPE, zip)).setFields("id");
            // Direct upload sends the whole zip in one request instead of opening a resumable
            // session.
            create.getMediaHttpUploader().setDirectUploadEnabled(true);
            create.execute();
        }
    }

    private void zipFolder(File folder, String prefix, ZipOutputStream out) throws IOException {
        File[] files = folder.listFiles();
        // listFiles gives null for a missing or unreadable folder, and then nothing is added.
        if (files == null) return;
        for (File file : files) {
            String name = prefix + file.getName();
            if (file.isDirectory()) {
                zipFolder(file, name + "/", out);
            } else if (!name.startsWith(DB_NAME + "-")) {
                out.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    private ArrayList<RestoreRowModel> getList(Drive drive) throws IOException {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        if (drive == null) {
            File[] files = new File(AppConstant.getLocalFileDir()).listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only Backup_*.zip files count. The id holds the absolute path, which restore
                    // opens directly.
                    if (file.getName().startsWith("Backup_") && file.getName().endsWith(".zip")) {
                        list.add(new RestoreRowModel(file.getName(), file.getAbsolutePath(), file.lastModified(), file.length()));
                    }
                }
            }
        } else {
            // The query keeps zip files that are not trashed and whose names contain Backup_.
            for (com.google.api.services.drive.model.File file : drive.files().list()
                    .setQ("mimeType = '" + ZIP_MIME_TYPE + "' and name contains 'Backup_' and trashed = false")
                    .setFields("files(id, name, size, modifiedTime)")
                    .execute().getFiles()) {
                // The id is the Drive file id. The modified time is taken in milliseconds, like
                // lastModified, so both kinds of backup sort the same way.
                list.add(new RestoreRowModel(file.getName(), file.getId(), file.getModifiedTime().getValue(), file.getSize()));
            }
        }
        // Newest first: dates 100, 300, 200 sort to 300, 200, 100.
        Collections.sort(list, (a, b) -> Long.compare(b.getDate(), a.getDate()));
        return list;
    }

    private void restore(Drive drive, RestoreRowModel item, boolean isDelete) throws IOException {
        // For a local item the id is a path and the zip is used in place; for a Drive item the
        // path is replaced by a download.
        File zip = new File(item.getId());
        if (drive != null) {
            // Drive zips are downloaded into the temp folder under their listed name.
            zip = new File(AppConstant.getTempFileDir(activity), item.getName());
            try (OutputStream out = new FileOutputStream(zip)) {
                drive.files().get(item.getId()).executeMediaAndDownloadTo(out);
            }
        }
        File dataDir = new File(AppConstant.getDatabasePath(activity));
        if (isDelete) {
            // Room lets go of gratitude.db before it and its -wal/-shm are replaced.
            AppDataBase.destroyInstance();
            AppConstant.deleteAllFolders(activity);
            // Context.deleteDatabase also removes the database's -journal, -wal and -shm files, so
            // only the zip's files remain as the database.
            activity.deleteDatabase(DB_NAME);
            unzip(zip, dataDir);
        } else {
            // A merge never writes the backup straight into the data folder. It is unzipped beside
            // it, the rows are inserted, and then only absent files are copied.
            File mergeDir = new File(AppConstant.getTempFileDir(activity), "merge");
            unzip(zip, mergeDir);
            mergeRows(new File(mergeDir, DB_NAME));
            copyMissingFiles(mergeDir, dataDir);
        }
    }

    private void unzip(File zip, File folder) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are made for each file because backup writes no directory entries; for
                // example, a/x needs folder a first.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // copy stops at the end of the current entry, because ZipInputStream returns
                    // -1 there, so the next getNextEntry carries on from the following entry.
                    copy(in, out);
                }
            }
        }
    }

    /**
     * Adds the backup's rows whose keys the current tables lack; rows kept by both stay as they
     * are now.
     */
    private void mergeRows(File backupDb) {
        // A backup without gratitude.db merges no rows, but its files are still copied.
        if (!backupDb.exists()) return;
        SupportSQLiteDatabase target = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
        // The backup database is opened from the merge folder and closed in finally. The target is
        // Room's own connection.
        SQLiteDatabase source = SQLiteDatabase.openDatabase(backupDb.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            for (String table : TABLES) {
                try (Cursor cursor = source.query(table, null, null, null, null, null, null)) {
                    while (cursor.moveToNext()) {
                        ContentValues values = new ContentValues();
                        for (int i = 0; i < cursor.getColumnCount(); i++) {
                            String column = cursor.getColumnName(i);
                            // Each value keeps its SQLite type; null columns fall through to
                            // putNull.
                            switch (cursor.getType(i)) {
                                case Cursor.FIELD_TYPE_INTEGER:
                                    values.put(column, cursor.getLong(i));
                                    break;
                                case Cursor.FIELD_TYPE_FLOAT:
                                    values.put(column, cursor.getDouble(i));
                                    break;
                                case Cursor.FIELD_TYPE_BLOB:
                                    values.put(column, cursor.getBlob(i));
                                    break;
                                case Cursor.FIELD_TYPE_STRING:
                                    values.put(column, cursor.getString(i));
                                    break;
                                default:
                                    values.putNull(column);
                            }
                        }
                        // CONFLICT_IGNORE skips any row that hits an existing key or unique value.
                        // With current ids 1, 2 and backup ids 2, 3, only row 3 is inserted and
                        // row 2 stays as it is.
                        target.insert(table, SQLiteDatabase.CONFLICT_IGNORE, values);
                    }
                }
            }
        } finally {
            source.close();
        }
    }

    private void copyMissingFiles(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null) return;
        for (File file : files) {
            File target = new File(to, file.getName());
            if (file.isDirectory()) {
                target.mkdirs();
                copyMissingFiles(file, target);
            } else if (!file.getName().startsWith(DB_NAME) && !target.exists()) {
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8192-byte chunks until read returns -1; neither stream is closed here.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
