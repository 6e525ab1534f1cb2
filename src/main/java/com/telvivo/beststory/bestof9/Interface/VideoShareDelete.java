package com.telvivo.beststory.bestof9.Interface;

import android.view.View;

/**
 * Told when a row's action button is pressed.
 */
public interface VideoShareDelete {
    /**
     * AddMusicActivity ignores view and type and uses position into its list.
     */
    void VideoShareDelete(View view, int position, String type);
}
