package com.galdator.gratitudedairy.activity;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityAffirmPlayerBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.models.ImageRowModel;
import com.galdator.gratitudedairy.models.affirm.AffirmListModel;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Plays the affirmations of EXTRA_LIST page by page, each one as its text on its background
 * image. It reads the player settings that SettingsActivity stores: background music and its
 * track, background voice, each affirmation's voice file, auto-play and its interval (seconds),
 * loop, random order, play all in folder, sleep timer (minutes), screen controls and the
 * download button.
 */
public class AffirmPlayerActivity extends BaseActivityBinding {

    public static final String EXTRA_LIST = "EXTRA_LIST";

    ActivityAffirmPlayerBinding binding;
    private AffirmListModel model;
    private MediaPlayer musicPlayer;
    private MediaPlayer voicePlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Auto-play: moves on to the next page once the interval after a page has passed.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            showNextPage();
        }
    };

    /**
     * Sleep timer: stops playing when it runs out.
     */
    private final Runnable sleep = new Runnable() {
        @Override
        public void run() {
            setPause(true);
        }
    };

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_affirm_player);
        model = new AffirmListModel();
        model.setArrayList(getPlayList());
        binding.setModel(model);
    }

    /**
     * The list as it is played: with "play all in folder" every affirmation of the folders the
     * list holds, folder by folder; with "random order" shuffled.
     */
    private ArrayList<AffirmationRowModel> getPlayList() {
        ArrayList<AffirmationRowModel> list = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (AppPref.isPlayAllInFolder(context)) {
            LinkedHashSet<String> folderIds = new LinkedHashSet<>();
            for (AffirmationRowModel row : list) {
                folderIds.add(row.getFolderId());
            }
            list = new ArrayList<>();
            for (String folderId : folderIds) {
                list.addAll(AppDataBase.getAppDatabase(context).affirmationDao().getFolderList(folderId));
            }
        }
        if (AppPref.isPlayInRandomOrder(context)) {
            Collections.shuffle(list);
        }
        return list;
    }

    @Override
    protected void setToolbar() {
        setControlsVisibility();
    }

    @Override
    protected void setOnClicks() {
        binding.imgPlayPause.setOnClickListener(this);
        binding.imgFullScreen.setOnClickListener(this);
        binding.imgShowSeekMenu.setOnClickListener(this);
        binding.imgDownload.setOnClickListener(this);

        SeekBar.OnSeekBarChangeListener volumeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setVolume();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.seekBarVoice.setOnSeekBarChangeListener(volumeListener);
        binding.seekBarBack.setOnSeekBarChangeListener(volumeListener);
    }

    @Override
    protected void initMethods() {
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return model.getArrayList().size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(context).inflate(R.layout.player_page, container, false);
                AffirmationRowModel row = model.getArrayList().get(position);
                ((TextView) page.findViewById(R.id.txtPageText)).setText(row.getQuoteText());
                String imageUrl = row.getImageUrl();
                if (imageUrl == null || imageUrl.trim().length() == 0) {
                    // Without an image of its own a page gets one of the app's backgrounds.
                    ArrayList<ImageRowModel> images = AppConstant.getListBackgroundImage();
                    imageUrl = images.get(position % images.size()).getImageUrl();
                }
                Glide.with(context).load(imageUrl).apply(new RequestOptions().centerCrop())
                        .into((ImageView) page.findViewById(R.id.imgPageBackground));
                // The tag finds the current page again for the download.
                page.setTag(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!model.isPause()) {
                    playPage();
                }
            }
        });

        long sleepTimer = AppPref.getSleepTimer(context);
        if (sleepTimer > 0) {
            handler.postDelayed(sleep, sleepTimer * 60 * 1000);
        }
        setPause(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgPlayPause:
                setPause(!model.isPause());
                break;
            case R.id.imgFullScreen:
                model.setFullSreen(!model.isFullSreen());
                setControlsVisibility();
                break;
            case R.id.imgShowSeekMenu:
                model.setShowSeekMenu(!model.isShowSeekMenu());
                break;
            case R.id.imgDownload:
                downloadPage();
                break;
        }
    }

    /**
     * The control bar shows only with screen controls on and outside full screen; the download
     * button inside it only when it is switched on too.
     */
    private void setControlsVisibility() {
        boolean isControls = AppPref.isScreenControls(context) && !model.isFullSreen();
        binding.getRoot().findViewById(R.id.linPlayerControls).setVisibility(isControls ? View.VISIBLE : View.GONE);
        binding.imgDownload.setVisibility(AppPref.isShowDownloadButton(context) ? View.VISIBLE : View.GONE);
        if (model.isFullSreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * model.isPause() is true while paused. Playing starts the background music and the current
     * page; pausing stops the voice, the music and auto-play.
     */
    private void setPause(boolean isPause) {
        model.setPause(isPause);
        handler.removeCallbacks(nextPage);
        stopVoice();
        if (isPause) {
            if (musicPlayer != null) {
                musicPlayer.pause();
            }
        } else {
            startMusic();
            playPage();
        }
    }

    private void startMusic() {
        if (!AppPref.isEnableBackgroundMusic(context)) {
            return;
        }
        if (musicPlayer == null) {
            musicPlayer = createPlayer(AppPref.getBackgroundMusicUrl(context));
            if (musicPlayer == null) {
                return;
            }
            musicPlayer.setLooping(true);
        }
        setVolume();
        musicPlayer.start();
    }

    /**
     * Plays the voice of the current page: the background voice when it is enabled, otherwise the
     * affirmation's own voice file when "play voice file" is on. Auto-play counts its interval
     * from the end of that voice.
     */
    private void playPage() {
        handler.removeCallbacks(nextPage);
        stopVoice();
        if (model.getArrayList().isEmpty()) {
            return;
        }
        String voiceUrl = null;
        if (AppPref.isEnableBackgroundVoice(context)) {
            voiceUrl = AppPref.getBackgroundVoiceUrl(context);
        } else if (AppPref.isPlayVoiceFile(context)) {
            voiceUrl = model.getArrayList().get(binding.viewPager.getCurrentItem()).getVoiceUrl();
        }
        if (voiceUrl != null && new File(voiceUrl).isFile()) {
            voicePlayer = createPlayer(voiceUrl);
        }
        if (voicePlayer == null) {
            onPageDone();
            return;
        }
        setVolume();
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                onPageDone();
            }
        });
        voicePlayer.start();
    }

    private void onPageDone() {
        if (AppPref.isEnableAutoPlaying(context)) {
            handler.postDelayed(nextPage, AppPref.getAutoPlayInterval(context) * 1000);
        }
    }

    /**
     * After the last page, loop playing starts again from the first one; otherwise playing stops.
     */
    private void showNextPage() {
        int current = binding.viewPager.getCurrentItem();
        int next = current + 1;
        if (next >= model.getArrayList().size()) {
            if (!AppPref.isLoopPlaying(context)) {
                setPause(true);
                return;
            }
            next = 0;
        }
        if (next == current) {
            playPage();
        } else {
            binding.viewPager.setCurrentItem(next);
        }
    }

    /**
     * An existing file plays through the FileProvider; any other value is a built-in track name
     * ("song1".."song5").
     */
    private MediaPlayer createPlayer(String path) {
        try {
            if (new File(path).isFile()) {
                return MediaPlayer.create(context, FileProvider.getUriForFile(context,
                        "com.galdator.gratitudedairy.easyphotopicker.fileprovider", new File(path)));
            }
            return MediaPlayer.create(context, AppConstant.getDefaultSong(path));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Seek bars run from 0 to 100, MediaPlayer volumes from 0 to 1.
     */
    private void setVolume() {
        float voice = binding.seekBarVoice.getProgress() / 100f;
        float music = binding.seekBarBack.getProgress() / 100f;
        if (voicePlayer != null) {
            voicePlayer.setVolume(voice, voice);
        }
        if (musicPlayer != null) {
            musicPlayer.setVolume(music, music);
        }
    }

    private void stopVoice() {
        if (voicePlayer != null) {
            try {
                voicePlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    /**
     * Saves the current page as a JPEG in Pictures/Affirmation Images: through MediaStore on
     * Android 10 and later, as a file with the storage permission before that.
     */
    private void downloadPage() {
        View page = binding.viewPager.findViewWithTag(binding.viewPager.getCurrentItem());
        if (page == null || page.getWidth() == 0 || page.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        String imgName = AppConstant.formattedDate(System.currentTimeMillis(), Constants.SIMPLE_DATE_FORMAT_DATE_TIME) + ".jpg";
        try {
            OutputStream out;
            File file = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Affirmation Images/");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imgName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                out = getContentResolver().openOutputStream(getContentResolver().insert(
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues));
            } else if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Affirmation Images");
                dir.mkdirs();
                file = new File(dir, imgName);
                out = new FileOutputStream(file);
            } else {
                // Once granted, the next tap saves.
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_save), 1009,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            if (file != null) {
                AppConstant.refreshFile(this, file);
            }
            AppConstant.toastShort(context, getString(R.string.player_saved));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopVoice();
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
        super.onDestroy();
    }
}
