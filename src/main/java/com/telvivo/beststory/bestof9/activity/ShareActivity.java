/*
 * Plays a saved file in a VideoView with a tap-to-pause control, and offers share buttons for four
 * social apps or any app. Every button goes through shareTo, which DisplayImageActivity also
 * calls, so both screens share one path. That path checks that the target app is installed, turns
 * the file path into a content URI through the app's FileProvider and sends the file with read
 * access.
 */
package com.telvivo.beststory.bestof9.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.databinding.ActivityShareBinding;

import java.io.File;

/**
 * Plays a saved video (extra "type" 1, "path") and shares it to Instagram, Facebook, WhatsApp,
 * Snapchat or any app.
 */
public class ShareActivity extends AppCompatActivity {

    private ActivityShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String path = getIntent().getStringExtra("path");
        // Type 1, which is also the default when the extra is missing, means a video; any other
        // value shares the file as an image.
        String type = getIntent().getIntExtra("type", 1) == 1 ? "video/*" : "image/*";

        binding.videoView.setVideoPath(path);
        // The center icon is visible exactly while playback is stopped: it shows at the end or on
        // pause and hides on start.
        binding.videoView.setOnCompletionListener(mp -> binding.ivCenterPlayPause.setVisibility(View.VISIBLE));
        binding.videoView.start();
        binding.ivCenterPlayPause.setVisibility(View.GONE);
        binding.loutPlayPause.setOnClickListener(v -> {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                binding.ivCenterPlayPause.setVisibility(View.VISIBLE);
            } else {
                binding.videoView.start();
                binding.ivCenterPlayPause.setVisibility(View.GONE);
            }
        });
        binding.btnInstagram.setOnClickListener(v -> shareTo(this, path, type, "com.instagram.android", "Instagram"));
        binding.btnFacebook.setOnClickListener(v -> shareTo(this, path, type, "com.facebook.katana", "Facebook"));
        binding.btnWhatsUp.setOnClickListener(v -> shareTo(this, path, type, "com.whatsapp", "WhatsApp"));
        binding.btnSnapchat.setOnClickListener(v -> shareTo(this, path, type, "com.snapchat.android", "Snapchat"));
        binding.loutMore.setOnClickListener(v -> shareTo(this, path, type, null, null));
        binding.ivHome.setOnClickListener(v -> {
            // CLEAR_TOP goes back to an existing LoginActivity in the task and closes the screens
            // above it, instead of stacking a new copy.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Hands the file to the app with that package, or says it isn't installed; with no package,
     * opens the share chooser.
     */
    static void shareTo(Activity activity, String path, String type, String packageName, String appName) {
        // A package with no launch intent counts as not installed, and the message names the app.
        if (packageName != null && activity.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority is the package name plus .provider, which must match the provider declared
        // for the app; a path outside its shared folders makes getUriForFile throw.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " Created By :\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Without this grant, the receiving app could not read the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            share.setPackage(packageName);
            activity.startActivity(share);
        } else {
            activity.startActivity(Intent.createChooser(share, "Share with..."));
        }
    }
}
