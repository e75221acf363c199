// Stand-in for AndroidX's notification builder (shrunk names); android.app.Notification.Builder
// does the work.
package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class j {
    public final Context context;
    public final String channel;
    /** Holds the icon and flags that a() copies into the built notification. */
    public Notification p = new Notification();
    public CharSequence title;
    public CharSequence text;
    public int m_2;
    public PendingIntent g;

    public j(Context context, String channel) {
        this.context = context;
        this.channel = channel;
    }

    public j d(CharSequence title) {
        this.title = title;
        return this;
    }

    public j c(CharSequence text) {
        this.text = text;
        return this;
    }

    /** Sets or clears one Notification flag, such as 2 (ongoing) or 16 (auto-cancel). */
    public void e(int flag, boolean on) {
        if (on) {
            p.flags |= flag;
        } else {
            p.flags &= ~flag;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = channel == null
                ? new Notification.Builder(context) : new Notification.Builder(context, channel);
        Notification notification = builder.setSmallIcon(p.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(m_2)
                .setContentIntent(g)
                .build();
        notification.flags |= p.flags;
        return notification;
    }
}
