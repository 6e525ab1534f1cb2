/*
 * Shows the privacy policy by loading the URL kept in a string resource into the page's WebView;
 * the back icon acts like the system back key.
 */
package com.telvivo.beststory.bestof9.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.databinding.ActivityPrivacyPolicyBinding;

/**
 * The privacy policy page in a WebView.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The address lives in resources, so it can change without edits to this code.
        binding.webview.loadUrl(getString(R.string.privacy_policy_url));
        binding.icBack.setOnClickListener(v -> onBackPressed());
    }
}
