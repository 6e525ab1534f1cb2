/*
 * Bottom sheet that shows the rate native ad already cached in the shared AdmobAdManager, if one
 * has loaded, and an exit row that finishes the task's activities.
 */
package com.telvivo.beststory.bestof9.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.databinding.BottomNavigationExitBinding;

/**
 * The exit sheet: the native rate ad that was loaded before, and an exit that closes the app.
 */
public class ExitDialogNative extends BottomSheetDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the custom bottom-sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomNavigationExitBinding binding = BottomNavigationExitBinding.inflate(inflater, container, false);
        AdmobAdManager manager = AdmobAdManager.getInstance(requireContext());
        // With no rate ad loaded yet the ad slot stays empty; the ad uses the big layout with
        // media off.
        if (manager.mNativeRateAd != null) {
            manager.populateUnifiedNativeAdView(requireContext(), binding.adLayout, manager.mNativeRateAd, true, false);
        }
        binding.tvExit.setOnClickListener(v -> {
            dismiss();
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity.
            requireActivity().finishAffinity();
        });
        return binding.getRoot();
    }
}
