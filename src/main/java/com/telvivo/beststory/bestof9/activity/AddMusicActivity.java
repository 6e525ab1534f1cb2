/*
 * Lets the user pick an MP3 from the public Music folder, listen to it, trim it and hand the
 * choice back to the caller. A background thread walks the folder tree in findSongs, reading each
 * file's length from its MP3 frames and its embedded cover, and showSongs then fills the list on
 * the UI thread. A row tap runs select, which marks one song, resets the range bar to the song's
 * full length and plays it, while moving the bar sets cutStart and cutEnd. Done, or a row's action
 * button, ends in returnSong.
 */
package com.telvivo.beststory.bestof9.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvivo.beststory.bestof9.Adapter.SongAdapter;
import com.telvivo.beststory.bestof9.Interface.VideoShareDelete;
import com.telvivo.beststory.bestof9.databinding.ActivityAddMusicBinding;
import com.telvivo.beststory.bestof9.model.AudioModel;
import com.telvivo.beststory.bestof9.util.Constant;
import com.telvivo.beststory.bestof9.util.SlideShow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The add-music screen: the MP3 songs of the phone's Music folder; a tap selects and plays one, the
 * range bar cuts it, and done (or a row's use button) returns "path", "start" and "end" (ms).
 */
public class AddMusicActivity extends AppCompatActivity implements VideoShareDelete {

    private ActivityAddMusicBinding binding;
    private final ArrayList<AudioModel> songs = new ArrayList<>();
    private SongAdapter adapter;
    /**
     * The tapped song, or null until the first tap; done refuses to return while it is null.
     */
    private AudioModel selected;
    /**
     * Cut bounds in milliseconds, written only by the range bar listener; play always seeks to
     * cutStart.
     */
    private long cutStart, cutEnd;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.txtRingDone.setOnClickListener(v -> {
            if (selected == null) {
                Toast.makeText(this, "Select a song first", Toast.LENGTH_SHORT).show();
            } else {
                returnSong(selected, cutStart, cutEnd);
            }
        });
        // Works as a toggle: a playing song pauses, otherwise play starts again, and it seeks back
        // to cutStart rather than to the paused spot.
        binding.imgPlay.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) {
                player.pause();
            } else {
                play();
            }
        });
        // The bar reports whole seconds, and multiplying by 1000 gives milliseconds. For min 10
        // and max 45, cutStart is 10000, cutEnd is 45000 and the selected label reads 00:35. Only
        // a song that is playing jumps to the new start.
        binding.rangeSeekbar1.setOnRangeSeekbarChangeListener((min, max) -> {
            cutStart = min.longValue() * 1000;
            cutEnd = max.longValue() * 1000;
            binding.txtStrttime.setText(time(cutStart));
            binding.txtEndTime.setText(time(cutEnd));
            binding.txtSelectedTime.setText(time(cutEnd - cutStart));
            if (player != null && player.isPlaying()) {
                player.seekTo((int) cutStart);
            }
        });
        // The cut panel stays hidden until a song is picked, and the spinner shows while the scan
        // runs off the main thread, because listing folders and parsing each MP3 can be slow.
        binding.loutSongCut.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            ArrayList<AudioModel> found = findSongs(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
            runOnUiThread(() -> showSongs(found));
        }).start();
    }

    /**
     * Formats milliseconds as minutes:seconds with no hour part, so 125000 gives 02:05 and 3725000
     * gives 62:05.
     */
    private static String time(long ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    /** The MP3 files under the folder, with their length and cover picture. */
    static ArrayList<AudioModel> findSongs(File folder) {
        // Recursion goes depth first into each subfolder and merges what it finds. listFiles gives
        // null for an unreadable folder or for a path that is not a folder, and that case returns
        // an empty list rather than an error.
        ArrayList<AudioModel> found = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) {
            return found;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                found.addAll(findSongs(file));
            } else if ("audio/mpeg".equals(Constant.getMimeTypeFromFilePath(file.getPath()))) {
                try {
                    // The length comes from parsing the MP3 frames. A file that reports zero
                    // length is skipped, and one that throws IOException while being read is
                    // dropped by the catch below.
                    long duration = SlideShow.Mp3Frame.durationMs(SlideShow.Mp3Frame.read(file.getPath()));
                    if (duration == 0) {
                        continue;
                    }
                    AudioModel song = new AudioModel();
                    song.setPath(file.getPath());
                    // Only the last extension is stripped: song.mp3 becomes song, a.b.mp3 becomes
                    // a.b, and a name with no dot stays as it is.
                    song.setName(file.getName().replaceFirst("\\.[^.]*$", ""));
                    song.setDurationMs(duration);
                    song.setDuration(time(duration));
                    song.setBitmap(cover(file));
                    found.add(song);
                } catch (IOException e) {
                    // not a readable song
                }
            }
        }
        return found;
    }

    /**
     * Returns the embedded cover decoded to a bitmap, or null when the file has none or the
     * retriever fails. The retriever is released in every case, and its own exceptions are
     * swallowed because the cover is optional.
     */
    private static Bitmap cover(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                // nothing to free
            }
        }
    }

    /**
     * Runs on the UI thread with the scan result. When nothing was found it shows the empty state
     * and never builds the adapter, so select can only run on a non-empty list.
     */
    private void showSongs(ArrayList<AudioModel> found) {
        binding.progressBar.setVisibility(View.GONE);
        songs.addAll(found);
        if (songs.isEmpty()) {
            binding.loutNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        adapter = new SongAdapter(this, songs, this);
        adapter.setOnItemClickListener((position, v) -> select(position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Clears every song's flag so that only one row stays marked, then redraws all rows. The bar
     * spans 0 to the length in whole seconds, so 185400 ms gives 185. The old player is released
     * so that play opens the new file.
     */
    private void select(int position) {
        for (AudioModel song : songs) {
            song.setSelected(false);
        }
        selected = songs.get(position);
        selected.setSelected(true);
        adapter.notifyDataSetChanged();
        binding.loutSongCut.setVisibility(View.VISIBLE);
        binding.txtSongName.setText(selected.getName());
        long seconds = selected.getDurationMs() / 1000;
        binding.rangeSeekbar1.setMinValue(0).setMaxValue(seconds).setMinStartValue(0).setMaxStartValue(seconds).apply();
        releasePlayer();
        play();
    }

    /**
     * Opens and prepares the player for the selected path only when none exists, then starts it
     * from cutStart. Any failure shows a message and releases the player, so the next try starts
     * clean.
     */
    private void play() {
        if (selected == null) {
            return;
        }
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(selected.getPath());
                player.prepare();
            }
            player.seekTo((int) cutStart);
            player.start();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Can't play this song", Toast.LENGTH_SHORT).show();
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** A row's use button: that song, with the cut when it is the selected one, else whole. */
    @Override
    public void VideoShareDelete(View view, int position, String type) {
        // The type argument is not used. The cut is applied only when the pressed row is the
        // selected song, checked by identity.
        AudioModel song = songs.get(position);
        if (song == selected) {
            returnSong(song, cutStart, cutEnd);
        } else {
            returnSong(song, 0, song.getDurationMs());
        }
    }

    /**
     * Puts path, name, start and end (in milliseconds) in the result with RESULT_OK and closes the
     * screen, so the caller's onActivityResult gets the choice.
     */
    private void returnSong(AudioModel song, long start, long end) {
        setResult(RESULT_OK, new Intent().putExtra("path", song.getPath()).putExtra("name", song.getName())
                .putExtra("start", start).putExtra("end", end));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
    }
}
