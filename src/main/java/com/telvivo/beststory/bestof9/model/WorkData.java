package com.telvivo.beststory.bestof9.model;

import java.io.Serializable;

/**
 * A saved image or video file; travels in an Intent extra.
 */
public class WorkData implements Serializable {
    /**
     * Serializable, so every field must stay serializable to pass in an Intent extra.
     */
    private String filepath;
    private String filename;

    public String getFilepath() { return filepath; }
    public void setFilepath(String filepath) { this.filepath = filepath; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
}
