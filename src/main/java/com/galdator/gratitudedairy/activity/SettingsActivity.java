/*
 * Shows the app's playback settings and edits them through AppPref. Most rows are on/off values: a
 * click flips the stored value and repaints a switch icon, which also enables or greys out the row
 * that depends on it. Other rows open dialogs that set numeric values, pick background music from
 * a bundled list or from a phone folder, or record a background voice. One MediaPlayer field is
 * shared by the music-list preview and the recorded-voice play button, and pause() releases it
 * before any new playback starts. A file picked from the phone is copied on an RxJava io thread
 * into app storage, and then the copy's path is saved; onDestroy disposes that subscription.
 */
package com.galdator.gratitudedairy.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.FileAdapter;
import com.galdator.gratitudedairy.adapter.SelectionAdapter;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivitySettingsBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogRecyclerListMusicBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogSoundRecorderBinding;
import com.galdator.gratitudedairy.models.DirectoryModel;
import com.galdator.gratitudedairy.models.selection.SelectionRowModel;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.Constants;
import com.galdator.gratitudedairy.utils.EditTextDialogListener;
import com.galdator.gratitudedairy.utils.RecycleItemClick;
import com.galdator.gratitudedairy.utils.RecyclerItemClick;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks, so the library can report the outcome of the
 * permission requests made below to this activity.
 */
