package com.telvivo.beststory.bestof9.Interface;

/**
 * Told which row of the share sheet was picked: 1 Instagram, 2 save, 3 more.
 */
public interface OnSelectedShare {
    /**
     * type counts from 1, not 0, in the order of the sheet's rows.
     */
    void OnSelectedShare(int type);
}
