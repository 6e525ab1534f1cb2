package com.telvivo.beststory.bestof9.model;

import android.graphics.Bitmap;

/**
 * A song on the device: its name, shown duration, cover picture when the file has one, and
 * whether it is the selected one.
 */
public class AudioModel {
    private String path;
    private String name;
    /**
     * This is the text shown to the user; durationMs holds the same length as a number.
     */
    private String duration;
    private long durationMs;
    /**
     * Null when the song file has no cover picture.
     */
    private Bitmap bitmap;
    private boolean selected;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public long getDurationMs() { return durationMs; }
    public void setDurationMs(long durationMs) { this.durationMs = durationMs; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
