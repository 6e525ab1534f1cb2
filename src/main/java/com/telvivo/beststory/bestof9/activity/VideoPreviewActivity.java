/*
 * Builds a slideshow from the posts in Constant.urlModelArrayList, previews it with an optional
 * trimmed song and saves it as an MP4. A background thread fetches each picture through Glide, and
 * the UI thread then creates the SlideShow and starts tick. Tick draws one frame every 1000 / FPS
 * ms on the main-looper handler and restarts the song whenever the frame index wraps to 0. play
 * and stop gate both the tick and the player, and the lifecycle, the music result and saving all
 * go through them.
 */
package com.telvivo.beststory.bestof9.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.telvivo.beststory.bestof9.Adapter.TransferAdapter;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.databinding.ActivityVideoPreviewBinding;
import com.telvivo.beststory.bestof9.databinding.DialogSaveBinding;
import com.telvivo.beststory.bestof9.model.TransferItem;
import com.telvivo.beststory.bestof9.model.UrlModel;
import com.telvivo.beststory.bestof9.util.Constant;
import com.telvivo.beststory.bestof9.util.SlideShow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Slideshow preview of the grid's posts (Constant.urlModelArrayList) with a transition and music;
 * done saves it as an MP4 in the app's folder, opens the share screen and returns RESULT_OK.
 */
public class VideoPreviewActivity extends AppCompatActivity {

    /**
     * Request code for AddMusicActivity; onActivityResult reads only results that carry it.
     */
    static final int REQUEST_MUSIC = 44;

    private ActivityVideoPreviewBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SlideShow slideShow;
    /**
     * Index of the next frame to draw, from 0 to frameCount minus 1; 0 marks the start of a loop.
     */
    private int frame = 0;
    /**
     * Stops tick from being posted twice, which would draw frames at double speed.
     */
    private boolean isPlaying = false;
    private String songPath;
    /**
     * The song's cut in milliseconds, as returned by AddMusicActivity; a null songPath means no
     * music.
     */
    private long songStart, songEnd;
    private MediaPlayer player;
    private boolean isMuted = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The song restarts each time the slideshow does, since frame goes back to 0 after the
            // last frame.
            if (frame == 0) {
                startSong();
            }
            binding.glTexture.setFrame(slideShow.frame(frame));
            frame = (frame + 1) % slideShow.frameCount();
            // The delay uses integer division; at 30 frames a second it would be 33 ms rather than
            // 33.3.
            handler.postDelayed(this, 1000 / SlideShow.FPS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        List<TransferItem> items = new ArrayList<>();
        items.add(new TransferItem(R.drawable.transfer_none, "None"));
        items.add(new TransferItem(R.drawable.transfer_fade, "Fade"));
        items.add(new TransferItem(R.drawable.transfer_slide, "Slide"));
        items.add(new TransferItem(R.drawable.transfer_zoom, "Zoom"));
        TransferAdapter transferAdapter = new TransferAdapter(this, items);
        // The tapped row's index goes straight to setTransition, and setting frame to 0 restarts
        // the preview and its song with the new effect.
        transferAdapter.setOnItemClickListener((position, v) -> {
            slideShow.setTransition(position);
            frame = 0;
        });
        binding.rvAnimation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAnimation.setAdapter(transferAdapter);

        binding.btnAnimation.setOnClickListener(v -> binding.loutAnimation.setVisibility(View.VISIBLE));
        binding.ivBackAnimation.setOnClickListener(v -> binding.loutAnimation.setVisibility(View.GONE));
        binding.btnAddMusic.setOnClickListener(v -> startActivityForResult(new Intent(this, AddMusicActivity.class), REQUEST_MUSIC));
        binding.icSound.setImageResource(R.drawable.ic_sound_on);
        binding.btnSound.setOnClickListener(v -> {
            isMuted = !isMuted;
            binding.icSound.setImageResource(isMuted ? R.drawable.ic_sound_off : R.drawable.ic_sound_on);
            if (player != null) {
                player.setVolume(isMuted ? 0 : 1, isMuted ? 0 : 1);
            }
        });
        binding.btnFullScreen.setOnClickListener(v -> setFullScreen(true));
        binding.btnFullScreenExit.setOnClickListener(v -> setFullScreen(false));
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivDone.setOnClickListener(v -> save());

        binding.progressBar.setVisibility(View.VISIBLE);
        // The posts are copied into a new list so the worker thread reads a fixed snapshot.
        ArrayList<UrlModel> posts = new ArrayList<>(Constant.urlModelArrayList);
        new Thread(() -> {
            List<Bitmap> photos = new ArrayList<>();
            for (UrlModel post : posts) {
                // One picture per post, in order, with gray where loading failed, so the slideshow
                // always gets as many photos as there are posts.
                photos.add(load(post.getPhoto_only_image_url()));
            }
            runOnUiThread(() -> {
                binding.progressBar.setVisibility(View.GONE);
                slideShow = new SlideShow(photos);
                // The transition last picked in TransferAdapter is used as the starting value.
                slideShow.setTransition(TransferAdapter.lastPosition);
                play();
            });
        }).start();
    }

