/*
 * Mutable holder for one post: picture URL, like count and creation date, plus user id, end cursor
 * and running year, each set one at a time; fields that were never set stay null or zero.
 */
package com.telvivo.beststory.bestof9.model;

/**
 * One post: its picture, like count and date, plus the ids and cursor that the profile call gives.
 */
public class UrlModel {
    private String userid;
    private String endcursor;
    private String photo_only_image_url;
    /**
     * Like count is a long, the same type as YearModel's totalLike.
     */
    private long totallikes;
    /**
     * Date kept as the text it was set with; nothing here parses it.
     */
    private String createddate;
    private String runningYear;

    public void setUserid(String userid) { this.userid = userid; }
    public void setEndcursor(String endcursor) { this.endcursor = endcursor; }
    public String getPhoto_only_image_url() { return photo_only_image_url; }
    public void setPhoto_only_image_url(String photo_only_image_url) { this.photo_only_image_url = photo_only_image_url; }
    public long getTotallikes() { return totallikes; }
    public void setTotallikes(long totallikes) { this.totallikes = totallikes; }
    public String getCreateddate() { return createddate; }
    public void setCreateddate(String createddate) { this.createddate = createddate; }
    public void setRunningYear(String runningYear) { this.runningYear = runningYear; }
}
