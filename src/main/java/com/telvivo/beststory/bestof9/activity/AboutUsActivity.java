/*
 * Shows the about screen: it inflates the view binding, writes the build's version name into the
 * version label and makes the back icon act like the system back key.
 */
package com.telvivo.beststory.bestof9.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvivo.beststory.bestof9.BuildConfig;
import com.telvivo.beststory.bestof9.databinding.ActivityAboutUsBinding;

/**
 * About us: the app's name and version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The name is read from BuildConfig, which is set at build time, so the label follows each
        // release without edits here.
        binding.txtVersion.setText("Version " + BuildConfig.VERSION_NAME);
        binding.icBack.setOnClickListener(v -> onBackPressed());
    }
}
