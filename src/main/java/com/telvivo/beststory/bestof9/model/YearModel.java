/*
 * Mutable holder for one years-screen tile: its label, its post list and the post and like totals.
 * The totals are set on their own and nothing here computes them from the list.
 */
package com.telvivo.beststory.bestof9.model;

import java.util.ArrayList;

/**
 * One tile of the years screen: a year (or "All time", "Custom Range"), its posts and totals.
 */
public class YearModel {
    private String year;
    private ArrayList<UrlModel> urlModelArrayList;
    private int totalPost;
    private long totalLike;
    private boolean select;

    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    /**
     * Returns the list object itself, so a caller's changes to it affect this tile.
     */
    public ArrayList<UrlModel> getUrlModelArrayList() { return urlModelArrayList; }
    public void setUrlModelArrayList(ArrayList<UrlModel> urlModelArrayList) { this.urlModelArrayList = urlModelArrayList; }
    public int getTotalPost() { return totalPost; }
    public void setTotalPost(int totalPost) { this.totalPost = totalPost; }
    public long getTotalLike() { return totalLike; }
    public void setTotalLike(long totalLike) { this.totalLike = totalLike; }
    public void setSelect(boolean select) { this.select = select; }
}