    /** The post's picture, or a plain gray square when it can't be had. */
    private Bitmap load(String url) {
        // submit(...).get() blocks until Glide finishes, so load must run off the main thread, as
        // it does inside the worker above.
        try {
            return Glide.with(getApplicationContext()).asBitmap().load(url).submit(SlideShow.SIZE, SlideShow.SIZE).get();
        } catch (Exception e) {
            Bitmap gray = Bitmap.createBitmap(SlideShow.SIZE, SlideShow.SIZE, Bitmap.Config.ARGB_8888);
            gray.eraseColor(Color.GRAY);
            return gray;
        }
    }

    private void setFullScreen(boolean full) {
        int bars = full ? View.GONE : View.VISIBLE;
        binding.loutToolbar.setVisibility(bars);
        binding.loutBottom.setVisibility(bars);
        binding.btnFullScreen.setVisibility(bars);
        binding.btnFullScreenExit.setVisibility(full ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing until the photos have loaded, so the call from onResume made before loading
     * finishes is a no-op, and the loader starts playback itself.
     */
    private void play() {
        if (slideShow != null && !isPlaying) {
            isPlaying = true;
            frame = 0;
            handler.post(tick);
        }
    }

    /**
     * Releasing the player here means the next loop's startSong prepares a new one.
     */
    private void stop() {
        isPlaying = false;
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Plays the song's cut from its start, as the slideshow starts over. */
    private void startSong() {
        if (songPath == null) {
            return;
        }
        try {
            // The player is made on the first loop and reused after that; mute is applied on every
            // start so a toggle made while stopped still holds.
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(songPath);
                player.prepare();
            }
            player.setVolume(isMuted ? 0 : 1, isMuted ? 0 : 1);
            player.seekTo((int) songStart);
            player.start();
            // The song pauses after the shorter of the cut and one slideshow loop: for a 30000 ms
            // cut and a 150-frame show at 30 frames a second, it stops after 5000 ms.
            handler.postDelayed(() -> {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
            }, Math.min(songEnd - songStart, (long) slideShow.frameCount() * 1000 / SlideShow.FPS));
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Can't play this song", Toast.LENGTH_SHORT).show();
            // Clearing the path keeps later loops from retrying a song that failed.
            songPath = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MUSIC && resultCode == RESULT_OK && data != null) {
            // Stopping first frees the old player, so the new song opens on the next loop instead
            // of the old one playing on.
            stop();
            songPath = data.getStringExtra("path");
            songStart = data.getLongExtra("start", 0);
            songEnd = data.getLongExtra("end", 0);
            play();
        }
    }

    /**
     * Playback stops while saving, and the user can't dismiss the progress dialog.
     */
    private void save() {
        if (slideShow == null) {
            return;
        }
        stop();
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        DialogSaveBinding saveBinding = DialogSaveBinding.inflate(getLayoutInflater());
        dialog.setContentView(saveBinding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        folder.mkdirs();
        File out = new File(folder, "VID_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            try {
                // The progress callback runs on the worker thread, so each update is posted to the
                // UI thread before it reaches the progress view.
                slideShow.save(out, songPath, songStart, songEnd, percent -> runOnUiThread(() -> saveBinding.customProgress.setProgress(percent)));
                runOnUiThread(() -> {
                    dialog.dismiss();
                    // Scanning the new file lets the media store, and gallery apps that read it,
                    // list the video.
                    MediaScannerConnection.scanFile(this, new String[]{out.getPath()}, null, null);
                    startActivity(new Intent(this, ShareActivity.class).putExtra("type", 1).putExtra("path", out.getPath()));
                    setResult(RESULT_OK);
                    finish();
                });
            } catch (IOException e) {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    Toast.makeText(this, "Fail", Toast.LENGTH_SHORT).show();
                    play();
                });
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        play();
    }

    /**
     * Stopping on pause halts both frames and music while the screen is hidden; onResume starts
     * again from frame 0.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stop();
    }
}