public class SettingsActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks
        , EasyPermissions.RationaleCallbacks {

    /**
     * Set in setBinding; every screen view is reached through it, so any method that touches a
     * view needs setBinding to have run first.
     */
    ActivitySettingsBinding binding;
    /**
     * Created empty in setMusicListDialog and handed to the list adapter. It is refilled in place
     * (clear, then add) each time that dialog opens, so the adapter keeps the same instance and
     * notifyDataSetChanged is enough to redraw it.
     */
    private ArrayList<SelectionRowModel> musicList;
    /**
     * Holds two rows. The click handler tells them apart by comparing label text, not position.
     */
    private ArrayList<SelectionRowModel> bgMusicTypeList;
    private AlertDialogRecyclerListMusicBinding dialogMusicListBinding;
    private Dialog dialogMusicList;
    private Dialog dialogBgMusicTypeList;
    private AlertDialogRecyclerListMusicBinding dialogBgMusicTypeListBinding;
    /**
     * Null when nothing is playing. pause() stops, releases and nulls it, and play() always
     * assigns a fresh instance.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True while playback started by play() is running. It picks the play or pause icon and
     * decides which branch playPause takes.
     */
    boolean isPauseVoice = false;
    private int selectedBgMusicPos = 0;
    /**
     * Index into musicList. It is reset from the stored music value whenever the dialog opens and
     * updated by row clicks; OK saves the row at this index.
     */
    private int selectedMusicPos = 0;

    /**
     * A new instance is made for each recording segment and released when that segment stops.
     */
    private MediaRecorder mediaRecorder;
    private Calendar calendar;
    LinearLayout backlayout;
    RecyclerView lview1;
    ArrayList<DirectoryModel> directoryModelArrayList;
    DirectoryModel directoryModel;
    /**
     * Evaluated once, when the class loads; it becomes the first root entry of the file browser.
     */
    public static String FILEPATH = Environment.getExternalStorageDirectory().getPath();
    FileAdapter fileAdapter;
    ImageView back;
    Dialog dialog;
    public static ArrayList<String> absolutepath;
    /**
     * Collects the file-copy subscriptions so onDestroy can cancel any copy still running.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        // The layout must be inflated and bound before the banner ad is given the three container
        // views it loads into.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        AdConstant.loadBannerAd(
                this,
                binding.frmMainBannerView,
                binding.frmShimmer,
                binding.bannerView);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolBar);
        // The menu icon acts as a back button instead of opening a menu.
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        // Every settings row sends its clicks to this activity's onClick, which branches on the
        // view id.
        binding.linEnableBackgroundMusic.setOnClickListener(this);
        binding.linBackgroundMusic.setOnClickListener(this);
        binding.linEnableAutoPlaying.setOnClickListener(this);
        binding.linAutoPlayInterval.setOnClickListener(this);
        binding.cardLoopPlaying.setOnClickListener(this);
        binding.cardPlayVoiceFile.setOnClickListener(this);
        binding.cardPlayAllInFolder.setOnClickListener(this);
        binding.cardPlayInRandomOrder.setOnClickListener(this);
        binding.cardSleepTimer.setOnClickListener(this);
        binding.linScreenControls.setOnClickListener(this);
        binding.linShowDownloadButton.setOnClickListener(this);
        binding.linEnableBackgroundMusic.setOnClickListener(this);
        binding.linEnableBackgroundVoice.setOnClickListener(this);
        binding.imgAddVoice.setOnClickListener(this);
        binding.imgVoice.setOnClickListener(this);
        binding.imgDeleteVoice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each toggle case reads the stored value, writes its negation, then reads it back to
        // paint the icon. For example, if background music is stored as false, it is written as
        // true, the icon becomes switch_on and the music row is enabled.
        switch (v.getId()) {
            case R.id.linShowDownloadButton:
                AppPref.setShowDownloadButton(context, !AppPref.isShowDownloadButton(context));
                setSwitchIcon(binding.imgShowDownloadButton, AppPref.isShowDownloadButton(context));
                break;
            case R.id.linScreenControls:
                AppPref.setScreenControls(context, !AppPref.isScreenControls(context));
                setSwitchIcon(binding.imgScreenControls, AppPref.isScreenControls(context));
                break;

            case R.id.linEnableBackgroundMusic:
                AppPref.setEnableBackgroundMusic(context, !AppPref.isEnableBackgroundMusic(context));
                setSwitchIcon(binding.imgEnableBackgroundMusic, AppPref.isEnableBackgroundMusic(context));
                break;

            case R.id.linBackgroundMusic:
                showDialogBgMusicTypeList();
                break;
            case R.id.linEnableAutoPlaying:
                AppPref.setEnableAutoPlaying(context, !AppPref.isEnableAutoPlaying(context));
                setSwitchIcon(binding.imgEnableAutoPlaying, AppPref.isEnableAutoPlaying(context));
                break;
            case R.id.linAutoPlayInterval:
                showSetIntervalDialog();
                break;
            case R.id.linEnableBackgroundVoice:
                AppPref.setEnableBackgroundVoice(context, !AppPref.isEnableBackgroundVoice(context));
                setSwitchIcon(binding.imgEnableBackgroundVoice, AppPref.isEnableBackgroundVoice(context));
                break;
            case R.id.cardLoopPlaying:
                AppPref.setLoopPlaying(context, !AppPref.isLoopPlaying(context));
                setSwitchIcon(binding.imgLoopPlaying, AppPref.isLoopPlaying(context));
                break;
            case R.id.cardPlayVoiceFile:
                AppPref.setPlayVoiceFile(context, !AppPref.isPlayVoiceFile(context));
                setSwitchIcon(binding.imgPlayVoiceFile, AppPref.isPlayVoiceFile(context));
                break;
            case R.id.cardPlayAllInFolder:
                AppPref.setPlayAllInFolder(context, !AppPref.isPlayAllInFolder(context));
                setSwitchIcon(binding.imgPlayAllInFolder, AppPref.isPlayAllInFolder(context));
                break;
            case R.id.cardPlayInRandomOrder:
                AppPref.setPlayInRandomOrder(context, !AppPref.isPlayInRandomOrder(context));
                setSwitchIcon(binding.imgPlayInRandomOrder, AppPref.isPlayInRandomOrder(context));
                break;
            case R.id.cardSleepTimer:
                showSetSleepTimerDialog();
                break;
            case R.id.imgAddVoice:
                recordAudio();
                break;
            case R.id.imgVoice:
                playPause();
                break;
            case R.id.imgDeleteVoice:
                // Stops and releases the player first, so the voice file is no longer being played
                // when it is deleted.
                pause();
                new File(AppPref.getBackgroundVoiceUrl(context)).delete();
                // Storing an empty path makes isVoiceFound return false, so noVoiceDataView
                // switches to the no-voice row.
                AppPref.setBackgroundVoiceUrl(context, "");
                noVoiceDataView();
                break;
        }
    }

    /**
     * Opens a text dialog pre-filled with the stored interval and writes back the parsed number on
     * OK. Text that is not a number, including empty text, throws NumberFormatException, so the
     * stored value is written back unchanged. For example, "abc" keeps the old value and "30"
     * stores 30L.
     */
    private void showSetIntervalDialog() {
        AppConstant.showEditTextDialog(
                context,
                true,
                true,
                false,
                10,
                getString(R.string.enter_interval_time),
                getString(R.string.interval_time),
                AppPref.getAutoPlayInterval(context) + "",
                getString(R.string.set),
                new EditTextDialogListener() {
                    @Override
                    public void onOk(String text) {
                        Long interval;
                        try {
                            interval = Long.valueOf(text);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            interval = AppPref.getAutoPlayInterval(context);
                        }
                        AppPref.setAutoPlayInterval(context, interval);
                    }
                });
    }


    /**
     * Works the same way as the interval dialog, but for the sleep timer: the value is pre-filled
     * from AppPref, parsed as a Long on OK, and the stored value is kept when the input is not a
     * number.
     */
    private void showSetSleepTimerDialog() {
        AppConstant.showEditTextDialog(
                context,
                true,
                true,
                false,
                10,
                getString(R.string.enter_sleep_timer),
                getString(R.string.sleep_timer),
                AppPref.getSleepTimer(context) + "",
                getString(R.string.set),
                new EditTextDialogListener() {
                    @Override
                    public void onOk(String text) {
                        Long sleepTimer;
                        try {
                            sleepTimer = Long.valueOf(text);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            sleepTimer = AppPref.getSleepTimer(context);
                        }
                        AppPref.setSleepTimer(context, sleepTimer);
                    }
                });
    }

    @Override
    protected void initMethods() {
        // Both dialogs are built before setDetails and noVoiceDataView, so later clicks only show
        // dialogs that already exist. The screen is then painted from the stored preferences.
        bgMusicTypeDialogSetup();
        musicListDialogSetup();
        setDetails();
        noVoiceDataView();
    }

    private void bgMusicTypeDialogSetup() {
        fillBgMusicTypeList();
        setBgMusicTypeListDialog();
    }

    private void fillBgMusicTypeList() {
        bgMusicTypeList = new ArrayList<>();
        bgMusicTypeList.add(new SelectionRowModel(getString(R.string.select_from_application)));
        bgMusicTypeList.add(new SelectionRowModel(getString(R.string.select_from_phone)));
    }

    /**
     * Builds the source-choice dialog. Its button row is hidden, so tapping a row is the only way
     * to choose, and that tap also closes the dialog.
     */
    public void setBgMusicTypeListDialog() {
        dialogBgMusicTypeListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list_music, null, false);
        dialogBgMusicTypeList = new Dialog(context);
        dialogBgMusicTypeList.setContentView(dialogBgMusicTypeListBinding.getRoot());
        dialogBgMusicTypeList.setCancelable(true);
        dialogBgMusicTypeList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBgMusicTypeList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBgMusicTypeListBinding.txtTitle.setText(R.string.select_background_music);
        dialogBgMusicTypeListBinding.btnOk.setText(R.string.set);
        dialogBgMusicTypeListBinding.linButton.setVisibility(View.GONE);
        dialogBgMusicTypeListBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        dialogBgMusicTypeListBinding.recycler.setAdapter(new SelectionAdapter(context, false, bgMusicTypeList, new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                selectedBgMusicPos = pos;

                // Both branches compare against the same strings used in fillBgMusicTypeList. The
                // first row opens the bundled-music list and the second starts the phone-file
                // flow.
                if (bgMusicTypeList.get(selectedBgMusicPos).getLabel().equalsIgnoreCase(getString(R.string.select_from_application))) {
                    showDialogMusicList();
                } else if (bgMusicTypeList.get(selectedBgMusicPos).getLabel().equalsIgnoreCase(getString(R.string.select_from_phone))) {
                    selectMusicFromPhone();
                }

                // Dismissing can throw if the window is already gone; the exception is only
                // printed.
                try {
                    dialogBgMusicTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        dialogBgMusicTypeListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    dialogBgMusicTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        dialogBgMusicTypeListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void showDialogBgMusicTypeList() {
        try {
            // The null and isShowing checks prevent a second show() call on a dialog that is
            // already open.
            if (dialogBgMusicTypeList != null && !dialogBgMusicTypeList.isShowing()) {
                dialogBgMusicTypeList.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void musicListDialogSetup() {
        setMusicListDialog();
    }

    private void fillMusicList() {
        // Clearing first keeps repeated openings from piling up duplicate rows. Each row pairs a
        // display name with the value key that gets stored.
        musicList.clear();
        musicList.add(new SelectionRowModel("Deep heal", "song1"));
        musicList.add(new SelectionRowModel("Meditation music", "song2"));
        musicList.add(new SelectionRowModel("Nature sound", "song3"));
        musicList.add(new SelectionRowModel("Relax music (Default)", "song4"));
        musicList.add(new SelectionRowModel("Soothing music", "song5"));
        selectedMusicPos = getPositionByValue();
    }

    /**
     * Compares each row's value to the stored background music value, ignoring case, and returns
     * the first match. For example, a stored "song2" gives 1. When nothing matches, such as a
     * stored path to a copied phone file or an empty value, it returns 3, the row labelled
     * Default.
     */
    private int getPositionByValue() {
        for (int index = 0; index < musicList.size(); index++) {
            if (musicList.get(index).getValue().equalsIgnoreCase(AppPref.getBackgroundMusicUrl(context))) {
                return index;
            }
        }
        return 3;
    }

    /**
     * The dialog is not cancelable, so it closes only through Cancel or OK. Both of these stop the
     * preview first.
     */
    public void setMusicListDialog() {
        musicList = new ArrayList<>();
        dialogMusicListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list_music, null, false);
        dialogMusicList = new Dialog(context);
        dialogMusicList.setContentView(dialogMusicListBinding.getRoot());
        dialogMusicList.setCancelable(false);
        dialogMusicList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogMusicList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogMusicListBinding.txtTitle.setText(R.string.background_music);
        dialogMusicListBinding.btnOk.setText(R.string.set);
        dialogMusicListBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        dialogMusicListBinding.recycler.setAdapter(new SelectionAdapter(context, true, musicList, new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // Records the tapped row and previews its track at once; pressing OK later saves
                // this row.
                selectedMusicPos = pos;

                playVoice(musicList.get(selectedMusicPos).getValue());
            }
        }));

        dialogMusicListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause();
                try {
                    dialogMusicList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogMusicListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause();
                // If no row was tapped, this saves the row preselected from the stored value, so
                // the setting stays the same.
                AppPref.setBackgroundMusicUrl(context, musicList.get(selectedMusicPos).getValue());
                try {
                    dialogMusicList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Releases any current player first, so starting a preview never leaves two players sounding
     * at once.
     */
    private void playVoice(String path) {
        pause();
        play(path, 100, false);
    }

    /**
     * Chooses the source by path. An existing file that is not an android.resource URI is opened
     * through the FileProvider content URI on API 21 and later, or by parsing the raw path on
     * older versions. Anything else, such as the key "song1", is resolved through
     * AppConstant.getDefaultSong. If create returns null, setVolume throws, the catch prints it,
     * and the flag and icon stay as pause() left them.
     */
    private void play(String path, int volume, boolean isLooping) {

        try {
            mediaPlayer = new MediaPlayer();

            if (new File(path).exists() && !path.contains("android.resource://")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mediaPlayer = MediaPlayer.create(context, FileProvider.getUriForFile
                            (context, "com.galdator.gratitudedairy.easyphotopicker.fileprovider", new File(path)));
                } else {
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(path));
                }
            } else {
                mediaPlayer = MediaPlayer.create(context, AppConstant.getDefaultSong(path));
            }

            // The same level is set for the left and right channels; 100 becomes 1.0f.
            mediaPlayer.setVolume(volumeForMusic(volume), volumeForMusic(volume));
            mediaPlayer.setLooping(isLooping);
            mediaPlayer.start();
            isPauseVoice = true;
            setImgVoice(isPauseVoice);
            // Once non-looping playback ends, this puts the flag and icon back to play.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    isPauseVoice = false;
                    setImgVoice(isPauseVoice);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Blocks the calling thread for 40 ms after every attempt, whether or not playback
            // started. From the click handlers, that thread is the UI thread.
            Thread.sleep(40);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    private void setImgVoice(boolean isPauseVoice) {
        binding.imgVoice.setImageResource(isPauseVoice ? R.drawable.pause : R.drawable.play);
    }

    /**
     * MediaPlayer expects volumes from 0 to 1, so a percentage is scaled: 100 gives 1.0f and 50
     * gives 0.5f.
     */
    public float volumeForMusic(int volume) {
        return volume / 100f;
    }

    /**
     * Does nothing when no player exists. Otherwise stop() may throw, for example when the player
     * never started, and the finally block still releases and nulls it so the next play gets a
     * fresh player.
     */
    private void pause() {
        try {

            if (mediaPlayer != null) {
                try {
                    try {
                        mediaPlayer.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    try {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isPauseVoice = false;
                setImgVoice(isPauseVoice);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialogMusicList() {
        // The list is rebuilt and the stored choice marked before the dialog shows, so it reflects
        // the current setting.
        setSelection();
        try {
            if (dialogMusicList != null && !dialogMusicList.isShowing()) {
                dialogMusicList.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSelection() {
        // fillMusicList also recomputes selectedMusicPos, so the row flagged here is the one
        // matching the stored value, or row 3.
        fillMusicList();
        musicList.get(selectedMusicPos).setSelected(true);
        dialogMusicListBinding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void selectionAll(boolean isSelect) {
        for (int index = 0; index < musicList.size(); index++) {
            musicList.get(index).setSelected(isSelect);
        }
    }

    private void recordAudio() {
        // The file name comes from the current time, so each new recording gets its own file name.
        // Without microphone permission, this only asks for it; once it is granted, a later tap
        // starts recording.
        if (isHasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
            showSoundRecordDialog(AppConstant.getPrivatePathBGVoice(context, AppConstant.formattedDate(Calendar.getInstance().getTimeInMillis(), Constants.SIMPLE_DATE_FORMAT_DATE_TIME)));
        } else {
            requestPermissions(context, getString(R.string.rationale_audio), 1052, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Recording starts as soon as the sheet is built, before it is shown. The local binding hides
     * the activity's field inside this method. The sheet is not cancelable, so Cancel or OK ends
     * the recording.
     */
    public void showSoundRecordDialog(final String pathToSave) {
        final AlertDialogSoundRecorderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_sound_recorder, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.txtTitle.setText(R.string.record_your_voice);

        mediaRecorderSetup(pathToSave);
        mediaRecorderStart(binding);

        binding.imgReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaRecorderReset(binding, pathToSave);
            }
        });

        binding.imgPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPause is true after a stop. In that case a new recorder is set up on the same
                // path and started; otherwise the current segment is stopped.
                if (!isPause) {
                    mediaRecorderStop(binding);
                } else {
                    mediaRecorderSetup(pathToSave);
                    mediaRecorderStart(binding);
                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops, then deletes the file. The stored voice path is left as it was.
                mediaRecorderStop(binding);
                new File(pathToSave).delete();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaRecorderStop(binding);
                // The path is stored only after the recorder has stopped, and the voice row is
                // refreshed to show it.
                AppPref.setBackgroundVoiceUrl(context, pathToSave);
                noVoiceDataView();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows either the voice controls or the no-voice row, never both. When a voice exists, the
     * icon is reset to play.
     */
    private void noVoiceDataView() {
        boolean isVoiceFound = isVoiceFound();
        binding.linVoiceData.setVisibility(isVoiceFound ? View.VISIBLE : View.GONE);
        binding.linVoiceNoData.setVisibility(isVoiceFound ? View.GONE : View.VISIBLE);

        if (isVoiceFound) {
            binding.imgVoice.setImageResource(R.drawable.play);
        }
    }

    /**
     * Returns false for a null path, a blank path, or a path whose file no longer exists.
     */
    public boolean isVoiceFound() {
        String path = AppPref.getBackgroundVoiceUrl(context);
        return path != null && path.trim().length() > 0 && new File(path).exists();
    }

    /**
     * Set by mediaRecorderStop and cleared by mediaRecorderStart; the recorder sheet's play/pause
     * button reads it to decide whether to stop or resume.
     */
    boolean isPause = false;

    /**
     * The calls run in the order MediaRecorder requires before prepare: audio source, then output
     * format, then encoder, then output file.
     */
    public void mediaRecorderSetup(String mFileName) {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(mFileName);
    }

    /**
     * prepare must come before start. If either throws, the catch only prints it, so isPause, the
     * icon and the chronometer stay unchanged.
     */
    private void mediaRecorderStart(AlertDialogSoundRecorderBinding binding) {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            isPause = false;
            binding.chronometer.start();
            binding.imgPlayPause.setImageResource(R.drawable.pause);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws away the current take by stopping, deleting the file and recording again on the same
     * path. The chronometer base is moved to now so it counts again from zero.
     */
    private void mediaRecorderReset(AlertDialogSoundRecorderBinding binding, String mFileName) {
        try {
            mediaRecorderStop(binding);
            new File(mFileName).delete();
            mediaRecorderSetup(mFileName);
            mediaRecorderStart(binding);
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
            binding.chronometer.stop();
            binding.chronometer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mediaRecorderStop(AlertDialogSoundRecorderBinding binding) {
        try {
            // isPause and the chronometer are updated before stop(), so they read as stopped even
            // if stop() throws, which it can when nothing was recorded yet.
            isPause = true;
            binding.chronometer.stop();
            mediaRecorder.stop();
            binding.imgPlayPause.setImageResource(R.drawable.play);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A stopped recorder is released; recording again sets up a new one.
            mediaRecorder.release();
        }
    }

    /**
     * Plays the stored voice when idle and stops it when playing, following isPauseVoice.
     */
    private void playPause() {
        if (!isPauseVoice) {
            playVoice(AppPref.getBackgroundVoiceUrl(context));
        } else {
            pause();
        }
    }

    /**
     * Paints every switch from storage. Through setSwitchIcon, this also enables or greys out the
     * rows that depend on them.
     */
    private void setDetails() {
        setSwitchIcon(binding.imgEnableBackgroundMusic, AppPref.isEnableBackgroundMusic(context));
        setSwitchIcon(binding.imgEnableAutoPlaying, AppPref.isEnableAutoPlaying(context));
        setSwitchIcon(binding.imgLoopPlaying, AppPref.isLoopPlaying(context));
        setSwitchIcon(binding.imgPlayVoiceFile, AppPref.isPlayVoiceFile(context));
        setSwitchIcon(binding.imgPlayAllInFolder, AppPref.isPlayAllInFolder(context));
        setSwitchIcon(binding.imgPlayInRandomOrder, AppPref.isPlayInRandomOrder(context));
        setSwitchIcon(binding.imgScreenControls, AppPref.isScreenControls(context));
        setSwitchIcon(binding.imgShowDownloadButton, AppPref.isShowDownloadButton(context));
        setSwitchIcon(binding.imgEnableBackgroundVoice, AppPref.isEnableBackgroundVoice(context));
    }

    /**
     * Picks the dependent row by comparing the view reference. For example, background music off
     * disables linBackgroundMusic and paints it disableColor. The background-voice switch also
     * enables or disables the voice play, delete and add icons.
     */
    private void setSwitchIcon(ImageView imgIcon, boolean isEnabled) {
        imgIcon.setImageResource(isEnabled ? R.drawable.switch_on : R.drawable.switch_off);

        if (imgIcon == binding.imgEnableBackgroundMusic) {
            binding.linBackgroundMusic.setEnabled(isEnabled);
            binding.linBackgroundMusic.setBackgroundColor(isEnabled ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.disableColor));
        } else if (imgIcon == binding.imgScreenControls) {
            binding.linShowDownloadButton.setEnabled(isEnabled);
            binding.linShowDownloadButton.setBackgroundColor(isEnabled ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.disableColor));
        } else if (imgIcon == binding.imgEnableAutoPlaying) {
            binding.linAutoPlayInterval.setEnabled(isEnabled);
            binding.linAutoPlayInterval.setBackgroundColor(isEnabled ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.disableColor));
        } else if (imgIcon == binding.imgEnableBackgroundVoice) {
            binding.linBackgroundVoice.setEnabled(isEnabled);
            binding.imgVoice.setEnabled(isEnabled);
            binding.imgDeleteVoice.setEnabled(isEnabled);
            binding.imgAddVoice.setEnabled(isEnabled);
            binding.linBackgroundVoice.setBackgroundColor(isEnabled ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.disableColor));
        }
    }

    public void selectMusicFromPhone() {
        // SDK above 32 means API 33 or later, where audio reading uses READ_MEDIA_AUDIO; older
        // versions ask for the storage read and write permissions. Both use request code 1009, and
        // a grant for 1009 opens the browser in onPermissionsGranted.
        if (android.os.Build.VERSION.SDK_INT > 32) {
            if (!isHasPermissions(context, Manifest.permission.READ_MEDIA_AUDIO)) {
                requestPermissions(context, getString(R.string.rationale_audio), 1009, Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                openFiles();
            }
        } else {
            if (!isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(context, getString(R.string.rationale_audio), 1009, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                openFiles();
            }
        }
    }

    /**
     * Builds the file-browser dialog and fills it with the root entries before creating it. The
     * click listener reads the dialog field, which is assigned below before any click can happen.
     * Any exception is only logged.
     */
    private void openFiles() {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            View layoutView = getLayoutInflater().inflate(R.layout.dialog_open_file, null);
            dialogBuilder.setView(layoutView);
            backlayout = layoutView.findViewById(R.id.backlayout);
            lview1 = layoutView.findViewById(R.id.lview1);
            back = layoutView.findViewById(R.id.back);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            lview1.setLayoutManager(llm);
            fileAdapter = new FileAdapter(context, this, new RecycleItemClick() {
                @Override
                public void onClick(int pos) {
                    // Closes the browser before the copy starts, so only the progress dialog is
                    // left on screen.
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // The same name argument is passed to AppConstant for every pick.
                    String dirPath = AppConstant.getPrivatePathBGMusic(context, "Affirmation_background_song");
                    // pos indexes directoryModelArrayList, which holds the entries currently shown
                    // in the browser.
                    sameFileCopy(new File(directoryModelArrayList.get(pos).getPath()), new File(dirPath));
                }
            });
            populateRecyclerViewValuesFirstTime();
            dialog = dialogBuilder.create();
            dialog.show();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            // The dialog height is set to 80% of the screen height; for example, 2000 px gives
            // 1600 px. The width stays at the dialog's default.
            lp.height = (int) (height * 0.8f);
            dialog.getWindow().setAttributes(lp);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupBackView();
                }
            });

        } catch (Exception e) {
            Log.d("TAG", "openFiles: " + e.getMessage());
        }
    }

    /**
     * Copies the picked file into app storage. A progress dialog is shown if it can be created;
     * otherwise finalPd is null.
     */
    void sameFileCopy(final File sourceLocation, final File targetLocation) {
        ProgressDialog pd = null;
        try {
            pd = new ProgressDialog(context);
            pd.setMessage("Copying Song.. Please Wait.");
            pd.show();
        } catch (Exception e) {
        }
        ProgressDialog finalPd = pd;
        // The copy runs on the io scheduler, and the result is delivered on the main thread. The
        // callable emits true once the copy completed.
        disposable.add(Observable.fromCallable(() -> {
                    try (InputStream in = new FileInputStream(sourceLocation);
                         OutputStream out = new FileOutputStream(targetLocation)) {
                        // Copies 1 KB at a time until read returns -1. For example, a 2500-byte
                        // file is written as 1024, 1024 and 452 bytes. The rethrown write error is
                        // caught by the IOException handler below and returns false.
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            try {
                                out.write(buf, 0, len);
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                        }
                        out.flush();
                        return true;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    try{
                        // A completed copy stores the target path, then the progress dialog is
                        // dismissed. A null dialog from a failed creation only throws after that.
                        if (success) AppPref.setBackgroundMusicUrl(context, targetLocation.getPath());
                        finalPd.dismiss();
                    }catch (Exception e){}
                }));
    }


    /**
     * When the adapter's goBack returns true, the whole task is moved to the background instead of
     * this activity being closed.
     */
    void setupBackView() {
        if (fileAdapter != null && fileAdapter.goBack()) {
            moveTaskToBack(true);
        }
    }

    /**
     * Lists the starting roots: the primary storage path, then the path from
     * getExternalStoragePath if there is one. The back link is hidden, since these are the top
     * level.
     */
    public void populateRecyclerViewValuesFirstTime() {

        directoryModelArrayList = new ArrayList<DirectoryModel>();

        //set parent dirs in 0th and 1st position
        directoryModel = new DirectoryModel(FILEPATH, FILEPATH);
        directoryModelArrayList.add(directoryModel);
        String extSdCardPath = getExternalStoragePath();
        if (extSdCardPath != null) {
            directoryModel = new DirectoryModel(extSdCardPath, extSdCardPath);
            directoryModelArrayList.add(directoryModel);
        }
        backlayout.setVisibility(View.GONE);
        setAdapter();
    }

    public void populateRecyclerViewValues(final String path) {


        // The list and its views are replaced on the UI thread, so this method can be called from
        // any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (path.equals("root")) {
                    //hide back link if top dir already showing
                    backlayout.setVisibility(View.GONE);
                } else {
                    backlayout.setVisibility(View.VISIBLE);
                }

                directoryModelArrayList = new ArrayList<DirectoryModel>();

                //Create new file of current dir
                File f = new File(path);

                // listFiles returns null for an unreadable or missing folder, which leaves the
                // list empty. Its order is not guaranteed.
                File[] file = f.listFiles();

                if (file != null) {
                    for (int i = 0; i < file.length; i++) {

                        if (file[i].isDirectory()) {
                            directoryModel = new DirectoryModel(file[i].getPath(), file[i].getName());
                            directoryModelArrayList.add(directoryModel);
                        }

                        // Only subfolders and files ending in lowercase ".mp3" are listed;
                        // "song.MP3" is left out.
                        if (file[i].isFile() && file[i].getName().endsWith(".mp3")) {
                            directoryModel = new DirectoryModel(file[i].getPath(), file[i].getName());
                            directoryModelArrayList.add(directoryModel);
                        }
                    }
                }

                setAdapter();

            }
        });
    }

    /**
     * Gives the adapter the new list and reattaches it, which redraws the browser. Nothing happens
     * while the list is null.
     */
    private void setAdapter() {
        if (directoryModelArrayList != null) {
            fileAdapter.setListContent(directoryModelArrayList);
            lview1.setAdapter(fileAdapter);
        }
    }

    // get sdcard path
    public String getExternalStoragePath() {
        // rootPath becomes the first non-empty segment of the primary storage path. For example,
        // "/storage/emulated/0" gives "/storage".
        String extStoreagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String rootPath = "/";
        String[] array = extStoreagePath.split("/");
        for (String string : array) {
            if (string.trim().length() > 0) {
                rootPath = rootPath + string;
                break;
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            // On Android 10 and later, the value is the folder of the first row of the external
            // audio MediaStore query. It is null when there are no rows.
            Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media.DATA}, null, null, null);

            if (cursor != null && cursor.moveToNext()) {
                int dataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                // For a first row of "/storage/emulated/0/Music/a.mp3", this returns
                // "/storage/emulated/0/Music".
                String path = new File(cursor.getString(dataColumn)).getParent();
                cursor.close();
                Log.d("TAG", "getExternalStoragePath: " + path);
                return path;
            }
            if (cursor != null) cursor.close();

        } else {
            File directory = new File(rootPath);
            if (directory.exists()) {
                File[] listFiles = directory.listFiles();
                // Skips the primary storage path and returns the first child whose lowercased path
                // contains "sdcard". On API 21 and later, it also returns a child that the
                // platform reports as removable. Children that make the removable check throw are
                // skipped without a message.
                for (File file : listFiles) {
                    String name = file.getAbsolutePath();
                    if (!name.equals(extStoreagePath)) {
                        if (name.toLowerCase().contains("sdcard")) {
                            return name;
                        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            try {
                                boolean removable = Environment.isExternalStorageRemovable(file);
                                if (removable) {
                                    return name;
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String msg, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions(this, msg, requestCode, permissions);
    }

    /**
     * Passing the result to EasyPermissions is what leads to the grant and deny callbacks below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request 1009, the browser's permission request, leads to an action here; other
        // grants do nothing until the user taps again.
        switch (requestCode) {
            case 1009:
                openFiles();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // When the user has chosen not to be asked again, this opens the app-settings dialog;
        // otherwise a later tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();

        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a copy still in progress, so its result handler does not run after the
        // activity is gone.
        if (disposable != null)
            disposable.dispose();
        // A voice still playing or recording stops with the screen.
        pause();
        if (mediaRecorder != null) mediaRecorder.release();
        super.onDestroy();
    }
}
