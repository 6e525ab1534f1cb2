/*
 * Settings screen built with view binding: each row starts another screen or an outside intent,
 * and the back icon acts like system back. Rate us and share both use the Play Store page built
 * from this app's package name.
 */
package com.telvivo.beststory.bestof9.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.activity.AboutUsActivity;
import com.telvivo.beststory.bestof9.activity.PrivacyPolicyActivity;
import com.telvivo.beststory.bestof9.databinding.FragmentSettingBinding;

/**
 * Settings: my work, images, rate us, share app, more apps, privacy policy and about us.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentSettingBinding binding = FragmentSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Built from the package name at runtime, so it follows the installed package's id.
        String storePage = "https://play.google.com/store/apps/details?id=" + getPackageName();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // MyWorkFragment and ImageFragment are started with explicit intents, so each must be an
        // activity declared in the manifest.
        binding.loutMyWork.setOnClickListener(v -> startActivity(new Intent(this, MyWorkFragment.class)));
        binding.loutImage.setOnClickListener(v -> startActivity(new Intent(this, ImageFragment.class)));
        // ACTION_VIEW on the https URL lets the system pick the store app or a browser.
        binding.loutRateUs.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage))));
        binding.loutShareUs.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + storePage);
            // The chooser lists every app that accepts plain text, under the given title.
            startActivity(Intent.createChooser(share, "Share with..."));
        });
        binding.loutMoreApp.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_page)))));
        binding.loutPrivacyPolicy.setOnClickListener(v -> startActivity(new Intent(this, PrivacyPolicyActivity.class)));
        binding.loutAboutUs.setOnClickListener(v -> startActivity(new Intent(this, AboutUsActivity.class)));
    }
}
