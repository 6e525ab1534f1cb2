/*
 * Mutable holder for one recent login: user id, user name, full name and profile picture, each
 * with a getter and setter; a field that was never set stays null.
 */
package com.telvivo.beststory.bestof9.model;

/**
 * A recent login, stored as JSON in the preferences.
 */
public class LoginModel {
    private String userId;
    private String userName;
    private String fullName;
    private String profilePic;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getProfilePic() { return profilePic; }
    public void setProfilePic(String profilePic) { this.profilePic = profilePic; }
}
