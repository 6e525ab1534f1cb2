package com.telvivo.beststory.bestof9.Interface;

import android.view.View;

/**
 * Told when the full-screen image is tapped, to show or hide the bars.
 */
public interface ImageToolbar {
    /**
     * v is the tapped view; DisplayImageActivity toggles both bars on it.
     */
    void OnImageToolbar(View v);
}
