/*
 * Carries a push alert's title, text and string extras, and flattens them into a Parcel so the
 * event can travel in an Intent. writeToParcel and the Parcel constructor use the same order:
 * title, text, then a map size followed by that many key/value string pairs.
 */
package com.landavan.smarthome.receiver;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送告警事件：通知的标题、内容和附加字段（AlertType、DeviceCode、AbCode 等）。
 * 由 PopupPushActivity 创建，通过 EventBus 的 "alarm" 标签发出，也作为 Intent 的 extra 传给首页。
 */
public class MessageEvent implements Parcelable {

    private String title;
    private String text;
    private Map<String, String> extraMap;

    public MessageEvent(String title, String text, Map<String, String> extraMap) {
        this.title = title;
        this.text = text;
        this.extraMap = extraMap;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.text);
        // A size of -1 marks a null map, so null survives the round trip instead of turning into
        // an empty map.
        if (this.extraMap == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.extraMap.size());
            // Entry iteration order decides the Parcel order, which does not matter because
            // reading puts the pairs back into a map.
            for (Map.Entry<String, String> entry : this.extraMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    protected MessageEvent(Parcel in) {
        this.title = in.readString();
        this.text = in.readString();
        int size = in.readInt();
        // Any negative size leaves extraMap null, while size 0 gives an empty HashMap; an empty
        // map writes 0 and reads back as empty, not null.
        if (size >= 0) {
            this.extraMap = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                String value = in.readString();
                this.extraMap.put(key, value);
            }
        }
    }

    public static final Creator<MessageEvent> CREATOR = new Creator<MessageEvent>() {
        @Override
        public MessageEvent createFromParcel(Parcel source) {
            return new MessageEvent(source);
        }

        @Override
        public MessageEvent[] newArray(int size) {
            return new MessageEvent[size];
        }
    };
}
