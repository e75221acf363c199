// Stand-in for AndroidX's notification builder; android.app.Notification.Builder does the work.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        /** Holds the icon and flags that build() copies into the built notification. */
        public Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public int mColor;
        public PendingIntent mContentIntent;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
        }

        public Builder setContentTitle(CharSequence title) {
            this.mContentTitle = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.mContentText = text;
            return this;
        }

        /** Sets or clears one Notification flag, such as 2 (ongoing) or 16 (auto-cancel). */
        public void setFlag(int flag, boolean on) {
            if (on) {
                mNotification.flags |= flag;
            } else {
                mNotification.flags &= ~flag;
            }
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = mChannelId == null
                    ? new Notification.Builder(mContext) : new Notification.Builder(mContext, mChannelId);
            // Only the icon, title, text, colour, content intent and flags reach the notification;
            // AndroidX's builder also carries settings such as priority, sound, style and actions,
            // which this stub lacks.
            Notification notification = builder.setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setColor(mColor)
                    .setContentIntent(mContentIntent)
                    .build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
