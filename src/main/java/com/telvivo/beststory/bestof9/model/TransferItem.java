package com.telvivo.beststory.bestof9.model;

/**
 * A slideshow transition in the preview's list: its name and picture.
 */
public class TransferItem {
    /**
     * A drawable resource id.
     */
    public int imgRes;
    public String name;

    public TransferItem(int imgRes, String name) {
        this.imgRes = imgRes;
        this.name = name;
    }
}
