// Stand-in for the IM SDK's V2TIMUserFullInfo (com.tencent.imsdk.v2): a user's profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
  private String userID;
  private String nickname;
  private String faceUrl;

  public String getUserID() { return userID; }
  public void setUserID(String userID) { this.userID = userID; }
  public String getNickname() { return nickname; }
  public void setNickname(String nickname) { this.nickname = nickname; }
  public String getFaceUrl() { return faceUrl; }
  public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
}
