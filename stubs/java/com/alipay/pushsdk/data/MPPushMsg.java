// Stand-in for mPaaS push's MPPushMsg (com.alipay.pushsdk.data): one push message, Parcelable.
package com.alipay.pushsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MPPushMsg implements Parcelable {
  private String id;
  private String title;
  private String content;
  private String url;
  private String params;

  public MPPushMsg(String id, String title, String content, String url, String params) {
    this.id = id;
    this.title = title;
    this.content = content;
    this.url = url;
    this.params = params;
  }

  protected MPPushMsg(Parcel in) {
    this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
  }

  public String getId() { return id; }
  public String getTitle() { return title; }
  public String getContent() { return content; }
  public String getUrl() { return url; }
  public String getParams() { return params; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(title);
    dest.writeString(content);
    dest.writeString(url);
    dest.writeString(params);
  }

  @Override
  public int describeContents() { return 0; }

  public static final Creator<MPPushMsg> CREATOR = new Creator<MPPushMsg>() {
    @Override
    public MPPushMsg createFromParcel(Parcel in) { return new MPPushMsg(in); }

    @Override
    public MPPushMsg[] newArray(int size) { return new MPPushMsg[size]; }
  };
}
