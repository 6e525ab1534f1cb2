/*
 * Shows a list of saved images in a swipeable pager, starting at the index passed in, and keeps
 * the name label in step with the page on screen. Share, delete and info all act on current(), the
 * item at the pager's current index, so imageList and the pager's adapter must stay the same list.
 * Deleting removes both the file and the list entry, then rebuilds the pager.
 */
package com.telvivo.beststory.bestof9.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.telvivo.beststory.bestof9.Adapter.DisplayImageAdapter;
import com.telvivo.beststory.bestof9.Interface.ImageToolbar;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.databinding.ActivityDisplayImageBinding;
import com.telvivo.beststory.bestof9.databinding.DialogDetailsBinding;
import com.telvivo.beststory.bestof9.model.WorkData;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved images full screen (extras "List" and "pos"): a tap shows or hides the bars; share,
 * delete and info act on the image shown. A delete sets RESULT_OK so that the Images screen drops
 * the file too.
 */
public class DisplayImageActivity extends AppCompatActivity implements ImageToolbar {

    private ActivityDisplayImageBinding binding;
    private ArrayList<WorkData> imageList;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisplayImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra becomes an empty list, so the later size checks never meet null.
        imageList = (ArrayList<WorkData>) getIntent().getSerializableExtra("List");
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        showPages(getIntent().getIntExtra("pos", 0));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.txtImageName.setText(imageList.get(position).getFilename());
            }
        });

        binding.backCompress.setOnClickListener(v -> onBackPressed());
        // This button only shows or hides the share panel; the panel's buttons pick the target
        // app.
        binding.loutShare.setOnClickListener(v ->
                binding.llBottom.setVisibility(binding.llBottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.btnInstagram.setOnClickListener(v -> share("com.instagram.android", "Instagram"));
        binding.btnFacebook.setOnClickListener(v -> share("com.facebook.katana", "Facebook"));
        binding.btnWhatsUp.setOnClickListener(v -> share("com.whatsapp", "WhatsApp"));
        binding.btnSnapchat.setOnClickListener(v -> share("com.snapchat.android", "Snapchat"));
        // With no package, shareTo opens the system chooser instead of a fixed app.
        binding.loutMore.setOnClickListener(v -> share(null, null));
        binding.loutDelete.setOnClickListener(v -> delete());
        binding.loutInfo.setOnClickListener(v -> showDetails());
    }

    /**
     * A fresh adapter is set on each call so the pager shows the list as it is now; the name label
     * is blanked when the list is empty.
     */
    private void showPages(int position) {
        binding.viewPager.setAdapter(new DisplayImageAdapter(this, imageList, this));
        binding.viewPager.setCurrentItem(position, false);
        binding.txtImageName.setText(imageList.isEmpty() ? "" : imageList.get(position).getFilename());
    }

    private WorkData current() {
        return imageList.get(binding.viewPager.getCurrentItem());
    }

    private void share(String packageName, String appName) {
        ShareActivity.shareTo(this, current().getFilepath(), "image/*", packageName, appName);
    }

    /**
     * The result is set to OK so the caller can reload. After the removal, the same index holds
     * the next image, and past the end it steps back: deleting index 2 of 3 leaves 2 items and
     * shows index 1. The screen closes once the last image is gone.
     */
    private void delete() {
        int position = binding.viewPager.getCurrentItem();
        new File(current().getFilepath()).delete();
        imageList.remove(position);
        setResult(RESULT_OK);
        if (imageList.isEmpty()) {
            finish();
            return;
        }
        showPages(Math.min(position, imageList.size() - 1));
    }

    /**
     * Shows the name, path and size in a dialog; Formatter turns the byte count into readable
     * units such as kB or MB.
     */
    private void showDetails() {
        File file = new File(current().getFilepath());
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        DialogDetailsBinding details = DialogDetailsBinding.inflate(getLayoutInflater());
        dialog.setContentView(details.getRoot());
        details.textTitle.setText(file.getName());
        details.textPath.setText(file.getPath());
        details.textFileSize.setText(Formatter.formatFileSize(this, file.length()));
        details.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Both bars take the opposite of the toolbar's current state, so they always show or hide
     * together.
     */
    @Override
    public void OnImageToolbar(View v) {
        int visibility = binding.toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.toolbar.setVisibility(visibility);
        binding.loutBottom.setVisibility(visibility);
    }
}
